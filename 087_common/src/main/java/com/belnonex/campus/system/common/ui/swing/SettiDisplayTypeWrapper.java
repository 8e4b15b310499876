package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 施設情報の表示ルールをラップするクラス。
 * 
 * "{施設コード} {表示文字列}"（{}の内容は変数となる） という様に表示される。
 * 
 */
public class SettiDisplayTypeWrapper extends AbstractDisplayType<Setti> {

	/** 表示ルール. */
	private final DisplayType<Setti> type;

	/**
	 * コンストラクタ　<br>
	 * ラップ元の表示ルールを指定する。<br>
	 * 
	 * @param type
	 *            ラップ元の表示ルール
	 */
	public SettiDisplayTypeWrapper(DisplayType<Setti> type) {
		this.type = type;
	}

	/**
	 * {@inheritDoc}<br>
	 * "{施設コード} {表示文字列}"（{}の内容は変数となる） という様に表示される。<br>
	 * 施設コードが空の場合は空文字を返す。
	 * 
	 * @see DisplayType#display(Object)
	 */
	@Override
	public String display(Setti setti) {
		// An empty facility code yields an empty string without consulting the wrapped rule.
		// Otherwise the wrapped rule must be non-null, since the constructor does not check it.
		if (StringUtil.isEmpty(setti.getSettiCd())) {
			return "";
		}
		return super.format(setti.getSettiCd(), type.display(setti));
	}
}
