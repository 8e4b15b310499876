/*
 * Lays out a fixed "性別" label beside a bordered exclusive button group that holds two radio
 * buttons, whose values are the SEX_MAN and SEX_WOMAN kubun values rather than their display text.
 * Every child except the label is created lazily by its getter, and initialize reaches them all
 * through getSeibetknPanel. mappingToRequest hands the request back without setting any property,
 * and clear passes the panel's direct children to SwingUtil.clearState.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

/**
 * 
 * 性別を入力可能なパネルコンポーネントです。<br>
 */
public class SeibetknInputPanel extends CPanel implements RequestMapper,
        StateClearable {

    private static final long serialVersionUID = -2401098564303322801L;

    private CItemLabel seibetLabel;

    private ExclusiveButtonGroupPanel seibetknPanel;

    private CRadioButton sexManRadioButton;

    private CRadioButton sexWomanRadioButton;

    public SeibetknInputPanel() {
        super();
        initialize();
    }

    /**
     * The layout is null, so every child relies on the absolute bounds set here and in the
     * getters.
     */
    private void initialize() {
        seibetLabel = new CItemLabel();
        seibetLabel.setText("性別");
        seibetLabel.setLocation(new Point(0, 0));
        seibetLabel.setSize(new Dimension(81, 21));
        this.setLayout(null);
        this.add(seibetLabel, null);
        this.setSize(309, 21);
        // The preferred size is 0 by 0, while setSize gives the actual 309 by 21 area.
        this.setPreferredSize(new Dimension(0, 0));

        // This must come after the label text is set, because the group panel takes its name from
        // seibetLabel.getText(); calling the getter before initialize would fail on the null
        // label.
        this.add(getSeibetknPanel(), null);
    }

    public ExclusiveButtonGroupPanel getSeibetknPanel() {
        if (seibetknPanel == null) {
            seibetknPanel = new ExclusiveButtonGroupPanel();
            seibetknPanel.setLayout(null);
            seibetknPanel.setBorder(BorderFactory.createLineBorder(
                    java.awt.Color.gray, 1));
            // The group starts at x 87 with width 113; the radios sit at x 5 and x 60 inside it,
            // each 38 wide, so the second ends at 98 and fits.
            seibetknPanel.setBounds(new java.awt.Rectangle(87, 0, 113, 21));
            seibetknPanel.add(getSexManRadioButton(), null);
            seibetknPanel.add(getSexWomanRadioButton(), null);
            seibetknPanel.setName(seibetLabel.getText());
        }
        return seibetknPanel;
    }

    public CRadioButton getSexManRadioButton() {
        if (sexManRadioButton == null) {
            sexManRadioButton = new CRadioButton();
            sexManRadioButton.setText("男");
            sexManRadioButton.setBounds(new java.awt.Rectangle(5, 4, 38, 14));
            // The button carries the kubun value, so code that reads the group sees the value, not
            // the "男" label.
            sexManRadioButton.setValue(KubunCommon.SEX_MAN.getValue());
        }
        return sexManRadioButton;
    }

    public CRadioButton getSexWomanRadioButton() {
        if (sexWomanRadioButton == null) {
            sexWomanRadioButton = new CRadioButton();
            sexWomanRadioButton.setText("女");
            sexWomanRadioButton
                    .setBounds(new java.awt.Rectangle(60, 4, 38, 14));
            sexWomanRadioButton.setValue(KubunCommon.SEX_WOMAN.getValue());

        }
        return sexWomanRadioButton;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // No radio selection is copied here; the request comes back exactly as passed in.
        return request;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Only the direct children are passed: the label and the group panel.
        SwingUtil.clearState(this.getComponents());

    }
}
