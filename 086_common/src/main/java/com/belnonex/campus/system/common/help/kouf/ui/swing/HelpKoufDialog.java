/*
 * Modal dialog that searches kouko records and returns the row the user picks. The top of a
 * vertical split holds two tabs: a condition tab whose input panels are mapped into a
 * FindKoukoListRequest, and a result tab that stays disabled until a search returns rows. The
 * bottom holds the message panel that verification and search messages go to. The find button runs
 * verify, then the KoukoAppService lookup, then fills the table and switches tabs. Picking a row
 * with the select button or a double-click stores its code, kounamC and Kouko in fields and
 * disposes the dialog, and callers then read them through the getters.
 */
package com.belnonex.campus.system.common.help.kouf.ui.swing;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.app.KoukoAppService;
import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;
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
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoKouadrPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoKousyuPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoSettsyPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;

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
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 講座検索ダイアログを表します。
 */
public class HelpKoufDialog
        extends AbstractSearchDialog
        implements StateVerifiable, StateClearable, RequestMapper, CListSelectedListener {

    private static final long serialVersionUID = 5844001997835163570L;

    private CPanel bodyContentPane;
    private CTabbedPane findKoukoTabbedPane;
    private CPanel findKoukoPanel;
    private CButton findKoukoButton;
    private CButton clearButton;
    private CButton closeButton;

    private CPanel resultKoukoPanel;
    private CButton backToFindButton;
    private CButton closeButton2;
    private CButton selectKoukoButton;

    private CTableScrollPane koukoListPane;
    private CListTable<Kouko> koukoListTable;
    /**
     * Rows of the last search as left by the limitter's adjust; it starts empty, so size checks
     * never see null.
     */
    private List<Kouko> resultKoukoList = new ArrayList<Kouko>();

    private CItemLabel koukoucdLabel;
    private KoukoucdVariousPanel koukoucdVariousPanel;
    private MultiSearchFieldPanel kounamSearchFieldPanel;
    private KoukoKouadrPanel koukoKouadrPanel;
    private KoukoSettsyPanel koukoSettsyPanel;
    private KoukoKousyuPanel koukoKousyuPanel;
    private ExtendFindPanel extendFindPanel;
    private JSplitPane mainSplitPane;
    private MessagePanel messagePanel;

    /**
     * Created in initialize and used by findKoukoList, setResultKoukoList and mappingToRequest;
     * building the panels does not touch it, so it can be set after the content pane.
     */
    private FindResultLimitter findResultLimitter;
    private DefaultListSelectionModel koukoListSelectionModel;

    /**
     * Kouko objects the user picked; each select-button press replaces it with a new list, while a
     * double-click adds to the current one.
     */
    private List<Kouko> selectedKoukoList = new ArrayList<Kouko>();

    /**
     * Codes and kounamC values of the picked rows, kept as parallel arrays in row order; both
     * start empty, so the getters always have an array to pass even when nothing was picked.
     */
    private String[] selectedKoukoucds = new String[0];
    private String[] selectedKounamCs = new String[0];

    /**
     * 空の講座検索ダイアログを構築します。
     */
    public HelpKoufDialog() {
        initialize();
    }

    /**
     * 空の講座検索ダイアログを構築します。
     * 
     * @param owner 親フレーム
     */
    public HelpKoufDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 各パネルを構築します。
     */
    protected void initialize() {
        this.setSize(new Dimension(474, 659));
        // getJContentPane builds the whole tree through the getter chain (split pane, tabs, both
        // tab panels, message panel), which also registers the message viewer that verify later
        // reads.
        this.setContentPane(getJContentPane());
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("find.kouko"));

        // 検索件数制限を設定します。
        this.findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * 講座検索画面上のパネルを取得します。
     * 
     * @return 講座検索画面上のパネル
     */
    protected CTabbedPane getFindKoukoTabbedPane() {
        // Each getter in this class builds its component on the first call and returns the same
        // instance afterwards, so the order of first calls decides the construction order.
        if (findKoukoTabbedPane == null) {
            findKoukoTabbedPane = new CTabbedPane();
            findKoukoTabbedPane.setLocation(new Point(1, 1));
            findKoukoTabbedPane.addTab("helpkouf.title.maintab", null, getFindKoukoPanel(), null);
            findKoukoTabbedPane.addTab(
                    "helpkouf.title.resulttab",
                    null,
                    getResultKoukoPanel(),
                    null);
            // The result tab starts disabled; findAction enables it only after a non-empty search,
            // and the clear button disables it again.
            findKoukoTabbedPane.setEnabledComponent(getResultKoukoPanel(), false);
        }

        return findKoukoTabbedPane;
    }

    /**
     * 講座検索メイン画面のパネルを取得します。
     * 
     * @return 講座検索メイン画面のパネル
     */
    protected CPanel getFindKoukoPanel() {
        if (findKoukoPanel == null) {
            koukoucdLabel = new CItemLabel();
            koukoucdLabel.setLocation(new Point(9, 9));
            koukoucdLabel.setMessage("kouko.koukoucd");

            findKoukoPanel = new CPanel();
            findKoukoPanel.setVisible(false);
            // Every component added to this panel is read by mappingToRequest and checked by
            // verify, since both of them walk this panel.
            findKoukoPanel.add(koukoucdLabel, null);
            findKoukoPanel.add(getKoukoucdVariousPanel(), null);
            findKoukoPanel.add(getKounamSearchFieldPanel(), null);
            findKoukoPanel.add(getKoukoKouadrPanel(), null);
            findKoukoPanel.add(getKoukoSettsyPanel(), null);
            findKoukoPanel.add(getKoukoKousyuPanel(), null);
            findKoukoPanel.add(getExtendFindPanel(), null);
            findKoukoPanel.add(getFindKoukoButton(), null);
            findKoukoPanel.add(getClearButton(), null);
            findKoukoPanel.add(getCloseButton(), null);
        }

        return findKoukoPanel;
    }

    /**
     * 講座コード入力用パネルを取得します。
     * 
     * @return 講座コード入力用パネル
     */
    protected KoukoucdVariousPanel getKoukoucdVariousPanel() {
        if (koukoucdVariousPanel == null) {
            koukoucdVariousPanel = new KoukoucdVariousPanel();
            koukoucdVariousPanel.setLocation(new Point(96, 9));
            koukoucdVariousPanel.setSearchButtonVisible(false);
            // Only forward-match and from-to modes are offered for the code condition.
            koukoucdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
                    SearchConditionInputMode.FORWARD, SearchConditionInputMode.FROMTO });
        }
        return koukoucdVariousPanel;
    }

    /**
     * 講座名称(漢字)入力用パネルを取得します。
     * 
     * @return 講座名称(漢字)入力用パネル
     */
    protected MultiSearchFieldPanel getKounamSearchFieldPanel() {
        if (kounamSearchFieldPanel == null) {
            kounamSearchFieldPanel = new MultiSearchFieldPanel();
            kounamSearchFieldPanel.setLocation(new Point(6, 33));
            kounamSearchFieldPanel.setSize(new Dimension(445, 26));
            kounamSearchFieldPanel.setLabelText("helpkouf.ilabel.kounam");
            // Its text is copied into the request property kounam by mappingToRequest; input is
            // capped at 50 characters, with kanji input mode on.
            kounamSearchFieldPanel.setMappingToPropertyName("kounam");
            kounamSearchFieldPanel.setToolTipText("helpkouf.tooltip.kounamCK");
            kounamSearchFieldPanel.getSearchTextField().setLimitLength(50);
            kounamSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
        }

        return kounamSearchFieldPanel;
    }

    /**
     * 講座検索ボタンを取得します。
     * 
     * @return 講座検索ボタン
     */
    protected CButton getFindKoukoButton() {
        if (findKoukoButton == null) {
            findKoukoButton = new CButton();
            findKoukoButton.setLocation(new Point(301, 492));
            findKoukoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findKoukoButton.addActionListener(new ActionListener() {

                /**
                 * 「検索開始」ボタン押下時の処理です。
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }

        return findKoukoButton;
    }

    /**
     * 「検索開始」ボタン押下時の処理です。
     */
    protected void findAction() {
        // Old rows and the count title are reset first, so a failed check or an empty search
        // leaves an empty table that shows 0.
        getResultListTable().clear();
        displayResultKoukoCount(0);

        // 1)検索条件を入力チェックします。
        if (!verify(getMessageViewer())) {
            // verify has already written its messages to the message panel before this dialog is
            // shown.
            SwingUtil.showErrorInfoDialog(getJContentPane());
            return;
        }

        // 2)入力された値で「講座」を検索します。
        setResultKoukoList(findKoukoList());
        // 3)検索結果が０件の場合
        if (getResultKoukoList().size() == 0) {
            // 「0件」のメッセージを画面に表示します。
            addErrorMessage(
                    this,
                    MessageManager.getMessage("kouko.notfound"),
                    new Object[0]);
            // setResultKoukoList has already stored the empty list and set the title to 0; the
            // result tab keeps whatever enabled state it had.
            SwingUtil.showErrorInfoDialog(getJContentPane());
            return;
        }
        // 4)検索結果があった場合は、検索結果を画面に表示します。
        getResultListTable().setDataList(getResultKoukoList());

        // The tab is enabled before it is selected, so the switch below targets an enabled tab.
        getFindKoukoTabbedPane().setEnabledComponent(getResultKoukoPanel(), true);
        // 表示画面を[検索結果]タブに切り替えます。
        getFindKoukoTabbedPane().setSelectedComponent(getResultKoukoPanel());
    }

    /**
     * クリアボタンを取得します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 492));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Disabling the result tab keeps the old rows out of reach until the next
                    // successful search; clear then resets the dialog's components.
                    getFindKoukoTabbedPane().setEnabledComponent(getResultKoukoPanel(), false);
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * 閉じるボタンを取得します。
     * 
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 492));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Closing without a pick leaves the selected arrays and list as they were,
                    // which is empty unless an earlier pick set them.
                    dispose();
                }
            });
        }

        return closeButton;
    }

    /**
     * 検索結果画面用のパネルを取得します。
     * 
     * @return 検索結果画面用のパネル
     */
    protected CPanel getResultKoukoPanel() {
        if (resultKoukoPanel == null) {
            resultKoukoPanel = new CPanel();

            resultKoukoPanel.add(getKoukoListPane(), null);
            resultKoukoPanel.add(getBackToFindButton(), null);
            resultKoukoPanel.add(getClearButton2(), null);
            resultKoukoPanel.add(getSelectKoukoButton(), null);
        }

        return resultKoukoPanel;
    }

    /**
     * 講座再検索ボタンを取得します。
     * 
     * @return 講座再検索ボタン
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setLocation(new Point(142, 492));
            backToFindButton.setMessage("helpkouf.button.findback");
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // This only switches tabs, and both the conditions and the result rows are
                    // kept, so the user can refine the conditions and search again.
                    getFindKoukoTabbedPane().setSelectedComponent(getFindKoukoPanel());
                }
            });
        }

        return backToFindButton;
    }

    /**
     * 閉じるボタンを取得します。
     * 
     * @return 閉じるボタン
     */
    protected CButton getClearButton2() {
        // Close button of the result tab, placed where the condition tab's close button sits; it
        // disposes the dialog in the same way.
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
     * 「選択」ボタンを取得します。
     * 
     * @return 「選択」ボタン
     */
    protected CButton getSelectKoukoButton() {
        if (selectKoukoButton == null) {
            selectKoukoButton = new CButton();
            selectKoukoButton.setLocation(301, 492);
            selectKoukoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; the selection-model listener enables it whenever a row is selected.
            selectKoukoButton.setEnabled(false);
            selectKoukoButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // These are view indexes, and getKoukoucd, getKounamC and getViewData all read
                    // by view index, so each value comes from the row the user sees. The selection
                    // model allows one row, so the arrays end up with at most one element.
                    int[] selectedIndexes = getResultListTable().getSelectedRows();
                    List<String> selectedKoukoucdList = new ArrayList<String>();
                    List<String> selectedKounamCList = new ArrayList<String>();
                    // A fresh list replaces the previous pick rather than adding to it.
                    setSelectedKoukoList(new ArrayList<Kouko>());

                    for (int index : selectedIndexes) {
                        selectedKoukoucdList.add(getKoukoucd(index));
                        selectedKounamCList.add(getKounamC(index));
                        getSelectedKoukoList().add(getResultListTable().getViewData(index));
                    }
                    setSelectedKoukoucds(selectedKoukoucdList.toArray(new String[0]));
                    setSelectedKounamCs(selectedKounamCList.toArray(new String[0]));

                    // All three results are set before dispose, so they are in place once the
                    // modal dialog closes.
                    dispose();
                }
            });
        }

        return selectKoukoButton;
    }

    /**
     * 講座テーブルパネルを取得します。
     * 
     * @return 講座テーブルパネル
     */
    protected CTableScrollPane getKoukoListPane() {
        if (koukoListPane == null) {
            koukoListPane = new CTableScrollPane();
            koukoListPane.setLocation(new Point(3, 3));
            koukoListPane.setSize(new Dimension(452, 482));
            // The border must be a TitledBorder, because displayResultKoukoCount casts it to that
            // type to rewrite its title with the row count.
            koukoListPane.setBorder(BorderFactory
                    .createTitledBorder(null, MessageManager
                            .getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, null, null));
            koukoListPane.setViewportView(getResultListTable());
        }

        return koukoListPane;
    }

    /**
     * 講座検索結果用テーブルを取得します。
     * 
     * @return 講座検索結果用テーブル
     */
    public CListTable<Kouko> getResultListTable() {
        if (koukoListTable == null) {
            koukoListTable = new CListTable<Kouko>();
            // The mode set here applies to the table's current model, which the next line
            // replaces; the replacement sets SINGLE_SELECTION itself, and that setting is what
            // governs selection.
            koukoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            koukoListTable.setSelectionModel(getKoukoListSelectionModel());
            koukoListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            koukoListTable.setEnabled(true);
            koukoListTable.setOpaque(true);
            koukoListTable.setRequestFocusEnabled(true);
            koukoListTable.setColumnSelectionAllowed(false);
            koukoListTable.setShowGrid(true);
            koukoListTable.setShowHorizontalLines(true);
            koukoListTable.setShowVerticalLines(true);
            koukoListTable.setCellSelectionEnabled(false);
            koukoListTable.setRowSelectionAllowed(true);
            koukoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // Columns map to Kouko properties; kouadrcd is rendered through the code table
            // CODE_TODOFUKEN with display type CODNAM_R.
            koukoListTable.addItem("find.kouko.koukoucd", "koukoucd");
            koukoListTable.addCodeItem(
                    "find.kouko.kouadrcd",
                    "kouadrcd",
                    KubunCommon.CODE_TODOFUKEN,
                    CodeDisplayType.CODNAM_R);
            koukoListTable.addItem("find.kouko.kounamC", "kounamC");
            koukoListTable.addItem("helpkouf.listtable.sortNo", "sortNo", 4);

            // A double-click on a row calls selected, which picks that row without the select
            // button.
            koukoListTable.addListDClickListener(this);
        }

        return koukoListTable;
    }

    /**
     * 講座検索結果用テーブルの選択モデルを取得します。
     * 
     * @return 講座検索結果用テーブルの選択モデル
     */
    protected DefaultListSelectionModel getKoukoListSelectionModel() {
        if (koukoListSelectionModel == null) {
            koukoListSelectionModel = new DefaultListSelectionModel();
            koukoListSelectionModel
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            koukoListSelectionModel.addListSelectionListener(new ListSelectionListener() {

                /**
                 * 選択ボタンの制御を行います。
                 */
                public void valueChanged(ListSelectionEvent e) {
                    // Events fired while the selection is still adjusting are skipped, so the
                    // button state is set once per change; getSelectedRow gives -1 when no row is
                    // selected, for example after the table is cleared.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        if (index == -1) {
                            getSelectKoukoButton().setEnabled(false);
                        } else {
                            getSelectKoukoButton().setEnabled(true);
                        }
                    }
                }
            });
        }

        return koukoListSelectionModel;
    }

    /**
     * 内部コンテントパネルを取得します。
     * 
     * @return 内部コンテントパネル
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
     * 入力された値で「講座」を検索します。
     * 
     * @return 講座リスト
     */
    @SuppressWarnings("unchecked")
    protected List<Kouko> findKoukoList() {
        // 入力値からリクエストを作成し、アプリケーション層の講座サービスの「講座を検索」メソッドを呼び出します。
        KoukoAppService koukoService = (KoukoAppService) ApplicationServiceRegistry
                .getServiceObject(KoukoAppService.class);
        // Fails at once when no KoukoAppService is registered, before any request is built.
        Assert.state(koukoService != null);

        // The request first receives the condition panel's values and maxResults, then the
        // limitter sets its count on it, and the service gets that request as it stands.
        FindKoukoListRequest request = mappingToRequest(new FindKoukoListRequest());
        findResultLimitter.setCount(request);

        return koukoService.findKoukoList(request);
    }

    /**
     * 選択結果に基づく値を取得します。
     * 
     * @return 選択結果
     */
    public String getSelectedResult() {
        // Public read of the picked codes, passed to StringUtil with a comma delimiter; before any
        // pick the array is empty.
        return StringUtil.stringArrayToDelimitedList(selectedKoukoucds, ",");
    }

    /**
     * 選択結果に基づく値を取得します。
     * 
     * @return 選択結果
     */
    protected String getSelectedKounamC() {
        // Same as getSelectedResult but for kounamC values; HelpKoufSearchButton uses it to label
        // the pick.
        return StringUtil.stringArrayToDelimitedList(selectedKounamCs, ",");
    }

    /**
     * 講座リストを返します。
     * 
     * @return 検索条件で指定された検索結果
     */
    protected List<Kouko> getResultKoukoList() {
        return resultKoukoList;
    }

    /**
     * 講座リストを設定します。
     * 
     * @param resultKoukoList 講座リスト
     */
    protected void setResultKoukoList(List<Kouko> resultKoukoList) {
        // 検索結果件数が上限を越える場合、警告メッセージを出力します。
        if (!findResultLimitter.adjust(resultKoukoList)) {
            // adjust runs on the list before it is stored; a false result adds a warning carrying
            // the maximum count, and the list is still stored and shown.
            addWarnMessage(
                    null,
                    "excess.error.message",
                    new Object[] { findResultLimitter.getFindMaxCount() });
        }
        this.resultKoukoList = resultKoukoList;
        // The count is taken after adjust, so the title matches the list that findAction then puts
        // in the table.
        displayResultKoukoCount(this.resultKoukoList.size());
    }

    /**
     * 講座コードを取得します。
     * 
     * @param index 選択中のインデックス
     * 
     * @return 講座コード
     */
    protected String getKoukoucd(int index) {
        // index is a view index, as from getSelectedRows or the double-click event, so the row is
        // read through getViewData rather than from resultKoukoList.
        return ((Kouko)getResultListTable().getViewData(index)).getKoukoucd();
    }

    /**
     * 講座名称（漢字）を取得します。
     * 
     * @param index 選択中のインデックス
     * 
     * @return 講座名称（漢字）
     */
    protected String getKounamC(int index) {
        return ((Kouko)getResultListTable().getViewData(index)).getKounamC();
    }

    /**
     * すべてクリアします。
     */
    public void clear() {
        // Hands every top-level component of the dialog to SwingUtil.clearState; this is also the
        // StateClearable entry point.
        SwingUtil.clearState(getComponents());

    }

    /**
     * 検索タイトルに検索結果の件数を設定します。
     * 
     * @param count 検索結果件数
     */
    protected void displayResultKoukoCount(int count) {
        // Example: after a search that keeps 3 rows, the find.message.count pattern is formatted
        // with 3 and the title is drawn in black.
        TitledBorder border = (TitledBorder)getKoukoListPane().getBorder();
        border.setTitle(String.format(MessageManager
                .getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * 画面に表示された値をリクエストパラメータにコピーした後戻します。
     * 
     * @param request コンバート先のインスタンス
     * 
     * @return リクエストパラメータ
     * @param <T> マッピング先の型パラメータです。
     * @throws IllegalArgumentException コピーに失敗しました。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the condition panel is mapped, so result-tab components never reach the request;
        // maxResults is then set by property name on T, always to the limitter's maximum.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getFindKoukoPanel() });
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());

        return request;
    }

    /**
     * 講座所在地選択コンポーネントを取得します。
     * 
     * @return 講座所在地選択コンポーネント
     */
    protected KoukoKouadrPanel getKoukoKouadrPanel() {
        if (koukoKouadrPanel == null) {
            koukoKouadrPanel = new KoukoKouadrPanel();

            koukoKouadrPanel.setLocation(new Point(9, 63));
        }

        return koukoKouadrPanel;
    }

    /**
     * 設置学部学科選択コンポーネントを取得します。
     * 
     * @return 設置学部学科選択コンポーネント
     */
    protected KoukoSettsyPanel getKoukoSettsyPanel() {
        if (koukoSettsyPanel == null) {
            koukoSettsyPanel = new KoukoSettsyPanel();

            koukoSettsyPanel.setLocation(new Point(9, 90));
        }

        return koukoSettsyPanel;
    }

    /**
     * 講座集選択コンポーネントを取得します。
     * 
     * @return 講座集選択コンポーネント
     */
    protected KoukoKousyuPanel getKoukoKousyuPanel() {
        if (koukoKousyuPanel == null) {
            koukoKousyuPanel = new KoukoKousyuPanel();

            koukoKousyuPanel.setLocation(new Point(9, 117));
        }

        return koukoKousyuPanel;
    }

    /**
     * 講座絞込パネルを取得します。
     * 
     * @return 講座絞込パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel();
            // This one is built for KubunCommon.TABLE_KOUKO and placed by bounds on the condition
            // tab.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_KOUKO);
            extendFindPanel.setBounds(new Rectangle(3, 129, 454, 153));
        }
        return extendFindPanel;
    }

    /**
     * メイン画面のメイン領域を取得します。
     * 
     * @return メイン領域
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 625));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // Vertical split with the tabs on top and the message panel below; the divider is set
            // at 551 of the 625-pixel height, and the pane is disabled.
            mainSplitPane.setDividerLocation(551);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindKoukoTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }

        return mainSplitPane;
    }

    /**
     * メイン画面のメッセージ領域を取得します。
     * 
     * @return メッセージ領域
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the message viewer here is what gives findAction a viewer
            // from getMessageViewer to pass to verify.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * Double-click handler: it picks the clicked row by its view index, stores one-element code
     * and name arrays, adds the Kouko to the current selected list and closes the dialog.
     */
    public void selected(CListSelectedEvent e) {
        int selectedRow = e.getViewIndex();
        setSelectedKoukoucds(new String[] { getKoukoucd(selectedRow) });
        setSelectedKounamCs(new String[] { getKounamC(selectedRow) });
        getSelectedKoukoList().add(getResultListTable().getViewData(selectedRow));
        dispose();
    }

    /**
     * 検索条件の入力チェックを行います。
     * 
     * @param messageViewer メッセージビュアー
     * 
     * @return チェック結果：チェックに成功した場合True、チェックに失敗した場合、False
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so only this run's results show; the check result from
        // the condition panel's components is returned unchanged.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getFindKoukoPanel() });
    }

    /**
     * 選択された講座リストを設定します。
     * 
     * @param koukoList 選択された講座リスト
     */
    public void setSelectedKoukoList(List<Kouko> koukoList) {
        // Stores the given list itself, so a later double-click adds to that same list.
        selectedKoukoList = koukoList;
    }

    /**
     * 選択された講座リストを取得します。
     * 
     * @return 選択された講座リスト
     */
    public List<Kouko> getSelectedKoukoList() {
        return selectedKoukoList;
    }

    /**
     * 選択結果に基づく値を設定します。
     * 
     * @param selectedKoukoucds 選択された講座コード
     */
    protected void setSelectedKoukoucds(String[] selectedKoukoucds) {
        this.selectedKoukoucds = selectedKoukoucds;
    }

    /**
     * 選択結果に基づく値を設定します。
     * 
     * @param selectedKounamCs 選択された講座名称(漢字)
     */
    protected void setSelectedKounamCs(String[] selectedKounamCs) {
        this.selectedKounamCs = selectedKounamCs;
    }
}
