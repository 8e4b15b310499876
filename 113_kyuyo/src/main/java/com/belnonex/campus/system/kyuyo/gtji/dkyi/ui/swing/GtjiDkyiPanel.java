/*
 * Swing screen with two tabs: one for search conditions and one for results, where each hit
 * becomes a table row with two editable amount fields (a scheduled amount and an expired amount).
 * A search first resolves the two processing-year records before the menu's current one and
 * validates the form. It then queries GtjiDkyiAppService, keeps the hits in gtjiDkyiResponseList
 * and rebuilds the table from that list. An update first checks that the current processing year
 * still matches the menu, then compares each row's fields with the row's JJgkyk records to build
 * create, update and delete lists, saves them through the service and searches again. Table row i
 * and list element i must stay aligned, because the contract button and the comparison both index
 * the list by row.
 */
package com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JJgkyk;
import com.belnonex.campus.domain.JJgkykPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKStringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeiyakuInfoDialog;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.app.GtjiDkyiAppService;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiRequest;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 時間外代休（手当支給）情報の画面クラスです。
 */
public class GtjiDkyiPanel extends SyrdyMenuPanel implements RequestMapper, StateVerifiable, StateChangeChecker,
        StateClearable {

    /** serialVersionUID */
    private static final long serialVersionUID = 5638872101941772353L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GtjiDkyiPanel.class);

    /** テーブルヘッダ行高さ */
    private static final int TABLE_HEADER_HEIGHT = 18;

    /** テーブル行高さ */
    private static final int TABLE_ROWHEIGHT = 30;

    /** 時間外休暇情報テーブル固定列の幅 */
    private static final int[] FIXEDCOL_SIZE = {70, 140};

    /** 時間外休暇情報テーブルコンテンツ列の幅 */
    private static final int[] COLSIZE_JKGIKEIYAKULIST = {130, 80, 100, 100, 13, 110, 70, 380};

    /** 入力最小値 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0.00");

    /** 入力最大値 */
    private static final BigDecimal NUM_MAX = new BigDecimal("999999.99");

    /** タブパネル */
    private CTabbedPane bodyTabbedPane = null;

    /** 条件入力画面パネル */
    private CPanel conditionPanel = null;

    /** 個人情報条件基本パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    /** 所属情報入力エリア */
    private CPanel syozkInfoPanel = null;

    /** 所属部品 */
    private SyozkPanel syozkPanel = null;

    /** 詳細情報入力エリア */
    private CPanel syosaiInfPanel = null;

    /** 身分コード部品 */
    private MibunCdPanel mibunCdPanel = null;

    /** 常勤区分部品 */
    private JyokinknPanel jyokinknPanel = null;

    /** 在職区分部品 */
    private ZaisykknPanel zaisykknPanel = null;

    /** ソートパネル */
    private SortPanel sortPanel = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 検索ボタン */
    private CButton findButton = null;

    /** 時間外一括情報画面パネル */
    private CPanel jikangaiIkkatuInfoPanel = null;

    /** 時間外休暇情報画面パネル */
    private CPanel kojinKeiyakuListHeaderCountPanel = null;

    /** 固定列テーブルスクロールペイン */
    private FixedColumnTablePane jkgiKeiyakuTableScrollPane = null;

    /** 時間外休暇情報テーブルモデル */
    private DefaultTableModel jkgiKeiyakuTableModel = null;

    /** 更新ボタン */
    private CButton updateButton = null;

    /** クリアボタン */
    private CButton jikangaiikkatuCrearButton = null;

    /** 時間外代休（手当支給）情報リスト */
    private List<GtjiDkyiResponse> gtjiDkyiResponseList;

    /** 前月処理年度情報 */
    private JSyrdy zengetsuJsyrdy;

    /** 前々月処理年度情報 */
    private JSyrdy zenzengetsuJsyrdy;

    /** 表示件数制限チェッカ */
    private FindResultLimitter findResultLimitter;

    /** 情報ラベル */
    private CLabel infoLabel;

    /**
     * コンストラクタです。
     */
    public GtjiDkyiPanel() {
        // initialize builds the whole component tree through the lazy getters, so every component
        // exists once the constructor returns.
        initialize();
        // Keeps the result tab disabled until a search returns rows, and sets the stored list to
        // an empty list so that no code reading it meets null before the first search.
        setJikangaiIkkatuInfoTabPanelEnabled(false);
        setGtjiDkyiResponseList(new ArrayList<GtjiDkyiResponse>());
        // findGtjiDkyiList uses the limiter to write the row limit into each request and to check
        // the returned list against it.
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * 画面の初期化処理です。
     */
    private void initialize() {
        // Layout is absolute: this bounds and the setBounds calls of every child fix the screen
        // geometry.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);

    }

    /**
     * ボディタブパネルを取得します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CTabbedPane#CTabbedPane()
     * @return ボディタブパネル
     */
    private CTabbedPane getBodyTabbedPane() {
        // Lazy getter pattern, used by every component getter here: the component is built on the
        // first call and the same instance is returned afterwards, so other methods reach shared
        // components by calling the getter again.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // The conditions are at tab index 0 and the results at index 1. setJikangaiInfoTab and
            // clear select tabs by these indexes, so adding or reordering tabs shifts them.
            bodyTabbedPane.addTab("gtjidkyi.title.findcondition", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("gtjidkyi.title.substituteday", null, getJikangaiIkkatuInfoPanel(), null);
            // The result tab starts disabled, and only a search that returns rows enables it.
            bodyTabbedPane.setEnabledComponent(getJikangaiIkkatuInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件入力画面パネルを取得します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#CPanel()
     * @return 条件入力画面パネル
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // mappingToRequest passes this panel to SwingUtil to read the inputs into the request,
            // so only conditions added under this panel reach the search.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 個人情報条件基本パネルを取得します。
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel#KojinFindConditionBasePanel()
     * @return 個人情報条件基本パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報入力エリアを取得します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#CPanel()
     * @return 所属情報入力エリア
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title is looked up by message key for the panel's locale. The same key also
            // heads the last table column.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 347));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属部品を取得します。
     * 
     * @see com.belnonex.campus.system.common.ui.swing.SyozkPanel#SyozkPanel()
     * @return 所属部品
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner takes its era type from JKDateUtil, the same utility that formats
            // the period dates in the table.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Cleared after the display type and era type are set, so the component starts in its
            // cleared state with those settings in place.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報入力エリアを取得します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#CPanel()
     * @return 詳細情報入力エリア
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 347));
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjidkyi.title.detailinfo"));
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * 身分区分部品を取得します。
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel#MibunCdPanel()
     * @return 身分区分部品
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤区分部品を取得します。
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel#JyokinknPanel()
     * @return 常勤区分部品
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分部品を取得します。
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel
     * @return 在職区分部品
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.CPattern);
            // The default selection is "in service". clear() sets the same value again, so a
            // cleared form matches a freshly built one.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * ソートパネルを取得します。
     * 
     * @see com.belnonex.campus.framework.util.condition.SortItem#SortItem(String, String)
     * @see com.belnonex.campus.framework.util.MessageManager#getMessage(Locale, String, Object...)
     * @see com.belnonex.campus.system.common.ui.swing.SortPanel#SortPanel()
     * @return ソートパネル
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            // The first argument is the sort key string and the second is the localized label. The
            // keys are used as they stand.
            SortItem sortItem1 =
                    new SortItem("jagmti.kysykNo", MessageManager.getMessage(getLocale(), "gtjidkyi.sort.kysykNo"));
            SortItem sortItem2 =
                    new SortItem("jagmti.shimeiK", MessageManager.getMessage(getLocale(), "gtjidkyi.sort.shimeiK"));
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 429, 459, 48));
            sortPanel.addSortItems(sortItem1);
            sortPanel.addSortItems(sortItem2);
        }
        return sortPanel;
    }

    /**
     * クリアボタンを取得します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CButton#CButton()
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("gtjidkyi.button.clear");
            // Not focusable, so clicking it does not take focus away from the field being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CButton#CButton()
     * @return 検索ボタン
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            // The FIND button type only affects how the framework button looks or behaves; the
            // click action is the listener below.
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("gtjidkyi.button.find");
            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンを押下時の処理です。
     * 
     * @see com.belnonex.campus.framework.ui.swing.SwingUtil#showErrorInfoDialog(Component)
     */
    protected void findAction() {
        // The two earlier processing-year records are resolved before verify, because verify
        // reports an error when either one is null. Each lookup starts from the result of the one
        // before it, so a null from the first lookup makes the second null as well.
        setZengetsuJsyrdy(findPrevJsyrdy(getSyrdyMenu().getJsyrdy()));
        setZenzengetsuJsyrdy(findPrevJsyrdy(getZengetsuJsyrdy()));
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Reached only when every check in verify passed.
        findGtjiDkyiList();
    }

    /**
     * 時間外一括情報画面パネルを取得します。
     * 
     * @return 時間外一括情報画面パネル
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getKojinKeiyakuListHeaderCountPanel()
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getJikangaiikkatuCrearButton()
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getUpdateButton()
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getInfoLabel()
     */
    private CPanel getJikangaiIkkatuInfoPanel() {
        if (jikangaiIkkatuInfoPanel == null) {
            jikangaiIkkatuInfoPanel = new CPanel();
            jikangaiIkkatuInfoPanel.add(getKojinKeiyakuListHeaderCountPanel(), null);
            jikangaiIkkatuInfoPanel.add(getJikangaiikkatuCrearButton(), null);
            jikangaiIkkatuInfoPanel.add(getUpdateButton(), null);
            jikangaiIkkatuInfoPanel.add(getInfoLabel(), null); 
        }
        return jikangaiIkkatuInfoPanel;
    }

    /**
     * 情報ラベルを取得します。
     * @return infoLabel 情報ラベル
     */
    protected CLabel getInfoLabel() {
        if (infoLabel == null) {
            infoLabel = new CLabel();
            infoLabel.setLocation(new Point(6, 6));
            infoLabel.setSize(new Dimension(500, 21));
            // The text comes from a message key and stays fixed. The row count is shown in the
            // panel title instead.
            infoLabel.setMessage("gtjidkyi.msg.infolabel");
        }
        return infoLabel;
        
    }

    /**
     * 個人契約情報パネルを取得します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#CPanel()
     * @return 個人契約情報パネル
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getJkgiKeiyakuTableScrollPane()
     */
    private CPanel getKojinKeiyakuListHeaderCountPanel() {
        if (kojinKeiyakuListHeaderCountPanel == null) {
            kojinKeiyakuListHeaderCountPanel = new CPanel();
            kojinKeiyakuListHeaderCountPanel.setBounds(new Rectangle(6, 33, 927, 474));
            kojinKeiyakuListHeaderCountPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "gtjidkyi.title.kojinListHeaderCount", Integer.valueOf(2)));
            kojinKeiyakuListHeaderCountPanel.add(getJkgiKeiyakuTableScrollPane(), null);
        }
        return kojinKeiyakuListHeaderCountPanel;
    }

    /**
     * 固定列テーブルスクロールペイン初期化処理です。
     * 
     * @return 時間外休暇情報固定列テーブルスクロールペイン
     * @see com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane#FixedColumnTablePane(javax.swing.table.TableModel)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getJkgiKeiyakuTableModel()
     */
    private FixedColumnTablePane getJkgiKeiyakuTableScrollPane() {
        if (jkgiKeiyakuTableScrollPane == null) {

            // The pane and this class share one table model. setJkgiKeiyakuList adds rows to the
            // model, and mappingToUpdateJJgkykList reads the edited field components back from it.
            jkgiKeiyakuTableScrollPane = new FixedColumnTablePane(getJkgiKeiyakuTableModel());
            jkgiKeiyakuTableScrollPane.setBounds(new Rectangle(6, 15, 915, 450));
            // The vertical scroll bar is always shown, so the viewport width does not change when
            // the row count crosses one page.
            jkgiKeiyakuTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            // The first two model columns (number and name) stay fixed while the other eight
            // scroll. The two width arrays must match these counts: 2 fixed plus 8 content columns
            // make the model's 10 columns.
            jkgiKeiyakuTableScrollPane.setFixedColumn(2);
            for (int i = 0; i < FIXEDCOL_SIZE.length; i++) {
                jkgiKeiyakuTableScrollPane.setFixedColumnWidth(i, FIXEDCOL_SIZE[i]);
            }
            for (int j = 0; j < COLSIZE_JKGIKEIYAKULIST.length; j++) {
                jkgiKeiyakuTableScrollPane.setContentColumnWidth(j, COLSIZE_JKGIKEIYAKULIST[j]);

            }

            // The content widths are applied to the table as well as to the pane, and the 30-pixel
            // row height gives room for the two-line HTML labels.
            jkgiKeiyakuTableScrollPane.getTable().setColumnWidth(COLSIZE_JKGIKEIYAKULIST);
            jkgiKeiyakuTableScrollPane.getTable().setRowHeight(TABLE_ROWHEIGHT);

            // The fixed column takes the background colour of the table header.
            jkgiKeiyakuTableScrollPane.getHeaderColumn().setBackground(
                    jkgiKeiyakuTableScrollPane.getTable().getTableHeader().getBackground());

            // setJkgiKeiyakuList applies the fixed-column view again each time rows are reloaded.
            jkgiKeiyakuTableScrollPane.setFixedColumnTableView();

            jkgiKeiyakuTableScrollPane.getTable().setTableHeaderHeight(TABLE_HEADER_HEIGHT);

        }
        return jkgiKeiyakuTableScrollPane;
    }

    /**
     * 時間外休暇情報テーブルモデルの取得処理です。
     * 
     * @return 時間外休暇情報テーブルモデル
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#createColumnKeiyakuNames()
     */
    private DefaultTableModel getJkgiKeiyakuTableModel() {
        if (jkgiKeiyakuTableModel == null) {

            jkgiKeiyakuTableModel = new DefaultTableModel();
            // The column identifiers fix the model at ten columns. Cell indexes 4 and 5, used in
            // mappingToUpdateJJgkykList, point at the two amount fields.
            jkgiKeiyakuTableModel.setColumnIdentifiers(createColumnKeiyakuNames());
        }
        return jkgiKeiyakuTableModel;
    }

    /**
     * 時間外休暇情報テーブルのカラム名の取得処理です。
     * 
     * @return カラム名
     * @see com.belnonex.campus.framework.util.MessageManager#getMessage(Locale, String, Object...)
     */
    protected Object[] createColumnKeiyakuNames() {
        // Ten names in column order. The seventh is empty because that column holds the contract
        // button. This order must match the row array built in setJkgiKeiyakuList.
        return new Object[] {MessageManager.getMessage(getLocale(), "gtjidkyi.tableheader.kysykNo"),
                MessageManager.getMessage(getLocale(), "gtjidkyi.tableheader.shimeiC"),
                MessageManager.getMessage(getLocale(), "gtjidkyi.tableheader.himokucd"),
                MessageManager.getMessage(getLocale(), "gtjidkyi.tableheader.nyryjikansu"),
                MessageManager.getMessage(getLocale(), "gtjidkyi.tableheader.kyusyuyotei"),
                MessageManager.getMessage(getLocale(), "gtjidkyi.tableheader.kyusyugire"), "",
                MessageManager.getMessage(getLocale(), "gtjidkyi.tableheader.keidy"),
                MessageManager.getMessage(getLocale(), "gtjidkyi.tableheader.shikyukn"),
                MessageManager.getMessage(getLocale(), "title.syozk")};
    }

    /**
     * 時間外休暇情報テーブルに一覧を設定します。
     * 
     * @param responseList 時間外代休（手当支給）情報リスト
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getJkgiKeiyakuTableScrollPane()
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getJkgiKeiyakuTableModel()
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#TABLE_ROWHEIGHT
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getValueTextFocusListener()
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#NUM_MAX
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#NUM_MIN
     * @see com.belnonex.campus.framework.ui.swing.component.CLabel#setText(java.lang.String)
     * @see com.belnonex.campus.framework.ui.swing.component.NumTextField
     * @see com.belnonex.campus.framework.ui.swing.component.CButton#setIcon(javax.swing.Icon)
     * @see com.belnonex.campus.system.jkcmn.common.JKStringUtil#convertHtmlForSwingComponent(String)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#convertDateToFormattedString(Date)
     * @see com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory#getKubun(java.lang.String)
     */
    protected void setJkgiKeiyakuList(List<GtjiDkyiResponse> responseList) {

        // Resets the fixed-column view and scrolls back to the top-left, so a new list does not
        // open at the old scroll position.
        getJkgiKeiyakuTableScrollPane().setFixedColumnTableView();
        getJkgiKeiyakuTableScrollPane().getViewport().setViewPosition(new Point(0, 0));
        // Both the model and the table are emptied before filling, so showing the same list again
        // replaces its rows rather than appending to them.
        getJkgiKeiyakuTableModel().setRowCount(0);

        getJkgiKeiyakuTableScrollPane().getTable().removeAllRows();

        // Holds the previous row's number so that consecutive rows of the same number show the
        // number and name only once. It starts empty, so the first row shows them unless its own
        // number is empty.
        String lastKysykNo = "";
        for (GtjiDkyiResponse response : responseList) {
            // 休暇集計額_休暇集計予定の取得、時間外代休（手当支給）ワークテーブルから値をセットする
            BigDecimal value1 = null;
            BigDecimal value2 = null;
            BigDecimal value3 = null;

            // 時間給契約項目情報
            for (JJgkyk jjgkyk : response.getJJgkykList()) {

                String kykksnkn = jjgkyk.getComp_id().getKykksnkn();
                // value1 takes the scheduled amount and value2 the expired amount from the
                // matching contract items. If a code appears twice, the later item wins; a missing
                // code leaves the value null.
                if (KubunKyuyo.DAITAIKYUKAKEISAN_KYUKASYUTOKUYOTEI.valueEquals(kykksnkn)) {
                    value1 = jjgkyk.getValue();
                } else if (KubunKyuyo.DAITAIKYUKAKEISAN_KYUKASYUTOKUKIGENGIRE.valueEquals(kykksnkn)) {
                    value2 = jjgkyk.getValue();
                }
            }

            // 普通、深夜項目情報
            for (JHendo jhendo : response.getJHendoList()) {

                String kskmsycd = jhendo.getComp_id().getKskmsycd();
                // Sums the normal and late-night items into value3; for example, 2.5 and 1.0 give
                // 3.5. value3 stays null when neither code is present, so the label stays blank
                // instead of showing 0.
                if (KubunJkcmn.JIKANGAITEATERITSU_HUTSU.valueEquals(kskmsycd)
                        || KubunJkcmn.JIKANGAITEATERITSU_SHINYA.valueEquals(kskmsycd)) {

                    if (value3 == null) {
                        value3 = BigDecimal.ZERO;
                    }
                    value3 = value3.add(jhendo.getValue());
                }

            }

            // 前の行と番号が一致している場合、番号、氏名Cをセットしない
            String kysykNo = response.getKysykNo();
            // Blanks the number and name on the response object itself, which is the same object
            // held in gtjiDkyiResponseList. kysykNo was read beforehand, so lastKysykNo still
            // receives the real number.
            if (lastKysykNo.equals(kysykNo)) {
                response.setKysykNo("");
                response.setShimeiC("");
            }

            // 番号
            CLabel kysykNoLabel = new CLabel();
            kysykNoLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // Only the number label gets an explicit size; the other labels rely on the column
            // widths set on the pane.
            kysykNoLabel.setSize(new Dimension(150, TABLE_ROWHEIGHT));
            kysykNoLabel.setPreferredSize(new Dimension(150, TABLE_ROWHEIGHT));
            kysykNoLabel.setText(response.getKysykNo());

            // 氏名
            CLabel kojinNMCLabel = new CLabel();
            kojinNMCLabel.setText(response.getShimeiC());
            kojinNMCLabel.setHorizontalAlignment(SwingConstants.LEFT);

            // 費目略称と費目CDを表内の改行で表示する
            StringBuilder sb1 = new StringBuilder();
            // HTML lets the label show the abbreviation and the code on two centred lines. Both
            // parts go through convertHtmlForSwingComponent before they are embedded in the
            // markup.
            sb1.append("<html><center>");
            sb1.append(JKStringUtil.convertHtmlForSwingComponent(response.getHimokrya()));
            sb1.append("<br>");
            sb1.append(JKStringUtil.convertHtmlForSwingComponent(response.getHimokucd()));
            sb1.append("</center></html>");
            CLabel himkucdNMLabel = new CLabel();
            himkucdNMLabel.setText(sb1.toString());
            himkucdNMLabel.setHorizontalAlignment(SwingConstants.CENTER);

            // 入力時間数
            CLabel nyryjikanLabel = new CLabel();
            if (value3 != null) {
                nyryjikanLabel.setText(value3.toString());
            }
            // The hour total is right-aligned like the numeric fields next to it.
            nyryjikanLabel.setHorizontalAlignment(CLabel.RIGHT);

            // 休暇集計額_休暇集計予定
            NumTextField valueTextField1 = new NumTextField();
            // Each amount field allows two decimals from 0.00 to 999999.99, with grouping commas.
            // Its focus listener refreshes the table when editing ends.
            valueTextField1.setAfterTheDecimalPoint(2);
            valueTextField1.setMin(NUM_MIN);
            valueTextField1.setMax(NUM_MAX);
            valueTextField1.setComma(true);
            valueTextField1.addFocusListener(getValueTextFocusListener());
            // The field is filled with the stored scheduled amount, or null when the row has no
            // such item.
            valueTextField1.setValue(value1);

            // 休暇集計額_休暇集計期限切れ
            NumTextField valueTextField2 = new NumTextField();
            valueTextField2.setAfterTheDecimalPoint(2);
            valueTextField2.setMin(NUM_MIN);
            valueTextField2.setMax(NUM_MAX);
            valueTextField2.setComma(true);
            valueTextField2.addFocusListener(getValueTextFocusListener());
            valueTextField2.setValue(value2);

            // 費目略称が設定されている場合のみ、入力可能とする
            boolean enabledFlg = StringUtil.notEmpty(response.getHimokrya());
            valueTextField1.setEnabled(enabledFlg);
            valueTextField2.setEnabled(enabledFlg);

            // 契約情報ボタン
            final CButton kyakInfoButton = new CButton();
            kyakInfoButton.setBounds(new Rectangle(621, 13, 150, 24));
            // The icon path comes from a message key and is resolved as a resource relative to
            // this class.
            kyakInfoButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.select.img"))));
            kyakInfoButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    KeiyakuInfoDialog keiyakuInfoDialog = null;
                    // The owning frame becomes the dialog's parent when there is one; otherwise
                    // the dialog is created without a parent.
                    Frame parentFrame = SwingUtil.getParentFrame(GtjiDkyiPanel.this);
                    if (parentFrame != null) {
                        keiyakuInfoDialog = new KeiyakuInfoDialog(parentFrame);
                    } else {
                        keiyakuInfoDialog = new KeiyakuInfoDialog();
                    }
                    // The selected row index is used directly as the list index. This works
                    // because this method adds the rows in list order.
                    GtjiDkyiResponse keyakuInfo =
                            getGtjiDkyiResponseList().get(getJkgiKeiyakuTableScrollPane().getTable().getSelectedRow());
                    // アプリケーションサービスの取得処理
                    JKeyakAppService service =
                            (JKeyakAppService) ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class);
                    // サービス経由で契約情報モデルを取得する
                    JKeyakPK jkeyakPK = new JKeyakPK();
                    jkeyakPK.setKyosyoid(keyakuInfo.getKyosyoid());
                    jkeyakPK.setKeyakNo(keyakuInfo.getKeyakNo());
                    // The contract is looked up by the row's kyosyoid and contract number. With no
                    // match the dialog is never shown; with several matches only the first is
                    // displayed.
                    List<JKeyak> list = service.findKeiyakuList(jkeyakPK);
                    if (list.size() == 0) {
                        return;
                    }

                    keiyakuInfoDialog.getKeiyakuInfoSyosaiPanel().setJkeyak(list.get(0));
                    // setLocationRelativeTo(null) centres the dialog on the screen. Because it is
                    // made modal before setVisible, the call blocks until the dialog closes.
                    keiyakuInfoDialog.setLocationRelativeTo(null);
                    keiyakuInfoDialog.toFront();
                    keiyakuInfoDialog.setModal(true);
                    keiyakuInfoDialog.setVisible(true);
                }
            });

            StringBuilder sb2 = new StringBuilder();
            sb2.append("<html><p>");
            // The contract period reads: start date, line break, a fixed separator, then the end
            // date. A null date prints as empty text.
            sb2.append(convertDateToFormattedString(response.getKeisttdy()));
            sb2.append("<br>").append("\u3000\uff5e");

            // The maximum date marks an open-ended contract, so only the start date and the
            // separator are shown for it.
            if (!DateUtil.getMaximumDate().equals(response.getKeienddy())) {
                sb2.append(convertDateToFormattedString(response.getKeienddy()));
            }
            sb2.append("</p></html>");

            CLabel keidyLabel = new CLabel();
            keidyLabel.setText(sb2.toString());
            keidyLabel.setHorizontalAlignment(CLabel.LEFT);

            CLabel shikyuknNMLabel = new CLabel();

            if (response.getShikyukn() != null) {
                Kubun shikyukn = KubunJkcmnCategory.SHIKYUKEITAI.getKubun(response.getShikyukn());
                // The payment-kind code is shown by the display name its category lookup returns.
                // A null code leaves the label blank.
                shikyuknNMLabel.setText(shikyukn.getName());
            }
            shikyuknNMLabel.setHorizontalAlignment(SwingConstants.CENTER);

            CLabel busyozkNMLabel = new CLabel();
            busyozkNMLabel.setText(response.getKszknamr());
            busyozkNMLabel.setHorizontalAlignment(CLabel.LEFT);

            // 時間外休暇情報テーブルに一覧を設定する
            getJkgiKeiyakuTableModel().addRow(
                    new Object[] {kysykNoLabel, kojinNMCLabel, himkucdNMLabel, nyryjikanLabel, valueTextField1,
                            valueTextField2, kyakInfoButton, keidyLabel, shikyuknNMLabel, busyozkNMLabel});

            // Updated after the row is added, using the number read before blanking, so the next
            // row compares against this row's real number.
            lastKysykNo = kysykNo;
        }
    }

    /**
     * 時間外一括調査情報入力エリアのクリアボタンの取得処理です。
     * 
     * @return 時間外一括調査情報入力エリアのクリアボタン
     * @see com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getJikangaiikkatuCrearButton() {

        if (jikangaiikkatuCrearButton == null) {
            jikangaiikkatuCrearButton = new CButton();
            // Same bounds as the clear button on the condition tab, but on the result tab; the two
            // buttons sit in the same place on their tabs.
            jikangaiikkatuCrearButton.setBounds(new Rectangle(699, 513, 75, 24));
            jikangaiikkatuCrearButton.setMessage("gtjidkyi.button.clear");
            jikangaiikkatuCrearButton.setFocusable(false);
            jikangaiikkatuCrearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // クリアのメッセージの取得
                    int result =
                            JOptionPane.showConfirmDialog(GtjiDkyiPanel.this, MessageManager.getMessage(getLocale(),
                                    "clear.dialog.message"), MessageManager.getMessage(getLocale(),
                                    "clear.dialog.title"), JOptionPane.YES_NO_OPTION);
                    // In JOptionPane, OK_OPTION has the same value as YES_OPTION, so this matches
                    // a Yes answer. The table is rebuilt from the stored list, which discards
                    // every unsaved edit.
                    if (result == JOptionPane.OK_OPTION) {
                        setJikangaiInfoTab(getGtjiDkyiResponseList());
                    }

                }
            });
        }
        return jikangaiikkatuCrearButton;
    }

    /**
     * 時間外一括調査情報入力エリアの更新ボタンの取得処理です。
     * 
     * @return 時間外一括調査情報入力エリアの更新ボタン
     * @see com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            // The COMMIT type only styles the framework button; the save runs in updateAction.
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("gtjidkyi.button.update");
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 時間外代休（手当支給）情報アプリケーションサービスのインスタンスを取得します。
     * 
     * @return 時間外代休（手当支給）情報アプリケーションサービスのインスタンス
     */
    public GtjiDkyiAppService getGtjiDkyiAppService() {
        // Looked up from the registry on every call instead of being cached in a field.
        return (GtjiDkyiAppService) ApplicationServiceRegistry.getServiceObject(GtjiDkyiAppService.class);
    }

    /**
     * 処理年度情報アプリケーションサービスのインスタンスを取得します。
     * 
     * @return 処理年度情報アプリケーションサービスのインスタンス
     */
    public JSyrdyAppService getJSyrdyAppService() {
        // Also looked up on every call. verifyUpdate and findPrevJsyrdy use it for processing-year
        // lookups.
        return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }

    /**
     * 時間外代休（手当支給）情報リストを取得します。
     * 
     * @return 時間外代休（手当支給）情報リスト
     */
    public List<GtjiDkyiResponse> getGtjiDkyiResponseList() {
        // Element order matches the table rows. Row-based code indexes this list directly.
        return gtjiDkyiResponseList;
    }

    /**
     * 時間外代休（手当支給）情報リストを設定します。
     * 
     * @param gtjiDkyiResponseList 時間外代休（手当支給）情報リスト
     */
    public void setGtjiDkyiResponseList(List<GtjiDkyiResponse> gtjiDkyiResponseList) {
        // findGtjiDkyiList sets the list just before rebuilding the table, and clear replaces it
        // with an empty list; between those calls, this list and the table must describe the same
        // rows.
        this.gtjiDkyiResponseList = gtjiDkyiResponseList;
    }

    /**
     * 時間外一括調査情報画面パネルを表示します。
     * 
     * @param responseList 時間外代休（手当支給）情報のリスト
     * @see com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel
     * @see com.belnonex.campus.framework.util.MessageManager#getMessage(Locale, String, Object...)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getKojinKeiyakuListHeaderCountPanel()
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#setJkgiKeiyakuList(List)
     * @see com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane
     */
    protected void setJikangaiInfoTab(List<GtjiDkyiResponse> responseList) {

        // The result tab is selected before filling. The title count uses the list size, which
        // equals the row count because each element becomes exactly one row.
        getBodyTabbedPane().setSelectedIndex(1);
        setJkgiKeiyakuList(responseList);
        getKojinKeiyakuListHeaderCountPanel().setTitleLetter(
                MessageManager.getMessage(getLocale(), "gtjidkyi.title.kojinListHeaderCount",
                        Integer.valueOf(responseList.size())));
        // Refreshes the pane's UI so the newly added rows are drawn.
        getJkgiKeiyakuTableScrollPane().updateUI();

    }

    /**
     * 検索処理です。
     * 
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#mappingToRequest(Object)
     * @see com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel#getSyrdyMenu()
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.app.GtjiDkyiAppService#findGtjiDkyiList(GtjiDkyiRequest)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#setGtjiDkyiResponseList(List)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#setJikangaiInfoTab(List)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#setJikangaiIkkatuInfoTabPanelEnabled(boolean)
     * @see com.belnonex.campus.framework.ui.swing.SwingUtil#showNoSearchResultDialog(Component)
     */
    protected void findGtjiDkyiList() {
        // リクエストにフォーム入力した条件を設定する
        GtjiDkyiRequest request = mappingToRequest(new GtjiDkyiRequest());
        // 処理年度を設定
        request.setFindJSyrdyInfo(getSyrdyMenu().getJsyrdy());
        // The menu's current processing-year record is set both as the search filter and as the
        // current year. The two earlier records come from the last findAction, and the re-search
        // after an update also reuses them.
        request.setJsyrdy(getSyrdyMenu().getJsyrdy());
        request.setZengetsuJsyrdy(getZengetsuJsyrdy());
        request.setZenzengetsuJsyrdy(getZenzengetsuJsyrdy());

        int waittuski = 0; // 初期値0
        try {
            // The wait-months setting defaults to 0 when the property cannot be read; the empty
            // catch is what gives that default.
            waittuski = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JINKYU, "zaisyokuwaittsuki");
        } catch (PropertyAccessException e) {
            // 取得できない場合は初期値を使う
        }

        request.setWaittuski(waittuski);

        // The monthly-annual payment kind is searched as monthly, matching getTaisyoShikyukns,
        // which also groups the two kinds together.
        if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getJksptnShikyukn())) {
            // 月次年俸の場合は月次として検索
            request.setJksptnShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
        }

        // The limiter writes its limit into the request before the search; after the search,
        // adjust checks the returned list against the maximum.
        findResultLimitter.setCount(request);
        List<GtjiDkyiResponse> responseList = getGtjiDkyiAppService().findGtjiDkyiList(request);

        // 検索結果がない場合、メッセージを出して処理を中断する
        if (responseList.size() == 0) {
            // With no hits the method returns early, so the previous results, table and tab state
            // stay as they were.
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
        // 検索結果数が制限を超えている場合、検索結果を制限し、エラーメッセージを表示する
        if (findResultLimitter.adjust(responseList) == false) {
            // When adjust returns false, an error message carrying the maximum count is added, but
            // the search still goes on to show the list.
            addErrorMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        // 時間外一括情報タブを有効にする
        setJikangaiIkkatuInfoTabPanelEnabled(true);
        // 検索結果の保持
        setGtjiDkyiResponseList(responseList);
        // 時間外一括調査情報画面パネル表示
        setJikangaiInfoTab(responseList);

    }

    /**
     * 時間外代休（手当支給）情報の更新ボタン押下時の処理です。
     * 
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#verifyUpdate(MessageViewer)
     * @see com.belnonex.campus.framework.ui.swing.SwingUtil#showErrorInfoDialog(Component)
     * @see com.belnonex.campus.framework.util.MessageManager#getMessage(Locale, String, Object...)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#mappingToUpdateJJgkykList(List, List, List)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.app.GtjiDkyiAppService#updateJJgkyk(List, List, List)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#findGtjiDkyiList() GtjiDkyiPanel.findGtjiDkyiList()
     */
    protected void updateAction() {
        // First checks that the processing year has not changed since the screen was shown. On
        // failure the collected messages are shown and nothing is saved.
        if (!verifyUpdate(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 変更がない場合
        if (!isChanged()) {
            // When the comparison finds no difference, an error message is shown and the service
            // is not called.
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(), "gtjidkyi.notupdate.error"),
                            MessageLevel.ERROR));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 時間外一括調査情報の更新のメッセージの取得
        int result =
                JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage(getLocale(), "update.dialog.message"),
                        MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, cancels the save.
        if (result != JOptionPane.OK_OPTION) {
            // はい以外は処理を中断
            return;
        }

        // 更新対象リストの生成
        List<JJgkyk> createJJgkykList = new ArrayList<JJgkyk>();
        List<JJgkyk> updateJJgkykList = new ArrayList<JJgkyk>();
        List<JJgkyk> deleteJJgkykList = new ArrayList<JJgkyk>();

        // The lists are rebuilt here from the current fields. isChanged above built the same lists
        // once already and then discarded them.
        mappingToUpdateJJgkykList(createJJgkykList, updateJJgkykList, deleteJJgkykList);
        // The search runs again afterwards whether the save succeeded or failed with one of the
        // two caught exceptions, so the table shows the stored state. Any other exception skips
        // the re-search.
        try {
            // 時間外代休（手当支給）の更新
            getGtjiDkyiAppService().updateJJgkyk(createJJgkykList, updateJJgkykList, deleteJJgkykList);
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                    MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            // A stale-object failure and a constraint failure both show the same exclusive-update
            // error dialog, and the success dialog is skipped.
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
        // 再検索
        findGtjiDkyiList();
    }

    /**
     * 検索条件入力エリアの入力チェックを行います。
     * 
     * @param messageViewer メッセージビューア
     * @return 整合性チェック結果。エラーが発生した場合、戻り値はfalse。
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel#verify(MessageViewer)
     * @see com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel#verifyJsyrdy(MessageViewer)
     * @see com.belnonex.campus.framework.util.MessageManager#getMessage(Locale, String, Object...)
     * @see com.belnonex.campus.framework.ui.swing.MessageUtil#createMessage(Component, String, MessageLevel)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer returned by getMessageViewer is cleared, while the checks write to the viewer
        // passed in. findAction passes getMessageViewer(), so both are the same viewer.
        getMessageViewer().clear();
        // result &= keeps running every check after a failure, so all errors are collected in one
        // pass.
        boolean result = true;
        // 個人情報条件基本パネルの整合性チェック
        result &= getKojinFindConditionBasePanel().verify(messageViewer);
        // 処理年度部品の整合性チェック
        result &= verifyJsyrdy(messageViewer);
        // 前月処理年度の存在チェック
        if (getZengetsuJsyrdy() == null) {
            // Null here means findPrevJsyrdy found no earlier record, or the menu itself had no
            // record.
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "c.errormsg.zen.jsyrdy"), MessageLevel.ERROR));

        }
        // 前々月処理年度の存在チェック
        if (getZenzengetsuJsyrdy() == null) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "c.errormsg.zenzen.jsyrdy"), MessageLevel.ERROR));
        }

        // 表示件数制限に関するチェックは行わない

        return result;
    }

    /**
     * 時間外代休（手当支給）情報の更新前の入力チェックを行います。
     * 
     * <pre>
     * 更新ボタン押下有効チェック
     * 時間外代休（手当支給）情報.検索ボタンを押下した時点の処理年度と
     * 現在の処理年度情報が変わっている場合はエラー
     * </pre>
     * 
     * @param messageViewer
     *            入力チェック結果。
     * @return チェック結果。エラーが発生した場合、戻り値はfalse。
     * @see com.belnonex.campus.domain.jkysy.app.JSyrdyAppService#findJSyrdyByTogsyflgOn()
     * @see com.belnonex.campus.framework.util.MessageManager#getMessage(Locale, String, Object...)
     * @see com.belnonex.campus.framework.ui.swing.MessageUtil#createMessage(Component, String, MessageLevel)
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {
        boolean result = true;
        // The passed viewer is cleared, but the error below is written to getMessageViewer();
        // updateAction passes that same viewer.
        messageViewer.clear();
        // 処理年度情報(実処理年度)（最新）を取得
        JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
        // 画面表示時の処理年度
        JSyrdy exJSyrdy = getSyrdyMenu().getJsyrdy();

        // The latest record with the flag on must match the menu's record on year, processing
        // date, payment kind and base date. A null latest record counts as a mismatch.
        if (jsyrdy == null || !jsyrdy.getComp_id().getSyorinen().equals(exJSyrdy.getComp_id().getSyorinen())
                || !jsyrdy.getComp_id().getSyoritdy().equals(exJSyrdy.getComp_id().getSyoritdy())
                || !jsyrdy.getComp_id().getShikyukn().equals(exJSyrdy.getComp_id().getShikyukn())
                || !jsyrdy.getKijunDy().equals(exJSyrdy.getKijunDy())) {
            result = false;
        }

        // Only one general error message is added; it does not say which field differed.
        if (!result) {
            // 処理年度に不整合がある場合のエラー
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this,
                            MessageManager.getMessage(getLocale(), "c.jsyrdy.update.error"), MessageLevel.ERROR));
        }

        return result;
    }

    /**
     * 検索条件入力エリアの内容をリクエストオブジェクトに反映します。
     * 
     * @param <T>
     *            リクエストのタイプ
     * @param request
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     * @exception IllegalArgumentException
     *                画面入力項目チェック時エラー発生した場合
     * @see com.belnonex.campus.framework.ui.swing.SwingUtil#mappingComponentsToRequest(Object,
     *      Component...)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SwingUtil reads the inputs under the condition panel into the given request. The
        // unchecked cast returns the request as the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getConditionPanel());

    }

    /**
     * 時間外一括調査情報入力エリアの内容を追加・更新・削除対象の一覧に振り分けます。
     * 
     * @param createJJgkykList
     *            追加する時間外休暇管理モデルの一覧
     * @param updateJJgkykList
     *            更新する時間外休暇管理モデルの一覧
     * @param deleteJJgkykList
     *            削除する時間外休暇管理モデルの一覧
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#equalsBigDecimal(BigDecimal, BigDecimal)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getNewJJgkyk(GtjiDkyiResponse)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getGtjiDkyiResponseList()
     */
    protected void mappingToUpdateJJgkykList(List<JJgkyk> createJJgkykList, List<JJgkyk> updateJJgkykList,
            List<JJgkyk> deleteJJgkykList) {
        DefaultTableModel tableModel = null;

        // 固定列テーブルのモデル経由で値を取得
        tableModel = getJkgiKeiyakuTableModel();

        // Walks the model rows by index and takes the response at the same index, so the list must
        // still hold the rows the table was built from.
        for (int i = 0; i < tableModel.getRowCount(); i++) {
            boolean isExist1 = false;
            boolean isExist2 = false;

            // 行に対応する時間外代休（手当支給）情報
            GtjiDkyiResponse response = getGtjiDkyiResponseList().get(i);

            // 画面休暇集計額_休暇集計予定(BigDecimal)、休暇集計額_休暇集計期限切れ(BigDecimal)をセットする変数
            BigDecimal value1 = null;
            BigDecimal value2 = null;

            // 休暇集計予定入力
            if (StringUtil.notEmpty(((NumTextField) tableModel.getValueAt(i, 4)).getText())) {
                value1 = new BigDecimal(((NumTextField) tableModel.getValueAt(i, 4)).getText());
                if (NUM_MIN.equals(value1)) {
                    value1 = null;
                }
            }

            // 休暇集計期限切れ入力
            if (StringUtil.notEmpty(((NumTextField) tableModel.getValueAt(i, 5)).getText())) {
                value2 = new BigDecimal(((NumTextField) tableModel.getValueAt(i, 5)).getText());
                if (NUM_MIN.equals(value2)) {
                    value2 = null;
                }
            }
            // 契約の時間外休暇管理項目情報を比較して追加・更新・削除対象を選別する
            for (JJgkyk jjgkyk : response.getJJgkykList()) {

                // Each stored item is compared with the row's input for its code. Example: with
                // 3.50 stored, input 3.50 queues nothing, an empty field queues the item for
                // deletion, and 4.00 queues an updated copy.
                String kykksnkn = jjgkyk.getComp_id().getKykksnkn();
                // 契約情報_休暇集計額_休暇集計予定
                if (KubunKyuyo.DAITAIKYUKAKEISAN_KYUKASYUTOKUYOTEI.valueEquals(kykksnkn)) {

                    // 入力値と既存の値が異なる場合
                    if (!equalsBigDecimal(value1, jjgkyk.getValue())) {
                        if (value1 == null) {
                            // 既存の時間外休暇管理情報の削除リストに設定
                            deleteJJgkykList.add(jjgkyk);
                        } else {
                            // 既存の時間外休暇管理情報を更新用のTO生成
                            JJgkyk copyJJgkyk = getCopyJJgkyk(jjgkyk);
                            copyJJgkyk.setValue(value1);
                            // 既存の時間外休暇管理情報の更新リストに設定
                            updateJJgkykList.add(copyJJgkyk);

                        }

                    }
                    // Marks the code as present even when nothing changed, so no new record is
                    // created for it below.
                    isExist1 = true;
                } else if (KubunKyuyo.DAITAIKYUKAKEISAN_KYUKASYUTOKUKIGENGIRE.valueEquals(kykksnkn)) {
                    // 契約情報_休暇集計額_休暇集計期限切れ
                    // 入力値と既存の値が異なる場合
                    if (!equalsBigDecimal(value2, jjgkyk.getValue())) {
                        if (value2 == null) {
                            // 既存の時間外休暇管理情報の削除リストに設定
                            deleteJJgkykList.add(jjgkyk);
                        } else {
                            // 既存の時間外休暇管理情報を更新用のTO生成
                            JJgkyk copyJJgkyk = getCopyJJgkyk(jjgkyk);
                            // Same rule as for the scheduled amount, applied to the expired code
                            // with value2.
                            copyJJgkyk.setValue(value2);
                            // 既存の時間外休暇管理情報の更新リストに設定
                            updateJJgkykList.add(copyJJgkyk);

                        }

                    }
                    isExist2 = true;
                }

            }

            // 契約情報_休暇集計額_休暇集計予定が無い、かつ休暇集計予定入力あり→契約情報_休暇集計額_休暇集計予定を作成
            if (!isExist1 && value1 != null) {
                JJgkyk newJJgkyk = getNewJJgkyk(response);
                newJJgkyk.getComp_id().setKykksnkn(KubunKyuyo.DAITAIKYUKAKEISAN_KYUKASYUTOKUYOTEI.getValue());
                newJJgkyk.setValue(value1);
                createJJgkykList.add(newJJgkyk);
            }

            // 契約情報_休暇集計額_休暇集計期限切れが無い、かつ休暇集計期限切れ入力あり→契約情報_休暇集計額_休暇集計期限切れを作成
            if (!isExist2 && value2 != null) {
                JJgkyk newJJgkyk = getNewJJgkyk(response);
                newJJgkyk.getComp_id().setKykksnkn(KubunKyuyo.DAITAIKYUKAKEISAN_KYUKASYUTOKUKIGENGIRE.getValue());
                newJJgkyk.setValue(value2);
                createJJgkykList.add(newJJgkyk);

            }

        }
    }

    /**
     * 時間外一括調査情報入力画面の変更の有無をチェックする
     * 
     * @return 更新項目の有無 true: 有り false: 無し
     */
    @Override
    public boolean isChanged() {

        // Runs the full comparison into throwaway lists; an entry in any of the three lists counts
        // as a change.
        List<JJgkyk> createJJgkykList = new ArrayList<JJgkyk>();
        List<JJgkyk> updateJJgkykList = new ArrayList<JJgkyk>();
        List<JJgkyk> deleteJJgkykList = new ArrayList<JJgkyk>();

        mappingToUpdateJJgkykList(createJJgkykList, updateJJgkykList, deleteJJgkykList);

        if (createJJgkykList.size() <= 0 && updateJJgkykList.size() <= 0 && deleteJJgkykList.size() <= 0) {
            return false;
        }

        return true;
    }

    /**
     * 検索条件を初期化します。
     * 
     * @see SyrdyMenuPanel#clear()
     * @see com.belnonex.campus.framework.ui.swing.component.CTabbedPane#setSelectedIndex(int)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#setJikangaiIkkatuInfoTabPanelEnabled(boolean)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#setGtjiDkyiResponseList(List)
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel#setSelectedZaisykkn(String)
     * @see com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel#reconfigureSyrdyMenu()
     */
    @Override
    public void clear() {
        // super.clear resets the inherited parts first. Messages, tab selection, the result tab,
        // the stored list and the default in-service selection are reset next, and the
        // processing-year menu is reconfigured last.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setSelectedIndex(0);
        setJikangaiIkkatuInfoTabPanelEnabled(false);
        setGtjiDkyiResponseList(new ArrayList<GtjiDkyiResponse>());
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        reconfigureSyrdyMenu();
    }

    /**
     * 時間外一括調査情報パネルの操作の可否を設定します。
     * 
     * @param enabled
     *            操作の可否
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getJikangaiIkkatuInfoPanel()
     * @see com.belnonex.campus.framework.ui.swing.component.CTabbedPane#setEnabledAt(int, boolean)
     * @see com.belnonex.campus.framework.ui.swing.component.CTabbedPane#indexOfComponent(java.awt.Component)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getBodyTabbedPane()
     */
    protected void setJikangaiIkkatuInfoTabPanelEnabled(boolean enabled) {
        // Finds the tab by its component rather than by a fixed index.
        int index = getBodyTabbedPane().indexOfComponent(getJikangaiIkkatuInfoPanel());
        getBodyTabbedPane().setEnabledAt(index, enabled);
    }

    /**
     * テーブルコンテンツ フォーカスリスナーです。
     * 
     * @return フォーカス喪失時にテーブルを再描画するリスナー
     */
    protected FocusListener getValueTextFocusListener() {
        // Each call creates a new listener, one per amount field. On focus loss it refreshes the
        // pane so the edited cell is redrawn.
        return new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                getJkgiKeiyakuTableScrollPane().updateUI();
            }
        };
    }

    /**
     * 新しい時間外休暇情報のモデルを生成します。
     * 
     * @param response
     *            時間外代休（手当支給）情報
     * @return 時間外休暇情報のモデルのインスタンス
     * @see com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel#getSyrdyMenu()
     */
    protected JJgkyk getNewJJgkyk(GtjiDkyiResponse response) {
        // The current record comes from the menu; the two earlier records are the ones resolved by
        // the last findAction.
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        JJgkykPK jjgkykPK = new JJgkykPK();
        jjgkykPK.setKyosyoid(response.getKyosyoid());
        jjgkykPK.setKeyakNo(response.getKeyakNo());
        jjgkykPK.setKsnkmkcd(response.getKsnkmkcd());
        // Left null here; both callers set the scheduled or expired code right after this call.
        jjgkykPK.setKykksnkn(null);
        jjgkykPK.setHimokucd(response.getHimokucd());
        // 費目情報_支払時期 ＝『当月分』→	処理年度情報
        if (KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(response.getShiharaijiki())) {
            jjgkykPK.setSyorinen(jsyrdy.getComp_id().getSyorinen());
            jjgkykPK.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
            jjgkykPK.setShikyukn(jsyrdy.getComp_id().getShikyukn());
        }
        // 		費目情報_支払時期 ＝『前月分』→		前月処理年度情報
        else if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(response.getShiharaijiki())) {
            jjgkykPK.setSyorinen(getZengetsuJsyrdy().getComp_id().getSyorinen());
            jjgkykPK.setSyoritdy(getZengetsuJsyrdy().getComp_id().getSyoritdy());
            jjgkykPK.setShikyukn(getZengetsuJsyrdy().getComp_id().getShikyukn());
        }
        // 		費目情報_支払時期 ＝『前々月分』→	前々月処理年度情報
        else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(response.getShiharaijiki())) {
            jjgkykPK.setSyorinen(getZenzengetsuJsyrdy().getComp_id().getSyorinen());
            jjgkykPK.setSyoritdy(getZenzengetsuJsyrdy().getComp_id().getSyoritdy());
            jjgkykPK.setShikyukn(getZenzengetsuJsyrdy().getComp_id().getShikyukn());
        }

        JJgkyk jjgkyk = new JJgkyk();
        jjgkyk.setComp_id(jjgkykPK);
        jjgkyk.setKojinId(response.getKojinId());
        // The value is left null; callers set the entered amount.
        jjgkyk.setValue(null);

        return jjgkyk;
    }

    /**
     * 時間外休暇情報のコピー処理です。
     * 
     * @param jjgkyk オリジナルの時間外休暇情報
     * @return 時間外休暇情報のコピーインスタンス
     * @see org.apache.commons.beanutils.PropertyUtils#copyProperties(Object, Object)
     * @see com.belnonex.campus.framework.util.logging.Logger#fatal(Throwable, String, Object...)
     */
    protected JJgkyk getCopyJJgkyk(JJgkyk jjgkyk) {
        JJgkyk copyJJgkyk = new JJgkyk();
        try {
            // Copies the bean properties onto a new instance, so the update list holds separate
            // objects from the response's items. If copying throws, the error is logged and the
            // new instance is still returned.
            PropertyUtils.copyProperties(copyJJgkyk, jjgkyk);
        } catch (Exception e) {
            logger.fatal(e, "\u6642\u9593\u5916\u4f11\u6687\u7ba1\u7406\u60c5\u5831\u306e\u30b3\u30d4\u30fc\u51e6\u7406\u3067\u7570\u5e38\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
        }
        return copyJJgkyk;
    }

    /**
     * BigDecimal値が同じか比較します。
     * 
     * @param bigDec1 BigDecimal値1
     * @param bigDec2 BigDecimal値2
     * @return 同じか比較の結果
     * @see java.text.DecimalFormat#DecimalFormat(String)
     * @see java.math.BigDecimal
     */
    protected boolean equalsBigDecimal(BigDecimal bigDec1, BigDecimal bigDec2) {
        // Both null counts as equal; exactly one null counts as different.
        if (bigDec1 == null && bigDec2 == null) {
            return true;
        } else if (bigDec1 == null || bigDec2 == null) {
            return false;
        } else {
            // Both values are formatted with two decimals and the strings compared, so scale does
            // not matter: 2 and 2.00 both give "2.00" and are equal.
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(bigDec1).equals(df.format(bigDec2));
        }
    }

    /**
     * Date型の値を文字列に変換します。
     * 
     * @param date 日付
     * @return 変換した文字列。日付がnullの場合は空文字
     * @see com.belnonex.campus.system.jkcmn.common.JKDateUtil#convertDateToFormattedString(Date)
     */
    protected String convertDateToFormattedString(Date date) {
        // A null date gives empty text, so a missing start or end date prints nothing in the
        // period label.
        if (date == null) {
            return "";
        } else {
            return JKDateUtil.convertDateToFormattedString(date);
        }
    }

    /**
     * 前月処理年度情報を取得します。
     * 
     * @return 前月処理年度情報
     */
    protected JSyrdy getZengetsuJsyrdy() {
        // Set by findAction and read by verify, findGtjiDkyiList and getNewJJgkyk.
        return zengetsuJsyrdy;
    }

    /**
     * 前月処理年度情報を設定します。
     * 
     * @param zengetsuJsyrdy 前月処理年度情報
     */
    protected void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
        this.zengetsuJsyrdy = zengetsuJsyrdy;
    }

    /**
     * 前々月処理年度情報を取得します。
     * 
     * @return 前々月処理年度情報
     */
    protected JSyrdy getZenzengetsuJsyrdy() {
        // Set by findAction from the previous-month record, and null whenever that record was
        // null.
        return zenzengetsuJsyrdy;
    }

    /**
     * 前々月処理年度情報を設定します。
     * 
     * @param zenzengetsuJsyrdy 前々月処理年度情報
     */
    protected void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
        this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
    }

    /**
     * 1ヶ月前の処理年度情報を取得します。
     * 
     * @param jsyrdy 処理年度情報
     * @return 1ヶ月前の処理年度情報
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getTaisyoShikyukns(JSyrdy)
     * @see com.belnonex.campus.system.kyuyo.gtji.dkyi.ui.swing.GtjiDkyiPanel#getJSyrdyAppService()
     */
    protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy) {

        // A null input gives null, which verify then reports as a missing record.
        if (jsyrdy == null) {
            return null;
        }
        JSyrdyRequest request = new JSyrdyRequest();
        // The request carries the processing date, the payment kinds from getTaisyoShikyukns,
        // sorting turned off and the record's key. The service decides which record it returns.
        request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
        // 対象の支給区分を設定
        request.setShikyukns(getTaisyoShikyukns(jsyrdy));
        request.setSortFlg(false);
        request.setJsyrdyPK(jsyrdy.getComp_id());

        return getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
    }

    /**
     * 支給区分の配列値を取得します。<br>
     * 支給区分が「月次」または「月次年俸」の場合は両方を返します。<br>
     * 
     * @param jsyrdy 処理年度情報
     * @return 支給区分
     */
    protected String[] getTaisyoShikyukns(JSyrdy jsyrdy) {

        String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();

        // Monthly and monthly-annual are searched together, so a record of either kind can match
        // either. Any other kind is searched on its own.
        if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
                || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)) {
            return new String[] {KubunJkcmn.SHIKYU_GETSUJI.getValue(), KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()};
        }

        return new String[] {taisyoShiukyukn};
    }

}
