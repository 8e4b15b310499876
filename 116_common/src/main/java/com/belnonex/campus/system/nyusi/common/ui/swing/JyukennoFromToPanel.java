/*
 * Supplies the From and To halves of an exam-number range as two JyukennoSinglePanel instances,
 * which AbstractFromToPanel obtains through the two factory methods below.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 受験番号入力パネルクラス.<br>
 * <br>
 */
public class JyukennoFromToPanel extends AbstractFromToPanel<JyukennoSinglePanel, JyukennoSinglePanel> {

    /** UID */
    private static final long serialVersionUID = -3351010465860764018L;

    /**
     * コンストラクタ.
     *
     */
    public JyukennoFromToPanel() {
        initialize();
    }

    /**
     * 初期化.
     *
     */
    protected void initialize() {

    }

    /*
     * (non-Javadoc)
     *
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#
     * createFromSinglePanel()
     */
    @Override
    protected JyukennoSinglePanel createFromSinglePanel() {
        JyukennoSinglePanel fromPanel = new JyukennoSinglePanel();
        // Each half replaces the single panel's default property jyukenno, so From and To map to
        // separate request properties, jyukennoFrom and jyukennoTo.
        fromPanel.setMappingPropertyName("jyukennoFrom");
        return fromPanel;
    }

    @Override
    protected JyukennoSinglePanel createToSinglePanel() {
        JyukennoSinglePanel toPanel = new JyukennoSinglePanel();
        toPanel.setMappingPropertyName("jyukennoTo");
        return toPanel;
    }

}
