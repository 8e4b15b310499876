/*
 * Searches staff records using the conditions on the first tab, lists the hits in the lower table,
 * and lets the user view and edit the JHbnrk records of one chosen person on the second tab. Each
 * condition sub-panel registers itself as a request mapper when it is first built, and
 * findJireHbruJKysykList maps all of them into a JireHbruJKysykRequest. selectKysykAt turns a
 * chosen hit into base-info fields and a record table in which each JHbnrk expands into one or
 * more consecutive rows. Modal dialogs change only the in-memory jhbnrkList and jhbnrkDeleteList
 * and set editFlg, and editFlg makes moving to another person ask for confirmation first. The
 * update button splits jhbnrkList into creates and updates by whether kyosyoid is null, sends them
 * with the delete list to JireHbruAppService, and then reloads a person, which clears the delete
 * list and editFlg again.
 */
package com.belnonex.campus.system.jinji.jire.hbru.ui.swing;

import com.belnonex.campus.domain.JHbnrk;
import com.belnonex.campus.domain.JHbnrkPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JHbnrkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jinji.jire.hbru.app.JireHbruAppService;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykRequest;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.BusyoSyozkTabPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinBaseInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SeibetPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SyokuicdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.YaksykcdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 発令文書履歴更新画面のメインパネル。
 * 発令文書履歴更新機能を提供する。
 *
 */
public class JireHbruPanel extends CPanel implements StateVerifiable, StateChangeChecker, CListSelectedChangeListener, CListTableHeaderClickListener, CListSelectedListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 2611208382743328986L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(JireHbruPanel.class);

    /** 発令文書履歴一覧テーブルの列幅 */
    private static final int[] COLSIZE_HTRBNLIST = {13, 200, 200, 450, 100};

    /** メッセージ出力先 */
    private MessageViewer messageViewer = MessageViewer.NULL;

    /** 要求マッパー */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /** 本体となるJSplitPane */
    private JSplitPane mainSplitPane;
    /**
     * Upper half of mainSplitPane. The condition panel is its first tab and the record editor its
     * second; the editor tab stays disabled until selectKysykAt enables it for a chosen person.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel htrbnInfoPanel;
    /**
     * Each condition sub-panel below is created lazily by its getter. That getter also registers
     * the panel with requestMapperList, so its state is copied into every search request.
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private BusyoSyozkTabPanel busyoSyozkTabPanel;
    private CPanel syosaiPanel;
    private JyokinknPanel jyokinknPanel;
    private SeibetPanel seibetPanel;
    private MibunCdPanel mibunCdPanel;
    private SaiyodyFromToPanel saiyodyFromToPanel;
    private ZaisykknPanel zaisykknPanel;
    private SyokuicdPanel syokuicdPanel;
    private YaksykcdPanel yaksykcdPanel;
    private CButton clearButton;
    private CButton findButton;
    private CPanel kojinListPanel;
    /**
     * Hit table. Row indexes passed between the methods of this class are view indexes of this
     * table. They are turned into list indexes with modelIndex before jireHbruJKysykList is
     * indexed, so sorting by header does not open the wrong person.
     */
    private CListTable<JireHbruJKysykResponse> kojinListTable;
    private CPanel kojinListHeaderPanel;
    private CTableScrollPane kojinListScrollPane;
    private CLabel kojinListHeaderCountLabel;
    private CButton displayListButton;
    private KojinBaseInfoPanel kojinBaseInfoPanel;
    private CPanel htrbnPanel;
    private CButton preHaturedyButton;
    private CButton nextHaturedyButton;
    private CButton createButton;
    private CTableScrollPane htrbnListTableScrollPane;
    /**
     * Record table for the selected person. Model column 1 holds the HbnrkColumnValue that
     * getInfoHbnrk reads back. The rows of one JHbnrk are always consecutive, because
     * printJHbnrkList emits them together.
     */
    private CListTable<HtrbnBean> htrbnListTable;

    /**
     * 更新前の発令文書履歴リスト
     */
    private List<JHbnrk> jhbnrkList = new ArrayList<JHbnrk>();

    /**
     * 人事情報システム照会結果のリスト
     */
    private List<JireHbruJKysykResponse> jireHbruJKysykList = new ArrayList<JireHbruJKysykResponse>();

    /**
     * 以前選択された教職員照会リストの行番号
     */
    private int beforeKysykSelectedRow;

    /**
       * 選択された人事情報システム照会結果。
       */
    private JireHbruJKysykResponse selectedJireHbruJKysyk;

    /**
      * 戻るボタン
      */
    private CButton preButton;
    /**
     * Shows the one-based position of the selected hit against the total. It is created inside
     * getHtrbnInfoPanel and written directly rather than through a getter, so that getter must run
     * before changePreNextButtonDisplay.
     */
    private CLabel countLabel;
    private CButton nextButton;

    /**
     * 更新ボタン
     */
    private CButton updateButton;

    /** 編集したかどうかのフラグ */
    private boolean editFlg;

    /**
     * Caps the number of hits a search returns. It is set in initialize and written into each
     * request by findJireHbruJKysykList.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * 削除対象の発令文書履歴リスト
     */
    private List<JHbnrk> jhbnrkDeleteList = new ArrayList<JHbnrk>();

    /**
     * Source of one person's JHbnrk records, looked up from ApplicationServiceRegistry in
     * initialize and used by findJHbnrkList.
     */
    private JHbnrkAppService jhbnrkAppService;

    /**
     * Runs the staff search and the final save of creates, updates and deletes in updateAction.
     */
    private JireHbruAppService jireHbruAppService;

    /**
     * 操作種別
     */
    protected enum OPERATION_TYPE {
        ENTRY,
        UPDATE
    }

    /**
     * 発令文書履歴TableのHbnrkColumnValue用列ディスプレイ
     *
     */
    protected final static class HbnrkColumnValue {

        /**
         * 発令文書履歴情報
         */
        private final JHbnrk jhbnrk;

        /**
         * 表示用発令日
         */
        private String disphaturedy;

        /**
          * コンストラクタ。
          */
        public HbnrkColumnValue(JHbnrk jhbnrk) {
            // This constructor leaves disphaturedy null, so toString returns null for values built
            // this way.
            this.jhbnrk = jhbnrk;
        }

        /**
         * コンストラクタ。
         * @param jhbnrk
         * @param disphaturedy
         */
        public HbnrkColumnValue(JHbnrk jhbnrk, String disphaturedy) {
            this.jhbnrk = jhbnrk;
            this.disphaturedy = disphaturedy;
        }

        /**
          * コンストラクタ。
          */
        public HbnrkColumnValue() {
            // Default for a fresh HtrbnBean: an empty JHbnrk with an empty display string, so
            // toString returns an empty string rather than null.
            this.jhbnrk = new JHbnrk();
            this.disphaturedy = new String();
        }

        /**
         * 発令文書履歴
         * @return jhbnrk
         */
        public JHbnrk getJHbnrk() {
            return jhbnrk;
        }

        /**
         * The date column hands the table this whole object instead of a String, so getInfoHbnrk
         * can recover the JHbnrk from any row. The text returned here is the shown date, which is
         * blank on the continuation rows built by printJHbnrkList.
         */
        @Override
        public String toString() {
            return disphaturedy;
        }
    }

    /**
     * 構築する。
     */
    public JireHbruPanel() {
        // initialize adds the split pane before it calls clear(). Building the split pane creates
        // the hit table and the header count label that clear() writes to through
        // setJireHbruJKysykList, so that order must stay.
        initialize();
    }

    /**
     * 初期化メソッド。
     */
    protected void initialize() {
        // JireHbruPanelの位置とサイズを設定します。
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));

        // JireHbruPanelにmainSplitPaneを追加します。
        this.add(getMainSplitPane(), null);

        // 項目をクリア
        this.clear();

        // The services are looked up after clear(), which does not touch them. Their first use is
        // the search and the record load, so they must be registered before the user presses find.
        jhbnrkAppService = (JHbnrkAppService) ApplicationServiceRegistry.getServiceObject(JHbnrkAppService.class);
        jireHbruAppService = (JireHbruAppService) ApplicationServiceRegistry.getServiceObject(JireHbruAppService.class);

        // Starting value of the row the hit table reverts to when a move is refused.
        // changePreNextButtonDisplay overwrites it every time a hit is selected.
        beforeKysykSelectedRow = 1;
        findResultLimitter = new FindResultLimitterForJinkyu();
        this.editFlg = false;
    }

    /**
     * 発令文書履歴更新画面共通ApplicationServiceInterfaceが取得する。
     * @return JHbnrkAppService JHbnrkアプリケーションサービス
     */
    public JHbnrkAppService getJHbnrkAppService() {
        return jhbnrkAppService;
    }

    /**
     * 発令文書履歴更新画面のApplicationServiceInterfaceが取得する。
     * @return JireHbruAppService JireHbruアプリケーションサービス
     */
    public JireHbruAppService getJireHbruAppService() {
        return jireHbruAppService;
    }

    @Override
    public boolean isChanged() {
        // Unsaved edits are tracked only by editFlg. The dialog handlers set it, and
        // selectKysykAt, findAction, clear and updateAction reset it.
        return this.isEditFlg();
    }

    /**
     * 本体となるJSplitPaneを取得する。
     *
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy creation: this getter and the others in this class build their component once and
        // return the same instance afterwards. Calling a getter early therefore also runs its
        // one-time side effects, such as registering a mapper or attaching a listener.
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            // テーブル上でのレイアウトを設定します。
            this.mainSplitPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 440 is the starting split between the editor tabs and the hit list.
            // changeToKyosyListDisplayMode moves the divider to 1, and changeToBasicDisplayMode
            // restores its previous position.
            this.mainSplitPane.setDividerLocation(440);
            this.mainSplitPane.setTopComponent(getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(getKojinListPanel());
            this.mainSplitPane.setDividerSize(5);

        }
        return this.mainSplitPane;
    }

    /**
    * 本体となるCTabbedPaneを取得する。
    *
    * @return CTabbedPane
    */
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            this.bodyTabbedPane.addTab("発令文書", null, getHtrbnInfoPanel(), null);
            // Only the condition tab starts usable. Both setEnabledComponent here and setEnabled
            // later find the tab by its component instance, so the panel returned by
            // getHtrbnInfoPanel must stay the one that was added.
            this.bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            this.bodyTabbedPane.setEnabledComponent(getHtrbnInfoPanel(), false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * 検索条件を取得及び設定する。
     *
     * @return 検索条件
     */
    protected CPanel getConditionPanel() {

        if (conditionPanel == null) {
            // 人事情報システム照会条件パネー初期化
            conditionPanel = new CPanel();
            // Each getter called here registers its panel as a request mapper the first time it
            // runs. Mappers are therefore registered in this order, followed by the ones inside
            // getSyosaiPanel.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getBusyoSyozkTabPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getClearButton(), null);
            // 検索ボタン
            conditionPanel.add(getFindButton(), null);
        }

        return conditionPanel;
    }

    /**
     * 発令文書情報を取得及び設定する。
     *
     * @return 発令文書情報
     */
    protected CPanel getHtrbnInfoPanel() {

        if (htrbnInfoPanel == null) {

            // 発令文書情報パネー初期化
            countLabel = new CLabel();
            countLabel.setBounds(new java.awt.Rectangle(123, 380, 81, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setText("*/*");

            htrbnInfoPanel = new CPanel();
            htrbnInfoPanel.add(getKojinBaseInfoPanel(), null);
            htrbnInfoPanel.add(getHtrbnPanel(), null);
            htrbnInfoPanel.add(getPreButton(), null);
            htrbnInfoPanel.add(countLabel, null);
            htrbnInfoPanel.add(getNextButton(), null);
            // 更新ボタン
            htrbnInfoPanel.add(getUpdateButton(), null);
        }
        return htrbnInfoPanel;
    }

    /**
     * 教職員検索ベースパネルを取得する。
     *
     * @return 教職員検索ベースパネル
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (this.kojinFindConditionBasePanel == null) {
            this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // パネルの位置とサイズを設定します。
            this.kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
            // Registration happens only inside the null check, so each condition panel is added to
            // requestMapperList exactly once however often the getter is called.
            this.addRequest(this.kojinFindConditionBasePanel);
        }
        return this.kojinFindConditionBasePanel;
    }

    /**
     * 部課所属タブを取得する。
     *
     * @return 部課所属タブ
     */
    protected BusyoSyozkTabPanel getBusyoSyozkTabPanel() {
        if (this.busyoSyozkTabPanel == null) {
            this.busyoSyozkTabPanel = new BusyoSyozkTabPanel();
            this.busyoSyozkTabPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 271));
            // The department panel is registered like the others, so its selection takes part in
            // every search request.
            this.addRequest(this.busyoSyozkTabPanel);
        }
        return this.busyoSyozkTabPanel;
    }

    /**
     * 教職員検索詳細情報パネルを取得する。
     *
     * @return 教職員検索詳細情報パネル
     */
    protected CPanel getSyosaiPanel() {
        // Container for the detail conditions. Its seven child panels are registered as mappers by
        // their own getters as they are added here.
        if (this.syosaiPanel == null) {
            this.syosaiPanel = new CPanel();
            this.syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "jirehbru.title.detailinfo", new Object[] {
                    }));
            this.syosaiPanel.setBounds(new java.awt.Rectangle(320, 92, 304, 260));
            this.syosaiPanel.add(getMibunCdPanel(), null);
            this.syosaiPanel.add(getJyokinknPanel(), null);
            this.syosaiPanel.add(getSeibetPanel(), null);
            this.syosaiPanel.add(getSaiyodyFromToPanel(), null);
            this.syosaiPanel.add(getZaisykknPanel(), null);
            this.syosaiPanel.add(getSyokuicdPanel(), null);
            this.syosaiPanel.add(getYaksykcdPanel(), null);
        }
        return this.syosaiPanel;
    }

    /**
     * 条件パネルを取得する。
     * @return 条件パネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (this.jyokinknPanel == null) {
            this.jyokinknPanel = new JyokinknPanel();
            this.jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
            this.addRequest(this.jyokinknPanel);
        }
        return this.jyokinknPanel;
    }

    /**
     * 性別CDパネルを取得する。
     *
     * @return 性別CDパネル
     */
    protected SeibetPanel getSeibetPanel() {
        if (this.seibetPanel == null) {
            this.seibetPanel = new SeibetPanel();
            this.seibetPanel.setBounds(new java.awt.Rectangle(6, 69, 171, 21));
            this.addRequest(this.seibetPanel);
        }
        return this.seibetPanel;
    }

    /**
     * 身分種別を取得する。
     *
     * @return 身分種別
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (this.mibunCdPanel == null) {
            this.mibunCdPanel = new MibunCdPanel();
            this.mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 221, 21));
            this.addRequest(this.mibunCdPanel);
        }
        return this.mibunCdPanel;
    }

    /**
     * 任用期限(FromTo)の設定。
     * @return 任用期限開始日＜任用期限終了日
     */
    protected SaiyodyFromToPanel getSaiyodyFromToPanel() {
        if (this.saiyodyFromToPanel == null) {
            this.saiyodyFromToPanel = new SaiyodyFromToPanel();
            this.saiyodyFromToPanel.setBounds(new java.awt.Rectangle(6, 96, 391, 21));
            this.saiyodyFromToPanel.setDispLine(SaiyodyFromToPanel.DISPLINE.TWO);
            // The date-range panel is both mapped into the request and checked separately in
            // verifyFind, which rejects an invalid range before any search.
            this.addRequest(this.saiyodyFromToPanel);
        }
        return this.saiyodyFromToPanel;
    }

    /**
     * 在職期間を取得する。
     *
     * @return 在職期間
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (this.zaisykknPanel == null) {
            this.zaisykknPanel = new ZaisykknPanel();
            // パネルの位置とサイズを設定します。
            this.zaisykknPanel.setBounds(new java.awt.Rectangle(6, 150, 171, 21));
            this.zaisykknPanel.setNenShitei(false);
            this.addRequest(this.zaisykknPanel);
        }

        return this.zaisykknPanel;
    }

    /**
     * 職務内容パネルを取得する。
     *
     * @return 職務内容パネル
     */
    protected SyokuicdPanel getSyokuicdPanel() {
        if (this.syokuicdPanel == null) {
            this.syokuicdPanel = new SyokuicdPanel();
            this.syokuicdPanel.setBounds(new java.awt.Rectangle(6, 177, 221, 21));
            this.addRequest(this.syokuicdPanel);
        }
        return this.syokuicdPanel;
    }

    /**
     * 役職名称パネルを取得する。
     *
     * @return 役職名称パネル
     */
    protected YaksykcdPanel getYaksykcdPanel() {
        if (this.yaksykcdPanel == null) {
            this.yaksykcdPanel = new YaksykcdPanel();
            this.yaksykcdPanel.setBounds(new java.awt.Rectangle(6, 204, 221, 21));
            this.addRequest(this.yaksykcdPanel);
        }
        return this.yaksykcdPanel;
    }

    /**
     * クリアボタンを取得及び設定する。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            // クリアボタン
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new java.awt.Rectangle(699, 380, 75, 24));
            clearButton.setFocusable(false);

            // Clear resets more than the conditions. It also empties the hit list, disables the
            // editor tab and drops editFlg, without asking about unsaved record edits.
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    JireHbruPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Returns the screen to its starting state. It sets an empty hit list, which disables the
     * expand button and shows a zero count. It disables the editor tab, clears messages and
     * condition inputs, resets editFlg and empties jhbnrkList in place. jhbnrkDeleteList and the
     * record table are left as they are; selectKysykAt resets them the next time a person is
     * opened.
     */
    @Override
    public void clear() {
        // 選択された人事情報システム照会結果のリストがクリアする
        this.setJireHbruJKysykList(new ArrayList<JireHbruJKysykResponse>());

        // 発令文書情報をクリアする
        this.setEnabled(this.getBodyTabbedPane(), this.getHtrbnInfoPanel(),
                false);

        // メッセージをクリアする
        this.getMessageViewer().clear();

        // 検索条件をクリアする
        SwingUtil.clearState(this.getConditionPanel());

        // 編集したフラグをfalseに設置する
        this.setEditFlg(false);
        
        //発令文書履歴リストをクリアに設定する。
        this.getJHbnrkList().clear();
    }

    /**
    * 指定されたCTabbedPaneに指定されたコンポーネントが存在するか判定し、存在する場合はそのタブの操作可否を設定する。
    *
    * @param tabbedPane アクションの利用可否を設定するCTabbedPane
    * @param component 操作可否の設定先
    * @param enabled 操作可否
    * @exception IllegalArgumentException {@code tabbedPane===null}の場合。
    * @exception IllegalArgumentException {@code component===null}の場合。
    * @exception IllegalArgumentException 指定されたコンポーネントが指定されたタブパネル上に存在しない場合。
    */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments must be non-null, checked by Assert.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        // The tab is found by component rather than by position, so reordering tabs does not break
        // callers. A component that is not a tab of tabbedPane fails the assertion instead of
        // enabling the wrong tab.
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 検索ボタンを取得及び設定する。
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            // 検索ボタン
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            findButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
            findButton.addActionListener(new java.awt.event.
                    ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The button only delegates; validation, search, selection and the timing log
                    // all happen in findAction.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン処理。
     */
    protected void findAction() {

        // 発令文書履歴情報編集フラグをリセットする
        this.setEditFlg(false);

        // editFlg has just been dropped, so pending record edits are discarded without a prompt
        // when a new search starts. Timing starts before validation, so the logged duration covers
        // the checks, the service call and any automatic selection. The early return for zero hits
        // skips the log.
        final long start = System.currentTimeMillis(); // 検索時間計測開始

        // 入力チェックを行う
        if (this.verifyFind()) {

            // 人事情報システム照会リストのデータを取得する
            // 検索条件をもとに検索し、結果を取得する
            this.setJireHbruJKysykList(this.findJireHbruJKysykList());

            // setJireHbruJKysykList has already refreshed the table, the count and the expand
            // button, so each branch here only decides what the editor tab shows.
            if (getJireHbruJKysykList().size() == 0) {
                // 検索結果が0件だった場合、該当なしダイアログを表示する
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }
            // A single hit is opened straight away at view row 0. With several hits the editor tab
            // is disabled until the user picks one, and that pick arrives through selectedChange.
            if (getJireHbruJKysykList().size() == 1) {
                // 教職員が1行の場合、教職員を選択する
                selectKysykAt(0);
            } else {
                // 検索結果が複数件の場合、発令文書情報タブパネルを操作不可にする
                this.setEnabled(this.getBodyTabbedPane(),
                        this.getHtrbnInfoPanel(), false);
            }

        } else {
            // 入力チェックでエラーが発生した場合
            SwingUtil.showErrorInfoDialog(this);
        }

        final long stop = System.currentTimeMillis(); // 検索時間計測終了
        logger.warn("【発令文書履歴更新-検索時間： "
                + (stop - start) + " ミリ秒】", new Object[] {""});
    }

    /**
     * 入力パネルの入力状態の検証を行う。
     * <p>
     * 入力状態の検証結果はメッセージがある場合は、
     * {@link #getMessageViewer()}が取得するMessageViewerに出力される。
     * </p>
     * @return 検証結果が全て成功であればtrue。
     */
    protected boolean verifyFind() {
        // Both checks always run. The first uses &= with a method call, which is evaluated even
        // when result is already false, and the second is a separate if, so each panel writes its
        // own messages to the viewer.
        boolean result = true;

        // エラーメッセージをクリア
        this.getMessageViewer().clear();

        // 教職員基本情報タブパネルの入力チェックを行う
        result &= this.getKojinFindConditionBasePanel().verify(
                this.getMessageViewer());

        // FromTo(SaiyodyFromToPanel)の入力チェック
        if (!this.getSaiyodyFromToPanel().verify(this.getMessageViewer())) {
            result = false;
        }

        return result;
    }

    /**
     * 人事情報システム照会結果のリストが現在の入力条件に基づいて検索する。
     * @return 人事情報システム照会結果のリスト
     */
    protected List<JireHbruJKysykResponse> findJireHbruJKysykList() {

        Assert.state(this.getJireHbruAppService() != null);

        // Every registered condition panel copies its state into the new request. A mapping
        // failure surfaces as IllegalArgumentException from mappingToRequest. The reference date
        // is then set to today and the hit cap applied before the service is called.
        JireHbruJKysykRequest request = this.mappingToRequest(
                new JireHbruJKysykRequest());

        //今日の日付を取得
        request.setDate(JKDateUtil.getThisDate());

        // 件数制限設定
        this.findResultLimitter.setCount(request);

        // 人事情報システム照会の検索をします
        return this.getJireHbruAppService().findJireHbruJKysykList(request);
    }

    /**
     * @param resultJireHbruList セットする resultJireHbruList
     */
    protected void setJireHbruJKysykList(List<JireHbruJKysykResponse> resultJireHbruList) {
        //教職員照会結果リスト項目の設置
        this.jireHbruJKysykList = resultJireHbruList;
        // The field and the table receive the same list instance, so later reads of
        // jireHbruJKysykList index exactly the data the table shows, once mapped through
        // modelIndex.
        this.getKojinListTable().setDataList(resultJireHbruList);

        //件数ボタンの設置
        this.getDisplayListButton().setEnabled(resultJireHbruList.size() > 0);
        // The count is refreshed on every assignment, including the empty list that clear() passes
        // in. An empty list also disables the expand button, so list-only mode cannot be entered
        // with nothing to show.
        this.setKysykCountText(resultJireHbruList.size());
    }

    /**
     * @return jireHbruJKysykList
     */
    protected List<JireHbruJKysykResponse> getJireHbruJKysykList() {
        return this.jireHbruJKysykList;
    }

    /**
     * 教職員一覧パネルの件数ラベルにテキストを設定(68件)する。
     * @param count 件数
     */
    protected void setKysykCountText(int count) {
        // Writes to the label created in getKojinListHeaderPanel through the field, not a getter.
        // getKojinListHeaderPanel must therefore have run first; initialize ensures this by
        // building the split pane before clear().
        this.kojinListHeaderCountLabel.setText(MessageManager.getMessage(
                getLocale(), "find.count.message", new Object[] {
                    Integer.valueOf(count)
                }));
    }

    /**
     * 教職員一覧パネルを取得及び設定する。
     *
     * @return 教職員一覧パネル
     */
    protected CPanel getKojinListPanel() {
        if (kojinListPanel == null) {
            // 教職員一覧パネルを初期化
            kojinListPanel = new CPanel();
            kojinListPanel.setLayout(new BorderLayout());
            // 教職員一覧Headerパネル
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);

            // 教職員一覧Scrollパネル
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     * 教職員一覧テーブルを取得及び設定する。
     *
     * @return 教職員一覧テーブル
     */
    protected CListTable<JireHbruJKysykResponse> getKojinListTable() {
        if (kojinListTable == null) {
            // 教職員一覧テーブルを初期化
            kojinListTable = new CListTable<JireHbruJKysykResponse>();
            // Single selection means exactly one hit drives the editor at a time.
            kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // 照会情報PK
            kojinListTable.addItem("jirehbru.tableheader.kysykNo", "kysykNo");
            // 教職員氏名
            kojinListTable.addItem("jirehbru.tableheader.shimeiC", "shimeiC");
            // 身分種別
            kojinListTable.addItem("jirehbru.tableheader.mibunCd", "mibunName");
            // 在職期間
            kojinListTable.addKubunItem("jirehbru.tableheader.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU, KubunDisplayType.NAME);
            // 職務内容
            kojinListTable.addItem("jirehbru.tableheader.syokuicd", "syokuiName");
            // 役職名称
            kojinListTable.addItem("jirehbru.tableheader.yaksykcd", "yaksykName");

            // This panel receives the hit table's selection changes in selectedChange and its
            // header clicks in tableHeaderClick.
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);
        }
        return kojinListTable;
    }

    /**
     * 現在選択されている発令文書行を選択する
     */
    protected void selectNowSelectedRowHbnrk() {
        // 選択された行を取得する
        int selectedRow = this.getSelectedHbnrkIndex();

        // 移動ボタンの状態を変更する
        changePreNextHbnrkButtonDisplay(selectedRow);
    }

    /**
     * 現在選択されている教職員行を選択する
     *
     * @param selectedRow 選択された教職員Rowのindex
     */
    protected void selectNowSelectedRowKyosy(int selectedRow) {
        // By the time this runs, the table selection has already moved. If the user keeps unsaved
        // edits, the selection is put back on beforeKysykSelectedRow and the buttons are
        // recomputed for it, so the editor keeps showing the same person.
        if (this.canMoveNextKysyk()) {
            // 選択された教職員を設置する
            this.selectKysykAt(selectedRow);
        } else {
            //選択された行を以前選択された行として選択する
            this.getKojinListTable().setCListRowSelectionInterval(
                    this.getBeforeKysykSelectedRow());

            //移動ボタンの状態を変更する
            this.changePreNextButtonDisplay(this.getBeforeKysykSelectedRow());

        }
    }

    /**
     * 次の教職員に移動できるかを取得する。<br>
     * 人事情報システムの情報に編集されている場合、確認ダイアログが表示される。
     *
     * @return 移動できる場合 true
     */
    protected boolean canMoveNextKysyk() {
        //　人事情報システムに編集されている
        if (this.isChanged()) {
            // The prompt appears only when editFlg is set. Choosing No and closing the dialog both
            // count as refusing the move, because neither returns YES_OPTION.
            int result = JOptionPane.showConfirmDialog(
                    this.getHtrbnInfoPanel(),
                    MessageManager.getMessage(getLocale(),
                            "jirehbru.move.dialog.msg", new Object[] {
                    }),
                    MessageManager.getMessage(getLocale(),
                            "move.dialog.title", new Object[] {}),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                // キャンセルされた
                return false;
            }
        }
        return true;
    }

    /**
     * 教職員一覧テーブルの選択行のインデックスを取得する。
     *
     * @return 教職員一覧テーブルの選択行のインデックス
     */
    protected int getSelectedKysykIndex() {
        return this.getKojinListTable().getSelectedRow();
    }

    /**
     * 発令文書一覧テーブルの選択行のインデックスを取得する。
     *
     * @return 発令文書一覧テーブルの選択行のインデックス
     */
    protected int getSelectedHbnrkIndex() {
        // This is a view row of the record table. Because that table is not sortable, the same
        // number is also the model row that getInfoHbnrk expects.
        return this.getHtrbnListTable().getSelectedRow();
    }

    /**
     * 教職員一覧ヘッダーパネルを取得及び設定する。
     *
     * @return 教職員一覧ヘッダーパネル
     */
    protected CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {

            // 教職員一覧Header系ラベル
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new java.awt.Rectangle(5, 5, 86, 16));

            // The initial text uses a different message key from setKysykCountText. clear() during
            // initialize replaces it right away with the find.count.message text for zero hits.
            kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title",
                    new Object[] {
                        0
                    }));

            // 教職員一覧Headerパネルを初期化
            kojinListHeaderPanel = new CPanel();
            // The fixed preferred height keeps the count and toggle strip as a thin band above the
            // hit table in the BorderLayout NORTH slot.
            kojinListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));

            // 件数ラベルと照会件数ボタン
            kojinListHeaderPanel.add(this.kojinListHeaderCountLabel, null);
            kojinListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * 教職員リストのScrollPaneを取得する。
     *
     * @return 教職員リストのScrollPane
     */
    protected CTableScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            // 教職員一覧Scrollパネルを初期化
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     * 「▲」「▼」ボタンを取得する。
     * 教職員一覧パネルの表示、非表示を制御する。
     *
     * @return 「▲」「▼」ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new java.awt.Rectangle(95, 5, 36, 16));

            // The first icon path is read from a message key, while the two mode switches load
            // fixed paths. The button stays disabled until a search returns at least one hit.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage(getLocale(), "jirehbru.img.select_prev",
                            new Object[] {
                            }))));

            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setEnabled(false);

            displayListButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(
                        java.awt.event.ActionEvent e) {
                    // The mode is read from the divider position itself: 1 means the list fills
                    // the split pane, and any other position is the normal view.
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
     * 教職員一覧パネルを表示させ教職員基本詳細情報を非表示させるかを取得する。
     *
     * @return dividerLocationが1
     */
    protected boolean isKojinListDisplayMode() {
        // The mode is derived only from the divider, so a divider dragged by hand to exactly 1
        // also counts as list mode.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 教職員基本詳細情報を表示教職員一覧パネルを非表示させるかを取得する。
     *
     * @return !{@link #isKojinListDisplayMode()}
     */
    protected boolean isBasicDisplayMode() {
        return !isKojinListDisplayMode();
    }

    /**
     * 教職員一覧パネルを表示させる。<br>
     * 教職員基本詳細情報は非表示にさせる。
     */
    protected void changeToKyosyListDisplayMode() {
        // DividerLocation=1
        this.getMainSplitPane().setDividerLocation(1);
        this.getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 教職員詳細情報パネルを表示させるかを取得する。
     *
     * @return true DividerLocationが上の方
     */
    protected boolean isKyosyListDisplayMode() {
        // Same test as isKojinListDisplayMode. selectKysykAt uses it to leave list mode whenever a
        // person is opened, so the editor is always visible afterwards.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 教職員基本詳細情報を表示させる。教職員一覧パネルを非表示させる。
     */
    protected void changeToBasicDisplayMode() {
        // DividerLocationを指定値に
        this.getMainSplitPane().setDividerLocation(
                this.getMainSplitPane().getLastDividerLocation());
        // The divider has just been set to getLastDividerLocation(), its position before the
        // switch to 1, so the split the user had is kept rather than reset to 440. The icon then
        // flips back.
        this.getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * リクエストに入力パネルの状態をマッピングします。
     * 登録したRequestMapperを利用して、リクエストに入力パネルの状態をマッピングする。
     * @param <T> リクエストの型
     * @param request リクエスト
     * @return マッピング後のリクエストを返します。
     * @exception IllegalArgumentException パネルの状態を設置する時、エラーが発生しました。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every registered mapper writes into the same request object, which is returned for
        // chaining. Any exception from the mapping is rethrown as IllegalArgumentException with
        // the cause attached.
        try {
            logger.debug("リクエストへのマッピングを開始します。", new Object[] {});

            this.getRequestMapperList().mappingToRequest(request);
            logger.debug("リクエストへのマッピングを完了しました。", new Object[] {});

            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * リクエストマッパリストを取得します。
     * @return マップ要求
     */
    public RequestMapperList getRequestMapperList() {
        return this.requestMapperList;
    }

    /**
     * リクエストを追加します。
     * @param mapper リクエストマッパー
     */
    protected void addRequest(RequestMapper mapper) {
        // Called only from the creation branches of the lazy getters, so each condition panel is
        // added once.
        this.requestMapperList.add(mapper);
    }

    /**
     * 指定された行の発令文書を選択する。
     * @param hbnrkListIndex 発令文書選択行Index
     */
    protected void selectJHbnrkAt(int hbnrkListIndex) {
        // The index is a row of the record table, not a position in jhbnrkList. Selecting it also
        // opens the edit dialog through clickHtrbnTableAction, so the date buttons always end in
        // that dialog. The assertion checks only the upper bound.
        Assert.isTrue(hbnrkListIndex < this.getHtrbnListTable().getRowCount());

        // 選択行
        this.getHtrbnListTable().setRowSelectionInterval(hbnrkListIndex, hbnrkListIndex);

        changePreNextHbnrkButtonDisplay(hbnrkListIndex);

        //　発令文書編集画面へ移動

        clickHtrbnTableAction();
    }

    /**
     * 指定されたLocationに教職員.
     * @param kysykListIndex 選択行Index
     */
    protected void selectKysykAt(int kysykListIndex) {
        // Takes a view row of the hit table. The row is selected first and then mapped with
        // modelIndex, so a sorted table still opens the right response. The method ends by
        // emptying jhbnrkDeleteList and clearing editFlg, which drops unsaved changes for the
        // previous person; callers that must protect edits call canMoveNextKysyk first.
        Assert.isTrue(kysykListIndex < this.getJireHbruJKysykList().size());
        this.getKojinListTable().setCListRowSelectionInterval(kysykListIndex);

        //選択した教職員情報を取得する
        JireHbruJKysykResponse response = this.getJireHbruJKysykList().get(this.getKojinListTable().modelIndex(kysykListIndex));
        this.setSelectedJireHbruJKysyk(response);

        //メッセージをクリアする。
        this.getMessageViewer().clear();

        //教職員基本情報を設置する。
        this.setKysykBaseInfo();

        //発令文書情報一覧を設置する。
        this.printJHbnrkList(findJHbnrkList());

        //発令文書情報をTrueに設置する。
        this.setEnabled(this.getBodyTabbedPane(), this.getHtrbnInfoPanel(), true);

        //選択肢を発令文書情報Panelに設置する。
        this.getBodyTabbedPane().setSelectedComponent(
                this.getHtrbnInfoPanel());

        //戻る・進むボタンの状態を変更する。
        changePreNextButtonDisplay(kysykListIndex);

        //発令文書情報のリスト項目を選択する。
        if (this.getJHbnrkList().size() > 0) {
            // At least one record always means at least one row, because printJHbnrkList emits a
            // row even for a record with no text. Row 0 is the first row of the first record in
            // the list.
            this.getHtrbnListTable().setRowSelectionInterval(0, 0);

            changePreNextHbnrkButtonDisplay(0);
        } else {
            // Passing -1 disables both date buttons. -1 is not above 0, and with an empty table
            // the row count minus one is also -1.
            changePreNextHbnrkButtonDisplay(-1);
        }

        //基本情報に表示に変更する。
        if (this.isKyosyListDisplayMode()) {
            // Opening a person always shows the editor, even if the user had collapsed the split
            // pane to show only the list.
            this.changeToBasicDisplayMode();
        }

        //メッセージをクリアする。
        this.getMessageViewer().clear();

        //削除対象の発令文書履歴リストをクリアに設定する。
        this.getJHbnrkDeleteList().clear();

        // 編集したフラグをfalseに設置する
        this.setEditFlg(false);
    }

    /**
     * @return selectedJireHbruJKysyk
     */
    public JireHbruJKysykResponse getSelectedJireHbruJKysyk() {
        return this.selectedJireHbruJKysyk;
    }

    /**
     * @param selectedJireHbruJKysyk セットする selectedJireHbruJKysyk
     */
    public void setSelectedJireHbruJKysyk(JireHbruJKysykResponse selectedJireHbruJKysyk) {
        this.selectedJireHbruJKysyk = selectedJireHbruJKysyk;
    }

    /**
     * @param beforeKysykSelectedRow セットする beforeKysykSelectedRow
     */
    public void setBeforeKysykSelectedRow(int beforeKysykSelectedRow) {
        // The remembered view row is what selectNowSelectedRowKyosy reverts to when the user
        // refuses to leave unsaved edits.
        this.beforeKysykSelectedRow = beforeKysykSelectedRow;
    }

    /**
     * @return beforeKysykSelectedRow
     */
    public int getBeforeKysykSelectedRow() {
        return this.beforeKysykSelectedRow;
    }

    /**
     * 指定教職員情報履歴管理IDの発令文書情報をするリストを取得する。
     * @return 発令文書情報の全部リスト
     */
    protected List<JHbnrk> findJHbnrkList() {

        // Records are loaded by the selected hit's kyosyoid, so setSelectedJireHbruJKysyk must
        // have run first; selectKysykAt does that before calling this.
        Assert.state(this.getJireHbruAppService() != null);

        // 人事情報システム情報PKを検索条件に設置する
        // 発令文書情報の全部リストを検索します
        return this.getJHbnrkAppService().findJHbnrkList(
                        this.getSelectedJireHbruJKysyk().getKyosyoid());
    }

    /**
     * @param resultJHbnrkList セットする resultJHbnrkList
     */
    protected void printJHbnrkList(List<JHbnrk> resultJHbnrkList) {
        boolean printflg = false;
        String disphaturstr = "";
        String disphaturkbn = "";
        // The given list becomes jhbnrkList itself, not a copy. The list that the dialog handlers
        // later add to, remove from and sort is therefore the one drawn here.
        this.jhbnrkList = resultJHbnrkList;
        List<HtrbnBean> htrbnBeanList = new ArrayList<HtrbnBean>();
        // The table is emptied both through its data list and through its rows before the new rows
        // are set.
        this.getHtrbnListTable().setDataList(new ArrayList<HtrbnBean>());
        this.getHtrbnListTable().removeAllRows();

        //発令文書履歴リスト項目の設置
        for (JHbnrk jhbnrk : resultJHbnrkList) {
            printflg = false;
            // Display date: the free-text haturstr is used when non-empty, otherwise haturedy is
            // formatted as year-month-day.
            if (!StringUtil.nullToEmpty(jhbnrk.getHaturstr()).equals("")) {
                disphaturstr = jhbnrk.getHaturstr();
            } else {
                disphaturstr = JKDateUtil.convertDateToFormattedString(jhbnrk.getComp_id().getHaturedy(), DateUtil.DisplayType.YEAR_MONTH_DAY);
            }

            // The second column shows the JIREI category name for the record's jireiKn code.
            disphaturkbn = KubunJkcmnCategory.JIREI.getKubun(jhbnrk.getComp_id().getJireiKn()).getName();

            // Each of the ten honbun/hatrem pairs yields its own row when either part is
            // non-empty. Only the first such row keeps the date and category, because both are
            // blanked after every added row. Example: a record with honbun1 and honbun3 set gives
            // two rows, the first showing date, category and honbun1, the second only honbun3.
            if (!(StringUtil.nullToEmpty(jhbnrk.getHonbun1()).equals(""))
                    || !(StringUtil.nullToEmpty(jhbnrk.getHatrem1()).equals(""))) {
                //本文1が存在する

                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, jhbnrk.getHonbun1(), jhbnrk.getHatrem1()));
                printflg = true;
                disphaturstr = "";
                disphaturkbn = "";

            }
            // If pair 1 already produced a row, this row carries empty date and category text.
            if (!(StringUtil.nullToEmpty(jhbnrk.getHonbun2()).equals(""))
                    || !(StringUtil.nullToEmpty(jhbnrk.getHatrem2()).equals(""))) {
                //本文2が存在する

                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, jhbnrk.getHonbun2(), jhbnrk.getHatrem2()));
                printflg = true;
                disphaturstr = "";
                disphaturkbn = "";

            }
            if (!(StringUtil.nullToEmpty(jhbnrk.getHonbun3()).equals(""))
                    || !(StringUtil.nullToEmpty(jhbnrk.getHatrem3()).equals(""))) {
                //本文3が存在する

                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, jhbnrk.getHonbun3(), jhbnrk.getHatrem3()));
                printflg = true;
                disphaturstr = "";
                disphaturkbn = "";

            }
            if (!(StringUtil.nullToEmpty(jhbnrk.getHonbun4()).equals(""))
                    || !(StringUtil.nullToEmpty(jhbnrk.getHatrem4()).equals(""))) {
                //本文4が存在する

                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, jhbnrk.getHonbun4(), jhbnrk.getHatrem4()));
                printflg = true;
                disphaturstr = "";
                disphaturkbn = "";

            }
            if (!(StringUtil.nullToEmpty(jhbnrk.getHonbun5()).equals(""))
                    || !(StringUtil.nullToEmpty(jhbnrk.getHatrem5()).equals(""))) {
                //本文5が存在する

                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, jhbnrk.getHonbun5(), jhbnrk.getHatrem5()));
                printflg = true;
                disphaturstr = "";
                disphaturkbn = "";

            }
            if (!(StringUtil.nullToEmpty(jhbnrk.getHonbun6()).equals(""))
                    || !(StringUtil.nullToEmpty(jhbnrk.getHatrem6()).equals(""))) {
                //本文6が存在する

                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, jhbnrk.getHonbun6(), jhbnrk.getHatrem6()));
                printflg = true;
                disphaturstr = "";
                disphaturkbn = "";

            }
            if (!(StringUtil.nullToEmpty(jhbnrk.getHonbun7()).equals(""))
                    || !(StringUtil.nullToEmpty(jhbnrk.getHatrem7()).equals(""))) {
                //本文7が存在する

                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, jhbnrk.getHonbun7(), jhbnrk.getHatrem7()));
                printflg = true;
                disphaturstr = "";
                disphaturkbn = "";

            }
            if (!(StringUtil.nullToEmpty(jhbnrk.getHonbun8()).equals(""))
                    || !(StringUtil.nullToEmpty(jhbnrk.getHatrem8()).equals(""))) {
                //本文8が存在する

                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, jhbnrk.getHonbun8(), jhbnrk.getHatrem8()));
                printflg = true;
                disphaturstr = "";
                disphaturkbn = "";

            }
            if (!(StringUtil.nullToEmpty(jhbnrk.getHonbun9()).equals(""))
                    || !(StringUtil.nullToEmpty(jhbnrk.getHatrem9()).equals(""))) {
                //本文9が存在する

                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, jhbnrk.getHonbun9(), jhbnrk.getHatrem9()));
                printflg = true;
                disphaturstr = "";
                disphaturkbn = "";

            }
            // Pair 10 is the last pair, so one record produces at most ten rows.
            if (!(StringUtil.nullToEmpty(jhbnrk.getHonbun10()).equals(""))
                    || !(StringUtil.nullToEmpty(jhbnrk.getHatrem10()).equals(""))) {
                //本文10が存在する

                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, jhbnrk.getHonbun10(), jhbnrk.getHatrem10()));
                printflg = true;
                disphaturstr = "";
                disphaturkbn = "";

            }

            // A record whose twenty text fields are all empty still gets one row carrying its date
            // and category, so every record has at least one selectable row.
            if (!printflg) {
            //本文1から10まで無し
                String honbun = "";
                String hatrem = "";
                htrbnBeanList.add(this.createResponseToObjectArrayForDisplayJireHbruJSykojList(jhbnrk, disphaturstr, disphaturkbn, honbun, hatrem));
            }

        }
        // Each row's HbnrkColumnValue holds the record itself, so every row of a record leads back
        // to the same JHbnrk instance.
        this.getHtrbnListTable().setDataList(htrbnBeanList);
    }

    /**
     * 発令文書一覧レイアウトオブジェクト作成。
     * @param jhbnrk 発令文書
     * @param haturstr 発令日文字列
     * @param haturkbn 発令区分名称 
     * @param honbun 本文
     * @param hatrem 備考
     * @return　発令文書一覧の行データ
     */
    protected HtrbnBean createResponseToObjectArrayForDisplayJireHbruJSykojList(JHbnrk jhbnrk, String haturstr, String haturkbn, String honbun, String hatrem) {

        //発令文書一覧レイアウトBean作成
        HtrbnBean bean = new HtrbnBean();

        //各項目を設定
        bean.setHbnrkColumnValue(new HbnrkColumnValue(jhbnrk, haturstr));
        // Only the column value carries the record; the category, text and remark are plain
        // strings used for display.
        bean.setHaturkbn(haturkbn);
        bean.setHonbun(honbun);
        bean.setHatrem(hatrem);

        return bean;

    }

    /**
     * 発令文書移動ボタンを表示或は非表示にさせる。
     * @param hbnrkListIndex 教職員選択行Index
     */
    protected void changePreNextHbnrkButtonDisplay(int hbnrkListIndex) {

        //前に同じ発令日がある
        if (hbnrkListIndex > 0) {
            // A row's key is its record's haturstr, or haturedy formatted when haturstr is empty.
            // The key comes from the record, not from the blanked display text, so every row of
            // one record shares the same key.
            boolean preexitFlg = false;
            String key;
            int prevRow;
            
            //前発令日移動ボタンの表示制御
            //前のデータから同じ日 → 移動先
            key = getInfoHbnrk(this.getHtrbnListTable(), hbnrkListIndex).getJHbnrk().getHaturstr();
            if (StringUtil.nullToEmpty(key).equals("")) {
                key = JKDateUtil.convertDateToFormattedString(getInfoHbnrk(this.getHtrbnListTable(), hbnrkListIndex).getJHbnrk().getComp_id().getHaturedy(), DateUtil.DisplayType.YEAR_MONTH_DAY);
            } 
            prevRow = hbnrkListIndex - 1;
            // Walks back past rows with the same key; the first row with a different key means an
            // earlier date exists. Example: rows 0-1 are dated D1 and rows 2-3 are dated D2; from
            // index 3, row 2 matches, row 1 differs, and the button is enabled.
            for (int i = prevRow; i >= 0; i--) {
                JHbnrk newJhbnrk = getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk();
                String newkey = getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk().getHaturstr();
                if (StringUtil.nullToEmpty(newkey).equals("")) {
                    newkey = JKDateUtil.convertDateToFormattedString(getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk().getComp_id().getHaturedy(), DateUtil.DisplayType.YEAR_MONTH_DAY);
                } 
                if (key.equals(newkey)) {
                    continue;
                    //同じ日
                } else {
                    //違う日
                    prevRow = i;
                    
                    JHbnrk tarJhbnrk = newJhbnrk;
                    
                    //前データから対象発令文書存在確認
                    for (int j = 0; j <= prevRow; j++) {
                        if (tarJhbnrk.equals(getInfoHbnrk(this.getHtrbnListTable(), j).getJHbnrk())) {
                            //移動先あり
                            preexitFlg = true;
                            break;
                        }
                    }
                    break;
                }
            }

            if (preexitFlg) {
                // 移動先あり
                this.getPreHaturedyButton().setEnabled(true);
            } else {
                // 移動先無し
                this.getPreHaturedyButton().setEnabled(false);
            }
        } else {
            // Index 0 or -1 has nothing before it, so the button is disabled and its tooltip
            // cleared.
            this.getPreHaturedyButton().setToolTipText("");
            this.getPreHaturedyButton().setEnabled(false);
        }

        //次に同じ発令日がある
        
        if (hbnrkListIndex != this.getHtrbnListTable().getRowCount() - 1) {
            // The forward check enables the button only if some later row has a different key.
            // Later rows with the same key, such as continuation rows of the current record, do
            // not count.
            boolean exitFlg = false;
            String key;
            int nextRow;
            
            //次発令日移動ボタンの表示制御
            //次のデータから同じ日 → 移動先
            key = getInfoHbnrk(this.getHtrbnListTable(), hbnrkListIndex).getJHbnrk().getHaturstr();
            if (StringUtil.nullToEmpty(key).equals("")) {
                key = JKDateUtil.convertDateToFormattedString(getInfoHbnrk(this.getHtrbnListTable(), hbnrkListIndex).getJHbnrk().getComp_id().getHaturedy(), DateUtil.DisplayType.YEAR_MONTH_DAY);
            } 
            nextRow = hbnrkListIndex + 1;
            for (int i = nextRow; i < this.getHtrbnListTable().getRowCount(); i++) {
                String newkey = getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk().getHaturstr();
                if (StringUtil.nullToEmpty(newkey).equals("")) {
                    newkey = JKDateUtil.convertDateToFormattedString(getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk().getComp_id().getHaturedy(), DateUtil.DisplayType.YEAR_MONTH_DAY);
                } 
                if (key.equals(newkey)) {
                    continue;
                    //同じ日
                } else {
                    //違う日
                    exitFlg = true;
                    break;
                }
            }
            if (exitFlg) {
                this.getNextHaturedyButton().setEnabled(true);
            } else {
                this.getNextHaturedyButton().setEnabled(false);
            }

        } else {
            // Reached for the last row, or for -1 when the table is empty.
            this.getNextHaturedyButton().setToolTipText("");
            this.getNextHaturedyButton().setEnabled(false);
        }

    }

    /**
     * 教職員移動ボタンを表示或は非表示に設する。
     * @param kysykListIndex 教職員選択行Index
     */
    protected void changePreNextButtonDisplay(int kysykListIndex) {

        //以前選択された行に設置する
        this.setBeforeKysykSelectedRow(kysykListIndex);

        // The index is a view row. Each tooltip shows the kysykNo of the neighbouring view row,
        // read from the list through modelIndex.
        if (kysykListIndex == 0) {
            this.getPreButton().setToolTipText("");
            this.getPreButton().setEnabled(false);
        } else {
            int modelIndex = this.getKojinListTable().modelIndex(
                    kysykListIndex - 1);
            JireHbruJKysykResponse preKysyk = this.getJireHbruJKysykList().get(modelIndex);
            this.getPreButton().setToolTipText(preKysyk.getKysykNo());
            this.getPreButton().setEnabled(true);
        }

        // With a single hit both buttons are disabled, since index 0 is also the last index.
        if (kysykListIndex == this.getJireHbruJKysykList().size() - 1) {
            this.getNextButton().setToolTipText("");
            this.getNextButton().setEnabled(false);
        } else {
            int modelIndex = this.getKojinListTable().modelIndex(
                    kysykListIndex + 1);
            JireHbruJKysykResponse nextKysyk = this.getJireHbruJKysykList().get(modelIndex);
            this.getNextButton().setToolTipText(nextKysyk.getKysykNo());
            this.getNextButton().setEnabled(true);
        }

        // Shows a one-based position: view row 2 of 5 hits reads "3 / 5". With no hits the label
        // is hidden instead.
        if (this.getJireHbruJKysykList().size() > 0) {
            // 「選択位置 / 総件数」を表示
            int selectedKysykNo = kysykListIndex + 1;
            this.countLabel.setText(String.format("%s / %s",
                    Integer.valueOf(selectedKysykNo),
                    Integer.valueOf(this.getJireHbruJKysykList().size())));
            this.countLabel.setVisible(true);
        } else {
            this.countLabel.setVisible(false);
        }
    }

    /**
     * 教職員基本情報パネルを取得する。
     * @return 教職員基本情報パネル
     */
    protected KojinBaseInfoPanel getKojinBaseInfoPanel() {
        if (this.kojinBaseInfoPanel == null) {
            this.kojinBaseInfoPanel = new KojinBaseInfoPanel();
            // パネルの位置とサイズを設定します。
            this.kojinBaseInfoPanel.setBounds(new java.awt.Rectangle(9, 6, 921, 99));
        }
        return this.kojinBaseInfoPanel;
    }

    /**
     * 選択教職員に基づいて教職員基本情報パネルの値を設置する。
     */
    protected void setKysykBaseInfo() {
        // Builds JKysyk, JJnkjn and Kojin objects linked to each other only to feed
        // KojinBaseInfoPanel with the selected hit's number, period, condition and status codes
        // and names. Nothing is saved from them.
        JKysyk jkysyk = new JKysyk();
        JJnkjn jjnkjn = new JJnkjn();
        Kojin kojin = new Kojin();
        jkysyk.setJJnkjn(jjnkjn);
        jjnkjn.setKojin(kojin);
        jkysyk.setKysykNo(this.getSelectedJireHbruJKysyk().getKysykNo());
        jkysyk.setZaisykkn(this.getSelectedJireHbruJKysyk().getZaisykkn());
        jkysyk.setJyokinkn(this.getSelectedJireHbruJKysyk().getJyokinkn());
        jkysyk.setMibunCd(this.getSelectedJireHbruJKysyk().getMibunCd());
        kojin.setShimeiC(this.getSelectedJireHbruJKysyk().getShimeiC());
        kojin.setShimeiK(this.getSelectedJireHbruJKysyk().getShimeiK());
        this.getKojinBaseInfoPanel().setJkysyk(jkysyk);
    }

    /**
     * 発令文書Tableの行をクリック時行う
     */
    protected void clickHtrbnTableAction() {
        // 選択された行を取得する
        int hbnrkListIndex = this.getHtrbnListTable().getSelectedRow();

        // The method relies on a selected row; its callers select one first or react to an event
        // on a row.
        this.getHtrbnListTable().setRowSelectionInterval(hbnrkListIndex, hbnrkListIndex);

        JireHbruHaturebunDialog dialog = null;
        // The dialog is owned by the enclosing frame when there is one; otherwise it is created
        // without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new JireHbruHaturebunDialog(parentFrame);
        } else {
            dialog = new JireHbruHaturebunDialog();
        }
        // 更新固定
        dialog.setType(JireHbruHaturebunDialog.OPERATION_TYPE.UPDATE);
        dialog.setLocationRelativeTo(this.getThis());
        HbnrkColumnValue columnValue = getInfoHbnrk(this.getHtrbnListTable(), hbnrkListIndex);
        dialog.setDispJHbnrk(columnValue.getJHbnrk());
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so setVisible(true) blocks here until it closes. Its cancel and
        // delete flags are read only after that.
        dialog.setVisible(true);

        //発令文書履歴情報の編集が確定された場合
        if (dialog.isCancelFlg() == false) {
            // A confirmed edit marks the panel changed. The table is then redrawn from jhbnrkList,
            // so only changes that reached the records held in that list become visible.
            this.setEditFlg(true);
            
            //一覧を再表示する
            this.printJHbnrkList(this.getJHbnrkList());
            
            //新発令文書のLIST位置を取得
            int newSelectRow = 0;
            // The first row whose record equals the dialog's record is reselected, which is the
            // first row of that record. Row 0 is kept when no row matches.
            if (this.getHtrbnListTable().getRowCount() > 0) {
                //新発令文書のLISTの位置移動
                for (int i = 0; i < this.getHtrbnListTable().getRowCount(); i++) {
                    
                    JHbnrk rowJhbnrk = getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk();
                    if (dialog.getJHbnrk().equals(rowJhbnrk)) {
                        newSelectRow = i;
                        break;
                    }
                }
                this.getHtrbnListTable().setRowSelectionInterval(newSelectRow, newSelectRow);
                
                //連続ボタン動作可否
                changePreNextHbnrkButtonDisplay(newSelectRow);
            }
        }

        // Only records with a kyosyoid are queued in jhbnrkDeleteList for updateAction. A record
        // whose kyosyoid is still null is only removed from jhbnrkList, consistent with
        // updateAction treating a null kyosyoid as a new record.
        if (dialog.isDeleteFlg()) {
            this.setEditFlg(true);
            //発令文書履歴情報の削除
            if (dialog.getJHbnrk().getComp_id().getKyosyoid() != null) {
                this.getJHbnrkDeleteList().add(dialog.getJHbnrk());
            }
            
            // List.remove uses equals, so the first record in jhbnrkList equal to the dialog's
            // record is removed.
            this.getJHbnrkList().remove(dialog.getJHbnrk());
            
            //一覧を再表示する
            this.printJHbnrkList(this.getJHbnrkList());
            
            // After a delete the selection returns to row 0, not to a row near the removed one.
            if (this.getHtrbnListTable().getRowCount() > 0) {
                this.getHtrbnListTable().setRowSelectionInterval(0, 0);
                
                //連続ボタン動作可否
                changePreNextHbnrkButtonDisplay(0);
            } 
        }
    }

    /**
     * 発令パネル
     * @return 発令パネル
     */
    protected CPanel getHtrbnPanel() {
        if (this.htrbnPanel == null) {
            this.htrbnPanel = new CPanel();
            this.htrbnPanel.setBounds(new java.awt.Rectangle(9, 107, 919, 248));
            this.htrbnPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jirehbru.title.htrbninfo", new Object[] {}));
            // The date buttons and the create button sit above the record table inside this titled
            // panel.
            this.htrbnPanel.add(getPreHaturedyButton(), null);
            this.htrbnPanel.add(getNextHaturedyButton(), null);
            this.htrbnPanel.add(getCreateButton(), null);
            this.htrbnPanel.add(getHtrbnListTableScrollPane(), null);
        }
        return this.htrbnPanel;
    }

    /**
     * 前発令日ボタン
     * @return 前発令日ボタン
     */
    protected CButton getPreHaturedyButton() {
        if (preHaturedyButton == null) {
            preHaturedyButton = new CButton();
            preHaturedyButton.setBounds(new java.awt.Rectangle(9, 20, 108, 24));
            preHaturedyButton.setMessage(MessageManager.getMessage(getLocale(), "jirehbru.button.prehaturedy", new Object[] {}));
            preHaturedyButton.addActionListener(new java.awt.event.
                    ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    preHaturedyButtonAction();
                }
            });

        }
        return this.preHaturedyButton;
    }

    /**
     * 前発令日ボタンを処理する。
     */
    protected void preHaturedyButtonAction() {
        //選択したコンポネントが存在するかを確認する。
        int selectedRow = getSelectedHbnrkIndex();

        // With no record row selected, a warning is shown and nothing moves.
        if (selectedRow == -1) {
            JOptionPane.showMessageDialog(this.getThis(),
                    MessageManager.getMessage(getLocale(), "jirehbru.msg.notSelectedHbnrk",
                            new Object[] {}), MessageManager.getMessage(getLocale(),
                            "jirehbru.title.htrbninfo", new Object[] {}),
                    JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Row 0 has nowhere to go back to, so nothing happens for it.
        if (selectedRow >= 1) {
            //選択したコンポネントがすでに同じ日の先頭のデータの場合
            String key = getInfoHbnrk(this.getHtrbnListTable(), selectedRow).getJHbnrk().getHaturstr();
            if (StringUtil.nullToEmpty(key).equals("")) {
                key = JKDateUtil.convertDateToFormattedString(getInfoHbnrk(this.getHtrbnListTable(), selectedRow).getJHbnrk().getComp_id().getHaturedy(), DateUtil.DisplayType.YEAR_MONTH_DAY);
            }
            // Finds the nearest earlier row with another key, then moves to the first row of that
            // row's record. Example: rows 0-2 hold record A on D1 and rows 3-4 hold record B on
            // D2; from row 4, row 3 shares D2, row 2 differs, and record A first appears at row 0,
            // so row 0 is selected.
            int prevRow = selectedRow - 1;
            for (int i = prevRow; i >= 0; i--) {
                JHbnrk newJhbnrk = getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk();
                String newkey = getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk().getHaturstr();
                if (StringUtil.nullToEmpty(newkey).equals("")) {
                    newkey = JKDateUtil.convertDateToFormattedString(getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk().getComp_id().getHaturedy(), DateUtil.DisplayType.YEAR_MONTH_DAY);
                }
                if (key.equals(newkey)) {
                    continue;
                    //同じ日
                } else {
                    //違う日
                    prevRow = i;
                    JHbnrk tarJhbnrk = newJhbnrk;
                    for (int j = 0; j <= prevRow; j++) {
                        if (tarJhbnrk.equals(getInfoHbnrk(this.getHtrbnListTable(), j).getJHbnrk())) {
                            prevRow = j;
                            break;
                        }
                    }
                    break;
                }
            }

            // If no earlier row has another key, prevRow stays selectedRow - 1 and that row is
            // selected. selectJHbnrkAt then opens the edit dialog for it.
            if (prevRow < this.getHtrbnListTable().getRowCount()) {
                this.selectJHbnrkAt(prevRow);
            }
            return;
        }
    }

    /**
     * 次日発令ボタンを取得する。
     * @return 次日発令ボタン
     */
    protected CButton getNextHaturedyButton() {
        if (nextHaturedyButton == null) {
            nextHaturedyButton = new CButton();
            nextHaturedyButton.setBounds(new java.awt.Rectangle(126, 20, 108, 24));
            nextHaturedyButton.setMessage(MessageManager.getMessage(getLocale(), "jirehbru.button.nexthaturedy", new Object[] {}));
            nextHaturedyButton.addActionListener(new java.awt.event.
                    ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    nextHaturedyButtonAction();
                }
            });

        }
        return this.nextHaturedyButton;
    }

    /**
     * 次日発令ボタン
     */
    protected void nextHaturedyButtonAction() {
        //選択したコンポネントが存在するかを確認する。
        int selectedRow = getSelectedHbnrkIndex();

        if (selectedRow == -1) {
            JOptionPane.showMessageDialog(this.getThis(),
                    MessageManager.getMessage(getLocale(), "jirehbru.msg.notSelectedHbnrk",
                            new Object[] {}), MessageManager.getMessage(getLocale(),
                            "jirehbru.title.htrbninfo", new Object[] {}),
                    JOptionPane.WARNING_MESSAGE);
            return;
        }

        //選択したコンポネントの次に同じ日がある
        String key = getInfoHbnrk(this.getHtrbnListTable(), selectedRow).getJHbnrk().getHaturstr();
        if (StringUtil.nullToEmpty(key).equals("")) {
            key = JKDateUtil.convertDateToFormattedString(getInfoHbnrk(this.getHtrbnListTable(), selectedRow).getJHbnrk().getComp_id().getHaturedy(), DateUtil.DisplayType.YEAR_MONTH_DAY);
        }
        // Moves to the first later row whose key differs, which is the first row of the next
        // record with another date. Example: rows 0-1 are on D1 and rows 2-3 on D2; from row 0,
        // row 1 shares D1, so row 2 is selected.
        int nextRow = selectedRow + 1;
        for (int i = nextRow; i < this.getHtrbnListTable().getRowCount(); i++) {
            String newkey = getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk().getHaturstr();
            if (StringUtil.nullToEmpty(newkey).equals("")) {
                newkey = JKDateUtil.convertDateToFormattedString(getInfoHbnrk(this.getHtrbnListTable(), i).getJHbnrk().getComp_id().getHaturedy(), DateUtil.DisplayType.YEAR_MONTH_DAY);
            } 
            if (key.equals(newkey)) {
                continue;
                //同じ日
            } else {
                //違う日
                nextRow = i;
                break;
            }
        }

        // When no later row differs, nextRow keeps selectedRow + 1, so an existing next row is
        // still selected. On the last row nothing happens, because selectedRow + 1 equals the row
        // count.
        if (nextRow < this.getHtrbnListTable().getRowCount()) {
            this.selectJHbnrkAt(nextRow);
        }

    }

    /**
     * 新規作成ボタン
     * @return 新規作成ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setMessage("button.create");
            createButton.setBounds(new java.awt.Rectangle(758, 20, 150, 24));
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return this.createButton;
    }

    /**
     * 新規作成ボタンの動作
     */
    protected void createButtonAction() {
        //新発令文書DialogのオブジェクトNewHbnrkDialog作成
        JireHbruNewHbnrkDialog newDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            newDialog = new JireHbruNewHbnrkDialog(parentFrame);
        } else {
            newDialog = new JireHbruNewHbnrkDialog();
        }

        //発令文書オブジェクトJHbnrk作成及び引数へ設定。
        JHbnrk jhbnrk = new JHbnrk();
        // The new record starts with a fresh primary key object, and kyosyoid is not set here.
        // updateAction later fills kyosyoid and kojinId for any record that still lacks kyosyoid
        // and sends it as a create.
        JHbnrkPK jhbnrkPK = new JHbnrkPK();
        jhbnrk.setComp_id(jhbnrkPK);
        newDialog.setJHbnrk(jhbnrk);

        //JireHbruPanelを引数へ設定。
        newDialog.setJireHbruPanel(this);

        newDialog.setLocationRelativeTo(this.getThis());
        newDialog.toFront();
        newDialog.setModal(true);
        // Adding a record takes two modal steps. The first dialog receives this panel and prepares
        // the record; only if it is not cancelled does the ENTRY dialog open on the record it
        // returns.
        newDialog.setVisible(true);

        //発令文書履歴情報の新規を許可する
        if (newDialog.isCancelFlg() == false) {
            // 新しい発令文書のオブジェクトを取得する。
            JHbnrk newJHbnrk = newDialog.getJHbnrk();

            JireHbruHaturebunDialog dialog = null;
            if (parentFrame != null) {
                dialog = new JireHbruHaturebunDialog(parentFrame);
            } else {
                dialog = new JireHbruHaturebunDialog();
            }
            // 新規固定
            dialog.setType(JireHbruHaturebunDialog.OPERATION_TYPE.ENTRY);
            dialog.setLocationRelativeTo(this.getThis());
            //　選択したデータを設置する。
            dialog.setDispJHbnrk(newJHbnrk);
            dialog.toFront();
            dialog.setModal(true);
            dialog.setVisible(true);

            //発令文書へ新規を許可する
            if (dialog.isCancelFlg() == false) {
                // 更新前の発令文書履歴リストへ新規の発令文書履歴情報を追加
                this.getJHbnrkList().add(dialog.getJHbnrk());
                //発令文書履歴情報をリストの正しい順へ並び替える
                this.sortJHbnrkListOrderByHaturedyJireiKn(this.getJHbnrkList());

                // The list was sorted after the add, so the new record sits next to the records
                // sharing its date. The date buttons depend on that, because they compare
                // neighbouring rows.
                this.setEditFlg(true);
                //発令文書履歴情報をLISTに設置する
                this.printJHbnrkList(this.getJHbnrkList());
                // The selection goes to row 0, not to the newly added record.
                if (this.getHtrbnListTable().getRowCount() > 0) {
                    //先頭行をLIST選択する。
                    this.getHtrbnListTable().setRowSelectionInterval(0, 0);
                    // ボタンの状態を初期化する
                    changePreNextHbnrkButtonDisplay(0);
                }
            }
        }
    }

    /**
     * 発令文書履歴情報リストを発令日、辞令区分の順で並び替える。
     * @param list 並び替えのリスト
     */
    protected void sortJHbnrkListOrderByHaturedyJireiKn(List<JHbnrk> list) {
        // Orders the records by a text key: haturedy as a Western-era date string, then jireiKn
        // right-aligned to width 2, then kenmuNo and keyakNo to width 3 each. The keys are
        // compared as plain text. Padding puts shorter values first: a jireiKn of 1 becomes " 1",
        // which sorts before 10 because a space precedes the digits.
        Collections.sort(list, new Comparator<JHbnrk>() {
            public int compare(JHbnrk o1, JHbnrk o2) {
                StringBuilder sb1 = new StringBuilder();
                sb1.append(DateUtil.convertDateToString(o1.getComp_id().getHaturedy(), DateUtil.EraType.CHRISTIAN_ERA));
                sb1.append(String.format("%2s", o1.getComp_id().getJireiKn()));
                sb1.append(String.format("%3s", o1.getComp_id().getKenmuNo()));
                sb1.append(String.format("%3s", o1.getComp_id().getKeyakNo()));
                StringBuilder sb2 = new StringBuilder();
                sb2.append(DateUtil.convertDateToString(o2.getComp_id().getHaturedy(), DateUtil.EraType.CHRISTIAN_ERA));
                sb2.append(String.format("%2s", o2.getComp_id().getJireiKn()));
                sb2.append(String.format("%3s", o2.getComp_id().getKenmuNo()));
                sb2.append(String.format("%3s", o2.getComp_id().getKeyakNo()));
                return sb1.toString().compareTo(sb2.toString());
            }
        });
    }

    /**
     * 発令文書一覧のスクロールパネルを取得する。
     *
     * @return 発令文書一覧のスクロールパネル
     */
    protected CTableScrollPane getHtrbnListTableScrollPane() {
        if (htrbnListTableScrollPane == null) {
            htrbnListTableScrollPane = new CTableScrollPane();
            htrbnListTableScrollPane.setBounds(new java.awt.Rectangle(9, 49, 901, 189));
            htrbnListTableScrollPane.setViewportView(this.getHtrbnListTable());
            htrbnListTableScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        }
        return this.htrbnListTableScrollPane;
    }

    /**
     * 発令文書一覧のテーブルを取得する。
     * @return 発令文書一覧のテーブル
     */
    protected CListTable<HtrbnBean> getHtrbnListTable() {
        if (htrbnListTable == null) {
            htrbnListTable = new CListTable<HtrbnBean>();
            htrbnListTable.setShowGrid(true);
            htrbnListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            //リサイズモードを設定する
            htrbnListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            htrbnListTable.setRowSelectionAllowed(true);
            //列幅の自動調整を無効にする
            htrbnListTable.setAutoResizeColumnWidth(false);
            // Sorting is off, so the row order always matches what printJHbnrkList built. The date
            // navigation, the consecutive-row rule and the view/model row equality in getInfoHbnrk
            // all depend on this.
            htrbnListTable.setSortable(false);
            //リストテーブルのクリックイベント リスナを追加する。
            htrbnListTable.addListDClickListener(this);
            htrbnListTable.addListClickListener(this);
            // getInfoHbnrk reads model column 1 for the date value, so any change to the order of
            // these additions must keep that column in place.
            htrbnListTable.addSelectButton("", "select", this);
            
            // 発令日
            htrbnListTable.addItem("jirehbru.tableheader.haturedy", new DefaultPropertyOperator<HtrbnBean>() {
                // Returns the HbnrkColumnValue rather than text, so the record can be read back
                // from the table model.
                public Object getProperty(HtrbnBean data) {
                    return data.getHbnrkColumnValue();
                }
            });
            // 辞令区分
            htrbnListTable.addItem("jirehbru.tableheader.jireiKn", "haturkbn");
            // 本文
            htrbnListTable.addItem("jirehbru.tableheader.honbun", "honbun");
            // 備考
            htrbnListTable.addItem("jirehbru.tableheader.hatrem", "hatrem");
            // テーブル各列の幅
            htrbnListTable.setColumnWidth(COLSIZE_HTRBNLIST);
        }
        return htrbnListTable;
    }

    /**
     * 更新ボタンを取得及び設定する。
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            // 更新ボタン
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("button.update");
            updateButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
            updateButton.addActionListener(new java.awt.event.
                    ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // 編集情報がない
                    if (!isChanged()) {
                        // With nothing to save, the user is told so and the method stops without
                        // asking for confirmation.
                        JOptionPane.showMessageDialog(getThis(),
                                MessageManager.getMessage(getLocale(),
                                        "update.dialog.notedit.message", new Object[] {}),
                                MessageManager.getMessage(getLocale(),
                                        "update.dialog.result.title", new Object[] {}),
                                JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }

                    // 入力チェックを行う
                    if (verify(getMessageViewer())) {
                        // verify clears the viewer and always passes, so a changed panel goes
                        // straight on to updateAction.
                        updateAction();
                    } else {
                        SwingUtil.showErrorInfoDialog(JireHbruPanel.this);
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタンを処理する。
     */
    protected void updateAction() {
        // 　更新確認ダイアログで「はい」ボタンが押下されたら。
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage(getLocale(), "update.dialog.message", new Object[] {}),
                MessageManager.getMessage(getLocale(), "update.dialog.title", new Object[] {}),
                JOptionPane.YES_NO_OPTION);

        // Choosing No or closing the confirmation dialog leaves all edits unsaved and editFlg
        // unchanged.
        if (result != JOptionPane.YES_OPTION) {
            // キャンセルされた
            return;
        }

        List<JHbnrk> jhbnrkCreateList = new ArrayList<JHbnrk>();
        List<JHbnrk> jhbnrkUpdateList = new ArrayList<JHbnrk>();
        // Splits the records by kyosyoid. A null kyosyoid means the record was created on this
        // screen, so kyosyoid and kojinId are copied from the selected hit and it goes to the
        // create list; all others go to the update list. This changes the records inside
        // jhbnrkList itself.
        for (JHbnrk jhbnrk : this.getJHbnrkList()) {
            if (jhbnrk.getComp_id().getKyosyoid() == null) {
                jhbnrk.getComp_id().setKyosyoid(this.getSelectedJireHbruJKysyk().getKyosyoid());
                jhbnrk.setKojinId(this.getSelectedJireHbruJKysyk().getKojinId());
                jhbnrkCreateList.add(jhbnrk);
            } else {
                jhbnrkUpdateList.add(jhbnrk);
            }
        }

        // The view row is remembered so that either the same hit or the next one can be reopened
        // after saving.
        int selectedRow = this.getSelectedKysykIndex();
        int nextRow = selectedRow + 1;

        // editFlg is cleared before the service call. Each outcome below, success or one of the
        // two caught failures, ends in selectKysykAt, which reloads the records from the service
        // and clears editFlg again.
        try {
            //編集したフラグをfalseに設置する
            this.setEditFlg(false);
            //更新を実行する
            this.getJireHbruAppService().updateJHbnrk(
                    jhbnrkCreateList, jhbnrkUpdateList, this.getJHbnrkDeleteList());

            // On the last view row there is no next hit, so a plain result message is shown and
            // the same person is reloaded to display the saved data.
            if (nextRow >= this.getKojinListTable().getRowCount()) {
                JOptionPane.showMessageDialog(
                        getThis(),
                        MessageManager.getMessage(getLocale(),
                                "update.dialog.result.message", new Object[] {}),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.title",
                                new Object[] {}), JOptionPane.INFORMATION_MESSAGE);

                // 同じ教職員照会情報に戻る

                this.selectKysykAt(selectedRow);
            } else {
                // Option 0 keeps the current person and option 1 moves to the next one. Closing
                // the dialog returns -1, which also keeps the current person.
                Object[] option = new Object[] {
                        MessageManager.getMessage(this.getLocale(), "button.agree",
                                new Object[] {}),
                        MessageManager.getMessage(this.getLocale(),
                                "update.dialog.nextkysyk.message", new Object[] {}),
                };

                // 同じ教職員照会情報に戻るか、次の教職員照会情報に移動するか
                result = JOptionPane.showOptionDialog(
                        this,
                        MessageManager.getMessage(this.getLocale(),
                                "update.dialog.result.message", new Object[] {}),
                        MessageManager.getMessage(this.getLocale(), "update.dialog.result.title",
                                new Object[] {}), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

                if (result == 1) {
                    // 次の教職員照会情報に移動する
                    this.selectKysykAt(nextRow);
                } else {
                    this.selectKysykAt(selectedRow);
                }
            }

        } catch (StaleObjectStateException e) {
            // 排他
            SwingUtil.showExclusiveErrorDialog(this);
            // 同じ教職員照会情報に戻る
            this.selectKysykAt(selectedRow);
        } catch (ConstraintViolationException e) {
            // アイテムキーチェックエラー
            SwingUtil.showExclusiveErrorDialog(this);
            // 同じ教職員照会情報に戻る
            this.selectKysykAt(selectedRow);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears the given viewer and reports success; this screen has no field checks before
        // saving.
        messageViewer.clear();
        boolean result = true;
        return result;
    }

    /**
     * Moves to the previous view row of the hit table after the unsaved-edit prompt. Its enabled
     * state and tooltip are set by changePreNextButtonDisplay, which enables it only when a
     * previous row exists.
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setMessage("button.pre.jkysy");

            // 戻るボタンアイコン初期化
            preButton.setIcon(new javax.swing.ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.previous.img",
                            new Object[] {}))));
            preButton.setBounds(new java.awt.Rectangle(9, 380, 108, 24));
            preButton.addActionListener(new java.awt.event.
                    ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    if (canMoveNextKysyk()) {

                        // This is the current view row; selectKysykAt maps the target row through
                        // modelIndex itself.
                        int selectedRow = getSelectedKysykIndex();

                        int nextRow = selectedRow - 1;
                        assert (nextRow >= 0);
                        selectKysykAt(nextRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * Mirror of the previous button for the next view row. The assert only fires with assertions
     * enabled; in normal use the button is already disabled on the last row.
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setMessage("button.next.jkysy");

            // 次へボタンアイコン初期化
            nextButton.setIcon(new javax.swing.ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.next.img", new Object[] {}))));

            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setBounds(new java.awt.Rectangle(210, 380, 108, 24));
            nextButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    if (canMoveNextKysyk()) {
                        int selectedRow = getSelectedKysykIndex();
                        int nextRow = selectedRow + 1;
                        assert (nextRow < getKojinListTable().getRowCount());
                        selectKysykAt(nextRow);
                    }

                }
            });
        }
        return nextButton;
    }

    /**
     * this
     * @return JireHbruPanel
     */
    protected Component getThis() {
        // Lets the anonymous listeners pass the panel as a dialog parent, because inside them this
        // refers to the listener.
        return this;
    }

    /**
     * @return editFlg
     */
    public boolean isEditFlg() {
        return this.editFlg;
    }

    /**
     * @param editFlg セットする editFlg
     */
    public void setEditFlg(boolean editFlg) {
        this.editFlg = editFlg;
    }

    /**
     * 更新するリストを取得する。
     * @return jhbnrkList
     */
    public List<JHbnrk> getJHbnrkList() {
        // Live list shared with printJHbnrkList and the dialog handlers; callers change it in
        // place, and updateAction reads it to build the create and update lists.
        return this.jhbnrkList;
    }

    /**
     * @param jhbnrkList セットする jhbnrkList
     */
    public void setJHbnrkList(List<JHbnrk> jhbnrkList) {
        this.jhbnrkList = jhbnrkList;
    }

    /**
     * 削除対象の発令文書履歴リストを取得する。
     * @return jhbnrkDeleteList
     */
    public List<JHbnrk> getJHbnrkDeleteList() {
        // Filled by deleting records that have a kyosyoid and emptied only in selectKysykAt, so it
        // always belongs to the person currently open.
        return this.jhbnrkDeleteList;
    }

    /**
     * 指定行数の発令文書履歴を取得します。
     *
     * @param table　指定テーブル
     * @param index 指定行数
     * @return　発令文書履歴
     */
    @SuppressWarnings({"unchecked", "rawtypes" })
    protected HbnrkColumnValue getInfoHbnrk(CTable table, int index) {
        // Reads model column 1 and casts it. The index is a model row, which equals the view row
        // here because the record table is not sortable.
        return (HbnrkColumnValue) table.getModel().getValueAt(index, 1);
    }

    /**
     * 検索結果の件数制限を取得する。
     * @return findResultLimitter
     */
    protected FindResultLimitter getFindResultLimitter() {
        // Creates the default limiter if none is set; initialize normally sets one first.
        if (findResultLimitter == null) {
            findResultLimitter = new FindResultLimitterForJinkyu();
        }
        return findResultLimitter;
    }

    @Override
    public MessageViewer getMessageViewer() {
        // Starts as MessageViewer.NULL until a host sets a real viewer, so the clear calls
        // throughout this class need no null check.
        return messageViewer;
    }

    public void setMessageViewer(MessageViewer messageViewer) {
        this.messageViewer = messageViewer;
    }

    /**
     * テーブルに表示するための発令文書情報。
     *
     */
    public class HtrbnBean {

        /**
         * 発令情報
         */
        private HbnrkColumnValue hbnrkColumnValue = new HbnrkColumnValue();

        /**
         * 辞令区分
         */
        private String haturkbn;

        /**
         * 本文
         */
        private String honbun;

        /**
         * 備考
         */
        private String hatrem;

        /**
         * @return hatrem
         */
        public String getHatrem() {
            return hatrem;
        }

        /**
         * @param hatrem セットする hatrem
         */
        public void setHatrem(String hatrem) {
            this.hatrem = hatrem;
        }

        /**
         * @return haturkbn
         */
        public String getHaturkbn() {
            return haturkbn;
        }

        /**
         * @param haturkbn セットする haturkbn
         */
        public void setHaturkbn(String haturkbn) {
            this.haturkbn = haturkbn;
        }

        /**
         * @return hbnrkColumnValue
         */
        public HbnrkColumnValue getHbnrkColumnValue() {
            // Read by the date column's property operator and, through the table model, by
            // getInfoHbnrk.
            return hbnrkColumnValue;
        }

        /**
         * @param hbnrkColumnValue セットするhbnrkColumnValue
         */
        public void setHbnrkColumnValue(HbnrkColumnValue hbnrkColumnValue) {
            this.hbnrkColumnValue = hbnrkColumnValue;
        }

        /**
         * @return honbun
         */
        public String getHonbun() {
            return honbun;
        }

        /**
         * @param honbun セットする honbun
         */
        public void setHonbun(String honbun) {
            this.honbun = honbun;
        }

    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // Forwards the new view row of the hit table; the prompt and the revert logic live in
        // selectNowSelectedRowKyosy.
        selectNowSelectedRowKyosy(e.getViewIndex());
    }

    /**
     * 人事情報システム照会一覧のヘッダーをクリック。
     * ソート後も選択行に合わせて移動ボタンの状態と以前選択された行番号を更新する。
     */
    @Override
    public void tableHeaderClick(MouseEvent e) {

        //ソート後の選択行で移動ボタンの状態を更新する
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        // A header sort moves the selected hit to a new view row, so the buttons, tooltips and
        // remembered row are recomputed for it. With no selection nothing changes.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            this.changePreNextButtonDisplay(rowIndex);
            this.setBeforeKysykSelectedRow(rowIndex);
        }

    }

    @Override
    public void selected(CListSelectedEvent e) {
        // メッセージをクリアする。
        this.getMessageViewer().clear();

        // A single click on a record row only refreshes the date buttons. Any other command opens
        // the edit dialog for the selected row.
        if (e.getCommand().equals("single_click")) {
            // 移動ボタンの状態のみ変更し、発令文書編集画面へは移動しない。
            this.selectNowSelectedRowHbnrk();
        } else {
             clickHtrbnTableAction();
        }
    }

}
