/*
 * Builds the login and audio upload calls for the API service and wraps each Retrofit Call in a
 * CallObservable, which receives the Kotlin class of the expected response body.
 */
package unnamed;

import com.seltevex.android.sdk.proview.data.models.tbi.TBIAudioSubmitSuccess;
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData;

import java.io.File;

import io.reactivex.Observable;
import kotlin.jvm.internal.Reflection;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public final class AudioCheckRepository implements TbiRepository {

    public final SeltevexApiService api;

    public AudioCheckRepository(SeltevexApiService api) {
        this.api = api;
    }

    @Override
    public Observable<ApiResult<OAuth2Token>> login(TBIInputData data) {
        Call<OAuth2Token> login = api.login(new LoginRequest(data.tbiClientId, data.tbiClientSecret, data.ascId + "@candidate.example", data.cToken, "password"));
        return new CallObservable<>(login, Reflection.getOrCreateKotlinClass(OAuth2Token.class));

    }

    @Override
    public Observable<ApiResult<TBIAudioSubmitSuccess>> submitAudio(String url, File audioFile, String contentType, String token, String candidateId) {
        // The file is sent as a multipart form part named "audio_sample" under its own file name
        // and the given content type. The token gets a "Bearer " prefix for the authorization
        // argument.
        RequestBody create = RequestBody.create(MediaType.parse(contentType), audioFile);
        MultipartBody.Part fileMultiPart = MultipartBody.Part.createFormData("audio_sample", audioFile.getName(), create);
        SeltevexApiService apiService = api;
        String authorization = kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", token);
        Call<TBIAudioSubmitSuccess> submitAudio = apiService.submitAudio(url, authorization, candidateId, fileMultiPart);
        return new CallObservable<>(submitAudio, Reflection.getOrCreateKotlinClass(TBIAudioSubmitSuccess.class));
    }
}
