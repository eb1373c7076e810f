/*
 * Wraps one Retrofit Call and turns its outcome into either a body or a NetworkError, through two
 * entry points. execute runs synchronously and returns a Pair of body and error or throws; enqueue
 * runs asynchronously and answers through ResultCallback's onSuccess, onNetworkError or onFailure.
 * On a failed response, status 422 is converted into a list of ValidationError by the shared
 * Retrofit converter. Other codes are parsed first as a NetworkError and then as an ErrorResponse
 * holding an errors list, which handleErrorBody does on the asynchronous path. Every error branch
 * sends a report through logApiError, and the wrapped call can run only once: a second execute
 * throws, a second enqueue returns without a callback.
 */
package com.seltevex.candidate.datasouce.remote.network.api.executor;

import com.google.gson.Gson;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;

import java.io.InterruptedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import timber.log.Timber;

import unnamed.DataResourceModule;
import unnamed.ErrorResponse;
import unnamed.ExceptionReporter;
import unnamed.GsonHolder;
import unnamed.ResultCallback;
import unnamed.RetrofitRequest;
import unnamed.StringExtensionsKt;
import unnamed.ValidationError;
import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class GenericReqExecutor<T> {

    /**
     * The one call this executor drives; each method rereads it and raises an
     * uninitialized-property error if it is null, which the constructor rules out on entry.
     */
    public Call<T> mCallRequest;

    /**
     * Rejects a null call, so mCallRequest starts non-null.
     */
    public GenericReqExecutor(Call<T> call) {
        if (call != null) {
            this.mCallRequest = call;
        } else {
            Intrinsics.throwParameterIsNullException("callRequest");
            throw null;
        }
    }

    /**
     * Runs the call synchronously and returns either the body or the parsed error.
     * Any failure is logged and rethrown.
     */
    public final Pair<T, NetworkError> execute() throws Exception {
        // Every exception, including those thrown on purpose below, ends in the outer catch, which
        // logs it to Timber and rethrows the same object.
        try {
            Call<T> callRequest = this.mCallRequest;
            // Empty default so that a NetworkError with a null message is logged with an empty
            // message rather than null.
            String str = "";
            if (callRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
            } else {
                // A Call runs at most once; a second execute on the same executor fails here with
                // IllegalStateException, whereas enqueue just returns.
                if (callRequest.isExecuted()) {
                    throw new IllegalStateException("Call has already been executed");
                }
                Call<T> callRequest2 = this.mCallRequest;
                if (callRequest2 != null) {
                    // Blocks the calling thread until the response arrives; a transport failure
                    // throws from here straight to the outer catch, with no report through
                    // logApiError.
                    Response<T> apiResult = callRequest2.execute();
                    Intrinsics.checkExpressionValueIsNotNull(apiResult, "response");
                    // Status 200 to 299 returns the body first and null second; the body itself
                    // may be null for an empty success response, so callers must judge success by
                    // the second element.
                    if (apiResult.isSuccessful()) {
                        return new Pair(apiResult.body(), null);
                    }
                    // A failed response without an error body skips all parsing and goes to the
                    // last else, which reports it with an empty body and throws.
                    ResponseBody errorBody = apiResult.errorBody();
                    if (errorBody != null) {
                        ResponseBody errorBody2 = apiResult.errorBody();
                        if (errorBody2 != null) {
                            Intrinsics.checkExpressionValueIsNotNull(errorBody2, "response.errorBody()!!");
                            // 422 carries a list of field validation errors
                            if (apiResult.code() == 422) {
                                try {
                                    // The TypeToken subclass keeps the generic list type, which
                                    // List.class alone could not pass to the converter.
                                    Type type = new ErrorListTypeToken().getType();
                                    // Uses the converter configured on the shared
                                    // RetrofitRequest.retrofit instance, so the list is parsed the
                                    // same way as regular response bodies.
                                    Converter<ResponseBody, Object> responseConverter = RetrofitRequest.retrofit.responseBodyConverter(type, new Annotation[0]);
                                    Intrinsics.checkExpressionValueIsNotNull(responseConverter, "RetrofitRequest.retrofit…                        )");
                                    // convert reads the error body stream; nothing on this path
                                    // reads it again.
                                    List<ValidationError> list = (List) responseConverter.convert(errorBody);
                                    // An empty or null list has no first message, so it becomes an
                                    // exception whose text is the list's JSON, and the catch just
                                    // below logs and wraps it. For an empty list that text is
                                    // "[]", reported with code 422 and the parsing message.
                                    if (list == null || list.isEmpty()) {
                                        String json = new Gson().toJson(list);
                                        Throwable th = new Throwable("API Field Validation Response error!");
                                        throw new Exception(json, th);
                                    }
                                    Call<T> callRequest3 = this.mCallRequest;
                                    if (callRequest3 != null) {
                                        // The first validation error supplies both the logged
                                        // message and the NetworkError message, while the whole
                                        // list goes into the NetworkError.
                                        String str5 = list.get(0).message;
                                        logApiError(callRequest3, errorBody.toString(), str5 != null ? str5 : "", apiResult.code());
                                        String str6 = list.get(0).message;
                                        // A null first message produces no result; the throw that
                                        // follows is caught below like any parse failure.
                                        if (str6 != null) {
                                            NetworkError networkError = new NetworkError(str6, list);
                                            return new Pair(null, networkError);
                                        }
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                                    throw null;
                                } catch (Exception e) {
                                    Call<T> callRequest4 = this.mCallRequest;
                                    if (callRequest4 != null) {
                                        String message = e.getMessage();
                                        if (message == null) {
                                            message = "Failed while parsing error json!";
                                        }
                                        logApiError(callRequest4, message, "Failed while parsing error json!", apiResult.code());
                                        throw new Exception(e);
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                                    throw null;
                                }
                            } else {
                                ResponseBody errorBody3 = apiResult.errorBody();
                                if (errorBody3 != null) {
                                    // string() reads the whole body into memory, and an OkHttp
                                    // body can be consumed only once, so both parsing attempts
                                    // below work from this one string.
                                    String string = errorBody3.string();
                                    try {
                                        // Any parse that succeeds returns the NetworkError even
                                        // when its message is null, unlike enqueue, which also
                                        // requires a non-blank message. An empty body parses to
                                        // null, and the NullPointerException from getMessage then
                                        // lands in the fallback.
                                        NetworkError networkError2 = (NetworkError) GsonHolder.getGson().fromJson(string, NetworkError.class);
                                        Call<T> callRequest5 = this.mCallRequest;
                                        if (callRequest5 != null) {
                                            String message2 = networkError2.getMessage();
                                            if (message2 != null) {
                                                str = message2;
                                            }
                                            logApiError(callRequest5, string, str, apiResult.code());
                                            return new Pair(null, networkError2);
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                                        throw null;
                                    } catch (Exception e2) {
                                        Timber.e(e2);
                                        // Fall back to the {errors: [...]} form of the error body
                                        try {
                                            // Only the first entry is kept, rebuilt as a new
                                            // ValidationError from its field and message; a null
                                            // in either one aborts to the catch below.
                                            List<ValidationError> list2 = new Gson().fromJson(string, ErrorResponse.class).errors;
                                            // The ^ true negates isEmpty; an empty list goes to
                                            // the throw after this block.
                                            if (list2.isEmpty() ^ true) {
                                                String str7 = list2.get(0).field;
                                                if (str7 != null) {
                                                    String str8 = list2.get(0).message;
                                                    if (str8 != null) {
                                                        ValidationError fieldValidationError = new ValidationError(str7, str8);
                                                        Call<T> callRequest6 = this.mCallRequest;
                                                        if (callRequest6 != null) {
                                                            logApiError(callRequest6, string, fieldValidationError.message == null ? "" : fieldValidationError.message, apiResult.code());
                                                            List errorList = CollectionsKt.listOf(fieldValidationError);
                                                            String str9 = fieldValidationError.message;
                                                            if (str9 != null) {
                                                                NetworkError networkError3 = new NetworkError(str9, errorList);
                                                                return new Pair(null, networkError3);
                                                            }
                                                            Intrinsics.throwNpe();
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            // Caught at once by the catch below, which reports and
                                            // throws a fresh exception with the same text. When
                                            // neither format parses, the caller gets "ProView
                                            // Response error!".
                                            throw new Exception("ProView Response error!");
                                        } catch (Exception unused) {
                                            Call<T> callRequest7 = this.mCallRequest;
                                            if (callRequest7 != null) {
                                                logApiError(callRequest7, errorBody.toString(), "Failed while parsing error json!", apiResult.code());
                                                throw new Exception("ProView Response error!");
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        // Reported with an empty body and the status code, then thrown; the outer
                        // catch logs and rethrows it.
                        Call<T> callRequest8 = this.mCallRequest;
                        if (callRequest8 != null) {
                            logApiError(callRequest8, "", "Error Response Body is null!", apiResult.code());
                            throw new Exception("Response Body null!");
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
            throw null;
        } catch (Exception e4) {
            Timber.e(e4);
            throw e4;
        }
    }

    /**
     * Reports a failed call with its endpoint, status code, message, error body and header names.
     */
    public final void logApiError(Call<T> call, String errorBody, String errorMessage, int responseCode) {
        // call and errorBody must be non-null; errorMessage is used as given.
        if (call == null) {
            Intrinsics.throwParameterIsNullException("retrofitCall");
            throw null;
        } else if (errorBody != null) {
            // Builds a multi-line report of the path, status code, message, body and request
            // header names.
            StringBuilder sb = ViewUtils2.newBuilder2("", "endpoint - [");
            // encodedPath holds only the URL path, without host or query, so query parameters
            // never enter the report.
            sb.append(call.request().url().encodedPath());
            sb.append("] \n ");
            sb.append("api_response_code - [");
            // Callers pass 0 when no HTTP response exists, as in the transport and start-up
            // failures enqueue reports.
            sb.append(responseCode);
            ViewUtils2.appendFour(sb, "] \n", "error_message - [", errorMessage, "] \n");
            ViewUtils2.appendFour(sb, "errorBody - [", errorBody, "] \n ", "headers - [");
            // Only header names go into the report, never their values.
            String report = sb.append(call.request().headers().names()).append("] \n ").toString();
            // The exception only carries the report text to the reporter; this class never throws
            // it.
            ApiException apiException = new ApiException(report);
            // The application the data module was built with is the reporter; with no reporter
            // configured the report is dropped silently.
            DataResourceModule module = DataResourceModule.instance;
            if (module != null && module.application instanceof ExceptionReporter) {
                ((ExceptionReporter) module.application).reportException(apiException);
            }
        } else {
            Intrinsics.throwParameterIsNullException("errorBody");
            throw null;
        }
    }

    /**
     * Plain Exception subclass whose message is the report text built in logApiError.
     */
    public static final class ApiException extends Exception {
        public ApiException(String str) {
            super(str);
        }
    }


    /**
     * Runs the call asynchronously; does nothing if it has already been executed.
     */
    public final void enqueue(ResultCallback<T> resultCallback) {
        // This try covers only starting the call; the callbacks run later, so exceptions inside
        // them never reach the catch at the end of this method.
        try {
            Call<T> callRequest = this.mCallRequest;
            if (callRequest != null) {
                // An already executed call returns here without touching resultCallback, so the
                // listener hears nothing.
                if (!callRequest.isExecuted()) {
                    Call<T> callRequest2 = this.mCallRequest;
                    if (callRequest2 != null) {
                        // Retrofit runs the request in the background and later calls exactly one
                        // of onFailure or onResponse.
                        callRequest2.enqueue(new Callback<T>() {
                            @Override
                            public void onFailure(Call<T> call, Throwable th) {
                                if (call == null) {
                                    Intrinsics.throwParameterIsNullException("call");
                                    throw null;
                                } else if (th != null) {
                                    // The listener is told first and the report follows with code
                                    // 0, since no HTTP response exists; a throwable without a
                                    // message is logged as "onFailure Retrofit".
                                    resultCallback.onFailure(th);
                                    GenericReqExecutor genericReqExecutor = GenericReqExecutor.this;
                                    Call requestCall = GenericReqExecutor.getCallRequest(genericReqExecutor);
                                    String message = th.getMessage();
                                    if (message == null) {
                                        message = "onFailure Retrofit";
                                    }
                                    String localizedMessage = th.getLocalizedMessage();
                                    if (localizedMessage == null) {
                                        localizedMessage = "onFailure Retrofit";
                                    }
                                    genericReqExecutor.logApiError(requestCall, message, localizedMessage, 0);
                                } else {
                                    Intrinsics.throwParameterIsNullException("throwable");
                                    throw null;
                                }
                            }

                            @Override
                            public void onResponse(Call<T> call, Response<T> apiResult) {
                                try {
                                    String str = "";
                                    // A null response is treated as lost connectivity. A fresh
                                    // InterruptedIOException has no message, so
                                    // "no_network_connectivity" becomes both the logged body and
                                    // the logged message.
                                    if (apiResult == null) {
                                        InterruptedIOException interruptedIOException = new InterruptedIOException();
                                        resultCallback.onFailure(interruptedIOException);
                                        GenericReqExecutor genericReqExecutor = GenericReqExecutor.this;
                                        Call requestCall = GenericReqExecutor.getCallRequest(genericReqExecutor);
                                        String message = interruptedIOException.getMessage();
                                        if (message == null) {
                                            message = "no_network_connectivity";
                                        }
                                        String str2 = "no_network_connectivity";
                                        genericReqExecutor.logApiError(requestCall, message, str2, 0);
                                    } else if (apiResult.isSuccessful()) {
                                        // A success with no body still reaches onSuccess, with
                                        // Unit.INSTANCE passed in place of T through an unchecked
                                        // cast.
                                        T t = apiResult.body();
                                        if (t != null) {
                                            resultCallback.onSuccess(t);
                                        } else {
                                            resultCallback.onSuccess((T) Unit.INSTANCE);
                                        }
                                    } else {
                                        ResponseBody errorBody = apiResult.errorBody();
                                        if (errorBody != null) {
                                            Intrinsics.checkExpressionValueIsNotNull(errorBody, "response.errorBody()!!");
                                            // Same 422 handling as execute, except that each
                                            // outcome goes to resultCallback instead of being
                                            // returned or thrown. A usable list gives
                                            // onNetworkError; anything else gives onFailure with
                                            // "API Field Validation Response error!".
                                            if (apiResult.code() == 422) {
                                                try {
                                                    // Same generic list type as in execute, taken from a
                                                    // separate token class for this asynchronous path.
                                                    Type type = new AnonErrorListTypeToken().getType();
                                                    Converter<ResponseBody, Object> responseConverter = RetrofitRequest.retrofit.responseBodyConverter(type, new Annotation[0]);
                                                    Intrinsics.checkExpressionValueIsNotNull(responseConverter, "RetrofitRequest.retrofit…                        )");
                                                    List<ValidationError> list = (List) responseConverter.convert(errorBody);
                                                    // Here the list's JSON is logged as the body: "[]"
                                                    // for an empty list, "null" when the converter
                                                    // returned null.
                                                    if (list == null || list.isEmpty()) {
                                                        GenericReqExecutor genericReqExecutor2 = GenericReqExecutor.this;
                                                        Call requestCall2 = GenericReqExecutor.getCallRequest(genericReqExecutor2);
                                                        String json = new Gson().toJson(list);
                                                        Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(errorList)");
                                                        genericReqExecutor2.logApiError(requestCall2, json, "Failed while parsing error json!", apiResult.code());
                                                        resultCallback.onFailure(new Exception("API Field Validation Response error!"));
                                                        return;
                                                    }
                                                    GenericReqExecutor genericReqExecutor3 = GenericReqExecutor.this;
                                                    Call requestCall3 = GenericReqExecutor.getCallRequest(genericReqExecutor3);
                                                    String json2 = new Gson().toJson(list);
                                                    Intrinsics.checkExpressionValueIsNotNull(json2, "Gson().toJson(errorList)");
                                                    // The empty default affects only the log line; the
                                                    // NetworkError below still needs a non-null message,
                                                    // and a null one lands in the catch below, giving
                                                    // onFailure.
                                                    String str3 = list.get(0).message;
                                                    if (str3 != null) {
                                                        str = str3;
                                                    }
                                                    genericReqExecutor3.logApiError(requestCall3, json2, str, apiResult.code());
                                                    ResultCallback callback = resultCallback;
                                                    String str4 = list.get(0).message;
                                                    if (str4 != null) {
                                                        callback.onNetworkError(new NetworkError(str4, list));
                                                        return;
                                                    }
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                } catch (Exception e) {
                                                    GenericReqExecutor genericReqExecutor4 = GenericReqExecutor.this;
                                                    Call requestCall4 = GenericReqExecutor.getCallRequest(genericReqExecutor4);
                                                    String message2 = e.getMessage();
                                                    if (message2 == null) {
                                                        message2 = "API Field Validation Response error!";
                                                    }
                                                    genericReqExecutor4.logApiError(requestCall4, message2, "Failed while parsing error json!", apiResult.code());
                                                    resultCallback.onFailure(new Exception("API Field Validation Response error!"));
                                                    return;
                                                }
                                            } else {
                                                // string() sits outside the inner try, so an I/O
                                                // error while reading the body is not handled here
                                                // but by the outer catch at the end of onResponse.
                                                String string = errorBody.string();
                                                try {
                                                    NetworkError error = (NetworkError) GsonHolder.getGson().fromJson(string, NetworkError.class);
                                                    // A parsed object is passed on as a NetworkError
                                                    // only when isNotBlank accepts its message;
                                                    // otherwise the same text is retried as the
                                                    // errors-list form.
                                                    if (StringExtensionsKt.isNotBlank(error.getMessage())) {
                                                        GenericReqExecutor genericReqExecutor5 = GenericReqExecutor.this;
                                                        Call requestCall5 = GenericReqExecutor.getCallRequest(genericReqExecutor5);
                                                        String message3 = error.getMessage();
                                                        if (message3 != null) {
                                                            str = message3;
                                                        }
                                                        genericReqExecutor5.logApiError(requestCall5, string, str, apiResult.code());
                                                        ResultCallback resultCallback2 = resultCallback;
                                                        Intrinsics.checkExpressionValueIsNotNull(error, "error");
                                                        resultCallback2.onNetworkError(error);
                                                        return;
                                                    }
                                                    handleErrorBody(string, resultCallback, apiResult);
                                                } catch (Exception e2) {
                                                    Timber.e(e2);
                                                    // A malformed body, or an empty one that parses to
                                                    // null and then fails on getMessage, also falls back
                                                    // to handleErrorBody after the Timber log.
                                                    handleErrorBody(string, resultCallback, apiResult);
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable thrown) {
                                    // Anything that escapes the branches above is rethrown
                                    // unchanged out of onResponse instead of reaching
                                    // resultCallback.
                                    throw sneakyThrow(thrown);
                                }
                            }

                            // Rethrows checked exceptions, such as the one from reading the error body, unchanged
                            @SuppressWarnings("unchecked")
                            private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                                throw (E) thrown;
                            }
                        });
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
            throw null;
        } catch (Exception e) {
            // Failures while starting the call go to the listener first and are then reported with
            // code 0, using "onError While Enqueue Retrofit" when the exception has no message.
            resultCallback.onFailure(e);
            Call<T> callRequest3 = this.mCallRequest;
            if (callRequest3 != null) {
                String message = e.getMessage();
                if (message == null) {
                    message = "onError While Enqueue Retrofit";
                }
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = "onError While Enqueue Retrofit";
                }
                logApiError(callRequest3, message, localizedMessage, 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                throw null;
            }
        }
    }


    /**
     * Static accessor the anonymous Callback uses to read mCallRequest, with the same
     * uninitialized check as the instance methods.
     */
    public static final Call getCallRequest(GenericReqExecutor genericReqExecutor) {
        Call call = genericReqExecutor.mCallRequest;
        if (call != null) {
            return call;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
        throw null;
    }

    /**
     * Parses an error body of the form {errors: [...]} and reports its first entry to the listener.
     */
    public final void handleErrorBody(String errorBodyString, ResultCallback<T> listener, Response<T> apiResult) {
        // errorBodyString and listener must be non-null; apiResult supplies only the status code
        // for the reports.
        if (errorBodyString == null) {
            Intrinsics.throwParameterIsNullException("errorBodyString");
            throw null;
        }
        if (listener == null) {
            Intrinsics.throwParameterIsNullException("listener");
            throw null;
        }
        try {
            // Three outcomes, each reported first: an empty list gives onFailure, a first entry
            // with both field and message gives onNetworkError, and any exception or null value
            // lands in the catch, which also gives onFailure.
            List<ValidationError> list = new Gson().fromJson(errorBodyString, ErrorResponse.class).errors;
            // An empty list has no entry to show, so it is reported and turned into onFailure.
            if (list.isEmpty()) {
                Call<T> call = this.mCallRequest;
                if (call != null) {
                    logApiError(call, errorBodyString, "Failed while parsing error json!", apiResult.code());
                    listener.onFailure(new Exception("ProView Response error!"));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                throw null;
            }
            // Only the first entry is used. With two entries, the listener gets a NetworkError
            // whose message is the first entry's message and whose list holds only a fresh
            // ValidationError built from that entry; the second entry is dropped.
            String str = list.get(0).field;
            if (str != null) {
                String str2 = list.get(0).message;
                if (str2 != null) {
                    ValidationError fieldValidationError = new ValidationError(str, str2);
                    Call<T> call2 = this.mCallRequest;
                    if (call2 != null) {
                        logApiError(call2, errorBodyString, fieldValidationError.message == null ? "" : fieldValidationError.message, apiResult.code());
                        List listOf = CollectionsKt.listOf(fieldValidationError);
                        String str3 = fieldValidationError.message;
                        if (str3 != null) {
                            listener.onNetworkError(new NetworkError(str3, listOf));
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception unused) {
            Call<T> call3 = this.mCallRequest;
            if (call3 != null) {
                logApiError(call3, errorBodyString, "Failed while parsing error json!", apiResult.code());
                listener.onFailure(new Exception("ProView Response error!"));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mCallRequest");
            throw null;
        }
    }

}
