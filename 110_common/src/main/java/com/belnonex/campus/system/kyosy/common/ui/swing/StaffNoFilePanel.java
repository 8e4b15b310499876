/*
 * Sets up the shared file-input panel for staff numbers: its result maps to the request property
 * staffNos, and the file-path field is filled from mappingFromKyosyCSVFilePath.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * StaffNoFilePanelクラスです。
 * 
 */
public class StaffNoFilePanel extends AbstractFilePanel {

    /**
     * @serial
     */
    private static final long serialVersionUID = -1340783388996536564L;

    /**
     * コンストラクタ<br>
     */
    public StaffNoFilePanel() {
        initialize();
    }

    /**
     * 初期化を行います。<br>
     * <br>
     */
    protected void initialize() {

        super.setMappingToPropertyName("staffNos");

        getInputFileTextField().setMappingFromPropertyName("mappingFromKyosyCSVFilePath");
    }

}
