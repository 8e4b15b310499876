/*
 * Configures a file-input search panel for group codes. Loaded values map to "groupCds", and the
 * file path field maps from "mappingFromGkgrpCSVFilePath". Unlike the student file panel, it does
 * not change the input-value limit.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 合併元コード：ファイルパネル
 *
 */
public class GroupCdFilePanel extends AbstractFilePanel {
	/** serialVersionUID */
	private static final long serialVersionUID = -4916471302372942632L;

	/** デフォルトコンストラクタ */
	public GroupCdFilePanel() {
		// 画面部品初期化
		this.initialize();
	}

	/**
	 * 画面部品初期化
	 */
	protected void initialize() {
		super.setMappingToPropertyName("groupCds");
		this.getInputFileTextField().setMappingFromPropertyName("mappingFromGkgrpCSVFilePath");
	}

}
