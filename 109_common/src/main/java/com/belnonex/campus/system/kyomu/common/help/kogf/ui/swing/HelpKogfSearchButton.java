/*
 * Button that opens the lecture-subject help dialog with preset search defaults, then copies the
 * chosen result into its text component. The setters store values that are read only when the
 * button acts. crclumcd selects the dialog constructor in createSearchDialog. risyunen, semekikn,
 * staffno and exceptedKougis are pushed into the dialog in performAction before it is shown.
 */
package com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;
import java.util.List;

import javax.swing.JComponent;

/**
 * 講義科目ヘルプで使用するダイアログを表示するボタンクラス
 */
public class HelpKogfSearchButton extends AbstractSearchButton<HelpKogfDialog> {

    private static final long serialVersionUID = 1089934839476996044L;

    private Integer risyunen;

    private String semekikn;

    private String crclumcd;

    private List<Kougi> exceptedKougis;

    private String staffno;

    /**
     * Configures the dialog completely before setVisible, so the defaults, selection mode,
     * position and exclusions are in place when it appears; risyunen and semekikn are passed even
     * when they are null.
     */
    @Override
    protected void performAction(HelpKogfDialog dialog) {
        // 講義科目ヘルプダイアログの検索条件にデフォルト検索値を設定
        dialog.setDefaultValue(getRisyunen(), getSemekikn());

        // The staff number default is applied only when notEmpty accepts it, so an unset or empty
        // staffno leaves the dialog's own staff condition as it is.
        if (StringUtil.notEmpty(getStaffNo())) {
            dialog.setStaffNoDefaultValue(getStaffNo());
        }
        //選択モードを設定
        dialog.setSelectionMode(getSelectionMode());
        // Positions the dialog relative to the root pane that holds this button.
        dialog.setLocationRelativeTo(getRootPane());
        //除外する講義科目リストを設定する
        dialog.setExceptedKougis(getExceptedKougis());

        dialog.toFront();
        dialog.setVisible(true);
        // 選択した講義科目を画面にセットする。
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            // The text is overwritten only for a non-empty result, so closing the dialog without a
            // choice keeps the field's current text.
            this.getTextComponent().setText(dialog.getSelectedResult());
        }
    }

    protected String getButtonToolTipText() {
        return MessageManager.getMessage(getLocale(), "helpkogf.function.title");
    }

    /**
     * Chooses among four constructors: with a parent frame and crclumcd "A1" it builds
     * HelpKogfDialog(frame, "A1"); with no frame and an empty crclumcd it falls back to the
     * no-argument constructor.
     */
    @Override
    protected HelpKogfDialog createSearchDialog(Frame parentFrame) {
        if (parentFrame != null) {
            if (StringUtil.notEmpty(getCrclumcd())) {
                return new HelpKogfDialog(parentFrame, getCrclumcd());
            }
            return new HelpKogfDialog(parentFrame);
        }
        if (StringUtil.notEmpty(getCrclumcd())) {
            return new HelpKogfDialog(getCrclumcd());
        }
        return new HelpKogfDialog();

    }

    protected JComponent getThisButton() {
        return this;
    }

    /** @return risyunen */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /** @return semekikn */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /** @return crclumcd */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * @param crclumcd セットする crclumcd
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * 除外する講義科目リストを設定する
     * @param exceptedKougis 除外する講義科目リスト
     */
    public void setExceptedKougis(List<Kougi> exceptedKougis) {
        this.exceptedKougis = exceptedKougis;
    }

    /** @return 除外する講義科目のリスト */
    public List<Kougi> getExceptedKougis() {
        return exceptedKougis;
    }

    /**
     * スタッフNOを取得する
     * @return スタッフNO
     */
    public String getStaffNo() {
        return staffno;
    }

    /**
     * スタッフNOを設定する
     * @param staffno スタッフNO
     */
    public void setStaffNo(String staffno) {
        this.staffno = staffno;
    }

}
