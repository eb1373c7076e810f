package unnamed;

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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each method prefixes the raw token with "Bearer " before a remote call. Local-store methods fall
 * back to null or no-op when localSource is null.
 */
public final class AnswerRepository implements AnswerDataSource {
    public final AnswerApi remoteApi;
    public final AnswerUploadDao localSource;

    public AnswerRepository(AnswerUploadDao localSource, AnswerApi remoteApi) {
        this.remoteApi = remoteApi;
        this.localSource = localSource;
    }

    @Override
    public bh4<ApiResponse<Answer>> postAnswer(String ascToken, AnswerPayload answer) {
        bh4<ApiResponse<Answer>> response = new GenericNetworkResponseSingle<>(this.remoteApi.postAnswer("Bearer " + ascToken, answer), vp4.a(Answer.class));
        return response;
    }

    @Override
    public bh4<ApiResponse<AnswerResponse>> postAnswerResult(String ascToken, int answerId, AnswerResponse answer) {
        // The error handler runs only when the request itself throws. The single then succeeds
        // with success=false, so subscribers never see an error signal.
        y35 call = this.remoteApi.postAnswerResult("Bearer " + ascToken, answerId, answer);
        // a failed request is turned into an unsuccessful response instead of an error
        bh4 response = new GenericNetworkResponseSingle<>(call, vp4.a(AnswerResponse.class)).e(new sh4() {
            @Override
            public Object apply(Object o) {
                Throwable error = (Throwable) o;
                b65.d.e(error);
                // The throwable is logged first, then wrapped as the NetworkError's exception, so
                // the caller still gets the cause.
                SeltevexException.DefaultException exception = am3.l2(error, 0, 1);
                NetworkError networkError = new NetworkError(null, null, null, 0, exception, null, null, 111, null);
                AnswerResponse emptyAnswer = new AnswerResponse(null, null, null, null, 15);
                return new ApiResponse<>(false, emptyAnswer, null, networkError, 4);
            }
        });
        return response;
    }

    @Override
    public og4<List<AnswerUpload>> observePendingUploads() {
        AnswerUploadDao dao = this.localSource;
        return dao != null ? dao.observePendingUploads() : null;
    }

    @Override
    public og4<List<AnswerUpload>> observeUploadedByIds(List<Integer> answerIds) {
        AnswerUploadDao dao = this.localSource;
        // Only uploads whose status is UPLOADED and whose answer id is in answerIds are observed.
        return dao != null ? dao.observeUploadedByIds(answerIds, am3.O0(UploadStatus.UPLOADED)) : null;
    }

    @Override
    public og4<List<AnswerUpload>> observeUploadsByAnswerIds(List<Integer> answerIds) {
        AnswerUploadDao dao = this.localSource;
        return dao != null ? dao.observeByAnswerIds(answerIds) : null;
    }

    @Override
    public bh4<ApiResponse<List<AnswerFile>>> fetchAnswerFiles(String ascToken, int answerId) {
        y35 call = this.remoteApi.fetchAnswerFiles("Bearer " + ascToken, answerId);
        cn4 emptyList = cn4.d;
        bh4<ApiResponse<List<AnswerFile>>> response =
                new GenericNetworkResponseSingle<>(call, emptyList);
        return response;
    }

    @Override
    public List<AnswerUpload> getUploadedAnswers() {
        AnswerUploadDao dao = this.localSource;
        return dao != null ? dao.getUploadsWithStatus(am3.O0(UploadStatus.UPLOADED)) : null;
    }

    @Override
    public bh4<ApiResponse<List<PostFile>>> uploadAnswerFiles(String ascToken, List<PostFile> files, int answerId) {
        bh4 single = bh4.c(new eh4() {
            @Override
            public final void subscribe(ch4 parentEmitter) {
                // results and completedCount are shared by all the per-file callbacks. The single
                // emits once, when the count reaches files.size().
                ArrayList results = new ArrayList<>();
                // number of files that are done, whether uploaded now, before, or failed
                sp4 completedCount = new sp4();
                int index = 0;
                completedCount.d = 0;
                for (Object item : files) {
                    // Sequence numbers are 1-based: the first file is sent with sequence 1, the
                    // third with 3.
                    int sequence = index + 1;
                    if (index < 0) {
                        am3.R1();
                        throw null;
                    }
                    final PostFile file = (PostFile) item;
                    // Files already marked UPLOADED are not resent. They count as complete
                    // straight away and keep their existing answerFile.
                    if (file.uploadStatus != UploadStatus.UPLOADED) {
                        File content = file.file;
                        // A file that is not yet uploaded must have both file and mimeType set; a
                        // null in either throws out of subscribe.
                        if (content == null) {
                            Intrinsics.h();
                            throw null;
                        }
                        String mimeType = file.mimeType;
                        if (mimeType == null) {
                            Intrinsics.h();
                            throw null;
                        }
                        RequestBody body = RequestBody.Companion_2.create(content, MediaType.Companion.parse(mimeType));
                        MultipartBody.Part part = MultipartBody.Part.Companion_2.createFormData("file", content.getName(), body);
                        y35 call = remoteApi.uploadAnswerFile(h8.w("Bearer ", ascToken), part, answerId, sequence);
                        cn4 emptyList = cn4.d;
                        // Each upload is subscribed on its own scheduler, so callbacks can finish
                        // in any order. The order of results follows completion, not the input
                        // list.
                        new GenericNetworkResponseSingle<>(call, emptyList).h(im4.c)
                                .f(new rh4() {
                                    @Override
                                    public void accept(Object o) {
                                        ApiResponse response = (ApiResponse) o;
                                        // The counter is bumped before the size check, so only the
                                        // callback that finishes last emits the combined response.
                                        completedCount.d++;
                                        if (response.success) {
                                            file.uploadStatus = UploadStatus.UPLOADED;
                                            // On success, the first element of the returned list
                                            // becomes the file's answerFile. An empty success list
                                            // would throw here.
                                            file.answerFile = (AnswerFile) ((List) response.data).get(0);
                                            results.add(file);
                                            // The result reports success=true only if this last
                                            // callback succeeded. An earlier failure is visible
                                            // only through each file's PENDING status.
                                            if (completedCount.d == files.size()) {
                                                ApiResponse result = new ApiResponse<>(true, results, null, null, 12);
                                                ((nk4.a) parentEmitter).a(result);
                                            }
                                        } else {
                                            // Failed files go back to PENDING and still count as
                                            // done, so one failure does not keep the single from
                                            // emitting.
                                            file.uploadStatus = UploadStatus.PENDING;
                                            results.add(file);
                                            if (completedCount.d == files.size()) {
                                                ApiResponse result = new ApiResponse<>(false, results, null, null, 12);
                                                ((nk4.a) parentEmitter).a(result);
                                            }
                                        }
                                    }
                                }, new rh4() {
                                    @Override
                                    public void accept(Object o) {
                                        Throwable error = (Throwable) o;
                                        completedCount.d++;
                                        file.uploadStatus = UploadStatus.PENDING;
                                        results.add(file);
                                        if (completedCount.d == files.size()) {
                                            ApiResponse result = new ApiResponse<>(false, results, null, null, 12);
                                            ((nk4.a) parentEmitter).a(result);
                                        }
                                    }
                                });
                    } else {
                        // If every file is already UPLOADED, no callback runs and the loop never
                        // emits, so the single does not complete. The same holds for an empty
                        // list.
                        completedCount.d++;
                        results.add(file);
                    }
                    index = sequence;
                }
            }
        });
        return single;
    }

    @Override
    public boolean tryInsertUpload(AnswerUpload upload) {
        Integer updatedRows;
        boolean updated;
        try {
            AnswerUploadDao dao = this.localSource;
            // updateUpload's return value is read as the number of rows changed; null from a
            // missing DAO counts as zero.
            updatedRows = dao != null ? dao.updateUpload(upload) : null;
        } catch (Exception exception) {
            b65.d.e(exception);
            // A DAO exception is logged and reported as false instead of being thrown to the
            // caller.
            updated = false;
            return updated;
        }

        // True only when at least one stored row was updated. Nothing is inserted when no row
        // matches.
        if ((updatedRows != null ? updatedRows : 0) > 0) {
            updated = true;
        } else {
            updated = false;
        }

        return updated;
    }

    @Override
    public void deleteUpload(AnswerUpload upload) {
        AnswerUploadDao dao = this.localSource;
        if (dao != null) {
            dao.deleteUpload(upload);
        }

    }

    @Override
    public pm4<tm4, NetworkError> uploadFile(AnswerUpload answerUpload) {
        pm4 result;
        try {
            File file = new File(answerUpload.filePath);
            RequestBody requestBody = RequestBody.Companion_2.create(file, MediaType.Companion.parse(answerUpload.contentType));
            MultipartBody.Part part1 = MultipartBody.Part.Companion_2.createFormData("file", file.getName(), requestBody);
            // The sequence is sent as its own multipart form field, after the file part.
            MultipartBody.Part part2 = MultipartBody.Part.Companion_2.createFormData("sequence", String.valueOf(answerUpload.sequence));
            y35 call = this.remoteApi.uploadFile("Bearer " + answerUpload.authToken, answerUpload.answerId, part1, part2);
            // The call runs synchronously on the calling thread. Any exception, including a bad
            // path or content type, becomes a pm4 holding only a NetworkError.
            result = new GenericReqExecutor<>(call).execute();
        } catch (Exception e) {
            b65.d.e(e);
            result = new pm4<>(
                    null,
                    new NetworkError(null, null, null, 0, am3.l2(e, 0, 1), null, null, 111, null)
            );
        }

        return result;
    }

    @Override
    public bh4<ApiResponse<AppState>> putBulkAnswers(final String ascToken, final PutBulkAnswer answer) {
        bh4<ApiResponse<AppState>> response = new GenericNetworkResponseSingle<>(this.remoteApi.putBulkAnswers("Bearer " + ascToken, answer), vp4.a(AppState.class));
        return response;
    }

    @Override
    public bh4<ApiResponse<List<AnswerResponse>>> postAnswersBatch(String ascToken, List<Integer> answerIds) {
        bh4 single = bh4.c(new eh4() {
            @Override
            public final void subscribe(ch4 emitter) {
                try {
                    ArrayList requests = new ArrayList<>();
                    Iterator iterator = answerIds.iterator();
                    while (iterator.hasNext()) {
                        int answerId = ((Number) iterator.next()).intValue();
                        // Every id gets a result request with the same fixed fourth field, 3000.
                        // postAnswerResult never fails, so each source always succeeds.
                        requests.add(postAnswerResult(ascToken, answerId,
                                new AnswerResponse(Integer.valueOf(answerId), null, null, Integer.valueOf(3000), 6)));
                    }
                    // emits one combined response once every answer request has finished
                    sh4 zipper = new sh4() {
                        @Override
                        public Object apply(Object o) {
                            Object[] results = (Object[]) o;
                            try {
                                ArrayList responses = new ArrayList<>();
                                for (Object result : results) {
                                    // Only ApiResponse elements are kept; anything else in the
                                    // zipped array is dropped.
                                    if (result instanceof ApiResponse) {
                                        responses.add(result);
                                    }
                                }
                                boolean anyFailed = false;
                                // An empty response list counts as success and yields an empty
                                // answer list.
                                if (!responses.isEmpty()) {
                                    Iterator responseIterator = responses.iterator();

                                    while (responseIterator.hasNext()) {
                                        if (!((ApiResponse) responseIterator.next()).success) {
                                            anyFailed = true;
                                            break;
                                        }
                                    }
                                }
                                // A single failed answer discards all the others' data and reports
                                // one generic upload-failure message.
                                if (anyFailed) {
                                    NetworkError error = new NetworkError(null, null, null, 0, am3.k2(R$string.msg_failed_to_upload_answer), null, null, 111, null);
                                    ((nk4.a) emitter).a(new ApiResponse<>(false, cn4.d, null, error, 4));
                                } else {
                                    ArrayList answers = new ArrayList<>(am3.B(responses, 10));
                                    for (ApiResponse response : (ArrayList<ApiResponse>) responses) {
                                        answers.add((AnswerResponse) response.data);
                                    }
                                    ((nk4.a) emitter).a(new ApiResponse<>(true, answers, null, null, 12));
                                }
                            } catch (Exception error) {
                                b65.d.e(error);
                                // If the emitter has already been disposed and refuses the error,
                                // it is passed to the global handler rather than lost.
                                if (!((nk4.a) emitter).b(error)) {
                                    am3.e1(error);
                                }
                            }
                            // The zipper signals through the emitter itself, so its return value
                            // is only a placeholder.
                            return tm4.a;
                        }
                    };
                    // These null checks follow the library's convention before the zip operator is
                    // built.
                    ci4.a(zipper, "zipper is null");
                    ci4.a(requests, "sources is null");
                    new xk4<>(requests, zipper).f(new rh4() {
                        @Override
                        public void accept(Object o) {
                            // the result is already emitted by the zipper
                        }
                    }, new rh4() {
                        @Override
                        public void accept(Object o) {
                            Throwable error = (Throwable) o;
                            b65.d.e(error);
                            if (!((nk4.a) emitter).b(error)) {
                                am3.e1(error);
                            }
                        }
                    });

                } catch (Exception exception) {
                    b65.d.e(exception);
                    if (!((nk4.a) emitter).b(exception)) {
                        am3.e1(exception);
                    }
                }
            }
        });
        return single;
    }

    @Override
    public bh4<ApiResponse<List<PostFile>>> uploadPostFiles(String ascToken, final List<PostFile> files) {
        bh4 single = bh4.c(new eh4() {
            @Override
            public final void subscribe(ch4 emitter) {
                // An empty list succeeds at once with an empty list, because a zip or collect over
                // no sources would emit nothing useful.
                if (files.isEmpty()) {
                    cn4 emptyList = cn4.d;
                    ApiResponse response = new ApiResponse<>(true, emptyList, null, null, 12);
                    ((nk4.a) emitter).a(response);
                } else {
                    List list = files;
                    ci4.a(list, "source is null");
                    // uploads every file concurrently and collects the results into one list
                    vg4 uploads = new yj4<>(list).g(new sh4() {
                        @Override
                        public Object apply(Object o) {
                            PostFile postFile = (PostFile) o;
                            bh4 upload = bh4.c(new PostFileUploadSingle<>(AnswerRepository.this, ascToken, postFile));
                            // Singles that already hold a value are unwrapped directly; the rest
                            // are adapted into observables.
                            return upload instanceof ei4 ? ((ei4) upload).a() : new vk4<>(upload);
                        }
                    }, false, Integer.MAX_VALUE);
                    ci4.b(16, "capacityHint");
                    // The collected list starts with capacity 16, which is a hint, not a limit.
                    lk4 collected = new lk4<>(uploads, 16);
                    rh4 onSuccess = new rh4() {
                        @Override
                        public void accept(Object o) {
                            // Any failed upload errors the whole stream, so reaching here means
                            // every file's single succeeded.
                            Iterable responses = (List) o;
                            ArrayList uploadedFiles = new ArrayList<>(am3.B(responses, 10));
                            for (ApiResponse response : (Iterable<ApiResponse>) responses) {
                                uploadedFiles.add((PostFile) response.data);
                            }
                            ApiResponse result = new ApiResponse<>(true, uploadedFiles, null, null, 12);
                            ((nk4.a) emitter).a(result);
                        }
                    };
                    ci4.a(onSuccess, "onSuccess is null");
                    pk4 withSuccess = new pk4<>(collected, onSuccess);
                    rh4 onError = new rh4() {
                        @Override
                        public void accept(Object o) {
                            Throwable error = (Throwable) o;
                            if (!((nk4.a) emitter).b(error)) {
                                am3.e1(error);
                            }
                        }
                    };
                    ci4.a(onError, "onError is null");
                    new ok4<>(withSuccess, onError).f(bi4.d, bi4.e);
                }
            }
        });
        return single;
    }

    @Override
    public vg4<UploadProgress> enqueueVideoUpload(final String authToken, final int answerId, final int sequence, final String filePath) {
        vg4 observable = vg4.e(new xg4() {
            @Override
            public final void subscribe(wg4 e) {
                try {
                    // A "started" progress event is always emitted first, before the file is
                    // checked.
                    UploadProgress started = new UploadProgress(answerId, sequence, 0, true, false, false, null, 116);
                    pj4.a emitter = (pj4.a) e;
                    emitter.b(started);
                    File file = new File(filePath);
                    // A missing, non-regular or unreadable file emits a failure event and
                    // completes without storing anything.
                    if (!file.exists() || !file.isFile() || !file.canRead()) {
                        emitter.b(new UploadProgress(answerId, sequence, sequence, false, true, false, null, 104));
                        emitter.c();
                        return;
                    }

                    // The list holds exactly one FileSequence, for the given path and sequence.
                    List fileSequences = am3.O0(new FileSequence(filePath, sequence));
                    ArrayList uploads = new ArrayList<>();
                    for (FileSequence fileSequence : (List<FileSequence>) fileSequences) {
                        String path = fileSequence.filePath;
                        if (path != null) {
                            // Stored uploads keep the auth token, so later uploads reuse it. They
                            // are always recorded as video/mp4 and PENDING.
                            uploads.add(new AnswerUpload(authToken, "video/mp4", path, null, answerId, fileSequence.sequence, UploadStatus.PENDING, 8));
                        }
                    }

                    // the uploads are stored locally and sent later
                    for (AnswerUpload upload : (ArrayList<AnswerUpload>) uploads) {
                        AnswerUploadDao dao = localSource;
                        if (dao != null) {
                            dao.insertUpload(upload);
                            continue;
                        }
                        // Without a DAO, a failure event and completion are emitted. The loop does
                        // not stop, so the final success event below still follows.
                        emitter.b(new UploadProgress(answerId, sequence, sequence, false, true, false, null, 104));
                        emitter.c();
                    }

                    // The success event carries the sequence of the last (and only) FileSequence.
                    // It means stored locally, not sent.
                    emitter.b(new UploadProgress(answerId, sequence, ((FileSequence) ym4.m(fileSequences)).sequence, false, false, true, null, 88));
                    emitter.c();
                } catch (Exception exception) {
                    if (!((pj4.a) e).d(exception)) {
                        am3.e1(exception);
                    }
                }
            }
        });
        return observable;
    }

}
