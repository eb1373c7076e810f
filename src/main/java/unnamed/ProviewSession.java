package unnamed;

import com.seltevex.android.sdk.proview.data.models.network.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * Session-scoped view over a ProViewHelper: exposes its ids and event settings and decides which
 * proctor events get reported.
 */
public final class ProviewSession implements PreFlightConfig {
    public final ProViewHelper config;
    public SessionListener listener;
    public CompositeDisposable disposables;

    public ProviewSession(ProViewHelper config) {
        this.config = config;
        disposables = new CompositeDisposable();
    }

    @Override
    public String getCandidateId() {
        return config.candidateId;
    }

    @Override
    public String getExamId() {
        return config.examId;
    }

    @Override
    public int getFrequency() {
        int k = config.sessionDetails.frequency;
        // A configured frequency below 1, including zero or negative, is raised to 1 so callers
        // always get a positive value.
        return k < 1 ? 1 : k;
    }

    @Override
    public void clear() {
        // Disposing twice is avoided by checking the disposed flag first; the listener is still
        // notified on every call.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        if (listener != null) {
            listener.onCleared();
        }
    }

    /**
     * Current session id
     */
    @Override
    public String getSessionId() {
        return config.sessionDetails.sessionId;
    }

    /**
     * Max Violations count
     */
    @Override
    public int getMaxViolations() {
        Integer i = null;
        EventSettings simulator = config.eventSettings;

        if (simulator != null) {
            i = simulator.maxViolations;
        }
        // With no event settings or no max-violations value, Intrinsics.throwNpe() is reached before the
        // unboxing return.
        if (i == null) {
            Intrinsics.throwNpe();
        }
        return i;
    }

    @Override
    public Boolean isActive() {
        EventSettings settings = config.eventSettings;
        return settings != null ? settings.active : null;
    }

    /**
     * Whether the session should be terminated: the threshold is elevated and termination is not disabled
     */
    @Override
    public boolean shouldTerminate() {

        if (isElevatedRisk()) {
            EventSettings simulator = config.eventSettings;
            if (simulator != null) {
                return !simulator.terminationDisabled;
            }
            // With an elevated threshold but no event settings object, termination defaults to
            // true.
            return true;
        }
        return false;
    }

    /**
     * Check if the event threshold is set to medium or high
     */
    @Override
    public boolean isElevatedRisk() {

        String minimumRisk = "medium";
        boolean result = false;
        EventSettings simulator = config.eventSettings;
        // Missing event settings yield a null threshold, which matches neither "medium" nor
        // "high", so the result is false.
        String s = simulator != null ? simulator.threshold : null;
        if (Intrinsics.areEqual(s, minimumRisk)) {
            result = true;
        } else {
            minimumRisk = "high";
            EventSettings simulator1 = config.eventSettings;
            String s1 = simulator1 != null ? simulator1.threshold : null;
            result = Intrinsics.areEqual(s1, minimumRisk);
        }

        return result;
    }

    /**
     * Upload proctor event
     */
    @Override
    public Single<ApiResponse<Unit>> uploadEvent(EnrollmentType event) {
        return Single.fromCallable(() -> config.repository.uploadEvent(new EnrollmentRequest(null, getSessionId(), null, event.eventName, event.id, null, null, 0, 229))).subscribeOn(Schedulers.io());
    }

    /**
     * Records the event and tells whether it should be reported: a high threshold reports every event,
     * a medium one reports high and critical events, otherwise only the first occurrence
     * of an event per session is reported
     */
    @Override
    public boolean recordEvent(EnrollmentType event) {
        ViewUtils.logInfo(this, "Event occurred : " + event.eventName);
        Timber.i(event.toString(), new Object[0]);

        ProViewHelper obj = config;
        String sessionId = getSessionId();
        obj.getClass();
        Timber.i(event.toString(), new Object[0]);
        boolean result = false;
        String s = sessionId;
        // A null or blank session id, or an UNDEFINED severity, reports nothing, but the event is
        // still recorded below.
        if (s == null || StringsKt.isBlank(s) || event.severity == EventSeverity.UNDEFINED) {
            Timber.i("Session Id is null", new Object[0]);
        } else {
            EventSettings settings = obj.eventSettings;
            String s1 = settings != null ? settings.threshold : null;
            if (Intrinsics.areEqual(s1, "high")) {
                result = true;
            } else {
                String val1 = "medium";
                EventSeverity type = event.severity;
                if (Intrinsics.areEqual(s1, val1) && (type == EventSeverity.HIGH || type == EventSeverity.CRITICAL)) {
                    result = true;
                } else if (Intrinsics.areEqual(s1, "low")
                        || (Intrinsics.areEqual(s1, val1)
                        && (type == EventSeverity.MEDIUM || type == EventSeverity.LOW))) {
                    // Low-threshold events, and medium-threshold events of medium or low severity,
                    // are reported only the first time their id appears for this session.
                    if (obj.proViewEventOccurrenceTable.containsKey(sessionId)) {
                        Object occurrences = obj.proViewEventOccurrenceTable.get(sessionId);

                        if (occurrences == null) {
                            Intrinsics.throwNpe();
                        }

                        // An id already in the table leaves the result false, so duplicates are
                        // recorded but not reported.
                        if (!((Map) occurrences).containsKey(event.id)) {
                            occurrences = obj.proViewEventOccurrenceTable.get(sessionId);
                            if (occurrences == null) {
                                Intrinsics.throwNpe();
                            }

                            Intrinsics.checkExpressionValueIsNotNull(occurrences, "proViewEventOccurrenceTable[sessionId]!!");
                            ((Map) occurrences).put(event.id, 1);
                            result = true;
                        }
                    } else {
                        // First event for this session: a new per-session map is created, seeded
                        // with this event id and a count of 1.
                        Pair[] pairs = new Pair[]{new Pair(event.id, 1)};
                        HashMap map = new HashMap<>(MapsKt.mapCapacity(1));
                        for (Pair pair : pairs) {
                            map.put(pair.getFirst(), pair.getSecond());
                        }
                        obj.proViewEventOccurrenceTable.put(sessionId, map);
                        result = true;
                    }
                }
            }
        }
        // The repository record happens on every call, whether or not the event is reported.
        obj.repository.recordEvent(new EnrollmentRequest(null, sessionId, null, event.eventName, event.id, null, null, 0, 229));
        return result;
    }

    /**
     * Whether pre-flight enrolls the candidate's face in this session
     */
    public boolean isEnrollment() {
        return config.isEnrollment;
    }

    /**
     * Whether pre-flight authenticates the candidate's face against an earlier enrollment
     */
    public boolean isAuthentication() {
        return config.isAuthentication;
    }

    /**
     * Listener notified when the session is cleared
     */
    @Override
    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    /**
     * Finds the event type with the given id among the provided event types
     */
    @Override
    public ProViewEventType findEventType(int eventId) {

        Iterable list = config.proViewEventTypes;
        // proViewEventTypes must be set before lookup; a null list reaches Intrinsics.j and then throws.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("proViewEventTypes");
            throw null;
        }
        Object result = null;
        for (Object item : list) {
            if (((ProViewEventType) item).id == eventId) {
                result = item;
                break;
            }
        }
        // Returns null when no event type has the given id.
        return (ProViewEventType) result;
    }
}
