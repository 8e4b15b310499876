/*
 * Implements a two-tab search dialog for content files. The condition tab's text fields are mapped
 * into a FindConteRequest, together with consyukn and devicekn set by the caller and the installed
 * systems from the user environment. ConteAppService runs the query, and
 * findResultLimitterForWebBase caps the request and checks the result. Rows whose contenam is in
 * the excepted list are painted gray and cannot be picked. Picking rows with the select button or
 * a double click fills selectedContenamList and disposes the dialog, so callers set the excepted
 * list and conditions before a search and read getSelectedResult afterwards.
 */
package com.belnonex.campus.system.wbase.common.help.cntf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.domain.wbase.app.ConteAppService;
import com.belnonex.campus.domain.wbase.bean.FindConteRequest;
import com.belnonex.campus.domain.wbase.bean.FindConteResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * コンテンツファイル検索画面
 *
 */
public class HelpCntfDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable, CListSelectedListener {

    private static final long serialVersionUID = 1589458522070397484L;
    /**
     * Separator used by getSelectedResult to join the chosen names, so ["A01", "B02"] is returned
     * joined by this comma.
     */
    private static final String DELIMITER = ",";
    /**
     * Key looked up under KubunCommon.UNYOU_ALL in the user environment by getInstallSystemkn to
     * fill the request's system list.
     */
    private static final String INSTALL_SYSTEM = "INSTALL";

    /**
     * Every component field below is built lazily by its getter on first call and then cached, so
     * calling a getter twice returns the same instance.
     */
    private CPanel mainContentPane;
    private JSplitPane mainSplitPane;
    private CTabbedPane mainTabbedPane;
    private MessagePanel messagePanel;

    // **************条件タブ**************
    private CPanel conditionPanel;

    /**
     * Only components added to conditionPanel are mapped into the request in findConteList, and
     * they are matched through their mapping property names.
     */
    private CItemLabel contenamItemLabel;
    private CTextField contenamTextField;
    private CLabel contenamPartialLabel;

    private CItemLabel connamCItemLabel;
    private CTextField connamCTextField;
    private CLabel connamCPartialLabel;

    private CButton closeButtonOnFindPanel;
    private CButton clearButton;
    private CButton findButton;

    // **************結果タブ**************
    private CPanel resultPanel;

    /**
     * The scroll pane's titled border doubles as the result count display that displayResultCount
     * rewrites.
     */
    private CTableScrollPane conteListScrollPane;
    private CListTable<FindConteResponse> conteListTable;
    private DefaultListSelectionModel conteListSelectionModel;

    private CButton closeButtonOnResultPanel;
    private CButton backToFindButton;
    private CButton selectButton;

    // *************************************

    private FindResultLimitterForWebBase findResultLimitterForWebBase;

    /**
     * Search conditions that have no input field; findConteList copies them into each request, and
     * they stay null unless the caller sets them.
     */
    private String consyukn;
    private String devicekn;

    /**
     * Starts empty, is replaced wholesale by selectButtonAction and is appended to by a double
     * click; callers read it after the dialog is disposed.
     */
    private List<String> selectedContenamList = new ArrayList<>();
    /**
     * Held by reference from the setter and consulted by row coloring, select-button enabling and
     * both selection paths.
     */
    private List<String> exceptedContenamList = new ArrayList<>(); // 除外対象コンテンツファイル名

    /**
     * Constructor.
     *
     * @param owner フレーム
     * @param selectionMode 選択モード
     */
    public HelpCntfDialog(Frame owner, SearchResultSelectionMode selectionMode) {
        // initialize builds the whole component tree before the selection mode is applied.
        super(owner);
        initialize();
        setSelectionMode(selectionMode);
    }

    /**
     * 初期化を行う
     */
    protected void initialize() {
        // The window is 474x690, and the split pane inside it is set to 466x658 at offset (1,1).
        setSize(474, 690);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage("helpcntf.title.findconte"));
        setContentPane(getMainContentPane());
        // The limiter is used only by the search path, which cannot run until this method has
        // returned.
        findResultLimitterForWebBase = new FindResultLimitterForWebBase();
    }

    /**
     * ダイアログのコンテンツペインを返す
     *
     * @return コンテンツペイン
     */
    protected CPanel getMainContentPane() {
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.add(getMainSplitPane());
        }
        return mainContentPane;
    }

    /**
     * 画面分割を行うパネルを取得する。
     *
     * @return 画面分割を行うパネル
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The divider is fixed at 584 and the pane is disabled, so the tabs keep the top 584
            // pixels and the message panel the rest, with no dragging.
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(466, 658));
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(584);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * メインのタブコンポーネントを返す
     *
     * @return メインのタブコンポーネント
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            // Tab titles are passed as message keys; the result tab starts disabled and is enabled
            // only after a search that returns rows.
            mainTabbedPane.addTab("helpcntf.title.findcondition", getConditionPanel());
            mainTabbedPane.addTab("helpcntf.title.findresult", getResultPanel());
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * メッセージ表示パネルを返す
     *
     * @return メッセージ表示パネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is registered with setMessageViewer when first built, which happens inside
            // initialize through getMainSplitPane, before any button action can run.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 条件パネルを取得する。
     *
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // findConteList maps every component of this panel into the request, so a new field
            // added here with a mapping property name becomes a search condition.
            conditionPanel.add(getContenamItemLabel());
            conditionPanel.add(getContenamTextField());
            conditionPanel.add(getContenamPartialLabel());
            conditionPanel.add(getConnamCItemLabel());
            conditionPanel.add(getConnamCTextField());
            conditionPanel.add(getConnamCPartialLabel());
            conditionPanel.add(getCloseButtonOnFindPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * コンテンツファイル名項目用ラベルを取得する。
     *
     * @return ラベル
     */
    protected CItemLabel getContenamItemLabel() {
        if (contenamItemLabel == null) {
            contenamItemLabel = new CItemLabel();
            contenamItemLabel.setLocation(new Point(9, 9));
            contenamItemLabel.setSize(new Dimension(111, 21));
            contenamItemLabel.setText(MessageManager.getMessage("helpcntf.ilabel.contenam"));
        }
        return contenamItemLabel;
    }

    /**
     * コンテンツファイル名用テキストフィールドを取得する。
     *
     * @return テキストフィールド
     */
    protected CTextField getContenamTextField() {
        if (contenamTextField == null) {
            contenamTextField = new CTextField();
            contenamTextField.setLocation(new Point(125, 9));
            contenamTextField.setSize(new Dimension(80, 21));
            // The file-name field is put into ASCII input mode, while connamC further down uses
            // kanji input mode.
            contenamTextField.setAsciiInputMode(true);
            contenamTextField.setMappingPropertyName("contenam");
            // The field takes the same caption text as its label, and calling getContenamItemLabel
            // creates the label if it does not yet exist.
            contenamTextField.setName(getContenamItemLabel().getText());
        }
        return contenamTextField;
    }

    /**
     * コンテンツファイル名用テキストフィールドの部分一致ラベルを取得する。
     *
     * @return 部分一致ラベル
     */
    protected CLabel getContenamPartialLabel() {
        if (contenamPartialLabel == null) {
            contenamPartialLabel = new CLabel();
            contenamPartialLabel.setLocation(new Point(206, 9));
            contenamPartialLabel.setSize(new Dimension(81, 21));
            // The same key is given both as message key and as resolved text.
            contenamPartialLabel.setMessage("helpcntf.label.partial");
            contenamPartialLabel.setText(MessageManager.getMessage("helpcntf.label.partial"));
        }
        return contenamPartialLabel;
    }

    /**
     * コンテンツファイル名C項目用ラベルを取得する。
     *
     * @return ラベル
     */
    protected CItemLabel getConnamCItemLabel() {
        if (connamCItemLabel == null) {
            connamCItemLabel = new CItemLabel();
            connamCItemLabel.setLocation(new Point(9, 36));
            connamCItemLabel.setSize(new Dimension(111, 21));
            connamCItemLabel.setText(MessageManager.getMessage("helpcntf.ilabel.connamC"));
        }
        return connamCItemLabel;
    }

    /**
     * コンテンツファイル名C用テキストフィールドを取得する。
     *
     * @return テキストフィールド
     */
    protected CTextField getConnamCTextField() {
        if (connamCTextField == null) {
            connamCTextField = new CTextField();
            connamCTextField.setLocation(new Point(125, 36));
            connamCTextField.setSize(new Dimension(250, 21));
            connamCTextField.setKanjiInputMode(true);
            // "connamC" is the request property this field fills and also the result column key
            // used in getResultListTable.
            connamCTextField.setMappingPropertyName("connamC");
            connamCTextField.setName(getConnamCItemLabel().getText());
        }
        return connamCTextField;
    }

    /**
     * コンテンツファイル名C用テキストフィールドの部分一致ラベルを取得する。
     *
     * @return 部分一致ラベル
     */
    protected CLabel getConnamCPartialLabel() {
        if (connamCPartialLabel == null) {
            connamCPartialLabel = new CLabel();
            connamCPartialLabel.setLocation(new Point(376, 36));
            connamCPartialLabel.setSize(new Dimension(81, 21));
            connamCPartialLabel.setMessage("helpcntf.label.partial");
            connamCPartialLabel.setText(MessageManager.getMessage("helpcntf.label.partial"));
        }
        return connamCPartialLabel;
    }

    /**
     * 画面を閉じるボタン（条件パネル表示中）を取得する。
     *
     * @return ボタン
     */
    protected CButton getCloseButtonOnFindPanel() {
        if (closeButtonOnFindPanel == null) {
            closeButtonOnFindPanel = new CButton();
            // Both close buttons share position (9,525) on their own tabs and call the same
            // closeButtonAction.
            closeButtonOnFindPanel.setLocation(new Point(9, 525));
            closeButtonOnFindPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButtonOnFindPanel.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButtonOnFindPanel;
    }

    /**
     * 消去ボタンを取得する。
     *
     * @return ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 525));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得する。
     *
     * @return ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Find and select buttons share position (301,525) on different tabs.
            findButton.setLocation(new Point(301, 525));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 結果パネルを取得する。
     *
     * @return 結果パネル
     */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.add(getConteListScrollPane());
            resultPanel.add(getCloseButtonOnResultPanel());
            resultPanel.add(getBackToFindButton());
            resultPanel.add(getSelectButton());
        }
        return resultPanel;
    }

    /**
     * コンテンツファイル一覧スクロールパネルを取得する。
     *
     * @return コンテンツファイル一覧スクロールパネル
     */
    protected CTableScrollPane getConteListScrollPane() {
        if (conteListScrollPane == null) {
            conteListScrollPane = new CTableScrollPane();
            conteListScrollPane.setLocation(3, 3);
            conteListScrollPane.setSize(452, 515);
            // displayResultCount later casts this border to TitledBorder, so replacing it with
            // another border type would fail there.
            conteListScrollPane.setBorder(
                    BorderFactory.createTitledBorder(null, MessageManager.getMessage("helpcntf.label.count"),
                            TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            conteListScrollPane.setViewportView(getResultListTable());
        }
        return conteListScrollPane;
    }

    /**
     * 一覧テーブルを取得する。
     *
     * @return 一覧テーブル
     */
    @Override
    public CListTable<FindConteResponse> getResultListTable() {
        // Overrides the superclass hook so the dialog supplies this table as its result list.
        if (conteListTable == null) {
            conteListTable = new CListTable<>();
            conteListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The custom selection model is installed here so that conteListSelectAction sees
            // every selection change.
            conteListTable.setSelectionModel(getConteListSelectionModel());
            conteListTable.setEnabled(true);
            conteListTable.setOpaque(true);
            conteListTable.setRequestFocusEnabled(true);
            conteListTable.setColumnSelectionAllowed(false);
            conteListTable.setShowGrid(true);
            conteListTable.setShowHorizontalLines(true);
            conteListTable.setShowVerticalLines(true);
            conteListTable.setCellSelectionEnabled(false);
            conteListTable.setRowSelectionAllowed(true);
            conteListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Columns are bound by property name to contenam, connamC and setsumei of
            // FindConteResponse.
            conteListTable.addItem("helpcntf.label.contenam", "contenam");
            conteListTable.addItem("helpcntf.label.connamC", "connamC");
            conteListTable.addItem("helpcntf.label.setsumei", "setsumei");
            // Double clicks on a row are routed to this dialog's selected method.
            conteListTable.addListDClickListener(this);
        }
        return conteListTable;
    }

    /**
     * コンテンツファイル一覧テーブルの選択モデルを取得する。
     *
     * @return コンテンツファイル一覧テーブルの選択モデル
     */
    protected DefaultListSelectionModel getConteListSelectionModel() {
        if (conteListSelectionModel == null) {
            conteListSelectionModel = new DefaultListSelectionModel();
            conteListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // conteListSelectAction decides the select button's enabled state from the
                    // selected row.
                    conteListSelectAction(e);
                }
            });
        }
        return conteListSelectionModel;
    }

    /**
     * 画面を閉じるボタン（結果表示中）を取得する。
     *
     * @return ボタン
     */
    protected CButton getCloseButtonOnResultPanel() {
        if (closeButtonOnResultPanel == null) {
            closeButtonOnResultPanel = new CButton();
            closeButtonOnResultPanel.setLocation(new Point(9, 525));
            closeButtonOnResultPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButtonOnResultPanel.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButtonOnResultPanel;
    }

    /**
     * 条件入力タブへ戻るボタンを取得する。
     *
     * @return ボタン
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setLocation(new Point(142, 525));
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setMargin(new Insets(0, 0, 0, 0));
            backToFindButton.setMessage("helpcntf.button.back");
            // Not focusable, so clicking it does not move keyboard focus away from the table.
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    backToFindButtonAction();
                }
            });
        }
        return backToFindButton;
    }

    /**
     * 選択ボタンを取得する。
     *
     * @return ボタン
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(301, 525));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; only conteListSelectAction enables it, when the selected row is
            // selectable.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * クリアする。
     */
    @Override
    public void clear() {
        // clearState is applied to the dialog's top-level components.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 入力チェックをする。
     *
     * @param messageViewer メッセージビューア
     * @return true: 正常, false: 異常
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is emptied first so that only messages from this check remain after
        // verifyStates.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 画面を閉じるボタン押下アクション
     */
    protected void closeButtonAction() {
        dispose();
    }

    /**
     * 消去ボタン押下アクション
     */
    protected void clearButtonAction() {
        // The result tab is disabled before the inputs are cleared, so the previous results stay
        // unreachable until the next search that finds rows.
        getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
        clear();
    }

    /**
     * 検索ボタン押下アクション
     */
    protected void findButtonAction() {
        getMessageViewer().clear();
        // A failed check returns early, and verifyStates is relied on to have put its messages
        // into the viewer.
        if (!verify(getMessageViewer())) {
            return;
        }

        List<FindConteResponse> conteList = findConteList();
        // The count is shown before the empty check, so the border title is updated even when
        // nothing is found; the limiter's adjust also runs here.
        setFindResultConteList(conteList);

        // When no rows come back, the method returns before the table and the result tab are
        // touched, after an error message and a dialog.
        if (conteList.size() == 0) {
            addErrorMessage(this, MessageManager.getMessage("helpcntf.msg.notfound"));
            SwingUtil.showErrorInfoDialog(getMainContentPane());
            return;
        }

        // Data must be set before coloring, because setTableExceptedContenamList iterates the
        // table's rows and reads their view data.
        getResultListTable().setDataList(conteList);
        // 除外リストに入っているコンテンツファイル名は選択不可(= 無効かつグレーアウト)にする。
        setTableExceptedContenamList();
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());
        // The result tab is enabled and brought to the front only once it holds the new rows.
        getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getResultPanel());
    }

    /**
     * コンテンツファイル情報のリストを取得する。<br>
     *
     * @return コンテンツファイル情報のリスト
     */
    protected List<FindConteResponse> findConteList() {
        FindConteRequest request = new FindConteRequest();
        // Text fields are copied into request properties by their mapping names (contenam,
        // connamC), and the caller-set values are added afterwards.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        request.setConsyukn(getConsyukn());
        request.setDevicekn(getDevicekn());
        // This value is null when the environment lacks the INSTALL key.
        request.setSystemkns(getInstallSystemkn());
        ConteAppService conteAppService = (ConteAppService) ApplicationServiceRegistry.getServiceObject(ConteAppService.class);
        // The limiter sets the count on the request before the service call, and
        // setFindResultConteList later checks the result with the same limiter.
        findResultLimitterForWebBase.setCount(request);
        return conteAppService.findConteList(request);
    }

    /**
     * 利用可能システムを取得する。<br>
     *
     * @return 利用可能システム
     */
    protected String[] getInstallSystemkn() {
        // hasKey is checked first, so a missing key yields null rather than a lookup on an absent
        // entry.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_ALL, INSTALL_SYSTEM)) {
            return UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_ALL, INSTALL_SYSTEM);
        }
        return null;
    }

    /**
     * 検索結果一覧をセットする
     *
     * @param resultConteList 検索結果一覧
     */
    protected void setFindResultConteList(List<FindConteResponse> resultConteList) {
        // When adjust returns false, a warning with getFindMaxCount() is added; the count shown
        // afterwards is the list size after adjust has run.
        if (!findResultLimitterForWebBase.adjust(resultConteList)) {
            addWarnMessage(null, "helpcntf.msg.excess",
                findResultLimitterForWebBase.getFindMaxCount());
        }

        displayResultCount(resultConteList.size());
    }

    /**
     * 取得件数ボーダーの件数表示。
     *
     * @param count 件数
     */
    protected void displayResultCount(int count) {
        TitledBorder border = (TitledBorder) getConteListScrollPane().getBorder();
        // The count is passed as the single message argument, so 25 rows render the count label
        // with 25 filled in.
        border
            .setTitle(MessageManager.getMessage(getLocale(), "helpcntf.label.count", new Object[] { count }));
    }

    /**
     * 条件入力タブへ戻るボタン押下アクション
     */
    protected void backToFindButtonAction() {
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * 選択ボタン押下アクション
     */
    protected void selectButtonAction() {
        // The selected rows are view indices, which is why names are read through getViewData in
        // getContenam.
        int[] selectedIndex = getResultListTable().getSelectedRows();
        List<String> contenamList = new ArrayList<>();

        // Excepted rows are skipped silently; selecting rows 0 and 2 with row 2 excepted keeps
        // only row 0's name.
        for (int index : selectedIndex) {
            // 表示コンテンツファイルが選択不可の場合は何もしない
            if (!getExceptedContenamList().contains(getContenam(index))) {
                contenamList.add(getContenam(index));
            }
        }

        // The list is replaced even when it is empty, and the dialog closes in every case.
        setSelectedContenamList(contenamList);

        dispose();
    }

    /**
     * 結果一覧テーブルの行の選択時に実行する処理
     */
    protected void conteListSelectAction(ListSelectionEvent e) {
        // Events fired while the selection is still adjusting are ignored; with no selection,
        // getSelectedRow gives -1, which disables the button.
        if (!e.getValueIsAdjusting()) {
            int index = getResultListTable().getSelectedRow();
            getSelectButton().setEnabled(isRowSelectable(index));
        }
    }

    /**
     * 一覧テーブルの行がダブルクリックされた場合のアクション
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // A double click appends to the current list instead of replacing it, and it reads the
        // name from the event source, not from the table.
        int selectedRow = e.getViewIndex();

        if (isRowSelectable(selectedRow)) {
            getSelectedContenamList().add(((FindConteResponse) e.getSource()).getContenam());
            dispose();
        }
    }

    /**
     * 引数で指定された一覧テーブルのインデックスのコンテンツファイルが選択可能か否かを判定する。<br>
     * 引数のインデックスが-1の場合、または表示データが除外リストに入っている場合は選択不可。
     *
     * @param index 一覧テーブルのインデックス
     * @return true 選択可能 false 選択不可
     */
    protected boolean isRowSelectable(int index) {
        // The -1 test short-circuits, so getViewData is never called for an empty selection.
        if (index == -1 || getExceptedContenamList().contains(((FindConteResponse) getResultListTable().getViewData(index)).getContenam())) {
            return false;
        }

        return true;
    }

    /**
     * 選択不可とするコンテンツファイルのテーブル表示色設定をする。
     */
    public void setTableExceptedContenamList() {
        // テーブルの行背景色/選択行背景色情報を一旦クリアする。
        getResultListTable().getRowBgColorMap().clear();
        // Both color maps are keyed by row index and are emptied on every call, so colors from the
        // previous search do not carry over.
        getResultListTable().getSelectedRowBgColorMap().clear();

        // With nothing excepted or no rows, the maps are just left empty.
        if (getExceptedContenamList().isEmpty() || getResultListTable().getRowCount() == 0) {
            return;
        }

        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            FindConteResponse response = (FindConteResponse) getResultListTable().getViewData(i);
            if (getExceptedContenamList().contains(response.getContenam())) {
                // Normal and selected backgrounds are both gray, so an excepted row looks the same
                // whether it is selected or not.
                getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }
        }
    }

    /**
     * 選択されたコンテンツファイル名を{@literal 「,」}区切りの文字列で取得する。<br>
     *
     * @return 選択結果
     */
    public String getSelectedResult() {
        // The current list is converted to an array and joined with DELIMITER.
        return StringUtil.stringArrayToDelimitedList(getSelectedContenamList().toArray(new String[0]), DELIMITER);
    }

    /**
     * 選択された行に対応するコンテンツファイル名を返す。
     *
     * @param index 行インデックス
     * @return コンテンツファイル名
     */
    protected String getContenam(int index) {
        // The index must be a view index valid for the current table data.
        return ((FindConteResponse) getResultListTable().getViewData(index)).getContenam();
    }

    /**
     * 選択されたコンテンツファイル名リストを取得します。
     *
     * @return 選択されたコンテンツファイル名リスト
     */
    public List<String> getSelectedContenamList() {
        return selectedContenamList;
    }

    /**
     * 選択されたコンテンツファイル名リストを設定します。
     *
     * @param selectedContenamList 選択されたコンテンツファイル名リスト
     */
    public void setSelectedContenamList(List<String> selectedContenamList) {
        // Replaces the reference; a double click later appends to whatever list is held here.
        this.selectedContenamList = selectedContenamList;
    }

    /**
     * 除外対象のコンテンツファイル名リストを取得します。
     *
     * @return 除外対象のコンテンツファイル名リスト
     */
    public List<String> getExceptedContenamList() {
        return exceptedContenamList;
    }

    /**
     * 除外対象のコンテンツファイル名リストを設定します。
     *
     * @param exceptedContenamList 除外対象のコンテンツファイル名リスト
     */
    public void setExceptedContenamList(List<String> exceptedContenamList) {
        // The list should be set before a search, because coloring is applied only in
        // findButtonAction; changing it afterwards does not recolor rows.
        this.exceptedContenamList = exceptedContenamList;
    }

    /**
     * 検索条件の consyukn を取得します。
     *
     * @return consyukn
     */
    public String getConsyukn() {
        return consyukn;
    }

    /**
     * 検索条件の consyukn を設定します。
     *
     * @param consyukn consyukn
     */
    public void setConsyukn(String consyukn) {
        // Copied unchanged into every request built by findConteList.
        this.consyukn = consyukn;
    }

    /**
     * 検索条件の devicekn を取得します。
     *
     * @return devicekn
     */
    public String getDevicekn() {
        return devicekn;
    }

    /**
     * 検索条件の devicekn を設定します。
     *
     * @param devicekn devicekn
     */
    public void setDevicekn(String devicekn) {
        // Copied unchanged into every request built by findConteList.
        this.devicekn = devicekn;
    }

}
