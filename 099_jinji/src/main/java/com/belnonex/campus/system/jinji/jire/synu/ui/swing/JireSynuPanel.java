/*
 * Runs a three-tab Swing screen for approving orders or cancelling approvals: a conditions tab, a
 * list tab with editable rows and a batch-result tab. The approve/cancel radio sets shoriflg, and
 * find() copies it into seachtimeflg. find() then queries JireSynuAppService for approval or
 * cancellation candidates and loads them into jiresynuList and the table. Each row's combo box and
 * date field, or the bulk-setting controls, hold the edits. The execute button validates the rows,
 * sends those whose combo index differs from the mode's default as one batch to JireSynuAppService
 * or JireSynuDelAppService, and shows the batch id's progress in BatchResultPanel. seachtimeflg,
 * not the live radio state, decides how the list is built, validated and submitted.
 */
package com.belnonex.campus.system.jinji.jire.synu.ui.swing;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuAppService;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuDelAppService;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuResponse;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuUpdateRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputDatePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NumKikanInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 発令承認のパネルです。
 */
@SuppressWarnings("deprecation")
public class JireSynuPanel extends CPanel implements CListSelectedListener {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(JireSynuPanel.class);
    /** serial version UID */
    private static final long serialVersionUID = -6157272275486888795L;
    /** 発令一覧のセル幅 */
    private static final int[] COLSIZE_HATUREILIST = new int[] { 13, 90, 137, 100, 100, 190, 150, 132 };
    /** 一括更新可能の最大件数 */
    private static final int KOUSIN_MAXRESULTS = 50;
    /** タブ　*/
    private CTabbedPane bodyTabbedPane = null;
    /** 検索条件タブ　*/
    private CPanel conditionPanel = null;
    /** 対象一覧タブ　*/
    private CPanel jiresynuPanel = null;
    /** 発令情報パネル　*/
    private CPanel jireInfoPanel = null;
    /** 発令種類パネル　*/
    private CodeComboInputPanel hatreicdPanel = null;
    /** 発令日 */
    private CItemLabel hatureidateItemLabel = null;
    /** 発令日Panel */
    private DateTextFieldFromToPanel haturedyPanel = null;
    /** 承認日 */
    private CItemLabel shonindateItemLabel = null;
    /** 承認日Panel */
    private DateTextFieldFromToPanel syonindyPanel = null;
    /** 発令番号 パネル*/
    private NumKikanInputPanel haturenoPanel = null;
    /** 処理選択ラベル　*/
    private CItemLabel syoriSelectLabel = null;
    /** 処理選択のラジオボタンのパネル */
    private ExclusiveButtonGroupPanel syoriSelectButtonGroupPanel = null;
    /** 承認ラジオボタン　*/
    private CRadioButton syoninRadioButton = null;
    /** 取消ラジオボタン　*/
    private CRadioButton torikeshiRadioButton = null;
    /** 一括設定ボタン　*/
    private CButton settingButton = null;
    /** 個人検索条件入力パネル　*/
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    /** 検索ボタン　*/
    private CButton findButton = null;
    /** クリアボタン　*/
    private CButton clearButton = null;
    /** 所属情報パネル　*/
    private CPanel syozkInfoPanel = null;
    /** 詳細情報パネル　*/
    private CPanel syosaiPanel = null;
    /** 発令情報一覧スクロールパネル　 */
    private CTableScrollPane jiresynuListTableScrollPane = null;
    /** 発令情報一覧  */
    private CListTable<JireSynuResponse> jiresynuListTable = null;
    /** 発令情報リスト  */
    private List<JireSynuResponse> jiresynuList = new ArrayList<JireSynuResponse>();
    /** 処理実行ボタン*/
    private CButton updateButton = null;
    /** 対象件数*/
    private CLabel countLabel = null;
    /** 一括変更パネル*/
    private CPanel ikkatsuPanel = null;
    /** 審議結果*/
    private KubunComboBox singikekkacmbbox = null;
    /** 承認日*/
    private InputDatePanel syonindyInputPanel = null;
    /** 対象一覧パネル*/
    private CPanel jiresynuListPanel = null;
    /** 身分コードパネル*/
    private MibunCdPanel mibunCdPanel = null;
    /** 上位官職パネル*/
    private JyokinknPanel jyokinknPanel = null;
    /** 在職官職パネル*/
    private ZaisykknPanel zaisykknPanel = null;
    /** 所属パネル*/
    private SyozkPanel syozkPanel = null;
    /** 検索結果制限*/
    private FindResultLimitter findResultLimitter = null;
    /** 実行結果パネル */
    private BatchResultPanel batchResultPanel = null;
    /** 処理フラグ */
    private Boolean shoriflg;
    /** 検索時の処理フラグ */
    private Boolean seachtimeflg;
    /** 人事システム管理区分 */
    private String dnysystmkn;
    /** 選択された発令情報*/
    private JireSynuResponse selectedSynu;
    
    /**
     * <pre>
     * コンストラクタ。サービスオブジェクトを含む状態を作ります。
     * コンポーネントの配置等は、{@link #initialize()}で行います。
     * </pre>
     */
    public JireSynuPanel() {
        //人事システムの取得
        this.setDnysystmkn("");
        // Any exception from the environment lookup is swallowed, so the field keeps the value set
        // just before the try when no setting is present.
        try {
            this.setDnysystmkn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_JINKYU, "dnysystmkn"));
            this.setDnysystmkn("3");
        } catch (Exception e) {
            //環境設定値がないとき
        }
        // Builds the component tree only after dnysystmkn is set; selected() later passes this
        // value to the detail dialog.
        this.initialize();
    }

    
    /**
     * <pre>
     * 本パネル内のコンポーネントの配置を行います。
     * </pre>
     */
    private void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        // Fixed size matching the tabbed pane's bounds below (950 wide from x=1, 573 high), since
        // children are placed by absolute rectangles.
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        this.setShoriflg(true);
        // The first call to getBodyTabbedPane lazily creates every tab and, through them, every
        // child component.
        this.add(getBodyTabbedPane(), null);        
        // find() and the two search methods use this limiter to cap the result count and later
        // check it; it must exist before the first search.
        this.findResultLimitter = new FindResultLimitterForJinkyu();
        
    }

    /**
     * <pre>
     * 発令のタブ化パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 発令のタブ化パネルのインスタンス
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // Absolute bounds; every sub-panel below is likewise positioned with explicit
            // rectangles and points.
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // Tab order is conditions, list, results; clear() and updateAction look tabs up by
            // component rather than by index.
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null); 
            bodyTabbedPane.addTab("発令承認", null, getJiresynuPanel(), null);
            bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
            // Only the conditions tab is usable at start: find() enables the list tab and
            // updateAction enables the result tab.
            bodyTabbedPane.setEnabledComponent(getJiresynuPanel(), false);
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * <pre>
     * 検索条件パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 検索条件パネルのインスタンス
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getJireInfoPanel(), null);
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * <pre>
     * 発令情報パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 発令情報パネルのインスタンス
     */
    private CPanel getJireInfoPanel() {
        if (jireInfoPanel == null) {
            jireInfoPanel = new CPanel();
            jireInfoPanel.setBounds(new Rectangle(9, 6, 924, 99));
            jireInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "jiresynu.title.jireinfo"));
            syoriSelectLabel = new CItemLabel();
            syoriSelectLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syoriSelectLabel.setText(MessageManager.getMessage(getLocale(),
                    "jiresynu.ilabel.syoriselect"));
            jireInfoPanel.add(syoriSelectLabel, null);
            jireInfoPanel.add(getShonindateItemLabel(), null);
            jireInfoPanel.add(getHatureidateItemLabel(), null);
            jireInfoPanel.add(getSyoriSelectButtonGroupPanel(), null);
            jireInfoPanel.add(getHatreicdPanel(), null);
            jireInfoPanel.add(getHaturenoPanel(), null);
            jireInfoPanel.add(getHaturedyPanel(), null);
            jireInfoPanel.add(getSyonindyPanel(), null);
        }
        return jireInfoPanel;
    }

    /**
     * <pre>
     * 処理選択ボタングループを表示した、パネルを返します。
     * </pre>
     * 
     * @return 処理選択ボタングループを表示した、パネル
     */
    private ExclusiveButtonGroupPanel getSyoriSelectButtonGroupPanel() {
        if (syoriSelectButtonGroupPanel == null) {
            final FlowLayout flowLayout1 = new FlowLayout();
            flowLayout1.setHgap(0);
            flowLayout1.setVgap(0);
            syoriSelectButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // Both radio buttons share this group, so exactly one of approve and cancel is
            // selected.
            syoriSelectButtonGroupPanel.setBounds(new Rectangle(93, 15, 183, 23));
            syoriSelectButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syoriSelectButtonGroupPanel.setLayout(flowLayout1);
            syoriSelectButtonGroupPanel.add(getSyoninRadioButton(), null);
            syoriSelectButtonGroupPanel.add(getTorikeshiRadioButton(), null);
            // Approve is the default choice, matching shoriflg=true set in initialize() and
            // clear().
            syoriSelectButtonGroupPanel.setDefaultSelectedButton(getSyoninRadioButton());
        }
        return syoriSelectButtonGroupPanel;
    }

    /**
     * <pre>
     * 承認ラジオボタンを返します。
     * </pre>
     * 
     * @return 承認ラジオボタン
     */
    private CRadioButton getSyoninRadioButton() {
        if (syoninRadioButton == null) {
            syoninRadioButton = new CRadioButton();
            syoninRadioButton.setText(MessageManager.getMessage(
                    getLocale(), "jiresynu.title.syonin"));
            // Pre-selected so the visible state agrees with the default selection registered on
            // the group panel.
            syoninRadioButton.setSelected(true);
            syoninRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Approve mode does not filter by approval date, so the range is emptied
                    // before being disabled so no stale dates get mapped into the request.
                    JireSynuPanel.this.getSyonindyPanel().clear();
                    JireSynuPanel.this.getSyonindyPanel().setEnabledAllComponents(false);
                    // Only the pending mode changes here; seachtimeflg keeps the mode of the last
                    // search until find() runs again.
                    JireSynuPanel.this.setShoriflg(true);
                    JireSynuPanel.this.getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
                }
            });
        }
        return syoninRadioButton;
    }

    /**
     * <pre>
     * 取消ラジオボタンを返します。
     * </pre>
     * 
     * @return 取消ラジオボタン
     */
    private CRadioButton getTorikeshiRadioButton() {
        if (torikeshiRadioButton == null) {
            torikeshiRadioButton = new CRadioButton();
            torikeshiRadioButton.setText(MessageManager.getMessage(getLocale(),
                    "jiresynu.title.torikeshi"));
            torikeshiRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Resets the employment-status combo's category before selecting "employed",
                    // the same default the approve button and clear() restore.
                    JireSynuPanel.this.getZaisykknPanel().getZaisykknComboBox().
                        setKubunCategory(KubunJkcmnCategory.ZAISYOKU);
                    JireSynuPanel.this.getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
                    // Cancel mode lets the user restrict candidates by approval-date range; the
                    // approve listener and clear() disable it again.
                    JireSynuPanel.this.getSyonindyPanel().setEnabledAllComponents(true);
                    // Marks cancel as the pending mode; find() copies it into seachtimeflg.
                    JireSynuPanel.this.setShoriflg(false);
                }
            });
        }
        return torikeshiRadioButton;
    }

    /**
     * <pre>
     * 発令種類パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 発令種類パネルのインスタンス
     */
    private CodeComboInputPanel getHatreicdPanel() {
        if (hatreicdPanel == null) {
            // Code-selection panel for the order type with a 150-pixel field; its last argument is
            // true.
            hatreicdPanel = new CodeComboInputPanel(
                    MessageManager.getMessage(getLocale(), "jiresynu.ilabel.hatreicd"),
                    150, KubunJkcmn.CODE_HATSUREI, true);
            hatreicdPanel.setBounds(new Rectangle(6, 42, 237, 21));
            // The mapping property name is how SwingUtil.mappingComponentToRequest fills the
            // request's hatreicd field in mappingToRequest.
            hatreicdPanel.setMappingPropertyName("hatreicd");
        }
        return hatreicdPanel;
    }

    /**
     * <pre>
     * 発令日のラベルのインスタンスを返します。
     * </pre>
     * 
     * @return 発令日のラベルのインスタンス
     */
    protected CItemLabel getHatureidateItemLabel() {
        if (hatureidateItemLabel == null) {
            hatureidateItemLabel = new CItemLabel();
            hatureidateItemLabel.setLocation(new Point(338, 42));
            hatureidateItemLabel.setMessage("jiresynu.ilabel.haturedy");
        }
        return hatureidateItemLabel;
    }

    /**
     * <pre>
     * 発令日のパネルのインスタンスを返します。
     * </pre>
     * 
     * @return 発令日のパネルのインスタンス
     */
    private DateTextFieldFromToPanel getHaturedyPanel() {
        if (haturedyPanel == null) {
            haturedyPanel = new DateTextFieldFromToPanel();
            haturedyPanel.setLocation(new Point(425, 42));
            // These two property names route the From/To dates into haturedyfrom and haturedyto on
            // the request during mapping.
            haturedyPanel.setMappingPropertyNameFromDate("haturedyfrom");
            haturedyPanel.setMappingPropertyNameToDate("haturedyto");
            haturedyPanel.setNameFromDate(MessageManager.getMessage("jiresynu.ilabel.hatredyfrom"));
            haturedyPanel.setNameToDate(MessageManager.getMessage("jiresynu.ilabel.hatredyto"));
        }
        return haturedyPanel;
    }

    /**
     * <pre>
     * 承認日のラベルのインスタンスを返します。
     * </pre>
     * 
     * @return 承認日のラベルのインスタンス
     */
    protected CItemLabel getShonindateItemLabel() {
        if (shonindateItemLabel == null) {
            shonindateItemLabel = new CItemLabel();
            shonindateItemLabel.setLocation(new Point(338, 69));
            shonindateItemLabel.setMessage("jiresynu.ilabel.syonindy");
        }
        return shonindateItemLabel;
    }

    /**
     * <pre>
     * 承認日のパネルのインスタンスを返します。
     * </pre>
     * 
     * @return 承認日のパネルのインスタンス
     */
    private DateTextFieldFromToPanel getSyonindyPanel() {
        if (syonindyPanel == null) {
            syonindyPanel = new DateTextFieldFromToPanel();
            syonindyPanel.setLocation(new Point(425, 69));

            // Disabled from the start because approve is the default mode; only the cancel radio
            // enables it.
            syonindyPanel.setEnabledAllComponents(false);

            // These mapping names feed syonindyfrom and syonindyto on the request.
            syonindyPanel.setMappingPropertyNameFromDate("syonindyfrom");
            syonindyPanel.setMappingPropertyNameToDate("syonindyto");
            syonindyPanel.setNameFromDate(MessageManager.getMessage("jiresynu.ilabel.shonindyfrom"));
            syonindyPanel.setNameToDate(MessageManager.getMessage("jiresynu.ilabel.shonindyto"));
        }
        return syonindyPanel;
    }

    /**
     * <pre>
     * 発令番号パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 発令番号パネルのインスタンス
     */
    private NumKikanInputPanel getHaturenoPanel() {
        if (haturenoPanel == null) {
            haturenoPanel = new NumKikanInputPanel(
                    MessageManager.getMessage(getLocale(), "jiresynu.ilabel.hatureno"));
            haturenoPanel.setLocation(new Point(6, 69));
            // Single-line layout for the number range; mappingToRequest and jireinfoVerify read
            // its two text fields directly instead of using mapping names.
            haturenoPanel.setDispLine(NumKikanInputPanel.DISPLINE.ONE);
        }
        return haturenoPanel;
    }

    /**
     * <pre>
     * 対象一覧パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 対象一覧パネルのインスタンス
     */
    private CPanel getJiresynuPanel() {
        if (jiresynuPanel == null) {
            // This count label is built along with the list tab but is not added to any container
            // here.
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            jiresynuPanel = new CPanel();
            // Layout of the list tab from top to bottom: bulk-setting panel, result table, then
            // the execute button.
            jiresynuPanel.add(getIkkatsuPanel(), null);
            jiresynuPanel.add(getJiresynuListPanel(), null);
            jiresynuPanel.add(getUpdateButton(), null);
        }
        return jiresynuPanel;
    }

    /**
     * <pre>
     * 個人検索条件入力パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 個人検索条件入力パネルのインスタンス
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Personal search conditions; verify() delegates to it and mappingToRequest maps its
            // fields.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 108, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * <pre>
     * 検索ボタンのインスタンスを返します。
     * </pre>
     * 
     * @return 検索ボタンのインスタンス
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Searching runs through find(), which validates first and returns early on
                    // any error.
                    find();
                }
            });
        }
        return findButton;
    }

    /**
     * <pre>
     * クリアボタンのインスタンスを返します。
     * </pre>
     * 
     * @return クリアボタンのインスタンス
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("jiresynu.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Non-focusable, so tab traversal goes past it to the find button.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * <pre>
     * 所属情報パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 所属情報パネルのインスタンス
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(
                    MessageManager.getMessage(getLocale(), "jiresynu.title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 183, 304, 275));
        }
        return syozkInfoPanel;
    }

    /**
     * <pre>
     * 所属パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 所属パネルのインスタンス
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Configures which affiliation hierarchy the panel shows. The era type is set on the
            // year spinner before clear() so the reset uses the era format from JKDateUtil.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * <pre>
     * 詳細情報パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 詳細情報パネルのインスタンス
     */
    private CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setBounds(new Rectangle(320, 183, 304, 275));
            syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jiresynu.syosaiinfo.title"));
            // These three panels are mapped together into the request through getSyosaiPanel() in
            // mappingToRequest.
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * <pre>
     * 更新ボタンのインスタンスを返します。
     * </pre>
     * 
     * @return 更新ボタンのインスタンス
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("jiresynu.button.execute");
            // Same bounds as the find button, but it sits in the list tab, so the two never
            // overlap on screen.
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Validation failure shows the error dialog and nothing is submitted;
                    // updateAction then asks for confirmation before running the batch.
                    if (!updateVerify()) {
                        SwingUtil.showErrorInfoDialog(JireSynuPanel.this);
                        return;
                    }
                    updateAction();
                }
            });
        }
        return updateButton;
    }
    
    /**
     * <pre>
     * 登録の情報をチェックします。
     * 以下の項目をチェックします。
     * ・更新対象が選択されているか
     * ・承認日の存在チェック
     * </pre>
     * @return 情報妥当性ありの場合true
     */
    protected boolean updateVerify() {
        // Collects every error before returning instead of stopping at the first one, so the
        // viewer can list several problems at once.
        boolean result = true;
        // 入力チェック
        getMessageViewer().clear();
        // 承認の場合
        if (getSeachtimeflg()) {
            // 更新対象が選択されていなければエラー
            if (getUpdateJireSynuList().size() == 0) {
                // getUpdateJireSynuList also writes each checked row's combo index and date back
                // into its response; this first call keeps the rows in step with the table.
                getMessageViewer().addMessage(MessageUtil.createMessage(
                        getJiresynuListTable(), MessageManager.getMessage("jiresynu.msg.noupdate"),
                        MessageLevel.ERROR));
                result = false;
            }
            // 承認日が存在チェック
            if (getCheckJireSynuList().size() > 0) {
                // Only the first row that has a changed combo box but a blank date is named in the
                // message, by its order number.
                getMessageViewer().addMessage(MessageUtil.createMessage(
                        getJiresynuListTable(), MessageManager.getMessage("jiresynu.msg.nosyonindy",
                                new Object[] {getCheckJireSynuList().get(0).getHatureno() }), MessageLevel.ERROR));
                result = false;
            }
            // 行単位の承認日整合性チェック
            for (int i = 0; i < getJiresynuList().size(); i++) {
                // Checks the date text of every row, changed or not, using the date field's own
                // validation; the failing row's order number and raw text go into the message.
                if (!getXRowsInputDatePanel(i).getDateTextField().verify(getMessageViewer())) {
                    getMessageViewer().clear();
                    getMessageViewer().addMessage(MessageUtil.createMessage(
                            getJiresynuListTable(), MessageManager.getMessage("jiresynu.msg.errorsyonindy", 
                                new Object[] {getJiresynuList().get(i).getHatureno(),
                                getXRowsInputDatePanel(i).getDateTextField().getText() }), MessageLevel.ERROR));
                    result = false;
                }
            }
            // 更新件数の上限チェック
            if (getKosinCount() > KOUSIN_MAXRESULTS) {
                // Counts rows whose stored singiKn matches SINGI_KOUSIN. For example, 51 such rows
                // exceed the limit of 50 and add an error that quotes 50.
                getMessageViewer().addMessage(MessageUtil.createMessage(
                        getJiresynuListTable(), MessageManager.getMessage("jiresynu.msg.kousinsuover", 
                                new Object[] {KOUSIN_MAXRESULTS }), MessageLevel.ERROR));
                result = false;
            }
        } else {
            // 取消しの場合
            // 削除対象が選択されていなければエラー
            if (getUpdateJireSynuList().size() == 0) {
                // In cancel mode only the presence of a changed row is checked; dates and the
                // update-count limit are not validated.
                getMessageViewer().addMessage(MessageUtil.createMessage(
                        getJiresynuListTable(), MessageManager.getMessage("jiresynu.msg.nodelete"),
                        MessageLevel.ERROR));
                result = false;
            }
        }
        
        return result;
    }


    /**
     * <pre>
     * チェックボックスが選択されている行のリストを返します。
     * </pre>
     * @return　チェックボックスが選択されている行
     */
    protected List<JireSynuResponse> getUpdateJireSynuList() {
        
        // Builds a new list on every call, so callers can use it without affecting jiresynuList,
        // though the responses themselves are shared.
        List<JireSynuResponse> updateJireSynuList = new ArrayList<JireSynuResponse>();
        
        for (int i = 0; i < getJiresynuList().size(); i++) {            
            // Only rows whose combo box moved off the mode's default index count as targets; the
            // rest are left out of the batch.
            if (isCheckedSingiRow(i)) {
                // The combo's selected index, not its code value, is what gets stored: index 2
                // becomes singiKn "2".
                Integer selectsingi  = getXRowsComboBox(i).getSelectedIndex();
                Date selectshonin = getXRowsInputDatePanel(i).getDateTextField().getDate();
                // Side effect: the response is updated from the table's editors, so the submitted
                // data matches what is shown on screen.
                getJiresynuList().get(i).setSingiKn(selectsingi.toString());
                getJiresynuList().get(i).setSyonindy(selectshonin);
                updateJireSynuList.add(getJiresynuList().get(i));
            }
        }
        return updateJireSynuList;
    }

    
    /**
     * <pre>
     * チェック行が選択されている行かどうかを判定します。
     * 一覧はデータ抽出時の条件を考慮し、審議区分の選択値が違う行のみ
     * 選択されている行とみなします。
     * 
     * ・承認の時
     * 選択されている審議区分のインデックスが0でない。
     * ・取消の時
     * 選択されている審議区分のインデックスが1でない。
     * </pre>
     * @param index 行のインデックス
     * @return　true:選択されている
     *          false:選択されていない
     */    
    protected boolean isCheckedSingiRow(int index) {
        Integer singikbn;
        // The default index depends on the mode of the last search: 0 in approve mode, 1 in cancel
        // mode.
        if (getSeachtimeflg()==true) {
            singikbn = 0;
        } else {
            singikbn = 1;
        }
        // Example in approve mode: index 0 gives false (unchanged) and index 2 gives true. In
        // cancel mode, index 1 gives false and index 0 gives true.
        if (getXRowsComboBox(index).getSelectedIndex() != singikbn) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     *  <pre>
     *  引数で渡された行番のコンボボックスを取得する。
     *  </pre>
     *  @param row 行番号[0..n]
     *  @return KubunComboBox
     */
    public KubunComboBox getXRowsComboBox(int row) {
        // Columns are added in getJiresynuListTable as select button, five display items, singiKn
        // and syonindy, so index 6 holds the combo box editor.
        if (getJiresynuListTable().getValueAt(row, 6) instanceof KubunComboBox) {
            return (KubunComboBox) getJiresynuListTable().getValueAt(row, 6);
        }
        // Returns null when the cell does not hold a KubunComboBox; callers here dereference the
        // result directly.
        return null;
    }
    
    /**
     *  <pre>
     *  引数で渡された行番の入力日付パネルを取得する。
     *  </pre>
     *  @param row 行番号[0..n]
     *  @return DateTextFieldPanel
     */
    public DateTextFieldPanel getXRowsInputDatePanel(int row) {
        // Index 7 is the syonindy input column, the last of the eight columns sized by
        // COLSIZE_HATUREILIST.
        if (getJiresynuListTable().getValueAt(row, 7) instanceof DateTextFieldPanel) {
            return (DateTextFieldPanel) getJiresynuListTable().getValueAt(row, 7);
        }
        return null;
    }
    
    /**
     * <pre>
     * チェックボックスが選択されているかつ承認日が選択されていない行のリストを返します。
     * </pre>
     * @return　チェックボックスが選択されていて承認日が選択されていない行
     */    
    protected List<JireSynuResponse> getCheckJireSynuList() {
        
        List<JireSynuResponse> checkJireSynuList = new ArrayList<JireSynuResponse>();
        
        for (int i = 0; i < getJiresynuList().size(); i++) {
            // Keeps rows where a combo change was made without entering a date; updateVerify
            // reports the first one.
            if (isCheckedShoninRow(i)) {
                checkJireSynuList.add(getJiresynuList().get(i));
            }
        }
    
        return checkJireSynuList;
   }

    /**
     * <pre>
     * 審議区分が更新の行数を返します。
     * </pre>
     * @return 更新の行数
     */
    protected int getKosinCount(){
        int kosinCount = 0;
        // Scans the whole list, not only the checked rows, and relies on the values written back
        // by getUpdateJireSynuList or the bulk setting.
        for(JireSynuResponse response:getJiresynuList()){
            // The comparison goes through valueEquals on the Kubun constant against the stored
            // string.
            if(KubunJkcmn.SINGI_KOUSIN.valueEquals(response.getSingiKn())){
                kosinCount++;
            }
        }
        return kosinCount;
    }

    /**
     * <pre>
     * チェック行ではあるが、承認日が選択されていない行かどうかを判定します。
     * </pre>
     * @param index 行のインデックス
     * @return true:選択されていない
     *         false:選択されている
     */    
    protected boolean isCheckedShoninRow(int index) {
        // Always compares against index 0, whatever the mode. A blank date with index 1 gives
        // true, and a blank date with index 0 gives false.
        if (getXRowsInputDatePanel(index).getDateTextField().getText().equals("")
        && getXRowsComboBox(index).getSelectedIndex() != 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * <pre>
     * 発令承認を行います。
     * </pre>
     */
    protected void updateAction() {
        // 実行確認
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "kihntati.msg.execute"), MessageManager.getMessage(getLocale(),
                "kihntati.dialogtitle.executeconfirm"), JOptionPane.YES_NO_OPTION);
        // Anything other than YES, including closing the dialog, stops here before any service is
        // called.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        
        // The branch follows the mode of the last search, so the rows go to the service matching
        // how they were found.
        if (getSeachtimeflg()) {
            // 承認の場合
            getBatchResultPanel().clear();
            // The service returns a batch id, and the result panel previews that batch's progress.
            long batchId = getJireSynuAppService().executeJireSynu(
                    mappingJireSynuUpdateRequest(new JireSynuUpdateRequest()));
            getBatchResultPanel().startPreview(batchId);
            // clear() disables the result tab, so it must run before the result tab is enabled and
            // selected below, or that tab would end up disabled.
            clear();
            getBodyTabbedPane().setEnabledAt(
                getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
        } else {
            // 取消しの場合
            getBatchResultPanel().clear();
            // Cancel path: the same request built from the changed rows, sent to the cancellation
            // service instead.
            long batchId = getJireSynuDelAppService().executeJireSynuDel(
                    mappingJireSynuUpdateRequest(new JireSynuUpdateRequest()));
            getBatchResultPanel().startPreview(batchId);
            clear();
            getBodyTabbedPane().setEnabledAt(
                getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
        }
    }
    
    /**
     * <pre>
     * 登録したリストをリクエストにマッピングします。
     * </pre>
     * @param jireSynuUpdateRequest リクエスト
     * @return マッピング後のリクエストを返します。
     */    
    protected JireSynuUpdateRequest mappingJireSynuUpdateRequest(
            JireSynuUpdateRequest jireSynuUpdateRequest) {
        // Copies the targets into a new list. Calling getUpdateJireSynuList also writes the table
        // edits back into each response first.
        List<JireSynuResponse> taisyoList = new ArrayList<JireSynuResponse>();
        for (JireSynuResponse res : getUpdateJireSynuList()) {
            taisyoList.add(res);
        }
        jireSynuUpdateRequest.setJireSynuResponseList(taisyoList);
        return jireSynuUpdateRequest;
    }
    

    /**
     * <pre>
     * 一括変更パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 一括変更パネルのインスタンス
     */
    private CPanel getIkkatsuPanel() {
        if (ikkatsuPanel == null) {
            ikkatsuPanel = new CPanel();
            ikkatsuPanel.setBounds(new Rectangle(9, 6, 924, 48));
            ikkatsuPanel.setTitleLetter(
                    MessageManager.getMessage(getLocale(), "jiresynu.title.ikkatsu"));
            // The bulk-setting controls: a judgment combo, an approval-date field and the button
            // that applies both to every row.
            ikkatsuPanel.add(getCmbbox(), null);
            ikkatsuPanel.add(getSyonindyInputPanel(), null);
            ikkatsuPanel.add(getSettingButton(), null);
        }
        return ikkatsuPanel;
    }
    
    /**
     * <pre>
     *  一括変更の審議区分のコンボボックスを取得します。
     * </pre>
     * 
     * @return 審議区分のコンボボックス
     */
    private KubunComboBox getCmbbox() {
        if (singikekkacmbbox == null) {
            // Left empty here; find() gives it its category and, in cancel mode, a filter.
            singikekkacmbbox = new KubunComboBox();
            singikekkacmbbox.setBounds(new Rectangle(6, 15, 237, 21));
        }
        return singikekkacmbbox;
    }
    
    
    /**
     * <pre>
     *  一括変更の承認日を取得します。
     * </pre>
     * 
     * @return 承認日
     */
    private InputDatePanel getSyonindyInputPanel() {
        if (syonindyInputPanel == null) {
            syonindyInputPanel = new InputDatePanel(
                    MessageManager.getMessage(getLocale(), "jiresynu.ilabel.syonindy"));
            syonindyInputPanel.setBounds(new Rectangle(255, 15, 237, 21));
        }
        return syonindyInputPanel;
    }
    

    /**
     * <pre>
     *  一括変更の設定ボタンを取得します。
     * </pre>
     * 
     * @return 設定ボタン
     */
    private CButton getSettingButton() {
        if (settingButton == null) {
            settingButton = new CButton();
            settingButton.setMessage(
                    MessageManager.getMessage(getLocale(), "jiresynu.title.ikkatsu"));
            settingButton.setBounds(new Rectangle(492, 15, 150, 24));
            settingButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    settingButtonAction();
                }
            });
        }
        return settingButton;
    }
    
    /**
     * <pre>
     *  一括変更の設定ボタン押下時の処理を実装します。
     * </pre>
     * 
     */
    protected void settingButtonAction() {

        // Validation failure shows the error dialog and leaves every row untouched.
        if (!settingVerify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Reads both bulk values once, before the loop.
        Date selectSyonindy = getSyonindyInputPanel().getDate();
        Integer selectsingi = getCmbbox().getSelectedIndex();
        // Applies to every row in jiresynuList, whether or not it was changed individually before.
        for (int i = 0; i < getJiresynuList().size(); i++) {
            JireSynuResponse response = getJiresynuList().get(i);
            // Stores the bulk combo's selected index as a string, matching how
            // getUpdateJireSynuList stores per-row values.
            response.setSingiKn(selectsingi.toString());
            // The date is copied only in approve mode; in cancel mode each row keeps its own
            // syonindy.
            if (getSeachtimeflg()==true) {
                response.setSyonindy(selectSyonindy);
            }
        }
        // Hands the updated list back to the table so the rows show the bulk values.
        getJiresynuListTable().setDataList(getJiresynuList());
    }
    
    /**
     *  <pre>
     *  一括変更の設定の情報をチェックします。
     *  </pre>
     *  @return 情報妥当性ありの場合true
     */
    protected boolean settingVerify(){
        boolean result =true;
        getMessageViewer().clear();
        // Cancel mode has no checks and always returns true, because the bulk date field is
        // disabled there.
        if (getSeachtimeflg()) {
            if (getSyonindyInputPanel().getDateField().getDateTextField().getText().equals("")) {
                getMessageViewer().addMessage(MessageUtil.createMessage(
                        getSyonindyInputPanel(), MessageManager.getMessage("jiresynu.msg.noshonindy"),
                        MessageLevel.ERROR));
                result = false;
            }
            // Runs even after the empty-date error above, so both kinds of date error can be
            // reported together.
            if (!getSyonindyInputPanel().getDateField().getDateTextField().verify(getMessageViewer())) {
                result = false;
            }
        }
        return result;
    }
    
    
    /**
     * <pre>
     * 対象一覧パネルのインスタンスを返します。
     * </pre>
     * 
     * @return 対象一覧パネルのインスタンス
     */
    private CPanel getJiresynuListPanel() {
        if (jiresynuListPanel == null) {
            jiresynuListPanel = new CPanel();
            jiresynuListPanel.setBounds(new Rectangle(9, 60, 924, 447));
            jiresynuListPanel.setTitleLetter(
                    MessageManager.getMessage(getLocale(), "jiresynu.result.count.title", 0));
            jiresynuListPanel.add(getJiresynuListTableScrollPane(), null); 
        }
        return jiresynuListPanel;
    }

    /**
     * <pre>
     * 身分コードパネルインスタンスを返します。
     * </pre>
     * @return 身分コードパネルインスタンス
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * <pre>
     * 上位官職パネルのインスタンスを返します。
     * </pre>
     * @return 上位官職パネルのインスタンス
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    
    /**
     * <pre>
     * 在職官職パネルのインスタンスを返します。
     * </pre>
     * @return 在職官職パネルのインスタンス
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 151, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // The same default used by both radio listeners and clear().
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }
    
    /**
     * <pre>
     * 一括変更用フィルタを返します。
     * </pre>
     * @return 審議区分フィルター
     */
    protected Filter<Kubun> getSingiFilter() {
        
        // Used for both the bulk combo and the row combos in cancel mode, so SINGI_KOUSIN cannot
        // be chosen there.
        Filter<Kubun> filter = new Filter<Kubun>(){
            public boolean accept(final Kubun obj){
                // Entries with a null value, such as an empty choice, are rejected.
                if (obj.getValue() == null) {
                    return false;
                }
                // Accepts every non-null value except SINGI_KOUSIN.
                if (!KubunJkcmn.SINGI_KOUSIN.valueEquals(obj.getValue())) {
                    return true;
                }
                return false;
            }
        };
        return filter;
    }    
    
    
    /**
     * <pre>
     * 対象一覧スクロールペインを返します。
     * </pre>
     * 
     * @return 対象一覧スクロールペインのインスタンス
     */
    private CTableScrollPane getJiresynuListTableScrollPane() {
        if (jiresynuListTableScrollPane == null) {
            jiresynuListTableScrollPane = new CTableScrollPane();
            jiresynuListTableScrollPane.setBounds(new Rectangle(6, 15, 912, 426));
            jiresynuListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            jiresynuListTableScrollPane.setViewportView(getJiresynuListTable());
        }
        return jiresynuListTableScrollPane;
    }
    
    
    /**
     * <pre>
     * 対象一覧を返します。
     * </pre>
     * 
     * @return　対象一覧
     */
    private CListTable<JireSynuResponse> getJiresynuListTable() {
        if (jiresynuListTable == null) {
            jiresynuListTable = new CListTable<JireSynuResponse>();
            jiresynuListTable.setSize(new Dimension(860, 75));
            // Sorting and column reordering are disabled because getXRowsComboBox and
            // getXRowsInputDatePanel rely on fixed row and column positions (6 and 7).
            jiresynuListTable.setSortable(false);
            // Single selection; selected() reads getSelectedRow to choose the order that opens in
            // the dialog.
            jiresynuListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jiresynuListTable.addListDClickListener(this);
            //セル幅固定
            jiresynuListTable.setAutoResizeColumnWidth(false);
            jiresynuListTable.getTableHeader().setReorderingAllowed(false);
            // Adds the per-row select button as column 0; a click calls selected(), just like a
            // double-click.
            jiresynuListTable.addSelectButton("", "select",
                    new CListSelectedListener[] {this });
            // The display columns use the hyoujiXxx properties of JireSynuResponse, while the
            // input columns below bind singiKn and syonindy.
            jiresynuListTable.addItem("jiresynu.list.kysykno", "kysykNo");
            jiresynuListTable.addItem("jiresynu.list.shimeic", "shimeiC");
            jiresynuListTable.addItem("jiresynu.list.hatureno", "hyoujihatureno");
            jiresynuListTable.addItem("jiresynu.list.haturedy", "hyoujihaturedy");
            jiresynuListTable.addItem("jiresynu.list.haturecd", "hyoujihatreicd");
            //更新対象
            jiresynuListTable.addInputItem("jiresynu.list.singiKn","singiKn",
                    new InputComponentCreator<JireSynuResponse>() {
                // Each row gets its own new combo box, whose category depends on seachtimeflg when
                // the row is created.
                public JComponent create(
                        int row,
                        String propertyName,
                        ItemPropertyOperator operator,
                        JireSynuResponse data) {
                    return createShingikekkaComboBox();
                }
            });            
            //承認日
            jiresynuListTable.addInputItem("jiresynu.list.syonindy","syonindy",
                    new InputComponentCreator<JireSynuResponse>() {
                // Each row gets its own new date panel; getSyoninDateTextFieldPanel creates a
                // fresh instance rather than reusing a field.
                public JComponent create(
                        int row,
                        String propertyName,
                        ItemPropertyOperator operator,
                        JireSynuResponse data) {
                    return getSyoninDateTextFieldPanel();
                }
            });
            // At construction the list is the empty one created with the field, so no row editors
            // exist until find() loads data.
            jiresynuListTable.setDataList(getJiresynuList());
            // Eight widths for the eight columns: the select button, the five display items and
            // the two inputs.
            jiresynuListTable.setColumnWidth(COLSIZE_HATUREILIST);  
        }
        return jiresynuListTable;
    }
    


    /**
     * <pre>
     * 審議結果コンボボックスを返します。
     * </pre>
     * 
     * @return　審議結果コンボボックス
     */
    protected KubunComboBox createShingikekkaComboBox() {
        KubunComboBox comboBox = new KubunComboBox();
        comboBox.setSize(new Dimension(127, 21));
        comboBox.setMappingPropertyName("singiKn");
        // Cancel mode hides SINGI_KOUSIN through getSingiFilter, matching the bulk combo set up in
        // find().
        if (getSeachtimeflg() == false) {
            comboBox.setKubunCategory(KubunJkcmnCategory.SINGI, getSingiFilter());
        } else {
            comboBox.setKubunCategory(KubunJkcmnCategory.SINGI);
        }
        return comboBox;
    }


    /**
     * <pre>
     * 承認日パネルを返します。
     * </pre>
     * 
     * @return　承認日パネル
     */
    protected DateTextFieldPanel getSyoninDateTextFieldPanel() {
        DateTextFieldPanel syoninDateTextFieldPanel = new DateTextFieldPanel();
        syoninDateTextFieldPanel.setMessage("jiresynu.ilabel.syonindy");
        syoninDateTextFieldPanel.setMappingPropertyName("syonindy");
        syoninDateTextFieldPanel.setWideWidth(true);
        // In cancel mode the row date is read-only, so rows keep the approval date they were
        // loaded with.
        if (getSeachtimeflg() == false ) {
            syoninDateTextFieldPanel.setEnabled(false);
        } else {
            syoninDateTextFieldPanel.setEnabled(true);
        }
        return syoninDateTextFieldPanel;
    }
    
    
    /**
     * <pre>
     * 発令情報パネルのセレクトボタンを押下する。
     * 発令情報詳細ダイアログを参照モードでオープンする
     * </pre>
     * 
     * @param event クリックイベント
     */
    public void selected(final CListSelectedEvent event) {

        // Owner frame for the modal detail dialog.
        Frame frame = SwingUtil.getParentFrame(this);
        // オペレーション設定：参照
        JireJireJireiDialog.OPERATION_TYPE operationType = JireJireJireiDialog.OPERATION_TYPE.REFERENCE;
        List<JHatri> jHatriList = new ArrayList<JHatri>();
        // Uses the table's selected row as an index into jiresynuList, which works because sorting
        // is off and the table shows the list in order.
        int rowIndex = getJiresynuListTable().getSelectedRow();
        // 選択した発令情報を検索対象にセット
        Long seachhatureno = getJiresynuList().get(rowIndex).getHatureno();
        // 行でクリックしたのは参照処理とします。
        JHatri jhatri = getJHatriAppService().findByPrimaryKey(seachhatureno);
        // 発令ダイアログに渡すレスポンスを作成
        JireJireResponse res = new JireJireResponse();
        // The dialog gets a response carrying only the two ids from the order loaded by primary
        // key (hatureno).
        res.setKyosyoid(jhatri.getKyosyoid());
        res.setKojinId(jhatri.getKojinId());

        // Opens in reference mode. The same empty list is passed for all three list parameters,
        // along with dnysystmkn from the constructor.
        JireJireJireiDialog jireJireJireiDialog = new JireJireJireiDialog(
                frame, operationType, jhatri, res, jHatriList, jHatriList, jHatriList, this.getDnysystmkn(), false,false);
        jireJireJireiDialog.setLocationRelativeTo(this);
        jireJireJireiDialog.toFront();
        // Modal, so setVisible blocks until the dialog closes.
        jireJireJireiDialog.setModal(true);
        jireJireJireiDialog.setVisible(true);
    }
    
    /**
     * <pre>
     * 入力値初期化を行います。
     * </pre>
     */
    public void clear() {
        // メッセージエリアをクリアする。
        getMessageViewer().clear();
        // 画面のコントロールをクリアする。
        SwingUtil.clearState(getConditionPanel());
        // 検索条件タブのみ表示し、他は非表示とします。
        getBodyTabbedPane().setEnabledAt(
                getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), false);
        // Disables the list tab too, so the user has to search again before editing or executing.
        getBodyTabbedPane().setEnabledAt(
                getBodyTabbedPane().indexOfComponent(getJiresynuPanel()), false);
        // Returns to the conditions tab after the other tabs are disabled.
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        // Replaces the list with a new empty one; the table keeps its rows until the next find()
        // calls setDataList.
        setJiresynuList(new ArrayList<JireSynuResponse>());
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // Resets the pending mode to approve and disables the approval-date range, as the approve
        // radio listener does; seachtimeflg is left unchanged.
        setShoriflg(true);
        getSyonindyPanel().setEnabledAllComponents(false);
    }

    /**
     * <pre>
     * 画面項目の各値をリクエストに設定する。
     * </pre>
     * 
     * @param <T> リクエストのクラス<br>
     * @param request リクエストオブジェクト<br>
     * @return 画面項目をリクエストに設定したリクエスト<br>
     * @throws IllegalArgumentException 画面項目のリクエストへの設定に失敗した場合 <br>
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Any failure while mapping, including a Long.parseLong NumberFormatException on input
        // such as "12a", is rethrown as IllegalArgumentException with the cause attached.
        try {
            logger.debug(("リクエストへのマッピングを開始します。"));
            // Each call copies the values of components that have mapping property names into
            // matching request properties.
            SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, getSyosaiPanel());
            SwingUtil.mappingComponentToRequest(request, getHatreicdPanel());
            SwingUtil.mappingComponentToRequest(request, getHaturedyPanel());
            SwingUtil.mappingComponentToRequest(request, getSyonindyPanel());
            // Order-number bounds are set by bean property only when the text is non-empty, so a
            // blank side leaves that bound unset on the request.
            if (StringUtil.notEmpty(getHaturenoPanel().getFromDateTextField().getText())) {
                PropertyUtils.setProperty(request, "haturenofrom", Long.parseLong(
                        getHaturenoPanel().getFromDateTextField().getText()));
            }
            if (StringUtil.notEmpty(getHaturenoPanel().getToDateTextField().getText())) {
                PropertyUtils.setProperty(request, "haturenoto", Long.parseLong(
                        getHaturenoPanel().getToDateTextField().getText()));
            }
            
            logger.debug(("リクエストへのマッピングを完了しました。"));
            return request;
        } catch (Exception e) {
            // Unchecked, so find() does not catch it and it propagates to the event thread.
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * <pre>
     * 画面項目の各値をチェックし、検索を行います。
     * </pre>
     */
    private void find() {
        // メッセージコンポーネントをクリアする
        getMessageViewer().clear();
        // 共通ViewValidation
        if (!verify(getMessageViewer())) {
            // Input errors stop the search here, before the mode is latched, so seachtimeflg is
            // unchanged on failure.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        //処理フラグを設定 
        setSeachtimeflg(getShoriflg());
        List<JireSynuResponse> responseList = null;
        // Approve mode searches approval candidates; the other branch searches cancellation
        // candidates with the same request building.
        if (getSeachtimeflg() == true) {
            responseList = findJireSynuList();
            // With no hits the no-result dialog is shown and the previous list and tabs are kept.
            if (responseList.size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }
            // 上限チェック。
            if (!findResultLimitter.adjust(responseList)) {
                addWarnMessage(null, "jiresynu.msg.excesserror", 
                        new Object[] {findResultLimitter.getFindMaxCount()});
            }
            // 検索結果を保持
            setJiresynuList(responseList);
        } else {
            responseList = findJireSynuDelList();
            if (responseList.size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }
            // 上限チェック。
            if (!findResultLimitter.adjust(responseList)) {
                addWarnMessage(null, "jiresynu.msg.excesserror", 
                        new Object[] {findResultLimitter.getFindMaxCount()});
            }
            // 検索結果を保持
            setJiresynuList(responseList);
        }
        // 検索結果件数を表示します。
        getJiresynuListPanel().setTitleLetter(
                MessageManager.getMessage(getLocale(), "jiresynu.result.count.title",
                    new Object[] {getJiresynuList().size() }));
        //一括変更の審議区分コンボボックスに審議結果を取得して設定
        if (getSeachtimeflg() == false) {
            // Sets up the bulk combo and date for the latched mode: cancel gets the filtered
            // category and a disabled date field, and approve gets the full category and an
            // enabled date field.
            getCmbbox().setKubunCategory(KubunJkcmnCategory.SINGI, getSingiFilter());
            getSyonindyInputPanel().getDateField().setEnabled(false);
        } else {
            getCmbbox().setKubunCategory(KubunJkcmnCategory.SINGI);
            getSyonindyInputPanel().getDateField().setEnabled(true);
        }
        // Empties the bulk date so a value from an earlier search is not applied to new rows.
        getSyonindyInputPanel().clear();
        //一覧を取得・設定する
        getJiresynuListTable().clear();
        // The list is reloaded after seachtimeflg is set, so the row editors pick the right
        // category and enabled state.
        getJiresynuListTable().setDataList(getJiresynuList());
        // Selects row 0; find() has already returned when the list was empty, so the list holds at
        // least one row here.
        getJiresynuListTable().setCListRowSelectionInterval(0);
        //発令承認タブを表示する
        getBodyTabbedPane().setEnabledComponent(getJiresynuPanel(), true);
        // Enables and then selects the list tab; a disabled tab cannot be selected.
        getBodyTabbedPane().setSelectedComponent(getJiresynuPanel());
    }
    
    /** 
     * <pre>
     * 共通のチェックを行います。
     * 画面に配置したViewValidationを使用することで入力チェックが可能です。
     * バリデーション用のクラスで、同様のチェックを行う場合、上記のものを使うと
     * 一元化されるのでお勧めします。
     * </pre> 
     * @param messageViewer メッセージビューア。
     * @return エラーなしの場合true。
     */
    public boolean verify(final MessageViewer messageViewer) { 
        boolean result = true;
        // Uses &= rather than &&, so every check runs and adds its messages even after an earlier
        // one fails.
        result &= getKojinFindConditionBasePanel().verify(messageViewer);
        // Order-number range check, which writes to this panel's own message viewer.
        result &= jireinfoVerify();
        result &= getHaturedyPanel().verify(getMessageViewer());
        result &= getSyonindyPanel().verify(getMessageViewer());
        return result; 
    }
    
    
    /** 
     * <pre>
     * 発令情報のチェックを行います。
     * 発令番号の範囲指定の大小関係をチェックします。
     * </pre> 
     * @return エラーなしの場合true。
     */
    public boolean jireinfoVerify() {
        boolean result = true;

        // Compares only when both sides are filled; a single bound is accepted as is.
        if (!getHaturenoPanel().getFromDateTextField().getText().equals("") && 
            !getHaturenoPanel().getToDateTextField().getText().equals("")) {
            // BigDecimal compares by numeric value, not text: "95" versus "120" passes, whereas a
            // string comparison would put "95" last. Non-numeric text throws NumberFormatException
            // here.
            BigDecimal fromNumber = new BigDecimal(getHaturenoPanel().getFromDateTextField().getText());
            BigDecimal toNumber = new BigDecimal(getHaturenoPanel().getToDateTextField().getText());
             // Example: from 120 and to 95 gives compareTo > 0, which adds the range error. Equal
             // bounds pass.
             if (fromNumber.compareTo(toNumber) > 0) {
                 getMessageViewer().addMessage(MessageUtil.createMessage(
                     getHaturenoPanel().getToDateTextField().getText(),
                     MessageManager.getMessage("jiresynu.errormsg.noFromTo"), 
                     MessageLevel.ERROR));
                 result = false;
             }
        }

        return result;
    }

    
    /** 
     * <pre>
     * 承認対象の発令情報を検索します。
     * </pre> 
     * @return JireSynu発令情報一覧。
     */
    protected List<JireSynuResponse> findJireSynuList() {
        // サービスを受け取っていない場合例外を投げる
        Assert.state(getJireSynuAppService() != null);
        // リクエストの作成～情報設定
        JireSynuRequest request = mappingToRequest(new JireSynuRequest());
        // The current date from JKDateUtil is added after mapping, so it is not overwritten by
        // mapped values.
        request.setYukoSysdate(JKDateUtil.getThisDate());
        // 上限件数を設定
        findResultLimitter.setCount(request);
        // 検索結果の取得
        return getJireSynuAppService().findJireSynuList(request);
    }
    
    
    
    /** 
     * <pre>
     * 取消対象の発令情報を検索します。
     * </pre> 
     * @return JireSynu発令情報一覧。
     */
    protected List<JireSynuResponse> findJireSynuDelList() {
        // サービスを受け取っていない場合例外を投げる
        Assert.state(getJireSynuAppService() != null);
        // リクエストの作成～情報設定
        JireSynuRequest request = mappingToRequest(new JireSynuRequest());
        // Same request building as findJireSynuList. Only the service method differs, which yields
        // cancellation candidates.
        request.setYukoSysdate(JKDateUtil.getThisDate());
        // 上限件数を設定
        findResultLimitter.setCount(request);
        // 検索結果の取得
        return getJireSynuAppService().findJireSynuDelList(request);
    }    
    
    /** 
     * <pre>
     * 発令承認アプリケーションサービスを返す。
     * </pre> 
     * @return JireSynu発令情報一覧アプリケーションサービス。
     */
    protected JireSynuAppService getJireSynuAppService() {
        // Looked up from the registry on every call rather than cached; both search methods and
        // the approve path use it.
        return (JireSynuAppService) ApplicationServiceRegistry
                .getServiceObject(JireSynuAppService.class);
    }
    
    
    /** 
     * <pre>
     * 発令承認取消アプリケーションサービスを返す。
     * </pre> 
     * @return JireSynu発令承認取消アプリケーションサービス。
     */
    protected JireSynuDelAppService getJireSynuDelAppService() {
        // Used only by the cancel path in updateAction.
        return (JireSynuDelAppService) ApplicationServiceRegistry
                .getServiceObject(JireSynuDelAppService.class);
    }
    
    /** 
     * <pre>
     * 発令情報アプリケーションサービスを返す。
     * </pre> 
     * @return JHatri発令情報アプリケーションサービス。
     */
    protected JHatriAppService getJHatriAppService() {
        // Used only by selected() to load the full order record by its number.
        return (JHatriAppService) ApplicationServiceRegistry
                .getServiceObject(JHatriAppService.class);
    }
    
    /** 
     * <pre>
     * 取得した発令一覧を画面上に保持する。
     * </pre> 
     * @param resultJiresynuList 発令情報のリスト
     */
    protected void setJiresynuList(List<JireSynuResponse> resultJiresynuList) {
        // Replaces the reference without copying; the table receives this same list through
        // setDataList.
        this.jiresynuList  = resultJiresynuList;
    }
    

    /** 
     * <pre>
     * 取得した対象一覧を返す。
     * </pre>
     * @return　対象一覧
     */    
    protected List<JireSynuResponse> getJiresynuList() {
        // The shared row list read by validation, collection, bulk setting and selected().
        return jiresynuList;
    }
    
    /**
     * <pre>
     * 実行結果パネルのインスタンスを返します。
     * </pre>
     * @return 実行結果パネルのインスタンス
     */
    protected BatchResultPanel getBatchResultPanel() {
        // Lazily created; getBodyTabbedPane, clear() and updateAction all go through this getter
        // so they share one instance.
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }
    
    /**
     * <pre>
     * 処理フラグを返します。
     * </pre>
     * @return 処理フラグ
     */
    public Boolean getShoriflg() {
        // Pending mode from the radio buttons: true for approve, false for cancel.
        return shoriflg;
    }

    /**
     * <pre>
     * 処理フラグをセットします。
     * </pre>
     * @param shoriflg 処理フラグ
     */
    public void setShoriflg(Boolean shoriflg) {
        this.shoriflg = shoriflg;
    }

    /**
     * <pre>
     * 検索時の処理フラグを返します。
     * </pre>
     * @return 検索時の処理フラグ
     */
    public Boolean getSeachtimeflg() {
        // Mode latched by the last find(). It is null until the first search; validation, row
        // editors and submission read it.
        return seachtimeflg;
    }

    /**
     * <pre>
     * 検索時の処理フラグをセットします。
     * </pre>
     * @param seachtimeflg 検索時の処理フラグ
     */
    public void setSeachtimeflg(Boolean seachtimeflg) {
        this.seachtimeflg = seachtimeflg;
    }

    
    /**
     * <pre>
     *  人事システム管理区分を返します。
     * </pre>
     *  @return 人事システム管理区分
     */
    public String getDnysystmkn() {
        // Value fixed in the constructor and passed to the detail dialog by selected().
        return dnysystmkn;
    }


    /**
     * <pre>
     *  人事システム管理区分をセットします。
     * </pre>
     *  @param dnysystmkn　人事システム管理区分
     */
    public void setDnysystmkn(String dnysystmkn) {
        this.dnysystmkn = dnysystmkn;
    }

    /**
     * <pre>
     *  選択された発令情報を取得します。
     * </pre>
     *  @return　選択された発令情報
     */
    public JireSynuResponse getSelectedSynu() {
        // Returns whatever setSelectedSynu last stored, or null before any call.
        return selectedSynu;
    }

    /**
     * <pre>
     *  選択された発令情報をセットします。
     * </pre>
     *  @param selectedSynu　選択された発令情報
     */
    
    public void setSelectedSynu(JireSynuResponse selectedSynu) {
        this.selectedSynu = selectedSynu;
    }

    
}
