package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 予算情報テーブルから前回予算円を取得するリクエストBEANクラス
 *
 */
public class FindZenYosanyenRequest implements Serializable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 7430728511499581812L;

    /** 開所コード */
    private String kaisyocd;
    /** 開計年 */
    private Integer kaikenen;
    /** 前回予算 */
    private Integer zenkaiYosan;
    /** 前年予算 */
    private Integer zennenYosan;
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
        // Integer and null when unset, so unboxing it to int throws NullPointerException.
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
     * .民部IDを返します。
     *
     * @return mobunId
     */
    public Long getMobunId() {
        // Compare with equals rather than ==, since Long caching covers only -128 to 127.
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

    /**
     * .前回予算を返します。
     *
     * @return zenkaiYosan
     */
    public Integer getZenkaiYosan() {
        // zenkaiYosan and zennenYosan are separate fields, and neither is derived from kaikenen
        // here. Both stay null until set.
        return zenkaiYosan;
    }

    /**
     * .前回予算を設定します。
     *
     * @param zenkaiYosan
     */
    public void setZenkaiYosan(Integer zenkaiYosan) {
        this.zenkaiYosan = zenkaiYosan;
    }

    /**
     * .前年予算を返します。
     *
     * @return zennenYosan
     */
    public Integer getZennenYosan() {
        return zennenYosan;
    }

    /**
     * .前年予算を設定します。
     *
     * @param zennenYosan
     */
    public void setZennenYosan(Integer zennenYosan) {
        this.zennenYosan = zennenYosan;
    }

}
