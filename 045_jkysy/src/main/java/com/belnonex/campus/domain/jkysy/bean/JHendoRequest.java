package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 変動データ 検索条件リクエスト
 *
 */
public class JHendoRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 1351652325983461799L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 契約番号 */
    private Integer keyakNo;

    /** 処理年 */
    private String syorinen;

    /** 処理日 */
    private Date syoritdy;

    /** 支給区分 */
    private String shikyukn;

    /** 計算項目コード */
    private String kesnkmcd;

    /** 計算項目コードの配列 */
    private String[] kesnkmcds = new String[0];

    /**
     * 教職員IDを取得します。
     *
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     *
     * @param kyosyoid
     *            教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 契約番号を取得します。
     *
     * @return 契約番号
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 契約番号を設定します。
     *
     * @param keyakNo
     *            契約番号
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 処理年を取得します。
     *
     * @return 処理年
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * 処理年を設定します。
     *
     * @param syorinen
     *            処理年
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 処理日を取得します。
     *
     * @return 処理日
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * 処理日を設定します。
     *
     * @param syoritdy
     *            処理日
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * 支給区分を取得します。
     *
     * @return 支給区分
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 支給区分を設定します。
     *
     * @param shikyukn
     *            支給区分
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 計算項目コードを取得します。
     *
     * @return 計算項目コード
     */
    public String getKesnkmcd() {
        return kesnkmcd;
    }

    /**
     * 計算項目コードを設定します。
     *
     * @param kesnkmcd
     *            計算項目コード
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    /**
     * 計算項目コードの配列を取得します。
     *
     * @return 計算項目コードの配列
     */
    public String[] getKesnkmcds() {
        return kesnkmcds;
    }

    /**
     * 計算項目コードの配列を設定します。
     *
     * @param kesnkmcds
     *            計算項目コードの配列
     */
    public void setKesnkmcds(String[] kesnkmcds) {
        this.kesnkmcds = kesnkmcds;
    }
}
