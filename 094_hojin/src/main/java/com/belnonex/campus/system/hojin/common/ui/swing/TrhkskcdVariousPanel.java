/*
 * Switches between single, file, from-to and multi counterparty-code panels. The base class
 * obtains each panel from these factory methods. References to the forward, single, multi and
 * from-to panels are kept so that setDialogTitle and setMangrKn can be passed on to all four; the
 * file panel is not kept and receives neither setting. The constructor's setMangrKn call requires
 * those four fields to be set by the end of super().
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * TrhkskcdSinglePanel、TrhkskcdFilePanel、TrhkskcdFromToPanel、TrhkskcdMultiPanelを
 * 切り替えて利用するためのパネルです。
 */
public class TrhkskcdVariousPanel extends AbstractVariousPanel {
    private static final long serialVersionUID = 8935196885592308636L;
    
    private TrhkskcdSinglePanel forwardPanel;

    private TrhkskcdSinglePanel singlePanel;

    private TrhkskcdMultiPanel multiPanel;

    private TrhkskcdFromToPanel fromToPanel;
    
    /**
     * コンストラクタです。
     */
    public TrhkskcdVariousPanel(Kubun mangrKn) {
        super();
        setInputTextFieldName("trhkskcdsearchpanel.ilabel.trhkskcd");
        setMangrKn(mangrKn);
    }
    
    @Override
    protected TrhkskcdFilePanel createFilePanel() {
        // Not stored in a field, so setDialogTitle and setMangrKn do not reach it.
        return new TrhkskcdFilePanel();
    }

    @Override
    protected TrhkskcdFromToPanel createFromToPanel() {
        fromToPanel = new TrhkskcdFromToPanel();
        return fromToPanel;
    }

    @Override
    protected TrhkskcdMultiPanel createMultiPanel() {
        multiPanel =  new TrhkskcdMultiPanel();
        return multiPanel;
    }

    @Override
    protected TrhkskcdSinglePanel createSinglePanel() {
        singlePanel = new TrhkskcdSinglePanel();
        // The single panel maps to "trhkskcdSingle", while the forward panel keeps the default
        // "trhkskcd".
        singlePanel.setMappingPropertyName("trhkskcdSingle");
        return singlePanel;
    }

    @Override
    protected TrhkskcdSinglePanel createForwardPanel() {
        forwardPanel = new TrhkskcdSinglePanel();
        return forwardPanel;
    }

    /**
     * 各パネルのダイアログタイトルをセットします。
     * 
     * @param name ダイアログタイトル
     * @param trhkskknList 取引先区分
     */
    public void setDialogTitle(String name, String... trhkskknList) {
        // Every one of the four fields must already be set, or this call fails.
        forwardPanel.setDialogTitle(name, trhkskknList);
        singlePanel.setDialogTitle(name, trhkskknList);
        multiPanel.setDialogTitle(name, trhkskknList);
        fromToPanel.setDialogTitle(name, trhkskknList);
    }
    
    public void setMangrKn(Kubun mangrKn) {
        forwardPanel.setMangrKn(mangrKn);
        singlePanel.setMangrKn(mangrKn);
        multiPanel.setMangrKn(mangrKn);
        fromToPanel.setMangrKn(mangrKn);
    }

}
