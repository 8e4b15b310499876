/*
 * Holds a record keyed by KjsmnPK: three level strings plus menulvkn, two name strings, a
 * description, several flag strings, a URL string, a sort number, audit fields, a Conte reference
 * and a raw Set kjsuks. Only comp_id takes part in equals, hashCode and toString. The many other
 * fields can therefore be edited freely while the instance sits in a hash-based collection. Apart
 * from the customProps map, the accessors do no checking or conversion, and every value is stored
 * and returned as given.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjsmn implements Serializable {

    /** identifier field */
    private KjsmnPK comp_id;

    /**
     * Together with menulv2, menulv3 and menulvkn, this is among the fields the minimal
     * constructor requires besides the key.
     */
    private String menulv1;

    private String menulv2;

    private String menulv3;

    private String menulvkn;

    private String mennamC;

    private String mennamE;

    private String setsumei;

    private String menukn;

    /**
     * Held separately from conte; setting one does not update the other, so keeping them
     * consistent is up to the caller.
     */
    private String contenam;

    private String pldwnflg;

    /**
     * Stored as a plain string; no format check is made here.
     */
    private String menuUrl;

    private String exwinflg;

    private String extauflg;

    private String hyojiflg;

    private String unyksflg;

    private String teisiflg;

    private String teisiryu;

    /**
     * Boxed, so it can be null; code that orders records by it must handle a missing value.
     */
    private Integer sortNo;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Set only through the full constructor or setConte; the minimal constructor leaves it null.
     */
    private Conte conte;

    /**
     * Raw Set with no element type; callers cast what they read from it.
     */
    private Set kjsuks;

    /** full constructor */
    public Kjsmn(com.belnonex.campus.domain.KjsmnPK comp_id, String menulv1, String menulv2, String menulv3, String menulvkn, String mennamC, String mennamE, String setsumei, String menukn, String contenam, String pldwnflg, String menuUrl, String exwinflg, String extauflg, String hyojiflg, String unyksflg, String teisiflg, String teisiryu, Integer sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Conte conte, Set kjsuks) {
        // Assigns every field one to one in parameter order. With 26 parameters, 19 of them
        // Strings, swapped arguments still compile, so the order must be matched carefully.
        this.comp_id = comp_id;
        this.menulv1 = menulv1;
        this.menulv2 = menulv2;
        this.menulv3 = menulv3;
        this.menulvkn = menulvkn;
        this.mennamC = mennamC;
        this.mennamE = mennamE;
        this.setsumei = setsumei;
        this.menukn = menukn;
        this.contenam = contenam;
        this.pldwnflg = pldwnflg;
        this.menuUrl = menuUrl;
        this.exwinflg = exwinflg;
        this.extauflg = extauflg;
        this.hyojiflg = hyojiflg;
        this.unyksflg = unyksflg;
        this.teisiflg = teisiflg;
        this.teisiryu = teisiryu;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.conte = conte;
        this.kjsuks = kjsuks;
    }

    /** default constructor */
    public Kjsmn() {
    }

    /** minimal constructor */
    public Kjsmn(com.belnonex.campus.domain.KjsmnPK comp_id, String menulv1, String menulv2, String menulv3, String menulvkn, Set kjsuks) {
        // The minimal constructor leaves names, flags, URL, sortNo, audit fields and conte null.
        this.comp_id = comp_id;
        this.menulv1 = menulv1;
        this.menulv2 = menulv2;
        this.menulv3 = menulv3;
        this.menulvkn = menulvkn;
        // The set is kept by reference, so the caller and this object share later changes to it.
        this.kjsuks = kjsuks;
    }

    public KjsmnPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode, so do it only while the instance is outside
     * any HashSet or HashMap.
     */
    public void setComp_id(KjsmnPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getMenulv1() {
        return this.menulv1;
    }

    public void setMenulv1(String menulv1) {
        this.menulv1 = menulv1;
    }

    public String getMenulv2() {
        return this.menulv2;
    }

    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }

    public String getMenulv3() {
        return this.menulv3;
    }

    public void setMenulv3(String menulv3) {
        this.menulv3 = menulv3;
    }

    public String getMenulvkn() {
        return this.menulvkn;
    }

    public void setMenulvkn(String menulvkn) {
        this.menulvkn = menulvkn;
    }

    public String getMennamC() {
        return this.mennamC;
    }

    public void setMennamC(String mennamC) {
        this.mennamC = mennamC;
    }

    public String getMennamE() {
        return this.mennamE;
    }

    public void setMennamE(String mennamE) {
        this.mennamE = mennamE;
    }

    public String getSetsumei() {
        return this.setsumei;
    }

    public void setSetsumei(String setsumei) {
        this.setsumei = setsumei;
    }

    public String getMenukn() {
        return this.menukn;
    }

    public void setMenukn(String menukn) {
        this.menukn = menukn;
    }

    public String getContenam() {
        return this.contenam;
    }

    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    public String getPldwnflg() {
        return this.pldwnflg;
    }

    public void setPldwnflg(String pldwnflg) {
        this.pldwnflg = pldwnflg;
    }

    public String getMenuUrl() {
        return this.menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public String getExwinflg() {
        return this.exwinflg;
    }

    public void setExwinflg(String exwinflg) {
        this.exwinflg = exwinflg;
    }

    public String getExtauflg() {
        return this.extauflg;
    }

    public void setExtauflg(String extauflg) {
        this.extauflg = extauflg;
    }

    public String getHyojiflg() {
        return this.hyojiflg;
    }

    public void setHyojiflg(String hyojiflg) {
        this.hyojiflg = hyojiflg;
    }

    public String getUnyksflg() {
        return this.unyksflg;
    }

    public void setUnyksflg(String unyksflg) {
        this.unyksflg = unyksflg;
    }

    public String getTeisiflg() {
        return this.teisiflg;
    }

    public void setTeisiflg(String teisiflg) {
        this.teisiflg = teisiflg;
    }

    public String getTeisiryu() {
        return this.teisiryu;
    }

    public void setTeisiryu(String teisiryu) {
        this.teisiryu = teisiryu;
    }

    /**
     * May return null when no sort number was set.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public Conte getConte() {
        return this.conte;
    }

    public void    setConte(Conte conte) {
        this.conte = conte;
    }

    /**
     * Returns the stored set itself, or null after the default constructor.
     */
    public Set getKjsuks() {
        return this.kjsuks;
    }

    public void setKjsuks(Set kjsuks) {
        this.kjsuks = kjsuks;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares keys only, through the getters. Null keys on both sides count as equal, and
     * subclasses pass the instanceof test.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Kjsmn) ) return false;
        Kjsmn castOther = (Kjsmn) other;
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * Gives 629 when comp_id is null, otherwise 629 + comp_id.hashCode(), wrapping on overflow.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Extras outside the record's fields; ignored by equals, hashCode and toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();;

    /**
     * Never returns null, and returns the live map, so entries put into it stay on this object.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument is replaced by a new empty map; any other map is stored without copying.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
