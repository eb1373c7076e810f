package unnamed;

import com.seltevex.android.sdk.proview.data.models.tbi.TBIAudioSubmitSuccess;
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class AudioCheckRepository implements TbiRepository {

    public final ApiService api;

    public AudioCheckRepository(ApiService api) {
        this.api = api;
    }

    @Override
    public ResultStream<ApiResponse2<OAuth2Token>> login(TBIInputData data) {
        // The username is ascId plus a fixed domain suffix, and the grant type is password.
        ApiCall login = api.login(new LoginRequest(data.tbiClientId, data.tbiClientSecret, data.ascId + "@candidate.example", data.cToken, "password"));
        return new CallObservable<>(login, Reflection.getOrCreateKotlinClass(OAuth2Token.class));

    }

    @Override
    public ResultStream<ApiResponse2<TBIAudioSubmitSuccess>> submitAudio(String url, File audioFile, String contentType, String token, String candidateId) {
        // The file goes as the multipart part audio_sample, with its own file name and the
        // caller's content type.
        RequestBody create = RequestBody.Companion.create(audioFile, MediaType.Companion.parse(contentType));
        MultipartBody.Part fileMultiPart = MultipartBody.Part.Companion.createFormData("audio_sample", audioFile.getName(), create);
        ApiService apiService = api;
        // The token becomes a bearer header value: "abc" gives "Bearer abc".
        String authorization = StringBuilderFactory.concatStr("Bearer ", token);
        ApiCall submitAudio = apiService.submitAudio(url, authorization, candidateId, fileMultiPart);
        return new CallObservable<>(submitAudio, Reflection.getOrCreateKotlinClass(TBIAudioSubmitSuccess.class));
    }
}
