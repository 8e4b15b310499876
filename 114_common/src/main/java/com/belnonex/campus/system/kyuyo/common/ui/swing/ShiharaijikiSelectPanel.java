/*
 * Builds a fixed-layout row with a caption label and a bordered exclusive group of three
 * KubunRadioButton choices: gassan, togetsu and yokugetsu. gassan is selected by default. The
 * constructor runs initialize, which adds the label and then the group panel. The group panel's
 * lazy getter builds each button through that button's own lazy getter, so every button is created
 * once and shared between layout and mapping. mappingToRequest reads which button is selected and
 * writes the matching array of KubunJkcmn values to the request's shiharaijikn property.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

import org.apache.commons.beanutils.PropertyUtils;

public class ShiharaijikiSelectPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -5921401347979008911L;

    private CItemLabel outputknLabel = null;

    private ExclusiveButtonGroupPanel outputknButtonGroupPanel = null;

    private KubunRadioButton gassanRadioButton = null;

    private KubunRadioButton togetsuRadioButton = null;

    private KubunRadioButton yokugetsuRadioButton = null;

    /**
     * This is the default constructor
     */
    public ShiharaijikiSelectPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.outputknLabel = new CItemLabel();
        // The caption is read from message resources for the locale in effect during construction
        // and is set only once.
        this.outputknLabel.setText(MessageManager.getMessage(getLocale(), "gtjihmbp.ilabel.outputkn"));
        this.outputknLabel.setSize(new Dimension(81, 21));
        this.outputknLabel.setLocation(new Point(0, 0));
        // With a null layout, each child keeps the bounds set here and in the getters. The label
        // spans x 0 to 81 and the group spans x 87 to 267, which fits inside the 268-pixel width
        // set below.
        this.setLayout(null);
        this.setPreferredSize(new Dimension(191, 21));
        this.setSize(new Dimension(268, 21));
        this.setLocation(new Point(0, 0));
        this.add(outputknLabel, null);
        this.add(getOutputknButtonGroupPanel(), null);
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // When no button is selected, this stays null and null is written to the property.
            Kubun[] shiharaijikn = null;

            if (getGassanRadioButton().isSelected()) {
                // gassan maps to both values, togetsu first and then yokugetsu. The runtime array
                // type is KubunJkcmn[], even though the local is declared as Kubun[].
                shiharaijikn = new KubunJkcmn[] { KubunJkcmn.SHIHARAIJIKI_TOGETSU,
                        KubunJkcmn.SHIHARAIJIKI_YOKUGETSU };

            } else if (getTogetsuRadioButton().isSelected()) {
                shiharaijikn = new KubunJkcmn[] { KubunJkcmn.SHIHARAIJIKI_TOGETSU };

            } else if (getYokugetsuRadioButton().isSelected()) {
                shiharaijikn = new KubunJkcmn[] { KubunJkcmn.SHIHARAIJIKI_YOKUGETSU };
            }

            // PropertyUtils finds the property through the request's bean accessors, so the
            // request needs a writable shiharaijikn property that accepts this array.
            PropertyUtils.setProperty(request, "shiharaijikn", shiharaijikn);
            return request;
        } catch (Exception ex) {
            // Every failure, including a missing property or a setter that throws, is rethrown as
            // IllegalArgumentException with the original exception as its cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

    /**
     * This method initializes outputknButtonGroupPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    private ExclusiveButtonGroupPanel getOutputknButtonGroupPanel() {
        if (outputknButtonGroupPanel == null) {
            outputknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            outputknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            outputknButtonGroupPanel.setLocation(new Point(87, 0));
            outputknButtonGroupPanel.setSize(new Dimension(180, 21));
            // Buttons are added left to right. Inside the 180-pixel group they occupy x 1 to 59,
            // 60 to 118 and 120 to 178, each 19 pixels high inside the 1-pixel gray border.
            outputknButtonGroupPanel.add(getGassanRadioButton(), null);
            outputknButtonGroupPanel.add(getTogetsuRadioButton(), null);
            outputknButtonGroupPanel.add(getYokugetsuRadioButton(), null);
            outputknButtonGroupPanel.setDefaultSelectedButton(getGassanRadioButton());
        }
        return outputknButtonGroupPanel;
    }

    /**
     * This method initializes gassanRadioButton
     *
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    private KubunRadioButton getGassanRadioButton() {
        if (gassanRadioButton == null) {
            gassanRadioButton = new KubunRadioButton();
            gassanRadioButton.setBounds(new Rectangle(1, 1, 58, 19));
            gassanRadioButton.setText(MessageManager.getMessage(getLocale(), "gtjihmbp.radiobutton.gassan"));
            // Starting selected means a freshly built panel maps both KubunJkcmn values.
            gassanRadioButton.setSelected(true);
        }
        return gassanRadioButton;
    }

    /**
     * This method initializes togetsuRadioButton
     *
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    private KubunRadioButton getTogetsuRadioButton() {
        if (togetsuRadioButton == null) {
            togetsuRadioButton = new KubunRadioButton();
            togetsuRadioButton.setBounds(new Rectangle(60, 1, 58, 19));
            // gassan's caption comes from message resources. The togetsu and yokugetsu captions
            // are instead the names of the same KubunJkcmn constants they map to.
            togetsuRadioButton.setText(KubunJkcmn.SHIHARAIJIKI_TOGETSU.getName());
        }
        return togetsuRadioButton;
    }

    /**
     * This method initializes yokugetsuRadioButton
     *
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    private KubunRadioButton getYokugetsuRadioButton() {
        if (yokugetsuRadioButton == null) {
            yokugetsuRadioButton = new KubunRadioButton();
            yokugetsuRadioButton.setBounds(new Rectangle(120, 1, 58, 19));
            yokugetsuRadioButton.setText(KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getName());
        }
        return yokugetsuRadioButton;
    }
}
