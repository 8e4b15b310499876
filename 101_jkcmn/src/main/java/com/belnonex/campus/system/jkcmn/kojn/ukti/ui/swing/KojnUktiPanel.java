/*
 * A Swing screen for revising commuting allowance records in bulk. The first tab collects search
 * conditions. The second tab lists the matching records, with editable revised 1-, 3- and 6-month
 * amounts and one shared new start date. A search verifies the conditions, maps the screen values
 * into a KojnUktiRequest, keeps the returned KojnUktiResponse list, turns it into an Object[][],
 * and rebuilds the table from that array, so table row i always describes list element i. Saving
 * first ends each edited JKnbt record on the day before the new start date. Only if that succeeds
 * does it create copies keyed by the new date, carrying the entered amounts in their JKjtus
 * children.
 */
package com.belnonex.campus.system.jkcmn.kojn.ukti.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.JKjtusPK;
import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JKnbtPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.app.JKjtusAppService;
import com.belnonex.campus.domain.jkysy.app.JKnbtAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.calc.app.KojinTuukinteateCalcAppService;
import com.belnonex.campus.system.jkcmn.common.calc.bean.KojinTuukinteateCalcResultResponse;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.ukti.app.KojnUktiAppService;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiRequest;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiResponse;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * StateClearable is met by clear(), which resets both tabs. StateVerifiable is met by
 * verify(MessageViewer), which checks only the commuting-means combo. The wider search check is
 * the no-argument verify(), which also asks the person-condition panel.
 */
public class KojnUktiPanel extends CPanel implements StateClearable, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 643233728428290723L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KojnUktiPanel.class);

    /** テーブルカラムサイズ */
    /** kaitei */
    private static final int[] COLSIZE_KAITEI = { 65, 85, 80, 80, 100, 60, 60,
            60, 80, 80, 80, 85 };

    /**
     * Column indexes shared by the Object[][] rows built in setRevisionBatchList, the table model
     * columns added in getKaiteiTableModel, and the row array in setKaitei. All three must keep
     * this order, and COLSIZE_KAITEI gives one width per index.
     */
    private static final int COL_KYSYKNO = 0;

    private static final int COL_SHIMEIC = 1;

    private static final int COL_TUKINSTT = 2;

    private static final int COL_TUKINEND = 3;

    private static final int COL_TTGSTTDY = 4;

    /**
     * Columns 5 to 7 hold the current 1-, 3- and 6-month amounts. COL_KNG2MON receives the 3-month
     * value and COL_KNG3MON the 6-month value, which matches the headers jKjtus.kng3mon and
     * jKjtus.kng6mon at those positions.
     */
    private static final int COL_KNG1MON = 5;

    private static final int COL_KNG2MON = 6;

    private static final int COL_KNG3MON = 7;

    /**
     * Columns 8 to 10 are the only editable cells: each holds a NumTextField that getNumTextField
     * casts back out. Every input check and save step reads these three columns.
     */
    private static final int COL_KNG1MONKAI = 8;

    private static final int COL_KNG3MONKAI = 9;

    private static final int COL_KNG6MONKAI = 10;

    /**
     * Holds the display name of the allowance-amount category. It stays null when the response has
     * no category.
     */
    private static final int COL_TSUTEGKN = 11;

    /** ウィジェット */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel kojnuktiPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CPanel basePanel;

    private CButton clearButton;

    private CButton findButton;

    private CItemLabel tknsyucdLabel;

    private CodeComboBox tknsyucdComboBox;

    private CButton kaiteiListClearButton;

    private CButton updateButton;

    private CPanel kaiteiListPanel;

    private CItemLabel ttgsttdyLabel;

    private DateTextFieldPanel ttgsttdyTextField;

    private CLabel tsutegknMessageLabel;

    private CTableScrollPane kaiteiTableScrollPane;

    private CTable kaiteiTable;

    /**
     * Its cells hold component objects (CLabel, DateLabel, NumTextField), not plain values.
     * setTableModel discards the model and builds a new one on every search.
     */
    private DefaultTableModel kaiteiTableModel;

    private CItemLabel tknsyucdLabel1;

    private CLabel tknsyucdLabel2;

    private CPanel syoriNaiyouPanel;

    private CPanel syozkInfoPanel;

    private CPanel syosaiPanel;

    private SyozkPanel syozkPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private ZaisykknPanel zaisykknPanel;

    /** 定期異動一覧データ */
    private List<KojnUktiResponse> kojnUktiList = new ArrayList<>();

    /** 定期異動アプリケーションサービス */
    private KojnUktiAppService kojnUktiAppService;

    /**
     * Each service field is set once by initialize() through a no-argument setter that looks the
     * service up in ApplicationServiceRegistry.
     */
    private JKeyakAppService jkeyakAppService;

    private JKnbtAppService jknbtAppService;

    private JKjtusAppService jkjtusAppService;

    private KojinTuukinteateCalcAppService kojinTuukinteateCalcAppService;

    private JKysykAppService jkysykAppService;

    /** 一覧表示用 Object配列 */
    private Object[][] listObject;

    /**
     * Create the panel
     */
    public KojnUktiPanel() {
        super();
        // initialize() builds the whole component tree and resolves every application service
        // before the panel can be used.
        initialize();
    }

    /**
     * JKnbtAppService reference
     *
     * @return JKnbtAppService reference
     */
    public JKnbtAppService getJknbtAppService() {
        return jknbtAppService;
    }

    /**
     * JKnbtAppService reference
     */
    public void setJknbtAppService() {
        // Each call replaces the field with a new registry lookup. The setter takes no argument,
        // so a caller cannot inject a different instance.
        this.jknbtAppService = (JKnbtAppService) ApplicationServiceRegistry.getServiceObject(JKnbtAppService.class);
    }

    /**
     * JKjtusAppService reference
     *
     * @return JKjtusAppService reference
     */
    public JKjtusAppService getJkjtusAppService() {
        return jkjtusAppService;
    }

    /**
     * JKjtusAppService reference
     */
    public void setJkjtusAppService() {
        this.jkjtusAppService = (JKjtusAppService) ApplicationServiceRegistry.getServiceObject(JKjtusAppService.class);
    }

    /**
     * KojinTuukinteateCalcAppService reference
     *
     * @return KojinTuukinteateCalcAppService reference
     */
    public KojinTuukinteateCalcAppService getKojinTuukinteateCalcAppService() {
        return kojinTuukinteateCalcAppService;
    }

    /**
     * KojinTuukinteateCalcAppService reference
     */
    public void setKojinTuukinteateCalcAppService() {
        this.kojinTuukinteateCalcAppService = (KojinTuukinteateCalcAppService) ApplicationServiceRegistry
                .getServiceObject(KojinTuukinteateCalcAppService.class);
    }

    /**
     * JKysykAppService reference
     *
     * @return JKysykAppService reference
     */
    public JKysykAppService getJkysykAppService() {
        return jkysykAppService;
    }

    /**
     * JKysykAppService reference
     */
    public void setJkysykAppService() {
        this.jkysykAppService = (JKysykAppService) ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
    }

    /**
     * Object配列 reference
     *
     * @return listObject
     */
    protected Object[][] getListObject() {
        return listObject;
    }

    /**
     * Object配列設定
     *
     * @param retlistObject Object配列
     */
    protected void setListObject(Object[][] retlistObject) {
        this.listObject = retlistObject;
    }

    /**
     * 定期異動アプリケーションサービス reference
     *
     * @return kojnUktiAppService
     */
    private KojnUktiAppService getKojnUktiAppService() {
        return kojnUktiAppService;
    }

    /**
     * 定期異動アプリケーションサービス設定
     */
    private void setKojnUktiAppService() {
        this.kojnUktiAppService = (KojnUktiAppService) ApplicationServiceRegistry
                .getServiceObject(KojnUktiAppService.class);
    }

    /**
     * JKeyakAppService reference
     *
     * @return JKeyakAppService reference
     */
    public JKeyakAppService getJkeyakAppService() {
        return jkeyakAppService;
    }

    /**
     * JKeyakAppService reference
     */
    public void setJkeyakAppService() {
        this.jkeyakAppService = (JKeyakAppService) ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class);
    }

    /**
     * This method initializes this
     *
     */
    private void initialize() {
        // A null layout means every child is placed only by the absolute bounds set in the lazy
        // getters.
        this.setLayout(null);
        this.setSize(952, 573);
        // Building the tab pane builds every child through the lazy getters. getConditionPanel
        // calls getBasePanel first, which creates tknsyucdLabel before getTknsyucdComboBox reads
        // its text for the combo name.
        this.add(getBodyTabbedPane(), null);
        // setting AppService
        setKojnUktiAppService();
        setJkeyakAppService();
        setJknbtAppService();
        setJkjtusAppService();
        setKojinTuukinteateCalcAppService();
        // The services are resolved after the components exist. No search can run before
        // construction finishes, so none of the getters is reached with a null service.
        setJkysykAppService();

    }

    /**
     * This method initializes bodyTabbedPane
     *
     * @return CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        // Lazy creation: the first call builds and configures the component, and later calls
        // return the same instance. Most getters in this class follow this pattern.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab(MessageManager.getMessage(getLocale(), "find.condition.title"), null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage(getLocale(), "kojnukti.tab.itiran.title"), null,
                    getKojnUktiPanel(), null);
            // The list tab (index 1) starts disabled. findKojinUktiAction enables it only after a
            // search returns at least one row, and clear() disables it again.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * 定期異動リスト変更チェック
     */
    protected boolean isChanged() {
        // Reports unsaved input on the list tab: a non-empty new start date, or any row with text
        // in one of the three revised-amount fields.
        if (getTtgsttdyTextField().getDateTextField().getText().equals("") == false) {
            return true;
        }
        // Walks the model rows, so with no search results (zero rows) only the date field decides
        // the result.
        for (int i = 0; i < getKaiteiTableModel().getRowCount(); i++) {

            if (getNumTextField(i, COL_KNG1MONKAI).getText().equals("") == false
                    || getNumTextField(i, COL_KNG3MONKAI).getText().equals("") == false
                    || getNumTextField(i, COL_KNG6MONKAI).getText().equals("") == false) {
                return true;
            }
        }
        return false;
    }

    /**
     * 画面上半分部分のパネルを返す
     *
     * @return Pane
     */
    private CPanel getConditionPanel() {
        // The search-condition tab. findKojinUktiAction and mappingToRequest read from this
        // panel's children.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 定期異動処理内容パネル取得
     *
     * @return 定期異動処理内容パネル
     */
    private CPanel getBasePanel() {
        if (basePanel == null) {
            // The label must exist before getTknsyucdComboBox runs, because the combo copies the
            // label text as its name.
            tknsyucdLabel = new CItemLabel();
            tknsyucdLabel.setBounds(new Rectangle(6, 15, 81, 21));
            tknsyucdLabel.setText(MessageManager.getMessage(getLocale(), "jKjtus.tukincd"));
            basePanel = new CPanel();
            basePanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kojnukti.syorinaiyou.title"));
            basePanel.setBounds(new Rectangle(9, 6, 924, 45));
            basePanel.add(tknsyucdLabel, null);
            basePanel.add(getTknsyucdComboBox(), null);
        }
        return basePanel;
    }

    /**
     * KojinFindConditionBasePanelパネル取得
     *
     * @return KojinFindConditionBasePanelパネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 53, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 処理内容用通勤手段コンボボックス取得
     *
     * @return 処理内容用通勤手段コンボボックス
     */
    private CodeComboBox getTknsyucdComboBox() {
        if (tknsyucdComboBox == null) {
            tknsyucdComboBox = new CodeComboBox();
            tknsyucdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // Only codes whose cdkan01 matches KubunJkcmn.TSUKINSYUBETSU_KOTEKI are offered, so
            // the search and the result label can only use those commuting means.
            tknsyucdComboBox.setCodeCategory(KubunJkcmn.CODE_TSUKINSYUDAN, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    if (KubunJkcmn.TSUKINSYUBETSU_KOTEKI.valueEquals(code.getCdkan01())) {
                        return true;
                    }
                    return false;
                }
            });
            // Index 0 is an empty entry. clear() selects it to reset the combo, and
            // verify(MessageViewer) then reports it as not selected.
            tknsyucdComboBox.setDisplayFirstEmptyItem(true);
            // SwingUtil.mappingComponentToRequest copies the selected code into the request
            // property with this name.
            tknsyucdComboBox.setMappingToPropertyName("tukincd");
            tknsyucdComboBox.setName(tknsyucdLabel.getText());
            tknsyucdComboBox.setInputRequired(true);
        }
        return tknsyucdComboBox;
    }

    /**
     * 所属情報パネル取得
     *
     * @return syozkInfoPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 127, 304, 383));
        }
        return syozkInfoPanel;
    }

    /**
     * 詳細情報パネル取得
     *
     * @return syosaiPanel
     */
    private CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syosaiinfo.title"));
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
            syosaiPanel.setBounds(new Rectangle(320, 127, 304, 383));
        }
        return syosaiPanel;
    }

    /**
     * 身分コード用パネル取得
     *
     * @return 身分コード用パネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * JyokinknPanel取得
     *
     * @return JyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職状況用パネル取得
     *
     * @return 在職状況用パネル
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // These defaults define the initial condition state. clear() restores only the
            // in-service selection and leaves the pattern and year flags as set here.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.DPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * クリアボタンを返す
     *
     * @return Button
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking clear does not take focus from a field. clear() then
            // moves focus to the combo itself.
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
     * 検索ボタンを返す
     *
     * @return Button
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            findButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The find button runs the full search: verify, query, rebuild the table,
                    // switch tabs.
                    findKojinUktiAction();
                }
            });
        }
        return findButton;
    }

    /**
     * SyozkPanelパネル取得
     *
     * @return SyozkPanel画面
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // The era type is set on the year spinner before clear(), so the cleared state uses
            // the configured era.
            syozkPanel.clear();
        }
        return syozkPanel;

    }

    /**
     * 定期異動パネル取得
     *
     * @return 定期異動パネル
     */
    private CPanel getKojnUktiPanel() {
        if (kojnuktiPanel == null) {
            kojnuktiPanel = new CPanel();
            kojnuktiPanel.add(getSyoriNaiyouPanel(), null);
            kojnuktiPanel.add(getKaiteiListPanel(), null);
            kojnuktiPanel.add(getKaiteiListClearButton(), null);
            kojnuktiPanel.add(getUpdateButton(), null);
        }
        return kojnuktiPanel;
    }

    /**
     * 処理内容パネル取得
     *
     * @return 処理内容パネル
     */
    private CPanel getSyoriNaiyouPanel() {
        if (syoriNaiyouPanel == null) {
            syoriNaiyouPanel = new CPanel();
            syoriNaiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kojnukti.syorinaiyou.title"));
            syoriNaiyouPanel.setBounds(new Rectangle(9, 6, 925, 45));
            // Left blank here; setTableModel fills it with the short name of the commuting means
            // chosen for the current search.
            tknsyucdLabel2 = new CLabel();
            tknsyucdLabel2.setBounds(new Rectangle(93, 15, 171, 21));
            tknsyucdLabel2.setText("");
            tknsyucdLabel1 = new CItemLabel();
            tknsyucdLabel1.setText(MessageManager.getMessage(getLocale(), "jKjtus.tukincd"));
            tknsyucdLabel1.setBounds(new Rectangle(6, 15, 81, 21));
            ttgsttdyLabel = new CItemLabel();
            ttgsttdyLabel.setText(MessageManager.getMessage(getLocale(), "kojnukti.teksttdy.title"));
            ttgsttdyLabel.setBounds(new Rectangle(270, 15, 81, 21));
            syoriNaiyouPanel.add(tknsyucdLabel1, null);
            syoriNaiyouPanel.add(tknsyucdLabel2, null);
            syoriNaiyouPanel.add(ttgsttdyLabel, null);
            syoriNaiyouPanel.add(getTtgsttdyTextField(), null);
        }
        return syoriNaiyouPanel;
    }

    /**
     * 適用開始日付入力欄取得
     *
     * @return DateTextFieldPanelクラス
     */
    private DateTextFieldPanel getTtgsttdyTextField() {
        if (ttgsttdyTextField == null) {
            ttgsttdyTextField = new DateTextFieldPanel(true);
            ttgsttdyTextField.setBounds(new Rectangle(357, 15, 127, 21));
            ttgsttdyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "kojnukti.teksttdy.title"));
            // The date is required both by its verification document and by setInputRequired.
            // verifyUpdate relies on this field's verify to reject an empty date.
            ttgsttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            ttgsttdyTextField.setEraType(JKDateUtil.getEraType());
            ttgsttdyTextField.setFormatType(JKDateUtil.getFormatType());
            ttgsttdyTextField.setInputRequired(true);
        }
        return ttgsttdyTextField;
    }

    /**
     * 改定リストパネル取得
     *
     * @return 改定リストパネル
     */
    private CPanel getKaiteiListPanel() {
        if (kaiteiListPanel == null) {
            kaiteiListPanel = new CPanel();
            kaiteiListPanel.setBounds(new Rectangle(9, 53, 925, 431));
            tsutegknMessageLabel = new CLabel();
            tsutegknMessageLabel.setText(MessageManager.getMessage(getLocale(),
                    "kojnukti.label.tsutegknmessage"));
            tsutegknMessageLabel.setBounds(new Rectangle(6, 15, 901, 21));
            kaiteiListPanel.add(tsutegknMessageLabel, null);
            kaiteiListPanel.add(getKaiteiTableScrollPane(), null);
        }
        return kaiteiListPanel;
    }

    /**
     * kaiteiTableScrollPaneクラス取得
     *
     * @return CTableScrollPane
     */
    private CTableScrollPane getKaiteiTableScrollPane() {
        if (kaiteiTableScrollPane == null) {
            kaiteiTableScrollPane = new CTableScrollPane();
            kaiteiTableScrollPane.setBounds(new Rectangle(6, 42, 901, 374));
            kaiteiTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kaiteiTableScrollPane.setViewportView(getKaiteiTable());
        }
        return kaiteiTableScrollPane;
    }

    /**
     * CTableクラス取得
     *
     * @return CTable
     */
    private CTable getKaiteiTable() {
        if (this.kaiteiTable == null) {
            // AUTO_RESIZE_OFF keeps the fixed COLSIZE_KAITEI widths. The total of those widths is
            // wider than the scroll pane, so horizontal scrolling comes from the scroll pane.
            this.kaiteiTable = new CTable(getKaiteiTableModel());
            this.kaiteiTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.kaiteiTable.setColumnWidth(COLSIZE_KAITEI);
        }
        return this.kaiteiTable;
    }

    /**
     * 定期異動テーブルモデル取得
     *
     * @return DefaultTableModel 定期異動用テーブルモデル
     */
    private DefaultTableModel getKaiteiTableModel() {
        if (this.kaiteiTableModel == null) {
            // Columns are added in COL_ index order (0 to 11). Reordering these calls would
            // misalign the getNumTextField casts at columns 8 to 10.
            this.kaiteiTableModel = new DefaultTableModel();
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKysyk.kysykNo"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(), "kojin.shimeiC"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKjtus.tukinstt"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKjtus.tukinend"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(), "kojnukti.teksttdy.title"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKjtus.kng1mon"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKjtus.kng3mon"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKjtus.kng6mon"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "kojnukti.label.kaiteikng1mon"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "kojnukti.label.kaiteikng3mon"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "kojnukti.label.kaiteikng6mon"));
            this.kaiteiTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "kojnukti.label.tsutegkn"));
        }
        return this.kaiteiTableModel;
    }

    /**
     * クリアボタン取得
     *
     * @return 改定用定期異動クリアボタン
     */
    private CButton getKaiteiListClearButton() {
        if (kaiteiListClearButton == null) {
            kaiteiListClearButton = new CButton();
            kaiteiListClearButton.setMessage("button.clear");
            kaiteiListClearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            kaiteiListClearButton.setFocusable(false);
            kaiteiListClearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Asks for confirmation because clearing discards every typed revised amount
                    // and the new start date.
                    int result = JOptionPane.showConfirmDialog(KojnUktiPanel.this, MessageManager
                            .getMessage(getLocale(), "clear.dialog.message"), MessageManager
                            .getMessage(getLocale(), "clear.dialog.title"),
                            JOptionPane.YES_NO_OPTION);
                    if (result == JOptionPane.YES_OPTION) {
                        clearKaiteiList();
                    }
                }
            });
        }
        return kaiteiListClearButton;
    }

    /**
     * 改定リストクリア処理
     */
    protected void clearKaiteiList() {
        // Clears only the date field directly. The amount fields are reset by rerunning the
        // search, which builds a new table with empty NumTextFields. The search uses the condition
        // tab as it is now, so it can return different rows.
        getMessageViewer().clear();
        SwingUtil.clearState(getTtgsttdyTextField());
        // If the conditions no longer verify, this shows the error dialog and the table keeps its
        // old fields and input.
        findKojinUktiAction();
        getTtgsttdyTextField().getDateTextField().requestFocus();
    }

    /**
     * 更新ボタンを返す
     *
     * @return Button
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("button.update");
            updateButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateJKjtusAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 定期異動一覧の検索処理
     */
    protected void findKojinUktiAction() {
        // Every message is cleared before the query, so results and earlier errors never mix.
        if (verify()) {
            getMessageViewer().clear();
            // setKojnUktiList also builds listObject. That array must be ready before
            // setTableModel reads it through getListObject.
            setKojnUktiList(findKojnUktiList());
            // With zero results the method returns before the table or tab is touched, and only
            // the no-result dialog appears.
            if (getKojnUktiList().size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }
            // 一覧テーブルをクリアし再設定する
            setTableModel();

            // タイトルの件数を設定する
            getKaiteiListPanel().setTitleLetter(
                    MessageManager.getMessage(getLocale(), "kojnukti.kojinlist.title") + "["
                            + getKojnUktiList().size() + "件]");

            // タブを切り替える
            setEnabled(getBodyTabbedPane(), getKojnUktiPanel(), true);
            // The list tab must be enabled before it can be selected, so the setEnabled call comes
            // first.
            getBodyTabbedPane().setSelectedComponent(getKojnUktiPanel());

            // 適用開始日付にフォーカス
            getTtgsttdyTextField().getDateTextField().requestFocus();

        } else {
            // 入力エラーを表示する
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * テーブルモデル再設定
     *
     */
    protected void setTableModel() {
        // テーブルをクリアする
        kaiteiTable = null;
        // Setting both fields to null makes the getters build a new model and table. The
        // setRowCount and removeAllRows calls then act on those new objects.
        kaiteiTableModel = null;
        // Precondition: the combo has a selection, which verify() ensured before the search;
        // otherwise getSelectedCode() for the label below has nothing to read.
        getKaiteiTableModel().setRowCount(0);
        getKaiteiTable().removeAllRows();

        // 改定テーブルを設定する
        setKaitei(getListObject());
        // 処理内容を設定する
        tknsyucdLabel2.setText(getTknsyucdComboBox().getSelectedCode().getCodnamR());

        // TableScrollPaneに設定
        getKaiteiTableScrollPane().setViewportView(getKaiteiTable());
    }

    /**
     * CTabbedPane の指定した Component で指定したページの enabled を設定します。
     *
     * @param tabbedPane 設定対象となる CTabbedPane
     *
     * @param component 指定した Component を指定
     *
     * @param enabled enabled 値
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments are checked with Assert before use. The component must already be a tab
        // of the pane, or the index check fails instead of enabling a wrong tab.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        // 指定したコンポーネントが指定されたタブパネル上に存在するかチェック
        int index = tabbedPane.indexOfComponent(component);
        // indexOfComponent returns -1 for a component that is not a tab, so this assertion guards
        // setEnabledAt against a bad index.
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 定期異動リストの取り出し
     *
     * @return 作成されたリスト
     */
    protected List<KojnUktiResponse> getKojnUktiList() {
        return this.kojnUktiList;
    }

    /**
     * 定期異動リストの設定
     *
     * @param KojnUktiList 作成された定期異動リスト
     */
    protected void setKojnUktiList(List<KojnUktiResponse> KojnUktiList) {
        // Stores the list and builds the display array from it in one step, which keeps listObject
        // row i matched to list element i.
        this.kojnUktiList = KojnUktiList;

        // Object配列を設定
        String breakKyosy = "";
        // Twelve slots per row, one per COL_ index.
        Object[][] retlistObject = new Object[KojnUktiList.size()][12];
        for (int i = 0; i < KojnUktiList.size(); i++) {
            KojnUktiResponse response = KojnUktiList.get(i);

            boolean repertflg = false;
            // 直前の行と番号が同じ場合は繰り返しとする
            if (breakKyosy.equals(response.getKysykNo())) {
                repertflg = true;
            }
            // breakKyosy starts as "", so the first row is never treated as a repeat. For number
            // sequence 001, 001, 002 the number and name columns show 001, blank, 002. Only runs
            // of equal numbers are blanked; an equal number that returns after a different one is
            // shown again.
            setRevisionBatchList(response, retlistObject, i, repertflg);
            breakKyosy = response.getKysykNo();
        }
        setListObject(retlistObject);
    }

    /**
     * 検索条件の入力チェック
     *
     * @return 妥当であれば true
     */
    protected boolean verify() {
        // Both checks always run, even after a failure, so every condition error is collected in
        // the viewer before the caller shows the error dialog.
        boolean result = true;
        if (getMessageViewer() != null) {
            getMessageViewer().clear();
        }
        // verify(MessageViewer) clears the viewer again. The condition-panel check runs after it,
        // so its messages are added rather than erased.
        if (!verify(getMessageViewer())) {
            result = false;
        }
        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            result = false;
        }
        return result;
    }

    /**
     * 処理内容用検査
     *
     * @return 妥当であれば true
     * @param messageViewer
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so a call through StateVerifiable reports only this combo's
        // error.
        boolean result = true;
        // メッセージビューアのクリア
        messageViewer.clear();
        // 通勤手段コンボボックス検査
        if (!getTknsyucdComboBox().isSelected()) {
            // An unselected combo, including the empty entry at index 0, adds an ERROR naming the
            // commuting-means field.
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getTknsyucdComboBox(),
                    MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                            .getMessage(getLocale(), "jKjtus.tukincd")), MessageLevel.ERROR));
        }
        return result;
    }

    /**
     * 定期異動用改定入力チェック
     *
     * @param messageViewer
     * @return 妥当であれば true
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {
        // Runs the date-required check and the any-input check first. It goes on to the date-order
        // check only when both pass.
        boolean result = true;
        // メッセージビューアのクリア
        messageViewer.clear();

        // 適用開始日必須チェック
        result &= getTtgsttdyTextField().getDateTextField().verify(messageViewer);

        // A WARN is added when no row has any revised amount, and it still blocks the update.
        if (isNoInputNumTextField()) {
            messageViewer.addMessage(MessageUtil.createMessage(getKaiteiTable(), MessageManager
                    .getMessage(getLocale(), MessageManager.getMessage(getLocale(),
                            "kojnukti.dialog.noinput.error")), MessageLevel.WARN));
            result &= false;
        }

        // Returning early ensures checkTtgsttdy always sees a non-empty date and at least one
        // edited row.
        if (!result) {
            return result;
        }
        // &= keeps an earlier false, although after the early return result is always true here.
        result &= checkTtgsttdy(messageViewer);
        return result;
    }

    /**
     * 数値テキストフィールドの入力項目検査
     *
     * @return boolean
     */
    protected boolean isNoInputNumTextField() {
        // 改定用異動リストに入力があるかチェック
        boolean blninputflg = true;
        // Stops at the first edited row. With zero rows the result stays true, so an empty table
        // counts as having no input.
        for (int i = 0; i < getKaiteiTableModel().getRowCount(); i++) {
            if (getNumTextField(i, COL_KNG1MONKAI).getText().equals("") == false
                    || getNumTextField(i, COL_KNG3MONKAI).getText().equals("") == false
                    || getNumTextField(i, COL_KNG6MONKAI).getText().equals("") == false) {
                blninputflg = false;
                break;
            }
        }

        return blninputflg;
    }

    /**
     * 適用開始日チェック
     *
     * @param messageViewer
     * @return 妥当であれば true
     */
    protected boolean checkTtgsttdy(MessageViewer messageViewer) {
        // For each edited row, the new start date must be strictly later than that row's current
        // start date. Equal or earlier dates fail.
        boolean result = true;
        // 入力のある行の適用開始日と入力された日付を比較する
        for (int i = 0; i < getKaiteiTableModel().getRowCount(); i++) {
            // Uses row index i of the model as the list index, relying on the table being built
            // from kojnUktiList in the same order.
            Date ttgsttdy = getKojnUktiList().get(i).getTtgsttdy();

            // Example: a row starting on day D fails when D or any earlier day is entered, and
            // passes with D+1. Rows with no input, a null entered date or a null row date are
            // skipped.
            if ((getNumTextField(i, COL_KNG1MONKAI).getText().equals("") == false
                    || getNumTextField(i, COL_KNG3MONKAI).getText().equals("") == false
                    || getNumTextField(i, COL_KNG6MONKAI).getText().equals("") == false)
                    && getTtgsttdyTextField().getDate() != null
                    && ttgsttdy != null
                    && (getTtgsttdyTextField().getDate().compareTo(ttgsttdy) == 0 || getTtgsttdyTextField()
                            .getDate().before(ttgsttdy))) {
                messageViewer.addMessage(MessageUtil.createMessage(getTtgsttdyTextField()
                        .getDateTextField(), MessageManager.getMessage("kojnukti.range.error.message",
                        JKDateUtil.convertDateToFormattedString(ttgsttdy)), MessageLevel.ERROR));
                // Only the first failing row is reported; focus moves to the date field and the
                // loop stops.
                getTtgsttdyTextField().getDateTextField().requestFocus();
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * 定期異動改定リスト更新処理
     */
    protected void updateJKjtusAction() {
        boolean resFlg = false;

        // 入力チェック
        if (!verifyUpdate(getMessageViewer())) {
            // On failure the messages from verifyUpdate stay in the viewer and nothing is saved.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 更新ダイアログボックス
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "update.dialog.message"), MessageManager.getMessage(getLocale(),
                "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Choosing No, or closing the dialog, returns without any database change.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // 既存レコードの適用終了日更新
        resFlg = updateKojnUkti();

        // 新規作成の異動
        if (resFlg) {
            // Creation runs only if ending the existing records succeeded. A failed update already
            // showed its dialog and skips this step.
            resFlg = createKojnUkti();
        }

        // 処理完了ダイアログ
        if (resFlg) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
                    "update.dialog.result.message"), MessageManager.getMessage(getLocale(),
                    "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        }
        // These steps run whether or not the save succeeded. After the service exceptions the
        // screen is refreshed from the database anyway.
        getMessageViewer().clear();

        // The search is rerun with the unchanged conditions, so the table shows the stored state
        // and all amount fields start empty again.
        getKojnUktiPanel().clear();
        // 再表示
        findKojinUktiAction();
        getTtgsttdyTextField().getDateTextField().requestFocus();
    }

    /**
     * 既存レコードの適用終了日更新処理
     *
     * @return 処理が完了すれば true
     */
    protected boolean updateKojnUkti() {
        // Collects one JKnbt per edited (kyosyoid, ttgsttdy) key, with its end date moved to the
        // day before the new start date. All of them are saved in one service call.
        List<JKnbt> updateList = new ArrayList<>();
        // A new JKnbtPK has no key values, so the first edited row never matches it and is always
        // processed.
        JKnbtPK breakJknbtPK = new JKnbtPK();
        // 入力のある行の教書IDと適用開始日を元にレコードを取得し適用終了日を更新する
        for (int i = 0; i < getKaiteiTableModel().getRowCount(); i++) {
            if (getNumTextField(i, COL_KNG1MONKAI).getText().equals("") == false
                    || getNumTextField(i, COL_KNG3MONKAI).getText().equals("") == false
                    || getNumTextField(i, COL_KNG6MONKAI).getText().equals("") == false) {
                // 同一の教書ID,適用開始日か判定
                if ((getKojnUktiList().get(i).getKyosyoid().equals(breakJknbtPK.getKyosyoid()) && getKojnUktiList()
                        .get(i).getTtgsttdy().equals(breakJknbtPK.getTeksttdy())) == false) {
                    // Example: edited rows A/d1, A/d1, B/d2 (two commuting lines under one key)
                    // fetch and update A/d1 once and B/d2 once. Only neighbouring rows are merged,
                    // so a key repeated after another key would be added twice.
                    updateJKnbtJKjtus(getKojnUktiList().get(i), updateList);
                }
                breakJknbtPK.setKyosyoid(getKojnUktiList().get(i).getKyosyoid());
                breakJknbtPK.setTeksttdy(getKojnUktiList().get(i).getTtgsttdy());
            }
        }
        // The list can be empty only when no row has input, which verifyUpdate already rules out.
        return updateExec(updateList);
    }

    /**
     * 更新処理実行
     *
     * @param updateList 更新リスト
     * @return 処理が完了すれば true
     */
    protected boolean updateExec(List<JKnbt> updateList) {
        // Either exception sets the result to false and shows the exclusive-error dialog. Other
        // runtime exceptions propagate to the caller.
        boolean resFlg = true;
        try {
            getKojnUktiAppService().updateJKnbtJkjtus(updateList);
        } catch (StaleObjectStateException e) {
            resFlg = false;
        } catch (ConstraintViolationException e) {
            resFlg = false;
        }
        // 排他制御エラー時はエラーメッセージを出力する
        if (!resFlg) {
            SwingUtil.showExclusiveErrorDialog(this);
        }

        return resFlg;
    }

    /**
     * 金額数値フィールド空文字判定
     *
     * @param row 検査対象行数
     * @return 入力があればtrue
     */
    protected boolean isTextFieldsNull(int row) {
        // Returns true when at least one of the row's three revised-amount fields is non-empty,
        // the same test the other row loops write inline.
        return !getNumTextField(row, COL_KNG1MONKAI).getText().equals("")
                || !getNumTextField(row, COL_KNG3MONKAI).getText().equals("")
                || !getNumTextField(row, COL_KNG6MONKAI).getText().equals("");
    }

    /**
     * 新規レコードの作成
     *
     * @return 処理が完了すれば true
     */
    protected boolean createKojnUkti() {
        // Groups the edited rows into one new JKnbt per kyosyoid run, each carrying a set of
        // JKjtus children copied from the database with the entered amounts applied.
        List<JKnbt> createJkjtusList = new ArrayList<>();
        JKnbtPK breakJknbtPK = new JKnbtPK();
        // 一覧に選択された教書IDの新規作成を行う
        Set<JKjtus> jkjtusSet = new HashSet<JKjtus>();
        jkjtusSet.clear();
        // initflg is true at the start and right after a group is flushed. It means the next
        // edited row opens a new group.
        boolean initflg = true;
        for (int i = 0; i < getKaiteiTableModel().getRowCount(); i++) {
            if (isTextFieldsNull(i)) {
                JKnbtPK nowjknbtPK = new JKnbtPK();
                nowjknbtPK.setKyosyoid(getKojnUktiList().get(i).getKyosyoid());
                nowjknbtPK.setTeksttdy(getKojnUktiList().get(i).getTtgsttdy());

                // breakと選択された教書IDを判定
                if (!initflg && !isJknbtSet(nowjknbtPK, breakJknbtPK)) {
                    // A different kyosyoid closes the group gathered so far under the previous
                    // key. Example: edited rows A/d1, A/d1, B/d2 add A/d1's children on the first
                    // row, add nothing on the second, flush A on the third, add B/d2's children,
                    // and flush B after the loop.
                    createJKnbtJKjtus(jkjtusSet, createJkjtusList, breakJknbtPK);
                    jkjtusSet = new HashSet<JKjtus>();
                    jkjtusSet.clear();
                    initflg = true;
                }
                // breakと今回のヘッダーIDを判定
                // true: 今回のヘッダーIDがセットされていない場合はセットする
                if (initflg || isJkjtusSet(nowjknbtPK, breakJknbtPK)) {
                    // This inner check stops a key that was just added from being fetched again
                    // for its repeated rows. Within a group, a row with the same kyosyoid but a
                    // different start date meets neither condition and adds nothing.
                    if (!isJkjtusSet(nowjknbtPK, breakJknbtPK)) {
                        addJkjutsSet(jkjtusSet, getKojnUktiList().get(i));
                    }
                }
                // The key is recorded only for edited rows, so rows without input between two
                // edited rows do not break a group.
                breakJknbtPK = nowjknbtPK;
                initflg = false;
            }
        }
        // Flushes the last open group. Without this, the final kyosyoid's records would never be
        // created.
        if (!initflg && jkjtusSet.size() != 0) {
            createJKnbtJKjtus(jkjtusSet, createJkjtusList, breakJknbtPK);
        }
        return createExec(createJkjtusList);
    }

    /**
     * 定期異動情報登録
     *
     * @param jkjtusSet 作成された定期異動Set
     * @param response 定期異動
     */
    protected void addJkjutsSet(Set<JKjtus> jkjtusSet, KojnUktiResponse response) {
        // Loads every stored JKjtus under the given (kyosyoid, ttgsttdy) and adds all of them to
        // the set. Children that match no edited row are kept with their stored amounts.
        JKjtusPK pk = new JKjtusPK();
        pk.setKyosyoid(response.getKyosyoid());
        pk.setTtgsttdy(response.getTtgsttdy());
        // The "id.tukinsno" argument is passed to the lookup along with the key.
        List<JKjtus> jkjtuslist = getJkjtusAppService().findJKjtusListByPrimaryKey(pk,
                new String[] { "id.tukinsno" });

        for (JKjtus jkjtus : jkjtuslist) {
            // Each loaded child is compared with every edited row. A row matches only when
            // kyosyoid, start date and tukinsno all agree, so each row's amounts go to exactly its
            // own commuting line.
            for (int i = 0; i < getKaiteiTableModel().getRowCount(); i++) {
                if (isTextFieldsNull(i)) {
                    if (jkjtus.getComp_id().getKyosyoid().equals(getKojnUktiList().get(i).getKyosyoid())
                            && jkjtus.getComp_id().getTtgsttdy()
                                    .equals(getKojnUktiList().get(i).getTtgsttdy())
                            && jkjtus.getComp_id().getTukinsno()
                                    .equals(getKojnUktiList().get(i).getTukinsno())) {
                        String kng1mon = getNumTextField(i, COL_KNG1MONKAI).getText();
                        String kng3mon = getNumTextField(i, COL_KNG3MONKAI).getText();
                        String kng6mon = getNumTextField(i, COL_KNG6MONKAI).getText();

                        // In a matched row, an empty field becomes 0. Example: entering only a
                        // 1-month amount of 5000 gives kng1mon 5000 and zeroes kng3mon and
                        // kng6mon.
                        if (StringUtil.nullToEmpty(kng1mon).equals("")) {
                            jkjtus.setKng1mon(0);
                        } else {
                            jkjtus.setKng1mon(Integer.valueOf(kng1mon));
                        }
                        if (StringUtil.nullToEmpty(kng3mon).equals("")) {
                            jkjtus.setKng3mon(0);
                        } else {
                            jkjtus.setKng3mon(Integer.valueOf(kng3mon));
                        }
                        if (StringUtil.nullToEmpty(kng6mon).equals("")) {
                            jkjtus.setKng6mon(0);
                        } else {
                            jkjtus.setKng6mon(Integer.valueOf(kng6mon));
                        }
                    }
                }
            }
            // Every child is rekeyed to the new start date before it enters the set, so the stored
            // records under the old key are not the ones being created.
            jkjtus.getComp_id().setTtgsttdy(getTtgsttdyTextField().getDate());
            jkjtusSet.add(jkjtus);
        }
    }

    /**
     * 新規作成実行
     *
     * @param createList 新規作成リスト
     * @return 処理が完了すれば true
     */
    protected boolean createExec(List<JKnbt> createList) {
        // Mirrors updateExec: both exceptions yield false and the exclusive-error dialog. The
        // caller shows the completion dialog only on true.
        boolean resFlg = true;
        try {
            getKojnUktiAppService().createJKnbtJkjtus(createList);
        } catch (StaleObjectStateException e) {
            resFlg = false;
        } catch (ConstraintViolationException e) {
            resFlg = false;
        }
        // 排他制御エラー時はエラーメッセージを出力する
        if (!resFlg) {
            SwingUtil.showExclusiveErrorDialog(this);
        }

        return resFlg;
    }

    /**
     * 数値フィールド取得
     *
     * @param i 対象行
     * @param column 対象列
     *
     * @return NumTextField 数値テキストフィールド
     */
    protected NumTextField getNumTextField(int i, int column) {
        // The cast is valid only for the NumTextField columns 8 to 10. Other columns hold labels
        // and would throw ClassCastException.
        return (NumTextField) getKaiteiTableModel().getValueAt(i, column);
    }

    /**
     * 同一の教書ID・適用開始日判定
     *
     * @param nowjknbtPK DTO(今回)
     * @param oldjknbtPK DTO(前回)
     * @return 同一キーならtrue
     */
    protected boolean isJkjtusSet(JKnbtPK nowjknbtPK, JKnbtPK oldjknbtPK) {
        // Keys match when both kyosyoid and start date are equal. EqualsBuilder treats two nulls
        // as equal, so two empty keys match.
        return new EqualsBuilder().append(nowjknbtPK.getKyosyoid(), oldjknbtPK.getKyosyoid())
                .append(nowjknbtPK.getTeksttdy(), oldjknbtPK.getTeksttdy()).isEquals();
    }

    /**
     * 同一の教書IDかどうかの判定
     *
     * @param nowjknbtPK DTO(今回)
     * @param oldjknbtPK DTO(前回)
     * @return 同一キーならtrue
     */
    protected boolean isJknbtSet(JKnbtPK nowjknbtPK, JKnbtPK oldjknbtPK) {
        // Compares kyosyoid only, which is what splits createKojnUkti into one group per kyosyoid.
        return new EqualsBuilder().append(nowjknbtPK.getKyosyoid(), oldjknbtPK.getKyosyoid())
                .isEquals();
    }

    /**
     * 教書、異動情報更新処理
     *
     * @param response 定期異動情報
     * @param updateList 定期異動リスト
     */
    protected void updateJKnbtJKjtus(KojnUktiResponse response, List<JKnbt> updateList) {
        // Reloads the parent record by its old key and sets its end date to the day before the new
        // start date. Saving is left to updateExec.
        JKnbtPK pk = new JKnbtPK();
        pk.setKyosyoid(response.getKyosyoid());
        pk.setTeksttdy(response.getTtgsttdy());
        JKnbt jknbt = getJknbtAppService().findUniqueJKnbtByPrimaryKey(null, pk);

        // Example: a new start day D gives an end of D-1. Since checkTtgsttdy forces D to be after
        // the old start, the old period still covers at least its start day.
        jknbt.setTekenddy(DateUtil.getChangedDate(getTtgsttdyTextField().getDate(), -1));
        updateList.add(jknbt);
    }

    /**
     * 新規教書、異動作成
     *
     * @param jkjtusSet 異動レコード（子）
     * @param createList 新規作成レコードリスト（親）
     * @param createjknbtPK 教書PK
     */
    protected void createJKnbtJKjtus(Set<JKjtus> jkjtusSet, List<JKnbt> createList,
            JKnbtPK createjknbtPK) {
        // Loads the parent by the group's old key, attaches the prepared children, and rekeys the
        // parent to the new start date, so the create call stores a new record.
        JKnbtPK pk = new JKnbtPK();
        pk.setKyosyoid(createjknbtPK.getKyosyoid());
        pk.setTeksttdy(createjknbtPK.getTeksttdy());
        JKnbt jknbt = getJknbtAppService().findUniqueJKnbtByPrimaryKey(null, pk);
        jknbt.setJKjtuses(jkjtusSet);
        // The new record runs from the entered date to the fixed end date built from 9999, 12, 31.
        jknbt.getComp_id().setTeksttdy(getTtgsttdyTextField().getDate());
        jknbt.setTekenddy(DateUtil.getDate(9999, 12, 31));

        // 通勤手当額が自動計算の場合は手当額計算処理を実行
        if (KubunJkcmn.TSUKINTEATEGAKU_JIDOKEISAN.getValue().equals(jknbt.getTsutegkn())) {
            // Allowance amounts are recalculated only when the record's category equals the
            // automatic-calculation value. Other records keep their stored amounts.
            calcTeategaku(jknbt);
        }

        createList.add(jknbt);
    }

    /**
     * 通勤手当額計算の実行
     *
     * @param jknbt
     */
    public void calcTeategaku(JKnbt jknbt) {
        // Looks up the JKysyk for the record's person and kyosyoid, calculates with that record's
        // ksnptncd as of the new start date, and copies twelve amounts onto the new record.
        getMessageViewer().clear();

        // A missing JKysyk would make jkysyk.getKsnptncd() throw, so this step depends on the
        // lookup finding a row.
        JKysyk jkysyk = getJkysykAppService().findJKysykByKojinIdAndKyosyoid(jknbt.getKojinId(),
                jknbt.getComp_id().getKyosyoid());

        KojinTuukinteateCalcResultResponse resultResponse = getKojinTuukinteateCalcAppService()
                .calculate(jknbt, jkysyk.getKsnptncd(), getTtgsttdyTextField().getDate());

        // Each null amount in the result is stored as 0, so the saved record never holds a null
        // for any of the twelve fields. The same rule repeats below.
        if (resultResponse.getK1monkaz() == null) {
            jknbt.setK1monkaz(0);
        } else {
            jknbt.setK1monkaz(resultResponse.getK1monkaz());
        }

        if (resultResponse.getK1monhka() == null) {
            jknbt.setK1monhka(0);
        } else {
            jknbt.setK1monhka(resultResponse.getK1monhka());
        }

        if (resultResponse.getK3monkaz() == null) {
            jknbt.setK3monkaz(0);
        } else {
            jknbt.setK3monkaz(resultResponse.getK3monkaz());
        }

        if (resultResponse.getK3monhka() == null) {
            jknbt.setK3monhka(0);
        } else {
            jknbt.setK3monhka(resultResponse.getK3monhka());
        }

        if (resultResponse.getK6monkaz() == null) {
            jknbt.setK6monkaz(0);
        } else {
            jknbt.setK6monkaz(resultResponse.getK6monkaz());
        }

        if (resultResponse.getK6monhka() == null) {
            jknbt.setK6monhka(0);
        } else {
            jknbt.setK6monhka(resultResponse.getK6monhka());
        }

        if (resultResponse.getY1monkaz() == null) {
            jknbt.setY1monkaz(0);
        } else {
            jknbt.setY1monkaz(resultResponse.getY1monkaz());
        }

        if (resultResponse.getY1monhka() == null) {
            jknbt.setY1monhka(0);
        } else {
            jknbt.setY1monhka(resultResponse.getY1monhka());
        }

        if (resultResponse.getY3monkaz() == null) {
            jknbt.setY3monkaz(0);
        } else {
            jknbt.setY3monkaz(resultResponse.getY3monkaz());
        }

        if (resultResponse.getY3monhka() == null) {
            jknbt.setY3monhka(0);
        } else {
            jknbt.setY3monhka(resultResponse.getY3monhka());
        }

        if (resultResponse.getY6monkaz() == null) {
            jknbt.setY6monkaz(0);
        } else {
            jknbt.setY6monkaz(resultResponse.getY6monkaz());
        }

        if (resultResponse.getY6monhka() == null) {
            jknbt.setY6monhka(0);
        } else {
            jknbt.setY6monhka(resultResponse.getY6monhka());
        }

        // A false result leaves the amounts (zeros or partial values) in place and adds only an
        // INFO message. Creation still goes ahead.
        if (resultResponse.isResult() == false) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
                            "kojnktuu.notfound.jkeipr.message"), MessageLevel.INFO));
        }
    }

    /**
     * 一覧画面の設定
     *
     * @param listObject 一覧Object配列
     */
    protected void setKaitei(Object[][] listObject) {
        // テーブルにデータを入れる
        for (int i = 0; i < listObject.length; i++) {
            // 教書番号
            CLabel kysykNoLabel = new CLabel();
            // Builds one table row per listObject row. Read-only values become labels and the
            // three revised amounts become new, empty NumTextFields.
            kysykNoLabel.setText((String) listObject[i][COL_KYSYKNO]);

            // 氏名C
            CLabel shimeiCLabel = new CLabel();
            shimeiCLabel.setText((String) listObject[i][COL_SHIMEIC]);

            // 通勤開始年度
            CLabel tukinsttLabel = new CLabel();
            tukinsttLabel.setText((String) listObject[i][COL_TUKINSTT]);

            // 通勤終了年度
            CLabel tukinendLabel = new CLabel();
            tukinendLabel.setText((String) listObject[i][COL_TUKINEND]);

            // 適用開始日
            DateLabel ttgsttdyLabel = new DateLabel();
            // The start date is shown centred through a DateLabel, and the current amounts are
            // right-aligned.
            setDateLabel(ttgsttdyLabel, (Date) listObject[i][COL_TTGSTTDY], SwingConstants.CENTER);

            // 現行金額
            CLabel kng1monLabel = new CLabel();
            setLabel(kng1monLabel, (String) listObject[i][COL_KNG1MON], SwingConstants.RIGHT);

            CLabel kng2monLabel = new CLabel();
            setLabel(kng2monLabel, (String) listObject[i][COL_KNG2MON], SwingConstants.RIGHT);

            CLabel kng3monLabel = new CLabel();
            setLabel(kng3monLabel, (String) listObject[i][COL_KNG3MON], SwingConstants.RIGHT);

            // 1か月改定金額
            NumTextField kng1monTextField = new NumTextField();
            // Each field accepts 0 to 999999. Its name combines the row index i with the column
            // label.
            setNumTextField(kng1monTextField, i + "行目の"
                    + MessageManager.getMessage(getLocale(), "kojnukti.label.kaiteikng1mon"),
                    new BigDecimal("999999"), new BigDecimal("0"));

            // 3か月改定金額
            NumTextField kng3monTextField = new NumTextField();
            setNumTextField(kng3monTextField, i + "行目の"
                    + MessageManager.getMessage(getLocale(), "kojnukti.label.kaiteikng3mon"),
                    new BigDecimal("999999"), new BigDecimal("0"));

            // 6か月改定金額
            NumTextField kng6monTextField = new NumTextField();
            setNumTextField(kng6monTextField, i + "行目の"
                    + MessageManager.getMessage(getLocale(), "kojnukti.label.kaiteikng6mon"),
                    new BigDecimal("999999"), new BigDecimal("0"));

            // 通勤手当額
            CLabel tsutegknLabel = new CLabel();
            // A null category name from setRevisionBatchList gives a label with null text.
            tsutegknLabel.setText((String) listObject[i][COL_TSUTEGKN]);

            // 最終的に一覧表に表示されるテーブルモデルへのテーブルをレコード単位で行を追加
            getKaiteiTableModel().addRow(
                    new Object[] { kysykNoLabel, shimeiCLabel, tukinsttLabel, tukinendLabel,
                            ttgsttdyLabel, kng1monLabel, kng2monLabel, kng3monLabel,
                            kng1monTextField, kng3monTextField, kng6monTextField, tsutegknLabel });
        }
    }

    /**
     * Labelのセッター（String）
     *
     * @param label Label
     * @param strtext Labelのテキスト
     * @param align Labelの配置
     */
    protected void setLabel(CLabel label, String strtext, int align) {
        // Sets the text and the horizontal alignment (a SwingConstants value) in one call.
        label.setText(strtext);
        label.setHorizontalAlignment(align);
    }

    /**
     * DateLabelのセッター
     *
     * @param datelabel Label
     * @param date 表示する日付
     * @param align 配置
     */
    protected void setDateLabel(DateLabel datelabel, Date date, int align) {
        datelabel.setDate(date);
        datelabel.setHorizontalAlignment(align);
    }

    /**
     * 数値テキストフィールドセッター
     *
     * @param numtextfield NumTextField
     * @param strtext Labelのテキスト
     * @param maxDecimal 最大値
     * @param minDecimal 最小値
     */
    protected void setNumTextField(NumTextField numtextfield, String strtext, BigDecimal maxDecimal,
            BigDecimal minDecimal) {
        // The field starts empty, so a freshly built row counts as having no input in every input
        // check.
        numtextfield.setValue(null);
        numtextfield.setComma(true);
        numtextfield.setName(strtext);

        // 最大値、最小値の設定
        numtextfield.setMax(maxDecimal);
        // The maximum and minimum are set on the field here; this method does not check them
        // itself.
        numtextfield.setMin(minDecimal);

        numtextfield.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Repaints the table when an amount field loses focus, so the cell shows the value
                // just typed.
                getKaiteiTable().updateUI();
            }
        });
    }

    /**
     * 定期異動一覧情報編集
     *
     * @param response 定期異動
     * @param untChkList 定期異動リスト
     * @param cnt カウンタ
     * @param repertflg 繰り返しフラグ（true：繰返あり）
     */
    protected void setRevisionBatchList(KojnUktiResponse response, Object[][] untChkList, int cnt,
            boolean repertflg) {
        // 教書番号
        if (!repertflg) {
            // When repertflg is true the number and name are blanked, so a person's repeated rows
            // show them only once. The other columns are always filled.
            untChkList[cnt][COL_KYSYKNO] = response.getKysykNo();
        } else {
            untChkList[cnt][COL_KYSYKNO] = "";
        }

        // 氏名カナ
        if (!repertflg) {
            untChkList[cnt][COL_SHIMEIC] = response.getShimeiC();
        } else {
            untChkList[cnt][COL_SHIMEIC] = "";
        }

        // 通勤開始年度
        untChkList[cnt][COL_TUKINSTT] = response.getTukinstt();

        // 通勤終了年度
        untChkList[cnt][COL_TUKINEND] = response.getTukinend();

        // 適用開始日
        untChkList[cnt][COL_TTGSTTDY] = response.getTtgsttdy();

        // 1ヶ月
        untChkList[cnt][COL_KNG1MON] = convertNullIntegerToString(response.getKng1mon());

        // 3ヶ月
        untChkList[cnt][COL_KNG2MON] = convertNullIntegerToString(response.getKng3mon());

        // 6ヶ月
        untChkList[cnt][COL_KNG3MON] = convertNullIntegerToString(response.getKng6mon());

        // 通勤手当額
        if (StringUtil.notEmpty(response.getTsutegkn())) {
            // Only filled when the category code is non-empty. The code is shown as its
            // KubunJkcmnCategory.TSUKINTEATEGAKU name, not as the raw value.
            untChkList[cnt][COL_TSUTEGKN] = KubunJkcmnCategory.TSUKINTEATEGAKU.getKubun(response.getTsutegkn()).getName();
        }
    }

    /**
     * Integerを桁区切り付きのStringに変換（nullは空文字）
     *
     * @param kngmo 金額
     * @return 桁区切り付きの文字列
     */
    protected String convertNullIntegerToString(Integer kngmo) {
        // A null amount becomes an empty string instead of the text "null".
        if (kngmo == null) {
            return "";
        }
        NumberFormat formatter = NumberFormat.getNumberInstance();

        // Uses the default locale's number format, so in a locale with comma grouping 12345
        // becomes "12,345".
        return formatter.format(kngmo);
    }

    /**
     * 定期異動リスト検索
     *
     * @return 定期異動リスト
     */
    protected List<KojnUktiResponse> findKojnUktiList() {
        // The service must already be resolved. initialize() does this, so a failure here means
        // construction did not complete.
        Assert.state(getKojnUktiAppService() != null);
        KojnUktiRequest request = mappingToRequest(new KojnUktiRequest());

        // 共通処理システム日付
        request.setDate(JKDateUtil.getThisDate());
        // The request also carries JKDateUtil.getThisDate() as its processing date, alongside the
        // condition values mapped from the screen.
        return getKojnUktiAppService().findKojnUktiList(request);
    }

    /**
     * 引数のリクエストオブジェクトに、画面上のコンポーネントに設定されている値を設定します。
     * 値の設定には SwingUtil#mappingComponentToRequest を使用します。
     *
     * @param <T> リクエストオブジェクトの型
     * @param request 値を設定するリクエストオブジェクト
     *
     * @return 値が設定されたリクエストオブジェクト
     *
     * @throws IllegalArgumentException 値の設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps the commuting-means combo and the three condition panels into the request. It then
        // casts the request to KojnUktiRequest to set fixed source names and the current system
        // date as the validity reference date.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // The combo is mapped through its mapping property "tukincd". The panels map their own
            // child components.
            SwingUtil.mappingComponentToRequest(request, getTknsyucdComboBox());
            // 検索条件をリクエストに設定する
            SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());

            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());

            SwingUtil.mappingComponentToRequest(request, getSyosaiPanel());

            ((KojnUktiRequest) request).setFromName("JAgmtr");
            ((KojnUktiRequest) request).setFromAliasName("jagmtr");
            ((KojnUktiRequest) request).setYukoKijundy(DateUtil.getNowSystemDate());

            logger.debug("リクエストへのマッピングを完了しました。");
            return request;

        } catch (Exception e) {
            // Any failure is wrapped, including a ClassCastException when the argument is not a
            // KojnUktiRequest, so callers see only IllegalArgumentException.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // The list tab is disabled first, so after a reset a list can be reached again only
        // through a new search.
        setEnabled(getBodyTabbedPane(), getKojnUktiPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getConditionPanel());
        SwingUtil.clearState(getKojnUktiPanel());
        // 通勤手段コンボの選択と在職状況パネルの表示を初期化
        getTknsyucdComboBox().setSelectedIndex(0);
        getTknsyucdComboBox().requestFocus();
        // The in-service selection is set again after clearState, restoring the default chosen in
        // getZaisykknPanel.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }
}
