package com.belnonex.campus.system.jikan.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 日付期間のカレンダー日付情報
 */
public class DateTermCalndResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 771338579269136154L;

    /** 日付 */
    private Date date;

    /** タイトル */
    private String title;

    /**
     * 日付
     * 
     * @return date 日付
     */
    public Date getDate() {
        return date;
    }

    /**
     * 日付
     * 
     * @param date 日付
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * タイトル
     * 
     * @return title タイトル
     */
    public String getTitle() {
        return title;
    }

    /**
     * タイトル
     * 
     * @param title タイトル
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
