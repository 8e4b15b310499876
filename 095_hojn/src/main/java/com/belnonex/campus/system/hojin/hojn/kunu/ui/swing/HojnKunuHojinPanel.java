/*
 * Collects four name texts in labeled text fields. The fields are mapped through the properties
 * "hjnnamC", "hjnnamR", "hjnnamK" and "hjnnamE". Each row puts a label at x=6 and a field at x=93,
 * and the rows are 27 pixels apart (y=15, 42, 69, 96). The first two fields use kanji input, are
 * required and have blank checking switched off. The third uses katakana input with a
 * full-katakana check, and the fourth uses ASCII input with an ASCII-character check. The
 * constructor calls initialize, which adds the components through lazy getters, and the short-name
 * field also creates the formal-name field because it links to it.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 法人名Ｕ項目      ：法人名分類
 */
public class HojnKunuHojinPanel extends CPanel {

    private static final long serialVersionUID = -5787778752819908367L;

    // 生成項目

    /** 正式名称項目ラベル */
    private CItemLabel meisyoItemLabel;
    /** 法人正式名称(全角漢字) */
    private CTextField meisyoTextField;
    /** 法人略名項目ラベル */
    private CItemLabel ryakusyoItemLabel;
    /** 法人略名称(全角漢字) */
    private CTextField ryakusyoTextField;
    /** 法人名カナ項目ラベル */
    private CItemLabel kanaItemLabel;
    /** 法人名カナ */
    private CTextField kanaTextField;
    /** 法人名英字項目ラベル */
    private CItemLabel eijiItemLabel;
    /** 法人名英字 */
    private CTextField eijiTextField;

    // 生成(EndOfInitialize)

    /**
     * コンストラクタ
     */
    public HojnKunuHojinPanel() {
        initialize();
    }

    protected void initialize() {
        setTitleLetterMessage("hojnkunu.ilabel.hojninfo");
        // The height is fixed at 207 pixels and the width comes from HJConst.PANEL_WIDTH_13. The
        // last row ends near y=117, which leaves space below the fields.
        setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 207));
        // Components are added as label/field pairs. Each field's getter also creates its own
        // label when needed, to read its name.
        add(getMeisyoItemLabel());
        add(getMeisyoTextField());
        add(getRyakusyoItemLabel());
        add(getRyakusyoTextField());
        add(getKanaItemLabel());
        add(getKanaTextField());
        add(getEijiItemLabel());
        add(getEijiTextField());
    }

    /**
     * 正式名称項目ラベル取得
     *
     * @return 正式名称項目ラベル
     */
    protected CItemLabel getMeisyoItemLabel() {
        if (meisyoItemLabel == null) {
            meisyoItemLabel = new CItemLabel();
            meisyoItemLabel.setMessage("hojnkunu.ilabel.nam_C");
            // The first row is at y=15; each later row moves down 27 pixels, giving 42, 69 and 96.
            meisyoItemLabel.setLocation(new Point(6, 15));
        }
        return meisyoItemLabel;
    }

    /**
     * 法人正式名称テキストフィールド取得
     *
     * @return 法人正式名称テキストフィールド
     */
    protected CTextField getMeisyoTextField() {
        if (meisyoTextField == null) {
            meisyoTextField = new CTextField();
            // The field is named after the label's caption, so the field and its label share one
            // message text.
            meisyoTextField.setName(getMeisyoItemLabel().getText());
            // The field is 201 pixels wide, from x=93 to x=294. The kana and English fields use
            // the same width, while the short-name field uses HJConst.TEXT_ZEN_WIDTH_10.
            meisyoTextField.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            meisyoTextField.setKanjiInputMode(true);
            // Allows at most 20 characters, twice the 10 allowed in the short-name field.
            meisyoTextField.setLimitLength(20);
            meisyoTextField.setInputRequired(true);
            meisyoTextField.setMappingPropertyName("hjnnamC");
            // Blank checking is turned off while input stays required. The short-name field sets
            // the same pair of flags.
            meisyoTextField.setCheckBlank(false);
        }
        return meisyoTextField;
    }

    /**
     * 略名項目ラベル取得
     *
     * @return 略名項目ラベル
     */
    protected CItemLabel getRyakusyoItemLabel() {
        if (ryakusyoItemLabel == null) {
            ryakusyoItemLabel = new CItemLabel();
            ryakusyoItemLabel.setMessage("hojnkunu.ilabel.nam_R");
            ryakusyoItemLabel.setLocation(new Point(6, 42));
        }
        return ryakusyoItemLabel;
    }

    /**
     * 法人略名テキストフィールド取得
     *
     * @return 法人略名テキストフィールド
     */
    protected CTextField getRyakusyoTextField() {
        if (ryakusyoTextField == null) {
            ryakusyoTextField = new CTextField();
            ryakusyoTextField.setName(getRyakusyoItemLabel().getText());
            ryakusyoTextField.setBounds(new Rectangle(93, 42, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ryakusyoTextField.setKanjiInputMode(true);
            // The limit is 10, half of the formal name's 20.
            ryakusyoTextField.setLimitLength(10);
            ryakusyoTextField.setInputRequired(true);
            ryakusyoTextField.setMappingPropertyName("hjnnamR");
            ryakusyoTextField.setCheckBlank(false);
            // Links this field to the formal-name field through setOriginTextField. The call goes
            // through getMeisyoTextField, so the formal field exists even if this getter runs
            // first.
            ryakusyoTextField.setOriginTextField(getMeisyoTextField());
        }
        return ryakusyoTextField;
    }

    /**
     * 法人名カナ項目ラベル取得
     *
     * @return 法人名カナ項目ラベル
     */
    protected CItemLabel getKanaItemLabel() {
        if (kanaItemLabel == null) {
            kanaItemLabel = new CItemLabel();
            kanaItemLabel.setMessage("hojnkunu.ilabel.nam_K");
            kanaItemLabel.setLocation(new Point(6, 69));
        }
        return kanaItemLabel;
    }

    /**
     * 法人名カナテキストフィールド取得
     *
     * @return 法人名カナテキストフィールド
     */
    protected CTextField getKanaTextField() {
        if (kanaTextField == null) {
            kanaTextField = new CTextField();
            kanaTextField.setName(getKanaItemLabel().getText());
            kanaTextField.setBounds(new Rectangle(93, 69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Katakana input mode, a 40-character limit and a full-katakana check. Unlike the
            // first two fields, this one is not required and leaves blank checking unchanged.
            kanaTextField.setKatakanaInputMode(true);
            kanaTextField.setLimitLength(40);
            kanaTextField.setCheckFullKatakana(true);
            kanaTextField.setMappingPropertyName("hjnnamK");
        }
        return kanaTextField;
    }

    /**
     * 法人名英字項目ラベル取得
     *
     * @return 法人名英字項目ラベル
     */
    protected CItemLabel getEijiItemLabel() {
        if (eijiItemLabel == null) {
            eijiItemLabel = new CItemLabel();
            eijiItemLabel.setMessage("hojnkunu.ilabel.nam_E");
            eijiItemLabel.setLocation(new Point(6, 96));
        }
        return eijiItemLabel;
    }

    /**
     * 法人名英字テキストフィールド取得
     *
     * @return 法人名英字テキストフィールド
     */
    protected CTextField getEijiTextField() {
        if (eijiTextField == null) {
            eijiTextField = new CTextField();
            eijiTextField.setName(getEijiItemLabel().getText());
            eijiTextField.setBounds(new Rectangle(93, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // ASCII input mode, a 60-character limit and an ASCII-character check; this field is
            // not required either.
            eijiTextField.setAsciiInputMode(true);
            eijiTextField.setLimitLength(60);
            eijiTextField.setCheckAsciiChars(true);
            eijiTextField.setMappingPropertyName("hjnnamE");
        }
        return eijiTextField;
    }

}
