/*
 * Sorts beans by a code number stored as a String property. Each number is looked up as a Code of
 * the given kubun, and the two Codes are then compared through the base class on the named code
 * property. An empty code number becomes a null Code, and null Codes sort after non-null ones.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * コードの表示文字列をスペック情報(Code)で変換しComparatorを行う。
 * 
 * @param <T>
 *            対象のBean
 */
public class BeanCodeByStringPropertyComparator<T> extends BeanCodeComparator<T> {

	/** serialVersionUID */
	private static final long serialVersionUID = 4165476037720677261L;

	/** コード区分 */
	private final transient Kubun codeKubun;

	/**
	 * コストラクタ
	 * 
	 * @param propertyName
	 *            プロパティ名：String型
	 * @param codeKubun
	 *            コード区分
	 * @param codePropertyName
	 *            コードプロパティ
	 */
	public BeanCodeByStringPropertyComparator(final String propertyName,
			final Kubun codeKubun, final String codePropertyName) {
		super(propertyName, codePropertyName);
		this.codeKubun = codeKubun;
	}

	/**
	 * プロパティからコードオブジェクトを取得し比較を行う。
	 * 
	 * @param o1
	 *            比較対象1
	 * @param o2
	 *            比較対象2
	 * @return 比較値
	 */
	@Override
	public int compare(final T o1, final T o2) {

		// Both values are read as String from the property name given to the constructor. The
		// codePropertyName is applied later, to the Code that is looked up.
		final String codeNo0 = (String) PropertyUtil.getProperty(o1,
				getPropertyName(), String.class);
		final String codeNo1 = (String) PropertyUtil.getProperty(o2,
				getPropertyName(), String.class);

		// An empty number skips the lookup. For example, numbers "01" and "" give Code("01") and
		// null, so the result is -1 and "01" sorts first.
		final Code code0 = StringUtil.isEmpty(codeNo0) ? null : CodeUtil
				.getCode(codeKubun, codeNo0);
		final Code code1 = StringUtil.isEmpty(codeNo1) ? null : CodeUtil
				.getCode(codeKubun, codeNo1);

		return super.compare(code0, code1);

	}
}
