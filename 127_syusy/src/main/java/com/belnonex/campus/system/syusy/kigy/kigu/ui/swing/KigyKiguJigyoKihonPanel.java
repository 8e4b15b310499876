/*
 * Builds a fixed-layout Swing panel with four rows, each pairing a caption with a text field for
 * one name of an SJigyo, and copies values between those fields and an SJigyo object in both
 * directions. The constructor calls initialize, which fetches each label and field through getters
 * that create their component lazily, so every getter builds its component once and later calls
 * return the same instance. Each text field is tagged with a mapping property name.
 * mappingToRequest and mappingFromResponse hand all of the panel's child components to SwingUtil
 * to move values into or out of the SJigyo.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 事業名称入力のパネルです。
 */
public class KigyKiguJigyoKihonPanel extends CPanel implements RequestMapper,ResponseMapper {

    /**	serialVersionUID */
    private static final long	serialVersionUID = -4034908153175646107L;

    /** 事業国語名項目ラベル  */
    private CItemLabel jignamRItemLabel;
    /** 事業正式名称項目ラベル  */
    private CItemLabel jignamTItemLabel;
    /** 事業カナ名項目ラベル  */
    private CItemLabel jignamKItemLabel;
    /** 事業英語名項目ラベル  */
    private CItemLabel jignamEItemLabel;
    /** 事業国語名テキスト  */
    private CTextField jignamRTextField;
    /** 事業正式名称テキスト  */
    private CTextField jignamTTextField;
    /** 事業カナ名テキスト  */
    private CTextField jignamKTextField;
    /** 事業英語名テキスト  */
    private CTextField jignamETextField;

    /**
     * コンストラクタです。
     */
    public KigyKiguJigyoKihonPanel() {
        super();
        // initialize is protected, so an override in a subclass runs here in its place.
        initialize();
    }

    /**
     * パネルの各インスタンス変数を初期化します。
     */
    protected void initialize() {
        // 594 by 113 holds all four rows: rows of height 21 start at y 6, 33, 60 and 87, a
        // 27-pixel step, so the last row ends at 108, and the fields reach x 123 + 467 = 590.
        this.setSize(new Dimension(594, 113));
        // Labels are added before the fields, so getComponents later lists the four labels first
        // and then the four fields, each group in row order R, T, K, E.
        this.add(getJignamRItemLabel(), null);
        this.add(getJignamTItemLabel(), null);
        this.add(getJignamKItemLabel(), null);
        this.add(getJignamEItemLabel(), null);
        this.add(getJignamRTextField(), null);
        this.add(getJignamTTextField(), null);
        this.add(getJignamKTextField(), null);
        this.add(getJignamETextField(), null);
    }

    /**
     * 事業国語名項目ラベル を取得する。
     * @return 事業国語名項目ラベル
     */
    protected CItemLabel getJignamRItemLabel() {
        // The null check makes the label get created only on the first call. Later calls,
        // including the one from getJignamRTextField, get this same instance.
        if (this.jignamRItemLabel == null) {
            this.jignamRItemLabel = new CItemLabel();
            // Captions sit in a 111-pixel column at x 6. The fields start at x 123, leaving a
            // 6-pixel gap (6 + 111 + 6).
            this.jignamRItemLabel.setLocation(new Point(6, 6));
            this.jignamRItemLabel.setSize(new Dimension(111, 21));
            // The argument is a message key rather than display text. The label's resulting
            // getText value is later reused as the matching field's name.
            this.jignamRItemLabel.setMessage("kigykigu.label.jignamR");
        }
        return this.jignamRItemLabel;
    }

    /**
     * 事業正式名称項目ラベル を取得する。
     * @return 事業正式名称項目ラベル
     */
    public CItemLabel getJignamTItemLabel() {
        if (this.jignamTItemLabel == null) {
            this.jignamTItemLabel = new CItemLabel();
            this.jignamTItemLabel.setLocation(new Point(6, 33));
            this.jignamTItemLabel.setSize(new Dimension(111, 21));
            this.jignamTItemLabel.setMessage("kigykigu.label.jignamT");
        }
        return this.jignamTItemLabel;
    }

    /**
     * 事業英語名項目ラベル を取得する。
     * @return 事業英語名項目ラベル
     */
    public CItemLabel getJignamEItemLabel() {
        if (this.jignamEItemLabel == null) {
            this.jignamEItemLabel = new CItemLabel();
            this.jignamEItemLabel.setLocation(new Point(6, 87));
            this.jignamEItemLabel.setSize(new Dimension(111, 21));
            this.jignamEItemLabel.setMessage("kigykigu.label.jignamE");
        }
        return this.jignamEItemLabel;
    }

    /**
     * 事業カナ名項目ラベル を取得する。
     * @return 事業カナ名項目ラベル
     */
    public CItemLabel getJignamKItemLabel() {
        if (this.jignamKItemLabel == null) {
            this.jignamKItemLabel = new CItemLabel();
            this.jignamKItemLabel.setLocation(new Point(6, 60));
            this.jignamKItemLabel.setSize(new Dimension(111, 21));
            this.jignamKItemLabel.setMessage("kigykigu.label.jignamK");
        }
        return this.jignamKItemLabel;
    }

    /**
     * 事業国語名テキスト を取得する。
     * @return 事業国語名テキスト
     */
    protected CTextField getJignamRTextField() {
        if (this.jignamRTextField == null) {
            this.jignamRTextField = new CTextField();
            this.jignamRTextField.setSize(new Dimension(467, 21));
            this.jignamRTextField.setLocation(new Point(123, 6));
            this.jignamRTextField.setKanjiInputMode(true);
            this.jignamRTextField.setMappingPropertyName("jignamR");
            // Calling the label getter here creates the label if no earlier call has done so. This
            // field's name therefore comes from its own label's text, whichever getter runs first.
            this.jignamRTextField.setName(this.getJignamRItemLabel().getText());
            // Length limits are 20 for this field and the formal-name field, 40 for the kana field
            // and 80 for the English field.
            this.jignamRTextField.setLimitLength(20);
        }
        return this.jignamRTextField;
    }

    /**
     * 事業正式名称テキスト を取得する。
     * @return 事業正式名称テキスト
     */
    protected CTextField getJignamTTextField() {
        if (this.jignamTTextField == null) {
            this.jignamTTextField = new CTextField();
            this.jignamTTextField.setSize(new Dimension(467, 21));
            this.jignamTTextField.setLocation(new Point(123, 33));
            this.jignamTTextField.setKanjiInputMode(true);
            this.jignamTTextField.setMappingPropertyName("jignamT");
            this.jignamTTextField.setName(this.getJignamTItemLabel().getText());
            this.jignamTTextField.setLimitLength(20);
        }
        return this.jignamTTextField;
    }

    /**
     * 事業カナ名テキスト を取得する。
     * @return 事業カナ名テキスト
     */
    protected CTextField getJignamKTextField() {
        if (this.jignamKTextField == null) {
            this.jignamKTextField = new CTextField();
            this.jignamKTextField.setSize(new Dimension(467, 21));
            this.jignamKTextField.setLocation(new Point(123, 60));
            // The kana field turns kanji mode off and katakana mode on. Below, it also enables the
            // full-width katakana check and allows twice the length of the two kanji fields.
            this.jignamKTextField.setKanjiInputMode(false);
            this.jignamKTextField.setKatakanaInputMode(true);
            this.jignamKTextField.setMappingPropertyName("jignamK");
            this.jignamKTextField.setName(this.getJignamKItemLabel().getText());
            this.jignamKTextField.setLimitLength(40);
            this.jignamKTextField.setCheckFullKatakana(true);
        }
        return this.jignamKTextField;
    }

    /**
     * 事業英語名テキスト を取得する。
     * @return 事業英語名テキスト
     */
    protected CTextField getJignamETextField() {
        if (this.jignamETextField == null) {
            this.jignamETextField = new CTextField();
            this.jignamETextField.setSize(new Dimension(467, 21));
            this.jignamETextField.setLocation(new Point(123, 87));
            // The English field drops kanji mode. It then enables both the ASCII character check
            // and ASCII input mode, with the largest limit of the four.
            this.jignamETextField.setKanjiInputMode(false);
            this.jignamETextField.setMappingPropertyName("jignamE");
            this.jignamETextField.setName(this.getJignamEItemLabel().getText());
            this.jignamETextField.setCheckAsciiChars(true);
            this.jignamETextField.setLimitLength(80);
            this.jignamETextField.setAsciiInputMode(true);
        }
        return this.jignamETextField;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The checks run in a fixed order: null check, then the SJigyo type check, and only after
        // both, the cast passed to SwingUtil.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(request instanceof SJigyo);

        // リクエストへマッピング
        SwingUtil.mappingComponentsToRequest((SJigyo)request, this.getComponents());

        // The same request object passed in is returned after the panel's fields are mapped into
        // it, so a caller can keep using or chaining it.
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // This method uses the same two checks, in the same order, as mappingToRequest, but here
        // the SJigyo is the source that SwingUtil reads into the panel's components.
        Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(response instanceof SJigyo);

        // 画面へマッピング
        SwingUtil.mappingComponentsFromResponse((SJigyo)response, this.getComponents());

        // Returns the same response object that was given, after its values have been mapped onto
        // the panel's components.
        return response;
    }

}
