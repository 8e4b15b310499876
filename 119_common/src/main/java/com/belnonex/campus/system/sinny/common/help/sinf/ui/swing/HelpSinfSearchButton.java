/*
 * Search button that opens the student help dialog and copies the chosen value into its linked
 * text component. Callers store an admission year and a semester on the button beforehand. On each
 * click those two values and the selection mode are passed to the dialog as its starting state.
 * The dialog is then shown, placed relative to this button's root pane.
 */
package com.belnonex.campus.system.sinny.common.help.sinf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * ヘルプ画面を起動する検索ボタン。
 *
 */
public class HelpSinfSearchButton extends AbstractSearchButton<HelpSinfDialog> {

    private static final long serialVersionUID = -1879336337120106036L;

    /** 入試年度 */
    private Integer nyusinen;

    /** 学期 */
    private String semekikn;

    @Override
    protected void performAction(HelpSinfDialog dialog) {
        dialog.setDefaultValue(getNyusinen(), getSemekikn()); // ダイアログに入試年度と学期の初期値を設定する
        dialog.setSelectionMode(getSelectionMode());
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);
        // The result is read once setVisible returns, and only a value that StringUtil.notEmpty
        // accepts replaces the text, so an empty choice leaves the existing input alone.
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            getTextComponent().setText(dialog.getSelectedResult());
        }
    }

    @Override
    protected HelpSinfDialog createSearchDialog(Frame parentFrame) {
        // Without a parent frame the dialog is built through its no-argument constructor instead.
        if (parentFrame != null) {
            return new HelpSinfDialog(parentFrame);
        }
        return new HelpSinfDialog();
    }

    protected String getButtonToolTipText() {
        return MessageManager.getMessage("helpsinf.title.findsinny");
    }

    public Integer getNyusinen() {
        return nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

}
