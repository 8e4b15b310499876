/*
 * A Swing screen for searching, creating, editing, copying and deleting NNykei records. The
 * condition tab feeds a query whose results fill the table in the lower half of the split. Picking
 * a row refetches the full NNykei, maps it into the detail panels and rebuilds a tree of its
 * NNyksy, NKmgrp, NNykam and NAokam children. Whenever the tree selection moves, the panel values
 * are written back into the previously shown node's entity. The entry or update button then
 * verifies everything and sends selectedNykei, together with the delete manager that has collected
 * removed children, to the application service. The shared state is selectedNykei, beforeNode,
 * beforeSelectedRow, editstate and the state checkers that isChanged compares against. The tree
 * selection listener is detached while the tree is rebuilt and reattached afterwards.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NKmgrpPK;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.table.NyusiCodePropertyOperator;
import com.belnonex.campus.system.nyusi.nyky.nktu.app.NykyNktuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * 入試計画登録パネルクラス<br>
 * 入試計画登録画面を構成するサーフェイス・パネルです。
 */
public class NykyNktuPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable,CListSelectedListener,CListTableHeaderClickListener{

    private static final long serialVersionUID = 5707521191801762158L;
    /** 検索画面時  */
    private static final int FIND_PANEL_DIVIDER_LOCATION = 414;
    /** 設定画面時  */
    private static final int SETTING_PANEL_DIVIDER_LOCATION = 660;

    /**
     * Vertical split with the tab pane on top and the result list below. The divider position
     * doubles as the display mode: exactly 1 means the top is collapsed and the list fills the
     * panel.
     */
    private JSplitPane mainSplitPane = null;
    private CTabbedPane bodyTabbedPane = null;
    private CPanel conditionPanel = null;
    private CButton clearButton = null;
    private CButton findButton = null;
    private CButton newNykeiButton = null;
    private CPanel nykeiNykamInfoPanel = null;
    private CButton updateButton = null;
    private CPanel nykeiListPanel = null;
    private CTableScrollPane nykeiListScrollPane = null;
    private CPanel nykeiListHeaderPanel = null;
    private CLabel headerCountLabel = null;
    private CButton displayListButton = null;
    private CListTable nykeiListTable = null;
    /**
     * View row of the result table whose record is currently loaded. It is restored when the user
     * declines to leave unsaved edits, and it is reused as the row index after a copy.
     * tableHeaderClick can also overwrite it.
     */
    private int beforeSelectedRow;
    private JMenuItem delMenuItem;
    /**
     * ENTRY while a new record is being created, UPDATE while an existing one is loaded. It
     * selects the confirmation texts in updateNykeiAction and decides whether the delete menu item
     * is enabled.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
    
    enum OPERATION_TYPE {ENTRY, UPDATE ;}
    enum DIALOG_TYPE {NEW, CONTINUE ;}

    private CPanel basePanel = null;
    private NykeiInfoPanel nykeiInfoPanel = null;
    private CTabbedPane nykyNktuTabbedPane = null;
    private NykyNktuKmgrpInfoTabPanel kmgrpInfoTabPanel = null;
    private NykyNktuNyksyInfoTabPanel nyksyInfoTabPanel = null;
    private NykyNktuNykamInfoTabPanel nykamInfoTabPanel = null;
    private NykyNktuTreePanel nykyNktuTreePanel = null;
    private NykyNktuTree nykeiTree = null;
    private CButton kmgrpAddButton = null;
    private CButton nykamAddButton = null;
    private CButton kmgrpDelButton = null;
    private CButton nykamDelButton = null;
    private CButton entryButton = null;
    private NykyNktuBaseInfoPanel nykyNktuBaseInfoPanel = null;
    private NykyNktuSyozkPanel nykyNktuSyozkPanel = null;
    private NykyNktuJyukenInfoPanel nykyNktuJyukenInfoPanel = null;

    /**
     * Assigned in the constructor after initialize, so it is null while the components are being
     * built. It caps the search request and checks the result size in setNykeiList.
     */
    private FindResultLimitter findResultLimitter = null;

    /**
     * The single listener instance. Its own flag records whether it is currently registered on the
     * tree, so add and remove stay paired.
     */
    private TreeSelection treeSelectionLisner = new  TreeSelection();

    /**
     * Tree node whose values the detail panels are currently showing. internalUpdateNykei writes
     * the panel input back into this node before the selection moves; null means there is nothing
     * to write back.
     */
    private NykyNktuTreeNode beforeNode;

    /**
     * Search results in model order. Table view rows are translated through modelIndex before
     * indexing into this list.
     */
    private List<NNykei> nykeiList = new ArrayList<NNykei>();

    /**
     * Entity being edited. It is also the user object of the tree root, so tree nodes and the
     * panels share the same object graph.
     */
    private NNykei selectedNykei = null;


    /**
     * Has no menu of its own: getNykeiPopupMenu and getAoNykeiPopupMenu store the shared kmgrp
     * popup here after changing which items are visible.
     */
    private JPopupMenu nykeiPopupMenu =null;
    private JPopupMenu kamokPopupMenu = null;
    private JPopupMenu kmgrpPopupMenu = null;
    
    private JMenuItem kamokAddMenuItem = null;
    private JMenuItem kmgrpAddMenuItem = null;
    private JMenuItem kamokDeleteMenuItem = null;
    private JMenuItem kmgrpDeleteMenuItem = null;

    /**
     * Collects keys of children removed in the tree so the service can delete them on save. A
     * fresh one replaces it whenever another record is loaded or a new one is started, so removals
     * never carry over between records.
     */
    private NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager = new NykyNktuNykeiDeleteManager();
    //入試計画bean
    private BeanStateChangedChecker<NNykei> stateChangedCheckerOfNykei = BeanStateChangedChecker.getNull();
    //入試内容情報bean
    private BeanStateChangedChecker<NNyksy> stateChangedCheckerOfNyksy1ji = BeanStateChangedChecker.getNull();
    //科目群bean
    private BeanListStateChangedChecker<NKmgrp> stateChangedCheckerOfKmgrp1ji = BeanListStateChangedChecker.getNull();
    //入試科目bean
    private BeanListStateChangedChecker<NNykam> stateChangedCheckerOfNykam1ji = BeanListStateChangedChecker.getNull();
    //入試内容情報bean
    private BeanStateChangedChecker<NNyksy> stateChangedCheckerOfNyksy2ji = BeanStateChangedChecker.getNull();
    //科目群bean
    private BeanListStateChangedChecker<NKmgrp> stateChangedCheckerOfKmgrp2ji = BeanListStateChangedChecker.getNull();
    //入試科目bean
    private BeanListStateChangedChecker<NNykam> stateChangedCheckerOfNykam2ji = BeanListStateChangedChecker.getNull();
    //所属キーbean
    private BeanStateChangedChecker<SyozkPK> stateChangedCheckerOfSyozk = BeanStateChangedChecker.getNull();
    //青海科目
    private BeanListStateChangedChecker<NAokam> stateChangedCheckerOfAokam = BeanListStateChangedChecker.getNull();


    //新規科目群追加フラグ
    private boolean nowKmgrpAddFlg;
    //新規科目追加フラグ
    private boolean nowNykamAddFlg;

    /**
     * Table column operators that show the group and department code columns as names. The year
     * they resolve codes for is reset from the condition panel on every setNykeiList.
     */
    private NyusiCodePropertyOperator<String> nyugabNyusiCodeProperty;
    private NyusiCodePropertyOperator<String> nyugakNyusiCodeProperty;
    private CButton copyButton = null;



    /**
     * コンストラクタ
     */
    public NykyNktuPanel() {
        // initialize runs first; nothing it builds touches findResultLimitter, which is created
        // only afterwards.
        initialize();
        this.findResultLimitter = new FindResultLimitterForNyusi();
    }

    /**
     * パネルを初期化する。
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(952,573));
        this.add(getMainSplitPane(), null);
        // Row tracking and the two add-in-progress flags start from fixed values before any record
        // is loaded.
        beforeSelectedRow = 1;
        nowNykamAddFlg = false;
        nowKmgrpAddFlg = false;
    }

    /**
     *表示スペースなどを分割して、画面の種類に応じた画面表示を実現する。<br>
     * @return 表示スペース分割SplitPane
     */
    protected JSplitPane getMainSplitPane(){
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new java.awt.Point(1,0));
            mainSplitPane.setSize(new java.awt.Dimension(950,573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Starts in the search layout; changeDividerLocation switches between 414 and 660 as
            // tabs change.
            mainSplitPane.setDividerLocation(FIND_PANEL_DIVIDER_LOCATION);
            // Disabling the split pane stops the user from dragging the divider. Its position
            // changes only through the tab listener and the list display button.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getNykeiListPanel());
        }
        return mainSplitPane;
    }

    /**
     * 画面表示スペースの上半分のタブペーンIを設定ペーンパネルを提供するメソッド。<br>
     *
     * @return CTabbedPane タブペーン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("nykyinfo.title.condition", getConditionPanel());
            bodyTabbedPane.addTab("nykyinfo.title.nykeiinfo", getNykeiNykamInfoPanel());
            // The edit tab stays unusable until a record is selected from the results or created
            // through the new dialog.
            bodyTabbedPane.setEnabledComponent(getNykeiNykamInfoPanel(), false);
            // Every tab switch re-sizes the top area to suit the tab now showing.
            bodyTabbedPane.addChangeListener(new ChangeListener() {
                public void stateChanged (ChangeEvent e) {
                    changeDividerLocation();
                }
            });
        }
        return bodyTabbedPane;
    }

    /**
     * 設定画面の表示位置を画面の種類によって変更を実現する。<br>
     */
    protected void changeDividerLocation() {
        // The edit tab gets the taller top area, 660 against 414 for the condition tab.
        if (this.getBodyTabbedPane().getSelectedComponent().equals(getNykeiNykamInfoPanel())) {
            this.getMainSplitPane().setDividerLocation(SETTING_PANEL_DIVIDER_LOCATION);
        }
        else {
            // Switching to the condition tab also leaves list-only mode, so the button icon is
            // reset to the basic-mode image to match.
            this.getMainSplitPane().setDividerLocation(FIND_PANEL_DIVIDER_LOCATION);
            getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
        }
    }

    /**
     * 検索条件メインパネルを設定する。<br>
     * @return 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getBasePanel(), null);
            this.conditionPanel.add(getNewNykeiButton(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getFindButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * クリアボタンを生成する。<br>
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new java.awt.Point(699,350));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return this.clearButton;
    }


    /** {@inheritDoc}  */
    public void clear() {
        // The listener is detached before the root is emptied so that no selection handling runs
        // against nodes being discarded. It stays detached until a record is loaded again or the
        // tree is clicked.
        this.removeTreeSelectionListener();
        this.getRootNode().removeAllChildren();
        getMessageViewer().clear();
        // CPanel's own clear runs after the tree and messages are reset and before the tabs and
        // list are reset.
        super.clear();
        this.getBodyTabbedPane().setEnabledComponent(getNykeiNykamInfoPanel(), false);
        this.getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        // Passing an empty list resets the table, sets the count label to 0 and disables the
        // display button through setNykeiList.
        this.setNykeiList(new ArrayList<NNykei>());

        // Checkers go back to their null objects, and selectedNykei becomes null, so isChanged
        // returns false and leaving the screen needs no confirmation.
        stateChangedCheckerOfNykei = BeanStateChangedChecker.getNull();
        stateChangedCheckerOfNyksy1ji = BeanStateChangedChecker.getNull();
        stateChangedCheckerOfKmgrp1ji = BeanListStateChangedChecker.getNull();
        stateChangedCheckerOfNykam1ji = BeanListStateChangedChecker.getNull();
        stateChangedCheckerOfNyksy2ji = BeanStateChangedChecker.getNull();
        stateChangedCheckerOfKmgrp2ji = BeanListStateChangedChecker.getNull();
        stateChangedCheckerOfNykam2ji = BeanListStateChangedChecker.getNull();
        stateChangedCheckerOfSyozk = BeanStateChangedChecker.getNull();
        stateChangedCheckerOfAokam = BeanListStateChangedChecker.getNull();
        selectedNykei = null;
    }

    /**
     * 検索ボタンを生成する。<br>
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new java.awt.Point(783,350));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeFindNykeiListAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     *  検索ボタン押下時、ﾀﾞｲｱﾛｸﾞ表示を行う。
     */
    protected void executeFindNykeiListAction(){
        // Messages are cleared first so that only problems from this search are shown.
        getMessageViewer().clear();

        // The condition panel validates its own input. On failure the query is not run at all.
        if(!getNykeiInfoPanel().verify(getMessageViewer())){
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The query result replaces the table contents and the count label before the result size
        // is inspected.
        setNykeiList(findNysedList());

        //検索条件に合う入試計画データはなかった場合
        if(getNykeiList().size() == 0) {
            // With zero hits, after the dialog the size is also not 1, so control falls into the
            // else branch and the edit tab is disabled.
            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
        }
        //検索条件に合う入試計画データはひとつあった場合
        if(getNykeiList().size() == 1) {
            // A single hit opens directly in the edit tab as if row 0 had been clicked; there is
            // no copy entity, so it is refetched by key.
            selectNykeiAt(0, null);
        }
        //それ以外の場合
        else {
            // With zero or several hits, the user must pick a row; selected() then loads it.
            getBodyTabbedPane().setEnabledComponent(getNykeiNykamInfoPanel(), false);
        }
    }
    /**
     * 入試計画リストをセットする。<br>
     * @param resultNykeiList 入試計画リスト
     */
    protected void setNykeiList(List<NNykei> resultNykeiList) {
        // adjust returns false when the result exceeded the limit. A warning quoting
        // getFindMaxCount is queued, and the list is stored as adjust left it.
        if (!this.findResultLimitter.adjust(resultNykeiList)) {
            this.addWarnMessage(null, "excess.error.message", new Object[] {this.findResultLimitter.getFindMaxCount()});
        }

        this.nykeiList = resultNykeiList;
        // The year in the condition panel is pushed into both code columns before the data are
        // set, so code names resolve for the searched year.
        getNyugabNyusiCodeProperty().setNyusinen(this.getNykeiInfoPanel().getNendo());
        getNyugakNyusiCodeProperty().setNyusinen(this.getNykeiInfoPanel().getNendo());
        this.getNykeiListTable().setDataList(getNykeiList());
        // The list-only toggle is only useful with rows, so it is enabled only when at least one
        // result exists.
        if (resultNykeiList.size() > 0) {
            this.getDisplayListButton().setEnabled(true);
        }
        else {
            this.getDisplayListButton().setEnabled(false);
        }
        this.setNykeiCountText(getNykeiList().size());
    }
    /**
     * 検索結果の設定件数を表示するラベルに件数を設定する。<br>
     * 当該ラベルにメッセージを設定する際、プレースホルダの変換のため、
     * Stringクラスではなく{@link Object}クラスを使用する。 <br>
     * @param count 設定件数
     */
    protected void setNykeiCountText(int count) {
        // The count is boxed into an Object array for the message placeholder.
        this.getHeaderCountLabel().setMessageWithParams("label.findresult.count", new Object[] {count});
    }

    /**
     * 条件で入試計画情報を検索する。<br>
     * @return List<NNykei> 検索結果一覧
     */
    protected List<NNykei> findNysedList(){
        // Condition components are mapped into the request by SwingUtil. The limiter then sets the
        // fetch count on it before the service query runs.
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        SwingUtil.mappingComponentsToRequest(request,getConditionPanel().getComponents());
        this.findResultLimitter.setCount(request);

        return this.getNykyNktuService().findNykeiListByPrimaryKey(request);
    }


    /**
     * 新規作成ボタンを生成する。<br>
     * @return CButton 新規作成ボタン
     */
    protected CButton getNewNykeiButton() {
        if (this.newNykeiButton == null) {
            this.newNykeiButton = new CButton();
            this.newNykeiButton.setLocation(new java.awt.Point(783,9));
            this.newNykeiButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.newNykeiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clearing messages first means only this dialog's outcome is shown; the
                    // dialog type argument is passed but not read in displayNkyNktuNewDialog.
                    getMessageViewer().clear();
                    displayNkyNktuNewDialog(DIALOG_TYPE.NEW);


                }
            });
        }
        return this.newNykeiButton;
    }


    /**
     * 入試計画・入試内容情報の表示パネルを設定する。<br>
     * @return CPanel 画面下部パネル
     */
    protected CPanel getNykeiNykamInfoPanel() {
        if (this.nykeiNykamInfoPanel == null) {
            this.nykeiNykamInfoPanel = new CPanel();
            this.nykeiNykamInfoPanel.setBevelBorder(true);
            this.nykeiNykamInfoPanel.add(getNykyNktuBaseInfoPanel(), null);
            this.nykeiNykamInfoPanel.add(getNykyNktuSyozkPanel(), null);
            this.nykeiNykamInfoPanel.add(getNykyNktuJyukenInfoPanel(), null);
            this.nykeiNykamInfoPanel.add(getNykyNktuTreePanel(), null);
            this.nykeiNykamInfoPanel.add(getNykyNktuTabbedPane(), null);
            this.nykeiNykamInfoPanel.add(getEntryButton(), null);
            this.nykeiNykamInfoPanel.add(getCopyButton(), null);
            this.nykeiNykamInfoPanel.add(getUpdateButton(), null);
        }
        return this.nykeiNykamInfoPanel;
    }

    /**
     * 入試計画検索結果リストを提供するメソッド。<br>
     * @return 検索結果リストパネル
     */
    protected CPanel getNykeiListPanel() {
        if (this.nykeiListPanel == null) {
            this.nykeiListPanel = new CPanel();
            this.nykeiListPanel.setLayout(new BorderLayout());
            this.nykeiListPanel.add(getNykeiListHeaderPanel(), BorderLayout.NORTH);
            this.nykeiListPanel.add(getNykeiListScrollPane(), BorderLayout.CENTER);
        }
        return this.nykeiListPanel;
    }

    /**
     * 入試計画更新ボタンを生成する。<br>
     * @return CButton<br>
     */
    protected CButton getUpdateButton() {
        // Update and entry buttons sit at the same position (783,507) and both call
        // updateNykeiAction. changeOperationType shows exactly one of them, depending on the mode.
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new java.awt.Point(783,507));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateNykeiAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 入試計画登録ボタンを生成する。<br>
     * @return CButton<br>
     */
    protected CButton getEntryButton() {
        if (this.entryButton == null) {
            this.entryButton = new CButton();
            this.entryButton.setLocation(new java.awt.Point(783,507));
            this.entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateNykeiAction();
                }
            });
        }
        return this.entryButton;
    }

    /**
     *登録ボタンを押下時、入試計画情報を更新する。<br>
     *
     */
    protected void updateNykeiAction(){

        getMessageViewer().clear();

        // The pending edits of the node whose panel is showing are written into the entity first.
        // Full verification runs only if that succeeds, and both outcomes are folded into one
        // flag.
        boolean result= internalUpdateNykei();

        if( result ){
            // verify checks the detail panels, the tree and every deleted child against existing
            // dependent data.
            result &= this.verify(getMessageViewer());
        }

        if( !result ){
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        String msg;
        String title;
        String resultmsg;
        // The confirmation and result texts differ between creating a new record and updating a
        // loaded one.
        if(editstate == OPERATION_TYPE.ENTRY){
            msg = MessageManager.getMessage("nykynktu.msg.entryD",new Object[]{});
            title = MessageManager.getMessage("nykynktu.title.entryD",new Object[]{});
            resultmsg = MessageManager.getMessage("nykynktu.msg.entryresult",new Object[]{});
        } else {
            msg = MessageManager.getMessage("nykynktu.msg.updateD",new Object[]{});
            title = MessageManager.getMessage("nykynktu.title.updateD",new Object[]{});
            resultmsg = MessageManager.getMessage("nykynktu.msg.updateresult",new Object[]{});
        }
        // Anything other than YES, including closing the dialog, cancels the save with nothing
        // sent to the service.
        if( JOptionPane.YES_OPTION != JOptionPane.showConfirmDialog(
                this,
                msg,
                title,
                JOptionPane.YES_NO_OPTION)) {
            return;
        }

        try {
            // Maps the detail panels into selectedNykei and calls createOrUpdateNykei with the
            // current delete manager.
            updateNykei();

        } catch (StaleObjectStateException e){
            // A StaleObjectStateException means the stored record no longer matches what was
            // loaded. Messages are cleared so the exclusive-error dialog is the only report, and
            // the user stays on the edit tab.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e){
            // A constraint violation is reported as the existssgnjyerror message attached to the
            // update button; the user remains on the edit tab.
            addErrorMessage(this.getUpdateButton(), "nykynktu.msg.existssgnjyerror", new Object[]{});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // After a successful save the screen returns to the condition tab with the edit tab
        // disabled. The result table is not re-queried.
        JOptionPane.showMessageDialog(this, resultmsg);

        //登録したあと、条件タブに遷移
        getBodyTabbedPane().setEnabledComponent(getNykeiNykamInfoPanel(), false);
        // The checkers are then reset so that no unsaved-change prompt appears for the record just
        // saved.
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());

        //状態チェック用Beanをクリアする 入試計画bean
        stateChangedCheckerOfNykei = BeanStateChangedChecker.getNull();
        //入試内容情報bean
        stateChangedCheckerOfNyksy1ji = BeanStateChangedChecker.getNull();
        //科目群bean
        stateChangedCheckerOfKmgrp1ji = BeanListStateChangedChecker.getNull();
        //入試科目bean
        stateChangedCheckerOfNykam1ji = BeanListStateChangedChecker.getNull();
        //入試内容情報bean
        stateChangedCheckerOfNyksy2ji = BeanStateChangedChecker.getNull();
        //科目群bean
        stateChangedCheckerOfKmgrp2ji = BeanListStateChangedChecker.getNull();
        //入試科目bean
        stateChangedCheckerOfNykam2ji = BeanListStateChangedChecker.getNull();
        //所属キーbean
        stateChangedCheckerOfSyozk = BeanStateChangedChecker.getNull();
        //青海科目
        stateChangedCheckerOfAokam = BeanListStateChangedChecker.getNull();
    }

    /**
     * 入試計画情報を更新する。<br>
     */
    protected void updateNykei(){

        //mapping
        SwingUtil.mappingComponentsToRequest(getSelectedNykei(),new Component[]{
                getNykyNktuSyozkPanel(),
                getNykyNktuJyukenInfoPanel()
        });

        //update
        getNykyNktuService().createOrUpdateNykei(getSelectedNykei(),getNykyNktuNykeiDeleteManager());
    }
    /**
     * 検索結果の設定件数を表示するパネルを提供するメソッド。<br>
     * @return 別窓を表示する割合を調整するパネル
     */
    protected CPanel getNykeiListHeaderPanel(){
        if (this.nykeiListHeaderPanel == null) {
            this.nykeiListHeaderPanel = new CPanel();
            nykeiListHeaderPanel.setPreferredSize(new java.awt.Dimension(1,25));
            this.nykeiListHeaderPanel.add(getHeaderCountLabel(), null);
            this.nykeiListHeaderPanel.add(getDisplayListButton(), null);
        }
        return this.nykeiListHeaderPanel;
    }

    /**
     * 検索結果の設定合計件数を表示するラベルを設定する。<br>
     * @return CLabel 検索結果件数のラベル
     */
    protected CLabel getHeaderCountLabel(){
        if (this.headerCountLabel == null) {
            this.headerCountLabel = new CLabel();
            this.headerCountLabel.setBounds(new java.awt.Rectangle(5,5,107,16));
            this.headerCountLabel.setMessageWithParams("label.findresult.count", new Object[] {0});
        }
        return this.headerCountLabel;
    }
    /**
     * 表示機能を切替えるボタン<br>
     * @return CButton 表示切替ボタン
     */
    protected CButton getDisplayListButton(){
        // Toggles between basic and list-only layouts. It stays disabled until a search returns
        // rows.
        if (this.displayListButton == null) {
            this.displayListButton = new CButton();
            this.displayListButton.setLocation(new java.awt.Point(120,6));
            this.displayListButton.setSize(new java.awt.Dimension(36,16));
            this.displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
            this.displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            this.displayListButton.setEnabled(false);
            this.displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // In basic mode a click collapses the top area; in list-only mode it restores
                    // the previous divider.
                    if(isBasicDisplayMode()){
                        changeToSetiListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return this.displayListButton;
    }

    /**
     * 設定一覧表示制御
     * @return true-設定一覧表示可能
     */
    protected boolean isSetiListDisplayMode() {

        // The divider sits exactly at 1 only after changeToSetiListDisplayMode. Any other value,
        // for example 414 or 660, counts as basic mode.
        return (getMainSplitPane().getDividerLocation() == 1);
    }
    /**
     * 基本表示制御
     * @return true-基本表示可能
     */
    protected boolean isBasicDisplayMode() {

        return (!isSetiListDisplayMode());
    }
    /**
     * 設定一覧表示に切り替える。
     */
    protected void changeToSetiListDisplayMode() {

        // Divider 1 collapses the tab pane so the result list takes almost the whole panel; the
        // icon switches to the next image.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }
    /**
     * 基本表示に切り替える。
     */
    protected void changeToBasicDisplayMode() {

        // JSplitPane remembers the previous divider location, so this returns to 414 or 660,
        // whichever was in use before list-only mode.
        getMainSplitPane().setDividerLocation(this.getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 選択された設定一覧の行番号を取得する。
     * @return 行番号
     */
    protected int getSelectedSettiIndex() {
        // Returns the view row, or -1 when nothing is selected.
        return getNykeiListTable().getSelectedRow();
    }




    /**
     * 前に選択された設定一覧の行番号を取得する。
     * @return 行番号
     */
    protected int getBeforeSelectedSettiIndex() {
        return beforeSelectedRow;
    }

    /**
     * 入試計画検索結果表示のテーブルを生成する。
     * @return CListTable 入試計画検索結果テーブル
     */
    protected CListTable<NNykei> getNykeiListTable(){
        if (this.nykeiListTable == null) {
            // The table is built once: single-row selection, grid lines, no column selection.
            this.nykeiListTable = new CListTable();
            this.nykeiListTable.setSize(new java.awt.Dimension(668,90));
            this.nykeiListTable.setEnabled(true);
            this.nykeiListTable.setRequestFocusEnabled(true);
            this.nykeiListTable.setOpaque(true);
            this.nykeiListTable.setColumnSelectionAllowed(false);
            this.nykeiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.nykeiListTable.setShowGrid(true);
            this.nykeiListTable.setShowHorizontalLines(true);
            this.nykeiListTable.setShowVerticalLines(true);
            this.nykeiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.nykeiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

            this.nykeiListTable.setMinimumSize(new java.awt.Dimension(668,90));

            // Columns are bound by property path on NNykei: the year from the key and a name from
            // the NNysed association.
            this.nykeiListTable.addItem("nykynktu.ilabel.nyusinen","comp_id.nyusinen");
            this.nykeiListTable.addItem("nykynktu.ilabel.nyusedcd","NNysed.sednamR");
            // The two code columns use the operators so codes are displayed as names for the
            // current year.
            this.nykeiListTable.addItem("nykynktu.ilabel.nyugabcd",getNyugabNyusiCodeProperty());
            this.nykeiListTable.addItem("nykynktu.ilabel.nyugakcd",getNyugakNyusiCodeProperty());

            // This panel receives row clicks through selected() and header clicks through
            // tableHeaderClick().
            this.nykeiListTable.addListClickListener(this);
            
            this.nykeiListTable.addListTableHeaderClickListener(this);
            
        }
        return this.nykeiListTable;
    }


    public NyusiCodePropertyOperator<String> getNyugabNyusiCodeProperty() {
        // Created with the condition panel's year at first use; setNykeiList updates the year
        // afterwards.
        if (nyugabNyusiCodeProperty == null) {
            nyugabNyusiCodeProperty = new NyusiCodePropertyOperator<String>(this.getNykeiInfoPanel().getNendo(), "comp_id.nyugabcd", KubunNyusi.CODE_NYUSIGAKUBU, CodeDisplayType.CODNAM_R);
        }
        return nyugabNyusiCodeProperty;
    }

    public NyusiCodePropertyOperator<String> getNyugakNyusiCodeProperty() {
        if (nyugakNyusiCodeProperty == null) {
            nyugakNyusiCodeProperty = new NyusiCodePropertyOperator<String>(this.getNykeiInfoPanel().getNendo(), "comp_id.nyugakcd", KubunNyusi.CODE_NYUSIGAKKA, CodeDisplayType.CODNAM_R);
        }
        return nyugakNyusiCodeProperty;
    }


    /**
     * 入試計画検索リストスクロールを生成する。<br>
     * @return 入試計画検索リストスクロール
     */
    protected CTableScrollPane getNykeiListScrollPane() {
        if (this.nykeiListScrollPane == null) {
            this.nykeiListScrollPane = new CTableScrollPane();
            this.nykeiListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The table is placed in its own scroll pane, which fills the centre of the list
            // panel.
            this.nykeiListScrollPane.setViewportView(getNykeiListTable());
        }
        return this.nykeiListScrollPane;
    }

    /**
     * 入試計画新規作成ダイアログを表示する。<br>
     * @param dialogType ダイアログ種別
     */
    protected void displayNkyNktuNewDialog(DIALOG_TYPE dialogType) {
        // A fresh NNykei is handed to the dialog when a parent frame exists. Without a frame, the
        // no-argument dialog is used and never receives that entity.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        NykyNktuNewDialog dialog = null;
        NNykei nnykei = new NNykei();
        if (parentFrame != null) {
            dialog = new NykyNktuNewDialog(nnykei, parentFrame);
        } else {
            dialog = new NykyNktuNewDialog();
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so setVisible blocks until it closes and its cancel flag and copy
        // choice can be read right after.
        dialog.setVisible(true);

        //ダイアログでキャンセルされなかった場合
        if (!dialog.isCancelFlg()) {
            // Previous input in the edit tab is cleared and the screen enters ENTRY mode before
            // the new record is shown.
            SwingUtil.clearState(getNykeiNykamInfoPanel());
            changeOperationType(OPERATION_TYPE.ENTRY);
            getBodyTabbedPane().setSelectedComponent(getNykeiNykamInfoPanel());
            getBodyTabbedPane().setEnabledComponent(getNykeiNykamInfoPanel(), true);
            //Treeのリスナーを外す
            this.removeTreeSelectionListener();
            //クリアする
            this.getRootNode().removeAllChildren();

            //コピー指定時はコピー元とマージした入試計画を選択する
            if (dialog.getCopyCheckBox().isSelected()) {
                // With the copy box checked, the dialog's merged entity becomes the record being
                // edited; otherwise the new NNykei passed to the dialog does.
                setSelectedNykei(dialog.getMergeNykei());
            } else {
                setSelectedNykei(nnykei);
            }
            // The base-info and exam panels are filled from the NNykei handed to the dialog.
            getNykyNktuBaseInfoPanel().mappingFromResponse(nnykei);
            getNykyNktuJyukenInfoPanel().mappingFromResponse(nnykei);
            getNyksyInfoTabPanel().setInitSynsyPanelEnabled(nnykei);
            // Precondition: the dialog must have set NNysed on that entity, because its Dncryflg
            // is read here.
            getNykamInfoTabPanel().setDncryflg(nnykei.getNNysed().getDncryflg());

            // A new delete manager ensures that removals recorded for a previously loaded record
            // are not sent with the new one.
            nykyNktuNykeiDeleteManager = new NykyNktuNykeiDeleteManager();

            //入試計画Tree作成
            createNykeiTree();
            //入試計画Tree表示
            getNykyNktuTreePanel().getNykeiTreeScrollPane().setViewportView(this.getNykeiTree());
            //再表示
            reloadTree(this.getRootNode());
            //ルートノードの詳細表示
            this.getRootNode().nykeiTreeSelectionValueChanged(this);
            //Treeのリスナーをつける
            addTreeSelectionListener();
            // The tree root now carries selectedNykei. reloadTree(root) selects the root, its
            // details are shown, and once the listener is back the selected node's details are
            // shown again. The state checkers are not recreated on this path.
            nykeiTreeSelectionValueChanged(getSelectedNode());
        } else {
            // On cancel, the condition tab is shown again and the edit tab is disabled.
            getBodyTabbedPane().setEnabledComponent(getNykeiNykamInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 入試計画を基本情報パネルに表示する。<br>
     * @param nykei 入試計画
     */
    protected void setEditNykei(NNykei nykei) {
        // Only the base-info panel is filled here; the other detail panels are untouched.
        SwingUtil.mappingComponentsFromResponse(nykei, new Component[]{getNykyNktuBaseInfoPanel()});
    }

    /**
     * 入試計画の設定検索結果リストの選択行が変わて、移動先の入試計画の設定データを表示する。<br>
     * @param e 選択イベント
     */
    public void selected(CListSelectedEvent e){
        // The event carries a view index; translation to the model index happens in selectNykeiAt.
        selectNowSelectedRowNykei(e.getViewIndex());
    }
    
    public void tableHeaderClick(MouseEvent e) {
    		// When a header is clicked, the table's currently selected view row is recorded in
    		// beforeSelectedRow.
    		JTableHeader tableHeader = (JTableHeader) e.getSource();
    		int rowIndex = tableHeader.getTable().getSelectedRow();
		// A value of -1 (no selection) leaves the recorded row unchanged.
		if (rowIndex >= 0){
			beforeSelectedRow = rowIndex;
		}
    }

    /**
     * 入試計画の設定検索結果リストの同じ行を選択して、入試計画の設定データを表示する。<br>
     * @param selectedRow 選択した入試計画の設定検索結果行番号
     */
    protected void selectNowSelectedRowNykei(int selectedRow) {
        //メッセージクリア
        getMessageViewer().clear();

        // Loads the clicked row unless unsaved edits exist and the user declines to leave them.
        if (canMoveNextNykei(selectedRow)) {
            selectNykeiAt(selectedRow,null);

        }
        else {
            // Staying put keeps the edit tab showing and moves the table highlight back to the
            // loaded row. This undoes the click without reloading.
            getBodyTabbedPane().setEnabledComponent(getNykeiNykamInfoPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getNykeiNykamInfoPanel());
            getNykeiListTable().setCListRowSelectionInterval(beforeSelectedRow);
        }
    }

    /**
     * 編集情報が変更されている場合、ダイアログによる処理続行確認を行う。<br>
     * @return true-処理続行可能の場合<br>
     * @return false-処理続行不可能の場合<br>
     */
    protected boolean canMoveNextNykei(int selectedRow) {
        // With pending edits, re-clicking the loaded row returns false without asking, so the
        // edits are kept rather than reloaded. For example, with row 2 loaded and edited, clicking
        // row 2 keeps it, while clicking row 4 shows the confirm dialog. Without edits, any row
        // reloads.
        if (isChanged()) {
            if (selectedRow == beforeSelectedRow) {
                return false;
            }
            int result = JOptionPane.showConfirmDialog(
                    this,
                    MessageManager.getMessage("nykynktu.dialog.movemessage",new Object[0]),
                    MessageManager.getMessage("move.daialog.title",new Object[0]),
                    JOptionPane.YES_NO_OPTION );

            // Only an explicit YES discards the edits.
            if( result != JOptionPane.YES_OPTION ){
                return false;
            }
        }
        return true;
    }

    /**
     * 指定された行番号の入試計画を選択して、入試計画の設定データを表示する。<br>
     * @param nykeiListIndex 表示データindex<br>
     * @param copyNykei コピーした入試計画(null の場合は検索結果から取得する)<br>
     */
    protected void selectNykeiAt(int nykeiListIndex, NNykei copyNykei){

        //nodeクリア
        setBeforeNode(null);
        //Treeのリスナーを外す
        this.removeTreeSelectionListener();
        //クリアする
        this.getRootNode().removeAllChildren();

        // Before this assignment, beforeNode is cleared so internalUpdateNykei cannot write panel
        // values into nodes of the tree about to be discarded. The listener is removed so emptying
        // and rebuilding the root triggers no selection handling.
        beforeSelectedRow = nykeiListIndex;

        NNykei nykei = null;
        if (copyNykei == null) {
            // The index must be within the result list; callers pass a view index that exists in
            // the table.
            Assert.isTrue(nykeiListIndex < getNykeiList().size());
            
            this.getNykeiListTable().setCListRowSelectionInterval(nykeiListIndex);
            
            // Sorting makes view and model order differ, so the list is indexed by the model row.
            // For example, view row 0 may map to list element 3.
            int sortedIndex = this.getNykeiListTable().modelIndex(nykeiListIndex);

            NNykei bunchyNykei = getNykeiList().get(sortedIndex);
            NNykeiPK nykeiPK = bunchyNykei.getComp_id();
            // The list element may not carry the full object graph, so the record is refetched by
            // key with its associations.
            nykei = this.getNykyNktuService().findByPrimaryKeyWithFetch(nykeiPK);

            // A null result means the record no longer exists. Its row is removed and the count
            // label updated, then a neighbour is loaded. For example, with 3 rows and index 2
            // missing, 2 rows remain and 2 >= 2, so index 1 is loaded. Recursion continues until a
            // row loads or the table is empty.
            if (nykei == null) {
                getMessageViewer().clear();
                SwingUtil.showNotExistErrorDialog(this);

                //リストから削除
                this.getNykeiListTable().removeViewData(nykeiListIndex);
                // The label follows the table's remaining row count, which is not the size of
                // nykeiList.
                setNykeiCountText(this.getNykeiListTable().getRowCount());
                if (this.getNykeiListTable().getRowCount() == 0) {
                    //編集画面非表示
                    getBodyTabbedPane().setEnabledComponent(getNykeiNykamInfoPanel(), false);
                    getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                }
                else {
                    // If the removed row was the last one, its predecessor is loaded; otherwise
                    // the row that moved up into the same index is loaded.
                    if (nykeiListIndex >= this.getNykeiListTable().getRowCount()) {
                        selectNykeiAt(nykeiListIndex -1,null);
                    }
                    else {
                        selectNykeiAt(nykeiListIndex,null);
                    }
                }

                return;
            }
        }
        else {
            // A copy entity is used as given: no refetch, and the table selection is not changed.
            nykei = copyNykei;
        }

        // The entity becomes both the edit target and, through createNykeiTree, the tree root's
        // user object.
        setSelectedNykei(nykei);

        //コントロール状態制御
        changeOperationType(OPERATION_TYPE.UPDATE);
        //表示フラグを設く
        getBodyTabbedPane().setEnabledComponent(getNykeiNykamInfoPanel(), true);
        // UPDATE mode shows the update button, enables copying, and lets the delete menu item be
        // enabled.
        getBodyTabbedPane().setSelectedComponent(getNykeiNykamInfoPanel());
        //画面表示データ
        SwingUtil.mappingComponentsFromResponse(nykei, new Component []{
                getNykyNktuBaseInfoPanel(),
                getNykyNktuSyozkPanel(),
                getNykyNktuJyukenInfoPanel(),
        });

        // The sub-panels get their initial enabled state from the loaded entity. Precondition:
        // getNNysed must be non-null.
        getNyksyInfoTabPanel().setInitSynsyPanelEnabled(nykei);
        getNykamInfoTabPanel().setDncryflg(nykei.getNNysed().getDncryflg());


        // After a copy, the manager handed to the copy dialog is kept so its recorded removals are
        // saved with the merged record.
        if (copyNykei == null) {
            nykyNktuNykeiDeleteManager = new NykyNktuNykeiDeleteManager();
        }

        //入試計画Tree作成
        createNykeiTree();
        //入試計画Tree表示
        getNykyNktuTreePanel().getNykeiTreeScrollPane().setViewportView(this.getNykeiTree());
        //再表示
        reloadTree(this.getRootNode());
        //ルートノードの詳細表示
        this.getRootNode().nykeiTreeSelectionValueChanged(this);
        //Treeのリスナーをつける
        addTreeSelectionListener();

        // Everything is expanded so all groups and subjects are visible after loading.
        expandAll(this.getNykeiTree());

        // The snapshot is taken only after the panels and tree show the loaded values, so
        // isChanged starts from an unchanged baseline.
        createStateChangedCheckerSetBeforeBean();
    }

    /**
     * 状態チェック用のBeanを生成する。
     */
    protected void createStateChangedCheckerSetBeforeBean(){
        //BeanStatusチェック用BEAN 入試計画
        stateChangedCheckerOfNykei = new BeanStateChangedChecker<NNykei>();
        // Only these two NNykei properties are compared; changes to other top-level properties do
        // not count as edits.
        stateChangedCheckerOfNykei.setPropertyNames(new String[]{
                "sbgaknum",
                "kamumukn",
        });
        // The checker gets selectedNykei itself as its before state.
        stateChangedCheckerOfNykei.setBeforeBean(getSelectedNykei());

        //所属キー
        stateChangedCheckerOfSyozk = new BeanStateChangedChecker<SyozkPK>();
        // The affiliation key is compared as its own bean. Here getSyozk must be non-null, whereas
        // isChanged guards against null.
        stateChangedCheckerOfSyozk.setBeforeBean(getSelectedNykei().getSyozk().getComp_id());

        // Each NNyksy is routed by its sikenkn. SIKEN_1JI goes to the 1ji checkers and every other
        // value to the 2ji checkers; if two share a route, the later one replaces the earlier
        // snapshot.
        for (NNyksy nyksy : getSelectedNykei().getNNyksies()) {
            //状態チェック用のBEAN 入試内容情報
            if (KubunNyusi.SIKEN_1JI.valueEquals(nyksy.getComp_id().getSikenkn())) {
                stateChangedCheckerOfNyksy1ji = new BeanStateChangedChecker<NNyksy>();
                // Back-references and child collections are ignored so that each level compares
                // only its own fields. Children are compared through the separate list checkers.
                stateChangedCheckerOfNyksy1ji.setIgnorePropertyNames(new String[]{"NHntkjs"});
                stateChangedCheckerOfNyksy1ji.setBeforeBean(nyksy);

                //状態チェック用のBEAN 科目グループ
                stateChangedCheckerOfKmgrp1ji = new BeanListStateChangedChecker<NKmgrp>();
                stateChangedCheckerOfKmgrp1ji.setIgnorePropertyNames(new String[]{"NNykams","NNyksy"});
                // The before lists are new ArrayLists, shallow copies of the entity's collections
                // taken at snapshot time.
                stateChangedCheckerOfKmgrp1ji.setBeforeBeanList(new ArrayList<NKmgrp>(nyksy.getNKmgrps()));

                //状態チェック用のBEAN 入試科目
                stateChangedCheckerOfNykam1ji = new BeanListStateChangedChecker<NNykam>();
                stateChangedCheckerOfNykam1ji.setIgnorePropertyNames(new String[]{"NKmgrp","NNyksy"});
                stateChangedCheckerOfNykam1ji.setBeforeBeanList(new ArrayList<NNykam>(nyksy.getNNykams()));
            }
            else {
                //状態チェック用のBEAN 入試内容情報
                stateChangedCheckerOfNyksy2ji = new BeanStateChangedChecker<NNyksy>();
                stateChangedCheckerOfNyksy2ji.setIgnorePropertyNames(new String[]{"NHntkjs"});
                stateChangedCheckerOfNyksy2ji.setBeforeBean(nyksy);

                //状態チェック用のBEAN 科目グループ
                stateChangedCheckerOfKmgrp2ji = new BeanListStateChangedChecker<NKmgrp>();
                stateChangedCheckerOfKmgrp2ji.setIgnorePropertyNames(new String[]{"NNykams","NNyksy"});
                stateChangedCheckerOfKmgrp2ji.setBeforeBeanList(new ArrayList<NKmgrp>(nyksy.getNKmgrps()));

                //状態チェック用のBEAN 入試科目
                stateChangedCheckerOfNykam2ji = new BeanListStateChangedChecker<NNykam>();
                stateChangedCheckerOfNykam2ji.setIgnorePropertyNames(new String[]{"NKmgrp","NNyksy"});
                stateChangedCheckerOfNykam2ji.setBeforeBeanList(new ArrayList<NNykam>(nyksy.getNNykams()));
            }
        }

        //青科目
        stateChangedCheckerOfAokam = new BeanListStateChangedChecker<NAokam>();
        // NAokam snapshots ignore the reference back to NNykei for the same reason.
        stateChangedCheckerOfAokam.setIgnorePropertyNames(new String[]{"NNykei"});
        stateChangedCheckerOfAokam.setBeforeBeanList(new ArrayList<NAokam>(getSelectedNykei().getNAokams()));
    }
    protected void expandAll(JTree tree) {
        // getRowCount grows as rows expand, so the loop also reaches descendants that newly became
        // visible. The whole tree ends up expanded top-down.
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }
    /**
     * 入試計画を取得する。
     * @return 選択された入試計画
     */
    public NNykei getSelectedNykei(){
        return selectedNykei;
    }

    /**
     * 選択された入試計画を提供するためのセッターメソッド
     * @param selectedNykei 選択された入試計画
     */
    protected void setSelectedNykei(NNykei selectedNykei){
        this.selectedNykei = selectedNykei;
    }

    /**
     * Treeを再表示し、指定されたNodeを展開・選択する。
     * @param node 選択するNode
     */
    protected void reloadTree (NykyNktuTreeNode node) {
        // The path is taken before the reload, which rebuilds the display from the model and
        // collapses it. The path is then expanded and selected. Unless the selection listener is
        // detached, this selection fires nykeiTreeValueChanged.
        TreePath path = new TreePath(node.getPath());
        reloadTree();
        getNykeiTree().expandPath(path);
        getNykeiTree().setSelectionPath(path);
        // Selecting by row as well as by path keeps the row-based selection matching the selected
        // path.
        getNykeiTree().setSelectionRow(getNykeiTree().getRowForPath(path));
        // Focus is moved on from the tree scroll pane after the programmatic selection.
        getNykyNktuTreePanel().getNykeiTreeScrollPane().transferFocus();

    }

    /**
     * The model reload is needed after removeAllChildren and direct node edits, because those
     * change nodes without notifying the tree model.
     */
    protected void reloadTree () {
        ((DefaultTreeModel)getNykeiTree().getModel()).reload();
    }

    /**
     * 入試計画Treeを取得する。
     * @return 入試計画Tree
     */
    protected NykyNktuTree getNykeiTree(){
        if (nykeiTree == null) {

            // The root node is created once and reused for every record; only its user object and
            // children are replaced later.
            NykyNktuNykeiTreeNode root = new NykyNktuNykeiTreeNode();
            this.nykeiTree = new NykyNktuTree(root);
            // The listener is registered at creation, and its flag is set so later add calls do
            // nothing.
            addTreeSelectionListener();
            // マウスイベント処理
            this.nykeiTree.addMouseListener(new MouseAdapter(){
                // A click re-adds the listener if an earlier operation left it detached, then
                // handles right-clicks on the selected node.
                @Override
                public void mouseClicked(MouseEvent e) {
                    //リスナーを付ける
                    addTreeSelectionListener();
                    //選択ノード操作
                    nykeiTreeMouseClicked(e,getSelectedNode());

                }
            });
            //nodeの展開イベント
            this.nykeiTree.addTreeWillExpandListener(new TreeWillExpandListener() {
                public void treeWillExpand(TreeExpansionEvent event) {
                }

                public void treeWillCollapse(TreeExpansionEvent event)
                        throws ExpandVetoException {

                    // Collapsing is vetoed when the shown node's panel values fail to update. The
                    // node stays visible and the error dialog explains why.
                    if(!internalUpdateNykei()){
                        SwingUtil.showErrorInfoDialog(NykyNktuPanel.this);
                        throw new ExpandVetoException(event);
                    }

                }
            });

            // The custom renderer gives subject, aokam and group nodes their own icons.
            this.nykeiTree.setCellRenderer(new NykyNktuTreeCellRanderer());
        }


        return this.nykeiTree;
    }

    /**
     * 詳細情報更新した。
     * @return true-更新成功
     */
    protected boolean internalUpdateNykei() {


        //選択Nodeを先に選択された場合、
        if( getBeforeNode() != null ){

            //NODEのデータ更新する
            if(!getBeforeNode().update(this)){
                // update writes the panel values into the node's entity and reports false on
                // invalid input. Without a beforeNode there is nothing to write, and the result is
                // true.
                return false;
            }
        }
        // A null beforeNode, such as right after a record is loaded, therefore never blocks
        // navigation or saving.
        return true;
    }
    /**
     * Treeのリスナーをつける
     */
    protected void addTreeSelectionListener(){
        // The flag keeps the listener from being registered twice, which would make Swing call
        // valueChanged twice per selection.
        if(!getTreeSelectonLister().isAddListenerflg()){

            getNykeiTree().addTreeSelectionListener(getTreeSelectonLister());
            // The flag is set only after the listener has actually been added.
            getTreeSelectonLister().setAddListenerflg(true);
        }
    }

    /**
     * Treeのリスナーを提供するメソッド
     * @return  リスナー
     */
    protected TreeSelection getTreeSelectonLister(){
        return this.treeSelectionLisner;
    }

    /**
     * Treeの選択イベント
     *
     */
    protected class TreeSelection implements TreeSelectionListener{


        /** リスナーがついたかどうか */
        private boolean addListenerflg;

        /**
         * @return addListenerflg
         */
        public boolean isAddListenerflg() {
            return addListenerflg;
        }
        /**
         * @param addListenerflg 設定する addListenerflg
         */
        public void setAddListenerflg(boolean addListenerflg) {
            this.addListenerflg = addListenerflg;
        }
        /* (非 Javadoc)
         * 値がイベントを発砲した時、呼ばれる。
         * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
         */
        public void valueChanged(TreeSelectionEvent e) {

            // All work is delegated to the panel so the handler shares the panel's state.
            nykeiTreeValueChanged(e);
        }

    }

    /**
     * Treeの選択変化時、ツリーの選択イベント
     * @param evt
     */
    protected void nykeiTreeValueChanged(TreeSelectionEvent evt){

        //リスナーを外す
        removeTreeSelectionListener();
        //他のコントロールにはフォーカスを移動させない
        getNykyNktuTreePanel().requestFocus();

        //選択Nodeの更新処理。
        if(!internalUpdateNykei()){
            // When the old node's values are invalid, the error dialog is shown but the new
            // selection stays. beforeNode moves to the new node anyway, so the next update targets
            // that node.
            SwingUtil.showErrorInfoDialog(this);
            //選択ノードの値を更新する。
            setBeforeNode(getSelectedNode());

            //リスナーをつける
            addTreeSelectionListener();
            return;
        }

        // The renderer is replaced on every successful selection change.
        this.getNykeiTree().setCellRenderer(new NykyNktuTreeCellRanderer());

        //追加削除ボタン制御
        controlAddDeleteButton(getSelectedNode());

        // Details are shown only when something is selected; controlAddDeleteButton above already
        // copes with null.
        if (getNykeiTree().getSelectionPath() != null) {
            //選択Nodeの詳細表示する。
            nykeiTreeSelectionValueChanged(getSelectedNode());
        }
        //選択ノードの値を更新する。
        setBeforeNode(getSelectedNode());

        //リスナーをつける
        addTreeSelectionListener();

    }

    /**
     * 追加削除ボタン制御
     * @param node 選択Node
     */
    protected void controlAddDeleteButton (NykyNktuTreeNode node) {
        // With no node selected, all four add and delete buttons are disabled.
        if (node == null) {
            getKmgrpAddButton().setEnabled(false);
            getNykamAddButton().setEnabled(false);
            getKmgrpDelButton().setEnabled(false);
            getNykamDelButton().setEnabled(false);
            return;
        }

        // Each node type decides which add and delete buttons apply to it.
        node.controlAddDeleteButton(this);
    }
    /**
     * 選択Nodeの詳細表示する。
     */
    protected void nykeiTreeSelectionValueChanged(NykyNktuTreeNode node){
        // A null node leaves the detail panels as they are.
        if(node == null){
            return;
        }
        node.nykeiTreeSelectionValueChanged(this);
    }

    /**
     * Treeのリスナーをはずす
     */
    protected void removeTreeSelectionListener() {


        // Removing a listener that is not registered is a no-op in Swing, so this is always safe
        // to call before resetting the flag.
        getNykeiTree().removeTreeSelectionListener(getTreeSelectonLister());
        getTreeSelectonLister().setAddListenerflg(false);
    }

    /**
     * Treeのマウスイベント
     *
     */
    protected void nykeiTreeMouseClicked(MouseEvent evt,NykyNktuTreeNode node){

        // Only right-clicks are passed to the node, which receives this panel to build its popup.
        // Left-clicks are handled by the selection listener.
        if(SwingUtilities.isRightMouseButton(evt)){

            //右クリック時のノード処理
            node.whenTreeMouseClicked(evt,this);
        }
        // After any click the node under selection becomes beforeNode, the target of the next
        // internalUpdateNykei.
        setBeforeNode(getSelectedNode());
    }


    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("nykynktu.menuitem.delete" , new Object[0]));
            // The item starts disabled; menuItemChangeaction decides its state each time the menu
            // opens.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    nykeiDeleteAction();
                }
            });
        }
        return delMenuItem;
    }



    /**
     * 基本情報パネル
     */
    protected CPanel getBasePanel() {
        if (this.basePanel == null) {
            this.basePanel = new CPanel();
            this.basePanel.setBounds(new java.awt.Rectangle(9,6,304,153));
            this.basePanel.setTitleLetterMessage("nykynktu.panel.title");
            this.basePanel.add(getNykeiInfoPanel(), null);
        }
        return this.basePanel;
    }

    /**
     * 検索条件部パネル
     * @return
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (this.nykeiInfoPanel == null) {
            this.nykeiInfoPanel = new NykeiInfoPanel();
            this.nykeiInfoPanel.setLocation(new java.awt.Point(6,15));
        }
        return this.nykeiInfoPanel;
    }

    /**
     * 入試情報登録用のTabbedPanel
     * @return
     */
    protected CTabbedPane getNykyNktuTabbedPane() {
        if (this.nykyNktuTabbedPane == null) {
            this.nykyNktuTabbedPane = new CTabbedPane();
            this.nykyNktuTabbedPane.setBounds(new java.awt.Rectangle(474,102,459,391));
            this.nykyNktuTabbedPane.addTab("nykynktu.title.nykeisy", getNyksyInfoTabPanel());
            this.nykyNktuTabbedPane.addTab("nykynktu.title.nykamgrp", getKmgrpInfoTabPanel());
            this.nykyNktuTabbedPane.addTab("nykynktu.title.nykamoku", getNykamInfoTabPanel());
        }
        return this.nykyNktuTabbedPane;
    }


    /**
     * 科目群情報登録用tabbedPanel
     * @return
     */
    protected NykyNktuKmgrpInfoTabPanel getKmgrpInfoTabPanel() {
        if (this.kmgrpInfoTabPanel == null) {
            this.kmgrpInfoTabPanel = new NykyNktuKmgrpInfoTabPanel();
        }
        return this.kmgrpInfoTabPanel;
    }

    /**
     * 入試内容情報登録用tabbedPanel
     * @return
     */
    protected NykyNktuNyksyInfoTabPanel getNyksyInfoTabPanel() {
        if (this.nyksyInfoTabPanel == null) {
            this.nyksyInfoTabPanel = new NykyNktuNyksyInfoTabPanel();
        }
        return this.nyksyInfoTabPanel;
    }

    /**
     * 科目情報登録用tabbedPanel
     * @return
     */
    protected NykyNktuNykamInfoTabPanel getNykamInfoTabPanel() {
        if (this.nykamInfoTabPanel == null) {
            this.nykamInfoTabPanel = new NykyNktuNykamInfoTabPanel();
        }
        return this.nykamInfoTabPanel;
    }

    /**
     * 入試計画Tree表示パネル
     * @return
     */
    protected NykyNktuTreePanel getNykyNktuTreePanel() {
        if (this.nykyNktuTreePanel == null) {
            this.nykyNktuTreePanel = new NykyNktuTreePanel();
            this.nykyNktuTreePanel.setLocation(new java.awt.Point(9,102));
            this.nykyNktuTreePanel.setSize(new java.awt.Dimension(459,435));
            this.nykyNktuTreePanel.add(getKmgrpAddButton(),null);
            this.nykyNktuTreePanel.add(getKmgrpDelButton(),null);
            this.nykyNktuTreePanel.add(getNykamAddButton(),null);
            this.nykyNktuTreePanel.add(getNykamDelButton(),null);
        }
        return this.nykyNktuTreePanel;
    }
    
    /**
     * Reuses the existing root and only sets its user object. Callers empty the root's children
     * beforehand and reload the model afterwards.
     */
    protected NykyNktuTreeNode createNykeiTree() {
        NykyNktuTreeNode root = (NykyNktuTreeNode)getNykeiTree().getModel().getRoot();
        //entityをrootにセットする
        root.setUserObject(getSelectedNykei());
        return root;
    }

    /**
     * 確認の上、入試計画を削除する
     */
    protected void nykeiDeleteAction(){

        //削除確認メッセージ
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("nykynktu.msg.deleteD", new Object[0]),
                MessageManager.getMessage("nykynktu.title.deleteD", new Object[0]),
                JOptionPane.YES_NO_OPTION);

        // Anything but YES cancels without touching the record.
        if( result != JOptionPane.YES_OPTION ){
            return;
        }

        try{
            // Success shows a result dialog and then clears the whole screen, including the result
            // list.
            deleteNykei();
            JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage("nykynktu.msg.deleteresultD", new Object[0]),
                    MessageManager.getMessage("delete.daialog.result.title" , new Object[0]),
                    JOptionPane.INFORMATION_MESSAGE );
            //メッセージ表示後、画面クリア
            this.clear();
        } catch (ConstraintViolationException e){
            // A constraint violation here is treated as unexpected and passed to Assert.fail with
            // the exception text.
            Assert.fail(String.format("予期せぬテーブル制約違反が発生した可能性があります。[%s]", e));

        } catch (StaleObjectStateException e){
            // Raised by deleteNykei when the record has vanished, or by the service; it is
            // reported as an exclusive error.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (IllegalArgumentException e){
            // An IllegalArgumentException shows the error-info dialog with whatever messages are
            // queued.
            SwingUtil.showErrorInfoDialog(this);
        }

    }
    /**
     * 入試情報をルートNodeから再帰的に削除する
     */
    protected void deleteNykei(){

        //DBから最新の入試計画を取得する
        NNykeiPK nykeiPK = ((NNykei)getRootNode().getUserObject()).getComp_id();
        // The record is refetched by the key of the root's entity so the delete acts on stored
        // data, not on the edited tree.
        NNykei nykei = getNykyNktuService().findByPrimaryKeyWithFetch(nykeiPK);
        //排他制御
        if(nykei == null){
            // A missing record is reported the same way as a concurrent change.
            throw new StaleObjectStateException("StaleObjectStateException", new Object[0]);
        }
        //値をルートのEntityにセットする
        getSelectedNykei().setNNyksies(nykei.getNNyksies());
        // The stored children replace the in-memory ones, so tree edits made since loading do not
        // affect what gets deleted.
        getSelectedNykei().setNAokams(nykei.getNAokams());

        // The entity passed to deleteNykei is selectedNykei, now carrying the freshly fetched
        // NNyksy and NAokam collections.
        getNykyNktuService().deleteNykei(getSelectedNykei());
    }
    /**
     * 選択したNodeを取得する。
     * @return
     */
    protected NykyNktuTreeNode getSelectedNode() {
        JTree tree = getNykeiTree();
        //選択されているnodeを取得
        TreePath path = tree.getSelectionPath();

        // Returns null when the tree has no selection; several callers check for that.
        if (path == null) {
            return null;
        }
        // Every node in this tree is an NykyNktuTreeNode, so the last path component is cast to
        // it.
        return (NykyNktuTreeNode)(NykyNktuTreeNode)path.getLastPathComponent();
    }
    /**
     * 前に選択したNodeを提供するためのセッターメソッド
     * @param beforeNode 前に選択したNode
     */
    protected void setBeforeNode(NykyNktuTreeNode beforeNode){
        this.beforeNode = beforeNode;
    }

    /**
     * 前に選択したNodeを提供するためのゲッターメソッド
     * @return 前に選択したNode
     */
    protected NykyNktuTreeNode getBeforeNode(){
        return beforeNode;
    }

    /**
     * 科目群追加ボタンを構成する(ツリーパネル)
     * @return
     */
    protected CButton getKmgrpAddButton() {
        if (this.kmgrpAddButton == null) {
            this.kmgrpAddButton = new CButton();
            this.kmgrpAddButton.setBounds(new java.awt.Rectangle(0,405,125,24));
            this.kmgrpAddButton.setMessage("nykynktu.button.kmgrpadd");
            this.kmgrpAddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKmgrpAction();
                }

            });
        }
        return this.kmgrpAddButton;
    }

    /**
     * 新規科目群を作る
     */
    protected void addKmgrpAction() {
        // The flag is set before the pending node update, so isNowKmgrpAddFlg reports true during
        // that update and while the dialog runs.
        setNowKmgrpAddFlg(true);
        if(!internalUpdateNykei()){
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The dialog handles its own tree rebuild and selection; the flag is reset once it
        // returns.
        displayNewKmgrpDialog();
        setNowKmgrpAddFlg(false);
        expandAll(this.getNykeiTree());
    }

    /**
     * 入試科目追加ボタンを構成する(ツリーパネル)
     * @return
     */
    protected CButton getNykamAddButton() {
        if (this.nykamAddButton == null) {
            this.nykamAddButton = new CButton();
            this.nykamAddButton.setBounds(new java.awt.Rectangle(263,405,95,24));
            this.nykamAddButton.setMessage("nykynktu.button.kamokadd");
            this.nykamAddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addNykamAction();
                }
            });
        }
        return this.nykamAddButton;
    }

    /**
     * 新規科目を作る
     */
    protected void addNykamAction() {
        // Same order as for groups: set the flag, write back the shown node, run the dialog, reset
        // the flag, expand.
        setNowNykamAddFlg(true);

        if(!internalUpdateNykei()){
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        displayNewNykamDialog();
        setNowNykamAddFlg(false);
        expandAll(this.getNykeiTree());
    }

    /**
     * 科目群削除ボタンを構成する(ツリーパネル)
     * @return
     */
    protected CButton getKmgrpDelButton() {
        if (this.kmgrpDelButton == null) {
            this.kmgrpDelButton = new CButton();
            this.kmgrpDelButton.setBounds(new java.awt.Rectangle(131,405,125,24));
            this.kmgrpDelButton.setMessage("nykynktu.button.kmgrpdelete");
            this.kmgrpDelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    nykmgrpDeleteAction();
                }
            });
        }
        return this.kmgrpDelButton;
    }

    /**
     * 入試科目削除ボタンを構成する(ツリーパネル)
     * @return
     */
    protected CButton getNykamDelButton() {
        if (this.nykamDelButton == null) {
            this.nykamDelButton = new CButton();
            this.nykamDelButton.setBounds(new java.awt.Rectangle(364,405,95,24));
            this.nykamDelButton.setMessage("nykynktu.button.kamokdelete");
            this.nykamDelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    nykamDeleteAction();
                }

            });
        }
        return this.nykamDelButton;
    }

    /**
     * 科目群削除ボタンを押したとき、実行する。
     */
    protected void nykmgrpDeleteAction(){

    		getMessageViewer().clear();
		// The selected node is checked against dependent data before anything is removed. On
		// failure nothing changes and the error dialog lists the blocking subjects.
		boolean existFlg = this.verifyDeleteOneData(getMessageViewer());
		if( !existFlg ){
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
    	
        //科目群削除
        deleteNykmgrp();

        //Treeを全部展開
        expandAll(this.getNykeiTree());

    }

    /**
     * 入試科目削除ボタンを押したとき、実行する。
     */
    protected void nykamDeleteAction(){

    		getMessageViewer().clear();
    		boolean existFlg = this.verifyDeleteOneData(getMessageViewer());
		if( !existFlg ){
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
        //入試科目削除
        deleteNykam();
        //Treeを全部展開
        expandAll(this.getNykeiTree());

    }

    /**
     * 科目群を削除する。
     */
    protected void deleteNykmgrp(){

        // The listener stays detached during the rebuild so the programmatic reselection below
        // does not rerun the update logic.
        removeTreeSelectionListener();

        // The parent is captured before deletion because the rebuild replaces all nodes. It is
        // later found again by its user object.
        NykyNktuTreeNode node = getSelectedNode();
        //親
        NykyNktuTreeNode parentNode = (NykyNktuTreeNode)node.getParent();


        //詳細エンテトィーを表す及びツリー表現も削除フラグをたてる
        getSelectedNode().deleteNode(this.getNykyNktuNykeiDeleteManager());

        // The tree is rebuilt from the entities after deleteNode has changed them and recorded the
        // removal in the delete manager.
        getRootNode().removeAllChildren();
        createNykeiTree();

        // The parent's replacement node is located by equal user object and selected, so the user
        // lands on the group or record that held the deleted item.
        reloadTree(getNodeFromKey(parentNode));
        setBeforeNode (getSelectedNode());

        nykeiTreeSelectionValueChanged(getSelectedNode());
        //リスナーをつける
        addTreeSelectionListener();


    }

    /**
     * 科目を削除する。
     */
    protected void deleteNykam(){
        removeTreeSelectionListener();

        NykyNktuTreeNode node = getSelectedNode();
        //親
        NykyNktuTreeNode parentNode = (NykyNktuTreeNode)node.getParent();

        // The node is deleted only when it has a parent; the root itself is never deleted here.
        if(parentNode!=null){

            //詳細エンテトィーを表す及びツリー表現も削除フラグをたてる
            node.deleteNode(this.getNykyNktuNykeiDeleteManager());
        }
        // The same rebuild-and-reselect sequence as deleteNykmgrp follows.
        getRootNode().removeAllChildren();
        createNykeiTree();


        // The replacement node of the captured parent becomes the selection and the new
        // beforeNode.
        reloadTree(getNodeFromKey(parentNode));
        setBeforeNode (getSelectedNode());
        //選択したノードの詳細表示
        nykeiTreeSelectionValueChanged(getSelectedNode());
        //リスナーをつける
        addTreeSelectionListener();

    }

    /**
     * 指定されたNodeと同じUserObjectを持つNodeをTreeから取得する。
     * @return 該当するNode(存在しない場合はnull)
     */
    protected NykyNktuTreeNode getNodeFromKey(NykyNktuTreeNode node){
        // Walks the rebuilt tree in preorder from the root using getNextNode. For example, with
        // root, group A and subject x, the order is root, A, x.
        NykyNktuTreeNode currentNode = getRootNode();

        do{
            // Nodes match by equal user object, not identity, because the node objects themselves
            // were recreated.
            if(currentNode.getUserObject().equals(node.getUserObject())){
                return currentNode;
            }

            currentNode = (NykyNktuTreeNode)currentNode.getNextNode();
        } while(currentNode != null);

        // Null is returned when no node carries an equal user object.
        return null;
    }
    /**
     * 科目群情報編集ダイアログを出す。
     */
    protected void displayNewKmgrpDialog(){

        NykyNktuNewKmgrpDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog gets the year from the record's key, together with the node to which the
        // group will be added.
        Integer nyusinen = getSelectedNykei().getComp_id().getNyusinen();
        dialog = new NykyNktuNewKmgrpDialog(nyusinen,getSelectedNode(),parentFrame);

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        //ダイアログでキャンセルされなかった場合
        if (!dialog.isCancelFlg()) {
            //親ノードに追加する
            getSelectedNode().addNkmgrp(dialog);
            //クリアする
            getRootNode().removeAllChildren();
            //新しく作る
            createNykeiTree();
            //再表示
            reloadTree(getNodeFromKey(getSelectedNode()));

            //キーをセットするため
            NKmgrpPK kmgrpPK = new NKmgrpPK();
            // A throwaway NKmgrp with an empty key is filled from the dialog only to learn the
            // group code entered. That code is used to find the new child node.
            NKmgrp kmgrp = new NKmgrp();
            kmgrp.setComp_id(kmgrpPK);
            // After this call kmgrpPK holds the code entered in the dialog.
            dialog.mappingToRequest(kmgrp);

            //追加するノードを特定する
            NykyNktuTreeNode node = null;
            // Scans the reselected parent's children for the NKmgrp node with that code. If none
            // matches, node is left at the last child examined, or null when there are no
            // children.
            for(int  i=0; i < getSelectedNode().getChildCount(); i++){
                node = (NykyNktuTreeNode)getSelectedNode().getChildAt(i);
                if(node instanceof NykyNktuKmgrpTreeNode){
                    // The code comparison calls equals on the found node's code, which must be
                    // non-null.
                    if( ((NKmgrp)node.getUserObject()).getComp_id().getKmkgrpcd().equals(kmgrpPK.getKmkgrpcd())){
                        break;
                    }
                }
            }
            //beforenodeをセットする。
            setBeforeNode(node);
            // The new node becomes beforeNode and its details are shown before it is selected.
            nykeiTreeSelectionValueChanged(node);

            // reloadTree selects the new node. The dialog values are then mapped onto its entity
            // and its details are shown again with those values.
            reloadTree(node);

            //画面の値をselectedNodeに設定する
            dialog.mappingToRequest(node.getUserObject());

            //選択したノードの詳細表示
            nykeiTreeSelectionValueChanged(getSelectedNode());

            //リスナーをつける
            addTreeSelectionListener();

            return ;
        }

        //リスナーをつける
        addTreeSelectionListener();
        // Cancel path: the listener is re-added; if it is already registered this does nothing.
        return ;
    }

    /**
     * 入試科目情報編集ダイアログを出す。
     */
    protected void displayNewNykamDialog(){

        // The listener is detached for the whole dialog and rebuild and is re-added on every exit
        // path.
        this.removeTreeSelectionListener();

        Frame parentFrame = SwingUtil.getParentFrame(this);
        NykyNktuNewNykamDialog dialog = null;
        boolean groupflg = false;
        // When a group node is selected, the dialog receives the group's parent and a group flag
        // of true. Otherwise it receives the selected node itself.
        NykyNktuTreeNode node = getSelectedNode();
        // Checking the node type is what separates adding a subject inside a group from adding it
        // directly under the parent.
        if (getSelectedNode() instanceof NykyNktuKmgrpTreeNode) {
            node = (NykyNktuTreeNode)getSelectedNode().getParent();
            groupflg = true;
        }
        if(parentFrame != null){
            dialog = new NykyNktuNewNykamDialog(parentFrame,node);

        }else{
            dialog = new NykyNktuNewNykamDialog(node);
        }

        // 科目群ノードが選択されているかどうかをダイアログにセットする
        dialog.setGroupFlg(groupflg);
        // Besides the context node, the dialog also sees the actual selected node and the root.
        dialog.setSelectedNode(getSelectedNode());
        dialog.setRootNode(this.getRootNode());
        //ダイアログを配置する
        dialog.setLocationRelativeTo(this.getRootPane());
        // The second setLocationRelativeTo call overrides the first, so the dialog is centred on
        // this panel.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        //ダイアログを表示する
        dialog.setVisible(true);

        //入試科目が追加された場合
        if(dialog.getOperationType() == NykyNktuNewNykamDialog.NYKAM_DIALOG_OPERATION_TYPE.ADD){
            // Only the ADD outcome adds the entered subject to the selected node.
            getSelectedNode().addNykam(dialog);
        }

        //ダイアログ「キャンセル」実行時
        if(dialog.getOperationType() == NykyNktuNewNykamDialog.NYKAM_DIALOG_OPERATION_TYPE.CLOSE){
            //リスナーをつける
            addTreeSelectionListener();
            // CLOSE means cancel: no rebuild, the listener is restored, and the tree is left as it
            // was.
            return ;
        }
  
        //クリアする
        getRootNode().removeAllChildren();
        //新しく作る
        createNykeiTree();
        //再表示
        reloadTree(getNodeFromKey(getSelectedNode()));

        //キーをセットするため
        NNykamPK nykamPK = new NNykamPK();
        // A throwaway NNykam with an empty key is filled from the dialog only to read back the
        // subject code entered.
        NNykam nykam = new NNykam();
        nykam.setComp_id(nykamPK);
        dialog.mappingToRequest(nykam);

        //追加するノードを特定する
        node = null;
        // Both NNykam and NAokam children are matched by that subject code. The loop stops at the
        // first match, otherwise at the last child.
        for(int  i=0; i < getSelectedNode().getChildCount(); i++){
            node = (NykyNktuTreeNode)getSelectedNode().getChildAt(i);
            if(node instanceof NykyNktuNykamTreeNode){
                // The found node's subject code must be non-null for the equals call.
                if( ((NNykam)node.getUserObject()).getComp_id().getNyukamcd().equals(nykamPK.getNyukamcd())){
                    break;
                }
            }
            else if(node instanceof NykyNktuAokamTreeNode){
                if( ((NAokam)node.getUserObject()).getComp_id().getNyukamcd().equals(nykamPK.getNyukamcd())){
                    break;
                }
            }
        }
        //beforenodeをセットする。
        setBeforeNode(node);

        // The matched node is selected, its details are shown, and then the listener returns.
        reloadTree(node);

        //選択したノードの詳細表示
        nykeiTreeSelectionValueChanged(getSelectedNode());

        //リスナーをつける
        addTreeSelectionListener();
    }

    /**
     * ボタン状態を制御する<br>
     *
     */
    protected void changeOperationType(OPERATION_TYPE state){
        // ENTRY hides the update button, shows the entry button and disables copying, because an
        // unsaved new record has nothing to copy from.
        if(state == OPERATION_TYPE.ENTRY){
            getUpdateButton().setVisible(false);
            getEntryButton().setVisible(true);
            getCopyButton().setEnabled(false);

            editstate = OPERATION_TYPE.ENTRY;
        } else {
            // UPDATE reverses this. The enum has only these two values, so one of the branches
            // always runs.
            if(state == OPERATION_TYPE.UPDATE){
                getUpdateButton().setVisible(true);
                getEntryButton().setVisible(false);
                getCopyButton().setEnabled(true);

                editstate = OPERATION_TYPE.UPDATE;
            }
        }
    }

    public boolean isNowNykamAddFlg() {
        return nowNykamAddFlg;
    }

    public boolean isNowKmgrpAddFlg() {
        return nowKmgrpAddFlg;
    }

    public void setNowKmgrpAddFlg(boolean nowKmgrpAddFlg) {
        this.nowKmgrpAddFlg = nowKmgrpAddFlg;
    }

    public void setNowNykamAddFlg(boolean nowNykamAddFlg) {
        this.nowNykamAddFlg = nowNykamAddFlg;
    }

    /** {@inheritDoc}  */
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, but all of them share the same delete item
        // instance.
        JMenuBar menuBar = new JMenuBar();

        // 編集メニューを設定する
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("kikanmenu.menu.edit" , new Object[0]));
        menu.add(getDelMenuItem());
        // The delete item's state is recalculated each time the menu opens, because it depends on
        // the tab showing and on editstate at that moment.
        menu.addMenuListener(new MenuListener() {

            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }

        });

        menuBar.add(menu);

        return menuBar;
    }

    /**
     * 削除Menuの有効切り替え
     * 入試計画情報タブ選択中かつ更新モードの場合、有効にする
     */
    public void menuItemChangeaction(){
        // Delete is offered only while an existing record is loaded and its edit tab is showing;
        // it is never offered in ENTRY mode or on the condition tab.
        if (((Object)getNykeiNykamInfoPanel()).equals(getBodyTabbedPane().getSelectedComponent()) && editstate == OPERATION_TYPE.UPDATE) {
            getDelMenuItem().setEnabled(true);
        }
        else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 入試情報登録パネルから表示データを取得し、入力チェックを行う。
     * @param messageViewer メッセージビューア
     */
    public boolean verify(MessageViewer messageViewer) {
        // Field-level checks run first on the two detail panels and the tree.
        boolean result = SwingUtil.verifyStates(messageViewer,  new Component[] {
                getNykyNktuSyozkPanel(),
                getNykyNktuJyukenInfoPanel(),
                getNykeiTree(),
        });
        // The service-backed delete checks run only when the field checks pass.
        if (result) {
            result = verifyDeleteData(messageViewer);
        }

        return result;
    }
    
    /**
     * 入試情報削除をチェックする。
     * @param messageViewer メッセージビューア
     */
    protected boolean verifyDeleteData(MessageViewer messageViewer) {
        boolean result = true;
        //青海科目
        Set<NAokamPK> aokammap = this.getNykyNktuNykeiDeleteManager().getDeleteAokamPKs();
        Iterator<NAokamPK> aoit = aokammap.iterator();
        while(aoit.hasNext()){
            NAokamPK aokamPK = aoit.next();
            // The loop continues after a failure so that every blocking subject is reported at
            // once.
            if(getNykyNktuService().checkCreatedAosei(aokamPK)){
                MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("nykynktu.msg.kamokudelerror",new Object[0]), new Object[]{
                        MessageManager.getMessage("nykynktu.label.aonode",new Object[0]),
                        NyusiCodeUtil.getCodnamR(
                                aokamPK.getNyusinen(),
                                KubunNyusi.CODE_NYUSIKAMOKU,
                                aokamPK.getNyukamcd()),
                });
                // The message names the aokam node label and the subject's short code name for
                // that key's year.
                result = false;
            }
        }
        //入試科目
        Set<NNykamPK> nykammap = this.getNykyNktuNykeiDeleteManager().getDeleteNykamPKs();
        // Same check for deleted NNykam keys, this time through checkCreatedNysei.
        Iterator<NNykamPK> kmit = nykammap.iterator();
        while(kmit.hasNext()){
            NNykamPK nykamPK = kmit.next();
            // This message names the exam kind resolved from sikenkn in place of the aokam label.
            if(getNykyNktuService().checkCreatedNysei(nykamPK)){
                MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("nykynktu.msg.kamokudelerror",new Object[0]), new Object[]{
                        KubunNyusiCategory.SIKEN.getKubun(nykamPK.getSikenkn()).getName(),
                        NyusiCodeUtil.getCodnamR(
                                nykamPK.getNyusinen(),
                                KubunNyusi.CODE_NYUSIKAMOKU,
                                nykamPK.getNyukamcd()),
                });
                result = false;
            }
        }

        return result;
    }
    
    /**
     * 選択させる1つデータ削の前にチェックする。
     * @param messageViewer メッセージビューア
     */
    protected boolean verifyDeleteOneData(MessageViewer messageViewer) {
        // Checks only the selected node, chosen by the type of its user object. NAokam and NNykam
        // are checked individually, while an NKmgrp checks each child. Any other type passes.
        boolean result = true;
		//青海科目
		NykyNktuTreeNode node = this.getSelectedNode();
		
		// An NAokam node is blocked when checkCreatedAosei reports dependent data for its key.
		if(node.getUserObject() instanceof NAokam) {
			NAokam aokam = (NAokam)node.getUserObject();
			NAokamPK aokamPK = aokam.getComp_id();
			if(getNykyNktuService().checkCreatedAosei(aokamPK)){
				MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("nykynktu.msg.kamokudelerror",new Object[0]), new Object[]{
                        MessageManager.getMessage("nykynktu.label.aonode",new Object[0]),
                        NyusiCodeUtil.getCodnamR(
                                aokamPK.getNyusinen(),
                                KubunNyusi.CODE_NYUSIKAMOKU,
                                aokamPK.getNyukamcd()),
				});
                result = false;
            }
        }
        
		// Precondition: every child of a group node carries an NNykam, since each child's user
		// object is cast to it.
		if(node.getUserObject() instanceof NKmgrp) {
			
			Enumeration<NykyNktuTreeNode> childrens = node.children();
			while(childrens.hasMoreElements()){
	            // Each subject in the group is checked separately, so all blocking subjects are
	            // listed.
	            NNykam nykam = (NNykam)childrens.nextElement().getUserObject();
	            NNykamPK nykamPK = nykam.getComp_id();
	            if(getNykyNktuService().checkCreatedNysei(nykamPK)){
	            	MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("nykynktu.msg.kamokudelerror",new Object[0]), new Object[]{
	            			KubunNyusiCategory.SIKEN.getKubun(nykamPK.getSikenkn()).getName(),
	            			NyusiCodeUtil.getCodnamR(
	            					nykamPK.getNyusinen(),
	            					KubunNyusi.CODE_NYUSIKAMOKU,
	            					nykamPK.getNyukamcd()),
	            	});
	                result = false;
	            }
			}
		}
		
		// A single NNykam node is checked with checkCreatedNysei.
		if(node.getUserObject() instanceof NNykam) {
			NNykam nykam = (NNykam)node.getUserObject();
			NNykamPK nykamPK = nykam.getComp_id();
			if(getNykyNktuService().checkCreatedNysei(nykamPK)){
				MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("nykynktu.msg.kamokudelerror",new Object[0]), new Object[]{
            			KubunNyusiCategory.SIKEN.getKubun(nykamPK.getSikenkn()).getName(),
            			NyusiCodeUtil.getCodnamR(
            					nykamPK.getNyusinen(),
            					KubunNyusi.CODE_NYUSIKAMOKU,
            					nykamPK.getNyukamcd()),
				});
                result = false;
            }
		}
        // True only when none of the checks above reported dependent data.
        return result;
	}

    /** {@inheritDoc}  */
    public boolean isChanged() {

        // result means "unchanged so far" and is negated on return. For example, with no edits
        // every checker returns false, result stays true, and isChanged returns false.
        boolean result = true;

        // With no record loaded there is nothing to compare, so the method reports no change.
        if(this.getSelectedNykei() == null){
            return !result;
        }

        NykyNktuTreeNode node = getSelectedNode();
        // The shown node and the detail panels are first written into selectedNykei, so the
        // comparison includes input not yet committed. This call changes the entity itself.
        node.mappingToRequest(this);

        //詳細パネル
        SwingUtil.mappingComponentsToRequest(getSelectedNykei(), new Component []{
                getNykyNktuSyozkPanel(),
                getNykyNktuJyukenInfoPanel(),
        });


        // The &= accumulation still evaluates every checker after the first difference is found.
        result &= !stateChangedCheckerOfNykei.isChanged(getSelectedNykei());
        //所属キー
        if (getSelectedNykei().getSyozk() != null) {
            // The affiliation key is compared only when getSyozk is non-null.
            result &= !stateChangedCheckerOfSyozk.isChanged(getSelectedNykei().getSyozk().getComp_id());
        }

        // First pass: NNyksy entries whose sikenkn is SIKEN_1JI, compared along with their group
        // and subject lists when present.
        for (NNyksy nyksy : getSelectedNykei().getNNyksies()) {
            if (KubunNyusi.SIKEN_1JI.valueEquals(nyksy.getComp_id().getSikenkn())) {
                //入試内容情報のデータたぐらべる
                result &= !stateChangedCheckerOfNyksy1ji.isChanged(nyksy);
                if (nyksy.getNKmgrps() != null) {
                    //科目群のデータをたぐらべる
                    result &= !stateChangedCheckerOfKmgrp1ji.isChanged(
                            new ArrayList<NKmgrp>(nyksy.getNKmgrps()));
                }
                if (nyksy.getNNykams() != null) {
                    //科目のデータをたぐらべる
                    result &= !stateChangedCheckerOfNykam1ji.isChanged(
                            new ArrayList<NNykam>(nyksy.getNNykams()));
                }
            }
        }
        // Second pass: only SIKEN_2JI entries are compared here. An NNyksy with any other sikenkn
        // is left out of the comparison.
        for (NNyksy nyksy : getSelectedNykei().getNNyksies()) {

            if (KubunNyusi.SIKEN_2JI.valueEquals(nyksy.getComp_id().getSikenkn())) {
                //入試内容情報のデータたぐらべる
                result &= !stateChangedCheckerOfNyksy2ji.isChanged(nyksy);
                if (nyksy.getNKmgrps() != null) {
                    //科目群のデータをたぐらべる
                    result &= !stateChangedCheckerOfKmgrp2ji.isChanged(
                            new ArrayList<NKmgrp>(nyksy.getNKmgrps()));
                }
                if (nyksy.getNNykams() != null) {
                    //科目のデータをたぐらべる
                    result &= !stateChangedCheckerOfNykam2ji.isChanged(
                            new ArrayList<NNykam>(nyksy.getNNykams()));
                }
            }
        }
        //青科目
        if (getSelectedNykei().getNAokams() != null) {
            result &= !stateChangedCheckerOfAokam.isChanged(
                    new ArrayList<NAokam>(getSelectedNykei().getNAokams()));
        }
        // Negated back, so true means at least one checker saw a difference.
        return !result;
    }

    /**
     *  入試計画リストを提供するためのゲッターメソッド。<br>
     * @return
     */
    public List<NNykei> getNykeiList() {
        return nykeiList;
    }
    
    /**
     * 入試情報基本表示パネルを取得する。
     * @return
     */
    protected NykyNktuBaseInfoPanel getNykyNktuBaseInfoPanel() {
        if (this.nykyNktuBaseInfoPanel == null) {
            this.nykyNktuBaseInfoPanel = new NykyNktuBaseInfoPanel();
            this.nykyNktuBaseInfoPanel.setBounds(new java.awt.Rectangle(9,6,459,93));
        }
        return this.nykyNktuBaseInfoPanel;
    }
    /**
     * 入試所属パネルを取得する。
     * @return
     */
    protected NykyNktuSyozkPanel getNykyNktuSyozkPanel() {
        if (this.nykyNktuSyozkPanel == null) {
            this.nykyNktuSyozkPanel = new NykyNktuSyozkPanel();
            this.nykyNktuSyozkPanel.setBounds(new java.awt.Rectangle(474,6,459,45));
        }
        return this.nykyNktuSyozkPanel;
    }
    /**
     * 入試受験情報パネルを取得する。
     * @return
     */
    protected NykyNktuJyukenInfoPanel getNykyNktuJyukenInfoPanel() {
        if (this.nykyNktuJyukenInfoPanel == null) {
            this.nykyNktuJyukenInfoPanel = new NykyNktuJyukenInfoPanel();
            this.nykyNktuJyukenInfoPanel.setBounds(new java.awt.Rectangle(474,54,459,45));
        }
        return this.nykyNktuJyukenInfoPanel;
    }
    /**
     * Rootノードを取得する。
     * @return
     */
    protected NykyNktuTreeNode getRootNode() {
        return (NykyNktuTreeNode)(NykyNktuTreeNode) getNykeiTree().getModel().getRoot();
    }

    /**
     * 入試service
     * @return
     */
    protected NykyNktuAppService getNykyNktuService() {
        // The service is looked up from the registry on every call rather than cached.
        return (NykyNktuAppService) ApplicationServiceRegistry.getServiceObject(NykyNktuAppService.class);
    }

    /**
     * Tree nodes, dialogs and the save call use this shared manager to record and read removed
     * children.
     */
    public NykyNktuNykeiDeleteManager getNykyNktuNykeiDeleteManager() {
        return nykyNktuNykeiDeleteManager;
    }

    public void setNykyNktuNykeiDeleteManager(NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager) {
        this.nykyNktuNykeiDeleteManager = nykyNktuNykeiDeleteManager;
    }

    /**
     * 入試メニューの右クリックイメージ
     * @return
     */
    public JPopupMenu getNykeiPopupMenu(){
        // Reuses the group popup, whose getter first applies the group defaults, and then
        // overrides visibility: both add items shown, group delete hidden.
        nykeiPopupMenu = getKmgrpPopupMenu();
        this.getKmgrpAddMenuItem().setVisible(true);//科目群追加
        this.getKamokAddMenuItem().setVisible(true);//科目追加
        // The order matters, because getKmgrpPopupMenu resets the three items every time it is
        // called.
        this.getKmgrpDeleteMenuItem().setVisible(false);//科目群削除
        return nykeiPopupMenu;
    }
    
    /**
     * 青海科目メニューの右クリックイメージ
     * @return
     */
    public JPopupMenu getAoNykeiPopupMenu(){
        // On an aokam parent only adding a subject is offered.
        nykeiPopupMenu = getKmgrpPopupMenu();
        this.getKmgrpAddMenuItem().setVisible(false);//科目群追加
        this.getKamokAddMenuItem().setVisible(true);//科目追加
        this.getKmgrpDeleteMenuItem().setVisible(false);//科目群削除
        return nykeiPopupMenu;
    }
    
    /**
     * 科目メニューのPopuopMenuを提供するためのゲッターメソッド。
     * @see JPopupMenu
     */
    public JPopupMenu getKamokPopupMenu() {
        // Subject nodes get a separate popup containing only the delete item.
        if (kamokPopupMenu == null) {
            kamokPopupMenu = new JPopupMenu();
            kamokPopupMenu.add(getKamokDeleteMenuItem());
        }
        return kamokPopupMenu;
    }

    /**
     * 科目群メニューの右クリックイメージ
     * @return
     */
    public JPopupMenu getKmgrpPopupMenu(){
        // Built once with the three shared items. Their visibility is changed by the other popup
        // getters.
        if(kmgrpPopupMenu == null){
            kmgrpPopupMenu = new JPopupMenu();
            kmgrpPopupMenu.add(getKamokAddMenuItem());
            kmgrpPopupMenu.add(getKmgrpDeleteMenuItem());
            kmgrpPopupMenu.add(getKmgrpAddMenuItem());
        }
        // The group defaults are reapplied on every call: add subject and delete group visible,
        // add group hidden.
        this.getKamokAddMenuItem().setVisible(true);//科目追加
        this.getKmgrpAddMenuItem().setVisible(false);//科目群追加
        this.getKmgrpDeleteMenuItem().setVisible(true);//科目群削除
        return kmgrpPopupMenu;
    }
    /**
     * 科目追加メニューを提供するためのゲッターメソッド。
     */
    public JMenuItem getKamokAddMenuItem(){
        // The popup items run the same actions as the tree panel buttons.
        if(kamokAddMenuItem == null){
            kamokAddMenuItem = new JMenuItem(MessageManager.getMessage("nykynktu.item.kamokaddmenu",new Object[0]));
            kamokAddMenuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    addNykamAction();
                }
            });
        }
        return kamokAddMenuItem;
    }
    /**
     * 科目削除メニューを提供するためのゲッターメソッド。
     */
    public JMenuItem getKamokDeleteMenuItem(){
        if(kamokDeleteMenuItem == null){
            kamokDeleteMenuItem = new JMenuItem(MessageManager.getMessage("nykynktu.item.kamokdeletemenu",new Object[0]));
            kamokDeleteMenuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    nykamDeleteAction();
                }
            });
        }
        return kamokDeleteMenuItem;
    }
    /**
     * 科目群追加メニューを提供するためのゲッターメソッド。
     */
    public JMenuItem getKmgrpAddMenuItem(){
        if(kmgrpAddMenuItem == null){
            kmgrpAddMenuItem = new JMenuItem(MessageManager.getMessage("nykynktu.item.kmgrpaddmenu",new Object[0]));
            kmgrpAddMenuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    addKmgrpAction();
                }
            });
        }
        return kmgrpAddMenuItem;
    }
    /**
     * 科目群削除メニューを提供するためのゲッターメソッド。
     */
    public JMenuItem getKmgrpDeleteMenuItem(){
        if(kmgrpDeleteMenuItem == null){
            kmgrpDeleteMenuItem = new JMenuItem(MessageManager.getMessage("nykynktu.item.kmgrpdeletemenu",new Object[0]));
            kmgrpDeleteMenuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    nykmgrpDeleteAction();
                }
            });
        }
        return kmgrpDeleteMenuItem;
    }

    /**
     * 入試情報登録ツリーレンダー
     *
     */
    protected static class NykyNktuTreeCellRanderer extends DefaultTreeCellRenderer {

        private static final long serialVersionUID = 236919592440533050L;

        /**
         * 科目アイコン
         */
        private ImageIcon kamokuIcon;

        /**
         * 科目グループ
         */
        private ImageIcon kmkgrpIcon;

        /** コンストラクタ */
        public NykyNktuTreeCellRanderer() {

            // Icon resource paths come from the message resources rather than being fixed in the
            // code.
            setClosedIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("nykynktu.img.close", new Object[]{}))));
            setOpenIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("nykynktu.img.open", new Object[]{}))));

            kamokuIcon = new ImageIcon(getClass().getResource(MessageManager.getMessage("nykynktu.img.kamoku", new Object[]{})));
            kmkgrpIcon = new ImageIcon(getClass().getResource(MessageManager.getMessage("nykynktu.img.kmkgrp", new Object[]{})));

            // Leaf nodes without a special type use the same icon as closed folders.
            setLeafIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("nykynktu.img.close", new Object[]{}))));
        }

        /** {@inheritDoc}  */
        @Override
        public Component getTreeCellRendererComponent(
                JTree tree,
                Object value,
                boolean sel,
                boolean expanded,
                boolean leaf,
                int row,
                boolean hasFocus) {
            // Subject and aokam nodes get the subject icon, and group nodes the group icon.
            NykyNktuTreeNode node = (NykyNktuTreeNode) value;

            boolean iconFlg = false;
            // The check on node type is what decides between the custom icons and the default
            // open, closed and leaf icons.
            if (node instanceof NykyNktuNykamTreeNode
                    || node instanceof NykyNktuAokamTreeNode) {
                setIcon(kamokuIcon);
                iconFlg = true;
            }else if(node instanceof NykyNktuKmgrpTreeNode){
                setIcon(kmkgrpIcon);
                iconFlg = true;
            }
            // For these types the superclass method is skipped, since it would assign its own
            // icon. The text, focus, orientation and selection fields are therefore set directly.
            if (iconFlg) {

                this.hasFocus = hasFocus;
                setText(node.toString());
                setComponentOrientation(tree.getComponentOrientation());

                // selected is the renderer's protected field; the superclass reads it when
                // painting the selection background.
                selected = sel;

                return this;
            }

            // Every other node type is drawn with the default renderer's open, closed and leaf
            // icons.
            return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        }

    }

	/**
	 * コピーボタン
	 */
	protected CButton getCopyButton() {
		if (this.copyButton == null) {
			this.copyButton = new CButton();
			this.copyButton.setBounds(new java.awt.Rectangle(474,507,201,24));
			this.copyButton.setMessage("nykynktu.panel.copy");
			this.copyButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("nykynktu.img.download_g", new Object[]{}))));
			this.copyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					copyAction();
				}
			});
		}
		return this.copyButton;
	}

	protected void copyAction() {

		getMessageViewer().clear();
		// Copying is refused when sgnjy or csst data exist for the loaded record. The queued
		// errors are shown in the dialog.
		if (!isExistCesstSgnjy()) {

			SwingUtil.showErrorInfoDialog(this);

			return;
		}

		Frame parentFrame = SwingUtil.getParentFrame(this);

		NykyNktuCopyDialog dialog = null;
		if(parentFrame != null){

			dialog = new NykyNktuCopyDialog(parentFrame);

        }else{
        	dialog = new NykyNktuCopyDialog();
        }
		// The dialog gets this panel's delete manager, so removals it records persist into the
		// merged record.
		dialog.setNykyNktuNykeiDeleteManager(nykyNktuNykeiDeleteManager);
		dialog.setBaseNykei(this.getSelectedNykei());
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);


		//ダイアログでキャンセルされなかった場合
		if(!dialog.isCancelFlg()){
            // The merged entity is shown in UPDATE mode under the current row. Because a copy
            // entity is passed, it is not refetched and the delete manager is kept.
            selectNykeiAt(beforeSelectedRow, dialog.getMergeNykei());
		}

	}

	/**
	 * 選択中の入試計画にSgnjy・Csstのデータが存在しないか確認する。
	 * @return true-どちらも存在しない場合
	 */
	public boolean isExistCesstSgnjy() {

		// Returns true only when neither existSgnjy nor existCsst reports data. Both are queried
		// so both errors can be queued.
		boolean result = true;

		// Each hit adds its own error message and clears the result.
		if (getNykyNktuService().existSgnjy(getSelectedNykei().getComp_id())) {
    		result = false;
    		addErrorMessage(null, "nykynktu.error.existsgnjy", new Object[]{});
    	}

    	// Checked even after the first failure, so the user sees both reasons at once.
    	if (getNykyNktuService().existCsst(getSelectedNykei().getComp_id())) {
    		result = false;
    		addErrorMessage(null, "nykynktu.error.existcesst", new Object[]{});
    	}

        return result;
    }

}
