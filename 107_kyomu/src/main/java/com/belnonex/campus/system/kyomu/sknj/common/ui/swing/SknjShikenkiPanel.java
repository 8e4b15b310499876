/*
 * Offers the choice between two exclusive radio buttons, zenki and kouki, and maps the chosen
 * kubun value to the request property "sknkikn". The initial and cleared selection comes from the
 * user's environment setting "sknkikn" under KubunCommon.UNYOU_GAKUMU. That setting is read once
 * in initialize() and kept in defaultSikenki, so later changes to it are not seen until a new
 * panel is built. Validation and request mapping both go through SwingUtil, using the button group
 * panel as the single component.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class SknjShikenkiPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -6983258132830475007L;

    private ExclusiveButtonGroupPanel sikenkiButtonGroupPanel = null;

    private KubunRadioButton zenkiRadioButton = null;

    private KubunRadioButton koukiRadioButton = null;

    /**
     * Holds the default term value read once at construction. It is compared with each button's
     * kubun value both when the buttons are created and in clear().
     */
    private String defaultSikenki = null;

    /**
     * This is the default constructor
     */
    public SknjShikenkiPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        // This must run before getSikenkiButtonGroupPanel() is called below, because creating the
        // radio buttons compares their kubun values with defaultSikenki.
        defaultSikenki = UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "sknkikn");

        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(170, 21));
        this.setPreferredSize(new Dimension(170, 21));
        this.add(getSikenkiButtonGroupPanel(), null);
    }

    /**
     * This method initializes to Panel
     *
     * @return ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSikenkiButtonGroupPanel() {
        if (sikenkiButtonGroupPanel == null) {
            sikenkiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            sikenkiButtonGroupPanel.setLocation(new Point(0, 0));
            sikenkiButtonGroupPanel.setSize(new Dimension(170, 21));
            sikenkiButtonGroupPanel.add(getZenkiRadioButton(), null);
            sikenkiButtonGroupPanel.add(getKoukiRadioButton(), null);
            sikenkiButtonGroupPanel.setMappingPropertyName("sknkikn");
            // Sets the name from the sknkikn label message, so the group is identified by that
            // label text rather than by a component name.
            sikenkiButtonGroupPanel.setName(MessageManager.getMessage("sknjshikenki.ilabel.sknkikn", new Object[0]));
        }
        return sikenkiButtonGroupPanel;
    }

    /**
     * This method initializes to RadioButton
     *
     * @return KubunRadioButton
     */
    protected KubunRadioButton getZenkiRadioButton() {
        if (zenkiRadioButton == null) {
            zenkiRadioButton = new KubunRadioButton();
            zenkiRadioButton.setKubun(KubunKyomu.KAIKOKI_ZENKI);
            // Each button is 81 pixels wide; the second starts at x 89, so 89 + 81 = 170 fills the
            // panel width exactly.
            zenkiRadioButton.setBounds(new Rectangle(0, 3, 81, 15));
            zenkiRadioButton.setSelected(defaultSikenki.equals(KubunKyomu.KAIKOKI_ZENKI.getValue()));
        }
        return zenkiRadioButton;
    }

    /**
     * This method initializes to RadioButton
     *
     * @return KubunRadioButton
     */
    protected KubunRadioButton getKoukiRadioButton() {
        if (koukiRadioButton == null) {
            koukiRadioButton = new KubunRadioButton();
            koukiRadioButton.setKubun(KubunKyomu.KAIKOKI_KOUKI);
            koukiRadioButton.setBounds(new Rectangle(89, 3, 81, 15));
            koukiRadioButton.setSelected(defaultSikenki.equals(KubunKyomu.KAIKOKI_KOUKI.getValue()));
        }
        return koukiRadioButton;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Restores the stored default instead of deselecting both buttons. If the default matches
        // neither kubun value, both end up unselected.
        getZenkiRadioButton().setSelected(defaultSikenki.equals(KubunKyomu.KAIKOKI_ZENKI.getValue()));
        getKoukiRadioButton().setSelected(defaultSikenki.equals(KubunKyomu.KAIKOKI_KOUKI.getValue()));
    }

    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // Only the button group panel is checked, so the outcome depends solely on the state of
        // that group.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getSikenkiButtonGroupPanel()
        });
    }

    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Unlike the report panel, there is no null check on request here; the bean goes straight
        // to the generic mapper, which writes the group's value under "sknkikn".
        return SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getSikenkiButtonGroupPanel()
        });
    }

    /**
     * Returns the value of the selected exam term.
     * @return sknkikn, or an empty string if no button is selected
     */
    public String getSknkikn() {
        final KubunRadioButton selectedValue = (KubunRadioButton) getSikenkiButtonGroupPanel().getSelectedButton();
        // When no button is selected, callers get "" rather than null. A selected button's value
        // is cast to String.
        return (selectedValue != null) ? (String) selectedValue.getValue() : "";
    }
}
