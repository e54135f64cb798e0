package com.jalvanex.iftpc011.nippobatteries.datas.remote;

import io.realm.RealmObject;

/**
 * A notification sent with the menu permissions and kept in Realm; nothing reads its content.
 */
public class NotificationList extends RealmObject {

    public NotificationList() {
    }
}
