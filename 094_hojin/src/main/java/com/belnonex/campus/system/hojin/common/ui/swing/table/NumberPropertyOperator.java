/*
 * Formats numeric table cells as grouped number strings through HJNumberUtil and sorts them by
 * numeric value. The zero-display flag and the optional minimum fraction digits, set by the
 * constructors or the setter, decide which formatter overload convertValue calls, and the
 * comparator parses the formatted strings back into BigDecimal.
 */
package com.belnonex.campus.system.hojin.common.ui.swing.table;

import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * 数値プロパティオペレータ
 */
public class NumberPropertyOperator<T> extends DefaultPropertyOperator<T> {

    /** ゼロ表示設定 */
    private boolean dispZero;

    /** 小数点以下の最低表示桁数 */
    private Integer minimumFractionDigits;

    /**
     * コンストラクタ
     * 
     * @param propertyName プロパティ名
     */
    public NumberPropertyOperator(String propertyName) {
        // Zero display defaults to on when only a property name is given.
        this(propertyName, true);
    }

    /**
     * コンストラクタ<br>
     * ゼロ表示設定利用時のコンストラクタ
     * 
     * @param propertyName プロパティ名
     * @param dispZero ゼロ表示設定
     */
    public NumberPropertyOperator(String propertyName, boolean dispZero) {
        super(propertyName, 4);
        this.dispZero = dispZero;
    }

    /**
     * コンストラクタ<br>
     * 小数点以下の最低表示桁数指定利用時のコンストラクタ
     * 
     * @param propertyName プロパティ名
     * @param dispZero ゼロ表示設定
     * @param minimumFractionDigits 小数点以下の最低表示桁数
     */
    public NumberPropertyOperator(String propertyName, boolean dispZero, int minimumFractionDigits) {
        this(propertyName, dispZero);
        setMinimumFractionDigits(minimumFractionDigits);
    }

    /**
     * 小数点以下の最低表示桁数の取得
     * @return 小数点以下の最低表示桁数
     */
    public Integer getMinimumFractionDigits() {
        return minimumFractionDigits;
    }

    /**
     * 小数点以下の最低表示桁数の設定
     * @param minimumFractionDigits 小数点以下の最低表示桁数
     */
    public void setMinimumFractionDigits(Integer minimumFractionDigits) {
        this.minimumFractionDigits = minimumFractionDigits;
    }

    @Override
    public Object convertValue(Object value, boolean enable) {
        // A null minimum, the state left by the one- and two-argument constructors, selects the
        // overload without a fraction-digit count.
        if (getMinimumFractionDigits() == null) {
            return HJNumberUtil.convertToNumberFormatString(value, dispZero);
        } else {
            return HJNumberUtil.convertToNumberFormatString(value, dispZero, minimumFractionDigits);
        }
    }

    @Override
    public Comparator<Object> getComparator() {
        return new Comparator<Object>() {

            @Override
            public int compare(Object o1, Object o2) {
                // カンマを除去して数値型に変換
                BigDecimal n1 = new BigDecimal(((String) o1).replace(",", ""));
                BigDecimal n2 = new BigDecimal(((String) o2).replace(",", ""));

                // compareTo ignores scale, so "1.0" and "1.00" sort as equal.
                return n1.compareTo(n2);
            }
        };
    }
}
