/*
 * Builds a Swing screen for searching and viewing denpyo records. A fixed vertical split pane puts
 * a tabbed pane (search conditions plus the detail panel taisyPanel) above a result table with its
 * header panel. Every widget is created lazily by its getter. `initialize` builds the whole tree,
 * then `initializeComponents` fills the default date range and passes kaisyocd and fiscal years to
 * the dependent widgets. The find button verifies the condition panel, maps it into a
 * `NijiDnprRequest`, stores the service result through `setHdenpyList`, and selecting a row loads
 * that record into taisyPanel through `selectHDenpyAt`. `setMappingPanelToXml` and
 * `setMappingPanelFromXml` save and restore the same condition fields as a pair.
 */
package com.belnonex.campus.system.kaike.niji.dnpr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkmkList;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpyoyenFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MstkycdSinglePanel;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;
import com.belnonex.campus.system.kaike.niji.dnpr.app.NijiDnprAppService;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprDenpyResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;

/**
 * 伝票参照のメインパネル。
 */
@SuppressWarnings({"unused", "serial", "boxing", "rawtypes", "unchecked" })
public class NijiDnprPanel extends HojnExtractConPreservePanel implements RowSwitchable, StateVerifiable {
    private static final long    serialVersionUID = -3453158113929208628L;

    // Column widths for the result table, applied in order to the six columns added in
    // `initializeSearchListTable`: denpyody, denpyono, dnpsbtcd, dnptekyo (the 356-pixel column),
    // dnpjyokn and shtanicd. Adding or removing a column there means changing this array as well.
    private static final int COLSIZE_CODE[] = { 115, 115, 115, 356, 115, 115 };

    private JSplitPane            mainSplitPane;
    private CTabbedPane            bodyTabbedPane;
    private CPanel                conditionPanel;
    private NijiDnprTaisyPanel    taisyPanel;
    private CPanel                denpyBaseInfoConBorderPanel;
    private CItemLabel                kaisyocdConItemLabel;
    private HojnKaisyocdComComboBox                kaisyocdConComboBox;
    private CItemLabel                denpyodyConItemLabel;
    private DateTextFieldFromToPanel                denpyodyFromToConPanel;
    private CItemLabel                denpyonoConItemLabel;
    private DenpyonoVariousPanel                denpyonoVariousConPanel;
    private CItemLabel                dnpsbtcdConItemLabel;
    private DnpsbtcdComboBox                dnpsbtcdConComboBox;
    private CItemLabel                dnpbricdConItemLabel;
    private HojnYwkgnComComboBox                dnpbricdConComboBox;
    private CPanel                updateInfoConBorderPanel;
    private CItemLabel                updatedyConItemLabel;
    private DateTextFieldFromToPanel                updatedyFromToConPanel;
    private CItemLabel                updatuidConItemLabel;
    private CPanel                updatuidConBorderPanel;
    private CCheckBox                updatuidConCheckBox;
    private CItemLabel                tsydnpknItemLabel;
    private HojnCheckBoxGroupPanel    tsydnpknGroupPanel;
    private CCheckBox                 defaultCheckBox;
    private CCheckBox                 deleteCheckBox;
    private CTabbedPane            findTabbedPane;
    private CTabPanel dnpmsInfoConTabPanel;
    private CItemLabel                unkamkcdConItemLabel;
    private UnkmkList                unkamkcdConList;
    private CItemLabel                bmnabncdConItemLabel;
    private CodeComboBox                bmnabncdConComboBox;
    private CItemLabel                syhzeicdConItemLabel;
    private CodeComboBox                syhzeicdConComboBox;
    private CItemLabel                hojokncdConItemLabel;
    private CodeComboBox                hojokncdConComboBox;
    private CItemLabel                mstkycdConItemLabel;
    private MstkycdSinglePanel                mstkycdConSinglePanel;
    private CItemLabel                mstekyoConItemLabel;
    private CTextField                mstekyoConTextField;
    private CItemLabel                dnpyoyenItemLabel;
    private DnpyoyenFromToPanel                dnpyoyenFromToPanel;
    private CTabPanel shiharaiInfoConTabPanel;
    private CItemLabel                shtanicdConItemLabel;
    private CodeComboBox                shtanicdConComboBox;
    private CItemLabel                siharadyConItemLabel;
    private DateTextFieldFromToPanel                siharadyFromToConPanel;
    private CItemLabel                shrjyoknConItemLabel;
    private CPanel                shrjyoknConBorderPanel;
    private HojnCheckBoxGroupPanel                shrjyoknConPanel;
    private CCheckBox                 iraiConCheckBox;
    private CCheckBox                 kakuteiConCheckBox;
    private CCheckBox                 sumiConCheckBox;
    private CCheckBox                 cancelConCheckBox;
    private CItemLabel                siharacdConItemLabel;
    private SiharacdVariousPanel      siharacdConVariousPanel;
    private CItemLabel                siharanmItemLabel;
    private CTextField                siharanmTextField;
    private CPanel                bumonInfoConBorderPanel;
    private HojnBumonTreeComPanel                conHojnBumonTreeComPanel;
    private CButton                clearButton;
    private CButton                findButton;
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CPanel                searchListPanel;
    private CTableScrollPane           searchListScrollPane;
    private CListTable<FindHDenpyListResponse> searchListTable;

    // Created in `initialize` as a `FindResultLimitterForKaike`. `findButtonAction` uses it to put
    // the row count on the request, and `setHdenpyList` uses it to check the returned list, so it
    // must exist before either runs.
    private FindResultLimitter    findResultLimitter;
    // Index of the table row last selected. `selectHDenpyAt` and header clicks set it, and
    // `setHdenpyList` resets it to -1 because old indices do not carry over to a new result list.
    private int                    beforeSelectedRow;
    // The last search result. It stays null until the first `setHdenpyList` call, and `getTotalNo`
    // and `findButtonAction` call `size()` on it, so they depend on a search having stored a list.
    private List<FindHDenpyListResponse> hdenpyList;

    /**
     * 伝票参照メインパネルのコンストラクタ
     */
    public NijiDnprPanel() {
        super();
        initialize();
    }

    /**
     * メインパネルを初期化します。
     */
    protected void initialize() {
        // The component tree must exist before `initializeComponents` runs, because that method
        // reads the date panel and kaisyocd combo box and pushes values into the unkamkcd list,
        // the mstkycd panel and the bumon tree.
        setAutoscrolls(true);
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane builds every lazily created child. Any getter that reads other
        // widgets during construction sees them before `initializeComponents` has filled the
        // default dates.
        add(getMainSplitPane());
        findResultLimitter = new FindResultLimitterForKaike();
        initializeComponents();
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The split pane takes the width constant SPRITPANE_WIDTH but the same height as the
            // main panel, so the top tabbed pane and the bottom result list share
            // MAINPANEL_HEIGHT.
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane stops the user from dragging the divider, so the boundary
            // between the condition area and the result list stays at DIVIDER_LOCATION.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            // The bottom component is the result list panel: the header panel above the scrolled
            // table.
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if(bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The first tab holds every search condition. `verify`, `findButtonAction` and
            // `selectHDenpyAt` all refer to `getConditionPanel()`, so this panel is the root for
            // validation and request mapping.
            bodyTabbedPane.addTab("nijidnpr.tabtitle.findcondition", getConditionPanel());

            bodyTabbedPane.addTab("nijidnpr.tabtitle.taisy", getTaisyPanel());
            // The detail tab starts disabled. It becomes enabled only in `setReferHDenpy` after a
            // record is loaded. `clear`, a multi-row search and an emptied result table disable it
            // again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Every component added below, down to nested tabs and group panels, sits inside the
            // panel that `verifyStates` and `mappingComponentsToRequest` walk. A widget with a
            // mapping property name therefore both feeds the request and takes part in validation.
            conditionPanel.add(getDenpyBaseInfoConBorderPanel());
            conditionPanel.add(getUpdateInfoConBorderPanel());
            conditionPanel.add(getFindTabbedPane());
            conditionPanel.add(getBumonInfoConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    protected NijiDnprTaisyPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new NijiDnprTaisyPanel();
            taisyPanel.setBevelBorder(true);
        }
        return taisyPanel;
    }

    protected CPanel getDenpyBaseInfoConBorderPanel() {
        if (denpyBaseInfoConBorderPanel == null) {
            denpyBaseInfoConBorderPanel = new CPanel();
            denpyBaseInfoConBorderPanel.setTitleLetterMessage("nijidnpr.ptitle.denpybaseinfo");
            // Base-info box in the upper left. The update-info box starts at x 629 on the same
            // row, and both boxes are 99 pixels high.
            denpyBaseInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 99));
            denpyBaseInfoConBorderPanel.add(getKaisyocdConItemLabel());
            denpyBaseInfoConBorderPanel.add(getKaisyocdConComboBox());
            denpyBaseInfoConBorderPanel.add(getDenpyodyConItemLabel());
            denpyBaseInfoConBorderPanel.add(getDenpyodyFromToConPanel());
            denpyBaseInfoConBorderPanel.add(getDenpyonoConItemLabel());
            denpyBaseInfoConBorderPanel.add(getDenpyonoVariousConPanel());
            denpyBaseInfoConBorderPanel.add(getDnpsbtcdConItemLabel());
            denpyBaseInfoConBorderPanel.add(getDnpsbtcdConComboBox());
            denpyBaseInfoConBorderPanel.add(getDnpbricdConItemLabel());
            denpyBaseInfoConBorderPanel.add(getDnpbricdConComboBox());
        }
        return denpyBaseInfoConBorderPanel;
    }

    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("nijidnpr.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(6, 15);
        }
        return kaisyocdConItemLabel;
    }

    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
        if (kaisyocdConComboBox == null) {
            // Built with the SYSTEM_KK system value. Other code assumes this combo box always has
            // a selected code, because `getSelectedKaisyocd` and `kaisyocdComboBoxAction`
            // dereference `getSelectedCode()` directly.
            kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdConComboBox.setLocation(new Point(93, 15));
            // Marked required, so `verify` reports an error when no kaisyocd is chosen.
            kaisyocdConComboBox.setInputRequired(true);
            kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
            kaisyocdConComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(final java.awt.event.ItemEvent e) {
                    // Only the SELECTED event triggers the action. A change of item also fires
                    // DESELECTED for the old item, and reacting to both would rebuild the
                    // dependent widgets twice.
                    if (e.getStateChange() == ItemEvent.SELECTED)  kaisyocdComboBoxAction();
                }
            });
        }
        return kaisyocdConComboBox;
    }

    protected CItemLabel getDenpyodyConItemLabel() {
        if (denpyodyConItemLabel == null) {
            denpyodyConItemLabel = new CItemLabel();
            denpyodyConItemLabel.setMessage("nijidnpr.ilabel.denpyody");
            denpyodyConItemLabel.setLocation(6, 42);
        }
        return denpyodyConItemLabel;
    }

    protected DateTextFieldFromToPanel getDenpyodyFromToConPanel() {
        if (denpyodyFromToConPanel == null) {
            denpyodyFromToConPanel = new DateTextFieldFromToPanel();
            denpyodyFromToConPanel.setBounds(new Rectangle(93, 42, 201, 21));
            // The from and to fields get their own names, built from message keys around the label
            // text, so validation messages can point at the exact field that failed.
            denpyodyFromToConPanel.setNameFromDate(MessageManager.getMessage("nijidnpr.label.denpyodyfrom", getDenpyodyConItemLabel().getText()));
            denpyodyFromToConPanel.setNameToDate(MessageManager.getMessage("nijidnpr.label.denpyodyto", getDenpyodyConItemLabel().getText()));
            denpyodyFromToConPanel.setName(getDenpyodyConItemLabel().getText());
            // Both ends of the date range are required. Besides filtering, this range sets the
            // fiscal year that the unkamkcd list, the siharacd panel and the bumon tree use.
            denpyodyFromToConPanel.setInputRequiredFromDate(true);
            denpyodyFromToConPanel.setInputRequiredToDate(true);
            denpyodyFromToConPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // The mapping property names make `SwingUtil` copy the two dates into the request's
            // denpyodyFrom and denpyodyTo properties. The same names are used when saving and
            // restoring conditions.
            denpyodyFromToConPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            denpyodyFromToConPanel.setMappingPropertyNameToDate("denpyodyTo");
            // Leaving the from field recomputes the fiscal year from the new date.
            // `denpyodyFromTextFieldAction` then passes that year to the unkamkcd list, the bumon
            // tree and the siharacd panel.
            denpyodyFromToConPanel.getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(final FocusEvent e) {
                    denpyodyFromTextFieldAction();
                }
            });
            // Leaving the to field changes only the bumon tree's upper fiscal year. A cleared
            // field passes null.
            denpyodyFromToConPanel.getDateTextFieldPanelTo().getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(final FocusEvent e) {
                    denpyodyToTextFieldAction();
                }
            });
        }
        return denpyodyFromToConPanel;
    }

    protected CItemLabel getDenpyonoConItemLabel() {
        if (denpyonoConItemLabel == null) {
            denpyonoConItemLabel = new CItemLabel();
            denpyonoConItemLabel.setMessage("nijidnpr.ilabel.denpyono");
            denpyonoConItemLabel.setLocation(6, 69);
        }
        return denpyonoConItemLabel;
    }

    protected DenpyonoVariousPanel getDenpyonoVariousConPanel() {
        if (denpyonoVariousConPanel ==null) {
            denpyonoVariousConPanel = new DenpyonoVariousPanel();
            // Unlike its neighbours, this field gets no mapping name here. It is copied to and
            // from saved conditions through `HojnExtractMappingUtil` under the property
            // denpyonoExtractVariousInfo.
            denpyonoVariousConPanel.setBounds(new Rectangle(93, 69, 374, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return denpyonoVariousConPanel;
    }

    protected CItemLabel getDnpsbtcdConItemLabel() {
        if (dnpsbtcdConItemLabel == null) {
            dnpsbtcdConItemLabel = new CItemLabel();
            dnpsbtcdConItemLabel.setMessage("nijidnpr.ilabel.dnpsbtcd");
            dnpsbtcdConItemLabel.setLocation(315, 15);
        }
        return dnpsbtcdConItemLabel;
    }

    protected DnpsbtcdComboBox getDnpsbtcdConComboBox() {
        if (dnpsbtcdConComboBox == null) {
            dnpsbtcdConComboBox = new DnpsbtcdComboBox();
            dnpsbtcdConComboBox.setBounds(new Rectangle(402, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpsbtcdConComboBox.setName(getDnpsbtcdConItemLabel().getName());
            // The leading empty item lets the user leave this condition unselected.
            dnpsbtcdConComboBox.setDisplayFirstEmptyItem(true);
        }
        return dnpsbtcdConComboBox;
    }

    protected CItemLabel getDnpbricdConItemLabel() {
        if (dnpbricdConItemLabel == null) {
            dnpbricdConItemLabel = new CItemLabel();
            dnpbricdConItemLabel.setMessage("nijidnpr.ilabel.dnpbricd");
            dnpbricdConItemLabel.setLocation(315, 42);
        }
        return dnpbricdConItemLabel;
    }

    protected HojnYwkgnComComboBox getDnpbricdConComboBox() {
        if (dnpbricdConComboBox == null) {
            dnpbricdConComboBox = new HojnYwkgnComComboBox();
            dnpbricdConComboBox.setBounds(new Rectangle(402, 42, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The list of choices comes from code category CODE_DNPBRI.
            dnpbricdConComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
            dnpbricdConComboBox.setDisplayFirstEmptyItem(true);
            dnpbricdConComboBox.setMappingPropertyName("dnpbricd");
            dnpbricdConComboBox.setName(getDnpbricdConItemLabel().getText());
        }
        return dnpbricdConComboBox;
    }

    protected CPanel getUpdateInfoConBorderPanel() {
        if ( updateInfoConBorderPanel == null) {
            updateInfoConBorderPanel = new CPanel();
            updateInfoConBorderPanel.setTitleLetterMessage("nijidnpr.ptitle.updateinfo");
            // Update-info box to the right of the base-info box: x 629, width PANEL_WIDTH_13. The
            // bumon box below uses the same x and width.
            updateInfoConBorderPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 99));
            updateInfoConBorderPanel.add(getUpdatedyConItemLabel());
            updateInfoConBorderPanel.add(getUpdatedyFromToConPanel());
            updateInfoConBorderPanel.add(getUpdatuidConItemLabel());
            updateInfoConBorderPanel.add(getUpdatuidConBorderPanel());
            updateInfoConBorderPanel.add(getTsydnpknItemLabel());
            updateInfoConBorderPanel.add(getTsydnpknGroupPanel());
        }
        return updateInfoConBorderPanel;
    }

    protected CItemLabel getUpdatedyConItemLabel() {
        if (updatedyConItemLabel == null) {
            updatedyConItemLabel = new CItemLabel();
            updatedyConItemLabel.setMessage("nijidnpr.ilabel.updatedy");
            updatedyConItemLabel.setLocation(6, 15);
        }
        return updatedyConItemLabel;
    }

    protected DateTextFieldFromToPanel getUpdatedyFromToConPanel() {
        if (updatedyFromToConPanel == null) {
            updatedyFromToConPanel = new DateTextFieldFromToPanel();
            updatedyFromToConPanel.setBounds(new Rectangle(93, 15, 201, 21));
            updatedyFromToConPanel.setNameFromDate(MessageManager.getMessage("nijidnpr.label.updatedyfrom", getUpdatedyConItemLabel().getText()));
            updatedyFromToConPanel.setNameToDate(MessageManager.getMessage("nijidnpr.label.updatedyto", getUpdatedyConItemLabel().getText()));
            updatedyFromToConPanel.setName(getUpdatedyConItemLabel().getText());
            updatedyFromToConPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            updatedyFromToConPanel.setMappingPropertyNameFromDate("updatedyFrom");
            updatedyFromToConPanel.setMappingPropertyNameToDate("updatedyTo");
        }
        return updatedyFromToConPanel;
    }

    protected CItemLabel getUpdatuidConItemLabel() {
        if (updatuidConItemLabel == null) {
            updatuidConItemLabel = new CItemLabel();
            updatuidConItemLabel.setMessage("nijidnpr.ilabel.updatuid");
            updatuidConItemLabel.setLocation(6, 42);
        }
        return updatuidConItemLabel;
    }

    protected CPanel getUpdatuidConBorderPanel() {
        if (updatuidConBorderPanel == null) {
            updatuidConBorderPanel = new CPanel();
            // The checkbox sits inside a grey-bordered panel so it lines up visually with the
            // 201×21 date fields above and below it.
            updatuidConBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            updatuidConBorderPanel.setBounds(new Rectangle(93, 42, 201, 21));
            updatuidConBorderPanel.add(getUpdatuidConCheckBox());
        }
        return updatuidConBorderPanel;
    }

    protected CCheckBox getUpdatuidConCheckBox() {
        if (updatuidConCheckBox == null) {
            updatuidConCheckBox = new CCheckBox();
            updatuidConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 195, 15));
            // The label is built from the logged-in user's shimei plus a suffix message (see
            // `getUpdatuidStr`).
            updatuidConCheckBox.setText(getUpdatuidStr());
            updatuidConCheckBox.setMappingPropertyName("updatuid");
            // When checked, the updatuid property of the request gets the logged-in user's id.
            // When unchecked it gets null.
            updatuidConCheckBox.setCheckedValue(UserManager.get().getId());
            updatuidConCheckBox.setUncheckedValue(null);
        }
        return updatuidConCheckBox;
    }

    protected CItemLabel getTsydnpknItemLabel() {
        if (tsydnpknItemLabel == null) {
            tsydnpknItemLabel = new CItemLabel();
            tsydnpknItemLabel.setMessage("nijidnpr.ilabel.tsydnpkn");
            tsydnpknItemLabel.setLocation(6, 69);
        }
        return tsydnpknItemLabel;
    }

    protected HojnCheckBoxGroupPanel getTsydnpknGroupPanel() {
        if (tsydnpknGroupPanel == null) {
            tsydnpknGroupPanel = new HojnCheckBoxGroupPanel();
            tsydnpknGroupPanel.setBounds(new Rectangle(93, 69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            tsydnpknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            // The group maps the checked values of its boxes to the tsydnpkns property. The boxes
            // contribute the values of TSYDNPKN_CRTUPD and TSYDNPKN_DELETE.
            tsydnpknGroupPanel.setMappingPropertyName("tsydnpkns");
            tsydnpknGroupPanel.add(getDefaultCheckBox());
            tsydnpknGroupPanel.add(getDeleteCheckBox());
            tsydnpknGroupPanel.setName(getTsydnpknItemLabel().getText());
            // Required, so `verify` checks this group. `clear` re-checks the default box so a
            // reset screen starts with that value.
            tsydnpknGroupPanel.setInputRequired(true);
        }
        return tsydnpknGroupPanel;
    }

    protected CCheckBox getDefaultCheckBox() {
        if (defaultCheckBox == null) {
            defaultCheckBox = new CCheckBox();
            defaultCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            defaultCheckBox.setText(KubunKaike.TSYDNPKN_CRTUPD.getName());
            defaultCheckBox.setCheckedValue(KubunKaike.TSYDNPKN_CRTUPD.getValue());
            // Selected when first built. `clear()` selects it again after resetting the panel.
            defaultCheckBox.setSelected(true);
        }
        return defaultCheckBox;
    }

    protected CCheckBox getDeleteCheckBox() {
        if (deleteCheckBox == null) {
            deleteCheckBox = new CCheckBox();
            // Placed at TOGGLEBUTTON_X2_12, using the same width constant as the default box, so
            // the two boxes share the 201-pixel group.
            deleteCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            deleteCheckBox.setText(KubunKaike.TSYDNPKN_DELETE.getName());
            deleteCheckBox.setCheckedValue(KubunKaike.TSYDNPKN_DELETE.getValue());
        }
        return deleteCheckBox;
    }

    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(9, 107));
            // Positioned below the two 99-pixel boxes (y 107 = 6 + 99 + 2) with the same width as
            // the base-info box. Its height of 227 matches the bumon box beside it.
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 227));
            findTabbedPane.addTab("nijidnpr.tabtitle.dnpmsinfo", getDnpmsInfoConTabPanel());
            findTabbedPane.addTab("nijidnpr.tabtitle.siharinfo", getShiharaiInfoConTabPanel());
        }
        return findTabbedPane;
    }

    protected CTabPanel getDnpmsInfoConTabPanel() {
        if (dnpmsInfoConTabPanel == null) {
            dnpmsInfoConTabPanel = new CTabPanel();
            dnpmsInfoConTabPanel.add(getUnkamkcdConItemLabel());
            dnpmsInfoConTabPanel.add(getUnkamkcdConList());
            dnpmsInfoConTabPanel.add(getBmnabncdConItemLabel());
            dnpmsInfoConTabPanel.add(getBmnabncdConComboBox());
            dnpmsInfoConTabPanel.add(getSyhzeicdConItemLabel());
            dnpmsInfoConTabPanel.add(getSyhzeicdConComboBox());
            dnpmsInfoConTabPanel.add(getHojokncdConItemLabel());
            dnpmsInfoConTabPanel.add(getHojokncdConComboBox());
            dnpmsInfoConTabPanel.add(getMstkycdConItemLabel());
            dnpmsInfoConTabPanel.add(getMstkycdConSinglePanel());
            dnpmsInfoConTabPanel.add(getMstekyoConItemLabel());
            dnpmsInfoConTabPanel.add(getMstekyoConTextField());
            dnpmsInfoConTabPanel.add(getDnpyoyenItemLabel());
            dnpmsInfoConTabPanel.add(getDnpyoyenFromToPanel());
        }
        return dnpmsInfoConTabPanel;
    }

    protected CItemLabel getUnkamkcdConItemLabel() {
        if (unkamkcdConItemLabel == null) {
            unkamkcdConItemLabel = new CItemLabel();
            unkamkcdConItemLabel.setMessage("nijidnpr.ilabel.unkamkcd");
            unkamkcdConItemLabel.setLocation(new Point(4, 6));
        }
        return unkamkcdConItemLabel;
    }

    protected UnkmkList getUnkamkcdConList() {
        if (unkamkcdConList == null) {
            // Built with SYSTEM_KK and the environment string "ukmkgskn" read for UNYOU_KAIKEI
            // from the current user's settings.
            unkamkcdConList = new UnkmkList(KubunCommon.SYSTEM_KK.getValue(), (UserManager.get().getEnv()).getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
            unkamkcdConList.setLocation(new Point(91, 6));
            unkamkcdConList.setName(getUnkamkcdConItemLabel().getName());
            // The first build runs during `initialize`. At that point the kaisyocd combo box
            // already exists (it is built earlier in the base-info box), but the date range has
            // not yet been filled. `initializeComponents` later pushes the real kaisyocd and year
            // through `setKaisyocd` and `setKaikenen`.
            unkamkcdConList.buildList(getSelectedKaisyocd(), getInputedKaikenenFrom());
        }
        return unkamkcdConList;
    }

    protected CItemLabel getBmnabncdConItemLabel() {
        if (bmnabncdConItemLabel == null) {
            bmnabncdConItemLabel = new CItemLabel();
            bmnabncdConItemLabel.setMessage("nijidnpr.ilabel.bnmabncd");
            bmnabncdConItemLabel.setLocation(4, 87);
        }
        return bmnabncdConItemLabel;
    }

    protected CodeComboBox getBmnabncdConComboBox() {
        if (bmnabncdConComboBox == null) {
            bmnabncdConComboBox = new CodeComboBox();
            bmnabncdConComboBox.setBounds(new Rectangle(91, 87, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnabncdConComboBox.setDisplayFirstEmptyItem(true);
            bmnabncdConComboBox.setMappingPropertyName("bmnabncd");
            bmnabncdConComboBox.setName(getBmnabncdConItemLabel().getText());

            // The choices are the CODE_ZAIKJY code list plus one extra `Code` appended at the end.
            // That extra code has the same category, uses TEISUKN_CODENOSET's value as its code
            // number, and uses TEISUKN_CODENOSET's name as its display name.
            List<Code> codeList = CodeUtil.getCodeList(KubunHojin.CODE_ZAIKJY, true);
            Code code = new Code();
            code.setComp_id(new CodePK(KubunHojin.CODE_ZAIKJY.getValue(), KubunHojin.TEISUKN_CODENOSET.getValue()));
            code.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
            codeList.add(code);
            bmnabncdConComboBox.setCodeList(codeList);
        }
        return bmnabncdConComboBox;
    }

    protected CItemLabel getSyhzeicdConItemLabel() {
        if (syhzeicdConItemLabel == null) {
            syhzeicdConItemLabel = new CItemLabel();
            // The label text comes from the code category's own name rather than a message key.
            // The hojokncd label below does the same.
            syhzeicdConItemLabel.setMessage(KubunHojin.CODE_SYHZEI.getName());
            syhzeicdConItemLabel.setLocation(313, 6);
        }
        return syhzeicdConItemLabel;
    }

    protected CodeComboBox getSyhzeicdConComboBox() {
        if (syhzeicdConComboBox == null) {
            syhzeicdConComboBox = new CodeComboBox();
            syhzeicdConComboBox.setBounds(new Rectangle(400, 6, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            // The list of choices is taken from code category CODE_SYHZEI, with an empty first
            // item so the condition can be left open.
            syhzeicdConComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
            syhzeicdConComboBox.setDisplayFirstEmptyItem(true);
            syhzeicdConComboBox.setMappingPropertyName("syhzeicd");
            syhzeicdConComboBox.setName(getSyhzeicdConItemLabel().getText());
        }
        return syhzeicdConComboBox;
    }

    protected CItemLabel getHojokncdConItemLabel() {
        if (hojokncdConItemLabel == null) {
            hojokncdConItemLabel = new CItemLabel();
            hojokncdConItemLabel.setMessage(KubunHojin.CODE_HOJOKN.getName());
            hojokncdConItemLabel.setLocation(new Point(313, 33));
        }
        return hojokncdConItemLabel;
    }

    protected CodeComboBox getHojokncdConComboBox() {
        if (hojokncdConComboBox == null) {
            hojokncdConComboBox = new CodeComboBox();
            hojokncdConComboBox.setBounds(new Rectangle(400, 33, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            hojokncdConComboBox.setCodeCategory(KubunHojin.CODE_HOJOKN);
            hojokncdConComboBox.setDisplayFirstEmptyItem(true);
            hojokncdConComboBox.setMappingPropertyName("hojokncd");
            hojokncdConComboBox.setName(getHojokncdConItemLabel().getText());
        }
        return hojokncdConComboBox;
    }

    protected CItemLabel getMstkycdConItemLabel() {
        if (mstkycdConItemLabel == null) {
            mstkycdConItemLabel = new CItemLabel();
            mstkycdConItemLabel.setMessage("nijidnpr.ilabel.mstkycd");
            mstkycdConItemLabel.setLocation(new Point(313, 60));
        }
        return mstkycdConItemLabel;
    }

    protected MstkycdSinglePanel getMstkycdConSinglePanel() {
        if (mstkycdConSinglePanel == null) {
            mstkycdConSinglePanel = new MstkycdSinglePanel();
            mstkycdConSinglePanel.setLocation(new Point(400, 60));
            // The name is set on the inner input field, which is the component validation messages
            // refer to.
            mstkycdConSinglePanel.getInputTextField().setName(getMstkycdConItemLabel().getText());
        }
        return mstkycdConSinglePanel;
    }

    protected CItemLabel getMstekyoConItemLabel() {
        if (mstekyoConItemLabel == null) {
            mstekyoConItemLabel = new CItemLabel();
            mstekyoConItemLabel.setMessage("nijidnpr.ilabel.mstekyo");
            mstekyoConItemLabel.setLocation(new Point(313, 87));
        }
        return mstekyoConItemLabel;
    }

    protected CTextField getMstekyoConTextField() {
        if (mstekyoConTextField == null) {
            mstekyoConTextField = new CTextField();
            mstekyoConTextField.setBounds(new Rectangle(400, 87, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Kanji input mode is switched on because this condition is matched against mstekyo
            // text.
            mstekyoConTextField.setKanjiInputMode(true);
            mstekyoConTextField.setName(getMstekyoConItemLabel().getText());
            mstekyoConTextField.setMappingPropertyName("mstekyo");
        }
        return mstekyoConTextField;
    }

    protected CItemLabel getDnpyoyenItemLabel() {
        if (dnpyoyenItemLabel == null) {
            dnpyoyenItemLabel = new CItemLabel();
            dnpyoyenItemLabel.setLocation(new Point(4, 114));
            dnpyoyenItemLabel.setMessage("nijidnpr.ilabel.dnpyoyen");
        }
        return dnpyoyenItemLabel;
    }

    protected DnpyoyenFromToPanel getDnpyoyenFromToPanel() {
        if (dnpyoyenFromToPanel == null) {
            dnpyoyenFromToPanel = new DnpyoyenFromToPanel();
            dnpyoyenFromToPanel.setLocation(new Point(91, 114));
            dnpyoyenFromToPanel.setName(getDnpyoyenItemLabel().getText());
            // One call sets both ends: the lower bound maps to dnpyoyenFrom and the upper to
            // dnpyoyenTo.
            dnpyoyenFromToPanel.setMappingPropertyName("dnpyoyenFrom", "dnpyoyenTo");
        }
        return dnpyoyenFromToPanel;
    }

    protected CTabPanel getShiharaiInfoConTabPanel() {
        if (shiharaiInfoConTabPanel == null) {
            shiharaiInfoConTabPanel = new CTabPanel();
            shiharaiInfoConTabPanel.add(getShtanicdConItemLabel());
            shiharaiInfoConTabPanel.add(getShtanicdConComboBox());
            shiharaiInfoConTabPanel.add(getSiharadyConItemLabel());
            shiharaiInfoConTabPanel.add(getSiharadyFromToConPanel());
            shiharaiInfoConTabPanel.add(getShrjyoknConItemLabel());
            shiharaiInfoConTabPanel.add(getShrjyoknConBorderPanel());
            shiharaiInfoConTabPanel.add(getSiharacdConItemLabel());
            shiharaiInfoConTabPanel.add(getSiharacdConVariousPanel());
            shiharaiInfoConTabPanel.add(getSiharanmItemLabel());
            shiharaiInfoConTabPanel.add(getSiharanmTextField());
        }
        return shiharaiInfoConTabPanel;
    }

    protected CItemLabel getShtanicdConItemLabel() {
        if (shtanicdConItemLabel == null) {
            shtanicdConItemLabel = new CItemLabel();
            shtanicdConItemLabel.setMessage("nijidnpr.ilabel.shtanicd");
            shtanicdConItemLabel.setLocation(new Point(4, 6));
        }
        return shtanicdConItemLabel;
    }

    protected CodeComboBox getShtanicdConComboBox() {
        if (shtanicdConComboBox == null) {
            shtanicdConComboBox = new CodeComboBox();
            shtanicdConComboBox.setBounds(new Rectangle(91, 6, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The list of choices comes from CODE_SHTANI. The result table shows shtanicd through
            // the same category in `initializeSearchListTable`.
            shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
            shtanicdConComboBox.setDisplayFirstEmptyItem(true);
            shtanicdConComboBox.setMappingPropertyName("shtanicd");
            shtanicdConComboBox.setName(getShtanicdConItemLabel().getText());
        }
        return shtanicdConComboBox;
    }

    protected CItemLabel getSiharadyConItemLabel() {
        if (siharadyConItemLabel == null) {
            siharadyConItemLabel = new CItemLabel();
            siharadyConItemLabel.setMessage("nijidnpr.ilabel.siharady");
            siharadyConItemLabel.setLocation(new Point(313, 6));
        }
        return siharadyConItemLabel;
    }

    protected DateTextFieldFromToPanel getSiharadyFromToConPanel() {
        if (siharadyFromToConPanel == null) {
            siharadyFromToConPanel = new DateTextFieldFromToPanel();
            siharadyFromToConPanel.setBounds(new Rectangle(400, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharadyFromToConPanel.setNameFromDate(MessageManager.getMessage("nijidnpr.label.siharadyfrom", getSiharadyConItemLabel().getText()));
            siharadyFromToConPanel.setNameToDate(MessageManager.getMessage("nijidnpr.label.siharadyto", getSiharadyConItemLabel().getText()));
            siharadyFromToConPanel.setName(getSiharadyConItemLabel().getText());
            // Uses the same era setting as the other date ranges, taken from UNYOU_KAIKEI.
            siharadyFromToConPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            siharadyFromToConPanel.setMappingPropertyNameFromDate("siharadyFrom");
            siharadyFromToConPanel.setMappingPropertyNameToDate("siharadyTo");
        }
        return siharadyFromToConPanel;
    }

    protected CItemLabel getShrjyoknConItemLabel() {
        if (shrjyoknConItemLabel == null) {
            shrjyoknConItemLabel = new CItemLabel();
            shrjyoknConItemLabel.setMessage("nijidnpr.ilabel.shrjyokn");
            shrjyoknConItemLabel.setLocation(new Point(4, 33));
        }
        return shrjyoknConItemLabel;
    }

    protected CPanel getShrjyoknConBorderPanel() {
        if (shrjyoknConBorderPanel == null) {
            shrjyoknConBorderPanel = new CPanel();
            shrjyoknConBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            // The 341×21 border panel wraps the 339×19 group at offset (1,1), leaving a 1-pixel
            // frame on every side.
            shrjyoknConBorderPanel.setBounds(new Rectangle(91, 33, 341, 21));
            shrjyoknConBorderPanel.add(getShrjyoknConPanel());
        }
        return shrjyoknConBorderPanel;
    }

    protected HojnCheckBoxGroupPanel getShrjyoknConPanel() {
        if (shrjyoknConPanel == null) {
            shrjyoknConPanel = new HojnCheckBoxGroupPanel();
            shrjyoknConPanel.setBounds(new Rectangle(1, 1, 339, 19));
            // The four checkboxes map their checked values together to the shrjyokns property. No
            // box is pre-selected and the group is not marked required.
            shrjyoknConPanel.setMappingPropertyName("shrjyokns");
            shrjyoknConPanel.add(getIraiConCheckBox());
            shrjyoknConPanel.add(getKakuteiConCheckBox());
            shrjyoknConPanel.add(getSumiConCheckBox());
            shrjyoknConPanel.add(getCancelConCheckBox());
        }
        return shrjyoknConPanel;
    }

    protected CCheckBox getIraiConCheckBox() {
        if (iraiConCheckBox == null) {
            iraiConCheckBox = new CCheckBox();
            // The four boxes are 83 pixels wide and step by 85 (x = 0, 85, 170, 255). That leaves
            // 2-pixel gaps, and the last box ends at 255 + 83 = 338, inside the 339-pixel group.
            iraiConCheckBox.setBounds(new Rectangle(0, 0,83, 19));
            iraiConCheckBox.setText(KubunKaike.SHRJYOKN_IRAI.getName());
            iraiConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_IRAI.getValue());
        }
        return iraiConCheckBox;
    }

    protected CCheckBox getKakuteiConCheckBox() {
        if (kakuteiConCheckBox == null) {
            kakuteiConCheckBox = new CCheckBox();
            kakuteiConCheckBox.setBounds(new Rectangle(85, 0, 83, 19));
            kakuteiConCheckBox.setText(KubunKaike.SHRJYOKN_KAKUTEI.getName());
            kakuteiConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_KAKUTEI.getValue());
        }
        return kakuteiConCheckBox;
    }

    protected CCheckBox getSumiConCheckBox() {
        if (sumiConCheckBox == null) {
            sumiConCheckBox = new CCheckBox();
            sumiConCheckBox.setBounds(new Rectangle(170, 0, 83, 19));
            sumiConCheckBox.setText(KubunKaike.SHRJYOKN_SUMI.getName());
            sumiConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_SUMI.getValue());
        }
        return sumiConCheckBox;
    }

    protected CCheckBox getCancelConCheckBox() {
        if (cancelConCheckBox == null) {
            cancelConCheckBox = new CCheckBox();
            cancelConCheckBox.setBounds(new Rectangle(255, 0, 83, 19));
            cancelConCheckBox.setText(KubunKaike.SHRJYOKN_CANCEL.getName());
            cancelConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_CANCEL.getValue());
        }
        return cancelConCheckBox;
    }

    protected CItemLabel getSiharacdConItemLabel() {
        if (siharacdConItemLabel == null) {
            siharacdConItemLabel = new CItemLabel();
            siharacdConItemLabel.setMessage("nijidnpr.ilabel.siharacd");
            siharacdConItemLabel.setLocation(new Point(4, 60));
        }
        return siharacdConItemLabel;
    }

    protected SiharacdVariousPanel getSiharacdConVariousPanel() {
        if (siharacdConVariousPanel == null) {
            // Built for UNYOU_KAIKEI. Like the denpyono panel, it is saved and restored through
            // `HojnExtractMappingUtil`, here under siharacdExtractVariousInfo.
            siharacdConVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_KAIKEI);
            siharacdConVariousPanel.setBounds(new Rectangle(91, 60, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Seeded with the fiscal year of the from date, which is null while the date is still
            // empty. `denpyodyFromTextFieldAction` updates it whenever the from field loses focus.
            siharacdConVariousPanel.setKaikenen(getInputedKaikenenFrom());
        }
        return siharacdConVariousPanel;
    }

    protected CItemLabel getSiharanmItemLabel() {
        if (siharanmItemLabel == null) {
            siharanmItemLabel = new CItemLabel();
            siharanmItemLabel.setLocation(new Point(4, 87));
            siharanmItemLabel.setMessage("nijidnpr.ilabel.siharanm");
        }
        return siharanmItemLabel;
    }

    protected CTextField getSiharanmTextField() {
        if (siharanmTextField == null) {
            siharanmTextField = new CTextField();
            siharanmTextField.setBounds(91, 87, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            siharanmTextField.setName(getSiharanmItemLabel().getText());
            siharanmTextField.setMappingPropertyName("siharanm");
            siharanmTextField.setKanjiInputMode(true);
        }
        return siharanmTextField;
    }

    protected CPanel getBumonInfoConBorderPanel() {
        if (bumonInfoConBorderPanel == null) {
            bumonInfoConBorderPanel = new CPanel();
            bumonInfoConBorderPanel.setTitleLetterMessage("nijidnpr.ptitle.bumoninfo");
            bumonInfoConBorderPanel.setBounds(new Rectangle(629, 107, HJConst.PANEL_WIDTH_13.getIntValue(), 227));
            bumonInfoConBorderPanel.add(getConHojnBumonTreeComPanel());
        }
        return bumonInfoConBorderPanel;
    }

    protected HojnBumonTreeComPanel getConHojnBumonTreeComPanel() {
        if (conHojnBumonTreeComPanel == null) {
            conHojnBumonTreeComPanel = new HojnBumonTreeComPanel();
            conHojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 195));
            // Required, so `verify` reports an error when the tree has no selection. The tree is
            // rebuilt for the kaisyocd and year range in `kaisyocdComboBoxAction`.
            conHojnBumonTreeComPanel.setInputRequired(true);
        }
        return conHojnBumonTreeComPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The x and y come from HJConst constants, and the find button below is placed the
            // same way, so both buttons follow the shared layout.
            clearButton.setBounds(new Rectangle(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue(), 75, 24));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(final java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue(), 150, 24));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(final java.awt.event.ActionEvent e) {
                    // The find button starts the whole search flow: validation, request mapping,
                    // service call, then automatic selection when exactly one row comes back.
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
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this panel (a `RowSwitchable`), the split pane and the
            // table. It is added before the scroll pane, so this call is what first creates the
            // table. `getSearchListScrollPane` later gets the same instance from the lazy getter.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }


    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Columns keep their fixed `COLSIZE_CODE` widths, because auto-resize is off on the
            // table. When the total exceeds the visible width, the horizontal scroll bar appears.
            searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }


    protected CListTable<FindHDenpyListResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<FindHDenpyListResponse>();
            // Single selection only: each selection change loads exactly one record into the
            // detail tab.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(final CListSelectedEvent e){
                    // Receives the view index (the row as currently displayed and sorted).
                    // `selectHDenpyAt` uses the same view index to read the row and to remove it.
                    searchListTableAction(e.getViewIndex());
                }
            });
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener(){
                public void tableHeaderClick(final MouseEvent e){
                    searchListTableHeaderAction(e);
                }
            });
            // Runs inside the lazy getter after the field is assigned. The nested
            // `getSearchListTable()` calls in `initializeSearchListTable` therefore return this
            // instance instead of creating another.
            initializeSearchListTable();
        }
        return searchListTable;
    }


    public List<FindHDenpyListResponse> getHdenpyList() {
        return hdenpyList;
    }

    public void setHdenpyList(final List<FindHDenpyListResponse> list) {
        if (!findResultLimitter.adjust(list)) {
            // `adjust` returning false means the list went over the limit. A warning with the
            // maximum count is added, and the list is still stored and shown.
            super.addWarnMessage(null, "nijidnpr.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        hdenpyList = list;
        getSearchListTable().setDataList(list);
        // A new result invalidates any earlier row index, so the stored index goes back to -1
        // before the header controls refresh.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    protected NijiDnprAppService getNijiDnprAppService() {
        // Looked up from the registry on each call, not cached in a field.
        return (NijiDnprAppService)ApplicationServiceRegistry.getServiceObject(NijiDnprAppService.class);
    }

    public int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    public void setBeforeSelectedRow(final int row) {
        beforeSelectedRow = row;
    }

    //***************** ----- Control ----- *******************//

    protected void kaisyocdComboBoxAction() {
        // Reads the selected code number, assuming a selection exists. It passes the number to the
        // dnpsbtcd combo box, the unkamkcd list and the mstkycd panel, then rebuilds the bumon
        // tree.
        String kaisyocd = getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
        getDnpsbtcdConComboBox().setKaisyocd(kaisyocd);
        getUnkamkcdConList().setKaisyocd(kaisyocd);
        getMstkycdConSinglePanel().setKaisyocd(kaisyocd);
        // The tree is rebuilt for the fiscal years of both ends of the date range.
        // `initializeComponents` fills both dates before calling this method, so the first build
        // has two years to work from.
        getConHojnBumonTreeComPanel().build(kaisyocd, DateUtil.getNendo(getDenpyodyFromToConPanel().getDateTextFieldPanelFrom().getDate()), DateUtil.getNendo(getDenpyodyFromToConPanel().getDateTextFieldPanelTo().getDate()), KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
    }

    protected void denpyodyFromTextFieldAction() {
        // All three dependents get the year of the from date, and get null when the from field is
        // empty.
        getUnkamkcdConList().setKaikenen(getInputedKaikenenFrom());
        getConHojnBumonTreeComPanel().setKaikenenFrom(getInputedKaikenenFrom());
        getSiharacdConVariousPanel().setKaikenen(getInputedKaikenenFrom());
    }

    protected void denpyodyToTextFieldAction() {
        Date date = getDenpyodyFromToConPanel().getDateTextFieldPanelTo().getDate();
        Integer nendo = null;
        // An empty to field gives null, which `setKaikenenTo` receives as is.
        if (date != null) nendo = DateUtil.getNendo(date);
        getConHojnBumonTreeComPanel().setKaikenenTo(nendo);
    }

    protected void clearButtonAction() {
        clear();
    }

    protected void findButtonAction() {
        // On failure the errors are already in the message viewer, so the dialog shows them and no
        // request is sent.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        NijiDnprRequest request = new NijiDnprRequest();
        // Only the condition panel is mapped, so the request holds only values from widgets that
        // have mapping property names under it.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
        // 検索件数を設定する
        findResultLimitter.setCount(request);
        setHdenpyList(getNijiDnprAppService().findHDenpyList(request));
        // Depends on the service returning a list. Zero rows shows the no-result dialog over the
        // condition panel and leaves the tabs as they were.
        if (getHdenpyList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else if (getHdenpyList().size() == 1) {
            // With one row, that row is loaded at once. If its record no longer exists,
            // `selectHDenpyAt` removes it and returns to the condition tab.
            selectHDenpyAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            // With several rows, the detail tab is disabled until the user picks a row, so a
            // record from an earlier search cannot stay visible.
            getBodyTabbedPane().setEnabledComponent( getTaisyPanel(), false);
        }
    }


    protected void searchListTableAction(final int viewIndex) {
        // Clears old messages first, so an error from an earlier selection does not remain while a
        // new record loads.
        getMessageViewer().clear();
        selectHDenpyAt(viewIndex);
        getSearchListHeaderComPanel().updateControls();
    }

    protected void searchListTableHeaderAction(final MouseEvent mouseEvent) {
        // The event source is the header of the table that was clicked. Its table gives the
        // selection at that moment.
        JTableHeader tableHeader = (JTableHeader) mouseEvent.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        // -1 means no row is selected. The stored index is still updated, but the header controls
        // refresh only when a row is selected.
        if (rowIndex >= 0) getSearchListHeaderComPanel().updateControls();
    }

    @Override
    public Integer getCurrentNo() {
        // The table's selected row is 0-based and the position shown is 1-based. For example, row
        // 4 gives 5, and no selection (-1) gives 0.
        return getSearchListTable().getSelectedRow() + 1;
    }


    @Override
    public Integer getTotalNo() {
        // Counts the stored result list, which is null until the first search.
        return getHdenpyList().size();
    }

    @Override
    public void next() {
        // Moves through the same path as a click. For example, with row 2 selected this loads view
        // index 3, clears messages and refreshes the header.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    @Override
    public void previous() {
        // Mirrors `next`. For example, with row 3 selected this loads view index 2.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    @Override
    public void clear() {
        super.clear();
        getMessageViewer().clear();
        // After the base reset, the default dates, kaisyocd-dependent widgets and fiscal years are
        // set again, exactly as at startup.
        initializeComponents();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // Re-checks the default tsydnpkn box so the required group is filled again after the
        // reset.
        getDefaultCheckBox().setSelected(true);
    }

    protected void initializeComponents() {
        // The default fiscal year is the kaikenen value in the user's UNYOU_KAIKEI settings. The
        // default date range is that year's start and end dates from `DateUtil`.
        Integer kaikenen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
        getDenpyodyFromToConPanel().setDateFromDate(DateUtil.getStartDate(kaikenen));
        getDenpyodyFromToConPanel().setDateToDate(DateUtil.getEndDate(kaikenen));
        // 会社コードを設定する。
        kaisyocdComboBoxAction();
        // 会計年度を設定
        denpyodyFromTextFieldAction();
        denpyodyToTextFieldAction();
    }

    protected void initializeSearchListTable() {
        getSearchListTable().clearAll();
        getSearchListTable().addDateItem("nijidnpr.columnhead.denpyody", "denpyody", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        // Shows the plain denpyono when the row has no dnprrkno. Otherwise it formats the number
        // with the nijidnpr.msg.deletestr message, so these rows look different in the list.
        getSearchListTable().addItem("nijidnpr.columnhead.denpyono",  new DefaultPropertyOperator<FindHDenpyListResponse>(){
            public Object getProperty(FindHDenpyListResponse data){
                if (data.getDnprrkno() == null) {
                    return data.getDenpyono();
                } else {
                    return MessageManager.getMessage("nijidnpr.msg.deletestr",
                            data.getDenpyono() );
                }
            }
        });
        getSearchListTable().addItem("nijidnpr.columnhead.dnpsbtcd", new DefaultPropertyOperator<FindHDenpyListResponse>("dnpsbtcd") {
            public Object convertValue(final Object value, final boolean isOutXml) {
                // Turns the dnpsbtcd code into its name using the kaisyocd selected in the combo
                // box when the cell is drawn, not a kaisyocd stored on the row.
                return HDnpsbUtil.getDsbnamR(getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo(), (String)value);
            }
        });
        getSearchListTable().addItem("nijidnpr.columnhead.dnptekyo",  "dnptekyo");
        // Displays dnpjyokn through the DNPJYOKN category and shtanicd through CODE_SHTANI,
        // showing names in place of raw codes.
        getSearchListTable().addKubunItem("nijidnpr.columnhead.dnpjyokn",  "dnpjyokn", KubunKaikeCategory.DNPJYOKN);
        getSearchListTable().addCodeItem("nijidnpr.columnhead.shtanicd",  "shtanicd", KubunHojin.CODE_SHTANI);

        // Must follow all `addItem` calls: it applies six widths, one for each of the six columns
        // added above.
        getSearchListTable().setColumnWidth(COLSIZE_CODE);
    }


    /**
     * 更新者列チェックボックスのラベル文字列を取得します。
     * ログインユーザーの氏名に敬称を付けた文字列です。
     * @return　更新者ラベル文字列
     */
    protected String getUpdatuidStr() {
        StringBuilder sb = new StringBuilder();
        // Casts the current user to `KikanUser`, so this screen requires that user type. The label
        // is the shimei followed by the nijidnpr.label.san message.
        sb.append(((KikanUser)UserManager.get()).getShimei());
        sb.append(MessageManager.getMessage("nijidnpr.label.san"));
        return sb.toString();
    }

    /**
     * 選択された伝票行を画面に設定します。
     * 伝票データが存在することをチェックし、存在すれば設定します。
     * @param viewIndex 選択行
     * @return 選択結果
     */
    protected boolean selectHDenpyAt(final int viewIndex) {
        // The index is recorded and the row selected before the service call, so the table shows
        // which row is being loaded even if loading fails.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        FindHDenpyListResponse selectedHDenpy = getSearchListTable().getViewData(viewIndex);
        // The detail is fetched by the row's kaisyocd, denpyId and dnprrkno, so rows that share a
        // denpyId but differ in dnprrkno load different data.
        NijiDnprDenpyResponse response = getNijiDnprAppService()
            .findDenpy(selectedHDenpy.getKaisyocd(), selectedHDenpy.getDenpyId(), selectedHDenpy.getDnprrkno());
        // Copies the row's dnprrkno onto the response, so mapping into the detail panel sees the
        // same value as the list row.
        response.setDnprrkno( selectedHDenpy.getDnprrkno() );
        // A null hdenpy means the record could not be found. The row is reported, removed from the
        // table, and the method returns false.
        if ( response.getHdenpy() == null) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("nijidnpr.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getSearchListTable().removeViewData(viewIndex);
            // When the last row is removed, the detail tab is disabled and the condition tab is
            // brought forward.
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // Otherwise the method tries the neighbouring row. For example, with 3 rows,
                // failing at index 2 leaves 2 rows, so 2 >= 2 selects index 1. Failing at index 0
                // selects the new index 0 (the old row 1). Each step removes one row, so the
                // recursion ends when a row loads or the table is empty.
                if (viewIndex >= getSearchListTable().getRowCount()) {
                    selectHDenpyAt(viewIndex - 1);
                } else {
                    selectHDenpyAt(viewIndex);
                }
            }
            return false;
        } else {
            setReferHDenpy(response);
            return true;
        }
    }

    /**
     * 選択伝票データをパネルに設定します。
     *
     * @param response 選択伝票データ
     */
    protected void setReferHDenpy(final NijiDnprDenpyResponse response) {
        // Fills every mapped component of the detail panel from the response, then enables and
        // shows that tab.
        SwingUtil.mappingComponentFromResponse(response, getTaisyPanel());
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        // After a record is shown, the header panel switches to its display mode for a selected
        // row.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    protected String getSelectedKaisyocd() {
        // Dereferences the selected code directly, so the combo box must always have a selection,
        // which is also why it is required.
        return getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    protected Integer getInputedKaikenenFrom() {
        Integer kaikenen = null;
        Date denpyody = getDenpyodyFromToConPanel().getDateTextFieldPanelFrom().getDate();
        // The fiscal year comes from `DateUtil.getNendo` on the from date, and null when the field
        // is empty.
        if (denpyody != null) kaikenen = DateUtil.getNendo(denpyody);
        return kaikenen;
    }

    /**
     * 画面の入力項目を検証します。
     *
     * @param messageViewer Messageビュアー
     * @return 入力チェック結果。必須を中心とする入力チェックです。
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // Clears this panel's own message viewer first. `verifyStates` then checks every required
        // or stateful component under the condition panel and writes the errors into the viewer
        // passed in.
        getMessageViewer().clear();
        return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
    }

    /**
     * 入力チェックを実施します。
     *
     * @param messageViewer Messageビュアー
     * @return 入力チェック結果
     */
    @Override
    protected boolean verifyInputState(final MessageViewer messageViewer) {

        // Saving and restoring conditions go through the same checks as the find button.
        return verify(messageViewer);
    }

    @Override
    protected Object getFindRequest() {
        // Returns a fresh empty request as the object that conditions are saved into or restored
        // from.
        return new NijiDnprRequest();
    }

    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        return getBodyTabbedPane();
    }

    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        // Restores saved conditions in the same groups `setMappingPanelToXml` writes them. A
        // component restored here has to be saved there under the same property name.
        SwingUtil.mappingComponentsFromResponse(request,
                new Component[] {
                        getKaisyocdConComboBox(),
                        getDenpyodyFromToConPanel(),
                        getDnpsbtcdConComboBox(),
                        getDnpbricdConComboBox()
                }
                );

        // The various panels use `HojnExtractMappingUtil` and a single named property, not the
        // per-component mapping names.
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getDenpyonoVariousConPanel(),
                "denpyonoExtractVariousInfo");

        // The update-info box and the first find tab are restored as whole containers, so every
        // mapped widget inside them is included.
        SwingUtil.mappingComponentFromResponse(request, getUpdateInfoConBorderPanel());
        SwingUtil.mappingComponentFromResponse(request, getDnpmsInfoConTabPanel());
        SwingUtil.mappingComponentsFromResponse(request,
                new Component[] {
                        getShtanicdConComboBox(),
                        getSiharadyFromToConPanel(),
                        getShrjyoknConPanel(),
                        getSiharanmTextField()
                }
                );
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getSiharacdConVariousPanel(),
                "siharacdExtractVariousInfo");
        // The bumon tree is restored last, after kaisyocd and the date range have been set.
        SwingUtil.mappingComponentFromResponse(request, getConHojnBumonTreeComPanel());
    }

    @Override
    protected Serializable setMappingPanelToXml(final Serializable requestObj) {
        // The base-info widgets are listed one by one, because the denpyono panel in the same box
        // goes through `HojnExtractMappingUtil` instead.
        SwingUtil.mappingComponentsToRequest(requestObj,
                new Component[] {
                        getKaisyocdConComboBox(),
                        getDenpyodyFromToConPanel(),
                        getDnpsbtcdConComboBox(),
                        getDnpbricdConComboBox()
                }
                );
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj, getDenpyonoVariousConPanel(),
                "denpyonoExtractVariousInfo");
        // Matches the container-level restore of the update-info box and the first find tab.
        SwingUtil.mappingComponentToRequest(requestObj, getUpdateInfoConBorderPanel());
        SwingUtil.mappingComponentToRequest(requestObj, getDnpmsInfoConTabPanel());
        SwingUtil.mappingComponentsToRequest(requestObj,
                new Component[] {
                        getShtanicdConComboBox(),
                        getSiharadyFromToConPanel(),
                        getShrjyoknConPanel(),
                        getSiharanmTextField()
                }
                );
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj, getSiharacdConVariousPanel(),
                "siharacdExtractVariousInfo");
        SwingUtil.mappingComponentToRequest(requestObj, getConHojnBumonTreeComPanel());
        // Returns the same object it was given, now filled with the current conditions.
        return requestObj;
    }
}
