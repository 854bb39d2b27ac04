/*
 * Pairs the view and presenter for writing an appraisal. It covers uploading images from any
 * number of local paths and submitting the order id, picture string and text content, each with a
 * String success callback and a String failure callback.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;

/**
 * @func 评价的页面
 */

public interface AppraiseContract {

    interface View extends BaseView {

        void uploadImageFilesSuccess(String str);

        void uploadImageFilesFail(String str);

        void appraiseSuccess(String str);

        void appraiseFail(String str);

    }

    interface Presenter {

        void uploadImageFiles(String... paths);

        void appraise(String orderId, String appraisesPic, String content);
    }
}
