/*
 * Search button for the recruitment-unit help. It builds a new HelpGkbfDialog on each call to
 * createSearchDialog and takes its tooltip from the message resources. Unlike the
 * application-information button, it keeps no search mode.
 */
package com.belnonex.campus.system.nyusi.common.help.gkbf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * 募集単位ヘルプのメイン画面に表示する【...】ボタン
 *
 */
public class HelpGkbfSearchButton extends AbstractSearchButton<HelpGkbfDialog> {

    /** serialVersionUID */
    private static final long serialVersionUID = 6237164057515684763L;

    @Override
    protected HelpGkbfDialog createSearchDialog(Frame parentFrame) {
        HelpGkbfDialog dialog = null;
        // Without a parent frame the dialog is built with the no-argument constructor, and neither
        // branch does any other setup.
        if (parentFrame != null) {
            dialog = new HelpGkbfDialog(parentFrame);
        } else {
            dialog = new HelpGkbfDialog();
        }
        return dialog;
    }

    @Override
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("helpgkbf.tooltip.bosyu");
    }
}
