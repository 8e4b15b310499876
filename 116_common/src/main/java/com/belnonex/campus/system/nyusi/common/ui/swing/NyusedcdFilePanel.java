/*
 * File-based variant of the nyusedcd search panels: the constructor runs initialize, which points
 * the inherited mapping-to property at "nyusedcds".
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 入試課程コード（ファイル指定）パネルクラスです。
 *
 */
public class NyusedcdFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = -3450619342811751548L;

	public NyusedcdFilePanel() {
		initialize();
	}

	protected void initialize() {

		super.setMappingToPropertyName("nyusedcds");
	}
}
