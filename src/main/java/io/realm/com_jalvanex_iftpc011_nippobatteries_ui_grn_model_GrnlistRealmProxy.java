/*
 * Maps the Grnlist model onto a Realm table of 21 nullable columns (fourteen integer, seven
 * string) and moves data between that table, plain Grnlist objects and JSON. A managed instance
 * holds a ProxyState naming its Realm and row, plus a GrnlistColumnInfo of column indexes. Every
 * realmGet$/realmSet$ accessor reads or writes that row through those indexes. The static methods
 * form the write and read paths: JSON parsing and copy/copyOrUpdate build managed objects through
 * the setters, insert and insertOrUpdate write values straight into native table rows, and
 * createDetachedCopy reads a managed row back into an unmanaged object. Column indexes are
 * resolved by property name against the schema that createExpectedObjectSchemaInfo describes, so
 * both places must list the same names.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.Grnlist;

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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Grnlist whose accessors are backed by a database row instead of Java fields. An
 * instance is usable only once realm$injectObjectContext has attached a Realm, a row and column
 * info. Equality and hashing follow the row's identity rather than the stored values.
 */
@SuppressWarnings("all")
public class com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxy extends Grnlist
        implements RealmObjectProxy, com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface {

    /**
     * Column-index table for Grnlist. Each long field holds the index that addColumnDetails
     * returned for one property, and the accessors and insert methods pass these indexes to Row
     * and Table calls. Instances are built against a schema and can be snapshotted through copy.
     */
    static final class GrnlistColumnInfo extends ColumnInfo {
        /**
         * Every index field below must be filled both by the schema constructor and by
         * copy(ColumnInfo, ColumnInfo). A field left out of either place keeps its default 0 and
         * so addresses column index 0 instead of its own column.
         */
        long onlineStatusIndex;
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
         * Resolves all 21 property names against the object schema stored under "Grnlist". The
         * names used here must match those given to the schema builder in
         * createExpectedObjectSchemaInfo, because the lookup is by name.
         */
        GrnlistColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 is the property count, the same as the number of addColumnDetails calls that
            // follow and the count given to the schema builder.
            super(21);
            // The object schema is looked up under the same "Grnlist" name that getSimpleClassName
            // and ClassNameHelper expose.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Grnlist");
            // The Java field name and the internal column name are the same string for every
            // property, so each call repeats it. The returned index is the value every accessor
            // later passes to the row.
            this.onlineStatusIndex = addColumnDetails("onlineStatus", "onlineStatus", objectSchemaInfo);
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
         * Copy constructor used for snapshots. The base class copies its own bookkeeping with the
         * requested mutability, then copy(src, this) transfers the 21 index fields declared in
         * this subclass.
         */
        GrnlistColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh GrnlistColumnInfo carrying the same indexes, mutable or not as
         * requested, by way of the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GrnlistColumnInfo(this, mutable);
        }

        /**
         * Transfers every index field from src to dst one by one. Both arguments are cast to
         * GrnlistColumnInfo, so passing the column info of another model class throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GrnlistColumnInfo src = (GrnlistColumnInfo) rawSrc;
            final GrnlistColumnInfo dst = (GrnlistColumnInfo) rawDst;
            // The order of these assignments does not matter, but the list must stay complete: a
            // new property needs a line here as well as in the schema constructor.
            dst.onlineStatusIndex = src.onlineStatusIndex;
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
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Index table for this instance's table. It is set together with proxyState in
     * realm$injectObjectContext and read by every accessor, so no accessor works before that call.
     */
    private GrnlistColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row and the construction-time flags. It is null until
     * realm$injectObjectContext runs, and that method uses the null as its "not yet initialised"
     * test.
     */
    private ProxyState<Grnlist> proxyState;

    /**
     * Package-private, so proxies are created only from inside this package. The body dereferences
     * proxyState, so realm$injectObjectContext must already have run while the superclass was
     * being constructed; otherwise this line throws NullPointerException.
     */
    com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxy() {
        // Ends the construction phase. From here on the setters stop consulting the
        // accept-default-value flag and write through the normal checked path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the context staged in BaseRealm.objectContext into this proxy: column info, Realm,
     * row, whether default values may be written, and the names of excluded fields.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. A second call leaves the existing state alone instead of
        // replacing it with whatever context happens to be staged at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The caller must fill in the context before the proxy is constructed. Reading it here is
        // the only link between the code that creates the row and this instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the staged column info belongs to Grnlist; column info of any other
        // model class throws ClassCastException here.
        this.columnInfo = (GrnlistColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Grnlist>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag decides whether setter calls made before
        // setConstructionFinished are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded field names are stored on the proxy state only; no accessor in this class
        // reads them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integer columns are read as long and narrowed to int. The null test must come first because
     * getLong has no null result. Example: a stored 42 returns Integer 42, and a stored 4294967338
     * (2^32 + 42) would also come back as 42 after the cast.
     */
    @Override
    public Integer realmGet$onlineStatus() {
        // Fails fast if the Realm is no longer usable, before any access to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.onlineStatusIndex)) {
            return null;
        }
        // The narrowed int is autoboxed to Integer. A stored 0 therefore comes back as Integer 0,
        // which stays distinct from the null returned above.
        return (int) proxyState.getRow$realm().getLong(columnInfo.onlineStatusIndex);
    }

    /**
     * Has two write paths. While the proxy is under construction, the value goes straight to the
     * table with the trailing flag set to true, and only if the staged context accepts default
     * values. Afterwards the Realm is validated and the row is updated normally. Unboxing happens
     * only in the non-null branches, so null never causes a NullPointerException and is stored as
     * an empty cell, not 0.
     */
    @Override
    public void realmSet$onlineStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, construction-time writes are discarded and the
            // cell keeps what the row already held. copy creates its rows this way and then sets
            // every field after construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row comes from proxyState, which realm$injectObjectContext filled in from the
            // same context as columnInfo. row.getIndex() locates this row's cell at the table
            // level.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onlineStatusIndex, row.getIndex(), true);
            } else {
                // The Integer is unboxed to int and widened to long. Negative values such as -7
                // are stored as -7.
                row.getTable().setLong(columnInfo.onlineStatusIndex, row.getIndex(), value, true);
            }
            // Returning here keeps construction-time writes out of the validated path below.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value becomes setNull, so a later realmGet$onlineStatus returns null rather than
        // 0.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onlineStatusIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.onlineStatusIndex, value);
        }
    }

    /**
     * Follows the onlineStatus reading pattern. A stored -1 reads back as Integer -1, and an empty
     * cell reads back as null, never as 0.
     */
    @Override
    public Integer realmGet$poId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.poIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.poIdIndex);
    }

    /**
     * Passing 0 stores a real 0 that reads back as 0, while passing null clears the cell.
     * Construction-time writes are subject to the same accept-default-value check as every other
     * setter in this class.
     */
    @Override
    public void realmSet$poId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.poIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.poIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.poIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.poIdIndex, value);
        }
    }

    /**
     * No range is enforced on read or on write, so a negative count such as -3 round-trips
     * unchanged.
     */
    @Override
    public Integer realmGet$poCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.poCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.poCountIndex);
    }

    /**
     * Writes to the poCount column index. Because column indexes are resolved by name, renaming
     * the property means updating this setter, the getter, the column info and the schema builder
     * together.
     */
    @Override
    public void realmSet$poCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * String columns are returned exactly as getString reports them. Unlike the integer getters
     * above, there is no separate isNull test.
     */
    @Override
    public String realmGet$poNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.poNumberIndex);
    }

    /**
     * The empty string "" is a real value written through setString. It stays distinct from null,
     * which goes through setNull.
     */
    @Override
    public void realmSet$poNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Kept as free text. This proxy neither parses nor validates the value, so any string, whether
     * a well-formed date or not, is returned exactly as written.
     */
    @Override
    public String realmGet$poDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.poDateIndex);
    }

    /**
     * Writes are verbatim, including leading or trailing spaces. Any trimming or formatting must
     * happen before this call.
     */
    @Override
    public void realmSet$poDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * A plain integer id. Nothing here links it to another table, so a value with no matching
     * supplier reads back unchanged.
     */
    @Override
    public Integer realmGet$supplierId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.supplierIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.supplierIdIndex);
    }

    /**
     * Outside construction, each call is a single cell write and needs the write transaction that
     * Realm requires for any change to a managed object.
     */
    @Override
    public void realmSet$supplierId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns a boxed Integer. Two reads of a stored 500 give distinct Integer objects under the
     * default Integer cache of -128 to 127, so compare them with equals rather than ==.
     */
    @Override
    public Integer realmGet$branchId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.branchIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.branchIdIndex);
    }

    /**
     * Uses the same gate and the same null handling as the other integer setters. Only the column
     * index, branchIdIndex, differs.
     */
    @Override
    public void realmSet$branchId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * active is a string column, not a boolean. Values such as "1" or "Y" come back exactly as
     * stored, and callers must interpret them.
     */
    @Override
    public String realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.activeIndex);
    }

    /**
     * No normalisation happens on write, so "Y" and "y" are stored as two different values.
     */
    @Override
    public void realmSet$active(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * A timestamp stored as text, like poDate. No time-zone or format handling happens in this
     * proxy.
     */
    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtIndex);
    }

    /**
     * Setting null clears the column, so a row can legitimately have no createdAt even when other
     * fields are filled.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * A stored Integer.MAX_VALUE of 2147483647 reads back unchanged, because every value written
     * through the setters started as an int.
     */
    @Override
    public Integer realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdByIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.createdByIndex);
    }

    /**
     * Writes the createdBy column. Through the JSON paths this value arrives as a JSON number or
     * as a numeric string that the parser converts.
     */
    @Override
    public void realmSet$createdBy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns the lastUpdatedBy id, with null when the cell is empty and the narrowed int
     * otherwise.
     */
    @Override
    public Integer realmGet$lastUpdatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdatedByIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastUpdatedByIndex);
    }

    /**
     * Calling this on a managed object after construction validates the Realm first, so a closed
     * Realm makes the call fail before the cell changes.
     */
    @Override
    public void realmSet$lastUpdatedBy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Stored as text, just like createdAt. Nothing in this class updates it automatically when
     * other columns change.
     */
    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtIndex);
    }

    /**
     * Each setter writes only its own column. Updating several fields means calling one setter per
     * field, and each call is a separate cell write.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Nullable integer read of locationId. An empty cell returns null, so callers that unbox it
     * directly to int must handle that case first.
     */
    @Override
    public Integer realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.locationIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.locationIdIndex);
    }

    /**
     * Writes locationId. In createOrUpdateUsingJsonObject and createUsingJsonStream this setter is
     * called only when the JSON contains the key.
     */
    @Override
    public void realmSet$locationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads companyId with the same null-then-narrow sequence as the other integer getters.
     */
    @Override
    public Integer realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.companyIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.companyIdIndex);
    }

    /**
     * Null clears companyId, and 0 stores an explicit zero. The insert method treats a null source
     * value differently, by writing nothing for it.
     */
    @Override
    public void realmSet$companyId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads organizationId. The cast to int would drop the upper 32 bits of any value that does
     * not fit in an int.
     */
    @Override
    public Integer realmGet$organizationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.organizationIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.organizationIdIndex);
    }

    /**
     * Writes organizationId. The value is held as a long in the table, so every int, including
     * Integer.MIN_VALUE, fits without loss.
     */
    @Override
    public void realmSet$organizationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads fromId. Like the other ids it is a bare integer with no reference checking here.
     */
    @Override
    public Integer realmGet$fromId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fromIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.fromIdIndex);
    }

    /**
     * Writes fromId. Whether the row is validated first depends only on whether the proxy is still
     * under construction.
     */
    @Override
    public void realmSet$fromId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns supplierName as stored. It is independent of supplierId, so the two can disagree;
     * nothing here keeps them in step.
     */
    @Override
    public String realmGet$supplierName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.supplierNameIndex);
    }

    /**
     * A null argument clears the name; an empty string is stored as an empty string.
     */
    @Override
    public void realmSet$supplierName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * received is an integer column, not a boolean. Any int, such as 0, 1 or 25, round-trips
     * unchanged.
     */
    @Override
    public Integer realmGet$received() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.receivedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.receivedIndex);
    }

    /**
     * Writes received. Under construction with default values accepted, the write goes straight to
     * the table with the default flag set.
     */
    @Override
    public void realmSet$received(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Status codes are stored as raw integers. No set of allowed values is checked on read or
     * write.
     */
    @Override
    public Integer realmGet$grnStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.grnStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.grnStatusIndex);
    }

    /**
     * Any int is accepted, so a status code unknown to the rest of the app is stored just like a
     * known one.
     */
    @Override
    public void realmSet$grnStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads dispatchStatus. Null means the cell was never set or was cleared, which is distinct
     * from a status of 0.
     */
    @Override
    public Integer realmGet$dispatchStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dispatchStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dispatchStatusIndex);
    }

    /**
     * Writes dispatchStatus with the same two-path logic as every other setter.
     */
    @Override
    public void realmSet$dispatchStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads bpName, the last of the 21 columns both in GrnlistColumnInfo and in the schema
     * builder.
     */
    @Override
    public String realmGet$bpName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bpNameIndex);
    }

    /**
     * Writes bpName. It is also the last field handled by each JSON, copy and insert path, so a
     * failure on an earlier field leaves it unwritten.
     */
    @Override
    public void realmSet$bpName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Describes the table this class expects: the name "Grnlist", 21 persisted properties and 0
     * computed ones. Each addPersistedProperty call passes false for primary key, indexed and
     * required, so no column is a key, none is indexed and every column accepts null, which
     * matches the setNull branches in the setters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Grnlist", 21, 0);
        // Properties are listed in the same order as in GrnlistColumnInfo. Each name must be
        // spelled the same way in both places, because column indexes are resolved by name.
        builder.addPersistedProperty("onlineStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("poId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("poCount", RealmFieldType.INTEGER, false, false, false);
        // STRING properties pair with the setString and getString accessors; INTEGER properties
        // pair with setLong and getLong.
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
        // The built description is what expectedObjectSchemaInfo holds for the lifetime of the
        // class.
        return builder.build();
    }

    /**
     * Returns the single schema description created when the class was initialised; every call
     * gives back the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against an actual schema. That schema must already contain the
     * "Grnlist" object, which the ColumnInfo constructor looks up by name.
     */
    public static GrnlistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GrnlistColumnInfo(schemaInfo);
    }

    /**
     * The table and class name Realm uses for this model. It must equal the name given to the
     * schema builder and to getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Grnlist";
    }

    /**
     * Holds the same name as getSimpleClassName, as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Grnlist";
    }

    /**
     * Creates one managed Grnlist and sets only the keys present in json. Keys that are absent
     * keep whatever the new row received at creation, with default values accepted. An explicit
     * JSON null clears the column. This adds a row, so it must run inside a write transaction, and
     * an exception part-way leaves the fields already set on the row.
     */
    public static Grnlist createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The true argument lets construction-time setter calls write their values. The empty list
        // means no fields are excluded from that.
        final Grnlist obj = realm.createObjectInternal(Grnlist.class, true, Collections.<String> emptyList());
        // The new managed object is a proxy, so this cast gives access to the row-backed setters
        // used for each key below.
        final com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface objProxy = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface) obj;
        // has() and isNull() are checked separately, so a missing key leaves the column untouched
        // while an explicit null clears it. Example: {} changes nothing, and {"onlineStatus":null}
        // stores null.
        if (json.has("onlineStatus")) {
            if (json.isNull("onlineStatus")) {
                objProxy.realmSet$onlineStatus(null);
            } else {
                // getInt coerces where org.json can: 7 and "7" both store 7, and 7.9 stores 7. A
                // value such as "seven" throws JSONException.
                objProxy.realmSet$onlineStatus((int) json.getInt("onlineStatus"));
            }
        }
        if (json.has("poId")) {
            if (json.isNull("poId")) {
                objProxy.realmSet$poId(null);
            } else {
                // A failure here, for example "poId":"x", throws JSONException after onlineStatus
                // has already been written. This method does not undo that earlier write.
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
                // getString also accepts non-string JSON values. Example: {"poNumber":4501} stores
                // the text "4501".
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
        // Supplier id parsing follows the same rules as every integer key: present and null clears
        // the column, present and numeric stores the int value, and absent does nothing.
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
        // Because getString converts other types to text, {"active":true} stores the string "true"
        // in this string column.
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
        // received is parsed as an int, so {"received":true} throws JSONException rather than
        // storing 1.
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
        // Returns the managed proxy itself, so later setter calls on it write to the Realm
        // directly.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Grnlist, then copies it into the Realm with a
     * single copyToRealm call. Keys may arrive in any order, unknown keys are skipped, and a key
     * repeated in the stream overwrites its earlier value.
     */
    public static Grnlist createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Nothing reaches the Realm until copyToRealm at the end, so an exception while parsing
        // leaves the Realm unchanged.
        final Grnlist obj = new Grnlist();
        final com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface objProxy = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface) obj;
        // The reader must be positioned on an object start; beginObject throws
        // IllegalStateException otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched with exact, case-sensitive equals, so "PoId" falls through to the
            // final skip and is ignored.
            if (name.equals("onlineStatus")) {
                // peek inspects the next token without consuming it, so the null case and the
                // value case can be read differently.
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts a number, or a quoted number, that is an exact int. Example:
                    // 12 and "12" give 12, while 12.5 throws NumberFormatException.
                    objProxy.realmSet$onlineStatus((int) reader.nextInt());
                } else {
                    // A null token must still be consumed. Without skipValue, the next nextName
                    // call would find the null instead of a name and fail.
                    reader.skipValue();
                    objProxy.realmSet$onlineStatus(null);
                }
            } else if (name.equals("poId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$poId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$poId(null);
                }
            } else if (name.equals("poCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$poCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$poCount(null);
                }
            } else if (name.equals("poNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString returns numbers as text too, so {"poNumber":77} yields "77".
                    objProxy.realmSet$poNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$poNumber(null);
                }
            } else if (name.equals("poDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$poDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$poDate(null);
                }
            } else if (name.equals("supplierId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$supplierId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$supplierId(null);
                }
            } else if (name.equals("branchId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$branchId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$branchId(null);
                }
            } else if (name.equals("active")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$active((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$active(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdBy((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                }
            } else if (name.equals("lastUpdatedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastUpdatedBy((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdatedBy(null);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updatedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$locationId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$locationId(null);
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companyId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$companyId(null);
                }
            } else if (name.equals("organizationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$organizationId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$organizationId(null);
                }
            } else if (name.equals("fromId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fromId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fromId(null);
                }
            } else if (name.equals("supplierName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$supplierName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$supplierName(null);
                }
            } else if (name.equals("received")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$received((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$received(null);
                }
            } else if (name.equals("grnStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$grnStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$grnStatus(null);
                }
            } else if (name.equals("dispatchStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dispatchStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dispatchStatus(null);
                }
            } else if (name.equals("bpName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bpName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bpName(null);
                }
            } else {
                // Unrecognised names are skipped together with their whole value, including any
                // nested object or array.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        // copyToRealm returns a managed copy; the unmanaged obj built above is not itself attached
        // to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Grnlist for object. It returns the object itself when it is already
     * managed by a Realm at the same path, a previously produced copy when the cache has one, and
     * otherwise a new copy. An object managed on another thread is rejected with
     * IllegalArgumentException before anything is written.
     */
    public static Grnlist copyOrUpdate(Realm realm, Grnlist object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so even an object from the same file is refused
                // when it belongs to another thread's Realm instance.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so no copy is needed. An object from a
                // different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache carries results across one copy operation, so the same source object yields a
        // single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Grnlist) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all 21 fields from newObject through its getters. A
     * cached result is returned first, so a source already seen in the same operation is not
     * copied twice.
     */
    public static Grnlist copy(Realm realm, Grnlist newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Grnlist) cachedRealmObject;
        }

        // Created without applying default values; every field is copied from the source below.
        Grnlist realmObject = realm.createObjectInternal(Grnlist.class, false,
                Collections.<String> emptyList());
        // The mapping is recorded before the fields are copied, so any later lookup of the same
        // source during this operation finds the new object instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface realmObjectSource = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface) newObject;
        final com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface realmObjectCopy = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface) realmObject;

        // Each setter call is a normal post-construction write on the new row. Nulls in the source
        // become null cells.
        realmObjectCopy.realmSet$onlineStatus(realmObjectSource.realmGet$onlineStatus());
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
        // bpName is copied last, matching the column order used by every other path in this class.
        realmObjectCopy.realmSet$bpName(realmObjectSource.realmGet$bpName());
        return realmObject;
    }

    /**
     * Writes object into a new table row with native table calls, without building a proxy, and
     * returns the row index. An object already managed by a Realm at the same path is not written
     * again; its existing row index is returned. Only non-null values are written, so a null field
     * leaves that cell as the new row created it. The cache records object to row index for the
     * caller.
     */
    public static long insert(Realm realm, Grnlist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                        .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are looked up once per call and reused
        // for every column write below.
        Table table = realm.getTable(Grnlist.class);
        long tableNativePtr = table.getNativePtr();
        GrnlistColumnInfo columnInfo = (GrnlistColumnInfo) realm
                .getSchema().getColumnInfo(Grnlist.class);
        // createRow creates the row whose index every write below uses.
        long rowIndex = OsObject.createRow(table);
        // Caching before the writes means the mapping exists even if a later column write throws.
        cache.put(object, rowIndex);
        com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface realmObjectSource = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface) object;
        // Values are read through the interface getters as Number and widened with longValue, so
        // Integer 9 is written as 9L. The trailing false marks these writes as ordinary, not
        // default-value, writes.
        Number realmGet$onlineStatus = realmObjectSource.realmGet$onlineStatus();
        if (realmGet$onlineStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineStatusIndex, rowIndex,
                    realmGet$onlineStatus.longValue(), false);
        }
        Number realmGet$poId = realmObjectSource.realmGet$poId();
        if (realmGet$poId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poIdIndex, rowIndex,
                    realmGet$poId.longValue(), false);
        }
        Number realmGet$poCount = realmObjectSource.realmGet$poCount();
        if (realmGet$poCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poCountIndex, rowIndex,
                    realmGet$poCount.longValue(), false);
        }
        String realmGet$poNumber = realmObjectSource.realmGet$poNumber();
        // A string is written only when it is non-null. "" counts as non-null and is stored.
        if (realmGet$poNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poNumberIndex, rowIndex, realmGet$poNumber, false);
        }
        String realmGet$poDate = realmObjectSource.realmGet$poDate();
        if (realmGet$poDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poDateIndex, rowIndex, realmGet$poDate, false);
        }
        Number realmGet$supplierId = realmObjectSource.realmGet$supplierId();
        if (realmGet$supplierId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdIndex, rowIndex,
                    realmGet$supplierId.longValue(), false);
        }
        Number realmGet$branchId = realmObjectSource.realmGet$branchId();
        if (realmGet$branchId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex,
                    realmGet$branchId.longValue(), false);
        }
        String realmGet$active = realmObjectSource.realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
        }
        String realmGet$createdAt = realmObjectSource.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        }
        Number realmGet$createdBy = realmObjectSource.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex,
                    realmGet$createdBy.longValue(), false);
        }
        Number realmGet$lastUpdatedBy = realmObjectSource.realmGet$lastUpdatedBy();
        if (realmGet$lastUpdatedBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex,
                    realmGet$lastUpdatedBy.longValue(), false);
        }
        String realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        }
        Number realmGet$locationId = realmObjectSource.realmGet$locationId();
        if (realmGet$locationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex,
                    realmGet$locationId.longValue(), false);
        }
        Number realmGet$companyId = realmObjectSource.realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex,
                    realmGet$companyId.longValue(), false);
        }
        Number realmGet$organizationId = realmObjectSource.realmGet$organizationId();
        if (realmGet$organizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdIndex, rowIndex,
                    realmGet$organizationId.longValue(), false);
        }
        Number realmGet$fromId = realmObjectSource.realmGet$fromId();
        if (realmGet$fromId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fromIdIndex, rowIndex,
                    realmGet$fromId.longValue(), false);
        }
        String realmGet$supplierName = realmObjectSource.realmGet$supplierName();
        if (realmGet$supplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameIndex, rowIndex, realmGet$supplierName,
                    false);
        }
        Number realmGet$received = realmObjectSource.realmGet$received();
        if (realmGet$received != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.receivedIndex, rowIndex, realmGet$received.longValue(),
                    false);
        }
        Number realmGet$grnStatus = realmObjectSource.realmGet$grnStatus();
        if (realmGet$grnStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.grnStatusIndex, rowIndex,
                    realmGet$grnStatus.longValue(), false);
        }
        Number realmGet$dispatchStatus = realmObjectSource.realmGet$dispatchStatus();
        if (realmGet$dispatchStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex,
                    realmGet$dispatchStatus.longValue(), false);
        }
        String realmGet$bpName = realmObjectSource.realmGet$bpName();
        if (realmGet$bpName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpNameIndex, rowIndex, realmGet$bpName, false);
        }
        // The returned index is the row that now holds the written values.
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, pointer and column info once for the whole
     * iterator. Each element is cast to Grnlist, so an iterator mixing in other model types throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Grnlist.class);
        long tableNativePtr = table.getNativePtr();
        GrnlistColumnInfo columnInfo = (GrnlistColumnInfo) realm
                .getSchema().getColumnInfo(Grnlist.class);
        Grnlist object = null;
        while (objects.hasNext()) {
            object = (Grnlist) objects.next();
            // An object already in the cache, including a duplicate earlier in this iterator, is
            // skipped, so each distinct object gets at most one row. Example: [a, b, a] creates
            // two rows.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects managed by a Realm at the same path are recorded with their current row
            // index and are not inserted again.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                            .equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Recording the new row before the writes lets later elements that repeat this object
            // hit the containsKey check above.
            cache.put(object, rowIndex);
            com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface realmObjectSource = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface) object;
            // Field writes match the single-object insert: only non-null values reach the table.
            Number realmGet$onlineStatus = realmObjectSource.realmGet$onlineStatus();
            if (realmGet$onlineStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.onlineStatusIndex, rowIndex,
                        realmGet$onlineStatus.longValue(), false);
            }
            Number realmGet$poId = realmObjectSource.realmGet$poId();
            if (realmGet$poId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.poIdIndex, rowIndex,
                        realmGet$poId.longValue(), false);
            }
            Number realmGet$poCount = realmObjectSource.realmGet$poCount();
            if (realmGet$poCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.poCountIndex, rowIndex,
                        realmGet$poCount.longValue(), false);
            }
            String realmGet$poNumber = realmObjectSource.realmGet$poNumber();
            if (realmGet$poNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poNumberIndex, rowIndex,
                        realmGet$poNumber, false);
            }
            String realmGet$poDate = realmObjectSource.realmGet$poDate();
            if (realmGet$poDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poDateIndex, rowIndex,
                        realmGet$poDate, false);
            }
            Number realmGet$supplierId = realmObjectSource.realmGet$supplierId();
            if (realmGet$supplierId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdIndex, rowIndex,
                        realmGet$supplierId.longValue(), false);
            }
            Number realmGet$branchId = realmObjectSource.realmGet$branchId();
            if (realmGet$branchId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex,
                        realmGet$branchId.longValue(), false);
            }
            String realmGet$active = realmObjectSource.realmGet$active();
            if (realmGet$active != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex,
                        realmGet$active, false);
            }
            String realmGet$createdAt = realmObjectSource.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex,
                        realmGet$createdAt, false);
            }
            Number realmGet$createdBy = realmObjectSource.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex,
                        realmGet$createdBy.longValue(), false);
            }
            Number realmGet$lastUpdatedBy = realmObjectSource.realmGet$lastUpdatedBy();
            if (realmGet$lastUpdatedBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex,
                        realmGet$lastUpdatedBy.longValue(), false);
            }
            String realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex,
                        realmGet$updatedAt, false);
            }
            Number realmGet$locationId = realmObjectSource.realmGet$locationId();
            if (realmGet$locationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex,
                        realmGet$locationId.longValue(), false);
            }
            Number realmGet$companyId = realmObjectSource.realmGet$companyId();
            if (realmGet$companyId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex,
                        realmGet$companyId.longValue(), false);
            }
            Number realmGet$organizationId = realmObjectSource.realmGet$organizationId();
            if (realmGet$organizationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdIndex, rowIndex,
                        realmGet$organizationId.longValue(), false);
            }
            Number realmGet$fromId = realmObjectSource.realmGet$fromId();
            if (realmGet$fromId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fromIdIndex, rowIndex,
                        realmGet$fromId.longValue(), false);
            }
            String realmGet$supplierName = realmObjectSource.realmGet$supplierName();
            if (realmGet$supplierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supplierNameIndex, rowIndex,
                        realmGet$supplierName, false);
            }
            Number realmGet$received = realmObjectSource.realmGet$received();
            if (realmGet$received != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.receivedIndex, rowIndex,
                        realmGet$received.longValue(), false);
            }
            Number realmGet$grnStatus = realmObjectSource.realmGet$grnStatus();
            if (realmGet$grnStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.grnStatusIndex, rowIndex,
                        realmGet$grnStatus.longValue(), false);
            }
            Number realmGet$dispatchStatus = realmObjectSource.realmGet$dispatchStatus();
            if (realmGet$dispatchStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex,
                        realmGet$dispatchStatus.longValue(), false);
            }
            String realmGet$bpName = realmObjectSource.realmGet$bpName();
            if (realmGet$bpName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpNameIndex, rowIndex,
                        realmGet$bpName, false);
            }
        }
    }

    /**
     * Like insert, but every column is written: non-null values as values, and nulls through
     * nativeSetNull. An object already managed at the same path returns its existing row index.
     * Otherwise a new row is created and cached, and its index is returned.
     */
    public static long insertOrUpdate(Realm realm, Grnlist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                        .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Grnlist.class);
        long tableNativePtr = table.getNativePtr();
        GrnlistColumnInfo columnInfo = (GrnlistColumnInfo) realm
                .getSchema().getColumnInfo(Grnlist.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface realmObjectSource = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface) object;
        Number realmGet$onlineStatus = realmObjectSource.realmGet$onlineStatus();
        if (realmGet$onlineStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineStatusIndex, rowIndex,
                    realmGet$onlineStatus.longValue(), false);
        } else {
            // The explicit null write is what separates this path from insert, where a null source
            // field writes nothing.
            Table.nativeSetNull(tableNativePtr, columnInfo.onlineStatusIndex, rowIndex, false);
        }
        Number realmGet$poId = realmObjectSource.realmGet$poId();
        if (realmGet$poId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poIdIndex, rowIndex,
                    realmGet$poId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poIdIndex, rowIndex, false);
        }
        Number realmGet$poCount = realmObjectSource.realmGet$poCount();
        if (realmGet$poCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poCountIndex, rowIndex,
                    realmGet$poCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poCountIndex, rowIndex, false);
        }
        String realmGet$poNumber = realmObjectSource.realmGet$poNumber();
        if (realmGet$poNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poNumberIndex, rowIndex, realmGet$poNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poNumberIndex, rowIndex, false);
        }
        String realmGet$poDate = realmObjectSource.realmGet$poDate();
        if (realmGet$poDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poDateIndex, rowIndex, realmGet$poDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poDateIndex, rowIndex, false);
        }
        Number realmGet$supplierId = realmObjectSource.realmGet$supplierId();
        if (realmGet$supplierId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdIndex, rowIndex,
                    realmGet$supplierId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supplierIdIndex, rowIndex, false);
        }
        Number realmGet$branchId = realmObjectSource.realmGet$branchId();
        if (realmGet$branchId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex,
                    realmGet$branchId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchIdIndex, rowIndex, false);
        }
        String realmGet$active = realmObjectSource.realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
        }
        String realmGet$createdAt = realmObjectSource.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        Number realmGet$createdBy = realmObjectSource.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex,
                    realmGet$createdBy.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        Number realmGet$lastUpdatedBy = realmObjectSource.realmGet$lastUpdatedBy();
        if (realmGet$lastUpdatedBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex,
                    realmGet$lastUpdatedBy.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex, false);
        }
        String realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        Number realmGet$locationId = realmObjectSource.realmGet$locationId();
        if (realmGet$locationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex,
                    realmGet$locationId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIdIndex, rowIndex, false);
        }
        Number realmGet$companyId = realmObjectSource.realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex,
                    realmGet$companyId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
        }
        Number realmGet$organizationId = realmObjectSource.realmGet$organizationId();
        if (realmGet$organizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdIndex, rowIndex,
                    realmGet$organizationId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, false);
        }
        Number realmGet$fromId = realmObjectSource.realmGet$fromId();
        if (realmGet$fromId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fromIdIndex, rowIndex,
                    realmGet$fromId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIdIndex, rowIndex, false);
        }
        String realmGet$supplierName = realmObjectSource.realmGet$supplierName();
        if (realmGet$supplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameIndex, rowIndex, realmGet$supplierName,
                    false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameIndex, rowIndex, false);
        }
        Number realmGet$received = realmObjectSource.realmGet$received();
        if (realmGet$received != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.receivedIndex, rowIndex, realmGet$received.longValue(),
                    false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedIndex, rowIndex, false);
        }
        Number realmGet$grnStatus = realmObjectSource.realmGet$grnStatus();
        if (realmGet$grnStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.grnStatusIndex, rowIndex,
                    realmGet$grnStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grnStatusIndex, rowIndex, false);
        }
        Number realmGet$dispatchStatus = realmObjectSource.realmGet$dispatchStatus();
        if (realmGet$dispatchStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex,
                    realmGet$dispatchStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex, false);
        }
        String realmGet$bpName = realmObjectSource.realmGet$bpName();
        if (realmGet$bpName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpNameIndex, rowIndex, realmGet$bpName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpNameIndex, rowIndex, false);
        }
        // The cache entry recorded before the writes and this return value refer to the same row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It follows the same cache rules as the batch insert: cached
     * objects, duplicates and same-path managed objects are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Grnlist.class);
        long tableNativePtr = table.getNativePtr();
        GrnlistColumnInfo columnInfo = (GrnlistColumnInfo) realm
                .getSchema().getColumnInfo(Grnlist.class);
        Grnlist object = null;
        while (objects.hasNext()) {
            object = (Grnlist) objects.next();
            // A repeated object in the iterator is written only once, at its first occurrence.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                            .equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface realmObjectSource = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface) object;
            // Each column receives either its value or an explicit null, as in the single-object
            // insertOrUpdate.
            Number realmGet$onlineStatus = realmObjectSource.realmGet$onlineStatus();
            if (realmGet$onlineStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.onlineStatusIndex, rowIndex,
                        realmGet$onlineStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onlineStatusIndex, rowIndex, false);
            }
            Number realmGet$poId = realmObjectSource.realmGet$poId();
            if (realmGet$poId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.poIdIndex, rowIndex,
                        realmGet$poId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poIdIndex, rowIndex, false);
            }
            Number realmGet$poCount = realmObjectSource.realmGet$poCount();
            if (realmGet$poCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.poCountIndex, rowIndex,
                        realmGet$poCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poCountIndex, rowIndex, false);
            }
            String realmGet$poNumber = realmObjectSource.realmGet$poNumber();
            if (realmGet$poNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poNumberIndex, rowIndex,
                        realmGet$poNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poNumberIndex, rowIndex, false);
            }
            String realmGet$poDate = realmObjectSource.realmGet$poDate();
            if (realmGet$poDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poDateIndex, rowIndex,
                        realmGet$poDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poDateIndex, rowIndex, false);
            }
            Number realmGet$supplierId = realmObjectSource.realmGet$supplierId();
            if (realmGet$supplierId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdIndex, rowIndex,
                        realmGet$supplierId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.supplierIdIndex, rowIndex, false);
            }
            Number realmGet$branchId = realmObjectSource.realmGet$branchId();
            if (realmGet$branchId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex,
                        realmGet$branchId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.branchIdIndex, rowIndex, false);
            }
            String realmGet$active = realmObjectSource.realmGet$active();
            if (realmGet$active != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activeIndex, rowIndex,
                        realmGet$active, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
            }
            String realmGet$createdAt = realmObjectSource.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex,
                        realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
            Number realmGet$createdBy = realmObjectSource.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex,
                        realmGet$createdBy.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            Number realmGet$lastUpdatedBy = realmObjectSource.realmGet$lastUpdatedBy();
            if (realmGet$lastUpdatedBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex,
                        realmGet$lastUpdatedBy.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedByIndex, rowIndex, false);
            }
            String realmGet$updatedAt = realmObjectSource.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex,
                        realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
            }
            Number realmGet$locationId = realmObjectSource.realmGet$locationId();
            if (realmGet$locationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex,
                        realmGet$locationId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIdIndex, rowIndex, false);
            }
            Number realmGet$companyId = realmObjectSource.realmGet$companyId();
            if (realmGet$companyId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex,
                        realmGet$companyId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
            }
            Number realmGet$organizationId = realmObjectSource.realmGet$organizationId();
            if (realmGet$organizationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdIndex, rowIndex,
                        realmGet$organizationId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, false);
            }
            Number realmGet$fromId = realmObjectSource.realmGet$fromId();
            if (realmGet$fromId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fromIdIndex, rowIndex,
                        realmGet$fromId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromIdIndex, rowIndex, false);
            }
            String realmGet$supplierName = realmObjectSource.realmGet$supplierName();
            if (realmGet$supplierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supplierNameIndex, rowIndex,
                        realmGet$supplierName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameIndex, rowIndex, false);
            }
            Number realmGet$received = realmObjectSource.realmGet$received();
            if (realmGet$received != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.receivedIndex, rowIndex,
                        realmGet$received.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receivedIndex, rowIndex, false);
            }
            Number realmGet$grnStatus = realmObjectSource.realmGet$grnStatus();
            if (realmGet$grnStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.grnStatusIndex, rowIndex,
                        realmGet$grnStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.grnStatusIndex, rowIndex, false);
            }
            Number realmGet$dispatchStatus = realmObjectSource.realmGet$dispatchStatus();
            if (realmGet$dispatchStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex,
                        realmGet$dispatchStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dispatchStatusIndex, rowIndex, false);
            }
            String realmGet$bpName = realmObjectSource.realmGet$bpName();
            if (realmGet$bpName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpNameIndex, rowIndex,
                        realmGet$bpName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bpNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Grnlist holding the current values of a managed one. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth. For each source, the cache stores
     * the copy and the smallest depth at which it was filled. A source reached again at the same
     * or a deeper level reuses the copy; one reached at a shallower level is refilled.
     */
    public static Grnlist createDetachedCopy(Grnlist realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the top object at depth 0 is copied, while a call with
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Grnlist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Grnlist();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached at minDepth 2 is returned as it is for a visit at depth 2 or
            // 3, while a visit at depth 1 refills it and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Grnlist) cachedObject.object;
            }
            unmanagedObject = (Grnlist) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast relies on a plain Grnlist implementing the same accessor interface as the
        // proxy.
        final com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface unmanagedCopy = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface) unmanagedObject;
        final com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface realmSource = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxyInterface) realmObject;
        // When the source is a proxy of this class, each getter runs checkIfValid, so copying from
        // a closed Realm fails at the first field.
        unmanagedCopy.realmSet$onlineStatus(realmSource.realmGet$onlineStatus());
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

        // The copy shares nothing with the row, so later changes to the managed object do not show
        // in it.
        return unmanagedObject;
    }

    /**
     * Text form for debugging, for example Grnlist =
     * proxy[{onlineStatus:1},{poId:null},...,{bpName:A}]. An invalid object, such as a deleted row
     * or one from a closed Realm, yields "Invalid object" before any getter is called.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Grnlist = proxy[");
        stringBuilder.append("{onlineStatus:");
        // Each getter is called twice, once for the null test and once for the value, and both
        // calls go through checkIfValid.
        stringBuilder.append(realmGet$onlineStatus() != null ? realmGet$onlineStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poId:");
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
        // Fields are separated by commas with no trailing comma, and a single bracket closes the
        // list.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state, so the static methods above and other Realm code can reach the
     * Realm and row of any managed Grnlist.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm path, the table name and the row index, the same three values
     * equals compares, so equal proxies hash alike. Field values are not part of it: changing a
     * column keeps the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part, so the order of path, table
        // and row affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: row 5 contributes 5, and row 2^32 + 5
        // contributes 1 xor 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are this exact class and point at the same row of the
     * same table in the same Realm file. Field values are never compared, so two rows holding
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means a plain unmanaged Grnlist never
        // equals a proxy, even when it holds the same values.
        if (o == null || getClass() != o.getClass())
            return false;

        com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxy aGrnlist = (com_jalvanex_iftpc011_nippobatteries_ui_grn_model_GrnlistRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGrnlist.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGrnlist.proxyState.getRow$realm().getTable().getName();
        // Table names are compared in the same null-safe way as the paths, before the row indexes.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Row indexes are compared last, only after the path and the table name have matched.
        if (proxyState.getRow$realm().getIndex() != aGrnlist.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }

}
