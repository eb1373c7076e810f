/*
 * Static helpers used across screens: showing and hiding views found by id, building strings from
 * fixed pieces, writing int pairs to a Parcel, logging, reading a shared preference and small
 * arithmetic. Each method stands alone and keeps no state. Methods that take a StringBuilder write
 * into the caller's builder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.inject.Provider;
import com.seltevex.candidate.engageapp.CandidateApplication;

import java.util.ArrayList;

public class ViewUtils2 {
    /**
     * Hides the view found under viewID; variableName serves only the Intrinsics check.
     */
    public static void hideView(View activity, int viewID, String variableName) {
        View view = activity.findViewById(viewID);
        Intrinsics.checkExpressionValueIsNotNull(view, variableName);
        view.setVisibility(View.GONE);
        // A ConstraintLayout Group applies its visibility to the views it references, so a layout
        // pass is requested for it; showView does the same.
        if (view instanceof Group) {
            view.requestLayout();
        }
    }

    public static void showView(View activity, int viewID, String variableName) {
        View view = activity.findViewById(viewID);
        Intrinsics.checkExpressionValueIsNotNull(view, variableName);
        view.setVisibility(View.VISIBLE);
        if (view instanceof Group) {
            view.requestLayout();
        }
    }

    /**
     * Appends both strings to the caller's builder and returns its whole text: a builder holding
     * "a", given "b" and "c", returns "abc" and keeps it.
     */
    public static String appendTwo(StringBuilder longValue, String secondString, String thirdString) {
        longValue.append(secondString);
        longValue.append(thirdString);
        return longValue.toString();

    }

    /**
     * Like appendTwo with three pieces; the builder keeps everything appended.
     */
    public static String appendThree(StringBuilder longValue, String secondString, String thirdString, String forthString) {
        longValue.append(secondString);
        longValue.append(thirdString);
        longValue.append(forthString);
        return longValue.toString();

    }

    /**
     * byteValue sets only the builder's initial capacity and never appears in the text; a negative
     * value throws NegativeArraySizeException.
     */
    public static StringBuilder newBuilder4(int byteValue, String tabString, String secondUrl, String bearer, String jwtToken) {
        return new StringBuilder(byteValue)
                .append(tabString)
                .append(secondUrl)
                .append(bearer)
                .append(jwtToken);
    }

    public static StringBuilder newBuilder1(String value) {
        return new StringBuilder().append(value);

    }

    /**
     * Ints are appended as decimal text: ("x", 7, "y") builds "x7y".
     */
    public static StringBuilder newBuilderInt(String leftObject, int charCode, String objectTo1) {
        return new StringBuilder().append(leftObject)
                .append(charCode)
                .append(objectTo1);
    }

    /**
     * Same pattern with two ints alternating with three strings.
     */
    public static StringBuilder newBuilderInts(String objectFrom, int firstIndex, String objectTo1, int secondIndex, String objectTo2) {
        return new StringBuilder().append(objectFrom)
                .append(firstIndex)
                .append(objectTo1)
                .append(secondIndex)
                .append(objectTo2);
    }

    /**
     * The long is appended as decimal text, as in newBuilderInt.
     */
    public static StringBuilder newBuilderLong(String leftObject, long yAxis, String objectTo1) {
        return new StringBuilder().append(leftObject)
                .append(yAxis)
                .append(objectTo1);
    }

    public static StringBuilder newBuilder2(String classString2, String methodString1) {
        return new StringBuilder().append(classString2).append(methodString1);
    }

    /**
     * String.valueOf turns a null into "null", so sumLength(null, 3) returns 7 instead of
     * throwing.
     */
    public static int sumLength(String tokenList, int i) {
        return i + String.valueOf(tokenList).length();
    }

    public static StringBuilder newBuilder3(String message1, String message2, String message3) {
        return new StringBuilder().append(message1)
                .append(message2)
                .append(message3);
    }

    /**
     * Writes v and then 1 or 0 as two ints, which a reader must consume in that order; a null
     * value throws NullPointerException on unboxing.
     */
    public static void writeBoolean(Parcel parcel, int v, Boolean value) {
        parcel.writeInt(v);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Same two-int layout; a null requestCode throws on unboxing.
     */
    public static void writeInteger(Parcel parcel, int v, Integer requestCode) {
        parcel.writeInt(v);
        parcel.writeInt(requestCode);
    }

    /**
     * Finds the view under a root view and passes it to ViewUtils.show; showViewById does the same
     * from an Activity.
     */
    public static void makeVisible(View resultConstraint, int id, String name) {
        View view = resultConstraint.findViewById(id);
        Intrinsics.checkExpressionValueIsNotNull(view, name);
        ViewUtils.show(view);
    }

    /**
     * The string is resolved through the given context, so that context's resources and locale
     * apply.
     */
    public static void setTextFromResource(AppCompatTextView appCompatTextView, String variableName, Context liveSessionActivity, int id) {
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, variableName);
        appCompatTextView.setText(liveSessionActivity.getString(id));
    }

    public static void showViewById(Activity activity, int id, String variableName) {
        View view = activity.findViewById(id);
        Intrinsics.checkExpressionValueIsNotNull(view, variableName);
        ViewUtils.show(view);
    }

    /**
     * Parameters come as message, value, tag, while Log.w takes the tag first; the int is
     * concatenated as decimal text.
     */
    public static void logWarnWithInt(String message, int position, String tag) {
        Log.w(tag, message + position);
    }

    public static void sendLog(String methodString, String message, CrashlyticsLogger loginAnalytics) {
        loginAnalytics.log(methodString + message);
    }

    /**
     * int arithmetic wraps on overflow; for example "a" hashes to 97, so hashMix("a", 3, 2)
     * returns 200.
     */
    public static int hashMix(String intentKey, int position, int requestCode2) {
        return (intentKey.hashCode() + position) * requestCode2;
    }

    public static void logDebug(String message, String intentKey, String tag) {
        Log.d(tag, message + intentKey);
    }

    public static void logWarn(String message, String intentKey, String tag) {
        Log.w(tag, message + intentKey);
    }

    /**
     * Unlike the concat methods, the first int here is appended as text, not used as capacity.
     */
    public static void appendMixed(StringBuilder message, int throwable, String intentKey, int tag1, String message1) {
        message.append(throwable);
        message.append(intentKey);
        message.append(tag1);
        message.append(message1);
    }

    /**
     * type is appended as a character, not as its numeric code.
     */
    public static void appendChar(StringBuilder message, String intentKey, char type, String tag1) {
        message.append(intentKey);
        message.append(type);
        message.append(tag1);
    }

    /**
     * Appends intentKey to the builder, then logs the builder's whole text at warn level.
     */
    public static void appendAndLog(StringBuilder stringBuilder, String intentKey, String tag) {
        stringBuilder.append(intentKey);
        Log.w(tag, stringBuilder.toString());

    }

    public static void appendFour(StringBuilder viewId, String title, String displayName, String specialChars, String numbers) {
        viewId.append(title);
        viewId.append(displayName);
        viewId.append(specialChars);
        viewId.append(numbers);
    }

    /**
     * Computes (self - start) * off + coordinate; (5, 2, 3, 1) gives 10.
     */
    public static float lerpValue(float self, float start, float off, float coordinate) {
        return (self - start) * off + coordinate;
    }

    /**
     * Creates a one-entry Bundle whose key is interviewUrl.
     */
    public static Bundle bundleOf(String interviewUrl, String screenSubTypeText) {
        Bundle bundle = new Bundle();
        bundle.putString(interviewUrl, screenSubTypeText);
        return bundle;
    }

    /**
     * Plain int sum that wraps on overflow.
     */
    public static int sumInts(int xSkewAmount, int skewX, int xSkewAmount1, int skewX1) {
        return xSkewAmount + skewX + xSkewAmount1 + skewX1;
    }

    public static SurfaceCombination addSurface(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, SurfaceCombination surfaceCombination, ArrayList surfaceList, SurfaceCombination surface) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(type, size));
        surfaceList.add(surface);
        return new SurfaceCombination();
    }

    /**
     * As in newBuilder4, throwable only sets the initial capacity: concatMixed(16, "k", 5, "t")
     * returns "k5t", and a negative value throws.
     */
    public static String concatMixed(int throwable, String intentKey, int position, String tag) {
        return new StringBuilder(throwable).append(intentKey)
                .append(position)
                .append(tag).toString();
    }

    /**
     * l is unboxed, so null throws; the provider's value is returned whether or not putLong2
     * managed to write.
     */
    public static Object storeLong(Long l, PerfPrefsStore perfPrefsStore, String physicalAddress, Provider value) {
        perfPrefsStore.putLong2(physicalAddress, l);
        return value.get();
    }

    /**
     * Like concatMixed, concat5, concat3, concat3Str, concat4 and concat5Str use their first int
     * only as capacity; concat3(8, "x", 5) returns "x5".
     */
    public static String concat5(int throwable, String intentKey, int requestCode2, String tag, int position) {
        return new StringBuilder(throwable).append(intentKey)
                .append(requestCode2)
                .append(tag)
                .append(position).toString();

    }

    public static String concat3(int throwable, String intentKey, int position) {
        return new StringBuilder(throwable).append(intentKey)
                .append(position).toString();
    }

    public static String concat3Str(int throwable, String intentKey, String t) {
        return new StringBuilder(throwable).append(intentKey)
                .append(t).toString();

    }

    public static String concat4(int throwable, String intentKey, String intentKey1, String t) {
        return new StringBuilder(throwable).append(intentKey)
                .append(intentKey1)
                .append(t).toString();

    }

    public static String concat5Str(int throwable, String method1, String dialogTitle, String targetMethod, String newLine) {
        return new StringBuilder(throwable).append(method1)
                .append(dialogTitle)
                .append(targetMethod)
                .append(newLine).toString();
    }

    /**
     * If getText returns null, the result is the string "null".
     */
    public static String getText(AppCompatEditText editText, String alternativeName) {
        Intrinsics.checkExpressionValueIsNotNull(editText, alternativeName);
        return String.valueOf(editText.getText());
    }

    /**
     * Appends to the caller's builder and returns its whole text.
     */
    public static String appendLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // RecyclerView.exceptionLabel() is package-private; this is the same text from public getters.
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();

    }

    /**
     * Appends the class's simple name twice around methodString1: String.class with " and " and
     * "!" adds "String and String!".
     */
    public static String appendClassNames(Class clazz, StringBuilder sb, String methodString1, String methodString2) {
        sb.append(clazz.getSimpleName())
                .append(methodString1)
                .append(clazz.getSimpleName())
                .append(methodString2);
        return sb.toString();
    }

    public static String concatInt(String intentKey, int requestCode1) {
        return intentKey + requestCode1;
    }

    public static String concatIntStr(String intentKey, int requestCode, String callback1) {
        return intentKey + requestCode + callback1;
    }

    /**
     * Multiplies before dividing, then truncates: scaleSum(3, 10, 4, 1) is 1 + 30 / 4 = 8; width 0
     * throws ArithmeticException.
     */
    public static int scaleSum(int v, int dp, int width, int length) {
        return length + (v * dp / width);
    }

    public static String concatTwoInts(String intentKey, int requestCode, String key, int requestCode1) {
        return intentKey + requestCode + key + requestCode1;
    }

    public static String concat5Mixed(String intentKey, int requestCode, String key, int requestCode2, String tag) {
        return intentKey + requestCode + key + requestCode2 + tag;
    }

    /**
     * Opens the preferences file fileName with mode value through the application instance.
     * message serves the null check, and tag is the default returned when intentKey is absent.
     */
    public static String getPrefString(String fileName, int value, String message, String intentKey, String tag) {
        SharedPreferences prefs = CandidateApplication.Accessors.getInstance().getSharedPreferences(fileName, value);
        Intrinsics.checkExpressionValueIsNotNull(prefs, message);
        return prefs.getString(intentKey, tag);
    }

    public static String concatLong(String message, long size) {
        return message + size;
    }

    public static String concatLongStr(String intentKey, long videoId, String errorMessage) {
        return intentKey + videoId + errorMessage;
    }

    /**
     * String concatenation renders a null Uri, Fragment, Class or Object as "null" in these
     * helpers.
     */
    public static String concatUri(String errorMessage, Uri intent) {
        return errorMessage + intent;
    }

    public static String concatFragment(String intentKey, Fragment parent, String key) {
        return intentKey + parent + key;
    }

    public static String concatClass(String errorMessage, Class clazz) {
        return errorMessage + clazz;
    }

    public static String concatObject(String tabString, Object url) {
        return tabString + url;
    }

    public static String concatStr(String substring, String s) {
        return substring + s;
    }

    /**
     * Returns the attribute at index in pixels, truncated, or the dp-converted type as the default
     * when the attribute is absent.
     */
    public static int getDimension(View o, float type, TypedArray typedArray, int index) {
        int dimension = ViewUtils.dpToPx(o.getContext(), type);
        return typedArray.getDimensionPixelOffset(index, dimension);
    }

    public static String concat3Strs(String intentKey, String intentKey1, String key) {
        return intentKey + intentKey1 + key;
    }

    /**
     * Appends value as decimal text and then tag, returning the builder's whole content.
     */
    public static String appendIntStr(StringBuilder characterAt, int value, String tag) {
        characterAt.append(value);
        characterAt.append(tag);
        return characterAt.toString();
    }
}
