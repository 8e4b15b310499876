/*
 * Searches records by a set of conditions and lets the user review, edit and commit each hit in
 * one Swing panel, with a condition tab and a target tab above a result table. The find button
 * copies the condition components into a YsrnShiuRequest, caps the hit count and fills the table.
 * selectSearchAt then loads the chosen row through YsrnShiuAppService, either as one record or,
 * when the row's bupinflg matches TAISYOU_YES, as a list of records paged with the previous and
 * next buttons. Commit sends either the single edited record or every request gathered in
 * updateRequestListMap, marks the row as done and can move on to the next row. The fields hKrdnp,
 * responseList, updateRequestListMap, sinseInfo, beforeSelectedRow and beforeDenpyono are shared
 * between these steps, so a row must be loaded before commit or paging can use them.
 */
package com.belnonex.campus.system.hjrnk.ysrn.shiu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HKrdnp;
import com.belnonex.campus.domain.entity.HSkyno;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListResponse;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrsknListResponse;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.domain.kaike.common.exception.DenpyonoOverflowException;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.app.YsrnShiuAppService;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuFindResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuKrdnpResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuRequest;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuUpdateRequest;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuUpdateResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiKey;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseCooperativeButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.table.JTableHeader;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Besides building the screen, the panel serves three roles: RowSwitchable, through getCurrentNo,
 * getTotalNo, next and previous, called by the list header panel; StateVerifiable, through verify;
 * and Filter<Kubun>, through accept, which the skmnthkn combo box uses to drop values.
 */
public class YsrnShiuPanel extends CPanel implements RowSwitchable, StateVerifiable, Filter<Kubun> {

    private static final long serialVersionUID = 4911124531622719670L;
    private static final Logger logger = Logger.getLogger(YsrnShiuPanel.class);

    /**
     * Seven column widths, matched by position to the seven columns that initializeSearchListTable
     * adds. Adding, removing or reordering a column there means changing this array too.
     */
    private static final int[] COLSIZE_CODE = new int[] { 115, 115, 241, 115, 115, 115, 115 };
    /**
     * Fill character passed to formatLengthRight in setNewDenpyono, so an incremented number is
     * formatted back to the length of the number it came from.
     */
    private static final char ZERO = '0';

    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;

    private CPanel krdnpBaseInfoConPanel;

    private CItemLabel kaisyocdConItemLabel;
    private HojnKaisyocdComComboBox kaisyocdConComboBox;
    private CItemLabel kaikenenConItemLabel;
    private YearSpinnerPanel kaikenenSpinner;
    private CLabel nendoLabel;
    private CItemLabel skmnthknItemLabel;
    private KubunComboBox skmnthknComboBox;
    private CItemLabel krdnpErrorConItemLabel;
    private HojnCheckBoxGroupPanel krdnpErrorConPanel;
    private CCheckBox errorNasiCheckBox;
    private CCheckBox errorAriCheckBox;
    private CItemLabel iraiJyotaiConItemLabel;
    private HojnCheckBoxGroupPanel iraiJyotaiConPanel;
    private CCheckBox iraiMiCheckBox;
    private CCheckBox iraiSumiCheckBox;
    private CItemLabel dnpsbtcdConItemLabel;
    private DnpsbtcdComboBox dnpsbtcdConComboBox;
    private CItemLabel dnpbricdConItemLabel;
    private HojnYwkgnComComboBox dnpbricdConComboBox;
    private CItemLabel siharadyConItemLabel;
    private DateTextFieldFromToPanel siharadyFromToConPanel;
    private CPanel siharInfoBorderConPanel;
    private CItemLabel shtanicdConItemLabel;
    private CodeComboBox shtanicdConComboBox;
    private CItemLabel siharacdConItemLabel;
    private SiharacdVariousPanel siharacdConVariousPanel;

    private CPanel bumonInfoConPanel;
    private HojnBumonTreeComPanel bumonTreeComPanel;
    private YsrnShiuSinseConditionPanel sinseConPanel;
    private CButton clearButton;
    private CButton findButton;

    private CPanel taisyPanel;
    private YsrnShiuKrdnpPanel ysrnShiuKrdnpPanel;
    private CItemLabel denpyItemLabel;
    private CButton previousDenpyButton;
    private CLabel currentDenpyLabel;
    private CLabel slashLabel;
    private CLabel maxDenpyLabel;
    private CButton nextDenpyButton;
    private CButton commitButton;
    private YsrnShiuSinseButton sinseInfoButton;

    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CPanel searchListPanel;
    private CTableScrollPane searchListScrollPane;
    private CListTable<YsrnShiuFindResponse> searchListTable;

    /**
     * Created in initialize. findButtonAction calls setCount before the query and adjust after it
     * to trim the result.
     */
    private transient FindResultLimitter findResultLimitter;

    /**
     * View index of the last row the panel moved to. It is restored when the user refuses to leave
     * unsaved edits. Set to -1 after a new search, meaning no row is chosen.
     */
    private int beforeSelectedRow;

    /**
     * Last year value seen by isChangeInputedKaikenen. Both the spinner change event and focus
     * loss call kaikenenChangedAction, so this field keeps the skmnthkn list from being rebuilt
     * when the year did not actually change.
     */
    private Integer kaikenenBefore;
    /**
     * Update key data of the record currently shown. setHSinseUpdateKey copies updateno and rowid
     * from it into every update request. It is null between a search and the first row load.
     */
    private HSinseInfoResponse sinseInfo;

    /**
     * Detail records loaded for a row on the bupinflg path. Index n - 1 belongs to the record
     * shown as number n in the current/max labels.
     */
    private List<YsrnShiuKrdnpResponse> responseList;
    /**
     * Update requests gathered while paging through a bupinflg row, keyed by sinseiid. A later
     * edit of the same record replaces the earlier one, and the TreeMap hands them to insert in
     * ascending sinseiid order. A fresh map is made each time such a row is loaded.
     */
    private Map<Integer, YsrnShiuUpdateRequest> updateRequestListMap = new TreeMap<Integer, YsrnShiuUpdateRequest>();
    /**
     * Result-table row currently loaded. commitButtonAction checks its bupinflg to choose between
     * the single insert and the batch insert.
     */
    private YsrnShiuFindResponse hKrdnp;
    /**
     * denpyono of the record just committed, carried to the next row so setNewDenpyono can suggest
     * the following number. Cleared by a search and after each commit unless the user chooses to
     * move on.
     */
    private String beforeDenpyono;

    public YsrnShiuPanel() {
        super();
        initialize();
    }

    /**
     * Builds the whole component tree through the lazy getters, then creates the result limiter
     * used by findButtonAction.
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());

        findResultLimitter = new FindResultLimitterForYsnsk();
    }

    /**
     * Vertical split with the tabs on top and the result list below. The divider is disabled so
     * its position stays at DIVIDER_LOCATION.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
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
            bodyTabbedPane.addTab("ysrnshiu.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("ysrnshiu.tabtitle.taisy", getTaisyPanel());
            // The target tab stays disabled until a row has been loaded successfully (see
            // setEditHKrdnp).
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            conditionPanel.add(getKrdnpBaseInfoConPanel());
            conditionPanel.add(getSiharInfoBorderConPanel());
            conditionPanel.add(getBumonInfoConPanel());
            conditionPanel.add(getSinseConPanel());

            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    protected CPanel getKrdnpBaseInfoConPanel() {
        if (krdnpBaseInfoConPanel == null) {
            krdnpBaseInfoConPanel = new CPanel();
            krdnpBaseInfoConPanel.setTitleLetterMessage("ysrnshiu.ptitle.krdnpBaseInfo");
            krdnpBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 126));

            krdnpBaseInfoConPanel.add(getKaisyocdConItemLabel());
            krdnpBaseInfoConPanel.add(getKaisyocdConComboBox());
            krdnpBaseInfoConPanel.add(getKaikenenConItemLabel());
            krdnpBaseInfoConPanel.add(getKaikenenSpinner());
            krdnpBaseInfoConPanel.add(getNendoLabel());
            krdnpBaseInfoConPanel.add(getSkmnthknItemLabel());
            krdnpBaseInfoConPanel.add(getSkmnthknComboBox());

            krdnpBaseInfoConPanel.add(getKrdnpErrorConItemLabel());
            krdnpBaseInfoConPanel.add(getKrdnpErrorConPanel());
            krdnpBaseInfoConPanel.add(getDnpsbtcdConItemLabel());
            krdnpBaseInfoConPanel.add(getDnpsbtcdConComboBox());

            krdnpBaseInfoConPanel.add(getDnpbricdConItemLabel());
            krdnpBaseInfoConPanel.add(getDnpbricdConComboBox());
            krdnpBaseInfoConPanel.add(getSiharadyConItemLabel());
            krdnpBaseInfoConPanel.add(getSiharadyFromToConPanel());

            krdnpBaseInfoConPanel.add(getIraiJyotaiConItemLabel());
            krdnpBaseInfoConPanel.add(getIraiJyotaiConPanel());
        }
        return krdnpBaseInfoConPanel;
    }

    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
            kaisyocdConItemLabel.setMessage("ysrnshiu.ilabel.kaisyocd");
        }
        return kaisyocdConItemLabel;
    }

    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
        if (kaisyocdConComboBox == null) {
            // Required company code. Every item event, including deselection, runs
            // kaisyocdChangedAction, so the lists that depend on the company are rebuilt whenever
            // it changes.
            kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdConComboBox.setLocation(new Point(93, 15));
            kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
            kaisyocdConComboBox.setInputRequired(true);
            kaisyocdConComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });
        }
        return kaisyocdConComboBox;
    }

    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setLocation(new Point(6, 42));
            kaikenenConItemLabel.setMessage("ysrnshiu.ilabel.kaikenen");
        }

        return kaikenenConItemLabel;
    }

    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(93, 42));
            kaikenenSpinner.setName(getKaikenenConItemLabel().getText());
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            kaikenenSpinner.setEraType(getEraType());
            // Both the spinner change event and losing focus from the text field run the same
            // handler, so typed years are caught as well as arrow clicks. isChangeInputedKaikenen
            // filters out the repeats.
            kaikenenSpinner.addSpinnerChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });

            kaikenenSpinner.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
            // Starts at the year from the user environment. kaikenenBefore is set to the same
            // value, so the first real edit is detected as a change.
            kaikenenSpinner.setYear(getPrpKaikenen());
            kaikenenBefore = getPrpKaikenen();
        }
        return kaikenenSpinner;
    }

    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
            nendoLabel.setMessage("ysrnshiu.label.nendo");
        }

        return nendoLabel;
    }

    protected CItemLabel getSkmnthknItemLabel() {
        if (skmnthknItemLabel == null) {
            skmnthknItemLabel = new CItemLabel();
            skmnthknItemLabel.setLocation(new Point(6, 69));
            skmnthknItemLabel.setMessage("ysrnshiu.ilabel.skmnthkn");
        }
        return skmnthknItemLabel;
    }

    protected KubunComboBox getSkmnthknComboBox() {
        if (skmnthknComboBox == null) {
            skmnthknComboBox = new KubunComboBox();
            skmnthknComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            skmnthknComboBox.setName(getSkmnthknItemLabel().getText());
            skmnthknComboBox.setMappingPropertyName("skmnthkn");
            skmnthknComboBox.setDisplayFirstEmptyItem(true);
            // Passing this panel as the filter means accept decides which SKMNTHKN values appear.
            // The list therefore depends on the company and year, which is why both change
            // handlers rebuild it.
            skmnthknComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, this);
        }
        return skmnthknComboBox;
    }

    protected CItemLabel getKrdnpErrorConItemLabel() {
        if (krdnpErrorConItemLabel == null) {
            krdnpErrorConItemLabel = new CItemLabel();
            krdnpErrorConItemLabel.setLocation(new Point(6, 96));
            krdnpErrorConItemLabel.setMessage("ysrnshiu.ilabel.krdnpError");
        }
        return krdnpErrorConItemLabel;
    }

    protected HojnCheckBoxGroupPanel getKrdnpErrorConPanel() {
        if (krdnpErrorConPanel == null) {
            krdnpErrorConPanel = new HojnCheckBoxGroupPanel();
            // The two boxes below map to errorflgs: the first sends FLAG_OFF, the second FLAG_ON,
            // and an unchecked box sends null. Both start ticked, so by default both flag values
            // are searched.
            krdnpErrorConPanel.setBounds(new Rectangle(93, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            krdnpErrorConPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            krdnpErrorConPanel.setName(getKrdnpErrorConItemLabel().getText());
            krdnpErrorConPanel.setMappingPropertyName("errorflgs");
            krdnpErrorConPanel.add(getErrorNasiCheckBox());
            krdnpErrorConPanel.add(getErrorAriCheckBox());
            // Marking the group as required lets verifyStates reject a search when neither box is
            // ticked.
            krdnpErrorConPanel.setInputRequired(true);
        }
        return krdnpErrorConPanel;
    }

    protected CCheckBox getErrorNasiCheckBox() {
        if (errorNasiCheckBox == null) {
            errorNasiCheckBox = new CCheckBox();
            errorNasiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            errorNasiCheckBox.setMessage("ysrnshiu.label.errorNasi");
            errorNasiCheckBox.setSelected(true);
            errorNasiCheckBox.setCheckedValue(KubunCommon.FLAG_OFF.getValue());
            errorNasiCheckBox.setUncheckedValue(null);
        }
        return errorNasiCheckBox;
    }

    protected CCheckBox getErrorAriCheckBox() {
        if (errorAriCheckBox == null) {
            errorAriCheckBox = new CCheckBox();
            errorAriCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            errorAriCheckBox.setMessage("ysrnshiu.label.errorAri");
            errorAriCheckBox.setSelected(true);
            errorAriCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            errorAriCheckBox.setUncheckedValue(null);
        }
        return errorAriCheckBox;
    }

    protected CItemLabel getIraiJyotaiConItemLabel() {
        if (iraiJyotaiConItemLabel == null) {
            iraiJyotaiConItemLabel = new CItemLabel();
            iraiJyotaiConItemLabel.setLocation(new Point(315, 96));
            iraiJyotaiConItemLabel.setMessage("ysrnshiu.ilabel.iraiJyotai");
        }
        return iraiJyotaiConItemLabel;
    }

    protected HojnCheckBoxGroupPanel getIraiJyotaiConPanel() {
        if (iraiJyotaiConPanel == null) {
            iraiJyotaiConPanel = new HojnCheckBoxGroupPanel();
            // Same pattern for shrjyokns: the first box sends FLAG_OFF and starts ticked, the
            // second sends FLAG_ON and starts unticked.
            iraiJyotaiConPanel.setBounds(new Rectangle(402, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            iraiJyotaiConPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            iraiJyotaiConPanel.setName(getIraiJyotaiConItemLabel().getText());
            iraiJyotaiConPanel.setMappingPropertyName("shrjyokns");
            iraiJyotaiConPanel.add(getIraiMiCheckBox());
            iraiJyotaiConPanel.add(getIraiSumiCheckBox());
            iraiJyotaiConPanel.setInputRequired(true);
        }
        return iraiJyotaiConPanel;
    }

    protected CCheckBox getIraiMiCheckBox() {
        if (iraiMiCheckBox == null) {
            iraiMiCheckBox = new CCheckBox();
            iraiMiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            iraiMiCheckBox.setMessage("ysrnshiu.label.iraimi");
            iraiMiCheckBox.setSelected(true);
            iraiMiCheckBox.setCheckedValue(KubunCommon.FLAG_OFF.getValue());
            iraiMiCheckBox.setUncheckedValue(null);
        }
        return iraiMiCheckBox;
    }

    protected CCheckBox getIraiSumiCheckBox() {
        if (iraiSumiCheckBox == null) {
            iraiSumiCheckBox = new CCheckBox();
            iraiSumiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            iraiSumiCheckBox.setMessage("ysrnshiu.label.iraisumi");
            iraiSumiCheckBox.setSelected(false);
            iraiSumiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            iraiSumiCheckBox.setUncheckedValue(null);
        }
        return iraiSumiCheckBox;
    }

    protected CItemLabel getDnpsbtcdConItemLabel() {
        if (dnpsbtcdConItemLabel == null) {
            dnpsbtcdConItemLabel = new CItemLabel();
            dnpsbtcdConItemLabel.setLocation(new Point(315, 15));
            dnpsbtcdConItemLabel.setMessage("ysrnshiu.ilabel.dnpsbtcd");
        }
        return dnpsbtcdConItemLabel;
    }

    protected DnpsbtcdComboBox getDnpsbtcdConComboBox() {
        if (dnpsbtcdConComboBox == null) {
            dnpsbtcdConComboBox = new DnpsbtcdComboBox();
            dnpsbtcdConComboBox.setLocation(new Point(402, 15));
            dnpsbtcdConComboBox.setName(getDnpsbtcdConItemLabel().getText());
            dnpsbtcdConComboBox.setDisplayFirstEmptyItem(true);
            dnpsbtcdConComboBox.setUknbtflg(false);
            // Built for the company selected when this combo box is first created.
            // kaisyocdChangedAction later switches it with setKaisyocd. This box sets no mapping
            // property name, so it is not filled by mappingComponentsToRequest under its own name.
            dnpsbtcdConComboBox.buildList(getSelectedKaisyocd());
        }
        return dnpsbtcdConComboBox;
    }

    protected CItemLabel getDnpbricdConItemLabel() {
        if (dnpbricdConItemLabel == null) {
            dnpbricdConItemLabel = new CItemLabel();
            dnpbricdConItemLabel.setLocation(new Point(315, 42));
            dnpbricdConItemLabel.setMessage("ysrnshiu.ilabel.dnpbricd");
        }

        return dnpbricdConItemLabel;
    }

    protected HojnYwkgnComComboBox getDnpbricdConComboBox() {
        if (dnpbricdConComboBox == null) {
            dnpbricdConComboBox = new HojnYwkgnComComboBox();
            dnpbricdConComboBox.setLocation(new Point(402, 42));
            dnpbricdConComboBox.setName(getDnpbricdConItemLabel().getText());
            dnpbricdConComboBox.setMappingPropertyName("dnpbricd");
            dnpbricdConComboBox.setDisplayFirstEmptyItem(true);
            dnpbricdConComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
        }
        return dnpbricdConComboBox;
    }

    protected CItemLabel getSiharadyConItemLabel() {
        if (siharadyConItemLabel == null) {
            siharadyConItemLabel = new CItemLabel();
            siharadyConItemLabel.setLocation(new Point(315, 69));
            siharadyConItemLabel.setMessage("ysrnshiu.ilabel.siharady");
        }

        return siharadyConItemLabel;
    }

    protected DateTextFieldFromToPanel getSiharadyFromToConPanel() {
        if (siharadyFromToConPanel == null) {
            siharadyFromToConPanel = new DateTextFieldFromToPanel();
            siharadyFromToConPanel.setLocation(new Point(402, 69));
            siharadyFromToConPanel.setName(getSiharadyConItemLabel().getText());
            siharadyFromToConPanel.setNameFromDate("ysrnshiu.ilabel.siharadyfrom");
            siharadyFromToConPanel.setNameToDate("ysrnshiu.ilabel.siharadyto");
            // The from/to dates are mapped to denpyodyFrom and denpyodyTo in the search request.
            siharadyFromToConPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            siharadyFromToConPanel.setMappingPropertyNameToDate("denpyodyTo");
            siharadyFromToConPanel.setEraType(getEraType());
        }

        return siharadyFromToConPanel;
    }

    protected CPanel getSiharInfoBorderConPanel() {
        if (siharInfoBorderConPanel == null) {
            siharInfoBorderConPanel = new CPanel();
            siharInfoBorderConPanel.setTitleLetterMessage("ysrnshiu.ptitle.siharinfo");
            siharInfoBorderConPanel.setBounds(new Rectangle(9, 134, HJConst.PANEL_WIDTH_23.getIntValue(), 72));

            siharInfoBorderConPanel.add(getShtanicdConItemLabel());
            siharInfoBorderConPanel.add(getShtanicdConComboBox());

            siharInfoBorderConPanel.add(getSiharacdConItemLabel());
            siharInfoBorderConPanel.add(getSiharacdConVariousPanel());
        }
        return siharInfoBorderConPanel;
    }

    protected CItemLabel getShtanicdConItemLabel() {
        if (shtanicdConItemLabel == null) {
            shtanicdConItemLabel = new CItemLabel();
            shtanicdConItemLabel.setLocation(new Point(6, 15));
            shtanicdConItemLabel.setMessage("ysrnshiu.ilabel.shtanicd");
        }
        return shtanicdConItemLabel;
    }

    protected CodeComboBox getShtanicdConComboBox() {
        if (shtanicdConComboBox == null) {
            shtanicdConComboBox = new CodeComboBox();
            shtanicdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtanicdConComboBox.setName(getShtanicdConItemLabel().getText());
            shtanicdConComboBox.setMappingPropertyName("shtanicd");
            shtanicdConComboBox.setDisplayFirstEmptyItem(true);
            shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
        }
        return shtanicdConComboBox;
    }

    protected CItemLabel getSiharacdConItemLabel() {
        if (siharacdConItemLabel == null) {
            siharacdConItemLabel = new CItemLabel();
            siharacdConItemLabel.setLocation(new Point(6, 42));
            siharacdConItemLabel.setMessage("ysrnshiu.ilabel.siharacd");
        }
        return siharacdConItemLabel;
    }

    protected SiharacdVariousPanel getSiharacdConVariousPanel() {
        if (siharacdConVariousPanel == null) {
            siharacdConVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_YOSANSHIKKOU);
            siharacdConVariousPanel.setBounds(new Rectangle(93, 42, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharacdConVariousPanel.setInputTextFieldName(getSiharacdConItemLabel().getText());
        }
        return siharacdConVariousPanel;
    }

    protected CPanel getBumonInfoConPanel() {
        if (bumonInfoConPanel == null) {
            bumonInfoConPanel = new CPanel();
            bumonInfoConPanel.setTitleLetterMessage("ysrnshiu.ptitle.bumoninfo");
            bumonInfoConPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 200));

            bumonInfoConPanel.add(getBumonTreeComPanel());
        }
        return bumonInfoConPanel;
    }

    protected HojnBumonTreeComPanel getBumonTreeComPanel() {
        if (bumonTreeComPanel == null) {
            bumonTreeComPanel = new HojnBumonTreeComPanel();
            bumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 175));
            bumonTreeComPanel.setName(getBumonInfoConPanel().getTitleLetter());

            // Built from the company and year current at creation. The two change handlers keep it
            // in step afterwards through setKaisyocd and setKaikenen.
            bumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(),
                    KubunCommon.SYSTEM_KK.getValue());
        }
        return bumonTreeComPanel;
    }

    protected YsrnShiuSinseConditionPanel getSinseConPanel() {
        if (sinseConPanel == null) {
            sinseConPanel = new YsrnShiuSinseConditionPanel();
            sinseConPanel.setLocation(new Point(9, 209));
            // Limits the condition panel to three SINSESYUBETSU values: RYOHISINSEI, RYOHISEISAN
            // and SHIHARAIIRAI.
            sinseConPanel.setSinssykns(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue(), KubunYsnsk.SINSESYUBETSU_RYOHISEISAN
                    .getValue(), KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        }
        return sinseConPanel;
    }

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

    protected CPanel getTaisyPanel() {

        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getYsrnShiuKrdnpPanel());
            taisyPanel.add(getSinseInfoButton());
            taisyPanel.add(getDenpyItemLabel());
            taisyPanel.add(getPreviousDenpyButton());
            taisyPanel.add(getCurrentDenpyLabel());
            taisyPanel.add(getSlashLabel());
            taisyPanel.add(getMaxDenpyLabel());
            taisyPanel.add(getNextDenpyButton());
            taisyPanel.add(getCommitButton());
        }
        return taisyPanel;
    }

    protected YsrnShiuKrdnpPanel getYsrnShiuKrdnpPanel() {
        if (ysrnShiuKrdnpPanel == null) {
            ysrnShiuKrdnpPanel = new YsrnShiuKrdnpPanel();
            ysrnShiuKrdnpPanel.setLocation(new Point(9, 6));
        }

        return ysrnShiuKrdnpPanel;
    }

    protected YsrnShiuSinseButton getSinseInfoButton() {
        if (sinseInfoButton == null) {
            sinseInfoButton = new YsrnShiuSinseButton();
            sinseInfoButton.setLocation(new Point(9, HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
        }
        return sinseInfoButton;
    }

    protected CItemLabel getDenpyItemLabel() {
        if (denpyItemLabel == null) {
            denpyItemLabel = new CItemLabel();
            denpyItemLabel.setMessage("ysrnshiu.ilabel.denpy");
            denpyItemLabel.setLocation(319, HJConst.CONBUTTON_SPLIT_Y.getIntValue());
        }
        return denpyItemLabel;
    }

    protected CButton getPreviousDenpyButton() {
        if (previousDenpyButton == null) {
            previousDenpyButton = new CButton();
            previousDenpyButton.setBounds(new Rectangle(406, HJConst.CONBUTTON_SPLIT_Y.getIntValue() + 3, 36, 16));
            previousDenpyButton.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource(MessageManager.getMessage("ysrnshiu.img.previous"))));

            previousDenpyButton.setToolTipText(MessageManager.getMessage("ysrnshiu.tooltip.previous"));
            previousDenpyButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    previousDenpyButtonAction();
                }
            });
        }
        return previousDenpyButton;
    }

    protected CLabel getCurrentDenpyLabel() {

        if (currentDenpyLabel == null) {
            currentDenpyLabel = new CLabel();
            currentDenpyLabel.setBounds(new Rectangle(448, HJConst.CONBUTTON_SPLIT_Y.getIntValue(), HJConst.TEXT_HAN_NUMBER_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            currentDenpyLabel.setHorizontalAlignment(CLabel.RIGHT);
        }
        return currentDenpyLabel;
    }

    protected CLabel getSlashLabel() {
        if (slashLabel == null) {
            slashLabel = new CLabel();
            slashLabel.setBounds(new Rectangle(475, HJConst.CONBUTTON_SPLIT_Y.getIntValue(), 10, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            slashLabel.setHorizontalAlignment(CLabel.CENTER);
            slashLabel.setMessage("ysrnshiu.label.slash");
        }
        return slashLabel;
    }

    protected CLabel getMaxDenpyLabel() {
        if (maxDenpyLabel == null) {
            maxDenpyLabel = new CLabel();
            maxDenpyLabel.setBounds(new Rectangle(486, HJConst.CONBUTTON_SPLIT_Y.getIntValue(), HJConst.TEXT_HAN_NUMBER_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return maxDenpyLabel;
    }

    protected CButton getNextDenpyButton() {
        if (nextDenpyButton == null) {
            nextDenpyButton = new CButton();
            nextDenpyButton.setBounds(new Rectangle(519, HJConst.CONBUTTON_SPLIT_Y.getIntValue() + 3, 36, 16));
            nextDenpyButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(MessageManager.getMessage("ysrnshiu.img.next"))));
            nextDenpyButton.setToolTipText(MessageManager.getMessage("ysrnshiu.tooltip.next"));
            nextDenpyButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    nextDenpyButtonAction();
                }
            });
        }
        return nextDenpyButton;
    }

    protected void changeDenpyOperateVisible(boolean aFlag) {
        getDenpyItemLabel().setVisible(aFlag);
        getPreviousDenpyButton().setVisible(aFlag);
        getCurrentDenpyLabel().setVisible(aFlag);
        getSlashLabel().setVisible(aFlag);
        getMaxDenpyLabel().setVisible(aFlag);
        getNextDenpyButton().setVisible(aFlag);
    }

    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            // Placed at the same coordinates as the find button, but on the target tab, so the two
            // never show together.
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), java.awt.BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), java.awt.BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this panel as its RowSwitchable, along with the split pane
            // and table, so its row navigation comes back through next and previous.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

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

    protected CListTable<YsrnShiuFindResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<YsrnShiuFindResponse>();
            searchListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);

            // A selection change sends the view index, not the model index, to
            // searchListTableAction. The model index is worked out later in setEditHKrdnp.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(java.awt.event.MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
            // Runs after the field is assigned, so the getSearchListTable calls inside
            // initializeSearchListTable return this table instead of recursing.
            initializeSearchListTable();
        }
        return searchListTable;
    }

    /**
     * The skmnthkn list is rebuilt first because accept reads the newly selected company. The new
     * code is then pushed to the combo box and tree that depend on it.
     */
    protected void kaisyocdChangedAction() {

        getSkmnthknComboBox().setKubunCategory(KubunHojinCategory.SKMNTHKN, this);

        String kaisyocd = getSelectedKaisyocd();

        getDnpsbtcdConComboBox().setKaisyocd(kaisyocd);

        getBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    protected void kaikenenChangedAction() {

        // Example: with kaikenenBefore 2020, entering 2020 again skips the rebuild, while entering
        // 2021 rebuilds the list. The bumon tree is updated either way.
        if (isChangeInputedKaikenen()) {
            getSkmnthknComboBox().setKubunCategory(KubunHojinCategory.SKMNTHKN, this);
        }

        getBumonTreeComPanel().setKaikenen(getInputedKaikenen());
    }

    /**
     * Returns true when the spinner year differs from kaikenenBefore, treating null as a value:
     * null after 2020 is a change, null after null is not. It also records the current year, so a
     * second call with no edit in between returns false.
     */
    protected boolean isChangeInputedKaikenen() {
        boolean result = false;
        Integer kaikenen = getInputedKaikenen();
        if (kaikenen == null) {
            result = (kaikenenBefore != null);
        } else {
            result = !(kaikenen.equals(kaikenenBefore));
        }
        kaikenenBefore = kaikenen;
        return result;
    }

    /**
     * clear resets the components. The year is then set back to the environment value and the
     * change handler is called directly, so the dependent lists follow the reset year. The ticks
     * restored below are the defaults set when the boxes were built; the iraiSumi box starts
     * unticked, so it is not touched here.
     */
    protected void clearButtonAction() {
        clear();

        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        initializeSearchListTable();

        getKaikenenSpinner().setYear(getPrpKaikenen());
        kaikenenChangedAction();

        getErrorNasiCheckBox().setSelected(true);
        getErrorAriCheckBox().setSelected(true);

        getIraiMiCheckBox().setSelected(true);
    }

    /**
     * verify checks the condition tab before anything is sent, and the error dialog lists its
     * messages.
     */
    protected void findButtonAction() {

        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        YsrnShiuRequest request = new YsrnShiuRequest();
        SwingUtil.mappingComponentsToRequest(request, new java.awt.Component[] { getKrdnpBaseInfoConPanel(), getSiharInfoBorderConPanel(),
                getBumonTreeComPanel(), getSinseConPanel() });
        // dnpsimkn is not a component value, so it is derived from the company and year and set on
        // the request separately.
        request.setDnpsimkn(getDnpsimkn());
        findResultLimitter.setCount(request);
        List<YsrnShiuFindResponse> hKrdnpList = getYsrnShiuAppService().findHKrdnpList(request);
        // adjust returns false when the result was cut down to the limit. The user then gets a
        // warning carrying the maximum count, but the trimmed list is still shown.
        if (!findResultLimitter.adjust(hKrdnpList)) {
            addWarnMessage(null, "ysrnshiu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        getSearchListTable().setDataList(hKrdnpList);
        // Clears the state left by the previous row, so a stale sinseInfo or denpyono is not used
        // for rows of the new result.
        setBeforeSelectedRow(-1);
        setSinseInfo(null);
        setBeforeDenpyono(null);
        getSearchListHeaderComPanel().updateControls();

        getYsrnShiuKrdnpPanel().clear();
        if (hKrdnpList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // Exactly one hit is loaded at once. Any other count, including zero after the no-result
        // dialog, leaves the target tab disabled until a row is chosen.
        if (hKrdnpList.size() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    protected void commitButtonAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result;
        // The confirmation text differs only by whether verifyTotalDnpyoyenChange reports a
        // change. Both dialogs stop the commit unless the answer is YES.
        if (!getYsrnShiuKrdnpPanel().getDnpmsPanel().verifyTotalDnpyoyenChange()) {
            result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysrnshiu.commit.dialog.message.kingaku"), MessageManager
                    .getMessage("ysrnshiu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        } else {
            result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysrnshiu.commit.dialog.message"), MessageManager
                    .getMessage("ysrnshiu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        }

        if (JOptionPane.YES_OPTION != result) {
            return;
        }
        YsrnShiuUpdateRequest updateRequest = new YsrnShiuUpdateRequest();
        getYsrnShiuKrdnpPanel().mappingToUpdateRequest(updateRequest);
        // Requires a loaded row: the update key comes from sinseInfo, which setEditHKrdnp stored.
        setHSinseUpdateKey(updateRequest);
        YsrnShiuUpdateResponse response = null;
        try {
            // On the bupinflg path, the request for the record on screen joins those stored while
            // paging. Every request, in sinseiid order, has errorflg cleared and goes to insert in
            // one list.
            if (KubunCommon.TAISYOU_YES.valueEquals(hKrdnp.getBupinflg())) {
                updateRequestListMap.put(updateRequest.getHKrdnp().getSinseiid(), updateRequest);
                List<YsrnShiuUpdateRequest> ysrnShiuUpdateRequestList = new ArrayList<YsrnShiuUpdateRequest>();

                for (Integer key : updateRequestListMap.keySet()) {
                    YsrnShiuUpdateRequest request = updateRequestListMap.get(key);
                    request.getHKrdnp().setErrorflg(null);
                    ysrnShiuUpdateRequestList.add(request);
                }
                response = getYsrnShiuAppService().insert(ysrnShiuUpdateRequestList);

            } else {
                response = getYsrnShiuAppService().insert(updateRequest);
            }
            // An unsuccessful response shows the exclusive error dialog and leaves the table and
            // panel untouched.
            if (!response.isSuccess()) {
                SwingUtil.showExclusiveErrorDialog(this);
                return;
            }
        } catch (DenpyonoOverflowException e) {
            logger.error(e, e.getLocalizedMessage());
            MessageUtil.addErrorMessage(getMessageViewer(), null, "ysrnshiu.errmsg.denpyono.overflow");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Marks the row in place: with errorflg cleared and denpyId set, the status column shows
        // siharasumi.
        int selectedRow = getSearchListTable().getSelectedRow();
        getSearchListTable().getViewData(selectedRow).setErrorflg(null);
        getSearchListTable().getViewData(selectedRow).setDenpyId(response.getDenpyId());

        // Reloads the same row so the panel shows its committed state; a non-null denpyId disables
        // commit. If the record cannot be found any more, selectSearchAt has already handled the
        // row, so this method stops.
        if (!selectSearchAt(selectedRow)) {
            return;
        }
        getSearchListTable().showRow(selectedRow);

        // Example: with 5 rows and row index 4 committed, nextRow is 5, which is not less than 5,
        // so only the result message appears. Otherwise the user may choose to go on.
        int nextRow = selectedRow + 1;
        if (nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("ysrnshiu.commit.dialog.result.message"), MessageManager
                    .getMessage("ysrnshiu.commit.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        } else {
            Object[] option = {MessageManager.getMessage("ysrnshiu.button.agree"), MessageManager.getMessage("ysrnshiu.commit.dialog.next.message")};
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("ysrnshiu.commit.dialog.result.message"), MessageManager
                    .getMessage("ysrnshiu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
                    option[0]);
            // showOptionDialog returns 1 only for the second option, the next-row choice. Closing
            // the dialog returns -1 and choosing the first option returns 0; both leave
            // beforeDenpyono null, so no number is carried forward.
            setBeforeDenpyono(null);
            if (result == 1) {
                setBeforeDenpyono(response.getHKrdnp().getDenpyono());
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * Copies the optimistic-update key of the record on screen into the request. It needs
     * sinseInfo, which is null right after a search.
     */
    protected void setHSinseUpdateKey(YsrnShiuUpdateRequest updateRequest) {
        updateRequest.setUpdateno(getSinseInfo().getUpdateno());
        updateRequest.setRowid(getSinseInfo().getRowid());
    }

    /**
     * After a header click, which can re-sort the rows, the currently selected view index is
     * stored so a later refusal in canMoveNext restores the row at its new position. When no row
     * is selected the stored value is -1.
     */
    protected void searchListTableHeaderAction(java.awt.event.MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * Used for table clicks and, through next and previous, for header navigation. If the user
     * refuses to drop unsaved edits, the selection is put back on beforeSelectedRow and nothing is
     * loaded.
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

    protected void initializeSearchListTable() {
        // clearAll drops the old columns and data, so the columns are rebuilt on every clear and
        // initial build without doubling.
        getSearchListTable().clearAll();
        getSearchListTable().addKubunItem("ysrnshiu.columnhead.sinssykn", "sinssykn", KubunYsnskCategory.SINSESYUBETSU, KubunDisplayType.NAME);
        getSearchListTable().addItem("ysrnshiu.columnhead.sinseino", "sinseino");
        getSearchListTable().addItem("ysrnshiu.columnhead.gaiyou", "gaiyou");
        getSearchListTable().addDateItem("ysrnshiu.columnhead.kanryody", "kanryody", getEraType());
        getSearchListTable().addDateItem("ysrnshiu.columnhead.siharady", "siharady", getEraType());
        // Shows the dnpsbtcd name looked up with the company selected in the condition combo box
        // at display time, not a company stored in the row.
        getSearchListTable().addItem("ysrnshiu.columnhead.dnpsbtcd", new DefaultPropertyOperator<YsrnShiuFindResponse>("dnpsbtcd") {
            public Object convertValue(Object value, boolean enable) {
                return HDnpsbUtil.getDsbnamR(getSelectedKaisyocd(), (String) value);
            }
        });

        // Status shows siharasumi whenever denpyId is set, even if errorflg is also on. Otherwise
        // it shows the error label when errorflg matches TAISYOU_YES, and is empty in every other
        // case.
        getSearchListTable().addItem("ysrnshiu.columnhead.status", new DefaultPropertyOperator<YsrnShiuFindResponse>() {
            @Override
            public Object getProperty(YsrnShiuFindResponse data) {
                if (data.getDenpyId() != null) {
                    return MessageManager.getMessage("ysrnshiu.label.siharasumi");
                } else if (KubunCommon.TAISYOU_YES.valueEquals(data.getErrorflg())) {
                    return MessageManager.getMessage("ysrnshiu.label.error");
                } else {
                    return "";

                }
            }

        });

        getSearchListTable().setColumnWidth(YsrnShiuPanel.COLSIZE_CODE);
    }

    /**
     * Pushes one record into the detail panel, then enables and shows the target tab. The commit
     * button is enabled unless the record is only for reference (isRefered). It is called for both
     * row loads and paging inside a bupinflg row.
     */
    protected void setEditHKrdnp(HKrdnp hKrdnp, List<FindKrdnmListResponse> krdnmList, List<FindKrsknListResponse> krsknList,
            List<DnpmsMeisaiKey> beforekrdnmList, boolean isRefered, HSinseInfoResponse sinseInfo) {

        getYsrnShiuKrdnpPanel().setEditHKrdnp(hKrdnp, krdnmList, krsknList, beforekrdnmList, isRefered);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

        // beforeSelectedRow holds a view index. Converting it to a model index means the sinse
        // button maps from the right data row after the table has been sorted.
        int modelIndex = getSearchListTable().modelIndex(getBeforeSelectedRow());

        // sinssykn is cleared first so a value from the previous row cannot stay when the new
        // row's data does not map one.
        getSinseInfoButton().setSinssykn(null);
        SwingUtil.mappingComponentFromResponse(getSearchListTable().getData(modelIndex), getSinseInfoButton());
        getCommitButton().setEnabled(!isRefered);
        setSinseInfo(sinseInfo);
    }

    protected boolean selectSearchAt(int viewIndex) {
        // Records the index before the service calls, because the recursive calls below and later
        // restores in searchListTableAction depend on it.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        hKrdnp = getSearchListTable().getViewData(viewIndex);
        responseList = new ArrayList<YsrnShiuKrdnpResponse>();
        YsrnShiuKrdnpResponse response = null;
        // On the bupinflg path, the related records are found by this row's sinseiid, and each is
        // then fetched with the row's company code. Otherwise the row's own sinseiid is fetched
        // directly.
        if (KubunCommon.TAISYOU_YES.valueEquals(hKrdnp.getBupinflg())) {
            List<HBupin> bupinList = getYsrnShiuAppService().findBupinListBySihsinse(hKrdnp.getSinseiid());
            for (HBupin bupin : bupinList) {
                YsrnShiuKrdnpResponse aresponse = getYsrnShiuAppService().findHKrdnpInfo(hKrdnp.getKaisyocd(), bupin.getSinseiid());
                responseList.add(aresponse);
            }
        } else {
            response = getYsrnShiuAppService().findHKrdnpInfo(hKrdnp.getKaisyocd(), hKrdnp.getSinseiid());
        }

        // No data loaded: the row is dropped and another is tried. Example: with 3 rows and index
        // 2 empty, 2 rows remain; 2 is not less than 2, so index 1 is loaded. With index 0 empty,
        // index 0 is tried again, now holding the former second row. The result is false even when
        // the retry succeeds.
        if (response == null && responseList.isEmpty()) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("ysrnshiu.msg.nodata"));

            SwingUtil.showErrorInfoDialog(this);
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());

            } else if (viewIndex >= getSearchListTable().getRowCount()) {
                selectSearchAt(viewIndex - 1);
            } else {
                selectSearchAt(viewIndex);
            }

            return false;
        } else {
            // The first record is shown with counters 1 / size. changeStateButtons then overrides
            // the commit state that setEditHKrdnp set. Only the first record gets a number carried
            // over from the row committed before.
            if (KubunCommon.TAISYOU_YES.valueEquals(hKrdnp.getBupinflg())) {
                setNewDenpyono(responseList.get(0), getBeforeDenpyono());
                setEditHKrdnp(responseList.get(0).getHKrdnp(), responseList.get(0).getKrdnmList(), responseList.get(0).getKrsknList(), null,
                        (responseList.get(0).getSinseInfo().getDenpyId() != null), responseList.get(0).getSinseInfo());
                changeDenpyOperateVisible(true);
                getCurrentDenpyLabel().setText("1");
                getMaxDenpyLabel().setText(String.valueOf(responseList.size()));
                changeStateButtons(responseList.get(0).getSinseInfo().getDenpyId());
                // A new row starts with an empty request map, so requests gathered for a previous
                // row are never sent with this one.
                updateRequestListMap = new TreeMap<Integer, YsrnShiuUpdateRequest>();
            } else {
                setNewDenpyono(response, getBeforeDenpyono());
                setEditHKrdnp(response.getHKrdnp(), response.getKrdnmList(), response.getKrsknList(), null,
                        (response.getSinseInfo().getDenpyId() != null), response.getSinseInfo());
                // A single record has no paging, so the previous/next controls and counters are
                // hidden and commit follows isRefered alone.
                changeDenpyOperateVisible(false);
            }
            return true;
        }
    }

    /**
     * Proposes the next number only when the record has no denpyId yet, the company code's cdkan01
     * matches FBNHOHKN_SYUDO, and the previous number is non-empty and half-width numeric. Any
     * other case leaves the record's denpyono as loaded.
     */
    protected void setNewDenpyono(YsrnShiuKrdnpResponse krdnp, String denpyono) {
        if (krdnp.getSinseInfo().getDenpyId() != null) {
            return;
        }
        Code code = CodeUtil.getCode(KubunHojin.CODE_KAISYO, krdnp.getHKrdnp().getKaisyocd());
        if (!KubunHojin.FBNHOHKN_SYUDO.valueEquals(code.getCdkan01())) {
            return;
        }

        if (StringUtil.isEmpty(denpyono)) {
            return;
        }
        int length = denpyono.length();
        if (ValidateUtil.isHalfNumeric(denpyono)) {
            // Example: "000123" is read as 123, plus one gives "124", which is then formatted to
            // length 6 with ZERO as fill. A result longer than 15 characters is dropped and the
            // loaded value kept.
            String createno = StringUtil.formatLengthRight(String.valueOf(Long.valueOf(denpyono) + 1), length, ZERO);
            if (createno.length() > 15) {
                return;
            }
            krdnp.getHKrdnp().setDenpyono(createno);
        }
    }

    /**
     * When commit is disabled, the record is committed or reference-only, so leaving needs no
     * question. Otherwise the user is asked only if the detail panel reports changes.
     */
    protected boolean canMoveNext() {
        if (!getCommitButton().isEnabled()) {
            return true;
        }

        if (getYsrnShiuKrdnpPanel().isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysrnshiu.move.dialog.message"), MessageManager
                    .getMessage("ysrnshiu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }

        return true;
    }

    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * Reads the code number of the selected company item. The dependent getters call this at build
     * time, so the company combo box must be able to supply a selection then.
     */
    protected String getSelectedKaisyocd() {
        return getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    protected Integer getInputedKaikenen() {
        return getKaikenenSpinner().getYear();
    }

    protected DateUtil.EraType getEraType() {

        // The era type comes from the UNYOU_YOSANSHIKKOU setting. The year spinner, the date range
        // and the result date columns all use it.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
    }

    /**
     * String form of getDnpsimknIntegerValue, or null when the company or year is missing.
     */
    protected String getDnpsimkn() {
        Integer dnpsimkn = getDnpsimknIntegerValue();
        if (dnpsimkn != null) {
            return dnpsimkn.toString();
        }
        return null;
    }

    protected Integer getDnpsimknIntegerValue() {
        // Looked up per company and year. While either is empty the result is null, and accept
        // then rejects every skmnthkn value.
        if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
            return HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getInputedKaikenen()).getDnpsimkn();
        }
        return null;
    }

    public HSinseInfoResponse getSinseInfo() {
        return sinseInfo;
    }

    public void setSinseInfo(HSinseInfoResponse sinseInfo) {
        this.sinseInfo = sinseInfo;
    }

    protected String getBeforeDenpyono() {
        return beforeDenpyono;
    }

    protected void setBeforeDenpyono(String beforeDenpyono) {
        this.beforeDenpyono = beforeDenpyono;
    }

    protected YsrnShiuAppService getYsrnShiuAppService() {
        return (YsrnShiuAppService) ApplicationServiceRegistry.getServiceObject(YsrnShiuAppService.class);
    }

    /**
     * Keeps a Kubun only when its numeric value is greater than dnpsimkn. Example: with dnpsimkn
     * 3, values "4" and "5" pass and "3" is dropped. The Kubun values must be numeric strings for
     * Integer.valueOf.
     */
    public boolean accept(Kubun obj) {
        Integer dnpsimkn = getDnpsimknIntegerValue();
        if (dnpsimkn != null) {
            return dnpsimkn < Integer.valueOf(obj.getValue());
        }
        return false;
    }

    /**
     * Clears the viewer, then applies a rule that depends on the tab. On the condition tab, a
     * company and year with no dnpsimkn is an error. On any other tab, a dnpsimkn equal to
     * SKMNTHKN_KESAN is an error that returns at once. Finally verifyStates checks only the tab on
     * screen.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        boolean result = true;
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {

            if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
                if (getDnpsimknIntegerValue() == null) {
                    MessageUtil.addErrorMessage(messageViewer, getKaikenenSpinner(),
                            MessageManager.getMessage("ysrnshiu.errmsg.dnpsimkn.notexist"));
                    result = false;
                }
            }
        } else {
            if (KubunHojin.SKMNTHKN_KESAN.valueEquals(getDnpsimknIntegerValue().toString())) {
                MessageUtil.addErrorMessage(messageViewer, getKaikenenSpinner(), "ysrnshiu.errmsg.dnpsimkn.noskmnthkn");
                result = false;
                return result;
            }
        }
        result &= SwingUtil.verifyStates(messageViewer, new java.awt.Component[] { getBodyTabbedPane().getSelectedComponent() });
        return result;
    }

    /**
     * The header works with 1-based positions: selected view row 0 is reported as 1, and no
     * selection as 0.
     */
    @Override
    public Integer getCurrentNo() {
        return getSearchListTable().getSelectedRow() + 1;
    }

    @Override
    public Integer getTotalNo() {
        return getSearchListTable().getRowCount();
    }

    /**
     * Both directions go through searchListTableAction, so the unsaved-change question and the
     * selection restore apply to header navigation too.
     */
    @Override
    public void next() {
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    @Override
    public void previous() {
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * Stores the edits of the record on screen, with errorflg cleared, before moving back one
     * record. Example: showing 3 of 5 gives no = 3, the target is responseList index 1, and the
     * label becomes 2.
     */
    protected void previousDenpyButtonAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        if (!getYsrnShiuKrdnpPanel().getDnpmsPanel().verifyTotalDnpyoyenChange()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysrnshiu.warn.dialog.message.kingaku"), MessageManager
                    .getMessage("ysrnshiu.warn.dialog.title"), JOptionPane.YES_NO_OPTION);

            if (JOptionPane.YES_OPTION != result) {
                return;
            }
        }
        getMessageViewer().clear();
        YsrnShiuUpdateRequest updateRequest = new YsrnShiuUpdateRequest();
        getYsrnShiuKrdnpPanel().mappingToUpdateRequest(updateRequest);
        setHSinseUpdateKey(updateRequest);
        updateRequest.getHKrdnp().setErrorflg(null);
        updateRequestListMap.put(updateRequest.getHKrdnp().getSinseiid(), updateRequest);
        int no = Integer.valueOf(getCurrentDenpyLabel().getText());
        // The edits are written back into the current entry (index no - 1) only when the target
        // entry has no denpyId. The target is then shown with its own stored data.
        if (responseList.get(no - 2).getSinseInfo().getDenpyId() == null) {
            setMappingToResponseList(updateRequest, no);
        }

        setEditHKrdnp(responseList.get(no - 2).getHKrdnp(), responseList.get(no - 2).getKrdnmList(), responseList.get(no - 2).getKrsknList(),
                responseList.get(no - 2).getBeforekrdnmList(), (responseList.get(no - 2).getSinseInfo().getDenpyId() != null), responseList.get(
                        no - 2).getSinseInfo());
        getCurrentDenpyLabel().setText(String.valueOf(no - 1));
        changeStateButtons(responseList.get(no - 2).getSinseInfo().getDenpyId());

    }


    /**
     * Mirror of the previous-record action. With no as the shown number, the target is index no,
     * the next record; showing 3 of 5 moves to index 3 and label 4.
     */
    protected void nextDenpyButtonAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        if (!getYsrnShiuKrdnpPanel().getDnpmsPanel().verifyTotalDnpyoyenChange()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysrnshiu.warn.dialog.message.kingaku"), MessageManager
                    .getMessage("ysrnshiu.warn.dialog.title"), JOptionPane.YES_NO_OPTION);

            if (JOptionPane.YES_OPTION != result) {
                return;
            }
        }
        getMessageViewer().clear();
        YsrnShiuUpdateRequest updateRequest = new YsrnShiuUpdateRequest();
        getYsrnShiuKrdnpPanel().mappingToUpdateRequest(updateRequest);
        setHSinseUpdateKey(updateRequest);
        updateRequest.getHKrdnp().setErrorflg(null);
        updateRequestListMap.put(updateRequest.getHKrdnp().getSinseiid(), updateRequest);
        int no = Integer.valueOf(getCurrentDenpyLabel().getText());
        if (responseList.get(no).getSinseInfo().getDenpyId() == null) {
            setMappingToResponseList(updateRequest, no);
        }
        // The target's denpyono is proposed from the number now in the detail panel's text field,
        // so consecutive records can be numbered in sequence, under the same conditions
        // setNewDenpyono applies.
        setNewDenpyono(responseList.get(no), getYsrnShiuKrdnpPanel().getDenpyonoTextField().getText());
        setEditHKrdnp(responseList.get(no).getHKrdnp(), responseList.get(no).getKrdnmList(), responseList.get(no).getKrsknList(),
                responseList.get(no).getBeforekrdnmList(), (responseList.get(no).getSinseInfo().getDenpyId() != null), responseList.get(no)
                        .getSinseInfo());
        getCurrentDenpyLabel().setText(String.valueOf(no + 1));
        changeStateButtons(responseList.get(no).getSinseInfo().getDenpyId());

    }

    /**
     * Writes an update request back into the responseList entry shown as number no, so returning
     * to that record shows the edits. The details are copied into FindKrdnmListResponse objects by
     * matching property names.
     */
    protected void setMappingToResponseList(YsrnShiuUpdateRequest updateRequest, int no) {
        responseList.get(no - 1).setHKrdnp(updateRequest.getHKrdnp());
        List<FindKrdnmListResponse> findKrdnmListResponseList = new ArrayList<FindKrdnmListResponse>();
        for (DnpmsMeisaiBean meisai : updateRequest.getAllMeisaiBeanList()) {
            FindKrdnmListResponse findKrdnmListResponse = new FindKrdnmListResponse();
            PropertyUtil.copyProperty(findKrdnmListResponse, meisai);
            findKrdnmListResponseList.add(findKrdnmListResponse);
        }
        responseList.get(no - 1).setKrdnmList(findKrdnmListResponseList);
        responseList.get(no - 1).setBeforekrdnmList(updateRequest.getBeforekrdnmList());
        // Group the seikyuno values by row number and target period
        Map<KrsknKey, List<String>> krsknMap = new HashMap<KrsknKey, List<String>>();
        // Example: skyno rows (1, A, s1), (1, A, s2) and (2, A, s3) give two groups, (1, A) ->
        // [s1, s2] and (2, A) -> [s3]. HashMap iteration means the order of the resulting
        // krsknList is not fixed.
        for (HSkyno skyno : updateRequest.getHskynoList()) {
            KrsknKey krsknKey = new KrsknKey();
            krsknKey.setDnprowno(skyno.getDnprowno());
            krsknKey.setTaisykkn(skyno.getTaisykkn());
            if (krsknMap.containsKey(krsknKey)) {
                krsknMap.get(krsknKey).add(skyno.getSeikyuno());
            } else {
                List<String> seikyunoList = new ArrayList<String>();
                seikyunoList.add(skyno.getSeikyuno());
                krsknMap.put(krsknKey, seikyunoList);

            }
        }
        List<FindKrsknListResponse> krsknList = new ArrayList<FindKrsknListResponse>();
        for (Map.Entry<KrsknKey, List<String>> krsknEntry : krsknMap.entrySet()) {
            FindKrsknListResponse findKrsknListResponse = new FindKrsknListResponse();
            findKrsknListResponse.setDnprowno(krsknEntry.getKey().getDnprowno());
            findKrsknListResponse.setTaisykkn(krsknEntry.getKey().getTaisykkn());
            findKrsknListResponse.setSeikyunoList(krsknEntry.getValue());
            krsknList.add(findKrsknListResponse);

        }
        responseList.get(no - 1).setKrsknList(krsknList);
    }

    /**
     * Map key made of dnprowno and taisykkn. equals and hashCode use Objects.equals and
     * Objects.hash, so null parts compare safely. It is mutable, so a key must not be changed
     * after it is put into a map.
     */
    protected static class KrsknKey {
        private Integer dnprowno;
        private String taisykkn;

        public Integer getDnprowno() {
            return dnprowno;
        }


        public void setDnprowno(Integer dnprowno) {
            this.dnprowno = dnprowno;
        }


        public String getTaisykkn() {
            return taisykkn;
        }


        public void setTaisykkn(String taisykkn) {
            this.taisykkn = taisykkn;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KrsknKey)) {
                return false;
            }
            KrsknKey other = (KrsknKey) obj;
            return Objects.equals(dnprowno, other.dnprowno) && Objects.equals(taisykkn, other.taisykkn);
        }

        @Override
        public int hashCode() {
            return Objects.hash(dnprowno, taisykkn);
        }

        public String toString() {
            ToStringBuilder tsb = new ToStringBuilder(this);
            tsb.append("dnprowno", this.dnprowno);
            tsb.append("taisykkn", this.taisykkn);
            return tsb.toString();
        }
    }

    /**
     * Sets the paging and commit buttons from the counter labels. With one record, commit depends
     * only on denpyid. With more, commit can be enabled only on the last record, so every record
     * is paged through before the batch commit. Example: 2 of 3 enables both arrows and disables
     * commit.
     */
    protected void changeStateButtons(Long denpyid) {
        if (Integer.valueOf(getMaxDenpyLabel().getText()) <= 1) {
            getPreviousDenpyButton().setEnabled(false);
            getNextDenpyButton().setEnabled(false);
            if (denpyid != null) {
                getCommitButton().setEnabled(false);
            } else {
                getCommitButton().setEnabled(true);
            }
            return;
        } else if (Integer.valueOf(getCurrentDenpyLabel().getText()) == 1) {
            getPreviousDenpyButton().setEnabled(false);
            getNextDenpyButton().setEnabled(true);
            getCommitButton().setEnabled(false);
        } else if (Integer.valueOf(getCurrentDenpyLabel().getText()).intValue() == Integer.valueOf(getMaxDenpyLabel().getText()).intValue()) {
            getPreviousDenpyButton().setEnabled(true);
            getNextDenpyButton().setEnabled(false);
            if (denpyid != null) {
                getCommitButton().setEnabled(false);
            } else {
                getCommitButton().setEnabled(true);
            }
        } else {
            getPreviousDenpyButton().setEnabled(true);
            getNextDenpyButton().setEnabled(true);
            getCommitButton().setEnabled(false);
        }
    }

    /**
     * Sinse info button bound to the outer panel. setEditHKrdnp maps the result row into it, and
     * its sinseiid property is read from that row.
     */
    protected class YsrnShiuSinseButton extends SinseCooperativeButton {

        private static final long serialVersionUID = 8675044275334685898L;

        public YsrnShiuSinseButton() {
            super();
        }

        protected void initialize() {
            setMessage("ysrnshiu.button.sinseinfo");
            // The shortcut is the first character of the message text, so that message must not be
            // empty.
            setShortCutKey(MessageManager.getMessage("ysrnshiu.button.sinseinfo.shortcut").charAt(0));
            setType(CButton.BUTTON_TYPE.UNCOMMIT);
            setKinouChange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
            setOwnerPanel(YsrnShiuPanel.this);
            addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    buttonAction();
                }
            });
            setMappingFromPropertyNameSinseiid("sinseiid");
        }

    }

    /**
     * Default year read from the user environment under UNYOU_KAIKEI and the key "kaikenen". The
     * spinner starts with it and returns to it on clear.
     */
    protected Integer getPrpKaikenen() {

        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");

    }
}
