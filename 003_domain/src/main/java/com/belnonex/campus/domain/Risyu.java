/*
 * Holds one record keyed by a RisyuPK. Around that key sit code strings, flag strings, two Integer
 * scores, a BigDecimal, audit-style fields, links to Gakse, Kougi and Kyosy objects, two raw sets
 * and a side map of extra properties. The full constructor fills everything, while the minimal one
 * fills eleven fields and leaves the rest null. Equality and hashing use only comp_id, so two
 * objects with equal keys are interchangeable in sets even when their other values differ. The
 * key's gakseId and kougicd are stored apart from the gakse and kougi references, and nothing here
 * keeps them in step.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Risyu implements Serializable {

    /** identifier field */
    private RisyuPK comp_id;

    private String kamsyucd;

    private String kamokucd;

    /**
     * May be null, since neither the default nor the minimal constructor sets it. Auto-unboxing a
     * null value into an int throws NullPointerException.
     */
    private Integer tyuTen;

    private String tyuhyocd;

    /**
     * Same null rule as tyuTen: the minimal constructor leaves it unset, so it must be checked
     * before unboxing.
     */
    private Integer tokuten;

    private String hyoukacd;

    private String syutokkn;

    /**
     * BigDecimal equals also compares scale, so 2.0 and 2.00 are unequal while compareTo reports
     * them the same. Callers comparing values should use compareTo.
     */
    private BigDecimal tani;

    /**
     * The flag fields are free strings. The setters accept any value, including null, without
     * checking it.
     */
    private String crccgflg;

    private String gradeCd;

    private String tuisaikn;

    private String rsuerflg;

    private String kyseiflg;

    private String jizenflg;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private String hyokmemo;

    private String seisekkn;

    private String sminjflg;

    private String kkikancd;

    private String bunyacd;

    /**
     * Not set by the minimal constructor, unlike kyosy, so it stays null until setGakse or the
     * full constructor supplies it.
     */
    private com.belnonex.campus.domain.Gakse gakse;

    /**
     * Also absent from the minimal constructor, so it can be null even though comp_id carries a
     * kougicd.
     */
    private com.belnonex.campus.domain.Kougi kougi;

    private com.belnonex.campus.domain.Kyosy kyosy;

    /**
     * A raw Set whose element type the compiler does not check. It is stored and returned by
     * reference, so callers share one collection with this object.
     */
    private Set rsuers;

    private Set sirrks;

    /**
     * Assigns all thirty arguments in order, with no validation. Two adjacent parameters of the
     * same type can be swapped at a call site without a compile error, for example tokuten with
     * tyuTen or updatskn with updatuid.
     */
    public Risyu(RisyuPK comp_id, String kamsyucd, String kamokucd, Integer tyuTen, String tyuhyocd,
            Integer tokuten, String hyoukacd, String syutokkn, BigDecimal tani, String crccgflg,
            String gradeCd, String tuisaikn, String rsuerflg, String kyseiflg, String jizenflg,
            Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
            String hyokmemo, String seisekkn, String sminjflg, String kkikancd, String bunyacd,
            com.belnonex.campus.domain.Gakse gakse, com.belnonex.campus.domain.Kougi kougi,
            com.belnonex.campus.domain.Kyosy kyosy, Set rsuers, Set sirrks) {
        this.comp_id = comp_id;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.tyuTen = tyuTen;
        this.tyuhyocd = tyuhyocd;
        this.tokuten = tokuten;
        this.hyoukacd = hyoukacd;
        this.syutokkn = syutokkn;
        this.tani = tani;
        this.crccgflg = crccgflg;
        this.gradeCd = gradeCd;
        this.tuisaikn = tuisaikn;
        this.rsuerflg = rsuerflg;
        this.kyseiflg = kyseiflg;
        this.jizenflg = jizenflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.hyokmemo = hyokmemo;
        this.seisekkn = seisekkn;
        this.sminjflg = sminjflg;
        this.kkikancd = kkikancd;
        this.bunyacd = bunyacd;
        this.gakse = gakse;
        this.kougi = kougi;
        this.kyosy = kyosy;
        this.rsuers = rsuers;
        this.sirrks = sirrks;
    }

    /** default constructor */
    public Risyu() {
    }

    /** minimal constructor */
    public Risyu(RisyuPK comp_id, String kamsyucd, String kamokucd, BigDecimal tani,
            String gradeCd, String seisekkn, String kkikancd, String bunyacd,
            com.belnonex.campus.domain.Kyosy kyosy, Set rsuers, Set sirrks) {
        // Sets comp_id, the listed codes, tani, kyosy and both sets. Every other field, including
        // gakse, kougi, both Integer scores and all flags, keeps its null default.
        this.comp_id = comp_id;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.tani = tani;
        this.gradeCd = gradeCd;
        this.seisekkn = seisekkn;
        this.kkikancd = kkikancd;
        this.bunyacd = bunyacd;
        this.kyosy = kyosy;
        this.rsuers = rsuers;
        this.sirrks = sirrks;
    }

    public RisyuPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(RisyuPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKamsyucd() {
        return this.kamsyucd;
    }

    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    public String getKamokucd() {
        return this.kamokucd;
    }

    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * Returns the boxed value as stored, null included.
     */
    public Integer getTyuTen() {
        return this.tyuTen;
    }

    public void setTyuTen(Integer tyuTen) {
        this.tyuTen = tyuTen;
    }

    public String getTyuhyocd() {
        return this.tyuhyocd;
    }

    public void setTyuhyocd(String tyuhyocd) {
        this.tyuhyocd = tyuhyocd;
    }

    public Integer getTokuten() {
        return this.tokuten;
    }

    public void setTokuten(Integer tokuten) {
        this.tokuten = tokuten;
    }

    public String getHyoukacd() {
        return this.hyoukacd;
    }

    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    public String getSyutokkn() {
        return this.syutokkn;
    }

    public void setSyutokkn(String syutokkn) {
        this.syutokkn = syutokkn;
    }

    public BigDecimal getTani() {
        return this.tani;
    }

    /**
     * Stores the instance given, without rounding or changing its scale.
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    public String getCrccgflg() {
        return this.crccgflg;
    }

    public void setCrccgflg(String crccgflg) {
        this.crccgflg = crccgflg;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getTuisaikn() {
        return this.tuisaikn;
    }

    public void setTuisaikn(String tuisaikn) {
        this.tuisaikn = tuisaikn;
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

    public String getJizenflg() {
        return this.jizenflg;
    }

    public void setJizenflg(String jizenflg) {
        this.jizenflg = jizenflg;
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

    public String getHyokmemo() {
        return this.hyokmemo;
    }

    public void setHyokmemo(String hyokmemo) {
        this.hyokmemo = hyokmemo;
    }

    public String getSeisekkn() {
        return this.seisekkn;
    }

    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }

    public String getSminjflg() {
        return this.sminjflg;
    }

    public void setSminjflg(String sminjflg) {
        this.sminjflg = sminjflg;
    }

    public String getKkikancd() {
        return this.kkikancd;
    }

    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    public String getBunyacd() {
        return this.bunyacd;
    }

    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    public com.belnonex.campus.domain.Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(com.belnonex.campus.domain.Gakse gakse) {
        this.gakse = gakse;
    }

    public com.belnonex.campus.domain.Kougi getKougi() {
        return this.kougi;
    }

    public void setKougi(com.belnonex.campus.domain.Kougi kougi) {
        this.kougi = kougi;
    }

    public com.belnonex.campus.domain.Kyosy getKyosy() {
        return this.kyosy;
    }

    public void setKyosy(com.belnonex.campus.domain.Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    /**
     * Hands out the stored set itself, not a copy; adding to it changes this object's state.
     */
    public Set getRsuers() {
        return this.rsuers;
    }

    public void setRsuers(Set rsuers) {
        this.rsuers = rsuers;
    }

    public Set getSirrks() {
        return this.sirrks;
    }

    public void setSirrks(Set sirrks) {
        this.sirrks = sirrks;
    }

    /**
     * Shows only comp_id, whose own toString lists all four key fields.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * The instanceof test accepts subclasses. The comparison is delegated to RisyuPK.equals, so
     * only the four key fields decide the result, and two records with null keys compare equal.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Risyu))
            return false;
        Risyu castOther = (Risyu) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Computes 17*37 + comp_id.hashCode(), or 629 when comp_id is null. Because RisyuPK has
     * setters, changing a key field while the record is in a HashSet strands it under the old
     * hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    // /////////////////// カスタムロジックをユーザ手動で実装する領域
    // :////////////////

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null, because a null field is first replaced by a fresh empty HashMap. The
     * live map is returned.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null)
            customProps = new HashMap<String, Object>();
        return customProps;
    }

    /**
     * Null resets the field to a new empty map. A non-null map is kept by reference, and values
     * that are not Serializable make serializing this object fail.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null)
            this.customProps = new HashMap<String, Object>();
        else
            this.customProps = customProps;
    }

}
