package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;

/**
 * 施設時限の検索結果のBeanクラスです。
 */
public class FindKcmnjtResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 施設時限コード */
    private String jigencd;

    /** 開始時刻 */
    private String stime;

    /** 終了時刻 */
    private String etime;

    /**
     * 施設時限コードを取得します。
     *
     * @return 施設時限コード
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * 施設時限コードを設定します。
     *
     * @param jigencd 施設時限コード
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * 開始時刻を取得します。
     *
     * @return 開始時刻
     */
    public String getStime() {
        return stime;
    }

    /**
     * 開始時刻を設定します。
     *
     * @param stime 開始時刻
     */
    public void setStime(String stime) {
        this.stime = stime;
    }

    /**
     * 終了時刻を取得します。
     *
     * @return 終了時刻
     */
    public String getEtime() {
        return etime;
    }

    /**
     * 終了時刻を設定します。
     *
     * @param etime 終了時刻
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }
}
