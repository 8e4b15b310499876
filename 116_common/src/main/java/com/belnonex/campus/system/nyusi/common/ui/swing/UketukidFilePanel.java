/*
 * Configures the shared file-input panel for uketukid values. The constructor runs initialize,
 * which sets the request property that receives the loaded values, then names and maps the file
 * path field.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 受付番号のファイル入力パネルです。<p>
 *
 */
public class UketukidFilePanel extends AbstractFilePanel {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = 2660886236730019097L;

    // CHECKSTYLE:ON

    /**
     * コンストラクタです。<p>
     * <p>
     */
    public UketukidFilePanel() {
        initialize();
    }

    // CHECKSTYLE:OFF

    /**
     * 初期化を行います。<p>
     *
     */
    protected void initialize() {

        super.setMappingToPropertyName("uketukids");

        // The name and the from-property go on the text field returned by getInputFileTextField,
        // not on the panel itself.
        this.getInputFileTextField().setName("uketukidvarious.msg.uketukid");
        this.getInputFileTextField().setMappingFromPropertyName("mappingFromUketukidFilePath");
    }

    // CHECKSTYLE:ON

}
