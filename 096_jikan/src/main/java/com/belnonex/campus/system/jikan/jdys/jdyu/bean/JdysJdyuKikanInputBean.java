/*
 * Extends Code with a start date and an end date, giving a period, and is the element type of the
 * period list in the input helper bean.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.bean;

import com.belnonex.campus.domain.Code;

import java.io.Serializable;
import java.util.Date;

/**
 * 期間区分入力作業のworkbeanでインプット用のbean
 *
 *
 */
public class JdysJdyuKikanInputBean extends Code implements Serializable {

    /**
     * シリアライズＩＤ
     */
    private static final long serialVersionUID = -6721867987017454558L;

    /**
     * 開始日付
     */
    private Date startDy;
    /**
     * 終了日付
     */
    private Date endDy;

    /**
     * @return endDy
     */
    public Date getEndDy() {
        // Both dates stay null until set, and the setters accept any pair of dates in either
        // order.
        return endDy;
    }

    /**
     * @return startDy
     */
    public Date getStartDy() {
        return startDy;
    }

    /**
     * @param endDy
     *            セットする endDy
     */
    public void setEndDy(Date endDy) {
        this.endDy = endDy;
    }

    /**
     * @param startDy
     *            セットする startDy
     */
    public void setStartDy(Date startDy) {
        this.startDy = startDy;
    }

}
