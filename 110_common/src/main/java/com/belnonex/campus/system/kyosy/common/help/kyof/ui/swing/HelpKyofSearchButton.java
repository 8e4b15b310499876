/*
 * Search button that opens a staff help dialog. It passes the dialog the excluded staff IDs,
 * viewing category and selection mode held on the button. Afterwards it writes the chosen result
 * into the linked text component and, when a name label was set, the chosen name into that label.
 * createSearchDialog and performAction override hooks of AbstractSearchButton.
 */
package com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;
import java.util.List;

/**
 * "教職員一覧"検索ヘルプボタン。<br>
 *
 */
public class HelpKyofSearchButton extends AbstractSearchButton<HelpKyofDialog> {

    private static final long serialVersionUID = -5467995164438363588L;

    /**
     * 教職員氏名ラベル
     */
    private CLabel nameLabel;

    /**
     * 除外教職員ID
     */
    private List<Integer> exceptedKyosyoids;

    /**
     * 閲覧区分
     */
    private Kubun mangrKn;

    /**
     * 教職員ヘルプダイアログを開いて、選択された結果をテキストコンポーネントにセットします。<br>
     *
     * @param dialog クエリーダイアログ
     */
    @Override
    protected void performAction(HelpKyofDialog dialog) {
        // These settings are copied onto the dialog every time before it is shown, so values
        // changed on the button apply to the next search.
        dialog.setExceptedKyosyoids(this.getExceptedKyosyoids());
        dialog.setMangrKn(this.getMangrKn());
        dialog.setSelectionMode(this.getSelectionMode());
        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.toFront();
        dialog.setVisible(true);

        // An empty selection leaves the existing text untouched.
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            getTextComponent().setText(dialog.getSelectedResult());
        }

        // The name label is optional. With no label, or with an empty name, only the text
        // component changes. A black foreground replaces whatever colour the label had before.
        if (StringUtil.notEmpty(dialog.getSelectedShimeiC())
                && null != getNameLabel()) {
            getNameLabel().setForeground(Color.BLACK);
            getNameLabel().setText(dialog.getSelectedShimeiC());
        }
    }

    protected String getButtonToolTipText() {
        return MessageManager.getMessage(getLocale(),"find.kyosy");
    }

    @Override
    protected HelpKyofDialog createSearchDialog(Frame frame) {
        // A null owner frame falls back to the dialog's no-argument constructor.
        if (frame != null) {
            return new HelpKyofDialog(frame);
        } else {
            return new HelpKyofDialog();
        }
    }

    /**
     * 氏名ラベルをセットします。<br>
     *
     * @param nameLabel 氏名ラベル
     */
    public void setNameLabel(CLabel nameLabel) {
        this.nameLabel = nameLabel;
    }

    /**
     * 氏名ラベルを取得します。<br>
     *
     * @return 氏名ラベル
     */
    private CLabel getNameLabel() {
        return nameLabel;
    }

    /**
     * 除外対象の教職員IDリストを取得します。<br>
     *
     * @return 除外対象の教職員IDリスト
     */
    public List<Integer> getExceptedKyosyoids() {
        return exceptedKyosyoids;
    }

    /**
     * 除外対象の教職員IDリストをセットします。<br>
     *
     * @param exceptedKyosyoids 除外対象の教職員IDリスト
     */
    public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids) {
        this.exceptedKyosyoids = exceptedKyosyoids;
    }

    /**
     * 閲覧区分を取得します。<br>
     *
     * @return 閲覧区分
     */
    public Kubun getMangrKn() {
        return mangrKn;
    }

    /**
     * @param mangrKn 閲覧区分
     */
    public void setMangrKn(Kubun mangrKn) {
        this.mangrKn = mangrKn;
    }

}
