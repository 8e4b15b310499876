/*
 * Configures an AbstractSinglePanel whose constructor maps its value to "ryouCd", whose input is
 * capped at three characters, and whose search button is a HelpRyofSearchButton.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.help.ryof.ui.swing.HelpRyofSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * 寮CD前方一致パネルです。
 */
public class RyoucdSinglePanel extends AbstractSinglePanel<HelpRyofSearchButton> {

	private static final long serialVersionUID = -9204204880730075968L;

	/** インスタンスを生成する。 */
	public RyoucdSinglePanel() {
		// 内容を初期化する
		initialize();
	}

	/** 部品の内容を初期化する。 */
	protected void initialize() {
		//自動マッピングのプロパティ名
		setMappingPropertyName("ryouCd");
	}

	//入力可能な最大桁数
	protected Integer getMaxLength() {
		// Maximum number of characters accepted in the input.
		return 3;
	}

	/**
	 * 寮CD前方一致パネルの検索ボタン
	 */
	@Override
	protected HelpRyofSearchButton createSearchButton() {
		return new HelpRyofSearchButton();
	}
}
