package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 給与計算用のリクエストです。
 *
 */
public class KyuyoKeisanJKmsaiRequest implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 4126066979235987556L;

    /** 処理対象年 */
    private String syorinen;

    /** 処理対象年度 */
    private Date syoritdy;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 契約番号 */
    private Integer keyakNo;

    /** 兼務番号 */
    private Integer kenmuNo;

    /** 支給区分 */
    private String shikyukn;

    /** 複数支給区分 */
    private String[] shikyukns;

    /** 課税フラグ */
    private boolean kazeiFlg = false;

    /** 時間外フラグ */
    private boolean jikangaiFlg = false;

    /**
     * 処理対象年を取得します。
     * @return syorinen
     */
    public String getSyorinen() {
        // The year is held as a String while syoritdy is a Date. The two are set separately, and
        // no check keeps them in step.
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
     * 兼務番号を取得します。
     * @return kenmuNo
     */
    public Integer getKenmuNo() {
        return kenmuNo;
    }

    /**
     * 兼務番号を設定します。
     * @param kenmuNo 設定する kenmuNo
     */
    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }

    /**
     * 支給区分を取得します。
     * @return shikyukn
     */
    public String getShikyukn() {
        // The single shikyukn and the shikyukns array are independent, so either, both or neither
        // may be set.
        return shikyukn;
    }

    /**
     * 支給区分を設定します。
     * @param shikyukn 設定する shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 複数支給区分を取得します。
     * @return shikyukns
     */
    public String[] getShikyukns() {
        // Returns the stored array itself, not a copy, so edits by the caller change this request.
        return shikyukns;
    }

    /**
     * 複数支給区分を設定します。
     * @param shikyukns 設定する shikyukns
     */
    public void setShikyukns(String[] shikyukns) {
        // Keeps the caller's array reference, so later edits to that array show through here.
        this.shikyukns = shikyukns;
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
     * 課税フラグを取得します。
     * @return kazeiFlg
     */
    public boolean isKazeiFlg() {
        // Both flags default to false when no setter is called.
        return kazeiFlg;
    }

    /**
     * 課税フラグを設定します。
     * @param kazeiFlg 設定する kazeiFlg
     */
    public void setKazeiFlg(boolean kazeiFlg) {
        this.kazeiFlg = kazeiFlg;
    }

    /**
     * 時間外フラグを取得します。
     * @return jikangaiFlg
     */
    public boolean isJikangaiFlg() {
        return jikangaiFlg;
    }

    /**
     * 時間外フラグを設定します。
     * @param jikangaiFlg 設定する jikangaiFlg
     */
    public void setJikangaiFlg(boolean jikangaiFlg) {
        this.jikangaiFlg = jikangaiFlg;
    }
}
