/*
 * Holds one row of the per-certificate-code result: issue year, certificate code, a setting code
 * and five assignment codes. The DAO interface returns lists of these rows. The property names
 * settiCd and syozkcd1 to syozkcd5 are the same strings that SymiSyopPanel registers as page-break
 * keys, so a renamed getter or setter would no longer match those keys.
 */
package com.belnonex.campus.system.symei.symi.syop.bean;

import java.io.Serializable;

/**
 * 証明書発行枚数統計資料の証明書コード別取得結果Bean。
 * 
 */
public class SymiSyopSyomeicdResponse implements Serializable  {

    /**
     * A fixed serial id keeps serialized rows readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -8040244224637645925L;
    /** 発行年 */
    private Integer hakkonen;

    /** 証明書コード */
    private String syomeicd;

    /** 設置コード */
    private String settiCd;

    /** 配属課程コード1 */
    private String syozkcd1;

    /** 配属課程コード2 */
    private String syozkcd2;

    /** 配属課程コード3 */
    private String syozkcd3;

    /** 配属課程コード4 */
    private String syozkcd4;

    /** 配属課程コード5 */
    private String syozkcd5;

    /**
     * @return 発行年。
     */
    public Integer getHakkonen() {
        // hakkonen is a boxed Integer, so a row whose year was never set returns null, not zero.
        return hakkonen;
    }

    /**
     * @param pHakkonen
     *            発行年。
     */
    public void setHakkonen(Integer pHakkonen) {
        hakkonen = pHakkonen;
    }

    /**
     * @return 証明書コード。
     */
    public String getSyomeicd() {
        return syomeicd;
    }

    /**
     * @param pSyomeicd
     *            証明書コード。
     */
    public void setSyomeicd(String pSyomeicd) {
        syomeicd = pSyomeicd;
    }

    /**
     * @return 設置コード。
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param pSettiCd
     *            設置コード。
     */
    public void setSettiCd(String pSettiCd) {
        settiCd = pSettiCd;
    }

    /**
     * @return 配属課程コード1。
     */
    public String getSyozkcd1() {
        // The break options in SymiSyopPanel nest these codes in order: settiCd first, then
        // syozkcd1, and so on up to syozkcd5. Each option adds the next code to the one before it.
        return syozkcd1;
    }

    /**
     * @param pSyozkcd1
     *            配属課程コード1。
     */
    public void setSyozkcd1(String pSyozkcd1) {
        syozkcd1 = pSyozkcd1;
    }
    
    /**
     * @return 配属課程コード2。
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param pSyozkcd2
     *            配属課程コード2。
     */
    public void setSyozkcd2(String pSyozkcd2) {
        syozkcd2 = pSyozkcd2;
    }
  
    /**
     * @return 配属課程コード3。
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param pSyozkcd3
     *            配属課程コード3。
     */
    public void setSyozkcd3(String pSyozkcd3) {
        syozkcd3 = pSyozkcd3;
    }
    
    /**
     * @return 配属課程コード4。
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param pSyozkcd4
     *            配属課程コード4。
     */
    public void setSyozkcd4(String pSyozkcd4) {
        syozkcd4 = pSyozkcd4;
    }
    
    /**
     * @return 配属課程コード5。
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param pSyozkcd5
     *            配属課程コード5。
     */
    public void setSyozkcd5(String pSyozkcd5) {
        syozkcd5 = pSyozkcd5;
    }

}
