/*
 * Builds the titled edit panel for one evaluation record: a display-only evaluation-code label,
 * three name fields (C, R and E) and a warning line. It works in both directions:
 * mappingFromResponse fills the components from a bean, mappingToRequest copies them into a
 * request, and verify checks the input rules set on each field. Children are created lazily by
 * their getters and added once in initialize, so all three operations act on the same instances
 * through getComponents().
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 評価情報の基本情報を編集するパネル。
 */
public class CrclHyouHyokaBaseInfoPanel extends CPanel implements StateVerifiable, RequestMapper , ResponseMapper{

    private static final long serialVersionUID = 4848177968723120506L;

    private CItemLabel hyoukacdItemLabel;
    private CLabel hyoukacdLabel;
    private CItemLabel hyknamCItemLabel;
    private CTextField hyknamCTextField;
    private CItemLabel hyknamRItemLabel;
    private CTextField hyknamRTextField;
    private CItemLabel hyknamEItemLabel;
    private CTextField hyknamETextField;
    private CLabel warningLabel;

    /**
     * サイトパネルの構築。
     */
    public CrclHyouHyokaBaseInfoPanel() {
        // Builds and adds every child at construction, before any mapping or verify call.
        initialize();
    }

    /**
     * 型：初期化。<br />
     * 処理説明：サイトパネルの初期化。
     */
    protected void initialize() {
        // The 459 by 207 size holds four rows 27 pixels apart (y=15, 42, 69, 96) and the warning
        // line further down at y=177.
        setSize(new Dimension(459, 207));
        setPreferredSize(new Dimension(459, 207));
        setTitleLetterMessage("crclhyou.title.hyokainfo.baseinfo");
        add(getHyoukacdItemLabel(), null);
        add(getHyoukacdLabel(), null);
        add(getHyknamCItemLabel(), null);
        add(getHyknamCTextField(), null);
        add(getHyknamRItemLabel(), null);
        add(getHyknamRTextField(), null);
        add(getHyknamEItemLabel(), null);
        add(getHyknamETextField(), null);
        add(getWarningLabel(), null);
    }

    /**
     * 型：構成。<br />
     * 処理説明：評価コードのラベル。
     * @return hyoukacdItemLabel
     */
    protected CItemLabel getHyoukacdItemLabel() {
        // The first call builds and configures the label, and later calls return that same
        // instance.
        if (hyoukacdItemLabel == null) {
            hyoukacdItemLabel = new CItemLabel();
            hyoukacdItemLabel.setLocation(new Point(6, 15));
            hyoukacdItemLabel.setMessage("crclhyou.ilabel.hyokainfo.hyoukacd");
        }
        return hyoukacdItemLabel;
    }

    /**
     * 型：構成。<br />
     * 処理説明：評価コードLabelのLabel。
     * @return hyoukacdLabel
     */
    protected CLabel getHyoukacdLabel() {
        if (hyoukacdLabel == null) {
            hyoukacdLabel = new CLabel();
            hyoukacdLabel.setLocation(new Point(93, 15));
            hyoukacdLabel.setSize(new Dimension(31, 21));
            // Only a from-property name is set, so the code is filled from the response bean.
            // Unlike the name fields, it has no mapping property name.
            hyoukacdLabel.setMappingFromPropertyName("hyoukacd");
            // The label starts empty until mappingFromResponse fills it, and clear() sets this
            // same empty text again.
            hyoukacdLabel.setText("");
        }
        return hyoukacdLabel;
    }

    /**
     * 型：構成。<br />
     * 処理説明：評価名称cのラベル。
     * @return hyknamCItemLabel
     */
    protected CItemLabel getHyknamCItemLabel() {
        if (hyknamCItemLabel == null) {
            hyknamCItemLabel = new CItemLabel();
            hyknamCItemLabel.setLocation(new Point(6, 42));
            hyknamCItemLabel.setMessage("crclhyou.ilabel.hyokainfo.hyknamC");
        }
        return hyknamCItemLabel;
    }

    /**
     * 型：構成。<br />
     * 処理説明：評価名称cのtext。
     * @return hyknamCTextField
     */
    protected CTextField getHyknamCTextField() {
        if (hyknamCTextField == null) {
            hyknamCTextField = new CTextField();
            hyknamCTextField.setLocation(new Point(93, 42));
            hyknamCTextField.setSize(new Dimension(141, 21));
            // hyknamC is the bean property this field is mapped by. The field is required, limited
            // to five characters and set to kanji input, the same as the R field.
            hyknamCTextField.setMappingPropertyName("hyknamC");
            // The label getter runs first, so the label already has its message when its text is
            // used as this field's name.
            hyknamCTextField.setName(getHyknamCItemLabel().getText());
            hyknamCTextField.setInputRequired(true);
            hyknamCTextField.setLimitLength(5);
            hyknamCTextField.setKanjiInputMode(true);
        }
        return hyknamCTextField;
    }

    /**
     * 型：構成。<br />
     * 処理説明：評価名称rのラベル。
     * @return hyknamRItemLabel
     */
    protected CItemLabel getHyknamRItemLabel() {
        if (hyknamRItemLabel == null) {
            hyknamRItemLabel = new CItemLabel();
            hyknamRItemLabel.setLocation(new Point(6, 69));
            hyknamRItemLabel.setMessage("crclhyou.ilabel.hyokainfo.hyknamR");
        }
        return hyknamRItemLabel;
    }

    /**
     * 型：構成。<br />
     * 処理説明：評価名称rのテキスト。
     * @return hyknamRTextField
     */
    protected CTextField getHyknamRTextField() {
        if (hyknamRTextField == null) {
            hyknamRTextField = new CTextField();
            hyknamRTextField.setLocation(new Point(93, 69));
            hyknamRTextField.setSize(new Dimension(141, 21));
            hyknamRTextField.setMappingPropertyName("hyknamR");
            hyknamRTextField.setName(getHyknamRItemLabel().getText());
            hyknamRTextField.setInputRequired(true);
            hyknamRTextField.setLimitLength(5);
            hyknamRTextField.setKanjiInputMode(true);
            // Links this field to the C field as its origin. If R is built before C, this getter
            // call builds C first, and either way it is the same instance that initialize adds.
            hyknamRTextField.setOriginTextField(getHyknamCTextField());
        }
        return hyknamRTextField;
    }

    /**
     * 型：構成。<br />
     * 処理説明：評価名称eのラベル。
     * @return hyknamEItemLabel
     */
    protected CItemLabel getHyknamEItemLabel() {
        if (hyknamEItemLabel == null) {
            hyknamEItemLabel = new CItemLabel();
            hyknamEItemLabel.setLocation(new Point(6, 96));
            hyknamEItemLabel.setMessage("crclhyou.ilabel.hyokainfo.hyknamE");
        }
        return hyknamEItemLabel;
    }

    /**
     * 型：構成。<br />
     * 処理説明：評価名称eのテキスト。
     * @return hyknamETextField
     */
    protected CTextField getHyknamETextField() {
        if (hyknamETextField == null) {
            hyknamETextField = new CTextField();
            hyknamETextField.setLocation(new Point(93, 96));
            hyknamETextField.setSize(new Dimension(141, 21));
            hyknamETextField.setMappingPropertyName("hyknamE");
            hyknamETextField.setName(getHyknamEItemLabel().getText());
            // Allows up to 12 characters and is not required. It uses ASCII input mode plus an
            // ASCII character check, unlike the kanji-mode C and R fields.
            hyknamETextField.setLimitLength(12);
            hyknamETextField.setAsciiInputMode(true);
            hyknamETextField.setCheckAsciiChars(true);
        }
        return hyknamETextField;
    }

    /**
     * 型：構成。<br />
     * 処理説明：警告のlabel。
     * @return warningLabel
     */
    protected CLabel getWarningLabel() {
        if (warningLabel == null) {
            warningLabel = new CLabel();
            warningLabel.setLocation(new Point(6, 177));
            warningLabel.setSize(new Dimension(441, 21));
            // Spans 441 of the panel's 459 pixels from x=6, on its own row below the last name
            // field.
            warningLabel.setMessage("crclhyou.label.hyokainfo.warning");
        }
        return warningLabel;
    }

    /**
     * 型：クリア。<br />
     * 処理説明：パネルをクリアし、評価コードの表示も空にする。
     */
    @Override
    public void clear() {
        // The base clear runs first and the code label is emptied after it, so the label's empty
        // text is the final state whatever the base clear does to it.
        super.clear();
        getHyoukacdLabel().setText("");
    }

    /**
     * 型：データを検証合格を判断する。<br />
     * 処理説明：コントロールのデータ状態を検証する。
     * @param　messageViewer　メッセージ識別名
     * @return 　検証を通過で可能時、TRUE、そうでない場合、FALSE。
     */
    public boolean verify(MessageViewer messageViewer) {
        // Runs over the direct children added in initialize. The rules set in this class are on
        // the text fields: C and R are required and all three have length limits.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 指定したデータのBeanのPropertyをRequestにマッピングする。
     *
     * @param 　request　マッピング先のリクエスト
     * @return　マッピングをしたBean。
     * @throws IllegalArgumentException　コントローラのprototypeはnullときに発生
     *         リクレストのprototypeはnullときに発生
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The helper's result is cast back to T unchecked. The name fields carry mapping property
        // names, while the code label has only a from-property name.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * マッピングのBeanをコントローラのコンポーーネントに渡す、また、コンポーネントに表示する。
     *
     * @param response マッピングのBean
     * @return　マッピングされたBean
     * @throws IllegalArgumentException Propertyの型が一致しない場合、マッピングのBeanはnullの場合に発生
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(Object)
     */
    public <T> T mappingFromResponse(T response)throws IllegalArgumentException {
        // Fills the components from the bean and casts the result back to T unchecked. This is the
        // path that sets the code label's text.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
