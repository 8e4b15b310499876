/*
 * Single group-code input with a group help search button. It maps by default to "groupCd" and is
 * limited to 8 characters. The groupnnd and semekikn values are passed on to the help button.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.gakse.common.help.grpf.ui.swing.HelpGrpfSearchButton;

/**
 * 合併元コード：單一パネル
 *
 */
public class GroupCdSinglePanel extends AbstractSinglePanel<HelpGrpfSearchButton> {
	/** serialVersionUID */
	private static final long serialVersionUID = -7147411615171654200L;

	/** デフォルトコンストラクタ */
	public GroupCdSinglePanel() {
		// 画面状態の初期化
		this.initialize();
	}

	/**
	 * 画面状態初期化
	 */
	protected void initialize() {
		// Default property only; the range and various panels rename it to "groupCdFrom",
		// "groupCdTo" or "groupCdSingle" after construction.
		this.setMappingPropertyName("groupCd");
	}

	/**
	 * コードデータコントロールの最大長さを取得する<br>
	 * @return 最大長さ
	 */
	protected Integer getMaxLength() {
		// Group codes allow at most 8 characters, compared with 10 for student numbers.
		return 8;
	}

	/**
	 * HELP種類によってHELPボタンを生成する<br>
	 * @return HELPボタン
	 */
	@Override
	protected HelpGrpfSearchButton createSearchButton() {
		// The setGroupnnd and setSemekikn casts rely on this factory returning a
		// HelpGrpfSearchButton.
		return new HelpGrpfSearchButton();
	}

	/**
	 * 年度をセットする<br>
	 * @param groupnnd 年度
	 */
	public void setGroupnnd(final Integer groupnnd) {
		((HelpGrpfSearchButton)this.getSearchButton()).setGroupnnd(groupnnd);
	}

	/**
	 * 履修期間をセットする<br>
	 * @param semekikn 履修期間
	 */
	public void setSemekikn(final String semekikn) {
		((HelpGrpfSearchButton)this.getSearchButton()).setSemekikn(semekikn);
	}
}
