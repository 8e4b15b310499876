/*
 * File-selection search panel whose only addition to AbstractFilePanel is binding the chosen
 * values to property "tantsynos".
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 担当者番号のファイル選択パネル。
 */
public class TantsynoFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = -7005600442499369992L;

	/**
	 * コンストラクタ。
	 */
	public TantsynoFilePanel() {
		initialize();
	}

	protected void initialize() {
		super.setMappingToPropertyName("tantsynos");
	}
}
