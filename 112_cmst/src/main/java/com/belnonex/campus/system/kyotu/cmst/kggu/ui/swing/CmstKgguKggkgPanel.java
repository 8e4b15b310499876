/*
 * Edits one student group: name fields for the group, plus a table of students that are added
 * through a modal search dialog and removed with a delete button on each row, then saved as a new
 * group or as an update to an existing one. The enclosing CmstKgguPanel is found lazily as a Swing
 * ancestor, and this panel reads and writes its selected Kggrp, its group list table and its
 * application service. Loading must call mappingFromResponse with the Kggrp before
 * mappingGakseList, because student rows become Kggkg keys built from the selected group's code,
 * and both calls record the baseline state that isChanged and the update diff compare against.
 * Saving verifies the fields, asks for confirmation, calls the service, then drops both state
 * checkers so isChanged reports false until the next load. The previous and next buttons move the
 * selection in the parent's group list, and ask first when there are unsaved edits.
 */
package com.belnonex.campus.system.kyotu.cmst.kggu.ui.swing;

import com.belnonex.campus.domain.Kggkg;
import com.belnonex.campus.domain.KggkgPK;
import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * CmstKgguのpanel
 *
 */

public class CmstKgguKggkgPanel extends CPanel
   implements StateVerifiable,
              RequestMapper,
              ResponseMapper,
              CListSelectedListener,
              StateChangeChecker {

    private static final long serialVersionUID = -1168461282725179079L;

    /** 生徒リストテーブル幅*/
    private static final int[] COL_SIZE = {22, 200, 200, 200, 302};
    
    /** 基本情報パネル */
    private CPanel baseInfoPanel;

    /** グループCD（ラベル） */
    private CItemLabel groupCdItemLabel;
    
    /** グループCD */
    private CLabel groupCdLabel;

    /** グループ名C（ラベル） */
    private CItemLabel grpnamCItemLabel;

    /** グループ名C */
    private CTextField grpnamCTextField;

    /** グループ名R（ラベル） */
    private CItemLabel grpnamRItemLabel;
    
    /** グループ名R */
    private CTextField grpnamRTextField;
    
    /** 英名（ラベル） */
    private CItemLabel grpnamEItemLabel;
    
    /** グループ名（英名） */
    private CTextField grpnamETextField;

    /** 対象生徒パネル */
    private CPanel gakseListPanel;
    
    /** 対象生徒スクローパネル */
    private CTableScrollPane gakseListScrollPane;
    
    /** 対象生徒テーブル */
    private CListTable<GakseResponse> gakseListTable;
    
    /** 生徒選択ボタン */
    private CButton addGakseButton;
    
    /** 件数表示 */
    private CLabel countLabel;
    
    /** 前グループに移動ボタン */
    private CButton preButton;
    
    /** 次グループに移動ボタン */
    private CButton nextButton;
    
    /** 更新ボタン */
    private CButton updateButton;
    
    /** 登録ボタン */
    private CButton entryButton;

    /** 親パネル */
    private CmstKgguPanel mainPanel;
    
    /** 参照型のグループ状態チェック */
    private BeanStateChangedChecker<Kggrp> kggrpStateChangedChecker = BeanStateChangedChecker.getNull();

    /** コレクション型の生徒グループ状態チェック */
    private BeanListStateChangedChecker<Kggkg> kggkgStateChangedChecker = BeanListStateChangedChecker.getNull();

    /** 選択された生徒グループ*/
    private List<Kggkg> selectedKggkgList = new ArrayList<Kggkg>();


    /**
     * Builds the whole component tree during construction, so every lazy getter below has run and
     * the table field used directly by initTable already exists.
     */
    public CmstKgguKggkgPanel() {
        super();
        initialize();
    }
    
    /**
     * Each getter creates its component on first call, and nested getters create their children,
     * so this one pass builds every child; the student table is created inside getGakseListPanel.
     */
    protected void initialize() {
        this.setBevelBorder(true);
        this.add(getBaseInfoPanel(), null);
        this.add(getGakseListPanel(), null);
        this.add(getCountLabel(), null);
        this.add(getPreButton(), null);
        this.add(getNextButton(), null);
        this.add(getEntryButton(), null);
        this.add(getUpdateButton(), null);
    }

    /**
     * 基本情報パネル
     *
     * @return the baseInfoPanel
     */
    protected CPanel getBaseInfoPanel() {
        // Fixed 924x72 box at the top that holds the group code and the three name fields; the
        // positions set in the getters below are offsets inside this box.
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(924, 72));
            baseInfoPanel.setTitleLetterMessage("cmstkggu.kggkg.title.baseinfo");
            baseInfoPanel.add(getGroupCdItemLabel(), null);
            baseInfoPanel.add(getGroupCdLabel(), null);
            baseInfoPanel.add(getGrpnamCItemLabel(), null);
            baseInfoPanel.add(getGrpnamCTextField(), null);
            baseInfoPanel.add(getGrpnamRItemLabel(), null);
            baseInfoPanel.add(getGrpnamRTextField(), null);
            baseInfoPanel.add(getGrpnamEItemLabel(), null);
            baseInfoPanel.add(getGrpnamETextField(), null);
        }
        return baseInfoPanel;
    }

    /**
     * @return the groupCdItemLabel
     */
    protected CItemLabel getGroupCdItemLabel() {
        if (groupCdItemLabel == null) {
            groupCdItemLabel = new CItemLabel();
            groupCdItemLabel.setLocation(new Point(6, 15));
            groupCdItemLabel.setSize(new Dimension(111, 21));
            groupCdItemLabel.setMessage("cmstkggu.kggkg.ilabel.groupCd");
        }
        return groupCdItemLabel;
    }

    /**
     * @return the groupCdLabel
     */
    protected CLabel getGroupCdLabel() {
        if (groupCdLabel == null) {
            groupCdLabel = new CLabel();
            groupCdLabel.setLocation(new Point(123, 15));
            groupCdLabel.setSize(new Dimension(81, 21));
            // The code is only mapped from a response into this label; mappingToRequest takes
            // groupCd from the parent's selected group, not from here.
            groupCdLabel.setMappingFromPropertyName("groupCd");
            groupCdLabel.setText("");
        }
        return groupCdLabel;
    }

    /**
     * @return the grpnamCItemLabel
     */
    protected CItemLabel getGrpnamCItemLabel() {
        if (grpnamCItemLabel == null) {
            grpnamCItemLabel = new CItemLabel();
            grpnamCItemLabel.setLocation(new Point(6, 42));
            grpnamCItemLabel.setSize(new Dimension(111, 21));
            grpnamCItemLabel.setMessage("cmstkggu.kggkg.ilabel.grpnamC");
        }
        return grpnamCItemLabel;
    }

    /**
     * @return the grpnamCTextField
     */
    protected CTextField getGrpnamCTextField() {
        if (grpnamCTextField == null) {
            grpnamCTextField = new CTextField();
            grpnamCTextField.setLocation(new Point(123, 42));
            grpnamCTextField.setSize(new Dimension(321, 21));
            grpnamCTextField.setMappingPropertyName("grpnamC");
            // Calling the label getter here builds the label first, so the field's name is the
            // label's current text.
            grpnamCTextField.setName(getGrpnamCItemLabel().getText());
            grpnamCTextField.setInputRequired(true);
            // Required, at most 30 characters, kanji input; the R field allows 10 and the English
            // field allows 90 with ASCII checks.
            grpnamCTextField.setLimitLength(30);
            grpnamCTextField.setKanjiInputMode(true);
        }
        return grpnamCTextField;
    }

    /**
     * @return the grpnamRItemLabel
     */
    protected CItemLabel getGrpnamRItemLabel() {
        if (grpnamRItemLabel == null) {
            grpnamRItemLabel = new CItemLabel();
            grpnamRItemLabel.setLocation(new Point(465, 15));
            grpnamRItemLabel.setSize(new Dimension(111, 21));
            grpnamRItemLabel.setMessage("cmstkggu.kggkg.ilabel.grpnamR");
        }
        return grpnamRItemLabel;
    }

    /**
     * @return the grpnamRTextField
     */
    protected CTextField getGrpnamRTextField() {
        if (grpnamRTextField == null) {
            grpnamRTextField = new CTextField();
            grpnamRTextField.setLocation(new Point(582, 15));
            grpnamRTextField.setSize(new Dimension(201, 21));
            grpnamRTextField.setMappingPropertyName("grpnamR");
            grpnamRTextField.setName(getGrpnamRItemLabel().getText());
            grpnamRTextField.setInputRequired(true);
            grpnamRTextField.setLimitLength(10);
            grpnamRTextField.setKanjiInputMode(true);
            // Links this field to the grpnamC field through setOriginTextField; the link is made
            // once, when this field is first built.
            grpnamRTextField.setOriginTextField(getGrpnamCTextField());
        }
        return grpnamRTextField;
    }

    /**
     * @return the grpnamEItemLabel
     */
    protected CItemLabel getGrpnamEItemLabel() {
        if (grpnamEItemLabel == null) {
            grpnamEItemLabel = new CItemLabel();
            grpnamEItemLabel.setLocation(new Point(465, 42));
            grpnamEItemLabel.setSize(new Dimension(111, 21));
            grpnamEItemLabel.setMessage("cmstkggu.kggkg.ilabel.grpnamE");
        }
        return grpnamEItemLabel;
    }

    /**
     * @return the grpnamETextField
     */
    protected CTextField getGrpnamETextField() {
        if (grpnamETextField == null) {
            grpnamETextField = new CTextField();
            grpnamETextField.setLocation(new Point(582, 42));
            grpnamETextField.setSize(new Dimension(321, 21));
            grpnamETextField.setMappingPropertyName("grpnamE");
            grpnamETextField.setName(getGrpnamEItemLabel().getText());
            // Unlike the other two name fields, this one is not marked as required, so it may be
            // left blank.
            grpnamETextField.setLimitLength(90);
            grpnamETextField.setAsciiInputMode(true);
            grpnamETextField.setCheckAsciiChars(true);
        }
        return grpnamETextField;
    }

    /**
     * @return the gakseListPanel
     */
    protected CPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            gakseListPanel.setLocation(new Point(9, 84));
            gakseListPanel.setSize(new Dimension(924, 260));
            gakseListPanel.add(getAddGakseButton(), null);
            gakseListPanel.add(getGakseListScrollPane(), null);
        }
        return gakseListPanel;
    }

    /**
     * @return the gakseListScrollPane
     */
    protected CTableScrollPane getGakseListScrollPane() {
        if (gakseListScrollPane == null) {
            gakseListScrollPane = new CTableScrollPane();
            // Sits 40 pixels down inside the list panel, which leaves the top strip for the
            // add-student button at y=6.
            gakseListScrollPane.setLocation(new Point(0, 40));
            gakseListScrollPane.setSize(new Dimension(924, 220));
            gakseListScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListScrollPane;
    }

    /**
     * @return the gakseListTable
     */
    protected CListTable<GakseResponse> getGakseListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<GakseResponse>();
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setAutoResizeColumnWidth(false);
            gakseListTable.getTableHeader().setReorderingAllowed(false);
            gakseListTable.setSortable(false);
            // The delete column is added first, with this panel as its listener, so pressing a
            // row's delete button calls selected() below; the four data columns follow, and
            // gradeCd is shown as a code of KubunCommon.CODE_GRADE.
            gakseListTable.addDeleteButton("","delete",new CListSelectedListener[] { this });
            gakseListTable.addItem("cmstkggu.kggkg.tableheader.gaksekno",  "gaksekno");
            gakseListTable.addItem("cmstkggu.kggkg.tableheader.shimeiC",   "shimeiC");
            gakseListTable.addCodeItem("cmstkggu.kggkg.tableheader.gradeCd", "gradeCd", KubunCommon.CODE_GRADE);
            gakseListTable.addItem("cmstkggu.kggkg.tableheader.szknamR",   "szknamR");
            
            // Column widths are applied only after all five columns exist, because initTable
            // addresses them by index.
            initTable();
            
        }
        return gakseListTable;
    }
    
    /**
     * テーブルの初期化を行う
     */
    protected void initTable() {
        // Clears the rows, resets the data list to null, then applies COL_SIZE by position: the
        // 22-pixel width goes to the first column added (the delete button), and the other four go
        // to the data columns in the order they were added. Uses the field directly, so it must
        // not run before getGakseListTable has built the table.
        gakseListTable.clear();
        gakseListTable.setDataList(null);
        for (int i = 0; i < COL_SIZE.length; i++) {
            gakseListTable.getColumnModel().getColumn(i).setPreferredWidth(COL_SIZE[i]);
        }
    }
    
   /**
    * テーブルに対してリストをマッピングする。
    * @param gakseList
    */
   protected void mappingListTable(List<GakseResponse> gakseList) {

       // Resets the rows and widths first, so the new list replaces whatever the table showed
       // instead of extending it.
       initTable();
       
       getGakseListTable().setDataList(gakseList);
       getGakseListTable().repaint();
   }

    /**
     * @return the addGakseButton
     */
    protected CButton getAddGakseButton() {
        if (addGakseButton == null) {
            addGakseButton = new CButton();
            addGakseButton.setLocation(new Point(774, 6));
            addGakseButton.setMessage("cmstkggu.button.addGakse");
            addGakseButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addGakseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    displayGakseDialog();
                }
            });
        }
        return addGakseButton;
    }

    /**
     * 「生徒を追加する」押下時
     */
    protected void displayGakseDialog() {
        // Passes the student numbers already in the table to the search dialog, which allows
        // multiple selection and is owned by this panel's parent frame.
        HelpGksfDialog gakseDialog = new HelpGksfDialog(getGakseknoList(), SearchResultSelectionMode.MULTI, SwingUtil.getParentFrame(this));
        gakseDialog.setLocationRelativeTo(this);
        gakseDialog.toFront();
        // setModal must come before setVisible: with a modal dialog, setVisible(true) blocks until
        // the dialog closes, so the selection read below is the user's final choice.
        gakseDialog.setModal(true);
        gakseDialog.setVisible(true);
        
        // 存在確認
        if (gakseDialog.getSelectedGakseResponseList() == null || gakseDialog.getSelectedGakseResponseList().size() <= 0) {
            return;
        }
        getGakseListTable().addDataList(gakseDialog.getSelectedGakseResponseList());
    }

    /**
     * 重複させない学生リストの取得を行う
     */
    protected List<String> getGakseknoList() {
        // Collects gaksekno from every row in table order; an empty table gives an empty list.
        List<String> gakseknoList = new ArrayList<String>();
        if (getGakseListTable().getDataList().size() > 0) {
            for (GakseResponse gakse : getGakseListTable().getDataList()) {
                gakseknoList.add(gakse.getGaksekno());
            }
        }
        return gakseknoList;
    }

    /**
     * @return the countLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(167, 351));
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setText("");
        }
        
        return countLabel;
    }
    
    /**
     * 前へボタン
     *
     * @return the preButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setMessage("cmstkggu.button.pre_kggrp");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("cmstkggu.img.pre_kggrp"))));
            preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
 
                    // Uses the same unsaved-change check as the next button, and targets the group
                    // row just above the current selection. changePreNextButtonDisplay disables
                    // this button on row 0, so an index of -1 is not requested through it from
                    // there.
                    if (canMoveNextKggrp()) {
                        int preKggrpIndex = getMainPanel().getKggrpListTable().getSelectedRow() - 1;
                        getMainPanel().selectKggrpAt(preKggrpIndex);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次へボタン
     *
     * @return the nextButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(233, 354));
            nextButton.setMessage("cmstkggu.button.next_kggrp");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("cmstkggu.img.next_kggrp"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
 
                    if (canMoveNextKggrp()) {
                        // Targets the row below the current selection; changePreNextButtonDisplay
                        // disables this button on the last row of the parent's group list.
                        int nextKggrpIndex = getMainPanel().getKggrpListTable().getSelectedRow() + 1;
                        getMainPanel().selectKggrpAt(nextKggrpIndex);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 登録ボタン
     *
     * @return the entryButton
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // Placed at the same point (783, 354) as the update button; this class never changes
            // the visibility of either button.
            entryButton.setLocation(new Point(783, 354));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    entryAction();
                }
            });
        }
        return entryButton;
    }
    
    /**
     * 「登録」ボタン
     */
    protected void entryAction() {

        // チェック
        getMessageViewer().clear();
        // Validation runs on this panel's child components after old messages are cleared; a
        // failure shows the collected errors and stops before the confirm dialog.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ
        if (JOptionPane.OK_OPTION != showConfirmDialog()) {
            return;
        }

        // 登録処理
        try {
            // The group is created before its student rows, and both go through the parent's
            // application service. A ConstraintViolationException from either call is reported as
            // a uniqueness error that names the selected group code, and the panel keeps its input
            // so the user can correct it.
            createKggrp();
            createKggkgList();
            
        } catch (ConstraintViolationException ex) {
            getMessageViewer().clear();
            addErrorMessage(null, MessageManager.getMessage("cmstkggu.msg.uniqueError", getSelectedGroupCd()));
            SwingUtil.showErrorInfoDialog(this);
            return;
            
        }
        
        // 登録成功時の処理
        kggrpStateChangedChecker = null;
        kggkgStateChangedChecker = null;
        getMainPanel().setKggrpList(Arrays.asList(getMainPanel().getSelectedKggrp()));
        // 2番目のオプション（続けて登録）が選ばれた場合
        if (JOptionPane.NO_OPTION == showResultDialog(true)) {
            getMainPanel().displayNewKggrpDialog(CmstKgguPanel.DIALOG_TYPE.CONTINUE);
            
        } else {
            getMainPanel().enabledKggkgInfoPanel(false);
            getMainPanel().selectedConditionPanel();
        }
    }
    
    /**
     * グループコード作成する
     */
    protected void createKggrp () {
        // mappingToRequest writes the field values and groupCd into the parent's selected Kggrp;
        // that same object is stored back and then sent for creation.
        Assert.notNull(getMainPanel().getSelectedKggrp(), "selectedKggrpにnullを指定することはできません");
        getMainPanel().setSelectedKggrp(mappingToRequest(getMainPanel().getSelectedKggrp()));
        getMainPanel().getCmstKgguAppService().createKggrp(getMainPanel().getSelectedKggrp());
    }

    /**
     * グループ生徒を登録する
     */
    protected void createKggkgList() {
        // The parent's student list is set from the table first; the Kggkg rows built here also
        // become selectedKggkgList, the baseline for later updates.
        getMainPanel().setSelectedGakseList(getGakseListTable().getDataList());
        setSelectedKggkgList((getCreateKggkgList()));
        getMainPanel().getCmstKgguAppService().createKggkgList(getSelectedKggkgList());
    }

    /**
     * 生徒グループ生成リストを取得する
     */
    protected List<Kggkg> getCreateKggkgList() {
        List<Kggkg> createKggkgList = new ArrayList<Kggkg>();
        // Builds one Kggkg per table row, in row order, each keyed by that student's gakseId and
        // the selected group code.
        for (GakseResponse gakse : getGakseListTable().getDataList()) {
            createKggkgList.add(createKggkg(gakse));
        }
        return createKggkgList;
    }
    
    /**
     * @return the updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
                
            });
        }
        return updateButton;
    }

    /**
     * Mirrors entryAction for an existing group. A StaleObjectStateException from either service
     * call shows the exclusive-update error instead, and on success the edited row in the parent's
     * list is refreshed and the user may step to the next group.
     */
    protected void updateAction() {

        // チェック
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ
        if (JOptionPane.OK_OPTION != showConfirmDialog()) {
            return;
        }

        // 更新処理
        try {
            // updateKggrp runs before updateKggkgList, so if the group update throws a stale-state
            // exception the student list is not sent.
            updateKggrp();
            updateKggkgList();
            
        } catch (StaleObjectStateException ex) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 更新成功時の処理
        kggrpStateChangedChecker = null;
        kggkgStateChangedChecker = null;
        
        // Reselects the edited row, then refreshes that row of the list table from the saved
        // group.
        int selectedRow = getMainPanel().geSelectedKggrpIndex();
        int nextRow = selectedRow + 1;
        getMainPanel().selectKggrpAt(selectedRow);
        refreshKggrpListRow(selectedRow);
        
        // Example: with 3 groups and row 2 edited, nextRow is 3, which is not below the row count,
        // so only the agree button is shown. With row 1 edited, nextRow 2 is offered, and pressing
        // the second button (index 1, equal to NO_OPTION) selects it.
        if (nextRow >= getMainPanel().getKggrpListTable().getRowCount()) {
            showResultDialog(false);
            
        } else {
            // 2番目のオプション（次へ）が選ばれた場合
            if (JOptionPane.NO_OPTION == showResultDialog(true)) {
                getMainPanel().selectKggrpAt(nextRow);
            }
        }
    }
    
    /**
     * グループコードを更新する
     */
    protected void updateKggrp() {
        // Writes the edited fields and the group code into the parent's selected Kggrp, stores it
        // back and sends it to the service as an update.
        getMainPanel().setSelectedKggrp(mappingToRequest(getMainPanel().getSelectedKggrp()));
        getMainPanel().getCmstKgguAppService().updateKggrp(getMainPanel().getSelectedKggrp());
    }

    /**
     * 生徒グループを更新する
     */
    protected void updateKggkgList() {
        
        // 現在の登録及び更新に対して、新しい生徒グループを作成する
        getMainPanel().setSelectedGakseList(getGakseListTable().getDataList());
        // Builds the wanted membership from the current table: one Kggkg per student, keyed by
        // gakseId and the selected group code.
        List<Kggkg> updateKggkgList = new ArrayList<Kggkg>();
        for (GakseResponse gakse : getMainPanel().getSelectedGakseList()) {
            updateKggkgList.add(createKggkg(gakse));
        }

        // リストの差分をとる
        List<Kggkg> deleteKggkgList = getDeleteKggkgList(updateKggkgList, getSelectedKggkgList());
        List<Kggkg> createKggkgList = getCreateKggkgList(updateKggkgList, getSelectedKggkgList());
        getMainPanel().getCmstKgguAppService().updateKggkgList(deleteKggkgList, createKggkgList);
    }

    /**
     * GakseResponseから生徒グループを生成する
     */
    protected Kggkg createKggkg(GakseResponse gakse) {
        Kggkg kggkg = new Kggkg();
        // Only the composite key is filled in, so the list comparisons in getDeleteKggkgList and
        // getCreateKggkgList depend on how Kggkg and KggkgPK define equality.
        kggkg.setComp_id(new KggkgPK(gakse.getGakseId(), getSelectedGroupCd()));
        
        return kggkg;
    }

    /**
     * 削除リストを取得する
     */
    protected List<Kggkg> getDeleteKggkgList(List<Kggkg> updateKggkgList, List<Kggkg> selectedKggkgList) {
        // Fetches the stored rows for the group code and removes every element equal to one in
        // updateKggkgList; the list returned is the fetched list, changed in place.
        List<Kggkg> deleteKggkgList = getMainPanel().getCmstKgguAppService().findKggkgList(getSelectedGroupCd());
        deleteKggkgList.removeAll(updateKggkgList);
        return deleteKggkgList;
    }

    /**
     * 生成リストを取得する
     */
    protected List<Kggkg> getCreateKggkgList(List<Kggkg> updateKggkgList, List<Kggkg> selectedKggkgList) {
        // Keeps the order of updateKggkgList. contains relies on equals, and if a student appears
        // twice in updateKggkgList, each copy missing from the baseline is added.
        List<Kggkg> createKggkgList = new ArrayList<Kggkg>();
        for (Kggkg kggkg : updateKggkgList) {
            if (!selectedKggkgList.contains(kggkg)) {
                createKggkgList.add(kggkg);
            }
        }
        return createKggkgList;
    }
    
    /**
     * テーブルの行を更新する
     */
    protected void refreshKggrpListRow(int index) {
        // The index is a view row and is converted to a model row before the Kggrp is fetched.
        // PropertyUtil.copyProperty receives that row object first and the saved selected group
        // second, and showRow then redraws the model row.
        int modelIndex = getMainPanel().getKggrpListTable().modelIndex(index);
        Kggrp kggrp = (Kggrp) getMainPanel().getKggrpListTable().getData(modelIndex);
        PropertyUtil.copyProperty(kggrp, getMainPanel().getSelectedKggrp());
        getMainPanel().getKggrpListTable().showRow(modelIndex);
    }

    /**
     * 確認ダイアログの表示
     * 
     * @return Yes/No
     */
    protected int showConfirmDialog() {

        // Chooses registration or update wording from the parent's entry state; the result is
        // JOptionPane's YES_OPTION (0), NO_OPTION (1) or CLOSED_OPTION (-1).
        String title = "";
        String message = "";
        if (getMainPanel().isEntryState()) {
            title = MessageManager.getMessage("cmstkggu.dialog.title.commit");
            message = MessageManager.getMessage("cmstkggu.dialog.msg.commit");
            
        } else {
            title = MessageManager.getMessage("cmstkggu.dialog.title.update");
            message = MessageManager.getMessage("cmstkggu.dialog.msg.update");
        }

        // 表示
        return JOptionPane.showConfirmDialog(this,
                                             message,
                                             title,
                                             JOptionPane.YES_NO_OPTION);
    }

    /**
     * 結果ダイアログの表示
     * 
     * @return 選択されたオプションのインデックス
     */
    protected int showResultDialog(boolean next) {

        // Title, message and next-button text follow the parent's entry state, as in
        // showConfirmDialog.
        String title = "";
        String message = "";
        String nextMsg = "";
        if (getMainPanel().isEntryState()) {
            title = MessageManager.getMessage("cmstkggu.dialog.title.commitresult");
            message = MessageManager.getMessage("cmstkggu.dialog.msg.commitresult");
            nextMsg = MessageManager.getMessage("cmstkggu.dialog.button.commitnext");
            
        } else {
            title = MessageManager.getMessage("cmstkggu.dialog.title.updateresult");
            message = MessageManager.getMessage("cmstkggu.dialog.msg.updateresult");
            nextMsg = MessageManager.getMessage("cmstkggu.dialog.button.updatenext");
        }

        // オプションの作成
        List<Object> optionList = new ArrayList<Object>();
        // The agree button is always first and is the default; the next button is added second
        // only when next is true, so a result of 1 always means next and -1 means the dialog was
        // closed.
        optionList.add(MessageManager.getMessage("cmstkggu.dialog.button.agree"));
        if (next) {
            optionList.add(nextMsg);
        }

        // ダイアログを表示
        return JOptionPane.showOptionDialog(this,
                                     message,
                                     title,
                                     JOptionPane.DEFAULT_OPTION,
                                     JOptionPane.INFORMATION_MESSAGE,
                                     null,
                                     optionList.toArray(),
                                     optionList.get(0));
    }

    /**
     * 親パネルの所有(CmstKgguPanel)
     * 
     * @return the mainPanel
     */
    protected CmstKgguPanel getMainPanel() {
        // The lookup result is cached once it is non-null; a null result is looked up again on the
        // next call.
        if (mainPanel == null) {
            mainPanel = (CmstKgguPanel)SwingUtil.getParent(CmstKgguPanel.class, this);
        }
        return mainPanel;
    }
    
    /**
     * 次のグループを選択できるかを判断する。
     */
    protected boolean canMoveNextKggrp() {
        // With no selected group there is nothing to lose, so the move is allowed, and with
        // exactly one row in the group list no prompt is shown either. Otherwise, if isChanged
        // reports edits, the user must confirm dropping them: Yes (0, equal to OK_OPTION) allows
        // the move, and No or closing cancels it.
        if (getMainPanel().getSelectedKggrp() == null) {
            return true;
            
        } else if (getMainPanel().getKggrpListTable().getRowCount() != 1) {
            if (isChanged()) {
                int result = JOptionPane.showConfirmDialog(this,
                                                           MessageManager.getMessage("cmstkggu.dialog.msg.noChange"),
                                                           MessageManager.getMessage("cmstkggu.dialog.title.move"),
                                                           JOptionPane.YES_NO_OPTION);
                if (result == JOptionPane.OK_OPTION) {
                    return true;
                }
                return false;
                
            }
        }
        return true;
    }
        
    /**
     * グループ情報または生徒リストが変更されているかを判断する
     */
    @Override
    public boolean isChanged() {
        // Both checkers must be present, so this returns false after a save, when they are null.
        // As a side effect, mappingToRequest writes the current field values into the parent's
        // selected Kggrp before the comparison. The student side compares newly built Kggkg keys
        // against the baseline list.
        boolean result = false;
        if (kggrpStateChangedChecker != null && kggkgStateChangedChecker != null) {
            result |= kggrpStateChangedChecker.isChanged(mappingToRequest(getMainPanel().getSelectedKggrp()));
            result |= kggkgStateChangedChecker.isChanged(getCreateKggkgList());
        }

        return result;
    }

    /**
     * 前へ/次へボタンの表示を切り替える
     * @param kggrpListIndex CmstKgguKggrpListTableの選択されたindex
     */
    protected void changePreNextButtonDisplay(int kggrpListIndex) {
        // Row 0 disables the previous button, and the last index of the parent's list disables
        // next; otherwise each button's tooltip is the neighbouring group's code, read in view
        // order. Example: index 2 of 5 groups enables both buttons and shows "3 / 5".
        if (kggrpListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            getPreButton().setToolTipText(((Kggrp)getMainPanel().getKggrpListTable().getViewData(kggrpListIndex - 1)).getGroupCd());
            getPreButton().setEnabled(true);
        }

        if (kggrpListIndex == getMainPanel().getKggrpList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setToolTipText(((Kggrp)getMainPanel().getKggrpListTable().getViewData(kggrpListIndex + 1)).getGroupCd());
            getNextButton().setEnabled(true);
        }

        // The count label is updated and made visible only when the list is non-empty; with an
        // empty list it keeps its earlier text and visibility.
        if (getMainPanel().getKggrpList().size() > 0) {
            setCountText(kggrpListIndex + 1, getMainPanel().getKggrpList().size());
            getCountLabel().setVisible(true);
        }
    }
    
    /**
     * 何/何の形式で表示する。
     * @param select 選択された位置
     * @param total すべての数
     */
    protected void setCountText(int select, int total) {
        // Formats the 1-based position and the total; for example, 3 and 5 give "3 / 5".
        getCountLabel().setText(String.format("%s / %s", select, total));
    }

    /**
     * Empties the student table and restores its column widths before the inherited clear runs.
     */
    @Override
    public void clear() {
        initTable();
        super.clear();
    }
    
    /**
     * Checks this panel's direct child components through SwingUtil.verifyStates, with messages
     * going to the given viewer; the boolean it returns decides whether entryAction and
     * updateAction continue.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * Only a Kggrp is filled: component values are mapped into it, then groupCd is overwritten
     * with the code of the parent's selected group, so a selected group must exist. Any other
     * object, including null, is returned unchanged.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        if (request instanceof Kggrp) {
            SwingUtil.mappingComponentsToRequest(request, getComponents());
            PropertyUtil.setProperty(request, "groupCd", getSelectedGroupCd());
        }
        return request;
    }

    /**
     * For a Kggrp, the parent's selected group is set first, because the group-code lookups read
     * it, and a new checker records this object as the baseline. The response is then mapped into
     * the base-info components only; the student table is filled separately by mappingGakseList.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // 選択中のグループと、生徒グループの状態を保持しておく
        if (response instanceof Kggrp) {
            Kggrp kggrp = (Kggrp)response;
            getMainPanel().setSelectedKggrp(kggrp);
            kggrpStateChangedChecker = new BeanStateChangedChecker<Kggrp>(kggrp);
            kggrpStateChangedChecker.setBeforeBean(kggrp);
        }
        
        return (T)SwingUtil.mappingComponentsFromResponse(response, new Component[] { this.getBaseInfoPanel() });
    }

    /**
     * Loads the students into the table and records the matching Kggkg list both as
     * selectedKggkgList, the baseline for updateKggkgList, and in a new list checker for
     * isChanged. gakseList must not be null, because the loop dereferences it, and the selected
     * group must already be set, because createKggkg reads its code.
     */
    protected void mappingGakseList(List<GakseResponse> gakseList) {
        mappingListTable(gakseList);
        
        List<Kggkg> kggkgList = new ArrayList<Kggkg>();
        for (GakseResponse gakse : gakseList) {
            kggkgList.add(createKggkg(gakse));
        }
        setSelectedKggkgList(kggkgList);
        
        kggkgStateChangedChecker = new BeanListStateChangedChecker<Kggkg>();
        kggkgStateChangedChecker.setBeforeBeanList(kggkgList);
    }

    // 削除ボタン押下時、対象の生徒を一覧から取り除く。
    public void selected(CListSelectedEvent e) {
        // The event source is the GakseResponse of the row whose delete button was pressed; only
        // the table changes here, and the removal reaches storage on the next update.
        GakseResponse gakse = (GakseResponse) e.getSource();
        getGakseListTable().removeData(gakse);
    }

    /**
     * 選択されたグループCDを取得します。
     *
     * @return String
     */
    protected String getSelectedGroupCd() {
        // Dereferences the parent's selected group, so it throws NullPointerException when no
        // group is selected; canMoveNextKggrp checks for that case before reaching isChanged.
        return getMainPanel().getSelectedKggrp().getGroupCd();
    }

    /**
     * selectedKggkgList を戻します。
     *
     * @return the selectedKggkgList
     */
    public List<Kggkg> getSelectedKggkgList() {
        return selectedKggkgList;
    }

    /**
     * selectedKggkgList を設定します。
     *
     * @param selectedKggkgList the selectedKggkgList to set
     */
    public void setSelectedKggkgList(List<Kggkg> selectedKggkgList) {
        // A null argument is replaced by a new empty list, so getCreateKggkgList can call contains
        // on it; a non-null list is stored as given.
        if (selectedKggkgList == null) {
            this.selectedKggkgList = new ArrayList<Kggkg>();
            return;
        }
        this.selectedKggkgList = selectedKggkgList;
    }

}
