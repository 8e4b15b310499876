/*
 * Shows a search icon button that opens a HelpSyozkDialog, seeded with the comp_id of the linked
 * JKSyozkComboBox's selected entry. If the dialog hands back a selection, the button writes it
 * into that combo box and moves focus there. The combo box must be set through setSyozkComboBox
 * before the button is pressed, because buttonAction reads it on every press.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

/**
 * 所属検索ヘルプボタンクラス
 * 
 *
 */
public class HelpSyozkSearchButton extends CButton {

    private static final long serialVersionUID = -2276061982327455068L;

    /**
     * Linked combo box: its selected entry's comp_id seeds the dialog, and it receives the
     * dialog's result.
     */
    private JKSyozkComboBox syozkComboBox;

    /**
     * デフォルトコンストラクタ
     */
    public HelpSyozkSearchButton() {
        super();

        initialize();
    }

    /**
     * イニシャライズ
     */
    private void initialize() {
        // サイズの設定
        setSize(new Dimension(26, 26));
        // アイコンの設定
        setIcon(new ImageIcon(getClass().getResource("/img/i_mark_search_b.gif")));
        // ツールチップテキストの設定
        setToolTipText(MessageManager.getMessage(getLocale(), "c.syozkhelp.title"));
        // アクションリスナの追加
        this.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The press is routed through the protected buttonAction, so a subclass can
                // override what a click does without replacing the listener.
                buttonAction();
            }
        });
    }

    /**
     * ボタン押下時アクション<BR>
     * 所属検索ヘルプダイアログを表示
     */
    protected void buttonAction() {
        HelpSyozkDialog dlg = null;
        // 親の画面を取得
        Frame parent = SwingUtil.getParentFrame(this);
        // 親の画面が取得できたかによって
        // 所属検索ダイアログを構築する
        if (parent != null) {
            // When an owner frame is found, the dialog is built with it as parent; otherwise the
            // parentless constructor is used.
            dlg = new HelpSyozkDialog(getSyozkComboBox().getSelectedSyozk().getComp_id(), parent);
        } else {
            dlg = new HelpSyozkDialog(getSyozkComboBox().getSelectedSyozk().getComp_id());
        }
        // ダイアログを表示
        dlg.setLocationRelativeTo(getRootPane());
        dlg.toFront();
        // The selection is read only after setVisible returns. A null selection leaves the combo
        // box and focus unchanged.
        dlg.setVisible(true);
        // 所属コードが選ばれたかどうかチェックして
        // 選ばれていたら画面に適用する
        if (dlg.getSelectedSyozk() != null) {
            getSyozkComboBox().setSelectedSyozk(dlg.getSelectedSyozk());
            getSyozkComboBox().requestFocus();
        }

    }

    /**
     * @param syozkComboBox The syozkComboBox to set.
     */
    public void setSyozkComboBox(JKSyozkComboBox syozkComboBox) {
        this.syozkComboBox = syozkComboBox;
    }

    /**
     * @return Returns the syozkComboBox.
     */
    public JKSyozkComboBox getSyozkComboBox() {
        return syozkComboBox;
    }

}
