/*
 * Pairs a paged appraisal-list request with its view callbacks. Page number and size go out as
 * Strings, while setPageInfo reports total pages and current page back as ints, and loadError also
 * carries a code.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.AppraisesBean;

/**
 * @func 评价
 */

public interface AppraisesContract {

    interface View extends BaseView {
        void AppraisesSuccess(AppraisesBean appraisesBean);

        void setPageInfo(int pages, int pageNum);

        void loadError(String msg, int code);

        void loadFinish();

    }

    interface Presenter {
        void getAppraises(String pageNum, String pageSize);
    }
}
