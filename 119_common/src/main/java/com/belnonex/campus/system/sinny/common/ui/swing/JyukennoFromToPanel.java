/*
 * From-to pair built from two single exam-number panels. The lower bound maps to jyukennoFrom and
 * the upper bound to jyukennoTo. These replace the jyukenno name that each single panel sets in
 * its own constructor.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 受験番号用FromToコンポーネント。
 *
 */
public class JyukennoFromToPanel extends AbstractFromToPanel<JyukennoSinglePanel, JyukennoSinglePanel> {

    private static final long serialVersionUID = 7893132276871251330L;

    @Override
    protected JyukennoSinglePanel createFromSinglePanel() {
        JyukennoSinglePanel fromPanel = new JyukennoSinglePanel();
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
