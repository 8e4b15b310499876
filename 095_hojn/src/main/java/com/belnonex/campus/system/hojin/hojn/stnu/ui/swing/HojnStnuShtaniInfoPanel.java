/*
 * Shows one payment unit's code and lets the user edit its four names, each component bound to a
 * Code property: codeNo for the read-only label, and codnamC, codnamR, codnamK and codnamE for the
 * text fields. mappingFromResponse fills the components from the response's Code and then stores a
 * snapshot built from those components as the baseline for change checking. isChanged builds a
 * fresh snapshot from the components and compares it with that baseline. mappingToRequest writes
 * the component values into the Code already held by the update request. Until mappingFromResponse
 * has run, changeChecker is the object returned by BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.hojin.hojn.stnu.ui.swing;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuResponse;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuUpdateRequest;

import java.awt.Dimension;

/**
 * 支払単位ごとの情報を表示するためのパネル
 */
public class HojnStnuShtaniInfoPanel extends CPanel implements ResponseMapper, RequestMapper, StateChangeChecker {

    private static final long serialVersionUID = -2550211950363684983L;

    /** コード */
    private CItemLabel shtanicdItemLabel;

    /** コードラベル */
    private CLabel shtanicdLabel;

    /** 支払単位名称コード名 */
    private CItemLabel shrnamCItemLabel;

    /** 支払単位名称コードテキストフィールド */
    private CTextField shrnamCTextField;

    /** 支払単位名称漢字名 */
    private CItemLabel shrnamRItemLabel;

    /** 支払単位名称漢字テキストフィールド */
    private CTextField shrnamRTextField;

    /** 支払単位名称カナ名 */
    private CItemLabel shrnamKItemLabel;

    /** 支払単位名称カナテキストフィールド */
    private CTextField shrnamKTextField;

    /** 支払単位名称英字名 */
    private CItemLabel shrnamEItemLabel;

    /** 支払単位名称英字テキストフィールド */
    private CTextField shrnamETextField;

    /** 状態変化チェッカー */
    private BeanStateChangedChecker<Code> changeChecker = BeanStateChangedChecker.getNull();

    /** コンストラクタ */
    public HojnStnuShtaniInfoPanel() {
        initialize();
    }

    /**
     * 初期化処理
     */
    @SuppressWarnings("unchecked")
    protected void initialize() {
        // Actual size and preferred size use the same HJConst width and a fixed height of 72
        // pixels, which fits the two rows of fields at y 15 and y 42.
        setSize(HJConst.PANEL_WIDTH.getIntValue(), 72);
        setPreferredSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
        setTitleLetterMessage("hojnstnu.ptitle.siharaitani");

        // Each text-field getter also builds its item label, because it reads the label text to
        // set its own name.
        add(getShtanicdItemLabel());
        add(getShtanicdLabel());
        add(getShrnamCItemLabel());
        add(getShrnamCTextField());
        add(getShrnamRItemLabel());
        add(getShrnamRTextField());
        add(getShrnamKItemLabel());
        add(getShrnamKTextField());
        add(getShrnamEItemLabel());
        add(getShrnamETextField());
    }

    /**
     * コードアイテムラベル取得処理
     * 
     * @return コードアイテムラベル
     */
    protected CItemLabel getShtanicdItemLabel() {
        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();
            shtanicdItemLabel.setLocation(6, 15);
            shtanicdItemLabel.setMessage("hojnstnu.ilabel.code");
        }
        return shtanicdItemLabel;
    }

    /**
     * コードラベル取得処理
     * 
     * @return コードラベル
     */
    @SuppressWarnings("unchecked")
    protected CLabel getShtanicdLabel() {
        if (shtanicdLabel == null) {
            shtanicdLabel = new CLabel();
            shtanicdLabel.setBounds(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // The code is shown in a CLabel bound with setMappingFromPropertyName, while the
            // editable name fields use setMappingPropertyName.
            shtanicdLabel.setMappingFromPropertyName("codeNo");
        }
        return shtanicdLabel;
    }

    /**
     * 支払単位名称コード名アイテムラベル取得処理
     * 
     * @return 支払単位名称コード名アイテムラベル
     */
    protected CItemLabel getShrnamCItemLabel() {
        if (shrnamCItemLabel == null) {
            shrnamCItemLabel = new CItemLabel();
            shrnamCItemLabel.setLocation(315, 15);
            shrnamCItemLabel.setMessage("hojnstnu.ilabel.codnamC");
        }
        return shrnamCItemLabel;
    }

    /**
     * 支払単位名称コードテキストフィールド取得処理
     * 
     * @return 支払単位名称コードテキストフィールド
     */
    @SuppressWarnings("unchecked")
    protected CTextField getShrnamCTextField() {
        if (shrnamCTextField == null) {
            shrnamCTextField = new CTextField();
            shrnamCTextField.setBounds(402, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Mandatory, with at most 20 characters and kanji input mode.
            shrnamCTextField.setInputRequired(true);
            shrnamCTextField.setMappingPropertyName("codnamC");
            // The label text is used as the field name, so it appears as the field's name in
            // verification messages.
            shrnamCTextField.setName(getShrnamCItemLabel().getText());
            shrnamCTextField.setLimitLength(20);
            shrnamCTextField.setKanjiInputMode(true);
        }
        return shrnamCTextField;
    }

    /**
     * 支払単位名称漢字名アイテムラベル取得処理
     * 
     * @return 支払単位名称漢字名アイテムラベル
     */
    protected CItemLabel getShrnamRItemLabel() {
        if (shrnamRItemLabel == null) {
            shrnamRItemLabel = new CItemLabel();
            shrnamRItemLabel.setLocation(624, 15);
            shrnamRItemLabel.setMessage("hojnstnu.ilabel.codnamR");
        }
        return shrnamRItemLabel;
    }

    /**
     * 支払単位名称漢字テキストフィールド取得処理
     * 
     * @return 支払単位名称漢字テキストフィールド
     */
    @SuppressWarnings("unchecked")
    protected CTextField getShrnamRTextField() {
        if (shrnamRTextField == null) {
            shrnamRTextField = new CTextField();
            shrnamRTextField.setBounds(711, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            shrnamRTextField.setInputRequired(true);
            shrnamRTextField.setMappingPropertyName("codnamR");
            shrnamRTextField.setName(getShrnamRItemLabel().getText());
            // Links this field to the codnamC field through setOriginTextField.
            shrnamRTextField.setOriginTextField(getShrnamCTextField());
            // Mandatory, with at most 10 characters and kanji input mode.
            shrnamRTextField.setLimitLength(10);
            shrnamRTextField.setKanjiInputMode(true);
        }
        return shrnamRTextField;
    }

    /**
     * 支払単位名称カナ名アイテムラベル取得処理
     * 
     * @return 支払単位名称カナ名アイテムラベル
     */
    protected CItemLabel getShrnamKItemLabel() {
        if (shrnamKItemLabel == null) {
            shrnamKItemLabel = new CItemLabel();
            shrnamKItemLabel.setLocation(315, 42);
            shrnamKItemLabel.setMessage("hojnstnu.ilabel.codnamK");
        }
        return shrnamKItemLabel;
    }

    /**
     * 支払単位名称カナテキストフィールド取得処理
     * 
     * @return 支払単位名称カナテキストフィールド
     */
    @SuppressWarnings("unchecked")
    protected CTextField getShrnamKTextField() {
        if (shrnamKTextField == null) {
            shrnamKTextField = new CTextField();
            shrnamKTextField.setBounds(402, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Unlike the codnamC and codnamR fields, this one is not set as required, so it may be
            // left empty.
            shrnamKTextField.setMappingPropertyName("codnamK");
            shrnamKTextField.setName(getShrnamKItemLabel().getText());
            // Allows up to 40 characters, with katakana input and a full-width katakana check.
            shrnamKTextField.setLimitLength(40);
            shrnamKTextField.setKatakanaInputMode(true);
            shrnamKTextField.setCheckFullKatakana(true);
        }
        return shrnamKTextField;
    }

    /**
     * 支払単位名称英字名アイテムラベル取得処理
     * 
     * @return 支払単位名称英字名アイテムラベル
     */
    protected CItemLabel getShrnamEItemLabel() {
        if (shrnamEItemLabel == null) {
            shrnamEItemLabel = new CItemLabel();
            shrnamEItemLabel.setLocation(624, 42);
            shrnamEItemLabel.setMessage("hojnstnu.ilabel.codnamE");
        }
        return shrnamEItemLabel;
    }

    /**
     * 支払単位名称英字テキストフィールド取得処理
     * 
     * @return 支払単位名称英字テキストフィールド
     */
    @SuppressWarnings("unchecked")
    protected CTextField getShrnamETextField() {
        if (shrnamETextField == null) {
            shrnamETextField = new CTextField();
            shrnamETextField.setBounds(711, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Also optional, like the katakana field.
            shrnamETextField.setMappingPropertyName("codnamE");
            shrnamETextField.setName(getShrnamEItemLabel().getText());
            // Allows up to 60 characters, with ASCII input and an ASCII character check.
            shrnamETextField.setLimitLength(60);
            shrnamETextField.setAsciiInputMode(true);
            shrnamETextField.setCheckAsciiChars(true);
        }
        return shrnamETextField;
    }

    /**
     * The response is cast to HojnStnuResponse after the null assertion, so any other type fails
     * with a ClassCastException.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        SwingUtil.mappingComponentsFromResponse(((HojnStnuResponse) response).getShtaniCode(), getComponents());
        // A new checker replaces the old one on every load, so isChanged always compares against
        // the most recently loaded data.
        changeChecker = new BeanStateChangedChecker();
        // The baseline is read back from the components that were just filled, not taken from the
        // response Code, so both sides of the comparison come from the same components.
        changeChecker.setBeforeBean(getPresentCode());
        return response;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request must already hold the Code to fill; this method creates no new Code and only
        // copies component values into the existing one.
        SwingUtil.mappingComponentsToRequest(((HojnStnuUpdateRequest) request).getShtaniCode(), getComponents());

        // Returns the same request object that was passed in, now with its Code filled.
        return request;
    }

    /**
     * 変更を行われているかを確認する
     * 
     * @return true:変更された false:変更されていない
     */
    public boolean isChanged() {
        // Builds a new snapshot from the current components on each call and compares it with the
        // baseline stored by mappingFromResponse.
        return changeChecker.isChanged(getPresentCode());
    }

    /**
     * 現在の支払単位コードを取得する
     * 
     * @return 入力された支払単位コード
     */
    protected Code getPresentCode() {
        // Uses a new Code on each call, so reading the current values never overwrites the stored
        // baseline.
        Code code = new Code();
        return (Code) SwingUtil.mappingComponentsToRequest(code, getComponents());
    }

}
