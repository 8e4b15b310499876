/*
 * Holds one month combo-box entry as an immutable pair of display text and Integer month value,
 * fixed in the constructor; neither value is checked, so either may be null.
 */
package com.belnonex.campus.system.common.bean;

import java.io.Serializable;

/**
 * 月コンボボックスの１項目（表示文字列と月の値）を格納します<br/>
 *
 */
public class MonthItem implements Serializable {

    private static final long serialVersionUID = -3870851324418367642L;

    private final String display;
    private final Integer value;

    /**
     * @param display 表示文字列
     * @param value 月の値
     */
    public MonthItem(String display, Integer value) {
        this.display = display;
        this.value = value;
    }

    /**
     * @return display
     */
    public String getDisplay() {
        return display;
    }

    /**
     * @return value
     */
    public Integer getValue() {
        return value;
    }

}
