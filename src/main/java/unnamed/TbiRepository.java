package unnamed;

import com.seltevex.android.sdk.proview.data.models.tbi.TBIAudioSubmitSuccess;
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData;

import java.io.File;

import io.reactivex.Observable;

/**
 * The speech-check (TBI) service: sign in as the candidate, then submit a recorded sample.
 */
public interface TbiRepository {
    Observable<ApiResult<OAuth2Token>> login(TBIInputData data);

    /**
     * Sends audioFile to url with the given content type, authorised by token.
     */
    Observable<ApiResult<TBIAudioSubmitSuccess>> submitAudio(String url, File audioFile, String contentType, String token, String candidateId);
}
