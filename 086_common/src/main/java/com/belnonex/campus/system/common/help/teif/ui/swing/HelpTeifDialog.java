/*
 * A modal search dialog that lets the user look up Teike entities and pick one or more of them.
 * The search tab holds a teikeicd panel, a teinam multi-search field and a TeikeTeiadrPanel.
 * findAction checks these inputs and copies them into a FindTeikeListRequest capped by
 * findResultLimitter. It then calls TeikeAppService and shows the rows on the result tab, which
 * stays disabled until a search finds something. The select button or a double click stores
 * parallel arrays of teikeicd and teinamR and disposes the dialog. Callers then read those arrays
 * as comma-joined strings, and every component is built lazily by its getter on first use.
 */
package com.belnonex.campus.system.common.help.teif.ui.swing;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.app.TeikeAppService;
import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;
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
import com.belnonex.campus.system.common.ui.swing.TeikeTeiadrPanel;
import com.belnonex.campus.system.common.ui.swing.TeikeicdVariousPanel;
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
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class HelpTeifDialog extends AbstractSearchDialog implements
        StateVerifiable, StateClearable, RequestMapper, CListSelectedListener {

    private static final long serialVersionUID = 3534094471734676450L;

    private CPanel bodyContentPane = null;

    private CTabbedPane findTeikeTabbedPane = null;

    private CPanel findTeikePanel = null;

    private MultiSearchFieldPanel teinamFindMultiSearch = null;

    private CButton findTeikeButton = null;

    private CButton clearButton = null;

    private CButton closeButton = null;

    private CPanel resultTeikePanel = null;

    private CButton backToFindButton = null;

    private CButton closeButton2 = null;

    private CButton selectTeikeButton = null;

    private CTableScrollPane teikeListPane = null;

    private CListTable<Teike> teikeListTable = null;

    /**
     * Starts as an empty list, so getResultTeikeList has a list to return before the first search.
     */
    private List<Teike> resultTeikeList = new ArrayList<Teike>();

    private CItemLabel teikecdLabel;

    private TeikeTeiadrPanel teikeTeiadrPanel;

    private JSplitPane mainSplitPane;

    private MessagePanel messagePanel;

    /**
     * 検索上限を管理するオブジェクトです。
     */
    private FindResultLimitter findResultLimitter;

    private TeikeicdVariousPanel teikeicdVariousPanel;

    private DefaultListSelectionModel teikeListSelectionModel;

    /**
     * Filled only by the select button or a double click; it stays as it is when the dialog is
     * closed without a selection, so it is empty on a first open.
     */
    private String[] selectedTeikeCds = new String[0];

    /**
     * 選択した提携先略称の配列です。
     */
    private String[] selectedTeinamRs = new String[0];

    /**
     * This is the default constructor
     */
    public HelpTeifDialog() {
        super();
        initialize();
    }

    /**
     * This is the constructor with an owner frame
     */
    public HelpTeifDialog(Frame parent) {
        super(parent);
        initialize();
    }

    /**
     * Setting the content pane builds the whole component tree, including the MessagePanel that
     * registers itself as message viewer. findResultLimitter is created last, which works because
     * it is only used after a user action.
     */
    protected void initialize() {
        this.setSize(new Dimension(474, 659));
        this.setContentPane(getJContentPane());
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("find.teikei"));
        setSelectionMode(SearchResultSelectionMode.SINGLE);
        this.findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * 提携先タブ
     */
    protected CTabbedPane getFindTeikeTabbedPane() {
        // The result tab is added disabled so it cannot be opened before a search succeeds;
        // findAction enables it and the clear button disables it again.
        if (findTeikeTabbedPane == null) {
            findTeikeTabbedPane = new CTabbedPane();
            findTeikeTabbedPane.setLocation(new Point(1, 1));
            findTeikeTabbedPane.addTab("helpteif.title.maintab", null,
                    getFindTeikePanel(), null);
            findTeikeTabbedPane.addTab("helpteif.title.resulttab", null,
                    getResultTeikePanel(), null);
            findTeikeTabbedPane.setEnabledComponent(getResultTeikePanel(),
                    false);
        }
        return findTeikeTabbedPane;
    }

    /**
     * Every child of this panel is both copied into the request by mappingToRequest and checked by
     * verify, so adding an input here makes it part of the search and of validation.
     */
    protected CPanel getFindTeikePanel() {
        if (findTeikePanel == null) {
            teikecdLabel = new CItemLabel();
            teikecdLabel.setLocation(new Point(9, 9));
            teikecdLabel.setText(MessageManager.getMessage(// 提携ＣＤ
                    "teike.teikeicd"));
            findTeikePanel = new CPanel();
            findTeikePanel.setVisible(false);
            findTeikePanel.add(teikecdLabel, null);
            findTeikePanel.add(getTeikeicdVariousPanel(), null);
            findTeikePanel.add(getTeinamFindMultiSearch(), null);
            findTeikePanel.add(getTeikeTeiadrPanel(), null);
            findTeikePanel.add(getFindTeikeButton(), null);
            findTeikePanel.add(getClearButton(), null);
            findTeikePanel.add(getCloseButton(), null);
        }
        return findTeikePanel;
    }

    public MultiSearchFieldPanel getTeinamFindMultiSearch() {
        if (teinamFindMultiSearch == null) {
            teinamFindMultiSearch = new MultiSearchFieldPanel();
            teinamFindMultiSearch.setLocation(new Point(6, 33));
            teinamFindMultiSearch.setLabelText("helpteif.ilabel.teinam");
            teinamFindMultiSearch.setMappingToPropertyName("teinam");
            teinamFindMultiSearch.setToolTipText("helpteif.tooltip.teinam");
            teinamFindMultiSearch.getSearchTextField().setKanjiInputMode(true);
        }
        return teinamFindMultiSearch;
    }

    /**
     * 検索ボタン
     */
    protected CButton getFindTeikeButton() {
        if (findTeikeButton == null) {
            findTeikeButton = new CButton();
            findTeikeButton.setLocation(new Point(301, 492));
            findTeikeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // 検索ボタン
            findTeikeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findTeikeButton;
    }

    /**
     * One selection model is shared with the result table, so this listener sees every row
     * selection change there.
     */
    protected DefaultListSelectionModel getTeikeListSelectionModel() {
        if (teikeListSelectionModel == null) {
            teikeListSelectionModel = new DefaultListSelectionModel();
            teikeListSelectionModel
                    .addListSelectionListener(// 提携検索結果の選択状態変化処理
                    new ListSelectionListener() {
                        @Override
                        public void valueChanged(
                                ListSelectionEvent e) {
                            // 提携検索結果の選択状態がイベント中でない場合のみ処理を行う
                            if (!e.getValueIsAdjusting()) {
                                // 選択中のリストの行インデックスを取得
                                int index = getResultListTable()
                                        .getSelectedRow();
                                // getSelectedRow gives -1 when no row is selected, which keeps the
                                // select button disabled, so it can never act on an empty
                                // selection.
                                if (index == -1) {
                                    getSelectTeikeButton().setEnabled(false);
                                } else {
                                    getSelectTeikeButton().setEnabled(true);
                                }
                            }
                        }
                    });
        }
        return teikeListSelectionModel;
    }

    /**
     * 検索ボタン動作
     * <p>
     * 指定した検索条件により、提携先コードの一覧を検索し、提携先タブの検索結果リストに表示する。<br>
     * サービスメソッドによる処理の詳細は以下のとおり。
     * <ol>
     * <li>入力値チェック
     * <li>検索条件をもとに提携先リストを検索し、検索結果タブに表示する。
     * <ol>
     */
    protected void findAction() {
        // 1.提携コードのリストの選択状態をすべて解除し、確定ボタンを非活性にします。
        getResultListTable().clear();
        // The count in the list title is reset to 0 before validation, so a rejected or empty
        // search does not leave the previous count on screen.
        displayResultTeikeCount(0);
        // 2.入力値チェックを行います。
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getJContentPane());
            return;
        }
        // 3.提携先エンティティを検索します。
        List<Teike> teikeList = findTeikeEntityList();
        // Besides storing the list, this applies the result limit, may add an over-limit warning
        // and updates the count in the list title.
        setResultTeikeList(teikeList);
        // 4.提携先エンティティが見つかるかどうかを判断します。
        if (getResultTeikeList().size() == 0) {
            addErrorMessage(this, MessageManager.getMessage("teike.notfound"));
            SwingUtil.showErrorInfoDialog(getJContentPane());
            return;
        }
        // 5.検索結果を表示します。
        // 提携検索結果のリストに提携先コンポーネントを提携検索結果一覧に追加します。
        getResultListTable().setDataList(getResultTeikeList());
        // 提携先タブの「検索結果」タブを有効にします。
        getFindTeikeTabbedPane().setEnabledComponent(getResultTeikePanel(),
                true);
        // 提携先タブの表示位置を「検索結果」タブにします。
        getFindTeikeTabbedPane().setSelectedComponent(getResultTeikePanel());
    }

    /**
     * Cクリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 492));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 検索結果、結果ボタン、検索結果表示を初期化します。
                    getFindTeikeTabbedPane().setEnabledComponent(
                            getResultTeikePanel(), false);
                    // clear only resets component state; resultTeikeList and the selected arrays
                    // keep their current values.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Cキャンセルボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 492));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Disposes without touching the selected arrays, so a caller reading them
                    // afterwards gets whatever was stored before, empty on a first open.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * 「検索結果」タブ
     */
    protected CPanel getResultTeikePanel() {
        if (resultTeikePanel == null) {
            resultTeikePanel = new CPanel();
            resultTeikePanel.add(getTeikeListPane(), null);
            resultTeikePanel.add(getBackToFindButton(), null);
            resultTeikePanel.add(getCloseButton2(), null);
            resultTeikePanel.add(getSelectTeikeButton(), null);
        }
        return resultTeikePanel;
    }

    /**
     * 再検索ボタン
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setLocation(new Point(142, 492));
            //再検索ボタン
            backToFindButton.setMessage("helpteif.button.findback");
            backToFindButton.setFocusable(false);
            // Only switches tabs; the result list and its selection are kept, so the user can come
            // back to them while the result tab is enabled.
            backToFindButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 提携先タブの表示位置を「提携検索」タブにします。
                    getFindTeikeTabbedPane().setSelectedComponent(
                            getFindTeikePanel());
                }
            });
        }
        return backToFindButton;
    }

    /**
     * Cキャンセルボタン
     */
    protected CButton getCloseButton2() {
        // A second close button is needed because a Swing component can have only one parent, and
        // the result tab needs its own.
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setLocation(new Point(9, 492));
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton2;
    }

    /**
     * 選択したときのボタンの動作です。
     */
    protected CButton getSelectTeikeButton() {
        if (selectTeikeButton == null) {
            selectTeikeButton = new CButton();
            selectTeikeButton.setLocation(new Point(301, 492));
            selectTeikeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; the selection listener enables it once a row is selected.
            selectTeikeButton.setEnabled(false);
            selectTeikeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Indexes are view rows, matching getViewData in getTeikeCd and getTeinamR.
                    // For example, selecting rows 0 and 2 with teikeicd "A" and "C" stores
                    // {"A","C"}, and getSelectedTeikeCd then returns "A,C".
                    int[] selectedTeikeIndexes = getResultListTable()
                            .getSelectedRows();
                    List<String> selectedTeikeCdList = new ArrayList<String>();
                    List<String> selectedTeinamRList = new ArrayList<String>();

                    // Both lists are filled in the same loop, so the code and short-name arrays
                    // stay parallel, index for index.
                    for (int index : selectedTeikeIndexes) {
                        selectedTeikeCdList.add(getTeikeCd(index));
                        selectedTeinamRList.add(getTeinamR(index));
                    }

                    setSelectedTeikeCds(selectedTeikeCdList
                            .toArray(new String[0]));
                    setSelectedTeinamRs(selectedTeinamRList
                            .toArray(new String[0]));

                    dispose();
                }
            });

        }
        return selectTeikeButton;
    }

    protected void setSelectedTeikeCds(String[] selectedTeikeCds) {
        this.selectedTeikeCds = selectedTeikeCds;
    }

    /**
     * 選択した提携先略称の配列を設定します。
     * 
     * @param selectedTeinamRs 提携先略称の配列です。
     */
    protected void setSelectedTeinamRs(String[] selectedTeinamRs) {
        this.selectedTeinamRs = selectedTeinamRs;
    }

    /**
     * 提携検索結果一覧
     */
    protected CTableScrollPane getTeikeListPane() {
        if (teikeListPane == null) {
            teikeListPane = new CTableScrollPane();
            teikeListPane.setLocation(new Point(3, 3));
            teikeListPane.setSize(new Dimension(452, 482));
            //検索結果一覧
            teikeListPane.setBorder(BorderFactory.createTitledBorder(null,
                    MessageManager.getMessage("find.result.title"),
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    null, null));
            teikeListPane.setViewportView(getResultListTable());
        }
        return teikeListPane;
    }

    /**
     * 提携先を表示する一覧テーブルです。
     * 
     * @return {@link Teike}のテーブルです。
     */
    @Override
    public CListTable<Teike> getResultListTable() {
        if (teikeListTable == null) {
            teikeListTable = new CListTable<Teike>();
            // Uses the shared selection model so that the select-button listener reacts to this
            // table.
            teikeListTable.setSelectionModel(getTeikeListSelectionModel());
            teikeListTable.setBorder(javax.swing.BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));

            teikeListTable.setEnabled(true);
            teikeListTable.setOpaque(true);
            teikeListTable.setRequestFocusEnabled(true);

            teikeListTable.setColumnSelectionAllowed(false);
            teikeListTable.setShowGrid(true);
            teikeListTable.setShowHorizontalLines(true);
            teikeListTable.setShowVerticalLines(true);

            teikeListTable.setCellSelectionEnabled(false);
            teikeListTable.setRowSelectionAllowed(true);
            teikeListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            teikeListTable.addItem("find.teike.teikeicd", "teikeicd");
            // The teiadrcd column shows a code name looked up under KubunCommon.CODE_TODOFUKEN in
            // CODNAM_R form rather than the raw code.
            teikeListTable.addCodeItem("find.teike.teiadrcd", "teiadrcd",
                    KubunCommon.CODE_TODOFUKEN,
                    CodeDisplayType.CODNAM_R);
            teikeListTable.addItem("find.teike.teinamR", "teinamR");
            teikeListTable.addItem("helpteif.label.sortno", "sortNo", 4);
            // Registers this dialog, so a double click on a row calls selected.
            teikeListTable.addListDClickListener(this);
        }
        return teikeListTable;
    }

    protected CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.setPreferredSize(new Dimension(10, 10));
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * 提携先コードのリストを検索します。
     * 
     * @return {@link Teike}のリストです。
     */
    protected List<Teike> findTeikeEntityList() {
        // Assert.state fails if no TeikeAppService is registered, so a missing service surfaces
        // here before any request is built.
        TeikeAppService teikeService = ApplicationServiceRegistry
                .getServiceObject(TeikeAppService.class);
        Assert.state(teikeService != null);
        // The request already holds the search conditions and maxResults when the limitter
        // receives it.
        FindTeikeListRequest request = mappingToRequest(new FindTeikeListRequest());
        findResultLimitter.setCount(request);
        List<Teike> teikeList = teikeService.findTeikeEntityList(request);
        return teikeList;
    }

    /**
     * 選択した提携先コード。
     * 
     * @return 提携先コード
     */
    public String getSelectedResult() {
        // Same comma-joined teikeicd string as getSelectedTeikeCd, exposed publicly as the
        // dialog's selected result.
        return StringUtil.stringArrayToDelimitedList(selectedTeikeCds, ",");
    }

    /**
     * 選択した提携先略称。
     * 
     * @return 提携先略称
     */
    protected String getSelectedTeinamRse() {
        return StringUtil.stringArrayToDelimitedList(selectedTeinamRs, ",");
    }

    /**
     * 提携先のリストです。
     * 
     * @return {@link Teike}のリストです。
     */
    protected List<Teike> getResultTeikeList() {
        return this.resultTeikeList;
    }

    /**
     * 提携先のリストを設定します。
     * 
     * @param resultTeikeList
     *            {@link Teike}のリストです。
     */
    protected void setResultTeikeList(List<Teike> resultTeikeList) {
        // When adjust reports false, a warning is added with the maximum count, yet the list is
        // still stored. The title therefore shows the size of the list as it stands after adjust.
        if (!findResultLimitter.adjust(resultTeikeList)) {
            addWarnMessage(null, "excess.error.message",
                    findResultLimitter.getFindMaxCount());
        }
        this.resultTeikeList = resultTeikeList;
        displayResultTeikeCount(this.resultTeikeList.size());
    }

    /**
     * 提携先コードを取得します。
     * 
     * @param index
     *            リストのインデックスです。
     * @return 提携先コードです。
     */
    protected String getTeikeCd(int index) {
        // index is a view row of the result table; getViewData's element is cast to Teike, so the
        // table must only ever hold Teike entities.
        return ((Teike) getResultListTable().getViewData(index)).getTeikeicd();
    }

    /**
     * 提携先略称を取得します。
     * 
     * @param index
     *            リストのインデックスです。
     * @return 提携先略称です。
     */
    protected String getTeinamR(int index) {
        return ((Teike) getResultListTable().getViewData(index)).getTeinamR();
    }

    /**
     * すべてのコンポーネントに対して初期化します。
     */
    public void clear() {
        // Resets state through the dialog's own component array, which the clear button calls
        // after disabling the result tab.
        SwingUtil.clearState(getComponents());
    }

    /**
     * リストの表題部に検索件数を表示します。
     * 
     * @param count
     *            検索件数です。
     */
    protected void displayResultTeikeCount(int count) {
        // Relies on the TitledBorder set in getTeikeListPane. The count is formatted into the
        // find.message.count message, and the title colour is set back to black each time.
        TitledBorder border = (TitledBorder) getTeikeListPane().getBorder();
        border.setTitle(String.format(MessageManager
                .getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the search panel's components into the request, then sets its maxResults property
        // to the limitter's maximum, so any request type passed in needs a maxResults property.
        SwingUtil.mappingComponentsToRequest(request, getFindTeikePanel()
                .getComponents());
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter
                .getFindMaxCount());
        return request;
    }

    /**
     * 提携先住所検索コンポーネントを取得します。
     * 
     * @return 提携先住所検索コンポーネントです。
     */
    protected TeikeTeiadrPanel getTeikeTeiadrPanel() {
        if (teikeTeiadrPanel == null) {
            teikeTeiadrPanel = new TeikeTeiadrPanel();
            teikeTeiadrPanel.setLocation(new Point(9, 63));
        }
        return teikeTeiadrPanel;
    }

    /**
     * 提携先コードコンポーネントを取得します。
     * 
     * @return 提携先コードコンポーネント。
     */
    protected TeikeicdVariousPanel getTeikeicdVariousPanel() {
        if (teikeicdVariousPanel == null) {
            teikeicdVariousPanel = new TeikeicdVariousPanel();
            teikeicdVariousPanel.setLocation(new Point(96, 9));
            // The panel's own search button is hidden, and only forward and from-to input modes
            // are offered for teikeicd.
            teikeicdVariousPanel.setSearchButtonVisible(false);
            teikeicdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
                    SearchConditionInputMode.FORWARD,
                    SearchConditionInputMode.FROMTO
            });
        }
        return teikeicdVariousPanel;
    }

    /**
     * 検索領域とメッセージ領域をスプリットペインに貼り付けます。
     * 
     * @return 貼り付けを行ったスプリットペインです。
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 625));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(551);
            // Disabling the split pane stops the user from moving the divider, so the search tabs
            // sit above the message area at a fixed split.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            // 検索領域を貼り付け
            mainSplitPane.setTopComponent(getFindTeikeTabbedPane());
            // メッセージ領域を貼り付け
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * メッセージを表示するパネルを生成します。
     * 
     * @return 生成したメッセージパネルです。
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registered as message viewer when first created; verify and the error and warning
            // messages all write into this panel.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    @Override
    public void selected(CListSelectedEvent e) {
        // A double click selects exactly that one row, whatever else is highlighted and whether or
        // not the select button is enabled, then closes the dialog.
        int selectedRow = e.getViewIndex();
        setSelectedTeikeCds(new String[] { getTeikeCd(selectedRow) });
        setSelectedTeinamRs(new String[] { getTeinamR(selectedRow) });
        dispose();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first so the panel shows only the errors from this check.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer,
                new Component[] { getFindTeikePanel() });
    }

    /**
     * 選択した提携先コード。
     * 
     * @return 提携先コードです。
     */
    protected String getSelectedTeikeCd() {
        return StringUtil.stringArrayToDelimitedList(selectedTeikeCds, ",");
    }

    /**
     * 選択した提携先略称。
     * 
     * @return 提携先略称です。
     */
    protected String getSelectedTeinamR() {
        // HelpTeifSearchButton reads this comma-joined teinamR string after the dialog closes.
        return StringUtil.stringArrayToDelimitedList(selectedTeinamRs, ",");
    }
}
