/*
 * Builds the file-import panel for transfer-destination codes, mapping the imported codes to the
 * "trhkskcds" property.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/** 振込先コード用のﾌｧｲﾙ取込ﾊﾟﾈﾙｸﾗｽ
 *<br><b>概　要：</b><div>・振込先コード用のﾌｧｲﾙ取込ﾊﾟﾈﾙを生成する</div><br>
 *<b>規約参照</b><br>
 *<div>なし</div><br>
 */
public class TrhkskcdFilePanel extends AbstractFilePanel{

    private static final long serialVersionUID = -3935904341555730858L;

    /**
     * <b>概　要：</b><br>
     * <div>・コンストラクタ。マッピングプロパティ名を設定する</div><br>
     */
    public TrhkskcdFilePanel() {
        initialize();
    }

    protected void initialize(){
        // Uses the same "trhkskcds" property as TrhkskcdMultiPanel.
        super.setMappingToPropertyName("trhkskcds");
    }
}
