/*
 * Lets the user search for persons on a condition tab, then view and edit their JSykoj records on
 * a second tab, with one table row per record. A search builds a SykjSkjiRequest from the
 * condition components and keeps it as beforeRequest. findKojoList uses that request to load the
 * records of each distinct person, and printKojoList rebuilds the table rows and the totals panel
 * from kojoList. Edits live in the table's cell components until updateSykjSkjiResponse copies
 * them back into the records; this happens before validation, before the create dialog opens, and
 * when an amount field loses focus with changed text. Deleting a stored row queues its record in
 * jsykojDeleteList, and the update button sends new, changed and queued records to
 * JSykojAppService in one call and then reloads. Row i of the table model and element i of
 * kojoList must stay in step, because several methods index one by the other.
 */
package com.belnonex.campus.system.kyuyo.sykj.skji.ui.swing;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JSykojAppService;
import com.belnonex.campus.domain.jkysy.bean.JSykojRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKStringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TekiyodyPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojkaicdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojsyucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TotalKeiyakuKojoInfoPanel;
import com.belnonex.campus.system.kyuyo.sykj.skji.app.SykjSkjiAppService;
import com.belnonex.campus.system.kyuyo.sykj.skji.bean.SykjSkjiRequest;
import com.belnonex.campus.system.kyuyo.sykj.skji.bean.SykjSkjiResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <P>
 * 諸控除情報パネル
 * </P>
 *
 */
public class SykjSkjiPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable {

    private static final long serialVersionUID = -1464372970338340511L;

    private final static Logger logger = Logger.getLogger(SykjSkjiPanel.class);

    /**
     * Upper bound for kuchiNo, exposed only through getMaxKuchiNo; nothing in this class checks it
     * directly.
     */
    private static final int MAX_KUCHINO = 99;

    /** 月建毎列位置位置 */
    private static final int NUMKEIGETUG = 4;
    /**
     * Column indexes into each table row, matching the order in which printKojoList builds the row
     * array: indexes 0 to 3 are labels, 4 to 11 are four kei/koj amount pairs, 12 and 13 are the
     * start and end date panels, and 14 is the syokenno field. updateSykjSkjiResponse reads cells
     * back by these indexes, so inserting a column means shifting every constant from that point.
     */
    private static final int NUMKOJGETUG = 5;
    /** 6期毎列位置位置 */
    private static final int NUMKEI6KIMA = 6;
    private static final int NUMKOJ6KIMA = 7;

    /** 12期毎列位置位置 */
    private static final int NUMKEI12KIM = 8;
    private static final int NUMKOJ12KIM = 9;

    /** 3期毎列位置位置 */
    private static final int NUMKEI3KIMA = 10;
    private static final int NUMKOJ3KIMA = 11;

    /** 控除開始日列位置位置 */
    private static final int DATKOJSTTDY = 12;
    /** 控除終了日列位置位置 */
    private static final int DATKOJENDDY = 13;

    // 証券番号
    private static final int TXTSYOKENNO = 14;

    /**
     * Maximum length of syokenno text, enforced by the VerificationDocument that createTextField
     * attaches to each row's field.
     */
    private static final int MAX_SYOKENNO = 12;

    /** ヘッダ幅 */
    private static final int[] HEADER_COLSIZE = { 70, 160, 114, 30 };

    /** コンテンツ幅 */
    private static final int[] COLSIZE_SYOKOJOLIST = { 55, 55, 55, 55, 55, 55, 60, 60, 127, 127, 80 };

    /** 数値下限 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /** 数値上限 */
    private static final BigDecimal NUM_MAX = new BigDecimal("9999999");

    /**
     * Holds the condition tab and the record tab; the record tab stays disabled until a search
     * returns at least one row.
     */
    private CTabbedPane bodyTabbedPane;
    /** 検索条件タブパネル */
    private CPanel conditionPanel;
    /** 諸控除情報パネル */
    private CPanel syokojoPanel;

    /** 個人検索条件基本パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /** 所属区分パネル */
    private CPanel syozkInfoPanel;
    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** 詳細情報パネル */
    private CPanel syosaiinfoPanel;
    /** 個人種別コードパネル */
    private KojsyucdPanel kojsyucdPanel;
    /** 個人区分コードパネル */
    private KojkaicdPanel kojkaicdPanel;
    /** 適用年月パネル */
    private TekiyodyPanel tekiyodyPanel;
    /** 身分コードパネル */
    private MibunCdPanel mibunCdPanel;
    /** 常勤区分パネル */
    private JyokinknPanel jyokinknPanel;
    /** 在/退職パネル */
    private ZaisykknPanel zaisykknPanel;

    private CButton clearButton;
    private CButton findButton;
    private TotalKeiyakuKojoInfoPanel totalKeiyakuKojoInfoPanel;

    /** 基本情報パネル */
    private CPanel kihonPanel;
    private CItemLabel kojsyucdKihonLabel;
    private CItemLabel kojkaicdKihonLabel;
    private CItemLabel teksttdyKihonLabel;
    private CLabel kojsyucdKihonValueLabel;
    private CLabel kojkaicdKihonValueLabel;
    private DateLabel teksttdyKihonValueLabel;

    /**
     * Fixed-column table pane: the first four columns (the three identity labels and kuchiNo) stay
     * fixed while the eleven editable columns scroll.
     */
    private FixedColumnTablePane skjiTableScrollPane;

    /**
     * Shared model whose cells hold Swing components rather than plain values; the editing code
     * casts cells back to NumTextField, DateTextFieldPanel or CTextField by column index.
     */
    private DefaultTableModel skjiTableModel;

    /**
     * Titled container for the table, create and delete buttons and totals panel; its title is
     * rewritten with the row count on every printKojoList.
     */
    private CPanel kojinListHeaderCountPanel;

    /** 検索結果個人リスト */
    private List<SykjSkjiResponse> kojoList;

    /** 削除履歴 JSYKOJリスト */
    private List<JSykoj> jsykojDeleteList;

    private CButton kojoClearButton;
    private CButton deleteButton;
    private CButton createButton;
    private CButton updateButton;

    /**
     * Collects the syokenno VerificationDocuments for the rows currently shown; printKojoList
     * replaces it before building rows, because createTextField adds to it.
     */
    private VerificationDocumentList syokennoDocList;

    /** 入力部入力済み部品検証オブジェクト */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /** 查询结果上限数检查 */
    private FindResultLimitter findResultLimitter;

    /** 前回検索条件 */
    private SykjSkjiRequest beforeRequest;

    /**
     * コンストラクタ
     *
     */
    public SykjSkjiPanel() {
        // Builds every component eagerly, since getBodyTabbedPane creates both tabs and all their
        // children on first call.
        initialize();
    }

    /**
     * パネルを初期設定します。
     */
    protected void initialize() {
        // Fixed absolute bounds; child panels are placed with explicit rectangles inside this
        // area.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
        // The delete list and the result limiter are created here, after the tab pane; setKojoList
        // dereferences findResultLimitter, so no search or clear may run before initialize
        // finishes.
        jsykojDeleteList = new ArrayList<JSykoj>();
        // The limiter caps the search: findAction stores a count in the request, and setKojoList
        // reports an error when the loaded list fails its adjust check.
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * 使用するアプリケーションサービス『JSykojAppService』返します。
     *
     * @return JSykojAppServiceオブジェクト
     */
    public JSykojAppService getJSykojAppService() {
        // Looked up from the registry on every call rather than cached, so each use gets whatever
        // object the registry currently returns.
        return ApplicationServiceRegistry.getServiceObject(JSykojAppService.class);
    }

    /**
     * 使用するアプリケーションサービス『SykjSkjiAppService』返します。
     *
     * @return SykjSkjiAppServiceオブジェクト
     */
    public SykjSkjiAppService getSykjSkjiAppService() {
        // Same registry lookup as above, for the person search service used by findKojoList.
        return ApplicationServiceRegistry.getServiceObject(SykjSkjiAppService.class);
    }

    /**
     * タブバーを取得します。<BR>
     * タブバーの初回呼び出し時にタブを生成します。
     *
     * @return タブバー
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazily built on first call; initialize triggers this, so the field is set before any
        // button can be pressed.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Tab order matters: clear() selects index 0 to return to this condition tab.
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("諸控除情報", null, getSyokojoPanel(), null);
            // Disabled at start so the user cannot open the record tab before a successful search
            // fills kojoList and the table.
            bodyTabbedPane.setEnabledComponent(getSyokojoPanel(), false);// 「諸控除情報」タブを押せないようにする
        }
        return bodyTabbedPane;
    }

    /**
     * パネル上の部品を初期状態にします。
     */
    @Override
    public void clear() {
        // Resetting kojoList to an empty list keeps later code that iterates it from meeting null;
        // setKojoList also runs the limiter check, which an empty list is expected to pass.
        setKojoList(new ArrayList<SykjSkjiResponse>());
        // Drops queued deletions so that a later update cannot remove records chosen before the
        // clear.
        getJSykojDeleteList().clear();
        // Locks the record tab again until the next successful search.
        setEnabled(getBodyTabbedPane(), getSyokojoPanel(), false);
        getMessageViewer().clear();
        // Resets the condition components; the zaisykkn selection is then explicitly set back to
        // the same default used when the panel is built.
        SwingUtil.clearState(getConditionPanel());
        getBodyTabbedPane().setSelectedIndex(0);
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // Inherited menu refresh, run last so it sees the cleared state.
        reconfigureSyrdyMenu();
    }

    /**
     * コンポーネントの活性、非活性を変更します。
     *
     * @param tabbedPane タブパネル
     * @param component コンポーネント
     * @param enabled 活性フラグ
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments are required, and the component must be a tab of the given pane;
        // otherwise the asserts fail before setEnabledAt is reached.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        // indexOfComponent returns -1 when the component is not a tab, which the next assert
        // rejects.
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 検索条件タブパネルを返します。<BR>
     * <BR>
     * ここでパネル上の部品を生成、配置します。
     *
     * @return 検索条件タブパネル
     */
    protected CPanel getConditionPanel() {
        // Holds the search inputs; mappingToRequest walks this whole panel to fill the request, so
        // any new input added here becomes part of the search.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 諸控除情報タブパネルを返します。<BR>
     * <BR>
     * ここでパネル上の部品を生成、配置します。
     *
     * @return 諸控除情報タブパネル
     */
    protected CPanel getSyokojoPanel() {
        // The create and delete buttons are not added here directly; they belong to the table's
        // header count panel.
        if (syokojoPanel == null) {
            syokojoPanel = new CPanel();
            syokojoPanel.add(getKihonPanel(), null);
            syokojoPanel.add(getKojinListHeaderCountPanel(), null);
            syokojoPanel.add(getUpdateButton(), null);
            syokojoPanel.add(getKojoClearButton(), null);
        }
        return syokojoPanel;
    }

    /**
     * 個人検索条件基本パネルを返します。
     *
     * @return 個人検索条件基本パネル
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属区分パネルを返します。
     *
     * @return 所属区分パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 416));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネルを返します。
     *
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        // Built once and configured before first display; clear() on the panel resets its own
        // inputs.
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Chooses which kind of affiliation list the panel shows.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner follows the era type returned by JKDateUtil, the same source used
            // for the table date fields.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを返します。
     *
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 307, 416));
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sykjskji.title.detailinfo"));
            syosaiinfoPanel.add(getKojsyucdPanel(), null);
            syosaiinfoPanel.add(getKojkaicdPanel(), null);
            syosaiinfoPanel.add(getTekiyodyPanel(), null);
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * 個人種別コードパネルを返します。
     *
     * @return 個人種別コードパネル
     */
    protected KojsyucdPanel getKojsyucdPanel() {
        // Mandatory combo; verify checks this panel through SwingUtil.verifyStates, so an empty
        // selection blocks the search.
        if (kojsyucdPanel == null) {
            kojsyucdPanel = new KojsyucdPanel();
            kojsyucdPanel.setBounds(new Rectangle(6, 15, 291, 21));
            kojsyucdPanel.getKojsyucdComboBox().setInputRequired(true);
            // Registered with inputCheckedComps so the panel tracks it as a checked input.
            addInputCheckedComps(kojsyucdPanel.getKojsyucdComboBox());
            // Makes the kojkaicd combo depend on this one: each new selection narrows the second
            // combo to the chosen code.
            kojsyucdPanel.getKojsyucdComboBox().addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED events act; the DESELECTED event that Swing also fires on a
                    // change is ignored, so the second panel updates once per change.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // Passes the code number of the selected entry, not its display name, to
                        // the dependent panel.
                        getKojkaicdPanel().setKojsyucd(getKojsyucdPanel().getKojsyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
                        // Forces the dependent panel to repaint with its new item list.
                        getKojkaicdPanel().updateUI();
                    }
                }
            });
        }
        return kojsyucdPanel;
    }

    /**
     * 個人区分コードパネルを返します。
     *
     * @return 個人区分コードパネル
     */
    protected KojkaicdPanel getKojkaicdPanel() {
        // Mandatory combo whose contents are driven by the kojsyucd selection listener above.
        if (kojkaicdPanel == null) {
            kojkaicdPanel = new KojkaicdPanel();
            kojkaicdPanel.setBounds(new Rectangle(6, 42, 291, 21));
            // An empty first item lets the combo show no choice, which setInputRequired then
            // rejects during verify.
            kojkaicdPanel.getKojkaicdComboBox().setDisplayFirstEmptyItem(true);
            kojkaicdPanel.getKojkaicdComboBox().setInputRequired(true);
            addInputCheckedComps(kojkaicdPanel.getKojkaicdComboBox());
        }
        return kojkaicdPanel;
    }

    /**
     * 適用年月パネルを返します。
     *
     * @return 適用年月パネル
     */
    protected TekiyodyPanel getTekiyodyPanel() {
        // Month-granularity input; the label text comes from the same message key as the matching
        // label on the record tab's header panel.
        if (tekiyodyPanel == null) {
            tekiyodyPanel = new TekiyodyPanel(DateUtil.DisplayType.YEAR_MONTH,
                    MessageManager.getMessage(getLocale(), "sykjskji.ilabel.teksttdy"));
            tekiyodyPanel.setBounds(new Rectangle(6, 69, 291, 21));
            // Makes the field mandatory, so verify fails while it is empty.
            tekiyodyPanel.setCheckRequired(true);
            // Links this panel to the request's tekiyoym property during mappingToRequest;
            // findKojoList later reads the request's tekiyoym start and end dates as its date
            // range.
            tekiyodyPanel.setMappingPropertyName("tekiyoym");
        }
        return tekiyodyPanel;
    }

    /**
     * 身分コードパネルを返します。
     *
     * @return 身分コードパネル
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 96, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤区分パネルを返します。
     *
     * @return 常勤区分パネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 123, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在退職パネルを返します。
     *
     * @return 在退職パネル
     */
    protected ZaisykknPanel getZaisykknPanel() {
        // Defaults to the ZAISYOKU_YES selection both here and in clear(), so a fresh or cleared
        // screen searches with the same setting.
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 150, 290, 21));
            // Pattern A plus both year-designation options switched off, which fixes which choices
            // the panel offers.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * クリアボタンを返します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        // Resets the whole screen, including any unsaved edits on the record tab, without asking
        // for confirmation.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("sykjskji.button.clear");
            // Not focusable, so clicking it does not take focus from a table cell and does not
            // fire that cell's focus-lost handling first.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを返します。
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        // Starts the search and, on results, switches to the record tab.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.setMessage("sykjskji.button.find");
            // Marked as a find-type button, which the framework may style or treat differently
            // from commit buttons.
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時の処理を行います。
     */
    protected void findAction() {
        // 入力検証
        if (verify(getMessageViewer())) {
            // リクエストを生成する
            SykjSkjiRequest request = mappingToRequest(new SykjSkjiRequest());
            // Fixed source table name and alias for the search request; they are set after mapping
            // so the condition components cannot overwrite them.
            request.setFromName("JAgmtr");
            request.setFromAliasName("jagmtr");
            // 检索上限数检查
            findResultLimitter.setCount(request);
            // The request is kept so that clearKojo and the create dialog reuse these exact
            // conditions later, even if the user edits the condition tab afterwards.
            setBeforeRequest(request);
            // Runs the search and passes the result through setKojoList, so the limiter check and
            // its error message happen here.
            setKojoList(findKojoList());
            // Empty result: shows a dialog and keeps the record tab locked; the table still holds
            // rows from any earlier search but stays unreachable.
            if (getKojoList().size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                setEnabled(getBodyTabbedPane(), getSyokojoPanel(), false);
            } else if (getKojoList().size() > 0) {
                // Fills the header labels from the current combo and date selections; the labels
                // exist because getSyokojoPanel built the header panel during initialize.
                setKihonPanel();
                printKojoList(getKojoList());
                // Unlock the record tab before selecting it, since a disabled tab cannot be
                // chosen.
                setEnabled(getBodyTabbedPane(), getSyokojoPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getSyokojoPanel());
            }
        } else {
            // verify has already put its messages into the viewer; this only shows the generic
            // error dialog.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 入力検証します。
     *
     * @param messageViewer メッセージ表示部品
     * @return 入力値の検証を実行して、全て問題なかった場合true、問題のあったものが一つでも存在すればfalse
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears old messages first so only this run's problems are shown.
        messageViewer.clear();
        // Combined with the non-short-circuit &= so every check runs and adds its messages even
        // after an earlier one fails.
        boolean result = true;

        // 入力検証
        result &= getKojinFindConditionBasePanel().verify(messageViewer);
        // Checks the three mandatory inputs on the detail panel; the other condition fields are
        // optional.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKojsyucdPanel(), getKojkaicdPanel(), getTekiyodyPanel() });
        return result;
    }

    /**
     * 各コンポーネントの内容をリクエストに設定するメソッドです。
     *
     * @param request 対象リクエスト
     * @return 検索リクエスト
     * @throws IllegalArgumentException 引数に不正な値を入力した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from the condition panel's components into the given request, which is
        // returned for chaining.
        return SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
    }

    /**
     * 検索を実行します。
     *
     * @return 諸控除情報リスト
     */
    protected List<SykjSkjiResponse> findKojoList() {
        // Remembers which kojinId values have already been handled, because the search may return
        // several rows for one person.
        Map<Integer, Integer> kojinidMap = new HashMap<Integer, Integer>();
        // Each element pairs a copy of the person's data with one JSykoj record, so a person with
        // three records yields three elements.
        List<SykjSkjiResponse> result = new ArrayList<SykjSkjiResponse>();
        //同じ個人IDを持つ個人のリストを取得する
        List<JKysykBaseResponse> kojinIdList = getSykjSkjiAppService().findSykjSkjiList(getBeforeRequest());
        // Example: ids 10, 10, 12 load records for 10 once and for 12 once; the second 10 is
        // skipped.
        for (JKysykBaseResponse response : kojinIdList) {
            //すでにマップに登録している個人IDは登録しない
            if (kojinidMap.containsKey(response.getKojinId())) {
                // Skipping duplicates stops the same records from being loaded and shown twice.
                continue;
            }
            //個人IDを登録し
            kojinidMap.put(response.getKojinId(), response.getKojinId());
            // Per-person record query, narrowed by the kojsyucd and kojkaicd of the saved search.
            JSykojRequest jsykojRequest = new JSykojRequest();
            jsykojRequest.setKojinId(response.getKojinId());
            jsykojRequest.setKojsyucd(getBeforeRequest().getKojsyucd());
            jsykojRequest.setKojkaicd(getBeforeRequest().getKojkaicd());
            // The record date range is the start and end of the tekiyoym month in the saved
            // request.
            jsykojRequest.setDateFrom(getBeforeRequest().getTekiyoymStartdy());
            jsykojRequest.setDateTo(getBeforeRequest().getTekiyoymEnddy());
            // One service call per distinct person, so the number of calls grows with the number
            // of people found.
            List<JSykoj> jsykojList = getJSykojAppService().findJSykojList(jsykojRequest);
            // A person with no matching records adds nothing, so they do not appear in the table.
            for (JSykoj jsykoj : jsykojList) {
                SykjSkjiResponse newResponse = new SykjSkjiResponse();
                // Copies every readable property of the search response onto a fresh response so
                // each table row owns its own object.
                try {
                    PropertyUtils.copyProperties(newResponse, response);
                } catch (Exception e) {
                    // A copy failure is logged and the loop continues; the element is still added,
                    // holding at least its JSykoj record.
                    logger.fatal(e, "諸控除情報のコピー処理で異常が発生しました");
                }
                // Attaches the record after the copy so the copy cannot overwrite it.
                newResponse.setJSykoj(jsykoj);
                result.add(newResponse);
            }

        }
        return result;
    }

    /**
     * 諸控除情報リストを返します。
     *
     * @return kojoList 諸控除情報リスト
     */
    public List<SykjSkjiResponse> getKojoList() {
        return kojoList;
    }

    /**
     * 諸控除情報リストを設定します。
     *
     * @param sykjSkjiList 諸控除情報リスト
     */
    public void setKojoList(List<SykjSkjiResponse> sykjSkjiList) {
        // When the limiter's adjust call reports false, an error message with the configured
        // maximum is added; the list is stored either way.
        if (!findResultLimitter.adjust(sykjSkjiList)) {
            addErrorMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        // Stored as given, not copied, so later add and remove calls act on this same list.
        this.kojoList = sykjSkjiList;
    }

    /**
     * jsykojDeleteListを返します。
     *
     * @return jsykojDeleteList
     */
    public List<JSykoj> getJSykojDeleteList() {
        return jsykojDeleteList;
    }

    /**
     * jsykojDeleteListを設定します。
     *
     * @param jsykojDeleteList jsykojDeleteList
     */
    public void setJSykojDeleteList(List<JSykoj> jsykojDeleteList) {
        this.jsykojDeleteList = jsykojDeleteList;
    }

    /**
     * テーブルに諸控除情報リストを出力します。
     *
     * @param sykjSkjiList　諸控除情報リスト
     */
    public void printKojoList(List<SykjSkjiResponse> sykjSkjiList) {
        // Refreshes the fixed and scrolling column views before rows are rebuilt.
        getSkjiTableScrollPane().setFixedColumnTableView();

        // Must come before the row loop, because createTextField adds each new syokenno document
        // to this list.
        syokennoDocList = new VerificationDocumentList();
        // 編集中状態
        getSkjiTableScrollPane().getTable().editCellAt(-1, 0);
        // Removes every existing row; each call rebuilds all rows from the list, so cell
        // components from an earlier print are discarded along with any edits not yet copied back.
        skjiTableModel.setRowCount(0);
        // Row order equals list order; deleteAction and updateSykjSkjiResponse depend on this to
        // match row i with element i.
        for (SykjSkjiResponse response : sykjSkjiList) {

            CLabel lblkysykNo = new CLabel();
            lblkysykNo.setText(response.getKysykNo());
            lblkysykNo.setHorizontalAlignment(SwingConstants.CENTER);

            CLabel lblShimeiK = new CLabel();
            lblShimeiK.setText(response.getShimeiK());
            lblShimeiK.setHorizontalAlignment(SwingConstants.LEFT);

            CLabel lblShimeiC = new CLabel();
            lblShimeiC.setText(response.getShimeiC());
            lblShimeiC.setHorizontalAlignment(SwingConstants.LEFT);

            CLabel lblKuchiNo = new CLabel();
            // kuchiNo is part of the record's composite id and is shown as read-only text.
            lblKuchiNo.setText(String.valueOf(response.getJSykoj().getComp_id().getKuchiNo()));
            lblKuchiNo.setHorizontalAlignment(SwingConstants.CENTER);

            // Each amount becomes its own editable field; the eight fields fill columns 4 to 11 in
            // the order the index constants expect.
            NumTextField numKeigetug = createKingakuTextField(response.getJSykoj().getKeigetug());
            NumTextField numKojgetug = createKingakuTextField(response.getJSykoj().getKojgetug());
            NumTextField numKei6kima = createKingakuTextField(response.getJSykoj().getKei6kima());
            NumTextField numKoj6kima = createKingakuTextField(response.getJSykoj().getKoj6kima());
            NumTextField numKei12kim = createKingakuTextField(response.getJSykoj().getKei12kim());
            NumTextField numKoj12kim = createKingakuTextField(response.getJSykoj().getKoj12kim());
            NumTextField numKei3kima = createKingakuTextField(response.getJSykoj().getKei3kima());
            NumTextField numKoj3kima = createKingakuTextField(response.getJSykoj().getKoj3kima());

            // Start and end dates use date panels in columns 12 and 13.
            DateTextFieldPanel datKojsttdy = createDateTextField(response.getJSykoj().getKojsttdy());
            DateTextFieldPanel datKojenddy = createDateTextField(response.getJSykoj().getKojenddy());

            // Last column, index 14, which verifyUpdate and updateSykjSkjiResponse read back.
            CTextField txtSyokenno = createTextField(response.getJSykoj().getSyokenno());

            // テーブル行追加
            skjiTableModel.addRow(new Object[] { lblkysykNo, lblShimeiK, lblShimeiC, lblKuchiNo, numKeigetug, numKojgetug, numKei6kima, numKoj6kima,
                    numKei12kim, numKoj12kim, numKei3kima, numKoj3kima, datKojsttdy, datKojenddy, txtSyokenno });
        }
        // The title count uses the list size, which equals the number of rows just added.
        setKojinListHeaderCountText(sykjSkjiList.size());
        // Totals are recomputed from the record values in the list, not from the new fields.
        updateTotalKeiyakuKojoInfoPanel();
        // Repaints the table so the replaced component cells appear.
        getSkjiTableScrollPane().getTable().updateUI();
    }

    /**
     * 基本情報パネルを取得します。
     *
     * @return 基本情報パネル
     */
    protected CPanel getKihonPanel() {
        // Header labels are created once; setKihonPanel later writes the selected kojsyucd name,
        // kojkaicd name and tekiyo month into the three value labels.
        if (kihonPanel == null) {
            teksttdyKihonValueLabel = new DateLabel();
            teksttdyKihonValueLabel.setPreferredSize(new Dimension(81, 21));
            teksttdyKihonValueLabel.setBounds(new Rectangle(566, 16, 81, 21));
            teksttdyKihonValueLabel.setDisplayType(DateUtil.DisplayType.YEAR_MONTH);
            kojkaicdKihonValueLabel = new CLabel();
            kojkaicdKihonValueLabel.setBounds(new Rectangle(330, 15, 141, 21));
            kojsyucdKihonValueLabel = new CLabel();
            kojsyucdKihonValueLabel.setBounds(new Rectangle(94, 15, 141, 21));
            teksttdyKihonLabel = new CItemLabel();
            teksttdyKihonLabel.setBounds(new Rectangle(478, 15, 81, 21));
            teksttdyKihonLabel.setText(MessageManager.getMessage(getLocale(), "sykjskji.ilabel.teksttdy"));
            kojkaicdKihonLabel = new CItemLabel();
            kojkaicdKihonLabel.setBounds(new Rectangle(242, 15, 81, 21));
            kojkaicdKihonLabel.setText(MessageManager.getMessage(getLocale(), "sykjskji.ilabel.kojkaicd"));
            kojsyucdKihonLabel = new CItemLabel();
            kojsyucdKihonLabel.setBounds(new Rectangle(6, 15, 81, 21));
            kojsyucdKihonLabel.setText(MessageManager.getMessage(getLocale(), "sykjskji.ilabel.kojsyucd"));
            // Added after its labels are configured; the labels use absolute positions inside this
            // panel.
            kihonPanel = new CPanel();
            kihonPanel.setBounds(new Rectangle(9, 6, 924, 45));
            kihonPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sykjskji.title.kihon"));
            kihonPanel.add(kojsyucdKihonLabel, null);
            kihonPanel.add(kojkaicdKihonLabel, null);
            kihonPanel.add(teksttdyKihonLabel, null);
            kihonPanel.add(kojsyucdKihonValueLabel, null);
            kihonPanel.add(kojkaicdKihonValueLabel, null);
            kihonPanel.add(teksttdyKihonValueLabel, null);
        }
        return kihonPanel;
    }

    /**
     * 基本情報パネルの内容を表示します。
     */
    protected void setKihonPanel() {
        // 個人種別コード
        kojsyucdKihonValueLabel.setText(getKojsyucdPanel().getKojsyucdComboBox().getSelectedCode().getCodnamR());
        // 個人区分コード
        kojkaicdKihonValueLabel.setText(getKojkaicdPanel().getKojkaicdComboBox().getSelectedJSokjo().getKojory());
        // 適用年月
        teksttdyKihonValueLabel.setDate(getTekiyodyPanel().getTekiyodyTextField().getDate());
    }

    /**
     * 契約合計控除情報パネルを返します。
     *
     * @return 契約合計控除情報パネル
     */
    protected TotalKeiyakuKojoInfoPanel getTotalKeiyakuKojoInfoPanel() {
        // Shows the eight column totals computed by updateTotalKeiyakuKojoInfoPanel.
        if (totalKeiyakuKojoInfoPanel == null) {
            totalKeiyakuKojoInfoPanel = new TotalKeiyakuKojoInfoPanel();
            totalKeiyakuKojoInfoPanel.setBounds(new Rectangle(6, 398, 900, 48));
        }
        return totalKeiyakuKojoInfoPanel;
    }

    /**
     * 諸控除情報リスト用スクロールペインを取得します。
     *
     * @return 諸控除情報リストスクロールパネル
     */
    protected FixedColumnTablePane getSkjiTableScrollPane() {
        // Built once; printKojoList later resets only the rows, not these column settings.
        if (skjiTableScrollPane == null) {
            skjiTableScrollPane = new FixedColumnTablePane();
            skjiTableScrollPane.setBounds(new Rectangle(6, 47, 912, 345));
            skjiTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // Fixes the first four columns; HEADER_COLSIZE gives them 70 + 160 + 114 + 30 = 374
            // pixels in total.
            skjiTableScrollPane.setFixedColumn(4);
            // Uses the shared model, so rows added to skjiTableModel appear in this pane.
            skjiTableScrollPane.setTableModel(getSkjiTableModel());

            skjiTableScrollPane.getHeaderColumn().setRowHeight(25);

            for (int i = 0; i < HEADER_COLSIZE.length; i++) {
                // Widths for the four fixed columns, in order.
                skjiTableScrollPane.setFixedColumnWidth(i, HEADER_COLSIZE[i]);
            }
            // Applied between the fixed and content width settings, and again at the end after the
            // header height and row height are set.
            skjiTableScrollPane.setFixedColumnTableView();

            for (int j = 0; j < COLSIZE_SYOKOJOLIST.length; j++) {
                // Eleven widths for the eleven scrolling columns, indexed from 0 within the
                // content part: column 4 of the model is content column 0.
                skjiTableScrollPane.setContentColumnWidth(j, COLSIZE_SYOKOJOLIST[j]);
            }
            // Taller header leaves room for the two-line column titles built by convertHtml.
            skjiTableScrollPane.getTable().setTableHeaderHeight(30);
            skjiTableScrollPane.getTable().setRowHeight(25);

            // セルの背景色
            skjiTableScrollPane.getHeaderColumn().setBackground(skjiTableScrollPane.getTable().getTableHeader().getBackground());

            // Final refresh after all sizes and colours are set.
            skjiTableScrollPane.setFixedColumnTableView();
        }
        return skjiTableScrollPane;
    }

    /**
     * 諸控除情報テーブルモデルを返します。
     *
     * @return 諸控除情報テーブルモデル
     */
    protected DefaultTableModel getSkjiTableModel() {
        // Created lazily with all fifteen column titles; getSkjiTableScrollPane calls this the
        // first time it runs.
        if (skjiTableModel == null) {
            skjiTableModel = new DefaultTableModel();
            // The title count must stay equal to the number of cells in each row added by
            // printKojoList.
            skjiTableModel.setColumnIdentifiers(createColumnNames());
        }
        return skjiTableModel;
    }

    /**
     * 諸控除情報テーブルのカラム名を生成します。
     *
     * @return カラム名
     */
    protected Object[] createColumnNames() {
        // Fifteen titles; columns 5 to 12 pair a period title with a second title on a new line,
        // giving the four kei/koj pairs.
        return new Object[] {
                // 1列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.kysykNo"), null),
                // 2列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.shimeiK"), null),
                // 3列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.shimeiC"), null),
                // 4列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.kuchiNo"), null),
                // 5列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.getugaku"),
                        MessageManager.getMessage(getLocale(), "sykjskji.tableheader.keyakugaku")),
                // 6列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.getugaku"),
                        MessageManager.getMessage(getLocale(), "sykjskji.tableheader.kojogaku")),
                // 7列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.6kimatu"),
                        MessageManager.getMessage(getLocale(), "sykjskji.tableheader.keyakugaku")),
                // 8列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.6kimatu"),
                        MessageManager.getMessage(getLocale(), "sykjskji.tableheader.kojogaku")),
                // 9列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.12kimatu"),
                        MessageManager.getMessage(getLocale(), "sykjskji.tableheader.keyakugaku")),
                // 10列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.12kimatu"),
                        MessageManager.getMessage(getLocale(), "sykjskji.tableheader.kojogaku")),
                // 11列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.3kimatu"),
                        MessageManager.getMessage(getLocale(), "sykjskji.tableheader.keyakugaku")),
                // 12列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.3kimatu"),
                        MessageManager.getMessage(getLocale(), "sykjskji.tableheader.kojogaku")),
                // 13列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.kojsttdy"), null),
                // 14列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.kojenddy"), null),
                // 15列
                convertHtml(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.syokenno"), null) };
    }

    /**
     * 対象の文字列をHtmlコードに変換します。
     *
     * @param columnName1 変換対象1
     * @param columnName2 変換対象2
     * @return 変換後文字列
     */
    protected String convertHtml(String columnName1, String columnName2) {
        // Builds a small HTML label so a Swing header can show centred text, optionally on two
        // lines.
        StringBuilder strHtml = new StringBuilder();

        // The html prefix makes Swing render the header as HTML rather than plain text.
        strHtml.append("<html><center><p>");
        strHtml.append(JKStringUtil.convertHtmlForSwingComponent(columnName1));
        // With a null second part the result is one line; with both parts, the first and second
        // are split by a br tag.
        if (columnName2 != null) {
            strHtml.append("<br>");
            strHtml.append(JKStringUtil.convertHtmlForSwingComponent(columnName2));
        }
        // Closes the tags in reverse order of opening.
        strHtml.append("</p></center></html>");

        return strHtml.toString();
    }

    /**
     * 諸控除情報テーブルヘッダパネルを取得します。
     *
     * @return 諸控除情報テーブルヘッダパネル
     */
    protected CPanel getKojinListHeaderCountPanel() {
        // Groups the table, the row buttons and the totals under a titled border that shows the
        // row count.
        if (kojinListHeaderCountPanel == null) {
            kojinListHeaderCountPanel = new CPanel();
            kojinListHeaderCountPanel.setBounds(new Rectangle(9, 53, 924, 455));
            // Added first so the later-added buttons and totals sit at their own absolute
            // positions beside and below it.
            kojinListHeaderCountPanel.add(getSkjiTableScrollPane(), null);
            kojinListHeaderCountPanel.add(getCreateButton(), null);
            kojinListHeaderCountPanel.add(getDeleteButton(), null);
            kojinListHeaderCountPanel.add(getTotalKeiyakuKojoInfoPanel(), null);
        }
        return kojinListHeaderCountPanel;
    }

    /**
     * 諸控除情報リスト件数テキストを設定します。
     *
     * @param count 諸控除情報リスト件数
     */
    protected void setKojinListHeaderCountText(int count) {
        // Title text comes from a message key filled with the count; setSyokojoPanel in initialize
        // has already built this panel, so it is not null here.
        kojinListHeaderCountPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sykjskji.title.kojinListHeaderCount",
                count));
    }

    /**
     * 更新ボタンを返します。
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        // Saves all pending changes after validation passes.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            // Commit-type button, set apart from the uncommitted create button.
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("sykjskji.button.update");
            updateButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // verifyUpdate first copies the table back into the records, so the update
                    // sends exactly what was checked.
                    if (verifyUpdate(getMessageViewer())) {
                        updateKojoList();
                    } else {
                        SwingUtil.showErrorInfoDialog(SykjSkjiPanel.this);
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新前の検証を行います。
     *
     * @param messageViewer メッセージ表示部品
     * @return 入力値の検証を実行して、全て問題なかった場合true、問題のあったものが一つでも存在すればfalse
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {
        // Starts true and becomes false on any failed check; checks are not chained with else so
        // every row reports every problem.
        boolean result = true;
        // Only this run's messages remain visible.
        messageViewer.clear();

        // Must run before the loop, since the checks read the JSykoj values, not the cell
        // components.
        updateSykjSkjiResponse();

        // 諸控除情報リスト全件ループ
        int i = 0;
        // i tracks the row index so each record is matched with its syokenno field in the same
        // row.
        for (SykjSkjiResponse response : getKojoList()) {
            // 入力チェックエラーを複数表示するため、else/if 制御しない
            // ①控除開始日は必須項目
            if (response.getJSykoj().getKojsttdy() == null) {
                // Rule 1: each row needs a start date.
                result = false;
                StringBuilder sb = new StringBuilder();
                sb.append(MessageManager.getMessage("input.required.message", MessageManager.getMessage(getLocale(),
                        "sykjskji.tableheader.kojsttdy")));
                sb.append(MessageManager.getMessage(getLocale(), "sykjskji.jsykoj.error", response.getKysykNo(), response.getJSykoj()
                        .getComp_id().getKuchiNo()));
                messageViewer.addMessage(MessageUtil.createMessage(null, sb.toString(), MessageLevel.ERROR));
            }

            // ②控除開始日は控除終了日よりも小さいか同じ値。いいえの場合、エラーを発生させる。
            if (response.getJSykoj().getKojsttdy() != null && response.getJSykoj().getKojenddy() != null) {
                // Rule 2: start must not be after end; equal dates pass because after() returns
                // false for them.
                if (response.getJSykoj().getKojsttdy().after(response.getJSykoj().getKojenddy())) {
                    result = false;
                    StringBuilder sb = new StringBuilder();
                    sb.append(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.kojsttdy"));
                    sb.append(MessageManager.getMessage("validator.fromTo.and"));
                    sb.append(MessageManager.getMessage(getLocale(), "sykjskji.tableheader.kojenddy"));
                    sb.append(MessageManager.getMessage("validator.fromTo.msg"));
                    sb.append(MessageManager.getMessage(getLocale(), "sykjskji.jsykoj.error", response.getKysykNo(), response.getJSykoj()
                            .getComp_id().getKuchiNo()));
                    messageViewer.addMessage(MessageUtil.createMessage(null, sb.toString(), MessageLevel.ERROR));
                }
                // ③控除開始日、及び控除終了日が登録された場合、全て月建や期末の全て0円を登録できない。
                if (!checkExistValue(response.getJSykoj())) {
                    // Rule 3: checked only when both dates exist; a row whose eight amounts sum to
                    // zero is rejected.
                    result = false;
                    StringBuilder sb = new StringBuilder();
                    sb.append(MessageManager.getMessage("sykjskji.0value.error"));
                    sb.append(MessageManager.getMessage("sykjskji.jsykoj.error", response.getKysykNo(), response.getJSykoj().getComp_id()
                            .getKuchiNo()));
                    messageViewer.addMessage(MessageUtil.createMessage(null, sb.toString(), MessageLevel.ERROR));
                }
            }
            // Reads the row's syokenno component from the model at column 14; the cast assumes the
            // column layout from printKojoList.
            CTextField syokennoTextField = (CTextField) getSkjiTableScrollPane().getTable().getModel().getValueAt(i, TXTSYOKENNO);
            // ④証券番号のチェック
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { syokennoTextField });
            i++;
        }
        return result;
    }

    /**
     * 控除情報が存在するチェック
     *
     * @param jsykoj 諸控除情報
     * @return true 存在する場合
     * @return false 存在しない場合
     */
    protected boolean checkExistValue(JSykoj jsykoj) {
        // Adds all eight amounts with null counted as zero; a non-zero sum means at least one
        // amount is set. Example: keigetug 5000 and the rest null gives 5000, so the record
        // passes; all null gives 0, so it fails.
        BigDecimal result = new BigDecimal(0);
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKeigetug()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKei12kim()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKei3kima()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKei6kima()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKojgetug()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKoj12kim()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKoj3kima()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKoj6kima()).intValue()));
        // compareTo is used instead of equals, because BigDecimal equals also compares scale.
        if (result.compareTo(BigDecimal.ZERO) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * テーブルの入力内容を諸控除情報リストに反映します。
     */
    protected void updateSykjSkjiResponse() {
        // Copies every editable cell back into the record at the same index in kojoList; rows and
        // list must be the same length and order.
        SykjSkjiResponse kojo;
        for (int i = 0; i < getSkjiTableModel().getRowCount(); i++) {
            // Throws if the list is shorter than the table, which is why printKojoList follows
            // every list change.
            kojo = getKojoList().get(i);

            // Empty text becomes null through convertStringToInteger; non-empty text is parsed
            // with Integer.valueOf.
            NumTextField numKeigetug = (NumTextField) getSkjiTableModel().getValueAt(i, NUMKEIGETUG);
            kojo.getJSykoj().setKeigetug(convertStringToInteger(numKeigetug.getText()));

            NumTextField numKojgetug = (NumTextField) getSkjiTableModel().getValueAt(i, NUMKOJGETUG);
            kojo.getJSykoj().setKojgetug(convertStringToInteger(numKojgetug.getText()));

            NumTextField numKei6kima = (NumTextField) getSkjiTableModel().getValueAt(i, NUMKEI6KIMA);
            kojo.getJSykoj().setKei6kima(convertStringToInteger(numKei6kima.getText()));

            NumTextField numKoj6kima = (NumTextField) getSkjiTableModel().getValueAt(i, NUMKOJ6KIMA);
            kojo.getJSykoj().setKoj6kima(convertStringToInteger(numKoj6kima.getText()));

            NumTextField numKei12kim = (NumTextField) getSkjiTableModel().getValueAt(i, NUMKEI12KIM);
            kojo.getJSykoj().setKei12kim(convertStringToInteger(numKei12kim.getText()));

            NumTextField numKoj12kim = (NumTextField) getSkjiTableModel().getValueAt(i, NUMKOJ12KIM);
            kojo.getJSykoj().setKoj12kim(convertStringToInteger(numKoj12kim.getText()));

            NumTextField numKei3kima = (NumTextField) getSkjiTableModel().getValueAt(i, NUMKEI3KIMA);
            kojo.getJSykoj().setKei3kima(convertStringToInteger(numKei3kima.getText()));

            NumTextField numKoj3kima = (NumTextField) getSkjiTableModel().getValueAt(i, NUMKOJ3KIMA);
            kojo.getJSykoj().setKoj3kima(convertStringToInteger(numKoj3kima.getText()));

            // Start date is stored as the panel returns it, possibly null; verifyUpdate reports
            // null starts.
            DateTextField datKojsttdy = ((DateTextFieldPanel) getSkjiTableModel().getValueAt(i, DATKOJSTTDY)).getDateTextField();
            kojo.getJSykoj().setKojsttdy(datKojsttdy.getDate());

            DateTextField datKojenddy = ((DateTextFieldPanel) getSkjiTableModel().getValueAt(i, DATKOJENDDY)).getDateTextField();
            // A filled end date is passed through DateUtil.getEndDay before it is stored, since
            // the field accepts only a year and month.
            if (datKojenddy.getDate() != null) {
                kojo.getJSykoj().setKojenddy(DateUtil.getEndDay(datKojenddy.getDate()));
            } else {
                // An empty end field gets a fixed far-end date instead of null, so the start/end
                // and zero-amount checks in verifyUpdate apply to any row that has a start date.
                kojo.getJSykoj().setKojenddy(DateUtil.convertStringToDate("9999/12/31"));
            }

            // Stores the text as typed, empty string included; its format is checked separately in
            // verifyUpdate.
            CTextField txtSyokenno = (CTextField) getSkjiTableModel().getValueAt(i, TXTSYOKENNO);
            kojo.getJSykoj().setSyokenno(txtSyokenno.getText());
        }
        // Totals follow the values just copied back, so they match the table.
        updateTotalKeiyakuKojoInfoPanel();
    }

    /**
     * 諸控除情報リストの内容で更新します。
     */
    protected void updateKojoList() {
        // 0：YES（はい）,1：NO（いいえ）
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.message"), MessageManager
                .getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Anything but Yes, including closing the dialog, cancels the update.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // Records are split by whether the composite id already has a kojsyucd.
        List<JSykoj> createJSykojList = new ArrayList<JSykoj>();
        List<JSykoj> updateJSykojList = new ArrayList<JSykoj>();

        // Rows already queued for deletion were removed from kojoList, so they are not also sent
        // as creates or updates.
        for (SykjSkjiResponse response : getKojoList()) {
            // 登録済みのデータは更新、未登録のデータは作成
            if (response.getJSykoj().getComp_id().getKojsyucd() != null) {
                // A non-null kojsyucd in the id marks a stored record, which is sent as an update.
                updateJSykojList.add(response.getJSykoj());
            } else {
                // New records get kojsyucd and kojkaicd from the combos as they are selected now,
                // not from the saved request, before they are sent as creates.
                response.getJSykoj().getComp_id().setKojsyucd(getKojsyucdPanel().getKojsyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
                response.getJSykoj().getComp_id()
                        .setKojkaicd(getKojkaicdPanel().getKojkaicdComboBox().getSelectedJSokjo().getComp_id().getKojkaicd());
                createJSykojList.add(response.getJSykoj());
            }
        }
        // One call carries the creates, the updates and the queued deletions.
        try {
            getJSykojAppService().updateJSykojTables(createJSykojList, updateJSykojList, getJSykojDeleteList());
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.result.message"), MessageManager.getMessage(
                    getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            // Concurrent change or constraint failure shows the same exclusive error dialog;
            // neither stops the reload below.
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
        // Reloads from the saved request and clears the delete queue after success or either
        // caught failure, so the table shows what is now stored. Other exceptions leave before
        // this line and skip the reload.
        clearKojo();
    }

    /**
     * 契約合計控除情報パネルの内容を更新します。
     */
    protected void updateTotalKeiyakuKojoInfoPanel() {
        // Eight running totals, one per amount column; a null amount adds nothing.
        Integer keiyakugetukei = 0;
        Integer keiyaku6kimakei = 0;
        Integer keiyaku12kimakei = 0;
        Integer keiyaku3kimakei = 0;
        Integer kojogetukei = 0;
        Integer kojo6kimakei = 0;
        Integer kojo12kimakei = 0;
        Integer kojo3kimakei = 0;

        // Sums the record values in kojoList, so edits count only after updateSykjSkjiResponse has
        // copied them in. Example: keigetug 1000 in one row and null in another gives a total of
        // 1000.
        for (SykjSkjiResponse response : getKojoList()) {
            JSykoj jsykoj = response.getJSykoj();
            keiyakugetukei = keiyakugetukei + nullToEmptyInteger(jsykoj.getKeigetug());
            keiyaku6kimakei = keiyaku6kimakei + nullToEmptyInteger(jsykoj.getKei6kima());
            keiyaku12kimakei = keiyaku12kimakei + nullToEmptyInteger(jsykoj.getKei12kim());
            keiyaku3kimakei = keiyaku3kimakei + nullToEmptyInteger(jsykoj.getKei3kima());
            kojogetukei = kojogetukei + nullToEmptyInteger(jsykoj.getKojgetug());
            kojo6kimakei = kojo6kimakei + nullToEmptyInteger(jsykoj.getKoj6kima());
            kojo12kimakei = kojo12kimakei + nullToEmptyInteger(jsykoj.getKoj12kim());
            kojo3kimakei = kojo3kimakei + nullToEmptyInteger(jsykoj.getKoj3kima());
        }
        // Writes all eight totals, replacing earlier values even when the list is empty and every
        // total is 0.
        getTotalKeiyakuKojoInfoPanel().setKeiyakugetugokei(keiyakugetukei);
        getTotalKeiyakuKojoInfoPanel().setKeiyaku6kimagokei(keiyaku6kimakei);
        getTotalKeiyakuKojoInfoPanel().setKeiyaku12kimagokei(keiyaku12kimakei);
        getTotalKeiyakuKojoInfoPanel().setKeiyaku3kimagokei(keiyaku3kimakei);
        getTotalKeiyakuKojoInfoPanel().setKojogetugokei(kojogetukei);
        getTotalKeiyakuKojoInfoPanel().setKojo6kimagokei(kojo6kimakei);
        getTotalKeiyakuKojoInfoPanel().setKojo12kimagokei(kojo12kimakei);
        getTotalKeiyakuKojoInfoPanel().setKojo3kimagokei(kojo3kimakei);
    }

    /**
     * クリアボタンを返します
     *
     * @return 諸控除情報クリアボタン
     */
    protected CButton getKojoClearButton() {
        // Discards unsaved edits on the record tab after confirmation, without changing the search
        // conditions.
        if (kojoClearButton == null) {
            kojoClearButton = new CButton();
            kojoClearButton.setBounds(new Rectangle(699, 513, 75, 24));
            kojoClearButton.setMessage("sykjskji.button.clear");
            kojoClearButton.setFocusable(false);
            kojoClearButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Old messages are cleared before the question, whatever the answer.
                    getMessageViewer().clear();
                    // 0：YES（はい）,1：NO（いいえ）
                    int result = JOptionPane.showConfirmDialog(SykjSkjiPanel.this, MessageManager
                            .getMessage(getLocale(), "clear.dialog.message"), MessageManager.getMessage(getLocale(), "clear.dialog.title"),
                            JOptionPane.YES_NO_OPTION);
                    // Only Yes reloads; No or closing the dialog keeps the current edits.
                    if (result == JOptionPane.YES_OPTION) {
                        // テーブルクリア処理
                        clearKojo();
                    }
                }
            });
        }
        return kojoClearButton;
    }

    /**
     * 諸控除情報リストをクリアします。
     */
    protected void clearKojo() {
        // Pending deletions are forgotten, so removed stored rows come back with the reload.
        getJSykojDeleteList().clear();
        // Searches again with the saved request, not the current condition inputs.
        setKojoList(findKojoList());
        // Rebuilds rows from the fresh list, replacing every cell component.
        printKojoList(getKojoList());
    }

    /**
     * 削除ボタンを返します。
     *
     * @return 削除ボタン
     */
    protected CButton getDeleteButton() {
        // Removes the selected row after confirmation; a stored record is deleted only at the next
        // update.
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(684, 15, 75, 24));
            deleteButton.setMessage("sykjskji.button.delete");
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The handler works on the table's selected row.
                    deleteAction();
                }
            });

        }
        return deleteButton;
    }

    /**
     * 削除ボタン押下時の処理を行います。
     */
    protected void deleteAction() {

        // 削除したい行
        int deleteRow = getSkjiTableScrollPane().getTable().getSelectedRow();
        // A selected row index of -1 means no selection and falls through to the message below.
        if (deleteRow >= 0) {
            // 0：YES（はい）,1：NO（いいえ）
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "delete.dialog.message"), MessageManager
                    .getMessage(getLocale(), "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return;
            }
            // Only stored records, marked by a non-null kojsyucd in the id, are queued; a row that
            // was never saved is simply dropped.
            if (getKojoList().get(deleteRow).getJSykoj().getComp_id().getKojsyucd() != null) {
                getJSykojDeleteList().add(getKojoList().get(deleteRow).getJSykoj());
            }

            // The row index is used directly as the list index, which holds only while rows and
            // list share the same order.
            getKojoList().remove(deleteRow);

            // Reprinting rebuilds every row, so edits in other rows not yet copied back are lost.
            printKojoList(getKojoList());
        } else {
            // Shown when no row is selected.
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), "sykjskji.button.delete.error.message"));
        }
    }

    /**
     * 作成ボタンを返します。
     *
     * @return 作成ボタン
     */
    protected CButton getCreateButton() {
        // Opens the dialog that builds a new record for the table.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(768, 15, 150, 24));
            createButton.setMessage("sykjskji.button.create");
            // Uncommit-type: it changes only the table, and nothing is stored until update.
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 作成ボタン押下時の処理を行います。
     */
    protected void createAction() {

        // Copies current table edits into the records first, since printKojoList after the dialog
        // rebuilds every row and would otherwise lose them.
        updateSykjSkjiResponse();

        // The dialog receives the saved search request, so it works with the conditions of the
        // last search.
        SykjSkjiCreateDialog dialog = null;
        // Uses the parent frame as owner when one is found; otherwise the dialog is built without
        // an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new SykjSkjiCreateDialog(parentFrame, getBeforeRequest());
        } else {
            dialog = new SykjSkjiCreateDialog(getBeforeRequest());
        }
        // Gives the dialog a reference back to this panel.
        dialog.setSykjSkjiPanel(this);

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modal is set before setVisible, so setVisible blocks here until the dialog closes.
        dialog.setModal(true);
        // The dialog is closed when this returns; its cancel flag then decides whether a new row
        // is added.
        dialog.setVisible(true);

        // ok押下、またはキャンセルボタン押下、×ボタンで制御判断されるダイアログ Cansel フラグ
        if (!dialog.isCancelFlg()) {
            // Appends the new record at the end of the list; it has no kojsyucd in its id yet, so
            // updateKojoList treats it as a create.
            getKojoList().add(dialog.getSykjSkjiResponse());
            printKojoList(getKojoList());
        }
    }

    /**
     * テーブルの金額欄を作成します。
     *
     * @param num 数値
     * @return 作成したテキストフィールド
     */
    protected NumTextField createKingakuTextField(Integer num) {

        // Each amount cell gets its own field, comma-grouped and bounded from 0 to 9999999 by
        // NUM_MIN and NUM_MAX.
        NumTextField kingakuTextField = new NumTextField();
        kingakuTextField.setComma(true);
        kingakuTextField.setMin(NUM_MIN);
        kingakuTextField.setMax(NUM_MAX);
        // Null shows as an empty field; other values are shown grouped by convertIntegerToGaku.
        kingakuTextField.setText(convertIntegerToGaku(num));
        // Refreshes the table on focus loss and copies the table back only when the text changed,
        // which also refreshes the totals.
        kingakuTextField.addFocusListener(new FocusAdapter() {

            // Text at the moment the field gained focus, kept per field for the change check.
            protected String str;

            @Override
            public void focusGained(FocusEvent e) {
                NumTextField kingakuTextField = (NumTextField) e.getSource();
                // Reads the current text on focus gain.
                str = kingakuTextField.getText();
            }

            @Override
            public void focusLost(FocusEvent e) {
                // Repaints so the cell shows its edited value.
                getSkjiTableScrollPane().updateUI();

                NumTextField kingakuTextField = (NumTextField) e.getSource();
                // Unchanged text skips the copy-back; changed text runs updateSykjSkjiResponse
                // over all rows.
                if (!str.equals(kingakuTextField.getText())) {
                    updateSykjSkjiResponse();
                }
            }
        });
        return kingakuTextField;
    }

    /**
     * テーブルに日付欄を設定します。
     *
     * @param date 日付
     * @return 作成した日付パネル
     */
    protected DateTextFieldPanel createDateTextField(Date date) {

        // Date panel for the start and end columns, sized to match the 127-pixel content column.
        DateTextFieldPanel dateTextField = new DateTextFieldPanel(true);
        dateTextField.setSize(new Dimension(127, 21));
        dateTextField.setLocation(new Point(0, 0));
        dateTextField.setEraType(JKDateUtil.getEraType());
        dateTextField.setFormatType(JKDateUtil.getFormatType());
        // Both the start and end panels get the name from the same message key.
        dateTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "sykjskji.msg.kojsttdy"));
        // Shows only year and month, matching the tekiyo month used in the search.
        dateTextField.getDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
        dateTextField.getDateTextField().setMaxDateShow(false);
        // Null shows an empty field.
        dateTextField.setDate(date);
        // Focus loss repaints the table and resets a field with no date; the value is copied into
        // the record later, not here.
        dateTextField.getDateTextField().addFocusListener(new FocusAdapter() {

            private String str;

            @Override
            public void focusGained(FocusEvent e) {
                DateTextField dateTextField = (DateTextField) e.getSource();
                str = dateTextField.toString();
            }

            @Override
            public void focusLost(FocusEvent e) {
                // Repaints so the edited date shows in the cell.
                getSkjiTableScrollPane().updateUI();
                DateTextField dateTextField = (DateTextField) e.getSource();
                // When getDate returns null, setDate(null) resets the field instead of leaving its
                // typed text.
                if (dateTextField.getDate() == null) {
                    dateTextField.setDate((Date) null);
                }
            }
        });
        return dateTextField;
    }

    /**
     * テーブルの証券番号欄を作成します。
     *
     * @param str 証券番号
     * @return 作成したテキスト
     */
    protected CTextField createTextField(String str) {

        // Syokenno cell field, checked at update time rather than while typing.
        CTextField txtSyokenno = new CTextField();
        // The name is the header's message key.
        txtSyokenno.setName("sykjskji.tableheader.syokenno");
        txtSyokenno.setHorizontalAlignment(SwingConstants.LEFT);
        txtSyokenno.setAsciiInputMode(true);

        // Length limit of 12 and ASCII-only check for this field, run later by
        // SwingUtil.verifyStates in verifyUpdate.
        VerificationDocument document = new VerificationDocument();
        document.setJTextComponent(txtSyokenno);
        document.setCheckLength(true);
        document.setLimitLength(MAX_SYOKENNO);
        document.setCheckAsciiChars(true);
        // Requires syokennoDocList to be set already; printKojoList creates it before building
        // rows.
        syokennoDocList.add(document);

        // Null becomes empty text, so the copy-back in updateSykjSkjiResponse stores an empty
        // string rather than null.
        txtSyokenno.setText(StringUtil.nullToEmpty(str));
        // Focus loss only repaints; the text reaches the record in updateSykjSkjiResponse.
        txtSyokenno.addFocusListener(new FocusAdapter() {

            private String str;

            @Override
            public void focusGained(FocusEvent e) {
                CTextField textField = (CTextField) e.getSource();
                str = textField.toString();
            }

            @Override
            public void focusLost(FocusEvent e) {
                // Repaints the table so the cell shows its new text.
                getSkjiTableScrollPane().updateUI();
            }
        });
        return txtSyokenno;
    }

    /**
     * 数値を3桁区切り形式に変換します。
     *
     * @param num 数値
     * @return 3桁区切り文字列
     */
    protected String convertIntegerToGaku(Integer num) {
        // Null gives an empty string, so a missing amount shows as a blank cell.
        String result = "";
        if (num != null) {
            // Uses the default locale's number format; with comma grouping, 1234567 becomes
            // "1,234,567".
            result = NumberFormat.getNumberInstance().format(num);
        }
        return result;
    }

    /**
     * @return 数値がNULLの場合は0、それ以外はそのままの数値
     */
    protected Integer nullToEmptyInteger(Integer num) {
        // Null becomes 0 so totals and the zero check can add values without null checks.
        Integer result = num;
        if (result == null) {
            result = 0;
        }
        return result;
    }

    /**
     * StringをIntegerに転換します。
     *
     * @param str 文字列
     * @return 数値
     */
    protected Integer convertStringToInteger(String str) {
        // Null or empty text gives null, which stores no amount.
        Integer result = null;
        if (StringUtil.notEmpty(str)) {
            // Non-digit text makes Integer.valueOf throw NumberFormatException.
            result = Integer.valueOf(str);
        }
        return result;
    }

    /**
     * 口番号の最大値を取得します
     */
    public int getMaxKuchiNo() {
        // Returns the constant MAX_KUCHINO, which is 99.
        return MAX_KUCHINO;
    }

    /**
     * beforeRequestを返します。
     *
     * @return beforeRequest
     */
    protected SykjSkjiRequest getBeforeRequest() {
        // Set by findAction and reused by clearKojo, findKojoList and createAction; it is null
        // until the first search.
        return beforeRequest;
    }

    /**
     * beforeRequestを設定します。
     *
     * @param beforeRequest beforeRequest
     */
    protected void setBeforeRequest(SykjSkjiRequest beforeRequest) {
        // Replaced on each search.
        this.beforeRequest = beforeRequest;
    }

    /**
     * 引数に渡したコンポーネントを入力済み部品検証オブジェクトに追加します。
     */
    protected void addInputCheckedComps(JComponent comp) {
        // Adds the component to the tracker; the two mandatory combos are registered this way.
        inputCheckedComps.add(comp);
    }

}
