/*
 * Handles posting an appraisal. uploadImageFiles sends local image files as one part map and
 * returns the server's string result to uploadImageFilesSuccess. appraise submits an order id, a
 * picture string and text, and passes the award from the returned TheSunBean to appraiseSuccess.
 * Each failure reports only the error message to the matching view method.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.TheSunBean;
import com.peltavan.auction.ui.my.contract.AppraiseContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AppraisePresenter extends RxPresenter<AppraiseContract.View> implements AppraiseContract.Presenter {
    @Inject
    public AppraisePresenter() {
    }


    @Override
    public void uploadImageFiles(String... filePath) {
        // Sized to the number of paths. Zero paths still send a request with an empty map, and a
        // repeated path overwrites its earlier entry, so that file goes once.
        Map<String, RequestBody> map = new HashMap<>(filePath.length);
        // Each key embeds the path after the part name. For the path /sdcard/a.jpg the key is
        // file"; filename="/sdcard/a.jpg, and the value is the body built by RxHelper.putImage.
        for (int i = 0; i < filePath.length; i++) {
            //key = "file"; filename="
            map.put("file" + "\"; filename=\"" + filePath[i], RxHelper.putImage(filePath[i]));
        }
        RetrofitHelper.getHttpApis().uploadImageFiles(map)
                .compose(RxHelper.<String>transformer())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.uploadImageFilesFail(error.getMessage());
                    }

                    @Override
                    protected void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.uploadImageFilesSuccess(s);
                    }
                });
    }

    @Override
    public void appraise(String orderId, String appraisesPic, String content) {
        toSubscribe(RetrofitHelper.getHttpApis().appraise(orderId, appraisesPic, content), new HttpObserver<TheSunBean>() {
            @Override
            protected void onError(ErrorBean error) {
                mView.appraiseFail(error.getMessage());
            }

            @Override
            protected void onCompleted() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(TheSunBean theSunBean ) {
                // Only the award value reaches the view; the rest of TheSunBean is dropped.
                mView.appraiseSuccess(theSunBean.getAppraiseAward());
            }
        });
    }
}
