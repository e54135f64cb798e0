/*
 * Backs the ReciveList model with a Realm table of twenty nullable columns, thirteen integer and
 * seven string. ReciveListColumnInfo resolves each property's column index from the schema. The
 * realmGet$/realmSet$ pairs read and write those columns on the row held in proxyState, which
 * realm$injectObjectContext fills from the object context before the constructor body finishes.
 * Static helpers build the expected schema, turn a JSONObject or a JsonReader stream into a
 * managed object, copy unmanaged objects into a Realm, write rows straight through native Table
 * calls, and make unmanaged detached copies. equals and hashCode use the Realm path, table name
 * and row index, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.ReciveList;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that stands in for a managed ReciveList. It implements the ReciveList proxy interface so
 * that every accessor reads or writes a database row instead of a Java field. It also implements
 * RealmObjectProxy so that Realm code can reach its ProxyState.
 */
@SuppressWarnings("all")
public class com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxy extends ReciveList
    implements RealmObjectProxy, com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface {

    /**
     * Caches the native column index of every ReciveList property, so accessors address columns by
     * number instead of looking names up on each call. Each proxy receives its instance through
     * the object context.
     */
    static final class ReciveListColumnInfo extends ColumnInfo {
        /**
         * Each index field is set by the schema constructor and duplicated by copy(src, dst). A
         * new property needs a field here, a line in both of those, and an entry in
         * createExpectedObjectSchemaInfo. Otherwise its index stays at Java's default 0 and
         * addresses whatever column has index 0.
         */
        long poIdIndex;
        long poCountIndex;
        long poNumberIndex;
        long poDateIndex;
        long supplierIdIndex;
        long branchIdIndex;
        long activeIndex;
        long createdAtIndex;
        long createdByIndex;
        long lastUpdatedByIndex;
        long updatedAtIndex;
        long locationIdIndex;
        long companyIdIndex;
        long organizationIdIndex;
        long fromIdIndex;
        long supplierNameIndex;
        long receivedIndex;
        long grnStatusIndex;
        long dispatchStatusIndex;
        long bpNameIndex;

        /**
         * Looks up the "ReciveList" object schema and records each property's column index.
         * super(20) reserves room for twenty column entries, matching the twenty properties
         * registered in createExpectedObjectSchemaInfo.
         */
        ReciveListColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReciveList");
            // addColumnDetails takes the Java field name and the stored property name, which are
            // the same string for all twenty properties here. It returns the column index that the
            // accessors later pass to Row and Table calls, so renaming a property means changing
            // both arguments.
            this.poIdIndex = addColumnDetails("poId", "poId", objectSchemaInfo);
            this.poCountIndex = addColumnDetails("poCount", "poCount", objectSchemaInfo);
            this.poNumberIndex = addColumnDetails("poNumber", "poNumber", objectSchemaInfo);
            this.poDateIndex = addColumnDetails("poDate", "poDate", objectSchemaInfo);
            this.supplierIdIndex = addColumnDetails("supplierId", "supplierId", objectSchemaInfo);
            this.branchIdIndex = addColumnDetails("branchId", "branchId", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastUpdatedByIndex = addColumnDetails("lastUpdatedBy", "lastUpdatedBy", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.locationIdIndex = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.companyIdIndex = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.organizationIdIndex = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.fromIdIndex = addColumnDetails("fromId", "fromId", objectSchemaInfo);
            this.supplierNameIndex = addColumnDetails("supplierName", "supplierName", objectSchemaInfo);
            this.receivedIndex = addColumnDetails("received", "received", objectSchemaInfo);
            this.grnStatusIndex = addColumnDetails("grnStatus", "grnStatus", objectSchemaInfo);
            this.dispatchStatusIndex = addColumnDetails("dispatchStatus", "dispatchStatus", objectSchemaInfo);
            this.bpNameIndex = addColumnDetails("bpName", "bpName", objectSchemaInfo);
        }

        /**
         * Clone constructor used by copy(boolean). The base constructor handles the generic
         * ColumnInfo part of src and the mutable flag; the subclass indices are then copied field
         * by field, because the base class has no knowledge of them.
         */
        ReciveListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the clone would hold 0 for every index and read the wrong columns.
            copy(src, this);
        }

        /**
         * Builds the copy through the clone constructor, so the indices and the requested mutable
         * flag travel together in one new object.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReciveListColumnInfo(this, mutable);
        }

        /**
         * Copies all twenty indices from one ReciveListColumnInfo to another. Both arguments are
         * cast, so passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReciveListColumnInfo src = (ReciveListColumnInfo) rawSrc;
            final ReciveListColumnInfo dst = (ReciveListColumnInfo) rawDst;
            // The order of the assignments does not matter, but each of the twenty indices
            // declared above must appear.
            dst.poIdIndex = src.poIdIndex;
            dst.poCountIndex = src.poCountIndex;
            dst.poNumberIndex = src.poNumberIndex;
            dst.poDateIndex = src.poDateIndex;
            dst.supplierIdIndex = src.supplierIdIndex;
            dst.branchIdIndex = src.branchIdIndex;
            dst.activeIndex = src.activeIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastUpdatedByIndex = src.lastUpdatedByIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.locationIdIndex = src.locationIdIndex;
            dst.companyIdIndex = src.companyIdIndex;
            dst.organizationIdIndex = src.organizationIdIndex;
            dst.fromIdIndex = src.fromIdIndex;
            dst.supplierNameIndex = src.supplierNameIndex;
            dst.receivedIndex = src.receivedIndex;
            dst.grnStatusIndex = src.grnStatusIndex;
            dst.dispatchStatusIndex = src.dispatchStatusIndex;
            dst.bpNameIndex = src.bpNameIndex;
        }
    }

    /**
     * Built once when the class initializes and returned by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this proxy. The field is null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    private ReciveListColumnInfo columnInfo;
    /**
     * Links this object to its Realm, row, default-value flag and excluded fields. It is null
     * until realm$injectObjectContext runs. After that it is not replaced, because that method
     * returns early once it is set.
     */
    private ProxyState<ReciveList> proxyState;

    /**
     * Package-private, so only code in io.realm can create a proxy. proxyState must already be set
     * by realm$injectObjectContext when this body runs, or the call below throws
     * NullPointerException.
     */
    com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxy() {
        // Ends the construction phase. From here on, setters write through the row with validity
        // checks instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and flags that BaseRealm.objectContext
     * currently holds. It must run before any accessor, and repeated calls do nothing once
     * proxyState exists.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guards against a second injection, which would replace a live ProxyState and lose its
        // construction-finished state.
        if (this.proxyState != null) {
            return;
        }
        // All five values below come from this one context object, so the realm, row and column
        // info stay consistent with one another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold a ReciveListColumnInfo; any other type throws
        // ClassCastException here.
        this.columnInfo = (ReciveListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReciveList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made before construction finishes are
        // stored or dropped; see realmSet$poId.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns poId from the row as an Integer, or null when the column is empty. Realm stores the
     * value as a 64-bit integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$poId() {
        // checkIfValid throws before the row is touched if the Realm has been closed or is used
        // from a thread other than its own.
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because getLong returns a primitive long and cannot express null.
        if (proxyState.getRow$realm().isNull(columnInfo.poIdIndex)) {
            return null;
        }
        // Narrows the stored long to int. The setters only write Integer values, so the round trip
        // is exact; a long written by other means, such as 4294967297, would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.poIdIndex);
    }

    /**
     * Writes poId, with null clearing the column. The path taken depends on whether construction
     * has finished.
     */
    public void realmSet$poId(Integer value) {
        // Before setConstructionFinished, writes take the default-value path through the Table
        // rather than the Row.
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept defaults, the value is dropped and the row keeps
            // what it already holds. copy creates its target with acceptDefaultValue false and
            // then sets every field itself, so this branch is what it goes through during
            // construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value rather than an ordinary
                // change. The Table setter addresses the cell by column index and row.getIndex().
                row.getTable().setNull(columnInfo.poIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.poIdIndex, row.getIndex(), value, true);
            }
            // Returns without checkIfValid, since this path runs while the object is still being
            // built.
            return;
        }
        // After construction, every write first checks that the Realm is usable. Realm also
        // requires the write to happen inside a transaction, which this method does not open
        // itself.
        proxyState.getRealm$realm().checkIfValid();
        // Null maps to setNull so the column becomes empty rather than 0. For example,
        // realmSet$poId(null) followed by realmGet$poId() returns null, not 0.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.poIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.poIdIndex, value);
        }
    }

    /**
     * Reads poCount the same way poId is read: an empty cell gives null, and otherwise the long is
     * narrowed to int, so a stored 12 returns Integer 12.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$poCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.poCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.poCountIndex);
    }

    /**
     * Writes poCount through the default-value path during construction and through the checked
     * row afterwards; null clears the column.
     */
    public void realmSet$poCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.poCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.poCountIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.poCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.poCountIndex, value);
        }
    }

    /**
     * Returns poNumber as stored. getString yields null for an empty string column, so no separate
     * isNull test is needed.
     */
    @SuppressWarnings("cast")
    public String realmGet$poNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.poNumberIndex);
    }

    /**
     * String setter for poNumber. Null goes to setNull, and any other string, including an empty
     * one, goes to setString.
     */
    public void realmSet$poNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.poNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.poNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.poNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.poNumberIndex, value);
        }
    }

    /**
     * Reads poDate from a plain string column. No date parsing happens, so the format is whatever
     * text was stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$poDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.poDateIndex);
    }

    /**
     * Stores poDate text unchanged. Because the column is a string, any text is accepted, whether
     * or not it looks like a date.
     */
    public void realmSet$poDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.poDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.poDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.poDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.poDateIndex, value);
        }
    }

    /**
     * Reads supplierId and returns null for an empty column instead of 0, so a missing id can be
     * told apart from id 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$supplierId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.supplierIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.supplierIdIndex);
    }

    /**
     * Writes supplierId. The Integer is unboxed and widened to long for setLong, so 42 is stored
     * as 42L.
     */
    public void realmSet$supplierId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.supplierIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.supplierIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.supplierIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.supplierIdIndex, value);
        }
    }

    /**
     * Reads branchId with the same null test before getLong that the other integer columns use.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$branchId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.branchIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.branchIdIndex);
    }

    /**
     * Writes branchId. During construction the write is kept only if the context accepts defaults.
     */
    public void realmSet$branchId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.branchIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.branchIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.branchIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.branchIdIndex, value);
        }
    }

    /**
     * Reads active, which is a string column here, so the value is returned as text with no
     * boolean conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.activeIndex);
    }

    /**
     * Writes active as text, and null clears it.
     */
    public void realmSet$active(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.activeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.activeIndex, value);
        }
    }

    /**
     * Reads createdAt as stored text, without any timestamp conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.createdAtIndex);
    }

    /**
     * Writes createdAt. Like the other string setters, it marks the value as a default only before
     * construction finishes.
     */
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtIndex, value);
        }
    }

    /**
     * Reads createdBy as a nullable Integer narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdByIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.createdByIndex);
    }

    /**
     * Writes createdBy. Outside construction, checkIfValid runs before the row is touched.
     */
    public void realmSet$createdBy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.createdByIndex, value);
        }
    }

    /**
     * Reads lastUpdatedBy, returning null when the column holds no value.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$lastUpdatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdatedByIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastUpdatedByIndex);
    }

    /**
     * Writes lastUpdatedBy, clearing the column when given null.
     */
    public void realmSet$lastUpdatedBy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.lastUpdatedByIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedByIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastUpdatedByIndex, value);
        }
    }

    /**
     * Reads updatedAt from its string column, returning null when empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.updatedAtIndex);
    }

    /**
     * Writes updatedAt text. Outside construction, the Row setter is used directly.
     */
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updatedAtIndex, value);
        }
    }

    /**
     * Reads locationId. The int cast keeps the low 32 bits of the stored long.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.locationIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.locationIdIndex);
    }

    /**
     * Writes locationId via setLong, widening the int to long.
     */
    public void realmSet$locationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.locationIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.locationIdIndex, value);
        }
    }

    /**
     * Reads companyId, where an empty cell and a stored 0 stay distinguishable as null and 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.companyIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.companyIdIndex);
    }

    /**
     * Writes companyId. Null is stored as a true null, not as zero.
     */
    public void realmSet$companyId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.companyIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.companyIdIndex, value);
        }
    }

    /**
     * Reads organizationId. Calling it after the Realm is closed throws from checkIfValid.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$organizationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.organizationIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.organizationIdIndex);
    }

    /**
     * Writes organizationId using the same two-phase logic as the other setters.
     */
    public void realmSet$organizationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.organizationIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.organizationIdIndex, value);
        }
    }

    /**
     * Reads fromId as a nullable Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$fromId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fromIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.fromIdIndex);
    }

    /**
     * Writes fromId. During construction the Table-level setter addresses the row by
     * row.getIndex().
     */
    public void realmSet$fromId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.fromIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.fromIdIndex, value);
        }
    }

    /**
     * Reads supplierName as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$supplierName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.supplierNameIndex);
    }

    /**
     * Writes supplierName. Any string, including an empty one, is stored as given.
     */
    public void realmSet$supplierName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.supplierNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.supplierNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.supplierNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.supplierNameIndex, value);
        }
    }

    /**
     * Reads received from an integer column, not a boolean one, so any int that was stored, such
     * as 3, comes back unchanged.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$received() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.receivedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.receivedIndex);
    }

    /**
     * Writes received with no range check, so values other than 0 and 1 are stored as given.
     */
    public void realmSet$received(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receivedIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.receivedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receivedIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.receivedIndex, value);
        }
    }

    /**
     * Reads grnStatus as an integer code. Nothing here interprets what each code means.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$grnStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.grnStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.grnStatusIndex);
    }

    /**
     * Writes grnStatus without validating the code; null clears it.
     */
    public void realmSet$grnStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.grnStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.grnStatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.grnStatusIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.grnStatusIndex, value);
        }
    }

    /**
     * Reads dispatchStatus as a nullable Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$dispatchStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dispatchStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dispatchStatusIndex);
    }

    /**
     * Writes dispatchStatus under the same rules as grnStatus.
     */
    public void realmSet$dispatchStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dispatchStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dispatchStatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispatchStatusIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dispatchStatusIndex, value);
        }
    }

    /**
     * Reads bpName, the last of the twenty columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$bpName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.bpNameIndex);
    }

    /**
     * Writes bpName. As with every setter here, Realm itself rejects a write made outside a write
     * transaction; this code does not check for one.
     */
    public void realmSet$bpName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bpNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bpNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bpNameIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects. Builder takes the class name, 20 persisted
     * properties and 0 computed ones. Each addPersistedProperty call passes a name, a type and
     * three false flags, so no property is a primary key, none is indexed, none is required, and
     * every column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReciveList", 20, 0);
        // Declaration order here fixes the order of properties in the description. INTEGER
        // properties pair with the Integer accessors and STRING properties with the String
        // accessors.
        builder.addPersistedProperty("poId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("poCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("poNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("poDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("supplierId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("branchId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("active", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("lastUpdatedBy", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("companyId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("organizationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("fromId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("supplierName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("received", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("grnStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("dispatchStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("bpName", RealmFieldType.STRING, false, false, false);
        // The counts given to the Builder match the twenty properties added above.
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, the same object on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for a concrete Realm by reading indices from its schema. The schema must
     * contain a "ReciveList" object type.
     */
    public static ReciveListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReciveListColumnInfo(schemaInfo);
    }

    /**
     * Name used for this model in the schema, without any package.
     */
    public static String getSimpleClassName() {
        return "ReciveList";
    }

    /**
     * Holds the model's internal name as a compile-time constant, so other code can refer to it
     * without calling getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReciveList";
    }

    /**
     * Creates a new managed ReciveList in realm and fills it from json, so each call adds a new
     * object. Keys absent from json keep the values set during construction, because the object is
     * created with acceptDefaultValue true.
     */
    @SuppressWarnings("cast")
    public static ReciveList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from default handling.
        final List<String> excludeFields = Collections.<String> emptyList();
        // true accepts default values, so values assigned while the proxy is constructed stay in
        // the row unless json overrides them.
        ReciveList obj = realm.createObjectInternal(ReciveList.class, true, excludeFields);

        // Writes go through the proxy interface, so each set lands in the row as soon as it is
        // called. The Realm must therefore already be in a write transaction.
        final com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface objProxy = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface) obj;
        // has and isNull are tested separately. A missing key leaves the field alone, while an
        // explicit JSON null clears it: for {"poId":null} the column becomes null, and for {} it
        // keeps its earlier value.
        if (json.has("poId")) {
            if (json.isNull("poId")) {
                objProxy.realmSet$poId(null);
            } else {
                // getInt coerces numeric strings and truncates fractions, so "15" and 15.9 both
                // give 15. A non-numeric value throws JSONException and leaves the fields written
                // so far in place.
                objProxy.realmSet$poId((int) json.getInt("poId"));
            }
        }
        if (json.has("poCount")) {
            if (json.isNull("poCount")) {
                objProxy.realmSet$poCount(null);
            } else {
                objProxy.realmSet$poCount((int) json.getInt("poCount"));
            }
        }
        if (json.has("poNumber")) {
            if (json.isNull("poNumber")) {
                objProxy.realmSet$poNumber(null);
            } else {
                // getString converts non-string values to text, so a number 42 is stored as "42".
                objProxy.realmSet$poNumber((String) json.getString("poNumber"));
            }
        }
        if (json.has("poDate")) {
            if (json.isNull("poDate")) {
                objProxy.realmSet$poDate(null);
            } else {
                objProxy.realmSet$poDate((String) json.getString("poDate"));
            }
        }
        if (json.has("supplierId")) {
            if (json.isNull("supplierId")) {
                objProxy.realmSet$supplierId(null);
            } else {
                objProxy.realmSet$supplierId((int) json.getInt("supplierId"));
            }
        }
        if (json.has("branchId")) {
            if (json.isNull("branchId")) {
                objProxy.realmSet$branchId(null);
            } else {
                objProxy.realmSet$branchId((int) json.getInt("branchId"));
            }
        }
        // active is read with getString, so a JSON boolean true is stored as the text "true".
        if (json.has("active")) {
            if (json.isNull("active")) {
                objProxy.realmSet$active(null);
            } else {
                objProxy.realmSet$active((String) json.getString("active"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                objProxy.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                objProxy.realmSet$createdBy(null);
            } else {
                objProxy.realmSet$createdBy((int) json.getInt("createdBy"));
            }
        }
        if (json.has("lastUpdatedBy")) {
            if (json.isNull("lastUpdatedBy")) {
                objProxy.realmSet$lastUpdatedBy(null);
            } else {
                objProxy.realmSet$lastUpdatedBy((int) json.getInt("lastUpdatedBy"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                objProxy.realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                objProxy.realmSet$locationId(null);
            } else {
                objProxy.realmSet$locationId((int) json.getInt("locationId"));
            }
        }
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                objProxy.realmSet$companyId(null);
            } else {
                objProxy.realmSet$companyId((int) json.getInt("companyId"));
            }
        }
        if (json.has("organizationId")) {
            if (json.isNull("organizationId")) {
                objProxy.realmSet$organizationId(null);
            } else {
                objProxy.realmSet$organizationId((int) json.getInt("organizationId"));
            }
        }
        if (json.has("fromId")) {
            if (json.isNull("fromId")) {
                objProxy.realmSet$fromId(null);
            } else {
                objProxy.realmSet$fromId((int) json.getInt("fromId"));
            }
        }
        if (json.has("supplierName")) {
            if (json.isNull("supplierName")) {
                objProxy.realmSet$supplierName(null);
            } else {
                objProxy.realmSet$supplierName((String) json.getString("supplierName"));
            }
        }
        // received is read with getInt. A JSON boolean here throws JSONException, because getInt
        // accepts only numbers and numeric strings.
        if (json.has("received")) {
            if (json.isNull("received")) {
                objProxy.realmSet$received(null);
            } else {
                objProxy.realmSet$received((int) json.getInt("received"));
            }
        }
        if (json.has("grnStatus")) {
            if (json.isNull("grnStatus")) {
                objProxy.realmSet$grnStatus(null);
            } else {
                objProxy.realmSet$grnStatus((int) json.getInt("grnStatus"));
            }
        }
        if (json.has("dispatchStatus")) {
            if (json.isNull("dispatchStatus")) {
                objProxy.realmSet$dispatchStatus(null);
            } else {
                objProxy.realmSet$dispatchStatus((int) json.getInt("dispatchStatus"));
            }
        }
        if (json.has("bpName")) {
            if (json.isNull("bpName")) {
                objProxy.realmSet$bpName(null);
            } else {
                objProxy.realmSet$bpName((String) json.getString("bpName"));
            }
        }
        // Returns the managed object, which is already part of the Realm.
        return obj;
    }

    /**
     * Parses one JSON object from reader into an unmanaged ReciveList and then copies it into
     * realm. The returned object is the managed copy, not obj.
     */
    @SuppressWarnings("cast")
    public static ReciveList createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is not a proxy, so the calls below use ReciveList's own accessors rather than this
        // class's row-backed ones, and need no transaction until copyToRealm.
        ReciveList obj = new ReciveList();
        final com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface objProxy = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface) obj;
        // Consumes the opening brace. If the input does not start with an object, the reader
        // throws.
        reader.beginObject();
        // Loops over name-value pairs in input order. A key repeated in the input is applied
        // again, so the last occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("poId")) {
                // A null token must be consumed with skipValue before moving on, since peek only
                // looks at it. Without that call, the next nextName would fail on the unread
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$poId(null);
                } else {
                    // nextInt accepts a number, or a numeric string, that fits an int exactly.
                    // Unlike JSONObject.getInt, it throws NumberFormatException for a fraction
                    // such as 1.5 instead of truncating it.
                    objProxy.realmSet$poId((int) reader.nextInt());
                }
            } else if (name.equals("poCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$poCount(null);
                } else {
                    objProxy.realmSet$poCount((int) reader.nextInt());
                }
            } else if (name.equals("poNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$poNumber(null);
                } else {
                    // nextString also accepts a number token and returns its text, so 42 becomes
                    // "42"; a boolean token throws.
                    objProxy.realmSet$poNumber((String) reader.nextString());
                }
            } else if (name.equals("poDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$poDate(null);
                } else {
                    objProxy.realmSet$poDate((String) reader.nextString());
                }
            } else if (name.equals("supplierId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$supplierId(null);
                } else {
                    objProxy.realmSet$supplierId((int) reader.nextInt());
                }
            } else if (name.equals("branchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$branchId(null);
                } else {
                    objProxy.realmSet$branchId((int) reader.nextInt());
                }
            } else if (name.equals("active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$active(null);
                } else {
                    objProxy.realmSet$active((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else {
                    objProxy.realmSet$createdAt((String) reader.nextString());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                } else {
                    objProxy.realmSet$createdBy((int) reader.nextInt());
                }
            } else if (name.equals("lastUpdatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdatedBy(null);
                } else {
                    objProxy.realmSet$lastUpdatedBy((int) reader.nextInt());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                } else {
                    objProxy.realmSet$updatedAt((String) reader.nextString());
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locationId(null);
                } else {
                    objProxy.realmSet$locationId((int) reader.nextInt());
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$companyId(null);
                } else {
                    objProxy.realmSet$companyId((int) reader.nextInt());
                }
            } else if (name.equals("organizationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organizationId(null);
                } else {
                    objProxy.realmSet$organizationId((int) reader.nextInt());
                }
            } else if (name.equals("fromId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fromId(null);
                } else {
                    objProxy.realmSet$fromId((int) reader.nextInt());
                }
            } else if (name.equals("supplierName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$supplierName(null);
                } else {
                    objProxy.realmSet$supplierName((String) reader.nextString());
                }
            } else if (name.equals("received")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$received(null);
                } else {
                    objProxy.realmSet$received((int) reader.nextInt());
                }
            } else if (name.equals("grnStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$grnStatus(null);
                } else {
                    objProxy.realmSet$grnStatus((int) reader.nextInt());
                }
            } else if (name.equals("dispatchStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dispatchStatus(null);
                } else {
                    objProxy.realmSet$dispatchStatus((int) reader.nextInt());
                }
            } else if (name.equals("bpName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bpName(null);
                } else {
                    objProxy.realmSet$bpName((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject();
        // copyToRealm needs an open write transaction. It returns the managed object that callers
        // should use from now on.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ReciveList for object in realm. An object already managed by a Realm at
     * the same path comes back unchanged, one already copied in this operation comes from cache,
     * and anything else is copied field by field.
     */
    public static ReciveList copyOrUpdate(Realm realm, ReciveList object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only managed proxies have a Realm; an unmanaged ReciveList skips straight to the
            // cache check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads, so one owned by a Realm on another thread
                // is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the same Realm, so no copy is made. A different path on
                // the same thread falls through and gets copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies across one copy operation, so an
        // object met twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReciveList) cachedRealmObject;
        }

        // Reached only for objects that are unmanaged or come from a different Realm file and are
        // not yet cached.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies every field of newObject into it. The schema has no
     * primary key, so no existing row is looked up, and each call on an uncached object adds a
     * row.
     */
    public static ReciveList copy(Realm realm, ReciveList newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        // Repeats the cache check, so direct callers of copy also get de-duplication.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReciveList) cachedRealmObject;
        }
        // false rejects default values, so values set while the proxy is constructed are
        // discarded; the twenty setters below then fill each column from the source.
        ReciveList realmObject = realm.createObjectInternal(ReciveList.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so a later lookup of the same source within
        // this operation finds the copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface realmObjectSource = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface) newObject;
        com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface realmObjectCopy = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface) realmObject;

        // Each line reads from the source through the interface and writes to the new row. Nulls
        // pass through, so a null poId on the source gives an empty column.
        realmObjectCopy.realmSet$poId(realmObjectSource.realmGet$poId());
        realmObjectCopy.realmSet$poCount(realmObjectSource.realmGet$poCount());
        realmObjectCopy.realmSet$poNumber(realmObjectSource.realmGet$poNumber());
        realmObjectCopy.realmSet$poDate(realmObjectSource.realmGet$poDate());
        realmObjectCopy.realmSet$supplierId(realmObjectSource.realmGet$supplierId());
        realmObjectCopy.realmSet$branchId(realmObjectSource.realmGet$branchId());
        realmObjectCopy.realmSet$active(realmObjectSource.realmGet$active());
        realmObjectCopy.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastUpdatedBy(realmObjectSource.realmGet$lastUpdatedBy());
        realmObjectCopy.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());
        realmObjectCopy.realmSet$locationId(realmObjectSource.realmGet$locationId());
        realmObjectCopy.realmSet$companyId(realmObjectSource.realmGet$companyId());
        realmObjectCopy.realmSet$organizationId(realmObjectSource.realmGet$organizationId());
        realmObjectCopy.realmSet$fromId(realmObjectSource.realmGet$fromId());
        realmObjectCopy.realmSet$supplierName(realmObjectSource.realmGet$supplierName());
        realmObjectCopy.realmSet$received(realmObjectSource.realmGet$received());
        realmObjectCopy.realmSet$grnStatus(realmObjectSource.realmGet$grnStatus());
        realmObjectCopy.realmSet$dispatchStatus(realmObjectSource.realmGet$dispatchStatus());
        realmObjectCopy.realmSet$bpName(realmObjectSource.realmGet$bpName());
        return realmObject;
    }

    /**
     * Adds object to realm as a new row through native Table calls, without building a proxy, and
     * returns the row index. An object already managed by a Realm at the same path returns its
     * existing index instead, and nothing is written.
     */
    public static long insert(Realm realm, ReciveList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table, its native pointer and the column info are fetched once and reused for every
        // column write below.
        Table table = realm.getTable(ReciveList.class);
        long tableNativePtr = table.getNativePtr();
        ReciveListColumnInfo columnInfo = (ReciveListColumnInfo) realm.getSchema().getColumnInfo(ReciveList.class);
        // createRow appends an empty row; its index is the value this method returns.
        long rowIndex = OsObject.createRow(table);
        // Recorded in cache so that callers handling several objects can map this source to its
        // row.
        cache.put(object, rowIndex);
        com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface objectSource = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface) object;
        // Integer fields are read as Number and widened with longValue, so for poId 7 the call
        // stores 7L.
        Number realmGetpoId = objectSource.realmGet$poId();
        // Null fields are skipped, leaving the column as createRow made it. insertOrUpdate differs
        // here: it writes an explicit null.
        if (realmGetpoId != null) {
            // The last argument false marks this as a normal write, not a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.poIdIndex, rowIndex, realmGetpoId.longValue(), false);
        }
        Number realmGetpoCount = objectSource.realmGet$poCount();
        if (realmGetpoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poCountIndex, rowIndex, realmGetpoCount.longValue(), false);
        }
        // String fields follow the same skip-on-null rule.
        String realmGetpoNumber = objectSource.realmGet$poNumber();
        if (realmGetpoNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poNumberIndex, rowIndex, realmGetpoNumber, false);
        }
        String realmGetpoDate = objectSource.realmGet$poDate();
        if (realmGetpoDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poDateIndex, rowIndex, realmGetpoDate, false);
        }
        Number realmGetsupplierId = objectSource.realmGet$supplierId();
        if (realmGetsupplierId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdIndex, rowIndex, realmGetsupplierId.longValue(), false);
        }
        Number realmGetbranchId = objectSource.realmGet$branchId();
        if (realmGetbranchId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex, realmGetbranchId.longValue(), false);
        }
        String realmGetactive = objectSource.realmGet$active();
        if (realmGetactive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGetactive, false);
        }
        String realmGetcreatedAt = objectSource.realmGet$createdAt();
        if (realmGetcreatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGetcreatedAt, false);
        }
        Number realmGetcreatedBy = objectSource.realmGet$createdBy();
        if (realmGetcreatedBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGetcreatedBy.longValue(), false);
        }
        Number realmGetlastUpdatedBy = objectSource.realmGet$lastUpdatedBy();
        if (realmGetlastUpdatedBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex, realmGetlastUpdatedBy.longValue(), false);
        }
        String realmGetupdatedAt = objectSource.realmGet$updatedAt();
        if (realmGetupdatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGetupdatedAt, false);
        }
        Number realmGetlocationId = objectSource.realmGet$locationId();
        if (realmGetlocationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, realmGetlocationId.longValue(), false);
        }
        Number realmGetcompanyId = objectSource.realmGet$companyId();
        if (realmGetcompanyId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGetcompanyId.longValue(), false);
        }
        Number realmGetorganizationId = objectSource.realmGet$organizationId();
        if (realmGetorganizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, realmGetorganizationId.longValue(), false);
        }
        Number realmGetfromId = objectSource.realmGet$fromId();
        if (realmGetfromId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fromIdIndex, rowIndex, realmGetfromId.longValue(), false);
        }
        String realmGetsupplierName = objectSource.realmGet$supplierName();
        if (realmGetsupplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameIndex, rowIndex, realmGetsupplierName, false);
        }
        Number realmGetreceived = objectSource.realmGet$received();
        if (realmGetreceived != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.receivedIndex, rowIndex, realmGetreceived.longValue(), false);
        }
        Number realmGetgrnStatus = objectSource.realmGet$grnStatus();
        if (realmGetgrnStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.grnStatusIndex, rowIndex, realmGetgrnStatus.longValue(), false);
        }
        Number realmGetdispatchStatus = objectSource.realmGet$dispatchStatus();
        if (realmGetdispatchStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex, realmGetdispatchStatus.longValue(), false);
        }
        String realmGetbpName = objectSource.realmGet$bpName();
        if (realmGetbpName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpNameIndex, rowIndex, realmGetbpName, false);
        }
        // Returns the new row's index, the same value stored in cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It reads the table and column info once, then writes one row per object
     * from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReciveList.class);
        long tableNativePtr = table.getNativePtr();
        ReciveListColumnInfo columnInfo = (ReciveListColumnInfo) realm.getSchema().getColumnInfo(ReciveList.class);
        // Holds the current element. Every element must be a ReciveList, or the cast below throws
        // ClassCastException.
        ReciveList object = null;
        while (objects.hasNext()) {
            object = (ReciveList) objects.next();
            // An object already in cache, such as a duplicate later in the same iterator, is
            // skipped, so it produces only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from the same Realm path only has its existing row index
                // recorded in cache; no row is added for it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The cache entry points at the existing row, so later lookups in the same
                    // cache resolve to it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // Every other object gets a fresh row, so three distinct unmanaged objects grow the
            // table by three rows.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface objectSource = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface) object;
            // Field writes mirror the single-object insert, with nulls skipped.
            Number realmGetpoId = objectSource.realmGet$poId();
            if (realmGetpoId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.poIdIndex, rowIndex, realmGetpoId.longValue(), false);
            }
            Number realmGetpoCount = objectSource.realmGet$poCount();
            if (realmGetpoCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.poCountIndex, rowIndex, realmGetpoCount.longValue(), false);
            }
            String realmGetpoNumber = objectSource.realmGet$poNumber();
            if (realmGetpoNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poNumberIndex, rowIndex, realmGetpoNumber, false);
            }
            String realmGetpoDate = objectSource.realmGet$poDate();
            if (realmGetpoDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poDateIndex, rowIndex, realmGetpoDate, false);
            }
            Number realmGetsupplierId = objectSource.realmGet$supplierId();
            if (realmGetsupplierId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdIndex, rowIndex, realmGetsupplierId.longValue(), false);
            }
            Number realmGetbranchId = objectSource.realmGet$branchId();
            if (realmGetbranchId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex, realmGetbranchId.longValue(), false);
            }
            String realmGetactive = objectSource.realmGet$active();
            if (realmGetactive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGetactive, false);
            }
            String realmGetcreatedAt = objectSource.realmGet$createdAt();
            if (realmGetcreatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGetcreatedAt, false);
            }
            Number realmGetcreatedBy = objectSource.realmGet$createdBy();
            if (realmGetcreatedBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGetcreatedBy.longValue(), false);
            }
            Number realmGetlastUpdatedBy = objectSource.realmGet$lastUpdatedBy();
            if (realmGetlastUpdatedBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex, realmGetlastUpdatedBy.longValue(), false);
            }
            String realmGetupdatedAt = objectSource.realmGet$updatedAt();
            if (realmGetupdatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGetupdatedAt, false);
            }
            Number realmGetlocationId = objectSource.realmGet$locationId();
            if (realmGetlocationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, realmGetlocationId.longValue(), false);
            }
            Number realmGetcompanyId = objectSource.realmGet$companyId();
            if (realmGetcompanyId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGetcompanyId.longValue(), false);
            }
            Number realmGetorganizationId = objectSource.realmGet$organizationId();
            if (realmGetorganizationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, realmGetorganizationId.longValue(), false);
            }
            Number realmGetfromId = objectSource.realmGet$fromId();
            if (realmGetfromId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fromIdIndex, rowIndex, realmGetfromId.longValue(), false);
            }
            String realmGetsupplierName = objectSource.realmGet$supplierName();
            if (realmGetsupplierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supplierNameIndex, rowIndex, realmGetsupplierName, false);
            }
            Number realmGetreceived = objectSource.realmGet$received();
            if (realmGetreceived != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.receivedIndex, rowIndex, realmGetreceived.longValue(), false);
            }
            Number realmGetgrnStatus = objectSource.realmGet$grnStatus();
            if (realmGetgrnStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.grnStatusIndex, rowIndex, realmGetgrnStatus.longValue(), false);
            }
            Number realmGetdispatchStatus = objectSource.realmGet$dispatchStatus();
            if (realmGetdispatchStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex, realmGetdispatchStatus.longValue(), false);
            }
            String realmGetbpName = objectSource.realmGet$bpName();
            if (realmGetbpName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpNameIndex, rowIndex, realmGetbpName, false);
            }
        }
    }

    /**
     * Follows the same flow as insert, except that null fields are written as explicit nulls. The
     * schema has no primary key, so no existing row is matched, and an unmanaged object still gets
     * a new row on each call.
     */
    public static long insertOrUpdate(Realm realm, ReciveList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ReciveList.class);
        long tableNativePtr = table.getNativePtr();
        ReciveListColumnInfo columnInfo = (ReciveListColumnInfo) realm.getSchema().getColumnInfo(ReciveList.class);
        // A new row is created for every object that is not already managed by a Realm at this
        // path.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface objectSource = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface) object;
        Number realmGetpoId = objectSource.realmGet$poId();
        if (realmGetpoId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poIdIndex, rowIndex, realmGetpoId.longValue(), false);
        } else {
            // Unlike insert, a null field triggers nativeSetNull, so all twenty columns are
            // written for each object.
            Table.nativeSetNull(tableNativePtr, columnInfo.poIdIndex, rowIndex, false);
        }
        Number realmGetpoCount = objectSource.realmGet$poCount();
        if (realmGetpoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poCountIndex, rowIndex, realmGetpoCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poCountIndex, rowIndex, false);
        }
        // String columns get the same null-or-value treatment as the integer ones.
        String realmGetpoNumber = objectSource.realmGet$poNumber();
        if (realmGetpoNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poNumberIndex, rowIndex, realmGetpoNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poNumberIndex, rowIndex, false);
        }
        String realmGetpoDate = objectSource.realmGet$poDate();
        if (realmGetpoDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poDateIndex, rowIndex, realmGetpoDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poDateIndex, rowIndex, false);
        }
        Number realmGetsupplierId = objectSource.realmGet$supplierId();
        if (realmGetsupplierId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdIndex, rowIndex, realmGetsupplierId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supplierIdIndex, rowIndex, false);
        }
        Number realmGetbranchId = objectSource.realmGet$branchId();
        if (realmGetbranchId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex, realmGetbranchId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchIdIndex, rowIndex, false);
        }
        String realmGetactive = objectSource.realmGet$active();
        if (realmGetactive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGetactive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
        }
        String realmGetcreatedAt = objectSource.realmGet$createdAt();
        if (realmGetcreatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGetcreatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        Number realmGetcreatedBy = objectSource.realmGet$createdBy();
        if (realmGetcreatedBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGetcreatedBy.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        Number realmGetlastUpdatedBy = objectSource.realmGet$lastUpdatedBy();
        if (realmGetlastUpdatedBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex, realmGetlastUpdatedBy.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex, false);
        }
        String realmGetupdatedAt = objectSource.realmGet$updatedAt();
        if (realmGetupdatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGetupdatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        Number realmGetlocationId = objectSource.realmGet$locationId();
        if (realmGetlocationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, realmGetlocationId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIdIndex, rowIndex, false);
        }
        Number realmGetcompanyId = objectSource.realmGet$companyId();
        if (realmGetcompanyId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGetcompanyId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
        }
        Number realmGetorganizationId = objectSource.realmGet$organizationId();
        if (realmGetorganizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, realmGetorganizationId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, false);
        }
        Number realmGetfromId = objectSource.realmGet$fromId();
        if (realmGetfromId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fromIdIndex, rowIndex, realmGetfromId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIdIndex, rowIndex, false);
        }
        String realmGetsupplierName = objectSource.realmGet$supplierName();
        if (realmGetsupplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameIndex, rowIndex, realmGetsupplierName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameIndex, rowIndex, false);
        }
        Number realmGetreceived = objectSource.realmGet$received();
        if (realmGetreceived != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.receivedIndex, rowIndex, realmGetreceived.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedIndex, rowIndex, false);
        }
        Number realmGetgrnStatus = objectSource.realmGet$grnStatus();
        if (realmGetgrnStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.grnStatusIndex, rowIndex, realmGetgrnStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grnStatusIndex, rowIndex, false);
        }
        Number realmGetdispatchStatus = objectSource.realmGet$dispatchStatus();
        if (realmGetdispatchStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex, realmGetdispatchStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex, false);
        }
        String realmGetbpName = objectSource.realmGet$bpName();
        if (realmGetbpName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpNameIndex, rowIndex, realmGetbpName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It applies the same cache and same-path rules as the bulk
     * insert, but writes explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReciveList.class);
        long tableNativePtr = table.getNativePtr();
        ReciveListColumnInfo columnInfo = (ReciveListColumnInfo) realm.getSchema().getColumnInfo(ReciveList.class);
        ReciveList object = null;
        while (objects.hasNext()) {
            object = (ReciveList) objects.next();
            // Duplicates within the iterator are skipped after their first row has been written.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row as the bulk insert does. The row's columns are not
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // The table, native pointer and column info fetched before the loop are shared by all
            // rows written here.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface objectSource = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface) object;
            // Each of the twenty columns receives either the value or an explicit null.
            Number realmGetpoId = objectSource.realmGet$poId();
            if (realmGetpoId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.poIdIndex, rowIndex, realmGetpoId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poIdIndex, rowIndex, false);
            }
            Number realmGetpoCount = objectSource.realmGet$poCount();
            if (realmGetpoCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.poCountIndex, rowIndex, realmGetpoCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poCountIndex, rowIndex, false);
            }
            String realmGetpoNumber = objectSource.realmGet$poNumber();
            if (realmGetpoNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poNumberIndex, rowIndex, realmGetpoNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poNumberIndex, rowIndex, false);
            }
            String realmGetpoDate = objectSource.realmGet$poDate();
            if (realmGetpoDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poDateIndex, rowIndex, realmGetpoDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poDateIndex, rowIndex, false);
            }
            Number realmGetsupplierId = objectSource.realmGet$supplierId();
            if (realmGetsupplierId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdIndex, rowIndex, realmGetsupplierId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.supplierIdIndex, rowIndex, false);
            }
            Number realmGetbranchId = objectSource.realmGet$branchId();
            if (realmGetbranchId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex, realmGetbranchId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.branchIdIndex, rowIndex, false);
            }
            String realmGetactive = objectSource.realmGet$active();
            if (realmGetactive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGetactive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
            }
            String realmGetcreatedAt = objectSource.realmGet$createdAt();
            if (realmGetcreatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGetcreatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
            Number realmGetcreatedBy = objectSource.realmGet$createdBy();
            if (realmGetcreatedBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGetcreatedBy.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            Number realmGetlastUpdatedBy = objectSource.realmGet$lastUpdatedBy();
            if (realmGetlastUpdatedBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex, realmGetlastUpdatedBy.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex, false);
            }
            String realmGetupdatedAt = objectSource.realmGet$updatedAt();
            if (realmGetupdatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGetupdatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
            }
            Number realmGetlocationId = objectSource.realmGet$locationId();
            if (realmGetlocationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, realmGetlocationId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIdIndex, rowIndex, false);
            }
            Number realmGetcompanyId = objectSource.realmGet$companyId();
            if (realmGetcompanyId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGetcompanyId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
            }
            Number realmGetorganizationId = objectSource.realmGet$organizationId();
            if (realmGetorganizationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, realmGetorganizationId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, false);
            }
            Number realmGetfromId = objectSource.realmGet$fromId();
            if (realmGetfromId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fromIdIndex, rowIndex, realmGetfromId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromIdIndex, rowIndex, false);
            }
            String realmGetsupplierName = objectSource.realmGet$supplierName();
            if (realmGetsupplierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supplierNameIndex, rowIndex, realmGetsupplierName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameIndex, rowIndex, false);
            }
            Number realmGetreceived = objectSource.realmGet$received();
            if (realmGetreceived != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.receivedIndex, rowIndex, realmGetreceived.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receivedIndex, rowIndex, false);
            }
            Number realmGetgrnStatus = objectSource.realmGet$grnStatus();
            if (realmGetgrnStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.grnStatusIndex, rowIndex, realmGetgrnStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.grnStatusIndex, rowIndex, false);
            }
            Number realmGetdispatchStatus = objectSource.realmGet$dispatchStatus();
            if (realmGetdispatchStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex, realmGetdispatchStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex, false);
            }
            String realmGetbpName = objectSource.realmGet$bpName();
            if (realmGetbpName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpNameIndex, rowIndex, realmGetbpName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bpNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged ReciveList holding the values of realmObject, for use outside a Realm.
     * It returns null for a null source or when currentDepth exceeds maxDepth. cache maps each
     * source to its copy and to the shallowest depth at which that copy was produced.
     */
    public static ReciveList createDetachedCopy(ReciveList realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0, a call at depth 0 produces a copy, while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReciveList unmanagedObject;
        // First time this source is seen: create a new object and remember it with the current
        // depth.
        if (cachedObject == null) {
            unmanagedObject = new ReciveList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is reused as is. For example, one
            // cached at depth 1 is returned unchanged when it is reached again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReciveList)cachedObject.object;
            }
            // Reached at a shallower depth than before: reuse the same object but refill it, and
            // lower minDepth, for example from 2 to 1.
            unmanagedObject = (ReciveList)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is written through the interface, while the source is read through its row.
        com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface unmanagedCopy = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface) unmanagedObject;
        com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface realmSource = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxyInterface) realmObject;
        // All twenty fields are copied, and the source reads each column, so its Realm must still
        // be open here.
        unmanagedCopy.realmSet$poId(realmSource.realmGet$poId());
        unmanagedCopy.realmSet$poCount(realmSource.realmGet$poCount());
        unmanagedCopy.realmSet$poNumber(realmSource.realmGet$poNumber());
        unmanagedCopy.realmSet$poDate(realmSource.realmGet$poDate());
        unmanagedCopy.realmSet$supplierId(realmSource.realmGet$supplierId());
        unmanagedCopy.realmSet$branchId(realmSource.realmGet$branchId());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastUpdatedBy(realmSource.realmGet$lastUpdatedBy());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());
        unmanagedCopy.realmSet$organizationId(realmSource.realmGet$organizationId());
        unmanagedCopy.realmSet$fromId(realmSource.realmGet$fromId());
        unmanagedCopy.realmSet$supplierName(realmSource.realmGet$supplierName());
        unmanagedCopy.realmSet$received(realmSource.realmGet$received());
        unmanagedCopy.realmSet$grnStatus(realmSource.realmGet$grnStatus());
        unmanagedCopy.realmSet$dispatchStatus(realmSource.realmGet$dispatchStatus());
        unmanagedCopy.realmSet$bpName(realmSource.realmGet$bpName());

        // Returns the filled copy; the same object is also held in cache.
        return unmanagedObject;
    }

    /**
     * Describes the row as text, for example ReciveList =
     * proxy[{poId:7},{poCount:null},...,{bpName:null}]. Once the object is no longer valid, it
     * returns "Invalid object" instead.
     */
    @Override
    public String toString() {
        // Checked first because the getters below would throw through checkIfValid on a deleted
        // object or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReciveList = proxy[");
        stringBuilder.append("{poId:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field costs two row reads.
        stringBuilder.append(realmGet$poId() != null ? realmGet$poId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poCount:");
        stringBuilder.append(realmGet$poCount() != null ? realmGet$poCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poNumber:");
        stringBuilder.append(realmGet$poNumber() != null ? realmGet$poNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poDate:");
        stringBuilder.append(realmGet$poDate() != null ? realmGet$poDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplierId:");
        stringBuilder.append(realmGet$supplierId() != null ? realmGet$supplierId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branchId:");
        stringBuilder.append(realmGet$branchId() != null ? realmGet$branchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active() != null ? realmGet$active() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedBy:");
        stringBuilder.append(realmGet$lastUpdatedBy() != null ? realmGet$lastUpdatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId() != null ? realmGet$locationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(realmGet$organizationId() != null ? realmGet$organizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromId:");
        stringBuilder.append(realmGet$fromId() != null ? realmGet$fromId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplierName:");
        stringBuilder.append(realmGet$supplierName() != null ? realmGet$supplierName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{received:");
        stringBuilder.append(realmGet$received() != null ? realmGet$received() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grnStatus:");
        stringBuilder.append(realmGet$grnStatus() != null ? realmGet$grnStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchStatus:");
        stringBuilder.append(realmGet$dispatchStatus() != null ? realmGet$dispatchStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpName:");
        stringBuilder.append(realmGet$bpName() != null ? realmGet$bpName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so that Realm code can reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values. It combines the Realm path, the table name
     * and the row index using a multiplier of 31 and a start value of 17, which keeps it
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For rowIndex 5 the high half is 0, so 5 is added;
        // for 2^32 + 3, the halves 1 and 3 are XORed into 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged ReciveList never equals a proxy, even
        // when the field values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxy aReciveList = (com_jalvanex_iftpc011_nippobatteries_ui_employe_grn_ReciveListRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReciveList.proxyState.getRealm$realm().getPath();
        // The comparison tolerates null: two null paths count as equal, but one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReciveList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index, such as 3 versus 4, makes the objects
        // unequal.
        if (proxyState.getRow$realm().getIndex() != aReciveList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
