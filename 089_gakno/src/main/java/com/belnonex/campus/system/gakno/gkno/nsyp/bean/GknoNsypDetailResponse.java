/*
 * Carries one result row of a detail lookup: item and weight codes, a kanji weight name, a billing
 * class and an output-order value, each held as set with no checks.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GknoNsypDetailResponse implements Serializable {

    /**
     * シリアライザID。<br>
     */
    private static final long serialVersionUID = 3485384139516228071L;

    /** 徴収項目コード */
    private String cyokmkcd;

    /** 徴収ウェイトコード */
    private String cyouwkcd;

    /** 徴収ウェイト名漢字 */
    private String cuwnamC;

    /** 請求区分 */
    private String cysykicd;

    /** 出力順 */
    private BigDecimal outputyn;


    /** 徴収項目コード */
    public String getCyokmkcd() {
        return cyokmkcd;
    }

    /** 徴収項目コード */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /** 徴収ウェイトコード */
    public String getCyouwkcd() {
        return cyouwkcd;
    }

    /** 徴収ウェイトコード */
    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    /** 徴収ウェイト名漢字 */
    public String getCuwnamC() {
        return cuwnamC;
    }

    /** 徴収ウェイト名漢字 */
    public void setCuwnamC(String cuwnamC) {
        this.cuwnamC = cuwnamC;
    }

    /** 請求区分 */
    public String getCysykicd() {
        return cysykicd;
    }

    /** 請求区分 */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /** 出力順 */
    public BigDecimal getOutputyn() {
        // The order value is a BigDecimal, so ordering should use compareTo, because equals also
        // compares scale and treats 1.0 and 1.00 as unequal.
        return outputyn;
    }

    /** 出力順 */
    public void setOutputyn(BigDecimal outputyn) {
        // Stored by reference; null is accepted here and would make compareTo throw if the value
        // is sorted.
        this.outputyn = outputyn;
    }

}
