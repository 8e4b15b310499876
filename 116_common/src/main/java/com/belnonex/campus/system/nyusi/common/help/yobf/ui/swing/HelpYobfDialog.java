/*
 * Runs a modal search dialog that finds records by code, name and the other conditions on a search
 * tab, lists the matches on a result tab, and records the one the user picks. A search clears the
 * old result and verifies the input. It then copies the search-tab fields into a request, calls
 * the application service, passes the list through the result limiter and shows the count in the
 * table's border title. Choosing a row with the select button or a double-click fills the parallel
 * code and name arrays, then disposes the dialog. After that, callers read the choice as
 * comma-joined strings.
 */
package com.belnonex.campus.system.nyusi.common.help.yobf.ui.swing;

import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.app.YobikAppService;
import com.belnonex.campus.domain.nyset.bean.FindYobikListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.nyusi.common.ui.swing.YobikYobadrPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.YobikocdVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 予備校ヘルプ画面。
 *
 * @see HelpYobfSearchButton
 */
public class HelpYobfDialog extends AbstractSearchDialog implements StateVerifiable, StateClearable, RequestMapper,
CListSelectedListener {

    private static final long serialVersionUID = -7089077340708110581L;

    private CPanel bodyContentPane;

    private CTabbedPane findYobikTabbedPane;
    private CPanel findYobikPanel;

    private MultiSearchFieldPanel yobnamFindMultiSearch;
    private CButton findYobikButton;
    private CButton clearButton;
    private CButton closeButton;

    private CPanel resultYobikPanel;
    private CButton backToFindButton;
    private CButton resultCloseButton;
    private CButton selectYobikButton;
    private CTableScrollPane yobikListPane;
    private CListTable<NYobik> yobikListTable;
    /**
     * Starts as an empty list so that getResultYobikList is non-null before any search;
     * setResultYobikList replaces it with each service result.
     */
    private List<NYobik> resultYobikList = new ArrayList<NYobik>();

    private CItemLabel yobikocdLabel;

    private YobikYobadrPanel yobikYobadrPanel;

    private JSplitPane  mainSplitPane = null;
    private MessagePanel messagePanel = null;

    /**
     * Created at the end of initialize; findYobikList, setResultYobikList and mappingToRequest all
     * use it, so it must exist before the first search.
     */
    private FindResultLimitter findResultLimitter;

    private YobikocdVariousPanel yobikocdVariousPanel;

    private DefaultListSelectionModel yobikListSelectionModel;

    /**
     * Both arrays start empty and are set together, so the same index in each refers to the same
     * table row; they keep their last values if the dialog is closed without choosing.
     */
    private String[] selectedYobikocds = {};
    private String[] selectedYobnamCs = {};

    /**
     * デフォルトコンストラクタ。
     */
    public HelpYobfDialog() {
        // Does not pass an owner to the superclass; otherwise it builds the same layout as the
        // Frame constructor.
        initialize();
    }

    /**
     * コンストラクタ。
     *
     * @param owner
     *            親フレーム
     */
    public HelpYobfDialog(Frame owner) {
        super(owner);
        this.initialize();
    }

    /**
     * ダイアログに必要な情報本文を初期化する。
     */
    protected void initialize() {
        // The dialog's fixed size leaves room for the 466x625 split pane placed at (1,1); resizing
        // is switched off below.
        this.setSize(474, 659);
        this.setContentPane(getJContentPane());

        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "find.yobik"));
        // Single selection here matches the table's SINGLE_SELECTION model, so each pick yields
        // exactly one code and one name.
        setSelectionMode(SearchResultSelectionMode.SINGLE);

        // The limiter can be created after the content pane because no search runs until a button
        // or a subclass calls findAction.
        findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * タブペインを取得する。
     *
     * @return タブペイン
     */
    protected CTabbedPane getFindYobikTabbedPane() {
        if (null == findYobikTabbedPane) {
            findYobikTabbedPane = new CTabbedPane();

            findYobikTabbedPane.setLocation(new java.awt.Point(1, 1));
            findYobikTabbedPane.addTab("helpyobf.title.maintab",
                    null,
                    getFindYobikPanel(),
                    null);
            findYobikTabbedPane.addTab("helpyobf.title.resulttab",
                    null,
                    getResultYobikPanel(),
                    null);

            // 初期状態では検索結果タブを非活性化する
            findYobikTabbedPane.setEnabledComponent(getResultYobikPanel(), false);
        }
        return findYobikTabbedPane;
    }

    /**
     * 検索条件入力パネルを取得する。
     *
     * @return 検索条件入力パネル
     */
    protected CPanel getFindYobikPanel() {
        if (null == findYobikPanel) {

            yobikocdLabel = new CItemLabel();
            yobikocdLabel.setBounds(new java.awt.Rectangle(9, 9, 81, 21));
            yobikocdLabel.setText(MessageManager.getMessage(this.getLocale(),
                    "yobik.yobikocd"));

            findYobikPanel = new CPanel();
            findYobikPanel.setVisible(false);
            findYobikPanel.add(yobikocdLabel, null);
            findYobikPanel.add(getYobikocdVariousPanel(), null);
            // This field's mapped property name is what mappingToRequest uses to copy its value
            // into the request.
            findYobikPanel.add(getYobnamFindMultiSearch(), null);
            findYobikPanel.add(getYobikYobadrPanel(), null);
            findYobikPanel.add(getFindYobikButton(), null);
            findYobikPanel.add(getClearButton(), null);
            findYobikPanel.add(getCloseButton(), null);
        }

        return findYobikPanel;
    }

    public MultiSearchFieldPanel getYobnamFindMultiSearch() {
        if (null == yobnamFindMultiSearch) {
            yobnamFindMultiSearch = new MultiSearchFieldPanel();
            yobnamFindMultiSearch.setLocation(new java.awt.Point(6, 33));
            yobnamFindMultiSearch.setLabelText("nyusiyobf.ilabel.yobnam");
            // The property name links this field to the request property of the same name when the
            // search-tab components are mapped.
            yobnamFindMultiSearch.setMappingToPropertyName("yobnam");
        }
        return yobnamFindMultiSearch;
    }

    /**
     * 「検索」ボタンを取得する。
     *
     * @return 検索ボタン
     */
    protected CButton getFindYobikButton() {
        if (null == findYobikButton) {
            findYobikButton = new CButton();
            // Same position as the result tab's select button; only one of the two tabs is visible
            // at a time, so they do not overlap on screen.
            findYobikButton.setLocation(new java.awt.Point(301, 492));
            findYobikButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findYobikButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    findAction();
                }
            });
        }
        return findYobikButton;
    }

    protected DefaultListSelectionModel getYobikListSelectionModel() {
        if (null == yobikListSelectionModel) {
            yobikListSelectionModel = new DefaultListSelectionModel();
            // Single selection here is what lets the listener treat the table's selected row as
            // the one chosen row.
            yobikListSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            yobikListSelectionModel.addListSelectionListener(
                    new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Adjusting events during a drag are skipped, so the button state changes
                    // once, after the selection settles.
                    if (!e.getValueIsAdjusting()) {
                        // リストから対象行を選択された場合
                        int index = getResultListTable().getSelectedRow();
                        // A value of -1 means no row is selected, for example after the table is
                        // cleared by a new search, so the select button is disabled.
                        if (index == -1) {
                            getSelectYobikButton().setEnabled(false);
                        } else {
                            getSelectYobikButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return yobikListSelectionModel;
    }

    /**
     * 「検索」ボタン動作の実装
     */
    protected void findAction() {
        // 既に結果が表示されていればここでクリア
        getResultListTable().clear();
        // Resetting before verification keeps a stale list and count from staying on screen when
        // the new input fails checks.
        displayResultYobikCount(0);

        // 入力チェック
        if (verify(getMessageViewer()) == false) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 入力された情報を元に予備校情報一覧検索を実施
        setResultYobikList(findYobikList());
        if (getResultYobikList().size() == 0) {
            addErrorMessage(this, MessageManager.getMessage("yobik.notfound"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 検索結果テーブルにモデルデータを保持させる
        getResultListTable().setDataList(getResultYobikList());

        // 結果画面を表示
        getFindYobikTabbedPane().setEnabledComponent(getResultYobikPanel(), true);
        getFindYobikTabbedPane().setSelectedComponent(getResultYobikPanel());
    }

    /**
     * 「クリア」ボタンを取得する。
     *
     * クリア処理を実装
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (null == clearButton) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(217, 492));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 結果画面を待機状態にして、検索条件画面に変更する
                    getFindYobikTabbedPane().setEnabledComponent(getResultYobikPanel(), false);
                    // 画面をクリアする
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 「閉じる」ボタンを取得する。
     *
     * 閉じる処理を実装
     *
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (null == closeButton) {
            closeButton = new CButton();
            closeButton.setLocation(new java.awt.Point(9, 492));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disposing without a choice leaves the selected arrays unchanged, which are
                    // empty if nothing was picked earlier.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * 検索結果表示パネルを取得する。
     *
     * @return 検索結果表示パネル
     */
    protected CPanel getResultYobikPanel() {
        if (null == resultYobikPanel) {
            resultYobikPanel = new CPanel();
            resultYobikPanel.add(getYobikListPane(), null);
            resultYobikPanel.add(getBackToFindButton(), null);
            // getClearButton2 supplies the result tab's close button, which sits at the same spot
            // as the search tab's close button.
            resultYobikPanel.add(getClearButton2(), null);
            resultYobikPanel.add(getSelectYobikButton(), null);
        }

        return resultYobikPanel;
    }

    /**
     * 「検索条件へ戻る」ボタンを取得する。
     *
     * @return 検索条件へ戻るボタン
     */
    protected CButton getBackToFindButton() {
        if (null == backToFindButton) {
            backToFindButton = new CButton();
            // The text is given as a message key, as the tab titles are.
            backToFindButton.setMessage("helpyobf.button.findback");
            backToFindButton.setSize(new java.awt.Dimension(150, 24));
            backToFindButton.setLocation(new java.awt.Point(142, 492));
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 検索画面に戻る
                    getFindYobikTabbedPane().setSelectedComponent(getFindYobikPanel());
                }
            });
        }
        return backToFindButton;
    }

    /**
     * 結果画面の「閉じる」ボタンを取得する。
     *
     * 閉じる処理を実装
     *
     * @return 閉じるボタン
     */
    protected CButton getClearButton2() {
        if (null == resultCloseButton) {
            resultCloseButton = new CButton();
            resultCloseButton.setLocation(new java.awt.Point(9, 492));
            resultCloseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            resultCloseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return resultCloseButton;
    }

    /**
     * 「選択」ボタンを取得する。
     *
     * @return 選択ボタン
     */
    protected CButton getSelectYobikButton() {
        if (null == selectYobikButton) {
            selectYobikButton = new CButton();
            selectYobikButton.setLocation(new java.awt.Point(301, 492));
            selectYobikButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectYobikButton.setEnabled(false);
            selectYobikButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // These are view indices; getYobikocd and getYobnamC resolve them through
                    // getViewData, so any row reordering in the table view is respected.
                    int[] selectedYobikIndexes = getResultListTable().getSelectedRows();

                    List<String> selectedYobikocdList = new ArrayList<String>();
                    List<String> selectedYobnamCList = new ArrayList<String>();
                    for (int index : selectedYobikIndexes) {
                        selectedYobikocdList.add(getYobikocd(index));
                        selectedYobnamCList.add(getYobnamC(index));
                    }

                    // The arrays are filled before dispose, so callers read them through
                    // getSelectedResult and getSelectedYobnamC once the dialog is gone.
                    setSelectedYobikocds(selectedYobikocdList.toArray(new String[0]));
                    setSelectedYobnamCs(selectedYobnamCList.toArray(new String[0]));
                    dispose();
                }
            });
        }
        return selectYobikButton;
    }

    /**
     * 「選択予備校」をセットする。
     *
     * @param selectedYobikocds
     *            選択予備校
     */
    protected void setSelectedYobikocds(String[] selectedYobikocds) {
        this.selectedYobikocds = selectedYobikocds;
    }

    /**
     * 「選択予備校名」をセットする。
     *
     * @param selectedYobnamCs
     *            選択予備校名
     */
    protected void setSelectedYobnamCs(String[] selectedYobnamCs) {
        this.selectedYobnamCs = selectedYobnamCs;
    }

    /**
     * 予備校リストパネルを取得する。
     *
     * @return 予備校リストパネル
     */
    protected CTableScrollPane getYobikListPane() {
        if (null == yobikListPane) {
            yobikListPane = new CTableScrollPane();
            yobikListPane.setBounds(new java.awt.Rectangle(3, 3, 452, 482));
            // displayResultYobikCount casts this border to TitledBorder to rewrite its title, so
            // it must stay a titled border.
            yobikListPane.setBorder(BorderFactory.createTitledBorder(null,
                    MessageManager.getMessage("find.result.title"),
                    TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION,
                    null,
                    null));
            yobikListPane.setViewportView(getResultListTable());
        }
        return yobikListPane;
    }

    /**
     * 予備校リストテーブルを取得する。
     *
     * @return 予備校リストテーブル
     */
    @Override
    public CListTable<NYobik> getResultListTable() {
        if (null == yobikListTable) {
            yobikListTable = new CListTable<NYobik>();
            yobikListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // The shared selection model replaces the table's own, so its listener controls
            // whether the select button is enabled.
            yobikListTable.setSelectionModel(getYobikListSelectionModel());
            yobikListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            yobikListTable.setEnabled(true);
            yobikListTable.setOpaque(true);
            yobikListTable.setRequestFocusEnabled(true);
            yobikListTable.setColumnSelectionAllowed(false);
            yobikListTable.setShowGrid(true);
            yobikListTable.setShowHorizontalLines(true);
            yobikListTable.setShowVerticalLines(true);
            yobikListTable.setCellSelectionEnabled(false);
            yobikListTable.setRowSelectionAllowed(true);
            yobikListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

            // テーブル項目 予備校コード
            yobikListTable.addItem("find.yobik.yobikocd", "yobikocd");
            // テーブル項目　予備校都道府県
            yobikListTable.addCodeItem("find.yobik.yobadrcd", "yobadrcd",
                    KubunCommon.CODE_TODOFUKEN, CodeDisplayType.CODNAM_R);
            // テーブル項目 予備校名
            yobikListTable.addItem("find.yobik.yobnamC", "yobnamC");

            // A double-click on a row calls selected, which picks that row without the select
            // button.
            yobikListTable.addListDClickListener(this);
        }
        return yobikListTable;
    }

    /**
     * 画面貼り付け
     *
     * @return bodyContentPane
     */
    protected CPanel getJContentPane() {
        if (null == bodyContentPane) {
            bodyContentPane = new CPanel();
            bodyContentPane.setPreferredSize(new java.awt.Dimension(10, 10));
            // The split pane fills the panel at a fixed position and size, so the 10x10 preferred
            // size does not decide the layout.
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * 該当する予備校情報を取得する。
     *
     * @return 該当する予備校情報のリスト<br>
     */
    protected List<NYobik> findYobikList() {
        YobikAppService yobikService = (YobikAppService) ApplicationServiceRegistry
                .getServiceObject(YobikAppService.class);
        // Fails at once if the registry has no service registered, instead of producing a
        // null-pointer error on the call below.
        Assert.state(yobikService != null);

        // mappingToRequest also sets maxResults, and setCount then lets the limiter add its own
        // settings to the same request before it is sent.
        FindYobikListRequest request = this.mappingToRequest(new FindYobikListRequest());

        findResultLimitter.setCount(request);

        return yobikService.findYobikList(request);
    }

    /**
     * 予備校情報リストを取得する。
     *
     * @return 予備校情報リスト
     */
    protected List<NYobik> getResultYobikList() {
        return resultYobikList;
    }

    /**
     * 予備校情報リストを設定する。
     *
     * @param resultYobikList
     *            予備校情報リスト
     */
    protected void setResultYobikList(List<NYobik> resultYobikList) {

        // When adjust returns false, a warning showing the limiter's maximum count is added; the
        // list is stored and counted whatever adjust returned.
        if (findResultLimitter.adjust(resultYobikList) == false) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }

        this.resultYobikList = resultYobikList;

        // The count comes from the list as stored after adjust, not from the request.
        displayResultYobikCount(this.resultYobikList.size());
    }

    protected String getYobikocd(int index) {
        // The index is a view row; getViewData maps it to the record shown there.
        return getResultListTable().getViewData(index).getYobikocd();
    }

    protected String getYobnamC(int index) {
        return getResultListTable().getViewData(index).getYobnamC();
    }

    /**
     * GUI上の全フィールドをクリアする。
     */
    @Override
    public void clear() {
        // The component states are cleared starting from the dialog's own top-level components.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 予備校検索の一覧に件数を表示する。
     *
     * @param count
     *            件数
     */
    protected void displayResultYobikCount(int count) {
        // 結果件数表示エリア
        TitledBorder border = (TitledBorder) getYobikListPane().getBorder();
        // 結果件数を表示
        border.setTitle(String.format(MessageManager.getMessage(this.getLocale(),
                "find.message.count"), count));
        // The title colour is set back to black on each update.
        border.setTitleColor(Color.BLACK);
    }

    /**
     * リクエストのフィールドにQBEパネルで入力された内容を設定する。<br>
     *
     * QBEパネルからのパラメータ
     *
     * @param request
     *            リクエスト
     *
     * @return リクエスト
     *
     * @throws IllegalArgumentException
     *             指定されたプロパティ名が存在しない場合など例外発生の場合。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only components on the search tab are copied, so the result table and the buttons never
        // reach the request.
        SwingUtil.mappingComponentsToRequest(request, getFindYobikPanel()
                .getComponents());

        // The limiter's maximum goes into the request's maxResults property after the field
        // mapping, overriding any value the mapping set for that property.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());

        return request;
    }

    protected YobikYobadrPanel getYobikYobadrPanel() {
        if (null == yobikYobadrPanel) {
            yobikYobadrPanel = new YobikYobadrPanel();
            yobikYobadrPanel.setLocation(new java.awt.Point(9, 63));
        }

        return yobikYobadrPanel;
    }

    /**
     * 予備校コード入力パネルを取得する。
     *
     * @return 予備校コード入力パネル
     */
    protected YobikocdVariousPanel getYobikocdVariousPanel() {
        if (null == yobikocdVariousPanel) {
            yobikocdVariousPanel = new YobikocdVariousPanel();
            yobikocdVariousPanel.setLocation(new java.awt.Point(96, 9));
            // Hiding the search button and allowing only FORWARD and FROMTO keeps the code input
            // to these two modes within this dialog.
            yobikocdVariousPanel.setSearchButtonVisible(false);
            yobikocdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
                    SearchConditionInputMode.FORWARD, SearchConditionInputMode.FROMTO });
        }
        return yobikocdVariousPanel;
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 625));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // With a height of 625 and a divider of 4, placing the divider at 551 leaves 70 pixels
            // for the message panel; setEnabled(false) keeps the divider from moving.
            mainSplitPane.setDividerLocation(551);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindYobikTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering this panel as the message viewer is what lets verify and the error
            // dialogs show messages. It happens during initialize through getJContentPane and
            // getMainSplitPane, before any search can run.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    @Override
    public void selected(CListSelectedEvent e) {
        // The event's view index is resolved the same way as with the select button, and a
        // one-element array of code and of name is stored.
        int selectedRow = e.getViewIndex();
        setSelectedYobikocds(new String[] {getYobikocd(selectedRow)});
        setSelectedYobnamCs(new String[] {getYobnamC(selectedRow)});
        dispose();

    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first means only this run's messages are shown when the check fails.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer,
                new Component[] {getFindYobikPanel()});

    }

    /*
     * Getter
     */
    public String getSelectedResult() {

        // The codes are joined with commas; for example, {"001","002"} becomes "001,002", and a
        // single selection yields just that code.
        return StringUtil.stringArrayToDelimitedList(selectedYobikocds, ",");
    }

    protected String getSelectedYobnamC() {

        // Built the same way as getSelectedResult; HelpYobfSearchButton uses this string for its
        // label text.
        return StringUtil.stringArrayToDelimitedList(selectedYobnamCs, ",");
    }

}
