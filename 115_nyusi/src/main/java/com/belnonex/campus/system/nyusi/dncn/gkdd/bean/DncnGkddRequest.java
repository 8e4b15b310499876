package com.belnonex.campus.system.nyusi.dncn.gkdd.bean;

import java.io.Serializable;

/**
 * 合格者データダウンロードのバッチに渡されるリクエスト。
 */
public class DncnGkddRequest implements Serializable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = -4630791734628216630L;

    /** 入試年度。 */
    private Integer nyusinen;

    /** 合否データ。 */
    private String godata;

    /**
     * 入試年度を返す。
     * @return 入試年度
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * 入試年度を設定する。
     * @param nyusinen 入試年度
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * 合否データを返す。
     * @return 合否データ
     */
    public String getGodata() {
        return godata;
    }

    /**
     * 合否データを設定する。
     * @param godata 合否データ
     */
    public void setGodata(String godata) {
        this.godata = godata;
    }
}
