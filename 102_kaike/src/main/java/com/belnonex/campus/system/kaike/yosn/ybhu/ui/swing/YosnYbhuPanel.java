/*
 * Swing screen that searches departments (HBumon) from a condition tab, then loads the chosen
 * department's ybhsyyen rows into a second tab where amounts are edited and saved through
 * YosnYbhuAppService. Stored amounts are turned into display amounts with divide and
 * divideScaleZero under the searched kuraikn, and turned back with multiply before the reserve
 * check and before saving. enabledList, beforeYbhsyyenList and shiyoyenTextFieldList are parallel
 * lists indexed by table row; setEditHYosan rebuilds them before the table creates its input
 * cells. A search must come before any selection, because selectSearchAt writes the department
 * code into the findCondition that findButtonAction creates, and every unit conversion reads its
 * kuraikn. Editing an amount fires propertyChange, which refreshes that row's used-budget cell and
 * the two TotalBean rows. A BeanListStateChangedChecker drives the discard confirmation shown when
 * the user moves to another department.
 */
package com.belnonex.campus.system.kaike.yosn.ybhu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HYosan;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.YosanNoComboBox;
import com.belnonex.campus.system.kaike.common.util.KKCalcUtil;
import com.belnonex.campus.system.kaike.yosn.ybhu.app.YosnYbhuAppService;
import com.belnonex.campus.system.kaike.yosn.ybhu.bean.YosnYbhuFindResponse;
import com.belnonex.campus.system.kaike.yosn.ybhu.bean.YosnYbhuRequest;
import com.belnonex.campus.system.kaike.yosn.ybhu.bean.YosnYbhuResponse;
import com.belnonex.campus.system.kaike.yosn.ybhu.bean.YosnYbhuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * [会計制度]予備費振替（予備費使用額情報更新）パネルクラス
 * 
 * 
 */
public class YosnYbhuPanel extends CPanel implements StateVerifiable, RowSwitchable, StateChangeChecker,
        PropertyChangeListener {

    private static final long serialVersionUID = -7626739750159270056L;

    /* 部門情報検索一覧列幅 */
    private final static int SEARCH_TABLE_COLSIZE[] = { 115, 315, 185, 316 };

    /* 予備費使用額情報列幅 */
    private final static int COLSIZE_YBHSYYEN[] = { 49, 295, 110, 110, 110, 110, 110 };

    /* 予備費振替額合計・未振替額合計列幅 */
    private final static int COLSIZE_TOTAL[] = { 344, 110, 110 };

    /* 使用予算額列 */
    private static final int USEDYOSANYEN_COLUMN = 5;

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel taisyPanel;
    private CPanel kaikeiBaseInfoConPanel;
    private CItemLabel kaisyocdConItemLabel;
    private HojnKaisyocdComComboBox hojnKaisyocdComConComboBox;
    private CItemLabel kaikenenConItemLabel;
    private YearSpinnerPanel kaikenenConSpinner;
    private CLabel nendoConLabel;
    private CItemLabel taisyoYosanConItemLabel;
    private YosanNoComboBox taisyoYosanConComboBox;
    private CItemLabel zenkaiYosanConItemLabel;
    private YosanNoComboBox zenkaiYosanConComboBox;
    private CItemLabel kuraiknConItemLabel;
    private KubunComboBox kuraiknConComboBox;
    private CLabel kuraiknConLabe;
    private CPanel kamokInfoConPanel;
    private CItemLabel ksnsyocdConItemLabel;
    private KsnsyocdComboBox ksnsyocdConComboBox;
    private CButton clearButton;
    private CButton findButton;
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CPanel searchListPanel;
    private CTableScrollPane searchListScrollPane;
    /**
     * Filled only through setSearchList, which also hands the same list to the table; getTotalNo
     * counts this list, and findButtonAction checks its size for the zero and one result cases.
     */
    private CListTable<HBumon> searchListTable;
    private List<HBumon> searchList = new ArrayList<HBumon>();
    private CItemLabel kaisyocdItemLabel;
    private CLabel kaisyocdLabel;
    private CItemLabel kaikenenItemLabel;
    private CLabel kaikenenLabel;
    private CItemLabel taisyoYosanItemLabel;
    private CLabel taisyoYosanLabel;
    private CItemLabel ksnsyocdItemLabel;
    private CLabel ksnsyocdLabel;
    private CItemLabel bumonItemLabel;
    private CLabel bumonLabel;
    private CItemLabel yobihiItemLabel;
    private NumberLabel<BigDecimal> yobihiLabel;
    private CPanel yobihiBaseInfoPanel;
    private CPanel ybhsyyenInfoTablePanel;
    private CTableScrollPane ybhsyyenInfoScrollPane;
    private CListTable<YosnYbhuResponse> ybhsyyenInfoTable;
    private CTableScrollPane totalScrollPane;
    private CListTable<TotalBean> totalTable;
    private CButton updateButton;

    /**
     * Replaced by a new request on every search and null before the first one; selectSearchAt,
     * setEditHYosan, convertEntity and getNowKuraikn all read it, so every editing path needs a
     * prior search.
     */
    private YosnYbhuRequest findCondition;
    /**
     * Captured from the item combo box at search time, so the item label in the second tab shows
     * the item that was searched, even if the combo box is changed afterwards.
     */
    private HKikmk findHKikmk;
    /**
     * Copied from the chosen department row in selectSearchAt, then shown in the department label
     * by setEditHYosan.
     */
    private String bmnnamR;
    /**
     * Set from the find response in setEditHYosan; its yosanyen becomes the reserve amount shown
     * in the yobihi label, with null treated as zero.
     */
    private HYosan editHYosan;
    /**
     * Sets the search count on the department request and trims or flags an oversized result in
     * setSearchList, where its maximum count appears in the warning message.
     */
    private FindResultLimitterForKaike findResultLimitter;
    /**
     * View row to restore when canMoveNext refuses a move; setSearchList resets it to -1 so a
     * fresh list starts with no remembered row.
     */
    private int beforeSelectedRow;
    /**
     * Position i holds the input field of table row i, in the same order as the bean list;
     * propertyChange, getTotalYbhsyyen and mappingUpdateEntityToUpdateRequest all rely on that
     * order.
     */
    private List<NumTextField> shiyoyenTextFieldList = new ArrayList<NumTextField>();
    /**
     * One flag per row from convertResponse: true only when the divided ybhsyyen came out with
     * scale 0, and only those rows get an editable, listening text field.
     */
    private List<Boolean> enabledList = new ArrayList<Boolean>();
    /**
     * The raw ybhsyyen of each row before division, kept so getTotalYbhsyyen can add non-editable
     * rows back in stored units without rounding loss.
     */
    private List<BigDecimal> beforeYbhsyyenList = new ArrayList<BigDecimal>();
    private List<NumberLabel<BigDecimal>> usedYosanyenLabelList = new ArrayList<NumberLabel<BigDecimal>>();

    /**
     * First row of the totals table. The same instance is reused for every load, so calling its
     * setters and then buildList refreshes the row without a new data list.
     */
    private TotalBean totalYbhsyyen;
    /**
     * Second row of the totals table, holding the reserve minus the transferred amounts in display
     * units.
     */
    private TotalBean totalNotYbhsyyen;

    /* 変更チェッカー */
    private BeanListStateChangedChecker<YosnYbhuResponse> checker;

    /**
     * コンストラクタ
     * 
     */
    public YosnYbhuPanel() {
        super();
        initialize();
    }

    /**
     * パネルの初期化
     * 
     */
    protected void initialize() {
        // Building the split pane creates every component through the lazy getters;
        // initializeComponents further down then fills the condition combo boxes for the user's
        // fiscal year, so it must run after this line.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());

        /* 部門検索結果制限クラス生成 */
        findResultLimitter = new FindResultLimitterForKaike();

        /* 画面コンポーネントを初期化 */
        initializeComponents();

        /* 合計情報を初期化 */
        totalYbhsyyen = new TotalBean();
        totalNotYbhsyyen = new TotalBean();

        /* 変更チェッカーを生成 */
        checker = new BeanListStateChangedChecker<YosnYbhuResponse>();
    }

    /**
     * スプリットパネルを取得します
     * 
     * @return スプリットパネル
     */
    protected JSplitPane getMainSplitPane() {
        // Like the other getters here, this one creates its component once on the first call and
        // returns the same instance afterwards, so the getters can be called in any order.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new java.awt.Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * ボディタブパネル（画面上側のタブ）を取得します
     * 
     * @return ボディタブパネル（画面上側のタブ）
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("yosnybhu.tabtitle.findcondition", getConditionPanel());
            bodyTabbedPane.addTab("yosnybhu.tabtitle.taisy", getTaisyPanel());
            // The second tab stays disabled until selectSearchAt loads a department;
            // findButtonAction and clear disable it again when no department is chosen.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * [検索条件]パネルを取得します
     * 
     * @return [検索条件]パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKaikeiBaseInfoConPanel());
            conditionPanel.add(getKamokInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * [会計基本情報]パネルを取得します
     * 
     * @return [会計基本情報]パネル
     */
    protected CPanel getKaikeiBaseInfoConPanel() {
        if (kaikeiBaseInfoConPanel == null) {
            kaikeiBaseInfoConPanel = new CPanel();
            kaikeiBaseInfoConPanel.setTitleLetterMessage("yosnybhu.ptitle.kaikebaseinfo");
            kaikeiBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 153));
            kaikeiBaseInfoConPanel.add(getKaisyocdConItemLabel());
            kaikeiBaseInfoConPanel.add(getHojnKaisyocdComConComboBox());
            kaikeiBaseInfoConPanel.add(getKaikenenConItemLabel());
            kaikeiBaseInfoConPanel.add(getKaikenenConSpinner());
            kaikeiBaseInfoConPanel.add(getNendoConLabel());
            kaikeiBaseInfoConPanel.add(getTaisyoYosanConItemLabel());
            kaikeiBaseInfoConPanel.add(getTaisyoYosanConComboBox());
            kaikeiBaseInfoConPanel.add(getZenkaiYosanConItemLabel());
            kaikeiBaseInfoConPanel.add(getZenkaiYosanConComboBox());
            kaikeiBaseInfoConPanel.add(getKuraiknConItemLabel());
            kaikeiBaseInfoConPanel.add(getKuraiknConComboBox());
            kaikeiBaseInfoConPanel.add(getKuraiknConLabe());
        }
        return kaikeiBaseInfoConPanel;
    }

    /**
     * [科目情報]パネルを取得します
     * 
     * @return [科目情報]パネル
     */
    protected CPanel getKamokInfoConPanel() {
        if (kamokInfoConPanel == null) {
            kamokInfoConPanel = new CPanel();
            kamokInfoConPanel.setTitleLetterMessage("yosnybhu.ptitle.kamokuinfo");
            kamokInfoConPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 153));
            kamokInfoConPanel.add(getKsnsyocdConItemLabel());
            kamokInfoConPanel.add(getKsnsyocdConComboBox());
        }
        return kamokInfoConPanel;
    }

    /**
     * 会計処コードラベルを取得します
     * 
     * @return 会計処コードラベル
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("yosnybhu.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * 会計処コードコンボボックスを取得します
     * 
     * @return 会計処コードコンボボックス
     */
    protected HojnKaisyocdComComboBox getHojnKaisyocdComConComboBox() {
        if (hojnKaisyocdComConComboBox == null) {
            hojnKaisyocdComConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComConComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdComConComboBox.setInputRequired(true);
            hojnKaisyocdComConComboBox.setName(getKaisyocdConItemLabel().getText());
            // Every item event, selection or deselection alike, pushes the company code currently
            // selected into the target-budget, previous-budget and item combo boxes, so their
            // lists follow the company.
            hojnKaisyocdComConComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    hojnKaisyocdComConComboBoxAction();
                }
            });
        }
        return hojnKaisyocdComConComboBox;
    }

    /**
     * 会計年度ラベルを取得します
     * 
     * @return 会計年度ラベル
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setMessage("yosnybhu.ilabel.kaikenen");
            kaikenenConItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenenConItemLabel;
    }

    /**
     * 会計年度スピナーを取得します
     * 
     * @return 会計年度スピナー
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            kaikenenConSpinner = new YearSpinnerPanel();
            kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            kaikenenConSpinner.setLocation(new Point(93, 42));
            // SwingUtil.mappingComponentsToRequest uses this mapping name to copy the year into
            // the kaikenen property of findCondition, in the same way as the taisyoYosanNo,
            // zenkaiYosanNo and kuraikn mappings below.
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            kaikenenConSpinner.setInputRequired(true);
            kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            // The year is pushed to the dependent combo boxes both on spinner changes and, through
            // the focus listener below, when the typed text field loses focus.
            kaikenenConSpinner.addSpinnerChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenConSpinnerAction();
                }
            });
            kaikenenConSpinner.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    kaikenenConSpinnerAction();
                }
            });
        }
        return kaikenenConSpinner;
    }

    /**
     * 年度ラベルを取得します
     * 
     * @return 年度ラベル
     */
    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
            nendoConLabel = new CLabel();
            nendoConLabel.setMessage("yosnybhu.label.nendo");
            nendoConLabel.setBounds(new Rectangle(146, 42, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoConLabel;
    }

    /**
     * 対象予算ラベルを取得します
     * 
     * @return 対象予算ラベル
     */
    protected CItemLabel getTaisyoYosanConItemLabel() {
        if (taisyoYosanConItemLabel == null) {
            taisyoYosanConItemLabel = new CItemLabel();
            taisyoYosanConItemLabel.setMessage("yosnybhu.ilabel.taisyoyosan");
            taisyoYosanConItemLabel.setLocation(new Point(6, 69));
        }
        return taisyoYosanConItemLabel;
    }

    /**
     * 対象予算コンボボックスを取得します
     * 
     * @return 対象予算コンボボックス
     */
    protected YosanNoComboBox getTaisyoYosanConComboBox() {
        if (taisyoYosanConComboBox == null) {
            taisyoYosanConComboBox = new YosanNoComboBox();
            taisyoYosanConComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taisyoYosanConComboBox.setInputRequired(true);
            taisyoYosanConComboBox.setName(getTaisyoYosanConItemLabel().getText());
            // After a search the mapped taisyoYosanNo becomes the yosanNo of inserted rows in
            // convertEntity and appears, formatted, in the target-budget label.
            taisyoYosanConComboBox.setMappingPropertyName("taisyoYosanNo");
        }
        return taisyoYosanConComboBox;
    }

    /**
     * 前回予算ラベルを取得します
     * 
     * @return 前回予算ラベル
     */
    protected CItemLabel getZenkaiYosanConItemLabel() {
        if (zenkaiYosanConItemLabel == null) {
            zenkaiYosanConItemLabel = new CItemLabel();
            zenkaiYosanConItemLabel.setMessage("yosnybhu.ilabel.zenkaiyosan");
            zenkaiYosanConItemLabel.setLocation(new Point(6, 96));
        }
        return zenkaiYosanConItemLabel;
    }

    /**
     * 前回予算コンボボックスを取得します
     * 
     * @return 前回予算コンボボックス
     */
    protected YosanNoComboBox getZenkaiYosanConComboBox() {
        if (zenkaiYosanConComboBox == null) {
            zenkaiYosanConComboBox = new YosanNoComboBox();
            zenkaiYosanConComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Unlike the target-budget box, this one offers an empty first entry and is not
            // input-required; setEditHYosan shows the zenkaiYosanyen column only when the mapped
            // zenkaiYosanNo is non-null.
            zenkaiYosanConComboBox.setDisplayFirstEmptyItem(true);
            zenkaiYosanConComboBox.setMappingPropertyName("zenkaiYosanNo");
            zenkaiYosanConComboBox.setName(getZenkaiYosanConItemLabel().getText());
        }
        return zenkaiYosanConComboBox;
    }

    /**
     * 区来勘ラベルを取得します
     * 
     * @return 区来勘ラベル
     */
    protected CItemLabel getKuraiknConItemLabel() {
        if (kuraiknConItemLabel == null) {
            kuraiknConItemLabel = new CItemLabel();
            kuraiknConItemLabel.setMessage("yosnybhu.ilabel.kuraikn");
            kuraiknConItemLabel.setLocation(new Point(6, 123));
        }
        return kuraiknConItemLabel;
    }

    /**
     * 区来勘コンボボックスを取得します
     * 
     * @return 区来勘コンボボックス
     */
    protected KubunComboBox getKuraiknConComboBox() {
        if (kuraiknConComboBox == null) {
            kuraiknConComboBox = new KubunComboBox();
            kuraiknConComboBox.setName(getKuraiknConItemLabel().getText());
            kuraiknConComboBox.setLocation(new Point(93, 123));
            kuraiknConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The kuraikn mapped from this box into findCondition is what multiply, divide and
            // divideScaleZero use, so it fixes the display units of every amount until the next
            // search.
            kuraiknConComboBox.setKubunCategory(KubunHojinCategory.KURAIKN);
            kuraiknConComboBox.setMappingPropertyName("kuraikn");
            kuraiknConComboBox.setInputRequired(true);
        }
        return kuraiknConComboBox;
    }

    /**
     * 区来勘ラベルを取得します
     * 
     * @return 区来勘ラベル
     */
    protected CLabel getKuraiknConLabe() {
        if (kuraiknConLabe == null) {
            kuraiknConLabe = new CLabel();
            kuraiknConLabe.setMessage("yosnybhu.label.kuraikn");
            kuraiknConLabe.setLocation(new Point(192, 123));
            kuraiknConLabe.setSize(new Dimension(102, 21));
        }
        return kuraiknConLabe;
    }

    /**
     * 予算科目ラベルを取得します
     * 
     * @return 予算科目ラベル
     */
    protected CItemLabel getKsnsyocdConItemLabel() {
        if (ksnsyocdConItemLabel == null) {
            ksnsyocdConItemLabel = new CItemLabel();
            ksnsyocdConItemLabel.setMessage("yosnybhu.ilabel.ksnsyocd");
            ksnsyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return ksnsyocdConItemLabel;
    }

    /**
     * 予算科目コンボボックスを取得します
     * 
     * @return 予算科目コンボボックス
     */
    protected KsnsyocdComboBox getKsnsyocdConComboBox() {
        if (ksnsyocdConComboBox == null) {
            ksnsyocdConComboBox = new KsnsyocdComboBox();
            ksnsyocdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksnsyocdConComboBox.setInputRequired(true);
            ksnsyocdConComboBox.setName(getKsnsyocdConItemLabel().getText());
            // Built right when it is created, so the company combo box (created by this call if it
            // does not exist yet) must already have a selected code and the spinner a year.
            ksnsyocdConComboBox.buildList(getHojnKaisyocdComConComboBox().getSelectedCode().getComp_id().getCodeNo(), getKaikenenConSpinner().getYear());
        }
        return ksnsyocdConComboBox;
    }

    /**
     * クリアボタンを取得します
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得します
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 一覧パネルを取得します
     * 
     * @return 一覧パネル
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * 一覧ヘッダパネルを取得します
     * 
     * @return 一覧ヘッダパネル
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel, the split pane and the department table; this panel implements
            // RowSwitchable, whose getCurrentNo, getTotalNo, next and previous methods are defined
            // further down.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索結果スクロールペインを取得します
     * 
     * @return 検索結果スクロールペイン
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 検索結果テーブルを取得します
     * 
     * @return 検索結果テーブル
     */
    protected CListTable<HBumon> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HBumon>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            searchListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            initializeSearchListTable();
            // Selection changes go through searchListTableAction with the view index, so a pending
            // edit can cancel the move and restore the earlier row.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // Header clicks go to searchListTableHeaderAction, which records the selected row
            // again after the click.
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * 検索結果テーブルを初期化します
     * 
     */
    protected void initializeSearchListTable() {
        getSearchListTable().clearAll();
        getSearchListTable().addItem("yosnybhu.columnhead.bumoncd", "bumoncd");
        getSearchListTable().addItem("yosnybhu.columnhead.bmnnamc", "bmnnamC");
        getSearchListTable().addItem("yosnybhu.columnhead.bmnnamr", "bmnnamR");
        getSearchListTable().addItem("yosnybhu.columnhead.bmnnamk", "bmnnamK");

        // The four widths match the four columns added above, in order: bumoncd, bmnnamC, bmnnamR
        // and bmnnamK.
        getSearchListTable().setColumnWidth(SEARCH_TABLE_COLSIZE);
    }

    /**
     * 部門一覧を取得します
     * 
     * @return 部門一覧
     */
    protected List<HBumon> getSearchList() {
        return searchList;
    }

    /**
     * 部門一覧を設定します
     * 
     * @param searchList
     *            部門一覧
     */
    protected void setSearchList(List<HBumon> searchList) {
        // adjust receives the list itself; when it returns false a warning with the maximum count
        // is added, but the list is still stored and shown below.
        if (!findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "yosnybhu.excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }

        // The field and the table share one list object, so getTotalNo and getViewData look at the
        // same rows.
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        /* 部門一覧再表示時、選択行無しの状態にする */
        setBeforeSelectedRow(-1);
        /* セレクタ、表示件数ラベルの表示/非表示切替 */
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * [対象]パネルを取得します
     * 
     * @return [対象]パネル
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getYobihiBaseInfoPanel());
            taisyPanel.add(getYbhsyyenInfoTablePanel());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 予備費基本情報パネルを取得します
     * 
     * @return 予備費基本情報パネル
     */
    protected CPanel getYobihiBaseInfoPanel() {
        if (yobihiBaseInfoPanel == null) {
            yobihiBaseInfoPanel = new CPanel();
            yobihiBaseInfoPanel.setTitleLetterMessage("yosnybhu.ptitle.yobihibaseinfo");
            yobihiBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72));
            yobihiBaseInfoPanel.add(getKaisyocdItemLabel());
            yobihiBaseInfoPanel.add(getKaisyocdLabel());
            yobihiBaseInfoPanel.add(getKaikenenItemLabel());
            yobihiBaseInfoPanel.add(getKaikenenLabel());
            yobihiBaseInfoPanel.add(getTaisyoYosanItemLabel());
            yobihiBaseInfoPanel.add(getTaisyoYosanLabel());
            yobihiBaseInfoPanel.add(getKsnsyocdItemLabel());
            yobihiBaseInfoPanel.add(getKsnsyocdLabel());
            yobihiBaseInfoPanel.add(getBumonItemLabel());
            yobihiBaseInfoPanel.add(getBumonLabel());
            yobihiBaseInfoPanel.add(getYobihiItemLabel());
            yobihiBaseInfoPanel.add(getYobihiLabel());
        }
        return yobihiBaseInfoPanel;
    }

    /**
     * 会計処ラベルを取得します
     * 
     * @return 会計処ラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("yosnybhu.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会計処ラベル（結果表示用）を取得します
     * 
     * @return 会計処ラベル（結果表示用）
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setBounds(new Rectangle(93, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyocdLabel;
    }

    /**
     * 会計年度ラベルを取得します
     * 
     * @return 会計年度ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("yosnybhu.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new Point(315, 15));
        }
        return kaikenenItemLabel;
    }

    /**
     * 会計年度ラベル（結果表示用）を取得します
     * 
     * @return 会計年度ラベル（結果表示用）
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setBounds(new Rectangle(402, 15, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    /**
     * 対象予算ラベルを取得します
     * 
     * @return 対象予算ラベル
     */
    protected CItemLabel getTaisyoYosanItemLabel() {
        if (taisyoYosanItemLabel == null) {
            taisyoYosanItemLabel = new CItemLabel();
            taisyoYosanItemLabel.setMessage("yosnybhu.ilabel.taisyoyosan");
            taisyoYosanItemLabel.setLocation(new Point(624, 15));
        }
        return taisyoYosanItemLabel;
    }

    /**
     * 対象予算ラベル（結果表示用）を取得します
     * 
     * @return 対象予算ラベル（結果表示用）
     */
    protected CLabel getTaisyoYosanLabel() {
        if (taisyoYosanLabel == null) {
            taisyoYosanLabel = new CLabel();
            taisyoYosanLabel.setBounds(new Rectangle(711, 15, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return taisyoYosanLabel;
    }

    /**
     * 科目ラベルを取得します
     * 
     * @return 科目ラベル
     */
    protected CItemLabel getKsnsyocdItemLabel() {
        if (ksnsyocdItemLabel == null) {
            ksnsyocdItemLabel = new CItemLabel();
            ksnsyocdItemLabel.setMessage("yosnybhu.ilabel.ksnsyocd");
            ksnsyocdItemLabel.setLocation(new Point(6, 42));
        }
        return ksnsyocdItemLabel;
    }

    /**
     * 科目ラベル（結果表示用）を取得します
     * 
     * @return 科目ラベル（結果表示用）
     */
    protected CLabel getKsnsyocdLabel() {
        if (ksnsyocdLabel == null) {
            ksnsyocdLabel = new CLabel();
            ksnsyocdLabel.setBounds(new Rectangle(93, 42, 214, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return ksnsyocdLabel;
    }

    /**
     * 部門ラベルを取得します
     * 
     * @return 部門ラベル
     */
    protected CItemLabel getBumonItemLabel() {
        if (bumonItemLabel == null) {
            bumonItemLabel = new CItemLabel();
            bumonItemLabel.setMessage("yosnybhu.ilabel.bumon");
            bumonItemLabel.setLocation(new Point(315, 42));
        }
        return bumonItemLabel;
    }

    /**
     * 部門ラベル（結果表示用）を取得します
     * 
     * @return 部門ラベル（結果表示用）
     */
    protected CLabel getBumonLabel() {
        if (bumonLabel == null) {
            bumonLabel = new CLabel();
            bumonLabel.setBounds(new Rectangle(402, 42, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return bumonLabel;
    }

    /**
     * 予備費ラベルを取得します
     * 
     * @return 予備費ラベル
     */
    protected CItemLabel getYobihiItemLabel() {
        if (yobihiItemLabel == null) {
            yobihiItemLabel = new CItemLabel();
            yobihiItemLabel.setMessage("yosnybhu.ilabel.yobihi");
            yobihiItemLabel.setLocation(new Point(624, 42));
        }
        return yobihiItemLabel;
    }

    /**
     * 予備費ラベル（結果表示用）を取得します
     * 
     * @return 予備費ラベル（結果表示用）
     */
    protected NumberLabel<BigDecimal> getYobihiLabel() {
        if (yobihiLabel == null) {
            yobihiLabel = new NumberLabel<BigDecimal>();
            yobihiLabel.setBounds(new Rectangle(711, 42, HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The value set here is the raw yosanyen before division; verifyUseYobihi compares it
            // with stored-unit totals, and propertyChange divides it again for the display totals.
            yobihiLabel.setAppendYen(true);
            yobihiLabel.setComma(true);
            yobihiLabel.setDispZero(true);
            yobihiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return yobihiLabel;
    }

    /**
     * 予備費使用額パネルを取得します
     * 
     * @return 予備費使用額パネル
     */
    protected CPanel getYbhsyyenInfoTablePanel() {
        if (ybhsyyenInfoTablePanel == null) {
            ybhsyyenInfoTablePanel = new CPanel();
            ybhsyyenInfoTablePanel.setTitleLetterMessage("yosnybhu.ptitle.ybhsyyeninfo");
            ybhsyyenInfoTablePanel.setBounds(new Rectangle(9, 80, HJConst.PANEL_WIDTH.getIntValue(), 258));
            ybhsyyenInfoTablePanel.add(getYbhsyyenInfoScrollPane());
            ybhsyyenInfoTablePanel.add(getTotalScrollPane());
        }
        return ybhsyyenInfoTablePanel;
    }

    /**
     * 使用額情報スクロールペインを取得します
     * 
     * @return 使用額情報スクロールペイン
     */
    protected CTableScrollPane getYbhsyyenInfoScrollPane() {
        if (ybhsyyenInfoScrollPane == null) {
            ybhsyyenInfoScrollPane = new CTableScrollPane();
            ybhsyyenInfoScrollPane.setBounds(new Rectangle(6, 15, 912, 192));
            ybhsyyenInfoScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            ybhsyyenInfoScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            ybhsyyenInfoScrollPane.setViewportView(getYbhsyyenInfoTable());
        }
        return ybhsyyenInfoScrollPane;
    }

    /**
     * 使用額情報テーブルを取得します
     * 
     * @return 使用額情報テーブル
     */
    protected CListTable<YosnYbhuResponse> getYbhsyyenInfoTable() {
        if (ybhsyyenInfoTable == null) {
            ybhsyyenInfoTable = new CListTable<YosnYbhuResponse>();
            // Sorting, column reordering and resizing are all turned off so view rows stay in bean
            // order and columns stay in place, which the row-indexed lists and the fixed
            // used-budget column index rely on.
            ybhsyyenInfoTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            ybhsyyenInfoTable.setShowHorizontalLines(true);
            ybhsyyenInfoTable.setAutoResizeColumnWidth(false);
            ybhsyyenInfoTable.setRowSelectionAllowed(true);
            ybhsyyenInfoTable.setColumnSelectionAllowed(false);
            ybhsyyenInfoTable.setSortable(false);
            ybhsyyenInfoTable.getTableHeader().setReorderingAllowed(false);
            ybhsyyenInfoTable.getTableHeader().setResizingAllowed(false);
            ybhsyyenInfoTable.setTableHeaderHeight(21);
            ybhsyyenInfoTable.setRowHeight(21);
        }
        return ybhsyyenInfoTable;
    }

    /**
     * 使用額情報テーブルの「振替額」カラムに表示するコンポーネントを生成し取得します
     * 
     * @param data
     *            セルのデータ
     * @param row
     *            行番号
     * @return テーブルに表示するコンポーネント
     */
    protected NumTextField getShiyoyenTextField(YosnYbhuResponse data, int row) {
        // Called by the input-column creator once per cell it builds, and each call adds a new
        // field to shiyoyenTextFieldList, so the list holds one entry per row only if it was
        // cleared before the table's data was set.
        NumTextField textField = new NumTextField();
        textField.setPreferredSize(new Dimension(33, 16));
        textField.setMappingPropertyName("ybhsyyen");
        textField.setName(MessageManager.getMessage("yosnybhu.columnhead.shiyoyen"));
        // The fixed maximum is passed through divideScaleZero so the limit is in the same display
        // units as the values typed into the field.
        textField.setMax(divideScaleZero(new BigDecimal("999999999999")));
        textField.setMin(new BigDecimal("0"));

        // enabledList must already hold an entry for this row, so convertResponse has to run
        // before the table receives its data.
        if (enabledList.get(row)) {
            textField.addPropertyChangeListener(this);
        } else {
            // Rows whose divided ybhsyyen had a fraction cannot be edited or focused, and they get
            // no listener, so they never trigger propertyChange.
            textField.setEnabled(false);
            textField.setFocusable(false);
        }

        // UI上の振替額と使用予算額の関係性がわかるようbeanと同じ順番で保持しておく
        shiyoyenTextFieldList.add(textField);

        return textField;
    }

    /**
     * スクロールペインを取得します
     * 
     * @return スクロールペイン
     */
    protected CTableScrollPane getTotalScrollPane() {
        if (totalScrollPane == null) {
            totalScrollPane = new CTableScrollPane();
            totalScrollPane.setBounds(new Rectangle(6, 205, 566, 44));
            totalScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            totalScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            totalScrollPane.setViewportView(getTotalTable());
        }
        return totalScrollPane;
    }

    /**
     * 振替・未振替額テーブルを取得します
     * 
     * @return 振替・未振替額テーブル
     */
    protected CListTable<TotalBean> getTotalTable() {
        if (totalTable == null) {
            totalTable = new CListTable<TotalBean>();
            totalTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            totalTable.setAutoResizeColumnWidth(false);
            totalTable.setRowSelectionAllowed(true);
            totalTable.setColumnSelectionAllowed(false);
            totalTable.setSortable(false);
            totalTable.getTableHeader().setReorderingAllowed(false);
            // A header height of 0 hides the header; the first width of 344 equals 49 + 295, so
            // the two amount columns sit under the input and registered-amount columns of the
            // table above.
            totalTable.setTableHeaderHeight(0);
            totalTable.setRowHeight(21);
        }
        return totalTable;
    }

    /**
     * 振替・未振替額テーブルを初期化します
     * 
     */
    protected void initializeTotalTable() {
        getTotalTable().clearAll();
        getTotalTable().addItem("", "totalnam");
        // The second column tracks live edits through TotalBean.shiyoyen, while the third shows
        // tourokuzumiShiyoyen, which is set only when the department is loaded.
        getTotalTable().addItem("", new NumberPropertyOperator<TotalBean>("shiyoyen", true));
        getTotalTable().addItem("", new NumberPropertyOperator<TotalBean>("tourokuzumiShiyoyen", true));

        getTotalTable().setColumnWidth(COLSIZE_TOTAL);
        // The table gets the two long-lived TotalBean instances, so later setter calls followed by
        // buildList are enough to redraw the totals.
        List<TotalBean> totalBeanList = new ArrayList<TotalBean>();
        totalBeanList.add(totalYbhsyyen);
        totalBeanList.add(totalNotYbhsyyen);
        getTotalTable().setDataList(totalBeanList);
    }

    /**
     * 使用額情報テーブルを初期化します
     * 
     */
    protected void initialezeYbhsyyenInfoTable(boolean dispZenkaiYosanyen) {
        getYbhsyyenInfoTable().clearAll();
        getYbhsyyenInfoTable().addItem("yosnybhu.columnhead.code", "unkamkcd");
        getYbhsyyenInfoTable().addItem("yosnybhu.columnhead.ukanamc", "ukanamC");
        // Column 2 is the editable amount. The creator passes the row index through to
        // getShiyoyenTextField, which uses it to read enabledList.
        getYbhsyyenInfoTable().addInputItem("yosnybhu.columnhead.shiyoyen", "ybhsyyen", new InputComponentCreator<YosnYbhuResponse>() {
            /**
             * 「使用予算額」列は入力コンポーネントを設置
             */
            public JComponent create(int row, String pro, ItemPropertyOperator<YosnYbhuResponse> prop, YosnYbhuResponse data) {
                return getShiyoyenTextField(data, row);
            }
        });
        // Column 3 shows the bean's ybhsyyen read-only, which after convertResponse is the loaded
        // display amount truncated to scale 0.
        getYbhsyyenInfoTable().addItem("yosnybhu.columnhead.trkzmsyyen", new NumberPropertyOperator<YosnYbhuResponse>("ybhsyyen", true));
        getYbhsyyenInfoTable().addItem("yosnybhu.columnhead.yosanyen", new NumberPropertyOperator<YosnYbhuResponse>("yosanyen", true));
        // usedYosanyen sits at index 5 (code 0, name 1, input 2, registered 3, yosanyen 4), the
        // index that propertyChange redraws through USEDYOSANYEN_COLUMN.
        getYbhsyyenInfoTable().addItem("yosnybhu.columnhead.usedyosan", new NumberPropertyOperator<YosnYbhuResponse>("usedYosanyen", true));
        // The boolean given to the last column's NumberPropertyOperator is the caller's
        // dispZenkaiYosanyen argument: false from findButtonAction, and true from setEditHYosan
        // when a previous budget was chosen.
        getYbhsyyenInfoTable().addItem("yosnybhu.columnhead.zenkaiyosan", new NumberPropertyOperator<YosnYbhuResponse>("zenkaiYosanyen", dispZenkaiYosanyen));

        // Seven widths for the seven columns added above; adding or removing a column needs a
        // matching change to this array and to USEDYOSANYEN_COLUMN.
        getYbhsyyenInfoTable().setColumnWidth(COLSIZE_YBHSYYEN);
    }

    /**
     * [更新]ボタンを取得します
     * 
     * @return [更新]ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 予備費振替アプリケーションサービスを取得します
     * 
     * @return 予備費振替アプリケーションサービス
     */
    protected YosnYbhuAppService getYosnYbhuAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return ApplicationServiceRegistry.getServiceObject(YosnYbhuAppService.class);
    }

    /**
     * 選択行を取得します
     * 
     * @return 選択行
     */
    public int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 選択行を設定します
     * 
     * @param beforeSelectedRow
     *            選択行
     */
    public void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 画面の検索条件を取得します
     * 
     * @return findCondition
     */
    protected YosnYbhuRequest getFindCondition() {
        return findCondition;
    }

    /**
     * 画面の検索条件を設定します
     * 
     * @param findCondition
     *            画面の検索条件
     */
    protected void setFindCondition(YosnYbhuRequest findCondition) {
        this.findCondition = findCondition;
    }

    /**
     * 編集予算情報を取得します
     * 
     * @return 編集予算情報
     */
    protected HYosan getEditHYosan() {
        return editHYosan;
    }

    /**
     * 編集画面の根拠予算情報を設定します
     * 
     * @param hyosan
     *            編集画面の根拠予算情報
     */
    protected void setEditHYosan(HYosan hyosan) {
        this.editHYosan = hyosan;
    }

    /**
     * 検索条件->会計処コード変更
     * 
     */
    protected void hojnKaisyocdComConComboBoxAction() {
        /* 対象予算コンボボックスにて会計処コードを設定 */
        getTaisyoYosanConComboBox().setKaisyocd(getHojnKaisyocdComConComboBox().getSelectedCode().getComp_id().getCodeNo());
        /* 前回予算コンボボックスにて会計処コードを設定 */
        getZenkaiYosanConComboBox().setKaisyocd(getHojnKaisyocdComConComboBox().getSelectedCode().getComp_id().getCodeNo());
        /* 予算科目コンボボックスにて会計処コードを設定 */
        getKsnsyocdConComboBox().setKaisyocd(getHojnKaisyocdComConComboBox().getSelectedCode().getComp_id().getCodeNo());
    }

    /**
     * 検索条件->会計年度変更
     * 
     */
    protected void kaikenenConSpinnerAction() {
        /* 対象予算コンボボックスにて入力された会計年度を設定 */
        getTaisyoYosanConComboBox().setKaikenen(getKaikenenConSpinner().getYear());
        /* 前回予算コンボボックスにて入力された会計年度を設定 */
        getZenkaiYosanConComboBox().setKaikenen(getKaikenenConSpinner().getYear());
        /* 予算科目コンボボックスにて入力された会計年度を設定 */
        getKsnsyocdConComboBox().setKaikenen(getKaikenenConSpinner().getYear());
    }

    /**
     * [検索条件]-[クリアボタン]押下
     * 
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * [検索条件]-[検索ボタン]押下
     * 
     */
    protected void findButtonAction() {
        /* 入力チェック */
        if (!verify(getMessageViewer())) {
            // エラーメッセージ表示
            SwingUtil.showErrorInfoDialog(this);
            // Nothing is searched when the condition tab fails validation; the error dialog shows
            // the messages collected by verify.
            return;
        }

        HBumonFindRequest request = new HBumonFindRequest();

        /* 画面検索条件コンポーネントを各メンバに保持 */
        findCondition = new YosnYbhuRequest();

        /* 画面検索条件を保持 */
        SwingUtil.mappingComponentsToRequest(getFindCondition(), getConditionPanel());
        // Stored now so the item label shown after a later selection matches the condition of this
        // search.
        findHKikmk = (HKikmk) getKsnsyocdConComboBox().getSelectedBean();
        // Properties whose names match are copied from the mapped condition into the department
        // request, so the department search and the later yobihi lookup use the same values.
        PropertyUtil.copyProperty(request, getFindCondition());

        /* 検索処理 */
        findResultLimitter.setCount(request);
        /* 表示条件が変わるため、変更チェッカの変更がない状態にする */
        checker = BeanListStateChangedChecker.getNull();
        /* 予備費使用額情報は初期化（表示条件は使用しない） */
        initialezeYbhsyyenInfoTable(false);

        // The checker is reset and the amount table emptied before the new list appears, so
        // leaving the old department triggers no discard prompt.
        setSearchList(getYosnYbhuAppService().findBumonList(request));

        /* 検索結果が０件の場合、０件メッセージ表示 */
        if (getSearchList().size() == 0) {
            // With zero results the else branch below also runs and disables the second tab.
            SwingUtil.showNoSearchResultDialog(this);
        }
        /* 検索結果が１件の場合、先頭の部門を選択 */
        if (getSearchList().size() == 1) {
            // A single result is opened at once. For example, when the list holds one department,
            // row 0 is selected, its data is loaded and the second tab is shown without a click.
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * [更新]ボタン押下
     * 
     */
    protected void updateButtonAction() {
        // The update button lives on the second tab, so verify also runs verifyUseYobihi here and
        // rejects totals above the reserve before any dialog is shown.
        if (!verify(getMessageViewer())) {
            // エラーメッセージ表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 確認ダイアログの表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("yosnybhu.update.dialog.message"),
                MessageManager.getMessage("yosnybhu.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Choosing No or closing the dialog both leave every edit in place without saving.
        if (result != JOptionPane.YES_OPTION) {
            // キャンセル選択時は処理しない
            return;
        }

        // Only new non-zero amounts and changed existing amounts are added to the request; rows
        // without changes are left out.
        YosnYbhuUpdateRequest updateRequest = new YosnYbhuUpdateRequest();
        // 画面の使用額情報をHYosanのbeanにマッピング
        mappingUpdateEntityToUpdateRequest(updateRequest);

        // 予備費使用額情報更新処理呼び出し
        if (!getYosnYbhuAppService().update(updateRequest)) {
            // 排他エラーダイアログ表示
            SwingUtil.showExclusiveErrorDialog(this);
            // A false result from update is reported with the exclusive-error dialog; the panel
            // keeps the user's input and does not reload.
            return;
        }

        // 更新した部門が一覧の何行目かを記憶しておく
        int selectedRow = getSearchListTable().getSelectedRow();
        // 上部一覧も更新されるように再検索
        selectSearchAt(selectedRow);

        // 連続処理かどうかを確認
        int nextRow = selectedRow + 1;
        // For example, with 3 rows and row 2 saved, nextRow is 3, which is not below getRowCount,
        // so only the completion message appears.
        if (nextRow >= getSearchListTable().getRowCount()) {
            // 連続処理の後がないので完了メッセージだけを出す
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("yosnybhu.update.dialog.result.message"),
                    MessageManager.getMessage("yosnybhu.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // 連続処理の確認ダイアログを表示
        Object[] option = new Object[] {
                MessageManager.getMessage("yosnybhu.agree.button"),// 「完了」
                MessageManager.getMessage("yosnybhu.update.dialog.next.message"), // 「次へ」
        };
        // showOptionDialog returns the index of the chosen button: 0 for the first button, 1 for
        // the second, or -1 when the dialog is closed.
        result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("yosnybhu.update.dialog.result.message"),
                MessageManager.getMessage("yosnybhu.update.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                option,
                option[0]);
        // NO_OPTION has the value 1, the index of the second button, so only that button moves on;
        // the first button or closing the dialog ends the sequence on the saved row.
        if (result == JOptionPane.NO_OPTION) {
            // 次へを選択
            selectSearchAt(nextRow);
            // The row selector is refreshed after moving on, the same way as after a one-result
            // search.
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 一覧テーブル選択
     * 
     */
    protected void searchListTableAction(int viewIndex) {

        // 保存するかの確認
        if (canMoveNext()) {
            // Messages left over from the previous department are cleared only when the move goes
            // ahead.
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            // On refusal the table goes back to the remembered row, so the highlighted row stays
            // the one whose amounts are still being edited.
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        /* セレクタの表示/非表示切替 */
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 一覧テーブルヘッダークリック
     * 
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The header's own table is read after the click, and its selected row is recorded as the
        // row to restore; it is -1 when nothing is selected.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            /* 一覧を選択した場合のみセレクタの表示/非表示切替 */
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 振替額合計が予備費を超えていないことをチェックします。
     * 
     * @param messageViewer
     *            メッセージ表示領域
     * @return true 妥当である場合 ／ false 妥当でない場合
     */
    protected boolean verifyUseYobihi(MessageViewer messageViewer) {
        // 予備費が０より小さくなるか判別
        if (getTotalYbhsyyen().compareTo((BigDecimal) getYobihiLabel().getValue()) > 0) {// 予備費＜振替額合計の場合
            // The error is attached to the totals table, where the transferred total is shown.
            MessageUtil.addErrorMessage(messageViewer, getTotalTable(), MessageManager.getMessage("yosnybhu.msg.minus"));
            return false;
        }
        return true;
    }

    /**
     * 現在の振替額の合計を取得します。
     * 
     * @return 振替額の合計
     */
    protected BigDecimal getTotalYbhsyyen() {
        // The sum is in stored units so it can be compared with the raw reserve. For example, an
        // editable row with input 30 adds multiply(30), and a non-editable row adds its raw
        // beforeYbhsyyenList value unchanged.
        BigDecimal ybhsyyen = BigDecimal.ZERO;
        for (YosnYbhuResponse response : getYbhsyyenInfoTable().getDataList()) {
            // The row index comes from the bean's position in the data list, and that position
            // lines up with the parallel lists filled in the same order.
            int index = getYbhsyyenInfoTable().getDataList().indexOf(response);
            if (enabledList.get(index)) {// 振替済みでないデータの場合
                // 使用予算額を本来の額に戻して加算
                ybhsyyen = ybhsyyen.add(multiply(HJNumberUtil.nullToZero(shiyoyenTextFieldList.get(index).getValue())));
            } else {// 振替済みデータの場合、もとのybhsyyen
                // Non-editable rows use the raw value, not the truncated display value, so their
                // fractional part still counts toward the total.
                ybhsyyen = ybhsyyen.add(beforeYbhsyyenList.get(index));
            }
        }
        return ybhsyyen;
    }

    /**
     * Runs for every property change of an editable amount field; only "value" changes are
     * handled, and they update that row's used budget and both totals.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("value")) {

            NumTextField shiyoyenTextField = (NumTextField) evt.getSource();

            // 使用予算額nullの場合0にする
            if (shiyoyenTextField.getValue() == null) {
                // An emptied field is set to zero and this call stops; totals are recalculated
                // only when a later change event arrives with a non-null value.
                shiyoyenTextField.setValue(BigDecimal.ZERO);
                return;
            }

            // 使用予算額コンポーネントの変更に従って使用額情報テーブルも更新する。
            int shiyoyenIndex = shiyoyenTextFieldList.indexOf(shiyoyenTextField);
            // The field's list position is taken as its table row, and the used budget is
            // rewritten only while that row is still shown in the table.
            if (shiyoyenIndex < getYbhsyyenInfoTable().getRowCount()) {// テーブルに表示されている行の場合

                BigDecimal usedYosanyen = BigDecimal.ZERO;
                BigDecimal yosanyen;
                // 予算額取得　nullの場合は0がはいる
                yosanyen = HJNumberUtil.nullToZero(getYbhsyyenInfoTable().getData(shiyoyenIndex).getYosanyen());
                // 使用予算額を入力値から取得して加算
                usedYosanyen = HJNumberUtil.nullToZero((shiyoyenTextField.getValue())).add(yosanyen);

                // Used budget equals the typed transfer plus the row's yosanyen. For example, 200
                // typed on a row with yosanyen 500 gives 700 in column 5.
                getYbhsyyenInfoTable().getData(shiyoyenIndex).setUsedYosanyen(usedYosanyen);
                getYbhsyyenInfoTable().showCell(shiyoyenIndex, USEDYOSANYEN_COLUMN);
            }

            // 予備費表示用を取得
            BigDecimal yobihi = divideScaleZero((BigDecimal) getYobihiLabel().getValue());
            // This sum covers every field, non-editable ones included, using their display values,
            // so it is in the same units as the divided reserve.
            BigDecimal shiyoyen = BigDecimal.ZERO;
            // 振替額合計を取得
            for (NumTextField textField : shiyoyenTextFieldList) {
                shiyoyen = shiyoyen.add(HJNumberUtil.nullToZero((textField.getValue())));
            }

            // 振替・未振替額合計へ反映
            totalYbhsyyen.setShiyoyen(shiyoyen);
            // Not-transferred equals the divided reserve minus that sum. For example, a reserve of
            // 1000 with fields of 300 and 200 gives 500 transferred and 500 not transferred.
            totalNotYbhsyyen.setShiyoyen(yobihi.subtract(shiyoyen));
            // Only the live column changes here; the registered-amount column keeps the values
            // from the last load.
            getTotalTable().buildList();
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // Returns the selected view row plus one, so the first row is 1 and no selection gives 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo() {
        return getSearchList().size();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next() {
        // Moves through searchListTableAction, so the discard prompt and the row restore apply to
        // the selector buttons as well.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework .ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        boolean result = true;

        // Only the components of the tab currently shown are checked, so a search validates only
        // the conditions and an update validates only the second tab.
        result &= SwingUtil.verifyStates(messageViewer, getBodyTabbedPane().getSelectedComponent());// Verifyの実行

        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())) {// [対象]タブ表示時のみ予備費残高のチェック
            // The reserve check runs only while the second tab is showing, which is where the
            // update button is.
            result &= verifyUseYobihi(messageViewer);
        }

        return result;
    }

    /*
     * (非 Javadoc) ※ この処理では画面のどれか一項目でも変更があればtrue， すべて変更がない場合falseが返る。 対象行の変更の有無は判断しない。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Compares the current table beans with the list given to the checker in setEditHYosan;
        // after a search the checker is replaced by getNull until a department is loaded.
        return checker.isChanged(getYbhsyyenInfoTable().getDataList());
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.CPanel#clear()
     */
    @Override
    public void clear() {
        // Resets the department table columns and reloads the condition combo boxes for the user's
        // fiscal year, then disables the second tab until a new search and selection.
        super.clear();
        initializeSearchListTable();
        initializeComponents();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    /**
     * 検索結果から編集対象データを選択します (編集対象データをセットします)
     * 
     * @param viewIndex
     *            選択行
     */
    protected void selectSearchAt(int viewIndex) {
        // The row is remembered before the load, so a later refused move returns to this
        // department.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        // The department code goes into the shared findCondition before setEditHYosan, because
        // findYobihiInfo reads it from that condition.
        this.findCondition.setBumoncd(getSearchListTable().getViewData(viewIndex).getBumoncd());
        this.bmnnamR = getSearchListTable().getViewData(viewIndex).getBmnnamR();
        /* 編集対象情報をセット */
        setEditHYosan();
        // The second tab is enabled and brought to the front only after its data has been loaded.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        /* 行切替用ボタンの表示状態を切り替え */
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 編集する予備費使用額情報を根拠予算データに取得、セットします
     * 
     */
    protected void setEditHYosan() {

        // The find uses the whole current condition: company, year, target and previous budget,
        // kuraikn and the department code set by selectSearchAt.
        YosnYbhuFindResponse findResponse = getYosnYbhuAppService().findYobihiInfo(getFindCondition());
        setEditHYosan(findResponse.getHyosan());

        // UI上の振替額と使用予算額の関係性がわかるようbeanと同じ順番で保持しておく、またこのリストのsizeをもとにループをまわすため
        shiyoyenTextFieldList.clear();
        // 使用予算額ラベルのリストをクリア
        usedYosanyenLabelList.clear();

        // レスポンスリスト取得
        List<YosnYbhuResponse> responseList = convertResponse(findResponse.getResponseList());

        // The header labels show the company name, the fiscal year in the era format, the budget
        // number with the kuraikn name, the searched item name and the department name.
        getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getFindCondition().getKaisyocd()));
        getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(getFindCondition().getKaikenen(), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
        getTaisyoYosanLabel().setMessageWithParams("yosnybhu.label.yosantani",
                new Object[] {
                        HJYosanNoUtil.convertDisplayName(findCondition.getTaisyoYosanNo()),
                        getKubunName(KubunHojinCategory.KURAIKN, getNowKuraikn()) });
        // Reads the item captured at search time, so a lookup without a prior search would fail
        // here.
        getKsnsyocdLabel().setText(findHKikmk.getKsinamR());
        getBumonLabel().setText(bmnnamR);

        BigDecimal yobihi = BigDecimal.ZERO;
        // A null reserve amount is shown and used as zero.
        if (getEditHYosan().getYosanyen() != null) {
            yobihi = getEditHYosan().getYosanyen();
        }
        getYobihiLabel().setValue(yobihi);

        // From here on yobihi is in display units for the totals; the label keeps the raw amount
        // that verifyUseYobihi compares against.
        yobihi = divideScaleZero(yobihi);

        // 前回予算が指定されている場合のみ前回予算額を表示する
        initialezeYbhsyyenInfoTable(getFindCondition().getZenkaiYosanNo() != null);
        // setDataList makes the table create one input field per row, so shiyoyenTextFieldList was
        // cleared and enabledList filled by convertResponse before this call.
        getYbhsyyenInfoTable().setDataList(responseList);

        // 変更確認用にbeanの前回値を覚えておく
        checker.setBeforeBeanList(responseList);

        // 振替・未振替合計テーブル初期化
        initializeTotalTable();

        // 振替・未振替額合計へ反映
        BigDecimal ybhsyyen = BigDecimal.ZERO;// ybhsyyen合計
        BigDecimal tourokuzumiYbhsyyen = BigDecimal.ZERO;// ybhsyyen合計（登録済み分View表示用）
        // At load both sums add the same truncated display ybhsyyen values, so the live and
        // registered columns start equal and drift apart only as the user edits.
        for (YosnYbhuResponse response : responseList) {
            // レスポンスリストのybhsyyenを合計する
            ybhsyyen = ybhsyyen.add(response.getYbhsyyen());
            tourokuzumiYbhsyyen = tourokuzumiYbhsyyen.add(response.getYbhsyyen());
        }
        totalYbhsyyen.setTotalnam(MessageManager.getMessage("yosnybhu.label.ybhsyyen"));
        totalYbhsyyen.setShiyoyen(ybhsyyen);
        totalYbhsyyen.setTourokuzumiShiyoyen(tourokuzumiYbhsyyen);
        totalNotYbhsyyen.setTotalnam(MessageManager.getMessage("yosnybhu.label.ybhmsyyen"));
        // For example, a divided reserve of 1000 with loaded rows of 400 and 100 gives 500 for
        // both not-transferred columns.
        totalNotYbhsyyen.setShiyoyen(yobihi.subtract(ybhsyyen));// 振替未済分の合計は予備費-ybhsyyen合計
        totalNotYbhsyyen.setTourokuzumiShiyoyen(yobihi.subtract(tourokuzumiYbhsyyen));
        getTotalTable().buildList();
    }

    /**
     * 更新対象HYosanをupdateRequestにセットします。
     * 
     * @param request
     *            更新の入ったRequest
     */
    protected void mappingUpdateEntityToUpdateRequest(YosnYbhuUpdateRequest request) {

        // Each bean is paired with the input field at its index, and the typed value, null treated
        // as zero, decides whether the row is an insert, an update or neither.
        for (YosnYbhuResponse response : getYbhsyyenInfoTable().getDataList()) {

            int index = getYbhsyyenInfoTable().getDataList().indexOf(response);
            // 入力された振替額を取得
            BigDecimal shiyoyen = HJNumberUtil.nullToZero(shiyoyenTextFieldList.get(index).getValue());

            // INSERTの場合
            if (StringUtil.isEmpty(response.getRowid()) && !shiyoyen.equals(BigDecimal.ZERO)) {
                // A row without a rowid is inserted only when the typed amount is non-zero, so
                // blank new rows are not written.
                request.getCreateYbhsyyenList().add(convertEntity(response, shiyoyen));

                // UPDATEの場合
            } else if (StringUtil.notEmpty(response.getRowid()) && !shiyoyen.equals(response.getYbhsyyen())) {
                // A row with a rowid is updated only when the typed amount differs from the loaded
                // display ybhsyyen.
                request.getUpdateYbhsyyenList().add(convertEntity(response, shiyoyen));
            }
        }
    }

    /**
     * responseからHYosanを生成します
     * 
     * @param response
     *            一覧のレスポンス
     * @param ybhsyyen
     *            使用額Y
     * @return beanを変換したHYosan
     */
    protected HYosan convertEntity(YosnYbhuResponse response, BigDecimal ybhsyyen) {
        HYosan hyosan = new HYosan();

        // Inserts take their key fields from the current condition and the row's unkamkcd, and
        // start yosanyen, ysnabyen and ybsabyen at zero.
        if (StringUtil.isEmpty(response.getRowid())) {// INSERTの場合

            hyosan.setKaisyocd(getFindCondition().getKaisyocd());
            hyosan.setKaikenen(getFindCondition().getKaikenen());
            hyosan.setYosanNo(getFindCondition().getTaisyoYosanNo());
            hyosan.setBumoncd(getFindCondition().getBumoncd());
            hyosan.setUnkamkcd(response.getUnkamkcd());

            hyosan.setYosanyen(BigDecimal.ZERO);
            // 使用予算額を取得
            hyosan.setYbhsyyen(multiply(ybhsyyen));
            hyosan.setYsnabyen(BigDecimal.ZERO);
            hyosan.setYbsabyen(BigDecimal.ZERO);

        } else {// UPDATEの場合
            // 使用予算額を取得
            hyosan.setYbhsyyen(multiply(ybhsyyen));
            // Updates carry only the new amount, the loaded updateno and the rowid; when update
            // returns false, updateButtonAction shows the exclusive-error dialog.
            hyosan.setUpdateno(response.getUpdateno());
            hyosan.setRowid(response.getRowid());

        }

        return hyosan;
    }

    /**
     * 部門一覧選択時の次選択可能判断
     * 
     * @return true:選択可能 false:選択不可
     */
    public boolean canMoveNext() {
        // Without changes the move is allowed at once; with changes only an explicit Yes allows
        // it, and No or closing the dialog keeps the current row.
        if (isChanged()) {
            // 確認ダイアログの表示
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("yosnybhu.move.dialog.message"),
                    MessageManager.getMessage("yosnybhu.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                // キャンセル選択時は処理しない
                return false;
            }
        }
        return true;
    }

    /**
     * 検索条件コンポーネントの初期化を行います。<BR>
     * 
     */
    protected void initializeComponents() {
        // The spinner is set to the user's fiscal year first, because the three lists below are
        // built for the spinner's year and the company currently selected.
        getKaikenenConSpinner().setYear(getKaikenen());// 会計年度も出す
        getTaisyoYosanConComboBox().buildList(getHojnKaisyocdComConComboBox().getSelectedCode().getComp_id().getCodeNo(), getKaikenenConSpinner().getYear());
        // The previous-budget list gets the same company and year plus an extra argument of -1.
        getZenkaiYosanConComboBox().buildList(getHojnKaisyocdComConComboBox().getSelectedCode().getComp_id().getCodeNo(), getKaikenenConSpinner().getYear(), -1);
        getKsnsyocdConComboBox().buildList(getHojnKaisyocdComConComboBox().getSelectedCode().getComp_id().getCodeNo(), getKaikenenConSpinner().getYear());
    }

    /**
     * ユーザ環境の会計年度を取得します
     * 
     * @return ユーザ環境の会計年度
     */
    protected Integer getKaikenen() {
        // Read from the user environment under the KubunCommon.UNYOU_KAIKEI key, which is also the
        // key used for the era format of the year spinner and the year label.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     *
     表示用合計データクラス 
     */
    public static class TotalBean {

        /** 集計名 */
        private String totalnam;
        /** 使用予算額 */
        private BigDecimal shiyoyen;
        /** 登録済み使用予算額 */
        private BigDecimal tourokuzumiShiyoyen;

        /**
         * 集計名を取得します
         * 
         * @return totalnam 集計名
         */
        public String getTotalnam() {
            return totalnam;
        }

        /**
         * 集計名を設定します
         * 
         * @param totalnam
         *            集計名
         */
        public void setTotalnam(String totalnam) {
            this.totalnam = totalnam;
        }

        /**
         * 使用予算額を取得します
         * 
         * @return shiyoyen 使用予算額
         */
        public BigDecimal getShiyoyen() {
            return shiyoyen;
        }

        /**
         * 使用予算額を設定します
         * 
         * @param shiyoyen
         *            使用予算額
         */
        public void setShiyoyen(BigDecimal shiyoyen) {
            this.shiyoyen = shiyoyen;
        }

        /**
         * 登録済み使用予算額を取得します
         * 
         * @return tourokuzumiShiyoyen 登録済み使用予算額
         */
        public BigDecimal getTourokuzumiShiyoyen() {
            return tourokuzumiShiyoyen;
        }

        /**
         * 登録済み使用予算額を設定します
         * 
         * @param tourokuzumiShiyoyen
         *            登録済み使用予算額
         */
        public void setTourokuzumiShiyoyen(BigDecimal tourokuzumiShiyoyen) {
            this.tourokuzumiShiyoyen = tourokuzumiShiyoyen;
        }

    }

    /**
     * レスポンスのリストの金額を区来勘に応じて割り、表示用の値を計算しセットする
     * 
     * @param responseList
     *            レスポンスのリスト
     * @return 変換後のレスポンスのリスト
     */
    protected List<YosnYbhuResponse> convertResponse(List<YosnYbhuResponse> responseList) {
        // Both parallel lists are cleared and refilled in the order of responseList, so their
        // indexes match the table rows that follow.
        beforeYbhsyyenList.clear();
        enabledList.clear();
        for (YosnYbhuResponse response : responseList) {
            // 表示用振り替え額を計算する前にもとの値をとっておく
            beforeYbhsyyenList.add(response.getYbhsyyen());

            // Each ybhsyyen is divided without forcing scale 0, while yosanyen and zenkaiYosanyen
            // are divided with divideScaleZero.
            response.setYbhsyyen(divide(response.getYbhsyyen()));
            response.setYosanyen(divideScaleZero(response.getYosanyen()));
            response.setZenkaiYosanyen(divideScaleZero(response.getZenkaiYosanyen()));
            // A row stays editable only when its divided ybhsyyen has scale 0. For example, a
            // divided value of 12.5 has scale 1, so the row is disabled.
            enabledList.add((response.getYbhsyyen().scale() == 0));// 振り替え額のスケールが0の場合のみ編集可能

            // Truncating toward zero turns 12.5 into 12, so the table and totals show whole
            // numbers while beforeYbhsyyenList keeps the raw stored value.
            response.setYbhsyyen(response.getYbhsyyen().setScale(0, RoundingMode.DOWN));// 再度スケール0にする

        }
        return responseList;
    }

    /**
     * 区来勘に応じて掛けます
     * 
     * @param multiplier
     *            掛ける元の値
     * @return 掛けたあとの値
     */
    protected BigDecimal multiply(BigDecimal multiplier) {
        // Uses the kuraikn of the last search, so the result depends on findCondition and would
        // fail before any search.
        return KKCalcUtil.multiply(multiplier, getNowKuraikn());
    }

    /**
     * 区来勘に応じて割ります
     * 
     * @param dividend
     *            割る値
     * @return 割った後の値
     */
    protected BigDecimal divide(BigDecimal dividend) {
        // Keeps the scale that KKCalcUtil.divide returns, which convertResponse checks to decide
        // whether a row is editable.
        return KKCalcUtil.divide(dividend, getNowKuraikn());
    }

    /**
     * 区来勘に応じて割り、スケールを0にします
     * 
     * @param dividend
     *            割る値
     * @return 割った後の値
     */
    protected BigDecimal divideScaleZero(BigDecimal dividend) {
        // Used for the reserve, yosanyen, zenkaiYosanyen and the input maximum, all of which are
        // shown as whole amounts.
        return KKCalcUtil.divideScaleZero(dividend, getNowKuraikn());
    }

    /**
     * 検索条件の区来勘コードを取得します
     * 
     * @return 今の区来勘コード
     */
    protected String getNowKuraikn() {

        // Reads kuraikn from the last search's condition, not from the combo box, so changing the
        // combo box without searching again does not change the units.
        return getFindCondition().getKuraikn();
    }

    /**
     * 区分名を取得します
     * 
     * @param category
     *            区分カテゴリ
     * @param value
     *            区分値
     * @return value に対応する区分名称
     */
    protected String getKubunName(KubunCategory category, String value) {
        // An empty value or one not in the category gives an empty name rather than an error, so
        // the budget label can still be built.
        if (!StringUtil.isEmpty(value) && category.containsKubun(value)) {
            return category.getKubun(value).getName();
        }
        return "";
    }

}
