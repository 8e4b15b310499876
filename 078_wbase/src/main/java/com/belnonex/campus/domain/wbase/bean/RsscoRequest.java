/*
 * Serializable request bean holding one condition, the kokaiflg string, which
 * RsscoDAO.findRsscoList receives to narrow its Rssco list.
 */
package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * 履修科目条件情報を格納するBeanクラス
 * 
 */
public class RsscoRequest implements Serializable {

    /**
     * SerializeID
     */
    private static final long serialVersionUID = 5903019008781717122L;

    /**
     * 公開フラグ
     */
    private String kokaiflg;

    /**
     * @return kokaiflg を取得します。
     */
    public String getKokaiflg() {
        return kokaiflg;
    }

    /**
     * @param kokaiflg
     *            を kokaiflg に設定します。
     */
    public void setKokaiflg(String kokaiflg) {
        // Stores the value without any check, so null or empty strings are kept as given.
        this.kokaiflg = kokaiflg;
    }

}
