/*
 * Drives a Swing screen for entering budget amounts per department and account for one company,
 * fiscal year and budget number. Pressing Find on the conditions tab fills a YosnYsnuRequest and
 * loads HBumon rows from YosnYsnuAppService into the list below. Choosing a department loads its
 * rows into the target tab's table, where either the yosanyen or the zogenyen column is editable,
 * depending on the chosen input type. Amounts are shown after KKCalcUtil division by the kuraikn
 * captured at find time, and are multiplied back when the update request is built. Uploads from an
 * Excel sheet and downloads through YosnYsnuDownloadDialog fill the editable column; the per-row
 * field lists, enabledList and moysnyenMap are indexed by table row and rebuilt whenever a
 * department is loaded.
 */
package com.belnonex.campus.system.kaike.yosn.ysnu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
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
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.YosanNoComboBox;
import com.belnonex.campus.system.kaike.common.util.KKCalcUtil;
import com.belnonex.campus.system.kaike.yosn.ysnu.app.YosnYsnuAppService;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuMoysnResponse;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuRequest;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuResponse;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.JTableHeader;

/**
 * Acts as the row switcher for SearchListHeaderComPanel through getCurrentNo, getTotalNo, next and
 * previous, and as the unsaved-change check through isChanged and canMoveNext. It is also the
 * PropertyChangeListener on the editable amount fields, so editing one column of a row recomputes
 * the other.
 */
public class YosnYsnuPanel extends CPanel implements StateVerifiable, RowSwitchable, StateChangeChecker,
        PropertyChangeListener {

    private static final long serialVersionUID = -3297231166658241287L;

    /**
     * Widths of the four department list columns added by initializeSearchListTable, in the same
     * order: bumoncd, bmnnamC, bmnnamR and bmnnamK.
     */
    private static final int[] COLSIZE_CODE = { 115, 315, 185, 316 };
    /**
     * Widths of the seven columns built by initializeYosanInfoTable, in order: unkamkcd, ukanamC,
     * the yosanyen input, trkysnyen, the zogenyen input, zenkaiyosan and zennenyosan. The count
     * must change with the columns.
     */
    private static final int[] TABLE_COLSIZE = { 49, 295, 110, 110, 110, 110, 110 };
    /** Property key that remembers the last upload directory */
    private static final String UPLOAD_FILE_DIRECTORY = "uplaod.file.dir";
    /** Number of columns expected in an uploaded Excel row */
    private static final int EXCEL_COLS = 2;
    /**
     * Positions of the account code and the amount within an uploaded record; a record is used
     * only when it has exactly EXCEL_COLS cells, so both indices are in range whenever they are
     * read.
     */
    private static final int EXCEL_COLINDEX_UNKAMKCD = 0;
    private static final int EXCEL_COLINDEX_KINGAK = 1;
    /**
     * Limits on a full, undivided amount. Uploaded and downloaded amounts are checked against them
     * before division, and the text field limits are these values passed through divideScaleZero
     * with the current kuraikn.
     */
    private static final BigDecimal MAX_VALUE = new BigDecimal("999999999999");
    private static final BigDecimal MIN_VALUE = new BigDecimal("-999999999999");

    private JSplitPane mainSplitPane = null;
    private CTabbedPane bodyTabbedPane = null;

    private CPanel conditionPanel = null;

    private CPanel taisyPanel = null;

    private CPanel kaikeiBaseInfoConPanel = null;

    private CItemLabel kaisyocdConItemLabel = null;

    private HojnKaisyocdComComboBox hojnKaisyocdConComboBox = null;

    private CItemLabel kaikenenConItemLabel = null;

    private YearSpinnerPanel kaikenenConSpinner = null;

    private CLabel nendoConLabel = null;

    private CItemLabel taisyoYosanConItemLabel = null;

    private YosanNoComboBox taisyoYosanConComboBox = null;

    private CItemLabel zenkaiYosanConItemLabel = null;

    private YosanNoComboBox zenkaiYosanConComboBox = null;

    private CItemLabel zennenYosanConItemLabel = null;

    private YosanNoComboBox zennenYosanConComboBox = null;

    private CItemLabel inputTypeConItemLabel = null;

    private ExclusiveButtonGroupPanel inputTypeConButtonGroupPanel = null;

    private KubunRadioButton ysngkConRadioButton = null;

    private KubunRadioButton zgngkConRadioButton = null;

    private KubunComboBox kuraiknConComboBox = null;

    private CLabel kuraiknConLabe = null;

    private KsnsyocdComboBox ksnsyocdConComboBox = null;

    private CPanel kamokuInfoConPanel = null;

    private CItemLabel ksnsyocdConItemLabel = null;

    private CPanel searchListPanel = null;

    private SearchListHeaderComPanel searchListHeaderComPanel = null;

    private CTableScrollPane searchListScrollPane = null;

    private CListTable<HBumon> searchListTable = null;

    /**
     * Departments from the last find, after findResultLimitter has adjusted them; replaced by
     * setSearchList, shown in the bottom table and counted by getTotalNo.
     */
    private List<HBumon> searchList = new ArrayList<HBumon>();

    private CButton clearButton = null;

    private CButton findButton = null;

    private CPanel yosanBaseInfoPanel = null;

    private CPanel yosanInfoTablePanel = null;

    private CItemLabel kaisyocdItemLabel = null;

    private CLabel kaisyocdLabel = null;

    private CItemLabel kaikenenItemLabel = null;

    private CLabel kaikenenLabel = null;

    private CItemLabel taisyoYosanItemLabel = null;

    private CLabel taisyoYosanLabel = null;

    private CItemLabel ksnsyocdItemLabel = null;

    private CLabel ksnsyocdLabel = null;

    private CItemLabel bumonItemLabel = null;

    private CLabel bumonLabel = null;

    private CTableScrollPane yosanInfoScrollPane = null;

    private CListTable<YosnYsnuResponse> yosanInfoTable = null;

    private CButton uploadButton = null;

    private CButton downloadButton = null;

    private CButton updateButton = null;

    /**
     * Conditions mapped from the conditions tab on the last find; null until the first find.
     * selectSearchAt writes the chosen department's bumoncd into it. The target tab, the download
     * dialog, the kuraikn conversions and convertEntity all read it, so none of them can run
     * before a find.
     */
    private YosnYsnuRequest findRequest = null;

    /**
     * Bean selected in the ksnsyocd combo when Find was pressed. Its ksinamR is shown on the
     * target tab, so changing the combo afterwards has no effect until the next find.
     */
    private HKikmk findHKikmk = null;

    /**
     * Year read from the user's environment, used as the spinner's initial value and reset value;
     * it stays null when UserManager has no current user.
     */
    private Integer defaultNendo = null;

    /**
     * bmnnamR of the department picked in the list, shown on the target tab and passed to the
     * download dialog.
     */
    private String bmnnamR = null;

    private FindResultLimitterForKaike findResultLimitter = null;

    /**
     * Row to reselect when the user declines to leave unsaved edits; set to -1 whenever a new list
     * is loaded.
     */
    private int beforeSelectedRow;

    /**
     * Input fields of the yosanyen and zogenyen columns, appended as the table's creators build
     * them. The code reads them by table row number, so it relies on one field per row being
     * created in row order. Both lists are cleared whenever the columns are rebuilt.
     */
    private List<NumTextField> yosanyenTextFieldList = new ArrayList<NumTextField>();
    private List<NumTextField> zogenyenTextFieldList = new ArrayList<NumTextField>();
    /** Per row: whether the amount divides evenly by the current unit and may be edited */
    private List<Boolean> enabledList = new ArrayList<Boolean>();
    /** Per row: amounts taken from an upload or download, kept at full precision */
    private Map<Integer, BigDecimal> moysnyenMap = new HashMap<Integer, BigDecimal>();

    public YosnYsnuPanel() {
        super();
        initialize();
    }

    /**
     * setEnvProperties must run before getMainSplitPane, because building the component tree
     * creates the year spinner, which takes the default year at creation, and the ksnsyocd combo,
     * which reads the spinner's year. initializeComponents runs last, once every combo exists, and
     * rebuilds their lists from the spinner's year.
     */
    protected void initialize() {

        setEnvProperties();
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                                   HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());

        findResultLimitter = new FindResultLimitterForKaike();

        initializeComponents();
    }

    protected void setEnvProperties() {
        if (UserManager.get() != null) {

            EnvProperties env = UserManager.get().getEnv();

            // Reads the kaikenen value stored under KubunCommon.UNYOU_KAIKEI in the user's
            // environment; without a user, defaultNendo keeps its current value.
            setDefaultNendo(env.getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
        }
    }

    protected Integer getDefaultNendo() {
        return this.defaultNendo;
    }

    protected void setDefaultNendo(Integer defaultNendo) {
        this.defaultNendo = defaultNendo;
    }

    /**
     * Stacks the two tabs above the department list. The pane is created disabled and is also
     * handed to SearchListHeaderComPanel together with the list table.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                                                HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            // Tab titles are message keys. selectSearchAt enables the target tab. findButtonAction
            // disables it again when there is not exactly one hit, and clear also disables it.
            bodyTabbedPane.addTab("yosnysnu.tabtitle.findcondition", getConditionPanel());
            bodyTabbedPane.addTab("yosnysnu.tabtitle.taisy", getTaisyPanel());

            // The target tab stays disabled until a department is selected
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Both condition groups sit in this panel, so mapping it in findButtonAction copies
            // every condition that has a mapping property name into the YosnYsnuRequest.
            conditionPanel.add(getKaikeiBaseInfoConPanel());
            conditionPanel.add(getKamokuInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    protected CPanel getKaikeiBaseInfoConPanel() {
        if (kaikeiBaseInfoConPanel == null) {
            kaikeiBaseInfoConPanel = new CPanel();
            kaikeiBaseInfoConPanel.setTitleLetterMessage("yosnysnu.ptitle.kaikeinfo");
            // The accounting group and the account group are laid out side by side at the same
            // height, with the Clear and Find buttons placed by HJConst coordinates.
            kaikeiBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 207));

            kaikeiBaseInfoConPanel.add(getKaisyocdConItemLabel());
            kaikeiBaseInfoConPanel.add(getHojnKaisyocdConComboBox());
            kaikeiBaseInfoConPanel.add(getKaikenenConItemLabel());
            kaikeiBaseInfoConPanel.add(getKaikenenConSpinner());
            kaikeiBaseInfoConPanel.add(getNendoConLabel());
            kaikeiBaseInfoConPanel.add(getTaisyoYosanConItemLabel());
            kaikeiBaseInfoConPanel.add(getTaisyoYosanConComboBox());
            kaikeiBaseInfoConPanel.add(getZenkaiYosanConItemLabel());
            kaikeiBaseInfoConPanel.add(getZenkaiYosanConComboBox());
            kaikeiBaseInfoConPanel.add(getZennenYosanConItemLabel());
            kaikeiBaseInfoConPanel.add(getZennenYosanConComboBox());

            kaikeiBaseInfoConPanel.add(getInputTypeConItemLabel());
            kaikeiBaseInfoConPanel.add(getInputTypeConButtonGroupPanel());

            kaikeiBaseInfoConPanel.add(getKuraiknConComboBox());
            kaikeiBaseInfoConPanel.add(getKuraiknConLabe());
        }
        return kaikeiBaseInfoConPanel;
    }

    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("yosnysnu.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    protected HojnKaisyocdComComboBox getHojnKaisyocdConComboBox() {
        if (hojnKaisyocdConComboBox == null) {
            // Built for the SYSTEM_KK system. Any change of selection pushes the new company code
            // into the three budget-number combos and the ksnsyocd combo through
            // kaisyocdConComboBoxAction.
            hojnKaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdConComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdConComboBox.setInputRequired(true);
            hojnKaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
            hojnKaisyocdConComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    kaisyocdConComboBoxAction();
                }
            });
        }
        return hojnKaisyocdConComboBox;
    }

    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setMessage("yosnysnu.ilabel.kaikenen");
            kaikenenConItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenenConItemLabel;
    }

    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            kaikenenConSpinner = new YearSpinnerPanel();
            kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            kaikenenConSpinner.setLocation(new Point(93, 42));
            // Mapped as kaikenen into both the department find request and the YosnYsnuRequest.
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            kaikenenConSpinner.setInputRequired(true);
            kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            kaikenenConSpinner.setYear(getDefaultNendo());
            kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            // A spinner change and a focus loss both trigger kaikenenConSpinnerAction, so a year
            // typed directly into the text field also reaches the dependent combos once the field
            // loses focus.
            kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    kaikenenConSpinnerAction();
                }
            });
            kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    kaikenenConSpinnerAction();
                }
            });
        }
        return kaikenenConSpinner;
    }

    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
            nendoConLabel = new CLabel();
            nendoConLabel.setMessage("yosnysnu.label.nendo");
            nendoConLabel.setBounds(new Rectangle(146, 42, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoConLabel;
    }

    protected CItemLabel getTaisyoYosanConItemLabel() {
        if (taisyoYosanConItemLabel == null) {
            taisyoYosanConItemLabel = new CItemLabel();
            taisyoYosanConItemLabel.setMessage("yosnysnu.ilabel.taisyoyosan");
            taisyoYosanConItemLabel.setLocation(new Point(6, 69));
        }
        return taisyoYosanConItemLabel;
    }

    protected YosanNoComboBox getTaisyoYosanConComboBox() {
        if (taisyoYosanConComboBox == null) {
            taisyoYosanConComboBox = new YosanNoComboBox();
            taisyoYosanConComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(),
                                                           HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Required and mapped as yosanNo. Its display name appears on the target tab label
            // built in setTaisyPanel.
            taisyoYosanConComboBox.setInputRequired(true);
            taisyoYosanConComboBox.setMappingPropertyName("yosanNo");
            taisyoYosanConComboBox.setName(getTaisyoYosanConItemLabel().getText());
        }
        return taisyoYosanConComboBox;
    }

    protected CItemLabel getZenkaiYosanConItemLabel() {
        if (zenkaiYosanConItemLabel == null) {
            zenkaiYosanConItemLabel = new CItemLabel();
            zenkaiYosanConItemLabel.setMessage("yosnysnu.ilabel.zenkaiyosan");
            zenkaiYosanConItemLabel.setLocation(new Point(6, 96));
        }
        return zenkaiYosanConItemLabel;
    }

    protected YosanNoComboBox getZenkaiYosanConComboBox() {
        if (zenkaiYosanConComboBox == null) {
            zenkaiYosanConComboBox = new YosanNoComboBox();
            zenkaiYosanConComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(),
                                                           HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The leading empty item makes this budget number optional. When it is left empty,
            // zenkaiYosanNo stays null and setTaisyPanel passes false as the zenkaiyosan column
            // flag.
            zenkaiYosanConComboBox.setDisplayFirstEmptyItem(true);
            zenkaiYosanConComboBox.setMappingPropertyName("zenkaiYosanNo");
            zenkaiYosanConComboBox.setName(getZenkaiYosanConItemLabel().getText());
        }
        return zenkaiYosanConComboBox;
    }

    protected CItemLabel getZennenYosanConItemLabel() {
        if (zennenYosanConItemLabel == null) {
            zennenYosanConItemLabel = new CItemLabel();
            zennenYosanConItemLabel.setMessage("yosnysnu.ilabel.zennenyosan");
            zennenYosanConItemLabel.setLocation(new Point(6, 123));
        }
        return zennenYosanConItemLabel;
    }

    protected YosanNoComboBox getZennenYosanConComboBox() {
        if (zennenYosanConComboBox == null) {
            zennenYosanConComboBox = new YosanNoComboBox();
            zennenYosanConComboBox.setBounds(new Rectangle(93, 123, HJConst.COMBO_WIDTH_3.getIntValue(),
                                                           HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Optional in the same way as the zenkai combo; an empty choice leaves zennenYosanNo
            // null and passes false as the zennenyosan column flag.
            zennenYosanConComboBox.setDisplayFirstEmptyItem(true);
            zennenYosanConComboBox.setMappingPropertyName("zennenYosanNo");
            zennenYosanConComboBox.setName(getZennenYosanConItemLabel().getText());
        }
        return zennenYosanConComboBox;
    }

    protected CItemLabel getInputTypeConItemLabel() {
        if (inputTypeConItemLabel == null) {
            inputTypeConItemLabel = new CItemLabel();
            inputTypeConItemLabel.setLocation(new Point(6, 150));
            inputTypeConItemLabel.setMessage("yosnysnu.ilabel.inputtype");
        }
        return inputTypeConItemLabel;
    }

    protected ExclusiveButtonGroupPanel getInputTypeConButtonGroupPanel() {
        if (inputTypeConButtonGroupPanel == null) {
            inputTypeConButtonGroupPanel = new ExclusiveButtonGroupPanel();
            inputTypeConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            inputTypeConButtonGroupPanel.setBounds(new Rectangle(93, 150, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Mapped as inputType. The selected kubun decides which amount column is editable and
            // which text fields get this panel as listener. YSNGK is the default and is also
            // selected explicitly here.
            inputTypeConButtonGroupPanel.setMappingPropertyName("inputType");
            inputTypeConButtonGroupPanel.add(getYosngkRadioButton());
            inputTypeConButtonGroupPanel.add(getZgngkConRadioButton());
            inputTypeConButtonGroupPanel.setDefaultSelectedButton(getYosngkRadioButton());
            getYosngkRadioButton().setSelected(true);
        }
        return inputTypeConButtonGroupPanel;
    }

    protected KubunRadioButton getYosngkRadioButton() {
        if (ysngkConRadioButton == null) {
            ysngkConRadioButton = new KubunRadioButton();
            ysngkConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            ysngkConRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            ysngkConRadioButton.setKubun(KubunKaike.YSNINPKN_YSNGK);
        }
        return ysngkConRadioButton;
    }

    protected KubunRadioButton getZgngkConRadioButton() {
        if (zgngkConRadioButton == null) {
            zgngkConRadioButton = new KubunRadioButton();
            zgngkConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            zgngkConRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            zgngkConRadioButton.setKubun(KubunKaike.YSNINPKN_ZGNGK);
        }
        return zgngkConRadioButton;
    }

    protected KubunComboBox getKuraiknConComboBox() {
        if (kuraiknConComboBox == null) {
            kuraiknConComboBox = new KubunComboBox();
            kuraiknConComboBox.setMessage("yosnysnu.ilabel.kuraikn");
            kuraiknConComboBox.setLocation(new Point(93, 177));
            kuraiknConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5.getIntValue(),
                                                     HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The kuraikn chosen here is copied into findRequest on Find. Every divide,
            // divideScaleZero and multiply call uses that copied value, not the combo's current
            // selection.
            kuraiknConComboBox.setKubunCategory(KubunHojinCategory.KURAIKN);
            kuraiknConComboBox.setMappingPropertyName("kuraikn");
            kuraiknConComboBox.setInputRequired(true);
        }
        return kuraiknConComboBox;
    }

    protected CLabel getKuraiknConLabe() {
        if (kuraiknConLabe == null) {
            kuraiknConLabe = new CLabel();
            kuraiknConLabe.setMessage("yosnysnu.label.kuraikn");
            kuraiknConLabe.setLocation(new Point(192, 177));
            kuraiknConLabe.setSize(new Dimension(102, 21));
        }
        return kuraiknConLabe;
    }

    protected CPanel getKamokuInfoConPanel() {
        if (kamokuInfoConPanel == null) {
            kamokuInfoConPanel = new CPanel();
            kamokuInfoConPanel.setTitleLetterMessage("yosnysnu.ptitle.kamokuinfo");
            kamokuInfoConPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 207));

            kamokuInfoConPanel.add(getKsnsyocdConItemLabel());
            kamokuInfoConPanel.add(getKsnsyocdConComboBox());
        }
        return kamokuInfoConPanel;
    }

    protected CItemLabel getKsnsyocdConItemLabel() {
        if (ksnsyocdConItemLabel == null) {
            ksnsyocdConItemLabel = new CItemLabel();
            ksnsyocdConItemLabel.setMessage("yosnysnu.ilabel.ksnsyocd");
            ksnsyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return ksnsyocdConItemLabel;
    }

    protected KsnsyocdComboBox getKsnsyocdConComboBox() {
        if (ksnsyocdConComboBox == null) {
            ksnsyocdConComboBox = new KsnsyocdComboBox();
            ksnsyocdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                                                        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksnsyocdConComboBox.setInputRequired(true);
            ksnsyocdConComboBox.setName(getKsnsyocdConItemLabel().getText());
            // Built from the company and year at creation; initializeComponents builds the list
            // again after the constructor has finished building the panel.
            ksnsyocdConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
        }
        return ksnsyocdConComboBox;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                                              HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            // The header panel sits above the scrolling list, and the list always shows a vertical
            // scroll bar.
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel as its RowSwitchable, together with the split pane and the list
            // table, and is refreshed with updateControls after list and selection changes.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    protected CListTable<HBumon> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HBumon>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // A single row can be selected at a time, and one department at a time is loaded into
            // the target tab. Selection changes go through searchListTableAction, which may undo
            // them; header clicks record the table's selected row as the row to restore.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);

            initializeSearchListTable();

            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * Resets the table with clearAll and adds the four columns again, with fixed widths from
     * COLSIZE_CODE; used at creation and by clear.
     */
    protected void initializeSearchListTable() {

        getSearchListTable().clearAll();
        getSearchListTable().addItem("yosnysnu.columnhead.bumoncd", "bumoncd");
        getSearchListTable().addItem("yosnysnu.columnhead.bmnnamc", "bmnnamC");
        getSearchListTable().addItem("yosnysnu.columnhead.bmnnamr", "bmnnamR");
        getSearchListTable().addItem("yosnysnu.columnhead.bmnnamk", "bmnnamK");
        getSearchListTable().setColumnWidth(COLSIZE_CODE);
    }

    protected List<HBumon> getSearchList() {
        return searchList;
    }

    /**
     * findResultLimitter.adjust returns false when the list had to be cut to getFindMaxCount. The
     * warning is added, but the list is still shown. The restore row goes back to -1 because
     * nothing is selected in the new list.
     */
    protected void setSearchList(List<HBumon> searchList) {
        // Warn when the result had to be cut down to the maximum count
        if (!findResultLimitter.adjust(searchList)) {
            addWarnMessage(null,
                           "yosnysnu.excess.error.message",
                           new Object[] { findResultLimitter.getFindMaxCount() });
        }
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getYosanBaseInfoPanel());
            taisyPanel.add(getYosanInfoTablePanel());
            // The update button shares the coordinates of the Find button on the conditions tab,
            // since only one tab is visible at a time.
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    protected CPanel getYosanBaseInfoPanel() {
        if (yosanBaseInfoPanel == null) {
            yosanBaseInfoPanel = new CPanel();
            yosanBaseInfoPanel.setTitleLetterMessage("yosnysnu.ptitle.yosanbaseinfo");
            yosanBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72));
            yosanBaseInfoPanel.add(getKaisyocdItemLabel());
            yosanBaseInfoPanel.add(getKaisyocdLabel());
            yosanBaseInfoPanel.add(getKaikenenItemLabel());
            yosanBaseInfoPanel.add(getKaikenenLabel());
            yosanBaseInfoPanel.add(getTaisyoYosanItemLabel());
            yosanBaseInfoPanel.add(getTaisyoYosanLabel());
            yosanBaseInfoPanel.add(getKsnsyocdItemLabel());
            yosanBaseInfoPanel.add(getKsnsyocdLabel());
            yosanBaseInfoPanel.add(getBumonItemLabel());
            yosanBaseInfoPanel.add(getBumonLabel());
        }
        return yosanBaseInfoPanel;
    }

    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("yosnysnu.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setBounds(new Rectangle(93, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                                                  HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyocdLabel;
    }

    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("yosnysnu.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new Point(315, 15));
        }
        return kaikenenItemLabel;
    }

    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setBounds(new Rectangle(402, 15, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    protected CItemLabel getTaisyoYosanItemLabel() {
        if (taisyoYosanItemLabel == null) {
            taisyoYosanItemLabel = new CItemLabel();
            taisyoYosanItemLabel.setMessage("yosnysnu.ilabel.taisyoyosan");
            taisyoYosanItemLabel.setLocation(new Point(624, 15));
        }
        return taisyoYosanItemLabel;
    }

    protected CLabel getTaisyoYosanLabel() {
        if (taisyoYosanLabel == null) {
            taisyoYosanLabel = new CLabel();
            taisyoYosanLabel.setBounds(new Rectangle(711, 15, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return taisyoYosanLabel;
    }

    protected CItemLabel getKsnsyocdItemLabel() {
        if (ksnsyocdItemLabel == null) {
            ksnsyocdItemLabel = new CItemLabel();
            ksnsyocdItemLabel.setMessage("yosnysnu.ilabel.ksnsyocd");
            ksnsyocdItemLabel.setLocation(new Point(6, 42));
        }
        return ksnsyocdItemLabel;
    }

    protected CLabel getKsnsyocdLabel() {
        if (ksnsyocdLabel == null) {
            ksnsyocdLabel = new CLabel();
            ksnsyocdLabel.setBounds(new Rectangle(93, 42, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                                                  HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return ksnsyocdLabel;
    }

    protected CItemLabel getBumonItemLabel() {
        if (bumonItemLabel == null) {
            bumonItemLabel = new CItemLabel();
            bumonItemLabel.setMessage("yosnysnu.ilabel.bumon");
            bumonItemLabel.setLocation(new Point(315, 42));
        }
        return bumonItemLabel;
    }

    protected CLabel getBumonLabel() {
        if (bumonLabel == null) {
            bumonLabel = new CLabel();
            bumonLabel.setBounds(new Rectangle(402, 42, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                                               HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return bumonLabel;
    }

    protected CPanel getYosanInfoTablePanel() {
        if (yosanInfoTablePanel == null) {
            yosanInfoTablePanel = new CPanel();
            yosanInfoTablePanel.setTitleLetterMessage("yosnysnu.ptitle.yosaninfo");
            yosanInfoTablePanel.setBounds(new Rectangle(9, 80, HJConst.PANEL_WIDTH.getIntValue(), 267));
            // The upload and download buttons sit above the table, in the same titled panel.
            yosanInfoTablePanel.add(getYosanInfoScrollPane());
            yosanInfoTablePanel.add(getUploadButton());
            yosanInfoTablePanel.add(getDownloadButton());
        }
        return yosanInfoTablePanel;
    }

    protected CTableScrollPane getYosanInfoScrollPane() {
        if (yosanInfoScrollPane == null) {
            yosanInfoScrollPane = new CTableScrollPane();
            yosanInfoScrollPane.setBounds(new Rectangle(6, 45, 912, 213));
            yosanInfoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            yosanInfoScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            yosanInfoScrollPane.setViewportView(getYosanInfoTable());
        }
        return yosanInfoScrollPane;
    }

    protected CListTable<YosnYsnuResponse> getYosanInfoTable() {
        if (yosanInfoTable == null) {
            yosanInfoTable = new CListTable<YosnYsnuResponse>();
            yosanInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            yosanInfoTable.setShowHorizontalLines(true);
            yosanInfoTable.setAutoResizeColumnWidth(false);
            yosanInfoTable.setRowSelectionAllowed(true);
            yosanInfoTable.setColumnSelectionAllowed(false);
            // Sorting is off and columns cannot be reordered or resized, so view rows stay in data
            // order. The row-indexed field lists, enabledList and moysnyenMap depend on that
            // order, and TABLE_COLSIZE fixes the widths.
            yosanInfoTable.setSortable(false);
            yosanInfoTable.getTableHeader().setReorderingAllowed(false);
            yosanInfoTable.getTableHeader().setResizingAllowed(false);
            yosanInfoTable.setTableHeaderHeight(21);
            yosanInfoTable.setRowHeight(21);
        }
        return yosanInfoTable;
    }

    /**
     * Rebuilds the columns for one input type. The field lists are cleared first, so the creators
     * refill them from index 0. findButtonAction passes a null input type, under which no field is
     * editable and no listener is attached. The last two flags go to the NumberPropertyOperator of
     * the zenkaiyosan and zennenyosan columns and reflect whether those budget numbers were
     * chosen.
     */
    protected void initializeYosanInfoTable(final String inputType,
                                            boolean dispZenkaiYosanyen,
                                            boolean dispZennendoYosanyen) {

        yosanyenTextFieldList.clear();
        zogenyenTextFieldList.clear();

        getYosanInfoTable().clearAll();
        getYosanInfoTable().addItem("yosnysnu.columnhead.unkamkcd", "unkamkcd");
        getYosanInfoTable().addItem("yosnysnu.columnhead.ukanamc", "ukanamC");

        getYosanInfoTable().addInputItem("yosnysnu.columnhead.yosanyen", "yosanyen", new InputComponentCreator<YosnYsnuResponse>() {

            public JComponent create(int row,
                                     String key,
                                     ItemPropertyOperator<YosnYsnuResponse> bean,
                                     YosnYsnuResponse data) {
                return getYosanyenTextField(inputType, data, row);
            }
        });
        // Read-only column over the bean's yosanyen; propertyChange and isChanged treat that bean
        // value as the stored amount of the row.
        getYosanInfoTable().addItem("yosnysnu.columnhead.trkysnyen", new NumberPropertyOperator("yosanyen", true));

        getYosanInfoTable().addInputItem("yosnysnu.columnhead.zogenyen", "zogenyen", new InputComponentCreator<YosnYsnuResponse>() {

            public JComponent create(int row,
                                     String key,
                                     ItemPropertyOperator<YosnYsnuResponse> bean,
                                     YosnYsnuResponse data) {
                return getZogenyenTextField(inputType, data, row);
            }
        });

        getYosanInfoTable().addItem("yosnysnu.columnhead.zenkaiyosan", new NumberPropertyOperator("zenkaiYosanyen", dispZenkaiYosanyen));
        getYosanInfoTable()
                .addItem("yosnysnu.columnhead.zennenyosan", new NumberPropertyOperator("zennenYosanyen", dispZennendoYosanyen));
        getYosanInfoTable().setColumnWidth(TABLE_COLSIZE);
    }

    /**
     * Builds the yosanyen input for one row. The limits are MAX_VALUE and MIN_VALUE through
     * divideScaleZero, so they apply in converted units. The field gets this panel as listener in
     * YSNGK mode, and it is editable only in that mode and when enabledList marks the row.
     * enabledList must already hold an entry for the row, which convertResponse provides before
     * setDataList.
     */
    protected NumTextField getYosanyenTextField(String inputType, YosnYsnuResponse data, int row) {
        NumTextField textField = new NumTextField();
        textField.setMappingPropertyName("yosanyen");
        textField
                .setName(MessageManager.getMessage("yosnysnu.ilabel.yosanyen", new Object[] { data.getUnkamkcd(), data.getUkanamC() }));
        textField.setMax(divideScaleZero(MAX_VALUE));
        textField.setMin(divideScaleZero(MIN_VALUE));
        textField.setInputMinusFlg(true);
        if (KubunKaike.YSNINPKN_YSNGK.valueEquals(inputType)) {
            textField.addPropertyChangeListener(this);
        }
        boolean editable = KubunKaike.YSNINPKN_YSNGK.valueEquals(inputType) && enabledList.get(row);
        if (!editable) {
            textField.setEnabled(false);
            textField.setFocusable(false);
        }
        yosanyenTextFieldList.add(textField);
        return textField;
    }

    /**
     * Builds the zogenyen input. Its limits subtract the row's orgysnyn from the full limits
     * before conversion, so they are the room left between orgysnyn and those limits. With an
     * orgysnyn of 999,999,999,000, the upper bound before divideScaleZero is 999. The listener and
     * the editability follow the same rule as the yosanyen field, but for ZGNGK mode.
     */
    protected NumTextField getZogenyenTextField(String inputType, YosnYsnuResponse data, int row) {
        NumTextField textField = new NumTextField();
        textField.setMappingPropertyName("zogenyen");
        textField.setName(MessageManager.getMessage("yosnysnu.ilabel.zogenyen", new Object[] { data.getUnkamkcd(), data.getUkanamC() }));
        textField.setMax(divideScaleZero(MAX_VALUE.subtract(data.getOrgysnyn())));
        textField.setMin(divideScaleZero(MIN_VALUE.subtract(data.getOrgysnyn())));
        textField.setInputMinusFlg(true);
        if (KubunKaike.YSNINPKN_ZGNGK.valueEquals(inputType)) {
            textField.addPropertyChangeListener(this);
        }
        boolean editable = KubunKaike.YSNINPKN_ZGNGK.valueEquals(inputType) && enabledList.get(row);
        if (!editable) {
            textField.setEnabled(false);
            textField.setFocusable(false);
        }
        zogenyenTextFieldList.add(textField);
        return textField;
    }

    protected CButton getUploadButton() {
        if (uploadButton == null) {
            uploadButton = new CButton();
            uploadButton.setMessage("yosnysnu.button.upload");
            uploadButton.setLocation(new Point(607, 15));
            uploadButton.setSize(new Dimension(150, 24));
            // The icon path and the shortcut key both come from message entries, and only the
            // first character of the shortcut message is used.
            uploadButton.setIcon(new ImageIcon(this.getClass().getResource(
                                                                           MessageManager
                                                                                   .getMessage("yosnysnu.upload.img.blue", new Object[0]))));
            uploadButton.setShortCutKey(MessageManager
                    .getMessage("yosnysnu.button.upload.shortcut", new Object[0]).charAt(0));
            uploadButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    uploadButtonAction();
                }
            });
        }
        return uploadButton;
    }

    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setLocation(new Point(763, 15));
            downloadButton.setSize(new Dimension(150, 24));
            downloadButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // The download button is marked UNCOMMIT, and its mnemonic is the first character of
            // its shortcut message.
            downloadButton.setMnemonic(MessageManager
                    .getMessage("yosnysnu.button.download.shortcut", new Object[0]).charAt(0));
            downloadButton.setMessage("yosnysnu.button.download");
            downloadButton.setIcon(new ImageIcon(this.getClass().getResource(
                                                                             MessageManager.getMessage("yosnysnu.button.download.img",
                                                                                                       new Object[0]))));
            downloadButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    downloadButtonAction();
                }
            });
        }
        return downloadButton;
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * One-based position of the selected department. With no selection, getSelectedRow returns -1,
     * so this gives 0.
     */
    public Integer getCurrentNo() {
        return Integer.valueOf(getSearchListTable().getSelectedRow() + 1);
    }

    public Integer getTotalNo() {
        return Integer.valueOf(getSearchList().size());
    }

    /**
     * Moves through searchListTableAction so that the unsaved-change prompt applies; no bounds
     * check is made here.
     */
    public void next() {
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    public void previous() {
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    public int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    public void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    protected YosnYsnuAppService getYosnYsnuAppService() {
        // Looked up from the registry on each call rather than held in a field.
        return (YosnYsnuAppService) ApplicationServiceRegistry.getServiceObject(YosnYsnuAppService.class);
    }

    protected YosnYsnuRequest getfindRequest() {
        return this.findRequest;
    }

    protected String getSelectedKaisyocd() {
        // Requires a selected code in the company combo; the company code is read from that code's
        // composite id.
        return getHojnKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    protected Integer getInputedKaikenen() {
        return getKaikenenConSpinner().getYear();
    }

    protected void kaisyocdConComboBoxAction() {
        // Each dependent combo reads the company code again from the combo; the order of the four
        // calls does not matter.
        getTaisyoYosanConComboBox().setKaisyocd(getHojnKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo());
        getZenkaiYosanConComboBox().setKaisyocd(getHojnKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo());
        getZennenYosanConComboBox().setKaisyocd(getHojnKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo());
        getKsnsyocdConComboBox().setKaisyocd(getHojnKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo());
    }

    protected void kaikenenConSpinnerAction() {
        // Keeps the dependent combos on the spinner's year. For year N, the zennen combo gets N-1,
        // and an empty spinner gives -1 through nullToZero.
        getTaisyoYosanConComboBox().setKaikenen(getInputedKaikenen());
        getZenkaiYosanConComboBox().setKaikenen(getInputedKaikenen());
        // The previous-year budget list uses the year before the selected one
        getZennenYosanConComboBox().setKaikenen(HJNumberUtil.nullToZero(getInputedKaikenen()) - 1);
        getKsnsyocdConComboBox().setKaikenen(getInputedKaikenen());
    }

    protected void clearButtonAction() {
        clear();
    }

    protected void findButtonAction() {
        // Only the selected tab is verified, which is the conditions tab when Find is pressed; any
        // failure stops the find.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Two requests are built. An HBumonFindRequest gets only the company and year, plus its
        // row limit from findResultLimitter. A fresh YosnYsnuRequest gets every mapped condition
        // on the conditions tab.
        HBumonFindRequest request = new HBumonFindRequest();
        this.findRequest = new YosnYsnuRequest();

        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getHojnKaisyocdConComboBox(), getKaikenenConSpinner() });

        findResultLimitter.setCount(request);
        SwingUtil.mappingComponentsToRequest(this.findRequest, new Component[] { getConditionPanel() });
        // findHKikmk is captured now, and the budget table is rebuilt with no input type, which
        // drops the previous department's rows and fields.
        this.findHKikmk = (HKikmk) getKsnsyocdConComboBox().getSelectedBean();

        initializeYosanInfoTable(null, false, false);

        // An empty result shows the no-result dialog and then reaches the else branch, so the
        // target tab is disabled. Exactly one hit is loaded at once, while two or more wait for
        // the user to pick a row.
        List<HBumon> hbumonList = getYosnYsnuAppService().findBumonList(request);
        setSearchList(hbumonList);
        if (hbumonList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // A single hit is opened directly
        if (hbumonList.size() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    protected void uploadButtonAction() {
        // Lets the user pick an Excel file and applies it through mappingYosanTableFromRecords.
        // The first filter registered by SwingUtil.addFileFilter is preselected, and the dialog
        // starts in the directory saved by the previous upload.
        getMessageViewer().clear();

        JFileChooser fileChooser = new JFileChooser();
        SwingUtil.addFileFilter(fileChooser, "yosnysnu", false);
        FileFilter[] fileFilters = fileChooser.getChoosableFileFilters();
        if (fileFilters != null && fileFilters.length > 0) {
            fileChooser.setFileFilter(fileFilters[0]);
        }
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(), "yosnysnu.title.filechooserfilesoonly", new Object[0]));
        // Start in the directory used by the previous upload
        ConfigurationProperties props = UIPropertiesRegistry.getProperties();
        if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
            fileChooser.setCurrentDirectory(new File(props.getString(UPLOAD_FILE_DIRECTORY)));
        }

        int ret = fileChooser.showOpenDialog(this);
        if (ret != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // The directory is saved only after a file is approved, so a cancelled dialog keeps the
        // previous start directory.
        UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser.getCurrentDirectory().getPath());

        String fileName = fileChooser.getSelectedFile().getAbsolutePath();
        // Only FileIOException is caught and reported as a read error; any other exception from
        // reading or mapping leaves this method.
        try {
            List<List<String>> records = ExcelUtil.readExcelFile(fileName);

            mappingYosanTableFromRecords(records);
        } catch (FileIOException e) {
            MessageUtil.addErrorMessage(getMessageViewer(),
                                        this,
                                        MessageManager.getMessage("yosnysnu.upload.filereaderr", new Object[0]),
                                        new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
    }

    /**
     * Applies uploaded records to the editable column. In YSNGK mode the second cell is the full
     * yosanyen, and in ZGNGK mode it is a difference added to the row's orgysnyn. Rows that match
     * and are in range turn light blue, out-of-range rows turn pink with a warning, and any pink
     * row brings up the warning dialog at the end.
     */
    protected void mappingYosanTableFromRecords(List<List<String>> records) {
        // Row index by account code
        Map<String, Integer> indexMap = new HashMap<String, Integer>();
        // If two table rows share an account code, the later row wins. Records whose code is not
        // in the table are ignored without a message.
        for (int i = 0; i < getYosanInfoTable().getDataList().size(); i++) {
            YosnYsnuResponse data = (YosnYsnuResponse) getYosanInfoTable().getDataList().get(i);
            indexMap.put(data.getUnkamkcd(), Integer.valueOf(i));
        }

        List<NumTextField> textFieldList = null;
        // The input type comes from findRequest, so it is the one in force when the department was
        // loaded, not the radio button's current state.
        if (KubunKaike.YSNINPKN_YSNGK.valueEquals(getfindRequest().getInputType())) {
            textFieldList = yosanyenTextFieldList;
        } else {
            textFieldList = zogenyenTextFieldList;
        }

        Map<Integer, Color> rowBgColorMap = new HashMap<Integer, Color>();

        for (List<String> record : records) {
            // Records with any other cell count are skipped without a message.
            if (record.size() != EXCEL_COLS) {
                continue;
            }
            String unkamkcd = record.get(EXCEL_COLINDEX_UNKAMKCD);
            if (indexMap.containsKey(unkamkcd)) {
                Integer index = indexMap.get(unkamkcd);
                BigDecimal kingak = convertToBigDecimal(record.get(EXCEL_COLINDEX_KINGAK));
                BigDecimal yosanyen = kingak;
                // In difference mode the uploaded amount is added to the original budget
                if (KubunKaike.YSNINPKN_ZGNGK.valueEquals(getfindRequest().getInputType())) {
                    yosanyen = ((YosnYsnuResponse) getYosanInfoTable().getData(index)).getOrgysnyn();
                    yosanyen = yosanyen.add(kingak);
                }
                // The range check runs on the full amount, before division. A failing row keeps
                // its old values, and its warning is attached to that row's yosanyen field even in
                // ZGNGK mode.
                if (!ValidateUtil.isWithinRange(MIN_VALUE, MAX_VALUE, yosanyen)) {
                    NumTextField target = yosanyenTextFieldList.get(index);
                    addWarnMessage(target, "yosnysnu.upload.rangeout", new Object[] { target.getName(), yosanyen });
                    rowBgColorMap.put(index, java.awt.Color.PINK);
                    continue;
                }

                // Both amounts are converted with the kuraikn from findRequest. The unrounded
                // yosanyen goes to moysnyenMap, while the field shows kingak truncated toward
                // zero. For example, if divide returns 1234.567 for yosanyen in YSNGK mode, the
                // row becomes non-editable, the field shows 1234, and getYosanyen later returns
                // 1234.567.
                kingak = divide(kingak);
                yosanyen = divide(yosanyen);
                // A row whose amount does not divide evenly by the unit cannot be edited
                enabledList.set(index, yosanyen.scale() == 0);
                moysnyenMap.put(index, yosanyen);
                NumTextField textField = textFieldList.get(index);
                // Setting the value fires propertyChange on this field, which carries the listener
                // in the current mode, and that recomputes the other column of the row; the field
                // is then enabled or disabled to match enabledList.
                textField.setValue(kingak.setScale(0, RoundingMode.DOWN));
                textField.setEnabled(enabledList.get(index));
                textField.setFocusable(enabledList.get(index));
                rowBgColorMap.put(index, new java.awt.Color(0, 240, 255));
            }
        }

        // A new color map replaces the previous one, so highlights from an earlier upload or
        // download disappear.
        getYosanInfoTable().setRowBgColorMap(rowBgColorMap);
        getYosanInfoTable().repaint();

        if (rowBgColorMap.containsValue(java.awt.Color.PINK)) {
            SwingUtil.showWarnInfoDialog(this);
        }
    }

    protected BigDecimal convertToBigDecimal(String value) {
        // A null result from the conversion becomes zero, so such a cell is applied as a zero
        // amount.
        return HJNumberUtil.nullToZero(HJNumberUtil.convertStringToBigDecimal(value));
    }

    protected void downloadButtonAction() {
        // Opens YosnYsnuDownloadDialog modally for the company, year and department in
        // findRequest, then applies its rows to the editable column. Unlike an upload, each
        // returned yosanyen is a full amount in both modes.
        getMessageViewer().clear();

        Frame parentFrame = SwingUtil.getParentFrame(this);
        YosnYsnuDownloadDialog dialog = new YosnYsnuDownloadDialog(parentFrame,
                                                                   getfindRequest().getKaisyocd(),
                                                                   getfindRequest().getKaikenen(),
                                                                   getfindRequest().getBumoncd(),
                                                                   bmnnamR);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // When the dialog reports no determination, the table is left as it is.
        if (!dialog.getDetermineFlg()) {
            return;
        }

        // Row index by account code
        Map<String, Integer> indexMap = new HashMap<String, Integer>();
        for (int i = 0; i < getYosanInfoTable().getDataList().size(); i++) {
            YosnYsnuResponse data = (YosnYsnuResponse) getYosanInfoTable().getDataList().get(i);
            indexMap.put(data.getUnkamkcd(), Integer.valueOf(i));
        }

        List<NumTextField> textFieldList = null;
        if (KubunKaike.YSNINPKN_YSNGK.valueEquals(getfindRequest().getInputType())) {
            textFieldList = yosanyenTextFieldList;
        } else {
            textFieldList = zogenyenTextFieldList;
        }

        Map<Integer, Color> rowBgColorMap = new HashMap<Integer, Color>();
        for (YosnYsnuMoysnResponse response : dialog.getMoysnResponseList()) {
            // Rows are matched by the response's moktkicd against the table's unkamkcd, and
            // unmatched responses are ignored.
            String unkamkcd = response.getMoktkicd();
            if (indexMap.containsKey(unkamkcd)) {
                Integer index = indexMap.get(unkamkcd);
                BigDecimal yosanyen = response.getYosanyen();

                if (!ValidateUtil.isWithinRange(MIN_VALUE, MAX_VALUE, yosanyen)) {
                    NumTextField target = yosanyenTextFieldList.get(index);
                    addWarnMessage(target, "yosnysnu.upload.rangeout", new Object[] { target.getName(), yosanyen });
                    rowBgColorMap.put(index, java.awt.Color.PINK);
                    continue;
                }

                // Example: if divide returns 500.5, the row becomes non-editable and moysnyenMap
                // keeps 500.5. In YSNGK mode the field shows 500. In ZGNGK mode with a converted
                // orgysnyn of 300, the difference is 200.5 and the field shows 200.
                yosanyen = divide(yosanyen);
                // A row whose amount does not divide evenly by the unit cannot be edited
                enabledList.set(index, yosanyen.scale() == 0);
                moysnyenMap.put(index, yosanyen);

                BigDecimal kingak = yosanyen;
                // In difference mode the field shows the change from the original budget
                if (KubunKaike.YSNINPKN_ZGNGK.valueEquals(getfindRequest().getInputType())) {

                    BigDecimal orgysnyn = ((YosnYsnuResponse) getYosanInfoTable().getData(index)).getOrgysnyn();
                    kingak = yosanyen.subtract(divide(orgysnyn));
                }

                NumTextField textField = textFieldList.get(index);
                textField.setValue(kingak.setScale(0, RoundingMode.DOWN));
                textField.setEnabled(enabledList.get(index));
                textField.setFocusable(enabledList.get(index));
                rowBgColorMap.put(index, new java.awt.Color(0, 240, 255));
            }
        }
        getYosanInfoTable().setRowBgColorMap(rowBgColorMap);
        getYosanInfoTable().repaint();

        if (rowBgColorMap.containsValue(java.awt.Color.PINK)) {
            SwingUtil.showWarnInfoDialog(this);
        }
    }

    protected void updateButtonAction() {

        // Validates the target tab, including each yosanyen field, before anything is sent.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Anything but Yes, including closing the dialog, cancels the update.
        int result = JOptionPane.showConfirmDialog(this,
                                                   MessageManager.getMessage("yosnysnu.update.dialog.message", new Object[0]),
                                                   MessageManager.getMessage("yosnysnu.update.dialog.title", new Object[0]),
                                                   JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        YosnYsnuUpdateRequest updateRequest = new YosnYsnuUpdateRequest();
        // Builds create and update lists from the table. A false result from the service is shown
        // as an exclusive-update error, and the edits stay on screen.
        mappingUpdateEntityToUpdateRequest(updateRequest);

        if (!getYosnYsnuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Reload the current row, then offer to move to the next one
        int selectedRow = getSearchListTable().getSelectedRow();
        // After a successful update the same department is reloaded, which rebuilds its rows and
        // clears enabledList and moysnyenMap. On the last row only a result message follows;
        // otherwise the second option button moves on to the next department.
        if (!selectSearchAt(selectedRow)) {
            return;
        }
        int nextRow = selectedRow + 1;
        if (nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                                          MessageManager.getMessage("yosnysnu.update.dialog.result.message", new Object[0]),
                                          MessageManager.getMessage("yosnysnu.update.dialog.result.title", new Object[0]),
                                          JOptionPane.INFORMATION_MESSAGE);
        } else {
            Object[] option = new Object[] {
                    MessageManager.getMessage("yosnysnu.agree.button", new Object[0]),
                    MessageManager.getMessage("yosnysnu.update.dialog.next.message", new Object[0]) };
            result = JOptionPane.showOptionDialog(this,
                                                  MessageManager.getMessage("yosnysnu.update.dialog.result.message", new Object[0]),
                                                  MessageManager.getMessage("yosnysnu.update.dialog.result.title", new Object[0]),
                                                  JOptionPane.DEFAULT_OPTION,
                                                  JOptionPane.INFORMATION_MESSAGE,
                                                  null,
                                                  option,
                                                  option[0]);
            // Closing the dialog returns -1 and the first button returns 0, and both keep the
            // current department.
            if (result != 1) {
                return;
            }
            if (!selectSearchAt(nextRow)) {
                return;
            }
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * Handles a selection made in the list or through next and previous. If canMoveNext refuses,
     * the row saved in beforeSelectedRow is selected again, and the header panel is refreshed in
     * either case.
     */
    protected void searchListTableAction(int viewIndex) {
        if (canMoveNext()) {
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    protected void searchListTableHeaderAction(MouseEvent e) {

        // Records the table's selected row after a header click as the row to restore; the header
        // panel is refreshed only when a row is selected.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();

        setBeforeSelectedRow(rowIndex);

        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    protected boolean selectSearchAt(int viewIndex) {
        // Loads one department. It remembers and selects the row, writes its bumoncd into
        // findRequest, keeps its bmnnamR, rebuilds the target tab from the service and switches to
        // it. The index is a view index and is not range-checked.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        
        this.findRequest.setBumoncd(((HBumon) getSearchListTable().getViewData(viewIndex)).getBumoncd());
        this.bmnnamR = ((HBumon) getSearchListTable().getViewData(viewIndex)).getBmnnamR();
        setTaisyPanel();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        return true;
    }

    protected void setTaisyPanel() {
        // Fills the header labels from findRequest, findHKikmk and bmnnamR, then rebuilds the
        // columns for the request's input type and loads the rows.
        getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getfindRequest().getKaisyocd()));
        getKaikenenLabel()
            .setText(HJDateUtil.convertNendoToFormattedString(getfindRequest().getKaikenen(),
                                                             ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));

        // The label combines the display name of yosanNo with the name of the kuraikn kubun; an
        // empty or unknown kuraikn adds an empty string.
        getTaisyoYosanLabel().setMessageWithParams("yosnysnu.label.yosantani",
                                                   new Object[] {
                                                           HJYosanNoUtil.convertDisplayName(getfindRequest().getYosanNo()),
                                                           getKubunName(KubunHojinCategory.KURAIKN,
                                                                   getNowKuraikn()) });

        getKsnsyocdLabel().setText(findHKikmk.getKsinamR());
        getBumonLabel().setText(bmnnamR);

        initializeYosanInfoTable(getfindRequest().getInputType(),
                                 getfindRequest().getZenkaiYosanNo() != null,
                                 getfindRequest().getZennenYosanNo() != null);

        // convertResponse runs before setDataList, so enabledList holds every row's flag before
        // the input fields that read it are created.
        getYosanInfoTable().setDataList(convertResponse(getYosnYsnuAppService().findYosanList(getfindRequest())));
    }

    protected void mappingUpdateEntityToUpdateRequest(YosnYsnuUpdateRequest updateRequest) {

        // Compares each row's current amount from getYosanyen with the bean's yosanyen. A row
        // without rowid becomes a create entry unless its amount is zero. A row with rowid becomes
        // an update entry when the amount differs, including a change to zero. Rows matching
        // neither rule are left out.
        for (YosnYsnuResponse response : getYosanInfoTable().getDataList()) {

            // The row index comes from indexOf on the data list and is then used for the field
            // lists and moysnyenMap.
            int index = getYosanInfoTable().getDataList().indexOf(response);
            BigDecimal yosanyen = getYosanyen(index);
            // New rows are created only for non-zero amounts; existing rows only when changed
            if (StringUtil.isEmpty(response.getRowid()) && !yosanyen.equals(BigDecimal.ZERO)) {
                updateRequest.getCreateHYosanList().add(convertEntity(response, yosanyen));
            } else if (StringUtil.notEmpty(response.getRowid()) && !yosanyen.equals(response.getYosanyen())) {
                updateRequest.getUpdateHYosanList().add(convertEntity(response, yosanyen));
            }
        }
    }

    /**
     * Returns the budget amount of a row; a non-editable row keeps the
     * full-precision amount taken from an upload or download.
     */
    protected BigDecimal getYosanyen(int index) {
        // In ZGNGK mode the yosanyen field still holds the total, because propertyChange writes
        // the stored amount plus the difference into it; a null field value counts as zero.
        if (moysnyenMap.containsKey(index) && !enabledList.get(index)) {
            return moysnyenMap.get(index);
        } else {
            return HJNumberUtil.nullToZero(yosanyenTextFieldList.get(index).getValue());
        }
    }

    protected HYosan convertEntity(YosnYsnuResponse response, BigDecimal yosanyen) {
        HYosan hyosan = new HYosan();
        // A new entity takes its key from findRequest and the row's unkamkcd, with the other three
        // amounts set to zero. An existing one carries only the amount, its updateno and its
        // rowid.
        if (StringUtil.isEmpty(response.getRowid())) {
            hyosan.setKaisyocd(getfindRequest().getKaisyocd());
            hyosan.setKaikenen(getfindRequest().getKaikenen());
            hyosan.setYosanNo(getfindRequest().getYosanNo());
            hyosan.setBumoncd(getfindRequest().getBumoncd());
            hyosan.setUnkamkcd(response.getUnkamkcd());
            // multiply turns the converted amount back into a full amount, using the same kuraikn
            // that divided it.
            hyosan.setYosanyen(multiply(yosanyen));
            hyosan.setYbhsyyen(BigDecimal.ZERO);
            hyosan.setYsnabyen(BigDecimal.ZERO);
            hyosan.setYbsabyen(BigDecimal.ZERO);
        } else {
            hyosan.setYosanyen(multiply(yosanyen));
            hyosan.setUpdateno(response.getUpdateno());
            hyosan.setRowid(response.getRowid());
        }
        return hyosan;
    }

    /**
     * Converts the amounts to the selected unit and records which rows may be edited.
     */
    protected List<YosnYsnuResponse> convertResponse(List<YosnYsnuResponse> responseList) {

        // Both are cleared, so uploaded or downloaded values are dropped whenever a department is
        // loaded or reloaded. The beans are changed in place, and the same list is returned.
        enabledList.clear();
        moysnyenMap.clear();
        for (YosnYsnuResponse response : responseList) {
            response.setYosanyen(divide(response.getYosanyen()));
            // The zenkai and zennen amounts are display-only, so they go through divideScaleZero
            // and do not affect editability.
            response.setZenkaiYosanyen(divideScaleZero(response.getZenkaiYosanyen()));
            response.setZennenYosanyen(divideScaleZero(response.getZennenYosanyen()));
            // A row is editable when its converted yosanyen has scale 0. The bean then keeps the
            // value truncated toward zero, so 1234.567 becomes 1234, and this truncated value is
            // what propertyChange and isChanged compare against.
            enabledList.add(response.getYosanyen().scale() == 0);
            response.setYosanyen(response.getYosanyen().setScale(0, RoundingMode.DOWN));
        }
        return responseList;
    }

    protected BigDecimal multiply(BigDecimal multiplier) {
        // All three conversions use the kuraikn stored in findRequest, so each requires a
        // completed find.
        return KKCalcUtil.multiply(multiplier, getNowKuraikn());
    }

    protected BigDecimal divide(BigDecimal dividend) {
        return KKCalcUtil.divide(dividend, getNowKuraikn());
    }

    protected BigDecimal divideScaleZero(BigDecimal dividend) {
        return KKCalcUtil.divideScaleZero(dividend, getNowKuraikn());
    }

    protected String getNowKuraikn() {
        return getfindRequest().getKuraikn();
    }

    protected String getKubunName(KubunCategory category, String value) {
        // Returns an empty string for an empty value or for one the category does not contain.
        if (!StringUtil.isEmpty(value) && category.containsKubun(value)) {
            return category.getKubun(value).getName();
        }
        return "";
    }

    public boolean canMoveNext() {
        // Asks only when isChanged reports a difference; anything but Yes keeps the user on the
        // current department.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this,
                                                       MessageManager.getMessage("yosnysnu.move.dialog.message", new Object[0]),
                                                       MessageManager.getMessage("yosnysnu.move.dialog.title", new Object[0]),
                                                       JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    protected void initializeComponents() {

        // Resets the year to the default, then rebuilds the four condition combos for the selected
        // company and that year, with the zennen combo built for the year before. Called from
        // initialize and clear.
        getKaikenenConSpinner().setYear(getDefaultNendo());
        (getTaisyoYosanConComboBox()).buildList(getSelectedKaisyocd(), getInputedKaikenen(), true);
        (getZenkaiYosanConComboBox()).buildList(getSelectedKaisyocd(), getInputedKaikenen(), -1);
        (getZennenYosanConComboBox()).buildList(getSelectedKaisyocd(), (getInputedKaikenen() - 1));
        (getKsnsyocdConComboBox()).buildList(getSelectedKaisyocd(), getInputedKaikenen());
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Keeps the two amount columns of a row in step. Only the mode's editable column carries
        // this listener, so the setValue on the other column does not call back here. A null value
        // is replaced with zero, and the method returns without recalculating.
        if (evt.getPropertyName().equals("value")) {
            NumTextField textField = (NumTextField) evt.getSource();
            if (textField.getValue() == null) {
                textField.setValue(BigDecimal.ZERO);
                return;
            }
            int yosanyenIndex = yosanyenTextFieldList.indexOf(textField);
            int zogenyenIndex = zogenyenTextFieldList.indexOf(textField);
            // The index is checked against the other list's size before it is used there. Example:
            // with a stored yosanyen of 1000, entering 1200 in the yosanyen field sets zogenyen to
            // 200.
            if (yosanyenIndex >= 0 && yosanyenIndex < zogenyenTextFieldList.size()) {
                // Budget edited: update the difference field
                BigDecimal tourokuzumiYosanyen = HJNumberUtil
                        .nullToZero(((YosnYsnuResponse) getYosanInfoTable().getData(yosanyenIndex)).getYosanyen());
                BigDecimal yosanyen = HJNumberUtil.nullToZero(yosanyenTextFieldList.get(yosanyenIndex).getValue());
                BigDecimal zogenyen = yosanyen.subtract(tourokuzumiYosanyen);
                zogenyenTextFieldList.get(yosanyenIndex).setValue(zogenyen);
            } else if (zogenyenIndex >= 0 && zogenyenIndex < yosanyenTextFieldList.size()) {
                // Difference edited: update the budget field
                BigDecimal tourokuzumiYosanyen = HJNumberUtil
                        .nullToZero(((YosnYsnuResponse) getYosanInfoTable().getData(zogenyenIndex)).getYosanyen());
                // With the same stored yosanyen of 1000, entering -50 in the zogenyen field sets
                // the yosanyen field to 950.
                BigDecimal zogenyen = HJNumberUtil.nullToZero(zogenyenTextFieldList.get(zogenyenIndex).getValue());
                BigDecimal yosanyen = tourokuzumiYosanyen.add(zogenyen);
                yosanyenTextFieldList.get(zogenyenIndex).setValue(yosanyen);
            }
            getYosanInfoTable().repaint();
        }
    }

    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();

        boolean result = true;

        // Results are combined with &=, so every check runs and all messages are collected. The
        // tab checked is the selected one: the conditions tab for Find and the target tab for
        // Update.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getBodyTabbedPane().getSelectedComponent() });
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())) {
            for (NumTextField field : yosanyenTextFieldList) {
                result &= SwingUtil.verifyStates(messageViewer, new Component[] { field });
            }
        }

        return result;
    }

    public boolean isChanged() {
        // Compares each row's getYosanyen with the bean's truncated yosanyen, and an empty table
        // counts as unchanged. BigDecimal.equals also compares scale, so a row whose value comes
        // from moysnyenMap, which happens only when that value has a nonzero scale, always counts
        // as changed.
        for (YosnYsnuResponse response : getYosanInfoTable().getDataList()) {
            int index = getYosanInfoTable().getDataList().indexOf(response);
            BigDecimal yosanyen = getYosanyen(index);
            if (!yosanyen.equals(response.getYosanyen())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        // After the base clear, rebuilds the department list columns, resets the year and the
        // combo lists, clears messages and disables the target tab.
        super.clear();
        initializeSearchListTable();
        initializeComponents();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }
}
