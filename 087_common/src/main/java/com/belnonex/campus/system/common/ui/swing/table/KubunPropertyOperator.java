package com.belnonex.campus.system.common.ui.swing.table;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 区分名称、区分レコードに対するプロパティ値変換クラスです。
 *
 */
public class KubunPropertyOperator<T> extends DefaultPropertyOperator<T> {

	/** 区分カテゴリ */
	private final KubunCategory category;
	/** 表示形式 */
	private KubunDisplayType type = KubunDisplayType.SHORT_NAME;

	/**
	 * コンストラクタ
	 * @param propertyName プロパティ名
	 * @param category 区分カテゴリ
	 */
	public KubunPropertyOperator(String propertyName, KubunCategory category) {
		super(propertyName);
		this.category = category;
	}

	/**
	 * コンストラクタ
	 * @param propertyName プロパティ名
	 * @param category 区分カテゴリ
	 * @param type 表示形式
	 */
	public KubunPropertyOperator(String propertyName, KubunCategory category, KubunDisplayType type) {
		this(propertyName, category);
		// A null type keeps the default SHORT_NAME.
		if (type != null) {
			this.type = type;
		}
	}

	/**
	 * 表示形式を取得します。
	 *
	 * @return 表示形式
	 */
	public KubunDisplayType getType() {
		return type;
	}

	/**
	 * 表示形式を指定します。
	 * デフォルトは区分キーに対する<b>省略名(shortName)</b>が表示形式として
	 * 用いられます。
	 *
	 * @param type 表示形式
	 */
	public void setType(KubunDisplayType type) {
		this.type = type;
	}

	/**
	 * 区分値の文字列で指定した区分レコードを設定された表示タイプの形式で表示します。
	 * {@inheritDoc}
	 */
	public Object convertValue(Object value, boolean alternativeText) {
		Kubun kubun = null;
		// A null value still reaches type.display as a null Kubun, whereas CodePropertyOperator
		// returns null directly.
		if (value != null) {
			// A non-null value must be a String, or the cast throws.
			kubun = category.getKubun((String)value);
		}
		
		return type.display(kubun);
	}
}
