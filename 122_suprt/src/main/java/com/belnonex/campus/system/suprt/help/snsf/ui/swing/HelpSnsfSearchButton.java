/*
 * Opens the applicant search dialog and copies the chosen code into the text component beside the
 * button. The base class creates the dialog through createSearchDialog and passes it to
 * performAction, which shows the dialog and then reads its result.
 */
package com.belnonex.campus.system.suprt.help.snsf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * 申請者検索ヘルプ入力GUIコンポーネントのヘルプボタンです。<br/>
 * 当検索ボタンを利用する画面に申請者検索ダイアログを表示します。
 * 
 *
 */
public class HelpSnsfSearchButton extends AbstractSearchButton<HelpSnsfDialog> {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1974861090606154296L;

    @Override
    protected void performAction(HelpSnsfDialog dialog) {
        // Mode and position are set before setVisible so that they apply when the dialog appears.
        dialog.setSelectionMode(this.getSelectionMode());
        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.toFront();
        // The selected result is read right after this call returns.
        dialog.setVisible(true);

        // 申請者コードが選択された場合、申請者ヘルプボタンに隣接する入力欄に値をセットする
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            // An empty result leaves the field's current text unchanged.
            this.getTextComponent().setText(dialog.getSelectedResult());
        }
    }

    @Override
    protected HelpSnsfDialog createSearchDialog(Frame parentFrame) {
        return new HelpSnsfDialog(parentFrame);
    }

    protected String getButtonToolTipText() {
        // Looks up the tooltip by the helpsnsf.function.title key in the button's locale, with no
        // format arguments.
        return MessageManager.getMessage(this.getLocale(), "helpsnsf.function.title", new Object[0]);
    }
}
