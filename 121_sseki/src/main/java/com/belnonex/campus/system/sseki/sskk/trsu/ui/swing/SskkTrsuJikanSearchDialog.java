/*
 * Presents a modal two-tab dialog for searching timetable entries and picking one of them. On the
 * condition tab, the inputs are verified and mapped by property name into a search request. The
 * operating year and semester from the user environment and a result cap are added to that
 * request, and it is sent to the application service. The returned list is checked against the
 * cap, counted in the result border title and shown in a table on the second tab, which stays
 * disabled until a search finds rows. Choosing a row by the select button or a double click stores
 * it, sets the selection flag and disposes the dialog, so a caller reads isSelectFlg,
 * getEstimatedJikanwari or getSelectedResult once its modal setVisible call returns.
 */
package com.belnonex.campus.system.sseki.sskk.trsu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.sseki.FindResultLimitterForSyusseki;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.domain.sseki.bean.SsekAJikanSearchRequest;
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
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.sseki.sskk.trsu.app.SskkTrsuAppService;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuEstimatedJikanwariResponse;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 時間割情報検索ダイアログ。
 * 
 */
public class SskkTrsuJikanSearchDialog extends AbstractSearchDialog implements StateClearable,
        StateVerifiable, RequestMapper, CListSelectedListener {

    /**
     * 時間割検索結果リストの各カラム幅。
     */
    private static final int[] RESULT_LIST_COLUMN_WIDTH = { 67, 77, 180, 118 };

    /**
     * シリアルID。
     */
    private static final long serialVersionUID = -8036637184319397293L;

    /**
     * ロガー。
     */
    private static final Logger logger = Logger.getLogger(SskkTrsuJikanSearchDialog.class);

    /**
     * 検索上限数。
     */
    private FindResultLimitter findResultLimitter;

    /**
     * メインコンテントペイン。
     */
    private CPanel mainContentPane;

    /**
     * メインスプリットペイン。
     */
    private JSplitPane mainSplitPane;

    /**
     * メインタブ。
     */
    private CTabbedPane mainTabbedPane;

    /**
     * 条件入力タブ。
     */
    private CPanel conditionPanel;

    /**
     * 検索ボタン。
     */
    private CButton findButton;

    /**
     * クリアボタン。
     */
    private CButton clearButton;

    /**
     * 終了ボタン。
     */
    private CButton closeButtonForConditionPanel;

    /**
     * 検索結果。
     */
    private CPanel resultPanel;

    /**
     * 検索結果リストスクロール。
     */
    private CTableScrollPane jikanwariListScrollPane;

    /**
     * 検索結果リストテーブル。
     */
    private CListTable<SskkTrsuEstimatedJikanwariResponse> jikanwariListTable;

    /**
     * 検索結果リストの選択モデル。
     */
    private DefaultListSelectionModel jikanwariListSelectionModel;

    /**
     * 検索結果。
     */
    private List<SskkTrsuEstimatedJikanwariResponse> resultList;

    /**
     * 終了ボタン。
     */
    private CButton closeButtonForResultPanel;

    /**
     * 戻るボタン。
     */
    private CButton backToFindButton;

    /**
     * 選択ボタン。
     */
    private CButton selectButton;

    /**
     * メッセージパネル。
     */
    private MessagePanel messagePanel;

    /**
     * 時間割区分ラベル。
     */
    private CItemLabel jkikancdItemLabel;

    /**
     * 時間割区分コンボボックス。
     */
    private CodeComboBox jkikancdCodeComboBox;

    /**
     * 科目名漢字相当部相当パネル(like)。
     */
    private MultiSearchFieldPanel rsunamMultiSearchFieldPanel;

    /**
     * 代表教員氏名漢字パネル(like)。
     */
    private MultiSearchFieldPanel shimeiMultiSearchFieldPanel;

    /**
     * 教室名パネル(like)。
     */
    private MultiSearchFieldPanel kstnamMultiSearchFieldPanel;

    /**
     * 曜日ラベル。
     */
    private CItemLabel yobiknItemLabel;

    /**
     * 曜日コンボボックス。
     */
    private KubunComboBox yobiknKubunComboBox;

    /**
     * 時限ラベル。
     */
    private CItemLabel jigencdItemLabel;

    /**
     * 時限コンボボックス。
     */
    private CodeComboBox jigencdCodeComboBox;

    /**
     * 講義コード複合指定パネル。
     */
    private KougicdVariousPanel kougicdVariousPanel;

    /**
     * 講義コードラベル。
     */
    private CItemLabel kougicdItemLabel;

    /**
     * 教職員番号複合指定パネル。
     */
    private StaffNoVariousPanel staffNoVariousPanel;

    /**
     * 教室複合指定パネル。
     */
    private KyositcdVariousPanel kyositcdVariousPanel;

    /**
     * 教職員番号ラベル。
     */
    private CItemLabel staffNoItemLabel;

    /**
     * 教室ラベル。
     */
    private CItemLabel kyostcdItemLabel;

    /**
     * キャンパスラベル。
     */
    private CItemLabel campuscdItemLabel;

    /**
     * キャンパスコンボボックス。
     */
    private CodeComboBox campuscdCodeComboBox;

    /**
     * 選択された時間割情報。
     */
    private SskkTrsuEstimatedJikanwariResponse estimatedJikanwari;

    /**
     * 選択フラグ。
     */
    private boolean selectFlg;

    /**
     * デフォルトコンストラクタ。
     */
    public SskkTrsuJikanSearchDialog() {
        // Builds the whole component tree with no owner window; the fields have no initializers,
        // so every lazy getter below starts from null and creates its component on first use.
        initialize();
    }

    /**
     * オーナーが指定された場合のコンストラクタ。
     * 
     * @param owner オーナー
     */
    public SskkTrsuJikanSearchDialog(Frame owner) {
        // The owner frame is handed to the parent dialog first, then initialize builds exactly the
        // same components as the default constructor.
        super(owner);
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        // The size is fixed and resizing is switched off because every child component below is
        // placed with hard-coded bounds; the split pane inside is 466 by 625.
        this.setSize(new Dimension(474, 660));
        // Being modal, a caller's setVisible(true) does not return until dispose runs, which is
        // what lets the caller read the chosen row and the selection flag afterwards.
        this.setModal(true);
        this.setResizable(false);
        // Closing through the window frame disposes without touching selectFlg or
        // estimatedJikanwari, so a fresh dialog closed this way reports no selection.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("sskktrsu.dialog.jikan"));
        // Creating the content pane builds everything at once: split pane, tabbed pane with both
        // tabs and all condition fields, then the message panel, which also registers itself as
        // the message viewer.
        this.setContentPane(getMainContentPane());
        // The limiter is created last; it is read only by findJikanwariList, setResultList and
        // mappingToRequest, none of which run during construction.
        this.findResultLimitter = new FindResultLimitterForSyusseki();
    }

    /**
     * メインコンテントペインを取得します。
     * 
     * @return メインコンテントペイン
     */
    protected CPanel getMainContentPane() {
        // Every getter in this class follows the same lazy pattern: build and configure on the
        // first call, return the cached instance afterwards, so repeated calls never add a
        // component twice.
        if (this.mainContentPane == null) {
            this.mainContentPane = new CPanel();
            this.mainContentPane.setBackground(new Color(204, 204, 255));
            // A null constraint is passed, so placement is left to the panel and to the size and
            // location the split pane sets on itself.
            this.mainContentPane.add(getMainSplitPane(), null);
        }
        return this.mainContentPane;
    }

    /**
     * メインスプリットペインを取得します。
     * 
     * @return メインスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setSize(new Dimension(466, 625));
            this.mainSplitPane.setLocation(new Point(1, 1));
            this.mainSplitPane.setDividerSize(4);
            // With a 625-pixel tall split, a divider at 551 and a 4-pixel divider, the tabs get
            // 551 pixels and the message panel gets the remaining 625 - 551 - 4 = 70 pixels.
            this.mainSplitPane.setDividerLocation(551);
            this.mainSplitPane.setBackground(new Color(204, 204, 255));
            this.mainSplitPane.setTopComponent(getMainTabbedPane());
            this.mainSplitPane.setBottomComponent(getMessagePanel());
            // A vertical split stacks the top component, the tabbed pane, above the bottom
            // component, the message panel.
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return this.mainSplitPane;
    }

    /**
     * メインタブを取得します。
     * 
     * @return メインタブ
     */
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(5, 5));
            this.mainTabbedPane.addTab("tabtitle.findcondition", null, getConditionPanel(), null);
            this.mainTabbedPane.addTab("tabtitle.findresult", null, getResultPanel(), null);
            this.mainTabbedPane.setSize(new Dimension(478, 641));
            // The result tab starts disabled so an empty list cannot be opened; findAction enables
            // it only after a search returns at least one row, and the clear button disables it
            // again.
            this.mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * メッセージパネルを取得します。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            // Registering the panel as message viewer ties getMessageViewer(), which findAction
            // and clear call, to this panel; initialize reaches this getter through the split pane
            // before any button can be pressed.
            this.messagePanel = new MessagePanel();

            // メッセージビューワーとして設定します。
            setMessageViewer(messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * 条件入力タブを取得します。
     * 
     * @return 条件入力タブ
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setVisible(false);
            // Every component added to this panel takes part in verify and mappingToRequest, which
            // both walk getConditionPanel().getComponents(); a field not added here is neither
            // checked by verify nor mapped by mappingToRequest.
            this.conditionPanel.add(getFindButton(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getCloseButtonForConditionPanel(), null);
            this.conditionPanel.add(getJkikancdItemLabel());
            this.conditionPanel.add(getJkikancdCodeComboBox());
            this.conditionPanel.add(getRsunamMultiSearchFieldPanel());
            this.conditionPanel.add(getShimeiMultiSearchFieldPanel());
            this.conditionPanel.add(getKstnamMultiSearchFieldPanel());
            this.conditionPanel.add(getYobiknItemLabel());
            this.conditionPanel.add(getYobiknKubunComboBox());
            this.conditionPanel.add(getJigencdItemLabel());
            this.conditionPanel.add(getJigencdCodeComboBox());
            this.conditionPanel.add(getKougicdVariousPanel());
            this.conditionPanel.add(getKougicdItemLabel());
            this.conditionPanel.add(getStaffNoVariousPanel());
            this.conditionPanel.add(getKyositcdVariousPanel());
            this.conditionPanel.add(getStaffNoItemLabel());
            this.conditionPanel.add(getKyostcdItemLabel());
            this.conditionPanel.add(getCampuscdItemLabel());
            this.conditionPanel.add(getCampuscdCodeComboBox());
        }
        return this.conditionPanel;
    }

    /**
     * 検索ボタンを取得します。
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            // The find button sits at (301, 492), the same spot as the select button on the result
            // tab, and the close buttons share (9, 492) on both tabs.
            this.findButton.setLocation(new Point(301, 492));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Action listeners run on the Swing event dispatch thread, so the dialog does
                    // not respond until the synchronous service call in findJikanwariList returns.
                    findAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 検索アクションを行います。
     */
    protected void findAction() {
        // メッセージクリア。
        getMessageViewer().clear();
        // Old rows and the count are wiped before verification, so a failed check or an empty
        // search never leaves the previous results on screen; displayResultCount(0) resets the
        // border title to a zero count.
        getResultListTable().clear();
        displayResultCount(0);

        // 検証。
        if (!verify(getMessageViewer())) {
            // On a failed check, the messages verify already reported are shown in an error dialog
            // over the condition panel and no search is made.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // 検索。
        setResultList(findJikanwariList());

        // 結果タブを無効化。
        getMainTabbedPane().setEnabledComponent(getResultPanel(), false);

        // With zero rows an error message is queued and shown in a dialog; the result tab stays
        // disabled from the step above, so the user remains on the condition tab.
        if (getResultList().size() == 0) {
            this.addErrorMessage(this, MessageManager.getMessage("sskktrsu.error.noresultsjikanwari"));
            // エラー時に表示します。
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // The new list replaces the table data, column widths are applied again after loading, and
        // repaint makes the new rows draw at once.
        getResultListTable().setDataList(getResultList());
        getResultListTable().setColumnWidth(RESULT_LIST_COLUMN_WIDTH);
        getResultListTable().repaint();

        // 結果タブを有効化して、表示
        getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        // The result tab is enabled first and then selected, so after a successful search the user
        // lands directly on the list.
        getMainTabbedPane().setSelectedComponent(getResultPanel());
    }

    /**
     * 検証をします。
     * 
     * @return 検証結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Runs SwingUtil.verifyStates over every component on the condition panel, reporting
        // problems to the given viewer; findAction treats false as a reason to stop before
        // searching.
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }

    /**
     * 検索結果の時間割のリストを取得します。
     * 
     * @return 検索結果の時間割のリスト。
     */
    protected List<SskkTrsuEstimatedJikanwariResponse> findJikanwariList() {
        // リクエストに条件入力を設定します
        SsekAJikanSearchRequest request = new SsekAJikanSearchRequest();
        // Components are mapped into the request by their property names (jkikancd, rsunam,
        // shimei, kstnam, yobikn, jigencd, campuscd); the walk starts from the dialog's own
        // getComponents(), while mappingToRequest starts from the condition panel.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 運用年度、セメスタ区分を設定します。
        request.setRisyunen(getUnyounen());
        // Year and semester come from the user environment rather than the form, and they are set
        // after the mapping step, so they override any same-named value. The limiter then writes
        // its cap into the request, and setResultList later judges the returned list with that
        // same limiter.
        request.setSemekikn(getSemekikn());

        // 最大検索件数を設定します。
        findResultLimitter.setCount(request);

        // 実行します。
        return getSskkTrsuAppService().findJikanwariList(request);
    }

    /**
     * クリアボタンを取得します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(217, 492));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The result tab is disabled before clear() empties the table, so the user
                    // cannot switch to a stale or empty list; it comes back only with the next
                    // successful search.
                    getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * ダイアログを閉じるボタンを取得します。
     * 
     * @return ダイアログを閉じるボタン
     */
    protected CButton getCloseButtonForConditionPanel() {
        if (this.closeButtonForConditionPanel == null) {
            this.closeButtonForConditionPanel = new CButton();
            this.closeButtonForConditionPanel.setLocation(new Point(9, 492));
            this.closeButtonForConditionPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            this.closeButtonForConditionPanel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // dispose closes without storing a row or setting the selection flag, so a
                    // fresh dialog closed here reports isSelectFlg() as false.
                    dispose();
                }
            });
        }
        return this.closeButtonForConditionPanel;
    }

    /**
     * 検索結果タブのパネルを取得します。
     * 
     * @return 検索結果タブのパネル
     */
    protected CPanel getResultPanel() {
        if (this.resultPanel == null) {
            this.resultPanel = new CPanel();
            // The result tab holds the scrolling list plus close, back and select buttons, all
            // three buttons on the same y of 492 as the condition tab's buttons.
            this.resultPanel.add(getJikanwariListScrollPane(), null);
            this.resultPanel.add(getCloseButtonForResultPanel(), null);
            this.resultPanel.add(getBackToFindButton(), null);
            this.resultPanel.add(getSelectButton(), null);
        }
        return this.resultPanel;
    }

    /**
     * 検索結果リストをスクロールするペインを取得します。
     * 
     * @return 検索結果リストをスクロールするペイン
     */
    protected CTableScrollPane getJikanwariListScrollPane() {
        if (this.jikanwariListScrollPane == null) {
            this.jikanwariListScrollPane = new CTableScrollPane();
            this.jikanwariListScrollPane.setLocation(new Point(3, 3));
            this.jikanwariListScrollPane.setSize(new Dimension(452, 469));
            // The border has to stay a TitledBorder: displayResultCount casts it and rewrites its
            // title with the row count after every search.
            this.jikanwariListScrollPane.setBorder(BorderFactory.createTitledBorder(null,
                    MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
            // The table is created here as the scroll pane's view, the first time the result panel
            // is built during initialize.
            this.jikanwariListScrollPane.setViewportView(getResultListTable());
        }
        return this.jikanwariListScrollPane;
    }

    /**
     * ダイアログを閉じるボタンを取得します。
     * 
     * @return ダイアログを閉じるボタン
     */
    protected CButton getCloseButtonForResultPanel() {
        if (this.closeButtonForResultPanel == null) {
            this.closeButtonForResultPanel = new CButton();
            this.closeButtonForResultPanel.setLocation(new Point(9, 492));
            this.closeButtonForResultPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            this.closeButtonForResultPanel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Behaves like the condition tab's close button: the dialog goes away with no
                    // row stored and the flag unchanged.
                    dispose();
                }
            });
        }
        return this.closeButtonForResultPanel;
    }

    /**
     * 検索タブに戻るを取得します。
     * 
     * @return 検索タブに戻るボタン
     */
    protected CButton getBackToFindButton() {
        if (this.backToFindButton == null) {
            this.backToFindButton = new CButton();
            // Labelled through a message key instead of a preset button attribute like the other
            // buttons.
            this.backToFindButton.setMessage("sskktrsu.button.findback");
            this.backToFindButton.setLocation(new Point(142, 492));
            // Not focusable, so pressing it does not move keyboard focus away from where it was.
            this.backToFindButton.setFocusable(false);
            this.backToFindButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Going back only switches tabs; the result tab and its rows stay enabled, so
                    // the user can return to the same list without searching again.
                    getMainTabbedPane().setSelectedComponent(getConditionPanel());
                }
            });
        }
        return this.backToFindButton;
    }

    /**
     * 選択ボタンを取得します。
     * 
     * @return 選択ボタン
     */
    protected CButton getSelectButton() {
        if (this.selectButton == null) {
            this.selectButton = new CButton();
            this.selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            this.selectButton.setLocation(new Point(301, 492));
            // Starts disabled; the selection model listener turns it on only while the table
            // reports a selected row and off again when the selection is empty.
            this.selectButton.setEnabled(false);
            this.selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The selected view row is passed through modelIndex so that getData looks the
                    // row up by model position. The row is then stored, selectFlg is set and
                    // dispose lets the modal caller continue.
                    int index = getResultListTable().modelIndex(getResultListTable().getSelectedRow());
                    SskkTrsuEstimatedJikanwariResponse data = getResultListTable().getData(index);
                    setEstimatedJikanwari(data);
                    setSelectFlg(true);
                    dispose();
                }
            });
        }
        return this.selectButton;
    }

    /**
     * 検索結果リストテーブルを取得します。
     * 
     * @return リストテーブル
     */
    @Override
    public CListTable<SskkTrsuEstimatedJikanwariResponse> getResultListTable() {
        if (this.jikanwariListTable == null) {
            // Typed on the response bean, so getData hands back the bean itself, which both select
            // paths store unchanged.
            this.jikanwariListTable = new CListTable<SskkTrsuEstimatedJikanwariResponse>();
            this.jikanwariListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The selection model is installed before any rows exist, so its listener sees every
            // selection change that drives the select button.
            this.jikanwariListTable.setSelectionModel(getJikanwariListSelectionModel());
            this.jikanwariListTable.setEnabled(true);
            this.jikanwariListTable.setOpaque(true);
            this.jikanwariListTable.setRequestFocusEnabled(true);
            this.jikanwariListTable.setColumnSelectionAllowed(false);
            this.jikanwariListTable.setShowGrid(true);
            this.jikanwariListTable.setShowHorizontalLines(true);
            this.jikanwariListTable.setShowVerticalLines(true);
            // With cell and column selection off and row selection on, a click selects a whole
            // row, which is what getSelectedRow reports to the select paths.
            this.jikanwariListTable.setCellSelectionEnabled(false);
            this.jikanwariListTable.setRowSelectionAllowed(true);
            this.jikanwariListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // The first column is computed per row by SskkTrsuJikanwariUtil.createJikanYobiJigen
            // from the whole response; the other three read the properties kougicd, rsunamR and
            // shimeiC. These four columns match the four widths in RESULT_LIST_COLUMN_WIDTH, 67 +
            // 77 + 180 + 118 = 442 pixels, inside the 452-pixel scroll pane.
            this.jikanwariListTable.addItem("sskktrsu.label.yobijigen",
                    new DefaultPropertyOperator<SskkTrsuEstimatedJikanwariResponse>() {
                        @Override
                        public Object getProperty(SskkTrsuEstimatedJikanwariResponse data) {
                            return SskkTrsuJikanwariUtil.createJikanYobiJigen(data);
                        }
                    });
            this.jikanwariListTable.addItem("sskktrsu.label.kougicd", "kougicd");
            this.jikanwariListTable.addItem("sskktrsu.label.rsunamr", "rsunamR");
            this.jikanwariListTable.addItem("sskktrsu.label.shimei", "shimeiC");
            // Registers this dialog for double clicks, so selected(...) runs and does the same
            // work as the select button.
            this.jikanwariListTable.addListDClickListener(this);
        }
        // This sits outside the null check, so the widths are applied again on every call to this
        // getter, including the calls made from findAction and clear.
        this.jikanwariListTable.setColumnWidth(RESULT_LIST_COLUMN_WIDTH);
        return this.jikanwariListTable;
    }

    /**
     * 検索結果リストの選択モデルを取得します。
     * 
     * @return 選択モデル
     */
    protected DefaultListSelectionModel getJikanwariListSelectionModel() {
        if (this.jikanwariListSelectionModel == null) {
            this.jikanwariListSelectionModel = new DefaultListSelectionModel();
            this.jikanwariListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Only settled selections are handled, skipping the intermediate events of an
                    // ongoing adjustment; a selected row of -1 means nothing is selected and
                    // disables the select button.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        if (index == -1) {
                            getSelectButton().setEnabled(false);
                        } else {
                            getSelectButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return this.jikanwariListSelectionModel;
    }

    /**
     * 選択された結果を取得します。
     * 
     * @return 選択された結果
     */
    public String getSelectedResult() {
        // Formats the response stored by the select button or a double click; isSelectFlg tells
        // whether such a row was stored before this is read.
        return SskkTrsuJikanwariUtil.createEstimateJikanwariInfoDisplayStr(getEstimatedJikanwari());
    }

    /**
     * 状態をクリアします。
     */
    public void clear() {
        // Clears the field states on the condition panel, the messages and the table rows; the
        // resultList field and the border count are left as they are, and the result tab is
        // handled by the clear button itself.
        SwingUtil.clearState(getConditionPanel());
        getMessageViewer().clear();
        getResultListTable().clear();
    }

    /**
     * 状態をリクエストに対してマッピングします。
     * 
     * @param <T> マッピング先のビーン。
     * @return マッピング後のビーン。
     * @throws IllegalArgumentException マッピング処理に失敗した場合。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        logger.debug("リクエストへのマッピングを開始します。");
        // Maps only the condition panel's components, then writes the limiter's maximum into the
        // bean's maxResults property by name through PropertyUtil, so the same bean is filled both
        // by component mapping and by that property name.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        // 検索上限数
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());

        logger.debug("リクエストへのマッピングを完了しました。");
        return request;
    }

    /**
     * 検索結果リストテーブルを選択時に呼び出されます。
     * 
     * @param e リスト選択時イベント
     */
    public void selected(CListSelectedEvent e) {
        // Double-click path, the same steps as the select button: the view row goes through
        // modelIndex, the row is stored, the flag is set and the dialog is disposed.
        int index = getResultListTable().modelIndex(getResultListTable().getSelectedRow());
        SskkTrsuEstimatedJikanwariResponse data = getResultListTable().getData(index);
        setEstimatedJikanwari(data);
        setSelectFlg(true);
        dispose();
    }

    /**
     * 検索結果を取得します。
     * 
     * @return 検索結果。
     */
    public List<SskkTrsuEstimatedJikanwariResponse> getResultList() {
        // Returns the list kept by the last setResultList call; before the first call it is null.
        return resultList;
    }

    /**
     * 検索結果を設定します。
     * 
     * @param resultList 検索結果。
     */
    public void setResultList(List<SskkTrsuEstimatedJikanwariResponse> resultList) {
        // When adjust returns false, a warning built from excess.error.message and the limiter's
        // maximum count is added. The count shown afterwards is read after adjust runs, so it
        // reflects the list as adjust leaves it.
        if (!findResultLimitter.adjust(resultList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        // The count is shown before the list is stored; findAction reads the stored list for its
        // zero-row check right after this returns.
        displayResultCount(resultList.size());
        this.resultList = resultList;
    }

    /**
     * 検索結果の件数を表示します。
     * 
     * @param count 件数
     */
    protected void displayResultCount(int count) {
        // 検索結果の件数をタイトルとして表示。
        TitledBorder border = (TitledBorder) getJikanwariListScrollPane().getBorder();
        // The localized find.message.count pattern is filled by String.format for the dialog's
        // locale; for a pattern holding one %d and a count of 12, the border title shows 12.
        border.setTitle(String.format(MessageManager.getMessage(getLocale(), "find.message.count"), count));
    }

    /**
     * Label for jkikancd on the first condition row; setBounds(6, 9, 81, 21) runs after
     * setLocation and so decides the final position and size.
     */
    public CItemLabel getJkikancdItemLabel() {
        if (jkikancdItemLabel == null) {
            jkikancdItemLabel = new CItemLabel();
            jkikancdItemLabel.setMessage("sskktrsu.label.jkikancd");
            jkikancdItemLabel.setLocation(new Point(9, 90));
            jkikancdItemLabel.setBounds(6, 9, 81, 21);
        }
        return jkikancdItemLabel;
    }

    /**
     * Offers codes from KubunSseki.CODE_KIKAN with a blank first item and maps to jkikancd. Its
     * component name is copied from the label text, and calling getJkikancdItemLabel here creates
     * the label if it does not exist yet.
     */
    public CodeComboBox getJkikancdCodeComboBox() {
        if (jkikancdCodeComboBox == null) {
            jkikancdCodeComboBox = new CodeComboBox();
            jkikancdCodeComboBox.setDisplayFirstEmptyItem(true);
            jkikancdCodeComboBox.setSize(new Dimension(199, 21));
            jkikancdCodeComboBox.setLocation(new Point(96, 90));
            jkikancdCodeComboBox.setBounds(93, 9, 111, 21);
            jkikancdCodeComboBox.setCodeCategory(KubunSseki.CODE_KIKAN);
            jkikancdCodeComboBox.setMappingPropertyName("jkikancd");
            jkikancdCodeComboBox.setName(getJkikancdItemLabel().getText());
        }
        return jkikancdCodeComboBox;
    }

    /**
     * The three free-text panels share one setup: 445 by 27, kanji input mode on, partial match by
     * default, and the text field named with the localized label. This one sits at y 33 and maps
     * to rsunam.
     */
    public MultiSearchFieldPanel getRsunamMultiSearchFieldPanel() {
        if (rsunamMultiSearchFieldPanel == null) {
            rsunamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            rsunamMultiSearchFieldPanel.setBounds(3, 33, 445, 27);
            rsunamMultiSearchFieldPanel.setLabelText(MessageManager.getMessage("sskktrsu.label.rsunam"));
            rsunamMultiSearchFieldPanel.setToolTipText("sskktrsu.tooltip.rsunamCRKE");
            rsunamMultiSearchFieldPanel.getSearchTextField().setName(
                    MessageManager.getMessage("sskktrsu.label.rsunam"));
            rsunamMultiSearchFieldPanel.setMappingToPropertyName("rsunam");
            rsunamMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
            rsunamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
        }
        return rsunamMultiSearchFieldPanel;
    }

    /**
     * Same setup as the rsunam panel one row lower at y 60, mapping to shimei with its own tooltip
     * key.
     */
    public MultiSearchFieldPanel getShimeiMultiSearchFieldPanel() {
        if (shimeiMultiSearchFieldPanel == null) {
            shimeiMultiSearchFieldPanel = new MultiSearchFieldPanel();
            shimeiMultiSearchFieldPanel.setBounds(3, 60, 445, 27);
            shimeiMultiSearchFieldPanel.setLabelText(MessageManager.getMessage("sskktrsu.label.shimei"));
            shimeiMultiSearchFieldPanel.setToolTipText("sskktrsu.tooltip.shimeiCKE");
            shimeiMultiSearchFieldPanel.getSearchTextField().setName(
                    MessageManager.getMessage("sskktrsu.label.shimei"));
            shimeiMultiSearchFieldPanel.setMappingToPropertyName("shimei");
            shimeiMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
            shimeiMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
        }
        return shimeiMultiSearchFieldPanel;
    }

    /**
     * The third free-text panel, at y 87, mapping to kstnam.
     */
    public MultiSearchFieldPanel getKstnamMultiSearchFieldPanel() {
        if (kstnamMultiSearchFieldPanel == null) {
            kstnamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            kstnamMultiSearchFieldPanel.setBounds(3, 87, 445, 27);
            kstnamMultiSearchFieldPanel.setLabelText(MessageManager.getMessage("sskktrsu.label.kstnam"));
            kstnamMultiSearchFieldPanel.setToolTipText("sskktrsu.tooltip.kstnamCRKE");
            kstnamMultiSearchFieldPanel.setMappingToPropertyName("kstnam");
            kstnamMultiSearchFieldPanel.getSearchTextField().setName(
                    MessageManager.getMessage("sskktrsu.label.kstnam"));
            kstnamMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
            kstnamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
        }
        return kstnamMultiSearchFieldPanel;
    }

    /**
     * The final place (6, 117) comes from setBounds, which overrides the earlier setLocation; from
     * here down the rows step by 27 pixels, 117, 144, 171, 198, 225, 252.
     */
    public CItemLabel getYobiknItemLabel() {
        if (yobiknItemLabel == null) {
            yobiknItemLabel = new CItemLabel();
            yobiknItemLabel.setMessage("sskktrsu.label.yobikn");
            yobiknItemLabel.setLocation(new Point(9, 90));
            yobiknItemLabel.setBounds(6, 117, 81, 21);
        }
        return yobiknItemLabel;
    }

    /**
     * Filled from KubunCommonCategory.YOBI with a blank first item, not marked as required, and
     * mapped to yobikn.
     */
    public KubunComboBox getYobiknKubunComboBox() {
        if (yobiknKubunComboBox == null) {
            yobiknKubunComboBox = new KubunComboBox();
            yobiknKubunComboBox.setKubunCategory(KubunCommonCategory.YOBI);
            yobiknKubunComboBox.setInputRequired(false);
            yobiknKubunComboBox.setSize(new Dimension(199, 21));
            yobiknKubunComboBox.setLocation(new Point(96, 90));
            yobiknKubunComboBox.setDisplayFirstEmptyItem(true);
            yobiknKubunComboBox.setBounds(93, 117, 111, 21);
            yobiknKubunComboBox.setMappingPropertyName("yobikn");
        }
        return yobiknKubunComboBox;
    }

    /**
     * Label for the jigencd row at y 144, paired with the combo box at the same y.
     */
    public CItemLabel getJigencdItemLabel() {
        if (jigencdItemLabel == null) {
            jigencdItemLabel = new CItemLabel();
            jigencdItemLabel.setMessage("sskktrsu.label.jigencd");
            jigencdItemLabel.setLocation(new Point(9, 90));
            jigencdItemLabel.setBounds(6, 144, 81, 21);
        }
        return jigencdItemLabel;
    }

    /**
     * Offers codes from KubunSseki.CODE_JIGEN with a blank first item, is not marked as required,
     * and maps to jigencd.
     */
    public CodeComboBox getJigencdCodeComboBox() {
        if (jigencdCodeComboBox == null) {
            jigencdCodeComboBox = new CodeComboBox();
            jigencdCodeComboBox.setCodeCategory(KubunSseki.CODE_JIGEN);
            jigencdCodeComboBox.setInputRequired(false);
            jigencdCodeComboBox.setSize(new Dimension(199, 21));
            jigencdCodeComboBox.setLocation(new Point(96, 90));
            jigencdCodeComboBox.setDisplayFirstEmptyItem(true);
            jigencdCodeComboBox.setBounds(93, 144, 111, 21);
            jigencdCodeComboBox.setMappingPropertyName("jigencd");
        }
        return jigencdCodeComboBox;
    }

    /**
     * The kougicd composite panel hides the search button of its forward panel and calls
     * setLimitInputValues(false) on both its multi-value and file sub-panels; no mapping name is
     * set here.
     */
    public KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.getForwardPanel().setSearchButtonVisible(false);
            kougicdVariousPanel.setBounds(93, 171, 354, 21);
            kougicdVariousPanel.getMultiPanel().setLimitInputValues(false);
            kougicdVariousPanel.getFilePanel().setLimitInputValues(false);
        }
        return kougicdVariousPanel;
    }

    /**
     * Same setup as the kougicd panel one row lower at y 198.
     */
    public StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.getForwardPanel().setSearchButtonVisible(false);
            staffNoVariousPanel.setBounds(93, 198, 354, 21);
            staffNoVariousPanel.getMultiPanel().setLimitInputValues(false);
            staffNoVariousPanel.getFilePanel().setLimitInputValues(false);
        }
        return staffNoVariousPanel;
    }

    /**
     * Same setup again at y 225, next to the kyostcd label.
     */
    public KyositcdVariousPanel getKyositcdVariousPanel() {
        if (kyositcdVariousPanel == null) {
            kyositcdVariousPanel = new KyositcdVariousPanel();
            kyositcdVariousPanel.getForwardPanel().setSearchButtonVisible(false);
            kyositcdVariousPanel.setBounds(93, 225, 354, 21);
            kyositcdVariousPanel.getMultiPanel().setLimitInputValues(false);
            kyositcdVariousPanel.getFilePanel().setLimitInputValues(false);
        }
        return kyositcdVariousPanel;
    }

    /**
     * Placed at y 171 so it lines up with the kougicd composite panel.
     */
    public CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setMessage("sskktrsu.label.kougicd");
            kougicdItemLabel.setLocation(new Point(9, 90));
            kougicdItemLabel.setBounds(6, 171, 81, 21);
        }
        return kougicdItemLabel;
    }

    /**
     * Placed at y 198 so it lines up with the staff number composite panel.
     */
    public CItemLabel getStaffNoItemLabel() {
        if (staffNoItemLabel == null) {
            staffNoItemLabel = new CItemLabel();
            staffNoItemLabel.setMessage("sskktrsu.label.staffno");
            staffNoItemLabel.setLocation(new Point(9, 90));
            staffNoItemLabel.setBounds(6, 198, 81, 21);
        }
        return staffNoItemLabel;
    }

    /**
     * Placed at y 225 so it lines up with the kyositcd composite panel.
     */
    public CItemLabel getKyostcdItemLabel() {
        if (kyostcdItemLabel == null) {
            kyostcdItemLabel = new CItemLabel();
            kyostcdItemLabel.setMessage("sskktrsu.label.kyostcd");
            kyostcdItemLabel.setLocation(new Point(9, 90));
            kyostcdItemLabel.setBounds(6, 225, 81, 21);
        }
        return kyostcdItemLabel;
    }

    public CItemLabel getCampuscdItemLabel() {
        if (campuscdItemLabel == null) {
            campuscdItemLabel = new CItemLabel();
            campuscdItemLabel.setMessage("sskktrsu.labrl.campuscd");
            campuscdItemLabel.setLocation(new Point(9, 90));
            campuscdItemLabel.setBounds(6, 252, 81, 21);
        }
        return campuscdItemLabel;
    }

    /**
     * Offers codes from KubunCommon.CODE_CAMPUS on the bottom row at y 252, with a blank first
     * item, not marked as required, mapped to campuscd.
     */
    public CodeComboBox getCampuscdCodeComboBox() {
        if (campuscdCodeComboBox == null) {
            campuscdCodeComboBox = new CodeComboBox();
            campuscdCodeComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
            campuscdCodeComboBox.setInputRequired(false);
            campuscdCodeComboBox.setSize(new Dimension(199, 21));
            campuscdCodeComboBox.setLocation(new Point(96, 90));
            campuscdCodeComboBox.setDisplayFirstEmptyItem(true);
            campuscdCodeComboBox.setBounds(93, 252, 111, 21);
            campuscdCodeComboBox.setMappingPropertyName("campuscd");
        }
        return campuscdCodeComboBox;
    }

    /**
     * 時間割検索のためのAppServiceを取得します。
     * 
     * @return SskkTrsuAppService
     */
    public SskkTrsuAppService getSskkTrsuAppService() {
        // Looked up from the registry on every call instead of being kept in a field, then cast to
        // SskkTrsuAppService.
        return (SskkTrsuAppService) ApplicationServiceRegistry.getServiceObject(SskkTrsuAppService.class);
    }

    /**
     * 処理対象の運用年度を取得します。
     * 
     * @return 処理対象の運用年度。
     */
    public Integer getUnyounen() {
        // Read from the current user's environment on every search, under category
        // KubunCommon.UNYOU_SYUSSEKI and key unyounen.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSSEKI, "unyounen");
    }

    /**
     * 処理対象のセメスタ区分を取得します。
     * 
     * @return 処理対象のセメスタ区分。
     */
    public String getSemekikn() {
        // Read the same way as the year, under key semekikn.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_SYUSSEKI, "semekikn");
    }

    /**
     * Becomes true only when a select path stores a row; closing the dialog leaves it unchanged.
     */
    public boolean isSelectFlg() {
        return selectFlg;
    }

    /**
     * Both select paths pass true here right before dispose.
     */
    public void setSelectFlg(boolean cancelFlg) {
        this.selectFlg = cancelFlg;
    }

    /**
     * Holds the row chosen by the last select path; null until one runs.
     */
    public SskkTrsuEstimatedJikanwariResponse getEstimatedJikanwari() {
        return estimatedJikanwari;
    }

    public void setEstimatedJikanwari(SskkTrsuEstimatedJikanwariResponse estimatedJikanwari) {
        this.estimatedJikanwari = estimatedJikanwari;
    }

}
