package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 願書番号選択ﾊﾟﾈﾙ（ FROM-TO ）
 */
public class GansyonoFromToPanel extends AbstractFromToPanel<GansyonoSinglePanel, GansyonoSinglePanel> {

    private static final long serialVersionUID = -1732220165707759153L;

    /**
     * コンストラクタ.
     */
    public GansyonoFromToPanel() {
        // Nothing is added beyond the two sub-panels built by the create methods below.
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {}

    /**
     * メソッド {@code createFromSinglePanel} を定義します。
     * @return 単一パネル（ From に与えるる願書番号パネル ）
     */
    @Override
    protected GansyonoSinglePanel createFromSinglePanel() {
        GansyonoSinglePanel fromPanel = new GansyonoSinglePanel();
        // Both ends are the same panel type. Only "gansyonoFrom" and "gansyonoTo" tell the range
        // bounds apart, so they must stay distinct.
        fromPanel.setMappingPropertyName("gansyonoFrom");
        return fromPanel;
    }

    /**
     * メソッド {@code createToSinglePanel} を定義します。
     * @return 単一パネル（ To に与えるる願書番号パネル ）
     */
    @Override
    protected GansyonoSinglePanel createToSinglePanel() {
        GansyonoSinglePanel toPanel = new GansyonoSinglePanel();
        toPanel.setMappingPropertyName("gansyonoTo");
        return toPanel;
    }
}
