/*
 * Button that opens the exam-group classroom help dialog, passes it four preset search values and
 * writes the chosen result into its text component. The values are stored through the setters and
 * read only when the button acts.
 */
package com.belnonex.campus.system.kyomu.common.help.sksf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * 試験グループ単位教室ヘルプで使用するダイアログを表示するボタンクラス
 */
public class HelpSksfSearchButton extends AbstractSearchButton<HelpSksfDialog> {

    /** serialVersionUID */
    private static final long serialVersionUID = -8400482726112195425L;

    /** 履修年度 */
    private Integer risyunen;

    /** セメスター期間 */
    private String semekikn;

    /** 試験基準年度 */
    private String sknkikn;

    /** 試験グループ */
    private String skngrpcd;

    /**
     * All four values go to setDefaultValue, which rejects null, so each setter must have been
     * called with a non-null value before the button is pressed; every setting is applied before
     * setVisible.
     */
    @Override
    protected void performAction(HelpSksfDialog dialog) {
        // 試験グループ単位教室ヘルプダイアログの検索条件にデフォルト検索値を設定
        dialog.setDefaultValue(getRisyunen(), getSemekikn(), getSknkikn(), getSkngrpcd());

        // 選択モードを設定
        dialog.setSelectionMode(getSelectionMode());
        // Positions the dialog relative to the root pane that holds this button.
        dialog.setLocationRelativeTo(getRootPane());

        dialog.toFront();
        dialog.setVisible(true);

        // 選択した教室を画面にセットする。
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            // Only a non-empty result replaces the text, so closing the dialog without a choice
            // keeps what was there.
            this.getTextComponent().setText(dialog.getSelectedResult());
        }
    }

    protected String getButtonToolTipText() {
        // Uses the helpkysf tooltip key rather than one specific to sksf.
        return MessageManager.getMessage(getLocale(), "helpkysf.function.title");
    }

    @Override
    protected HelpSksfDialog createSearchDialog(Frame parentFrame) {
        // A parent frame, when present, becomes the dialog's owner; otherwise the no-argument
        // constructor is used.
        if (parentFrame != null) {
            return new HelpSksfDialog(parentFrame);
        }
        return new HelpSksfDialog();
    }

    protected JComponent getThisButton() {
        return this;
    }

    /**
     * @return 履修年度を戻します。
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen — 履修年度を設定します。
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return セメスター期間を戻します。
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn — セメスター期間を設定します。
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return 試験基準年度を戻します。
     */
    public String getSknkikn() {
        return sknkikn;
    }

    /**
     * @param sknkikn — 試験基準年度を設定します。
     */
    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    /**
     * @return 試験グループを戻します。
     */
    public String getSkngrpcd() {
        return skngrpcd;
    }

    /**
     * @param skngrpcd — 試験グループを設定します。
     */
    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

}
