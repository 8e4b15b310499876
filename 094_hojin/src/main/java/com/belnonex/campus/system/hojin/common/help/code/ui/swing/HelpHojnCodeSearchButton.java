/*
 * Button that opens HelpHojnCodeDialog and writes the chosen codes back into its text component,
 * and optionally the first code's short name into a label. createSearchDialog builds the dialog
 * from the title and code kind given to setDialogTitle, then applies mangrKn. performAction shows
 * the dialog modally and reads the selection once it closes.
 */
package com.belnonex.campus.system.hojin.common.help.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;

/**
 * 名称ヘルプ用ボタンクラスです。
 *         テキストフィールドと一緒に用いられることを想定しています。
 *         CLabelを指定することによって名称も必要に応じて取得することが出来ます。<br>
 */
public class HelpHojnCodeSearchButton extends AbstractSearchButton<HelpHojnCodeDialog> {

    private static final long serialVersionUID = 5062419720785426799L;

    private CLabel cLabel;
    private Kubun codekn;
    private String title;
    private Kubun mangrKn;

    /**
     * ダイアログを表示し、選択結果をテキストフィールドとラベルに反映します。
     */
    @Override
    protected void performAction(HelpHojnCodeDialog d) {
        // The button's selection mode is passed to the dialog before it is shown.
        d.setSelectionMode(getSelectionMode());
        d.setLocationRelativeTo(getRootPane());
        d.toFront();
        // The dialog is modal, so this call returns only after close or select has disposed it.
        d.setVisible(true);

        // An empty result, as after pressing close, leaves the text field untouched.
        if (StringUtil.notEmpty(d.getSelectedResult())) {
            getTextComponent().setText(d.getSelectedResult());
        }
        if (StringUtil.notEmpty(d.getSelectedResult()) && getCLabel() != null) {
            getCLabel().setForeground(Color.BLACK);
            // Only the first selected code's short name goes into the label, even when several
            // codes were joined in the text.
            getCLabel().setText(d.getSelectedResultList().get(0).getCodnamR());
        }

    }

    /**
     * ダイアログを生成します。
     */
    @Override
    protected HelpHojnCodeDialog createSearchDialog(Frame parent) {
        HelpHojnCodeDialog d;
        // Both branches set mangrKn right after construction, which creates the result limiter
        // before any search can run.
        if (parent != null) {
            d = new HelpHojnCodeDialog(parent, getTitle(), getCodekn());
            d.setMangrKn(getMangrKn());
        } else {
            d = new HelpHojnCodeDialog(getTitle(), getCodekn());
            d.setMangrKn(getMangrKn());
        }
        return d;
    }

    public void setCLabel(CLabel cLabel) {
        this.cLabel = cLabel;
    }

    public CLabel getCLabel() {
        return cLabel;
    }

    public Kubun getCodekn() {
        return codekn;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Title and code kind must be set before the dialog is created, because the dialog builds its
     * panel and headers from them in its constructor.
     */
    public void setDialogTitle(String title, Kubun codekn) {
        this.title = title;
        this.codekn = codekn;
    }

    public void setMangrKn(Kubun mangrKn) {
        this.mangrKn = mangrKn;
    }

    public Kubun getMangrKn() {
        return mangrKn;
    }
}
