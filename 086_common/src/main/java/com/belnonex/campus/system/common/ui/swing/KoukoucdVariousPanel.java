/*
 * Provides the building-code panel that switches among input modes by supplying one sub-panel per
 * mode to the shared base class. The mode combo box maps to koukoucdMode, and the input field's
 * name comes from a message.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 校舎コードのパネルです。 <br>
 * 校舎コード（様々な入力モード）を表すパネルです。 <br>
 * 
 * 
 */
public class KoukoucdVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = 747395224571721371L;

    public KoukoucdVariousPanel() {
        setInputTextFieldName(MessageManager.getMessage("koukoucd.search.name"));
        getModeComboBox().setMappingPropertyName("koukoucdMode");
    }

    @Override
    protected KoukoucdFilePanel createFilePanel() {
        return new KoukoucdFilePanel();
    }

    @Override
    protected KoukoucdFromToPanel createFromToPanel() {
        return new KoukoucdFromToPanel();
    }

    @Override
    protected KoukoucdMultiPanel createMultiPanel() {
        return new KoukoucdMultiPanel();
    }

    @Override
    protected KoukoucdSinglePanel createSinglePanel() {
        // The single-mode panel is renamed to koukoucdSingle, while the forward-match panel from
        // createForwardPanel keeps the default koukoucd, so the two modes send different request
        // properties.
        KoukoucdSinglePanel singlePanel = new KoukoucdSinglePanel();
        singlePanel.setMappingPropertyName("koukoucdSingle");
        return singlePanel;
    }

    /**
     * 校舎コードで前方一致入力をするパネルを生成します。
     */
    @Override
    protected KoukoucdSinglePanel createForwardPanel() {
        return new KoukoucdSinglePanel();
    }
}
