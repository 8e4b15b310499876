/*
 * Holds one element of the list that findNtzkTzkpList returns. It keeps codes and names as
 * strings, a Date, an average as BigDecimal, a year, and three Long sums. Apart from plain
 * accessors, it adds syunoyenSum and henknyenSum into a balance and compares cyosyyenSum against
 * that balance. The getters for those two sums write 0 into a null field, so the arithmetic never
 * unboxes null from them.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzkp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class NtzkTzkpResponse implements Serializable {

    private static final long serialVersionUID = 7084502252684581394L;

    /**
     * Every String field below is stored and returned as given; none of their accessors check or
     * trim values, so null stays null.
     */
    private String daiadrcd;

    private String dainamC;

    private String genroukn;

    private String gohgabcd;

    private String gohgakcd;

    private String sednamC;

    // 受験番号
    private String jyukenno;
    // 電話番号
    private String phoneNo;

    // 氏名
    private String shimeiK;

    private String shimeiC;

    private String seibetkn;

    private String hanteicd;

    private String tetuzkcd;

    /**
     * Kept as a Date, unlike kousotdy, which is a String, so the two need different handling when
     * formatted.
     */
    private Date tetuzkdy;

    // 高等学校住所コード
    private String kouadrcd;
    // 高等学校コード
    private String koukoucd;

    private String nyusedcd;

    // 高等学校名（表示用）
    private String kounamC;

    private String koukatcd;

    private String kougakcd;

    private String kousotdy;

    /**
     * BigDecimal keeps the average exact; its scale is whatever the setter was given.
     */
    private BigDecimal hyoteavg;

    private String yobadrcd;

    private String yobikocd;

    private String yobnamC;

    private String zendaicd;

    // 入試年度
    private Integer nyusinen;

    private String teiadrcd;

    private String teikeicd;

    private String teinamC;

    private String kinnamC;

    /**
     * Unlike the two sums after it, this one has no null default in its getter.
     */
    private Long cyosyyenSum;

    /**
     * Read through getSyunoyenSum, which turns null into 0.
     */
    private Long syunoyenSum;

    private Long henknyenSum;

    // 調書額の合計が収納額と返還額の合計を上回るか
    public boolean isNotEnoughSyunoyen() {
        // Unboxes both sides, so cyosyyenSum must be set first. For example, 50000 against a
        // syunoyenSum of 30000 and a null henknyenSum gives 50000 > 30000 + 0, so the result is
        // true. With a henknyenSum of 20000 it gives false, because equality does not count as
        // short.
        return this.getCyosyyenSum() > this.getSyunoyenSumBalance();
    }

    public Long getSyunoyenSumBalance() {
        // Adds the two sums after each getter has replaced null with 0, so a missing value never
        // causes a null unboxing; 30000 and null give 30000.
        return this.getSyunoyenSum() + this.getHenknyenSum();
    }

    public String getDaiadrcd() {
        return this.daiadrcd;
    }

    public void setDaiadrcd(String daiadrcd) {
        this.daiadrcd = daiadrcd;
    }

    public String getDainamC() {
        return this.dainamC;
    }

    public void setDainamC(String dainamC) {
        this.dainamC = dainamC;
    }

    public String getGenroukn() {
        return this.genroukn;
    }

    public void setGenroukn(String genroukn) {
        this.genroukn = genroukn;
    }

    public String getGohgabcd() {
        return this.gohgabcd;
    }

    public void setGohgabcd(String gohgabcd) {
        this.gohgabcd = gohgabcd;
    }

    public String getGohgakcd() {
        return this.gohgakcd;
    }

    public void setGohgakcd(String gohgakcd) {
        this.gohgakcd = gohgakcd;
    }

    public String getHanteicd() {
        return this.hanteicd;
    }

    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    public BigDecimal getHyoteavg() {
        return this.hyoteavg;
    }

    public void setHyoteavg(BigDecimal hyoteavg) {
        this.hyoteavg = hyoteavg;
    }

    public String getJyukenno() {
        // JYUKENNO in NtzkTzkpRequest holds a dotted string that ends in this field's name.
        return this.jyukenno;
    }

    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    public String getKinnamC() {
        return this.kinnamC;
    }

    public void setKinnamC(String kinnamC) {
        this.kinnamC = kinnamC;
    }

    public String getKouadrcd() {
        return this.kouadrcd;
    }

    public void setKouadrcd(String kouadrcd) {
        this.kouadrcd = kouadrcd;
    }

    public String getKougakcd() {
        return this.kougakcd;
    }

    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }

    public String getKoukatcd() {
        return this.koukatcd;
    }

    public void setKoukatcd(String koukatcd) {
        this.koukatcd = koukatcd;
    }

    public String getKoukoucd() {
        return this.koukoucd;
    }

    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public String getKounamC() {
        return this.kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getKousotdy() {
        return this.kousotdy;
    }

    public void setKousotdy(String kousotdy) {
        this.kousotdy = kousotdy;
    }

    public String getNyusedcd() {
        return this.nyusedcd;
    }

    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    public Integer getNyusinen() {
        return nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getSednamC() {
        return this.sednamC;
    }

    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }

    public String getSeibetkn() {
        return this.seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    public String getShimeiC() {
        return this.shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return this.shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getTeiadrcd() {
        return this.teiadrcd;
    }

    public void setTeiadrcd(String teiadrcd) {
        this.teiadrcd = teiadrcd;
    }

    public String getTeikeicd() {
        return this.teikeicd;
    }

    public void setTeikeicd(String teikeicd) {
        this.teikeicd = teikeicd;
    }

    public String getTeinamC() {
        return this.teinamC;
    }

    public void setTeinamC(String teinamC) {
        this.teinamC = teinamC;
    }

    public String getTetuzkcd() {
        return this.tetuzkcd;
    }

    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
    }

    public Date getTetuzkdy() {
        // Returns the stored Date object itself, so a caller that changes it also changes this
        // response.
        return tetuzkdy;
    }

    public void setTetuzkdy(Date tetuzkdy) {
        this.tetuzkdy = tetuzkdy;
    }

    public String getYobadrcd() {
        return this.yobadrcd;
    }

    public void setYobadrcd(String yobadrcd) {
        this.yobadrcd = yobadrcd;
    }

    public String getYobikocd() {
        return this.yobikocd;
    }

    public void setYobikocd(String yobikocd) {
        this.yobikocd = yobikocd;
    }

    public String getYobnamC() {
        return this.yobnamC;
    }

    public void setYobnamC(String yobnamC) {
        this.yobnamC = yobnamC;
    }

    public String getZendaicd() {
        return this.zendaicd;
    }

    public void setZendaicd(String zendaicd) {
        this.zendaicd = zendaicd;
    }

    /**
     * @return cyosyyenSum
     */
    public Long getCyosyyenSum() {
        // No null default is applied here, so an unset value comes back as null.
        return cyosyyenSum;
    }

    /**
     * @param cyosyyenSum セットする cyosyyenSum
     */
    public void setCyosyyenSum(Long cyosyyenSum) {
        this.cyosyyenSum = cyosyyenSum;
    }

    /**
     * @return syunoyenSum
     */
    public Long getSyunoyenSum() {
        // Replaces a null field with 0 on the first read. This changes the stored value, so later
        // reads and serialization see 0 rather than null.
        if (syunoyenSum == null) {
            syunoyenSum = 0L;
        }
        return syunoyenSum;
    }

    /**
     * @param syunoyenSum セットする syunoyenSum
     */
    public void setSyunoyenSum(Long syunoyenSum) {
        // Null is accepted here; the getter turns it into 0 on the next read.
        this.syunoyenSum = syunoyenSum;
    }

    /**
     * @return henknyenSum
     */
    public Long getHenknyenSum() {
        // Same null-to-0 rule as getSyunoyenSum, so a record with no henknyenSum adds nothing to
        // the balance.
        if (henknyenSum == null) {
            henknyenSum = 0L;
        }
        return henknyenSum;
    }

    /**
     * @param henknyenSum セットする henknyenSum
     */
    public void setHenknyenSum(Long henknyenSum) {
        this.henknyenSum = henknyenSum;
    }

}
