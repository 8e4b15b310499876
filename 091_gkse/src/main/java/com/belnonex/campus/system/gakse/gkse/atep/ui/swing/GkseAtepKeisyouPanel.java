/*
 * Lets the user pick one of three fixed KEISYO_TYPE values or type a free entry of up to three
 * characters, and maps the choice to and from request and response objects. The three radio
 * buttons and the text field live in one bordered group whose mapping name is keisyo, while the
 * text field maps on its own as inputKeisyo. The action listener on every radio button calls
 * changeKeisyouTextBoxEnabled, which enables the text field only while the other-choice button is
 * selected. clear() and mappingFromResponse set the selection in code, so each calls that method
 * itself afterwards to keep the field's enabled state matched.
 */
package com.belnonex.campus.system.gakse.gkse.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * SwingのCPanelを継承する、敬称パネルです。
 */
public class GkseAtepKeisyouPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    protected static final Logger logger = Logger.getLogger(GkseAtepKeisyouPanel.class);

    private static final long serialVersionUID = -7685336815898270222L;

    /**
     * 様ラジオボタン
     */
    private CRadioButton keisyouSamaRadioButton;

    /**
     * 殿ラジオボタン
     */
    private CRadioButton keisyouDonoRadioButton;

    /**
     * その他ラジオボタン
     */
    private CRadioButton keisyouOtherRadioButton;

    /**
     * 敬称テキストフィールド
     */
    private CTextField keisyouTextField;

    /**
     * 敬称ラベル
     */
    private CItemLabel keisyouLabel;

    /**
     * 敬称PANEL
     */
    private ExclusiveButtonGroupPanel keisyouPanel;

    /**
     * This method initializes this panel
     * 
     */
    public GkseAtepKeisyouPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {

        // The label is created before getKeisyouPanel runs, because building the text field inside
        // the group copies the label's text as the field's name.
        keisyouLabel = new CItemLabel();
        keisyouLabel.setMessage("gkseatep.ilabel.keisyou");
        keisyouLabel.setLocation(new Point(0, 0));

        this.setLocation(new Point(0, 0));
        this.setPreferredSize(new Dimension(290, 21));
        // The width of 290 is the label's 87 pixels plus the group's 203 at x 87.
        this.setSize(new Dimension(290, 21));
        this.add(keisyouLabel, null);
        this.add(getKeisyouPanel(), null);

        // This code has not selected the other-choice button at this point, so the field ends up
        // disabled. A Swing setSelected call, like the one on the next line, fires no ActionEvent,
        // which is why the enabled state is set explicitly instead of being left to the listeners.
        changeKeisyouTextBoxEnabled();
        getKeisyouSamaRadioButton().setSelected(true);
    }

    /**
     * This method initializes keisyouSamaRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getKeisyouSamaRadioButton() {
        if (keisyouSamaRadioButton == null) {
            keisyouSamaRadioButton = new CRadioButton();
            keisyouSamaRadioButton.setMessage("gkseatep.label.samakeisyou");
            keisyouSamaRadioButton.setLocation(new Point(3, 1));
            keisyouSamaRadioButton.setSize(new Dimension(37, 19));
            // Each button carries its own KEISYO_TYPE value for the group's keisyo mapping: SAMA
            // here, and DONO and SONOTA on the other two.
            keisyouSamaRadioButton.setValue(GakseJyusyRequest.KEISYO_TYPE.SAMA);
            // Each of the three buttons gets a listener like this one, so a click on any of them
            // re-checks the text field, and a click away from the other-choice button is what
            // disables the field again.
            keisyouSamaRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeKeisyouTextBoxEnabled();
                }
            });
        }
        return keisyouSamaRadioButton;
    }

    /**
     * This method initializes keisyouDonoRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getKeisyouDonoRadioButton() {
        if (keisyouDonoRadioButton == null) {
            keisyouDonoRadioButton = new CRadioButton();
            keisyouDonoRadioButton.setLocation(new Point(45, 1));
            keisyouDonoRadioButton.setSize(new Dimension(37, 19));
            keisyouDonoRadioButton.setMessage("gkseatep.label.donokeisyou");
            keisyouDonoRadioButton.setValue(GakseJyusyRequest.KEISYO_TYPE.DONO);
            keisyouDonoRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeKeisyouTextBoxEnabled();
                }
            });
        }
        return keisyouDonoRadioButton;
    }

    /**
     * This method initializes keisyouOtherRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getKeisyouOtherRadioButton() {
        if (keisyouOtherRadioButton == null) {
            keisyouOtherRadioButton = new CRadioButton();
            // The buttons and field sit left to right within the 203-wide group: 3+37 ends at 40,
            // 45+37 ends at 82, 87+61 ends at 148, and the text field at 153+47 ends at 200.
            keisyouOtherRadioButton.setLocation(new Point(87, 1));
            keisyouOtherRadioButton.setSize(new Dimension(61, 19));
            keisyouOtherRadioButton.setMessage("gkseatep.label.sonota");
            keisyouOtherRadioButton.setValue(GakseJyusyRequest.KEISYO_TYPE.SONOTA);
            keisyouOtherRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeKeisyouTextBoxEnabled();
                }
            });
        }
        return keisyouOtherRadioButton;
    }

    /**
     * 「その他」ラジオボタンの状態にあわせて敬称テキストボックスの有効・無効を切り替えます。<br>
     * ラジオボタンが選択された場合、テキストボックスが有効になります。非選択状態にされた場合、無効になります。
     */
    protected void changeKeisyouTextBoxEnabled() {

        if (getKeisyouOtherRadioButton().isSelected()) {
            getKeisyouTextField().setEnabled(true);
            // Focus moves into the field when it is enabled, so after clicking the other-choice
            // button the user can type the free entry at once.
            getKeisyouTextField().requestFocus();
        } else {
            getKeisyouTextField().setEnabled(false);
        }
    }

    /**
     * This method initializes keisyouTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKeisyouTextField() {
        if (keisyouTextField == null) {
            keisyouTextField = new CTextField();
            keisyouTextField.setSize(new Dimension(47, 19));
            keisyouTextField.setLocation(new Point(153, 1));
            // This needs keisyouLabel to exist, so this getter must not run before initialize
            // creates the label.
            keisyouTextField.setName(keisyouLabel.getText()); // 名称
            // Entry is capped at three characters, and the typed text maps separately from the
            // radio choice, under inputKeisyo.
            keisyouTextField.setLimitLength(3);
            keisyouTextField.setMappingPropertyName("inputKeisyo"); // マッピングプロパティ名
        }
        return keisyouTextField;
    }

    /**
     * This method initializes keisyouPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getKeisyouPanel() {
        if (keisyouPanel == null) {
            keisyouPanel = new ExclusiveButtonGroupPanel();
            keisyouPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            keisyouPanel.setLocation(new Point(87, 0));
            keisyouPanel.setSize(new Dimension(203, 21));
            // This is the group-level mapping name; together with each button's setValue, it
            // carries which of SAMA, DONO or SONOTA is chosen.
            keisyouPanel.setMappingPropertyName("keisyo"); // マッピングプロパティ名
            keisyouPanel.add(getKeisyouSamaRadioButton(), null);
            keisyouPanel.add(getKeisyouDonoRadioButton(), null);
            keisyouPanel.add(getKeisyouOtherRadioButton(), null);
            keisyouPanel.add(getKeisyouTextField(), null);
        }
        return keisyouPanel;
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

        // Resets each direct child through SwingUtil, then forces the first button and refreshes
        // the field explicitly, because setSelected fires no ActionEvent. The final setText
        // empties the field even though it has just been disabled.
        SwingUtil.clearState(this.getComponents());
        getKeisyouSamaRadioButton().setSelected(true);
        changeKeisyouTextBoxEnabled();
        getKeisyouTextField().setText("");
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
        // Only the direct children, the label and the group panel, are handed over; the text field
        // sits inside the group, so its inputKeisyo value can only be reached through the group.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // This panel's components are filled from the response first, and the enabled state is
        // refreshed after that, since the listeners do not run for this change made in code.
        // Example: a response with DONO and an inputKeisyo value leaves the field disabled and,
        // after the next step, empty.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        changeKeisyouTextBoxEnabled();
        // 「その他」以外が選択されている場合は入力敬称をクリアする。
        if (!getKeisyouOtherRadioButton().isSelected()) {
            getKeisyouTextField().clear();
        }

        return response;
    }
}
