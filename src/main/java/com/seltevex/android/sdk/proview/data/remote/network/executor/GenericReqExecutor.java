/*
 * Runs one ApiCall, either blocking or asynchronously, and turns error responses into NetworkError
 * values. executeSync returns a pair holding either the body or a NetworkError, and throws when an
 * error body can't be interpreted. enqueue reports the same cases through ResultCallback as
 * onSuccess, onError or onFailure. Error bodies are tried in up to three shapes: a ValidationError
 * list read by the Retrofit converter for code 422, a NetworkError object, and finally an object
 * with an errors list whose first entry is used. Most error paths pass through logRequestError,
 * which sends a formatted ApiException to ProviewAnalytics.
 */
package com.seltevex.android.sdk.proview.data.remote.network.executor;

import com.google.gson.Gson;
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics;
import com.seltevex.android.sdk.proview.data.models.network.NetworkError;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import unnamed.ResponseCallback;
import unnamed.ViewUtils;
import unnamed.ErrorLogger;
import unnamed.RetrofitProvider;
import unnamed.StringExtensionsKt;
import unnamed.ResponseConverter;
import unnamed.ResultCallback;
import unnamed.ErrorEntry;
import unnamed.ErrorResponse;
import unnamed.ValidationError;
import unnamed.Intrinsics;
import unnamed.QuestionAnswerPair;
import kotlin.Unit;
import unnamed.ApiResult;
import unnamed.Retrofit;
import unnamed.ApiCall;
import unnamed.GsonHolder;

public final class GenericReqExecutor<T> {
    /**
     * Used only to look up the response-body converter for 422 validation lists; the constructor
     * creates one per executor.
     */
    public final Retrofit retrofit;
    /**
     * The single call this executor runs; it can run once, so a second executeSync throws and a
     * second enqueue does nothing.
     */
    public ApiCall<T> callRequest;

    /**
     * A null call is rejected with an NPE naming the parameter before the Retrofit instance is
     * built.
     */
    public GenericReqExecutor(ApiCall<T> callRequest) {

        if (callRequest == null) {
            Intrinsics.throwParameterIsNullNPE("callRequest");
            throw null;
        }
        retrofit = RetrofitProvider.INSTANCE.create(false);
        this.callRequest = callRequest;
    }

    /**
     * Blocks on the call and returns (body, null) on success, or (null, NetworkError) when an
     * error body parses; every other outcome ends in an exception, which the outer catch logs and
     * rethrows. Those outcomes include an already executed call, a null error body and an
     * unparseable body.
     */
    public final QuestionAnswerPair<T, NetworkError> executeSync() throws Exception {
        try {
            ApiResult<T> response;
            if (callRequest.isExecuted()) throw new IllegalStateException("Call has already been executed");
            response = callRequest.execute();

            if (response.isSuccessful()) {
                return new QuestionAnswerPair<>(response.body(), null);
            } else {
                String errorBodyString = "";

                // A missing error body is logged with an empty body text and then thrown; the
                // outer catch logs it a second time.
                if (response.errorBody() == null) {
                    logRequestError(callRequest, errorBodyString, "Error Response Body is null!", response.code());
                    throw new Exception("Response Body null!");
                }
                ResponseBody errorResponses = response.errorBody();
                // For 422 the body is read as a JSON list of ValidationError through Retrofit's
                // converter rather than through Gson directly.
                if (response.code() == 422) {
                    try {
                        Type errorList = new ErrorListTypeToken().getType();
                        ResponseConverter<ResponseBody, List<ValidationError>> converter =
                                retrofit.responseBodyConverter(errorList, new Annotation[0]);
                        List<ValidationError> errorList1 = converter.convert(errorResponses);

                        // A null or empty list is thrown here and caught just below, so the caller
                        // receives it wrapped, after the parse-failure log.
                        if (errorList1 == null || errorList1.isEmpty()) {
                            throw new Exception(new Gson().toJson(errorList1),
                                    new Throwable("API Field Validation Response error!"));
                        } else {
                            // The first entry's message becomes the reported message; for example,
                            // a list whose first error has message "Invalid" yields a NetworkError
                            // with message "Invalid" that carries every entry.
                            logRequestError(callRequest, errorResponses.toString(), errorList1.get(0).getMessage() == null ? errorBodyString : errorList1.get(0).getMessage(), response.code());

                            String message = errorList1.get(0).getMessage();
                            // A null first message raises an NPE, which the catch below logs and
                            // rethrows wrapped.
                            if (message == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            NetworkError networkError = new NetworkError(null, message, null, 0,
                                    errorList1, null, 45, null);
                            return new QuestionAnswerPair<>(null, networkError);
                        }
                    } catch (Exception loggerFailure) {
                        logRequestError(callRequest, loggerFailure.getMessage() == null ? "Failed while parsing error json!" : loggerFailure.getMessage(), "Failed while parsing error json!", response.code());
                        throw new Exception(loggerFailure);
                    }
                } else {
                    // The body is read into a string once and reused by both parse attempts,
                    // because an OkHttp ResponseBody can be consumed only once.
                    String errorBody = errorResponses.string();

                    try {
                        // Unlike enqueue, any NetworkError that parses is returned, even one with
                        // a blank message; a null parse result makes getMessage throw, which sends
                        // control to the errors-list attempt.
                        NetworkError networkError = GsonHolder.INSTANCE.getGson().fromJson(errorBody, NetworkError.class);

                        logRequestError(callRequest, errorBody, networkError.getMessage(), response.code());
                        return new QuestionAnswerPair<>(null, networkError);
                    } catch (Exception parseError) {
                        ErrorLogger.LOG.e(parseError);
                        List<ErrorEntry> errors;
                        try {
                            Gson g = new Gson();
                            // Second shape: an object holding an errors list; only its first entry
                            // is used, and that entry's field and message must both be non-null.
                            ErrorResponse errorResponse = g.fromJson(errorBody, ErrorResponse.class);
                            errors = errorResponse.getErrors();
                            if (!errors.isEmpty()) {
                                String field = errors.get(0).getField();
                                if (field == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                String fieldMessage = errors.get(0).getMessage();
                                if (fieldMessage == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // The single entry becomes a one-element validation list, so the
                                // returned NetworkError has the same form as in the 422 case.
                                ValidationError validationError = new ValidationError(field, fieldMessage);
                                logRequestError(callRequest, errorBody, validationError.getMessage() != null ? validationError.getMessage() : errorBodyString, response.code());
                                List<ValidationError> validationErrors = ViewUtils.singletonList(validationError);
                                String message = validationError.getMessage();
                                if (message == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                NetworkError networkError = new NetworkError(null, message, null, 0,
                                        validationErrors, null, 45, null);
                                return new QuestionAnswerPair<>(null, networkError);
                            } else {
                                // An empty errors list, and any failure in this attempt, ends in
                                // the same generic exception after being logged with
                                // errorResponses.toString().
                                throw new Exception("ProView Response error!");
                            }
                        } catch (Exception listParseFailure) {
                            logRequestError(callRequest, errorResponses.toString(), "Failed while parsing error json!", response.code());
                            throw new Exception("ProView Response error!");
                        }
                    }
                }

            }
        } catch (Exception exception) {
            // Every exception leaving executeSync is logged here once more and then rethrown
            // unchanged.
            ErrorLogger.LOG.e(exception);
            throw exception;
        }
    }

    /**
     * Asynchronous counterpart of executeSync. A success goes to onSuccess, a parsed server error
     * to onError, and transport failures or unparseable bodies to onFailure. Nothing is enqueued
     * if the call has already run.
     */
    public final void enqueue(ResultCallback<T> listener) {
        try {
            if (!callRequest.isExecuted()) {
                callRequest.enqueue(new ResponseCallback<T>() {
                    @Override
                    public void onResponse(ApiCall<T> call, ApiResult<T> response) {
                        if (response != null) {
                            if (response.isSuccessful()) {
                                T body = response.body();
                                // A success with no body is still reported through onSuccess,
                                // using Unit.INSTANCE cast to T.
                                if (body != null) {
                                    listener.onSuccess(body);
                                } else {
                                    listener.onSuccess((T) Unit.INSTANCE);
                                }
                            } else {
                                ResponseBody errorResponses = response.errorBody();

                                if (errorResponses != null) {
                                    List<ValidationError> errorList = null;

                                    if (response.code() == 422) {
                                        try {
                                            // NestedErrorListTypeToken captures the same List<?
                                            // extends ValidationError> type as the token that
                                            // executeSync uses.
                                            Type errorTypeList = new NestedErrorListTypeToken().getType();
                                            ResponseConverter<ResponseBody, List<ValidationError>> converter =
                                                    retrofit.responseBodyConverter(errorTypeList, new Annotation[0]);
                                            errorList = converter.convert(errorResponses);

                                            if (errorList == null || errorList.isEmpty()) {
                                                // A null or empty list counts as a failure rather
                                                // than an error: it is logged as a parse failure and
                                                // reported through onFailure.
                                                logRequestError(callRequest, new Gson().toJson(errorList), "Failed while parsing error json!", response.code());
                                                listener.onFailure(new Exception("API Field Validation Response error!"));
                                            } else {
                                                logRequestError(callRequest, new Gson().toJson(errorList), errorList.get(0).getMessage() == null ? "" : errorList.get(0).getMessage(), response.code());
                                                String message = errorList.get(0).getMessage();
                                                if (message == null) {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                listener.onError(new NetworkError(null, message, null, 0,
                                                        errorList, null, 45, null));
                                            }
                                        } catch (Exception loggerFailure) {
                                            // Converter failures and a null first message both end
                                            // in onFailure, with the same fixed message as the
                                            // empty-list case.
                                            logRequestError(callRequest, loggerFailure.getMessage() == null ? "API Field Validation Response error!" : loggerFailure.getMessage(), "Failed while parsing error json!", response.code());
                                            listener.onFailure(new Exception("API Field Validation Response error!"));
                                        }
                                    } else {
                                        String errorBody;
                                        try {
                                            // The body is read once, so the NetworkError parse and
                                            // handleErrorBody both work on the same text.
                                            errorBody = errorResponses.string();
                                        } catch (IOException readFailure) {
                                            // Rethrown unchanged through sneakyThrow, because
                                            // onResponse cannot declare IOException.
                                            throw sneakyThrow(readFailure);
                                        }

                                        try {
                                            NetworkError networkError = GsonHolder.INSTANCE.getGson().fromJson(errorBody, NetworkError.class);

                                            // The parsed NetworkError is used only when
                                            // its message is not blank; otherwise
                                            // the errors-list shape is tried.
                                            if (StringExtensionsKt.isNotBlank(networkError.getMessage())) {
                                                logRequestError(callRequest, errorBody, networkError.getMessage(), response.code());
                                                listener.onError(networkError);
                                            } else {
                                                handleErrorBody(errorBody, listener, response);
                                            }
                                        } catch (Exception parseError) {
                                            // A body that doesn't parse as a NetworkError is
                                            // logged and then tried as the errors-list shape.
                                            ErrorLogger.LOG.e(parseError);
                                            handleErrorBody(errorBody, listener, response);
                                        }
                                    }
                                }
                            }
                        } else {
                            // A null response is reported as an InterruptedIOException; its
                            // no-argument constructor leaves the message null, so the log records
                            // no_network_connectivity with code 0.
                            InterruptedIOException throwable = new InterruptedIOException();
                            listener.onFailure(throwable);
                            logRequestError(callRequest, throwable.getMessage() == null ? "no_network_connectivity" : throwable.getMessage(), "no_network_connectivity", 0);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<T> call, final Throwable throwable) {
                        // These parameter checks throw an NPE naming the null argument before the
                        // listener is told anything.
                        if (call == null) {
                            Intrinsics.throwParameterIsNullNPE("call");
                            throw null;
                        }

                        if (throwable == null) {
                            Intrinsics.throwParameterIsNullNPE("throwable");
                            throw null;
                        }

                        // The listener is notified before logging, so a log call that throws
                        // cannot stop delivery; 0 stands in for the status code here because there
                        // is no response.
                        listener.onFailure(throwable);
                        logRequestError(callRequest, throwable.getMessage() == null ? "onFailure Retrofit" : throwable.getMessage(), throwable.getLocalizedMessage() == null ? "onFailure Retrofit" : throwable.getLocalizedMessage(), 0);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions thrown while enqueueing go to onFailure and are then logged with code 0.
            listener.onFailure(e);
            logRequestError(callRequest, e.getMessage() == null ? "onError While Enqueue Retrofit" : e.getMessage(), e.getLocalizedMessage() == null ? "onError While Enqueue Retrofit" : e.getLocalizedMessage(), 0);
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked at runtime, so the original throwable propagates as it is;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }

    /**
     * Builds a multi-line report of the request's path, status code, message, error body and
     * header names, without header values, and sends it to ProviewAnalytics wrapped in
     * ApiException. For example, path /v1/items with code 422 and message Invalid gives endpoint -
     * [/v1/items], api_response_code - [422], error_message - [Invalid].
     */
    public final void logRequestError(ApiCall<T> retrofitCall, String errorBody,
                                      String errorMessage, int code) {
        if (retrofitCall == null) {
            Intrinsics.throwParameterIsNullNPE("retrofitCall");
            throw null;
        }
        if (errorBody == null) {
            Intrinsics.throwParameterIsNullNPE("errorBody");
            throw null;
        }
        if (errorMessage == null) {
            Intrinsics.throwParameterIsNullNPE("errorMessage");
            throw null;
        }

        ProviewAnalytics analytics = ProviewAnalytics.INSTANCE;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("endpoint - [");
        // Only the encoded path is recorded, so the query string never appears in the report.
        stringBuilder.append(retrofitCall.request().url().encodedPath());
        stringBuilder.append("] \n ");
        stringBuilder.append("api_response_code - [");
        stringBuilder.append(code);
        stringBuilder.append("] \n");
        stringBuilder.append("error_message - [");
        stringBuilder.append(errorMessage);
        stringBuilder.append("] \n");
        stringBuilder.append("errorBody - [");
        stringBuilder.append(errorBody);
        stringBuilder.append("] \n ");
        stringBuilder.append("headers - [");
        stringBuilder.append(retrofitCall.request().headers().names());
        stringBuilder.append("] \n ");


        analytics.logException$proview_android_sdk_internalReleaseWithoutMinify(
                new ApiException(stringBuilder.toString()));
    }

    /**
     * Fallback for error bodies shaped as an object with an errors list: the first entry becomes a
     * one-entry NetworkError passed to onError. An empty list, or any parse or null-field failure,
     * goes to onFailure with a generic message. response must be non-null, because its code is
     * read for logging.
     */
    public final void handleErrorBody(String errorBody, ResultCallback<T> listener, ApiResult<T> response) {
        if (errorBody == null) {
            Intrinsics.throwParameterIsNullNPE("errorBodyString");
            throw null;
        }

        if (listener == null) {
            Intrinsics.throwParameterIsNullNPE("listener");
            throw null;
        }

        try {
            List<ErrorEntry> errors;
            Gson g = new Gson();
            ErrorResponse errorResponse = g.fromJson(errorBody, ErrorResponse.class);
            errors = errorResponse.getErrors();
            // For example, a first entry with field email and message required produces onError
            // with message required and a single ValidationError(email, required).
            if (!errors.isEmpty()) {
                String field = errors.get(0).getField();
                if (field == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String fieldMessage = errors.get(0).getMessage();
                if (fieldMessage == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ValidationError validationError = new ValidationError(field, fieldMessage);
                logRequestError(callRequest, errorBody, validationError.getMessage() == null ? "" : validationError.getMessage(), response.code());
                List<ValidationError> validationErrors = ViewUtils.singletonList(validationError);
                String message = validationError.getMessage();
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                listener.onError(new NetworkError(null, message, null, 0,
                        validationErrors, null, 45, null));
            } else {
                logRequestError(callRequest, errorBody, "Failed while parsing error json!",
                        response.code());
                listener.onFailure(new Exception("ProView Response error!"));
            }
        } catch (Exception parseFailure) {
            logRequestError(callRequest, errorBody, "Failed while parsing error json!", response.code());
            listener.onFailure(new Exception("ProView Response error!"));
        }
    }

    /**
     * Carries the formatted report from logRequestError; the null check runs after super, and a
     * null payload still ends in an NPE naming payLoad.
     */
    public static final class ApiException extends Exception {
        public ApiException(String payLoad) {
            super(payLoad);
            if (payLoad == null) {
                Intrinsics.throwParameterIsNullNPE("payLoad");
                throw null;
            }
        }
    }
}
