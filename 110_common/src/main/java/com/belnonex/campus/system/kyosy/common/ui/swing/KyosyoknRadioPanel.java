/*
 * Lays out three radio buttons for the staff category (kyosyokn) inside one button-group panel and
 * converts between the selected button and its KubunCommon value string. getKyosyokn and
 * setKyosyokn read and set the selection, verify hands off to the components' own checks, and
 * addChangeListener lets callers react when any of the three changes. Each component is created
 * lazily by its getter, so every call returns the same instance, and the constructor's initialize
 * builds the whole tree.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.event.ChangeListener;

/**
 * KyosyoknRadioPanelクラスです。
 * 
 */
public class KyosyoknRadioPanel extends CPanel {

    /**
     * @serial
     */
    private static final long serialVersionUID = -8907598913457388976L;

    /**
     * 教職員区分
     */
    private ExclusiveButtonGroupPanel kyosyoknButtonGroupPanel;

    /**
     * 教員ラジオボタン
     */
    private KubunRadioButton kyoinRadioButton;

    /**
     * 職員ラジオボタン
     */
    private KubunRadioButton syokinRadioButton;

    /**
     * 兼任/兼担ラジオボタン
     */
    private KubunRadioButton heininRadioButton;

    /**
     * コンストラクタ<br>
     */
    public KyosyoknRadioPanel() {
        // Builds the panel at construction; the getters create the children on first use.
        initialize();
    }

    /**
     * 初期化を行います。<br>
     * 
     * @return void <br>
     */
    protected void initialize() {
        // The 202-pixel width leaves one pixel past the 201-pixel group panel placed at the
        // origin.
        setSize(new Dimension(202, 21));
        add(getKyosyoknButtonGroupPanel(), null);
    }

    /**
     * kyosyoknButtonGroupPanel の取得を行います。<br>
     * 
     * @return ExclusiveButtonGroupPanel <br>
     */
    protected ExclusiveButtonGroupPanel getKyosyoknButtonGroupPanel() {
        if (kyosyoknButtonGroupPanel == null) {
            kyosyoknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            kyosyoknButtonGroupPanel.setBounds(new Rectangle(0, 0, 201, 21));
            // Buttons are added in the order kyoin, syokin, heinin, which matches their
            // left-to-right x positions of 3, 69 and 135.
            kyosyoknButtonGroupPanel.add(getKyoinRadioButton(), null);
            kyosyoknButtonGroupPanel.add(getSyokinRadioButton(), null);
            kyosyoknButtonGroupPanel.add(getHeininRadioButton(), null);
            // The group is bound to the property kyosyokn, marked as required input, and named
            // from the kyosy.kyosyokn message.
            kyosyoknButtonGroupPanel.setMappingPropertyName("kyosyokn");
            kyosyoknButtonGroupPanel.setInputRequired(true);
            kyosyoknButtonGroupPanel
                    .setName(MessageManager.getMessage("kyosy.kyosyokn", new Object[] {}));
        }
        return kyosyoknButtonGroupPanel;
    }

    /**
     * kyoinRadioButton の取得を行います。<br>
     * 
     * @return KubunRadioButton <br>
     */
    protected KubunRadioButton getKyoinRadioButton() {
        if (kyoinRadioButton == null) {
            kyoinRadioButton = new KubunRadioButton();
            // Each button is 63 pixels wide with a 3-pixel gap: 3 + 63 + 3 = 69 for the next one,
            // and 135 + 63 = 198 ends inside the 201-pixel group.
            kyoinRadioButton.setBounds(new Rectangle(3, 3, 63, 15));
            // The label text comes from this message key, and setKubun ties the button to the
            // value getKyosyokn returns for it.
            kyoinRadioButton.setMessage("kyosy.kyosyokn.kyouin");
            kyoinRadioButton.setKubun(KubunCommon.KYOUSYOKUIN_KYOUIN);
        }
        return kyoinRadioButton;
    }

    /**
     * syokinRadioButton の取得を行います。<br>
     * 
     * @return KubunRadioButton <br>
     */
    protected KubunRadioButton getSyokinRadioButton() {
        if (syokinRadioButton == null) {
            syokinRadioButton = new KubunRadioButton();
            syokinRadioButton.setBounds(new Rectangle(69, 3, 63, 15));
            syokinRadioButton.setMessage("kyosy.kyosyokn.syokuin");
            syokinRadioButton.setKubun(KubunCommon.KYOUSYOKUIN_SYOKUIN);
        }
        return syokinRadioButton;
    }

    /**
     * heininRadioButton の取得を行います。<br>
     * 
     * @return KubunRadioButton <br>
     */
    protected KubunRadioButton getHeininRadioButton() {
        if (heininRadioButton == null) {
            heininRadioButton = new KubunRadioButton();
            heininRadioButton.setBounds(new Rectangle(135, 3, 63, 15));
            heininRadioButton.setMessage("kyosy.kyosyokn.heinin");
            heininRadioButton.setKubun(KubunCommon.KYOUSYOKUIN_HEININ);
        }
        return heininRadioButton;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @return boolean <br>
     */
    public boolean verify(final MessageViewer messageViewer) {
        // getComponents returns the direct children, which here means the group panel added in
        // initialize.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 教職員区分を取得します。<br>
     * 
     * @return String <br>
     */
    public String getKyosyokn() {
        // Buttons are checked in a fixed order and the first selected one wins; with none selected
        // the result is null.
        if (getKyoinRadioButton().isSelected()) {
            return KubunCommon.KYOUSYOKUIN_KYOUIN.getValue();
        } else if (getSyokinRadioButton().isSelected()) {
            return KubunCommon.KYOUSYOKUIN_SYOKUIN.getValue();
        } else if (getHeininRadioButton().isSelected()) {
            return KubunCommon.KYOUSYOKUIN_HEININ.getValue();
        } else {
            return null;
        }
    }

    /**
     * 教職員区分を設定します。<br>
     * 
     * @param kyosyokn
     *            the kyosyokn to set
     * @return void <br>
     *         <br>
     */
    public void setKyosyokn(String kyosyokn) {
        // The three checks are independent. A value that matches none of them, such as null or an
        // unknown code, selects nothing and leaves any current selection in place, so this method
        // cannot clear the panel.
        if (KubunCommon.KYOUSYOKUIN_KYOUIN.valueEquals(kyosyokn)) {
            getKyoinRadioButton().setSelected(true);
        }
        if (KubunCommon.KYOUSYOKUIN_SYOKUIN.valueEquals(kyosyokn)) {
            getSyokinRadioButton().setSelected(true);
        }
        if (KubunCommon.KYOUSYOKUIN_HEININ.valueEquals(kyosyokn)) {
            getHeininRadioButton().setSelected(true);
        }
    }

    /**
     * 各ラジオボタンにChangeListenerを追加します。
     * 
     * @param l
     *            追加する ChangeListener
     */
    public void addChangeListener(ChangeListener l) {
        // The same listener is registered on each of the three buttons, so one listener sees
        // changes from any of them.
        getKyoinRadioButton().addChangeListener(l);
        getSyokinRadioButton().addChangeListener(l);
        getHeininRadioButton().addChangeListener(l);
    }
}
