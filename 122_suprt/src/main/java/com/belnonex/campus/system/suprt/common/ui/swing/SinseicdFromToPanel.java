/*
 * Supplies the From and To halves of an applicant code range search, each a SinseicdSinglePanel
 * that differs only by the property name it maps to. The abstract base class calls the two factory
 * methods; the code here only builds and names the panels.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 当該コンポーネントは申請者検索フォームに用いるFromToパネルです。
 * 
 *
 */
public class SinseicdFromToPanel extends AbstractFromToPanel<SinseicdSinglePanel,SinseicdSinglePanel> {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -3079188700195254259L;

    /**
     * 申請者の検索指定Fromパネルを生成します。
     * 
     * @return 申請者の検索指定Fromパネル.
     */
    @Override
    protected SinseicdSinglePanel createFromSinglePanel() {
        SinseicdSinglePanel fromPanel = new SinseicdSinglePanel();
        // Overwrites the sinseCd name that the panel's constructor set, so the lower bound maps to
        // its own property.
        fromPanel.setMappingPropertyName("sinseCdFrom");
        return fromPanel;
    }

    /**
     * 申請者の検索指定Toパネルを生成します。
     * 
     * @return 申請者の検索指定Toパネル.
     */
    @Override
    protected SinseicdSinglePanel createToSinglePanel() {
        SinseicdSinglePanel toPanel = new SinseicdSinglePanel();
        // sinseCdTo keeps the upper bound apart from sinseCdFrom; one shared name would map both
        // bounds to a single property.
        toPanel.setMappingPropertyName("sinseCdTo");
        return toPanel;
    }

}
