/*
 * A file-selection search panel whose only setting is the mapping target "codeNos", the
 * code-number counterpart of the bunsyocd file panel.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

public class CodeFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = 972626900939531922L;

    /**
     * コンストラクタ。<br>
     */
    public CodeFilePanel() {
        initialize();
    }

    /**
     * 初期化処理。<br>
     */
    protected void initialize() {
        super.setMappingToPropertyName("codeNos");
    }
}
