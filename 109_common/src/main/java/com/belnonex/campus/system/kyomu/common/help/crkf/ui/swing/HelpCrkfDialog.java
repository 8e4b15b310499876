/*
 * Modal Swing search dialog that lets the user filter Crkmr records of one curriculum and pick one
 * or more rows from the results. The filters are subject kind, subject code range, subject name,
 * year range, field, categories, grades and affiliation. Components are built lazily by getter
 * methods when initialize sets the content pane, and the find panel's components are mapped into a
 * FindCrkmrListRequest that CrkmrAppService.findCrkmrList runs. Results are stored in crkmrList
 * and shown in the result tab, and rows found in exceptedCrkmrs are painted gray and skipped on
 * selection. A double-click or the selection button fills selectedCrkmrList and disposes the
 * dialog, after which the caller reads getSelectedCrkmrList or getSelectedResult.
 */
package com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.crclm.bean.FindCrkmrListRequest;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokDisplayDecorator;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokucdVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 時間割科目マスタの検索ダイアログ
 * 
*/
public class HelpCrkfDialog extends AbstractSearchDialog implements StateClearable, RequestMapper, StateVerifiable, CListSelectedListener {

    private static final long serialVersionUID = -4782003166247347997L;

    /**
     * Key read from the UNYOU_GAKUMU section of the user environment. When its value equals
     * FLAG_ON, initialize hides the kind row through moveFindCrkmrPanel and findCrkmrList defaults
     * the request to the TEISU_KAMSYU kind.
     */
    private static final String KANIKOUGI_FLAG = "kanikougiflg";

    private JSplitPane mainSplitPane;

    private MessagePanel messagePanel;

    private CTabbedPane findCrkmrTabbedPane;

    private CPanel findCrkmrPanel;

    private CPanel bodyContentPanel;

    private CPanel baseInfoPanel;

    private CItemLabel kamsyucdItemLabel;

    private CodeComboBox kamsyucdComboBox;

    private CLabel kamsyunamCLabel;

    /**
     * Fixed subject kind code given by the caller. When non-empty at the moment the base panel is
     * first built, a read-only name label replaces the kind combo box, and findCrkmrList sends
     * this code instead of any mapped or flag-derived kind.
     */
    private String kamsyucd;

    private CItemLabel kamokucdItemLabel;

    private KamokucdVariousPanel kamokucdVariousPanel;

    private MultiSearchFieldPanel kamnamSearchFieldPanel;

    private CPanel syozkBasePanel;

    private SyozkPanel syozkPanel;

    private CButton closeButton;

    private CButton clearButton;

    private CButton findButton;

    private CPanel resultCrkmrPanel;

    private CTableScrollPane resultCrkmrScrollPane;

    private CListTable<Crkmr> crkmrListTable;

    private CButton closeButton1;

    private CButton returnButton;

    private CButton commitButton;

    private CItemLabel crclumcdItemLabel;

    private CPanel detailInfoPanel;

    private CItemLabel crcnenItemLabel;

    private YearSpinnerPanel crcnenFromSpinnerPanel;

    private CLabel crcnendoFLabel;

    private YearSpinnerPanel crcnenToSpinnerPanel;

    private CLabel crcnendoTLabel;

    private CItemLabel bunyacdItemLabel;

    private BunyaComboBox bunyacdComboBox;

    private CItemLabel kambunknItemLabel;

    private KubunComboBox kambunknComboBox;

    private CItemLabel kambuncdItemLabel;

    private CodeComboBox kambuncdComboBox;

    private CItemLabel gradeCdItemLabel;

    private CodeComboBox gradeCdComboBox;

    private CItemLabel maxgradeItemLabel;

    private CodeComboBox maxgradeComboBox;

    private CLabel crclumcdLabel;

    private CLabel crcnamRLabel;

    /**
     * Current search result. Indexes passed to getCrkmr and isExistExceptedCrkmr, and the keys of
     * the gray row colours, are used as positions in this list; findAction hands this same list to
     * the table.
     */
    private List<Crkmr> crkmrList = new ArrayList<>();

    /**
     * Caps the result size: its maximum goes into the request as maxResults, setCount is applied
     * to the request, and adjust checks the returned list. It is created in initialize after the
     * panels and is read only when a search runs.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Rows the user chose. It is replaced with a new list on each double-click or commit, so it
     * holds only the last choice, and it keeps its initial empty list if the dialog is closed
     * without choosing.
     */
    private List<Crkmr> selectedCrkmrList = new ArrayList<>();

    /**
     * Rows shown gray and skipped on selection. Membership is tested with Set.contains, so Crkmr
     * equality decides which result rows count as excluded; initialize installs an empty set when
     * none was given.
     */
    private Set<Crkmr> exceptedCrkmrs;

    /**
     * Last mode passed to setSelectionMode. initialize sets SINGLE, and constructors that take a
     * mode overwrite it afterwards.
     */
    private HelpCrkfSelectionMode selectionMode;

    /**
     * Curriculum code given by the caller; it ties the field combo box to the curriculum when that
     * box is first built. Searches read the code back from crclumcdLabel, not from this field.
     */
    private String crclumcd;

    /**
     * デフォルトコンストラクタ
     */
    public HelpCrkfDialog() {
        // Both codes stay null here, so the kind combo box is shown and the field combo box is not
        // tied to a curriculum.
        initialize();
    }

    /**
     * オーナーを指定したコンストラクタ
     * 
     * @param owner
     *            オーナー
     */
    public HelpCrkfDialog(Frame owner) {
        super(owner);

        initialize();
    }

    /**
     * カリキュラムコードとオーナーを指定したコンストラクタ
     * 
     * @param crclumcd
     *            カリキュラムコード
     * @param owner
     *            オーナー
     */
    public HelpCrkfDialog(String crclumcd, Frame owner) {
        // Delegates with a null kind code, so the kind combo box is shown and no fixed kind is
        // forced onto the request.
        this(crclumcd, null, owner);
    }

    /**
     * カリキュラムコード、科目種別コードとオーナーを指定したコンストラクタ
     * 
     * @param crclumcd
     *            カリキュラムコード
     * @param kamsyucd
     *            科目種別コード
     * @param owner
     *            オーナー
     */
    public HelpCrkfDialog(String crclumcd, String kamsyucd, Frame owner) {
        super(owner);
        // Both codes are stored before initialize because getBaseInfoPanel and getBunyacdComboBox
        // read them only once, when their components are first created.
        this.crclumcd = crclumcd;
        this.kamsyucd = kamsyucd;
        initialize();
        // crclumcdLabel exists only after initialize has built the base panel; its text is what
        // findCrkmrList later sends as the curriculum code.
        crclumcdLabel.setText(crclumcd);
        CrclmAppService crclmAppService = (CrclmAppService) ApplicationServiceRegistry
                .getServiceObject(CrclmAppService.class);
        // Looks up the curriculum only to show its short name beside the code; when no curriculum
        // is found the name label is left unchanged.
        Crclm crclm = crclmAppService.findUniqueCrclmByPrimaryKey(crclumcd);
        if (crclm != null) {
            crcnamRLabel.setText(crclm.getCrcnamR());
        }
    }

    /**
     * カリキュラムコードを指定したコンストラクタ
     * 
     * @param crclumcd
     *            カリキュラムコード
     */
    public HelpCrkfDialog(String crclumcd) {
        // Delegates with an empty kind code and no owner frame.
        this(crclumcd, "");
    }

    /**
     * カリキュラムコードと科目種別コードを指定したコンストラクタ
     * 
     * @param crclumcd
     *            カリキュラムコード
     * @param kamsyucd
     *            科目種別コード
     */
    public HelpCrkfDialog(String crclumcd, String kamsyucd) {
        // Same steps as the owner-taking variant but without an owner; the fields are again
        // assigned before initialize for the same reason.
        this.crclumcd = crclumcd;
        this.kamsyucd = kamsyucd;
        initialize();
        crclumcdLabel.setText(crclumcd);
        CrclmAppService crclmAppService = (CrclmAppService) ApplicationServiceRegistry
                .getServiceObject(CrclmAppService.class);
        Crclm crclm = crclmAppService.findUniqueCrclmByPrimaryKey(crclumcd);
        if (crclm != null) {
            crcnamRLabel.setText(crclm.getCrcnamR());
        }
    }

    /**
     * カリキュラムコード、検索結果対象外科目マスタEntityを指定したコンストラクタ
     * 
     * @param crclumcd
     *            カリキュラムコード
     * @param exceptedCrkmrs
     *            検索結果対象外科目マスタEntity
     */
    public HelpCrkfDialog(String crclumcd, Set<Crkmr> exceptedCrkmrs) {
        // Only the curriculum code is assigned, so kamsyucd stays null and the kind combo box is
        // shown.
        this.crclumcd = crclumcd;
        initialize();
        crclumcdLabel.setText(crclumcd);
        CrclmAppService crclmAppService = (CrclmAppService) ApplicationServiceRegistry
                .getServiceObject(CrclmAppService.class);
        Crclm crclm = crclmAppService.findUniqueCrclmByPrimaryKey(crclumcd);
        if (crclm != null) {
            crcnamRLabel.setText(crclm.getCrcnamR());
        }
        // Runs after initialize, so the given set replaces the empty set that initialize installs.
        setExceptedCrkmrs(exceptedCrkmrs);
    }

    /**
     * カリキュラムコード、検索結果対象外科目マスタEntity、選択モード、オーナーを指定したコンストラクタ
     * 
     * @param crclumcd
     *            カリキュラムコード
     * @param exceptedCrkmrs
     *            検索結果対象外科目マスタEntity
     * @param selectionMode
     *            選択モード
     * @param owner
     *            オーナー
     */
    public HelpCrkfDialog(String crclumcd, Set<Crkmr> exceptedCrkmrs, HelpCrkfSelectionMode selectionMode, Frame owner) {
        // Builds through the owner constructor, then overrides the exclusion set and the SINGLE
        // mode that initialize set.
        this(crclumcd, owner);
        setExceptedCrkmrs(exceptedCrkmrs);
        setSelectionMode(selectionMode);
    }

    /**
     * 画面を初期化します
     */
    protected void initialize() {
        // Fixed-size, non-resizable modal window; the bounds given to the child components below
        // are sized for this frame.
        this.setSize(new Dimension(474, 732));
        this.setLocation(new java.awt.Point(0, 0));
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // 画面メッセージ設定
        this.setTitle(MessageManager.getMessage("helpcrkf.function.title"));
        // Setting the content pane runs the lazy getters for the whole component tree, so the
        // spinners, labels and result table already exist for the steps below.
        this.setContentPane(getBodyContentPanel());

        // Presets both year spinners from the user environment.
        initializeWithDefalutValue();
        // Must run after the panels are built, because moveFindCrkmrPanel repositions components
        // that already exist.
        if (KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, KANIKOUGI_FLAG, ""))) {
            moveFindCrkmrPanel();
        }
        findResultLimitter = new FindResultLimitterForGakumu();
        // Default single-row selection; constructors that take a mode replace it after initialize
        // returns.
        setSelectionMode(HelpCrkfSelectionMode.SINGLE);
        // Keeps exceptedCrkmrs non-null, since setTableExceptedCrkmr and isExistExceptedCrkmr call
        // isEmpty on it.
        if (this.getExceptedCrkmrs() == null) {
            this.setExceptedCrkmrs(new HashSet<Crkmr>());
        }
    }

    /**
     * デファオルト項目を設定します
     */
    protected void initializeWithDefalutValue() {
        // Skips the preset when UserManager.get() returns null. Both spinners get the same
        // risyunen value, so the default year range covers one year; clear() calls this again to
        // restore the default after wiping the form.
        if(UserManager.get() != null) {
            EnvProperties env=UserManager.get().getEnv();
            Integer risyunen=env.getInteger(KubunCommon.UNYOU_GAKUMU,"risyunen");
            this.getCrcnenFromSpinnerPanel().setYear(risyunen);
            this.getCrcnenToSpinnerPanel().setYear(risyunen);
        }
    }

    /**
     * ウィンドウの主要コンテンツを表示する {@code CPanel} 全体を取得します。
     * 
     * @return ウィンドウの主要コンテンツを表示する {@code CPanel} 全体
     */
    protected CPanel getBodyContentPanel() {
        // Each getXxx in this class builds its component on the first call and returns the same
        // instance afterwards, so any method can reach a component without caring about
        // construction order.
        if (bodyContentPanel == null) {
            bodyContentPanel = new CPanel();
            bodyContentPanel.setBackground(new java.awt.Color(204, 204, 255));
            bodyContentPanel.setPreferredSize(new java.awt.Dimension(10, 10));
            bodyContentPanel.add(getMainSplitPane(), null);
        }
        return bodyContentPanel;
    }

    /**
     * メインパネルのSplitPaneを取得します
     * 
     * @return メインパネルの SplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // Divider fixed at 625 px and the split pane disabled, so the user cannot move it; the
            // tabs sit on top and the message panel below.
            mainSplitPane.setDividerLocation(625);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setSize(new Dimension(466, 699));
            mainSplitPane.setTopComponent(getFindCrkmrTabbedPane());
            mainSplitPane.setBackground(new java.awt.Color(204, 204, 255));
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }

    /**
     * 表示されたマッセージを取得します
     * 
     * @return マッセージ
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer, which findAction and verify then
            // reach through getMessageViewer().
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * タブパネルを取得します
     * 
     * @return タブパネル
     */
    protected CTabbedPane getFindCrkmrTabbedPane() {
        if (findCrkmrTabbedPane == null) {
            findCrkmrTabbedPane = new CTabbedPane();
            findCrkmrTabbedPane.setBounds(new Rectangle(0, 0, 466, 550));
            // Tab titles are message keys. The result tab starts disabled; findAction enables it
            // after a search returns rows, and the clear button disables it again.
            findCrkmrTabbedPane.addTab("tabtitle.findcondition", null, getFindCrkmrPanel(), null);
            findCrkmrTabbedPane.addTab("tabtitle.findresult", null, getResultCrkmrPanel(), null);
            findCrkmrTabbedPane.setEnabledComponent(getResultCrkmrPanel(), false);
        }
        return findCrkmrTabbedPane;
    }

    /**
     * 検索条件入力画面が表示されたパネルを取得します
     * 
     * @return 検索条件入力画面が表示されたパネル
     */
    protected CPanel getFindCrkmrPanel() {
        if (findCrkmrPanel == null) {
            findCrkmrPanel = new CPanel();
            findCrkmrPanel.add(getBaseInfoPanel(), null);
            findCrkmrPanel.add(getDetailInfoPanel(), null);
            findCrkmrPanel.add(getSyozkBasePanel(), null);
            findCrkmrPanel.add(getCloseButton(), null);
            findCrkmrPanel.add(getClearButton(), null);
            findCrkmrPanel.add(getFindButton(), null);
        }
        return findCrkmrPanel;
    }

    /**
     * 基本情報パネルを取得します
     * 
     * @return 基本情報入力パネル
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            crcnamRLabel = new CLabel();
            crcnamRLabel.setBounds(new Rectangle(183, 18, 240, 21));
            crclumcdLabel = new CLabel();
            crclumcdLabel.setBounds(new Rectangle(96, 18, 81, 21));
            crclumcdItemLabel = new CItemLabel();
            crclumcdItemLabel.setLocation(new Point(9, 18));
            crclumcdItemLabel.setMessage("helpcrkf.ilabel.crclumcd");
            kamokucdItemLabel = new CItemLabel();
            kamokucdItemLabel.setLocation(new Point(9, 72));
            kamokucdItemLabel.setMessage("helpcrkf.ilabel.kamokucd");
            kamsyucdItemLabel = new CItemLabel();
            kamsyucdItemLabel.setLocation(new Point(9, 45));
            kamsyucdItemLabel.setMessage("helpcrkf.ilabel.kamsyucd");
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new java.awt.Point(6, 6));
            baseInfoPanel.setSize(new java.awt.Dimension(445, 131));
            baseInfoPanel.setTitleLetterMessage("helpcrkf.title.baseinfo");
            baseInfoPanel.add(kamsyucdItemLabel, null);
            // The kind row shows either a fixed name label or a selectable combo box, chosen once
            // from kamsyucd; both use the same bounds.
            if (StringUtil.notEmpty(kamsyucd)) {
                baseInfoPanel.add(getKamsyunamCLabel(), null);
            } else {
                baseInfoPanel.add(getKamsyucdComboBox(), null);
            }
            baseInfoPanel.add(kamokucdItemLabel, null);
            baseInfoPanel.add(getKamokucdVariousPanel(), null);
            baseInfoPanel.add(getKamnamSearchFieldPanel(), null);
            // The curriculum code and name labels stay empty here and are filled by the
            // constructors after this panel exists.
            baseInfoPanel.add(crclumcdItemLabel, null);
            baseInfoPanel.add(crclumcdLabel, null);
            baseInfoPanel.add(crcnamRLabel, null);
        }
        return baseInfoPanel;
    }

    /**
     * 科目種別コードComboBoxを取得します。
     * 
     * @return 科目種別コードComboBox
     */
    protected CodeComboBox getKamsyucdComboBox() {
        if (kamsyucdComboBox == null) {
            kamsyucdComboBox = new CodeComboBox();
            // A leading empty item lets the kind be left unselected; the chosen code maps to the
            // request property kamsyucd.
            kamsyucdComboBox.setDisplayFirstEmptyItem(true);
            kamsyucdComboBox.setBounds(new Rectangle(96, 45, 133, 21));
            kamsyucdComboBox.setMappingPropertyName("kamsyucd");
            kamsyucdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSYUBETSU);
        }
        return kamsyucdComboBox;
    }

    /**
     * 科目種別名称Labelを取得します。
     * 
     * @return 科目種別名称Label
     */
    protected CLabel getKamsyunamCLabel() {
        if (kamsyunamCLabel == null) {
            kamsyunamCLabel = new CLabel();
            kamsyunamCLabel.setBounds(new Rectangle(96, 45, 133, 21));
            // Resolves the display name of the fixed kind code through CodeUtil under the subject
            // kind code category.
            kamsyunamCLabel.setText(CodeUtil.getCodnamC(KubunKyomu.CODE_KAMOKSYUBETSU, kamsyucd));
        }
        return kamsyunamCLabel;
    }

    /**
     * 科目コードの範囲パネルを取得します
     * 
     * @return 科目コードの範囲パネル
     */
    protected KamokucdVariousPanel getKamokucdVariousPanel() {
        if (kamokucdVariousPanel == null) {
            kamokucdVariousPanel = new KamokucdVariousPanel();
            kamokucdVariousPanel.setBounds(new Rectangle(96, 72, 340, 21));
            // The panel's own search button is hidden and only the FORWARD and FROMTO input modes
            // are offered.
            kamokucdVariousPanel.setSearchButtonVisible(false);
            kamokucdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] { SearchConditionInputMode.FORWARD,
                    SearchConditionInputMode.FROMTO });
        }
        return kamokucdVariousPanel;
    }

    /**
     * 科目名の検索パネルを取得します
     * 
     * @return 科目名の検索パネル
     */
    protected MultiSearchFieldPanel getKamnamSearchFieldPanel() {
        if (kamnamSearchFieldPanel == null) {
            kamnamSearchFieldPanel = new MultiSearchFieldPanel();
            kamnamSearchFieldPanel.setLocation(new java.awt.Point(6, 96));
            kamnamSearchFieldPanel.setSize(new java.awt.Dimension(435, 26));
            kamnamSearchFieldPanel.setLabelText("helpcrkf.ilabel.kamnam");
            kamnamSearchFieldPanel.getSearchTextField().setName("helpcrkf.ilabel.kamnam");
            // Entered name text maps to the request property kamnam.
            kamnamSearchFieldPanel.setMappingToPropertyName("kamnam");
            kamnamSearchFieldPanel.setToolTipText("helpcrkf.tooltip.kamnamCRKE");
        }
        return kamnamSearchFieldPanel;
    }

    /**
     * 所属情報パネルを取得します
     * 
     * @return 所属情報入力パネル
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            // Sits below the detail panel at y 268; moveFindCrkmrPanel moves it to 240 when the
            // kind row is hidden.
            syozkBasePanel.setLocation(new Point(6, 268));
            syozkBasePanel.setSize(new Dimension(445, 214));
            syozkBasePanel.setTitleLetterMessage("helpcrkf.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * 所属情報入力のパネルを取得します
     * 
     * @return 所属情報入力のパネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setBounds(new Rectangle(9, 15, 400, 183));
        }
        return syozkPanel;
    }

    /**
     * 閉じるButtonを取得します
     * 
     * @return 閉じるButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new java.awt.Point(6, 567));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Closes the dialog without touching selectedCrkmrList.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * 消去Buttonを取得します
     * 
     * @return 消去Button
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(219, 567));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The result tab is disabled before clearing, so old results cannot be reached
                    // again until a new search succeeds.
                    getFindCrkmrTabbedPane().setEnabledComponent(getResultCrkmrPanel(), false);
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索条件のクリア。
     */
    public void clear() {
        // clearState runs over the whole content panel, then the default years are put back into
        // the spinners.
        SwingUtil.clearState(getBodyContentPanel());
        initializeWithDefalutValue();
    }

    /**
     * 検索Buttonを取得します
     * 
     * @return 検索Button
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new java.awt.Point(300, 567));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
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
     * 検索処理を実行
     */
    protected void findAction() {
        // Messages, table rows and the count title are reset first, so a failed or empty search
        // does not leave the previous results on screen.
        getMessageViewer().clear();
        getResultListTable().clear();
        displayResultCrkmrCount(0);
        // A validation failure stops before the service call; verify has already put its messages
        // into the viewer.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Runs after verify cleared the viewer, so a limit warning queued by setCrkmrList stays
        // visible.
        setCrkmrList(this.findCrkmrList());
        // Both colour maps are keyed by row index, so rows painted gray by an earlier search are
        // dropped before new data arrives; setTableExceptedCrkmr refills them.
        getResultListTable().getRowBgColorMap().clear();
        getResultListTable().getSelectedRowBgColorMap().clear();
        // An empty result adds the notfound error and returns before the table gets data or the
        // result tab is selected.
        if (this.getCrkmrList().size() == 0) {
            this.addErrorMessage(this, "helpcrkf.msg.notfound");
            SwingUtil.showErrorInfoDialog(this.getFindCrkmrPanel());
            return;
        }
        getResultListTable().setDataList(getCrkmrList());
        // Excluded rows are painted after the data is set, then the result tab is enabled and
        // brought to the front.
        setTableExceptedCrkmr();
        getFindCrkmrTabbedPane().setEnabledComponent(getResultCrkmrPanel(), true);
        getFindCrkmrTabbedPane().setSelectedComponent(getResultCrkmrPanel());
    }

    /**
     * 時間割科目マスタリストの検索
     * 
     * @return 時間割科目マスタListデータ
     */
    protected List<Crkmr> findCrkmrList() {
        // Starts from the mapped form values and maxResults, then overrides them. The flag forces
        // the TEISU_KAMSYU kind, but a non-empty kamsyucd is set last and wins; for example, with
        // the flag on and a fixed kind given, the request carries the fixed kind.
        FindCrkmrListRequest request = (FindCrkmrListRequest) this.mappingToRequest(new FindCrkmrListRequest());
        if (KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, KANIKOUGI_FLAG, ""))) {
            request.setKamsyucd(KubunCommon.TEISU_KAMSYU.getValue());
        }
        // The curriculum always comes from the label text at the top of the base panel, not from
        // any input control.
        request.setCrclumcd(crclumcdLabel.getText());
        if (StringUtil.notEmpty(kamsyucd)) {
            request.setKamsyucd(kamsyucd);
        }
        // The limitter applies its count to the request before the service runs the search.
        findResultLimitter.setCount(request);
        return this.getCrkmrService().findCrkmrList(request);
    }

    /**
     * 入力された条件をRequestにマッピングします。
     * 
     * @param request
     *            リクエスト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Hands the find panel's components, which carry mapping property names such as kamsyucd,
        // crcnenF, crcnenT and maxgrdcd, to SwingUtil.mappingComponentsToRequest.
        SwingUtil.mappingComponentsToRequest(request, getFindCrkmrPanel().getComponents());
        // Sets maxResults by property name, so this works on any request object that has such a
        // property.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        return request;
    }

    /**
     * 時間割科目マスタサービスを取得します。
     * 
     * @return 時間割科目マスタサービス
     */
    protected CrkmrAppService getCrkmrService() {
        // Looked up from the registry on every call rather than kept in a field.
        return (CrkmrAppService) ApplicationServiceRegistry.getServiceObject(CrkmrAppService.class);
    }

    /**
     * 時間割科目マスタListデータを返します。
     * 
     * @return 時間割科目マスタListデータ
     */
    protected List<Crkmr> getCrkmrList() {
        return crkmrList;
    }

    /**
     * 時間割科目マスタListデータを設定します。
     * 
     * @param resultCrkmrList
     *            時間割科目マスタListデータ
     */
    protected void setCrkmrList(List<Crkmr> resultCrkmrList) {
        // When adjust returns false a warning carrying the maximum count is queued; the list is
        // stored and its size shown either way.
        if (!findResultLimitter.adjust(resultCrkmrList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.crkmrList = resultCrkmrList;
        displayResultCrkmrCount(crkmrList.size());
    }

    /**
     * 時間割科目マスタの検索結果Listに格納されたデータを画面に表示します。
     * 
     * @param count
     *            時間割科目マスタの検索結果List件数
     */
    protected void displayResultCrkmrCount(int count) {
        // The cast relies on getResultCrkmrScrollPane having installed a TitledBorder; calling
        // this also builds the scroll pane if needed.
        TitledBorder border = (TitledBorder) getResultCrkmrScrollPane().getBorder();
        // The count is formatted into the find.message.count pattern and shown as the border
        // title; findAction passes 0 to reset it before each search.
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), Integer.valueOf(count)));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * 時間割科目マスタの検索結果を表示するタブパネルを取得します。
     * 
     * @return 時間割科目マスタの検索結果を表示するタブパネル
     */
    protected CPanel getResultCrkmrPanel() {
        if (resultCrkmrPanel == null) {
            resultCrkmrPanel = new CPanel();
            resultCrkmrPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            resultCrkmrPanel.add(getResultCrkmrScrollPane(), null);
            // Close and selection buttons reuse the x positions of the find tab's close and find
            // buttons, so both tabs keep the same button layout.
            resultCrkmrPanel.add(getCloseButton1(), null);
            resultCrkmrPanel.add(getReturnButton(), null);
            resultCrkmrPanel.add(getCommitButton(), null);
        }
        return resultCrkmrPanel;
    }

    /**
     * 時間割科目マスタの検索結果を表示するスクロールパネルを取得します。
     * 
     * @return 時間割科目マスタの検索結果を表示するスクロールパネル
     */
    protected CTableScrollPane getResultCrkmrScrollPane() {
        if (resultCrkmrScrollPane == null) {
            resultCrkmrScrollPane = new CTableScrollPane();
            resultCrkmrScrollPane.setBounds(new Rectangle(3, 3, 452, 556));
            // The titled border is needed by displayResultCrkmrCount, which rewrites its title.
            resultCrkmrScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
            resultCrkmrScrollPane.setViewportView(getResultListTable());
        }
        return resultCrkmrScrollPane;
    }

    /**
     * 時間割科目マスタ情報の検索結果List表示テーブルを取得します
     * 
     * @return 時間割科目マスタ情報の検索結果List表示テーブル
     */
    @Override
    public CListTable<Crkmr> getResultListTable() {
        if (crkmrListTable == null) {
            crkmrListTable = new CListTable<Crkmr>();
            // Columns are bound by property path; the curriculum code comes from the composite key
            // comp_id.
            crkmrListTable.addItem("helpcrkf.label.crclumcd", "comp_id.crclumcd");
            crkmrListTable.addItem("helpcrkf.label.crcnamR", "crclm.crcnamR");
            crkmrListTable.addItem("helpcrkf.label.kamokucd", new DefaultPropertyOperator<Crkmr>() {

                @Override
                public Object getProperty(Crkmr data) {
                    // The subject code column shows KamokUtil.convertKamokucd of the key's kind
                    // code and subject code rather than the raw subject code.
                    return KamokUtil.convertKamokucd(data.getComp_id().getKamsyucd(), data.getComp_id().getKamokucd());
                }
            });
            crkmrListTable.addItem("helpcrkf.label.kamnamR", "kamnamR");
            crkmrListTable.addItem("helpcrkf.label.tani", "tani", SwingConstants.RIGHT);
            crkmrListTable.addItem("helpcrkf.label.sortNo", "sortNo", SwingConstants.RIGHT);

            crkmrListTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Acts only once the selection stops changing. Commit is enabled when a row is
                    // selected and not every selected row is excluded; for example, an excluded
                    // row plus a normal row enables it, while the excluded row alone disables it.
                    if (e.getValueIsAdjusting() == false) {
                        int index = getResultListTable().getSelectedRow();
                        if (index != -1 && !isAllExistExceptedCrkmr()) {
                            getCommitButton().setEnabled(true);
                        } else {
                            getCommitButton().setEnabled(false);
                        }
                    }
                }

            });
            // Double-clicks are routed to selected(CListSelectedEvent).
            crkmrListTable.addListDClickListener(this);
        }
        return crkmrListTable;
    }

    /**
     * A double-click picks one row even in MULTI mode. The view index is converted to a model
     * index because view and model order can differ, the list is reset, and a non-excluded row is
     * stored before the dialog closes. A double-click on an excluded row leaves the dialog open
     * with an empty selection.
     */
    public void selected(CListSelectedEvent e) {
        selectedCrkmrList = new ArrayList<Crkmr>();
        int viewIndex = e.getViewIndex();
        int modelIndx = getResultListTable().modelIndex(viewIndex);
        if (!isExistExceptedCrkmr(modelIndx)) {
            addSelectedCrkmrList(getCrkmr(modelIndx));
            dispose();
        }
    }

    /**
     * Returns true when every selected row is excluded. With no selected rows the loop does not
     * run and the result is also true.
     */
    protected boolean isAllExistExceptedCrkmr() {
        int[] selectedIndexes = getResultListTable().getSelectedRows();
        for (int index : selectedIndexes) {
            int modexIndex = getResultListTable().modelIndex(index);
            if (!isExistExceptedCrkmr(modexIndex)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 閉じるButtonを取得します
     * 
     * @return 閉じるButton
     */
    protected CButton getCloseButton1() {
        // Separate close button for the result tab, since a Swing component can belong to only one
        // container at a time.
        if (closeButton1 == null) {
            closeButton1 = new CButton();
            closeButton1.setLocation(new java.awt.Point(6, 567));
            closeButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton1.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton1;
    }

    /**
     * 検索条件に戻るButtonを取得します
     * 
     * @return 検索条件に戻るButton
     */
    protected CButton getReturnButton() {
        if (returnButton == null) {
            returnButton = new CButton();
            returnButton.setBounds(new Rectangle(144, 567, 150, 24));
            returnButton.setMessage("helpcrkf.button.findback");
            // Not focusable, so pressing it does not take keyboard focus from the result table.
            returnButton.setFocusable(false);
            returnButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Switches back to the find tab while keeping the current conditions and
                    // results.
                    getFindCrkmrTabbedPane().setEnabledComponent(getFindCrkmrPanel(), true);
                    getFindCrkmrTabbedPane().setSelectedComponent(getFindCrkmrPanel());
                }
            });
        }
        return returnButton;
    }

    /**
     * 選択Buttonを取得します
     * 
     * @return 選択Button
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new java.awt.Point(300, 567));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; the table's selection listener enables it once a usable row is
            // selected.
            commitButton.setEnabled(false);
            commitButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Walks the selected rows in view order, converts each one to a model index,
                    // skips excluded rows and then closes. For example, with rows 0, 1 and 2
                    // selected and row 1 excluded, selectedCrkmrList ends with two entries.
                    int[] selectedIndexes = getResultListTable().getSelectedRows();
                    selectedCrkmrList = new ArrayList<Crkmr>();
                    for (int index : selectedIndexes) {
                        int modexIndex = getResultListTable().modelIndex(index);
                        if (!isExistExceptedCrkmr(modexIndex)) {
                            addSelectedCrkmrList(getCrkmr(modexIndex));
                        }
                    }
                    dispose();
                }
            });
        }
        return commitButton;
    }

    /**
     * 詳細情報パネルを取得します
     * 
     * @return 詳細情報入力パネル
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            maxgradeItemLabel = new CItemLabel();
            maxgradeItemLabel.setBounds(new Rectangle(222, 99, 81, 21));
            maxgradeItemLabel.setMessage("helpcrkf.ilabel.maxgrade");
            gradeCdItemLabel = new CItemLabel();
            gradeCdItemLabel.setBounds(new Rectangle(9, 99, 81, 21));
            gradeCdItemLabel.setMessage("helpcrkf.ilabel.gradeCd");
            kambuncdItemLabel = new CItemLabel();
            kambuncdItemLabel.setBounds(new Rectangle(222, 72, 81, 21));
            kambuncdItemLabel.setMessage("helpcrkf.ilabel.kambuncd");
            kambunknItemLabel = new CItemLabel();
            kambunknItemLabel.setBounds(new Rectangle(9, 72, 81, 21));
            kambunknItemLabel.setMessage("helpcrkf.ilabel.kambunkn");
            bunyacdItemLabel = new CItemLabel();
            bunyacdItemLabel.setBounds(new Rectangle(9, 45, 81, 21));
            bunyacdItemLabel.setMessage("helpcrkf.ilabel.bunyacd");
            crcnendoTLabel = new CLabel();
            crcnendoTLabel.setBounds(new Rectangle(249, 19, 38, 21));
            crcnendoTLabel.setMessage("helpcrkf.ilabel.crcnenT");
            crcnendoFLabel = new CLabel();
            crcnendoFLabel.setBounds(new Rectangle(150, 18, 46, 21));
            crcnendoFLabel.setMessage("helpcrkf.ilabel.crcnenF");
            crcnenItemLabel = new CItemLabel();
            crcnenItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            crcnenItemLabel.setMessage("helpcrkf.ilabel.crcnen");
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new java.awt.Point(6, 139));
            detailInfoPanel.setSize(new java.awt.Dimension(445, 127));
            detailInfoPanel.setTitleLetterMessage("helpcrkf.title.detailinfo");

            detailInfoPanel.add(crcnenItemLabel, null);
            detailInfoPanel.add(getCrcnenFromSpinnerPanel(), null);
            detailInfoPanel.add(crcnendoFLabel, null);
            detailInfoPanel.add(getCrcnenToSpinnerPanel(), null);
            detailInfoPanel.add(crcnendoTLabel, null);
            detailInfoPanel.add(bunyacdItemLabel, null);
            detailInfoPanel.add(getBunyacdComboBox(), null);
            detailInfoPanel.add(kambunknItemLabel, null);
            detailInfoPanel.add(getKambunknComboBox(), null);
            detailInfoPanel.add(kambuncdItemLabel, null);
            detailInfoPanel.add(getKambuncdComboBox(), null);
            detailInfoPanel.add(gradeCdItemLabel, null);
            detailInfoPanel.add(getGradecdComboBox(), null);
            detailInfoPanel.add(maxgradeItemLabel, null);
            detailInfoPanel.add(getMaxgradeComboBox(), null);
        }
        return detailInfoPanel;
    }

    /**
     * 開講年度From SpinnerComboBoxを取得します。
     * 
     * @return 開講年度From SpinnerComboBox
     */
    protected YearSpinnerPanel getCrcnenFromSpinnerPanel() {
        if (crcnenFromSpinnerPanel == null) {
            crcnenFromSpinnerPanel = new YearSpinnerPanel();
            crcnenFromSpinnerPanel.setSize(new java.awt.Dimension(51, 21));
            crcnenFromSpinnerPanel.setLocation(new java.awt.Point(96, 18));
            // The From and To spinners map to crcnenF and crcnenT; verify rejects a From year
            // later than the To year.
            crcnenFromSpinnerPanel.setMappingPropertyName("crcnenF");
            crcnenFromSpinnerPanel.setName("helpcrkf.ilabel.crcnenfrom");
        }
        return crcnenFromSpinnerPanel;
    }

    /**
     * 開講年度To SpinnerComboBoxを取得します。
     * 
     * @return 開講年度To SpinnerComboBox
     */
    protected YearSpinnerPanel getCrcnenToSpinnerPanel() {
        if (crcnenToSpinnerPanel == null) {
            crcnenToSpinnerPanel = new YearSpinnerPanel();
            crcnenToSpinnerPanel.setSize(new java.awt.Dimension(51, 21));
            crcnenToSpinnerPanel.setLocation(new java.awt.Point(195, 18));
            crcnenToSpinnerPanel.setMappingPropertyName("crcnenT");
            crcnenToSpinnerPanel.setName("helpcrkf.ilabel.crcnento");
        }
        return crcnenToSpinnerPanel;
    }

    /**
     * 分野ComboBoxを取得します。
     * 
     * @return 分野ComboBox
     */
    protected BunyaComboBox getBunyacdComboBox() {
        if (bunyacdComboBox == null) {
            bunyacdComboBox = new BunyaComboBox();
            bunyacdComboBox.setDisplayFirstEmptyItem(true);
            bunyacdComboBox.setLocation(new java.awt.Point(96, 46));
            bunyacdComboBox.setSize(new java.awt.Dimension(201, 21));
            bunyacdComboBox.setMappingPropertyName("bunyacd");
            // Ties the field list to the curriculum only when crclumcd is known at first build;
            // later changes to the field do not reach this box.
            if (StringUtil.notEmpty(crclumcd)) {
                bunyacdComboBox.setCrclum(crclumcd);
            }
        }
        return bunyacdComboBox;
    }

    /**
     * 科目分区ComboBoxを取得します。
     * 
     * @return 科目分区ComboBox
     */
    protected KubunComboBox getKambunknComboBox() {
        if (kambunknComboBox == null) {
            kambunknComboBox = new KubunComboBox();
            kambunknComboBox.setDisplayFirstEmptyItem(true);
            kambunknComboBox.setBounds(new Rectangle(96, 72, 121, 21));
            kambunknComboBox.setMappingPropertyName("kambunkn");
            // Values come from the KAMOKUBUN kubun category and map to kambunkn.
            kambunknComboBox.setKubunCategory(KubunKyomuCategory.KAMOKUBUN);
        }
        return kambunknComboBox;
    }

    /**
     * 科目識別ComboBoxを取得します。
     * 
     * @return 科目識別ComboBox
     */
    protected CodeComboBox getKambuncdComboBox() {
        if (kambuncdComboBox == null) {
            kambuncdComboBox = new CodeComboBox();
            kambuncdComboBox.setDisplayFirstEmptyItem(true);
            kambuncdComboBox.setBounds(new Rectangle(307, 72, 132, 21));
            kambuncdComboBox.setMappingPropertyName("kambuncd");
            // Codes come from the subject identification category and map to kambuncd.
            kambuncdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSIKIBETSU);
        }
        return kambuncdComboBox;
    }

    /**
     * 学年ComboBoxを取得します。
     * 
     * @return 学年ComboBox
     */
    protected CodeComboBox getGradecdComboBox() {
        if (gradeCdComboBox == null) {
            gradeCdComboBox = new CodeComboBox();
            gradeCdComboBox.setDisplayFirstEmptyItem(true);
            gradeCdComboBox.setBounds(new Rectangle(96, 99, 121, 21));
            gradeCdComboBox.setMappingPropertyName("gradeCd");
            gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
        }
        return gradeCdComboBox;
    }

    /**
     * 最高学年ComboBoxを取得します。
     * 
     * @return 最高学年ComboBox
     */
    protected CodeComboBox getMaxgradeComboBox() {
        if (maxgradeComboBox == null) {
            maxgradeComboBox = new CodeComboBox();
            maxgradeComboBox.setDisplayFirstEmptyItem(true);
            maxgradeComboBox.setBounds(new Rectangle(306, 99, 133, 21));
            // The highest grade maps to the request property maxgrdcd, while the grade box maps to
            // gradeCd; both list the CODE_GRADE category.
            maxgradeComboBox.setMappingPropertyName("maxgrdcd");
            maxgradeComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
        }
        return maxgradeComboBox;
    }

    /**
     * 入力状態の検証します
     * 
     * @param messageViewer
     *            エラーメッセージの表示
     * @return true：有効的 false：不正
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer first, so only messages from this run remain.
        messageViewer.clear();
        boolean result = true;

        // Using &= instead of && keeps every check running, so all invalid inputs are reported in
        // one pass.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getKamokucdVariousPanel() });

        result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getCrcnenFromSpinnerPanel(), this.getCrcnenToSpinnerPanel() });

        // The cross-field check runs only when both years are set. A From year one above the To
        // year adds an input.fromTo error, naming the year item label and attached to the From
        // spinner, and forces the result to false.
        if ((this.getCrcnenFromSpinnerPanel().getYear() != null && this.getCrcnenToSpinnerPanel().getYear() != null)
                && this.getCrcnenFromSpinnerPanel().getYear().intValue() > this.getCrcnenToSpinnerPanel().getYear().intValue()) {
            MessageUtil.addErrorMessage(messageViewer, this.getCrcnenFromSpinnerPanel(),
                    MessageManager.getMessage("input.fromTo.message", crcnenItemLabel.getText()));
            result = result & false;
        }
        return result;
    }

    /**
     * 選択モードを設定します
     * 
     * @param selectionMode
     *            選択モード
     */
    public void setSelectionMode(HelpCrkfSelectionMode selectionMode) {
        this.selectionMode = selectionMode;
        // Only SINGLE and MULTI change the table; any other value, including null, is stored but
        // leaves the table's current mode.
        if (selectionMode == HelpCrkfSelectionMode.SINGLE) {
            getResultListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        } else if (selectionMode == HelpCrkfSelectionMode.MULTI) {
            getResultListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
    }

    /**
     * 選択モードを取得します
     * 
     * @return 選択モード
     */
    public HelpCrkfSelectionMode getSelectionMode() {
        return selectionMode;
    }

    /**
     * 検索結果対象外科目マスタEntityを設定します
     * 
     * @param exceptedCrkmrs
     *            検索結果対象外科目マスタEntity
     */
    protected void setExceptedCrkmrs(Set<Crkmr> exceptedCrkmrs) {
        this.exceptedCrkmrs = exceptedCrkmrs;
    }

    /**
     * 検索結果対象外科目マスタEntityを取得します
     * 
     * @return 検索結果対象外科目マスタEntity
     */
    public Set<Crkmr> getExceptedCrkmrs() {
        return exceptedCrkmrs;
    }

    /**
     * 除外対象の科目マスタの背景色を変更します
     */
    protected void setTableExceptedCrkmr() {
        // Skips the work when nothing is excluded or the table is empty. Otherwise each list
        // position i whose Crkmr is in the set is painted gray in both the normal and the selected
        // colour map, so the row looks the same whether selected or not.
        if (!this.getExceptedCrkmrs().isEmpty() && this.getResultListTable().getRowCount() != 0) {
            for (int i = 0; i < this.getCrkmrList().size(); i++) {
                if (this.getExceptedCrkmrs().contains(this.getCrkmrList().get(i))) {
                    getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                    getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
                }
            }
        }
    }

    /**
     * 該当行が除外対象か判断します
     * 
     * @param row
     *            クリック行
     * @return true、科目マスタ除外 false、科目マスタ有効
     */
    protected boolean isExistExceptedCrkmr(int row) {
        // row is a model index into crkmrList. The result is false when the exclusion set is empty
        // or the table has no rows.
        if (!this.getExceptedCrkmrs().isEmpty() && this.getResultListTable().getRowCount() != 0) {
            if (this.getExceptedCrkmrs().contains(this.getCrkmrList().get(row))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 該当科目マスタの主キーを取得します
     * 
     * @param index
     *            指定インデックス
     * @return 科目マスタの主キー
     */
    protected KamokPK getKamokPK(int index) {
        // Reads the model cell in column 2, the subject code column, and casts it to
        // KamokDisplayDecorator to obtain the key.
        return ((KamokDisplayDecorator) getResultListTable().getModel().getValueAt(index, 2)).getKamokPK();
    }

    /**
     * 科目マスタを取得します
     * 
     * @param index
     *            指定インデックス
     * @return 科目マスタ
     */
    protected Crkmr getCrkmr(int index) {
        // index is a model index, that is, a position in crkmrList.
        return this.crkmrList.get(index);
    }

    /**
     * 科目マスタを選択済み検索結果に追加します
     * 
     * @param crkmr
     *            科目マスタ
     */
    protected void addSelectedCrkmrList(Crkmr crkmr) {
        // Appends only; the double-click and commit handlers replace the list before adding.
        this.selectedCrkmrList.add(crkmr);
    }

    /**
     * 科目マスタの選択結果を取得します
     * 
     * @return 科目マスタの選択結果
     */
    public List<Crkmr> getSelectedCrkmrList() {
        return selectedCrkmrList;
    }

    /**
     * 科目マスタの選択結果を","で連結された形で戻り値を返却します
     * 
     * @return 科目マスタの選択結果
     */
    public String getSelectedResult() {
        // Collects the subject code of each chosen row in selection order and joins them with ",";
        // with no selection an empty array is passed.
        String[] kamokucds = new String[getSelectedCrkmrList().size()];
        for (int i = 0; i < getSelectedCrkmrList().size(); i++) {
            kamokucds[i] = getSelectedCrkmrList().get(i).getComp_id().getKamokucd();
        }
        return StringUtil.stringArrayToDelimitedList(kamokucds, ",");
    }

    /**
     * 基本情報パネルを移動させます
     */
    protected void moveFindCrkmrPanel() {
        // Hides the kind row and shifts the controls below it up: the code row moves from y 72 to
        // 45, the name field from 96 to 69, and the base panel shrinks from 131 to 103 high. The
        // detail and affiliation panels move up 28 px, from 139 to 111 and from 268 to 240.
        kamsyucdItemLabel.setVisible(false);
        // These getters build whichever of the name label and combo box was not added to the
        // panel, so both exist here and both end up hidden.
        getKamsyunamCLabel().setVisible(false);
        getKamsyucdComboBox().setVisible(false);
        kamokucdItemLabel.setLocation(9, 45);
        getKamokucdVariousPanel().setLocation(96, 45);
        getKamnamSearchFieldPanel().setLocation(6, 69);
        getBaseInfoPanel().setSize(445, 103);
        getDetailInfoPanel().setLocation(6, 111);
        getSyozkBasePanel().setLocation(new java.awt.Point(6, 240));
    }
}
