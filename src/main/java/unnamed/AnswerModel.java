package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An answer as PUT to mobile/answer/{aid} and returned by it: its id, text, chosen option and
 * status, under the Answer model's field names.
 */
public final class AnswerModel {
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("text")
    public String content;
    /**
     * Java names differ from the JSON keys: order goes out as "choice", content as "text".
     */
    @Expose
    @SerializedName("choice")
    public Integer order;
    @Expose
    @SerializedName("status")
    public Integer status;

    /**
     * Any of the four may be null.
     */
    public AnswerModel(Integer id, String content, Integer order, Integer status) {
        this.id = id;
        this.content = content;
        this.order = order;
        this.status = status;
    }
}
