/*
 * Declares paired accessors for a tour day: status and remarks, date and day, work type, town,
 * distList, distName, beatList, beatName, zoneList, tour type and a selected date. workTypeId,
 * townID and tourType are boxed Integer and may be null, so they must be checked before unboxing;
 * every other field is a String.
 */
package io.realm;

public interface com_jalvanex_iftpc011_nippobatteries_ui_tour_program_model_ActualToursRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$day();
    public void realmSet$day(String value);
    public Integer realmGet$workTypeId();
    public void realmSet$workTypeId(Integer value);
    public String realmGet$workType();
    public void realmSet$workType(String value);
    public Integer realmGet$townID();
    public void realmSet$townID(Integer value);
    public String realmGet$townName();
    public void realmSet$townName(String value);
    /**
     * distList, beatList and zoneList are each typed as a single String, not a Realm list, so each
     * stores one text value.
     */
    public String realmGet$distList();
    public void realmSet$distList(String value);
    public String realmGet$distName();
    public void realmSet$distName(String value);
    public String realmGet$beatList();
    public void realmSet$beatList(String value);
    public String realmGet$beatName();
    public void realmSet$beatName(String value);
    public String realmGet$zoneList();
    public void realmSet$zoneList(String value);
    public Integer realmGet$tourType();
    public void realmSet$tourType(Integer value);
    public String realmGet$dateSelected();
    public void realmSet$dateSelected(String value);
}
