/*
 * Swing screen for viewing and editing a person's family history rows (JKazok) and the deduction
 * family members (JKzksy) attached to each row. The search tab maps its three condition panels
 * into a FindJKysykListRequest and fills the person list in the lower split pane. Selecting a row
 * there loads that person's JKazok rows, sorted by start date, into the family tab. Checkbox,
 * spouse-field and dialog edits are written back into the selected JKazok, which recounts
 * dependants, re-derives end dates and recalculates the allowance. Shared flags (dataChangeFlag,
 * initFlg, addJKazokFlg, addJKzksyFlg, deleteJKzksyFlg) steer how each redraw behaves and whether
 * leaving a person needs confirmation, and the update button sends create, update and delete lists
 * to KojnKazuAppService in one call.
 */
package com.belnonex.campus.system.jkcmn.kojn.kazu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKazokAppService;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.calc.app.FuyoteateCalcAppService;
import com.belnonex.campus.system.jkcmn.common.calc.bean.FuyoteateCalcResultResponse;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputDatePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KubunInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.kazu.app.KojnKazuAppService;
import com.belnonex.campus.system.jkcmn.kojn.kazu.bean.KojnKazuKazokuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The panel is its own listener for both tables. selectedChange handles a row change in the person
 * table, selected handles the select button or a double-click in the family table, and
 * tableHeaderClick handles header clicks on the person table. Through RirekiControllable, the
 * RirekiCtrlButton built with this panel calls back into createRireki, deleteRireki and the
 * current, next and previous history methods.
 */
public class KojnKazuPanel extends CPanel implements MessageViewerSettable,
        RirekiControllable, StateVerifiable, CListSelectedListener,
        CListSelectedChangeListener, CListTableHeaderClickListener {

    /**
     * 支給額の最大桁数
     */
    private static final int SHIKYUGK_LENGTH = 7;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(KojnKazuPanel.class);

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -2973537062565567888L;

    /**
     * 個人一覧テーブルのカラムサイズ
     */
    private static final int[] COLSIZE_KOJINLIST = new int[] { 100, 250, 250, 250, 100 };

    /**
     * 家族リストテーブルのカラムサイズ
     */
    private static final int[] COLSIZE = new int[] { 1, 150, 150, 150, 150,
            150, 150, 150 };

    /**
     * 制度改正基準日
     */
    private static final String SEIDKAISEI_KIJUN_DY = "2011/01/01";

    protected boolean deleteFlg;
    protected boolean cancelFlg;
    /**
     * 全体の分割ペイン
     */
    private JSplitPane mainSplitPane = null;
    /**
     * 詳細・家族情報タブ
     */
    private CTabbedPane bodyTabbedPane = null;
    /**
     * 入力・検索エリア
     */
    private CPanel conditionPanel = null;
    /**
     * 基本情報パネル
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    /**
     * 所属情報パネル
     */
    private CPanel syozkInfoPanel = null;
    /**
     * 所属パネル
     */
    private SyozkPanel syozkPanel = null;
    /**
     * 検索ボタン
     */
    private CButton findButton = null;
    /**
     * クリアボタン
     */
    private CButton clearButton = null;
    /**
     * 詳細情報パネル
     */
    private CPanel syosaiPanel = null;
    /**
     * 家族情報パネル
     */
    private CPanel kazokPanel = null;
    /**
     * 更新ボタン
     */
    private CButton updateButton = null;
    /**
     * 前ボタン
     */
    private CButton preButton = null;
    /**
     * 詳細件数ラベル
     */
    private CLabel countLabel = null;
    /**
     * 次ボタン
     */
    private CButton nextButton = null;
    /**
     * 基本情報パネル
     */
    private KihonInfoPanel kojinBaseInfoPanel = null;
    /**
     * 個人リストパネル
     */
    private CPanel kojinListPanel = null;
    /**
     * 個人リストヘッダパネル
     */
    private CPanel kojinListHeaderPanel = null;
    /**
     * 表示ボタン
     */
    private CButton displayListButton = null;
    /**
     * 検索結果件数ラベル
     */
    private CLabel kojinListHeaderCountLabel = null;

    /**
     * 個人リストスクロールパネル
     */
    private CTableScrollPane kojinListScrollPane = null;
    /**
     * 個人リストテーブル
     */
    private CListTable<JKysykBaseResponse> kojinListTable = null;

    /**
     * 家族リストスクロールパネル
     */
    private CTableScrollPane kazokuListTableScrollPane = null;
    /**
     * 家族リストテーブル
     */
    private CListTable<KojnKazuKazokuResponse> kazokuListTable = null;
    /**
     * 追加ボタン
     */
    private CButton createButton = null;
    /**
     * 家族情報保持パネル
     */
    private CPanel kazokuInfoPanel = null;
    /**
     * 手当履歴表示ボタン
     */
    private CButton teateRirekiHyoujiButton = null;
    /**
     * 税履歴表示ボタン
     */
    private CButton zeiRirekiHyoujiButton = null;
    /**
     * 適応開始日ラベル
     */
    private CItemLabel teksttdyLabel = null;
    /**
     * 適応開始日ラベル1
     */
    private DateLabel teksttdyLabel1 = null;
    /**
     * 適応終了日ラベル
     */
    private CItemLabel tekenddyLabel = null;
    /**
     * 適応終了日ラベル1
     */
    private DateLabel tekenddyLabel1 = null;
    /**
     * 支給額ラベル
     */
    private CItemLabel shikyugkLabel = null;
    /**
     * 支給額ラベル1
     */
    private CLabel shikyugkLabel1 = null;
    /**
     * 適応開始日テキストフィールド
     */
    private DateTextFieldPanel teksttdyTextField = null;
    /**
     * 履歴操作ボタン
     */
    private RirekiCtrlButton rirekiCtrlButton = null;
    /**
     * 所得税情報保持パネル
     */
    private CPanel syotokuzeiInfoPanel = null;
    /**
     * 控除配偶者ラベル
     */
    private ViewPanel kojoHaigusyaLabel = null;
    /**
     * 控除配老人ラベル
     */
    private ViewPanel kojoHaigurojinLabel = null;
    /**
     * 扶養親族数ラベル
     */
    private ViewPanel fuyosyaNinzuLabel = null;
    /**
     * 扶養 老人 人数ラベル
     */
    private ViewPanel fuyorojinNinzuLabel = null;
    /**
     * 扶養 特別同居 人数ラベル
     */
    private ViewPanel furodokyoNinzuLabel = null;
    /**
     * 扶養 障害 人数ラベル
     */
    private ViewPanel fuyosyogaiNinzuLabel = null;
    /**
     * 扶養 特別障害 人数ラベル
     */
    private ViewPanel fusyotokuNinzuLabel = null;
    /**
     * 扶養 特障同居 人数ラベル
     */
    private ViewPanel fusyodokyoNinzuLabel = null;
    /**
     * 扶養 特別 人数ラベル
     */
    private ViewPanel fuyotokuNinzuLabel = null;
    /**
     * 家族情報リストパネル
     */
    private CPanel kazokuInfoListPanel = null;
    /**
     * 同居親族有無チェックボックス
     */
    private CCheckBox kazokuInfoCheckBox = null;
    /**
     * 控除配偶者パネル
     */
    private CPanel kojoHaigusyaPanel = null;
    /**
     * 控除配偶者チェックボックス
     */
    private CCheckBox kojoHaigusyaCheckBox = null;
    /**
     * 配偶者名入力パネル
     */
    private InputPanel haigusyaShimeiInputPanel = null;
    /**
     * 配偶者生年月日入力パネル
     */
    private InputDatePanel haigusyaBirthdayInputPanel = null;
    /**
     * 配偶者障害入力パネル
     */
    private KubunInputPanel haigusyaSyogaiInputPanel = null;
    /**
     * 配偶者同居入力パネル
     */
    private KubunInputPanel haigusyadoukyoInputPanel = null;
    /**
     * 配偶者詳細ボタン
     */
    private CButton haigusyaSyosaiButton = null;
    /**
     * 身分CDパネル
     */
    private MibunCdPanel mibunCdPanel = null;
    /**
     * 常勤区分パネル
     */
    private JyokinknPanel jyokinknPanel = null;
    /**
     * 在職有無 区分 パネル
     */
    private ZaisykknPanel zaisykknPanel = null;

    /**
     * 個人家族サービスクラス。
     */
    private KojnKazuAppService kojnKazuService;
    /**
     * 家族サービスクラス。
     */
    private JKazokAppService jkazokService;
    /**
     * 契約サービスクラス。
     */
    private JKeyakAppService jkeyakService;

    /**
     * 扶養手当計算サービスクラス
     */
    private FuyoteateCalcAppService fuyoteateCalcAppService;

    /**
     * 直前に選択されていた個人一覧テーブルの行（表示・非表示用）
     */
    private int beforeSelectedRow;
    /**
     * 教員リスト。
     */
    private List<JKysykBaseResponse> kyosyList;
    /**
     * 選択中の教員。
     */
    private JKysykBaseResponse selectedKyosy;

    /**
     * 家族リスト
     */
    private List<JKazok> jkazokList;
    /**
     * 家族作成リスト。
     */
    private List<JKazok> createJKazokList;
    /**
     * 家族更新リスト
     */
    private List<JKazok> updateJKazokList;
    /**
     * 家族削除リスト
     */
    private List<JKazok> deleteJKazokList;
    /**
     * 控除家族リスト。
     */
    private List<JKzksy> jkzksyList;
    /**
     * 控除家族（配偶者除く）リスト。
     */
    private List<JKzksy> jkzksyNoHaigusyaList;
    /**
     * 選択中の家族。
     */
    private JKazok selectedJKazok;
    /**
     * 選択中家族リストの位置
     */
    private int selectedJKazokIndex;
    /**
     * 情報が追加・更新した場合
     */
    private boolean dataChangeFlag;
    /**
     * jKazokの追加のチェックフラグ
     */
    private boolean addJKazokFlg;
    /**
     * jKzksyの追加のチェックフラグ
     */
    private boolean addJKzksyFlg;
    /**
     * jKzksyの削除のチェックフラグ
     */
    private boolean deleteJKzksyFlg;
    /**
     * 次の家族ＣＤ
     */
    private Integer nextKazokNo;
    /**
     * 操作タイプ 1.ENTRY：新規1：入力=true かつ 履歴なし 2.UPDATE：更新1：入力=true かつ 履歴あり
     * 3.KOJYOSYOSAI：入力=false 控除対象者詳細押下（管理者）のみの場合
     */
    private OPERATION_TYPE type;

    /**
     * 画面初期化切替フラグ
     */
    private boolean initFlg;

    /**
     * 情報が更新した場合
     */
    private boolean editFlg;

    /**
     * 検索結果最大件数チェック
     */
    private FindResultLimitter findResultLimitter;

    /**
     * 配偶者
     */
    private JKzksy haigusya;

    /**
     * KazokuInfoCheckBox値保持
     */
    private boolean keepKazokuCheckValue;

    /**
     * KojtaCheckBox値保持
     */
    private boolean keepKojtaCheckValue;

    /**
     * 更新前の家族リスト
     */
    private List<JKazok> beforeJkazokList;

    /**
     * 業務上家族が選択された時使う変更画面表示インディケータ
     */
    private boolean showflg;

    /**
     * 操作タイプ。
     */
    protected enum OPERATION_TYPE {
        /**
         * Set by setEditKyosy when the selected person has no stored rows yet. While the first row
         * added for that person is still pending, dispJKazok disables the history button.
         */
        ENTRY,
        /**
         * Set by setEditKyosy when at least one stored row was loaded for the person.
         */
        UPDATE,
        /**
         * Passed to KojnKazuKazokuDialog only from syosaiDialog, which opens the spouse deduction
         * member for detailed editing.
         */
        KOJYOSYOSAI
    }

    /**
     * デフォルトコンストラクタ。
     */
    public KojnKazuPanel() {
        super();
        // initialize builds the whole component tree and looks up the services, so every lazy
        // getter below already has its component once the constructor returns.
        initialize();
    }

    /**
     * パネルを初期化する。
     * 
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        // This call runs the chain of lazy getters (split pane, tab pane, family panel, family
        // info panel, date field). teksttdyTextField is therefore non-null by the next line, and
        // hiding it directly would throw NullPointerException without this call first.
        this.add(getMainSplitPane(), null);
        // The start-date field and showflg start hidden and false together. isTeksttdyChecked
        // validates the date only while showflg is true, so the two are always set as a pair.
        teksttdyTextField.setVisible(false);
        this.setShowflg(false);
        // Holds the index to return to when a move to another person is refused. From the first
        // selection on, changePreNextButtonDisplay overwrites it with the real view index.
        beforeSelectedRow = 1;

        // The four services are looked up once and kept in fields. getJKyosyAppService and
        // getCodeAppService, by contrast, ask the registry again on every call.
        kojnKazuService = (KojnKazuAppService) ApplicationServiceRegistry
                .getServiceObject(KojnKazuAppService.class);
        jkazokService = (JKazokAppService) ApplicationServiceRegistry
                .getServiceObject(JKazokAppService.class);
        jkeyakService = (JKeyakAppService) ApplicationServiceRegistry
                .getServiceObject(JKeyakAppService.class);
        fuyoteateCalcAppService = (FuyoteateCalcAppService) ApplicationServiceRegistry
                .getServiceObject(FuyoteateCalcAppService.class);

        // Shared by setKyosyList, which checks the returned list against the limit, and
        // findJKysykList, which puts the count on the request before searching.
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * 全体の分割ペインを初期化し、返す。
     * 
     * @return 全体の分割ペイン。
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            // The vertical split puts the detail tabs on top and the person list below. The
            // divider location is the only state that tells the two display modes apart.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane
                    .setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            // 440 is the basic display mode. isKyosyListDisplayMode treats location 1 as the list
            // mode, in which the tabs are collapsed and the person list fills the panel.
            mainSplitPane.setDividerLocation(440);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            // With the split pane disabled the user cannot drag the divider. The mode changes only
            // through displayListButton, which keeps the divider at 1 or at its previous location.
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }

    /**
     * 詳細・家族情報タブを初期化し、返す。
     * 
     * @return 詳細・家族情報のタブ。
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // Tab 0 holds the search conditions. Tab 1 holds the family editor, and setEnabled
            // looks that tab up by component rather than by this index.
            bodyTabbedPane.addTab(MessageManager
                    .getMessage("kojnkazu.search.tab.title"), null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager
                    .getMessage("kojnkazu.kazokuinfo.title"), null,
                    getKazokPanel(), null);
            // The family tab stays disabled until selectKyosyAt loads a person. findAction and
            // clear disable it again whenever there is no single selected person.
            bodyTabbedPane.setEnabledAt(1, false);

        }
        return bodyTabbedPane;
    }

    /**
     * 入力・検索エリアを初期化し、返す。
     * 
     * @return　入力・検索エリア。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // These five components use their own fixed bounds, so their order here does not
            // affect the layout.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 基本情報パネルを初期化し、返す。
     * 
     * @return　基本情報パネル。
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報パネルパネルを初期化し、返す。
     * 
     * @return　所属情報パネルパネル。
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネルを初期化し、返す。
     * 
     * @return　所属パネル。
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            // Configured with the teacher display type and the era type from JKDateUtil before
            // clear, so clear resets the year spinner in the era the screen expects.
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel
                    .setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(
                    JKDateUtil.getEraType());
            // Clearing after configuration leaves the panel in its default empty state for the
            // first search.
            syozkPanel.clear();

        }
        return syozkPanel;
    }

    /**
     * 検索ボタンを初期化し、返す。
     * 
     * @return　検索ボタン。
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            // Each click runs findAction on the event thread, so the service call blocks the UI
            // until the person list returns.
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索アクションが呼出︒
     */
    protected void findAction() {
        // レコード編集フラグ関連の変数の初期化。
        clearFlg();

        // タイムの開始時間を記録する。
        long start = System.currentTimeMillis();
        // 1. 基本情報の必須および不正性をチェックする。
        if (verify()) {
            // 選択中教員をクリアする。
            setSelectedKyosy(null);

            // データ編集されたフラグをクリアする。
            this.setDataChangeFlag(false);

            // 2. 教員リストを検索し設定する。
            setKyosyList(findJKysykList());

            // An empty result shows the no-result dialog. The size is not 1, so the else branch
            // below also runs and disables the family tab.
            if (getKyosyList().size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
            }

            // Exactly one hit is selected automatically, which loads the family data and switches
            // to the family tab. With zero or several hits the family tab stays disabled until the
            // user picks a row.
            if (getKyosyList().size() == 1) {
                // 教員リストのアイテムが一個しか場合、一つの教員を選択する。
                selectKyosyAt(0);
            } else {
                // そうでない場合、教員を選択されていないフラグリレーションのパネルが使えない。
                setEnabled(getBodyTabbedPane(), getKazokPanel(), false);
            }
        } else {
            // verify has already placed its errors in the message viewer, and this dialog only
            // points the user to them.
            SwingUtil.showErrorInfoDialog(this);
        }
        // The elapsed search time in milliseconds is passed into the message and logged at warn
        // level whether or not the check passed.
        long stop = System.currentTimeMillis();
        logger.warn(MessageManager.getMessage(
                "kojnkazu.logger.warn.message ", stop - start), "");
    }

    /**
     * 入力フィールドをチェックする。
     * （空チェック、コンパイルチェック、コードチェックなど）
     * @return チェック結果(true:正常、 false:エラー）。
     */
    protected boolean verify() {
        // Starts true and is combined with &=, so each further check can only turn the result
        // false. The viewer is cleared first so only this run's errors remain.
        boolean result = true;
        // メッセージ・ビューアをクリアする。
        getMessageViewer().clear();
        // 入力・検索エリアのチェックを実行する。
        result &= getKojinFindConditionBasePanel().verify(getMessageViewer());
        return result;
    }

    /**
     * クリアボタンを初期化し、返す。
     * 
     * @return　クリアボタン。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            // Not focusable, so clicking clear does not take focus from a field and does not fire
            // that field's focus-lost handlers.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 詳細情報パネルを初期化し、返す。
     * 
     * @return　詳細情報パネル。
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setBounds(new Rectangle(320, 80, 304, 275));
            syosaiPanel.setTitleLetterMessage("syosaiinfo.title");
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 家族情報パネルを初期化し、返す。
     * 
     * @return　家族情報パネル。
     */
    protected CPanel getKazokPanel() {
        if (kazokPanel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);

            // All children have fixed bounds: the person header at the top, the family info block
            // in the middle and the navigation row along the bottom.
            kazokPanel = new CPanel();
            kazokPanel.add(getKojinBaseInfoPanel(), null);
            kazokPanel.add(getPreButton(), null);
            kazokPanel.add(getKazokuInfoPanel(), null);
            kazokPanel.add(getNextButton(), null);
            kazokPanel.add(getUpdateButton(), null);
            kazokPanel.add(countLabel, null);

        }
        return kazokPanel;
    }

    /**
     * 更新ボタンを初期化し、返す。
     * 
     * @return　更新ボタン。
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("button.update");
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateJKazokAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 家族の削除、変更時にはJkzksy情報の同時変更削除チェック。
     * @return true 変更/支給額計算そのまま続き false:再選択処理
     */
    protected boolean checkKzksyFromKazok() {
        // 家族情報がnullの場合は変更なし
        if (getSelectedJKazok() == null) {
            // With no selected row there are no deduction members to reconcile, so the caller may
            // go on.
            return true;
        }

        // Only rows that carry non-spouse deduction members or a spouse member can conflict with
        // an unticked checkbox.
        if (getJkzksyNoHaigusyaList().size() > 0 || getHaigusya() != null) {
            // An unticked 'relatives living together' box while members still exist means they are
            // to be dropped, and the user confirms with Yes or No.
            if (!getKazokuInfoCheckBox().isSelected()) {
                int result = JOptionPane.showConfirmDialog(getKazokPanel(),
                        MessageManager
                                .getMessage("kojnkazu.deletekazok.bycheck.msg"),
                        MessageManager
                                .getMessage("kojnkazu.checkkojyohaiguusya"),
                        JOptionPane.YES_NO_OPTION);

                // Any answer other than YES_OPTION (0), including closing the dialog, returns
                // false. The caller then stops its navigation or update and leaves the data
                // untouched.
                if (result != 0) {
                    return false;
                }
                // Removes every non-spouse member and the spouse member from the working list.
                // deleteJKzksyFlg makes the next redraw push this shorter list into the JKazok's
                // member set instead of reloading from it.
                getJKzksyList().removeAll(getJkzksyNoHaigusyaList());
                if (getHaigusya() != null) {
                    getJKzksyList().remove(getHaigusya());
                    setHaigusya(null);
                }
                // Removing members counts as an edit, so leaving the person or updating sees a
                // change.
                this.setDataChangeFlag(true);
                this.setDeleteJKzksyFlg(true);

                //家族情報を画面に更新
                setJkazokFromComponent();
                // The screen's checkbox state is written to the row first, and dispJKazok then
                // redraws from the updated working list.
                dispJKazok();

            }
        }
        //控除対象配偶者 情報があるが、有無チェックがついてない場合、配偶者情報削除する
        if (getHaigusya() != null) {
            // Second case: a spouse member exists but the deduction-spouse checkbox is unticked,
            // so the spouse member is to be removed after confirmation.
            if (!getKojoHaigusyaCheckBox().isSelected()) {
                int result = JOptionPane.showConfirmDialog(getKazokPanel(),
                        MessageManager.getMessage(
                                "kojnkazu.deletekzksy.bycheck.msg"),
                        MessageManager
                                .getMessage("kojnkazu.checkkojyohaiguusya"),
                        JOptionPane.YES_NO_OPTION);

                // Declining keeps the spouse member and aborts the caller.
                if (result != 0) {
                    return false;
                }
                this.setDataChangeFlag(true);
                // The spouse member is dropped from the working list and the reference is cleared,
                // so the redraw finds no member whose income-tax class is spouse.
                getJKzksyList().remove(getHaigusya());
                setHaigusya(null);
                //控除対象配偶者 情報クリア
                getSelectedJKazok().setHaigunam("");
                // Clears the spouse fields kept on the JKazok row itself, together with the name
                // cleared just above. Without this the redraw would refill the spouse inputs from
                // the row through setHaigusyaToComponent.
                getSelectedJKazok().setHaibirdy(null);
                getSelectedJKazok().setHaidoukn("");
                getSelectedJKazok().setHaisygkn("");

                // Marks a pending member deletion so the following redraw keeps the shortened
                // working list.
                this.setDeleteJKzksyFlg(true);

                //家族情報を画面に更新
                setJkazokFromComponent();
                dispJKazok();
            }

        }

        // Both checks passed, or the user agreed to every removal.
        return true;
    }

    /**
     * 既入力データがあるか判別する。
     * @param jkazok 判別する家族
     * @return 判別結果　true:既入力データあり false:データなし
     */
    protected boolean isAlreadyEntryData(JKazok jkazok) {
        // Returns true as soon as any one of the seven dependant counters is non-null. A JKazok
        // whose counters are all null, as a new row is before any recount, gives false.
        boolean result = false;

        result |= jkazok.getFuyosysu() != null;

        result |= jkazok.getFurojnsu() != null;

        result |= jkazok.getFurodosu() != null;

        result |= jkazok.getFusyogsu() != null;

        result |= jkazok.getFusytbsu() != null;

        result |= jkazok.getFusydtsu() != null;

        result |= jkazok.getFutotesu() != null;

        // For example, a row with only furojnsu set to 0 still returns true, because the test is
        // for null and not for a positive count.
        return result;
    }

    /**
     * 前ボタンを初期化し、返す。
     * 
     * @return　前ボタン。
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setMessage("button.pre.jkysy");
            // The icon path is read from the message resources and loaded from the classpath, so a
            // missing resource key or image would fail here while the panel is being built.
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            // An explicit default cursor on this button only; the next button keeps the inherited
            // cursor.
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // canMoveNextKyosy asks for confirmation when there are unsaved edits, and a
                    // refusal keeps the current person on screen.
                    if (canMoveNextKyosy()) {
                        // getSelectedKyosyIndex returns the table's view index. selectKyosyAt
                        // converts it to a model index, so moving works on the sorted order the
                        // user sees.
                        int selectedRow = getSelectedKyosyIndex();
                        // changePreNextButtonDisplay disables this button when the selection is on
                        // view row 0, so a click never starts from the first row.
                        int preRow = selectedRow - 1;

                        assert preRow < getKojinListTable().getRowCount();

                        // Loads the previous person, enables and shows the family tab, and
                        // refreshes both navigation buttons and the count label.
                        selectKyosyAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次ボタンを初期化し、返す。
     * 
     * @return　次ボタン。
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setMessage("button.next.jkysy");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            // LEADING places the text before the arrow icon, mirroring the previous button, whose
            // icon comes first.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);

            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same confirmation as the previous button. A Yes discards the unsaved edits
                    // when the next person loads.
                    if (canMoveNextKyosy()) {
                        int selectedRow = getSelectedKyosyIndex();
                        // The button is disabled when the view index is the last row, so the next
                        // row exists whenever this runs.
                        int nextRow = selectedRow + 1;

                        assert nextRow < getKojinListTable().getRowCount();
                        // selectKyosyAt also resets the pending create, update and delete lists
                        // through setEditKyosy.
                        selectKyosyAt(nextRow);
                    }
                }

            });
        }
        return nextButton;
    }

    /**
     * 基本情報パネルを初期化し、返す。
     * 
     * @return　基本情報パネル。
     */
    protected KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return kojinBaseInfoPanel;
    }

    /**
     * 個人リストパネルを初期化し、返す。
     * 
     * @return　個人リストパネル。
     */
    protected CPanel getKojinListPanel() {
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     * 個人リストヘッダパネルを初期化し、返す。
     * 
     * @return　個人リストヘッダパネル。
     */
    protected CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            // The count label is created inside this getter, so setKyosyCountText relies on this
            // header having been built before the first search.
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            // Starts with a count of 0 until setKyosyList formats the real count.
            kojinListHeaderCountLabel.setText(MessageManager.getMessage(
                    "find.result.count.title", 0));
            kojinListHeaderPanel = new CPanel();
            // In BorderLayout.NORTH only the preferred height of 25 counts, and the width of 1 is
            // stretched to the panel width.
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));

            kojinListHeaderPanel.add(getDisplayListButton(), null);
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * 表示ボタンを初期化し、返す。
     * 
     * @return　表示ボタン。
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton
                    .setHorizontalAlignment(SwingConstants.CENTER);
            // The previous-arrow icon marks basic mode. changeToKyosyListDisplayMode swaps in the
            // next-arrow icon and changeToBasicDisplayMode swaps it back.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    "/img/select_prev.gif")));
            // Enabled only by setKyosyList when the result list has at least one row.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Toggles the split divider between 1 (list fills the panel) and its previous
                    // location (detail tabs visible).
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
     * 個人リストスクロールパネルを初期化し、返す。
     * 
     * @return　個人リストスクロールパネル。
     */
    protected CTableScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     * 個人リストテーブルを初期化し、返す。
     * 
     * @return　個人リストテーブル。
     */
    @SuppressWarnings(value = "unchecked")
    protected CListTable<JKysykBaseResponse> getKojinListTable() {
        if (kojinListTable == null) {
            // Raw type construction, which is why unchecked warnings are suppressed on this
            // method. Each row binds to one JKysykBaseResponse.
            kojinListTable = new CListTable();
            // シングル行選択のみ許可する。
            kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // カラムを初期化する。
            kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
            // Each addItem pairs a message key for the header with a bean property of
            // JKysykBaseResponse for the cell value.
            kojinListTable.addItem("kojin.shimeiC", "shimeiC");
            // The affiliation column shows the kszknamr property under the generic affiliation
            // title.
            kojinListTable.addItem("title.syozk", "kszknamr");
            // mibunCd cells are looked up in the code table KubunCommon.CODE_KYOUINMIBUN.
            kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd",
                    KubunCommon.CODE_KYOUINMIBUN);
            // zaisykkn cells are resolved through the ZAISYOKU category.
            kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
                    KubunJkcmnCategory.ZAISYOKU);
            // リスト選択変化リスナーを追加する。
            kojinListTable.addListSelectedChangeListener(this);
            // Header clicks re-sort the table, so tableHeaderClick refreshes the navigation
            // buttons for the selected row's new view position. COLSIZE_KOJINLIST holds five
            // widths, one for each column added above.
            kojinListTable.addListTableHeaderClickListener(this);
            // 列のサイズを設定する。
            kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
        }
        return kojinListTable;
    }

    /**
     * 家族リストスクロールパネルを初期化し、返す。
     * 
     * @return　家族リストスクロールパネル。
     */
    protected CTableScrollPane getKazokuListTableScrollPane() {
        if (kazokuListTableScrollPane == null) {
            kazokuListTableScrollPane = new CTableScrollPane();
            kazokuListTableScrollPane.setBounds(new Rectangle(6, 44, 894, 84));
            kazokuListTableScrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kazokuListTableScrollPane.setViewportView(getKazokuListTable());
        }
        return kazokuListTableScrollPane;
    }

    /**
     * 家族リストテーブルを初期化し、返す。
     * 
     * @return　家族リストテーブル。
     */
    @SuppressWarnings(value = "unchecked")
    protected CListTable<KojnKazuKazokuResponse> getKazokuListTable() {
        if (kazokuListTable == null) {
            // Raw type as in the person table. The rows are KojnKazuKazokuResponse objects built
            // by createKojnKazuKazokuResponse.
            kazokuListTable = new CListTable();
            kazokuListTable.removeAll();
            // Auto-resize is off so the fixed COLSIZE widths apply and a horizontal scroll bar can
            // appear. COLSIZE holds eight widths: one for the select button column and seven for
            // the data columns.
            kazokuListTable.setAutoResizeColumnWidth(false);

            // The first column is a select button bound to the property "select" with an empty
            // title. Clicking it calls selected on this panel.
            kazokuListTable
                    .addSelectButton("", "select", new CListSelectedListener[] { this });
            // カラムを初期化する。
            kazokuListTable.addItem("jKzksy.kaznamC", "kaznamC");
            kazokuListTable.addItem("jKzksy.birthday", "birthday");
            kazokuListTable.addItem("jKzksy.zokgarcd", "zokgara");
            kazokuListTable.addItem("jKzksy.seibetkn", "seibetsu");

            kazokuListTable.addItem("jKzksy.fuyottkn", "fuyottkn");
            kazokuListTable.addItem("jKzksy.syotkzkn", "syotkzkn");
            kazokuListTable.addItem("jKzksy.kyosaikn", "kyosainm");

            // 列のサイズを設定する。
            kazokuListTable.setColumnWidth(COLSIZE);

            // 選択行変更リスナーを追加する（編集リストテーブルの選択に使う）
            kazokuListTable.addListDClickListener(this);
        }
        return kazokuListTable;
    }

    /**
     * 選択行更新処理.
     */
    public void selected(CListSelectedEvent e) {
        // The model index matches the position in jkzksyNoHaigusyaList, because dispJKazok adds
        // each non-spouse member to the table list and to that list in the same loop. The spouse
        // member is left out of both.
        int selectedRow = e.getModelIndex();
        // The chosen deduction member opens in the edit dialog. Changes come back through
        // constructUpdateDialog.
        JKzksy jkzksy = getJKzksy(selectedRow);
        constructUpdateDialog(jkzksy);
    }

    /**
     * 追加ボタンを初期化し、返す。
     * 
     * @return　追加ボタン。
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setMessage("button.create");
            createButton.setBounds(new Rectangle(750, 12, 150, 24));

            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // createJKzksy checks the start date first, then opens an empty member dialog
                    // numbered with nextKazokNo.
                    createJKzksy();
                }
            });
        }
        return createButton;
    }

    /**
     * 家族情報保持パネルを初期化し、返す。
     * 
     * @return　家族情報保持パネル。
     */
    protected CPanel getKazokuInfoPanel() {
        if (kazokuInfoPanel == null) {
            // The allowance value label is a plain CLabel because calcShikyugk writes formatted
            // text into it directly.
            shikyugkLabel1 = new CLabel();
            shikyugkLabel1.setBounds(new Rectangle(613, 15, 101, 21));
            shikyugkLabel = new CItemLabel();
            shikyugkLabel.setBounds(new Rectangle(526, 15, 81, 21));
            shikyugkLabel.setMessage("jKazok.shikyugk");

            tekenddyLabel1 = new DateLabel();
            tekenddyLabel1.setBounds(new Rectangle(315, 15, 111, 21));
            tekenddyLabel1.clear();
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setBounds(new Rectangle(228, 15, 81, 21));
            tekenddyLabel.setMessage("jKazok.tekenddy");

            teksttdyLabel1 = new DateLabel();
            teksttdyLabel1.setBounds(new Rectangle(93, 15, 111, 21));
            teksttdyLabel1.clear();
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            teksttdyLabel.setMessage("jKazok.teksttdy");

            // The three item labels above are created before getTeksttdyTextField runs, because
            // that getter copies teksttdyLabel's text into the date field's name. Built in the
            // other order it would throw NullPointerException.
            kazokuInfoPanel = new CPanel();
            kazokuInfoPanel.setBounds(new Rectangle(9, 53, 924, 323));
            kazokuInfoPanel.setTitleLetterMessage("kojnkazu.kazokuinfo.title");
            // The date field and teksttdyLabel1 share x = 93. changeTeksttdyAndTekenddyVisible
            // shows only one of them at a time.
            kazokuInfoPanel.add(getTeksttdyTextField(), null);
            kazokuInfoPanel.add(getRirekiCtrlButton(), null);
            kazokuInfoPanel.add(teksttdyLabel, null);
            kazokuInfoPanel.add(teksttdyLabel1, null);
            kazokuInfoPanel.add(tekenddyLabel, null);
            kazokuInfoPanel.add(tekenddyLabel1, null);
            kazokuInfoPanel.add(getTeateRirekiHyoujiButton(), null);

            kazokuInfoPanel.add(shikyugkLabel, null);
            kazokuInfoPanel.add(shikyugkLabel1, null);
            kazokuInfoPanel.add(getKojoHaigusyaCheckBox(), null);
            kazokuInfoPanel.add(getKojoHaigusyaPanel(), null);
            kazokuInfoPanel.add(getKazokuInfoCheckBox(), null);
            kazokuInfoPanel.add(getKazokuInfoListPanel(), null);
            kazokuInfoPanel.add(getSyotokuzeiInfoPanel(), null);

        }
        return kazokuInfoPanel;
    }

    /**
     * 所得税情報保持パネルを初期化し、返す。
     * 
     * @return　所得税情報保持パネル。
     */
    protected CPanel getSyotokuzeiInfoPanel() {
        if (syotokuzeiInfoPanel == null) {
            // The nine value panels form two rows (y 15 and 42) at x 6, 165, 324, 483 and 642,
            // plus the tax history button at the right of the first row.
            syotokuzeiInfoPanel = new CPanel();
            syotokuzeiInfoPanel.setBounds(new Rectangle(9, 42, 906, 72));
            syotokuzeiInfoPanel
                    .setTitleLetterMessage("kojnkazu.syotokuzeiinfo.title");
            syotokuzeiInfoPanel.add(getZeiRirekiHyoujiButton(), null);
            syotokuzeiInfoPanel.add(getKojoHaigusyaLabel(), null);
            syotokuzeiInfoPanel.add(getKojoHaigurojinLabel(), null);
            syotokuzeiInfoPanel.add(getFuyosyaNinzuLabel(), null);
            syotokuzeiInfoPanel.add(getFuyotokuNinzuLabel(), null);
            syotokuzeiInfoPanel.add(getFuyorojinNinzuLabel(), null);
            syotokuzeiInfoPanel.add(getFurodokyoNinzuLabel(), null);
            syotokuzeiInfoPanel.add(getFuyosyogaiNinzuLabel(), null);
            syotokuzeiInfoPanel.add(getFusyotokuNinzuLabel(), null);
            syotokuzeiInfoPanel.add(getFusyodokyoNinzuLabel(), null);
        }
        return syotokuzeiInfoPanel;
    }

    /**
     * 控除配偶者ラベルを初期化し、返す。
     * 
     * @return　控除配偶者ラベル。
     */
    protected ViewPanel getKojoHaigusyaLabel() {
        if (kojoHaigusyaLabel == null) {
            kojoHaigusyaLabel = new ViewPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.kojohaigusya"));
            kojoHaigusyaLabel.setBounds(new Rectangle(6, 15, 150, 21));
        }
        return kojoHaigusyaLabel;
    }

    /**
     * 控除配老人ラベルを初期化し、返す。
     * 
     * @return　控除配老人ラベル。
     */
    protected ViewPanel getKojoHaigurojinLabel() {
        if (kojoHaigurojinLabel == null) {
            kojoHaigurojinLabel = new ViewPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.kojohaigurojin"));
            kojoHaigurojinLabel.setBounds(new Rectangle(6, 42, 150, 21));
        }
        return kojoHaigurojinLabel;
    }

    /**
     * 扶養親族ラベルを初期化し、返す。
     * 
     * @return　扶養親族ラベル。
     */
    protected ViewPanel getFuyosyaNinzuLabel() {
        if (fuyosyaNinzuLabel == null) {
            fuyosyaNinzuLabel = new ViewPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.fuyosya.ninzu"));
            fuyosyaNinzuLabel.setBounds(new Rectangle(165, 15, 150, 21));
        }
        return fuyosyaNinzuLabel;
    }

    /**
     * 扶養特別ラベルを初期化し、返す。
     * 
     * @return　扶養特別ラベル。
     */
    protected ViewPanel getFuyotokuNinzuLabel() {
        if (fuyotokuNinzuLabel == null) {
            fuyotokuNinzuLabel = new ViewPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.fuyotoku.ninzu"));
            fuyotokuNinzuLabel.setBounds(new Rectangle(324, 15, 150, 21));
        }
        return fuyotokuNinzuLabel;
    }

    /**
     * 扶養老人ラベルを初期化し、返す。
     * 
     * @return　扶養老人ラベル。
     */
    protected ViewPanel getFuyorojinNinzuLabel() {
        if (fuyorojinNinzuLabel == null) {
            fuyorojinNinzuLabel = new ViewPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.fuyorojin.ninzu"));
            fuyorojinNinzuLabel.setBounds(new Rectangle(483, 15, 150, 21));
        }
        return fuyorojinNinzuLabel;
    }

    /**
     * 扶養特別同居ラベルを初期化し、返す。
     * 
     * @return　扶養特別同居ラベル。
     */
    protected ViewPanel getFurodokyoNinzuLabel() {
        if (furodokyoNinzuLabel == null) {
            furodokyoNinzuLabel = new ViewPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.furodokyo.ninzu"));
            furodokyoNinzuLabel.setBounds(new Rectangle(642, 15, 150, 21));
        }
        return furodokyoNinzuLabel;
    }

    /**
     * 扶養障害ラベルを初期化し、返す。
     * 
     * @return　扶養障害ラベル。
     */
    protected ViewPanel getFuyosyogaiNinzuLabel() {
        if (fuyosyogaiNinzuLabel == null) {
            fuyosyogaiNinzuLabel = new ViewPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.fuyosyogai.ninzu"));
            fuyosyogaiNinzuLabel.setBounds(new Rectangle(165, 42, 150, 21));
        }
        return fuyosyogaiNinzuLabel;
    }

    /**
     * 扶養特別障害ラベルを初期化し、返す。
     * 
     * @return　扶養特別障害ラベル。
     */
    protected ViewPanel getFusyotokuNinzuLabel() {
        if (fusyotokuNinzuLabel == null) {
            fusyotokuNinzuLabel = new ViewPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.fusyotoku.ninzu"));
            fusyotokuNinzuLabel.setBounds(new Rectangle(324, 42, 150, 21));
        }
        return fusyotokuNinzuLabel;
    }

    /**
     * 扶養特障同居ラベルを初期化し、返す。
     * 
     * @return　扶養特障同居ラベル。
     */
    protected ViewPanel getFusyodokyoNinzuLabel() {
        if (fusyodokyoNinzuLabel == null) {
            fusyodokyoNinzuLabel = new ViewPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.fusyodokyo.ninzu"));
            fusyodokyoNinzuLabel.setBounds(new Rectangle(483, 42, 150, 21));
        }
        return fusyodokyoNinzuLabel;
    }

    /**
     * 同居親族有無チェック制御。
     * 
     */
    protected void changevisibleFromKazokuInfoCheckBox() {
        // Sets the change flag even when called from code after a programmatic setSelected.
        // Callers that load data, such as selectKyosyAt, clear the flag again afterwards.
        this.setDataChangeFlag(true);
        // Ticking shows the spouse area and the member list. Unticking hides only the add button
        // and the member list, and leaves the spouse checkbox and spouse panel as they were.
        if (getKazokuInfoCheckBox().isSelected()) {
            getKojoHaigusyaCheckBox().setVisible(true);
            getKojoHaigusyaPanel().setVisible(true);
            getCreateButton().setVisible(true);
            getKazokuListTableScrollPane().setVisible(true);
        } else {
            // Hiding the list does not remove members. checkKzksyFromKazok asks about removing
            // them before navigation or update.
            getCreateButton().setVisible(false);
            getKazokuListTableScrollPane().setVisible(false);
        }
        //家族情報を画面に更新
        setJKazokFromKaksySyoki();
        
        // setFuyosyasuuToComponent reads its values from the selected row. When no row is
        // selected, it unticks both checkboxes and reruns both visibility handlers.
        setFuyosyasuuToComponent(getSelectedJKazok());

    }

    /**
     * 控除配偶者チェック制御。
     * 
     */
    protected void changevisibleFromKojoHaigusyaCheckBox() {
        // Name and birthday are marked input-required only while the spouse inputs are shown, so
        // the state check in verifyUpdate ignores them when the box is unticked.
        if (getKojoHaigusyaCheckBox().isSelected()) {
            getHaigusyaShimeiInputPanel().setVisible(true);
            getHaigusyaBirthdayInputPanel().setVisible(true);
            getHaigusyaSyogaiInputPanel().setVisible(true);
            getHaigusyadoukyoInputPanel().setVisible(true);
            getHaigusyaSyosaiButton().setVisible(true);

            //配偶者名、配偶者生年月日必須チェック
            getHaigusyaShimeiInputPanel().getTextField().setInputRequired(true);
            // Together with the name field above, these two form the minimum spouse data.
            // isAllEmptyHaigusya and verifyUpdate also look at them.
            getHaigusyaBirthdayInputPanel().getDateField().setInputRequired(
                    true);
        } else {
            // All five spouse controls hide together, including the detail button.
            getHaigusyaShimeiInputPanel().setVisible(false);
            getHaigusyaBirthdayInputPanel().setVisible(false);
            getHaigusyaSyogaiInputPanel().setVisible(false);
            getHaigusyadoukyoInputPanel().setVisible(false);
            getHaigusyaSyosaiButton().setVisible(false);
            //配偶者名、配偶者生年月日必須チェッククリア
            getHaigusyaShimeiInputPanel().getTextField().setInputRequired(
                    false);
            // Required marks are removed before clearing, so the empty fields are not reported as
            // missing.
            getHaigusyaBirthdayInputPanel().getDateField().setInputRequired(
                    false);
            //画面初期化処理
            getHaigusyaShimeiInputPanel().clear();
            // Clearing on untick means setJkazokFromComponent later stores an empty name and null
            // or empty spouse values on the row.
            getHaigusyaBirthdayInputPanel().clear();
            getHaigusyaSyogaiInputPanel().clear();
            getHaigusyadoukyoInputPanel().clear();


        }

    }

    /**
     * 同居親族有無チェックボックスを初期化し、返す。
     * 
     * @return　同居親族有無チェックボックス。
     */
    protected CCheckBox getKazokuInfoCheckBox() {
        // The checkbox is placed inside kazokuInfoPanel at y 172, just above the member list panel
        // at y 182.
        if (kazokuInfoCheckBox == null) {
            kazokuInfoCheckBox = new CCheckBox();
            kazokuInfoCheckBox.setBounds(new Rectangle(15, 172, 168, 21));
            kazokuInfoCheckBox
                    .setMessage("kojnkazu.kazoku.info.checkbox.title");
            // Starts unticked. setHaigusyaToComponent and setHaigusyaSyoToComponent tick it when
            // the row's kazstflg is TAISYOU_YES.
            kazokuInfoCheckBox.setSelected(false);
            // Runs for user clicks. Every programmatic setSelected elsewhere in this class is
            // followed by an explicit call to changevisibleFromKazokuInfoCheckBox.
            kazokuInfoCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changevisibleFromKazokuInfoCheckBox();
                }

            });

        }
        return kazokuInfoCheckBox;
    }

    /**
     * 家族情報リストパネルを初期化し、返す。
     * 
     * @return　家族情報リストパネル。
     */
    protected CPanel getKazokuInfoListPanel() {
        if (kazokuInfoListPanel == null) {
            kazokuInfoListPanel = new CPanel();
            kazokuInfoListPanel.setBounds(new Rectangle(9, 182, 906, 133));

            kazokuInfoListPanel.add(getCreateButton(), null);
            kazokuInfoListPanel.add(getKazokuListTableScrollPane(), null);
            kazokuInfoListPanel.setTitleLetterMessage("");
        }
        return kazokuInfoListPanel;
    }

    /**
     * 控除配偶者パネルを初期化し、返す。
     * 
     * @return　控除配偶者パネル。
     */
    protected CPanel getKojoHaigusyaPanel() {
        if (kojoHaigusyaPanel == null) {
            kojoHaigusyaPanel = new CPanel();
            kojoHaigusyaPanel.setBounds(new Rectangle(9, 127, 906, 42));
            kojoHaigusyaPanel.setTitleLetterMessage("");
            kojoHaigusyaPanel.add(getHaigusyaShimeiInputPanel(), null);
            kojoHaigusyaPanel.add(getHaigusyaBirthdayInputPanel(), null);
            kojoHaigusyaPanel.add(getHaigusyaSyogaiInputPanel(), null);
            kojoHaigusyaPanel.add(getHaigusyadoukyoInputPanel(), null);
            kojoHaigusyaPanel.add(getHaigusyaSyosaiButton(), null);

        }
        return kojoHaigusyaPanel;
    }

    /**
     * 控除配偶者チェックボックスを初期化し、返す。
     * 
     * @return　控除配偶者チェックボックス。
     */
    protected CCheckBox getKojoHaigusyaCheckBox() {
        // Placed at y 117, just above the spouse input panel at y 127.
        if (kojoHaigusyaCheckBox == null) {
            kojoHaigusyaCheckBox = new CCheckBox();
            kojoHaigusyaCheckBox.setBounds(new Rectangle(15, 117, 117, 21));
            kojoHaigusyaCheckBox.setMessage("kojnkazu.ilabel.kojohaigusya");
            // Starts unticked. The display methods tick it when any spouse value is filled.
            kojoHaigusyaCheckBox.setSelected(false);
            // A user click both toggles the spouse inputs and marks the data as changed.
            kojoHaigusyaCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changevisibleFromKojoHaigusyaCheckBox();
                    // Set after the visibility change, because unticking clears the inputs and the
                    // change must still be recorded.
                    setDataChangeFlag(true);
                }

            });
        }
        return kojoHaigusyaCheckBox;
    }

    /**
     * 配偶者情報を変更されているかを判断する。
     * 
     * @return　配偶者情報変更判断。
     */
    protected boolean isChangeHaigusya() {

        // Compares the row's stored spouse name with the text field. A stored non-empty name that
        // differs, or an empty stored name with typed text, is a change.
        if (StringUtil.notEmpty(getSelectedJKazok().getHaigunam())) {
            // Exact string comparison, so a trailing space counts as a change.
            if (!getSelectedJKazok().getHaigunam().equals(
                    getHaigusyaShimeiInputPanel().getTextField().getText())) {
                return true;
            }
        } else {
            // With no stored name, any typed name counts as a change.
            if (StringUtil.notEmpty(getHaigusyaShimeiInputPanel()
                    .getTextField().getText())) {
                return true;
            }
        }
        // Both birthdays start as "" and stay so when null, so two missing dates compare equal and
        // a date on only one side is a change.
        String birthday = "";
        String inputbirthday = "";

        // The stored and typed dates are formatted by the same JKDateUtil method and compared as
        // text.
        if (getSelectedJKazok().getHaibirdy() != null) {
            birthday = JKDateUtil
                    .convertDateTimeToFormattedString(getSelectedJKazok()
                            .getHaibirdy());
        }

        if (getHaigusyaBirthdayInputPanel().getDateField().getDate() != null) {
            inputbirthday = JKDateUtil
                    .convertDateTimeToFormattedString(getHaigusyaBirthdayInputPanel()
                            .getDateField().getDate());
        }

        // For example, a stored birthday with an empty date field gives "something" against "",
        // which counts as a change.
        if (!birthday.equals(inputbirthday)) {
            return true;
        }

        // With a stored disability code, the selected Kubun must have the same value. Without one,
        // any selection past index 0 is a change, since index 0 is the blank first item enabled by
        // setDisplayFirstEmptyItem.
        if (StringUtil.notEmpty(getSelectedJKazok().getHaisygkn())) {
            if (!getHaigusyaSyogaiInputPanel().getKubunComboBox()
                    .getSelectedKubun().valueEquals(
                            getSelectedJKazok().getHaisygkn())) {
                return true;
            }
        } else {
            // Index 0 is the blank entry, so only a real selection counts.
            if (getHaigusyaSyogaiInputPanel().getKubunComboBox()
                    .getSelectedIndex() > 0) {
                return true;
            }
        }

        // Same rule for the cohabitation code: compare values when one is stored, otherwise test
        // for a selection past the blank item.
        if (StringUtil.notEmpty(getSelectedJKazok().getHaidoukn())) {
            if (!getHaigusyadoukyoInputPanel().getKubunComboBox()
                    .getSelectedKubun().valueEquals(
                            getSelectedJKazok().getHaidoukn())) {
                return true;
            }
        } else {
            if (getHaigusyadoukyoInputPanel().getKubunComboBox()
                    .getSelectedIndex() > 0) {
                return true;
            }

        }

        // No difference found in name, birthday, disability or cohabitation.
        return false;

    }

    /**
     * 配偶者名入力パネルを初期化し、返す。
     * 
     * @return　配偶者名入力パネル。
     */
    protected InputPanel getHaigusyaShimeiInputPanel() {
        if (haigusyaShimeiInputPanel == null) {
            // The 114 passed with the label is handed to InputPanel as it stands.
            haigusyaShimeiInputPanel = new InputPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.haigusya.shimei"), 114);
            haigusyaShimeiInputPanel.setBounds(new Rectangle(6, 12, 201, 21));
            // Kanji input mode with a 20-character limit for the spouse's name.
            haigusyaShimeiInputPanel.getTextField().setKanjiInputMode(true);
            // 入力最大文字数を20文字に設定する。
            haigusyaShimeiInputPanel.getTextField().setLimitLength(20);
            // Optional by default. changevisibleFromKojoHaigusyaCheckBox makes it required while
            // the spouse inputs are shown.
            haigusyaShimeiInputPanel.getTextField().setInputRequired(false);
            // Leaving the field only ever sets the change flag. Typing the old name back in does
            // not clear it.
            haigusyaShimeiInputPanel.getTextField().addFocusListener(
                    new FocusAdapter() {
                        @Override
                        public void focusLost(FocusEvent e) {
                            // isChangeHaigusya reads the selected row, so this handler expects a
                            // selected JKazok whenever the field can take focus.
                            if (isChangeHaigusya()) {
                                setDataChangeFlag(true);
                            }

                        }
                    });

            // Every keystroke re-evaluates the detail button, so it enables as soon as both name
            // and birthday are present.
            haigusyaShimeiInputPanel.getTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        // All three document callbacks do the same thing, so attribute changes,
                        // inserts and removals are treated alike.
                        public void changedUpdate(DocumentEvent de) {
                            setSyosaiButtonEnabled();
                        }

                        public void insertUpdate(DocumentEvent de) {

                            setSyosaiButtonEnabled();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            setSyosaiButtonEnabled();
                        }
                    });
        }
        return haigusyaShimeiInputPanel;
    }

    /**
     * 配偶者名、生年月日によって、配偶者詳細ボタン設定。
     */
    protected void setSyosaiButtonEnabled() {
        // Both a non-empty name and a parsed birthday are needed. For example, a typed name with
        // an empty or unparsable date keeps the detail button disabled.
        if (StringUtil.notEmpty(getHaigusyaShimeiInputPanel().getText())
                && getHaigusyaBirthdayInputPanel().getDate() != null) {
            getHaigusyaSyosaiButton().setEnabled(true);
        } else {
            getHaigusyaSyosaiButton().setEnabled(false);
        }
    }

    /**
     * 配偶者生年月日入力パネルを初期化し、返す。
     * 
     * @return　配偶者生年月日入力パネル。
     */
    protected InputDatePanel getHaigusyaBirthdayInputPanel() {
        if (haigusyaBirthdayInputPanel == null) {
            // The label text comes from message resources; the era and format types match the rest
            // of the screen's dates.
            haigusyaBirthdayInputPanel = new InputDatePanel(
                    MessageManager
                            .getMessage("kojnkazu.ilabel.haigusya.birthday"));

            haigusyaBirthdayInputPanel.setBounds(new Rectangle(216, 12, 215,
                    21));
            // Wide width and the JKDateUtil era and format types match the start-date field, so
            // both dates are entered the same way.
            haigusyaBirthdayInputPanel.getDateField().setWideWidth(true);
            haigusyaBirthdayInputPanel.getDateField().setEraType(
                    JKDateUtil.getEraType());
            haigusyaBirthdayInputPanel.getDateField().setFormatType(
                    JKDateUtil.getFormatType());
            // Optional by default; becomes required with the spouse checkbox.
            haigusyaBirthdayInputPanel.getDateField().getDateTextField()
                    .setInputRequired(false);
            // The birthday has no document listener, so the detail button updates only when the
            // date field loses focus.
            haigusyaBirthdayInputPanel.getDateField().getDateTextField()
                    .addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusLost(FocusEvent e) {
                            // Recorded as a change only when the stored and entered birthdays
                            // differ as formatted text.
                            if (isChangeHaigusya()) {
                                setDataChangeFlag(true);
                            }
                            // Runs after the change check, so the button reflects the date as it
                            // stands on focus loss.
                            setSyosaiButtonEnabled();

                        }
                    });
        }
        return haigusyaBirthdayInputPanel;
    }

    /**
     * 配偶者障害入力パネルを初期化し、返す。
     * 
     * @return　配偶者障害入力パネル。
     */
    protected KubunInputPanel getHaigusyaSyogaiInputPanel() {
        if (haigusyaSyogaiInputPanel == null) {
            // The 80 passed with the label is handed to KubunInputPanel as it stands.
            haigusyaSyogaiInputPanel = new KubunInputPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.haigusya.syogai"), 80);
            haigusyaSyogaiInputPanel.setBounds(new Rectangle(437, 12, 167, 21));
            // The blank first item lets 'no disability' be chosen, and isChangeHaigusya treats
            // index 0 as that blank.
            haigusyaSyogaiInputPanel.setDisplayFirstEmptyItem(true);
            // Values come from the SYOGAI category, the same one the dependant counts test against
            // SYOGAI_IPPAN and SYOGAI_TOKUBETSU.
            haigusyaSyogaiInputPanel
                    .setKubunCategory(KubunJkcmnCategory.SYOGAI);
            // Optional; the spouse checkbox does not change this field's required state.
            haigusyaSyogaiInputPanel.getKubunComboBox().setInputRequired(false);
            haigusyaSyogaiInputPanel.getKubunComboBox().addFocusListener(
                    new FocusAdapter() {
                        @Override
                        public void focusLost(FocusEvent e) {
                            if (isChangeHaigusya()) {
                                setDataChangeFlag(true);

                            }
                        }
                    });
            // Reacts to each selection change, not only on focus loss, so the cohabitation
            // requirement follows the current choice immediately.
            haigusyaSyogaiInputPanel.getKubunComboBox().addItemListener(
                    new ItemListener() {
                        public void itemStateChanged(ItemEvent e) {

                            // A special disability makes cohabitation required, and any other
                            // choice makes it optional. This matches verifyUpdate, which reports a
                            // missing cohabitation value only together with SYOGAI_TOKUBETSU.
                            if (KubunJkcmn.SYOGAI_TOKUBETSU
                                    .equals(getHaigusyaSyogaiInputPanel()
                                            .getKubunComboBox()
                                            .getSelectedKubun())) {
                                getHaigusyadoukyoInputPanel().getKubunComboBox().
                                    setInputRequired(true);
                            } else {
                                getHaigusyadoukyoInputPanel().getKubunComboBox().
                                    setInputRequired(false);
                            }

                        }
                    });
        }
        return haigusyaSyogaiInputPanel;
    }

    /**
     * 配偶者同居入力パネルを初期化し、返す。
     * 
     * @return　配偶者同居入力パネル。
     */
    protected KubunInputPanel getHaigusyadoukyoInputPanel() {
        if (haigusyadoukyoInputPanel == null) {
            // Same layout and blank-first-item behaviour as the disability combo, using the DOKYO
            // category.
            haigusyadoukyoInputPanel = new KubunInputPanel(MessageManager
                    .getMessage("kojnkazu.ilabel.haigusya.doukyo"), 80);
            haigusyadoukyoInputPanel.setBounds(new Rectangle(613, 12, 167, 21));
            // Index 0 is blank, which isChangeHaigusya and isAllEmptyHaigusya read as not entered.
            haigusyadoukyoInputPanel.setDisplayFirstEmptyItem(true);
            haigusyadoukyoInputPanel.setKubunCategory(KubunJkcmnCategory.DOKYO);
            haigusyadoukyoInputPanel.getKubunComboBox().setInputRequired(false);
            // Only the change flag is updated here; the required state is driven by the disability
            // combo's listener.
            haigusyadoukyoInputPanel.getKubunComboBox().addFocusListener(
                    new FocusAdapter() {
                        @Override
                        public void focusLost(FocusEvent e) {
                            if (isChangeHaigusya()) {
                                setDataChangeFlag(true);
                            }
                        }
                    });
        }
        return haigusyadoukyoInputPanel;
    }

    /**
     * 配偶者詳細ボタンを初期化し、返す。
     * 
     * @return　配偶者詳細ボタン。
     */
    protected CButton getHaigusyaSyosaiButton() {
        if (haigusyaSyosaiButton == null) {
            haigusyaSyosaiButton = new CButton();
            haigusyaSyosaiButton.setMessage("kojnkazu.button.haigusya.syosai");
            haigusyaSyosaiButton.setBounds(new Rectangle(792, 10, 108, 24));
            haigusyaSyosaiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // syosaiDialog checks the start date, creates the spouse member if needed and
                    // opens it in the detail dialog.
                    syosaiDialog();
                }
            });
        }
        return haigusyaSyosaiButton;
    }

    /**
     * 手当履歴表示ボタンを初期化し、返す。
     * 
     * @return　手当履歴表示ボタン。
     */
    protected CButton getTeateRirekiHyoujiButton() {
        if (teateRirekiHyoujiButton == null) {
            teateRirekiHyoujiButton = new CButton();
            teateRirekiHyoujiButton.setMessage("button.showteaterireki");
            teateRirekiHyoujiButton.setBounds(new Rectangle(801, 15, 108, 24));
            teateRirekiHyoujiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The dialog is built fresh on every click and loads its data from the
                    // selected person's kojinId.
                    KojnKazuTeateRirekiDialog kojnKazuTeateRirekiDialog = null;
                    // SwingUtil.getParentFrame may return null when the panel is not inside a
                    // Frame, so the dialog is then built without an owner.
                    Frame parentFrame = SwingUtil.getParentFrame(
                            KojnKazuPanel.this);
                    if (parentFrame != null) {
                        // Needs a selected person. The family tab holding this button is enabled
                        // only after selectKyosyAt has set one.
                        kojnKazuTeateRirekiDialog = 
                            new KojnKazuTeateRirekiDialog(getSelectedKyosy()
                                .getKojinId(), parentFrame);
                    } else {
                        kojnKazuTeateRirekiDialog = 
                        new KojnKazuTeateRirekiDialog(getSelectedKyosy().
                                getKojinId());
                    }

                    // Centred on this panel and brought to the front before being shown.
                    kojnKazuTeateRirekiDialog
                            .setLocationRelativeTo(KojnKazuPanel.this);
                    kojnKazuTeateRirekiDialog.toFront();
                    // setModal is called before setVisible, so setVisible blocks until the user
                    // closes the dialog.
                    kojnKazuTeateRirekiDialog.setModal(true);
                    kojnKazuTeateRirekiDialog.setVisible(true);
                }

            });

        }
        return teateRirekiHyoujiButton;
    }

    /**
     * 税履歴表示ボタンを初期化し、返す。
     * 
     * @return　税履歴表示ボタン。
     */
    protected CButton getZeiRirekiHyoujiButton() {
        if (zeiRirekiHyoujiButton == null) {
            zeiRirekiHyoujiButton = new CButton();
            zeiRirekiHyoujiButton.setMessage("button.showzeirireki");
            zeiRirekiHyoujiButton.setBounds(new Rectangle(792, 15, 108, 24));
            zeiRirekiHyoujiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // Same construction as the allowance history dialog, but showing tax history
                    // for the selected person's kojinId.
                    KojnKazuZeiRirekiDialog kojnKazuZeiRirekiDialog = null;
                    Frame parentFrame = SwingUtil.getParentFrame(
                            KojnKazuPanel.this);
                    // Uses the owner frame when one exists, otherwise an ownerless dialog.
                    if (parentFrame != null) {
                        kojnKazuZeiRirekiDialog = 
                            new KojnKazuZeiRirekiDialog(getSelectedKyosy().
                                getKojinId(), parentFrame);
                    } else {
                        kojnKazuZeiRirekiDialog = 
                            new KojnKazuZeiRirekiDialog(getSelectedKyosy().
                                getKojinId());
                    }

                    kojnKazuZeiRirekiDialog
                            .setLocationRelativeTo(KojnKazuPanel.this);
                    kojnKazuZeiRirekiDialog.toFront();
                    kojnKazuZeiRirekiDialog.setModal(true);
                    // Modal, so this listener returns only after the dialog is closed.
                    kojnKazuZeiRirekiDialog.setVisible(true);
                }
            });

        }
        return zeiRirekiHyoujiButton;
    }

    /**
     * 適応開始日テキストフィールドを初期化し、返す。
     * 
     * @return　適応開始日テキストフィールド。
     */
    protected DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // Placed at the same x as teksttdyLabel1 so the editable field and the read-only label
            // swap places.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 127, 21));
            // Always required. Whether the entry is actually checked depends on setAddJKazokFlg,
            // which turns the document's check on only while a new row is pending.
            teksttdyTextField.getDateTextField().setInputRequired(true);
            // Reads teksttdyLabel's text, so getKazokuInfoPanel creates that label before calling
            // this getter.
            teksttdyTextField.getDateTextField().setName(
                    teksttdyLabel.getText());
            // Same era and format types as the spouse birthday field.
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            // Every edit immediately tries to move the typed date into the selected row's key and
            // recalculate the allowance.
            teksttdyTextField.getDateTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {

                        // Attribute changes do not alter the date text, so only insert and remove
                        // trigger an update.
                        public void changedUpdate(DocumentEvent de) {

                        }

                        // Called for each inserted character; partial text is filtered out in
                        // teksttdyChangeAction.
                        public void insertUpdate(DocumentEvent de) {
                            teksttdyChangeAction();

                        }

                        // Deleting characters also re-parses. Once the text stops being a valid
                        // date, the row keeps its last valid start date.
                        public void removeUpdate(DocumentEvent de) {
                            teksttdyChangeAction();
                        }
                    });
        }
        return teksttdyTextField;
    }

    /**
     * 適応開始日の変更を選択中の家族に反映し、支給額を再計算する。
     */
    protected void teksttdyChangeAction() {
        // Only text that JKDateUtil can parse updates the row. While typing, partial input is
        // ignored and the JKazok keeps its previous start date.
        if (JKDateUtil
                .isConvertStringToDate(getTeksttdyTextField().getDateTextField()
                        .getText())) {

            // Writes into the row's composite key object, which setJKazokFromKaksy later copies
            // into each member's kazsttdy.
            getSelectedJKazok().getComp_id().setTeksttdy(
                    DateUtil.convertStringToDate(getTeksttdyTextField()
                            .getDateTextField().getText()));
            // editFlg marks an edit but is not read by canMoveNextKyosy; dataChangeFlag is the one
            // that triggers the leave confirmation.
            this.setEditFlg(true);
            // Recalculates with the new start date, because the allowance service takes the start
            // date as an input.
            calcShikyugk();
        }
    }

    /**
     * 履歴制御ボタンを初期化し、返す。
     * 
     * @return　履歴制御ボタン。
     */
    protected RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // Passing this lets the button's dialog call createRireki, deleteRireki and the three
            // navigation methods on this panel.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setBounds(new Rectangle(427, 15, 21, 20));
            // The target string titles the history control dialog with the family info caption.
            rirekiCtrlButton.setTargetString(MessageManager
                    .getMessage("kojnkazu.kazokuinfo.title"));
        }
        return rirekiCtrlButton;
    }

    /**
     * 身分CDパネルを初期化し、返す。
     * 
     * @return　身分CDパネル。
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤区分パネルを初期化し、返す。
     * 
     * @return　常勤区分パネル。
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職有無 区分 パネルを初期化し、返す。
     * 
     * @return　在職有無 区分 パネル。
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 171, 21));
            // Pattern A is the option set this screen uses for the search condition.
            zaisykknPanel
                    .setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // Defaults to 'in office'. clear restores this choice after resetting the search
            // panel.
            zaisykknPanel
                    .setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            // No year selection for this search.
            zaisykknPanel.setNenShitei(false);
        }
        return zaisykknPanel;
    }

    /**
     * 履歴を新規作成する。
     */
    public void createRireki() {
        // If the user declines removing deduction members for an unticked checkbox, no history row
        // is created.
        if (!checkKzksyFromKazok()) {
            return;
        }
        // Saves the screen into the current row first, so the copy made in addJKazokList includes
        // unsaved edits.
        this.setFromComponent();
        // Stays 0 (YES_OPTION) when there are no rows yet, so addJKazokList then takes the blank
        // path because no row is selected.
        int result = 0;
        // With existing rows the user chooses Yes to copy the current row or No to start an empty
        // one.
        if (getJKazokList().size() > 0) {
            // The dialog is parented to the history control dialog so it appears above it.
            result = JOptionPane.showConfirmDialog(getRirekiCtrlButton()
                    .getRcd(), MessageManager
                    .getMessage("rireki.add.dialog.message"), MessageManager
                    .getMessage("rireki.add.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            // The start-date field is shown immediately, because the new row will need a start
            // date.
            teksttdyTextField.setVisible(true);
            this.setShowflg(true);
            teksttdyLabel1.setVisible(false);
            tekenddyLabel1.setVisible(false);

        }
        

        // Closing the dialog with the window button (CLOSED_OPTION, -1) cancels creation.
        if (result == JOptionPane.CLOSED_OPTION) {
            return;
        }
        // initFlg makes the following redraw show the stored allowance instead of recalculating,
        // and makes setHaigusyaToComponent take new baselines for the checkboxes.
        setInitFlg(true);
        // Also switches on the start date's check, through setAddJKazokFlg.
        this.setAddJKazokFlg(true);
        // Receives YES_OPTION (0) to copy or NO_OPTION (1) for a blank row.
        addJKazokList(result);
        // New rows are always appended, so the new row is the last one and therefore the one whose
        // start date can be edited.
        setSelectedJKazokIndex(getJKazokList().size() - 1);
        // Redraws with the new row selected. Its start date is still null, so the label shows
        // nothing.
        dispJKazok();
        // Focus goes to the start-date field because the new row has no start date yet.
        getTeksttdyTextField().getDateTextField().requestFocus();

        // 履歴コントロールパネルを閉じる
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 履歴を削除する。
     */
    public void deleteRireki() {
        // The delete button is enabled only on the last row, so the row removed here is always the
        // newest.
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton()
                .getRcd(), MessageManager.getMessage("rireki.del.dialog.message"),
                MessageManager.getMessage("rireki.del.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Only an explicit Yes deletes; No or closing keeps the row.
        if (result == JOptionPane.YES_OPTION) {
            // The index of the last row in jkazokList.
            int selectIndex = getSelectedJKazokIndex();
            

            // A pending row added in this session is only removed from the list. Rows loaded from
            // storage are also queued for the service's delete list.
            if (!isAddJKazokFlg()) {
                // The queued row is sent to updateJKazok as the third list when the user presses
                // update.
                getDeleteJKazokList().add(getJKazokList().get(selectIndex));
            }
            // Removal shifts nothing else, because the deleted row was the last one.
            getJKazokList().remove(selectIndex);
            // The working member list is emptied. With both member flags false, the redraw reloads
            // it from the newly selected row's set.
            setJKzksyList(new ArrayList<JKzksy>());
            this.setDataChangeFlag(true);

            // After a deletion no row is pending, which also turns off the start date's check.
            this.setAddJKazokFlg(false);

            // The field is cleared so leftover text cannot be written into another row.
            getTeksttdyTextField().clear();
            // Index 0 was the only row, so nothing remains selected. dispJKazok then clears the
            // family list, spouse fields and counts.
            if (selectIndex == 0) {
                setSelectedJKazok(null);
                setHaigusya(null);
                setSelectedJKazokIndex(-1);

            } else {
                // The previous row becomes the newest, and setJKazokListTekenddy gives it the open
                // end date 9999/12/31.
                setSelectedJKazok(getJKazokList().get(selectIndex - 1));
                setSelectedJKazokIndex(selectIndex - 1);
                // 最後JKazokの修正
                setJKazokListTekenddy();
            }
            // Redraws from the new selection, or the empty state when no row is left.
            dispJKazok();
        }
    }

    /**
     * 現在の履歴を表示する。
     */
    public void getCurrentRireki() {
        // The same reconciliation as the other navigation methods, so leaving a row with unticked
        // boxes asks first.
        if (!checkKzksyFromKazok()) {
            return;
        }
        // Saves the current row's screen values before switching rows.
        setFromComponent();
        // The row whose start and end dates cover today. changeRirekiButtonDisplay disables the
        // Current button when none does, so this is not -1 here.
        int currentIndex = getCurrentRirekiIndex();
        // The row is taken from jkazokList, whose order is the start-date order set by
        // setJKazokList.
        setSelectedJKazok(getJKazokList().get(currentIndex));
        setSelectedJKazokIndex(currentIndex);
        setInitFlg(true);
        dispJKazok();
    }

    /**
     * 次の履歴を表示する。
     */
    public void getNextRireki() {
        // Declining the removal keeps the current row on screen.
        if (!checkKzksyFromKazok()) {
            return;
        }
        setFromComponent();
        int selectIndex = getSelectedJKazokIndex();
        // The Next button is disabled on the last row, so nextIndex stays inside the list.
        int nextIndex = selectIndex + 1;
        // The stored values of the next row are shown. initFlg stops setJkazokFromComponent from
        // overwriting them with screen values during the redraw.
        setSelectedJKazok(getJKazokList().get(nextIndex));
        setSelectedJKazokIndex(nextIndex);
        setInitFlg(true);
        dispJKazok();
    }

    /**
     * 前の履歴を表示する。
     */
    public void getPreviousRireki() {
        if (!checkKzksyFromKazok()) {
            return;
        }
        setFromComponent();
        int selectIndex = getSelectedJKazokIndex();
        // The Previous button is disabled on index 0, so preIndex is not negative.
        int preIndex = selectIndex - 1;
        setSelectedJKazok(getJKazokList().get(preIndex));
        setSelectedJKazokIndex(preIndex);
        setInitFlg(true);
        dispJKazok();
    }

    /**
     * コンポーネントの値をリクエストオブジェクトにマッピングする。
     * <p>
     * 本メソッドは、{@link SwingUtil#mappingComponentsToRequest(Object,
     * java.awt.Component[])}メソッドの薄いラッパーである。
     * </p>
     * 
     * @param <T>
     *            リクエストオブジェクトの型。
     * @param request
     *            マッピング元となるリクエストオブジェクト。
     * @return マッピング後のリクエストオブジェクト（引数と同一）。
     * 
     * @throws IllegalArgumentException
     *             コンポーネントからリクエストオブジェクトへのマッピング中に例外が発生した場合。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the three search-tab panels are mapped, one call per panel; the family tab
        // contributes nothing to the search request.
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getKojinFindConditionBasePanel() });
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getSyozkInfoPanel() });
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getSyosaiPanel() });
        // The same object that was passed in, now carrying the mapped values.
        return request;
    }

    /**
     * 検索条件の基本情報パネルの状態をチェックする。
     * @param messageViewer メッセージビューア。
     * @return true:検証に成功した場合、false:検証に失敗した場合。
     */
    public boolean verify(MessageViewer messageViewer) {
        // A null viewer is passed on to the panel's verify call unchanged.
        if (messageViewer != null) {
            messageViewer.clear();
        }
        // Only the name and basic conditions are verified; the affiliation and detail panels are
        // not checked here.
        return getKojinFindConditionBasePanel().verify(messageViewer);
    }

    /**
     * 自身が内包するコンポーネントの状態をチェックするここで更新用検査を行う。
     * 
     * @param messageViewer メッセージビューア。
     * @return true:検証に成功した場合、false:検証に失敗した場合。
     */
    public boolean verifyUpdate(MessageViewer messageViewer) {
        // Every check below can only turn this false, and all messages are collected before
        // returning.
        boolean result = true;
        // Checks the family tab's components. This covers the selected row, because its spouse
        // inputs are marked required while shown.
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { getKazokPanel() });

        // Both strings stay "" unless there are at least two rows, and the order check below needs
        // both non-empty.
        String lastTeksttdy = "";
        String lastPreTeksttdy = "";
        boolean isEmptyNam = false;
        boolean isEmptyBirthDay = false;
        boolean isEmptySyogai = false;
        boolean isEmptyDoukyo = false;
        // The selected row is covered by the component check above, so the per-row checks apply
        // only to the other rows' stored values.
        for (JKazok jkazok : getJKazokList()) {
            // The flags are reset for each row. For the selected row they stay false, so no
            // message is added for it.
            isEmptyNam = false;
            isEmptyBirthDay = false;
            isEmptySyogai = false;
            isEmptyDoukyo = false;
            // JKazok.equals decides which row counts as the selected one.
            if (!jkazok.equals(getSelectedJKazok())) {
                // An unselected row without a start date fails the whole check at once, with no
                // message added.
                if (jkazok.getComp_id().getTeksttdy() == null) {
                    return false;
                }
                // Each missing spouse value on the stored row sets its own flag.
                if (StringUtil.isEmpty(jkazok.getHaigunam())) {
                    isEmptyNam = true;
                }
                if (jkazok.getHaibirdy() == null) {
                    isEmptyBirthDay = true;
                }
                if (StringUtil.isEmpty(jkazok.getHaisygkn())) {
                    isEmptySyogai = true;
                }
                if (StringUtil.isEmpty(jkazok.getHaidoukn())) {
                    isEmptyDoukyo = true;
                }
                // All four empty means the row has no spouse, which is allowed, so no message is
                // produced. Only a partly entered spouse is reported.
                if (isEmptyNam && isEmptyBirthDay && isEmptySyogai
                        && isEmptyDoukyo) {
                    // For example, a row with only a spouse name set leaves the birthday flag true
                    // and adds one birthday error naming that row's start date.
                    isEmptyNam = false;
                    isEmptyBirthDay = false;
                    isEmptySyogai = false;
                    isEmptyDoukyo = false;
                }

            }
            // A missing name is reported with the row's start date so the user can find the row in
            // the history.
            if (isEmptyNam) {
                result = false;
                String teksttdy = "";
                // The start date is non-null here, since the null case returned above, so the
                // message always names the date.
                if (jkazok.getComp_id().getTeksttdy() != null) {
                    teksttdy = JKDateUtil
                            .convertDateToFormattedString(jkazok.getComp_id()
                                    .getTeksttdy());
                }

                // The error has no component attached, because the row is not on screen.
                messageViewer.addMessage(MessageUtil.createMessage(
                                null,
                                MessageManager
                                        .getMessage("kojnkazu.input.error.message",
                                                teksttdy,
                                                MessageManager
                                                        .getMessage("kojnkazu.ilabel.haigusya.shimei")),
                                MessageLevel.ERROR));
            }

            // Same message pattern as for the name, with the birthday label.
            if (isEmptyBirthDay) {
                result = false;

                String teksttdy = "";
                if (jkazok.getComp_id().getTeksttdy() != null) {
                    teksttdy = JKDateUtil
                            .convertDateToFormattedString(jkazok.getComp_id()
                                    .getTeksttdy());
                }

                messageViewer
                        .addMessage(MessageUtil
                                .createMessage(
                                        null,
                                        MessageManager.getMessage(
                                                "kojnkazu.input.error.message",
                                                teksttdy,
                                                MessageManager
                                                        .getMessage("kojnkazu.ilabel.haigusya.birthday")),
                                        MessageLevel.ERROR));
            }

            // A missing cohabitation value is an error only when the row's spouse has the special
            // disability code, the same rule the disability combo applies on screen.
            if (isEmptyDoukyo
                    && KubunJkcmn.SYOGAI_TOKUBETSU.valueEquals(jkazok
                            .getHaisygkn())) {
                // Added to the same message list; checking continues with the remaining rows.
                result = false;
                String teksttdy = "";
                if (jkazok.getComp_id().getTeksttdy() != null) {
                    teksttdy = JKDateUtil
                            .convertDateToFormattedString(jkazok.getComp_id()
                                    .getTeksttdy());
                }

                messageViewer.addMessage(MessageUtil.createMessage(null,
                                MessageManager.getMessage(
                                        "kojnkazu.input.error.message", teksttdy,
                                        MessageManager
                                                .getMessage("kojnkazu.ilabel.haigusya.doukyo")),
                                MessageLevel.ERROR));
            }

        }
        // 年の範囲はエラーの場合
        if (getJKazokList().size() > 1) {
            // Only the two newest rows are compared, because only the newest row's start date can
            // be edited.
            lastTeksttdy = DateUtil.convertDateToString((getJKazokList()
                    .get(getJKazokList().size() - 1)).getComp_id()
                    .getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
            // Both dates are converted the same way so they can be compared as text.
            lastPreTeksttdy = DateUtil.convertDateToString((getJKazokList()
                    .get(getJKazokList().size() - 2)).getComp_id()
                    .getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        }
        // Both strings must be non-empty; with zero or one row they remain "" and this check is
        // skipped.
        if (!lastPreTeksttdy.equals("") && !lastTeksttdy.equals("")) {
            // compareTo of 0 also fails, so the newest row must start strictly after the one
            // before it. Equal start dates are an error.
            if (lastPreTeksttdy.compareTo(lastTeksttdy) >= 0) {
                result = false;
                // The error is attached to the start-date field, so the viewer can point the user
                // to it.
                messageViewer.addMessage(MessageUtil.createMessage(
                        getTeksttdyTextField().getDateTextField(),
                        MessageManager.getMessage(
                                "kojnkazu.range.error.message", lastTeksttdy),
                        MessageLevel.ERROR));
            }
        }
        // False if any component, spouse or date-order check failed.
        return result;
    }

    /**
     * 自身が内包するコンポーネントの表示内容をクリアする。
     */
    public void clear() {
        // 教員リストを初期化する。
        setKyosyList(new ArrayList<JKysykBaseResponse>());

        // 詳細・家族パネルが使えない。
        setEnabled(getBodyTabbedPane(), getKazokPanel(), false);
        // メッセージパネルをクリアする。
        getMessageViewer().clear();

        // 検索条件パネル配下のコンポーネントをクリアする。
        SwingUtil.clearState(getConditionPanel());
        // 家族情報パネル配下のコンポーネントをクリアする。
        SwingUtil.clearState(getKazokPanel());
        // レコード編集フラグ関連の変数の初期化。
        clearFlg();
        // clearState reset the search panel. This restores the 'in office' default that
        // getZaisykknPanel sets when it first builds the panel.
        getZaisykknPanel().setSelectedZaisykkn(
                KubunJkcmn.ZAISYOKU_YES);
        // 配偶者クリア
        getHaigusyaShimeiInputPanel().clear();
        // The spouse inputs are cleared one by one in addition to clearState on the family panel.
        getHaigusyaBirthdayInputPanel().clear();
        getHaigusyadoukyoInputPanel().clear();
        getHaigusyaSyogaiInputPanel().clear();
    }

    /**
     * レコード編集フラグ関連の変数の初期化。
     */
    protected void clearFlg() {
        // データ編集されたフラグをクリアする。
        this.setDataChangeFlag(false);

        // チェックボックス現在値保持
        keepKazokuCheckValue = getKazokuInfoCheckBox().isSelected();
        // Records both checkbox states as the baseline. ischangeCheckBoxValue compares against it
        // to catch changes made only by ticking or unticking.
        keepKojtaCheckValue = getKojoHaigusyaCheckBox().isSelected();

    }

    /**
     * 配偶者すべて未入力がチェックする事。
     * @return 配偶者すべて未入力フラグ true：すべて未入力 false:入力すべき項あり
     */
    protected boolean isAllEmptyHaigusya() {
        // Each flag becomes true when its input is blank.
        boolean emptyName = false;
        boolean emptybirthday = false;
        boolean emptysyogai = false;
        boolean emptydoukyo = false;
        // The name counts as empty when StringUtil.isEmpty is true for the field text.
        if (StringUtil.isEmpty(getHaigusyaShimeiInputPanel().getText())) {
            emptyName = true;
        }

        // The birthday counts as empty when the field yields no date.
        if (getHaigusyaBirthdayInputPanel().getDate() == null) {
            emptybirthday = true;
        }

        // The combos count as empty when the selected Kubun's value is empty, as it is for the
        // blank first item.
        if (StringUtil.isEmpty(getHaigusyaSyogaiInputPanel()
                .getKubunComboBox().getSelectedKubun().getValue())) {
            emptysyogai = true;
        }
        // Same test for cohabitation.
        if (StringUtil.isEmpty(getHaigusyadoukyoInputPanel()
                .getKubunComboBox().getSelectedKubun().getValue())) {
            emptydoukyo = true;
        }
        // True only when all four are empty. For example, a disability chosen with no name still
        // returns false.
        if (emptyName && emptybirthday && emptysyogai && emptydoukyo) {
            return true;
        }
        // At least one spouse value is present.
        return false;
    }

    protected KojnKazuAppService getKojnKazuService() {
        return kojnKazuService;
    }

    protected JKazokAppService getJKazokService() {
        return jkazokService;
    }

    protected JKeyakAppService getJKeyakService() {
        return jkeyakService;
    }

    /**
     * 扶養手当計算サービスクラスのゲット
     * @return 扶養手当計算サービスクラス
     */
    protected FuyoteateCalcAppService getFuyoteateCalcAppService() {
        return fuyoteateCalcAppService;
    }

    protected List<JKysykBaseResponse> getKyosyList() {
        return kyosyList;
    }

    protected void setKyosyList(List<JKysykBaseResponse> resultKyosyList) {
        // 件数が上限を超えた場合はメッセージを設定する。
        if (!findResultLimitter.adjust(resultKyosyList)) {
            // When adjust returns false, an error naming the maximum count is added. The list as
            // left by adjust is still shown.
            addErrorMessage(null, "excess.error.message", findResultLimitter
                    .getFindMaxCount());
        }

        // The field and the table share the same list object, so model indexes from the table
        // index straight into kyosyList.
        this.kyosyList = resultKyosyList;
        // Column widths are set again after every data load.
        getKojinListTable().setDataList(kyosyList);
        // 列のサイズを設定する。
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);

        // The list-mode toggle is useful only when there are rows to show.
        if (resultKyosyList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // The header label shows the number of rows kept after the limit was applied.
        setKyosyCountText(kyosyList.size());

    }

    /**
     * 教員リストを検索する。
     * 
     * @return 個人検索結果レスポンス。
     */
    protected List<JKysykBaseResponse> findJKysykList() {

        // Fails fast when the service registry returns nothing for JKyosyAppService.
        Assert.state(getJKyosyAppService() != null);
        // 検索リクエストを作成する。
        FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
        // Restricts the search to records valid on today's date as given by JKDateUtil.
        request.setYukoSysdate(JKDateUtil.getThisDate());
        // The sort keys below use the alias "jagmtr", so this entity name and alias must stay in
        // step with them.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // 件数制限対応
        findResultLimitter.setCount(request);

        // ソート項目を設定する。
        request.setSort(getSortItemList());
        // 教員を検索する。
        return getJKyosyAppService().findKyosyList(request);
    }

    /**
     *　ソートの項目設定する。
     * @return　ソートの項目
     */
    protected SortItemList getSortItemList() {
        // Sort by teacher number first, then by start date. Each item carries a display label from
        // message resources.
        SortItem sortItem1 = new SortItem("jagmtr.kysykNo", MessageManager
                .getMessage("jKysyk.kysykNo"));
        // The second key orders rows that share a teacher number by the start date in their key.
        SortItem sortItem2 = new SortItem("jagmtr.id.teksttdy",
                MessageManager.getMessage("jKysyk.teksttdy"));

        // Items are applied in the order they are added.
        SortItemList list = new SortItemList();
        list.add(sortItem1);
        list.add(sortItem2);
        return list;
    }

    /**
     * 教員基本情報家族Service取得する。
     * 
     * @return 教員基本情報家族Service。
     */
    protected JKyosyAppService getJKyosyAppService() {
        // Looked up on every call rather than cached like the other services.
        return (JKyosyAppService) ApplicationServiceRegistry
                .getServiceObject(JKyosyAppService.class);
    }

    /**
     * 教員リストのカウントを画面へ表示する。
     * 
     * @param count エントリ数値。
     */
    protected void setKyosyCountText(int count) {
        // The message text is used as a String.format pattern with the count as its only argument.
        kojinListHeaderCountLabel
                .setText(String.format(MessageManager.getMessage(
                        "kojnkazu.listHeaderCountLabel"), count));
    }

    /**
     * 文字列がnullの場合には空、そうでは、引数された文字列となる。
     * 
     * @param str nullの場合には空に変換処理する文字列であること。
     * @return nullの場合は、空であるの文字列。
     */
    protected String convNullStr(String str) {
        // For example, null becomes "" while "abc" is returned unchanged.
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * 選択可変フラグ。
     * @param tabbedPane 選択可変フラグを設定するTabbedPaneであること。
     * @param component 選択可変フラグ設定するのComponent。 
     * @param enabled true：選択可変、false：選択不可変。
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component,
            boolean enabled) {
        // Both arguments must be non-null; Assert raises with the given message otherwise.
        Assert.notNull(tabbedPane, MessageManager
                .getMessage("kojnkazu.tabbedPane.notnull"));
        Assert.notNull(component, MessageManager
                .getMessage("kojnkazu.component.notnull"));

        // The tab index is looked up by component, so the tab order can change without changing
        // callers.
        int index = tabbedPane.indexOfComponent(component);
        // -1 means the component is not a tab of this pane, which fails the assertion.
        Assert.isTrue(index >= 0, MessageManager
                .getMessage("kojnkazu.notfound.component。"));
        // Only the tab's enabled state changes; the component itself stays enabled.
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 選択中の教員行で選択する。
     * @param selectedRow 選択するの選択中の教員リスト。
     */
    protected void selectNowSelectedRowKyosy(int selectedRow) {
        // 今選択中の行の教員基本情報に変更できないか？
        if (canMoveNextKyosy()) {

            // Old messages are cleared only when the move goes ahead.
            if (getMessageViewer() != null) {
                getMessageViewer().clear();
            }
            // The row passed in is a view index from the selection event.
            selectKyosyAt(selectedRow);

        }
        // 変更なし、元の教員基本情報に修正する
        else {
            // On refusal the highlighted row is put back on the person still being edited, so the
            // list never shows a person whose data is not loaded.
            getKojinListTable().setCListRowSelectionInterval(
                    getBeforeSelectedKyosyIndex());
            // The stored index is passed back in, so the count label and button tooltips still
            // describe the current person.
            changePreNextButtonDisplay(getBeforeSelectedKyosyIndex());

        }

    }

    /**
     * 教員区分情報家族パネルの教員区分情報領域中の教員区分情報を初期化する。
     */
    protected void setKyosyBaseInfo() {
        // The four key parts come from the selected list entry and identify one record for the
        // header panel.
        JAgmtiPK agmtiPK = new JAgmtiPK();
        agmtiPK.setKojinId(getSelectedKyosy().getKojinId());
        agmtiPK.setKyosyoid(getSelectedKyosy().getKyosyoid());
        agmtiPK.setKeyakNo(getSelectedKyosy().getKeyakNo());
        agmtiPK.setTeksttdy(getSelectedKyosy().getTeksttdy());
        // The header panel receives only the key.
        getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
    }

    /**
     * 引数より教員リストの位置で指定された該当行を選択する。
     * @param kyosyListIndex kyosyList位置、レコードを選択する。
     * kyosyListIndexの範囲以外の場合、アサートエラーが発生するのこと。
     */
    protected void selectKyosyAt(int kyosyListIndex) {
        // An index at or beyond the list size fails the assertion before any state changes.
        Assert.isTrue(kyosyListIndex < getKyosyList().size());

        // Highlights the view row. The model index on the next line may differ once the table has
        // been sorted by a header click.
        getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
        // modelIndex converts the view position into the matching position in kyosyList.
        setSelectedKyosy(getKyosyList().get(
                getKojinListTable().modelIndex(kyosyListIndex)));
        // 教員区分情報家族パネルの教員区分情報領域中の教員区分情報を初期化する。
        setKyosyBaseInfo();

        // 前・次ボタン表示処理
        changePreNextButtonDisplay(kyosyListIndex);

        // 詳細・家族パネルが使えになる。
        setEnabled(getBodyTabbedPane(), getKazokPanel(), true);
        // The tab is enabled before it is selected, since a disabled tab cannot be shown.
        getBodyTabbedPane().setSelectedComponent(getKazokPanel());

        // 基本表示モードへ変更する。
        if (isKyosyListDisplayMode()) {
            // After switching back to basic mode, setEditKyosy loads the person's rows. Its redraw
            // sets dataChangeFlag through changevisibleFromKazokuInfoCheckBox, which is why the
            // flag is cleared only after loading.
            changeToBasicDisplayMode();
        }

        // 家族基本情報フィールドセットする。
        setEditKyosy(getSelectedKyosy());

        // データ編集されたフラグをクリアする。
        this.setDataChangeFlag(false);
    }

    /**
     * 詳細リスト表示モードか判定する。
     * @return マスタ分割ペインのディバイダーロケーションが１である場合、返却値はtrueに設定する。
     */
    protected boolean isKyosyListDisplayMode() {
        // Location 1 is the list display mode set by changeToKyosyListDisplayMode; any other
        // location counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本モードが表示あるかどうかを判定する。
     * @return 基本表示モードが表示あるかどうかの判定、そのとおり場合、trueを返却する。
     */
    protected boolean isBasicDisplayMode() {
        return !isKyosyListDisplayMode();
    }

    /**
     * 教員リスト表示モードへ変更する。
     */
    protected void changeToKyosyListDisplayMode() {
        // Collapses the tab area so the person list fills the panel.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 基本表示モードへ変更する。
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane remembers the previous divider location. For example, after a switch from 440
        // to 1, getLastDividerLocation returns 440 and basic mode returns there.
        getMainSplitPane().setDividerLocation(
                getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource("/img/select_prev.gif")));

    }

    /**
     * 家族基本情報の表示内容
     * @param kyosy 選択した教員。
     */
    protected void setEditKyosy(JKysykBaseResponse kyosy) {

        // A JKysyk with nested JJnkjn and Kojin objects is built and filled from the selected
        // person.
        JKysyk jkysyk = new JKysyk();

        // The nested objects are created so that getKojin below returns a non-null Kojin.
        jkysyk.setJJnkjn(new JJnkjn());

        jkysyk.getJJnkjn().setKojin(new Kojin());

        Kojin kojin = jkysyk.getJJnkjn().getKojin();

        // These values are read from the selectedKyosy field rather than from the parameter.
        jkysyk.setKysykNo(selectedKyosy.getKysykNo());
        jkysyk.setZaisykkn(selectedKyosy.getZaisykkn());
        kojin.setShimeiC(selectedKyosy.getShimeiC());
        kojin.setShimeiK(selectedKyosy.getShimeiK());

        // Last value copied into the JKysyk before the family rows are loaded.
        jkysyk.setMibunCd(selectedKyosy.getMibunCd());

        // Loads every family row of the person. setJKazokList sorts them by start date in place.
        setJKazokList(getJKazokService().findJKazokListByKojinId(
                selectedKyosy.getKojinId()));
        // スナップショットをとる。
        for (JKazok kazok : getJKazokList()) {
            // A new JKazok and a new key object are made for each snapshot.
            JKazok beforekazok = new JKazok();
            JKazokPK pk = new JKazokPK();
            // 家族を複製する。
            PropertyUtil.copyProperty(beforekazok, kazok);
            // The key is copied into its own JKazokPK, so later edits to the live row's start date
            // do not show in the snapshot.
            PropertyUtil.copyProperty(pk, kazok.getComp_id());
            // The copied key replaces the one copied over with the other properties.
            beforekazok.setComp_id(pk);
            // Appends to the existing snapshot list.
            getBeforeJkazokList().add(beforekazok);
        }
        // 家族作成リスト。
        setCreateJKazokList(new ArrayList<JKazok>());
        // 家族更新リスト。
        setUpdateJKazokList(new ArrayList<JKazok>());
        // 家族削除リスト。
        setDeleteJKazokList(new ArrayList<JKazok>());

        // 控除家族リスト。
        setJKzksyList(new ArrayList<JKzksy>());

        // Cleared until the row valid today is chosen below.
        setSelectedJKazok(null);

        // 個人の適応開始日を削除する。
        getTeksttdyTextField().clear();
        // No row is pending yet, which also turns off the start date's check.
        this.setAddJKazokFlg(false);

        // ENTRY stands while the person has no rows; the branch below changes it to UPDATE when
        // rows exist.
        setType(OPERATION_TYPE.ENTRY);
        // The first redraw shows stored values without recalculating and records checkbox
        // baselines.
        setInitFlg(true);
        // The row covering today, or -1 when none does.
        setSelectedJKazokIndex(getCurrentRirekiIndex());
        // 家族基本情報を複製してくる。
        if (getJKazokList().size() >= 1) {

            // Stored rows exist, so the first save updates them rather than creating the first
            // one.
            setType(OPERATION_TYPE.UPDATE);

            // With -1 nothing is selected, and the redraw shows the empty state even though rows
            // exist.
            if (getSelectedJKazokIndex() != -1) {
                // The row valid today becomes the one on screen.
                setSelectedJKazok(getJKazokList().get(getSelectedJKazokIndex()));
            }

        } else {
            // No rows: an unsaved first row is created for the person so there is something to
            // edit.
            JKazok jkazok = new JKazok();

            // The key has the person's kojinId and a null start date, which the user must enter
            // before dialogs can open.
            jkazok.setComp_id(new JKazokPK(selectedKyosy.getKojinId(), null));
            // An empty mutable member set, so later redraws can copy the working list into it.
            jkazok.setJKzksies(new HashSet<JKzksy>());

            // The new row is the only element, at index 0.
            getJKazokList().add(jkazok);
            setSelectedJKazok(getJKazokList().get(0));
            setSelectedJKazokIndex(0);
            // Marks the row as pending, so setCreateUpdateList sends it as a create and the start
            // date's check is on.
            this.setAddJKazokFlg(true);
        }
        // Draws the selected row, or the empty state when none covers today.
        dispJKazok();
    }

    /**
     * 配偶者を取得する。
     * @return 配偶者
     */
    public JKzksy getHaigusya() {
        return haigusya;
    }

    /**
     * 配偶者を設定する。
     * @param haigusya 配偶者。
     */
    protected void setHaigusya(JKzksy haigusya) {
        this.haigusya = haigusya;
    }

    /**
     * 配偶者情報家族情報から取得、画面表示
     * @param jkazok 配偶者保持する家族
     */
    protected void setHaigusyaToComponent(JKazok jkazok) {
        // All four spouse inputs are cleared first, so values from a previously shown row cannot
        // remain.
        getHaigusyaShimeiInputPanel().clear();
        getHaigusyaBirthdayInputPanel().clear();
        getHaigusyadoukyoInputPanel().clear();
        getHaigusyaSyogaiInputPanel().clear();
        // 配偶者テキストは表示なし
        getKojoHaigusyaCheckBox().setSelected(false);
        // Unticking and rerunning the handler hides the spouse inputs and clears them again before
        // they are refilled.
        changevisibleFromKojoHaigusyaCheckBox();
        // 家族の同居親族有無ﾁｪｯｸﾎﾞｯｸｽﾁｪｯｸが無い状態に設定
        getKazokuInfoCheckBox().setSelected(false);
        // Also unticked and its handler rerun; this handler sets dataChangeFlag, which loading
        // callers clear afterwards.
        changevisibleFromKazokuInfoCheckBox();

        // With a null row the screen stays in this cleared state.
        if (jkazok != null) {
            // The spouse values stored on the row itself are used when no spouse member exists.
            getHaigusyaShimeiInputPanel().setText(jkazok.getHaigunam());
            // A null birthday leaves the date field empty.
            getHaigusyaBirthdayInputPanel().setDate(jkazok.getHaibirdy());
            // Combos are set only for non-empty codes, so a missing code keeps the blank item.
            if (StringUtil.notEmpty(jkazok.getHaidoukn())) {
                getHaigusyadoukyoInputPanel().getKubunComboBox()
                        .setSelectedKubun(jkazok.getHaidoukn());
            }

            // Same for the disability code.
            if (StringUtil.notEmpty(jkazok.getHaisygkn())) {
                getHaigusyaSyogaiInputPanel().getKubunComboBox()
                        .setSelectedKubun(jkazok.getHaisygkn());

            }

            // 配偶者テキスト表示
            if (!isAllEmptyHaigusya()) {
                // Any filled spouse value ticks the box and shows the inputs, so stored data is
                // never hidden.
                getKojoHaigusyaCheckBox().setSelected(true);
                changevisibleFromKojoHaigusyaCheckBox();
            }

            //家族の同居親族有無ﾁｪｯｸﾎﾞｯｸｽﾁｪｯｸ表示
            if (KubunCommon.TAISYOU_YES.valueEquals(jkazok.getKazstflg())) {
                // The relatives box follows the row's kazstflg; only TAISYOU_YES ticks it.
                getKazokuInfoCheckBox().setSelected(true);
                changevisibleFromKazokuInfoCheckBox();
            }
        }
        // During initial display the resulting checkbox states become the baselines for
        // ischangeCheckBoxValue.
        if (isInitFlg()) {
            // Taking the baseline after filling means loading alone does not count as an edit.
            keepKazokuCheckValue = getKazokuInfoCheckBox().isSelected();
            keepKojtaCheckValue = getKojoHaigusyaCheckBox().isSelected();
        }

    }

    /**
     * 家族情報を画面に表示する。
     */
    protected void dispJKazok() {
        // 家族情報をクリア
        initJKazokInfo();
        // 適応開始日、適応終了日表示更新
        changeTeksttdyAndTekenddyVisible();

        // Everything below needs a selected row; the else branch draws the empty state.
        if (getSelectedJKazok() != null) {
            // Rows for the member table, spouse excluded.
            List<KojnKazuKazokuResponse> list;
            list = new ArrayList<KojnKazuKazokuResponse>();
            // ソートされたListKzksy
            List<JKzksy> listNoHaigusya;
            // The same non-spouse members in the same order, kept so a table row index maps
            // straight to a member.
            listNoHaigusya = new ArrayList<JKzksy>();
            // Counted but not read later in this method.
            int kazokuCount = 0;

            // 次の家族ＣＤ
            nextKazokNo = 0;
            // 家族追加削除されたままの場合、控除配偶者者テキストは再び設定されてはならない。
            if (!isAddJKzksyFlg() && !isDeleteJKzksyFlg()) {
                // With no pending member additions or deletions, the working list is rebuilt from
                // the row's own set and sorted by member number.
                setJKzksyList(new ArrayList<JKzksy>(getSelectedJKazok()
                        .getJKzksies()));
            } else {
                // With pending changes the working list is the truth, so it replaces the row's set
                // and unsaved members survive the redraw.
                getSelectedJKazok().getJKzksies().clear();
                getSelectedJKazok().getJKzksies().addAll(getJKzksyList());
            }
            //家族情報を画面に更新
            setJKazokFromKaksySyoki();

            // The selection is refetched by index, so selectedJKazok is always the object stored
            // in jkazokList at that position.
            int index = getSelectedJKazokIndex();

            // For example, after deleteRireki moves to index 0, this returns the first row of the
            // list.
            setSelectedJKazok(getJKazokList().get(index));
            // End dates are re-derived for every row before the labels and the allowance use them.
            setJKazokListTekenddy();
            // Shows the counts just computed by the recount of all rows.
            setFuyosyasuuToComponent(getSelectedJKazok());

            // Stays null when no member has the spouse income-tax class.
            JKzksy myHaigusya = null;
            // One pass finds the highest member number and separates the spouse from the other
            // members.
            for (JKzksy jkzksy : getJKzksyList()) {

                // Tracks the maximum kazokNo. For example, members numbered 1, 3 and 2 leave 3
                // here, and the increment after the loop makes the next new member 4.
                if (this.nextKazokNo < jkzksy.getComp_id().getKazokNo()) {
                    // nextKazokNo is assigned the member's number.
                    this.nextKazokNo = jkzksy.getComp_id().getKazokNo();

                }
                // 控除家族の配偶者対応
                if (KubunJkcmn.SYOTOKUZEI_HAIGUSYA.valueEquals(jkzksy
                        .getSyotkzkn())) {
                    // The spouse is kept apart from the table. If several members have the spouse
                    // class, the last one in member-number order is kept.
                    myHaigusya = jkzksy;
                    continue;
                }

                // Every non-spouse member becomes one table row with text-only cells.
                list.add(createKojnKazuKazokuResponse(jkzksy));

                listNoHaigusya.add(jkzksy);
                kazokuCount++;

            }

            // 控除家族の配偶者表示
            if (myHaigusya == null) {
                // Without a spouse member, the spouse fields are filled from the values stored on
                // the row.
                setHaigusyaToComponent(getSelectedJKazok());

            } else {
                // With a spouse member, its own name, birthday and codes fill the spouse fields.
                setHaigusyaSyoToComponent(getSelectedJKazok(), myHaigusya);
            }

            // The spouse reference is replaced on every redraw, so it always matches the current
            // row's members.
            setHaigusya(myHaigusya);

            // The table rows and jkzksyNoHaigusyaList are built in the same order, which selected
            // relies on.
            getKazokuListTable().setDataList(list);

            // 控除家族
            setJkzksyNoHaigusyaList(listNoHaigusya);
            // One past the highest member number. With no members it ends at 1.
            nextKazokNo++;
            // 初期化の場合、画面から計算済み支給額コピー
            if (isInitFlg()) {

                // During initial display the stored allowance is shown as saved rather than
                // recalculated.
                if (StringUtil.notEmpty(getSelectedJKazok().getShikyugk())) {

                    // The default locale's number format adds grouping, for example "12000"
                    // becomes "12,000" where the locale groups with commas.
                    NumberFormat format = NumberFormat.getNumberInstance();
                    try {
                        // Integer.valueOf throws NumberFormatException for non-numeric text,
                        // caught below.
                        shikyugkLabel1.setText(format.format(Integer
                                .valueOf(getSelectedJKazok().getShikyugk())));
                    } catch (NumberFormatException e) {
                        // Non-numeric stored text leaves the label empty rather than showing raw
                        // text.
                        shikyugkLabel1.setText("");
                    }

                }
            } else {
                // 支給額再計算。
                calcShikyugk();
            }
        } else {
            // 家族が削除されたのため、家族リストクリア
            // 家族リストパネルクリア
            getKazokuListTable().removeAllRows();
            // 配偶者パネルも
            setHaigusyaToComponent(null);
            // 支給額パネルも
            setFuyosyasuuToComponent(null);

            // With no row and nothing pending, the two checkboxes are disabled. initJKazokInfo
            // enables them again on the next redraw.
            if (!isAddJKazokFlg()) {
                getKazokuInfoCheckBox().setEnabled(false);
                getKojoHaigusyaCheckBox().setEnabled(false);
            }

        }
        // The detail button is re-evaluated after the spouse fields were refilled.
        setSyosaiButtonEnabled();

        // While the first row of a person with no stored rows is still pending, the history
        // controls are disabled.
        if (isAddJKazokFlg() && getType().equals(OPERATION_TYPE.ENTRY)) {
            getRirekiCtrlButton().setEnabled(false);
        } else {
            // Otherwise each history button follows the selected row's position.
            changeRirekiButtonDisplay();
        }

        // The two member flags and initFlg affect only one redraw and are reset here.
        this.setAddJKzksyFlg(false);
        this.setDeleteJKzksyFlg(false);
        setInitFlg(false);
    }

    /**
     * 控除家族の配偶者から家族情報設定
     * @param jkazok 表示対象の家族
     * @param jkzksy 配偶者
     */
    protected void setHaigusyaSyoToComponent(JKazok jkazok, JKzksy jkzksy) {
        // Same reset as setHaigusyaToComponent, but the values then come from the spouse deduction
        // member.
        getHaigusyaShimeiInputPanel().clear();
        getHaigusyaBirthdayInputPanel().clear();
        getHaigusyadoukyoInputPanel().clear();
        getHaigusyaSyogaiInputPanel().clear();
        // 配偶者テキストは表示なし
        getKojoHaigusyaCheckBox().setSelected(false);
        // Unticking clears and hides the spouse inputs before they are refilled.
        changevisibleFromKojoHaigusyaCheckBox();
        // 家族の同居親族有無ﾁｪｯｸﾎﾞｯｸｽﾁｪｯｸが無い状態に設定
        getKazokuInfoCheckBox().setSelected(false);
        // The relatives checkbox is also reset, which again sets dataChangeFlag.
        changevisibleFromKazokuInfoCheckBox();

        // With a null member the screen stays cleared.
        if (jkzksy != null) {

            // The member's name field fills the spouse name.
            getHaigusyaShimeiInputPanel().setText(jkzksy.getKaznamC());
            getHaigusyaBirthdayInputPanel().setDate(jkzksy.getBirthday());
            // Codes are applied only when present, keeping the blank item otherwise.
            if (StringUtil.notEmpty(jkzksy.getDoukyokn())) {
                getHaigusyadoukyoInputPanel().getKubunComboBox()
                        .setSelectedKubun(jkzksy.getDoukyokn());
            }

            if (StringUtil.notEmpty(jkzksy.getSyogaikn())) {
                getHaigusyaSyogaiInputPanel().getKubunComboBox()
                        .setSelectedKubun(jkzksy.getSyogaikn());

            }
            // 配偶者テキスト表示
            if (!isAllEmptyHaigusya()) {
                // Any filled value ticks the spouse box, exactly as for the row-based variant.
                getKojoHaigusyaCheckBox().setSelected(true);
                changevisibleFromKojoHaigusyaCheckBox();
            }

            //家族の同居親族有無ﾁｪｯｸﾎﾞｯｸｽﾁｪｯｸ表示
            if (KubunCommon.TAISYOU_YES.valueEquals(jkazok.getKazstflg())) {
                // Here jkazok must be non-null, since its kazstflg is read whenever a member was
                // passed in.
                getKazokuInfoCheckBox().setSelected(true);
                changevisibleFromKazokuInfoCheckBox();
            }
        }
        // Baselines are taken only during initial display.
        if (isInitFlg()) {
            keepKazokuCheckValue = getKazokuInfoCheckBox().isSelected();
            keepKojtaCheckValue = getKojoHaigusyaCheckBox().isSelected();
        }

    }

    /**
     *　家族情報をクリアする。
     */
    protected void initJKazokInfo() {
        // 適応開始日、適応終了日ﾗﾍﾞﾙｸﾘｱ
        teksttdyLabel1.clear();
        // Clears the labels and re-enables the checkboxes and the history button that the empty
        // state may have disabled.
        tekenddyLabel1.clear();
        // 支給額ﾗﾍﾞﾙｸﾘｱ
        shikyugkLabel1.setText("");

        // 初期状態に戻す
        SwingUtil.setEnabledToComponents(true,
                new Component[] { getKazokuInfoCheckBox(),
                        getKojoHaigusyaCheckBox(), getRirekiCtrlButton() });

    }

    /**
     * 家族情報の履歴を返す。
     * @param date 基準となる日付
     * @param jkazok 家族情報
     * @return true:履歴一覧に表示されている履歴、false:表示されていない履歴
     */
    protected boolean checkNowJKazokRireki(String date, JKazok jkazok) {
        // Both dates are turned into Christian-era text and compared as strings.
        String teksttdy = DateUtil.nullDateToConvertDateString(jkazok
                .getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        // The end date was set by setJKazokListTekenddy, with 9999/12/31 for the newest row.
        String tekenddy = DateUtil.nullDateToConvertDateString(jkazok
                .getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);
        // Inclusive at both ends. For example, start 2012/04/01, end 9999/12/31 and today
        // 2013/05/10 give true; a missing start or end always gives false.
        if (!StringUtil.isEmpty(teksttdy)
                && !StringUtil.isEmpty(tekenddy)
                && teksttdy.compareTo(date) <= 0
                && tekenddy.compareTo(date) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * 家族情報をリストに返す。
     * @param jkzksy 控除家族
     * @return 家族のリスト
     */
    protected Object[] createJKzksyArray(JKzksy jkzksy) {
        // Builds one table row as an array of cell values; empty codes produce empty names.
        Kubun todokdkn = null;
        String todokdnm = "";
        // 届出
        if (StringUtil.notEmpty(jkzksy.getTodokdkn())) {
            // The notification name is looked up only when the code is non-empty.
            todokdkn = KubunJkcmnCategory.TODOKEDE.getKubun(jkzksy
                    .getTodokdkn());
            todokdnm = todokdkn.getName();
        }
        // 男女
        Kubun seibetkn = KubunCommonCategory.SEX.getKubun(jkzksy.getSeibetkn());

        // 共済加入
        Kubun kyosaikn = null;
        String kyosainm = "";
        if (StringUtil.notEmpty(jkzksy.getKyosaikn())) {
            kyosaikn = KubunJkcmnCategory.KANYU.getKubun(jkzksy.getKyosaikn());
            kyosainm = kyosaikn.getName();
        }

        // 扶養手当
        Kubun fuyottkn = KubunJkcmnCategory.FUYOTEATE.getKubun(jkzksy
                .getFuyottkn());
        // 所得税
        Kubun syotkzkn = KubunJkcmnCategory.SYOTOKUZEI.getKubun(jkzksy
                .getSyotkzkn());
        // The first cell is a blank ColumnValue and the second wraps the member so its name is
        // shown. The rest are display names.
        Object[] jkzksyArray = new Object[] {
            new ColumnValue(), new KaznamCColumnValue(jkzksy), todokdnm,
                CodeUtil.getCodnamR(KubunJkcmn.CODE_JKZOKUGARA, jkzksy.getZokgarcd()),
                seibetkn.getName(), kyosainm, fuyottkn.getName(), 
                syotkzkn.getName()
        };

        return jkzksyArray;
    }

    /**
     * 控除家族データをKojnKazuKazokuResponse情報に戻す。
     * @param jkzksy 控除家族
     * @return KojnKazuKazokuResponse情報
     */
    protected KojnKazuKazokuResponse createKojnKazuKazokuResponse(JKzksy jkzksy) {
        // Every text field defaults to "", so the table never shows null. Each code is resolved
        // only when present.
        KojnKazuKazokuResponse response = new KojnKazuKazokuResponse();

        // 男女
        Kubun seibetkn = null;

        // 共済加入
        Kubun kyosaikn = null;

        // 扶養手当
        Kubun fuyottkn = null;
        // 所得税
        Kubun syotkzkn = null;

        // Each field holds "" unless the member has a matching value.
        String kaznamC = "";
        String birthday = "";
        String zokgara = "";
        String seibetnm = "";
        String kyosainm = "";
        String fuyotnm = "";
        String syotnm = "";

        //氏名
        if (jkzksy.getKaznamC() != null) {
            kaznamC = jkzksy.getKaznamC();
        }
        //生年月日
        if (jkzksy.getBirthday() != null) {
            birthday = JKDateUtil.convertDateToFormattedString(jkzksy
                    .getBirthday());
        }
        // 続柄
        if (StringUtil.notEmpty(jkzksy.getZokgarcd())) {
            // The relationship code is resolved through the CODE_JKZOKUGARA code table.
            zokgara = CodeUtil.getCodnamR(KubunJkcmn.CODE_JKZOKUGARA, jkzksy
                            .getZokgarcd());
        }
        // 男女
        if (StringUtil.notEmpty(jkzksy.getSeibetkn())) {
            // Sex, membership, allowance and income-tax codes are resolved through their Kubun
            // categories.
            seibetkn = KubunCommonCategory.SEX
                    .getKubun(jkzksy.getSeibetkn());

            seibetnm = seibetkn.getName();
        }

        // 共済加入
        if (StringUtil.notEmpty(jkzksy.getKyosaikn())) {
            kyosaikn = KubunJkcmnCategory.KANYU
                    .getKubun(jkzksy.getKyosaikn());
            kyosainm = kyosaikn.getName();
        }

        // 扶養手当
        if (StringUtil.notEmpty(jkzksy.getFuyottkn())) {
            fuyottkn = KubunJkcmnCategory.FUYOTEATE
                    .getKubun(jkzksy.getFuyottkn());
            fuyotnm = fuyottkn.getName();
        }
        //所得税
        if (StringUtil.notEmpty(jkzksy.getSyotkzkn())) {
            syotkzkn = KubunJkcmnCategory.SYOTOKUZEI
                    .getKubun(jkzksy.getSyotkzkn());
            syotnm = syotkzkn.getName();
        }
        // Property names set here are the ones the member table columns are bound to.
        response.setKaznamC(kaznamC);
        response.setBirthday(birthday);
        response.setZokgara(zokgara);
        response.setSeibetsu(seibetnm);
        response.setKyosainm(kyosainm);
        response.setFuyottkn(fuyotnm);
        response.setSyotkzkn(syotnm);
        // The source member is kept on the response alongside the display text.
        response.setJkzksy(jkzksy);
        return response;
    }

    /**
     * 編集中選択行情報用⇒セル値。 
     */
    protected static final class ColumnValue {

        /**
         * デフォルト構築子
         */
        public ColumnValue() {
        }

        @Override
        public String toString() {
            // An empty string, so the cell renders blank.
            return "";
        }
    }

    /**
     * 控除家族フィールド用セル値⇒検索表デーブルのセル値。 
     */
    protected static final class KaznamCColumnValue {

        /**
         * jkzksy 
         */
        protected final JKzksy jkzksy;

        /**
         * デフォルト構築子
         * @param jkzksy 控除家族情報。
         */
        public KaznamCColumnValue(JKzksy jkzksy) {
            // The member reference cannot change after construction.
            this.jkzksy = jkzksy;
        }

        public JKzksy getJKzksy() {
            return jkzksy;
        }

        @Override
        public String toString() {
            // Falls back to "" when the member has no name.
            if (getJKzksy().getKaznamC() != null) {
                return getJKzksy().getKaznamC();
            } else {
                return "";
            }
        }

    }

    /**
     * 教員リストは先頭教員（Koyosyo）の場合、前ボタン使えにしてはいけない。
     * 最後の教員（Koyosyo）の場合、次ボタン使えにしてはいけない。
     *
     * @param kyosyListIndex 位置。
     */
    protected void changePreNextButtonDisplay(int kyosyListIndex) {
        // Stored first, so a refused move can restore this row.
        beforeSelectedRow = kyosyListIndex;
        // 最初位置の場合、前ボタン無効、そうでなければ、前ボタン正常表示になる。
        if (kyosyListIndex == 0) {
            // The first row has no previous person, so the button is disabled with no tooltip.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // The neighbour is found through the model index, because the view may be sorted.
            int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
            JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);

            // The tooltip previews the previous person's teacher number.
            getPreButton().setToolTipText(preKyosy.getKysykNo());
            getPreButton().setEnabled(true);
        }

        // 次の教員はオブジェクトが無い場合、最後位置の場合、次ボタン無効、
        // そうでなければ、次ボタン正常表示になる。
        if (kyosyListIndex == getKyosyList().size() - 1) {
            // The last row has no next person.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            // The next view row, mapped to its position in kyosyList.
            int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
            JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);

            getNextButton().setToolTipText(nextKyosy.getKysykNo());
            getNextButton().setEnabled(true);
        }

        // For example, with 5 rows and index 4, the next button is disabled and the label shows "5
        // / 5".
        if (getKyosyList().size() > 0) {
            // 詳細件数を表示させる。
            // 選択した教員リストの教員番号を取得する。
            int selectedKysykNo = kyosyListIndex + 1;
            // Shows the 1-based position among all listed people.
            countLabel.setText(String.format("%s / %s", selectedKysykNo,
                            getKyosyList().size()));
            countLabel.setVisible(true);

        } else {
            // An empty list hides the label entirely.
            countLabel.setVisible(false);
        }
    }

    /**
     * 履歴右席のボタンを表示する。
     * ただし、該当日付の履歴が存在しない場合「最新」ボタンは無効化される。
     * 表示時、「新規作成」ボタンは無効化される。
     */
    protected void changeRirekiButtonDisplay() {
        // All buttons live on the history control dialog returned by getRcd.
        if (getSelectedJKazok() != null) {
            // 先頭レコード選択時は「前」ボタンを無効化
            if (getSelectedJKazokIndex() == 0) {
                // The first row has no earlier history row.
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }

            // With no row covering today, the Current button has nothing to jump to.
            if (getCurrentRirekiIndex() == -1) {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else {
                // Today is formatted the same way as in checkNowJKazokRireki.
                String date = DateUtil.convertDateToString(JKDateUtil
                        .getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);

                // The Current button is also disabled when the row on screen already is today's
                // row.
                if (checkNowJKazokRireki(date, getJKazokList().get(
                        getSelectedJKazokIndex()))) {
                    getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
                } else {
                    getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
                }
            }

            // 最終レコード選択時は「次」ボタンを無効化
            if (getSelectedJKazokIndex() == getJKazokList().size() - 1) {
                // Only the newest row can be deleted, and it has no next row.
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                // Older rows can move forward but cannot be deleted.
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }

            // 家族リストがnullでない場合、「新規」ボタンは有効化
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

            // 「新規追加」の時の履歴ボタン制御
            if (isAddJKazokFlg()) {
                // 初回以外は、新規履歴登録しようとすると、削除ボタン・次ボタン無効
                if (getJKazokList().size() <= 1 && getSelectedJKazokIndex() == 0) {
                    // A pending first row that is the only one can still be discarded with delete.
                    getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                    getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
                }
                // While a new row is pending, a second one cannot be created.
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }
        } else {
            // With no selection, only forward movement stays possible, and creation when the list
            // is empty.
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(true);

            getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            // An empty list allows creating the first row only.
            if (getJKazokList().size() == 0) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            }
        }

    }

    /**
     * 選択された教員を取得する。
     * @return 選択した教員。
     */
    protected JKysykBaseResponse getSelectedKyosy() {
        return selectedKyosy;
    }

    /**
     * 選択した教員を設定する。
     * @param selectedKyosy 選択した教員。
     */
    protected void setSelectedKyosy(JKysykBaseResponse selectedKyosy) {
        this.selectedKyosy = selectedKyosy;
    }

    /**
     * 選択した教員行数を取得する。
     * @return 選択された教員行の番号。
     */
    protected int getSelectedKyosyIndex() {
        // View index, or -1 when no row is selected.
        return getKojinListTable().getSelectedRow();
    }

    /**
     * 以前選択された教員行数を取得する。
     * @return 以前選択された教員行の番号。
     */
    protected int getBeforeSelectedKyosyIndex() {
        return beforeSelectedRow;
    }

    /**
     * 以前選択された教員行数を設定する。
     * @param beforeSelectedRow 以前選択された行。
     */
    protected void setBeforeSelectedKyosyIndex(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 選択された家族を取得する。
     * @return 選択された家族。
     */
    protected JKazok getSelectedJKazok() {
        return selectedJKazok;
    }

    /**
     * 選択された家族を設定する。
     * @param selectedJKazok 選択された家族。
     */
    protected void setSelectedJKazok(JKazok selectedJKazok) {
        this.selectedJKazok = selectedJKazok;
    }

    /**
     * 選択された家族の行数を取得する。
     * @return 選択された家族の行数
     */
    protected int getSelectedJKazokIndex() {
        return selectedJKazokIndex;
    }

    /**
     * 選択された家族の行数を設定する。
     * @param selectedJKazokIndex 選択された家族の行数
     */
    protected void setSelectedJKazokIndex(int selectedJKazokIndex) {
        this.selectedJKazokIndex = selectedJKazokIndex;
    }

    /**
     * 現在の最新家族情報を返す。
     * @return 現在の最新家族ListIndex
     */
    protected int getCurrentRirekiIndex() {
        // Today as Christian-era text, matched against each row's start and end dates.
        String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(),
                DateUtil.EraType.CHRISTIAN_ERA);
        // Rows are in start-date order, so the earliest matching row is returned.
        for (int i = 0; i < getJKazokList().size(); i++) {
            if (checkNowJKazokRireki(date, getJKazokList().get(i))) {
                return i;
            }
        }
        // No row covers today.
        return -1;
    }

    /**
     *  家族リストを取得する。
     * @return jkazokList
     */
    protected List<JKazok> getJKazokList() {
        return jkazokList;
    }

    /**
     * 家族リストを設定する。
     * @param jkazokList 
     */
    protected void setJKazokList(List<JKazok> jkazokList) {
        // Sorting happens in place on the list that was passed in.
        this.jkazokList = jkazokList;
        // Listは適応開始日で順に並べる
        sortJKazokListByTeksttdy();
    }

    /**
     * 更新前の家族リストを取得する。
     * @return　更新前の家族リスト
     */
    public List<JKazok> getBeforeJkazokList() {
        // Created on first use; setEditKyosy appends snapshots to it.
        if (beforeJkazokList == null) {
            beforeJkazokList = new ArrayList<JKazok>();
        }
        return beforeJkazokList;
    }

    /**
     * 更新前の家族リストを設定する。
     * @param beforeJkazokList 更新前の家族リスト。
     */
    public void setBeforeJkazokList(List<JKazok> beforeJkazokList) {
        this.beforeJkazokList = beforeJkazokList;
    }

    /**
     * 家族追加リストを取得する。
     * @return　家族追加リスト
     */
    protected List<JKazok> getCreateJKazokList() {
        return createJKazokList;
    }

    /**
     * 家族追加リストを設定する。
     * @param createJKazokList を更新する。
     */
    protected void setCreateJKazokList(List<JKazok> createJKazokList) {
        this.createJKazokList = createJKazokList;
    }

    /**
     * 家族編集リストを取得する。
     * @return　家族編集リスト
     */
    protected List<JKazok> getUpdateJKazokList() {
        return updateJKazokList;
    }

    /**
     * 家族編集リストを設定する。
     * @param updateJKazokList で家族編集リスト。
     */
    protected void setUpdateJKazokList(List<JKazok> updateJKazokList) {
        this.updateJKazokList = updateJKazokList;
    }

    /**
     * 家族削除リストを取得する。
     * @return 家族削除リスト
     */
    protected List<JKazok> getDeleteJKazokList() {
        return deleteJKazokList;
    }

    /**
     * 家族削除リストを設定する。
     * @param deleteJKazokList を家族削除リスト。
     */
    protected void setDeleteJKazokList(List<JKazok> deleteJKazokList) {
        this.deleteJKazokList = deleteJKazokList;
    }

    /**
     * 控除家族リストを取得する。
     * @return 控除家族リスト
     */
    protected List<JKzksy> getJKzksyList() {
        return jkzksyList;
    }

    /**
     * 控除家族リストを設定する。
     * @param jkzksyList 控除家族リスト。
     */
    protected void setJKzksyList(List<JKzksy> jkzksyList) {
        this.jkzksyList = jkzksyList;
        // 控除家族を家族ＣＤ順に並べる。
        sortJKzksyListByKazokNo();
    }

    /**
     * 配偶者以外の控除家族リストを取得する。
     * @return 配偶者以外の控除家族リスト
     */
    protected List<JKzksy> getJkzksyNoHaigusyaList() {
        return jkzksyNoHaigusyaList;
    }

    /**
     * 配偶者以外の控除家族リストを設定する。
     * @param jkzksyList 配偶者以外の控除家族リスト。
     */
    protected void setJkzksyNoHaigusyaList(List<JKzksy> jkzksyList) {
        this.jkzksyNoHaigusyaList = jkzksyList;
        // 控除家族を家族ＣＤ順に並べる。
        sortJKzksyListByKazokNo();
    }

    /**
     * 家族の追加のチェックフラグを取得する。
     * @return　家族の追加のチェックフラグ
     */
    protected boolean isAddJKazokFlg() {
        return addJKazokFlg;
    }

    /**
     * 家族の追加のチェックフラグを設定する。
     * @param addJKazokFlg 家族の追加のチェックフラグ。
     */
    protected void setAddJKazokFlg(boolean addJKazokFlg) {
        this.addJKazokFlg = addJKazokFlg;
        // While a new row is pending, the start-date document checks its entry; otherwise the
        // check is off.
        if (addJKazokFlg) {
            getTeksttdyTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument().setCheckRequired(
                            true);
        } else {
            getTeksttdyTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument().setCheckRequired(
                            false);
        }

    }

    /**
     * 控除家族の追加のチェックフラグを取得する。
     * @return　控除家族の追加のチェックフラグ
     */
    protected boolean isAddJKzksyFlg() {
        return addJKzksyFlg;
    }

    /**
     *  控除家族の追加のチェックフラグを設定する。
     * @param addJKzksyFlg 控除家族の追加のチェックフラグ。
     */
    protected void setAddJKzksyFlg(boolean addJKzksyFlg) {
        this.addJKzksyFlg = addJKzksyFlg;
    }

    /**
     * 控除家族の削除のチェックフラグを取得する。
     * @return　控除家族の削除のチェックフラグ
     */
    protected boolean isDeleteJKzksyFlg() {
        return deleteJKzksyFlg;
    }

    /**
     *  控除家族の削除のチェックフラグを設定する。
     * @param deleteJKzksyFlg 控除家族の削除のチェックフラグ。
     */
    protected void setDeleteJKzksyFlg(boolean deleteJKzksyFlg) {
        this.deleteJKzksyFlg = deleteJKzksyFlg;
    }

    /**
     * 画面初期化切替フラグを取得する。
     * @return 画面初期化切替フラグ
     */
    protected boolean isInitFlg() {
        return initFlg;
    }

    /**
     * 画面初期化切替フラグを設定する。
     * @param initFlg 画面初期化切替フラグ。
     */
    protected void setInitFlg(boolean initFlg) {
        this.initFlg = initFlg;
    }

    /**
     * 情報が更新した場合を取得する。
     * @return　情報が更新した場合
     */
    protected boolean isEditFlg() {
        return editFlg;
    }

    /**
     * 情報が更新した場合を設定する。
     * @param editFlg 情報が更新した場合。
     */
    protected void setEditFlg(boolean editFlg) {
        this.editFlg = editFlg;
    }

    /**
     * JKazoListを適応開始日    で順に並べる。
     */
    protected void sortJKazokListByTeksttdy() {
        // Rows are ordered by their start dates converted to text. Collections.sort is stable, so
        // rows with equal dates keep their relative order.
        Collections.sort(getJKazokList(), new Comparator<JKazok>() {
            public int compare(JKazok o1, JKazok o2) {
                // Both dates are converted with the same era type so the text comparison is
                // consistent.
                String teksttdy1 = DateUtil.convertDateToString((o1)
                        .getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                String teksttdy2 = DateUtil.convertDateToString((o2)
                        .getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                // Ascending: the newest row ends up last, where the editing methods expect it.
                return teksttdy1.compareTo(teksttdy2);

            }
        });
    }

    /**
     * 控除家族リストを家族ＣＤで順に並べる。
     */
    protected void sortJKzksyListByKazokNo() {
        // Ascending by member number, the order used to fill the member table.
        Collections.sort(getJKzksyList(), new Comparator<JKzksy>() {
            public int compare(JKzksy o1, JKzksy o2) {
                Integer kazokNo1 = (o1).getComp_id().getKazokNo();
                Integer kazokNo2 = (o2).getComp_id().getKazokNo();
                return kazokNo1.compareTo(kazokNo2);
            }
        });
    }

    /**
     * checkbox選択されたの値を保持する。
     */
    protected void ischangeCheckBoxValue() {
        // 家族がありなしのため、
        // 家族は空にあった場合、更新・キャセルなく、次の教員に移動できないか判断する。
        if (getSelectedJKazok() == null) {
            // With no selected row there is nothing to compare.
            return;
        }
        // 同居親族有無
        if (keepKazokuCheckValue != getKazokuInfoCheckBox().isSelected()) {
            // Any difference from the baseline taken at load or after clearFlg counts as an edit.
            this.setDataChangeFlag(true);
        }
        // 控除配偶者
        if (keepKojtaCheckValue != getKojoHaigusyaCheckBox().isSelected()) {
            // The same rule for the spouse checkbox.
            this.setDataChangeFlag(true);
        }

    }

    /**
     * 次の教員リストのオブジェクトに移動してもいいかどうかを判断する。
     * @return true：次の教員リストに移動できないか判断。
     * false：次の教員リストに移動しない。
     */
    protected boolean canMoveNextKyosy() {

        // Checkbox選択されたの値を保持する。
        ischangeCheckBoxValue();

        // 家族情報を変更し、次の教員に移動しようとする場合、警告または継続するかを問い合わせる。
        if (this.isDataChangeFlag()) {
            // The question is shown only when some edit was recorded.
            int result = JOptionPane.showConfirmDialog(getKazokPanel(),
                            MessageManager
                                    .getMessage("kojnkazu.move.dialog.msg"),
                            MessageManager
                                    .getMessage("move.dialog.title"),
                            JOptionPane.YES_NO_OPTION);
            // 家族情報を変更し、次の教員に移動しようとする場合、はいボタンを押下しない場合、
            // そのための家族情報が対応する画面入力修正中の画面内容を残さなければならない。
            if (result != JOptionPane.YES_OPTION) {
                // Any answer other than Yes keeps the current person and the edits on screen.
                return false;
            }

        }

        // No edits, or the user agreed to discard them.
        return true;
    }
    /**
     * 配偶者情報をコンポーネントより取得する
     */
    protected void setHaigusyaFromComponent() {
        // Without a spouse member there is nothing to copy to.
        if (getHaigusya() == null) {
            // The row's own spouse fields are written separately by setJkazokFromComponent.
            return;
        }

        //配偶者
        getHaigusya().setKaznamC(
                getHaigusyaShimeiInputPanel().getText());

        // The birthday from the input is copied into the member.
        getHaigusya().setBirthday(
                getHaigusyaBirthdayInputPanel().getDate());
        // Blank combo values are stored as null rather than "".
        getHaigusya().setSyogaikn(StringUtil.emptyToNull(
                getHaigusyaSyogaiInputPanel().getKubunComboBox().
                getSelectedKubun().getValue()));
        // The same null conversion for cohabitation.
        getHaigusya().setDoukyokn(StringUtil.emptyToNull(
                getHaigusyadoukyoInputPanel().getKubunComboBox().
                getSelectedKubun().getValue()));

    }
    /**
     * 画面パネルの値を取得する。
     * 
     */
    protected void setFromComponent() {
        //家族
        setJkazokFromComponent();
        // 配偶者
        setHaigusyaFromComponent();
        //控除家族
        setJKazokFromKaksy();

        // 適応終了日設定
        setJKazokListTekenddy();
    }

    /**
     * 家族更新処理。
     */
    protected void updateJKazokAction() {
        // メッセージパネルをクリアする。
        getMessageViewer().clear();

        //画面内のコンポーネントの値を
        //メモリ内の情報に対して設定する
        setFromComponent();
        //変更がなければ何もしない
        if (!this.isDataChangeFlag()) {
            // Nothing is sent when no edit was recorded, even after setFromComponent ran.
            // setFromComponent writes the row, then the spouse member, then recounts all rows,
            // then re-derives end dates.
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
                            MessageManager.getMessage(getLocale(),
                                    "update.dialog.notedit.message"),
                            MessageLevel.ERROR));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 状態チェックを実行する。
        if (!verifyUpdate(getMessageViewer())) {
            // Errors are already in the viewer; the dialog only shows them.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        //控除家族の削除確認でキャンセルされた場合はここで終了
        if (!checkKzksyFromKazok()) {
            // The user declined removing members for an unticked checkbox.
            return;
        }
        // Final confirmation before anything is sent.
        int result = JOptionPane
                .showConfirmDialog(getKazokPanel(), MessageManager
                        .getMessage("update.dialog.message"), MessageManager
                        .getMessage("update.dialog.title"),
                        JOptionPane.YES_NO_OPTION);

        // No or closing aborts with the edits still on screen.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Creates or refreshes the spouse member when both checkboxes are ticked.
        updateJKazokSet();

        // Rows with no members and neither spouse flag lose their relatives flag.
        setCreateUpdateListKazstflg();

        // Splits rows into the create and update lists; deleted rows were queued earlier.
        setCreateUpdateList();

        // The view index of the person being updated.
        int selectedRow = getSelectedKyosyIndex();
        // Used to offer moving to the next person after a successful save.
        int nextRow = selectedRow + 1;
        // The two data exceptions are caught below; in both cases the person is reloaded from
        // storage.
        try {
            // 家族情報を更新する。
            this.setDataChangeFlag(false);
            // A single service call with create, update and delete lists.
            updateJKazok();

            // The last person gets a plain completion message and is reloaded.
            if (nextRow >= getKojinListTable().getRowCount()) {
                // 更新完了ダイアログ表示
                JOptionPane
                        .showMessageDialog(getKazokPanel(), MessageManager
                                .getMessage("update.dialog.result.message"),
                                MessageManager
                                        .getMessage("update.dialog.result.title"),
                                JOptionPane.INFORMATION_MESSAGE);
                // 教員選択リストを切り替える。
                selectKyosyAt(selectedRow);
                // Reloading through selectKyosyAt also resets the pending create, update and
                // delete lists.
                return;
            }

            // Two buttons: index 0 confirms and stays, index 1 moves on to the next person.
            Object[] option = new Object[] {
                    MessageManager
                            .getMessage("button.agree"),
                    MessageManager.getMessage("update.dialog.nextkysyk.message")
            };
            // Returns the chosen index, or -1 when the dialog is closed.
            result = JOptionPane.showOptionDialog(getKazokPanel(),
                    MessageManager.getMessage("update.dialog.result.message"),
                    MessageManager.getMessage("update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    null, option, option[0]);
            // Only the second button moves to the next person.
            if (result == 1) {
                // 教員選択リストを切り替える。
                selectKyosyAt(nextRow);
                // The next person is loaded, with fresh pending lists.
                return;
            }

            // Reloads the same person so the screen shows the saved state.
            selectKyosyAt(selectedRow);
        } catch (StaleObjectStateException e) {
            // A stale record reloads the person, discarding the edits on screen.
            SwingUtil.showExclusiveErrorDialog(this);
            // 教員選択リストを元の位置に戻る。
            selectKyosyAt(selectedRow);
        } catch (ConstraintViolationException e) {
            // Constraint violations are handled the same way as stale records.
            SwingUtil.showExclusiveErrorDialog(this);
            // 教員選択リストを元の位置に戻る。
            selectKyosyAt(selectedRow);
        }
    }

    /**
     * 更新前に、控除対象配偶者の入力内容を控除家族に反映する。
     */
    protected void updateJKazokSet() {
        // 控除配偶者と同居親族有無の両方がチェックされている場合のみ
        if (getKojoHaigusyaCheckBox().isSelected()
                && getKazokuInfoCheckBox().isSelected()) {
            // 配偶者を新規追加したかのフラグ
            boolean addFlag = false;
            // 画面から配偶者取得する
            setFromComponent();
            // 既存配偶者ない場合、追加する。
            if (getHaigusya() == null) {
                // 登録処理
                setHaigusya(createHaigusya());
                // 追加するの画面からセットする。
                setHaigusyaFromComponent();
                // The new spouse member is added to the working list further below.
                addFlag = true;
            } else {
                // 既存配偶者ある場合、情報変更しない場合、老人区分のみ変更
                if (!isChangeHaigusya()) {
                    // An existing spouse unchanged on screen only has its elderly code refreshed
                    // for January 1 of the year after the start date.
                    setRojinkn(getHaigusya(), getNextTeksttdy(
                            getSelectedJKazok()), getHaigusya().getBirthday());
                }
            }
            // 画面から家族情報を再取得
            setFromComponent();

            // 配偶者更新
            if (addFlag) {
                // データは変更された
                this.setDataChangeFlag(true);

                // addJKzksyFlg makes the next block push the working list, including the new
                // spouse, into the row's set.
                this.setAddJKzksyFlg(true);
                // editFlg is recorded alongside dataChangeFlag.
                this.setEditFlg(true);
                // The new spouse used the old nextKazokNo as its number, so the counter moves past
                // it.
                nextKazokNo++;
                // The spouse joins the working list of members.
                getJKzksyList().add(getHaigusya());
            } else {
                // An existing spouse still counts as a change, so the update is sent.
                this.setDataChangeFlag(true);
                this.setEditFlg(true);
            }

            // 配偶者は処理後、家族情報コンポーネント初期化
            getSelectedJKazok().setKazstflg(KubunCommon.TAISYOU_YES.getValue());
            // From here the method redraws like dispJKazok, but it recounts with
            // setJKazokFromKaksy and fills missing end dates on members.
            initJKazokInfo();
            // 適応開始日、適応終了日表示更
            changeTeksttdyAndTekenddyVisible();
            // A selected row is expected here, since both checkboxes can only be ticked with a row
            // shown.
            if (getSelectedJKazok() != null) {
                List<KojnKazuKazokuResponse> list;
                list = new ArrayList<KojnKazuKazokuResponse>();
                // ソートされたListKzksy
                List<JKzksy> listNoHaigusya;
                listNoHaigusya = new ArrayList<JKzksy>();
                int kazokuCount = 0;

                // 次の家族ＣＤ
                nextKazokNo = 0;
                // 家族追加削除されたままの場合、控除配偶者者テキストは再び設定されてはならない。
                if (!isAddJKzksyFlg() && !isDeleteJKzksyFlg()) {
                    // Without pending member changes the list is reloaded from the row's set.
                    setJKzksyList(new ArrayList<JKzksy>(getSelectedJKazok()
                            .getJKzksies()));
                } else {
                    // With a newly added spouse the working list replaces the row's set.
                    getSelectedJKazok().getJKzksies().clear();
                    getSelectedJKazok().getJKzksies().addAll(getJKzksyList());
                }

                // Recounts all rows from zero.
                setJKazokFromKaksy();

                // Row end dates are re-derived before saving.
                setJKazokListTekenddy();
                // The labels show the fresh counts.
                setFuyosyasuuToComponent(getSelectedJKazok());
                JKzksy myHaigusya = null;
                // Same split as in dispJKazok, with one extra step for each member.
                for (JKzksy jkzksy : getJKzksyList()) {
                    // 次の家族ＣＤ

                    if (this.nextKazokNo < jkzksy.getComp_id().getKazokNo()) {
                        // Tracks the highest member number.
                        this.nextKazokNo = jkzksy.getComp_id().getKazokNo();

                    }
                    // 控除家族の配偶者対応
                    if (KubunJkcmn.SYOTOKUZEI_HAIGUSYA.valueEquals(jkzksy
                            .getSyotkzkn())) {
                        // The spouse member is not added to the table.
                        myHaigusya = jkzksy;

                    } else {

                        // Non-spouse members become table rows.
                        list.add(createKojnKazuKazokuResponse(jkzksy));

                        listNoHaigusya.add(jkzksy);
                        kazokuCount++;

                    }
                    // Members without an end date get 9999/12/31 before the save.
                    if (jkzksy.getSyoenddy() == null) {
                        // The same open-ended date used for the newest row.
                        jkzksy.setSyoenddy(DateUtil
                                .convertStringToDate("9999/12/31"));
                    }

                }

                // The spouse reference now points at the member in the working list.
                setHaigusya(myHaigusya);
                getKazokuListTable().setDataList(list);

                // 控除家族
                setJkzksyNoHaigusyaList(listNoHaigusya);
                // One past the highest member number.
                nextKazokNo++;

            }
            // The detail button is refreshed after the redraw.
            setSyosaiButtonEnabled();
            // The same history-button rule as dispJKazok.
            if (isAddJKazokFlg() && getType().equals(OPERATION_TYPE.ENTRY)) {
                getRirekiCtrlButton().setEnabled(false);
            } else {
                changeRirekiButtonDisplay();
            }
            // The redraw flags are reset as at the end of dispJKazok.
            this.setAddJKzksyFlg(false);
            this.setDeleteJKzksyFlg(false);
            setInitFlg(false);

        }
    }

    /**
     * 家族情報(作成・更新表のデータに基づいて)を更新する。
     */
    protected void updateJKazok() {
        // All three lists go in one call; failures surface as the exceptions caught in
        // updateJKazokAction.
        getKojnKazuService().updateJKazok(getCreateJKazokList(),
                getUpdateJKazokList(), getDeleteJKazokList());
    }

    /**
     * データ編集されたフラグを取得する。
     * @return　データ編集されたフラグ
     */
    protected boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * データ編集されたフラグを設定する。
     * @param dataChangeFlag データ編集されたフラグ。
     */
    protected void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * 選択された家族の位置を取得する。
     * @return 選択された家族の位置
     */
    protected int getSelectedKazokuIndex() {
        // View index of the member table, or -1.
        return getKazokuListTable().getSelectedRow();
    }

    /**
     * 引数より配偶者以外の控除家族を取得する。
     * @param index 位置
     * @return　取得された控除家族
     */
    protected JKzksy getJKzksy(int index) {
        // The index must come from the member table's model, which lines up with this list.
        return getJkzksyNoHaigusyaList().get(index);
    }

    /**
     * 家族リスト追加する。
     * @param result 0：現在の履歴を複製して展示　１：空の履歴を展示
     */
    protected void addJKazokList(int result) {
        // Either a copy of the selected row or an empty row.
        JKazok newJKazok = new JKazok();

        // A copy is made only when a row is selected and the user chose Yes.
        if (getSelectedJKazok() != null && result == JOptionPane.YES_OPTION) {
            // 現在と同じ履歴を複製して表示する。
            // 履歴のコピーをする。
            try {
                // commons-beanutils copies each property, so object values such as the key and
                // member set are shared until they are replaced below.
                PropertyUtils.copyProperties(newJKazok, getSelectedJKazok());
                // 終了日はクリア。
                newJKazok.setTekenddy(null);
            } catch (Exception e) {
                // A failed copy is logged and the new row keeps whatever was copied before the
                // failure.
                logger.fatal(e, MessageManager
                        .getMessage("kojnkazu.kazok.copyProperties.error"));
            }
        } else {
            // 空の履歴を表示する。
            setJKzksyList(new ArrayList<JKzksy>());
        }
        // 家族ＣＤの設定。
        newJKazok.setComp_id(new JKazokPK(getSelectedKyosy().getKojinId(),
                null));

        // A fresh set, so the new row does not share the source row's member set.
        newJKazok.setJKzksies(new HashSet<JKzksy>());
        // Filled from the working list, which is empty for a blank row.
        Set<JKzksy> jzksySet = newJKazok.getJKzksies();
        jzksySet.clear();
        // Each member is copied into a new object with its own key.
        for (JKzksy jkzksy : getJKzksyList()) {
            // 履歴コピー
            JKzksy newJKzksy = new JKzksy();
            // Per-member copy failures are logged like the row copy.
            try {
                // Copies the member's properties, including its key reference, before the key is
                // replaced.
                PropertyUtils.copyProperties(newJKzksy, jkzksy);
            } catch (Exception e) {
                logger.fatal(e, MessageManager
                        .getMessage("kojnkazu.kzksy.copyProperties.error"));
            }
            // The new key keeps kojinId, kazsttdy and kazokNo. kazsttdy is rewritten to the new
            // row's start date during the next recount.
            JKzksyPK jkzksyPK = jkzksy.getComp_id();
            // 家族ＣＤの設定。
            newJKzksy.setComp_id(new JKzksyPK(jkzksyPK.getKojinId(),
                    jkzksyPK.getKazsttdy(), jkzksyPK.getKazokNo()));
            // The copy goes into the new row's set, and the working list itself is unchanged.
            jzksySet.add(newJKzksy);
        }
        // 家族リスト追加
        getJKazokList().add(newJKazok);
        // The new row is selected, and createRireki then points the index at the last position.
        setSelectedJKazok(newJKazok);
        // Marks the newest row as pending, so it is sent as a create.
        this.setAddJKazokFlg(true);
        // Adding a row counts as an edit.
        this.setDataChangeFlag(true);
        // The date field and labels are cleared because the new row has no start date.
        teksttdyTextField.clear();
        teksttdyLabel1.clear();
        tekenddyLabel1.clear();

    }

    /**
     * 家族リストの適応終了日設定。
     */
    protected void setJKazokListTekenddy() {
        // 家族リストを適応終了日設定する。
        Date teksttdy = null;
        // Holds the end date given to the newer row processed in the previous step.
        Date tekenddy = null;
        // Walks from newest to oldest, so each row can see the next row's start date.
        for (int i = getJKazokList().size() - 1; i >= 0; i--) {
            // Rows are in start-date order.
            JKazok jkazok =  getJKazokList().get(i);
            // The first row visited is the newest, which stays open-ended.
            if (teksttdy == null) {
                // The newest row always ends 9999/12/31.
                jkazok.setTekenddy(DateUtil
                        .convertStringToDate("9999/12/31"));
            } else {
                // An older row with a different start date ends at DateUtil.getChangedDate(next
                // start, -1).
                if (!teksttdy.equals(jkazok.getComp_id().getTeksttdy())) {
                    // The shift is taken from the start date of the newer row.
                    jkazok.setTekenddy(DateUtil.getChangedDate(
                            teksttdy, -1));
                } else {
                    // A row with the same start date as the newer row takes that row's end date.
                    jkazok.setTekenddy(tekenddy);
                }

            }
            // The current row becomes the newer row for the next step.
            teksttdy = jkazok.getComp_id().getTeksttdy();
            tekenddy = jkazok.getTekenddy();
        }
    }

    /**
     * For example, a null counter is shown as 0.
     */
    protected int checkNull(Integer value) {
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * 適応開始日。適応終了日表示更新
     */
    protected void changeTeksttdyAndTekenddyVisible() {
        // 家族リストなし場合、今の情報を展示できるか？わからない。
        if (getSelectedJKazok() == null) {
            // Without a row there is no date to show or edit.
            teksttdyTextField.setVisible(false);
            this.setShowflg(false);

            teksttdyLabel1.setVisible(false);
            tekenddyLabel1.setVisible(false);
        } else {
            // Both labels get the row's dates even if the field is what ends up visible.
            teksttdyLabel1.setDate(getSelectedJKazok().getComp_id()
                    .getTeksttdy());

            // The end date comes from setJKazokListTekenddy.
            tekenddyLabel1.setDate(getSelectedJKazok().getTekenddy());

            // The newest row shows the editable field at first.
            if (getSelectedJKazokIndex() == getJKazokList().size() - 1) {
                // 最新履歴の場合のみ、適応開始日を操作できる
                teksttdyTextField.setVisible(true);
                this.setShowflg(true);
                teksttdyLabel1.setVisible(false);
                tekenddyLabel1.setVisible(false);
            } else {
                // Older rows show read-only labels.
                teksttdyTextField.setVisible(false);
                this.setShowflg(false);
                teksttdyLabel1.setVisible(true);
                tekenddyLabel1.setVisible(true);
            }
        }
        // 追加された場合、初め以外は、削除、新規追加できない。
        if (isAddJKazokFlg()) {
            // With a pending row the field shows only when that row is the first and only one.
            // Otherwise the choice made above stands.
            if (getJKazokList().size() <= 1 && getSelectedJKazokIndex() == 0) {
                teksttdyTextField.setVisible(true);
                this.setShowflg(true);
                teksttdyLabel1.setVisible(false);
                tekenddyLabel1.setVisible(false);
            }
        } else {
            // With no pending row the field is always hidden and the labels shown, overriding the
            // newest-row case above. The start date is editable only on a pending row.
            teksttdyTextField.setVisible(false);
            this.setShowflg(false);
            teksttdyLabel1.setVisible(true);
            tekenddyLabel1.setVisible(true);
        }

    }

    /**
     * 扶養親族数を表示、初期化する。
     * @param jkazok 扶養人数の情報を保持している家族。
     */
    protected void setFuyosyasuuToComponent(JKazok jkazok) {
        // Both flags default to the 'false' text.
        String kojtaflg = MessageManager.getMessage(
                "kojnkazu.kojtaflg.false");
        String kojroflg = MessageManager.getMessage(
                "kojnkazu.kojtaflg.false");
        // All counts default to 0, the value shown with no row.
        int fuyosysu = 0;
        int furojnsu = 0;
        int furodosu = 0;
        int fusyogsu = 0;
        int fusytbsu = 0;
        int fusydtsu = 0;
        int futotesu = 0;

        // Values are read from the selected row rather than from the parameter.
        if (jkazok != null) {
            // 控除対象配偶者
            if (KubunCommon.TAISYOU_YES.valueEquals(getSelectedJKazok()
                            .getKojtaflg())) {
                // The spouse flag shows the 'true' text only for TAISYOU_YES.
                kojtaflg = MessageManager.getMessage(
                        "kojnkazu.kojtaflg.true");
            }

            // 控除対象老人配偶者
            if (KubunCommon.TAISYOU_YES.valueEquals(getSelectedJKazok()
                            .getKojroflg())) {
                // Same for the elderly spouse flag.
                kojroflg = MessageManager.getMessage(
                        "kojnkazu.kojtaflg.true");
            }

            // checkNull shows null counters as 0.
            fuyosysu = checkNull(getSelectedJKazok().getFuyosysu());
            furojnsu = checkNull(getSelectedJKazok().getFurojnsu());
            furodosu = checkNull(getSelectedJKazok().getFurodosu());
            fusyogsu = checkNull(getSelectedJKazok().getFusyogsu());
            fusytbsu = checkNull(getSelectedJKazok().getFusytbsu());
            fusydtsu = checkNull(getSelectedJKazok().getFusydtsu());
            futotesu = checkNull(getSelectedJKazok().getFutotesu());

        } else {
            // 家族がない場合、同居親族有無・控除対象配偶者のチェックを外す。
            if (getKazokuInfoCheckBox().isSelected()
                    || getKojoHaigusyaCheckBox().isSelected()) {
                // With no row, both boxes are unticked and their handlers rerun, so the screen
                // shows no spouse or member area.
                getKazokuInfoCheckBox().setSelected(false);
                getKojoHaigusyaCheckBox().setSelected(false);
                // The member list panel is made visible; the handler then hides its contents.
                getKazokuInfoListPanel().setVisible(true);
                changevisibleFromKazokuInfoCheckBox();
                changevisibleFromKojoHaigusyaCheckBox();
            }
        }

        //　表示」 ラベル設定
        getKojoHaigusyaLabel().setValueLabel(kojtaflg);
        // Both flags are shown as text.
        getKojoHaigurojinLabel().setValueLabel(kojroflg);

        // Every count uses the same message pattern with the number as its argument.
        getFuyosyaNinzuLabel().setValueLabel(MessageManager.getMessage(
                        "kojnkazu.label.fuyosysu", Integer.valueOf(fuyosysu)));

        getFuyorojinNinzuLabel().setValueLabel(MessageManager.getMessage(
                        "kojnkazu.label.fuyosysu", Integer.valueOf(furojnsu)));
        getFurodokyoNinzuLabel().setValueLabel(MessageManager
                        .getMessage("kojnkazu.label.fuyosysu", Integer.valueOf(furodosu)));
        getFuyosyogaiNinzuLabel().setValueLabel(MessageManager
                        .getMessage("kojnkazu.label.fuyosysu", Integer.valueOf(fusyogsu)));
        getFusyotokuNinzuLabel().setValueLabel(MessageManager
                        .getMessage("kojnkazu.label.fuyosysu", Integer.valueOf(fusytbsu)));

        getFusyodokyoNinzuLabel().setValueLabel(MessageManager
                        .getMessage("kojnkazu.label.fuyosysu", Integer.valueOf(fusydtsu)));

        getFuyotokuNinzuLabel().setValueLabel(MessageManager
                        .getMessage("kojnkazu.label.fuyosysu", Integer.valueOf(futotesu)));

    }

    /**
     * 控除家族リスト家族に整理する。
     */
    protected void setJKazokFromKaksy() {
        // Recounts every row, not only the selected one, because members may move with a changed
        // start date.
        for (JKazok jkazok : getJKazokList()) {
            // All eight counters start at 0, so rows without the relatives flag end with zero
            // counts.
            jkazok.setFuyosysu(0);
            jkazok.setFurojnsu(0);
            jkazok.setFurodosu(0);
            jkazok.setFusyogsu(0);
            jkazok.setFusytbsu(0);
            jkazok.setFusydtsu(0);
            jkazok.setFutotesu(0);
            jkazok.setFuyosisu(0);
            // Only rows with the relatives flag are recounted from their members.
            if (KubunCommon.TAISYOU_YES.valueEquals(jkazok.getKazstflg())) {

                // Local counters are stored on the row once all its members are processed.
                int fuyosysu = 0;
                int furojnsu = 0;
                int furodosu = 0;
                int fusyogsu = 0;
                int fusytbsu = 0;
                int fusydtsu = 0;
                int futotesu = 0;

                // A pending row without a start date takes it from the date field, which may
                // itself be empty.
                if (jkazok.getComp_id().getTeksttdy() == null) {
                    // Writes into the row's key object.
                    jkazok.getComp_id().setTeksttdy(getTeksttdyTextField().getDate());
                }
                // Iterates over a copy of the member set.
                for (JKzksy jkzksy : new ArrayList<JKzksy>(jkazok
                        .getJKzksies())) {
                    // Each member is re-keyed with the row's kojinId and start date.
                    jkzksy.getComp_id().setKojinId(
                            jkazok.getComp_id().getKojinId());
                    // A changed start date is carried into every member's kazsttdy.
                    jkzksy.getComp_id().setKazsttdy(
                            jkazok.getComp_id().getTeksttdy());
                    // 所得税区分が扶養親族の場合、カウントアップ。
                    if (KubunJkcmn.SYOTOKUZEI_FUYOSYA.valueEquals(jkzksy
                            .getSyotkzkn())) {

                        // 控除対象扶養親族数カウントアップ
                        // 制度改正基準日以降は16歳以上の場合、カウントアップ
                        if (jkazok.getComp_id().getTeksttdy() != null) {

                            // Before 2011/01/01 every dependant counts. On or after it, only those
                            // aged 16 or more at January 1 of the next year count.
                            if (isCompareToTeksttdy(jkazok)) {
                                fuyosysu++;
                            } else {
                                // After the reform date, a dependant without a birthday is not
                                // counted.
                                if (jkzksy.getBirthday() != null) {
                                    // For example, with start 2012/04/01 the age is taken for
                                    // 2013/01/01, and a child aged 15 then is not counted.
                                    int age = getTisyoAge(jkzksy, jkazok);
                                    // The threshold of 16 applies only after the reform date.
                                    if (age >= 16) {
                                        fuyosysu++;
                                    }
                                }

                            }
                        }

                        // 控除対象老人扶養親族数カウントアップ（70歳以上）。
                        if (jkazok.getComp_id().getTeksttdy() != null
                                && jkzksy.getBirthday() != null) {
                            // Dependants aged 70 or more are counted as elderly.
                            int age = getTisyoAge(jkzksy, jkazok);

                            // For example, a 72-year-old living apart counts in furojnsu, and one
                            // living together counts in furodosu.
                            if (age >= 70) {

                                // A missing cohabitation code counts as living apart.
                                if (jkzksy.getDoukyokn() == null) {
                                    furojnsu++;

                                } else if (KubunJkcmn.DOKYO_NO.valueEquals(jkzksy
                                        .getDoukyokn())) {
                                    // An explicit 'no' also counts as living apart.
                                    furojnsu++;
                                } else {
                                    // Any other value counts as living together.
                                    furodosu++;
                                }
                            }
                        }

                        // 障害者扶養親族数カウントアップ
                        // 障害者区分は「一般」である場合、カウントアップ
                        if (KubunJkcmn.SYOGAI_IPPAN.valueEquals(jkzksy
                                .getSyogaikn())) {
                            // The general disability class adds one.
                            fusyogsu++;
                        }
                        // 障害者区分は「特別」である場合、カウントアップ
                        if (KubunJkcmn.SYOGAI_TOKUBETSU.valueEquals(jkzksy
                                .getSyogaikn())) {
                            // Special disability adds one here.
                            fusytbsu++;
                            // Special disability with cohabitation also adds to fusydtsu.
                            if (KubunJkcmn.DOKYO_YES.valueEquals(jkzksy
                                    .getDoukyokn())) {
                                fusydtsu++;
                            }
                        }
                        // 特定扶養親族数カウントアップ
                        // 制度改正基準日前は16歳以上23歳未満、以降は19歳以上23歳未満
                        if (jkazok.getComp_id().getTeksttdy() != null
                                && jkzksy.getBirthday() != null) {
                            // Specific dependants: aged 16 to 22 before the reform date, 19 to 22
                            // from it on.
                            int age = getTisyoAge(jkzksy, jkazok);
                            // For example, an 18-year-old counts before 2011/01/01 but not after.
                            if (isCompareToTeksttdy(jkazok)) {
                                if (age >= 16 && age < 23) {
                                    futotesu++;
                                }
                            } else {
                                // The upper bound of 23 is exclusive in both cases.
                                if (age >= 19 && age < 23) {
                                    futotesu++;
                                }
                            }

                        }
                    }

                }
                // Counters are stored once for each row.
                jkazok.setFuyosysu(fuyosysu);
                jkazok.setFurojnsu(furojnsu);
                jkazok.setFurodosu(furodosu);
                jkazok.setFusyogsu(fusyogsu);
                jkazok.setFusytbsu(fusytbsu);
                jkazok.setFusydtsu(fusydtsu);
                jkazok.setFutotesu(futotesu);
                // One person can add to several counters. For example, after the reform a
                // 72-year-old with special disability living together adds 1 each to fuyosysu,
                // furodosu, fusytbsu and fusydtsu, a total of 4.
                int sum = fuyosysu + furojnsu + furodosu + fusyogsu + fusytbsu
                        + fusydtsu + futotesu;
                // fuyosisu holds the sum of the seven counters.
                jkazok.setFuyosisu(sum);


            } else {
                if (jkazok.getFuyosysu() == null) {
                    jkazok.setFuyosysu(0);

                }
                if (jkazok.getFurojnsu() == null) {
                    jkazok.setFurojnsu(0);

                }
                if (jkazok.getFurodosu() == null) {
                    jkazok.setFurodosu(0);

                }
                if (jkazok.getFusyogsu() == null) {
                    jkazok.setFusyogsu(0);

                }
                if (jkazok.getFusytbsu() == null) {
                    jkazok.setFusytbsu(0);

                }
                if (jkazok.getFusydtsu() == null) {
                    jkazok.setFusydtsu(0);

                }
                if (jkazok.getFutotesu() == null) {
                    jkazok.setFutotesu(0);

                }
                if (jkazok.getFuyosisu() == null) {
                    jkazok.setFuyosisu(0);

                }

            }
        }
    }
    /**
     * 控除家族リスト家族に整理する（既存の人数をリセットしない）。
     */
    protected void setJKazokFromKaksySyoki() {
        // Same counting as setJKazokFromKaksy without first zeroing all rows, so rows without the
        // flag keep their stored counts.
        for (JKazok jkazok : getJKazokList()) {
            // Flagged rows are recounted from their members.
            if (KubunCommon.TAISYOU_YES.valueEquals(jkazok.getKazstflg())) {

                int fuyosysu = 0;
                int furojnsu = 0;
                int furodosu = 0;
                int fusyogsu = 0;
                int fusytbsu = 0;
                int fusydtsu = 0;
                int futotesu = 0;

                // A pending row without a start date takes it from the field.
                if (jkazok.getComp_id().getTeksttdy() == null) {
                    jkazok.getComp_id().setTeksttdy(getTeksttdyTextField().getDate());
                }
                // Members are re-keyed to the row's kojinId and start date.
                for (JKzksy jkzksy : new ArrayList<JKzksy>(jkazok
                        .getJKzksies())) {
                    jkzksy.getComp_id().setKojinId(
                            jkazok.getComp_id().getKojinId());
                    jkzksy.getComp_id().setKazsttdy(
                            jkazok.getComp_id().getTeksttdy());
                    // 所得税区分が扶養親族の場合、カウントアップ。
                    if (KubunJkcmn.SYOTOKUZEI_FUYOSYA.valueEquals(jkzksy
                            .getSyotkzkn())) {

                        // 控除対象扶養親族数カウントアップ
                        // 制度改正基準日以降は16歳以上の場合、カウントアップ
                        if (jkazok.getComp_id().getTeksttdy() != null) {

                            // The same reform-date rule for dependants.
                            if (isCompareToTeksttdy(jkazok)) {
                                fuyosysu++;
                            } else {
                                if (jkzksy.getBirthday() != null) {
                                    int age = getTisyoAge(jkzksy, jkazok);
                                    if (age >= 16) {
                                        fuyosysu++;
                                    }
                                }

                            }
                        }

                        // 控除対象老人扶養親族数カウントアップ（70歳以上）。
                        if (jkazok.getComp_id().getTeksttdy() != null
                                && jkzksy.getBirthday() != null) {
                            // The same elderly test at age 70.
                            int age = getTisyoAge(jkzksy, jkazok);

                            if (age >= 70) {

                                if (jkzksy.getDoukyokn() == null) {
                                    furojnsu++;

                                } else if (KubunJkcmn.DOKYO_NO.valueEquals(jkzksy
                                        .getDoukyokn())) {
                                    furojnsu++;
                                } else {
                                    furodosu++;
                                }
                            }
                        }

                        // 障害者扶養親族数カウントアップ
                        // 障害者区分は「一般」である場合、カウントアップ
                        if (KubunJkcmn.SYOGAI_IPPAN.valueEquals(jkzksy
                                .getSyogaikn())) {
                            fusyogsu++;
                        }
                        // 障害者区分は「特別」である場合、カウントアップ
                        if (KubunJkcmn.SYOGAI_TOKUBETSU.valueEquals(jkzksy
                                .getSyogaikn())) {
                            fusytbsu++;
                            if (KubunJkcmn.DOKYO_YES.valueEquals(jkzksy
                                    .getDoukyokn())) {
                                fusydtsu++;
                            }
                        }
                        // 特定扶養親族数カウントアップ
                        // 制度改正基準日前は16歳以上23歳未満、以降は19歳以上23歳未満
                        if (jkazok.getComp_id().getTeksttdy() != null
                                && jkzksy.getBirthday() != null) {
                            // The same age ranges for specific dependants.
                            int age = getTisyoAge(jkzksy, jkazok);
                            if (isCompareToTeksttdy(jkazok)) {
                                if (age >= 16 && age < 23) {
                                    futotesu++;
                                }
                            } else {
                                if (age >= 19 && age < 23) {
                                    futotesu++;
                                }
                            }

                        }
                    }

                }
           
                // Counters are stored on the flagged row.
                jkazok.setFuyosysu(fuyosysu);
                jkazok.setFurojnsu(furojnsu);
                jkazok.setFurodosu(furodosu);
                jkazok.setFusyogsu(fusyogsu);
                jkazok.setFusytbsu(fusytbsu);
                jkazok.setFusydtsu(fusydtsu);
                jkazok.setFutotesu(futotesu);
                // The sum of the seven counters.
                int sum = fuyosysu + furojnsu + furodosu + fusyogsu + fusytbsu
                        + fusydtsu + futotesu;
                jkazok.setFuyosisu(sum);


            } else {
                // Rows without the flag keep their stored counts; only null counters become 0.
                if (jkazok.getFuyosysu() == null) {
                    jkazok.setFuyosysu(0);

                }
                if (jkazok.getFurojnsu() == null) {
                    jkazok.setFurojnsu(0);

                }
                if (jkazok.getFurodosu() == null) {
                    jkazok.setFurodosu(0);

                }
                if (jkazok.getFusyogsu() == null) {
                    jkazok.setFusyogsu(0);

                }
                if (jkazok.getFusytbsu() == null) {
                    jkazok.setFusytbsu(0);

                }
                if (jkazok.getFusydtsu() == null) {
                    jkazok.setFusydtsu(0);

                }
                if (jkazok.getFutotesu() == null) {
                    jkazok.setFutotesu(0);

                }
                if (jkazok.getFuyosisu() == null) {
                    jkazok.setFuyosisu(0);

                }

            }
        }
    }
    /**
     * 家族のコンポーネントの値を設定する。
     */
    protected void setJkazokFromComponent() {
        // Writes the screen into the selected row only.
        JKazok jkazok = getSelectedJKazok();
        // 家族情報がnullの場合は変更なし
        if (jkazok == null) {
            // No row, nothing to write.
            return;
        }

        // 初期処理の場合、行わない DBから家族のまま登録する。
        if (!isInitFlg()) {
            // 配偶者
            if (getHaigusyaShimeiInputPanel().isVisible()) {
                // The name is stored only while the spouse inputs are visible.
                jkazok.setHaigunam(getHaigusyaShimeiInputPanel().getText());
            } else {
                // A hidden name field stores "" as the spouse name.
                jkazok.setHaigunam("");
            }

            // The birthday is written even when hidden, in which case the cleared field yields
            // nothing.
            jkazok.setHaibirdy(getHaigusyaBirthdayInputPanel().getDate());

            // The selected Kubun's value is stored even when it is the blank first item.
            jkazok.setHaisygkn(getHaigusyaSyogaiInputPanel()
                    .getKubunComboBox().getSelectedKubun().getValue());

            jkazok.setHaidoukn(getHaigusyadoukyoInputPanel()
                    .getKubunComboBox().getSelectedKubun().getValue());
            // The ticked relatives box sets TAISYOU_YES; unticked stores null.
            if (getKazokuInfoCheckBox().isSelected()) {
                jkazok.setKazstflg(KubunCommon.TAISYOU_YES.getValue());
            } else {
                jkazok.setKazstflg(null);
            }

            // 控除配偶者チェックがある場合、配偶者の年齢から控除対象／老人配偶者フラグを設定する。
            if (getKojoHaigusyaCheckBox().isSelected()) {
                // 配偶者情報がすべて未入力の場合、フラグは設定しない。
                if (isAllEmptyHaigusya()) {
                    // An empty spouse clears both spouse flags.
                    jkazok.setKojtaflg(null);
                    jkazok.setKojroflg(null);
                } else {
                    // Without a start date or birthday the age cannot be computed, so both flags
                    // stay null.
                    if (jkazok.getComp_id().getTeksttdy() == null || jkazok.getHaibirdy() == null) {
                        jkazok.setKojtaflg(null);
                        jkazok.setKojroflg(null);
                    } else { 
                        // Age is judged for January 1 of the year after the start date.
                        Date teksttdy = getNextTeksttdy(jkazok);
                        // An elderly spouse sets only the elderly flag.
                        if (isRoujin(teksttdy, jkazok.getHaibirdy())) {
                            jkazok.setKojtaflg(null);
                            jkazok.setKojroflg(KubunCommon.TAISYOU_YES.getValue());
                        } else {
                            // A younger spouse sets only the normal spouse flag.
                            jkazok.setKojtaflg(KubunCommon.TAISYOU_YES.getValue());
                            jkazok.setKojroflg(null);
                        }
                    }

                }
            } else {
                // Unticked spouse box: neither flag.
                jkazok.setKojtaflg(null);
                jkazok.setKojroflg(null);
            }
            // 配偶者フラグは以下の判定により設定する
            // (優先度順)
            // 1.控除配偶者チェックあり「１（有）」　ない場合、2へ
            // 2.同居親族有無「有」チェックあり、 且つ続柄が配偶者の控除家族があれば「１（有）」、
            // そうでは、3へ
            // 3.「０（無）」
            jkazok.setHaiguflg(getHaiguflg(jkazok));
        }
    }

    /**
     * 配偶者妥当フラグを求める。
     * @param jkazok 家族
     * @return 配偶者妥当フラグ
     */
    protected String getHaiguflg(JKazok jkazok) {
        // Defaults to UMU_NO.
        String result = KubunJkcmn.UMU_NO.getValue();
        // A ticked spouse box decides at once.
        if (getKojoHaigusyaCheckBox().isSelected()) {
            // The member list is not consulted in this case.
            result = KubunJkcmn.UMU_YES.getValue();
        } else

        if (getKazokuInfoCheckBox().isSelected()) {
            // 同居親族有無あるけど、控除配偶者なし。
            for (JKzksy jkzksy : new ArrayList<JKzksy>(jkazok
                    .getJKzksies())) {
                // Spouse-class members are skipped; the check is for another member whose
                // relationship is spouse.
                if (KubunJkcmn.SYOTOKUZEI_HAIGUSYA.valueEquals(jkzksy
                        .getSyotkzkn())) {
                    continue;
                }
                // Members without a relationship code are skipped.
                if (jkzksy.getZokgarcd() != null) {
                    // The key combines the relationship code table and the member's code.
                    CodePK pk = new CodePK(KubunJkcmn.CODE_JKZOKUGARA.getValue(), 
                                           jkzksy.getZokgarcd());
                    // One service lookup per member.
                    Code findCode = getCodeAppService().findUniqueCodeByPrimaryKey(
                                                                                   pk);
                    // An unknown code is skipped.
                    if (findCode != null) {
                        // cdkan01 equal to ZOKUGARASYUBETSU_HAIGUSYA marks a spouse relationship.
                        if (KubunJkcmn.ZOKUGARASYUBETSU_HAIGUSYA.getValue().equals(
                                                                                   findCode.getCdkan01())) {
                            result = KubunJkcmn.UMU_YES.getValue();
                            return result;
                        }
                    }
                }
            }
        }
        // UMU_NO when neither box gives a spouse.
        return result;
    }
    /**
     * JKCodeAppServiceを取得する。
     *
     * @return 取得したものJKCodeAppService。
     */
    public JKCodeAppService getCodeAppService() {
        // Looked up on each call.
        return (JKCodeAppService) ApplicationServiceRegistry.
               getServiceObject(JKCodeAppService.class);
    }

    /**
     * 配偶者情報を入力されたか判断する。
     * @return 配偶者情報が入力あるか判断。
     */
    protected boolean isHaigusya() {
        // False only when the name is empty and the birthday is null.
        if (!StringUtil.notEmpty(getSelectedJKazok().getHaigunam())
                && getSelectedJKazok().getHaibirdy() == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 登録する家族リストと編集尾する家族リストを設定する。
     */
    protected void setCreateUpdateList() {

        // Every row goes into exactly one of the two lists.
        for (int i = 0; i < getJKazokList().size(); i++) {

            // Only the last row can be new, since rows are appended. For example, three rows with
            // a pending add give two updates and one create.
            if (i == getJKazokList().size() - 1 && isAddJKazokFlg()) {
                getCreateJKazokList().add(getJKazokList().get(i));
            } else {
                getUpdateJKazokList().add(getJKazokList().get(i));

            }
        }

    }

    /**
     * 家族がありなしをセットしたか更新用リストをつくる。
     */
    protected void setCreateUpdateListKazstflg() {
        // 控除家族が全く存在せず、且つ控除対象配偶者・老人配偶者のフラグとも
        // 無しの場合、同居親族有無を「無」に設定する。
        for (JKazok kazok : getJKazokList()) {
            // A row with no members and neither spouse flag loses its relatives flag.
            if (kazok.getJKzksies().size() == 0 && !KubunCommon.TAISYOU_YES.valueEquals(kazok.getKojtaflg())
                            && !KubunCommon.TAISYOU_YES.valueEquals(kazok.getKojroflg())) {
                // null rather than a 'no' value, as elsewhere in this class.
                kazok.setKazstflg(null);
            }

        }
    }

    /**
     * 操作タイプを取得する。
     * @return 操作タイプ
     */
    protected OPERATION_TYPE getType() {
        return type;
    }

    /**
     * 配偶者の老人区分を設定する。
     * @param teksttdy　指定日付
     * @param birthDay　 生年月日
     * @return true:老人該当 false:老人非該当
     */
    protected boolean isRoujin(Date teksttdy, Date birthDay) {
        // Stays false unless the age reaches 70.
        boolean result = false;
        // The first four characters of the Christian-era text are taken as the year.
        int year = Integer.valueOf(DateUtil.convertDateToString(
                teksttdy, DateUtil.EraType.CHRISTIAN_ERA).substring(0, 4));
        // The birthday is formatted the same way for JKDateUtil.getAge.
        String birthday = DateUtil.convertDateToString(
                birthDay, DateUtil.EraType.CHRISTIAN_ERA);
        // 指定日付の年に開始月日を付けて対象日とする
        String taisyody = String.valueOf(year)
                + MessageManager.getMessage("kojnkazu.start.month");
        // Age on the configured month and day of that year, appended from message resources.
        int age = JKDateUtil.getAge(birthday, taisyody);
        // 70 or more counts as elderly.
        if (age >= 70) {
            return true;
        }
        return result;
    }

    /**
     * 操作タイプを設定する。
     * @param type 操作タイプ。
     */
    protected void setType(OPERATION_TYPE type) {
        this.type = type;
    }
    /**
     * 続柄種別が配偶者である続柄コードを取得する。
     * @return　続柄コード（該当なしの場合はnull）
     */
    protected String getZokgaracd() {
        // The code table is scanned for relationship codes.
        List<Code> codeList = CodeUtil.getCodeList(KubunJkcmn.
                CODE_JKZOKUGARA, true);
        // The first code whose cdkan01 marks a spouse wins.
        for (Code code : codeList) {
            // Returns that code's number.
            if (KubunJkcmn.ZOKUGARASYUBETSU_HAIGUSYA.getValue().equals(code.getCdkan01())) {
                return code.getComp_id().getCodeNo();
            }
        }
        // null when the table has no spouse relationship.
        return null;

    }
    /**
     * 画面の入力内容から配偶者の控除家族を作成する。
     * @return 作成された配偶者
     */
    protected JKzksy createHaigusya() {
        // Builds the spouse member from the screen; it is added to the working list only by the
        // callers.
        JKzksy jkzksy = new JKzksy();
        // The member key and syosttdy take the row's start date.
        Date tekiyoDate = getSelectedJKazok().getComp_id().getTeksttdy();

        // The birthday sets the elderly code below.
        Date birthday = getHaigusyaBirthdayInputPanel().getDate();
        //控除家族PK
        jkzksy.setComp_id(new JKzksyPK(getSelectedKyosy().getKojinId(),
                        tekiyoDate, nextKazokNo));
        // 続柄
        jkzksy.setZokgarcd(getZokgaracd());
        // 性別
        jkzksy.setSeibetkn(KubunCommon.SEX_WOMAN.getValue());
        // 所得税
        jkzksy.setSyotkzkn(KubunJkcmn.SYOTOKUZEI_HAIGUSYA.getValue());
        // 所属開始日
        jkzksy.setSyosttdy(tekiyoDate);
        // 老人
        setRojinkn(jkzksy, getNextTeksttdy(getSelectedJKazok()), birthday);

        // Numbered with the current nextKazokNo, which callers increment after adding.
        return jkzksy;
    }

    /**
     * 受控対象配偶者の老人区分を設定する。
     * @param jkzksy 控除家族
     * @param tekiyoDate 指定日時
     * @param birthday 生年月日
     */
    protected void setRojinkn(JKzksy jkzksy, Date tekiyoDate, Date birthday) {
        // With either date missing, the elderly code is left as it was.
        if (birthday != null && tekiyoDate != null) {

            // Elderly code for 70 and over at the configured date.
            if (isRoujin(tekiyoDate, birthday)) {
                jkzksy.setRoujinkn(KubunJkcmn.ROJIN_GAITO.getValue());
            } else {
                jkzksy.setRoujinkn(KubunJkcmn.ROJIN_NO.getValue());
            }
        }

    }

    /**
     * 配偶者の詳細ダイアログを表示し、結果を反映する。
     */
    protected void syosaiDialog() {
        // 配偶者を新規追加したかのフラグ
        boolean addFlag = false;

        // Old messages are removed before the start date check.
        getMessageViewer().clear();

        // 適応開始日必須チェック
        if (isTeksttdyChecked()) {
            // An invalid start date stops here, with an error in the viewer.
            return;
        }

        // Saves screen values before building or refreshing the spouse.
        setFromComponent();
        // The dialog is built below from the spouse member.
        KojnKazuKazokuDialog kojnKazuKazokuDialog = null;

        // 既存配偶者ない場合、追加する。
        if (getHaigusya() == null) {
            // A new spouse is built from the inputs, not yet in the list.
            setHaigusya(createHaigusya());
            // The inputs are copied into the new member.
            setHaigusyaFromComponent();
            // Remembered so a cancel can discard it.
            addFlag = true;
        } else {
            // 既存配偶者有で画面上の変更がない場合、老人区分のみ再設定する
            if (!isChangeHaigusya()) {
                // An unchanged existing spouse only gets its elderly code refreshed.
                setRojinkn(getHaigusya(), getNextTeksttdy(getSelectedJKazok()),
                        getHaigusya().getBirthday());
            }

        }

        // Saves screen values again, now writing into the spouse member.
        setFromComponent();
        // The member shown in the dialog.
        JKzksy jkzksy = this.getHaigusya();
        // Owner frame for the dialog when one exists.
        Frame parentFrame = SwingUtil.getParentFrame(
                KojnKazuPanel.this);
        // Same owner handling as the other dialogs.
        if (parentFrame != null) {
            // The dialog gets the spouse, KOJYOSYOSAI and January 1 of the next year as its
            // reference date.
            kojnKazuKazokuDialog = new KojnKazuKazokuDialog(
                    jkzksy, parentFrame,
                    OPERATION_TYPE.KOJYOSYOSAI, getNextTeksttdy(
                            getSelectedJKazok()));
        } else {
            // Ownerless variant with the same arguments.
            kojnKazuKazokuDialog = new KojnKazuKazokuDialog(
                    jkzksy, OPERATION_TYPE.KOJYOSYOSAI, getNextTeksttdy(
                            getSelectedJKazok()));
        }
        // The type is set again after construction.
        kojnKazuKazokuDialog.setType(OPERATION_TYPE.KOJYOSYOSAI);
        // Tells the dialog whether a spouse member already exists.
        kojnKazuKazokuDialog.setExistHaiguFlg(this.getHaigusya() != null);
        kojnKazuKazokuDialog.setTitle(MessageManager
                .getMessage("kojnkazu.kazokuinfo.title"));
        kojnKazuKazokuDialog.setLocationRelativeTo(this);
        kojnKazuKazokuDialog.toFront();
        kojnKazuKazokuDialog.setModal(true);
        // Modal: the code below runs after the dialog closes.
        kojnKazuKazokuDialog.setVisible(true);

        // editFlg is reset and set again only if something changes.
        setEditFlg(false);
        // 控除家族を削除とデータを更新する。
        if (kojnKazuKazokuDialog.isDeleteFlg()) {
            // Deleting removes the spouse member from the working list.
            getJKzksyList().remove(jkzksy);
            // The redraw then keeps the shortened list.
            this.setDeleteJKzksyFlg(true);
            //画面パネルの情報を削除する。
            setHaigusya(null);
            // Redraws without the spouse.
            dispJKazok();
            // Nothing else applies after a deletion.
            return;
        }

        // 控除家族キャンセルとデータを更新する。
        if (!kojnKazuKazokuDialog.isCancelFlg()) {
            // 追加あり
            if (addFlag) {
                // データは変更された
                this.setDataChangeFlag(true);
                // A new spouse is pushed into the row's set by the next redraw.
                this.setAddJKzksyFlg(true);
                this.setEditFlg(true);
                nextKazokNo++;
                // The member returned by the dialog is the one added.
                getJKzksyList().add(kojnKazuKazokuDialog.getJKzksy());
            } else {
                //家族情報は更新されため、データ変化する
                this.setDataChangeFlag(true);
                this.setEditFlg(true);
            }

            // 配偶者は処理後、家族情報コンポーネント初期化
            getSelectedJKazok().setKazstflg(
                    KubunCommon.TAISYOU_YES.getValue());

            // Both boxes are ticked because a spouse now exists.
            getKazokuInfoCheckBox().setSelected(true);
            changevisibleFromKazokuInfoCheckBox();

            // Shows the spouse inputs.
            getKojoHaigusyaCheckBox().setSelected(true);
            changevisibleFromKojoHaigusyaCheckBox();

            // 家族情報を画面に展示する。
            dispJKazokBySyosai();

        } else {
            // A cancelled new spouse is discarded so no half-built member remains.
            if (addFlag) {
                // Only the reference held it; it was never added to the list.
                this.setHaigusya(null);
            }
        }

    }

    /**
     * 家族情報を画面に展示する。（配偶者フィールド更新）
     */
    protected void dispJKazokBySyosai() {
        // 家族情報をクリア
        initJKazokInfo();
        // 適応開始日、適応終了日表示更新
        changeTeksttdyAndTekenddyVisible();

        // Same as dispJKazok but recounting with setJKazokFromKaksy, and unticking the spouse box
        // when no spouse member exists.
        if (getSelectedJKazok() != null) {
            List<KojnKazuKazokuResponse> list;
            list = new ArrayList<KojnKazuKazokuResponse>();
            // ソートされたListKzksy
            List<JKzksy> listNoHaigusya;
            listNoHaigusya = new ArrayList<JKzksy>();
            int kazokuCount = 0;

            // 次の家族ＣＤ
            nextKazokNo = 0;
            // 家族追加削除されたままの場合、控除配偶者者テキストは再び設定されてはならない。
            if (!isAddJKzksyFlg() && !isDeleteJKzksyFlg()) {
                // Without pending changes the list reloads from the row's set.
                setJKzksyList(new ArrayList<JKzksy>(getSelectedJKazok()
                        .getJKzksies()));
            } else {
                // With pending changes the working list replaces the set.
                getSelectedJKazok().getJKzksies().clear();
                getSelectedJKazok().getJKzksies().addAll(getJKzksyList());
            }
            //家族情報を画面に更新
            setJKazokFromKaksy();

            // Row end dates are re-derived.
            setJKazokListTekenddy();
            setFuyosyasuuToComponent(getSelectedJKazok());
            JKzksy myHaigusya = null;
            // Same spouse split and member-number tracking as dispJKazok.
            for (JKzksy jkzksy : getJKzksyList()) {
                // 次の家族ＣＤ
                if (this.nextKazokNo < jkzksy.getComp_id().getKazokNo()) {
                    this.nextKazokNo = jkzksy.getComp_id().getKazokNo();

                }
                // 控除家族の配偶者対応
                if (KubunJkcmn.SYOTOKUZEI_HAIGUSYA.valueEquals(jkzksy
                        .getSyotkzkn())) {
                    // The spouse member is kept apart from the table.
                    myHaigusya = jkzksy;
                } else {
                    list.add(createKojnKazuKazokuResponse(jkzksy));

                    listNoHaigusya.add(jkzksy);
                    kazokuCount++;

                }

            }
            // 控除家族の配偶者表示
            if (myHaigusya == null) {
                // With no spouse member, the row's own spouse values are shown.
                setHaigusyaToComponent(getSelectedJKazok());
                // The spouse box is then unticked, unlike in dispJKazok.
                getKojoHaigusyaCheckBox().setSelected(false);
                changevisibleFromKojoHaigusyaCheckBox();

            } else {
                // The spouse member's values are shown.
                setHaigusyaSyoToComponent(getSelectedJKazok(), myHaigusya);

            }
            // The spouse reference matches the current members.
            setHaigusya(myHaigusya);
            getKazokuListTable().setDataList(list);
            // 控除家族
            setJkzksyNoHaigusyaList(listNoHaigusya);
            // One past the highest member number.
            nextKazokNo++;
            // 初期化の場合のみ、画面から計算済み支給額コピー
            if (isInitFlg()) {
                // During initial display the stored allowance is shown.
                if (StringUtil.notEmpty(getSelectedJKazok().getShikyugk())) {
                    NumberFormat format = NumberFormat.getNumberInstance();
                    try {
                        shikyugkLabel1.setText(format.format(Integer
                                .valueOf(getSelectedJKazok().getShikyugk())));
                    } catch (NumberFormatException e) {
                        shikyugkLabel1.setText("");
                    }
                }
            } else {
                // 支給額再計算。
                calcShikyugk();
            }
        } else {
            // 家族が削除されたのため、家族リストクリア
            // 家族リストパネルクリア
            getKazokuListTable().removeAllRows();
            // 配偶者パネルも
            setHaigusyaToComponent(null);
            // 支給額パネルも
            setFuyosyasuuToComponent(null);

            // The same empty-state rule as dispJKazok.
            if (!isAddJKazokFlg()) {
                getKazokuInfoCheckBox().setEnabled(false);
                getKojoHaigusyaCheckBox().setEnabled(false);
            }

        }
        // The detail button is refreshed.
        setSyosaiButtonEnabled();
        // The same history-button rule.
        if (isAddJKazokFlg() && getType().equals(OPERATION_TYPE.ENTRY)) {
            getRirekiCtrlButton().setEnabled(false);
        } else {
            changeRirekiButtonDisplay();
        }
        // Flags are reset after the redraw.
        this.setAddJKzksyFlg(false);
        this.setDeleteJKzksyFlg(false);
        setInitFlg(false);

    }

    /**
     * 選択中の控除家族を編集ダイアログで修正する。
     * @param jkzksy 選択中の家族情報
     */
    protected void constructUpdateDialog(JKzksy jkzksy) {
        // Old messages are removed before the start date check.
        getMessageViewer().clear();

        // 適応開始日必須チェック
        if (isTeksttdyChecked()) {
            // An invalid start date stops here.
            return;
        }

        // Saves screen values first.
        setFromComponent();

        KojnKazuKazokuDialog kojnKazuKazokuDialog = null;

        // Owner frame when one exists.
        Frame parentFrame = SwingUtil.getParentFrame(KojnKazuPanel.this);
        if (parentFrame != null) {
            // A null type opens the dialog for editing an existing member.
            kojnKazuKazokuDialog = new KojnKazuKazokuDialog(jkzksy,
                    parentFrame, 
                    null, getNextTeksttdy(getSelectedJKazok()));
        } else {
            // Ownerless variant.
            kojnKazuKazokuDialog = new KojnKazuKazokuDialog(jkzksy, null,
                    getNextTeksttdy(getSelectedJKazok()));
        }

        // Tells the dialog whether a spouse member exists.
        kojnKazuKazokuDialog.setExistHaiguFlg(this.getHaigusya() != null);
        kojnKazuKazokuDialog.setTitle(MessageManager
                .getMessage("kojnkazu.kazokuinfo.title"));
        kojnKazuKazokuDialog.setLocationRelativeTo(KojnKazuPanel.this);
        kojnKazuKazokuDialog.toFront();
        kojnKazuKazokuDialog.setModal(true);
        // Modal; the results are read after it closes.
        kojnKazuKazokuDialog.setVisible(true);
        // Reset and set again only on change.
        setEditFlg(false);
        // 控除家族を削除とデータを更新する。
        if (kojnKazuKazokuDialog.isDeleteFlg()) {
            // A deletion removes the member from the working list.
            getJKzksyList().remove(jkzksy);
            // Then the not-cancelled branch below also runs, redrawing the screen.
            this.setDeleteJKzksyFlg(true);
        }
        // キャセルとデータを更新する。
        if (!kojnKazuKazokuDialog.isCancelFlg()) {
            // 編集処理
            if (kojnKazuKazokuDialog.isUpdateHaiguFlg()) {
                // 既存配偶者削除行う。
                getJKzksyList().remove(this.getHaigusya());
                // When the dialog reports isUpdateHaiguFlg, the current spouse member is dropped
                // from the list.
                this.setDeleteJKzksyFlg(true);
            }
            // データは変更された
            this.setDataChangeFlag(true);
            // Any accepted dialog counts as an edit.
            this.setEditFlg(true);
            // 追加と修正後、家族情報コンポーネント初期化。
            getKazokuInfoCheckBox().setSelected(true);
            // Both boxes are ticked after any accepted edit.
            changevisibleFromKazokuInfoCheckBox();
            // The spouse box is ticked too.
            getKojoHaigusyaCheckBox().setSelected(true);
            changevisibleFromKojoHaigusyaCheckBox();
            // The redraw uses the working list, since a member flag may be set.
            dispJKazok();

        }

    }

    /**
     * 控除家族を新規追加する。
     */
    protected void createJKzksy() {
        // Old messages are removed.
        getMessageViewer().clear();

        // 適応開始日必須チェック
        if (isTeksttdyChecked()) {
            // An invalid start date stops here.
            return;
        }

        // Saves screen values first.
        setFromComponent();
        KojnKazuKazokuDialog kojnKazuKazokuDialog = null;
        // Owner frame when one exists.
        Frame parentFrame = SwingUtil.getParentFrame(
                KojnKazuPanel.this);
        // Same owner handling.
        if (parentFrame != null) {

            // The new member is numbered with nextKazokNo.
            kojnKazuKazokuDialog = new KojnKazuKazokuDialog(nextKazokNo, 
                parentFrame, OPERATION_TYPE.ENTRY, getNextTeksttdy(
                        getSelectedJKazok()));
        } else {
            // Ownerless variant.
            kojnKazuKazokuDialog = new KojnKazuKazokuDialog(nextKazokNo,
                 OPERATION_TYPE.ENTRY, getNextTeksttdy(getSelectedJKazok()));
        }
        // The type is set again after construction.
        kojnKazuKazokuDialog.setType(OPERATION_TYPE.ENTRY);
        // Tells the dialog whether a spouse member exists.
        kojnKazuKazokuDialog.setExistHaiguFlg(this.getHaigusya() != null);
        kojnKazuKazokuDialog.setTitle(MessageManager
                .getMessage("kojnkazu.new.kazokuinfo.title"));
        kojnKazuKazokuDialog.setLocationRelativeTo(KojnKazuPanel.this);
        kojnKazuKazokuDialog.toFront();
        kojnKazuKazokuDialog.setModal(true);
        // Modal.
        kojnKazuKazokuDialog.setVisible(true);
        // Reset and set on acceptance.
        setEditFlg(false);

        // Only an accepted dialog adds the member.
        if (!kojnKazuKazokuDialog.isCancelFlg()) {
            // 追加処理
            // データは変更された
            this.setDataChangeFlag(true);
            // The next redraw pushes the working list into the row's set.
            this.setAddJKzksyFlg(true);
            // Marks the edit.
            this.setEditFlg(true);
            // The number is used up, so the next new member gets the next one.
            nextKazokNo++;
            // The dialog's member is added to the working list.
            getJKzksyList().add(kojnKazuKazokuDialog.getJKzksy());
            // 追加と修正後、家族情報コンポーネント初期化。
            getKazokuInfoCheckBox().setSelected(true);
            // Both boxes are ticked after adding.
            changevisibleFromKazokuInfoCheckBox();
            getKojoHaigusyaCheckBox().setSelected(true);
            changevisibleFromKojoHaigusyaCheckBox();

            // Redraws with the new member in the table.
            dispJKazok();

        }

    }

    /**
     * 支給額を再計算し、画面に表示する。
     */
    protected void calcShikyugk() {
        // Default locale grouping, for example "15000" is shown as "15,000".
        NumberFormat format = NumberFormat.getNumberInstance();
        // 現在の支給額を表示する。
        try {
            // The stored amount is shown first, so a failed calculation leaves it visible.
            shikyugkLabel1.setText(format.format(Integer
                    .valueOf(getSelectedJKazok().getShikyugk())));
        } catch (NumberFormatException e) {
            // Non-numeric stored text leaves the label empty.
            shikyugkLabel1.setText("");

        }

        // The selected row.
        JKazok jkazk = getSelectedJKazok();
        // The calculation pattern code of the selected person.
        String ksnptncd = getSelectedKyosy().getKsnptncd();
        // The start date is read from the selected row's key.
        Date teksttdy = getSelectedJKazok().getComp_id().getTeksttdy();
        // 値がないと、計算しない。
        if (jkazk == null || ksnptncd == null || teksttdy == null) {
            // Without a pattern code or start date nothing is calculated.
            return;
        }

        // 支給額を計算し、格納する。
        FuyoteateCalcResultResponse resultResponse = this
                .getFuyoteateCalcAppService().calculate(jkazk, ksnptncd,
                        teksttdy);
        // The returned amount is stored as text before the result flag is checked, so the row
        // holds it even when isResult is false.
        getSelectedJKazok().setShikyugk(
                resultResponse.getFuyoteate().toString());
        // Only a successful result updates the label.
        if (resultResponse.isResult()) {

            // Up to SHIKYUGK_LENGTH (7) characters is shown. For example, "1234567" is displayed,
            // while "12345678" is rejected.
            if (getSelectedJKazok().getShikyugk().length() <= SHIKYUGK_LENGTH) {
                // Formatting can still fail for non-numeric text.
                try {
                    // The new amount is shown with grouping.
                    shikyugkLabel1.setText(format.format(Integer
                            .valueOf(getSelectedJKazok().getShikyugk())));
                } catch (NumberFormatException e) {
                    // Non-numeric text leaves the label empty.
                    shikyugkLabel1.setText("");

                }
            } else {
                // 最大桁数を超えた場合、表示中の支給額に戻す。
                getMessageViewer().clear();
                // An over-long amount is reported as information, and the row takes the label's
                // text back.
                getMessageViewer().addMessage(
                        MessageUtil.createMessage(null, MessageManager
                                .getMessage("kojnkazu.shikyugk.over.message"),
                                MessageLevel.INFO));
                // The label's text is written back into the row.
                getSelectedJKazok()
                        .setShikyugk(shikyugkLabel1.getText());

            }

        } else {
            // No calculation result: an information message, and the label keeps the earlier
            // amount.
            getMessageViewer().clear();
            // The message is added to the viewer.
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(null, MessageManager
                            .getMessage("kojnkazu.notfound.jkeipr.message"),
                            MessageLevel.INFO));

        }

    }

    public void selectedChange(CListSelectedEvent e) {
        // The view index goes through the confirmation and reload logic.
        selectNowSelectedRowKyosy(e.getViewIndex());
    }

    /**
     * カラムヘッダ選択変化のリス心理オブジェクト。
     *
     * @param e イベント。
     */
    public void tableHeaderClick(MouseEvent e) {
        // The event source is the person table's header.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header sort the selected row's view index may change.
        int rowIndex = tableHeader.getTable().getSelectedRow();

        // -1 means no row is selected, so nothing is updated.
        if (rowIndex >= 0) {
            // 前・次ボタン表示処理
            changePreNextButtonDisplay(rowIndex);

            // The stored index follows the new view position, so a refused move restores the
            // correct row.
            setBeforeSelectedKyosyIndex(rowIndex);
        }
    }

    //適応開始日の翌年1月1日を返す
    private Date getNextTeksttdy(JKazok jkazok) {
        // For example, a start date of 2012/04/01 gives 2013/01/01.
        Integer teksttdyNen = DateUtil.getYear((jkazok.getComp_id().
                getTeksttdy())) + 1;

        // Built from "year/01/01" text.
        return DateUtil.convertChristianFormattedToDate(teksttdyNen.
                toString() + "/01/01");
    }

    /**
     * 対象開始日時の対象者の年齢を算出する。
     * @param jkzksy 控除家族
     * @param jkazok 適応開始日
     * @return 年齢。
     */
    private int getTisyoAge(JKzksy jkzksy, JKazok jkazok) {

        // The birthday in Christian-era text.
        String birthday = DateUtil.convertDateToString(jkzksy.getBirthday(), 
                                                       DateUtil.EraType.
                                                       CHRISTIAN_ERA);

        // Age is taken at January 1 of the year after the row's start date.
        String teksttdy = DateUtil.convertDateToString(getNextTeksttdy(jkazok),
                                                       DateUtil.EraType.
                                                       CHRISTIAN_ERA);
        // JKDateUtil computes the age from the two texts.
        return JKDateUtil.getAge(birthday, teksttdy);
    }
    /**
     * 適応開始日が制度改正基準日より前か判断する。
     * @param jkazok 請求家族情報
     * @return true：基準日より前、false：基準日以降
     */
    private boolean isCompareToTeksttdy(JKazok jkazok) {
        // Strictly before 2011/01/01: 2010/12/31 gives true, 2011/01/01 gives false.
        if (jkazok.getComp_id().
                getTeksttdy().compareTo(
                        DateUtil.convertStringToDate(
                                        SEIDKAISEI_KIJUN_DY)) < 0) {
            return true;
        } else {

            return false;
        }
    }

    /**
     * 適応開始日必須チェック。
     * @return チェック結果、true:エラーあり、false:エラーなし
     */
    protected boolean isTeksttdyChecked() {
        // Checked only while the start-date field is shown, which isShowflg mirrors.
        if (this.isShowflg()) {

            // Empty text is the first error, and each check returns at its first failure.
            if (!StringUtil.notEmpty(getTeksttdyTextField().getDateTextField()
                            .getText())) {
                // The error is attached to the date field.
                getMessageViewer().addMessage(
                        MessageUtil.createMessage(getTeksttdyTextField()
                                .getDateTextField(), MessageManager
                                .getMessage("kojnkazu.input.teksttdy.error.message"),
                                MessageLevel.ERROR));
                // true means there is an error.
                return true;
            }

            // Text that JKDateUtil cannot parse is the second error.
            if (!JKDateUtil.isConvertStringToDate(getTeksttdyTextField()
                            .getDateTextField().getText())) {
                // The year-error message is used for unparsable text.
                getMessageViewer()
                            .addMessage(MessageUtil
                                    .createMessage(getTeksttdyTextField()
                                            .getDateTextField(),
                                                MessageManager.getMessage(
                                                        getLocale(),
                                                        "kojnkazu.input.teksttdy.nenerror.message"),

                                                MessageLevel.ERROR));
                // Stops at this error.
                return true;
            }

            // Shorter than 10 characters is rejected. For example, "2012/4/1" has 8 characters.
            if (getTeksttdyTextField().getDateTextField().getText().length() 
                                                                        < 10) {
                // The same year-error message.
                getMessageViewer()
                            .addMessage(MessageUtil
                                .createMessage(getTeksttdyTextField().
                                                          getDateTextField(),
                                      MessageManager.getMessage(
                                                  getLocale(),
                                                  "kojnkazu.input.teksttdy." 
                                                      + "nenerror.message"),

                                                           MessageLevel.ERROR));
                return true;
            }
            // A field that yields no date is reported as missing.
            if (getTeksttdyTextField().getDate() == null) {
                getMessageViewer()
                            .addMessage(MessageUtil
                                    .createMessage(getTeksttdyTextField()
                                                    .getDateTextField(),
                                                    MessageManager
                                                    .getMessage("kojnkazu"
                                                            + ".input.teksttdy"
                                                            + ".error.message"),
                                                               MessageLevel.
                                                               ERROR));
                return true;
            }

            // The year 9999 is rejected; it is the year of the open end date set by
            // setJKazokListTekenddy.
            if (DateUtil.getYear(getTeksttdyTextField().getDate()) == 9999) {
                getMessageViewer()
                            .addMessage(MessageUtil
                                    .createMessage(getTeksttdyTextField()
                            .getDateTextField(),
                            MessageManager.getMessage(
                                    getLocale(),
                                    "kojnkazu.input.teksttdy.nenerror."
                                            + "message"),
                            MessageLevel.ERROR));
                return true;
            }
        }
        return false;
    }

    /**
     * 業務上家族が選択された時使う変更画面表示インディケータ。
     * @return　画面表示インディケータ　true：表示する false：表示しない
     */
    public boolean isShowflg() {
        return showflg;
    }
    /**
     * 業務上家族が選択された時使う変更画面表示インディケータ。
     * @param showflg 画面表示インディケータ　true：表示する false：表示しない
     */
    public void setShowflg(boolean showflg) {
        this.showflg = showflg;
    }

}
