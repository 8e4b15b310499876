package com.belnonex.campus.system.jikan.sist.jyjp.bean;

import java.io.Serializable;

/**
 * 曜日・時限単位の印刷条件を保持するBean.
 */
public class SistJyjpPrintJigenRequest implements Serializable{

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -4870611027941344016L;

    /** 時限コード */
    private String jigencd;

    /** 曜日区分 */
    private String yobikn;

    /**
     * jigencdを取得します。
     * @return jigencd jigencd
     */
    public String getJigencd() {
        // One weekday and period pair. Both codes are plain strings that stay null until set, and
        // nothing checks that they go together.
        return jigencd;
    }

    /**
     * jigencdに値を設定します。
     * @param jigencd jigencd をセットします。
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * yobiknを取得します。
     * @return yobikn yobikn
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * yobiknに値を設定します。
     * @param yobikn yobikn をセットします。
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }
}
