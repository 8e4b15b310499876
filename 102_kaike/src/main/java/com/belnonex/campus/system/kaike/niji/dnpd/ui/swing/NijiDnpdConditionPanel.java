/*
 * Builds a Swing search-condition form in which each widget is created lazily by a protected
 * getter, placed at a fixed pixel position, and tied to a request property by a mapping name. The
 * kaisyocd combo and the denpyody date range drive the rest of the form. Changing kaisyocd pushes
 * the new code into four dependent widgets. Leaving either date field recomputes getNendo-based
 * values for the unkmk list, the bumon tree and the siharacd panel. verify combines the
 * framework's state checks with a same-getNendo check on the date range, mappingToRequest copies
 * widget values and adds kaikenen, and clear resets the widgets and replays the date-driven
 * updates.
 */
package com.belnonex.campus.system.kaike.niji.dnpd.ui.swing;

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
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkmkList;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpyoyenFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MstkycdSinglePanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * The three interfaces let a host screen validate this form, fill a request from it and load a
 * response into it. Each of them hands this.getComponents() to a SwingUtil helper, and those
 * components are the five top-level panels that initialize adds.
 */
@SuppressWarnings({"serial", "unchecked"})
public class NijiDnpdConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 1237291283415078643L;

    // Every widget field stays null until its getter first runs. Code should call the getter
    // rather than read the field, because the getter also does the setup: position, name, mapping
    // name and listeners.
    private CPanel denpyBaseInfoBorderPanel;

    private CItemLabel kaisyocdItemLabel;

    private HojnKaisyocdComComboBox kaisyocdComboBox;

    private CItemLabel denpyodyItemLabel;

    private DateTextFieldFromToPanel denpyodyFromToPanel;

    private CItemLabel denpyonoItemLabel;

    private DenpyonoVariousPanel denpyonoVariousPanel;

    private CItemLabel dnpjyoknItemLabel;

    private HojnCheckBoxGroupPanel dnpjyoknButtonGroupPanel;

    private CCheckBox dnpjyoknKritrkCheckBox;

    private CCheckBox dnpjyoknInsertCheckBox;

    private CCheckBox dnpjyoknJskhneCheckBox;

    private CItemLabel dnpsbtcdItemLabel;

    private DnpsbtcdComboBox dnpsbtcdComboBox;

    private CItemLabel dnpbricdItemLabel;

    private HojnYwkgnComComboBox dnpbricdCombobox;

    private CPanel outputBorderPanel;

    private CItemLabel outputLevelItemLabel;

    private ExclusiveButtonGroupPanel outputLevelGroupPanel;

    private CRadioButton dnprownoLevelRadioButton;

    private CRadioButton taisykknLevelRadioButton;

    private CPanel updateInfoBorderPanel;

    private CItemLabel updatedyItemLabel;

    private DateTextFieldFromToPanel updatedyFromToPanel;

    private CItemLabel updatuidItemLabel;

    private CPanel updatuidPanel;

    private CCheckBox updatuidCheckBox;

    private CTabbedPane findTabbedPane;

    private CPanel dnpmsInfoTabPanel;

    private CItemLabel unkamkcdItemLabel;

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

    private CPanel siharInfoTabPanel;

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

    private HojnBumonTreeComPanel bumonTreePanel;

    // initialize builds the whole widget tree here, so every later getter call returns an instance
    // that already exists.
    public NijiDnpdConditionPanel() {
        super();
        initialize();
    }

    // The panel is 935 by 375. The left column starts at x 3 with width 608 and ends at 611, which
    // is where the right-column panels start. The lowest panels end at 134 plus 227, which is 361,
    // inside the height of 375. The order of the add calls sets the order of creation. The
    // base-info panel comes first, so the kaisyocd combo and the denpyody range exist before the
    // widgets that read them.
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(935, 375));
        this.add(getDenpyBaseInfoBorderPanel());
        this.add(getOutputBorderPanel());
        this.add(getUpdateInfoBorderPanel());
        this.add(getFindTabbedPane());
        this.add(getBumonInfoBorderPanel());
    }

    // The field is assigned before any child is added. A child getter that reaches back to this
    // getter therefore gets the same instance and does not recurse. Label rows sit 27 pixels
    // apart, at 15, 42, 69 and 96. The panel spans y 6 to 132, so it lines up with the right
    // column, whose update panel ends at 53 plus 79, which is 132.
    protected CPanel getDenpyBaseInfoBorderPanel() {
        if (denpyBaseInfoBorderPanel == null) {
            denpyBaseInfoBorderPanel = new CPanel();
            denpyBaseInfoBorderPanel.setTitleLetterMessage("nijidnpd.ptitle.denpybaseinfo");
            denpyBaseInfoBorderPanel.setBounds(new Rectangle(3, 6, 608, 126));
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
            kaisyocdItemLabel.setMessage("nijidnpd.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    // Every getter that calls getSelectedKaisyocd goes through this one, so this combo is always
    // created before the widgets that read it. It is marked input-required, so the framework's
    // state check in verify covers it.
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComboBox.setLocation(new Point(93, 15));
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            kaisyocdComboBox.setInputRequired(true);

            // The listener ignores the event's item and the kind of change, and calls
            // kaisyocdChangedAction for every item event. That action reads the current selection
            // itself.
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
            denpyodyItemLabel.setMessage("nijidnpd.ilabel.denpyody");
        }
        return denpyodyItemLabel;
    }

    // Both ends are required and both are prefilled, the from date from getInitDenpyodyFrom and
    // the to date from getInitDenpyodyTo. Building this panel calls getSelectedKaisyocd through
    // getNextDnpsimkn, so it creates the kaisyocd combo if it does not exist yet. mappingToRequest
    // later reads back the mapping name denpyodyFrom.
    protected DateTextFieldFromToPanel getDenpyodyFromToPanel() {
        if (denpyodyFromToPanel == null) {
            denpyodyFromToPanel = new DateTextFieldFromToPanel();
            denpyodyFromToPanel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyodyFromToPanel.setName(getDenpyodyItemLabel().getText());
            denpyodyFromToPanel.setNameFromDate(MessageManager.getMessage("nijidnpd.ilabel.denpyodyfrom"));
            denpyodyFromToPanel.setNameToDate(MessageManager.getMessage("nijidnpd.ilabel.denpyodyto"));
            denpyodyFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            denpyodyFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
            denpyodyFromToPanel.setInputRequiredFromDate(true);
            denpyodyFromToPanel.setInputRequiredToDate(true);
            denpyodyFromToPanel.setEraType(getEraType());
            denpyodyFromToPanel.setDateFromDate(getInitDenpyodyFrom());
            denpyodyFromToPanel.setDateToDate(getInitDenpyodyTo());

            // The focus listeners sit on the inner date text fields, so the derived values are
            // recomputed when the user leaves a field rather than on every keystroke. The from
            // date feeds three widgets, and the to date feeds only the bumon tree.
            denpyodyFromToPanel.getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    denpyodyFromFocusLostAction();
                }
            });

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
            denpyonoItemLabel.setMessage("nijidnpd.ilabel.denpyono");
        }
        return denpyonoItemLabel;
    }

    // Only the mode combo gets a mapping name here, denpyonoMode. The label text is passed down as
    // the name of the inner input field.
    protected DenpyonoVariousPanel getDenpyonoVariousPanel() {
        if (denpyonoVariousPanel == null) {
            denpyonoVariousPanel = new DenpyonoVariousPanel();
            denpyonoVariousPanel.setLocation(new Point(93, 69));
            denpyonoVariousPanel.setInputTextFieldName(getDenpyonoItemLabel().getText());
            denpyonoVariousPanel.getModeComboBox().setMappingPropertyName("denpyonoMode");
        }
        return denpyonoVariousPanel;
    }

    protected CItemLabel getDnpjyoknItemLabel() {
        if (dnpjyoknItemLabel == null) {
            dnpjyoknItemLabel = new CItemLabel();
            dnpjyoknItemLabel.setLocation(new Point(6, 96));
            dnpjyoknItemLabel.setMessage("nijidnpd.ilabel.dnpjyokn");
        }
        return dnpjyoknItemLabel;
    }

    // Three checkboxes sit at x 3, 86 and 171, each 81 wide, so the last one ends at 252, inside
    // the group's width of 256. The group is mapped to dnpjyokns. Each box supplies its KubunKaike
    // value when checked and null when unchecked. The group is marked input-required, so the
    // framework's state check applies to it.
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

    // This box starts unchecked, unlike the other two in the group. clear does not select it
    // again.
    protected CCheckBox getDnpjyoknKritrkCheckBox() {
        if (dnpjyoknKritrkCheckBox == null) {
            dnpjyoknKritrkCheckBox = new CCheckBox();
            dnpjyoknKritrkCheckBox.setBounds(new Rectangle(3, 3, 81, 15));
            dnpjyoknKritrkCheckBox.setText(KubunKaike.DNPJYOKN_KRITRK.getName());
            dnpjyoknKritrkCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_KRITRK.getValue());
            dnpjyoknKritrkCheckBox.setUncheckedValue(null);
        }
        return dnpjyoknKritrkCheckBox;
    }

    // This box starts checked. After super.clear, clear checks it again explicitly, together with
    // the Jskhne box, so that the reset form matches the initial form.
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

    // This box starts checked, is set checked again by clear, and maps its KubunKaike value or
    // null like the other two.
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
            dnpsbtcdItemLabel.setLocation(new Point(309, 15));
            dnpsbtcdItemLabel.setMessage("nijidnpd.ilabel.dnpsbtcd");
        }
        return dnpsbtcdItemLabel;
    }

    // Its list is built once at creation from the kaisyocd selected at that moment, with an empty
    // first item. Later changes to kaisyocd reach it only through setKaisyocd in
    // kaisyocdChangedAction.
    protected DnpsbtcdComboBox getDnpsbtcdComboBox() {
        if (dnpsbtcdComboBox == null) {
            dnpsbtcdComboBox = new DnpsbtcdComboBox();
            dnpsbtcdComboBox.setBounds(new Rectangle(396, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getText());
            dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
            dnpsbtcdComboBox.buildList(getSelectedKaisyocd());
        }
        return dnpsbtcdComboBox;
    }

    protected CItemLabel getDnpbricdItemLabel() {
        if (dnpbricdItemLabel == null) {
            dnpbricdItemLabel = new CItemLabel();
            dnpbricdItemLabel.setLocation(new Point(309, 42));
            dnpbricdItemLabel.setMessage("nijidnpd.ilabel.dnpbricd");
        }
        return dnpbricdItemLabel;
    }

    // The combo offers an empty first entry and takes its codes from the KubunKaike.CODE_DNPBRI
    // category. Its value is mapped to dnpbricd.
    protected HojnYwkgnComComboBox getDnpbricdCombobox() {
        if (dnpbricdCombobox == null) {
            dnpbricdCombobox = new HojnYwkgnComComboBox();
            dnpbricdCombobox.setLocation(new Point(396, 42));
            dnpbricdCombobox.setName(getDnpbricdItemLabel().getText());
            dnpbricdCombobox.setMappingPropertyName("dnpbricd");
            dnpbricdCombobox.setDisplayFirstEmptyItem(true);
            dnpbricdCombobox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
        }
        return dnpbricdCombobox;
    }

    // The title is given as a message key from the kanzssnd group, not the nijidnpd group that the
    // other panels use. The panel covers y 6 to 51 in the right column, which leaves two pixels
    // before the update-info panel at y 53.
    protected CPanel getOutputBorderPanel() {
        if (outputBorderPanel == null) {
            outputBorderPanel = new CPanel();
            outputBorderPanel.setTitleLetterMessage("kanzssnd.panel.output");
            outputBorderPanel.setLocation(new Point(611, 6));
            outputBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            outputBorderPanel.add(getOutputLevelItemLabel());
            outputBorderPanel.add(getOutputLevelGroupPanel());
        }
        return outputBorderPanel;
    }

    protected CItemLabel getOutputLevelItemLabel() {
        if (outputLevelItemLabel == null) {
            outputLevelItemLabel = new CItemLabel();
            outputLevelItemLabel.setLocation(new Point(6, 15));
            outputLevelItemLabel.setMessage("nijidnpd.ilabel.outputlevel");
        }
        return outputLevelItemLabel;
    }

    // The exclusive group is mapped to outputLevel, so the request receives the value of the
    // selected radio button, either dnprowno or taisykkn. It is public, unlike most getters here,
    // so code outside this class can reach it.
    public ExclusiveButtonGroupPanel getOutputLevelGroupPanel() {
        if (outputLevelGroupPanel == null) {
            outputLevelGroupPanel = new ExclusiveButtonGroupPanel();
            outputLevelGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            outputLevelGroupPanel.setLocation(new Point(93, 15));
            outputLevelGroupPanel.setSize(new Dimension(201, 21));
            outputLevelGroupPanel.add(getDnprownoLevelRadioButton());
            outputLevelGroupPanel.add(getTaisykknLevelRadioButton());
            outputLevelGroupPanel.setDefaultSelectedButton(getDnprownoLevelRadioButton());
            outputLevelGroupPanel.setMappingPropertyName("outputLevel");
        }
        return outputLevelGroupPanel;
    }

    // This button is both the group's default button and selected at creation, so dnprowno is the
    // output level when the user makes no choice.
    public CRadioButton getDnprownoLevelRadioButton() {
        if (dnprownoLevelRadioButton == null) {
            dnprownoLevelRadioButton = new CRadioButton();
            dnprownoLevelRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            dnprownoLevelRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            dnprownoLevelRadioButton.setText(MessageManager.getMessage("nijidnpd.radio.dnprowno"));
            dnprownoLevelRadioButton.setValue("dnprowno");
            dnprownoLevelRadioButton.setSelected(true);
        }
        return dnprownoLevelRadioButton;
    }

    // Its value taisykkn is what outputLevel carries when this button is chosen. It is placed at
    // TOGGLEBUTTON_X2_12, beside the dnprowno button.
    public CRadioButton getTaisykknLevelRadioButton() {
        if (taisykknLevelRadioButton == null) {
            taisykknLevelRadioButton = new CRadioButton();
            taisykknLevelRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            taisykknLevelRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            taisykknLevelRadioButton.setText(MessageManager.getMessage("nijidnpd.radio.taisykkn"));
            taisykknLevelRadioButton.setValue("taisykkn");
        }
        return taisykknLevelRadioButton;
    }

    // The panel sits at y 53 with height 79 and ends at 132, level with the base-info panel on the
    // left.
    protected CPanel getUpdateInfoBorderPanel() {
        if (updateInfoBorderPanel == null) {
            updateInfoBorderPanel = new CPanel();
            updateInfoBorderPanel.setTitleLetterMessage("nijidnpd.ptitle.updateinfo");
            updateInfoBorderPanel.setBounds(new Rectangle(611, 53, HJConst.PANEL_WIDTH_13.getIntValue(), 79));
            updateInfoBorderPanel.add(getUpdatedyItemLabel());
            updateInfoBorderPanel.add(getUpdatedyFromToPanel());
            updateInfoBorderPanel.add(getUpdatuidItemLabel());
            updateInfoBorderPanel.add(getUpdatuidPanel());
        }
        return updateInfoBorderPanel;
    }

    protected CItemLabel getUpdatedyItemLabel() {
        if (updatedyItemLabel == null) {
            updatedyItemLabel = new CItemLabel();
            updatedyItemLabel.setLocation(new Point(6, 15));
            updatedyItemLabel.setMessage("nijidnpd.ilabel.updatedy");
        }
        return updatedyItemLabel;
    }

    // Unlike the denpyody range, neither end is required or prefilled, and no focus listener is
    // attached. Editing these dates therefore changes only the mapped values updatedyFrom and
    // updatedyTo.
    protected DateTextFieldFromToPanel getUpdatedyFromToPanel() {
        if (updatedyFromToPanel == null) {
            updatedyFromToPanel = new DateTextFieldFromToPanel();
            updatedyFromToPanel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            updatedyFromToPanel.setName(getUpdatedyItemLabel().getText());
            updatedyFromToPanel.setNameFromDate(MessageManager.getMessage("nijidnpd.ilabel.updatedyfrom"));
            updatedyFromToPanel.setNameToDate(MessageManager.getMessage("nijidnpd.ilabel.updatedyto"));
            updatedyFromToPanel.setMappingPropertyNameFromDate("updatedyFrom");
            updatedyFromToPanel.setMappingPropertyNameToDate("updatedyTo");
            updatedyFromToPanel.setEraType(getEraType());
        }
        return updatedyFromToPanel;
    }

    protected CItemLabel getUpdatuidItemLabel() {
        if (updatuidItemLabel == null) {
            updatuidItemLabel = new CItemLabel();
            updatuidItemLabel.setLocation(new Point(6, 42));
            updatuidItemLabel.setMessage("nijidnpd.ilabel.updatuid");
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

    // The current user must be a KikanUser, or the cast throws ClassCastException. The label shows
    // the user's shimei. When the box is checked, updatuid maps to the user's id. When it is
    // unchecked, updatuid maps to null, which leaves the condition unset.
    protected CCheckBox getUpdatuidCheckBox() {
        if (updatuidCheckBox == null) {
            KikanUser kikanUser = (KikanUser) UserManager.get();
            updatuidCheckBox = new CCheckBox();
            updatuidCheckBox.setBounds(new Rectangle(3, 3, 150, 15));
            updatuidCheckBox.setMessageWithParams("nijidnpd.checkbox.updatuid", new Object[] {kikanUser.getShimei()});
            updatuidCheckBox.setMappingPropertyName("updatuid");
            updatuidCheckBox.setCheckedValue(kikanUser.getId());
            updatuidCheckBox.setUncheckedValue(null);
        }
        return updatuidCheckBox;
    }

    // Two tabs share the left column below the base-info panel. They start at y 134 and end at 134
    // plus 227, which is 361, level with the bumon panel beside them.
    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(3, 134));
            findTabbedPane.setSize(new Dimension(608, 227));
            findTabbedPane.addTab("nijidnpd.tabtitle.dnpmsinfo", getDnpmsInfoTabPanel());
            findTabbedPane.addTab("nijidnpd.tabtitle.siharinfo", getSiharInfoTabPanel());

        }
        return findTabbedPane;
    }

    // The first tab holds seven label and input pairs. Their labels sit at x 4 and 307, and their
    // inputs at x 91 and 394.
    protected CPanel getDnpmsInfoTabPanel() {
        if (dnpmsInfoTabPanel == null) {
            dnpmsInfoTabPanel = new CPanel();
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
            unkamkcdItemLabel.setMessage("nijidnpd.ilabel.unkamkcd");
        }
        return unkamkcdItemLabel;
    }

    // The unyou setting ukmkgskn is read from the current user's environment once, at creation.
    // The list is then built from kaisyocd and the getNendo of the current from date. That read
    // goes through getInputedKaikenenFrom, which creates the date panel if it does not exist yet.
    // kaisyocdChangedAction and denpyodyFromFocusLostAction keep both inputs current later.
    protected UnkmkList getUnkmkList() {
        if (unkmkList == null) {
            EnvProperties env = UserManager.get().getEnv();
            unkmkList = new UnkmkList(KubunCommon.SYSTEM_KK.getValue(), env.getString(KubunCommon.UNYOU_KAIKEI,
                "ukmkgskn"));
            unkmkList.setLocation(new Point(91, 6));
            unkmkList.setName(getUnkamkcdItemLabel().getText());
            unkmkList.buildList(getSelectedKaisyocd(), getInputedKaikenenFrom());
        }
        return unkmkList;
    }

    protected CItemLabel getBmnabncdItemLabel() {
        if (bmnabncdItemLabel == null) {
            bmnabncdItemLabel = new CItemLabel();
            bmnabncdItemLabel.setLocation(new Point(4, 87));
            bmnabncdItemLabel.setMessage("nijidnpd.ilabel.bmnabncd");
        }
        return bmnabncdItemLabel;
    }

    // The code list for CODE_ZAIKJY is fetched at creation, and one more Code is appended at the
    // end of the list. The combo therefore shows an empty first item, then the fetched codes, then
    // the TEISUKN_CODENOSET entry. add changes the list that CodeUtil returned, and the combo
    // receives that same list.
    protected CodeComboBox getBmnabncdComboBox() {
        if (bmnabncdComboBox == null) {
            bmnabncdComboBox = new CodeComboBox();
            bmnabncdComboBox.setBounds(new Rectangle(91, 87, HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnabncdComboBox.setName(getBmnabncdItemLabel().getText());
            bmnabncdComboBox.setMappingPropertyName("bmnabncd");
            bmnabncdComboBox.setDisplayFirstEmptyItem(true);
            List<Code> codeList = CodeUtil.getCodeList(KubunHojin.CODE_ZAIKJY, true);

            // Extra entry for the "code not set" choice
            Code code = new Code();
            // The extra entry's key pairs the category value with the TEISUKN_CODENOSET value, and
            // its short name is that constant's name. Choosing it maps that constant's value to
            // bmnabncd, just as a fetched code would map its own value.
            code.setComp_id(new CodePK(KubunHojin.CODE_ZAIKJY.getValue(), KubunHojin.TEISUKN_CODENOSET.getValue()));
            code.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());

            codeList.add(code);
            bmnabncdComboBox.setCodeList(codeList);
        }
        return bmnabncdComboBox;
    }

    // The label text comes from the code category's name rather than from a nijidnpd message key.
    // The hojokn label below does the same.
    protected CItemLabel getSyhzeicdItemLabel() {
        if (syhzeicdItemLabel == null) {
            syhzeicdItemLabel = new CItemLabel();
            syhzeicdItemLabel.setLocation(new Point(307, 6));
            syhzeicdItemLabel.setMessage(KubunHojin.CODE_SYHZEI.getName());
        }
        return syhzeicdItemLabel;
    }

    // The combo is filled from the CODE_SYHZEI category and maps its value to syhzeicd. The empty
    // first item allows the condition to stay unset.
    protected CodeComboBox getSyhzeicdComboBox() {
        if (syhzeicdComboBox == null) {
            syhzeicdComboBox = new CodeComboBox();
            syhzeicdComboBox.setBounds(new Rectangle(394, 6, HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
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
            hojokncdItemLabel.setLocation(new Point(307, 33));
            hojokncdItemLabel.setMessage(KubunHojin.CODE_HOJOKN.getName());
        }
        return hojokncdItemLabel;
    }

    // This follows the same pattern as the syhzei combo, filled from CODE_HOJOKN and mapped to
    // hojokncd, one row lower at y 33.
    protected CodeComboBox getHojokncdComboBox() {
        if (hojokncdComboBox == null) {
            hojokncdComboBox = new CodeComboBox();
            hojokncdComboBox.setBounds(new Rectangle(394, 33, HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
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
            mstkycdItemLabel.setLocation(new Point(307, 60));
            mstkycdItemLabel.setMessage("nijidnpd.ilabel.mstkycd");
        }
        return mstkycdItemLabel;
    }

    // The label name goes on the inner text field, which is the part that state messages refer to.
    // kaisyocd is pushed in at creation, and kaisyocdChangedAction keeps it current afterwards.
    protected MstkycdSinglePanel getMstkycdSinglePanel() {
        if (mstkycdSinglePanel == null) {
            mstkycdSinglePanel = new MstkycdSinglePanel();
            mstkycdSinglePanel.setLocation(new Point(394, 60));
            mstkycdSinglePanel.getInputTextField().setName(getMstkycdItemLabel().getText());

            mstkycdSinglePanel.setKaisyocd(getSelectedKaisyocd());
        }
        return mstkycdSinglePanel;
    }

    protected CItemLabel getMstekyoItemLabel() {
        if (mstekyoItemLabel == null) {
            mstekyoItemLabel = new CItemLabel();
            mstekyoItemLabel.setLocation(new Point(307, 87));
            mstekyoItemLabel.setMessage("nijidnpd.ilabel.mstekyo");
        }
        return mstekyoItemLabel;
    }

    // Kanji input mode is switched on because this field takes free text. Its contents map to
    // mstekyo.
    protected CTextField getMstekyoTextField() {
        if (mstekyoTextField == null) {
            mstekyoTextField = new CTextField();
            mstekyoTextField.setBounds(new Rectangle(394, 87, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mstekyoTextField.setName(getMstekyoItemLabel().getText());
            mstekyoTextField.setMappingPropertyName("mstekyo");
            mstekyoTextField.setKanjiInputMode(true);
        }
        return mstekyoTextField;
    }

    protected CItemLabel getDnpyoyenItemLabel() {
        if (dnpyoyenItemLabel == null) {
            dnpyoyenItemLabel = new CItemLabel();
            dnpyoyenItemLabel.setLocation(new Point(4, 114));
            dnpyoyenItemLabel.setMessage("nijidnpd.ilabel.dnpyoyen");
        }
        return dnpyoyenItemLabel;
    }

    // One call sets both mapping names, dnpyoyenFrom for the lower bound and dnpyoyenTo for the
    // upper bound.
    protected DnpyoyenFromToPanel getDnpyoyenFromToPanel() {
        if (dnpyoyenFromToPanel == null) {
            dnpyoyenFromToPanel = new DnpyoyenFromToPanel();
            dnpyoyenFromToPanel.setLocation(new Point(91, 114));
            dnpyoyenFromToPanel.setName(getDnpyoyenItemLabel().getText());
            dnpyoyenFromToPanel.setMappingPropertyName("dnpyoyenFrom", "dnpyoyenTo");
        }
        return dnpyoyenFromToPanel;
    }

    // The second tab holds five label and input pairs. Its label getter is named
    // getShrjoknItemLabel, while the field it fills is shrjyoknItemLabel.
    protected CPanel getSiharInfoTabPanel() {
        if (siharInfoTabPanel == null) {
            siharInfoTabPanel = new CPanel();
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
            shtanicdItemLabel.setMessage("nijidnpd.ilabel.shtanicd");
        }
        return shtanicdItemLabel;
    }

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

    protected CItemLabel getSiharadyItemLabel() {
        if (siharadyItemLabel == null) {
            siharadyItemLabel = new CItemLabel();
            siharadyItemLabel.setLocation(new Point(307, 6));
            siharadyItemLabel.setMessage("nijidnpd.ilabel.siharady");
        }
        return siharadyItemLabel;
    }

    // Like the updatedy range, this range is optional, has no prefilled dates and has no
    // listeners. It shares the era type of the other two ranges.
    protected DateTextFieldFromToPanel getSiharadyFromToPanel() {
        if (siharadyFromToPanel == null) {
            siharadyFromToPanel = new DateTextFieldFromToPanel();
            siharadyFromToPanel.setBounds(new Rectangle(394, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharadyFromToPanel.setName(getSiharadyItemLabel().getText());
            siharadyFromToPanel.setNameFromDate(MessageManager.getMessage("nijidnpd.ilabel.siharadyfrom"));
            siharadyFromToPanel.setNameToDate(MessageManager.getMessage("nijidnpd.ilabel.siharadyto"));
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
            shrjyoknItemLabel.setMessage("nijidnpd.ilabel.shrjyokn");
        }
        return shrjyoknItemLabel;
    }

    // Four checkboxes sit at x 3, 86, 171 and 256, each 81 wide, so the last one ends at 337,
    // inside the width of 341. Unlike the dnpjyokn group, this group is not marked input-required,
    // and all four boxes start unchecked. The group is mapped to shrjyokns.
    protected HojnCheckBoxGroupPanel getShrjyoknButtonGroupPanel() {
        if (shrjyoknButtonGroupPanel == null) {
            shrjyoknButtonGroupPanel = new HojnCheckBoxGroupPanel();
            shrjyoknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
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

    // Each of the four boxes maps its KubunKaike SHRJYOKN value when checked and null when
    // unchecked. clear does not set any of them.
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
            siharacdItemLabel.setMessage("nijidnpd.ilabel.siharacd");
        }
        return siharacdItemLabel;
    }

    // The panel is created with UNYOU_KAIKEI and seeded with the getNendo of the current from
    // date. After creation, only denpyodyFromFocusLostAction updates its kaikenen, and clear calls
    // that method too. Its mode combo is mapped to siharacdMode.
    protected SiharacdVariousPanel getSiharacdVariousPanel() {
        if (siharacdVariousPanel == null) {
            siharacdVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_KAIKEI);
            siharacdVariousPanel.setBounds(new Rectangle(91, 60, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharacdVariousPanel.setInputTextFieldName(getSiharacdItemLabel().getText());
            siharacdVariousPanel.getModeComboBox().setMappingPropertyName("siharacdMode");
            siharacdVariousPanel.setKaikenen(getInputedKaikenenFrom());
        }
        return siharacdVariousPanel;
    }

    protected CItemLabel getSiharanmItemLabel() {
        if (siharanmItemLabel == null) {
            siharanmItemLabel = new CItemLabel();
            siharanmItemLabel.setLocation(new Point(4, 87));
            siharanmItemLabel.setMessage("nijidnpd.ilabel.siharanm");
        }
        return siharanmItemLabel;
    }

    // This is the only widget here positioned with four int arguments instead of a Rectangle,
    // which has the same effect. Kanji input mode suits free-text name search, and the text maps
    // to siharanm.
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

    // The field is assigned before getBumonTreePanel runs, and that getter calls back here to read
    // the title. The callback therefore returns this instance instead of recursing.
    protected CPanel getBumonInfoBorderPanel() {
        if (bumonInfoBorderPanel == null) {
            bumonInfoBorderPanel = new CPanel();
            bumonInfoBorderPanel.setTitleLetterMessage("nijidnpd.ptitle.bumoninfo");
            bumonInfoBorderPanel.setBounds(new Rectangle(611, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 227));
            bumonInfoBorderPanel.add(getBumonTreePanel());
        }
        return bumonInfoBorderPanel;
    }

    // build receives kaisyocd and the getNendo of both the from and the to date. Either getNendo
    // value is null when its date field is empty. kaisyocdChangedAction,
    // denpyodyFromFocusLostAction and denpyodyToFocusLostAction later update each of these inputs
    // separately.
    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (bumonTreePanel == null) {
            bumonTreePanel = new HojnBumonTreeComPanel();
            bumonTreePanel.setBounds(new Rectangle(6, 15, 292, 195));
            bumonTreePanel.setName(getBumonInfoBorderPanel().getTitleLetter());
            bumonTreePanel.build(getSelectedKaisyocd(), getInputedKaikenenFrom(), getInputedKaikenenTo(),
                KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
        }
        return bumonTreePanel;
    }

    // This pushes the newly selected kaisyocd into the four widgets whose contents depend on it.
    // The date range is not touched, so the kaisyocd-based default start date applies only at
    // creation and in clear.
    protected void kaisyocdChangedAction() {
        String kaisyocd = getSelectedKaisyocd();
        getDnpsbtcdComboBox().setKaisyocd(kaisyocd);
        getUnkmkList().setKaisyocd(kaisyocd);
        getMstkycdSinglePanel().setKaisyocd(kaisyocd);
        getBumonTreePanel().setKaisyocd(kaisyocd);
    }

    // The getNendo of the from date is computed again for each target. When the field is empty,
    // every target receives null.
    protected void denpyodyFromFocusLostAction() {
        getUnkmkList().setKaikenen(getInputedKaikenenFrom());
        getBumonTreePanel().setKaikenenFrom(getInputedKaikenenFrom());
        getSiharacdVariousPanel().setKaikenen(getInputedKaikenenFrom());
    }

    // Only the bumon tree uses the upper year. The other widgets follow the from date alone.
    protected void denpyodyToFocusLostAction() {
        getBumonTreePanel().setKaikenenTo(getInputedKaikenenTo());
    }

    // The code number is read from the combo's selected Code without a null check. The combo must
    // therefore have a selection whenever this runs, and that includes the construction of the
    // date panel, the dnpsbtcd combo, the unkmk list, the mstkycd panel and the bumon tree.
    protected String getSelectedKaisyocd() {
        return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    // Returns null when the from field holds no date, and getNendo of that date otherwise. The
    // value feeds the unkmk list, the bumon tree and the siharacd panel.
    protected Integer getInputedKaikenenFrom() {
        Integer kaikenen = null;

        Date denpyody = getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getDate();
        if (denpyody != null) {
            kaikenen = DateUtil.getNendo(denpyody);
        }
        return kaikenen;
    }

    // This is the counterpart of getInputedKaikenenFrom for the to field. Only the bumon tree uses
    // it.
    protected Integer getInputedKaikenenTo() {
        Integer kaikenen = null;

        Date denpyody = getDenpyodyFromToPanel().getDateTextFieldPanelTo().getDate();
        if (denpyody != null) {
            kaikenen = DateUtil.getNendo(denpyody);
        }
        return kaikenen;
    }

    // The value is read from the current user's environment under UNYOU_KAIKEI with the key
    // kaikenen. Both default dates come from it, so the defaults follow this setting and not the
    // current date.
    protected Integer getUnyouKaikenen() {
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    // HJDateUtil combines the configured kaikenen with the string from getNextDnpsimkn. When
    // kaisyocd is empty or has no dnpsimkn, that string is null.
    protected Date getInitDenpyodyFrom() {
        Date denpyodyFrom = null;
        denpyodyFrom = HJDateUtil.convertSkmnthknToStartDate(getUnyouKaikenen(), getNextDnpsimkn());

        return denpyodyFrom;
    }

    // A date is built from kaikenen, 4 and 1, and the result is passed to getNendoEnddy. For
    // kaikenen 2020, the input is getDate(2020, 4, 1). Unlike the start date, this value does not
    // depend on kaisyocd.
    protected Date getInitDenpyodyTo() {
        Date denpyodyTo = null;
        denpyodyTo = DateUtil.getNendoEnddy(DateUtil.getDate(getUnyouKaikenen(), 4, 1));

        return denpyodyTo;
    }

    /**
     * Returns the month following the company's closing month as a string, or null when unknown.
     */
    protected String getNextDnpsimkn() {
        String nextDnpsimkn;

        Integer dnpsimkn = null;

        // The lookup runs only when a kaisyocd is selected. getSelectedKaisyocd is called again
        // for the lookup instead of reusing the first result.
        if (StringUtil.notEmpty(getSelectedKaisyocd())) {

            dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getUnyouKaikenen());
        }

        // One is added with no wrap. A dnpsimkn of 3 gives "4", and 12 gives "13".
        if (dnpsimkn != null) {
            dnpsimkn = dnpsimkn + 1;

            nextDnpsimkn = dnpsimkn.toString();
        } else {
            nextDnpsimkn = null;
        }

        return nextDnpsimkn;
    }

    // All three date ranges share this value, so they display the same era setting from
    // UNYOU_KAIKEI.
    protected DateUtil.EraType getEraType() {
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }

    // The helper fills the top-level components from the response, and its result is cast back to
    // T. This method adds no handling of its own for this panel.
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    // The order matters here. kaikenen is derived from the denpyodyFrom property that the
    // component mapping has just written, so the read has to come after the mapping. The request
    // type must therefore expose both denpyodyFrom and kaikenen properties.
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        Date denpyodyFrom = (Date) PropertyUtil.getProperty(request, "denpyodyFrom", Date.class);
        PropertyUtil.setProperty(request, "kaikenen", DateUtil.getNendo(denpyodyFrom));
        return request;
    }

    // Old messages are cleared first, so the viewer shows only the current run. The &= operator
    // does not short-circuit, so the date check runs even when the state check has failed, and all
    // errors appear together. The result is true only when both checks pass.
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        messageViewer.clear();

        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        result &= verifyDenpyody(messageViewer);

        return result;
    }

    /**
     * Checks that both ends of the slip date range fall in the same fiscal year.
     */
    protected boolean verifyDenpyody(MessageViewer messageViewer) {
        boolean result = true;

        Date fromDate = getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getDate();
        Date toDate = getDenpyodyFromToPanel().getDateTextFieldPanelTo().getDate();

        // The comparison runs only when both dates are present, and an empty end is left to the
        // required-field state check. For example, dates whose getNendo values are 2020 and 2021
        // fail. The message is attached to the from field, with the names of both fields as
        // parameters.
        if (fromDate != null && toDate != null && DateUtil.getNendo(fromDate) != DateUtil.getNendo(toDate)) {
            result = false;
            MessageUtil.addErrorMessage(messageViewer, getDenpyodyFromToPanel().getDateTextFieldPanelFrom(),
                "nijidnpd.errmsg.kaikenen", new Object[] {getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getName(),
                    getDenpyodyFromToPanel().getDateTextFieldPanelTo().getName()});
        }

        return result;
    }

    // super.clear runs first. The default dates are then restored from the current kaisyocd and
    // kaikenen, and the two dnpjyokn boxes that start checked are checked again. Last, both
    // focus-lost actions are called directly, so the list, the tree and the siharacd panel pick up
    // the restored dates without any focus change.
    @Override
    public void clear() {
        super.clear();

        getDenpyodyFromToPanel().setDateFromDate(getInitDenpyodyFrom());
        getDenpyodyFromToPanel().setDateToDate(getInitDenpyodyTo());

        getDnpjyoknJskhneCheckBox().setSelected(true);
        getDnpjyoknInsertCheckBox().setSelected(true);

        denpyodyFromFocusLostAction();

        denpyodyToFocusLostAction();
    }
}
