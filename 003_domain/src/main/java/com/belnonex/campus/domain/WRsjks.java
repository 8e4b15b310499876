/*
 * Holds one row of W_RSJKSTBL as a mutable bean: a composite key object in comp_id, a group of
 * nullable values, and the non-nullable update fields, each reached through a plain getter and
 * setter pair. Identity is decided by comp_id alone, so equals and hashCode ignore every other
 * field. customProps is a free-form map kept beside the persisted fields and also plays no part in
 * equality. Set comp_id before adding an instance to a hash-based collection, and leave it
 * unchanged while the instance is held there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity of W_RSJKSTBL, identified by comp_id (WRsjksPK). equals, hashCode and toString use the
 * identifier only.
 */
public class WRsjks implements Serializable {

    /** identifier field */
    private WRsjksPK comp_id;

    /** nullable persistent field */
    private String kmbnricd;

    /** nullable persistent field */
    private String kamnamC;

    /** nullable persistent field */
    private String kamnamE;

    /** nullable persistent field */
    private BigDecimal tani;

    /** nullable persistent field */
    private String seisekkn;

    /** nullable persistent field */
    private String syutokkn;

    /** nullable persistent field */
    private String sminjflg;

    /** nullable persistent field */
    private String hyoukacd;

    /** nullable persistent field */
    private String hyknamC;

    /** nullable persistent field */
    private String hyknamE;

    /** nullable persistent field */
    private Integer ssktanto;

    /** nullable persistent field */
    private String sstntnam;

    /** nullable persistent field */
    private String sstntnme;

    /** nullable persistent field */
    private Integer jkntanto;

    /** nullable persistent field */
    private String jktntnam;

    /** nullable persistent field */
    private String jktntnme;

    /** nullable persistent field */
    private String frikaeri;

    /** nullable persistent field */
    private String kyocomnt;

    /** nullable persistent field */
    private String jyokyokn;

    /** nullable persistent field */
    private String rsuerflg;

    /** nullable persistent field */
    private String kyseiflg;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Date createdy;

    /** persistent field */
    private Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** full constructor */
    public WRsjks(WRsjksPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Takes comp_id and exactly the fields whose comments mark them non-nullable; every
        // nullable field, such as kmbnricd or tani, starts null and must be set separately.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public WRsjks() {
    }

    /** minimal constructor */
    public WRsjks(WRsjksPK comp_id) {
        // Only the key is set; updateno, createdy and the other fields marked non-nullable stay
        // null until their setters run.
        this.comp_id = comp_id;
    }

    /**
     * Returns the key object itself, so changing its parts through the result changes this
     * entity's equals and hashCode too.
     */
    public WRsjksPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes hashCode; doing so while the entity is in a HashSet or is a
     * HashMap key leaves it filed under its old hash, where lookups no longer find it.
     */
    public void setComp_id(WRsjksPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKmbnricd() {
        return this.kmbnricd;
    }

    public void setKmbnricd(String kmbnricd) {
        this.kmbnricd = kmbnricd;
    }

    public String getKamnamC() {
        return this.kamnamC;
    }

    public void setKamnamC(String kamnamC) {
        this.kamnamC = kamnamC;
    }

    public String getKamnamE() {
        return this.kamnamE;
    }

    public void setKamnamE(String kamnamE) {
        this.kamnamE = kamnamE;
    }

    /**
     * BigDecimal keeps the scale it was given, so 2 and 2.0 are unequal under BigDecimal.equals;
     * use compareTo when only the amount matters.
     */
    public BigDecimal getTani() {
        return this.tani;
    }

    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    public String getSeisekkn() {
        return this.seisekkn;
    }

    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }

    public String getSyutokkn() {
        return this.syutokkn;
    }

    public void setSyutokkn(String syutokkn) {
        this.syutokkn = syutokkn;
    }

    public String getSminjflg() {
        return this.sminjflg;
    }

    public void setSminjflg(String sminjflg) {
        this.sminjflg = sminjflg;
    }

    public String getHyoukacd() {
        return this.hyoukacd;
    }

    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    public String getHyknamC() {
        return this.hyknamC;
    }

    public void setHyknamC(String hyknamC) {
        this.hyknamC = hyknamC;
    }

    public String getHyknamE() {
        return this.hyknamE;
    }

    public void setHyknamE(String hyknamE) {
        this.hyknamE = hyknamE;
    }

    /**
     * May be null, as may every Integer field here; unboxing a null to int throws
     * NullPointerException.
     */
    public Integer getSsktanto() {
        return this.ssktanto;
    }

    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    public String getSstntnam() {
        return this.sstntnam;
    }

    public void setSstntnam(String sstntnam) {
        this.sstntnam = sstntnam;
    }

    public String getSstntnme() {
        return this.sstntnme;
    }

    public void setSstntnme(String sstntnme) {
        this.sstntnme = sstntnme;
    }

    public Integer getJkntanto() {
        return this.jkntanto;
    }

    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }

    public String getJktntnam() {
        return this.jktntnam;
    }

    public void setJktntnam(String jktntnam) {
        this.jktntnam = jktntnam;
    }

    public String getJktntnme() {
        return this.jktntnme;
    }

    public void setJktntnme(String jktntnme) {
        this.jktntnme = jktntnme;
    }

    public String getFrikaeri() {
        return this.frikaeri;
    }

    public void setFrikaeri(String frikaeri) {
        this.frikaeri = frikaeri;
    }

    public String getKyocomnt() {
        return this.kyocomnt;
    }

    public void setKyocomnt(String kyocomnt) {
        this.kyocomnt = kyocomnt;
    }

    public String getJyokyokn() {
        return this.jyokyokn;
    }

    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    public String getRsuerflg() {
        return this.rsuerflg;
    }

    public void setRsuerflg(String rsuerflg) {
        this.rsuerflg = rsuerflg;
    }

    public String getKyseiflg() {
        return this.kyseiflg;
    }

    public void setKyseiflg(String kyseiflg) {
        this.kyseiflg = kyseiflg;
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

    /**
     * The caller's Date is stored by reference, so later changes to that Date object show up in
     * this entity.
     */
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

    /**
     * Prints only comp_id, rendered through WRsjksPK.toString, so no other field appears in the
     * output; a null key prints as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * The instanceof test rejects null and unrelated types before the cast. EqualsBuilder then
     * treats two null keys as equal, so two entities made with the default constructor compare
     * equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRsjks) ) return false;
        WRsjks castOther = (WRsjks) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * With HashCodeBuilder's default seeds 17 and 37, the result is 17*37 + comp_id.hashCode(), or
     * 629 when comp_id is null, which matches what equals compares.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /*---- 追加分：ここから ----*/
    private Map<String,Object> customProps = new HashMap<String,Object>();

    /** 独自プロパティ*/
    public Map<String, Object> getCustomProps() {
        // Recreates an empty map if the field is null, so the result is never null and entries can
        // be added without a check.
        if (customProps == null)
            customProps = new HashMap<String,Object> ();
        // The live map is returned, not a copy, so entries put into it are held by this entity.
        return customProps;
    }

    /** 独自プロパティの設定*/
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a fresh empty map, which keeps the field non-null. Any other map
        // is kept by reference, so the caller and this entity share it.
        if (customProps == null)
            this.customProps = new HashMap<String,Object>();
        else
            this.customProps =customProps;
    }
    /*---- 追加分：ここまで ----*/

}
