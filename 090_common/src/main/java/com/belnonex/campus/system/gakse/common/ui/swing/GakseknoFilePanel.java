/*
 * Configures a file-input search panel for student numbers. Values read from the file map to the
 * request property "gakseknos", and the file path field maps from "mappingFromGakseCSVFilePath".
 * The limit on input values is switched off.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 学生番号：ファイルパネル
 *
 */
public class GakseknoFilePanel extends AbstractFilePanel {
	/** serialVersionUID */
	private static final long serialVersionUID = -5082730899040502437L;

	/** デフォルトコンストラクタ */
	public GakseknoFilePanel() {
		// 画面部品初期化
		this.initialize();
	}

	/**
	 * 画面部品初期化
	 */
	protected void initialize() {
		super.setMappingToPropertyName("gakseknos");
		this.getInputFileTextField().setMappingFromPropertyName("mappingFromGakseCSVFilePath");
		this.setLimitInputValues(false);
	}

}
