/*
 * Formats Date property values as text using the era type given at construction. It also supplies
 * a comparator that sorts the resulting strings as dates. That comparator is one shared, stateless
 * instance used by every operator of this class.
 */
package com.belnonex.campus.system.common.ui.swing.table;

import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Comparator;
import java.util.Date;

import javax.swing.SwingConstants;

/**
 *日付に対するプロパティ値変換クラスです。
 *
 */
public class DatePropertyOperator<T> extends DefaultPropertyOperator<T> {

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(DatePropertyOperator.class);

	/**
	 * 日付比較用コンパレータ
	 */
	private static final Comparator<Object> DATE_COMPARATOR = new StringDateComparator();

	/** 表示形式 */
	private DateUtil.EraType type;

	/**
	 * コンストラクタ
	 * @param propertyName プロパティ名
	 * @param type DateUtil#EraTypeで定義された元号タイプ
	 */
	public DatePropertyOperator(String propertyName, DateUtil.EraType type) {
		super(propertyName);
		// Sets left alignment in place of the parent's unset default.
		super.setHorizontalAlignment(SwingConstants.LEFT);
		this.type = type;
	}

	/**
	 * valueをDate型として、DateUtil#convertDateToStringにより整形します。
	 *
	 * {@inheritDoc}
	 */
	public Object convertValue(Object value, boolean alternativeText) {
		if(value == null){
			return null;
		}
		// value must be a Date; any other non-null type fails the cast.
		return DateUtil.convertDateToString((Date)value, type);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Comparator<Object> getComparator() {
		return DATE_COMPARATOR;
	}

	/**
	 * 文字列型日付の比較クラス
	 */
	protected static final class StringDateComparator implements Comparator<Object> {
		/**
		 * 日付型として比較します。
		 * {@inheritDoc}
		 */
		public int compare(Object o1, Object o2) {
			// Both arguments must be Strings, since they are cast before any check.
			String dateStr1 = (String)o1;
			String dateStr2 = (String)o2;

			// Empty strings sort after non-empty ones. ("", "x") gives 1 and ("x", "") gives -1,
			// so blanks come last in ascending order.
			if(StringUtil.isEmpty(dateStr1) && StringUtil.isEmpty(dateStr2)){
				return 0;
			}else if(StringUtil.isEmpty(dateStr1) && StringUtil.notEmpty(dateStr2)){
				return 1;
			}else if(StringUtil.notEmpty(dateStr1) && StringUtil.isEmpty(dateStr2)){
				return -1;
			}

			try {
				Date date1 = DateUtil.convertStringToDate(dateStr1);
				Date date2 = DateUtil.convertStringToDate(dateStr2);
				return date1.compareTo(date2);
			} catch (ConvertFailedException e) {
				// 解析に失敗した場合は同値として扱う
				logger.warn("文字列型日付の解析に失敗しました[date1=%s,date2=%s]", new Object[]{dateStr1, dateStr2});
				// An unparseable pair compares as equal, so sorting carries on instead of
				// throwing.
				return 0;
			}
		}
	}
}
