/*
 * Builds one tab of the subject dialog: a search panel bound to a subject table, the table panel
 * itself, and buttons that check or uncheck all rows. The dialog fills the tab through
 * setMocodInfoList and setCodnamR and later reads the checked subjects with getHMocodList. These
 * calls and both buttons only delegate to the table panel. verify checks the table panel alone,
 * which is also registered as an input-checked component.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.ui.swing;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.ListDataFindPanel;

import java.awt.Component;
import java.util.List;

import javax.swing.JComponent;

/**
 * 科目情報リストタブパネルクラス
 *
 */
public class HojnMkbuMocodInfoListTabPanel extends CTabPanel implements StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 6413933998938951664L;

    /**
     * 科目情報検索パネル
     */
    private ListDataFindPanel<HMocod> mocodFindPanel = null;

    /**
     * 科目情報リストテーブル表パネル
     */
    private HojnMkbuMocodInfoListTablePanel mocodInfoListTablePanel = null;

    /**
     * 全て選択ボタン
     */
    private CButton allSelectButton = null;

    /**
     * 全て選択解除ボタン
     */
    private CButton allDeselectButton = null;

    /**
     * コンストラクタ
     */
    public HojnMkbuMocodInfoListTabPanel() {
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(439,249));

        this.setBevelBorder(true);

        // Adding the find panel first also creates the table panel, because the find panel is
        // built around the table; the next add reuses that same instance.
        this.add(getMocodFindPanel());
        this.add(getMocodInfoListTablePanel());
        this.add(getAllSelectButton());
        this.add(getAllDeselectButton());
    }

    /**
     * 科目情報検索パネル取得
     * @return 科目情報検索パネル
     */
    protected ListDataFindPanel<HMocod> getMocodFindPanel() {
        if (mocodFindPanel == null) {
            // The find panel searches the table by the moktkicd and moknamC properties, and its
            // width is matched to the table panel's width.
            mocodFindPanel = new ListDataFindPanel<HMocod>(getMocodInfoListTablePanel().getMocodInfoListTable(), 8, new String[] {"moktkicd", "moknamC"});
            mocodFindPanel.setLocation(new java.awt.Point(6, 4));
            mocodFindPanel.adjustWidth(getMocodInfoListTablePanel().getSize().width);
        }
        return mocodFindPanel;
    }

    /**
     * 科目情報リストテーブル表パネル取得
     * @return 科目情報リストテーブル表パネル
     */
    protected HojnMkbuMocodInfoListTablePanel getMocodInfoListTablePanel() {
        if (mocodInfoListTablePanel == null) {
            mocodInfoListTablePanel = new HojnMkbuMocodInfoListTablePanel();
            mocodInfoListTablePanel.setLocation(new java.awt.Point(6, 34));
            // Registered with addInputCheckedComponents so the table panel takes part in the tab
            // panel's input checks.
            addInputCheckedComponents(new JComponent[] { mocodInfoListTablePanel });
        }
        return mocodInfoListTablePanel;
    }

    /**
     * 全て選択ボタン取得
     * @return 全て選択ボタン
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new java.awt.Point(6, 235));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 全て選択解除ボタン取得
     * @return 全て選択解除ボタン
     */
    protected CButton getAllDeselectButton() {
        if (allDeselectButton == null) {
            allDeselectButton = new CButton();
            allDeselectButton.setLocation(new java.awt.Point(120, 235));
            allDeselectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allDeselectButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    allDeselectButtonAction();
                }
            });
        }
        return allDeselectButton;
    }

    /**
     * 科目情報リスト設定
     * @param hmocodList 科目情報リスト
     */
    public void setMocodInfoList(List<HMocod> hmocodList) {
        // The dialog passes the subject list for this tab's exam code, or an empty list when none
        // exists for that index.
        getMocodInfoListTablePanel().setMocodInfoList(hmocodList);
    }

    /**
     * 科目情報テーブルの項目数を変化させる
     * @param codnamR 選択中の試験科目コード
     */
    public void setCodnamR(String codnamR) {
        // Receives the exam code's short name, also used as the tab title, and forwards it to the
        // table panel.
        getMocodInfoListTablePanel().setCodnamR(codnamR);
    }

    /**
     * チェックされている科目情報取得
     * @return チェックされている科目情報
     */
    public List<HMocod> getHMocodList() {
        // The dialog's createHojnMkbuMobunResponseList combines this per-tab list with the records
        // of earlier levels.
        return getMocodInfoListTablePanel().getHMocodList();
    }

    /**
     * 全て選択ボタンアクション
     */
    protected void allSelectButtonAction() {
        getMocodInfoListTablePanel().selectAll(true);
    }

    /**
     * 全て選択解除ボタンアクション
     */
    protected void allDeselectButtonAction() {
        getMocodInfoListTablePanel().selectAll(false);
    }

    /**
     * 全項目をバリデーションチェックする
     * @param messageViewer メッセージビューワ
     * @return 入力チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the table panel is verified; the search panel and buttons are not part of the
        // check.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getMocodInfoListTablePanel()});
    }
}
