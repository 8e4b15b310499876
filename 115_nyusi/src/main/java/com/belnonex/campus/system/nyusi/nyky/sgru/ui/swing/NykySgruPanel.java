/*
 * Swing screen that searches, creates, updates and deletes NSdgrp records and their NSdgrk rows
 * through NykySgruAppService. A fixed vertical split pane shows two tabs on top (search conditions
 * and record detail) and the result list below. The detail tab stays disabled until a search or
 * list click loads a record, or the new-record dialog returns a key. The button handlers share
 * selectedSdgrp, editstate and beforeSelectedRow. setEditSdgrp takes two
 * BeanListStateChangedChecker snapshots, and isChanged compares against them so the user is asked
 * before leaving edited data. Entry and update validate and confirm before calling the service,
 * delete only confirms, and all three then resync the list, counter and snapshots.
 */
package com.belnonex.campus.system.nyusi.nyky.sgru.ui.swing;

import com.belnonex.campus.domain.NSdgrk;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.NSdgrpPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.nyset.bean.FindSdgrpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.nyky.sgru.app.NykySgruAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Registers itself on its own list table for row-selection and header-click events. It also
 * supplies the verify, isChanged and getMenuBar callbacks that its interfaces require.
 */
public class NykySgruPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable, CListSelectedChangeListener, CListTableHeaderClickListener, StateChangeChecker{
    
    /**
     * Runs once from the constructor. Adding the split pane builds the whole lazily created
     * component tree in one pass. The limiter is assigned after that, which works because no
     * builder calls setSdgrpList; the header counter writes its initial zero directly.
     */
    protected void initialize(){
        setSize(new Dimension(952, 573));
        add(getMainSplitPane(), null);
        // Row remembered as the last one shown. selectSdgrpAt and tableHeaderClick overwrite it,
        // and selectedSdgrp restores it when the user refuses to leave edited data.
        beforeSelectedRow = 1;
        // Must exist before any search, clear or entry, because setSdgrpList checks every list
        // against it.
        findResultLimitter = new FindResultLimitterForNyusi();
    }
    
    private static final long serialVersionUID = -7966208892431967154L;
    /**
     * The same list object is handed to the table by setSdgrpList, appended to by entrySdgrpAction
     * and removed from by index in deleteSdgrpAction.
     */
    private List<NSdgrp> sdgrpList = new ArrayList<NSdgrp>();
    private JSplitPane mainSplitPane = null;
    private CTabbedPane bodyTabbedPane = null;
    private CPanel conditionPanel = null;
    private CButton clearButton = null;
    private CButton findButton = null;
    private CButton newSdgrpButton = null;
    private CPanel sdgrpInfoPanel = null;
    private CButton updateButton = null;
    private CButton entryButton = null;
    private CButton preButton = null;
    private CLabel countLabel = null;
    private CButton nextButton = null;
    private CPanel nysedListPanel = null;
    private CTableScrollPane sdgrpListScrollPane = null;
    private CPanel nysedListHeaderPanel = null;
    private CButton displayListButton = null;
    private CListTable<NSdgrp> sdgrpListTable = null;
    private JMenuItem delMenuItem = null;
    private NyusinenNendoPanel nyusinenNendoPanel = null;
    private CPanel basePanel = null;
    private CItemLabel sedgrpcdItemLabel = null;
    private MultiSearchFieldPanel grpnamTextField = null;
    private CPanel grpnamPanel = null;
    private CPanel baseInfoPanel = null;
    private CItemLabel nyusedcd1ItemLabel = null;
    private CLabel sedgrpcdLabel = null;
    private CItemLabel grpnamCItemLabel1 = null;
    private CTextField grpnamCTextField1 = null;
    private CItemLabel grpnamRItemLabel1 = null;
    private CTextField grpnamRTextField1 = null;
    private CItemLabel grpnamEItemLabel1 = null;
    private CTextField grpnamETextField1 = null;
    private NykySgruNysedListPanel nykySgruNysedListPanel = null;
    private CItemLabel nyusinenCItemLabel = null;
    private CItemLabel nyusinenCItemLabel1 = null;
    private NyusinenLabel nyusinenCLabel = null;
    private CTextField sedgrpcdCTextField = null;
    private CLabel sedgrpcdCommentLabel = null;
    private CLabel headerCountLabel = null;
    /**
     * Record bound to the detail tab. In update mode it is a fresh copy loaded from the service;
     * in entry mode it is a new bean holding only the key typed in the dialog. getPresentSdgrp and
     * verifyNysedExists require it to be non-null.
     */
    private NSdgrp selectedSdgrp;
    /**
     * View index of the row last selected in the list table.
     */
    private int beforeSelectedRow;
    /**
     * Set only by changeOperationType. menuItemChangeaction reads it to decide whether deletion is
     * offered.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
    
    /**
     * Sets the row cap on each search request and checks each list given to setSdgrpList.
     */
    private FindResultLimitter findResultLimitter;
    
    /**
     * Snapshot of the detail fields as read back by getPresentSdgrp. A null value here or in the
     * NSdgrk checker makes isChanged report no changes.
     */
    private BeanListStateChangedChecker<NSdgrp> sdgrpChangedChecker;
    /**
     * Snapshot of the NSdgrk table's data list taken when a record is loaded. It is reset to null
     * after each save, delete, search or clear.
     */
    private BeanListStateChangedChecker<NSdgrk> nysedChangedChecker;
    
    /**
     * 編集モード
     *
     */
    enum OPERATION_TYPE{
        
        /**
         * 追加
         */
        ENTRY,
        
        /**
         * 更新
         */
        UPDATE
    }
    
    /**
     * ダイアログ表記
     *
     */
    enum DIALOG_TYPE{
        
        /**
         * 新規
         */
        NEW,
        
        /**
         * 続けて追加する場合
         */
        CONTINUE
    };
    
    /**
     * Constructor<br> 
     */
    public NykySgruPanel(){
        super();
        // Builds the complete component tree and the result limiter before the panel is used.
        initialize();
    }

    protected NykySgruAppService getNykySgruService() {
        // Looked up from the registry on every call rather than cached in a field.
        return (NykySgruAppService)ApplicationServiceRegistry.getServiceObject(NykySgruAppService.class);
    }

    /**
     * 画面全体を格納した上下分割のスプリットパネルを取得します。<br>
     * 
     * @return スプリットパネル
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy creation, like every other getter here, so the component is built once and later
        // calls return the same instance.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 444 is the basic layout. changeToBasicDisplayMode returns to it through the split
            // pane's last divider location after list mode has moved the divider to 1.
            mainSplitPane.setDividerLocation(444);
            mainSplitPane.setDividerSize(4);
            // The divider position is changed only in code, by the two display-mode methods.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getNysedListPanel());
        }
        return mainSplitPane;
    }

    /**
     * 選択条件パネルと詳細情報パネルを格納したタブを取得します。<br>
     * 
     * @return 選択条件パネルと詳細情報パネルを格納したタブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The condition tab comes first, so it is the tab shown after construction.
            bodyTabbedPane.addTab("nykysgru.title.condition", getConditionPanel());
            bodyTabbedPane.addTab("nykysgru.title.sdgrpinfo", getSdgrpInfoPanel());
            // Kept disabled until a record is loaded or a new key is accepted; clear, cancel, an
            // empty or multi-row search and an emptied list disable it again.
            bodyTabbedPane.setEnabledComponent(getSdgrpInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 選択条件パネルを取得します。<br>
     * 
     * @return 選択条件パネル
     */
    protected CPanel getConditionPanel() {
        // Holds the search fields plus the Clear, Find and New buttons. When this tab is showing,
        // verify checks every component in it.
        if(conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewSdgrpButton(), null);
        }
        
        return conditionPanel;
    }
    
    /**
     * 一覧表を取得します。<br>
     * 
     * @return 一覧表
     */
    protected CListTable<NSdgrp> getSdgrpListTable() {
        // Result list. Selecting a row fires selectedChange, which goes through the unsaved-change
        // check before loading that record.
        if (sdgrpListTable == null) {
            sdgrpListTable = new CListTable<NSdgrp>();
            sdgrpListTable.setSize(new Dimension(946, 158));
            sdgrpListTable.setEnabled(true);
            sdgrpListTable.setRequestFocusEnabled(true);
            sdgrpListTable.setOpaque(true);
            sdgrpListTable.setColumnSelectionAllowed(false);
            // Single selection, so getSelectedRow always names one record for update, delete and
            // prev/next navigation.
            sdgrpListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            sdgrpListTable.setShowGrid(true);
            sdgrpListTable.setShowHorizontalLines(true);
            sdgrpListTable.setShowVerticalLines(true);
            sdgrpListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            sdgrpListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            sdgrpListTable.setMinimumSize(new Dimension(668, 90));
            // 予備校入試年度, comp_id.nyusinen
            sdgrpListTable.addItem("nykysgru.item.nyusinen", "comp_id.nyusinen");
            // 設定グループコード, comp_id.sedgrpcd
            sdgrpListTable.addItem("nykysgru.item.sedgrpcd", "comp_id.sedgrpcd");
            // 予備校試験グループ名, grpnamR
            sdgrpListTable.addItem("nykysgru.item.grpnam", "grpnamR");
            // This panel is both the selection listener and the header-click listener. Navigation
            // state is therefore updated in selectedSdgrp and tableHeaderClick.
            sdgrpListTable.addListSelectedChangeListener(this);
            sdgrpListTable.addListTableHeaderClickListener(this);
        }
        return sdgrpListTable;
    }
    
    /**
     * 一覧表にスクロールバーをセットしたスクロールペインを取得します。<br>
     * 
     * @return　一覧表
     */
    protected CTableScrollPane getSdgrpListScrollPane() {
        // Wraps the list table with an empty border for the bottom half of the split pane.
        if (sdgrpListScrollPane == null) {
            sdgrpListScrollPane = new CTableScrollPane();
            sdgrpListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            sdgrpListScrollPane.setViewportView(getSdgrpListTable());
        }
        return sdgrpListScrollPane;
    }
    
    /**
     * 選択条件部/基本情報パネル を取得します。<br>
     * 
     * @return 選択条件部/基本情報パネル
     */
    protected CPanel getBasePanel() {
        // Search fields. findSdgrpList maps only this panel's components into the request, so a
        // condition field added elsewhere would not reach the search.
        if(basePanel == null) {
            basePanel = new CPanel();
            basePanel.setBounds(new Rectangle(9, 9, 766, 72));
            basePanel.setTitleLetterMessage("nykysgru.title.baseinfo");
            basePanel.add(getNyusinenCItemLabel(), null);
            basePanel.add(getNyusinenPanel(), null);
            basePanel.add(getSedgrpcdItemLabel(), null);
            basePanel.add(getSedgrpcdCTextField(), null);
            basePanel.add(getSedgrpcdCommentLabel(), null);
            basePanel.add(getSednamCTextField(), null);
        }
        return basePanel;
    }

    /**
     * クリアボタンを取得します。<br>
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        // Clear button placed next to Find at the bottom of the condition tab.
        if(clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(700, 384));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            
            clearButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the same reset the StateVerifiable clear callback exposes.
                    clear();
                }
            });
        }
        
        return clearButton;
    }
    
    @Override
    public void clear() {
        // Resets every child component's state first, then the panel-level state below.
        SwingUtil.clearState(this.getComponents());
        
        getMessageViewer().clear();
        // The detail tab is disabled whatever record was showing.
        getBodyTabbedPane().setEnabledComponent(getSdgrpInfoPanel(), false);
        // Dropping both snapshots makes isChanged return false, so clearing never triggers a move
        // confirmation afterwards.
        this.sdgrpChangedChecker = null;
        this.nysedChangedChecker = null;
        
        // Going through setSdgrpList rather than just emptying the table also disables the
        // display-list button and resets the header count to 0.
        setSdgrpList(new ArrayList<NSdgrp>());
        getSdgrpListTable().clear();
    }
    
    /**
     * 検索ボタンを取得します。<br>
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        // Find button, placed to the right of Clear.
        if(findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(781, 384));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            
            findButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    findSdgrpList();
                }
            });
        }
        return findButton;
    }
    
    /**
     * 選択条件に指定された項目による予備校試験グループ一覧検索および結果表示を行います。<br>
     * 
     */
    protected void findSdgrpList() {
        // Find is on the condition tab, so verify checks the condition components here. Any
        // validation message stops the search before the service is called.
        if (!verify(getMessageViewer())) {
            // 画面上の項目状態チェックエラー
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The service must be registered. Assert.state stops the search here if the registry has
        // none.
        Assert.state(this.getNykySgruService() != null);
        
        getMessageViewer().clear();
        
        // Old snapshots are dropped because the detail record they describe may no longer be in
        // the new result.
        this.sdgrpChangedChecker = null;
        this.nysedChangedChecker = null;
        
        //リクエストBeanの生成
        FindSdgrpListRequest request = new FindSdgrpListRequest();
        
        //結果上限数設定
        findResultLimitter.setCount(request);
        
        //リクエストBeanにセット
        SwingUtil.mappingComponentsToRequest(request, getBasePanel().getComponents());
        
        //サービスを実行、対象が存在しない場合アラートを表示をします。
        setSdgrpList(this.getNykySgruService().findSdgrpList(request));
        
        if (this.getSdgrpList() == null || this.getSdgrpList().isEmpty()) {
            // 該当データなし
            SwingUtil.showNoSearchResultDialog(this);
        }
        
        // Exactly one hit opens it at once, for example one match goes straight to the detail tab.
        // Zero or several hits, for example three, leave the detail tab disabled so the user picks
        // a row.
        if (this.getSdgrpList().size() == 1) {
            selectSdgrpAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getSdgrpInfoPanel(), false);
        }
    }

    /**
     * Loads the record at a table view index into the detail tab in update mode. It re-reads the
     * record from the service by its key rather than using the list's bean.
     */
    protected void selectSdgrpAt(int index) {
        // Callers must pass an index below the list size; Assert.isTrue rejects anything else.
        Assert.isTrue(index < this.getSdgrpList().size());
        // Selection, prev/next buttons and the remembered row are set before the service call, so
        // they already point at this row if the record turns out to be gone.
        this.getSdgrpListTable().setCListRowSelectionInterval(index);
        changePreNextButtonDisplay(index);
        this.beforeSelectedRow = index;
        
        NSdgrpPK sdgrpPK = this.getSdgrpListTable().getViewData(index).getComp_id();
        NSdgrp sdgrp = this.getNykySgruService().findSdgrp(sdgrpPK);
        
        // A null result means the record no longer exists. The stale row is dropped and a
        // neighbouring row is tried recursively, repeating until a record loads or the list is
        // empty.
        if (sdgrp == null) {
            getMessageViewer().clear();
            
            // 指定した設定は存在しません。
            SwingUtil.showNotExistErrorDialog(this);
            this.getSdgrpListTable().removeViewData(index);
            
            setSdgrpCountText(this.getSdgrpListTable().getRowCount());
            if (this.getSdgrpListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getSdgrpInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (index >= this.getSdgrpListTable().getRowCount()) {
                selectSdgrpAt(index - 1);
            } else {
                // The rows below have moved up, so the same index now holds the next record. For
                // example, when index 2 vanishes, what was index 3 is loaded.
                selectSdgrpAt(index);
            }
            return;
        }
        
        setSelectedSdgrp(sdgrp);
        // A record loaded from the list is always edited in update mode, which shows the Update
        // button, prev/next buttons and counter.
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getSdgrpInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getSdgrpInfoPanel());
        
        // In list mode the top tabs are collapsed, so the layout is restored to make the detail
        // tab visible.
        if (this.isBasicDisplayMode() == false) {
            changeToBasicDisplayMode();
        }
        setEditSdgrp();
    }

    /**
     * Fills the detail components from selectedSdgrp, draws its NSdgrk table, then takes both
     * change snapshots. The snapshots must come after the fill; taken earlier, the fill itself
     * would register as a change.
     */
    protected void setEditSdgrp() {
        SwingUtil.mappingComponentsFromResponse(selectedSdgrp, getSdgrpInfoPanel().getComponents());
        getNykySgruNysedListPanel().paintNysedTable(selectedSdgrp);
        
        
        // The snapshot is taken from getPresentSdgrp, not from selectedSdgrp. Later comparisons in
        // isChanged then read values through the same component mapping and compare like with
        // like.
        this.sdgrpChangedChecker = new BeanListStateChangedChecker<NSdgrp>(new NSdgrp[] {this.getPresentSdgrp()});
        this.nysedChangedChecker = new BeanListStateChangedChecker<NSdgrk>(this.getNykySgruNysedListPanel().getNysedTable().getDataList());
    }
    
    /**
     * Builds a throwaway NSdgrp from the current screen values. It reads the group-name panel and
     * the bottom list panel, then copies the key from selectedSdgrp because neither panel maps the
     * key. It fails if selectedSdgrp is null.
     */
    protected NSdgrp getPresentSdgrp() {
        NSdgrp sdgrp = new NSdgrp();
        SwingUtil.mappingComponentsToRequest(sdgrp, new Component[] {getSednamPanel(), getNysedListPanel()});
        NSdgrpPK sdgrpPK = new NSdgrpPK(this.selectedSdgrp.getComp_id().getNyusinen(), this.selectedSdgrp.getComp_id().getSedgrpcd());
        sdgrp.setComp_id(sdgrpPK);
        return sdgrp;
    }
    
    protected void setSelectedSdgrp(NSdgrp selectedSdgrp) {
        this.selectedSdgrp = selectedSdgrp;
    }
    
    /**
     * Sets the prev/next buttons and the "n / total" counter for a view index. Each enabled
     * button's tooltip shows the neighbouring row's group code. For example, index 2 of 5 enables
     * both buttons, uses the codes at rows 1 and 3 and shows "3 / 5".
     */
    protected void changePreNextButtonDisplay(int index) {
        // At the first row there is no previous record, so the button is disabled with an empty
        // tooltip.
        if (index == 0) {
            this.getPreButton().setToolTipText("");
            this.getPreButton().setEnabled(false);
        } else {
            NSdgrp sdgrp = this.getSdgrpListTable().getViewData(index - 1);
            this.getPreButton().setToolTipText(sdgrp.getComp_id().getSedgrpcd());
            this.getPreButton().setEnabled(true);
        }
        
        // The last index is measured against sdgrpList's size. For example, with 5 records index 4
        // disables Next.
        if (index == this.getSdgrpList().size() - 1) {
            this.getNextButton().setToolTipText("");
            this.getNextButton().setEnabled(false);
        } else {
            NSdgrp sdgrp = this.getSdgrpListTable().getViewData(index + 1);
            this.getNextButton().setToolTipText(sdgrp.getComp_id().getSedgrpcd());
            this.getNextButton().setEnabled(true);
        }
        
        // An empty list hides the counter instead of showing a position.
        if (this.getSdgrpList().size() > 0) {
            this.getCountLabel().setText(String.format("%s / %s", index + 1, this.getSdgrpList().size()));
            this.getCountLabel().setVisible(true);
        } else {
            this.getCountLabel().setVisible(false);
        }
    }

    /**
     * Central setter for the result list. Every search, clear and successful entry goes through it
     * so the table, display-list button and header count stay in step with sdgrpList. The argument
     * must not be null, because its size is read.
     */
    protected void setSdgrpList(List<NSdgrp> sdgrpList) {
        // adjust returning false produces a warning that quotes the limiter's maximum count. The
        // list is still shown afterwards.
        if (!this.findResultLimitter.adjust(sdgrpList)) {
            addWarnMessage(null, "excess.error.message", new Object[] {this.findResultLimitter.getFindMaxCount()});
        }
        // The field and the table share the same list object. Later add and remove calls on
        // getSdgrpList therefore change what the table was given.
        this.sdgrpList = sdgrpList;
        this.getSdgrpListTable().setDataList(sdgrpList);
        
        // The list/detail toggle is only useful when there are rows to show.
        if (sdgrpList.size() > 0) {
            this.getDisplayListButton().setEnabled(true);
        } else {
            this.getDisplayListButton().setEnabled(false);
        }
        setSdgrpCountText(getSdgrpList().size());
    }
    
    protected List<NSdgrp> getSdgrpList() {
        return this.sdgrpList;
    }
    
    /**
     * 予備校試験グループ一覧件数表示ラベルのテキストを設定します。<br>
     * 
     * @param count 表示する件数
     */
    protected void setSdgrpCountText(int count) {
        // Formats the header label from a message key with the count as its only parameter.
        getHeaderCountLabel().setMessageWithParams("nykysgru.label.findresult", new Object[]{count});
    }

    /**
     * 新規ボタンを取得します。<br>
     * 
     * @return 新規ボタン
     */
    protected CButton getNewSdgrpButton() {
        // New button on the condition tab, placed at the top right.
        if(newSdgrpButton == null) {
            newSdgrpButton = new CButton();
            newSdgrpButton.setLocation(new Point(781, 17));
            newSdgrpButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            
            newSdgrpButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared first so they do not stay beside the new-record
                    // flow. DIALOG_TYPE.NEW makes a successful dialog also clear the current
                    // search result.
                    getMessageViewer().clear();
                    displayNewSdgrpDialog(DIALOG_TYPE.NEW);
                }});
        }
        return newSdgrpButton;
    }
    
    /**
     * Counter between the prev and next buttons. It is shown only in update mode with a non-empty
     * list.
     */
    protected CLabel getCountLabel() {
        if (this.countLabel == null) {
            this.countLabel = new CLabel();
            this.countLabel.setBounds(new Rectangle(213, 384, 58, 26));
            this.countLabel.setHorizontalAlignment(CLabel.CENTER);
        }
        return this.countLabel;
    }
    
    /**
     * Starts at zero directly rather than through setSdgrpCountText, so the component can be built
     * before the limiter and list exist.
     */
    protected CLabel getHeaderCountLabel() {
        if (this.headerCountLabel == null) {
            this.headerCountLabel = new CLabel();
            this.headerCountLabel.setBounds(new Rectangle(9, 6, 102, 16));
            this.headerCountLabel.setMessageWithParams("nykysgru.label.findresult", new Object[]{0});
        }
        return this.headerCountLabel;
    }
    
    /**
     * Detail tab. The Update and Entry buttons share one position and changeOperationType makes
     * exactly one of them visible.
     */
    protected CPanel getSdgrpInfoPanel() {
        if (this.sdgrpInfoPanel == null) {
            this.sdgrpInfoPanel = new CPanel();
            this.sdgrpInfoPanel.setBevelBorder(true);
            this.sdgrpInfoPanel.add(getBaseInfoPanel(), null);
            this.sdgrpInfoPanel.add(getSednamPanel(), null);
            this.sdgrpInfoPanel.add(getNykySgruNysedListPanel(), null);
            this.sdgrpInfoPanel.add(getPreButton(), null);
            this.sdgrpInfoPanel.add(getNextButton(), null);
            this.sdgrpInfoPanel.add(getUpdateButton(), null);
            this.sdgrpInfoPanel.add(getEntryButton(), null);
            this.sdgrpInfoPanel.add(getCountLabel(), null);
        }
        return this.sdgrpInfoPanel;
    }
    
    /**
     * Bottom half of the split pane, holding the header strip and the result table.
     * getPresentSdgrp and the save actions also map values from this panel's components.
     */
    protected CPanel getNysedListPanel() {
        if (this.nysedListPanel == null) {
            this.nysedListPanel = new CPanel();
            // BorderLayout stretches the north header across the full width at its preferred
            // height and gives the table the remaining space.
            this.nysedListPanel.setLayout(new BorderLayout());
            this.nysedListPanel.add(getNysedListHeaderPanel(), BorderLayout.NORTH);
            this.nysedListPanel.add(getSdgrpListScrollPane(), BorderLayout.CENTER);
        }
        return this.nysedListPanel;
    }
    
    /**
     * Commit button, visible only in entry mode, at the same spot as the Update button.
     */
    protected CButton getEntryButton() {
        if (this.entryButton == null) {
            this.entryButton = new CButton();
            this.entryButton.setLocation(new Point(778, 384));
            this.entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.entryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    entrySdgrpAction();                
                }
            });
        }
        return this.entryButton;
    }
    
    /**
     * Saves the newly keyed record. The detail tab is showing, so verify also requires at least
     * one NSdgrk row. The user must confirm with Yes, and closing the dialog counts as No.
     */
    protected void entrySdgrpAction() {
        if (!verify(getMessageViewer())) {
            // 画面上のエラーを解除してください。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 追加 継続確認アラート
        int result = JOptionPane.showConfirmDialog(this, 
                         MessageManager.getMessage("commit.daialog.message", new Object[0]), 
                         MessageManager.getMessage("commit.daialog.title", new Object[0]), 
                         JOptionPane.YES_NO_OPTION);
        
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        
        // Screen values are written into selectedSdgrp itself, which already carries the key from
        // the new-record dialog, before it is sent to the service.
        SwingUtil.mappingComponentsToRequest(this.selectedSdgrp, new Component[] {getSednamPanel(), getNysedListPanel()});
        try {
            this.getNykySgruService().createSdgrp(this.selectedSdgrp);
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            
            // 設定コード重複エラー
            addErrorMessage(null, "nykysgru.msg.errorunique", new Object[]{selectedSdgrp.getComp_id().getSedgrpcd()});
            
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 登録に成功すると一覧リストに表示します。
        this.getSdgrpList().add(this.selectedSdgrp);
        setSdgrpList(this.getSdgrpList());
        
        // After saving, the screen counts as unchanged, so later navigation does not ask for
        // confirmation.
        this.sdgrpChangedChecker = null;
        this.nysedChangedChecker = null;

        // 追加 成功メッセージ
        Object[] option = {MessageManager.getMessage("agree.button", new Object[0]), 
                           MessageManager.getMessage("commit.daialog.next.message", new Object[0])};
        // Option 0 is the plain acknowledgement and option 1 is "add another". showOptionDialog
        // returns -1 if the dialog is closed.
        int result1 = JOptionPane.showOptionDialog(this, 
                         MessageManager.getMessage("commit.daialog.result.message", new Object[0]), 
                         MessageManager.getMessage("commit.daialog.result.title", new Object[0]), 
                         JOptionPane.DEFAULT_OPTION, 
                         JOptionPane.INFORMATION_MESSAGE, 
                         null, 
                         option, 
                         option[0]);
        
        // 2番目の選択肢（続けて追加）
        if (result1 == 1) {
            displayNewSdgrpDialog(DIALOG_TYPE.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(this.getSdgrpInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 更新ボタンを取得します。
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        // Update button, visible only in update mode.
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(778, 384));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateSdgrpAction();
                }
            });
        }
        return this.updateButton;
    }
    
    protected void updateSdgrpAction() {
        // Same validate-then-confirm guard as entry. On the detail tab this includes the NSdgrk
        // check.
        if (!this.verify(this.getMessageViewer())) {
            // 画面上のエラーを解除してください。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 更新 継続確認アラート
        int result = JOptionPane.showConfirmDialog(this, 
                         MessageManager.getMessage("update.daialog.message", new Object[0]), 
                         MessageManager.getMessage("update.daialog.title", new Object[0]), 
                         JOptionPane.YES_NO_OPTION);
        
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        
        try {
            Assert.notNull(this.getSelectedSdgrp(), "selectedSdgrpにnullを指定することはできません。");
            
            // Writes the screen values into the record loaded by selectSdgrpAt, so its key and the
            // other loaded state go back to the service unchanged.
            SwingUtil.mappingComponentsToRequest(this.getSelectedSdgrp(), new Component[] {getSednamPanel(), getNysedListPanel()});
            this.getNykySgruService().updateSdgrp(this.getSelectedSdgrp());
        } catch (StaleObjectStateException e) {
            this.getMessageViewer().clear();
            
            // 他のユーザ・プロセスによる排他エラー
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            this.getMessageViewer().clear();
            
            // 他のユーザ・プロセスによる排他エラー
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        
        // The edited bean replaces the selected row at the same view index. selectSdgrpAt then
        // reloads it from the service and refreshes the detail fields and snapshots.
        int selectedRowIndex = this.getSdgrpListTable().getSelectedRow();
        this.getSdgrpListTable().removeViewData(selectedRowIndex);
        this.getSdgrpListTable().addData(selectedRowIndex, this.selectedSdgrp);
        this.getSdgrpListTable().setCListRowSelectionInterval(selectedRowIndex);
        selectSdgrpAt(this.getSdgrpListTable().getSelectedRow());
        
        // Done after selectSdgrpAt rebuilt the snapshots, so after an update isChanged reports no
        // changes until another record is loaded.
        this.sdgrpChangedChecker = null;
        this.nysedChangedChecker = null;
        
        int selectedRow = this.getSelectedSdgrpIndex();
        int nextRow = selectedRow + 1;
        // On the last row there is nothing to continue to. For example, with 4 rows and index 3
        // updated, nextRow is 4, so only a plain result message appears.
        if (nextRow >= this.getSdgrpListTable().getRowCount()) {
            // 更新 成功メッセージ（最終行の場合）
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("update.daialog.result.message", new Object[0]),
                    MessageManager.getMessage("update.daialog.result.title", new Object[0]),
                    JOptionPane.INFORMATION_MESSAGE);
            
            return;
        }
        
        // 更新 成功メッセージ（最終行ではない場合）
        Object[] option = {MessageManager.getMessage("agree.button", new Object[0]), 
                           MessageManager.getMessage("nykysgru.dialog.updatecontinue", new Object[0])};
        result = JOptionPane.showOptionDialog(this,
                     MessageManager.getMessage("update.daialog.result.message", new Object[0]),
                     MessageManager.getMessage("update.daialog.result.title", new Object[0]),
                     JOptionPane.DEFAULT_OPTION,
                     JOptionPane.INFORMATION_MESSAGE,
                     null,
                     option,
                     option[0]);
        
        // 2番目の選択肢（続けて次を更新）
        if (result == 1) {
            selectSdgrpAt(nextRow);
        }
    }
    
    /**
     * Converts the view index to a model index, copies the key fields and grpnamC from
     * selectedSdgrp into that list bean, then rebuilds the table so the change shows.
     */
    protected void updateSdgrpListRow(int index) {
        int modelIndex = this.getSdgrpListTable().modelIndex(index);
        NSdgrp sdgrp = this.getSdgrpListTable().getData(modelIndex);
        sdgrp.getComp_id().setNyusinen(this.getSelectedSdgrp().getComp_id().getNyusinen());
        sdgrp.getComp_id().setSedgrpcd(this.getSelectedSdgrp().getComp_id().getSedgrpcd());
        sdgrp.setGrpnamC(this.getSelectedSdgrp().getGrpnamC());
        this.getSdgrpListTable().buildList();
    }
    
    protected NSdgrp getSelectedSdgrp() {
        return this.selectedSdgrp;
    }
    
    protected CPanel getNysedListHeaderPanel() {
        // Strip above the result table with the result count label and the list/detail toggle.
        if (this.nysedListHeaderPanel == null) {
          this.nysedListHeaderPanel = new CPanel();
          // Only the height of 25 matters here, because the BorderLayout north slot stretches the
          // width.
          this.nysedListHeaderPanel.setPreferredSize(new Dimension(1, 25));
          this.nysedListHeaderPanel.add(getHeaderCountLabel(), null);
          this.nysedListHeaderPanel.add(getDisplayListButton(), null);
        }
        return this.nysedListHeaderPanel;
    }
    
    /**
     * 予備校試験グループ一覧表示ボタンを取得します。<br>
     * 
     * @return 予備校試験グループ一覧表示ボタン
     */
    protected CButton getDisplayListButton() {
        // Toggles the top tabs between shown and collapsed. It starts disabled, and setSdgrpList
        // enables it only while the list has rows.
        if (this.displayListButton == null) {
          this.displayListButton = new CButton();
          this.displayListButton.setLocation(new Point(120, 6));
          this.displayListButton.setSize(new Dimension(36, 16));
          this.displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
          // The icon path is read from a message resource, while the mode-change methods use
          // literal image paths.
          this.displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("nykysgru.img.selectprev", new Object[0]))));
          this.displayListButton.setEnabled(false);
          this.displayListButton.addActionListener(new ActionListener() {
              @Override
              public void actionPerformed(ActionEvent e) {
                  if (isBasicDisplayMode()) {
                      changeToSdgrpListDisplayMode();
                  } else {
                      changeToBasicDisplayMode();
                  }
              }
          });
        }
        return this.displayListButton;
    }
    
    /**
     * Treats a divider at exactly 1 as list mode, with the tabs collapsed and the table using
     * almost the whole height.
     */
    protected boolean isSetiListDisplayMode() {
        return (this.getMainSplitPane().getDividerLocation() == 1);
    }
    
    protected boolean isBasicDisplayMode() {
        return !isSetiListDisplayMode();
    }
    
    protected void changeToSdgrpListDisplayMode() {
        // Moving to 1 makes the split pane record the old position, such as 444, as its last
        // divider location.
        this.getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }
    
    protected void changeToBasicDisplayMode() {
        // Returns to the position recorded before list mode. For example, 444 → 1 → 444.
        // selectSdgrpAt calls this only when list mode is active.
        this.getMainSplitPane().setDividerLocation(this.getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * Goes to the previous row after the unsaved-change check. changePreNextButtonDisplay disables
     * it at index 0, so the computed row is not negative in normal use.
     */
    protected CButton getPreButton() {
        if (this.preButton == null) {
            this.preButton = new CButton();
            this.preButton.setLocation(new Point(6, 384));
            this.preButton.setSize(new Dimension(201, 24));
            this.preButton.setMessage("nykysgru.button.presdgrp");
            this.preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("nykysgru.img.presdgrp", new Object[0]))));
            this.preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // If the user declines to discard changes, nothing moves and the current
                    // record stays loaded.
                    if (canMoveNextSdgrp()) {
                        int selectedRow = getSelectedSdgrpIndex();
                        int preRow = selectedRow - 1;
                        // A Java assert, checked only when the JVM runs with assertions enabled.
                        assert(preRow < getSdgrpListTable().getRowCount());
                        selectSdgrpAt(preRow);
                    }
                }
            });
        }
        return this.preButton;
    }
    /**
     * Mirror of the previous-row button. Its text sits before the icon and it is disabled on the
     * last row.
     */
    protected CButton getNextButton() {
        if (this.nextButton == null) {
            this.nextButton = new CButton();
            this.nextButton.setLocation(new Point(279, 384));
            this.nextButton.setSize(new Dimension(201, 24));
            this.nextButton.setMessage("nykysgru.button.nextsdgrp");
            this.nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("nykysgru.img.nextsdgrp", new Object[0]))));
            this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            this.nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextSdgrp()) {
                        int selectedRow = getSelectedSdgrpIndex();
                        int nextRow = selectedRow + 1;
                        assert(nextRow < getSdgrpListTable().getRowCount());
                        selectSdgrpAt(nextRow);
                    }
                }
            });
        }
        return this.nextButton;
    }
    
    /**
     * Returns the view index of the selected row, or -1 when nothing is selected, as JTable does.
     */
    protected int getSelectedSdgrpIndex() {
        return getSdgrpListTable().getSelectedRow();
    }
    
    /**
     * Returns the same remembered row as getBeforeSelectedSdgrpIndex.
     */
    protected int getBeforeSelectedSettiIndex() {
        return this.beforeSelectedRow;
    }
    
    /**
     * ダイアログ種別に応じてNykySgruNewDialogを表示します。
     * @param dialogType ダイアログ種別
     */
    protected void displayNewSdgrpDialog(Enum<DIALOG_TYPE> dialogType) {
        // Opens the modal new-record dialog and, unless it is cancelled, switches the detail tab
        // to entry mode for a new bean keyed by the dialog's year and group code. The dialog is
        // owned by the parent frame when one is found.
        NykySgruNewDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new NykySgruNewDialog(parentFrame);
        } else {
            dialog = new NykySgruNewDialog();
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modal is set before setVisible, so setVisible blocks until the dialog closes and the
        // dialog's values can be read straight after it.
        dialog.setModal(true);
        dialog.setVisible(true);
        
        //キャンセルだった場合
        if (dialog.isCancelFlg() == true){
            getBodyTabbedPane().setEnabledComponent(this.getSdgrpInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }
        
        // A fresh start clears the search result. CONTINUE keeps the list, so the record just
        // added stays visible.
        if (dialogType == DIALOG_TYPE.NEW) {
            clear();
        }
        changeOperationType(OPERATION_TYPE.ENTRY);
        getBodyTabbedPane().setSelectedComponent(getSdgrpInfoPanel());
        getBodyTabbedPane().setEnabledComponent(getSdgrpInfoPanel(), true);
        
        
        // The new bean has only its key set. setEditSdgrp then fills the detail fields from it and
        // takes the snapshots for isChanged.
        NSdgrp sdgrp = new NSdgrp();
        NSdgrpPK sdgrpPK = new NSdgrpPK(dialog.getNyusinenPanel().getNyusinen(), dialog.getSedgrpcdTextField().getText());
        sdgrp.setComp_id(sdgrpPK);
        setSelectedSdgrp(sdgrp);
        setEditSdgrp();
    }
    
    //ボタン変更処理
    protected void changeOperationType(OPERATION_TYPE state){
        // Switches button visibility and editstate together. Entry mode hides navigation and the
        // counter because the new record is not in the list yet.
        if (state == OPERATION_TYPE.ENTRY) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
            this.editstate = OPERATION_TYPE.ENTRY;
        } else if (state == OPERATION_TYPE.UPDATE) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
            this.editstate = OPERATION_TYPE.UPDATE;
        }
    }
    
    /**
     * A new menu bar is built on each call, all sharing the single lazily created delete item.
     */
    public JMenuBar getMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        
        JMenu menu = new JMenu(MessageManager.getMessage("nykysgru.menu.edit", new Object[0]));
        menu.add(getDelMenuItem());
        
        // Enablement is recomputed every time the menu opens, so it reflects the current tab and
        // edit mode.
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }
            public void menuDeselected(MenuEvent e) {}
            public void menuCanceled(MenuEvent e) {}
        });
        
        menuBar.add(menu);
        return menuBar;
    }
    
    public void menuItemChangeaction() {
        // Deletion is offered only for an existing record shown in the detail tab. A record still
        // being entered, or the condition tab, leaves it disabled.
        if (getSdgrpInfoPanel().equals(getBodyTabbedPane().getSelectedComponent()) && (this.editstate == OPERATION_TYPE.UPDATE)) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }
    
    /**
     * Delete menu item. It starts disabled until menuItemChangeaction enables it.
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager.getMessage("nykysgru.menuitem.delete", new Object[0]));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteSdgrpAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * Deletes selectedSdgrp after a Yes confirmation, then removes the same index from the list
     * and the table and loads a neighbour. Unlike entry and update, there is no verify step.
     */
    protected void deleteSdgrpAction() {
        int result = JOptionPane.showConfirmDialog(this, 
                         MessageManager.getMessage("nykysgru.dialog.deletemessage", new Object[0]),
                         MessageManager.getMessage("delete.dialog.title", new Object[0]), 
                         JOptionPane.YES_NO_OPTION);
        
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        
        // The index is read before the service call and used later to remove the row.
        int index = getSelectedSdgrpIndex();
        
        try {
            //削除実行
            this.getNykySgruService().deleteSdgrp(getSelectedSdgrp());
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            
            // 他のユーザ・プロセスによる排他エラー
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (IllegalArgumentException e) {
            addErrorMessage(null, "nykysgru.dialog.deleteerror", new Object[] {});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        JOptionPane.showMessageDialog(this,
                        MessageManager.getMessage("delete.daialog.result.message", new Object[0]),
                        MessageManager.getMessage("delete.daialog.result.title", new Object[0]),
                        JOptionPane.INFORMATION_MESSAGE);
        
        //一覧選択されたレコードを削除する。
        getSdgrpList().remove(index);
        getSdgrpListTable().removeRow(index);
        setSdgrpCountText(getSdgrpList().size());
        // The snapshots belonged to the deleted record, so they are dropped and the next load
        // cannot count them as changes.
        this.sdgrpChangedChecker = null;
        this.nysedChangedChecker = null;
        
        if (getSdgrpList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getSdgrpInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }
        
        // Picks the neighbour the same way selectSdgrpAt does for a vanished record. For example,
        // with 3 rows, deleting index 2 loads index 1, and deleting index 0 loads the new index 0.
        if (index >= getSdgrpList().size()) {
            selectSdgrpAt(index - 1);
        } else {
            selectSdgrpAt(index);
        }
        
    }
    
    /**
     * 入試年度選択ラベルを取得します。<br>
     * 
     * @return 入試年度選択ラベル
     */
    protected CItemLabel getNyusinenCItemLabel() {
        if(nyusinenCItemLabel == null) {
            nyusinenCItemLabel = new CItemLabel();
            nyusinenCItemLabel.setLocation(new Point(6, 15));
            nyusinenCItemLabel.setSize(new Dimension(141, 21));
            nyusinenCItemLabel.setMessage("nykysgru.ilabel.nyusinen");
        }
        return nyusinenCItemLabel;
    }
    
    /**
     * Year selector for the search. Its starting value is the "nyusinen" entry of the user's
     * environment under the UNYOU_NYUSI category, read once when the panel is built.
     */
    protected NyusinenNendoPanel getNyusinenPanel() {
        if(nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setLocation(new Point(150, 12));
            nyusinenNendoPanel.setNyusinen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen"));
        }
        return nyusinenNendoPanel;
    }
    
    /**
     * 試験グループ名選択フィールドを取得します。<br>
     * 
     * @return 試験グループ名選択フィールド
     */
    protected MultiSearchFieldPanel getSednamCTextField() {
        // Group-name search field on the condition tab. It maps to the "grpnam" request property
        // and accepts up to 45 characters.
        if(grpnamTextField == null) {
            grpnamTextField = new MultiSearchFieldPanel();
            grpnamTextField.setLocation(new Point(3, 39));
            grpnamTextField.setMappingToPropertyName("grpnam");
            grpnamTextField.getSearchTextField().setLimitLength(45);
            grpnamTextField.setCustomizeSize(60);
            grpnamTextField.setLabelText("nykysgru.ilabel.grpnam");
            grpnamTextField.setToolTipText("tip.info.serchinfomultiple");
        }
        return grpnamTextField;
    }
    
    /**
     * 試験グループ部分パネル を取得します。<br>
     * 
     * @return 試験グループ部分パネル
     */
    protected CPanel getSednamPanel() {
        // Editable group-name fields of the detail tab. getPresentSdgrp and both save actions read
        // them into the bean by their mapping property names.
        if(grpnamPanel == null) {
            grpnamPanel = new CPanel();
            grpnamPanel.setBounds(new Rectangle(6, 57, 924, 99));
            grpnamPanel.setTitleLetterMessage("nykysgru.title.grpnam");
            grpnamPanel.add(getGrpnamCItemLabel(), null);
            grpnamPanel.add(getSednamCTextField1(), null);
            grpnamPanel.add(getGrpnamRItemLabel(), null);
            grpnamPanel.add(getSednamRTextField1(), null);
            grpnamPanel.add(getGrpnamEItemLabel(), null);
            grpnamPanel.add(getSednamETextField1(), null);
        }
        return grpnamPanel;
    }
    
    /**
     * 試験グループ名ラベルを取得します。<br>
     * 
     * @return　試験グループ名ラベル
     */
    protected CItemLabel getGrpnamCItemLabel() {
        if(grpnamCItemLabel1 == null) {
            grpnamCItemLabel1 = new CItemLabel();
            grpnamCItemLabel1.setLocation(new Point(6, 15));
            grpnamCItemLabel1.setSize(new Dimension(141, 21));
            grpnamCItemLabel1.setMessage("nykysgru.ilabel.grpnamC");
        }
        return grpnamCItemLabel1;
    }

    /**
     * 試験グループ名テキストフィールドを取得します。<br>
     * 
     * @return 試験グループ名テキストフィールド
     */
    protected CTextField getSednamCTextField1() {
        // Full group name: required, up to 30 characters, in kanji input mode, mapped to grpnamC.
        if(grpnamCTextField1 == null) {
            grpnamCTextField1 = new CTextField();
            grpnamCTextField1.setBounds(new Rectangle(153, 15, 429, 21));
            grpnamCTextField1.setKanjiInputMode(true);
            grpnamCTextField1.setMappingPropertyName("grpnamC");
            grpnamCTextField1.setInputRequired(true);
            grpnamCTextField1.setLimitLength(30);
            grpnamCTextField1.setName(MessageManager.getMessage("nykysgru.ilabel.grpnamC", new Object[0]));
        }
        return grpnamCTextField1;
    }
    
    /**
     * 試験グループ名（通称）ラベルを取得します。<br>
     * 
     * @return 試験グループ名（通称）ラベル
     */
    protected CItemLabel getGrpnamRItemLabel() {
        if(grpnamRItemLabel1 == null) {
            grpnamRItemLabel1 = new CItemLabel();
            grpnamRItemLabel1.setLocation(new Point(6, 42));
            grpnamRItemLabel1.setSize(new Dimension(141, 21));
            grpnamRItemLabel1.setMessage("nykysgru.ilabel.grpnamR");
        }
        return grpnamRItemLabel1;
    }

    /**
     * 試験グループ名（通称）テキストフィールドを取得します。<br>
     * 
     * @return 試験グループ名（通称）テキストフィールド
     */
    protected CTextField getSednamRTextField1() {
        // Short group name, also shown in the list's third column: required, up to 15 characters,
        // mapped to grpnamR and linked to the full-name field as its origin field.
        if(grpnamRTextField1 == null) {
            grpnamRTextField1 = new CTextField();
            grpnamRTextField1.setBounds(new Rectangle(153, 42, 234, 21));
            grpnamRTextField1.setKanjiInputMode(true);
            grpnamRTextField1.setMappingPropertyName("grpnamR");
            grpnamRTextField1.setInputRequired(true);
            grpnamRTextField1.setLimitLength(15);
            grpnamRTextField1.setName(MessageManager.getMessage("nykysgru.ilabel.grpnamR", new Object[0]));
            grpnamRTextField1.setOriginTextField(getSednamCTextField1());
        }
        return grpnamRTextField1;
    }
    
    /**
     * 試験グループ名（英語）ラベルを取得します。<br>
     * 
     * @return 試験グループ名（英語）ラベル
     */
    protected CItemLabel getGrpnamEItemLabel() {
        if(grpnamEItemLabel1 == null) {
            grpnamEItemLabel1 = new CItemLabel();
            grpnamEItemLabel1.setLocation(new Point(6, 69));
            grpnamEItemLabel1.setSize(new Dimension(141, 21));
            grpnamEItemLabel1.setMessage("nykysgru.ilabel.grpnamE");
        }
        return grpnamEItemLabel1;
    }

    /**
     * 試験グループ名（英語）テキストフィールドを取得します。<br>
     * 
     * @return 試験グループ名（英語）テキストフィールド
     */
    protected CTextField getSednamETextField1() {
        // English group name: optional, ASCII input with a character check, up to 90 characters,
        // mapped to grpnamE.
        if(grpnamETextField1 == null) {
            grpnamETextField1 = new CTextField();
            grpnamETextField1.setBounds(new Rectangle(153, 69, 428, 21));
            grpnamETextField1.setAsciiInputMode(true);
            grpnamETextField1.setMappingPropertyName("grpnamE");
            grpnamETextField1.setCheckAsciiChars(true);
            grpnamETextField1.setLimitLength(90);
            grpnamETextField1.setName("nykysgru.ilabel.grpnamE");
        }
        return grpnamETextField1;
    }
    
    /**
     * データ詳細部/基本情報パネル を取得します。<br>
     * 
     * @return　データ詳細部/基本情報パネル
     */
    protected CPanel getBaseInfoPanel() {
        // Read-only key display at the top of the detail tab. Its labels are filled from the
        // loaded bean and give the user no way to change the key.
        if(baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setBounds(new Rectangle(6, 9, 924, 45));
            baseInfoPanel.setTitleLetterMessage("nykysgru.title.baseinfo");
            baseInfoPanel.add(getNyusinenCItemLabel1(), null);
            baseInfoPanel.add(getNyusinenCLabel(), null);
            baseInfoPanel.add(getNyusedcd1ItemLabel(), null);
            baseInfoPanel.add(getSedgrpcdLabel(), null);
        }
        return baseInfoPanel;
    }
    
    /**
     * 入試年度ラベルを取得します。<br>
     * 
     * @return　入試年度ラベル
     */
    protected CItemLabel getNyusinenCItemLabel1() {
        if(nyusinenCItemLabel1 == null) {
            nyusinenCItemLabel1 = new CItemLabel();
            nyusinenCItemLabel1.setLocation(new Point(6, 15));
            nyusinenCItemLabel1.setMessage("nykysgru.ilabel.nyusinen");
        }
        return nyusinenCItemLabel1;
    }
    
    /**
     * Shows the key's year, mapped from comp_id.nyusinen when setEditSdgrp fills the detail tab.
     */
    protected NyusinenLabel getNyusinenCLabel() {
        if(nyusinenCLabel == null) {
            nyusinenCLabel = new NyusinenLabel();
            nyusinenCLabel.setBounds(new Rectangle(93, 15, 105, 21));
            nyusinenCLabel.setMappingFromPropertyName("comp_id.nyusinen");
        }
        return nyusinenCLabel;
    }
    
    /**
     * 試験グループコードラベルを取得します。<br>
     * 
     * @return　試験グループコードラベル
     */
    protected CItemLabel getNyusedcd1ItemLabel() {
        if(nyusedcd1ItemLabel == null) {
            nyusedcd1ItemLabel = new CItemLabel();
            nyusedcd1ItemLabel.setBounds(new Rectangle(204, 15, 141, 21));
            nyusedcd1ItemLabel.setMessage("nykysgru.ilabel.sedgrpcd");
        }
        return nyusedcd1ItemLabel;
    }
    
    /**
     * 設定コードラベルを取得します。<br>
     * 
     * @return　設定コードラベル
     */
    protected CLabel getSedgrpcdLabel() {
        // Shows the key's group code from comp_id.sedgrpcd. The code can only be entered through
        // the new-record dialog.
        if(sedgrpcdLabel == null) {
            sedgrpcdLabel = new CLabel();
            sedgrpcdLabel.setBounds(new Rectangle(351, 15, 44, 21));
            sedgrpcdLabel.setMappingFromPropertyName("comp_id.sedgrpcd");
        }
        return sedgrpcdLabel;
    }
    
    /**
     * 予備校試験一覧部パネル を取得します。<br>
     * 
     * @return 予備校試験一覧部パネル
     */
    protected NykySgruNysedListPanel getNykySgruNysedListPanel() {
        // NSdgrk table of the detail tab. setEditSdgrp paints it for the selected record, and
        // isChanged compares its data list against the snapshot.
        if(nykySgruNysedListPanel == null) {
            nykySgruNysedListPanel = new NykySgruNysedListPanel();
            nykySgruNysedListPanel.setBounds(new Rectangle(6, 159, 924, 205));
            nykySgruNysedListPanel.setTitleLetterMessage("nykysgru.title.nysedinfo");
        }
        return nykySgruNysedListPanel;
    }
    
    /**
     * 設定コードラベルを取得します。<br>
     * 
     * @return　設定コードラベル
     */
    protected CItemLabel getSedgrpcdItemLabel() {
        if(sedgrpcdItemLabel == null) {
            sedgrpcdItemLabel = new CItemLabel();
            sedgrpcdItemLabel.setLocation(new Point(264, 15));
            sedgrpcdItemLabel.setSize(new Dimension(141, 21));
            sedgrpcdItemLabel.setMessage("nykysgru.ilabel.sedgrpcd");
        }
        return sedgrpcdItemLabel;
    }
    
    /**
     * 設定コードテキストフィールドを取得します。<br>
     * 
     * @return　設定コードテキストフィールド
     */
    protected CTextField getSedgrpcdCTextField() {
        // Group-code search field: ASCII only, at most 2 characters, mapped to the request's
        // sedgrpcd. Its name is taken from the neighbouring item label's text.
        if(sedgrpcdCTextField == null) {
            sedgrpcdCTextField = new CTextField();
            sedgrpcdCTextField.setBounds(new Rectangle(411, 15, 39, 21));
            sedgrpcdCTextField.setMappingPropertyName("sedgrpcd");
            sedgrpcdCTextField.setName(getSedgrpcdItemLabel().getText());
            sedgrpcdCTextField.setAsciiInputMode(true);
            sedgrpcdCTextField.setLimitLength(2);
        }
        return sedgrpcdCTextField;
    }

    /**
     * 設定コードコメントラベルを取得します。<br>
     * 
     * @return　設定コードコメントラベル
     */
    protected CLabel getSedgrpcdCommentLabel() {
        if(sedgrpcdCommentLabel == null) {
            sedgrpcdCommentLabel = new CLabel();
            sedgrpcdCommentLabel.setLocation(new Point(453, 15));
            sedgrpcdCommentLabel.setSize(new Dimension(121, 21));
            sedgrpcdCommentLabel.setMessage("nykysgru.label.front");
        }
        return sedgrpcdCommentLabel;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Checks only the tab that is showing, so the same method serves both Find and the save
        // actions. `&=` always evaluates its right side, so every check runs and all messages
        // collect. For example, a missing name and no NSdgrk rows report two errors.
        boolean result = true;
        messageViewer.clear();
        
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
        } else {
            result &= SwingUtil.verifyStates(messageViewer, getSdgrpInfoPanel().getComponents());
            result &= verifyNysedExists(messageViewer);
        }
        return result;
    }
    
    /**
     * Fails when selectedSdgrp has a null or empty NSdgrk collection, adding an error message. It
     * requires selectedSdgrp to be set.
     */
    protected boolean verifyNysedExists(MessageViewer messageViewer) {
        if (this.getSelectedSdgrp().getNSdgrks() == null || this.getSelectedSdgrp().getNSdgrks().isEmpty()) {
            MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("nykysgru.msg.nysednotexistserror", new Object[0]), new Object[0]);
            return false;
        }
        
        return true;
    }

    /**
     * Asks before leaving a record only when a record is loaded, the list has more than one row
     * and isChanged reports edits. Closing the dialog counts as No and blocks the move.
     */
    protected boolean canMoveNextSdgrp() {
        if (this.getSelectedSdgrp() != null && this.getSdgrpListTable().getRowCount() != 1 && isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, 
                            MessageManager.getMessage("nykysgru.dialog.movemessage", new Object[0]),
                            MessageManager.getMessage("move.daialog.title", new Object[0]), 
                            JOptionPane.YES_NO_OPTION);
            
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean isChanged() {
        // result means "unchanged" and is negated on return. For example, an edited short name
        // makes the first checker report a change, result becomes false and the method returns
        // true.
        boolean result = true;
        
        // With no snapshot there is no baseline to compare, so the screen counts as unchanged.
        if (this.sdgrpChangedChecker == null || this.nysedChangedChecker == null) {
            return !result;
        }
        
        // The NSdgrk table is committed before its data list is read, so the comparison uses the
        // table's committed values.
        getNykySgruNysedListPanel().getNysedTable().commit();
        result &= !this.sdgrpChangedChecker.isChanged(new NSdgrp[]{this.getPresentSdgrp()});
        result &= !this.nysedChangedChecker.isChanged(this.getNykySgruNysedListPanel().getNysedTable().getDataList());
        return !result;
    }
    
    @Override
    public void tableHeaderClick(MouseEvent e) {
        // Recomputes the prev/next buttons and counter from the table's current selected view row
        // after a header click. A click with no row selected changes nothing.
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            this.beforeSelectedRow = rowIndex;
        }
    }
    
    @Override
    public void selectedChange(CListSelectedEvent e) {
        // Routes list clicks through the unsaved-change check before loading a row.
        selectedSdgrp(e.getViewIndex());
    }
    
    /**
     * Loads the clicked row if the user may leave the current one. Otherwise the previous row is
     * selected again, with its navigation buttons, so the table and the detail tab keep showing
     * the same record.
     */
    public void selectedSdgrp(int index) {
        if (canMoveNextSdgrp()) {
            selectSdgrpAt(index);
            return;
        } else {
            this.getSdgrpListTable().setCListRowSelectionInterval(getBeforeSelectedSdgrpIndex());
            changePreNextButtonDisplay(getBeforeSelectedSdgrpIndex());
        }
    }
    
    /**
     * Returns the row remembered by selectSdgrpAt or tableHeaderClick, used to undo a refused
     * selection change.
     */
    protected int getBeforeSelectedSdgrpIndex() {
        return this.beforeSelectedRow;
    }

}
