/*
 * Search button that opens HelpKggfDialog and takes its tooltip text from a message key.
 */
package com.belnonex.campus.system.common.help.kggf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

public class HelpKggfSearchButton extends AbstractSearchButton<HelpKggfDialog> {

    private static final long serialVersionUID = -2029189087425619567L;

    @Override
    protected HelpKggfDialog createSearchDialog(Frame parentFrame) {
        // With no parent frame the dialog is built without an owner; both constructors run the
        // same initialize.
        if (parentFrame != null) {
            return new HelpKggfDialog(parentFrame);
        }
        return new HelpKggfDialog();
    }

    /**
	 * 検索ボタンのツールチップ文字列を返す。<br/>
	 *
	 */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("find.kggrp");
    }

}
