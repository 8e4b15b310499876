/*
 * Search button that opens the kouko search dialog and, after the base class's handling, writes
 * the picked kounamC into an optional label. createSearchDialog uses the owner-frame constructor
 * when a frame is given, and performAction then reads the dialog's delimited kounamC values.
 */
package com.belnonex.campus.system.common.help.kouf.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;

/**
 * 講座検索ボタンを表します。
 */
public class HelpKoufSearchButton
        extends AbstractSearchButton<HelpKoufDialog> {

    private static final long serialVersionUID = 3361956500239952677L;

    private CLabel cLabel;

    /**
     * 検索ダイアログを生成するボタンを構築します。
     */
    public HelpKoufSearchButton() {
        super();
    }

    /**
     * ツールチップメッセージを取得します。
     * 
     * @return ツールチップメッセージ
     */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("find.kouko");
    }

    /**
     * 講座検索ダイアログを初期化します。
     * 
     * @param parentFrame 親フレーム
     * @return 講座検索ダイアログ
     */
    @Override
    protected HelpKoufDialog createSearchDialog(Frame parentFrame) {
        // A null frame falls back to the dialog with no owner.
        if (parentFrame != null) {
            return new HelpKoufDialog(parentFrame);
        }
        return new HelpKoufDialog();
    }

    /**
     * 選択結果を表示します。
     * 
     * @param dialog ダイアログ
     */
    @Override
    protected void performAction(HelpKoufDialog dialog) {
        super.performAction(dialog);
        // The label is updated only when something was picked and a label was attached with
        // setCLabel; otherwise its text is left unchanged.
        if (StringUtil.notEmpty(dialog.getSelectedKounamC()) && this.getCLabel() != null) {
            getCLabel().setText(dialog.getSelectedKounamC());
            getCLabel().setForeground(Color.BLACK);
        }
    }

    /**
     * cLabel を設定します。
     * 
     * @param cLabel 設定する cLabel。
     */
    public void setCLabel(com.belnonex.campus.framework.ui.swing.component.CLabel cLabel) {
        this.cLabel = cLabel;
    }

    /**
     * cLabel を取得します。
     * 
     * @return cLabel を戻します。
     */
    public CLabel getCLabel() {
        return cLabel;
    }
}
