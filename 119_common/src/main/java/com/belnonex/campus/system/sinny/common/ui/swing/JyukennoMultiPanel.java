/*
 * Multi-value exam-number input mapped to the request property jyukennos. Its search button is a
 * HelpSinfSearchButton. This class forwards no year or semester to that button.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.sinny.common.help.sinf.ui.swing.HelpSinfSearchButton;

/**
 * 複数受験番号入力可能なコンポーネント。
 *
 */
public class JyukennoMultiPanel extends AbstractMultiPanel<HelpSinfSearchButton> implements StateClearable,
        RequestMapper {

    private static final long serialVersionUID = -7184400802756860127L;

    public JyukennoMultiPanel() {
        initialize();
    }

    protected void initialize() {
        super.setMappingPropertyName("jyukennos");
    }

    @Override
    protected HelpSinfSearchButton createSearchButton() {
        return new HelpSinfSearchButton();
    }

}
