/*
 * Builds a Swing screen that searches staff by the conditions on its first tab, lists the hits in
 * a lower table, and edits a twelve-month pay record for the chosen person on its second tab.
 * findAction maps the condition components into a SnteNhsuRequest, fixes April and July dates in
 * the year read at construction, stores the request and fills the twelve month labels.
 * selectKysykAt relies on that stored request to load a JNkygk and a JKystk record for the chosen
 * row and to fill the month table. Focus listeners recompute row totals, the grand total, the
 * average and the grade labels, which come from JSkkhk lookups, as amounts change. A snapshot
 * taken at each selection, together with the average field and the checkbox, decides whether
 * unsaved edits exist, which gates both moving to another person and saving; updateAction creates
 * the JNkygk when the loaded one had no kojinId and otherwise updates it.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;
import com.belnonex.campus.domain.JNkygk;
import com.belnonex.campus.domain.JNkygkPK;
import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKystkAppService;
import com.belnonex.campus.domain.jkysy.app.JNkygkAppService;
import com.belnonex.campus.domain.jkysy.app.JSanteAppService;
import com.belnonex.campus.domain.jkysy.app.JSkkhkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_TYPE;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.DateUtil.DisplayType;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.nhsu.app.SnteNhsuAppService;
import com.belnonex.campus.system.kyuyo.snte.nhsu.bean.SnteNhsuRequest;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * ＜クラス概要＞
 * 算定基礎届作成画面を定義します。
 *
 */

public class SnteNhsuPanel
        extends SyrdyMenuPanel
        implements RequestMapper, StateVerifiable, StateChangeChecker, CListSelectedChangeListener,
        CListTableHeaderClickListener {

    /** serialVersionUID */
    private static final long serialVersionUID = -2305610491837814206L;

    // ログ
    private static final Logger logger = Logger.getLogger(SnteNhsuPanel.class);

    /** 教職員一覧表の列幅初期値 */
    private static final int[] COLSIZE_KOJINLIST = new int[] { 100, 250, 250, 250, 100 };

    /** 年間給与月額結果一覧の列幅初期値 */
    private static final int[] COLSIZE_GETUGAKULIST = new int[] { 90, 85, 85, 85, 85 };

    /**
     * Width in pixels of each amount cell built by getKyuyoTextField and getTotalTextField; it
     * matches the 85 given for columns 1 to 4 in COLSIZE_GETUGAKULIST, so cell editors fill their
     * columns exactly.
     */
    private static final int COLSIZE_KINGAKU = 85;

    /** 最小値 */
    private static final String NUM_MIN = "0";

    /** 最大値 */
    private static final String NUM_MAX7 = "9999999";

    /** 給料_基本 定数 */
    private static final int COLUMN_KIHON = 1;
    /** 給料_合計 定数 */
    private static final int COLUMN_TOTAL = 4;
    /** 算定期間の月数 */
    private static final int TOTALMONTH = 12;

    // Swingコンポーネント
    private JSplitPane mainSplitPane;
    /**
     * Holds the condition tab and the pay tab; the pay tab is kept disabled until selectKysykAt
     * enables it, and clear and findAction disable it again whenever no single person is loaded.
     */
    private CTabbedPane bodyTabbedPane;
    /** 教職員一覧 */
    private CPanel kojinListPanel;
    private CPanel kojinListHeaderPanel;
    private CTableScrollPane kojinListScrollPane;
    /**
     * Single-selection table bound to snteNhsuResponseList; its view rows are turned into list
     * indexes with modelIndex before any list lookup, because view order and list order may
     * differ.
     */
    private CListTable<JKysykBaseResponse> kojinListTable;
    private CLabel kojinListHeaderCountLabel;
    private CButton displayListButton;
    /** 検索条件パネル */
    private CPanel conditionPanel;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private CPanel syosaiInfoPanel;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private CPanel taisyinfoPanel;
    private CItemLabel syorinenLabel;
    private CLabel syorinenLabel1;
    /**
     * Year taken once from the JSante record in initialize and never changed; every search, the
     * JNkygk key and the April and July dates placed on the request are derived from it.
     */
    private Integer syorinen;
    private CButton clearButton;
    private CButton findButton;

    /** 年間給与情報 */
    private CPanel nenkanHeikinGakuInfoPanel;
    private CPanel nenkangetuinfoPanel;
    /**
     * Twelve rows of NenGetuResponse, one per month, whose cells are live input components; its
     * columns are rebuilt by initializeMeisaiListTable each time a person is loaded.
     */
    private CListTable<NenGetuResponse> meisaiListTable;
    private CTableScrollPane meisaiListTableScrollPane;
    private KihonInfoPanel kojinBaseInfoPanel;
    private CPanel hyojunkyuyohikakuPanel;
    private CItemLabel nenkanLabel;
    private CItemLabel teijiLabel;
    private CItemLabel kyogetukeiLabel;
    private CItemLabel heikingkLabel;
    private CItemLabel tantokyuLabel;
    private CItemLabel tanhjkyoLabel;
    private CItemLabel chotokyuLabel;
    private CItemLabel chohjkyoLabel;
    private CLabel getukeinenkanDispLabel;
    private CLabel yenLabel5;
    private CLabel getukeiteijiDispLabel;
    private CLabel yenLabel6;
    private NumTextField heikinnenkanTextField;
    private CLabel yenLabel7;
    private CLabel heikinteijiDispLabel;
    private CLabel yenLabel8;
    private CLabel tantknenkanLabel;
    private CLabel kyuLabel1;
    private CLabel tantkteijiLabel;
    private CLabel kyuLabel3;
    private CLabel tanhjnenkanLabel;
    private CLabel yenLabel1;
    private CLabel tanhjteijiLabel;
    private CLabel yenLabel3;
    private CLabel chotknenkanLabel;
    private CLabel kyuLabel2;
    private CLabel chotkteijiLabel;
    private CLabel kyuLabel4;
    private CLabel chohjnenkanLabel;
    private CLabel yenLabel2;
    private CLabel chohjteijiLabel;
    private CLabel yenLabel4;
    private CPanel hokenketeiPanel;
    private CItemLabel hokenketeiLabel;
    private CCheckBox hokenketeiCheckBox;
    private CPanel gentokyuPanel;
    private CItemLabel gentantokyuLabel;
    private CItemLabel genchotokyuLabel;
    private CLabel gentantkLabel;
    private CLabel genkyuLabel1;
    private CLabel genchotkLabel;
    private CLabel genkyuLabel2;
    private CLabel countLabel;
    private CButton preButton;
    private CButton nextButton;
    private CButton updateButton;

    /**
     * Created lazily by getFindResultLimitter; findAction asks it to put a count on the request
     * and then to check the size of the result list.
     */
    private FindResultLimitter findResultLimitter;
    /**
     * Registry of components with input checks; in this class only heikinnenkanTextField is added
     * to it.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
    /**
     * View row of the person last shown; changePreNextButtonDisplay and tableHeaderClick store it,
     * selectNowSelectedRowKyosy restores it when the user keeps unsaved edits, and clear resets it
     * to -1.
     */
    private int beforeKysykSelectedRow;

    // Domain
    private List<JKysykBaseResponse> snteNhsuResponseList;
    /**
     * Both records are null only before the first selection and after clear; setJKystk and
     * setJNkygk swap a null lookup result for an empty record whose key has no kojinId, and that
     * null kojinId is what later code tests for "not stored yet".
     */
    private JKystk jkystk;
    private JNkygk jnkygk;
    private JKysykBaseResponse selectedKysyk;
    /**
     * Set by findAction after each search; later selections read tekiyoapr for the JKystk key,
     * tekiyonen for a new JNkygk key and tekiyojul for grade lookups, so a person can only be
     * loaded after a search has run.
     */
    private SnteNhsuRequest request;
    /**
     * Month labels for the twelve table rows, appended by findAction and read at indexes 0 to 11
     * by getJNkygkConvNenGetuResponseList.
     */
    private List<String> santeList = new ArrayList<String>();

    /**
     * 更新チェッカ
     */
    private BeanListStateChangedChecker<NenGetuResponse> responseListChecker;

    /**
     * Constructor
     */
    public SnteNhsuPanel() {
        // initialize must run first: it sets the year that the condition tab label formats while
        // the component tree is built.
        this.initialize();
        // The pay tab starts unusable; only a successful selectKysykAt enables it.
        this.getBodyTabbedPane().setEnabledComponent(this.getNenkanHeikinGakuInfoPanel(), false);
        // 一覧表初期化
        this.setJKysykBaseResponseList(new ArrayList<JKysykBaseResponse>());
    }

    /**
     * コンポーネント初期化
     */
    private void initialize() {
        // The service lookup happens before any component exists, because the year it yields is
        // read while getMainSplitPane builds the condition tab.
        JSante jsante = this.getJSanteAppService().findJSanteByGaitoflgOn();
        this.syorinen = DateUtil.getYear(jsante.getTekiyody());
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(this.getMainSplitPane(), null);
        // A placeholder checker from BeanListStateChangedChecker.getNull(); selectKysykAt replaces
        // it with a snapshot of the loaded month rows.
        this.responseListChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * MainSplitPane初期化
     */
    private JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            this.mainSplitPane.setDividerSize(5);
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setTopComponent(this.getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(this.getKojinListPanel());
            // 440 pixels gives the tabs most of the height; isBasicDisplayMode treats any divider
            // position other than 1 as the normal layout.
            this.mainSplitPane.setDividerLocation(440);
            // The divider cannot be dragged; the layout changes only through the display-list
            // button, which sets the divider location in code.
            this.mainSplitPane.setEnabled(false);
        }
        return this.mainSplitPane;
    }

    /**
     * BodyTabbedPane初期化
     */
    private CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setBounds(new Rectangle(406, 7, 41, 13));
            this.bodyTabbedPane.addTab("sntenhsu.tabtitle.condition", this.getConditionPanel());
            this.bodyTabbedPane.addTab("sntenhsu.tabtitle.nenkankyuyo", this.getNenkanHeikinGakuInfoPanel());
            // The pay tab is disabled as soon as it is added, so it cannot be opened before a
            // person is selected.
            this.bodyTabbedPane.setEnabledComponent(this.getNenkanHeikinGakuInfoPanel(), false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * KojinListPanel初期化
     */
    private CPanel getKojinListPanel() {
        if (this.kojinListPanel == null) {
            this.kojinListPanel = new CPanel();
            this.kojinListPanel.setLayout(new BorderLayout());
            this.kojinListPanel.add(this.getKojinListHeaderPanel(), BorderLayout.NORTH);
            this.kojinListPanel.add(this.getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return this.kojinListPanel;
    }

    /**
     * KojinListHeaderPanel初期化
     */
    private CPanel getKojinListHeaderPanel() {
        if (this.kojinListHeaderPanel == null) {
            this.kojinListHeaderCountLabel = new CLabel();
            this.kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            // Placeholder text only; the constructor's call to setJKysykBaseResponseList
            // overwrites it with the real result count.
            this.kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title",
                    new Object[] { 2 }));

            this.kojinListHeaderPanel = new CPanel();
            // Width 1 leaves sizing to BorderLayout.NORTH, which stretches the header across the
            // panel and keeps its height at 25 pixels.
            this.kojinListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
            this.kojinListHeaderPanel.add(this.kojinListHeaderCountLabel, null);
            this.kojinListHeaderPanel.add(this.getDisplayListButton(), null);
        }
        return this.kojinListHeaderPanel;
    }

    /**
     * KojinListScrollPane初期化
     */
    private CTableScrollPane getKojinListScrollPane() {
        if (this.kojinListScrollPane == null) {
            this.kojinListScrollPane = new CTableScrollPane();
            // The scrollbar is always shown so column widths do not shift when the result list
            // grows past the visible height.
            this.kojinListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.kojinListScrollPane.setViewportView(this.getKojinListTable());
        }
        return this.kojinListScrollPane;
    }

    /**
     * KojinListTable初期化
     */
    private CListTable<JKysykBaseResponse> getKojinListTable() {
        if (this.kojinListTable == null) {
            this.kojinListTable = new CListTable<JKysykBaseResponse>();
            // Single selection guarantees getSelectedRow names exactly one person, which the
            // previous, next and update actions rely on.
            this.kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            this.kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
            this.kojinListTable.addItem("kojin.shimeiC", "shimeiC");
            this.kojinListTable.addItem("title.syozk", "kszknamr");
            // The last two columns show codes through code tables instead of raw values: mibunCd
            // through the KubunCommon teacher-status code and zaisykkn through the ZAISYOKU
            // category.
            this.kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
            this.kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);

            // This panel receives both selection changes and header clicks; each path ends in
            // selectKysykAt or in changePreNextButtonDisplay.
            this.kojinListTable.addListSelectedChangeListener(this);
            this.kojinListTable.addListTableHeaderClickListener(this);

            // Five widths for the five columns added above; setJKysykBaseResponseList applies them
            // again after each new data list.
            this.kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
        }
        return this.kojinListTable;
    }

    /**
     * 検索条件パネル初期化
     */
    private CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            // mappingToRequest copies every component under this panel into the request, so any
            // input added here becomes a search condition.
            this.conditionPanel.add(this.getKojinFindConditionBasePanel(), null);
            this.conditionPanel.add(this.getSyozkInfoPanel(), null);
            this.conditionPanel.add(this.getSyosaiInfoPanel(), null);
            this.conditionPanel.add(this.getTaisyinfoPanel(), null);
            this.conditionPanel.add(this.getClearButton(), null);
            this.conditionPanel.add(this.getFindButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * 教職員基本情報検索条件パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (this.kojinFindConditionBasePanel == null) {
            this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            this.kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return this.kojinFindConditionBasePanel;
    }

    /**
     * 所属情報パネル
     */
    private CPanel getSyozkInfoPanel() {
        if (this.syozkInfoPanel == null) {
            this.syozkInfoPanel = new CPanel();
            this.syozkInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "title.syozk"));
            this.syozkInfoPanel.add(this.getSyozkPanel(), null);
            this.syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 279));

        }
        return this.syozkInfoPanel;
    }

    /**
     * 所属パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
            // The panel shows the affiliation type for teaching staff, uses the era type from
            // JKDateUtil for its year spinner and starts cleared.
            this.syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            this.syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            this.syozkPanel.clear();
        }
        return this.syozkPanel;
    }

    /**
     * 詳細情報パネル
     */
    private CPanel getSyosaiInfoPanel() {
        if (this.syosaiInfoPanel == null) {
            this.syosaiInfoPanel = new CPanel();
            this.syosaiInfoPanel.setBounds(new Rectangle(319, 80, 304, 279));
            this.syosaiInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "sntenhsu.title.detailinfo"));
            this.syosaiInfoPanel.add(getMibunCdPanel(), null);
            this.syosaiInfoPanel.add(getJyokinknPanel(), null);
        }
        return this.syosaiInfoPanel;
    }

    /**
     * 身分区分パネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (this.mibunCdPanel == null) {
            this.mibunCdPanel = new MibunCdPanel();
            this.mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return this.mibunCdPanel;
    }

    /**
     * 常勤区分パネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (this.jyokinknPanel == null) {
            this.jyokinknPanel = new JyokinknPanel();
            this.jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return this.jyokinknPanel;
    }

    /**
     * 対象情報パネル
     */
    private CPanel getTaisyinfoPanel() {
        if (this.taisyinfoPanel == null) {
            this.taisyinfoPanel = new CPanel();
            this.taisyinfoPanel.setBounds(new Rectangle(630, 80, 304, 279));
            this.taisyinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "sntenhsu.title.taisyinfo"));
            this.syorinenLabel = new CItemLabel();
            this.syorinenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.syorinenLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.syorinen"));
            this.syorinenLabel1 = new CLabel();
            this.syorinenLabel1.setBounds(new Rectangle(93, 15, 81, 21));
            // Reads the year field, so this getter depends on initialize having set the year
            // before getMainSplitPane runs.
            this.syorinenLabel1.setText(MessageManager.getMessage(this.getLocale(),
                    JKDateUtil.convertNenToFormattedString(this.syorinen)));
            this.taisyinfoPanel.add(syorinenLabel, null);
            this.taisyinfoPanel.add(syorinenLabel1, null);
        }
        return this.taisyinfoPanel;
    }

    /**
     * 一覧表示ボタン
     */
    private CButton getDisplayListButton() {
        if (this.displayListButton == null) {
            this.displayListButton = new CButton();
            this.displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            // select_prev marks the normal layout; changeToKyosyListDisplayMode swaps in
            // select_next and changeToBasicDisplayMode swaps it back.
            this.displayListButton.setIcon(new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));
            this.displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Toggles between the normal split and the list-only layout; the current state
                    // is read from the divider position.
                    if (SnteNhsuPanel.this.isBasicDisplayMode()) {
                        SnteNhsuPanel.this.changeToKyosyListDisplayMode();
                    } else {
                        SnteNhsuPanel.this.changeToBasicDisplayMode();
                    }
                }
            });
        }
        return this.displayListButton;
    }

    /**
     * クリアボタン
     */
    private CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            this.clearButton.setMessage("sntenhsu.button.clear");
            // Not focusable, so clicking it does not take focus from an input field.
            this.clearButton.setFocusable(false);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SnteNhsuPanel.this.clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 検索ボタン
     */
    private CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setBounds(new Rectangle(783, 380, 150, 24));
            this.findButton.setMessage("sntenhsu.button.find");
            this.findButton.setType(BUTTON_TYPE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    SnteNhsuPanel.this.findAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * findAction
     */
    protected void findAction() {
        // verify clears the message viewer and checks the conditions; on failure an error dialog
        // appears and no search runs.
        if (!this.verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Drops the previous selection so nothing refers to a person from the old result list
        // while the new one loads.
        this.setSelectedKysyk(null);
        SnteNhsuRequest req = this.mappingToRequest(new SnteNhsuRequest());
        // The limiter writes its count setting into the request before the service call.
        this.getFindResultLimitter().setCount(req);
        req.setTekiyonen(this.syorinen);
        // Fixed dates in the year: April 1 becomes part of the JKystk key in selectKysykAt, and
        // July 1 is the date passed to every JSkkhk lookup in getJSkkhk.
        req.setTekiyoapr(DateUtil.getDate(this.syorinen, 4, 1));
        req.setTekiyojul(DateUtil.getDate(this.syorinen, 7, 1));
        // Only staff with ZAISYOKU_YES are searched, both through the single value and through the
        // map of allowed values.
        req.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        req.setUseZaisykkn(useZaisykkn);
        // View name and alias handed to the service for building the query.
        req.setFromName("J_AGMTRVIW");
        req.setFromAliasName("jagmtr");

        List<JKysykBaseResponse> responseList = this.getSnteNhsuAppService().findKysykList(req);
        // Stored only after the service call returns; the month loop below and all later
        // selections read their dates from this request.
        setRequest(req);
        // i runs 7 to 18, giving twelve labels: 7 to 12 become July to December of the previous
        // year, and 13 to 18 become January to June of the year itself. For year 2020 the labels
        // are 2019/07 through 2019/12, then 2020/01 through 2020/06, matching the order in which
        // getJNkygkConvNenGetuResponseList reads the month 7 to 12 fields and then the month 1 to
        // 6 fields.
        for (int i = 7; i < 19; i++) {
            String satekiso = new String();
            if (i > 12) {
                satekiso = this.convertDateToFormattedString(
                        DateUtil.getDate(this.getRequest().getTekiyonen(), i - 12, 1), DisplayType.YEAR_MONTH);
            } else {
                satekiso = this.convertDateToFormattedString(
                        DateUtil.getDate(this.getRequest().getTekiyonen() - 1, i, 1), DisplayType.YEAR_MONTH);
            }
            // Appends rather than replaces; since the year never changes after construction, later
            // searches add the same twelve labels again, and only the first twelve are read.
            this.getSanteList().add(satekiso);
        }
        // When adjust reports false, an error message naming the maximum count is added; the list
        // returned by the service is still displayed.
        if (!this.getFindResultLimitter().adjust(responseList)) {
            this.addErrorMessage(null, "excess.error.message", this.getFindResultLimitter().getFindMaxCount());
        }
        this.setJKysykBaseResponseList(responseList);
        // An empty result shows a dialog and also falls into the branch below that disables the
        // pay tab.
        if (responseList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // A single hit is loaded at once, so the user goes straight to the pay tab; with none or
        // several, the pay tab stays disabled until a row is picked.
        if (responseList.size() == 1) {
            this.selectKysykAt(0);
        } else {
            this.getBodyTabbedPane().setEnabledComponent(this.getNenkanHeikinGakuInfoPanel(), false);
        }
    }

    /*
     * (非 Javadoc)
     * <p>
     *
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {

        // Selection changes go through the unsaved-edit check before the new person is loaded.
        this.selectNowSelectedRowKyosy();
    }

    /*
     * (非 Javadoc)
     * <p>
     *
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
     */
    public void tableHeaderClick(MouseEvent e) {
        // Reads the currently selected view row after the header click; the pre/next buttons and
        // the remembered row are refreshed for that row, and nothing changes when no row is
        // selected (-1).
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            this.changePreNextButtonDisplay(rowIndex);
            this.beforeKysykSelectedRow = rowIndex;
        }
    }

    /**
     * 一覧表上で現在選択されている列を選択します。
     */
    protected void selectNowSelectedRowKyosy() {
        // canMoveNext may ask the user to discard edits; a refusal puts the selection back on the
        // remembered row, so the screen keeps showing the person being edited.
        if (this.canMoveNext()) {
            int rowIndex = this.getKojinListTable().getSelectedRow();
            this.selectKysykAt(rowIndex);
        } else {
            int rowIndex = this.getBeforeKysykSelectedRow();
            this.getKojinListTable().setCListRowSelectionInterval(rowIndex);
        }
    }

    /**
     * 一覧表上の指定行の教職員情報を選択中教職員とします。
     *
     * @param rowIndex
     *            行番号
     */
    protected void selectKysykAt(int rowIndex) {
        // Selects the row in the table first, because this method is also reached from the
        // buttons, from findAction and from updateAction, where no click selected it.
        this.getKojinListTable().setCListRowSelectionInterval(rowIndex);
        // Converts the view row to a list index, for example view row 0 showing list entry 3 when
        // the order differs.
        int listIndex = this.getKojinListTable().modelIndex(rowIndex);
        JKysykBaseResponse response = this.getJKysykBaseResponseList().get(listIndex);
        this.setSelectedKysyk(response);
        this.setKyosyBaseInfo();

        // JNkygk is keyed by kojinId and the year as text; a missing record becomes an empty one
        // with no kojinId, which later means "create on save".
        JNkygkPK jnkygkPK = new JNkygkPK();
        jnkygkPK.setKojinId(response.getKojinId());
        jnkygkPK.setSyorinen(String.valueOf(this.syorinen));
        this.setJNkygk(this.getJNkygkAppService().findUniqueJNkygkByPrimaryKey(jnkygkPK));
        // JKystk is keyed by kojinId, the April 1 date from the stored request and the
        // SANTEI_TEIJI kind, so findAction must have stored a request before this runs.
        JKystkPK jkystkPK = new JKystkPK();
        jkystkPK.setKojinId(response.getKojinId());
        jkystkPK.setSansttdy(this.getRequest().getTekiyoapr());
        jkystkPK.setSanteikn(KubunKyuyo.SANTEI_TEIJI.getValue());
        this.setJKystk(this.getJKystkAppService().findUniqueJKystkByPrimaryKey(jkystkPK));

        // Enables the pay tab and brings it forward; if the list-only layout was active, the split
        // is restored so the tab is visible.
        this.getBodyTabbedPane().setEnabledComponent(this.getNenkanHeikinGakuInfoPanel(), true);
        this.getBodyTabbedPane().setSelectedComponent(this.getNenkanHeikinGakuInfoPanel());
        if (!this.isBasicDisplayMode()) {
            this.changeToBasicDisplayMode();
        }
        // Also stores rowIndex as the remembered row, which selectNowSelectedRowKyosy and
        // updateAction fall back to.
        this.changePreNextButtonDisplay(rowIndex);
        // The snapshot is built after the table is filled and from a second, separate conversion
        // of the loaded record, so edits made in the table never change the values isChanged
        // compares against.
        this.setNenGetuInfo();
        this.responseListChecker = new BeanListStateChangedChecker<NenGetuResponse>(
                this.getJNkygkConvNenGetuResponseList());
    }

    /**
     * 基準情報欄_教職員基本情報の設定処理。
     */
    protected void setKyosyBaseInfo() {
        // The four key fields come from the selected search result; KihonInfoPanel displays the
        // person identified by this key.
        JAgmtiPK agmtiPK = new JAgmtiPK();
        agmtiPK.setKojinId(this.getSelectedKysyk().getKojinId());
        agmtiPK.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
        agmtiPK.setKeyakNo(this.getSelectedKysyk().getKeyakNo());
        agmtiPK.setTeksttdy(this.getSelectedKysyk().getTeksttdy());
        this.getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
    }

    /**
     * 教職員の月間結果情報を表示します。
     */
    protected void setNenGetuInfo() {
        // The columns are rebuilt before data is set, because the cell components are created per
        // column by initializeMeisaiListTable.
        this.initializeMeisaiListTable();
        this.getMeisaiListTable().setDataList(this.getJNkygkConvNenGetuResponseList());

        // The checkbox is ticked only when the stored hkiboflg equals TAISYOU_YES.
        this.getHokenketeiCheckBox()
                .setSelected(KubunCommon.TAISYOU_YES.getValue().equals(this.getJNkygk().getHkiboflg()));

        // Disabled when no JNkygk is stored; setHokenketeiCheckBox near the end of this method
        // then sets the final state from the average field.
        if (this.getJNkygk().getComp_id().getKojinId() == null) {
            this.getHokenketeiCheckBox().setEnabled(false);
        } else {
            this.getHokenketeiCheckBox().setEnabled(true);
        }

        // Current grades come from JNkygk when it has them, otherwise from JKystk; with neither
        // set, the label receives null.
        if (this.getJNkygk().getTantkmae() != null) {
            this.getGentantkLabel().setText(this.getJNkygk().getTantkmae());
        } else {
            this.getGentantkLabel().setText(this.getJKystk().getTantkmae());
        }

        if (this.getJNkygk().getChotkmae() != null) {
            this.getGenchotkLabel().setText(this.getJNkygk().getChotkmae());
        } else {
            this.getGenchotkLabel().setText(this.getJKystk().getChotkmae());
        }

        // false keeps the stored average in place and only refreshes the grand-total label from
        // the freshly loaded rows.
        this.calcTotalAvg(false);
        this.getGetukeiteijiDispLabel().setText(this.getGetukeiteijiText());
        // Shows the stored average; the text of this field drives setHokenketeiCheckBox and
        // setInitialInfo, so it must be set before both.
        this.getHeikinnenkanTextField().setValue(this.getJNkygk().getHeikingk());
        this.getHeikinteijiDispLabel().setText(this.convFormatStr(this.getJKystk().getHeikingk()));
        this.setHokenketeiCheckBox();
        // Runs last because its fallback branch reads the average field set above.
        this.setInitialInfo();
    }

    /**
     * 算定期間月額の合計欄を求める。
     */
    protected String getGetukeiteijiText() {
        // Adds nine JKystk amounts, three kinds for months 1 to 3, and returns an empty string if
        // any one of them is null. For example 300000 basic pay in each month and zero for the six
        // others gives "900,000".
        BigDecimal getukeiteiji = BigDecimal.ZERO;
        List<Integer> intList = new ArrayList<Integer>();

        intList.add(this.getJKystk().getKihnkyo1());
        intList.add(this.getJKystk().getKihnkyo2());
        intList.add(this.getJKystk().getKihnkyo3());
        intList.add(this.getJKystk().getGenbkyo1());
        intList.add(this.getJKystk().getGenbkyo2());
        intList.add(this.getJKystk().getGenbkyo3());
        intList.add(this.getJKystk().getHiktkyo1());
        intList.add(this.getJKystk().getHiktkyo2());
        intList.add(this.getJKystk().getHiktkyo3());

        for (int i = 0; i < intList.size(); i++) {
            if (intList.get(i) == null) {
                return "";
            }
        }

        for (int i = 0; i < intList.size(); i++) {
            // No null can reach this point because the loop above returned early, so the zero
            // substitution in convBig never applies here.
            getukeiteiji = getukeiteiji.add(convBig(intList.get(i), true));
        }

        return this.convFormatStr(getukeiteiji);
    }

    /**
     * 定時・年間の等級と標準給与額を表示します。
     */
    protected void setInitialInfo() {
        // The right-hand column always shows the JKystk grades and standard amounts.
        this.getTantkteijiLabel().setText(this.getJKystk().getTantkGo());
        this.getTanhjteijiLabel().setText(this.convFormatStr(this.getJKystk().getTanhjGo()));
        this.getChotkteijiLabel().setText(this.getJKystk().getChotkGo());
        this.getChohjteijiLabel().setText(this.convFormatStr(this.getJKystk().getChohjGo()));

        String tantknenkan = "";
        String tanhjnenkan = "";
        String chotknenkan = "";
        String chohjnenkan = "";

        // A stored JNkygk supplies its saved grades; without one, grades are looked up from the
        // current average when the field has text, and otherwise the labels are cleared.
        if (this.getJNkygk().getComp_id().getKojinId() != null) {
            tantknenkan = this.getJNkygk().getTantkGo();
            tanhjnenkan = this.convFormatStr(this.getJNkygk().getTanhjGo());
            chotknenkan = this.getJNkygk().getChotkGo();
            chohjnenkan = this.convFormatStr(this.getJNkygk().getChohjGo());
        } else if (!"".equals(this.getHeikinnenkanTextField().getText())) {

            // One lookup per benefit kind, short-term and long-term, each using the average field
            // and the July 1 date.
            JSkkhk jskkhkTanki = this.getJSkkhk(KubunJkcmn.KYOSAIKYUFU_TANKI.getValue());
            JSkkhk jskkhkChoki = this.getJSkkhk(KubunJkcmn.KYOSAIKYUFU_CHOKI.getValue());

            tantknenkan = jskkhkTanki.getComp_id().getToukyu();
            tanhjnenkan = this.convFormatStr(jskkhkTanki.getHjkyuyog());
            chotknenkan = jskkhkChoki.getComp_id().getToukyu();
            chohjnenkan = this.convFormatStr(jskkhkChoki.getHjkyuyog());
        }

        this.getTantknenkanLabel().setText(tantknenkan);
        this.getTanhjnenkanLabel().setText(tanhjnenkan);
        this.getChotknenkanLabel().setText(chotknenkan);
        this.getChohjnenkanLabel().setText(chohjnenkan);
    }

    /**
     * 年間の等級と標準給与額を表示します。
     */
    protected void setNenkanInfo() {
        // Called after any amount or average field loses focus, so the left-hand grade labels
        // always follow the current average rather than the saved one.
        if (!"".equals(this.getHeikinnenkanTextField().getText())) {

            JSkkhk jskkhkTanki = this.getJSkkhk(KubunJkcmn.KYOSAIKYUFU_TANKI.getValue());
            JSkkhk jskkhkChoki = this.getJSkkhk(KubunJkcmn.KYOSAIKYUFU_CHOKI.getValue());

            this.getTantknenkanLabel().setText(jskkhkTanki.getComp_id().getToukyu());
            this.getTanhjnenkanLabel().setText(this.convFormatStr(jskkhkTanki.getHjkyuyog()));
            this.getChotknenkanLabel().setText(jskkhkChoki.getComp_id().getToukyu());
            this.getChohjnenkanLabel().setText(this.convFormatStr(jskkhkChoki.getHjkyuyog()));
        } else {
            this.getTantknenkanLabel().setText("");
            this.getTanhjnenkanLabel().setText("");
            this.getChotknenkanLabel().setText("");
            this.getChohjnenkanLabel().setText("");
        }
    }

    /**
     * 検索条件に合ったJSkkhkを取得します。
     */
    protected JSkkhk getJSkkhk(String kyskyfkn) {
        // With text in the average field, looks up the JSkkhk matching that amount for the kind
        // and the July 1 date. When that gives null, or the field is empty and the amount stays 0,
        // the lowest grade is taken, and replaced by the highest grade when the lowest one's
        // kyuyostt is at or below the amount. Example: an amount under every band keeps the lowest
        // grade, while an amount above every band, say 2000000 against a lowest kyuyostt of 58000,
        // yields the highest grade.
        JSkkhk jskkhk = null;
        Integer kyuyoggk = 0;
        Date tekiyody = this.getRequest().getTekiyojul();
        if (!"".equals(this.getHeikinnenkanTextField().getText())) {
            kyuyoggk = Integer.valueOf(this.getHeikinnenkanTextField().getText());
            jskkhk = this.getJSkkhkAppService().findJSkkhkByKyskyfkn(kyskyfkn, kyuyoggk, tekiyody);
        }
        if (jskkhk == null) {
            jskkhk = this.getJSkkhkAppService().findJSkkhkMinToukyu(kyskyfkn, tekiyody);
            if (jskkhk != null && jskkhk.getKyuyostt() <= kyuyoggk) {
                jskkhk = this.getJSkkhkAppService().findJSkkhkMaxToukyu(kyskyfkn, tekiyody);
            }
        }
        return jskkhk;
    }

    /**
     * JNkygkを年間給与月額結果一覧表に合わせたListに変換します。
     */
    protected List<NenGetuResponse> getJNkygkConvNenGetuResponseList() {
        // 準備
        NenGetuResponse res1 = new NenGetuResponse();
        // Twelve rows: row 1 carries the month 7 fields through row 6 with month 12, then row 7
        // carries month 1 through row 12 with month 6, matching the label order built by
        // findAction.
        NenGetuResponse res2 = new NenGetuResponse();
        NenGetuResponse res3 = new NenGetuResponse();
        NenGetuResponse res4 = new NenGetuResponse();
        NenGetuResponse res5 = new NenGetuResponse();
        NenGetuResponse res6 = new NenGetuResponse();
        NenGetuResponse res7 = new NenGetuResponse();
        NenGetuResponse res8 = new NenGetuResponse();
        NenGetuResponse res9 = new NenGetuResponse();
        NenGetuResponse res10 = new NenGetuResponse();
        NenGetuResponse res11 = new NenGetuResponse();
        NenGetuResponse res12 = new NenGetuResponse();
        List<NenGetuResponse> nengetuList = new ArrayList<NenGetuResponse>();

        // 年間給与月額結果のデータを変換し、月ごとの合計を求める
        res1.setKihon(convBig(this.getJNkygk().getKihnkyo7(), false));
        // convBig with false keeps missing amounts null so empty cells stay blank, and add returns
        // null when the three amounts sum to zero, so a month with no pay shows a blank total.
        res1.setGenbutu(convBig(this.getJNkygk().getGenbkyo7(), false));
        res1.setHikotei(convBig(this.getJNkygk().getHiktkyo7(), false));
        res1.setTotal(add(res1.getKihon(), res1.getGenbutu(), res1.getHikotei()));

        res2.setKihon(convBig(this.getJNkygk().getKihnkyo8(), false));
        res2.setGenbutu(convBig(this.getJNkygk().getGenbkyo8(), false));
        res2.setHikotei(convBig(this.getJNkygk().getHiktkyo8(), false));
        res2.setTotal(add(res2.getKihon(), res2.getGenbutu(), res2.getHikotei()));

        res3.setKihon(convBig(this.getJNkygk().getKihnkyo9(), false));
        res3.setGenbutu(convBig(this.getJNkygk().getGenbkyo9(), false));
        res3.setHikotei(convBig(this.getJNkygk().getHiktkyo9(), false));
        res3.setTotal(add(res3.getKihon(), res3.getGenbutu(), res3.getHikotei()));

        res4.setKihon(convBig(this.getJNkygk().getKihnkyo10(), false));
        res4.setGenbutu(convBig(this.getJNkygk().getGenbkyo10(), false));
        res4.setHikotei(convBig(this.getJNkygk().getHiktkyo10(), false));
        res4.setTotal(add(res4.getKihon(), res4.getGenbutu(), res4.getHikotei()));

        res5.setKihon(convBig(this.getJNkygk().getKihnkyo11(), false));
        res5.setGenbutu(convBig(this.getJNkygk().getGenbkyo11(), false));
        res5.setHikotei(convBig(this.getJNkygk().getHiktkyo11(), false));
        res5.setTotal(add(res5.getKihon(), res5.getGenbutu(), res5.getHikotei()));

        res6.setKihon(convBig(this.getJNkygk().getKihnkyo12(), false));
        res6.setGenbutu(convBig(this.getJNkygk().getGenbkyo12(), false));
        res6.setHikotei(convBig(this.getJNkygk().getHiktkyo12(), false));
        res6.setTotal(add(res6.getKihon(), res6.getGenbutu(), res6.getHikotei()));

        // From here the rows take the month 1 to 6 fields, continuing the period into the
        // following calendar year.
        res7.setKihon(convBig(this.getJNkygk().getKihnkyo1(), false));
        res7.setGenbutu(convBig(this.getJNkygk().getGenbkyo1(), false));
        res7.setHikotei(convBig(this.getJNkygk().getHiktkyo1(), false));
        res7.setTotal(add(res7.getKihon(), res7.getGenbutu(), res7.getHikotei()));

        res8.setKihon(convBig(this.getJNkygk().getKihnkyo2(), false));
        res8.setGenbutu(convBig(this.getJNkygk().getGenbkyo2(), false));
        res8.setHikotei(convBig(this.getJNkygk().getHiktkyo2(), false));
        res8.setTotal(add(res8.getKihon(), res8.getGenbutu(), res8.getHikotei()));

        res9.setKihon(convBig(this.getJNkygk().getKihnkyo3(), false));
        res9.setGenbutu(convBig(this.getJNkygk().getGenbkyo3(), false));
        res9.setHikotei(convBig(this.getJNkygk().getHiktkyo3(), false));
        res9.setTotal(add(res9.getKihon(), res9.getGenbutu(), res9.getHikotei()));

        res10.setKihon(convBig(this.getJNkygk().getKihnkyo4(), false));
        res10.setGenbutu(convBig(this.getJNkygk().getGenbkyo4(), false));
        res10.setHikotei(convBig(this.getJNkygk().getHiktkyo4(), false));
        res10.setTotal(add(res10.getKihon(), res10.getGenbutu(), res10.getHikotei()));

        res11.setKihon(convBig(this.getJNkygk().getKihnkyo5(), false));
        res11.setGenbutu(convBig(this.getJNkygk().getGenbkyo5(), false));
        res11.setHikotei(convBig(this.getJNkygk().getHiktkyo5(), false));
        res11.setTotal(add(res11.getKihon(), res11.getGenbutu(), res11.getHikotei()));

        res12.setKihon(convBig(this.getJNkygk().getKihnkyo6(), false));
        res12.setGenbutu(convBig(this.getJNkygk().getGenbkyo6(), false));
        res12.setHikotei(convBig(this.getJNkygk().getHiktkyo6(), false));
        res12.setTotal(add(res12.getKihon(), res12.getGenbutu(), res12.getHikotei()));

        // List型に格納
        nengetuList.add(res1);
        nengetuList.add(res2);
        nengetuList.add(res3);
        nengetuList.add(res4);
        nengetuList.add(res5);
        nengetuList.add(res6);
        nengetuList.add(res7);
        nengetuList.add(res8);
        nengetuList.add(res9);
        nengetuList.add(res10);
        nengetuList.add(res11);
        nengetuList.add(res12);

        // Rownumに1～12を設定
        for (int i = 0; i < 12; i++) {
            // Rows are numbered 1 to 12 and labelled from the month list; santeList must already
            // hold at least twelve entries, which findAction provides.
            nengetuList.get(i).setRownum(i + 1);
            nengetuList.get(i).setSante(this.getSanteList().get(i));
        }

        return nengetuList;
    }

    /**
     * NenGetuResponseListをJNkygkに変換します。 createYes=trueなら主キーを持ったJNkygkを返します。
     */
    protected JNkygk getNenGetuResponseListConvJNkygk(List<NenGetuResponse> list, boolean createYes) {
        // With createYes, a new key is built from the JKystk kojinId and the request year.
        // Otherwise every readable property of the loaded JNkygk is copied first, so fields not
        // set below keep their loaded values; a copy failure is logged and the method continues.
        JNkygk updateJnkygk = new JNkygk();

        if (createYes) {
            JNkygkPK createJnkygkPK = new JNkygkPK();
            createJnkygkPK.setKojinId(this.getJKystk().getComp_id().getKojinId());
            createJnkygkPK.setSyorinen(String.valueOf(this.getRequest().getTekiyonen()));
            updateJnkygk.setComp_id(createJnkygkPK);
        } else {
            try {
                PropertyUtils.copyProperties(updateJnkygk, this.getJNkygk());
            } catch (Exception e) {
                logger.fatal(e, "年間給与月額結果情報のコピー処理で異常が発生しました。");
            }
        }
        // Inverse of the loading order: list index 0 goes to month 7 and index 6 to month 1.
        // convBig truncates any fraction, so 1234.9 is stored as 1234, and blank cells are stored
        // as null.
        updateJnkygk.setKihnkyo7(convBig(list.get(0).getKihon()));
        updateJnkygk.setGenbkyo7(convBig(list.get(0).getGenbutu()));
        updateJnkygk.setHiktkyo7(convBig(list.get(0).getHikotei()));
        updateJnkygk.setKihnkyo8(convBig(list.get(1).getKihon()));
        updateJnkygk.setGenbkyo8(convBig(list.get(1).getGenbutu()));
        updateJnkygk.setHiktkyo8(convBig(list.get(1).getHikotei()));
        updateJnkygk.setKihnkyo9(convBig(list.get(2).getKihon()));
        updateJnkygk.setGenbkyo9(convBig(list.get(2).getGenbutu()));
        updateJnkygk.setHiktkyo9(convBig(list.get(2).getHikotei()));
        updateJnkygk.setKihnkyo10(convBig(list.get(3).getKihon()));
        updateJnkygk.setGenbkyo10(convBig(list.get(3).getGenbutu()));
        updateJnkygk.setHiktkyo10(convBig(list.get(3).getHikotei()));
        updateJnkygk.setKihnkyo11(convBig(list.get(4).getKihon()));
        updateJnkygk.setGenbkyo11(convBig(list.get(4).getGenbutu()));
        updateJnkygk.setHiktkyo11(convBig(list.get(4).getHikotei()));
        updateJnkygk.setKihnkyo12(convBig(list.get(5).getKihon()));
        updateJnkygk.setGenbkyo12(convBig(list.get(5).getGenbutu()));
        updateJnkygk.setHiktkyo12(convBig(list.get(5).getHikotei()));
        updateJnkygk.setKihnkyo1(convBig(list.get(6).getKihon()));
        updateJnkygk.setGenbkyo1(convBig(list.get(6).getGenbutu()));
        updateJnkygk.setHiktkyo1(convBig(list.get(6).getHikotei()));
        updateJnkygk.setKihnkyo2(convBig(list.get(7).getKihon()));
        updateJnkygk.setGenbkyo2(convBig(list.get(7).getGenbutu()));
        updateJnkygk.setHiktkyo2(convBig(list.get(7).getHikotei()));
        updateJnkygk.setKihnkyo3(convBig(list.get(8).getKihon()));
        updateJnkygk.setGenbkyo3(convBig(list.get(8).getGenbutu()));
        updateJnkygk.setHiktkyo3(convBig(list.get(8).getHikotei()));
        updateJnkygk.setKihnkyo4(convBig(list.get(9).getKihon()));
        updateJnkygk.setGenbkyo4(convBig(list.get(9).getGenbutu()));
        updateJnkygk.setHiktkyo4(convBig(list.get(9).getHikotei()));
        updateJnkygk.setKihnkyo5(convBig(list.get(10).getKihon()));
        updateJnkygk.setGenbkyo5(convBig(list.get(10).getGenbutu()));
        updateJnkygk.setHiktkyo5(convBig(list.get(10).getHikotei()));
        updateJnkygk.setKihnkyo6(convBig(list.get(11).getKihon()));
        updateJnkygk.setGenbkyo6(convBig(list.get(11).getGenbutu()));
        updateJnkygk.setHiktkyo6(convBig(list.get(11).getHikotei()));
        // An unticked box stores null rather than a "no" value.
        if (getHokenketeiCheckBox().isSelected()) {
            updateJnkygk.setHkiboflg(KubunCommon.TAISYOU_YES.getValue());
        } else {
            updateJnkygk.setHkiboflg(null);
        }
        // Parses the average field directly; updateAction reaches this only after verifyUpdate has
        // ensured the field is not empty.
        updateJnkygk.setHeikingk(Integer.valueOf(getHeikinnenkanTextField().getText()));
        updateJnkygk.setTantkGo(getTantknenkanLabel().getText());
        // Grades are saved as the label text, while standard amounts are parsed back from their
        // grouped display: "380,000" becomes 380000. An empty label fails to parse, which is
        // logged, and null is stored.
        updateJnkygk.setTanhjGo(this.convFormatStringInt(getTanhjnenkanLabel().getText()));
        updateJnkygk.setChotkGo(getChotknenkanLabel().getText());
        updateJnkygk.setChohjGo(this.convFormatStringInt(getChohjnenkanLabel().getText()));

        return updateJnkygk;
    }

    /**
     * 計算期間年間給与月額情報パネル初期化
     */
    private CPanel getNenkanHeikinGakuInfoPanel() {
        if (this.nenkanHeikinGakuInfoPanel == null) {
            this.countLabel = new CLabel();
            this.countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            // Placeholder until changePreNextButtonDisplay writes "position / count".
            this.countLabel.setText("*/*");
            this.countLabel.setHorizontalAlignment(SwingConstants.CENTER);

            this.nenkanHeikinGakuInfoPanel = new CPanel();
            this.nenkanHeikinGakuInfoPanel.add(this.getKojinBaseInfoPanel(), null);
            this.nenkanHeikinGakuInfoPanel.add(this.getNenkangetuinfoPanel(), null);
            this.nenkanHeikinGakuInfoPanel.add(this.getPreButton(), null);
            this.nenkanHeikinGakuInfoPanel.add(this.countLabel, null);
            this.nenkanHeikinGakuInfoPanel.add(this.getNextButton(), null);
            this.nenkanHeikinGakuInfoPanel.add(this.getUpdateButton(), null);
        }
        return this.nenkanHeikinGakuInfoPanel;
    }

    /**
     * 計算期間教職員基本情報パネル
     */
    private KihonInfoPanel getKojinBaseInfoPanel() {
        if (this.kojinBaseInfoPanel == null) {
            this.kojinBaseInfoPanel = new KihonInfoPanel();
            this.kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return this.kojinBaseInfoPanel;
    }

    /**
     * 計算期間保険者決定パネル
     */
    private CPanel getHokenketeiPanel() {
        if (this.hokenketeiPanel == null) {
            this.hokenketeiPanel = new CPanel();
            this.hokenketeiPanel.setBounds(new Rectangle(464, 9, 448, 45));
            this.hokenketeiPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),
                    "sntenhsu.title.hokensyaketei"));
            this.hokenketeiLabel = new CItemLabel();
            this.hokenketeiLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.hokenketeiLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.hokensyaketei"));
            this.hokenketeiPanel.add(hokenketeiLabel, null);
            this.hokenketeiPanel.add(this.getHokenketeiCheckBox(), null);
        }
        return this.hokenketeiPanel;
    }

    /**
     * 「希望」CheckBox
     */
    protected CCheckBox getHokenketeiCheckBox() {
        if (this.hokenketeiCheckBox == null) {
            this.hokenketeiCheckBox = new CCheckBox();
            this.hokenketeiCheckBox.setBounds(new Rectangle(93, 15, 250, 21));
            this.hokenketeiCheckBox.setMessage(MessageManager.getMessage(this.getLocale(),
                    "sntenhsu.checkbox.kibou"));
            // Maps the checkbox to the hkiboflg property; its selected state is still set and read
            // explicitly elsewhere in this class.
            this.hokenketeiCheckBox.setMappingPropertyName("hkiboflg");
            this.hokenketeiCheckBox.setSelected(false);
        }
        return this.hokenketeiCheckBox;
    }

    /**
     * 計算期間現等級パネル
     */
    private CPanel getGentokyuPanel() {
        if (this.gentokyuPanel == null) {
            this.gentokyuPanel = new CPanel();
            this.gentokyuPanel.setBounds(new Rectangle(464, 55, 448, 45));
            this.gentokyuPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "sntenhsu.title.gentokyu"));
            this.gentantokyuLabel = new CItemLabel();
            this.gentantokyuLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.gentantokyuLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.tantokyu"));
            this.genchotokyuLabel = new CItemLabel();
            this.genchotokyuLabel.setBounds(new Rectangle(207, 15, 81, 21));
            this.genchotokyuLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.chotokyu"));
            this.genkyuLabel1 = new CLabel();
            this.genkyuLabel1.setBounds(new Rectangle(180, 15, 21, 21));
            this.genkyuLabel1.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.kyu"));
            this.genkyuLabel2 = new CLabel();
            this.genkyuLabel2.setBounds(new Rectangle(381, 15, 21, 21));
            this.genkyuLabel2.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.kyu"));

            this.gentokyuPanel.add(this.gentantokyuLabel, null);
            this.gentokyuPanel.add(this.genchotokyuLabel, null);
            this.gentokyuPanel.add(this.genkyuLabel1, null);
            this.gentokyuPanel.add(this.getGentantkLabel(), null);
            this.gentokyuPanel.add(this.genkyuLabel2, null);
            this.gentokyuPanel.add(this.getGenchotkLabel(), null);
        }
        return this.gentokyuPanel;
    }
    /**
     * 現在の短期等級
     */
    public CLabel getGentantkLabel() {
        if (gentantkLabel == null) {
            gentantkLabel = new CLabel();
            gentantkLabel.setBounds(new Rectangle(93, 15, 81, 21));
            // 4 is SwingConstants.RIGHT, so grades line up on the right like the amount fields;
            // the other display labels use the same value.
            gentantkLabel.setHorizontalAlignment(4);
        }
        return gentantkLabel;
    }

    /**
     * 現在の長期等級
     */
    public CLabel getGenchotkLabel() {
        if (genchotkLabel == null) {
            genchotkLabel = new CLabel();
            genchotkLabel.setBounds(new Rectangle(294, 15, 81, 21));
            genchotkLabel.setHorizontalAlignment(4);
        }
        return genchotkLabel;
    }

    /**
     * 年間給与月額情報一覧パネル
     */
    private CPanel getNenkangetuinfoPanel() {
        if (this.nenkangetuinfoPanel == null) {
            this.nenkangetuinfoPanel = new CPanel();
            this.nenkangetuinfoPanel.setBounds(new Rectangle(9, 53, 924, 321));
            this.nenkangetuinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),
                    "sntenhsu.title.nenkangetuinfo"));
            this.nenkangetuinfoPanel.add(this.getMeisaiListTableScrollPane(), null);
            // The month table sits on the left and the three side panels stack on the right at the
            // same x position.
            this.nenkangetuinfoPanel.add(this.getHokenketeiPanel(), null);
            this.nenkangetuinfoPanel.add(this.getGentokyuPanel(), null);
            this.nenkangetuinfoPanel.add(this.getHyojunkyuyohikakuPanel(), null);
        }
        return this.nenkangetuinfoPanel;
    }

    /**
     * MeisaiTableScrollPane
     */
    private CTableScrollPane getMeisaiListTableScrollPane() {
        if (this.meisaiListTableScrollPane == null) {
            this.meisaiListTableScrollPane = new CTableScrollPane();
            this.meisaiListTableScrollPane.setBounds(new Rectangle(9, 16, 450, 292));
            this.meisaiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            this.meisaiListTableScrollPane.setViewportView(this.getMeisaiListTable());
        }
        return this.meisaiListTableScrollPane;
    }

    /**
     * MeisaiListTable
     */
    @SuppressWarnings("serial")
    private CListTable<NenGetuResponse> getMeisaiListTable() {
        if (this.meisaiListTable == null) {
            this.meisaiListTable = new CListTable<NenGetuResponse>();
            this.meisaiListTable.setOpaque(true);
            // Sorting is off, so view rows stay in list order; calcRowTotal and calcTotalAvg read
            // cells by view row, while the save conversion reads by list index, and the two must
            // agree.
            this.meisaiListTable.setColumnSelectionAllowed(true);
            this.meisaiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.meisaiListTable.setShowGrid(true);
            this.meisaiListTable.setShowHorizontalLines(true);
            this.meisaiListTable.setShowVerticalLines(true);
            this.meisaiListTable.setSortable(false);
            this.meisaiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Auto resize is off and header resizing is disabled, so the widths from
            // COLSIZE_GETUGAKULIST stay fixed.
            this.meisaiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.meisaiListTable.getTableHeader().setResizingAllowed(false);
            this.meisaiListTable.setTableHeaderHeight(21);
        }
        return this.meisaiListTable;
    }

    /**
     * 算定期間_算定期間月_レンダラ
     */
    @SuppressWarnings({ "unused", "unchecked" })
    protected CLabel getSanteLabel() {
        // A new label is created for every cell because each cell needs its own component.
        CLabel label = new CLabel();
        label.setHorizontalAlignment(SwingConstants.CENTER);
        return label;
    }

    /**
     * 年間給与月_総合計_レンダラ
     */
    @SuppressWarnings({ "unused", "unchecked" })
    protected NumTextField getTotalTextField() {
        // The total cell is read-only and cannot take focus; its value comes from the mapped data
        // and from calcRowTotal.
        NumTextField textField = new NumTextField();
        textField.setPreferredSize(new Dimension(COLSIZE_KINGAKU, 21));
        textField.setComma(true);
        textField.setMax(new BigDecimal(NUM_MAX7));
        textField.setMin(new BigDecimal(NUM_MIN));
        textField.setEditable(false);
        textField.setHorizontalAlignment(SwingConstants.RIGHT);
        textField.setFocusable(false);
        return textField;
    }

    /**
     * 年間給与月_給与入力欄
     */
    @SuppressWarnings("unchecked")
    protected NumTextField getKyuyoTextField() {
        // Editable amount cell limited to 0 to 9999999 and shown with grouping separators; each
        // cell gets its own focus listener.
        NumTextField textField = new NumTextField();
        textField.setPreferredSize(new Dimension(COLSIZE_KINGAKU, 21));
        textField.setComma(true);
        textField.setMax(new BigDecimal(NUM_MAX7));
        textField.setMin(new BigDecimal(NUM_MIN));
        textField.setHorizontalAlignment(SwingConstants.RIGHT);
        textField.addFocusListener(new FocusAdapter() {
            // Text captured on focus gain; on focus loss it is compared with the current text to
            // decide whether totals need recalculating.
            private String target;

            @Override
            public void focusGained(FocusEvent e) {
                target = SnteNhsuPanel.this.kyuyoTextFieldFocusGainedAction(e);
            }

            @Override
            public void focusLost(FocusEvent e) {
                SnteNhsuPanel.this.kyuyoTextFieldFocusLostAction(e, target);
                // Grade labels are refreshed on every focus loss, even when the amount did not
                // change.
                SnteNhsuPanel.this.setNenkanInfo();
            }
        });
        return textField;
    }

    /**
     * 基本給・手当のフォーカスが当たった際に現在の値を取得します。このとき取得した値をフォーカスの変化情報として使います
     */
    protected String kyuyoTextFieldFocusGainedAction(FocusEvent e) {
        NumTextField numTxt = (NumTextField) e.getComponent();
        return numTxt.getText();
    }

    /**
     *
     * 基本給・手当のフォーカス解除時の処理
     *
     * テキストフィールドからフォーカスが外れると、表に登録されている内容で変更部分に関する処理を行う
     */
    protected void kyuyoTextFieldFocusLostAction(FocusEvent e, String target) {
        NumTextField numTxt = (NumTextField) e.getComponent();
        // Recalculates only when the text changed, so tabbing through cells does not overwrite a
        // manually entered average; the repaint runs either way.
        if (!target.equals(numTxt.getText())) {
            calcRowTotal();
            calcTotalAvg(true);
            setHokenketeiCheckBox();
        }
        getMeisaiListTable().repaint();
    }

    /**
     * 各月の合計を計算を行います。
     */
    protected void calcRowTotal() {
        // For each row, adds the basic, in-kind and non-fixed cells, skipping blank or non-numeric
        // text, and writes the sum into the total cell. Example: 200000, blank and 15000 give
        // 215000; three blank cells leave the total null, shown blank.
        for (int row = 0; row < getMeisaiListTable().getRowCount(); row++) {
            BigDecimal rowTotal = null;
            NumTextField numtxt = (NumTextField) this.getMeisaiListTable().getValueAt(row, COLUMN_TOTAL);
            // 基本・現物・非固定の足し算を行う。
            for (int col = 1; col < COLUMN_TOTAL; col++) {
                BigDecimal value = this.convertStringToBigDecimal(this.getMeisaiListTextField(row, col).getText());

                if (value != null) {
                    if (rowTotal == null) {
                        rowTotal = BigDecimal.ZERO;
                    }
                    rowTotal = rowTotal.add(value);
                }
            }
            numtxt.setValue(rowTotal);
        }
    }

    /**
     * 合計欄の合計と平均を求めます。
     */
    protected void calcTotalAvg(boolean avgYes) {
        // 各行の合計欄を足し合わせる
        int rowCount = 0;
        // Sums the total cells over all rows, counting only rows whose total is above zero. With
        // avgYes, the average is sum divided by that count, rounded down (mode 1) at the sum's
        // scale, so blank months do not pull it down. Example: 300000 in eleven months and one
        // blank gives 3300000 / 11 = 300000; a sum of 3000005 over twelve months gives 250000. A
        // null or zero sum clears the average.
        BigDecimal rowTotal = null;
        for (int row = 0; row < getMeisaiListTable().getRowCount(); row++) {
            BigDecimal value = BigDecimal.ZERO;
            // Rows without a total component still count as zero toward the sum.
            if (this.getMeisaiListTable().getValueAt(row, COLUMN_TOTAL) != null) {
                value = this.convertStringToBigDecimal(this.getMeisaiListTextField(row, COLUMN_TOTAL).getText());
                if (value != null && value.intValue() > 0) {
                    rowCount++;
                }
            }

            if (value != null) {
                if (rowTotal == null) {
                    rowTotal = BigDecimal.ZERO;
                }
                rowTotal = rowTotal.add(value);
            }
        }

        if (avgYes) {
            BigDecimal rowTotalAvg = null;
            // 平均を求める
            if (rowTotal == null || BigDecimal.ZERO.equals(rowTotal)) {
                rowTotalAvg = null;
            } else {
                rowTotalAvg = rowTotal.divide(BigDecimal.valueOf(rowCount), 1);
            }

            this.getHeikinnenkanTextField().setValue(rowTotalAvg);
        }
        // The grand total is always shown, also when only the sum is refreshed after loading.
        this.getGetukeinenkanDispLabel().setText(this.convFormatStr(rowTotal));
    }

    /**
     * 平均欄に値が入っているときだけ保険者決定のCheckboxが押せるようにします。
     */
    protected void setHokenketeiCheckBox() {
        // Without an average the checkbox is also unticked, so the flag cannot be saved unless an
        // average is present.
        if (this.getHeikinnenkanTextField().getText() != null && !"".equals(this.getHeikinnenkanTextField().getText())) {
            this.getHokenketeiCheckBox().setEnabled(true);

        } else {
            this.getHokenketeiCheckBox().setEnabled(false);
            this.getHokenketeiCheckBox().setSelected(false);
        }
    }

    /**
     * テーブルからセルの値を取得します。
     */
    protected NumTextField getMeisaiListTextField(int row, int col) {
        // Every cell read through this helper must be a NumTextField; the label in column 0 must
        // never be requested here.
        Object obj = this.getMeisaiListTable().getValueAt(row, col);
        Assert.isTrue(obj instanceof NumTextField);
        return (NumTextField) obj;
    }

    /**
     * テーブルの初期化処理
     */
    protected void initializeMeisaiListTable() {
        // Removes all columns, then adds five: month label, three editable amounts and the
        // read-only total. Each creator builds a new component per cell, bound by property name to
        // the NenGetuResponse row.
        this.getMeisaiListTable().clearAll();
        this.getMeisaiListTable().addInputItem("sntenhsu.tableheader.sntekisotuki", "sante",
                new InputComponentCreator<NenGetuResponse>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<NenGetuResponse> operator, NenGetuResponse data) {
                        CLabel label = SnteNhsuPanel.this.getSanteLabel();
                        label.setMappingFromPropertyName("sante");
                        label.setPreferredSize(new Dimension(90, 21));
                        return label;
                    }
                });
        this.getMeisaiListTable().addInputItem("sntenhsu.tableheader.kihonkyuyo", "kihon",
                new InputComponentCreator<NenGetuResponse>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<NenGetuResponse> operator, NenGetuResponse data) {
                        NumTextField txtfield = SnteNhsuPanel.this.getKyuyoTextField();
                        txtfield.setMappingPropertyName("kihon");
                        return txtfield;
                    }
                });
        this.getMeisaiListTable().addInputItem("sntenhsu.tableheader.genbutukyuyo", "genbutu",
                new InputComponentCreator<NenGetuResponse>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<NenGetuResponse> operator, NenGetuResponse data) {
                        NumTextField txtfield = SnteNhsuPanel.this.getKyuyoTextField();
                        txtfield.setMappingPropertyName("genbutu");
                        return txtfield;
                    }
                });
        this.getMeisaiListTable().addInputItem("sntenhsu.tableheader.hikoteikyuyo", "hikotei",
                new InputComponentCreator<NenGetuResponse>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<NenGetuResponse> operator, NenGetuResponse data) {
                        NumTextField txtfield = SnteNhsuPanel.this.getKyuyoTextField();
                        txtfield.setMappingPropertyName("hikotei");
                        return txtfield;
                    }
                });
        this.getMeisaiListTable().addInputItem("sntenhsu.tableheader.goukei", "total",
                new InputComponentCreator<NenGetuResponse>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<NenGetuResponse> operator, NenGetuResponse data) {
                        NumTextField txtfield = SnteNhsuPanel.this.getTotalTextField();
                        txtfield.setMappingPropertyName("total");
                        return txtfield;
                    }
                });

        // Five columns against five widths; adding a column without extending COLSIZE_GETUGAKULIST
        // would index past the array.
        for (int i = 0; i < this.getMeisaiListTable().getColumnCount(); i++) {
            this.getMeisaiListTable().setColumnWidth(i, COLSIZE_GETUGAKULIST[i]);
        }
    }

    /**
     * 計算期間標準給与比較パネル
     */
    private CPanel getHyojunkyuyohikakuPanel() {
        if (this.hyojunkyuyohikakuPanel == null) {
            this.hyojunkyuyohikakuPanel = new CPanel();
            this.hyojunkyuyohikakuPanel.setBounds(new Rectangle(464, 102, 448, 207));
            this.hyojunkyuyohikakuPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),
                    "sntenhsu.title.hyokyohikaku"));
            // The panel has two value columns: x 167 holds values from the table, JNkygk or
            // JSkkhk, and x 329 holds JKystk values. Rows are spaced 27 pixels apart from y 42 to
            // 177, each followed by its unit label.
            this.nenkanLabel = new CItemLabel();
            this.nenkanLabel.setBounds(new Rectangle(142, 15, 131, 21));
            this.nenkanLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.nenkan"));
            this.teijiLabel = new CItemLabel();
            this.teijiLabel.setBounds(new Rectangle(308, 15, 131, 21));
            this.teijiLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.teiji"));
            this.kyogetukeiLabel = new CItemLabel();
            this.kyogetukeiLabel.setBounds(new Rectangle(6, 42, 131, 21));
            this.kyogetukeiLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.kyogetukei"));
            this.heikingkLabel = new CItemLabel();
            this.heikingkLabel.setBounds(new Rectangle(6, 69, 131, 21));
            this.heikingkLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.heikingk"));
            this.tantokyuLabel = new CItemLabel();
            this.tantokyuLabel.setBounds(new Rectangle(6, 96, 131, 21));
            this.tantokyuLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.tantokyu"));
            this.tanhjkyoLabel = new CItemLabel();
            this.tanhjkyoLabel.setBounds(new Rectangle(6, 123, 131, 21));
            this.tanhjkyoLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.tanhjkyo"));
            this.chotokyuLabel = new CItemLabel();
            this.chotokyuLabel.setBounds(new Rectangle(6, 150, 131, 21));
            this.chotokyuLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.chotokyu"));
            this.chohjkyoLabel = new CItemLabel();
            this.chohjkyoLabel.setBounds(new Rectangle(6, 177, 131, 21));
            this.chohjkyoLabel.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.ilabel.chohjkyo"));
            this.kyuLabel1 = new CLabel();
            this.kyuLabel1.setBounds(new Rectangle(255, 96, 21, 21));
            this.kyuLabel1.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.kyu"));
            this.kyuLabel2 = new CLabel();
            this.kyuLabel2.setBounds(new Rectangle(255, 150, 21, 21));
            this.kyuLabel2.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.kyu"));
            this.kyuLabel3 = new CLabel();
            this.kyuLabel3.setBounds(new Rectangle(417, 96, 21, 21));
            this.kyuLabel3.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.kyu"));
            this.kyuLabel4 = new CLabel();
            this.kyuLabel4.setBounds(new Rectangle(417, 150, 21, 21));
            this.kyuLabel4.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.kyu"));
            this.yenLabel1 = new CLabel();
            this.yenLabel1.setBounds(new Rectangle(255, 123, 21, 21));
            this.yenLabel1.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.yen"));
            this.yenLabel2 = new CLabel();
            this.yenLabel2.setBounds(new Rectangle(255, 177, 21, 21));
            this.yenLabel2.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.yen"));
            this.yenLabel3 = new CLabel();
            this.yenLabel3.setBounds(new Rectangle(417, 123, 21, 21));
            this.yenLabel3.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.yen"));
            this.yenLabel4 = new CLabel();
            this.yenLabel4.setBounds(new Rectangle(417, 177, 21, 21));
            this.yenLabel4.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.yen"));
            this.yenLabel5 = new CLabel();
            this.yenLabel5.setBounds(new Rectangle(255, 42, 21, 21));
            this.yenLabel5.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.yen"));
            this.yenLabel6 = new CLabel();
            this.yenLabel6.setBounds(new Rectangle(417, 42, 21, 21));
            this.yenLabel6.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.yen"));
            this.yenLabel7 = new CLabel();
            this.yenLabel7.setBounds(new Rectangle(255, 69, 21, 21));
            this.yenLabel7.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.yen"));
            this.yenLabel8 = new CLabel();
            this.yenLabel8.setBounds(new Rectangle(417, 69, 21, 21));
            this.yenLabel8.setText(MessageManager.getMessage(this.getLocale(), "sntenhsu.label.yen"));

            this.hyojunkyuyohikakuPanel.add(this.nenkanLabel, null);
            this.hyojunkyuyohikakuPanel.add(this.teijiLabel, null);
            this.hyojunkyuyohikakuPanel.add(this.kyogetukeiLabel, null);
            this.hyojunkyuyohikakuPanel.add(this.heikingkLabel, null);
            this.hyojunkyuyohikakuPanel.add(this.tantokyuLabel, null);
            this.hyojunkyuyohikakuPanel.add(this.tanhjkyoLabel, null);
            this.hyojunkyuyohikakuPanel.add(this.chotokyuLabel, null);
            this.hyojunkyuyohikakuPanel.add(this.chohjkyoLabel, null);
            this.hyojunkyuyohikakuPanel.add(this.getGetukeinenkanDispLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.yenLabel5, null);
            this.hyojunkyuyohikakuPanel.add(this.getGetukeiteijiDispLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.yenLabel6, null);
            this.hyojunkyuyohikakuPanel.add(this.getHeikinnenkanTextField(), null);
            this.hyojunkyuyohikakuPanel.add(this.yenLabel7, null);
            this.hyojunkyuyohikakuPanel.add(this.getHeikinteijiDispLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.yenLabel8, null);
            this.hyojunkyuyohikakuPanel.add(this.getTantknenkanLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.kyuLabel1, null);
            this.hyojunkyuyohikakuPanel.add(this.getTantkteijiLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.kyuLabel3, null);
            this.hyojunkyuyohikakuPanel.add(this.getTanhjnenkanLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.yenLabel1, null);
            this.hyojunkyuyohikakuPanel.add(this.getTanhjteijiLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.yenLabel3, null);
            this.hyojunkyuyohikakuPanel.add(this.getChotknenkanLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.kyuLabel2, null);
            this.hyojunkyuyohikakuPanel.add(this.getChotkteijiLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.kyuLabel4, null);
            this.hyojunkyuyohikakuPanel.add(this.getChohjnenkanLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.yenLabel2, null);
            this.hyojunkyuyohikakuPanel.add(this.getChohjteijiLabel(), null);
            this.hyojunkyuyohikakuPanel.add(this.yenLabel4, null);
        }
        return this.hyojunkyuyohikakuPanel;
    }

    /**
     * 年間の給与月額合計を表示します。
     *
     */
    public CLabel getGetukeinenkanDispLabel() {
        if (this.getukeinenkanDispLabel == null) {
            this.getukeinenkanDispLabel = new CLabel();
            this.getukeinenkanDispLabel.setBounds(new Rectangle(167, 42, 81, 21));
            this.getukeinenkanDispLabel.setHorizontalAlignment(4);
        }
        return getukeinenkanDispLabel;
    }

    /**
     * 平均年間給与額を入力します。
     *
     */
    @SuppressWarnings("unchecked")
    private NumTextField getHeikinnenkanTextField() {
        if (this.heikinnenkanTextField == null) {
            this.heikinnenkanTextField = new NumTextField();
            this.heikinnenkanTextField.setBounds(new Rectangle(167, 69, 81, 21));
            // Limited to 0 to 9999999 like the cells; on focus loss it updates the checkbox state
            // and re-derives the grade labels from the typed average.
            this.heikinnenkanTextField.setMin(new BigDecimal(NUM_MIN));
            this.heikinnenkanTextField.setMax(new BigDecimal(NUM_MAX7));
            this.addInputCheckedComps(this.heikinnenkanTextField);
            this.heikinnenkanTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    SnteNhsuPanel.this.setHokenketeiCheckBox();
                    SnteNhsuPanel.this.setNenkanInfo();
                }
            });
        }
        return this.heikinnenkanTextField;
    }

    /**
     * 年間の短期等級を表示します。
     *
     */
    public CLabel getTantknenkanLabel() {
        if (this.tantknenkanLabel == null) {
            this.tantknenkanLabel = new CLabel();
            this.tantknenkanLabel.setBounds(new Rectangle(167, 96, 81, 21));
            this.tantknenkanLabel.setHorizontalAlignment(4);
        }
        return tantknenkanLabel;
    }

    /**
     * 年間の長期等級を表示します。
     *
     */
    public CLabel getChotknenkanLabel() {
        if (this.chotknenkanLabel == null) {
            this.chotknenkanLabel = new CLabel();
            this.chotknenkanLabel.setBounds(new Rectangle(167, 150, 81, 21));
            this.chotknenkanLabel.setHorizontalAlignment(4);
        }
        return chotknenkanLabel;
    }

    /**
     * 年間の短期標準給与額を表示します。
     *
     */
    public CLabel getTanhjnenkanLabel() {
        if (this.tanhjnenkanLabel == null) {
            this.tanhjnenkanLabel = new CLabel();
            this.tanhjnenkanLabel.setBounds(new Rectangle(167, 123, 81, 21));
            this.tanhjnenkanLabel.setHorizontalAlignment(4);
        }
        return tanhjnenkanLabel;
    }

    /**
     * 年間の長期標準給与額を表示します。
     *
     */
    public CLabel getChohjnenkanLabel() {
        if (this.chohjnenkanLabel == null) {
            this.chohjnenkanLabel = new CLabel();
            this.chohjnenkanLabel.setBounds(new Rectangle(167, 177, 81, 21));
            this.chohjnenkanLabel.setHorizontalAlignment(4);
        }
        return chohjnenkanLabel;
    }

    /**
     * 定時の給与月額合計を表示します。
     *
     */
    public CLabel getGetukeiteijiDispLabel() {
        if (this.getukeiteijiDispLabel == null) {
            this.getukeiteijiDispLabel = new CLabel();
            this.getukeiteijiDispLabel.setBounds(new Rectangle(329, 42, 81, 21));
            this.getukeiteijiDispLabel.setHorizontalAlignment(4);
        }
        return getukeiteijiDispLabel;
    }

    /**
     * 定時の平均額を表示します。
     *
     */
    public CLabel getHeikinteijiDispLabel() {
        if (heikinteijiDispLabel == null) {
            heikinteijiDispLabel = new CLabel();
            heikinteijiDispLabel.setBounds(new Rectangle(329, 69, 81, 21));
            heikinteijiDispLabel.setHorizontalAlignment(4);
        }
        return heikinteijiDispLabel;
    }

    /**
     * 定時の短期等級を表示します。
     *
     */
    public CLabel getTantkteijiLabel() {
        if (tantkteijiLabel == null) {
            tantkteijiLabel = new CLabel();
            tantkteijiLabel.setBounds(new Rectangle(329, 96, 81, 21));
            tantkteijiLabel.setHorizontalAlignment(4);
        }
        return tantkteijiLabel;
    }

    /**
     * 定時の長期等級を表示します。
     *
     */
    public CLabel getChotkteijiLabel() {
        if (this.chotkteijiLabel == null) {
            this.chotkteijiLabel = new CLabel();
            this.chotkteijiLabel.setBounds(new Rectangle(329, 150, 81, 21));
            this.chotkteijiLabel.setHorizontalAlignment(4);
        }
        return chotkteijiLabel;
    }

    /**
     * 定時の短期標準給与額を表示します。
     *
     */
    public CLabel getTanhjteijiLabel() {
        if (this.tanhjteijiLabel == null) {
            this.tanhjteijiLabel = new CLabel();
            this.tanhjteijiLabel.setBounds(new Rectangle(329, 123, 81, 21));
            this.tanhjteijiLabel.setHorizontalAlignment(4);
        }
        return tanhjteijiLabel;
    }

    /**
     * 定時の長期標準給与額を表示します。
     *
     */
    public CLabel getChohjteijiLabel() {
        if (this.chohjteijiLabel == null) {
            this.chohjteijiLabel = new CLabel();
            this.chohjteijiLabel.setBounds(new Rectangle(329, 177, 81, 21));
            this.chohjteijiLabel.setHorizontalAlignment(4);
        }
        return chohjteijiLabel;
    }

    /**
     * 計算期間_前ボタン
     */
    private CButton getPreButton() {
        if (this.preButton == null) {
            this.preButton = new CButton();
            this.preButton.setBounds(new Rectangle(9, 380, 108, 24));
            this.preButton.setMessage("button.pre.jkysy");
            this.preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            this.preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The button is disabled on the first row, so selectedRow - 1 is not negative;
                    // the move happens only when there are no unsaved edits or the user agrees to
                    // discard them.
                    if (SnteNhsuPanel.this.canMoveNext()) {
                        int selectedRow = SnteNhsuPanel.this.getKojinListTable().getSelectedRow();
                        SnteNhsuPanel.this.selectKysykAt(selectedRow - 1);
                    }
                }
            });
        }
        return this.preButton;
    }

    /**
     * 計算期間_次ボタン
     */
    private CButton getNextButton() {
        if (this.nextButton == null) {
            this.nextButton = new CButton();
            this.nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            this.nextButton.setMessage("button.next.jkysy");
            this.nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            this.nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disabled on the last row, so selectedRow + 1 stays within the table.
                    if (SnteNhsuPanel.this.canMoveNext()) {
                        int selectedRow = SnteNhsuPanel.this.getKojinListTable().getSelectedRow();
                        SnteNhsuPanel.this.selectKysykAt(selectedRow + 1);
                    }
                }
            });
        }
        return this.nextButton;
    }

    /**
     * 更新ボタン
     */
    private CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            this.updateButton.setMessage(MessageManager.getMessage(this.getLocale(), "sntenhsu.button.update"));
            this.updateButton.setType(BUTTON_TYPE.COMMIT);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SnteNhsuPanel.this.updateAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 更新ボタン押下時の処理を行います。
     */
    protected void updateAction() {

        // Order: the average must be present, there must be a change, the user must confirm, then
        // the record is saved. Each failing step shows its own dialog and stops.
        if (!this.verifyUpdate(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        if (!this.isChanged()) {
            JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage(getLocale(), "update.dialog.notedit.message"),
                    MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(), "update.dialog.message"),
                MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // The loaded record's key decides the call: with no kojinId it was never stored, so it
            // is created with a fresh key; otherwise the copy of the loaded record is updated.
            if (this.getJNkygk().getComp_id().getKojinId() == null) {
                this.getJNkygkAppService().createJNkygk(this.getUpdateCreateJNkygk(true));
            } else {
                this.getJNkygkAppService().updateJNkygk(this.getUpdateCreateJNkygk(false));
            }

            int selectedRow = this.getKojinListTable().getSelectedRow();
            int nextRow = selectedRow + 1;
            // After saving the last row, an information dialog appears and the same person is
            // reloaded from the services, which also refreshes the change snapshot.
            if (nextRow >= this.getKojinListTable().getRowCount()) {
                JOptionPane.showMessageDialog(this,
                        MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
                this.selectKysykAt(selectedRow);
                return;
            }
            Object[] option = { MessageManager.getMessage(getLocale(), "button.agree"),
                    MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message") };
            // Option type -1 is JOptionPane.DEFAULT_OPTION with two custom buttons: index 0 stays
            // on the current person and index 1 moves to the next; closing the dialog returns -1
            // and stays.
            result = JOptionPane.showOptionDialog(
                    this,
                    MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                    MessageManager.getMessage(getLocale(), "update.dialog.result.title"), -1,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            if (result == 1) {
                this.selectKysykAt(nextRow);
            } else {
                this.selectKysykAt(selectedRow);
            }
        } catch (StaleObjectStateException e) {
            // Both exceptions show the same exclusive-error dialog, and nothing is reloaded inside
            // the catch.
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
        // Runs after the save paths that do not return and after an exception. Because
        // selectKysykAt stores the row it loads, this reloads the row just shown; after an
        // exception it reloads the record from the services, discarding the edits on screen.
        this.selectKysykAt(this.getBeforeKysykSelectedRow());
    }

    /**
     * 更新の際のVerify
     */
    public boolean verifyUpdate(MessageViewer messageViewer) {
        boolean result = true;

        // The only rule is that the average is not empty; the message is attached to the average
        // field so the viewer can point at it.
        messageViewer.clear();
        if (StringUtil.isEmpty(this.getHeikinnenkanTextField().getText())) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this.getHeikinnenkanTextField(),
                    MessageManager.getMessage(getLocale(), "input.required.message", MessageManager.getMessage(
                            getLocale(), "sntenhsu.ilabel.heikingk")), MessageLevel.ERROR));
        }
        return result;
    }

    /**
     * 更新用にMeisaiListTableのデータをJNkygkに詰め込む
     */
    protected JNkygk getUpdateCreateJNkygk(boolean createYes) {

        // Commit pushes the cell editors' values into the data list before it is read; without it
        // the saved values could lag behind what is on screen.
        this.getMeisaiListTable().commit();
        List<NenGetuResponse> list = this.getMeisaiListTable().getDataList();
        JNkygk updateJNkygk = this.getNenGetuResponseListConvJNkygk(list, createYes);

        return updateJNkygk;
    }

    /**
     * 検索結果制限制御機能を取得します。
     */
    protected FindResultLimitter getFindResultLimitter() {
        if (this.findResultLimitter == null) {
            // A FindResultLimitterForJinkyu is built on first use and kept for all later searches.
            this.findResultLimitter = new FindResultLimitterForJinkyu();
        }
        return this.findResultLimitter;
    }

    /**
     * Add InputCheckedComps
     */
    protected void addInputCheckedComps(JComponent component) {
        this.inputCheckedComps.add(component);
    }

    /**
     * 前回選択時の選択インデックスの取得処理
     */
    public int getBeforeKysykSelectedRow() {
        return this.beforeKysykSelectedRow;
    }

    /**
     * 前回選択時の選択インデックスの設定処理
     */
    public void setBeforeKysykSelectedRow(int beforeSelectedRow) {
        this.beforeKysykSelectedRow = beforeSelectedRow;
    }

    /**
     * 教職員基本情報一覧の取得処理
     */
    public List<JKysykBaseResponse> getJKysykBaseResponseList() {
        return this.snteNhsuResponseList;
    }

    /**
     * 教職員基本情報一覧の設定処理
     */
    public void setJKysykBaseResponseList(List<JKysykBaseResponse> responseList) {
        this.snteNhsuResponseList = responseList;
        // The widths are applied again because setting a new data list may reset them.
        this.getKojinListTable().setDataList(this.snteNhsuResponseList);
        this.getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
        if (responseList.size() > 0) {
            this.getDisplayListButton().setEnabled(true);
        } else {
            this.getDisplayListButton().setEnabled(false);
        }
        // Shows the result count, for example "検索結果[3件]" for three hits; the display-list button
        // above is enabled only when there is at least one.
        kojinListHeaderCountLabel.setText(String.format("検索結果[%s件]", responseList.size()));
    }

    /**
     * 教職員状態を取得します。
     */
    protected JKystk getJKystk() {
        return this.jkystk;
    }

    /**
     * 教職員状態を設定します。
     */
    protected void setJKystk(JKystk jkystk) {
        // A null lookup result becomes an empty JKystk with an empty key, so later getters never
        // return null after a selection; its amounts are then null and getGetukeiteijiText returns
        // an empty string.
        if (jkystk == null) {
            JKystkPK kystkPK = new JKystkPK();
            JKystk kystk = new JKystk(kystkPK);
            this.jkystk = kystk;
        } else {
            this.jkystk = jkystk;
        }
    }

    /**
     * 年間給与状態を取得します。
     */
    protected JNkygk getJNkygk() {
        return this.jnkygk;
    }

    /**
     * 年間給与状態を設定します。
     */
    protected void setJNkygk(JNkygk jnkygk) {
        // The same substitution for JNkygk: the empty key's null kojinId makes updateAction create
        // rather than update, and makes setInitialInfo derive grades from the average.
        if (jnkygk == null) {
            JNkygkPK nkygkPK = new JNkygkPK();
            JNkygk nkygk = new JNkygk(nkygkPK);
            this.jnkygk = nkygk;
        } else {
            this.jnkygk = jnkygk;
        }
    }

    /*
     * (非 Javadoc)
     *
     * <p>
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from the condition panel's components into the request by their mapping
        // properties and returns the same object.
        SwingUtil.mappingComponentToRequest(request, this.getConditionPanel());
        return request;
    }

    /**
     * 検索時のVerify
     */
    protected boolean verify() {
        this.getMessageViewer().clear();
        return verify(this.getMessageViewer());
    }

    /**
     * すべてのVerify
     */
    public boolean verify(MessageViewer messageViewer) {
        // Accepts every input, so findAction's check always passes unless a subclass overrides
        // this method.
        boolean result = true;
        return result;
    }

    /**
     * 前ボタン、次ボタンの有効・無効設定を行います。
     */
    protected void changePreNextButtonDisplay(int rowIndex) {
        // Stores rowIndex as the remembered row, disables the previous button on the first row and
        // the next button on the last, and puts the neighbouring person's kysykNo in each tooltip
        // via modelIndex. Example: with 5 results and rowIndex 0, previous is disabled, next shows
        // view row 1's number, and the count reads "1 / 5".
        this.setBeforeKysykSelectedRow(rowIndex);
        List<JKysykBaseResponse> responseList = this.getJKysykBaseResponseList();

        if (rowIndex == 0) {
            this.getPreButton().setToolTipText("");
            this.getPreButton().setEnabled(false);
        } else {
            int modelIndex = this.getKojinListTable().modelIndex(rowIndex - 1);
            JKysykBaseResponse preKysyk = responseList.get(modelIndex);
            this.getPreButton().setToolTipText(preKysyk.getKysykNo());
            this.getPreButton().setEnabled(true);
        }
        if (rowIndex == responseList.size() - 1) {
            this.getNextButton().setToolTipText("");
            this.getNextButton().setEnabled(false);
        } else {
            int modelIndex = this.getKojinListTable().modelIndex(rowIndex + 1);
            JKysykBaseResponse nextKysyk = responseList.get(modelIndex);
            this.getNextButton().setToolTipText(nextKysyk.getKysykNo());
            this.getNextButton().setEnabled(true);
        }

        if (responseList.size() > 0) {
            countLabel.setText(String.format("%s / %s", (rowIndex + 1), responseList.size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * 基本表示モードかどうか判断します。
     */
    protected boolean isBasicDisplayMode() {
        // A divider at 1 is the list-only layout; any other position is the normal layout.
        return this.getMainSplitPane().getDividerLocation() != 1;
    }

    /**
     * 教職員一覧表示モードに変更します。
     */
    protected void changeToKyosyListDisplayMode() {
        // Moving the divider to 1 leaves the tabs almost no height, so the staff list fills the
        // panel.
        this.getMainSplitPane().setDividerLocation(1);
        this.getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 基本表示モードに変更します。
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation returns the split pane's previous divider position, so the layout
        // before list mode comes back.
        this.getMainSplitPane().setDividerLocation(this.getMainSplitPane().getLastDividerLocation());
        this.getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 次教職員への移動が可能か判断します。
     */
    protected boolean canMoveNext() {
        // Only with unsaved edits does the user have to confirm; answering anything but yes keeps
        // the current person.
        if (this.isChanged()) {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage(getLocale(), "move.dialog.message"),
                    MessageManager.getMessage(getLocale(), "move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /*
     * (非 Javadoc)
     *
     * <p>
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Returns false when no record is loaded, before the first selection or after clear.
        // Otherwise it commits the table and checks three things: the rows against the snapshot,
        // the average text against the stored heikingk, and the checkbox against hkiboflg.
        // Example: stored heikingk 250000 with "250001" typed counts as changed.
        boolean result = false;
        if (this.getJNkygk() == null) {
            return false;
        }
        // Commit is a side effect here: calling isChanged also moves editor values into the
        // table's data list.
        this.getMeisaiListTable().commit();
        result |= this.responseListChecker.isChanged(this.getMeisaiListTable().getDataList().toArray(
                new NenGetuResponse[0]));
        result |= !String.valueOf(StringUtil.nullToEmpty(this.getJNkygk().getHeikingk())).equals(
                this.getHeikinnenkanTextField().getText());
        result |= this.getHokenketeiCheckBox().isSelected() != KubunCommon.TAISYOU_YES.getValue().equals(
                this.getJNkygk().getHkiboflg());
        return result;
    }

    /**
     * 画面をクリアします。
     */
    @Override
    public void clear() {
        // Empties the table and drops both records, so isChanged returns false; it then disables
        // the pay tab, forgets the remembered row and empties the result list, which also resets
        // the count label and the display-list button.
        super.clear();
        this.getMessageViewer().clear();
        this.getMeisaiListTable().clearAll();
        this.jkystk = null;
        this.jnkygk = null;

        this.getBodyTabbedPane().setEnabledComponent(this.getNenkanHeikinGakuInfoPanel(), false);
        this.setBeforeKysykSelectedRow(-1);
        this.setJKysykBaseResponseList(new ArrayList<JKysykBaseResponse>());
    }

    /**
     * 選択された教職員を取得する。
     */
    protected JKysykBaseResponse getSelectedKysyk() {
        return this.selectedKysyk;
    }

    /**
     * 選択された教職員を設定する。
     */
    protected void setSelectedKysyk(JKysykBaseResponse selectedKysyk) {
        this.selectedKysyk = selectedKysyk;
    }

    /**
     * 検索条件のRequest。
     */
    protected SnteNhsuRequest getRequest() {
        // Before the first search a blank request is created, so callers receive an object without
        // the dates that findAction sets.
        if (request == null) {
            request = new SnteNhsuRequest();
        }
        return request;
    }

    /**
     * 検索条件のRequest。
     */
    protected void setRequest(SnteNhsuRequest request) {
        this.request = request;
    }

    /**
     * 金額欄に表示する月。
     */
    protected List<String> getSanteList() {
        return this.santeList;
    }

    /**
     * 金額欄に表示する月。
     */
    protected void setSanteList(List<String> santeList) {
        this.santeList = santeList;
    }

    /**
     * SnteNhsuアプリケーションのプロキシを取得する。
     */
    protected SnteNhsuAppService getSnteNhsuAppService() {
        // Each service getter asks the registry on every call; no service reference is kept in a
        // field.
        return ApplicationServiceRegistry.getServiceObject(SnteNhsuAppService.class);
    }

    /**
     * JSanteアプリケーションのプロキシを取得する。
     */
    protected JSanteAppService getJSanteAppService() {
        return ApplicationServiceRegistry.getServiceObject(JSanteAppService.class);
    }

    /**
     * JNkygkアプリケーションのプロキシを取得する。
     */
    protected JNkygkAppService getJNkygkAppService() {
        return ApplicationServiceRegistry.getServiceObject(JNkygkAppService.class);
    }

    /**
     * JKystkアプリケーションのプロキシを取得する。
     */
    protected JKystkAppService getJKystkAppService() {
        return ApplicationServiceRegistry.getServiceObject(JKystkAppService.class);
    }

    /**
     * JSkkhkアプリケーションのプロキシを取得する。
     */
    protected JSkkhkAppService getJSkkhkAppService() {
        return ApplicationServiceRegistry.getServiceObject(JSkkhkAppService.class);
    }

    /**
     * Stringから BigDecimalへの変換処理。
     */
    protected BigDecimal convertStringToBigDecimal(String str) {
        // Null for empty or non-numeric text, so callers skip such cells instead of failing.
        if (StringUtil.notEmpty(str) && ValidateUtil.isNumber(str)) {
            return new BigDecimal(str);
        }
        return null;
    }

    /**
     * StringからIntへの変換
     */
    protected Integer getInteger(String str) {
        if (StringUtil.notEmpty(str)) {
            return Integer.valueOf(str);
        }
        return null;
    }

    /**
     * IntからBigDecimalへの変換
     */
    protected BigDecimal convBig(Integer target, boolean zeroChange) {
        // zeroChange chooses between 0 and null for a missing amount: sums use 0, displayed cells
        // keep null so they stay blank.
        if (target == null) {
            if (zeroChange) {
                return BigDecimal.ZERO;
            } else {
                return null;
            }

        } else {
            return BigDecimal.valueOf(target);
        }
    }

    /**
     * 桁区切り表記のStringをIntegerに変換します。
     */
    protected Integer convFormatStringInt(String target) {
        Integer returnInt = null;
        if (target == null) {
            return returnInt;
        } else {
            // Parses with the default locale's number format, so "1,234" becomes 1234; fractions
            // are truncated by intValue, and a ParseException, for example on an empty label, is
            // logged and gives null.
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            try {
                returnInt = numberFormat.parse(target).intValue();
            } catch (ParseException e) {
                logger.fatal(e, "NumberFormatからintの変換処理に失敗しました。");
            }
        }

        return returnInt;
    }

    /**
     * 数値を桁区切り表記の文字列に変換します。
     */
    protected String convFormatStr(Integer target) {
        String returnStr = "";

        if (target == null) {
            return returnStr;
        } else {
            // Formats with the default locale's grouping, so 1234567 becomes "1,234,567" where the
            // comma is the separator; null gives an empty string.
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            returnStr = numberFormat.format(target).toString();
        }
        return returnStr;
    }

    /**
     * 数値を桁区切り表記の文字列に変換します。
     */
    protected String convFormatStr(BigDecimal target) {
        String returnStr = "";

        if (target == null) {
            return returnStr;
        } else {
            // Same formatting for BigDecimal; a fractional average such as 250000.5 keeps its
            // fraction, up to the format's default fraction digits.
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            returnStr = numberFormat.format(target).toString();
        }
        return returnStr;
    }

    /**
     * BigDecimalからIntegerへの変換
     */
    protected Integer convBig(BigDecimal target) {
        if (target == null) {
            return null;
        } else {
            // intValue drops any fraction, so 1234.9 becomes 1234.
            return target.intValue();
        }
    }

    /**
     * 給与欄の足し算をします。合計が0のときはnullが返ります。
     */
    protected BigDecimal add(BigDecimal target1, BigDecimal target2, BigDecimal target3) {
        // Missing amounts count as zero, and a zero sum returns null so the total cell stays
        // blank. Examples: all three null gives null, 100, null and -100 gives null, and 200000,
        // null and 15000 gives 215000.
        BigDecimal a = BigDecimal.ZERO;
        BigDecimal b = BigDecimal.ZERO;
        BigDecimal c = BigDecimal.ZERO;
        if (target1 != null) {
            a = target1;
        }
        if (target2 != null) {
            b = target2;
        }
        if (target3 != null) {
            c = target3;
        }
        if (BigDecimal.ZERO.equals(a.add(b.add(c)))) {
            return null;
        } else {
            return a.add(b.add(c));
        }
    }

    /**
     * 日付型を文字型に変換します。
     */
    protected String convertDateToFormattedString(Date date, DisplayType dispType) {
        // A null date gives an empty string instead of calling the formatter.
        if (date == null) {
            return "";
        }
        return JKDateUtil.convertDateToFormattedString(date, dispType);
    }

    /**
     * 年間給与月額結果一覧の1行表示用クラス
     *
     */
    public class NenGetuResponse implements Serializable {

        /** serialVersionUID */
        private static final long serialVersionUID = -4547918856512531693L;

        /**
         * An inner class, so each row keeps a reference to the panel. The table binds cells by the
         * property names sante, kihon, genbutu, hikotei and total, taken from the getters and
         * setters; the field gebutu backs the genbutu property.
         */
        private int rownum;
        private String sante;
        private BigDecimal kihon;
        private BigDecimal gebutu;
        private BigDecimal hikotei;
        private BigDecimal total;

        /**
         * 行番号を取得します。
         */
        public int getRownum() {
            // Set to 1 to 12 by getJNkygkConvNenGetuResponseList, in the month order of the
            // period.
            return rownum;
        }

        /**
         * 行番号を設定します。
         */
        public void setRownum(int rownum) {
            this.rownum = rownum;
        }

        /**
         * 算定期間月を取得します。
         */
        public String getSante() {
            return sante;
        }

        /**
         * 算定期間月を設定します。
         */
        public void setSante(String sante) {
            this.sante = sante;
        }

        /**
         * 給与_基本を取得します。
         */
        public BigDecimal getKihon() {
            return kihon;
        }

        /**
         * 給与_基本を設定します。
         */
        public void setKihon(BigDecimal kihon) {
            this.kihon = kihon;
        }

        /**
         * 給与_現物を取得します。
         */
        public BigDecimal getGenbutu() {
            return gebutu;
        }

        /**
         * 給与_現物を設定します。
         */
        public void setGenbutu(BigDecimal gebutu) {
            this.gebutu = gebutu;
        }

        /**
         * 給与_非固定を取得します。
         */
        public BigDecimal getHikotei() {
            return hikotei;
        }

        /**
         * 給与_非固定を設定します。
         */
        public void setHikotei(BigDecimal hikotei) {
            this.hikotei = hikotei;
        }

        /**
         * 給与_総合計を取得します。
         */
        public BigDecimal getTotal() {
            return total;
        }

        /**
         * 給与_総合計を設定します。
         */
        public void setTotal(BigDecimal total) {
            this.total = total;
        }
    }
}
