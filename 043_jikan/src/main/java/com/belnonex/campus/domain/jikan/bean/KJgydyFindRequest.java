package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;

/**
 * 授業日の検索条件のBeanクラスです。
 */
public class KJgydyFindRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 授業日スケジュールコード */
    private String jgydyscd;

    /** 履修年度 */
    private Integer risyunen;

    /**
     * 授業日スケジュールコードを取得します。
     *
     * @return 授業日スケジュールコード
     */
    public String getJgydyscd() {
        return jgydyscd;
    }

    /**
     * 授業日スケジュールコードを設定します。
     *
     * @param jgydyscd 授業日スケジュールコード
     */
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }

    /**
     * 履修年度を取得します。
     *
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     *
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }
}
