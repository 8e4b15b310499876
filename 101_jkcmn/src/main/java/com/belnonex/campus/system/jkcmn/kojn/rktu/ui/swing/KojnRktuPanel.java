/*
 * Builds a Swing screen split top and bottom: the top half holds a search-condition tab and a
 * commuting-settings tab, and the bottom half is a result table of staff contract records. find()
 * checks the conditions, maps the condition panel into a request and runs the query. It shows the
 * rows and opens the commuting tab itself when exactly one row comes back. Selecting a row, or
 * pressing previous or next, loads that record's base, contract and commuting data into the
 * commuting tab. If that tab has unsaved changes, the user is asked first. update() verifies and
 * saves the commuting data, then offers to move to the next row; the shared state is the result
 * list, the selected record and the last selected view row.
 */
package com.belnonex.campus.system.jkcmn.kojn.rktu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKtcskAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeiyakuInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakdyPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShikkeknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.rktu.app.KojnRktuAppService;
import com.belnonex.campus.system.jkcmn.kojn.rktu.bean.TsukinSyudanJktcskResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * 個人画面&契約別通勤パネルです。
 *
 *
 */
public class KojnRktuPanel extends CPanel implements MessageViewerSettable, StateClearable, StateVerifiable,
        CListSelectedChangeListener, CListTableHeaderClickListener {
    /** 検索条件Index */
    protected static final int TAB_INDEX_CONDITION = 0;
    /** 通勤情報Index */
    protected static final int TAB_INDEX_TSUUKIN = 1;

    private static final long serialVersionUID = -168554554954446089L;
    /**
     * One width per table column, in the order the nine columns are added in getKojinListTable;
     * setColumnWidth is applied again after each data reload.
     */
    private static final int[] COLSIZE = {100, 120, 130, 100, 100, 100, 100, 100, 100};
    private static final Logger logger = Logger.getLogger(KojnRktuPanel.class);
    /**
     * Starts as the MessageViewer.NULL object, so clear() and the verify calls have a viewer to
     * use even before setMessageViewer is called.
     */
    private MessageViewer messageViewer = MessageViewer.NULL;
    private javax.swing.JSplitPane mainSplitPane = null;
    private CTabbedPane bodyTabbedPane = null;
    private CPanel conditionPanel = null;
    private CPanel tuukinPanel = null;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    private CPanel syozkInfoPanel = null;
    private SyozkPanel syozkPanel = null;
    private CPanel syosaiPanel = null;
    private MibunCdPanel mibunCdPanel = null;
    private JyokinknPanel jyokinknPanel = null;
    private ZaisykknPanel zaisykknPanel = null;
    private KeyakdyPanel saiyodyPanel = null;
    private TankacdPanel tankacdPanel = null;
    private ShikkeknPanel shikyuknPanel = null;
    private CButton findButton = null;
    private CButton clearButton = null;
    private CPanel kojinListPanel = null;
    private CPanel kojinListHeaderPanel = null;
    private CLabel kojinListHeaderCountLabel = null;
    private CButton displayListButton = null;
    private CTableScrollPane kojinListTableScrollPane = null;
    /**
     * Rows are shown in view order, which can differ from the model order of kojinRktuList; code
     * that maps between them goes through modelIndex.
     */
    private CListTable<JKysykBaseResponse> kojinListTable = null;
    private KihonInfoPanel kojinBaseInfoPanel = null;
    private CButton preButton = null;
    private CButton nextButton = null;
    private CLabel countLabel = null;
    private CButton updateButton = null;
    private KojnRktuTsuukinsetteiPanel kojnRktuTsuukinsetteiPanel = null;
    private KeiyakuInfoPanel keiyakuNaiyoPanel = null;
    private KojnRktuAppService kojnRktuAppService;
    private JKtcskAppService jktcskAppService;
    private JKyosyAppService jkyosyAppService;
    /**
     * Holds the records in model order, so it must be indexed with a model index, never with a raw
     * view row; displayKyosyList replaces it with each new result list.
     */
    private List<JKysykBaseResponse> kojinRktuList;
    /**
     * The record currently shown in the commuting tab; setKyosyBaseInfo, setKeiyakuInfo and
     * setTsuukinsetteiInfo all read it, so it must be set before they run.
     */
    private JKysykBaseResponse selectedKojinRktu;
    /**
     * A view row index, kept so that displaySelectedKyosy can put the table selection back when
     * the user declines to leave unsaved changes.
     */
    private int beforeKyosySelectedRow;

    /**
     * コンストラクタです。
     */
    public KojnRktuPanel() {
        // Builds the whole component tree and looks up the services, so the panel is ready to use
        // as soon as it is constructed.
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMessageViewer(final MessageViewer messageViewer) {

        this.messageViewer = messageViewer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MessageViewer getMessageViewer() {

        return this.messageViewer;
    }

    /**
     * 教員検索のサービスクラスを設定します。
     *
     * @param jkyosyAppService
     *            教員検索のサービスクラス
     */
    protected void setJkyosyAppService(final JKyosyAppService jkyosyAppService) {

        this.jkyosyAppService = jkyosyAppService;
    }

    /**
     * 教員検索のサービスクラスを取得します。
     *
     * @return 教員検索のサービスクラス
     */
    protected JKyosyAppService getJkyosyAppService() {

        return jkyosyAppService;
    }

    /**
     * 個人画面&契約別通勤のアプリケーションサービスを取得します。
     *
     * @return 個人画面&契約別通勤のアプリケーションサービス
     */
    protected KojnRktuAppService getKojnRktuAppService() {

        return kojnRktuAppService;
    }

    /**
     * JKtcskのアプリケーションサービスを取得します。
     *
     * @return JKtcskのアプリケーションサービス
     */
    protected JKtcskAppService getJKtcskAppService() {

        return jktcskAppService;
    }

    /**
     * 所属教員のリストを設定します。
     *
     * @param kojinRktuList
     *            所属教員のリスト
     */
    protected void setKojinRktuList(final List<JKysykBaseResponse> kojinRktuList) {

        this.kojinRktuList = kojinRktuList;
    }

    /**
     * 所属教員のリストを取得します。
     *
     * @return 所属教員のリスト
     */
    protected List<JKysykBaseResponse> getKojinRktuList() {

        return kojinRktuList;
    }

    /**
     * 選択された所属教員を設定します。
     *
     * @param selectedKojinRktu
     *            選択された所属教員
     */
    protected void setSelectedKojinRktu(final JKysykBaseResponse selectedKojinRktu) {

        this.selectedKojinRktu = selectedKojinRktu;
    }

    /**
     * 選択された所属教員を取得します。
     *
     * @return 選択された所属教員
     */
    protected JKysykBaseResponse getSelectedKojinRktu() {

        return selectedKojinRktu;
    }

    /**
     * 選択されている所属教員のIndexを設定します。
     *
     * @param beforeKyosySelectedRow
     *            選択されている所属教員のIndex
     */
    protected void setBeforeKyosySelectedRow(final int beforeKyosySelectedRow) {

        this.beforeKyosySelectedRow = beforeKyosySelectedRow;
    }

    /**
     * 選択されている所属教員のIndexを取得します。
     *
     * @return 選択されている所属教員のIndex
     */
    protected int getBeforeKyosySelectedRow() {

        return beforeKyosySelectedRow;
    }

    /**
     * このコンポーネントを初期化します。
     */
    protected void initialize() {

        // A null layout means every child is placed by the absolute bounds set in its getter; the
        // 952 by 573 size matches the split pane bounds set below.
        this.setLayout(null);
        // CSOK-ON: MagicNumber
        this.setSize(952, 573);
        // CSOK-OFF: MagicNumber

        this.setEnabled(true);
        this.add(getMainSplitPane(), null);

        // The three services come from the registry by interface type; find, setTsuukinsetteiInfo
        // and updateJktcsk depend on these fields, and findKojinRktuList asserts that the first
        // one is non-null.
        kojnRktuAppService = (KojnRktuAppService) ApplicationServiceRegistry
                .getServiceObject(KojnRktuAppService.class);

        jktcskAppService = (JKtcskAppService) ApplicationServiceRegistry.getServiceObject(JKtcskAppService.class);

        jkyosyAppService = (JKyosyAppService) ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);

        // Resets the selection fields and gives kojinRktuList an empty list, so the size checks in
        // later methods never see null.
        initParam();
    }

    /**
     * JSplitPaneのインスタンスを取得します。
     *
     * @return JSplitPaneのインスタンス
     */
    protected javax.swing.JSplitPane getMainSplitPane() {

        // Each component getter follows this lazy pattern: it builds the component on the first
        // call and returns the same instance after that, so the getters can be called freely in
        // any order.
        if (mainSplitPane == null) {
            // CSOK-ON: MagicNumber
            mainSplitPane = new javax.swing.JSplitPane();
            mainSplitPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            mainSplitPane.setEnabled(false);
            // The top area (the tabs) gets 440 pixels. changeToBasicDisplayMode returns to the
            // divider position recorded before a move to 1 by reading getLastDividerLocation.
            mainSplitPane.setDividerLocation(440);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            // 0 is JSplitPane.VERTICAL_SPLIT, so the tabs are the top component and the result
            // list is the bottom one.
            mainSplitPane.setOrientation(0); // 上下に分割
            // CSOK-OFF: MagicNumber
        }
        return mainSplitPane;
    }

    /**
     * TabbedPaneのインスタンスを取得します。
     *
     * @return TabbedPaneのインスタンス
     */
    protected CTabbedPane getBodyTabbedPane() {

        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The titles are message keys passed to CTabbedPane; tab order must match
            // TAB_INDEX_CONDITION (0) and TAB_INDEX_TSUUKIN (1).
            bodyTabbedPane.addTab("kojnrktu.tabtitle.findcondition", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("kojnrktu.tabtitle.tsukinsettei", null, getTuukinPanel(), null);
            // The commuting tab stays disabled until a record is selected;
            // initTuukinPanelCondition enables it, and clear() disables it again.
            bodyTabbedPane.setEnabledAt(TAB_INDEX_TSUUKIN, false);
        }
        return bodyTabbedPane;
    }

    /**
     * ConditionPanelのインスタンスを取得します。
     *
     * @return ConditionPanelのインスタンス
     */
    protected CPanel getConditionPanel() {

        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * TuukinPanelのインスタンスを取得します。
     *
     * @return TuukinPanelのインスタンス
     */
    protected CPanel getTuukinPanel() {

        if (tuukinPanel == null) {
            // countLabel is only ever created here, so changePreNextButtonDisplay relies on
            // getTuukinPanel having run already; initialize ensures this through getMainSplitPane
            // and getBodyTabbedPane.
            countLabel = new CLabel();
            // CSOK-ON: MagicNumber
            countLabel.setBounds(new java.awt.Rectangle(123, 380, 81, 24));
            // CSOK-OFF: MagicNumber
            countLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            countLabel.setText(MessageManager.getMessage("kojnrktu.label.count"));
            tuukinPanel = new CPanel();
            tuukinPanel.add(getKojinBaseInfoPanel(), null);
            tuukinPanel.add(getKeiyakuNaiyoPanel(), null);
            tuukinPanel.add(getKojnRktuTsuukinsetteiPanel(), null);
            tuukinPanel.add(countLabel, null);
            tuukinPanel.add(getPreButton(), null);
            tuukinPanel.add(getNextButton(), null);
            tuukinPanel.add(getUpdateButton(), null);
        }
        return tuukinPanel;
    }

    /**
     * 個人の基本的な検索条件を表すパネルを取得します。
     *
     * @return 個人の基本的な検索条件を表すパネル。
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {

        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // CSOK-ON: MagicNumber
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
            // CSOK-OFF: MagicNumber
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報のパネルを取得します。
     *
     * @return 所属情報のパネル
     */
    protected CPanel getSyozkInfoPanel() {

        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title text is looked up in the panel's locale with the key title.syozk.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            // CSOK-ON: MagicNumber
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 275));
            // CSOK-OFF: MagicNumber
            syozkInfoPanel.add(getSyozkPanel(), null);
        }
        return syozkInfoPanel;
    }

    /**
     * 所属情報のパネルを取得します。
     *
     * @return 所属情報のパネル
     */
    protected SyozkPanel getSyozkPanel() {

        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // 所属は教員の表示種別で表示する
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner uses the same era type as the rest of this module. clear() runs
            // after the display type and era are set, so its reset starts from that configuration.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * KojnRktuTsuukinsetteiPanelを取得します。
     *
     * @return 通勤設定入力パネル
     */
    protected KojnRktuTsuukinsetteiPanel getKojnRktuTsuukinsetteiPanel() {

        if (kojnRktuTsuukinsetteiPanel == null) {
            // This panel supplies the commuting data and its verify, isChanged, init and
            // mappingToRequest; the update and move checks of this class delegate to it.
            kojnRktuTsuukinsetteiPanel = new KojnRktuTsuukinsetteiPanel();
            // CSOK-ON: MagicNumber
            kojnRktuTsuukinsetteiPanel.setBounds(new java.awt.Rectangle(9, 100, 924, 274));
            // CSOK-OFF: MagicNumber
            kojnRktuTsuukinsetteiPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kojnrktu.tsuukinsettei.title"));
        }
        return kojnRktuTsuukinsetteiPanel;
    }

    /**
     * 詳細情報のパネルを取得します。
     *
     * @return 詳細情報のパネル
     */
    protected CPanel getSyosaiPanel() {

        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            // CSOK-ON: MagicNumber
            syosaiPanel.setBounds(new java.awt.Rectangle(320, 80, 304, 275));
            // CSOK-OFF: MagicNumber
            syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syosaiinfo.title"));
            // The six detail-condition panels are stacked 27 pixels apart (y = 15, 42, 69, 96,
            // 123, 150) inside this 275-pixel-high box.
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
            syosaiPanel.add(getSaiyodyPanel(), null);
            syosaiPanel.add(getTankacdPanel(), null);
            syosaiPanel.add(getShikyuknPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 身分コードのパネルを取得します。
     *
     * @return 身分コードのパネル
     */
    protected MibunCdPanel getMibunCdPanel() {

        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            // CSOK-ON: MagicNumber
            mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 221, 21));
            // CSOK-OFF: MagicNumber
        }
        return mibunCdPanel;
    }

    /**
     * 常勤・常時区分のパネルを取得します。
     *
     * @return 常勤・常時区分のパネル
     */
    protected JyokinknPanel getJyokinknPanel() {

        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            // CSOK-ON: MagicNumber
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
            // CSOK-OFF: MagicNumber
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分のパネルを取得します。
     *
     * @return 在職区分のパネル
     */
    protected ZaisykknPanel getZaisykknPanel() {

        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            // CSOK-ON: MagicNumber
            zaisykknPanel.setBounds(new java.awt.Rectangle(6, 69, 290, 21));
            // CSOK-OFF: MagicNumber
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // These defaults are set once here; clear() sets only the in-office selection back
            // after SwingUtil.clearState, and does not reset the other options.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * 契約日付のパネルを取得します。
     *
     * @return 契約日付のパネル
     */
    protected KeyakdyPanel getSaiyodyPanel() {

        // The contract date defaults to the current system date; clear() sets this default again
        // each time.
        if (saiyodyPanel == null) {
            saiyodyPanel = new KeyakdyPanel();
            // CSOK-ON: MagicNumber
            saiyodyPanel.setBounds(new java.awt.Rectangle(6, 96, 290, 21));
            // CSOK-OFF: MagicNumber
            saiyodyPanel.getKeyakdyTextField().setDate(DateUtil.getNowSystemDate());
        }
        return saiyodyPanel;
    }

    /**
     * 単価コードパネルを取得します。
     *
     * @return 単価コードパネル
     */
    protected TankacdPanel getTankacdPanel() {

        if (tankacdPanel == null) {
            // The constructor arguments 200 and 21 are passed through as they stand; the outer
            // bounds below are set separately.
            tankacdPanel = new TankacdPanel(200, 21);
            // CSOK-ON: MagicNumber
            tankacdPanel.setBounds(new java.awt.Rectangle(6, 123, 290, 21));
            // CSOK-OFF: MagicNumber
        }
        return tankacdPanel;
    }

    /**
     * 支給形態のパネルを取得します。
     *
     * @return 支給形態のパネル
     */
    protected ShikkeknPanel getShikyuknPanel() {

        if (shikyuknPanel == null) {
            shikyuknPanel = new ShikkeknPanel();
            // CSOK-ON: MagicNumber
            shikyuknPanel.setBounds(new java.awt.Rectangle(6, 150, 191, 21));
            // CSOK-OFF: MagicNumber
        }
        return shikyuknPanel;
    }

    /**
     * 契約内容パネルのインスタンスを取得します。
     *
     * @return 契約内容パネルのインスタンス
     */
    protected KeiyakuInfoPanel getKeiyakuNaiyoPanel() {

        if (keiyakuNaiyoPanel == null) {
            keiyakuNaiyoPanel = new KeiyakuInfoPanel();
            // CSOK-ON: MagicNumber
            keiyakuNaiyoPanel.setSize(new java.awt.Dimension(924, 45));
            // CSOK-OFF: MagicNumber
            keiyakuNaiyoPanel.setLocation(new java.awt.Point(9, 53));
        }
        return keiyakuNaiyoPanel;
    }

    /**
     * 検索ボタンのインスタンスを取得します。
     *
     * @return 検索ボタンのインスタンス
     */
    protected CButton getFindButton() {

        if (findButton == null) {
            findButton = new CButton();
            // The FIND type is a CButton setting, and the label comes from the button.find message
            // key.
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            // CSOK-ON: MagicNumber
            findButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
            // CSOK-OFF: MagicNumber
            findButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(final java.awt.event.ActionEvent e) {

                    // Runs the whole search: the pre-check, the query, the list display and the
                    // automatic selection of a single result.
                    find();
                }
            });
        }
        return findButton;
    }

    /**
     * クリアボタンのインスタンスを取得します。
     *
     * @return クリアボタンのインスタンス
     */
    protected CButton getClearButton() {

        // This button is not focusable, so clicking it leaves the keyboard focus where it was. Its
        // action resets the whole screen, not only the condition fields.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            // CSOK-ON: MagicNumber
            clearButton.setBounds(new java.awt.Rectangle(699, 380, 75, 24));
            // CSOK-OFF: MagicNumber
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(final java.awt.event.ActionEvent e) {

                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 教員リストにセットするパネルを取得します。
     *
     * @return 教員リストパネル
     */
    protected CPanel getKojinListPanel() {

        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            // BorderLayout keeps the 25-pixel header row at the top and lets the table fill the
            // rest of the bottom area of the split pane.
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.add(this.getKojinListHeaderPanel(), BorderLayout.NORTH);
            kojinListPanel.add(this.getKojinListTableScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     * 教員リストヘッダーパネルを取得する
     *
     * @return 教員リストヘッダーパネル
     */
    protected CPanel getKojinListHeaderPanel() {

        if (kojinListHeaderPanel == null) {
            // kojinListHeaderCountLabel is only created here; setKyosyCountText writes to it
            // directly and relies on this getter having run during initialize. It starts with a
            // count of 0.
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new java.awt.Rectangle(5, 5, 86, 16));
            kojinListHeaderCountLabel
                    .setText(MessageManager.getMessage("find.count.message", new Object[]{Integer.valueOf(0)}));
            kojinListHeaderPanel = new CPanel();
            kojinListHeaderPanel
                    .setPreferredSize(new java.awt.Dimension(1, 25));
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
            kojinListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * 全一覧のボタンLabelを取得する
     *
     * @return 詳細表示/一覧表示 ボタン
     */
    protected CButton getDisplayListButton() {

        if (displayListButton == null) {
            displayListButton = new CButton();
            // The icon is loaded from the classpath. This button toggles between list mode and
            // detail mode, and the two change methods swap the icon between select_prev.gif and
            // select_next.gif to show the current mode.
            displayListButton.setIcon(new ImageIcon(KojnRktuPanel.class.getResource("/img/select_prev.gif")));
            displayListButton.setBounds(new java.awt.Rectangle(95, 5, 36, 16));
            // The button stays disabled until displayKyosyList receives a non-empty result.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(final java.awt.event.ActionEvent e) {

                    // Toggles the mode: it fills the screen with the list when the divider is
                    // elsewhere, and restores the previous divider position when the list is
                    // already full.
                    displayKyosyListMode();
                }
            });
        }
        return displayListButton;
    }

    /**
     * 個人リストを表示するテーブルのスクロールペインを取得します。
     *
     * @return 個人リストテーブルのスクロールペイン
     */
    protected CTableScrollPane getKojinListTableScrollPane() {

        if (kojinListTableScrollPane == null) {
            kojinListTableScrollPane = new CTableScrollPane();
            kojinListTableScrollPane.setViewportView(getKojinListTable());
            // The vertical scroll bar is always shown, so the viewport width stays fixed whether
            // or not the rows overflow.
            kojinListTableScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return kojinListTableScrollPane;
    }

    /**
     * 特定の契約の個人リストを表示するテーブルを取得します。
     *
     * @return 個人リストテーブル
     */
    protected CListTable<JKysykBaseResponse> getKojinListTable() {

        if (kojinListTable == null) {
            kojinListTable = new CListTable<JKysykBaseResponse>();
            // Single selection is required because every action here works on one record,
            // identified by getSelectedRow.
            kojinListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            // Each plain item binds a header message key to a property name of JKysykBaseResponse;
            // the code and kubun items also resolve the value to a name through the given
            // category.
            kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
            kojinListTable.addItem("kojin.shimeiC", "shimeiC");
            kojinListTable.addItem("syozkinfo.title", "kszknamr");
            kojinListTable
                    .addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN, CodeDisplayType.CODNAM_R);
            kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU,
                    KubunDisplayType.NAME);
            // A custom accessor is used so that a null start date shows as an empty cell instead
            // of passing null to the date formatter.
            kojinListTable.addItem("jKeyak.keisttdy", new DefaultPropertyOperator<JKysykBaseResponse>() {
                @Override
                public Object getProperty(final JKysykBaseResponse response) {

                    if (response.getKeisttdy() != null) {
                        return JKDateUtil.convertDateToFormattedString(response.getKeisttdy());
                    }
                    return "";
                }
            });
            kojinListTable.addItem("jKeyak.keienddy", new DefaultPropertyOperator<JKysykBaseResponse>() {
                @Override
                public Object getProperty(final JKysykBaseResponse response) {

                    // An end date is shown only when it is before 9999-12-31. For example, a date
                    // of 2024-03-31 is formatted, while 9999-12-31 itself, or null, shows blank,
                    // so an open-ended contract has an empty end cell.
                    if (response.getKeienddy() != null
                            && response.getKeienddy().compareTo(DateUtil.getDate(9999, 12, 31)) < 0) {
                        return JKDateUtil.convertDateToFormattedString(response.getKeienddy());
                    }
                    return "";
                }
            });
            kojinListTable.addCodeItem("jKeyak.tnkrnkcd", "tnkrnkcd", KubunJkcmn.CODE_TANKARANK,
                    CodeDisplayType.CODNAM_R);
            kojinListTable.addKubunItem("jKeyak.shikyukn", "shikyukn", KubunJkcmnCategory.SHIKYUKEITAI,
                    KubunDisplayType.NAME);

            kojinListTable.setColumnWidth(COLSIZE);
            // This panel receives both the row selection events (selectedChange) and the header
            // clicks (tableHeaderClick).
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);
        }
        return kojinListTable;
    }

    /**
     * 個人基本情報を表すパネルを取得します。
     *
     * @return 個人基本情報パネル
     */
    protected KihonInfoPanel getKojinBaseInfoPanel() {

        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            // CSOK-ON: MagicNumber
            kojinBaseInfoPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 45));
            // CSOK-OFF: MagicNumber
        }
        return kojinBaseInfoPanel;
    }

    /**
     * previousのボタンを取得します。
     *
     * @return previousボタン
     */
    protected CButton getPreButton() {

        if (preButton == null) {
            preButton = new CButton();
            preButton.setMessage("button.pre.jkysy");
            // The icon path is itself read from the message resources under button.previous.img
            // and then loaded relative to this class.
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // CSOK-ON: MagicNumber
            preButton.setBounds(new java.awt.Rectangle(9, 380, 108, 24));
            // CSOK-OFF: MagicNumber
            preButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(final java.awt.event.ActionEvent e) {

                    displayPreKyosy();
                }
            });
        }
        return preButton;
    }

    /**
     * nextのボタンを取得します。
     *
     * @return nextボタン
     */
    protected CButton getNextButton() {

        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setMessage("button.next.jkysy");
            nextButton.setIcon(new ImageIcon(this.getClass()
                    .getResource(MessageManager.getMessage("button.next.img"))));
            // LEADING text position puts the label before the icon, so the next button mirrors the
            // previous button.
            nextButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            // CSOK-ON: MagicNumber
            nextButton.setBounds(new java.awt.Rectangle(210, 380, 108, 24));
            // CSOK-OFF: MagicNumber
            nextButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(final java.awt.event.ActionEvent e) {

                    displayNextKyosy();
                }
            });
        }
        return nextButton;
    }

    /**
     * 更新ボタンのインスタンスを取得します。
     *
     * @return 更新ボタンのインスタンス
     */
    protected CButton getUpdateButton() {

        if (updateButton == null) {
            updateButton = new CButton();
            // It has the same bounds as the find button, but sits on the commuting tab, so only
            // one of the two is visible at a time.
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("button.update");
            // CSOK-ON: MagicNumber
            updateButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
            // CSOK-OFF: MagicNumber
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(final java.awt.event.ActionEvent e) {

                    // Runs the verify, confirm, save and next-record flow.
                    update();
                }
            });
        }
        return updateButton;
    }

    /**
    *
    * この画面の入力エリアの新規・編集・削除などの操作後の状態をクリアします。
    *
    *
    */
   @Override
   public void clear() {

       // Clears the inherited state first; initParam then drops the selected record and the
       // remembered row before the list is emptied.
       super.clear();
       // Resets the selection to view row 0, sets the selected record to null and gives
       // kojinRktuList a new empty list.
       initParam();

       // 画面上でリスト表示をしている候補者情報を破棄して、一覧をクリアする
       this.displayKyosyList(new ArrayList<JKysykBaseResponse>());

       // タブ領域の入力項目が初期化されたことを示すようにタブを無効化
       setEnabled(getBodyTabbedPane(), getTuukinPanel(), false);

       // Removes any messages left from the last search or update so the reset screen starts
       // without errors.
       this.getMessageViewer().clear();

       // The defaults below are set after clearState on purpose; set earlier, clearState would
       // wipe them.
       SwingUtil.clearState(this.getConditionPanel());

       // 在職状態の初期値を設定
       this.getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

       // 契約日付の設定
       this.getSaiyodyPanel().getKeyakdyTextField().setDate(DateUtil.getNowSystemDate());
   }

    /**
     * 通勤情報パネルのチェックを行います。
     *
     * @param messageViewer
     *            メッセージ画面
     * @return 入力ﾁｪｯｸ結果（true：OK / false:NO）
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {

        // Clearing first makes the viewer hold only the messages from this check; only the
        // commuting settings panel is checked, not the search conditions.
        messageViewer.clear();

        // Stops at the first failing panel and logs the panel for debugging; the caller shows the
        // error dialog.
        if (!getKojnRktuTsuukinsetteiPanel().verify(messageViewer)) {
            logger.debug("%s check false.", getKojnRktuTsuukinsetteiPanel());
            return false;
        }
        return true;
    }

    /**
     * パラメータを初期化します。
     */
    protected void initParam() {

        // Row 0 and null are the "nothing selected" state; the list is a new empty list, not a
        // shared instance.
        setBeforeKyosySelectedRow(0);
        setSelectedKojinRktu(null);
        kojinRktuList = new ArrayList<>();
    }

    /**
     * 検索を行います。
     */
    protected void find() {

        // The elapsed time is logged only on the success path; the early returns for a failed
        // check or an empty result skip the log.
        long start = System.currentTimeMillis();
        // 通勤設定パネルのパラメータを初期化しておく
        getKojnRktuTsuukinsetteiPanel().initParam();

        // 検索前チェック
        if (!findVerify()) {
            // findVerify has already written the messages to the viewer; this dialog just points
            // the user to them.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 検索
        List<JKysykBaseResponse> result = findKojinRktuList();
        // 検索結果詳細表示
        this.displayKyosyList(result);

        // displayKyosyList has already stored the result in kojinRktuList, so this size is the
        // result just displayed, after the limiter check.
        if (getKojinRktuList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
        // With exactly one hit, view row 0 is selected and the commuting tab opens, so the user
        // does not have to click the only row.
        if (this.getKojinRktuList().size() == 1) {
            // 選択されたレコードが一件の場合、自動的に詳細画面を出す
            selectKyosyAt(0);
        }
        // Measured with System.currentTimeMillis; for example, a start of 1000 and a stop of 1250
        // logs 250 milliseconds.
        long stop = System.currentTimeMillis();
        logger.warn("【契約別通勤情報登録-検索時間： " + (stop - start) + " ミリ秒】", "");
    }

    /**
     * 教員リスト画面の表示モードを変更します。
     */
    protected void displayKyosyListMode() {

        // The mode is read from the divider position, so this toggle stays correct even if the
        // divider was moved by code elsewhere.
        if (isBasicDisplayMode()) {
            this.changeToKyosyListDisplayMode();
        } else {
            this.changeToBasicDisplayMode();
        }
    }

    /**
     * 教員リスト画面で選択された教員を表示します。
     *
     * @param selectedRow
     *            選択された行
     */
    protected void displaySelectedKyosy(final int selectedRow) {

        // 変更があるかをチェックし、
        if (canMoveNextKyosy()) {
            // 選択された行の教員を表示
            selectKyosyAt(selectedRow);
        } else {
            // 選択された行を回復（属性選択行が変わるのを防ぐ）
            int beforeRow = this.getBeforeKyosySelectedRow();
            // Puts back the previously shown row, so the table highlight keeps matching the record
            // still shown in the commuting tab.
            this.getKojinListTable().setCListRowSelectionInterval(beforeRow);
        }
    }

    /**
     * 選択中の教員の前の教員を表示します。
     */
    protected void displayPreKyosy() {

        if (!canMoveNextKyosy()) {
            return;
        }
        // Previous means the row above in the current view order; the previous button is disabled
        // on row 0, so this is normally at least 0.
        int preRow = this.getSelectedKyosyIndex() - 1;
        assert preRow < this.getKojinListTable().getRowCount();
        selectKyosyAt(preRow);
    }

    /**
     * 選択中の教員の次の教員を表示します。
     */
    protected void displayNextKyosy() {

        if (!canMoveNextKyosy()) {
            return;
        }

        // The next button is disabled on the last row, so nextRow normally stays inside the table.
        int nextRow = this.getSelectedKyosyIndex() + 1;
        assert nextRow < this.getKojinListTable().getRowCount();
        selectKyosyAt(nextRow);
    }

    /**
     * 教員情報の更新を行います。
     */
    protected void update() {

        // チェック処理
        if (!verify(this.getMessageViewer())) {
            // verify has already filled the message viewer; nothing is saved when the check fails.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新確認メッセージ
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(), "update.dialog.message"),
                MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Closing the dialog returns CLOSED_OPTION, which also counts as a cancel here.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 更新
        boolean updateflg = updateJktcsk();
        // 通勤手段情報を更新した結果が成功の場合
        if (updateflg) {
            // 次の候補教員が存在の場合、次の続行をユーザーに通知
            int nextRow = this.getSelectedKyosyIndex() + 1;
            // The offer to move on is made only when a row follows the current one in view order;
            // for the last row a plain completion message is shown instead.
            if (nextRow < this.getKojinListTable().getRowCount()) {
                // Two custom buttons: index 0 is the plain acknowledge button, and index 1 is the
                // "go to next" button.
                Object[] option = new Object[2];
                option[0] = MessageManager.getMessage(getLocale(), "button.agree");
                option[1] = MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message");
                // showOptionDialog returns the index of the button pressed, or CLOSED_OPTION (-1)
                // if the dialog is closed.
                result = JOptionPane.showOptionDialog(this.getTuukinPanel(),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
                // NO_OPTION equals 1, which is the index of the second custom button, so this
                // branch runs when the user picks "next". For example, after saving row 2 of 5,
                // row 3 is loaded.
                if (result == JOptionPane.NO_OPTION) {
                    this.selectKyosyAt(nextRow);
                    return;
                }
            } else {
                // On the last row there is no next record, so the user only acknowledges the
                // result.
                JOptionPane.showMessageDialog(this.getTuukinPanel(),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
            }
        }
        // Reloads the current row whether the save succeeded or not. This refreshes the commuting
        // data from storage and resets the buttons and the count label.
        this.selectKyosyAt(this.getSelectedKyosyIndex());
    }

    /**
     * 検索条件タブに戻ります。
     */
    protected void moveToConditionTab() {

        // 遷移可能かをチェック
        if (canMoveNextKyosy()) {
            // 詳細画面を初期化
            this.clear();
            // The commuting panel is not part of the condition panel, so it is cleared separately
            // after the whole screen is reset.
            getKojnRktuTsuukinsetteiPanel().clear();
        } else {
            // When the user declines to leave unsaved changes, the commuting tab (index 1) stays
            // selected.
            getBodyTabbedPane().setSelectedIndex(1);
        }
    }

    /**
     * 検索を実行します。
     *
     * @return 検索結果
     */
    protected List<JKysykBaseResponse> findKojinRktuList() {

        // Fails fast if the registry lookup in initialize returned no service.
        Assert.state(getKojnRktuAppService() != null);

        // Copies the values of the condition panel's components into a new request object through
        // SwingUtil.
        FindJKysykListRequest request = SwingUtil.mappingComponentsToRequest(new FindJKysykListRequest(),
                this.getConditionPanel());
        // The search is always run as of today's date, whatever date fields the panel holds.
        request.setTekiydy(JKDateUtil.getThisDate());
        request.setFromName("JAgmti");
        request.setFromAliasName("jagmti");

        // The limiter sets the request's count limit before the query; displayKyosyList uses a
        // second limiter to check the returned list against the same maximum.
        FindResultLimitterForJinkyu limmitter = new FindResultLimitterForJinkyu();
        limmitter.setCount(request);

        // The query goes through the staff service, not through this screen's own service; its
        // result is returned to find as it is.
        List<JKysykBaseResponse> result = getJkyosyAppService().findKyosyList(request);
        return result;
    }

    /**
     * 検索結果を画面上に表示します。
     *
     * @param resultKojinRktuList
     *            検索結果
     */
    protected void displayKyosyList(final List<JKysykBaseResponse> resultKojinRktuList) {

        FindResultLimitterForJinkyu limmitter = new FindResultLimitterForJinkyu();
        // When adjust reports false, an error message with the configured maximum count is added,
        // and the list is still displayed.
        if (!limmitter.adjust(resultKojinRktuList)) {
            addErrorMessage(null, "excess.error.message", limmitter.getFindMaxCount());
        }
        // The field takes this list as it is, so later table model indexes refer straight into
        // this list.
        kojinRktuList = resultKojinRktuList;

        // Setting the data resets the table model; the widths are applied again right after so the
        // columns keep their COLSIZE widths.
        this.getKojinListTable().setDataList(resultKojinRktuList);
        this.getKojinListTable().setColumnWidth(COLSIZE);
        // The mode toggle only makes sense with rows; for example, an empty list from clear()
        // disables it, and a list of 3 rows enables it.
        this.getDisplayListButton().setEnabled(resultKojinRktuList.size() > 0);
        this.setKyosyCountText(resultKojinRktuList.size());
    }

    /**
     * 教員詳細画面の表示モードを変更します。
     */
    protected void changeToBasicDisplayMode() {

        // getLastDividerLocation returns the position the divider had before it moved to 1, for
        // example the initial 440, so the tabs come back at their last height.
        this.getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        this.getDisplayListButton().setIcon(new ImageIcon(KojnRktuPanel.class.getResource("/img/select_prev.gif")));
    }

    /**
     * 教員リスト画面の表示モードを変更します。
     */
    protected void changeToKyosyListDisplayMode() {

        // A divider location of 1 pushes the tabs out of view so the list fills the pane;
        // isKyosyListDisplayMode tests for exactly this value.
        this.getMainSplitPane().setDividerLocation(1);
        this.getDisplayListButton().setIcon(new ImageIcon(KojnRktuPanel.class.getResource("/img/select_next.gif")));
    }

    /**
     * 指定したIndexの教員を教員情報表示パネルに選択して表示します。
     *
     * @param kyosyListIndex
     *            教員リスト上の選択Index
     */
    protected void selectKyosyAt(final int kyosyListIndex) {

        // kyosyListIndex is a view row; modelIndex converts it so the record is taken from
        // kojinRktuList in model order.
        JKysykBaseResponse response = this.getKojinRktuList().get(
                this.getKojinListTable().modelIndex(kyosyListIndex));
        // This must come before the three set*Info calls below, because each of them reads the
        // selected record.
        this.setSelectedKojinRktu(response);

        // 個人基本情報の表示
        setKyosyBaseInfo();
        // 契約情報の表示
        setKeiyakuInfo();
        // 通勤設定情報の表示
        setTsuukinsetteiInfo();
        // 選択されたエリアを示す
        this.getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
        // 前の教員ボタンと次の教員ボタンの状態を変更
        changePreNextButtonDisplay(kyosyListIndex);
        // 詳細画面初期表示設定
        initTuukinPanelCondition();

        // Clears old messages after the load; setTsuukinsetteiInfo gives the commuting panel this
        // same viewer, so messages from its init are removed here too.
        this.getMessageViewer().clear();
    }

    /**
     * 個人基本情報パネルの表示処理を行います。
     */
    protected void setKyosyBaseInfo() {

        JKysykBaseResponse response = this.getSelectedKojinRktu();
        // The base info panel is keyed by four fields of the record: contract number, person id,
        // staff id and start date.
        JAgmtiPK jagmtiPK = new JAgmtiPK();
        jagmtiPK.setKeyakNo(response.getKeyakNo());
        jagmtiPK.setKojinId(response.getKojinId());
        jagmtiPK.setKyosyoid(response.getKyosyoid());
        jagmtiPK.setTeksttdy(response.getTeksttdy());

        this.getKojinBaseInfoPanel().setJAgmtiPK(jagmtiPK);
    }

    /**
     * 契約情報の内容を示すパネルの表示処理を行います。
     */
    protected void setKeiyakuInfo() {

        JKysykBaseResponse response = this.getSelectedKojinRktu();
        // The contract panel needs only the contract number and the staff id.
        JKeyakPK pk = new JKeyakPK();
        pk.setKeyakNo(response.getKeyakNo());
        pk.setKyosyoid(response.getKyosyoid());

        this.getKeiyakuNaiyoPanel().setJKeyakuPK(pk);
    }

    /**
     * 通勤設定情報を表示します。
     */
    protected void setTsuukinsetteiInfo() {

        JKysykBaseResponse response = this.getSelectedKojinRktu();
        // The third key part is left null, and the service lookup takes the staff id and contract
        // number from this key.
        JKtcskPK jktcskPK = new JKtcskPK(response.getKyosyoid(), response.getKeyakNo(), null);
        List<JKtcsk> result = this.getJKtcskAppService().findAllJKtcskList(jktcskPK);
        // The viewer and the record are handed over before init, so init works against the record
        // being shown.
        this.getKojnRktuTsuukinsetteiPanel().setMessageViewer(this.getMessageViewer());
        this.getKojnRktuTsuukinsetteiPanel().setKojinRktuResponse(response);
        this.getKojnRktuTsuukinsetteiPanel().init(result);
    }

    /**
     * 一覧の位置を記憶し、そして前の世代一覧と次の世代一覧を使うボタンの状態を変更します。
     *
     * @param kyosyListIndex
     *            教員一覧の位置
     */
    protected void changePreNextButtonDisplay(final int kyosyListIndex) {
        // The view row is stored first, so a later refused move can put the selection back here.
        this.setBeforeKyosySelectedRow(kyosyListIndex);
        // On view row 0 there is no previous record, so the button is disabled and its tooltip
        // emptied.
        if (kyosyListIndex == 0) {
            // 前世代が存在しない場合
            this.getPreButton().setToolTipText("");
            this.getPreButton().setEnabled(false);
        } else {
            // The tooltip shows the number of the neighbouring row in view order, found through
            // modelIndex; for example, on row 3 the previous tooltip is the number of row 2.
            int modelIndex = this.getKojinListTable().modelIndex(kyosyListIndex - 1);
            JKysykBaseResponse preKyosy = this.getKojinRktuList().get(modelIndex);
            this.getPreButton().setToolTipText(preKyosy.getKysykNo());
            this.getPreButton().setEnabled(true);
        }

        // The last view row has no next record; for example, with 4 rows, index 3 disables the
        // next button.
        if (kyosyListIndex == this.getKojinRktuList().size() - 1) {
            // 次世代が存在しない場合
            this.getNextButton().setToolTipText("");
            this.getNextButton().setEnabled(false);
        } else {
            int modelIndex = this.getKojinListTable().modelIndex(kyosyListIndex + 1);
            JKysykBaseResponse nextKyosy = this.getKojinRktuList().get(modelIndex);
            this.getNextButton().setToolTipText(nextKyosy.getKysykNo());
            this.getNextButton().setEnabled(true);
        }
        // The label is 1-based, so view row 0 of 5 shows "1 / 5" and row 4 shows "5 / 5".
        if (this.getKojinRktuList().size() > 0) {
            int selectedKysykNo = kyosyListIndex + 1;
            countLabel.setText(String.format("%s / %s", selectedKysykNo, this.getKojinRktuList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * 通勤詳細タブの初期状態を設定します。
     */
    protected void initTuukinPanelCondition() {
        // 検索条件タブ表示中は通勤設定タブを有効にして選択する
        if (getBodyTabbedPane().getSelectedIndex() == TAB_INDEX_CONDITION) {
            // Only when the condition tab is in front is the commuting tab enabled and brought
            // forward; when the user is already on the commuting tab, it stays as it is.
            setEnabled(getBodyTabbedPane(), getTuukinPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTuukinPanel());
        }
        // 初期はBasicMode
        if (isKyosyListDisplayMode()) {
            // After a selection the detail view is shown, so list mode is left and the tabs come
            // back.
            changeToBasicDisplayMode();
        }
    }

    /**
     * 指定されたcomponentを保持するタブパネルのenabledを設定します。
     *
     * @param tabbedPane
     *            コンポーネントを保持するタブパネル
     * @param component
     *            有効状態を変更するコンポーネント
     * @param enabled
     *            タブパネルの有効状態
     */
    protected void setEnabled(final CTabbedPane tabbedPane, final Component component, final boolean enabled) {

        // Each argument is checked through Assert before use, with the message text given here.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        int index = tabbedPane.indexOfComponent(component);
        // indexOfComponent returns -1 when the component is not a tab of this pane, so this
        // rejects a wrong pairing before setEnabledAt is called.
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 現在の選択から移動できるか確認します。
     *
     * @return 選択が変更可能かどうか
     */
    protected boolean canMoveNextKyosy() {

        // The prompt appears only when the commuting tab is in front and its panel reports
        // changes; in every other case the move is allowed without asking.
        if (getBodyTabbedPane().getSelectedIndex() == TAB_INDEX_TSUUKIN && isChangedKyosy()) {
            int result = JOptionPane
                    .showConfirmDialog(this.getTuukinPanel(),
                            MessageManager.getMessage(getLocale(), "kojnrktu.move.dialog.msg"),
                            MessageManager.getMessage(getLocale(), "move.dialog.title"), JOptionPane.YES_NO_OPTION);

            // Anything but Yes, including closing the dialog, blocks the move, so the unsaved
            // input is kept.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 選択中の教員の状態を判断します。
     *
     * @return 変更がある場合はtrue
     */
    protected boolean isChangedKyosy() {

        // Relies on the commuting panel implementing StateChangeChecker; if it did not, this cast
        // would throw ClassCastException.
        return ((StateChangeChecker) getKojnRktuTsuukinsetteiPanel()).isChanged();
    }

    /**
     * 通勤情報を更新します。
     *
     * @return 更新の成否
     */
    protected boolean updateJktcsk() {
        // The panel's input is copied into a new response object, which is then passed to the
        // service as the update data.
        TsukinSyudanJktcskResponse response = new TsukinSyudanJktcskResponse();
        this.getKojnRktuTsuukinsetteiPanel().mappingToRequest(response);
        try {
            this.getKojnRktuAppService().updateJktcsk(response);
        } catch (StaleObjectStateException e) {
            // A stale-object failure and a constraint violation both show the same exclusive-error
            // dialog and both return false; update then reloads the current row.
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
        return true;
    }

    /**
     * 検索前チェックを行います。
     *
     * @return チェック結果
     */
    protected boolean findVerify() {
        // Both checks run even when the first one fails, so the viewer collects the messages from
        // the date panel and the condition panel together.
        messageViewer.clear();
        boolean result = true;
        if (!getSaiyodyPanel().verify(messageViewer)) {
            result = false;
        }
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }
        return result;
    }

    /**
     * 件数ラベルのテキストを変更します。
     *
     * @param count
     *            件数
     */
    protected void setKyosyCountText(final int count) {
        // The count is placed into the find.count.message text, the same key used for the initial
        // count of 0.
        kojinListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(), "find.count.message",
                new Object[]{Integer.valueOf(count)}));
    }

    /**
     * 選択中の教員のIndexを取得します。
     *
     * @return 選択中の教員のIndex
     */
    protected int getSelectedKyosyIndex() {
        // This is a view index; callers such as update and displayNextKyosy add or subtract 1 in
        // view order, and selectKyosyAt maps the result to the model.
        return this.getKojinListTable().getSelectedRow();
    }

    /**
     * 詳細画面表示かどうかの判定をします。
     *
     * @return 詳細画面表示の場合true
     */
    protected boolean isBasicDisplayMode() {
        return !this.isKyosyListDisplayMode();
    }

    /**
     * 教員リスト表示かどうかの判定をします。
     *
     * @return 教員リスト表示の場合true
     */
    protected boolean isKyosyListDisplayMode() {
        // List mode is exactly a divider location of 1, as set by changeToKyosyListDisplayMode;
        // any other position counts as detail mode.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * CListSelectedChangeListener#selectedChange(CListSelectedEvent)
     * のメソッドを実装します。
     *
     * @param e
     *            JKysykBaseResponseTableでのselectedイベント
     */
    public void selectedChange(final CListSelectedEvent e) {

        // The event's view index is passed on, so the unsaved-change check in displaySelectedKyosy
        // runs before the new row is loaded.
        this.displaySelectedKyosy(e.getViewIndex());
    }

    /**
     * CListTableHeaderClickListener#tableHeaderClick(MouseEvent)のメソッドを実装します。
     *
     * @param e
     *            JKysykBaseResponseTableでのheaderClickイベント
     */
    @Override
    public void tableHeaderClick(final java.awt.event.MouseEvent e) {

        // The event source is the table's header, and the table is reached through it to read the
        // row that is selected now.
        javax.swing.table.JTableHeader tableHeader = (javax.swing.table.JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // -1 means no row is selected, and the buttons are then left as they are; otherwise the
        // tooltips, the button states and the count label are recomputed for the selected view
        // row.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            this.setBeforeKyosySelectedRow(rowIndex);
        }
    }

}
