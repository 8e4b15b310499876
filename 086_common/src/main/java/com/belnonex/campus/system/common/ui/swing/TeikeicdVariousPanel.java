/*
 * Adapts the shared various-input search panel to teikeicd codes. The constructor names the input
 * text field and binds the mode combo box to the teikeicdMode property. Each factory override
 * returns a Teikeicd-specific file, from-to, multi, single or forward sub-panel.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 定型文CDの可変インターフェース.
 * 
 */
public class TeikeicdVariousPanel extends AbstractVariousPanel {

    /**
     * このクラスのシリアルバージョン
     */
    private static final long serialVersionUID = 5748698302157651602L;

    /**
     * コンストラクタ.
     */
    public TeikeicdVariousPanel() {
        super();
        setInputTextFieldName("teikeicd.search.name");
        // Runs after super(), so the mode combo box supplied by the superclass already exists
        // here.
        getModeComboBox().setMappingPropertyName("teikeicdMode");
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createFilePanel()
     */
    @Override
    protected TeikeicdFilePanel createFilePanel() {
        return new TeikeicdFilePanel();
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createFromToPanel()
     */
    @Override
    protected TeikeicdFromToPanel createFromToPanel() {
        return new TeikeicdFromToPanel();
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createMultiPanel()
     */
    @Override
    protected TeikeicdMultiPanel createMultiPanel() {
        return new TeikeicdMultiPanel();
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createSinglePanel()
     */
    @Override
    protected TeikeicdSinglePanel createSinglePanel() {
        TeikeicdSinglePanel singlePanel = new TeikeicdSinglePanel();
        // Only the single panel gets a mapping property name; the forward panel built below is
        // returned without one, though it is the same TeikeicdSinglePanel type.
        singlePanel.setMappingPropertyName("teikeicdSingle");
        return singlePanel;
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createForwardPanel()
     */
    @Override
    protected TeikeicdSinglePanel createForwardPanel() {
        return new TeikeicdSinglePanel();
    }
}
