/*
 * The inherited file-input panel maps its result to request property teikeicds, and its path text
 * field is filled from response property mappingFromTeikeicdFilePath.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 提携IDのCSVファイル入力パネルクラス。
 * </p>
 * 
 */
public class TeikeicdFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = -1803011133540872442L;

	/**
	 * 提携IDのCSVファイル入力パネルを構成する。
	 */
	public TeikeicdFilePanel() {
		super();
		initialize();
	}

	/**
	 * 提携IDのCSVファイル入力パネルの初期化を行う。
	 */
	protected void initialize() {
		super.setMappingToPropertyName("teikeicds");
		this.getInputFileTextField().setMappingFromPropertyName("mappingFromTeikeicdFilePath");
	}

}
