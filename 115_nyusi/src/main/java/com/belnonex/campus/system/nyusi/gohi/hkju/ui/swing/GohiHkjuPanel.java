/*
 * Runs a two-tab Swing screen: the condition tab searches nyksy records through
 * GohiHkjuAppService, and the result tab edits and saves the hante kijun rows of one chosen
 * record. Data flows from findNyksyList into setNyksyList, which fills the table in the lower half
 * of a vertical split pane, then into selectNyksyAt and setEditGohiHkju, which load the row's
 * detail into GohiHkjuBaseInfoPanel and GohiHkjuListPanel. The table, the prev/next buttons and
 * updateHntkjAction all address rows by the table's view index, and beforeSelectedRow holds the
 * last accepted row so a refused move can be undone. canMoveNextHante asks for confirmation
 * whenever the list panel reports unsaved changes. Each sub-component is built lazily by its
 * getter, and the whole tree is created once from initialize.
 */
package com.belnonex.campus.system.nyusi.gohi.hkju.ui.swing;

import com.belnonex.campus.domain.NHntkj;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;
import com.belnonex.campus.system.nyusi.common.ui.table.NyusiCodePropertyOperator;
import com.belnonex.campus.system.nyusi.gohi.hkju.app.GohiHkjuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.table.JTableHeader;

/**
 * 合否結果見込状況画面
 */
@SuppressWarnings({"PMD.ExcessiveClassLength", "PMD.TooManyFields" })
public class GohiHkjuPanel extends CPanel implements StateVerifiable, CListTableHeaderClickListener, CListSelectedChangeListener {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2166989701080004777L;

    // Vertical split with the tabs on top and the search result list below; a divider location of
    // 1 is what marks "list display" mode.
    private JSplitPane mainSplitPane;

    // Tab 0 holds the search conditions and tab 1 the result editing panel, which stays disabled
    // until a row is selected.
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CButton clearButton;

    private CButton findButton;

    private CPanel hanteInfoPanel;

    private CButton updateButton;

    private CButton preButton;

    private CButton nextButton;

    private CPanel nyksyListPanel;

    private CPanel nyksyListHeaderPanel;

    private CLabel headerCountLabel;

    private CButton displayListButton;

    private CPanel baseInfoPanel;

    private CPanel nykeiPanel;

    private NykeiInfoPanel nykeiInfoPanel;

    private CPanel sikenknInfoPanel;

    private GohiHkjuListPanel gohiHkjuListPanel;

    private SikenknPanel sikenknPanel;

    /** 残り 選抜区分/件数 用ラベル */
    private CLabel countLabel;

    // Couples the exam-kind panel with the nykei info panel; the two are registered in initialize
    // before the coupling is fixed.
    private transient NykeiSikenNykmSyncComps comps = new NykeiSikenNykmSyncComps();

    /** 直前選択行 */
    private int beforeSelectedRow;

    /** 検索上限制御 */
    private transient FindResultLimitterForNyusi findResultLimitter;

    // Latest search result after the limiter has processed it; starts empty so size checks work
    // before any search.
    private List<FindNyksyInfoResponse> nyksyList = new ArrayList<>();

    private CListTable nyksyListTable;

    private CTableScrollPane nyksyListScrollPane;

    // Renders the nyugabcd column as code plus name for one year; setNyksyList resets that year on
    // every new list.
    private transient NyusiCodePropertyOperator<String> nyugabNyusiCodeProperty;

    // Same as the nyugab operator but for the nyugakcd column.
    private transient NyusiCodePropertyOperator<String> nyugakNyusiCodeProperty;

    private transient GohiHkjuBaseInfoPanel gohiHkjuBaseInfoPanel;

    /**
     * コンストラクタ
     */
    public GohiHkjuPanel() {
        super();
        // Builds the full component tree, so every lazy getter has run before the panel is shown.
        initialize();
    }

    /**
     * 初期化処理.<br>
     *
     */
    protected void initialize() {
        // Fixed size matching the split pane created below.
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        // Fallback row that selectedChange restores when a move is refused before selectNyksyAt or
        // a header click has stored a real row.
        beforeSelectedRow = 1;
        // The getters create both panels here if needed, so the sync object receives the same
        // instances that the condition panel shows.
        comps.addSynchronization(new Component[]{getSikenknPanel(), getNykeiInfoPanel() });
        // Runs only after addSynchronization, so the coupling covers both registered panels.
        comps.initAndFixationComps();

        // Must exist before clear() or a search, because setNyksyList calls adjust and
        // getFindMaxCount on it.
        findResultLimitter = new FindResultLimitterForNyusi();
    }

    /**
     * メイン用スプリットペイン.<br>
     *
     * @return メイン用スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Built once; later calls return the same split pane.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 414 is the basic-mode divider position; changeToBasicDisplayMode later restores
            // whatever getLastDividerLocation reports.
            mainSplitPane.setDividerLocation(414);
            // Disabling stops the user from dragging the divider, so the only way to switch modes
            // is the display button.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setDividerSize(5);
            // Calling the getters here builds the tab pane and list panel along with everything
            // inside them.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getNyksyListPanel());
            mainSplitPane.setLocation(new Point(1, 0));

        }
        return mainSplitPane;
    }

    /**
     * タブペイン.<br>
     *
     * @return タブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("gohihkju.title.maintab", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("gohihkju.title.resulttab", null, getHanteInfoPanel(), null);
            // Index 1 is the result tab; it is enabled only by selectNyksyAt.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * 絞り込み条件入力パネル.<br>
     *
     * @return 絞り込み条件入力パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            conditionPanel.add(getNykeiPanel(), null);
            conditionPanel.add(getSikenknInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            // Every component added here is read by SwingUtil.mappingComponentsToRequest when a
            // search runs.
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 入試系情報パネル.<br>
     *
     * @return 入試系情報パネル
     */
    protected CPanel getNykeiPanel() {
        if (nykeiPanel == null) {
            nykeiPanel = new CPanel();
            nykeiPanel.setBounds(new Rectangle(9, 9, 304, 155));
            nykeiPanel.setTitleLetterMessage("gohihkju.title.nykeiinfo");
            nykeiPanel.add(getNykeiInfoPanel(), null);
        }
        return nykeiPanel;
    }

    /**
     * 入試系情報パネル.<br>
     * 
     * @return 入試系情報パネル
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(6, 15);
        }
        return nykeiInfoPanel;
    }

    /**
     * 試験区分情報パネル.<br>
     *
     * @return 試験区分情報パネル
     */
    protected CPanel getSikenknInfoPanel() {
        if (sikenknInfoPanel == null) {
            sikenknInfoPanel = new CPanel();
            sikenknInfoPanel.setBounds(new Rectangle(9, 166, 304, 44));
            sikenknInfoPanel.setTitleLetterMessage("gohihkju.title.sikenkn");
            sikenknInfoPanel.add(getSikenknPanel(), null);
        }
        return sikenknInfoPanel;
    }

    /**
     * 試験区分入力パネル.<br>
     *
     * @return 試験区分入力パネル
     */
    protected SikenknPanel getSikenknPanel() {
        if (sikenknPanel == null) {
            sikenknPanel = new SikenknPanel();
            sikenknPanel.setLocation(6, 15);
        }
        return sikenknPanel;
    }

    /**
     * クリアボタン.<BR>
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Uses the same spot as the update button, but the two sit on different tabs.
            clearButton.setLocation(new Point(699, 348));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() { 

                /**
                * {@inheritDoc}<br>
                * 
                */
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * 各パネル、コンポーネントを初期状態に戻す<br>
     * <br>
     */
    @Override
    public void clear() {
        // Resets the inherited component state first, then messages, the result tab and the list.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getHanteInfoPanel(), false);
        // Clearing goes through setNyksyList so the table, the display button (disabled for 0
        // rows) and the "0" count label stay consistent.
        setNyksyList(new ArrayList<FindNyksyInfoResponse>());
    }

    /**
     * 検索ボタン.<BR>
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 348));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() { 

                /**
                * {@inheritDoc}<br>
                * 
                */
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findNyksyList();
                }
            });
        }
        return findButton;
    }

    /**
     * 入学見込データの検索実施.<br>
     *
     */
    protected void findNyksyList() {
        // Resets change tracking first, so that selecting a row from the new result does not
        // trigger the unsaved-change prompt.
        getGohiHkjuListPanel().initializedBeanListStateChangedChecker();

        // verify checks only the tab currently shown, which here is the condition tab holding the
        // find button.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        // The result limit is put into the request before the condition values are copied in.
        findResultLimitter.setCount(request);
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // The service result goes straight through setNyksyList, so any over-limit warning and the
        // table refresh happen before the checks below.
        this.setNyksyList(getGohiHkjuAppService().findNyksyInfoListWithJyukenkamokuAri(request));
        if (getNyksyList() == null || getNyksyList().isEmpty()) {
            // An empty result only shows a dialog; the flow continues and the else branch below
            // disables the result tab.
            SwingUtil.showNoSearchResultDialog(this);
        }
        if (getNyksyList().size() == 1) {
            // A single hit is opened straight away; for 0 or several hits the user has to pick a
            // row.
            selectNyksyAt(0);
        }
        else {
            getBodyTabbedPane().setEnabledComponent(getHanteInfoPanel(), false);
        }
    }

    /**
     * @param resultNyksyList 取得結果
     */
    protected void setNyksyList(List<FindNyksyInfoResponse> resultNyksyList) {
        // When adjust returns false, a warning carrying the maximum count is added, and the list
        // is still stored below.
        if (!findResultLimitter.adjust(resultNyksyList)) {
            addWarnMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount() });
        }
        this.nyksyList = resultNyksyList;

        // Both code-name columns take the year from the condition panel, so names are looked up
        // for the year that was searched.
        getNyugabNyusiCodeProperty().setNyusinen(getNykeiInfoPanel().getNendo());
        getNyugakNyusiCodeProperty().setNyusinen(getNykeiInfoPanel().getNendo());
        getNyksyListTable().setDataList(nyksyList);
        // The mode toggle only makes sense when there are rows to show.
        if (getNyksyList().size() > 0) {
            getDisplayListButton().setEnabled(true);
        }
        else {
            getDisplayListButton().setEnabled(false);
        }
        setNyksyCountText(getNyksyList().size());
    }

    /**
     * 合否結果見込データのAppサービス
     *
     * @return 合否結果見込データのAppサービス
     */
    protected GohiHkjuAppService getGohiHkjuAppService() {
        // Looks the service up in the registry on every call rather than caching it.
        return (GohiHkjuAppService) ApplicationServiceRegistry.getServiceObject(GohiHkjuAppService.class);
    }

    /**
     * @return nyksyList
     */
    public List<FindNyksyInfoResponse> getNyksyList() {
        return nyksyList;
    }

    /**
     * 入学見込一覧用テーブル.<br>
     *
     * @return 入学見込一覧用テーブル
     */
    protected CListTable<FindNyksyInfoResponse> getNyksyListTable() {
        if (nyksyListTable == null) {
            nyksyListTable = new CListTable();
            nyksyListTable.setEnabled(true);
            nyksyListTable.setRequestFocusEnabled(true);
            nyksyListTable.setOpaque(true);
            nyksyListTable.setColumnSelectionAllowed(false);
            // Single selection, so getSelectedRow identifies the one row being edited.
            nyksyListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            nyksyListTable.setShowGrid(true);
            nyksyListTable.setShowHorizontalLines(true);
            nyksyListTable.setShowVerticalLines(true);
            nyksyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            nyksyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            nyksyListTable.setMinimumSize(new Dimension(668, 90));
            // The first two columns are bound by property name, the next two through the code-name
            // operators, and the last as a kubun value shown by name.
            nyksyListTable.addItem("gohihkju.ilabel.nyusinen", "nyusinen");
            nyksyListTable.addItem("gohihkju.ilabel.nyusedcd", "sednamR");
            nyksyListTable.addItem("gohihkju.ilabel.nyugabcd", getNyugabNyusiCodeProperty(), false, null);
            nyksyListTable.addItem("gohihkju.ilabel.nyugakcd", getNyugakNyusiCodeProperty(), false, null);
            nyksyListTable.addKubunItem("gohihkju.ilabel.sikenkn", "sikenkn", KubunNyusiCategory.SIKEN, KubunDisplayType.NAME);

            // Row clicks arrive at selectedChange, which may refuse the move.
            nyksyListTable.addListSelectedChangeListener(this);

            // Header clicks arrive at tableHeaderClick, which recomputes the prev/next state.
            nyksyListTable.addListTableHeaderClickListener(this);
        }
        return nyksyListTable;
    }

    /**
     * 入学見込データの学部コードProperty.<br>
     *
     * @return 入学見込データの学部コードProperty
     */
    public NyusiCodePropertyOperator<String> getNyugabNyusiCodeProperty() {
        if (nyugabNyusiCodeProperty == null) {
            // Captures the year current when the operator is first built; setNyksyList updates it
            // later.
            nyugabNyusiCodeProperty = new NyusiCodePropertyOperator<String>(getNykeiInfoPanel().getNendo(), "nyugabcd", KubunNyusi.CODE_NYUSIGAKUBU, CodeDisplayType.CODNAM_R);
        }
        return nyugabNyusiCodeProperty;
    }

    /**
     * @param nyugabNyusiCodeProperty セットする nyugabNyusiCodeProperty
     */
    public void setNyugabNyusiCodeProperty(NyusiCodePropertyOperator<String> nyugabNyusiCodeProperty) {
        this.nyugabNyusiCodeProperty = nyugabNyusiCodeProperty;
    }

    /**
     * 入学見込データの学科コードProperty.<br>
     *
     * @return 入学見込データの学科コードProperty
     */
    public NyusiCodePropertyOperator<String> getNyugakNyusiCodeProperty() {
        if (nyugakNyusiCodeProperty == null) {
            nyugakNyusiCodeProperty = new NyusiCodePropertyOperator<String>(getNykeiInfoPanel().getNendo(), "nyugakcd", KubunNyusi.CODE_NYUSIGAKKA, CodeDisplayType.CODNAM_R);
        }
        return nyugakNyusiCodeProperty;
    }

    /**
     * @param nyugakNyusiCodeProperty セットする nyugakNyusiCodeProperty
     */
    public void setNyugakNyusiCodeProperty(NyusiCodePropertyOperator<String> nyugakNyusiCodeProperty) {
        this.nyugakNyusiCodeProperty = nyugakNyusiCodeProperty;
    }

    /**
     * 検索結果件数を表すテキストをセット.<br>
     *
     * @param count 検索結果件数
     */
    protected void setNyksyCountText(int count) {
        // Uses the field directly; it already exists because initialize built the list header
        // panel.
        headerCountLabel.setText(MessageManager.getMessage("gohihkju.label.findresult", new Object[] {Integer.valueOf(count) }));

    }

    /**
     * 一覧表示パネル.<br>
     *
     * @return 一覧表示パネル
     */
    protected CPanel getNyksyListPanel() {
        if (nyksyListPanel == null) {
            nyksyListPanel = new CPanel();
            nyksyListPanel.setLayout(new BorderLayout());
            nyksyListPanel.add(getNyksyListHeaderPanel(), BorderLayout.NORTH);
            nyksyListPanel.add(getNyksyListScrollPane(), BorderLayout.CENTER);
        }
        return nyksyListPanel;
    }

    /**
     * 一覧用テーブルのスクロールペイン.<br>
     *
     * @return 一覧用テーブルのスクロールペイン
     */
    protected CTableScrollPane getNyksyListScrollPane() {
        if (nyksyListScrollPane == null) {
            nyksyListScrollPane = new CTableScrollPane();
            nyksyListScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
            nyksyListScrollPane.setViewportView(getNyksyListTable());
        }
        return nyksyListScrollPane;
    }

    /**
     * 一覧用のヘッダーパネル.<br>
     *
     * @return 一覧用のヘッダーパネル
     */
    protected CPanel getNyksyListHeaderPanel() {
        if (nyksyListHeaderPanel == null) {
            nyksyListHeaderPanel = new CPanel();
            // Only the height of 25 matters here, since the panel sits in BorderLayout.NORTH.
            nyksyListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            nyksyListHeaderPanel.add(getHeaderCountLabel(), null);
            nyksyListHeaderPanel.add(getDisplayListButton(), null);
        }
        return nyksyListHeaderPanel;
    }

    /**
     * メインのヘッダーパネル一覧検索結果件数を表示するラベル.<br>
     *
     * @return メインのヘッダーパネル一覧検索結果件数を表示するラベル
     */
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            // Shows a count of 0 before any search.
            headerCountLabel.setMessageWithParams("gohihkju.label.findresult", new Object[] {0 });
            headerCountLabel.setBounds(new Rectangle(5, 5, 102, 16));
        }
        return headerCountLabel;
    }

    /**
     * メインのヘッダーパネルテーブル表示ボタン.<br>
     *
     * @return メインのヘッダーパネル テーブル表示ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // The image path comes from a message key and is resolved relative to this class; the
            // same key is used again when returning to basic mode.
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("gohihkju.img.selectprev", new Object[0]))));
            displayListButton.setLocation(new Point(120, 5));
            displayListButton.setSize(new Dimension(36, 16));
            // Stays disabled until setNyksyList receives at least one row.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new java.awt.event.ActionListener() { 

                /**
                * {@inheritDoc}<br>
                * 
                */
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Toggles between the two split-pane layouts.
                    if (isBasicDisplayMode()) {
                        changeToNyksyListDisplayMode();
                    }
                    else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 「入学見込一覧表示」モードであるかを判定.<br>
     *
     * @return 「入学見込一覧表示」モードであるか.
     */
    protected boolean isNyksyListDisplayMode() {
        // With a vertical split, a divider at 1 leaves almost no room for the tabs, so the list
        // fills the panel.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 「基本表示」モードであるかを判定.<br>
     *
     * @return 「基本表示」モードの場合true
     */
    protected boolean isBasicDisplayMode() {
        return !isNyksyListDisplayMode();
    }

    /**
     * 「入学見込一覧表示」モードに切替.<br>
     *
     */
    protected void changeToNyksyListDisplayMode() {
        // The icon change signals to the user that the next click goes back to basic mode.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource
                (MessageManager.getMessage("gohihkju.img.selectnext", new Object[0]))));
    }

    /**
     * 「基本表示」モードに切替.<br>
     *
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane remembers the previous position, so for example 414 → 1 (list mode) → 414
        // again.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource
                (MessageManager.getMessage("gohihkju.img.selectprev", new Object[0]))));
    }

    /**
     * 指定のインデックスの設定値を選択状態にする.<br>
     *
     * @param nyksyListIndex 合否結果見込一覧インデックス
     */
    protected void selectNyksyAt(int nyksyListIndex) {
        // Only the upper bound is asserted; callers supply view indices from the table or the
        // prev/next buttons.
        Assert.isTrue(nyksyListIndex < getNyksyList().size());
        // Stored before any UI change so a later refused move returns to this row.
        beforeSelectedRow = nyksyListIndex;

        // Enables and then shows the result tab for the chosen row.
        getBodyTabbedPane().setEnabledComponent(getHanteInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getHanteInfoPanel());

        // Button state is derived from the same view index that is loaded below.
        changePreNextButtonDisplay(nyksyListIndex);
        // 「基本表示」モードに切替
        if (isNyksyListDisplayMode()) {
            // Switching back makes the result tab visible when the choice was made in list mode.
            changeToBasicDisplayMode();
        }

        // Loading the data last means the tab, buttons and layout are already in place when the
        // detail panels are filled.
        setEditGohiHkju(nyksyListIndex);
    }

    /**
     * 前後ボタンの表示の変更.<br>
     *
     * @param nyksyListIndex 合否結果見込一覧インデックス
     */
    protected void changePreNextButtonDisplay(int nyksyListIndex) {
        // 前ボタン
        if (nyksyListIndex == 0) {
            // The first row has no previous record, so the button is disabled and its tooltip
            // emptied.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        }
        else {
            // The tooltip shows the neighbouring row's nyugakcd in view order.
            getPreButton().setToolTipText(getNyksyListTable().getViewData(nyksyListIndex - 1).getNyugakcd());
            getPreButton().setEnabled(true);
        }

        // 次ボタン
        if (nyksyListIndex == getNyksyList().size() - 1) {
            // The last row has no next record.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        }
        else {
            getNextButton().setToolTipText(getNyksyListTable().getViewData(nyksyListIndex + 1).getNyugakcd());
            getNextButton().setEnabled(true);
        }

        // 「選択位置 / 件数」表示
        if (getNyksyList().size() > 0) {
            // Converts the 0-based index for display, e.g. index 2 of 5 rows shows "3 / 5".
            int selectedNyksy = nyksyListIndex + 1;
            countLabel.setText(String.format("%s / %s", selectedNyksy, getNyksyList().size()));
            countLabel.setVisible(true);
        }
        else {
            // With no rows the position label is hidden.
            countLabel.setVisible(false);
        }
    }

    /**
     * 次の入学見込へ移動可能かどうか
     *
     * @return true 入学見込へ移動可能の場合
     */
    protected boolean canMoveNextHante() {
        // Only asks when the list panel reports edits; any answer other than yes, including
        // closing the dialog, blocks the move.
        if (getGohiHkjuListPanel().isChanged()) {
            int result = JOptionPane.showConfirmDialog(
                    getMainSplitPane(),
                    MessageManager.getMessage(getLocale(), "gohihkju.dialog.movemessage", new Object[0]),
                    MessageManager.getMessage(getLocale(), "move.daialog.title", new Object[0]),
                    JOptionPane.YES_NO_OPTION);

            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * {@inheritDoc}<br>
     *
     * @see CListSelectedChangeListener#selectedChange(CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {
        if (this.canMoveNextHante()) {
            // The event's view index is used, matching how the rest of the screen addresses rows.
            selectNyksyAt(e.getViewIndex());
        }
        else {
            // On refusal the table selection and the buttons go back to the last accepted row, and
            // the current edits are kept.
            getNyksyListTable().setCListRowSelectionInterval(getBeforeSelectedNyksyIndex());
            changePreNextButtonDisplay(getBeforeSelectedNyksyIndex());
        }
    }

    /**
     * 選択された入学見込インデックスを取得する
     *
     * @return 選択された入学見込インデックス
     */
    protected int getSelectedNyksyIndex() {
        // A view index, or -1 when nothing is selected.
        return getNyksyListTable().getSelectedRow();
    }

    /**
     * 選択前入学見込インデックスを取得する
     *
     * @return 選択前入学見込インデックス
     */
    protected int getBeforeSelectedNyksyIndex() {
        return beforeSelectedRow;
    }

    /**
     * 合否結果見込データの編集対象を設定.<br>
     *
     * @param nyksyListIndex 合否見込一覧インデックス
     */
    protected void setEditGohiHkju(Integer nyksyListIndex) {
        // Clears messages left over from the previous record.
        getMessageViewer().clear();

        // Looks up by view index, the same index the table displays.
        FindNyksyInfoResponse res = getNyksyListTable().getViewData(nyksyListIndex);
        getGohiHkjuBaseInfoPanel().mappingFromResponse(res);

        NNyksyPK nyksyRequest = new NNyksyPK();
        // The key is filled by copying same-named properties from the list row.
        PropertyUtil.copyProperty(nyksyRequest, res);

        // The record is fetched fresh from the service rather than taken from the list row.
        getGohiHkjuListPanel().setNyksyData(getGohiHkjuAppService().findNyksy(nyksyRequest));
        // Keeps the table selection in step when the move came from the prev/next or update
        // buttons instead of a row click.
        getNyksyListTable().setCListRowSelectionInterval(nyksyListIndex);

        // 入試系汎化データのリクエスト作成
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        // The criteria request is filled from the chosen row, so exactly one seido code is passed
        // as the array.
        request.setNyusinen(res.getNyusinen());
        request.setNyusedcds(new String[] {res.getNyusedcd() });
        request.setNyugabcd(res.getNyugabcd());
        request.setNyugakcd(res.getNyugakcd());
        request.setSikenkn(res.getSikenkn());

        //入試制度区分２を設定
        getGohiHkjuListPanel().setSkn2flg(findNysed(res).getSkn2flg());

        // The flag is set just above before the criteria list is mapped into the panel.
        getGohiHkjuListPanel().mappingFromResponse(getGohiHkjuAppService().findHntkjList(request));
    }

    /**
     * 入試制度を取得する
     *
     * @param response 入学見込情報
     * @return NNysed 入試制度
     */
    protected NNysed findNysed(FindNyksyInfoResponse response) {
        NNysedPK nysedPK = new NNysedPK();
        nysedPK.setNyusinen(response.getNyusinen());
        nysedPK.setNyusedcd(response.getNyusedcd());
        // Looks up by year and seido code only.
        return getGohiHkjuAppService().findNysed(nysedPK);
    }

    /**
     * 結果処理タブ用のパネル.<br>
     *
     * @return 結果登録タブ用のパネル
     */
    protected CPanel getHanteInfoPanel() {
        if (hanteInfoPanel == null) {
            // countLabel is created inside this getter, so changePreNextButtonDisplay depends on
            // this panel having been built, which initialize guarantees.
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setSize(new Dimension(58, 24));
            countLabel.setLocation(new Point(151, 350));

            hanteInfoPanel = new CPanel();
            hanteInfoPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            hanteInfoPanel.add(getBaseInfoPanel(), null);
            hanteInfoPanel.add(getGohiHkjuListPanel(), null);
            hanteInfoPanel.add(getPreButton(), null);
            hanteInfoPanel.add(getNextButton(), null);
            hanteInfoPanel.add(getUpdateButton(), null);
            hanteInfoPanel.add(countLabel, null);
        }
        return hanteInfoPanel;
    }

    /**
     * 更新ボタン.<br>
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 348));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new java.awt.event.ActionListener() { 

                /**
                * {@inheritDoc}<br>
                * 
                */
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateHntkjAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 合否結果見込データの更新処理を実施<br>
     *
     */
    protected void updateHntkjAction() {
        // While the result tab is shown, verify checks the result panel rather than the
        // conditions.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(
                getHanteInfoPanel(),
                MessageManager.getMessage(getLocale(), "update.daialog.message", new Object[0]),
                MessageManager.getMessage(getLocale(), "update.daialog.title", new Object[0]),
                JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {

            // The rows to save and the record they belong to both come from the list panel's
            // current edit state.
            List<NHntkj> updateList = getGohiHkjuListPanel().getHanteKijunDataList();
            NNyksy updateResponse = getGohiHkjuListPanel().getPresentEditTargetResponse();
            if (updateList.isEmpty()) {
                // With no rows to save, the record's hanteikn is cleared before saving.
                updateResponse.setHanteikn(null);
            }

            try {
                // A stale-object failure shows the exclusive-update dialog and stops, leaving the
                // edits and change tracking as they were.
                getGohiHkjuAppService().deleteAndCreateHntkj(updateResponse, updateList);
            }
            catch (StaleObjectStateException e) {
                getMessageViewer().clear();
                SwingUtil.showExclusiveErrorDialog(this);
                return;
            }
            // Marks the saved state as unchanged so the following move does not prompt.
            getGohiHkjuListPanel().initializedBeanListStateChangedChecker();

            int selectedRow = getSelectedNyksyIndex();
            int nextRow = selectedRow + 1;
            // Copies the saved hanteikn into the table's row object so the list reflects the
            // update without a new search.
            getNyksyListTable().getViewData(selectedRow).setHanteikn(updateResponse.getHanteikn());

            // On the last view row there is no next record, so the dialog just reports success and
            // the row is reloaded.
            if (nextRow >= getNyksyListTable().getRowCount()) {
                JOptionPane.showMessageDialog(
                        getHanteInfoPanel(),
                        MessageManager.getMessage(getLocale(), "update.daialog.result.message", new Object[0]),
                        MessageManager.getMessage(getLocale(), "update.daialog.result.title", new Object[0]),
                        JOptionPane.INFORMATION_MESSAGE);
                selectNyksyAt(selectedRow);
                return;
            }
            // Button 0 is "agree" and button 1 is "next update".
            Object[] option = {
                    MessageManager.getMessage(getLocale(), "agree.button", new Object[0]),
                    MessageManager.getMessage(getLocale(), "gohihkju.message.nextupdate", new Object[0]) };
            // showOptionDialog returns the chosen button's index, or -1 if the dialog is closed.
            result = JOptionPane.showOptionDialog(
                    getHanteInfoPanel(),
                    MessageManager.getMessage(getLocale(), "update.daialog.result.message", new Object[0]),
                    MessageManager.getMessage(getLocale(), "update.daialog.result.title", new Object[0]),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            // Index 1 equals JOptionPane.NO_OPTION, so the second button moves to the next row;
            // "agree" or closing reloads the current row.
            if (result == JOptionPane.NO_OPTION) {
                selectNyksyAt(nextRow);
            }
            else {
                selectNyksyAt(selectedRow);
            }

        }
    }

    /**
     * 前へボタン.<br>
     *
     * @return 前へボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            // Placed to the left of the position label, with the next button to its right.
            preButton.setBounds(new Rectangle(9, 350, 136, 24));
            preButton.setMessage("gohihkju.button.pre_nykei");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("gohihkju.img.pre_nykei", new Object[0]))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new java.awt.event.ActionListener() { 

                /**
                * {@inheritDoc}<br>
                * 
                */
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The button is enabled only when the current row is above 0, so selectedRow -
                    // 1 stays within the list.
                    if (canMoveNextHante()) {
                        int selectedRow = getSelectedNyksyIndex();
                        int nextRow = selectedRow - 1;
                        // Java checks this only when assertions are enabled.
                        assert nextRow < getNyksyListTable().getRowCount();
                        selectNyksyAt(nextRow);
                    }
                }

            });
        }
        return preButton;
    }

    /**
     * 次へボタン.<br>
     *
     * @return 次へボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(215, 350, 136, 24));
            nextButton.setMessage("gohihkju.button.next_nykei");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("gohihkju.img.next_nykei", new Object[0]))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new java.awt.event.ActionListener() { 

                /**
                * {@inheritDoc}<br>
                * 
                */
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The button is disabled on the last row, so selectedRow + 1 stays below the
                    // row count.
                    if (canMoveNextHante()) {
                        int selectedRow = getSelectedNyksyIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getNyksyListTable().getRowCount();
                        selectNyksyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 選択される前の行.<br>
     *
     * @return 選択される前の行
     */
    protected int getBeforeSelectedSettiIndex() {
        // Returns the same field as getBeforeSelectedNyksyIndex.
        return beforeSelectedRow;
    }

    /**
     * 入学見込基本情報用.<br>
     *
     * @return 入学見込基本情報用
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setBounds(new Rectangle(9, 9, 924, 70));
            baseInfoPanel.setTitleLetterMessage("gohihkju.title.baseinfo");
            baseInfoPanel.add(getGohiHkjuBaseInfoPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 合否結果遭遇型汎化基本情報パネル.<br>
     *
     * @return 合否結果遭遇型汎化基本情報パネル
     */
    protected GohiHkjuBaseInfoPanel getGohiHkjuBaseInfoPanel() {
        if (gohiHkjuBaseInfoPanel == null) {
            gohiHkjuBaseInfoPanel = new GohiHkjuBaseInfoPanel();
            // Fills the titled base-info frame below its title.
            gohiHkjuBaseInfoPanel.setBounds(new Rectangle(6, 15, 900, 50));
        }
        return gohiHkjuBaseInfoPanel;
    }

    /**
     * 合否結果遭遇型汎化表示パネル.<br>
     *
     * @return 合否結果遭遇型汎化表示パネル
     */
    protected GohiHkjuListPanel getGohiHkjuListPanel() {
        if (gohiHkjuListPanel == null) {
            gohiHkjuListPanel = new GohiHkjuListPanel();
            // Takes the area between the base-info frame and the button row.
            gohiHkjuListPanel.setBounds(new Rectangle(9, 81, 925, 246));
        }
        return gohiHkjuListPanel;
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // Component Factory Method.
    //
    // //////////////////////////////////////////////////////////////////////////

    /**
     * 素点入力用スピナーを返す.<BR>
     * 
     * @return NumberIntegerSpinner
     */
    @SuppressWarnings("PMD.OnlyOneReturn")
    protected NumberIntegerSpinner getSotenSpinner() {
        // Builds a new spinner on each call, with a fixed preferred size of 33x21.
        NumberIntegerSpinner spinner = new NumberIntegerSpinner();
        spinner.setPreferredSize(new Dimension(33, 21));
        return spinner;
    }

    /**
     * 欠席用CheckBoxを返す.<BR>
     * 
     * @return CCheckBox
     */
    @SuppressWarnings("PMD.OnlyOneReturn")
    protected CCheckBox getKesseikiCheckBox() {
        // Builds a new 21x21 check box on each call, centred within its cell.
        CCheckBox checkbox = new CCheckBox();
        checkbox.setPreferredSize(new java.awt.Dimension(21, 21));
        checkbox.setHorizontalAlignment(SwingUtilities.CENTER);
        return checkbox;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * 保持している情報が正しいかどうかを検証する.<br>
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;

        // Clears the viewer first, so only messages from this check remain.
        messageViewer.clear();

        // Only the panel of the selected tab is validated, so hidden fields on the other tab never
        // block the action.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel() });
        }
        else {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {getHanteInfoPanel() });
        }

        return result;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see CListTableHeaderClickListener#tableHeaderClick(MouseEvent)
     */
    public void tableHeaderClick(MouseEvent e) {
        // The source is the header of the list table; the row index is read from its current
        // selection.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // With no selection (-1) nothing changes; otherwise the buttons and the fallback row
        // follow the selected row's current view index.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }
}
