/*
 * Builds a Swing screen that collects print conditions, checks them, turns them into a
 * NijiDnppRequest and hands that request to a preview tab. Each child component is created lazily
 * by its own getter and cached in a field, so getters can call one another in any order; a value
 * such as the selected kaisyocd or the From date's kaikenen is built on first use. Item and focus
 * listeners push the current kaisyocd and kaikenen into the lists, tree and panels that depend on
 * them. One component tree, under the condition panel, is walked by verify, by the print request
 * mapping and by the XML mapping in both directions. The XML mapping handles the sort panels and
 * the two various panels apart from the generic walk.
 */
package com.belnonex.campus.system.kaike.niji.dnpp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkmkList;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpyoyenFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MstkycdSinglePanel;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 会計 仕訳 伝票出力のメインパネルクラスです。
 */
public class NijiDnppPanel extends HojnExtractConPreservePanel implements StateVerifiable {
    private static final long serialVersionUID = 3101777231329225051L;
    /**
     * Used only in printButtonAction's catch block, to log a failure while the request is built or
     * the preview is started.
     */
    private static final Logger logger = Logger.getLogger(NijiDnppPanel.class);

    /**
     * Index selected in sortPanel1's combo at build time and again in clear. buildSortList gives
     * sortPanel1 skmnthkn, denpyody, denpyono and dnpsbtcd in that order, and no leading blank
     * item, unlike the other two sort panels. So if sortPanel1 starts with no items, index 0 is
     * skmnthkn and index 1 is denpyody. Reordering the list in buildSortList without changing this
     * value would preselect a different key.
     */
    private static final int SORT1_INDEX_DENPYODY = 1;

    /**
     * Holds two tabs: the condition panel and the preview panel. The preview tab is enabled only
     * by a print that completes in printButtonAction, and clear disables it again.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel printConditionPanel;
    /**
     * Receives the finished request through startPreview; it is created once and reused for every
     * print.
     */
    private NijiDnppPreviewPanel printPreviewPanel;
    private CPanel denpyBaseInfoBorderPanel;
    private CItemLabel kaisyocdItemLabel;
    private HojnKaisyocdComComboBox kaisyocdComboBox;
    private CItemLabel denpyodyItemLabel;
    private DateTextFieldFromToPanel denpyodyFromToPanel;
    private CItemLabel denpyonoItemLabel;
    private DenpyonoVariousPanel denpyonoVariousPanel;
    private CItemLabel dnpjyoknItemLabel;
    /**
     * Holds the three dnpjyokn checkboxes and is marked input-required, so verify can reject a
     * state with none checked; its values are mapped under dnpjyokns.
     */
    private HojnCheckBoxGroupPanel dnpjyoknButtonGroupPanel;
    private CCheckBox dnpjyoknKritrkCheckBox;
    private CCheckBox dnpjyoknInsertCheckBox;
    private CCheckBox dnpjyoknJskhneCheckBox;
    private CItemLabel dnpsbtcdItemLabel;
    private DnpsbtcdComboBox dnpsbtcdComboBox;
    private CItemLabel dnpbricdItemLabel;
    private HojnYwkgnComComboBox dnpbricdCombobox;
    private CPanel updateInfoBorderPanel;
    private CItemLabel updatedyItemLabel;
    private DateTextFieldFromToPanel updatedyFromToPanel;
    private CItemLabel updatuidItemLabel;
    private CPanel updatuidPanel;
    /**
     * When checked it carries the logged-in user's id, and when unchecked it carries null; see
     * getUpdatuidCheckBox.
     */
    private CCheckBox updatuidCheckBox;
    private CTabbedPane findTabbedPane;
    private CTabPanel dnpmsInfoTabPanel;
    private CItemLabel unkamkcdItemLabel;
    /**
     * Its list depends on both the selected kaisyocd and the From date's kaikenen, so it is
     * refreshed from two separate listeners.
     */
    private UnkmkList unkmkList;
    private CItemLabel bmnabncdItemLabel;
    private CodeComboBox bmnabncdComboBox;
    private CItemLabel syhzeicdItemLabel;
    private CodeComboBox syhzeicdComboBox;
    private CItemLabel hojokncdItemLabel;
    private CodeComboBox hojokncdComboBox;
    private CItemLabel mstkycdItemLabel;
    private MstkycdSinglePanel mstkycdSinglePanel;
    private CItemLabel mstekyoItemLabel;
    private CTextField mstekyoTextField;
    private CItemLabel dnpyoyenItemLabel;
    private DnpyoyenFromToPanel dnpyoyenFromToPanel;
    private CTabPanel siharInfoTabPanel;
    private CItemLabel shtanicdItemLabel;
    private CodeComboBox shtanicdComboBox;
    private CItemLabel siharadyItemLabel;
    private DateTextFieldFromToPanel siharadyFromToPanel;
    private CItemLabel shrjyoknItemLabel;
    private HojnCheckBoxGroupPanel shrjyoknButtonGroupPanel;
    private CCheckBox shrjyoknIraiCheckBox;
    private CCheckBox shrjyoknKakuteiCheckBox;
    private CCheckBox shrjyoknSumiCheckBox;
    private CCheckBox shrjyoknCancelCheckBox;
    private CItemLabel siharacdItemLabel;
    private SiharacdVariousPanel siharacdVariousPanel;
    private CItemLabel siharanmItemLabel;
    private CTextField siharanmTextField;
    private CPanel bumonInfoBorderPanel;
    /**
     * Depends on kaisyocd and on the kaikenen of both ends of the denpyody range, and is the only
     * component refreshed when the To date changes.
     */
    private HojnBumonTreeComPanel bumonTreePanel;
    private CPanel bunsyoInfoBorderPanel;
    private BunsyoComboBox bunsyoComboBox;
    /**
     * The three sort panels are mapped to the print request as sortItemList1 to sortItemList3, and
     * to XML separately as sortOrder1 to sortOrder3.
     */
    private SortPanel sortPanel1;
    private SortPanel sortPanel2;
    private SortPanel sortPanel3;
    private CButton clearButton;
    private CButton printButton;

    /**
     * デフォルトコンストラクタ。
     *
     */
    public NijiDnppPanel() {
        // The whole component tree is built here at construction time, so every getter that reads
        // the user, the environment or code lists runs once before the panel is shown.
        initialize();
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize() {
        // The panel takes the fixed main size, and the main tabbed pane is its only direct child.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // getMainTabbedPane pulls in the whole tree through the nested getters, including the
        // kaisyocd combo and the denpyody range that other getters read while they are built.
        this.add(getMainTabbedPane());
        // Runs after the tree exists and adds items to the sort panels on each call, so it belongs
        // in this one-time setup rather than in clear.
        buildSortList();
    }

    /**
     * mainTabbedPaneフィールドを初期化します。<br>
     *
     * @return mainTabbedPane フィールドの値
     */
    protected CTabbedPane getMainTabbedPane() {
        // Same lazy pattern as every getter in this class: the first call builds and caches the
        // component, and later calls return that same instance. Listeners and other getters can
        // therefore call a getter freely without creating a second copy.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));

            // The tab titles are passed as message keys, as the other panels here do with their
            // titles and labels.
            mainTabbedPane.addTab("nijidnpp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("nijidnpp.tabtitle.result", getPrintPreviewPanel());
            // The preview tab stays disabled until a print request has been handed to the preview
            // panel, so the user cannot open an empty preview.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }

        return mainTabbedPane;
    }

    /**
     * 印刷条件入力パネルを初期化します。<br>
     *
     * @return printConditionPanel フィールドの値
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            // This panel is the root handed to verify, to SwingUtil.mappingComponentToRequest when
            // printing, to the XML mapping and to the error dialog. A new input must be added
            // under it, directly or nested, to be checked or mapped.
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);

            printConditionPanel.add(getDenpyBaseInfoBorderPanel());
            printConditionPanel.add(getUpdateInfoBorderPanel());
            printConditionPanel.add(getFindTabbedPane());
            printConditionPanel.add(getBumonInfoBorderPanel());
            printConditionPanel.add(getBunsyoInfoBorderPanel());
            printConditionPanel.add(getSortPanel1());
            printConditionPanel.add(getSortPanel2());
            printConditionPanel.add(getSortPanel3());

            // The buttons sit in the same panel, so the mapping walks reach them as well and skip
            // them unless they implement a mapper interface.
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }

        return printConditionPanel;
    }

    /**
     * NijiDnppPreviewPanelを初期化します。
     *
     * @return printPreviewPanel フィールドの値
     */
    protected NijiDnppPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new NijiDnppPreviewPanel();
        }

        return printPreviewPanel;
    }

    /**
     * denpyBaseInfoBorderPanelフィールドを初期化します。<br>
     *
     * @return denpyBaseInfoBorderPanel フィールドの値
     */
    protected CPanel getDenpyBaseInfoBorderPanel() {
        if (denpyBaseInfoBorderPanel == null) {
            denpyBaseInfoBorderPanel = new CPanel();
            // Border panels take a message key as their title. bumonTreePanel and bunsyoComboBox
            // read such a title back as their own name.
            denpyBaseInfoBorderPanel.setTitleLetterMessage("nijidnpp.ptitle.denpybaseinfo");
            denpyBaseInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 126));
            denpyBaseInfoBorderPanel.add(getKaisyocdItemLabel());
            denpyBaseInfoBorderPanel.add(getKaisyocdComboBox());
            denpyBaseInfoBorderPanel.add(getDenpyodyItemLabel());
            denpyBaseInfoBorderPanel.add(getDenpyodyFromToPanel());
            denpyBaseInfoBorderPanel.add(getDenpyonoItemLabel());
            denpyBaseInfoBorderPanel.add(getDenpyonoVariousPanel());
            denpyBaseInfoBorderPanel.add(getDnpjyoknItemLabel());
            denpyBaseInfoBorderPanel.add(getDnpjyoknButtonGroupPanel());
            denpyBaseInfoBorderPanel.add(getDnpsbtcdItemLabel());
            denpyBaseInfoBorderPanel.add(getDnpsbtcdComboBox());
            denpyBaseInfoBorderPanel.add(getDnpbricdItemLabel());
            denpyBaseInfoBorderPanel.add(getDnpbricdCombobox());
        }

        return denpyBaseInfoBorderPanel;
    }

    /**
     * kaisyocdItemLabelフィールドを初期化します。<br>
     *
     * @return kaisyocdItemLabel フィールドの値
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("nijidnpp.ilabel.kaisyocd");
        }

        return kaisyocdItemLabel;
    }

    /**
     * kaisyocdComboBoxフィールドを初期化します。<br>
     *
     * @return kaisyocdComboBox フィールドの値
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            // Built for the SYSTEM_KK value and marked required. Many other getters call
            // getSelectedKaisyocd during construction, which reads this combo's selected code.
            kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComboBox.setLocation(new Point(93, 15));
            // Each input takes its label's text as its name, so messages about the input can refer
            // to it by the label shown beside it.
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            kaisyocdComboBox.setInputRequired(true);
            // The listener runs kaisyocdChangedAction for every item event delivered, whatever the
            // event's state change is. The setKaisyocd calls it makes may therefore run more than
            // once for one user change.
            kaisyocdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });
        }

        return kaisyocdComboBox;
    }

    /**
     * denpyodyItemLabelフィールドを初期化します。<br>
     *
     * @return denpyodyItemLabel フィールドの値
     */
    protected CItemLabel getDenpyodyItemLabel() {
        if (denpyodyItemLabel == null) {
            denpyodyItemLabel = new CItemLabel();
            denpyodyItemLabel.setLocation(new Point(6, 42));
            denpyodyItemLabel.setMessage("nijidnpp.ilabel.denpyody");
        }

        return denpyodyItemLabel;
    }

    /**
     * denpyodyFromToPanelフィールドを初期化します。<br>
     *
     * @return denpyodyFromToPanel フィールドの値
     */
    protected DateTextFieldFromToPanel getDenpyodyFromToPanel() {
        if (denpyodyFromToPanel == null) {
            denpyodyFromToPanel = new DateTextFieldFromToPanel();
            // Both ends of the range are required, and each end gets its own name from a message
            // key. verifyDenpyody uses these names in its error message.
            denpyodyFromToPanel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyodyFromToPanel.setName(getDenpyodyItemLabel().getText());
            denpyodyFromToPanel
                    .setNameFromDate(MessageManager.getMessage("nijidnpp.ilabel.denpyodyfrom", new Object[0]));
            denpyodyFromToPanel.setNameToDate(MessageManager.getMessage("nijidnpp.ilabel.denpyodyto", new Object[0]));
            // The ends map to denpyodyFrom and denpyodyTo. printButtonAction reads denpyodyFrom
            // back from the request to derive the request's kaikenen.
            denpyodyFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            denpyodyFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
            denpyodyFromToPanel.setInputRequiredFromDate(true);
            denpyodyFromToPanel.setInputRequiredToDate(true);
            denpyodyFromToPanel.setEraType(getEraType());
            // The initial From date comes from the environment kaikenen and the selected
            // kaisyocd's dnpsimkn, and the initial To date from the environment kaikenen alone.
            // Computing them here creates kaisyocdComboBox first if it does not exist yet.
            denpyodyFromToPanel.setDateFromDate(this.getInitDenpyodyFrom());
            denpyodyFromToPanel.setDateToDate(this.getInitDenpyodyTo());
            // Leaving the From field pushes its kaikenen to unkmkList, bumonTreePanel and
            // siharacdVariousPanel. Leaving the To field pushes its kaikenen to bumonTreePanel
            // only. Setting a date in code does not move focus, so code that changes the dates
            // must call these actions itself, as clear does.
            denpyodyFromToPanel.getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(final FocusEvent e) {
                    denpyodyFromFocusLostAction();
                }
            });
            denpyodyFromToPanel.getDateTextFieldPanelTo().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(final FocusEvent e) {
                    denpyodyToFocusLostAction();
                }
            });
        }

        return denpyodyFromToPanel;
    }

    /**
     * denpyonoItemLabelフィールドを初期化します。<br>
     *
     * @return denpyonoItemLabel フィールドの値
     */
    protected CItemLabel getDenpyonoItemLabel() {
        if (denpyonoItemLabel == null) {
            denpyonoItemLabel = new CItemLabel();
            denpyonoItemLabel.setLocation(new Point(6, 69));
            denpyonoItemLabel.setMessage("nijidnpp.ilabel.denpyono");
        }

        return denpyonoItemLabel;
    }

    /**
     * denpyonoVariousPanelフィールドを初期化します。<br>
     *
     * @return denpyonoVariousPanel フィールドの値
     */
    protected DenpyonoVariousPanel getDenpyonoVariousPanel() {
        if (denpyonoVariousPanel == null) {
            denpyonoVariousPanel = new DenpyonoVariousPanel();
            denpyonoVariousPanel.setLocation(new Point(93, 69));
            // No mapping property is set on this panel. The XML mapping stores and restores it as
            // a whole under denpyonoVariousInfo instead of through its children.
            denpyonoVariousPanel.setInputTextFieldName(getDenpyonoItemLabel().getText());
        }

        return denpyonoVariousPanel;
    }

    /**
     * dnpjyoknItemLabelフィールドを初期化します。<br>
     *
     * @return dnpjyoknItemLabel フィールドの値
     */
    protected CItemLabel getDnpjyoknItemLabel() {
        if (dnpjyoknItemLabel == null) {
            dnpjyoknItemLabel = new CItemLabel();
            dnpjyoknItemLabel.setLocation(new Point(6, 96));
            dnpjyoknItemLabel.setMessage("nijidnpp.ilabel.dnpjyokn");
        }

        return dnpjyoknItemLabel;
    }

    /**
     * dnpjyoknButtonGroupPanelフィールドを初期化します。<br>
     *
     * @return dnpjyoknButtonGroupPanel フィールドの値
     */
    protected HojnCheckBoxGroupPanel getDnpjyoknButtonGroupPanel() {
        if (dnpjyoknButtonGroupPanel == null) {
            dnpjyoknButtonGroupPanel = new HojnCheckBoxGroupPanel();
            // The group is required and is mapped as dnpjyokns. Each box inside it reports its
            // KubunKaike value when checked and null when unchecked.
            dnpjyoknButtonGroupPanel.setBounds(new Rectangle(93, 96, 256, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpjyoknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            dnpjyoknButtonGroupPanel.setName(getDnpjyoknItemLabel().getText());
            dnpjyoknButtonGroupPanel.add(getDnpjyoknKritrkCheckBox());
            dnpjyoknButtonGroupPanel.add(getDnpjyoknInsertCheckBox());
            dnpjyoknButtonGroupPanel.add(getDnpjyoknJskhneCheckBox());
            dnpjyoknButtonGroupPanel.setInputRequired(true);
            dnpjyoknButtonGroupPanel.setMappingPropertyName("dnpjyokns");
        }

        return dnpjyoknButtonGroupPanel;
    }

    /**
     * dnpjyoknKritrkCheckBoxフィールドを初期化します。<br>
     *
     * @return dnpjyoknKritrkCheckBox フィールドの値
     */
    protected CCheckBox getDnpjyoknKritrkCheckBox() {
        if (dnpjyoknKritrkCheckBox == null) {
            dnpjyoknKritrkCheckBox = new CCheckBox();
            // The three boxes sit side by side in the group at offsets 3, 86 and 171.
            dnpjyoknKritrkCheckBox.setBounds(new Rectangle(3, 3, 81, 15));
            dnpjyoknKritrkCheckBox.setText(KubunKaike.DNPJYOKN_KRITRK.getName());
            dnpjyoknKritrkCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_KRITRK.getValue());
            // Kritrk starts unchecked, while Insert and Jskhne start checked. clear re-selects
            // Insert and Jskhne but does not set Kritrk.
            dnpjyoknKritrkCheckBox.setUncheckedValue(null);
        }

        return dnpjyoknKritrkCheckBox;
    }

    /**
     * dnpjyoknInsertCheckBoxフィールドを初期化します。<br>
     *
     * @return dnpjyoknInsertCheckBox フィールドの値
     */
    protected CCheckBox getDnpjyoknInsertCheckBox() {
        if (dnpjyoknInsertCheckBox == null) {
            dnpjyoknInsertCheckBox = new CCheckBox();
            dnpjyoknInsertCheckBox.setBounds(new Rectangle(86, 3, 81, 15));
            dnpjyoknInsertCheckBox.setText(KubunKaike.DNPJYOKN_INSERT.getName());
            dnpjyoknInsertCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_INSERT.getValue());
            dnpjyoknInsertCheckBox.setUncheckedValue(null);
            dnpjyoknInsertCheckBox.setSelected(true);
        }

        return dnpjyoknInsertCheckBox;
    }

    /**
     * dnpjyoknJskhneCheckBoxフィールドを初期化します。<br>
     *
     * @return dnpjyoknJskhneCheckBox フィールドの値
     */
    protected CCheckBox getDnpjyoknJskhneCheckBox() {
        if (dnpjyoknJskhneCheckBox == null) {
            dnpjyoknJskhneCheckBox = new CCheckBox();
            dnpjyoknJskhneCheckBox.setBounds(new Rectangle(171, 3, 81, 15));
            dnpjyoknJskhneCheckBox.setText(KubunKaike.DNPJYOKN_JSKHNE.getName());
            dnpjyoknJskhneCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_JSKHNE.getValue());
            dnpjyoknJskhneCheckBox.setUncheckedValue(null);
            dnpjyoknJskhneCheckBox.setSelected(true);
        }

        return dnpjyoknJskhneCheckBox;
    }

    /**
     * dnpsbtcdItemLabelフィールドを初期化します。<br>
     *
     * @return dnpsbtcdItemLabel フィールドの値
     */
    protected CItemLabel getDnpsbtcdItemLabel() {
        if (dnpsbtcdItemLabel == null) {
            dnpsbtcdItemLabel = new CItemLabel();
            dnpsbtcdItemLabel.setLocation(new Point(315, 15));
            dnpsbtcdItemLabel.setMessage("nijidnpp.ilabel.dnpsbtcd");
        }

        return dnpsbtcdItemLabel;
    }

    /**
     * dnpsbtcdComboBoxフィールドを初期化します。<br>
     *
     * @return dnpsbtcdComboBox フィールドの値
     */
    protected DnpsbtcdComboBox getDnpsbtcdComboBox() {
        if (dnpsbtcdComboBox == null) {
            dnpsbtcdComboBox = new DnpsbtcdComboBox();
            dnpsbtcdComboBox.setBounds(new Rectangle(402, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getText());
            dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
            // The list is first built for the kaisyocd selected at construction time. Later
            // changes reach it only through setKaisyocd in kaisyocdChangedAction. A blank first
            // entry is shown.
            dnpsbtcdComboBox.buildList(getSelectedKaisyocd());
        }

        return dnpsbtcdComboBox;
    }

    /**
     * dnpbricdItemLabelフィールドを初期化します。<br>
     *
     * @return dnpbricdItemLabel フィールドの値
     */
    protected CItemLabel getDnpbricdItemLabel() {
        if (dnpbricdItemLabel == null) {
            dnpbricdItemLabel = new CItemLabel();
            dnpbricdItemLabel.setLocation(new Point(315, 42));
            dnpbricdItemLabel.setMessage("nijidnpp.ilabel.dnpbricd");
        }

        return dnpbricdItemLabel;
    }

    /**
     * dnpbricdComboboxフィールドを初期化します。<br>
     *
     * @return dnpbricdCombobox フィールドの値
     */
    protected HojnYwkgnComComboBox getDnpbricdCombobox() {
        if (dnpbricdCombobox == null) {
            dnpbricdCombobox = new HojnYwkgnComComboBox();
            dnpbricdCombobox.setLocation(new Point(402, 42));
            dnpbricdCombobox.setName(getDnpbricdItemLabel().getText());
            // Mapped as dnpbricd. Its choices come from the KubunKaike.CODE_DNPBRI category, with
            // a blank first entry.
            dnpbricdCombobox.setMappingPropertyName("dnpbricd");
            dnpbricdCombobox.setDisplayFirstEmptyItem(true);
            dnpbricdCombobox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
        }

        return dnpbricdCombobox;
    }

    /**
     * updateInfoBorderPanelフィールドを初期化します。<br>
     *
     * @return updateInfoBorderPanel フィールドの値
     */
    protected CPanel getUpdateInfoBorderPanel() {
        if (updateInfoBorderPanel == null) {
            updateInfoBorderPanel = new CPanel();
            updateInfoBorderPanel.setTitleLetterMessage("nijidnpp.ptitle.updateinfo");
            updateInfoBorderPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 126));

            updateInfoBorderPanel.add(getUpdatedyItemLabel());
            updateInfoBorderPanel.add(getUpdatedyFromToPanel());
            updateInfoBorderPanel.add(getUpdatuidItemLabel());
            updateInfoBorderPanel.add(getUpdatuidPanel());
        }

        return updateInfoBorderPanel;
    }

    /**
     * updatedyItemLabelフィールドを初期化します。<br>
     *
     * @return updatedyItemLabel フィールドの値
     */
    protected CItemLabel getUpdatedyItemLabel() {
        if (updatedyItemLabel == null) {
            updatedyItemLabel = new CItemLabel();
            updatedyItemLabel.setLocation(new Point(6, 15));
            updatedyItemLabel.setMessage("nijidnpp.ilabel.updatedy");
        }

        return updatedyItemLabel;
    }

    /**
     * updatedyFromToPanelフィールドを初期化します。<br>
     *
     * @return updatedyFromToPanel フィールドの値
     */
    protected DateTextFieldFromToPanel getUpdatedyFromToPanel() {
        if (updatedyFromToPanel == null) {
            updatedyFromToPanel = new DateTextFieldFromToPanel();
            // Unlike the denpyody range, neither end is required, no initial dates are set and no
            // focus listener is attached. Clearing it needs no derived refresh.
            updatedyFromToPanel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            updatedyFromToPanel.setName(getUpdatedyItemLabel().getText());
            updatedyFromToPanel.setNameFromDate(MessageManager.getMessage("nijidnpp.ilabel.updatedyfrom", new Object[0]));
            updatedyFromToPanel.setNameToDate(MessageManager.getMessage("nijidnpp.ilabel.updatedyto", new Object[0]));
            updatedyFromToPanel.setMappingPropertyNameFromDate("updatedyFrom");
            updatedyFromToPanel.setMappingPropertyNameToDate("updatedyTo");
            // All three date ranges share the era type from getEraType, so they display dates the
            // same way.
            updatedyFromToPanel.setEraType(getEraType());
        }

        return updatedyFromToPanel;
    }

    /**
     * updatuidItemLabelフィールドを初期化します。<br>
     *
     * @return updatuidItemLabel フィールドの値
     */
    protected CItemLabel getUpdatuidItemLabel() {
        if (updatuidItemLabel == null) {
            updatuidItemLabel = new CItemLabel();
            updatuidItemLabel.setLocation(new Point(6, 42));
            updatuidItemLabel.setMessage("nijidnpp.ilabel.updatuid");
        }

        return updatuidItemLabel;
    }

    /**
     * updatuidPanelフィールドを初期化します。<br>
     *
     * @return updatuidPanel フィールドの値
     */
    protected CPanel getUpdatuidPanel() {
        if (updatuidPanel == null) {
            updatuidPanel = new CPanel();
            // This bordered panel exists only to frame the single checkbox, so the checkbox lines
            // up with the inputs beside it.
            updatuidPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            updatuidPanel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            updatuidPanel.add(getUpdatuidCheckBox());
        }

        return updatuidPanel;
    }

    /**
     * updatuidCheckBoxフィールドを初期化します。<br>
     *
     * @return updatuidCheckBox フィールドの値
     */
    protected CCheckBox getUpdatuidCheckBox() {
        if (updatuidCheckBox == null) {
            // The cast requires the object from UserManager.get() to be a KikanUser. This getter
            // runs during construction, so any other type fails there with a ClassCastException.
            KikanUser kikanUser = (KikanUser) UserManager.get();

            updatuidCheckBox = new CCheckBox();
            updatuidCheckBox.setBounds(new Rectangle(3, 3, 150, 15));
            // The label is built from a message key with the user's shimei as its parameter. When
            // checked, the box maps the user's id to updatuid; when unchecked, it maps null.
            updatuidCheckBox.setMessageWithParams("nijidnpp.checkbox.updatuid",
                    new Object[] { kikanUser.getShimei() });
            updatuidCheckBox.setMappingPropertyName("updatuid");
            updatuidCheckBox.setCheckedValue(kikanUser.getId());
            updatuidCheckBox.setUncheckedValue(null);
        }

        return updatuidCheckBox;
    }

    /**
     * findTabbedPaneフィールドを初期化します。<br>
     *
     * @return findTabbedPane フィールドの値
     */
    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(9, 134));
            // Shares PANEL_WIDTH_23 with the base info panel above it and sits at the same x, so
            // the left column keeps one width.
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 227));

            findTabbedPane.addTab("nijidnpp.tabtitle.dnpmsinfo", getDnpmsInfoTabPanel());
            findTabbedPane.addTab("nijidnpp.tabtitle.siharinfo", getSiharInfoTabPanel());
        }

        return findTabbedPane;
    }

    /**
     * dnpmsInfoTabPanelフィールドを初期化します。<br>
     *
     * @return dnpmsInfoTabPanel フィールドの値
     */
    protected CTabPanel getDnpmsInfoTabPanel() {
        if (dnpmsInfoTabPanel == null) {
            dnpmsInfoTabPanel = new CTabPanel();
            dnpmsInfoTabPanel.add(getUnkamkcdItemLabel());
            dnpmsInfoTabPanel.add(getUnkmkList());
            dnpmsInfoTabPanel.add(getBmnabncdItemLabel());
            dnpmsInfoTabPanel.add(getBmnabncdComboBox());
            dnpmsInfoTabPanel.add(getSyhzeicdItemLabel());
            dnpmsInfoTabPanel.add(getSyhzeicdComboBox());
            dnpmsInfoTabPanel.add(getHojokncdItemLabel());
            dnpmsInfoTabPanel.add(getHojokncdComboBox());
            dnpmsInfoTabPanel.add(getMstkycdItemLabel());
            dnpmsInfoTabPanel.add(getMstkycdSinglePanel());
            dnpmsInfoTabPanel.add(getMstekyoItemLabel());
            dnpmsInfoTabPanel.add(getMstekyoTextField());
            dnpmsInfoTabPanel.add(getDnpyoyenItemLabel());
            dnpmsInfoTabPanel.add(getDnpyoyenFromToPanel());
        }

        return dnpmsInfoTabPanel;
    }

    /**
     * unkamkcdItemLabelフィールドを初期化します。<br>
     *
     * @return unkamkcdItemLabel フィールドの値
     */
    protected CItemLabel getUnkamkcdItemLabel() {
        if (unkamkcdItemLabel == null) {
            unkamkcdItemLabel = new CItemLabel();
            unkamkcdItemLabel.setLocation(new Point(4, 6));
            unkamkcdItemLabel.setMessage("nijidnpp.ilabel.unkamkcd");
        }

        return unkamkcdItemLabel;
    }

    /**
     * unkmkListフィールドを初期化します。<br>
     *
     * @return unkmkList フィールドの値
     */
    protected UnkmkList getUnkmkList() {
        if (unkmkList == null) {
            // The list is built with the SYSTEM_KK value and the environment string ukmkgskn
            // stored under UNYOU_KAIKEI.
            EnvProperties env = UserManager.get().getEnv();
            unkmkList = new UnkmkList(KubunCommon.SYSTEM_KK.getValue(), env.getString(KubunCommon.UNYOU_KAIKEI,
                    "ukmkgskn"));
            unkmkList.setLocation(new Point(91, 6));
            unkmkList.setName(getUnkamkcdItemLabel().getText());
            // Built for the current kaisyocd and the From date's kaikenen, which is null if the
            // From field is empty. Reading the From date creates the denpyody range first if
            // needed.
            unkmkList.buildList(getSelectedKaisyocd(), getInputedKaikenenFrom());
        }

        return unkmkList;
    }

    /**
     * bmnabncdItemLabelフィールドを初期化します。<br>
     *
     * @return bmnabncdItemLabel フィールドの値
     */
    protected CItemLabel getBmnabncdItemLabel() {
        if (bmnabncdItemLabel == null) {
            bmnabncdItemLabel = new CItemLabel();
            bmnabncdItemLabel.setLocation(new Point(4, 87));
            bmnabncdItemLabel.setMessage("nijidnpp.ilabel.bmnabncd");
        }

        return bmnabncdItemLabel;
    }

    /**
     * bmnabncdComboBoxフィールドを初期化します。<br>
     *
     * @return bmnabncdComboBox フィールドの値
     */
    protected CodeComboBox getBmnabncdComboBox() {
        if (bmnabncdComboBox == null) {
            bmnabncdComboBox = new CodeComboBox();
            bmnabncdComboBox.setBounds(new Rectangle(91, 87, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnabncdComboBox.setName(getBmnabncdItemLabel().getText());
            bmnabncdComboBox.setMappingPropertyName("bmnabncd");
            bmnabncdComboBox.setDisplayFirstEmptyItem(true);
            // Codes of category CODE_ZAIKJY are loaded with true as the second argument. One extra
            // Code keyed by CODE_ZAIKJY and TEISUKN_CODENOSET is then appended, so that entry
            // follows the loaded codes, below the blank first entry.
            List<Code> codeList = CodeUtil.getCodeList(KubunHojin.CODE_ZAIKJY, true);
            Code code = new Code();
            code.setComp_id(new CodePK(KubunHojin.CODE_ZAIKJY.getValue(), KubunHojin.TEISUKN_CODENOSET.getValue()));
            code.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
            codeList.add(code);
            bmnabncdComboBox.setCodeList(codeList);
        }

        return bmnabncdComboBox;
    }

    /**
     * syhzeicdItemLabelフィールドを初期化します。<br>
     *
     * @return syhzeicdItemLabel フィールドの値
     */
    protected CItemLabel getSyhzeicdItemLabel() {
        if (syhzeicdItemLabel == null) {
            syhzeicdItemLabel = new CItemLabel();
            syhzeicdItemLabel.setLocation(new Point(313, 6));
            // This label and the hojokncd label take their text from the code category's getName()
            // instead of a message key, unlike the other labels here.
            syhzeicdItemLabel.setMessage(KubunHojin.CODE_SYHZEI.getName());
        }

        return syhzeicdItemLabel;
    }

    /**
     * syhzeicdComboBoxフィールドを初期化します。<br>
     *
     * @return syhzeicdComboBox フィールドの値
     */
    protected CodeComboBox getSyhzeicdComboBox() {
        if (syhzeicdComboBox == null) {
            syhzeicdComboBox = new CodeComboBox();
            syhzeicdComboBox.setBounds(new Rectangle(400, 6, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syhzeicdComboBox.setName(getSyhzeicdItemLabel().getText());
            syhzeicdComboBox.setMappingPropertyName("syhzeicd");
            syhzeicdComboBox.setDisplayFirstEmptyItem(true);
            // The choices come from the code category and are mapped as syhzeicd; hojokncd and
            // shtanicd follow the same pattern with their own categories.
            syhzeicdComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
        }

        return syhzeicdComboBox;
    }

    /**
     * hojokncdItemLabelフィールドを初期化します。<br>
     *
     * @return hojokncdItemLabel フィールドの値
     */
    protected CItemLabel getHojokncdItemLabel() {
        if (hojokncdItemLabel == null) {
            hojokncdItemLabel = new CItemLabel();
            hojokncdItemLabel.setLocation(new Point(313, 33));
            hojokncdItemLabel.setMessage(KubunHojin.CODE_HOJOKN.getName());
        }

        return hojokncdItemLabel;
    }

    /**
     * hojokncdComboBoxフィールドを初期化します。<br>
     *
     * @return hojokncdComboBox フィールドの値
     */
    protected CodeComboBox getHojokncdComboBox() {
        if (hojokncdComboBox == null) {
            hojokncdComboBox = new CodeComboBox();
            hojokncdComboBox.setBounds(new Rectangle(400, 33, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojokncdComboBox.setName(getHojokncdItemLabel().getText());
            hojokncdComboBox.setMappingPropertyName("hojokncd");
            hojokncdComboBox.setDisplayFirstEmptyItem(true);
            hojokncdComboBox.setCodeCategory(KubunHojin.CODE_HOJOKN);
        }

        return hojokncdComboBox;
    }

    /**
     * mstkycdItemLabelフィールドを初期化します。<br>
     *
     * @return mstkycdItemLabel フィールドの値
     */
    protected CItemLabel getMstkycdItemLabel() {
        if (mstkycdItemLabel == null) {
            mstkycdItemLabel = new CItemLabel();
            mstkycdItemLabel.setLocation(new Point(313, 60));
            mstkycdItemLabel.setMessage("nijidnpp.ilabel.mstkycd");
        }

        return mstkycdItemLabel;
    }

    /**
     * mstkycdSinglePanelフィールドを初期化します。<br>
     *
     * @return mstkycdSinglePanel フィールドの値
     */
    protected MstkycdSinglePanel getMstkycdSinglePanel() {
        if (mstkycdSinglePanel == null) {
            mstkycdSinglePanel = new MstkycdSinglePanel();
            mstkycdSinglePanel.setLocation(new Point(400, 60));
            // The name goes on the inner input field, which is the part that reports input. The
            // kaisyocd is set here and again whenever the selection changes.
            mstkycdSinglePanel.getInputTextField().setName(getMstkycdItemLabel().getText());
            mstkycdSinglePanel.setKaisyocd(getSelectedKaisyocd());
        }

        return mstkycdSinglePanel;
    }

    /**
     * mstekyoItemLabelフィールドを初期化します。<br>
     *
     * @return mstekyoItemLabel フィールドの値
     */
    protected CItemLabel getMstekyoItemLabel() {
        if (mstekyoItemLabel == null) {
            mstekyoItemLabel = new CItemLabel();
            mstekyoItemLabel.setLocation(new Point(313, 87));
            mstekyoItemLabel.setMessage("nijidnpp.ilabel.mstekyo");
        }

        return mstekyoItemLabel;
    }

    /**
     * mstekyoTextFieldフィールドを初期化します。<br>
     *
     * @return mstekyoTextField フィールドの値
     */
    protected CTextField getMstekyoTextField() {
        if (mstekyoTextField == null) {
            mstekyoTextField = new CTextField();
            mstekyoTextField.setBounds(new Rectangle(400, 87, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mstekyoTextField.setName(getMstekyoItemLabel().getText());
            // Mapped as mstekyo with kanji input mode, the same setup siharanmTextField uses for
            // siharanm.
            mstekyoTextField.setMappingPropertyName("mstekyo");
            mstekyoTextField.setKanjiInputMode(true);
        }

        return mstekyoTextField;
    }

    /**
     * dnpyoyenItemLabelフィールドを初期化します。<br>
     *
     * @return dnpyoyenItemLabel フィールドの値
     */
    protected CItemLabel getDnpyoyenItemLabel() {
        if (dnpyoyenItemLabel == null) {
            dnpyoyenItemLabel = new CItemLabel();
            dnpyoyenItemLabel.setLocation(new Point(4, 114));
            dnpyoyenItemLabel.setMessage("nijidnpp.ilabel.dnpyoyen");
        }

        return dnpyoyenItemLabel;
    }

    /**
     * dnpyoyenFromToPanelフィールドを初期化します。<br>
     *
     * @return dnpyoyenFromToPanel フィールドの値
     */
    protected DnpyoyenFromToPanel getDnpyoyenFromToPanel() {
        if (dnpyoyenFromToPanel == null) {
            dnpyoyenFromToPanel = new DnpyoyenFromToPanel();
            dnpyoyenFromToPanel.setLocation(new Point(91, 114));
            dnpyoyenFromToPanel.setName(getDnpyoyenItemLabel().getText());
            // One call names both ends of the amount range, as dnpyoyenFrom and dnpyoyenTo.
            dnpyoyenFromToPanel.setMappingPropertyName("dnpyoyenFrom", "dnpyoyenTo");
        }

        return dnpyoyenFromToPanel;
    }

    /**
     * siharInfoTabPanelフィールドを初期化します。<br>
     *
     * @return siharInfoTabPanel フィールドの値
     */
    protected CTabPanel getSiharInfoTabPanel() {
        if (siharInfoTabPanel == null) {
            siharInfoTabPanel = new CTabPanel();
            siharInfoTabPanel.add(getShtanicdItemLabel());
            siharInfoTabPanel.add(getShtanicdComboBox());
            siharInfoTabPanel.add(getSiharadyItemLabel());
            siharInfoTabPanel.add(getSiharadyFromToPanel());
            siharInfoTabPanel.add(getShrjoknItemLabel());
            siharInfoTabPanel.add(getShrjyoknButtonGroupPanel());
            siharInfoTabPanel.add(getSiharacdItemLabel());
            siharInfoTabPanel.add(getSiharacdVariousPanel());
            siharInfoTabPanel.add(getSiharanmItemLabel());
            siharInfoTabPanel.add(getSiharanmTextField());
        }

        return siharInfoTabPanel;
    }

    /**
     * shtanicdItemLabelフィールドを初期化します。<br>
     *
     * @return shtanicdItemLabel フィールドの値
     */
    protected CItemLabel getShtanicdItemLabel() {
        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();
            shtanicdItemLabel.setLocation(new Point(4, 6));
            shtanicdItemLabel.setMessage("nijidnpp.ilabel.shtanicd");
        }

        return shtanicdItemLabel;
    }

    /**
     * shtanicdComboBoxフィールドを初期化します。<br>
     *
     * @return shtanicdComboBox フィールドの値
     */
    protected CodeComboBox getShtanicdComboBox() {
        if (shtanicdComboBox == null) {
            shtanicdComboBox = new CodeComboBox();
            shtanicdComboBox.setBounds(new Rectangle(91, 6, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtanicdComboBox.setName(getShtanicdItemLabel().getText());
            shtanicdComboBox.setMappingPropertyName("shtanicd");
            shtanicdComboBox.setDisplayFirstEmptyItem(true);
            shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
        }

        return shtanicdComboBox;
    }

    /**
     * siharadyItemLabelフィールドを初期化します。<br>
     *
     * @return siharadyItemLabel フィールドの値
     */
    protected CItemLabel getSiharadyItemLabel() {
        if (siharadyItemLabel == null) {
            siharadyItemLabel = new CItemLabel();
            siharadyItemLabel.setLocation(new Point(313, 6));
            siharadyItemLabel.setMessage("nijidnpp.ilabel.siharady");
        }

        return siharadyItemLabel;
    }

    /**
     * siharadyFromToPanelフィールドを初期化します。<br>
     *
     * @return siharadyFromToPanel フィールドの値
     */
    protected DateTextFieldFromToPanel getSiharadyFromToPanel() {
        if (siharadyFromToPanel == null) {
            siharadyFromToPanel = new DateTextFieldFromToPanel();
            siharadyFromToPanel.setBounds(new Rectangle(400, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharadyFromToPanel.setName(getSiharadyItemLabel().getText());
            siharadyFromToPanel.setNameFromDate(MessageManager.getMessage("nijidnpp.ilabel.siharadyfrom", new Object[0]));
            siharadyFromToPanel.setNameToDate(MessageManager.getMessage("nijidnpp.ilabel.siharadyto", new Object[0]));
            siharadyFromToPanel.setMappingPropertyNameFromDate("siharadyFrom");
            siharadyFromToPanel.setMappingPropertyNameToDate("siharadyTo");
            siharadyFromToPanel.setEraType(getEraType());
        }

        return siharadyFromToPanel;
    }

    /**
     * shrjyoknItemLabelフィールドを初期化します。<br>
     *
     * @return shrjyoknItemLabel フィールドの値
     */
    protected CItemLabel getShrjoknItemLabel() {
        if (shrjyoknItemLabel == null) {
            shrjyoknItemLabel = new CItemLabel();
            shrjyoknItemLabel.setLocation(new Point(4, 33));
            shrjyoknItemLabel.setMessage("nijidnpp.ilabel.shrjyokn");
        }

        return shrjyoknItemLabel;
    }

    /**
     * shrjyoknButtonGroupPanelフィールドを初期化します。<br>
     *
     * @return shrjyoknButtonGroupPanel フィールドの値
     */
    protected HojnCheckBoxGroupPanel getShrjyoknButtonGroupPanel() {
        if (shrjyoknButtonGroupPanel == null) {
            shrjyoknButtonGroupPanel = new HojnCheckBoxGroupPanel();
            shrjyoknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            // Unlike the dnpjyokn group, this group is not required and no box starts checked, so
            // by default it maps no values under shrjyokns.
            shrjyoknButtonGroupPanel.setBounds(new Rectangle(91, 33, 341, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shrjyoknButtonGroupPanel.setName(getShrjoknItemLabel().getText());
            shrjyoknButtonGroupPanel.add(getShrjyoknIraiCheckBox());
            shrjyoknButtonGroupPanel.add(getShrjyoknKakuteiCheckBox());
            shrjyoknButtonGroupPanel.add(getShrjyoknSumiCheckBox());
            shrjyoknButtonGroupPanel.add(getShrjyoknCancelCheckBox());
            shrjyoknButtonGroupPanel.setMappingPropertyName("shrjyokns");
        }

        return shrjyoknButtonGroupPanel;
    }

    /**
     * shrjyoknIraiCheckBoxフィールドを初期化します。<br>
     *
     * @return shrjyoknIraiCheckBox フィールドの値
     */
    protected CCheckBox getShrjyoknIraiCheckBox() {
        if (shrjyoknIraiCheckBox == null) {
            shrjyoknIraiCheckBox = new CCheckBox();
            shrjyoknIraiCheckBox.setBounds(new Rectangle(3, 3, 81, 15));
            shrjyoknIraiCheckBox.setText(KubunKaike.SHRJYOKN_IRAI.getName());
            shrjyoknIraiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_IRAI.getValue());
            shrjyoknIraiCheckBox.setUncheckedValue(null);
        }

        return shrjyoknIraiCheckBox;
    }

    /**
     * shrjyoknKakuteiCheckBoxフィールドを初期化します。<br>
     *
     * @return shrjyoknKakuteiCheckBox フィールドの値
     */
    protected CCheckBox getShrjyoknKakuteiCheckBox() {
        if (shrjyoknKakuteiCheckBox == null) {
            shrjyoknKakuteiCheckBox = new CCheckBox();
            shrjyoknKakuteiCheckBox.setBounds(new Rectangle(86, 3, 81, 15));
            shrjyoknKakuteiCheckBox.setText(KubunKaike.SHRJYOKN_KAKUTEI.getName());
            shrjyoknKakuteiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_KAKUTEI.getValue());
            shrjyoknKakuteiCheckBox.setUncheckedValue(null);
        }

        return shrjyoknKakuteiCheckBox;
    }

    /**
     * shrjyoknSumiCheckBoxフィールドを初期化します。<br>
     *
     * @return shrjyoknSumiCheckBox フィールドの値
     */
    protected CCheckBox getShrjyoknSumiCheckBox() {
        if (shrjyoknSumiCheckBox == null) {
            shrjyoknSumiCheckBox = new CCheckBox();
            shrjyoknSumiCheckBox.setBounds(new Rectangle(171, 3, 81, 15));
            shrjyoknSumiCheckBox.setText(KubunKaike.SHRJYOKN_SUMI.getName());
            shrjyoknSumiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_SUMI.getValue());
            shrjyoknSumiCheckBox.setUncheckedValue(null);
        }

        return shrjyoknSumiCheckBox;
    }

    /**
     * shrjyoknCancelCheckBoxフィールドを初期化します。<br>
     *
     * @return shrjyoknCancelCheckBox フィールドの値
     */
    protected CCheckBox getShrjyoknCancelCheckBox() {
        if (shrjyoknCancelCheckBox == null) {
            shrjyoknCancelCheckBox = new CCheckBox();
            // The fourth box continues the spacing at offset 256, which is why this group is wider
            // than the dnpjyokn group.
            shrjyoknCancelCheckBox.setBounds(new Rectangle(256, 3, 81, 15));
            shrjyoknCancelCheckBox.setText(KubunKaike.SHRJYOKN_CANCEL.getName());
            shrjyoknCancelCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_CANCEL.getValue());
            shrjyoknCancelCheckBox.setUncheckedValue(null);
        }

        return shrjyoknCancelCheckBox;
    }

    /**
     * siharacdItemLabelフィールドを初期化します。<br>
     *
     * @return siharacdItemLabel フィールドの値
     */
    protected CItemLabel getSiharacdItemLabel() {
        if (siharacdItemLabel == null) {
            siharacdItemLabel = new CItemLabel();
            siharacdItemLabel.setLocation(new Point(4, 60));
            siharacdItemLabel.setMessage("nijidnpp.ilabel.siharacd");
        }

        return siharacdItemLabel;
    }

    /**
     * siharacdVariousPanelフィールドを初期化します。<br>
     *
     * @return siharacdVariousPanel フィールドの値
     */
    protected SiharacdVariousPanel getSiharacdVariousPanel() {
        if (siharacdVariousPanel == null) {
            // Built for UNYOU_KAIKEI. The kaikenen starts from the From date and is replaced when
            // the From field loses focus. The XML mapping stores it whole under
            // siharacdVariousInfo.
            siharacdVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_KAIKEI);
            siharacdVariousPanel.setBounds(new Rectangle(91, 60, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharacdVariousPanel.setInputTextFieldName(getSiharacdItemLabel().getText());
            siharacdVariousPanel.setKaikenen(getInputedKaikenenFrom());
        }

        return siharacdVariousPanel;
    }

    /**
     * siharanmItemLabelフィールドを初期化します。<br>
     *
     * @return siharanmItemLabel フィールドの値
     */
    protected CItemLabel getSiharanmItemLabel() {
        if (siharanmItemLabel == null) {
            siharanmItemLabel = new CItemLabel();
            siharanmItemLabel.setLocation(new Point(4, 87));
            siharanmItemLabel.setMessage("nijidnpp.ilabel.siharanm");
        }

        return siharanmItemLabel;
    }

    /**
     * siharanmTextFieldフィールドを初期化します。<br>
     *
     * @return siharanmTextField フィールドの値
     */
    protected CTextField getSiharanmTextField() {
        if (siharanmTextField == null) {
            siharanmTextField = new CTextField();
            // Bounds are given as four ints here rather than a Rectangle; the effect is the same.
            siharanmTextField.setBounds(91, 87, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            siharanmTextField.setName(getSiharanmItemLabel().getText());
            siharanmTextField.setMappingPropertyName("siharanm");
            siharanmTextField.setKanjiInputMode(true);
        }

        return siharanmTextField;
    }

    /**
     * bumonInfoBorderPanelフィールドを初期化します。
     *
     * @return bumonInfoBorderPanel フィールドの値
     */
    protected CPanel getBumonInfoBorderPanel() {
        if (bumonInfoBorderPanel == null) {
            bumonInfoBorderPanel = new CPanel();
            // The title is set before the tree is added. getBumonTreePanel calls back into this
            // getter, which then returns the already assigned field with its title in place, so
            // the tree can be named from it. Moving the title after the add would leave the tree
            // without that name.
            bumonInfoBorderPanel.setTitleLetterMessage("nijidnpp.ptitle.bumoninfo");
            bumonInfoBorderPanel.setBounds(new Rectangle(629, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 227));
            bumonInfoBorderPanel.add(getBumonTreePanel());
        }

        return bumonInfoBorderPanel;
    }

    /**
     * bumonTreePanelフィールドを初期化します。
     *
     * @return bumonTreePanel フィールドの値
     */
    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (bumonTreePanel == null) {
            bumonTreePanel = new HojnBumonTreeComPanel();
            bumonTreePanel.setBounds(new Rectangle(6, 15, 292, 195));
            bumonTreePanel.setName(getBumonInfoBorderPanel().getTitleLetter());
            // The tree is built from the kaisyocd, the kaikenen of both denpyody ends (either may
            // be null), and the UNYOU_KAIKEI and SYSTEM_KK values. Later changes reach it through
            // setKaisyocd, setKaikenenFrom and setKaikenenTo.
            bumonTreePanel.build(getSelectedKaisyocd(), getInputedKaikenenFrom(), getInputedKaikenenTo(),
                    KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
        }

        return bumonTreePanel;
    }

    /**
     * bunsyoInfoBorderPanelフィールドを初期化します。<br>
     *
     * @return bunsyoInfoBorderPanel フィールドの値
     */
    protected CPanel getBunsyoInfoBorderPanel() {
        if (bunsyoInfoBorderPanel == null) {
            bunsyoInfoBorderPanel = new CPanel();
            // Same order as the bumon panel: the field is assigned and titled before
            // getBunsyoComboBox reads the title back as the combo's name.
            bunsyoInfoBorderPanel.setTitleLetterMessage("nijidnpp.ptitle.bunsyoinfo");
            bunsyoInfoBorderPanel.setBounds(new Rectangle(9, HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            bunsyoInfoBorderPanel.add(getBunsyoComboBox());
        }

        return bunsyoInfoBorderPanel;
    }

    /**
     * bunsyoComboBoxフィールドを初期化します。
     *
     * @return bunsyoComboBox フィールドの値
     */
    protected BunsyoComboBox getBunsyoComboBox() {
        if (bunsyoComboBox == null) {
            bunsyoComboBox = new BunsyoComboBox();
            bunsyoComboBox.setBounds(new Rectangle(9, 18, 203, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bunsyoComboBox.setName(getBunsyoInfoBorderPanel().getTitleLetter());
            // Required, with its choices limited to the SYSTEM_KK and BUNSYUKN_DENPYO category.
            bunsyoComboBox.setInputRequired(true);
            bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_KK, KubunKaike.BUNSYUKN_DENPYO);
        }

        return bunsyoComboBox;
    }

    /**
     * sortPanel1フィールドを初期化します。
     *
     * @return sortPanel1 フィールドの値
     */
    protected SortPanel getSortPanel1() {
        if (sortPanel1 == null) {
            sortPanel1 = new SortPanel();
            // The three sort panels share one y position and one size, and differ in x, title and
            // mapping name.
            sortPanel1.setBounds(new Rectangle(HJConst.BREAKPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y
                    .getIntValue(), 226, 48));
            sortPanel1.getSortComboBox().setSize(new Dimension(203, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sortPanel1.setTitleLetterMessage("nijidnpp.ptitle.sort1");
            // sortItemList1 is the request property for the print. The XML save ignores this name
            // and uses sortOrder1 through HojnExtractMappingUtil instead.
            sortPanel1.setMappingToPropertyName("sortItemList1");
        }

        return sortPanel1;
    }

    /**
     * sortPanel2フィールドを初期化します。
     *
     * @return sortPanel2 フィールドの値
     */
    protected SortPanel getSortPanel2() {
        if (sortPanel2 == null) {
            sortPanel2 = new SortPanel();
            sortPanel2.setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y
                    .getIntValue(), 226, 48));
            sortPanel2.getSortComboBox().setSize(new Dimension(203, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sortPanel2.setTitleLetterMessage("nijidnpp.ptitle.sort2");
            sortPanel2.setMappingToPropertyName("sortItemList2");
        }

        return sortPanel2;
    }

    /**
     * sortPanel3フィールドを初期化します。
     *
     * @return sortPanel3 フィールドの値
     */
    protected SortPanel getSortPanel3() {
        if (sortPanel3 == null) {
            sortPanel3 = new SortPanel();
            sortPanel3.setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y
                    .getIntValue(), 226, 48));
            sortPanel3.getSortComboBox().setSize(new Dimension(203, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sortPanel3.setTitleLetterMessage("nijidnpp.ptitle.sort3");
            sortPanel3.setMappingToPropertyName("sortItemList3");
        }

        return sortPanel3;
    }

    /**
     * clearButtonフィールドを初期化します。<br>
     *
     * @return clearButton フィールドの値
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // The CLEAR attribute sets the button's look; its action runs clearButtonAction.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    clearButtonAction();
                }
            });
        }

        return clearButton;
    }

    /**
     * printButtonフィールドを初期化します。<br>
     *
     * @return printButton フィールドの値
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // The PRINT attribute sets the button's look; its action runs printButtonAction, which
            // does the checks and the confirmation.
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    printButtonAction();
                }
            });

        }

        return printButton;
    }

    /**
     * 会社コードが変更された際のアクションを行います。
     */
    protected void kaisyocdChangedAction() {
        // The kaisyocd is read once and passed to four dependents. The initial denpyody dates,
        // which also depend on kaisyocd through getNextDnpsimkn, are not recomputed here; clear
        // recomputes them.
        String kaisyocd = getSelectedKaisyocd();

        this.getDnpsbtcdComboBox().setKaisyocd(kaisyocd);
        this.getUnkmkList().setKaisyocd(kaisyocd);
        this.getMstkycdSinglePanel().setKaisyocd(kaisyocd);
        this.getBumonTreePanel().setKaisyocd(kaisyocd);

    }

    /**
     * 伝票日（FROM）からフォーカスが外れた際のアクションです。
     *
     */
    protected void denpyodyFromFocusLostAction() {
        // Each call derives the kaikenen from the From date again. An empty From field pushes null
        // to all three components.
        this.getUnkmkList().setKaikenen(getInputedKaikenenFrom());
        this.getBumonTreePanel().setKaikenenFrom(getInputedKaikenenFrom());
        this.getSiharacdVariousPanel().setKaikenen(getInputedKaikenenFrom());
    }

    /**
     * 伝票日（TO）からフォーカスが外れた際のアクションです。
     *
     */
    protected void denpyodyToFocusLostAction() {
        // The To date's kaikenen matters only to the bumon tree, so no other component is
        // refreshed here.
        this.getBumonTreePanel().setKaikenenTo(getInputedKaikenenTo());
    }

    /**
     * クリアボタン押下時の動作を行います。
     *
     */
    protected void clearButtonAction() {
        // The button does the same as an outside call to clear.
        clear();
    }

    /**
     * 印刷ボタン押下時の動作を行います。
     *
     */
    protected void printButtonAction() {
        // verify fills the message viewer. On failure an error dialog opens over the condition
        // panel, and no request is built.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
        } else {
            Object[] msg = { MessageManager.getMessage("nijidnpp.print.dialog.message", new Object[0]) };
            // Only YES continues. NO, or closing the dialog, leaves the panel and the tabs
            // unchanged.
            int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage(
                    "nijidnpp.print.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);

            if (result == JOptionPane.YES_OPTION) {
                try {
                    NijiDnppRequest request = new NijiDnppRequest();

                    // Every mapped component under the condition panel writes into the new
                    // request. The request's kaikenen is then derived from the mapped
                    // denpyodyFrom. Because verifyDenpyody rejects a To date whose getNendo
                    // differs from the From date's, this single value holds for both ends when
                    // both are entered.
                    SwingUtil.mappingComponentToRequest(request, getPrintConditionPanel());
                    request.setKaikenen(DateUtil.getNendo(request.getDenpyodyFrom()));

                    // The preview starts first. The tab is enabled and selected only if that call
                    // returns normally.
                    getPrintPreviewPanel().startPreview(request);
                    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                    getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                } catch (Exception e) {
                    // Any exception from mapping, deriving the kaikenen or starting the preview is
                    // only logged, and the tabs stay as they were before the click.
                    logger.error(e, "伝票出力出力中にエラーが発生しました。", new Object[0]);
                }
            }
        }
    }

    /**
     * ソートパネルで指定するソート項目を追加する。
     */
    protected void buildSortList() {
        // sortPanel2 and sortPanel3 get a blank SortItem with empty key and label ahead of the
        // real items, so they can be left without a sort key. sortPanel1 gets no blank item.
        getSortPanel2().addSortItems(new SortItem[] { new SortItem("", "") });
        getSortPanel3().addSortItems(new SortItem[] { new SortItem("", "") });

        List<SortItem> sortItemList = new ArrayList<>();

        // Four keys, each with a label from a message key. The same SortItem instance is added to
        // all three panels.
        sortItemList.add(new SortItem("skmnthkn", MessageManager.getMessage("nijidnpp.sort.skmnthkn", new Object[0])));
        sortItemList.add(new SortItem("denpyody", MessageManager.getMessage("nijidnpp.sort.denpyody", new Object[0])));
        sortItemList.add(new SortItem("denpyono", MessageManager.getMessage("nijidnpp.sort.denpyono", new Object[0])));
        sortItemList.add(new SortItem("dnpsbtcd", MessageManager.getMessage("nijidnpp.sort.dnpsbtcd", new Object[0])));

        for (SortItem item : sortItemList) {
            getSortPanel1().addSortItems(new SortItem[] { item });
            getSortPanel2().addSortItems(new SortItem[] { item });
            getSortPanel3().addSortItems(new SortItem[] { item });
        }

        // Selects the item at SORT1_INDEX_DENPYODY, which is denpyody given the order above.
        getSortPanel1().getSortComboBox().setSelectedIndex(SORT1_INDEX_DENPYODY);
    }

    /**
     * コンポーネントに入力された情報をクリアします。
     *
     */
    @Override
    public void clear() {
        // The parent clear runs first. The lines after it put back the defaults this panel sets at
        // build time.
        super.clear();

        // Old error messages are removed, and the preview tab is disabled again until the next
        // print completes.
        this.getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // The initial dates are recomputed, not cached. After a kaisyocd change they reflect the
        // new kaisyocd's dnpsimkn and the current environment kaikenen.
        this.getDenpyodyFromToPanel().setDateFromDate(this.getInitDenpyodyFrom());
        this.getDenpyodyFromToPanel().setDateToDate(this.getInitDenpyodyTo());
        // Only these two dnpjyokn boxes are re-selected, which matches their build-time state.
        // Kritrk is not set here.
        this.getDnpjyoknJskhneCheckBox().setSelected(true);
        this.getDnpjyoknInsertCheckBox().setSelected(true);
        getSortPanel1().getSortComboBox().setSelectedIndex(SORT1_INDEX_DENPYODY);

        // These calls must come last. Setting the dates in code raises no focus event, so this
        // pushes the restored dates' kaikenen to unkmkList, bumonTreePanel and
        // siharacdVariousPanel.
        this.denpyodyFromFocusLostAction();
        this.denpyodyToFocusLostAction();
    }

    /**
     * パネルの入力状態を監視します。
     *
     * @return true:入力状態正常 false:入力状態異常
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result starts at true and is combined with &=, which does not short-circuit.
        // verifyDenpyody therefore runs even when the state checks fail, and every message is
        // gathered in one pass.
        boolean result = true;

        // Clearing first keeps messages from an earlier check from mixing with this one.
        messageViewer.clear();

        // Only the condition panel's direct children are passed; how nested inputs are reached
        // depends on SwingUtil.verifyStates.
        result &= SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());

        // 伝票日(From-To)の妥当性チェック
        result &= verifyDenpyody(messageViewer);

        return result;
    }

    /**
     * 伝票日(From-To)の妥当性チェックを行います。
     *
     * @param messageViewer
     *            現在の起動状態を表示するコンポーネント
     * @return true:入力状態正常 false:入力状態異常
     */
    protected boolean verifyDenpyody(MessageViewer messageViewer) {
        boolean result = true;
        // Both dates come from the range's date panels, and either may be null when its field is
        // empty or cannot be read as a date.
        Date fromDate = this.getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getDate();
        Date toDate = this.getDenpyodyFromToPanel().getDateTextFieldPanelTo().getDate();

        // If either end is null, the range check is skipped and true is returned; an empty
        // required end is left for verifyStates to report. Example: if getNendo gives 2023 for
        // From and 2024 for To, the result is false and one error is attached to the From field,
        // naming both ends.
        if ((fromDate != null) && (toDate != null)) {
            // 伝票日付がFromとToで年度が異なっている場合エラーメッセージを表示
            if (DateUtil.getNendo(fromDate) != DateUtil.getNendo(toDate)) {
                result = false;
                MessageUtil.addErrorMessage(messageViewer, this.getDenpyodyFromToPanel().getDateTextFieldPanelFrom(),
                        "nijidnpp.errmsg.kaikenen", new Object[] {
                                this.getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getName(),
                                this.getDenpyodyFromToPanel().getDateTextFieldPanelTo().getName() });
            }
        }

        return result;
    }

    /**
     * 選択された会社コードを取得します。
     *
     * @return 選択された会社コード
     */
    protected String getSelectedKaisyocd() {
        // Requires a selected code in the kaisyocd combo; the value passed on is that code's
        // comp_id codeNo.
        return this.getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 入力された伝票日（FROM）の会計年度を取得します。
     *
     * @return 入力された伝票日（FROM）の会計年度
     */
    protected Integer getInputedKaikenenFrom() {
        // Returns null when the From field holds no date, and otherwise DateUtil.getNendo of that
        // date. Every consumer of this value therefore receives null for an empty From field.
        Integer kaikenen = null;
        Date denpyody = this.getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getDate();

        if (denpyody != null) {
            kaikenen = DateUtil.getNendo(denpyody);
        }

        return kaikenen;
    }

    /**
     * 入力された伝票日（TO）の会計年度を取得します。
     *
     * @return 入力された伝票日（TO）の会計年度
     */
    protected Integer getInputedKaikenenTo() {
        // Same rule as the From variant: null for an empty To field, otherwise getNendo of the To
        // date.
        Integer kaikenen = null;
        Date denpyody = this.getDenpyodyFromToPanel().getDateTextFieldPanelTo().getDate();

        if (denpyody != null) {
            kaikenen = DateUtil.getNendo(denpyody);
        }

        return kaikenen;
    }

    /**
     * 運用区分が会計における会計年度を取得する。
     *
     * @return 運用区分が会計における会計年度
     */
    protected Integer getUnyouKaikenen() {
        // Read from the user environment under UNYOU_KAIKEI and key kaikenen; both initial
        // denpyody dates and getNextDnpsimkn start from it.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 初期の伝票日Fromを取得する。
     *
     * @return 初期の伝票日From
     */
    protected Date getInitDenpyodyFrom() {
        // The environment kaikenen and the next dnpsimkn go to HJDateUtil. The dnpsimkn is null
        // when no kaisyocd is selected or the HKaiun record has no value.
        Date date = HJDateUtil.convertSkmnthknToStartDate(getUnyouKaikenen(), getNextDnpsimkn());
        return date;
    }

    /**
     * 初期の伝票日Toを取得する。
     *
     * @return 初期の伝票日To（運用会計年度の年度末日）
     */
    protected Date getInitDenpyodyTo() {
        // A date is built from the environment kaikenen with 4 and 1 as the other two arguments,
        // and getNendoEnddy of that date becomes the default To.
        Date date = DateUtil.getNendoEnddy(DateUtil.getDate(getUnyouKaikenen(), 4, 1));
        return date;
    }

    /**
     * 前回伝票作成月の翌月の年月を取得する
     *
     * @return 前回伝票作成月の翌月の年月
     */
    protected String getNextDnpsimkn() {
        Integer dnpsimkn = null;

        // Looks up HKaiun only when a kaisyocd is selected, using that kaisyocd and the
        // environment kaikenen.
        if (StringUtil.notEmpty(this.getSelectedKaisyocd())) {
            dnpsimkn = HKaiunUtil.getHKaiun(this.getSelectedKaisyocd(), getUnyouKaikenen()).getDnpsimkn();
        }

        // The stored Integer is increased by one and returned as text. Example: a stored 7 returns
        // "8", and a missing value returns null.
        if (dnpsimkn != null) {
            dnpsimkn++;
            return dnpsimkn.toString();
        } else {
            return null;
        }
    }

    /**
     * 運用区分が会計におけるEraTypeを取得する。
     *
     * @return 運用区分が会計におけるEraType
     */
    protected DateUtil.EraType getEraType() {
        // 運用区分から元号に変換
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }

    /**
     * 抽出条件保存用のリクエスト情報を生成する。
     *
     * @return request リクエスト情報
     */
    protected Object getFindRequest() {
        // A new empty request on each call, so no state carries over between uses.
        return new NijiDnppRequest();
    }

    /**
     * タブのメインタブを取得する。
     *
     * @return メインタブ
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the main tabbed pane, the same instance getMainTabbedPane caches.
        return this.getMainTabbedPane();
    }

    /**
     * 画面項目の値をXMLリクエスト情報に設定する。
     *
     * @param requestObj
     *            リクエスト情報
     * @return リクエスト情報
     */
    protected Serializable setMappingPanelToXml(final Serializable requestObj) {
        // The condition panel is walked first, with sort panels skipped. Each sort panel is then
        // stored under its own sortOrder key. setMappingPanelFromXml reads the same keys back, so
        // the two methods must be changed together.
        this.mappingComponentsToXmlRequest(requestObj, getPrintConditionPanel());

        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel1(), "sortOrder1");
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel2(), "sortOrder2");
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel3(), "sortOrder3");

        return requestObj;
    }

    /**
     * XMLレスポンス情報を画面項目に設定する。
     *
     * @param request
     *            画面に設定するレスポンス情報
     */
    protected void setMappingPanelFromXml(final Serializable request) {
        // 画面にレスポンス情報を設定
        this.mappingComponentsFromXmlResponse(request, getPrintConditionPanel());

        // Mirrors setMappingPanelToXml: the same walk first, then the three sortOrder keys back
        // into their panels.
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel1(), "sortOrder1");
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel2(), "sortOrder2");
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel3(), "sortOrder3");
    }

    /**
     * コンポーネントに入力された情報をXMLリクエスト情報に設定する。
     *
     * @param request
     *            リクエスト情報
     * @param components
     *            マッピング対象のコンポーネント
     * @return リクエスト情報
     */
    protected Serializable mappingComponentsToXmlRequest(final Serializable request, final Component... components) {
        // The checks run in order, and the first match wins. Sort panels are matched first, so
        // they are neither mapped nor descended into. The two various panels are stored as wholes
        // before the generic branches can map their inner parts one by one. Any other Container
        // that is not a ResponseMapper is searched recursively. Anything else is passed over.
        for (Component component : components) {
            if (component instanceof SortPanel) {
                // The empty statement leaves sort panels to setMappingPanelToXml.
                ;// ソートパネルの保存は別。
            } else if (component instanceof DenpyonoVariousPanel) {
                HojnExtractMappingUtil.mappingFromVariousPanelToRes(request, (DenpyonoVariousPanel) component,
                        "denpyonoVariousInfo");
            } else if (component instanceof SiharacdVariousPanel) {
                HojnExtractMappingUtil.mappingFromVariousPanelToRes(request, (SiharacdVariousPanel) component,
                        "siharacdVariousInfo");
            } else if (component instanceof ResponseMapper) {
                // This branch comes before the Container branch, so a mapper that also holds
                // children is mapped as one unit and not descended into.
                SwingUtil.mappingComponentToRequest(request, component);
            } else if (component instanceof Container) {
                this.mappingComponentsToXmlRequest(request, ((Container) component).getComponents());
            }
        }
        return request;
    }

    /**
     * XMLレスポンス情報をコンポーネントに反映する。
     *
     * @param response
     *            画面に設定するレスポンス情報
     * @param components
     *            マッピング対象のコンポーネント
     * @return レスポンス情報
     */
    protected Serializable mappingComponentsFromXmlResponse(final Serializable response, final Component... components) {
        // The same order as mappingComponentsToXmlRequest, so each component is restored by the
        // branch that stored it. The generic branch here tests RequestMapper, while the saving
        // side tests ResponseMapper.
        for (Component component : components) {
            if (component instanceof SortPanel) {
                ;// ソートパネルのリストア表示は別。
            } else if (component instanceof DenpyonoVariousPanel) {
                HojnExtractMappingUtil.mappingFromResToVariousPanel(response, (DenpyonoVariousPanel) component,
                        "denpyonoVariousInfo");
            } else if (component instanceof SiharacdVariousPanel) {
                HojnExtractMappingUtil.mappingFromResToVariousPanel(response, (SiharacdVariousPanel) component,
                        "siharacdVariousInfo");
            } else if (component instanceof RequestMapper) {
                // Components that implement RequestMapper take their values from the response, and
                // their children are not visited.
                SwingUtil.mappingComponentFromResponse(response, component);
            } else if (component instanceof Container) {
                this.mappingComponentsFromXmlResponse(response, ((Container) component).getComponents());
            }
        }
        return response;
    }
}
