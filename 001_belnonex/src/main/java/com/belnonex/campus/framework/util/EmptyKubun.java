package com.belnonex.campus.framework.util;

import java.util.Locale;

/**
 * 空の区分値クラス。
 * <p>
 * 本クラスは Singleton パターンで実装されています。
 * </p>
 * <p>
 * 本クラスは {@link Kubun#isEmpty()} で常に <code>true</code> を返します。
 * </p>
 */
public final class EmptyKubun implements Kubun {
    // クラス変数定義 ========================================================================
    /** シングルトンなインスタンス */
    private static final EmptyKubun KUBUN = new EmptyKubun();

    // クラス変数定義おわり =================================================================

    /**
     * シングルトンの実装のため Hidden Constructor とする。
     */
    private EmptyKubun() {
    }

    /**
     * インスタンスを返します。
     * 
     * @return インスタンス
     */
    public static final EmptyKubun getInstance() {
        // This is always the same instance, so EmptyKubunCategory.containsKubun can match it by
        // identity.
        return KUBUN;
    }

    /**
     * [内部表現] を返します。
     * 
     * @return 内部表現
     */
    @Override
    public String getDefinedName() {
        // This is the same defined name as EmptyKubunCategory, so the name alone does not tell the
        // kubun from its category.
        return "EMPTY";
    }

    /**
     * 名前を返します。
     * 
     * @return 名前
     */
    @Override
    public String getName() {
        return "";
    }

    /**
     * 名前を返します。
     * 
     * @param locale ロケール
     * @return 名前
     */
    @Override
    public String getName(Locale locale) {
        return "";
    }

    /**
     * 短縮名を返します。
     * 
     * @return 短縮名
     */
    @Override
    public String getShortName() {
        return "";
    }

    /**
     * 短縮名を返します。
     * 
     * @param locale ロケール
     * @return 短縮名
     */
    @Override
    public String getShortName(Locale locale) {
        return "";
    }

    /**
     * 区分の値を返します。
     * 
     * @return 区分の値
     */
    @Override
    public String getValue() {
        // The value is an empty string, yet valueEquals never matches it.
        return "";
    }

    /**
     * この区分が所属する区分カテゴリを返却します。
     * 
     * @return 区分カテゴリ
     */
    @Override
    public KubunCategory getCategory() {
        // The getKubuns method of this category returns only this instance.
        return EmptyKubunCategory.getInstance();
    }

    /**
     * 区分の値が引数の値と一致するかを判定します。空の区分値は常に一致しません。
     * 
     * @param value 判定する区分値
     * @return 常に <code>false</code>
     */
    @Override
    public boolean valueEquals(String value) {
        // Returns false for every input, including null and the empty string that getValue
        // returns.
        return false;
    }

    /**
     * 自身を空の区分値クラスかどうかを判定します。<br>
     * 空の区分値クラスの場合trueを返します。<br>
     * 
     * @return 空の区分値クラスの場合は<code>true</code>、それ以外の場合は<code>false</code>
     */
    @Override
    public boolean isEmpty() {
        return true;
    }
}
