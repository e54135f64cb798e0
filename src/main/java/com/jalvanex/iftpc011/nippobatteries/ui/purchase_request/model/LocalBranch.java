/*
 * Wraps the "branch" array of a reply in a Realm object, so the whole list of Branch rows can be
 * stored and read back as one record.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Reply of api-branch-list, stored in Realm: the branches' suppliers.
 */
public class LocalBranch extends RealmObject {

    /**
     * A RealmList, so the Branch rows are saved with this record as linked Realm objects.
     */
    @SerializedName("branch")
    @Expose
    private RealmList<Branch> branch;

    public LocalBranch() {
    }

    public RealmList<Branch> getBranch() {
        return branch;
    }

    public void setBranch(RealmList<Branch> branch) {
        this.branch = branch;
    }
}
