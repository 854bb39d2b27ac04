/*
 * A singleton that reacts to login and logout events. handleMessage stores the user from a
 * LoginEvent and opens MainActivity when it is not running. A LogoutEvent either calls the logout
 * API through a LogoutPresenter or clears local state at once. The controller is itself the
 * presenter's view, so logoutSuccess and logoutFail receive the API outcome, and success goes down
 * the same clearUserInfo path as a local logout. Clearing removes the push alias, drops the stored
 * user, posts LogoutSuccessEvent and closes every activity except the main and product detail
 * screens.
 */
package com.peltavan.auction.events;

import android.content.Intent;

import com.peltavan.auction.app.ActManager;
import com.peltavan.auction.app.App;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.ui.login.contract.LogoutContract;
import com.peltavan.auction.ui.login.presenter.LogoutPresenter;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.peltavan.auction.utils.LogUtils;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.ViewUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe eventBus集中管理方法
 */
public class EventController implements LogoutContract.View {

    private static volatile EventController instance = null;

    /**
     * Double-checked locking: the volatile field keeps the second null check from seeing a
     * half-built instance.
     */
    public static EventController getInstance() {
        if (instance == null) {
            synchronized (EventController.class) {
                if (instance == null) {
                    instance = new EventController();
                }
            }
        }
        return instance;
    }

    /**
     * 处理eventBus
     */
    public void handleMessage(BaseEvent event) {
        if (event instanceof LoginEvent) {
            saveUserInfo(((LoginEvent) event).getInfo());
        } else if (event instanceof LogoutEvent) {
            int logoutType = ((LogoutEvent) event).getLogoutType();
            // CALL_INTERFACE_TYPE asks the server to end the session first. Any other value, such
            // as the NOT_INTERFACE_TYPE posted after a 401, only clears local data.
            if (logoutType == LogoutEvent.CALL_INTERFACE_TYPE) {
                LogoutPresenter mPresenter = new LogoutPresenter();
                mPresenter.attachView(this);
                mPresenter.logout();
            } else {
                clearUserInfo();
            }
        }
    }

    /**
     * 保存用户信息
     *
     */
    private void saveUserInfo(UserInfo info) {
        ConfigUtil.getConfig().setUserInfo(info);
        if (!ActManager.getInstance().isActivityRunning(MainActivity.class)) {
            // 跳转到主界面
            Intent intent = new Intent(App.getContext(), MainActivity.class);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        }
        // The alias is keyed by user name with the fixed type TYPE_MY, and clearUserInfo deletes
        // the same pair.
        PushAgent.getInstance(App.getContext()).addAlias(info.getUserName(), "TYPE_MY", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean success, String message) {
                LogUtils.d("addAlis:" + success + "  " + message);
            }
        });
    }

    /**
     * 清除用户信息
     */
    private void clearUserInfo() {
        // The stored user is read before it is set to null below, because removing the alias needs
        // its user name.
        if (ConfigUtil.getConfig().getUserInfo() != null) {
            PushAgent.getInstance(App.getContext()).deleteAlias(ConfigUtil.getConfig().getUserInfo().getUserName(), "TYPE_MY", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean success, String message) {
                    LogUtils.d("removeAlias:" + success + "  " + message);

                }
            });
        }
        ConfigUtil.getConfig().setUserInfo(null);
        EventBus.getDefault().post(new LogoutSuccessEvent());
        ActManager.getInstance().finishAllSaveSomeActivity(MainActivity.class, ProductDetailActivity.class);
        ViewUtil.hideLoading();
    }

    @Override
    public void logoutSuccess() {
        clearUserInfo();
    }

    @Override
    public void logoutFail(String msg) {
        ToastUtil.showToast(msg);
        ViewUtil.hideLoading();
    }

}
