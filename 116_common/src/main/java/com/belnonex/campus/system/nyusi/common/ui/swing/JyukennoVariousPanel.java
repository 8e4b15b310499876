/*
 * Assembles the exam-number input combining single, multiple, range and file entry; each sub-panel
 * comes from a factory method that AbstractVariousPanel calls. The constructor names the text
 * input from a message and maps the mode combo box to jyukennoMode.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 受験番号の各種入力パネル.
 * 
 */
public class JyukennoVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = 6304072367153569093L;

    /**
     * コンストラクタ.
     * 
     */
    public JyukennoVariousPanel() {
        setInputTextFieldName(MessageManager.getMessage("jyukenno.search.name"));
        getModeComboBox().setMappingPropertyName("jyukennoMode");
    }

    @Override
    protected JyukennoFilePanel createFilePanel() {
        return new JyukennoFilePanel();
    }

    @Override
    protected JyukennoFromToPanel createFromToPanel() {
        return new JyukennoFromToPanel();
    }

    @Override
    protected JyukennoMultiPanel createMultiPanel() {
        return new JyukennoMultiPanel();
    }

    @Override
    protected JyukennoSinglePanel createForwardPanel() {
        return new JyukennoSinglePanel();
    }

    /**
     * 入力パネル - 個別。
     * 
     * @return 入力パネル - 個別
     */
    @Override
    protected JyukennoSinglePanel createSinglePanel() {
        // The forward panel keeps the default jyukenno, while this one maps to jyukennoSingle, so
        // the two reach different request properties.
        JyukennoSinglePanel singlePanel = new JyukennoSinglePanel();
        singlePanel.setMappingPropertyName("jyukennoSingle");
        return singlePanel;
    }

}
