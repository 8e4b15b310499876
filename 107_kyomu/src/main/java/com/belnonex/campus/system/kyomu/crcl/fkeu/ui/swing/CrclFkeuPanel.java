/*
 * Swing panel for browsing curricula and editing the list of Fkekm records tied to one curriculum,
 * on three areas inside a vertical split pane. The top is a tabbed pane holding a search-condition
 * tab and an edit tab, and the bottom is the result list of Crclm rows. A search verifies the
 * conditions, maps the panel's components into a FindCrclmListRequest, caps it with a
 * FindResultLimitter and fills the list. Choosing a row fetches that curriculum by primary key,
 * loads its Fkekm list into the edit tab and records a snapshot in stateChangedChecker. Later
 * moves to another row compare against that snapshot and ask for confirmation when the edits
 * differ. Updating commits the edit table, sends the list to CrclFkeuAppService, reloads the same
 * row and offers to go on to the next one.
 */
package com.belnonex.campus.system.kyomu.crcl.fkeu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Fkekm;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.CrclmFindInfoPanel;
import com.belnonex.campus.system.kyomu.crcl.fkeu.app.CrclFkeuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * Top-level screen that acts as its own verifier, request mapper, list-selection and header-click
 * listener, and change checker, so the framework and the list table call back into the methods
 * below.
 */
public class CrclFkeuPanel extends CPanel implements StateVerifiable, RequestMapper,
        CListSelectedChangeListener, CListTableHeaderClickListener, StateChangeChecker {

    private static final long serialVersionUID = -1277437005198413506L;

    private JSplitPane mainSplitPane;

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private CrclmFindInfoPanel crclmFindInfoPanel;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private CButton clearButton;

    private CButton findButton;

    private CPanel fkeuPanel;

    private CrclFkeuCrclmInfoPanel crclFkeuCrclmInfoPanel;

    private CrclFkeuTeigiInfoPanel crclFkeuTeigiInfoPanel;

    private CButton preButton;

    private CButton nextButton;

    private CLabel countLabel;

    private CButton updateButton;

    private CLabel countListLabel;

    private CPanel crclmListPanel;

    private CPanel crclmListHeaderPanel;

    private CTableScrollPane crclmListScrollPane;

    private CListTable<Crclm> crclmListTable;

    private CButton displayListButton;

    /**
     * View index of the row most recently opened or confirmed. selectNowSelectedRowCrclm puts the
     * table selection back here when the user refuses to leave unsaved edits, and tableHeaderClick
     * updates it after a header click.
     */
    private int beforeSelectedRow;

    /** 最大表示レコード数の判断を行うクラス */
    private FindResultLimitter findResultLimitter;

    /**
     * Curriculum currently shown in the edit tab, as fetched again by primary key in selectCrclmAt
     * rather than the row object from the list. findAction resets it to null before each search.
     */
    private Crclm selectedCrclm;

    /**
     * Snapshot of the Fkekm rows taken right after they are loaded in setEditFkekm. While it is
     * null, which is the case before any selection and after clear, isChanged reports no change.
     */
    private BeanListStateChangedChecker<Fkekm> stateChangedChecker;

    /**
     * This is the default constructor
     */
    public CrclFkeuPanel() {
        super();
        // Building the split pane here also builds both tabs, the list and countLabel, because
        // every getter creates its component on first call; changePreNextButtonDisplay reads
        // countLabel directly and depends on this having run.
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {

        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);

        findResultLimitter = new FindResultLimitterForGakumu();

        // Starting value for the row restored when a move is refused; selectCrclmAt and
        // tableHeaderClick overwrite it as rows are opened or the header is clicked.
        beforeSelectedRow = 1;

    }

    /**
     * This method initializes mainSplitPane	
     * 	
     * @return javax.swing.JSplitPane	
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(414);
            // With the split pane disabled the user cannot drag the divider, so its position
            // changes only through changeToListDisplayMode and changeToBasicDisplayMode.
            mainSplitPane.setEnabled(false);
            // Top holds the condition and edit tabs and bottom holds the result list; divider
            // location 414 is the normal layout, while location 1 is treated by isListDisplayMode
            // as the list-only mode.
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getCrclmListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes mainTabbedPane	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane	
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.addTab("crclfkeu.tabtitle.maintab", getConditionPanel());
            mainTabbedPane.addTab("crclfkeu.tabtitle.resulttab", getFkeuPanel());
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The edit tab stays disabled until selectedFkeuPanel enables it after a curriculum is
            // opened; clear disables it again.
            mainTabbedPane.setEnabledComponent(getFkeuPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * This method initializes conditionPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setLocation(new Point(0, 0));
            conditionPanel.setPreferredSize(new Dimension(1, 370));
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getCrclmFindInfoPanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes fkeuPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getFkeuPanel() {
        if (fkeuPanel == null) {
            // countLabel is created only inside this lazy block and has no getter of its own, so
            // it exists once getFkeuPanel has run.
            countLabel = new CLabel();
            countLabel.setLocation(new Point(145, 354));
            countLabel.setSize(new Dimension(56, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            fkeuPanel = new CPanel();
            fkeuPanel.setPreferredSize(new Dimension(1, 370));
            fkeuPanel.setBevelBorder(true);
            fkeuPanel.add(getCrclFkeuCrclmInfoPanel(), null);
            fkeuPanel.add(getCrclFkeuTeigiInfoPanel(), null);
            fkeuPanel.add(getPreButton(), null);
            fkeuPanel.add(countLabel, null);
            fkeuPanel.add(getNextButton(), null);
            fkeuPanel.add(getUpdateButton(), null);
        }
        return fkeuPanel;
    }

    /**
     * This method initializes PreButton   
     *  
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(10, 354));
            preButton.setSize(new Dimension(126, 24));
            preButton.setMessage("crclfkeu.button.beforecrcl");
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("{button.previous.img}"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Asks for confirmation first if the edit table differs from the snapshot; on
                    // refusal the current curriculum and its edits stay on screen.
                    if (!canMoveNextCrclm()) {
                        return;
                    }
                    getMessageViewer().clear();
                    int selectedRow = getCrclmListTable().getSelectedRow();
                    // The button is disabled on view row 0 by changePreNextButtonDisplay, so while
                    // it can be clicked preRow is at least 0; for example selected row 3 opens row
                    // 2.
                    int preRow = selectedRow - 1;
                    assert preRow < getCrclmListTable().getRowCount();
                    selectCrclmAt(preRow);
                }
            });
        }
        return preButton;
    }

    /**
     * This method initializes nextButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(210, 354));
            nextButton.setSize(new Dimension(126, 24));
            nextButton.setMessage("crclfkeu.button.aftercrcl");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("{button.next.img}"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (!canMoveNextCrclm()) {
                        return;
                    }
                    getMessageViewer().clear();
                    int selectedRow = getCrclmListTable().getSelectedRow();
                    // The button is disabled on the last row, so nextRow stays below the row
                    // count; for example with 5 rows and row 3 selected it opens row 4, the last
                    // one.
                    int nextRow = selectedRow + 1;
                    assert nextRow < getCrclmListTable().getRowCount();
                    selectCrclmAt(nextRow);
                }
            });
        }
        return nextButton;
    }

    /**
     * This method initializes updateButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 354));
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
    * 「更新」ボタン押下時の処理。<br>
    * 行っている処理は以下の通りです。<br>
    * <ol>
    * <li>入力チェック
    * <li>変換前後科目一覧の更新
    *</ol>
    * 
    */
    protected void updateAction() {
        // 入力チェック
        if (!this.verify(this.getMessageViewer())) {
            // Validation covers only the search-condition panel, as set in verify; any errors are
            // already in the message viewer and the dialog only points the user to them.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新確認メッセージの取得
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "crclfkeu.msg.update"), MessageManager.getMessage(getLocale(),
                "crclfkeu.title.update"), JOptionPane.YES_NO_OPTION);

        // 更新処理中断
        if (result != JOptionPane.YES_OPTION) {
            // Any answer other than Yes, including closing the dialog, leaves the edits
            // uncommitted and on screen.
            return;
        }

        // Pending cell edits must be committed before getDataList is read, or a value still being
        // typed in the table would not reach the update call.
        try {
            // 変更をコミット
            this.getCrclFkeuTeigiInfoPanel().getFurikaeListTable().commit();

            // 変更された一覧の取得
            List<Fkekm> createFkekmList = this.getCrclFkeuTeigiInfoPanel().getFurikaeListTable()
                    .getDataList();

            // 更新
            getCrclFkeuAppService().updateFkekmList(getSelectedCrclm().getCrclumcd(),
                    createFkekmList);

        } catch (StaleObjectStateException e) {
            // Raised when the stored data changed since it was loaded. The method returns without
            // reloading, so the user's edits remain in the table and the snapshot is left
            // unchanged.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 選択している行を再選択させる
        selectCrclmAt(getCrclmListTable().getSelectedRow());
        // 次へ行くか確認
        int selectedRow = getCrclmListTable().getSelectedRow();
        int nextRow = selectedRow + 1;
        // On the last row there is no next curriculum, so only the completion message is shown;
        // for example with 5 rows and row 4 selected, nextRow is 5 and the method stops here.
        if (nextRow >= getCrclmListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
                    "crclfkeu.msg.updateresultD"), MessageManager.getMessage(getLocale(),
                    "crclfkeu.title.updateresultD"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Two custom choices: index 0 just closes the dialog, index 1 moves on to the next
        // curriculum.
        Object[] option = { MessageManager.getMessage(getLocale(), "crclfkeu.button.agree"),
                MessageManager.getMessage(getLocale(), "crclfkeu.msg.nextfkekmupdate") };
        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage(getLocale(),
                "crclfkeu.msg.updateresultD"), MessageManager.getMessage(getLocale(),
                "crclfkeu.title.updateresultD"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // selectCrclmAt is called without canMoveNextCrclm here because the reload just above left
        // no unsaved changes to lose.
        if (result == 1) {
            selectCrclmAt(nextRow);
        }
    }

    /**
     * This method initializes crclFkeuCrclmInfoPanel	
     * 	
     * @return com.belnonex.campus.system.kyomu.crcl.fkeu.ui.swing.CrclFkeuCrclmInfoPanel	
     */
    protected CrclFkeuCrclmInfoPanel getCrclFkeuCrclmInfoPanel() {
        if (crclFkeuCrclmInfoPanel == null) {
            crclFkeuCrclmInfoPanel = new CrclFkeuCrclmInfoPanel();
            crclFkeuCrclmInfoPanel.setSize(new Dimension(924, 42));
            crclFkeuCrclmInfoPanel.setLocation(new Point(9, 6));
        }
        return crclFkeuCrclmInfoPanel;
    }

    /**
     * This method initializes crclFkeuTeigiInfoPanel	
     * 	
     * @return com.belnonex.campus.system.kyomu.crcl.fkeu.ui.swing.CrclFkeuTeigiInfoPanel	
     */
    protected CrclFkeuTeigiInfoPanel getCrclFkeuTeigiInfoPanel() {
        if (crclFkeuTeigiInfoPanel == null) {
            crclFkeuTeigiInfoPanel = new CrclFkeuTeigiInfoPanel();
            crclFkeuTeigiInfoPanel.setLocation(new Point(9, 53));
            crclFkeuTeigiInfoPanel.setSize(new Dimension(924, 295));
        }
        return crclFkeuTeigiInfoPanel;
    }

    /**
     * This method initializes crclmListPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getCrclmListPanel() {
        if (crclmListPanel == null) {
            crclmListPanel = new CPanel();
            crclmListPanel.setLayout(new BorderLayout());
            crclmListPanel.add(getCrclmListHeaderPanel(), BorderLayout.NORTH);
            crclmListPanel.add(getCrclmListScrollPane(), BorderLayout.CENTER);
        }
        return crclmListPanel;
    }

    /**
     * This method initializes crclmListHeaderPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getCrclmListHeaderPanel() {
        if (crclmListHeaderPanel == null) {
            crclmListHeaderPanel = new CPanel();
            crclmListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            crclmListHeaderPanel.add(getCountListLabel(), null);
            crclmListHeaderPanel.add(getDisplayListButton(), null);
        }
        return crclmListHeaderPanel;
    }

    /**
     * This method initializes countListLabel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel	
     */
    protected CLabel getCountListLabel() {
        if (countListLabel == null) {
            countListLabel = new CLabel();
            countListLabel.setLocation(new Point(5, 5));
            countListLabel.setSize(new Dimension(107, 16));
            // Starts at zero results; setResultCountText puts the real count into the same message
            // key after each search or clear.
            countListLabel.setMessageWithParams("crclfkeu.label.teigiresult", 0);
        }
        return countListLabel;
    }

    /**
     * レコード件数表示ラベルのセット.
     * 
      * @param count レコード件数
     */
    protected void setResultCountText(int count) {
        // The count is passed as a message parameter, so the label text comes from the
        // "crclfkeu.label.teigiresult" message with the number inserted.
        getCountListLabel().setMessageWithParams("crclfkeu.label.teigiresult", count);
    }

    /**
     * This method initializes displayListButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.selectprev.img"))));
            // Enabled only once a search returns at least one row, by setCrclmList; clear disables
            // it again.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Toggles between the list-only layout and the normal layout, swapping the
                    // icon to show which way the next click goes.
                    if (isListDisplayMode()) {
                        changeToBasicDisplayMode();
                    } else {
                        changeToListDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 検索結果一覧表示モードかを判定.
     *
      * @return 表示モードが検索結果一覧表示の場合はtrue、通常表示モードの場合はfalse
     */
    protected boolean isListDisplayMode() {

        // Divider location 1 pushes the tabs almost out of view so the result list fills the
        // panel; that exact value is how this mode is recognised.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 一覧検索結果を表示.
     */
    protected void changeToListDisplayMode() {
        // 一覧を表示
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("button.selectnext.img"))));
    }

    /**
     * 条件抽出画面に戻る.
     * ・現在リスト表示モードの場合、前の状態に戻す
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation returns the position held before the last move, for example 414
        // after switching from the normal layout to list mode.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("button.selectprev.img"))));
    }

    // --------------- public/protected methods ---------------//
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        // Assert stops here on a null viewer instead of failing later inside SwingUtil.
        Assert.notNull(messageViewer, "messageViewerにnullを指定することはできません");

        // 前の検証結果をクリアします
        messageViewer.clear();

        // Componentを元に、検証を行います。
        boolean valid = SwingUtil.verifyStates(messageViewer,
                new Component[] { getCrclmFindInfoPanel() });

        if (!valid) {
            // 検証NGの場合
            return false;
        }

        // 検証OKの場合
        return true;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from this panel's own direct children into matching properties of the
        // request and hands back the same object, so findAction can create and fill the request in
        // one expression.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * This method initializes clearButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(697, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Calls this panel's clear override, which also empties the result list and
                    // drops the change snapshot, not only the input fields.
                    clear();// clear user input
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes crclmListScrollPane	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane	
     */
    protected CTableScrollPane getCrclmListScrollPane() {
        if (crclmListScrollPane == null) {
            crclmListScrollPane = new CTableScrollPane();
            crclmListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            crclmListScrollPane.setViewportView(getCrclmListTable());
            crclmListScrollPane.setPreferredSize(new Dimension(450, 400));
        }
        return crclmListScrollPane;
    }

    /**
     * This method initializes crclmListTable	
     * 	
     * @return com.belnonex.campus.system.common.ui.swing.CListTable	
     */
    protected CListTable<Crclm> getCrclmListTable() {
        if (crclmListTable == null) {
            crclmListTable = new CListTable<Crclm>();
            crclmListTable.setSize(new Dimension(668, 90));
            crclmListTable.setEnabled(true);
            crclmListTable.setRequestFocusEnabled(true);
            crclmListTable.setOpaque(true);
            crclmListTable.setColumnSelectionAllowed(false);
            // Single selection keeps exactly one current curriculum, which the previous/next
            // buttons and the edit tab rely on.
            crclmListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            crclmListTable.setShowGrid(true);
            crclmListTable.setShowHorizontalLines(true);
            crclmListTable.setShowVerticalLines(true);
            crclmListTable.setUseStripe(true);
            crclmListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            crclmListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            crclmListTable.setMinimumSize(new java.awt.Dimension(668, 90));
            // This panel receives selection changes and header clicks from the table through
            // selectedChange and tableHeaderClick.
            crclmListTable.addListSelectedChangeListener(this);
            crclmListTable.addListTableHeaderClickListener(this);
            // Each column pairs a message key for the header with the Crclm property it shows.
            crclmListTable.addItem("crclfkeu.label.crclumcd", "crclumcd");
            crclmListTable.addItem("crclfkeu.label.crcnamC", "crcnamC");
            crclmListTable.addItem("crclfkeu.label.crcnenF", "crcnenF");
            crclmListTable.addItem("crclfkeu.label.crcnenT", "crcnenT");
            crclmListTable.addItem("crclfkeu.label.sortNo", "sortNo");

        }
        return crclmListTable;
    }

    /**
     * 変換前後パネルを選択.
     */
    protected void selectedFkeuPanel() {
        // The tab must be enabled before it can be selected, hence this order.
        getMainTabbedPane().setEnabledComponent(getFkeuPanel(), true);
        getMainTabbedPane().setSelectedComponent(getFkeuPanel());
    }

    public void selectedChange(CListSelectedEvent e) {
        // Passes the view index, the position as currently shown after any sorting, which is what
        // selectCrclmAt and the button logic work with.
        selectNowSelectedRowCrclm(e.getViewIndex());

    }

    /**
      * 現在選択されている行のカリキュラム情報を処理する.
      * @param selectedRow 行数
      */
    protected void selectNowSelectedRowCrclm(int selectedRow) {
        // If the user declines to discard edits, the selection goes back to the previously opened
        // row so the table and the edit tab keep showing the same curriculum.
        if (canMoveNextCrclm()) {
            selectCrclmAt(selectedRow);
        } else {
            getCrclmListTable().setCListRowSelectionInterval(beforeSelectedRow);
            changePreNextButtonDisplay(beforeSelectedRow);
        }
    }

    /**
     * レコードを移動できるか.
     * @return レコードの移動が可能な場合true
     */
    protected boolean canMoveNextCrclm() {
        // 変更されていたら他レコードへの移動時に確認ダイヤログを表示
        if (getCrclmListTable().getRowCount() == 1) {
            // With exactly one row in the list the method returns true without comparing the edits
            // to the snapshot.
            return true;
        }
        if (isChanged()) {
            // 移動確認ダイアログを出して Yes/Noの選択を行う。
            int result = JOptionPane.showConfirmDialog(getFkeuPanel(), MessageManager.getMessage(
                    getLocale(), "crclfkeu.msg.move"), MessageManager.getMessage(getLocale(),
                    "crclfkeu.title.move"), JOptionPane.YES_NO_OPTION);
            // Any answer other than Yes, including closing the dialog, refuses the move.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /* (non Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        if (stateChangedChecker != null) {
            // createNowFkekm commits pending cell edits as a side effect, so even a check whose
            // answer is no change ends any cell editing in progress.
            return stateChangedChecker.isChanged(createNowFkekm());
        }
        return false;
    }

    /**
     * 状態変更チェック用の変更前リストをクリアします.
     */
    protected void clearStateChangeChecker() {
        // With the checker gone, isChanged returns false until setEditFkekm takes a new snapshot.
        stateChangedChecker = null;
    }

    /**
     * 現在入力されている内容から変更前への状態に合わせるFkekmの配列を作成します.
     * @return Fkekmの配列
     */
    protected Fkekm[] createNowFkekm() {
        // Committing first makes a half-typed cell value part of both the snapshot and the
        // comparison.
        getCrclFkeuTeigiInfoPanel().getFurikaeListTable().commit();
        return getCrclFkeuTeigiInfoPanel().getFurikaeListTable().getDataList().toArray(
                new Fkekm[0]);
    }

    /**
     * カリキュラム情報一覧を一覧テーブルに再設定します.
     */
    protected void dispFkekm() {
        // Sets the table data again from its own getDataList result.
        getCrclmListTable().setDataList(getCrclmList());
    }

    /**
     * テーブルのヘッダをクリックした際の処理.
     * 
     * @param e イベント
     */
    public void tableHeaderClick(MouseEvent e) {
        // The header click can reorder rows, so the selected row is read again from the table and
        // the buttons and beforeSelectedRow are brought in line with its new view position.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // A header click with nothing selected gives -1 and is ignored.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    //------------------------Clear methods------------------------------//
    @Override
    public void clear() {

        // 結果一覧クリア
        getCrclmListTable().setDataList(new ArrayList<Crclm>());
        // Resets the result count label to zero and disables the list toggle to match the now
        // empty list.
        setResultCountText(0);
        getDisplayListButton().setEnabled(false);

        // 状態チェック比較対象をクリアします
        clearStateChangeChecker();
        // スーパークラスのclearを呼びます
        super.clear();
        // メッセージ表示エリアのクリア
        getMessageViewer().clear();

        // 変換前後タブを無効化
        getMainTabbedPane().setEnabledComponent(getFkeuPanel(), false);

    }

    /**
     * This method initializes syozkInfoPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("crclfkeu.label.crclumtanto");
            syozkInfoPanel.setLocation(new Point(9, 84));
            syozkInfoPanel.setSize(new Dimension(304, 205));
            syozkInfoPanel.add(getSyozkPanel(), null);
        }
        return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel	
     * 	
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel	
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(6, 15);
        }
        return syozkPanel;
    }

    /**
     * This method initializes findButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(781, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // findAction handles validation, the search and the automatic opening of a
                    // single result.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 指定された行のカリキュラム情報を取得し、更新画面へ表示する
     * 
     * @param crclmListIndex 行インデックス
     */
    protected void selectCrclmAt(int crclmListIndex) {
        // 現在選択された行数を保存
        beforeSelectedRow = crclmListIndex;
        // カリキュラム情報を取得
        Assert.isTrue(crclmListIndex < getCrclmList().size());
        getCrclmListTable().setCListRowSelectionInterval(crclmListIndex);

        // The curriculum is fetched from the service by its code instead of using the list row, so
        // the edit tab shows the stored state at the moment of opening.
        setSelectedCrclm(this.getCrclmAppService().findUniqueCrclmByPrimaryKey(
                getCrclmList().get(getCrclmListTable().modelIndex(crclmListIndex)).getCrclumcd()));

        // 前へ・次へボタンの表示制御
        changePreNextButtonDisplay(crclmListIndex);
        // 検索結果一覧リストが表示されている場合、元に戻す
        if (getMainSplitPane().getDividerLocation() == 1) {
            changeToBasicDisplayMode();
        }

        // Loads the Fkekm list and resets the change snapshot before the edit tab is shown.
        setEditFkekm();
        getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
        selectedFkeuPanel();
    }

    /**
     * カリキュラム情報エリア、変換前後一覧を表示する
     * 
     */
    protected void setEditFkekm() {
        // 画面上部のカリキュラム内容情報部分にカリキュラム情報を設定
        this.getCrclFkeuCrclmInfoPanel().setTextCrclumcdLabel(getSelectedCrclm().getCrclumcd());
        this.getCrclFkeuCrclmInfoPanel().setTextCrcnamCLabel(getSelectedCrclm().getCrcnamC());
        // 選択したカリキュラムコードに紐づく変換前後の科目一覧を取得
        List<Fkekm> fkekmList = getCrclFkeuAppService().findFkekmList(
                getSelectedCrclm().getCrclumcd());
        // 画面下部の変換前後科目一覧の見出し情報を設定
        this.getCrclFkeuTeigiInfoPanel().setCrclumcd(getSelectedCrclm().getCrclumcd());
        this.getCrclFkeuTeigiInfoPanel().setCrcnamC(getSelectedCrclm().getCrcnamC());
        this.getCrclFkeuTeigiInfoPanel().setResultCountText(fkekmList.size());
        // 変換前後一覧を画面に表示
        this.getCrclFkeuTeigiInfoPanel().getFurikaeListTable().removeAllRows();
        this.getCrclFkeuTeigiInfoPanel().getFurikaeListTable().setDataList(fkekmList);

        this.getCrclFkeuTeigiInfoPanel().setFkekmList(fkekmList);
        // The snapshot is taken from the table after the new list is set, so it matches what is on
        // screen and isChanged starts as false.
        stateChangedChecker = new BeanListStateChangedChecker<Fkekm>(createNowFkekm());

    }

    /**
      * カリキュラム情報一覧を取得.
      * 
      * @return カリキュラム情報一覧
      */
    protected List<Crclm> getCrclmList() {
        // The table's data list holds the search results, so list size, row lookups and the
        // counters all read from the table.
        return this.getCrclmListTable().getDataList();
    }

    /**
     * 前へ・次へボタンの表示を変更.
     * 
     * @param crclmListIndex 選択したカリキュラム情報レコードが位置するインデックス
     */
    protected void changePreNextButtonDisplay(int crclmListIndex) {

        // Worked example: with 5 rows and index 2, the previous tooltip shows the code of view row
        // 1, the next tooltip that of view row 3, and the counter reads "3 / 5". At index 0 the
        // previous button is disabled, and at index 4 the next button is.
        if (crclmListIndex == 0) {
            // 最初のレコードの場合
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);

        } else {
            // 最初のレコード以外
            getPreButton().setToolTipText(
                    getCrclmListTable().getViewData(crclmListIndex - 1).getCrclumcd());
            getPreButton().setEnabled(true);
        }

        // With a single row, index 0 is both first and last, so both buttons are disabled and the
        // counter reads "1 / 1".
        if (crclmListIndex == this.getCrclmList().size() - 1) {
            // 最後のレコードの場合
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            // 最後のレコード以外
            getNextButton().setToolTipText(
                    getCrclmListTable().getViewData(crclmListIndex + 1).getCrclumcd());
            getNextButton().setEnabled(true);
        }

        if (getCrclmList().size() > 0) {
            // 選択したレコードがリスト内で何番目にいるかを計算
            int selectedCrclmGpaNo = crclmListIndex + 1;
            countLabel.setText(String.format("%s / %s", Integer.valueOf(selectedCrclmGpaNo),
                    getCrclmList().size()));
            countLabel.setVisible(true);
        } else {
            // カリキュラム一覧が空であれば、何番目か表示しないようにする
            countLabel.setVisible(false);
        }
    }

    /** 
     * 「検索」ボタン押下時の処理。<br>
     * 行っている処理は以下の通りです。<br>
     * <ol>
     * <li>入力チェック
     * <li>カリキュラム情報の検索
     *</ol>
     * 
     */
    protected void findAction() {

        // MessageViewerのメッセージを一旦クリア
        getMessageViewer().clear();

        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // リクエストの生成
        FindCrclmListRequest request = this.mappingToRequest(new FindCrclmListRequest());
        // リクエストに対して最大件数をセット
        findResultLimitter.setCount(request);

        //選択データを更新。
        this.setSelectedCrclm(null);
        // カリキュラム情報の検索
        setCrclmList(this.getCrclmAppService().findCrclmList(request));

        // 検索結果表示処理
        if (this.getCrclmList() == null || this.getCrclmList().size() == 0) {
            // 検索結果が0件であれば情報メッセージを表示
            SwingUtil.showNoSearchResultDialog(this);
            return;
        } else if (this.getCrclmList().size() == 1) {
            selectCrclmAt(0);
        }
    }

    /**
     * カリキュラム情報一覧を設定.
     * @param resultCrclmList カリキュラム情報一覧
     */
    protected void setCrclmList(List<Crclm> resultCrclmList) {
        // When adjust returns false a warning carrying the limitter's maximum count is added; the
        // list is still shown.
        if (!findResultLimitter.adjust(resultCrclmList)) {
            addWarnMessage(null, "crclfkeu.msg.excesserror", findResultLimitter.getFindMaxCount());
        }
        getCrclmListTable().setDataList(resultCrclmList);
        setResultCountText(getCrclmList().size());
        // The list toggle button is usable only when there is at least one row to show.
        if (resultCrclmList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
    }

    /**
     * This method initializes crclmFindInfoPanel	
     * 	
     * @return com.belnonex.campus.system.kyomu.common.ui.swing.CrclmFindInfoPanel	
     */
    protected CrclmFindInfoPanel getCrclmFindInfoPanel() {
        if (crclmFindInfoPanel == null) {
            crclmFindInfoPanel = new CrclmFindInfoPanel();
            crclmFindInfoPanel.setLocation(new Point(9, 6));
            crclmFindInfoPanel.setSize(new Dimension(769, 72));
        }
        return crclmFindInfoPanel;
    }

    /**
     * カリキュラム情報に対するアプリケーションサービスを取得.
     * 
     * @return カリキュラム情報に対するアプリケーションサービス
     */
    protected CrclmAppService getCrclmAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return (CrclmAppService) ApplicationServiceRegistry
                .getServiceObject(CrclmAppService.class);
    }

    /**
     * カリキュラム変換前後情報に対するアプリケーションサービスを取得.
     *
     * @return カリキュラム変換前後情報に対するアプリケーションサービス
     */
    protected CrclFkeuAppService getCrclFkeuAppService() {

        return (CrclFkeuAppService) ApplicationServiceRegistry
                .getServiceObject(CrclFkeuAppService.class);
    }

    /**
      * 選択されたカリキュラム情報の行数.
      * 
      * @return 行数
      */
    protected int geSelectedCrclmIndex() {
        // Returns the view index from the table, or -1 when nothing is selected.
        return this.getCrclmListTable().getSelectedRow();
    }

    /**
     * 選択されたカリキュラム情報を取得.
     *
     * @return 選択されたカリキュラム情報
     */
    protected Crclm getSelectedCrclm() {
        return selectedCrclm;
    }

    /**
     * 選択されたカリキュラム情報を設定.
     *
     * @param selectedCrclm 選択されたカリキュラム情報
     */
    protected void setSelectedCrclm(Crclm selectedCrclm) {
        this.selectedCrclm = selectedCrclm;
    }

}
