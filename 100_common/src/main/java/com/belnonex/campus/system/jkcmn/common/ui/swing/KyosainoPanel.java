/*
 * Lays out a label, a combo box of school symbol codes shown by code number and an ASCII-mode text
 * field for the number on one 309x21 row. mappingToRequest copies the combo box value and then the
 * text value into a request object, and clear passes the panel's direct children to the shared
 * clear utility.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

/**
 * 教材番号パネルです。309*21
 * 
 */

public class KyosainoPanel extends CPanel implements RequestMapper, StateClearable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -2401098564303322801L;

    /** 教材番号ラベル */
    private CItemLabel kyosainoLabel;

    /** 教材番号テキストフィールド */
    private CTextField kyosainoTextField;

    /** 学校記号コンボ */
    private CodeComboBox gkkigonoComboBox;

    /**
     * コンストラクタ.
     */
    public KyosainoPanel() {
        super();
        this.initialize();
    }

    /**
     * 初期化メソッド.
     */
    private void initialize() {
        this.kyosainoLabel = new CItemLabel();
        // Label occupies x 0 to 81, the combo box 87 to 168 and the text field 174 to 309, which
        // gives the panel width set below.
        this.kyosainoLabel.setBounds(new java.awt.Rectangle(0, 0, 81, 21));
        this.kyosainoLabel.setText(MessageManager.getMessage(getLocale(), "helpkjnf.ilabel.kyosaino"));
        this.setLayout(null); // 絶対指定
        this.add(kyosainoLabel, null);
        this.setSize(309, 21);
        this.setPreferredSize(new java.awt.Dimension(0, 0));
        // Adding the children through their getters creates them here with their mapping property
        // names set.
        this.add(getGkkigonoComboBox(), null);
        this.add(getKyosainoTextField(), null);
    }

    /**
     * 教材番号テキストフィールドを取得します。
     * 
     * @return 教材番号テキストフィールド
     */
    public CTextField getKyosainoTextField() {
        // Created once; later calls return the same field.
        if (this.kyosainoTextField == null) {
            this.kyosainoTextField = new CTextField();
            this.kyosainoTextField.setLocation(new java.awt.Point(174, 0));
            this.kyosainoTextField.setSize(new java.awt.Dimension(135, 21));
            this.kyosainoTextField.setMappingToPropertyName("kyosaino");
            // ASCII input mode is switched on for this field.
            this.kyosainoTextField.setAsciiInputMode(true);
        }
        return this.kyosainoTextField;
    }

    /**
     * 学校記号コンボボックスを取得します。
     * 
     * @return 学校記号コンボボックス
     */
    public CodeComboBox getGkkigonoComboBox() {
        // Created once, with a leading blank item so that no school symbol need be chosen.
        if (this.gkkigonoComboBox == null) {
            this.gkkigonoComboBox = new CodeComboBox();
            this.gkkigonoComboBox.setDisplayFirstEmptyItem(true);
            this.gkkigonoComboBox.setBounds(new java.awt.Rectangle(87, 0, 81, 21));
            // The code number itself is displayed instead of another form of the code.
            this.gkkigonoComboBox.setDisplayTypeDirectly(JKCodeDisplayType.CODE_NO);
            this.gkkigonoComboBox.setCodeCategory(KubunJkcmn.CODE_GAKKOKIGONO);
            this.gkkigonoComboBox.setMappingToPropertyName("gkkigono");
        }
        return this.gkkigonoComboBox;
    }

    /**
     * リクエストオブジェクトへのプロパティの設定を行います。
     * 
     * @param <T> 型
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException IllegalArgument例外
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The combo box is mapped first; if it throws, the text field is not mapped.
            this.getGkkigonoComboBox().mappingToRequest(request);
            this.getKyosainoTextField().mappingToRequest(request);
            return request;
        } catch (Exception e) {
            // Any exception reaches the caller as an IllegalArgumentException with the cause kept.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * クリアを行います
     */
    @Override
    public void clear() {
        // Only direct children are passed, the label included.
        SwingUtil.clearState(this.getComponents());
    }
}
