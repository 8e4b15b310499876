/*
 * Swing screen for maintaining Teike records: a search tab and an editor tab sit above a result
 * table in a vertical split pane, and the table drives which record the editor shows. A search
 * maps the condition panel into a FindTeikeListRequest, stores the service result in teikeList and
 * the table, and opens the record directly when exactly one is found. Selecting a row fetches the
 * full Teike by its code, fills the editor and snapshots the screen in stateChangedChecker, which
 * later detects unsaved edits. Entry, update and delete map the editor onto selectedTeike, call
 * CmstTeiuAppService, then refresh the list, while editstate decides which buttons and menu items
 * are usable.
 */
package com.belnonex.campus.system.kyotu.cmst.teiu.ui.swing;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;
import com.belnonex.campus.domain.gaibu.bean.TeikeResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.JyusyoPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.TeikeSearchConditionPanel;
import com.belnonex.campus.system.kyotu.cmst.teiu.app.CmstTeiuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 契約先メンテナンス > 契約先一覧のパネルです。
 *
 */
public class CmstTeiuPanel extends CPanel
    implements
        StateVerifiable,
        FunctionMenuBarGettable,
        CListSelectedChangeListener,
        CListTableHeaderClickListener,
        RequestMapper,
        StateChangeChecker {

    private static final long serialVersionUID = -3450158337313031452L;

    /**
     * Vertical split with the tabbed editor on top and the result list below; its divider position
     * doubles as the display-mode flag read by isTeikeListDisplayMode.
     */
    private JSplitPane mainSplitPane;
    /**
     * Two tabs, search conditions and record editor; verify and menuItemChangeaction branch on
     * which one is selected, and the editor tab is enabled only while a record is loaded or being
     * entered.
     */
    private CTabbedPane bodyTabbedPane;

    /** 検索条件のパネル */
    private CPanel conditionPanel;
    
    /** 契約先一覧のパネル */
    private CPanel teikeListPanel;
    
    private CTableScrollPane teikeListScrollPane;
    private CPanel teikeListHeaderPanel;
    /**
     * Result table; getSelectedRow gives view indexes, so updateTeikeListRow converts them with
     * modelIndex before reading a row's data.
     */
    private CListTable<TeikeResponse> teikeListTable;
    // ヘッダ部分の件数表示
    private CLabel headerCountLabel;
    /** ヘッダ部の「展開」ボタン */
    private CButton displayListButton;

    /** 最後に選択された行 */
    private int beforeSelectedRow;

    /** 選択された契約先 */
    private Teike selectedTeike;

    //  ボタンなど
    private CButton newTeikeButton;
    private CButton clearButton;
    private CButton findButton;

    // 検索結果の契約先リスト
    private List<TeikeResponse> teikeList = new ArrayList<TeikeResponse>();
    /**
     * Baseline snapshot of the editor taken through getPresentTeike; isChanged compares the
     * current screen against it, and null means no unsaved-change check. Being transient, it is
     * left out of Java serialization of the panel.
     */
    private transient BeanListStateChangedChecker<Teike> stateChangedChecker;

    /**
     * Caps searches: findTeikeList sets its count on the request, and setTeikeList asks it to
     * adjust every list it stores, adding a warning when adjust reports the maximum was exceeded.
     */
    private FindResultLimitter findResultLimitter;

    //  編集の状態区分
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** 契約先情報のパネル */
    private CPanel teikeInfoPanel;

    /** 契約先の基本情報 */
    private CPanel teikeBasePanel;
    
    /** 所在地のパネル */
    private CPanel syozaiPanel;
    
    private CItemLabel teikeicdItemLabel;
    private CLabel teikeicdLabel;
    private CItemLabel teinamCItemLabel;
    private CItemLabel teinamRItemLabel;
    private CItemLabel teinamKItemLabel;
    private CItemLabel teinamEItemLabel;
    private CLabel keisyo1Label;
    private CLabel daihynamLabel;
    private CLabel keisyo2Label;
    private CItemLabel daihynamItemLabel;
    private CItemLabel sortnoItemLabel;
    
    private CTextField teinamCTextField;
    private CTextField teinamRTextField;
    private CTextField teinamKTextField;
    private CTextField teinamETextField;

    private CTextField keisyo1TextField;
    private CTextField daihynamTextField;
    private CTextField keisyo2TextField;
    
    private NumberIntegerSpinner sortnoNumberSpinner;

    private CLabel countLabel;
    private CButton preButton;
    private CButton nextButton;
    private CButton updateButton;
    private CButton entryButton;

    private JMenuItem delMenuItem;
    private CItemLabel syozaiknItemLabel;
    private CItemLabel syonatcdItemLabel;
    private JyusyoPanel jyusyoPanel;
    private CLabel teitelnoItemLabel;
    private KubunComboBox syozaiknComboBox;
    private CodeComboBox syonatcdComboBox;
    private CTextField teitelnoCTextField;
    private TeikeSearchConditionPanel teikeSearchConditionPanel;
    
    /**
     * <p>追加/更新機能用の状態区分を定義しています。
     * 	<ul>
     * 		<li>ENTRY 追加機能。</li>
     * 		<li>UPDATE 更新機能。</li>
     * 	</ul>
     *
     */
    enum OPERATION_TYPE {
        ENTRY,   //(Entry)ボタン項目で登録機能の場合
        UPDATE   //(Update)ボタン項目で変更機能の場合
    }

    /**
     * <p>新しい契約先ダイアログ種別を定義しています。
     * 	<ul>
     *		<li>NEW	このボタン項目で新契約先テーブルダイアログ機能の場合</li>
     *		<li>CONTINUE	全件の範囲で次の契約先テーブルボタン項目で	新契約先テーブルダイアログ機能の場合</li>
     *	</ul>
     *
     */
    enum DIALOG_TYPE{

        /** このボタン項目で新契約先テーブルダイアログ機能の場合*/
        NEW,

        /** 全件の範囲で次の契約先テーブルボタン項目で	新契約先テーブルダイアログ機能の場合*/
        CONTINUE,
    }

    /**
     * 契約先一覧パネルを構築します。
     */
    public CmstTeiuPanel() {
        super();
        // initialize builds the component tree and the limitter; every getter below creates its
        // component on first call and returns the same instance afterwards.
        initialize();
    }

    /**
     * このメソッドはCmstTeiuPanelを初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        // Adding the split pane pulls in, through its getters, the tabbed editor and the result
        // list, so the whole component tree exists once this call returns.
        add(getMainSplitPane(), null);

        beforeSelectedRow = 1;

        // The limitter must exist before any setTeikeList call, including the one inside clear,
        // because setTeikeList calls adjust on it unconditionally.
        this.findResultLimitter = new FindResultLimitterForKyotu();
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setPreferredSize(new Dimension(452, 498));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The initial divider at 380 gives the top part to the tabs; changeToBasicDisplayMode
            // later returns to the last location instead of this constant.
            mainSplitPane.setDividerLocation(380);
            mainSplitPane.setDividerSize(5);
            // Disabled, so the divider is positioned by code: displayListButton and selectTeikeAt
            // switch between list mode and basic mode.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getTeikeListPanel());

        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setPreferredSize(new Dimension(1, 2));
            bodyTabbedPane.addTab("cmstteiu.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("cmstteiu.title.resulttab", getTeikeInfoPanel());
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The editor tab starts disabled; selectTeikeAt and displayNewTeikeiDialog enable it,
            // while clear, a cancelled dialog and an empty or multi-row search result disable it
            // again.
            bodyTabbedPane.setEnabledComponent(getTeikeInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Clear, find and new-entry buttons sit beside the shared search-condition panel;
            // mappingToRequest and findTeikeList read the condition values from this panel's
            // components.
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewTeikeButton(), null);
            conditionPanel.add(getTeikeSearchConditionPanel(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes clearButton
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 318));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // Delete is switched off here as well; menuItemChangeaction recomputes it
                    // whenever the edit menu opens.
                    getDelMenuItem().setEnabled(false);
                    getMessageViewer().clear();
                    clear();
                }
            });
        }
        return clearButton;
    }

    //	クリア
    public void clear(){
        // Resets the screen: an empty list through setTeikeList, so table, count label and expand
        // button follow, then a disabled editor tab, no messages and cleared component states.
        setTeikeList(new ArrayList<TeikeResponse>());
        getBodyTabbedPane().setEnabledComponent(getTeikeInfoPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getComponents());
        // The baseline becomes a fresh Teike rather than a screen snapshot, so isChanged
        // afterwards compares the editor contents against an empty object.
        this.stateChangedChecker = new BeanListStateChangedChecker<Teike>(new Teike[]{new Teike()});
    }

    /**
     * This method initializes findButton
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 318));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    findTeikeList();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索処理を行います。
     *
     */
    protected void findTeikeList() {
        // 検索条件のチェック
        if(!verify(getMessageViewer())){
            // Search flow: validate the condition tab, snapshot the editor, map the conditions to
            // a request, query, then store and show the result; a failed validation stops here
            // with the error dialog.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The service is looked up in ApplicationServiceRegistry on every call, and the search
        // requires it to be registered.
        Assert.state(getCmstTeiuService() != null);
        // 現在の契約先状態を確保
        this.stateChangedChecker = new BeanListStateChangedChecker<Teike>(new Teike[]{getPresentTeike()});
        // 検索
        FindTeikeListRequest request = SwingUtil.mappingComponentsToRequest(new FindTeikeListRequest(), new Component[]{getConditionPanel()});
        // The limitter puts its count onto the request before it is sent, so the service receives
        // it together with the mapped conditions.
        this.findResultLimitter.setCount(request);
        // setTeikeList refreshes the table, hit-count label and expand button, and may add the
        // over-limit warning.
        setTeikeList(getCmstTeiuService().findTeikeList(request));

        // 検索結果表示
        if(getTeikeList() == null || getTeikeList().size() == 0){
            SwingUtil.showNoSearchResultDialog(this);
        }

        // 1件の場合は、直接選択して表示
        if(getTeikeList().size() == 1){
            // A single hit is opened directly in the editor through selectTeikeAt(0), which
            // fetches the full record by its code; with two or more hits the user picks a row
            // instead.
            selectTeikeAt(0);
        }else{
            // 契約先編集ペインは選択不可にする
            getBodyTabbedPane().setEnabledComponent(getTeikeInfoPanel(), false);
        }
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // RequestMapper hook: maps the condition panel's child components onto whatever request
        // bean is passed in and returns that bean.
        return SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
    }

    protected Teike mappingToUpdateRequest(Teike request) {
        // Overlays the editor panel's values onto the given Teike and returns it; updateTeike and
        // createTeike both use it, so what they send is the object passed in plus the editor
        // values.
        return SwingUtil.mappingComponentsToRequest(request, getTeikeInfoPanel().getComponents());
    }


    /**
     * This method initializes updateButton
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Same position as entryButton; changeOperationType makes only one of the two visible
            // at a time.
            updateButton.setLocation(new Point(783, 318));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    updateTeikeAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 変更します。
     *
     */
    protected void updateTeikeAction() {
        // Update flow: validate the editor, confirm, save, reload the record and its list row,
        // then offer to move on to the next row.
        if(!verify(getMessageViewer())){
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Anything but Yes, including closing the dialog, cancels without saving.
        if(result != JOptionPane.YES_OPTION){
            return;
        }
        // 更新処理
        try{
            // A StaleObjectStateException from the service is reported with the exclusive-error
            // dialog and the user's edits stay on screen.
            updateTeike();
        }catch(StaleObjectStateException ex){
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 変更状態のチェックを解除する
        this.stateChangedChecker = null;
        // 契約先一覧のPresent情報をアップデートする
        selectTeikeAt(getSelectedTeikeIndex());
        // selectTeikeAt has just reloaded the saved record and taken a new baseline; the list row
        // is now refreshed from selectedTeike so the table shows the saved values without a new
        // search.
        updateTeikeListRow(getSelectedTeikeIndex());

        int selectedRow = getSelectedTeikeIndex();
        int nextRow = selectedRow + 1;
        // On the last row there is no next record, so only the plain result message appears; e.g.
        // with 3 rows and row 2 selected, nextRow is 3, which is not below 3, and the method ends
        // here.
        if(nextRow >= getTeikeListTable().getRowCount()){
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("update.daialog.result.message"),
                    MessageManager.getMessage("update.daialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Two custom buttons: index 0 acknowledges, index 1 moves on to the next record.
        Object option[] = {
                MessageManager.getMessage("agree.button"),
                MessageManager.getMessage("cmstteiu.daialog.nextTeikemessage")};
        result = JOptionPane.showOptionDialog (this,
                MessageManager.getMessage("update.daialog.result.message"),
                MessageManager.getMessage("update.daialog.result.title"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                option,
                option[0]);
        // showOptionDialog returns the chosen option's index and NO_OPTION equals 1, the second
        // button; closing the dialog returns -1 and leaves the current record shown.
        if(result == JOptionPane.NO_OPTION){
            selectTeikeAt(nextRow);
        }
        return;
    }

    protected void updateTeikeListRow(int index) {
        // Converts the view index to the model index so the correct TeikeResponse is edited when
        // the table's view order differs from the model order.
        int modelIndex = getTeikeListTable().modelIndex(index);
        TeikeResponse response = getTeikeListTable().getData(modelIndex);
        // Only the six list columns are copied; they match the columns defined in
        // getTeikeListTable and the fields set by convertTeikeToTeikeres, and the three places
        // must change together.
        response.setTeikeicd(getSelectedTeike().getTeikeicd());
        response.setTeinamC(getSelectedTeike().getTeinamC());
        response.setSyozaikn(getSelectedTeike().getSyozaikn());
        response.setSyonatcd(getSelectedTeike().getSyonatcd());
        response.setTeiadrcd(getSelectedTeike().getTeiadrcd());
        response.setSortNo(getSelectedTeike().getSortNo());
        getTeikeListTable().showRow(modelIndex);
    }

    /**
     * データベース上の契約先を変更します。
     *
     */
    protected void updateTeike(){
        // The loaded record receives the editor values before saving, and selectedTeike is
        // replaced by the mapped result so later steps see what was sent.
        setSelectedTeike(mappingToUpdateRequest(getSelectedTeike()));
        // Exceptions from the service, such as StaleObjectStateException, propagate to
        // updateTeikeAction, which handles them.
        getCmstTeiuService().updateTeike(getSelectedTeike());
    }

    /**
     * This method initializes newTeikeButton
     * @return CButton
     */
    protected CButton getNewTeikeButton() {
        if (newTeikeButton == null) {
            newTeikeButton = new CButton();
            newTeikeButton.setLocation(new Point(783, 6));
            newTeikeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newTeikeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Messages are cleared before the modal new-entry dialog opens; with the NEW
                    // type, confirming the dialog also wipes the current search result and screen.
                    getMessageViewer().clear();
                    displayNewTeikeiDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newTeikeButton;
    }

    /**
     * This method initializes countLabel
     * @return CLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // Shows the one-based position and total of the record in the editor; its text and
            // visibility come from changePreNextButtonDisplay and changeOperationType.
            countLabel.setLocation(new Point(134, 315));
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * This method initializes headerCountLabel
     * @return CLabel
     */
    protected CLabel getHeaderCountLabel() {
        if(headerCountLabel ==null){
            headerCountLabel = new CLabel();
            headerCountLabel.setLocation(new Point(12, 6));
            headerCountLabel.setSize(new Dimension(102, 16));
            // Starts at zero hits; setTeikeCountText refreshes it later with the same message key.
            headerCountLabel.setMessageWithParams("cmstteiu.label.findresult",new Object[]{0});
        }
        return headerCountLabel;
    }

    /**
     * This method initializes teikeInfoPanel
     * @return CPanel
     */
    protected CPanel getTeikeInfoPanel() {
        if (teikeInfoPanel == null) {
            teikeInfoPanel = new CPanel();
            teikeInfoPanel.setBevelBorder(true);
            // Editor tab: base data, location data, navigation buttons, the mutually exclusive
            // update and entry buttons and the position label; its components are source and
            // target of every Teike mapping.
            teikeInfoPanel.add(getTeikeBasePanel(), null);
            teikeInfoPanel.add(getSyozaiPanel(), null);
            teikeInfoPanel.add(getPreButton(), null);
            teikeInfoPanel.add(getNextButton(), null);
            teikeInfoPanel.add(getUpdateButton(), null);
            teikeInfoPanel.add(getEntryButton(), null);
            teikeInfoPanel.add(getCountLabel(), null);
        }
        return teikeInfoPanel;
    }

    /**
     * This method initializes teikeListPanel
     * @return CPanel  契約先一覧パネル
     */
    protected CPanel getTeikeListPanel(){
        if(teikeListPanel == null){
            teikeListPanel = new CPanel();
            // BorderLayout keeps the header strip at the top and lets the table fill the rest of
            // the lower part of the split pane.
            teikeListPanel.setLayout(new BorderLayout());
            teikeListPanel.add(getTeikeListHeaderPanel(), BorderLayout.NORTH);
            teikeListPanel.add(getTeikeListScrollPane(), BorderLayout.CENTER);
        }
        return teikeListPanel;
    }

    /**
     * This method initializes teikeListHeaderPanel
     * @return CPanel
     */
    protected CPanel getTeikeListHeaderPanel() {
        if (teikeListHeaderPanel == null) {
            teikeListHeaderPanel = new CPanel();
            teikeListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            teikeListHeaderPanel.add(getHeaderCountLabel(), null);
            teikeListHeaderPanel.add(getDisplayListButton(), null);
        }
        return teikeListHeaderPanel;
    }

    /**
     * This method initializes teikeListScrollPane
     * @return CTableScrollPane
     */
    protected CTableScrollPane getTeikeListScrollPane() {
        if (teikeListScrollPane == null) {
            teikeListScrollPane = new CTableScrollPane();
            teikeListScrollPane.setViewportView(getTeikeListTable());
        }
        return teikeListScrollPane;
    }

    /**
     * 現在選択されている行を表示します。
     *
     * @param selectedRow
     */
    protected void selectNowSelectedRowTeike(int selectedRow){
        // Reacts to a row click: when the editor has unsaved changes and the user declines to
        // leave, the previous row is reselected and the navigation buttons reset to it; otherwise
        // the clicked row is loaded.
        if(!canMoveNextTeike()){
            getTeikeListTable().setCListRowSelectionInterval(getBeforeSelectedTeikeIndex());
            // 契約先移動ボタン表示更新
            changePreNextButtonDisplay(getBeforeSelectedTeikeIndex());
        } else {
            selectTeikeAt(selectedRow);
        }
    }

    //　選択された契約先インデックス
    protected int getSelectedTeikeIndex(){
        // Row index in the table's view order; callers pass it to selectTeikeAt and, after
        // conversion, to updateTeikeListRow.
        return getTeikeListTable().getSelectedRow();
    }

    /**
     * This method initializes entryButton
     * @return CButton
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // Shares its location with updateButton; only one of them is visible, according to the
            // operation type.
            entryButton.setLocation(new Point(783, 318));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    entryTeikeAction();
                }
            });
        }
        return entryButton;
    }

    //　最後に選択された契約先のインデックス
    protected int getBeforeSelectedTeikeIndex(){
        // Row last loaded by selectTeikeAt or re-synced by tableHeaderClick; used to restore the
        // selection when leaving the current record is refused.
        return this.beforeSelectedRow;
    }

    //	契約先間の移動が可能かチェックします。
    protected boolean canMoveNextTeike(){
        // Returns true when nothing changed or the user agrees to discard the changes; any answer
        // other than Yes, including closing the dialog, keeps the current record.
        if(isChanged()){
            int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("cmstteiu.dialog.movemessage"),
                MessageManager.getMessage("cmstteiu.title.movedaialog"),
                JOptionPane.YES_NO_OPTION);
            if(result != JOptionPane.YES_OPTION){
                return false;
            }
        }
        return true;
    }

    //	現在選択された契約先からチャンジされているかチェックします
    public boolean isChanged(){
        // Without a baseline there is nothing to compare against, so no change is reported; this
        // is the state entryTeikeAction leaves behind.
        if(stateChangedChecker != null){
            // Compares the baseline with a fresh snapshot of the editor, so only values passing
            // through mapped components can count as changes.
            return stateChangedChecker.isChanged(new Teike[]{getPresentTeike()});
        }else{
            return false;
        }
    }

    //	新しい契約先の画面を表示します。
    protected void displayNewTeikeiDialog(DIALOG_TYPE dialogType){
        // The dialog is anchored to the enclosing frame when this panel has one.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        CmstTeiuNewDialog dialog = null;
        if(dialogType.equals(DIALOG_TYPE.CONTINUE)){
            dialog = new CmstTeiuNewDialog(getSelectedTeike().getTeikeicd());
        }else{
            dialog = new CmstTeiuNewDialog();
        }
        if(parentFrame != null){
            dialog = new CmstTeiuNewDialog(parentFrame);
        }else{
            dialog = new CmstTeiuNewDialog();
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so setVisible blocks until it closes and the checks below read its
        // final state.
        dialog.setVisible(true);

        // ダイアログでキャンセルされた場合
        if(dialog.isCancelFlg()){
            // Cancelled: the editor is locked and the search tab shown, whatever mode was active
            // before.
            getBodyTabbedPane().setEnabledComponent(getTeikeInfoPanel(), false);
            // 検索条件タブを選択する
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }

        // A fresh entry from the new-entry button wipes the current result and screen first; a
        // continuing entry after a save keeps the list the saved record was just appended to.
        if(dialogType == DIALOG_TYPE.NEW){
            clear();
        }

        // Entry mode shows the entry button and hides update, navigation and the position label.
        changeOperationType(OPERATION_TYPE.ENTRY);
        getBodyTabbedPane().setSelectedComponent(getTeikeInfoPanel());
        getBodyTabbedPane().setEnabledComponent(getTeikeInfoPanel(), true);
        // A blank Teike carrying only the code typed in the dialog becomes the selected record;
        // setEditTeike then fills the editor from it and takes the baseline, so untouched fields
        // do not count as changes.
        setSelectedTeike(new Teike());
        getSelectedTeike().setTeikeicd(dialog.getCodeTextField().getText());
        setEditTeike(getSelectedTeike());
    }

    //　検索結果の契約先リストを取得します。
    protected List<TeikeResponse> getTeikeList(){
        return teikeList;
    }

    //　検索結果の契約先リストを保存します
    protected void setTeikeList(List<TeikeResponse> resultTeikeList){
        // The limitter checks the list before it is stored; when adjust returns false a warning
        // carrying getFindMaxCount is added, and the list is still stored and displayed.
        if (!this.findResultLimitter.adjust(resultTeikeList)){
            addWarnMessage(null, "excess.error.message", new Object[] {this.findResultLimitter.getFindMaxCount()});
        }
        // The field keeps the caller's list object; entryTeikeAction appends to the object
        // returned by getTeikeList and passes it back here to refresh the table and count.
        this.teikeList = resultTeikeList;
        getTeikeListTable().setDataList(getTeikeList());
        // The expand button is usable only when the list has at least one row.
        getDisplayListButton().setEnabled(resultTeikeList.size()>0);
        setTeikeCountText(getTeikeList().size());
    }

    //　検索結果の件数のラベルの表示
    protected void setTeikeCountText(int count){
        // Fills the hit-count label from a message key with the count as its only parameter, e.g.
        // 12 hits gives the parameters {12}.
        getHeaderCountLabel().setMessageWithParams("cmstteiu.label.findresult",new Object[]{count});
    }

    /**
     * This method initializes displayListButton
     * @return CButton
     */
    protected CButton getDisplayListButton() {
        if(displayListButton == null){
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(119, 7));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Starts with the select_prev icon, the one used in basic mode; the image path is read
            // from the message resources.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstteiu.img.select_prev"))));
            // Disabled until setTeikeList receives a non-empty list.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Toggles between the expanded list and the basic split; each mode method
                    // swaps the icon itself.
                    if(isBasicDisplayMode()){
                        changeToTeikeListDisplayMode();
                    }else{
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    protected boolean isTeikeListDisplayMode(){
        // A divider at position 1 marks list mode, where the tabs above are collapsed and the list
        // fills the split pane; any other position counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    protected boolean isBasicDisplayMode(){
        return !isTeikeListDisplayMode();
    }

    protected void changeToTeikeListDisplayMode(){
        // 一覧を広げて表示する
        getMainSplitPane().setDividerLocation(1);
        // The icon switches to select_next while the list is expanded.
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstteiu.img.select_next"))));
    }

    protected void changeToBasicDisplayMode(){
        // JSplitPane remembers the previous divider location, so this returns to where the divider
        // stood before list mode, at first 380.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstteiu.img.select_prev"))));
    }

    //　選択された契約先オブジェクトを取得します
    protected Teike getSelectedTeike(){
        return selectedTeike;
    }

    //　選択された契約先オブジェクトを保存します
    protected void setSelectedTeike(Teike selectedTeike){
        this.selectedTeike = selectedTeike;
    }

    /**
     * 契約先情報Panelに契約先をセットします。
     *
     * @param teike
     */
    protected void setEditTeike(Teike teike){
        // Pushes the Teike into the editor components and keeps the returned object as
        // selectedTeike; the baseline is then read back from the screen, so isChanged compares
        // screen against screen.
        setSelectedTeike(SwingUtil.mappingComponentsFromResponse(
            teike,
            new Component[]{getTeikeInfoPanel()}));
        this.stateChangedChecker = new BeanListStateChangedChecker<Teike>(new Teike[]{getPresentTeike()});
    }

    /**
     * 契約先を選択します。
     * 選択された契約先をメインパニに表示するための処理を行います。
     *
     * @param teikeListIndex 選択する行
     */
    protected void selectTeikeAt(int teikeListIndex){
        // Loading a row: remember it as the last row, select it and relabel navigation, fetch the
        // full record by the code in the view row, then switch the editor tab to update mode.
        this.beforeSelectedRow = teikeListIndex;
        // The index must lie within the current result list.
        Assert.isTrue(teikeListIndex < getTeikeList().size());
        getTeikeListTable().setCListRowSelectionInterval(teikeListIndex);
        // 契約先移動ボタン表示更新
        changePreNextButtonDisplay(teikeListIndex);
        // 選択された契約先をScrean上に表示する。
        String teikeicd = getTeikeListTable().getViewData(teikeListIndex).getTeikeicd();
        // The full record is fetched from the service by code on each selection, so the editor
        // never reads its values from the list row.
        Teike teike = getCmstTeiuService().findTeike(teikeicd);
        
        // データがすでにデータベースに存在しない場合
        if(teike == null){
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            // A row whose record no longer exists is dropped from the view, and the count label is
            // taken from the table's remaining row count.
            getTeikeListTable().removeViewData(teikeListIndex);
            setTeikeCountText(getTeikeListTable().getRowCount());
            if(getTeikeListTable().getRowCount() == 0){
                getBodyTabbedPane().setEnabledComponent(getTeikeInfoPanel(), false);
                // 検索条件タブを選択する
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            }else{
                // Retries at the same position, or at the previous row when the removed row was
                // the last; e.g. with 5 rows and index 4 missing, 4 rows remain and index 3 is
                // loaded. Each retry may remove another row, so the recursion ends when a record
                // is found or no rows remain.
                if(teikeListIndex >= getTeikeListTable().getRowCount()){
                    selectTeikeAt(teikeListIndex - 1);
                }else{
                    selectTeikeAt(teikeListIndex);
                }
            }
            return;
        }

        // A loaded record is always edited in update mode, which reveals navigation, the position
        // label and the update button.
        setSelectedTeike(teike);
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getTeikeInfoPanel(), true);
        // 基本タブに戻る
        getBodyTabbedPane().setSelectedComponent(getTeikeInfoPanel());
        if(isTeikeListDisplayMode()){
            // もし、リストモードの場合に、基本モードに変更する
            changeToBasicDisplayMode();
        }
        // setEditTeike runs last so the baseline is taken after the editor has been filled and the
        // tab and display mode switched.
        setEditTeike(getSelectedTeike());
    }

    /**
     * This method initializes preButton
     * @return CButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(6, 315));
            preButton.setSize(new Dimension(120, 26));
            preButton.setMessage("cmstteiu.button.pre_teike");
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstteiu.img.pre_teike"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moving backward asks first when there are unsaved changes;
                    // changePreNextButtonDisplay disables this button on row 0, so a click cannot
                    // ask for row -1.
                    if(canMoveNextTeike()){
                        int selectedRow = getSelectedTeikeIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getTeikeListTable().getRowCount();
                        selectTeikeAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * This method initializes nextButton
     * @return CButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(200, 315));
            nextButton.setSize(new Dimension(120, 26));
            nextButton.setMessage("cmstteiu.button.next_teike");
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstteiu.img.next_teike"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same as the previous-record button but one row forward;
                    // changePreNextButtonDisplay disables it on the last row.
                    if(canMoveNextTeike()) {
                        int selectedRow = getSelectedTeikeIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getTeikeListTable().getRowCount();
                        selectTeikeAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 契約先移動ボタン表示を制御します。
     * @param teikeListIndex 切り替え後のインデックス
     */
    protected void changePreNextButtonDisplay(int teikeListIndex){
        // Neighbouring codes become the navigation buttons' tooltips; on the first row the
        // previous button is disabled with an empty tooltip.
        if (teikeListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            TeikeResponse teike = getTeikeListTable().getViewData(teikeListIndex - 1);
            getPreButton().setToolTipText(teike.getTeikeicd());
            getPreButton().setEnabled(true);
        }
        // The last row is size - 1; e.g. with 4 results, index 3 disables the next button.
        if (teikeListIndex == getTeikeList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            TeikeResponse teike = getTeikeListTable().getViewData(teikeListIndex + 1);
            getNextButton().setToolTipText(teike.getTeikeicd());
            getNextButton().setEnabled(true);
        }
        if (getTeikeList().size() > 0) {
            // Shows a one-based position, e.g. index 2 of 10 results reads "3 / 10".
            getCountLabel().setText(String.format("%s / %s", teikeListIndex + 1, getTeikeList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * This method initializes teikeListTable
     * @return CListTable
     */
    protected CListTable<TeikeResponse> getTeikeListTable() {
        if (teikeListTable == null) {
            teikeListTable = new CListTable<TeikeResponse>();
            // 固定サイズ
            teikeListTable.setSize(new Dimension(946, 158));
            teikeListTable.setEnabled(true);
            teikeListTable.setRequestFocusEnabled(true);
            teikeListTable.setOpaque(true);
            teikeListTable.setColumnSelectionAllowed(false);
            // Single selection keeps getSelectedRow pointing at the one record shown in the
            // editor.
            teikeListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            teikeListTable.setShowGrid(true);
            teikeListTable.setShowHorizontalLines(true);
            teikeListTable.setShowVerticalLines(true);
            teikeListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            teikeListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            teikeListTable.setMinimumSize(new Dimension(668, 90));

            // 列定義
            teikeListTable.addItem("cmstteiu.label.teikeicd", "teikeicd");
            // Each column binds a message-key header to a TeikeResponse property; the six
            // properties here are the ones copied by updateTeikeListRow and
            // convertTeikeToTeikeres.
            teikeListTable.addItem("cmstteiu.label.teinamC", "teinamC");
            teikeListTable.addKubunItem("cmstteiu.label.syozaikn", "syozaikn", KubunCommonCategory.SYOZAI, KubunDisplayType.NAME);
            teikeListTable.addCodeItem("cmstteiu.label.syonat", "syonatcd", KubunCommon.CODE_KOKUMEI, CodeDisplayType.CODNAM_R);
            teikeListTable.addCodeItem("cmstteiu.label.teiadrcd", "teiadrcd", KubunCommon.CODE_TODOFUKEN, CodeDisplayType.CODNAM_R);
            teikeListTable.addItem("cmstteiu.label.sortno", "sortNo", 4);
            
            // The panel itself receives row-selection changes in selectedChange and header clicks
            // in tableHeaderClick.
            teikeListTable.addListSelectedChangeListener(this);
            teikeListTable.addListTableHeaderClickListener(this);
        }
        return teikeListTable;
    }

    public void tableHeaderClick(MouseEvent e) {
        // 　ヘッダーがクリックされた場合
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        // A header click does not reload the record; it only re-syncs the navigation buttons and
        // beforeSelectedRow to the selected row's current view index, and a negative index,
        // meaning no selection, changes nothing.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if(rowIndex >= 0){
            changePreNextButtonDisplay(rowIndex);
            this.beforeSelectedRow =rowIndex;
        }
    }

    /**
     * This method initializes teikeBasePanel
     * @return CPanel
     */
    protected CPanel getTeikeBasePanel() {
        if (teikeBasePanel == null) {
            teikeBasePanel = new CPanel();
            teikeBasePanel.setLocation(new Point(6, 6));
            teikeBasePanel.setSize(new Dimension(459, 260));
            // Base-data box on the left of the editor; each field's mapping property name ties it
            // to a Teike property in every screen mapping.
            teikeBasePanel.setTitleLetterMessage("cmstteiu.title.base");
            teikeBasePanel.add(getTeikeicdItemLabel(), null);
            teikeBasePanel.add(getTeikeicdLabel(), null);
            teikeBasePanel.add(getTeinamCItemLabel(), null);
            teikeBasePanel.add(getTeinamRItemLabel(), null);
            teikeBasePanel.add(getTeinamKItemLabel(), null);
            teikeBasePanel.add(getTeinamEItemLabel(), null);
            teikeBasePanel.add(getTeinamCTextField(), null);
            teikeBasePanel.add(getTeinamRTextField(), null);
            teikeBasePanel.add(getTeinamKTextField(), null);
            teikeBasePanel.add(getTeinamETextField(), null);
            teikeBasePanel.add(getDaihynamItemLabel(), null);
            teikeBasePanel.add(getKeisyo1Label(), null);
            teikeBasePanel.add(getDaihynamLabel(), null);
            teikeBasePanel.add(getKeisyo2Label(), null);
            teikeBasePanel.add(getKeisyo1TextField(), null);
            teikeBasePanel.add(getDaihynamTextField(), null);
            teikeBasePanel.add(getKeisyo2TextField(), null);
            teikeBasePanel.add(getSortnoItemLabel(), null);
            teikeBasePanel.add(getSortnoNumberSpinner(), null);
        }
        return teikeBasePanel;
    }

    /**
     * This method initializes teikeicdItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getTeikeicdItemLabel() {
        if (teikeicdItemLabel == null) {
            teikeicdItemLabel = new CItemLabel();
            teikeicdItemLabel.setLocation(new Point(6, 15));
            teikeicdItemLabel.setMessage("cmstteiu.ilabel.teikeicd");
        }
        return teikeicdItemLabel;
    }

    /**
     * This method initializes teikeicdLabel
     * @return CLabel
     */
    protected CLabel getTeikeicdLabel() {
        if (teikeicdLabel == null) {
            teikeicdLabel = new CLabel();
            teikeicdLabel.setLocation(new Point(93, 15));
            teikeicdLabel.setSize(new Dimension(38, 21));
            // Shows the code through setMappingFromPropertyName, unlike the editable fields below,
            // which use setMappingPropertyName.
            teikeicdLabel.setMappingFromPropertyName("teikeicd");
        }
        return teikeicdLabel;
    }

    /**
     * This method initializes teinamCItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getTeinamCItemLabel() {
        if (teinamCItemLabel == null) {
            teinamCItemLabel = new CItemLabel();
            teinamCItemLabel.setLocation(new Point(6, 42));
            teinamCItemLabel.setMessage("cmstteiu.ilabel.teinamC");
        }
        return teinamCItemLabel;
    }

    /**
     * This method initializes teinamCTextField
     * @return CTextField
     */
    protected CTextField getTeinamCTextField() {
        if (teinamCTextField == null) {
            teinamCTextField = new CTextField();
            teinamCTextField.setLocation(new Point(93, 42));
            teinamCTextField.setSize(new Dimension(360, 21));
            teinamCTextField.setMessage("cmstteiu.ilabel.teinamC");
            teinamCTextField.setMappingPropertyName("teinamC");
            teinamCTextField.setKanjiInputMode(true);
            // A required field; verify runs the component checks of the editor tab before entry
            // and update.
            teinamCTextField.setInputRequired(true);
            teinamCTextField.setLimitLength(20);
        }
        return teinamCTextField;
    }

    /**
     * This method initializes teinamRItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getTeinamRItemLabel() {
        if (teinamRItemLabel == null) {
            teinamRItemLabel = new CItemLabel();
            teinamRItemLabel.setLocation(new Point(6, 69));
            teinamRItemLabel.setMessage("cmstteiu.ilabel.teinamR");
        }
        return teinamRItemLabel;
    }

    /**
     * This method initializes teinamRTextField
     * @return CTextField
     */
    protected CTextField getTeinamRTextField() {
        if (teinamRTextField == null) {
            teinamRTextField = new CTextField();
            teinamRTextField.setLocation(new Point(93, 69));
            teinamRTextField.setSize(new Dimension(360, 21));
            teinamRTextField.setMessage("cmstteiu.ilabel.teinamR");
            teinamRTextField.setMappingPropertyName("teinamR");
            teinamRTextField.setKanjiInputMode(true);
            teinamRTextField.setInputRequired(true);
            teinamRTextField.setLimitLength(10);
            teinamRTextField.setOriginTextField(getTeinamCTextField());
        }
        return teinamRTextField;
    }

    /**
     * This method initializes teinamKItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getTeinamKItemLabel() {
        if (teinamKItemLabel == null) {
            teinamKItemLabel = new CItemLabel();
            teinamKItemLabel.setLocation(new Point(6, 96));
            teinamKItemLabel.setMessage("cmstteiu.ilabel.teinamK");
        }
        return teinamKItemLabel;
    }

    /**
     * This method initializes teinamKTextField
     * @return CTextField
     */
    protected CTextField getTeinamKTextField() {
        if (teinamKTextField == null) {
            teinamKTextField = new CTextField();
            teinamKTextField.setLocation(new Point(93, 96));
            teinamKTextField.setSize(new Dimension(360, 21));
            teinamKTextField.setMessage("cmstteiu.ilabel.teinamK");
            teinamKTextField.setMappingPropertyName("teinamK");
            teinamKTextField.setKatakanaInputMode(true);
            teinamKTextField.setCheckFullKatakana(true);
            teinamKTextField.setLimitLength(40);
        }
        return teinamKTextField;
    }

    /**
     * This method initializes teinamEItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getTeinamEItemLabel() {
        if (teinamEItemLabel == null) {
            teinamEItemLabel = new CItemLabel();
            teinamEItemLabel.setLocation(new Point(6, 123));
            teinamEItemLabel.setMessage("cmstteiu.ilabel.teinamE");
        }
        return teinamEItemLabel;
    }

    /**
     * This method initializes teinamETextField
     * @return CTextField
     */
    protected CTextField getTeinamETextField() {
        if (teinamETextField == null) {
            teinamETextField = new CTextField();
            teinamETextField.setLocation(new Point(93, 123));
            teinamETextField.setSize(new Dimension(360, 21));
            teinamETextField.setMessage("cmstteiu.ilabel.teinamE");
            teinamETextField.setMappingPropertyName("teinamE");
            teinamETextField.setAsciiInputMode(true);
            teinamETextField.setCheckAsciiChars(true);
            teinamETextField.setLimitLength(60);
        }
        return teinamETextField;
    }

    /**
     * This method initializes keisyo1Label
     * @return CLabel
     */
    protected CLabel getKeisyo1Label() {
        if (keisyo1Label == null) {
            keisyo1Label = new CLabel();
            keisyo1Label.setLocation(new Point(110, 150));
            keisyo1Label.setSize(new Dimension(60, 21));
            keisyo1Label.setMessage("cmstteiu.ilabel.keisyo_1");
        }
        return keisyo1Label;
    }

    /**
     * This method initializes daihynamLabel
     * @return CLabel
     */
    protected CLabel getDaihynamLabel() {
        if (daihynamLabel == null) {
            daihynamLabel = new CLabel();
            daihynamLabel.setLocation(new Point(250, 150));
            daihynamLabel.setSize(new Dimension(60, 21));
            daihynamLabel.setMessage("cmstteiu.ilabel.shimei");
        }
        return daihynamLabel;
    }

    /**
     * This method initializes keisyo2Label
     * @return CLabel
     */
    protected CLabel getKeisyo2Label() {
        if (keisyo2Label == null) {
            keisyo2Label = new CLabel();
            keisyo2Label.setLocation(new Point(380, 150));
            keisyo2Label.setSize(new Dimension(60, 21));
            keisyo2Label.setMessage("cmstteiu.ilabel.keisyo_2");
        }
        return keisyo2Label;
    }

    /**
     * This method initializes daihynamItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getDaihynamItemLabel() {
        if (daihynamItemLabel == null) {
            daihynamItemLabel = new CItemLabel();
            daihynamItemLabel.setLocation(new Point(6, 177));
            daihynamItemLabel.setMessage("cmstteiu.ilabel.daihynam");
        }
        return daihynamItemLabel;
    }

    /**
     * This method initializes keisyo1TextField
     * @return CTextField
     */
    protected CTextField getKeisyo1TextField() {
        if (keisyo1TextField == null) {
            keisyo1TextField = new CTextField();
            keisyo1TextField.setLocation(new Point(93, 177));
            keisyo1TextField.setSize(new Dimension(81, 21));
            keisyo1TextField.setMessage("cmstteiu.ilabel.keisyo_1");
            keisyo1TextField.setMappingPropertyName("keisyo1");
            keisyo1TextField.setKanjiInputMode(true);
            keisyo1TextField.setLimitLength(3);
        }
        return keisyo1TextField;
    }

    /**
     * This method initializes daihynamTextField
     * @return CTextField
     */
    protected CTextField getDaihynamTextField(){
        if(daihynamTextField == null){
            daihynamTextField = new CTextField();
            daihynamTextField.setLocation(new Point(174, 177));
            daihynamTextField.setSize(new Dimension(192, 21));
            daihynamTextField.setMessage("cmstteiu.ilabel.daihynam");
            daihynamTextField.setMappingPropertyName("daihynam");
            daihynamTextField.setKanjiInputMode(true);
            daihynamTextField.setLimitLength(15);
        }
        return daihynamTextField;
    }

    /**
     * This method initializes keisyo2TextField
     * @return CTextField
     */
    protected CTextField getKeisyo2TextField() {
        if (keisyo2TextField == null) {
            keisyo2TextField = new CTextField();
            keisyo2TextField.setLocation(new Point(366, 177));
            keisyo2TextField.setSize(new Dimension(81, 21));
            keisyo2TextField.setMessage("cmstteiu.ilabel.keisyo_2");
            keisyo2TextField.setMappingPropertyName("keisyo2");
            keisyo2TextField.setKanjiInputMode(true);
            keisyo2TextField.setLimitLength(1);
        }
        return keisyo2TextField;
    }

    /**
     * This method initializes sortnoItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getSortnoItemLabel() {
        if (sortnoItemLabel == null) {
            sortnoItemLabel = new CItemLabel();
            sortnoItemLabel.setLocation(new Point(6, 204));
            sortnoItemLabel.setMessage("cmstteiu.label.sortno");
        }
        return sortnoItemLabel;
    }

    /**
     * This method initializes sortnoNumberSpinner
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSortnoNumberSpinner(){
        if(sortnoNumberSpinner == null){
            sortnoNumberSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            sortnoNumberSpinner.setLocation(new Point(93, 204));
            sortnoNumberSpinner.setSize(new Dimension(57, 20));
            sortnoNumberSpinner.setMappingPropertyName("sortNo");
        }
        return sortnoNumberSpinner;
    }

    /**
     * This method initializes syozaiPanel
     * @return CPanel
     */
    protected CPanel getSyozaiPanel() {
        if (syozaiPanel == null) {
            syozaiPanel = new CPanel();
            // Right-hand box holding the syozaikn and syonatcd combos, the address block and the
            // teitelno field.
            syozaiPanel.setLocation(new Point(471, 6));
            syozaiPanel.setSize(new Dimension(459, 260));
            syozaiPanel.setTitleLetterMessage("cmstteiu.title.syozai");
            syozaiPanel.add(getSyozaiknItemLabel(), null);
            syozaiPanel.add(getSyozaiknKubunComboBox(), null);
            syozaiPanel.add(getSyonatcdItemLabel(), null);
            syozaiPanel.add(getSyonatcdCodeComboBox(), null);
            syozaiPanel.add(getJyusyoPanel(), null);
            syozaiPanel.add(getTeitelnoItemLabel(), null);
            syozaiPanel.add(getTeitelnoCTextField(), null);
        }
        return syozaiPanel;
    }

    //　各編集の制御
    protected void changeOperationType(OPERATION_TYPE state) {
        // Entry shows only the entry button; update shows the update button, navigation and
        // position label. The chosen state is kept in editstate for menuItemChangeaction.
        getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
        getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
        this.editstate = state;
    }

    /**
     * This method initializes syozaiknItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getSyozaiknItemLabel() {
        if (syozaiknItemLabel == null) {
            syozaiknItemLabel = new CItemLabel();
            syozaiknItemLabel.setLocation(new Point(6, 15));
            syozaiknItemLabel.setMessage("cmstteiu.ilabel.syozaikn");
        }
        return syozaiknItemLabel;
    }

    /**
     * This method initializes syozaiknComboBox
     * @return KubunComboBox
     */
    protected KubunComboBox getSyozaiknKubunComboBox() {
        if (syozaiknComboBox == null) {
            syozaiknComboBox = new KubunComboBox();
            syozaiknComboBox.setLocation(new Point(93, 15));
            syozaiknComboBox.setSize(new Dimension(145, 21));
            syozaiknComboBox.setMappingPropertyName("syozaikn");
            syozaiknComboBox.setKubunCategory(KubunCommonCategory.SYOZAI);
            syozaiknComboBox.setDisplayFirstEmptyItem(true);
        }
        return syozaiknComboBox;
    }

    //　画面の入力内容から契約先オブジェクトを作成します。
    protected Teike getPresentTeike(){
        // Builds a new Teike from the editor alone; used for the baseline and for the comparison
        // in isChanged.
        return SwingUtil.mappingComponentsToRequest(new Teike(), new Component[]{getTeikeInfoPanel()});
    }
    
    /**
     * This method initializes syonatcdItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getSyonatcdItemLabel() {
        if (syonatcdItemLabel == null) {
            syonatcdItemLabel = new CItemLabel();
            syonatcdItemLabel.setLocation(new Point(6, 42));
            syonatcdItemLabel.setMessage("cmstteiu.ilabel.syonat");
        }
        return syonatcdItemLabel;
    }

    /**
     * This method initializes syonatcdComboBox
     * @return CodeComboBox
     */
    protected CodeComboBox getSyonatcdCodeComboBox() {
        if (syonatcdComboBox == null) {
            syonatcdComboBox = new CodeComboBox();
            syonatcdComboBox.setLocation(new Point(93, 42));
            syonatcdComboBox.setSize(new Dimension(111, 21));
            syonatcdComboBox.setMappingPropertyName("syonatcd");
            syonatcdComboBox.setCodeCategory(KubunCommon.CODE_KOKUMEI);
            syonatcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            syonatcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return syonatcdComboBox;
    }

    //　契約先サービスオブジェクトを取得します。
    protected CmstTeiuAppService getCmstTeiuService(){
        // Looked up on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(CmstTeiuAppService.class);
    }

    //	契約先を一覧表示用のレスポンスに変換します。
    protected TeikeResponse convertTeikeToTeikeres(Teike teike){
        // Builds a list row from a saved Teike with the same six properties as the table columns,
        // so a new entry can be appended without searching again.
        TeikeResponse teikeRes = new TeikeResponse();

        teikeRes.setTeikeicd(teike.getTeikeicd());
        teikeRes.setTeinamC(teike.getTeinamC());
        teikeRes.setSyozaikn(teike.getSyozaikn());
        teikeRes.setSyonatcd(teike.getSyonatcd());
        teikeRes.setTeiadrcd(teike.getTeiadrcd());
        teikeRes.setSortNo(teike.getSortNo());

        return teikeRes;
    }

    /**
     * This method initializes jyusyoPanel
     * @return JyusyoPanel
     */
    protected JyusyoPanel getJyusyoPanel(){
        if(jyusyoPanel == null){
            jyusyoPanel = new JyusyoPanel();
            // Address block; its teiadrcd mapping feeds the teiadrcd list column through
            // updateTeikeListRow and convertTeikeToTeikeres.
            jyusyoPanel.setLocation(new Point(6, 69));
            // 住所領域は「コード名」の表示をさせる
            jyusyoPanel.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            // プロパティマッピング名
            jyusyoPanel.setJyusyoMappingPropertyName(
                "teizipcd",
                "teiadrcd",
                "teiadr1",
                "teiadr2",
                "teiadr3",
                "teiadr4"
            );
        }
        return jyusyoPanel;
    }

    /**
     * This method initializes teitelnoItemLabel
     * @return CLabel
     */
    protected CLabel getTeitelnoItemLabel() {
        if (teitelnoItemLabel == null) {
            teitelnoItemLabel = new CItemLabel();
            teitelnoItemLabel.setLocation(new Point(6, 231));
            teitelnoItemLabel.setMessage("cmstteiu.ilabel.teitelno");
        }
        return teitelnoItemLabel;
    }

    /**
     * This method initializes teitelnoCTextField
     * @return CTextField
     */
    protected CTextField getTeitelnoCTextField() {
        if (teitelnoCTextField == null) {
            teitelnoCTextField = new CTextField();
            teitelnoCTextField.setLocation(new Point(93, 231));
            teitelnoCTextField.setSize(new Dimension(111, 21));
            teitelnoCTextField.setMessage("cmstteiu.ilabel.teitelno");
            teitelnoCTextField.setMappingPropertyName("teitelno");
            teitelnoCTextField.setAsciiInputMode(true);
            teitelnoCTextField.setCheckAsciiChars(true);
            teitelnoCTextField.setLimitLength(15);
        }
        return teitelnoCTextField;
    }

    //	登録

    /**
     * 一件の契約先を登録します。
     *
     */
    protected void entryTeikeAction() {
        // Entry flow: validate, confirm, create, append the new row to the list, then offer to
        // enter another record.
        if(!verify(getMessageViewer())){
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("commit.daialog.message"),
            MessageManager.getMessage("commit.daialog.title"),
            JOptionPane.YES_NO_OPTION);
        // Declining leaves the editor contents as they are.
        if(result != JOptionPane.YES_OPTION){
            return;
        }
        // 登録
        try{
            // A ConstraintViolationException is shown as a uniqueness error naming the entered
            // code, read from selectedTeike after createTeike mapped the editor into it.
            createTeike();
        } catch(ConstraintViolationException ex){
            getMessageViewer().clear();
            addErrorMessage(null, "cmstteiu.msg.errorunique", new Object[]{getSelectedTeike().getTeikeicd()});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 情報を表示画面に添える
        TeikeResponse teikeres = convertTeikeToTeikeres(getSelectedTeike());
        // 契約先リストにに追加する
        getTeikeList().add(teikeres);
        // Passing the grown list back through setTeikeList refreshes the table, count label,
        // expand button and the limit check.
        setTeikeList(getTeikeList());

        Object[] option= {
                MessageManager.getMessage("agree.button"),
                MessageManager.getMessage("commit.daialog.next.message")};
        int result1 = JOptionPane.showOptionDialog(this,
            MessageManager.getMessage("commit.daialog.result.message"),
            MessageManager.getMessage("commit.daialog.result.title"),
            JOptionPane.DEFAULT_OPTION,
            JOptionPane.INFORMATION_MESSAGE,
            null,
            option,
            option[0]);
        // Index 1, the second button, equals NO_OPTION and opens the continuation dialog with the
        // current list kept; any other result, including closing, locks the editor and returns to
        // the search tab.
        if(result1==JOptionPane.NO_OPTION){
            displayNewTeikeiDialog(DIALOG_TYPE.CONTINUE);
        }else{
            getBodyTabbedPane().setEnabledComponent(getTeikeInfoPanel(), false);
            // 検索条件タブを選択する
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }

        // 変更状態のチェックを解除する
        this.stateChangedChecker = null;
    }

    //　契約先を追加します。
    protected void createTeike(){
        // selectedTeike must have been set by displayNewTeikeiDialog; it receives the editor
        // values before being sent to the service.
        Assert.notNull(getSelectedTeike(), "selectedTeikeにnullを指定することはできません。");
        setSelectedTeike(mappingToUpdateRequest(getSelectedTeike()));
        getCmstTeiuService().createTeike(getSelectedTeike());
    }

    // 検証
    public boolean verify(MessageViewer messageViewer){
        boolean result = true;
        // Clears earlier messages, then checks only the tab currently selected: the condition
        // panel for searches, the editor for update and entry.
        messageViewer.clear();
        if(getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())){
            result = result & SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
        }else{
            result = result & SwingUtil.verifyStates(messageViewer, new Component[]{getTeikeInfoPanel()});
        }
        return result;
    }

    //	メニューのオブジェクトを作成し、取得します。
    public JMenuBar getMenuBar() {
        // A new menu bar is built on every call, but all of them share the single delMenuItem.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDelMenuItem());
        // Delete availability is recomputed each time the edit menu opens, so it follows the
        // current tab and editstate.
        menu.addMenuListener(new MenuListener() {

            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
                // NOP
            }

            public void menuCanceled(MenuEvent e) {
                // NOP
            }
            });
        menuBar.add(menu);
        return menuBar;
    }

    //　メニューにmenuItem制限
    public void menuItemChangeaction() {
        // 契約先情報タブで更新モードの場合のみ削除を有効にする
        if((getBodyTabbedPane().getSelectedComponent() == getTeikeInfoPanel())
            && (editstate == OPERATION_TYPE.UPDATE)){
            getDelMenuItem().setEnabled(true);
        }else{
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * This method initializes delMenuItem
     * @return JMenuItem
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager.getMessage("cmstteiu.menuitem.delete"));
            // Starts disabled; the clear button also switches it off.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    deleteTeikeAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 契約先の情報を削除します。
     *
     */
    protected void deleteTeikeAction(){
        // Delete flow: confirm, delete selectedTeike through the service, then report the result
        // and update the list; declining or a handled exception stops before the list is touched.
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("cmstteiu.dialog.deletemessage"),
            MessageManager.getMessage("delete.dialog.title"),
            JOptionPane.YES_NO_OPTION);
        if(result != JOptionPane.YES_OPTION){
            return;
        }
        
        // 削除
        try{
            // A ConstraintViolationException is reported as a delete error naming the record type;
            // a StaleObjectStateException shows the exclusive-error dialog.
            getCmstTeiuService().deleteTeike(getSelectedTeike());
        }catch(ConstraintViolationException ex){
            getMessageViewer().clear();
            addErrorMessage(null, "cmstteiu.msg.deleteerror", new Object[]{MessageManager.getMessage("cmstteiu.label.teike")});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }catch(StaleObjectStateException ex){
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        
        int selectedTeikeIndex = getSelectedTeikeIndex();
        JOptionPane.showMessageDialog(this,
           MessageManager.getMessage("delete.daialog.result.message"),
           MessageManager.getMessage("delete.daialog.result.title"),
           JOptionPane.INFORMATION_MESSAGE);
        // リストからも消す
        getTeikeListTable().removeData(selectedTeikeIndex);
        setTeikeCountText(getTeikeList().size());

        // 削除後に保持している状態をクリアする
        clear();
        // 契約先リストに何もない場合は、選択させない
        if(getTeikeList().size() == 0){
            getBodyTabbedPane().setEnabledComponent(getTeikeInfoPanel(), false);
            getDelMenuItem().setEnabled(false);
            // 検索条件タブを選択する
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }
        // 削除した行の位置の契約先を選択する
        if(selectedTeikeIndex >= getTeikeList().size()){
            selectTeikeAt(selectedTeikeIndex - 1);
        }else{
            selectTeikeAt(selectedTeikeIndex);
        }
        if(getTeikeList().size() == 1){
            // リストが1件の場合は、基本表示にする
            getBodyTabbedPane().setSelectedComponent(getTeikeInfoPanel());
        }
    }

    public void selectedChange(CListSelectedEvent e) {
        // Row-selection callback from the list table; the view index goes through the
        // unsaved-change check before the row is loaded.
        selectNowSelectedRowTeike(e.getViewIndex());
    }

    /**
     * This method initializes teikeSearchConditionPanel
     * @return TeikeSearchConditionPanel
     */
    protected TeikeSearchConditionPanel getTeikeSearchConditionPanel(){
        if(teikeSearchConditionPanel == null){
            // Shared search-condition component; findTeikeList maps its fields onto a
            // FindTeikeListRequest.
            teikeSearchConditionPanel = new TeikeSearchConditionPanel();
            teikeSearchConditionPanel.setLocation(new Point(6, 6));
        }
        return teikeSearchConditionPanel;
    }
}
