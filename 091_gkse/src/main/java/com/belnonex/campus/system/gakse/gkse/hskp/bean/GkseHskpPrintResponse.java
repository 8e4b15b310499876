package com.belnonex.campus.system.gakse.gkse.hskp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 卒業生一覧（学籍簿発行）【印刷】機能のレスポンスクラス.
 * 
 */
public class GkseHskpPrintResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 2233036333178887314L;

    /** 学生ID. */
    private Integer gakseId;

    /** 学籍番号. */
    private String gaksekno;

    /** 学生種別コード. */
    private String gaksyucd;

    /** 氏名(漢字). */
    private String syomeiC;

    /** 氏名(カナ). */
    private String syomeiK;

    /** 氏名(ローマ字). */
    private String syomeiE;

    /** 修了満期年月日. */
    private Date syumkmdy;

    /** 入学年月日. */
    private Date nyugkDy;

    /** 前所属学校. */
    private String zensyozk;

    /** 前学籍番号. */
    private String zengakno;

    /** 設置学部コード. */
    private String settiCd;

    /** 所属コード1. */
    private String syozkcd1;

    /** 所属コード2. */
    private String syozkcd2;

    /** 所属コード3. */
    private String syozkcd3;

    /** 所属コード4. */
    private String syozkcd4;

    /** 所属コード5. */
    private String syozkcd5;

    /** 大学名(和文). */
    private String dainamC;

    /** 大学名(英文). */
    private String dainamE;

    /********************************************
     * getter/setter
     ********************************************/
    /**
     * @return gakseId
     */
    public Integer getGakseId() {
        // gakseId is an Integer rather than an int, so an unset ID reads as null instead of 0.
        return gakseId;
    }

    /**
     * @param gakseId セットする gakseId
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * @param gaksekno セットする gaksekno
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return gaksyucd
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * @param gaksyucd セットする gaksyucd
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    /**
     * @return syomeiC
     */
    public String getSyomeiC() {
        return syomeiC;
    }

    /**
     * @param syomeiC セットする syomeiC
     */
    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    /**
     * @return syomeiK
     */
    public String getSyomeiK() {
        return syomeiK;
    }

    /**
     * @param syomeiK セットする syomeiK
     */
    public void setSyomeiK(String syomeiK) {
        this.syomeiK = syomeiK;
    }

    /**
     * @return syomeiE
     */
    public String getSyomeiE() {
        return syomeiE;
    }

    /**
     * @param syomeiE セットする syomeiE
     */
    public void setSyomeiE(String syomeiE) {
        this.syomeiE = syomeiE;
    }

    /**
     * @return syumkmdy
     */
    public Date getSyumkmdy() {
        // The stored Date itself is returned, not a copy, so changes made through the result reach
        // this bean.
        return syumkmdy;
    }

    /**
     * @param syumkmdy セットする syumkmdy
     */
    public void setSyumkmdy(Date syumkmdy) {
        // The argument is kept by reference, so a caller that later changes its Date also changes
        // this bean.
        this.syumkmdy = syumkmdy;
    }

    /**
     * @return nyugkDy
     */
    public Date getNyugkDy() {
        // nyugkDy shares its Date by reference in the same way as syumkmdy.
        return nyugkDy;
    }

    /**
     * @param nyugkDy セットする nyugkDy
     */
    public void setNyugkDy(Date nyugkDy) {
        this.nyugkDy = nyugkDy;
    }

    /**
     * @return zensyozk
     */
    public String getZensyozk() {
        return zensyozk;
    }

    /**
     * @param zensyozk セットする zensyozk
     */
    public void setZensyozk(String zensyozk) {
        this.zensyozk = zensyozk;
    }

    /**
     * @return zengakno
     */
    public String getZengakno() {
        return zengakno;
    }

    /**
     * @param zengakno セットする zengakno
     */
    public void setZengakno(String zengakno) {
        this.zengakno = zengakno;
    }

    /**
     * @return settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd セットする settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        // The five affiliation codes are independent fields, and nothing here requires syozkcd2 to
        // syozkcd5 to be set when syozkcd1 is, or the reverse.
        return syozkcd1;
    }

    /**
     * @param syozkcd1 セットする syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 セットする syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 セットする syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 セットする syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 セットする syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return dainamC
     */
    public String getDainamC() {
        return dainamC;
    }

    /**
     * @param dainamC セットする dainamC
     */
    public void setDainamC(String dainamC) {
        this.dainamC = dainamC;
    }

    /**
     * @return dainamE
     */
    public String getDainamE() {
        return dainamE;
    }

    /**
     * @param dainamE セットする dainamE
     */
    public void setDainamE(String dainamE) {
        this.dainamE = dainamE;
    }

}
