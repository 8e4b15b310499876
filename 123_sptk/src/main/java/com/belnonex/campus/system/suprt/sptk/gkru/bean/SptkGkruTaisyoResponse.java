/*
 * Serializable row that findTaisyoResponseList in SptkGkruAppService returns in a list and that
 * SptkGkruUploadResponse collects. It carries gakrepid, the student values gakseId, gaksekno,
 * gradeCd, gaksmiC and szknamR, the staff values kyosmiC, staffNo and kyosyoid, plus bunrpnam,
 * updateno and mkhjyokn. Equality and hashing look only at bunrpnam, gakseId and kyosyoid, so in a
 * hash-based set two rows agreeing on those three count as one even when gakrepid, updateno or the
 * names differ.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.bean;

import java.io.Serializable;

public class SptkGkruTaisyoResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3779358100349718122L;

    /** 報告ID */
    private Integer           gakrepid;

    /** 生徒ID */
    private Integer           gakseId;

    /** 学籍No */
    private String            gaksekno;

    /** 学年区分 */
    private String            gradeCd;

    /** 学生名 */
    private String            gaksmiC;

    /** 学校名 */
    private String            szknamR;

    /** 教職員名 */
    private String            kyosmiC;

    /** スタッフNo */
    private String            staffNo;

    /** 教職員ID */
    private Integer           kyosyoid;

    /** 分類名 */
    private String            bunrpnam;

    /** 回答情報No */
    private Integer           updateno;
    
    /** メッセージ */
    private String            mkhjyokn;

    public String getMkhjyokn() {
        return mkhjyokn;
    }

    public void setMkhjyokn(String mkhjyokn) {
        this.mkhjyokn = mkhjyokn;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Integer getGakrepid() {
        return gakrepid;
    }

    public void setGakrepid(Integer gakrepid) {
        this.gakrepid = gakrepid;
    }

    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getGaksmiC() {
        return gaksmiC;
    }

    public void setGaksmiC(String gaksmiC) {
        this.gaksmiC = gaksmiC;
    }

    public String getSzknamR() {
        return szknamR;
    }

    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    public String getKyosmiC() {
        return kyosmiC;
    }

    public void setKyosmiC(String kyosmiC) {
        this.kyosmiC = kyosmiC;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getBunrpnam() {
        return bunrpnam;
    }

    public void setBunrpnam(String bunrpnam) {
        this.bunrpnam = bunrpnam;
    }

    /**
     * Folds bunrpnam, gakseId and kyosyoid in that order with multiplier 31 from a seed of 1, a
     * null field adding 0; with all three null the result is ((31*1)*31)*31 = 29791. It must keep
     * using exactly the fields equals compares, and since those fields have setters, changing one
     * while the object sits in a HashSet or serves as a HashMap key leaves it unfindable under its
     * old hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bunrpnam == null) ? 0 : bunrpnam.hashCode());
        result = prime * result + ((gakseId == null) ? 0 : gakseId.hashCode());
		result = prime * result + ((kyosyoid == null) ? 0 : kyosyoid.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SptkGkruTaisyoResponse other = (SptkGkruTaisyoResponse) obj;
        if (bunrpnam == null) {
            if (other.bunrpnam != null)
                return false;
        } 
		else if (!bunrpnam.equals(other.bunrpnam))
			return false; 
		if (gakseId == null) {
            if (other.gakseId != null)
                return false;
        } 
		else if (!gakseId.equals(other.gakseId))
			return false;
		if (kyosyoid == null) {
            if (other.kyosyoid != null)
                return false;
		} else if (!kyosyoid.equals(other.kyosyoid))
            return false;
        // Reached only when bunrpnam, gakseId and kyosyoid all match; every other field is
        // ignored.
        return true;
    }
}
