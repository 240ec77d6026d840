/*
 * Gathers an address submission for a lead: state and LGA names and codes, the address and a
 * landmark, coordinates, three photo strings, a remark and a user type. Every field is a nullable
 * reference type filled through setters after the default constructor, so any field left unset
 * stays null. The class has no logic of its own, so keeping paired fields, such as each code and
 * its name, consistent is up to the caller.
 */
package com.jalrevo.module.work.params;

public class SubmitAddressParams {
    private String address;
    private String groupPhoto;
    private String landmark;
    /**
     * Double rather than double, so an unknown coordinate can stay null. Latitude and longitude
     * are set separately, so one can be set while the other is still null.
     */
    private Double latitude;
    /**
     * Typed Long here, while VisitSendBean and UndispensedItemBean keep leadsId as a String.
     * Moving a value between them requires parsing the text, and that parse can fail on
     * non-numeric input.
     */
    private Long leadsId;
    private String lgaCode;
    private String lgaName;
    private Double longitude;
    private String remark;
    private String shopBrandPhoto;
    private String shopInsidePhoto;
    private String statCode;
    private String stateName;
    /**
     * An Integer code that stays null until set; this class defines no mapping from numbers to
     * user types.
     */
    private Integer userType;

    public String getAddress() {
        return this.address;
    }

    public String getGroupPhoto() {
        return this.groupPhoto;
    }

    public String getLandmark() {
        return this.landmark;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Long getLeadsId() {
        return this.leadsId;
    }

    public String getLgaCode() {
        return this.lgaCode;
    }

    public String getLgaName() {
        return this.lgaName;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getShopBrandPhoto() {
        return this.shopBrandPhoto;
    }

    public String getShopInsidePhoto() {
        return this.shopInsidePhoto;
    }

    public String getStatCode() {
        return this.statCode;
    }

    public String getStateName() {
        return this.stateName;
    }

    public Integer getUserType() {
        return this.userType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGroupPhoto(String groupPhoto) {
        this.groupPhoto = groupPhoto;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLeadsId(Long leadsId) {
        this.leadsId = leadsId;
    }

    public void setLgaCode(String lgaCode) {
        this.lgaCode = lgaCode;
    }

    public void setLgaName(String lgaName) {
        this.lgaName = lgaName;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopBrandPhoto(String shopBrandPhoto) {
        this.shopBrandPhoto = shopBrandPhoto;
    }

    public void setShopInsidePhoto(String shopInsidePhoto) {
        this.shopInsidePhoto = shopInsidePhoto;
    }

    public void setStatCode(String statCode) {
        this.statCode = statCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
