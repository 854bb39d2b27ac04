/*
 * Shared RxJava plumbing for requests: a transformer that unwraps the server envelope and sets the
 * threads, and a helper that builds an image upload body.
 */
package com.peltavan.auction.http;

import com.peltavan.auction.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request helpers: thread switching, envelope check and upload bodies.
 */
public class RxHelper {

    /**
     * Runs the request on io, answers on the main thread, and unwraps the envelope: code 0 emits
     * data (nothing when data is null), any other code fails with ApiException.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> transformer() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                return upstream.flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseResponse<T> response) {
                        // Any non-zero code fails the stream with no item emitted. For example,
                        // code 401 with message m reaches onError as ApiException(401, m).
                        if (response.getCode() != 0) {
                            return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                        }
                        // A successful envelope with null data completes without calling onNext,
                        // so a caller that needs a success callback must handle onComplete.
                        return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Body of the image file at filePath, for a multipart upload.
     */
    public static RequestBody putImage(String filePath) {
        // The file is read when the body is written during the upload, not here, so a missing file
        // fails the request at that point. A null filePath throws NullPointerException from File
        // right away.
        return RequestBody.create(MediaType.parse("image/*"), new File(filePath));
    }
}
