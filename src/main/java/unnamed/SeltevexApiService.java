package unnamed;

import com.seltevex.android.sdk.proview.data.models.tbi.TBIAudioSubmitSuccess;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Calls of the audio check: the candidate's token, then the recorded sample with the text read.
 */
public interface SeltevexApiService {
    @POST("oauth2/token")
    Call<OAuth2Token> login(@Body LoginRequest request);

    /**
     * The endpoint comes from url, which overrides the base URL when it is absolute. authorization
     * is sent as given, so the caller adds any scheme prefix.
     */
    @Multipart
    @POST
    Call<TBIAudioSubmitSuccess> submitAudio(@Url String url, @Header("Authorization") String authorization, @Part("text") String text, @Part MultipartBody.Part audioSample);
}
