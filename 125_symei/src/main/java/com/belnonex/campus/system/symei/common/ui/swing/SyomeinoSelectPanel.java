/*
 * Offers a two-button choice of whether a certificate number is obtained. The "get" button carries
 * the value true and starts selected; the "not get" button carries false. Both buttons are built
 * lazily by their getters and placed side by side, 100 pixels each, in a 200-by-21 group.
 * isSelectedGetSyomeino() reads only the "get" button, while setSelectedSyomeino() sets both
 * buttons.
 */
package com.belnonex.campus.system.symei.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 証明書番号選択表示パネル。
 * 
 * 証明書の印刷番号の選択パネルです。<br>
 */
public class SyomeinoSelectPanel extends ExclusiveButtonGroupPanel {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = 2621911633298278808L;

    private CRadioButton getSyomeinoRadioButton;

    private CRadioButton notGetSyomeinoRadioButton;

    /**
     * パネルを生成して初期化します。
     */
    public SyomeinoSelectPanel() {
        super();
        initialize();
    }

    /**
     * このメソッドは、初期化する。
     */
    protected void initialize() {
        this.setSize(200, 21);
        this.setPreferredSize(new Dimension(0, 0));
        this.add(getGetSyomeinoRadioButton(), null);
        this.add(getNotGetSyomeinoRadioButton(), null);
        // Names the "get" button as the group's default selection, matching its initial selected
        // state.
        this.setDefaultSelectedButton(getGetSyomeinoRadioButton());
    }

    public CRadioButton getGetSyomeinoRadioButton() {
        if (getSyomeinoRadioButton == null) {
            getSyomeinoRadioButton = new CRadioButton();
            getSyomeinoRadioButton.setLocation(new Point(0, 0));
            getSyomeinoRadioButton.setSize(new Dimension(100, 21));
            getSyomeinoRadioButton.setMessage("symismkp.label.getsyomeino");
            // true is the value this button stands for; the other button carries false.
            getSyomeinoRadioButton.setValue(true);
            getSyomeinoRadioButton.setSelected(true);
        }
        return getSyomeinoRadioButton;
    }

    public CRadioButton getNotGetSyomeinoRadioButton() {
        if (notGetSyomeinoRadioButton == null) {
            notGetSyomeinoRadioButton = new CRadioButton();
            // x 100 puts this button directly after the 100-wide first button.
            notGetSyomeinoRadioButton.setLocation(new Point(100, 0));
            notGetSyomeinoRadioButton.setSize(new Dimension(100, 21));
            notGetSyomeinoRadioButton.setMessage("symismkp.label.nosyomeino");
            notGetSyomeinoRadioButton.setValue(false);
        }
        return notGetSyomeinoRadioButton;
    }
    
    /**
     * 　選択された内容を判定します。
     * @return　証明書発行で「あり」が選択された場合はTrueを、
     *          　証明書発行で「しない」が選択された場合はfalseを返します。
     */
    public boolean isSelectedGetSyomeino() {
        // The result depends only on the "get" button. For example, after
        // setSelectedSyomeino(false) that button is unselected, so this returns false.
        if (this.getGetSyomeinoRadioButton().isSelected()) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 証明書発行の選択を制御します。
     * 　証明書発行でありが選択された場合はTrueを、
     *          　証明書発行でしないが選択された場合はfalseを指定します。
     * @param selected true / false
     */
    public void setSelectedSyomeino(boolean selected) {
        // Both buttons are set explicitly, so after this call one is selected and the other is
        // not.
        getGetSyomeinoRadioButton().setSelected(selected);
        getNotGetSyomeinoRadioButton().setSelected(!selected);
    }

}
