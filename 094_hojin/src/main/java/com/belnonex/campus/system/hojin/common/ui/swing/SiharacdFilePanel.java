/*
 * File-selection search panel whose only addition to AbstractFilePanel is binding the chosen
 * values to property "siharacds".
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 支払先コードのファイル選択パネル。
 */
public class SiharacdFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = 2550590428557130194L;

	/**
	 * コンストラクタ。
	 */
	public SiharacdFilePanel() {
		initialize();
	}

	protected void initialize() {
		super.setMappingToPropertyName("siharacds");
	}
}
