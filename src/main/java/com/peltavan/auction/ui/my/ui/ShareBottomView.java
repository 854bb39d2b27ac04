/*
 * A white, full-width vertical panel inflated from the invite-friends layout, with four tappable
 * rows, one per share channel. A tap maps the row id to a Share type string and passes it to the
 * registered ItemClickListener. The static showShareBottomView builds the panel and hides any rows
 * whose view tag is listed. It then wraps the listener so that a tap goes either to the caller's
 * listener or to Share.shareTo, and then dismisses the popup. The panel is shown in a
 * GradualPopupWindow anchored on the activity's content view, and that window is returned, or null
 * when the context is not an Activity.
 */
package com.peltavan.auction.ui.my.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.GradualPopupWindow;

/**
 * 类描述：适应分享布局
 */
public class ShareBottomView extends LinearLayout implements View.OnClickListener {

    /**
     * Optional: when no listener is set, a tap does nothing.
     */
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void itemClicked(String type);
    }

    public ShareBottomView(Context context) {
        this(context, null);
    }

    public ShareBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. The inflated layout must contain the four row ids below,
     * or findViewById returns null and setOnClickListener throws.
     */
    public ShareBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_invite_friends, this);
        setBackgroundColor(getResources().getColor(R.color.white));
        // Full width, with height wrapping the inflated rows.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);

        findViewById(R.id.layout_wechat_friends).setOnClickListener(this);
        findViewById(R.id.layout_wechat_cicle).setOnClickListener(this);
        findViewById(R.id.layout_qq_friends).setOnClickListener(this);
        findViewById(R.id.layout_qq_zone).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String type;
        // Maps the clicked row id to its channel constant, e.g. layout_qq_zone gives "qzone". The
        // default branch is reached only for a view other than the four rows, and it treats that
        // view as a timeline share.
        switch (v.getId()) {
            case R.id.layout_wechat_friends: {
                type = Share.WECHAT_SESSION;
            }
            break;

            case R.id.layout_wechat_cicle: {
                type = Share.WECHAT_TIMELINE;
            }
            break;

            case R.id.layout_qq_friends:
                type = Share.QQ;
                break;

            case R.id.layout_qq_zone:
                type = Share.QQ_ZONE;
                break;
            default:
                type = Share.WECHAT_TIMELINE;
                break;
        }
        if (itemClickListener != null) {
            itemClickListener.itemClicked(type);
        }
    }

    /**
     * 显示分享的下部界面
     *
     * @param context
     */
    public static GradualPopupWindow showShareBottomView(final Context context, PopupWindow.OnDismissListener onDismissListener) {
        // Passes no item listener, so each tap goes to Share.shareTo. It also passes no tags, so
        // the varargs array is empty and all four rows stay visible.
        return showShareBottomView(context, null, onDismissListener);
    }

    /**
     * 显示分享的下部界面
     *
     * @param context
     * @param itemClickListener customer click
     * @param hideViewTags       invisible tagged views
     */
    public static GradualPopupWindow showShareBottomView(final Context context, final ItemClickListener itemClickListener, PopupWindow.OnDismissListener onDismissListener, String... hideViewTags) {
        // Stays null and is returned as null for a non-Activity context, because showing the
        // window needs the Activity cast to find its content view.
        GradualPopupWindow inviteWindow = null;
        if (context instanceof Activity) {
            inviteWindow = new GradualPopupWindow(context);
            ShareBottomView shareBottomView = new ShareBottomView(context);
            // Each tag is looked up in the panel's view tree. Tags with no matching view are
            // ignored, and matching views become GONE, so they take no space and the remaining
            // rows close up.
            if (hideViewTags != null && hideViewTags.length > 0) {
                for (String tag : hideViewTags) {
                    View view = shareBottomView.findViewWithTag(tag);
                    if (view != null) {
                        view.setVisibility(GONE);
                    }
                }
            }
            // A final copy, so the anonymous listener can dismiss the window that contains it.
            final GradualPopupWindow popupWindow = inviteWindow;
            shareBottomView.setItemClickListener(new ItemClickListener() {
                @Override
                public void itemClicked(String type) {
                    // A caller's listener replaces the default share entirely; in either case the
                    // popup is dismissed after the tap.
                    if (itemClickListener != null) {
                        itemClickListener.itemClicked(type);
                    } else {
                        Share.shareTo(context, type);
                    }
                    popupWindow.dismiss();
                }
            });
            inviteWindow.setContentView(shareBottomView);
            // Anchored on the activity's content root; the three int arguments are passed to
            // GradualPopupWindow.show as given.
            inviteWindow.show(((Activity) context).findViewById(android.R.id.content), 12, 0, 0);
            // Registered after show but before this method returns, so it is in place before any
            // tap can dismiss the window.
            inviteWindow.setOnDismissListener(onDismissListener);
        }
        return inviteWindow;
    }

    /**
     * Returns this so the call can be chained after construction; a later call replaces the
     * earlier listener.
     */
    public ShareBottomView setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }
}
