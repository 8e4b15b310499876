/*
 * Configures an AbstractMultiPanel: initialize, run from the constructor, maps the entries to
 * "taisyonos", the same name TaisyonoFilePanel uses, and createSearchButton supplies a
 * HelpTssfSearchButton.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.help.tssf.ui.swing.HelpTssfSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * 対象者複数指定パネルです。
 */
public class TaisyonoMultiPanel extends AbstractMultiPanel<HelpTssfSearchButton> {

	private static final long serialVersionUID = 5105544831629702334L;


	/** インスタンスを生成する。 */
	public TaisyonoMultiPanel() {
		// 内容を初期化する
		initialize();
	}

	/** 部品の内容を初期化する。 */
	protected void initialize() {
		//自動マッピングのプロパティ名
		super.setMappingPropertyName("taisyonos");
	}

	/**
	 * 対象者複数指定パネルの検索ボタン
	 */
	@Override
	protected HelpTssfSearchButton createSearchButton() {
		return new HelpTssfSearchButton();
	}
}
