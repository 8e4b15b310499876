package com.belnonex.campus.system.kyomu.sikk.syop.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 資格証明書で単位情報を保持するクラス。
 *
 */
public class SikkSyopPrintTaniResponse implements Serializable {

    /**
     * The serialization version is fixed. Changing it stops instances written under the old value
     * from being read back.
     */
    private static final long serialVersionUID = -5584537260098533705L;

    // 校務用成績の修得単位数
    private BigDecimal routani;

    // 成績システムの修得単位数
    private BigDecimal rsutani;

    // 全般基礎Y群小計
    private BigDecimal syutanY;

    // 全般基礎N群小計
    private BigDecimal syutanN;

    // 外国語系基礎Y群小計
    private BigDecimal soutanY;

    // 外国語系基礎N群小計
    private BigDecimal soutanN;

    // 明細番号
    private Integer mesaiNo;

    /**
     * 成績システムの修得単位数を取得する。
     * @return 成績システムの修得単位数
     */
    public BigDecimal getRsutani() {
        // All credit fields are BigDecimal and start as null. Compare them with compareTo, not
        // equals, because equals also compares scale: 2.0 and 2.00 are not equal.
        return rsutani;
    }

    /**
     * 成績システムの修得単位数を設定する。
     * @param rsutani 成績システムの修得単位数
     */
    public void setRsutani(BigDecimal rsutani) {
        this.rsutani = rsutani;
    }

    /**
     * 外国語系基礎N群小計を取得する。
     * @return 外国語系基礎N群小計
     */
    public BigDecimal getSoutanN() {
        return soutanN;
    }

    /**
     * 外国語系基礎N群小計を設定する。
     * @param soutanN 外国語系基礎N群小計
     */
    public void setSoutanN(BigDecimal soutanN) {
        this.soutanN = soutanN;
    }

    /**
     * 外国語系基礎Y群小計を取得する。
     * @return 外国語系基礎Y群小計
     */
    public BigDecimal getSoutanY() {
        return soutanY;
    }

    /**
     * 外国語系基礎Y群小計を設定する。
     * @param soutanY 外国語系基礎Y群小計
     */
    public void setSoutanY(BigDecimal soutanY) {
        this.soutanY = soutanY;
    }

    /**
     * 全般基礎N群小計を取得する。
     * @return 全般基礎N群小計
     */
    public BigDecimal getSyutanN() {
        return syutanN;
    }

    /**
     * 全般基礎N群小計を設定する。
     * @param syutanN 全般基礎N群小計
     */
    public void setSyutanN(BigDecimal syutanN) {
        this.syutanN = syutanN;
    }

    /**
     * 校務用成績の修得単位数を取得する。
     * @return 校務用成績の修得単位数
     */
    public BigDecimal getRoutani() {
        return routani;
    }

    /**
     * 校務用成績の修得単位数を設定する。
     * @param routani 校務用成績の修得単位数
     */
    public void setRoutani(BigDecimal routani) {
        this.routani = routani;
    }

    /**
     * 全般基礎Y群小計を取得する。
     * @return 全般基礎Y群小計
     */
    public BigDecimal getSyutanY() {
        return syutanY;
    }

    /**
     * 全般基礎Y群小計を設定する。
     * @param syutanY 全般基礎Y群小計
     */
    public void setSyutanY(BigDecimal syutanY) {
        this.syutanY = syutanY;
    }

    /**
     * 明細番号を取得する。
     * @return 明細番号
     */
    public Integer getMesaiNo() {
        // This is an Integer, so it stays null until set. Unboxing a null value into an int throws
        // NullPointerException.
        return mesaiNo;
    }

    /**
     * 明細番号を設定する。
     * 
     * @param mesaiNo
     *            明細番号
     */
    public void setMesaiNo(Integer mesaiNo) {
        this.mesaiNo = mesaiNo;
    }
}
