/*
 * Sets up the shared multi-value panel for classroom codes: entered codes map to kyositcds, the
 * same property KyositcdFilePanel uses, and createSearchButton supplies the classroom search help
 * button. This panel sets no response property.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.help.kysf.ui.swing.HelpKysfSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * 教室コード用の複数指定入力パネルです。
 * 
 */
public class KyositcdMultiPanel extends AbstractMultiPanel<HelpKysfSearchButton> implements StateClearable,
        RequestMapper {

    private static final long serialVersionUID = 4336296092355539248L;

    public KyositcdMultiPanel() {
        initialize();
    }

    protected void initialize() {
        super.setMappingPropertyName("kyositcds");
    }

    @Override
    protected HelpKysfSearchButton createSearchButton() {
        return new HelpKysfSearchButton();
    }
}
