/*
 * Sets up the shared file-input panel for building codes: codes go to the request under koukoucds,
 * and the file-path text field is filled from mappingFromKoukoucdFilePath.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 校舎コードのファイルパネルです。
 * 
 */
public class KoukoucdFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = 5755222299784280951L;

    public KoukoucdFilePanel() {
        initialize();
    }

    protected void initialize() {
        super.setMappingToPropertyName("koukoucds");
        getInputFileTextField().setMappingFromPropertyName("mappingFromKoukoucdFilePath");
    }
}
