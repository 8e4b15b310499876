/*
 * Supplies a label whose display string is its own current text, passed through
 * StringUtil.nullToEmpty, so any code asking a DisplayableComponent for display text gets exactly
 * what the label shows.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.DisplayableComponent;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 自分自身のテキストを表示用文字列として返すラベルクラス。
 */
public class DisplayableCLabel extends CLabel implements DisplayableComponent {

    private static final long serialVersionUID = 1613047546820480370L;

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.DisplayableComponent#toStringForDisplay()
     */
    @Override
    public String toStringForDisplay() {

        // 自分自身のテキストを返す。
        return StringUtil.nullToEmpty(getText());
    }
}
