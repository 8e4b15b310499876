/*
 * A search button for the trading-partner help dialog. Each dialog is built from the title, code
 * list and mangrKn stored on the button. When the action runs, the button sets the selection mode,
 * places the dialog and shows it. Once setVisible returns, it writes the selection into the text
 * component and the optional label, and in single-selection mode keeps the first row as the
 * response.
 */
package com.belnonex.campus.system.hojin.common.help.trhf.ui.swing;

import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;

/**
 * 取引先ヘルプを起動するボタンです。
 */
public class HelpTrhfSearchButton extends AbstractSearchButton<HelpTrhfDialog> {

    private static final long serialVersionUID = -3223987900043329948L;

    private CLabel cLabel;

    private String title;

    /**
     * Set only through setDialogTitle and passed unchanged into every dialog this button creates.
     */
    private String[] trhkskknList;

    private FindHTrhksListResponse response;
    
    private Kubun mangrKn;

    /**
     * 選択結果を表示領域にセットする。
     *
     * @param dialog
     */
    @Override
    protected void performAction(HelpTrhfDialog dialog) {
        // This override does not call the base action; it sets the selection mode, position,
        // stacking and visibility itself.
        dialog.setSelectionMode(getSelectionMode());
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);

        // An empty selection changes nothing, so the text, label and response keep their earlier
        // values.
        if (!dialog.getSelectedResponseList().isEmpty()) {
            getTextComponent().setText(dialog.getSelectedResult());

            if (getCLabel() != null) {
                this.getCLabel().setForeground(Color.BLACK);
                // Only the first selected row's name is shown, even in multi-selection mode.
                this.getCLabel().setText(dialog.getSelectedResponseList().get(0).getShimeiC());
            }

            // In multi-selection mode the response is not updated, so it still holds whatever
            // single row was stored last.
            if (!isMultiSelection()) {
                setResponse((FindHTrhksListResponse) dialog.getSelectedResponseList().get(0));
            }
        }
    }

    /**
     * ダイアログを生成します
     *
     */
    @Override
    protected HelpTrhfDialog createSearchDialog(Frame parentFrame) {
        if (parentFrame != null) {
            // Title and code list are null here unless setDialogTitle was called before the dialog
            // is created.
            return new HelpTrhfDialog(parentFrame, title, trhkskknList,getMangrKn());
        }
        return new HelpTrhfDialog(title, trhkskknList,getMangrKn());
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

    /**
     * ダイアログのタイトルを設定します
     *
     * @param title
     *            タイトル
     */
    public void setDialogTitle(String title, String[] trhkskknList) {
        // Besides the title, this also stores the code list that the next dialog will receive.
        this.title = title;
        this.trhkskknList = trhkskknList;
    }

    public FindHTrhksListResponse getResponse() {
        return response;
    }

    public void setResponse(FindHTrhksListResponse response) {
        this.response = response;
    }

	public void setMangrKn(Kubun mangrKn) {
		this.mangrKn = mangrKn;
	}

	public Kubun getMangrKn() {
		return mangrKn;
	}

}
