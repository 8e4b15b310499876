/*
 * Search button that opens a HelpCodfDialog fixed to KubunNyusi.CODE_SHIKENSHITU codes.
 * createSearchDialog chooses the dialog constructor by whether a parent Frame is available.
 * getButtonToolTipText supplies the "helpcodf.button.tooltip" message, and the CLabel accessors
 * store a label reference for callers.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.help.codf.ui.swing.HelpCodfDialog;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * 入試統一 使用例：試験室の検索ヘルプ機能を標準化したコントロールです。
 *
 */
public class SiknstcdHelpCodfSearchButton extends AbstractSearchButton<HelpCodfDialog> {

	private static final long serialVersionUID = -5668205773055560354L;

	private CLabel cLabel;


	protected String getButtonToolTipText() {

        return MessageManager.getMessage("helpcodf.button.tooltip", new Object[] {});
    }

	@Override
	protected HelpCodfDialog createSearchDialog(Frame parentFrame) {

		// With a null frame the parentless constructor is used rather than passing null into the
		// frame overload.
		if (parentFrame != null) {
			return new HelpCodfDialog(parentFrame ,KubunNyusi.CODE_SHIKENSHITU);
		}
		else {
			return new HelpCodfDialog(KubunNyusi.CODE_SHIKENSHITU);
		}
	}

    public void setCLabel(CLabel cLabel) {
        this.cLabel = cLabel;
    }

    public CLabel getCLabel() {
        return cLabel;
    }
}
