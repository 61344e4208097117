/*
 * Bridges user-account events from the default EventBus to an AccountListener, and passes coin
 * changes on to the IUserService. The constructor registers this instance and looks up the
 * service, and release must be called to unregister it. handleEvent runs on the main thread and
 * dispatches on the event's type code, casting the payload to UserInfoBean or String depending on
 * the type.
 */
package com.telmeno.core.adcore.core;

import android.content.Context;

import com.telmeno.core.base.common.account.UserEvent;
import com.telmeno.core.base.common.account.UserInfoBean;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Logger;

public class CoinEventHandler {

    private IUserService userService;
    private Context context;
    private AccountListener listener;

    public CoinEventHandler(Context context, AccountListener listener){
        this.context = context;
        this.listener = listener;
        EventBus.getDefault().register(this);
        userService = ServiceManager.getService(IUserService.class);
    }

    public void release(){
        // EventBus keeps this instance subscribed until it is unregistered here.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(UserEvent event) {
        // With a null listener, every event is dropped silently.
        if(event == null || listener == null){
            return;
        }
        int type = event.getType();
        Logger.log(null, com.common.game.StringDecoder.decode("") + type);
        switch (type){
            // Type 12 carries a UserInfoBean, and the award is reported before the new balance. A
            // payload of another class makes the cast throw ClassCastException. Types not listed
            // here are ignored.
            case 12:
                {
                    UserInfoBean data = (UserInfoBean) event.getData();
                    listener.onAwardCoin(data.getAwardCoin());
                    listener.onCoinUpdated(data.getUserCoin());
                }
                break;
            case 22:{
                // The refresh callback fires before the balance update.
                listener.onUserRefresh();
                UserInfoBean data = (UserInfoBean) event.getData();
                listener.onCoinUpdated(data.getUserCoin());
            }
                break;
            case 13:{
                // Type 13 carries a plain String message, not a UserInfoBean.
                String data = (String) event.getData();
                listener.onMessage(data);
            }
                break;
            case 2:{
                UserInfoBean data = (UserInfoBean) event.getData();
                listener.onUserInfoUpdated(data);
            }
            break;
            case 23:{
                // Logout reads no payload, so the event's data may be anything.
                listener.onLogout();
            }
            break;
        }
    }
    /* 扣除金币*/
    public void subtractCoin(int coinValue, int adId, String position) {
        // Passes the arguments unchanged to the service looked up at construction.
        userService.subtractCoin(coinValue, adId, position);
    }
    public void addCoin(int coin, int adId, String position) {
        // Passes null as the last argument.
        userService.addCoin(coin, adId, position, null);
    }
    public void refreshUserInfo() {
        userService.getUserInfoFromNet(null);
    }
}
