/*
 * Builds a fixed-layout Swing form for an SJigyo record: a contact-person group of text fields and
 * a group of three print-flag check boxes, and copies values between those controls and an SJigyo
 * object in either direction. The constructor calls initialize, which adds two sub-panels obtained
 * from lazy getters; each getter creates its control on first call, caches it in a field and
 * returns that same instance afterwards. Every input control is given a mapping property name, and
 * the two mapping methods pass this panel's components to SwingUtil to bind values. Some
 * text-field getters read the text of label fields, so those labels must be created before the
 * fields.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

/**
 * 事業詳細パネル。
 */
public class KigyKiguJigyoSyosaiPanel extends CPanel implements RequestMapper,
        ResponseMapper {

    /** 直列化ID */
    private static final long serialVersionUID = -5625590719269309168L;

    /**
     * Cached left-hand group box; null until getTantousyaPanel first runs, after which it and all
     * its child controls exist.
     */
    private CPanel tantousyaPanel = null;

    /**
     * Cached right-hand group box holding the three flag check boxes; null until
     * getPrintFlagsPanel first runs.
     */
    private CPanel printFlagsPanel = null;

    private CItemLabel atenaflgItemLabel = null;

    private CItemLabel kyuprflgItemLabel = null;

    private CItemLabel kigpsflgItemLabel = null;

    private CCheckBox atenaflgCheckBox = null;

    private CCheckBox kyuprflgCheckBox = null;

    private CCheckBox kigpsflgCheckBox = null;

    private CItemLabel tanbusyoItemLabel = null;

    private CItemLabel tanyaksyItemLabel = null;

    private CItemLabel tannamItemLabel = null;

    /**
     * The input fields below are read and written through their mapping property names, so
     * renaming a property string here changes which SJigyo property the field binds to.
     */
    private CTextField tanbusyoTextField = null;

    private CTextField tanyaksyTextField = null;

    private CTextField tannamCTextField = null;

    private CTextField tannamKTextField = null;

    private CItemLabel tanmalnoItemLabel = null;

    private CTextField tanmalnoTextField = null;

    /**
     * Small suffix labels shown to the right of the name item label, marking the upper name row
     * and the lower name row; they carry no mapping property.
     */
    private CLabel tannamCLabel = null;

    private CLabel tannamKLabel = null;

    /**
     * コンストラクタ。初期化はこのコンストラクタで行う。
     */
    public KigyKiguJigyoSyosaiPanel() {
        super();
        // Runs once per instance, so every control is built and laid out before the panel can be
        // shown or mapped.
        initialize(); // 初期化はこのメソッドで行う。
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {

        // Both sizes are fixed because children are placed by absolute coordinates; the two
        // sub-panels need 6 + 363 + 6 + 208 = 583 of the 586 pixels of width.
        this.setSize(new java.awt.Dimension(586, 211));
        this.setPreferredSize(new java.awt.Dimension(586, 211));

        // Adding through the getters builds each sub-panel and all of its controls on first call;
        // the add order sets the order in which getComponents returns them.
        this.add(getTantousyaPanel(), null);
        this.add(getPrintFlagsPanel(), null);
    }

    /**
     * 担当者情報パネルコントロールを返す。
     * @return 担当者情報パネルコントロール
     */
    protected CPanel getTantousyaPanel() {
        // Lazy creation: a second call skips this block and returns the same panel, so its
        // children are never added twice.
        if (this.tantousyaPanel == null) {
            this.tantousyaPanel = new CPanel();
            this.tantousyaPanel
                    .setTitleLetterMessage("kigykigu.title.tantousya");
            this.tantousyaPanel.setLocation(new java.awt.Point(6, 6));
            this.tantousyaPanel.setSize(new java.awt.Dimension(363, 151));

            // Rows are laid out 27 pixels apart starting at y = 15 (15, 42, 69, 96, 123), with
            // item labels at x = 6 and fields at x = 123.
            this.tannamKLabel = new CLabel();
            this.tannamKLabel.setSize(new java.awt.Dimension(28, 21));
            this.tannamKLabel.setLocation(new java.awt.Point(90, 96));
            this.tannamKLabel.setMessage("kigykigu.label.tannamK");
            this.tannamCLabel = new CLabel();
            this.tannamCLabel.setSize(new java.awt.Dimension(28, 21));
            this.tannamCLabel.setLocation(new java.awt.Point(90, 69));
            this.tannamCLabel.setMessage("kigykigu.label.tannamC");
            this.tanmalnoItemLabel = new CItemLabel();
            this.tanmalnoItemLabel.setLocation(new java.awt.Point(6, 123));
            this.tanmalnoItemLabel.setSize(new java.awt.Dimension(81, 21));
            this.tanmalnoItemLabel.setMessage("kigykigu.label.tanmalno");
            this.tannamItemLabel = new CItemLabel();
            this.tannamItemLabel.setLocation(new java.awt.Point(6, 69));
            this.tannamItemLabel.setSize(new java.awt.Dimension(81, 21));
            this.tannamItemLabel.setMessage("kigykigu.label.tannam");
            this.tanyaksyItemLabel = new CItemLabel();
            this.tanyaksyItemLabel.setLocation(new java.awt.Point(6, 42));
            this.tanyaksyItemLabel.setSize(new java.awt.Dimension(81, 21));
            this.tanyaksyItemLabel.setMessage("kigykigu.label.tanyaksy");
            this.tanbusyoItemLabel = new CItemLabel();
            this.tanbusyoItemLabel.setLocation(new java.awt.Point(6, 15));
            this.tanbusyoItemLabel.setSize(new java.awt.Dimension(81, 21));
            this.tanbusyoItemLabel.setMessage("kigykigu.label.tanbusyo");
            // All item labels above are assigned before any text-field getter is called here,
            // which matters because getTanbusyoTextField and getTanmalnoTextField read
            // tanbusyoItemLabel and tanmalnoItemLabel; calling those getters first would
            // dereference a null label.
            this.tantousyaPanel.add(tanbusyoItemLabel, null);
            this.tantousyaPanel.add(tanyaksyItemLabel, null);
            this.tantousyaPanel.add(tannamItemLabel, null);
            this.tantousyaPanel.add(getTanbusyoTextField(), null);
            this.tantousyaPanel.add(getTanyaksyTextField(), null);
            this.tantousyaPanel.add(getTannamCTextField(), null);
            this.tantousyaPanel.add(getTannamKTextField(), null);
            this.tantousyaPanel.add(tanmalnoItemLabel, null);
            this.tantousyaPanel.add(getTanmalnoTextField(), null);
            this.tantousyaPanel.add(tannamCLabel, null);
            this.tantousyaPanel.add(tannamKLabel, null);
        }
        return this.tantousyaPanel;
    }

    /**
     * 印刷フラグパネルコントロールを返す。
     * @return 印刷フラグパネルコントロール
     */
    protected CPanel getPrintFlagsPanel() {
        if (this.printFlagsPanel == null) {
            this.printFlagsPanel = new CPanel();
            // Placed at x = 375, six pixels to the right of the contact group, which ends at 6 +
            // 363 = 369.
            this.printFlagsPanel.setLocation(new java.awt.Point(375, 6));
            this.printFlagsPanel.setSize(new java.awt.Dimension(208, 151));
            this.printFlagsPanel
                    .setTitleLetterMessage("kigykigu.title.printFlags");
            this.kigpsflgItemLabel = new CItemLabel();
            this.kigpsflgItemLabel.setLocation(new java.awt.Point(6, 69));
            this.kigpsflgItemLabel.setSize(new java.awt.Dimension(111, 21));
            this.kigpsflgItemLabel.setMessage("kigykigu.label.kigpsflg");
            this.kyuprflgItemLabel = new CItemLabel();
            this.kyuprflgItemLabel.setLocation(new java.awt.Point(6, 42));
            this.kyuprflgItemLabel.setSize(new java.awt.Dimension(111, 21));
            this.kyuprflgItemLabel.setMessage("kigykigu.label.kyuprflg");
            this.atenaflgItemLabel = new CItemLabel();
            this.atenaflgItemLabel.setLocation(new java.awt.Point(6, 15));
            this.atenaflgItemLabel.setSize(new java.awt.Dimension(111, 21));
            this.atenaflgItemLabel.setMessage("kigykigu.label.atenaflg");
            this.printFlagsPanel.add(atenaflgItemLabel, null);
            this.printFlagsPanel.add(kyuprflgItemLabel, null);
            this.printFlagsPanel.add(kigpsflgItemLabel, null);
            // Check boxes sit at x = 120 on the same rows (15, 42, 69) as their item labels, which
            // are 111 wide starting at x = 6.
            this.printFlagsPanel.add(getAtenaflgCheckBox(), null);
            this.printFlagsPanel.add(getKyuprflgCheckBox(), null);
            this.printFlagsPanel.add(getKigpsflgCheckBox(), null);
        }
        return this.printFlagsPanel;
    }

    /**
     * 宛名フラグチェックボックスコントロールを返す。
     * @return 宛名フラグチェックボックスコントロール
     */
    protected CCheckBox getAtenaflgCheckBox() {
        if (this.atenaflgCheckBox == null) {
            this.atenaflgCheckBox = new CCheckBox();
            this.atenaflgCheckBox.setLocation(new java.awt.Point(120, 15));
            // Binds this box to the SJigyo property "atenaflg".
            this.atenaflgCheckBox.setMappingPropertyName("atenaflg");
            this.atenaflgCheckBox.setSize(new java.awt.Dimension(19, 21));

            // When ticked the bound value is the TAISYOU_YES code; when unticked it is null rather
            // than a "no" code, so any non-null stored value is what marks the flag as set.
            this.atenaflgCheckBox
                    .setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.atenaflgCheckBox.setUncheckedValue(null);
        }
        return this.atenaflgCheckBox;
    }

    /**
     * kyuprflgチェックボックスコントロールを返す。
     * @return kyuprflgチェックボックスコントロール
     */
    protected CCheckBox getKyuprflgCheckBox() {
        // Same pattern as the atenaflg box: ticked maps to the TAISYOU_YES code, unticked to null,
        // bound to "kyuprflg".
        if (this.kyuprflgCheckBox == null) {
            this.kyuprflgCheckBox = new CCheckBox();
            this.kyuprflgCheckBox.setLocation(new java.awt.Point(120, 42));
            this.kyuprflgCheckBox.setMappingPropertyName("kyuprflg");
            this.kyuprflgCheckBox.setSize(new java.awt.Dimension(19, 21));

            this.kyuprflgCheckBox
                    .setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.kyuprflgCheckBox.setUncheckedValue(null);
        }
        return this.kyuprflgCheckBox;
    }

    /**
     * kigpsflgチェックボックスコントロールを返す。
     * @return kigpsflgチェックボックスコントロール
     */
    protected CCheckBox getKigpsflgCheckBox() {
        // Same pattern again for "kigpsflg", on the third row at y = 69.
        if (this.kigpsflgCheckBox == null) {
            this.kigpsflgCheckBox = new CCheckBox();
            this.kigpsflgCheckBox.setLocation(new java.awt.Point(120, 69));
            this.kigpsflgCheckBox.setMappingPropertyName("kigpsflg");
            this.kigpsflgCheckBox.setSize(new java.awt.Dimension(19, 21));

            this.kigpsflgCheckBox
                    .setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.kigpsflgCheckBox.setUncheckedValue(null);
        }
        return this.kigpsflgCheckBox;
    }

    /**
     * 担当部署テキストフィールドコントロールを返す。
     * @return 担当部署テキストフィールドコントロール
     */
    protected CTextField getTanbusyoTextField() {
        if (this.tanbusyoTextField == null) {
            this.tanbusyoTextField = new CTextField();
            this.tanbusyoTextField.setSize(new java.awt.Dimension(231, 21));
            this.tanbusyoTextField.setLocation(new java.awt.Point(123, 15));
            // Switches the field to kanji input; the name fields use the same mode while the lower
            // name field and the mail field use katakana and ASCII modes.
            this.tanbusyoTextField.setKanjiInputMode(true);
            this.tanbusyoTextField.setMappingPropertyName("tanbusyo");

            // The field's name is copied from the item label's current text, so tanbusyoItemLabel
            // must already be created when this getter first runs.
            this.tanbusyoTextField.setName(this.tanbusyoItemLabel.getText());
            // Input is capped at 20 characters; the other fields use 10, 25, 25 and 50.
            this.tanbusyoTextField.setLimitLength(20);
        }
        return this.tanbusyoTextField;
    }

    /**
     * 担当役職テキストフィールドコントロールを返す。
     * @return 担当役職テキストフィールドコントロール
     */
    protected CTextField getTanyaksyTextField() {
        if (this.tanyaksyTextField == null) {
            this.tanyaksyTextField = new CTextField();
            this.tanyaksyTextField.setSize(new java.awt.Dimension(231, 21));
            this.tanyaksyTextField.setLocation(new java.awt.Point(123, 42));
            this.tanyaksyTextField.setKanjiInputMode(true);
            this.tanyaksyTextField.setMappingPropertyName("tanyaksy");

            // Like the department field, this reads tanyaksyItemLabel, which must already exist.
            this.tanyaksyTextField.setName(this.tanyaksyItemLabel.getText());
            this.tanyaksyTextField.setLimitLength(10);
        }
        return this.tanyaksyTextField;
    }

    /**
     * 担当名漢字テキストフィールドコントロールを返す。
     * @return 担当名漢字テキストフィールドコントロール
     */
    protected CTextField getTannamCTextField() {
        if (this.tannamCTextField == null) {
            this.tannamCTextField = new CTextField();
            this.tannamCTextField.setSize(new java.awt.Dimension(231, 21));
            this.tannamCTextField.setLocation(new java.awt.Point(123, 69));
            this.tannamCTextField.setKanjiInputMode(true);
            this.tannamCTextField.setMappingPropertyName("tannamC");

            // The name is built from two message lookups rather than from a label, so it does not
            // depend on the label fields being created first.
            this.tannamCTextField.setName(MessageManager.getMessage(
                    "kigykigu.label.tannam") // 担当氏名
                    + MessageManager.getMessage("kigykigu.label.tannamC")); // 漢字
            this.tannamCTextField.setLimitLength(25);
        }
        return this.tannamCTextField;
    }

    /**
     * 担当名カナテキストフィールドコントロールを返す。
     * @return 担当名カナテキストフィールドコントロール
     */
    protected CTextField getTannamKTextField() {
        if (this.tannamKTextField == null) {
            this.tannamKTextField = new CTextField();
            this.tannamKTextField.setSize(new java.awt.Dimension(231, 21));
            this.tannamKTextField.setLocation(new java.awt.Point(123, 96));
            // Unlike the other name field this one uses katakana input mode.
            this.tannamKTextField.setKatakanaInputMode(true);
            this.tannamKTextField.setMappingPropertyName("tannamK");
            // Name is the name item message followed by the lower-row suffix message, mirroring
            // the upper name field.
            this.tannamKTextField.setName(MessageManager.getMessage(
                    "kigykigu.label.tannam") // 担当氏名
                    + MessageManager.getMessage("kigykigu.label.tannamK"));
            this.tannamKTextField.setLimitLength(25);
            // Adds a full-width katakana check on top of the katakana input mode.
            this.tannamKTextField.setCheckFullKatakana(true);
        }
        return this.tannamKTextField;
    }

    /**
     * 担当者メールアドレスコントロールを返す。
     * @return 担当者メールアドレスコントロール
     */
    protected CTextField getTanmalnoTextField() {
        if (this.tanmalnoTextField == null) {
            this.tanmalnoTextField = new CTextField();
            this.tanmalnoTextField.setSize(new java.awt.Dimension(231, 21));
            this.tanmalnoTextField.setLocation(new java.awt.Point(123, 123));

            this.tanmalnoTextField.setMappingPropertyName("tanmalno");
            // Reads tanmalnoItemLabel, so this getter must not run before getTantousyaPanel has
            // created that label.
            this.tanmalnoTextField.setName(this.tanmalnoItemLabel.getText());
            // Restricts content to ASCII characters and pairs with the ASCII input mode set two
            // lines below.
            this.tanmalnoTextField.setCheckAsciiChars(true);
            this.tanmalnoTextField.setLimitLength(50);
            this.tanmalnoTextField.setAsciiInputMode(true);
        }
        return this.tanmalnoTextField;
    }

    /**
     * リクエストに値をバインドする。事業(SJigyo)クラスにこの画面のコンポーネントの値を設定して返す。
     * 「mappingPropertyName」を指定しているコンポーネントの値が、対応するプロパティに設定される（マッピング以外のコンポーネントは無視する）。
     * @param <T>
     *            リクエストに値をバインドする際のクラス型
     * @param request
     *            リクエスト
     * @return 値を設定したリクエスト
     * @throws IllegalArgumentException
     *             引数が不正な場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert
                .notNull(request,
                        "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093"); // nullは指定不可
        // Only SJigyo instances are accepted, because the cast below depends on it; other types
        // fail the assertion before any value is copied.
        Assert.isTrue(request instanceof SJigyo);

        // getComponents returns only this panel's direct children, which are the two group panels
        // added in initialize.
        SwingUtil.mappingComponentsToRequest((SJigyo) request,
                this.getComponents());
        // The same object passed in is returned, now carrying the control values.
        return request;
    }

    /**
     * レスポンスの値をコンポーネントにバインドする。<br>
     * 「mappingPropertyName」を指定しているコンポーネントの値が、対応するプロパティに設定される（マッピング以外のコンポーネントは無視する）。
     * @param <T>
     *            コンポーネントにバインドする際のクラス型
     * @param response
     *            コンポーネントにバインドするオブジェクト
     * @return 引数のレスポンス
     * @throws IllegalArgumentException
     *             引数が不正な場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert
                .notNull(response,
                        "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093"); // nullは指定不可
        // As in mappingToRequest, non-SJigyo arguments fail here before the cast below.
        Assert.isTrue(response instanceof SJigyo);

        // Passes the same direct children as mappingToRequest, so both directions cover the same
        // controls.
        SwingUtil.mappingComponentsFromResponse((SJigyo) response,
                this.getComponents());
        // The argument is returned unchanged; this method only updates the controls.
        return response;
    }
}
