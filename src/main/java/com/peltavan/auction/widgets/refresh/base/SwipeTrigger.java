package com.peltavan.auction.widgets.refresh.base;

/**
 * Callbacks for a swipe's stages. complete must do the finishing work once a refresh ends.
 */
public interface SwipeTrigger {
    /**
     * Please do some prepare actions when reset.
     */
    void onReset();

    /**
     * Please do some prepare actions when refresh begin.
     */
    void onPrepare();

    /**
     * Please do some display actions when refresh or loadMore release.
     */
    void onRelease();


    /**
     * Must do some finish actions when refresh complete.
     */
    void complete();

    /**
     * Please do some actions when scroll in swipe,progress in [0, swipe].
     *
     * @param progress Progress relative to swipe
     * @param isComplete Whether is complete
     */
    void onSwipe(int progress, boolean isComplete);

}
