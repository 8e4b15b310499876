/*
 * Company-code search panel built on AbstractVariousPanel that supplies a company-code panel from
 * each of the base class's factory methods: file, range, multi, single and forward. Its mode combo
 * box maps to 'kigyoucdMode', and the input field's name comes from the 'kigyocd.search.name'
 * message.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

public class KigyoucdVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = -469926086902808364L;

    public KigyoucdVariousPanel() {
        super();
        setInputTextFieldName(MessageManager.getMessage("kigyocd.search.name"));
        getModeComboBox().setMappingPropertyName("kigyoucdMode");
    }

    /**
     * File検索コンポーネント
     * 
     * @return File検索コンポーネント
     */
    protected KigyoucdFilePanel createFilePanel() {
        return new KigyoucdFilePanel();
    }

    /**
     * 範囲検索コンポーネント
     * 
     * @return 範囲検索コンポーネント
     */
    protected KigyoucdFromToPanel createFromToPanel() {
        return new KigyoucdFromToPanel();
    }

    /**
     * 複数指定検索コンポーネント
     * 
     * @return 複数指定検索コンポーネント
     */
    protected KigyoucdMultiPanel createMultiPanel() {
        return new KigyoucdMultiPanel();
    }

    @Override
    protected KigyoucdSinglePanel createSinglePanel() {
        KigyoucdSinglePanel kigyoucdSinglePanel = new KigyoucdSinglePanel();
        // The single and forward panels are both KigyoucdSinglePanel; only this one is renamed to
        // 'kigyoucdSingle', while the forward panel keeps 'kigyoucd'.
        kigyoucdSinglePanel.setMappingPropertyName("kigyoucdSingle");
        return kigyoucdSinglePanel;
    }

    /**
     * 連続検索コンポーネント
     * 
     * @return 連続検索コンポーネント
     */
    protected KigyoucdSinglePanel createForwardPanel() {
        return new KigyoucdSinglePanel();
    }
}
