/*
 * Supplies the concrete panel for each selection mode of the various-selection search: file,
 * range, multiple, single and forward. The single panel is retargeted to "bunsyocdSingle", while
 * the forward panel keeps the default "bunsyocd". The constructor sets the input field's name from
 * a message key.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 分掌コードさまざま選択パネルクラス。<br>
 * 分掌コードさまざま選択状態の GUI。<br>
 */
public class BunsyocdVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = 332455465609659594L;

    /**
     * コンストラクタ。<br>
     */
    public BunsyocdVariousPanel() {
        setInputTextFieldName("bunsyocd.search.name");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BunsyocdFilePanel createFilePanel() {
        return new BunsyocdFilePanel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BunsyocdFromToPanel createFromToPanel() {
        return new BunsyocdFromToPanel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BunsyocdMultiPanel createMultiPanel() {
        return new BunsyocdMultiPanel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BunsyocdSinglePanel createSinglePanel() {
        BunsyocdSinglePanel singlePanel = new BunsyocdSinglePanel();
        singlePanel.setMappingPropertyName("bunsyocdSingle");
        return singlePanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BunsyocdSinglePanel createForwardPanel() {
        // The default mapping target "bunsyocd" is left unchanged here, unlike createSinglePanel.
        return new BunsyocdSinglePanel();
    }
}
