/*
 * Sets up a file input panel for cabinet codes, binding the loaded codes and the file path text
 * field to named mapping properties when constructed.
 */
package com.belnonex.campus.system.prtal.ptlk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * キャビネットコードファイル入力パネル。<br>
 */
public class CabnetcdFilePanel extends AbstractFilePanel {

	/** シリアルバージョンID */
	private static final long	serialVersionUID	= 6596297300094228121L;

	/**
	 * デフォルトコンストラクタ。<br>
	 * 各種初期化を行う。<br>
	 */
	public CabnetcdFilePanel() {
		this.initialize();
	}

	/**
	 * 各種初期化を行う。<br>
	 */
	protected void initialize() {
		super.setMappingToPropertyName("cabnetcds");
		this.getInputFileTextField().setMappingPropertyName("mappingFromPCbnetCSVFilePath");
	}
}
