/*
 * Tab that holds an add button, a label and a KzrnZaiuUnkmkListTablePanel. The add button opens
 * HelpUkmfDialog for the list panel's company code. That search excludes codes the list reports as
 * used or already entered, and any selected results are appended to the list. setKaisyocd only
 * forwards the code, so the dialog always searches the company the list currently holds. The list
 * is marked required and registered for input checking under the label's text.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kaike.common.help.ukmf.ui.swing.HelpUkmfDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;

/**
 * 外部資金研究 情報＞運営作成タブパネル
 */
public class KzrnZaiuKaikeiRenkeiInfo2TabPanel extends CTabPanel {

    /**
     * シリアル
     */
    private static final long serialVersionUID = -6716930032932029977L;
    /** 追加ボタン */
    private CButton addButton;
    /** 運営作成勘定科目 */
    private CItemLabel unkamkcdItemLabel;
    /** 運営作成勘定科目リストテーブル */
    private KzrnZaiuUnkmkListTablePanel unkmkListTablePanel;


    public KzrnZaiuKaikeiRenkeiInfo2TabPanel() {
        super();
        this.initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(453, 164));

        this.add(getAddButton());
        this.add(getUnkamkcdItemLabel());
        this.add(getUnkmkListTablePanel());
    }

    /**
     * 追加ボタンを返す
     * 
     * @return
     */
    protected CButton getAddButton() {
        if (this.addButton == null) {
            this.addButton = new CButton();
            this.addButton.setLocation(new Point(303, 3));
            this.addButton.setSize(new Dimension(150, 24));
            this.addButton.setMessage("kzrnzaiu.button.addukmty");
            // The first character of the shortcut message becomes the key.
            this.addButton.setShortCutKey(MessageManager.getMessage(
                    "kzrnzaiu.button.shortcut.addukmty", new Object[] {})
                    .charAt(0));
            this.addButton
                    .setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.addButton
                    .addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(
                                ActionEvent e) {
                            addButtonAction();
                        }
                    });
        }

        return this.addButton;
    }

    /**
     * 運営作成勘定科目コードのラベルを返す
     * 
     * @return
     */
    protected CItemLabel getUnkamkcdItemLabel() {
        if (this.unkamkcdItemLabel == null) {
            this.unkamkcdItemLabel = new CItemLabel();
            this.unkamkcdItemLabel.setLocation(new Point(6, 33));
            this.unkamkcdItemLabel.setMessage("kzrnzaiu.ilabel.unkamkcd");
        }

        return this.unkamkcdItemLabel;
    }

    /**
     * 運営作成勘定科目一覧表パネルを返す
     * 
     * @return
     */
    protected KzrnZaiuUnkmkListTablePanel getUnkmkListTablePanel() {
        if (this.unkmkListTablePanel == null) {
            this.unkmkListTablePanel = new KzrnZaiuUnkmkListTablePanel();
            // Placed at the same y as the label and just right of it.
            this.unkmkListTablePanel.setLocation(new Point(94, 33));
            // With this flag set, verification of the list requires input.
            this.unkmkListTablePanel.setInputRequired(true);
            // Using the label text as the component name means the label getter runs here. It
            // creates the label if needed, so the call order in initialize does not matter.
            this.unkmkListTablePanel
                    .setName(this.getUnkamkcdItemLabel().getText());

            // 入力チェック対象に追加する。
            this.addInputCheckedComponents(new JComponent[] { this.unkmkListTablePanel });
        }

        return this.unkmkListTablePanel;
    }

    /**
     * 追加ボタンイベント
     */
    protected void addButtonAction() {
        /** 指定された会社コードを元に運営作成勘定科目検索ヘルプを表示する。 */

        // 検索結果から除外する使用済み・入力済みの勘定科目コード
        Set<String> removecds = new HashSet<String>();
        // The set merges both lists, so a code reported as both used and entered is excluded only
        // once.
        removecds.addAll(this.getUnkmkListTablePanel().getUsedUnkamkcds());
        removecds.addAll(this.getUnkmkListTablePanel().getInputedUnkamkcds());

        // 親フレームを取得
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // The company code is read from the list panel at click time, so it reflects the last
        // setKaisyocd call.
        HelpUkmfDialog dialog = new HelpUkmfDialog(
                parentFrame, this.getUnkmkListTablePanel().getKaisyocd(),
                KubunHojin.SETTEIKN_NO.getValue(), removecds);
        // MULTI lets several codes be picked in one pass.
        dialog.setSelectionMode(SearchResultSelectionMode.MULTI);

        // The selection is read right after setVisible returns.
        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.toFront();
        dialog.setVisible(true);

        // An empty selection leaves the list unchanged.
        if (!dialog.getSelectedResultList().isEmpty()) {
            // 検索結果をリストに加える
            this.getUnkmkListTablePanel().addHUnkmkList(
                    dialog.getSelectedResultList());
        }
    }

    /**
     * 会社コードをセットする。
     * 
     * @param kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        // Forwards the code; the list panel itself holds the value that addButtonAction reads.
        getUnkmkListTablePanel().setKaisyocd(kaisyocd);
    }


}
