package com.belnonex.campus.domain.common.syusy;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 提出状況選択モードです。
 */
public enum TeisyutsuJyokyoSelectionMode {

    /** 未選択 */
    NO_SELECT("ZZ1", "ZZZ"),

    /** 保存中 */
    HOZONTYU("ZZ2", KubunCommon.TAISYOU_YES.getValue()),

    /** 提出済 */
    TEISYUTSUZUMI("ZZ3", null);

    /** 提出状況の検索用コード */
    private String findValue;

    /** 提出状況の更新用コード */
    private String updateValue;

    /**
     * コンストラクタ
     *
     * @param findValue 提出状況の検索用コード
     * @param updateValue 提出状況の更新用コード
     */
    private TeisyutsuJyokyoSelectionMode(String findValue, String updateValue) {
        // The fields are assigned only here, so each constant's codes are fixed. TEISYUTSUZUMI has
        // a null update code.
        this.findValue = findValue;
        this.updateValue = updateValue;
    }

    /**
     * 提出状況の検索用コードを取得します。
     *
     * @return 提出状況の検索用コード
     */
    public String getFindValue() {
        return this.findValue;
    }

    /**
     * 提出状況の更新用コードを取得します。
     *
     * @return 提出状況の更新用コード
     */
    public String getUpdateValue() {
        // Returns null for TEISYUTSUZUMI.
        return this.updateValue;
    }

    /**
     * 検索用コードと指定されたコードを比較します。
     *
     * @param checkValue 比較対象となるコード
     * @return 一致する場合はtrue
     */
    public boolean findValueEquals(final String checkValue) {
        // Comparison and null handling follow StringUtil.equals with its first argument false.
        return StringUtil.equals(false, this.findValue, checkValue);
    }

    /**
     * 更新用コードと指定されたコードを比較します。
     *
     * @param checkValue 比較対象となるコード
     * @return 一致する場合はtrue
     */
    public boolean updateValueEquals(final String checkValue) {
        return StringUtil.equals(false, this.updateValue, checkValue);
    }

    /**
     * 検索用・更新用コードと指定されたコードを比較します。
     *
     * @param checkValue 比較対象となるコード
     * @return いずれかと一致する場合はtrue
     */
    public boolean valueEquals(final String checkValue) {
        // True if either code matches. For HOZONTYU, a value equal to KubunCommon.TAISYOU_YES also
        // counts. For TEISYUTSUZUMI, a match can only come from the find code "ZZ3", since its
        // update code is null.
        return findValueEquals(checkValue) || updateValueEquals(checkValue);
    }

}
