/*
 * Carries one applicant record, returned in a list by NtzkSnhbDAO.findNtzkSnhbList: exam year and
 * number, names, admission-system and faculty codes, school fields and linked Kojin, Syozk, Kouko
 * and Daigk objects. It has no logic of its own; each property is a private field whose getter
 * returns and whose setter stores the value as given, with no checks, defaults or copies. Only the
 * setters write the fields, so any property that was never set stays null.
 */
package com.belnonex.campus.system.nyusi.ntzk.snhb.bean;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.Syozk;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 入学志願－人会秘(通知状バッチ)結果Bean.
 *
 */
public class NtzkSnhbResponse implements Serializable {

    /**
     * Fixed id keeps serialized records compatible while the field set stays compatible;
     * serializing also writes kojin, syozk, kouko and daigk, so each of those objects must itself
     * be serializable or writing fails.
     */
    private static final long serialVersionUID = 5505165872291831304L;


    /** 入試年度. */
    private Integer nyusinen;

    /** 受験番号. */
    private String jyukenno;

    /** 個人情報. */
    private Kojin kojin;

    /** 学種コード. */
    private String gaksyucd;

    /** 氏名(漢字). */
    private String syomeiC;

    /** 氏名(カナ). */
    private String syomeiK;

    /** 氏名(英字). */
    private String syomeiE;

    /** 所属. */
    private Syozk syozk;

    /** 入学学年コード. */
    private String ngkgrdcd;

    /** 志願ID. */
    private Integer siganId;

    /** 入試制度コード. */
    private String nyusedcd;

    /** 合格学部. */
    private String gohgabcd;

    /** 合格学科. */
    private String gohgakcd;

    /** 手続学部. */
    private String tktisecd;

    /** 入学方式. */
    private String ngkwaycd;

    /** 入学学科略称. */
    private String nyugkKn;

    /** 留学生分類. */
    private String ryusyucd;

    /** 高校. */
    private Kouko kouko;

    /** 高校卒業区分コード. */
    private String koukatcd;

    /** 高校コース. */
    private String kougakcd;

    /** 評定平均値. */
    private BigDecimal hyoteavg;

    /** 高校卒業日. */
    private String kousotdy;

    /** 高校クラブ名. */
    private String koucbnam;

    /** 大学.*/
    private Daigk daigk;

    /** 前所属. */
    private String zensyozk;

    /** 前学年. */
    private String zengakno;

    /** 勤務先名(漢字). */
    private String kinnamC;

    /** 勤務先名(カナ). */
    private String kinnamK;

    /** 制度名略称. */
    private String sednamR;
    /** 学歴区分. */
    private String gakrekkn;


    /**
     * nyusinen is an Integer, so it can be null; unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer getNyusinen() {
        return nyusinen;
    }
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }
    /**
     * jyukenno is a String, so any leading zeros in an exam number survive, unlike with a numeric
     * type.
     */
    public String getJyukenno() {
        return jyukenno;
    }
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }
    public String getGaksyucd() {
        return gaksyucd;
    }
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }
    public String getSyomeiC() {
        return syomeiC;
    }
    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }
    public String getSyomeiK() {
        return syomeiK;
    }
    public void setSyomeiK(String syomeiK) {
        this.syomeiK = syomeiK;
    }
    public String getSyomeiE() {
        return syomeiE;
    }
    public void setSyomeiE(String syomeiE) {
        this.syomeiE = syomeiE;
    }
    /**
     * ngkgrdcd and the other code fields are plain Strings with no validation, so any value, null
     * included, is accepted.
     */
    public String getNgkgrdcd() {
        return ngkgrdcd;
    }
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }
    /**
     * siganId is also an Integer and may be null when unset; compare it with equals, since == on
     * two Integer objects compares references outside the small cached range.
     */
    public Integer getSiganId() {
        return siganId;
    }
    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }
    public String getNyusedcd() {
        return nyusedcd;
    }
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }
    public String getGohgabcd() {
        return gohgabcd;
    }
    public void setGohgabcd(String gohgabcd) {
        this.gohgabcd = gohgabcd;
    }
    public String getGohgakcd() {
        return gohgakcd;
    }
    public void setGohgakcd(String gohgakcd) {
        this.gohgakcd = gohgakcd;
    }
    public String getTktisecd() {
        return tktisecd;
    }
    public void setTktisecd(String tktisecd) {
        this.tktisecd = tktisecd;
    }
    public String getNgkwaycd() {
        return ngkwaycd;
    }
    public void setNgkwaycd(String ngkwaycd) {
        this.ngkwaycd = ngkwaycd;
    }
    public String getNyugkKn() {
        return nyugkKn;
    }
    public void setNyugkKn(String nyugkKn) {
        this.nyugkKn = nyugkKn;
    }
    public String getRyusyucd() {
        return ryusyucd;
    }
    public void setRyusyucd(String ryusyucd) {
        this.ryusyucd = ryusyucd;
    }
    public String getKoukatcd() {
        return koukatcd;
    }
    public void setKoukatcd(String koukatcd) {
        this.koukatcd = koukatcd;
    }
    public String getKougakcd() {
        return kougakcd;
    }
    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }
    /**
     * hyoteavg is a BigDecimal, so the average keeps its exact digits and scale; compare with
     * compareTo, since equals also compares scale, e.g. 4.0 and 4.00 are not equal.
     */
    public BigDecimal getHyoteavg() {
        return hyoteavg;
    }
    public void setHyoteavg(BigDecimal hyoteavg) {
        this.hyoteavg = hyoteavg;
    }
    /**
     * kousotdy is held as a String, so no date parsing or format check happens here; its format is
     * whatever the caller stores.
     */
    public String getKousotdy() {
        return kousotdy;
    }
    public void setKousotdy(String kousotdy) {
        this.kousotdy = kousotdy;
    }
    public String getKoucbnam() {
        return koucbnam;
    }
    public void setKoucbnam(String koucbnam) {
        this.koucbnam = koucbnam;
    }
    public String getZensyozk() {
        return zensyozk;
    }
    public void setZensyozk(String zensyozk) {
        this.zensyozk = zensyozk;
    }
    public String getZengakno() {
        return zengakno;
    }
    public void setZengakno(String zengakno) {
        this.zengakno = zengakno;
    }
    public String getKinnamC() {
        return kinnamC;
    }
    public void setKinnamC(String kinnamC) {
        this.kinnamC = kinnamC;
    }
    public String getKinnamK() {
        return kinnamK;
    }
    public void setKinnamK(String kinnamK) {
        this.kinnamK = kinnamK;
    }
    /**
     * daigk, kojin, kouko and syozk are held by reference: the getter returns the same object the
     * setter received, so changes made through either side show in both.
     */
    public Daigk getDaigk() {
        return daigk;
    }
    public void setDaigk(Daigk daigk) {
        this.daigk = daigk;
    }
    public Kojin getKojin() {
        return kojin;
    }
    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }
    public Kouko getKouko() {
        return kouko;
    }
    public void setKouko(Kouko kouko) {
        this.kouko = kouko;
    }
    /**
     * syozk follows the same reference rule as daigk.
     */
    public Syozk getSyozk() {
        return syozk;
    }
    public void setSyozk(Syozk syozk) {
        this.syozk = syozk;
    }
    public String getSednamR() {
        return sednamR;
    }
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }
    public String getGakrekkn() {
        return gakrekkn;
    }
    public void setGakrekkn(String gakrekkn) {
        this.gakrekkn = gakrekkn;
    }
}
