/*
 * Builds the multiple-entry panel for transfer-destination codes, mapping to "trhkskcds". It keeps
 * the search button that the base class creates through createSearchButton, so it can forward the
 * dialog title and the management kubun to that button.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.hojin.common.help.trhf.ui.swing.HelpTrhfSearchButton;

/**
 *　<b>概　要：</b><div>振込先コード用の複数パネルクラス</div><br>
 *　<b>規約参照：</b><br>
 *<div>なし</div><br>
 *
 */
public class TrhkskcdMultiPanel extends AbstractMultiPanel<HelpTrhfSearchButton>{

    /** serialVersionUID */
    private static final long serialVersionUID = -3663258354413035981L;

    /** 振込先コード検索ボタン */
    private HelpTrhfSearchButton helpTrhfSearchButton;

    /**
     * ｺﾝｽﾄﾗｸﾀ
     *
     */
    public TrhkskcdMultiPanel(){
        initialize();
    }

    protected void initialize(){
        // Uses the same "trhkskcds" property as TrhkskcdFilePanel.
        super.setMappingPropertyName("trhkskcds");
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel#createSearchButton()
     */
    @Override
    protected HelpTrhfSearchButton createSearchButton() {
        // Kept in a field so setDialogTitle and setMangrKn can reach the button.
        helpTrhfSearchButton = new HelpTrhfSearchButton();
        return helpTrhfSearchButton;
    }

    public void setDialogTitle(String title, String[] trhkskknList) {
        // Needs createSearchButton to have run first, because otherwise the field is still null.
        helpTrhfSearchButton.setDialogTitle(title, trhkskknList);
    }

    public void setMangrKn(Kubun mangrKn) {
        // Same precondition as setDialogTitle: the button must already have been created.
        helpTrhfSearchButton.setMangrKn(mangrKn);
    }

}
