/*
 * Sets up the shared file panel so codes read from a file go to the groupCds property, and the
 * file path field gets its value from mappingFromGkgrpCSVFilePath.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 専攻グループマスタコード ファイルパネルクラスです。 このクラスには次のフロースコープがセットされます。
 * <ul>
 * <li>groupCds</li>
 * </ul>
 */
public class GroupCdFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = -7367308005508224455L;

    /**
     * コンストラクタです。
     * 
     */
    public GroupCdFilePanel() {
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        super.setMappingToPropertyName("groupCds");
        getInputFileTextField().setMappingFromPropertyName(
                "mappingFromGkgrpCSVFilePath");

    }

}
