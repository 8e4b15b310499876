/*
 * Renders a table cell holding a Western calendar year as a year string in the era style chosen at
 * construction. convertValue validates and parses the value with convertStringToInteger, builds a
 * date on day 1 of month 4 of that year, and lets DateUtil format it; a value that fails parsing
 * shows as null.
 */
package com.belnonex.campus.system.hojin.common.ui.swing.table;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

/**
 * 年度のプロパティオペレータクラス<br>
 * 西暦（数値）を{@link DateUtil#convertDateToYearString(java.util.Date, DateUtil.EraType)}に従い年度表記に変換する
 */
public class NendoPropertyOperator<T> extends DefaultPropertyOperator<T> {

    /** 年度表記に変換する時の年号タイプ */
    private DateUtil.EraType type;

    /**
     * コンストラクタ
     * 
     * @param propertyName プロパティ名
     * @param type 年号タイプ
     */
    public NendoPropertyOperator(String propertyName, DateUtil.EraType type) {
        super(propertyName, 2);
        this.type = type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object convertValue(Object value, boolean enable) {
        Integer year = convertStringToInteger(value);
        if(year != null) {
            return  DateUtil.convertDateToYearString(DateUtil.getDate(year, 4, 1), type);
        }
        return null;

    }

    /**
     * valueが有効の場合Integerに変換して返却する
     * 
     * @param value 変換対象
     * @return valueが有効の場合はInteger、無効の場合はnull
     */
    protected Integer convertStringToInteger(Object value) {
        // Null, non-integer text and text failing the 4-byte limit check all give null, which
        // convertValue passes on as an empty result.
        if (value != null
            && ValidateUtil.isInteger(value.toString())
            && ValidateUtil.isWithinLimitsByBytes(value.toString(), 4)) {
            return Integer.valueOf(value.toString());
        }
        return null;
    }

}
