package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.datasouce.remote.models.sectiontypes.SectionTypeData;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Small shared helpers for views, messages, resources and lists.
 */
public final class ViewUtils {

    /**
     * The screen's width and height in pixels, as the context's display metrics give them.
     */
    public static int[] getScreenSize(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Index 0 is the width and index 1 the height; both follow the current orientation.
        return new int[] {metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Logs at info level, tagged with the simple class name of the object that logs.
     */
    public static void logInfo(Object source, String message) {
        // The tag is the runtime class, so a subclass logs under its own simple name.
        timber.log.Timber.tag(source.getClass().getSimpleName()).i(message);
    }

    /**
     * The file's bytes as Base64 text (no line breaks), for an event payload; kind names what the
     * file holds ("image"), for the log.
     */
    public static String encodeFile(java.io.File file, String kind) {
        timber.log.Timber.d("Encoding %s %s", kind, file.getName());
        // Reads the whole file into memory. NO_WRAP leaves out the line breaks the default flag
        // puts in every 76 characters.
        return android.util.Base64.encodeToString(kotlin.io.FilesKt.readBytes(file), android.util.Base64.NO_WRAP);
    }

    /**
     * Logs that a screen was shown, at info level like logInfo.
     */
    public static void logScreenEvent(Object source, String message) {
        logInfo(source, message);
    }

    /**
     * Logs at error level, tagged with the simple class name of the object that logs.
     */
    public static void logError(Object source, String message) {
        timber.log.Timber.tag(source.getClass().getSimpleName()).e(message);
    }

    /**
     * Whether the candidate's section is an external (partner) assessment, section type 21.
     */
    public static boolean isExternalAssessment(AssessmentSectionCandidate candidate) {
        // A null candidate, section or section gives false rather than throwing; Objects.equals
        // compares a boxed id by value.
        AssessmentSection assessmentSection = candidate != null ? candidate.assessmentSection : null;
        return assessmentSection != null && assessmentSection.section != null
                && Objects.equals(assessmentSection.section.sectionTypeId, SectionTypeData.SECTION_ID_EXTERNAL);
    }

    /**
     * GONE frees the view's layout space; showView and hideView come through here.
     */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** show and hide under the names the landing screens call them by. */
    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /**
     * A verification message as the landing screens show it: the message itself, or the generic
     * "something went wrong" text when there is none.
     */
    public static String localizeMessage(String message, Context context) {
        // Whitespace-only text counts as missing, so "  " also gets the generic message.
        if (message == null || message.trim().isEmpty()) {
            return context.getString(com.seltevex.candidate.reliance.R.string.something_went_wrong_please_try_again);
        }
        return message;
    }

    public static void enable(View view) {
        // Only sets enabled. Unlike the Kotlin enable, it leaves clickability and alpha unchanged.
        view.setEnabled(true);
    }

    /**
     * Tints the view's background with the colour resource colorRes.
     */
    public static void setTint(View view, int colorRes) {
        // colorRes is a resource id, resolved through the view's context and its theme.
        androidx.core.view.ViewCompat.setBackgroundTintList(view,
                android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes)));
    }

    public static View inflate(Context context, int layoutId, android.view.ViewGroup parent) {
        // attachToRoot is false: parent only supplies the layout params, and the caller adds the
        // view.
        return android.view.LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * Replaces what the fragment's container shows with target.
     */
    public static void replaceFragment(Fragment fragment, int containerId, Fragment target) {
        // commit runs later, not at once, and throws IllegalStateException once the manager's
        // state is saved.
        fragment.getParentFragmentManager().beginTransaction().replace(containerId, target).commit();
    }

    /**
     * Replaces what the fragment's container shows with target, under the given tag.
     */
    public static void replaceFragment(Fragment fragment, int containerId, Fragment target, String tag) {
        // The tag lets findFragmentByTag find target later.
        fragment.getParentFragmentManager().beginTransaction().replace(containerId, target, tag).commit();
    }

    /**
     * Replaces what the activity's container shows with target.
     */
    public static void replaceFragment(androidx.fragment.app.FragmentActivity activity, int containerId, Fragment target) {
        ActivityExtensionsKt.replaceFragment(activity, containerId, target);
    }

    /**
     * Broadcasts the result code and message to the SDK receivers and finishes the activity; the
     * last argument is the mask of defaulted arguments and is not read.
     */
    public static void showError(android.app.Activity activity, int code, android.os.Bundle extras, String message, int mask) {
        ActivityExtensionsKt.sendErrorAndFinish(activity, code, extras, message);
    }

    /**
     * The application's label, as the launcher shows it.
     */
    public static String getAppName(Context context) {
        // loadLabel resolves the label in the current locale.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Adds target to the fragment's container, over what it shows.
     */
    public static void addFragment(Fragment fragment, int containerId, Fragment target) {
        // add keeps the fragments already there, so both stay in the container.
        fragment.getParentFragmentManager().beginTransaction().add(containerId, target).commit();
    }

    /**
     * Adds target to the fragment's container, over what it shows, under the given tag.
     */
    public static void addFragment(Fragment fragment, int containerId, Fragment target, String tag) {
        fragment.getParentFragmentManager().beginTransaction().add(containerId, target, tag).commit();
    }

    /**
     * Converts density-independent pixels to whole pixels for the context's display.
     */
    public static int dpToPx(Context context, float dp) {
        // Truncates toward zero: 1.5 dp at density 2.625 is 3.9375, which gives 3 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Every message helper below ends here, so each toast is short. It needs a thread with a
     * Looper, usually the main one.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastMessage(View view, String message) {
        showToast(view.getContext(), message);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Fragment fragment, String message) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        showToast(fragment.requireContext(), message);
    }

    public static void showMessage(Fragment fragment, com.seltevex.android.sdk.proview.utils.viewmodelstates.Message message) {
        showToast(fragment.requireContext(), getMessageText(message, fragment.requireContext()));
    }

    /**
     * The message's own text, else the text of its string resource, else "".
     */
    public static String getMessageText(com.seltevex.android.sdk.proview.utils.viewmodelstates.Message message, Context context) {
        if (message.message != null) {
            return message.message;
        }
        // An id of 0 or below, such as the -1 the other helpers use, means no resource and gives
        // "".
        return message.messageResId > 0 ? context.getString(message.messageResId) : "";
    }

    /**
     * A message carrying the text of the error ExceptionMapper maps the throwable to.
     */
    public static com.seltevex.android.sdk.proview.utils.viewmodelstates.Message getErrorMessage(Throwable throwable, Context context) {
        // With -1 as the id, getMessageText gives this text, or "" when it is null.
        return new com.seltevex.android.sdk.proview.utils.viewmodelstates.Message(errorFor(throwable, context).getLocalizedMessage(), -1);
    }

    /**
     * A message carrying the backend's error text; no error gives an empty message.
     */
    public static com.seltevex.android.sdk.proview.utils.viewmodelstates.Message toErrorMessage(com.seltevex.candidate.datasouce.remote.models.network.NetworkError error) {
        // A null error gives null text, which getMessageText turns into "".
        return new com.seltevex.android.sdk.proview.utils.viewmodelstates.Message(error != null ? error.getMessage() : null, -1);
    }

    /**
     * The answer a saved question stat records: its question, choice, text and answer time.
     */
    public static com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer toAnswer(com.seltevex.candidate.datasouce.remote.models.appsession.AppState.QuestionStat stat) {
        // Only question id, content, answer time and choice are carried over; the other fields are
        // null.
        return new com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer(null, null, stat.questionId, stat.content, stat.answeredAt, null, stat.choice);
    }

    /**
     * A factory that hands out the given instance, for ViewModelProvider.
     */
    public static ViewModelProvider.Factory getViewModelFactory(ViewModel viewModel) {
        return new ViewModelFactory(viewModel);
    }

    /**
     * The resource text itself (keeping its styling) when no format arguments are given, otherwise
     * the resource string formatted with them.
     */
    public static CharSequence getText(Context context, int resId, Object... formatArgs) {
        // A null formatArgs array throws NullPointerException here.
        if (formatArgs.length == 0) {
            return context.getText(resId);
        }
        return context.getString(resId, formatArgs);
    }

    /**
     * Whether the candidate section is taken under ProView proctoring: its section type supports
     * ProView and its assessment section is marked proctored.
     */
    public static boolean isProctored(AssessmentSectionCandidate asc) {
        // asc must not be null here, unlike in isExternalAssessment.
        AssessmentSection assessmentSection = asc.assessmentSection;
        // Boolean.TRUE.equals treats a null proctored as not proctored.
        return assessmentSection != null && Boolean.TRUE.equals(assessmentSection.proctored)
                && SectionTypeData.INSTANCE.isProViewSupportedSection(asc);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        // A fixed-size list backed by the array: set writes through, while add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(items);
    }

    /**
     * Returns reference; throws NullPointerException with message when it is null.
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * The identity hash code of object in hexadecimal, as Object.toString shows it.
     */
    public static String hexAddress(Object object) {
        // Identity hash codes can repeat across objects, so this is no unique id.
        return Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * Whether ids holds id; a null id matches a null entry only.
     */
    public static boolean containsId(Integer[] ids, Integer id) {
        for (Integer each : ids) {
            // Compares by value, so another Integer instance with the same number matches.
            if (Objects.equals(each, id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text accessibility services read for view.
     */
    public static void setContentDescription(View view, String description) {
        view.setContentDescription(description);
    }

    /**
     * A message with the given text; bit 2 of mask takes the default resource id, -1 (the text is
     * shown when set).
     */
    public static com.seltevex.android.sdk.proview.utils.viewmodelstates.Message wrapMessage(String text, int resId, int mask) {
        // Only bit 2 is read: mask 2 gives -1 whatever resId is, and mask 0 keeps resId.
        return new com.seltevex.android.sdk.proview.utils.viewmodelstates.Message(text, (mask & 2) != 0 ? -1 : resId);
    }

    /**
     * A value the factory makes on first access.
     */
    public static <T> LazyValue<T> lazy(Factory<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    /**
     * The SDK's exception for a failure: an SDK exception as it is, anything else as a
     * DefaultException carrying the text of the error ExceptionMapper maps it to, and no codes.
     */
    public static com.seltevex.android.sdk.proview.utils.exception.SeltevexException getCustomException(Throwable throwable, Context context) {
        if (throwable instanceof com.seltevex.android.sdk.proview.utils.exception.SeltevexException) {
            return (com.seltevex.android.sdk.proview.utils.exception.SeltevexException) throwable;
        }
        String message = errorFor(throwable, context).getLocalizedMessage();
        // A Throwable that is not an Exception, such as an Error, is wrapped so it can serve as
        // the cause.
        Exception cause = throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
        return new com.seltevex.android.sdk.proview.utils.exception.SeltevexException.DefaultException(message, cause, 0, 0);
    }

    /**
     * An immutable list holding just the one element.
     */
    public static <T> List<T> singletonList(T element) {
        // set, add and remove on it throw UnsupportedOperationException.
        return java.util.Collections.singletonList(element);
    }

    /**
     * Kotlin's throwOnFailure: a suspend block's resumed value that is a failure throws its
     * exception; any other value passes.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Kotlin's compareValues: compares two nullable values, a null before any other value. */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /**
     * The error as a screen shows it: the throwable mapped by ExceptionMapper, whose localized
     * message is the text (as getErrorMessage takes it).
     */
    public static Throwable errorFor(Throwable throwable, Context context) {
        return ExceptionMapper.INSTANCE.mapThrowable(throwable, context);
    }

    /** The long as an int; ArithmeticException when it does not fit (Joda's FieldUtils.safeToInt). */
    public static int safeToInt(long value) {
        // Both ends are inclusive: 2147483647 fits, and 2147483648 throws.
        if (Integer.MIN_VALUE <= value && value <= Integer.MAX_VALUE) {
            return (int) value;
        }
        throw new ArithmeticException("Value cannot fit in an int: " + value);
    }

    /** Rejects a value of a date-time field outside [lowerBound, upperBound] (Joda's FieldUtils). */
    public static void verifyValueBounds(Object field, int value, int lowerBound, int upperBound) {
        // Date-time fields get Joda's own check and message; any other field uses the plain check
        // below.
        if (field instanceof org.joda.time.DateTimeField) {
            org.joda.time.field.FieldUtils.verifyValueBounds((org.joda.time.DateTimeField) field, value, lowerBound, upperBound);
        } else if (value < lowerBound || value > upperBound) {
            throw new IllegalArgumentException("Value " + value + " for " + field + " must be in the range [" + lowerBound + ',' + upperBound + ']');
        }
    }

    /** The text without its leading "--" or "-" (a command-line option's key). */
    public static String stripLeadingHyphens(String str) {
        if (str == null) {
            return null;
        }
        // "--" is tested first, so "--x" gives "x" rather than "-x", and "---x" gives "-x".
        if (str.startsWith("--")) {
            return str.substring(2);
        }
        if (str.startsWith("-")) {
            return str.substring(1);
        }
        return str;
    }

    /** The sum of two longs, throwing ArithmeticException on overflow (Joda's FieldUtils.safeAdd; MultipliedDurationField's call). */
    public static long safeAdd(long a, long b) {
        // Throws instead of wrapping: Long.MAX_VALUE plus 1 fails.
        return org.joda.time.field.FieldUtils.safeAdd(a, b);
    }

    /** Reports an error that no one else takes, through RxJava's error hook (NetworkSubscriber's call). */
    public static void reportError(Throwable throwable) {
        // Does the same as Utils.onUnhandledError.
        io.reactivex.plugins.RxJavaPlugins.onError(throwable);
    }
}
