package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.DateDisplayType;

import java.util.Date;

/**
 * 日付のフォーマット指定のプロパティオペレータ。<br>
 * <br>
 * @param <T> データの型
 */
public class DateFormatOperator<T> extends DefaultPropertyOperator<T> {

    /**
     * This is set once by the constructor, from either an era type or a format pattern, and
     * formats every Date value.
     */
    private final DisplayType<Date> displayType;

    /**
     * @see {@link #DateFormatOperator(String, String)}
     */
    public DateFormatOperator(String propertyName, DateUtil.EraType eraType){
        // Alignment is left to the parent default.
        super(propertyName);
        displayType = new DateDisplayType(eraType);
    }

    /**
     * コンストラクター。<br>
     * <br>
     *
     *
     * @overload
     * @param propertyName #[String]<br>
     *            プロパティ名<br>
     * @param pattern #[String]<br>
     *            日付のフォーマット。日付型の<code>format</code>と同じフォーマットを指定し、<br>
     *            日付を文字列のフォーマット指定などをする<br>
     */
    public DateFormatOperator(String propertyName, String pattern) {
        super(propertyName);
        displayType = new DateDisplayType(pattern);
    }

    /**
     * @see {@link #DateFormatOperator(String, String, int)}
     */
    public DateFormatOperator(String propertyName, DateUtil.EraType eraType, int alignment){
        // The alignment is passed to the parent. Formatting still comes from the era type.
        super(propertyName, alignment);
        displayType = new DateDisplayType(eraType);
    }

    /**
     * コンストラクター。<br>
     * <br>
     *
     *
     * @overload
     * @param propertyName #[String]<br>
     *            プロパティ名<br>
     * @param pattern #[String]<br>
     *            日付のフォーマット。日付型の<code>format</code>と同じフォーマットを指定し、<br>
     *            日付を文字列のフォーマット指定などをする<br>
     * @param alignment #[int]<br>
     *            TableCellRenderer の配置を指定する
     * @see SwingConstants
     */
    public DateFormatOperator(String propertyName, String pattern, int alignment) {
        super(propertyName, alignment);
        displayType = new DateDisplayType(pattern);
    }

    /**
     * {@inheritDoc}
     * <p>
     * この実装は、#[DateDisplayType]を使用して、<br>
     * 指定されたフォーマットに従い、#[Date]の値を#[String]として返す。<br>
     */
    @Override
    public Object convertValue(Object value, boolean editable) {
        // Only Date values, including subclasses, are formatted here. Null and other types are
        // converted by the parent.
        if (value != null && (value instanceof Date)) {
            return displayType.display((Date) value);
        }
        // 対象外型値のため、処理を親委譲
        return super.convertValue(value, editable);
    }

}
