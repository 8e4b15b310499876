/*
 * Assembles the applicant code input widget from the applicant-specific file, from-to, multi,
 * single and forward panels, each returned by a factory method that the base class invokes. The
 * constructor names the text field, caps it at 8 characters and maps the mode combo box to
 * sinseCdMode.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 当該コンポーネントは申請者を入力するGUIパーツです。
 * 
 */
public class SinseicdVariousPanel extends AbstractVariousPanel {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 914113003506570390L;

    /**
     * インスタンスを生成します。
     */
    public SinseicdVariousPanel() {
        super();

        super.setInputTextFieldName("sinseicd.textfield.name");
        // Matches the 8 returned by SinseicdSinglePanel.getMaxLength.
        super.getInputTextField().setLimitLength(8);
        // Unlike SinseinoVariousPanel, this widget also maps its mode selection to a property.
        super.getModeComboBox().setMappingPropertyName("sinseCdMode");

    }

    @Override
    protected SinseicdFilePanel createFilePanel() {
        return new SinseicdFilePanel();
    }

    @Override
    protected SinseicdFromToPanel createFromToPanel() {
        return new SinseicdFromToPanel();
    }

    @Override
    protected SinseicdMultiPanel createMultiPanel() {
        return new SinseicdMultiPanel();
    }

    @Override
    protected SinseicdSinglePanel createSinglePanel() {
        SinseicdSinglePanel singlePanel = new SinseicdSinglePanel();
        // Renamed to sinseCdSingle so that the single-entry value does not share the sinseCd name
        // with the forward panel below.
        singlePanel.setMappingPropertyName("sinseCdSingle");
        return singlePanel;
    }

    @Override
    protected SinseicdSinglePanel createForwardPanel() {
        // Keeps the default sinseCd name that its constructor sets.
        return new SinseicdSinglePanel();
    }

}
