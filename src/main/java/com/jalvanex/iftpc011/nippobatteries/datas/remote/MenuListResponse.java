package com.jalvanex.iftpc011.nippobatteries.datas.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api-menu-permission: the user's menu keys, whether the user may work today
 * (enable), the server's time ("yyyy-MM-dd HH:mm:ss") and whether the server logs the user out.
 */
public class MenuListResponse {

    @SerializedName("menu_list")
    @Expose
    private List<MenuList> menuList;

    @SerializedName("notification_list")
    @Expose
    private List<NotificationList> notificationList;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("enable")
    @Expose
    private boolean enable;

    @SerializedName("server_time")
    @Expose
    private String serverTime;

    @SerializedName("logout")
    @Expose
    private boolean logout;

    public List<MenuList> getMenuList() {
        return menuList;
    }

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }

    public String getMessage() {
        return message;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getServerTime() {
        return serverTime;
    }

    public boolean isLogout() {
        return logout;
    }
}
