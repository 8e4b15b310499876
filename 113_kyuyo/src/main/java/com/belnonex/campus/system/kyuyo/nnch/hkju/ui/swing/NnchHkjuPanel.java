/*
 * Lets an operator search people, then view and edit their insurance-premium deduction data for
 * the processing year read from the first menu of the menu bar. A search on the first tab fills
 * the person table in the lower half of a split pane; choosing a row through selectKyosyAt loads
 * that person's JHknsy contracts and JNchko deduction record, and keeps copies in oldjhknsyList
 * and oldjnchko as the saved state. The contract dialogs opened by create or by a double click
 * change jhknsyList, after which calcHokenryoKojo recomputes category totals and deduction amounts
 * into jnchko and the HokenKojoPanel. The update button compares current with saved state to build
 * create, update and delete sets and writes them through NnchHkjuAppService. The processing year
 * also decides which insurance tabs exist and how tab indexes map to categories.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkju.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHknsy;
import com.belnonex.campus.domain.JHknsyPK;
import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JHknsyAppService;
import com.belnonex.campus.domain.jkysy.app.JNchkoAppService;
import com.belnonex.campus.domain.jkysy.app.JSytkzAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.calc.bean.HokenryokojogakuCalcKey;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.hkju.app.NnchHkjuAppService;
import com.belnonex.campus.system.kyuyo.nnch.hkju.bean.NnchHkjuRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Acts as its own StateChangeChecker through isChanged and listens for three kinds of table event:
 * selection changes and header clicks on the person table, and double clicks on the contract
 * tables of the six HokenryoKojoListPanel instances, which arrive in selected. Each child
 * component is created lazily by its getter on first call and cached in a field, so the build
 * order is the order in which getMainSplitPane first reaches the getters.
 */
public class NnchHkjuPanel extends SyrdyMenuPanel implements StateChangeChecker
    , CListSelectedChangeListener, CListTableHeaderClickListener, CListSelectedListener {

    /** 一般生保タブ */
    protected final static int TAB_INDEX_IPPAN = 0;   
    /** 介護医療タブ */
    protected final static int TAB_INDEX_KAIGO = 1;
    /** 個人年金タブ */
    protected final static int TAB_INDEX_KOJIN = 2;
    /** 地震保険タブ */
    protected final static int TAB_INDEX_JISIN = 3;
    /** 長期損保タブ */
    protected final static int TAB_INDEX_CHOKI = 4;
    /** 長期損保タブ2006年分まで用 */
    protected final static int TAB_INDEX_CHOKI_TO2006 = 3;
    /** 短期損保タブ2006年分まで用 */
    protected final static int TAB_INDEX_TANKI= 4;
    
    /**
     * Upper bound for each element of the calculated deduction list; overflowCalcResult reports an
     * overflow as soon as one non-null element's int value exceeds it, so 10000000 is rejected
     * while 9999999 is accepted, and the whole calculation result is then discarded.
     */
    private static final Integer KOJOGK_MAX = 9999999;

    private static final Logger logger = Logger.getLogger(NnchHkjuPanel.class);

    private static final long serialVersionUID = -8463578657084891860L;

    /** 個人一覧の列幅 */
    private static final int[] COLSIZE_KOJINLIST = {100, 250, 250, 250, 100};

    /** 分割ウィンドウ */
    private JSplitPane mainSplitPane;

    /** タブパネル */
    private CTabbedPane bodyTabbedPane;

    /** 検索条件パネル */
    private CPanel conditionPanel;

    /** 保険料等情報パネル */
    private CPanel hokenryoPanel;

    /** 基本情報検索条件パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 明細検索ボタン */
    private CButton findButton;

    /** クリアボタン */
    private CButton clearButton;

    /** 詳細情報パネル */
    private CPanel syosaiInfPanel;

    /** 個人一覧パネル */
    private CPanel kojinListPanel;

    /** 個人一覧ボタンエリアのパネル */
    private CPanel kojinListHeaderPanel;

    /** 個人一覧表示ボタン */
    private CButton displayListButton;

    /** 個人一覧の一覧件数表示エリア */
    private CLabel kojinListHeaderCountLabel;

    /** スクロールパネル */
    private CTableScrollPane kojinListScrollPane;

    /** 個人一覧テーブル */
    private CListTable<JKysykBaseResponse> kojinListTable;

    /** 更新ボタン */
    private CButton updateButton;
    
    /** 共有情報一覧で前に選択可能な文書件を表示 */
    private CButton preButton;

    /** 件数 */
    private CLabel countLabel;

    /** 警告メッセージ */
    private CLabel keikokuMessageLabel;

    /** 共有情報一覧で次に選択可能な文書件を表示 */
    private CButton nextButton;

    /** 個人基本情報パネル */
    private KihonInfoPanel kojinBaseInfoPanel;

    /** 情報作成用の保険会社情報データ */
    private List<JHknsy> createJHknsyList = new ArrayList<JHknsy>();

    /** 情報更新用の保険会社情報データ */
    private List<JHknsy> updateJHknsyList = new ArrayList<JHknsy>();

    /** 情報削除用の保険会社情報データ */
    private List<JHknsy> deleteJHknsyList = new ArrayList<JHknsy>();

    /** 情報作成用の年末調整控除情報データ */
    private JNchko createJNchkoData = new JNchko();

    /** 情報更新用の年末調整控除情報データ */
    private JNchko updateJNchkoData = new JNchko();

    /** 情報削除用の年末調整控除情報データ */
   private JNchko deleteJNchkoData = new JNchko();
    
    /** 保険料控除パネル */
    private HokenKojoPanel hokenKojoPanel;

    /** 保険会社情報データ */
    private List<JHknsy> jhknsyList = new ArrayList<JHknsy>();

    /** 前回の保険会社情報データ */
    private List<JHknsy> oldjhknsyList = new ArrayList<JHknsy>();

    /** 年末調整控除情報データ */
    private JNchko jnchko;

    /** 前回の年末調整控除情報データ */
    private JNchko oldjnchko;

    /** 保険料詳細タブ */
    private CTabbedPane hokenryoSyosaiTabbedPane;

    /** 一般生保一覧パネル */
    private HokenryoKojoListPanel ippanhknrListPanel;

    /** 介護医療一覧パネル */
    private HokenryoKojoListPanel kaigoiryouListPanel;

    /** 個人年金一覧パネル */
    private HokenryoKojoListPanel kojinhknrListPanel ;

    /** 長期損保一覧パネル */
    private HokenryoKojoListPanel chokihknrListPanel;

    /** 短期損保一覧パネル */
    private HokenryoKojoListPanel tankihknrListPanel;

    /** 地震保険一覧パネル */
    private HokenryoKojoListPanel jisinhknrListPanel;

    /** 保険打ちパネル */
    private CPanel hokenuchiPanel;

    /** 作成ボタン */
    private CButton createButton;

    /** 表示されている共有情報のIDとエントリNO */
    private JKysykBaseResponse selectedNnchHkju;

    /** 共有情報データ */
    private List<JKysykBaseResponse> kyosyList = new ArrayList<JKysykBaseResponse>();

    /** GTJIKJHUサービス */
    private NnchHkjuAppService nnchHkjuService;

    /** 年末調整サービス */
    private JNchkoAppService jnchkoService;

    /** 保険サービス */
    private JHknsyAppService jhknsyService;

    /** 税率サービス */
    private JSytkzAppService jsytkzService;

    /** JKYSTR身分区分パネル */
    private MibunCdPanel mibunCdPanel;

    /** JKYSTR情報所属区分パネル */
    private JyokinknPanel jyokinknPanel;

    /** JKYSTR在籍区分パネル */
    private ZaisykknPanel zaisykknPanel;

    /** 所属情報 */
    private CPanel syozkInfoPanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** 個人一覧テーブルのカーソル移動前の選択/非選択情報（順序位置） */
    private int beforeKyosySelectedRow;

    /** 検索結果件数制限機能 */
    private FindResultLimitter findResultLimitter;


    /**
     * This is the default constructor
     */
    public NnchHkjuPanel() {
        // All layout work and service lookups happen in initialize, so the panel is fully built
        // before the constructor returns.
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        setName("");
        setAutoscrolls(true);
        // Fixed panel size; the split pane inside is placed at x 1 with width 950 and the same
        // height of 573.
        setSize(new Dimension(952, 573));
        setLocation(new Point(0, 0));
        // Adding the split pane pulls in the whole component tree through the lazy getters; among
        // them getHokenKojoPanel and getHokenryoSyosaiTabbedPane call getMenuBar().getMenu(0) to
        // read the year, so that call has to work already at construction time.
        this.add(getMainSplitPane(), null);
        // The four services are fetched once from the registry and kept in fields; every later
        // search, load, calculation and write goes through these references instead of looking
        // them up again.
        nnchHkjuService = (NnchHkjuAppService) ApplicationServiceRegistry.getServiceObject(NnchHkjuAppService.class);
        jnchkoService = (JNchkoAppService) ApplicationServiceRegistry.getServiceObject(JNchkoAppService.class);
        jsytkzService = (JSytkzAppService) ApplicationServiceRegistry.getServiceObject(JSytkzAppService.class);
        jhknsyService = (JHknsyAppService) ApplicationServiceRegistry.getServiceObject(JHknsyAppService.class);
        // Starting value for the remembered person-table row; changePreNextButtonDisplay
        // overwrites it on each selection, and selectNowSelectedRowKyosy uses it to restore the
        // selection when the user refuses to move away.
        beforeKyosySelectedRow = 1;
        // Result limiter used by findKyosyList to put its count setting into the request and by
        // setKyosyList to check the result; getFindResultLimitter recreates it if the field is
        // ever null.
        findResultLimitter = new FindResultLimitterForJinkyu();

    }

    /**
     * 分割ウィンドウを取得します。
     *
     * @return 分割ウィンドウ
     */
    private JSplitPane getMainSplitPane() {
        // Built once: the search and premium tabs on top and the person list below, split
        // vertically. The divider starts at 440; isKojinListDisplayMode and isKyosyListDisplayMode
        // treat a divider location of exactly 1 as list mode, so any other position, this initial
        // one included, counts as basic display mode.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane.setDividerLocation(440);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setPreferredSize(new Dimension(455, 483));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * 基本情報の検索条件を検証します
     *
     * @return <code>true</code> 検索条件が正しい<br/>
     *         <code>false</code> 検索条件が正しくない
     */
    protected boolean verify() {
        // Messages from an earlier check are cleared first, so the viewer holds only what the
        // condition panel's verify adds now; find shows them through showErrorInfoDialog when this
        // returns false.
        this.getMessageViewer().clear();
        boolean result = true;
        if (!this.getKojinFindConditionBasePanel().verify(this.getMessageViewer())) {
            result = false;
        }
        return result;
    }

    /**
     * タブパネルを取得します。
     *
     * @return タブパネル
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // 検索条件パネル
            bodyTabbedPane.addTab("検索条件", null, this.getConditionPanel(), null);
            // 保険料等情報パネル
            bodyTabbedPane.addTab("保険料等情報", null, this.getHokenryoPanel(), null);
            // The premium tab stays disabled until selectKyosyAt enables it for a chosen person;
            // clear, and a search that does not end with exactly one hit, disable it again, so the
            // editing tab is reached only by way of a person selection.
            bodyTabbedPane.setEnabledComponent(this.getHokenryoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 個人一覧パネルを取得します。
     *
     * @return 個人一覧パネル
     */
    private CPanel getKojinListPanel() {
        // Header row with the result count and the toggle button on top, and the scrollable person
        // table filling the rest.
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     * 検索条件パネルを取得します。
     *
     * @return 検索条件パネル
     */
    private CPanel getConditionPanel() {
        // Search tab: the basic condition fields, the affiliation and detail condition groups,
        // then Clear and Find; mappingToRequest reads the same three condition panels when
        // building the search request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 保険料等情報パネルを取得します。
     *
     * @return 保険料等情報パネル
     */
    private CPanel getHokenryoPanel() {
        if (hokenryoPanel == null) {
            hokenryoPanel = new CPanel();
            hokenryoPanel.add(getKojinBaseInfoPanel(), null);
            hokenryoPanel.add(getHokenKojoPanel(), null);
            hokenryoPanel.add(getHokenuchiPanel(), null);
            hokenryoPanel.add(getPreButton(), null);
            hokenryoPanel.add(getNextButton(), null);
            hokenryoPanel.add(getUpdateButton(), null);
            // countLabel is created here rather than by a getter, so changePreNextButtonDisplay,
            // which writes the position into it, relies on this panel having been built; the
            // constructor does that through getMainSplitPane. The placeholder text stays until the
            // first person is selected.
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setText("*/*");
            hokenryoPanel.add(countLabel, null);
            keikokuMessageLabel = new CLabel();
            keikokuMessageLabel.setBounds(new Rectangle(9, 350, 250, 21));
            // Red warning text taken from the message resources; nothing in this class changes or
            // hides this label after it is created.
            keikokuMessageLabel.setText(MessageManager.getMessage("nnchhkju.label.keikokumessage"));
            keikokuMessageLabel.setForeground(Color.RED);
            hokenryoPanel.add(keikokuMessageLabel);
        }
        return hokenryoPanel;
    }

    /**
     * 基本情報の入力を行うための
     * 基本情報コンポーネントパネルを取得する。
     *
     * @return 基本情報コンポーネントパネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細情報パネルを取得します。
     *
     * @return 詳細情報パネル
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            // Groups the status, category and enrolment condition panels; their contents are
            // mapped into the search request in mappingToRequest.
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syosaiinfo.title"));
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 279));
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * 画面をクリアする
     *
     */
    @Override
    public void clear() {
        // Passing an empty list empties the person table, runs the result limiter on it, sets the
        // count label to zero results and disables the list toggle button.
        setKyosyList(new ArrayList());
        // The premium tab is disabled so no editing is possible once the list is gone.
        this.setEnabled(getBodyTabbedPane(), getHokenryoPanel(), false);
        getMessageViewer().clear();
        // Resets every input on the search tab, after which the enrolment choice is explicitly set
        // back to its initial in-service value.
        SwingUtil.clearState(getConditionPanel());
        // Dropping the saved JNchko makes haigtkkjDiffer return false and makes
        // hokenkojoPanelChanged compare the panel against an empty JNchko.
        setOldJNchko(null);
        // 基本情報の在職の初期値
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

        // The inherited menu reconfiguration runs last, after all state of this panel has been
        // reset.
        this.reconfigureSyrdyMenu();
    }

    /**
     * クリアボタンを取得する。
     *
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(MessageManager.getMessage(getLocale(), "button.clear"));
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            // Not focusable, so pressing Clear leaves keyboard focus where it was.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    NnchHkjuPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得する。
     *
     * @return 検索ボタン
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setText(MessageManager.getMessage(getLocale(), "nnchhkju.button.find"));
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    NnchHkjuPanel.this.find();
                }
            });
        }
        return findButton;
    }

    /**
     * 明細検索行う。
     *
     */
    private void find() {
        // 処理開始時のタイムスタンプを取得する。
        long start = System.currentTimeMillis();
        // The search runs only when the basic conditions pass verify; otherwise the collected
        // messages are shown in an error dialog and nothing else changes.
        if (verify()) {
            // Before searching, the selection, the current and saved JNchko and both contract
            // lists are reset, so isChanged returns false until a new person is selected and no
            // contract of the previous person stays in the lists.
            setSelectedNnchHkju(null);
            setJNchko(null);
            setOldJNchko(null);
            getOldJHknsyList().clear();
            getJHknsyList().clear();
            setKyosyList(findKyosyList());
            // Worked cases: 0 hits shows the no-result dialog and then disables the premium tab;
            // exactly 1 hit opens that person directly through selectKyosyAt(0); 2 or more hits
            // disable the premium tab until a row is chosen.
            if (getKyosyList().size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
            }
            if (getKyosyList().size() == 1) {
                selectKyosyAt(0);
            } else {
                this.setEnabled(getBodyTabbedPane(), getHokenryoPanel(), false);
            }
            long stop = System.currentTimeMillis();
            // Elapsed milliseconds since the start of find, including the service call and any
            // dialog shown for an empty result, are logged at warn level.
            logger.warn("【保険料等控除登録-検索時間： " + (stop - start) + " ミリ秒】", "");
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 個人一覧ボタンエリアのパネルを取得する
     *
     * @return 個人一覧ボタンエリアのパネル
     */
    private CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            // Initial text comes from the message resources with a count of 0; later updates come
            // from setKyosyCountText, which formats its own text instead of using this resource
            // key.
            kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title", new Object[] {0}));
            kojinListHeaderPanel = new CPanel();
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
            kojinListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * 個人一覧表示ボタンを取得する。
     *
     * @return 個人一覧表示ボタン
     */
    private CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(), "nnchhkju.img.select_prev"))));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Disabled until setKyosyList receives a non-empty list.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                // Toggles the layout: in basic mode the divider moves to 1 so the list fills the
                // height, in list mode the previous divider position is restored.
                public void actionPerformed(ActionEvent e) {
                    // 現在の表示モードから解して動作を分ける
                    if (NnchHkjuPanel.this.isBasicDisplayMode()) {
                        NnchHkjuPanel.this.changeToKyosyListDisplayMode();
                    } else {
                        NnchHkjuPanel.this.changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * スクロールペインを取得する。
     *
     * @return スクロールペイン
     */
    private CTableScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     * 個人一覧テーブルを取得する。
     *
     * @return 個人一覧テーブル
     */
    private CListTable<JKysykBaseResponse> getKojinListTable() {
        if (kojinListTable == null) {
            kojinListTable = new CListTable<JKysykBaseResponse>();
            // Single selection only: the pre and next buttons and selectKyosyAt all work from one
            // selected row.
            kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Each column is bound to a JKysykBaseResponse property by name; the third column
            // shows kszknamr under the syozkcd header key.
            kojinListTable.addItem("nnchhkju.tableheader.kysykNo", "kysykNo");
            kojinListTable.addItem("nnchhkju.tableheader.shimeiC", "shimeiC");
            kojinListTable.addItem("nnchhkju.tableheader.syozkcd", "kszknamr");
            // Status and enrolment columns are rendered through code and category lookups rather
            // than as raw values.
            kojinListTable.addCodeItem("nnchhkju.tableheader.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
            kojinListTable.addKubunItem("nnchhkju.tableheader.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);
            // COLSIZE_KOJINLIST holds five widths, one for each column added above; setKyosyList
            // applies it again after every new data list.
            kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
        }
        return kojinListTable;
    }

    /**
     * このテーブルからのリスト選択変更イベントを受け取るメソッドです。
     *
     * @param e <code>CListSelectedEvent</code>
     */
    public void selectedChange(CListSelectedEvent e) {
        // 選択したカーソルが移動できる場合は、
        // 選択されている文書を表示先に設定する。
        // 移動できないメッセージを表示しカーソルをもとに戻す。
        this.selectNowSelectedRowKyosy();
    }

    /**
     * テーブルヘッダークリック時の処理です。<br>
     *
     * @param e <code>MouseEvent</code>
     */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();

        // ソート依頼する。
        // カーソルを移動し、移動後文書件番号を表示する。
        // 書式は「選択/総件数」とする。
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // After a header click the neighbours of the selected view row may be different people, so
        // the pre/next tooltips and the position label are recomputed from the current view index;
        // -1 from getSelectedRow means no selection and skips the update.
        if (rowIndex >= 0) {
            this.changePreNextButtonDisplay(rowIndex);
            beforeKyosySelectedRow = rowIndex;
        }
    }

    /**
    * テーブルで選択された情報を処理中の情報にセットする。
    */
    protected void selectNowSelectedRowKyosy() {
        // 選択中の共有情報の表示のリクエストを処理する。
        int selectedRow = this.getSelectedKyosyIndex();
        // 移動できなければ前に選択していた共有情報をリトライする。
        // 移動可能ならより表示をする。
        if (this.canMoveNextKyosy()) {
            // An accepted move loads the newly selected view row; that row index was read before
            // canMoveNextKyosy showed any dialog.
            this.selectKyosyAt(selectedRow);
        } else {
            // A refused move puts the selection back on the remembered row and refreshes the
            // buttons for it, so the highlighted row and the displayed person match again.
            this.getKojinListTable().setCListRowSelectionInterval(
                this.getBeforeKyosySelectedRow());
            this.changePreNextButtonDisplay(this.getBeforeKyosySelectedRow());
        }
    }

    /**
     *表示さえれいる共有情報のIDとエントリNOをセットする
     *
     * @param selectedNnchHkju 保存共有情報のオブジェクト
     */
    protected void setSelectedNnchHkju(JKysykBaseResponse selectedNnchHkju) {
        // Plain setter; selectKyosyAt assigns the field directly and then calls this as well, and
        // find passes null to mark that no person is shown.
        this.selectedNnchHkju = selectedNnchHkju;
    }

    /**
     * 共有情報ボタンに移動できる情報を表示します。<br>
     * <br>
     * 移動可能な文書がない場合は、ボタンに情報を表示しません。<br>
     * 移動可能な文書がある場合は、ボタンに共有情報№を表示します。<br>
     * 移動可能な文書がある場合、ボタンは移動可能にします。<br>
     * 移動可能な文書がない場合、ボタンは移動不可能にします。<br>
     *
     * @param kyosyListIndex 選択中のインデックス
     */
    private void changePreNextButtonDisplay(int kyosyListIndex) {
        // 表示するリストのモデルは、表示されるリストと分けているので注意してください。
        // 選択されたインデックスから、矢印キーを押せば移動できるかを調べます。
        // Nextキーで移動できるなら、Nextキーを活用、移動できないなかNextキーは非活用、
        // Preキーで移動できるなら、Preキーを活用、移動できないなかPreキーは非活用に設定します。

        // 今回処理対象としている選択されているインデックスを保持
        this.setBeforeKyosySelectedRow(kyosyListIndex);

        // 前の文書があるかを調べる
        if (kyosyListIndex == 0) {
            // At view row 0 there is no previous person, so the button is disabled and its tooltip
            // emptied.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // モデルのインデックスを取得
            int modelIndex = this.getKojinListTable().modelIndex(kyosyListIndex - 1);
            // kyosyListIndex is a view row of a table that may be sorted, while kyosyList is in
            // model order, so the neighbour's view row is converted with modelIndex before the
            // list lookup; the tooltip then shows that neighbour's kysykNo.
            JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);
            getPreButton().setToolTipText(preKyosy.getKysykNo());
            getPreButton().setEnabled(true);
        }

        // 次の文書があるかを調べる
        if (kyosyListIndex == this.getKyosyList().size() - 1) {
            // Worked example with 5 people and view row 4: 4 equals size 5 minus 1, so next is
            // disabled; the previous button gets the person at view row 3, and the label below
            // reads 5 / 5.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            // モデルのインデックスを取得
            int modelIndex = this.getKojinListTable().modelIndex(kyosyListIndex + 1);
            // Same model-index conversion as above, for the following view row.
            JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);
            getNextButton().setToolTipText(nextKyosy.getKysykNo());
            getNextButton().setEnabled(true);
        }

        // 現在の選択件数を書き加える
        // 0件の場合は表示しない。
        if (getKyosyList().size() > 0) {
            // The label counts from 1, so view row 0 of 12 shows 1 / 12; with an empty list the
            // label is hidden instead.
            int selectedKysykNo = kyosyListIndex + 1;
            countLabel.setText(String.format("%s / %s", selectedKysykNo, getKyosyList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * 前回の選択リスト表のインデックスを取得する。
     *
     * @return 前回の選択リスト表のインデックス
     */
    public int getBeforeKyosySelectedRow() {
        return beforeKyosySelectedRow;
    }

    /**
     * 選択された行の共有情報がある一覧中のインデックスを取得します。
     *
     * @return 選択行のインデックス
     */
    protected int getSelectedKyosyIndex() {
        // Returns the table's view row, not the model index; selectKyosyAt does the conversion
        // when a person is loaded.
        return this.getKojinListTable().getSelectedRow();
    }

    /**
     * 次の共有情報に移動してもよいかの判断を行います。<br>
     *
     * @return <code>true（移動可能）</code> or <code>false（移動不可）</code>
     */
    protected boolean canMoveNextKyosy() {
        // 配偶者特別控除額が前回値と異なる場合は確認する
        if (haigtkkjDiffer()) {
            // First check: the recomputed spouse special deduction differs from the saved one, as
            // reported by haigtkkjDiffer. Any answer other than Yes, including closing the dialog,
            // keeps the current person.
            int result = JOptionPane.showConfirmDialog(getHokenryoPanel(),
                MessageManager.getMessage(getLocale(), "nnchhkju.notequal.dialog.msg"),
                MessageManager.getMessage(getLocale(), "move.dialog.title"),
                JOptionPane.YES_NO_OPTION);

            // 戻る
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }

        // 更新の場合
        if (isChanged()) {
            // Second check, reached only when the first passed or was not needed: any unsaved
            // change reported by isChanged. Both dialogs can appear one after the other for a
            // single move.
            int result = JOptionPane.showConfirmDialog(getHokenryoPanel(),
                MessageManager.getMessage(getLocale(), "nnchhkju.move.dialog.msg"),
                MessageManager.getMessage(getLocale(), "move.dialog.title"),
                JOptionPane.YES_NO_OPTION);

            // 戻る
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        // True when no dialog was needed or each dialog shown was answered Yes; the next person's
        // load then replaces the unsaved working lists and record.
        return true;
    }

    /**
     * 基本情報の入力を行うための
     * 基本情報コンポーネントパネルを取得する。
     *
     * @return 基本情報コンポーネントパネル
     */
    private KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return kojinBaseInfoPanel;
    }

    /**
     * 作成ボタンを取得する。
     *
     * @return 作成ボタン
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(303, 15, 150, 24));
            // UNCOMMIT button type with a resource label key; pressing it opens the contract entry
            // dialog through create.
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setMessage("nnchhkju.button.create");
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    NnchHkjuPanel.this.create();
                }
            });
        }
        return createButton;
    }

    /**
     * 新規登録ボタン押下時の処理
     */
    private void create() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        NnchHkjuHokenKaisyaDialog nnchHkjuJHknsyDialog = null;
        // The current panel values are copied into a fresh JNchko that becomes current before the
        // dialog opens, so the amounts written later by calcHokenryoKojo land on a record that
        // still holds the user's other entries.
        JNchko jNchko = new JNchko();
        this.getHokenKojoPanel().mappingToRequest(jNchko);
        this.setJNchko(jNchko);

        // With a parent frame the dialog is owned by it, otherwise the frameless constructor is
        // used; both receive the current contract list and the new/old entry mode from
        // getSinkyuknEntryType.
        if (parentFrame != null) {
            nnchHkjuJHknsyDialog = new NnchHkjuHokenKaisyaDialog(parentFrame
                , getJHknsyList(), this.getSinkyuknEntryType());
        } else {
            nnchHkjuJHknsyDialog = new NnchHkjuHokenKaisyaDialog(
                getJHknsyList(), this.getSinkyuknEntryType());
        }
        // ENTRY type; the dialog is modal, so setVisible blocks until it closes and its cancel
        // flag and JHknsy can be read right after.
        nnchHkjuJHknsyDialog.setType(HokenryoKojoListPanel.OPERATION_TYPE.ENTRY);
        nnchHkjuJHknsyDialog.setLocationRelativeTo(this);
        nnchHkjuJHknsyDialog.toFront();
        nnchHkjuJHknsyDialog.setModal(true);
        nnchHkjuJHknsyDialog.setVisible(true);
        // On confirmation the new contract gets the selected person's kojinId and the menu year as
        // syorinen; its hokenNo is not set here, setCreateUpdateList assigns it from the stored
        // maximum when saving.
        if (!nnchHkjuJHknsyDialog.isCancelFlg()) {
            SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
            JHknsy jhknsy = nnchHkjuJHknsyDialog.getJHknsy();
            jhknsy.getComp_id().setKojinId(selectedNnchHkju.getKojinId());
            jhknsy.getComp_id().setSyorinen(Integer.toString(syrdyMenu.getYear()));
            int tabIndex = this.getHokenryoSyosaiTabbedPane().getSelectedIndex();
            // Tab indexes map to categories by year because getHokenryoSyosaiTabbedPane adds tabs
            // in a different order: before 2007 index 3 is long-term and 4 short-term, from 2007
            // on index 3 is earthquake and 4 long-term; indexes 0 to 2 are the same in both.
            if (syrdyMenu.getYear() < 2007) {
                if (tabIndex == TAB_INDEX_IPPAN) {
                    jhknsy.getComp_id().setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.getValue());
                } else if (tabIndex == TAB_INDEX_KAIGO) {
                    jhknsy.getComp_id().setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU.getValue());
                } else if (tabIndex == TAB_INDEX_KOJIN) {
                    jhknsy.getComp_id().setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.getValue());
                } else if (tabIndex == TAB_INDEX_CHOKI_TO2006) {
                    jhknsy.getComp_id().setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.getValue());
                } else if (tabIndex == TAB_INDEX_TANKI) {
                    jhknsy.getComp_id().setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_TANKISONPO.getValue());
                }
            } else {
                if (tabIndex == TAB_INDEX_IPPAN) {
                    jhknsy.getComp_id().setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.getValue());
                } else if (tabIndex == TAB_INDEX_KAIGO) {
                    jhknsy.getComp_id().setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU.getValue());
                } else if (tabIndex == TAB_INDEX_KOJIN) {
                    jhknsy.getComp_id().setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.getValue());
                } else if (tabIndex == TAB_INDEX_CHOKI) {
                    jhknsy.getComp_id().setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.getValue());
                } else if (tabIndex == TAB_INDEX_JISIN) {
                    jhknsy.getComp_id().setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_JISHINHOKEN.getValue());
                }
            }
            // The contract joins jhknsyList, then dispJHknsy redistributes all contracts to their
            // tabs and calcHokenryoKojo recomputes totals and deduction amounts.
            getJHknsyList().add(jhknsy);

            dispJHknsy();
            calcHokenryoKojo();
        }
    }

    /**
     * 新規登録可否制御処理
     *
     * @return 遷移区分
     */
    protected NnchHkjuHokenKaisyaDialog.SINKYUKN_ENTRY_TYPE getSinkyuknEntryType() {
        //現在の保険契約タブ選択と一般生保か個人年金のどちらかの場合のみ
        if (this.getHokenryoSyosaiTabbedPane().getSelectedComponent().equals(getIppanhknrListPanel()) ||
            this.getHokenryoSyosaiTabbedPane().getSelectedComponent().equals(getKojinhknrListPanel())) {
            //2012年以降の場合のみ新旧区分を入力可能にする
            SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
            // Only the general life and personal pension tabs split contracts into new and old;
            // for those, years before 2012 return DISENABLE and later years ENABLE, and every
            // other tab returns INVISIBLE.
            if (syrdyMenu.getYear() < 2012) {
                return NnchHkjuHokenKaisyaDialog.SINKYUKN_ENTRY_TYPE.DISENABLE;
            } else {
                return NnchHkjuHokenKaisyaDialog.SINKYUKN_ENTRY_TYPE.ENABLE;
            }
        } else {
            return NnchHkjuHokenKaisyaDialog.SINKYUKN_ENTRY_TYPE.INVISIBLE;
        }
    }


    /**
     * 控除額の計算
     *
     */
    private void calcHokenryoKojo() {
        // All six list panels recompute their totals first, including a panel whose category has
        // no tab in the current year, so the amounts read below reflect the current lists.
        getIppanhknrListPanel().setGoukei();
        getKaigoiryouListPanel().setGoukei();
        getKojinhknrListPanel().setGoukei();
        getChokihknrListPanel().setGoukei();
        getTankihknrListPanel().setGoukei();
        getJisinhknrListPanel().setGoukei();

        SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
        String syorinen = Integer.toString(syrdyMenu.getYear());

        // Passed to the service together with the premiums and then replaced by the list the
        // service returns.
        List<BigDecimal> kojogaku = new ArrayList<BigDecimal>();

        // Premiums keyed by new/old class and category; categories without a new/old split use
        // null as the class. Each total is cut to an int by intValue before being wrapped in a
        // BigDecimal.
        Map<HokenryokojogakuCalcKey,BigDecimal> hokenryomap = new HashMap<HokenryokojogakuCalcKey,BigDecimal>();

        //生命保険料の旧契約
        hokenryomap.put(new HokenryokojogakuCalcKey(KubunJkcmn.SHINKYUKN_OLD.getValue(),
            KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.getValue()),
            new BigDecimal(getIppanhknrListPanel().getOldGoukeiKingaku().intValue()));
        //生命保険料の新契約
        hokenryomap.put(new HokenryokojogakuCalcKey(KubunJkcmn.SHINKYUKN_NEW.getValue(),
            KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.getValue()),
            new BigDecimal(getIppanhknrListPanel().getNewGoukeiKingaku().intValue()));
        //介護医療保険料（区分無し）
        hokenryomap.put(new HokenryokojogakuCalcKey(null, KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU.getValue()),
            new BigDecimal(getKaigoiryouListPanel().getGoukeiKingaku().intValue()));
        //個人年金保険料の旧契約
        hokenryomap.put(new HokenryokojogakuCalcKey(KubunJkcmn.SHINKYUKN_OLD.getValue(),
            KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.getValue()),
            new BigDecimal(getKojinhknrListPanel().getOldGoukeiKingaku().intValue()));
        //個人年金保険料の新契約
        hokenryomap.put(new HokenryokojogakuCalcKey(KubunJkcmn.SHINKYUKN_NEW.getValue(),
            KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.getValue()),
            new BigDecimal(getKojinhknrListPanel().getNewGoukeiKingaku().intValue()));
        //長期損害保険（区分無し）
        hokenryomap.put(new HokenryokojogakuCalcKey(null, KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.getValue()),
            new BigDecimal(getChokihknrListPanel().getGoukeiKingaku().intValue()));
        //短期損害保険（区分無し）
        hokenryomap.put(new HokenryokojogakuCalcKey(null, KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_TANKISONPO.getValue()),
            new BigDecimal(getTankihknrListPanel().getGoukeiKingaku().intValue()));
        //地震保険（区分無し）
        hokenryomap.put(new HokenryokojogakuCalcKey(null, KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_JISHINHOKEN.getValue()),
            new BigDecimal(getJisinhknrListPanel().getGoukeiKingaku().intValue()));

        // The service computes the deduction amounts for the processing year; a null result or any
        // element above KOJOGK_MAX shows the same calculation-error warning and leaves jnchko and
        // the panel unchanged.
        kojogaku = getNnchHkjuService().caluculate(syorinen,hokenryomap,kojogaku);
        if (null != kojogaku) {
            // 控除額の上限値をチェック
            if (overflowCalcResult(kojogaku)) {
                // 計算結果に誤りがあった場合、エラーメッセージを表示する。
                JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(), "nnchhkju.kojogakucalc.error"),
                    MessageManager.getMessage(getLocale(), "find.result.title"),
                    JOptionPane.WARNING_MESSAGE);
            } else {
                // Element 7 of the result becomes sehokjgk, and the raw new and old totals of the
                // general life, care-medical and personal pension panels are stored beside it.
                getJNchko().setSehokjgk(kojogaku.get(7).intValue());
                getJNchko().setNewsehok(getIppanhknrListPanel().getNewGoukeiKingaku());
                getJNchko().setOldsehok(getIppanhknrListPanel().getOldGoukeiKingaku());
                getJNchko().setKaigohgk(getKaigoiryouListPanel().getGoukeiKingaku());
                getJNchko().setNewkjngk(getKojinhknrListPanel().getNewGoukeiKingaku());
                getJNchko().setKojnnkgk(getKojinhknrListPanel().getOldGoukeiKingaku());
                // The non-life field depends on the year: from 2007 the first non-null of elements
                // 6, 2 and 5 goes to jsnhkjgk, before that the first non-null of elements 4, 2 and
                // 3 goes to sonhkjgk. If all candidates are null, the field keeps the value taken
                // from the panel in create or constructUpdateDialog.
                if (syrdyMenu.getYear() >= 2007) { //2007年以降の場合
                    if (kojogaku.get(6) != null) {
                        getJNchko().setJsnhkjgk(kojogaku.get(6).intValue());
                    } else if (kojogaku.get(2) != null) {
                        getJNchko().setJsnhkjgk(kojogaku.get(2).intValue());
                    } else if (kojogaku.get(5) != null) {
                        getJNchko().setJsnhkjgk(kojogaku.get(5).intValue());
                    }
                } else { //2006年以前の場合
                    if (kojogaku.get(4) != null) {
                        getJNchko().setSonhkjgk(kojogaku.get(4).intValue());
                    } else if (kojogaku.get(2) != null) {
                        getJNchko().setSonhkjgk(kojogaku.get(2).intValue());
                    } else if (kojogaku.get(3) != null) {
                        getJNchko().setSonhkjgk(kojogaku.get(3).intValue());
                    }
                }
                // The long-term total is stored for every year, then dispJNchko pushes the whole
                // record back into the panel.
                getJNchko().setChosnhgk(getChokihknrListPanel().getGoukeiKingaku());
                dispJNchko();
            }
        } else {
            JOptionPane.showMessageDialog(this,
                MessageManager.getMessage(getLocale(), "nnchhkju.kojogakucalc.error"),
                MessageManager.getMessage(getLocale(), "find.result.title"),
                JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * 生命保険料等控除額の計算結果を処理します。<br>
     *
     * @param kojogakuList 保険料等控除額計算関数へ値を参照渡しして内容を更新した結果オブジェクト
     * @return 計算結果に誤りがある場合は<code>true</code>
     */
    protected boolean overflowCalcResult(
        List<BigDecimal> kojogakuList) {

        // 控除額のオーバーフローをチェックする
        for (BigDecimal kojogaku : kojogakuList) {
            // Null elements are skipped and the first element whose int value is above KOJOGK_MAX
            // makes the result true; [null, 50000, 10000000] returns true at the third element,
            // while an empty list returns false.
            if ((kojogaku != null) && (kojogaku.intValue() > KOJOGK_MAX)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 会社一覧に値を設定します。
     */
    protected void dispJHknsy() {
        // Contracts are sorted by kojohokn into one list per category; a contract whose kojohokn
        // matches none of the six categories stays in jhknsyList but is shown on no tab.
        List<JHknsy> ippanList = new ArrayList<JHknsy>();
        List<JHknsy> kaigoList = new ArrayList<JHknsy>();
        List<JHknsy> kojinList = new ArrayList<JHknsy>();
        List<JHknsy> chokiList = new ArrayList<JHknsy>();
        List<JHknsy> tankiList = new ArrayList<JHknsy>();
        List<JHknsy> jishinList = new ArrayList<JHknsy>();
        for (int i = 0; i < this.getJHknsyList().size(); i++) {
            if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.valueEquals(getJHknsyList().get(i).getComp_id().getKojohokn())) {
                //新契約区分が設定されていない場合、旧としてデータを作成する
                if (StringUtil.isEmpty(this.getJHknsyList().get(i).getSinkyukn())) {
                    getJHknsyList().get(i).setSinkyukn(KubunJkcmn.SHINKYUKN_OLD.getValue());
                }
                ippanList.add(getJHknsyList().get(i));
            } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU.valueEquals(getJHknsyList().get(i).getComp_id().getKojohokn())) {
                kaigoList.add(getJHknsyList().get(i));
            } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.valueEquals(getJHknsyList().get(i).getComp_id().getKojohokn())) {
                //新契約区分が設定されていない場合、旧としてデータを作成する
                if (StringUtil.isEmpty(this.getJHknsyList().get(i).getSinkyukn())) {
                    getJHknsyList().get(i).setSinkyukn(KubunJkcmn.SHINKYUKN_OLD.getValue());
                }
                kojinList.add(getJHknsyList().get(i));
            } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.valueEquals(getJHknsyList().get(i).getComp_id().getKojohokn())) {
                chokiList.add(getJHknsyList().get(i));
            } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_TANKISONPO.valueEquals(getJHknsyList().get(i).getComp_id().getKojohokn())) {
                tankiList.add(getJHknsyList().get(i));
            } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_JISHINHOKEN.valueEquals(getJHknsyList().get(i).getComp_id().getKojohokn())) {
                jishinList.add(getJHknsyList().get(i));
            }
        }

        // Each table receives its category list and resets its column widths; the lists are
        // rebuilt on every call, so contracts removed from jhknsyList disappear from the tables.
        getIppanhknrListPanel().getHokenryokojoListTable().setDataList(ippanList);
        getIppanhknrListPanel().initColumnWidth();
        getKaigoiryouListPanel().getHokenryokojoListTable().setDataList(kaigoList);
        getKaigoiryouListPanel().initColumnWidth();
        getKojinhknrListPanel().getHokenryokojoListTable().setDataList(kojinList);
        getKojinhknrListPanel().initColumnWidth();
        getChokihknrListPanel().getHokenryokojoListTable().setDataList(chokiList);
        getChokihknrListPanel().initColumnWidth();
        getTankihknrListPanel().getHokenryokojoListTable().setDataList(tankiList);
        getTankihknrListPanel().initColumnWidth();
        getJisinhknrListPanel().getHokenryokojoListTable().setDataList(jishinList);
        getJisinhknrListPanel().initColumnWidth();

        // The selected tab's total is refreshed last, after every table holds its new list.
        selectTabAction();
    }

    /**
     * 生命保険料控除のデータを設定します。
     *
     */
    protected void dispJNchko() {
        // Writes every field of the current jnchko into the deduction panel; callers set jnchko
        // before calling this.
        getHokenKojoPanel().setData(this.getJNchko());
    }

    /**
     * エディットで選択された保険会社一覧データを生成します。
     *
     * @return JHknsy
     */
    protected JHknsy createJHknsy(JHknsy jhknsy) {
        // Only kojinId and syorinen are carried into a fresh key; kojohokn, hokenNo and all
        // contract fields stay unset.
        JHknsyPK jhknsyPK = new JHknsyPK();
        JHknsy jhknsy1 = new JHknsy();
        jhknsyPK.setKojinId(jhknsy.getComp_id().getKojinId());
        jhknsyPK.setSyorinen(jhknsy.getComp_id().getSyorinen());
        jhknsy1.setComp_id(jhknsyPK);
        return jhknsy1;
    }

    /**
     * @return Returns the jhknsyList.
     */
    protected List<JHknsy> getJHknsyList() {
        return jhknsyList;
    }
    
    /**
     * @return Returns the oldjhknsyList.
     */
    protected List<JHknsy> getOldJHknsyList() {
        return oldjhknsyList;
    }

    /**
     * @return Returns the oldjnchko.
     */
    protected JNchko getOldJNchko() {
        return oldjnchko;
    }

    /**
     *保険料詳細タブを取得する。
     *
     * @return 保険料詳細タブ
     */
    private CTabbedPane getHokenryoSyosaiTabbedPane() {
        if (this.hokenryoSyosaiTabbedPane == null) {
            this.hokenryoSyosaiTabbedPane = new CTabbedPane();
            hokenryoSyosaiTabbedPane.setBounds(new Rectangle(6, 45, 447, 246));
            // 一般生保パネル
            hokenryoSyosaiTabbedPane.addTab("一般生保", null, getIppanhknrListPanel(), null);
            // 介護医療パネル
            hokenryoSyosaiTabbedPane.addTab("介護医療", null, getKaigoiryouListPanel(), null);
            // 個人年金パネル
            hokenryoSyosaiTabbedPane.addTab("個人年金", null, getKojinhknrListPanel(), null);
            // The year is read once when the pane is first built and fixes the tab order that
            // create and selectTabAction assume: from 2007 general, care-medical, personal
            // pension, earthquake, long-term; before that general, care-medical, personal pension,
            // long-term, short-term.
            SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
            if (syrdyMenu.getYear() >= 2007) { //2007年以降の場合
                // 地震保険パネル
                hokenryoSyosaiTabbedPane.addTab("地震保険", null, getJisinhknrListPanel(), null);
                // 長期損保パネル
                hokenryoSyosaiTabbedPane.addTab("長期損保", null, getChokihknrListPanel(), null);
            } else {
                // 長期損保パネル
                 hokenryoSyosaiTabbedPane.addTab("長期損保", null, getChokihknrListPanel(), null);

                // 短期損保パネル
                 hokenryoSyosaiTabbedPane.addTab("短期損保", null, getTankihknrListPanel(), null);
            }

            // Switching tabs recomputes the total of the list that is now shown.
            hokenryoSyosaiTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent e) {
                    NnchHkjuPanel.this.selectTabAction();
                }
            });
        }
        return this.hokenryoSyosaiTabbedPane;
    }

    /**
     * 選択タブに応じてサマリーを行う。
     */
    protected void selectTabAction() {
        int tabIndex = this.getHokenryoSyosaiTabbedPane().getSelectedIndex();
        // A throwaway panel stands in when the index matches no category, for example -1 with no
        // selected tab, so setGoukei always has a target.
        HokenryoKojoListPanel activeList = new HokenryoKojoListPanel(false);
        SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
        // The index-to-panel mapping mirrors the tab order chosen by year in
        // getHokenryoSyosaiTabbedPane.
        if (syrdyMenu.getYear() >= 2007) { //2007年以降の場合
            if (tabIndex == TAB_INDEX_IPPAN) {
                activeList = getIppanhknrListPanel();
            } else if (tabIndex == TAB_INDEX_KAIGO) {
                activeList =  getKaigoiryouListPanel();
            } else if (tabIndex == TAB_INDEX_KOJIN) {
                activeList =  getKojinhknrListPanel();
            } else if (tabIndex == TAB_INDEX_CHOKI) {
                activeList =  getChokihknrListPanel();
            } else if (tabIndex == TAB_INDEX_JISIN) {
                activeList =  getJisinhknrListPanel();
            }
        } else { //2006年以前の場合
            if (tabIndex == TAB_INDEX_IPPAN) {
                activeList = getIppanhknrListPanel();
            } else if (tabIndex == TAB_INDEX_KAIGO) {
                activeList =  getKaigoiryouListPanel();
            } else if (tabIndex == TAB_INDEX_KOJIN) {
                activeList =  getKojinhknrListPanel();
            } else if (tabIndex == TAB_INDEX_CHOKI_TO2006) {
                activeList =  getChokihknrListPanel();
            } else if (tabIndex == TAB_INDEX_TANKI) {
                activeList =  getTankihknrListPanel();
            }
        }
        activeList.setGoukei();
    }

    /**
     * 保険契約リストダブルクリック時の更新ダイアログコンストラクタパネル
     *
     * @param hknsy 選択された保険契約
     */
    protected void constructUpdateDialog(JHknsy hknsy) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        NnchHkjuHokenKaisyaDialog nnchHkjuJHknsyDialog = null;
        // As in create, the panel values are captured into a fresh current JNchko before the modal
        // dialog opens.
        JNchko jNchko = new JNchko();
        this.getHokenKojoPanel().mappingToRequest(jNchko);
        this.setJNchko(jNchko);

        if (parentFrame != null) {
            nnchHkjuJHknsyDialog = new NnchHkjuHokenKaisyaDialog(parentFrame
                , getJHknsyList(), hknsy, this.getSinkyuknEntryType());
        } else {
            nnchHkjuJHknsyDialog = new NnchHkjuHokenKaisyaDialog(
                getJHknsyList(), hknsy, this.getSinkyuknEntryType());
        }
        nnchHkjuJHknsyDialog.setLocationRelativeTo(this);
        // UPDATE type with the chosen contract passed in; once the modal dialog closes, its delete
        // and cancel flags decide what happens here.
        nnchHkjuJHknsyDialog.setType(HokenryoKojoListPanel.OPERATION_TYPE.UPDATE);
        nnchHkjuJHknsyDialog.toFront();
        nnchHkjuJHknsyDialog.setModal(true);
        nnchHkjuJHknsyDialog.setVisible(true);

        if (nnchHkjuJHknsyDialog.isDeleteFlg()) {
            // The contract is found by identity, not equals, so the exact object passed to the
            // dialog is removed; the loop stops at the first match.
            int deleteIndex = 0;
            for (deleteIndex = 0; deleteIndex < getJHknsyList().size(); deleteIndex++) {
                if (hknsy == getJHknsyList().get(deleteIndex)) {
                    break;
                }
            }
            getJHknsyList().remove(deleteIndex);
        }
        // The delete check comes first, so a deletion is applied even if the cancel flag is also
        // set; redisplay and recalculation run only when the dialog was not cancelled.
        if (!nnchHkjuJHknsyDialog.isCancelFlg()) {
            dispJHknsy();
            calcHokenryoKojo();
        }

    }

    /**
     * 戻るボタンを取得する。
     *
     * @return 戻るボタン
     */
    private CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.setText(MessageManager.getMessage(getLocale(), "button.pre.jkysy"));
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img"))));
            preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 現在の選択文書件の移動可否状態を調べ、
                    // 移動可能ならより前の文書に移動する。
                    if (NnchHkjuPanel.this.canMoveNextKyosy()) {
                        // Moves only after the confirmations in canMoveNextKyosy, to the current
                        // view row minus 1; changePreNextButtonDisplay keeps this button disabled
                        // on row 0, and the assert below runs only with assertions enabled.
                        int selectedRow = NnchHkjuPanel.this.getSelectedKyosyIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < NnchHkjuPanel.this.getKojinListTable().getRowCount();
                        NnchHkjuPanel.this.selectKyosyAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }



    /**
     * 進むボタンを取得する。
     *
     * @return 進むボタン
     */
    private CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.setText(MessageManager.getMessage(getLocale(), "button.next.jkysy"));
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
            // Text is placed before the icon.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 現在の選択文書件の移動可否状態を調べ、
                    // 移動可能ならより次の文書に移動する。
                    if (NnchHkjuPanel.this.canMoveNextKyosy()) {
                        // Same flow as the previous button but one view row down; on the last row
                        // this button is already disabled.
                        int selectedRow = NnchHkjuPanel.this.getSelectedKyosyIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < NnchHkjuPanel.this.getKojinListTable().getRowCount();
                        NnchHkjuPanel.this.selectKyosyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 保険料情報の作成更新対象のデータをを設定します。
     *
     */
    protected void setCreateUpdateList() {
        boolean updateFlg = false;
        boolean dataExistFlg = false;
        // The three lists are reused fields, so they are emptied before being rebuilt from the
        // current and saved contracts.
        getUpdateJHknsyList().clear();
        getCreateJHknsyList().clear();
        getDeleteJHknsyList().clear();
        // 前回データのうち現在のリストにないものを削除対象にする
        for (int j = 0; j < getOldJHknsyList().size(); j++) {
           for (int i = 0; i < getJHknsyList().size(); i++) {
              // Keys are compared with comp_id equals. Each saved contract whose key is still in
              // the current list goes to the update list as the current object, whether or not its
              // content changed; one without a match goes to the delete list.
              if (getOldJHknsyList().get(j).getComp_id().equals
                    (getJHknsyList().get(i).getComp_id())) {
                updateFlg = true;
                getUpdateJHknsyList().add(getJHknsyList().get(i));
                break;
              }
            }
           if (!updateFlg) {
              getDeleteJHknsyList().add(getOldJHknsyList().get(j));
           }
           // Reset for each saved contract so a match for one does not mark the next.
           updateFlg = false;
        }

        SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
        // One key object serves all the maximum-number queries; only kojohokn changes between
        // them, while kojinId and syorinen stay the selected person and the menu year.
        JHknsyPK jhknsyPK = new JHknsyPK();
        jhknsyPK.setKojinId(selectedNnchHkju.getKojinId());
        jhknsyPK.setSyorinen(Integer.toString(syrdyMenu.getYear()));
        Integer ippanNo;
        Integer kaigoNo;
        Integer kojinNo;
        Integer cyokiNo;
        Integer jisinNo;
        Integer tankiNo;
        // From 2007 the numbering queries cover general, care-medical, personal pension, long-term
        // and earthquake; before 2007 short-term takes the place of earthquake.
        if (syrdyMenu.getYear() >= 2007) { //2007年以降の場合
            jhknsyPK.setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.getValue());
             ippanNo = getJHknsyService().findJHknsyMaxHokenNo(jhknsyPK);
            // A category with no stored contract yields null, treated as 0, so its first new
            // contract gets number 1.
            if (ippanNo == null) {
                ippanNo = 0;
            }

            jhknsyPK.setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU.getValue());
             kaigoNo = getJHknsyService().findJHknsyMaxHokenNo(jhknsyPK);
            if (kaigoNo == null) {
                kaigoNo = 0;
            }

            jhknsyPK.setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.getValue());
             kojinNo = getJHknsyService().findJHknsyMaxHokenNo(jhknsyPK);
            if (kojinNo == null) {
                kojinNo = 0;
            }

            jhknsyPK.setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.getValue());
             cyokiNo = getJHknsyService().findJHknsyMaxHokenNo(jhknsyPK);
            if (cyokiNo == null) {
                cyokiNo = 0;
            }

            jhknsyPK.setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_JISHINHOKEN.getValue());
             jisinNo = getJHknsyService().findJHknsyMaxHokenNo(jhknsyPK);
            if (jisinNo == null) {
                jisinNo = 0;
            }
            //情報作成リストに作成対象データを設定します。
            for (int j = 0; j < getJHknsyList().size(); j++) {
                for (int i = 0; i < this.getOldJHknsyList().size(); i++) {
                    // A current contract whose key matches no saved contract is new.
                    if (getJHknsyList().get(j).getComp_id().equals
                        (getOldJHknsyList().get(i).getComp_id())) {
                        dataExistFlg = true;
                        break;
                    }
                }
                /**
                 * 前回データに存在しない場合＝新規作成対象なのでリストにいれる。
                 */
                if (!dataExistFlg) {
                    // New contracts are numbered per category upwards from the stored maximum:
                    // with a stored maximum of 3 for general life and two new general contracts,
                    // they get 4 and 5 in list order. A new contract of a category not queried in
                    // this branch still goes to the create list with its number untouched.
                    if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.valueEquals(
                        getJHknsyList().get(j).getComp_id().getKojohokn())) {
                        getJHknsyList().get(j).getComp_id().setHokenNo(
                            ++ ippanNo);
                    } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU.valueEquals(
                        getJHknsyList().get(j).getComp_id().getKojohokn())) {
                        getJHknsyList().get(j).getComp_id().setHokenNo(
                            ++ kaigoNo);
                    } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.valueEquals(
                        getJHknsyList().get(j).getComp_id().getKojohokn())) {
                        getJHknsyList().get(j).getComp_id().setHokenNo(
                            ++ kojinNo);
                    } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.valueEquals(
                        getJHknsyList().get(j).getComp_id().getKojohokn())) {
                        getJHknsyList().get(j).getComp_id().setHokenNo(
                            ++ cyokiNo);
                    } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_JISHINHOKEN.valueEquals(
                        getJHknsyList().get(j).getComp_id().getKojohokn())) {
                        getJHknsyList().get(j).getComp_id().setHokenNo(
                            ++ jisinNo);
                    }
                    getCreateJHknsyList().add(getJHknsyList().get(j));
                }
                // Reset for each current contract so the next one starts unmatched.
                dataExistFlg = false;
            }
        } else { //2006年以前の場合
            // Same numbering as the branch above, with the pre-2007 set of categories.
            jhknsyPK.setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.getValue());
            ippanNo = getJHknsyService().findJHknsyMaxHokenNo(jhknsyPK);
            if (ippanNo == null) {
                ippanNo = 0;
            }

            jhknsyPK.setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU.getValue());
             kaigoNo = getJHknsyService().findJHknsyMaxHokenNo(jhknsyPK);
            if (kaigoNo == null) {
                kaigoNo = 0;
            }

            jhknsyPK.setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.getValue());
            kojinNo = getJHknsyService().findJHknsyMaxHokenNo(jhknsyPK);
            if (kojinNo == null) {
                kojinNo = 0;
            }

            jhknsyPK.setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.getValue());
            cyokiNo = getJHknsyService().findJHknsyMaxHokenNo(jhknsyPK);
            if (cyokiNo == null) {
                cyokiNo = 0;
            }

            jhknsyPK.setKojohokn(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_TANKISONPO.getValue());
            tankiNo = getJHknsyService().findJHknsyMaxHokenNo(jhknsyPK);
            if (tankiNo == null) {
                tankiNo = 0;
            }
            //情報作成リストに作成対象データを設定します。
            for (int j = 0; j < getJHknsyList().size(); j++) {
                for (int i = 0; i < this.getOldJHknsyList().size(); i++) {
                    if (getJHknsyList().get(j).getComp_id().equals
                        (getOldJHknsyList().get(i).getComp_id())) {
                        dataExistFlg = true;
                        break;
                    }
                }
                /**
                 * 前回データに存在しない場合＝新規作成対象なのでリストにいれる。
                 */
                if (!dataExistFlg) {
                    if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.valueEquals(
                        getJHknsyList().get(j).getComp_id().getKojohokn())) {
                        getJHknsyList().get(j).getComp_id().setHokenNo(
                            ++ ippanNo);
                    } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU.valueEquals(
                        getJHknsyList().get(j).getComp_id().getKojohokn())) {
                        getJHknsyList().get(j).getComp_id().setHokenNo(
                            ++ kaigoNo);
                    } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.valueEquals(
                        getJHknsyList().get(j).getComp_id().getKojohokn())) {
                        getJHknsyList().get(j).getComp_id().setHokenNo(
                            ++ kojinNo);
                    } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.valueEquals(
                        getJHknsyList().get(j).getComp_id().getKojohokn())) {
                        getJHknsyList().get(j).getComp_id().setHokenNo(
                            ++ cyokiNo);
                    } else if (KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_TANKISONPO.valueEquals(
                        getJHknsyList().get(j).getComp_id().getKojohokn())) {
                        getJHknsyList().get(j).getComp_id().setHokenNo(
                            ++ tankiNo);
                    }
                    getCreateJHknsyList().add(getJHknsyList().get(j));
                }
                dataExistFlg = false;
            }
        }
    }

    /**
     * 保険料控除情報の作成更新対象のデータをを設定します。
     *
     */
    protected void setNchkoCreateUpdateData() {
          // All three targets start null and at most one is set below; updateJNchko passes all
          // three to the service.
          setUpdateJNchkoData(null);
          setCreateJNchkoData(null);
          setDeleteJNchkoData(null);

         SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
         JNchkoPK jnchkoPK = new JNchkoPK();

         // The key comes from the selected person and the menu year, overriding whatever key the
         // saved record held.
         jnchkoPK.setKojinId(selectedNnchHkju.getKojinId());
         jnchkoPK.setSyorinen(Integer.toString(syrdyMenu.getYear()));

         JNchko jnchko2 = new JNchko();
         /**
          * 前回データがある場合はそれに画面の内容を反映する。
          */
         if (getOldJNchko() != null) {
                // When a saved record exists, the panel values are mapped onto that saved object
                // itself, so oldjnchko is changed in place and fields not set by the mapping keep
                // their stored values.
                jnchko2 = getOldJNchko();
            }
         getHokenKojoPanel().mappingToRequest(jnchko2);
         jnchko2.setComp_id(jnchkoPK);

         // Decision table: saved record and any panel field filled means update; saved record and
         // every field empty means delete; no saved record and any field filled means create; no
         // saved record and all empty writes nothing.
         if (getOldJNchko() != null) {
             if (!nonSetItem()) {
                 setDeleteJNchkoData(jnchko2);
             } else {
                 setUpdateJNchkoData(jnchko2);
             }
         } else {
             if (nonSetItem()) {
                 setCreateJNchkoData(jnchko2);
             }
         }
      }


    /**
     * 保険料控除情報パネルの情報はある場合、は真を返す。
     * @return 保険料控除情報パネルの情報はある場合、は真
     */
    private boolean nonSetItem() {
            // Returns true at the first of the listed deduction fields whose text is not empty,
            // the date field's text included; false only when every one of them is empty.
            if (StringUtil.notEmpty(getHokenKojoPanel().getSehokjgkTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getNewsehokTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getOldsehokTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getKaigohgkTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getNewkjngkTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getKojnnkgkTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getJsnhkjgkTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getSonhkjgkTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getChosnhgkTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getSkkyosikTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getSksyahorTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getKonknhorTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getHaigsogkTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getJyusyukjTextField().getText())) {
                return true;
            }
            if (StringUtil.notEmpty(getHokenKojoPanel().getKyjustdyTextField().getDateTextField().getText())) {
                return true;
            }
        return false;
    }


    /**
     * 更新されたかを判定する。
     *
     * @return 更新されたかを判定する
     */
    @Override
    public boolean isChanged() {

        // With no selected person there is nothing unsaved; this is what find relies on after it
        // clears the selection.
        if (this.getSelectedNnchHkju() == null) {
            return false;
        }
        List<JHknsy> createList = new ArrayList<JHknsy>();
        List<JHknsy> updateList = new ArrayList<JHknsy>();
        List<JHknsy> deleteList = new ArrayList<JHknsy>();

        // Fresh lists are used so this check leaves the create, update and delete fields that
        // updateHknsyAction fills untouched.
        makeUpdateJHknsyListData(createList, updateList, deleteList);
        // Contract differences count first; the deduction panel is compared only when no contract
        // was added, changed or removed.
        if (createList.size() > 0 || updateList.size() > 0 || deleteList.size() > 0) {
            return true;
        } else {
            //保険会社一覧が変化していない場合、保険料控除パネルの内容を調べる
            if (hokenkojoPanelChanged()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 更新データの作成
     * @param createList 作成データリスト
     * @param updateList 更新データリスト
     * @param deleteList 削除データリスト
     */
    protected void makeUpdateJHknsyListData(List<JHknsy> createList, List<JHknsy> updateList, List<JHknsy> deleteList) {
        boolean dataExistFlg = false;
        boolean existFlg = false;
        // Cleared first, so callers may pass lists that already hold entries.
        createList.clear();
        updateList.clear();
        deleteList.clear();
        for (int j = 0; j < getOldJHknsyList().size(); j++) {
           for (int i = 0; i < getJHknsyList().size(); i++) {
              if (getOldJHknsyList().get(j).getComp_id().equals
                    (getJHknsyList().get(i).getComp_id())) {
                // Unlike setCreateUpdateList, a matching key counts as an update only when content
                // differs: sinkyukn and hoksyunm compare with null treated as empty, hokkainm and
                // siharagk compare with equals. A contract whose siharagk stays 120000 and whose
                // other fields are equal adds nothing.
                existFlg = true;

                // 同一キーが存在しても、内容に変化がある場合、更新リストに入れる
                if (!StringUtil.nullToEmpty(getOldJHknsyList().get(j).getSinkyukn()).equals(
                    StringUtil.nullToEmpty(getJHknsyList().get(i).getSinkyukn()))
                    || !getOldJHknsyList().get(j).getHokkainm().equals(
                        getJHknsyList().get(i).getHokkainm())
                    || !StringUtil.nullToEmpty(getOldJHknsyList().get(j).getHoksyunm()).equals(
                        StringUtil.nullToEmpty(getJHknsyList().get(i).getHoksyunm()))
                    || !getOldJHknsyList().get(j).getSiharagk().equals(
                        getJHknsyList().get(i).getSiharagk())) {
                    updateList.add(getJHknsyList().get(i));
                }
                break;
              }
           }
           // A saved contract with no key match in the current list is no longer present and goes
           // to the delete list.
           if (!existFlg) {
              deleteList.add(getOldJHknsyList().get(j));
           }
           existFlg = false;
        }
        /**
         * 作成リストを生成します。
         */
        for (int j = 0; j < getJHknsyList().size(); j++) {
            for (int i = 0; i < this.getOldJHknsyList().size(); i++) {
                // Current contracts whose key matches no saved contract make up the create list.
                if (getJHknsyList().get(j).getComp_id().equals
                    (getOldJHknsyList().get(i).getComp_id())) {
                    dataExistFlg = true;
                    break;
                }
            }
            /**
             * 前回データに存在しない場合＝新規作成対象なのでリストにいれる。
             */
            if (!dataExistFlg) {
                createList.add(getJHknsyList().get(j));
            }
            dataExistFlg = false;
        }
    }

    /**
     * 任意項目の更新処理
     *
     */
    protected void updateHknsyAction() {
        // Each step below can end the action early: the date field must be valid, something must
        // have changed, and the user must confirm.
        getMessageViewer().clear();

        // Only the date field is verified here; its messages go to the cleared viewer and are
        // shown in the error dialog.
        if (!this.getHokenKojoPanel().getKyjustdyTextField().getDateTextField().verify(getMessageViewer())) {
          SwingUtil.showErrorInfoDialog(this);
          return;
        }

        // With nothing changed, an error-level message is added and shown instead of writing
        // anything.
        if (!this.isChanged()) {
            getMessageViewer().addMessage(new MessageObject[] {MessageUtil.createMessage(
                this, MessageManager.getMessage("nnchhkju.msg.notupdate"), MessageLevel.ERROR)});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(getHokenryoPanel(),
            MessageManager.getMessage(getLocale(), "update.dialog.message"),
            MessageManager.getMessage(getLocale(), "update.dialog.title"),
            JOptionPane.YES_NO_OPTION);

        // 戻る
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Both target sets are built while oldjnchko still holds the saved record, because
        // setNchkoCreateUpdateData decides between create, update and delete from it; resetting
        // first would turn every save into a create or into nothing.
        this.setCreateUpdateList();
        this.setNchkoCreateUpdateData();

        try {
            //更新後、情報作成対象データをクリアする。
            setJNchko(new JNchko());
            // Current and saved JNchko are reset before writing; selectKyosyAt below reloads both
            // from the service.
            setOldJNchko(null);
            // Contracts are written before the deduction record; a StaleObjectStateException or
            // ConstraintViolationException from either call shows the exclusive-update error
            // dialog instead of the result dialogs.
            this.updateJHknsy();
            this.updateJNchko();
            int selectedRow = this.getSelectedKyosyIndex();
            int nextRow = selectedRow + 1;
            // On the last row there is no next person: the result is announced, the same row is
            // reloaded so the saved state matches the stored data, and the method returns.
            if (nextRow >= this.getKojinListTable().getRowCount()) {
                JOptionPane.showMessageDialog(getHokenryoPanel(),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
               // 選択行を更新する
                selectKyosyAt(selectedRow);
                return;
            }
            // 選択行を更新する
            selectKyosyAt(selectedRow);
            // The row has just been reloaded, so the saved copies are fresh whichever button is
            // chosen. The two options have indexes 0 and 1, and showOptionDialog returns the index
            // of the chosen button; index 1 equals JOptionPane.NO_OPTION, which is how the second
            // button is detected.
            Object[] option = {MessageManager.getMessage(getLocale(), "button.agree"),
                               MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message")};
            result = JOptionPane.showOptionDialog(getHokenryoPanel(),
                MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // 次の共有情報を表示
            if (result == JOptionPane.NO_OPTION) {
                // The second button moves on to the next view row; the first button, or closing
                // the dialog, reloads the current row again.
                selectKyosyAt(nextRow);
            } else {
                selectKyosyAt(selectedRow);
            }
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * 保険会社一覧の内容をデータベースへ更新登録を行う。
     *
     */
    protected void updateJHknsy() {
        // Sends the three lists built by setCreateUpdateList in one service call, so it must run
        // after setCreateUpdateList.
        getNnchHkjuService().updateJHknsy(getCreateJHknsyList()
            , getUpdateJHknsyList(), getDeleteJHknsyList());
    }

    /**
     * 年末調整控除情報の内容をデータベースへ更新登録を行う。
     *
     */
    protected void updateJNchko() {
        // After setNchkoCreateUpdateData at most one of the three records is non-null; the others
        // are passed as null.
        getNnchHkjuService().updateJNchko(getCreateJNchkoData(),
            getUpdateJNchkoData(), getDeleteJNchkoData());
    }

    /**
     * 任意項目保存ボタンを取得する。
     *
     * @return 任意項目保存ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Same position as the Find button on the search tab.
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.setMessage("nnchhkju.button.update");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    NnchHkjuPanel.this.updateHknsyAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 所属情報パネルを取得します。
     *
     * @return 所属情報パネル
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 279));
        }
        return syozkInfoPanel;
    }

    /**
     * @return Returns the syozkPanel.
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // KYOSY display type and the era type from JKDateUtil for its year spinner, then
            // cleared to its initial state.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 教員用JKYSTR身分コードパネルを取得する。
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
     * 教員用JKYSTR所属区分パネルを取得する。
     *
     * @return 所属区分パネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * JKYSTR在籍区分パネルを取得する。
     *
     * @return 在籍区分パネル
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 285, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // In-service is the initial enrolment choice, and clear sets it back to the same
            // value.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * 共有情報一覧を取得する。
     *
     * @return 共有情報一覧
     */
    protected List<JKysykBaseResponse> getKyosyList() {
        return kyosyList;
    }

    /**
     * 共有情報一覧を設定する。
     *
     * @param resultKyosyList 共有情報一覧
     */
    protected void setKyosyList(List<JKysykBaseResponse> resultKyosyList) {
        // adjust receives the raw result; when it returns false the result was over the limit and
        // an error message with the maximum count is added, yet the list is still stored and
        // shown.
        if (!getFindResultLimitter().adjust(resultKyosyList)) {
            addErrorMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
        }

        // The table is given this list object, and the column widths are reapplied after every
        // data change.
        this.kyosyList = resultKyosyList;
        getKojinListTable().setDataList(kyosyList);
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);

        // The list/basic toggle is usable only when there is at least one person.
        if (resultKyosyList.size() > 0) {
           getDisplayListButton().setEnabled(true);
        } else {
           getDisplayListButton().setEnabled(false);
        }
        // 明細一覧の件数表示を更新
        setKyosyCountText(getKyosyList().size());

    }

    /**
     * 共有情報の件数表示を更新する。
     *
     * @param count 処理後の共有情報件数
     */
    protected void setKyosyCountText(int count) {
        // Fixed text pattern with the count inserted, so 3 people show the number 3 in brackets;
        // it replaces the resource-based text set in getKojinListHeaderPanel.
        this.kojinListHeaderCountLabel.setText(String.format("検索結果[%s件]", count));
    }

    /**
     * 共有情報一覧テーブルのカーソルの前回選択位置をセットします。
     *
     * @param beforeKyosySelectedRow 前回の選択位置（順序位置）
     */
    public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
        this.beforeKyosySelectedRow = beforeKyosySelectedRow;
    }

    /**
     * 選択中の共有情報を取得します。
     *<code>selectedNnchHkju</code>を返す。
     * @return 選択中の共有情報
     */
    protected JKysykBaseResponse getSelectedNnchHkju() {
        return this.selectedNnchHkju;
    }

    /**
     * 共有情報の基本情報を保持した
     * <code>JAgmtiPK</code>を個人基本情報パネルに設定します。
     *
     */
    protected void setKyosyBaseInfo() {
        // The basic info panel on the premium tab is given a JAgmtiPK built from four fields of
        // the selected person; selectKyosyAt calls this after the selection is set.
        JAgmtiPK pk = new JAgmtiPK();
        pk.setKojinId(getSelectedNnchHkju().getKojinId());
        pk.setKyosyoid(getSelectedNnchHkju().getKyosyoid());
        pk.setTeksttdy(getSelectedNnchHkju().getTeksttdy());
        pk.setKeyakNo(getSelectedNnchHkju().getKeyakNo());
        getKojinBaseInfoPanel().setJAgmtiPK(pk);
    }

    /**
     * 共有情報一覧表示モードか否かを返す。
     *
     * @return 共有情報一覧領域が表示さているか
     */
    protected boolean isKyosyListDisplayMode() {
        // List mode is exactly divider location 1, the value changeToKyosyListDisplayMode sets;
        // isKojinListDisplayMode uses the same test.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     *指定した共有情報行の共有情報を選択します。
     *
     * @param kyosyListIndex 選択対象行インデックス
     */
    protected void selectKyosyAt(int kyosyListIndex) {
        // The index is a view row; the assert only checks it against the list size, and the model
        // lookup below does the conversion.
        Assert.isTrue(kyosyListIndex < getKyosyList().size());

        // 選択状態にする
        getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
        // The person comes from kyosyList in model order through modelIndex, so sorting the table
        // does not change which person a row opens.
        selectedNnchHkju = (JKysykBaseResponse) getKyosyList().get(
        		getKojinListTable().modelIndex(kyosyListIndex));
        this.setSelectedNnchHkju(selectedNnchHkju);

        // 選択された共有情報の詳細表示状態で表示する。
        // 選択された共有情報に移動可能な文書がある場合、
        // ボタンを移動可能にする。
        this.changePreNextButtonDisplay(kyosyListIndex);

        // The premium tab is enabled and brought to front, and old messages are cleared.
        this.setEnabled(this.getBodyTabbedPane(), this.getHokenryoPanel(), true);
        this.getBodyTabbedPane().setSelectedComponent(this.getHokenryoPanel());
        // リスト内メッセージテーブルをクリアする。
        this.getMessageViewer().clear();
        // 選択された共有情報の基本情報を設定する
        this.setKyosyBaseInfo();
        // 基本情報表示モードで表示する。
        if (this.isKyosyListDisplayMode()) {
            // If the list fills the window, the previous divider position is restored so the
            // premium tab becomes visible.
            this.changeToBasicDisplayMode();
        }
        // Data is loaded last, after the buttons, tab and header are set up for this person.
        this.setEditKyosy(selectedNnchHkju);
    }

    /**
     * 修正処理の呼び出すトリガーメソッドです。
     *
     * @param kyosy 選択された共有情報
     */
    protected void setEditKyosy(JKysykBaseResponse kyosy) {
        // All six categories are requested regardless of year, so contracts of a category that has
        // no tab in the current year still load into jhknsyList.
        List<String> inkbn = new ArrayList<String>();
        inkbn.add(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.getValue());
        inkbn.add(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU.getValue());
        inkbn.add(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.getValue());
        inkbn.add(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.getValue());
        inkbn.add(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_TANKISONPO.getValue());
        inkbn.add(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_JISHINHOKEN.getValue());
        SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
        List<JHknsy> hknsyResponseList = getJHknsyService().findJHknsyList(
            inkbn, kyosy.getKojinId(), Integer.toString(syrdyMenu.getYear()));
        // A null answer leaves both contract lists as they were; otherwise the answer becomes the
        // working list and each contract is copied with getCopyJHknsy into the saved list that the
        // diff methods compare against.
        if (hknsyResponseList != null) {
            this.setJHknsyList(hknsyResponseList);
            //オリジナルの保険契約をコピーする。
            getOldJHknsyList().clear();
            for (int i = 0; i < hknsyResponseList.size(); i++) {
                getOldJHknsyList().add(getCopyJHknsy(hknsyResponseList.get(i)));
            }
        }
        dispJHknsy();
        JNchkoPK jnchkoPK = new JNchkoPK();
        jnchkoPK.setKojinId(kyosy.getKojinId());
        jnchkoPK.setSyorinen(Integer.toString(syrdyMenu.getYear()));
        JNchko nchkoResponse =
            getJNchkoService().findUniqueJNchkoByPrimaryKey(jnchkoPK);
        // Current and saved records are reset first, so a person without a stored record starts
        // with an empty JNchko and no saved state, which makes setNchkoCreateUpdateData choose
        // create.
        setJNchko(new JNchko());
        setOldJNchko(null);
        if (nchkoResponse != null) {
           //オリジナルの年末調整控除情報をコピーする。
           setOldJNchko(getCopyJNchko(nchkoResponse));
            // The saved copy is taken before haigtkkj is recomputed from haigsogk, so oldjnchko
            // keeps the stored amount and haigtkkjDiffer reports when the amount recomputed from
            // the tax settings differs from it.
            Integer haitkkj = null;
            haitkkj = getCalcHaigtkkjData(nchkoResponse.getHaigsogk());

            nchkoResponse.setHaigtkkj(haitkkj);
            this.setJNchko(nchkoResponse);
        }
        // Runs in both cases, so the panel shows either the loaded record or the empty one.
        dispJNchko();
    }


    /**
     * 保険会社情報データを設定する。
     *
     * @param jhknsyList 保険会社情報データ
     */
    protected void setJHknsyList(List<JHknsy> jhknsyList) {
        this.jhknsyList = jhknsyList;
    }

    /**
     * @param jnchko The jnchko to set.
     */
    protected void setJNchko(JNchko jnchko) {
        this.jnchko = jnchko;
    }

    /**
     * JNCHKOを取得する。
     *<code>JNCHKO</code>を返す。
     * @return JNCHKO
     */
    public JNchko getJNchko() {
        return this.jnchko;
    }

    /**
     * @param jnchko The oldjnchko to set.
     */
    protected void setOldJNchko(JNchko jnchko) {
        this.oldjnchko = jnchko;
    }

    /**
     *条件から共有情報一覧を検索します。
     *
     * @return 共有情報一覧
     */
    protected List<JKysykBaseResponse> findKyosyList() {
        // Stops at once when no service was looked up in initialize or set through
        // setGtjiKjhuService.
        Assert.state(this.getNnchHkjuService() != null);
        NnchHkjuRequest request = this.mappingToRequest(new NnchHkjuRequest());
        // The limiter writes its count setting into the request before the query; setKyosyList
        // later checks the returned list with the same limiter.
        findResultLimitter.setCount(request);
        return this.getNnchHkjuService().findNnchHkjuList(request);
    }

    /**
    * 指定したタブパネルの指定したコンポーネントのEnabledを変更する。
    *
    * @param tabbedPane タブパネル
    * @param component コンポーネント
    * @param enabled <code>true</code> 有効 <code>false</code> 無効
    */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        // Both arguments must be non-null and the component must be a tab of the pane; otherwise
        // the Assert calls stop the method before any tab changes.
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 保険サービスを返す。
     *
     * @return 保険サービス
     */
    protected JHknsyAppService getJHknsyService() {
        return this.jhknsyService ;
    }

    /**
     * 年末調整控除服務を返す。
     *
     * @return 年末調整控除服務
     */
    protected JNchkoAppService getJNchkoService() {
        return this.jnchkoService;
    }

    /**
     * 税率サービスを返す。
     *
     * @return 税率サービス
     */
    protected JSytkzAppService getJSytkzService() {
        return this.jsytkzService;
    }

    /**
     * 任意の画面のコンポーネントの内容をリクエスト用BeanにセットするためのMapping処理を行う。
     *
     * @param <T> リセットするリクエストの型
     * @param request リセットするリクエストBean
     * @return 画面コンポーネントによりリセットされたリクエストBean。
     * @throws IllegalArgumentException 画面コンポーネントの内容をリクエストBeanにセットする
     *                                  際に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The three condition panels of the search tab are mapped into the request. The casts
            // below mean only an NnchHkjuRequest works here; any other type raises a
            // ClassCastException, which is rethrown as IllegalArgumentException like any mapping
            // failure.
            SwingUtil.mappingComponentToRequest(request, this.getKojinFindConditionBasePanel());
            SwingUtil.mappingComponentToRequest(request, this.getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, this.getSyosaiInfPanel());
            ((NnchHkjuRequest) request).setFromName("J_AGMTRVIW");
            ((NnchHkjuRequest) request).setFromAliasName("jagmtr");
			// Fixed query settings follow: the source view name and alias, the reference date and
			// processing year from the menu, a null-check flag and a join flag.
			SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
            // 有効基準日を設定する
            ((NnchHkjuRequest) request).setYukoKijundy(syrdyMenu.getJsyrdy().getKijunDy());
            // NennoflgIsNull条件を設定する
            ((NnchHkjuRequest) request).setNennoflgIsNull(true);
            // JKYSNAYへのJOIN条件を設定する
            ((NnchHkjuRequest) request).setJkysnayCheckFlg(true);
            // 支給対象年を設定する
            ((NnchHkjuRequest) request).setShikyutaisyonen(Integer.toString(syrdyMenu.getYear()));
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 年末調整控除おGTJIKJHUサービスを取得します。
     *
     * @return NnchHkjuAppService
     */
    public NnchHkjuAppService getNnchHkjuService() {
        return nnchHkjuService;
    }

    /**
     * 年末調整控除おGTJIKJHUサービスをセットします。
     *
     * @param nnchHkjuService NnchHkjuAppService
     */
    public void setGtjiKjhuService(NnchHkjuAppService nnchHkjuService) {
        // Replaces the NnchHkjuAppService fetched in initialize; every later search, calculation
        // and write of this panel uses the service set last.
        this.nnchHkjuService = nnchHkjuService;
    }

    /**
     * 基本情報表示モードか否かを返します。<br>
     *<code>true</code> 基本情報表示<br>
     *<code>false</code> 基本情報非表示
     * @return <code>true</code> 基本情報表示
     */
    protected boolean isBasicDisplayMode() {
        // 分割位置で表示モードを判断する
        return !this.isKojinListDisplayMode();
    }

    /**
     * 個人一覧表示モードか否かを返します。
     *
     * @return 個人一覧表示モードの場合<code>true</code>
     */
    protected boolean isKojinListDisplayMode() {
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 共有情報一覧を表形式で表示するモードに変更する。
     */
    protected void changeToKyosyListDisplayMode() {
        // 区切り位置を上端に移動し、アイコンを切り替える。
        this.getMainSplitPane().setDividerLocation(1);
        // The icon path here is a literal, while getDisplayListButton takes its first icon path
        // from the message resources.
        this.getDisplayListButton().setIcon(
            new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 共有情報基本情報を表形式で表示するモードに変更する。
     */
    protected void changeToBasicDisplayMode() {
        // 明細一覧コンポーネントを元に戻す
        this.getMainSplitPane().setDividerLocation(
            this.getMainSplitPane().getLastDividerLocation());
        // getLastDividerLocation is the position held before the divider moved to 1, so the layout
        // returns to where it was.
        this.getDisplayListButton().setIcon(
            new ImageIcon(getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 情報作成対象の保険会社情報リストを返します。
     *<code>List<JHknsy></code>を返す。
     * @return 作成対象の保険会社情報リスト
     */
    public List<JHknsy> getCreateJHknsyList() {
        return createJHknsyList;
    }

    /**
     * 情報削除対象の保険会社情報リストを返す。
     *<code>List<JHknsy></code>を返す。
     * @return 削除対象の保険会社情報リスト
     */
    public List<JHknsy> getDeleteJHknsyList() {
        return deleteJHknsyList;
    }

    /**
     * 情報更新対象の保険会社情報リストを返します。
     *<code>List<JHknsy> </code>を返す。
     * @return 更新対象の保険会社情報リスト
     */
    public List<JHknsy> getUpdateJHknsyList() {
        return updateJHknsyList;
    }

    /**
     * 情報作成対象の年末調整控除情報を返します。
     *<code>JNchko</code>を返す。
     * @return 作成対象の年末調整控除情報
     */
    public JNchko getCreateJNchkoData() {
        return createJNchkoData;
    }

    /**
     * 情報更新対象の年末調整控除情報を返します。
     *<code>JNchko</code>を返す。
     * @return 更新象年末調整控除情報
     */
    public JNchko getUpdateJNchkoData() {
        return updateJNchkoData;
    }

    /**
     * 情報削除対象の年末調整控除情報を返します。
     * <code>JNchko</code>を返す。
     * @return 削除象年末調整控除情報
     */
    public JNchko getDeleteJNchkoData() {
        return deleteJNchkoData;
    }

    /**
     * 情報作成対象の年末調整控除情報をセットします。
     *
     * @param createJNchkoData 作成対象の年末調整控除情報
    **/
    public void setCreateJNchkoData(JNchko createJNchkoData) {
        this.createJNchkoData = createJNchkoData;
    }

    /**
     * 情報更新対象の年末調整控除情報をセットします。
     *
     * @param updateJNchkoData 更新対象の年末調整控除情報
     */

    public void setUpdateJNchkoData(JNchko updateJNchkoData) {
        this.updateJNchkoData = updateJNchkoData;
    }

    /**
     * 情報削除対象の年末調整控除情報をセットします。
     *
     * @param deleteJNchkoData 削除対象の年末調整控除情報
     */
    public void setDeleteJNchkoData(JNchko deleteJNchkoData) {
        this.deleteJNchkoData = deleteJNchkoData;
    }

    /**
     * 一般生保一覧パネルを取得します。
     *
     * @return 一般生保一覧パネル
     */
    protected HokenryoKojoListPanel getIppanhknrListPanel() {
        if (ippanhknrListPanel == null) {
            // true is passed for the general life and personal pension panels, the two whose new
            // and old totals calcHokenryoKojo reads; every panel's table reports double clicks to
            // selected in this class.
            ippanhknrListPanel = new HokenryoKojoListPanel(true, this);
            ippanhknrListPanel.getHokenryokojoListTable().addListDClickListener(this);
        }
        return ippanhknrListPanel;
    }

    /**
     * 介護医療一覧パネルを取得します。
     *
     * @return 介護医療一覧パネル
     */
    protected HokenryoKojoListPanel getKaigoiryouListPanel() {
        if (kaigoiryouListPanel == null) {
            // false for care-medical, as for long-term, short-term and earthquake, whose single
            // totals are read through getGoukeiKingaku.
            kaigoiryouListPanel = new HokenryoKojoListPanel(false, this);
            kaigoiryouListPanel.getHokenryokojoListTable().addListDClickListener(this);
        }
        return kaigoiryouListPanel;
    }

    /**
     * 個人年金一覧パネルを取得します。
     *
     * @return 個人年金一覧パネル
     */
    protected HokenryoKojoListPanel getKojinhknrListPanel() {
        if (kojinhknrListPanel == null) {
            kojinhknrListPanel = new HokenryoKojoListPanel(true, this);
            kojinhknrListPanel.getHokenryokojoListTable().addListDClickListener(this);
        }
        return kojinhknrListPanel;
    }

    /**
     * 長期損保一覧パネルを取得します。
     *
     * @return 長期損保一覧パネル
     */
    protected HokenryoKojoListPanel getChokihknrListPanel() {
        if (chokihknrListPanel == null) {
            chokihknrListPanel = new HokenryoKojoListPanel(false, this);
            chokihknrListPanel.getHokenryokojoListTable().addListDClickListener(this);
        }
        return chokihknrListPanel;
    }

    /**
     * 短期損保一覧パネルを取得します。
     *
     * @return 短期損保一覧パネル
     */
    protected HokenryoKojoListPanel getTankihknrListPanel() {
        if (tankihknrListPanel == null) {
            tankihknrListPanel = new HokenryoKojoListPanel(false, this);
            tankihknrListPanel.getHokenryokojoListTable().addListDClickListener(this);
        }
        return tankihknrListPanel;
    }

 /**
     * 地震保険一覧パネルを取得します。
     *
     * @return 地震保険一覧パネル
     */
    protected HokenryoKojoListPanel getJisinhknrListPanel() {
        if (jisinhknrListPanel == null) {
            jisinhknrListPanel = new HokenryoKojoListPanel(false, this);
            jisinhknrListPanel.getHokenryokojoListTable().addListDClickListener(this);
        }
        return jisinhknrListPanel;
    }

    /**
     * 保険打ちパネルを取得します。
     *
     * @return 保険打ち一覧パネル
     */
    protected CPanel getHokenuchiPanel() {
        if (hokenuchiPanel == null) {
            hokenuchiPanel = new CPanel();
            hokenuchiPanel.setBounds(new Rectangle(474, 53, 459, 298));
            hokenuchiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchhkju.title.hokenuchi"));
            // The category tabs and the Create button sit together, and create files the new
            // contract under whichever tab is selected.
            hokenuchiPanel.add(getHokenryoSyosaiTabbedPane(), null);
            hokenuchiPanel.add(getCreateButton(), null);
        }
        return hokenuchiPanel;
    }

    /**
     * 配偶者特別控除額が前回値と異なる場合、真を返す
     *
     * @return 配偶者特別控除額が前回値と異なる場合、真
     */
    protected boolean  haigtkkjDiffer() {
        // Without a saved record there is nothing to compare, so this check never blocks moving
        // away.
        if (this.getOldJNchko() == null) {
            return false;
        }
        // Compares the current jnchko, whose haigtkkj setEditKyosy recomputed, with the saved
        // value; one null and one set counts as different.
        if (this.numberIItemIsChanged(this.getJNchko().getHaigtkkj(), this.getOldJNchko().getHaigtkkj())) {
            return true;
        }
        return false;
    }

    /**
     * 任意項目パネルの内容は変更された場合、真を返す
     *
     * @return 任意項目パネルの内容は変更された場合、真
     */
    protected boolean hokenkojoPanelChanged() {
        // Without a saved record the panel is compared with an empty JNchko, so any filled field
        // reads as a change.
        JNchko checkOldJNchko = new JNchko();
        if (this.getOldJNchko() != null) {
            PropertyUtil.copyPartOfProperty(checkOldJNchko, this.getOldJNchko(),
                new String[] {"comp_id"});
        }
        JNchko jnchko2 = new JNchko();
        // The panel is mapped into a throwaway JNchko, so checking leaves jnchko untouched.
        getHokenKojoPanel().mappingToRequest(jnchko2);
        // Fields are compared one at a time and the first difference ends the check; haigtkkj and
        // the date field are part of the comparison.
        if (this.numberIItemIsChanged(checkOldJNchko.getSehokjgk(), jnchko2.getSehokjgk())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getNewsehok(), jnchko2.getNewsehok())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getOldsehok(), jnchko2.getOldsehok())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getKaigohgk(), jnchko2.getKaigohgk())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getNewkjngk(), jnchko2.getNewkjngk())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getKojnnkgk(), jnchko2.getKojnnkgk())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getJsnhkjgk(), jnchko2.getJsnhkjgk())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getSonhkjgk(), jnchko2.getSonhkjgk())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getChosnhgk(), jnchko2.getChosnhgk())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getSkkyosik(), jnchko2.getSkkyosik())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getSksyahor(), jnchko2.getSksyahor())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getKonknhor(), jnchko2.getKonknhor())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getHaigsogk(), jnchko2.getHaigsogk())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getHaigtkkj(), jnchko2.getHaigtkkj())) {
            return true;
        }
        if (this.numberIItemIsChanged(checkOldJNchko.getJyusyukj(), jnchko2.getJyusyukj())) {
            return true;
        }
        if (this.dateItemIsChanged(checkOldJNchko.getKyjustdy(), jnchko2.getKyjustdy())) {
            return true;
        }
        return false;
    }

    /**
     * Integerの項目の変更状況を調べます。
     *
     * @param beforeValue 変更前の項目の値
     * @param afterValue 変更後の項目の値
     * @return <code>true</code> 変更されている<br/><code>false</code> 変更されていない
     */
    protected boolean numberIItemIsChanged(Integer beforeValue, Integer afterValue) {
        // Worked cases: (5000, 5000) gives false, (5000, 6000) true, (null, null) false, and
        // (null, 0) or (0, null) true, so clearing a field that held 0 counts as a change.
        if ((beforeValue != null) && (afterValue != null)) {
            // 設定値と入力値とが異なる場合は、変更状態に設定します。
            if (!beforeValue.equals(afterValue)) {
                return true;
            } else {
                return false;
            }
        } else {
            // 設定値と入力値のいずれかのみが未設定の場合は、変更状態と判断します。
            if ((beforeValue == null) && (afterValue == null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Dateの項目の変更状況を調べます。
     *
     * @param beforeDate 変更前の項目の値
     * @param afterDate 変更後の項目の値
     * @return <code>true</code> 変更されている<br/><code>false</code> 変更されていない
     */
    protected boolean dateItemIsChanged(Date beforeDate, Date afterDate) {
        // Dates compare with compareTo, so two Date objects for the same instant count as
        // unchanged; one null and one set counts as changed.
        if ((beforeDate != null) && (afterDate != null)) {
            // 設定値と入力値とが異なる場合は、変更状態に設定します。
            if (beforeDate.compareTo(afterDate) != 0) {
                return true;
            } else {
                return false;
            }
        } else {
            // 設定値と入力値のいずれかのみが未設定の場合は、変更状態と判断します。
            if ((beforeDate == null) && (afterDate == null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 保険料控除パネルを取得します。
     *
     * @return 保険料控除パネル
     */
    public HokenKojoPanel getHokenKojoPanel() {
        if (hokenKojoPanel == null) {
            // The year is read when the panel is first built and passed to its constructor; the
            // cached panel is not rebuilt here for a different year.
            SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
            hokenKojoPanel = new HokenKojoPanel(syrdyMenu.getYear());
            hokenKojoPanel.setBounds(new Rectangle(new Rectangle(9, 53, 459, 298)));
            // Leaving the spouse income field recomputes the spouse special deduction at once.
            hokenKojoPanel.getHaigsogkTextField().addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                    NnchHkjuPanel.this.setCalcHaigtkkjData();
                }
            });
        }
        return hokenKojoPanel;
    }
    /**
     * 配偶者特別控除額の計算を行う
     *
     */
    private void setCalcHaigtkkjData() {
        Integer haigtkkj = null;
        // An empty field clears the deduction; otherwise the text is parsed with Integer.valueOf,
        // so it must be plain digits with an optional sign, and the looked-up amount, possibly
        // null, is written back to the panel.
        if (StringUtil.notEmpty(getHokenKojoPanel().getHaigsogkTextField().getText())) {
            Integer kingaku = Integer.valueOf(this.getHokenKojoPanel().getHaigsogkTextField().getText());
            haigtkkj = getCalcHaigtkkjData(kingaku);
        }
        getHokenKojoPanel().setHaigtkkj(haigtkkj);

    }

    /**
     * 配偶者特別控除額の計算を行う
     * @param haigsogk 配偶者の総所得
     * @return 配偶者特別控除額（nullの場合有り、注意）
     */
    private Integer getCalcHaigtkkjData(Integer haigsogk) {
        Integer result = null;
        // No query is made for a null income, and the result stays null.
        if (haigsogk != null) {
            SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
            JSytkzPK jsytkzPK = new JSytkzPK();
            jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_HAIGUSYATOKUBETUKOJO.getValue());
            String syorinen = Integer.toString(syrdyMenu.getYear());
            // The tax settings are searched with the last and first day of the processing year, in
            // that order, together with the income and the spouse special deduction setting key.
            Date dateS = DateUtil.getDate(Integer.valueOf(syorinen), 12, 31);
            Date dateT = DateUtil.getDate(Integer.valueOf(syorinen), 1, 1);
            List<JSytkz> jsytkzList = getJSytkzService().findJSytkzListBySytkgk(dateS, dateT
                , haigsogk,jsytkzPK);
            // A usable answer needs exactly one row with a non-null syotkte1, which is floored to
            // an int, so 38000.9 becomes 38000; zero or several rows show a warning and return
            // null.
            if (jsytkzList.size() == 1 && jsytkzList.get(0).getSyotkte1() != null) {
                result = getRoundFloor(jsytkzList.get(0).getSyotkte1());
            } else {
                JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(), "nnchhkju.haigtkkjdata.error"),
                    MessageManager.getMessage(getLocale(), "find.result.title"),
                    JOptionPane.WARNING_MESSAGE);
            }
        }
        return result;
    }


    /**
     * @param hokenKojoPanel 保険料控除パネル
     */
    public void setHokenKojoPanel(HokenKojoPanel hokenKojoPanel) {
        this.hokenKojoPanel = hokenKojoPanel;
    }


    /**
     * （小数点第1位を切り捨て後）小数点第0位でに丸処理を行う。
     * @param decimal 小数点第1位を表示
     * @return （小数点第1位を切り捨て後）小数点第0位でに丸処理したあと、数値
     */
    protected int getRoundFloor(BigDecimal decimal) {
        // FLOOR rounds towards negative infinity: 12345.9 gives 12345 and -0.5 gives -1.
        return decimal.setScale(0, RoundingMode.FLOOR).intValue();
    }

    /**
     * integer処理を通じ、カンマ分離にgaku処理を行う。
     * @param num 処理対象数字
     * @return カンマ分離後の数字列
     */
    protected String convertIntegerToGaku(Integer num) {
        String result = "";
        if (num != null) {
           // Uses the default locale's number format; with comma grouping 1234567 becomes
           // 1,234,567, and null gives an empty string.
           result = NumberFormat.getNumberInstance().format(num);
        }
        return result;
    }

    /**
     * 検索結果件数制限機能を取得します。
     *
     * @return 検索結果件数制限機能
     */
    protected FindResultLimitter getFindResultLimitter() {
        if (findResultLimitter == null) {
            findResultLimitter = new FindResultLimitterForJinkyu();
        }
        return findResultLimitter;
    }

    /**
     * 前回の年末調整控除のコピー状態を返します。<br>
     * @param response 前回の年末調整控除情報
     * @return 前回の年末調整控除のコピー状態
     */
    protected JNchko getCopyJNchko(JNchko response) {
        JNchko copyResponse = new JNchko();
        try {
            // PropertyUtils.copyProperties copies each readable property into the new bean without
            // type conversion; if it fails, the error is logged as fatal and the partly filled
            // copy is still returned, so callers never receive null.
            PropertyUtils.copyProperties(copyResponse, response);
        } catch (Exception e) {
            logger.fatal(e,
                "年末調整控除情報のコピー処理で異常が発生しました。");
        }
        return copyResponse;
    }

    /**
     *前回の保険会社情報のコピー状態を返します。<br>
     * @param response 前回の保険会社情報
     * @return 前回の保険会社情報のコピー状態
     */
    protected JHknsy getCopyJHknsy(JHknsy response) {
        JHknsy copyResponse = new JHknsy();
        try {
            // Same copying as getCopyJNchko; setEditKyosy uses it to build the saved contract
            // list.
            PropertyUtils.copyProperties(copyResponse, response);
        } catch (Exception e) {
            logger.fatal(e,
                "保険料詳細情報のコピー処理で異常が発生しました。");
        }
        return copyResponse;
    }

    /**
     * リストダブルクリックイベントを受け取り、保険契約を選択状態する。
     *
     */
    public void selected(CListSelectedEvent e) {
        // The event source is the double-clicked contract from one of the six list tables, cast to
        // JHknsy and opened in the update dialog.
        JHknsy jHknsy = (JHknsy) e.getSource();

        constructUpdateDialog(jHknsy);
    }

}
