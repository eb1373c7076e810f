package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile

/**
 * The body of an answer post: the question it answers, the typed text or the chosen option
 * number, and its status (1000 started, 2000 saved with files still to upload, 3000 complete).
 * Field names follow the Answer model; each is exposed to the app's Gson, which sends only exposed fields. The attached files are not sent with it; they are
 * uploaded against the answer afterwards.
 */
class AnswerPayload(
    @field:Expose @field:SerializedName("question_id") @JvmField var questionId: Int,
    @field:Expose @field:SerializedName("text") @JvmField var answerText: String? = null,
    @field:Expose @field:SerializedName("choice") @JvmField var choice: Int? = null,
    @field:Expose @field:SerializedName("status") @JvmField var status: Int? = null,
    @Transient @JvmField var files: List<PostFile>? = null
)
