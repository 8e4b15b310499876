package com.belnonex.campus.system.kenko.kenk.kkhb.bean;

import java.io.Serializable;

/**
 * 所属別件数用クラス
 */
public class KenkKkhbGakseCountResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2338400136230857661L;

    /** 学生数 */
    private Long gakseCount;

    /** 設置コード */
    private String settiCd;

    /** 所属区分コード1 */
    private String syozkcd1;

    /** 所属区分コード2 */
    private String syozkcd2;

    /** 所属区分コード3 */
    private String syozkcd3;

    /** 所属区分コード4 */
    private String syozkcd4;

    /** 所属区分コード5 */
    private String syozkcd5;

    /** 所属名 */
    private String szknamR;



    /**
     * 学生数の取得
     *
     * @return 学生数
     */
    public Long getGakseCount() {
        // Held as a Long wrapper and may be null. The count dialog then shows an empty cell
        // instead of a number.
        return gakseCount;
    }

    /**
     * 学生数の設定
     *
     * @param gakseCount 学生数
     */
    public void setGakseCount(Long gakseCount) {
        // Stored as given; null or negative values are not rejected here.
        this.gakseCount = gakseCount;
    }

    /**
     * 設置コードの取得
     *
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードの設定
     *
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        // settiCd and the syozkcd fields are carried with each row, but the count dialog displays
        // only szknamR and gakseCount.
        this.settiCd = settiCd;
    }

    /**
     * 所属区分コード1の取得
     *
     * @return 所属区分コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属区分コード1の設定
     *
     * @param syozkcd1 所属区分コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属区分コード2の取得
     *
     * @return 所属区分コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属区分コード2の設定
     *
     * @param syozkcd2 所属区分コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属区分コード3の取得
     *
     * @return 所属区分コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属区分コード3の設定
     *
     * @param syozkcd3 所属区分コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属区分コード4の取得
     *
     * @return 所属区分コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属区分コード4の設定
     *
     * @param syozkcd4 所属区分コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属区分コード5の取得
     *
     * @return 所属区分コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属区分コード5の設定
     *
     * @param syozkcd5 所属区分コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 所属名の取得
     *
     * @return 所属名
     */
    public String getSzknamR() {
        // This is the text the count dialog shows in its first column, bound by the property name
        // szknamR.
        return szknamR;
    }

    /**
     * 所属名の設定
     *
     * @param szknamR 所属名
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }
}
