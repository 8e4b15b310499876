/*
 * File-based siknstcd search panel: initialize maps the loaded codes to "siknstcds" and sets the
 * file path text field's mapping-from property to "mappingFromSiknstcdFilePath".
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 試験室コード（ファイル指定）パネルクラスです。
 *
 */
public class SiknstcdFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = -9182180530698975909L;


	public SiknstcdFilePanel() {
		initialize();
	}

	protected void initialize() {
		super.setMappingToPropertyName("siknstcds");
		this.getInputFileTextField().setMappingFromPropertyName("mappingFromSiknstcdFilePath");
	}
}
