/*
 * Lays out a business site's postal code, prefecture, four address lines and phone, fax and
 * extension numbers on a fixed 589x181 panel, and copies them to and from an SJigyo bean. Each
 * component is created lazily by its getter with explicit position and size: labels at x=6 with
 * inputs at x=93 on the left, labels at x=384 with inputs at x=471 on the right. Inputs carry
 * mapping property names that SwingUtil uses when mappingToRequest and mappingFromResponse walk
 * getComponents. The postal search button is linked to the zip field, the prefecture box and the
 * first two address lines.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.YujyuSearchButton;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 事業の住所情報を表現する<br />
 * 
 */
public class KigyKiguJigyoAddressPanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 8359516255153122662L;

    /**
     * 事業－郵便番号ラベル
     */
    private CItemLabel jigzipcdItemLabel = null;

    /**
     * 事業－都道府県ラベル
     */
    private CItemLabel jigadrcdItemLabel = null;

    /**
     * 事業－住所ラベル①
     */
    private CItemLabel jyusyo1ItemLabel = null;

    /**
     * 事業－住所ラベル②
     */
    private CItemLabel jyusyo2ItemLabel = null;

    /**
     * 事業－住所ラベル③
     */
    private CItemLabel jyusyo3ItemLabel = null;

    /**
     * 事業－電話番号ラベル
     */
    private CItemLabel jigtelnoItemLabel = null;

    /**
     * 事業－FAX番号ラベル
     */
    private CItemLabel jigfaxnoItemLabel = null;

    /**
     * 事業－内線番号ラベル
     */
    private CItemLabel jignainoItemLabel = null;

    /**
     * 事業－住所－テキストフィールド①
     */
    private CTextField jyusyo1TextField = null;

    /**
     * 事業－住所－テキストフィールド②
     */
    private CTextField jyusyo2TextField = null;

    /**
     * 事業－住所－テキストフィールド③
     */
    private CTextField jyusyo3TextField = null;

    /**
     * 事業－電話番号－テキストフィールド
     */
    private CTextField jigtelnoTextField = null;

    /**
     * 事業－FAX番号－テキストフィールド
     */
    private CTextField jigfaxnoTextField = null;

    /**
     * 事業－内線番号－テキストフィールド
     */
    private CTextField jignainoTextField = null;

    /**
     * 事業－住所－テキストフィールド④
     */
    private CTextField jyusyo4TextField = null;

    /**
     * 事業－住所ラベル④
     */
    private CItemLabel jyusyo4ItemLabel = null;

    /**
     * 事業－都道府県－コンボボックス
     */
    private CodeComboBox jigadrcdCodeComboBox = null;

    /**
     * 事業－郵便番号－テキストフィールド
     */
    private ZipTextField zipCdTextField = null;

    /**
     * 事業－郵便番号検索ボタン
     */
    private YujyuSearchButton yujyuSearchButton = null;

    /**
     * コンストラクタ<br />
     * 
     */
    public KigyKiguJigyoAddressPanel() {
        super();
        // All components are built in the constructor, so the mapping methods can be used as soon
        // as the panel exists.
        initialize();
    }

    /**
     * 画面部品を初期化する<br />
     * 
     */
    protected void initialize() {
        // Preferred size is set to the same 589x181 so an enclosing layout that honours preferred
        // sizes keeps the panel at its fixed size.
        this.setSize(new Dimension(589, 181));
        this.setPreferredSize(new Dimension(589, 181));
        this.setTitleLetterMessage("kigykigu.title.jigyoaddress");
        // Labels are added before the inputs; getComponents returns children in the order they
        // were added, which is the order the mapping methods visit them.
        add(getJigzipcdItemLabel(), null);
        add(getJigadrcdItemLabel(), null);
        add(getJyusyo1ItemLabel(), null);
        add(getJyusyo2ItemLabel(), null);
        add(getJyusyo3ItemLabel(), null);
        add(getJyusyo4ItemLabel(), null);
        add(getJigtelnoItemLabel(), null);
        add(getJigfaxnoItemLabel(), null);
        add(getJignainoItemLabel(), null);
        add(getZipCdTextField(), null);
        add(getYujyuSearchButton(), null);
        add(getJigadrcdCodeComboBox(), null);
        add(getJyusyo1TextField(), null);
        add(getJyusyo2TextField(), null);
        add(getJyusyo3TextField(), null);
        add(getJyusyo4TextField(), null);
        add(getJigtelnoTextField(), null);
        add(getJigfaxnoTextField(), null);
        add(getJignainoTextField(), null);
    }

    /**
     * 事業－郵便番号ラベルを返す<br />
     * 
     * @return 事業－郵便番号ラベル
     */
    protected CItemLabel getJigzipcdItemLabel() {
        if (jigzipcdItemLabel == null) {
            jigzipcdItemLabel = new CItemLabel();
            // Left-hand rows are 27 pixels apart, at y=15, 42, 69, 96, 123 and 150; each component
            // is 21 pixels high, leaving a 6-pixel gap between rows.
            jigzipcdItemLabel.setLocation(new Point(6, 15));
            jigzipcdItemLabel.setSize(new Dimension(81, 21));
            jigzipcdItemLabel.setMessage("kigykigu.label.jigzipcd");
        }
        return jigzipcdItemLabel;
    }

    /**
     * 事業－都道府県ラベルを返す<br />
     * 
     * @return 事業－都道府県ラベル
     */
    protected CItemLabel getJigadrcdItemLabel() {
        if (jigadrcdItemLabel == null) {
            jigadrcdItemLabel = new CItemLabel();
            jigadrcdItemLabel.setLocation(new Point(6, 42));
            jigadrcdItemLabel.setSize(new Dimension(81, 21));
            jigadrcdItemLabel.setMessage("kigykigu.label.jigadrcd");
        }
        return jigadrcdItemLabel;
    }

    /**
     * 事業－住所ラベル①を返す<br />
     * 
     * @return 事業－住所ラベル①
     */
    protected CItemLabel getJyusyo1ItemLabel() {
        if (jyusyo1ItemLabel == null) {
            jyusyo1ItemLabel = new CItemLabel();
            jyusyo1ItemLabel.setLocation(new Point(6, 69));
            jyusyo1ItemLabel.setSize(new Dimension(81, 21));
            jyusyo1ItemLabel.setMessage("kigykigu.label.jyusyo1");
        }
        return jyusyo1ItemLabel;
    }

    /**
     * 事業－住所－ラベル②を返す<br />
     * 
     * @return 事業－住所－ラベル②
     */
    protected CItemLabel getJyusyo2ItemLabel() {
        if (jyusyo2ItemLabel == null) {
            jyusyo2ItemLabel = new CItemLabel();
            jyusyo2ItemLabel.setLocation(new Point(6, 96));
            jyusyo2ItemLabel.setSize(new Dimension(81, 21));
            jyusyo2ItemLabel.setMessage("kigykigu.label.jyusyo2");
        }
        return jyusyo2ItemLabel;
    }

    /**
     * 事業－住所－ラベル③を返す<br />
     * 
     * @return 事業－住所－ラベル③
     */
    protected CItemLabel getJyusyo3ItemLabel() {
        if (jyusyo3ItemLabel == null) {
            jyusyo3ItemLabel = new CItemLabel();
            jyusyo3ItemLabel.setLocation(new Point(6, 123));
            jyusyo3ItemLabel.setSize(new Dimension(81, 21));
            jyusyo3ItemLabel.setMessage("kigykigu.label.jyusyo3");
        }
        return jyusyo3ItemLabel;
    }

    /**
     * 事業－住所－ラベル④を返す<br />
     * 
     * @return 事業－住所－ラベル④
     */
    protected CItemLabel getJyusyo4ItemLabel() {
        if (jyusyo4ItemLabel == null) {
            jyusyo4ItemLabel = new CItemLabel();
            jyusyo4ItemLabel.setSize(new Dimension(81, 21));
            jyusyo4ItemLabel.setLocation(new Point(6, 150));
            jyusyo4ItemLabel.setMessage("kigykigu.label.jyusyo4");
        }
        return jyusyo4ItemLabel;
    }

    /**
     * 事業－電話番号ラベルを返す<br />
     * 
     * @return 事業－電話番号ラベル
     */
    protected CItemLabel getJigtelnoItemLabel() {
        if (jigtelnoItemLabel == null) {
            jigtelnoItemLabel = new CItemLabel();
            // Right-hand labels start at x=384 and share the y values of the first three left-hand
            // rows, so phone, fax and extension line up with zip, prefecture and address line one.
            jigtelnoItemLabel.setLocation(new Point(384, 15));
            jigtelnoItemLabel.setSize(new Dimension(81, 21));
            jigtelnoItemLabel.setMessage("kigykigu.label.jigtelno");
        }
        return jigtelnoItemLabel;
    }

    /**
     * 事業－FAX番号ラベルを返す<br />
     * 
     * @return 事業－FAX番号ラベル
     */
    protected CItemLabel getJigfaxnoItemLabel() {
        if (jigfaxnoItemLabel == null) {
            jigfaxnoItemLabel = new CItemLabel();
            jigfaxnoItemLabel.setLocation(new Point(384, 42));
            jigfaxnoItemLabel.setSize(new Dimension(81, 21));
            jigfaxnoItemLabel.setMessage("kigykigu.label.jigfaxno");
        }
        return jigfaxnoItemLabel;
    }

    /**
     * 事業－内線番号ラベルを返す<br />
     * 
     * @return 事業－内線番号ラベル
     */
    protected CItemLabel getJignainoItemLabel() {
        if (jignainoItemLabel == null) {
            jignainoItemLabel = new CItemLabel();
            jignainoItemLabel.setLocation(new Point(384, 69));
            jignainoItemLabel.setSize(new Dimension(81, 21));
            jignainoItemLabel.setMessage("kigykigu.label.jignaino");
        }
        return jignainoItemLabel;
    }

    /**
     * 事業－住所－テキストフィールド①を返す<br />
     * 
     * @return 事業－住所－テキストフィールド①
     */
    protected CTextField getJyusyo1TextField() {
        if (jyusyo1TextField == null) {
            jyusyo1TextField = new CTextField();
            jyusyo1TextField.setSize(new Dimension(286, 21));
            jyusyo1TextField.setLocation(new Point(93, 69));
            // Address fields use kanji input mode, unlike the phone-style fields on the right.
            jyusyo1TextField.setKanjiInputMode(true);
            // The property name links this field to the jyusyo1 value of the bean during mapping.
            jyusyo1TextField.setMappingPropertyName("jyusyo1");
            // The field's name is taken from its label's text; calling the label getter creates
            // the label if needed, so this works whichever component is built first.
            jyusyo1TextField.setName(getJyusyo1ItemLabel().getText());
            // A VerificationDocument carries a 50-character limit with length checking turned on,
            // so the first address line allows more than the 20 characters used for lines two to
            // four.
            VerificationDocument doc = new VerificationDocument();
            doc.setLimitLength(50);
            doc.setCheckLength(true);
            jyusyo1TextField.setDocument(doc);
        }
        return jyusyo1TextField;
    }

    /**
     * 事業－住所－テキストフィールド②を返す<br />
     * 
     * @return 事業－住所－テキストフィールド②
     */
    protected CTextField getJyusyo2TextField() {
        if (jyusyo2TextField == null) {
            jyusyo2TextField = new CTextField();
            jyusyo2TextField.setSize(new Dimension(286, 21));
            jyusyo2TextField.setLocation(new Point(93, 96));
            jyusyo2TextField.setKanjiInputMode(true);
            jyusyo2TextField.setMappingPropertyName("jyusyo2");
            jyusyo2TextField.setName(getJyusyo2ItemLabel().getText());
            // Same document setup as line one but with a 20-character limit.
            VerificationDocument doc = new VerificationDocument();
            doc.setLimitLength(20);
            doc.setCheckLength(true);
            jyusyo2TextField.setDocument(doc);
        }
        return jyusyo2TextField;
    }

    /**
     * 事業－住所－テキストフィールド③を返す<br />
     * 
     * @return 事業－住所－テキストフィールド③
     */
    protected CTextField getJyusyo3TextField() {
        if (jyusyo3TextField == null) {
            jyusyo3TextField = new CTextField();
            jyusyo3TextField.setSize(new Dimension(286, 21));
            jyusyo3TextField.setLocation(new Point(93, 123));
            jyusyo3TextField.setKanjiInputMode(true);
            jyusyo3TextField.setMappingPropertyName("jyusyo3");
            jyusyo3TextField.setName(getJyusyo3ItemLabel().getText());
            // Line three sets its 20-character limit on the field directly instead of through a
            // VerificationDocument.
            jyusyo3TextField.setLimitLength(20);
        }
        return jyusyo3TextField;
    }

    /**
     * 事業－電話番号－テキストフィールドを返す<br />
     * 
     * @return 事業－電話番号－テキストフィールド
     */
    protected CTextField getJigtelnoTextField() {
        if (jigtelnoTextField == null) {
            jigtelnoTextField = new CTextField();
            // Right-hand inputs are 111 pixels wide at x=471, so they end at x=582, inside the
            // 589-pixel panel.
            jigtelnoTextField.setSize(new Dimension(111, 21));
            jigtelnoTextField.setLocation(new Point(471, 15));
            jigtelnoTextField.setMappingPropertyName("jigtelno");
            // Phone input runs in ASCII mode with the ASCII-character check on and a 15-character
            // limit; the fax and extension fields below use the same three settings.
            jigtelnoTextField.setAsciiInputMode(true);
            jigtelnoTextField.setName(getJigtelnoItemLabel().getText());
            jigtelnoTextField.setCheckAsciiChars(true);
            jigtelnoTextField.setLimitLength(15);
        }
        return jigtelnoTextField;
    }

    /**
     * 事業－FAX番号－テキストフィールドを返す<br />
     * 
     * @return 事業－FAX番号－テキストフィールド
     */
    protected CTextField getJigfaxnoTextField() {
        if (jigfaxnoTextField == null) {
            jigfaxnoTextField = new CTextField();
            jigfaxnoTextField.setSize(new Dimension(111, 21));
            jigfaxnoTextField.setLocation(new Point(471, 42));
            jigfaxnoTextField.setMappingPropertyName("jigfaxno");
            jigfaxnoTextField.setAsciiInputMode(true);
            jigfaxnoTextField.setName(getJigfaxnoItemLabel().getText());
            jigfaxnoTextField.setCheckAsciiChars(true);
            jigfaxnoTextField.setLimitLength(15);
        }
        return jigfaxnoTextField;
    }

    /**
     * 事業－内線番号－テキストフィールドを返す<br />
     * 
     * @return 事業－内線番号－テキストフィールド
     */
    protected CTextField getJignainoTextField() {
        if (jignainoTextField == null) {
            jignainoTextField = new CTextField();
            jignainoTextField.setSize(new Dimension(111, 21));
            jignainoTextField.setLocation(new Point(471, 69));
            jignainoTextField.setMappingPropertyName("jignaino");
            jignainoTextField.setAsciiInputMode(true);
            jignainoTextField.setName(getJignainoItemLabel().getText());
            jignainoTextField.setCheckAsciiChars(true);
            jignainoTextField.setLimitLength(15);
        }
        return jignainoTextField;
    }

    /**
     * 事業－住所－テキストフィールド④を返す<br />
     * 
     * @return 事業－住所－テキストフィールド④
     */
    protected CTextField getJyusyo4TextField() {
        if (jyusyo4TextField == null) {
            jyusyo4TextField = new CTextField();
            // These bounds equal location (93,150) with size 286x21, matching the other address
            // fields on the sixth row.
            jyusyo4TextField.setBounds(new Rectangle(93, 150, 286, 21));
            jyusyo4TextField.setKanjiInputMode(true);
            jyusyo4TextField.setMappingPropertyName("jyusyo4");
            jyusyo4TextField.setName(getJyusyo4ItemLabel().getText());
            // Like line three, the 20-character limit is set on the field directly.
            jyusyo4TextField.setLimitLength(20);
        }
        return jyusyo4TextField;
    }

    /**
     * 事業－都道府県－コンボボックスを返す<br />
     * 
     * @return 事業－都道府県－コンボボックス
     */
    protected CodeComboBox getJigadrcdCodeComboBox() {
        if (jigadrcdCodeComboBox == null) {
            jigadrcdCodeComboBox = new CodeComboBox();
            jigadrcdCodeComboBox.setLocation(new Point(93, 42));
            // Input is required and a blank first item is shown, so a new record starts with no
            // prefecture selected rather than the first code in the list.
            jigadrcdCodeComboBox.setInputRequired(true);
            jigadrcdCodeComboBox.setDisplayFirstEmptyItem(true);
            // The same property name is used in both directions, so the selected code is read from
            // and written back to jigadrcd.
            jigadrcdCodeComboBox.setMappingFromPropertyName("jigadrcd");
            jigadrcdCodeComboBox.setSize(new Dimension(141, 21));
            jigadrcdCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            // The combo lists codes of the prefecture category and displays them in the CODNAM_C
            // form.
            jigadrcdCodeComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_C);
            jigadrcdCodeComboBox.setMappingToPropertyName("jigadrcd");
            // Unlike the text fields, the name is looked up from the message key directly, using
            // the same key the prefecture label shows.
            jigadrcdCodeComboBox.setName(MessageManager.getMessage("kigykigu.label.jigadrcd"));
        }
        return jigadrcdCodeComboBox;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Both checks guard the cast to SJigyo on the next line; the method is declared to throw
        // IllegalArgumentException for an unusable argument.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.isTrue(request instanceof SJigyo);
        // Values are copied from each child component into the bean, and the same bean is returned
        // so one request can be passed through several panels in turn.
        SwingUtil.mappingComponentsToRequest((SJigyo) request, getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
     * (java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof SJigyo);
        // The reverse of mappingToRequest: child components are filled from the bean, and the same
        // bean is returned.
        SwingUtil.mappingComponentsFromResponse((SJigyo) response, getComponents());
        return response;
    }

    /**
     * 事業－郵便番号－テキストフィールドを返す<br />
     * 
     * @return 事業－郵便番号－テキストフィールド
     * 
     */
    protected ZipTextField getZipCdTextField() {
        if (zipCdTextField == null) {
            zipCdTextField = new ZipTextField();
            // The 92-pixel zip field ends at x=185, leaving a 6-pixel gap before the search button
            // at x=191.
            zipCdTextField.setBounds(new Rectangle(93, 15, 92, 21));
            zipCdTextField.setMessage("zipCd");
            // Named after the postal code label's text, as the other inputs are.
            zipCdTextField.setName(getJigzipcdItemLabel().getText());
        }
        return zipCdTextField;
    }

    /**
     * 事業－郵便番号検索ボタンを返す<br />
     * 
     * @return 事業－郵便番号検索ボタン
     * 
     */
    protected YujyuSearchButton getYujyuSearchButton() {
        if (yujyuSearchButton == null) {
            yujyuSearchButton = new YujyuSearchButton();
            // The square 21x21 button sits on the first row beside the zip field.
            yujyuSearchButton.setSize(new Dimension(21, 21));
            yujyuSearchButton.setLocation(new Point(191, 15));
            // The button is linked to the zip field and to the prefecture box and first two
            // address fields; the third and fourth address lines are not linked to it.
            yujyuSearchButton.setZipTextComponent(getZipCdTextField());
            yujyuSearchButton.setAddressCdComboBox(getJigadrcdCodeComboBox());
            yujyuSearchButton.setAddress1TextComponent(getJyusyo1TextField());
            yujyuSearchButton.setAddress2TextComponent(getJyusyo2TextField());
        }
        return yujyuSearchButton;
    }
}
