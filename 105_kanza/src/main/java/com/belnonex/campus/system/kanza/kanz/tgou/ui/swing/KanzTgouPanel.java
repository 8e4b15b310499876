/*
 * Builds a Swing screen that searches asset records for a chosen year, lists them, loads one into
 * a target tab where more assets are combined into it, and commits the result through
 * KanzTgouAppService. Condition panels feed createRequest and findSsnIdoList, the reply fills the
 * lower table, and picking a row calls findSsnIdo and maps its reply onto the three target panels.
 * The searched year is kept in idounen and reused for the detail lookup, the department lookup and
 * the commit requests. Commit runs its checks in a fixed order, asks for confirmation, inserts,
 * then updates the list rows.
 */
package com.belnonex.campus.system.kanza.kanz.tgou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.kanza.kanz.tgou.app.KanzTgouAppService;
import com.belnonex.campus.system.kanza.kanz.tgou.bean.KanzTgouInsertRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/*****
 * 【管財-統合】管財統合パネル
 */
public class KanzTgouPanel extends CPanel implements RowSwitchable, StateChangeChecker, StateVerifiable{

    /**serialVersionUID*/
    private static final long serialVersionUID = -9020164855122417891L;

    /**初期のテーブル列の横幅*/
    private static final int[] COLSIZE_CODE = new int[]{141, 160, 380, 100, 50, 100};

    /** 検索結果件数の上限制御 */
    private static FindResultLimitter findResultLimitter;

    /**メインのスプリットペイン*/
    private JSplitPane mainSplitPane = null;

    /**本体用のタブペイン*/
    private CTabbedPane bodyTabbedPane = null;

    /**条件タブ*/
    private CPanel conditionPanel = null;

    /**対象タブ*/
    private CPanel taisyPanel = null;

    /**変動年度パネル*/
    private KanzTgouFindSsnidonenPanel findSsnidodyPanel = null;

    /** 【検索条件】資産番号パネル */
    private KanzTgouFindSisanNoPanel findSisanNoPanel = null;

    /** 【検索条件】基本パネル */
    private KanzTgouFindBasicPanel findBasicPanel = null;

    /**【検索条件】管理パネル */
    private KanzTgouFindKanriPanel findKanriPanel = null;

    /** 検索条件タブ */
    private KanzTgouFindTabbedPane findTabbedPane = null;

    /** 条件タブ内のクリアボタン */
    private CButton clearButton = null;

    /**条件タブ内の検索ボタン*/
    private CButton findButton = null;

    /**一覧パネル*/
    private CPanel shisanListPanel = null;

    /**資産一覧のヘッダー*/
    private SearchListHeaderComPanel searchListHeaderComPanel = null;

    /**資産一覧のスクロールペイン*/
    private CTableScrollPane searchTableScrollPane = null;

    /**資産一覧テーブル*/
    private CListTable<FindSsnIdoListResponse> searchListTable = null;

    /**検索結果のリスト*/
    private List<FindSsnIdoListResponse> searchList = new ArrayList<FindSsnIdoListResponse>();

    /**３．対象タブ_統合資産基本情報パネル */
    private KanzTgouTgouBasicInfoPanel tgouBasicPanel = null;

    /**３．対象タブ_対象・統合資産情報一覧パネル */
    private KanzTgouTaisySisanInfoPanel taisySisanPanel = null;

    /**３．対象タブ_統合異動リスト */
    private KanzTgouIdoInfoPanel idoInfoPanel = null;

    /**３．対象タブ_コミットボタン*/
    private CButton commitButton = null;

    /**直前に選択された行*/
    private int beforeSelectedRow;

    /**検索時の変動年度*/
    private Integer idounen;

    /**選択表示レコード*/
    private FindSsnIdoResponse editResponse;

    /** constructor */
    public KanzTgouPanel(){
        super();
        // Every child component is created lazily through its getter, so asking for the split pane
        // here builds the whole component tree in one pass; later getter calls return the same
        // instances.
        initialize();
    }

    /**共通処理初期化*/
    protected void initialize(){
        // The panel takes its size from the HJConst main panel values and sits at the origin; the
        // split pane is the one child added here.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.setLocation(new Point(0, 0));
        this.add(getMainSplitPane());

        // The limiter field is static, so each construction of this panel replaces the single
        // instance shared by every panel of this class; findButtonAction and setSearchList use
        // whichever instance was assigned last.
        findResultLimitter = new FindResultLimitterForKanza();
    }

    /**getMainSplitPane
     * メインのスプリットペイン*/
    protected JSplitPane getMainSplitPane(){
        if(mainSplitPane == null){
            // Built once. The top half holds the condition and target tabs, the bottom half the
            // asset list, with divider location and size taken from HJConst.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getCodeListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /***getBodyTabbedPane
     * 本体用のタブペイン*/
    protected CTabbedPane getBodyTabbedPane(){
        if(bodyTabbedPane == null){
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("kanztgou.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("kanztgou.tabtitle.taisy", getTaisyPanel());
            // The target tab starts disabled. Only selectSearchAt enables it, after a record is
            // found; clear, a search with two or more hits, a commit and an emptied list disable
            // it again.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**条件タブ*/
    protected CPanel getConditionPanel(){
        if(conditionPanel == null){
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getFindSsnidodyPanel());
            conditionPanel.add(getFindSisanNoPanel());
            conditionPanel.add(getFindBasicPanel());
            conditionPanel.add(getFindKanriPanel());
            conditionPanel.add(getFindTabbedPane());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    public KanzTgouFindSsnidonenPanel getFindSsnidodyPanel(){
        if(findSsnidodyPanel == null){
            findSsnidodyPanel = new KanzTgouFindSsnidonenPanel();
            // The year panel starts at the environment's kaikenen value, which is the same default
            // that clear restores.
            findSsnidodyPanel.setLocation(new Point(9, 6));
            findSsnidodyPanel.setIdounen(getKaikenen());
            // A change event and a focus loss both push the year into the find tabbed pane.
            // Whichever way the field reports the edit, that pane stays on the same year as this
            // panel.
            findSsnidodyPanel.getSsnidonenYearPanel().addChangeListener(new ChangeListener(){
                public void stateChanged(ChangeEvent e){
                    idounenChangeAction();
                }
            });
            findSsnidodyPanel.getSsnidonenYearPanel().addFocusListener(new FocusAdapter(){
                @Override
                public void focusLost(FocusEvent e){
                    super.focusLost(e);
                    idounenChangeAction();
                }
            });
        }
        return findSsnidodyPanel;
    }

    /** 【検索条件】資産番号パネル */
    protected KanzTgouFindSisanNoPanel getFindSisanNoPanel(){
        if(findSisanNoPanel == null){
            findSisanNoPanel = new KanzTgouFindSisanNoPanel();
            findSisanNoPanel.setLocation(new Point(320, 6));
        }
        return findSisanNoPanel;
    }

    /** 【検索条件】基本パネル */
    protected KanzTgouFindBasicPanel getFindBasicPanel(){
        if(findBasicPanel == null){
            findBasicPanel = new KanzTgouFindBasicPanel();
            findBasicPanel.setBounds(new Rectangle(9, 80, 304, 272));
        }
        return findBasicPanel;
    }

    /**【検索条件】管理パネル */
    protected KanzTgouFindKanriPanel getFindKanriPanel(){
        if(findKanriPanel == null){
            findKanriPanel = new KanzTgouFindKanriPanel();
            findKanriPanel.setBounds(new Rectangle(320, 80, 304, 272));
        }
        return findKanriPanel;
    }

    /** 検索条件タブ */
    protected KanzTgouFindTabbedPane getFindTabbedPane(){
        if(findTabbedPane == null){
            findTabbedPane = new KanzTgouFindTabbedPane();
            findTabbedPane.setLocation(new Point(633, 80));
            // This reads the year panel, so that panel is created first if it does not exist yet;
            // both panels therefore start on the same year.
            findTabbedPane.setKaikenen(getFindSsnidodyPanel().getIdounen());
        }
        return findTabbedPane;
    }

    /**条件タブ内のクリアボタン*/
    protected CButton getClearButton(){
        if(clearButton == null){
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener(){

                public void actionPerformed(java.awt.event.ActionEvent e){
                    // Delegates to clearButtonAction, which calls clear.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**条件タブ内の検索ボタン*/
    protected CButton getFindButton(){
        if(findButton == null){
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener(){

                public void actionPerformed(java.awt.event.ActionEvent e){
                    // Runs the whole search flow in findButtonAction.
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**「資産一覧」テーブルに一覧する。
     * @param searchList*/
    protected void setSearchList(List<FindSsnIdoListResponse> searchList){
        // データ件数の上限制御
        if (!findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "kanztgou.excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
        }
        // When adjust reports false, a warning carrying the limiter's maximum count is added
        // first. The list given here is then stored in the field and passed to the table.
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // 記録用に-1（選択されていない）を保有する
        setBeforeSelectedRow(-1);
        // The header is refreshed so it reflects the new list.
        getSearchListHeaderComPanel().updateControls();
    }

    /***getCodeListPanel
     * 一覧パネル*/
    protected CPanel getCodeListPanel(){
        if(shisanListPanel == null){
            shisanListPanel = new CPanel();
            shisanListPanel.setLayout(new BorderLayout());
            // Header above, and the scrolling table fills the rest of the panel.
            shisanListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            shisanListPanel.add(getSearchTableScrollPane(), BorderLayout.CENTER);
        }
        return shisanListPanel;
    }

    /**資産一覧のヘッダー。*/
    protected SearchListHeaderComPanel getSearchListHeaderComPanel(){
        if(searchListHeaderComPanel == null){
            // The header receives this panel, the main split pane and the table. This panel
            // implements RowSwitchable, whose next and previous methods are defined below.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**検索一覧のスクロールペイン*/
    protected CTableScrollPane getSearchTableScrollPane(){
        if(searchTableScrollPane == null){
            searchTableScrollPane = new CTableScrollPane();
            searchTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical bar is always shown. The horizontal bar appears only when the fixed
            // column widths exceed the view, because auto-resize is off on the table.
            searchTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchTableScrollPane.setViewportView(getSearchListTable());
        }
        return searchTableScrollPane;
    }

    /**資産一覧テーブル
     * @return searchListTable*/
    protected CListTable<FindSsnIdoListResponse> getSearchListTable(){
        if(searchListTable == null){
            searchListTable = new CListTable<FindSsnIdoListResponse>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection matches the flow in selectSearchAt, where one record at a time is
            // loaded into the target tab.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // Auto-resize is off so the widths applied in initializeSearchListTable stay as given,
            // and a wider table scrolls sideways instead.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);

            // 列定義の初期化
            initializeSearchListTable();

            // The table starts on the field's initial empty list, so it holds a list before any
            // search has run.
            searchListTable.setDataList(getSearchList());
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener(){
                public void selectedChange(CListSelectedEvent e){
                    // The listener receives a view index. selectSearchAt reads data by that view
                    // index, while rebuildSearchListTable converts it to a model index before
                    // touching the row.
                    searchListTableAction(e.getViewIndex());
                }
            });
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener(){
                public void tableHeaderClick(MouseEvent e){
                    // Header clicks record the selected row so a refused move can return to it.
                    searchListTableHeaderAction(e);
                }
            });
        }

        return searchListTable;
    }

    /** beforeSelectedRowを取得
     * @return beforeSelectedRow*/
    protected int getBeforeSelectedRow(){
        return beforeSelectedRow;
    }

    /** beforeSelectedRowを設定
     * @param beforeSelectedRow*/
    protected void setBeforeSelectedRow(int beforeSelectedRow){
        // Holds the row that searchListTableAction restores when the user refuses to leave a
        // changed record; -1 means no row.
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**検索結果のリスト
     * @return searchList*/
    protected List<FindSsnIdoListResponse> getSearchList(){
        return searchList;
    }

    /**３．対象タブ						
	 * @return taisyPanel*/
    protected CPanel getTaisyPanel(){
        if(taisyPanel == null){
            // Holds the basic info, asset list and ido info panels plus the commit button, in that
            // order.
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getTgouBasicPanel());
            taisyPanel.add(getTaisySisanPanel());
            taisyPanel.add(getIdoInfoPanel());
            taisyPanel.add(getCommitButton());
        }
        return taisyPanel;
    }

    /**３．対象タブ_統合資産基本情報パネル */
    protected KanzTgouTgouBasicInfoPanel getTgouBasicPanel(){
        if(tgouBasicPanel == null){
            tgouBasicPanel = new KanzTgouTgouBasicInfoPanel();
            tgouBasicPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return tgouBasicPanel;
    }

    /**３．対象タブ_対象・統合資産情報一覧パネル */
    protected KanzTgouTaisySisanInfoPanel getTaisySisanPanel(){
        if(taisySisanPanel == null){
            taisySisanPanel = new KanzTgouTaisySisanInfoPanel();
            taisySisanPanel.setBounds(new Rectangle(9, 57, 924, 189));
        }
        return taisySisanPanel;
    }

    /**３．対象タブ_統合異動リスト */
    protected KanzTgouIdoInfoPanel getIdoInfoPanel(){
        if(idoInfoPanel == null){
            idoInfoPanel = new KanzTgouIdoInfoPanel();
            idoInfoPanel.setBounds(new Rectangle(9, 252, 924, 99));
        }
        return idoInfoPanel;
    }

    /**３．対象タブ_コミットボタン*/
    protected CButton getCommitButton(){
        if(commitButton == null){
            commitButton = new CButton();
            // The commit button uses the same CONBUTTON coordinates as the find button on the
            // condition tab, so both appear in the same spot on their tabs.
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                .getIntValue()));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new java.awt.event.ActionListener(){

                public void actionPerformed(java.awt.event.ActionEvent e){
                    // Starts the check, confirm and insert flow in commitButtonAction.
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**検索時の変動年度
     * @return idounen*/
    public Integer getIdounen(){
        // Null until the first search. selectSearchAt, getHBumon, verifyIdounen and both commit
        // request builders all read it, so later edits to the year field count only after a new
        // search.
        return idounen;
    }

    /**検索時の変動年度
     * @param idounen*/
    public void setIdounen(Integer idounen){
        this.idounen = idounen;
    }

    /**現在選択しているレコード
     * @return editResponse*/
    public FindSsnIdoResponse getEditResponse(){
        // Non-null only while a record is loaded on the target tab; isChanged consults the target
        // panels only in that case.
        return editResponse;
    }

    /**現在選択しているレコード
     * @param editResponse*/
    public void setEditResponse(FindSsnIdoResponse editResponse){
        // Set to null by search, clear and a successful commit, and set to the reply by a
        // successful selectSearchAt.
        this.editResponse = editResponse;
    }

    /**統合機能のアプリケーションサービスを取得する
     * @return KanzTgouAppService*/
    protected KanzTgouAppService getKanzTgouAppService(){
        // Looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(KanzTgouAppService.class);
    }

    /** 運用環境の年度（kaikenen） */
    protected Integer getKaikenen(){
        // Read from the user's environment under UNYOU_KANZAI on each call. It serves as the
        // default year at start-up and after clear.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
    }

    /** 導入年度 */
    protected Integer getDounynen(){
        // Serves as the lower limit for the search year in verifyFind.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "dounynen");
    }

    /**主資産（先頭行）を取得する
     * @return*/
    protected FindSsnIdoResponse getMainSsnIdoResponse(){
        // Row 0 of the head list table is taken as the main asset. Every caller needs that table
        // to hold at least one row, or get(0) throws.
        return (FindSsnIdoResponse) getTaisySisanPanel().getSisanHeadListTable().getDataList().get(0);
    }

    /**合計行を取得する*/
    protected KanzTgouTaisySisanInfoPanel.TotalBean getTotalBean(){
        // Row 0 of the total table supplies the summed amounts used in
        // createMappingToRequestForSsnIdo.
        return (KanzTgouTaisySisanInfoPanel.TotalBean) getTaisySisanPanel().getTotalTable().getDataList().get(0);
    }

    ///////////////////////////////////////////////
    //画面イベント・アクションメソッド
    ///////////////////////////////////////////////

    /**変動年度が変更された際のアクション*/
    protected void idounenChangeAction(){
        //連動して検索条件領域の「変動年度」を反映
        getFindTabbedPane().setKaikenen(getFindSsnidodyPanel().getIdounen());
    }

    /**「クリア」ボタンのアクション。*/
    protected void clearButtonAction(){

        //検索条件領域をクリアします。
        clear();

    }

    /**「検索」ボタンのアクション。*/
    protected void findButtonAction(){
        // Old messages and the loaded record are dropped first, so a failed check or an empty
        // result leaves nothing from an earlier selection.
        getMessageViewer().clear();
        setEditResponse(null);

        // 検索実施前チェック
        if(!verifyFind(getMessageViewer())){
            // A check failure shows a dialog over the condition tab and stops before the year is
            // stored or the list is replaced.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 検索した変動年度を保持する
        setIdounen(getFindSsnidodyPanel().getIdounen());

        // The year is stored just before this, so an auto-selected single row below is loaded with
        // this search's year.
        FindSsnIdoListRequest request = new FindSsnIdoListRequest();

        createRequest(request);

        // The limiter writes its count into the request before the service call, and the same
        // limiter checks the reply in setSearchList.
        findResultLimitter.setCount(request);

        setEditResponse(null);
        // The reply replaces the list, which also resets beforeSelectedRow to -1.
        setSearchList(getKanzTgouAppService().findSsnIdoList(request));
        // 何も検索されなかった場合
        if(getSearchList().size() == 0){
            // 検索結果なしのダイアログを表示する。
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else // 1件検索された場合は自動的に選択状態にする
        if(getSearchList().size() == 1){
            // A single hit is loaded at once, which enables and shows the target tab. With two or
            // more hits the target tab is disabled until a row is picked. An empty result only
            // shows a dialog.
            selectSearchAt(0);
            // 一覧ヘッダーの更新を行う
            getSearchListHeaderComPanel().updateControls();
        } else{
            // ３．対象パネルを無効にする
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    protected void searchListTableHeaderAction(MouseEvent e){
        // Runs on a header click, for example a re-sort. It records the table's current selected
        // row as the row to restore later, and refreshes the header only when a row is selected.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // 選択している行を保持する
        setBeforeSelectedRow(rowIndex);
        // 行が選択されている場合
        if(rowIndex >= 0){
            // HeaderComPanelをアップデート
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**SearchListTableの行がクリックされたときのイベント*/
    protected void searchListTableAction(int viewIndex){
        // 移動できる場合
        if(canMoveNextSearch()){
            // Messages are cleared only when the move is allowed, so a refused move keeps the
            // current messages on screen.
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else{
            // The user declined to leave changed data, so the selection returns to the row
            // recorded last by selectSearchAt, a header click or a new search (-1).
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        // 一覧ヘッダーをアップデート
        getSearchListHeaderComPanel().updateControls();
        // The header is refreshed and focus goes back to the table whichever branch ran.
        getSearchListTable().requestFocus();
    }

    /**コミットボタンのアクション*/
    protected void commitButtonAction(){

        // ３．対象パネルの入力チェック
        if(!verify(getMessageViewer())){
            // verify only fills messages, so its dialog is shown here. The three checks below each
            // show their own dialog and only need a return.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 変動年度が等しくない場合はエラー
        if(!verifyIdounen(getMessageViewer())){
            // verifyIdounen has already shown its dialog, and the date range check is not reached.
            return;
        }

        // 変動日が期間外の場合はエラー
        if(!verifyCommitDay(getMessageViewer())){
            // The date range check failed and has shown its own dialog, so the list checks below
            // do not run.
            return;
        }

        // チェック処理
        // 追加した資産の整理区分と主資産の整理区分が異なる場合はエラー
        // 追加した資産の部門コードと主資産の部門コードが異なる場合はエラー
        // 追加した資産の変動日が画面の変動日より後の日付の場合はエラー
        if(!verifyTgouSsnList(getMessageViewer())){
            // The list checks run over every added asset before returning, so all mismatches are
            // reported together in one dialog.
            return;
        }

        // 確認メッセージ表示
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("kanztgou.commit.dialog.message", new Object[]{}), MessageManager
                .getMessage("kanztgou.commit.dialog.title", new Object[]{}), JOptionPane.YES_NO_OPTION);
        // Any answer but Yes, including closing the dialog, cancels without sending anything.
        if(result != JOptionPane.YES_OPTION){
            return;
        }

        // Both arguments are built from the panels' current state: one request per combined asset
        // with the main asset first, and one for the main asset's combined entry. On any exception
        // its message goes on the target tab and the screen stays as it was.
        try{
            // リクエストを作成して登録する
            getKanzTgouAppService().insertKanzTgou(createMappingToRequestForSsnIdoList(), createMappingToRequestForSsnIdo());
        } catch(Exception e){
            // エラー発生時の処理
            MessageUtil.addErrorMessage(getMessageViewer(), getTaisyPanel(),
                e.getMessage(), new Object[]{});
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }
        // 成功した場合
        setEditResponse(null);

        // 正常終了を表すメッセージの表示
        Object[] option = new Object[]{MessageManager.getMessage("kanztgou.button.agree", new Object[]{}),
                MessageManager.getMessage("kanztgou.commit.dialog.next.message", new Object[]{})};
        // The chosen option is not read, so either button continues the same way. Afterwards the
        // condition tab is shown, the target tab disabled, and rebuildSearchListTable gets the
        // still-selected row and a freshly built main request, read from target panels that still
        // hold the committed data.
        JOptionPane.showOptionDialog(this, MessageManager.getMessage("kanztgou.commit.dialog.result.message",
            new Object[]{}), MessageManager.getMessage("kanztgou.commit.dialog.result.title", new Object[]{}),
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // 条件タブにフォーカス
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());

        // ３．対象パネル無効化
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        // 現在選択されている資産一覧のデータの残高情報を更新する。
        rebuildSearchListTable(getSearchListTable().getSelectedRow(), createMappingToRequestForSsnIdo());
    }

    /**現在表示している資産一覧の位置を返す
     * @return CURRENT*/
    public Integer getCurrentNo(){
        // The position is one-based. With no selection, getSelectedRow returns -1 and this yields
        // 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**現在表示している資産一覧の件数を返す
     * @return*/
    public Integer getTotalNo(){
        // Size of the list last passed to setSearchList.
        return getSearchList().size();
    }

    /**[次へ]ボタン実行時の処理*/
    public void next(){
        // The index is passed on without a range check, and searchListTableAction still asks
        // before leaving changed data.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**[前へ]ボタン実行時の処理*/
    public void previous(){
        // Same as next, but one row up.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    @Override
    public boolean isChanged(){
        // With no loaded record the target panels are not consulted and false is returned, so
        // canMoveNextSearch asks nothing.
        boolean changed = false;
        // 選択レコードが存在する場合
        if(getEditResponse() != null){
            // A change in either the asset list panel or the ido info panel counts; the basic info
            // panel is not checked.
            changed |= getTaisySisanPanel().isChanged();
            changed |= getIdoInfoPanel().isChanged();
        }
        return changed;
    }

    public boolean verify(MessageViewer messageViewer){
        // Starts false and is OR-ed with a single result, so the return equals verifyStates for
        // the two editable target panels.
        boolean valid = false;
        messageViewer.clear();
        valid |= SwingUtil.verifyStates(messageViewer, new Component[]{getTaisySisanPanel(), 
            getIdoInfoPanel()});
        return valid;
    }

    /**クリア*/
    @Override
    public void clear(){
        // Rebuilds the column definitions, and its clearAll call also empties the table's rows.
        initializeSearchListTable();
        // クリア時は対象タブを非活性にする
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        setEditResponse(null);
        getMessageViewer().clear();
        // After the base clear, the year is restored to kaikenen and copied into the find tabbed
        // pane, so both show the default again.
        super.clear();
        // 年度をデフォルト値に
        getFindSsnidodyPanel().setIdounen(getKaikenen());
        getFindTabbedPane().setKaikenen(getFindSsnidodyPanel().getIdounen());
    }

    ///////////////////////////////////////////////
    //検索イベント・アクションメソッド
    ///////////////////////////////////////////////

    /**画面からリクエストを作成する
     * @param request*/
    protected void createRequest(FindSsnIdoListRequest request){
        // リクエストの作成
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getFindSisanNoPanel(), getFindBasicPanel(), 
            getFindKanriPanel(), getFindTabbedPane()});
        // The four condition components are mapped first. The upper date bound is then set from
        // DateUtil.getEndDate of the chosen year, so this assignment wins over any value the
        // mapping gave that property.
        request.setSsnidodyTo(DateUtil.getEndDate(getFindSsnidodyPanel().getIdounen()));

    }

    /**検索実施前のチェック
     * @param messageViewer
     * @return valid*/
    protected boolean verifyFind(MessageViewer messageViewer){
        // Messages are cleared so only this search's problems are shown.
        messageViewer.clear();

        // 日付の妥当性確認など・範囲確認
        boolean valid = true;
        // 画面のチェック処理
        valid &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
        // Component checks run first; if any fails, the year checks are skipped.
        if(!valid){
            return valid;
        }

        // 画面の変動年度が導入年度より前の場合はエラー
        Integer ssnidonen = getFindSsnidodyPanel().getIdounen();
        Integer dounynen = getDounynen();
        // The chosen year must be non-null here. A year before the environment's dounynen is
        // rejected at once, with the message attached to the year field.
        if(ssnidonen.compareTo(dounynen) < 0){
            valid &= false;
            MessageUtil.addErrorMessage(messageViewer, getFindSsnidodyPanel().getSsnidonenYearPanel(),
                MessageManager.getMessage("kanztgou.error.message,beforeido", new Object[]{}), new Object[]{});
            return valid;
        }

        // 画面の変動年度が帳簿期間内かチェック
        User user = UserManager.get();
        // Each bound is read as a string from the environment and checked only when non-empty; an
        // unset bound sets no limit.
        String ssnstrdy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
        String ssnstrMsg = "";
        if(StringUtil.notEmpty(ssnstrdy)){
            // The start string is parsed and turned into a year with DateUtil.getNendo. The search
            // year fails when it is lower: start year 10 and search year 9 make compareTo
            // positive, so valid becomes false.
            Integer ssnstrNen = DateUtil.getNendo(DateUtil.convertStringToDate(ssnstrdy));
            // The bound's message text is built whenever the bound exists, not only when it fails,
            // so the final error can show both bounds.
            ssnstrMsg = MessageManager.getMessage("kanztgou.error.message.ssnidodyfrom", new Object[]{DateUtil
                .convertDateToString(DateUtil.convertStringToDate(ssnstrdy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))});

            if(ssnstrNen.compareTo(ssnidonen) > 0){
                valid &= false;
            }
        }

        String ssnenddy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);
        String ssnendMsg = "";
        if(StringUtil.notEmpty(ssnenddy)){
            Integer ssnendNen = DateUtil.getNendo(DateUtil.convertStringToDate(ssnenddy));
            ssnendMsg = MessageManager.getMessage("kanztgou.error.message.ssnidodyto", new Object[]{DateUtil
                .convertDateToString(DateUtil.convertStringToDate(ssnenddy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))});
            // Equal years pass both checks, so the range is inclusive. With bounds 10 and 15,
            // years 10 to 15 pass, and year 16 fails here.
            if(ssnendNen.compareTo(ssnidonen) < 0){
                valid &= false;
            }
        }
        if(!valid){
            // One combined error goes on the year field, with the two bound texts as arguments; a
            // text stays empty when its bound is unset.
            MessageUtil.addErrorMessage(messageViewer, getFindSsnidodyPanel().getSsnidonenYearPanel(),
                MessageManager.getMessage("kanztgou.error.message.ssnidnenrangeout", new Object[]{}), new Object[]{
                        ssnstrMsg, ssnendMsg});
        }

        return valid;
    }

    ///////////////////////////////////////////////
    //テーブル・アクションメソッド
    ///////////////////////////////////////////////

    /** 検索リストテーブル初期化 */
    protected void initializeSearchListTable(){
        // searchListTableの初期化
        getSearchListTable().clearAll();

        // 資産一覧_資産区分
        getSearchListTable().addCodeItem("kanztgou.columnhead.ssnsricd", "ssnsricd", KubunKanza.CODE_SSNSRI, 
            CodeDisplayType.CODNAM_R);

        // 資産一覧_資産番号
        getSearchListTable().addItem("kanztgou.columnhead.sisanNo", "sisanNo");

        // 資産一覧_資産名
        getSearchListTable().addItem("kanztgou.columnhead.sisannam", "sisannam");

        // 資産一覧_取得年月日
        getSearchListTable().addDateItem("kanztgou.columnhead.syutokdy", "syutokdy", 
            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

        // 資産一覧_数量
        getSearchListTable().addItem("kanztgou.columnhead.suuryou", new NumberPropertyOperator("suuryou", true));

        // 資産一覧_取得価額
        getSearchListTable().addItem("kanztgou.columnhead.syutkyen", new NumberPropertyOperator("syutkyen", true));

        // 幅設定
        for(int i = 0; i < COLSIZE_CODE.length; i++){
            // Widths are applied by index, pairing each of the six columns added above with the
            // entry at the same position in COLSIZE_CODE. Adding or removing a column needs a
            // matching entry there. This runs when the table is created and on every clear.
            getSearchListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
        }
    }

    /**選択した行に遷移が実行可能か確認
     * @return true or false*/
    protected boolean canMoveNextSearch(){
        // Asks only when isChanged reports edits; with no loaded record the move is always
        // allowed.
        if(isChanged()){
            // 確認メッセージ
            int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("kanztgou.move.dialog.message", new Object[]{}), MessageManager
                    .getMessage("kanztgou.move.dialog.title", new Object[]{}), JOptionPane.YES_NO_OPTION);
            // Any answer other than Yes, including closing the dialog, refuses the move.
            if(result != JOptionPane.YES_OPTION){
                return false;
            }
        }
        return true;
    }

    /**
     * Loads the record for the list row at viewIndex and shows it on the target tab. If nothing is
     * found, the row is removed and this method calls itself on the row now at that index, or the
     * one before if the removed row was last. Each failure shrinks the table, so recursion ends at
     * a found record or an empty table. Example: three rows, index 2 fails, two remain, 2 >= 2, so
     * index 1 is tried.
     */
    protected void selectSearchAt(int viewIndex){
        // 選択した行を保持する
        setBeforeSelectedRow(viewIndex);
        // The row is recorded and selected before loading, so a later refused move returns here,
        // and calls not made by a click still show the right selection.
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        FindSsnIdoListResponse sisanResponse = (FindSsnIdoListResponse) getSearchListTable().getViewData(viewIndex);

        // レコード検索
        FindSsnIdoRequest request = new FindSsnIdoRequest();
        // The detail lookup uses the year stored at search time, with DateUtil.getEndDate of that
        // year as the upper date bound.
        request.setSisanId(sisanResponse.getSisanId());
        request.setSsnidnen(getIdounen());
        request.setSsnidodyTo(DateUtil.getEndDate(getIdounen()));
        FindSsnIdoResponse response = getKanzTgouAppService().findSsnIdo(request);
        // findの結果のチェック
        if(!findResult(response)){
            // Each missing record shows its own error dialog before its row is removed.
            SwingUtil.showErrorInfoDialog(this);
            // 存在していない場合
            getSearchListTable().removeViewData(viewIndex);
            // 全て異動していて０件の場合、対象タブを非活性にする。
            if(getSearchListTable().getRowCount() == 0){
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                // With no rows left, the user is sent back to the condition tab.
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else{
                // データが存在している場合、選択位置を調整する
                if(viewIndex >= getSearchListTable().getRowCount()){
                    // 選択位置が最後を超えている場合
                    selectSearchAt(viewIndex - 1);
                } else{
                    // 選択
                    selectSearchAt(viewIndex);
                }
            }
            return;
        }
        // From here the record counts as loaded, so isChanged consults the target panels. The
        // reply is then mapped onto the three target panels. The department record for its code
        // and the search year fills the basic panel's label and is handed to the asset list panel.
        setEditResponse(response);
        // 対象のパネルに対して、レスポンスデータをマッピングする。
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{getTgouBasicPanel(), 
            getTaisySisanPanel(), getIdoInfoPanel()});

        // 部門マスタを取得
        HBumon hbumon = getHBumon(response.getBumoncd());

        // ３．対象タブ_統合資産基本情報パネル
        getTgouBasicPanel().getBumoncdLabel().setMessage(hbumon.getBmnnamR());

        // ３．対象タブ_対象・統合資産情報一覧パネル
        getTaisySisanPanel().setHbumon(hbumon);
        // 変動年度
        getTaisySisanPanel().setIdounen(getIdounen());

        // ヘッダーコンポーネントの状態を更新
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

        // データがある場合、対象タブを活性化
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        // The target tab is enabled and brought to the front only after a successful load.
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    }

    /** findの結果チェック	
	 * @param response
	 * @return valid*/
    protected boolean findResult(FindSsnIdoResponse response){
        boolean valid = true;
        // A null reply is the only failure. Its message replaces any earlier ones and is attached
        // to this panel.
        if(response == null){
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata",
                new Object[]{}), new Object[]{});
            // レコードにない場合
            valid = false;
        }
        return valid;
    }

    /** 部門マスタ
     * @param bumoncd
     * @return*/
    protected HBumon getHBumon(String bumoncd){
        // The lookup uses the environment's kaisyocd and bmnkgskn values, the year stored at
        // search time, the given code and SYSTEM_KZ.
        HBumon hbumon = HBumonUtil.getHBumon(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
            getIdounen(), bumoncd, UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "bmnkgskn"),
            KubunCommon.SYSTEM_KZ.getValue());
        return hbumon;
    }

    /**変動年度と統合異動リストの年度が一致しない場合はエラー
     * @param messageViewer
     * @return valid*/
    protected boolean verifyIdounen(MessageViewer messageViewer){
        // Clears messages first, so only this check's message is left if it fails.
        messageViewer.clear();
        Integer idounenFind = getIdounen();
        // The entered change date is turned into a year with DateUtil.getNendo and must equal the
        // search year exactly. Example: search year 12 and a date whose year is 13 give compareTo
        // 1, so the commit stops.
        Integer idounenPanel = DateUtil.getNendo(getIdoInfoPanel().getSsnidodyDatePanel().getDate());
        if(idounenFind.compareTo(idounenPanel) != 0){
            MessageUtil.addErrorMessage(messageViewer, getIdoInfoPanel().getSsnidodyDatePanel(),
                MessageManager.getMessage("kanztgou.error.message.idonendomiss", new Object[]{}), new Object[]{});
            // The dialog is shown here, so commitButtonAction only returns.
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return false;
        }
        return true;
    }

    /**統合異動リスト日付の範囲外チェック
     * @param messageViewer
     * @return valid*/
    protected boolean verifyCommitDay(MessageViewer messageViewer){
        // Compares whole dates, not years, against the same environment bounds verifyFind uses;
        // messages are not cleared here.
        boolean valid = true;
        // 統合異動リスト日付の範囲外チェック
        Date ssnidody = getIdoInfoPanel().getSsnidodyDatePanel().getDate();
        User user = UserManager.get();
        String ssnstrdy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
        String ssnstrMsg = "";


        if(StringUtil.notEmpty(ssnstrdy)){
            Date ssnstrDate = DateUtil.convertStringToDate(ssnstrdy);
            ssnstrMsg = MessageManager.getMessage("kanztgou.error.message.ssnidodyfrom", new Object[]{DateUtil
                .convertDateToString(ssnstrDate, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))});
            // A date equal to either bound passes; only a start date after the change date, or an
            // end date before it, fails.
            if(ssnstrDate.compareTo(ssnidody) > 0){
                valid &= false;
            }
        }

        String ssnenddy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);
        String ssnendMsg = "";


        // When ssnenddy is empty, no upper bound applies.
        if(StringUtil.notEmpty(ssnenddy)){
            Date ssnendNen = DateUtil.convertStringToDate(ssnenddy);
            ssnendMsg = MessageManager.getMessage("kanztgou.error.message.ssnidodyto", new Object[]{DateUtil
                .convertDateToString(ssnendNen, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))});
            if(ssnendNen.compareTo(ssnidody) < 0){
                valid &= false;
            }
        }
        if(!valid){
            // One combined error goes on the date text field, with both bound texts as arguments,
            // and the dialog is shown here.
            MessageUtil.addErrorMessage(messageViewer,
                getIdoInfoPanel().getSsnidodyDatePanel().getDateTextField(), MessageManager.getMessage(
                    "kanztgou.error.message.syutokdyrangeout", new Object[]{}), new Object[]{ssnstrMsg,
                        ssnendMsg});
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
        }
        return valid;
    }

    /**追加した資産の整理区分と主資産の整理区分が異なる場合はエラー
     * 追加した資産の部門コードと主資産の部門コードが異なる場合はエラー
     * 追加した資産の変動日が画面の変動日より後の日付の場合はエラー		
     * @param messageViewer
     * @return valid*/
    protected boolean verifyTgouSsnList(MessageViewer messageViewer){
        // Every row of the added-asset table is compared with the main asset, row 0 of the head
        // table. Errors from all rows and all three checks are collected before returning.
        boolean valid = true;
        // 追加の資産がいる場合
        for(int i = 0; i < getTaisySisanPanel().getSisanInfoListTable().getDataList().size(); i++){
            FindSsnIdoResponse addResponse = (FindSsnIdoResponse) getTaisySisanPanel().getSisanInfoListTable()
                .getDataList().get(i);
            // 追加の資産の整理区分と主資産の整理区分が異なる場合
            if(!addResponse.getSsnsricd().equals(getMainSsnIdoResponse().getSsnsricd())){
                valid &= false;
                // Messages are attached to this panel and name the added asset's number followed
                // by the main asset's number.
                MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage(
                    "kanztgou.error.message.notequalsssnsricd", new Object[]{}), 
                    new Object[]{addResponse.getSisanNo(),getMainSsnIdoResponse()
                        .getSisanNo()});
            }
            // 追加の資産の部門と主資産の部門が異なる場合
            if(!addResponse.getBumoncd().equals(getMainSsnIdoResponse().getBumoncd())){
                valid &= false;
                MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage(
                    "kanztgou.error.message.notequalsbumoncd", new Object[]{}), 
                    new Object[]{addResponse.getSisanNo(),getMainSsnIdoResponse()
                        .getSisanNo()});
            }

            // 追加の資産の変動日が画面の変動日より後の場合
            if(addResponse.getSsnidody().compareTo(getIdoInfoPanel().getSsnidodyDatePanel().getDate()) > 0){
                // Only a later date fails; a date equal to the entered change date passes. The
                // message carries the added asset's number and its formatted date.
                valid &= false;
                MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage(
                    "kanztgou.error.message.notequalsssnidody", new Object[]{}), new Object[]{
                        addResponse.getSisanNo(), DateUtil.convertDateToString(addResponse.getSsnidody(),
                            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))});
            }
        }
        if(!valid){
            // A single dialog is shown after all rows are checked.
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
        }
        return valid;
    }

    /**１−１．統合資産の資産基本情報のリクエストを合算済み資産の各数、原延、累実を×−１して登録する。
     * １−２．統合元資産の資産基本情報のリクエストを統合異動情報の異動日で自身の資産基本情報を締めるためのリクエストを登録する。
     * @return kanzTgouList*/
    protected List<KanzTgouInsertRequest> createMappingToRequestForSsnIdoList(){
        // The main asset's request comes first, then one per added asset in table order, all built
        // the same way by setKanzTgouList.
        List<KanzTgouInsertRequest> kanzTgouList = new ArrayList<KanzTgouInsertRequest>();
        // 統合異動（マスター）用のリクエスト
        setKanzTgouList(kanzTgouList, getMainSsnIdoResponse());
        
        for(FindSsnIdoResponse tgouResponse : (List<FindSsnIdoResponse>)getTaisySisanPanel().getSisanInfoListTable().getDataList()){
            setKanzTgouList(kanzTgouList,tgouResponse);
        }
        return kanzTgouList;
    }

    /**１−１．統合資産の資産基本情報のリクエストを合算済み資産の各数、原延、累実を×−１して登録する。
     * １−２．統合元資産の資産基本情報のリクエストを統合異動情報の異動日で自身の資産基本情報を締めるためのリクエストを登録する。
     * @param kanzTgouList
     * @param response*/
    protected void setKanzTgouList(List<KanzTgouInsertRequest> kanzTgouList,FindSsnIdoResponse response){
        // Builds one request that posts the given asset's amounts negated under its next number.
        // Example: the main asset at number 5 gets entry 6 pointing forward to 7. An added asset
        // at number 3 gets entry 4, also pointing to 7, the number createMappingToRequestForSsnIdo
        // gives the combined entry.
        KanzTgouInsertRequest request = new KanzTgouInsertRequest();
        // 資産マスタ
        HSisan sisan = new HSisan();
        // Only the update number and rowid are set on the asset master part.
        sisan.setUpdateno(response.getUpdateno());
        sisan.setRowid(response.getRowid());
        request.setSisan(sisan);
        // 資産変動マスタ
        HSsnid ssnid = new HSsnid();
        // The loaded record is copied first, then overlaid with the ido panel's change components
        // and date, so the fixed assignments below win over both.
        PropertyUtil.copyProperty(ssnid, response.getSsnid());
        SwingUtil.mappingComponentsToRequest(ssnid, new Component[]{getIdoInfoPanel()
            .getSsnidoComPanel(),getIdoInfoPanel().getSsnidodyDatePanel()});

        // 異動番号＋１
        ssnid.setSsnidono(response.getSsnidono() + 1);
        // Each amount passes through HJNumberUtil.nullToZero, then negate, and is stored under a
        // different name: zgstkyen into syutkyen, zgruiyen into gnkruyen, sykykyen into zgsykyen.
        // A zgstkyen of 1000 becomes syutkyen -1000, and longValue or intValue drops any fraction.
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());
        ssnid.setSyutkyen(HJNumberUtil.nullToZero(response.getZgstkyen()).negate().longValue());
        ssnid.setGnkruyen(HJNumberUtil.nullToZero(response.getZgruiyen()).negate().longValue());
        ssnid.setZgsykyen(HJNumberUtil.nullToZero(response.getSykykyen()).negate().longValue());
        ssnid.setSuuryou(-1 * HJNumberUtil.nullToZero(response.getSuuryou()).intValue());
        ssnid.setMenseki(HJNumberUtil.nullToZero(response.getMenseki()).negate());
        // The idmot fields point at this asset's own current entry, and the idsak fields at the
        // main asset's entry two numbers on.
        ssnid.setIdmotId(response.getSsnidId());
        ssnid.setIdmotino(response.getSsnidono());
        ssnid.setIdsakId(getMainSsnIdoResponse().getSsnidId());
        ssnid.setIdsakino(getMainSsnIdoResponse().getSsnidono() + 2);

        request.setSsnid(ssnid);
        // 償却マスタ
        HSykyk sykyk = new HSykyk();
        // The depreciation part is copied, moved to the same new number under this asset's ssnidId
        // and the search year, and both of its amounts are set to zero.
        PropertyUtil.copyProperty(sykyk, response.getSykyk());

        // 異動番号＋１
        sykyk.setSsnidId(response.getSsnidId());
        sykyk.setSsnidono(response.getSsnidono() + 1);
        sykyk.setKaikenen(getIdounen());
        sykyk.setZgstkyen(0L);
        sykyk.setZgruiyen(0L);

        request.setSykyk(sykyk);
        // リストに保存
        kanzTgouList.add(request);
    }

    /** １−３．主資産の資産変動のリクエストを合算するための情報を登録する。
     * @return request*/
    protected KanzTgouInsertRequest createMappingToRequestForSsnIdo(){
        // Builds the main asset's combined entry under its number plus two, with an empty HSisan.
        KanzTgouInsertRequest request = new KanzTgouInsertRequest();
        // 資産マスタ
        request.setSisan(new HSisan());

        // 資産変動マスタ
        HSsnid ssnid = new HSsnid();
        // The whole ido info panel is mapped onto the copied record, whereas setKanzTgouList maps
        // only two of its components.
        PropertyUtil.copyProperty(ssnid, getMainSsnIdoResponse().getSsnid());
        // 確定した変動日、統合理由、統合資産名
        SwingUtil.mappingComponentsToRequest(ssnid, new Component[]{getIdoInfoPanel()});

        // 異動番号＋２
        ssnid.setSsnidono(getMainSsnIdoResponse().getSsnidono() + 2);
        // Amounts come from the total row, not from the main asset. The quantity is not set here
        // and keeps whatever the copy and mapping gave it.
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());
        ssnid.setSyutkyen(getTotalBean().getSyutkyen().longValue());
        ssnid.setGnkruyen(getTotalBean().getGnkruyen().longValue());
        ssnid.setIdmotId(getMainSsnIdoResponse().getSsnidId());
        // idmotino is the main asset's number plus one, which is the entry setKanzTgouList builds
        // for it, so the two requests chain: main at 5, its entry 6, combined entry 7 coming from
        // 6.
        ssnid.setIdmotino(getMainSsnIdoResponse().getSsnidono() + 1);
        request.setSsnid(ssnid);
        // 償却マスタ
        HSykyk sykyk = new HSykyk();
        PropertyUtil.copyProperty(sykyk, getMainSsnIdoResponse().getSykyk());

        // 異動番号＋２
        sykyk.setSsnidId(getMainSsnIdoResponse().getSsnidId());
        // The depreciation part uses the same number plus two and takes the totals as its two
        // amounts.
        sykyk.setSsnidono(getMainSsnIdoResponse().getSsnidono() + 2);
        sykyk.setKaikenen(getIdounen());
        sykyk.setZgstkyen(getTotalBean().getSyutkyen().longValue());
        sykyk.setZgruiyen(getTotalBean().getGnkruyen().longValue());

        request.setSykyk(sykyk);
        return request;
    }

    /**登録後、主資産の行の数量・取得価額を更新し、統合された資産を一覧から除く。
     * @param viewIndex
     * @param request*/
    protected void rebuildSearchListTable(int viewIndex, KanzTgouInsertRequest request){
        // 数量・取得価格の更新
        int modelIndex = getSearchListTable().modelIndex(viewIndex);
        // The view index is converted to a model index, so the correct row is updated even when
        // the table is sorted.
        FindSsnIdoListResponse findResponse = (FindSsnIdoListResponse) getSearchListTable().getData(modelIndex);
        // The main row's quantity and amount are taken from the combined entry's values in the
        // request.
        findResponse.setSuuryou(request.getSsnid().getSuuryou());
        findResponse.setSyutkyen(new BigDecimal(request.getSsnid().getSyutkyen().longValue()));

        // 更新した行を表示する
        getSearchListTable().showRow(modelIndex);
        // 統合された資産のIDリスト
        List<Long> selectedSisanIdList = new ArrayList<Long>();
        
        // 対象タブで追加されている資産
        for(FindSsnIdoResponse response : (List<FindSsnIdoResponse>)getTaisySisanPanel().getSisanInfoListTable().getDataList()){
            // IDs of every added asset are gathered. The main asset is not in that table, so its
            // row stays in the list.
            selectedSisanIdList.add(response.getSisanId());
        }

        // 統合された資産を資産一覧から消す。
        List<FindSsnIdoListResponse> removeList = new ArrayList<FindSsnIdoListResponse>();
        
        for(FindSsnIdoListResponse response : (List<FindSsnIdoListResponse>)getSearchListTable().getDataList()){
            if(selectedSisanIdList.contains(response.getSisanId())){
                // Matching rows are collected first and removed in a second loop, so the table's
                // list is not changed while it is being iterated.
                removeList.add(response);
            }
        }
        for(FindSsnIdoListResponse response : removeList){
            getSearchListTable().removeData(response);
        }
    }
}
