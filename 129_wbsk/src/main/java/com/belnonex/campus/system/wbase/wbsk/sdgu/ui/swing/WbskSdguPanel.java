/*
 * Searches groups by code and name, lists the hits under a two-tab pane, and registers, updates or
 * deletes a group's names and targets. A row chosen in the table or by the previous/next buttons
 * passes canMoveNextGrpsd, then selectOperationAt fetches its full Grpsd and maps it into the
 * update tab. Commit and update verify the names, ask a three-way question, call
 * WbskSdguAppService and may then run the target-update batch. responseList, selectedBean,
 * grpsdDetailResponse, beforeSelectedRow and editstate carry state between steps. The mapping and
 * verify methods read components by the selected tab, so it must be set first.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgu.ui.swing;

import com.belnonex.campus.domain.Grpsd;
import com.belnonex.campus.domain.Gsjkn;
import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.domain.sched.app.GrpsdAppService;
import com.belnonex.campus.domain.sched.bean.FindGrpsdRequest;
import com.belnonex.campus.domain.sched.bean.FindGrpsdResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.wbase.common.ui.swing.GrpsdCdVariousPanel;
import com.belnonex.campus.system.wbase.wbsk.common.app.GrpsdTaisyoUpdateAppService;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgu.app.WbskSdguAppService;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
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
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 *グループ設定の検索・登録・更新を行うパネル。
 *
 */
public class WbskSdguPanel extends CPanel implements StateVerifiable,
        StateChangeChecker, CListSelectedChangeListener,
        CListTableHeaderClickListener, FunctionMenuBarGettable,
        RequestMapper, ResponseMapper {
    /**
     * serial version UID of this class.
     */
    private static final long serialVersionUID = -738826620757542071L;

    /**
     * 確認ダイアログで「対象更新を実行しない」を選択した場合の戻り値。
     */
    private static final int NOEXECUTE = 2;

    /**
     * ダイアログ呼び出し種別
     *
     */
    protected enum DIALOG_TYPE {
        /**
         * 新規の場合
         */
        NEW,
        /**
         * 続けて登録する場合
         */
        CONTINUE,
    }

    /**
     * 操作種別
     *
     */
    protected enum OPERATION_TYPE {
        /**
         * 登録の場合
         */
        ENTRY,
        /**
         * 更新の場合
         */
        UPDATE,
    }

    /**
     * ロガー。
     */
    private static final Logger logger = Logger.getLogger(WbskSdguPanel.class);

    /**
     * 検索結果一覧テーブルの各列幅を指定するコンスタント配列
     */
    private static final int[] COLSIZE = {300, 562};

    /**
     * メインパネル。
     */
    private JSplitPane mainSplitPane;

    /**
     * タブパネル
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 検索条件パネル。
     */
    private CPanel conditionPanel;

    /**
     * 検索条件設定パネル。
     */
    private CPanel basePanel;

    /**
     * 検索条件のグループコードアイテムラベル。
     */
    private CItemLabel grpsdCdItemLabel;

    /**
     * 検索条件のグループコードパネル。
     */
    private GrpsdCdVariousPanel grpsdCdVariousPanel;

    /**
     * 検索条件のグループ名パネル。
     */
    private MultiSearchFieldPanel grpsdNamMultiSearchFieldPanel;

    /**
     * 検索結果一覧パネル。
     */
    private CPanel searchResultPanel;

    /**
     * 検索結果一覧ヘッダーパネル。
     */
    private CPanel searchResultListHeaderPanel;

    /**
     * 検索結果一覧テーブルのスクロールペイン。
     */
    private CTableScrollPane searchResultTableScrollPane;

    /**
     * 検索結果一覧テーブル。
     */
    private CListTable<FindGrpsdResponse> searchResultListTable;

    /**
     * ヘッダーの検索結果件数ラベル。
     */
    private CLabel searchResultListHeaderCountLabel;

    /**
     * 詳細・一覧切替ボタン。
     */
    private CButton displayListButton;
    /**
     * クリアボタン。
     */
    private CButton clearButton;

    /**
     * 検索ボタン。
     */
    private CButton findButton;

    /**
     * 新規ボタン。
     */
    private CButton newGrpsdcdButton;

    /**
     * 詳細（更新）パネル。
     */
    private CPanel updatePanel;

    /**
     * 詳細（更新）パネルの詳細情報パネル。
     */
    private CPanel wbskSdguHeaderInfoPanel;

    /**
     * 更新のグループコードアイテムラベル。
     */
    private CItemLabel grpsdCdCItemLabel;

    /**
     * 更新のグループコード表示ラベル。
     */
    private CLabel grpsdCdLabel;

    /**
     * 更新のグループ名称（漢字）アイテムラベル。
     */
    private CItemLabel grpnamCItemLabel;

    /**
     * 更新のグループ名称（ローマ字）アイテムラベル。
     */
    private CItemLabel grpnamRItemLabel;

    /**
     * 更新のグループ名称（英字）アイテムラベル。
     */
    private CItemLabel grpnamEItemLabel;

    /**
     * 更新のグループ名称（漢字）テキストフィールド。
     */
    private CTextField grpnamCTextField;

    /**
     * 更新のグループ名称（ローマ字）テキストフィールド。
     */
    private CTextField grpnamRTextField;

    /**
     * 更新のグループ名称（英字）テキストフィールド。
     */
    private CTextField grpnamETextField;

    /**
     * 更新の対象表示パネル
     */
    private WbskSdguTaisyPanel wbskSdguTaisyPanel;

    /**
     * 前グループボタン。
     */
    private CButton preButton;

    /**
     * 件数ラベル。
     */
    private CLabel countLabel;

    /**
     * 次グループボタン。
     */
    private CButton nextButton;

    /**
     * 更新ボタン。
     */
    private CButton updateButton;

    /**
     * 確定ボタン。
     */
    private CButton entryButton;

    /**
     * 検索上限案内処理。
     */
    private FindResultLimitter findResultLimitter;

    /**
     * 検索結果のグループ
     */
    private List<FindGrpsdResponse> responseList;

    /**
     * 選択したグループ
     */
    private FindGrpsdResponse selectedBean;

    /**
     * 選択したグループを取得時のグループ情報
     */
    private Grpsd grpsdDetailResponse;

    /**
     * 選択したグループ前のグループインデックス
     */
    private int beforeSelectedRow;

    /**
     * 削除メニュー
     */
    private JMenuItem delMenuItem;

    /**
     * 編集ステータス
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /**
     * 変更チェック。
     */
    private BeanStateChangedChecker<Grpsd> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ。
     */
    public WbskSdguPanel() {
        // Builds everything through initialize, so the component tree exists and is in its idle
        // state once construction returns.
        initialize();
    }

    protected void initialize() {
        // Adding the split pane creates every component through the lazy getters, and the steps
        // below put the screen in its idle state. The find-result limiter made here is used by
        // findGrpsdInfoList, which sets the requested count, and by setOperationList, which checks
        // the results, so it has to exist before any search or clear runs.
        add(getMainSplitPane());

        // 詳細（更新）パネルを無効化
        getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        // 検索上限案内を設定
        findResultLimitter = new FindResultLimitterForWebBase();

        // The header label shows the zero-count message before any search has run.
        setSearchResultCount(0);
        // Needs at least COLSIZE.length columns, which the two addItem calls in
        // getSearchResultListTable supply.
        searchResultListTableResize();

        // With no selected bean isChanged returns false, so the first row choice raises no
        // unsaved-change prompt.
        setSelectedBean(null);

        // No Grpsd is loaded until selectOperationAt or displayNewGrpsdDialog passes one to
        // setEditGrpsdInfo.
        setGrpsdDetailResponse(null);
    }

    /**
     * メインパネル。
     */
    protected JSplitPane getMainSplitPane() {
        // Vertical split with the tabs on top and the result list below. The divider starts at 414
        // for the basic layout; isListDisplayMode treats a divider at exactly 1 as list mode, and
        // the two display-mode methods move it between these positions. The pane is disabled so
        // the divider position is driven by those methods.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultPanel());
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * タブ。
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Tab index 0 is the condition panel and index 1 the update panel; menuItemChangeaction
        // tests the selected index against 1, so reordering the tabs changes when delete is
        // offered.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            bodyTabbedPane.addTab("wbsksdgu.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("wbsksdgu.title.resulttab", getUpdatePanel());
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件パネル。
     */
    protected CPanel getConditionPanel() {
        // Holds the criteria, clear, find and new buttons; while this tab is selected,
        // mappingToRequest and verify read from it.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBasePanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getNewGrpsdCdButton());
        }
        return conditionPanel;
    }

    /**
     * 検索条件設定パネル。
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setTitleLetterMessage("wbsksdgu.title.baseinfo");
            basePanel.setLocation(new Point(9, 6));
            basePanel.setSize(new Dimension(766, 72));
            basePanel.add(getGrpsdCdItemLabel());
            basePanel.add(getGrpsdCdVariousPanel());
            basePanel.add(getGrpsdNamMultiSearchFieldPanel());

        }
        return basePanel;
    }

    /**
     * 検索条件のグループコードアイテムラベル。
     */
    protected CItemLabel getGrpsdCdItemLabel() {
        if (grpsdCdItemLabel == null) {
            grpsdCdItemLabel = new CItemLabel();
            grpsdCdItemLabel.setLocation(new Point(6, 15));
            grpsdCdItemLabel.setSize(new Dimension(111, 21));
            grpsdCdItemLabel.setMessage("wbsksdgu.ilabel.grpsdCd");
        }
        return grpsdCdItemLabel;
    }

    /**
     * 検索条件のグループコードパネル。
     */
    protected GrpsdCdVariousPanel getGrpsdCdVariousPanel() {
        if (grpsdCdVariousPanel == null) {
            grpsdCdVariousPanel = new GrpsdCdVariousPanel();
            grpsdCdVariousPanel.setLocation(new Point(123, 15));
            grpsdCdVariousPanel.setSize(new Dimension(354, 21));
            grpsdCdVariousPanel.setSearchButtonVisible(false);
        }
        return grpsdCdVariousPanel;
    }

    /**
     * 検索条件のグループ名。
     */
    protected MultiSearchFieldPanel getGrpsdNamMultiSearchFieldPanel() {
        if (grpsdNamMultiSearchFieldPanel == null) {
            grpsdNamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            grpsdNamMultiSearchFieldPanel.setLocation(new Point(3, 39));
            grpsdNamMultiSearchFieldPanel.setSize(new Dimension(427, 26));
            grpsdNamMultiSearchFieldPanel.setCustomizeSize(30);
            grpsdNamMultiSearchFieldPanel.setLabelText("wbsksdgu.ilabel.grpsdNam");
            // The property name under which this field's value is mapped when mappingToRequest
            // copies the condition components into a FindGrpsdRequest.
            grpsdNamMultiSearchFieldPanel.setMappingToPropertyName("grpnam");
        }
        return grpsdNamMultiSearchFieldPanel;
    }

    /**
     * 検索結果パネル。
     */
    protected CPanel getSearchResultPanel() {
        if (searchResultPanel == null) {
            searchResultPanel = new CPanel();
            searchResultPanel.setLayout(new BorderLayout());
            searchResultPanel.setPreferredSize(new Dimension(1, 25));
            searchResultPanel.add(getSearchResultListHeaderPanel(),
                    BorderLayout.NORTH);
            searchResultPanel.add(getSearchResultTableScrollPane(),
                    BorderLayout.CENTER);
        }
        return searchResultPanel;
    }

    /**
     * 検索結果一覧ヘッダーパネル。
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(getSearchResultListHeaderCountLabel());
            searchResultListHeaderPanel.add(getDisplayListButton());
        }
        return searchResultListHeaderPanel;
    }

    /**
     * 検索結果一覧テーブルのスクロールペイン。
     */
    protected CTableScrollPane getSearchResultTableScrollPane() {
        if (searchResultTableScrollPane == null) {
            searchResultTableScrollPane = new CTableScrollPane();
            searchResultTableScrollPane.setBorder(
                    BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchResultTableScrollPane.setViewportView(
                    getSearchResultListTable());
        }
        return searchResultTableScrollPane;
    }

    /**
     * 検索結果一覧テーブル。
     */
    protected CListTable<FindGrpsdResponse> getSearchResultListTable() {
        if (searchResultListTable == null) {
            searchResultListTable = new CListTable<FindGrpsdResponse>();
            searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            searchResultListTable.setAutoResizeColumnWidth(false);
            searchResultListTable.setEnabled(true);
            searchResultListTable.setRequestFocusEnabled(true);
            searchResultListTable.setOpaque(true);
            searchResultListTable.setColumnSelectionAllowed(false);
            searchResultListTable.setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);
            searchResultListTable.setShowGrid(true);
            searchResultListTable.setShowHorizontalLines(true);
            searchResultListTable.setShowVerticalLines(true);
            searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            searchResultListTable.setPane(getSearchResultTableScrollPane());
            // Registers this panel, so a row change reaches selectedChange and a header click
            // reaches tableHeaderClick; selection is limited to a single row.
            searchResultListTable.addListSelectedChangeListener(this);
            searchResultListTable.addListTableHeaderClickListener(this);
            // Column 0 binds grpsdCd and column 1 grpnamC of FindGrpsdResponse; the COLSIZE widths
            // are applied in this same order.
            searchResultListTable.addItem("wbsksdgu.label.grpsdCd", "grpsdCd");
            searchResultListTable.addItem("wbsksdgu.label.grpsdNam", "grpnamC");
        }
        return searchResultListTable;
    }

    /**
     * 検索結果一覧テーブルの各列幅を指定する。
     */
    protected void searchResultListTableResize() {
        // Sets preferred widths by position: column 0 gets 300 and column 1 gets 562. If COLSIZE
        // held more entries than the table has columns, getColumn would throw on the extra index;
        // a column beyond COLSIZE keeps its default width.
        for (int i = 0; i < COLSIZE.length; i++) {
            getSearchResultListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * After the base clear, resets to the empty-search state: messages cleared, update tab
     * disabled, an empty list installed through setOperationList (count 0, display toggle
     * disabled) and no selected group. editstate, grpsdDetailResponse and stateChangedChecker keep
     * their values; isChanged still reports false because selectedBean is null.
     */
    @Override
    public void clear() {
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        setOperationList(new ArrayList<FindGrpsdResponse>());
        setSelectedBean(null);
    }

    /**
     * クリアボタン。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    WbskSdguPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタン。
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    WbskSdguPanel.this.findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 全部グループ情報リストを検索し、その結果を表示する。
     */
    protected void findButtonAction() {
        // Validates the condition tab first; on failure only the error dialog shows and the
        // previous list stays. Otherwise the selection is dropped, the list is replaced by the new
        // results, and the result count decides what follows.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Dropped before the list is replaced so selectedBean never refers to a row of the old
        // results.
        setSelectedBean(null);
        setOperationList(findGrpsdInfoList());

        // An empty result shows the no-result dialog and then also falls into the else below,
        // which disables the update tab.
        if (getResponseList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // A single hit is opened at once: selectOperationAt(0) fetches its detail and switches to
        // the update tab. With 0 or, say, 3 hits the update tab stays disabled until a row is
        // chosen.
        if (getResponseList().size() == 1) {
            selectOperationAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        }
    }

    /**
     * 全部グループ情報リストを検索する。
     *
     * @return 検索結果のグループ情報リスト
     */
    protected List<FindGrpsdResponse> findGrpsdInfoList() {
        // mappingToRequest reads the condition components only while the condition tab is
        // selected, which holds when the find button on that tab is pressed. The limiter then sets
        // its count on the request before the service call.
        final FindGrpsdRequest request = mappingToRequest(new FindGrpsdRequest());
        findResultLimitter.setCount(request);

        return getGrpsdAppService().findGrpsdList(request);
    }

    /**
     * グループの操作リストを設定する。
     *
     * @param resultOperationList 検索結果のグループ情報リスト
     */
    protected void setOperationList(
            List<FindGrpsdResponse> resultOperationList) {
        // When the limiter's adjust reports false for the list, a warning carrying getFindMaxCount
        // is queued with the other messages.
        if (!findResultLimitter.adjust(resultOperationList)) {
            addWarnMessage(null,
                    "wbsksdgu.excess.error.message",
                    new Object[]{findResultLimitter.getFindMaxCount()});
        }

        // The same list reference is stored in responseList and handed to the table, and the count
        // label then shows its size.
        responseList = resultOperationList;
        getSearchResultListTable().setDataList(responseList);

        // The detail/list toggle is usable only when at least one row exists.
        if (responseList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        setSearchResultCount(responseList.size());
    }

    /**
     * ヘッダーの検索結果件数ラベル。
     */
    public CLabel getSearchResultListHeaderCountLabel() {
        if (searchResultListHeaderCountLabel == null) {
            searchResultListHeaderCountLabel = new CLabel();
            searchResultListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
        }
        return searchResultListHeaderCountLabel;
    }

    /**
     * 詳細・一覧切替ボタン。
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // The icon path is read from a message key and looked up with getResource; a key
            // naming no resource yields a null URL, and ImageIcon then throws while the button is
            // built.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("wbsksdgu.button.img"))));
            displayListButton.setEnabled(false);
            // Toggles the split between basic and list mode, deciding from the current divider
            // location.
            displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (WbskSdguPanel.this.isBasicDisplayMode()) {
                        WbskSdguPanel.this.changeToListDisplayMode();
                    } else {
                        WbskSdguPanel.this.changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 新規ボタン。
     */
    protected CButton getNewGrpsdCdButton() {
        if (newGrpsdcdButton == null) {
            newGrpsdcdButton = new CButton();
            newGrpsdcdButton.setLocation(new Point(781, 13));
            newGrpsdcdButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newGrpsdcdButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared first; with DIALOG_TYPE.NEW an OK in the dialog
                    // also clears the whole screen and its list.
                    getMessageViewer().clear();
                    WbskSdguPanel.this.displayNewGrpsdDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newGrpsdcdButton;
    }

    /**
     * 詳細（更新）パネル。
     */
    protected CPanel getUpdatePanel() {
        // The entry and update buttons share location (783, 354); changeOperationType makes only
        // one of them visible at a time.
        if (updatePanel == null) {
            updatePanel = new CPanel();
            updatePanel.setBevelBorder(true);
            updatePanel.add(getWbskSdguHeaderInfoPanel());
            updatePanel.add(getWbskSdguTaisyPanel());
            updatePanel.add(getUpdateButton());
            updatePanel.add(getEntryButton());
            updatePanel.add(getPreButton());
            updatePanel.add(getCountLabel());
            updatePanel.add(getNextButton());
        }
        return updatePanel;
    }

    /**
     * 詳細（更新）パネルの詳細情報パネル。
     */
    protected CPanel getWbskSdguHeaderInfoPanel() {
        if (wbskSdguHeaderInfoPanel == null) {
            wbskSdguHeaderInfoPanel = new CPanel();
            wbskSdguHeaderInfoPanel.setBounds(new Rectangle(9, 6, 925, 126));
            wbskSdguHeaderInfoPanel.setTitleLetterMessage("wbsksdgu.title.baseinfo");
            wbskSdguHeaderInfoPanel.add(getGrpsdCdCItemLabel());
            wbskSdguHeaderInfoPanel.add(getGrpsdCdLabel());
            wbskSdguHeaderInfoPanel.add(getGrpnamCItemLabel());
            wbskSdguHeaderInfoPanel.add(getGrpnamCTextField());
            wbskSdguHeaderInfoPanel.add(getGrpnamRItemLabel());
            wbskSdguHeaderInfoPanel.add(getGrpnamRTextField());
            wbskSdguHeaderInfoPanel.add(getGrpnamEItemLabel());
            wbskSdguHeaderInfoPanel.add(getGrpnamETextField());
        }
        return wbskSdguHeaderInfoPanel;
    }

    /**
     * 更新のグループコードアイテムラベル。
     */
    protected CItemLabel getGrpsdCdCItemLabel() {
        if (grpsdCdCItemLabel == null) {
            grpsdCdCItemLabel = new CItemLabel();
            grpsdCdCItemLabel.setLocation(new Point(6, 15));
            grpsdCdCItemLabel.setSize(new Dimension(111, 21));
            grpsdCdCItemLabel.setMessage("wbsksdgu.ilabel.grpsdCd");
        }
        return grpsdCdCItemLabel;
    }

    /**
     * 更新のグループコード表示ラベル。
     */
    protected CLabel getGrpsdCdLabel() {
        if (grpsdCdLabel == null) {
            grpsdCdLabel = new CLabel();
            grpsdCdLabel.setLocation(new Point(123, 15));
            grpsdCdLabel.setSize(new Dimension(151, 21));
            grpsdCdLabel.setMappingFromPropertyName("grpsdCd");
        }
        return grpsdCdLabel;
    }

    /**
     * 更新のグループ名称（漢字）アイテムラベル。
     */
    protected CItemLabel getGrpnamCItemLabel() {
        if (grpnamCItemLabel == null) {
            grpnamCItemLabel = new CItemLabel();
            grpnamCItemLabel.setLocation(new Point(6, 42));
            grpnamCItemLabel.setSize(new Dimension(111, 21));
            grpnamCItemLabel.setMessage("wbsksdgu.ilabel.grpnamC");
        }
        return grpnamCItemLabel;
    }

    /**
     * 更新のグループ名称（漢字）テキストフィールド。
     */
    protected CTextField getGrpnamCTextField() {
        if (grpnamCTextField == null) {
            grpnamCTextField = new CTextField();
            grpnamCTextField.setLocation(new Point(123, 42));
            grpnamCTextField.setSize(new Dimension(318, 21));
            // Binds the field to grpnamC for mapping in both directions. Required, kanji input, at
            // most 30 characters; its message is taken from the item label, which the getter call
            // builds first.
            grpnamCTextField.setMappingPropertyName("grpnamC");
            grpnamCTextField.setMessage(getGrpnamCItemLabel().getMessage());
            grpnamCTextField.setLimitLength(30);
            grpnamCTextField.setKanjiInputMode(true);
            grpnamCTextField.setInputRequired(true);
        }
        return grpnamCTextField;
    }

    /**
     * 更新のグループ名称（ローマ字）アイテムラベル。
     */
    protected CItemLabel getGrpnamRItemLabel() {
        if (grpnamRItemLabel == null) {
            grpnamRItemLabel = new CItemLabel();
            grpnamRItemLabel.setLocation(new Point(6, 69));
            grpnamRItemLabel.setSize(new Dimension(111, 21));
            grpnamRItemLabel.setMessage("wbsksdgu.ilabel.grpnamR");
        }
        return grpnamRItemLabel;
    }

    /**
     * 更新のグループ名称（英字）アイテムラベル。
     */
    protected CItemLabel getGrpnamEItemLabel() {
        if (grpnamEItemLabel == null) {
            grpnamEItemLabel = new CItemLabel();
            grpnamEItemLabel.setLocation(new Point(6, 96));
            grpnamEItemLabel.setSize(new Dimension(111, 21));
            grpnamEItemLabel.setMessage("wbsksdgu.ilabel.grpnamE");
        }
        return grpnamEItemLabel;
    }

    /**
     * 更新のグループ名称（ローマ字）テキストフィールド。
     */
    protected CTextField getGrpnamRTextField() {
        if (grpnamRTextField == null) {
            grpnamRTextField = new CTextField();
            grpnamRTextField.setLocation(new Point(123, 69));
            grpnamRTextField.setSize(new Dimension(318, 21));
            grpnamRTextField.setMappingPropertyName("grpnamR");
            grpnamRTextField.setMessage(getGrpnamRItemLabel().getMessage());
            grpnamRTextField.setKanjiInputMode(true);
            grpnamRTextField.setLimitLength(15);
            grpnamRTextField.setInputRequired(true);
            // Linked to the kanji-name field through setOriginTextField. Required, kanji input, at
            // most 15 characters.
            grpnamRTextField.setOriginTextField(getGrpnamCTextField());
        }
        return grpnamRTextField;
    }

    /**
     * 更新のグループ名称（英字）テキストフィールド。
     */
    protected CTextField getGrpnamETextField() {
        if (grpnamETextField == null) {
            grpnamETextField = new CTextField();
            grpnamETextField.setLocation(new Point(123, 96));
            grpnamETextField.setSize(new Dimension(318, 21));
            grpnamETextField.setMappingPropertyName("grpnamE");
            grpnamETextField.setMessage(getGrpnamEItemLabel().getMessage());
            // Unlike the other two names this one is optional, ASCII-only and up to 120
            // characters.
            grpnamETextField.setKanjiInputMode(false);
            grpnamETextField.setLimitLength(120);
            grpnamETextField.setInputRequired(false);
            grpnamETextField.setAsciiInputMode(true);
            grpnamETextField.setCheckAsciiChars(true);
        }
        return grpnamETextField;
    }

    /**
     * 更新の対象表示パネル。
     */
    protected WbskSdguTaisyPanel getWbskSdguTaisyPanel() {
        if (wbskSdguTaisyPanel == null) {
            wbskSdguTaisyPanel = new WbskSdguTaisyPanel();
            wbskSdguTaisyPanel.setBounds(new Rectangle(6, 135, 930, 212));
        }
        return wbskSdguTaisyPanel;
    }

    /**
     * 前グループボタン。
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setSize(new Dimension(121, 24));
            preButton.setMessage("wbsksdgu.button.prevGroup");
            preButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage(
                            "wbsksdgu.button.previous"))));

            preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Unsaved name or target edits raise a Yes/No prompt first, and any answer but
                    // Yes keeps the current group. changePreNextButtonDisplay disables this button
                    // on view row 0, so an enabled click comes with a row above the selected one.
                    if (canMoveNextGrpsd()) {
                        int selectedRow = getSelectedGrpsdIndex();
                        // Example: with view row 3 selected, preRow is 2 and selectOperationAt(2)
                        // loads that group.
                        int preRow = selectedRow - 1;

                        assert preRow <
                                getSearchResultListTable().getRowCount();

                        selectOperationAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 件数ラベル。
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setBounds(new Rectangle(132, 354, 55, 24));
        }
        return countLabel;
    }

    /**
     * 次グループボタン。
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(189, 354));
            nextButton.setSize(new Dimension(121, 24));
            nextButton.setMessage("wbsksdgu.button.nextGroup");
            nextButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage(
                            "wbsksdgu.button.next"))));
            // Places the text before the icon, so the icon sits after the text on this button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);

            nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Same guard as the previous button; it is disabled on the last row, so
                    // selectedRow + 1 names an existing row, e.g. row 3 of 5 moves to row 4.
                    if (canMoveNextGrpsd()) {
                        int selectedRow = getSelectedGrpsdIndex();
                        int nextRow = selectedRow + 1;

                        assert nextRow <
                                getSearchResultListTable().getRowCount();

                        selectOperationAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 確定ボタン。
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 354));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    WbskSdguPanel.this.entryGrpsdAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 更新ボタン。
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    WbskSdguPanel.this.updateKjnsyAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * {@link WbskSdguAppService}を取得する。
     *
     * @return {@link WbskSdguAppService}
     */
    protected WbskSdguAppService getWbskSdguAppService() {
        // Looked up from the registry on every call; this panel caches no service object.
        return ApplicationServiceRegistry
                .getServiceObject(WbskSdguAppService.class);
    }

    /**
     * {@link GrpsdAppService}を取得する。
     *
     * @return {@link GrpsdAppService}
     */
    protected GrpsdAppService getGrpsdAppService() {
        return ApplicationServiceRegistry
                .getServiceObject(GrpsdAppService.class);
    }

    /**
     * {@link GrpsdTaisyoUpdateAppService}を取得する。
     *
     * @return {@link GrpsdTaisyoUpdateAppService}
     */
    protected GrpsdTaisyoUpdateAppService getGrpsdTaisyoUpdateAppService() {
        return ApplicationServiceRegistry
                .getServiceObject(GrpsdTaisyoUpdateAppService.class);
    }

    @Override
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on each call, but all of them share the single delete
        // item from getDelMenuItem.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("wbase.menu.edit"));
        menu.add(getDelMenuItem());

        // The delete item's enabled state is recomputed each time the menu opens, from the tab and
        // editstate at that moment.
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuCanceled(MenuEvent e) {
                // NOP
            }
            @Override
            public void menuDeselected(MenuEvent e) {
                // NOP
            }
            @Override
            public void menuSelected(MenuEvent e) {
                WbskSdguPanel.this.menuItemChangeaction();
            }
        });
        menuBar.add(menu);

        return menuBar;
    }

    /**
     * メニューが選択の場合、イベント処理
     */
    protected void menuItemChangeaction() {
        // Delete is offered only when tab 1 (the update panel) is showing and editstate is UPDATE.
        // Example: right after the new-group dialog editstate is ENTRY, so a group that exists
        // only on screen cannot be deleted.
        if (getBodyTabbedPane().getSelectedIndex() == 1
            && editstate == OPERATION_TYPE.UPDATE) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * Returns the jMenuItem.
     *
     * @return javax.swing.JMenuItem
     */
    protected JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("wbsksdgu.menu.editdel"));
            // Starts disabled until menuItemChangeaction enables it.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    WbskSdguPanel.this.deleteGrpsdAction();
                }
            });
        }
        return delMenuItem;
    }
    /**
     * @return selectedBean
     */
    protected FindGrpsdResponse getSelectedBean() {
        return selectedBean;
    }

    /**
     * @param selectedBean セットする selectedBean
     */
    protected void setSelectedBean(FindGrpsdResponse selectedBean) {
        this.selectedBean = selectedBean;
    }

    /**
     * @return grpsdDetailResponse
     */
    protected Grpsd getGrpsdDetailResponse() {
        return grpsdDetailResponse;
    }

    /**
     * @param grpsdDetailResponse セットする grpsdDetailResponse
     */
    protected void setGrpsdDetailResponse(Grpsd grpsdDetailResponse) {
        this.grpsdDetailResponse = grpsdDetailResponse;
    }

    /**
     * @return responseList
     */
    protected List<FindGrpsdResponse> getResponseList() {
        return responseList;
    }

    /**
     * 現在より画面に表示しているグループ情報Beanを取得する。
     *
     * @return グループ情報Bean
     */
    protected Grpsd getPresentGrpsd() {
        // Passes the detail bean and the update panel's direct components to
        // SwingUtil.mappingComponentsToRequest and returns its result. isDataChanged compares this
        // against the checker baseline and mappingFromResponse takes the baseline from it, so
        // grpsdDetailResponse must be set first.
        return SwingUtil.mappingComponentsToRequest(
                getGrpsdDetailResponse(), getUpdatePanel().getComponents());
    }

    /**
     * 基本表示モードか判別する。
     *
     * @return true-基本表示モードの場合、false-基本表示モードでない場合
     */
    protected boolean isBasicDisplayMode() {
        return !isListDisplayMode();
    }

    /**
     * 一覧表示モードか判別する。
     *
     * @return true-一覧表示モードの場合、false-一覧表示モードでない場合
     */
    protected boolean isListDisplayMode() {
        // List mode is a divider at exactly 1, which gives the result list nearly the whole
        // height; any other location counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * Re-reads the selected view row after a header click and refreshes the previous/next buttons
     * and beforeSelectedRow from it; with no selected row (a negative index) nothing changes.
     */
    @Override
    public void tableHeaderClick(MouseEvent e) {
        // 前グループ・次グループのボタン表示を変更する
        final JTableHeader tableHeader = (JTableHeader) e.getSource();
        final int rowIndex = tableHeader.getTable().getSelectedRow();

        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // The event's view index goes through selectOperation, which may refuse the move and
        // restore the earlier row.
        selectOperation(e.getViewIndex());
    }

    /**
     * 基本表示モードに変更する。
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane records the old position as the last location on each move, so after list
        // mode set 1 this returns to, for example, 414. The icon is swapped to match the mode.
        getMainSplitPane().setDividerLocation(
                getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(
                getClass().getResource(MessageManager.getMessage(
                        "wbsksdgu.button.selectprev"))));
    }

    /**
     * 一覧表示モードに変更する。
     */
    protected void changeToListDisplayMode() {
        // Moves the divider to 1, the value isListDisplayMode tests for; the earlier location
        // stays available as the last divider location.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(
                getClass().getResource(MessageManager.getMessage(
                        "wbsksdgu.button.selectnext"))));
    }

    /**
     * 画面の状態を変更する。
     *
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // ENTRY shows only the commit button and hides update, previous, next and the count;
        // UPDATE shows update, previous, next and the count and hides commit. The header count
        // label stays visible in both. editstate is stored here and read by menuItemChangeaction.
        if (state == OPERATION_TYPE.ENTRY) {
            // 確定新規の場合
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
            getSearchResultListHeaderCountLabel().setVisible(true);
            editstate = OPERATION_TYPE.ENTRY;

        } else if (state == OPERATION_TYPE.UPDATE) {
            // 更新の場合
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
            getSearchResultListHeaderCountLabel().setVisible(true);
            editstate = OPERATION_TYPE.UPDATE;

        }
    }

    /**
     * 選択したグループ前のグループインデックスを取得する。
     *
     * @return 選択したグループ前のグループインデックス
     */
    protected int getBeforeSelectedRowIndex() {
        return beforeSelectedRow;
    }

    /**
     * 選択したグループのグループインデックスを取得する。
     *
     * @return 選択したグループのグループインデックス
     */
    protected int getSelectedGrpsdIndex() {
        // A view-row index into the table, not an index into responseList; updateGrpsdListRow
        // converts it to a model index.
        return getSearchResultListTable().getSelectedRow();
    }

    /**
     * 前グループ・次グループボタンの表示を変更する。
     *
     * @param listIndex リストのインデックス
     */
    protected void changePreNextButtonDisplay(int listIndex) {
        // Example with 5 rows: index 0 disables previous with no tooltip and gives next the code
        // of view row 1; index 4 disables next; index 2 enables both with the codes of rows 1 and
        // 3. With one row both are disabled.
        if (listIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            getPreButton().setToolTipText(getSearchResultListTable()
                    .getViewData(listIndex - 1).getGrpsdCd());
            getPreButton().setEnabled(true);
        }

        // The last index is derived from responseList's size, while the tooltips read codes from
        // the table's view data.
        if (listIndex == getResponseList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setToolTipText(getSearchResultListTable()
                    .getViewData(listIndex + 1).getGrpsdCd());
            getNextButton().setEnabled(true);
        }

        // Shows a 1-based position, e.g. index 2 of 5 gives "3 / 5"; an empty list hides the
        // label.
        if (getResponseList().size() > 0) {
            setCount(listIndex + 1, getResponseList().size());
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 検索結果の件数を表示する。
     */
    protected void setSearchResultCount(int count) {
        // Fills the header message with the count as its single parameter.
        getSearchResultListHeaderCountLabel().setMessageWithParams(
                "wbsksdgu.label.findresult", new Object[]{count});
    }

    /**
     * 新規グループ登録ダイアログを表示する。
     * @param dialogType 呼び出し元
     */
    protected void displayNewGrpsdDialog(Enum<DIALOG_TYPE> dialogType) {
        // setVisible on the modal dialog blocks until it closes; afterwards its cancel flag and
        // code field are read.
        final WbskSdguNewGrpsdDialog wbsksdguNewGrpsdDialog = new WbskSdguNewGrpsdDialog(SwingUtil.getParentFrame(this));
        wbsksdguNewGrpsdDialog.setLocationRelativeTo(this);
        wbsksdguNewGrpsdDialog.toFront();
        wbsksdguNewGrpsdDialog.setModal(true);
        wbsksdguNewGrpsdDialog.setVisible(true);

        if (!wbsksdguNewGrpsdDialog.isCancelFlg()) {
            // NEW clears the screen and list; CONTINUE, used after a commit, keeps the list that
            // was just extended.
            if (dialogType == DIALOG_TYPE.NEW) {
                clear();
            }
            changeOperationType(OPERATION_TYPE.ENTRY);
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), true);
            // The update tab is selected before setEditGrpsdInfo because mappingFromResponse fails
            // while the condition tab is selected.
            getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
            // A placeholder row bean holding only the code becomes selectedBean; entryGrpsdAction
            // fills in its name and appends it to the list after a successful commit. The Grpsd
            // below likewise starts with only the code, and mapping it sets the change checker's
            // baseline.
            FindGrpsdResponse bean = new FindGrpsdResponse();
            bean.setGrpsdCd(wbsksdguNewGrpsdDialog.getGrpsdCdTextField().getText());
            setSelectedBean(bean);
            Grpsd response = new Grpsd();
            response.setGrpsdCd(wbsksdguNewGrpsdDialog.getGrpsdCdTextField().getText());
            setEditGrpsdInfo(response);
        } else {
            // Cancelling, even after a CONTINUE, leaves no selected group and returns to the
            // condition tab with the update tab disabled.
            setSelectedBean(null);
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 表示のリストに選択した先ほど選択した行を選択する。
     *
     * @param listIndex リストのインデックス
     */
    protected void selectOperation(int listIndex) {
        // 確定されていない内容がある場合
        if (canMoveNextGrpsd()) {
            // Loads the chosen row when canMoveNextGrpsd allows it; otherwise the table selection
            // is put back on beforeSelectedRow and the previous/next buttons are restored for it,
            // so the selected row and the shown detail stay the same group.
            selectOperationAt(listIndex);
        } else {
            // 表示のリストに先ほど選択した行を選択する
            getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedRowIndex());
            // 前グループ・次グループのボタン表示を変更する
            changePreNextButtonDisplay(getBeforeSelectedRowIndex());
        }
    }

    @Override
    public boolean isChanged() {
        // With no selected group there is nothing to lose, so the answer is false without reading
        // the fields.
        if (getSelectedBean() == null) {
            return false;
        }
        return isDataChanged();
    }

    public boolean isDataChanged() {
        boolean result = false;

        // Compares only grpnamC, grpnamR and grpnamE, the property names set in
        // mappingFromResponse, against the baseline taken when the group was shown.
        if (stateChangedChecker.isChanged(getPresentGrpsd())) {
            result = true;
        }

        // Target edits are tracked by the target panel itself; either source alone makes the
        // result true, and both are checked before logging.
        if (getWbskSdguTaisyPanel().isChanged()) {
            result = true;
        }
        logger.debug("isChanged = %s", result);

        return result;
    }

    /**
     * 確定されていない内容がある場合、「確定」または「破棄」させる。
     *
     * @return true-変更可能;false-変更不可能
     */
    protected boolean canMoveNextGrpsd() {
        // 確定されていない内容がある場合
        if (getSelectedBean() != null
                && getSearchResultListTable().getRowCount() != 1) {
            // Prompts only when a group is selected, the table does not hold exactly one row and
            // something changed. Example: with one row the move goes ahead without a prompt; with
            // several rows and an edited name the user must answer.
            if (isChanged()) {
                int result = JOptionPane
                        .showConfirmDialog(
                                this, MessageManager.getMessage("wbsksdgu.dialog.move.msg"),
                                MessageManager.getMessage("wbsksdgu.dialog.move.title"),
                                JOptionPane.YES_NO_OPTION);
                // YES_OPTION and OK_OPTION share the value 0, so only Yes continues and the caller
                // then reloads a group, dropping the edits; No or closing the dialog returns
                // false.
                if (result != JOptionPane.OK_OPTION) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 主キー付属の件数ラベルに設定する。
     *
     * @param current 現在インデックス
     * @param total 全体件数
     */
    protected void setCount(int current, int total) {
        // Example: setCount(3, 10) shows "3 / 10".
        getCountLabel().setText(String.format("%s / %s",
                                              current, total));
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The condition tab's components are mapped directly; any other tab maps the update panel
        // as one component. The object passed in is the one returned, so callers receive their own
        // argument back.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            SwingUtil.mappingComponentsToRequest(request,
                    getConditionPanel().getComponents());
        } else {
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getUpdatePanel()});
        }
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Only the update tab may receive a response; with the condition tab selected Assert.fail
        // is called.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            Assert.fail("異常な画面遷移が行われています。");
        } else {
            SwingUtil.mappingComponentsFromResponse(response, new Component[] {getUpdatePanel()});

            // The checker is rebuilt after the components are filled, so its baseline is the
            // values now shown rather than earlier edits. Only the three name properties are
            // watched.
            stateChangedChecker = new BeanStateChangedChecker<Grpsd>();
            stateChangedChecker.setPropertyNames(new String[] {"grpnamC", "grpnamR", "grpnamE"});
            stateChangedChecker.setBeforeBean(getPresentGrpsd());
        }
        return response;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first. The condition tab checks the components of the base
        // panel; any other tab checks only the three name fields, and the target panel is not
        // checked here.
        messageViewer.clear();
        if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) { // 初期パネルの場合
            return SwingUtil.verifyStates(messageViewer, new Component[] {getBasePanel()});
        } else { // 結果パネルの場合
            return SwingUtil.verifyStates(messageViewer,
                                          new Component[] {
                                              getGrpnamCTextField(),
                                              getGrpnamRTextField(),
                                              getGrpnamETextField()
                                          });
        }
    }
    /**
     * グループの詳細情報を取得、画面に設定する。
     *
     * @param listIndex リストのインデックス
     */
    protected void selectOperationAt(int listIndex) {
        // Callers are expected to have passed canMoveNextGrpsd already; this method loads the
        // row's group fresh from WbskSdguAppService and replaces whatever the update tab showed.
        getMessageViewer().clear();
        // Recorded first so a later refused move in selectOperation can return the selection to
        // this row.
        beforeSelectedRow = listIndex;

        // 前グループ・次グループのボタン表示を変更
        changePreNextButtonDisplay(listIndex);

        // 検索結果一覧のリストに選択した行を選択する
        getSearchResultListTable().setCListRowSelectionInterval(listIndex);

        // 選択したグループのBeanを保存する
        setSelectedBean(getSearchResultListTable().getViewData(listIndex));


        // 選択したグループのグループ情報を取得する
        Grpsd detailInfo =
            getWbskSdguAppService().findGrpsd(
                    getSelectedBean().getGrpsdCd());

        // グループ情報が存在しないの場合
        if (detailInfo == null) {
            // A row whose group the service no longer returns is removed from the table and the
            // row now at that position is tried, recursing until a group is found or the table is
            // empty.
            SwingUtil.showNotExistErrorDialog(this);

            // Cleared again after the dialog so no message from this failed load remains.
            getMessageViewer().clear();
            // 検索リストよりグループを削除する
            getSearchResultListTable().removeViewData(listIndex);
            // 件数ラベル値を設定する
            setSearchResultCount(getSearchResultListTable().getRowCount());

            // Example with 5 rows: a missing group at index 4 leaves 4 rows, 4 <= 4, so index 3 is
            // loaded; a missing group at index 2 leaves 4 rows and index 2, now the following
            // group, is loaded.
            if (getSearchResultListTable().getRowCount() <= listIndex) {
                if (getSearchResultListTable().getRowCount() == 0) {
                    // 詳細（更新）パネルを無効化
                    getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
                    getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                    // 件数ラベル値を設定する
                    setSearchResultCount(getSearchResultListTable().getRowCount());
                } else {
                    selectOperationAt(listIndex - 1);
                }
            } else {
                selectOperationAt(listIndex);
            }

            return;
        }

        // 画面を更新状態に切り替える
        changeOperationType(OPERATION_TYPE.UPDATE);
        // 更新パネルが有効化にする
        getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), true);

        // UPDATE mode and the enabled update tab come first; selecting the tab before
        // setEditGrpsdInfo is required by mappingFromResponse.
        getBodyTabbedPane().setSelectedComponent(getUpdatePanel());

        // 表示モードが一覧、詳細（更新）表示を基本表示
        if (isListDisplayMode()) {
            // In list mode the tabs are squeezed by the divider at 1, so the basic layout is
            // restored to show the loaded group.
            changeToBasicDisplayMode();
        }

        // 選択のグループ情報をセットする
        setEditGrpsdInfo(detailInfo);
    }

    /**
     * 選択したグループの詳細情報を設定する。
     *
     * @param detailResponse グループ情報
     */
    protected void setEditGrpsdInfo(Grpsd detailResponse) {
        // Stored before mapping because mappingFromResponse takes its checker baseline from
        // getPresentGrpsd, which reads this field.
        setGrpsdDetailResponse(detailResponse);
        mappingFromResponse(detailResponse);

    }

    /**
     * 指定する行を更新する。
     * @param index グループの<code>index</code>
     */
    protected void updateGrpsdListRow(int index) {
        // The view index is converted to the model index, and the row bean there gets the code and
        // kanji name of the detail bean, which the update step has just filled from the screen;
        // showRow then refreshes that row.
        int modelIndex = getSearchResultListTable().modelIndex(index);
        FindGrpsdResponse response = getSearchResultListTable().getData(modelIndex);
        response.setGrpsdCd(getGrpsdDetailResponse().getGrpsdCd());
        response.setGrpnamC(getGrpsdDetailResponse().getGrpnamC());
        getSearchResultListTable().showRow(modelIndex);
    }

    /**
     * グループ情報の削除を行う。
     *
     */
    protected void deleteGrpsdAction() {
        // Order: child check, confirmation, delete call, success dialog, row removal, then loading
        // a neighbour. A positive child check or a No stops before the service is asked to delete.
        getMessageViewer().clear();
        // 子供のグループは存在する場合
        if (existsKjnsd()) {
            // A group for which existKjnsd reports true is not deleted; the error is attached to
            // the condition panel and shown as a dialog.
            addErrorMessage(getConditionPanel(), "wbsksdgu.msg.kjnsdexisterr");
            // エラーダイアログを表示する
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 削除実行するかどうかの確認ダイアログを表示する。
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                getLocale(), "wbsksdgu.delete.dialog.delmessage"),
                MessageManager.getMessage(getLocale(), "wbsksdgu.delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // Taken before the row is removed, since the removal changes what the table reports as
        // selected.
        int selectedGrpsdIndex = getSelectedGrpsdIndex();

        // 選択したグループを削除する
        try {
            // Sends the detail bean and the condition IDs of its Gsjkn entries; a
            // StaleObjectStateException or ConstraintViolationException shows the exclusive-error
            // dialog and leaves the list as it was.
            getWbskSdguAppService().deleteGrpsd(getGrpsdDetailResponse(), getJokenIdList());
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this); // 排他エラーダイアログを表示する
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 削除成功のダイアログを表示する
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage(getLocale(),
                        "wbsksdgu.dialog.delresult.msg"),
                MessageManager.getMessage(getLocale(),
                        "wbsksdgu.dialog.delresult.title"),
                JOptionPane.INFORMATION_MESSAGE);

        // 検索リストよりグループを削除する
        getSearchResultListTable().removeViewData(selectedGrpsdIndex);
        // 件数ラベル値を再設定する
        setSearchResultCount(getResponseList().size());

        // When no rows are left the update tab is disabled and the condition tab shown.
        if (getResponseList().size() == 0) {
            // 詳細（更新）パネルを無効化
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);

            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }

        // Example: if the list now holds 2 entries and index 2 was deleted, 2 >= 2, so index 1 is
        // loaded; deleting index 0 of 3 loads the group that moved up to index 0.
        if (selectedGrpsdIndex >= getResponseList().size()) {
            selectOperationAt(selectedGrpsdIndex - 1);
        } else {
            selectOperationAt(selectedGrpsdIndex);
        }

        if (getResponseList().size() == 1) {
            getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
        }
    }

    /**
     * 子供のグループは存在するかを判定する。
     *
     * @return false-存在しない、true-存在する
     */
    protected boolean existsKjnsd() {
        // 選択したグループの子供を検索する
        return getWbskSdguAppService().existKjnsd(getSelectedBean().getGrpsdCd());
    }

    /**
     * グループ情報から条件IDのリストを取得する。
     *
     * @return 条件IDのリスト
     */
    protected List<Integer> getJokenIdList() {
        // Collects getJkmst().getJokenId() of each Gsjkn in the detail bean, in iteration order; a
        // group with no Gsjkn entries gives an empty list. The detail bean must already be loaded.
        List<Integer> jokenIdList = new ArrayList<Integer>();
        // 選択したグループ情報から条件IDのリストを取得する
        for (Gsjkn gsjkns : getGrpsdDetailResponse().getGsjkns()) {
            jokenIdList.add(gsjkns.getJkmst().getJokenId());
        }
        return jokenIdList;
    }


    /**
     * グループ情報の登録を行う。
     *
     */
    protected void entryGrpsdAction() {
        // Verification reads the three name fields, since the commit button sits on the update
        // tab.
        if (!verify(getMessageViewer())) {
            // errorのダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // showOptionDialog returns the chosen index: 0 for Yes, 1 for No, 2 for the third choice,
        // which NOEXECUTE names; closing the dialog returns -1.
        Object[] array = new Object[]{MessageManager.getMessage("wbsksdgu.button.yes"),
                                      MessageManager.getMessage("wbsksdgu.button.no"),
                                      MessageManager.getMessage("wbsksdgu.button.noExecuteCommit")};
        // 登録処理を実行するか確認のダイアログを表示する。
        int result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("wbsksdgu.dialog.commit.msg"),
                MessageManager.getMessage("wbsksdgu.dialog.commit.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null,
                array,
                array[0]);

        // Only 0 (register and run the batch) and 2 (register only) go on; 1 and -1 stop here with
        // nothing sent.
        if (result != JOptionPane.YES_OPTION && result != NOEXECUTE) {
            return;
        }

        // mappingToRequest returns its argument, so grpsd is the detail bean itself, read from the
        // update tab.
        Grpsd grpsd = mappingToRequest(getGrpsdDetailResponse());
        try {
            WbskSdguRequest request = new WbskSdguRequest();
            request.setGrpsd(grpsd);
            // The target settings come from the target panel, so entryGrpsd receives names and
            // targets in one request.
            request.setKyosyMap(getWbskSdguTaisyPanel().getJokenKyosyRequestMap());
             // 登録処理
            getWbskSdguAppService().entryGrpsd(request);

            // 「実行しない」以外の場合、グループ対象更新処理を実行する
            if (result != NOEXECUTE) {
                // The batch runs only for Yes and inside the same try, so a
                // ConstraintViolationException from it is reported the same way as one from the
                // entry call.
                executeGrpsdTaisyoUpdate(grpsd.getGrpsdCd());
            }
        } catch (ConstraintViolationException e) {
            // A constraint violation is reported as a duplicate-code error naming the selected
            // bean's code; the list is left unchanged.
            getMessageViewer().clear();
            addErrorMessage(null,
                    MessageManager.getMessage("wbsksdgu.msg.errorunique",
                            new Object[] {getSelectedBean().getGrpsdCd()}));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The placeholder row bean takes the saved code and kanji name and is appended;
        // setOperationList then re-runs the limiter check on the same list, reloads the table and
        // updates the count.
        getSelectedBean().setGrpsdCd(grpsd.getGrpsdCd());
        getSelectedBean().setGrpnamC(grpsd.getGrpnamC());


        // 検索結果リストにグループを追加する
        getResponseList().add(getSelectedBean());

        setOperationList(getResponseList());

        // 選択したグループのBeanを設定する
        setSelectedBean(null);

        // Option 1 opens the new-group dialog in CONTINUE mode for another registration; option 0
        // or closing the dialog disables the update tab and returns to the condition tab.
        Object[] option = new Object[] {MessageManager.getMessage(
                "wbsksdgu.button.agree"), MessageManager.getMessage(
                "wbsksdgu.dialog.commit.next.msg")};
        // 戻ボータンより次のグループを作るか選択する
        int createResult =
            JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage(getLocale(),
                            "wbsksdgu.dialog.commit.result.msg"),
                    MessageManager.getMessage(getLocale(),
                            "wbsksdgu.dialog.commit.result.title"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null,
                    option,
                    option[0]);
        // 「次のグループを作る」の場合
        if (createResult == 1) {
            // 新規グループの登録をする。
            displayNewGrpsdDialog(DIALOG_TYPE.CONTINUE);
        } else {
            // 詳細（更新）パネルを無効化
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * グループ情報の更新を行う。
     *
     */
    protected void updateKjnsyAction() {
        // Same steps as entryGrpsdAction, but the request also carries the condition IDs and both
        // StaleObjectStateException and ConstraintViolationException end in the exclusive-error
        // dialog.
        if (!verify(getMessageViewer())) {
            // errorのダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Indices as in the commit dialog: 0 Yes, 1 No, 2 NOEXECUTE, -1 when the dialog is closed.
        Object[] array = new Object[]{MessageManager.getMessage("wbsksdgu.button.yes"),
                                      MessageManager.getMessage("wbsksdgu.button.no"),
                                      MessageManager.getMessage("wbsksdgu.button.noExecuteUpdate")};

        // 更新処理を実行するか確認のダイアログを表示する。
        int result = JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("wbsksdgu.dialog.update.msg"),
                MessageManager.getMessage("wbsksdgu.dialog.update.title"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,  // do not use a custom Icon
                array, // the titles of buttons
                array[0]); // default button title

        // 「はい」「実行しない」以外の場合、処理中止
        if (result != JOptionPane.YES_OPTION && result != NOEXECUTE) {
            return;
        }

        // The condition IDs are read from the detail bean before it is filled from the screen
        // below.
        List<Integer> jokenIdList = getJokenIdList();

        // grpsd is the detail bean itself, since mappingToRequest returns its argument.
        Grpsd grpsd = mappingToRequest(getGrpsdDetailResponse());
        try {

            WbskSdguRequest request = new WbskSdguRequest();
            request.setGrpsd(grpsd);
            request.setKyosyMap(getWbskSdguTaisyPanel().getJokenKyosyRequestMap());
            request.setJokenIdList(jokenIdList);
            // 選択したグループの更新を行う
            getWbskSdguAppService().updateGrpsd(request);

            // 「実行しない」以外の場合、グループ対象更新処理を実行する
            if (result != NOEXECUTE) {
                executeGrpsdTaisyoUpdate(grpsd.getGrpsdCd());
            }
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            // 更新を行っても排他エラーの場合、エラーダイアログを表示する
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // After success the row is refreshed from the detail bean, then selectOperationAt reloads
        // the group from the service, which also rebuilds the change checker's baseline.
        int selectedRow = getSelectedGrpsdIndex();

        updateGrpsdListRow(selectedRow);
        // 取得したグループ情報を画面に設定する。
        selectOperationAt(selectedRow);

        // Example: 4 rows with row 3 updated gives nextRow 4 >= 4, so only the result dialog
        // shows; with row 1 updated the dialog offers to move on, and option 1 loads row 2.
        int nextRow = selectedRow + 1;
        // 次のグループがない場合
        if (nextRow >= getSearchResultListTable().getRowCount()) {
            // 更新成功のダイアログを表示する
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("wbsksdgu.dialog.result.message"),
                    MessageManager.getMessage("wbsksdgu.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        Object[] option = new Object[] {
                MessageManager.getMessage("agree.button"),
                MessageManager.getMessage("wbsksdgu.dialog.next.message")
            };

        // 更新成功のダイアログを表示する、次のグループを変更の表示
        result = JOptionPane
                .showOptionDialog(this, MessageManager
                        .getMessage("wbsksdgu.dialog.result.message"),
                        MessageManager.getMessage("wbsksdgu.dialog.result.title"),
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null,
                        option,
                        option[0]);
        // 「次のグループを変更」ボータンの場合
        if (result == 1) {
            // Moves without canMoveNextGrpsd; the current group was just reloaded from the
            // service.
            selectOperationAt(nextRow);
            return;
        }
    }

    /**
     * グループ対象更新処理を実行する。
     *
     * @param grpsdCd グループコード
     */
    protected void executeGrpsdTaisyoUpdate(String grpsdCd) {
        // Wraps the one code in a single-element array for the batch request; the call is made on
        // the calling thread, which for the commit and update buttons is the Swing event dispatch
        // thread.
        GrpsdTaisyoUpdateRequest request = new GrpsdTaisyoUpdateRequest();
        String[] grpsdCds = new String[] {grpsdCd};
        request.setGrpsdCds(grpsdCds);
        getGrpsdTaisyoUpdateAppService().executeBatch(request);
    }
}
