/*
 * Wraps another Hyoka display type: the wrapped type supplies the text, and the
 * AbstractDisplayType base formats that text together with the evaluation code. An entry with an
 * empty code shows as an empty string.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.AbstractDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * [補足説明]<br>
 * 評価の表示型を包み、評価CDと表示文字列をフォーマットする表示型です。<br>
 * 
 */
public class HyokaDisplayTypeWrapper extends AbstractDisplayType<Hyoka> {
	/** 原型 */
	private final DisplayType<Hyoka> type;

	/**
	 * 指定した表示型を包む表示フォーマット処理の部品です。<br>
	 * このクラスを{@link HyokaComboBox}の表示形式に設定して評価種別を設定すると、<br>
	 * 表示時に適切な形式で表示できます。<br>
	 * 
	 * @param type
	 *            表示タイプ
	 */
	public HyokaDisplayTypeWrapper(DisplayType<Hyoka> type) {
		this.type = type;
	}

	/**
	 * 設定された表示型に従って評価情報をフォーマットし、評価CDと表示文字列から表示文字列を返します。<br>
	 * 評価CDが空の場合は空文字を返します。<br>
	 * 
	 * @see DisplayType#display(Object)
	 */
	@Override
	public String display(Hyoka hyoka) {
		// This check runs before the wrapped type is called, so that type never renders an entry
		// without a code.
		if (StringUtil.isEmpty(hyoka.getHyoukacd())) {
			return "";
		}
		// The base class's format settings decide how the code and the text are combined.
		return super.format(hyoka.getHyoukacd(), type.display(hyoka));
	}
}
