/*
 * Search button for the application-information help. It builds a new HelpEntfDialog on each call
 * to createSearchDialog and supplies its tooltip from the message resources. The button holds a
 * search mode and copies it into the dialog at creation time. A later setSearchMode therefore does
 * not reach a dialog that has already been built.
 */
package com.belnonex.campus.system.nyusi.common.help.entf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;

import java.awt.Frame;

/**
 * 出願情報ヘルプのメイン画面に表示する【...】ボタン
 *
 */
public class HelpEntfSearchButton extends AbstractSearchButton<HelpEntfDialog> {

    /** serialVersionUID */
    private static final long serialVersionUID = -7673606663644587794L;

    /** 出願情報ヘルプの起動時の検索モード */
    private HelpEntfRequest.SEARCH_MODE searchMode;

    @Override
    protected HelpEntfDialog createSearchDialog(Frame parentFrame) {
        HelpEntfDialog dialog = null;
        // A null parent frame falls back to the no-argument dialog constructor. Both branches copy
        // the button's searchMode, which is still null if it was never set.
        if (parentFrame != null) {
            dialog = new HelpEntfDialog(parentFrame);
            dialog.setSearchMode(this.searchMode);
        } else {
            dialog = new HelpEntfDialog();
            dialog.setSearchMode(this.searchMode);
        }
        return dialog;
    }

    /**
     * プロパティ「searchMode」を取得します。
     *
     * @return プロパティ「searchMode」
     */
    public HelpEntfRequest.SEARCH_MODE getSearchMode() {
        return searchMode;
    }

    /**
     * プロパティ「searchMode」を設定します。
     *
     * @param searchMode プロパティ「searchMode」
     */
    public void setSearchMode(HelpEntfRequest.SEARCH_MODE searchMode) {
        this.searchMode = searchMode;
    }

    @Override
    protected String getButtonToolTipText() {
        // The tooltip text is looked up from the message resources by key rather than being fixed
        // in code.
        return MessageManager.getMessage("helpentf.tooltip.entry");
    }
}
