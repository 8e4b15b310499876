/*
 * Configures the shared file-input panel for exam numbers. Its results map to the request property
 * jyukennos, and the file path text field maps from mappingFromJyukennoFilePath.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 受験番号ファイルパネルクラス.<br>
 * <br>
 */
public class JyukennoFilePanel extends AbstractFilePanel {

    /** UID */
    private static final long serialVersionUID = -833291863448243584L;

    /**
     * コンストラクタ.
     *
     */
    public JyukennoFilePanel() {
        initialize();
    }

    /**
     * 初期化.
     *
     */
    protected void initialize() {
        super.setMappingToPropertyName("jyukennos");
        getInputFileTextField().setMappingFromPropertyName(
                "mappingFromJyukennoFilePath");
        getInputFileTextField().setName(
                "jukenknovarious.msg.jukenkno"); // 受験番号
    }
}
