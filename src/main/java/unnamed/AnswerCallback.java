/*
 * Passes each emitted list of file names to the owning EssayAnswerFragment's addFiles, after a
 * null check on the list.
 */
package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class AnswerCallback<T> implements Consumer {
    public final EssayAnswerFragment owner;

    public AnswerCallback(EssayAnswerFragment essayAnswerFragment) {
        owner = essayAnswerFragment;
    }


    @Override
    public void accept(Object o) {
        List fileNames = (List) o;
        Intrinsics.checkNotNullExpressionValue(fileNames, "it");
        owner.addFiles(fileNames);
    }
}
