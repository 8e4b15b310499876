package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import java.io.Serializable;

/**
 * 時間（From～To）の保持クラス
 */
public class TimeFromToBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2046964163640055466L;

    /** 開始時 */
    private Integer fromHour;

    /** 開始分 */
    private Integer fromMinute;

    /** 終了時 */
    private Integer toHour;

    /** 終了分 */
    private Integer toMinute;

    /**
     * 開始時
     * 
     * @return fromHour 開始時
     */
    public Integer getFromHour() {
        return fromHour;
    }

    /**
     * 開始時
     * 
     * @param fromHour 開始時
     */
    public void setFromHour(Integer fromHour) {
        this.fromHour = fromHour;
    }

    /**
     * 開始分
     * 
     * @return fromMinute 開始分
     */
    public Integer getFromMinute() {
        return fromMinute;
    }

    /**
     * 開始分
     * 
     * @param fromMinute 開始分
     */
    public void setFromMinute(Integer fromMinute) {
        this.fromMinute = fromMinute;
    }

    /**
     * 終了時
     * 
     * @return toHour 終了時
     */
    public Integer getToHour() {
        return toHour;
    }

    /**
     * 終了時
     * 
     * @param toHour 終了時
     */
    public void setToHour(Integer toHour) {
        this.toHour = toHour;
    }

    /**
     * 終了分
     * 
     * @return toMinute 終了分
     */
    public Integer getToMinute() {
        return toMinute;
    }

    /**
     * 終了分
     * 
     * @param toMinute 終了分
     */
    public void setToMinute(Integer toMinute) {
        this.toMinute = toMinute;
    }
}
