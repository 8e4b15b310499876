/*
 * File-selection input for several numbers: it sets the mapping property for the number list and
 * names the property that receives the chosen file path.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 教室番号の複数入力 ファイル選択による入力方法.<br>
 *
 */
public class KyosyknoFilePanel extends AbstractFilePanel {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -7608365603672653165L;

    /**
     * コンストラクタ
     */
    public KyosyknoFilePanel() {
        initialize();
    }

    /**
     * パネルを初期化する.<br>
     *
     */
    protected void initialize() {

        String mappingPropertyName = "kysykNos";
        // The list of numbers is mapped to the request property kysykNos.
        super.setMappingToPropertyName(mappingPropertyName);
        // The file path text field takes its value from this property instead of the list
        // property.
        getInputFileTextField().setMappingFromPropertyName("mappingFromKysykCSVFilePath");
    }
}
