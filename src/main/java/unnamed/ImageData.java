package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The image a proctor event carries as its payload, encoded as text.
 */
public final class ImageData {
    /**
     * JSON key "image"; Expose includes the field when Gson writes only exposed fields.
     */
    @SerializedName("image")
    @Expose
    public final String image;

    public ImageData(String image) {
        this.image = image;
    }
}
