/*
 * Carries one account record as twenty plain fields, with gakkozcd as the identifier. Three
 * constructors feed the same fields: the full one assigns each argument in place, the reordered
 * one forwards to it, and the minimal one leaves all but three fields null. No equals or hashCode
 * is declared, so collections treat two instances with the same gakkozcd as different objects.
 * toString prints only gakkozcd.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * School bank account row, identified by gakkozcd.
 */
public class HGkkoz implements Serializable {

    /** identifier field */
    private String gakkozcd;

    /** persistent field */
    private String koznamC;

    /** nullable persistent field */
    private String koznamR;

    /** nullable persistent field */
    private String koznamK;

    /** persistent field */
    private String kinyuucd;

    /** nullable persistent field */
    private String honstncd;

    /** nullable persistent field */
    private String yknsmkcd;

    /** nullable persistent field */
    private String kouzaNo;

    /** nullable persistent field */
    private String kmgnamC;

    /** nullable persistent field */
    private String kmgnamR;

    /** nullable persistent field */
    private String kmgnamK;

    /** nullable persistent field */
    private String itaksycd;

    /** nullable persistent field */
    private Integer kkynolen;

    /** nullable persistent field */
    private String frkmstkn;

    /** nullable persistent field */
    private String koznewkn;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** full constructor */
    public HGkkoz(String gakkozcd, String koznamC, String koznamR, String koznamK, String kinyuucd, String honstncd, String yknsmkcd, String kouzaNo, String kmgnamC, String kmgnamR, String kmgnamK, String itaksycd, Integer kkynolen, String frkmstkn, String koznewkn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Each parameter goes straight into its field with no checks, so null is accepted for
        // every field, including those the field comments mark as not nullable.
        this.gakkozcd = gakkozcd;
        this.koznamC = koznamC;
        this.koznamR = koznamR;
        this.koznamK = koznamK;
        this.kinyuucd = kinyuucd;
        this.honstncd = honstncd;
        this.yknsmkcd = yknsmkcd;
        this.kouzaNo = kouzaNo;
        this.kmgnamC = kmgnamC;
        this.kmgnamR = kmgnamR;
        this.kmgnamK = kmgnamK;
        this.itaksycd = itaksycd;
        // kkynolen and updateno are Integer objects, so a missing value stays null rather than
        // becoming zero; callers that unbox them must test for null first.
        this.kkynolen = kkynolen;
        this.frkmstkn = frkmstkn;
        this.koznewkn = koznewkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public HGkkoz() {
    }

    /** constructor of the select-new list of JKHGkkozDAOImpl.findJKHGkkozList (koznewkn, frkmstkn, itaksycd, kkynolen in that order) */
    public HGkkoz(String gakkozcd, String koznamC, String koznamR, String koznamK, String kinyuucd, String honstncd, String yknsmkcd, String kouzaNo, String kmgnamC, String kmgnamR, String kmgnamK, String koznewkn, String frkmstkn, String itaksycd, Integer kkynolen, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Puts the reordered parameters back into the full constructor's order: itaksycd,
        // kkynolen, frkmstkn, koznewkn. For example, passing "A", "B", "C", 4 in the koznewkn,
        // frkmstkn, itaksycd, kkynolen slots stores itaksycd "C", kkynolen 4, frkmstkn "B" and
        // koznewkn "A". The two twenty-argument constructors differ only in the types at these
        // four positions (String, Integer, String, String versus String, String, String, Integer).
        // The argument types therefore decide which one runs, and null literals there make the
        // call ambiguous at compile time.
        this(gakkozcd, koznamC, koznamR, koznamK, kinyuucd, honstncd, yknsmkcd, kouzaNo, kmgnamC, kmgnamR, kmgnamK, itaksycd, kkynolen, frkmstkn, koznewkn, updateno, createdy, updatedy, updatskn, updatuid);
    }

    /** minimal constructor */
    public HGkkoz(String gakkozcd, String koznamC, String kinyuucd) {
        // Only these three fields get values; every other field, including the Integer and Date
        // ones, stays null until a setter fills it.
        this.gakkozcd = gakkozcd;
        this.koznamC = koznamC;
        this.kinyuucd = kinyuucd;
    }

    public String getGakkozcd() {
        return this.gakkozcd;
    }

    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    public String getKoznamC() {
        return this.koznamC;
    }

    public void setKoznamC(String koznamC) {
        this.koznamC = koznamC;
    }

    public String getKoznamR() {
        return this.koznamR;
    }

    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

    public String getKoznamK() {
        return this.koznamK;
    }

    public void setKoznamK(String koznamK) {
        this.koznamK = koznamK;
    }

    public String getKinyuucd() {
        return this.kinyuucd;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    public String getHonstncd() {
        return this.honstncd;
    }

    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    public String getYknsmkcd() {
        return this.yknsmkcd;
    }

    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    public String getKouzaNo() {
        return this.kouzaNo;
    }

    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    public String getKmgnamC() {
        return this.kmgnamC;
    }

    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }

    public String getKmgnamR() {
        return this.kmgnamR;
    }

    public void setKmgnamR(String kmgnamR) {
        this.kmgnamR = kmgnamR;
    }

    public String getKmgnamK() {
        return this.kmgnamK;
    }

    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    public String getItaksycd() {
        return this.itaksycd;
    }

    public void setItaksycd(String itaksycd) {
        this.itaksycd = itaksycd;
    }

    public Integer getKkynolen() {
        return this.kkynolen;
    }

    public void setKkynolen(Integer kkynolen) {
        this.kkynolen = kkynolen;
    }

    public String getFrkmstkn() {
        return this.frkmstkn;
    }

    public void setFrkmstkn(String frkmstkn) {
        this.frkmstkn = frkmstkn;
    }

    public String getKoznewkn() {
        return this.koznewkn;
    }

    public void setKoznewkn(String koznewkn) {
        this.koznewkn = koznewkn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this object's
     * createdy; the same holds for updatedy and for both Date setters.
     */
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

    /**
     * Only gakkozcd appears in the text, so the account number, names and dates stay out of any
     * string built from toString.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakkozcd", getGakkozcd())
            .toString();
    }

}
