/*
 * Builds a small titled panel holding one required yes/no choice, mapped to the kokaiflg property
 * of an NNysed record. The two radio buttons sit in an ExclusiveButtonGroupPanel that starts with
 * the yes button selected. The mapping methods pass the label and that group, which are the
 * panel's direct children, to SwingUtil.
 */
package com.belnonex.campus.system.nyusi.nyky.nsdu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Rectangle;

public class NykyNsduSignDefaultValuePanel extends CPanel implements RequestMapper, ResponseMapper {
    private static final long          serialVersionUID = 5345021315608384192L;
    private CItemLabel                 kokaiItemLabel;
    private ExclusiveButtonGroupPanel  kokaiflgPanel;
    private KubunRadioButton           kokaiYesRadioButton;
    private KubunRadioButton           kokaiNoRadioButton;

    public NykyNsduSignDefaultValuePanel() {
        super();
        initialize();
    }

    /**
     * The label is built eagerly here, while the group comes from its lazy getter. The bounds
     * place this panel at (630, 219) inside its parent, at the same 304-pixel width used by
     * NykyNsduNyugkInfoPanel and NykyNsduSyosaiInfoPanel.
     */
    protected void initialize() {
        kokaiItemLabel = new CItemLabel();
        kokaiItemLabel.setMessage("nykynsdu.ilabel.kokai");
        kokaiItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        this.setBounds(new Rectangle(630, 219, 304, 45));
        this.setTitleLetterMessage("nykynsdu.title.sgndefault");
        this.add(kokaiItemLabel, null);
        this.add(getKokaiflgPanel(), null);
    }

    /**
     * The group and both buttons share the kokaiflg property name. getKokaiYesRadioButton is
     * called twice, but the null check returns the same button each time, so the default selection
     * is the very button added to the group.
     */
    protected ExclusiveButtonGroupPanel getKokaiflgPanel() {
        if (kokaiflgPanel == null) {
            kokaiflgPanel = new ExclusiveButtonGroupPanel();
            kokaiflgPanel.setBounds(new Rectangle(93, 15, 142, 21));
            kokaiflgPanel.setMappingPropertyName("kokaiflg");
            kokaiflgPanel.setDefaultSelectedButton(getKokaiYesRadioButton());
            kokaiflgPanel.add(getKokaiYesRadioButton(), null);
            kokaiflgPanel.add(getKokaiNoRadioButton(), null);
            kokaiflgPanel.setInputRequired(true);
        }
        return kokaiflgPanel;
    }

    /**
     * Yes button, in the left slot of the group, carrying KubunCommon.FLAG_ON's value.
     */
    protected KubunRadioButton getKokaiYesRadioButton() {
        if (kokaiYesRadioButton == null) {
            kokaiYesRadioButton = new KubunRadioButton();
            kokaiYesRadioButton.setBounds(new Rectangle(5, 4, 64, 14));
            kokaiYesRadioButton.setMessage("nykynsdu.ilabel.taisyoyes");
            kokaiYesRadioButton.setMappingPropertyName("kokaiflg");
            kokaiYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return kokaiYesRadioButton;
    }

    /**
     * No button, 67 pixels to the right of the yes button (x 72 against x 5), carrying
     * KubunCommon.FLAG_OFF's value.
     */
    protected KubunRadioButton getKokaiNoRadioButton() {
        if (kokaiNoRadioButton == null) {
            kokaiNoRadioButton = new KubunRadioButton();
            kokaiNoRadioButton.setBounds(new Rectangle(72, 4, 64, 14));
            kokaiNoRadioButton.setMessage("nykynsdu.ilabel.taisyono");
            kokaiNoRadioButton.setMappingPropertyName("kokaiflg");
            kokaiNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return kokaiNoRadioButton;
    }

    /**
     * Asserts that the request is an NNysed, has SwingUtil map this panel's children into it, and
     * returns the same object. This class does not implement StateVerifiable, so it offers no
     * verify step of its own.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof NNysed, "リクエストオブジェクトが入試制度情報ではありません");
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * Loads the choice back from an NNysed response after the same type assertion.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof NNysed, "レスポンスオブジェクトが入試制度情報ではありません");
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

}
