/*
 * Holds one amount for a pay item: a calculation item code, a data code and a BigDecimal value. It
 * is created empty and filled by setters, or filled at once by the three-argument constructor.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 給与集計器 給与項目データビーン
 *
 */
public class ZuijKyupJKmsaiResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4903177706174935207L;

    /**
     * 計算項目コード
     */
    private String ksnkmkcd;
    /**
     * データコード(CdKanより)
     */
    private String cdkan04;

    /**
     * 値
     */
    private BigDecimal value;

    /**
     * コンストラクタ
     */
    public ZuijKyupJKmsaiResponse() {
        super();
    };

    /**
     * コンストラクタ
     */
    public ZuijKyupJKmsaiResponse(String ksnkmkcd, String cdkan04, BigDecimal value) {
        // Stores the arguments as given with no checks, so null codes or a null value are kept.
        super();
        this.ksnkmkcd = ksnkmkcd;
        this.cdkan04 = cdkan04;
        this.value = value;
    };

    /**
     * データコード(CdKanより)
     */
    public String getCdkan04() {
        return cdkan04;
    }

    /**
     * データコード(CdKanより)
     */
    public void setCdkan04(String cdkan04) {
        this.cdkan04 = cdkan04;
    }

    /**
     * 計算項目コード
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 計算項目コード
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * value
     */
    public BigDecimal getValue() {
        // The value is a BigDecimal, so amounts keep their exact decimal scale instead of being
        // rounded as a double would be.
        return value;
    }

    /**
     * value
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

}
