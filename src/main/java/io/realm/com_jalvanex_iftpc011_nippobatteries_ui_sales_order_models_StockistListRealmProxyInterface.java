/*
 * Declares paired accessors for a stockist record: ids, bpCode and bpName, contact details, tax
 * numbers, address, status fields, working dates, branch, created and updated fields, and the
 * orgId, cmpyId, locId, stateId and regionId keys. Only awdId and townId are Integer; every other
 * field is a String, ids and dates included. Any date comparison or numeric use of an id therefore
 * needs a conversion first.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_sales_order_models_StockistListRealmProxyInterface {
    public Integer realmGet$awdId();
    public void realmSet$awdId(Integer value);
    /**
     * region and regionId are separate String fields, so setting one leaves the other as it was.
     */
    public String realmGet$region();
    public void realmSet$region(String value);
    public Integer realmGet$townId();
    public void realmSet$townId(Integer value);
    public String realmGet$vendorId();
    public void realmSet$vendorId(String value);
    public String realmGet$bpCode();
    public void realmSet$bpCode(String value);
    public String realmGet$bpName();
    public void realmSet$bpName(String value);
    public String realmGet$contactPerson();
    public void realmSet$contactPerson(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$mobileNo();
    public void realmSet$mobileNo(String value);
    public String realmGet$gstNo();
    public void realmSet$gstNo(String value);
    public String realmGet$panNo();
    public void realmSet$panNo(String value);
    public String realmGet$pinCode();
    public void realmSet$pinCode(String value);
    /**
     * telephone, telephone1, mobileNo and contactMobile are four independent String fields, and
     * none of these setters writes into another, so each number must be set on its own.
     */
    public String realmGet$telephone();
    public void realmSet$telephone(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$activeStatus();
    public void realmSet$activeStatus(String value);
    public String realmGet$contactMobile();
    public void realmSet$contactMobile(String value);
    public String realmGet$deleteStatus();
    public void realmSet$deleteStatus(String value);
    /**
     * joiningDate and lastWrkngDate are plain Strings, so ordering or comparing them depends on
     * the text format the caller writes.
     */
    public String realmGet$joiningDate();
    public void realmSet$joiningDate(String value);
    public String realmGet$lastWrkngDate();
    public void realmSet$lastWrkngDate(String value);
    public String realmGet$locationCode();
    public void realmSet$locationCode(String value);
    public String realmGet$telephone1();
    public void realmSet$telephone1(String value);
    public String realmGet$branchId();
    public void realmSet$branchId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
    public String realmGet$updatedOn();
    public void realmSet$updatedOn(String value);
    public String realmGet$orgId();
    public void realmSet$orgId(String value);
    public String realmGet$cmpyId();
    public void realmSet$cmpyId(String value);
    public String realmGet$locId();
    public void realmSet$locId(String value);
    public String realmGet$stateId();
    public void realmSet$stateId(String value);
    public String realmGet$regionId();
    public void realmSet$regionId(String value);
}
