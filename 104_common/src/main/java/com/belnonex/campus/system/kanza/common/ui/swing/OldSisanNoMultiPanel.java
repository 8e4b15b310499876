/*
 * Provides a multi-selection panel for old asset codes, with values mapped to oldssnnos. The panel
 * uses the asset number help button as its search button, which the parent class obtains through
 * createSearchButton.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.kanza.common.help.shis.ui.swing.HelpSisanNoSearchButton;

/**
 * 旧資産コード(旧資産コード、複数選択、ヘルプ)パネルを提供するクラス。
 * <BR>
 * このクラスは{@link HelpSisanNoSearchButton}を検索ボタンとして使用する。
 * </BR>
 */
public class OldSisanNoMultiPanel extends AbstractMultiPanel<HelpSisanNoSearchButton> {

    private static final long serialVersionUID = -5694986215080536637L;

    /**
     * 旧資産コード(旧資産コード、複数選択、ヘルプ)パネルを生成します。
     */
    public OldSisanNoMultiPanel() {
        initialize();
    }

    /**
     * このパネルを初期化します。
     */
    protected void initialize() {
        // OldSisanNoFilePanel is given the same property name oldssnnos, so its file mode and this
        // multi-select mode target one property.
        super.setMappingPropertyName("oldssnnos");
    }

    /**
     * 旧資産コード(旧資産コード、複数選択、ヘルプ)検索ボタンを生成し、
     * 返却します。
     *
     * @return 旧資産コード(旧資産コード、複数選択、ヘルプ)検索ボタン
     */
    @Override
    protected HelpSisanNoSearchButton createSearchButton() {
        return new HelpSisanNoSearchButton();
    }
}
