/*
 * Sets up the inherited file panel for application-number files. Its value maps to the request
 * property sinseinos, and its file-path field is filled from the response property
 * mappingFromSinseCSVFilePath.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 申請番号ファイルパネル<br>申請番号ファイルを読み込むためのパネルです。
 *
 */
public class SinseinoFilePanel extends AbstractFilePanel {
    
    /**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 2397533002368567007L;

	/**
     * This is the default constructor
     */
    public SinseinoFilePanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() { 
        super.setMappingToPropertyName("sinseinos");
        this.getInputFileTextField().setMappingFromPropertyName("mappingFromSinseCSVFilePath");
    }


}
