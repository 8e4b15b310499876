package com.belnonex.campus.system.gakno.gkno.sngp.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ã¬ã¹ãã³ã¹ãã©ã¡ã¼ã¿
 * 
 */
public class GknoSngpResponse implements Serializable, BreakNameResponse {

    /** serialVersionUID */
    private static final long serialVersionUID = 7278376792356878812L;
    /** çç§ */
    private String printdy;
    /** ä¸è¦ã³ã¼ã */
    private String gakkozcd;
    /** ä¸è¦å­ */
    private String koznamR;
    /** æéå¥®å­¦ã¿ã³ã¯å */
    private String cytanicd;
    /** å®å¸å¤å» **/
    private String settiCd;
    /** æå±ã³ã¼ãï¼ï¼ */
    private String syozkcd1;
    /** æå±ã³ã¼ãï¼ï¼ */
    private String syozkcd2;
    /** æå±ã³ã¼ãï¼ï¼ */
    private String syozkcd3;
    /** æå±ã³ã¼ãï¼ï¼ */
    private String syozkcd4;
    /** æå±ã³ã¼ãï¼ï¼ */
    private String syozkcd5;
    /** å¹´æ¬¡ **/
    private String gradeCd;
    /** å¥å­¦å¹´åº¦ */
    private Integer nyugknen;
    /** å¥å­¦å­¦æ */
    private String ngksemkn;
    /** å¥å­¦å¹´æ¬¡ */
    private Integer nygkstnd;
    /** å¥å­¦å¹´æ¬¡ã³ã¼ã */
    private String ngkgrdcd;
    /** æéå¥®å­¦å¹´ */
    private Integer cyosynen;
    /** æéå¥®å­¦æ */
    private String cyokmkcd;
    /** æéå¥®å­¦æ¬¡ */
    private String cyouwkcd;
    /** æéå¥®å­¦æ¬¡ã³ã¼ã */
    private String cuwnamR;
    /** æéå¥®å­¦ç³è«çç¢º */
    private String cysykicd;
    /** éè¨ä»¶æ° */
    private Integer syucount;
    /** éè¨éé */
    private BigDecimal syunoyen;

    /**
     * @return the printdy
     */
    public String getPrintdy() {
        // Held as a plain String here, unlike the request, which converts its value to
        // GKNOSNGP_PRINTDY.
        return printdy;
    }

    /**
     * @param printdy
     *            the printdy to set
     */
    public void setPrintdy(String printdy) {
        // Setters do no validation or conversion, and any of these fields may be null.
        this.printdy = printdy;
    }

    /**
     * @return the gakkozcd
     */
    public String getGakkozcd() {
        return gakkozcd;
    }

    /**
     * @param gakkozcd
     *            the gakkozcd to set
     */
    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    /**
     * @return the koznamR
     */
    public String getKoznamR() {
        return koznamR;
    }

    /**
     * @param koznamR
     *            the koznamR to set
     */
    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

    /**
     * @return the cytanicd
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * @param cytanicd
     *            the cytanicd to set
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * @return the settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd
     *            the settiCd to set
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return the syozkcd1
     */
    public String getSyozkcd1() {
        // syozkcd1 to syozkcd5 are five independent fields, and no order or filling rule is
        // enforced between them.
        return syozkcd1;
    }

    /**
     * @param syozkcd1
     *            the syozkcd1 to set
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return the syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2
     *            the syozkcd2 to set
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return the syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3
     *            the syozkcd3 to set
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return the syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4
     *            the syozkcd4 to set
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return the syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5
     *            the syozkcd5 to set
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return the gradeCd
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * @param gradeCd
     *            the gradeCd to set
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return the nyugknen
     */
    public Integer getNyugknen() {
        // Integer wrapper, so null when never set, and unboxing it without a check throws
        // NullPointerException.
        return nyugknen;
    }

    /**
     * @param nyugknen
     *            the nyugknen to set
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    /**
     * @return the ngksemkn
     */
    public String getNgksemkn() {
        return ngksemkn;
    }

    /**
     * @param ngksemkn
     *            the ngksemkn to set
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * @return the nygkstnd
     */
    public Integer getNygkstnd() {
        return nygkstnd;
    }

    /**
     * @param nygkstnd
     *            the nygkstnd to set
     */
    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * @return the ngkgrdcd
     */
    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    /**
     * @param ngkgrdcd
     *            the ngkgrdcd to set
     */
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    /**
     * @return the cyosynen
     */
    public Integer getCyosynen() {
        // Also a wrapper, null when unset.
        return cyosynen;
    }

    /**
     * @param cyosynen
     *            the cyosynen to set
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * @return the cyokmkcd
     */
    public String getCyokmkcd() {
        return cyokmkcd;
    }

    /**
     * @param cyokmkcd
     *            the cyokmkcd to set
     */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * @return the cyouwkcd
     */
    public String getCyouwkcd() {
        return cyouwkcd;
    }

    /**
     * @param cyouwkcd
     *            the cyouwkcd to set
     */
    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    /**
     * @return the cuwnamR
     */
    public String getCuwnamR() {
        return cuwnamR;
    }

    /**
     * @param cuwnamR
     *            the cuwnamR to set
     */
    public void setCuwnamR(String cuwnamR) {
        this.cuwnamR = cuwnamR;
    }

    /**
     * @return the cysykicd
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * @param cysykicd
     *            the cysykicd to set
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * @return the syucount
     */
    public Integer getSyucount() {
        // Integer, so null when never set. Code that adds counts must check for null before
        // unboxing.
        return syucount;
    }

    /**
     * @param syucount
     *            the syucount to set
     */
    public void setSyucount(Integer syucount) {
        this.syucount = syucount;
    }

    /**
     * @return the syunoyen
     */
    public BigDecimal getSyunoyen() {
        // Compare amounts with compareTo, because BigDecimal.equals also compares scale, so 1.0
        // and 1.00 are not equal.
        return syunoyen;
    }

    /**
     * @param syunoyen
     *            the syunoyen to set
     */
    public void setSyunoyen(BigDecimal syunoyen) {
        // BigDecimal is immutable, so the stored amount cannot change through the caller's
        // reference.
        this.syunoyen = syunoyen;
    }
}
