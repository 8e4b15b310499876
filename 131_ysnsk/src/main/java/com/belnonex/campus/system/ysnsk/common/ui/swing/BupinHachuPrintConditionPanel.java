/*
 * Builds a titled print-condition panel with a checkbox and, beside it, a bordered group of two
 * mutually exclusive radio buttons that choose a condition on the order date. Each child is
 * created lazily by its getter and placed with absolute bounds. initialize adds only the checkbox
 * and the group, and the group getter in turn creates both radios. An item listener on the
 * checkbox enables or disables the group and both radios whenever the box is ticked or cleared.
 * verify and mappingToRequest hand the panel's direct children to SwingUtil, which uses the
 * property names "hachuzumi" and "hattyudySetCond". clear restores the initial defaults.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import javax.swing.BorderFactory;

public class BupinHachuPrintConditionPanel extends CPanel implements StateVerifiable, RequestMapper {

    /**
     * 発注日設定条件の区分
     */
    public static enum HATTYUDY_SET_COND {
        hattyudyIsNull, allSet;
    }
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4492005109849127943L;

    private CCheckBox hattyudySetCheckBox;

    private ExclusiveButtonGroupPanel hattyudySetCondGroupPanel;

    private CRadioButton hattyudyIsNullRadioButton;

    private CRadioButton allSetRadioButton;

    /**
     * コンストラクタ
     */
    public BupinHachuPrintConditionPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // Width comes from a shared constant. The height of 72 fits the 45-high group placed at
        // y=19, which ends at y=64, plus a margin.
        setSize(new java.awt.Dimension(HJConst.PANEL_WIDTH_12.getIntValue(), 72));
        setTitleLetterMessage("bupntmnp.ptitle.printcond");
        // Only the checkbox and the group are added here. The radios sit inside the group, so they
        // are not direct children of this panel.
        add(getHattyudySetCheckBox(), null);
        add(getHattyudySetCondGroupPanel(), null);
    }

    /**
     * 発注日設定チェックボックスを返します。
     * @return 発注日設定チェックボックス
     */
    protected CCheckBox getHattyudySetCheckBox() {
        if (hattyudySetCheckBox == null) {
            hattyudySetCheckBox = new CCheckBox();
            // The box is ticked before the listener is attached, so no event fires for this
            // initial state. The group keeps its default enabled state, which matches the ticked
            // box.
            hattyudySetCheckBox.setSelected(true);
            hattyudySetCheckBox.setMessage("bupntmnp.ilabel.hattyudyset");
            hattyudySetCheckBox.setBounds(new java.awt.Rectangle(6, 19, 160, 15));
            hattyudySetCheckBox.setMappingPropertyName("hachuzumi");
            // A ticked box maps to FLAG_ON's value and a cleared box to FLAG_OFF's value, under
            // the property "hachuzumi".
            hattyudySetCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            hattyudySetCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
            hattyudySetCheckBox.addItemListener(new java.awt.event.ItemListener() {

                @Override
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    // An item listener runs only when the selection actually changes. So when
                    // clear() re-ticks a cleared box, it also re-enables the group through this
                    // call.
                    setHattyudySetCondGroupPanelEnabled();
                }
            });
        }
        return hattyudySetCheckBox;
    }

    /**
     * 発注日設定チェックボックスのステータスによって発注日設定条件排他ボタングループパネルの有効性を設定します。
     */
    private void setHattyudySetCondGroupPanelEnabled() {
        boolean enabledFlg = getHattyudySetCheckBox().isSelected();
        // Disabling a Swing container does not disable its children, so each radio button is
        // switched separately as well as the group.
        getHattyudySetCondGroupPanel().setEnabled(enabledFlg);
        getHattyudyIsNullRadioButton().setEnabled(enabledFlg);
        getAllSetRadioButton().setEnabled(enabledFlg);
    }

    /**
     * 発注日設定条件排他ボタングループパネルを返します。
     * @return 発注日設定条件排他ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getHattyudySetCondGroupPanel() {
        if (hattyudySetCondGroupPanel == null) {
            hattyudySetCondGroupPanel = new ExclusiveButtonGroupPanel();
            hattyudySetCondGroupPanel.setBounds(new java.awt.Rectangle(169, 19, 234, 45));
            hattyudySetCondGroupPanel.setBorder(BorderFactory.createLineBorder(
                                                    java.awt.Color.gray, 1));
            hattyudySetCondGroupPanel.add(getHattyudyIsNullRadioButton());
            hattyudySetCondGroupPanel.add(getAllSetRadioButton());
            hattyudySetCondGroupPanel.setMappingPropertyName("hattyudySetCond");
            // The default button and an explicit selection are both set, so the group starts with
            // the order-date-empty option chosen.
            hattyudySetCondGroupPanel.setDefaultSelectedButton(getHattyudyIsNullRadioButton());
            getHattyudyIsNullRadioButton().setSelected(true);
        }
        return hattyudySetCondGroupPanel;
    }

    /**
     * 発注日設定条件（発注日空欄）ラジオボタンを返します。
     * @return 発注日設定条件（発注日空欄）ラジオボタン
     */
    protected CRadioButton getHattyudyIsNullRadioButton() {
        if (hattyudyIsNullRadioButton == null) {
            hattyudyIsNullRadioButton = new CRadioButton();
            hattyudyIsNullRadioButton.setBounds(6, 3, 168, 15);
            hattyudyIsNullRadioButton.setMessage("bupntmnp.ilabel.hattyudyisnull");
            hattyudyIsNullRadioButton.setValue(true);
            hattyudyIsNullRadioButton.setValue(HATTYUDY_SET_COND.hattyudyIsNull);
            hattyudyIsNullRadioButton.setSelected(true);
        }
        return hattyudyIsNullRadioButton;
    }

    /**
     * 発注日設定条件（すべて）ラジオボタンを返します。
     * @return 発注日設定条件（すべて）ラジオボタン
     */
    protected CRadioButton getAllSetRadioButton() {
        if (allSetRadioButton == null) {
            allSetRadioButton = new CRadioButton();
            allSetRadioButton.setBounds(6, 24, 168, 15);
            allSetRadioButton.setMessage("bupntmnp.ilabel.allset");
            allSetRadioButton.setValue(true);
            allSetRadioButton.setValue(HATTYUDY_SET_COND.allSet);
            allSetRadioButton.setSelected(false);
        }
        return allSetRadioButton;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Passes only the direct children, the checkbox and the group. Anything inside the group
        // is left to SwingUtil and the group component.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T)SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Resets to the constructed state: box ticked, first radio on, second off. If the box had
        // been cleared, the resulting change event re-enables the group and radios.
        getHattyudySetCheckBox().setSelected(true);
        getHattyudyIsNullRadioButton().setSelected(true);
        getAllSetRadioButton().setSelected(false);
    }
}
