/*
 * Builds the fixed-layout panel of item labels and input fields for a single organisation record:
 * a read-only place label plus four name fields. The constructor calls initialize, which adds each
 * label and field through its lazy getter. Every getter creates its component on first call and
 * returns the same instance afterwards. Each text field is bound to a bean property through
 * setMappingPropertyName, and takes its component name from the text of its own item label, so
 * building a field also builds that label.
 */
package com.belnonex.campus.system.hojin.hojn.bsyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Rectangle;

/**
 * 組織マスター保守画面組織別パネル画面件名
 */
public class HojnBsyuBaseInfoPanel extends CPanel {
    private static final long serialVersionUID = -3034614099955908692L;

    /*
     * ComponentName
     */

    private CItemLabel placeItemLabel; // 設置場所
    /**
     * Display-only component: it gets bounds here but no message, text or mapping property.
     */
    private CLabel placeLabel;

    private CItemLabel ploperNameItemLabel; // 名称
    private CTextField ploperNameTextField;

    private CItemLabel ryakNameItemLabel; // 略名称
    private CTextField ryakNameTextField;

    private CItemLabel kanaNameItemLabel; // かな名称
    private CTextField kanaNameTextField;

    private CItemLabel eijiItemLabel; // 英字名称
    private CTextField eijiTextField;

    /**
     * コンストラクタ
     */
    public HojnBsyuBaseInfoPanel() {
        // All child components are created and added during construction, so the getters already
        // return built components when subclasses or callers use them.
        initialize();
    }

    /**
     * 初期処理.
     */
    protected void initialize() {
        // Labels and fields are added in pairs in row order (place, name, short name, kana name,
        // English name); each getter builds its component on first use.
        this.setAutoscrolls(true);
        add(getPlaceItemLabel());
        add(getPlaceLabel());
        add(getPloperNameItemLabel());
        add(getPloperNameTextField());
        add(getRyakNameItemLabel());
        add(getRyakNameTextField());
        add(getKanaNameItemLabel());
        add(getKanaNameTextField());
        add(getEijiItemLabel());
        add(getEijiTextField());
    }

    /**
     * getPlaceItemLabel is getter.
     * @return 設置部署
     */
    protected CItemLabel getPlaceItemLabel() {
        // Lazy creation: the component is built and configured once, and later calls return that
        // same instance. Every getter below follows this pattern.
        if (placeItemLabel == null) {
            placeItemLabel = new CItemLabel();
            placeItemLabel.setMessage("hojnbsyu.ilabel.place");
            // Item labels sit at x 6 with width 81, and their fields at x 93. The rows step down
            // by 27 pixels: 15, 42, 69, 96, 123.
            placeItemLabel.setBounds(6, 15, 81, 21);
        }
        return placeItemLabel;
    }

    /**
     * getPlaceLabel is getter.
     * @return 設置部署
     */
    protected CLabel getPlaceLabel() {
        if (placeLabel == null) {
            placeLabel = new CLabel();
            // Height comes from HJConst.INPUT_FIELD_HEIGHT, the same constant the text fields use,
            // so this row lines up with the others.
            placeLabel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return placeLabel;
    }

    /**
     * getPloperNameItemLabel is getter.
     * @return 名称
     */
    protected CItemLabel getPloperNameItemLabel() {
        if (ploperNameItemLabel == null) {
            ploperNameItemLabel = new CItemLabel();
            ploperNameItemLabel.setMessage("hojnbsyu.ilabel.bsynamC");
            ploperNameItemLabel.setBounds(6, 42, 81, 21);
        }
        return ploperNameItemLabel;
    }

    /**
     * getPloperNameTextField is getter
     * @return 名称
     */
    protected CTextField getPloperNameTextField() {
        if (ploperNameTextField == null) {
            ploperNameTextField = new CTextField();
            // Width comes from the TEXT_ZEN_WIDTH_20 constant, which matches the 20-character
            // limit set below.
            ploperNameTextField.setBounds(new Rectangle(93, 42, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ploperNameTextField.setMappingPropertyName("bsynamC");
            // The field's component name is the label's text, so getPloperNameItemLabel runs first
            // and its message must already be set when this field is built.
            ploperNameTextField.setName(getPloperNameItemLabel().getText());
            // Required plus kanji input mode: an empty value is left for the framework's input
            // checks to reject.
            ploperNameTextField.setInputRequired(true);
            ploperNameTextField.setKanjiInputMode(true);
            // Holds at most 20 characters; the short-name field below holds 10 and the kana field
            // 40.
            ploperNameTextField.setLimitLength(20);
        }
        return ploperNameTextField;
    }

    /**
     * getRyakNameItemLabel is getter.
     * @return 略名称
     */
    protected CItemLabel getRyakNameItemLabel() {
        if (ryakNameItemLabel == null) {
            ryakNameItemLabel = new CItemLabel();
            ryakNameItemLabel.setMessage("hojnbsyu.ilabel.bsynamR");
            ryakNameItemLabel.setBounds(6, 69, 81, 21);
        }
        return ryakNameItemLabel;
    }

    /**
     * getRyakNameTextField is getter
     * @return 略名称
     */
    protected CTextField getRyakNameTextField() {
        if (ryakNameTextField == null) {
            ryakNameTextField = new CTextField();
            ryakNameTextField.setBounds(new Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ryakNameTextField.setMappingPropertyName("bsynamR");
            ryakNameTextField.setName(getRyakNameItemLabel().getText());
            ryakNameTextField.setInputRequired(true);
            ryakNameTextField.setKanjiInputMode(true);
            ryakNameTextField.setLimitLength(10);
            // Links this field to the name field as its origin; calling the getter here creates
            // the name field if it does not exist yet.
            ryakNameTextField.setOriginTextField(getPloperNameTextField());
        }
        return ryakNameTextField;
    }

    /**
     * getKanaNameItemLabel is getter.
     * @return かな名称
     */
    protected CItemLabel getKanaNameItemLabel() {
        if (kanaNameItemLabel == null) {
            kanaNameItemLabel = new CItemLabel();
            kanaNameItemLabel.setMessage("hojnbsyu.ilabel.bsynamK");
            kanaNameItemLabel.setBounds(6, 96, 81, 21);
        }
        return kanaNameItemLabel;
    }

    /**
     * getKanaNameTextField is getter
     * @return かな名称
     */
    protected CTextField getKanaNameTextField() {
        if (kanaNameTextField == null) {
            kanaNameTextField = new CTextField();
            kanaNameTextField.setBounds(new Rectangle(93, 96, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kanaNameTextField.setMappingPropertyName("bsynamK");
            kanaNameTextField.setName(getKanaNameItemLabel().getText());
            // Not marked required, unlike the name and short-name fields. It allows up to 40
            // characters in katakana input mode.
            kanaNameTextField.setLimitLength(40);
            kanaNameTextField.setKatakanaInputMode(true);
            // With setCheckFullKatakana enabled, the entered value is checked for full-width
            // katakana as well as for its length.
            kanaNameTextField.setCheckFullKatakana(true);
        }
        return kanaNameTextField;
    }

    /**
     * getEijiItemLabel is getter.
     * @return 英字名称
     */
    protected CItemLabel getEijiItemLabel() {
        if (eijiItemLabel == null) {
            eijiItemLabel = new CItemLabel();
            eijiItemLabel.setMessage("hojnbsyu.ilabel.bsynamE");
            eijiItemLabel.setBounds(6, 123, 81, 21);
        }
        return eijiItemLabel;
    }

    /**
     * getEijiTextField is getter
     * @return 英字名称
     */
    protected CTextField getEijiTextField() {
        if (eijiTextField == null) {
            eijiTextField = new CTextField();
            eijiTextField.setBounds(new Rectangle(93, 123, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            eijiTextField.setMappingPropertyName("bsynamE");
            eijiTextField.setName(getEijiItemLabel().getText());
            eijiTextField.setAsciiInputMode(true);
            eijiTextField.setLimitLength(60);
            // The English-name field is optional, uses ASCII input mode, allows 60 characters and
            // is checked for ASCII characters.
            eijiTextField.setCheckAsciiChars(true);
        }

        return eijiTextField;
    }
}
