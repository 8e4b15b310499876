/*
 * A modal Swing dialog for searching categories by code and name and picking one or more from the
 * results. Every component is built lazily by its getter on first call, and initialize starts that
 * chain through the content pane, so each getter returns the same instance afterwards. A search
 * maps the two condition fields into a FindCCtgryListRequest, caps it through the result limiter,
 * calls the category application service and shows the rows in a result tab that stays disabled
 * until a search returns data. Rows whose codes are in the excluded list are painted gray, and
 * isRowSelectable keeps them out of the select button, its enabled state and the double-click
 * handler. The chosen categories end up in selectedCtgryList: the select button replaces it and a
 * double-click appends to it, each then disposing the dialog.
 */
package com.belnonex.campus.system.chart.chtk.ctgf.ui.swing;

import com.belnonex.campus.domain.CCtgry;
import com.belnonex.campus.domain.chart.app.CCtgryAppService;
import com.belnonex.campus.domain.chart.bean.FindCCtgryListRequest;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <PRE>
 * カテゴリ選択ダイアログ
 * </PRE>
 */
public class ChtkCtgfDialog extends AbstractSearchDialog implements StateClearable, RequestMapper, MessageViewerSettable, StateVerifiable, CListSelectedListener {

    private static final long serialVersionUID = -4060003359373695295L;

    /**
     * Used only for the debug lines written around request mapping in mappingToRequest.
     */
    private static final Logger logger = Logger.getLogger(ChtkCtgfDialog.class);

    /**
     * メインコンテンツパネル
     */
    private CPanel mainContentPane;

    /**
     * 分割パネル
     */
    private JSplitPane mainSplitPane;

    /**
     * 検索タブ
     */
    private CTabbedPane findCtgryTabbedPane;

    /**
     * メッセージ画面
     */
    private MessagePanel messagePanel;

    /**
     * 検索条件パネル
     */
    private CPanel conditionPanel;

    /**
     * 検索結果パネル
     */
    private CPanel resultPanel;

    /**
     * 検索ボタン
     */
    private CButton findButton;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 閉じるボタン
     */
    private CButton closeButton;

    /**
     * カテゴリ一覧の選択モデル
     */
    private DefaultListSelectionModel ctgryListSelectionModel;

    /**
     * カテゴリ一覧テーブル
     */
    private CListTable<CCtgry> ctgryListTable;

    /**
     * カテゴリ一覧スクロールペイン
     */
    private CTableScrollPane ctgryListScrollPane;

    /**
     * 閉じるボタン
     */
    private CButton closeButton2;

    /**
     * 条件に戻るボタン
     */
    private CButton backToFindButton;

    /**
     * 選択ボタン
     */
    private CButton selectCtgryButton;

    /**
     * 検索結果カテゴリリスト
     */
    private List<CCtgry> resultCtgryList;

    /**
     * 結果表示最大件数処理
     */
    private FindResultLimitter findResultLimitter;

    /**
     * 選択されたカテゴリコード配列
     */
    private String[] selectedCtgryCds = new String[0];

    /**
     * 選択されたカテゴリリスト
     */
    private List<CCtgry> selectedCtgryList = new ArrayList<CCtgry>();

    /** 除外カテゴリリスト */
    private List<String> exceptedCtgryList;

    /**
     * カテゴリコード検索フィールド
     */
    private MultiSearchFieldPanel ctgryCdTextFindFieldPanel;

    /**
     * カテゴリ名称検索フィールド
     */
    private MultiSearchFieldPanel ctgrynamTextFindFieldPanel;

    /**
     * デフォルトコンストラクタ
     */
    public ChtkCtgfDialog() {
        super();
        // initialize builds the whole component tree here, so every lazy getter below already has
        // its instance by the time the dialog is shown.
        this.initialize();
    }

    /**
     * コンストラクタ
     * @param owner Frame.
     */
    public ChtkCtgfDialog(Frame owner) {
        super(owner);
        this.initialize();
    }

    /**
     * コンストラクタ
     * @param exceptedCtgryList 除外カテゴリリスト
     * @param owner Frame.
     */
    public ChtkCtgfDialog(List<String> exceptedCtgryList, Frame owner) {
        super(owner);
        // Components exist before the excluded list is set, but the result table has no rows yet,
        // so setTableExceptedGakses only clears the color maps and returns. A null argument is
        // stored as null and later replaced by an empty list in getExceptedCtgryList.
        this.initialize();

        // 除外カテゴリリストの設定
        setExceptedCtgryList(exceptedCtgryList);
    }

    /**
     * <PRE>
     * 検索画面ウィンドウの初期化を行う。
     * </PRE>
     */
    protected void initialize() {
        // Size is fixed and resizing is off, while the children below are placed with explicit
        // locations and sizes; being modal, showing the dialog blocks the caller until it is
        // disposed.
        this.setSize(new Dimension(474, 658));
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("chtkykwu.ctgfdialog.title"));
        // Building the content pane triggers the full lazy chain: split pane, tabbed pane, both
        // tab panels, search fields, buttons, table and the message panel, which registers itself
        // as the message viewer.
        this.setContentPane(this.getMainContentPane());
        // The limiter is read only once a search runs, in mappingToRequest, findCCtgryList and
        // setResultCtgryList, so creating it after the components is enough.
        this.findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * パネルを返します。
     * @return このクラスのCPanelオブジェクト
     */
    protected CPanel getMainContentPane() {
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.setBackground(new Color(204, 204, 255));
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    /**
     * 分割パネルを返します。
     * @return このクラスのjavax.swing.JSplitPaneオブジェクト
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(466, 625));
            mainSplitPane.setDividerSize(4);
            // The divider sits at 551 of the 625 pixel height, giving the lower strip to the
            // message panel.
            mainSplitPane.setDividerLocation(551);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindCtgryTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Disabling the split pane keeps the user from dragging the divider.
            mainSplitPane.setEnabled(false);

        }
        return mainSplitPane;
    }

    /**
     * <PRE>
     * 変数findCtgryTabbedPaneのゲッター
     * 
     * @return findCtgryTabbedPane 変数findCtgryTabbedPane
     * </PRE>
     */
    protected CTabbedPane getFindCtgryTabbedPane() {
        if (findCtgryTabbedPane == null) {
            findCtgryTabbedPane = new CTabbedPane();
            findCtgryTabbedPane.setLocation(new Point(5, 5));
            findCtgryTabbedPane.setSize(new java.awt.Dimension(478, 641));
            findCtgryTabbedPane.addTab("chtkykwu.ctgfdialog.title.maintab", null, this.getConditionPanel(), null);
            findCtgryTabbedPane.addTab("chtkykwu.ctgfdialog.title.resulettab", null, this.getResultPanel(), null);
            // The result tab stays disabled until findAction gets a non-empty result; the clear
            // button disables it again.
            findCtgryTabbedPane.setEnabledComponent(this.getResultPanel(), false);
        }
        return findCtgryTabbedPane;
    }

    /**
     * 検索条件パネルを返します。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            // mappingToRequest reads the components of this panel, so a condition field must be
            // added here for its value to reach the request.
            conditionPanel.add(getCtgryCdTextFindFieldPanel(), null);
            conditionPanel.add(getCtgrynamTextFindFieldPanel(), null);

            conditionPanel.add(getFindButton(), null);

            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getCloseButton(), null);

        }

        return conditionPanel;
    }

    /**
     * <PRE>
     * ctgryCdTextFindFieldPanelゲッター
     * </PRE>
     */
    public MultiSearchFieldPanel getCtgryCdTextFindFieldPanel() {

        if (ctgryCdTextFindFieldPanel == null) {
            ctgryCdTextFindFieldPanel = new MultiSearchFieldPanel();
            ctgryCdTextFindFieldPanel.setLocation(new Point(6, 6));
            ctgryCdTextFindFieldPanel.setLabelText("chtkykwu.ctgfdialog.ilabel.ctgrycd");
            // Names the request property that receives this field's value during mappingToRequest;
            // input is limited to 10 ASCII characters below.
            ctgryCdTextFindFieldPanel.setMappingToPropertyName("ctgryCd");
            ctgryCdTextFindFieldPanel.getSearchComboBox().setLocation(new Point(90, 3));
            ctgryCdTextFindFieldPanel.getSearchTextField().setLocation(new Point(200, 3));
            ctgryCdTextFindFieldPanel.getSearchTextField().setSize(new Dimension(75, 21));
            ctgryCdTextFindFieldPanel.getSearchTextField().setName("chtkykwu.ctgfdialog.ilabel.ctgrycd");
            ctgryCdTextFindFieldPanel.getSearchTextField().setLimitLength(10);
            ctgryCdTextFindFieldPanel.getSearchTextField().setKanjiInputMode(false);
            ctgryCdTextFindFieldPanel.getSearchTextField().setAsciiInputMode(true);
        }
        return ctgryCdTextFindFieldPanel;
    }

    /**
     * <PRE>
     * ctgrynamTextFindFieldPanelゲッター
     * </PRE>
     */
    public MultiSearchFieldPanel getCtgrynamTextFindFieldPanel() {

        if (ctgrynamTextFindFieldPanel == null) {
            ctgrynamTextFindFieldPanel = new MultiSearchFieldPanel();
            ctgrynamTextFindFieldPanel.setLocation(new Point(6, 36));
            ctgrynamTextFindFieldPanel.setLabelText("chtkykwu.ctgfdialog.ilabel.ctgrynamC");
            // Name search defaults to partial matching, while the code field keeps the panel's own
            // default search type.
            ctgrynamTextFindFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            // The same property name ctgnamC backs the name column of the result table.
            ctgrynamTextFindFieldPanel.setMappingToPropertyName("ctgnamC");
            ctgrynamTextFindFieldPanel.getSearchTextField().setLimitLength(30);
            ctgrynamTextFindFieldPanel.getSearchTextField().setName("chtkykwu.ctgfdialog.ilabel.ctgrynamC");
        }
        return ctgrynamTextFindFieldPanel;
    }

    /**
     * 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(301, 492));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
    * <PRE>
    * 検索ボタンがクリックされた際の処理です。 入力チェックを行い、 検索処理を実行し、 検索が成功した場合結果タブに画面を遷移します。
    * </PRE>
    */
    protected void findAction() {
        // Messages, table rows and the count title are reset before anything else, so a failed or
        // empty search never leaves rows from an earlier search on screen.
        getMessageViewer().clear();
        // 結果一覧を初期化する
        getResultListTable().clear();
        // カテゴリ表示件数を設定する
        displayResultCtgryCount(0);
        // When verify reports false, the messages it added are shown in an error dialog and no
        // search runs.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 検索実行する
        setResultCtgryList(findCCtgryList());
        // 結果無しの場合、メッセージが表示される
        if (getResultCtgryList().size() == 0) {
            // On an empty result the user stays on the condition tab and the result tab keeps
            // whatever enabled state it had.
            addErrorMessage(this, MessageManager.getMessage("chtkykwu.ctgfdialog.msg.notfound"));
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // 結果一覧へ設定する
        this.getResultListTable().setDataList(getResultCtgryList());
        // 各項目のカラムの幅を自動調整する
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());

        // Gray coloring has to run after setDataList, because it reads the row count and view data
        // of the newly filled table and rebuilds the color maps keyed by view row index.
        setTableExceptedGakses();

        // タブ動的設定処理
        getFindCtgryTabbedPane().setEnabledComponent(this.getResultPanel(), true);
        // Selecting the result tab works only after it has been enabled on the line above.
        getFindCtgryTabbedPane().setSelectedComponent(this.getResultPanel());
    }

    /**
     * <PRE>
     * カテゴリ表示件数を設定します。
     * </PRE>
     * @param count カテゴリ表示件数
     */
    protected void displayResultCtgryCount(int count) {

        // The cast relies on getCtgryListScrollPane having installed a TitledBorder; the message
        // pattern is filled with count by String.format, for example 0 when findAction resets the
        // table.
        TitledBorder border = (TitledBorder) getCtgryListScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage(getLocale(), "chtkykwu.ctgfdialog.msg.count"), count));
        border.setTitleColor(Color.BLACK);

    }

    /**
     * <PRE>
     * 検索条件を設定して、サービスを呼び出し、カテゴリ情報を検索します。
     * </PRE>
     * @return カテゴリリスト
     */
    protected List<CCtgry> findCCtgryList() {
        // カテゴリアプリケーションサービスを取得する
        CCtgryAppService ctgryService = (CCtgryAppService) ApplicationServiceRegistry.getServiceObject(CCtgryAppService.class);
        // mappingToRequest fills the conditions and maxResults first; the limiter's setCount then
        // runs on that already mapped request, so the two steps keep this order.
        FindCCtgryListRequest request = mappingToRequest(new FindCCtgryListRequest());

        // 最大取得件数を超えないことを保証する
        findResultLimitter.setCount(request);

        // 検索処理を実行し、カテゴリ情報を取得する
        return ctgryService.findCCtgryList(request);
    }

    /**
    * クリアボタン
    */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 492));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // クリアした場合、結果タブを無効にして、入力内容をクリアします。
                    getFindCtgryTabbedPane().setEnabledComponent(getResultPanel(), false);
                    // Disabling the result tab before clearing means the results cannot be reached
                    // again until the next successful search.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 492));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Closing leaves selectedCtgryList untouched, so a caller reads the previous
                    // selection, initially an empty list.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * 検索結果パネルを返します。
     */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {

            resultPanel = new CPanel();
            resultPanel.add(getCtgryListScrollPane(), null);
            // Close and select sit at the same positions as close and find on the condition tab;
            // only one tab is visible at a time.
            resultPanel.add(getCloseButton2(), null);

            resultPanel.add(getBackToFindButton(), null);
            resultPanel.add(getSelectCtgryButton(), null);
        }
        return resultPanel;
    }

    /**
     * このクラスのCTableScrollPaneオブジェクト
     * @return このクラスのCTableScrollPaneオブジェクト
     */
    protected CTableScrollPane getCtgryListScrollPane() {
        if (ctgryListScrollPane == null) {
            ctgryListScrollPane = new CTableScrollPane();
            ctgryListScrollPane.setLocation(new Point(3, 3));
            ctgryListScrollPane.setSize(new Dimension(452, 482));
            ctgryListScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("chtkykwu.ctgfdialog.ilabel.result"), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
            ctgryListScrollPane.setViewportView(getResultListTable());
        }
        return ctgryListScrollPane;
    }

    /**
     * 閉じるボタン
     */
    protected CButton getCloseButton2() {
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setLocation(new Point(9, 492));
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton2;
    }

    /**
    * 条件に戻るボタン
    */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("chtkykwu.ctgfdialog.button.back");
            backToFindButton.setLocation(new Point(142, 492));
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setMargin(new Insets(0, 0, 0, 0));
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Only switches tabs; the result tab stays enabled and its rows remain, so the
                    // user can come back to them.
                    getFindCtgryTabbedPane().setSelectedComponent(getConditionPanel());
                }
            });

        }
        return backToFindButton;
    }

    /**
     * 選択ボタン
     */
    protected CButton getSelectCtgryButton() {
        if (selectCtgryButton == null) {
            selectCtgryButton = new CButton();
            selectCtgryButton.setLocation(new Point(301, 492));
            selectCtgryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; the selection model listener enables it only when the lowest
            // selected row is selectable.
            selectCtgryButton.setEnabled(false);
            selectCtgryButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // 選択処理
                    // 選択されたカテゴリ行を取得
                    int[] selectedIndex = getResultListTable().getSelectedRows();
                    // カテゴリリスト
                    List<CCtgry> ctgryList = new ArrayList<CCtgry>();
                    // 選択された行のインデックス毎に、
                    // 対応したカテゴリをカテゴリリストに追加
                    for (int index : selectedIndex) {
                        // Excluded rows are skipped one by one, so a mixed selection returns only
                        // the normal rows; with rows 1 and 3 selected and row 3 excluded, the list
                        // holds one category.
                        if(isRowSelectable(index)) {
                            ctgryList.add(getCtgry(index));
                        }
                    }
                    // Replaces, rather than appends to, the list read by getSelectedCtgryList; a
                    // selection of only excluded rows leaves it empty.
                    setSelectedCtgryList(ctgryList);

                    dispose();
                }
            });
        }
        return selectCtgryButton;
    }

    /**
     * Turns a view row index into the CCtgry bound to that row; callers pass indices from the
     * table's selection or its events.
     */
    protected CCtgry getCtgry(int index) {
        return (CCtgry) getResultListTable().getViewData(index);
    }

    /**
     * Same view row lookup as getCtgry, returning only the code that isRowSelectable compares with
     * the excluded list.
     */
    protected String getCtgryCd(int index) {
        return ((CCtgry) getResultListTable().getViewData(index)).getCtgryCd();
    }

    /**
     * カテゴリ名称を返却します。
     * @param index 行インデックス
     * @return カテゴリ名称
     */
    protected String getCtgrynamC(int index) {
        return ((CCtgry) getResultListTable().getViewData(index)).getCtgnamC();
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering on creation makes this panel the viewer returned by getMessageViewer,
            // which findAction clears and passes to verify; the split pane creates it during
            // initialize, before any search.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * すべてのコンポーネントの内容をクリアします。
     */
    public void clear() {
        // Resets state through SwingUtil.clearState, starting from the dialog's direct children;
        // the clear button calls this after disabling the result tab.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 画面上で指定されている検索条件から検索条件オブジェクトを生成します。
     * @param <T> リクエストの型
     * @param request 入力された検索条件
     * @return リクエストオブジェクト
     * @exception IllegalArgumentException 検索条件の設定にあたってリクエストクラスが不正な場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Values come from the condition panel's components by their mapping property names,
        // ctgryCd and ctgnamC, then maxResults is set by property name from the limiter's maximum,
        // so the request type needs a maxResults property; the same object passed in is returned.
        logger.debug("リクエストへのマッピングを開始します。");
        // 検索条件パネルの入力内容からリクエストを生成
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        // 結果表示最大件数の設定
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        logger.debug("リクエストへのマッピングを完了しました。");
        return request;
    }

    protected List<CCtgry> getResultCtgryList() {
        return resultCtgryList;
    }

    /**
     * Runs the limiter's adjust on the new list and adds a warning carrying the maximum count when
     * adjust returns false; the list is stored in either case, and its size as it stands
     * afterwards goes to the count title.
     */
    protected void setResultCtgryList(List<CCtgry> resultCtgryList) {
        // 最大取得件数チェック処理
        if (!findResultLimitter.adjust(resultCtgryList)) {
            // 警告メッセージを表示する
            addWarnMessage(null, "chtkykwu.ctgfdialog.msg.excesserror", findResultLimitter.getFindMaxCount());
        }
        this.resultCtgryList = resultCtgryList;

        // カテゴリ表示件数を設定する
        displayResultCtgryCount(this.resultCtgryList.size());
    }

    @Override
    public CListTable<CCtgry> getResultListTable() {
        if (ctgryListTable == null) {
            ctgryListTable = new CListTable<CCtgry>();
            ctgryListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Installs the selection model whose listener drives the select button's enabled
            // state.
            ctgryListTable.setSelectionModel(getCtgryListSelectionModel());
            ctgryListTable.setEnabled(true);
            ctgryListTable.setOpaque(true);
            ctgryListTable.setRequestFocusEnabled(true);
            ctgryListTable.setColumnSelectionAllowed(false);
            ctgryListTable.setShowGrid(true);
            ctgryListTable.setShowHorizontalLines(true);
            ctgryListTable.setShowVerticalLines(true);
            ctgryListTable.setCellSelectionEnabled(false);
            ctgryListTable.setRowSelectionAllowed(true);
            ctgryListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // Each column pairs a header message key with a CCtgry property name: code first, then
            // name.
            ctgryListTable.addItem("chtkykwu.ctgfdialog.tableheader.ctgrycd", "ctgryCd");
            ctgryListTable.addItem("chtkykwu.ctgfdialog.tableheader.ctgrynamC", "ctgnamC");
            // Double-clicks on a row call selected on this dialog.
            ctgryListTable.addListDClickListener(this);
        }
        return ctgryListTable;
    }

    protected DefaultListSelectionModel getCtgryListSelectionModel() {
        if (ctgryListSelectionModel == null) {
            ctgryListSelectionModel = new DefaultListSelectionModel();
            ctgryListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Reacts only to the final event of a selection change, not to each step while
                    // the user drags.
                    if (!e.getValueIsAdjusting()) {
                        // 選択行が除外カテゴリでない場合のみ選択ボタンを有効にする
                        int index = getResultListTable().getSelectedRow();
                        if (index == -1) {
                            getSelectCtgryButton().setEnabled(false);
                        } else {
                            getSelectCtgryButton().setEnabled(isRowSelectable(index));
                        }
                    }
                }
            });
        }
        return ctgryListSelectionModel;
    }

    /**
     * Returns a size with height 10 and width 0.
     */
    protected Dimension createTableHeaderDimension() {
        Dimension dimension = new Dimension();
        dimension.height = 10;
        return dimension;
    }

    /**
     * Joins the codes held in selectedCtgryCds with a comma as the delimiter.
     */
    public String getSelectedResult() {
        return StringUtil.stringArrayToDelimitedList(selectedCtgryCds, ",");
    }

    /**
     * Accepts any input: it returns true without adding messages, so findAction always proceeds to
     * the search.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        return result;
    }

    public void selected(CListSelectedEvent e) {
        // Double-click path: the event's view index is checked the same way as for the select
        // button, so an excluded row neither selects nor closes the dialog.
        int selectedRow = e.getViewIndex();
        // 除外カテゴリはダブルクリックでも選択できない
        if (!isRowSelectable(selectedRow)) {
            return;
        }
        // Appends to the current selected list instead of replacing it, then disposes the dialog.
        getSelectedCtgryList().add((CCtgry) getResultListTable().getViewData(selectedRow));
        dispose();
    }

    /**
     * 選択されたカテゴリリストを取得します。
     * @return 選択されたカテゴリリスト
     */
    public List<CCtgry> getSelectedCtgryList() {
        // Returns the live list, not a copy; it starts empty, is replaced by the select button and
        // is appended to by a double-click.
        return selectedCtgryList;
    }

    /**
     * 該当する選択したカテゴリリストを設定します。
     * @param selectedCtgryList 選択したカテゴリリスト
     */
    public void setSelectedCtgryList(List<CCtgry> selectedCtgryList) {
        // Stored as given; a null here would break the next double-click, which calls add on this
        // list.
        this.selectedCtgryList = selectedCtgryList;
    }

    public List<String> getExceptedCtgryList() {
        // Lazily replaces a missing list with an empty one, so passing null to
        // setExceptedCtgryList means nothing is excluded.
        if (exceptedCtgryList == null) {
            exceptedCtgryList = new ArrayList<String>();
        }
        return exceptedCtgryList;
    }

    /**
     * 除外カテゴリリストを設定します。<br>
     * このカテゴリリストに含まれるカテゴリは選択できなくなります。<br>
     * （選択ボタンを押下できなくなります）<br>
     * @param exceptedCtgryList 除外カテゴリリスト
     */
    public void setExceptedCtgryList(List<String> exceptedCtgryList) {
        // The caller's list is kept without copying and the current rows are recolored at once;
        // later edits to that list affect isRowSelectable at once but the gray coloring only at
        // the next recolor.
        this.exceptedCtgryList = exceptedCtgryList;
        // 結果一覧の除外カテゴリ表示を更新する
        setTableExceptedGakses();
    }

    /**
     * 除外カテゴリの行を灰色で表示します。
     */
    protected void setTableExceptedGakses() {
        // Both color maps are cleared first, so rows grayed for an earlier result or an earlier
        // list lose their color.
        getResultListTable().getRowBgColorMap().clear();
        getResultListTable().getSelectedRowBgColorMap().clear();
        // Nothing to color when the list is empty or the table has no rows, as during the
        // constructor.
        if (getExceptedCtgryList().isEmpty() || getResultListTable().getRowCount() == 0) {
            return;
        }
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            String ctgrycd = ((CCtgry) getResultListTable().getViewData(i)).getCtgryCd();
            // Matching uses exact code equality through List.contains.
            if (getExceptedCtgryList().contains(ctgrycd)) {
                getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                // The selected background is grayed too, so selecting an excluded row does not
                // change how it looks.
                getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }
        }
    }

    /**
     * 指定行が選択可能（行が指定され、除外カテゴリでない）かを返します。
     */
    protected boolean isRowSelectable(int index) {
        // -1 is the value getSelectedRow gives when no row is selected; the selection listener may
        // pass it in.
        if (index == -1) {
            return false;
        }
        // Any code in the excluded list, compared with equals, blocks the row from being chosen.
        if (getExceptedCtgryList().contains(getCtgryCd(index))) {
            return false;
        }
        return true;
    }
}
