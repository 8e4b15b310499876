/*
 * Builds a code range search from two single panels of the same type, with the from panel mapped
 * to codeNoFrom and the to panel to codeNoTo. One action listener can be attached to the search
 * buttons of both panels in a single call.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;

/**
 * 集計グループコード範囲検索パネル.
 * 
 */
public class SkggStkgngcdFromToPanel extends AbstractFromToPanel<SkggStkgngcdSinglePanel, SkggStkgngcdSinglePanel> {

    /** serialVersionUID. */
    private static final long serialVersionUID = -5708844546245260810L;

    /**
     * 検索ボタン用アクションリスナーを追加する.
     * 
     * @param lisner アクションリスナー
     */
    public void addSearchButtonActionLisner(ActionListener lisner) {

        ((SkggStkgngcdSinglePanel) getFromPanel()).addSearchButtonActionLisner(lisner);
        ((SkggStkgngcdSinglePanel) getToPanel()).addSearchButtonActionLisner(lisner);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#
     * createFromSinglePanel ()
     */
    @Override
    protected SkggStkgngcdSinglePanel createFromSinglePanel() {
        // Each call returns a new panel, so the from and to sides never share an instance.
        SkggStkgngcdSinglePanel from = new SkggStkgngcdSinglePanel();
        // This property name is the only difference between the two sides and decides where the
        // lower bound of the range is mapped.
        from.setMappingPropertyName("codeNoFrom");
        return from;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#
     * createToSinglePanel ()
     */
    @Override
    protected SkggStkgngcdSinglePanel createToSinglePanel() {
        // Built the same way as the from panel, so both ends of the range behave alike apart from
        // their property names.
        SkggStkgngcdSinglePanel to = new SkggStkgngcdSinglePanel();
        // The upper bound of the range maps to codeNoTo.
        to.setMappingPropertyName("codeNoTo");
        return to;
    }
}
