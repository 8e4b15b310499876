/*
 * A Swing screen for assigning business groups to a role: the user picks a role code, loads that
 * role's groups into a table, adds groups from a multi-select help dialog, removes rows with a
 * per-row delete button, and saves. Each component is built once by its lazy getter and wired to
 * its action, and the panel starts with only the role combo and the fetch button enabled. Loading
 * a role snapshots the rows in a state-change checker and empties the delete cache, which holds
 * removed rows by group code until save or until the same group is added back. Update re-reads the
 * role's rows and compares them with the snapshot before sending create, update and delete lists
 * in one service call, then resets the screen to its initial state.
 */
package com.belnonex.campus.system.kyotu.cmst.ywgu.ui.swing;

import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.Ywgrp;
import com.belnonex.campus.domain.YwgrpPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.help.kggf.ui.swing.HelpKggfDialog;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kyotu.cmst.ywgu.app.CmstYwguAppService;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * 業務グループ割当画面
 */
public class CmstYwguPanel extends CPanel implements StateVerifiable,
        CListSelectedListener {

    /**
     * <code>serialVersionUID</code>
     */
    private static final long serialVersionUID = -896817106596060417L;

    /**
     * 業務グループリストのカラムサイズ
     */
    private static final int[] COLSIZE = { 20, 175, 475, 120, 120 };

    /**
     * Component fields start null and are each created on the first call of the matching getter,
     * so other code reaches them through the getters.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel mainPanel;

    private CItemLabel yakuwacdItemLabel;

    private CodeComboBox yakuwacdComboBox;

    private CButton conditionCommitButton;

    private CPanel ywgrpListPanel;

    private CScrollPane ywgrpListScrollPane;

    private CListTable<Ywgrp> ywgrpListTable;

    private CButton addKggrpButton;

    private CButton cancelButton;

    private CButton updateButton;

    /**
     * 削除対象キャッシュ
     */
    private Map<String, Ywgrp> deleteMap = new HashMap<String, Ywgrp>();

    /**
     * 更新ﾁｪｯｸ用
     */
    private BeanListStateChangedChecker<Ywgrp> stateChangedChecker = null;

    /**
     * Creates a new CmstYwguPanel.
     */
    public CmstYwguPanel() {
        super();
        // initialize builds the whole component tree through the getter chain (tab, main panel,
        // list panel, scroll pane, table), so every component field is set once the constructor
        // returns.
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        add(getMainTabbedPane(), null);
        
        // Starts in selection mode: only the role combo and fetch button are usable, and the list
        // and its buttons stay hidden or disabled until a role is loaded.
        setInitComponentEnableAndVisible(false);
    }

    /**
     * コンポーネントのenable，visibleを初期化
     * @param bln true：役割選択部品は非活性/それ以外のｺﾝﾎﾟｰﾈﾝﾄは活性<BR>false：役割選択部品のみ活性/それ以外のｺﾝﾎﾟｰﾈﾝﾄは非活性
     */
    protected void setInitComponentEnableAndVisible(boolean bln) {
        // Passing true locks the role selection while the list is being edited; new rows take
        // their key from the selected role, so the role must not change until cancel or update
        // resets this to false.
        getYakuwacdComboBox().setEnabled(!bln);
        getConditionCommitButton().setEnabled(!bln);

        getYwgrpListPanel().setEnabled(bln);
        // The scroll pane and table are hidden rather than just disabled, so no rows show before a
        // role is loaded.
        getYwgrpListScrollPane().setVisible(bln);
        getYwgrpListTable().setVisible(bln);

        getAddKggrpButton().setEnabled(bln);
        getCancelButton().setEnabled(bln);
        getUpdateButton().setEnabled(bln);
    }

    /**
     * 「業務グループ割当」を使用するTabを生成
     * @return 「業務グループ割当」を使用するTab
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("cmstywgu.title.tab", getMainPanel());
            mainTabbedPane.setEnabledComponent(getMainPanel(), true);
        }
        return mainTabbedPane;
    }

    /**
     * 「業務グループ割当」を使用するパネルを生成
     * @return 「業務グループ割当」を使用するパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.setSize(new Dimension(950, 573));
            mainPanel.setLocation(new Point(1, 0));
            mainPanel.add(getYakuwacdItemLabel(), null);
            mainPanel.add(getYakuwacdComboBox(), null);
            mainPanel.add(getConditionCommitButton(), null);
            mainPanel.add(getAddKggrpButton(), null);
            mainPanel.add(getYwgrpListPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getUpdateButton(), null);
        }
        return mainPanel;
    }

    /**
     * 「役割」表示部品を生成
     * @return 「役割」表示部品
     */
    protected CItemLabel getYakuwacdItemLabel() {
        if (yakuwacdItemLabel == null) {

            yakuwacdItemLabel = new CItemLabel();
            yakuwacdItemLabel.setLocation(new Point(9, 9));
            yakuwacdItemLabel
                    .setMessage("cmstywgu.label.yakuwacd");
        }
        return yakuwacdItemLabel;
    }

    /**
     * 「役割」コードコンボボックスを生成
     * @return 「役割」コードコンボボックス
     */
    protected CodeComboBox getYakuwacdComboBox() {
        if (yakuwacdComboBox == null) {
            yakuwacdComboBox = new CodeComboBox();
            yakuwacdComboBox.setLocation(new Point(96, 9));
            yakuwacdComboBox.setSize(new Dimension(141, 21));
            yakuwacdComboBox.setCodeCategory(KubunCommon.CODE_YAKUWARI);
            yakuwacdComboBox
                    .setMappingToItemPropertyName("yakuwacd");
            // The combo's name is copied from the label's text, which makes the getter build the
            // label first if it does not exist yet.
            yakuwacdComboBox.setName(getYakuwacdItemLabel().getText());
            // Marks the role as required input, which the state verification in
            // conditionCommitAction relies on before any list is loaded.
            yakuwacdComboBox.setInputRequired(true);
        }
        return yakuwacdComboBox;
    }

    /**
     * 「業務グループ取得」ボタンを生成
     * @return 「業務グループ取得」ボタン
     */
    protected CButton getConditionCommitButton() {
        if (conditionCommitButton == null) {
            conditionCommitButton = new CButton();
            conditionCommitButton.setLocation(new Point(243, 9));
            conditionCommitButton.setSize(new Dimension(21, 21));
            // The icon path is read from the message resources under a key and then loaded as a
            // class-relative resource.
            conditionCommitButton.setIcon(new ImageIcon(getClass()
                    .getResource(
                            MessageManager.getMessage(getLocale(),
                                    "cmstywgu.img.input", new Object[0]))));
            conditionCommitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    conditionCommitAction();
                }
            });
        }
        return conditionCommitButton;
    }

    /**
     * ボタン押下時処理
     */
    protected void conditionCommitAction() {
        // 前入力ｴﾗｰ表示ｸﾘｱ
        getMessageViewer().clear();
        // 入力値検証
        if (!verify(getMessageViewer())) {
            // When verification fails, the error dialog is shown and the table, delete cache and
            // enabled state are left as they were.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 入力された役割コードに該当する業務グループリスト取得
        setYwgrpList(findYwgrpList());
        //ボタン、業務グループリスト制御
        setInitComponentEnableAndVisible(true);
        
        // 画面上のリストのカラムサイズを設定
        for (int i = 0; i < COLSIZE.length; i++) {
            // The field is used directly here because initialize has already built the table.
            // Widths are applied again after the rows are replaced; the loop reads columns 0 to 4,
            // so the table must keep at least as many columns as COLSIZE has entries.
            ywgrpListTable.getColumnModel().getColumn(i).setPreferredWidth(
                    COLSIZE[i]);
        }
    }

    /**
     * 業務グループリストを取得
     * @return 業務グループリスト
     */
    protected List<Ywgrp> findYwgrpList() {
        
        // Callers must have a role selected; without one, getSelectedYakuwacd would pass null to
        // the service.
        Assert.isTrue(getYakuwacdComboBox().isSelected());
        
        return getCmstYwguAppService().findYwgrpList(getSelectedYakuwacd());
    }

    /**
     * 選択された役割コードを取得
     * @return 役割コード
     */
    protected String getSelectedYakuwacd() {

        // With nothing selected this returns null. Otherwise it takes the code number from the
        // selected code's composite id.
        if (!getYakuwacdComboBox().isSelected()) {
            return null;
        }
        return getYakuwacdComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
    }

    /**
     * 業務グループリストパネルを生成
     * @return 業務グループリストパネル
     */
    protected CPanel getYwgrpListPanel() {
        if (ywgrpListPanel == null) {
            ywgrpListPanel = new CPanel();
            ywgrpListPanel.setLocation(new Point(9, 36));
            ywgrpListPanel.setSize(new Dimension(925, 469));
            ywgrpListPanel
                    .setTitleLetterMessage("cmstywgu.title.kggrplist");
            ywgrpListPanel.add(getYwgrpListScrollPane(), null);
        }
        return ywgrpListPanel;
    }

    /**
     * 業務グループリストスクロールペインを生成
     * @return 業務グループリストスクロールペイン
     */
    protected CScrollPane getYwgrpListScrollPane() {
        if (ywgrpListScrollPane == null) {
            ywgrpListScrollPane = new CScrollPane();

            ywgrpListScrollPane.setSize(new Dimension(901, 427));
            ywgrpListScrollPane.setLocation(new Point(12, 21));
            ywgrpListScrollPane
                    .setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            ywgrpListScrollPane.setViewportView(getYwgrpListTable());
        }
        return ywgrpListScrollPane;
    }

    /**
     * 業務グループリストを生成
     * @return 業務グループリスト
     */
    protected CListTable<Ywgrp> getYwgrpListTable() {
        if (ywgrpListTable == null) {
            ywgrpListTable = new CListTable<Ywgrp>();
            ywgrpListTable
                    .setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            ywgrpListTable.setEnabled(true);
            ywgrpListTable.setRequestFocusEnabled(true);
            ywgrpListTable.setOpaque(true);
            ywgrpListTable.setColumnSelectionAllowed(false);
            // Single-row selection combined with disabled column selection means clicks pick whole
            // rows only.
            ywgrpListTable
                    .setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
            ywgrpListTable.setShowGrid(true);
            ywgrpListTable.setShowHorizontalLines(true);
            ywgrpListTable.setShowVerticalLines(true);
            ywgrpListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Column reordering and sorting are turned off so view column indexes stay in the
            // order that COLSIZE describes.
            ywgrpListTable.getTableHeader().setReorderingAllowed(false);
            ywgrpListTable.setSortable(false);
            // The delete button is added first, so it becomes column 0 with the 20-pixel width.
            // This panel is registered as its listener, so a click reaches selected() with the row
            // object.
            ywgrpListTable.addDeleteButton("", "delete",
                    new CListSelectedListener[] { this });
            ywgrpListTable.addItem("cmstywgu.tabletitle.groupCd",
                    "comp_id.groupCd");
            ywgrpListTable.addItem("cmstywgu.tabletitle.grpnamC",
                    "kggrp.grpnamC");
            ywgrpListTable.addItem("cmstywgu.tabletitle.grpnamR",
                    "kggrp.grpnamR");
            ywgrpListTable.addItem("cmstywgu.tabletitle.grpnamE",
                    "kggrp.grpnamE");

            // 画面上のリストのカラムサイズを設定
            for (int i = 0; i < COLSIZE.length; i++) {
                // The five widths map in order to the delete column, group code and the three
                // group names.
                ywgrpListTable.getColumnModel().getColumn(i).setPreferredWidth(
                        COLSIZE[i]);
            }
        }

        return ywgrpListTable;
    }

    /**
     * 「業務グループ割当」ボタンを生成
     * @return 「業務グループ割当」ボタン
     */
    protected CButton getAddKggrpButton() {
        if (addKggrpButton == null) {
            addKggrpButton = new CButton();
            addKggrpButton.setLocation(new Point(783, 9));
            addKggrpButton.setMessage("cmstywgu.button.kggrpadd");
            addKggrpButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addKggrpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayKggrpDialog();
                }
            });
        }
        return addKggrpButton;
    }

    /**
     * 業務グループヘルプダイアログ表示
     */
    protected void displayKggrpDialog() {

        // The dialog's owner is the frame that contains this panel.
        Frame frame = SwingUtil.getParentFrame(this);
        HelpKggfDialog kggrpDialog = new HelpKggfDialog(frame);

        // 現在選択された業務グループが存在する場合、除外対象として設定する
        if (getYwgrpListTable().getDataList().size() > 0) {
            kggrpDialog.setExceptedKggrps(getExceptKggrps());
        }

        kggrpDialog.setLocationRelativeTo(this);
        kggrpDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        kggrpDialog.toFront();

        // Because the dialog is modal, setVisible blocks until it closes, so the selection below
        // is read only after the user has finished.
        kggrpDialog.setModal(true);
        kggrpDialog.setVisible(true);

        // 選択された業務グループを画面上の業務グループリストに加える
        if (kggrpDialog.getSelectedKggrpList() != null
                && kggrpDialog.getSelectedKggrpList().size() > 0) {

            for (Kggrp kggrp : kggrpDialog.getSelectedKggrpList()) {
                Ywgrp ywgrp = new Ywgrp();
                // A new row is keyed by the current role and the group code and has no updateno,
                // so getCreateList will treat it as new.
                ywgrp.setComp_id(new YwgrpPK(getSelectedYakuwacd(), kggrp
                        .getGroupCd()));
                ywgrp.setKggrp(kggrp);
                // 削除キャッシュに同グループコードが存在する場合
                if (getDeleteMap().containsKey(kggrp.getGroupCd())) {
                    ywgrp = getDeleteMap().get(kggrp.getGroupCd());
                    getDeleteMap().remove(kggrp.getGroupCd());
                }

                getYwgrpListTable().addData(ywgrp);
            }
        }
    }

    /**
     * 除外すべき業務グループリスト
     * @return 業務グループリスト
     */
    protected List<Kggrp> getExceptKggrps() {

        // Collects the group entity of each row in table order; each row's kggrp comes either from
        // the service load or from the add dialog.
        List<Kggrp> kggrpList = new ArrayList<Kggrp>();

        for (Ywgrp ywgrp : getYwgrpListTable().getDataList()) {
            kggrpList.add(ywgrp.getKggrp());
        }

        return kggrpList;
    }

    /**
     * 「キャンセル」ボタンを生成
     * @return 「キャンセル」ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(699, 513));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //ボタン、業務グループリストの制御
                    setInitComponentEnableAndVisible(false);
                    
                    // 画面表示前の状態に戻す
                    String yakuwacd = getSelectedYakuwacd();
                    clear();
                    getYakuwacdComboBox().setSelectedCode(yakuwacd);
                    
                    // 画面上のリストのカラムサイズを設定
                    for (int i = 0; i < COLSIZE.length; i++) {
                        // Widths are reapplied after the reset, as is done after loading.
                        getYwgrpListTable().getColumnModel().getColumn(
                                i).setPreferredWidth(
                                COLSIZE[i]);
                    }
                }
            });
        }
        return cancelButton;
    }

    /**
     * 「更新」ボタンを生成
     * @return 「更新」ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 513));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ﾎﾞﾀﾝ押下時処理
     */
    protected void updateAction() {

        // 前入力ｴﾗｰ表示ｸﾘｱ
        getMessageViewer().clear();
        
        // 編集確認を開く
        int result = JOptionPane
                .showConfirmDialog(this, MessageManager.getMessage(
                        "cmstywsu.msg.updateD", new Object[0]), MessageManager
                        .getMessage("cmstywgu.title.updateD",
                                new Object[0]), JOptionPane.YES_NO_OPTION);
        // YES以外の場合
        if (result != 0) {
            // 0 is YES_OPTION, so choosing No or closing the dialog leaves everything unsaved.
            return;
        }
        
        // 更新ﾁｪｯｸ
        if (stateChangedChecker.isChanged(getCmstYwguAppService()
                .findYwgrpList(getSelectedYakuwacd()))) {
            // 前入力ｴﾗｰ表示ｸﾘｱ
            getMessageViewer().clear();
            // 表示後にﾃﾞｰﾀが変更されていた場合
            SwingUtil.showExclusiveErrorDialog(this);
            // The checker exists only after setYwgrpList has run, and the update button is enabled
            // only after a load. Rows freshly read for the role are compared with the snapshot
            // from loading; any difference aborts the save with the exclusive-error dialog and
            // keeps the edits on screen.
            return;

        }
        // 更新
        try {
            // Rows are split by updateno and all three lists go in one call. Example: load G1 and
            // G2, remove G2, add G3; this sends create [G3], update [G1] and delete [G2].
            // Unchanged loaded rows are always included in the update list.
            getCmstYwguAppService()
                    .createOrUpdateOrDeleteYwgrpList(getCreateList(),
                            getUpdateList(), getDeleteList());
        }

        // 排他ｴﾗｰの場合
        catch (StaleObjectStateException e) {
            // 前入力ｴﾗｰ表示ｸﾘｱ
            getMessageViewer().clear();
            // 排他ｴﾗｰ表示
            SwingUtil.showExclusiveErrorDialog(this);
            // On a stale-object failure nothing more happens here. The screen stays in edit mode
            // with its current rows and delete cache.
            return;
        }
        // 更新結果表示
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                "cmstywgu.msg.updateresultD", new Object[0]), MessageManager
                .getMessage("cmstywgu.title.updateresultD",
                        new Object[0]), JOptionPane.INFORMATION_MESSAGE);

        // ボタン、業務グループリストの制御
        setInitComponentEnableAndVisible(false);
        
        // 画面表示前の状態に戻す
        String yakuwacd = getSelectedYakuwacd();
        // After a successful save the screen resets just as cancel does, but the column widths are
        // not reapplied.
        clear();
        getYakuwacdComboBox().setSelectedCode(yakuwacd);
    }

    /**
     * 新しく登録すべき業務グループリストを取得
     * @return 登録すべき業務グループリスト
     */
    protected List<Ywgrp> getCreateList() {
        List<Ywgrp> ywgrpList = new ArrayList<Ywgrp>();
        for (Ywgrp ywgrp : getYwgrpListTable().getDataList()) {
            // A null updateno marks a row that has not been stored yet, either added from the
            // dialog or never loaded.
            if (ywgrp.getUpdateno() == null) {
                ywgrpList.add(ywgrp);
            }
        }

        return ywgrpList;
    }

    /**
     * 更新すべき業務グループリストを取得
     * @return 更新すべき業務グループリスト
     */
    protected List<Ywgrp> getUpdateList() {
        List<Ywgrp> ywgrpList = new ArrayList<Ywgrp>();
        for (Ywgrp ywgrp : getYwgrpListTable().getDataList()) {
            // Every loaded row has a non-null updateno, so this includes rows the user did not
            // touch.
            if (ywgrp.getUpdateno() != null) {
                ywgrpList.add(ywgrp);
            }
        }
        return ywgrpList;
    }

    /**
     * 削除すべき業務グループリストを取得
     * @return 削除すべき業務グループリスト
     */
    protected List<Ywgrp> getDeleteList() {
        List<Ywgrp> ywgrpList = new ArrayList<Ywgrp>();
        // The values come from a HashMap, so their order is unspecified.
        for (Ywgrp ywgrp : getDeleteMap().values()) {
            ywgrpList.add(ywgrp);
        }
        return ywgrpList;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verification runs over this panel's direct child components.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 「業務グループ×」ボタン押下時処理
     */
    public void selected(CListSelectedEvent e) {
        
        // The event source is the row object behind the clicked delete button.
        Ywgrp ywgrp = (Ywgrp) e.getSource();
        // The row leaves the table and is cached by group code; a later add of the same group in
        // displayKggrpDialog takes it back out.
        removeYwgrp(ywgrp);
    }

    /**
     * 業務グループを削除
     * @param ywgrp 削除したい業務グループ
     */
    protected void removeYwgrp(Ywgrp ywgrp) {
        // 業務グループリストから削除
        getYwgrpListTable().removeData(ywgrp);
        // 削除対象キャッシュに追加
        getDeleteMap().put(ywgrp.getComp_id().getGroupCd(),ywgrp);
    }

    /**
     * 指定した業務グループリストを業務ｸﾞﾙｰﾌﾟﾘｽﾄに設定
     * @param ywgrpList 業務グループリスト
     */
    protected void setYwgrpList(List<Ywgrp> ywgrpList) {
        // The rows are replaced, the same rows are snapshotted for the update check, and a fresh
        // delete cache is installed so pending deletes from an earlier load are dropped.
        getYwgrpListTable().setDataList(ywgrpList);

        //更新ﾁｪｯｸ用に状態を保持
        stateChangedChecker = new BeanListStateChangedChecker<Ywgrp>(ywgrpList
                .toArray(new Ywgrp[0]));
        // 削除対象キャッシュのｸﾘｱ
        setDeleteMap(new HashMap<String, Ywgrp>());
    }

    /**
     * 削除対象キャッシュを返す
     * 
     * @return deleteMap Map型 削除対象キャッシュ
     */
    public Map<String, Ywgrp> getDeleteMap() {
        // This returns the live map, which displayKggrpDialog, removeYwgrp and getDeleteList all
        // read and change.
        return deleteMap;
    }

    /**
     * 削除対象キャッシュを設定
     * 
     * @param deleteMap Map型 削除対象キャッシュ
     */
    public void setDeleteMap(Map<String, Ywgrp> deleteMap) {
        // This replaces the cache object outright; setYwgrpList uses it to discard pending
        // deletes.
        this.deleteMap = deleteMap;
    }

    /**
     * CmstYwguAppServiceオブジェクトを取得
     * @return CmstYwguAppServiceオブジェクト
     */
    protected CmstYwguAppService getCmstYwguAppService() {
        // The service is looked up in the registry on each call instead of being held in a field.
        return (CmstYwguAppService) ApplicationServiceRegistry
                .getServiceObject(CmstYwguAppService.class);
    }

}
