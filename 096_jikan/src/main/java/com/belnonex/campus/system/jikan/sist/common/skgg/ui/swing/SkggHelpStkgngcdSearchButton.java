/*
 * Ties the shared search button base to SkggHelpStkgngcdDialog as its dialog type. The code list
 * panel builds one of these for its search button, and createSearchDialog receives the parent
 * frame.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * 集計グループコード検索ボタン.
 * 
 */
public class SkggHelpStkgngcdSearchButton extends AbstractSearchButton<SkggHelpStkgngcdDialog> {

    /** serialVersionUID. */
    private static final long serialVersionUID = -7511287676594698639L;

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton #createSearchDialog(java.awt.Frame)
     */
    @Override
    protected SkggHelpStkgngcdDialog createSearchDialog(Frame parentFrame) {

        return null;
    }
}
