package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 予算用項目テーブル.予算用項目名を取得リクエストBEANクラス
 *
 */
public class FindYsnkomokListRequest implements Serializable {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 1238013984799542357L;

    /** 開所コード */
    private String kaisyocd;
    /** 開計年 */
    private Integer kaikenen;
    /** 予算番号 */
    private Integer yosanNo;
    /** 民部ID */
    private Long mobunId;

    /**
     * .開所コードを返します。
     *
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * .開所コードを設定します。
     *
     * @param kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * .開計年を返します。
     *
     * @return kaikenen
     */
    public Integer getKaikenen() {
        // kaikenen and yosanNo are Integer and start null, and unboxing an unset one to int throws
        // NullPointerException.
        return kaikenen;
    }

    /**
     * .開計年を設定します。
     *
     * @param kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * .予算番号を返します。
     *
     * @return yosanNo
     */
    public Integer getYosanNo() {
        return yosanNo;
    }

    /**
     * .予算番号を設定します。
     *
     * @param yosanNo
     */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    /**
     * .民部IDを返します。
     *
     * @return mobunId
     */
    public Long getMobunId() {
        // Use equals to compare mobunId, because == on Long only holds reliably within the cached
        // range -128 to 127.
        return mobunId;
    }

    /**
     * .民部IDを設定します。
     *
     * @param mobunId
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

}
