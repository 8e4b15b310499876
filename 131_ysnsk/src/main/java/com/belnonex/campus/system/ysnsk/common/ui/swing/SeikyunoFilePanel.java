/*
 * File panel whose content maps to the request property seikyunos, which initialize sets when the
 * panel is constructed.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 請求番号ファイルパネル
 * 
 * 
 */
public class SeikyunoFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = -7112271921396765522L;

	public SeikyunoFilePanel() {
		initialize();
	}

	protected void initialize() {
		super.setMappingToPropertyName("seikyunos");
	}

}
