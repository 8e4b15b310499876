/*
 * Provides a two-part Swing screen: the upper tabbed area holds search conditions and an edit form
 * for one person's JKystk record, and the lower area lists the JKysykBaseResponse rows returned by
 * a search. findAction maps the condition panel into a SnteHhguRequest, fills the list and keeps
 * that request in beforeRequest. selectKysykAt then loads the JKystk keyed by the chosen person's
 * kojinId plus santeikn and sansttdy from that stored request, so a search must come before any
 * selection. Edits to day-count and pay fields recompute the row totals and the average in
 * reCalculateTotal, then look up the after-revision grades again in reAcquireToukyu. The loaded
 * JKystk is left untouched as the baseline that isChanged compares the widgets against, and
 * updateAction saves a copy built from the widgets and then reloads the row.
 * beforeKysykSelectedRow tracks the current view row for the previous/next buttons and for
 * snapping back when a move is cancelled.
 */
package com.belnonex.campus.system.kyuyo.snte.hhgu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;
import com.belnonex.campus.domain.JShrkn;
import com.belnonex.campus.domain.JShrknPK;
import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKystkAppService;
import com.belnonex.campus.domain.jkysy.app.JShrknAppService;
import com.belnonex.campus.domain.jkysy.app.JSkkhkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyoriNaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.hhgu.app.SnteHhguAppService;
import com.belnonex.campus.system.kyuyo.snte.hhgu.bean.SnteHhguRequest;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 標準報酬月額情報 の画面。<br/>
 */
public class SnteHhguPanel extends SyrdyMenuPanel
        implements
            RequestMapper,
            StateVerifiable,
            StateChangeChecker,
            CListSelectedChangeListener,
            CListTableHeaderClickListener {

    /** SerialVersionUID */
    private static final long serialVersionUID = -1581118281470341216L;

    /** ログ出力クラス */
    private static final Logger logger = Logger.getLogger(SnteHhguPanel.class);

    /** 個人リストの列幅 */
    private static final int[] COLSIZE_KOJINLIST =
            {100, 250, 250, 250, 100};

    /** 入力値チェックの最小値 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /** 入力値チェックの最大値 2桁 */
    private static final BigDecimal NUM_MAX2 = new BigDecimal("99");

    /** 入力値チェックの最大値 7桁 */
    private static final BigDecimal NUM_MAX7 = new BigDecimal("9999999");

    /** 1月 */
    private static final String JAN = "1";

    /** 2月 */
    private static final String FEB = "2";

    /** 3月 */
    private static final String MAR = "3";

    /** 11月 */
    private static final String NOV = "11";

    /** 12月 */
    private static final String DEC = "12";

    /** タブ 検索条件 */
    private static final int TAB_INDEX_FIND = 0;

    /**
     * 画面を二分割するスプリットペイン。
     */
    private JSplitPane mainSplitPane;

    /**
     * 画面の中央に配置するタブ部。
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 個人リスト部。
     */
    private CPanel kojinListPanel;

    /**
     * 個人リストヘッダ部。
     */
    private CPanel kojinListHeaderPanel;

    /**
     * 個人一覧スクロールベインパネル。
     */
    private CTableScrollPane kojinListScrollPane;

    /**
     * 個人リストテーブル。
     */
    private CListTable<JKysykBaseResponse> kojinListTable;

    /**
     * 個人リスト取得件数ラベル。
     */
    private CLabel kojinListHeaderCountLabel;

    /**
     * 一覧表示ボタン。
     */
    private CButton displayListButton;

    /**
     * 検索条件 のパネル。
     */
    private CPanel conditionPanel;

    /**
     * 教職員基本情報部パネル。
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /**
     * 所属情報部パネル。
     */
    private CPanel syozkInfoPanel;

    /**
     * 所属情報部パネル。
     */
    private SyozkPanel syozkPanel;

    /**
     * 詳細情報部パネル。
     */
    private CPanel syosaiInfoPanel;

    /**
     * 身分コードパネル。
     */
    private MibunCdPanel mibunCdPanel;

    /**
     * 情況勤パネル。
     */
    private JyokinknPanel jyokinknPanel;

    /**
     * 対象情報部パネル。
     */
    private CPanel taisyinfoPanel;

    /**
     * 処理内容パネル。
     */
    private SyoriNaiyoPanel syoriNaiyoPanel;

    /**
     * クリアボタン。
     */
    private CButton clearButton;

    /**
     * 検索ボタン。
     */
    private CButton findButton;

    /**
     * 標準報酬月額情報のパネル。
     */
    private CPanel hyojunHosyuGetuInfoPanel;

    /**
     * 基本情報パネル。
     */
    private KihonInfoPanel kojinBaseInfoPanel;

    /**
     * 改訂対象のパネル。
     */
    private CPanel kaiteitaisyoPanel;

    /**
     * 改訂対象ラベル。
     */
    private CItemLabel kaiteitaisyoLabel;

    /**
     * 改訂対象コンボボックス。
     */
    private KubunComboBox kaiteitaisyoComboBox;

    /**
     * 改訂後の標準報酬月額情報のパネル。
     */
    private CPanel housyugetuinfoPanel;

    /**
     * 算定月の項目ラベル。
     */
    private CItemLabel sntekisotukiLabel;

    /**
     * 基本給のラベル。
     */
    private CItemLabel kihonkyuyoLabel;

    /**
     * 現物給のラベル。
     */
    private CItemLabel genbutukyuyoLabel;

    /**
     * 非定額給のラベル。
     */
    private CItemLabel hikoteikyuyoLabel;

    /**
     * 合計のラベル。
     */
    private CItemLabel goukeiLabel;

    /**
     * 算定月ラベル。
     */
    private CLabel sakisotDispLabel1;

    /**
     * 月ラベル。
     */
    private CLabel monthLabel1;

    /**
     * 算定日数 テキストフィールド。
     */
    private NumTextField sakisohTextField1;

    /**
     * 日ラベル。
     */
    private CLabel dayLabel1;

    /**
     * 基本給 テキストフィールド。
     */
    private NumTextField kihnkyoTextField1;

    /**
     * 現物給 テキストフィールド。
     */
    private NumTextField genbkyoTextField1;

    /**
     * 非定額給 テキストフィールド。
     */
    private NumTextField hiktkyoTextField1;

    /**
     * 合計 ラベル。
     */
    private CLabel goukeiDispLabel1;

    /**
     * 算定月ラベル。
     */
    private CLabel sakisotDispLabel2;

    /**
     * 月ラベル。
     */
    private CLabel monthLabel2;

    /**
     * 算定日数 テキストフィールド。
     */
    private NumTextField sakisohTextField2;

    /**
     * 日ラベル。
     */
    private CLabel dayLabel2;

    /**
     * 基本給 テキストフィールド。
     */
    private NumTextField kihnkyoTextField2;

    /**
     * 現物給 テキストフィールド。
     */
    private NumTextField genbkyoTextField2;

    /**
     * 非定額給 テキストフィールド。
     */
    private NumTextField hiktkyoTextField2;

    /**
     * 合計ラベル。
     */
    private CLabel goukeiDispLabel2;

    /**
     * 算定月ラベル。
     */
    private CLabel sakisotDispLabel3;

    /**
     * 月ラベル。
     */
    private CLabel monthLabel3;

    /**
     * 算定日数 テキストフィールド。
     */
    private NumTextField sakisohTextField3;

    /**
     * 日ラベル。
     */
    private CLabel dayLabel3;

    /**
     * 基本給 テキストフィールド。
     */
    private NumTextField kihnkyoTextField3;

    /**
     * 現物給 テキストフィールド。
     */
    private NumTextField genbkyoTextField3;

    /**
     * 非定額給 テキストフィールド。
     */
    private NumTextField hiktkyoTextField3;

    /**
     * 合計 ラベル。
     */
    private CLabel goukeiDispLabel3;

    /**
     * 共済月計 ラベル。
     */
    private CItemLabel kyogetukeiLabel;

    /**
     * 共済月計 表示ラベル。
     */
    private CLabel kyogetukeiDispLabel;

    /**
     * 平均報酬 ラベル。
     */
    private CItemLabel heikingkLabel;

    /**
     * 平均報酬 テキストフィールド。
     */
    private NumTextField heikingkTextField;

    /**
     * 従前標準報酬月額のパネル。
     */
    private CPanel jyuzenhyojnhougetuPanel;

    /**
     * 前のラベル。
     */
    private CItemLabel maeLabel;

    /**
     * 後のラベル。
     */
    private CItemLabel goLabel;

    /**
     * 短期給 ラベル。
     */
    private CItemLabel tantokyuLabel;

    /**
     * 短長非給 ラベル。
     */
    private CItemLabel tanhjkyoLabel;

    /**
     * 長期給 ラベル。
     */
    private CItemLabel chotokyuLabel;

    /**
     * 長長非給 ラベル。
     */
    private CItemLabel chohjkyoLabel;

    /**
     * 短期給 前ラベル。
     */
    private CLabel tantkmaeLabel;

    /**
     * 給ラベル。
     */
    private CLabel kyuLabel1;

    /**
     * 短期後 後ラベル。
     */
    private CLabel tantkgoLabel;

    /**
     * 給ラベル。
     */
    private CLabel kyuLabel3;

    /**
     * 短長非 前ラベル。
     */
    private CLabel tanhjmaeLabel;

    /**
     * 円ラベル。
     */
    private CLabel yenLabel1;

    /**
     * 短期非 後ラベル。
     */
    private CLabel tanhjgoLabel;

    /**
     * 円ラベル。
     */
    private CLabel yenLabel3;

    /**
     * 長期給 前ラベル。
     */
    private CLabel chotkmaeLabel;

    /**
     * 給ラベル。
     */
    private CLabel kyuLabe2;

    /**
     * 長期給 後ラベル。
     */
    private CLabel chotkgoLabel;

    /**
     * 給ラベル。
     */
    private CLabel kyuLabel4;

    /**
     * 長長非 前ラベル。
     */
    private CLabel chohjmaeLabel;

    /**
     * 円ラベル。
     */
    private CLabel yenLabel2;

    /**
     * 長期非 後ラベル。
     */
    private CLabel chohjgoLabel;

    /**
     * 円ラベル。
     */
    private CLabel yenLabel4;

    /**
     * 情報件数 ラベル。
     */
    private CLabel countLabel;

    /**
     * 前へ戻る ボタン。
     */
    private CButton preButton;

    /**
     * 次へ送る ボタン。
     */
    private CButton nextButton;

    /**
     * 更新 ボタン。
     */
    private CButton updateButton;

    /** 検索結果上限件数に達したかどうかを判定するためのクラス */
    private FindResultLimitter findResultLimitter;

    /** 入力チェック済コンポーネント */
    private InputCheckedComponents inputCheckedComps
            = new InputCheckedComponents();

    /** 一個前に選択されていたリスト番号 */
    private int beforeKysykSelectedRow;

    /** 個人検索結果を保持するフィールド */
    private List<JKysykBaseResponse> snteHhguResponseList;

    /** 推計計算結果情報タブの情報を保持するフィールド */
    private JKystk jkystk;

    /** 画面上部の基本情報を表示するための基底となるフィールド */
    private JKysykBaseResponse selectedKysyk;

    /** 一個前に選択されたリクエストクラスのフィールド */
    private SnteHhguRequest beforeRequest;


    /**
     * コンストラクタ。  <br/>
     */
    public SnteHhguPanel() {
        super();
        // initialize must run first: it builds the whole component tree through the lazy getters,
        // and setJKysykBaseResponseList below writes straight to kojinListHeaderCountLabel, a
        // field only assigned inside getKojinListHeaderPanel, which initialize reaches through
        // getMainSplitPane and getKojinListPanel.
        initialize();
        // The standard-monthly-pay tab stays disabled until selectKysykAt loads a record; clear
        // puts it back into this same state.
        setHyojunHosyuGetuInfoTabPanelEnabled(false);
        // An empty list rather than null is needed because setJKysykBaseResponseList calls size()
        // on it; with zero rows it disables the list-display button and shows a zero count in the
        // header.
        setJKysykBaseResponseList(new ArrayList<JKysykBaseResponse>());
        // Passing null only stores the reference, because setJKystk skips every widget update for
        // null; isChanged then reports no change until a record is loaded.
        setJKystk(null);
    }

    /**
     * 画面を生成する。<br/>
     */
    private void initialize() {
        setBounds(new Rectangle(0, 0, 952, 573));
        add(getMainSplitPane(), null);

    }


    /**
     * 画面を二分割するスプリットペイン を取得する。  <br/>
     *
     * @return 画面を二分割するスプリットペイン
     */
    private JSplitPane getMainSplitPane() {
        // Every getter in this class follows this lazy pattern: the component is created and
        // configured on the first call only and the same instance is returned afterwards, so the
        // configuration inside the if block runs exactly once.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            // 440 is only the starting divider position; changeToBasicDisplayMode later restores
            // whatever getLastDividerLocation reports rather than this constant.
            mainSplitPane.setDividerLocation(440);
            // Disabling the split pane stops the user from dragging the divider, so its location
            // only changes through changeToKyosyListDisplayMode and changeToBasicDisplayMode,
            // which is what lets isBasicDisplayMode use the location as the mode flag.
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }

    /**
     * 個人リスト部 を取得する。  <br/>
     *
     * @return 個人リスト部
     */
    private CPanel getKojinListPanel() {
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     * 個人リストヘッダ部 を取得する。  <br/>
     *
     * @return 個人リストヘッダ部
     */
    private CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(
                    new Rectangle(5, 5, 86, 16));
            // This first text is replaced as soon as the constructor calls
            // setJKysykBaseResponseList, which writes a count formatted from the list size.
            kojinListHeaderCountLabel.setText(
                    MessageManager.getMessage(
                    "find.result.count.title", new Object[]{2}));
            kojinListHeaderPanel = new CPanel();
            // Only the height of 25 matters: as the NORTH child of a BorderLayout the header is
            // stretched to the panel's width.
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
            kojinListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * 個人一覧スクロールベインパネル を取得する。 <br/>
     *
     * @return 個人一覧スクロールベインパネル
     */
    private CTableScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     * 個人リストテーブル を取得する。  <br/>
     *
     * @return 個人リストテーブル
     */
    @SuppressWarnings("unchecked")
    private CListTable<JKysykBaseResponse> getKojinListTable() {
        if (kojinListTable == null) {
            kojinListTable = new CListTable<JKysykBaseResponse>();
            // Single selection guarantees that getSelectedRow names the one person shown in the
            // edit tab, which selectKysykAt, the previous/next buttons and
            // changePreNextButtonDisplay all rely on.
            kojinListTable.setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);
            // Each addItem pairs a message key for the column heading with a JKysykBaseResponse
            // property name; the code and kubun columns also translate the stored value through
            // the given code or category.
            kojinListTable.addItem(
                    "jKysyk.kysykNo", "kysykNo");
            kojinListTable.addItem(
                    "kojin.shimeiC", "shimeiC");
            kojinListTable.addItem(
                    "title.syozk", "kszknamr");
            kojinListTable.addCodeItem(
                    "jKysyk.mibunCd", "mibunCd"
                    , KubunCommon.CODE_KYOUINMIBUN);
            kojinListTable.addKubunItem(
                    "jKysyk.zaisykkn"
                    , "zaisykkn"
                    , KubunJkcmnCategory.ZAISYOKU);

            // This panel handles both table events itself: a row selection arrives in
            // selectedChange and a header click in tableHeaderClick.
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);
            // Widths are applied again in setJKysykBaseResponseList after every setDataList; the
            // five entries of COLSIZE_KOJINLIST match the five columns added above.
            kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
        }
        return kojinListTable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectedChange(CListSelectedEvent e) {
        // Every selection change goes through the unsaved-changes check in
        // selectNowSelectedRowKyosy before another person is loaded.
        selectNowSelectedRowKyosy();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void tableHeaderClick(MouseEvent e) {
        // After a header click the selected view row is read back from the table, so the
        // previous/next buttons, their tooltips and the count label match the row the user now
        // sees; with no selection the index is -1 and nothing is updated.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            this.beforeKysykSelectedRow = rowIndex;
        }
    }


    /**
     * 現在選択されている教職員の情報をセットする。<br/>
     */
    protected void selectNowSelectedRowKyosy() {
        // If the form has no unsaved edits, or the user agrees to drop them, the newly selected
        // view row is loaded; otherwise the selection is put back on the remembered row so the
        // list and the edit tab keep showing the same person.
        if (canMoveNext()) {
            int rowIndex = getKojinListTable().getSelectedRow();
            selectKysykAt(rowIndex);
        } else {
            int rowIndex = getBeforeKysykSelectedRow();
            // Putting the old row back leaves the form's edited values in place, so the user can
            // still save them.
            getKojinListTable().setCListRowSelectionInterval(rowIndex);
        }
    }

    /**
     * 一覧表示 を取得する。 <br/>
     *
     * @return 一覧表示
     */
    private CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setIcon(new ImageIcon(
                    this.getClass().getResource("/img/select_prev.gif")));
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The button toggles between the two layouts; the current mode is read from
                    // the split-pane divider location and not kept in a separate flag.
                    if (isBasicDisplayMode()) {
                        changeToKyosyListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 画面の中央に配置するタブ部 を取得する。  <br/>
     *
     * @return 画面の中央に配置するタブ部
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(406, 7, 41, 13));
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("標準報酬月額情報", null, getHyojunHosyuGetuInfoPanel(), null);
            // The edit tab starts disabled here and is enabled per record by selectKysykAt through
            // setHyojunHosyuGetuInfoTabPanelEnabled.
            bodyTabbedPane.setEnabledComponent(getHyojunHosyuGetuInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件 のパネル を取得する。  <br/>
     *
     * @return 検索条件 のパネル
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // This panel is the component tree that mappingToRequest hands to
            // SwingUtil.mappingComponentToRequest, so the condition inputs placed on it are the
            // source of the search request.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfoPanel(), null);
            conditionPanel.add(getTaisyinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 教職員基本情報部パネル を取得する。  <br/>
     *
     * @return 教職員基本情報部パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(
                    new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報部パネル を取得する。 <br/>
     *
     * @return 所属情報部パネル
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "title.syozk", new Object[]{}));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 279));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属情報部パネル を取得する。 <br/>
     *
     * @return 所属情報部パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Display type and era type are configured before clear() is called on the affiliation
            // panel, so clear runs on the fully configured panel.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(
                    JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報部パネル を取得する。  <br/>
     *
     * @return 詳細情報部パネル
     */
    private CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setBounds(new Rectangle(319, 80, 304, 279));
            syosaiInfoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "sntehhgu.title.detailinfo", new Object[]{}));
            syosaiInfoPanel.add(getMibunCdPanel(), null);
            syosaiInfoPanel.add(getJyokinknPanel(), null);
        }
        return syosaiInfoPanel;
    }

    /**
     * 身分コードパネル を取得する。  <br/>
     *
     * @return 身分コードパネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 授業勤パネル を取得する。 <br/>
     *
     * @return 授業勤パネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 対象情報部パネル を取得する。  <br/>
     *
     * @return 対象情報部パネル
     */
    private CPanel getTaisyinfoPanel() {
        if (taisyinfoPanel == null) {
            taisyinfoPanel = new CPanel();
            taisyinfoPanel.setBounds(new Rectangle(630, 80, 304, 279));
            taisyinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "sntehhgu.title.taisyinfo", new Object[]{}));
            taisyinfoPanel.add(getSyoriNaiyoPanel(), null);
        }
        return taisyinfoPanel;
    }

    /**
     * 処理内容パネル を取得する。  <br/>
     *
     * @return 処理内容パネル
     */
    private SyoriNaiyoPanel getSyoriNaiyoPanel() {
        if (syoriNaiyoPanel == null) {
            syoriNaiyoPanel = new SyoriNaiyoPanel();
            syoriNaiyoPanel.setBounds(new Rectangle(6, 15, 291, 21));
        }
        return syoriNaiyoPanel;
    }

    /**
     * クリアボタン を取得する。  <br/>
     *
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            clearButton.setMessage("sntehhgu.button.clear");
            // A non-focusable button does not take keyboard focus when clicked, so pressing it
            // does not fire focusLost on the field being edited and does not start a
            // recalculation.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタン を取得する。  <br/>
     *
     * @return 検索ボタン
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.setMessage("sntehhgu.button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 標準報酬月額情報 を取得する。  <br/>
     *
     * @return 標準報酬月額情報
     */
    private CPanel getHyojunHosyuGetuInfoPanel() {
        if (hyojunHosyuGetuInfoPanel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            hyojunHosyuGetuInfoPanel = new CPanel();
            hyojunHosyuGetuInfoPanel.add(getKojinBaseInfoPanel(), null);
            hyojunHosyuGetuInfoPanel.add(getKaiteitaisyoPanel(), null);
            hyojunHosyuGetuInfoPanel.add(getHousyugetuinfoPanel(), null);
            hyojunHosyuGetuInfoPanel.add(getJyuzenhyojnhougetuPanel(), null);
            hyojunHosyuGetuInfoPanel.add(getPreButton(), null);
            hyojunHosyuGetuInfoPanel.add(countLabel, null);
            hyojunHosyuGetuInfoPanel.add(getNextButton(), null);
            hyojunHosyuGetuInfoPanel.add(getUpdateButton(), null);
        }
        return hyojunHosyuGetuInfoPanel;
    }

    /**
     * 基本情報パネル を取得する。  <br/>
     *
     * @return 基本情報パネル
     */
    private KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return kojinBaseInfoPanel;
    }

    /**
     * 改訂対象のパネル を取得する。 <br/>
     *
     * @return 改訂対象のパネル
     */
    private CPanel getKaiteitaisyoPanel() {
        if (kaiteitaisyoPanel == null) {
            kaiteitaisyoLabel = new CItemLabel();
            kaiteitaisyoLabel.setBounds(new Rectangle(6, 15, 81, 21));
            kaiteitaisyoLabel.setText(MessageManager.getMessage(
                    getLocale(), "sntehhgu.ilabel.kaiteitaisyo", new Object[]{}));
            kaiteitaisyoPanel = new CPanel();
            kaiteitaisyoPanel.setBounds(new Rectangle(9, 53, 924, 45));
            kaiteitaisyoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "sntehhgu.title.kaiteitaisyo", new Object[]{}));
            kaiteitaisyoPanel.add(kaiteitaisyoLabel, null);
            kaiteitaisyoPanel.add(getKaiteitaisyoComboBox(), null);
        }
        return kaiteitaisyoPanel;
    }

    /**
     * 改訂対象コンボボックス を取得する。  <br/>
     *
     * @return 改訂対象コンボボックス
     */
    private KubunComboBox getKaiteitaisyoComboBox() {
        if (kaiteitaisyoComboBox == null) {
            kaiteitaisyoComboBox = new KubunComboBox();
            kaiteitaisyoComboBox.setBounds(new Rectangle(93, 15, 101, 21));
            // The leading empty item is what setJKystk leaves selected when the stored syoriflg is
            // null or anything other than TAISYOU_YES.
            kaiteitaisyoComboBox.setDisplayFirstEmptyItem(true);
            kaiteitaisyoComboBox.setKubunCategory(
                    KubunCommonCategory.TAISYOU);
        }
        return kaiteitaisyoComboBox;
    }

    /**
     * 改訂後の標準報酬月額情報のパネルを取得する。 <br/>
     *
     * @return 改訂後の標準報酬月額情報のパネル
     */
    private CPanel getHousyugetuinfoPanel() {

        if (housyugetuinfoPanel == null) {
            // Column headers sit at x = 6, 93, 180, 267 and 354, matching the month label, the
            // three amount fields and the total label in each of the three data rows at y = 42, 69
            // and 96.
            sntekisotukiLabel = new CItemLabel();
            sntekisotukiLabel.setBounds(new Rectangle(6, 15, 81, 21));
            sntekisotukiLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.sntekisotuki", new Object[]{}));
            kihonkyuyoLabel = new CItemLabel();
            kihonkyuyoLabel.setBounds(new Rectangle(93, 15, 81, 21));
            kihonkyuyoLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.kihonkyuyo", new Object[]{}));
            genbutukyuyoLabel = new CItemLabel();
            genbutukyuyoLabel.setBounds(new Rectangle(180, 15, 81, 21));
            genbutukyuyoLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.genbutukyuyo", new Object[]{}));
            hikoteikyuyoLabel = new CItemLabel();
            hikoteikyuyoLabel.setBounds(new Rectangle(267, 15, 81, 21));
            hikoteikyuyoLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.hikoteikyuyo", new Object[]{}));
            goukeiLabel = new CItemLabel();
            goukeiLabel.setBounds(new Rectangle(354, 15, 81, 21));
            goukeiLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.goukei", new Object[]{}));
            dayLabel1 = new CLabel();
            dayLabel1.setBounds(new Rectangle(68, 42, 21, 21));
            dayLabel1.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.day", new Object[]{}));
            dayLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            monthLabel1 = new CLabel();
            monthLabel1.setBounds(new Rectangle(28, 42, 21, 21));
            monthLabel1.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.month", new Object[]{}));
            monthLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            dayLabel2 = new CLabel();
            dayLabel2.setBounds(new Rectangle(68, 69, 21, 21));
            dayLabel2.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.day", new Object[]{}));
            dayLabel2.setHorizontalAlignment(SwingConstants.CENTER);
            monthLabel2 = new CLabel();
            monthLabel2.setBounds(new Rectangle(28, 69, 21, 21));
            monthLabel2.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.month", new Object[]{}));
            monthLabel2.setHorizontalAlignment(SwingConstants.CENTER);
            dayLabel3 = new CLabel();
            dayLabel3.setBounds(new Rectangle(68, 96, 21, 21));
            dayLabel3.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.day", new Object[]{}));
            dayLabel3.setHorizontalAlignment(SwingConstants.CENTER);
            monthLabel3 = new CLabel();
            monthLabel3.setBounds(new Rectangle(28, 96, 21, 21));
            monthLabel3.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.month", new Object[]{}));
            monthLabel3.setHorizontalAlignment(SwingConstants.CENTER);
            // The monthly-sum and average rows use y = 123 and 150 under the total column at x =
            // 354, so their values line up with the row totals above.
            kyogetukeiLabel = new CItemLabel();
            kyogetukeiLabel.setBounds(new Rectangle(270, 123, 81, 21));
            kyogetukeiLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.kyogetukei", new Object[]{}));
            heikingkLabel = new CItemLabel();
            heikingkLabel.setBounds(new Rectangle(270, 150, 81, 21));
            heikingkLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.heikingk", new Object[]{}));
            housyugetuinfoPanel = new CPanel();
            housyugetuinfoPanel.setBounds(new Rectangle(9, 100, 459, 180));
            housyugetuinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "sntehhgu.title.housyugetuinfo", new Object[]{}));
            housyugetuinfoPanel.add(sntekisotukiLabel, null);
            housyugetuinfoPanel.add(kihonkyuyoLabel, null);
            housyugetuinfoPanel.add(genbutukyuyoLabel, null);
            housyugetuinfoPanel.add(hikoteikyuyoLabel, null);
            housyugetuinfoPanel.add(goukeiLabel, null);
            housyugetuinfoPanel.add(getSakisotDispLabel1(), null);
            housyugetuinfoPanel.add(monthLabel1, null);
            housyugetuinfoPanel.add(getSakisohTextField1(), null);
            housyugetuinfoPanel.add(dayLabel1, null);
            housyugetuinfoPanel.add(getKihnkyoTextField1(), null);
            housyugetuinfoPanel.add(getGenbkyoTextField1(), null);
            housyugetuinfoPanel.add(getHiktkyoTextField1(), null);
            housyugetuinfoPanel.add(getGoukeiDispLabel1(), null);
            housyugetuinfoPanel.add(getSakisotDispLabel2(), null);
            housyugetuinfoPanel.add(monthLabel2, null);
            housyugetuinfoPanel.add(getSakisohTextField2(), null);
            housyugetuinfoPanel.add(dayLabel2, null);
            housyugetuinfoPanel.add(getKihnkyoTextField2(), null);
            housyugetuinfoPanel.add(getGenbkyoTextField2(), null);
            housyugetuinfoPanel.add(getHiktkyoTextField2(), null);
            housyugetuinfoPanel.add(getGoukeiDispLabel2(), null);
            housyugetuinfoPanel.add(getSakisotDispLabel3(), null);
            housyugetuinfoPanel.add(monthLabel3, null);
            housyugetuinfoPanel.add(getSakisohTextField3(), null);
            housyugetuinfoPanel.add(dayLabel3, null);
            housyugetuinfoPanel.add(getKihnkyoTextField3(), null);
            housyugetuinfoPanel.add(getGenbkyoTextField3(), null);
            housyugetuinfoPanel.add(getHiktkyoTextField3(), null);
            housyugetuinfoPanel.add(getGoukeiDispLabel3(), null);
            housyugetuinfoPanel.add(kyogetukeiLabel, null);
            housyugetuinfoPanel.add(getKyogetukeiDispLabel(), null);
            housyugetuinfoPanel.add(heikingkLabel, null);
            housyugetuinfoPanel.add(getHeikingkTextField(), null);
        }
        return housyugetuinfoPanel;
    }

    /**
     * 算定月ラベルを取得する。 <br/>
     *
     * @return 算定月ラベル
     */
    public CLabel getSakisotDispLabel1() {
        if (sakisotDispLabel1 == null) {
            sakisotDispLabel1 = new CLabel();
            sakisotDispLabel1.setBounds(new Rectangle(6, 42, 21, 21));
            // Month labels are display-only: setJKystk fills them from the stored sakisot values,
            // and verifyUpdate reads the month from the JKystk rather than from this label.
            sakisotDispLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return sakisotDispLabel1;
    }

    /**
     * 算定日数 テキストフィールドを取得する。 <br/>
     *
     * @return 算定日数 テキストフィールド
     */
    private NumTextField getSakisohTextField1() {
        if (sakisohTextField1 == null) {
            sakisohTextField1 = new NumTextField();
            sakisohTextField1.setBounds(new Rectangle(49, 42, 21, 21));
            // Day counts are limited to 0 to 99 by NUM_MIN and NUM_MAX2; verifyUpdate adds the
            // tighter check against the last day of the month.
            sakisohTextField1.setMin(NUM_MIN);
            sakisohTextField1.setMax(NUM_MAX2);
            // Each day and amount field gets its own listener instance from getFocusListener, so
            // the text remembered on focus gain belongs to that field alone.
            sakisohTextField1.addFocusListener(getFocusListener());
        }
        return sakisohTextField1;
    }

    /**
     * 基本給 テキストフィールドを取得する。 <br/>
     *
     * @return 基本給 テキストフィールド
     */
    private NumTextField getKihnkyoTextField1() {
        if (kihnkyoTextField1 == null) {
            kihnkyoTextField1 = new NumTextField();
            kihnkyoTextField1.setBounds(new Rectangle(93, 42, 81, 21));
            kihnkyoTextField1.setMin(NUM_MIN);
            // Amount fields accept 0 to 9,999,999 (NUM_MAX7), the same ceiling reCalculateTotal
            // applies to the computed average.
            kihnkyoTextField1.setMax(NUM_MAX7);
            kihnkyoTextField1.addFocusListener(getFocusListener());
        }
        return kihnkyoTextField1;
    }

    /**
     * 現物給 テキストフィールドを取得する。 <br/>
     *
     * @return 現物給 テキストフィールド
     */
    private NumTextField getGenbkyoTextField1() {
        if (genbkyoTextField1 == null) {
            genbkyoTextField1 = new NumTextField();
            genbkyoTextField1.setBounds(new Rectangle(180, 42, 81, 21));
            genbkyoTextField1.setMin(NUM_MIN);
            genbkyoTextField1.setMax(NUM_MAX7);
            genbkyoTextField1.addFocusListener(getFocusListener());
        }
        return genbkyoTextField1;
    }

    /**
     * 非定額給 テキストフィールドを取得する。 <br/>
     *
     * @return 非定額給 テキストフィールド
     */
    private NumTextField getHiktkyoTextField1() {
        if (hiktkyoTextField1 == null) {
            hiktkyoTextField1 = new NumTextField();
            hiktkyoTextField1.setBounds(new Rectangle(267, 42, 81, 21));
            hiktkyoTextField1.setMin(NUM_MIN);
            hiktkyoTextField1.setMax(NUM_MAX7);
            hiktkyoTextField1.addFocusListener(getFocusListener());
        }
        return hiktkyoTextField1;
    }

    /**
     * 合計ラベルを取得する。
     *
     * @return 合計ラベル
     */
    public CLabel getGoukeiDispLabel1() {
        if (goukeiDispLabel1 == null) {
            goukeiDispLabel1 = new CLabel();
            // Row totals are display-only labels written by reCalculateTotal; getUpdateJKystk and
            // isChanged never read them.
            goukeiDispLabel1.setBounds(new Rectangle(354, 42, 81, 21));
            goukeiDispLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return goukeiDispLabel1;
    }

    /**
     * 算定月ラベルを取得する。 <br/>
     *
     * @return 算定月ラベル
     */
    public CLabel getSakisotDispLabel2() {
        if (sakisotDispLabel2 == null) {
            sakisotDispLabel2 = new CLabel();
            sakisotDispLabel2.setBounds(new Rectangle(6, 69, 21, 21));
            sakisotDispLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return sakisotDispLabel2;
    }

    /**
     * 算定日数 テキストフィールドを取得する。 <br/>
     *
     * @return 算定日数 テキストフィールド
     */
    private NumTextField getSakisohTextField2() {
        if (sakisohTextField2 == null) {
            sakisohTextField2 = new NumTextField();
            sakisohTextField2.setBounds(new Rectangle(49, 69, 21, 21));
            sakisohTextField2.setMin(NUM_MIN);
            sakisohTextField2.setMax(NUM_MAX2);
            sakisohTextField2.addFocusListener(getFocusListener());
        }
        return sakisohTextField2;
    }

    /**
     * 基本給 テキストフィールドを取得する。 <br/>
     *
     * @return 基本給 テキストフィールド
     */
    private NumTextField getKihnkyoTextField2() {
        if (kihnkyoTextField2 == null) {
            kihnkyoTextField2 = new NumTextField();
            kihnkyoTextField2.setBounds(new Rectangle(93, 69, 81, 21));
            kihnkyoTextField2.setMin(NUM_MIN);
            kihnkyoTextField2.setMax(NUM_MAX7);
            kihnkyoTextField2.addFocusListener(getFocusListener());
        }
        return kihnkyoTextField2;
    }

    /**
     * 現物給 テキストフィールドを取得する。 <br/>
     *
     * @return 現物給 テキストフィールド
     */
    private NumTextField getGenbkyoTextField2() {
        if (genbkyoTextField2 == null) {
            genbkyoTextField2 = new NumTextField();
            genbkyoTextField2.setBounds(new Rectangle(180, 69, 81, 21));
            genbkyoTextField2.setMin(NUM_MIN);
            genbkyoTextField2.setMax(NUM_MAX7);
            genbkyoTextField2.addFocusListener(getFocusListener());
        }
        return genbkyoTextField2;
    }

    /**
     * 非定額給 テキストフィールドを取得する。 <br/>
     *
     * @return 非定額給 テキストフィールド
     */
    private NumTextField getHiktkyoTextField2() {
        if (hiktkyoTextField2 == null) {
            hiktkyoTextField2 = new NumTextField();
            hiktkyoTextField2.setBounds(new Rectangle(267, 69, 81, 21));
            hiktkyoTextField2.setMin(NUM_MIN);
            hiktkyoTextField2.setMax(NUM_MAX7);
            hiktkyoTextField2.addFocusListener(getFocusListener());
        }
        return hiktkyoTextField2;
    }

    /**
     * 合計ラベルを取得する。 <br/>
     *
     * @return 合計ラベル
     */
    public CLabel getGoukeiDispLabel2() {
        if (goukeiDispLabel2 == null) {
            goukeiDispLabel2 = new CLabel();
            goukeiDispLabel2.setBounds(new Rectangle(354, 69, 81, 21));
            goukeiDispLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return goukeiDispLabel2;
    }

    /**
     * 算定月ラベルを取得する。 <br/>
     *
     * @return 算定月ラベル
     */
    public CLabel getSakisotDispLabel3() {
        if (sakisotDispLabel3 == null) {
            sakisotDispLabel3 = new CLabel();
            sakisotDispLabel3.setBounds(new Rectangle(6, 96, 21, 21));
            sakisotDispLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return sakisotDispLabel3;
    }

    /**
     * 算定日数 テキストフィールドを取得する。 <br/>
     *
     * @return 算定日数 テキストフィールド
     */
    private NumTextField getSakisohTextField3() {
        if (sakisohTextField3 == null) {
            sakisohTextField3 = new NumTextField();
            sakisohTextField3.setBounds(new Rectangle(49, 96, 21, 21));
            sakisohTextField3.setMin(NUM_MIN);
            sakisohTextField3.setMax(NUM_MAX2);
            sakisohTextField3.addFocusListener(getFocusListener());
        }
        return sakisohTextField3;
    }

    /**
     * 基本給 テキストフィールドを取得する。 <br/>
     *
     * @return 基本給 テキストフィールド
     */
    private NumTextField getKihnkyoTextField3() {
        if (kihnkyoTextField3 == null) {
            kihnkyoTextField3 = new NumTextField();
            kihnkyoTextField3.setBounds(new Rectangle(93, 96, 81, 21));
            kihnkyoTextField3.setMin(NUM_MIN);
            kihnkyoTextField3.setMax(NUM_MAX7);
            kihnkyoTextField3.addFocusListener(getFocusListener());
        }
        return kihnkyoTextField3;
    }

    /**
     * 現物給 テキストフィールドを取得する。 <br/>
     *
     * @return 現物給 テキストフィールド
     */
    private NumTextField getGenbkyoTextField3() {
        if (genbkyoTextField3 == null) {
            genbkyoTextField3 = new NumTextField();
            genbkyoTextField3.setBounds(new Rectangle(180, 96, 81, 21));
            genbkyoTextField3.setMin(NUM_MIN);
            genbkyoTextField3.setMax(NUM_MAX7);
            genbkyoTextField3.addFocusListener(getFocusListener());
        }
        return genbkyoTextField3;
    }

    /**
     * 非定額給 テキストフィールドを取得する。 <br/>
     *
     * @return 非定額給 テキストフィールド
     */
    private NumTextField getHiktkyoTextField3() {
        if (hiktkyoTextField3 == null) {
            hiktkyoTextField3 = new NumTextField();
            hiktkyoTextField3.setBounds(new Rectangle(267, 96, 81, 21));
            hiktkyoTextField3.setMin(NUM_MIN);
            hiktkyoTextField3.setMax(NUM_MAX7);
            hiktkyoTextField3.addFocusListener(getFocusListener());
        }
        return hiktkyoTextField3;
    }

    /**
     * 合計ラベルを取得する。 <br/>
     *
     * @return 合計ラベル
     */
    public CLabel getGoukeiDispLabel3() {
        if (goukeiDispLabel3 == null) {
            goukeiDispLabel3 = new CLabel();
            goukeiDispLabel3.setBounds(new Rectangle(354, 96, 81, 21));
            goukeiDispLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return goukeiDispLabel3;
    }

    /**
     * 共済月計表示ラベル を取得する。 <br/>
     *
     * @return 共済月計表示ラベル
     */
    public CLabel getKyogetukeiDispLabel() {
        if (kyogetukeiDispLabel == null) {
            kyogetukeiDispLabel = new CLabel();
            kyogetukeiDispLabel.setBounds(new Rectangle(354, 123, 81, 21));
            kyogetukeiDispLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return kyogetukeiDispLabel;
    }

    /**
     * 平均報酬 テキストフィールドを取得する。 <br/>
     *
     * @return 平均報酬 テキストフィールド
     */
    private NumTextField getHeikingkTextField() {
        if (heikingkTextField == null) {
            heikingkTextField = new NumTextField();
            heikingkTextField.setBounds(new Rectangle(354, 150, 81, 21));
            heikingkTextField.setMin(NUM_MIN);
            heikingkTextField.setMax(NUM_MAX7);
            // The average uses getHeikingkFocusListener instead of getFocusListener because
            // reCalculateTotal overwrites this field; with the shared listener a hand-typed
            // average would be replaced as soon as it lost focus. Only the after-revision grades
            // are looked up again.
            heikingkTextField.addFocusListener(getHeikingkFocusListener());
            // Registered in inputCheckedComps; in the shown code this field is the only component
            // added there.
            addInputCheckedComps(heikingkTextField);
        }
        return heikingkTextField;
    }

    /**
     * 従前標準報酬月額のパネルを取得する。 <br/>
     *
     * @return 従前標準報酬月額のパネル
     */
    private CPanel getJyuzenhyojnhougetuPanel() {
        if (jyuzenhyojnhougetuPanel == null) {
            // Before-revision values sit in the x = 142 column and after-revision values in the x
            // = 258 column, with kyu and yen unit labels at 230 and 346; the rows at y = 42, 69,
            // 96 and 123 carry the short-term grade, its amount, the long-term grade and its
            // amount.
            goLabel = new CItemLabel();
            goLabel.setBounds(new Rectangle(258, 15, 81, 21));
            goLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.go", new Object[]{}));
            maeLabel = new CItemLabel();
            maeLabel.setBounds(new Rectangle(142, 15, 81, 21));
            maeLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.mae", new Object[]{}));
            yenLabel4 = new CLabel();
            yenLabel4.setBounds(new Rectangle(346, 123, 21, 21));
            yenLabel4.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.yen", new Object[]{}));
            kyuLabel4 = new CLabel();
            kyuLabel4.setBounds(new Rectangle(346, 96, 21, 21));
            kyuLabel4.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.kyu", new Object[]{}));
            yenLabel2 = new CLabel();
            yenLabel2.setBounds(new Rectangle(230, 123, 21, 21));
            yenLabel2.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.yen", new Object[]{}));
            kyuLabe2 = new CLabel();
            kyuLabe2.setBounds(new Rectangle(230, 96, 21, 21));
            kyuLabe2.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.kyu", new Object[]{}));
            chohjkyoLabel = new CItemLabel();
            chohjkyoLabel.setBounds(new Rectangle(6, 123, 131, 21));
            chohjkyoLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.chohjkyo", new Object[]{}));
            chotokyuLabel = new CItemLabel();
            chotokyuLabel.setBounds(new Rectangle(6, 96, 131, 21));
            chotokyuLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.chotokyu", new Object[]{}));
            tantokyuLabel = new CItemLabel();
            tantokyuLabel.setBounds(new Rectangle(6, 42, 131, 21));
            tantokyuLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.tantokyu", new Object[]{}));
            kyuLabel1 = new CLabel();
            kyuLabel1.setBounds(new Rectangle(230, 42, 21, 21));
            kyuLabel1.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.kyu", new Object[]{}));
            tanhjkyoLabel = new CItemLabel();
            tanhjkyoLabel.setBounds(new Rectangle(6, 69, 131, 21));
            tanhjkyoLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.ilabel.tanhjkyo", new Object[]{}));
            yenLabel1 = new CLabel();
            yenLabel1.setBounds(new Rectangle(230, 69, 21, 21));
            yenLabel1.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.yen", new Object[]{}));
            kyuLabel3 = new CLabel();
            kyuLabel3.setBounds(new Rectangle(346, 42, 21, 21));
            kyuLabel3.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.kyu", new Object[]{}));
            yenLabel3 = new CLabel();
            yenLabel3.setBounds(new Rectangle(346, 69, 21, 21));
            yenLabel3.setText(MessageManager.getMessage(getLocale(),
                    "sntehhgu.label.yen", new Object[]{}));
            jyuzenhyojnhougetuPanel = new CPanel();
            jyuzenhyojnhougetuPanel.setBounds(new Rectangle(474, 100, 459, 180));
            jyuzenhyojnhougetuPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "sntehhgu.title.hyojnkyo", new Object[]{}));
            jyuzenhyojnhougetuPanel.add(tantokyuLabel, null);
            jyuzenhyojnhougetuPanel.add(getTantkmaeLabel(), null);
            jyuzenhyojnhougetuPanel.add(kyuLabel1, null);
            jyuzenhyojnhougetuPanel.add(tanhjkyoLabel, null);
            jyuzenhyojnhougetuPanel.add(getTanhjmaeLabel(), null);
            jyuzenhyojnhougetuPanel.add(yenLabel1, null);
            jyuzenhyojnhougetuPanel.add(getTantkgoLabel(), null);
            jyuzenhyojnhougetuPanel.add(kyuLabel3, null);
            jyuzenhyojnhougetuPanel.add(getTanhjgoLabel(), null);
            jyuzenhyojnhougetuPanel.add(yenLabel3, null);
            jyuzenhyojnhougetuPanel.add(chotokyuLabel, null);
            jyuzenhyojnhougetuPanel.add(chohjkyoLabel, null);
            jyuzenhyojnhougetuPanel.add(getChotkmaeLabel(), null);
            jyuzenhyojnhougetuPanel.add(getChohjmaeLabel(), null);
            jyuzenhyojnhougetuPanel.add(kyuLabe2, null);
            jyuzenhyojnhougetuPanel.add(yenLabel2, null);
            jyuzenhyojnhougetuPanel.add(getChotkgoLabel(), null);
            jyuzenhyojnhougetuPanel.add(getChohjgoLabel(), null);
            jyuzenhyojnhougetuPanel.add(kyuLabel4, null);
            jyuzenhyojnhougetuPanel.add(yenLabel4, null);
            jyuzenhyojnhougetuPanel.add(maeLabel, null);
            jyuzenhyojnhougetuPanel.add(goLabel, null);
        }
        return jyuzenhyojnhougetuPanel;
    }

    /**
     * 短期給前ラベル を取得する。 <br/>
     *
     * @return 短期給前ラベル
     */
    public CLabel getTantkmaeLabel() {
        if (tantkmaeLabel == null) {
            tantkmaeLabel = new CLabel();
            tantkmaeLabel.setBounds(new Rectangle(142, 42, 81, 21));
            // Before-revision labels are filled once by setJKystk and never edited; the
            // after-revision labels in the 258 column are rewritten by reAcquireToukyu and read
            // back by getUpdateJKystk and isChanged.
            tantkmaeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return tantkmaeLabel;
    }

    /**
     * 長期給前ラベル を取得する。 <br/>
     *
     * @return 長期給前ラベル
     */
    public CLabel getChotkmaeLabel() {
        if (chotkmaeLabel == null) {
            chotkmaeLabel = new CLabel();
            chotkmaeLabel.setBounds(new Rectangle(142, 96, 81, 21));
            chotkmaeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return chotkmaeLabel;
    }

    /**
     * 短長非前ラベルを取得する。 <br/>
     *
     * @return 短長非前ラベル
     */
    public CLabel getTanhjmaeLabel() {
        if (tanhjmaeLabel == null) {
            tanhjmaeLabel = new CLabel();
            tanhjmaeLabel.setBounds(new Rectangle(142, 69, 81, 21));
            tanhjmaeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return tanhjmaeLabel;
    }

    /**
     * 長長非前ラベル を取得する。 <br/>
     *
     * @return 長長非前ラベル
     */
    public CLabel getChohjmaeLabel() {
        if (chohjmaeLabel == null) {
            chohjmaeLabel = new CLabel();
            chohjmaeLabel.setBounds(new Rectangle(142, 123, 81, 21));
            chohjmaeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return chohjmaeLabel;
    }

    /**
     * 短期給後ラベル を取得する。 <br/>
     *
     * @return 短期給後ラベル
     */
    public CLabel getTantkgoLabel() {
        if (tantkgoLabel == null) {
            tantkgoLabel = new CLabel();
            tantkgoLabel.setBounds(new Rectangle(258, 42, 81, 21));
            tantkgoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return tantkgoLabel;
    }

    /**
     * 長期給後ラベルを取得する。 <br/>
     *
     * @return 長期給後ラベル
     */
    public CLabel getChotkgoLabel() {
        if (chotkgoLabel == null) {
            chotkgoLabel = new CLabel();
            chotkgoLabel.setBounds(new Rectangle(258, 96, 81, 21));
            chotkgoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return chotkgoLabel;
    }

    /**
     * 短長非後ラベルを取得する。 <br/>
     *
     * @return 短長非後ラベル
     */
    public CLabel getTanhjgoLabel() {
        if (tanhjgoLabel == null) {
            tanhjgoLabel = new CLabel();
            tanhjgoLabel.setBounds(new Rectangle(258, 69, 81, 21));
            tanhjgoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return tanhjgoLabel;
    }

    /**
     * 長長非後ラベルを取得する。 <br/>
     *
     * @return 長長非後ラベル
     */
    public CLabel getChohjgoLabel() {
        if (chohjgoLabel == null) {
            chohjgoLabel = new CLabel();
            chohjgoLabel.setBounds(new Rectangle(258, 123, 81, 21));
            chohjgoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return chohjgoLabel;
    }

    /**
     * 前へ戻るボタンを取得する。 <br/>
     *
     * @return 前へ戻るボタン
     */
    private CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.setMessage("button.pre.jkysy");
            preButton.setIcon(new javax.swing.ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.previous.img", new Object[]{}))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // changePreNextButtonDisplay disables this button on the first row and the
                    // next button on the last, which keeps selectedRow - 1 and + 1 inside the
                    // table; unsaved edits raise the same confirmation as a click in the list.
                    if (canMoveNext()) {
                        int selectedRow = getKojinListTable().getSelectedRow();
                        selectKysykAt(selectedRow - 1);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次へ送るボタンを取得する。 <br/>
     *
     * @return 次へ送るボタン
     */
    private CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.setMessage("button.next.jkysy");
            nextButton.setIcon(new javax.swing.ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.next.img", new Object[]{}))));
            // LEADING puts the text before the icon, the mirror image of the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    if (canMoveNext()) {
                        int selectedRow = getKojinListTable().getSelectedRow();
                        selectKysykAt(selectedRow + 1);
                    }
                }
            });
        }
        return nextButton;
    }


    /**
     * 改訂ボタンを取得する。 <br/>
     *
     * @return 改訂ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.setMessage(MessageManager.getMessage(
                    getLocale(), "sntehhgu.button.update", new Object[]{}));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * {@link com.belnonex.campus.system.kyuyo.snte.hhgu.app.SnteHhguAppService}を取得する。
     * @return SnteHhguAppService
     */
    public SnteHhguAppService getSnteHhguAppService() {
        // Services are fetched from ApplicationServiceRegistry on every call and not cached in
        // fields; the four getters below all follow this pattern.
        return (SnteHhguAppService) ApplicationServiceRegistry
                .getServiceObject(SnteHhguAppService.class);
    }

    /**
     * {@link com.belnonex.campus.domain.jkysy.app.JKystkAppService}を取得する。
     * @return JKystkAppService
     */
    public JKystkAppService getJKystkAppService() {
        return (JKystkAppService) ApplicationServiceRegistry
                .getServiceObject(JKystkAppService.class);
    }

    /**
     * {@link com.belnonex.campus.domain.jkysy.app.JSkkhkAppService}を取得する。
     * @return JSkkhkAppService
     */
    public JSkkhkAppService getJSkkhkAppService() {
        return (JSkkhkAppService) ApplicationServiceRegistry
                .getServiceObject(JSkkhkAppService.class);
    }

    /**
     * {@link com.belnonex.campus.domain.jkysy.app.JShrknAppService} を取得する。
     *
     * @return JShrknAppService
     */
    protected JShrknAppService getJShrknAppService() {
        return (JShrknAppService) ApplicationServiceRegistry
                .getServiceObject(JShrknAppService.class);
    }

    /**
     * 検索結果上限件数に達したかどうかを判定するためのクラス を取得する。 <br/>
     *
     * @return 検索結果上限件数に達したかどうかを判定するためのクラス
     */
    protected FindResultLimitter getFindResultLimitter() {
        if (this.findResultLimitter == null) {
            // Created on first use; findAction uses the same instance to write the count into the
            // request and afterwards to ask whether the result went over the limit.
            this.findResultLimitter = new FindResultLimitterForJinkyu();
        }
        return this.findResultLimitter;
    }

    /**
     * 入力チェック済コンポーネントに追加する。 <br/>
     *
     * @param component 対象コンポーネント
     */
    protected void addInputCheckedComps(JComponent component) {
        this.inputCheckedComps.add(component);
    }

    /**
     * 一個前に選択されていたリスト番号 を取得する。 <br/>
     *
     * @return 一個前に選択されていたリスト番号
     */
    public int getBeforeKysykSelectedRow() {
        return beforeKysykSelectedRow;
    }

    /**
     * 一個前に選択されていたリスト番号  に設定する。
     *
     * @param beforeSelectedRow 一個前に選択されていたリスト番号 設定値
     */
    public void setBeforeKysykSelectedRow(int beforeSelectedRow) {
        this.beforeKysykSelectedRow = beforeSelectedRow;
    }

    /**
     * 個人検索結果 を取得する。  <br/>
     *
     * @return 個人検索結果
     */
    public List<JKysykBaseResponse> getJKysykBaseResponseList() {
        return this.snteHhguResponseList;
    }

    /**
     * 個人検索結果  に設定する。
     *
     * @param responseList 個人検索結果 設定値
     */
    public void setJKysykBaseResponseList(List<JKysykBaseResponse> responseList) {
        // The list is stored here and handed to the table; selectKysykAt and
        // changePreNextButtonDisplay convert view rows with modelIndex and then read from this
        // stored list, so the table and this field must hold the same rows.
        this.snteHhguResponseList = responseList;
        getKojinListTable().setDataList(snteHhguResponseList);
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
        // The list-display button has nothing to show without rows, so it is disabled for an empty
        // list.
        if (responseList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // The header count comes from the list size, for example 12 rows give 検索結果[12件].
        this.kojinListHeaderCountLabel.setText(String.format("検索結果[%s件]"
                , responseList.size()));
    }

    /**
     * 単事フラグ を取得する。  <br/>
     *
     * @return 単事フラグ
     */
    protected String getTanjiflg() {
        String tanjiflg = null;
        if (getJKystk() != null) {
            // The JShrkn row is looked up by the same kojinId, santeikn and sansttdy that key the
            // loaded JKystk; with no JKystk, or no row found, the flag stays null.
            // reCalculateTotal calls this, so the lookup runs on every recalculation.
            JShrkn jshrkn = getJShrknAppService().findUniqueJShrknByPrimaryKey(
                    new JShrknPK(
                            getJKystk().getComp_id().getKojinId(),
                            getJKystk().getComp_id().getSanteikn(),
                            getJKystk().getComp_id().getSansttdy()));
            if (jshrkn != null) {
                tanjiflg = jshrkn.getTanjiflg();
            }
        }
        return tanjiflg;
    }

    /**
     * 推計計算結果情報タブの情報 を取得する。 <br/>
     *
     * @return 推計計算結果情報タブの情報
     */
    protected JKystk getJKystk() {
        return this.jkystk;
    }

    /**
     * 推計計算結果情報タブの情報  に設定する。 同時に各コンポーネントにも入力値を設定する。
     *
     * @param jkystk 推計計算結果情報タブの情報 設定値
     */
    protected void setJKystk(JKystk jkystk) {

        this.jkystk = jkystk;
        // Order matters below: the day and amount fields are filled first, reCalculateTotal then
        // derives totals and an average from them, and the stored heikingk is written afterwards
        // so the saved average replaces the computed one on screen. A null argument updates only
        // the field and leaves every widget as it was.
        if (jkystk != null) {

            // 表示用フォーマット
            DecimalFormat df = new DecimalFormat("#,##0");

            // 改訂対象が「対象」の場合のみ選択状態にし、それ以外は空白を選択する。
            String syoriflg = null;
            // Only a stored value equal to TAISYOU_YES selects that entry; null or any other code
            // passes null to setSelectedKubun.
            if (getJKystk().getSyoriflg() != null
                    && KubunCommon.TAISYOU_YES.valueEquals(
                            getJKystk().getSyoriflg())) {
                syoriflg = KubunCommon.TAISYOU_YES.getValue();
            }
            getKaiteitaisyoComboBox().setSelectedKubun(syoriflg);

            // 各コンポーネントに推計計算結果情報の値を設定する

            // 算定月
            getSakisotDispLabel1().setText(getJKystk().getSakisot1());
            // 算定日数
            getSakisohTextField1().setText(getJKystk().getSikisoh1());
            // 基本給
            getKihnkyoTextField1().setValue(getJKystk().getKihnkyo1());
            // 現物給
            getGenbkyoTextField1().setValue(getJKystk().getGenbkyo1());
            // 非定額給
            getHiktkyoTextField1().setValue(getJKystk().getHiktkyo1());

            // 算定月
            getSakisotDispLabel2().setText(getJKystk().getSakisot2());
            // 算定日数
            getSakisohTextField2().setText(getJKystk().getSikisoh2());
            // 基本給
            getKihnkyoTextField2().setValue(getJKystk().getKihnkyo2());
            // 現物給
            getGenbkyoTextField2().setValue(getJKystk().getGenbkyo2());
            // 非定額給
            getHiktkyoTextField2().setValue(getJKystk().getHiktkyo2());

            // 算定月
            getSakisotDispLabel3().setText(getJKystk().getSakisot3());
            // 算定日数
            getSakisohTextField3().setText(getJKystk().getSikisoh3());
            // 基本給
            getKihnkyoTextField3().setValue(getJKystk().getKihnkyo3());
            // 現物給
            getGenbkyoTextField3().setValue(getJKystk().getGenbkyo3());
            // 非定額給
            getHiktkyoTextField3().setValue(getJKystk().getHiktkyo3());

            // 従前短期給
            getTantkmaeLabel().setText(
                    StringUtil.nullToEmpty(getJKystk().getTantkmae()));
            // Amounts are shown through the #,##0 format, e.g. 123456 becomes "123,456", and
            // getUpdateJKystk and isChanged strip the commas again before parsing or comparing; a
            // null amount shows as an empty label.
            Integer tanhjkyomae = getJKystk().getTanhjmae();
            if (tanhjkyomae != null) {
                getTanhjmaeLabel().setText(df.format(tanhjkyomae));
            } else {
                getTanhjmaeLabel().setText("");
            }
            // 従前長期給
            getChotkmaeLabel().setText(
                    StringUtil.nullToEmpty(getJKystk().getChotkmae()));
            Integer chohjkyomae = getJKystk().getChohjmae();
            if (chohjkyomae != null) {
                getChohjmaeLabel().setText(df.format(chohjkyomae));
            } else {
                getChohjmaeLabel().setText("");
            }

            // 合計・共済月計・平均報酬 を更新
            reCalculateTotal();

            // 平均報酬
            getHeikingkTextField().setValue(getJKystk().getHeikingk());

            // 改訂後短期給
            getTantkgoLabel().setText(
                    StringUtil.nullToEmpty(getJKystk().getTantkGo()));
            // After-revision amounts are formatted the same way here, but reAcquireToukyu writes
            // "0" rather than an empty label when its lookup finds no amount.
            Integer tanhjkyoGo = getJKystk().getTanhjGo();
            if (tanhjkyoGo != null) {
                getTanhjgoLabel().setText(df.format(tanhjkyoGo));
            } else {
                getTanhjgoLabel().setText("");
            }
            // 改訂後長期給
            getChotkgoLabel().setText(
                    StringUtil.nullToEmpty(getJKystk().getChotkGo()));
            Integer chohjkyoGo = getJKystk().getChohjGo();
            if (chohjkyoGo != null) {
                getChohjgoLabel().setText(df.format(chohjkyoGo));
            } else {
                getChohjgoLabel().setText("");
            }
        }
    }

    /**
     * 更新用推計計算結果情報タブの情報を取得する。 <br/>
     *
     * @return 更新用推計計算結果情報タブの情報
     */
    protected JKystk getUpdateJKystk() {

        // Builds the record to save by copying every property of the loaded JKystk, key included,
        // and overwriting only the editable values from the widgets; the loaded object itself
        // stays unchanged, so a failed or cancelled save still compares against the stored state.
        JKystk updateJKystk = getCopyJKystk(getJKystk());

        updateJKystk.setSyoriflg(getKaiteitaisyoComboBox()
                .getSelectedKubun().getValue());

        // Day counts are stored as the raw field text, while amounts go through getInteger, which
        // turns empty text into null and any other text into an Integer.
        updateJKystk.setSikisoh1(getSakisohTextField1().getText());
        updateJKystk.setSikisoh2(getSakisohTextField2().getText());
        updateJKystk.setSikisoh3(getSakisohTextField3().getText());

        updateJKystk.setKihnkyo1(getInteger(getKihnkyoTextField1().getText()));
        updateJKystk.setKihnkyo2(getInteger(getKihnkyoTextField2().getText()));
        updateJKystk.setKihnkyo3(getInteger(getKihnkyoTextField3().getText()));

        updateJKystk.setGenbkyo1(getInteger(getGenbkyoTextField1().getText()));
        updateJKystk.setGenbkyo2(getInteger(getGenbkyoTextField2().getText()));
        updateJKystk.setGenbkyo3(getInteger(getGenbkyoTextField3().getText()));

        updateJKystk.setHiktkyo1(getInteger(getHiktkyoTextField1().getText()));
        updateJKystk.setHiktkyo2(getInteger(getHiktkyoTextField2().getText()));
        updateJKystk.setHiktkyo3(getInteger(getHiktkyoTextField3().getText()));

        // 合計・共済月計は保持しない

        updateJKystk.setHeikingk(getInteger(getHeikingkTextField().getText()));

        updateJKystk.setTantkGo(getTantkgoLabel().getText());
        // After-revision amount labels carry grouping commas from #,##0, so "12,345" becomes
        // "12345" before getInteger; Integer.valueOf would throw NumberFormatException on the
        // comma. An empty label saves null.
        updateJKystk.setTanhjGo(getInteger(
                getTanhjgoLabel().getText().replace(",", "")));
        updateJKystk.setChotkGo(getChotkgoLabel().getText());
        updateJKystk.setChohjGo(getInteger(
                getChohjgoLabel().getText().replace(",", "")));

        return updateJKystk;

    }


    /**
     * 検索処理を行う。<br/>
     */
    protected void findAction() {

        // Search conditions are validated first; a failure shows the error dialog and leaves the
        // current list and record untouched.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The selected person is cleared before searching, so isChanged returns false from here on
        // even while the form still shows the previous record.
        setSelectedKysyk(null);
        // setSanteiInfo runs on the processing panel before mappingToRequest reads the condition
        // panel that contains it.
        getSyoriNaiyoPanel().setSanteiInfo();
        SnteHhguRequest request = (SnteHhguRequest) mappingToRequest(
                new SnteHhguRequest());
        // The limiter writes its count into the request before the query and judges the returned
        // list afterwards in adjust.
        getFindResultLimitter().setCount(request);
        // Whatever the condition inputs say, the search is restricted to ZAISYOKU_YES, both
        // through zaisykkn and through the useZaisykkn map, whose single key is that value with an
        // empty string.
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());

        Map<String, String> useZaisykkn = new HashMap<String, String>();
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setUseZaisykkn(useZaisykkn);

        // 検索元テーブル名とAlias名を設定
        request.setFromName("JAgmtr");
        // The source table name and alias are fixed for this screen and travel to the service
        // inside the request.
        request.setFromAliasName("jagmtr");

        // The service receives the whole request, including the limiter count and the fixed
        // zaisykkn filter set above.
        List<JKysykBaseResponse> responseList
                = getSnteHhguAppService().findSnteHhguKysykList(request);
        // The request is kept because selectKysykAt takes santeikn and sansttdy for the JKystk key
        // from it, not from the current inputs; editing the conditions without searching again
        // does not change which record is loaded.
        setBeforeRequest(request);

        // When adjust returns false the result went over the limit; an error message quoting
        // getFindMaxCount is added, and the list is still shown.
        if (!getFindResultLimitter().adjust(responseList)) {
            addErrorMessage(null, "excess.error.message",
                    new Object[]{getFindResultLimitter().getFindMaxCount()});
        }
        setJKysykBaseResponseList(responseList);
        // 0件の場合はダイアログ表示
        if (responseList.size() == 0) {
            // With no rows the list is emptied and a dialog reports that nothing was found; the
            // edit tab is then disabled by the else branch below.
            SwingUtil.showNoSearchResultDialog(this);
        }
        // 1件の場合はその情報を画面に表示する
        if (responseList.size() == 1) {
            // With exactly one row that person is loaded at once, so the edit tab opens without a
            // click; with zero, or two or more, the edit tab is disabled until a row is chosen.
            selectKysykAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getHyojunHosyuGetuInfoPanel(), false);
        }
    }

    /**
     * 改訂処理を行う。<br/>
     */
    protected void updateAction() {

        // verifyUpdate checks day counts against month ends and requires an average; a failed
        // check stops the save before any dialog is shown.
        if (!verifyUpdate(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // An unchanged form only gets an information dialog; nothing is sent to the service.
        if (!isChanged()) {
            JOptionPane.showMessageDialog(
                this
                , MessageManager.getMessage(
                        getLocale()
                        , "update.dialog.notedit.message"
                        , new Object[]{})
                , MessageManager.getMessage(
                        getLocale()
                        , "update.dialog.result.title"
                        , new Object[]{})
                        , JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // 確認メッセージ
        int result = JOptionPane.showConfirmDialog(this
                , MessageManager.getMessage(getLocale()
                , "update.dialog.message", new Object[]{})
                , MessageManager.getMessage(getLocale()
                , "update.dialog.title", new Object[]{})
                , JOptionPane.YES_NO_OPTION);
        // Anything but an explicit Yes, including closing the dialog, cancels the save.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // getUpdateJKystk builds a fresh copy from the widgets, so the loaded JKystk is not
            // modified by the save itself.
            getJKystkAppService().updateJKystk(getUpdateJKystk());
            JOptionPane.showMessageDialog(this
                    , MessageManager.getMessage(getLocale()
                    , "update.dialog.result.message", new Object[]{})
                    , MessageManager.getMessage(getLocale()
                    , "update.dialog.result.title", new Object[]{})
                    , JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            // A stale-object failure and a constraint violation both show the same
            // exclusive-update dialog and are not rethrown; any other exception propagates out of
            // this method.
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
        // Whether the save worked or failed, the current row is reloaded from the service, which
        // refreshes the form and makes the reloaded JKystk the new baseline for isChanged.
        selectKysykAt(getBeforeKysykSelectedRow());

    }

    /**
     * 選択したインデックスに該当する推計計算結果情報および画面上部の
     * 基本情報を設定する。<br/>
     *
     * @param rowIndex インデックス
     */
    protected void selectKysykAt(int rowIndex) {
        // rowIndex is a view row; the preconditions are a row inside the table and a prior
        // findAction, because getBeforeRequest is dereferenced below.
        getKojinListTable().setCListRowSelectionInterval(rowIndex);
        // modelIndex converts the view row to the index in the stored list, so the right person is
        // loaded even when the table's view order differs from the list order.
        int listIndex = getKojinListTable().modelIndex(rowIndex);
        JKysykBaseResponse response
                = getJKysykBaseResponseList().get(listIndex);
        // The selection is stored before setKyosyBaseInfo, which reads its key values from it.
        setSelectedKysyk(response);
        // 画面上部の基本情報設定
        setKyosyBaseInfo();

        // 推計計算結果情報を取得
        JKystkPK jkystkPK = new JKystkPK();
        jkystkPK.setKojinId(response.getKojinId());
        // The JKystk key combines the selected person's kojinId with santeikn and sansttdy from
        // the last search request; whatever the service returns goes to setJKystk, and a null
        // result only clears the field.
        jkystkPK.setSanteikn(getBeforeRequest().getSanteikn());
        jkystkPK.setSansttdy(getBeforeRequest().getSansttdy());
        setJKystk(getJKystkAppService().findUniqueJKystkByPrimaryKey(
                jkystkPK));

        // 標準報酬月額情報タブを活性表示にする。
        setHyojunHosyuGetuInfoTabPanelEnabled(true);
        getBodyTabbedPane().setSelectedComponent(getHyojunHosyuGetuInfoPanel());

        // Loading a person always returns to the basic layout, so the edit tab is visible even
        // when the list had been expanded.
        if (!isBasicDisplayMode()) {
            changeToBasicDisplayMode();
        }

        // Updates the buttons, tooltips and count, and remembers rowIndex for
        // selectNowSelectedRowKyosy and updateAction.
        changePreNextButtonDisplay(rowIndex);
    }

    /**
     * 画面上部に基本情報を設定する。 <br/>
     */
    protected void setKyosyBaseInfo() {
        // The header panel is keyed by the selected row's kojinId, kyosyoid, keyakNo and teksttdy,
        // so getSelectedKysyk must be non-null here.
        JAgmtiPK agmtiPK = new JAgmtiPK();
        agmtiPK.setKojinId(getSelectedKysyk().getKojinId());
        agmtiPK.setKyosyoid(getSelectedKysyk().getKyosyoid());
        agmtiPK.setKeyakNo(getSelectedKysyk().getKeyakNo());
        agmtiPK.setTeksttdy(getSelectedKysyk().getTeksttdy());
        getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
    }

    /**
     * 合計・共済月計・平均報酬を再計算する。<br/>
     */
    protected void reCalculateTotal() {
        // Recomputes the three row totals, the monthly sum and the average from the current field
        // text. Each total adds the non-empty basic, in-kind and non-fixed amounts, e.g. 250000 +
        // 0 + 12500 = 262500, shown as "262,500". The average field is always overwritten, so a
        // caller that must keep a stored average sets it after this call, as setJKystk does.
        DecimalFormat df = new DecimalFormat("#,##0");
        // 合計
        String kihnkyo1 = getKihnkyoTextField1().getText();
        String genbkyo1 = getGenbkyoTextField1().getText();
        String hiktkyo1 = getHiktkyoTextField1().getText();
        BigDecimal gokei1 = BigDecimal.ZERO;

        if (StringUtil.notEmpty(kihnkyo1)) {
            gokei1 = gokei1.add(new BigDecimal(kihnkyo1));
        }
        if (StringUtil.notEmpty(genbkyo1)) {
            gokei1 = gokei1.add(new BigDecimal(genbkyo1));
        }
        if (StringUtil.notEmpty(hiktkyo1)) {
            gokei1 = gokei1.add(new BigDecimal(hiktkyo1));
        }

        getGoukeiDispLabel1().setText(df.format(gokei1));

        String kihnkyo2 = getKihnkyoTextField2().getText();
        String genbkyo2 = getGenbkyoTextField2().getText();
        String hiktkyo2 = getHiktkyoTextField2().getText();
        BigDecimal gokei2 = BigDecimal.ZERO;

        if (StringUtil.notEmpty(kihnkyo2)) {
            gokei2 = gokei2.add(new BigDecimal(kihnkyo2));
        }
        if (StringUtil.notEmpty(genbkyo2)) {
            gokei2 = gokei2.add(new BigDecimal(genbkyo2));
        }
        if (StringUtil.notEmpty(hiktkyo2)) {
            gokei2 = gokei2.add(new BigDecimal(hiktkyo2));
        }

        getGoukeiDispLabel2().setText(df.format(gokei2));

        String kihnkyo3 = getKihnkyoTextField3().getText();
        String genbkyo3 = getGenbkyoTextField3().getText();
        String hiktkyo3 = getHiktkyoTextField3().getText();
        BigDecimal gokei3 = BigDecimal.ZERO;

        if (StringUtil.notEmpty(kihnkyo3)) {
            gokei3 = gokei3.add(new BigDecimal(kihnkyo3));
        }
        if (StringUtil.notEmpty(genbkyo3)) {
            gokei3 = gokei3.add(new BigDecimal(genbkyo3));
        }
        if (StringUtil.notEmpty(hiktkyo3)) {
            gokei3 = gokei3.add(new BigDecimal(hiktkyo3));
        }

        getGoukeiDispLabel3().setText(df.format(gokei3));

        // 共済月計
        String sikisoh1 = getSakisohTextField1().getText();
        String sikisoh2 = getSakisohTextField2().getText();
        String sikisoh3 = getSakisohTextField3().getText();

        // 単事フラグが対象で、すべての算定日数が17日未満の場合は基準日数を15日とする
        Integer kisonisu = 17;
        // Example: with the flag equal to TAISYOU_YES and day counts 16, empty and 14, every month
        // is under 17, so the threshold drops to 15; one month at 17 or more keeps it at 17.
        // Without the flag the threshold stays 17.
        if (KubunCommon.TAISYOU_YES.valueEquals(getTanjiflg())) {
            if (((StringUtil.isEmpty(sikisoh1))
                    || (Integer.valueOf(kisonisu).intValue() > Integer.valueOf(sikisoh1).intValue()))
                && (StringUtil.isEmpty(sikisoh2)
                    || (Integer.valueOf(kisonisu).intValue() > Integer.valueOf(sikisoh2).intValue()))
                && (StringUtil.isEmpty(sikisoh3)
                    || (Integer.valueOf(kisonisu).intValue() > Integer.valueOf(sikisoh3).intValue()))) {
                kisonisu = 15;
            }
        }

        // Only months whose day count is non-empty and at least the threshold add their total to
        // the sum, and counter records how many did. With threshold 17 and days 20, 16 and 18,
        // rows one and three are summed and counter is 2.
        BigDecimal kyogetukei = BigDecimal.ZERO;
        //平均用
        int counter = 0;
        if (StringUtil.notEmpty(sikisoh1)
                && (kisonisu.intValue() <= Integer.valueOf(sikisoh1).intValue())) {
            kyogetukei = kyogetukei.add(gokei1);
            counter++;
        }
        if (StringUtil.notEmpty(sikisoh2)
                && (kisonisu.intValue() <= Integer.valueOf(sikisoh2).intValue())) {
            kyogetukei = kyogetukei.add(gokei2);
            counter++;
        }
        if (StringUtil.notEmpty(sikisoh3)
                && (kisonisu.intValue() <= Integer.valueOf(sikisoh3).intValue())) {
            kyogetukei = kyogetukei.add(gokei3);
            counter++;
        }

        if (counter > 0) {
            getKyogetukeiDispLabel().setText(df.format(kyogetukei));
        } else {
            // If no month qualifies the sum label is blanked and the average below stays zero.
            getKyogetukeiDispLabel().setText(null);
        }

        // 平均
        BigDecimal heikingk = BigDecimal.ZERO;

        if (counter > 0) {
            // divide(divisor, 1) uses rounding mode ROUND_DOWN at the sum's own scale, which is 0
            // for whole-number field text, so the average is truncated: 300001 + 300000 over 2
            // months gives 300000, not 300000.5.
            heikingk = kyogetukei.divide(
                    BigDecimal.valueOf(counter), 1);

            // The average is capped at 9,999,999, the largest value the average field accepts.
            if (heikingk.compareTo(NUM_MAX7) > 0) {
                heikingk = NUM_MAX7;
            }
        }

        // Zero is written when no month qualified, so this method never leaves the average field
        // empty.
        getHeikingkTextField().setValue(heikingk);
    }

    /**
     * 平均報酬の変更に伴い、改訂後欄を再度算出する。<br/>
     */
    protected void reAcquireToukyu() {

        // Finds the after-revision short-term and long-term grade rows for the current average,
        // using 0 when the average field is empty.
        Integer heikingk = 0;
        if (StringUtil.notEmpty(getHeikingkTextField().getText())) {
            heikingk = Integer.valueOf(getHeikingkTextField().getText());
        }
        // The effective date comes from the processing panel's JSante key, not from the loaded
        // JKystk; only its year and month are kept and the day is set to 1.
        Date sansttdy = getSyoriNaiyoPanel().getJSante().getComp_id()
                .getSansttdy();
        //年、月の取得
        int year = DateUtil.getYear(sansttdy);
        int month = DateUtil.getMonth(sansttdy);
        //適用年月日（算定開始月の1日）
        Date tekiyody = DateUtil.getDate(year, month, 1);

        // 改訂後の短期給を取得
        JSkkhk jskkhk = getKaiteigo(heikingk, tekiyody
                , KubunJkcmn.KYOSAIKYUFU_TANKI.getValue());
        // With no grade row found the grade label gets null text and the amount label shows "0".
        String tanToukyu = null;
        Integer tanHjkyuyog = null;
        if (jskkhk != null) {
            tanToukyu = jskkhk.getComp_id().getToukyu();
            tanHjkyuyog = jskkhk.getHjkyuyog();
        }
        DecimalFormat df = new DecimalFormat("#,##0");
        getTantkgoLabel().setText(tanToukyu);
        if (tanHjkyuyog != null) {
            getTanhjgoLabel().setText(df.format(tanHjkyuyog));
        } else {
            getTanhjgoLabel().setText("0");
        }

        // 改訂後の長期給を取得
        JSkkhk jskkhk2 = getKaiteigo(heikingk, tekiyody
                , KubunJkcmn.KYOSAIKYUFU_CHOKI.getValue());
        String choToukyu = null;
        Integer choHjkyuyog = null;
        if (jskkhk2 != null) {
            choToukyu = jskkhk2.getComp_id().getToukyu();
            choHjkyuyog = jskkhk2.getHjkyuyog();
        }
        // The long-term pair repeats the same steps with KYOSAIKYUFU_CHOKI and its own formatter.
        DecimalFormat df2 = new DecimalFormat("#,##0");
        getChotkgoLabel().setText(choToukyu);
        if (choHjkyuyog != null) {
            getChohjgoLabel().setText(df2.format(choHjkyuyog));
        } else {
            getChohjgoLabel().setText("0");
        }
    }

    /**
     * 改定後情報を取得する。<br/>
     *
     * @param heikingk 平均額
     * @param tekiyody 適用年月日
     * @param kyskyfkn 共済給付区分
     * @return JSkkhk
     */
    protected JSkkhk getKaiteigo(Integer heikingk
            , Date tekiyody, String kyskyfkn) {
        // Looks up the grade row whose band matches the average for the given benefit type and
        // date; the fallback below runs only when no band matches.
        JSkkhk jskkhk
                = getJSkkhkAppService().findJSkkhkByKyskyfkn(
                    kyskyfkn, heikingk, tekiyody);

        // 該当等級が取得できない場合は、下限等級を取得する
        if (jskkhk == null) {
            // When nothing matches, the lowest grade is fetched: if its kyuyostt is above the
            // average the lowest grade is kept, and if it is at or below the average the highest
            // grade is used instead. With a lowest kyuyostt of 98000, an unmatched average of
            // 90000 keeps the lowest grade and 1500000 takes the highest. A null lowest grade is
            // returned as null.
            jskkhk
                    = getJSkkhkAppService()
                    .findJSkkhkMinToukyu(kyskyfkn, tekiyody);
            // 下限等級の給与月額が平均報酬以下の場合は、
            // 上限等級を取得する
            if (jskkhk != null
                    && jskkhk.getKyuyostt() <= heikingk) {
                jskkhk = getJSkkhkAppService()
                        .findJSkkhkMaxToukyu(kyskyfkn, tekiyody);

            }
        }

        return jskkhk;
    }

    /**
     * 文字列からIntegerへ変換する。
     *
     * @param st 対象文字列
     * @return 変換したInteger、空の場合はnull
     */
    protected Integer getInteger(String st) {
        // Empty text becomes null, so blank fields save as null; any other text goes to
        // Integer.valueOf and must be plain digits, which is why callers strip grouping commas
        // first.
        if (StringUtil.notEmpty(st)) {
            return Integer.valueOf(st);
        }
        return null;
    }


    /**
     * 共済算定結果情報のコピー処理を行う。<br/>
     *
     * @param jkystk JKystk
     * @return JKystk
     */
    protected JKystk getCopyJKystk(JKystk jkystk) {
        // PropertyUtils.copyProperties copies each readable property of the source onto the new
        // JKystk, so setters called on the copy do not reach the loaded record that isChanged
        // compares against.
        JKystk copyJKystk = new JKystk();
        try {
            PropertyUtils.copyProperties(copyJKystk, jkystk);
        } catch (Exception e) {
            // A copy failure is only logged at fatal level and not rethrown; the new object is
            // returned in whatever state the copy left it.
            logger.fatal(e, "共済算定結果情報のコピー処理で異常が発生しました。", new Object[]{});
        }
        return copyJKystk;
    }

    /**
     * フォーカスリスナーを返す。
     *
     * @return FocusAdapter
     */
    protected FocusListener getFocusListener() {
        // Each call returns a new listener that remembers the field's text on focus gain and, only
        // when the text differs on focus loss, recalculates totals and average and then looks up
        // the after-revision grades. The order matters: reAcquireToukyu reads the average that
        // reCalculateTotal has just written.
        return new FocusAdapter() {
            private String text;

            @Override
            public void focusGained(FocusEvent e) {
                text = ((NumTextField) e.getSource()).getText();
            }

            @Override
            public void focusLost(FocusEvent e) {
                // Comparing text skips the recalculation and its service lookups when the user
                // only tabs through a field.
                if (!text.equals(((NumTextField) e.getSource()).getText())) {
                    reCalculateTotal();
                    reAcquireToukyu();
                }
            }
        };
    }


    /**
     * フォーカスリスナーを返す。
     * 平均の変更による改訂処理のため、改訂後のみ制御対象
     * @return FocusAdapter
     */
    protected FocusListener getHeikingkFocusListener() {
        // Same text-compare pattern as getFocusListener but without reCalculateTotal, so a typed
        // average is kept and drives the grade lookup directly.
        return new FocusListener() {
            private String text;

            @Override
            public void focusGained(FocusEvent e) {
                text = ((NumTextField) e.getSource()).getText();
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (!text.equals(((NumTextField) e.getSource()).getText())) {
                    reAcquireToukyu();
                }
            }
        };
    }

    /**
     * 入力エリアにあるデータを {@link SnteHhguRequest}へ設定する。
     *
     * @param <T> RequestTemplate
     * @return T Request
     * @throws IllegalArgumentException 引数エラーが生じた場合。
     */

    @Override
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        // The given request is filled from the condition panel's components and the same object is
        // returned, which lets findAction cast it to SnteHhguRequest and keep it.
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        return request;
    }

    /**
     * メッセージ表示をクリアして検索条件の入力チェックを行う。
     *
     * @return チェック結果
     */
    protected boolean verify() {
        // Old messages are cleared here because verify(MessageViewer) only adds to the viewer.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // 異常発生フラグを初期化
        boolean result = true;

        // 教職員基本情報部のverify
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            // 異常発生
            result = false;
        }

        // Both panels are checked even when the first has failed, so messages from both are
        // collected in one pass.
        if (!getSyoriNaiyoPanel().verify(messageViewer)) {
            // 異常発生
            result = false;
        }

        return result;
    }

    /**
     * 個別チェック + 条件チェック のverify処理を行う。<br/>
     *
     * @param messageViewer
     *          メッセージ表示先
     * @return true または false
     */
    public boolean verifyUpdate(MessageViewer messageViewer) {

        // Requires a loaded JKystk, since getJKystk() is dereferenced below; unlike
        // verify(MessageViewer), this method clears the viewer itself.
        boolean result = true;

        messageViewer.clear();
        // 算定日数を算定月の月末日と比較する

        Date sansttdy = getJKystk().getComp_id().getSansttdy();

        // Day-count checks need the start date to place each month in a year; with no sansttdy
        // they are skipped and only the average check runs.
        if (sansttdy != null) {
            // １つ目；算定月の西暦を取得
            Date santeday1 = getSanteyear(
                    getJKystk().getComp_id().getSansttdy(), getJKystk().getSakisot1());
            int year1 = DateUtil.getYear(santeday1);
            String sakisoh1 = getSakisohTextField1().getText();
            // Blank, "0" and "00" mean no days and are not checked. For any other count the month
            // comes from the stored sakisot1; an empty month is an error, otherwise the count must
            // not exceed that month's last day in the year from getSanteyear. Example: month "2"
            // with 30 days fails, since February ends on the 28th or 29th.
            if (!sakisoh1.equals("")
                    && !sakisoh1.equals("0")
                    && !sakisoh1.equals("00")) {
                // 算定月が未設定の場合は0とする
                int month = 0;
                if (StringUtil.notEmpty(getJKystk().getSakisot1())) {
                    month = Integer.valueOf(getJKystk().getSakisot1());
                }
                if ((month == 0)
                        || (Integer.valueOf(
                                sakisoh1).intValue() > DateUtil.getMonthEndDay(year1, month))) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(
                            getSakisohTextField1(), MessageManager.getMessage(
                            getLocale(), "sntehhgu.error.sakisoh1"
                            , new Object[]{}), MessageLevel.ERROR));
                }
            }
            // ２つ目；算定月の西暦を取得
            Date santeday2 = getSanteyear(
                    getJKystk().getComp_id().getSansttdy(), getJKystk().getSakisot2());
            // The second and third months repeat the same check with their own field, stored month
            // and message key.
            int year2 = DateUtil.getYear(santeday2);
            String sakisoh2 = getSakisohTextField2().getText();
            if (!sakisoh2.equals("")
                    && !sakisoh2.equals("0")
                    && !sakisoh2.equals("00")) {
                // 算定月が未設定の場合は0とする
                int month = 0;
                if (StringUtil.notEmpty(getJKystk().getSakisot2())) {
                    month = Integer.valueOf(getJKystk().getSakisot2());
                }
                if ((month == 0)
                        || (Integer.valueOf(sakisoh2).intValue()
                                > DateUtil.getMonthEndDay(year2, month))) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(
                            getSakisohTextField2(), MessageManager.getMessage(
                            getLocale(), "sntehhgu.error.sakisoh2"
                            , new Object[]{}), MessageLevel.ERROR));
                }

            }
            // ３つ目；算定月の西暦を取得
            Date santeday3 = getSanteyear(
                    getJKystk().getComp_id().getSansttdy(), getJKystk().getSakisot3());
            int year3 = DateUtil.getYear(santeday3);
            String sakisoh3 = getSakisohTextField3().getText();
            if (!sakisoh3.equals("")
                    && !sakisoh3.equals("0")
                    && !sakisoh3.equals("00")) {
                // 算定月が未設定の場合は0とする
                int month = 0;
                if (StringUtil.notEmpty(getJKystk().getSakisot3())) {
                    month = Integer.valueOf(getJKystk().getSakisot3());
                }
                if ((month == 0) || (Integer.valueOf(sakisoh3).intValue()
                        > DateUtil.getMonthEndDay(year3, month))) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(
                            getSakisohTextField3(), MessageManager.getMessage(
                            getLocale(), "sntehhgu.error.sakisoh3"
                            , new Object[]{}), MessageLevel.ERROR));
                }

            }
        }

        // 平均必須項目チェック
        if (StringUtil.isEmpty(getHeikingkTextField().getText())) {
            // The average is required; its message quotes the average label's own text as the
            // field name.
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(
                    getHeikingkTextField(), MessageManager.getMessage(
                    getLocale(), "input.required.message"
                    , new Object[]{
                            MessageManager.getMessage(getLocale()
                            , "sntehhgu.ilabel.heikingk", new Object[]{})}
                    ), MessageLevel.ERROR));
        }

        return result;

    }

    /**
     * 年の取得をする。
     *
     * @param sansttdy 更新日
     * @param month 算定月
     * @return　年(Date型)
     */
    protected Date getSanteyear(Date sansttdy, String month) {

        // Works out which calendar year a month of the calculation period falls in. The start
        // month is read as the characters at positions 5 and 6 of sansttdy's Christian-era string
        // and compared with "11" and "12".
        String stratmonth = DateUtil.convertDateToString(
                sansttdy, DateUtil.EraType.CHRISTIAN_ERA).substring(5, 7);

        // A November or December start with a month of "1", "2" or "3" places the month in the
        // following year: start month 11 with month "2" gives the next year, start month 04 with
        // month "2" the same year. month is compared as text, so only the unpadded forms match.
        // Callers use only the year of the result.
        if (((stratmonth.compareTo(NOV) == 0) 
              || (stratmonth.compareTo(DEC) == 0))
                && ((month.compareTo(JAN) == 0) 
                    || (month.compareTo(FEB) == 0)
                    || (month.compareTo(MAR) == 0))) {

            //翌年をセット
            return DateUtil.addDate(sansttdy, 1, 0, 0);

        } else {
            if (sansttdy != null) {
                // Otherwise a clone is returned, so the caller cannot alter the JKystk's key date;
                // a null start date returns null.
                return (Date) sansttdy.clone();
            }
        }
        return null;
    }

    /**
     * 次へ送る、前へ戻るボタンの表示を切り替える。<br/>
     *
     * @param rowIndex  現在選択状態の個人リスト番号
     */
    protected void changePreNextButtonDisplay(int rowIndex) {
        // Remembers rowIndex as the current row, then sets each navigation button from its
        // neighbouring row. Example: row 0 of 3 disables previous with an empty tooltip, enables
        // next with row 1's kysykNo as its tooltip, and shows "1 / 3".
        setBeforeKysykSelectedRow(rowIndex);

        List<JKysykBaseResponse> responseList = getJKysykBaseResponseList();
        // 前へ戻るボタン設定
        if (rowIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // Neighbours are found by view row and converted with modelIndex, so the tooltips name
            // the people the buttons will actually load.
            int modelIndex = getKojinListTable().modelIndex(rowIndex - 1);
            JKysykBaseResponse preKysyk
                    = responseList.get(modelIndex);
            getPreButton().setToolTipText(
                    preKysyk.getKysykNo());
            getPreButton().setEnabled(true);
        }

        // 次へ送るボタン設定
        if (rowIndex == responseList.size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            int modelIndex = getKojinListTable().modelIndex(rowIndex + 1);
            JKysykBaseResponse nextKysyk
                    = responseList.get(modelIndex);
            getNextButton().setToolTipText(
                    nextKysyk.getKysykNo());
            getNextButton().setEnabled(true);
        }

        // 件数ラベル設定
        if (responseList.size() > 0) {
            // The position is shown 1-based; with an empty list the label is hidden instead.
            countLabel.setText(String.format("%s / %s", rowIndex + 1,
                    responseList.size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * 基本情報表示モードかどうかを返す。<br/>
     *
     * @return trueの場合は標準表示モード、<br />falseの場合は個人リスト表示モード
     */
    protected boolean isBasicDisplayMode() {
        // Divider location 1 is the marker that changeToKyosyListDisplayMode sets for list mode;
        // any other location counts as basic mode.
        return getMainSplitPane().getDividerLocation() != 1;
    }

    /**
     * 個人リスト表示モードに変更する。<br/>
     */
    protected void changeToKyosyListDisplayMode() {

        // Moving the divider to 1 shrinks the tabbed area almost completely so the list fills the
        // screen, and the icon changes to the one for the reverse action.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(
                this.getClass().getResource("/img/select_next.gif")));

    }

    /**
     * 基本情報表示モードに変更する。<br/>
     */
    protected void changeToBasicDisplayMode() {

        // JSplitPane.getLastDividerLocation gives the position before the most recent change,
        // which is where the divider was before list mode moved it to 1, so the earlier layout
        // comes back.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(
                this.getClass().getResource("/img/select_prev.gif")));

    }

    /**
     * 標準報酬月額情報タブの活性化を切り替える。
     *
     * @param enabled 活性化する場合はtrue
     */
    protected void setHyojunHosyuGetuInfoTabPanelEnabled(boolean enabled) {
        // The tab is found by its component, so the index does not depend on tab order;
        // setEnabledAt only controls whether the tab can be chosen.
        int index = getBodyTabbedPane().indexOfComponent(
                getHyojunHosyuGetuInfoPanel());
        getBodyTabbedPane().setEnabledAt(index, enabled);
    }

    /**
     * 次の教職員に移動できる状態かどうかを返す。 <br/>
     *
     * @return 現在の教職員情報変更後に次の教職員を表示可能な場合はtrue、
     * <br/>変更をキャンセルする場合はfalse
     */
    protected boolean canMoveNext() {
        // The user is asked only when isChanged reports edits; with none, or after an explicit
        // Yes, the move goes ahead and the edits are replaced when the next record loads.
        if (this.isChanged()) {
            int result = JOptionPane.showConfirmDialog(this
                    , MessageManager.getMessage(
                    getLocale(), "move.dialog.message", new Object[]{})
                    , MessageManager.getMessage(
                    getLocale(), "move.dialog.title", new Object[]{})
                    , JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {

        // With no selected person or no loaded JKystk there is nothing to compare, so the form
        // counts as unchanged.
        if (getSelectedKysyk() == null) {
            // 画面上部の個人情報が選択されていない場合
            return false;
        }

        if (getJKystk() == null) {
            return false;
        }

        // Stored values are concatenated in a fixed order: syoriflg, three day counts, three
        // basic, three in-kind and three non-fixed amounts, the average, then the after-revision
        // short-term grade and amount and long-term grade and amount.
        StringBuilder sb1 = new StringBuilder();
        sb1.append(StringUtil.nullToEmpty(getJKystk().getSyoriflg()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getSikisoh1()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getSikisoh2()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getSikisoh3()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getKihnkyo1()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getKihnkyo2()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getKihnkyo3()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getGenbkyo1()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getGenbkyo2()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getGenbkyo3()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getHiktkyo1()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getHiktkyo2()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getHiktkyo3()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getHeikingk()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getTantkGo()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getTanhjGo()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getChotkGo()));
        sb1.append(StringUtil.nullToEmpty(getJKystk().getChohjGo()));

        // The screen side follows the same order so the two strings line up; row totals, the
        // monthly sum and the before-revision labels are not part of the comparison.
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringUtil.nullToEmpty(
                getKaiteitaisyoComboBox().getSelectedKubun().getValue()));
        sb2.append(getSakisohTextField1().getText());
        sb2.append(getSakisohTextField2().getText());
        sb2.append(getSakisohTextField3().getText());
        sb2.append(getKihnkyoTextField1().getText());
        sb2.append(getKihnkyoTextField2().getText());
        sb2.append(getKihnkyoTextField3().getText());
        sb2.append(getGenbkyoTextField1().getText());
        sb2.append(getGenbkyoTextField2().getText());
        sb2.append(getGenbkyoTextField3().getText());
        sb2.append(getHiktkyoTextField1().getText());
        sb2.append(getHiktkyoTextField2().getText());
        sb2.append(getHiktkyoTextField3().getText());
        sb2.append(getHeikingkTextField().getText());
        sb2.append(getTantkgoLabel().getText());
        // Commas added by #,##0 are removed so that a label showing "12,345" matches a stored
        // 12345.
        sb2.append(getTanhjgoLabel().getText().replace(",", ""));
        sb2.append(getChotkgoLabel().getText());
        sb2.append(getChohjgoLabel().getText().replace(",", ""));

        // Any difference in the concatenated text counts as a change, for example a day count
        // edited from 20 to 21.
        if (!sb1.toString().equals(sb2.toString())) {
            return true;
        }
        return false;
    }

    /**
     * 画面の値をクリアする。
     */
    @Override
    public void clear() {
        // super.clear runs first; the after-revision short-term labels are then emptied here and
        // the rest of the screen state is reset.
        super.clear();

        // 改訂後短期給の表示をクリアする
        getTantkgoLabel().setText("");
        getTanhjgoLabel().setText("");

        // After the menu and messages are reset, the search-condition tab at TAB_INDEX_FIND is
        // brought to the front.
        reconfigureSyrdyMenu();
        getMessageViewer().clear();
        getBodyTabbedPane().setSelectedIndex(TAB_INDEX_FIND);

        setHyojunHosyuGetuInfoTabPanelEnabled(false);
        // -1 marks that no row is current.
        setBeforeKysykSelectedRow(-1);
        setJKystk(null);
        // setJKystk(null) above leaves the widgets as they are but makes isChanged return false;
        // the empty list then resets the table, the header count and the list-display button.
        setJKysykBaseResponseList(new ArrayList<JKysykBaseResponse>());
    }

    /**
     * 選択された個人情報 を取得する。 <br/>
     *
     * @return 選択された個人情報
     */
    protected JKysykBaseResponse getSelectedKysyk() {
        return this.selectedKysyk;
    }

    /**
     * 選択された個人情報  に設定する。
     *
     * @param selectedKysyk 選択された個人情報 設定値
     */
    protected void setSelectedKysyk(JKysykBaseResponse selectedKysyk) {
        this.selectedKysyk = selectedKysyk;
    }

    /**
     * 一個前に選択されたリクエストクラス を取得する。 <br/>
     *
     * @return 一個前に選択されたリクエストクラス
     */
    protected SnteHhguRequest getBeforeRequest() {
        return beforeRequest;
    }

    /**
     * 一個前に選択されたリクエストクラス  に設定する。
     *
     * @param beforeRequest 一個前に選択されたリクエストクラス 設定値
     */
    protected void setBeforeRequest(SnteHhguRequest beforeRequest) {
        // Null until the first search; selectKysykAt dereferences it, so no person can be loaded
        // before findAction has run.
        this.beforeRequest = beforeRequest;
    }

}
