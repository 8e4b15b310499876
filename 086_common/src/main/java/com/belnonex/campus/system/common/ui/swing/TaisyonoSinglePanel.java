/*
 * Configures an AbstractSinglePanel whose constructor maps its value to "taisyono" and whose
 * search button is a HelpTssfSearchButton.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.help.tssf.ui.swing.HelpTssfSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * 対象者前方一致パネルです。
 */
public class TaisyonoSinglePanel extends AbstractSinglePanel<HelpTssfSearchButton> {

	private static final long serialVersionUID = -2729932807849652518L;

	public TaisyonoSinglePanel(){
		// 内容を初期化する
		initialize();
	}

	/** 部品の内容を初期化する。 */
	protected void initialize() {
		//自動マッピングのプロパティ名
		super.setMappingPropertyName("taisyono");
	}

	/**
	 * 対象者前方一致パネルの検索ボタン
	 */
	@Override
	protected HelpTssfSearchButton createSearchButton() {
		return new HelpTssfSearchButton();
	}

	protected Integer getMaxLength() {
		// Input is capped at ten characters, against three for RyoucdSinglePanel.
		return 10;
	}
}
