/*
 * Provides a Swing screen for searching asset movement records and deleting the latest movement of
 * a selected asset. The condition tab's five panels are mapped into a list request.
 * KanzItruAppService returns rows, which setSearchList passes through the result limiter into the
 * list table. Selecting a row runs selectSearchAt, which loads the detail through
 * findIdoCancelSisan, keeps it in editResponse and fills the target tab. Deleting builds a request
 * from editResponse, calls the service, then removeRowData updates or drops rows and picks the
 * next selection. The removingRow flag mutes the selection listener while rows are removed. Every
 * component is built lazily by its getter on first call.
 */
package com.belnonex.campus.system.kanza.kanz.itru.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kanza.kanz.itru.app.KanzItruAppService;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruDeleteSsnidRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSsnmsListResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruHSsnidInfoRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruIdmotSsnInfoRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruIdsakSsnInfoRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

/**
 * 資産異動訂正画面
 *
 * @Package com.belnonex.campus.system.kanza.kanz.itru.ui.swing
 * @File KanzItruPanel.java
 */
public class KanzItruPanel extends CPanel implements RowSwitchable {

    private static final long serialVersionUID = -2674278195707893978L;

    /**
     * 検索結果リストテーブルの列幅
     */
    private static final int[] SEARCH_LIST_COLSIZE = { 231, 130, 440, 130 };

    /** 異動増減情報スクロールテーブルの固定する先頭カラムのカラム数 */
    private static final int SSNMS_ZOGENINFO_FIXED_COL_INDEX = 2;

    /** 異動増減情報テーブルの列幅 */
    private static final int[] SSNMS_ZOGENINFO_SCROLL_COLSIZE = { 50, 50, 123, 123, 544, 368, 1227 };

    /**
     * 写真種類UI用
     */
    private static final String SISAN_PHOTO_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_PHOTO_SISAN.getValue();

    /** メインスプリット */
    private JSplitPane mainSplitPane;

    /** タブ付きパネル */
    private CTabbedPane bodyTabbedPane;

    /** 入力パネル */
    private CPanel conditionPanel;

    /** 対象情報パネル */
    private CPanel taisyPanel;

    /** 異動情報パネル */
    private KanzItruFindIdouPanel findIdouPanel;

    /** 資産番号パネル */
    private KanzItruFindSisanNoPanel findSisanNoPanel;

    /** 資産基本パネル */
    private KanzItruFindBasicPanel findSisanBasicPanel;

    /** 資産管理パネル */
    private KanzItruFindKanriPanel findSisanKanriPanel;

    /** 資産部門タブパネル */
    private KanzItruFindTabbedPane findBumonTabbedPanel;

    /** クリアーボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 一覧パネル */
    private CPanel searchListPanel;

    /** 一覧付帯パネル */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /** 検索結果スクロールペイン */
    private CTableScrollPane searchListScrollPane;

    /** 検索結果リストテーブル */
    private CListTable<KanzItruFindHSisanListResponse> searchListTable;

    /** 検索結果リスト */
    private List<KanzItruFindHSisanListResponse> searchList = new ArrayList<KanzItruFindHSisanListResponse>();

    /** 資産情報ボーダーパネル */
    private KanzItruShisanInfoBorderPanel shisanInfoBorderPanel;

    /** 資産写真ラベル */
    private PhotoLabel shisanPhotoLabel;

    /** タブ付きパネル（異動登録・増減記録） */
    private CTabbedPane idoInfoTabPane;

    /** タブ（異動登録 */
    private CTabPanel idoInfoTabPanel;

    /** 異動登録パネル */
    private CPanel idoInfoPanel;

    /** 異動最終ラベル */
    private CItemLabel endidoItemLabel;

    /** 異動最終部品 */
    private CLabel endidoLabel;

    /** 異動相手資産Noラベル */
    private CItemLabel idoShisanNoItemLabel;

    /** 異動相手資産No部品 */
    private CLabel idoShisanNoLabel;

    /** 異動情報テーブルパネル */
    private KanzItruIdoInfoTablePanel idoInfoTablePanel;

    /** タブ（増減記録） */
    private CTabPanel ssnmsZogenInfoTabPanel;

    /** 増減記録部品 */
    private CPanel ssnmsZogenInfoPanel;

    /** 増減通知テーブル */
    private CFixedColumnTable<KanzItruFindHSsnmsListResponse> ssnmsZogenInfoTablePane;

    /** 削除ボタン */
    private CButton deleteButton;

    /**
     * 直前検索のリクエスト情報
     */
    private KanzItruFindHSisanListRequest beforeFindRequest;

    /**
     * 一覧リスト直前選択行
     */
    private int beforeSelectedRow;

    /** レスポンス情報 */
    private KanzItruFindHSisanResponse editResponse;

    /**
     * Assigned only at the end of initialize, so setSearchList must not run before construction
     * finishes. findButtonAction calls setCount on each request before searching, and
     * setSearchList calls adjust on each result; when adjust returns false, a warning carrying
     * getFindMaxCount is added.
     */
    private FindResultLimitter findResultLimitter;

    /** 一覧系選択リスト変更 */
    private boolean removingRow;

    /**
     * <p>
     * Constructor
     * </p>
     */
    public KanzItruPanel() {
        super();
        // Building starts here; the lazy getters create the whole component tree on demand,
        // beginning with getMainSplitPane.
        initialize();
    }

    /**
     * <p>
     * 画面が表示するためのパネル作成
     * </p>
     */
    protected void initialize() {

        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // This single call builds the body tabs, both tab panels and the result list, because each
        // getter pulls in its children.
        this.add(getMainSplitPane());
        this.setLocation(new java.awt.Point(0, 0));
        // Set after the tree is built. Table construction uses setDataList directly rather than
        // setSearchList, so the limiter is not needed until the first search.
        this.findResultLimitter = new FindResultLimitterForKanza();

    }

    /**
     * <p>
     * JSplitPaneを取得
     * </p>
     *
     * @return mainSplitPane メインスプリット
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy creation: later calls return the same split pane, so the components are added to
        // the panel only once.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // The split pane is disabled; its divider position comes only from
            // HJConst.DIVIDER_LOCATION and from code that holds this pane, such as the header
            // panel built with it.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            // The top holds the condition/target tabs and the bottom holds the result list, so
            // both stay visible together.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * <p>
     * タブ付きパネルのＵＩを取得
     * </p>
     *
     * @return bodyTabbedPane 本体タブ付きパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // Tab titles are resolved through MessageManager, so the keys must exist in the
            // message resources.
            bodyTabbedPane.addTab(MessageManager.getMessage("kanzitru.tabtitle.condition", new Object[0]),
                    getConditionPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("kanzitru.tabtitle.taisy", new Object[0]), getTaisyPanel());
            // bodyTabbedPane is already assigned at this point, so the getter returns the same
            // instance instead of recursing. The target tab starts disabled and is enabled only
            // after selectSearchAt loads a row successfully.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * <p>
     * 検索条件関連のパネルのＵＩを取得
     * </p>
     *
     * @return CPanel {@link CPanel}
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The children added here are exactly what verifyFind checks through
            // getConditionPanel().getComponents(), so any new input panel added here is validated
            // automatically.
            conditionPanel.add(getFindIdouPanel());
            conditionPanel.add(getFindSisanNoPanel());
            conditionPanel.add(getFindSisanBasicPanel());
            conditionPanel.add(getFindSisanKanriPanel());
            conditionPanel.add(getFindBumonTabbedPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * <p>
     * 異動情報パネルのＵＩを取得
     * </p>
     *
     * @return CPanel {@link KanzItruFindIdouPanel}
     */
    protected KanzItruFindIdouPanel getFindIdouPanel() {
        // The first call also sets the default movement-date range and attaches the focus
        // listeners that keep the department tab's fiscal years in step with the dates.
        if (findIdouPanel == null) {
            findIdouPanel = new KanzItruFindIdouPanel();
            findIdouPanel.setBounds(new Rectangle(9, 6, 304, 72));
            // The default range runs from the start date to the end date of the current fiscal
            // year returned by getKaikenen, which matches the initial years set in
            // getFindBumonTabbedPanel.
            findIdouPanel.getSsnidodyFromToPanel().getDateTextFieldPanelFrom().setDate(
                    DateUtil.getStartDate(getKaikenen()));
            findIdouPanel.getSsnidodyFromToPanel().getDateTextFieldPanelTo().setDate(
                    DateUtil.getEndDate(getKaikenen()));
            // On focus loss, the fiscal year of the typed From date is pushed to the department
            // tab. A cleared field yields null, and null is passed on as well.
            findIdouPanel.getSsnidodyFromToPanel().getDateTextFieldPanelFrom().getDateTextField().addFocusListener(
                    new FocusAdapter() {
                        public void focusLost(FocusEvent e) {
                            DateTextField field = (DateTextField) e.getSource();
                            ssnidodyFromAction(field.getDate());
                        }
                    });
            // Same as the From field: the fiscal year of the To date becomes the department tab's
            // upper year.
            findIdouPanel.getSsnidodyFromToPanel().getDateTextFieldPanelTo().getDateTextField().addFocusListener(
                    new FocusAdapter() {
                        public void focusLost(FocusEvent e) {
                            DateTextField field = (DateTextField) e.getSource();
                            ssnidodyToAction(field.getDate());
                        }
                    });

        }
        return findIdouPanel;
    }

    /**
     * 開始移動日からの会計年度更新
     *
     * @param ssnidodyFrom
     */
    protected void ssnidodyFromAction(Date ssnidodyFrom) {
        // Stays null when the date is empty, so the department tab receives null instead of a
        // stale year.
        Integer kaikenen = null;
        if (ssnidodyFrom != null) {
            // DateUtil.getNendo turns the date into its fiscal year number.
            kaikenen = DateUtil.getNendo(ssnidodyFrom);
        }
        getFindBumonTabbedPanel().setKaikenenFrom(kaikenen);

    }

    /**
     * 終了移動日からの会計年度更新
     *
     * @param ssnidodyTo
     */
    protected void ssnidodyToAction(Date ssnidodyTo) {
        // Mirrors ssnidodyFromAction for the upper bound; a null date clears the To year.
        Integer kaikenen = null;
        if (ssnidodyTo != null) {
            kaikenen = DateUtil.getNendo(ssnidodyTo);
        }
        getFindBumonTabbedPanel().setKaikenenTo(kaikenen);
    }

    /**
     * <p>
     * 資産Noパネルを取得
     * </p>
     *
     * @return CPanel {@link KanzItruFindSisanNoPanel}
     */
    protected KanzItruFindSisanNoPanel getFindSisanNoPanel() {
        // Fixed bounds place this panel to the right of the movement panel in the condition tab's
        // absolute layout.
        if (findSisanNoPanel == null) {
            findSisanNoPanel = new KanzItruFindSisanNoPanel();
            findSisanNoPanel.setBounds(new Rectangle(319, 6, 615, 72));
        }
        return findSisanNoPanel;
    }

    /**
     * <p>
     * 資産基本パネルＵＩを取得
     * </p>
     *
     * @return CPanel {@link KanzItruFindBasicPanel}
     */
    protected KanzItruFindBasicPanel getFindSisanBasicPanel() {
        if (findSisanBasicPanel == null) {
            findSisanBasicPanel = new KanzItruFindBasicPanel();
            findSisanBasicPanel.setBounds(new Rectangle(9, 80, 304, 272));
        }
        return findSisanBasicPanel;
    }

    /**
     * <p>
     * 資産管理パネルＵＩを取得
     * </p>
     *
     * @return CPanel {@link KanzItruFindKanriPanel}
     */
    protected KanzItruFindKanriPanel getFindSisanKanriPanel() {
        if (findSisanKanriPanel == null) {
            findSisanKanriPanel = new KanzItruFindKanriPanel();
            findSisanKanriPanel.setBounds(new Rectangle(319, 80, 304, 272));
        }
        return findSisanKanriPanel;
    }

    /**
     * <p>
     * 資産部門パネルＵＩを取得
     * </p>
     *
     * @return CPanel {@link KanzItruFindTabbedPane}
     */
    protected KanzItruFindTabbedPane getFindBumonTabbedPanel() {
        // The department tab needs fiscal years because its content depends on them; these start
        // from the current year and later follow the date fields.
        if (findBumonTabbedPanel == null) {
            findBumonTabbedPanel = new KanzItruFindTabbedPane();
            findBumonTabbedPanel.setBounds(new Rectangle(629, 78, 304, 272));
            // Both bounds start at the same year because the default dates cover exactly one
            // fiscal year.
            findBumonTabbedPanel.setKaikenenFrom(getKaikenen());
            findBumonTabbedPanel.setKaikenenTo(getKaikenen());
        }
        return findBumonTabbedPanel;
    }

    /**
     * <p>
     * 一覧パネルＵＩを取得
     * </p>
     *
     * @return CPanel {@link CPanel}
     */
    protected CPanel getSearchListPanel() {
        // BorderLayout lets the scroll pane fill the bottom half, with the header bar fixed above
        // it.
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getCodeListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * <p>
     * 付帯パネルシナリオに関する処理が含む
     * </p>
     *
     * @return searchListHeaderComPanel {@link SearchListHeaderComPanel}
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        // The header panel receives this screen as RowSwitchable, plus the split pane and table.
        // Its updateControls is called after every change of selection or list content so that it
        // can refresh its controls.
        if (searchListHeaderComPanel == null) {
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * <p>
     * 一覧系
     * </p>
     *
     * @return searchListScrollPane {@link CTableScrollPane}
     */
    protected CTableScrollPane getCodeListScrollPane() {
        // The vertical scrollbar is always shown and the horizontal one only when needed; with
        // auto-resize off, the column widths can exceed the viewport.
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * @return CListTable<KanzItruFindHSisanListResponse> {@link CListTable<KanzItruFindHSisanListResponse>}
     */
    protected CListTable<KanzItruFindHSisanListResponse> getSearchListTable() {
        // Columns are defined before the data list is attached so that rows render with the
        // configured items.
        if (searchListTable == null) {
            searchListTable = new CListTable<KanzItruFindHSisanListResponse>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection is assumed elsewhere: getSelectedRow, next/previous and deletion
            // all work with one row.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // AUTO_RESIZE_OFF keeps the pixel widths from SEARCH_LIST_COLSIZE instead of
            // stretching columns to the viewport.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // searchListTable is already assigned here, so the getSearchListTable calls inside
            // initializeSearchListTable return this table rather than recursing.
            initializeSearchListTable();
            searchListTable.setDataList(getSearchList());
            // Any selection change, by mouse, keyboard or setCListRowSelectionInterval, routes to
            // searchListTableAction with the row's view index.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // removeRowData sets this flag while it removes rows. Without the guard, each
                    // removal's selection change would load detail and could open the target tab
                    // for a row that is being dropped.
                    if (isRemovingRow()) {
                        return;
                    }
                    searchListTableAction(e.getViewIndex());
                }
            });
            // A header click only records the current selection, so the row position stays in step
            // after the click.
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
            // The list is attached a second time after the listeners are registered; the table
            // then shows getSearchList's current list.
            searchListTable.setDataList(getSearchList());
        }
        return searchListTable;
    }

    /**
     * Returns the list most recently passed to setSearchList, or the initial empty list.
     */
    protected List<KanzItruFindHSisanListResponse> getSearchList() {
        return searchList;
    }

    /**
     * Every search result goes through here so that the limiter check, the table refresh and the
     * selection reset happen together.
     */
    protected void setSearchList(List<KanzItruFindHSisanListResponse> searchList) {
        // When adjust returns false, the warning is raised with the limiter's maximum count as its
        // argument, and processing continues.
        if (!findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "kanzitru.excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        // The list is stored even after the warning, so the user still sees the rows.
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // A new list makes any earlier row index meaningless, so -1 marks "nothing selected".
        setBeforeSelectedRow(-1);
        // Lets the header panel refresh its controls now that both the row count and the selection
        // have changed.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * <p>
     * 入力項目領域をクリアボタンを返す
     * </p>
     *
     * @return CButton {@link CButton}
     */
    protected CButton getClearButton() {
        // The button position comes from HJConst, and CLEAR sets its attribute.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                    .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Delegates to clearButtonAction, which resets the screen through clear().
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * <p>
     * 検索ボタン
     * </p>
     *
     * @return CButton {@link CButton}
     */
    protected CButton getFindButton() {
        // FIND attribute; pressing the button runs findButtonAction.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * <p>
     * 対象情報パネルのＵＩを取得
     * </p>
     *
     * @return CPanel {@link CPanel}
     */
    protected CPanel getTaisyPanel() {
        // Holds the detail of one selected row: the asset info, the photo, the movement tabs and
        // the delete button.
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getShisanInfoBorderPanel());
            taisyPanel.add(getShisanPhotoLabel());
            taisyPanel.add(getIdoInfoTabPane());
            // The delete button lives only on this tab, so it can be reached only after a row has
            // been loaded.
            taisyPanel.add(getDeleteButton());
        }
        return taisyPanel;
    }

    /**
     * <p>
     * 資産情報ボーダーパネルのＵＩを取得
     * </p>
     *
     * @return shisanInfoBorderPanel {@link KanzItruShisanInfoBorderPanel}
     */
    protected KanzItruShisanInfoBorderPanel getShisanInfoBorderPanel() {
        // Filled in selectSearchAt by mappingComponentsFromResponse from the movement response.
        if (shisanInfoBorderPanel == null) {
            shisanInfoBorderPanel = new KanzItruShisanInfoBorderPanel();
            shisanInfoBorderPanel.setBounds(new Rectangle(9, 6, 795, 126));
        }
        return shisanInfoBorderPanel;
    }

    /**
     * <p>
     * 資産写真ラベルのＵＩを取得
     * </p>
     *
     * @return shisanPhotoLabel {@link PhotoLabel}
     */
    protected PhotoLabel getShisanPhotoLabel() {
        // The photo is sized 120x90 both as a component and as an image, so the picture fills the
        // label exactly.
        if (shisanPhotoLabel == null) {
            shisanPhotoLabel = new PhotoLabel();
            shisanPhotoLabel.setLocation(new java.awt.Point(810, 14));
            shisanPhotoLabel.setSize(new Dimension(120, 90));
            shisanPhotoLabel.setPhotoWidth(120);
            shisanPhotoLabel.setPhotoHeight(90);
            // The photo is looked up by the response's sisanNo property under the asset photo file
            // category when the response is mapped.
            shisanPhotoLabel.setMappingFromPropertyName("sisanNo");
            shisanPhotoLabel.setFileCategoryId(SISAN_PHOTO_FILE_CATEGORY_ID);
        }
        return shisanPhotoLabel;
    }

    /**
     * <p>
     * 異動情報登録・増減記録のＵＩを取得
     * </p>
     *
     * @return idoInfoTabPane {@link CTabbedPane}
     */
    protected CTabbedPane getIdoInfoTabPane() {
        // The first tab shows the movement history and the second shows the increase/decrease
        // records of the selected asset.
        if (idoInfoTabPane == null) {
            idoInfoTabPane = new CTabbedPane();
            idoInfoTabPane.setBounds(new Rectangle(9, 132, 925, 215));
            idoInfoTabPane.setTabPlacement(JTabbedPane.TOP);
            idoInfoTabPane.addTab(MessageManager.getMessage("kanzitru.tabltitle.idoinfo", new Object[0]),
                    getIdoInfoTabPanel());
            idoInfoTabPane.addTab(MessageManager.getMessage("kanzitru.tabltitle.ssnms", new Object[0]),
                    getSsnmsZogenInfoTabPanel());
        }
        return idoInfoTabPane;
    }

    /**
     * <p>
     * 異動情報登録パネルのＵＩを取得
     * </p>
     *
     * @return idoInfoTabPanel {@link CTabPanel}
     */
    protected CTabPanel getIdoInfoTabPanel() {
        // The tab wrapper holds idoInfoPanel, whose labels and table mappingToSsnidInfo fills.
        if (idoInfoTabPanel == null) {
            idoInfoTabPanel = new CTabPanel();
            idoInfoTabPanel.add(getIdoInfoPanel());
        }
        return idoInfoTabPanel;
    }

    /**
     * <p>
     * 異動情報パネルのＵＩを取得
     * </p>
     *
     * @return idoInfoPanel {@link CPanel}
     */
    protected CPanel getIdoInfoPanel() {
        // Layout is absolute: the two label pairs sit in the top row and the movement table sits
        // below them.
        if (idoInfoPanel == null) {
            idoInfoPanel = new CPanel();
            idoInfoPanel.setBounds(new Rectangle(0, 0, 908, 182));
            idoInfoPanel.add(getEndidoItemLabel());
            idoInfoPanel.add(getEndidoLabel());
            idoInfoPanel.add(getIdoShisanNoItemLabel());
            idoInfoPanel.add(getIdoShisanNoLabel());
            // This table's rows and gray row colors are set by mappingToSsnidInfo.
            idoInfoPanel.add(getKanzItruIdoInfoTablePanel());
        }
        return idoInfoPanel;
    }

    /**
     * <p>
     * 異動最終ラベルを取得
     * </p>
     *
     * @return endidoItemLabel {@link CItemLabel}
     */
    protected CItemLabel getEndidoItemLabel() {
        // The caption text is resolved from MessageManager here; the value label beside it is set
        // per row in mappingToSsnidInfo.
        if (endidoItemLabel == null) {
            endidoItemLabel = new CItemLabel();
            endidoItemLabel.setLocation(new java.awt.Point(6, 6));
            endidoItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.idolast", new Object[0]));
        }
        return endidoItemLabel;
    }

    /**
     * <p>
     * 異動最終部品ＵＩを取得
     * </p>
     *
     * @return endidoLabel {@link CLabel}
     */
    protected CLabel getEndidoLabel() {
        // The text is set by mappingToSsnidInfo through setMessage with one of two message keys,
        // depending on whether a partner asset exists.
        if (endidoLabel == null) {
            endidoLabel = new CLabel();
            endidoLabel.setBounds(93, 6, HJConst.TEXT_HAN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue());
        }
        return endidoLabel;
    }

    /**
     * <p>
     * 異動相手資産ＮｏラベルＵＩを取得
     * </p>
     *
     * @return idoShisanNoItemLabel {@link CItemLabel}
     */
    protected CItemLabel getIdoShisanNoItemLabel() {
        // Shown or hidden together with idoShisanNoLabel depending on the partner asset number.
        if (idoShisanNoItemLabel == null) {
            idoShisanNoItemLabel = new CItemLabel();
            idoShisanNoItemLabel.setLocation(new java.awt.Point(241, 6));
            idoShisanNoItemLabel.setMessage("kanzitru.ilabel.idodet.sisanno");
        }
        return idoShisanNoItemLabel;
    }

    /**
     * <p>
     * 異動相手資産Ｎｏ部品ＵＩを取得
     * </p>
     *
     * @return idoShisanNoLabel {@link CLabel}
     */
    protected CLabel getIdoShisanNoLabel() {
        // Receives the partner asset number (sakSisanNo) when one exists; otherwise the label is
        // hidden.
        if (idoShisanNoLabel == null) {
            idoShisanNoLabel = new CLabel();
            idoShisanNoLabel.setBounds(328, 6, HJConst.TEXT_HAN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue());
        }
        return idoShisanNoLabel;
    }

    /**
     * <p>
     * 異動情報テーブルを取得
     * </p>
     *
     * @return kanzItruIdoInfoTablePanel {@link KanzItruIdoInfoTablePanel}
     */
    protected KanzItruIdoInfoTablePanel getKanzItruIdoInfoTablePanel() {
        // Built with default settings; its inner table gets data and row colors from
        // mappingToSsnidInfo.
        if (idoInfoTablePanel == null) {
            idoInfoTablePanel = new KanzItruIdoInfoTablePanel();
        }
        return idoInfoTablePanel;
    }

    /**
     * <p>
     * 増減記録タブパネルを取得
     * </p>
     *
     * @return ssnmsZogenInfoTabPanel {@link CTabPanel}
     */
    protected CTabPanel getSsnmsZogenInfoTabPanel() {
        // The tab wrapper holds the increase/decrease records panel.
        if (ssnmsZogenInfoTabPanel == null) {
            ssnmsZogenInfoTabPanel = new CTabPanel();
            ssnmsZogenInfoTabPanel.add(getSsnmsZogenInfoPanel());
        }
        return ssnmsZogenInfoTabPanel;
    }

    /**
     * <p>
     * 異動情報パネルＵＩを取得
     * </p>
     *
     * @return ssnmsZogenInfoPanel {@link CPanel}
     */
    protected CPanel getSsnmsZogenInfoPanel() {
        // Sized to the tab content, with the table filling it.
        if (ssnmsZogenInfoPanel == null) {
            ssnmsZogenInfoPanel = new CPanel();
            ssnmsZogenInfoPanel.setBounds(6, 6, 908, 182);
            ssnmsZogenInfoPanel.add(getSsnmsZogenInfoTablePane());
        }
        return ssnmsZogenInfoPanel;
    }

    /**
     * <p>
     * 異動増減テーブルを取得
     * </p>
     * <p>
     * 機能　：増減記録、増減情報ＵＩを取得
     * </p>
     *
     * @return ssnmsZogenInfoTablePane {@link CFixedColumnTable}
     */
    protected CFixedColumnTable<KanzItruFindHSsnmsListResponse> getSsnmsZogenInfoTablePane() {
        // Columns must be added before initializeSsnmsZogenInfoTable and setFixedColumns, which
        // rely on the count and order defined here.
        if (ssnmsZogenInfoTablePane == null) {
            ssnmsZogenInfoTablePane = new CFixedColumnTable<KanzItruFindHSsnmsListResponse>();
            ssnmsZogenInfoTablePane.setBounds(new Rectangle(0, 0, 908, 180));
            // Both scrollbars are always shown because the seven columns together are much wider
            // than the 908-pixel pane.
            ssnmsZogenInfoTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            ssnmsZogenInfoTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            ssnmsZogenInfoTablePane.getTable().setTableHeaderHeight(18);
            // The seven columns added below line up one-to-one with the seven widths in
            // SSNMS_ZOGENINFO_SCROLL_COLSIZE; adding or removing a column requires changing that
            // array too.
            ssnmsZogenInfoTablePane.getTable().addKubunItem("kanzitru.columnhead.zougen", "ssnzgnkn",
                    KubunKanzaCategory.SSNZGNKN, KubunDisplayType.NAME);
            ssnmsZogenInfoTablePane.getTable().addItem("kanzitru.columnhead.edaban", "ssnedano");
            ssnmsZogenInfoTablePane.getTable().addCodeItem("kanzitru.columnhead.kanribsy", "busyocd",
                    KubunCommon.CODE_SYOKUINBUSYO);
            ssnmsZogenInfoTablePane.getTable().addItem("kanzitru.columnhead.tantosy", "tntnamR");
            // This column has no single property, so an operator derives the value per row.
            ssnmsZogenInfoTablePane.getTable().addItem("kanzitru.columnhead.stbasy",
                    new DefaultPropertyOperator<KanzItruFindHSsnmsListResponse>() {
                        @Override
                        public Object getProperty(KanzItruFindHSsnmsListResponse data) {
                            // Joins the three name properties with a single space through
                            // HJStringUtil.stringsToDelimitedListExceptEmpty.
                            return HJStringUtil.stringsToDelimitedListExceptEmpty(" ", new String[] { data.getCamnamR(),
                                    data.getTmnnamR(), data.getKyonamR() });
                        }
                    });
            ssnmsZogenInfoTablePane.getTable().addItem("kanzitru.columnhead.ssndetnam", "ssnmsnam");
            ssnmsZogenInfoTablePane.getTable().addItem("kanzitru.columnhead.ssnmesopt", "ssnmsrmk");

            // Widths are set after all columns exist, so each array entry applies to the matching
            // column.
            this.initializeSsnmsZogenInfoTable();
            // The first two columns (increase/decrease type and branch number) stay fixed while
            // the rest scroll horizontally.
            ssnmsZogenInfoTablePane.setFixedColumns(SSNMS_ZOGENINFO_FIXED_COL_INDEX);
        }
        return ssnmsZogenInfoTablePane;
    }

    /**
     * @return CButton
     */
    protected CButton getDeleteButton() {
        // Enabled or disabled by mappingToSsnidInfo according to whether the asset has a partner
        // movement.
        if (deleteButton == null) {
            deleteButton = new CButton();
            // Uses the same coordinates as the find button, which is fine because the two buttons
            // sit on different tabs.
            deleteButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setSize(new java.awt.Dimension(150, 24));
            // COMMIT type marks this button as one that changes stored data, unlike find and
            // clear.
            deleteButton.setType(CButton.BUTTON_TYPE.COMMIT);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteButtonAction();
                }
            });

        }
        return deleteButton;
    }

    /**
     * <p>
     * 画面初期化
     * </p>
     */
    protected void clearButtonAction() {
        // All reset logic lives in clear() so that other callers can reuse it.
        clear();
    }

    /**
     * <p>
     * 検索ボタン押下時の検索処理
     * </p>
     */
    protected void findButtonAction() {
        // Cleared first so that a search that fails validation leaves no previous request
        // recorded.
        setBeforeFindRequest(null);
        // On validation failure the messages already collected by verifyFind are shown in the
        // error dialog and nothing is searched.
        if (!verifyFind(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Rebuilds the column definitions before new data arrives, since clearAll inside resets
        // them.
        initializeSearchListTable();
        KanzItruFindHSisanListRequest request = new KanzItruFindHSisanListRequest();
        // Pulls values from all five condition panels into one request; each panel must expose
        // mappable components for its fields.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getFindIdouPanel(), getFindSisanNoPanel(),
                getFindSisanBasicPanel(), getFindSisanKanriPanel(), getFindBumonTabbedPanel() });
        // The limiter writes its count setting into the request before the service runs.
        findResultLimitter.setCount(request);
        // setSearchList applies the limiter check and resets the selection, so the list, the table
        // and the header stay consistent.
        setSearchList(getKanzItruAppService().findHSisanList(request));
        // Three outcomes: no rows shows the no-result dialog, one row is opened directly, and
        // several rows wait for the user to pick one with the target tab disabled.
        if (getSearchList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }else if(getSearchList().size() == 1){
            // The request is recorded only for searches that returned rows.
            setBeforeFindRequest(request);
            // With a single row, selecting index 0 loads its detail and switches to the target tab
            // without a click.
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            setBeforeFindRequest(request);
            // Disables the target tab so that detail from an earlier selection cannot be edited
            // while a new list is shown.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * <p>
     * 画面削除ボタンを処理する
     * </p>
     */
    protected void deleteButtonAction() {
        // Rejects the deletion when the movement date lies outside the configured start/end dates.
        if (!verifyDelete(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Only an explicit YES continues; NO or closing the dialog returns without changes.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kanzitru.delete.dialog.message",
                new Object[0]), MessageManager.getMessage("kanzitru.delete.dialog.title", new Object[0]),
                JOptionPane.YES_NO_OPTION);
        // Any answer other than YES_OPTION, including closing the dialog, ends here.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // Delete
        KanzItruDeleteSsnidRequest request = createDeleteSsnidRequest();
        // A false result is reported through showExclusiveErrorDialog; the list and selection are
        // left untouched.
        if (!getKanzItruAppService().deleteSsnid(request)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // Read before removeRowData, because removing rows changes the selection.
        int viewIndex = this.getSearchListTable().getSelectedRow();
        // removeRowData may drop the selected row and its partner row; it returns the index to
        // show next, or -1 when the table is empty.
        viewIndex = removeRowData(viewIndex);

        // Decides whether there is a later row to offer. Example: five rows with row 2 selected
        // and only that row dropped give viewIndex 2 and a row count of 4; nextRow 3 is less than
        // 4, so the option dialog appears.
        int nextRow = viewIndex + 1;
        // When no row follows, only a plain completion message is shown and the selection stays at
        // viewIndex.
        if (nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("kanzitru.delete.dialog.result.message", new Object[0]),
                    MessageManager.getMessage("kanzitru.delete.dialog.result.title", new Object[0]),
                    JOptionPane.INFORMATION_MESSAGE);
        } else {
            // Two buttons: option[0] keeps the current index and option[1] moves to nextRow.
            Object[] option = {
                    MessageManager.getMessage("kanzitru.button.agree", new Object[0]),
                    MessageManager.getMessage("kanzitru.delete.dialog.next.message", new Object[0]) };
            // showOptionDialog returns the index of the pressed button, or -1 when the dialog is
            // closed.
            result = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("kanzitru.delete.dialog.result.message", new Object[0]),
                    MessageManager.getMessage("kanzitru.delete.dialog.result.title", new Object[0]),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // Only the second button (index 1) advances; closing the dialog keeps viewIndex.
            if (result == 1) {
                viewIndex = nextRow;
            }
        }

        // A negative index means the table is now empty, so the screen returns to the condition
        // tab instead of selecting a row.
        if (viewIndex >= 0) {
            selectSearchAt(viewIndex);
        } else {
            // 対象情報タブを非活性化
            this.getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            // Switching back to the condition tab matters because the target tab has just been
            // disabled.
            this.getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Refreshes the header controls for the new row count and selection.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * createDeleteSsnidRequest
     *
     * @return KanzItruDeleteSsnidRequest
     */
    protected KanzItruDeleteSsnidRequest createDeleteSsnidRequest() {
        // Everything comes from editResponse, so selectSearchAt must have loaded a row before this
        // runs.
        KanzItruDeleteSsnidRequest request = new KanzItruDeleteSsnidRequest();
        KanzItruHSsnidInfoRequest ssnidInfoRequest = new KanzItruHSsnidInfoRequest();
        // The movement record is identified by its ID together with its movement number.
        ssnidInfoRequest.setSsnidId(editResponse.getIdoSsnResponse().getSsnidId());
        ssnidInfoRequest.setSsnidono(editResponse.getIdoSsnResponse().getSsnidono());
        request.setSsnidInfoRequest(ssnidInfoRequest);

        // Both the asset number and the partner asset number are sent in the list.
        List<String> sisanNoList = new ArrayList<String>();
        sisanNoList.add(editResponse.getIdoSsnResponse().getSisanNo());
        sisanNoList.add(editResponse.getIdoSsnResponse().getAitSisanNo());
        request.setSisanNoList(sisanNoList);

        // Which side counts as source or target depends on the increase/decrease type. For an
        // increase, the movement's own asset is sent as the target and the partner's version data
        // is sent as the source.
        if (KubunKanza.SSNZGNKN_ZOUKA.valueEquals(editResponse.getIdoSsnResponse().getSsnzgnkn())) {
            // When the partner is the same asset, no separate target entry is sent. A null
            // aitSisanId also takes this branch, because equals(null) returns false.
            if (!editResponse.getIdoSsnResponse().getSisanId().equals(
                    editResponse.getIdoSsnResponse().getAitSisanId())) {

                KanzItruIdsakSsnInfoRequest idsakSsnInfoRequest = new KanzItruIdsakSsnInfoRequest();
                idsakSsnInfoRequest.setSisanId(editResponse.getIdoSsnResponse().getSisanId());
                idsakSsnInfoRequest.setUpdateno(editResponse.getIdoSsnResponse().getUpdateno());
                idsakSsnInfoRequest.setRowid(editResponse.getIdoSsnResponse().getRowid());
                request.setIdsakSsnInfoRequest(idsakSsnInfoRequest);
            }
            // The source entry carries the partner's update number and row ID.
            KanzItruIdmotSsnInfoRequest idmotSsnInfoRequest = new KanzItruIdmotSsnInfoRequest();
            idmotSsnInfoRequest.setUpdateno(editResponse.getIdoSsnResponse().getAitUpdateno());
            idmotSsnInfoRequest.setRowid(editResponse.getIdoSsnResponse().getAitRowid());
            request.setIdmotSsnInfoRequest(idmotSsnInfoRequest);
        } else if (KubunKanza.SSNZGNKN_GENSY.valueEquals(editResponse.getIdoSsnResponse().getSsnzgnkn())) {
            // A null partner ID skips the target entry entirely here, unlike the increase branch.
            if (editResponse.getIdoSsnResponse().getAitSisanId() != null) {
                if (!editResponse.getIdoSsnResponse().getSisanId().equals(
                        editResponse.getIdoSsnResponse().getAitSisanId())) {
                    // The target entry takes the partner's ID, update number and row ID.
                    KanzItruIdsakSsnInfoRequest idsakSsnInfoRequest = new KanzItruIdsakSsnInfoRequest();
                    idsakSsnInfoRequest.setSisanId(editResponse.getIdoSsnResponse().getAitSisanId());
                    idsakSsnInfoRequest.setUpdateno(editResponse.getIdoSsnResponse().getAitUpdateno());
                    idsakSsnInfoRequest.setRowid(editResponse.getIdoSsnResponse().getAitRowid());
                    request.setIdsakSsnInfoRequest(idsakSsnInfoRequest);
                }
            }
            // The source entry takes the movement's own update number and row ID.
            KanzItruIdmotSsnInfoRequest idmotSsnInfoRequest = new KanzItruIdmotSsnInfoRequest();
            idmotSsnInfoRequest.setUpdateno(editResponse.getIdoSsnResponse().getUpdateno());
            idmotSsnInfoRequest.setRowid(editResponse.getIdoSsnResponse().getRowid());
            request.setIdmotSsnInfoRequest(idmotSsnInfoRequest);
        }
        // For any other type only the movement info and the asset number list are set.
        return request;
    }

    /**
     * 検索結果リストの削除する処理
     *
     * @return int 削除後に選択する表示インデックス（行が無い場合は負の値）
     */
    protected int removeRowData(int viewIndex) {
        // Starts equal to the deleted row's index and moves down by one for each removed partner
        // row that lies above it.
        int nextIndex = viewIndex;
        List<KanzItruFindHSisanListResponse> deleteList = new ArrayList<KanzItruFindHSisanListResponse>();
        // The row object is changed in place, so a row that is not removed keeps its lowered
        // movement number for later detail lookups.
        KanzItruFindHSisanListResponse editData = this.getSearchListTable().getViewData(viewIndex);
        // Steps back one movement number after the deletion, for example from 5 to 4.
        editData.setSsnidono(editData.getSsnidono() - 1);

        // 最終の異動の事由区分を取得
        String ssnidocd = getEditResponse().getSsnidList().get(getEditResponse().getSsnidList().size() - 1)
                .getSsnidocd();
        // The reason kind comes from the cdkan01 value of the SSNIDO code entry for the last item
        // of the movement list, so that list must not be empty.
        String ssnidokn = CodeUtil.getCode(KubunKanza.CODE_SSNIDO, ssnidocd).getCdkan01();
        // For these three kinds the number is lowered once more. Example: 5 becomes 3 when the
        // last reason maps to IKAN.
        if (KubunKanza.SSNIDOKN_IKAN.valueEquals(ssnidokn) || KubunKanza.SSNIDOKN_TOGOU.valueEquals(ssnidokn)
                || KubunKanza.SSNIDOKN_SYHEN.valueEquals(ssnidokn)) {
            editData.setSsnidono(editData.getSsnidono() - 1);
        }
        // A null lookup for the lowered number means no earlier movement remains for this row, so
        // it is queued for removal; otherwise the row stays with its new number.
        if (findIdoCancelSisan(editData) == null) {
            deleteList.add(editData);
        }

        // A partner row is looked for only when a partner exists and differs from the asset
        // itself.
        Long sisanId = getEditResponse().getIdoSsnResponse().getSisanId();
        Long aitSisanId = getEditResponse().getIdoSsnResponse().getAitSisanId();
        // sisanId is dereferenced here without a null check once aitSisanId is non-null.
        if (aitSisanId != null && !sisanId.equals(aitSisanId)) {
            // Scans the displayed rows for the partner asset; each matching row gets its number
            // lowered and looked up again.
            for (int index = 0; index < this.getSearchListTable().getRowCount(); index++) {
                KanzItruFindHSisanListResponse data = this.getSearchListTable().getViewData(index);
                if (aitSisanId.equals(data.getSisanId())) {
                    // The partner's row is also changed in place, even if it stays in the list.
                    data.setSsnidono(data.getSsnidono() - 1);
                    if (findIdoCancelSisan(data) == null) {
                        deleteList.add(data);
                        // A removed partner row above the selected row shifts the selection up by
                        // one. Example: with the selected row at 3 and the partner at 1, the next
                        // index becomes 2.
                        if (index < viewIndex) {
                            nextIndex--;
                        }
                        // The scan stops at the first matching row that has no remaining movement.
                        break;
                    }
                }
            }
        }
        // Removals fire selection events; with the flag set, the table listener ignores them.
        setRemovingRow(true);
        for (KanzItruFindHSisanListResponse data : deleteList) {
            this.getSearchListTable().removeData(data);
        }
        // Reset right after the loop so that later user selections are handled again.
        setRemovingRow(false);

        // Clamps to the last row. Example: with three rows, selected index 2 and its partner at 0
        // both removed, nextIndex is first 1 and then clamped to 0 because one row remains; an
        // empty table gives -1.
        if (nextIndex >= getSearchListTable().getRowCount()) {
            nextIndex = getSearchListTable().getRowCount() - 1;
        }
        return nextIndex;
    }

    /**
     * Clears the selection state and the messages and disables the target tab before resetting the
     * inputs, so no stale detail stays reachable.
     */
    public void clear() {
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMessageViewer().clear();
        // The dates are set after super.clear(), so the default fiscal-year range is what remains
        // after it.
        super.clear();
        // Matches the defaults set in getFindIdouPanel; the department tab's years are not reset
        // here.
        getFindIdouPanel().getSsnidodyFromToPanel().getDateTextFieldPanelFrom().setDate(
                DateUtil.getStartDate(getKaikenen()));
        getFindIdouPanel().getSsnidodyFromToPanel().getDateTextFieldPanelTo()
                .setDate(DateUtil.getEndDate(getKaikenen()));

    }

    /**
     * <p>
     * 画面検索リストスヘッダーからのスヘッダーを選択することの処理
     * </p>
     *
     * @param e イベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The event source is the list table's header, and its table gives the current selection.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // Records the selection, -1 included; the header controls are refreshed only when a row is
        // selected.
        this.setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * <p>
     * 画面検索リストテーブルの行選択の処理
     * </p>
     *
     * @param viewIndex 選択行の表示インデックス
     */
    protected void searchListTableAction(int viewIndex) {
        // Old messages are cleared so that any error from the lookup stands alone.
        getMessageViewer().clear();
        selectSearchAt(viewIndex);
        getSearchListHeaderComPanel().updateControls();
        // Focus returns to the list so the keyboard keeps working on rows after the target tab is
        // shown.
        focusSelectedRow();
    }

    /**
     * Loads one row's detail into the target tab. A row whose detail no longer exists is removed,
     * and a neighbor is tried recursively until one loads or the table is empty.
     */
    protected void selectSearchAt(int viewIndex) {
        this.setBeforeSelectedRow(viewIndex);
        // Keeps the table's visible selection in step when the call comes from code rather than a
        // click.
        this.getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // Clears the previous row's values before anything is mapped, so a failed lookup leaves
        // nothing stale.
        getTaisyPanel().clear();

        // The view index is used directly, so any sorting of the view is respected.
        KanzItruFindHSisanListResponse selectResponse = this.getSearchListTable().getViewData(viewIndex);
        KanzItruFindHSisanResponse response = findIdoCancelSisan(selectResponse);
        // findResult turns a null detail into a "no data" error message.
        if (!findResult(response)) {
            SwingUtil.showErrorInfoDialog(this);
            // The vanished row is dropped from the view.
            getSearchListTable().removeViewData(viewIndex);
            // Three recovery paths. Example: with three rows, failing index 2 leaves two rows, so
            // index 1 is tried; failing index 0 retries index 0, which now holds the next row.
            if (getSearchListTable().getRowCount() == 0) {
                this.getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                this.getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getSearchListTable().getRowCount()) {
                selectSearchAt(viewIndex - 1);
            } else {
                selectSearchAt(viewIndex);
            }
            return;
        }
        // Stored before mapping, because deletion and verifyDelete later read this response.
        setEditResponse(response);

        // The movement year shown in the asset panel is the fiscal year of the list row's movement
        // date.
        getShisanInfoBorderPanel().setIdounen(DateUtil.getNendo(selectResponse.getSsnidody()));

        // Fills the asset fields and the photo from the movement response by matching property
        // names.
        SwingUtil.mappingComponentsFromResponse(response.getIdoSsnResponse(), new Component[] {
                getShisanInfoBorderPanel(), getShisanPhotoLabel() });

        // Sets the last-movement label, the partner number, the grayed history rows and whether
        // deletion is allowed.
        mappingToSsnidInfo(response.getIdoSsnResponse(), response.getSsnidList());

        // The increase/decrease table shows the records that came with this detail.
        getSsnmsZogenInfoTablePane().getTable().setDataList(response.getSsnmsList());

        // The target tab is enabled and brought forward only after all its content has been
        // filled.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

        // Lets the header panel switch to the display used while a row is selected.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

    }

    /**
     * 対象資産を検索する
     *
     * @return KanzItruFindHSisanResponse
     */
    protected KanzItruFindHSisanResponse findIdoCancelSisan(KanzItruFindHSisanListResponse data) {
        // The lookup is keyed by movement ID, movement number and asset ID from the list row.
        // removeRowData lowers the number first, so it can query an earlier state.
        KanzItruFindIdoSsnRequest request = new KanzItruFindIdoSsnRequest();
        request.setSsnidId(data.getSsnidId());
        request.setSsnidono(data.getSsnidono());
        request.setSisanId(data.getSisanId());
        // A null return means nothing was found; both selectSearchAt and removeRowData rely on
        // that.
        return getKanzItruAppService().findIdoCancelSisan(request);
    }

    /**
     * フォーカスを移動
     *
     */
    protected void focusSelectedRow() {
        // Deferred so the request runs after the current event, once the tab switch no longer
        // competes for focus.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getSearchListTable().requestFocus();
            }
        });
    }

    /**
     * <p>
     * 画面処理結果の検証
     * </p>
     *
     * @param response {@link KanzItruFindHSisanResponse}
     * @return boolean 結果
     */
    protected boolean findResult(KanzItruFindHSisanResponse response) {
        // A non-null response passes; only null is treated as failure.
        boolean result = true;
        // Prior messages are cleared so that the "no data" error is the only one shown.
        if (response == null) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata",
                    new Object[0]), new Object[0]);
            result = false;
        }
        return result;
    }

    /**
     * <p>
     * レスポンス情報
     * </p>
     *
     * @return レスポンス情報 {@link KanzItruFindHSisanResponse}
     */
    public KanzItruFindHSisanResponse getEditResponse() {
        return editResponse;
    }

    /**
     * @param editResponse レスポンス情報
     */
    public void setEditResponse(KanzItruFindHSisanResponse editResponse) {
        this.editResponse = editResponse;
    }

    /**
     * Set only by findButtonAction after a search that returned rows; null otherwise.
     */
    public KanzItruFindHSisanListRequest getBeforeFindRequest() {
        return beforeFindRequest;
    }

    public void setBeforeFindRequest(KanzItruFindHSisanListRequest beforeFindRequest) {
        this.beforeFindRequest = beforeFindRequest;
    }

    /**
     * -1 means no row; set by selection, header clicks, new lists and clear().
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * True only while removeRowData removes rows.
     */
    public boolean isRemovingRow() {
        return removingRow;
    }

    public void setRemovingRow(boolean removingRow) {
        this.removingRow = removingRow;
    }

    /**
     * 資産状況
     *
     * @return KanzSisanAppService {@link KanzSisanAppService}
     */
    protected KanzSisanAppService getKanzSisanAppService() {
        // Looked up from the service registry on each call; nothing is cached.
        return ApplicationServiceRegistry.getServiceObject(KanzSisanAppService.class);
    }

    /**
     * KanzItruAppService
     *
     * @return KanzItruAppService {@link KanzItruAppService}
     */
    protected KanzItruAppService getKanzItruAppService() {
        // Every search, detail lookup and deletion goes through this registry lookup.
        return ApplicationServiceRegistry.getServiceObject(KanzItruAppService.class);
    }

    /**
     * <p>
     * 現在の会計年度を取得(Kaikenen)
     * </p>
     *
     * @return KAIKENEN 会計年度
     */
    protected Integer getKaikenen() {
        // The current fiscal year comes from the user's environment under the asset-management
        // setting group; it drives the default dates and the department tab's years.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
    }

    @Override
    public Integer getCurrentNo() {
        // 1-based position for the header display; with no selection, -1 becomes 0.
        return this.getSearchListTable().getSelectedRow() + 1;
    }

    @Override
    public Integer getTotalNo() {
        // Counts the list last passed to setSearchList.
        return this.getSearchList().size();
    }

    @Override
    public void next() {
        // Moves through searchListTableAction, so the same detail loading and error recovery apply
        // as for a click.
        this.searchListTableAction(this.getSearchListTable().getSelectedRow() + 1);
    }

    @Override
    public void previous() {
        this.searchListTableAction(this.getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * <p>
     * 画面入力検証する
     * </p>
     *
     * @param messageViewer メッセージ
     * @return boolean
     */
    protected boolean verifyFind(MessageViewer messageViewer) {
        // Clears first so that only this validation's messages are shown.
        messageViewer.clear();
        boolean result = true;
        // Checks the state of every component in the condition panel; the date range check runs
        // only if these all pass.
        result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());

        // Returns early so that range errors are not piled on top of field errors.
        if (!result) {
            return result;
        }
        EnvProperties env = UserManager.get().getEnv();
        // Both bounds are optional settings; a missing or empty value leaves that bound null,
        // which isWithinRange treats as open.
        String strdyStr = env.getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
        String enddyStr = env.getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);

        Date ssnstrdy = null;
        // Strings are parsed with DateUtil.convertStringToDate only when non-empty.
        if (StringUtil.notEmpty(strdyStr)) {
            ssnstrdy = DateUtil.convertStringToDate(strdyStr);
        }
        Date ssnenddy = null;
        if (StringUtil.notEmpty(enddyStr)) {
            ssnenddy = DateUtil.convertStringToDate(enddyStr);
        }
        Date fromDate = getFindIdouPanel().getSsnidodyFromToPanel().getDateTextFieldPanelFrom().getDate();
        Date toDate = getFindIdouPanel().getSsnidodyFromToPanel().getDateTextFieldPanelTo().getDate();

        // Both ends of the search range must lie inside the configured period. The error is
        // attached to the From field and carries both bounds formatted by convertDateToString.
        if (!this.isWithinRange(fromDate, ssnstrdy, ssnenddy) || !this.isWithinRange(toDate, ssnstrdy, ssnenddy)) {
            MessageUtil.addErrorMessage(messageViewer, getFindIdouPanel().getSsnidodyFromToPanel()
                    .getDateTextFieldPanelFrom(), MessageManager.getMessage(
                    "kanzitru.error.message.ssnidnenrangeout", new Object[0]), new Object[] {
                    MessageManager.getMessage("kanzitru.error.message.ssnidodyfrom", new Object[] { convertDateToString(ssnstrdy) }),
                    MessageManager.getMessage("kanzitru.error.message.ssnidodyto", new Object[] { convertDateToString(ssnenddy) }) });
            result = false;
        }

        return result;
    }

    /**
     * <p>
     * 異動日付を検証する
     * </p>
     *
     * @param messageViewer メッセージ
     * @return boolean
     */
    protected boolean verifyDelete(MessageViewer messageViewer) {
        // Deletion is checked against the same configured period as searching, but on the loaded
        // movement's date.
        messageViewer.clear();
        boolean result = true;

        // Reads the date of the movement held in editResponse, so a row must have been loaded.
        Date ssnidody = getEditResponse().getIdoSsnResponse().getSsnidody();
        EnvProperties env = UserManager.get().getEnv();
        String strdyStr = env.getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
        String enddyStr = env.getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);

        Date ssnstrdy = null;
        if (StringUtil.notEmpty(strdyStr)) {
            ssnstrdy = DateUtil.convertStringToDate(strdyStr);
        }
        Date ssnenddy = null;
        if (StringUtil.notEmpty(enddyStr)) {
            ssnenddy = DateUtil.convertStringToDate(enddyStr);
        }

        // The error is attached to the movement tab and carries the movement date plus both
        // bounds, each formatted with the configured era.
        if (!this.isWithinRange(ssnidody, ssnstrdy, ssnenddy)) {
            MessageUtil.addErrorMessage(messageViewer, getIdoInfoTabPanel(),
                    "kanzitru.error.message.errorsyutokdyrangeout", new Object[] { convertDateToString(ssnidody),
                            convertDateToString(ssnstrdy), convertDateToString(ssnenddy) });
            return false;
        }
        return result;
    }

    /**
     * Formats dates for message arguments using the era setting for asset management.
     */
    protected String convertDateToString(Date date) {
        if (date != null) {
            return DateUtil.convertDateToString(date, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        } else {
            // Returns an empty string for null, so an unset bound appears blank in messages.
            return "";
        }
    }

    /**
     * 期間内か判定する
     *
     * @param ssnidody
     * @param ssnstrdy
     * @param ssnenddy
     * @return true:期間内 false:期間外
     */
    public boolean isWithinRange(Date ssnidody, Date ssnstrdy, Date ssnenddy) {
        // Both bounds are inclusive, and a null bound is not checked.
        boolean result = true;

        // Before the start date fails. Example: a date equal to the start gives compareTo 0, which
        // is not greater than 0, so it passes.
        if(ssnstrdy != null && ssnstrdy.compareTo(ssnidody) > 0){
            result = false;
        }
        // After the end date fails; a date equal to the end passes.
        if(ssnenddy != null &&ssnenddy.compareTo(ssnidody) < 0){
            result = false;
        }
        return result;
    }

    /**
     * <p>
     * 一覧リストテーブル項目の追加
     * </p>
     */
    protected void initializeSearchListTable() {
        // clearAll removes the old columns before they are added again, so repeated calls do not
        // duplicate them.
        getSearchListTable().clearAll();
        // The first column displays the SSNSRI code's short name (CODNAM_R) instead of the raw
        // value.
        getSearchListTable().addCodeItem("kanzitru.columnhead.ssnsricd", "ssnsricd", KubunKanza.CODE_SSNSRI, CodeDisplayType.CODNAM_R);
        getSearchListTable().addItem("kanzitru.columnhead.sisanNo", "sisanNo");
        getSearchListTable().addItem("kanzitru.columnhead.sisannam", "sisannam");
        getSearchListTable().addDateItem("kanzitru.columnhead.syutokdy", "syutokdy", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        // The four widths match the four columns added above, in order.
        getSearchListTable().setColumnWidth(SEARCH_LIST_COLSIZE);
    }

    /**
     * Decides from the partner asset number whether the latest movement can be deleted, and sets
     * the labels, row shading and delete button to match.
     */
    protected void mappingToSsnidInfo(KanzItruFindIdoSsnResponse idoSsnResponse, List<HSsnid> response) {

        // Maps row index to background color; rows without an entry keep the default color.
        Map<Integer, Color> mp = new HashMap<Integer, Color>();
        // An empty partner number means the latest movement has no follow-up, so it can be
        // deleted.
        if (StringUtil.isEmpty(idoSsnResponse.getSakSisanNo())) {
            getEndidoLabel().setMessage("kanzitru.label.idouok");
            SwingUtil.setVisibleToComponents(false, new Component[] { getIdoShisanNoItemLabel(), getIdoShisanNoLabel() });
            // Grays every row except the last. Example: with four movements, rows 0 to 2 are gray
            // and row 3 is not; an empty list loops zero times.
            for (int i = 0; i < response.size() - 1; i++) {
                mp.put(i, Color.LIGHT_GRAY);
            }
            // Deletion is allowed only in this branch.
            getDeleteButton().setEnabled(true);
        } else {
            // With a partner number present, every row is grayed and deletion is blocked.
            getEndidoLabel().setMessage("kanzitru.label.idoung");
            SwingUtil.setVisibleToComponents(true, new Component[] { getIdoShisanNoItemLabel(), getIdoShisanNoLabel() });
            getIdoShisanNoLabel().setMessage(idoSsnResponse.getSakSisanNo());
            // Here the loop runs to size(), so the last row is grayed too.
            for (int i = 0; i < response.size(); i++) {
                mp.put(i, Color.LIGHT_GRAY);
            }
            // Disabled so that a movement with a partner number cannot be deleted from this
            // screen.
            getDeleteButton().setEnabled(false);
        }

        // Data is set before the color map so that the row indexes in the map refer to the new
        // rows.
        this.getKanzItruIdoInfoTablePanel().getHSsnidListTable().setDataList(response);
        this.getKanzItruIdoInfoTablePanel().getHSsnidListTable().setRowBgColorMap(mp);
    }

    /**
     * <p>
     * 異動増減テーブルを初期化する
     * </p>
     */
    protected void initializeSsnmsZogenInfoTable() {
        // Each width applies to the matching column added in getSsnmsZogenInfoTablePane; a
        // mismatch in count would misalign the widths.
        getSsnmsZogenInfoTablePane().getTable().setColumnWidth(SSNMS_ZOGENINFO_SCROLL_COLSIZE);
    }
}
