/*
 * Plugs school-code sub-panels into AbstractVariousPanel through one factory method each for the
 * file, range, multiple, single and forward panels, and the base class decides when each is
 * created.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * {@code YobikocdVariousPanel} 予備校コード複合部品クラスです。<br>
 *
 */
public class YobikocdVariousPanel extends AbstractVariousPanel{

    /** シリアルID */
    private static final long serialVersionUID = 747395224571721371L;

    /** コンストラクタ   */
    public YobikocdVariousPanel() {
        // Passes a key string to the base class as the input text field name.
        setInputTextFieldName("yobikocd.search.name");
    }

    /**
     * ファイル選択部品の作成<br>
     *
     * @return ファイル選択部品
     */
    @Override
    protected YobikocdFilePanel createFilePanel() {
        return new YobikocdFilePanel();
    }

    /**
     * 範囲部品を作成します。<br>
     *
     * @return 範囲部品
     */
    @Override
    protected YobikocdFromToPanel createFromToPanel() {
        return new YobikocdFromToPanel();
    }

    /**
     * 複数部品を作成します。<br>
     *
     * @return 複数部品
     */
    @Override
    protected YobikocdMultiPanel createMultiPanel() {
        return new YobikocdMultiPanel();
    }

    /**
     * 単一部品を作成します。<br>
     *
     * @return 単一部品
     */
    @Override
    protected YobikocdSinglePanel createSinglePanel() {
        YobikocdSinglePanel singlePanel = new YobikocdSinglePanel();
        // Replaces the single panel's own "yobikocd" mapping name with "yobikocdSingle", so its
        // value maps to a different property than the forward panel's.
        singlePanel.setMappingPropertyName("yobikocdSingle");
        return singlePanel;
    }

    /**
     * 遷移先部品を作成します。<br>
     *
     * @return 遷移先部品
     */
    @Override
    protected YobikocdSinglePanel createForwardPanel() {
        // Keeps the "yobikocd" mapping name set by the YobikocdSinglePanel constructor.
        return new YobikocdSinglePanel();
    }
}
