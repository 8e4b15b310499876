package com.belnonex.campus.system.nyusi.bssn.sghb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 抽出レスポンス情報
 */
public class BssnSghbResponse implements Serializable {

    /**
     * Fixed serial version. Keep it as is while serialized rows of this shape must still be
     * readable.
     */
    private static final long serialVersionUID = 2288787462518443946L;

    /** 合格コード */
    private String  enthancd;

    /** 氏名（カナ） */
    private String  shimeiK;

    /** 受験番号 */
    private String  jyukenno;

    /** 入学後学部コード */
    private String  nyugabcd;

    /** 入学後学科コード */
    private String  nyugakcd;

    /** 選考方法略称 */
    private String  sednamR;

    /** 更新用合格コード */
    private String  toEnthancd;

    /** 入試日程コード */
    private String  nyusedcd;

    /** 受付日時 */
    private Date    uketukdy;

    /** 更新回数 */
    private Integer updateno;

    /** 個人ID */
    private Integer kojinId;

    /** アセンブルID */
    private Integer asignId;

    /**
     * アセンブルIDを取得します。
     *
     * @return asignId アセンブルID
     */
    public Integer getAsignId() {
        return asignId;
    }

    /**
     * アセンブルIDを設定します。
     *
     * @param asignId アセンブルID
     */
    public void setAsignId(Integer asignId) {
        this.asignId = asignId;
    }

    /**
     * 合格コードを取得します。
     *
     * @return enthancd 合格コード
     */
    public String getEnthancd() {
        // Current code of the row, as opposed to toEnthancd, the code it is to be changed to.
        return enthancd;
    }

    /**
     * 合格コードを設定します。
     *
     * @param enthancd 合格コード
     */
    public void setEnthancd(String enthancd) {
        this.enthancd = enthancd;
    }

    /**
     * 氏名（カナ）を取得します。
     *
     * @return shimeiK 氏名（カナ）
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名（カナ）を設定します。
     *
     * @param shimeiK 氏名（カナ）
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 受験番号を取得します。
     *
     * @return jyukenno 受験番号
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * 受験番号を設定します。
     *
     * @param jyukenno 受験番号
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * 入学後学部コードを取得します。
     *
     * @return nyugabcd 入学後学部コード
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * 入学後学部コードを設定します。
     *
     * @param nyugabcd 入学後学部コード
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * 入学後学科コードを取得します。
     *
     * @return nyugakcd 入学後学科コード
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * 入学後学科コードを設定します。
     *
     * @param nyugakcd 入学後学科コード
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * 選考方法略称を取得します。
     *
     * @return sednamR 選考方法略称
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * 選考方法略称を設定します。
     *
     * @param sednamR 選考方法略称
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    /**
     * 更新用合格コードを取得します。
     *
     * @return toEnthancd 更新用合格コード
     */
    public String getToEnthancd() {
        // Target code for the update. BssnSghbCountDialog groups and counts rows by this value,
        // not by enthancd.
        return toEnthancd;
    }

    /**
     * 更新用合格コードを設定します。
     *
     * @param toEnthancd 更新用合格コード
     */
    public void setToEnthancd(String toEnthancd) {
        this.toEnthancd = toEnthancd;
    }

    /**
     * 受付日時を取得します。
     *
     * @return uketukdy 受付日時
     */
    public Date getUketukdy() {
        // Returns the stored Date itself, not a copy, so changing the returned object changes this
        // row.
        return uketukdy;
    }

    /**
     * 受付日時を設定します。
     *
     * @param uketukdy 受付日時
     */
    public void setUketukdy(Date uketukdy) {
        this.uketukdy = uketukdy;
    }

    /**
     * 更新回数を取得します。
     *
     * @return updateno 更新回数
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新回数を設定します。
     *
     * @param updateno 更新回数
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 個人IDを取得します。
     *
     * @return kojinId 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     *
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 入試日程コードを取得します。
     *
     * @return nyusedcd 入試日程コード
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * 入試日程コードを設定します。
     *
     * @param nyusedcd 入試日程コード
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * Returns only the kana name, which may be null. Anything that shows this object as text shows
     * just that name.
     */
    @Override
    public String toString() {
        return shimeiK;
    }
}
