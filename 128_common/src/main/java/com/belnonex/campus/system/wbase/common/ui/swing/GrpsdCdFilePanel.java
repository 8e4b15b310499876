/*
 * Configures the inherited file-input panel: the request mapping name is set to grpsdCds, and the
 * file text field reads from mappingFromGrpsdCdCSVFilePath.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 集校コード（ファイル）パネル
 */
public class GrpsdCdFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = 2766163732903268825L;

	/**
	 * コンストラクタ
	 */
	public GrpsdCdFilePanel() {
		initialize();
	};

	protected void initialize() {
		super.setMappingToPropertyName("grpsdCds");
		getInputFileTextField().setMappingFromPropertyName("mappingFromGrpsdCdCSVFilePath");
	}

}
