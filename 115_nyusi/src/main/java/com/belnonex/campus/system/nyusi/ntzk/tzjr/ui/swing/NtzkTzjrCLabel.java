/*
 * Label that shows either a date followed by a "from" suffix message, or a count followed by a
 * person-unit message. setIntegerPersons also keeps the count, so callers can read it back as an
 * Integer or a BigDecimal for arithmetic.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzjr.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 住所・入学基本照会共通のラベルを作成<br>
 */
public class NtzkTzjrCLabel extends CLabel {

    private static final long serialVersionUID = 6016418180037330602L;
    /** 入力されたIntegerを格納して演算に使うため */
    private Integer settingInteger;

    /**
     * 日付に「から」を付けて表示する
     * 
     * @param date 検索条件
     */
    public void setDateFrom(Date date) {
        if (date == null) {
            // A null date clears the label entirely, with no suffix.
            super.setText("");
            return;
        }

        // 日付を西暦の文字列に変換
        String strDate = DateUtil.convertDateToString(date, DateUtil.EraType.CHRISTIAN_ERA)
                         + MessageManager.getMessage("ntzktzjr.ilabel.kara", new Object[0]);

        // ラベルにセット
        super.setText(strDate);
    }

    /**
     * 数値に「人」を付けて表示する
     * 
     * @param count 人数
     */
    public void setIntegerPersons(Integer count) {
        // 入力された人数を演算用に保持
        settingInteger = count;

        // 人を使うメッセージ取ってきて
        String strCount = count + MessageManager.getMessage("ntzktzjr.label.nin", new Object[0]);

        // ラベルに表示
        setText(strCount);
    }

    /**
     * 格納された人数を返す
     * 
     * @return 格納された人数
     */
    public Integer getInteger() {
        return settingInteger;
    }

    /**
     * 格納された人数をBigDecimalで返す
     * 
     * @return 格納された人数
     */
    public BigDecimal getBigDecimal() {
        // This needs an earlier setIntegerPersons call with a non-null count, because the stored
        // Integer is unboxed through intValue.
        return BigDecimal.valueOf(settingInteger.intValue());
    }
}
