/*
 * Binds the DryClaimTB model to the Realm table class_DryClaimTB, whose 26 columns are an integer
 * primary key id, a non-null integer carId, 23 nullable strings and a causeOfLosses list of links
 * to CauseOfLosses rows. Each proxy instance reads and writes one row through proxyState, finding
 * columns by the indices kept in DryClaimTBColumnInfo, and its setters behave differently while
 * the proxy is still being built. Static helpers describe and check the table schema and move data
 * between JSON, unmanaged instances and rows: copyOrUpdate hands off to update or copy, insert and
 * insertOrUpdate write native cells directly, and createDetachedCopy reads rows back into plain
 * objects. The copy, update, insert and detach paths pass causeOfLosses elements to
 * CauseOfLossesRealmProxy together with one shared cache map, so an element reached twice in one
 * operation maps to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galmeza.viriyah.realm.table.DryClaimTB;
import com.galmeza.viriyah.realm.table.masterdata.CauseOfLosses;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one stored DryClaimTB row: its realmGet$ and realmSet$ methods read and
 * write that row through proxyState instead of Java fields. The static methods need no instance
 * and are the entry points for schema checks, JSON import, copying, bulk insertion and detaching.
 */
public class DryClaimTBRealmProxy extends DryClaimTB
    implements RealmObjectProxy, DryClaimTBRealmProxyInterface {

    /**
     * Maps every model field to its column index in the current table. Indices are looked up by
     * column name in the constructor, so the accessors keep working whatever physical order the
     * columns have in the file.
     */
    static final class DryClaimTBColumnInfo extends ColumnInfo {
        /**
         * Index of the id column; validateTable requires it to equal the table's primary key
         * column, while the lookups in this file search the column that table.getPrimaryKey()
         * reports.
         */
        long idIndex;
        long latitudeIndex;
        long longitudeIndex;
        long accidentDatetimeIndex;
        long accidentDateIndex;
        long accidentTimeIndex;
        long accidentPlaceIndex;
        long accidentProvinceIndex;
        long accidentDescIndex;
        long carIdIndex;
        long driverFirstNameIndex;
        long driverLastNameIndex;
        long driverNumberIndex;
        long taskIdIndex;
        long taskProcessIdIndex;
        long carPolicyNoIndex;
        long carOwnerPolicyFirstNameIndex;
        long carOwnerPolicyLastNameIndex;
        long carOwnerPolicyNumberIndex;
        long carBrandIdIndex;
        long carModelIdIndex;
        long carInsurerIdIndex;
        long carProvinceIdIndex;
        long carRegisBackIndex;
        long carRegisFrontIndex;
        /**
         * Index of the link-list column; it is used with getLinkList for live proxies and with
         * nativeGetLinkView in the bulk insert paths, never with the string or long setters.
         */
        long causeOfLossesIndex;

        /**
         * Builds the index map by name from a live table; validateTable calls it after the column
         * count check and before the per-field checks, which then read nullability through these
         * indices.
         */
        DryClaimTBColumnInfo(SharedRealm realm, Table table) {
            // The 26 given to the base class matches the number of addColumnDetails calls below
            // and the exact column count validateTable demands.
            super(26);
            // Each call records the column index found for the name together with its expected
            // type; the order here mirrors FIELD_NAMES and the schema builder, so the three lists
            // can be compared line by line when a field is added.
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.latitudeIndex = addColumnDetails(table, "latitude", RealmFieldType.STRING);
            this.longitudeIndex = addColumnDetails(table, "longitude", RealmFieldType.STRING);
            this.accidentDatetimeIndex = addColumnDetails(table, "accidentDatetime", RealmFieldType.STRING);
            this.accidentDateIndex = addColumnDetails(table, "accidentDate", RealmFieldType.STRING);
            this.accidentTimeIndex = addColumnDetails(table, "accidentTime", RealmFieldType.STRING);
            this.accidentPlaceIndex = addColumnDetails(table, "accidentPlace", RealmFieldType.STRING);
            this.accidentProvinceIndex = addColumnDetails(table, "accidentProvince", RealmFieldType.STRING);
            this.accidentDescIndex = addColumnDetails(table, "accidentDesc", RealmFieldType.STRING);
            this.carIdIndex = addColumnDetails(table, "carId", RealmFieldType.INTEGER);
            this.driverFirstNameIndex = addColumnDetails(table, "driverFirstName", RealmFieldType.STRING);
            this.driverLastNameIndex = addColumnDetails(table, "driverLastName", RealmFieldType.STRING);
            this.driverNumberIndex = addColumnDetails(table, "driverNumber", RealmFieldType.STRING);
            this.taskIdIndex = addColumnDetails(table, "taskId", RealmFieldType.STRING);
            this.taskProcessIdIndex = addColumnDetails(table, "taskProcessId", RealmFieldType.STRING);
            this.carPolicyNoIndex = addColumnDetails(table, "carPolicyNo", RealmFieldType.STRING);
            this.carOwnerPolicyFirstNameIndex = addColumnDetails(table, "carOwnerPolicyFirstName", RealmFieldType.STRING);
            this.carOwnerPolicyLastNameIndex = addColumnDetails(table, "carOwnerPolicyLastName", RealmFieldType.STRING);
            this.carOwnerPolicyNumberIndex = addColumnDetails(table, "carOwnerPolicyNumber", RealmFieldType.STRING);
            this.carBrandIdIndex = addColumnDetails(table, "carBrandId", RealmFieldType.STRING);
            this.carModelIdIndex = addColumnDetails(table, "carModelId", RealmFieldType.STRING);
            this.carInsurerIdIndex = addColumnDetails(table, "carInsurerId", RealmFieldType.STRING);
            this.carProvinceIdIndex = addColumnDetails(table, "carProvinceId", RealmFieldType.STRING);
            this.carRegisBackIndex = addColumnDetails(table, "carRegisBack", RealmFieldType.STRING);
            this.carRegisFrontIndex = addColumnDetails(table, "carRegisFront", RealmFieldType.STRING);
            // The LIST type marks causeOfLosses as a list of links rather than a stored value; its
            // target table is checked separately at the end of validateTable.
            this.causeOfLossesIndex = addColumnDetails(table, "causeOfLosses", RealmFieldType.LIST);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutable flag, then
         * copy(src, this) fills in every index field of this subclass, which the base class does
         * not know about.
         */
        DryClaimTBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indices and the requested mutability, leaving this
         * one unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DryClaimTBColumnInfo(this, mutable);
        }

        /**
         * Copies each of the 26 index fields from src to dst. Both arguments must be
         * DryClaimTBColumnInfo, or the casts below throw ClassCastException. A field added to the
         * class but not to this list stays 0 in every copy, so copied infos would read and write
         * column 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DryClaimTBColumnInfo src = (DryClaimTBColumnInfo) rawSrc;
            final DryClaimTBColumnInfo dst = (DryClaimTBColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.accidentDatetimeIndex = src.accidentDatetimeIndex;
            dst.accidentDateIndex = src.accidentDateIndex;
            dst.accidentTimeIndex = src.accidentTimeIndex;
            dst.accidentPlaceIndex = src.accidentPlaceIndex;
            dst.accidentProvinceIndex = src.accidentProvinceIndex;
            dst.accidentDescIndex = src.accidentDescIndex;
            dst.carIdIndex = src.carIdIndex;
            dst.driverFirstNameIndex = src.driverFirstNameIndex;
            dst.driverLastNameIndex = src.driverLastNameIndex;
            dst.driverNumberIndex = src.driverNumberIndex;
            dst.taskIdIndex = src.taskIdIndex;
            dst.taskProcessIdIndex = src.taskProcessIdIndex;
            dst.carPolicyNoIndex = src.carPolicyNoIndex;
            dst.carOwnerPolicyFirstNameIndex = src.carOwnerPolicyFirstNameIndex;
            dst.carOwnerPolicyLastNameIndex = src.carOwnerPolicyLastNameIndex;
            dst.carOwnerPolicyNumberIndex = src.carOwnerPolicyNumberIndex;
            dst.carBrandIdIndex = src.carBrandIdIndex;
            dst.carModelIdIndex = src.carModelIdIndex;
            dst.carInsurerIdIndex = src.carInsurerIdIndex;
            dst.carProvinceIdIndex = src.carProvinceIdIndex;
            dst.carRegisBackIndex = src.carRegisBackIndex;
            dst.carRegisFrontIndex = src.carRegisFrontIndex;
            dst.causeOfLossesIndex = src.causeOfLossesIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it is declared before the FIELD_NAMES block, which works because
     * createExpectedObjectSchemaInfo does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The 26 field names in declaration order, set once in the static block below and returned
     * unchanged by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled as a mutable list first, then wrapped so the shared static value cannot be
        // altered afterwards.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("accidentDatetime");
        fieldNames.add("accidentDate");
        fieldNames.add("accidentTime");
        fieldNames.add("accidentPlace");
        fieldNames.add("accidentProvince");
        fieldNames.add("accidentDesc");
        fieldNames.add("carId");
        fieldNames.add("driverFirstName");
        fieldNames.add("driverLastName");
        fieldNames.add("driverNumber");
        fieldNames.add("taskId");
        fieldNames.add("taskProcessId");
        fieldNames.add("carPolicyNo");
        fieldNames.add("carOwnerPolicyFirstName");
        fieldNames.add("carOwnerPolicyLastName");
        fieldNames.add("carOwnerPolicyNumber");
        fieldNames.add("carBrandId");
        fieldNames.add("carModelId");
        fieldNames.add("carInsurerId");
        fieldNames.add("carProvinceId");
        fieldNames.add("carRegisBack");
        fieldNames.add("carRegisFront");
        fieldNames.add("causeOfLosses");
        // Callers that try to add or remove names get UnsupportedOperationException from the
        // wrapper.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Index map taken from the object context in realm$injectObjectContext; every accessor
     * dereferences it, so it must be set before the first get or set.
     */
    private DryClaimTBColumnInfo columnInfo;
    /**
     * Binding to the Realm and the row; null until realm$injectObjectContext runs, and that null
     * test is what makes injection happen only once per instance.
     */
    private ProxyState<DryClaimTB> proxyState;
    /**
     * Cached wrapper for the causeOfLosses link list, built on the first realmGet$causeOfLosses
     * and returned from then on; it stays tied to this proxy's row.
     */
    private RealmList<CauseOfLosses> causeOfLossesRealmList;

    /**
     * Package-private, so only io.realm code can build a proxy; inside this file one is built only
     * while BaseRealm.objectContext holds a row, between its set and clear calls.
     */
    DryClaimTBRealmProxy() {
        // proxyState has no initializer, so it must already have been filled by
        // realm$injectObjectContext when this line runs; marking construction finished switches
        // every setter from its default-value branch to its normal branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and construction options that the caller
     * placed in the thread-local object context. Calling it again does nothing: once proxyState
     * exists the method returns at once and the first binding stays.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must set it on the same thread right before the
        // proxy is created; createOrUpdateUsingJsonObject and copyOrUpdate do so and clear it in a
        // finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this model's column info, as the set calls in this
        // file do with realm.schema.getColumnInfo(DryClaimTB.class).
        this.columnInfo = (DryClaimTBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DryClaimTB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters that run during construction write anything;
        // the set calls in this file pass false when an existing row is wrapped, so stored values
        // are not overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by realmSet$causeOfLosses during construction; the string
        // and long setters do not consult this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id cell of the bound row on every call; nothing is cached in the proxy.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Confirms the owning Realm is still usable before the row is touched, so a closed or
        // unusable Realm fails here rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed at row creation by createObjectInternal or
     * OsObject.createRowWithPrimaryKey; this setter accepts calls only while the proxy is being
     * built, and then ignores them.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction ends here, even when value equals the stored id; the
        // validity check above runs first, so a closed Realm reports that error instead of this
        // one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * String getters return null for a null cell; the cast has no effect on a String result.
     */
    @SuppressWarnings("cast")
    public String realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latitudeIndex);
    }

    /**
     * Two modes. While the proxy is still being built, the value is written only if the context
     * accepted default values, and it goes through the table with the default flag. Afterwards the
     * Realm is validated and the cell set through the row. In both modes null becomes a null cell,
     * which validateTable guarantees the column allows.
     */
    public void realmSet$latitude(String value) {
        if (proxyState.isUnderConstruction()) {
            // False when an existing row is wrapped, so an initial field value cannot overwrite
            // stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table with an explicit row
            // index instead of the row object itself.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags this write as a default value; only the construction
                // branch passes it.
                row.getTable().setNull(columnInfo.latitudeIndex, row.getIndex(), true);
                return;
            }
            // Same default-flag write for a non-null value; the method then returns so the normal
            // branch below does not write a second time.
            row.getTable().setString(columnInfo.latitudeIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path for a finished proxy: the Realm is validated, then Row.setString or
        // Row.setNull works on the bound row directly.
        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$latitude(null) on a finished proxy reaches Row.setNull and returns;
        // any non-null text instead reaches setString on the next line.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latitudeIndex, value);
    }

    /**
     * Reads the longitude text of the bound row; returns null when the cell holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.longitudeIndex);
    }

    /**
     * Follows the latitude pattern: default-value branch while building, validated row write
     * afterwards, null mapped to a null cell.
     */
    public void realmSet$longitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null is also written with the default flag, not through
                // Row.setNull.
                row.getTable().setNull(columnInfo.longitudeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.longitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Finished proxy: null clears the cell, any other text replaces it, the empty string
        // included.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longitudeIndex, value);
    }

    /**
     * Returns the stored text as it is; no date or time parsing happens anywhere in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$accidentDatetime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accidentDatetimeIndex);
    }

    /**
     * Any text is accepted because the column is a plain nullable string; format is not checked
     * here.
     */
    public void realmSet$accidentDatetime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accidentDatetimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.accidentDatetimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accidentDatetimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accidentDatetimeIndex, value);
    }

    /**
     * Stored independently of accidentDatetime; nothing in this class derives one from the other.
     */
    @SuppressWarnings("cast")
    public String realmGet$accidentDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accidentDateIndex);
    }

    /**
     * Setting accidentDate leaves accidentDatetime and accidentTime unchanged, so callers that
     * keep them consistent must set each one.
     */
    public void realmSet$accidentDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accidentDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.accidentDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accidentDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accidentDateIndex, value);
    }

    /**
     * Another free-text column read by index; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$accidentTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accidentTimeIndex);
    }

    /**
     * Same two-mode write as the other string setters; the construction branch is skipped entirely
     * when default values are not accepted.
     */
    public void realmSet$accidentTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accidentTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.accidentTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accidentTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accidentTimeIndex, value);
    }

    /**
     * Reads the accidentPlace cell of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$accidentPlace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accidentPlaceIndex);
    }

    /**
     * Null and non-null values follow the latitude rules; no trimming or validation of the text
     * happens here.
     */
    public void realmSet$accidentPlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accidentPlaceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.accidentPlaceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accidentPlaceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accidentPlaceIndex, value);
    }

    /**
     * Kept separate from carProvinceId; both are plain nullable strings with no link between them
     * in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$accidentProvince() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accidentProvinceIndex);
    }

    /**
     * Writes go to accidentProvinceIndex, resolved by name when the column info was built.
     */
    public void realmSet$accidentProvince(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accidentProvinceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.accidentProvinceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accidentProvinceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accidentProvinceIndex, value);
    }

    /**
     * Reads the accidentDesc text; length is not limited by anything in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$accidentDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accidentDescIndex);
    }

    /**
     * Same construction and finished-proxy branches as the other string setters.
     */
    public void realmSet$accidentDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accidentDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.accidentDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accidentDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accidentDescIndex, value);
    }

    /**
     * The column is non-nullable and the getter returns a primitive, so there is no null case for
     * callers to handle.
     */
    @SuppressWarnings("cast")
    public long realmGet$carId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.carIdIndex);
    }

    /**
     * Primitive setter: there is no null branch, and validateTable rejects a file whose carId
     * column allows null.
     */
    public void realmSet$carId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the long is written with the default flag, just like the string
            // setters.
            row.getTable().setLong(columnInfo.carIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the value replaces the stored one; zero is written like any other
        // number.
        proxyState.getRow$realm().setLong(columnInfo.carIdIndex, value);
    }

    /**
     * Reads the driverFirstName cell; null when no value was stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$driverFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.driverFirstNameIndex);
    }

    /**
     * Same two-mode write as latitude, targeting driverFirstNameIndex.
     */
    public void realmSet$driverFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.driverFirstNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.driverFirstNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driverFirstNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.driverFirstNameIndex, value);
    }

    /**
     * Reads the driverLastName cell of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$driverLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.driverLastNameIndex);
    }

    /**
     * Writes are independent of driverFirstName; setting one never changes the other.
     */
    public void realmSet$driverLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.driverLastNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.driverLastNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driverLastNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.driverLastNameIndex, value);
    }

    /**
     * Stored as text, not as a number, so leading zeros or other characters survive unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$driverNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.driverNumberIndex);
    }

    /**
     * Same two-mode write; the value is stored as given, with no number parsing.
     */
    public void realmSet$driverNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.driverNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.driverNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driverNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.driverNumberIndex, value);
    }

    /**
     * taskId is a string column despite its name; validateTable requires STRING and nullability.
     */
    @SuppressWarnings("cast")
    public String realmGet$taskId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskIdIndex);
    }

    /**
     * Any text, or null, is stored; no uniqueness is enforced for this column by the schema built
     * here.
     */
    public void realmSet$taskId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.taskIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taskIdIndex, value);
    }

    /**
     * Reads taskProcessId as text from its own column.
     */
    @SuppressWarnings("cast")
    public String realmGet$taskProcessId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskProcessIdIndex);
    }

    /**
     * Writes taskProcessIdIndex; unrelated to taskId as far as this class is concerned.
     */
    public void realmSet$taskProcessId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskProcessIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.taskProcessIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskProcessIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taskProcessIdIndex, value);
    }

    /**
     * Reads carPolicyNo as text; null when unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$carPolicyNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carPolicyNoIndex);
    }

    /**
     * Same two-mode write; during construction it is dropped when acceptDefaultValue is false.
     */
    public void realmSet$carPolicyNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carPolicyNoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carPolicyNoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carPolicyNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carPolicyNoIndex, value);
    }

    /**
     * Reads carOwnerPolicyFirstName from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$carOwnerPolicyFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carOwnerPolicyFirstNameIndex);
    }

    /**
     * Same two-mode write targeting carOwnerPolicyFirstNameIndex.
     */
    public void realmSet$carOwnerPolicyFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carOwnerPolicyFirstNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carOwnerPolicyFirstNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carOwnerPolicyFirstNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carOwnerPolicyFirstNameIndex, value);
    }

    /**
     * Reads carOwnerPolicyLastName from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$carOwnerPolicyLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carOwnerPolicyLastNameIndex);
    }

    /**
     * Independent of the first-name column; each owner name part is written by its own setter.
     */
    public void realmSet$carOwnerPolicyLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carOwnerPolicyLastNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carOwnerPolicyLastNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carOwnerPolicyLastNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carOwnerPolicyLastNameIndex, value);
    }

    /**
     * Text column, so any characters are kept exactly as written.
     */
    @SuppressWarnings("cast")
    public String realmGet$carOwnerPolicyNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carOwnerPolicyNumberIndex);
    }

    /**
     * Same null handling as the other strings: null becomes a null cell in both modes.
     */
    public void realmSet$carOwnerPolicyNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carOwnerPolicyNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carOwnerPolicyNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carOwnerPolicyNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carOwnerPolicyNumberIndex, value);
    }

    /**
     * carBrandId is stored as a string, unlike carId, which is an integer column.
     */
    @SuppressWarnings("cast")
    public String realmGet$carBrandId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carBrandIdIndex);
    }

    /**
     * Writes carBrandIdIndex; the value is not checked against any other table.
     */
    public void realmSet$carBrandId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carBrandIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carBrandIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carBrandIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carBrandIdIndex, value);
    }

    /**
     * Reads carModelId as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$carModelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carModelIdIndex);
    }

    /**
     * Same two-mode write; no link to carBrandId is kept or checked.
     */
    public void realmSet$carModelId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carModelIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carModelIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carModelIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carModelIdIndex, value);
    }

    /**
     * Reads carInsurerId as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$carInsurerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carInsurerIdIndex);
    }

    /**
     * Same two-mode write targeting carInsurerIdIndex.
     */
    public void realmSet$carInsurerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carInsurerIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carInsurerIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carInsurerIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carInsurerIdIndex, value);
    }

    /**
     * Reads carProvinceId as text; separate from accidentProvince.
     */
    @SuppressWarnings("cast")
    public String realmGet$carProvinceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carProvinceIdIndex);
    }

    /**
     * Same two-mode write targeting carProvinceIdIndex.
     */
    public void realmSet$carProvinceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carProvinceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carProvinceIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carProvinceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carProvinceIdIndex, value);
    }

    /**
     * Reads carRegisBack as text from its own column.
     */
    @SuppressWarnings("cast")
    public String realmGet$carRegisBack() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carRegisBackIndex);
    }

    /**
     * Same two-mode write; carRegisBack and carRegisFront are stored independently.
     */
    public void realmSet$carRegisBack(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carRegisBackIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carRegisBackIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carRegisBackIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carRegisBackIndex, value);
    }

    /**
     * Reads carRegisFront as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$carRegisFront() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carRegisFrontIndex);
    }

    /**
     * Last of the string setters; like the others, it validates the Realm only in the
     * finished-proxy branch.
     */
    public void realmSet$carRegisFront(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carRegisFrontIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carRegisFrontIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carRegisFrontIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carRegisFrontIndex, value);
    }

    /**
     * Builds the RealmList on first use from the row's LinkView and caches it, so later calls
     * return the same live list; adding to or removing from it changes the stored links of this
     * row.
     */
    public RealmList<CauseOfLosses> realmGet$causeOfLosses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (causeOfLossesRealmList != null) {
            return causeOfLossesRealmList;
        } else {
            // getLinkList gives access to the links stored in this row's causeOfLosses cell.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.causeOfLossesIndex);
            // Ties the wrapper to the CauseOfLosses class and this proxy's Realm; the checkIfValid
            // above has already run, so a closed Realm fails before this point.
            causeOfLossesRealmList = new RealmList<CauseOfLosses>(CauseOfLosses.class, linkView, proxyState.getRealm$realm());
            return causeOfLossesRealmList;
        }
    }

    /**
     * Replaces every link in causeOfLosses with the rows of the given list; null leaves the list
     * empty. While the proxy is being built, the call is dropped when default values are not
     * accepted or the field is excluded, and an unmanaged list is first turned into managed
     * objects.
     */
    public void realmSet$causeOfLosses(RealmList<CauseOfLosses> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when its JSON carries the list, so
            // an initial value is not written and then immediately replaced.
            if (proxyState.getExcludeFields$realm().contains("causeOfLosses")) {
                return;
            }
            // An unmanaged list cannot be linked directly: a new list is built in which unmanaged
            // items are copied into the Realm with copyToRealm, while null and already managed
            // items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CauseOfLosses> original = value;
                value = new RealmList<CauseOfLosses>();
                for (CauseOfLosses item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged item becomes a new managed CauseOfLosses; the source item
                        // itself stays unmanaged.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch falls through to here, so both modes end in the same
        // link-writing code.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.causeOfLossesIndex);
        // Existing links are cleared first, so the setter replaces the list instead of appending
        // to it.
        links.clear();
        // Null therefore means an empty list, not an untouched one.
        if (value == null) {
            return;
        }
        // Elements are checked and linked one at a time; if one fails, the links added before it
        // remain in the list.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Only a row index can be stored, so each element must be managed and still valid.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The Realm is compared by reference, so an element from another Realm instance, even
            // one opened on the same file, is rejected.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends the element's row index; nothing here filters repeated elements, so each
            // occurrence adds a link.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the table this model expects: 26 properties with names and types matching
     * DryClaimTBColumnInfo. The three flags are all true for id, only the last is true for carId,
     * and all are false for the strings, lining up with validateTable's rules that id is primary,
     * indexed and non-null, carId non-null and every string nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DryClaimTB");
        builder.addProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("latitude", RealmFieldType.STRING, false, false, false);
        builder.addProperty("longitude", RealmFieldType.STRING, false, false, false);
        builder.addProperty("accidentDatetime", RealmFieldType.STRING, false, false, false);
        builder.addProperty("accidentDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("accidentTime", RealmFieldType.STRING, false, false, false);
        builder.addProperty("accidentPlace", RealmFieldType.STRING, false, false, false);
        builder.addProperty("accidentProvince", RealmFieldType.STRING, false, false, false);
        builder.addProperty("accidentDesc", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("driverFirstName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("driverLastName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("driverNumber", RealmFieldType.STRING, false, false, false);
        builder.addProperty("taskId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("taskProcessId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carPolicyNo", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carOwnerPolicyFirstName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carOwnerPolicyLastName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carOwnerPolicyNumber", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carBrandId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carModelId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carInsurerId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carProvinceId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carRegisBack", RealmFieldType.STRING, false, false, false);
        builder.addProperty("carRegisFront", RealmFieldType.STRING, false, false, false);
        // The link list names its target class, whose table validateTable looks up as
        // class_CauseOfLosses.
        builder.addLinkedProperty("causeOfLosses", RealmFieldType.LIST, "CauseOfLosses");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; every call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file against this model and returns the column indices found. Steps run
     * in a fixed order: table presence, column count, primary key, then each field's presence,
     * type, nullability and index, and finally the link target. The first mismatch throws
     * RealmMigrationNeededException with the file path, so later problems surface only once
     * earlier ones are resolved.
     */
    public static DryClaimTBColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DryClaimTB")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DryClaimTB' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DryClaimTB");
        // Example: a table with 25 columns fails at once; with 27 it only logs at debug level when
        // allowExtraColumns is true and fails otherwise; with exactly 26 this block is skipped.
        final long columnCount = table.getColumnCount();
        if (columnCount != 26) {
            if (columnCount < 26) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 26 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 26 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 26 but was " + columnCount);
            }
        }
        // Name-to-type map of the actual columns, so the checks below find fields by name whatever
        // the column order; extra columns simply sit unused in it.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved here and used by the primary key, nullability and link-target
        // checks that follow.
        final DryClaimTBColumnInfo columnInfo = new DryClaimTBColumnInfo(sharedRealm, table);

        // A table with no primary key fails before the id field itself is examined.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The primary key must be exactly the id column; a key on any other column is reported
            // by that column's name.
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // From here each field gets the same checks: it exists, it has the expected type, and its
        // nullability matches the Java type.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // A primitive long cannot hold null, so a nullable id column is rejected.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // id must also carry a search index, matching the indexed flag given to the schema
        // builder.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // String fields: the column must exist, be STRING and allow null, because the Java fields
        // are plain String.
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'latitude' in existing Realm file.");
        }
        // A required, non-nullable string column fails here; each of the 23 string fields below is
        // checked the same way.
        if (!table.isColumnNullable(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latitude' is required. Either set @Required to field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'longitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'longitude' is required. Either set @Required to field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("accidentDatetime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accidentDatetime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accidentDatetime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'accidentDatetime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.accidentDatetimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accidentDatetime' is required. Either set @Required to field 'accidentDatetime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("accidentDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accidentDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accidentDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'accidentDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.accidentDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accidentDate' is required. Either set @Required to field 'accidentDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("accidentTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accidentTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accidentTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'accidentTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.accidentTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accidentTime' is required. Either set @Required to field 'accidentTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("accidentPlace")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accidentPlace' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accidentPlace") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'accidentPlace' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.accidentPlaceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accidentPlace' is required. Either set @Required to field 'accidentPlace' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("accidentProvince")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accidentProvince' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accidentProvince") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'accidentProvince' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.accidentProvinceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accidentProvince' is required. Either set @Required to field 'accidentProvince' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("accidentDesc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accidentDesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accidentDesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'accidentDesc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.accidentDescIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accidentDesc' is required. Either set @Required to field 'accidentDesc' or migrate using RealmObjectSchema.setNullable().");
        }

        // carId is the only non-key primitive: it must be INTEGER and non-nullable, like id but
        // with no index requirement.
        if (!columnTypes.containsKey("carId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'carId' in existing Realm file.");
        }
        // A nullable carId column is rejected because realmGet$carId returns a primitive long.
        if (table.isColumnNullable(columnInfo.carIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carId' does support null values in the existing Realm file. Use corresponding boxed type for field 'carId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("driverFirstName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'driverFirstName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("driverFirstName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'driverFirstName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.driverFirstNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'driverFirstName' is required. Either set @Required to field 'driverFirstName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("driverLastName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'driverLastName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("driverLastName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'driverLastName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.driverLastNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'driverLastName' is required. Either set @Required to field 'driverLastName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("driverNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'driverNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("driverNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'driverNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.driverNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'driverNumber' is required. Either set @Required to field 'driverNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("taskId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'taskId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("taskId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'taskId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.taskIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'taskId' is required. Either set @Required to field 'taskId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("taskProcessId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'taskProcessId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("taskProcessId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'taskProcessId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.taskProcessIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'taskProcessId' is required. Either set @Required to field 'taskProcessId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("carPolicyNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carPolicyNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carPolicyNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'carPolicyNo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.carPolicyNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carPolicyNo' is required. Either set @Required to field 'carPolicyNo' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("carOwnerPolicyFirstName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carOwnerPolicyFirstName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carOwnerPolicyFirstName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'carOwnerPolicyFirstName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.carOwnerPolicyFirstNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carOwnerPolicyFirstName' is required. Either set @Required to field 'carOwnerPolicyFirstName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("carOwnerPolicyLastName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carOwnerPolicyLastName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carOwnerPolicyLastName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'carOwnerPolicyLastName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.carOwnerPolicyLastNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carOwnerPolicyLastName' is required. Either set @Required to field 'carOwnerPolicyLastName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("carOwnerPolicyNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carOwnerPolicyNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carOwnerPolicyNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'carOwnerPolicyNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.carOwnerPolicyNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carOwnerPolicyNumber' is required. Either set @Required to field 'carOwnerPolicyNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("carBrandId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carBrandId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carBrandId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'carBrandId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.carBrandIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carBrandId' is required. Either set @Required to field 'carBrandId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("carModelId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carModelId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carModelId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'carModelId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.carModelIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carModelId' is required. Either set @Required to field 'carModelId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("carInsurerId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carInsurerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carInsurerId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'carInsurerId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.carInsurerIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carInsurerId' is required. Either set @Required to field 'carInsurerId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("carProvinceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carProvinceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carProvinceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'carProvinceId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.carProvinceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carProvinceId' is required. Either set @Required to field 'carProvinceId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("carRegisBack")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carRegisBack' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carRegisBack") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'carRegisBack' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.carRegisBackIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carRegisBack' is required. Either set @Required to field 'carRegisBack' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("carRegisFront")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'carRegisFront' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("carRegisFront") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'carRegisFront' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.carRegisFrontIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'carRegisFront' is required. Either set @Required to field 'carRegisFront' or migrate using RealmObjectSchema.setNullable().");
        }

        // The link list is checked last: the column must be a LIST, the target table must exist,
        // and the column must point at a table with the same schema as class_CauseOfLosses.
        if (!columnTypes.containsKey("causeOfLosses")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'causeOfLosses'");
        }
        if (columnTypes.get("causeOfLosses") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'CauseOfLosses' for field 'causeOfLosses'");
        }
        if (!sharedRealm.hasTable("class_CauseOfLosses")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_CauseOfLosses' for field 'causeOfLosses'");
        }
        Table table_11 = sharedRealm.getTable("class_CauseOfLosses");
        // getLinkTarget reads the table the column actually links to; hasSameSchema compares it
        // with the looked-up class_CauseOfLosses table.
        if (!table.getLinkTarget(columnInfo.causeOfLossesIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'causeOfLosses': '" + table.getLinkTarget(columnInfo.causeOfLossesIndex).getName() + "' expected - was '" + table_11.getName() + "'");
        }

        // Reached only when every check above passed; the indices returned are the ones those
        // checks used.
        return columnInfo;
    }

    /**
     * Same list as FIELD_NAMES; callers cannot modify it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Must stay equal to the table name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_DryClaimTB";
    }

    /**
     * Applies a JSONObject to a managed DryClaimTB. With update set, an existing row whose id
     * equals the JSON id is wrapped and modified; otherwise a new row is created with that id.
     * Keys absent from the JSON leave fields untouched, keys set to null write null, and
     * causeOfLosses is rebuilt from its array. Row writes here need an open write transaction, as
     * for any Realm write.
     */
    @SuppressWarnings("cast")
    public static DryClaimTB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most one name, causeOfLosses, is ever added, hence the capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        DryClaimTBRealmProxy obj = null;
        // Without update the lookup is skipped and a new row is always created below.
        if (update) {
            Table table = realm.getTable(DryClaimTB.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so a JSON without id, or with id
            // null, skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with acceptDefaultValue false and no excluded
                    // fields, so setters run during construction write nothing to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DryClaimTB.class), false, Collections.<String> emptyList());
                    // The constructor reads the thread-local context set on the line above, which
                    // binds the proxy to the found row.
                    obj = new io.realm.DryClaimTBRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // No existing row was used, either because update is false or the id was not found, so a
        // new row is created.
        if (obj == null) {
            // When the JSON supplies causeOfLosses, the list setter ignores any initial value
            // during construction; the array handling below fills the list instead.
            if (json.has("causeOfLosses")) {
                excludeFields.add("causeOfLosses");
            }
            // A key holding JSON null passes null as the key value; a missing key is rejected
            // below.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // acceptDefaultValue true lets initial field values be written into the new
                    // row during construction, except for excluded fields.
                    obj = (DryClaimTBRealmProxy) realm.createObjectInternal(DryClaimTB.class, null, true, excludeFields);
                } else {
                    obj = (DryClaimTBRealmProxy) realm.createObjectInternal(DryClaimTB.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was used and the JSON lacks the key, so an id
                // is always required to create a row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each field follows the same rule: key absent leaves the field as is, JSON null writes
        // null, anything else is stored as getString returns it. Example: {"id":7,"latitude":null}
        // in update mode on an existing row 7 clears latitude and keeps every other field.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$latitude(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$latitude((String) json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$longitude(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$longitude((String) json.getString("longitude"));
            }
        }
        if (json.has("accidentDatetime")) {
            if (json.isNull("accidentDatetime")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDatetime(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDatetime((String) json.getString("accidentDatetime"));
            }
        }
        if (json.has("accidentDate")) {
            if (json.isNull("accidentDate")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDate(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDate((String) json.getString("accidentDate"));
            }
        }
        if (json.has("accidentTime")) {
            if (json.isNull("accidentTime")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentTime(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentTime((String) json.getString("accidentTime"));
            }
        }
        if (json.has("accidentPlace")) {
            if (json.isNull("accidentPlace")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentPlace(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentPlace((String) json.getString("accidentPlace"));
            }
        }
        if (json.has("accidentProvince")) {
            if (json.isNull("accidentProvince")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentProvince(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentProvince((String) json.getString("accidentProvince"));
            }
        }
        if (json.has("accidentDesc")) {
            if (json.isNull("accidentDesc")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDesc(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDesc((String) json.getString("accidentDesc"));
            }
        }
        // carId has no null form; a JSON null throws, and by then the row has already been created
        // or located.
        if (json.has("carId")) {
            if (json.isNull("carId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'carId' to null.");
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carId((long) json.getLong("carId"));
            }
        }
        if (json.has("driverFirstName")) {
            if (json.isNull("driverFirstName")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$driverFirstName(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$driverFirstName((String) json.getString("driverFirstName"));
            }
        }
        if (json.has("driverLastName")) {
            if (json.isNull("driverLastName")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$driverLastName(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$driverLastName((String) json.getString("driverLastName"));
            }
        }
        if (json.has("driverNumber")) {
            if (json.isNull("driverNumber")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$driverNumber(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$driverNumber((String) json.getString("driverNumber"));
            }
        }
        if (json.has("taskId")) {
            if (json.isNull("taskId")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$taskId(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$taskId((String) json.getString("taskId"));
            }
        }
        if (json.has("taskProcessId")) {
            if (json.isNull("taskProcessId")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$taskProcessId(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$taskProcessId((String) json.getString("taskProcessId"));
            }
        }
        if (json.has("carPolicyNo")) {
            if (json.isNull("carPolicyNo")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carPolicyNo(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carPolicyNo((String) json.getString("carPolicyNo"));
            }
        }
        if (json.has("carOwnerPolicyFirstName")) {
            if (json.isNull("carOwnerPolicyFirstName")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyFirstName(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyFirstName((String) json.getString("carOwnerPolicyFirstName"));
            }
        }
        if (json.has("carOwnerPolicyLastName")) {
            if (json.isNull("carOwnerPolicyLastName")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyLastName(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyLastName((String) json.getString("carOwnerPolicyLastName"));
            }
        }
        if (json.has("carOwnerPolicyNumber")) {
            if (json.isNull("carOwnerPolicyNumber")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyNumber(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyNumber((String) json.getString("carOwnerPolicyNumber"));
            }
        }
        if (json.has("carBrandId")) {
            if (json.isNull("carBrandId")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carBrandId(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carBrandId((String) json.getString("carBrandId"));
            }
        }
        if (json.has("carModelId")) {
            if (json.isNull("carModelId")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carModelId(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carModelId((String) json.getString("carModelId"));
            }
        }
        if (json.has("carInsurerId")) {
            if (json.isNull("carInsurerId")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carInsurerId(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carInsurerId((String) json.getString("carInsurerId"));
            }
        }
        if (json.has("carProvinceId")) {
            if (json.isNull("carProvinceId")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carProvinceId(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carProvinceId((String) json.getString("carProvinceId"));
            }
        }
        if (json.has("carRegisBack")) {
            if (json.isNull("carRegisBack")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carRegisBack(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carRegisBack((String) json.getString("carRegisBack"));
            }
        }
        if (json.has("carRegisFront")) {
            if (json.isNull("carRegisFront")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carRegisFront(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$carRegisFront((String) json.getString("carRegisFront"));
            }
        }
        // Null clears the links through the setter; an array replaces them: the list is emptied,
        // then each element is created or updated by CauseOfLossesRealmProxy with the same update
        // flag and appended in array order.
        if (json.has("causeOfLosses")) {
            if (json.isNull("causeOfLosses")) {
                ((DryClaimTBRealmProxyInterface) obj).realmSet$causeOfLosses(null);
            } else {
                ((DryClaimTBRealmProxyInterface) obj).realmGet$causeOfLosses().clear();
                // getJSONArray throws JSONException if the value is not an array; getJSONObject
                // below does the same for a non-object element.
                JSONArray array = json.getJSONArray("causeOfLosses");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each array element is handled by its own call; no cache is passed, so
                    // repeated elements are not merged here.
                    CauseOfLosses causeOfLossesObj = CauseOfLossesRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((DryClaimTBRealmProxyInterface) obj).realmGet$causeOfLosses().add(causeOfLossesObj);
                }
            }
        }
        // Returns the proxy bound to the created or updated row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged DryClaimTB and then copies it into the Realm.
     * Unknown names are skipped, a null id or carId throws, and a missing id throws once the whole
     * object has been read. Marked for API level 11, where android.util.JsonReader first appears.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static DryClaimTB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set only when an id name is seen with a non-null value; tested after endObject.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance rather than a proxy created in the Realm; the row is created only
        // by copyToRealm at the end.
        final DryClaimTB obj = new DryClaimTB();
        // The reader must sit at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek detects null without consuming it; the null is then consumed before the
                // exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                // Only reached for a non-null id, because the null branch throws.
                jsonHasPrimaryKey = true;
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$latitude(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$latitude((String) reader.nextString());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$longitude(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$longitude((String) reader.nextString());
                }
            } else if (name.equals("accidentDatetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDatetime(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDatetime((String) reader.nextString());
                }
            } else if (name.equals("accidentDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDate(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDate((String) reader.nextString());
                }
            } else if (name.equals("accidentTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentTime(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentTime((String) reader.nextString());
                }
            } else if (name.equals("accidentPlace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentPlace(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentPlace((String) reader.nextString());
                }
            } else if (name.equals("accidentProvince")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentProvince(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentProvince((String) reader.nextString());
                }
            } else if (name.equals("accidentDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDesc(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$accidentDesc((String) reader.nextString());
                }
            } else if (name.equals("carId")) {
                // carId follows the same null rule as id: a JSON null throws instead of storing a
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'carId' to null.");
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carId((long) reader.nextLong());
                }
            } else if (name.equals("driverFirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$driverFirstName(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$driverFirstName((String) reader.nextString());
                }
            } else if (name.equals("driverLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$driverLastName(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$driverLastName((String) reader.nextString());
                }
            } else if (name.equals("driverNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$driverNumber(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$driverNumber((String) reader.nextString());
                }
            } else if (name.equals("taskId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$taskId(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$taskId((String) reader.nextString());
                }
            } else if (name.equals("taskProcessId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$taskProcessId(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$taskProcessId((String) reader.nextString());
                }
            } else if (name.equals("carPolicyNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carPolicyNo(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carPolicyNo((String) reader.nextString());
                }
            } else if (name.equals("carOwnerPolicyFirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyFirstName(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyFirstName((String) reader.nextString());
                }
            } else if (name.equals("carOwnerPolicyLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyLastName(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyLastName((String) reader.nextString());
                }
            } else if (name.equals("carOwnerPolicyNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyNumber(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carOwnerPolicyNumber((String) reader.nextString());
                }
            } else if (name.equals("carBrandId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carBrandId(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carBrandId((String) reader.nextString());
                }
            } else if (name.equals("carModelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carModelId(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carModelId((String) reader.nextString());
                }
            } else if (name.equals("carInsurerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carInsurerId(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carInsurerId((String) reader.nextString());
                }
            } else if (name.equals("carProvinceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carProvinceId(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carProvinceId((String) reader.nextString());
                }
            } else if (name.equals("carRegisBack")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carRegisBack(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carRegisBack((String) reader.nextString());
                }
            } else if (name.equals("carRegisFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carRegisFront(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$carRegisFront((String) reader.nextString());
                }
            } else if (name.equals("causeOfLosses")) {
                // A JSON null passes null to the list setter; an array is read element by element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$causeOfLosses(null);
                } else {
                    ((DryClaimTBRealmProxyInterface) obj).realmSet$causeOfLosses(new RealmList<CauseOfLosses>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CauseOfLosses item = CauseOfLossesRealmProxy.createUsingJsonStream(realm, reader);
                        ((DryClaimTBRealmProxyInterface) obj).realmGet$causeOfLosses().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are consumed with skipValue, so the loop continues at the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check comes after endObject, so a missing id fails only once the whole object has
        // been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm creates the managed row from the filled instance and returns the managed
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed DryClaimTB for object in this Realm. Objects already managed by a Realm at
     * the same path come back unchanged; with update set, an existing row with the same id is
     * overwritten through update; otherwise copy creates a new row. cache maps each source object
     * to its managed result for the whole operation.
     */
    public static DryClaimTB copyOrUpdate(Realm realm, DryClaimTB object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects from a Realm on another thread are refused with IllegalArgumentException
        // before anything is read from them.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this file; no copy is made and update
        // has no effect.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this operation returns its earlier result, so shared
        // or circular references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DryClaimTB) cachedRealmObject;
        }

        DryClaimTB realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id, which
        // sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DryClaimTB.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // Looks up the object's id in the primary-key column.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((DryClaimTBRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with acceptDefaultValue false, so building the
                    // proxy leaves the stored values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DryClaimTB.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.DryClaimTBRealmProxy();
                    // Cached before update runs, so nested references back to object during the
                    // update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: update true and id 7 already stored overwrites row 7 through update; id 7
        // absent, or update false, sends the object to copy, which makes a new row with id 7.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with newObject's id and copies every other field into it through the proxy
     * setters, then links causeOfLosses elements using the same update flag and cache.
     */
    public static DryClaimTB copy(Realm realm, DryClaimTB newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returns the earlier result when newObject was already copied in this operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DryClaimTB) cachedRealmObject;
        }
        // acceptDefaultValue false: the new row gets its values only from the setter calls below,
        // not from initial field values.
        DryClaimTB realmObject = realm.createObjectInternal(DryClaimTB.class, ((DryClaimTBRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before fields and links are copied, so any later lookup of newObject in this
        // operation, nested copies included, finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$latitude(((DryClaimTBRealmProxyInterface) newObject).realmGet$latitude());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$longitude(((DryClaimTBRealmProxyInterface) newObject).realmGet$longitude());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentDatetime(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentDatetime());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentDate(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentDate());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentTime(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentTime());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentPlace(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentPlace());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentProvince(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentProvince());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentDesc(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentDesc());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carId(((DryClaimTBRealmProxyInterface) newObject).realmGet$carId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$driverFirstName(((DryClaimTBRealmProxyInterface) newObject).realmGet$driverFirstName());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$driverLastName(((DryClaimTBRealmProxyInterface) newObject).realmGet$driverLastName());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$driverNumber(((DryClaimTBRealmProxyInterface) newObject).realmGet$driverNumber());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$taskId(((DryClaimTBRealmProxyInterface) newObject).realmGet$taskId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$taskProcessId(((DryClaimTBRealmProxyInterface) newObject).realmGet$taskProcessId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carPolicyNo(((DryClaimTBRealmProxyInterface) newObject).realmGet$carPolicyNo());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carOwnerPolicyFirstName(((DryClaimTBRealmProxyInterface) newObject).realmGet$carOwnerPolicyFirstName());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carOwnerPolicyLastName(((DryClaimTBRealmProxyInterface) newObject).realmGet$carOwnerPolicyLastName());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carOwnerPolicyNumber(((DryClaimTBRealmProxyInterface) newObject).realmGet$carOwnerPolicyNumber());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carBrandId(((DryClaimTBRealmProxyInterface) newObject).realmGet$carBrandId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carModelId(((DryClaimTBRealmProxyInterface) newObject).realmGet$carModelId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carInsurerId(((DryClaimTBRealmProxyInterface) newObject).realmGet$carInsurerId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carProvinceId(((DryClaimTBRealmProxyInterface) newObject).realmGet$carProvinceId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carRegisBack(((DryClaimTBRealmProxyInterface) newObject).realmGet$carRegisBack());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carRegisFront(((DryClaimTBRealmProxyInterface) newObject).realmGet$carRegisFront());

        // A null source list leaves the new row's list empty; otherwise each element is taken from
        // the cache or passed to copyOrUpdate, and appended in order.
        RealmList<CauseOfLosses> causeOfLossesList = ((DryClaimTBRealmProxyInterface) newObject).realmGet$causeOfLosses();
        if (causeOfLossesList != null) {
            RealmList<CauseOfLosses> causeOfLossesRealmList = ((DryClaimTBRealmProxyInterface) realmObject).realmGet$causeOfLosses();
            for (int i = 0; i < causeOfLossesList.size(); i++) {
                CauseOfLosses causeOfLossesItem = causeOfLossesList.get(i);
                // Cache values are managed proxies, so a cached element can be linked directly.
                CauseOfLosses cacheCauseOfLosses = (CauseOfLosses) cache.get(causeOfLossesItem);
                if (cacheCauseOfLosses != null) {
                    causeOfLossesRealmList.add(cacheCauseOfLosses);
                } else {
                    // Passes the caller's update flag down, so nested elements are updated or
                    // copied under the same rule as the parent.
                    causeOfLossesRealmList.add(CauseOfLossesRealmProxy.copyOrUpdate(realm, causeOfLossesItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight into native table cells without building proxies and returns its
     * row index. An id already present makes it throw; null strings are not written, so those
     * cells keep the content the new row was created with. causeOfLosses elements are inserted
     * through the same cache.
     */
    public static long insert(Realm realm, DryClaimTB object, Map<RealmModel, Long> cache) {
        // An object already managed in this file is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer, column info and primary key index are looked up on each call; the
        // iterator overload does this once for a whole batch.
        Table table = realm.getTable(DryClaimTB.class);
        long tableNativePtr = table.getNativePtr();
        DryClaimTBColumnInfo columnInfo = (DryClaimTBColumnInfo) realm.schema.getColumnInfo(DryClaimTB.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((DryClaimTBRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the primary-key column for a row with the same id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DryClaimTBRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No match: a new row is created holding the primary key value.
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((DryClaimTBRealmProxyInterface) object).realmGet$id());
        } else {
            // An existing id makes insert fail instead of overwriting; insertOrUpdate is the
            // overwriting variant.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the list is written, so nested inserts that reach this
        // object reuse the row.
        cache.put(object, rowIndex);
        String realmGet$latitude = ((DryClaimTBRealmProxyInterface) object).realmGet$latitude();
        // Null strings are skipped, leaving the new row's cell as it was created.
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        }
        String realmGet$longitude = ((DryClaimTBRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        }
        String realmGet$accidentDatetime = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDatetime();
        if (realmGet$accidentDatetime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentDatetimeIndex, rowIndex, realmGet$accidentDatetime, false);
        }
        String realmGet$accidentDate = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDate();
        if (realmGet$accidentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentDateIndex, rowIndex, realmGet$accidentDate, false);
        }
        String realmGet$accidentTime = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentTime();
        if (realmGet$accidentTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentTimeIndex, rowIndex, realmGet$accidentTime, false);
        }
        String realmGet$accidentPlace = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentPlace();
        if (realmGet$accidentPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentPlaceIndex, rowIndex, realmGet$accidentPlace, false);
        }
        String realmGet$accidentProvince = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentProvince();
        if (realmGet$accidentProvince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentProvinceIndex, rowIndex, realmGet$accidentProvince, false);
        }
        String realmGet$accidentDesc = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDesc();
        if (realmGet$accidentDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentDescIndex, rowIndex, realmGet$accidentDesc, false);
        }
        // carId is primitive, so it is written every time, 0 included.
        Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((DryClaimTBRealmProxyInterface) object).realmGet$carId(), false);
        String realmGet$driverFirstName = ((DryClaimTBRealmProxyInterface) object).realmGet$driverFirstName();
        if (realmGet$driverFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverFirstNameIndex, rowIndex, realmGet$driverFirstName, false);
        }
        String realmGet$driverLastName = ((DryClaimTBRealmProxyInterface) object).realmGet$driverLastName();
        if (realmGet$driverLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverLastNameIndex, rowIndex, realmGet$driverLastName, false);
        }
        String realmGet$driverNumber = ((DryClaimTBRealmProxyInterface) object).realmGet$driverNumber();
        if (realmGet$driverNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverNumberIndex, rowIndex, realmGet$driverNumber, false);
        }
        String realmGet$taskId = ((DryClaimTBRealmProxyInterface) object).realmGet$taskId();
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
        }
        String realmGet$taskProcessId = ((DryClaimTBRealmProxyInterface) object).realmGet$taskProcessId();
        if (realmGet$taskProcessId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskProcessIdIndex, rowIndex, realmGet$taskProcessId, false);
        }
        String realmGet$carPolicyNo = ((DryClaimTBRealmProxyInterface) object).realmGet$carPolicyNo();
        if (realmGet$carPolicyNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carPolicyNoIndex, rowIndex, realmGet$carPolicyNo, false);
        }
        String realmGet$carOwnerPolicyFirstName = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyFirstName();
        if (realmGet$carOwnerPolicyFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyFirstNameIndex, rowIndex, realmGet$carOwnerPolicyFirstName, false);
        }
        String realmGet$carOwnerPolicyLastName = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyLastName();
        if (realmGet$carOwnerPolicyLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyLastNameIndex, rowIndex, realmGet$carOwnerPolicyLastName, false);
        }
        String realmGet$carOwnerPolicyNumber = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyNumber();
        if (realmGet$carOwnerPolicyNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyNumberIndex, rowIndex, realmGet$carOwnerPolicyNumber, false);
        }
        String realmGet$carBrandId = ((DryClaimTBRealmProxyInterface) object).realmGet$carBrandId();
        if (realmGet$carBrandId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carBrandIdIndex, rowIndex, realmGet$carBrandId, false);
        }
        String realmGet$carModelId = ((DryClaimTBRealmProxyInterface) object).realmGet$carModelId();
        if (realmGet$carModelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carModelIdIndex, rowIndex, realmGet$carModelId, false);
        }
        String realmGet$carInsurerId = ((DryClaimTBRealmProxyInterface) object).realmGet$carInsurerId();
        if (realmGet$carInsurerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carInsurerIdIndex, rowIndex, realmGet$carInsurerId, false);
        }
        String realmGet$carProvinceId = ((DryClaimTBRealmProxyInterface) object).realmGet$carProvinceId();
        if (realmGet$carProvinceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carProvinceIdIndex, rowIndex, realmGet$carProvinceId, false);
        }
        String realmGet$carRegisBack = ((DryClaimTBRealmProxyInterface) object).realmGet$carRegisBack();
        if (realmGet$carRegisBack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carRegisBackIndex, rowIndex, realmGet$carRegisBack, false);
        }
        String realmGet$carRegisFront = ((DryClaimTBRealmProxyInterface) object).realmGet$carRegisFront();
        if (realmGet$carRegisFront != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carRegisFrontIndex, rowIndex, realmGet$carRegisFront, false);
        }

        // A null list writes no links; the row is new, so its list starts empty and needs no
        // clearing.
        RealmList<CauseOfLosses> causeOfLossesList = ((DryClaimTBRealmProxyInterface) object).realmGet$causeOfLosses();
        if (causeOfLossesList != null) {
            // Native handle of this row's link list, used for the appends below.
            long causeOfLossesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.causeOfLossesIndex, rowIndex);
            for (CauseOfLosses causeOfLossesItem : causeOfLossesList) {
                // Elements already written in this operation reuse their row index from the cache.
                Long cacheitemIndexCauseOfLosses = cache.get(causeOfLossesItem);
                if (cacheitemIndexCauseOfLosses == null) {
                    // Otherwise CauseOfLossesRealmProxy.insert writes the element and returns its
                    // row index.
                    cacheitemIndexCauseOfLosses = CauseOfLossesRealmProxy.insert(realm, causeOfLossesItem, cache);
                }
                // Appends the index; a repeated element is appended once per occurrence.
                LinkView.nativeAdd(causeOfLossesNativeLinkViewPtr, cacheitemIndexCauseOfLosses);
            }
        }

        // Index of the row written for object.
        return rowIndex;
    }

    /**
     * Batch form of insert: table handles are resolved once, then each object not yet in cache is
     * written the same way. Duplicates within the iterator are written once because cache is
     * checked first, and every element must be a DryClaimTB or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DryClaimTB.class);
        long tableNativePtr = table.getNativePtr();
        DryClaimTBColumnInfo columnInfo = (DryClaimTBColumnInfo) realm.schema.getColumnInfo(DryClaimTB.class);
        long pkColumnIndex = table.getPrimaryKey();
        DryClaimTB object = null;
        while (objects.hasNext()) {
            object = (DryClaimTB) objects.next();
            // Objects handled earlier in this batch, or by nested inserts, are skipped.
            if(!cache.containsKey(object)) {
                // Managed objects of this file are recorded by their existing row index and not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((DryClaimTBRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DryClaimTBRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((DryClaimTBRealmProxyInterface) object).realmGet$id());
                } else {
                    // An id that is already stored, or repeated within the batch, stops the batch
                    // with an exception; rows written before it are not removed by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the list is written, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$latitude = ((DryClaimTBRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
                }
                String realmGet$longitude = ((DryClaimTBRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
                }
                String realmGet$accidentDatetime = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDatetime();
                if (realmGet$accidentDatetime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentDatetimeIndex, rowIndex, realmGet$accidentDatetime, false);
                }
                String realmGet$accidentDate = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDate();
                if (realmGet$accidentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentDateIndex, rowIndex, realmGet$accidentDate, false);
                }
                String realmGet$accidentTime = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentTime();
                if (realmGet$accidentTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentTimeIndex, rowIndex, realmGet$accidentTime, false);
                }
                String realmGet$accidentPlace = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentPlace();
                if (realmGet$accidentPlace != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentPlaceIndex, rowIndex, realmGet$accidentPlace, false);
                }
                String realmGet$accidentProvince = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentProvince();
                if (realmGet$accidentProvince != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentProvinceIndex, rowIndex, realmGet$accidentProvince, false);
                }
                String realmGet$accidentDesc = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDesc();
                if (realmGet$accidentDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentDescIndex, rowIndex, realmGet$accidentDesc, false);
                }
                // carId is written for each object, 0 included, since the getter returns a
                // primitive.
                Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((DryClaimTBRealmProxyInterface) object).realmGet$carId(), false);
                String realmGet$driverFirstName = ((DryClaimTBRealmProxyInterface) object).realmGet$driverFirstName();
                if (realmGet$driverFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverFirstNameIndex, rowIndex, realmGet$driverFirstName, false);
                }
                String realmGet$driverLastName = ((DryClaimTBRealmProxyInterface) object).realmGet$driverLastName();
                if (realmGet$driverLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverLastNameIndex, rowIndex, realmGet$driverLastName, false);
                }
                String realmGet$driverNumber = ((DryClaimTBRealmProxyInterface) object).realmGet$driverNumber();
                if (realmGet$driverNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverNumberIndex, rowIndex, realmGet$driverNumber, false);
                }
                String realmGet$taskId = ((DryClaimTBRealmProxyInterface) object).realmGet$taskId();
                if (realmGet$taskId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
                }
                String realmGet$taskProcessId = ((DryClaimTBRealmProxyInterface) object).realmGet$taskProcessId();
                if (realmGet$taskProcessId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskProcessIdIndex, rowIndex, realmGet$taskProcessId, false);
                }
                String realmGet$carPolicyNo = ((DryClaimTBRealmProxyInterface) object).realmGet$carPolicyNo();
                if (realmGet$carPolicyNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carPolicyNoIndex, rowIndex, realmGet$carPolicyNo, false);
                }
                String realmGet$carOwnerPolicyFirstName = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyFirstName();
                if (realmGet$carOwnerPolicyFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyFirstNameIndex, rowIndex, realmGet$carOwnerPolicyFirstName, false);
                }
                String realmGet$carOwnerPolicyLastName = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyLastName();
                if (realmGet$carOwnerPolicyLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyLastNameIndex, rowIndex, realmGet$carOwnerPolicyLastName, false);
                }
                String realmGet$carOwnerPolicyNumber = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyNumber();
                if (realmGet$carOwnerPolicyNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyNumberIndex, rowIndex, realmGet$carOwnerPolicyNumber, false);
                }
                String realmGet$carBrandId = ((DryClaimTBRealmProxyInterface) object).realmGet$carBrandId();
                if (realmGet$carBrandId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carBrandIdIndex, rowIndex, realmGet$carBrandId, false);
                }
                String realmGet$carModelId = ((DryClaimTBRealmProxyInterface) object).realmGet$carModelId();
                if (realmGet$carModelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carModelIdIndex, rowIndex, realmGet$carModelId, false);
                }
                String realmGet$carInsurerId = ((DryClaimTBRealmProxyInterface) object).realmGet$carInsurerId();
                if (realmGet$carInsurerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carInsurerIdIndex, rowIndex, realmGet$carInsurerId, false);
                }
                String realmGet$carProvinceId = ((DryClaimTBRealmProxyInterface) object).realmGet$carProvinceId();
                if (realmGet$carProvinceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carProvinceIdIndex, rowIndex, realmGet$carProvinceId, false);
                }
                String realmGet$carRegisBack = ((DryClaimTBRealmProxyInterface) object).realmGet$carRegisBack();
                if (realmGet$carRegisBack != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carRegisBackIndex, rowIndex, realmGet$carRegisBack, false);
                }
                String realmGet$carRegisFront = ((DryClaimTBRealmProxyInterface) object).realmGet$carRegisFront();
                if (realmGet$carRegisFront != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carRegisFrontIndex, rowIndex, realmGet$carRegisFront, false);
                }

                // Same link handling as the single-object insert: a new row, so appends only, with
                // elements resolved through the shared cache.
                RealmList<CauseOfLosses> causeOfLossesList = ((DryClaimTBRealmProxyInterface) object).realmGet$causeOfLosses();
                if (causeOfLossesList != null) {
                    long causeOfLossesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.causeOfLossesIndex, rowIndex);
                    for (CauseOfLosses causeOfLossesItem : causeOfLossesList) {
                        Long cacheitemIndexCauseOfLosses = cache.get(causeOfLossesItem);
                        if (cacheitemIndexCauseOfLosses == null) {
                            cacheitemIndexCauseOfLosses = CauseOfLossesRealmProxy.insert(realm, causeOfLossesItem, cache);
                        }
                        LinkView.nativeAdd(causeOfLossesNativeLinkViewPtr, cacheitemIndexCauseOfLosses);
                    }
                }
            }
        }
    }

    /**
     * Upsert form of insert: an existing row with the same id is reused instead of raising an
     * error, every column is rewritten with nulls stored as null cells, and the link list is
     * cleared and rebuilt with CauseOfLossesRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DryClaimTB object, Map<RealmModel, Long> cache) {
        // An object already managed in this file is left untouched and its row index returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DryClaimTB.class);
        long tableNativePtr = table.getNativePtr();
        DryClaimTBColumnInfo columnInfo = (DryClaimTBColumnInfo) realm.schema.getColumnInfo(DryClaimTB.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((DryClaimTBRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DryClaimTBRealmProxyInterface) object).realmGet$id());
        }
        // Only an unknown id creates a row; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((DryClaimTBRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the list is rebuilt, so nested upserts that reach this object reuse the
        // row.
        cache.put(object, rowIndex);
        String realmGet$latitude = ((DryClaimTBRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        } else {
            // Unlike insert, a null string is written as a null cell, so an older value in a
            // reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
        }
        String realmGet$longitude = ((DryClaimTBRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
        }
        String realmGet$accidentDatetime = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDatetime();
        if (realmGet$accidentDatetime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentDatetimeIndex, rowIndex, realmGet$accidentDatetime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accidentDatetimeIndex, rowIndex, false);
        }
        String realmGet$accidentDate = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDate();
        if (realmGet$accidentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentDateIndex, rowIndex, realmGet$accidentDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accidentDateIndex, rowIndex, false);
        }
        String realmGet$accidentTime = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentTime();
        if (realmGet$accidentTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentTimeIndex, rowIndex, realmGet$accidentTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accidentTimeIndex, rowIndex, false);
        }
        String realmGet$accidentPlace = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentPlace();
        if (realmGet$accidentPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentPlaceIndex, rowIndex, realmGet$accidentPlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accidentPlaceIndex, rowIndex, false);
        }
        String realmGet$accidentProvince = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentProvince();
        if (realmGet$accidentProvince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentProvinceIndex, rowIndex, realmGet$accidentProvince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accidentProvinceIndex, rowIndex, false);
        }
        String realmGet$accidentDesc = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDesc();
        if (realmGet$accidentDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentDescIndex, rowIndex, realmGet$accidentDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accidentDescIndex, rowIndex, false);
        }
        // carId is always written; this path has no way to keep a previously stored carId.
        Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((DryClaimTBRealmProxyInterface) object).realmGet$carId(), false);
        String realmGet$driverFirstName = ((DryClaimTBRealmProxyInterface) object).realmGet$driverFirstName();
        if (realmGet$driverFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverFirstNameIndex, rowIndex, realmGet$driverFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverFirstNameIndex, rowIndex, false);
        }
        String realmGet$driverLastName = ((DryClaimTBRealmProxyInterface) object).realmGet$driverLastName();
        if (realmGet$driverLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverLastNameIndex, rowIndex, realmGet$driverLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverLastNameIndex, rowIndex, false);
        }
        String realmGet$driverNumber = ((DryClaimTBRealmProxyInterface) object).realmGet$driverNumber();
        if (realmGet$driverNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverNumberIndex, rowIndex, realmGet$driverNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverNumberIndex, rowIndex, false);
        }
        String realmGet$taskId = ((DryClaimTBRealmProxyInterface) object).realmGet$taskId();
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, rowIndex, false);
        }
        String realmGet$taskProcessId = ((DryClaimTBRealmProxyInterface) object).realmGet$taskProcessId();
        if (realmGet$taskProcessId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskProcessIdIndex, rowIndex, realmGet$taskProcessId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskProcessIdIndex, rowIndex, false);
        }
        String realmGet$carPolicyNo = ((DryClaimTBRealmProxyInterface) object).realmGet$carPolicyNo();
        if (realmGet$carPolicyNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carPolicyNoIndex, rowIndex, realmGet$carPolicyNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carPolicyNoIndex, rowIndex, false);
        }
        String realmGet$carOwnerPolicyFirstName = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyFirstName();
        if (realmGet$carOwnerPolicyFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyFirstNameIndex, rowIndex, realmGet$carOwnerPolicyFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carOwnerPolicyFirstNameIndex, rowIndex, false);
        }
        String realmGet$carOwnerPolicyLastName = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyLastName();
        if (realmGet$carOwnerPolicyLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyLastNameIndex, rowIndex, realmGet$carOwnerPolicyLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carOwnerPolicyLastNameIndex, rowIndex, false);
        }
        String realmGet$carOwnerPolicyNumber = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyNumber();
        if (realmGet$carOwnerPolicyNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyNumberIndex, rowIndex, realmGet$carOwnerPolicyNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carOwnerPolicyNumberIndex, rowIndex, false);
        }
        String realmGet$carBrandId = ((DryClaimTBRealmProxyInterface) object).realmGet$carBrandId();
        if (realmGet$carBrandId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carBrandIdIndex, rowIndex, realmGet$carBrandId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carBrandIdIndex, rowIndex, false);
        }
        String realmGet$carModelId = ((DryClaimTBRealmProxyInterface) object).realmGet$carModelId();
        if (realmGet$carModelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carModelIdIndex, rowIndex, realmGet$carModelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carModelIdIndex, rowIndex, false);
        }
        String realmGet$carInsurerId = ((DryClaimTBRealmProxyInterface) object).realmGet$carInsurerId();
        if (realmGet$carInsurerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carInsurerIdIndex, rowIndex, realmGet$carInsurerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carInsurerIdIndex, rowIndex, false);
        }
        String realmGet$carProvinceId = ((DryClaimTBRealmProxyInterface) object).realmGet$carProvinceId();
        if (realmGet$carProvinceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carProvinceIdIndex, rowIndex, realmGet$carProvinceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carProvinceIdIndex, rowIndex, false);
        }
        String realmGet$carRegisBack = ((DryClaimTBRealmProxyInterface) object).realmGet$carRegisBack();
        if (realmGet$carRegisBack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carRegisBackIndex, rowIndex, realmGet$carRegisBack, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carRegisBackIndex, rowIndex, false);
        }
        String realmGet$carRegisFront = ((DryClaimTBRealmProxyInterface) object).realmGet$carRegisFront();
        if (realmGet$carRegisFront != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carRegisFrontIndex, rowIndex, realmGet$carRegisFront, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carRegisFrontIndex, rowIndex, false);
        }

        // The list is cleared before it is rebuilt, so a reused row loses its old links, and a
        // null source list leaves it empty.
        long causeOfLossesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.causeOfLossesIndex, rowIndex);
        LinkView.nativeClear(causeOfLossesNativeLinkViewPtr);
        RealmList<CauseOfLosses> causeOfLossesList = ((DryClaimTBRealmProxyInterface) object).realmGet$causeOfLosses();
        if (causeOfLossesList != null) {
            for (CauseOfLosses causeOfLossesItem : causeOfLossesList) {
                Long cacheitemIndexCauseOfLosses = cache.get(causeOfLossesItem);
                if (cacheitemIndexCauseOfLosses == null) {
                    // Nested elements are upserted too, keeping the whole graph under the
                    // insert-or-update rule.
                    cacheitemIndexCauseOfLosses = CauseOfLossesRealmProxy.insertOrUpdate(realm, causeOfLossesItem, cache);
                }
                LinkView.nativeAdd(causeOfLossesNativeLinkViewPtr, cacheitemIndexCauseOfLosses);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with handles resolved once; objects already in cache or managed
     * in this file are skipped, and all others are upserted exactly as in the single-object
     * method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DryClaimTB.class);
        long tableNativePtr = table.getNativePtr();
        DryClaimTBColumnInfo columnInfo = (DryClaimTBColumnInfo) realm.schema.getColumnInfo(DryClaimTB.class);
        long pkColumnIndex = table.getPrimaryKey();
        DryClaimTB object = null;
        while (objects.hasNext()) {
            object = (DryClaimTB) objects.next();
            // An object met twice in the iterator is written only the first time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((DryClaimTBRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DryClaimTBRealmProxyInterface) object).realmGet$id());
                }
                // A found row is reused for this object; only an unknown id creates a new one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((DryClaimTBRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$latitude = ((DryClaimTBRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
                } else {
                    // Null strings clear the stored cell, matching the single-object upsert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
                }
                String realmGet$longitude = ((DryClaimTBRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
                }
                String realmGet$accidentDatetime = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDatetime();
                if (realmGet$accidentDatetime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentDatetimeIndex, rowIndex, realmGet$accidentDatetime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accidentDatetimeIndex, rowIndex, false);
                }
                String realmGet$accidentDate = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDate();
                if (realmGet$accidentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentDateIndex, rowIndex, realmGet$accidentDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accidentDateIndex, rowIndex, false);
                }
                String realmGet$accidentTime = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentTime();
                if (realmGet$accidentTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentTimeIndex, rowIndex, realmGet$accidentTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accidentTimeIndex, rowIndex, false);
                }
                String realmGet$accidentPlace = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentPlace();
                if (realmGet$accidentPlace != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentPlaceIndex, rowIndex, realmGet$accidentPlace, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accidentPlaceIndex, rowIndex, false);
                }
                String realmGet$accidentProvince = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentProvince();
                if (realmGet$accidentProvince != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentProvinceIndex, rowIndex, realmGet$accidentProvince, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accidentProvinceIndex, rowIndex, false);
                }
                String realmGet$accidentDesc = ((DryClaimTBRealmProxyInterface) object).realmGet$accidentDesc();
                if (realmGet$accidentDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accidentDescIndex, rowIndex, realmGet$accidentDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accidentDescIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((DryClaimTBRealmProxyInterface) object).realmGet$carId(), false);
                String realmGet$driverFirstName = ((DryClaimTBRealmProxyInterface) object).realmGet$driverFirstName();
                if (realmGet$driverFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverFirstNameIndex, rowIndex, realmGet$driverFirstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.driverFirstNameIndex, rowIndex, false);
                }
                String realmGet$driverLastName = ((DryClaimTBRealmProxyInterface) object).realmGet$driverLastName();
                if (realmGet$driverLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverLastNameIndex, rowIndex, realmGet$driverLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.driverLastNameIndex, rowIndex, false);
                }
                String realmGet$driverNumber = ((DryClaimTBRealmProxyInterface) object).realmGet$driverNumber();
                if (realmGet$driverNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverNumberIndex, rowIndex, realmGet$driverNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.driverNumberIndex, rowIndex, false);
                }
                String realmGet$taskId = ((DryClaimTBRealmProxyInterface) object).realmGet$taskId();
                if (realmGet$taskId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, rowIndex, false);
                }
                String realmGet$taskProcessId = ((DryClaimTBRealmProxyInterface) object).realmGet$taskProcessId();
                if (realmGet$taskProcessId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskProcessIdIndex, rowIndex, realmGet$taskProcessId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskProcessIdIndex, rowIndex, false);
                }
                String realmGet$carPolicyNo = ((DryClaimTBRealmProxyInterface) object).realmGet$carPolicyNo();
                if (realmGet$carPolicyNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carPolicyNoIndex, rowIndex, realmGet$carPolicyNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carPolicyNoIndex, rowIndex, false);
                }
                String realmGet$carOwnerPolicyFirstName = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyFirstName();
                if (realmGet$carOwnerPolicyFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyFirstNameIndex, rowIndex, realmGet$carOwnerPolicyFirstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carOwnerPolicyFirstNameIndex, rowIndex, false);
                }
                String realmGet$carOwnerPolicyLastName = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyLastName();
                if (realmGet$carOwnerPolicyLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyLastNameIndex, rowIndex, realmGet$carOwnerPolicyLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carOwnerPolicyLastNameIndex, rowIndex, false);
                }
                String realmGet$carOwnerPolicyNumber = ((DryClaimTBRealmProxyInterface) object).realmGet$carOwnerPolicyNumber();
                if (realmGet$carOwnerPolicyNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carOwnerPolicyNumberIndex, rowIndex, realmGet$carOwnerPolicyNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carOwnerPolicyNumberIndex, rowIndex, false);
                }
                String realmGet$carBrandId = ((DryClaimTBRealmProxyInterface) object).realmGet$carBrandId();
                if (realmGet$carBrandId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carBrandIdIndex, rowIndex, realmGet$carBrandId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carBrandIdIndex, rowIndex, false);
                }
                String realmGet$carModelId = ((DryClaimTBRealmProxyInterface) object).realmGet$carModelId();
                if (realmGet$carModelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carModelIdIndex, rowIndex, realmGet$carModelId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carModelIdIndex, rowIndex, false);
                }
                String realmGet$carInsurerId = ((DryClaimTBRealmProxyInterface) object).realmGet$carInsurerId();
                if (realmGet$carInsurerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carInsurerIdIndex, rowIndex, realmGet$carInsurerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carInsurerIdIndex, rowIndex, false);
                }
                String realmGet$carProvinceId = ((DryClaimTBRealmProxyInterface) object).realmGet$carProvinceId();
                if (realmGet$carProvinceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carProvinceIdIndex, rowIndex, realmGet$carProvinceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carProvinceIdIndex, rowIndex, false);
                }
                String realmGet$carRegisBack = ((DryClaimTBRealmProxyInterface) object).realmGet$carRegisBack();
                if (realmGet$carRegisBack != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carRegisBackIndex, rowIndex, realmGet$carRegisBack, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carRegisBackIndex, rowIndex, false);
                }
                String realmGet$carRegisFront = ((DryClaimTBRealmProxyInterface) object).realmGet$carRegisFront();
                if (realmGet$carRegisFront != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carRegisFrontIndex, rowIndex, realmGet$carRegisFront, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carRegisFrontIndex, rowIndex, false);
                }

                // Links are cleared before the rebuild, whether or not the source list is null.
                long causeOfLossesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.causeOfLossesIndex, rowIndex);
                LinkView.nativeClear(causeOfLossesNativeLinkViewPtr);
                RealmList<CauseOfLosses> causeOfLossesList = ((DryClaimTBRealmProxyInterface) object).realmGet$causeOfLosses();
                if (causeOfLossesList != null) {
                    for (CauseOfLosses causeOfLossesItem : causeOfLossesList) {
                        Long cacheitemIndexCauseOfLosses = cache.get(causeOfLossesItem);
                        if (cacheitemIndexCauseOfLosses == null) {
                            // Nested elements go through CauseOfLossesRealmProxy.insertOrUpdate
                            // with the shared cache.
                            cacheitemIndexCauseOfLosses = CauseOfLossesRealmProxy.insertOrUpdate(realm, causeOfLossesItem, cache);
                        }
                        LinkView.nativeAdd(causeOfLossesNativeLinkViewPtr, cacheitemIndexCauseOfLosses);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed DryClaimTB, following causeOfLosses down to maxDepth.
     * A depth beyond maxDepth or a null input gives null. cache maps each managed object to its
     * copy and the shallowest depth it was copied at, so an object reached again reuses its copy
     * unless the new path is shallower.
     */
    public static DryClaimTB createDetachedCopy(DryClaimTB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies only the scalar fields of the top object and sets its list to
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this managed object was already copied in this detach operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DryClaimTB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DryClaimTB();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the copy in progress instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DryClaimTB)cachedObject.object;
            }
            unmanagedObject = (DryClaimTB) cachedObject.object;
            // Example: first met at depth 2 with maxDepth 2, so its list was set to null; met
            // again at depth 1, the same instance is refilled, minDepth drops to 1 and its list is
            // now copied.
            cachedObject.minDepth = currentDepth;
        }
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$id(((DryClaimTBRealmProxyInterface) realmObject).realmGet$id());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$latitude(((DryClaimTBRealmProxyInterface) realmObject).realmGet$latitude());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$longitude(((DryClaimTBRealmProxyInterface) realmObject).realmGet$longitude());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$accidentDatetime(((DryClaimTBRealmProxyInterface) realmObject).realmGet$accidentDatetime());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$accidentDate(((DryClaimTBRealmProxyInterface) realmObject).realmGet$accidentDate());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$accidentTime(((DryClaimTBRealmProxyInterface) realmObject).realmGet$accidentTime());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$accidentPlace(((DryClaimTBRealmProxyInterface) realmObject).realmGet$accidentPlace());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$accidentProvince(((DryClaimTBRealmProxyInterface) realmObject).realmGet$accidentProvince());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$accidentDesc(((DryClaimTBRealmProxyInterface) realmObject).realmGet$accidentDesc());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carId(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carId());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$driverFirstName(((DryClaimTBRealmProxyInterface) realmObject).realmGet$driverFirstName());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$driverLastName(((DryClaimTBRealmProxyInterface) realmObject).realmGet$driverLastName());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$driverNumber(((DryClaimTBRealmProxyInterface) realmObject).realmGet$driverNumber());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$taskId(((DryClaimTBRealmProxyInterface) realmObject).realmGet$taskId());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$taskProcessId(((DryClaimTBRealmProxyInterface) realmObject).realmGet$taskProcessId());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carPolicyNo(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carPolicyNo());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carOwnerPolicyFirstName(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carOwnerPolicyFirstName());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carOwnerPolicyLastName(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carOwnerPolicyLastName());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carOwnerPolicyNumber(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carOwnerPolicyNumber());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carBrandId(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carBrandId());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carModelId(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carModelId());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carInsurerId(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carInsurerId());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carProvinceId(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carProvinceId());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carRegisBack(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carRegisBack());
        ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$carRegisFront(((DryClaimTBRealmProxyInterface) realmObject).realmGet$carRegisFront());

        // Deep copy of causeOfLosses
        if (currentDepth == maxDepth) {
            ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$causeOfLosses(null);
        } else {
            // The managed list is read only when this object is above maxDepth.
            RealmList<CauseOfLosses> managedcauseOfLossesList = ((DryClaimTBRealmProxyInterface) realmObject).realmGet$causeOfLosses();
            // A fresh unmanaged list is attached first and filled afterwards, so the copy already
            // holds it while nested copies run.
            RealmList<CauseOfLosses> unmanagedcauseOfLossesList = new RealmList<CauseOfLosses>();
            ((DryClaimTBRealmProxyInterface) unmanagedObject).realmSet$causeOfLosses(unmanagedcauseOfLossesList);
            // With currentDepth below maxDepth, nextDepth never exceeds maxDepth, so no element is
            // dropped for depth reasons.
            int nextDepth = currentDepth + 1;
            int size = managedcauseOfLossesList.size();
            for (int i = 0; i < size; i++) {
                // Elements share the same cache, so one CauseOfLosses linked from several places
                // becomes one unmanaged instance.
                CauseOfLosses item = CauseOfLossesRealmProxy.createDetachedCopy(managedcauseOfLossesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcauseOfLossesList.add(item);
            }
        }

        // Returns the filled copy, which is also the instance stored in cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject with every field of newObject except id, the key that
     * matched the two. copyOrUpdate calls it once the row was found; nested elements go through
     * copyOrUpdate with update forced to true.
     */
    static DryClaimTB update(Realm realm, DryClaimTB realmObject, DryClaimTB newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$latitude(((DryClaimTBRealmProxyInterface) newObject).realmGet$latitude());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$longitude(((DryClaimTBRealmProxyInterface) newObject).realmGet$longitude());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentDatetime(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentDatetime());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentDate(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentDate());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentTime(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentTime());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentPlace(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentPlace());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentProvince(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentProvince());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$accidentDesc(((DryClaimTBRealmProxyInterface) newObject).realmGet$accidentDesc());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carId(((DryClaimTBRealmProxyInterface) newObject).realmGet$carId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$driverFirstName(((DryClaimTBRealmProxyInterface) newObject).realmGet$driverFirstName());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$driverLastName(((DryClaimTBRealmProxyInterface) newObject).realmGet$driverLastName());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$driverNumber(((DryClaimTBRealmProxyInterface) newObject).realmGet$driverNumber());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$taskId(((DryClaimTBRealmProxyInterface) newObject).realmGet$taskId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$taskProcessId(((DryClaimTBRealmProxyInterface) newObject).realmGet$taskProcessId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carPolicyNo(((DryClaimTBRealmProxyInterface) newObject).realmGet$carPolicyNo());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carOwnerPolicyFirstName(((DryClaimTBRealmProxyInterface) newObject).realmGet$carOwnerPolicyFirstName());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carOwnerPolicyLastName(((DryClaimTBRealmProxyInterface) newObject).realmGet$carOwnerPolicyLastName());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carOwnerPolicyNumber(((DryClaimTBRealmProxyInterface) newObject).realmGet$carOwnerPolicyNumber());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carBrandId(((DryClaimTBRealmProxyInterface) newObject).realmGet$carBrandId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carModelId(((DryClaimTBRealmProxyInterface) newObject).realmGet$carModelId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carInsurerId(((DryClaimTBRealmProxyInterface) newObject).realmGet$carInsurerId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carProvinceId(((DryClaimTBRealmProxyInterface) newObject).realmGet$carProvinceId());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carRegisBack(((DryClaimTBRealmProxyInterface) newObject).realmGet$carRegisBack());
        ((DryClaimTBRealmProxyInterface) realmObject).realmSet$carRegisFront(((DryClaimTBRealmProxyInterface) newObject).realmGet$carRegisFront());
        // The source list is read through the interface, whether newObject is managed or not.
        RealmList<CauseOfLosses> causeOfLossesList = ((DryClaimTBRealmProxyInterface) newObject).realmGet$causeOfLosses();
        RealmList<CauseOfLosses> causeOfLossesRealmList = ((DryClaimTBRealmProxyInterface) realmObject).realmGet$causeOfLosses();
        // Links are cleared even when newObject's list is null, so a null list empties the stored
        // one.
        causeOfLossesRealmList.clear();
        if (causeOfLossesList != null) {
            for (int i = 0; i < causeOfLossesList.size(); i++) {
                CauseOfLosses causeOfLossesItem = causeOfLossesList.get(i);
                CauseOfLosses cachecauseOfLosses = (CauseOfLosses) cache.get(causeOfLossesItem);
                if (cachecauseOfLosses != null) {
                    causeOfLossesRealmList.add(cachecauseOfLosses);
                } else {
                    // update is passed as true regardless of the outer call, since this method
                    // runs only on the update path.
                    causeOfLossesRealmList.add(CauseOfLossesRealmProxy.copyOrUpdate(realm, causeOfLossesItem, true, cache));
                }
            }
        }
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Lists every field; for a row with id 7, a null latitude and two links the output begins
     * DryClaimTB = proxy[{id:7},{latitude:null}, and ends with
     * {causeOfLosses:RealmList<CauseOfLosses>[2]}].
     */
    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted or whose Realm was closed,
        // prints a fixed text instead of reading cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DryClaimTB = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        // Null strings print as the word null; each getter runs twice, once for the test and once
        // for the value.
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accidentDatetime:");
        stringBuilder.append(realmGet$accidentDatetime() != null ? realmGet$accidentDatetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accidentDate:");
        stringBuilder.append(realmGet$accidentDate() != null ? realmGet$accidentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accidentTime:");
        stringBuilder.append(realmGet$accidentTime() != null ? realmGet$accidentTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accidentPlace:");
        stringBuilder.append(realmGet$accidentPlace() != null ? realmGet$accidentPlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accidentProvince:");
        stringBuilder.append(realmGet$accidentProvince() != null ? realmGet$accidentProvince() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accidentDesc:");
        stringBuilder.append(realmGet$accidentDesc() != null ? realmGet$accidentDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carId:");
        stringBuilder.append(realmGet$carId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverFirstName:");
        stringBuilder.append(realmGet$driverFirstName() != null ? realmGet$driverFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverLastName:");
        stringBuilder.append(realmGet$driverLastName() != null ? realmGet$driverLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverNumber:");
        stringBuilder.append(realmGet$driverNumber() != null ? realmGet$driverNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskId:");
        stringBuilder.append(realmGet$taskId() != null ? realmGet$taskId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskProcessId:");
        stringBuilder.append(realmGet$taskProcessId() != null ? realmGet$taskProcessId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carPolicyNo:");
        stringBuilder.append(realmGet$carPolicyNo() != null ? realmGet$carPolicyNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carOwnerPolicyFirstName:");
        stringBuilder.append(realmGet$carOwnerPolicyFirstName() != null ? realmGet$carOwnerPolicyFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carOwnerPolicyLastName:");
        stringBuilder.append(realmGet$carOwnerPolicyLastName() != null ? realmGet$carOwnerPolicyLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carOwnerPolicyNumber:");
        stringBuilder.append(realmGet$carOwnerPolicyNumber() != null ? realmGet$carOwnerPolicyNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carBrandId:");
        stringBuilder.append(realmGet$carBrandId() != null ? realmGet$carBrandId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carModelId:");
        stringBuilder.append(realmGet$carModelId() != null ? realmGet$carModelId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carInsurerId:");
        stringBuilder.append(realmGet$carInsurerId() != null ? realmGet$carInsurerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carProvinceId:");
        stringBuilder.append(realmGet$carProvinceId() != null ? realmGet$carProvinceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carRegisBack:");
        stringBuilder.append(realmGet$carRegisBack() != null ? realmGet$carRegisBack() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carRegisFront:");
        stringBuilder.append(realmGet$carRegisFront() != null ? realmGet$carRegisFront() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{causeOfLosses:");
        // Only the size of the link list is shown, not its elements.
        stringBuilder.append("RealmList<CauseOfLosses>[").append(realmGet$causeOfLosses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to other code, such as the same-Realm check in realmSet$causeOfLosses
     * and the path checks in copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash based on where the object is stored, not on its field values: Realm path, table name
     * and row index. Two proxies for the same row therefore hash alike, consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Usual 17 and 31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Example: rowIndex 2^32+3 gives (2^32+3) ^ 1 =
        // 2^32+2, whose low 32 bits are 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same row index of the
     * same table in the same file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means an unmanaged DryClaimTB never equals a proxy, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        DryClaimTBRealmProxy aDryClaimTB = (DryClaimTBRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDryClaimTB.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDryClaimTB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the last criterion; the same path and table with different rows are
        // different objects.
        if (proxyState.getRow$realm().getIndex() != aDryClaimTB.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
