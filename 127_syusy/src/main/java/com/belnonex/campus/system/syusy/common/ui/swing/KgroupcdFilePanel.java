/*
 * Configures the shared file search panel for group codes by setting its mapping target property
 * to "kgygpcds" when it is constructed.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 事業所グループFileパネル。
 */
public class KgroupcdFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = -2655892484539064538L;

	/**
	 * インスタンスを生成します。
	 */
	public KgroupcdFilePanel() {
		super();
		initialize();
	}

	/**
	 * 初期化処理を行います。
	 */
	protected void initialize() {
		super.setMappingToPropertyName("kgygpcds");
	}

}
