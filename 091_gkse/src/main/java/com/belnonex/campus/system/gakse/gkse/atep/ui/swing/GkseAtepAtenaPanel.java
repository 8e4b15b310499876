/*
 * Offers the three atena modes as radio buttons in a bordered group next to a label, and writes
 * the choice into the request's atenaMode property. initialize builds the group, and the group
 * creates each button through its lazy getter, so every button field is set once the constructor
 * returns. The first button starts selected and clear() returns to it. getSelectedPrintMode reads
 * the buttons in a fixed order, and mappingToRequest writes its result with PropertyUtil instead
 * of through SwingUtil.
 */
package com.belnonex.campus.system.gakse.gkse.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * SwingのCPanelを継承する、宛名パネルです。
 */
public class GkseAtepAtenaPanel extends CPanel implements StateClearable, RequestMapper {

    protected static final Logger logger = Logger.getLogger(GkseAtepAtenaPanel.class);

    private static final long serialVersionUID = 731203047792670625L;

    /**
     * 選択宛名ラジオボタン
     */
    private CRadioButton atenaJyusyucdRadioButton = null;

    /**
     * 学生宛ラジオボタン
     */
    private CRadioButton atenaGakuseiRadioButton = null;

    /**
     * 連名宛ラジオボタン
     */
    private CRadioButton atenaRenmeiRadioButton = null;

    /**
     * 宛名パネル
     */
    private ExclusiveButtonGroupPanel atenaPanel = null;

    /**
     * 宛名ラベル
     */
    private CItemLabel atenaLabel = null;

    /**
     * This method initializes this panel
     * 
     */
    public GkseAtepAtenaPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {

        this.atenaLabel = new CItemLabel();
        this.atenaLabel.setMessage("gkseatep.ilabel.atena");
        this.atenaLabel.setLocation(new Point(0, 0));
        this.setLocation(new Point(0, 0));
        // The height of 81 matches the group, whose buttons sit at y 3, 29 and 56, each 21 high.
        this.setSize(new Dimension(373, 81));
        this.add(getAtenaPanel(), null);
        this.add(atenaLabel, null);
    }

    /**
     * This method initializes atenaJyusyucdRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getAtenaJyusyucdRadioButton() {
        // The first call comes from getAtenaPanel and creates the button; later calls return the
        // same instance.
        if (atenaJyusyucdRadioButton == null) {
            atenaJyusyucdRadioButton = new CRadioButton();
            atenaJyusyucdRadioButton.setMessage("gkseatep.label.selectedatena");
            // This button is selected at creation, so the panel opens on SELECT, and clear() uses
            // the same button as its reset state.
            atenaJyusyucdRadioButton.setSelected(true);
            atenaJyusyucdRadioButton.setBounds(new Rectangle(4, 3, 277, 21));
        }
        return atenaJyusyucdRadioButton;
    }

    /**
     * This method initializes atenaGakuseiRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getAtenaGakuseiRadioButton() {
        if (atenaGakuseiRadioButton == null) {
            atenaGakuseiRadioButton = new CRadioButton();
            atenaGakuseiRadioButton.setLocation(new Point(4, 29));
            atenaGakuseiRadioButton.setSize(new Dimension(277, 21));
            atenaGakuseiRadioButton.setMessage("gkseatep.label.gaksenatena");
        }
        return atenaGakuseiRadioButton;
    }

    /**
     * This method initializes atenaRenmeiRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getAtenaRenmeiRadioButton() {
        if (atenaRenmeiRadioButton == null) {
            atenaRenmeiRadioButton = new CRadioButton();
            atenaRenmeiRadioButton.setLocation(new Point(4, 56));
            atenaRenmeiRadioButton.setSize(new Dimension(277, 21));
            atenaRenmeiRadioButton.setMessage("gkseatep.label.renmeatena");
        }
        return atenaRenmeiRadioButton;
    }

    /**
     * This method initializes atenaPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getAtenaPanel() {
        if (atenaPanel == null) {
            atenaPanel = new ExclusiveButtonGroupPanel();
            // x 87 plus width 286 gives 373, the panel's width, which leaves the first 87 pixels
            // for the label at the origin.
            atenaPanel.setSize(new Dimension(286, 81));
            atenaPanel.setLocation(new Point(87, 0));
            atenaPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            atenaPanel.add(getAtenaJyusyucdRadioButton(), null);
            atenaPanel.add(getAtenaGakuseiRadioButton(), null);
            atenaPanel.add(getAtenaRenmeiRadioButton(), null);
        }
        return atenaPanel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // This reads the field directly, so initialize must already have built the button; nothing
        // else is reset here.
        this.atenaJyusyucdRadioButton.setSelected(true);
    }

    /**
     * ラジオボタンで選択された選択値を取得します。
     * 
     * @return 選択された宛名モード
     */
    public GakseJyusyAtenaMode getSelectedPrintMode() {

        // The checks run in order: SELECT, then GAKUSEI, then a fallback. If neither of the first
        // two buttons reads selected, RENMEI is returned even when the third is not selected
        // either, so the result is never null.
        if (getAtenaJyusyucdRadioButton().isSelected()) {
            return GakseJyusyAtenaMode.SELECT;
        } else if (getAtenaGakuseiRadioButton().isSelected()) {
            return GakseJyusyAtenaMode.GAKUSEI;
        } else {
            return GakseJyusyAtenaMode.RENMEI;
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The radio buttons carry no mapping name or value, so the chosen mode is set on the
        // request by property name, and the request is expected to have an atenaMode property.
        PropertyUtil.setProperty(request, "atenaMode", getSelectedPrintMode());

        return request;
    }
}
