/*
 * Holds one curriculum subject row as a plain bean whose identity rests on comp_id alone: equals
 * and hashCode read only the key, and toString prints only the key. Besides its scalar columns it
 * keeps references to its Crclm and Kamok and to three sets of child rows. Constructors and
 * setters store the objects they are given, and getters return those same objects, so callers
 * share that state with the entity. The key must be set before an instance goes into a hash-based
 * set and must stay unchanged while it is there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Curriculum subject row, keyed by CrkamPK (crclumcd, kamsyucd, kamokucd). Refers to its Crclm and
 * Kamok; gpajies, zentes and koukms hold the rows that hang below it.
 */
public class Crkam implements Serializable {

    /** identifier field */
    private CrkamPK comp_id;

    /** nullable persistent field */
    private String kambunkn;

    /** nullable persistent field */
    private String kambuncd;

    /** nullable persistent field */
    private String gradeCd;

    /** nullable persistent field */
    private String maxgrdcd;

    /** nullable persistent field */
    private BigDecimal tani;

    /** nullable persistent field */
    private String kmjknnum;

    /** nullable persistent field */
    private String rsujyukn;

    /** nullable persistent field */
    private String syujyukn;

    /** nullable persistent field */
    private String rsulmtkn;

    /** nullable persistent field */
    private String retrsukn;

    /** nullable persistent field */
    private String rtsrfflg;

    /** nullable persistent field */
    private String rttsgflg;

    /** nullable persistent field */
    private String gairsukn;

    /** nullable persistent field */
    private String kaikoKn;

    /** nullable persistent field */
    private String bunyacd;

    /** nullable persistent field */
    private Integer sortNo;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private Date updatedy;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private String updatskn;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private String updatuid;

    /** nullable persistent field */
    private Crclm crclm;

    /** nullable persistent field */
    private Kamok kamok;

    /** nullable persistent field */
    private Set gpajies;

    /** nullable persistent field */
    private Set<Zente> zentes;

    /** nullable persistent field */
    private Set koukms;

    /** full constructor */
    public Crkam(CrkamPK comp_id, String kambunkn, String kambuncd, String gradeCd, String maxgrdcd, BigDecimal tani, String kmjknnum, String rsujyukn, String syujyukn, String rsulmtkn, String retrsukn, String rtsrfflg, String rttsgflg, String gairsukn, String kaikoKn, String bunyacd, Integer sortNo, Integer updateno, Date createdy, Crclm crclm, Kamok kamok, Set gpajies, Set<Zente> zentes, Set koukms) {
        // Every field except updatedy, updatskn and updatuid comes from the arguments; those three
        // stay null until their setters run.
        this.comp_id = comp_id;
        this.kambunkn = kambunkn;
        this.kambuncd = kambuncd;
        this.gradeCd = gradeCd;
        this.maxgrdcd = maxgrdcd;
        this.tani = tani;
        this.kmjknnum = kmjknnum;
        this.rsujyukn = rsujyukn;
        this.syujyukn = syujyukn;
        this.rsulmtkn = rsulmtkn;
        this.retrsukn = retrsukn;
        this.rtsrfflg = rtsrfflg;
        this.rttsgflg = rttsgflg;
        this.gairsukn = gairsukn;
        this.kaikoKn = kaikoKn;
        this.bunyacd = bunyacd;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.crclm = crclm;
        this.kamok = kamok;
        // The three sets are stored as passed, so later changes the caller makes to them show up
        // in this entity, and the other way round.
        this.gpajies = gpajies;
        this.zentes = zentes;
        this.koukms = koukms;
    }

    /** default constructor */
    public Crkam() {
    }

    public CrkamPK getComp_id() {
        return this.comp_id;
    }

    /**
     * A new key changes the hash code, so set it before the instance is added to any HashSet or
     * HashMap; changing it afterwards leaves the entry unreachable.
     */
    public void setComp_id(CrkamPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKambunkn() {
        return this.kambunkn;
    }

    public void setKambunkn(String kambunkn) {
        this.kambunkn = kambunkn;
    }

    public String getKambuncd() {
        return this.kambuncd;
    }

    public void setKambuncd(String kambuncd) {
        this.kambuncd = kambuncd;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getMaxgrdcd() {
        return this.maxgrdcd;
    }

    public void setMaxgrdcd(String maxgrdcd) {
        this.maxgrdcd = maxgrdcd;
    }

    public BigDecimal getTani() {
        return this.tani;
    }

    /**
     * tani never takes part in equals or hashCode, so two rows that differ only in tani still
     * compare equal when their keys match.
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    public String getKmjknnum() {
        return this.kmjknnum;
    }

    public void setKmjknnum(String kmjknnum) {
        this.kmjknnum = kmjknnum;
    }

    public String getRsujyukn() {
        return this.rsujyukn;
    }

    public void setRsujyukn(String rsujyukn) {
        this.rsujyukn = rsujyukn;
    }

    public String getSyujyukn() {
        return this.syujyukn;
    }

    public void setSyujyukn(String syujyukn) {
        this.syujyukn = syujyukn;
    }

    public String getRsulmtkn() {
        return this.rsulmtkn;
    }

    public void setRsulmtkn(String rsulmtkn) {
        this.rsulmtkn = rsulmtkn;
    }

    public String getRetrsukn() {
        return this.retrsukn;
    }

    public void setRetrsukn(String retrsukn) {
        this.retrsukn = retrsukn;
    }

    public String getRtsrfflg() {
        return this.rtsrfflg;
    }

    public void setRtsrfflg(String rtsrfflg) {
        this.rtsrfflg = rtsrfflg;
    }

    public String getRttsgflg() {
        return this.rttsgflg;
    }

    public void setRttsgflg(String rttsgflg) {
        this.rttsgflg = rttsgflg;
    }

    public String getGairsukn() {
        return this.gairsukn;
    }

    public void setGairsukn(String gairsukn) {
        this.gairsukn = gairsukn;
    }

    public String getKaikoKn() {
        return this.kaikoKn;
    }

    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

    public String getBunyacd() {
        return this.bunyacd;
    }

    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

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

    /**
     * The Date is stored as the same mutable object the caller passed, so later changes to that
     * object change this entity's value too.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * getUpdatedy returns this same object, so changing the returned Date changes the entity
     * without a setter call.
     */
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

    public Crclm getCrclm() {
        return this.crclm;
    }

    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }

    public Kamok getKamok() {
        return this.kamok;
    }

    public void setKamok(Kamok kamok) {
        this.kamok = kamok;
    }

    /**
     * gpajies is a raw Set, so nothing checks the element type when rows are added; it is null on
     * a default-constructed instance.
     */
    public Set getGpajies() {
        return this.gpajies;
    }

    public void setGpajies(Set gpajies) {
        this.gpajies = gpajies;
    }

    /**
     * zentes is the only child set here typed by its element, Zente; like the others it can be
     * null, so test it before iterating.
     */
    public Set<Zente> getZentes() {
        return this.zentes;
    }

    public void setZentes(Set<Zente> zentes) {
        this.zentes = zentes;
    }

    /**
     * koukms, like gpajies, is untyped, so anyone reading it must cast each element to the row
     * type it actually holds.
     */
    public Set getKoukms() {
        return this.koukms;
    }

    public void setKoukms(Set koukms) {
        this.koukms = koukms;
    }

    /**
     * Only the key is printed, so toString neither reads the child sets nor follows crclm or
     * kamok; a key-less instance ends in [comp_id=<null>].
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof admits subclasses, so a subclass instance with the same key compares equal; a
        // null argument returns false here.
        if ( !(other instanceof Crkam) ) return false;
        Crkam castOther = (Crkam) other;
        // Two instances whose keys are both null compare equal, because EqualsBuilder treats a
        // pair of nulls as equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // With HashCodeBuilder's defaults of 17 and 37, a null key gives 17 × 37 = 629, the same
        // hash for every key-less instance, which matches equals.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
