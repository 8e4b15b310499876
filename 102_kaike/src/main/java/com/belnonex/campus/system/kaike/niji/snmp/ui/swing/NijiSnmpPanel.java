/*
 * Builds a Swing screen where the user enters extraction and print conditions, then previews the
 * output on a second tab of the main tab pane. Each component is created lazily by its getter and
 * cached in a field, so initialize builds the whole tree by adding the main tab pane, then fills
 * the break and sort choices. Changes to the kaisyocd combo, and focus loss on the denpyody dates,
 * push the code and derived years into dependent components. Printing verifies, confirms, maps the
 * conditions into a NijiSnmpRequest and starts the preview; the XML methods save and restore the
 * same conditions by walking the component tree.
 */
package com.belnonex.campus.system.kaike.niji.snmp.ui.swing;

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
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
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
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpRequest;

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
 * 仕訳モニタ リスト出力画面<br/>
 */
public class NijiSnmpPanel extends HojnExtractConPreservePanel implements Serializable {

    /**
     * Fixed serialization version id; changing it stops previously serialized instances of this
     * panel from deserializing.
     */
    private static final long serialVersionUID = -1319874228017993969L;

    /**
     * Shared class logger; in this class it is written to only from the catch block of
     * printButtonAction.
     */
    private static final Logger logger = Logger.getLogger(NijiSnmpPanel.class);

    //Sort1の伝票日がセットされているインデックス
    private static final int SORT1_INDEX_DENPYODY = 1;

    // Start -----------------------------------------------------
    // Components Variables----------------------------------------------------

    // Main
    private CTabbedPane mainTabbedPane;

    /**
     * Condition tab content; its direct children are the components handed to verify's state
     * check, to the print request mapping and to the error dialog as parent.
     */
    private CPanel printConditionPanel;

    /**
     * Result tab; it is disabled from construction until a confirmed print has started a preview,
     * and clear disables it again.
     */
    private NijiSnmpPreviewPanel printPreviewPanel;

    private CPanel denpyBaseInfoBorderPanel;

    private CItemLabel kaisyocdItemLabel;

    /**
     * Source of the value read by getSelectedKaisyocd; its item listener re-targets the dependent
     * list, combo and panels whenever it reports a change.
     */
    private HojnKaisyocdComComboBox kaisyocdComboBox;

    private CItemLabel denpyodyItemLabel;

    /**
     * Required From/To pair whose dates give the years passed to other components and the kaikenen
     * set on the print request.
     */
    private DateTextFieldFromToPanel denpyodyFromToPanel;

    private CItemLabel denpyonoItemLabel;

    private DenpyonoVariousPanel denpyonoVariousPanel;

    private CItemLabel dnpjyoknItemLabel;

    /**
     * Required group of three checkboxes mapped as the dnpjyokns property; each member box carries
     * its own KubunKaike value.
     */
    private HojnCheckBoxGroupPanel dnpjyoknButtonGroupPanel;

    private CCheckBox dnpjyoknKritrkCheckBox;

    private CCheckBox dnpjyoknInsertCheckBox;

    private CCheckBox dnpjyoknJskhneCheckBox;

    private CItemLabel dnpsbtcdItemLabel;

    private DnpsbtcdComboBox dnpsbtcdComboBox;

    private CItemLabel dnpbricdItemLabel;

    private HojnYwkgnComComboBox dnpbricdCombobox;

    // Update Info
    private CPanel updateInfoBorderPanel;

    private CItemLabel updatedyItemLabel;

    private DateTextFieldFromToPanel updatedyFromToPanel;

    private CItemLabel updatuidItemLabel;

    private CPanel updatuidPanel;

    /**
     * Single checkbox that maps the current user's id into updatuid when checked and null when
     * unchecked.
     */
    private CCheckBox updatuidCheckBox;

    private CItemLabel tsydnpknItemLabel;

    /**
     * Required group mapped as tsydnpkns; at start only the default checkbox is selected.
     */
    private HojnCheckBoxGroupPanel tsydnpknGroupPanel;

    private CCheckBox defaultCheckBox;

    private CCheckBox deleteCheckBox;

    // Dnpms Info
    private CTabbedPane findTabbedPane;

    private CTabPanel dnpmsInfoTabPanel;

    private CItemLabel unkamkcdItemLabel;

    /**
     * List built from the kaisyocd and the year of the denpyody From date; both inputs are
     * refreshed later by the change and focus handlers.
     */
    private UnkmkList unkmkList;

    private CItemLabel bmnabncdItemLabel;

    /**
     * Combo over the CODE_ZAIKJY code list plus one extra TEISUKN_CODENOSET entry appended by its
     * getter.
     */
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

    // Sihar Info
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

    // Bumon Info
    private CPanel bumonInfoBorderPanel;

    /**
     * Tree that depends on kaisyocd and on the years of both denpyody dates; it is the only
     * component updated by the To date's focus handler.
     */
    private HojnBumonTreeComPanel bumonTreePanel;

    // Break Panel
    private MultiBreakPanel multiBreakPanel;

    // Sort Panel
    private SortPanel sortPanel1;

    /**
     * Second sort choice; unlike sortPanel1 it receives a blank leading item in buildSortList.
     */
    private SortPanel sortPanel2;

    // Print Panel
    private PrintPanel printPanel;

    // Button
    private CButton printButton;

    private CButton clearButton;

    // END -----------------------------------------------------

    /**
     * @コンストラクター
     */
    public NijiSnmpPanel() {
        super();
        // Builds the component tree once; every getter called afterwards returns the cached
        // instance instead of creating a new one.
        initialize();
    }

    /**
     * @メソッド
     * @概要 画面項目の情報を初期化する
     * @引数 <なし>
     * @戻り値 <なし>
     * @例外 <なし>
     */
    protected void initialize() {
        // Sizes the whole panel from the shared HJConst layout constants before adding its child.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the main tab pane calls its getter, which in turn calls the condition and preview
        // getters, so this single call constructs the component tree.
        this.add(getMainTabbedPane());
        buildMultiBreakPanelList();
        // Sort choices are appended and then a default index is selected among them, so this must
        // run once, after the sort panels exist and before the user can pick.
        buildSortList();

    }

    /**
     * Lazily creates the top pane with the condition tab first and the result tab second; the tab
     * titles are passed as message keys.
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainTabbedPane.addTab("nijisnmp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("nijisnmp.tabtitle.result", getPrintPreviewPanel());
            // Starts disabled so the result tab cannot be reached until printButtonAction has
            // started a preview and enabled it.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * Assembles the condition tab; the add order is the order getComponents reports these children
     * to verify and to the print mapping.
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getDenpyBaseInfoBorderPanel());
            printConditionPanel.add(getUpdateInfoBorderPanel());
            printConditionPanel.add(getFindTabbedPane());
            printConditionPanel.add(getBumonInfoBorderPanel());
            printConditionPanel.add(getMultiBreakPanel());
            printConditionPanel.add(getSortPanel1());
            printConditionPanel.add(getSortPanel2());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * Created on first use; the same instance is cleared and restarted for each confirmed print.
     */
    protected NijiSnmpPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new NijiSnmpPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * Frame for the base conditions at the top left; its children use absolute positions inside
     * it.
     */
    protected CPanel getDenpyBaseInfoBorderPanel() {
        if (denpyBaseInfoBorderPanel == null) {
            denpyBaseInfoBorderPanel = new CPanel();
            denpyBaseInfoBorderPanel.setTitleLetterMessage("nijisnmp.ptitle.denpybaseinfo");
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

    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            // Label text comes from a message key; the matching input reads that text back as its
            // component name.
            kaisyocdItemLabel.setMessage("nijisnmp.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComboBox.setLocation(new Point(93, 15));
            // The name is copied from the label text, the pattern used by every input here;
            // verifyDenpyody shows such names being used as error message parameters.
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            // Marked required for the generic state check run by verify.
            kaisyocdComboBox.setInputRequired(true);
            // The listener does not test the event's state change, so kaisyocdChangedAction runs
            // for every item event the combo reports.
            kaisyocdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });
        }
        return kaisyocdComboBox;
    }

    protected CItemLabel getDenpyodyItemLabel() {
        if (denpyodyItemLabel == null) {
            denpyodyItemLabel = new CItemLabel();
            denpyodyItemLabel.setLocation(new Point(6, 42));
            denpyodyItemLabel.setMessage("nijisnmp.ilabel.denpyody");
        }
        return denpyodyItemLabel;
    }

    protected DateTextFieldFromToPanel getDenpyodyFromToPanel() {
        if (denpyodyFromToPanel == null) {
            denpyodyFromToPanel = new DateTextFieldFromToPanel();
            denpyodyFromToPanel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyodyFromToPanel.setName(getDenpyodyItemLabel().getText());
            // From and To get their own names, which verifyDenpyody reads back as the parameters
            // of its year-mismatch message.
            denpyodyFromToPanel.setNameFromDate(MessageManager.getMessage("nijisnmp.ilabel.denpyodyfrom"));
            denpyodyFromToPanel.setNameToDate(MessageManager.getMessage("nijisnmp.ilabel.denpyodyto"));
            // Property names used when the panel maps into a request; printButtonAction later
            // reads denpyodyFrom from the request to derive kaikenen.
            denpyodyFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            denpyodyFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
            // Both ends are marked required, unlike the updatedy and siharady ranges.
            denpyodyFromToPanel.setInputRequiredFromDate(true);
            denpyodyFromToPanel.setInputRequiredToDate(true);

            // All three date panels take the same era type from getEraType.
            denpyodyFromToPanel.setEraType(getEraType());
            // The initial range comes from the operating year and the next dnpsimkn; clear
            // reapplies the same two values, recomputed at that time.
            denpyodyFromToPanel.setDateFromDate(getInitDenpyodyFrom());
            denpyodyFromToPanel.setDateToDate(getInitDenpyodyTo());

            // Leaving the From field pushes the year of the entered date to the components that
            // depend on it.
            denpyodyFromToPanel.getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    denpyodyFromFocusLostAction();
                }
            });
            // Leaving the To field updates only the bumon tree's upper year.
            denpyodyFromToPanel.getDateTextFieldPanelTo().getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    denpyodyToFocusLostAction();
                }
            });
        }
        return denpyodyFromToPanel;
    }

    protected CItemLabel getDenpyonoItemLabel() {
        if (denpyonoItemLabel == null) {
            denpyonoItemLabel = new CItemLabel();
            denpyonoItemLabel.setLocation(new Point(6, 69));
            denpyonoItemLabel.setMessage("nijisnmp.ilabel.denpyono");
        }
        return denpyonoItemLabel;
    }

    protected DenpyonoVariousPanel getDenpyonoVariousPanel() {
        if (denpyonoVariousPanel == null) {
            denpyonoVariousPanel = new DenpyonoVariousPanel();
            denpyonoVariousPanel.setLocation(new Point(93, 69));
            denpyonoVariousPanel.setName(getDenpyonoItemLabel().getText());
        }
        return denpyonoVariousPanel;
    }

    protected CItemLabel getDnpjyoknItemLabel() {
        if (dnpjyoknItemLabel == null) {
            dnpjyoknItemLabel = new CItemLabel();
            dnpjyoknItemLabel.setLocation(new Point(6, 96));
            dnpjyoknItemLabel.setMessage("nijisnmp.ilabel.dnpjyokn");
        }
        return dnpjyoknItemLabel;
    }

    protected HojnCheckBoxGroupPanel getDnpjyoknButtonGroupPanel() {
        if (dnpjyoknButtonGroupPanel == null) {
            dnpjyoknButtonGroupPanel = new HojnCheckBoxGroupPanel();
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

    protected CCheckBox getDnpjyoknKritrkCheckBox() {
        if (dnpjyoknKritrkCheckBox == null) {
            dnpjyoknKritrkCheckBox = new CCheckBox();
            dnpjyoknKritrkCheckBox.setBounds(new Rectangle(3, 3, 81, 15));
            // Text and checked value come from the same KubunKaike constant, so the label and the
            // mapped value stay paired.
            dnpjyoknKritrkCheckBox.setText(KubunKaike.DNPJYOKN_KRITRK.getName());
            dnpjyoknKritrkCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_KRITRK.getValue());
            // An unchecked box yields null instead of a KubunKaike value, the same for all three
            // dnpjyokn boxes.
            dnpjyoknKritrkCheckBox.setUncheckedValue(null);
        }
        return dnpjyoknKritrkCheckBox;
    }

    protected CCheckBox getDnpjyoknInsertCheckBox() {
        if (dnpjyoknInsertCheckBox == null) {
            dnpjyoknInsertCheckBox = new CCheckBox();
            dnpjyoknInsertCheckBox.setBounds(new Rectangle(86, 3, 81, 15));
            dnpjyoknInsertCheckBox.setText(KubunKaike.DNPJYOKN_INSERT.getName());
            dnpjyoknInsertCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_INSERT.getValue());
            dnpjyoknInsertCheckBox.setUncheckedValue(null);
            // Insert and Jskhne start selected while Kritrk does not; clear reselects these two
            // boxes.
            dnpjyoknInsertCheckBox.setSelected(true);
        }
        return dnpjyoknInsertCheckBox;
    }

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

    protected CItemLabel getDnpsbtcdItemLabel() {
        if (dnpsbtcdItemLabel == null) {
            dnpsbtcdItemLabel = new CItemLabel();
            dnpsbtcdItemLabel.setLocation(new Point(315, 15));
            dnpsbtcdItemLabel.setMessage("nijisnmp.ilabel.dnpsbtcd");
        }
        return dnpsbtcdItemLabel;
    }

    protected DnpsbtcdComboBox getDnpsbtcdComboBox() {
        if (dnpsbtcdComboBox == null) {
            dnpsbtcdComboBox = new DnpsbtcdComboBox();
            dnpsbtcdComboBox.setBounds(new Rectangle(402, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getText());
            dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
            // The list depends on kaisyocd, so it is built from the current selection here and
            // re-targeted by kaisyocdChangedAction later.
            dnpsbtcdComboBox.buildList(getSelectedKaisyocd());
        }
        return dnpsbtcdComboBox;
    }

    protected CItemLabel getDnpbricdItemLabel() {
        if (dnpbricdItemLabel == null) {
            dnpbricdItemLabel = new CItemLabel();
            dnpbricdItemLabel.setLocation(new Point(315, 42));
            dnpbricdItemLabel.setMessage("nijisnmp.ilabel.dnpbricd");
        }
        return dnpbricdItemLabel;
    }

    protected HojnYwkgnComComboBox getDnpbricdCombobox() {
        if (dnpbricdCombobox == null) {
            dnpbricdCombobox = new HojnYwkgnComComboBox();
            dnpbricdCombobox.setLocation(new Point(402, 42));
            dnpbricdCombobox.setName(getDnpbricdItemLabel().getText());
            dnpbricdCombobox.setMappingPropertyName("dnpbricd");
            dnpbricdCombobox.setDisplayFirstEmptyItem(true);
            // Choices come from the KubunKaike.CODE_DNPBRI category, after a blank first item.
            dnpbricdCombobox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
        }
        return dnpbricdCombobox;
    }

    protected CPanel getUpdateInfoBorderPanel() {
        if (updateInfoBorderPanel == null) {
            updateInfoBorderPanel = new CPanel();
            updateInfoBorderPanel.setTitleLetterMessage("nijisnmp.ptitle.updateinfo");
            // Update-info frame at the top right, beside the base-info frame and of the same
            // height.
            updateInfoBorderPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 126));

            updateInfoBorderPanel.add(getUpdatedyItemLabel());
            updateInfoBorderPanel.add(getUpdatedyFromToPanel());
            updateInfoBorderPanel.add(getUpdatuidItemLabel());
            updateInfoBorderPanel.add(getUpdatuidPanel());
            updateInfoBorderPanel.add(getTsydnpknItemLabel());
            updateInfoBorderPanel.add(getTsydnpknGroupPanel());
        }
        return updateInfoBorderPanel;
    }

    protected CItemLabel getUpdatedyItemLabel() {
        if (updatedyItemLabel == null) {
            updatedyItemLabel = new CItemLabel();
            updatedyItemLabel.setLocation(new Point(6, 15));
            updatedyItemLabel.setMessage("nijisnmp.ilabel.updatedy");
        }
        return updatedyItemLabel;
    }

    protected DateTextFieldFromToPanel getUpdatedyFromToPanel() {
        if (updatedyFromToPanel == null) {
            updatedyFromToPanel = new DateTextFieldFromToPanel();
            updatedyFromToPanel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            updatedyFromToPanel.setName(getUpdatedyItemLabel().getText());
            updatedyFromToPanel.setNameFromDate(MessageManager.getMessage("nijisnmp.ilabel.updatedyfrom"));
            updatedyFromToPanel.setNameToDate(MessageManager.getMessage("nijisnmp.ilabel.updatedyto"));
            updatedyFromToPanel.setMappingPropertyNameFromDate("updatedyFrom");
            updatedyFromToPanel.setMappingPropertyNameToDate("updatedyTo");
            // Neither updatedy date is required and no initial dates are set, unlike denpyody.
            updatedyFromToPanel.setEraType(getEraType());
        }
        return updatedyFromToPanel;
    }

    protected CItemLabel getUpdatuidItemLabel() {
        if (updatuidItemLabel == null) {
            updatuidItemLabel = new CItemLabel();
            updatuidItemLabel.setLocation(new Point(6, 42));
            updatuidItemLabel.setMessage("nijisnmp.ilabel.updatuid");
        }
        return updatuidItemLabel;
    }

    protected CPanel getUpdatuidPanel() {
        if (updatuidPanel == null) {
            updatuidPanel = new CPanel();
            updatuidPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            updatuidPanel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            updatuidPanel.add(getUpdatuidCheckBox());
        }
        return updatuidPanel;
    }

    protected CCheckBox getUpdatuidCheckBox() {
        if (updatuidCheckBox == null) {
            // The current user object is cast to KikanUser; the checkbox text embeds its shimei
            // and the checked value is its id.
            KikanUser kikanUser = (KikanUser) UserManager.get();
            updatuidCheckBox = new CCheckBox();
            updatuidCheckBox.setBounds(new Rectangle(3, 3, 150, 15));
            updatuidCheckBox.setMessageWithParams("nijisnmp.checkbox.updatuid", new Object[]{kikanUser.getShimei()});
            updatuidCheckBox.setMappingPropertyName("updatuid");
            updatuidCheckBox.setCheckedValue(kikanUser.getId());
            updatuidCheckBox.setUncheckedValue(null);
        }
        return updatuidCheckBox;
    }

    protected CItemLabel getTsydnpknItemLabel() {
        if (tsydnpknItemLabel == null) {
            tsydnpknItemLabel = new CItemLabel();
            tsydnpknItemLabel.setMessage("nijisnmp.ilabel.tsydnpkn");
            tsydnpknItemLabel.setLocation(6, 69);
        }
        return tsydnpknItemLabel;
    }

    protected HojnCheckBoxGroupPanel getTsydnpknGroupPanel() {
        if (tsydnpknGroupPanel == null) {
            tsydnpknGroupPanel = new HojnCheckBoxGroupPanel();
            tsydnpknGroupPanel.setBounds(new Rectangle(93, 69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            tsydnpknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            tsydnpknGroupPanel.setMappingPropertyName("tsydnpkns");
            tsydnpknGroupPanel.add(getDefaultCheckBox());
            tsydnpknGroupPanel.add(getDeleteCheckBox());
            tsydnpknGroupPanel.setName(getTsydnpknItemLabel().getText());
            // Required for verify's state check; the default checkbox starts selected and clear
            // reselects it.
            tsydnpknGroupPanel.setInputRequired(true);
        }
        return tsydnpknGroupPanel;
    }

    protected CCheckBox getDefaultCheckBox() {
        if (defaultCheckBox == null) {
            defaultCheckBox = new CCheckBox();
            // Positioned with the shared toggle-button constants rather than literal offsets, as
            // is the delete checkbox.
            defaultCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            defaultCheckBox.setText(KubunKaike.TSYDNPKN_CRTUPD.getName());
            defaultCheckBox.setCheckedValue(KubunKaike.TSYDNPKN_CRTUPD.getValue());
            defaultCheckBox.setSelected(true);
        }
        return defaultCheckBox;
    }

    protected CCheckBox getDeleteCheckBox() {
        if (deleteCheckBox == null) {
            deleteCheckBox = new CCheckBox();
            deleteCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            deleteCheckBox.setText(KubunKaike.TSYDNPKN_DELETE.getName());
            // Unlike the other checkboxes here, the two tsydnpkn boxes set no unchecked value,
            // leaving whatever CCheckBox uses by default.
            deleteCheckBox.setCheckedValue(KubunKaike.TSYDNPKN_DELETE.getValue());
        }
        return deleteCheckBox;
    }

    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(9, 134));
            // Same width as the base-info frame and placed directly below it.
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 227));
            // Two search tabs, dnpms and sihar; the XML mapping passes each tab panel as its own
            // root.
            findTabbedPane.addTab("nijisnmp.tabtitle.dnpmsinfo", getDnpmsInfoTabPanel());
            findTabbedPane.addTab("nijisnmp.tabtitle.siharinfo", getSiharInfoTabPanel());
        }
        return findTabbedPane;
    }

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

    protected CItemLabel getUnkamkcdItemLabel() {
        if (unkamkcdItemLabel == null) {
            unkamkcdItemLabel = new CItemLabel();
            unkamkcdItemLabel.setLocation(new Point(4, 6));
            unkamkcdItemLabel.setMessage("nijisnmp.ilabel.unkamkcd");
        }
        return unkamkcdItemLabel;
    }

    protected UnkmkList getUnkmkList() {
        if (unkmkList == null) {
            EnvProperties env = UserManager.get().getEnv();
            // The list gets the KubunCommon.SYSTEM_KK value and the ukmkgskn setting read from the
            // UNYOU_KAIKEI section of the user's env.
            unkmkList = new UnkmkList(KubunCommon.SYSTEM_KK.getValue(), env.getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
            unkmkList.setLocation(new Point(91, 6));
            unkmkList.setName(getUnkamkcdItemLabel().getText());
            // Built with the current kaisyocd and the year of the From date, which is null when
            // that field is empty.
            unkmkList.buildList(getSelectedKaisyocd(), getInputedKaikenenFrom());
        }
        return unkmkList;
    }

    protected CItemLabel getBmnabncdItemLabel() {
        if (bmnabncdItemLabel == null) {
            bmnabncdItemLabel = new CItemLabel();
            bmnabncdItemLabel.setLocation(new Point(4, 87));
            bmnabncdItemLabel.setMessage("nijisnmp.ilabel.bmnabncd");
        }
        return bmnabncdItemLabel;
    }

    protected CodeComboBox getBmnabncdComboBox() {
        if (bmnabncdComboBox == null) {
            bmnabncdComboBox = new CodeComboBox();
            bmnabncdComboBox.setBounds(new Rectangle(91, 87, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnabncdComboBox.setName(getBmnabncdItemLabel().getText());
            bmnabncdComboBox.setMappingPropertyName("bmnabncd");
            bmnabncdComboBox.setDisplayFirstEmptyItem(true);

            // Starts from the CODE_ZAIKJY codes; one extra entry is appended below before the list
            // is handed to the combo.
            List<Code> codeList = CodeUtil.getCodeList(KubunHojin.CODE_ZAIKJY, true);

            Code code = new Code();
            // The extra Code is keyed by the CODE_ZAIKJY category and the TEISUKN_CODENOSET value
            // and labelled with that constant's name, so it shows as the last choice.
            code.setComp_id(new CodePK(KubunHojin.CODE_ZAIKJY.getValue(), KubunHojin.TEISUKN_CODENOSET.getValue()));
            code.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
            codeList.add(code);
            bmnabncdComboBox.setCodeList(codeList);
        }
        return bmnabncdComboBox;
    }

    protected CItemLabel getSyhzeicdItemLabel() {
        if (syhzeicdItemLabel == null) {
            syhzeicdItemLabel = new CItemLabel();
            syhzeicdItemLabel.setLocation(new Point(313, 6));
            // Label text comes from the code category name rather than a message key, as with
            // hojokncd.
            syhzeicdItemLabel.setMessage(KubunHojin.CODE_SYHZEI.getName());
        }
        return syhzeicdItemLabel;
    }

    protected CodeComboBox getSyhzeicdComboBox() {
        if (syhzeicdComboBox == null) {
            syhzeicdComboBox = new CodeComboBox();
            syhzeicdComboBox.setBounds(new Rectangle(400, 6, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syhzeicdComboBox.setName(getSyhzeicdItemLabel().getText());
            syhzeicdComboBox.setMappingPropertyName("syhzeicd");
            syhzeicdComboBox.setDisplayFirstEmptyItem(true);
            syhzeicdComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
        }
        return syhzeicdComboBox;
    }

    protected CItemLabel getHojokncdItemLabel() {
        if (hojokncdItemLabel == null) {
            hojokncdItemLabel = new CItemLabel();
            hojokncdItemLabel.setLocation(new Point(313, 33));
            hojokncdItemLabel.setMessage(KubunHojin.CODE_HOJOKN.getName());
        }
        return hojokncdItemLabel;
    }

    protected CodeComboBox getHojokncdComboBox() {
        if (hojokncdComboBox == null) {
            hojokncdComboBox = new CodeComboBox();
            hojokncdComboBox.setBounds(new Rectangle(400, 33, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojokncdComboBox.setName(getHojokncdItemLabel().getText());
            hojokncdComboBox.setMappingPropertyName("hojokncd");
            hojokncdComboBox.setDisplayFirstEmptyItem(true);
            hojokncdComboBox.setCodeCategory(KubunHojin.CODE_HOJOKN);
        }
        return hojokncdComboBox;
    }

    protected CItemLabel getMstkycdItemLabel() {
        if (mstkycdItemLabel == null) {
            mstkycdItemLabel = new CItemLabel();
            mstkycdItemLabel.setLocation(new Point(313, 60));
            mstkycdItemLabel.setMessage("nijisnmp.ilabel.mstkycd");
        }
        return mstkycdItemLabel;
    }

    protected MstkycdSinglePanel getMstkycdSinglePanel() {
        if (mstkycdSinglePanel == null) {
            mstkycdSinglePanel = new MstkycdSinglePanel();
            mstkycdSinglePanel.setLocation(new Point(400, 60));
            // The name is set on the inner text field rather than on the panel itself.
            mstkycdSinglePanel.getInputTextField().setName(getMstkycdItemLabel().getText());
            // Seeded with the current kaisyocd; kaisyocdChangedAction keeps it in step afterwards.
            mstkycdSinglePanel.setKaisyocd(getSelectedKaisyocd());
        }
        return mstkycdSinglePanel;
    }

    protected CItemLabel getMstekyoItemLabel() {
        if (mstekyoItemLabel == null) {
            mstekyoItemLabel = new CItemLabel();
            mstekyoItemLabel.setLocation(new Point(313, 87));
            mstekyoItemLabel.setMessage("nijisnmp.ilabel.mstekyo");
        }
        return mstekyoItemLabel;
    }

    protected CTextField getMstekyoTextField() {
        if (mstekyoTextField == null) {
            mstekyoTextField = new CTextField();
            mstekyoTextField.setBounds(new Rectangle(400, 87, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mstekyoTextField.setName(getMstekyoItemLabel().getText());
            mstekyoTextField.setMappingPropertyName("mstekyo");
            // Kanji input mode is switched on for this free-text field, as it is for siharanm.
            mstekyoTextField.setKanjiInputMode(true);
        }
        return mstekyoTextField;
    }

    protected CItemLabel getDnpyoyenItemLabel() {
        if (dnpyoyenItemLabel == null) {
            dnpyoyenItemLabel = new CItemLabel();
            dnpyoyenItemLabel.setLocation(new Point(4, 114));
            dnpyoyenItemLabel.setMessage("nijisnmp.ilabel.dnpyoyen");
        }
        return dnpyoyenItemLabel;
    }

    protected DnpyoyenFromToPanel getDnpyoyenFromToPanel() {
        if (dnpyoyenFromToPanel == null) {
            dnpyoyenFromToPanel = new DnpyoyenFromToPanel();
            dnpyoyenFromToPanel.setLocation(new Point(91, 114));
            dnpyoyenFromToPanel.setName(getDnpyoyenItemLabel().getText());
            // Maps the amount range to the dnpyoyenFrom and dnpyoyenTo properties.
            dnpyoyenFromToPanel.setMappingPropertyName("dnpyoyenFrom", "dnpyoyenTo");
        }
        return dnpyoyenFromToPanel;
    }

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

    protected CItemLabel getShtanicdItemLabel() {
        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();
            shtanicdItemLabel.setLocation(new Point(4, 6));
            shtanicdItemLabel.setMessage("nijisnmp.ilabel.shtanicd");
        }
        return shtanicdItemLabel;
    }

    protected CodeComboBox getShtanicdComboBox() {
        if (shtanicdComboBox == null) {
            shtanicdComboBox = new CodeComboBox();
            shtanicdComboBox.setBounds(new Rectangle(91, 6, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtanicdComboBox.setName(getShtanicdItemLabel().getText());
            shtanicdComboBox.setMappingPropertyName("shtanicd");
            shtanicdComboBox.setDisplayFirstEmptyItem(true);
            shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
        }
        return shtanicdComboBox;
    }

    protected CItemLabel getSiharadyItemLabel() {
        if (siharadyItemLabel == null) {
            siharadyItemLabel = new CItemLabel();
            siharadyItemLabel.setLocation(new Point(313, 6));
            siharadyItemLabel.setMessage("nijisnmp.ilabel.siharady");
        }
        return siharadyItemLabel;
    }

    protected DateTextFieldFromToPanel getSiharadyFromToPanel() {
        if (siharadyFromToPanel == null) {
            siharadyFromToPanel = new DateTextFieldFromToPanel();
            siharadyFromToPanel.setBounds(new Rectangle(400, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharadyFromToPanel.setName(getSiharadyItemLabel().getText());
            siharadyFromToPanel.setNameFromDate(MessageManager.getMessage("nijisnmp.ilabel.siharadyfrom"));
            siharadyFromToPanel.setNameToDate(MessageManager.getMessage("nijisnmp.ilabel.siharadyto"));
            siharadyFromToPanel.setMappingPropertyNameFromDate("siharadyFrom");
            siharadyFromToPanel.setMappingPropertyNameToDate("siharadyTo");
            siharadyFromToPanel.setEraType(getEraType());
        }
        return siharadyFromToPanel;
    }

    protected CItemLabel getShrjoknItemLabel() {
        if (shrjyoknItemLabel == null) {
            shrjyoknItemLabel = new CItemLabel();
            shrjyoknItemLabel.setLocation(new Point(4, 33));
            shrjyoknItemLabel.setMessage("nijisnmp.ilabel.shrjyokn");
        }
        return shrjyoknItemLabel;
    }

    protected HojnCheckBoxGroupPanel getShrjyoknButtonGroupPanel() {
        if (shrjyoknButtonGroupPanel == null) {
            shrjyoknButtonGroupPanel = new HojnCheckBoxGroupPanel();
            shrjyoknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            // Wider than the dnpjyokn group because it holds four boxes, at x offsets 3, 86, 171
            // and 256.
            shrjyoknButtonGroupPanel.setBounds(new Rectangle(91, 33, 341, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shrjyoknButtonGroupPanel.setName(getShrjoknItemLabel().getText());
            shrjyoknButtonGroupPanel.add(getShrjyoknIraiCheckBox());
            shrjyoknButtonGroupPanel.add(getShrjyoknKakuteiCheckBox());
            shrjyoknButtonGroupPanel.add(getShrjyoknSumiCheckBox());
            shrjyoknButtonGroupPanel.add(getShrjyoknCancelCheckBox());
            // No required flag is set on this group, unlike dnpjyokns and tsydnpkns.
            shrjyoknButtonGroupPanel.setMappingPropertyName("shrjyokns");
        }
        return shrjyoknButtonGroupPanel;
    }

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

    protected CCheckBox getShrjyoknCancelCheckBox() {
        if (shrjyoknCancelCheckBox == null) {
            shrjyoknCancelCheckBox = new CCheckBox();
            shrjyoknCancelCheckBox.setBounds(new Rectangle(256, 3, 81, 15));
            shrjyoknCancelCheckBox.setText(KubunKaike.SHRJYOKN_CANCEL.getName());
            shrjyoknCancelCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_CANCEL.getValue());
            shrjyoknCancelCheckBox.setUncheckedValue(null);
        }
        return shrjyoknCancelCheckBox;
    }

    protected CItemLabel getSiharacdItemLabel() {
        if (siharacdItemLabel == null) {
            siharacdItemLabel = new CItemLabel();
            siharacdItemLabel.setLocation(new Point(4, 60));
            siharacdItemLabel.setMessage("nijisnmp.ilabel.siharacd");
        }
        return siharacdItemLabel;
    }

    protected SiharacdVariousPanel getSiharacdVariousPanel() {
        if (siharacdVariousPanel == null) {
            // Constructed for the UNYOU_KAIKEI context; its name is set on the inner text field.
            siharacdVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_KAIKEI);
            siharacdVariousPanel.setBounds(new Rectangle(91, 60, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharacdVariousPanel.setInputTextFieldName(getSiharacdItemLabel().getText());
            // Seeded with the From date's year and refreshed by denpyodyFromFocusLostAction;
            // kaisyocd changes do not reach this panel.
            siharacdVariousPanel.setKaikenen(getInputedKaikenenFrom());
        }
        return siharacdVariousPanel;
    }

    protected CItemLabel getSiharanmItemLabel() {
        if (siharanmItemLabel == null) {
            siharanmItemLabel = new CItemLabel();
            siharanmItemLabel.setLocation(new Point(4, 87));
            siharanmItemLabel.setMessage("nijisnmp.ilabel.siharanm");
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

    protected CPanel getBumonInfoBorderPanel() {
        if (bumonInfoBorderPanel == null) {
            bumonInfoBorderPanel = new CPanel();
            bumonInfoBorderPanel.setTitleLetterMessage("nijisnmp.ptitle.bumoninfo");
            // Same height as the search tab pane and placed beside it, under the update-info
            // frame.
            bumonInfoBorderPanel.setBounds(new Rectangle(629, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 227));
            bumonInfoBorderPanel.add(getBumonTreePanel());
        }
        return bumonInfoBorderPanel;
    }

    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (bumonTreePanel == null) {
            bumonTreePanel = new HojnBumonTreeComPanel();
            bumonTreePanel.setBounds(new Rectangle(6, 15, 292, 195));
            // Reached from getBumonInfoBorderPanel after that field is assigned, so calling that
            // getter here returns the existing frame instead of recursing.
            bumonTreePanel.setName(getBumonInfoBorderPanel().getTitleLetter());
            // Built from kaisyocd, the years of both denpyody dates and the UNYOU_KAIKEI and
            // SYSTEM_KK values; later changes arrive through setKaisyocd, setKaikenenFrom and
            // setKaikenenTo.
            bumonTreePanel.build(getSelectedKaisyocd(), getInputedKaikenenFrom(), getInputedKaikenenTo(), KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
        }
        return bumonTreePanel;
    }

    protected MultiBreakPanel getMultiBreakPanel() {
        if (multiBreakPanel == null) {
            multiBreakPanel = new MultiBreakPanel();
            // Break panel at fixed coordinates; buildMultiBreakPanelList fills its choices.
            multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));
        }
        return multiBreakPanel;
    }

    protected SortPanel getSortPanel1() {
        if (sortPanel1 == null) {
            sortPanel1 = new SortPanel();
            sortPanel1.setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            // The inner combo is resized to fit inside the 226-pixel panel.
            sortPanel1.getSortComboBox().setSize(203, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            sortPanel1.setTitleLetterMessage("nijisnmp.ptitle.sort1");
            // Mapped to sortItemList1 for the print request; the XML save uses the separate
            // sortOrder1 key.
            sortPanel1.setMappingToPropertyName("sortItemList1");
        }
        return sortPanel1;
    }

    protected SortPanel getSortPanel2() {
        if (sortPanel2 == null) {
            sortPanel2 = new SortPanel();
            sortPanel2.setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            sortPanel2.getSortComboBox().setSize(203, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            sortPanel2.setTitleLetterMessage("nijisnmp.ptitle.sort2");
            // Mapped to sortItemList2 for the print request; the XML save uses sortOrder2.
            sortPanel2.setMappingToPropertyName("sortItemList2");
        }
        return sortPanel2;
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The CLEAR attribute sets the button's kind; a click goes through clearButtonAction
            // to clear.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // A click runs printButtonAction, which verifies, confirms and starts the preview.
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    protected DateUtil.EraType getEraType() {
        // The era type is read from the UNYOU_KAIKEI setting through ExtendDateUtil.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }

    /**
     * @メソッド
     * @概要 会社コードが変更された場合、コンポーネントの内容を更新する
     * @引数 <なし>
     * @戻り値 <なし>
     * @例外 <なし>
     */
    protected void kaisyocdChangedAction() {
        // Read once and passed to all four dependents so they receive the same code.
        String kaisyocd = getSelectedKaisyocd();
        getDnpsbtcdComboBox().setKaisyocd(kaisyocd);
        getUnkmkList().setKaisyocd(kaisyocd);
        getMstkycdSinglePanel().setKaisyocd(kaisyocd);
        // siharacdVariousPanel and the code-category combos are not re-targeted here.
        getBumonTreePanel().setKaisyocd(kaisyocd);
    }

    /**
     * @メソッド
     * @概要 伝票日Fromのフォーカスが変更された場合、コンポーネントの内容を更新する
     * @引数 <なし>
     * @戻り値 <なし>
     * @例外 <なし>
     */
    protected void denpyodyFromFocusLostAction() {
        // Each call re-reads the From field, so an empty field sends null to all three dependents.
        getUnkmkList().setKaikenen(getInputedKaikenenFrom());
        getBumonTreePanel().setKaikenenFrom(getInputedKaikenenFrom());
        getSiharacdVariousPanel().setKaikenen(getInputedKaikenenFrom());
    }

    protected void denpyodyToFocusLostAction() {
        // Only the bumon tree takes the To year; an empty To field sends null.
        getBumonTreePanel().setKaikenenTo(getInputedKaikenenTo());
    }

    /**
     * @メソッド
     * @概要 クリアボタンが押された場合、コンポーネントをクリアする
     * @引数 <なし>
     * @戻り値 <なし>
     * @例外 <なし>
     */
    protected void clearButtonAction() {
        // Delegates to the public clear so the button and outside callers reset the screen the
        // same way.
        clear();
    }

    /**
     * @メソッド
     * @概要 印刷ボタンが押された場合、出力パネルに情報を渡して印刷を行う
     * @引数 <なし>
     * @戻り値 <なし>
     * @例外 <なし>
     */
    protected void printButtonAction() {
        // verify clears the viewer and collects all errors; on failure the error dialog appears
        // over the condition tab and nothing else changes.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }
        Object[] msg = {MessageManager.getMessage("nijisnmp.print.dialog.message")};
        // Yes/no confirmation built from message keys; closing the dialog returns a value other
        // than YES_OPTION, so nothing is printed.
        int result = JOptionPane
                .showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("nijisnmp.print.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // 要求データの生成
                NijiSnmpRequest request = new NijiSnmpRequest();
                // Copies each mapped condition component into the request using the property names
                // set in the getters.
                SwingUtil.mappingComponentToRequest(request, getPrintConditionPanel());
                // The year comes only from the From date; verifyDenpyody has already required From
                // and To to share a year, so it also covers To.
                request.setKaikenen(DateUtil.getNendo(request.getDenpyodyFrom()));
                // Every request built here has dnprrkno set to -1.
                request.setDnprrkno(-1);

                // The previous preview is cleared before the new request is started on the same
                // panel.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(request);
                // The result tab is enabled and selected only after startPreview returns without
                // an exception.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // Any exception is logged and swallowed with no dialog, and the steps after the
                // failing one, such as enabling the result tab, do not run.
                logger.error(e, "仕訳モニターリスト出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * @メソッド
     * @概要 選択された会社コードを返す
     * @引数 <なし>
     * @戻り値 会社コード
     * @例外 <なし>
     */
    protected String getSelectedKaisyocd() {
        // Chains getSelectedCode, getComp_id and getCodeNo with no null check, so the combo must
        // have a selected code whenever this is called, including while dependent components are
        // built.
        return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * @メソッド
     * @概要 指定された伝票日Fromより開催年度を返す
     * @引数 <なし>
     * @戻り値 開催年度
     * @例外 <なし>
     */
    protected Integer getInputedKaikenenFrom() {
        // Returns null when the From field holds no date; otherwise the nendo DateUtil.getNendo
        // gives for that date.
        Integer kaikenen = null;
        Date denpyody = getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getDate();
        if (denpyody != null) {
            kaikenen = DateUtil.getNendo(denpyody);
        }
        return kaikenen;
    }

    /**
     * @メソッド
     * @概要 指定された伝票日Toより開催年度を返す
     * @引数 <なし>
     * @戻り値 開催年度
     * @例外 <なし>
     */
    protected Integer getInputedKaikenenTo() {
        // Same rule as the From variant, applied to the To field: null when empty, else its nendo.
        Integer kaikenen = null;
        Date denpyody = getDenpyodyFromToPanel().getDateTextFieldPanelTo().getDate();
        if (denpyody != null) {
            kaikenen = DateUtil.getNendo(denpyody);
        }
        return kaikenen;
    }

    /**
     * @メソッド
     * @概要 運用年度を返す
     * @引数 <なし>
     * @戻り値 開催年度
     * @例外 <なし>
     */
    protected Integer getUnyouKaikenen() {
        // Reads the integer kaikenen setting from the UNYOU_KAIKEI section of the logged-in user's
        // env; both initial denpyody dates derive from it.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * @メソッド
     * @概要 伝票日Fromの初期値を返す
     * @引数 <なし>
     * @戻り値 運用年度と次の伝票集計月より求めた開始日
     * @例外 <なし>
     */
    protected Date getInitDenpyodyFrom() {
        // Passes the operating year and the next dnpsimkn text to HJDateUtil; that text is null
        // when no kaisyocd is selected or no dnpsimkn is stored.
        Date date = HJDateUtil.convertSkmnthknToStartDate(getUnyouKaikenen(), getNextDnpsimkn());
        return date;
    }

    /**
     * @メソッド
     * @概要 伝票日Toの初期値を返す
     * @引数 <なし>
     * @戻り値 運用年度の年度末日
     * @例外 <なし>
     */
    protected Date getInitDenpyodyTo() {
        // Builds a date from the operating year with month 4 and day 1, then asks DateUtil for the
        // end date of the nendo containing it.
        Date date = DateUtil.getNendoEnddy(DateUtil.getDate(getUnyouKaikenen(), 4, 1));
        return date;
    }

    /**
     * @メソッド
     * @概要 次の伝票集計月を返す
     * @引数 <なし>
     * @戻り値 HKaiunより取得した伝票集計月+1
     * @例外 <なし>
     */
    protected String getNextDnpsimkn() {
        // Returns the stored dnpsimkn plus one as text, e.g. a stored 5 gives "6"; an empty
        // kaisyocd or a null dnpsimkn gives null.
        Integer dnpsimkn = null;
        if (StringUtil.notEmpty(getSelectedKaisyocd())) {
            // The HKaiun lookup result is dereferenced directly, so a record must exist for this
            // kaisyocd and operating year.
            dnpsimkn = HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getUnyouKaikenen()).getDnpsimkn();
        }
        if (dnpsimkn != null) {
            dnpsimkn = dnpsimkn + 1;
            return dnpsimkn.toString();
        }
        return null;
    }

    /**
    * @メソッド
    * @概要 ブレイクキーの選択肢をパネルにセットする
     */
    private void buildMultiBreakPanelList() {
        // Panelにセットするキー選択肢の一覧を作成
        List<BreakKeyItem> breakKeyItemList = new ArrayList<BreakKeyItem>();
        // A blank key and label come first so the break choices start with an empty entry before
        // skmnthkn and dnpsbtcd.
        breakKeyItemList.add(new BreakKeyItem("", ""));
        breakKeyItemList.add(new BreakKeyItem("skmnthkn", MessageManager.getMessage("nijisnmp.break.skmnthkn")));
        breakKeyItemList.add(new BreakKeyItem("dnpsbtcd", MessageManager.getMessage("nijisnmp.break.dmpsbtcd")));
        // Items are added one at a time in list order, which is the order they are offered.
        for (BreakKeyItem item : breakKeyItemList) {
            getMultiBreakPanel().addBreakKeyItem(item);
        }
    }

    /**
     * @メソッド
     * @概要 ソートキーの選択肢をソートパネルにセットする
     */
    protected void buildSortList() {
        // Only the second sort panel gets the blank first item, so its real keys sit one index
        // later than in the first panel.
        getSortPanel2().addSortItems(new SortItem[] {new SortItem("", "")});

        // Panelにセットするキー選択肢の一覧を作成
        List<SortItem> sortItemList = new ArrayList<SortItem>();
        sortItemList.add(new SortItem("skmnthkn", MessageManager.getMessage("nijisnmp.sort.skmnthkn")));
        sortItemList.add(new SortItem("denpyody", MessageManager.getMessage("nijisnmp.sort.denpyody")));
        sortItemList.add(new SortItem("denpyono", MessageManager.getMessage("nijisnmp.sort.denpyono")));

        // Counting only items added here, sort panel 1 gets skmnthkn at 0, denpyody at 1 and
        // denpyono at 2, matching SORT1_INDEX_DENPYODY; sort panel 2 holds them at 1, 2 and 3.
        for (SortItem item : sortItemList) {
            getSortPanel1().addSortItems(new SortItem[] {item});
            getSortPanel2().addSortItems(new SortItem[] {item});
        }
        // Sort1にデフォルト設定
        getSortPanel1().getSortComboBox().setSelectedIndex(SORT1_INDEX_DENPYODY);
    }

    /**
     * @メソッド
     * @概要 コンポーネントの状態を初期化する
     * @引数 なし
     * @戻り値 なし
     * @例外
     */
    public void clear() {
        // The base class clear runs first, then this class reapplies its own defaults on top of
        // it.
        super.clear();
        // Errors left from an earlier verify are removed.
        getMessageViewer().clear();
        // Hides the result tab again until the next confirmed print.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // Resets the denpyody range to the same initial values the getter used, recomputed now
        // from the current kaisyocd and env.
        getDenpyodyFromToPanel().setDateFromDate(getInitDenpyodyFrom());
        getDenpyodyFromToPanel().setDateToDate(getInitDenpyodyTo());
        // Restores the default checkbox selections; the Kritrk and tsydnpkn delete boxes are not
        // reselected here.
        getDnpjyoknJskhneCheckBox().setSelected(true);
        getDnpjyoknInsertCheckBox().setSelected(true);
        getDefaultCheckBox().setSelected(true);
        // Sort1にデフォルト設定
        getSortPanel1().getSortComboBox().setSelectedIndex(SORT1_INDEX_DENPYODY);
        // Setting the dates in code moves no focus, so the two focus actions are called directly
        // to push the reset years to dependents.
        denpyodyFromFocusLostAction();
        denpyodyToFocusLostAction();
    }

    /**
     * @メソッド
     * @概要 コンポーネントの状態をチェックし、エラーはMessageViewerに出力する
     * @引数 messageViewer メッセージ出力オブジェクト
     * @戻り値 boolean 処理継続：true / 処理中断：false
     * @例外
     */
    public boolean verify(MessageViewer messageViewer) {
        // チェック結果を格納するフラグ（true:処理継続/false:処理中断）
        boolean result = true;
        // MessageViewerのクリア
        messageViewer.clear();
        // The non-short-circuit &= lets verifyDenpyody run even after the state check fails, so
        // for example an empty dnpjyokns group and a year mismatch are both reported.
        result &= SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
        result &= verifyDenpyody(messageViewer);
        return result;
    }

    // Denpyody
    /**
     * @メソッド
     * @概要 伝票日From・Toが同じ年度であるかをチェックする
     * @引数 messageViewer メッセージ出力オブジェクト
     * @戻り値 boolean 処理継続：true / 処理中断：false
     * @例外
     */
    protected boolean verifyDenpyody(MessageViewer messageViewer) {
        // Runs the comparison only when both dates are present; a missing date is left to the
        // required check in verify.
        boolean result = true;
        Date fromDate = getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getDate();
        Date toDate = getDenpyodyFromToPanel().getDateTextFieldPanelTo().getDate();
        if (fromDate != null && toDate != null) {
            // From and To in different nendo fail; the error is attached to the From field, with
            // the From and To names as parameters.
            if (DateUtil.getNendo(fromDate) != DateUtil.getNendo(toDate)) {
                result = false;
                MessageUtil.addErrorMessage(messageViewer, getDenpyodyFromToPanel().getDateTextFieldPanelFrom(), "nijisnmp.errmsg.kaikenen",
                        new Object[] {getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getName(),
                                getDenpyodyFromToPanel().getDateTextFieldPanelTo().getName(),});
            }
        }
        return result;
    }

    // HojnExtractConPreservePanelの実装
    /**
     * {@inheritDoc}
     */
    protected Object getFindRequest() {
        // Gives the base class a fresh, empty NijiSnmpRequest as the request object.
        return new NijiSnmpRequest();
    }

    /**
     * {@inheritDoc}
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // The base class is given the main tab pane as its target tab pane.
        return getMainTabbedPane();
    }

    /**
     * {@inheritDoc}
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // 画面項目からレスポンスプロパティへのマッピング
        mappingComponentsToXmlRequest(requestObj, getDenpyBaseInfoBorderPanel(), getUpdateInfoBorderPanel(), getDnpmsInfoTabPanel(), getSiharInfoTabPanel(),
                getBumonInfoBorderPanel(), getMultiBreakPanel());
        // Sort and print panels are outside the walked list above, so they are mapped separately;
        // the sort fields are read directly, relying on initialize having created them.
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, sortPanel1, "sortOrder1");
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, sortPanel2, "sortOrder2");
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        return requestObj;
    }

    /**
     * {@inheritDoc}
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // レスポンスプロパティから画面項目へのマッピング
        mappingComponentsFromXmlResponse(request, getDenpyBaseInfoBorderPanel(), getUpdateInfoBorderPanel(), getDnpmsInfoTabPanel(), getSiharInfoTabPanel(),
                getBumonInfoBorderPanel(), getMultiBreakPanel());
        // Restores the sort panels from the same sortOrder1 and sortOrder2 keys used when saving.
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel1, "sortOrder1");
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel2, "sortOrder2");
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

    /**
     * {@inheritDoc}
     */
    protected Serializable mappingComponentsToXmlRequest(Serializable request, Component... components) {
        // Walks components depth first; the specific panel types are tested before ResponseMapper
        // and Container, so a various or break panel is mapped whole and never descended into.
        for (Component component : components) {
            if (component instanceof DenpyonoVariousPanel) {
                // The denpyono and siharacd panels save under their own property names,
                // denpyonoVariousInfo and siharacdVariousInfo.
                HojnExtractMappingUtil.mappingFromVariousPanelToRes(request, (DenpyonoVariousPanel) component, "denpyonoVariousInfo");
            } else if (component instanceof SiharacdVariousPanel) {
                HojnExtractMappingUtil.mappingFromVariousPanelToRes(request, (SiharacdVariousPanel) component, "siharacdVariousInfo");
            } else if (component instanceof MultiBreakPanel) {
                // Maps through getMultiBreakPanel rather than the component; both refer to the
                // same cached instance.
                HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(request, getMultiBreakPanel());
            } else if (component instanceof ResponseMapper) {
                // Any other component implementing ResponseMapper is mapped through SwingUtil and
                // not descended into.
                SwingUtil.mappingComponentToRequest(request, component);
            } else if (component instanceof Container) {
                // Plain containers recurse over their children; a component matching none of these
                // checks is skipped.
                mappingComponentsToXmlRequest(request, ((Container) component).getComponents());
            }
        }
        return request;
    }

    /**
     * {@inheritDoc}
     */
    protected Serializable mappingComponentsFromXmlResponse(Serializable response, Component... components) {
        // Mirror of the save walk with the same order of type checks, except the generic branch
        // tests RequestMapper instead of ResponseMapper.
        for (Component component : components) {
            if (component instanceof DenpyonoVariousPanel) {
                HojnExtractMappingUtil.mappingFromResToVariousPanel(response, (DenpyonoVariousPanel) component, "denpyonoVariousInfo");
            } else if (component instanceof SiharacdVariousPanel) {
                HojnExtractMappingUtil.mappingFromResToVariousPanel(response, (SiharacdVariousPanel) component, "siharacdVariousInfo");
            } else if (component instanceof MultiBreakPanel) {
                HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(response, getMultiBreakPanel());
            } else if (component instanceof RequestMapper) {
                // Fills a mapped component from the saved object through SwingUtil.
                SwingUtil.mappingComponentFromResponse(response, component);
            } else if (component instanceof Container) {
                // Recurses into plain containers so nested inputs inside frames and tabs are
                // restored.
                mappingComponentsFromXmlResponse(response, ((Container) component).getComponents());
            }
        }
        return response;
    }
}
