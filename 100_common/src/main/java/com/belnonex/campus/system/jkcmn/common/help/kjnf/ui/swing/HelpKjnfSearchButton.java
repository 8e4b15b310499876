/*
 * Opens a family search dialog and copies its picks back into the owning form. performAction hands
 * the dialog this button's selection mode and name type, then shows it and reads back the selected
 * result and the selected kanji name. The result replaces the text component's text and the name
 * goes to an optional label set through setNameLabel. createSearchDialog builds the dialog with or
 * without a parent frame.
 */
package com.belnonex.campus.system.jkcmn.common.help.kjnf.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;

/**
 * [ユースケース]家族検索ボタン
 */
public class HelpKjnfSearchButton extends AbstractSearchButton<HelpKjnfDialog> {

    private static final long serialVersionUID = -4740423181936193459L;

    private CLabel nameLabel;
    /**
     * Passed to the dialog on every search; it stays null until setUseName is called.
     */
    private HelpKjnfUseName useName;

    /**
     * 取得した名前の表記タイプを指定する列挙型です。<br>
     * <ul>
     * 氏名(漢字)
     * 氏名
     * </ul>
     */
    public enum HelpKjnfUseName { SHIMEI_C, KOUNAM_C }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performAction(HelpKjnfDialog dialog) {
        dialog.setSelectionMode(getSelectionMode());
        dialog.setUseName(getUseName());
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);

        // An empty selection leaves the text already in the field as it was.
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            getTextComponent().setText(dialog.getSelectedResult());
        }

        // The label is optional, so the name is shown only when one was set and a name came back;
        // the color is reset to black first.
        if (StringUtil.notEmpty(dialog.getSelectedShimeiC()) && getNameLabel() != null) {
            getNameLabel().setForeground(Color.BLACK);

            getNameLabel().setText(dialog.getSelectedShimeiC());
        }

        getTextComponent().requestFocus();
    }

    protected String getButtonToolTipText() {
        return MessageManager.getMessage(getLocale(), "helpkjnf.title.searchkysykNo");
    }

    @Override
    protected HelpKjnfDialog createSearchDialog(Frame parentFrame) {
        // A null frame gives a dialog with no owner.
        if (parentFrame != null) {
            return new HelpKjnfDialog(parentFrame);
        }
        return new HelpKjnfDialog();
    }

    /**
     * [メソッド]選択した氏名を表示する場合はCLabelを保持させます。
     * @param label ラベル
     */
    public void setNameLabel(CLabel label) {
        this.nameLabel = label;
    }

    /**
     * [メソッド]nameLabelの取得
     * @return nameLabel
     */
    private CLabel getNameLabel() {
        return nameLabel;
    }

    /**
     * [メソッド]useNameの取得
     * @return useName
     */
    public HelpKjnfUseName getUseName() {
        return useName;
    }

    /**
     * [メソッド]useNameの設定
     * @param useName 設定する useName
     */
    public void setUseName(HelpKjnfUseName useName) {
        this.useName = useName;
    }
}
