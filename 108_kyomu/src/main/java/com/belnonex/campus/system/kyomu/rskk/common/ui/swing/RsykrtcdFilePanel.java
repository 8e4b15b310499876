/*
 * Configures a file-input search panel for the code by setting, at construction, the property name
 * to map into and the property name the input-file text field maps from.
 */
package com.belnonex.campus.system.kyomu.rskk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 修得見込床秋フォームファイル用
 * 
 *
 */
public class RsykrtcdFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = -5082730899040502437L;

	public RsykrtcdFilePanel() {
        initialize();
	}

	protected void initialize() {
		super.setMappingToPropertyName("rsykrtcds");
		getInputFileTextField().setMappingFromPropertyName("mappingFromRskrtCSVFilePath");
	}
}
