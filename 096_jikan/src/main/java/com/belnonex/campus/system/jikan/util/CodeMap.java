/*
 * A BeanMap that rewrites keys pointing at a property of a Code object. The owning Code's code
 * kind is turned into a Kubun, and ExCodeUtil.getCDKAN maps the property name for that kubun. Keys
 * not under a Code, or with no mapping, pass through unchanged.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * Beanクラスの汎用Mapです。<br>
 * 
 * <pre>
 * 利用例:XXXBeanPanel.Xml(.Map)マッピング情報のMap化
 * （サービス呼び出しパラメータの作成にも利用可能）
 * </pre>
 * 
 * @param <T>
 *            Beanクラス
 */
public class CodeMap<T> extends BeanMap<T> {

	/**
	 * コンストラクター。
	 * 
	 * @param bean
	 */
	public CodeMap(T bean) {
		super(bean);
	}

	/**
	 * ドット記法文字列の上位プロパティ名を取得します
	 * 
	 * @param propertyName
	 * @return 上位プロパティ名
	 */
	private String upProperty(String propertyName) {
		if (StringUtil.isEmpty(propertyName)) {
			return propertyName;
		}

		int index = propertyName.lastIndexOf(".");

		// For example, "a.b.c" gives "a.b". A name with no dot, or one whose only dot is at index
		// 0, gives "".
		return index <= 0 ? "" : propertyName.substring(0, index);
	}

	/**
	 * コードのプロパティを補正します。
	 */
	@Override
	protected String compensatePropertyName(final String propertyName) {
		String parentPropertyName = upProperty(propertyName);

		// With no parent path, the bean itself is the owner, and the whole name is the property
		// looked up.
		Object targetObject = StringUtil.isEmpty(parentPropertyName) ? getBean()
				: PropertyUtil.getProperty(getBean(), parentPropertyName,
						Object.class);

		// The target property is the last segment. For example, "kyosit.name" gives "name", with
		// "kyosit" as the owner.
		String targetProperty = StringUtil.isEmpty(parentPropertyName) ? propertyName
				: propertyName.substring(parentPropertyName.length() + 1);

		// Only a Code with a comp_id is rewritten. Its code kind is converted to a Kubun, and the
		// EMPTY kubun is skipped.
		if (targetObject instanceof Code) {
			if (((Code) targetObject).getComp_id() != null) {
				Kubun codeKubun = ExCodeUtil
						.toKubun(((Code) targetObject).getComp_id()
								.getCodeKn());

				if (!KubunCommon.EMPTY.equals(codeKubun)) {
					String cdkan = ExCodeUtil.getCDKAN(codeKubun,
							targetProperty);

					// A non-empty mapping is returned as the whole key, in place of the original
					// path.
					return StringUtil.isEmpty(cdkan) ? propertyName : cdkan;
				}
			}
		}

		// Falls back to the base behaviour, which keeps the name unchanged.
		return super.compensatePropertyName(propertyName);
	}
}
