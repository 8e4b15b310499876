/*
 * File-selection search panel whose only addition to AbstractFilePanel is binding the chosen
 * values to property "taisyonos".
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 対象者番号のファイル選択パネル。
 */
public class TaisyonoFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = 2550590428557130194L;

	/**
	 * コンストラクタ。
	 */
	public TaisyonoFilePanel() {
		initialize();
	}

	protected void initialize() {
		super.setMappingToPropertyName("taisyonos");
	}
}
