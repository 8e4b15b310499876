/*
 * Swing screen for entering exam-aggregation results. The condition tab searches for students, the
 * bottom list shows them, and choosing one loads that student's course rows into an editable table
 * of score, grade, optional midterm score and grade, re-exam type and memo. Every load goes
 * through selectGakseAt, which fetches the rows, keeps a snapshot of them in initRisyuResponseList
 * and builds two change checkers. Moving away by a list click or the previous/next buttons first
 * asks canMoveNextGakse whether unsaved edits may be dropped. Updating validates, sends only rows
 * that differ from the snapshot, may ask for a history reason in a dialog and may run the
 * aggregation batch for the student. Environment values read in initialize decide whether midterm
 * columns exist and whether the history radio buttons appear; other flags are read when used.
 */
package com.belnonex.campus.system.kyomu.sisk.skju.ui.swing;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.domain.crclm.bean.FindHyokaListRequest;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.domain.menus.app.MenuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.common.app.SeisekiSskbAppService;
import com.belnonex.campus.system.kyomu.common.ui.swing.HyokaComboBox;
import com.belnonex.campus.system.kyomu.sisk.common.ui.swing.SiskRisyuInfoPanel;
import com.belnonex.campus.system.kyomu.sisk.common.ui.swing.SiskSirrkDialog;
import com.belnonex.campus.system.kyomu.sisk.skju.app.SiskSkjuAppService;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuResponse;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.JTableHeader;

/**
 * 試験集計結果情報を表示する試験集計結果パネルです。
 */
public class SiskSkjuPanel extends CPanel implements StateVerifiable, CListSelectedChangeListener,
        CListTableHeaderClickListener {

    private static final long serialVersionUID = 6425066106148663594L;

    /** 中間点列有の場合の列幅 */
    private static final int[] COLSIZE_FLG_ON =
        { 100, 140, 39, 109, 39, 109, 70, 76, 32, 110, 50, 76 };
    /** 中間点列無の場合の列幅 */
    private static final int[] COLSIZE_FLG_OFF =
        { 100, 150, 78, 109, 70, 126, 32, 140, 60, 75 };

    /** 得点のステップ値 */
    private static final int TOKUTEN_INTERVAL = 1;
    /** 得点の最大値 */
    private static final int MAX_TOKUTEN = 999;
    /** 得点の最小値 */
    private static final int MIN_TOKUTEN = 0;

    /** 得点用テーブル指標 */
    private static final int TABLE_INDEX_TOKUTEN = 2;
    /** 評価用テーブル指標 */
    private static final int TABLE_INDEX_HYOKA = TABLE_INDEX_TOKUTEN + 1;
    /** 中間点用テーブル指標 */
    private static final int TABLE_INDEX_TYUTEN = TABLE_INDEX_TOKUTEN + 2;
    /** 中間評価用テーブル指標 */
    private static final int TABLE_INDEX_TYUHYO = TABLE_INDEX_TOKUTEN + 3;
    /** 追再試区分テーブル指標 */
    private static final int TABLE_INDEX_TSUISAISI = TABLE_INDEX_TOKUTEN + 4;
    /** 評価メモのテーブル指標 */
    private static final int TABLE_INDEX_MEMO = TABLE_INDEX_TOKUTEN + 5;

    /** 更新確認ダイアログで「集計しない」が選ばれた場合の戻り値 */
    private static final int NOSYUKEI = 2;

    /** 訂正できない科目コード接頭辞 */
    private static final String KOUGICD_PLEFIX = MessageManager.getMessage("kougicd.dummy.prefix");

    /** スクロールバー位置(初期化) */
    private static final int TABLE_SCROLL_DEFAULTPOINT = 0;

    /** 中間点利用フラグ */
    private String tyukantenflg;

    /** 履歴区分 */
    private String rirekikn;

    /** 追再試区分 */
    private String tuisaikn;

    /** GPA集計フラグ */
    private String defaultGPASyukeiFlg;

    /** 試験集計結果パネルに配置する画面部品 */
    private JSplitPane mainSplitPane;
    /**
     * The tabbed pane holds the search conditions as its first tab and the per-student editing
     * panel as its second; the second tab stays disabled until selectGakseAt loads a student, and
     * clear and any search that does not return exactly one student disable it again.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private SiskRisyuInfoPanel siskRisyuInfoPanel;
    private CPanel basePanel;
    private CItemLabel gakseknoLabel;
    private GakseknoVariousPanel gakseknoVariousPanel;
    private MultiSearchFieldPanel shimeiFindTextField;
    private CPanel seisekiInfoPanel;
    private CItemLabel hyokaItemLabel;
    private BeanListComboBox<Hyoka> hyokaJyokenComboBox;
    private CItemLabel seisekiJyokenItemLabel;
    private CCheckBox seisekiJyokenCheckBox;
    private CPanel syozkBasePanel;
    private SyozkPanel syozkPanel;
    private CPanel gakseGroupBasePanel;
    private GakseGroupPanel gakseGroupPanel;
    private CPanel detailInfoPanel;
    private GakseGradePanel gakseGradePanel;
    private GakseGaksyuPanel gakseGaksyuPanel;
    private GakseZaisekiPanel gakseZaisekiPanel;
    private ExtendFindPanel extendFindPanel;
    private SiskSkjuGakseInfoPanel siskSkjuGakseInfoPanel;
    private CPanel siskSkjuPanel;
    private CLabel countLabel;
    private CButton clearButton;
    private CButton findButton;
    private CButton uploadButton;
    private CButton downloadButton;
    private CButton henkanButton;
    private CButton preButton;
    private CButton nextButton;
    private CButton updateButton;
    private CPanel gakseListPanel;
    private CPanel gakseListHeaderPanel;
    private CTableScrollPane gakseListScrollPane;
    /**
     * Student search results; selection changes and header clicks on this table are routed back to
     * this panel through selectedChange and tableHeaderClick, which were registered when it was
     * built.
     */
    private CListTable<SiskSkjuGakseResponse> gakseListTable;
    private CButton displayListButton;
    private CLabel gakseListHeaderCountLabel;
    /**
     * Created in initialize; findGakseList lets it stamp the maximum row count on the search
     * request, and setGakseList passes it the result and adds a warning when it reports the limit
     * was exceeded.
     */
    private FindResultLimitter findResultLimitter;

    /** 検索履歴リスト */
    private List<SiskSkjuGakseResponse> gakseList = new ArrayList<SiskSkjuGakseResponse>();
    /** 直前選択された行 */
    private int beforeSelectedRow;

    /** 試験集計結果一覧パネルに配置する画面部品 */
    private CPanel siskSkjuTorokuPanel;
    private CTableScrollPane siskSkjuScrollPane;
    /**
     * Per-course editing table for the selected student; its columns are fixed when it is first
     * built, so the midterm columns exist only if tyukantenflg was already ON at that moment, and
     * the TABLE_INDEX constants assume that layout.
     */
    private CListTable<SiskSkjuRisyuResponse> siskSkjuListTable;

    /**
     * 試験集計取込時のStateChecker<br>
     * 修正実行時に変更チェックを行う
     * （取込項目以外の修正チェックを行う）
     */
    private BeanListStateChangedChecker<SiskSkjuRisyuResponse> stateChangedChecker;

    /** 直前選択された学生試験情報 */
    private SiskSkjuGakseResponse selectedGakseResponse;

    /** 試験集計取込一覧初期情報 */
    private List<SiskSkjuRisyuResponse> initRisyuResponseList;

    /** 試験処理コードボタングループ用パネル */
    private ExclusiveButtonGroupPanel syriyucdButtonGroupPanel;

    /** 試験処理コードON */
    private CRadioButton syriyucdOnRadioButton;

    /** 試験処理コードOFF */
    private CRadioButton syriyucdOffRadioButton;

    /**
     * 試験集計用StateChecker<br>
     * 中間点以外の修正チェックを行う
     */
    private BeanListStateChangedChecker<SiskSkjuRisyuResponse> tyukantenStateChangedChecker;

    /**
     * コンストラクタ<br>
     * パネルを生成します。
     */
    public SiskSkjuPanel() {
        // initialize runs from the constructor, so the whole lazily built component tree is
        // created here before the panel is shown.
        initialize();
    }

    /**
     * 試験集計結果パネルの初期化を行います。
     */
    protected void initialize() {
        // 環境設定プロパティより、画面表示に関する情報を取得する
        EnvProperties env = UserManager.get().getEnv();
        // These environment values must be read before getMainSplitPane builds the components
        // below, because the editing table's column set depends on tyukantenflg and the editing
        // panel adds the history radio group only according to rirekikn.
        tyukantenflg = env.getString(KubunCommon.UNYOU_GAKUMU, "tyukantenflg");
        rirekikn = env.getString(KubunCommon.UNYOU_GAKUMU, "rirekikn");
        // When the key is absent the GPA flag defaults to OFF; it later decides the GPA sentence
        // in the update confirmation, the preset of the history dialog and the GPA option sent to
        // the aggregation batch.
        defaultGPASyukeiFlg = env.getString(KubunCommon.UNYOU_GAKUMU, "defaultGPASyukeiFlg", KubunCommon.FLAG_OFF.getValue());

        setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);

        //最大値を設定
        findResultLimitter = new FindResultLimitterForGakumu();

        // beforeSelectedRow is the row restored when the user declines to discard edits; every
        // selectGakseAt and header click overwrites it, so this starting value matters only before
        // any student has been chosen.
        beforeSelectedRow = 1;

        //初期表示では、Upload・Downloadボタンは非表示とする。
        getUploadButton().setVisible(false);
        // Both buttons are placed on the editing panel but kept hidden from the start.
        getDownloadButton().setVisible(false);
    }

    /**
     * 試験集計結果パネルのスプリットペインを取得します。
     *
     * @return 試験集計結果パネルのスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Each component accessor in this class follows the same lazy pattern: build and configure
        // on the first call, then return the cached instance, so later calls never rebuild or
        // re-add the component.
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setDividerSize(5);
            this.mainSplitPane.setSize(new Dimension(950, 573));
            this.mainSplitPane.setLocation(new Point(1, 0));
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setPreferredSize(new Dimension(452, 480));
            // Disabling the split pane stops the user from dragging the divider; the layout
            // changes only through changeToGakseListDisplayMode and changeToBasicDisplayMode.
            this.mainSplitPane.setEnabled(false);

            this.mainSplitPane.setTopComponent(getMainTabbedPane());
            this.mainSplitPane.setBottomComponent(getGakseListPanel());
            // 414 is the basic-mode divider position; list mode is marked by a divider at 1, and
            // changeToBasicDisplayMode returns to the last position the divider held before that.
            this.mainSplitPane.setDividerLocation(414);
        }
        return this.mainSplitPane;
    }

    /**
     * 試験集計結果パネルのタブペインを取得します。
     *
     * @return 試験集計結果パネルのタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setPreferredSize(new Dimension(104, 48));
            this.mainTabbedPane.addTab("siskskju.tabtitle.findtab", getConditionPanel());
            this.mainTabbedPane.addTab("siskskju.tabtitle.updatetab", getSiskSkjuPanel());
            // The editing tab starts disabled because it has no rows until a student is selected.
            this.mainTabbedPane.setEnabledComponent(getSiskSkjuPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * 試験集計結果パネルの検索結果リストパネルを取得します。
     *
     * @return 試験集計結果パネルの検索結果リストパネル
     */
    protected CPanel getGakseListPanel() {
        if (this.gakseListPanel == null) {
            this.gakseListPanel = new CPanel();
            this.gakseListPanel.setLayout(new BorderLayout());
            this.gakseListPanel.setPreferredSize(new Dimension(450, 425));
            this.gakseListPanel.add(getGakseListHeaderPanel(), BorderLayout.NORTH);
            this.gakseListPanel.add(getGakseListScrollPane(), BorderLayout.CENTER);
        }
        return this.gakseListPanel;
    }

    /**
     * 試験集計結果パネルの検索結果リストヘッダパネルを取得します。
     *
     * @return 試験集計結果パネルの検索結果リストヘッダパネル
     */
    protected CPanel getGakseListHeaderPanel() {
        if (this.gakseListHeaderPanel == null) {
            this.gakseListHeaderPanel = new CPanel();
            this.gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            this.gakseListHeaderPanel.add(getDisplayListButton(), null);
            this.gakseListHeaderPanel.add(getGakseListHeaderCountLabel(), null);
        }
        return this.gakseListHeaderPanel;
    }

    /**
     * 試験集計結果パネルの検索結果リストヘッダに含まれる学生数ラベルを取得します。
     *
     * @return 試験集計結果パネルの検索結果リストヘッダに含まれる学生数ラベル
     */
    protected CLabel getGakseListHeaderCountLabel() {
        if (this.gakseListHeaderCountLabel == null) {
            this.gakseListHeaderCountLabel = new CLabel();
            this.gakseListHeaderCountLabel.setLocation(new Point(5, 5));
            this.gakseListHeaderCountLabel.setSize(new Dimension(86, 16));
            // The result count starts at zero; setGakseCountText refreshes it each time
            // setGakseList stores a new list.
            this.gakseListHeaderCountLabel.setMessageWithParams(
                    "siskskju.title.findresult", 0);
        }
        return this.gakseListHeaderCountLabel;
    }

    /**
     * 試験集計結果パネルの検索結果リストのスクロールペインを取得します。
     *
     * @return 試験集計結果パネルの検索結果リストのスクロールペイン
     */
    protected CTableScrollPane getGakseListScrollPane() {
        if (this.gakseListScrollPane == null) {
            this.gakseListScrollPane = new CTableScrollPane();
            this.gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.gakseListScrollPane.setViewportView(getGakseListTable());
        }
        return this.gakseListScrollPane;
    }

    /**
     * 試験集計結果パネルの検索結果リストのリストテーブルを取得します。
     *
     * @return 試験集計結果パネルの検索結果リストのリストテーブル
     */
    protected CListTable<SiskSkjuGakseResponse> getGakseListTable() {
        if (this.gakseListTable == null) {
            this.gakseListTable = new CListTable<SiskSkjuGakseResponse>();
            // Single selection keeps one current student; previous/next navigation and the
            // position label all work from that one selected view row.
            this.gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.gakseListTable.setRequestFocusEnabled(true);
            this.gakseListTable.setOpaque(true);
            this.gakseListTable.setColumnSelectionAllowed(false);
            this.gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.gakseListTable.setMinimumSize(new Dimension(668, 90));
            this.gakseListTable.setLocation(new Point(0, 0));
            this.gakseListTable.setSize(new Dimension(668, 90));
            this.gakseListTable.addItem("siskskju.listlabel.gaksekno", "gaksekno");
            this.gakseListTable.addItem("siskskju.listlabel.shimeiC", "shimeiC");
            // Enrollment status and grade are shown as decoded names from the given category and
            // code type rather than as raw codes.
            this.gakseListTable.addKubunItem("siskskju.listlabel.zaisekkn", "zaisekkn",
                    KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            this.gakseListTable.addCodeItem("siskskju.listlabel.gradeCd", "gradeCd",
                    KubunCommon.CODE_GRADE);
            this.gakseListTable.addItem("siskskju.listlabel.syozk", "szknamR");
            // These registrations turn a row selection into selectNowSelectedRowGakse and a header
            // click into tableHeaderClick.
            this.gakseListTable.addListSelectedChangeListener(this);
            this.gakseListTable.addListTableHeaderClickListener(this);
        }
        return this.gakseListTable;
    }

    /**
     * 試験集計結果パネルの条件パネルを取得します。
     *
     * @return 試験集計結果パネルの条件パネル
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setPreferredSize(new Dimension(1, 1));
            this.conditionPanel.setBevelBorder(true);
            // All search inputs are children of conditionPanel, so
            // SwingUtil.mappingComponentsToRequest on this panel gathers every condition, both for
            // the student search and for the per-student course search in selectGakseAt.
            this.conditionPanel.add(getSiskRisyuInfoPanel(), null);
            this.conditionPanel.add(getBasePanel(), null);
            this.conditionPanel.add(getSeisekiInfoPanel(), null);
            this.conditionPanel.add(getSyozkBasePanel(), null);
            this.conditionPanel.add(getDetailInfoPanel(), null);
            this.conditionPanel.add(getGakseGroupBasePanel(), null);
            this.conditionPanel.add(getExtendFindPanel(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getFindButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * 試験集計結果パネルのクリアボタンを取得します。
     *
     * @return 試験集計結果パネルのクリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(699, 354));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clearing discards the result list and the edit state without asking about
                    // unsaved changes.
                    clear();
                }
            });

        }
        return this.clearButton;
    }

    /**
     * 画面をクリアします。
     */
    @Override
    public void clear() {
        // 検索結果パネル、検索パネルのクリア
        this.setGakseList(new ArrayList<SiskSkjuGakseResponse>());
        // The editing tab is disabled again because the loaded student and its rows are being
        // discarded.
        getMainTabbedPane().setEnabledComponent(getSiskSkjuPanel(), false);

        getMessageViewer().clear();
        // Old messages and the input state of every child component are reset; the history radio
        // pair is then explicitly set back to its environment default.
        SwingUtil.clearState(getComponents());

        //試験集計処理コード
        changeSyriyucdOnOffRadioButton();

        // Dropping both checkers and the selected student makes isChanged return false and lets
        // canMoveNextGakse skip its prompt until another student is loaded.
        stateChangeCheckerClear();

        this.setSelectedGakseResponse(null);
    }

    /**
     * 試験集計結果パネルの検索ボタンを取得します。
     *
     * @return 試験集計結果パネルの検索ボタン
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(783, 354));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findGakseListAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 試験集計結果一覧を検索する処理。
     */
    protected void findGakseListAction() {

        //検証に失敗した場合
        if (!verify(getMessageViewer())) {
            // Pressing find happens on the condition tab, so verify checks only the search
            // conditions here; a failure shows the error dialog and no search is run.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 学生情報の検索モジュールの呼び出し処理を実行
        setGakseList(findGakseList());
        // New results invalidate the previous student's baselines, so the change checkers are
        // dropped; the selected student reference itself is not cleared here.
        stateChangeCheckerClear();
        if (getGakseList().size() == 0) {
            // An empty result shows the no-result dialog and then falls through to the size check
            // below, which disables the editing tab.
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }

        // 学生情報が一件のみの場合の場合、該当データを選択状態にする
        if (getGakseList().size() == 1) {
            // Exactly one hit is opened directly; with zero or several hits the user picks a row,
            // and the editing tab stays disabled until then.
            selectGakseAt(0);
        } else {
            // 試験集計入力テーブルは表示しない
            getMainTabbedPane().setEnabledComponent(getSiskSkjuPanel(), false);
        }
    }

    /**
     * 変更チェック用のStateCheckerをクリアします。
     */
    protected void stateChangeCheckerClear() {
        // isChanged tests these fields first, so after this call the panel reports no unsaved
        // changes.
        stateChangedChecker = null;
        tyukantenStateChangedChecker = null;
    }

    /**
     * 学生リストから対象クラスを取得します。
     *
     * @param gakseListIndex 学生リスト内のインデックス番号
     */
    protected void selectGakseAt(int gakseListIndex) {
        // The view row recorded here is what selectNowSelectedRowGakse restores when the user
        // refuses to leave unsaved edits.
        beforeSelectedRow = gakseListIndex;
        // The index must lie inside the current result list; Assert.isTrue guards this before the
        // row is selected.
        Assert.isTrue(gakseListIndex < getGakseList().size());
        getGakseListTable().setCListRowSelectionInterval(gakseListIndex);

        // modelIndex converts the view row into a list position, so the right student is picked
        // even after the list has been re-sorted by a header click.
        SiskSkjuGakseResponse gakseResponse = getGakseList().get(
                getGakseListTable().modelIndex(gakseListIndex));
        final Integer gakseId = gakseResponse.getGakseId();

        //選択された学生試験情報を保持
        this.setSelectedGakseResponse(gakseResponse);

        //前頁・次頁ボタンの表示設定を変更
        changePreNextButtonDisplay(gakseListIndex);

        // 検索条件からリクエストを作成
        final SiskSkjuRisyuRequest request = SwingUtil.mappingComponentsToRequest(
                new SiskSkjuRisyuRequest(), getConditionPanel());
        // The course search reuses every condition on the search tab and only adds the chosen
        // student's id.
        request.setGakseId(gakseId);

        // The same list is handed to the table below and also copied into the snapshot that the
        // update compares against.
        List<SiskSkjuRisyuResponse> responseList = getSiskSkjuService()
                .findSiskSkjuRisyuList(request);

        //初期の集計情報の保持
        initRisyuResponseList = new ArrayList<SiskSkjuRisyuResponse>();
        // Each row is copied into a fresh bean so initRisyuResponseList keeps the values as
        // loaded; updateSiskSkjuAction compares it position by position with the edited rows, so
        // its order must match the table's data list.
        for (SiskSkjuRisyuResponse response : responseList) {
            SiskSkjuRisyuResponse initResponse = new SiskSkjuRisyuResponse();
            PropertyUtil.copyProperty(initResponse, response);
            initRisyuResponseList.add(initResponse);
        }

        // tuisaikn is the exam type chosen on the search tab for this load; an empty value takes
        // the regular branch of getRiyouflg, and the value decides whether midterm fields are
        // checked, compared and converted for this student.
        this.tuisaikn = request.getTuisaikn();

        //   試験集計結果入力テーブルを表示する
        getMainTabbedPane().setEnabledComponent(getSiskSkjuPanel(), true);
        // The editing tab is enabled and brought to the front so the loaded rows are visible at
        // once.
        getMainTabbedPane().setSelectedComponent(getSiskSkjuPanel());

        // If the list had been expanded over the whole screen, the divider is restored so the
        // editing tab can be seen.
        if (isGakseListDisplayMode()) {
            changeToBasicDisplayMode();
        }

        //画面項目（検索データ）の表示
        setDataListToSiskSkjuTable(responseList);
        //学生情報の表示
        getSiskSkjuGakseInfoPanel().mappingFromResponse(gakseResponse);
        // 中間点利用状況による表の表示設定
        if (KubunCommon.FLAG_ON.valueEquals(this.tyukantenflg)) {
            // Widths are applied again on every load. With midterm ON the table has 12 columns
            // (course code, name, score, grade, midterm score, midterm grade, exam type, memo,
            // credits, teacher, term, lecture code), matching the 12 entries of COLSIZE_FLG_ON;
            // with OFF the two midterm columns are absent and COLSIZE_FLG_OFF has 10 entries.
            setPreferredWidthes(COLSIZE_FLG_ON);
        } else {
            setPreferredWidthes(COLSIZE_FLG_OFF);
        }

        //更新分チェックStateCheckerの初期化
        stateChangedChecker = new BeanListStateChangedChecker<SiskSkjuRisyuResponse>();
        // The main checker compares every property except the midterm fields; those are watched by
        // a second checker so they can be left out when a re-exam is being entered.
        stateChangedChecker.setIgnorePropertyNames(new String[] { "tyuTen", "tyuhyocd" });
        // The baseline is built by the same createNowUpdateSeisekiRequests that isChanged later
        // uses, so derived fields such as syutokkn and seisekkn are filled the same way on both
        // sides and only real edits count as changes.
        stateChangedChecker.setBeforeBeans(createNowUpdateSeisekiRequests());

        //中間点のStateChecker
        if (!isTsuisaisi()) {
            // For a re-exam the midterm checker stays null; isChanged does not consult it under
            // that same condition.
            tyukantenStateChangedChecker = new BeanListStateChangedChecker<SiskSkjuRisyuResponse>();
            tyukantenStateChangedChecker.setPropertyNames(new String[] { "tyuTen", "tyuhyocd" });
            tyukantenStateChangedChecker.setBeforeBeans(createNowUpdateSeisekiRequests());
        }

        //スクロールバーを最上部に設定
        getSiskSkjuListTable().getPane().getVerticalScrollBar().setValue(TABLE_SCROLL_DEFAULTPOINT);
    }

    /**
     * 試験集計結果一覧に表示データを設定します。
     *
     * @param responseList 試験集計学生
     */
    protected void setDataListToSiskSkjuTable(List<SiskSkjuRisyuResponse> responseList) {
        // The rows are set first; the loop below then reaches each row's input components through
        // getValueAt.
        getSiskSkjuListTable().setDataList(responseList);
        // The panel title carries the number of course rows loaded for this student.
        getSiskSkjuTorokuPanel().setTitleLetter(
                MessageManager.getMessage("siskskju.label.kamokcnt", responseList.size()));

        Map<Integer, Color> map = new HashMap<Integer, Color>();
        // Column positions with midterm ON: score 2, grade 3, midterm score 4, midterm grade 5,
        // exam type 6, memo 7. Without the midterm columns the last two move left by two, to 4 and
        // 5, which is what the subtraction below produces.
        int tsuisaisiIndex = TABLE_INDEX_TSUISAISI;
        int memoIndex = TABLE_INDEX_MEMO;
        // 中間点列が無い場合は2列分前にずれる
        if (!isDisplayTyukan()) {
            tsuisaisiIndex = tsuisaisiIndex - 2;
            memoIndex = memoIndex - 2;
        }

        // i is the row index used both as the key of the colour map and for getValueAt. Rows whose
        // seisekkn is SEISEKI_TORIKESI are painted grey and all their editable cells are disabled;
        // the midterm cells are touched only when those columns exist.
        int i = 0;
        for (SiskSkjuRisyuResponse response : responseList) {
            //選択中の試験集計学生が、試験集計訂正・取消の場合
            if (KubunKyomu.SEISEKI_TORIKESI.valueEquals(response.getSeisekkn())) {
                //訂正・取消セルの灰色化
                map.put(Integer.valueOf(i), Color.GRAY);
                //点数、評価、追再試区分、評価メモを非活性にする
                ((NumberIntegerSpinner) getSiskSkjuListTable().getValueAt(i,
                        TABLE_INDEX_TOKUTEN)).setEnabled(false);
                ((HyokaComboBox) getSiskSkjuListTable().getValueAt(i,
                        TABLE_INDEX_HYOKA)).setEnabled(false);
                if (KubunCommon.FLAG_ON.valueEquals(tyukantenflg)) {
                    ((NumberIntegerSpinner) getSiskSkjuListTable().getValueAt(i,
                            TABLE_INDEX_TYUTEN)).setEnabled(false);
                    ((HyokaComboBox) getSiskSkjuListTable().getValueAt(i,
                            TABLE_INDEX_TYUHYO)).setEnabled(false);
                }
                ((KubunComboBox) getSiskSkjuListTable().getValueAt(i,
                        tsuisaisiIndex)).setEnabled(false);
                ((CTextField) getSiskSkjuListTable().getValueAt(i, memoIndex)).setEnabled(false);
            }
            i++;
        }

        // The colour map is rebuilt on each load, replacing the previous student's grey rows.
        getSiskSkjuListTable().setRowBgColorMap(map);
        getSiskSkjuListTable().repaint();
    }

    /**
     * 試験集計セルの幅設定を行います。
     *
     * @param preferredWidthes セル幅
     */
    protected void setPreferredWidthes(int[] preferredWidthes) {
        // Column i gets preferredWidthes[i], so the array may not be longer than the table's
        // column count; the two constant arrays match the two layouts exactly.
        for (int i = 0; i < preferredWidthes.length; i++) {
            getSiskSkjuListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(preferredWidthes[i]);
        }
    }

    /**
     * 現時点の入力状態での修正データを作成します。
     *
     * @return 配列化された修正データ
     */
    protected SiskSkjuRisyuResponse[] createNowUpdateSeisekiRequests() {
        // Produces the current rows with all derived fields filled, as an array for the state
        // checkers' before and after comparison.
        return createUpdateSiskSkjuList().toArray(new SiskSkjuRisyuResponse[0]);
    }

    /**
     * 修正が必要なリスト（入力リスト）を作成します。
     *
     * @return 入力情報リスト
     */
    protected List<SiskSkjuRisyuResponse> createUpdateSiskSkjuList() {

        // Fills syutokkn, seisekkn, ssktanto, kyosyoid, kinounam and upmennam on each bean
        // returned by getData and collects those beans, so every call both commits input and
        // rewrites these fields.
        List<SiskSkjuRisyuResponse> updateSeisekiList = new ArrayList<SiskSkjuRisyuResponse>();

        // Commit first so the beans hold what is typed in the spinners, combos and memo fields
        // before they are read.
        getSiskSkjuListTable().commit();

        // The cast requires the logged-in user to be a KikanUser; the user's target id, function
        // name and the display name of the current menu are stamped on every row.
        KikanUser user = (KikanUser) UserManager.get();
        Integer kyosyoid = user.getTaisyId();
        Integer menuId = user.getMenuId();
        // The menu name is looked up from the service once per call, using the user's current menu
        // id.
        String upmennam = getMenuAppService().findUniqueMenuByPrimaryKey(menuId).getMennamC();

        String kinounam = user.getKinounam();

        for (int index = 0; index < getSiskSkjuListTable().getDataList().size(); index++) {
            SiskSkjuRisyuResponse risyuResponse = getSiskSkjuListTable().getData(index);

            //修得区分の設定
            risyuResponse.setSyutokkn(getSyutokkn(index));
            //試験種別区分
            risyuResponse.setSeisekkn(getSeisekkn(index));
            //評価代表教員のＩＤを設定
            risyuResponse.setSsktanto(getSsktanto(index, risyuResponse));
            risyuResponse.setKyosyoid(kyosyoid);
            risyuResponse.setKinounam(kinounam);
            risyuResponse.setUpmennam(upmennam);

            updateSeisekiList.add(risyuResponse);
        }
        return updateSeisekiList;
    }

    /**
     * 試験集計結果情報の評価代表教員のＩＤを取得します。
     *
     * @param index 試験集計表インデックス
     * @param risyuResponse 試験集計情報
     * @return 評価代表教員のＩＤ
     */
    protected Integer getSsktanto(int index, SiskSkjuRisyuResponse risyuResponse) {
        // Reads the row's main grade combo: when a grade is chosen the lecture's grading teacher
        // id is recorded, otherwise the field becomes null.
        HyokaComboBox hyokaComboBox = (HyokaComboBox) getSiskSkjuListTable().getValueAt(index,
                TABLE_INDEX_HYOKA);
        //評価コンボボックスが選択されている場合、講義の評価担当教員のＩＤを返す
        if (hyokaComboBox.isSelected()) {
            return risyuResponse.getSsktantoKougi();
        } else {
            return null;
        }
    }

    /**
     * 試験集計結果情報の修得区分を取得します。
     *
     * @param index 試験集計表インデックス
     * @return 試験集計結果情報の修得区分
     */
    protected String getSyutokkn(int index) {
        // Reads the main grade column; the acquisition type comes from the selected grade code, or
        // is null when no grade is chosen.
        HyokaComboBox tyuhyoComboBox = (HyokaComboBox) getSiskSkjuListTable().getValueAt(index,
                TABLE_INDEX_HYOKA);
        //評価コンボボックスが選択されている場合、評価コードの修得区分を返す
        if (tyuhyoComboBox.isSelected()) {
            return tyuhyoComboBox.getSelectedHyokaCode().getSyutokkn();
        } else {
            return null;
        }
    }

    /**
     * 試験集計結果情報の試験種別区分を取得します。
     *
     * @param index 試験集計表インデックス
     * @return 試験集計結果情報の試験種別区分
     */
    protected String getSeisekkn(int index) {
        HyokaComboBox tyuhyoComboBox = (HyokaComboBox) getSiskSkjuListTable().getValueAt(index,
                TABLE_INDEX_HYOKA);
        //評価コンボボックスが選択されている場合、評価コードの試験種別区分を返す
        if (tyuhyoComboBox.isSelected()) {
            // With no grade chosen the type falls back to SEISEKI_DEFAULT rather than null.
            return tyuhyoComboBox.getSelectedHyokaCode().getSeisekkn();
        } else {
            return KubunKyomu.SEISEKI_DEFAULT.getValue();
        }
    }

    /**
     * 中間試験情報の点数を取得します。
     *
     * @param index 試験集計結果表インデックス
     * @return 中間試験情報の点数
     */
    protected Integer getTyuten(int index) {
        // Valid only when the midterm columns exist; callers check isDisplayTyukan first, since in
        // the other layout column 4 holds the exam-type combo.
        NumberIntegerSpinner tyutenSpinner = (NumberIntegerSpinner) getSiskSkjuListTable()
                .getValueAt(index, TABLE_INDEX_TYUTEN);
        return tyutenSpinner.getIntegerValue();
    }

    /**
     * 試験集計結果情報の得点を取得します。
     *
     * @param index 試験集計結果表インデックス
     * @return 得点
     */
    protected Integer getTokuten(int index) {
        // Score spinner of column 2; callers treat a null result as no score entered.
        NumberIntegerSpinner tyutenSpinner = (NumberIntegerSpinner) getSiskSkjuListTable()
                .getValueAt(index, TABLE_INDEX_TOKUTEN);
        return tyutenSpinner.getIntegerValue();
    }

    /**
     * 選択された試験集計結果情報を設定します。
     *
     * @param gakseResponse 選択された試験集計結果
     */
    protected void setSelectedGakseResponse(SiskSkjuGakseResponse gakseResponse) {
        this.selectedGakseResponse = gakseResponse;
    }

    /**
     * 選択された試験集計結果情報を取得します。
     *
     * @return 選択された試験集計結果
     */
    protected SiskSkjuGakseResponse getSelectedGakseResponse() {
        return this.selectedGakseResponse;
    }

    /**
     * 学生の一覧を検索します。
     *
     * @return 学生の一覧
     */
    protected List<SiskSkjuGakseResponse> findGakseList() {
        // A missing service is treated as a state error, not as an empty result.
        Assert.state(getSiskSkjuService() != null);
        SiskSkjuGakseRequest request = SwingUtil.mappingComponentsToRequest(
                new SiskSkjuGakseRequest(), getConditionPanel());

        //　最大値を設定
        findResultLimitter.setCount(request);

        // The limiter has already set the maximum count on the request; setGakseList later checks
        // the returned list against it.
        return getSiskSkjuService().findPartialGakseList(request);
    }

    /**
     * 試験集計結果取込サービスを取得します。
     *
     * @return 試験集計結果取込サービス
     */
    protected SiskSkjuAppService getSiskSkjuService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(SiskSkjuAppService.class);
    }

    /**
     * 学生結果一覧を取得します。
     *
     * @return 学生結果一覧
     */
    protected List<SiskSkjuGakseResponse> getGakseList() {
        return this.gakseList;
    }

    /**
     * 学生結果一覧をセットします。
     *
     * @param resultGakseList 検索結果
     */
    protected void setGakseList(List<SiskSkjuGakseResponse> resultGakseList) {

        // adjust receives the list before it is stored; when it reports false a warning naming the
        // maximum count is added, and the list is still displayed.
        if (!findResultLimitter.adjust(resultGakseList)) {
            //  最大値を超えている場合次の処理
            addWarnMessage(null, "siskskju.msg.excesserror",
                    Integer.valueOf(findResultLimitter.getFindMaxCount()));
        }

        this.gakseList = resultGakseList;
        getGakseListTable().setDataList(this.gakseList);
        // The display-list toggle is usable only with at least one result.
        if (resultGakseList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // Keeps the header count in step with the stored list, including zero after a clear.
        setGakseCountText(getGakseList().size());
    }

    /**
     * 試験集計結果パネルの試験集計入力テーブルを含むパネルを取得します。
     *
     * @return 試験集計結果パネルの試験集計入力テーブルを含むパネル
     */
    protected CPanel getSiskSkjuPanel() {
        if (this.siskSkjuPanel == null) {
            this.siskSkjuPanel = new CPanel();
            this.siskSkjuPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            this.siskSkjuPanel.setPreferredSize(new Dimension(0, 0));
            this.siskSkjuPanel.add(getSiskSkjuGakseInfoPanel(), null);
            this.siskSkjuPanel.add(getSiskSkjuTorokuPanel(), null);
            this.siskSkjuPanel.add(getUploadButton(), null);
            this.siskSkjuPanel.add(getDownloadButton(), null);
            // The history radio group is added only when the history mode is not RIREKINASHI; the
            // radio buttons are still created lazily when the history checks read the ON button's
            // state.
            if (!KubunKyomu.SEISEKIRIREKI_RIREKINASHI.valueEquals(rirekikn)) {
                this.siskSkjuPanel.add(getSyriyucdButtonGroupPanel(), null);
            }
            this.siskSkjuPanel.add(getPreButton(), null);
            this.siskSkjuPanel.add(getCountLabel(), null);
            this.siskSkjuPanel.add(getNextButton(), null);

            this.siskSkjuPanel.add(getHenkanButton(), null);

            this.siskSkjuPanel.add(getUpdateButton(), null);
        }
        return this.siskSkjuPanel;
    }

    /**
     * 現在何件目の学生を編集しているかを表示するラベルを取得します。
     *
     * @return 現在何件目の学生を編集しているかを表示する計数ラベル
     */
    protected CLabel getCountLabel() {
        if (this.countLabel == null) {
            this.countLabel = new CLabel();
            this.countLabel.setLocation(new Point(119, 354));
            this.countLabel.setSize(new Dimension(56, 24));
            this.countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return this.countLabel;
    }

    /**
     * 試験集計結果の学生情報パネルを取得します。
     *
     * @return 試験集計結果の学生情報パネル
     */
    protected SiskSkjuGakseInfoPanel getSiskSkjuGakseInfoPanel() {
        if (this.siskSkjuGakseInfoPanel == null) {
            this.siskSkjuGakseInfoPanel = new SiskSkjuGakseInfoPanel();
            this.siskSkjuGakseInfoPanel.setLocation(new Point(6, 3));
            this.siskSkjuGakseInfoPanel.setSize(new Dimension(763, 100));
        }
        return this.siskSkjuGakseInfoPanel;
    }

    /**
     * 成績リスト情報のパネルを取得します。
     *
     * @return 成績リスト情報のパネル
     */
    protected SiskRisyuInfoPanel getSiskRisyuInfoPanel() {
        if (this.siskRisyuInfoPanel == null) {
            this.siskRisyuInfoPanel = new SiskRisyuInfoPanel();
            this.siskRisyuInfoPanel.setLocation(new Point(9, 6));
        }
        return this.siskRisyuInfoPanel;
    }

    /**
     * 試験集計結果パネルの基本情報パネルを取得します。
     *
     * @return 試験集計結果パネルの基本情報パネル
     */
    protected CPanel getBasePanel() {
        if (this.basePanel == null) {
            this.basePanel = new CPanel();
            this.basePanel.setLocation(new Point(318, 6));
            this.basePanel.setSize(new Dimension(614, 72));
            this.basePanel.setTitleLetterMessage("siskskju.title.base");
            this.basePanel.add(getGakseknoLabel(), null);
            this.basePanel.add(getGakseknoVariousPanel(), null);
            this.basePanel.add(getShimeiFindTextField(), null);
        }
        return this.basePanel;
    }

    /**
     * 試験集計結果パネルの基本情報パネルに含まれるラベルのインスタンスを取得します。
     *
     * @return 試験集計結果パネルの基本情報パネルに含まれるラベルのインスタンス
     */
    protected CItemLabel getGakseknoLabel() {
        if (this.gakseknoLabel == null) {
            this.gakseknoLabel = new CItemLabel();
            this.gakseknoLabel.setLocation(new Point(6, 15));
            this.gakseknoLabel.setMessage("siskskju.ilabel.gaksekno");
        }
        return this.gakseknoLabel;
    }

    /**
     * 氏名のMultiSeachPanelを取得します。
     * @return 氏名のテキストフィールド
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (this.shimeiFindTextField == null) {
            this.shimeiFindTextField = new MultiSearchFieldPanel();
            this.shimeiFindTextField.setLocation(new Point(3, 39));
            this.shimeiFindTextField.setSize(new Dimension(445, 26));
            this.shimeiFindTextField.setLabelText("siskskju.ilabel.shimeiC");
            // Name search text maps to the request property shimei.
            this.shimeiFindTextField.setMappingToPropertyName("shimei");
            this.shimeiFindTextField.setToolTipText("siskskju.ilabel.shimeiCKE");
        }
        return this.shimeiFindTextField;
    }

    /**
     * Gakuseki対応フィールドを取得します。
     * @return Gakuseki対応フィールド
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            this.gakseknoVariousPanel.setLocation(new Point(93, 15));
            this.gakseknoVariousPanel.setSearchButtonVisible(false);
        }
        return this.gakseknoVariousPanel;
    }

    /**
     * 成績情報パネルを取得します。
     *
     * @return 成績情報パネル
     */
    protected CPanel getSeisekiInfoPanel() {
        if (this.seisekiInfoPanel == null) {
            this.seisekiInfoPanel = new CPanel();
            this.seisekiInfoPanel.setLocation(new Point(9, 81));
            this.seisekiInfoPanel.setSize(new Dimension(304, 72));
            this.seisekiInfoPanel.setTitleLetterMessage("siskskju.title.seisekiInfo");
            this.seisekiInfoPanel.add(getHyokaItemLabel());
            this.seisekiInfoPanel.add(getHyokaJyokenComboBox());
            this.seisekiInfoPanel.add(getSeisekiJyokenItemLabel());
            this.seisekiInfoPanel.add(getSeisekiJyokenCheckBox());
        }
        return this.seisekiInfoPanel;
    }

    /**
     * 評価条件ラベルを取得します
     *
     * @return 評価条件ラベル
     */
    protected CItemLabel getHyokaItemLabel() {
        if (this.hyokaItemLabel == null) {
            this.hyokaItemLabel = new CItemLabel();
            this.hyokaItemLabel.setLocation(new Point(6, 15));
            this.hyokaItemLabel.setMessage("siskskju.ilabel.hyokacd");
        }
        return this.hyokaItemLabel;
    }

    /**
     * 評価条件コンボボックスを取得します。
     *
     * @return 評価条件コンボボックス
     */
    protected BeanListComboBox<Hyoka> getHyokaJyokenComboBox() {
        if (this.hyokaJyokenComboBox == null) {
            this.hyokaJyokenComboBox = new BeanListComboBox<Hyoka>();
            // A leading blank item lets the search run without a grade condition.
            this.hyokaJyokenComboBox.setDisplayFirstEmptyItem(true);
            this.hyokaJyokenComboBox.setLocation(new Point(93, 15));
            this.hyokaJyokenComboBox.setSize(new Dimension(200, 21));
            this.hyokaJyokenComboBox.setPropertyNameForDisplay("hyknamR");
            this.hyokaJyokenComboBox.setMappingToItemPropertyName("hyoukacd");
            // The chosen Hyoka's hyoukacd is what goes into the request property of the same name.
            this.hyokaJyokenComboBox.setMappingPropertyName("hyoukacd");
            //リストをセット
            this.hyokaJyokenComboBox.setBeanList(getHyokaList());
        }
        return this.hyokaJyokenComboBox;
    }

    /**
     * 成績条件ラベルを取得します
     *
     * @return 成績条件ラベル
     */
    protected CItemLabel getSeisekiJyokenItemLabel() {
        if (this.seisekiJyokenItemLabel == null) {
            this.seisekiJyokenItemLabel = new CItemLabel();
            this.seisekiJyokenItemLabel.setLocation(new Point(6, 42));
            this.seisekiJyokenItemLabel.setMessage("siskskju.ilabel.seiseki");
        }
        return this.seisekiJyokenItemLabel;
    }

    /**
     * 成績条件チェックボックスを取得します。
     *
     * @return 成績条件チェックボックス
     */
    protected CCheckBox getSeisekiJyokenCheckBox() {
        if (this.seisekiJyokenCheckBox == null) {
            this.seisekiJyokenCheckBox = new CCheckBox();
            this.seisekiJyokenCheckBox.setLocation(new Point(93, 42));
            this.seisekiJyokenCheckBox.setSize(new Dimension(200, 21));
            this.seisekiJyokenCheckBox.setMessage("siskskju.label.seiseki");
            this.seisekiJyokenCheckBox.setMappingPropertyName("seisekiJyoken");
            // Checked maps TAISYOU_YES into seisekiJyoken; unchecked maps null, leaving that
            // condition unset.
            this.seisekiJyokenCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.seisekiJyokenCheckBox.setUncheckedValue(null);
        }
        return this.seisekiJyokenCheckBox;
    }

    /**
     * 評価リストを返します。
     *
     * @return 評価リスト
     */
    protected List<Hyoka> getHyokaList() {
        // Returns the full grade list; each call asks the service again.
        return getHyokaAppService().findAllList();
    }

    /**
     * 評価サービスを取得します。
     *
     * @return 評価サービス
     */
    protected HyokaAppService getHyokaAppService() {
        return ApplicationServiceRegistry.getServiceObject(HyokaAppService.class);
    }

    /**
     * 所属パネルのベースパネルを取得します。
     *
     * @return 所属パネルベースパネル
     */
    protected CPanel getSyozkBasePanel() {
        if (this.syozkBasePanel == null) {
            this.syozkBasePanel = new CPanel();
            this.syozkBasePanel.setLocation(new Point(9, 156));
            this.syozkBasePanel.setSize(new Dimension(304, 205));
            this.syozkBasePanel.setTitleLetterMessage("siskskju.title.syozk");
            this.syozkBasePanel.add(getSyozkPanel(), null);
        }
        return this.syozkBasePanel;

    }

    /**
     * 所属パネル具象クラスを取得します。
     *
     * @return 所属パネル具象クラス
     */
    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
        }
        return this.syozkPanel;
    }

    /**
     * 学生グループパネルのベースパネルを取得します。
     *
     * @return 学生グループパネルベースパネル
     */
    protected CPanel getGakseGroupBasePanel() {
        if (this.gakseGroupBasePanel == null) {
            this.gakseGroupBasePanel = new CPanel();
            this.gakseGroupBasePanel.setLocation(new Point(318, 291));
            this.gakseGroupBasePanel.setSize(new Dimension(304, 70));
            this.gakseGroupBasePanel.setTitleLetterMessage("siskskju.title.group");
            this.gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return this.gakseGroupBasePanel;
    }

    /**
     * 学生グループパネル具象クラスを取得します。
     *
     * @return 学生グループパネル具象クラス
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (this.gakseGroupPanel == null) {
            this.gakseGroupPanel = new GakseGroupPanel();
            this.gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return this.gakseGroupPanel;
    }

    /**
     * 詳細情報パネルを取得します。
     *
     * @return 詳細情報パネル
     */
    protected CPanel getDetailInfoPanel() {
        if (this.detailInfoPanel == null) {
            this.detailInfoPanel = new CPanel();
            this.detailInfoPanel.setLocation(new Point(318, 81));
            this.detailInfoPanel.setSize(new Dimension(304, 207));
            this.detailInfoPanel.setTitleLetterMessage("siskskju.title.detail");
            this.detailInfoPanel.add(getGakseGradePanel(), null);
            this.detailInfoPanel.add(getGakseGaksyuPanel(), null);
            this.detailInfoPanel.add(getGakseZaisekiPanel(), null);
        }
        return this.detailInfoPanel;
    }

    /**
     * 学生年度パネル具象クラスを取得します。
     *
     * @return 学生年度パネル具象クラス
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (this.gakseGradePanel == null) {
            this.gakseGradePanel = new GakseGradePanel();
            this.gakseGradePanel.setLocation(new Point(6, 15));
        }
        return this.gakseGradePanel;
    }

    /**
     * 学生学種パネル具象クラスを取得します。
     *
     * @return 学生学種パネル具象クラス
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (this.gakseGaksyuPanel == null) {
            this.gakseGaksyuPanel = new GakseGaksyuPanel();
            this.gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return this.gakseGaksyuPanel;
    }

    /**
     * 学生在籍区分パネル具象クラスを取得します。
     *
     * @return 学生在籍区分パネル具象クラス
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (this.gakseZaisekiPanel == null) {
            this.gakseZaisekiPanel = new GakseZaisekiPanel();
            this.gakseZaisekiPanel.setLocation(new Point(6, 69));
            this.gakseZaisekiPanel.setSize(new Dimension(292, 133));
        }
        return this.gakseZaisekiPanel;
    }

    /**
     * 拡張検索パネルを取得します。
     *
     * @return 拡張検索パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            // The extended search is tied to the student table.
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            this.extendFindPanel.setLocation(new Point(629, 81));
            this.extendFindPanel.setSize(new Dimension(304, 259));
            this.extendFindPanel.setTitleLetterMessage("siskskju.title.extend");
        }
        return this.extendFindPanel;
    }

    /** 前の試験集計結果一覧情報を取得します。
     * @return 前の試験集計結果一覧ボタン
     */
    protected CButton getPreButton() {
        if (this.preButton == null) {
            this.preButton = new CButton();
            this.preButton.setLocation(new Point(9, 354));
            this.preButton.setSize(new Dimension(100, 24));
            this.preButton.setMessage("siskskju.button.pre_gakse");
            // The icon path itself comes from the message resources.
            this.preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("siskskju.img.pre_gakse"))));
            this.preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Leaving the current student goes through canMoveNextGakse, so unsaved edits
                    // need confirmation; changePreNextButtonDisplay disables this button on the
                    // first row, which keeps preRow at zero or above.
                    if (canMoveNextGakse()) {
                        // The current view row is read from the student list at click time.
                        int selectedRow = getSelectedGakseIndex();

                        int preRow = selectedRow - 1;
                        assert preRow < getGakseListTable().getRowCount();
                        selectGakseAt(preRow);
                    }
                }
            });

        }
        return this.preButton;
    }

    /** 次の試験集計結果一覧情報を取得します。
     * @return 次の試験集計結果一覧ボタン
     */
    protected CButton getNextButton() {
        if (this.nextButton == null) {
            this.nextButton = new CButton();
            this.nextButton.setLocation(new Point(183, 354));
            this.nextButton.setSize(new Dimension(100, 24));
            this.nextButton.setMessage("siskskju.button.next_gakse");
            this.nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("siskskju.img.next_gakse"))));
            this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            this.nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Same confirmation as the previous button; this button is disabled on the
                    // last row, so nextRow stays inside the list.
                    if (canMoveNextGakse()) {
                        int selectedRow = getSelectedGakseIndex();
                        int nextRow = selectedRow + 1;

                        assert nextRow < getGakseListTable().getRowCount();

                        selectGakseAt(nextRow);
                    }
                }
            });

        }
        return this.nextButton;
    }

    /**
     * 試験集計結果一覧パネルの表示モード切替ボタンを取得します。
     *
     * @return 試験集計結果一覧パネルの表示モード切替ボタン
     */
    protected CButton getDisplayListButton() {
        if (this.displayListButton == null) {
            this.displayListButton = new CButton();
            this.displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("siskskju.img.selectprev_gakse"))));
            this.displayListButton.setLocation(new Point(95, 5));
            this.displayListButton.setSize(new Dimension(36, 16));
            this.displayListButton.setEnabled(false);
            this.displayListButton.setHorizontalAlignment(SwingConstants.CENTER);

            this.displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The toggle flips between basic and list mode, judged from where the divider
                    // currently sits.
                    if (isBasicDisplayMode()) {
                        changeToGakseListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return this.displayListButton;
    }

    /**
     * XLS成績入力ボタンを取得します。
     *
     * @return XLS成績入力ボタン
     */
    protected CButton getUploadButton() {
        if (this.uploadButton == null) {
            this.uploadButton = new CButton();
            this.uploadButton.setLocation(new Point(777, 12));
            this.uploadButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("siskskju.img.upload"))));
            this.uploadButton.setMessage("siskskju.button.upload");

        }
        return this.uploadButton;
    }

    /**
     * XLS成績出力ボタンを取得します。
     *
     * @return XLS成績出力ボタン
     */
    protected CButton getDownloadButton() {
        if (this.downloadButton == null) {
            this.downloadButton = new CButton();
            this.downloadButton.setLocation(new Point(777, 39));
            this.downloadButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("siskskju.img.download"))));
            this.downloadButton.setMessage("siskskju.button.download");
        }
        return this.downloadButton;
    }

    /**
     * 得点評価変換ボタンを取得します。
     *
     * @return 得点評価変換ボタン
     */
    protected CButton getHenkanButton() {
        if (this.henkanButton == null) {
            this.henkanButton = new CButton();
            this.henkanButton.setLocation(new Point(620, 354));
            this.henkanButton.setMessage("siskskju.label.pointconvert");
            this.henkanButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    henkanAction();
                }
            });
        }
        return this.henkanButton;
    }

    /**
     * 点数・評価変換処理を行います。
     */
    protected void henkanAction() {
        // Old messages are removed so that only this conversion's errors are shown.
        getMessageViewer().clear();

        //検証
        if (!verifyHenkan(getMessageViewer())) {
            // When range checking is on, conversion is refused while any score lies outside every
            // usable grade range.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        //現在の入力が追再試の場合、変換することをアラートする。
        if (isTsuisaisi()) {

            // For a re-exam the user must confirm, with the exam type's name in the message; any
            // answer other than yes aborts. OK_OPTION and YES_OPTION share the value 0, so this
            // comparison accepts the yes button.
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                    "siskskju.msg.henkanD", KubunKyomuCategory.TSUISAISI.getKubun(tuisaikn)
                            .getName()), MessageManager.getMessage("siskskju.title.henkanD"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return;
            }
        }

        // 点数リスト、中間点リストを走査し、評価をセットする
        for (int i = 0; i < getSiskSkjuListTable().getRowCount(); i++) {

            // Disabled grade combos belong to cancelled rows locked by setDataListToSiskSkjuTable,
            // so conversion skips those rows entirely.
            if (((HyokaComboBox) getSiskSkjuListTable().getValueAt(i, TABLE_INDEX_HYOKA)).isEnabled()) {
                // 点数から評価を変換
                selectHyoka(i, TABLE_INDEX_HYOKA, getTokuten(i));

                // Midterm grades are converted only when the midterm columns exist and the session
                // is not a re-exam; for re-exams midterm data is left untouched.
                if (isDisplayTyukan() && !isTsuisaisi()) {
                    //中間点の項目も表示
                    selectHyoka(i, TABLE_INDEX_TYUHYO, getTyuten(i));
                }
            }
        }
        // Repaint so the newly selected grades appear in the table.
        getSiskSkjuListTable().repaint();
    }

    /**
     * 点数・評価変換前の検証を行います。
     *
     * @param messageViewer メッセージビューワ
     * @return 検証に成功した場合true
     */
    protected boolean verifyHenkan(MessageViewer messageViewer) {
        // With range checking off there is nothing to validate and conversion always proceeds.
        if (!isCheckTokuten()) {
            return true;
        }
        //検証
        boolean result = true;
        // 点数・中間点のリストをコミット
        getSiskSkjuListTable().commit();

        // The &= chain keeps checking every row, so all range errors are added to the viewer
        // instead of stopping at the first; false selects the pre-selection mode of verifyTokuten,
        // which ignores the grades already chosen.
        for (int index = 0; index < getSiskSkjuListTable().getDataList().size(); index++) {
            //得点の範囲チェック
            result &= verifyTokuten(messageViewer, index, TABLE_INDEX_TOKUTEN, false);
            //中間点の範囲チェック
            if (isDisplayTyukan() && !isTsuisaisi()) {
                //中間点の項目も表示
                result &= verifyTokuten(messageViewer, index, TABLE_INDEX_TYUTEN, false);
            }
        }
        return result;
    }

    /**
     * 得点から評価値を選択します。
     *
     * @param rowIndex 行インデックス
     * @param columnIndex 列インデックス
     * @param tokuten 得点
     */
    protected void selectHyoka(int rowIndex, int columnIndex, Integer tokuten) {
        HyokaComboBox hyokacombo = (HyokaComboBox) getSiskSkjuListTable().getValueAt(rowIndex,
                columnIndex);
        // A null score leaves the combo as it is. Otherwise an existing grade is kept for a
        // regular exam, but with a non-empty tuisaikn the grade is always recomputed from the
        // score.
        if (tokuten != null) {
            // コンボボックスが選択されていない 又は 追再試が選択されている場合
            if (!hyokacombo.isSelected() || StringUtil.notEmpty(tuisaikn)) {
                hyokacombo.setSelectedHyokaCodeFromTokuten(tokuten, false, tuisaikn);
            }
        }
    }

    /**
     * 試験集計結果一覧を更新するボタンを取得します。
     *
     * @return 試験集計結果一覧を更新するボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(776, 354));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateSiskSkjuAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 試験集計結果を登録する処理を行います。
     */
    protected void updateSiskSkjuAction() {
        getMessageViewer().clear();

        //全体の検証
        if (!verify(getMessageViewer())) {
            // On the editing tab verify runs verifyUpdate, which checks ranges and grade use for
            // every row; any failure shows the error dialog and stops the update.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        //全体の入力情報リストを作成
        List<SiskSkjuRisyuResponse> responseList = createUpdateSiskSkjuList();

        //修正する情報リストを作成
        List<SiskSkjuRisyuResponse> updateResponseList = new ArrayList<SiskSkjuRisyuResponse>();

        // Rows are matched by position against the snapshot taken in selectGakseAt; only rows
        // whose score, grade, exam type, memo or, outside re-exams, midterm values differ are
        // sent. Fields stamped by createUpdateSiskSkjuList are not part of this comparison.
        for (int i = 0; i < responseList.size(); i++) {
            if (isChangeRisyuSeiseki(initRisyuResponseList.get(i), responseList.get(i))) {
                //以前のデータと比較を行い、変更があれば、修正リストに変更後情報を入れる
                updateResponseList.add(responseList.get(i));
            }
        }

        // seiskSyukeiFlg decides whether executeSskb runs the aggregation batch after the update.
        boolean seiskSyukeiFlg = false;
        // A history reason is needed when something changed, the ON radio is chosen, and the
        // history mode is either all grades, or printed grades with at least one changed row
        // marked for printing.
        if (isCreateSirrkZenseiseki(updateResponseList)
                || isCreateSirrkInjiSeiseki(updateResponseList)) {
            //履歴作成が必要な場合は履歴区分・履歴コメントを入力するダイアログを表示する。
            SiskSirrkDialog dialog = new SiskSirrkDialog(SwingUtil.getParentFrame(this));
            dialog.setType(SiskSirrkDialog.KINOU_TYPE.SISKSKJU);
            dialog.setGpaSyukeiFlg(KubunCommon.FLAG_ON.valueEquals(defaultGPASyukeiFlg));
            dialog.setLocationRelativeTo(this);
            dialog.toFront();
            // The dialog is modal, so setVisible blocks until it closes and the cancel flag and
            // values read below are final.
            dialog.setModal(true);
            dialog.setVisible(true);

            if (dialog.isCancelFlg()) {
                return;
            }
            // The processing code chosen in the dialog is stamped on every changed row before
            // sending.
            setSyriyucd(updateResponseList, dialog.getSyruyucd());
            // In this branch the dialog, not the option dialog below, decides whether aggregation
            // runs.
            seiskSyukeiFlg = dialog.isSeiskSyukeiFlg();
        } else {

            // Option index 0 means update with aggregation and equals YES_OPTION, 1 means do not
            // update, 2 means update without aggregation and equals NOSYUKEI.
            Object[] array = {
                    MessageManager.getMessage("siskskju.button.yes"),
                    MessageManager.getMessage("siskskju.button.no"),
                    MessageManager.getMessage("siskskju.button.noSyukei") };
            String title = MessageManager.getMessage("siskskju.title.update");
            String gpaMessage = "";
            // The GPA sentence is put into the confirmation only when the GPA flag is ON;
            // otherwise an empty parameter is passed.
            if (KubunCommon.FLAG_ON.valueEquals(defaultGPASyukeiFlg)) {
                gpaMessage = MessageManager.getMessage("siskskju.msg.updateGPA");
            }
            String message = MessageManager.getMessage("siskskju.msg.update", gpaMessage);

            int result = JOptionPane.showOptionDialog(this, message, title,
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, array, array[0]);

            // Index 1 and a closed dialog, which returns CLOSED_OPTION (-1), both abort; 0 updates
            // and aggregates, 2 updates without aggregating.
            if (result != JOptionPane.YES_OPTION && result != NOSYUKEI) {
                //修正を中止して入力画面に戻る。
                return;
            }
            if (result == JOptionPane.YES_OPTION) {
                seiskSyukeiFlg = true;
            }

        }

        //選択行のインデックス取得
        final int selectedRow = getSelectedGakseIndex();
        // The current and next rows are taken before the service call, so the follow-up navigation
        // starts from the row the user was editing.
        int nextRow = selectedRow + 1;

        try {
            // The update and the aggregation batch share one try block, so an optimistic-lock
            // error raised by either shows the exclusive-access dialog and leaves the edit state,
            // checkers and selection as they were.
            getSiskSkjuService().updateSiskSkjuRisyuList(updateResponseList, tuisaikn);
            executeSskb(seiskSyukeiFlg);
        } catch (StaleObjectStateException e) {
            // 排他エラーの場合: メッセージを出力
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // After a successful update the baselines are out of date; selectGakseAt below rebuilds
        // them from freshly loaded rows.
        stateChangeCheckerClear();

        //更新結果の通知
        String title = MessageManager.getMessage("siskskju.title.updateresult");
        String message = MessageManager.getMessage("siskskju.msg.updateresult");
        if (!seiskSyukeiFlg) {
            // Without aggregation the result message is replaced by a warning text.
            message = MessageManager.getMessage("siskskju.msg.syukeiwarn");
        }

        //一覧の中に次頁がなければ確認メッセージを表示せずに留まる
        if (nextRow >= getGakseListTable().getRowCount()) {
            // On the last row there is nowhere to go: the result is shown and the same student is
            // reloaded so the table and baselines reflect the saved data.
            JOptionPane.showMessageDialog(this, message, title, JOptionPane.INFORMATION_MESSAGE);
            selectGakseAt(selectedRow);
            return;
        }

        // Option 0 stays on this student and option 1 moves to the next; closing the dialog
        // returns -1 and also stays.
        Object[] option = {
                MessageManager.getMessage("siskskju.button.agree"),
                MessageManager.getMessage("siskskju.daialog.nextgaksemessage") };

        //次頁に進むか否かを確認する。
        int result = JOptionPane.showOptionDialog(this, message, title,
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);

        if (result == 1) {
            //次の学生の試験集計結果一覧へ進む処理
            selectGakseAt(nextRow);
        } else {
            // Reloading the current student refreshes its rows and baselines after the update.
            selectGakseAt(selectedRow);
        }

    }

    /**
     * 全体の入力データチェックを実行します。
     *
     * @param messageViewer メッセージビューワ
     * @return 検証に成功した場合true
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // verify serves both tabs: the selected tab decides whether the search conditions or the
        // edited rows are checked. Messages are cleared first so only this run's errors remain.
        messageViewer.clear();
        if (getMainTabbedPane().getSelectedComponent() == getConditionPanel()) {
            return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        } else {
            return verifyUpdate(messageViewer);
        }
    }

    /**
     * 試験集計結果に関する修正の検証を行います。
     *
     * @param messageViewer メッセージビューワ
     * @return 検証に成功した場合true
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {
        boolean result = true;

        //点数・中間点のリストをコミット
        getSiskSkjuListTable().commit();
        // Every row is checked and each failure adds its own message; true comes back only when
        // all rows pass.
        for (int index = 0; index < getSiskSkjuListTable().getDataList().size(); index++) {
            //得点の範囲チェック
            result &= verifyTokuten(messageViewer, index, TABLE_INDEX_TOKUTEN, true);
            result &= verifyHyoka(messageViewer, index, TABLE_INDEX_HYOKA);

            // Midterm checks follow the same condition as everywhere else: midterm columns shown
            // and not a re-exam.
            if (isDisplayTyukan() && !isTsuisaisi()) {
                //中間点の項目も表示
                result &= verifyTokuten(messageViewer, index, TABLE_INDEX_TYUTEN, true);
                result &= verifyHyoka(messageViewer, index, TABLE_INDEX_TYUHYO);
            }
        }

        return result;
    }

    /**
     * 得点・中間点の範囲検証を行います。
     *
     * @param messageViewer メッセージビューワ
     * @param rowIndex 行インデックス
     * @param columnIndex 列インデックス
     * @param selectedhyokacheck 選択後の検証かどうか true:選択後の検証,false:選択前の検証
     * @return 検証に成功した場合true
     */
    protected boolean verifyTokuten(MessageViewer messageViewer, int rowIndex, int columnIndex,
            boolean selectedhyokacheck) {
        // With range checking disabled in the environment, every score passes.
        if (!isCheckTokuten()) {
            return true;
        }
        Integer tokuten = null;
        String column = "";
        HyokaComboBox hyokaComboBox = null;
        // Only the score and midterm score columns are checked; each is paired with the grade
        // combo right after it.
        if (TABLE_INDEX_TOKUTEN == columnIndex) {
            tokuten = getTokuten(rowIndex);
            hyokaComboBox = (HyokaComboBox) getSiskSkjuListTable().getValueAt(rowIndex,
                    TABLE_INDEX_HYOKA);
            column = MessageManager.getMessage("siskskju.label.tokuten");
        } else if (TABLE_INDEX_TYUTEN == columnIndex) {
            tokuten = getTyuten(rowIndex);
            hyokaComboBox = (HyokaComboBox) getSiskSkjuListTable().getValueAt(rowIndex,
                    TABLE_INDEX_TYUHYO);
            column = MessageManager.getMessage("siskskju.label.tyuTen");
        } else {
            //チェック対象でない場合は処理をしない
            return true;
        }

        //点数・中間点が未入力
        if (tokuten == null) {
            // An empty score is not an error here.
            return true;
        }

        //選択後の検証の場合は、選択済みの評価の範囲を検証する。
        if (selectedhyokacheck && hyokaComboBox.isSelected()) {
            Hyoka hyoka = hyokaComboBox.getSelectedHyokaCode();
            if (hyoka.getToktenF() != null && hyoka.getToktenT() != null) {
                if (!ValidateUtil.isWithinRange(hyoka.getToktenF().intValue(),
                        hyoka.getToktenT().intValue(), tokuten.intValue())) {

                    // 範囲エラーのメッセージを出力
                    SiskSkjuRisyuResponse risyu = getSiskSkjuListTable().getData(rowIndex);
                    MessageUtil.addErrorMessage(messageViewer, null,
                            "siskskju.msg.tokutenerror", KamokUtil.convertKamokucd(
                                    risyu.getKamsyucd(), risyu.getKamokucd()), column);
                    return false;
                }
            }
        }

        //選択後の検証・選択前の検証ともに、有効な評価で範囲もあっていれば良い。
        for (Hyoka hyoka : hyokaComboBox.getHyokaList()) {
            if (KubunCommon.TAISYOU_YES.valueEquals(getRiyouflg(hyoka))
                    && (hyoka.getToktenF() != null && hyoka.getToktenT() != null
                            && ValidateUtil.isWithinRange(hyoka.getToktenF().intValue(),
                                    hyoka.getToktenT().intValue(), tokuten.intValue()))) {
                return true;
            }
        }

        // 範囲エラーのメッセージを出力
        SiskSkjuRisyuResponse risyu = getSiskSkjuListTable().getData(rowIndex);
        // Reached when no usable grade covers the score.
        MessageUtil.addErrorMessage(messageViewer, null, "siskskju.msg.tokutenerror", KamokUtil
                .convertKamokucd(risyu.getKamsyucd(), risyu.getKamokucd()), column);
        return false;
    }

    /**
     * 評価有効区分を取得します。
     *
     * @param hyoka 評価
     *
     * @return 評価有効区分
     */
    protected String getRiyouflg(Hyoka hyoka) {

        // The usable flag depends on the session's exam type: an empty type reads teikiflg,
        // TSUISAISI_TSUISI reads tuisiflg and TSUISAISI_SAISI reads saisiflg; any other code
        // yields an empty string.
        if (StringUtil.isEmpty(tuisaikn)) {
            return hyoka.getTeikiflg();
        } else if (KubunKyomu.TSUISAISI_TSUISI.valueEquals(tuisaikn)) {
            return hyoka.getTuisiflg();
        } else if (KubunKyomu.TSUISAISI_SAISI.valueEquals(tuisaikn)) {
            return hyoka.getSaisiflg();
        }
        return "";
    }

    /**
     * 評価・中間評価の検証を行います。
     *
     * @param messageViewer メッセージビューワ
     * @param rowIndex 行インデックス
     * @param columnIndex 列インデックス
     * @return 検証に成功した場合true
     */
    protected boolean verifyHyoka(MessageViewer messageViewer, int rowIndex, int columnIndex) {
        Hyoka hyoka = null;
        String column = "";
        // Only the grade and midterm grade columns are checked here; any other column passes.
        if (TABLE_INDEX_HYOKA == columnIndex) {
            hyoka = getHyoka(rowIndex);
            column = MessageManager.getMessage("siskskju.label.hyoukacd");
        } else if (TABLE_INDEX_TYUHYO == columnIndex) {
            hyoka = getTyuhyo(rowIndex);
            column = MessageManager.getMessage("siskskju.label.tyuhyocd");
        } else {
            //チェック対象でない場合は処理をしない
            return true;
        }
        //評価・中間評価が未入力
        if (hyoka == null) {
            // No grade chosen is allowed.
            return true;
        }

        // 追再試区分が未入力で、評価が定期試験で利用できない場合はエラー
        SiskSkjuRisyuResponse risyu = getSiskSkjuListTable().getData(rowIndex);
        // The row's own exam type is used here, not the session's: a row with an empty type may
        // not carry a grade whose teikiflg is empty, while rows with a re-exam type pass whatever
        // grade they carry.
        if (StringUtil.isEmpty(risyu.getTuisaikn()) && hyoka != null
                && StringUtil.isEmpty(hyoka.getTeikiflg())) {
            MessageUtil.addErrorMessage(messageViewer, null, "siskskju.msg.hyokaerror", KamokUtil
                    .convertKamokucd(risyu.getKamsyucd(), risyu.getKamokucd()), column);
            return false;
        }

        return true;
    }

    /**
     * 評価情報を取得します。
     *
     * @param index 試験集計結果表インデックス
     * @return 評価情報
     */
    protected Hyoka getHyoka(int index) {
        HyokaComboBox hyokaComboBox = (HyokaComboBox) getSiskSkjuListTable().getValueAt(index,
                TABLE_INDEX_HYOKA);
        // Returns the chosen grade, or null when the combo has no selection.
        if (hyokaComboBox.isSelected()) {
            return hyokaComboBox.getSelectedHyokaCode();
        } else {
            return null;
        }
    }

    /**
     * 中間評価情報を取得します。
     *
     * @param index 試験集計結果表インデックス
     * @return 中間評価情報
     */
    protected Hyoka getTyuhyo(int index) {
        HyokaComboBox tyuhyoComboBox = (HyokaComboBox) getSiskSkjuListTable().getValueAt(index,
                TABLE_INDEX_TYUHYO);
        if (tyuhyoComboBox.isSelected()) {
            return tyuhyoComboBox.getSelectedHyokaCode();
        } else {
            return null;
        }
    }

    /**
     * 全成績の履歴作成が必要かを取得します。
     * @param updateResponseList 変更情報リスト
     * @return 成績履歴作成が必要な場合true
     */
    protected boolean isCreateSirrkZenseiseki(List<SiskSkjuRisyuResponse> updateResponseList) {
        // True only for a non-empty change list under the all-grades history mode with the ON
        // radio chosen.
        return updateResponseList.size() != 0
                && KubunKyomu.SEISEKIRIREKI_ZENSEISEKI.valueEquals(rirekikn)
                && getSyriyucdOnRadioButton().isSelected();
    }

    /**
     * 印字成績の履歴作成が必要かを取得します。
     * @param updateResponseList 変更情報リスト
     * @return 成績履歴作成が必要な場合true
     */
    protected boolean isCreateSirrkInjiSeiseki(List<SiskSkjuRisyuResponse> updateResponseList) {
        // Same test for the printed-grades history mode, plus at least one changed row whose
        // sminjflg is TAISYOU_YES.
        return updateResponseList.size() != 0
                && KubunKyomu.SEISEKIRIREKI_INJISEISEKI.valueEquals(rirekikn)
                && getSyriyucdOnRadioButton().isSelected()
                && isExistsSminjflgTaisyouYes(updateResponseList);
    }

    /**
     * 印字フラグが対象の成績が存在するかを取得します。
     * @param risyuList 変更情報リスト
     * @return 印字フラグが対象の成績が存在する場合true
     */
    protected boolean isExistsSminjflgTaisyouYes(List<SiskSkjuRisyuResponse> risyuList) {
        // Stops at the first row marked for printing; an empty list gives false.
        for (SiskSkjuRisyuResponse risyu : risyuList) {
            if (KubunCommon.TAISYOU_YES.valueEquals(risyu.getSminjflg())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 変更情報が存在するかを取得します。
     *
     * @param initSeiseki 以前の成績情報
     * @param updateSeiseki 変更後成績情報
     * @return 変更情報がある場合true
     */
    protected boolean isChangeRisyuSeiseki(SiskSkjuRisyuResponse initSeiseki,
            SiskSkjuRisyuResponse updateSeiseki) {

        // result stays true while every compared field is equal, and the method returns its
        // negation. Midterm score and grade are left out for re-exams. For example, if only the
        // memo changed, result becomes false and true is returned.
        boolean result = true;
        if (!isTsuisaisi()) {
            result &= isEqualsInteger(initSeiseki.getTyuTen(), updateSeiseki.getTyuTen());
            result &= StringUtil.equals(initSeiseki.getTyuhyocd(), updateSeiseki.getTyuhyocd());
        }
        result &= isEqualsInteger(initSeiseki.getTokuten(), updateSeiseki.getTokuten());
        result &= StringUtil.equals(initSeiseki.getHyoukacd(), updateSeiseki.getHyoukacd());
        result &= StringUtil.equals(initSeiseki.getTuisaikn(), updateSeiseki.getTuisaikn());
        result &= StringUtil.equals(initSeiseki.getHyokmemo(), updateSeiseki.getHyokmemo());

        if (result) {
            return false;
        }
        return true;
    }

    /**
     * ２つのIntegerの同値判定を行います。
     *
     * @param old 元のInteger
     * @param now 今のInteger
     * @return Integerが等しい場合true
     */
    protected boolean isEqualsInteger(Integer old, Integer now) {
        // Null-safe equality: two nulls are equal, one null is not. For example (null, 0) gives
        // false and (70, 70) gives true.
        if (old != null) {
            return old.equals(now);
        } else if (now != null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 試験処理コードを設定する。
     *
     * @param updateResponseList 変更する試験集計情報リスト
     * @param syriyucd 試験処理コード
     */
    public void setSyriyucd(List<SiskSkjuRisyuResponse> updateResponseList, String syriyucd) {
        // Every changed row gets the same code; an empty list sets nothing.
        for (SiskSkjuRisyuResponse updateResponse : updateResponseList) {
            updateResponse.setSyriyucd(syriyucd);
        }
    }

    /**
     * 成績集計バッチを実行します。
     * true:成績集計バッチ実行<br>
     * false:成績集計バッチ実行無し<br>
     *
     * @param seiskSyukeiFlg 成績集計をするかしないか
     */
    protected void executeSskb(boolean seiskSyukeiFlg) {
        // Returns at once when aggregation was not requested.
        if (!seiskSyukeiFlg) {
            return;
        }

        SiskSyukeiRequest syukeiRequest = new SiskSyukeiRequest();
        List<Integer> gakseIdList = new ArrayList<Integer>();
        //現在選択されている学生
        gakseIdList.add(getSelectedGakseResponse().getGakseId());
        syukeiRequest.setGakseIdList(gakseIdList);
        //判定単位集計種類（判定単位集計）を設定
        syukeiRequest.setHntjknkn(KubunGakse.HANTEI_TANISYU.getValue());
        //GPA集計有無を設定
        syukeiRequest.setGpaSyukei(defaultGPASyukeiFlg);
        getSeiskSskbAppService().executeBatch(syukeiRequest);
    }

    /**
     * 検索結果件数ラベルの表示を更新します。
     *
     * @param count 件数
     */
    protected void setGakseCountText(int count) {
        getGakseListHeaderCountLabel().setMessageWithParams("siskskju.title.findresult", count);
    }

    /**
     * 選択された学生情報に関する試験集計結果一覧パネルを取得します。
     * @return 試験集計結果一覧パネル
     */
    protected CPanel getSiskSkjuTorokuPanel() {
        if (this.siskSkjuTorokuPanel == null) {
            this.siskSkjuTorokuPanel = new CPanel();
            this.siskSkjuTorokuPanel.setLocation(new Point(6, 108));
            this.siskSkjuTorokuPanel.setSize(new Dimension(925, 241));
            this.siskSkjuTorokuPanel.add(getSiskSkjuScrollPane(), null);
            // The title starts with a course count of zero and is replaced on each load.
            this.siskSkjuTorokuPanel.setTitleLetter(MessageManager.getMessage(
                    "siskskju.label.kamokcnt", Integer.valueOf(0)));
        }
        return this.siskSkjuTorokuPanel;
    }

    /**
     * 選択された学生情報に関する試験集計結果一覧パネルのスクロールパネルを取得します。
     * @return 試験集計結果一覧パネルのスクロールパネル
     */
    protected CTableScrollPane getSiskSkjuScrollPane() {
        if (this.siskSkjuScrollPane == null) {
            this.siskSkjuScrollPane = new CTableScrollPane();
            this.siskSkjuScrollPane.setLocation(new Point(9, 20));
            this.siskSkjuScrollPane.setSize(new Dimension(910, 207));
            this.siskSkjuScrollPane.setViewportView(getSiskSkjuListTable());
            // The first width setting here matches whichever column layout the table was just
            // built with.
            if (KubunCommon.FLAG_ON.valueEquals(this.tyukantenflg)) {
                setPreferredWidthes(COLSIZE_FLG_ON);
            } else {
                setPreferredWidthes(COLSIZE_FLG_OFF);
            }

        }
        return this.siskSkjuScrollPane;
    }

    /**
     * 学生に関する試験集計一覧テーブルを取得します。
     * @return 学生に関する試験集計一覧テーブル
     */
    protected CListTable<SiskSkjuRisyuResponse> getSiskSkjuListTable() {
        if (this.siskSkjuListTable == null) {
            this.siskSkjuListTable = new CListTable<SiskSkjuRisyuResponse>();
            this.siskSkjuListTable.setRowSelectionAllowed(true);
            this.siskSkjuListTable.setColumnSelectionAllowed(false);
            this.siskSkjuListTable.setEnabled(true);
            this.siskSkjuListTable.setRequestFocusEnabled(true);
            this.siskSkjuListTable.setOpaque(true);
            this.siskSkjuListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.siskSkjuListTable.setShowGrid(true);
            this.siskSkjuListTable.setShowHorizontalLines(true);
            this.siskSkjuListTable.setShowVerticalLines(true);
            this.siskSkjuListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.siskSkjuListTable.setAutoResizeColumnWidth(false);
            // Sorting is turned off so view rows stay in data-list order;
            // setDataListToSiskSkjuTable, the snapshot comparison and the per-row getters all
            // address rows by that one index.
            this.siskSkjuListTable.setSortable(false);
            // Column reordering is disabled because the TABLE_INDEX constants address columns by
            // fixed position.
            this.siskSkjuListTable.getTableHeader().setReorderingAllowed(false);
            this.siskSkjuListTable.addItem("siskskju.label.kamokucd",
                    new DefaultPropertyOperator<SiskSkjuRisyuResponse>() {
                        @Override
                        public Object getProperty(SiskSkjuRisyuResponse data) {
                            // The course code column is computed from the course type and code
                            // rather than read from one property.
                            return KamokUtil.convertKamokucd(data.getKamsyucd(), data.getKamokucd());
                        }
                    });
            this.siskSkjuListTable.addItem("siskskju.label.kamnamR", "kamnamR");
            this.siskSkjuListTable.addInputItem("siskskju.label.tokuten", "tokuten",
                    new InputComponentCreator<SiskSkjuRisyuResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskSkjuRisyuResponse> operator,
                                SiskSkjuRisyuResponse data) {
                            // Each row gets its own spinner from this creator, bound to the
                            // tokuten property.
                            return getTokutenSpinner("tokuten");
                        }
                    });

            this.siskSkjuListTable.addInputItem("siskskju.label.hyoukacd", "hyoukacd",
                    new InputComponentCreator<SiskSkjuRisyuResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskSkjuRisyuResponse> operator,
                                SiskSkjuRisyuResponse data) {
                            // The grade combo depends on the row: its grade group code limits the
                            // choices, and its lecture code and cancellation state shape the combo
                            // in getHyoukacdComboBox.
                            return getHyoukacdComboBox(data.getHykgrpcd(), "hyoukacd", data);
                        }
                    });
            //中間点利用有の場合

            if (KubunCommon.FLAG_ON.valueEquals(this.tyukantenflg)) {
                // Midterm score and grade are inserted only with the flag ON, which makes them
                // columns 4 and 5 and pushes exam type and memo to 6 and 7.
                this.siskSkjuListTable.addInputItem("siskskju.label.tyuTen", "tyuTen",
                        new InputComponentCreator<SiskSkjuRisyuResponse>() {
                            @Override
                            public JComponent create(int row, String propertyName,
                                    ItemPropertyOperator<SiskSkjuRisyuResponse> operator,
                                    SiskSkjuRisyuResponse data) {
                                return getTokutenSpinner("tyuTen");
                            }
                        });
                this.siskSkjuListTable.addInputItem("siskskju.label.tyuhyocd", "tyuhyocd",
                        new InputComponentCreator<SiskSkjuRisyuResponse>() {
                            @Override
                            public JComponent create(int row, String propertyName,
                                    ItemPropertyOperator<SiskSkjuRisyuResponse> operator,
                                    SiskSkjuRisyuResponse data) {
                                return getHyoukacdComboBox(data.getHykgrpcd(), "tyuhyocd", data);
                            }
                        });
            }
            this.siskSkjuListTable.addInputItem("siskskju.label.tuisaikn", "tuisaikn",
                    new InputComponentCreator<SiskSkjuRisyuResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskSkjuRisyuResponse> operator,
                                SiskSkjuRisyuResponse data) {
                            // Each row gets its own exam-type combo, bound to tuisaikn.
                            return getTsuisaisiComboBox();
                        }
                    });
            this.siskSkjuListTable.addInputItem("siskskju.label.hyokmemo", "hyokmemo",
                    new InputComponentCreator<SiskSkjuRisyuResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskSkjuRisyuResponse> operator,
                                SiskSkjuRisyuResponse data) {
                            return getHyokamemoTextField();
                        }
                    });

            // Credits, grading teacher name, term and lecture code are display-only: columns 8 to
            // 11 with midterm ON, 6 to 9 without.
            this.siskSkjuListTable.addItem("siskskju.label.tani", "tani");
            this.siskSkjuListTable.addItem("siskskju.label.ssktanto", "kyosmiC");
            // The term column shows the decoded name for the CODE_KIKAN code.
            this.siskSkjuListTable.addCodeItem("siskskju.label.kkikancd", "kkikancd", KubunKyomu.CODE_KIKAN);
            this.siskSkjuListTable.addItem("siskskju.label.kougicd", "kougicd");

        }

        return this.siskSkjuListTable;
    }

    /**
     * 得点スピナーを取得します。
     * @param propertyName プロパティ名
     * @return 得点スピナー
     */
    protected NumberIntegerSpinner getTokutenSpinner(String propertyName) {
        // The spinner is built from MIN_TOKUTEN (0), MAX_TOKUTEN (999) and TOKUTEN_INTERVAL (1),
        // and each one is bound to the given property.
        NumberIntegerSpinner tokutenSpinner = new NumberIntegerSpinner(MIN_TOKUTEN, MIN_TOKUTEN,
                MAX_TOKUTEN, TOKUTEN_INTERVAL);
        tokutenSpinner.setSize(new Dimension(44, 30));
        tokutenSpinner.setMappingPropertyName(propertyName);
        return tokutenSpinner;
    }

    /**
     * 評価コンボボックスを取得します。
     * @param hykgrpcd 評価グループコード
     * @param propertyName プロパティ名
     * @param data 作成のもととなるデータ
     * @return 評価コンボボックス
     */
    protected HyokaComboBox getHyoukacdComboBox(String hykgrpcd, String propertyName,
            SiskSkjuRisyuResponse data) {
        HyokaComboBox hyokaComboBox = null;
        // For lecture codes starting with the prefix read from the message resources, the main
        // grade combo is built with false and no leading blank item; the midterm combo and all
        // other rows get a blank first item.
        if (data.getKougicd().startsWith(KOUGICD_PLEFIX) && "hyoukacd".equals(propertyName)) {
            //ダミー科目の場合、空白を許可しない
            hyokaComboBox = new HyokaComboBox(false);
        } else {
            //ダミー科目の場合以外、空白を許可する
            hyokaComboBox = new HyokaComboBox();
            hyokaComboBox.setDisplayFirstEmptyItem(true);
        }
        FindHyokaListRequest request = new FindHyokaListRequest();
        request.setHykgrpcd(hykgrpcd);
        HyokacdFilter filter = new HyokacdFilter();
        // The filter always hides SEISEKI_NINTEI and also hides SEISEKI_TORIKESI unless the row is
        // already cancelled, so a cancelled row can still show its cancellation grade while other
        // rows cannot pick it.
        filter.addKubun(KubunKyomu.SEISEKI_NINTEI);
        if (!KubunKyomu.SEISEKI_TORIKESI.valueEquals(data.getSeisekkn())) {
            filter.addKubun(KubunKyomu.SEISEKI_TORIKESI);
        }
        // The filter is applied to the grade-type category, limiting which grade codes appear.
        hyokaComboBox.setSeiskknCategory(KubunKyomuCategory.SEISEKI, filter);
        // The request carries the row's grade group code.
        hyokaComboBox.setHyokaCodeCategoryByFilter(request);
        hyokaComboBox.setPreferredSize(new Dimension(33, 21));
        hyokaComboBox.setMappingToItemPropertyName("hyoukacd");
        hyokaComboBox.setMappingPropertyName(propertyName);

        return hyokaComboBox;
    }

    /**
     * 追再試区分コンボボックスを取得します。
     * @return 区分コンボボックス
     */
    protected KubunComboBox getTsuisaisiComboBox() {
        KubunComboBox comboBox = new KubunComboBox();
        comboBox.setPreferredSize(new Dimension(33, 21));
        comboBox.setMappingPropertyName("tuisaikn");
        comboBox.setDisplayFirstEmptyItem(true);
        // TSUISAISI_TEIKI is filtered out; the blank first item gives an empty tuisaikn, which
        // getRiyouflg treats as the regular case.
        comboBox.setKubunCategory(KubunKyomuCategory.TSUISAISI, new Filter<Kubun>() {
            @Override
            public boolean accept(Kubun obj) {
                if (KubunKyomu.TSUISAISI_TEIKI.equals(obj)) {
                    return false;
                } else {
                    return true;
                }
            }
        });
        return comboBox;
    }

    /**
     * 評価メモテキストフィールドを取得します。
     * @return 評価メモのテキストフィールド
     */
    protected CTextField getHyokamemoTextField() {
        CTextField memoTextField = new CTextField();
        memoTextField.setSize(new Dimension(44, 30));
        // The memo is limited to 20 characters and opens in kanji input mode.
        memoTextField.setLimitLength(20);
        memoTextField.setKanjiInputMode(true);
        memoTextField.setMappingPropertyName("hyokmemo");
        memoTextField.setName(MessageManager.getMessage("siskskju.label.hyokmemo"));
        return memoTextField;
    }

    /**
     * テーブル内の行が変更された場合の処理です。
     *
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.sys
     * tem.common.ui.swing.CListSelectedEvent)
     */
    @Override
    public void selectedChange(CListSelectedEvent e) {
        // 学生リストのオブジェクトの場合に処理をする
        if (e.getSource() instanceof SiskSkjuGakseResponse) {

            //現選択行の学生試験情報を検索し、表示を行う
            selectNowSelectedRowGakse(e.getViewIndex());
        }

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener
     * #tableHeaderClick(java.awt.event.MouseEvent)
     */
    @Override
    public void tableHeaderClick(MouseEvent e) {
        // A header click may re-sort the list and move the selected student to another view row;
        // the buttons and the remembered row are updated to that new position.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // -1 means no row is selected, and then nothing changes.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * 前頁・次頁ボタンの表示を変更します。
     *
     * @param gakseListIndex 選択された行インデックス
     */
    protected void changePreNextButtonDisplay(int gakseListIndex) {
        // 前頁ボタンの切替
        if (gakseListIndex == 0) {
            // On the first row the previous button is disabled with an empty tooltip; otherwise
            // its tooltip shows the student number of the row above.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            getPreButton().setToolTipText(
                    getGakseListTable().<SiskSkjuGakseResponse> getViewData(gakseListIndex - 1)
                            .getGaksekno());
            getPreButton().setEnabled(true);
        }

        // 次頁ボタンの切替
        if (gakseListIndex == getGakseList().size() - 1) {
            // On the last row the next button is disabled; otherwise its tooltip shows the student
            // number of the row below.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setToolTipText(
                    getGakseListTable().<SiskSkjuGakseResponse> getViewData(gakseListIndex + 1)
                            .getGaksekno());
            getNextButton().setEnabled(true);
        }

        // 何人中の何人目の表示
        if (getGakseList().size() > 0) {
            // The label is 1-based: view index 2 out of 10 students shows "3 / 10".
            int selectedGakseNo = gakseListIndex + 1;
            getCountLabel().setText(
                    String.format("%s / %s", selectedGakseNo, getGakseList().size()));
            getCountLabel().setVisible(true);
        } else {
            // 結果が無い場合件数表示しない
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 選択された学生の行インデックスを取得します。
     *
     * @return 選択された学生の行インデックス
     */
    protected int getSelectedGakseIndex() {
        // Returns the view row of the student list, or -1 when nothing is selected.
        return getGakseListTable().getSelectedRow();
    }

    /**
     * 選択変更前に選択されていた学生の行インデックスを取得します。
     *
     * @return 選択変更前に選択されていた学生の行インデックス
     */
    protected int getBeforeSelectedGakseIndex() {

        return beforeSelectedRow;
    }

    /**
     * テーブルから選択された行の学生情報を取得し、表示を行います。
     *
     * @param selectedRow 選択行のインデックス
     */
    protected void selectNowSelectedRowGakse(int selectedRow) {
        //選択行の学生試験結果データを表示
        if (canMoveNextGakse()) {
            // The move goes ahead when canMoveNextGakse agrees; otherwise the list selection and
            // buttons go back to beforeSelectedRow, so the list again matches the student still
            // being edited.
            selectGakseAt(selectedRow);
        } else {
            //変更前の選択状態にし、ボタンの表示も戻す。
            getGakseListTable().setCListRowSelectionInterval(getBeforeSelectedGakseIndex());
            changePreNextButtonDisplay(getBeforeSelectedGakseIndex());
        }
    }

    /**
     * 次の学生の集計結果一覧に移動できるかを取得します。
     *
     * @return 次の学生の集計結果一覧に移動できるかを取得します。
     */
    protected boolean canMoveNextGakse() {
        //学生が未選択 or 学生選択テーブルが1件のみの時は、変更されているかチェックしない。
        if (getSelectedGakseResponse() == null || getGakseListTable().getRowCount() == 1) {
            // No loaded student, or a single-row list with nowhere else to go, skips the
            // unsaved-change prompt.
            return true;
        }

        boolean isChanged = isChanged();
        if (isChanged) {
            int result = JOptionPane.showConfirmDialog(getSiskSkjuPanel(), MessageManager
                    .getMessage("siskskju.daialog.movemessage"), MessageManager
                    .getMessage("siskskju.title.movedaialog"), JOptionPane.YES_NO_OPTION);
            // Yes discards the edits and allows the move; No or closing the dialog keeps the
            // current student.
            return result == JOptionPane.YES_OPTION;
        }

        return true;
    }

    /**
     * 入力データがDBデータと異なるかを取得します。
     *
     * @return 入力データがDBデータと異なる場合true
     */
    protected boolean isChanged() {
        // No checker means no student has been loaded since the last search, clear or update.
        if (stateChangedChecker == null) {
            return false;
        }

        // createNowUpdateSeisekiRequests commits the table and refills the derived fields as a
        // side effect, in the same way the baseline was built.
        boolean result = stateChangedChecker.isChanged(createNowUpdateSeisekiRequests());
        if (!result && !isTsuisaisi()) {
            // Midterm changes are checked only when the main fields are unchanged and the session
            // is not a re-exam, the same condition under which this checker was created.
            result = tyukantenStateChangedChecker.isChanged(createNowUpdateSeisekiRequests());
        }

        return result;
    }

    /**
     * 基本表示モードかを取得します。
     *
     * @return 基本表示モードであれば真
     */
    protected boolean isBasicDisplayMode() {
        return !isGakseListDisplayMode();
    }

    /**
     * 学生リスト表示モードかを取得します。
     *
     * @return 学生リスト表示モードの場合は真を返し、さもなくば偽を返します。
     */
    protected boolean isGakseListDisplayMode() {
        // List mode is recognised only by the divider sitting at 1, the position
        // changeToGakseListDisplayMode sets.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 学生リスト表示モードへ移行します。
     */
    protected void changeToGakseListDisplayMode() {
        // Moving the divider to 1 collapses the tabbed area and gives the student list almost the
        // full height; the toggle icon switches to the other arrow.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("siskskju.img.selectnext_gakse"))));
    }

    /**
     * 基本表示モードへ移行します。
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation gives the divider's previous position, which returns the layout
        // to the one in use before list mode.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("siskskju.img.selectprev_gakse"))));
    }

    /**
     * 試験集計処理コードボタングループ用パネルを取得します。
     * @return 試験集計処理コードボタングループ用パネル
     */
    protected ExclusiveButtonGroupPanel getSyriyucdButtonGroupPanel() {
        if (syriyucdButtonGroupPanel == null) {
            syriyucdButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syriyucdButtonGroupPanel.setLocation(new Point(777, 67));
            syriyucdButtonGroupPanel.setSize(new Dimension(150, 36));
            syriyucdButtonGroupPanel.setVisible(true);
            // The group is marked as needing a choice, and one of its two buttons is always
            // preset.
            syriyucdButtonGroupPanel.setInputRequired(true);
            syriyucdButtonGroupPanel.add(getSyriyucdOnRadioButton(), null);
            syriyucdButtonGroupPanel.add(getSyriyucdOffRadioButton(), null);
            // Default placement and selection are applied once when the group is built; clear
            // applies them again.
            changeSyriyucdOnOffRadioButton();
        }
        return syriyucdButtonGroupPanel;
    }

    /**
     * ONOFFラジオボタンの表示を切り替えます。
     */
    protected void changeSyriyucdOnOffRadioButton() {
        // The default choice goes on top at y=4 and is selected, and the other sits below at y=20;
        // for example, with siskriyuflg OFF the OFF button is placed at (5, 4) and selected.
        Point overPoint = new Point(5, 4);
        Point underPoint = new Point(5, 20);
        if (isDefaultRadioButtonOn()) {
            getSyriyucdOnRadioButton().setLocation(overPoint);
            getSyriyucdOffRadioButton().setLocation(underPoint);
        } else {
            getSyriyucdOnRadioButton().setLocation(underPoint);
            getSyriyucdOffRadioButton().setLocation(overPoint);
        }
        getSyriyucdOnRadioButton().setSelected(isDefaultRadioButtonOn());
        getSyriyucdOffRadioButton().setSelected(!isDefaultRadioButtonOn());
    }

    /**
     * 試験集計処理コードONラジオボタンを取得します。
     *
     * @return 試験集計処理コードONラジオボタン
     */
    protected CRadioButton getSyriyucdOnRadioButton() {
        if (syriyucdOnRadioButton == null) {
            syriyucdOnRadioButton = new CRadioButton();
            syriyucdOnRadioButton.setLocation(new Point(5, 4));
            syriyucdOnRadioButton.setSize(new Dimension(130, 14));
            syriyucdOnRadioButton.setMessage("siskskju.ilabel.syriyucdOn");
            // Selecting this button stands for FLAG_ON and the OFF button for FLAG_OFF.
            syriyucdOnRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return syriyucdOnRadioButton;
    }

    /**
     * 試験集計処理コードOFFラジオボタンを取得します。
     *
     * @return 試験集計処理コードOFFラジオボタン
     */
    protected CRadioButton getSyriyucdOffRadioButton() {
        if (syriyucdOffRadioButton == null) {
            syriyucdOffRadioButton = new CRadioButton();
            syriyucdOffRadioButton.setLocation(new Point(5, 20));
            syriyucdOffRadioButton.setSize(new Dimension(130, 14));
            syriyucdOffRadioButton.setMessage("siskskju.ilabel.syriyucdOff");
            syriyucdOffRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return syriyucdOffRadioButton;
    }

    /**
     * 試験処理コードONラジオボタンをデフォルト選択するかを取得します。
     *
     * @return ONラジオボタンをデフォルト選択する場合はtrue
     */
    protected boolean isDefaultRadioButtonOn() {
        return KubunCommon.FLAG_ON.valueEquals(getSyriyucdDefaultButtonFlg());
    }

    /**
     * 試験処理コードデフォルトボタンフラグを取得します。
     *
     * @return 試験処理コードデフォルトボタンフラグ
     */
    protected String getSyriyucdDefaultButtonFlg() {
        // Falls back to ON when there is no user, no environment or no siskriyuflg key.
        if (UserManager.get() != null && UserManager.get().getEnv() != null) {
            if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_GAKUMU, "siskriyuflg")) {
                return UserManager.get().getEnv()
                        .getString(KubunCommon.UNYOU_GAKUMU, "siskriyuflg",
                                KubunCommon.FLAG_ON.getValue());
            }
        }
        return KubunCommon.FLAG_ON.getValue();
    }

    /**
     * メニューサービスを取得します。
     *
     * @return メニューサービス
     */
    protected MenuAppService getMenuAppService() {
        return ApplicationServiceRegistry.getServiceObject(MenuAppService.class);
    }

    /**
     * 中間点の表示・非表示を取得します。
     *
     * @return 中間点の表示・非表示
     */
    protected boolean isDisplayTyukan() {
        // Reads the field set in initialize, the same value that decided whether the midterm
        // columns were built.
        return KubunCommon.FLAG_ON.valueEquals(this.tyukantenflg);
    }

    /**
     * 得点の範囲チェックを行うかを取得します。
     *
     * @return 得点の範囲チェックを行う場合true
     */
    protected boolean isCheckTokuten() {
        // true:得点の範囲チェックを行う
        // false:得点の範囲チェックを行わない
        return KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_GAKUMU, "hyokaRangeCheckflg",
                        KubunCommon.FLAG_OFF.getValue()));
    }

    /**
     * 追再試の入力か否かを取得します。
     * @return 追再試の入力ならtrue
     */
    protected boolean isTsuisaisi() {
        // Only the two re-exam codes count; an empty tuisaikn or any other code is treated as a
        // regular exam by this check.
        return KubunKyomu.TSUISAISI_TSUISI.valueEquals(tuisaikn)
                || KubunKyomu.TSUISAISI_SAISI.valueEquals(tuisaikn);
    }

    /**
     * 成績集計バッチサービスを取得します。
     *
     * @return 成績集計バッチサービス
     */
    protected SeisekiSskbAppService getSeiskSskbAppService() {
        return ApplicationServiceRegistry.getServiceObject(SeisekiSskbAppService.class);
    }

    /**
     * 評価、中間評価に当てはめられる評価区分のフィルタです。
     */
    protected static class HyokacdFilter implements Filter<Kubun> {
        /** 除外する評価区分リスト */
        private List<Kubun> existKubunList = new ArrayList<Kubun>();

        /* (非 Javadoc)
         * @see com.belnonex.campus.framework.util.Filter#accept(com.belnonex.campus.framework.util.Kubun)
         */
        @Override
        public boolean accept(Kubun obj) {
            // Rejects any kubun that was added through addKubun and accepts everything else; an
            // empty list accepts all.
            for (Kubun kubun : this.existKubunList) {
                if (kubun.equals(obj)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * 評価に表示できない評価区分を追加します。
         *
         * @param kubun 評価区分
         */
        public void addKubun(Kubun kubun) {
            // Values are appended without a duplicate check; duplicates do not change what accept
            // returns.
            this.existKubunList.add(kubun);
        }

    }
}
