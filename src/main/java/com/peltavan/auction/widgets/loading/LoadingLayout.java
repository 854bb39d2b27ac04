/*
 * Places one inflated status view over the layout's other children and switches between them.
 * setStatus records the state, hides either the status view or every other child, shows the
 * spinner only while loading, and picks the message and button label for the state. The text
 * setters only store values that are read on the next setStatus, except setEmptyReloadBtnText,
 * which redraws at once while the empty state is showing.
 */
package com.peltavan.auction.widgets.loading;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltavan.auction.R;

/**
 * Status view for lists: 0 content, 1 empty, 2 error, 3 no network, 4 loading. The empty state
 * shows its button once setEmptyReloadBtnText was given, before or while it shows; error and no
 * network always show a reload button. The button calls the OnReloadListener.
 */
public class LoadingLayout extends FrameLayout {

    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    public static final int LOADING = 4;

    private View mStatusView;
    private ProgressBar mPbLoading;
    private TextView mTvStatus;
    private Button mBtnReload;
    private String mEmptyText;
    private String mEmptyReloadBtnText;
    private String mErrorText;
    private String mNoNetworkText;
    private OnReloadListener mOnReloadListener;
    private int mStatus;

    public interface OnReloadListener {
        void onReload(View v);
    }

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and added by hand, so the status view becomes the first
        // child and any XML children follow it.
        mStatusView = LayoutInflater.from(context).inflate(R.layout.layout_loading, this, false);
        addView(mStatusView);
        mPbLoading = (ProgressBar) mStatusView.findViewById(R.id.pb_loading);
        mTvStatus = (TextView) mStatusView.findViewById(R.id.tv_status);
        mBtnReload = (Button) mStatusView.findViewById(R.id.btn_reload);
        mEmptyText = context.getString(R.string.loading_empty);
        mErrorText = context.getString(R.string.loading_error);
        mNoNetworkText = context.getString(R.string.loading_no_network);
        // The listener is read at click time, so setOnReloadListener may be called at any point
        // after construction.
        mBtnReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReloadListener != null) {
                    mOnReloadListener.onReload(v);
                }
            }
        });
        // This runs before any XML children are added, so they keep their own visibility until the
        // next setStatus call.
        setStatus(SUCCESS);
    }

    public LoadingLayout setEmptyText(String text) {
        mEmptyText = text;
        return this;
    }

    public LoadingLayout setEmptyReloadBtnText(String text) {
        mEmptyReloadBtnText = text;
        if (mStatus == EMPTY) {
            setStatus(EMPTY);
        }
        return this;
    }

    public LoadingLayout setErrorText(String text) {
        mErrorText = text;
        return this;
    }

    public LoadingLayout setNoNetworkText(String text) {
        mNoNetworkText = text;
        return this;
    }

    public LoadingLayout setOnReloadListener(OnReloadListener listener) {
        mOnReloadListener = listener;
        return this;
    }

    /**
     * The button of the empty state (the same view serves the other states).
     */
    public View getEmptyReloadBtn() {
        return mBtnReload;
    }

    public void setStatus(int status) {
        mStatus = status;
        // Children other than the status view are the content, shown only in state 0.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: for LOADING, the status view gives true == false, so it is VISIBLE, while
            // each content child gives false == false, so it is GONE.
            child.setVisibility((child == mStatusView) == (status == SUCCESS) ? GONE : VISIBLE);
        }
        mPbLoading.setVisibility(status == LOADING ? VISIBLE : GONE);
        // Error and no-network keep this default reload label; empty uses its own label, which is
        // null until set, and loading clears the label.
        String btnText = getContext().getString(R.string.loading_reload);
        switch (status) {
            case EMPTY:
                mTvStatus.setText(mEmptyText);
                btnText = mEmptyReloadBtnText;
                break;
            case ERROR:
                mTvStatus.setText(mErrorText);
                break;
            case NO_NETWORK:
                mTvStatus.setText(mNoNetworkText);
                break;
            case LOADING:
                mTvStatus.setText(R.string.loading_loading);
                btnText = null;
                break;
            // SUCCESS and any unknown number leave the message text unchanged and keep the default
            // button label.
            default:
                break;
        }
        mBtnReload.setText(btnText);
        // A null or empty label hides the button, which is how loading, and empty without a set
        // label, show no button.
        mBtnReload.setVisibility(TextUtils.isEmpty(btnText) ? GONE : VISIBLE);
    }
}
