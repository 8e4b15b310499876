/*
 * Builds a fixed 304x72 titled panel with two rows: a required date field with a trailing label,
 * and a bordered group of two kubun radio buttons. The constructor runs initialize, which creates
 * every child through a lazy getter, so each child exists once and later getter calls return that
 * same instance. The two mapping methods hand the panel's direct children to SwingUtil to copy
 * values to a request or from a response; here the date field ("ssnidody") and the button group
 * ("chobokagaku") are the children given a mapping property name. setDefaultValueForDatePanel
 * presets the date, and selectVisibleForChobo shows or hides the whole second row.
 */
package com.belnonex.campus.system.kanza.kanz.lesp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.BorderFactory;

/**
 * 表示項目情報用PANEL
 */
public class KanzLespFindOutputPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -1490334744136167465L;

    private CItemLabel dateItemLabel;

    private DateTextFieldPanel datePanel;

    private CLabel dateLabel;

    private CItemLabel chouboItemLabel;

    private ExclusiveButtonGroupPanel excButtonGroupPanel;

    private KubunRadioButton nowRadioButton;

    private KubunRadioButton lastRadioButton;

    /**
     * コンストラクタ
     */
    public KanzLespFindOutputPanel() {
        // initialize is called from the constructor, so an overriding initialize in a subclass
        // runs before that subclass's own field initializers.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 304, 72));
        this.setPreferredSize(new Dimension(304, 72));
        this.setTitleLetterMessage("kanzlesp.ptitle.outputinfo");

        // Children are placed by their own absolute bounds. The add order is the order
        // getComponents returns them to the mapping methods.
        this.add(this.getDateItemLabel());
        this.add(this.getDatePanel());
        this.add(this.getDateLabel());
        this.add(this.getChouboItemLabel());
        this.add(this.getExcButtonGroupPanel());
    }

    protected CItemLabel getDateItemLabel() {
        if (this.dateItemLabel == null) {
            this.dateItemLabel = new CItemLabel();
            this.dateItemLabel.setLocation(6, 15);
            this.dateItemLabel.setMessage("kanzlesp.ilabel.dysitei");
        }
        return this.dateItemLabel;
    }

    protected DateTextFieldPanel getDatePanel() {
        if (this.datePanel == null) {
            this.datePanel = new DateTextFieldPanel();
            this.datePanel.setBounds(new Rectangle(93, 15, 93, 21));
            this.datePanel.setMappingPropertyName("ssnidody");
            this.datePanel.setInputRequired(true);
            // Calling getDateItemLabel here creates the label first if needed. The field's name is
            // then a copy of the label's text as set by setMessage at this moment.
            this.datePanel.setName(this.getDateItemLabel().getText());
            // The era used to show dates follows the setting for the KubunCommon.UNYOU_KANZAI
            // usage.
            this.datePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return this.datePanel;
    }

    /**
     * Creates the date panel if it does not exist yet, so this can be called before or after
     * initialize.
     */
    protected void setDefaultValueForDatePanel(Date date) {
        this.getDatePanel().setDate(date);
    }

    protected CLabel getDateLabel() {
        if (this.dateLabel == null) {
            this.dateLabel = new CLabel();
            this.dateLabel.setBounds(new Rectangle(188, 15, 57, 21));
            this.dateLabel.setMessage("kanzlesp.ilabel.genzai");
        }
        return this.dateLabel;
    }

    /**
     * Toggles only the second row, the label and the button group together. The date row stays
     * visible either way.
     */
    protected void selectVisibleForChobo(boolean bool) {
        this.getChouboItemLabel().setVisible(bool);
        this.getExcButtonGroupPanel().setVisible(bool);
    }

    protected CItemLabel getChouboItemLabel() {
        if (this.chouboItemLabel == null) {
            this.chouboItemLabel = new CItemLabel();
            this.chouboItemLabel.setLocation(6, 42);
            this.chouboItemLabel.setMessage("kanzlesp.ilabel.choboyen");
        }
        return this.chouboItemLabel;
    }

    protected ExclusiveButtonGroupPanel getExcButtonGroupPanel() {
        if (this.excButtonGroupPanel == null) {
            this.excButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.excButtonGroupPanel.setMappingPropertyName("chobokagaku");
            this.excButtonGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
            this.excButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

            // The two buttons are children of the group panel, not of this panel. Only the group
            // panel, under its mapping name, is among the components passed to SwingUtil.
            this.excButtonGroupPanel.add(this.getNowRadioButton());
            this.excButtonGroupPanel.add(this.getLastRadioButton());
        }
        return this.excButtonGroupPanel;
    }

    protected KubunRadioButton getNowRadioButton() {
        if (this.nowRadioButton == null) {
            this.nowRadioButton = new KubunRadioButton();
            // The y of 3 and height of 15 are relative to the group panel. Both buttons use the
            // same width constant and differ only in their x constant.
            this.nowRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.nowRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.nowRadioButton.setKubun(KubunKanza.CYBKGKKN_ZOUGENGO);
            // The button's value is the kubun's integer value boxed as an Integer, matching how
            // the last button sets its value.
            this.nowRadioButton.setValue(new Integer(KubunKanza.CYBKGKKN_ZOUGENGO.getValue()));
            this.nowRadioButton.setSelected(false);
        }
        return this.nowRadioButton;
    }

    protected KubunRadioButton getLastRadioButton() {
        if (this.lastRadioButton == null) {
            this.lastRadioButton = new KubunRadioButton();
            this.lastRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.lastRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.lastRadioButton.setKubun(KubunKanza.CYBKGKKN_KIMATU);
            this.lastRadioButton.setValue(new Integer(KubunKanza.CYBKGKKN_KIMATU.getValue()));
            // This button starts selected and the other starts unselected, so the initial choice
            // is CYBKGKKN_KIMATU.
            this.lastRadioButton.setSelected(true);
        }
        return this.lastRadioButton;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fills the caller's request object in place and returns that same instance.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T extends Object> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The result is cast unchecked to the caller's type T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
