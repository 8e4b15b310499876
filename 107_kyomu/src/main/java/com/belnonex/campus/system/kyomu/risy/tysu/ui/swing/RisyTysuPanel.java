/*
 * Lets the user search lectures by the condition tab's inputs, pick one from the bottom list
 * table, and then move its Tyusn records between two tables of a TargetPanel before saving them
 * through RisyTysuAppService. findAction fills kougiList and the list table. selectKougiAt then
 * calls setEditTyusnInfo, which loads Risyu and Tyusn records for the chosen kougicd, splits them
 * by torakukn and marks some rows as fixed. updateAction collects the rows whose side changed,
 * checks them against risyuMap and the zansu count, and sends them to updateTyusnList.
 * selectedKougi, beforeSelectedRow, selectedTyusnList, selectedTyusnTousenList and risyuMap are
 * shared state that later steps read, so the order in which these methods run matters.
 */
package com.belnonex.campus.system.kyomu.risy.tysu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.domain.risyu.bean.FindTyusnListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougiFindConditionBasePanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TyusenFindConditionDetailPanel;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tysu.app.RisyTysuAppService;
import com.belnonex.campus.system.kyomu.risy.tysu.bean.FixableTyusn;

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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 履修抽選結果を更新するパネルクラスです。
 *
 */
public class RisyTysuPanel extends CPanel implements StateVerifiable, RequestMapper,
        CListSelectedChangeListener, CListTableHeaderClickListener {

    /** serialversionuid */
    private static final long serialVersionUID = -6714763152798817762L;

    /** 学生情報の表示列幅 */
    private static final int[] COLSIZE_GAKSE = { 150, 150, 70 };

    /** 講義一覧の列幅 */
    private static final int[] COLSIZE_KOUGI = { 100, 170, 150, 120, 80, 310 };

    /** 半角スペース */
    private static final String HALFBLANK = " ";

    /** 当選,落選判定用 */
    private static final String MARK_CIRCLE = "○";

    /** 最小定員数 */
    private static final int MIN_TEIIN = 0;

    /** 分割枠 */
    private JSplitPane mainSplitPane;
    /** タブパネル */
    private CTabbedPane mainTabbedPane;

    /** 条件入力パネル */
    private CPanel conditionPanel;
    // 講義基本情報の検索条件
    /** 検索ボタン */
    private CButton findButton;
    /** クリアボタン */
    private CButton clearButton;
    /** 基本検索条件パネル */
    private KougiFindConditionBasePanel kougiBaseFindPanel;
    /** 担当者検索条件パネル */
    private SsktantoPanel ssktantoPanel;
    /** 講義詳細検索条件 */
    private TyusenFindConditionDetailPanel kougiDetailPanel;

    /** 検索結果数の上限値管理 */
    private FindResultLimitter findResultLimitter;


    /** 講義を選択中のデータ */
    private RisyTyusnMergeResponse selectedKougi;
    /** 講義を編集開始時の行 */
    private int beforeSelectedRow;

    /** 講義一覧・結果一覧の基本パネル */
    private CPanel kougiListBasePanel;
    /** 講義一覧・結果一覧のヘッダパネル */
    private CPanel kougiListHeaderPanel;
    /** 講義一覧・結果一覧のヘッダラベル */
    private CLabel kougiListCountLabel ;
    /** 一覧画面表示ボタン */
    private CButton displayListButton;

    /** 講義一覧・結果一覧用のスクロールパネル */
    private CTableScrollPane kougiListScrollPane;
    /** 講義一覧・結果一覧のテーブル */
    private CListTable<RisyTyusnMergeResponse> kougiListTable;

    /** 抽選結果パネル */
    private CPanel tyusnPanel;
    /** 講義基本情報パネル */
    private CPanel kougiBaseInfoPanel;
    /** 履修年度表示パネル */
    private RisyunenDisplayPanel tyusnRisyunenDisplayPanel;
    /** 講義コード項目ラベル */
    private CItemLabel tyusnKougicdItemLabel;
    /** 講義コードラベル */
    private CLabel tyusnKougicdLabel;
    /** 講義名項目ラベル */
    private CItemLabel tyusnRsunamItemLabel;
    /** 講義名ラベル */
    private CLabel tyusnRsunamLabel;
    /** 開講学期項目ラベル */
    private CItemLabel tyusnKaikoKnItemLabel;
    /** 開講学期ラベル */
    private CLabel tyusnKaikoKnLabel;
    /** 担当者項目ラベル */
    private CItemLabel tyusnSsktantoItemLabel;
    /** 担当者ラベル */
    private CLabel tyusnSsktantoLabel;
    /** 募集区分項目ラベル */
    private CItemLabel tyusnBosyuknItemLabel;
    /** 募集区分ラベル */
    private CLabel tyusnBosyuknLabel;
    /** 抽選対象選択パネル*/
    private CPanel tyusnGaksePanel;

    /** 抽選結果更新ボタン */
    private CButton updateButton;
    /** 抽選成績参照ターゲットパネル */
    private TargetPanel<FixableTyusn> gakseTargetPanel;
    //講義一覧の「項目数/全件数」を表すラベル
    private CLabel kougiCountLabel;
    //前講義ボタン
    private CButton beforeKougiButton;
    //次講義ボタン
    private CButton nextKougiButton;
    /** 講義一覧 */
    private List<RisyTyusnMergeResponse> kougiList = new ArrayList<RisyTyusnMergeResponse>();

    /** 定員項目ラベル */
    private CItemLabel teiinItemLabel;
    /** 未処理項目ラベル */
    private CItemLabel misyoriItemLabel;
    /** 当選１次項目ラベル */
    private CItemLabel tousen1ItemLabel;
    /** 当選２次項目ラベル */
    private CItemLabel tousen2ItemLabel;
    /** 残数項目ラベル */
    private CItemLabel zansuItemLabel;
    /** 定員ラベル */
    private CLabel teiinLabel;
    /** 未処理ラベル */
    private CLabel misyoriLabel;
    /** 当選１次ラベル */
    private CLabel tousen1Label;
    /** 当選２次ラベル */
    private CLabel tousen2Label;
    /** 残数ラベル */
    private CLabel zansuLabel;

    /** 選択状態の抽選成績 */
    private List<Tyusn> selectedTyusnList;
    /** 選択状態の当選情報 */
    private Tyusn[] selectedTyusnTousenList;
    /** 履修情報 */
    private final Map<String, Risyu> risyuMap = new HashMap<String, Risyu>();

    /** 抽選成績存在ラベル */
    private CLabel existSeisekLabel;
    /** 二次募集存在ラベル */
    private CLabel exist2jiLabel;

    /**
     * コンストラクタ
     */
    public RisyTysuPanel() {
        super();
        initialize();
    }

    /**
     * クラスの初期化を行います。
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        // The limiter must exist before clear() runs, because clear calls setKougiList, which
        // calls findResultLimitter.adjust; swapping these two lines would throw a
        // NullPointerException during construction.
        findResultLimitter = new FindResultLimitterForGakumu();
        // Starts the screen empty: the list holds no rows, the display-list button is disabled,
        // the count label shows 0, and the result tab is disabled.
        clear();
    }

    /**
     * へッダーとフッター部分のパネルを表示する分割枠を返却します。
     * @return JSplitPane へッダーとフッター部分のパネルを表示する分割枠
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            // 432 is the divider position for the basic layout. isKougiListDisplayMode treats
            // position 1 as list mode, and changeToBasicDisplayMode returns to the last divider
            // location, so the screen mode is read from this position rather than kept in a flag.
            mainSplitPane.setDividerLocation(432);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getKougiListBasePanel());
            mainSplitPane.setEnabled(false);//分割枠変更不可
            mainSplitPane.setDividerSize(5);//分割枠の幅を5ピクセルに変更
        }
        return mainSplitPane;
    }

    /**
     * 条件入力タブと抽選結果タブを持つタブパネルを返却します。
     * @return CTabbedPane タブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        // The tab titles are passed as message keys. The result tab stays disabled until
        // selectKougiAt enables it; clear and a findAction that does not return exactly one row
        // disable it again.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.addTab("risytysu.tabtitle.maintab",
                    null, getConditionPanel(), null);
            mainTabbedPane.addTab("risytysu.tabtitle.resulttab",
                    null, getTyusnPanel(), null);
            //初期表示では結果タブは無効にする
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getTyusnPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 検索条件を入力するパネルを返却します。
     * @return CPanel 検索条件を入力するパネル
     */
    protected CPanel getConditionPanel() {
        // Every later step that needs risyunen, semekikn, bosyukn or kaikoKn maps this panel into
        // a fresh RisyTyusnRequest, so these inputs are read at call time rather than captured
        // when the search ran.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKougiBaseFindPanel(), null);
            conditionPanel.add(getSsktantoPanel(), null);
            conditionPanel.add(getKougiDetailPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 講義基本情報の条件を入力するパネルを表示します。
     * @return KougiFindConditionBasePanel 講義基本情報が入力されたパネル
     */
    protected KougiFindConditionBasePanel getKougiBaseFindPanel() {
        if (kougiBaseFindPanel == null) {
            kougiBaseFindPanel = new KougiFindConditionBasePanel();
            kougiBaseFindPanel.setLocation(new Point(9, 6));
        }
        return kougiBaseFindPanel;
    }

    /**
     * 担当者情報の条件を入力するパネルを表示します。
     * @return SsktantoPanel 担当者情報が入力されたパネル
     */
    protected SsktantoPanel getSsktantoPanel() {
        if (ssktantoPanel == null) {
            ssktantoPanel = new SsktantoPanel();
            ssktantoPanel.setLocation(new Point(9, 106));
            ssktantoPanel.setSize(new Dimension(924, 44));
            ssktantoPanel.setMessage("risytysu.msg.ssktanto");
        }
        return ssktantoPanel;
    }

    /**
     * 講義詳細情報の条件を入力するパネルを表示します。
     * @return TyusenFindConditionDetailPanel 講義詳細情報が入力されたパネル
     */
    protected TyusenFindConditionDetailPanel getKougiDetailPanel() {
        if (kougiDetailPanel == null) {
            kougiDetailPanel = new TyusenFindConditionDetailPanel();
            kougiDetailPanel.setLocation(new Point(9, 152));
            kougiDetailPanel.setSize(new Dimension(304, 126));
            // The bosyukn value entered in this panel decides the first-or-second branch in
            // findKougiList, setTheNumberOfPeople and getTyusnRakusenList.
            kougiDetailPanel.setEnableBosyukn(true);
        }
        return kougiDetailPanel;
    }

    /**
     * 講義抽選情報を検索する検索ボタンを返却します。
     * @return CButton 講義抽選情報を検索する検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 370));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 指定された条件を消去するクリアボタンを返却します。
     * @return CButton 指定された条件を消去するクリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 370));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 講義詳細の検索処理を行います。
     */
    protected void findAction() {
        // verify clears the message viewer and checks only the condition panel's components. On
        // failure the error dialog is shown and nothing is searched, so the previous list and
        // selection stay as they were.
        if (verify(getMessageViewer()) == false) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        //講義選択状態の初期化
        setSelectedKougi(null);
        // findKougiList sets the limiter count on the request before the service call, and
        // setKougiList then checks the result against that limit and refreshes the table.
        setKougiList(findKougiList());
        //選択しているデータを削除
        selectedTyusnTousenList = null;
        // An empty result shows the no-result dialog and then also takes the else branch below,
        // which disables the result tab.
        if (getKougiList().size() == 0) {
            //データが存在しない場合は情報メッセージを表示する
            SwingUtil.showNoSearchResultDialog(this);
        }

        // With exactly one row, index 0 is opened at once, and selectKougiAt enables and shows the
        // result tab. With two or more rows the tab stays disabled until the user picks a row,
        // which fires selectedChange.
        if (getKougiList().size() == 1) {
            //データが一件しかないばあは一覧画面を表示せず、
            //直接結果タブに遷移する
            selectKougiAt(0, true);
        } else {
            //結果タブは無効にする
            getMainTabbedPane().setEnabledComponent(getTyusnPanel(), false);
        }
    }

    /**
     * 講義一覧のベースパネルを返却します。
     * @return CPanel 講義一覧のベースパネル
     */
    protected CPanel getKougiListBasePanel() {
        if (kougiListBasePanel == null) {
            kougiListBasePanel = new CPanel();
            // In the BorderLayout, the count label and toggle button sit in a strip 25 pixels high
            // at the top, and the table fills the rest of the bottom half of the split pane.
            kougiListBasePanel.setLayout(new BorderLayout());
            kougiListBasePanel.add(getKougiListHeaderPanel(), BorderLayout.NORTH);
            kougiListBasePanel.add(getKougiListScrollPane(), BorderLayout.CENTER);
        }
        return kougiListBasePanel;
    }

    /**
     *講義一覧のヘッダパネルを返却します。
     * @return CPanel 講義一覧のヘッダパネル
     */
    protected CPanel getKougiListHeaderPanel() {
        if (kougiListHeaderPanel == null) {
            kougiListHeaderPanel = new CPanel();
            kougiListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kougiListHeaderPanel.add(getKougiListCountLabel(), null);
            kougiListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kougiListHeaderPanel;
    }

    /**
     * 講義一覧のヘッダーラベルを返却します。
     * @return CLabel 講義一覧のヘッダーラベル
     */
    protected CLabel getKougiListCountLabel () {
        if (kougiListCountLabel == null) {
            kougiListCountLabel = new CLabel();
            kougiListCountLabel.setSize(new Dimension(107, 16));
            kougiListCountLabel.setLocation(new Point(5, 5));
            // Starts the header at a count of 0. setKougiCountText replaces the text after each
            // setKougiList.
            kougiListCountLabel.setMessageWithParams("risytysu.title.findresult", new Object[] { 0 });
        }
        return kougiListCountLabel;
    }

    /**
     * 講義一覧のスクロールパネルを返却します。
     * @return CTableScrollPane 講義一覧のスクロールパネル
     */
    protected CTableScrollPane getKougiListScrollPane() {
        if (kougiListScrollPane == null) {
            kougiListScrollPane = new CTableScrollPane();
            kougiListScrollPane.setSize(new Dimension(100, 24));
            kougiListScrollPane.setViewportView(getKougiListTable());
            kougiListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return kougiListScrollPane;
    }

    /**
     * 講義一覧のテーブルを返却します。
     * @return CListTable 講義一覧のテーブル
     */
    @SuppressWarnings("unchecked")
	protected CListTable<RisyTyusnMergeResponse> getKougiListTable() {
        if (kougiListTable == null) {
            kougiListTable = new CListTable<RisyTyusnMergeResponse>();
            kougiListTable.setUseStripe(true);  //テーブルを縞模様で表示する
            // Mode 0 is ListSelectionModel.SINGLE_SELECTION, so one lecture at most is selected
            // and getSelectedRow identifies it.
            kougiListTable.setSelectionMode(0);
            kougiListTable.setShowGrid(true);
            kougiListTable.setRequestFocusEnabled(true);
            kougiListTable.setOpaque(true);
            kougiListTable.setColumnSelectionAllowed(false);
            kougiListTable.setShowHorizontalLines(true);
            kougiListTable.setShowVerticalLines(true);
            kougiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kougiListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // Five bound columns are added here and one computed column follows, six in all. That
            // matches the six entries of COLSIZE_KOUGI used in the width loop below.
            kougiListTable.addItem("risytysu.listlabel.kougicd", "kougicd");
            kougiListTable.addItem("risytysu.listlabel.rsunamR", "rsunamR");
            kougiListTable.addItem("risytysu.listlabel.ssktanto", "ssktanto");
            kougiListTable.addCodeItem("risytysu.listlabel.kaisyocd", "kaisyocd", KubunKyomu.CODE_KAIKOSYOZOKU);
            kougiListTable.addCodeItem("risytysu.listlabel.kkikancd", "kkikancd", KubunKyomu.CODE_KIKAN);
            // 時間割の追加
            kougiListTable.addItem("jygykogu.label.jikanwaricolumn", new DefaultPropertyOperator<RisyTyusnMergeResponse>() {
                public Object getProperty(RisyTyusnMergeResponse data) {
                    return createJikanwariForDisplay(data);
                }
            });
            // Registering this panel sends row selection to selectedChange and header clicks to
            // tableHeaderClick, which keep the prev/next buttons in step with the table.
            kougiListTable.addListSelectedChangeListener(this);
            kougiListTable.addListTableHeaderClickListener(this);
            // Width index i applies to the i-th column in the order the columns were added, so
            // adding, removing or reordering a column requires the same change to COLSIZE_KOUGI.
            for (int i = 0; i < RisyTysuPanel.COLSIZE_KOUGI.length; i++) {
                kougiListTable.getColumnModel().getColumn(i).setPreferredWidth(RisyTysuPanel.COLSIZE_KOUGI[i]);
            }
        }
        return kougiListTable;
    }

    /**
     * 時間割の文字列を生成して返します。<br>
     * 
     * @param response RisyTyusnMergeResponse
     * @return String
     * 
     */
    protected String createJikanwariForDisplay(RisyTyusnMergeResponse response) {
        // The Jikan list is first sorted by jikanNo and then sorted again by the comparator chain.
        // Collections.sort is stable, so entries the chain ranks as equal keep their jikanNo
        // order.
        List<Jikan> sortedJikanList = getSortedJikanList(response);
        List<String> jikanMsgList = new ArrayList<String>();

        // Despite its name, sortKougiList sorts this Jikan list in place; it does not touch the
        // lecture list.
        sortKougiList(sortedJikanList);

        for (Jikan jikan : sortedJikanList) {
            // Only entries whose syutyukn equals SYUTYU_TSUJO get the day, period and
            // parenthesised period-name format. Any other entry contributes only the name of its
            // jkikancd code.
            if (KubunKyomu.SYUTYU_TSUJO.valueEquals(jikan.getSyutyukn())) {
                StringBuilder jikanwari = new StringBuilder();
                // The day comes from the short name of the YOBI category entry for yobikn. Period
                // and period-range names come from CodeUtil.getCodnamR lookups on their code
                // tables.
                String yobi = KubunCommonCategory.YOBI.getKubun(jikan.getYobikn())
                                                      .getShortName();
                String jigen = CodeUtil.getCodnamR(KubunKyomu.CODE_JIGEN, jikan.getJigencd());
                String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());

                // When kaksyucd is present, its name follows a single space inside the
                // parentheses. For example, day Y, period J, range K and kaksyu X give "YJ(K X)".
                // Without kaksyucd the same entry gives "YJ(K)".
                if (StringUtil.notEmpty(jikan.getKaksyucd())) {
                    String kakusyu = HALFBLANK
                                     + CodeUtil.getCodnamR(KubunKyomu.CODE_KAKUSYU, jikan.getKaksyucd());
                    // 時間割　＋ "()" で囲い込む
                    jikanwari.append(String.format("%s%s(%s%s)", yobi, jigen, kikanName,
                                                   kakusyu));
                    jikanMsgList.add(jikanwari.toString());
                } else {
                    jikanwari.append(String.format("%s%s(%s%s)", yobi, jigen, kikanName,
                                                   ""));
                    jikanMsgList.add(jikanwari.toString());
                }
            } else {
                String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());
                jikanMsgList.add(kikanName);
            }
        }

        // The parts are joined with "/", so one regular entry and one other entry produce
        // something like "YJ(K)/K2".
        return StringUtil.collectionToDelimitedList(jikanMsgList, "/");
    }

    /**
     * 時間割リストを集中区分・期間・曜日・時限等の順に並べ替えます。<br>
     * 
     * @param jikanList List<jikan> ソート前のリスト 
     */
    protected void sortKougiList(List<Jikan> jikanList) {
        // コレクションに要素をソートするComparatorのチェーンを作成する
        ComparatorChain jikanListChain = new ComparatorChain();
        // 集中区分＞期間＞曜日＞時限の順にソートする
        jikanListChain.addComparator(new BeanComparator("syutyukn"));
        jikanListChain.addComparator(new BeanComparator("kikankn"));
        jikanListChain.addComparator(new BeanComparator("kzengokn"));
        jikanListChain.addComparator(new BeanComparator("yobikn"));
        jikanListChain.addComparator(new BeanComparator("jigenkn"));
        jikanListChain.addComparator(new BeanComparator("jzengokn"));

        // 隔週区分がnullのものは先頭にする
        NullComparator kaksyuknNullComparator = new NullComparator(false);
        // NullComparator(false) ranks null below any value, so within an otherwise equal group
        // entries whose kaksyukn is null come first. Only kaksyukn gets this null handling.
        jikanListChain.addComparator(new BeanComparator("kaksyukn",
                                                        kaksyuknNullComparator));

        // Sorts the caller's list in place; nothing new is returned.
        Collections.sort(jikanList, jikanListChain);
    }

    /**
     * @param response RisyTyusnMergeResponse 講義とRisyTyusnMergeResponse.Jikanがマージされたクラス
     * @return  List<Jikan> 時間割番号順に並べた時間割リスト
     */
    protected List<Jikan> getSortedJikanList(RisyTyusnMergeResponse response) {
        // The list returned by getJikanList is sorted directly, and that same reference is
        // returned, so the response object's own list order changes too.
        List<Jikan> jikanList = response.getJikanList();

        // 時間割番号の昇順にソートする
        Collections.sort(jikanList, new Comparator<Jikan>() {
            public int compare(Jikan o1, Jikan o2) {
                Integer jikanwarino1 = o1.getComp_id().getJikanNo();
                Integer jikanwarino2 = o2.getComp_id().getJikanNo();
                // The comparison uses Integer.compareTo on the jikanNo of each comp_id, which
                // gives ascending order.
                return jikanwarino1.compareTo(jikanwarino2);
            }
        });
        return jikanList;
    }

    /**
     * 講義一覧を表示するボタンを返却します。
     * @return CButton 講義一覧を表示するボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            // The icon path is itself read from a message key. The selectprev icon matches the
            // basic mode shown at start, and changeToKougiListDisplayMode and
            // changeToBasicDisplayMode swap it.
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("risytysu.img.selectprev", new Object[0]))));
            // setKougiList enables the button only when the result list is non-empty, so the list
            // view cannot be opened with nothing in it.
            displayListButton.setEnabled(false);       //データが1件以上の場合、trueに変更
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setLocation(new Point(114, 5));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Each click toggles between the two modes, which are told apart only by the
                    // divider position.
                    if (isBasicDisplayMode()) {
                        changeToKougiListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 基本パネル表示か否かを返します。
     *
     * @return 基本パネル表示ならtrue
     */
    protected boolean isBasicDisplayMode() {
        return !isKougiListDisplayMode();
    }

    /**
     * 講義一覧表示か否かを返します。
     *
     * @return 講義一覧表示ならtrue
     */
    protected boolean isKougiListDisplayMode() {
        // List mode is defined as the divider sitting at exactly 1 pixel. Any other position,
        // including the initial 432, counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 講義一覧表示モードに変更します。
     */
    protected void changeToKougiListDisplayMode() {
        // Moving the divider to 1 gives almost all the height to the lecture list.
        // getLastDividerLocation then remembers the previous position for the return trip.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("risytysu.img.selectnext", new Object[0]))));
    }

    /**
     * 基本パネル表示モードに変更します。
     */
    protected void changeToBasicDisplayMode() {
        // Returns to the position held just before list mode, which is normally 432, and restores
        // the selectprev icon.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("risytysu.img.selectprev", new Object[0]))));
    }

    /**
     * 講義一覧の指定された講義を選択し、抽選結果を表示します。
     * @param kougiListIndex 講義一覧のインデックス
     * @param initflg true：初期表示, false：更新後の再表示
     */
    protected void selectKougiAt(int kougiListIndex, boolean initflg) {
        getMessageViewer().clear();
        // kougiListIndex is a view index. It is converted to a model index and stored, so the
        // remembered selection still points at the same lecture after a header click re-sorts the
        // table.
        beforeSelectedRow = getKougiListTable().modelIndex(kougiListIndex);
        Assert.isTrue(kougiListIndex < getKougiList().size());
        // kougiList is in model order, so it is accessed with the converted index. The table
        // selection and the prev/next buttons below use the view index.
        setSelectedKougi(getKougiList().get(beforeSelectedRow));
        getKougiListTable().setCListRowSelectionInterval(kougiListIndex);
        changePreNextButtonDisplay(kougiListIndex);
        // Enabling and then selecting the result tab makes it visible even when the user was on
        // the condition tab.
        getMainTabbedPane().setEnabledComponent(getTyusnPanel(), true);
        getMainTabbedPane().setSelectedComponent(getTyusnPanel());
        // Leaving list mode restores the split so the result tab is not hidden behind the expanded
        // list.
        if (isKougiListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // Loads the Tyusn data using the model index that was stored in beforeSelectedRow.
        setEditTyusnInfo(beforeSelectedRow, initflg);
    }

    /**
     * 抽選成績参照の情報を表示させる。
     * @param index 行番号 
     * @param initflg true：初期表示, false：更新後の再表示
     */
    protected void setEditTyusnInfo(int index, boolean initflg) {
        RisyTyusnRequest request = new RisyTyusnRequest();
        //年度等の取得
        SwingUtil.mappingComponentsToRequest(request,
                                             new Component[] { getConditionPanel() });
        request.setKougicd(getKougiList().get(index).getKougicd());
        //基本情報の設定
        getTyusnRisyunenDisplayPanel().setRisyunen(request.getRisyunen());
        getTyusnRisyunenDisplayPanel().setSemekikn(request.getSemekikn());

        //開講区分の設定
        getTyusnKaikoKnLabel().setText(KubunKyomuCategory.KAIKOKUBUN
                                       .getKubun(request.getKaikoKn())
                                       .getName());
        //募集区分の設定
        getTyusnBosyuknLabel().setText(KubunKyomuCategory.BOSYU
                                       .getKubun(request.getBosyukn())
                                       .getName());

        //講義情報の設定
        SwingUtil.mappingComponentsFromResponse(getSelectedKougi(),
                                                new Component[] { getTyusnKougicdLabel(), getTyusnRsunamLabel(),
                                                        getTyusnSsktantoLabel() });

        FindRisyuListRequest findRisyuRequest = new FindRisyuListRequest();
        findRisyuRequest.setRisyunen(request.getRisyunen());
        findRisyuRequest.setSemekikn(request.getSemekikn());
        findRisyuRequest.setKougicd(getSelectedKougi().getKougicd());

        //抽選対象に関連する履修情報を取得
        List<Risyu> selectedRisyuList
                = getRisyTysuAppService().findRisyuList(findRisyuRequest);

        // Each key is gakseId, risyunen, semekikn and kougicd concatenated with no separator,
        // which is the same format createKey builds. If the two ever differed, the containsKey
        // lookups in getTyusnTosenList and verifyTyusnList would never match.
        for (Risyu risyu : selectedRisyuList) {
            StringBuilder sb = new StringBuilder();
            sb.append(String.valueOf(risyu.getComp_id().getGakseId()));
            sb.append(String.valueOf(risyu.getComp_id().getRisyunen()));
            sb.append(risyu.getComp_id().getSemekikn());
            sb.append(risyu.getComp_id().getKougicd());

            // A later record with the same key replaces the earlier one in risyuMap.
            risyuMap.put(sb.toString(), risyu);
        }

        FindTyusnListRequest findTyusnListRequest = new FindTyusnListRequest();

        //検索条件の設定
        findTyusnListRequest.setRisyunen(request.getRisyunen());
        findTyusnListRequest.setSemekikn(request.getSemekikn());
        findTyusnListRequest.setBosyukn(request.getBosyukn());
        findTyusnListRequest.setKougicd(request.getKougicd());

        findTyusnListRequest.setKaikoKn(request.getKaikoKn());

        //検索を行う
        selectedTyusnList = getRisyTysuAppService().findTyusnList(findTyusnListRequest);
        // 学籍番号で並べ替える
        BeanComparator comp = new BeanComparator("gakse.gaksekno");
        Collections.sort(selectedTyusnList, comp);

        //当選情報のパネルに対して当選者情報を渡して表示
        getGakseTargetPanel().setDataListForNotTargetTable(getTyusnTosenList(selectedTyusnList));
        //落選情報のパネルに対して落選者情報を渡して表示
        getGakseTargetPanel().setDataListForTargetTable(getTyusnRakusenList(selectedTyusnList, findTyusnListRequest));

        //件数に応じて状態を変更
        getGakseTargetPanel().changeStateByCount();

        //下部の数値を更新
        setTheNumberOfPeople();

        // 当選者の配列を設定
        selectedTyusnTousenList = getGakseTargetPanel().getNotTargetData().toArray(new Tyusn[0]);

        //修正不可の当選者に色を付ける
        displayFixedItemColor(getGakseTargetPanel().getNotTargetListTable());
    }

    /**
     * 抽選結果における定員数等の更新処理を行います｡
     */
    protected void setTheNumberOfPeople() {
        RisyTyusnRequest request = new RisyTyusnRequest();
        //条件のパネルから選択状態を取得する
        SwingUtil.mappingComponentsToRequest(request,
                                             new Component[] { getConditionPanel() });

        //定員数の設定

        Integer teiin = getSelectedKougi().getTeiin();
        //NULLの場合は0に変更する
        if (null == teiin) {
            teiin = MIN_TEIIN;
        }

        Integer tousen1 = MIN_TEIIN;
        Integer tousen2 = MIN_TEIIN;
        //当選の設定
        if (KubunKyomu.BOSYU_1JIBOSYU.valueEquals(request.getBosyukn())) {
            //一次募集の場合は選択対象の当選者が一次採用の当選者数
            tousen1 = getGakseTargetPanel().getNotTargetData().size();
            //二次採用の当選者数は講義マスタから取る
            tousen2 = getSelectedKougi().getTousen2ji();
        } else {
            //一次採用の当選者等は講義マスタから取る
            tousen1 = getSelectedKougi().getTousen1ji();
            //二次採用の場合は選択対象が二次採用の当選者数
            tousen2 = getGakseTargetPanel().getNotTargetData().size();
        }

        //設定
        getTeiinLabel().setText(String.valueOf(teiin));
        getTousen1Label().setText(String.valueOf(tousen1));
        getTousen2Label().setText(String.valueOf(tousen2));
        getMisyoriLabel().setText(String.valueOf(getTyusnMisyoriList(selectedTyusnList).size()));
        // zansu = teiin − tousen1 − tousen2. For example, teiin 30 with 25 first-round and 3
        // second-round winners gives 2, and moving four more rows into the not-target table gives
        // −2, which updateAction rejects.
        getZansuLabel().setText(String.valueOf(teiin - tousen1 - tousen2));
    }

    /**
     * 当選情報からなるList<FixableTyusn>を返します。
     * @param tyusnList 抽選成績リスト（全件）
     * @return 当選情報列リスト
     */
    protected List<FixableTyusn> getTyusnTosenList(List<Tyusn> tyusnList) {

        List<FixableTyusn> tousenList = new ArrayList<FixableTyusn>();
        for (Tyusn tyusn : tyusnList) {
            // Only TORAKU_TOUSEN rows are kept. Each row is wrapped in a new FixableTyusn that
            // starts not fixed.
            if (KubunKyomu.TORAKU_TOUSEN.valueEquals(tyusn.getTorakukn())) {
                FixableTyusn fixableTyusn = new FixableTyusn(tyusn);
                //成績が登録済みの履修がある場合は修正不可にする
                if (risyuMap.containsKey(createKey(tyusn))
                        && !KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyuMap.get(createKey(tyusn)).getSeisekkn())) {
                    fixableTyusn.setFixed(true);
                }
                tousenList.add(fixableTyusn);
            }
        }
        return tousenList;
    }

    /**
     * 落選情報からなるListを返します。二次募集の抽選成績が存在する落選者は修正不可にします。
     * @param tyusnList 抽選成績リスト（全件）
     * @param request (一次採用でも二次採用でもとれるように）
     * @return 落選情報行リスト
     */
    protected List<FixableTyusn> getTyusnRakusenList(List<Tyusn> tyusnList,
            FindTyusnListRequest request) {
        List<FixableTyusn> rakusenList = new ArrayList<FixableTyusn>();
        //二次募集の抽選成績
        Map<String, Tyusn> tyusn2jiMap = new HashMap<String, Tyusn>();
        // Second-round records are looked up only when the request is for the first round. For any
        // other round the map stays empty and no loser is fixed.
        if (KubunKyomu.BOSYU_1JIBOSYU.valueEquals(request.getBosyukn())) {
            //二次採用の募集区分にする
            request.setBosyukn(KubunKyomu.BOSYU_2JIBOSYU.getValue());
            //二次採用の結果を検索
            for (Tyusn tyusn : getRisyTysuAppService().findTyusnList(request)) {
                // Builds the same separator-free key as createKey, so it can be compared with the
                // FixableTyusn keys below.
                StringBuilder sb = new StringBuilder();
                sb.append(String.valueOf(tyusn.getComp_id().getGakseId()));
                sb.append(String.valueOf(tyusn.getComp_id().getRisyunen()));
                sb.append(tyusn.getComp_id().getSemekikn());
                sb.append(tyusn.getComp_id().getKougicd());

                tyusn2jiMap.put(sb.toString(), tyusn);
            }
        }

        for (Tyusn tyusn : tyusnList) {
            if (KubunKyomu.TORAKU_RAKUSEN.valueEquals(tyusn.getTorakukn())) {
                //落選者に対してFixableTyusnを作成
                FixableTyusn fixableTyusn = new FixableTyusn(tyusn);
                // A loser who already has a second-round record for this lecture is marked fixed.
                if (tyusn2jiMap.containsKey(createKey(fixableTyusn))) {
                    //存在していたら修正不可にする
                    fixableTyusn.setFixed(true);
                }
                rakusenList.add(fixableTyusn);
            }
        }
        return rakusenList;
    }

    /**
     * 未処理情報からなるList<Tyusn>を返します。
     * @param tyusnList 抽選成績リスト（全件）
     * @return 未処理情報リスト
     */
    protected List<Tyusn> getTyusnMisyoriList(List<Tyusn> tyusnList) {

        List<Tyusn> misyoriList = new ArrayList<Tyusn>();
        for (Tyusn tyusn : tyusnList) {
            // Collects only TORAKU_MISYORI rows; setTheNumberOfPeople uses only the size of the
            // result.
            if (KubunKyomu.TORAKU_MISYORI.valueEquals(tyusn.getTorakukn())) {
                misyoriList.add(tyusn);
            }
        }
        return misyoriList;
    }

    /**
     * 前講義ボタン、次講義ボタンの表示状況を変更します。
     * @param kougiListIndex 講義一覧に表示されている講義のインデックス
     */
    protected void changePreNextButtonDisplay(int kougiListIndex) {

        // At view index 0 the previous button is disabled and its tooltip cleared. Otherwise the
        // tooltip shows the kougicd of the row just above it in the current view order.
        if (kougiListIndex == 0) {
            //前講義ボタンの表示状態を変更
            getBeforeKougiButton().setToolTipText("");
            getBeforeKougiButton().setEnabled(false);
        } else {
            //前講義ボタンの表示状態を変更
            RisyTyusnMergeResponse beforeKougi = (getKougiListTable().getViewData(kougiListIndex - 1));
            getBeforeKougiButton().setToolTipText(beforeKougi.getKougicd());
            getBeforeKougiButton().setEnabled(true);
        }
        // The last view index disables the next button. Otherwise the tooltip shows the kougicd of
        // the row just below it.
        if (kougiListIndex == getKougiList().size() - 1) {
            //次講義ボタンの表示状態を変更
            getNextKougiButton().setToolTipText("");
            getNextKougiButton().setEnabled(false);
        } else {
            //次講義ボタンの表示状態を変更
            RisyTyusnMergeResponse nextKougi = (getKougiListTable().getViewData(kougiListIndex + 1));
            getNextKougiButton().setToolTipText(nextKougi.getKougicd());
            getNextKougiButton().setEnabled(true);
        }

        //講義一覧の「項目数/全件数」を更新する
        if (getKougiList().size() > 0) {
            int selectedKougiNo = (kougiListIndex + 1);
            // The count is 1-based, so view index 2 out of 5 rows reads "3 / 5". An empty list
            // hides the label.
            getKougiCountLabel().setText(String.format("%s / %s", selectedKougiNo, getKougiList().size()));
            getKougiCountLabel().setVisible(true);
        } else {
            getKougiCountLabel().setVisible(false);
        }
    }

    /**
     * 選択している講義を設定します。
     * @param selectedKougi 講義
     */
    public void setSelectedKougi(RisyTyusnMergeResponse selectedKougi) {
        this.selectedKougi = selectedKougi;
    }

    /**
     * 選択している講義を返却します。
     * @return RisyTyusnMergeResponse 選択している講義データ
     */
    public RisyTyusnMergeResponse getSelectedKougi() {
        return selectedKougi;
    }

    /**
     * 講義一覧データを検索します。
     * @return List<RisyTyusnMergeResponse> 講義一覧データのリスト
     */
    protected List<RisyTyusnMergeResponse> findKougiList() {
        RisyTyusnRequest request = new RisyTyusnRequest();
        //条件のパネルから選択状態を取得する
        SwingUtil.mappingComponentsToRequest(request,
                                             new Component[] { getConditionPanel() });

        //二次採用が存在するか設定(true:一次募集・false:二次募集)
        if (KubunKyomu.BOSYU_1JIBOSYU.valueEquals(request.getBosyukn())) {
            getExist2jiLabe().setVisible(true);
        } else {
            getExist2jiLabe().setVisible(false);
        }

        // The limiter writes its count into the request before the query, so the service sees the
        // configured maximum.
        findResultLimitter.setCount(request);

        //検索を行う
        return getRisyTysuAppService().findKougiList(request);
    }

    /**
     * 検索結果を設定します。
     * @param resultKougiList 検索した結果データ
     */
    protected void setKougiList(List<RisyTyusnMergeResponse> resultKougiList) {
        // When adjust returns false, a warning carrying getFindMaxCount is added, and the list is
        // still shown.
        if (findResultLimitter.adjust(resultKougiList) == false) {
            addWarnMessage(null, "risytysu.msg.excess",
                           new Object[] { findResultLimitter.getFindMaxCount() });
        }
        kougiList = resultKougiList;
        // Reapplies the preferred widths from COLSIZE_KOUGI after each setDataList, using the same
        // index-to-column pairing as getKougiListTable.
        getKougiListTable().setDataList(kougiList);

        //列サイズの設定
        for (int i = 0; i < COLSIZE_KOUGI.length; i++) {
            getKougiListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KOUGI[i]);
        }
        //一覧画面表示ボタンの表示
        if (resultKougiList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        //結果数の表示設定
        setKougiCountText(getKougiList().size());
    }

    /**
     * 検索結果リストを返却します。
     * @return kougiList 検索結果リスト
     */
    protected List<RisyTyusnMergeResponse> getKougiList() {
        return kougiList;
    }

    /**
     * 検索結果数を表示します。
     * @param count 検索結果数
     */
    protected void setKougiCountText(int count) {
        // Formats the count into the risytysu.title.findresult message for this panel's locale.
        getKougiListCountLabel().setText(MessageManager.getMessage(getLocale(),
                                                                   "risytysu.title.findresult", new Object[] { count }));
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    public void clear() {
        // Empties kougiList and the table through the normal path, which also resets the toggle
        // button and the count label.
        setKougiList(new ArrayList<RisyTyusnMergeResponse>());
        //選択しているデータを削除
        selectedTyusnTousenList = null;
        //コンポーネントの状態を初期化します。
        SwingUtil.clearState(getComponents());
        //メッセージ一覧をクリアします。
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getTyusnPanel(), false);
    }

    /**
     * 検索条件の検査情報を確認します。
     * @param mv MessageViewer
     * @return 成功フラグ
     */
    protected boolean findVerify(MessageViewer mv) {
        // Performs the same check as verify: it clears the viewer and checks the condition panel.
        mv.clear();
        return SwingUtil.verifyStates(mv, new Component[] { getConditionPanel() });

    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer mv) {
        mv.clear();
        return SwingUtil.verifyStates(mv, new Component[] { getConditionPanel() });
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Unlike the other mappings, this one passes the condition panel's children rather than
        // the panel itself.
        SwingUtil.mappingComponentsToRequest(request,
                                             getConditionPanel().getComponents());
        return request;
    }

    /**
     * アプリケーションサービスを返却します。
     * @return RisyTysuAppService アプリケーションサービス
     */
    public RisyTysuAppService getRisyTysuAppService() {
        // The service is fetched from the registry on every call and cast to RisyTysuAppService.
        return (RisyTysuAppService) ApplicationServiceRegistry
                .getServiceObject(RisyTysuAppService.class);
    }

    /**
     * 講義一覧の選択状態が変更された時の処理です。
     * @param e 選択済みのイベント
     */
    public void selectedChange(CListSelectedEvent e) {
        // The event's view index goes through the unsaved-changes check before any lecture switch.
        selectNowSelectedRowKougi(e.getViewIndex());
    }

    /**
    * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(MouseEvent)
    */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header click re-sorts the table, the selected view row may have moved, so the
        // buttons and the "n / total" label are recomputed. When nothing is selected (−1) they are
        // left as they are.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
        }
    }

    /**
     * 選択された行の講義を選択します。
     * @param selectedRow 選択された行
     */
    protected void selectNowSelectedRowKougi(int selectedRow) {
        // If the user refuses the move, the table selection goes back to the stored lecture. Its
        // model index is converted to a view index, so this still works after a sort.
        if (canMoveNextKougi()) {
            selectKougiAt(selectedRow, true);
        } else {
            getKougiListTable().setCListRowSelectionInterval(
            		getBeforeSelectedKougiIndex());
            changePreNextButtonDisplay(getBeforeSelectedKougiIndex());
        }
    }

    /**
     * 以前選択された講義のインデックスを返却します。
     * @return int 以前選択された講義のインデックス
     */
    protected int getBeforeSelectedKougiIndex() {
        // beforeSelectedRow holds a model index, so it is converted back to the current view
        // position.
        return getKougiListTable().viewIndex(beforeSelectedRow);
    }

    /**
     * 選択されている講義のインデックスを返却します。
     * @return int 現在選択されている講義のインデックス
     */
    protected int getSelectedKougiIndex() {
        return getKougiListTable().getSelectedRow();
    }

    /**
     * 次の講義情報データに切り替わるかを確認します。
     * @return true；切り替える false；切り替えず
     */
    protected boolean canMoveNextKougi() {

        // The move is allowed without asking when no lecture is loaded, when the table has a
        // single row, or when the winners match the snapshot. Otherwise the move needs a YES in
        // the confirm dialog.
        if (getSelectedKougi() == null) {
            return true;
        }
        if (getKougiListTable().getRowCount() == 1) {
            return true;
        }
        if (isChanged() == false) {
            return true;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage(getLocale(), "risytysu.msg.moveD", new Object[0]), MessageManager
                .getMessage(getLocale(), "risytysu.title.moveD", new Object[0]),
                                                   JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return false;
        }
        return true;
    }

    /**
     *当選者が変更されたか判定します。
     * @return 真偽値 変更された場合true
     */
    protected boolean isChanged() {
        //当選者数の変更判定
        if (selectedTyusnTousenList.length != (getGakseTargetPanel().getNotTargetData().size())) {
            return true;
        }
        //当選者の変更判定：当選成績ITEMの比較を行う
        for (int i = 0; i < selectedTyusnTousenList.length; i++) {
            if (!selectedTyusnTousenList[i].equals(getGakseTargetPanel().getNotTargetData().get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 抽選結果パネルを返却します。
     * @return JPanel 抽選結果パネル。
     */
    protected CPanel getTyusnPanel() {
        if (tyusnPanel == null) {
            tyusnPanel = new CPanel();
            tyusnPanel.setBevelBorder(true);
            tyusnPanel.add(getKougiBaseInfoPanel());
            tyusnPanel.add(getTyusnGaksePanel());
            tyusnPanel.add(getUpdateButton());
            // The count label and the prev/next buttons sit on the result tab, so they are seen
            // only while a lecture is loaded.
            tyusnPanel.add(getKougiCountLabel());
            tyusnPanel.add(getBeforeKougiButton());
            tyusnPanel.add(getNextKougiButton());
        }
        return tyusnPanel;
    }

    /**
     * 講義一覧の現在の選択数を返します。
     * @return CLabel 講義一覧の「選択数/全件数」を表すラベル
     */
    protected CLabel getKougiCountLabel() {
        if (kougiCountLabel == null) {
            kougiCountLabel = new CLabel();
            kougiCountLabel.setSize(new Dimension(58, 26));
            kougiCountLabel.setLocation(new Point(117, 370));
            kougiCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return kougiCountLabel;
    }

    /**
     * 講義基本情報を表示するパネルを返却します。
     * @return CPanel 講義基本情報パネル
     */
    protected CPanel getKougiBaseInfoPanel() {
        if (kougiBaseInfoPanel == null) {
            kougiBaseInfoPanel = new CPanel();
            kougiBaseInfoPanel.setSize(new Dimension(924, 70));
            kougiBaseInfoPanel.setLocation(new Point(9, 6));
            kougiBaseInfoPanel.setTitleLetterMessage("risytysu.title.kougibaseinfo");
            kougiBaseInfoPanel.add(getTyusnRisyunenDisplayPanel());
            kougiBaseInfoPanel.add(getTyusnKougicdItemLabel());
            kougiBaseInfoPanel.add(getTyusnKougicdLabel());

            kougiBaseInfoPanel.add(getTyusnSsktantoItemLabel());
            kougiBaseInfoPanel.add(getTyusnSsktantoLabel());
            kougiBaseInfoPanel.add(getTyusnKaikoKnItemLabel());
            kougiBaseInfoPanel.add(getTyusnKaikoKnLabel());
            kougiBaseInfoPanel.add(getTyusnRsunamItemLabel());
            kougiBaseInfoPanel.add(getTyusnRsunamLabel());
            kougiBaseInfoPanel.add(getTyusnBosyuknItemLabel());
            kougiBaseInfoPanel.add(getTyusnBosyuknLabel());
        }
        return kougiBaseInfoPanel;
    }

    /**
     * 履修年度を表示するパネルを返却します。
     * @return RisyunenDisplayPanel 履修年度パネル
     */
    public RisyunenDisplayPanel getTyusnRisyunenDisplayPanel() {
        if (tyusnRisyunenDisplayPanel == null) {
            tyusnRisyunenDisplayPanel = new RisyunenDisplayPanel();
            tyusnRisyunenDisplayPanel.setLocation(new Point(6, 15));
            // The two mapping names tie this panel to risyu.risyunen and risyu.semekikn.
            // setEditTyusnInfo also sets both values directly.
            tyusnRisyunenDisplayPanel.setMappingName("risyu.risyunen", "risyu.semekikn");
        }
        return tyusnRisyunenDisplayPanel;
    }

    /**
     * 抽選結果の講義コードを表す項目ラベルを返却します。
     * @return CItemLabel 講義コードを表す項目ラベル
     */
    public CItemLabel getTyusnKougicdItemLabel() {
        if (tyusnKougicdItemLabel == null) {
            tyusnKougicdItemLabel = new CItemLabel();
            tyusnKougicdItemLabel.setLocation(new Point(312, 15));
            tyusnKougicdItemLabel.setMessage("risytysu.ilabel.kougicd");
        }
        return tyusnKougicdItemLabel;
    }

    /**
     * 抽選結果の講義コードラベルを返却します。
     * @return CLabel 講義コードラベル
     */
    public CLabel getTyusnKougicdLabel() {
        if (tyusnKougicdLabel == null) {
            tyusnKougicdLabel = new CLabel();
            tyusnKougicdLabel.setSize(new Dimension(165, 21));
            tyusnKougicdLabel.setLocation(new Point(399, 15));
            // This mapping name is what mappingComponentsFromResponse uses to copy kougicd from
            // the selected lecture.
            tyusnKougicdLabel.setMappingFromPropertyName("kougicd");
        }
        return tyusnKougicdLabel;
    }

    /**
     * 抽選結果の担当者項目ラベルを返却します。
     * @return CItemLabel 担当者項目ラベル
     */
    public CItemLabel getTyusnSsktantoItemLabel() {
        if (tyusnSsktantoItemLabel == null) {
            tyusnSsktantoItemLabel = new CItemLabel();
            tyusnSsktantoItemLabel.setLocation(new Point(6, 42));
            tyusnSsktantoItemLabel.setMessage("risytysu.ilabel.ssktanto");
        }
        return tyusnSsktantoItemLabel;
    }

    /**
     * 抽選結果の担当者ラベルを返却します。
     * @return CLabel 担当者ラベル
     */
    public CLabel getTyusnSsktantoLabel() {
        if (tyusnSsktantoLabel == null) {
            tyusnSsktantoLabel = new CLabel();
            tyusnSsktantoLabel.setLocation(new Point(93, 42));
            tyusnSsktantoLabel.setSize(new Dimension(165, 21));
            tyusnSsktantoLabel.setMappingFromPropertyName("ssktanto");
        }
        return tyusnSsktantoLabel;
    }

    /**
     * 抽選結果の講義名項目ラベルを返却します。
     * @return CItemLabel 講義名項目ラベル
     */
    public CItemLabel getTyusnRsunamItemLabel() {
        if (tyusnRsunamItemLabel == null) {
            tyusnRsunamItemLabel = new CItemLabel();
            tyusnRsunamItemLabel.setLocation(new Point(618, 15));
            tyusnRsunamItemLabel.setMessage("risytysu.ilabel.rsunamR");
        }
        return tyusnRsunamItemLabel;
    }

    /**
     * 抽選結果の講義名ラベルを返却します。
     * @return CLabel 講義名ラベル
     */
    public CLabel getTyusnRsunamLabel() {
        if (tyusnRsunamLabel == null) {
            tyusnRsunamLabel = new CLabel();
            tyusnRsunamLabel.setLocation(new Point(705, 15));
            tyusnRsunamLabel.setSize(new Dimension(165, 21));
            tyusnRsunamLabel.setMappingFromPropertyName("rsunamR");
        }
        return tyusnRsunamLabel;
    }

    /**
     * 抽選結果の開講学期項目ラベルを返却します。
     * @return CItemLabel 開講学期項目ラベル
     */
    public CItemLabel getTyusnKaikoKnItemLabel() {
        if (tyusnKaikoKnItemLabel == null) {
            tyusnKaikoKnItemLabel = new CItemLabel();
            tyusnKaikoKnItemLabel.setLocation(new Point(312, 42));
            tyusnKaikoKnItemLabel.setMessage("risytysu.ilabel.kaikokn");
        }
        return tyusnKaikoKnItemLabel;
    }

    /**
     * 抽選結果の開講学期ラベルを返却します。
     * @return CLabel 開講学期ラベル
     */
    public CLabel getTyusnKaikoKnLabel() {
        if (tyusnKaikoKnLabel == null) {
            tyusnKaikoKnLabel = new CLabel();
            tyusnKaikoKnLabel.setSize(new Dimension(165, 21));
            // Has no mapping name; setEditTyusnInfo writes its text directly.
            tyusnKaikoKnLabel.setLocation(new Point(399, 42));
        }
        return tyusnKaikoKnLabel;
    }

    /**
     * 抽選結果の募集区分項目ラベルを返却します。
     * @return CItemLabel 募集区分項目ラベル
     */
    public CItemLabel getTyusnBosyuknItemLabel() {
        if (tyusnBosyuknItemLabel == null) {
            tyusnBosyuknItemLabel = new CItemLabel();
            tyusnBosyuknItemLabel.setLocation(new Point(618, 42));
            tyusnBosyuknItemLabel.setMessage("risytysu.ilabel.bosyukn");
        }
        return tyusnBosyuknItemLabel;
    }

    /**
     * 抽選結果の募集区分ラベルを返却します。
     * @return CLabel 募集区分ラベル
     */
    public CLabel getTyusnBosyuknLabel() {
        if (tyusnBosyuknLabel == null) {
            tyusnBosyuknLabel = new CLabel();
            tyusnBosyuknLabel.setLocation(new Point(705, 42));
            tyusnBosyuknLabel.setSize(new Dimension(165, 21));
            // Although a mapping name is set, setEditTyusnInfo writes this label's text directly
            // and leaves it out of the mapped components.
            tyusnBosyuknLabel.setMappingFromPropertyName("bosyukn");
        }
        return tyusnBosyuknLabel;
    }

    /**
     * 抽選対象選択パネルを返却します。
     * @return JPanel 抽選対象選択パネル
     */
    protected CPanel getTyusnGaksePanel() {
        if (tyusnGaksePanel == null) {
            tyusnGaksePanel = new CPanel();
            tyusnGaksePanel.setLocation(new Point(9, 77));
            tyusnGaksePanel.setSize(new Dimension(924, 287));
            tyusnGaksePanel.setTitleLetterMessage("risytysu.title.tyusngakseinfo");
            // The target panel holds the two tables. The count labels below show teiin, misyori,
            // tousen1, tousen2 and zansu, which setTheNumberOfPeople refreshes.
            tyusnGaksePanel.add(getGakseTargetPanel(), null);
            tyusnGaksePanel.add(getTeiinItemLabel());
            tyusnGaksePanel.add(getMisyoriItemLabel());
            tyusnGaksePanel.add(getTousen1ItemLabel());
            tyusnGaksePanel.add(getTousen2ItemLabel());
            tyusnGaksePanel.add(getZansuItemLabel());
            tyusnGaksePanel.add(getTeiinLabel());
            tyusnGaksePanel.add(getMisyoriLabel());
            tyusnGaksePanel.add(getTousen1Label());
            tyusnGaksePanel.add(getTousen2Label());
            tyusnGaksePanel.add(getZansuLabel());
            tyusnGaksePanel.add(getExistSeisekLabe());
            tyusnGaksePanel.add(getExist2jiLabe());
        }
        return tyusnGaksePanel;
    }

    /**
     * 抽選結果における定員項目ラベルを返却します。
     * @return CItemLabel 定員項目ラベル
     */
    public CItemLabel getTeiinItemLabel() {
        if (teiinItemLabel == null) {
            teiinItemLabel = new CItemLabel();
            teiinItemLabel.setMessage("risytysu.ilabel.teiin");
            teiinItemLabel.setLocation(new Point(9, 15));
        }
        return teiinItemLabel;
    }

    /**
     * 抽選結果における未処理項目ラベルを返却します。
     * @return CItemLabel 未処理項目ラベル
     */
    public CItemLabel getMisyoriItemLabel() {
        if (misyoriItemLabel == null) {
            misyoriItemLabel = new CItemLabel();
            misyoriItemLabel.setMessage("risytysu.ilabel.misyori");
            misyoriItemLabel.setLocation(new Point(161, 15));
        }
        return misyoriItemLabel;
    }

    /**
     * 抽選結果における当選１次項目ラベルを返却します。
     * @return CItemLabel 当選１次項目ラベル
     */
    public CItemLabel getTousen1ItemLabel() {
        if (tousen1ItemLabel == null) {
            tousen1ItemLabel = new CItemLabel();
            tousen1ItemLabel.setMessage("risytysu.ilabel.tousen1ji");
            tousen1ItemLabel.setLocation(new Point(313, 15));
        }
        return tousen1ItemLabel;
    }

    /**
     * 抽選結果における当選２次項目ラベルを返却します。
     * @return CItemLabel 当選２次項目ラベル
     */
    public CItemLabel getTousen2ItemLabel() {
        if (tousen2ItemLabel == null) {
            tousen2ItemLabel = new CItemLabel();
            tousen2ItemLabel.setMessage("risytysu.ilabel.tousen2ji");
            tousen2ItemLabel.setLocation(new Point(465, 15));
        }
        return tousen2ItemLabel;
    }

    /**
     * 抽選結果における残数項目ラベルを返却します。
     * @return CItemLabel 残数項目ラベル
     */
    public CItemLabel getZansuItemLabel() {
        if (zansuItemLabel == null) {
            zansuItemLabel = new CItemLabel();
            zansuItemLabel.setMessage("risytysu.ilabel.zansu");
            zansuItemLabel.setLocation(new Point(617, 15));
        }
        return zansuItemLabel;
    }

    /**
     * 抽選結果における定員ラベルを返却します。
     * @return CLabel 定員ラベル
     */
    public CLabel getTeiinLabel() {
        if (teiinLabel == null) {
            teiinLabel = new CLabel();
            // The text of teiin and the other count labels is written directly by
            // setTheNumberOfPeople.
            teiinLabel.setMappingFromPropertyName("teiin");
            teiinLabel.setLocation(new Point(99, 15));
            teiinLabel.setSize(new Dimension(55, 21));
        }
        return teiinLabel;
    }

    /**
     * 抽選結果における未処理ラベルを返却します。
     * @return CLabel 未処理ラベル
     */
    public CLabel getMisyoriLabel() {
        if (misyoriLabel == null) {
            misyoriLabel = new CLabel();
            misyoriLabel.setMappingFromPropertyName("misyori");
            misyoriLabel.setLocation(new Point(251, 15));
            misyoriLabel.setSize(new Dimension(55, 21));
        }
        return misyoriLabel;
    }

    /**
     * 抽選結果における当選１次ラベルを返却します。
     * @return CLabel 当選１次ラベル
     */
    public CLabel getTousen1Label() {
        if (tousen1Label == null) {
            tousen1Label = new CLabel();
            tousen1Label.setMappingFromPropertyName("tousen1ji");
            tousen1Label.setLocation(new Point(403, 15));
            tousen1Label.setSize(new Dimension(55, 21));
        }
        return tousen1Label;
    }

    /**
     * 抽選結果における当選２次ラベルを返却します。
     * @return CLabel 当選２次ラベル
     */
    public CLabel getTousen2Label() {
        if (tousen2Label == null) {
            tousen2Label = new CLabel();
            tousen2Label.setMappingFromPropertyName("tousen2ji");
            tousen2Label.setLocation(new Point(555, 15));
            tousen2Label.setSize(new Dimension(55, 21));
        }
        return tousen2Label;
    }

    /**
     * 抽選結果における残数ラベルを返却します。
     * @return CLabel 残数ラベル
     */
    public CLabel getZansuLabel() {
        if (zansuLabel == null) {
            zansuLabel = new CLabel();
            zansuLabel.setMappingFromPropertyName("zansu");
            zansuLabel.setLocation(new Point(707, 15));
            zansuLabel.setSize(new Dimension(55, 21));
        }
        return zansuLabel;
    }

    /**
     * 成績の存在に関する情報メッセージを表示するラベル
     * @return CLabel existSeisekLabel
     */
    public CLabel getExistSeisekLabe() {
        if (existSeisekLabel == null) {
            existSeisekLabel = new CLabel();
            existSeisekLabel.setText(
                    MessageManager.getMessage("risytysu.msg.existseisek", new Object[0]));
            existSeisekLabel.setLocation(new Point(9, 258));
            existSeisekLabel.setSize(new Dimension(350, 21));
        }
        return existSeisekLabel;
    }

    /**
     * 二次採用のある講義かどうか情報メッセージを表示するラベル
     * @return CLabel exist2jiLabel
     */
    public CLabel getExist2jiLabe() {
        if (exist2jiLabel == null) {
            exist2jiLabel = new CLabel();
            // The text is fixed at creation; findKougiList shows the label for first-round
            // searches and hides it otherwise.
            exist2jiLabel.setText(
                    MessageManager.getMessage("risytysu.msg.exist2ji", new Object[0]));
            exist2jiLabel.setLocation(new Point(530, 258));
            exist2jiLabel.setSize(new Dimension(300, 21));
        }
        return exist2jiLabel;
    }

    /**
     * 抽選成績参照ターゲットパネルを返却します。
     * @return TargetPanel<FixableTyusn> 抽選成績参照ターゲットパネル
     */
    @SuppressWarnings("unchecked")
	protected TargetPanel<FixableTyusn> getGakseTargetPanel() {
        if (gakseTargetPanel == null) {
            // Built from the raw TargetPanel type, which is why the unchecked warning is
            // suppressed. The string array names the gakse.gaksekno property.
            gakseTargetPanel = new TargetPanel(903, 207, 126, false,
            new String[] { "gakse.gaksekno" });
            gakseTargetPanel.setLocation(new Point(9, 47));
            gakseTargetPanel.addItem("risytysu.listlabel.gaksekno", "gakse.gaksekno");
            gakseTargetPanel.addItem("risytysu.listlabel.shimeiC", "gakse.kojin.shimeiC");
            // The third column has no bean property: getTsysnflg gives MARK_CIRCLE or an empty
            // string for each row.
            gakseTargetPanel.addItem("risytysu.listlabel.tsysnflg", new DefaultPropertyOperator<FixableTyusn>() {
                public Object getProperty(FixableTyusn data) {
                    return getTsysnflg(data);
                }
            }, 0);

            // The target side is labelled with the rakusen message keys and the not-target side
            // with the tousen keys, which matches setEditTyusnInfo loading TORAKU_RAKUSEN rows
            // into the target table.
            gakseTargetPanel.setMessageForTergetLabel("risytysu.label.rakusen");
            gakseTargetPanel.setColumnWidth(COLSIZE_GAKSE);
            gakseTargetPanel.setMessageForNotTergetLabel("risytysu.label.tousen");
            gakseTargetPanel.setMessageForTergetCountLabel("risytysu.label.rakusencnt");
            gakseTargetPanel.setMessageForNotTergetCountLabel("risytysu.label.tousencnt");
            gakseTargetPanel.setMessageForAllTergetButton("risytysu.label.allrakusen",
                                                          "button.wnext.img",
                                                          10);
            gakseTargetPanel.setMessageForAllNotTergetButton("risytysu.label.alltousen",
                                                             "button.wprevious.img",
                                                             11);
            gakseTargetPanel.setMessageForTergetButton("risytysu.label.torakusen",
                                                       "button.next.img",
                                                       10);
            gakseTargetPanel.setMessageForNotTergetButton("risytysu.label.totousen",
                                                          "button.previous.img",
                                                          11);
            // Every move between the tables recomputes the counts and regrays fixed winners. This
            // keeps the zansu label current when updateAction parses it.
            gakseTargetPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    //テーブルが変更された時の処理
                    setTheNumberOfPeople();
                    //当選対象に色つけ
                    displayFixedItemColor(getGakseTargetPanel()
                                          .getNotTargetListTable());
                }
            });

            // initGakseTargetPanel calls getGakseTargetPanel again. The field is already assigned
            // at that point, so the call returns at once instead of recursing.
            initGakseTargetPanel();
        }
        return gakseTargetPanel;
    }

    /**
     * @param data 抽選成績データ
     * @return String 定員外フラグ
     */
    protected String getTsysnflg(Tyusn data) {
        String result = "";
        // Only tsysnflg equal to TAISYOU_YES produces the mark; any other value, including null,
        // produces an empty cell.
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsysnflg())) {
            result = MARK_CIRCLE;
        }
        return result;
    }

    /**
     * 抽選成績参照ターゲットパネルを初期化します。
     */
    protected void initGakseTargetPanel() {
        // Both tables start with empty lists before setInitializeDataLists runs and a
        // RisyTysuTargetColumnFixable is installed.
        getGakseTargetPanel().getNotTargetListTable()
        .setDataList(new ArrayList<FixableTyusn>());
        getGakseTargetPanel().getTargetListTable()
        .setDataList(new ArrayList<FixableTyusn>());
        getGakseTargetPanel().setInitializeDataLists();
        getGakseTargetPanel().setColumnFixable(new RisyTysuTargetColumnFixable());
    }

    /**
     * 前講義ボタンを返します。
     * @return CButton 前講義ボタン
     */
    protected CButton getBeforeKougiButton() {
        if (beforeKougiButton == null) {
            beforeKougiButton = new CButton();
            beforeKougiButton.setLocation(new Point(9, 370));
            beforeKougiButton.setSize(new Dimension(100,24));
            beforeKougiButton.setMessage("risytysu.button.pre_kougi");
            beforeKougiButton.setIcon(new ImageIcon(this.getClass().getResource
                                          (MessageManager.getMessage("risytysu.img.pre_kougi", new Object[0]))));
            beforeKougiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKougi()) {
                        // The previous row is one less than the table's current view selection,
                        // and selectKougiAt receives it as a view index.
                        int selectedRow = getSelectedKougiIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getKougiListTable().getRowCount();
                        selectKougiAt(preRow, true);
                    }
                }
            });
        }
        return beforeKougiButton;
    }

    /**
     * 次講義ボタンを返します。
     * @return CButton 次講義ボタン
     */
    protected CButton getNextKougiButton() {
        if (nextKougiButton == null) {
            nextKougiButton = new CButton();
            nextKougiButton.setLocation(new Point(183, 370));
            nextKougiButton.setSize(new Dimension(100,24));
            nextKougiButton.setMessage("risytysu.button.next_kougi");
            nextKougiButton.setIcon(new ImageIcon(this.getClass().getResource
                                          (MessageManager.getMessage("risytysu.img.next_kougi", new Object[0]))));
            nextKougiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKougi()) {
                        // The next row is one more than the current view selection. The button is
                        // enabled only when such a row exists.
                        int selectedRow = getSelectedKougiIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getKougiListTable().getRowCount();
                        selectKougiAt(nextRow, true);
                    }
                }
            });
        }
        return nextKougiButton;
    }

    /**
     * 抽選結果更新ボタンを返します。
     * @return CButton 抽選結果更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(779, 370));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタンを押した際のアクション
     */
    protected void updateAction() {
        getMessageViewer().clear();

        //当選・落選のListを用意する
        List<Tyusn> rakusenList = new ArrayList<Tyusn>();
        List<Tyusn> tousenList = new ArrayList<Tyusn>();

        //当選から落選に移された情報を獲得
        for (FixableTyusn fixableTyusn : getGakseTargetPanel()
             .getTargetData()) {
            if (KubunKyomu.TORAKU_TOUSEN.valueEquals(fixableTyusn
                                                     .getTorakukn())) {
                Tyusn tyusn = new Tyusn();
                PropertyUtil.copyProperty(tyusn, fixableTyusn);

                rakusenList.add(tyusn);
            }
        }
        //落選から当選に移された情報を獲得
        for (FixableTyusn fixableTyusn : getGakseTargetPanel()
             .getNotTargetData()) {
            // Likewise, a row in the not-target table that is still TORAKU_RAKUSEN was moved to
            // the winners, and a copy goes into tousenList.
            if (KubunKyomu.TORAKU_RAKUSEN.valueEquals(fixableTyusn
                                                      .getTorakukn())) {
                Tyusn tyusn = new Tyusn();
                PropertyUtil.copyProperty(tyusn, fixableTyusn);

                tousenList.add(tyusn);
            }
        }

        //残数が０より小さい場合（定員を超えている場合）は、エラーメッセージを表示し、処理を中断する
        if (Integer.valueOf(getZansuLabel().getText()) < 0) {
            // メッセージ設定
            addErrorMessage(this,
                            "risytysu.msg.errorzansuminus", new Object[] {});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        //履修済の学生を当選にする場合、成績登録済みの学生を落選にする場合はエラーとする
        if (!verifyTyusnList(tousenList, rakusenList, getMessageViewer())) {
            //エラーメッセージを表示することで中断する
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        //確認で「はい」以外を選択した場合は何もせず終了
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("risytysu.msg.updateD", new Object[0]), MessageManager
                .getMessage("risytysu.title.updateD", new Object[0]),
                                                   JOptionPane.YES_NO_OPTION);

        // In JOptionPane, OK_OPTION and YES_OPTION share the value 0, so only the YES answer
        // continues.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        //抽選結果を更新する
        getRisyTysuAppService().updateTyusnList(tousenList, rakusenList);
        int selectedRow = getSelectedKougiIndex();
        // Reloads the same row from the service, which rebuilds the tables, the counts and the
        // snapshot, so isChanged is false again afterwards.
        selectKougiAt(selectedRow, false);
        int nextRow = selectedRow + 1;
        // With no following row, only an information dialog is shown. Otherwise the user chooses
        // between two options.
        if (nextRow >= getKougiListTable().getRowCount()) {
            //次講義データが存在しない場合
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                                                                          getLocale(), "risytysu.msg.updateresultD", new Object[0]),
                                          MessageManager.getMessage(getLocale(),
                                                                    "risytysu.title.updateresultD", new Object[0]),
                                                                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        Object[] option = new Object[] {
            MessageManager.getMessage(getLocale(), "risytysu.button.agree", new Object[0]),
            MessageManager.getMessage(getLocale(), "risytysu.msg.nextupdateD", new Object[0]) };
        result = JOptionPane.showOptionDialog(this,
                                              MessageManager.getMessage(getLocale(), "risytysu.msg.updateresultD", new Object[0]),
                                              MessageManager.getMessage(getLocale(), "risytysu.title.updateresultD", new Object[0]),
                                              JOptionPane.DEFAULT_OPTION,
                                              JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Index 1 is the second option, the nextupdateD message, and it moves to the next view
        // row. Index 0, or closing the dialog, stays on the updated lecture.
        if (result == 1) {
            //次講義へ進む選択をした場合
            selectKougiAt(nextRow, true);
            return;
        }
    }

    /**
     * 選択中の抽選成績に対する入力情報の検査を行います。
     * @param tousenList 当選者リスト
     * @param rakusenList 落選者リスト
     * @param messageViewer MessageViewer
     * @return 検査完了時にはtrueを返します。
     */
    protected boolean verifyTyusnList(List<Tyusn> tousenList, List<Tyusn> rakusenList, MessageViewer messageViewer) {
        boolean result = true;
        //履修済の当選抽選成績が当選に存在する場合は、
        //以下のエラーメッセージを表示する。
        for (Tyusn tyusn : tousenList) {
            // Any row moved to the winners with a Risyu row under the same key fails, whatever its
            // seisekkn.
            if (risyuMap.containsKey(createKey(tyusn))) {
                addErrorMessage(this, "risytysu.msg.errorexistrisyutousen",
                                new Object[] { tyusn.getGakse().getGaksekno() });
                result = false;
            }
        }

        for (Tyusn tyusn : rakusenList) {
            // A row moved to the losers fails only when its Risyu row exists and seisekkn differs
            // from SEISEKI_DEFAULT.
            if (risyuMap.containsKey(createKey(tyusn)) && !KubunKyomu.SEISEKI_DEFAULT.valueEquals
                (risyuMap.get(createKey(tyusn)).getSeisekkn())) {
                addErrorMessage(this, "risytysu.msg.errorexistrisyurakusen",
                                new Object[] { tyusn.getGakse().getGaksekno() });
                result = false;
            }
        }

        return result;
    }

    /**
     * キーの作成
     * @param tyusn Tyusn
     * @return String キー
     */
    protected String createKey(Tyusn tyusn) {
        // Concatenates gakseId, risyunen, semekikn and kougicd with no separator. The inline key
        // builders in setEditTyusnInfo and getTyusnRakusenList have to produce the same string.
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(tyusn.getComp_id().getGakseId()));
        sb.append(String.valueOf(tyusn.getComp_id().getRisyunen()));
        sb.append(tyusn.getComp_id().getSemekikn());
        sb.append(tyusn.getComp_id().getKougicd());

        return sb.toString();
    }

    /**
     * 修正不可の行を灰色で表示します。
     * @param table CListTable<FixableTyusn> テーブル
     */
    protected void displayFixedItemColor(CListTable<FixableTyusn> table) {
        Map<Integer, Color> rowBgColorMap = new HashMap<Integer, Color>();
        // Positions in the table's data list serve as row keys. Only fixed rows are added to the
        // map, and the previous map is replaced on every call.
        for (int i = 0; i < table.getDataList().size(); i++) {
            if (table.getData(i).isFixed()) {
                rowBgColorMap.put(i, Color.GRAY);
            }
        }
        table.setRowBgColorMap(rowBgColorMap);
    }

}
