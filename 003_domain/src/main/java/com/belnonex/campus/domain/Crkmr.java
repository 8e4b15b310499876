/*
 * Row value that carries most of the Crkam settings, plus six kamnam strings, the Integers crcnenF
 * and crcnenT, settiCd and five syozkcd codes, with links to Crclm and Kamok. Unlike Crkam it
 * holds no kmjknnum, kaikoKn, updateno, createdy or sets of lower rows. Identity rests on the
 * CrkmrPK in comp_id alone, and equals, hashCode and toString look at nothing else. All fields can
 * be set at once through the full constructor or one at a time through setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Read-only curriculum subject row that joins the Crkam settings with the Kamok names and the
 * department codes, keyed by CrkmrPK (crclumcd, kamsyucd, kamokucd).
 */
public class Crkmr implements Serializable {

    /** identifier field */
    private CrkmrPK comp_id;

    /** nullable persistent field */
    private String kamnamC;

    /** nullable persistent field */
    private String kamnamc2;

    /** nullable persistent field */
    private String kamnamR;

    /** nullable persistent field */
    private String kamnamK;

    /** nullable persistent field */
    private String kamnamE;

    /** nullable persistent field */
    private String kamname2;

    /** nullable persistent field */
    private Integer crcnenF;

    /** nullable persistent field */
    private Integer crcnenT;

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
    private String settiCd;

    /** nullable persistent field */
    private String syozkcd1;

    /** nullable persistent field */
    private String syozkcd2;

    /** nullable persistent field */
    private String syozkcd3;

    /** nullable persistent field */
    private String syozkcd4;

    /** nullable persistent field */
    private String syozkcd5;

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
    private String bunyacd;

    /** nullable persistent field */
    private Integer sortNo;

    /** nullable persistent field */
    private Crclm crclm;

    /** nullable persistent field */
    private Kamok kamok;

    /** full constructor */
    public Crkmr(CrkmrPK comp_id, String kamnamC, String kamnamc2, String kamnamR, String kamnamK, String kamnamE, String kamname2, Integer crcnenF, Integer crcnenT, String kambunkn, String kambuncd, String gradeCd, String maxgrdcd, BigDecimal tani, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String rsujyukn, String syujyukn, String rsulmtkn, String retrsukn, String rtsrfflg, String rttsgflg, String gairsukn, String bunyacd, Integer sortNo, Crclm crclm, Kamok kamok) {
        // Takes all thirty-one values in declaration order. Many neighbouring parameters are
        // Strings, so two swapped arguments still compile and go unnoticed.
        this.comp_id = comp_id;
        this.kamnamC = kamnamC;
        this.kamnamc2 = kamnamc2;
        this.kamnamR = kamnamR;
        this.kamnamK = kamnamK;
        this.kamnamE = kamnamE;
        this.kamname2 = kamname2;
        this.crcnenF = crcnenF;
        this.crcnenT = crcnenT;
        this.kambunkn = kambunkn;
        this.kambuncd = kambuncd;
        this.gradeCd = gradeCd;
        this.maxgrdcd = maxgrdcd;
        this.tani = tani;
        this.settiCd = settiCd;
        // The five syozkcd values are separate fields, not a list, so code that reads them must
        // check each one, and any of them may be null.
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.rsujyukn = rsujyukn;
        this.syujyukn = syujyukn;
        this.rsulmtkn = rsulmtkn;
        this.retrsukn = retrsukn;
        this.rtsrfflg = rtsrfflg;
        this.rttsgflg = rttsgflg;
        this.gairsukn = gairsukn;
        this.bunyacd = bunyacd;
        this.sortNo = sortNo;
        this.crclm = crclm;
        // crclm and kamok are stored by reference as given and may be null.
        this.kamok = kamok;
    }

    /** default constructor */
    public Crkmr() {
    }

    public CrkmrPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing comp_id changes equals and hashCode, so do not change it while the row is held in a
     * hash-based collection.
     */
    public void setComp_id(CrkmrPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Each name getter returns its string as stored. Null means the field was never set or held
     * null, and no other name is used in its place here.
     */
    public String getKamnamC() {
        return this.kamnamC;
    }

    /**
     * Each setter replaces one field and runs no checks, so a row can hold any mix of set and null
     * names.
     */
    public void setKamnamC(String kamnamC) {
        this.kamnamC = kamnamC;
    }

    public String getKamnamc2() {
        return this.kamnamc2;
    }

    public void setKamnamc2(String kamnamc2) {
        this.kamnamc2 = kamnamc2;
    }

    public String getKamnamR() {
        return this.kamnamR;
    }

    public void setKamnamR(String kamnamR) {
        this.kamnamR = kamnamR;
    }

    public String getKamnamK() {
        return this.kamnamK;
    }

    public void setKamnamK(String kamnamK) {
        this.kamnamK = kamnamK;
    }

    public String getKamnamE() {
        return this.kamnamE;
    }

    public void setKamnamE(String kamnamE) {
        this.kamnamE = kamnamE;
    }

    public String getKamname2() {
        return this.kamname2;
    }

    public void setKamname2(String kamname2) {
        this.kamname2 = kamname2;
    }

    /**
     * crcnenF and crcnenT are boxed Integers, so unboxing a null one into an int throws
     * NullPointerException.
     */
    public Integer getCrcnenF() {
        return this.crcnenF;
    }

    public void setCrcnenF(Integer crcnenF) {
        this.crcnenF = crcnenF;
    }

    public Integer getCrcnenT() {
        return this.crcnenT;
    }

    /**
     * Nothing here checks crcnenT against crcnenF; any two Integers, or nulls, are accepted.
     */
    public void setCrcnenT(Integer crcnenT) {
        this.crcnenT = crcnenT;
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

    /**
     * tani keeps the scale its BigDecimal was given. Compare values with compareTo, because
     * BigDecimal.equals also compares scale: 2.0 and 2.00 are not equal.
     */
    public BigDecimal getTani() {
        return this.tani;
    }

    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * The kind and flag strings from rsujyukn to gairsukn are stored as given, with no check on
     * their length or allowed values.
     */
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

    public String getBunyacd() {
        return this.bunyacd;
    }

    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    /**
     * sortNo may be null, so a caller that sorts by it must decide where null rows go.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * Returns the linked Crclm as it was set; nothing here keeps it in step with the crclumcd
     * inside comp_id.
     */
    public Crclm getCrclm() {
        return this.crclm;
    }

    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }

    /**
     * Kamok is held by reference, and its fields are not copied into the kamnam fields here.
     */
    public Kamok getKamok() {
        return this.kamok;
    }

    public void setKamok(Kamok kamok) {
        this.kamok = kamok;
    }

    /**
     * Prints only comp_id, so the names, the codes and the linked Crclm and Kamok stay out of the
     * text.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Only comp_id decides equality. For example, two rows with equal keys but different kamnamC
     * are equal, and so are two rows whose keys are both null.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Crkmr) ) return false;
        Crkmr castOther = (Crkmr) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes comp_id alone, the same value equals compares, so equal rows always share a hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
