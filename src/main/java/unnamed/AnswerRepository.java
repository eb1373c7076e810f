/*
 * Sends a candidate's answers and answer files to the remote API and keeps a local table of
 * interview-video upload records. Remote calls are wrapped as RxJava singles through
 * CallResponseSource, and the caller's token is passed on as "Bearer " followed by the token. The
 * batch methods saveFiles, postAnswersBatch and deleteFiles send one request per item and fold the
 * results into a single ApiResponse. The local methods go through the optional DAO and skip the
 * query when it is absent. enqueueVideoUpload only stores a PENDING record, and uploadFile is the
 * method that sends such a record.
 */
package unnamed;

import android.app.Application;
import android.webkit.MimeTypeMap;

import com.seltevex.candidate.datasouce.R$string;
import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.PutBulkAnswer;
import com.seltevex.candidate.datasouce.remote.models.appsession.files.AnswerFile;
import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;
import com.seltevex.candidate.datasouce.remote.network.api.executor.GenericReqExecutor;
import com.seltevex.candidate.utils.exception.SeltevexException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import timber.log.Timber;

/**
 * Holds the remote API and an optional DAO, neither of which is replaced after construction. A
 * null DAO makes the local lookups return null instead of querying.
 */
public final class AnswerRepository implements AnswerRepository2 {
    public final CandidateApi remoteApi;
    public final PostInterviewVideoDao localSource;

    public AnswerRepository(PostInterviewVideoDao localSource, CandidateApi remoteApi) {
        this.remoteApi = remoteApi;
        this.localSource = localSource;
    }

    @Override
    public Single<ApiResponse<Answer>> postAnswer(String ascToken, AnswerPayload answer) {
        // No onErrorReturn is applied here, unlike updateAnswer, so any error from the source
        // reaches the subscriber as an error.
        Single<ApiResponse<Answer>> response = Single.create(new CallResponseSource<>(this.remoteApi.postAnswer("Bearer " + ascToken, answer)));
        return response;
    }

    @Override
    public Single<ApiResponse<AnswerModel>> updateAnswer(String ascToken, int answerId, AnswerModel answer) {
        Call<AnswerModel> call = this.remoteApi.updateAnswer("Bearer " + ascToken, answerId, answer);
        // a failed request is turned into an unsuccessful response instead of an error
        Single<ApiResponse<AnswerModel>> response = Single.create(new CallResponseSource<>(call)).onErrorReturn(new Function<Throwable, ApiResponse<AnswerModel>>() {
            @Override
            public ApiResponse<AnswerModel> apply(Throwable o) {
                Throwable error = (Throwable) o;
                Timber.e(error);
                // The Throwable's message, or "" when it has none, becomes the exception message,
                // and the rest of the NetworkError is blank. The data is an AnswerModel whose four
                // fields are all null, so callers must check success before reading data.
                // postAnswersBatch relies on this mapping so that one failed id cannot error its
                // zip.
                SeltevexException.DefaultException exception = toDefaultException(error);
                NetworkError networkError = new NetworkError("", "", "", 0, exception, new ArrayList<>(), null);
                AnswerModel emptyAnswer = new AnswerModel(null, null, null, null);
                return new ApiResponse<>(false, emptyAnswer, networkError);
            }
        });
        return response;
    }

    @Override
    public Flowable<List<PostInterviewVideo>> observePendingUploads() {
        PostInterviewVideoDao dao = this.localSource;
        // Null when no DAO was given; otherwise the DAO's stream of all stored upload records.
        return dao != null ? dao.findAll() : null;
    }

    @Override
    public Flowable<List<PostInterviewVideo>> observeUploadedByIds(List<Integer> answerIds) {
        PostInterviewVideoDao dao = this.localSource;
        // Uploads of the answers in answerIds whose status is not UPLOADED are observed.
        return dao != null ? dao.findByAnswerIdsExcludingStatuses(answerIds, CollectionsKt.listOf(UploadStatus.UPLOADED)) : null;
    }

    @Override
    public Flowable<List<PostInterviewVideo>> observeUploadsByAnswerIds(List<Integer> answerIds) {
        PostInterviewVideoDao dao = this.localSource;
        // Emits the stored uploads for the given answer ids whatever their status, whereas
        // observeUploadedByIds leaves out UPLOADED ones; it is null without a DAO.
        return dao != null ? dao.findByAnswerIds(answerIds) : null;
    }

    @Override
    public Single<ApiResponse<List<AnswerFile>>> fetchAnswerFiles(String ascToken, int answerId) {
        // Reads the file list of one answer. As with postAnswer, errors are passed through rather
        // than mapped to an unsuccessful response.
        Call<List<AnswerFile>> call = this.remoteApi.getAnswerFiles("Bearer " + ascToken, answerId);
        Single<ApiResponse<List<AnswerFile>>> response =
                Single.create(new CallResponseSource<>(call));
        return response;
    }

    @Override
    public List<PostInterviewVideo> getUploadedAnswers() {
        PostInterviewVideoDao dao = this.localSource;
        // Runs the query on the calling thread and returns every stored record whose status is
        // anything but UPLOADED; it is null without a DAO.
        return dao != null ? dao.findNotInStatuses(CollectionsKt.listOf(UploadStatus.UPLOADED)) : null;
    }

    @Override
    public Single<ApiResponse<List<PostFile>>> saveFiles(String ascToken, List<PostFile> files, int answerId) {
        // The combined response is emitted by whichever step raises completedCount to
        // files.size(), either the loop for an already uploaded file or an upload callback on an
        // io thread. Example with files [A UPLOADED, B PENDING]: the loop counts A as 1, and B's
        // callback counts 2 and emits. If B fails, success is false and results holds both A and
        // B, with B set back to PENDING.
        Single<ApiResponse<List<PostFile>>> single = Single.create(new SingleOnSubscribe<ApiResponse<List<PostFile>>>() {
            @Override
            public final void subscribe(SingleEmitter<ApiResponse<List<PostFile>>> parentEmitter) {
                // results lists files in the order they finish, not in input order. The entries
                // are the caller's own PostFile objects, whose status and answerFile are changed
                // in place.
                ArrayList<PostFile> results = new ArrayList<>();
                // number of files that are done, whether uploaded now, before, or failed
                Ref.IntRef completedCount = new Ref.IntRef();
                // set once any file fails, so the combined response reports failure
                Ref.BooleanRef anyFailed = new Ref.BooleanRef();
                int index = 0;
                completedCount.element = 0;
                for (Object item : files) {
                    // Upload sequences are 1-based: the first file in the list is sent with
                    // sequence 1 and the third with sequence 3.
                    int sequence = index + 1;
                    // index turns negative only after int overflow, and this guard turns that case
                    // into an exception.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final PostFile file = (PostFile) item;
                    if (file.status != UploadStatus.UPLOADED) {
                        File content = file.file;
                        // A file that is not yet uploaded must have a file whose extension has a
                        // known MIME type; a null file or unknown type throws out of subscribe.
                        if (content == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(content));
                        if (mimeType == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The part is named "file", carries the file's own name, and is typed with
                        // the MIME type found from the file's extension.
                        RequestBody body = RequestBody.create(MediaType.parse(mimeType), content);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", content.getName(), body);
                        Call<List<AnswerFile>> call = remoteApi.uploadAnswerFile("Bearer " + ascToken, part, answerId, sequence);
                        // Each upload is subscribed here on the io scheduler and runs on its own,
                        // so the loop does not wait for it. Its callbacks may run at the same time
                        // as each other and as the loop.
                        Single.create(new CallResponseSource<>(call)).subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<ApiResponse<List<AnswerFile>>>() {
                                    @Override
                                    public void accept(ApiResponse<List<AnswerFile>> response) {
                                        // Every access to completedCount, anyFailed and results
                                        // holds the lock on results, so a count and its size check
                                        // cannot interleave with another callback or with the
                                        // loop.
                                        synchronized (results) {
                                        completedCount.element++;
                                        if (response.success) {
                                            file.status = UploadStatus.UPLOADED;
                                            // Only the first AnswerFile in the server's list is
                                            // kept on the file.
                                            file.answerFile = response.data.get(0);
                                            results.add(file);
                                            // The result reports success only if no file failed;
                                            // a failed file also keeps its PENDING status.
                                            if (completedCount.element == files.size()) {
                                                ApiResponse<List<PostFile>> result = new ApiResponse<>(!anyFailed.element, results, null);
                                                parentEmitter.onSuccess(result);
                                            }
                                        } else {
                                            file.status = UploadStatus.PENDING;
                                            anyFailed.element = true;
                                            results.add(file);
                                            if (completedCount.element == files.size()) {
                                                ApiResponse<List<PostFile>> result = new ApiResponse<>(false, results, null);
                                                parentEmitter.onSuccess(result);
                                            }
                                        }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable o) {
                                        Throwable error = o;
                                        synchronized (results) {
                                        completedCount.element++;
                                        // A call that errors is handled like an unsuccessful
                                        // response: the file goes back to PENDING and the combined
                                        // result reports failure.
                                        file.status = UploadStatus.PENDING;
                                        anyFailed.element = true;
                                        results.add(file);
                                        if (completedCount.element == files.size()) {
                                            ApiResponse<List<PostFile>> result = new ApiResponse<>(false, results, null);
                                            parentEmitter.onSuccess(result);
                                        }
                                        }
                                    }
                                });
                    } else {
                        // If this already UPLOADED file is the last one to count, the loop emits
                        // the combined response itself. An empty list never emits, so the single
                        // does not complete.
                        synchronized (results) {
                            completedCount.element++;
                            results.add(file);
                            if (completedCount.element == files.size()) {
                                parentEmitter.onSuccess(new ApiResponse<>(!anyFailed.element, results, null));
                            }
                        }
                    }
                    index = sequence;
                }
            }
        });
        return single;
    }

    @Override
    public boolean tryInsertUpload(PostInterviewVideo upload) {
        Integer updatedRows;
        boolean updated;
        try {
            PostInterviewVideoDao dao = this.localSource;
            // update's return value is read as the number of rows changed; null from a
            // missing DAO counts as zero.
            updatedRows = dao != null ? dao.update(upload) : null;
        } catch (Exception exception) {
            Timber.e(exception);
            updated = false;
            return updated;
        }

        // The result is true only when at least one row changed. Example: update returning 1 gives
        // true, while 0, null, or an exception from the DAO gives false.
        if ((updatedRows != null ? updatedRows : 0) > 0) {
            updated = true;
        } else {
            updated = false;
        }

        return updated;
    }

    @Override
    public void deleteUpload(PostInterviewVideo upload) {
        PostInterviewVideoDao dao = this.localSource;
        if (dao != null) {
            // Without a DAO the delete is skipped without any signal to the caller.
            dao.delete(upload);
        }

    }

    @Override
    public Pair<Unit, NetworkError> uploadFile(PostInterviewVideo answerUpload) {
        Pair<Unit, NetworkError> result;
        try {
            // The record supplies the path, content type, token, answer id and sequence. These
            // fill the file part and the "sequence" form field; for example, sequenceId 2 is sent
            // as the text "2".
            File file = new File(answerUpload.filePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse(answerUpload.contentType), file);
            MultipartBody.Part part1 = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            MultipartBody.Part part2 = MultipartBody.Part.createFormData("sequence", String.valueOf(answerUpload.sequenceId));
            Call<Unit> call = this.remoteApi.uploadAnswerAttachment("Bearer " + answerUpload.authToken, answerUpload.answerId, part1, part2);
            // The call runs synchronously on the calling thread. Any exception, including a bad
            // path or content type, becomes a Pair holding only a NetworkError.
            result = new GenericReqExecutor<>(call).execute();
        } catch (Exception e) {
            Timber.e(e);
            // The message of the exception, or "" when it has none, is carried inside the
            // NetworkError, and the Unit side stays null.
            result = new Pair<>(
                    null,
                    new NetworkError("", "", "", 0, toDefaultException(e), new ArrayList<>(), null)
            );
        }

        return result;
    }

    @Override
    public Single<ApiResponse<AppState>> putBulkAnswers(final String ascToken, final PutBulkAnswer answer) {
        // The whole PutBulkAnswer goes in one request, and errors are passed through unmapped.
        Single<ApiResponse<AppState>> response = Single.create(new CallResponseSource<>(this.remoteApi.submitBulkAnswers("Bearer " + ascToken, answer)));
        return response;
    }

    @Override
    public Single<ApiResponse<List<AnswerModel>>> postAnswersBatch(String ascToken, List<Integer> answerIds) {
        // Sends one updateAnswer request per id and folds the results into a single response. If
        // all succeed, the response holds the AnswerModels in id order. If any fails, success is
        // false with an empty list and a message from msg_failed_to_upload_answer. Example: ids
        // [5, 7] where 7 fails yield (false, [], error).
        Single<ApiResponse<List<AnswerModel>>> single = Single.create(new SingleOnSubscribe<ApiResponse<List<AnswerModel>>>() {
            @Override
            public final void subscribe(SingleEmitter<ApiResponse<List<AnswerModel>>> emitter) {
                try {
                    ArrayList<Single<ApiResponse<AnswerModel>>> requests = new ArrayList<>();
                    Iterator iterator = answerIds.iterator();
                    while (iterator.hasNext()) {
                        // Each element of answerIds is read as a Number and narrowed to its int
                        // value.
                        int answerId = ((Number) iterator.next()).intValue();
                        // Every id gets a result request with the same fixed fourth field, 3000.
                        // updateAnswer never fails, so each source always succeeds.
                        requests.add(updateAnswer(ascToken, answerId,
                                new AnswerModel(Integer.valueOf(answerId), null, null, Integer.valueOf(3000))));
                    }
                    // emits one combined response once every answer request has finished
                    Function<Object[], Unit> zipper = new Function<Object[], Unit>() {
                        @Override
                        public Unit apply(Object[] o) {
                            Object[] results = o;
                            try {
                                // Only ApiResponse entries are kept; every element zip passes here
                                // is one, so the filter does not change the count.
                                ArrayList responses = new ArrayList<>();
                                for (Object result : results) {
                                    if (result instanceof ApiResponse) {
                                        responses.add(result);
                                    }
                                }
                                boolean anyFailed = false;
                                if (!responses.isEmpty()) {
                                    Iterator responseIterator = responses.iterator();

                                    while (responseIterator.hasNext()) {
                                        if (!((ApiResponse) responseIterator.next()).success) {
                                            anyFailed = true;
                                            break;
                                        }
                                    }
                                }
                                if (anyFailed) {
                                    NetworkError error = new NetworkError("", "", "", 0, toDefaultException(R$string.msg_failed_to_upload_answer), new ArrayList<>(), null);
                                    emitter.onSuccess(new ApiResponse<>(false, CollectionsKt.<AnswerModel>emptyList(), error));
                                } else {
                                    // collectionSizeOrDefault presizes the list to the number of
                                    // responses.
                                    ArrayList<AnswerModel> answers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
                                    for (ApiResponse response : (ArrayList<ApiResponse>) responses) {
                                        answers.add((AnswerModel) response.data);
                                    }
                                    emitter.onSuccess(new ApiResponse<>(true, answers, null));
                                }
                            } catch (Exception error) {
                                Timber.e(error);
                                // tryOnError returns false when the emitter is already finished or
                                // disposed. The error then goes to the global RxJavaPlugins
                                // handler instead of being lost; the same pattern recurs below.
                                if (!emitter.tryOnError(error)) {
                                    RxJavaPlugins.onError(error);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    ObjectHelper.requireNonNull(zipper, "zipper is null");
                    ObjectHelper.requireNonNull(requests, "sources is null");
                    // zip passes the results in source order, which is the order of answerIds.
                    // With an empty id list zip has no sources; RxJava 2 then signals
                    // NoSuchElementException, which the error consumer forwards to the emitter.
                    Single.zip(requests, zipper).subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit o) {
                            // the result is already emitted by the zipper
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable o) {
                            Throwable error = o;
                            Timber.e(error);
                            if (!emitter.tryOnError(error)) {
                                RxJavaPlugins.onError(error);
                            }
                        }
                    });

                } catch (Exception exception) {
                    Timber.e(exception);
                    if (!emitter.tryOnError(exception)) {
                        RxJavaPlugins.onError(exception);
                    }
                }
            }
        });
        return single;
    }

    @Override
    public Single<ApiResponse<List<PostFile>>> deleteFiles(String ascToken, final List<PostFile> files) {
        Single<ApiResponse<List<PostFile>>> single = Single.create(new SingleOnSubscribe<ApiResponse<List<PostFile>>>() {
            @Override
            public final void subscribe(SingleEmitter<ApiResponse<List<PostFile>>> emitter) {
                // An empty list completes at once with success and no files, without calling the
                // API.
                if (files.isEmpty()) {
                    ApiResponse<List<PostFile>> response = new ApiResponse<>(true, CollectionsKt.<PostFile>emptyList(), null);
                    emitter.onSuccess(response);
                } else {
                    List<PostFile> list = files;
                    ObjectHelper.requireNonNull(list, "source is null");
                    // deletes every file concurrently and collects the results into one list
                    Observable<ApiResponse<PostFile>> uploads = Observable.fromIterable(list).flatMap(new Function<PostFile, Observable<ApiResponse<PostFile>>>() {
                        @Override
                        public Observable<ApiResponse<PostFile>> apply(PostFile o) {
                            PostFile postFile = o;
                            // Each PostFile gets its own single built from PostFileUploadSingle
                            // with this repository and the token. flatMap subscribes to all of
                            // them with no concurrency limit and does not delay errors, so the
                            // first error ends the whole stream.
                            Single<ApiResponse<PostFile>> upload = Single.create(new PostFileUploadSingle(AnswerRepository.this, ascToken, postFile));
                            return upload.toObservable();
                        }
                    }, false, Integer.MAX_VALUE);
                    ObjectHelper.verifyPositive(16, "capacityHint");
                    // toList gathers responses in completion order, so their order need not match
                    // the order of files; 16 is only an initial capacity.
                    Single<List<ApiResponse<PostFile>>> collected = uploads.toList(16);
                    Consumer<List<ApiResponse<PostFile>>> onSuccess = new Consumer<List<ApiResponse<PostFile>>>() {
                        @Override
                        public void accept(List<ApiResponse<PostFile>> o) {
                            // A call that fails to run errors the whole stream, so reaching here
                            // means every file's single emitted; refused deletions come back
                            // with their status unchanged.
                            Iterable<ApiResponse<PostFile>> responses = o;
                            ArrayList<PostFile> uploadedFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
                            for (ApiResponse<PostFile> response : responses) {
                                uploadedFiles.add(response.data);
                            }
                            // success is true whatever each file's outcome, so callers read each
                            // returned PostFile for its own state.
                            ApiResponse<List<PostFile>> result = new ApiResponse<>(true, uploadedFiles, null);
                            emitter.onSuccess(result);
                        }
                    };
                    ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
                    Single<List<ApiResponse<PostFile>>> withSuccess = collected.doOnSuccess(onSuccess);
                    Consumer<Throwable> onError = new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable o) {
                            Throwable error = o;
                            if (!emitter.tryOnError(error)) {
                                RxJavaPlugins.onError(error);
                            }
                        }
                    };
                    ObjectHelper.requireNonNull(onError, "onError is null");
                    // The emitter is driven by the doOnSuccess and doOnError side effects, so the
                    // final subscriber itself does nothing on success.
                    withSuccess.doOnError(onError).subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
                }
            }
        });
        return single;
    }

    @Override
    public Observable<UploadProgress> enqueueVideoUpload(final String authToken, final int answerId, final int sequence, final String filePath) {
        Observable<UploadProgress> observable = Observable.create(new ObservableOnSubscribe<UploadProgress>() {
            @Override
            public final void subscribe(ObservableEmitter<UploadProgress> e) {
                try {
                    // Progress items use three flags in a fixed pattern. The first item is (true,
                    // false, false), a file that cannot be used or stored gives (false, true,
                    // false), and a stored record gives (false, false, true).
                    UploadProgress started = new UploadProgress(answerId, sequence, 0, true, false, false);
                    ObservableEmitter<UploadProgress> emitter = e;
                    emitter.onNext(started);
                    File file = new File(filePath);
                    // The path must name an existing, readable regular file. Otherwise one failure
                    // item follows and the stream completes without storing anything.
                    if (!file.exists() || !file.isFile() || !file.canRead()) {
                        emitter.onNext(new UploadProgress(answerId, sequence, sequence, false, true, false));
                        emitter.onComplete();
                        return;
                    }

                    // Only one FileSequence is built, so exactly one record is created for the
                    // given path and sequence.
                    List<FileSequence> fileSequences = CollectionsKt.listOf(new FileSequence(filePath, sequence));
                    ArrayList<PostInterviewVideo> uploads = new ArrayList<>();
                    for (FileSequence fileSequence : fileSequences) {
                        String path = fileSequence.filePath;
                        if (path != null) {
                            PostInterviewVideo upload = new PostInterviewVideo();
                            upload.setAuthToken(authToken);
                            // The content type is fixed to video/mp4 whatever the file's
                            // extension.
                            upload.setContentType("video/mp4");
                            upload.setFilePath(path);
                            upload.answerId = answerId;
                            upload.sequenceId = fileSequence.sequence;
                            upload.setUploadStatus(UploadStatus.PENDING);
                            uploads.add(upload);
                        }
                    }

                    // the uploads are stored locally and sent later
                    for (PostInterviewVideo upload : uploads) {
                        PostInterviewVideoDao dao = localSource;
                        if (dao != null) {
                            dao.insert(upload);
                            continue;
                        }
                        // Without a DAO this failure item and onComplete are sent. Once the
                        // emitter has completed, it ignores the later final item and the second
                        // onComplete.
                        emitter.onNext(new UploadProgress(answerId, sequence, sequence, false, true, false));
                        emitter.onComplete();
                    }

                    // The final item carries the last sequence, which here is the sequence
                    // argument itself; for example, sequence 2 gives 2.
                    emitter.onNext(new UploadProgress(answerId, sequence, CollectionsKt.last(fileSequences).sequence, false, false, true));
                    emitter.onComplete();
                } catch (Exception exception) {
                    // Exceptions from building the File or from the DAO end the stream with an
                    // error.
                    if (!e.tryOnError(exception)) {
                        RxJavaPlugins.onError(exception);
                    }
                }
            }
        });
        return observable;
    }

    /**
     * The error as a DefaultException that keeps its message.
     */
    private static SeltevexException.DefaultException toDefaultException(Throwable error) {
        // A null message becomes "" so the exception always gets a non-null message, and the
        // original error is kept as the cause of a wrapping Exception.
        String message = error.getMessage();
        return new SeltevexException.DefaultException(message != null ? message : "", new Exception(error));
    }

    /**
     * A DefaultException whose message is the text of the string resource errorRes.
     */
    private static SeltevexException.DefaultException toDefaultException(int errorRes) {
        // Depends on DataResourceModule.instance already holding the Application, since the
        // message text is read from its resources; errorRes is also stored on the exception.
        Application application = DataResourceModule.instance.application;
        return new SeltevexException.DefaultException(application.getString(errorRes), new Exception(), errorRes);
    }
}
