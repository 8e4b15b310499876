package com.belnonex.campus.system.kyomu.sisk.kosp.bean;

import java.io.Serializable;

/**
* 
* 科目一覧(学生権限)は、指定した条件に基づく科目の一覧です。
* 
*/
public class SiskKospResponse implements Serializable {
    
    /**
     * Instances are Serializable, so this UID must stay unchanged for serialized objects to remain
     * readable.
     */
    private static final long serialVersionUID = 1383556342837063463L;
    private String kougicd;
    private String rsunamC;
    private String kkikancd;
    private String staffNo;
    private String shimeiC;
    private String shimeiK;
    private String gradeCd;
    private String seisekkn;
    /**
     * This is a Long wrapper, so an unset count is null and is distinct from zero.
     */
    private Long gakseCount;
    
    /**
     * gakseCountを取得する。
     * @return Returns the gakseCount.
     */
    public Long getGakseCount() {
        return gakseCount;
    }
    /**
     * gakseCountを設定する。
     * @param gakseCount The gakseCount to set.
     */
    public void setGakseCount(Long gakseCount) {
        this.gakseCount = gakseCount;
    }
    /**
     * @return Returns the gradecd.
     */
    public String getGradecd() {
        // Bean introspection names this property gradecd, not gradeCd, because the name comes from
        // the accessor names. Name-based mapping must use gradecd.
        return gradeCd;
    }
    /**
     * @param gradecd The gradecd to set.
     */
    public void setGradecd(String gradecd) {
        this.gradeCd = gradecd;
    }
    /**
     * @return Returns the kkikancd.
     */
    public String getKkikancd() {
        return kkikancd;
    }
    /**
     * @param kkikancd The kkikancd to set.
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }
    /**
     * @return Returns the kougicd.
     */
    public String getKougicd() {
        return kougicd;
    }
    /**
     * @param kougicd The kougicd to set.
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }
    /**
     * @return Returns the rsunamC.
     */
    public String getRsunamC() {
        return rsunamC;
    }
    /**
     * @param rsunamC The rsunamC to set.
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }
    /**
     * @return Returns the staffNo.
     */
    public String getStaffNo() {
        return staffNo;
    }
    /**
     * @param staffNo The staffNo to set.
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }
    public String getShimeiC() {
        return shimeiC;
    }
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    public String getShimeiK() {
        return shimeiK;
    }
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }
    public String getSeisekkn() {
        return seisekkn;
    }
    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }
}
