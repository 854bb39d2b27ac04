/*
 * Uploads one or more images as the user's head picture, then records the returned path on the
 * server. uploadHeadFiles turns the file paths into a multipart map, and on success it starts
 * uploadHeadPath with the server's string and tells the view. uploadHeadPath reports only by
 * toast.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.contract.SettingPersonContract;
import com.peltavan.auction.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SettingPersonPresenter extends RxPresenter<SettingPersonContract.View> implements SettingPersonContract.Presenter {

    @Inject
    public SettingPersonPresenter() {
    }

    @Override
    public void uploadHeadFiles(String... filePath) {
        // Sized to the number of paths; with no paths the map stays empty and the upload request
        // is still sent.
        Map<String, RequestBody> pramsmap = new HashMap<>(filePath.length);
        for (int i = 0; i < filePath.length; i++) {
            // Each key wraps the full path in a filename fragment after the word file, e.g.
            // /sdcard/a.jpg gives file"; filename="/sdcard/a.jpg; the same path given twice keeps
            // one entry.
            pramsmap.put("file\"; filename=\"" + filePath[i], RxHelper.putImage(filePath[i]));
        }

        RetrofitHelper.getHttpApis().uploadHeadFiles(pramsmap)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.uploadHeadFilesFail(error.getMessage());
                    }

                    @Override
                    protected void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(String string) {
                        // The path update starts before the view is told, so both run from the
                        // same upload result.
                        uploadHeadPath(string);
                        mView.uploadHeadFilesSuccess(string);
                    }
                });
    }

    /**
     * Uses the inherited toSubscribe rather than the compose chain, and reports through ToastUtil,
     * never through mView.
     */
    public void uploadHeadPath(String path){
        toSubscribe(RetrofitHelper.getHttpApis().updatHeadPath(path), new HttpObserver<Object>() {
            @Override
            protected void onError(ErrorBean error) {
                ToastUtil.showToast(error.getMessage());
            }

            @Override
            protected void onCompleted() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                ToastUtil.showToast("上传成功");
            }
        });
    }
}
