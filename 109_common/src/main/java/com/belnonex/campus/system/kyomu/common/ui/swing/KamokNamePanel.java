/*
 * Collects six subject-name fields: kanji, kanji 2, short name, kana, English and English 2. Each
 * row is a label at x 0 and a text field at x 87, and rows are 27 pixels apart. Each field has a
 * mapping property name, a length limit and a character-input mode. clear, mappingToRequest,
 * mappingFromResponse and verify all delegate to SwingUtil over the panel's direct children, so a
 * field takes part only if initialize added it. mappingFromResponse first asserts that the
 * response is a Kamok.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 科目名称情報を入力するためのパネルです。
 *
 */
public class KamokNamePanel extends CPanel implements RequestMapper,
        ResponseMapper, StateClearable, StateVerifiable {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -2644208940471939014L;

    /** 科目名（漢字）ラベル */
    private CItemLabel kamnamCLabel;

    /** 科目名（漢字）テキスト入力コンポーネント */
    private CTextField kamnamCTextField;

    /** 科目名（漢字２）ラベル */
    private CItemLabel kamnamC2Label;

    /** 科目名（漢字２）テキスト入力コンポーネント */
    private CTextField kamnamC2TextField;

    /** 科目名（略称）ラベル */
    private CItemLabel kamnamRLabel;

    /** 科目名（略称）テキスト入力コンポーネント */
    private CTextField kamnamRTextField;

    /** 科目名（カナ）ラベル */
    private CItemLabel kamnamKLabel;

    /** 科目名（カナ）テキスト入力コンポーネント */
    private CTextField kamnamKTextField;

    /** 科目名（英字）ラベル */
    private CItemLabel kamnamELabel;

    /** 科目名（英字）テキスト入力コンポーネント */
    private CTextField kamnamETextField;

    /** 科目名（英字２）ラベル */
    private CItemLabel kamnamE2Label;

    /** 科目名（英字２）テキスト入力コンポーネント */
    private CTextField kamnamE2TextField;

    /**
     * コンストラクタ
     */
    public KamokNamePanel() {
        // All labels and fields are created and added here, so the getters later return ready-made
        // instances.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Label y positions step by 27: 0, 27, 54, 81, 108 and 135, matching the y of each text
        // field.
        kamnamCLabel = new CItemLabel();
        kamnamCLabel.setLocation(new Point(0, 0));
        kamnamCLabel.setMessage("kyomukamokname.ilabel.kamnamC");
        kamnamC2Label = new CItemLabel();
        kamnamC2Label.setLocation(new Point(0, 27));
        kamnamC2Label.setMessage("kyomukamokname.ilabel.kamnamC2");
        kamnamRLabel = new CItemLabel();
        kamnamRLabel.setLocation(new Point(0, 54));
        kamnamRLabel.setMessage("kyomukamokname.ilabel.kamnamR");
        kamnamKLabel = new CItemLabel();
        kamnamKLabel.setLocation(new Point(0, 81));
        kamnamKLabel.setMessage("kyomukamokname.ilabel.kamnamK");
        kamnamELabel = new CItemLabel();
        kamnamELabel.setLocation(new Point(0, 108));
        kamnamELabel.setMessage("kyomukamokname.ilabel.kamnamE");
        kamnamE2Label = new CItemLabel();
        kamnamE2Label.setLocation(new Point(0, 135));
        kamnamE2Label.setMessage("kyomukamokname.ilabel.kamnamE2");

        // The height of 158 holds the last row: y 135 plus a field height of 21 is 156.
        this.setSize(new Dimension(441, 158));
        // Each label is added just before its field, and getComponents() returns them in this
        // order for the SwingUtil mapping and checks.
        this.add(kamnamCLabel, null);
        this.add(getKamnamCTextField(), null);
        this.add(kamnamC2Label, null);
        this.add(getKamnamC2TextField(), null);
        this.add(kamnamRLabel, null);
        this.add(getKamnamRTextField(), null);
        this.add(kamnamKLabel, null);
        this.add(getKamnamKTextField(), null);
        this.add(kamnamELabel, null);
        this.add(getKamnamETextField(), null);
        this.add(kamnamE2Label, null);
        this.add(getKamnamE2TextField(), null);
    }

    /**
     * 科目名（漢字）テキスト入力コンポーネントを取得します。
     *
     * @return 科目名（漢字）テキスト入力コンポーネント
     */
    public CTextField getKamnamCTextField() {
        // Each field getter builds its field once, on first call, and then always returns that
        // instance.
        if (kamnamCTextField == null) {
            kamnamCTextField = new CTextField();
            kamnamCTextField.setLocation(new Point(87, 0));
            kamnamCTextField.setSize(new Dimension(268, 21));
            // "kamnamC" is the property name used when mapping to and from request and response
            // objects.
            kamnamCTextField.setMappingPropertyName("kamnamC");
            kamnamCTextField.setMessage("kyomukamokname.ilabel.kamnamC");
            // The limit is read as an integer from the message resources under this key. The kana
            // and English fields use literal limits instead.
            kamnamCTextField.setLimitLength(MessageManager
                    .getMessageByInteger("kamok.kamnamC.limitlength"));
            // Kanji input mode is on for the kanji, kanji 2 and short-name fields.
            kamnamCTextField.setKanjiInputMode(true);
        }
        return kamnamCTextField;
    }

    /**
     * 科目名（漢字２）テキスト入力コンポーネントを取得します。
     *
     * @return 科目名（漢字２）テキスト入力コンポーネント
     */
    public CTextField getKamnamC2TextField() {
        if (kamnamC2TextField == null) {
            kamnamC2TextField = new CTextField();
            kamnamC2TextField.setLocation(new Point(87, 27));
            kamnamC2TextField.setSize(new Dimension(268, 21));
            // The property name is spelled "kamnamc2" and is used as it stands, so the mapped bean
            // property must match this exact spelling.
            kamnamC2TextField.setMappingPropertyName("kamnamc2");
            kamnamC2TextField.setMessage("kyomukamokname.ilabel.kamnamC2");
            // The kanji 2 limit has its own resource key, separate from the kanji field.
            kamnamC2TextField.setLimitLength(MessageManager
                    .getMessageByInteger("kamok.kamnamc2.limitlength"));
            kamnamC2TextField.setKanjiInputMode(true);
        }
        return kamnamC2TextField;
    }

    /**
     * 科目名（略称）テキスト入力コンポーネントを取得します。
     *
     * @return 科目名（略称）テキスト入力コンポーネント
     */
    public CTextField getKamnamRTextField() {
        // The short-name field is 268 wide like the others and sits in the third row at y 54.
        if (kamnamRTextField == null) {
            kamnamRTextField = new CTextField();
            kamnamRTextField.setLocation(new Point(87, 54));
            kamnamRTextField.setSize(new Dimension(268, 21));
            kamnamRTextField.setMappingPropertyName("kamnamR");
            kamnamRTextField.setMessage("kyomukamokname.ilabel.kamnamR");
            kamnamRTextField.setLimitLength(MessageManager
                    .getMessageByInteger("kamok.kamnamR.limitlength"));
            kamnamRTextField.setKanjiInputMode(true);
            // 科目名（漢字）テキスト入力コンポーネントを元テキストとして設定
            kamnamRTextField.setOriginTextField(getKamnamCTextField());
        }
        return kamnamRTextField;
    }

    /**
     * 科目名（カナ）テキスト入力コンポーネントを取得します。
     *
     * @return 科目名（カナ）テキスト入力コンポーネント
     */
    public CTextField getKamnamKTextField() {
        if (kamnamKTextField == null) {
            kamnamKTextField = new CTextField();
            kamnamKTextField.setLocation(new Point(87, 81));
            kamnamKTextField.setSize(new Dimension(268, 21));
            kamnamKTextField.setMappingPropertyName("kamnamK");
            kamnamKTextField.setMessage("kyomukamokname.ilabel.kamnamK");
            // The kana field is limited to 30 characters, half the English fields' limit of 60.
            kamnamKTextField.setLimitLength(30);
            kamnamKTextField.setKatakanaInputMode(true); // カタカナのみ入力となります。
            // Besides the katakana input mode, full-width katakana checking is switched on for
            // this field.
            kamnamKTextField.setCheckFullKatakana(true);
        }
        return kamnamKTextField;
    }

    /**
     * 科目名（英字）テキスト入力コンポーネントを取得します。
     *
     * @return 科目名（英字）テキスト入力コンポーネント
     */
    public CTextField getKamnamETextField() {
        if (kamnamETextField == null) {
            kamnamETextField = new CTextField();
            kamnamETextField.setLocation(new Point(87, 108));
            kamnamETextField.setSize(new Dimension(268, 21));
            kamnamETextField.setMappingPropertyName("kamnamE");
            kamnamETextField.setMessage("kyomukamokname.ilabel.kamnamE");
            // The English field allows up to 60 characters.
            kamnamETextField.setLimitLength(60);
            kamnamETextField.setAsciiInputMode(true); // 英数字のみ入力となります。
            // ASCII checking is turned on together with the ASCII input mode.
            kamnamETextField.setCheckAsciiChars(true);
        }
        return kamnamETextField;
    }

    /**
     * 科目名（英字２）テキスト入力コンポーネントを取得します。
     *
     * @return 科目名（英字２）テキスト入力コンポーネント
     */
    public CTextField getKamnamE2TextField() {
        if (kamnamE2TextField == null) {
            kamnamE2TextField = new CTextField();
            kamnamE2TextField.setLocation(new Point(87, 135));
            kamnamE2TextField.setSize(new Dimension(268, 21));
            // The English 2 property name is spelled "kamname2" and is used as it stands.
            kamnamE2TextField.setMappingPropertyName("kamname2");
            kamnamE2TextField.setMessage("kyomukamokname.ilabel.kamnamE2");
            kamnamE2TextField.setLimitLength(60);
            kamnamE2TextField.setAsciiInputMode(true); // 英数字のみ入力となります。
            kamnamE2TextField.setCheckAsciiChars(true);
        }
        return kamnamE2TextField;
    }

    @Override
    public void clear() {
        // Clearing covers every direct child of this panel, labels included, through SwingUtil.
        SwingUtil.clearState(this.getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The value SwingUtil returns is cast to T without a check.
        return (T) SwingUtil.mappingComponentsToRequest(
                request, this.getComponents());
    }

    /**
     * レスポンスオブジェクトの該当内容を画面部品にマッピングします
     *
     * @param <T> レスポンスクラスの型
     * @param response マッピング対象となるレスポンス
     * @return 引数で渡したレスポンスと同じもの
     * @throws IllegalArgumentException マッピング自体に失敗したとき
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Any response that is not a Kamok, null included, fails the assertion before any
        // component is touched.
        Assert.isTrue(response instanceof Kamok, "レスポンスオブジェクトが科目情報ではありません");
        SwingUtil.mappingComponentsFromResponse(
                response, this.getComponents());
        return response;
    }

    /**
     * 入力状態が正常なのかを検証します。
     *
     * @param messageViewer 検証結果メッセージを表示するビュー
     * @return 入力状態が正常な場合はtrue、そうでない場合はfalseとなります。
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result is true only if SwingUtil accepts the state of every component it checks.
        // Messages go to the given viewer.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

}
