package com.belnonex.campus.domain.syllabus;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * SBunya entity.
 */
public class SBunya implements java.io.Serializable {

    // Fields

    private SBunyaPK comp_id;
    private String bunyacd;
    private String bunnamC;
    private String bunnamR;
    private String bunnamK;
    private String bunnamE;
    private Integer sortNo;
    private Integer updateno;
    private java.util.Date createdy;
    private java.util.Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * This field shares its name with its type. In expressions the bare name SCrclm means the
     * field, not the class.
     */
    private SCrclm SCrclm;


    // Constructors

    /** full constructor */
    public SBunya(SBunyaPK comp_id, String bunyacd, String bunnamC, String bunnamR, String bunnamK, String bunnamE, Integer sortNo, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, SCrclm SCrclm) {
        this.comp_id = comp_id;
        this.bunyacd = bunyacd;
        this.bunnamC = bunnamC;
        this.bunnamR = bunnamR;
        this.bunnamK = bunnamK;
        this.bunnamE = bunnamE;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // The constructor parameter SCrclm hides the field, so the this qualifier is required
        // here. Without it the parameter would be assigned to itself and the field would stay
        // null.
        this.SCrclm = SCrclm;
    }

    /** default constructor */
    public SBunya() {
    }

    /** constructor with params */
    public SBunya(SBunyaPK comp_id, String bunyacd, String bunnamC, String bunnamR) {
        // bunnamK, bunnamE, sortNo, the audit fields and SCrclm remain null after this
        // constructor.
        this.comp_id = comp_id;
        this.bunyacd = bunyacd;
        this.bunnamC = bunnamC;
        this.bunnamR = bunnamR;
    }

    // Property accessors

    /**
     * @return Returns the comp_id.
     */
    public SBunyaPK getComp_id() {
        return comp_id;
    }
    /**
     * @param comp_id The comp_id to set.
     */
    public void setComp_id(SBunyaPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * @return Returns the bunyacd.
     */
    public String getBunyacd() {
        return this.bunyacd;
    }

    /**
     * @param bunyacd The bunyacd to set.
     */
    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    /**
     * @return Returns the bunnamC.
     */
    public String getBunnamC() {
        return this.bunnamC;
    }

    /**
     * @param bunnamC The bunnamC to set.
     */
    public void setBunnamC(String bunnamC) {
        this.bunnamC = bunnamC;
    }

    /**
     * @return Returns the bunnamR.
     */
    public String getBunnamR() {
        return this.bunnamR;
    }

    /**
     * @param bunnamR The bunnamR to set.
     */
    public void setBunnamR(String bunnamR) {
        this.bunnamR = bunnamR;
    }

    /**
     * @return Returns the bunnamK.
     */
    public String getBunnamK() {
        return this.bunnamK;
    }

    /**
     * @param bunnamK The bunnamK to set.
     */
    public void setBunnamK(String bunnamK) {
        this.bunnamK = bunnamK;
    }

    /**
     * @return Returns the bunnamE.
     */
    public String getBunnamE() {
        return this.bunnamE;
    }

    /**
     * @param bunnamE The bunnamE to set.
     */
    public void setBunnamE(String bunnamE) {
        this.bunnamE = bunnamE;
    }

    /**
     * @return Returns the sortNo.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    /**
     * @param sortNo The sortNo to set.
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * @return Returns the updateno.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * @param updateno The updateno to set.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @return Returns the createdy.
     */
    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    /**
     * @param createdy The createdy to set.
     */
    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    /**
     * @return Returns the updatedy.
     */
    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * @param updatedy The updatedy to set.
     */
    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return Returns the updatskn.
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * @param updatskn The updatskn to set.
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return Returns the updatuid.
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * @param updatuid The updatuid to set.
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * @return Returns the sCrclm.
     */
    public SCrclm getSCrclm() {
        return this.SCrclm;
    }

    /**
     * @param crclm The sCrclm to set.
     */
    public void setSCrclm(SCrclm crclm) {
        this.SCrclm = crclm;
    }


    /**
     * Prints only the key, so the SCrclm reference is never followed while logging.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
        .toString();
    }


    /**
     * Identity rests on comp_id alone; bunyacd, the names and every other field play no part. Two
     * instances whose comp_id is null compare equal, because EqualsBuilder treats two nulls as
     * matching. The instanceof test also accepts subclasses.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof SBunya) ) return false;
        SBunya castOther = (SBunya) other;
        return new EqualsBuilder().append(this.getComp_id(),
            castOther.getComp_id()).isEquals();
    }


    /**
     * Must use the same field as equals. The hash follows comp_id, so replacing comp_id or
     * changing a field inside it leaves the entity in the wrong bucket of any hash-based
     * collection. contains and remove will then miss it.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

}
