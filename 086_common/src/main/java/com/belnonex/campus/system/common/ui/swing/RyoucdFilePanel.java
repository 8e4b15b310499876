/*
 * Configures an AbstractFilePanel to map its value to the request property "ryouCds"; the
 * constructor runs initialize to set that name.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 寮ファイルを指定パネルです。
 */
public class RyoucdFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = 2643007604013251378L;

	/** インスタンスを生成する。 */
	public RyoucdFilePanel() {
		// 内容を初期化する
		initialize();
	}

	/** 部品の内容を初期化する。 */
	protected void initialize() {
		//自動マッピングのプロパティ名
		super.setMappingToPropertyName("ryouCds");
	}
}
