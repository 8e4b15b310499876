/*
 * Single exam-number field mapped to the property jyukenno. It reports a maximum length of 10 and
 * has a HelpSinfSearchButton for picking a value. The from-to and various panels rename its
 * mapping property after construction.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.sinny.common.help.sinf.ui.swing.HelpSinfSearchButton;

/**
 * 単一受験番号入力可能なコンポーネント。
 *
 */
public class JyukennoSinglePanel extends AbstractSinglePanel<HelpSinfSearchButton> {

    private static final long serialVersionUID = -7678032602214454932L;

    public JyukennoSinglePanel() {
        initialize();
    }

    protected void initialize() {
        setMappingPropertyName("jyukenno");
    }

    protected Integer getMaxLength() {
        return 10; // 受験番号は最長10桁とする
    }

    @Override
    protected HelpSinfSearchButton createSearchButton() {
        return new HelpSinfSearchButton();
    }

}
