package com.belnonex.campus.system.kyuyo.gtji.kskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 源泉集計表画面DTO
 */
@SuppressWarnings("PMD.FieldNamingConventions")
public class GtjiKskpSummaryResponse implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -7613085214077884274L;

    /**
     * 身分コード
     */
    private String mibunCd;

    /**
     * 控除項目別金額
     */
    private BigDecimal[] ksnkmkValues;

    /**
     * 集計人員
     */
    private int mibunbetuCount;

    /**
     * The six code fields are set by neither constructor, so they stay null until their setters
     * run.
     */
    private String ksettiCd;

    private String ksyozkcd1;

    private String ksyozkcd2;

    private String ksyozkcd3;

    private String ksyozkcd4;

    private String ksyozkcd5;



    /**
     * コンストラクタ
     *
     */
    public GtjiKskpSummaryResponse(String mibunCd, BigDecimal[] ksnkmkValues, int mibunbetuCount) {
        // The array is kept by reference, not copied, and its length is not checked, unlike the
        // fixed 12 slots the CSV DTO allocates.
        this.mibunCd = mibunCd;
        this.ksnkmkValues = ksnkmkValues;
        this.mibunbetuCount = mibunbetuCount;
    }

    /**
     * コンストラクタ
     *
     */
    public GtjiKskpSummaryResponse() {
    }

    /**
     * @return the mibunCd
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * @param mibunCd the mibunCd to set
     */
    public void setMibunCd(String mibunCd) {
        // Any String, including null, is stored, and nothing here validates the code.
        this.mibunCd = mibunCd;
    }

    /**
     * @return the ksnkmkValues
     */
    public BigDecimal[] getKsnkmkValues() {
        // Returns the internal array itself, which is null when built with the no-arg constructor.
        return ksnkmkValues;
    }

    /**
     * @param ksnkmkValues the ksnkmkValues to set
     */
    public void setKsnkmkValues(BigDecimal[] ksnkmkValues) {
        // Replaces the reference without copying, so later writes by the caller show in this
        // object.
        this.ksnkmkValues = ksnkmkValues;
    }

    /**
     * @return the mibunbetuCount
     */
    public int getMibunbetuCount() {
        // Defaults to 0 with the no-arg constructor, since an int cannot be null.
        return mibunbetuCount;
    }

    /**
     * @param mibunbetuCount the mibunbetuCount to set
     */
    public void setMibunbetuCount(int mibunbetuCount) {
        this.mibunbetuCount = mibunbetuCount;
    }

    /**
     * @return the ksettiCd
     */
    public String getKsettiCd() {
        return ksettiCd;
    }

    /**
     * @param ksettiCd the ksettiCd to set
     */
    public void setKsettiCd(String ksettiCd) {
        this.ksettiCd = ksettiCd;
    }

    /**
     * @return the ksyozkcd1
     */
    public String getKsyozkcd1() {
        return ksyozkcd1;
    }

    /**
     * @param ksyozkcd1 the ksyozkcd1 to set
     */
    public void setKsyozkcd1(String ksyozkcd1) {
        this.ksyozkcd1 = ksyozkcd1;
    }

    /**
     * @return the ksyozkcd2
     */
    public String getKsyozkcd2() {
        return ksyozkcd2;
    }

    /**
     * @param ksyozkcd2 the ksyozkcd2 to set
     */
    public void setKsyozkcd2(String ksyozkcd2) {
        this.ksyozkcd2 = ksyozkcd2;
    }

    /**
     * @return the ksyozkcd3
     */
    public String getKsyozkcd3() {
        return ksyozkcd3;
    }

    /**
     * @param ksyozkcd3 the ksyozkcd3 to set
     */
    public void setKsyozkcd3(String ksyozkcd3) {
        this.ksyozkcd3 = ksyozkcd3;
    }

    /**
     * @return the ksyozkcd4
     */
    public String getKsyozkcd4() {
        return ksyozkcd4;
    }

    /**
     * @param ksyozkcd4 the ksyozkcd4 to set
     */
    public void setKsyozkcd4(String ksyozkcd4) {
        this.ksyozkcd4 = ksyozkcd4;
    }

    /**
     * @return the ksyozkcd5
     */
    public String getKsyozkcd5() {
        return ksyozkcd5;
    }

    /**
     * @param ksyozkcd5 the ksyozkcd5 to set
     */
    public void setKsyozkcd5(String ksyozkcd5) {
        this.ksyozkcd5 = ksyozkcd5;
    }
}
