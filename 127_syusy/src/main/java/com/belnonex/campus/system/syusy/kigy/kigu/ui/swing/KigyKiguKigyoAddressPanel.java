/*
 * Builds a fixed-layout entry form for a company's address data (postal code, prefecture, four
 * address lines, phone, fax and branch office) on top of AbstractEntryPanel, typed to the SKigyo
 * bean. Each widget is created lazily by its own getter, and initialize adds all of them to the
 * panel. Input widgets carry mapping property names such as "jyusyo1" or "kigadrcd", which link
 * them to SKigyo properties. The postal-code search button is given references to the zip field,
 * the prefecture combo box and the first two address fields. Because every getter returns one
 * cached instance, the button and the panel share the same components.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.YujyuSearchButton;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 企業住所情報入力画面
 */
public class KigyKiguKigyoAddressPanel extends AbstractEntryPanel<SKigyo> {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -6727586615474446183L;

    /** 企業郵便番号ラベル */
    private CItemLabel kigzipnoItemLabel = null;

    /** 企業住所コードラベル */
    private CItemLabel kigadrcdItemLabel = null;

    /** 住所１ラベル */
    private CItemLabel jyusyo1ItemLabel = null;

    /** 住所２ラベル */
    private CItemLabel jyusyo2ItemLabel = null;

    /** 住所１ */
    private CTextField jyusyo1TextField = null;

    /** 住所２ */
    private CTextField jyusyo2TextField = null;

    /** 住所３ラベル */
    private CItemLabel jyusyo3ItemLabel = null;

    /** 企業電話番号ラベル */
    private CItemLabel kigtelnoItemLabel = null;

    /** 事業所ラベル */
    private CItemLabel jgysyziItemLabel = null;

    /** 企業FAX番号ラベル */
    private CItemLabel kigfaxnoItemLabel = null;

    /** 住所３ */
    private CTextField jyusyo3TextField = null;

    /** 企業電話番号 */
    private CTextField kigtelnoTextField = null;

    /** 企業FAX番号 */
    private CTextField kigfaxnoTextField = null;

    /** 事業所 */
    private CTextField jgysyziTextField = null;

    /** 住所４ラベル */
    private CItemLabel jyusyo4ItemLabel = null;

    /** 住所４ */
    private CTextField jyusyo4TextField = null;

    /** 都道府県コンボボックス */
    private CodeComboBox kigadrcdCodeComboBox = null;

    /** 企業郵便番号 */
    private ZipTextField zipCdTextField = null;

    /** 郵便番号ボタン */
    private YujyuSearchButton yujyuSearchButton = null;

    /**
     * コンストラクタ
     */
    public KigyKiguKigyoAddressPanel() {
        super();
        // Runs during construction, so every component exists as soon as the constructor returns.
        // Subclasses that override initialize take over this whole setup step.
        initialize();
    }

    /**
     * Initializes this
     */
    protected void initialize() {
        // The height fits the last row exactly: rows sit 27 px apart starting at y=6, so the
        // eighth row begins at 6+7×27=222 and ends at 243, leaving a 5 px bottom margin within
        // 248.
        this.setSize(new Dimension(680, 248));
        this.setPreferredSize(new Dimension(680, 248));

        // Adding the search button after the zip field does not affect creation order.
        // getYujyuSearchButton fetches the zip, prefecture and address getters itself, and those
        // getters return already-built instances.
        this.add(getZipCdTextField(), null);
        this.add(getYujyuSearchButton(), null);
        this.add(getKigzipnoItemLabel(), null);
        this.add(getKigadrcdItemLabel(), null);
        this.add(getJyusyo1ItemLabel(), null);
        this.add(getJyusyo2ItemLabel(), null);
        this.add(getJyusyo3ItemLabel(), null);
        this.add(getJyusyo4ItemLabel(), null);
        this.add(getKigtelnoItemLabel(), null);
        this.add(getKigfaxnoItemLabel(), null);
        this.add(getJgysyziItemLabel(), null);

        this.add(getKigadrcdCodeComboBox(), null);

        // Only the combo box is registered for input checking in this class. The text fields are
        // added here without that registration.
        this.add(getJyusyo1TextField(), null);
        this.add(getJyusyo2TextField(), null);
        this.add(getJyusyo3TextField(), null);
        this.add(getJyusyo4TextField(), null);
        this.add(getKigtelnoTextField(), null);
        this.add(getKigfaxnoTextField(), null);
        this.add(getJgysyziTextField(), null);
    }

    /**
     * 郵便番号検索ボタンを初期化して取得
     *
     * @return 郵便番号検索ボタン
     */
    protected YujyuSearchButton getYujyuSearchButton() {
        // Lazy creation guarantees a single button that stays wired to the same component
        // instances the panel shows. A second construction would leave the displayed fields
        // disconnected from the search.
        if (yujyuSearchButton == null) {
            yujyuSearchButton = new YujyuSearchButton();
            yujyuSearchButton.setSize(new Dimension(21, 21));
            // x=221 places the button 6 px to the right of the zip field, which spans 123 to 215.
            yujyuSearchButton.setLocation(new Point(221, 6));
            yujyuSearchButton.setZipTextComponent(getZipCdTextField());
            yujyuSearchButton.setAddressCdComboBox(getKigadrcdCodeComboBox());
            yujyuSearchButton.setAddress1TextComponent(getJyusyo1TextField());
            yujyuSearchButton.setAddress2TextComponent(getJyusyo2TextField());
        }
        return yujyuSearchButton;
    }

    /**
     * 企業郵便番号ラベルを初期化して取得
     *
     * @return 企業郵便番号ラベルを返す
     */
    protected CItemLabel getKigzipnoItemLabel() {
        if (kigzipnoItemLabel == null) {
            kigzipnoItemLabel = new CItemLabel();
            // All labels share x=6 and width 111, so they end at 117. Every input column starts at
            // 123, giving a 6 px gap. Each later label moves down by 27 px (6, 33, 60 … 222).
            kigzipnoItemLabel.setLocation(new Point(6, 6));
            kigzipnoItemLabel.setSize(new Dimension(111, 21));
            // The message key is also the source of this label's text. getZipCdTextField copies
            // that text into the zip field's name.
            kigzipnoItemLabel.setMessage("kigyoaddress.label.postcode");
        }
        return kigzipnoItemLabel;
    }

    /**
     * 企業住所コードラベル
     *
     * @return 企業住所コードラベルを返す
     */
    protected CItemLabel getKigadrcdItemLabel() {
        if (kigadrcdItemLabel == null) {
            kigadrcdItemLabel = new CItemLabel();
            kigadrcdItemLabel.setLocation(new Point(6, 33));
            kigadrcdItemLabel.setSize(new Dimension(111, 21));
            // The combo box does not read this label's text. It resolves the same key directly
            // through MessageManager to get its name.
            kigadrcdItemLabel.setMessage("kigyoaddress.label.prefecture");
        }
        return kigadrcdItemLabel;
    }

    /**
     * 住所１ラベルを初期化して取得
     *
     * @return 住所１ラベルを返す
     */
    protected CItemLabel getJyusyo1ItemLabel() {
        if (jyusyo1ItemLabel == null) {
            jyusyo1ItemLabel = new CItemLabel();
            jyusyo1ItemLabel.setLocation(new Point(6, 60));
            jyusyo1ItemLabel.setSize(new Dimension(111, 21));
            jyusyo1ItemLabel.setMessage("kigyoaddress.label.address1");
        }
        return jyusyo1ItemLabel;
    }

    /**
     * 住所２ラベルを初期化して取得
     *
     * @return 住所２ラベルを返す
     */
    protected CItemLabel getJyusyo2ItemLabel() {
        if (jyusyo2ItemLabel == null) {
            jyusyo2ItemLabel = new CItemLabel();
            jyusyo2ItemLabel.setLocation(new Point(6, 87));
            jyusyo2ItemLabel.setMessage("kigyoaddress.label.address2");
            jyusyo2ItemLabel.setSize(new Dimension(111, 21));
        }
        return jyusyo2ItemLabel;
    }

    /**
     * 住所３ラベルを初期化して取得
     *
     * @return 住所３ラベルを返す
     */
    protected CItemLabel getJyusyo3ItemLabel() {
        if (jyusyo3ItemLabel == null) {
            jyusyo3ItemLabel = new CItemLabel();
            jyusyo3ItemLabel.setLocation(new Point(6, 114));
            jyusyo3ItemLabel.setSize(new Dimension(111, 21));
            jyusyo3ItemLabel.setMessage("kigyoaddress.label.address3");
        }
        return jyusyo3ItemLabel;
    }

    /**
     * 住所４ラベルを初期化して取得
     *
     * @return 住所４ラベルを返す
     */
    protected CItemLabel getJyusyo4ItemLabel() {
        if (jyusyo4ItemLabel == null) {
            jyusyo4ItemLabel = new CItemLabel();
            jyusyo4ItemLabel.setMessage("kigyoaddress.label.address4");
            jyusyo4ItemLabel.setLocation(new Point(6, 141));
            jyusyo4ItemLabel.setSize(new Dimension(111, 21));
        }
        return jyusyo4ItemLabel;
    }

    /**
     * 企業電話番号ラベルを初期化して取得
     *
     * @return 企業電話番号ラベルを返す
     */
    protected CItemLabel getKigtelnoItemLabel() {
        if (kigtelnoItemLabel == null) {
            kigtelnoItemLabel = new CItemLabel();
            kigtelnoItemLabel.setLocation(new Point(6, 168));
            kigtelnoItemLabel.setSize(new Dimension(111, 21));
            kigtelnoItemLabel.setMessage("kigyoaddress.label.phone");
        }
        return kigtelnoItemLabel;
    }

    /**
     * 企業FAX番号ラベルを初期化して取得
     *
     * @return 企業FAX番号ラベルを返す
     */
    protected CItemLabel getKigfaxnoItemLabel() {
        if (kigfaxnoItemLabel == null) {
            kigfaxnoItemLabel = new CItemLabel();
            kigfaxnoItemLabel.setLocation(new Point(6, 195));
            kigfaxnoItemLabel.setSize(new Dimension(111, 21));
            kigfaxnoItemLabel.setMessage("kigyoaddress.label.fax");
        }
        return kigfaxnoItemLabel;
    }

    /**
     * 事業所ラベルを初期化して取得
     *
     * @return 事業所ラベルを返す
     */
    protected CItemLabel getJgysyziItemLabel() {
        if (jgysyziItemLabel == null) {
            jgysyziItemLabel = new CItemLabel();
            jgysyziItemLabel.setLocation(new Point(6, 222));
            jgysyziItemLabel.setSize(new Dimension(111, 21));
            jgysyziItemLabel.setMessage("kigyoaddress.label.branch");
        }
        return jgysyziItemLabel;
    }

    /**
     * 住所１入力項目を初期化して取得
     *
     * @return 住所１入力項目を返す
     */
    protected CTextField getJyusyo1TextField() {
        if (jyusyo1TextField == null) {
            jyusyo1TextField = new CTextField();
            jyusyo1TextField.setSize(new Dimension(291, 21));
            jyusyo1TextField.setLocation(new Point(123, 60));
            jyusyo1TextField.setKanjiInputMode(true);
            // The property name links this field to the jyusyo1 property of the SKigyo bean.
            // Changing the string breaks that binding.
            jyusyo1TextField.setMappingPropertyName("jyusyo1");
            // Calling getJyusyo1ItemLabel first ensures the label exists and has its message set,
            // so getText returns the label caption. The field's name therefore matches the text
            // the user sees beside it.
            jyusyo1TextField.setName(getJyusyo1ItemLabel().getText());
            jyusyo1TextField.setLimitLength(50);
        }
        return jyusyo1TextField;
    }

    /**
     * 住所２入力項目を初期化して取得
     *
     * @return 住所２入力項目を返す
     */
    protected CTextField getJyusyo2TextField() {
        if (jyusyo2TextField == null) {
            jyusyo2TextField = new CTextField();
            jyusyo2TextField.setSize(new Dimension(291, 21));
            jyusyo2TextField.setLocation(new Point(123, 87));
            jyusyo2TextField.setKanjiInputMode(true);
            jyusyo2TextField.setMappingPropertyName("jyusyo2");
            jyusyo2TextField.setName(getJyusyo2ItemLabel().getText());
            jyusyo2TextField.setLimitLength(20);
        }
        return jyusyo2TextField;
    }

    /**
     * 住所３入力項目を初期化して取得
     *
     * @return 住所３入力項目を返す
     */
    protected CTextField getJyusyo3TextField() {
        if (jyusyo3TextField == null) {
            jyusyo3TextField = new CTextField();
            jyusyo3TextField.setSize(new Dimension(291, 21));
            jyusyo3TextField.setLocation(new Point(123, 114));
            jyusyo3TextField.setKanjiInputMode(true);
            jyusyo3TextField.setMappingPropertyName("jyusyo3");
            jyusyo3TextField.setName(getJyusyo3ItemLabel().getText());
            jyusyo3TextField.setLimitLength(20);
        }
        return jyusyo3TextField;
    }

    /**
     * 企業電話番号項目を初期化して取得
     *
     * @return 企業電話番号項目を返す
     */
    protected CTextField getKigtelnoTextField() {
        if (kigtelnoTextField == null) {
            kigtelnoTextField = new CTextField();
            kigtelnoTextField.setLocation(new Point(123, 168));
            kigtelnoTextField.setMappingPropertyName("kigtelno");
            kigtelnoTextField.setSize(new Dimension(141, 21));
            // Phone and fax are narrower (141 px) and switch to ASCII input mode.
            // setCheckAsciiChars additionally turns on the field's ASCII-character check.
            kigtelnoTextField.setAsciiInputMode(true);
            kigtelnoTextField.setName(getKigtelnoItemLabel().getText());
            kigtelnoTextField.setCheckAsciiChars(true);
            // Phone and fax numbers share a 15-character limit.
            kigtelnoTextField.setLimitLength(15);
        }
        return kigtelnoTextField;
    }

    /**
     * 企業FAX番号項目を初期化して取得
     *
     * @return 企業FAX番号項目を返す
     */
    protected CTextField getKigfaxnoTextField() {
        if (kigfaxnoTextField == null) {
            kigfaxnoTextField = new CTextField();
            kigfaxnoTextField.setLocation(new Point(123, 195));
            kigfaxnoTextField.setMappingPropertyName("kigfaxno");
            kigfaxnoTextField.setSize(new Dimension(141, 21));
            kigfaxnoTextField.setAsciiInputMode(true);
            kigfaxnoTextField.setName(getKigfaxnoItemLabel().getText());
            kigfaxnoTextField.setCheckAsciiChars(true);
            kigfaxnoTextField.setLimitLength(15);
        }
        return kigfaxnoTextField;
    }

    /**
     * 事業所項目を初期化して取得
     *
     * @return 事業所項目を返す
     */
    protected CTextField getJgysyziTextField() {
        if (jgysyziTextField == null) {
            jgysyziTextField = new CTextField();
            jgysyziTextField.setSize(new Dimension(291, 21));
            jgysyziTextField.setLocation(new Point(123, 222));
            // The branch field sits in the last row (y=222) and follows the same pattern as the
            // address lines: kanji mode, 291 px wide, 50-character limit.
            jgysyziTextField.setKanjiInputMode(true);
            jgysyziTextField.setMappingPropertyName("jgysyzi");
            jgysyziTextField.setName(getJgysyziItemLabel().getText());
            jgysyziTextField.setLimitLength(50);
        }
        return jgysyziTextField;
    }

    /**
     * 住所４項目を初期化して取得
     *
     * @return 住所４項目を返す
     */
    protected CTextField getJyusyo4TextField() {
        if (jyusyo4TextField == null) {
            jyusyo4TextField = new CTextField();
            // setBounds with (123, 141, 291, 21) gives the same position and size that the other
            // address fields get from separate setLocation and setSize calls. This puts it in the
            // fifth row.
            jyusyo4TextField.setBounds(new Rectangle(123, 141, 291, 21));
            jyusyo4TextField.setKanjiInputMode(true);
            jyusyo4TextField.setMappingPropertyName("jyusyo4");
            jyusyo4TextField.setName(getJyusyo4ItemLabel().getText());
            jyusyo4TextField.setLimitLength(20);
        }
        return jyusyo4TextField;
    }

    /**
     * 都道府県コンボボックス項目を初期化して取得
     *
     * @return 都道府県コンボボックス項目を返す
     */
    protected CodeComboBox getKigadrcdCodeComboBox() {
        if (kigadrcdCodeComboBox == null) {
            kigadrcdCodeComboBox = new CodeComboBox();
            // The combo box reads and writes the same bean property, kigadrcd. Both the "to" and
            // "from" mapping names are set so the value loads into the box and is written back
            // from it.
            kigadrcdCodeComboBox.setMappingToPropertyName("kigadrcd");
            kigadrcdCodeComboBox.setSize(new Dimension(141, 21));
            // This is the only component in the panel marked as required. Together with
            // setDisplayFirstEmptyItem it starts with a blank choice that the user must replace.
            kigadrcdCodeComboBox.setInputRequired(true);
            kigadrcdCodeComboBox.setLocation(new Point(123, 33));
            kigadrcdCodeComboBox.setDisplayFirstEmptyItem(true);
            kigadrcdCodeComboBox.setMappingFromPropertyName("kigadrcd");
            // The item list comes from the code category KubunCommon.CODE_TODOFUKEN. Items are
            // shown using the CODNAM_C display type, which is cast to the DisplayType interface
            // that the setter expects.
            kigadrcdCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            kigadrcdCodeComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_C);

            kigadrcdCodeComboBox.setName(MessageManager.getMessage("kigyoaddress.label.prefecture"));
            // Registering the combo box with the superclass's input-checked components is what
            // brings its required setting into the panel's shared input checking.
            addInputCheckedComponents(kigadrcdCodeComboBox);
        }
        return kigadrcdCodeComboBox;
    }

    /**
     * 企業郵便番号項目を初期化して取得
     *
     * @return 企業郵便番号項目を返す
     */
    protected ZipTextField getZipCdTextField() {
        if (zipCdTextField == null) {
            zipCdTextField = new ZipTextField();
            // At width 92 the zip field ends at x=215, which leaves room for the 21 px search
            // button to its right at x=221.
            zipCdTextField.setBounds(new Rectangle(123, 6, 92, 21));
            // The zip field maps to the bean property "zipCd" rather than a name shaped like the
            // other columns. The field will bind only if SKigyo exposes a property with exactly
            // this name.
            zipCdTextField.setMappingPropertyName("zipCd");
            zipCdTextField.setName(getKigzipnoItemLabel().getText());
        }
        return zipCdTextField;
    }

    /**
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     */
    @Override
    protected SKigyo createNewBean() {
        // Supplies the superclass with an empty SKigyo whenever it needs a new bean. The mapped
        // components then read from or write to that instance.
        return new SKigyo();
    }
}
