package com.belnonex.campus.framework.util;

import java.util.Locale;

/**
 * 空の区分カテゴリクラス。
 * <p>
 * 本クラスは Singleton パターンで実装されています。
 * </p>
 */
public final class EmptyKubunCategory implements KubunCategory {
    // クラス変数定義 ========================================================================
    /** シングルトンなインスタンス */
    private static final EmptyKubunCategory CATEGORY = new EmptyKubunCategory();

    // クラス変数定義おわり =================================================================
    /** 空の区分クラス */
    private Kubun kubun;

    /**
     * シングルトンの実装のため Hidden Constructor とする。
     */
    private EmptyKubunCategory() {
        // The static setup of EmptyKubun never refers to this class, so this call returns a
        // non-null instance whichever class loads first. Keep EmptyKubun free of references back
        // to this class.
        kubun = EmptyKubun.getInstance();
    }

    /**
     * インスタンスを返します。
     * 
     * @return インスタンス
     */
    public static final EmptyKubunCategory getInstance() {
        return CATEGORY;
    }

    /**
     * [内部表現] を返します。
     * 
     * @return 内部表現
     */
    @Override
    public String getDefinedName() {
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
     * 区分カテゴリの値を返します。
     * 
     * @return 区分カテゴリの値
     */
    @Override
    public String getValue() {
        return "";
    }

    /**
     * 区分カテゴリに所属する区分を返すします。
     * 
     * @return 区分カテゴリに所属する区分
     */
    @Override
    public Kubun[] getKubuns() {
        // A new one-element array is built on each call, so changing it does not reach the shared
        // field.
        return new Kubun[] {
            kubun
        };
    }

    /**
     * 区分値に関わらず、空の区分を返します。
     * 
     * @param value 区分値
     * @return 空の区分
     */
    @Override
    public Kubun getKubun(String value) throws IllegalArgumentException {
        // The value is ignored: null is accepted without error and null is never returned, though
        // the KubunCategory contract allows null for no match.
        return kubun;
    }

    /**
     * 指定した区分がこのカテゴリに所属しているかを返却します。
     * 
     * @param kubun 区分
     * @return 存在すれば <code>true</code>, 存在しなければ <code>false</code>
     * @throws IllegalArgumentException <code>kubun</code> に <code>null</code> を指定した場合
     */
    @Override
    public boolean containsKubun(Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun, "kubunにnullを指定することはできません");

        // This is an identity check, so only the EmptyKubun singleton matches.
        if (this.kubun == kubun) {
            return true;
        }

        return false;
    }

    /**
     * 指定した区分のValueがこのカテゴリに所属するKubunの値と一致する場合に<code>true</code>を返します。
     * 
     * @param value 区分の値
     * @return 存在すれば <code>true</code>, 存在が存在しない場合は<code>false</code>
     * @throws IllegalArgumentException <code>value</code> に <code>null</code> を指定した場合
     */
    @Override
    public boolean containsKubun(String value) throws IllegalArgumentException {
        Assert.notNull(value, "valueにnullを指定することはできません");

        // True only for the empty string, because that is the value of the empty kubun.
        if (kubun.getValue().equals(value)) {
            return true;
        }
        return false;
    }
}
