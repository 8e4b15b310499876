package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 給与計算の合計値を保持するレスポンスです。
 *
 */
public class KyuyoKeisanJKmsaiSumResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -4369395092607196704L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 処理対象年 */
    private String syorinen;

    /** 処理対象年度 */
    private Date syoritdy;

    /** 契約番号 */
    private Integer keyakNo;

    /** 合計値 */
    private BigDecimal value;

    /**
     * コンストラクタ
     *
     * @param kyosyoid 教職員ID
     * @param syorinen 処理対象年
     * @param syoritdy 処理対象年度
     * @param keyakNo 契約番号
     * @param value 合計値
     */
    public KyuyoKeisanJKmsaiSumResponse(Integer kyosyoid, String syorinen,
            Date syoritdy, Integer keyakNo, BigDecimal value) {
        // Stores each argument as given, with no null check or copy. The Date stays shared with
        // the caller.
        this.kyosyoid = kyosyoid;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.keyakNo = keyakNo;
        this.value = value;
    }

    /**
     * コンストラクタ
     *
     */
    public KyuyoKeisanJKmsaiSumResponse() {

    }

    /**
     * 教職員IDを取得します。
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     * @param kyosyoid 設定する kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 処理対象年を取得します。
     * @return syorinen
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * 処理対象年を設定します。
     * @param syorinen 設定する syorinen
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 処理対象年度を取得します。
     * @return syoritdy
     */
    public Date getSyoritdy() {
        // Returns the stored Date itself, so changing it changes this response.
        return syoritdy;
    }

    /**
     * 処理対象年度を設定します。
     * @param syoritdy 設定する syoritdy
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * 契約番号を取得します。
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 契約番号を設定します。
     * @param keyakNo 設定する keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }


    /**
     * 合計値を取得します。
     * @return value
     */
    public BigDecimal getValue() {
        // value is null after the no-argument constructor or an explicit null, so callers adding
        // totals must check it first.
        return value;
    }

    /**
     * 合計値を設定します。
     * @param value 設定する value
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

}
