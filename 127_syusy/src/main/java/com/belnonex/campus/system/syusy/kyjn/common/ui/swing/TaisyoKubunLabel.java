/*
 * A label that shows one property of a response object and keeps that property's raw code.
 * Optionally it turns the code into one of two display words. mappingFromResponse reads the
 * property named by the mapping-from name through a MappingPropertyNameHelper, stores the raw
 * value in originalValue and shows the converted text.
 */
package com.belnonex.campus.system.syusy.kyjn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 対象区分Labelクラス
 * 
 */
public class TaisyoKubunLabel extends CLabel {

    /** serialVersionUID */
    private static final long serialVersionUID = 6253110533327508332L;

    /** マッピングプロパティ名のヘルパ */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    /** 値が’１’の時のラベル上表示出力文言 */
    private String yesOutputWord;

    /** 値が’１’以外の時のラベル上表示出力文言 */
    private String otherOutputWord;

    /** レスポンスから取得コードを保持しておく */
    private String originalValue;

    /**
     * 値が’1’、および’1’以外の時のラベル上表示出力文言を設定します。
     * 
     * @param yesOutputWord
     *            値が’１’の時のラベル上表示出力文言
     * @param otherOutputWord
     *            値が’１’以外の時のラベル上表示出力文言
     */
    public void setDisplayCharacter(String yesOutputWord, String otherOutputWord) {
        this.yesOutputWord = yesOutputWord;
        this.otherOutputWord = otherOutputWord;
    }

    /**
     * 値が’1’、および’1’以外の時のラベル上表示出力文言を取得します。
     * 
     * @param value
     *            値
     * @return ラベル上表示出力文言（文言未設定の場合は値そのもの）
     */
    protected String getDisplayCharacter(String value) {
        // Conversion needs both words; if either one is null, the raw value is shown unchanged.
        if (yesOutputWord != null && otherOutputWord != null) {
            // Any value that TAISYOU_YES.valueEquals accepts shows yesOutputWord. Every other
            // value, including the empty string produced from a missing property, shows
            // otherOutputWord.
            if (KubunCommon.TAISYOU_YES.valueEquals(value)) {
                return yesOutputWord;
            } else {
                return otherOutputWord;
            }
        }
        return value;
    }

    /**
     * マッピング元のプロパティ名を取得します。
     * 
     * @return マッピング元のプロパティ名
     */
    @Override
    public String getMappingFromPropertyName() {
        return nameHelper.getMappingFromPropertyName();
    }

    /**
     * マッピング元のプロパティ名を設定します。
     * 
     * @param mappingPropertyNameFrom
     *            マッピング元のプロパティ名
     */
    @Override
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * レスポンスからのマッピングを行います。
     * 
     * @param <T>
     *            レスポンスのクラス
     * @param response
     *            マッピングするレスポンス
     * @return 引数のレスポンス
     * @throws IllegalArgumentException
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // With no mapping-from name nothing is read, and the text and originalValue keep their
        // previous contents.
        if (StringUtil.notEmpty(getMappingFromPropertyName())) {
            // null becomes the empty string, so originalValue is non-null after a mapping. The
            // property is read once here and again for the text.
            originalValue = StringUtil.nullToEmpty(nameHelper.getFromResponse(response, Object.class));
            setText(getDisplayCharacter(StringUtil.nullToEmpty(nameHelper.getFromResponse(response, Object.class))));
        }
        return response;
    }

    /**
     * Raw code behind the displayed word; null until a mapping runs or a value is set.
     */
    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

}
