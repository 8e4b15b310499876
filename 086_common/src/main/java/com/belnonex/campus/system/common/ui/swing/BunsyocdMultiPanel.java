/*
 * A multi-value search panel that writes its selections to "bunsyocds". Through createSearchButton
 * it supplies the search button that the base class uses. Each call returns a new
 * HelpBunfSearchButton, so no button instance is shared between panels.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.help.bunf.ui.swing.HelpBunfSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * 分掌コード複数個選択パネルクラス。<br>
 * 分掌コード複数個選択状態の GUI。<br>
 */
public class BunsyocdMultiPanel extends AbstractMultiPanel<HelpBunfSearchButton> implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -8056091378398700628L;

    /**
     * コンストラクタ。<br>
     */
    public BunsyocdMultiPanel() {
        initialize();
    }

    /**
     * 初期化処理。<br>
     */
    protected void initialize() {
        super.setMappingPropertyName("bunsyocds");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpBunfSearchButton createSearchButton() {
        return new HelpBunfSearchButton();
    }
}
