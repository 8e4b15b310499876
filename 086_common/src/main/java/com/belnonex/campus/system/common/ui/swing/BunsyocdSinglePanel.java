/*
 * A single-value search panel with a default mapping target of "bunsyocd". Range and various
 * panels rename that target after construction. A new HelpBunfSearchButton is created on each
 * createSearchButton call.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.help.bunf.ui.swing.HelpBunfSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * 分掌コード単数個選択パネルクラス。<br>
 * 分掌コード単数個選択状態の GUI。<br>
 */
public class BunsyocdSinglePanel extends AbstractSinglePanel<HelpBunfSearchButton> {

    private static final long serialVersionUID = 747924935522864519L;

    /**
     * コンストラクタ。<br>
     */
    public BunsyocdSinglePanel() {
        initialize();
    }

    /**
     * 初期化処理。<br>
     */
    protected void initialize() {
        super.setMappingPropertyName("bunsyocd");
    }

    /**
     * Maximum input length for the single value: 3 characters.
     */
    protected Integer getMaxLength() {
        return 3;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpBunfSearchButton createSearchButton() {
        return new HelpBunfSearchButton();
    }
}
