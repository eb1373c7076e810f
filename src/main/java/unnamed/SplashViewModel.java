package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonParseException;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyResponse;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Decides from the stored sign-in tokens where the splash goes next. The tokens are the OTP
 * verify response saved as JSON under PREF_OAUTH_RELIANCE, and PREF_AUTH_TIME_RELIANCE holds when
 * they were issued (milliseconds since the epoch).
 */
public final class SplashViewModel extends AndroidViewModel {
    public final AppConfig prefs;
    public final CandidateAuthService authRepository;
    public final Lazy<MutableLiveData<SessionState>> sessionLiveDataDelegate = LazyKt.lazy(() -> new MutableLiveData<>());

    public SplashViewModel(Application application, AppConfig prefs, CandidateAuthService authRepository) {
        super(application);
        this.prefs = prefs;
        this.authRepository = authRepository;
    }

    /**
     * Publishes a loading state, then the checked session: no stored tokens gives a null status,
     * tokens without an access token INVALID, tokens past their lifetime with no refresh token to
     * renew them EXPIRED, and anything else ACTIVE.
     */
    public final void checkSession() {
        MutableLiveData<SessionState> sessionLiveData = this.sessionLiveDataDelegate.getValue();
        // The loading state goes out first, so observers see progress before any stored data is
        // read.
        sessionLiveData.setValue(new SessionState(true, false, false, null));
        String stored = this.prefs.getString("PREF_OAUTH_RELIANCE");
        // A missing or blank token string finishes with a null status, not INVALID.
        if (StringExtensionsKt.isBlank(stored)) {
            sessionLiveData.setValue(new SessionState(false, false, true, null));
            return;
        }
        OtpVerifyResponse tokens;
        try {
            tokens = GsonHolder.getGson().fromJson(stored, OtpVerifyResponse.class);
        } catch (JsonParseException e) {
            tokens = null;
        }
        SessionState.Status status;
        if (tokens == null || StringExtensionsKt.isBlank(tokens.accessToken)) {
            status = SessionState.Status.INVALID;
        } else if (StringExtensionsKt.isBlank(tokens.refreshToken) && isPastLifetime(tokens)) {
            status = SessionState.Status.EXPIRED;
        } else {
            status = SessionState.Status.ACTIVE;
        }
        sessionLiveData.setValue(new SessionState(false, false, true, status));
    }

    /**
     * True when the issue time and expires_in are both known and that many seconds have passed.
     */
    public final boolean isPastLifetime(OtpVerifyResponse tokens) {
        // Without expires_in the lifetime is unknown, so the tokens never count as expired here.
        if (tokens.expiresIn == null) {
            return false;
        }
        long issuedAt;
        try {
            // Issue-time text that is not a number also counts as not expired.
            issuedAt = Long.parseLong(this.prefs.getString("PREF_AUTH_TIME_RELIANCE").trim());
        } catch (NumberFormatException e) {
            return false;
        }
        // The check is inclusive. Example: issued at 1,000,000 ms with expires_in 3600 expires
        // from 4,600,000 ms on.
        return System.currentTimeMillis() >= issuedAt + tokens.expiresIn.longValue() * 1000L;
    }
}
