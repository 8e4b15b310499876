/*
 * Assembles a switchable old asset code input. Its parent class builds file, range, multi-select,
 * single and forward panels through the factory methods here, each one of this package's old asset
 * code panels. The constructor names the input field from a message resource, hides the search
 * button and maps the mode combo box to oldssnnoMode.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

 /**
 * 旧資産コード（旧資産コード、範囲、ファイル参照、ヘルプ）パネルを提供するクラス。
 * <BR>
 * ヘルプボタンは表示しない。<br/>
 * </BR>
 */
public class OldSisanNoVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = -2834623265601685411L;

    /**
     * 旧資産コードの可変パネルを生成します。
     */
    public OldSisanNoVariousPanel() {
        super();
        setInputTextFieldName(MessageManager.getMessage("oldsisanno.ilabel.oldsisanno"));
        setSearchButtonVisible(false);
        getModeComboBox().setMappingPropertyName("oldssnnoMode");
    }

    @Override
    protected OldSisanNoFilePanel createFilePanel() {
        return new OldSisanNoFilePanel();
    }

    @Override
    protected OldSisanNoFromToPanel createFromToPanel() {
        return new OldSisanNoFromToPanel();
    }

    @Override
    protected OldSisanNoMultiPanel createMultiPanel() {
        return new OldSisanNoMultiPanel();
    }

    @Override
    protected OldSisanNoSinglePanel createSinglePanel() {
        OldSisanNoSinglePanel singlePanel = new OldSisanNoSinglePanel();
        // The single-mode panel is renamed to oldssnnoSingle. The forward panel from
        // createForwardPanel keeps the default oldssnno.
        singlePanel.setMappingPropertyName("oldssnnoSingle");
        return singlePanel;
    }

    @Override
    protected OldSisanNoSinglePanel createForwardPanel() {
        return new OldSisanNoSinglePanel();
    }
}
