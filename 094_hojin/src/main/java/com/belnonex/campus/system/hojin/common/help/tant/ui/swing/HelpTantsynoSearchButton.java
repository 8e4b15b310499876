/*
 * A search button that opens the staff help dialog and copies the chosen row back into the screen.
 * Each new dialog receives the mangrKn value stored on the button, so that value must be set
 * before the dialog is created. After the dialog is used, the first selected row's name goes into
 * an optional label. The row itself is kept as the response only when exactly one row is selected.
 */
package com.belnonex.campus.system.hojin.common.help.tant.ui.swing;

import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListResponse;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;

/**
 * 法人用担当者一覧ヘルプを起動するボタンです
 */
public class HelpTantsynoSearchButton extends AbstractSearchButton<HelpTantsynoDialog> {

    private static final long serialVersionUID = 5062419720785426799L;

    private CLabel cLabel;

    /**
     * Holds the last single selected row. It stays null until exactly one row has been chosen.
     */
    private FindHTntsyListResponse response;
    
    private Kubun mangrKn;

    @Override
    protected void performAction(HelpTantsynoDialog dialog) {
        // The base behaviour runs first, and the checks below read the dialog's selection only
        // after that call returns.
        super.performAction(dialog);

        // The label is updated only when the selected result string is non-empty and a label is
        // attached. Its text comes from the first row in the list, so one name is shown even when
        // several rows are selected.
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            if (getCLabel() != null) {
                this.getCLabel().setForeground(Color.BLACK);
                this.getCLabel().setText(dialog.getSelectedResultList().get(0).getTntnamR());
            }
        }

        // With zero or several rows selected, the earlier response is left unchanged rather than
        // cleared.
        if (dialog.getSelectedResultList().size() == 1) {
            setResponse((FindHTntsyListResponse) dialog.getSelectedResultList().get(0));
        }
    }

    /**
     * ダイアログを生成します
     *
     */
    @Override
    protected HelpTantsynoDialog createSearchDialog(Frame parentFrame) {
        // Both branches pass in the same mangrKn; they differ only in whether the dialog gets the
        // parent frame as its owner.
        if (parentFrame != null) {
        	HelpTantsynoDialog dialog = new HelpTantsynoDialog(parentFrame);
        	dialog.setMangrKn(getMangrKn());
            return  dialog;
        }

        HelpTantsynoDialog dialog = new HelpTantsynoDialog();
        dialog.setMangrKn(getMangrKn());
        return dialog;
    }

    /**
     * CLabel
     *
     * @param cLabel
     *            CLabel
     */
    public void setCLabel(CLabel cLabel) {
        this.cLabel = cLabel;
    }

    /**
     * CLabel
     *
     * @return CLabel
     */
    public CLabel getCLabel() {
        return cLabel;
    }

    public FindHTntsyListResponse getResponse() {
        return response;
    }

    public void setResponse(FindHTntsyListResponse response) {
        this.response = response;
    }

	public void setMangrKn(Kubun mangrKn) {
		this.mangrKn = mangrKn;
	}

	public Kubun getMangrKn() {
		return mangrKn;
	}

}
