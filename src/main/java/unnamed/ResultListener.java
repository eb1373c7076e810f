/*
 * A callback that receives either a success string or an error message.
 */
package unnamed;

public interface ResultListener {
    void onResult(String readyContent);

    void onError(String errorMessage);
}
