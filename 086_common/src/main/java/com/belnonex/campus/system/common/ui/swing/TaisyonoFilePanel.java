/*
 * Configures an AbstractFilePanel to map its value to the request property "taisyonos"; the
 * constructor runs initialize to set that name.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 対象者CSVファイルを指定パネルです。
 */
public class TaisyonoFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = 2550590428557130194L;

	/** インスタンスを生成する。 */
	public TaisyonoFilePanel() {
		// 内容を初期化する
		initialize();
	}

	/** 部品の内容を初期化する。 */
	protected void initialize() {
		//自動マッピングのプロパティ名
		super.setMappingToPropertyName("taisyonos");
	}
}
