/*
 * Detail record of one lead: location, photos, approval and rejection data, the assigned bdName
 * and team, transfer and assign times, type and status codes, and a list of AssignRecordListDTO
 * entries that each hold a time, coordinates, photo, remark and status. Two Boolean flags,
 * isAssigned and isShowAssign, both start FALSE and are then set independently. The outer class
 * has no equals or hashCode and compares by identity, while the nested record compares by value on
 * eight of its nine fields.
 */
package com.jalrevo.module.work.model;

import java.util.List;
import java.util.Objects;

public class SalesDetailBean {

    private String address;
    private String approvalRemark;
    /**
     * Boxed and nullable, so a missing approval status comes back as null rather than 0.
     */
    private Integer approvalStatus;
    //拒绝原因
    private String rejectReasons;
    /**
     * Stored and returned by reference with no copy and no empty default, so it is null until set,
     * and changes made through the getter's result alter this bean's list.
     */
    private List<AssignRecordListDTO> assignRecordList;
    private Long assignTime;
    private String bdName;
    private String bdTeam;
    private String groupPhoto;
    private String handleMsg;
    private String landmark;
    /**
     * Coordinates here are nullable Doubles, while each AssignRecordListDTO stores them as
     * strings.
     */
    private Double latitude;
    private String leadsId;
    private String leadsName;
    private String lgaCode;
    private String lgaName;
    private Double longitude;
    private String mobile;
    /**
     * orderType and userType are boxed here but primitive ints in SalesBdBean, so in this record
     * they can be null.
     */
    private Integer orderType;
    private String remark;
    private String shopBrandPhoto;
    private String shopInsidePhoto;
    private String statCode;
    private String stateName;
    /**
     * Primitive, unlike the boxed approvalStatus, orderType and userType around it, so it reads 0
     * when the source never sets it.
     */
    private int status;
    private Long transferTime;
    private Integer userType;

    private Boolean isAssigned = Boolean.FALSE;//是否被分配
    /**
     * Field initializers run in source order, so isAssigned is already FALSE when this line copies
     * it and isShowAssign starts FALSE too. The copy happens once, so later setAssigned calls
     * leave this flag unchanged. Moving this declaration above isAssigned would be an illegal
     * forward reference and fail to compile.
     */
    private Boolean isShowAssign = isAssigned;//是否显示分配按钮


    public String getAddress() {
        return this.address;
    }

    public String getApprovalRemark() {
        return this.approvalRemark;
    }

    public Integer getApprovalStatus() {
        return this.approvalStatus;
    }

    public List<AssignRecordListDTO> getAssignRecordList() {
        return this.assignRecordList;
    }

    public Long getAssignTime() {
        return this.assignTime;
    }

    /**
     * Returns the wrapper, which is null if setAssigned(null) was called, so unboxing it in a
     * condition would throw NullPointerException.
     */
    public Boolean getAssigned() {
        return this.isAssigned;
    }

    public String getBdName() {
        return this.bdName;
    }

    public String getBdTeam() {
        return this.bdTeam;
    }

    public String getGroupPhoto() {
        return this.groupPhoto;
    }

    public String getHandleMsg() {
        return this.handleMsg;
    }

    public String getLandmark() {
        return this.landmark;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public String getLeadsId() {
        return this.leadsId;
    }

    public String getLeadsName() {
        return this.leadsName;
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

    public String getMobile() {
        return this.mobile;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public String getRejectReasons() {
        return this.rejectReasons;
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

    /**
     * Reads only isShowAssign and does not consult isAssigned.
     */
    public Boolean getShowAssign() {
        return this.isShowAssign;
    }

    public String getStatCode() {
        return this.statCode;
    }

    public String getStateName() {
        return this.stateName;
    }

    public int getStatus() {
        return this.status;
    }

    public Long getTransferTime() {
        return this.transferTime;
    }

    public Integer getUserType() {
        return this.userType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Keeps the caller's list object itself, not a copy.
     */
    public void setAssignRecordList(List<AssignRecordListDTO> assignRecordList) {
        this.assignRecordList = assignRecordList;
    }

    public void setAssignTime(Long assignTime) {
        this.assignTime = assignTime;
    }

    /**
     * Updates isAssigned alone; isShowAssign must be set separately through setShowAssign if it
     * should follow.
     */
    public void setAssigned(Boolean isAssigned) {
        this.isAssigned = isAssigned;
    }

    public void setBdName(String bdName) {
        this.bdName = bdName;
    }

    public void setBdTeam(String bdTeam) {
        this.bdTeam = bdTeam;
    }

    public void setGroupPhoto(String groupPhoto) {
        this.groupPhoto = groupPhoto;
    }

    public void setHandleMsg(String handleMsg) {
        this.handleMsg = handleMsg;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLeadsId(String leadsId) {
        this.leadsId = leadsId;
    }

    public void setLeadsName(String leadsName) {
        this.leadsName = leadsName;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setRejectReasons(String rejectReasons) {
        this.rejectReasons = rejectReasons;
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

    /**
     * Accepts null, which later unboxing of getShowAssign would turn into a NullPointerException.
     */
    public void setShowAssign(Boolean isShowAssign) {
        this.isShowAssign = isShowAssign;
    }

    public void setStatCode(String statCode) {
        this.statCode = statCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransferTime(Long transferTime) {
        this.transferTime = transferTime;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * One entry of the assign record list: creation time, coordinates, map address, next visit
     * time, photo URL, remark, close reason and a status code.
     */
    public static class AssignRecordListDTO {

        private String closeReason;
        /**
         * Boxed Long, nullable, compared with Objects.equals in equals.
         */
        private Long gmtCreated;
        private String latitude;
        private String longitude;
        private String mapAddress;
        private Long nextVisitTime;
        private String photoUrl;
        private String remark;
        /**
         * Primitive, defaulting to 0, and the only field that equals compares with == rather than
         * Objects.equals.
         */
        private int status;

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            AssignRecordListDTO assignRecordListDTO = (AssignRecordListDTO) o;
            return status == assignRecordListDTO.status && Objects.equals(gmtCreated, assignRecordListDTO.gmtCreated) && Objects.equals(latitude, assignRecordListDTO.latitude) && Objects.equals(longitude, assignRecordListDTO.longitude) && Objects.equals(nextVisitTime, assignRecordListDTO.nextVisitTime) && Objects.equals(photoUrl, assignRecordListDTO.photoUrl) && Objects.equals(remark, assignRecordListDTO.remark) && Objects.equals(mapAddress, assignRecordListDTO.mapAddress);
        }

        public String getCloseReason() {
            return this.closeReason;
        }

        public Long getGmtCreated() {
            return this.gmtCreated;
        }

        public String getLatitude() {
            return this.latitude;
        }

        public String getLongitude() {
            return this.longitude;
        }

        public String getMapAddress() {
            return this.mapAddress;
        }

        public Long getNextVisitTime() {
            return this.nextVisitTime;
        }

        public String getPhotoUrl() {
            return this.photoUrl;
        }

        public String getRemark() {
            return this.remark;
        }

        public int getStatus() {
            return this.status;
        }

        public int hashCode() {
            // Uses the same eight fields as equals, leaving out closeReason, which keeps equal
            // entries at equal hashes; Integer.valueOf boxes status exactly as autoboxing would.
            return Objects.hash(gmtCreated, latitude, longitude, nextVisitTime, photoUrl, remark, Integer.valueOf(status), mapAddress);
        }

        public void setCloseReason(String closeReason) {
            this.closeReason = closeReason;
        }

        public void setGmtCreated(Long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMapAddress(String mapAddress) {
            this.mapAddress = mapAddress;
        }

        public void setNextVisitTime(Long nextVisitTime) {
            this.nextVisitTime = nextVisitTime;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
