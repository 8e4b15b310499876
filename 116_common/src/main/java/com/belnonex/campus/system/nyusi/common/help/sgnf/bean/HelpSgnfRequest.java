/*
 * Extends the application-list search request with a dialog search mode, so that one object
 * carries both the inherited search filters and the mode chosen on the help dialog to the search
 * service and DAO.
 */
package com.belnonex.campus.system.nyusi.common.help.sgnf.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing.HelpSgnfDialog;

/**
 * 入試系出願情報を取得します。
 *
 */
public class HelpSgnfRequest extends FindSgnjyListRequest {

    /**
     * 必須
     */
    private static final long serialVersionUID = 1151918461872815166L;

    /**
     * 検索モードです。
     */
    private HelpSgnfDialog.SEARCH_MODE searchMode;

    /**
     * 検索モード を取得する。
     * @return 検索モード
     */
    public HelpSgnfDialog.SEARCH_MODE getSearchMode() {
        return searchMode;
    }

    /**
     * 検索モード を設定する。
     * @param searchMode 検索モード
     */
    public void setSearchMode(HelpSgnfDialog.SEARCH_MODE searchMode) {
        this.searchMode = searchMode;
    }

}
