/*
 * File selection panel for application IDs. Its only setup names sinseinos as the target property,
 * the same list name that SinseinoMultiPanel maps.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 当該コンポーネントは申請IDのファイル指定パネルです。
 * 
 *
 */
public class SinseinoFilePanel extends AbstractFilePanel {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1775696870961481717L;

	/**
	 * インスタンスを生成します。
	 */
	public SinseinoFilePanel() {
		super();
		// Runs once, right after the superclass constructor.
		this.initialize();
	}

	/**
	 * 初期化処理を行います。
	 */
	protected void initialize() {
		//ファイル選択の結果は、申請IDの「検索指定Multiパネル」へリストマッピングされる。
		super.setMappingToPropertyName("sinseinos");
	}
}
