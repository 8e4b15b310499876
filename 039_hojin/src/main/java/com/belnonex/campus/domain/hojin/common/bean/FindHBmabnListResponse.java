package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 部門情報取得のクエリーから返却されるクラス。
 *
 */
public class FindHBmabnListResponse implements Serializable{

    /** serialVersionUID */
    private static final long serialVersionUID = -2249254453070071525L;

    /** zaikjycd */
    private String        zaikjycd;

    /** sakbmncd */
    private String        sakbmncd;

    /** zmkjynum */
    private BigDecimal    zmkjynum;

    /** zmkjynumの合計 */
    private BigDecimal    zmkjynumSum;

    /**
     * @return zaikjycd
     */
    public String getZaikjycd() {
        return zaikjycd;
    }

    /**
     * @param zaikjycd セットする zaikjycd
     */
    public void setZaikjycd(String zaikjycd) {
        this.zaikjycd = zaikjycd;
    }

    /**
     * @return sakbmncd
     */
    public String getSakbmncd() {
        return sakbmncd;
    }

    /**
     * @param sakbmncd セットする sakbmncd
     */
    public void setSakbmncd(String sakbmncd) {
        this.sakbmncd = sakbmncd;
    }

    /**
     * @return zmkjynum
     */
    public BigDecimal getZmkjynum() {
        // Compare BigDecimal values with compareTo, not equals, because equals also compares
        // scale: 1.0 and 1.00 are not equal but compare as 0.
        return zmkjynum;
    }

    /**
     * @param zmkjynum セットする zmkjynum
     */
    public void setZmkjynum(BigDecimal zmkjynum) {
        this.zmkjynum = zmkjynum;
    }

    /**
     * @return zmkjynumSum
     */
    public BigDecimal getZmkjynumSum() {
        // Nothing here derives zmkjynumSum from zmkjynum. It holds whatever was set and is null
        // until then.
        return zmkjynumSum;
    }

    /**
     * @param zmkjynumSum セットする zmkjynumSum
     */
    public void setZmkjynumSum(BigDecimal zmkjynumSum) {
        this.zmkjynumSum = zmkjynumSum;
    }

}
