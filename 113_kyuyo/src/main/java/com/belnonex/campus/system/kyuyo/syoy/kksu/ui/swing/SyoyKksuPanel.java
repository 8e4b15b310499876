/*
 * Lets a user search JKykm settings by syorinen, skeitakn and syoksycd on the first tab, then on
 * the second tab edit, create or delete them, or copy them from the previous year. A search stores
 * the SyoyKksuResponse list and rebuilds a table whose cells are live Swing components, with one
 * radio button per row marking the row being edited. The parallel lists syokcflgList, syotokknList
 * and syotchriList, and the snapshots in beforeJKykmList, are indexed exactly like the table rows.
 * Update compares the selected row with its snapshot to fill create, update or delete lists for
 * JKykmsAppService, then repeats the last search.
 */
package com.belnonex.campus.system.kyuyo.syoy.kksu.ui.swing;

import com.belnonex.campus.domain.JKykm;
import com.belnonex.campus.domain.JKykmPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkysy.app.JKykmsAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKConst;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SyoksycdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SkeitaknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyorinenPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.syoy.kksu.app.SyoyKksuAppService;
import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuRequest;
import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 賞与額設定のメインパネルクラスです。<br/>
 */
public class SyoyKksuPanel extends SyrdyMenuPanel implements StateVerifiable, StateChangeChecker {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 2389080366731484700L;
    
    /** ロガー */
    private static final Logger logger = Logger.getLogger(SyoyKksuPanel.class);
    
    /** サイズ */
    private static final int[] COLSIZE_SYRDYLIST = {29, 100, 100, 100, 50, 100, 50, 100, 50, 165, 50};
    
    /** 最小値 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");
    
    /** 最大値 */
    private static final BigDecimal NUM_MAX = new BigDecimal("999");
    
    /**
     * Holds two tabs: index 0 for search conditions and index 1 for the result list.
     * menuItemChangeaction enables the delete item only while index 1 is showing, so the order in
     * which getBodyTabbedPane adds the tabs must not change.
     */
    private CTabbedPane bodyTabbedPane = null;
    
    /**
     * Contains the condition inputs plus the clear and find buttons. clear resets every input
     * inside it through SwingUtil.clearState and then restores the default year.
     */
    private CPanel conditionPanel = null;
    
    /**
     * Content of the second tab: the result table, the adjustment controls, the update and copy
     * buttons, and labels that echo the conditions of the last search. Its tab stays disabled
     * until findAction gets at least one row.
     */
    private CPanel kykmsPanel = null;
    
    private CButton clearButton = null;
    
    /**
     * Find always starts from a fresh SyoyKksuRequest, so the conditions are re-read from the
     * inputs. Update and delete call findAction directly instead, and so reuse the request of the
     * previous search.
     */
    private CButton findButton = null;
    
    // 検索対象
    private CPanel taisyoPanel = null;
    
    /**
     * Year input whose verification document is made required. It is also registered as a
     * RequestMapper, so its value reaches the request through mappingToRequest.
     */
    private SyorinenPanel syorinenPanel = null;

    // 処理年度
    private CItemLabel syorinenLabel = null;

    /**
     * Shows the year taken from selectRequest in setSyoyKksuList. It therefore reflects the last
     * search, not what is currently typed on the first tab.
     */
    private CLabel syorinenLabel1 = null;
    
    // 契約期末職種別設定リスト
    private CPanel kykmsListPanel = null;
    
    /**
     * Placed at the same bounds as the find button but on the second tab, so the two never show at
     * the same time.
     */
    private CButton updateButton = null;
    
    /**
     * Source of skeitakn. convertResponseToObjectArrayForDisplaySyoyKksuList reads its current
     * selection to decide which cells each row gets.
     */
    private SkeitaknPanel skeitaknPanel = null;
    
    /**
     * Source of syoksycd. verify requires a selection, and the chosen code becomes part of a new
     * JKykm key and of the previous-year lookups as tankaCd.
     */
    private SyoksycdPanel syoksycdPanel = null;
    
    // 支給形態
    private CItemLabel skeitaknLabel = null;

    /**
     * Filled with the name of the request's skeitakn in the SHIKYUKEITAI category, or blanked when
     * the request has none.
     */
    private CLabel skeitaknLabel1 = null;

    // 職種種別
    private CItemLabel syoksycdLabel = null;

    /**
     * Filled with the CodeUtil code name of the request's syoksycd, or blanked when the request
     * has none.
     */
    private CLabel syoksycdLabel1 = null;

    /**
     * Holds the three adjustment radio buttons and the two rate fields for whichever table row is
     * selected. changeTaisyoAction enables all of them only while that row's syokcflg is FLAG_ON.
     */
    private ExclusiveButtonGroupPanel syotokuzeiButtonGroupPanel = null;
    
    /**
     * 所得税調整区分「なし」ボタン<br>
     */
    private CRadioButton nasiButton = null;

    /**
     * Picks KOTEI. Its listener stores that method for the selected row, after which only the
     * fixed-rate field is enabled and required.
     */
    private CRadioButton koteiButton = null;

    /**
     * Picks KASAN. Its listener stores that method for the selected row, after which only the
     * additive-rate field is enabled and required.
     */
    private CRadioButton kasanButton = null;

    /**
     * 所得税調整区分「固定」<br>
     */
    private NumTextField koteiTextField = null;

    /**
     * Rate field used when the selected row's method is KASAN. It shares the row's syotchriList
     * slot with the fixed-rate field, since changeSyotokuzeiAction never enables both at once.
     */
    private NumTextField kasanTextField = null;

    /**
     * Percent labels placed beside the two rate fields, at the heights of the fixed and additive
     * buttons.
     */
    private CLabel percentLabel = null;

    private CLabel percentLabel1 = null;
    
    /** 契約期末職種別設定リストテーブルモデル */
    private DefaultTableModel kykmsListTableModel = null;
    
    /**
     * Copies previous-year values into the visible rows only. Nothing is stored until the update
     * button is used.
     */
    private CButton zencopyButton = null;

    private CTableScrollPane kykmsListScrollPane = null;

    /**
     * Every cell holds a Swing component stored in the model. The get/set…Item methods read and
     * write those components by row and column, so the model layout and those column indexes must
     * stay in step.
     */
    private CTable kykmsListTable = null;

    /**
     * Per-row adjustment flag. Its state is written into syokcflgList at the selected index and
     * decides whether that row keeps syotokkn and syotchri.
     */
    private CCheckBox syokcflgCheckBox = null;

    /** RequestMapperList */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /** 入力チェック対象コンポーネント */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
    
    /** SyoyKksuAppService */
    private SyoyKksuAppService syoyKksuAppService;
    
    /** JKykmsAppService */
    private JKykmsAppService jkykmsAppService;
    
    /** SyoyKksuResponse からの一覧表示対象データリスト */
    private List<SyoyKksuResponse> syoyKksuList = new ArrayList<SyoyKksuResponse>();
    
    /** JKykmListの変更前リスト */
    private List<JKykm> beforeJKykmList = new ArrayList<JKykm>();
    
    /** 所得税調整区分 */
    private List<String> syokcflgList = new ArrayList<String>();
    
    /** 所得税調整方法 */
    private List<String> syotokknList = new ArrayList<String>();
    
    /** 所得税調整率 */
    private List<Integer> syotchriList = new ArrayList<Integer>();
    
    /** 検証用VerificationDocumentリスト */
    private VerificationDocumentList documentList = new VerificationDocumentList();
    
    /** 削除メニューアイテム */
    private JMenuItem delMenuItem;
    
    /** 削除メニュー活性フラグです。<br>活性化：true<br>非活性化：false */
    private boolean deleteMenuEnable;
    
    /** SyoyKksuRequest */
    SyoyKksuRequest selectRequest = new SyoyKksuRequest();
    
    /**
     * コンストラクタです。<br/>
     */
    public SyoyKksuPanel() {
        // initialize builds the component tree and obtains both application services before the
        // panel is used.
        super();
        initialize();
    }
    
    /**
     * 初期化します。<br/>
     */
    private void initialize() {
        this.setName("");
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.setAutoscrolls(true);
        // Creating the tabbed pane builds every child panel through its lazy getter. This includes
        // the year panel used a few steps later and the labels that setSyoyKksuList writes through
        // fields.
        this.add(getBodyTabbedPane(), null);
        
        // Both services come from ApplicationServiceRegistry. findSyoyKksuList and the
        // previous-year lookups assert that they are non-null before using them.
        syoyKksuAppService = (SyoyKksuAppService) ApplicationServiceRegistry.getServiceObject(SyoyKksuAppService.class);
        jkykmsAppService = (JKykmsAppService) ApplicationServiceRegistry.getServiceObject(JKykmsAppService.class);
        
        // Defaults the year to what DateUtil.getNendo gives for the current date. clear restores
        // the same default after wiping the inputs.
        getSyorinenPanel().getSyorinenTextField().setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));
    }
    
    /**
     * タブコンポーネントを取得します。<br/>
     * @return タブコンポーネント
     */
    private CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            this.bodyTabbedPane.setName("");
            this.bodyTabbedPane.setToolTipText("");
            this.bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            this.bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            this.bodyTabbedPane.addTab("契約期末職種別", null, getKykmsPanel(), null);
            // The result tab starts disabled. findAction enables it only after a search returns
            // rows, and clear disables it again.
            this.bodyTabbedPane.setEnabledComponent(getKykmsPanel(), false);
        }
        return this.bodyTabbedPane;
    }
    
    /**
     * 検索条件パネルコンポーネントを取得します。<br/>
     * @return 検索条件パネルコンポーネント
     */
    private CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.add(getTaisyoPanel(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getFindButton(), null);
        }
        return this.conditionPanel;
    }
    
    /**
     * 契約確認とか初期表示パネルコンポーネントを取得します。<br/>
     * @return 契約確認とか初期表示パネルコンポーネント
     */
    private CPanel getKykmsPanel() {
        // These labels are created here rather than in getters, and setSyoyKksuList writes to them
        // through the fields. That works only because initialize builds this panel through
        // getBodyTabbedPane before any search.
        if (this.kykmsPanel == null) {
            // 支給形態ラベル (内容)
            this.skeitaknLabel1 = new CLabel();
            this.skeitaknLabel1.setBounds(new Rectangle(270, 6, 81, 21));
            // 支給形態ラベル
            this.skeitaknLabel = new CItemLabel();
            this.skeitaknLabel.setBounds(new Rectangle(183, 6, 81, 21));
            // Item label texts come from MessageManager keys for the panel's locale.
            this.skeitaknLabel.setText(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.skeitakn"));
            // 処理年度ラベル (内容)
            this.syorinenLabel1 = new CLabel();
            this.syorinenLabel1.setBounds(new Rectangle(96, 6, 81, 21));
            // 処理年度ラベル
            this.syorinenLabel = new CItemLabel();
            this.syorinenLabel.setBounds(new Rectangle(9, 6, 81, 21));
            this.syorinenLabel.setText(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.syorinen"));
            // 職種種別ラベル
            this.syoksycdLabel = new CItemLabel();
            this.syoksycdLabel.setBounds(new Rectangle(357, 6, 81, 21));
            this.syoksycdLabel.setText(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.syoksycd"));
            // 職種種別ラベル (内容)
            this.syoksycdLabel1 = new CLabel();
            this.syoksycdLabel1.setBounds(new Rectangle(444, 6, 111, 21));
            
            this.kykmsPanel = new CPanel();
            this.kykmsPanel.add(this.syorinenLabel, null);
            this.kykmsPanel.add(this.syorinenLabel1, null);
            this.kykmsPanel.add(getZencopyButton(), null);
            this.kykmsPanel.add(getKykmsListPanel(), null);
            this.kykmsPanel.add(getUpdateButton(), null);
            this.kykmsPanel.add(this.skeitaknLabel, null);
            this.kykmsPanel.add(this.skeitaknLabel1, null);
            this.kykmsPanel.add(this.syoksycdLabel, null);
            this.kykmsPanel.add(this.syoksycdLabel1, null);
        }
        return this.kykmsPanel;
    }
    
    /**
     * クリアボタンコンポーネントを取得します。<br/>
     * @return クリアボタンコンポーネント
     */
    private CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setMessage("syoykksu.button.clear");
            this.clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            this.clearButton.setFocusable(false);
            this.clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Resets both the results and the inputs; see clear.
                    clear();
                }
            });
        }
        return this.clearButton;
    }
    
    /**
     * クリアします。<br/>
     */
    public void clear() {
        // Passing an empty list also empties the table, beforeJKykmList and the parallel lists,
        // and sets deleteMenuEnable to false, because setSyoyKksuList rebuilds all of them.
        setSyoyKksuList(new ArrayList<SyoyKksuResponse>());
        setSyokcflgList(new ArrayList<String>());
        setSyotokknList(new ArrayList<String>());
        setSyotchriList(new ArrayList<Integer>());
        // Disabling the result tab again means the user must search before editing.
        setEnabled(getBodyTabbedPane(), getKykmsPanel(), false);
        getMessageViewer().clear();
        // Clears the condition inputs. The year is refilled right after, so it is never left
        // empty.
        SwingUtil.clearState(getConditionPanel());
        getSyorinenPanel().getSyorinenTextField().setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));
        reconfigureSyrdyMenu();          // メニュー再設定
    }
    
    /**
     * 検索ボタンコンポーネントを取得します。<br/>
     * @return 検索ボタンコンポーネント
     */
    private CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setMessage("syoykksu.button.find");
            this.findButton.setBounds(new Rectangle(783, 513, 150, 24));
            this.findButton.setType(CButton.BUTTON_TYPE.FIND);
            this.findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // An empty request has no skeitakn, which makes findSyoyKksuList map the
                    // current inputs into a new request.
                    setSelectRequest(new SyoyKksuRequest());
                    findAction();
                }
            });
        }
        return this.findButton;
    }
    
    /**
     * 検索ボタンクリック時の処理です。<br/>
     */
    protected void findAction() {
        // 検索条件の入力チェック
        if (verify(getMessageViewer())) {
            // 対象データリスト取得
            setSyoyKksuList(findSyoyKksuList());
            // For an empty result the no-result dialog is shown and the method returns.
            // setSyoyKksuList has already emptied the table, and tab enablement is left unchanged.
            if (getSyoyKksuList().size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }

            // タブ移動
            setEnabled(getBodyTabbedPane(), getKykmsPanel(), true);
            // Moves the user to the result tab just enabled.
            getBodyTabbedPane().setSelectedComponent(getKykmsPanel());
        } else {
            // Messages collected by verify stay in the viewer while this dialog is shown.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 契約期末職種別設定リストの変更前リストにエンティティオブジェクトの
     * コピーを追加します。<br/>
     * エンティティのプロパティをコピーします。<br/>
     * 
     * @param jkykm コピーするJKykm
     */
    protected void addBeforeBeanList(JKykm jkykm) {
        // Exactly one entry is appended per call, even for a null JKykm or a failed copy. This
        // keeps beforeJKykmList aligned with the row indexes used by checkEqualJKykmItems.
        JKykm beforeJKykm = new JKykm();

        if (jkykm != null) {
            try {
                // The snapshot is a separate JKykm object. The setters later applied to the
                // response's own JKykm in makeCreateUpdateDeleteList therefore leave it unchanged.
                PropertyUtils.copyProperties(beforeJKykm, jkykm);
            } catch (Exception e) {
                // A copy failure is logged as fatal, and the partly filled snapshot is still
                // added, so comparisons for that row use whatever properties were copied.
                logger.fatal(e, "契約期末職種別設定プロパティのコピー処理で異常が発生しました");
            }
        }

        getBeforeJKykmList().add(beforeJKykm);
    }
    
    /**
     * 賞与額設定の検索ボタンクリック時の対象データリストを取得します。<br/>
     * 
     * @return SyoyKksuResponse リスト
     */
    protected List<SyoyKksuResponse> findSyoyKksuList() {
        // Fails fast when the service lookup in initialize returned nothing.
        Assert.state(getSyoyKksuAppService() != null);
        // A request whose skeitakn is empty is rebuilt from the inputs. Any other request, such as
        // the one kept from the previous search, is sent unchanged, which is how update and delete
        // repeat that search.
        if (StringUtil.isEmpty(getSelectRequest().getSkeitakn())) {
            setSelectRequest(mappingToRequest(new SyoyKksuRequest()));
        }
        return getSyoyKksuAppService().findSyoyKksuList(getSelectRequest());
    }
    
    /**
     * SyoyKksuResponseリストをセットします。<br/>
     * 
     * @param resultSyoyKksuList セットするリスト
     */
    protected void setSyoyKksuList(List<SyoyKksuResponse> resultSyoyKksuList) {
        
        // The list is stored before the table is rebuilt. The row loop below also writes
        // JKykmExistFlg into each response.
        this.syoyKksuList = resultSyoyKksuList;

        // Requestbeanをもとにラベル設定
        // 処理年度ラベルセット
        this.syorinenLabel1.setText("");
        // The labels echo selectRequest, not the result rows. Each is blanked first, so a missing
        // value leaves no text from an earlier search.
        if (StringUtil.notEmpty(getSelectRequest().getSyorinen())) {
            this.syorinenLabel1.setText(getSelectRequest().getSyorinen());
        }

        // 支給形態ラベルセット
        this.skeitaknLabel1.setText("");
        if (StringUtil.notEmpty(getSelectRequest().getSkeitakn())) {
            // The request's skeitakn is turned into its display name through the SHIKYUKEITAI
            // category.
            this.skeitaknLabel1.setText(KubunJkcmnCategory.SHIKYUKEITAI.getKubun(getSelectRequest().getSkeitakn())
                    .getName());
        }

        // 職種種別ラベルセット
        this.syoksycdLabel1.setText("");
        if (StringUtil.notEmpty(getSelectRequest().getSyoksycd())) {
            this.syoksycdLabel1.setText(CodeUtil.getCode(KubunJkcmn.CODE_SYOKUSYU, getSelectRequest().getSyoksycd())
                    .getCodnamR());
        }

        // テーブル初期化
        getKykmsListTable().editCellAt(-1, 0);
        // The editCellAt(-1, 0) call just above stops any open cell editor, because JTable stops
        // the current editor before rejecting a negative row. Only then are the model and the
        // CTable emptied.
        getKykmsListTableModel().setRowCount(0);
        getKykmsListTable().removeAllRows();

        // ラジオボタン グループ
        ButtonGroup selectGroup = new ButtonGroup();

        // テーブルにセット & いろいろなリストセット
        setBeforeJKykmList(new ArrayList<JKykm>());
        // Like beforeJKykmList just above, these index-aligned lists restart empty and gain
        // exactly one entry per row in the loop below.
        setSyokcflgList(new ArrayList<String>());
        setSyotokknList(new ArrayList<String>());
        setSyotchriList(new ArrayList<Integer>());

        // 削除メニュー有効/無効フラグ設定 
        deleteMenuEnable = false;
        // deleteMenuEnable was reset to false just above and turns true if any row arrives with a
        // stored JKykm. It stays false for an empty result.
        for (int i = 0; i < resultSyoyKksuList.size(); i++) {
            SyoyKksuResponse response = resultSyoyKksuList.get(i);
            // Each row shares one ButtonGroup created per search, so the row radio buttons are
            // mutually exclusive. The row must be added before the set…Item calls, because those
            // look up the row's fields in the model by index i.
            getKykmsListTableModel().addRow(convertResponseToObjectArrayForDisplaySyoyKksuList(response, selectGroup));

            // ＪＫｙｋｍが取得されていた場合の値セット
            response.setJKykmExistFlg(false);
            String syokcflg = null;
            String syotokkn = null;
            Integer syotchri = null;
            // A row with a stored JKykm is marked as existing. Its four values are loaded into the
            // row's fields, and its method and rate are taken for the parallel lists.
            if (response.getJKykm() != null) {

                // 削除メニュー有効
                deleteMenuEnable = true;

                response.setJKykmExistFlg(true);
                // Values shown in the row's text fields are the ones read back at update time.
                setKoyotimeItem(response.getJKykm().getKoyotime(), i);
                setKoyodaynItem(response.getJKykm().getKoyodayn(), i);
                setSikyuritItem(response.getJKykm().getSikyurit(), i);
                setSikkasanItem(response.getJKykm().getSikkasan(), i);

                syotokkn = response.getJKykm().getSyotokkn();
                syotchri = response.getJKykm().getSyotchri();
            }
            // Each list gets one entry per row, null when the row has no stored JKykm, so index i
            // always refers to table row i.
            getSyokcflgList().add(syokcflg);
            getSyotokknList().add(syotokkn);
            getSyotchriList().add(syotchri);

            // 変更前リストに保管
            addBeforeBeanList(response.getJKykm());
        }
        // The first row was clicked while its button was built, but before its action listener was
        // attached. The adjustment controls are therefore synced with it here explicitly.
        changeTaisyoAction();
        this.syoyKksuList = resultSyoyKksuList;
    }

    /**
     * SyoyKksuResponse を ObjectArrayForDisplay に変換します。<br/>
     * 
     * @param response
     *            SyoyKksuResponse
     * @param selectGroup
     *            RadioButtonのグループ
     * @return {@link javax.swing.table.DefaultTableModel#addRow(Object[])} に直接渡すことが出来るObjecta配列
     */
    protected Object[] convertResponseToObjectArrayForDisplaySyoyKksuList(SyoyKksuResponse response,
            ButtonGroup selectGroup) {

        List<Object> convertedList = new ArrayList<Object>();

        // 対象 (ラジオボタン)
        CRadioButton rbn = new CRadioButton();
        rbn.setHorizontalAlignment(SwingConstants.CENTER);
        // The action command is the number of buttons already in the group, which equals the row
        // index. For example, the third row gets "2".
        rbn.setActionCommand(String.valueOf(selectGroup.getButtonCount()));
        // Only the first row's button is clicked, so a fresh result starts with row 0 selected. A
        // ButtonGroup keeps an already-selected button as its selection when that button is the
        // first added.
        if (selectGroup.getButtonCount() == 0) {
            rbn.doClick();
        }
        // Column 0 holds the radio button. getSelectedIndex and setSelectedTaisyo cast that column
        // to CRadioButton.
        convertedList.add(rbn);
        selectGroup.add(rbn);

        // Gaining focus repaints the table through updateUI, because the button is a component
        // drawn inside a cell.
        rbn.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                getKykmsListTable().updateUI();
            }
        });

        // 対象ラジオボタンアクション
        rbn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Clicking a row's button makes that row current. The adjustment controls are
                // reloaded from its list entries, and the table is repainted.
                changeTaisyoAction();
                getKykmsListTable().repaint();
            }
        });

        CLabel syoritdyLabel = new CLabel();
        // Column 1 shows the month of syoritdy from DateUtil.getMonth followed by the literal 月.
        syoritdyLabel.setText(DateUtil.getMonth(response.getSyoritdy()) + "月");
        convertedList.add(syoritdyLabel);

        CLabel shikyuknLabel = new CLabel();
        // Column 2 shows the name of shikyukn in the SHIKYU category.
        shikyuknLabel.setText(KubunJkcmnCategory.SHIKYU.getKubun(response.getShikyukn()).getName());
        convertedList.add(shikyuknLabel);

        // 支給形態ごとのコンポーネント追加
        String skeitakn = getSkeitaknPanel().getSkeitaknComboBox().getSelectedKubun().getValue();
        // The live combo selection, not selectRequest, decides the layout. Each helper adds eight
        // cells for columns 3 to 10, matching the model's eleven columns and the item getters'
        // indexes 3, 5, 7 and 9.
        if (KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.valueEquals(skeitakn)) {
            addConvertListSkeitaknGetugaku(convertedList);

        } else if (KubunJkcmn.SHIKYUKEITAI_NICHIGAKU.valueEquals(skeitakn)) {
            addConvertListSkeitaknNichigaku(convertedList);

        } else if (KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.valueEquals(skeitakn)) {
            addConvertListSkeitaknJikangaku(convertedList);
        }

        // The list becomes the row array passed straight to addRow.
        return convertedList.toArray(new Object[0]);
    }

    /**
     * 対象 (ラジオボタン) のアクション<br/>
     */
    protected void changeTaisyoAction() {
        // The selected row is found by scanning the radio buttons, so it reflects the click that
        // triggered this call.
        int index = getSelectedIndex();
        // 選択されている行がない場合は離れる
        if (index == -1) {
            return;
        }
        String syokcflg = getSyokcflgList().get(index);

        // With the row's flag on, the check box is ticked and the whole group enabled. The row's
        // stored method and rate are then shown by changeSyotokuzeiAction at the end.
        if (KubunCommon.FLAG_ON.valueEquals(syokcflg)) {
            // 所得調整チェックボックス = true
            getSyokcflgCheckBox().setSelected(true);
            // 所得調整区分 + 項目 コントロール = true
            getSyotokuseiButtonGroupPanel().setEnabledAllComponents(true);
        } else {
            // クリア
            getSyokcflgCheckBox().setSelected(false);
            // With the flag off or null, the controls are disabled and emptied, and neither rate
            // field stays required.
            getSyotokuseiButtonGroupPanel().setEnabledAllComponents(false);
            getKoteiTextField().setValue(null);
            getKasanTextField().setValue(null);
            removeInputCheckedKoteiTextField();
            removeInputCheckedKasanTextField();
            getSyotokuseiButtonGroupPanel().clear();

            // List に復帰結果を保管
            List<String> newSyotokknList = new ArrayList<String>();
            // The row's syotokkn is replaced by null in a rebuilt list, so a row whose flag is off
            // carries no method into makeCreateUpdateDeleteList.
            for (int i = 0; i < getSyotokknList().size(); i++) {
                if (i != index) {
                    newSyotokknList.add(getSyotokknList().get(i));
                } else {
                    newSyotokknList.add(null);
                }
            }
            setSyotokknList(newSyotokknList);

            // List に復帰結果を保管
            List<Integer> newSyotchriList = new ArrayList<Integer>();
            // The row's rate also becomes null, while every other row keeps its entry.
            for (int i = 0; i < getSyotchriList().size(); i++) {
                if (i != index) {
                    newSyotchriList.add(getSyotchriList().get(i));
                } else {
                    newSyotchriList.add(null);
                }
            }
            setSyotchriList(newSyotchriList);
        }
        // With the check box off this returns without changes. With it on, it shows the row's
        // method and rate.
        changeSyotokuzeiAction();
    }

    /**
     * 所得税調整区分 (なし、固定、加算) のアクション<br/>
     * 
     * @param syotokkn 所得税調整区分
     */
    protected void changeSyotokuzeiAction(String syotokkn) {
        // When no row is selected, index is -1, no position matches, and both lists are copied
        // unchanged.
        int index = getSelectedIndex();
        // List に変更結果を保管
        List<String> newSyotokknList = new ArrayList<String>();
        for (int i = 0; i < getSyotokknList().size(); i++) {
            if (i != index) {
                newSyotokknList.add(getSyotokknList().get(i));
            } else {
                // The chosen method is stored for the selected row only.
                newSyotokknList.add(syotokkn);
            }
        }
        setSyotokknList(newSyotokknList);

        // List に変更結果を保管
        List<Integer> newSyotchriList = new ArrayList<Integer>();
        for (int i = 0; i < getSyotchriList().size(); i++) {
            if (i != index) {
                newSyotchriList.add(getSyotchriList().get(i));
            } else {
                // Changing the method always empties the row's rate. For example, switching from
                // KOTEI to KASAN starts with a blank field that must be filled again.
                newSyotchriList.add(null);
            }
        }
        setSyotchriList(newSyotchriList);
        // Refreshes the buttons and fields from the lists just written.
        changeSyotokuzeiAction();
    }

    /**
     * 所得税調整区分 (なし、固定、加算) のアクション<br/>
     */
    protected void changeSyotokuzeiAction() {
        int index = getSelectedIndex();
        if (index == -1) {
            // 選択されている行がない場合は離れる
            return;
        }
        // 所得税調整チェック ON
        if (getSyokcflgCheckBox().isSelected()) {
            // Reached only while the check box is ticked. When it is off, changeTaisyoAction has
            // already cleared the controls.
            String syotokkn = getSyotokknList().get(index);
            Integer syotchri = getSyotchriList().get(index);
            // A null or empty method is shown as CHOSEINASI, which matches how
            // makeCreateUpdateDeleteList stores an empty method when the flag is on.
            if (KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(syotokkn) || StringUtil.isEmpty(syotokkn)) {
                getNasiButton().setSelected(true);
                getKoteiTextField().setEnabled(false);
                getKoteiTextField().setValue(null);
                removeInputCheckedKoteiTextField();
                getKasanTextField().setEnabled(false);
                getKasanTextField().setValue(null);
                removeInputCheckedKasanTextField();
            }
            // For KOTEI only the fixed field is enabled, filled with the row's rate, and its
            // verification document made required.
            if (KubunKyuyo.SYOTOKUCHOSEI_KOTEI.valueEquals(syotokkn)) {
                getKoteiButton().setSelected(true);
                getKoteiTextField().setEnabled(true);
                getKoteiTextField().setValue(syotchri);
                addInputCheckedKoteiTextField();
                getKasanTextField().setEnabled(false);
                getKasanTextField().setValue(null);
                removeInputCheckedKasanTextField();
            }
            // KASAN mirrors KOTEI with the two fields swapped. A method matching none of the three
            // checks leaves the controls as they were.
            if (KubunKyuyo.SYOTOKUCHOSEI_KASAN.valueEquals(syotokkn)) {
                getKasanButton().setSelected(true);
                getKoteiTextField().setEnabled(false);
                getKoteiTextField().setValue(null);
                removeInputCheckedKoteiTextField();
                getKasanTextField().setEnabled(true);
                getKasanTextField().setValue(syotchri);
                addInputCheckedKasanTextField();
            }
        }
    }

    /**
     * 支給形態「月額」のコンポーネント生成と追加<br/>
     * 
     * @param convertedList 変換後のリスト
     */
    protected void addConvertListSkeitaknGetugaku(List<Object> convertedList) {

        // 月額
        NumTextField koyotimeTextField = getNumTextField(new BigDecimal(0), new BigDecimal(999.99), false, 2);
        // For GETSUGAKU the koyotime cell is read-only. The field allows 0 to 999.99 with two
        // decimals.
        koyotimeTextField.setEnabled(false);
        convertedList.add(koyotimeTextField);

        // The operator label between koyotime and koyodayn has no text in this layout.
        CLabel operatorLabel1 = new CLabel();
        operatorLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(operatorLabel1);

        // koyodayn is a whole number up to 999 and is read-only here as well.
        NumTextField koyodaynTextField = getNumTextField(new BigDecimal(0), new BigDecimal(999), false, 0);
        koyodaynTextField.setEnabled(false);
        convertedList.add(koyodaynTextField);

        CLabel operatorLabel2 = new CLabel();
        operatorLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(operatorLabel2);

        // sikyurit allows three decimals up to 9.999. In this layout it is one of only two
        // editable cells, and each repaints the table when it loses focus.
        NumTextField sikyuritTextField = getNumTextField(new BigDecimal(0), new BigDecimal(9.999), false, 3);
        // フォーカスロスト時にリストの再描画を行う
        sikyuritTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKykmsListTable().updateUI();
            }
        });
        convertedList.add(sikyuritTextField);

        CLabel operatorLabel3 = new CLabel();
        operatorLabel3.setText(MessageManager.getMessage(getLocale(), "syoykksu.label.plus"));
        operatorLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(operatorLabel3);

        // sikkasan is a whole number up to 9999999 with grouping commas turned on.
        NumTextField sikkasanTextField = getNumTextField(new BigDecimal(0), new BigDecimal(9999999), true, 0);
        // フォーカスロスト時にリストの再描画を行う
        sikkasanTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKykmsListTable().updateUI();
            }
        });
        convertedList.add(sikkasanTextField);

        // Column 10 holds the unit label.
        CLabel taniLabel = new CLabel();
        taniLabel.setText(MessageManager.getMessage(getLocale(), "syoykksu.label.yen"));
        taniLabel.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(taniLabel);
    }

    /**
     * 支給形態「日額」のコンポーネント生成と追加<br/>
     * 
     * @param convertedList 変換後のリスト
     */
    protected void addConvertListSkeitaknNichigaku(List<Object> convertedList) {
        // 日額
        NumTextField koyotimeTextField = getNumTextField(new BigDecimal(0), new BigDecimal(999.99), false, 2);
        // For NICHIGAKU koyotime stays read-only, while koyodayn becomes editable below.
        koyotimeTextField.setEnabled(false);
        convertedList.add(koyotimeTextField);

        CLabel operatorLabel1 = new CLabel();
        operatorLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(operatorLabel1);

        // koyodayn is editable in this layout, so it repaints the table on focus loss like the
        // other editable cells.
        NumTextField koyodaynTextField = getNumTextField(new BigDecimal(0), new BigDecimal(999), false, 0);
        // フォーカスロスト時にリストの再描画を行う
        koyodaynTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKykmsListTable().updateUI();
            }
        });
        convertedList.add(koyodaynTextField);

        CLabel operatorLabel2 = new CLabel();
        // The multiplication label takes the place of the blank label used for GETSUGAKU.
        operatorLabel2.setText(MessageManager.getMessage(getLocale(), "syoykksu.label.multiplied"));
        operatorLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(operatorLabel2);

        NumTextField sikyuritTextField = getNumTextField(new BigDecimal(0), new BigDecimal(9.999), false, 3);
        // フォーカスロスト時にリストの再描画を行う
        sikyuritTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKykmsListTable().updateUI();
            }
        });
        convertedList.add(sikyuritTextField);

        CLabel operatorLabel3 = new CLabel();
        operatorLabel3.setText(MessageManager.getMessage(getLocale(), "syoykksu.label.plus"));
        operatorLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(operatorLabel3);

        NumTextField sikkasanTextField = getNumTextField(new BigDecimal(0), new BigDecimal(9999999), true, 0);
        // フォーカスロスト時にリストの再描画を行う
        sikkasanTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKykmsListTable().updateUI();
            }
        });
        convertedList.add(sikkasanTextField);

        CLabel taniLabel = new CLabel();
        taniLabel.setText(MessageManager.getMessage(getLocale(), "syoykksu.label.yen"));
        taniLabel.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(taniLabel);
    }

    /**
     * 支給形態「時間額」のコンポーネント生成と追加<br/>
     * 
     * @param convertedList 変換後のリスト
     */
    protected void addConvertListSkeitaknJikangaku(List<Object> convertedList) {
        // 時間額
        NumTextField koyotimeTextField = getNumTextField(new BigDecimal(0), new BigDecimal(999.99), false, 2);
        // フォーカスロスト時にリストの再描画を行う
        koyotimeTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKykmsListTable().updateUI();
            }
        });
        // For JIKANGAKU all four numeric cells are editable, and each repaints the table when it
        // loses focus.
        convertedList.add(koyotimeTextField);

        CLabel operatorLabel1 = new CLabel();
        operatorLabel1.setText(MessageManager.getMessage(getLocale(), "syoykksu.label.multiplied"));
        operatorLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(operatorLabel1);

        NumTextField koyodaynTextField = getNumTextField(new BigDecimal(0), new BigDecimal(999), false, 0);
        // フォーカスロスト時にリストの再描画を行う
        koyodaynTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKykmsListTable().updateUI();
            }
        });
        convertedList.add(koyodaynTextField);

        CLabel operatorLabel2 = new CLabel();
        operatorLabel2.setText(MessageManager.getMessage(getLocale(), "syoykksu.label.multiplied"));
        operatorLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(operatorLabel2);

        NumTextField sikyuritTextField = getNumTextField(new BigDecimal(0), new BigDecimal(9.999), false, 3);
        // フォーカスロスト時にリストの再描画を行う
        sikyuritTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKykmsListTable().updateUI();
            }
        });
        convertedList.add(sikyuritTextField);

        CLabel operatorLabel3 = new CLabel();
        operatorLabel3.setText(MessageManager.getMessage(getLocale(), "syoykksu.label.plus"));
        operatorLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(operatorLabel3);

        NumTextField sikkasanTextField = getNumTextField(new BigDecimal(0), new BigDecimal(9999999), true, 0);
        sikkasanTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getKykmsListTable().updateUI();
            }
        });
        convertedList.add(sikkasanTextField);

        CLabel taniLabel = new CLabel();
        taniLabel.setText(MessageManager.getMessage(getLocale(), "syoykksu.label.yen"));
        taniLabel.setHorizontalAlignment(SwingConstants.CENTER);
        convertedList.add(taniLabel);
    }

    /**
     * NumTextField生成&設定<br/>
     * 
     * @param minVal 設定する最小値
     * @param maxVal 設定する最大値
     * @param comma カンマ使用フラグ
     * @param decimalPoint 小数点設定値
     * @return NumTextField
     */
    protected NumTextField getNumTextField(BigDecimal minVal, BigDecimal maxVal, boolean comma, int decimalPoint) {
        // Each cell gets its own new field. comma turns on grouping, and decimalPoint sets the
        // fraction digits, for example 3 for sikyurit and 0 for sikkasan.
        NumTextField numTextField = new NumTextField();
        numTextField.setMax(maxVal);
        numTextField.setMin(minVal);
        numTextField.setComma(comma);
        numTextField.setAfterTheDecimalPoint(decimalPoint);
        numTextField.setHorizontalAlignment(NumTextField.RIGHT);
        return numTextField;

    }

    /**
     * syoyKkuList を返します。<br/>
     * 
     * @return SyoyKksuResponse リスト
     */
    protected List<SyoyKksuResponse> getSyoyKksuList() {
        return this.syoyKksuList;
    }

    /**
     * 変更前のエンティティ保管リストをセットします。<br/>
     * 
     * @param beforeJKykmList セットするJKykmList
     */
    protected void setBeforeJKykmList(List<JKykm> beforeJKykmList) {
        // Replaced as a whole by setSyoyKksuList; entries are added only through
        // addBeforeBeanList.
        this.beforeJKykmList = beforeJKykmList;
    }

    /**
     * 変更前のエンティティリストを返します。<br/>
     * 
     * @return 変更前のエンティティリスト
     */
    protected List<JKykm> getBeforeJKykmList() {
        return this.beforeJKykmList;
    }

    /**
     * syokcflgList セットします。<br/>
     * 
     * @param syokcflgList セットするリスト
     */
    protected void setSyokcflgList(List<String> syokcflgList) {
        // Callers replace the whole list rather than changing one element, so a reference held
        // from an earlier getter call keeps the old values.
        this.syokcflgList = syokcflgList;
    }

    /**
     * syokcflgList を返します。<br/>
     * 
     * @return syokcflgList
     */
    protected List<String> getSyokcflgList() {
        return this.syokcflgList;
    }

    /**
     * syotokknList セットします。<br/>
     * 
     * @param syotokknList セットするリスト
     */
    protected void setSyotokknList(List<String> syotokknList) {
        this.syotokknList = syotokknList;
    }

    /**
     * syotokknList を返します。<br/>
     * 
     * @return syotokknList
     */
    protected List<String> getSyotokknList() {
        return this.syotokknList;
    }

    /**
     * 
     * @param syotchriList syotchriList セットします。
     */
    protected void setSyotchriList(List<Integer> syotchriList) {
        this.syotchriList = syotchriList;
    }

    /**
     * syotchriList を返します。<br/>
     * 
     * @return syotchriList
     */
    protected List<Integer> getSyotchriList() {
        return this.syotchriList;
    }

    /**
     * 対象パネルコンポーネントを取得します。<br/>
     * @return 対象パネルコンポーネント
     */
    private CPanel getTaisyoPanel() {
        if (this.taisyoPanel == null) {
            this.taisyoPanel = new CPanel();
            this.taisyoPanel.setBounds(new Rectangle(9, 6, 924, 99));
            this.taisyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "syoykksu.title.taisyo"));
            this.taisyoPanel.add(getSyorinenPanel(), null);
            this.taisyoPanel.add(getSkeitaknPanel(), null);
            this.taisyoPanel.add(getSyoksycdPanel(), null);
        }
        return this.taisyoPanel;
    }

    /**
     * 処理年度コンポーネントを取得します。<br/>
     * @return 処理年度コンポーネント
     */
    private SyorinenPanel getSyorinenPanel() {
        if (this.syorinenPanel == null) {
            this.syorinenPanel = new SyorinenPanel();
            this.syorinenPanel.setLocation(new Point(6, 15));
            this.syorinenPanel.setSize(new Dimension(188, 21));
            this.syorinenPanel.getSyorinenTextField().getNendoTextFieldVerificationDocument()
                .setCheckRequired(true);
            // Registration makes mappingToRequest copy the year into the request.
            addRequest(this.syorinenPanel);
            addInputCheckedComps(this.syorinenPanel.getSyorinenTextField());
        }
        return this.syorinenPanel;
    }

    /**
     * 支給形態コンポーネントを取得します。<br/>
     * @return 支給形態コンポーネント
     */
    private SkeitaknPanel getSkeitaknPanel() {
        if (this.skeitaknPanel == null) {
            this.skeitaknPanel = new SkeitaknPanel();
            this.skeitaknPanel.setLocation(new Point(6, 42));
            this.skeitaknPanel.setSize(new Dimension(171, 21));
            // Registration makes mappingToRequest copy skeitakn into the request.
            addRequest(this.skeitaknPanel);
            // The combo box is not made required here. verify checks its selection explicitly.
            addInputCheckedComps(this.skeitaknPanel.getSkeitaknComboBox());
        }
        return this.skeitaknPanel;
    }

    /**
     * 職種コンポーネントを取得します。<br/>
     * @return 職種コンポーネント
     */
    private SyoksycdPanel getSyoksycdPanel() {
        if (this.syoksycdPanel == null) {
            this.syoksycdPanel = new SyoksycdPanel(180, 21);
            this.syoksycdPanel.setLocation(new Point(6, 69));
            this.syoksycdPanel.setSize(new Dimension(276, 21));
            addRequest(this.syoksycdPanel);
            addInputCheckedComps(this.syoksycdPanel.getSyoksycdComboBox());
        }
        return this.syoksycdPanel;
    }

    /**
     * 契約確認パネルコンポーネントを取得します。<br/>
     * @return 契約確認パネルコンポーネント
     */
    private CPanel getKykmsListPanel() {
        if (this.kykmsListPanel == null) {
            this.kykmsListPanel = new CPanel();
            this.kykmsListPanel.setBounds(new Rectangle(9, 33, 924, 460));
            this.kykmsListPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "syoykksu.tabtitle.kykms"));
            // The scroll pane, check box and button group share this titled panel. The check box
            // and group always act on the row selected in the table.
            this.kykmsListPanel.add(getKykmsListScrollPane(), null);
            this.kykmsListPanel.add(getSyokcflgCheckBox(), null);
            this.kykmsListPanel.add(getSyotokuseiButtonGroupPanel(), null);
        }
        return this.kykmsListPanel;
    }

    /**
     * 契約更新ボタンコンポーネントを取得します。<br/>
     * @return 契約更新ボタンコンポーネント
     */
    private CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            this.updateButton.setMessage("syoykksu.button.update");
            this.updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            this.updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateSyoyKksuAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 更新ボタンクリック時の処理です。<br/>
     */
    protected void updateSyoyKksuAction() {
        // Verify 対象リストからVerify

        if (!verifyUpdate(getMessageViewer())) {
            // verifyUpdate checks only the documents in documentList, which are those of the two
            // rate fields.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Createコレクション/Updateコレクション/Deleteコレクション作成
        List<JKykm> createJKykmList = new ArrayList<JKykm>();
        List<JKykm> updateJKykmList = new ArrayList<JKykm>();
        List<JKykm> deleteJKykmList = new ArrayList<JKykm>();

        // Create/Update/Deleteリスト作成
        makeCreateUpdateDeleteList(createJKykmList, updateJKykmList, deleteJKykmList);

        // All three lists are empty when the selected row matches its snapshot, when it is blank
        // with nothing stored, or when no row is selected. Only the selected row can contribute.
        // In these cases an error message is added and nothing is saved.
        if (createJKykmList.size() == 0 && updateJKykmList.size() == 0 && deleteJKykmList.size() == 0) {
            addErrorMessage(this, MessageManager
                    .getMessage(getLocale(), "syoykkhu.msg.notupdate"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "update.dialog.message"), MessageManager.getMessage(getLocale(), "update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Any answer but YES, including closing the dialog, cancels without saving.
        if (result == JOptionPane.YES_OPTION) {
            // 更新
            boolean updateFlg = updateJKykms(createJKykmList, updateJKykmList, deleteJKykmList);
            // A false result means updateJKykms has already shown the conflict dialog, so only
            // success gets a message. Either way, the previous search then runs again and reloads
            // rows and snapshots.
            if (updateFlg) {
                JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
                        "update.dialog.result.message"), MessageManager.getMessage(getLocale(),
                        "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            }
            
            // 検索ボタンアクション
            findAction();
        }
    }

    /**
     * 更新対象リストを作成します。<br/>
     * Createコレクション/Deleteコレクション/Updateコレクションを作成します。<br/>
     * 
     * @param createJKykmList Createコレクション
     * @param updateJKykmList Updateコレクション
     * @param deleteJKykmList Deleteコレクション
     */
    protected void makeCreateUpdateDeleteList(List<JKykm> createJKykmList, List<JKykm> updateJKykmList,
            List<JKykm> deleteJKykmList) {
        // The selected row is read once. A value of -1 means the loop below adds nothing.
        int selectedIndex = getSelectedIndex();
        
        for (int i = 0; i < getKykmsListTable().getRowCount(); i++) {

            // 選択されている行のみ対象
            if (selectedIndex == i) {
                // The four values are read back from the row's cell components, and the adjustment
                // values from the parallel lists at the same index.
                BigDecimal koyotime = getKoyotimeItem(i);
                Integer koyodayn = getKoyodaynItem(i);
                BigDecimal sikyurit = getSikyuritItem(i);
                Integer sikkasan = getSikkasanItem(i);
                String syokcflg = getSyokcflgList().get(i);
                String syotokkn = getSyotokknList().get(i);
                Integer syotchri = getSyotchriList().get(i);

                // A row with every value null counts as a delete only if JKykmExistFlg says it
                // came with a stored JKykm. A blank new row adds nothing.
                if (koyotime == null && koyodayn == null && sikyurit == null && sikkasan == null && syotokkn == null
                        && syotchri == null && syokcflg == null) {
                    // 全て未入力で既存データがある場合は削除
                    if (getSyoyKksuList().get(i).getJKykmExistFlg()) {
                        deleteJKykmList.add(getSyoyKksuList().get(i).getJKykm());
                    }
                } else {
                    JKykm jkykm = new JKykm();
                    // 既存データがある場合
                    if (getSyoyKksuList().get(i).getJKykmExistFlg()) {

                        // Existing rows are compared with their snapshot first. For example, a
                        // stored sikyurit of 1.5 shown as 1.500, with nothing else touched,
                        // compares equal and the row is skipped.
                        if (checkEqualJKykmItems(i, koyotime, koyodayn, sikyurit, sikkasan, syotokkn, syotchri,
                                syokcflg)) {
                            // 全ての値が同じだった場合、更新しない is not Changed
                            continue;
                        } else {
                            // 値が更新された場合更新
                            jkykm = getSyoyKksuList().get(i).getJKykm();
                            // The response's own JKykm is edited in place by the setters below, so
                            // it keeps its stored key.
                            updateJKykmList.add(jkykm);
                        }
                    } else {
                        // 新規作成
                        JKykmPK jkykmPK = new JKykmPK(getSyoyKksuList().get(i).getSyorinen(), getSyoyKksuList().get(i)
                                .getSyoritdy(), getSyoyKksuList().get(i).getShikyukn(), getSelectRequest()
                                .getSkeitakn(), getSelectRequest().getSyoksycd());
                        // A new row's key combines the response's syorinen, syoritdy and shikyukn
                        // with skeitakn and syoksycd from selectRequest.
                        jkykm.setComp_id(jkykmPK);
                        createJKykmList.add(jkykm);
                    }

                    // All four values are written, nulls included, for both new and changed rows.
                    jkykm.setKoyotime(koyotime);
                    jkykm.setKoyodayn(koyodayn);
                    jkykm.setSikyurit(sikyurit);
                    jkykm.setSikkasan(sikkasan);

                    // 所得税調整チェックボックスが ON の場合に所得税例外処理
                    if (KubunCommon.FLAG_ON.valueEquals(syokcflg)) {
                        // 選択されていない所得調整はなし
                        if (StringUtil.isEmpty(syotokkn)) {
                            // With the flag on, an unset method is stored as CHOSEINASI.
                            syotokkn = KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.getValue();
                        }
                        jkykm.setSyotokkn(syotokkn);
                        if (KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(syotokkn)) {
                            // CHOSEINASI stores the JKConst rate rather than the list value. KOTEI
                            // and KASAN store the rate recorded when their field lost focus.
                            jkykm.setSyotchri(JKConst.SYOTCHRI_CHOSEINASI);

                        } else if (KubunKyuyo.SYOTOKUCHOSEI_KOTEI.valueEquals(syotokkn)) {
                            jkykm.setSyotchri(syotchri);
                        } else if (KubunKyuyo.SYOTOKUCHOSEI_KASAN.valueEquals(syotokkn)) {
                            jkykm.setSyotchri(syotchri);
                        }
                    } else {
                        // 所得税調整チェックボックスが OFF のとき、所得税調整区分に null を格納
                        jkykm.setSyotokkn(null);
                        // With the flag off or null, both adjustment columns are stored as null.
                        jkykm.setSyotchri(null);
                    }
                }
            }
        }
    }

    /**
     * 変更前の JKykm の情報を確認します。<br/>
     * 引数と一つでも違う値が含まれていた場合は false を返します。<br/>
     * 
     * @param index 選択Index
     * @param koyotime 契約期末職種別設定「考慮時間」
     * @param koyodayn 契約期末職種別設定「考慮日数」
     * @param sikyurit 契約期末職種別設定「支給率」
     * @param sikkasan 契約期末職種別設定「支給加算」
     * @param syotokkn 所得税調整方法
     * @param syotchri 所得税調整率
     * @param syokcflg 所得税調整区分
     * @return 全ての値が同じだった場合は true 。引数と一つでも違う値があった場合は false
     */
    protected boolean checkEqualJKykmItems(int index, BigDecimal koyotime, Integer koyodayn, BigDecimal sikyurit,
            Integer sikkasan, String syotokkn, Integer syotchri, String syokcflg) {
        // The snapshot at the same index holds the values as loaded. koyotime is compared first as
        // "##0.00" strings, so a stored 8 and a typed 8.00 both give "8.00", while null gives ""
        // and never equals zero.
        JKykm beforeJKykm = getBeforeJKykmList().get(index);

        // BigDecimal の文字列表現による比較
        if (!bigDecimalToStringKoyotime(beforeJKykm.getKoyotime()).equals(
            bigDecimalToStringKoyotime(koyotime))) {
            return false;
        }
        // Whole numbers compare through toString, with null as "".
        if (!integerToString(beforeJKykm.getKoyodayn()).equals(integerToString(koyodayn))) {
            return false;
        }
        // sikyurit compares with three decimals, so 0.5 and 0.500 match.
        if (!bigDecimalToStringSikyurit(beforeJKykm.getSikyurit()).equals(
            bigDecimalToStringSikyurit(sikyurit))) {
            return false;
        }
        if (!integerToString(beforeJKykm.getSikkasan()).equals(integerToString(sikkasan))) {
            return false;
        }

        // 未指定と調整なしは同じものとして比較する
        // 調整なし以外(固定、加算) の場合は調整率も比較する
        if (!StringUtil.isEmpty(syotokkn) && !KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(syotokkn)) {
            // A KOTEI or KASAN method must equal the stored one exactly.
            if (!syotokkn.equals(beforeJKykm.getSyotokkn())) {
                return false;
            }
        } else {
            // An empty or CHOSEINASI method counts as unchanged only if the stored method is also
            // empty or CHOSEINASI. For example, stored null against chosen CHOSEINASI matches.
            if (!StringUtil.isEmpty(beforeJKykm.getSyotokkn())
                    && !KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(beforeJKykm.getSyotokkn())) {
                return false;
            }
        }
        // For CHOSEINASI the stored rate may be empty or equal to JKConst.SYOTCHRI_CHOSEINASI.
        if (KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(syotokkn)) {
            if (!StringUtil.isEmpty(integerToString(beforeJKykm.getSyotchri()))
                    && !integerToString(beforeJKykm.getSyotchri()).equals(
                        String.valueOf(JKConst.SYOTCHRI_CHOSEINASI))) {
                return false;
            }
        } else {
            // For any other method the rates must match as strings, and null matches only null.
            if (!integerToString(beforeJKykm.getSyotchri()).equals(integerToString(syotchri))) {
                return false;
            }
        }

        // Reached only when every compared value matches.
        return true;
    }

    /**
     * 対象のラジオボタンを選択状態にします。<br/>
     * @param index index
     */
    protected void setSelectedTaisyo(int index) {
        // setSelected changes the group's selection without firing action listeners, so callers
        // must run changeTaisyoAction themselves, as zenCopyAction does.
        CRadioButton rbn = (CRadioButton) getKykmsListTableModel().getValueAt(index, 0);
        rbn.setSelected(true);
    }

    /**
     * 月額支給額(考慮時間)を取得します。<br/>
     * @param index index
     * @return 月額支給額(考慮時間)
     */
    protected BigDecimal getKoyotimeItem(int index) {
        BigDecimal koyotime = null;
        // Column 3 holds the koyotime field. Empty text yields null; otherwise the text is parsed
        // with the BigDecimal constructor.
        NumTextField koyotimeTextField = (NumTextField) getKykmsListTableModel().getValueAt(index, 3);
        if (StringUtil.notEmpty(koyotimeTextField.getText())) {
            koyotime = new BigDecimal(koyotimeTextField.getText());
        }
        return koyotime;
    }

    /**
     * 月額支給額(考慮時間)をセットします。<br/>
     * @param koyotime 月額支給額(考慮時間)
     * @param index index
     */
    protected void setKoyotimeItem(BigDecimal koyotime, int index) {
        NumTextField koyotimeTextField = (NumTextField) getKykmsListTableModel().getValueAt(index, 3);
        koyotimeTextField.setValue(koyotime);
    }

    /**
     * 月額支給額(考慮日数)を取得します。<br/>
     * @param index index
     * @return 月額支給額(考慮日数)
     */
    protected Integer getKoyodaynItem(int index) {
        Integer koyodayn = null;
        // Column 5 holds the koyodayn field. Non-empty text is parsed with Integer.parseInt.
        NumTextField koyodaynTextField = (NumTextField) getKykmsListTableModel().getValueAt(index, 5);
        if (StringUtil.notEmpty(koyodaynTextField.getText())) {
            koyodayn = Integer.parseInt(koyodaynTextField.getText());
        }
        return koyodayn;
    }

    /**
     * 月額支給額(考慮日数)をセットします。<br/>
     * @param koyodayn 月額支給額(考慮日数)
     * @param index index
     */
    protected void setKoyodaynItem(Integer koyodayn, int index) {
        NumTextField koyotimeTextField = (NumTextField) getKykmsListTableModel().getValueAt(index, 5);
        koyotimeTextField.setValue(koyodayn);
    }

    /**
     * 月額支給率を取得します。<br/>
     * @param index index
     * @return 月額支給率 
     */
    protected BigDecimal getSikyuritItem(int index) {
        BigDecimal sikyurit = null;
        // Column 7 holds the sikyurit field. Empty text yields null.
        NumTextField sikyuritTextField = (NumTextField) getKykmsListTableModel().getValueAt(index, 7);
        if (StringUtil.notEmpty(sikyuritTextField.getText())) {
            sikyurit = new BigDecimal(sikyuritTextField.getText());
        }
        return sikyurit;
    }

    /**
     * 月額支給率をセットします。<br/>
     * @param sikyurit 月額支給率
     * @param index index
     */
    protected void setSikyuritItem(BigDecimal sikyurit, int index) {
        NumTextField sikyuritTextField = (NumTextField) getKykmsListTableModel().getValueAt(index, 7);
        sikyuritTextField.setValue(sikyurit);
    }

    /**
     * 支給加算額を取得します。<br/>
     * @param index index
     * @return 支給加算額
     */
    protected Integer getSikkasanItem(int index) {
        Integer sikkasan = null;
        // Column 9 holds the sikkasan field. Non-empty text is parsed with Integer.parseInt.
        NumTextField sikkasanTextField = (NumTextField) getKykmsListTableModel().getValueAt(index, 9);
        if (StringUtil.notEmpty(sikkasanTextField.getText())) {
            sikkasan = Integer.parseInt(sikkasanTextField.getText());
        }
        return sikkasan;
    }

    /**
     * 支給加算額をセットします。<br/>
     * @param sikkasan 支給加算額
     * @param index index
     */
    protected void setSikkasanItem(Integer sikkasan, int index) {
        NumTextField sikkasanTextField = (NumTextField) getKykmsListTableModel().getValueAt(index, 9);
        sikkasanTextField.setValue(sikkasan);
    }

    /**
     * 賞与額更新処理を行います。
     * 
     * @param createJKykmList 挿入用リスト
     * @param updateJKykmList 更新用リスト
     * @param deleteJKykmList 削除用リスト
     * @return 正常に更新された場合は true その他の場合は false
     */
    protected boolean updateJKykms(List<JKykm> createJKykmList, List<JKykm> updateJKykmList,
            List<JKykm> deleteJKykmList) {
        // All three lists go to the service in one call. A stale-object or constraint failure
        // shows the exclusive-error dialog and returns false; any other exception propagates to
        // the caller.
        try {
            getJKykmsAppService().updateJKykms(createJKykmList, updateJKykmList, deleteJKykmList);
            return true;
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
    }

    /**
     * 賞与削除処理を行います。<br/>
     */
    protected void deleteSyoyKksuAction() {
        // 削除確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "syoykksu.msg.deleteD"), MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Any answer but YES leaves the data untouched.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // After deletion the previous search runs again with the kept request, reloading rows and
        // snapshots.
        deleteJKykm();
        // 即時再検索
        findAction();
    }

    /**
     * JKykm を削除します。
     */
    protected void deleteJKykm() {
        // Unlike update, deletion covers every row with a stored JKykm, not only the selected one.
        List<JKykm> deleteJKykmList = new ArrayList<JKykm>();
        makeDeleteList(deleteJKykmList);
        try {
            getJKykmsAppService().deleteJKykms(deleteJKykmList);
            // The success message is shown only when the service call returns normally.
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
                    "delete.dialog.result.message"), MessageManager.getMessage(getLocale(),
                    "delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * 削除対象リストを作成します。<br/>
     * @param deleteJKykmList Deleteコレクション
     */
    protected void makeDeleteList(List<JKykm> deleteJKykmList) {
        for (SyoyKksuResponse response : getSyoyKksuList()) {
            // JKykmExistFlg was set in setSyoyKksuList when the row arrived with a stored JKykm.
            if (response.getJKykmExistFlg()) {
                deleteJKykmList.add(response.getJKykm());
            }
        }
    }

    /**
     * 処理で変更がなかったかどうかを返します。<br/>
     * @return 常に false
     */
    public boolean isChanged() {
        // Returns false regardless of any edits made in the table.
        return false;
    }

    /**
     * [月額/時間]考慮時間のBigDecimalを小数2桁表示の文字列に変換します。<br/>
     * 
     * @param num 変換するBigDecimal
     * @return [月額/時間]考慮時間のBigDecimalを小数2桁表示で表した文字列
     */
    protected String bigDecimalToStringKoyotime(BigDecimal num) {
        if (num == null) {
            return "";
        }
        // Always two decimals with at least one integer digit. For example, 7.5 gives "7.50", and
        // 0.125 gives "0.12" under DecimalFormat's default half-even rounding.
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(num);
    }

    /**
     * BigDecimalを小数3桁表示の文字列に変換します。<br/>
     * 
     * @param num 変換するBigDecimal
     * @return BigDecimalを小数3桁表示で表した文字列
     */
    protected String bigDecimalToStringSikyurit(BigDecimal num) {
        if (num == null) {
            return "";
        }
        // Always three decimals. For example, 1.5 gives "1.500", so stored and typed rates of
        // different scale compare equal.
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format(num);
    }

    /**
     * IntegerをStringに変換します。<br/>
     * 
     * @param num 変換するInteger
     * @return Integerから変換されたString
     */
    protected String integerToString(Integer num) {
        // Null maps to the empty string, so a missing value never equals 0.
        if (num == null) {
            return "";
        }
        return num.toString();
    }

    /**
     * Built once with the three radio buttons, the two rate fields and two percent labels.
     * changeTaisyoAction enables or disables them together.
     */
    private ExclusiveButtonGroupPanel getSyotokuseiButtonGroupPanel() {
        if (this.syotokuzeiButtonGroupPanel == null) {
            this.percentLabel1 = new CLabel();
            this.percentLabel1.setBounds(new Rectangle(153, 69, 21, 21));
            this.percentLabel1.setText(MessageManager.getMessage(getLocale(),
                    "syoykksu.label.parcent"));
            this.percentLabel = new CLabel();
            this.percentLabel.setBounds(new Rectangle(153, 42, 21, 21));
            this.percentLabel.setText(MessageManager.getMessage(getLocale(),
                    "syoykksu.label.parcent"));
            this.syotokuzeiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.syotokuzeiButtonGroupPanel.setBounds(new Rectangle(6, 349, 201,
                    102));
            this.syotokuzeiButtonGroupPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "syoykksu.title.shotoku"));
            this.syotokuzeiButtonGroupPanel.add(getNasiButton(), null);
            this.syotokuzeiButtonGroupPanel.add(getKoteiButton(), null);
            this.syotokuzeiButtonGroupPanel.add(getKoteiTextField(), null);
            this.syotokuzeiButtonGroupPanel.add(getKasanButton(), null);
            this.syotokuzeiButtonGroupPanel.add(getKasanTextField(), null);
            this.syotokuzeiButtonGroupPanel.add(this.percentLabel, null);
            this.syotokuzeiButtonGroupPanel.add(this.percentLabel1, null);
        }
        return this.syotokuzeiButtonGroupPanel;
    }

    private CRadioButton getNasiButton() {
        if (this.nasiButton == null) {
            this.nasiButton = new CRadioButton();
            this.nasiButton.setBounds(new Rectangle(6, 15, 81, 21));
            this.nasiButton.setValue(true);
            this.nasiButton.setText(MessageManager.getMessage(getLocale(),
                    "syoykksu.label.nasi"));
            // Each button records its method for the selected row through
            // changeSyotokuzeiAction(String), which also blanks that row's rate.
            this.nasiButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeSyotokuzeiAction(KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.getValue());
                }
            });
        }
        return this.nasiButton;
    }

    private CRadioButton getKoteiButton() {
        if (this.koteiButton == null) {
            this.koteiButton = new CRadioButton();
            this.koteiButton.setBounds(new Rectangle(6, 42, 81, 21));
            this.koteiButton.setText(MessageManager.getMessage(getLocale(),
                    "syoykksu.label.kotei"));
            this.koteiButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeSyotokuzeiAction(KubunKyuyo.SYOTOKUCHOSEI_KOTEI.getValue());
                }
            });
        }
        return this.koteiButton;
    }

    private CRadioButton getKasanButton() {
        if (this.kasanButton == null) {
            this.kasanButton = new CRadioButton();
            this.kasanButton.setBounds(new Rectangle(6, 69, 81, 21));
            this.kasanButton.setText(MessageManager.getMessage(getLocale(),
                    "syoykksu.label.kasan"));
            this.kasanButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeSyotokuzeiAction(KubunKyuyo.SYOTOKUCHOSEI_KASAN.getValue());
                }
            });
        }
        return this.kasanButton;
    }

    private NumTextField getKoteiTextField() {
        if (this.koteiTextField == null) {
            this.koteiTextField = new NumTextField();
            this.koteiTextField.setBounds(new Rectangle(96, 42, 51, 21));
            // The fixed rate is limited to the range from NUM_MIN to NUM_MAX, that is 0 to 999.
            this.koteiTextField.setMax(NUM_MAX);
            this.koteiTextField.setMin(NUM_MIN);
            this.koteiTextField.setName(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.kotei"));
            // Its document joins documentList, so verifyUpdate checks this field. Whether an empty
            // value is an error follows the setCheckRequired calls in
            // add/removeInputCheckedKoteiTextField.
            addValidationDocument(this.koteiTextField.getNumVerificationDocument());
            // Leaving the field writes its number into syotchriList at the selected row; for
            // example, typing 5 while row 2 is selected stores 5 at index 2. Empty text stores
            // null. Only this step carries a typed fixed rate into makeCreateUpdateDeleteList.
            this.koteiTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    Integer syotchri = null;
                    if (StringUtil.notEmpty(((NumTextField) e.getSource()).getText())) {
                        syotchri = Integer.parseInt(((NumTextField) e.getSource()).getText());
                    }

                    int index = getSelectedIndex();
                    // List に変更結果を保管
                    List<Integer> newSyotchriList = new ArrayList<Integer>();
                    for (int i = 0; i < getSyotchriList().size(); i++) {
                        if (i != index) {
                            newSyotchriList.add(getSyotchriList().get(i));
                        } else {
                            newSyotchriList.add(syotchri);
                        }
                    }
                    setSyotchriList(newSyotchriList);
                }
            });
        }
        return this.koteiTextField;
    }

    private NumTextField getKasanTextField() {
        if (this.kasanTextField == null) {
            this.kasanTextField = new NumTextField();
            this.kasanTextField.setBounds(new Rectangle(96, 69, 51, 21));
            this.kasanTextField.setMax(NUM_MAX);
            this.kasanTextField.setMin(NUM_MIN);
            this.kasanTextField.setName(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.kasan"));
            // Its document joins documentList and is checked by verifyUpdate at update time.
            addValidationDocument(this.kasanTextField.getNumVerificationDocument());
            // Writes the additive rate into the same syotchriList slot as the fixed field. As with
            // that field, focus must leave before the value is recorded.
            this.kasanTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    Integer syotchri = null;
                    if (StringUtil.notEmpty(((NumTextField) e.getSource()).getText())) {
                        syotchri = Integer.parseInt(((NumTextField) e.getSource()).getText());
                    }

                    int index = getSelectedIndex();
                    // List に変更結果を保管
                    List<Integer> newSyotchriList = new ArrayList<Integer>();
                    for (int i = 0; i < getSyotchriList().size(); i++) {
                        if (i != index) {
                            newSyotchriList.add(getSyotchriList().get(i));
                        } else {
                            newSyotchriList.add(syotchri);
                        }
                    }
                    setSyotchriList(newSyotchriList);
                }
            });
        }
        return this.kasanTextField;
    }

    /**
     * 契約期末職種別設定テーブルモデルを取得します。<br/>
     * @return 契約期末職種別設定リストテーブルモデル
     */
    private DefaultTableModel getKykmsListTableModel() {
        // Eleven columns in the order the row helpers fill them: radio, month, shikyukn, koyotime,
        // label, koyodayn, label, sikyurit, label, sikkasan and unit label. Headers are blank over
        // the label columns.
        if (this.kykmsListTableModel == null) {
            this.kykmsListTableModel = new DefaultTableModel();
            this.kykmsListTableModel.addColumn("");
            this.kykmsListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.syoritdy"));
            this.kykmsListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.shikyukn"));
            this.kykmsListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.koyotime"));
            this.kykmsListTableModel.addColumn("");
            this.kykmsListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.koyodayn"));
            this.kykmsListTableModel.addColumn("");
            this.kykmsListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.sikyurit"));
            this.kykmsListTableModel.addColumn("");
            this.kykmsListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.sikkasan"));
            this.kykmsListTableModel.addColumn("");
        }
        return this.kykmsListTableModel;
    }

    private CButton getZencopyButton() {
        if (this.zencopyButton == null) {
            this.zencopyButton = new CButton();
            this.zencopyButton.setBounds(new Rectangle(783, 6, 150, 24));
            this.zencopyButton.setMessage("syoykksu.button.zencopy");
            this.zencopyButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    zenCopyAction();
                }
            });
        }
        return this.zencopyButton;
    }

    /**
     * 前年度複写ボタンクリック時の処理です。<br/>
     */
    protected void zenCopyAction() {
        // 複写確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "syoykksu.msg.copyD"), MessageManager.getMessage(getLocale(),
                "syoykksu.dialogtitle.copy"), JOptionPane.YES_NO_OPTION);
        // Cancelling the confirmation leaves the table as it was.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // If no previous-year row exists, a warning is shown and the current values are kept.
        if (!isExistZennenJKykm()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
                    "syoykksu.msg.copyerrorD"), MessageManager.getMessage(getLocale(),
                    "syoykksu.dialogtitle.copy"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The adjustment lists are rebuilt with one entry per row below. beforeJKykmList is kept,
        // so a later update compares the copied values with what is stored now.
        setSyotokknList(new ArrayList<String>());
        setSyotchriList(new ArrayList<Integer>());
        setSyokcflgList(new ArrayList<String>());

        // 複写に関する UI 処理
        for (int i = 0; i < getSyoyKksuList().size(); i++) {
            SyoyKksuResponse response = getSyoyKksuList().get(i);

            // Each row's previous-year JKykm is looked up by its own syoritdy moved back one year.
            JKykm jkykm = getZennenJKykm(response.getSyoritdy());
            String syotokkn = null;
            Integer syotchri = null;
            String syokcflg = null;

            // Rows with a match take its four values plus its method and rate. Rows without a
            // match are blanked.
            if (jkykm != null) {
                // 前年度の値を保管し、テーブルに表示
                // 考慮時間
                setKoyotimeItem(jkykm.getKoyotime(), i);
                // 考慮日数
                setKoyodaynItem(jkykm.getKoyodayn(), i);
                // 支給率
                setSikyuritItem(jkykm.getSikyurit(), i);
                // 支給加算
                setSikkasanItem(jkykm.getSikkasan(), i);
                syotokkn = jkykm.getSyotokkn();
                syotchri = jkykm.getSyotchri();
            } else {
                setKoyotimeItem(null, i);
                setKoyodaynItem(null, i);
                setSikyuritItem(null, i);
                setSikkasanItem(null, i);
            }
            getSyokcflgList().add(syokcflg);
            getSyotokknList().add(syotokkn);
            getSyotchriList().add(syotchri);
        }
        // Row 0 is reselected. Since setSelected fires no action event, the adjustment controls
        // are refreshed explicitly.
        setSelectedTaisyo(0);
        changeTaisyoAction();

        // 書き換え更新
        getKykmsListTable().updateUI();
    }

    /**
     * 複写の前年度の JKykm が存在するか確認します。<br/>
     * 
     * @return 前年度のJKykmが存在した場合は true をそれ以外は false を返します。
     */
    protected boolean isExistZennenJKykm() {
        // Requires the service obtained in initialize.
        Assert.state(getJKykmsAppService() != null);
        JKykmPK jkykmPK = new JKykmPK();
        // The previous year is the request's syorinen parsed as an integer minus one, so syorinen
        // must be numeric.
        jkykmPK.setSyorinen(String.valueOf(Integer.parseInt(getSelectRequest().getSyorinen()) - 1));
        jkykmPK.setShikyukn(KubunJkcmn.SHIKYU_SYOYO.getValue());
        jkykmPK.setSkeitakn(getSelectRequest().getSkeitakn());
        jkykmPK.setTankaCd(getSelectRequest().getSyoksycd());
        Date[] syoritdyList = new Date[getSyoyKksuList().size()];
        for (int i = 0; i < getSyoyKksuList().size(); i++) {
            // Every row's date moves back one year through DateUtil.getChangedDateYear, and all
            // dates are queried in a single service call.
            syoritdyList[i] = DateUtil.getChangedDateYear(getSyoyKksuList().get(i).getSyoritdy(), -1);
        }

        // DBアクセスとデータ取得
        if (getJKykmsAppService().findJKykmsList(jkykmPK, syoritdyList).size() == 0) {
            // Returns false only when the lookup finds no previous-year row at all; one row is
            // enough to allow the copy.
            return false;
        }
        return true;
    }

    /**
     * 当年度の処理日が指定された場合に、一年前の JKykm を取得し返します。<br/>
     * 
     * @param syoritdy 処理日
     * @return 一年前の日付の JKykm
     */
    protected JKykm getZennenJKykm(Date syoritdy) {
        Assert.state(getJKykmsAppService() != null);

        JKykmPK jkykmPK = new JKykmPK();
        // The key uses the previous year and date, the SHIKYU_SYOYO kubun, and the request's
        // skeitakn, with syoksycd as tankaCd. A null result is handled by zenCopyAction as "no
        // match".
        jkykmPK.setSyorinen(String.valueOf(Integer.parseInt(getSelectRequest().getSyorinen()) - 1));
        jkykmPK.setSyoritdy(DateUtil.getChangedDateYear(syoritdy, -1));
        jkykmPK.setShikyukn(KubunJkcmn.SHIKYU_SYOYO.getValue());
        jkykmPK.setSkeitakn(getSelectRequest().getSkeitakn());
        jkykmPK.setTankaCd(getSelectRequest().getSyoksycd());

        // DBアクセスとデータ取得
        return getJKykmsAppService().findUniqueJKykmsByPrimaryKey(jkykmPK);
    }

    private CTableScrollPane getKykmsListScrollPane() {
        if (this.kykmsListScrollPane == null) {
            this.kykmsListScrollPane = new CTableScrollPane();
            this.kykmsListScrollPane.setBounds(new Rectangle(6, 15, 912, 301));
            this.kykmsListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.kykmsListScrollPane.setViewportView(getKykmsListTable());
        }
        return this.kykmsListScrollPane;
    }

    private CTable getKykmsListTable() {
        if (this.kykmsListTable == null) {
            // Single-row selection, with column widths from COLSIZE_SYRDYLIST, whose eleven
            // entries match the model's eleven columns.
            this.kykmsListTable = new CTable(getKykmsListTableModel());
            this.kykmsListTable.setSize(new Dimension(668, 60));
            this.kykmsListTable.setEnabled(true);
            this.kykmsListTable.setMinimumSize(new Dimension(668, 60));
            this.kykmsListTable.setOpaque(true);
            this.kykmsListTable.setRequestFocusEnabled(true);
            this.kykmsListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.kykmsListTable.setColumnSelectionAllowed(false);
            this.kykmsListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.kykmsListTable.setShowGrid(true);
            this.kykmsListTable.setShowHorizontalLines(true);
            this.kykmsListTable.setShowVerticalLines(true);
            this.kykmsListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.kykmsListTable.setColumnWidth(COLSIZE_SYRDYLIST);
        }
        return this.kykmsListTable;
    }

    private CCheckBox getSyokcflgCheckBox() {
        if (this.syokcflgCheckBox == null) {
            this.syokcflgCheckBox = new CCheckBox();
            this.syokcflgCheckBox.setBounds(new Rectangle(6, 322, 210, 21));
            this.syokcflgCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "syoykksu.label.syokcflg"));
            this.syokcflgCheckBox
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            changeSyokcflgAction(e);
                        }
                    });
        }
        return this.syokcflgCheckBox;
    }

    /**
     * 所得税調整区分チェックボックスアクションです。<br/>
     * 
     * @param e ActionEvent
     */
    protected void changeSyokcflgAction(ActionEvent e) {
        // Unchecking leaves syokcflg null, and that null is stored as the row's flag.
        String syokcflg = null;

        // Ticking the box first stores CHOSEINASI and clears the rate for the selected row, so a
        // newly enabled row starts at that method.
        if (((CCheckBox) e.getSource()).isSelected()) {
            syokcflg = KubunCommon.FLAG_ON.getValue();
            // 所得税調整区分「なし」をチェック状態にする
            changeSyotokuzeiAction(KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.getValue());
        }
        // The flag is written at the selected index only, and other rows keep their flags.
        int index = getSelectedIndex();
        List<String> newSyokcflgList = new ArrayList<String>();
        for (int i = 0; i < getSyokcflgList().size(); i++) {
            if (i != index) {
                newSyokcflgList.add(getSyokcflgList().get(i));
            } else {
                newSyokcflgList.add(syokcflg);
            }
        }
        setSyokcflgList(newSyokcflgList);
        // Reloading the row applies the new flag: on enables the group, while off clears the row's
        // method and rate.
        changeTaisyoAction();
    }

    /**
     * {@inheritDoc}<br/>
     * @param <T> Requestクラス
     * @param request Request
     * @return Request
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each mapper registered by the year, skeitakn and syoksycd panel getters writes its value
        // into the given request. Any failure is rethrown as IllegalArgumentException with the
        // cause kept.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            getRequestMapperList().mappingToRequest(request);
            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

    /**
     * {@inheritDoc}<br/>
     * @param messageViewer MessageViewer
     * @return エラーがない場合は true
     */
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;
        // The viewer is cleared first. Every check runs even after an earlier one fails, so all
        // missing inputs are reported together.
        messageViewer.clear();

        // 処理年度
        if (!getSyorinenPanel().verify(messageViewer)) {
            // The year panel adds its own messages to the viewer when its check fails.
            result = false;
        }

        // 支給形態 コンボボックス 当コンポーネントは必須項目
        if (!getSkeitaknPanel().getSkeitaknComboBox().isSelected()) {
            // An unselected skeitakn combo adds a required-input message tied to that combo box.
            result = false;
            messageViewer.addMessage(
                new MessageObject[] {MessageUtil.createMessage(
                        getSkeitaknPanel().getSkeitaknComboBox(),
                        MessageManager.getMessage("input.required.message", new Object[] {
                        MessageManager.getMessage(getLocale(), "jKykms.skeitakn")}),
                        MessageLevel.ERROR)});
        }

        // 職種種別 コンボボックス 当コンポーネントは必須項目
        if (!getSyoksycdPanel().getSyoksycdComboBox().isSelected()) {
            // syoksycd is required in the same way as skeitakn.
            result = false;
            messageViewer.addMessage(
                new MessageObject[] {MessageUtil.createMessage(
                        getSyoksycdPanel().getSyoksycdComboBox(),
                        MessageManager.getMessage("input.required.message", new Object[] {
                        MessageManager.getMessage(getLocale(), "jKykms.syoksycd")}),
                        MessageLevel.ERROR)});
        }
        return result;
    }

    /**
     * 更新時の入力チェックです。<br/>
     * 
     * @param messageViewer MessageViewer
     * @return エラーがない場合は true
     */
    public boolean verifyUpdate(final MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        // Only documents in documentList are checked, which are those of the fixed and additive
        // rate fields.
        result &= documentList.verify(messageViewer);
        return result;
    }

    /**
     * 対象のタブのenabledを設定します。<br/>
     * @param tabbedPane タブパネル
     * @param component コンポーネント
     * @param enabled 選択可否
     */
    protected void setEnabled(final CTabbedPane tabbedPane, final Component component, final boolean enabled) {
        // The asserts reject a null pane, a null component, or a component that is not one of the
        // pane's tabs, for which indexOfComponent gives -1.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * RequestMapperList を返します。<br/>
     * 
     * @return RequestMapperList
     */
    public RequestMapperList getRequestMapperList() {
        return this.requestMapperList;
    }

    /**
     * RequestMapperListへRequestMapperを追加します。<br/>
     * 
     * @param mapper 追加する RequestMapper
     */
    protected void addRequest(RequestMapper mapper) {
        this.requestMapperList.add(mapper);
    }

    /**
     * 入力チェック対象コンポーネントを追加します。<br/>
     * 
     * @param component 追加する チェック対象JComponent
     */
    protected void addInputCheckedComps(JComponent component) {
        this.inputCheckedComps.add(component);
    }

    /**
     * 入力チェック対象コンポーネントを削除します。<br/>
     * 
     * @param component 削除する チェック対象JComponent
     */
    protected void removeInputCheckedComps(JComponent component) {
        this.inputCheckedComps.remove(component);
    }

    /**
     * @return Returns the syoyKksuAppService.
     */
    protected SyoyKksuAppService getSyoyKksuAppService() {
        return this.syoyKksuAppService;
    }

    /**
     * @return Returns the jkykmsAppService.
     */
    protected JKykmsAppService getJKykmsAppService() {
        return this.jkykmsAppService;
    }

    /**
     * 選択されている行のインデックスを返します。<br/>
     * 
     * @return 選択されている行のインデックス 選択されていない場合は -1
     */
    protected int getSelectedIndex() {
        // Returns the first row whose radio button is selected. The shared ButtonGroup allows at
        // most one such row, and an empty table gives -1.
        for (int i = 0; i < getKykmsListTable().getRowCount(); i++) {
            CRadioButton rbn = (CRadioButton) getKykmsListTableModel().getValueAt(i, 0);
            if (rbn.isSelected()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 検証オブジェクトをVerificationDocumentListに追加します。
     * 
     * @param document 検証オブジェクト
     */
    protected void addValidationDocument(VerificationDocument document) {
        this.documentList.add(document);
    }

    /**
     * 固定テキストフィールドを入力チェック対象として追加し、必須チェックを有効にします。<br/>
     */
    protected void addInputCheckedKoteiTextField() {
        // Used when KOTEI is shown for the selected row; the field's verification document becomes
        // required.
        addInputCheckedComps(getKoteiTextField());
        getKoteiTextField().getNumVerificationDocument().setCheckRequired(
            true);
    }

    /**
     * 固定テキストフィールドを入力チェック対象から削除し、必須チェックを無効にします。<br/>
     */
    protected void removeInputCheckedKoteiTextField() {
        removeInputCheckedComps(getKoteiTextField());
        // The border is reset to that of a new NumTextField, dropping any border the field was
        // given earlier, and the field stops being required.
        getKoteiTextField().setBorder(
            new NumTextField().getBorder());
        getKoteiTextField().getNumVerificationDocument()
                .setCheckRequired(false);
    }

    /**
     * 加算テキストフィールドを入力チェック対象として追加し、必須チェックを有効にします。<br/>
     */
    protected void addInputCheckedKasanTextField() {
        addInputCheckedComps(getKasanTextField());
        getKasanTextField().getNumVerificationDocument().setCheckRequired(
            true);
    }

    /**
     * 加算テキストフィールドを入力チェック対象から削除し、必須チェックを無効にします。<br/>
     */
    protected void removeInputCheckedKasanTextField() {
        removeInputCheckedComps(getKasanTextField());
        getKasanTextField().setBorder(
            new NumTextField().getBorder());
        getKasanTextField().getNumVerificationDocument()
                .setCheckRequired(false);
    }
    
    /**
     * {@inheritDoc}<br/>
     * @return SyoyKksuPanelのメニューバー
     */
    public JMenuBar getMenuBar() {
        // Adds an edit menu holding the delete item to the bar built by the superclass. The item
        // itself is created once and reused.
        JMenuBar menuBar = super.getMenuBar();

        // メニューを作成して追加.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {

            // The enabled state is recomputed each time the menu opens, so it follows the current
            // tab and the last search.
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }
            
            public void menuDeselected(MenuEvent e) {
            }
            
            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 削除メニュー有効可否判定です。<br/>
     */
    public void menuItemChangeaction() {

        // 賞与額設定タブ
        if (getBodyTabbedPane().getSelectedIndex() == 1 && deleteMenuEnable) {
            // 削除メニュー使用可 
            getDelMenuItem().setEnabled(true);
        } else {
            // The item is disabled on the condition tab, or when no row of the last search had a
            // stored JKykm.
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除のためのメニューアイテムを取得します。<br/>
     * @return メニューアイテム
     */
    public JMenuItem getDelMenuItem() {
        if (this.delMenuItem== null) {
            this.delMenuItem = new JMenuItem();
            this.delMenuItem.setText(MessageManager.getMessage("syoykksu.menuitem.delete"));
            // Starts disabled until menuItemChangeaction enables it.
            this.delMenuItem.setEnabled(false);
            this.delMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Deletes every stored row of the current result after confirmation.
                    deleteSyoyKksuAction(); 
                }
            });
        }
        return this.delMenuItem;
    }

    /**
     * この画面で検索を行う場合、指定する必要のあるselectRequest。<br/>
     * @return selectRequest
     */
    public SyoyKksuRequest getSelectRequest() {
        return selectRequest;
    }

    /**
     * この画面で検索を行う場合、指定する必要のあるSelectRequest。<br/>
     * @param selectRequest セットする　selectRequest
     */
    public void setSelectRequest(SyoyKksuRequest selectRequest) {
        // A request with a non-empty skeitakn is sent unchanged by the next search. An empty one
        // is replaced by the current inputs.
        this.selectRequest = selectRequest;
    }
    
}
