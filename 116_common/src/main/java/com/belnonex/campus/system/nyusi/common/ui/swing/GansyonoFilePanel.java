/*
 * Sets up the shared file-input panel for Gansyono values: it gives the base class the property
 * name "gansyonos" and sets the name of the input file text field to
 * "gansyonovarious.msg.gansyono".
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 願書番号選択ﾊﾟﾈﾙクラス
 */
public class GansyonoFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = 1587016143823095553L;

    /**
     * コンストラクタ.
     */
    public GansyonoFilePanel() {
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {
        super.setMappingToPropertyName("gansyonos");
        getInputFileTextField().setName("gansyonovarious.msg.gansyono");
    }

}
