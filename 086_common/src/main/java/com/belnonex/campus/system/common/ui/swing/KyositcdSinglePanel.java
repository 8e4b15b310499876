/*
 * Fits the shared single-value panel to classroom codes: mapping property kyositcd, at most 5
 * characters (one fewer than building codes), and the classroom search help button.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.help.kysf.ui.swing.HelpKysfSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * 教室コード用のシングルパネルです。
 * 
 */
public class KyositcdSinglePanel extends AbstractSinglePanel<HelpKysfSearchButton> {

    private static final long serialVersionUID = 4336296092355539248L;

    public KyositcdSinglePanel() {
        initialize();
    }

    protected void initialize() {
        super.setMappingPropertyName("kyositcd");
    }

    protected Integer getMaxLength() {
        return 5;
    }

    @Override
    protected HelpKysfSearchButton createSearchButton() {
        return new HelpKysfSearchButton();
    }

}
