/*
 * Configures the inherited file-input panel: the request mapping name is set to kjnsyucds, and the
 * file text field reads from mappingFromKjnsyucdCSVFilePath.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 科目種別コード（ファイル）パネル
 */
public class KjnsyucdFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = -1340783388996536564L;

	/**
	 * コンストラクタ
	 */
	public KjnsyucdFilePanel() {
		initialize();
	};

	protected void initialize() {
		super.setMappingToPropertyName("kjnsyucds");
		getInputFileTextField().setMappingFromPropertyName("mappingFromKjnsyucdCSVFilePath");
	}

}
