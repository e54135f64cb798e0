/*
 * Holds one sales order as plain fields that Gson maps to and from JSON keys through
 * @SerializedName, with getters and setters as the only access. The same object can also cross
 * Android component boundaries as a Parcelable. writeToParcel flattens the scalar and string
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order. Nullable Integer and Double fields are framed by a presence byte so that
 * null survives the trip. The list fields, including the RealmList of AssertFile, travel only
 * through JSON and are not written to the parcel, so a copy rebuilt from a parcel has them null.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.SalesNew.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesNew.Fragment.AssertFile;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * Both Serializable and Parcelable are declared. The Parcelable path below is written by hand and
 * covers 37 of the 42 fields, leaving out the five list fields. Serializable relies on default
 * Java serialization of every non-transient field.
 */
public class SalesOrder implements Serializable, Parcelable
{

    @SerializedName("reg_id")
    @Expose
    private Integer regId;
    @Expose
    @SerializedName("sale_id")
    private String saleId;
    @SerializedName("reg_name")
    @Expose
    private String regNmae;

    /**
     * Its accessors are getRetType and setRetType near the end of the class. In the parcel it sits
     * directly after regId and before regNmae.
     */
    @SerializedName("return_type")
    @Expose
    private Integer retType;

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this order.
     */
    public RealmList<AssertFile> getAsserts() {
        return asserts;
    }

    public void setAsserts(RealmList<AssertFile> asserts) {
        this.asserts = asserts;
    }

    /**
     * Starts null, so getAsserts returns null until Gson finds an "assert" key or setAsserts is
     * called. It is not part of the parcel.
     */
    @SerializedName("assert")
    @Expose
    private RealmList<AssertFile> asserts = null;

    @SerializedName("state_id")
    @Expose
    private Integer stateId;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("supplier_name")
    @Expose
    private String supplierName;

    @SerializedName("stockist_id")
    @Expose
    private Integer stockistId;
    @SerializedName("stockist_name")
    @Expose
    private String stockistName;
    @SerializedName("route_name")
    @Expose
    private String routeName;
    @SerializedName("beat_id")
    @Expose
    private Integer beatId;
    @SerializedName("beat_name")
    @Expose
    private String beatName;
    @SerializedName("outlet_type_id")
    @Expose
    private Integer outletTypeId;
    @SerializedName("outlet_id")
    @Expose
    private Integer outletId;
    @SerializedName("outlet_name")
    @Expose
    private String outletName;
    @SerializedName("town_id")
    @Expose
    private Integer townId;
    @SerializedName("town_name")
    @Expose
    private String townName;
    /**
     * This is a boxed Double, so it can be null when the JSON omits it. The parcel encodes that
     * with a presence byte.
     */
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;

    @SerializedName("total_opening_qty")
    @Expose
    private Double total_opening_qty;

    /**
     * Filled from the "sales_items" array, and null when that key is absent. It is not written to
     * the parcel.
     */
    @SerializedName("sales_items")
    @Expose
    private List<ItemLists> items = null;
    @SerializedName("margin_selected")
    @Expose
    private Integer margin;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("po_date")
    @Expose
    private String poDate;
    @SerializedName("dev_date")
    @Expose
    private String devDate;
    @SerializedName("discount_id")
    @Expose
    private Integer discountID;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * Like the other list fields, opening_stock exists only in the JSON form and is null after a
     * parcel round trip.
     */
    @SerializedName("opening_stock")
    @Expose
    private List<OpeningStocks> openingStocks = null;

    /**
     * Filled from "sales_return". It is not parceled, so it is null in an order rebuilt from a
     * parcel.
     */
    @SerializedName("sales_return")
    @Expose
    private List<SalesReturn> salesReturns = null;

    /**
     * Four string slots keyed file_one to file_four. They are declared four-first, but the parcel
     * writes and reads them in the order one, two, three, four.
     */
    @SerializedName("file_four")
    @Expose
    private String fileFour;
    @SerializedName("file_three")
    @Expose
    private String filethree;
    @SerializedName("file_two")
    @Expose
    private String fileTwo;
    @SerializedName("file_one")
    @Expose
    private String fileOne;

    /**
     * The two status codes are boxed Integers and are parceled with a presence byte each,
     * orderstatus before online_status.
     */
    @SerializedName("online_status")
    @Expose
    private Integer online_status;
    @SerializedName("order_status")
    @Expose
    private Integer orderstatus;
    @PrimaryKey
    @SerializedName("so_id")
    @Expose
    private Integer soId;
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("route_id")
    @Expose
    private Integer routeId;
    /**
     * Filled from "retail_items". It is not parceled, so it is null after a parcel round trip.
     */
    @SerializedName("retail_items")
    @Expose
    private List<RetailItem> retailItems = null;
    /**
     * A String, kept separately from the Integer soId. It is parceled right after soId.
     */
    @SerializedName("so_number")
    @Expose
    private String soNumber;

    public String getSoNumber() {
        return soNumber;
    }

    public void setSoNumber(String soNumber) {
        this.soNumber = soNumber;
    }

    public Integer getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(Integer orderstatus) {
        this.orderstatus = orderstatus;
    }

    public Integer getOnline_status() {
        return online_status;
    }

    public void setOnline_status(Integer online_status) {
        this.online_status = online_status;
    }

    public Integer getSoId() {
        return soId;
    }

    public void setSoId(Integer soId) {
        this.soId = soId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }


    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getMargin() {
        return margin;
    }

    public void setMargin(Integer margin) {
        this.margin = margin;
    }

    public Integer getOutletTypeId() {
        return outletTypeId;
    }

    public void setOutletTypeId(Integer outletTypeId) {
        this.outletTypeId = outletTypeId;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getStockistId() {
        return stockistId;
    }

    public void setStockistId(Integer stockistId) {
        this.stockistId = stockistId;
    }

    public Integer getBeatId() {
        return beatId;
    }

    public void setBeatId(Integer beatId) {
        this.beatId = beatId;
    }

    public Integer getOutletId() {
        return outletId;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId)
    {
        this.townId = townId;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }


    /**
     * Returns the stored list reference, which is null when no sales_items were present.
     */
    public List<ItemLists> getItems()
    {
        return items;
    }

    public void setItems(List<ItemLists> items)
    {
        this.items = items;
    }

    public String getPoDate() {
        return poDate;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public String getDevDate() {
        return devDate;
    }

    public void setDevDate(String devDate) {
        this.devDate = devDate;
    }


    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }


    public Integer getRegId() {
        return regId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public String getRegNmae() {
        return regNmae;
    }

    /**
     * The parameter is named regName, but it lands in the field regNmae, which maps to JSON key
     * reg_name.
     */
    public void setRegNmae(String regName) {
        this.regNmae = regName;
    }


    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStockistName() {
        return stockistName;
    }

    public void setStockistName(String stockistName) {
        this.stockistName = stockistName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getBeatName() {
        return beatName;
    }

    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }


    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public List<OpeningStocks> getOpeningStocks() {
        return openingStocks;
    }

    public void setOpeningStocks(List<OpeningStocks> openingStocks) {
        this.openingStocks = openingStocks;
    }


    public Double getTotal_opening_qty() {
        return total_opening_qty;
    }

    public void setTotal_opening_qty(Double total_opening_qty) {
        this.total_opening_qty = total_opening_qty;
    }

    public List<SalesReturn> getSalesReturns() {
        return salesReturns;
    }

    public void setSalesReturns(List<SalesReturn> salesReturns) {
        this.salesReturns = salesReturns;
    }

    public String getFileFour() {
        return fileFour;
    }

    public void setFileFour(String fileFour) {
        this.fileFour = fileFour;
    }

    public String getFilethree() {
        return filethree;
    }

    public void setFilethree(String filethree) {
        this.filethree = filethree;
    }

    public String getFileTwo() {
        return fileTwo;
    }

    public void setFileTwo(String fileTwo) {
        this.fileTwo = fileTwo;
    }

    public String getFileOne() {
        return fileOne;
    }

    public void setFileOne(String fileOne) {
        this.fileOne = fileOne;
    }

    public List<RetailItem> getRetailItems() {
        return retailItems;
    }

    public void setRetailItems(List<RetailItem> retailItems) {
        this.retailItems = retailItems;
    }

    /**
     * Leaves every field at its declared default, which is null for all of them. Gson can
     * construct through this no-arg constructor before filling fields from JSON.
     */
    public SalesOrder() {
    }

    /**
     * Reads the values in the same order as writeToParcel writes them.
     */
    protected SalesOrder(Parcel in) {
        // Each nullable number goes through readNullableInt or readNullableDouble, which consume
        // the presence byte first. Reading a raw int here instead would shift every later read out
        // of line.
        soId = readNullableInt(in);
        soNumber = in.readString();
        orderstatus = readNullableInt(in);
        online_status = readNullableInt(in);
        regId = readNullableInt(in);
        // retType is read between regId and regNmae to mirror the write order, not the field
        // declaration order.
        retType = readNullableInt(in);
        regNmae = in.readString();
        stateId = readNullableInt(in);
        stateName = in.readString();
        stockistId = readNullableInt(in);
        stockistName = in.readString();
        routeId = readNullableInt(in);
        // discountID comes after routeId and before routeName, matching writeToParcel.
        discountID = readNullableInt(in);
        routeName = in.readString();
        beatId = readNullableInt(in);
        beatName = in.readString();
        outletId = readNullableInt(in);
        outletName = in.readString();
        townId = readNullableInt(in);
        townName = in.readString();
        // The two Doubles use readNullableDouble because they are written with a presence byte and
        // then writeDouble.
        totalAmount = readNullableDouble(in);
        total_opening_qty = readNullableDouble(in);
        reason = in.readString();
        saleId = in.readString();
        outletTypeId = readNullableInt(in);
        margin = readNullableInt(in);
        remarks = in.readString();
        // The file strings are read one through four, the same sequence writeToParcel uses.
        fileOne = in.readString();
        fileTwo = in.readString();
        filethree = in.readString();
        fileFour = in.readString();
        createdOn = in.readString();
        poDate = in.readString();
        devDate = in.readString();
        supplierName = in.readString();
        latitude = in.readString();
        // This is the last value in the parcel. The list fields are never read, so they keep their
        // null initial values.
        longitude = in.readString();
    }

    /**
     * Example: for soId 42 the writer puts byte 1 then int 42, so this returns 42. For a null soId
     * only byte 0 was written, so this returns null without reading an int, and the next read
     * starts at soNumber.
     */
    private static Integer readNullableInt(Parcel in) {
        return in.readByte() == 0 ? null : in.readInt();
    }

    /**
     * Works the same way for doubles. For a totalAmount of 150.5 it reads byte 1 then the double
     * 150.5. After byte 0 it returns null and consumes nothing more.
     */
    private static Double readNullableDouble(Parcel in) {
        return in.readByte() == 0 ? null : in.readDouble();
    }

    /**
     * Android looks up this public static final field by name to rebuild a SalesOrder from a
     * Parcel, for example when one is read back from a Bundle or Intent extra.
     */
    public static final Parcelable.Creator<SalesOrder> CREATOR = new Parcelable.Creator<SalesOrder>() {
        @Override
        public SalesOrder createFromParcel(Parcel in) {
            return new SalesOrder(in);
        }

        @Override
        public SalesOrder[] newArray(int size) {
            return new SalesOrder[size];
        }
    };


    /**
     * Zero means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 37 values in a fixed order that the Parcel constructor reads back position by
     * position. Any field added here must be read at the same position there, or every later value
     * is decoded from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {

        // Nullable numbers are framed the same way: byte 0 alone for null, or byte 1 followed by
        // the value. readNullableInt reverses this.
        if (soId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(soId);
        }
        parcel.writeString(soNumber);

        if (orderstatus == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(orderstatus);
        }
        if (online_status == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(online_status);
        }
        if (regId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(regId);
        }
        // retType is written here, right after regId, which places it before regNmae in the
        // stream.
        if (retType == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(retType);
        }

        parcel.writeString(regNmae);
        if (stateId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(stateId);
        }
        parcel.writeString(stateName);
        if (stockistId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(stockistId);
        }
        parcel.writeString(stockistName);

        if (routeId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(routeId);
        }

        // discountID is written between routeId and routeName. The constructor reads it at the
        // same spot, so the two orders must move together.
        if (discountID == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(discountID);
        }
        parcel.writeString(routeName);
        if (beatId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(beatId);
        }
        parcel.writeString(beatName);
        if (outletId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(outletId);
        }
        parcel.writeString(outletName);
        if (townId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(townId);
        }
        parcel.writeString(townName);
        // Unboxing with writeDouble happens only in the else branch, so a null total writes just
        // the 0 byte and never dereferences null.
        if (totalAmount == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(totalAmount);
        }
        // This uses the same null framing as totalAmount, and is read back by the second
        // readNullableDouble call.
        if (total_opening_qty == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(total_opening_qty);
        }
        parcel.writeString(reason);
        parcel.writeString(saleId);
        if (outletTypeId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(outletTypeId);
        }
        if (margin == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(margin);
        }
        parcel.writeString(remarks);
        // The file strings go out one, two, three, four. writeString handles null strings itself,
        // so these need no presence byte.
        parcel.writeString(fileOne);
        parcel.writeString(fileTwo);
        parcel.writeString(filethree);
        parcel.writeString(fileFour);
        parcel.writeString(createdOn);
        parcel.writeString(poDate);
        parcel.writeString(devDate);
        parcel.writeString(supplierName);
        parcel.writeString(latitude);
        // This is the last value written. New parceled fields should be appended after it and read
        // after longitude in the constructor.
        parcel.writeString(longitude);

    }

    /**
     * Exposes the value from JSON key return_type.
     */
    public Integer getRetType() {
        return retType;
    }

    public void setRetType(Integer retType) {
        this.retType = retType;
    }

    /**
     * Exposes the value from JSON key discount_id. It is parceled between routeId and routeName.
     */
    public Integer getDiscountID() {
        return discountID;
    }

    public void setDiscountID(Integer discountID) {
        this.discountID = discountID;
    }
}
