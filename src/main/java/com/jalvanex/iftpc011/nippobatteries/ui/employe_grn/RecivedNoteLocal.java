package com.jalvanex.iftpc011.nippobatteries.ui.employe_grn;

import io.realm.RealmObject;

/**
 * A received note kept on the device. No screen fills it yet.
 */
public class RecivedNoteLocal extends RealmObject {

    public RecivedNoteLocal() {
    }
}
