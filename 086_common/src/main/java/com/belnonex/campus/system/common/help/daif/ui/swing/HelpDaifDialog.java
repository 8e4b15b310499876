/*
 * Provides a modal Swing dialog that searches Daigk records and lets the user pick one or more of
 * them. Calling initialize lazily builds the whole component tree through the getters: a vertical
 * split pane holds a two-tab pane (search panel and result panel) over a message panel. The find
 * button runs findAction, which checks the search panel, maps its inputs into a
 * FindDaigkListRequest and fetches the list from DaigkAppService, trimmed by the result limiter.
 * It then fills the table and switches to the result tab. Choosing rows with the select button or
 * a double-click fills selectedDaigkCds, selectedDainamCs and selectedDaigkList, then disposes the
 * dialog so the caller can read them.
 */
package com.belnonex.campus.system.common.help.daif.ui.swing;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.app.DaigkAppService;
import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;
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
import com.belnonex.campus.system.common.ui.swing.DaigkDaiadrPanel;
import com.belnonex.campus.system.common.ui.swing.DaigkcdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 代行機能ヘルプダイアログ。
 */
public class HelpDaifDialog extends AbstractSearchDialog implements StateVerifiable, StateClearable, RequestMapper,
    CListSelectedListener {

    /** serialVersionUID */
    private static final long serialVersionUID = -5625797341545561561L;

    /** ペイントエリア */
    private CPanel bodyContentPane = null;

    /** 検索タブパネル */
    private CTabbedPane findDaigkTabbedPane = null;

    /** 検索パネル */
    private CPanel findDaigkPanel = null;

    /** 代行名マルチサーチ入力エリア */
    private MultiSearchFieldPanel dainamFindMultiSearch = null;

    /** 代行検索ボタン */
    private CButton findDaigkButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 閉じるボタン */
    private CButton closeButton = null;

    /** 検索結果パネル */
    private CPanel resultDaigkPanel = null;

    /** 戻るボタン */
    private CButton backToFindButton = null;

    /** 閉じるボタン２ */
    private CButton closeButton2 = null;

    /** 選択ボタン */
    private CButton selectDaigkButton = null;

    /** 代行リストスクロールペイン */
    private CTableScrollPane daigkListPane = null;

    /** 代行リストテーブル */
    private CListTable<Daigk> daigkListTable = null;

    /** 検索結果代行リスト */
    private List<Daigk> resultDaigkList = new ArrayList<Daigk>();

    /** 代行コードラベル */
    private CItemLabel daigkcdLabel = null;

    /** 代行及び支援部局入力エリア */
    private DaigkDaiadrPanel daigkDaiadrPanel = null;

    /** 水平分割ペイン */
    private JSplitPane mainSplitPane = null;

    /** メッセージパネル */
    private MessagePanel messagePanel = null;

    /** 検索結果件数リミッター */
    private FindResultLimitter findResultLimitter;

    /** 代行コード入力エリア */
    private DaigkcdVariousPanel daigkcdVariousPanel = null;

    /** 代行リストテーブル選択モデル */
    private DefaultListSelectionModel daigkListSelectionModel = null;
    /** 選択した代行コード */
    private String[] selectedDaigkCds = new String[] {};
    /** 選択した代行名称 */
    private String[] selectedDainamCs = new String[] {};

    /**
     * 選択結果代行リスト<br>
     */
    private List<Daigk> selectedDaigkList = new ArrayList<Daigk>();

    /**
     * コンストラクタ。
     */
    public HelpDaifDialog() {
        // Builds the dialog without an owner frame; the component tree is created the same way as
        // with an owner.
        initialize();
    }

    /**
     * コンストラクタ。<br>
     * @param owner ダイアログの親フレーム
     */
    public HelpDaifDialog(Frame owner) {
        super(owner);

        // Runs after the owner is passed to the superclass, so the dialog is built on a dialog
        // already tied to that frame.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // Size is fixed and resizing is turned off below, because every child is placed with fixed
        // setLocation coordinates sized to these 474x659 pixels.
        this.setSize(new Dimension(474, 659));
        // Asking for the content pane triggers the lazy creation of the whole tree: content pane,
        // split pane, tabs, panels, table and message panel.
        this.setContentPane(getJContentPane());
        // Being modal, showing the dialog blocks the caller until dispose, so the selected values
        // can be read right after it returns.
        this.setModal(true);
        this.setResizable(false);
        // Closing from the title bar only disposes, so no selection is recorded and the selection
        // arrays stay as they were (empty for a new dialog).
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("find.daigk"));

        setSelectionMode(SearchResultSelectionMode.SINGLE);
        // The limiter is created after the components because only find-time code uses it:
        // setCount, getFindMaxCount and adjust.
        findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * 検索タブパネル。
     * @return 検索タブパネル
     */
    protected CTabbedPane getFindDaigkTabbedPane() {
        if (findDaigkTabbedPane == null) {
            findDaigkTabbedPane = new CTabbedPane();
            findDaigkTabbedPane.setLocation(new Point(1, 1));
            // The search tab is added first and so is the tab shown when the dialog opens.
            findDaigkTabbedPane.addTab("helpdaif.title.maintab", null, getFindDaigkPanel(), null);

            findDaigkTabbedPane.addTab("helpdaif.title.resulttab", null, getResultDaigkPanel(), null);
            // The result tab stays disabled until a search returns rows; findAction enables it and
            // the clear button disables it again.
            findDaigkTabbedPane.setEnabledComponent(this.getResultDaigkPanel(), false);
        }

        return findDaigkTabbedPane;
    }

    /**
     * 検索パネル。<br>
     * @return CPanel 検索パネル
     */
    protected CPanel getFindDaigkPanel() {
        if (findDaigkPanel == null) {
            daigkcdLabel = new CItemLabel();
            daigkcdLabel.setLocation(new Point(9, 9));
            daigkcdLabel.setMessage("daigk.daigkcd");

            findDaigkPanel = new CPanel();
            findDaigkPanel.setVisible(false);
            // Every component added to this panel is both checked by verify and read by
            // mappingToRequest, so a new search field belongs here to take part in both.
            findDaigkPanel.add(daigkcdLabel, null);
            findDaigkPanel.add(getDaigkcdVariousPanel(), null);
            findDaigkPanel.add(getDainamFindMultiSearch(), null);
            findDaigkPanel.add(getDaigkDaiadrPanel(), null);
            findDaigkPanel.add(getFindDaigkButton(), null);
            findDaigkPanel.add(getClearButton(), null);
            findDaigkPanel.add(getCloseButton(), null);
        }

        return findDaigkPanel;
    }

    /**
     * 代行名マルチサーチ入力エリア。<br>
     * @return マルチサーチ入力エリア
     */
    public MultiSearchFieldPanel getDainamFindMultiSearch() {
        if (dainamFindMultiSearch == null) {
            dainamFindMultiSearch = new MultiSearchFieldPanel();
            dainamFindMultiSearch.setLocation(new Point(6, 33));
            dainamFindMultiSearch.setLabelText("helpdaif.ilabel.dainam");
            dainamFindMultiSearch.setToolTipText("helpdaif.tooltip.dainam");
            dainamFindMultiSearch.setMappingToPropertyName("dainam");
            // Limits the name search input to 30 characters.
            dainamFindMultiSearch.getSearchTextField().setLimitLength(30);
        }

        return dainamFindMultiSearch;
    }

    /**
     * 代行検索ボタン。
     * @return 代行検索ボタン
     */
    protected CButton getFindDaigkButton() {
        if (findDaigkButton == null) {
            findDaigkButton = new CButton();
            // Shares its position with the select button; the two sit on different tabs, so they
            // never show together.
            findDaigkButton.setLocation(new Point(301, 492));
            findDaigkButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findDaigkButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }

        return findDaigkButton;
    }

    /**
     * 代行リストの選択モデル。<br>
     * @return 代行リストの選択モデル
     */
    protected DefaultListSelectionModel getDaigkListSelectionModel() {
        if (daigkListSelectionModel == null) {
            daigkListSelectionModel = new DefaultListSelectionModel();
            daigkListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Waits until the selection has settled, then enables the select button only
                    // while some row is selected; -1 means no row is selected, for example after
                    // the table is cleared.
                    if (e.getValueIsAdjusting() == false) {
                        int index = getResultListTable().getSelectedRow();

                        if (index == -1) {
                            getSelectDaigkButton().setEnabled(false);
                        } else {
                            getSelectDaigkButton().setEnabled(true);
                        }
                    }
                }
            });
        }

        return daigkListSelectionModel;
    }

    /**
     * 検索アクション。
     */
    protected void findAction() {
        // Old rows and the count title are reset before checking, so a failed check or an empty
        // result never leaves the previous search on screen.
        getResultListTable().clear();

        displayResultDaigkCount(0);

        // チェック
        if (verify(this.getMessageViewer()) == false) {
            // エラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this.getJContentPane());
            // The check has already written its messages to the message panel; no search is run.
            return;
        }

        // Passes through setResultDaigkList, which applies the limiter check and updates the count
        // in the result border title.
        setResultDaigkList(this.findDaigkEntityList());

        // 0件
        if (this.getResultDaigkList().size() == 0) {
            // On an empty result the result tab keeps whatever enabled state it had, now with an
            // empty table, and the user stays on the search tab.
            addErrorMessage(this, MessageManager.getMessage("daigk.notfound"));

            // エラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this.getJContentPane());

            return;
        }

        // 結果設定
        getResultListTable().setDataList(getResultDaigkList());

        // 検索結果タブ表示
        getFindDaigkTabbedPane().setEnabledComponent(getResultDaigkPanel(), true);
        // Switches to the results only after the tab is enabled, since a disabled tab may not be
        // selectable.
        getFindDaigkTabbedPane().setSelectedComponent(getResultDaigkPanel());
    }

    /**
     * クリアボタン。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 492));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disables the result tab before clearing the dialog's components, so the user
                    // cannot open a result tab whose search inputs are gone.
                    getFindDaigkTabbedPane().setEnabledComponent(getResultDaigkPanel(), false);
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * 閉じるボタン。
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 492));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Closes without selecting, so the selection fields keep their current values.
                    dispose();
                }
            });
        }

        return closeButton;
    }

    /**
     * 結果パネル。<br>
     * @return 結果パネル
     */
    protected CPanel getResultDaigkPanel() {
        if (resultDaigkPanel == null) {
            resultDaigkPanel = new CPanel();
            resultDaigkPanel.add(getDaigkListPane(), null);
            resultDaigkPanel.add(getBackToFindButton(), null);
            resultDaigkPanel.add(getCloseButton2(), null);
            resultDaigkPanel.add(getSelectDaigkButton(), null);
        }

        return resultDaigkPanel;
    }

    /**
     * 戻るボタン。
     * @return 戻るボタン
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setLocation(new Point(142, 492));
            backToFindButton.setMessage("helpdaif.button.findback");
            // Kept out of focus traversal, so tabbing on the result tab moves between the other
            // buttons and the table.
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Returns to the search tab without clearing the table, so the results are
                    // still there when the user switches back.
                    getFindDaigkTabbedPane().setSelectedComponent(getFindDaigkPanel());
                }
            });
        }

        return backToFindButton;
    }

    /**
     * 閉じるボタン２。
     * @return 閉じるボタン２
     */
    protected CButton getCloseButton2() {
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            // Uses the same position as closeButton; each one sits on its own tab.
            closeButton2.setLocation(new Point(9, 492));
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }

        return closeButton2;
    }

    /**
     * 選択ボタン。
     * @return 選択ボタン
     */
    protected CButton getSelectDaigkButton() {
        if (selectDaigkButton == null) {
            selectDaigkButton = new CButton();
            selectDaigkButton.setLocation(new Point(301, 492));
            selectDaigkButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; the selection listener on the table enables it once a row is
            // picked.
            selectDaigkButton.setEnabled(false);
            selectDaigkButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // These are view row indexes; getDaigkCd, getDainamC and getViewData all read
                    // by view index, so they match the rows the user sees even if the display
                    // order differs. For example, selecting view rows 0 and 2 gives two-element
                    // arrays in that order.
                    int[] selectedDaigkIndexes = getResultListTable().getSelectedRows();

                    List<String> selectedDaigkCdList = new ArrayList<String>();
                    List<String> selectedDainamCList = new ArrayList<String>();

                    for (int index : selectedDaigkIndexes) {
                        selectedDaigkCdList.add(getDaigkCd(index));
                        selectedDainamCList.add(getDainamC(index));
                        // Appends to the current selected list rather than replacing it, so
                        // entries already there, such as a list set through setSelectedDaigkList,
                        // stay at the front.
                        getSelectedDaigkList().add(getResultListTable().getViewData(index));
                    }

                    // Replaces both arrays at once, so codes and names stay parallel index for
                    // index.
                    setSelectedDaigkCds(selectedDaigkCdList.toArray(new String[] {}));
                    setSelectedDainamCs(selectedDainamCList.toArray(new String[] {}));

                    // Disposing ends the modal wait in the caller.
                    dispose();
                }
            });
        }

        return selectDaigkButton;
    }

    /**
     * 選択された代行のsetter
     * @param selectedDaigkCds 選択された代行
     */
    protected void setSelectedDaigkCds(String[] selectedDaigkCds) {
        this.selectedDaigkCds = selectedDaigkCds;
    }

    /**
     * 選択された代行名称のsetter
     * @param selectedDainamCs 選択された代行名称
     */
    protected void setSelectedDainamCs(String[] selectedDainamCs) {
        this.selectedDainamCs = selectedDainamCs;
    }

    /**
     * 代行リストスクロールペイン。
     * @return 代行リストスクロールペイン
     */
    protected CTableScrollPane getDaigkListPane() {
        if (daigkListPane == null) {
            daigkListPane = new CTableScrollPane();
            daigkListPane.setLocation(new Point(3, 3));
            daigkListPane.setSize(new Dimension(452, 482));
            // The border must be a TitledBorder, because displayResultDaigkCount casts it to write
            // the count into its title.
            daigkListPane.setBorder(BorderFactory.createTitledBorder(null,
                MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, null, null));
            daigkListPane.setViewportView(getResultListTable());
        }

        return daigkListPane;
    }

    /**
     * 代行リストテーブル。
     * @return 代行リストテーブル
     */
    @Override
    public CListTable<Daigk> getResultListTable() {
        if (daigkListTable == null) {
            daigkListTable = new CListTable<Daigk>();
            // Uses the shared selection model, whose listener turns the select button on and off.
            daigkListTable.setSelectionModel(getDaigkListSelectionModel());
            daigkListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            daigkListTable.setEnabled(true);
            daigkListTable.setOpaque(true);
            daigkListTable.setRequestFocusEnabled(true);
            daigkListTable.setColumnSelectionAllowed(false);
            daigkListTable.setShowGrid(true);
            daigkListTable.setShowHorizontalLines(true);
            daigkListTable.setShowVerticalLines(true);
            daigkListTable.setCellSelectionEnabled(false);
            daigkListTable.setRowSelectionAllowed(true);
            daigkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // Columns are bound to Daigk property names; daiadrcd is shown through the
            // KubunCommon.CODE_TODOFUKEN code table in CODNAM_R form rather than as a raw code.
            daigkListTable.addItem("find.daigk.daigkcd", "daigkCd");
            daigkListTable.addCodeItem("find.daigk.daiadrcd", "daiadrcd", KubunCommon.CODE_TODOFUKEN,
                CodeDisplayType.CODNAM_R);
            daigkListTable.addItem("find.daigk.dainamC", "dainamC");
            daigkListTable.addItem("helpdaif.label.sortno", "sortNo", 4);

            // A double-click on a row calls selected(), which records that single row and closes
            // the dialog.
            daigkListTable.addListDClickListener(this);
        }

        return daigkListTable;
    }

    /**
     * ペイントエリアの取得。
     * @return ペイントエリア
     */
    protected CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.setPreferredSize(new Dimension(10, 10));
            bodyContentPane.add(getMainSplitPane(), null);
        }

        return bodyContentPane;
    }

    /**
     * 代行リスト取得。
     * @return 代行リスト
     */
    protected List<Daigk> findDaigkEntityList() {
        // The service comes from the registry; Assert.state fails at once if none is registered,
        // rather than failing later on the call.
        DaigkAppService daigkService = (DaigkAppService) ApplicationServiceRegistry.getServiceObject(DaigkAppService.class);

        Assert.state(daigkService != null);

        // Fills the request from the search panel and sets maxResults from the limiter.
        FindDaigkListRequest request = this.mappingToRequest(new FindDaigkListRequest());

        // The same limiter later checks the returned list in setResultDaigkList.
        findResultLimitter.setCount(request);

        return daigkService.findDaigkEntityList(request);
    }

    /**
     * 選択された代行コード一覧取得。<br>
     * @return 選択された代行コードのカンマ区切り一覧。
     */
    public String getSelectedResult() {
        // Joins the selected codes with commas in selection order. For codes A and C the result is
        // "A,C". Before any selection the array is empty.
        return StringUtil.stringArrayToDelimitedList(selectedDaigkCds, ",");
    }

    /**
     * 選択された代行名称一覧取得。<br>
     * @return 選択された代行名称のカンマ区切り一覧。
     */
    protected String getSelectedDainamCse() {
        // Joins the selected names with commas, parallel to getSelectedResult.
        return StringUtil.stringArrayToDelimitedList(selectedDainamCs, ",");
    }

    /**
     * 結果代行リストを取得する。
     * @return 結果代行リスト
     */
    protected List<Daigk> getResultDaigkList() {
        return resultDaigkList;
    }

    /**
     * 結果代行リストを設定する。
     * @param resultDaigkList 結果代行リスト
     */
    protected void setResultDaigkList(List<Daigk> resultDaigkList) {
        // When adjust returns false, a warning with the maximum count is added, but the list is
        // still stored and shown as adjust leaves it.
        if (findResultLimitter.adjust(resultDaigkList) == false) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }

        this.resultDaigkList = resultDaigkList;
        // The count shown is taken from the stored list, so it reflects the list after the limiter
        // has handled it.
        displayResultDaigkCount(this.resultDaigkList.size());
    }

    /**
     * 代行コードを取得する。<br>
     * @param index インデックス
     * @return 代行コード
     */
    protected String getDaigkCd(int index) {
        // Reads the row at a view index from the table, not from resultDaigkList, so it matches
        // what the user sees.
        return getResultListTable().getViewData(index).getDaigkCd();
    }

    /**
     * 代行名称を取得する。<br>
     * @param index インデックス
     * @return 代行名称
     */
    protected String getDainamC(int index) {
        return getResultListTable().getViewData(index).getDainamC();
    }

    /**
     * 画面の各コンポーネントをクリアする。
     */
    public void clear() {
        // Clears the state of the dialog's own top-level components through SwingUtil; the result
        // table rows are not cleared here by name.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 該当数表示。<br>
     * @param count 該当数
     */
    protected void displayResultDaigkCount(int count) {
        TitledBorder border = (TitledBorder) getDaigkListPane().getBorder();
        // The count is filled into the format pattern of the find.message.count message;
        // findAction passes 0 to reset it before each search.
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        // Resets the title colour to black each time the count is written.
        border.setTitleColor(Color.BLACK);
    }

    /**
     * 検索パネルの各コンポーネントの内容をリクエストにマッピングし、最大取得件数を設定する。<br>
     * @param request リクエスト
     * @return request リクエスト
     * @throws IllegalArgumentException リクエストの引数が不正の場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the search panel's components are mapped, so the result tab never feeds the
        // request.
        SwingUtil.mappingComponentsToRequest(request, getFindDaigkPanel().getComponents());

        // maxResults is set by property name, so the request type must offer that property.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());

        return request;
    }

    /**
     * 代行及び支援部局入力エリア。<br>
     * @return 代行及び支援部局入力エリア
     */
    protected DaigkDaiadrPanel getDaigkDaiadrPanel() {
        if (daigkDaiadrPanel == null) {
            daigkDaiadrPanel = new DaigkDaiadrPanel();
            daigkDaiadrPanel.setLocation(new Point(9, 63));
        }

        return daigkDaiadrPanel;
    }

    /**
     * 代行コード入力エリア。<br>
     * @return 代行コード入力エリア
     */
    protected DaigkcdVariousPanel getDaigkcdVariousPanel() {
        if (daigkcdVariousPanel == null) {
            daigkcdVariousPanel = new DaigkcdVariousPanel();
            daigkcdVariousPanel.setLocation(new Point(96, 9));

            // The code panel's own search button is hidden, and only the FORWARD and FROMTO input
            // modes are offered.
            daigkcdVariousPanel.setSearchButtonVisible(false);
            daigkcdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
                SearchConditionInputMode.FORWARD, SearchConditionInputMode.FROMTO });
        }

        return daigkcdVariousPanel;
    }

    /**
     * 水平分割ペイン。<br>
     * @return 水平分割ペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 625));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // With a 625-pixel pane and the divider at 551, the tabs get the top 551 pixels and
            // the message panel the rest; the split pane is disabled so the divider cannot be
            // moved.
            mainSplitPane.setDividerLocation(551);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindDaigkTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }

        return mainSplitPane;
    }

    /**
     * メッセージパネル。<br>
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();

            // Registers this panel as the message viewer, so verify output and the not-found error
            // appear here; this runs during initialize, before any find.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * {@inheritDoc}<br>
     * <p>ダブルクリックされた行の代行を選択結果に設定し、ダイアログを閉じる。</p>
     * @param e 選択イベント
     */
    public void selected(CListSelectedEvent e) {
        // The event gives a view index, the same kind the getters below expect.
        int selectedRow = e.getViewIndex();

        // Single-element arrays replace any earlier selection, while the Daigk is appended to the
        // existing selected list.
        setSelectedDaigkCds(new String[] {getDaigkCd(selectedRow)});
        setSelectedDainamCs(new String[] {getDainamC(selectedRow)});
        getSelectedDaigkList().add(getResultListTable().getViewData(selectedRow));

        this.dispose();
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so only this check's results show, and only the search
        // panel is checked.
        messageViewer.clear();

        return SwingUtil.verifyStates(messageViewer, new Component[] {getFindDaigkPanel()});
    }

    /**
     * 選択代行コードの取り出し.<br>
     * @return 選択代行コード
     */
    protected String getSelectedDaigkCd() {
        // Returns the same comma-joined codes as getSelectedResult.
        return StringUtil.stringArrayToDelimitedList(selectedDaigkCds, ",");
    }

    /**
     * 選択代行名称の取り出し.<br>
     * @return 選択代行名称
     */
    protected String getSelectedDainamC() {
        // Returns the same comma-joined names as getSelectedDainamCse.
        return StringUtil.stringArrayToDelimitedList(selectedDainamCs, ",");
    }

    /**
     * 選択代行リストの取り出し。<br>
     * @return 選択代行リスト
     */
    public List<Daigk> getSelectedDaigkList() {
        return selectedDaigkList;
    }

    /**
     * 選択代行リストのsetter<br>
     * @param daigkList 選択代行リスト
     */
    public void setSelectedDaigkList(List<Daigk> daigkList) {
        // Replaces the list object; later selections are appended to the list given here.
        this.selectedDaigkList = daigkList;
    }
}
