package com.belnonex.campus.system.common.ui.swing.table;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;

/**
 * 学校コード、コード値に対するプロパティ値変換クラスです。
 *
 */
public class CodePropertyOperator<T> extends DefaultPropertyOperator<T> {

	/**
	 * コード区分
	 */
	private final Kubun codeKubun;

	/**
	 * コード表示タイプ
	 */
	private CodeDisplayType type = CodeDisplayType.CODNAM_R;

	/**
	 * コンストラクタ
	 * @param propertyName プロパティ名
	 * @param codeKubun コード区分
	 */
	public CodePropertyOperator(String propertyName, Kubun codeKubun) {
		super(propertyName);
		this.codeKubun = codeKubun;
	}

	/**
	 * コンストラクタ
	 * @param propertyName プロパティ名
	 * @param codeKubun コード区分
	 * @param type コード表示タイプ
	 */
	public CodePropertyOperator(String propertyName, Kubun codeKubun, CodeDisplayType type) {
		this(propertyName, codeKubun);
		// A null type keeps the default CODNAM_R; setType does not apply this guard.
		if (type != null) {
			this.type = type;
		}
	}

	/**
	 * コード表示タイプを取得します。
	 * @return コード表示タイプ
	 */
	public CodeDisplayType getType() {
		return type;
	}

	/**
	 * コード表示タイプを設定します。
	 * @param type コード表示タイプ
	 */
	public void setType(CodeDisplayType type) {
		this.type = type;
	}

	/**
	 * コード区分を取得します。
	 * @return コード区分
	 */
	public Kubun getCodeKubun() {
		return codeKubun;
	}

	/**
	 * コード区分と値の文字列で指定したコード値を設定された表示タイプの形式で表示します。
	 * {@inheritDoc}
	 */
	public Object convertValue(Object value, boolean alternativeText) {
		if(value == null){
			// Null returns null without passing through the display type.
			return null;
		}
		// A non-null value must be a code string; any other type fails the assertion.
		Assert.isTrue(value instanceof String, "valueはコード値を示すStringを指定する必要があります。");

		// The lookup always uses the fixed codeKubun, and the current type decides the display.
		Code code = CodeUtil.getCode(codeKubun, (String)value, false);

		return type.display(code);
	}
}
