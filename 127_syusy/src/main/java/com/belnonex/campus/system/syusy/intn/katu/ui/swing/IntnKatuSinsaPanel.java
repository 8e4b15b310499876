/*
 * Builds the review entry panel for an SIntkt record. It has a review date, a responder code combo
 * box and an exclusive group of three radio buttons bound to katsnskn. Selecting either the ka or
 * huka button disables the teisyutsu-jyokyo combo box on a separately injected
 * IntnKatuBaseInfoPanel, and the misinsa button enables it again. That panel must be set through
 * setIntnKatuBaseInfoPanel before any radio button changes state. When any direct child of this
 * panel is disabled, verification is skipped. In that case mapping to a request also overwrites
 * the date and code with null and forces katsnskn to the misinsa value.
 */
package com.belnonex.campus.system.syusy.intn.katu.ui.swing;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComponent;

public class IntnKatuSinsaPanel extends AbstractEntryPanel<SIntkt> {
    
    private static final long serialVersionUID = -4505771987651194855L;

    private CItemLabel sinsadyItemLabel;

    private DateTextFieldPanel sinsadyDateTextFieldPanel;

    private CItemLabel otaisyaItemLabel;

    private CodeComboBox otaisyaComboBox;

    private CItemLabel sinsaItemLabel;

    private ExclusiveButtonGroupPanel sinsaGroup;

    private CRadioButton sinsakaRadioButton;

    private CRadioButton sinsahukaRadioButton;

    private CRadioButton sinsamisinsaRadioButton;
    
    /**
     * Set from outside after construction; it stays null until setIntnKatuBaseInfoPanel is called.
     */
    private IntnKatuBaseInfoPanel intnKatuBaseInfoPanel;
    
    /**
     * This is the default constructor
     */
    public IntnKatuSinsaPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(916, 150));
        this.add(getSinsadyItemLabel(), null);
        this.add(getSinsadyDateTextFieldPanel(), null);
        this.add(getOtaisyaItemLabel(), null);
        this.add(getOtaisyaComboBox(), null);
        // The sinsa item label must be added before the button group, because
        // getGroupSinsaRadioButton reads sinsaItemLabel directly to name the group.
        this.add(getSinsaItemLabel(), null);
        this.add(getSinsakaRadioButton(), null);
        this.add(getSinsahukaRadioButton(), null);
        this.add(getSinsamisinsaRadioButton(), null);
        // The group panel is added after the three buttons. Its getter then adds those same
        // buttons to the group.
        this.add(getGroupSinsaRadioButton(), null);
    }

    /**
     * This method initializes sinsaGroup
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getGroupSinsaRadioButton() {
        if (sinsaGroup == null) {
            sinsaGroup = new ExclusiveButtonGroupPanel();
            sinsaGroup.setBounds(new Rectangle(93, 60, 160, 52));
            sinsaGroup.setMappingPropertyName("katsnskn");
            // All three buttons share the mapping name katsnskn, and each carries its own value.
            // The group is required, so one of them must be selected.
            sinsaGroup.setInputRequired(true);
            sinsaGroup.add(getSinsakaRadioButton());
            sinsaGroup.add(getSinsahukaRadioButton());
            sinsaGroup.add(getSinsamisinsaRadioButton());
            // sinsaItemLabel must already exist here, otherwise this line throws a
            // NullPointerException.
            sinsaGroup.setName(sinsaItemLabel.getText());
            // The group is registered with the base panel for input checks.
            addInputCheckedComponents(new JComponent[] { sinsaGroup });
        }
        return sinsaGroup;
    }

    /**
     * This method initializes sinsadyItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSinsadyItemLabel() {
        if (sinsadyItemLabel == null) {
            sinsadyItemLabel = new CItemLabel();
            sinsadyItemLabel.setBounds(new Rectangle(6, 6, 81, 21));
            sinsadyItemLabel.setMessage("intnkatu.label.sinsady");
        }
        return sinsadyItemLabel;
    }

    /**
     * This method initializes otaisyaItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getOtaisyaItemLabel() {
        if (otaisyaItemLabel == null) {
            otaisyaItemLabel = new CItemLabel();
            otaisyaItemLabel.setBounds(new Rectangle(6, 33, 81, 21));
            otaisyaItemLabel.setMessage("intnkatu.label.otaisya");
        }
        return otaisyaItemLabel;
    }

    /**
     * This method initializes sinsaItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSinsaItemLabel() {
        if (sinsaItemLabel == null) {
            sinsaItemLabel = new CItemLabel();
            sinsaItemLabel.setBounds(new Rectangle(6, 60, 81, 21));
            sinsaItemLabel.setMessage("intnkatu.label.sinsa");
        }
        return sinsaItemLabel;
    }

    /**
     * This method initializes sinsadyDateTextFieldPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    protected DateTextFieldPanel getSinsadyDateTextFieldPanel() {
        if (sinsadyDateTextFieldPanel == null) {
            sinsadyDateTextFieldPanel = new DateTextFieldPanel();
            sinsadyDateTextFieldPanel.setBounds(new Rectangle(93, 6, 137, 21));
            sinsadyDateTextFieldPanel.setMappingPropertyName("sinsady");
            // Uses the label's getter, so this works even if the label has not been created yet.
            sinsadyDateTextFieldPanel.setName(getSinsadyItemLabel().getText());
        }
        return sinsadyDateTextFieldPanel;
    }

    /**
     * This method initializes otaisyaComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getOtaisyaComboBox() {
        if (otaisyaComboBox == null) {
            otaisyaComboBox = new CodeComboBox();
            otaisyaComboBox.setBounds(new Rectangle(93, 33, 160, 21));
            // The first item is empty, so the combo can be left without a responder code.
            otaisyaComboBox.setDisplayFirstEmptyItem(true);
            // Choices come from the code category KubunSyusy.CODE_SINROTAIOUSYA, and the selected
            // code is mapped to otsycd.
            otaisyaComboBox.setCodeCategory(KubunSyusy.CODE_SINROTAIOUSYA);
            otaisyaComboBox.setMappingPropertyName("otsycd");
        }
        return otaisyaComboBox;
    }

    /**
     * This method initializes sinsakaRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getSinsakaRadioButton() {
        if (sinsakaRadioButton == null) {
            sinsakaRadioButton = new CRadioButton();
            sinsakaRadioButton.setBounds(new Rectangle(3, 3, 64, 21));
            sinsakaRadioButton.setMessage("ka.label");
            sinsakaRadioButton.setMappingPropertyName("katsnskn");
            sinsakaRadioButton.setValue(com.belnonex.campus.domain.common.syusy.KubunSyusy.KATSUDOSINSA_YES
                    .getValue());
            // The listener ignores the event's state-change type, so it runs on both selection and
            // deselection of this button.
            sinsakaRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    changeEnabledTeisyutsuJyokyoComboBox(false);
                }
            });
        }
        return sinsakaRadioButton;
    }

    /**
     * This method initializes sinsahukaRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getSinsahukaRadioButton() {
        if (sinsahukaRadioButton == null) {
            sinsahukaRadioButton = new CRadioButton();
            sinsahukaRadioButton.setMessage("huka.label");
            sinsahukaRadioButton.setBounds(new Rectangle(90, 3, 64, 21));
            sinsahukaRadioButton.setMappingPropertyName("katsnskn");
            sinsahukaRadioButton.setValue(com.belnonex.campus.domain.common.syusy.KubunSyusy.KATSUDOSINSA_NO
                    .getValue());
            sinsahukaRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Like ka, huka disables the combo box, so only misinsa leaves it enabled.
                    changeEnabledTeisyutsuJyokyoComboBox(false);
                }
            });
        }
        return sinsahukaRadioButton;
    }

    /**
     * This method initializes sinsamisinsaRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getSinsamisinsaRadioButton() {
        if (sinsamisinsaRadioButton == null) {
            sinsamisinsaRadioButton = new CRadioButton();
            // The button is selected before its listener is attached, so building the panel never
            // calls changeEnabledTeisyutsuJyokyoComboBox. That call would fail its null check,
            // because the base info panel is not injected yet at that point.
            sinsamisinsaRadioButton.setSelected(true);
            sinsamisinsaRadioButton.setBounds(new Rectangle(3, 27, 64, 21));
            sinsamisinsaRadioButton.setMessage("misinsa.label");
            sinsamisinsaRadioButton.setMappingPropertyName("katsnskn");
            sinsamisinsaRadioButton.setValue(com.belnonex.campus.domain.common.syusy.KubunSyusy.KATSUDOSINSA_MISINSA
                    .getValue());
            sinsamisinsaRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Misinsa is the only choice that enables the combo box again.
                    changeEnabledTeisyutsuJyokyoComboBox(true);
                }
            });
        }
        return sinsamisinsaRadioButton;
    }

    /**
     * 提出状況コンボボックスの有効・無効状態の切替を行う
     * 
     * @param status enabled
     */
    protected void changeEnabledTeisyutsuJyokyoComboBox(boolean status) {
        // Fails if no base info panel has been injected, so a radio button can change state only
        // after setIntnKatuBaseInfoPanel.
        Assert.notNull(getIntnKatuBaseInfoPanel(),
                "intnKatuBaseInfoPanel\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Only the teisyutsu-jyokyo combo box on the other panel is affected. Nothing on this
        // panel changes.
        SwingUtil.setEnabledToComponents(status, new Component[] { getIntnKatuBaseInfoPanel()
                .getTeisyutsuJyokyoComboBox() });
    }

    /**
     * 入力内容をマッピングするBeanを生成する<br>
     * 
     * @return SIntktの新インスタンス
     */
    @Override
    protected SIntkt createNewBean() {
        return new SIntkt();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // A panel with any disabled child is treated as valid without checks. For example, with
        // the date field disabled, an empty required sinsa group does not produce an error.
        if (!this.isEnabledComponents()) {
            return true;
        }
        return super.verify(messageViewer);
    }
    
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The base mapping runs first, and the disabled-case overrides below then replace what it
        // copied.
        super.mappingToRequest(request);
        if (!this.isEnabledComponents()) {
            // When the panel is disabled, the request must be an SIntkt, or this cast throws
            // ClassCastException. When enabled, any type passes through unchanged.
            SIntkt intkt = (SIntkt) request;
            intkt.setSinsady(null);
            intkt.setOtsycd(null);
            // The review result is forced to misinsa, and the date and responder code are cleared,
            // no matter what the components show.
            intkt.setKatsnskn(KubunSyusy.KATSUDOSINSA_MISINSA.getValue());
        }
        return request;
    }

    protected IntnKatuBaseInfoPanel getIntnKatuBaseInfoPanel() {
        return intnKatuBaseInfoPanel;
    }

    protected void setIntnKatuBaseInfoPanel(IntnKatuBaseInfoPanel intnKatuBaseInfoPanel) {
        this.intnKatuBaseInfoPanel = intnKatuBaseInfoPanel;
    }
    
    /**
     * Checks only direct children, not nested ones such as the radio buttons inside the group. A
     * panel with no children counts as enabled.
     */
    protected boolean isEnabledComponents() {
        Component [] comps = this.getComponents();
        for (Component comp : comps) {
            // A single disabled child is enough to treat the whole panel as disabled.
            if (!comp.isEnabled()) {
                return false;
            }
        }
        return true;
    }

}
