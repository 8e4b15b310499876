package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Comparator;

/**
 * 数値としての表示設定を提供するプロパティ操作定義
 *
 * @param <T>
 *            オペレージョン実行対象種別
 */
public class NumberFormatPropertyOperator<T> extends DefaultPropertyOperator<T> {

    /**
     * 数値としてのフォーマット
     *
     * @see NumberFormat
     */
    private NumberFormat numberFormat;

    /**
     * コンストラクタ
     */
    public NumberFormatPropertyOperator() {
        // Uses the default locale's number format. In a locale that groups with commas, 1234567 is
        // shown as "1,234,567".
        setNumberFormat(NumberFormat.getNumberInstance());
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     */
    public NumberFormatPropertyOperator(String propertyName) {
        super(propertyName);
        setNumberFormat(NumberFormat.getNumberInstance());
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param numberFormat
     *            数値種別
     *
     * @see NumberFormat
     */
    public NumberFormatPropertyOperator(String propertyName,
            NumberFormat numberFormat) {
        super(propertyName);
        // The format must not be null, because convertValue uses it without a check.
        setNumberFormat(numberFormat);
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param pattern
     *            数値パターン文字列
     *
     * @see DecimalFormat
     */
    public NumberFormatPropertyOperator(String propertyName, String pattern) {
        super(propertyName);
        setPattern(pattern);
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param pattern
     *            数値パターン文字列
     * @param symbols
     *            数値パターン記号
     *
     * @see DecimalFormat
     * @see DecimalFormatSymbols
     */
    public NumberFormatPropertyOperator(String propertyName, String pattern,
            DecimalFormatSymbols symbols) {
        super(propertyName);
        setPattern(pattern, symbols);
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param alignment
     *            寄せ調整情報
     */
    public NumberFormatPropertyOperator(String propertyName, int alignment) {
        super(propertyName, alignment);
        setNumberFormat(NumberFormat.getNumberInstance());
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param alignment
     *            寄せ調整情報
     * @param numberFormat
     *            数値種別
     *
     * @see NumberFormat
     */
    public NumberFormatPropertyOperator(String propertyName, int alignment,
            NumberFormat numberFormat) {
        super(propertyName, alignment);
        setNumberFormat(numberFormat);
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param alignment
     *            寄せ調整情報
     * @param pattern
     *            数値パターン文字列
     *
     * @see DecimalFormat
     */
    public NumberFormatPropertyOperator(String propertyName, int alignment,
            String pattern) {
        super(propertyName, alignment);
        setPattern(pattern);
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param alignment
     *            寄せ調整情報
     * @param pattern
     *            数値パターン文字列
     * @param symbols
     *            数値パターン記号
     *
     * @see DecimalFormat
     * @see DecimalFormatSymbols
     */
    public NumberFormatPropertyOperator(String propertyName, int alignment,
            String pattern, DecimalFormatSymbols symbols) {
        super(propertyName, alignment);
        setPattern(pattern, symbols);
    }

    /**
     * 数値種別を取得します。
     *
     * @return 数値種別
     *
     * @see NumberFormat
     */
    protected NumberFormat getNumberFormat() {
        return numberFormat;
    }

    /**
     * 数値種別を設定します。
     *
     * @param numberFormat
     *            数値種別
     *
     * @see NumberFormat
     */
    public void setNumberFormat(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }

    /**
     * 数値パターン文字列を設定します。
     *
     * @param pattern
     *            数値パターン文字列
     */
    public void setPattern(String pattern) {
        // An invalid pattern makes DecimalFormat throw IllegalArgumentException. The symbols come
        // from the default locale.
        setNumberFormat(new DecimalFormat(pattern));
    }

    /**
     * 数値パターンを設定します。
     *
     * @param pattern
     *            数値パターン文字列
     * @param symbols
     *            数値記号集
     *
     * @see DecimalFormatSymbols
     */
    public void setPattern(String pattern, DecimalFormatSymbols symbols) {
        // The given symbols replace the locale's symbols, so the separators shown follow them.
        setNumberFormat(new DecimalFormat(pattern, symbols));
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator#convertValue(java.lang.Object,
     * boolean)
     */
    @Override
    public Object convertValue(Object value, boolean enable) {
        try {
            // The value is turned into text, with null becoming empty, and parsed as a Long. Only
            // whole numbers within the long range are formatted. Empty text, "1.5", non-numeric
            // text or an out-of-range number cause a NumberFormatException, and null is shown. The
            // enable flag and the parent conversion are not used. The format must not be null,
            // because it is called without a check.
            return getNumberFormat().format(Long.valueOf(StringUtil.nullToEmpty(value)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator#getProperty(java.lang.Object)
     */
    @Override
    public Object getProperty(T data) {
        return PropertyUtil.getProperty(data, getPropertyName(), Object.class, true);
    }

    /**
     * 桁区切りを除いた数値として比較する{@link Comparator}を取得します。
     *
     * @return 数値として比較する{@link Comparator}
     */
    public Comparator<Object> getComparator() {
        return new Comparator<Object>() {

            @Override
            public int compare(Object o1, Object o2) {
                // Expects the formatted String cells. Commas are removed before parsing, so
                // "1,234" compares as 1234. BigDecimal takes any length without overflow.
                // Non-String values raise ClassCastException, and null raises
                // NullPointerException. Other grouping symbols or non-numeric text raise
                // NumberFormatException.
                BigDecimal n1 = new BigDecimal(((String) o1).replace(",", ""));
                BigDecimal n2 = new BigDecimal(((String) o2).replace(",", ""));
                return n1.compareTo(n2);
            }
        };
    }
}
