/*
 * Opens HelpDaifDialog and, once the inherited action returns, copies the first selected record's
 * name into an optional label. createSearchDialog builds the dialog with or without an owner
 * frame. performAction reads the dialog's selected list after the superclass action has run.
 */
package com.belnonex.campus.system.common.help.daif.ui.swing;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;

/**
 * 代行機能ヘルプ検索ボタンクラス。<br>
 *
 */
public class HelpDaifSearchButton extends AbstractSearchButton<HelpDaifDialog> {

    /** serialVersionUID */
    private static final long serialVersionUID = 9063673276992661029L;
    /** CLabel */
    private CLabel cLabel;

    /**
     * ボタンのツールチップ。
     * @return ツールチップテキスト
     */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("find.daigk");
    }

    /**
     * 代行機能ヘルプダイアログの生成。
     * @param parentFrame 親フレーム
     * @return 代行機能ヘルプダイアログ
     */
    @Override
    protected HelpDaifDialog createSearchDialog(Frame parentFrame) {
        // A null frame gives an ownerless dialog instead of passing null to the owner constructor.
        if (parentFrame != null) {
            return new HelpDaifDialog(parentFrame);
        }

        return new HelpDaifDialog();
    }

    /**
     * ダイアログ処理。<br>
     *
     * @param dialog ダイアログ
     */
    @Override
    protected void performAction(final HelpDaifDialog dialog) {
        super.performAction(dialog);
        // The label is written only when something was selected and a label was set. It shows the
        // name of the first entry, which is the oldest if the list holds several.
        if (dialog.getSelectedDaigkList().size() != 0 && getCLabel() != null) {
            // ラベルへセット
            getCLabel().setText(dialog.getSelectedDaigkList().get(0).getDainamC());
            getCLabel().setForeground(Color.BLACK);
        }
    }

    /**
     * ラベルのsetter<br>
     * @param cla ラベル
     */
    public void setCLabel(CLabel cla) {
        this.cLabel = cla;
    }
    /**
     * ラベルのgetter<br>
     * @return ラベル
     */
    public CLabel getCLabel() {
        return this.cLabel;
    }


}
