/*
 * Carries one NSgnkh record as a mutable bean keyed by the composite comp_id. It mixes code and
 * name strings, one BigDecimal and four object references. Most accessors read or write a single
 * field directly. The zendaicd and yobikocd accessor pairs instead work over the daigk and NYobik
 * references: their setters replace the referenced object and their getters read through it. So
 * setDaigk and setZendaicd, or setNYobik and setYobikocd, write the same field, and whichever runs
 * last decides the stored value; hashCode and toString, like equality, read comp_id alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by NSgnkhPK. Equality uses comp_id only. Many-to-one, each may be null: kojin (Kojin),
 * daigk (Daigk), NYobik, teike (Teike).
 */
public class NSgnkh implements Serializable {

    /** identifier field */
    private NSgnkhPK comp_id;

    /** nullable persistent field */
    private String gakrekkn;

    /** nullable persistent field */
    private String genroukn;

    /** nullable persistent field */
    private String koukoucd;

    /** nullable persistent field */
    private String kousotdy;

    /** nullable persistent field */
    private String teikeicd;

    /** nullable persistent field */
    private String syomeiC;

    /** nullable persistent field */
    private String syomeiK;

    /** nullable persistent field */
    private String syomeiE;

    /** nullable persistent field */
    private String zengakno;

    /** nullable persistent field */
    private String zensyozk;

    /** nullable persistent field */
    private String kinnamC;

    /** nullable persistent field */
    private String kinnamK;

    /** nullable persistent field */
    private BigDecimal hyoteavg;

    /** nullable persistent field */
    private String koucbnam;

    /** nullable persistent field */
    private String koukatcd;

    /** nullable persistent field */
    private String kougakcd;

    /** nullable persistent field */
    private Kojin kojin;

    /** nullable persistent field */
    private Daigk daigk;

    /** nullable persistent field */
    private NYobik NYobik;

    /** nullable persistent field */
    private Teike teike;

    /** nullable persistent field */
    private String stegmncd;

    /** nullable persistent field */
    private String krtgmncd;

    /** nullable persistent field */
    private String ryusyucd;

    /** nullable persistent field */
    private String dncsknkj;

    /** nullable persistent field */
    private String dncjknno;

    /** nullable persistent field */
    private String dnchakou;

    /** full constructor */
    public NSgnkh(NSgnkhPK comp_id, String gakrekkn, String genroukn, String koukoucd, String kousotdy, String teikeicd, String syomeiC, String syomeiK, String syomeiE, Kojin kojin, Daigk daigk, NYobik NYobik, Teike teike) {
        // The full constructor does not assign zengakno through kougakcd or stegmncd through
        // dnchakou, so those stay null until their setters run.
        this.comp_id = comp_id;
        this.gakrekkn = gakrekkn;
        this.genroukn = genroukn;
        this.koukoucd = koukoucd;
        this.kousotdy = kousotdy;
        this.teikeicd = teikeicd;
        this.syomeiC = syomeiC;
        this.syomeiK = syomeiK;
        this.syomeiE = syomeiE;
        // daigk and NYobik are kept exactly as passed. getZendaicd and getYobikocd later read
        // their codes from these same objects.
        this.kojin = kojin;
        this.daigk = daigk;
        this.NYobik = NYobik;
        this.teike = teike;
    }

    /** default constructor */
    public NSgnkh() {
    }

    /** minimal constructor */
    public NSgnkh(NSgnkhPK comp_id) {
        // Only the key is set. All other fields, including the relations behind getZendaicd and
        // getYobikocd, start null, so both of those getters return null.
        this.comp_id = comp_id;
    }

    public NSgnkhPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NSgnkhPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getGakrekkn() {
        return this.gakrekkn;
    }

    public void setGakrekkn(String gakrekkn) {
        this.gakrekkn = gakrekkn;
    }

    public String getGenroukn() {
        return this.genroukn;
    }

    public void setGenroukn(String genroukn) {
        this.genroukn = genroukn;
    }

    public String getKoukoucd() {
        return this.koukoucd;
    }

    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public String getKousotdy() {
        return this.kousotdy;
    }

    public void setKousotdy(String kousotdy) {
        this.kousotdy = kousotdy;
    }

    public String getTeikeicd() {
        return this.teikeicd;
    }

    public void setTeikeicd(String teikeicd) {
        this.teikeicd = teikeicd;
    }

    public String getSyomeiC() {
        return this.syomeiC;
    }

    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    public String getSyomeiK() {
        return this.syomeiK;
    }

    public void setSyomeiK(String syomeiK) {
        this.syomeiK = syomeiK;
    }

    public String getSyomeiE() {
        return this.syomeiE;
    }

    public void setSyomeiE(String syomeiE) {
        this.syomeiE = syomeiE;
    }

    public String getZengakno() {
        return this.zengakno;
    }

    public void setZengakno(String zengakno) {
        this.zengakno = zengakno;
    }

    public String getZensyozk() {
        return this.zensyozk;
    }

    public void setZensyozk(String zensyozk) {
        this.zensyozk = zensyozk;
    }

    public String getKinnamC() {
        return this.kinnamC;
    }

    public void setKinnamC(String kinnamC) {
        this.kinnamC = kinnamC;
    }

    public String getKinnamK() {
        return this.kinnamK;
    }

    public void setKinnamK(String kinnamK) {
        this.kinnamK = kinnamK;
    }

    /**
     * hyoteavg is stored as given, with no rounding or scale change applied here.
     */
    public BigDecimal getHyoteavg() {
        return this.hyoteavg;
    }

    public void setHyoteavg(BigDecimal hyoteavg) {
        this.hyoteavg = hyoteavg;
    }

    public String getKoucbnam() {
        return this.koucbnam;
    }

    public void setKoucbnam(String koucbnam) {
        this.koucbnam = koucbnam;
    }

    public String getKoukatcd() {
        return this.koukatcd;
    }

    public void setKoukatcd(String koukatcd) {
        this.koukatcd = koukatcd;
    }

    public String getKougakcd() {
        return this.kougakcd;
    }

    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }

    public Kojin getKojin() {
        return this.kojin;
    }

    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }

    public Daigk getDaigk() {
        return this.daigk;
    }

    public void setDaigk(Daigk daigk) {
        this.daigk = daigk;
    }

    public NYobik getNYobik() {
        return this.NYobik;
    }

    public void setNYobik(NYobik NYobik) {
        this.NYobik = NYobik;
    }

    /** 前大学コード (the 出身校 panel maps the code here; it is held as the daigk relation). */
    public String getZendaicd() {
        // Returns null when no daigk is set. Otherwise it returns the code held by the current
        // daigk object, whether that object came from setZendaicd or from setDaigk.
        return this.daigk == null ? null : this.daigk.getDaigkCd();
    }

    /**
     * Null or empty input clears the relation, so setting an empty string and reading back with
     * getZendaicd gives null, not an empty string. Any other value builds a new Daigk holding only
     * that code, discarding the previous object even when it carried the same code.
     */
    public void setZendaicd(String zendaicd) {
        this.daigk = zendaicd == null || zendaicd.length() == 0 ? null : new Daigk();
        // This step is skipped when the input cleared the relation, so the code is only written
        // into a freshly built Daigk.
        if (this.daigk != null) {
            this.daigk.setDaigkCd(zendaicd);
        }
    }

    /** 予備校コード (the 出身校 panel maps the code here; it is held as the NYobik relation). */
    public String getYobikocd() {
        // Reads through the NYobik reference, so it returns null whenever none is set.
        return this.NYobik == null ? null : this.NYobik.getYobikocd();
    }

    /**
     * Follows the same rule as setZendaicd: null or an empty string clears NYobik. Any other value
     * builds a new NYobik from the code, with null as its second argument, replacing any earlier
     * object.
     */
    public void setYobikocd(String yobikocd) {
        this.NYobik = yobikocd == null || yobikocd.length() == 0 ? null : new NYobik(yobikocd, null);
    }

    /**
     * teike and the teikeicd string are separate fields, and neither setter updates the other.
     */
    public Teike getTeike() {
        return this.teike;
    }

    public void setTeike(Teike teike) {
        this.teike = teike;
    }

    public String getStegmncd() {
        return this.stegmncd;
    }

    public void setStegmncd(String stegmncd) {
        this.stegmncd = stegmncd;
    }

    public String getKrtgmncd() {
        return this.krtgmncd;
    }

    public void setKrtgmncd(String krtgmncd) {
        this.krtgmncd = krtgmncd;
    }

    public String getRyusyucd() {
        return this.ryusyucd;
    }

    public void setRyusyucd(String ryusyucd) {
        this.ryusyucd = ryusyucd;
    }

    public String getDncsknkj() {
        return this.dncsknkj;
    }

    public void setDncsknkj(String dncsknkj) {
        this.dncsknkj = dncsknkj;
    }

    public String getDncjknno() {
        return this.dncjknno;
    }

    public void setDncjknno(String dncjknno) {
        this.dncjknno = dncjknno;
    }

    public String getDnchakou() {
        return this.dnchakou;
    }

    public void setDnchakou(String dnchakou) {
        this.dnchakou = dnchakou;
    }

    /**
     * Only comp_id is printed, so records sharing a key print alike whatever their other fields
     * hold.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances whose comp_id is null on both sides compare equal, and a null argument fails
     * the instanceof test and returns false.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NSgnkh) ) return false;
        NSgnkh castOther = (NSgnkh) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37, so the result is 629 plus the key's hash,
     * or exactly 629 when comp_id is null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
