/*
 * Sets up a file search panel so that its result maps to the property codeNos and its path text
 * field reads from mappingFromKjnsyucdCSVFilePath.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 集計グループ一覧ファイル検索パネル.
 * 
 */
public class SkggStkgngcdFilePanel extends AbstractFilePanel {

    /** serialVersionUID. */
    private static final long serialVersionUID = -1340783388996536564L;

    /**
     * コンストラクタ.
     */
    public SkggStkgngcdFilePanel() {
        super();
        // Runs after super(), so both property names are set on a base panel whose constructor has
        // finished.
        initialize();
    }

    /**
     * 初期化を行う。
     */
    protected void initialize() {
        super.setMappingToPropertyName("codeNos");
        getInputFileTextField().setMappingFromPropertyName("mappingFromKjnsyucdCSVFilePath");
    }
}
