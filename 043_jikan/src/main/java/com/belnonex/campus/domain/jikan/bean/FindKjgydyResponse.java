/*
 * Serializable result row of a class-day search holding a date and a string, each stored and
 * returned as given with no checks; the getter hands back the same Date object it was given, so
 * changing it changes this bean.
 */
package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;

/**
 *授業日検索のレスポンス
 */
public class FindKjgydyResponse implements Serializable{
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 9172877258657944932L;

    private Date jygyoDy;

    private String yobikn;

    /** 授業日 */
    public Date getJygyoDy() {
        return jygyoDy;
    }

    /** 授業日 */
    public void setJygyoDy(Date jygyoDy) {
        this.jygyoDy = jygyoDy;
    }

    public String getYobikn() {
        return yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

}
