/*
 * Sets up the shared file-input search panel for calendar codes: values map to the request
 * property calndCds, and the file path field reads mappingFromCalndCdCSVFilePath from responses.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * カレンダコードFilePanel.<br>
 *
 */
public class CalndCdFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = 1696686934983229213L;

    /**
     * コンストラクタ.<br>
     * <br>
     */
    public CalndCdFilePanel() {
        initialize();
    }

    /**
     * 初期化.<br>
     * <br>
     */
    protected void initialize() {

        super.setMappingToPropertyName("calndCds");
        getInputFileTextField().setMappingFromPropertyName("mappingFromCalndCdCSVFilePath");

    }

}
