/*
 * Lets the user pick the honorific printed on address labels from four radio buttons, with a short
 * text field for a custom honorific. It also moves that choice between this panel and a request or
 * response object. Every radio button carries the property name keisyo and a KEISYO_TYPE value,
 * and the text field carries inputKeisyo, so SwingUtil can map them by name. The text field's
 * enabled flag is recomputed by changeKeisyouTextBoxEnabled after construction, after each
 * button's action, after clear and after mapping from a response. After each of these, the field
 * is editable only if the SONOTA button is selected.
 */
package com.belnonex.campus.system.kyosy.kysy.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * 教職員住所宛名ラベル作成-敬称
 * 
 */
public class KysyAtepKeisyouPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7685336815898270222L;

    /**
     * 敬称ラベルです。
     */
    private CItemLabel keisyouLabel;

    /**
     * 排他ラジオボタンパネルです。
     */
    private ExclusiveButtonGroupPanel keisyouPanel;

    /**
     * 様ラジオボタンです。
     */
    private CRadioButton keisyouSamaRadioButton;

    /**
     * 殿ラジオボタンです。
     */
    private CRadioButton keisyouDonoRadioButton;

    /**
     * 先生ラジオボタンです。
     */
    private CRadioButton keisyouSenseRadioButton;

    /**
     * その他敬称ラジオボタンです。
     */
    private CRadioButton keisyouOtherRadioButton;

    /**
     * その他敬称テキストボックスです。
     */
    private CTextField keisyouTextField;

    /**
     * コンストラクタ。
     */
    public KysyAtepKeisyouPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理を行う。
     */
    protected void initialize() {

        // Width 344 is the label column plus the group panel: the group starts at x 87 and is 257
        // wide, and 87 + 257 = 344.
        this.setLocation(new Point(0, 0));
        this.setPreferredSize(new Dimension(344, 21));
        this.setSize(new Dimension(344, 21));
        this.add(getKeisyouLabel(), null);
        this.add(getKeisyouPanel(), null);

        // Runs after all controls exist; since the SAMA button starts selected, the text field
        // starts disabled.
        this.changeKeisyouTextBoxEnabled();
    }

    /**
     * 敬称ラベルを取得する
     * 
     * @return 敬称ラベル
     */
    protected CItemLabel getKeisyouLabel() {

        // Created on demand because getKeisyouPanel reads this label's text for its own name, so
        // either call order works.
        if (keisyouLabel == null) {
            keisyouLabel = new CItemLabel();
            keisyouLabel.setLocation(new java.awt.Point(0, 0));
            keisyouLabel.setMessage("kysyatep.ilabel.keisyou");
        }
        return keisyouLabel;
    }

    /**
     * 様ラジオボタンを生成する。
     * 
     * @return 様ラジオボタン
     */
    protected CRadioButton getKeisyouSamaRadioButton() {

        // Built once and then reused by the group panel and by the enable check.
        if (keisyouSamaRadioButton == null) {
            keisyouSamaRadioButton = new CRadioButton();
            keisyouSamaRadioButton.setMessage("kysyatep.label.samakeisyou");
            keisyouSamaRadioButton.setSelected(true); // デフオルトの選択は自動的に「様」を選択状態にする
            // Each control starts 5 pixels after the previous one ends: 3 + 37 = 40 so DONO starts
            // at 45, 45 + 37 = 82 so SENSE at 87, 87 + 49 = 136 so SONOTA at 141, 141 + 61 = 202
            // so the text field at 207, and 207 + 47 = 254 stays inside the 257-wide group.
            keisyouSamaRadioButton.setLocation(new Point(3, 1));
            keisyouSamaRadioButton.setSize(new Dimension(37, 19));
            keisyouSamaRadioButton.setMappingPropertyName("keisyo");
            // The value SAMA is tied to this button. All four buttons share the property name
            // keisyo, so each button's value identifies which honorific it stands for.
            keisyouSamaRadioButton.setValue(KysyAtepRequest.KEISYO_TYPE.SAMA);
            // Every button reruns changeKeisyouTextBoxEnabled on its action, so choosing SAMA
            // after SONOTA disables the text field again.
            keisyouSamaRadioButton.addActionListener(
                    new ActionListener() {

                        /*
                         * (非 Javadoc)
                         * @see
                         * java.awt.event.ActionListener#actionPerformed(java
                         * .awt.event.ActionEvent)
                         */
                        @Override
                        public void actionPerformed(ActionEvent e) {

                            // その他敬称テキストボックスの制御を行う
                            changeKeisyouTextBoxEnabled();
                        }

                    });
        }
        return keisyouSamaRadioButton;
    }

    /**
     * 殿ラジオボタンを生成する。
     * 
     * @return 殿ラジオボタン
     */
    protected CRadioButton getKeisyouDonoRadioButton() {

        if (keisyouDonoRadioButton == null) {
            keisyouDonoRadioButton = new CRadioButton();
            keisyouDonoRadioButton.setLocation(new java.awt.Point(45, 1));
            keisyouDonoRadioButton.setSize(new java.awt.Dimension(37, 19));
            keisyouDonoRadioButton.setMessage("kysyatep.label.donokeisyou");
            keisyouDonoRadioButton.setMappingPropertyName("keisyo");
            // DONO is the value tied to this button under the shared keisyo name.
            keisyouDonoRadioButton.setValue(KysyAtepRequest.KEISYO_TYPE.DONO);
            keisyouDonoRadioButton.addActionListener(
                    new ActionListener() {

                        /*
                         * (非 Javadoc)
                         * @see
                         * java.awt.event.ActionListener#actionPerformed(java
                         * .awt.event.ActionEvent)
                         */
                        @Override
                        public void actionPerformed(ActionEvent e) {

                            // その他敬称テキストボックスの制御を行う
                            changeKeisyouTextBoxEnabled();
                        }
                    });
        }
        return keisyouDonoRadioButton;
    }

    /**
     * 先生ラジオボタンを生成する。
     * 
     * @return 先生ラジオボタン
     */
    protected CRadioButton getKeisyouSenseRadioButton() {

        if (keisyouSenseRadioButton == null) {
            keisyouSenseRadioButton = new CRadioButton();
            keisyouSenseRadioButton.setLocation(new java.awt.Point(87, 1));
            keisyouSenseRadioButton.setSize(new java.awt.Dimension(49, 19));
            keisyouSenseRadioButton.setMessage("kysyatep.label.sensekeisyou");
            keisyouSenseRadioButton.setMappingPropertyName("keisyo");
            // SENSE is the value tied to this button; the button is 49 wide, wider than SAMA and
            // DONO at 37.
            keisyouSenseRadioButton.setValue(KysyAtepRequest.KEISYO_TYPE.SENSE);
            keisyouSenseRadioButton.addActionListener(
                    new ActionListener() {

                        /*
                         * (非 Javadoc)
                         * @see
                         * java.awt.event.ActionListener#actionPerformed(java
                         * .awt.event.ActionEvent)
                         */
                        @Override
                        public void actionPerformed(ActionEvent e) {

                            // その他敬称テキストボックスの制御を行う
                            changeKeisyouTextBoxEnabled();
                        }
                    });
        }
        return keisyouSenseRadioButton;
    }

    /**
     * その他敬称ラジオボタンを生成する。
     * 
     * @return その他敬称ラジオボタン
     */
    protected CRadioButton getKeisyouOtherRadioButton() {

        if (keisyouOtherRadioButton == null) {
            keisyouOtherRadioButton = new CRadioButton();
            keisyouOtherRadioButton.setLocation(new java.awt.Point(141, 1));
            keisyouOtherRadioButton.setSize(new java.awt.Dimension(61, 19));
            keisyouOtherRadioButton.setMessage("kysyatep.label.sonota");
            keisyouOtherRadioButton.setMappingPropertyName("keisyo");
            keisyouOtherRadioButton.setValue(KysyAtepRequest.KEISYO_TYPE.SONOTA);
            // For this button, the rerun check enables the text field and moves focus into it.
            keisyouOtherRadioButton.addActionListener(
                    new ActionListener() {

                        /*
                         * (非 Javadoc)
                         * @see
                         * java.awt.event.ActionListener#actionPerformed(java
                         * .awt.event.ActionEvent)
                         */
                        @Override
                        public void actionPerformed(ActionEvent e) {

                            // その他敬称テキストボックスの制御を行う
                            changeKeisyouTextBoxEnabled();
                        }
                    });
        }
        return keisyouOtherRadioButton;
    }

    /**
     * その他敬称テキストボックスの活性制御を行う その他敬称ラジオボタンの選択状態により活性状態を制御する
     */
    protected void changeKeisyouTextBoxEnabled() {

        // Only the enabled flag and focus change here. Any text already typed stays in the field,
        // and clearing it is left to clear and mappingFromResponse.
        if (this.getKeisyouOtherRadioButton().isSelected()) {
            // その他敬称ラジオボタンが選択される場合

            // その他敬称テキストボックスを有効状態にする
            getKeisyouTextField().setEnabled(true);

            // その他敬称テキストボックスにカーソルを移動させる
            getKeisyouTextField().requestFocus();
        } else {
            // その他敬称ラジオボタンが選択されない場合

            // その他敬称テキストボックスを無効状態にする
            getKeisyouTextField().setEnabled(false);
        }
    }

    /**
     * その他敬称テキストボックスを取得する
     * 
     * @return その他敬称テキストボックス
     */
    protected CTextField getKeisyouTextField() {
        if (keisyouTextField == null) {
            keisyouTextField = new CTextField();
            keisyouTextField.setSize(new Dimension(47, 19));
            keisyouTextField.setLocation(new java.awt.Point(207, 1));
            // Text entry uses kanji input mode with a length limit of 3. The field takes its name
            // from the SONOTA button's text, creating that button if needed.
            keisyouTextField.setKanjiInputMode(true);
            keisyouTextField.setLimitLength(3);
            keisyouTextField.setName(getKeisyouOtherRadioButton().getText());
            // inputKeisyo matches the request property that holds the custom honorific.
            keisyouTextField.setMappingPropertyName("inputKeisyo");
        }
        return keisyouTextField;
    }

    /**
     * 様、殿、先生、その他敬称、その他敬称テキストボックス等をグループ化する排他ラジオボタンパネルを取得する。
     * 
     * @return 排他ラジオボタンパネル
     */
    protected ExclusiveButtonGroupPanel getKeisyouPanel() {
        if (keisyouPanel == null) {
            // The text field is placed inside this group alongside the four buttons, so it is a
            // child of keisyouPanel rather than of this panel.
            keisyouPanel = new ExclusiveButtonGroupPanel();
            keisyouPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            keisyouPanel.setLocation(new java.awt.Point(87, 0));
            keisyouPanel.setSize(new Dimension(257, 21));
            keisyouPanel.add(getKeisyouSamaRadioButton(), null);
            keisyouPanel.add(getKeisyouDonoRadioButton(), null);
            keisyouPanel.add(getKeisyouSenseRadioButton(), null);
            keisyouPanel.add(getKeisyouOtherRadioButton(), null);
            keisyouPanel.add(getKeisyouTextField(), null);

            // 様ラジオボタンを排他ラジオボタンパネル内のデフオルト選択にする
            keisyouPanel.setDefaultSelectedButton(getKeisyouSamaRadioButton());

            // バリデーション（値検証）を行うための設定
            keisyouPanel.setName(getKeisyouLabel().getText());
            // The group uses the same property name, keisyo, as its buttons.
            keisyouPanel.setMappingPropertyName("keisyo");
        }
        return keisyouPanel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {

        // クリア処理
        SwingUtil.clearState(this.getComponents());
        // this.getComponents() holds only the label and keisyouPanel, so the text field is cleared
        // directly here before the enable check runs.
        getKeisyouTextField().clear();

        // その他敬称テキストボックスの活性制御を行う
        changeKeisyouTextBoxEnabled();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
     * mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the label and the group panel are passed; the same request object is returned after
        // the mapping.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
     * mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The enable check runs after the mapping so that the text field follows whichever button
        // the response selected.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        // テキストフィールドの活性制御
        changeKeisyouTextBoxEnabled();

        // その他敬称ラジオボタンが選択されていない場合は、その他敬称テキストをクリアする
        if (!getKeisyouOtherRadioButton().isSelected()) {
            // As a result, a response that carries inputKeisyo together with SAMA, DONO or SENSE
            // selected leaves the field empty.
            getKeisyouTextField().clear();
        }
        return response;
    }
}
