package com.belnonex.campus.framework.util;

import java.util.Locale;

/**
 * 区分を表します。
 * <p>
 * 区分の [内部表現]、[名前]、[短縮名]、[区分値] は次のようなものです。(例：日本国籍)
 * </p>
 * <ul>
 * <li>[内部表現] JAPANESE - プログラム内部だけで利用される。
 * <li>[名前] 日本国籍 - ログメッセージやエラーメッセージで利用される。
 * <li>[短縮名] 日本 - 帳票や CSV ファイルなどで利用される。
 * <li>[区分値] 0 - アプリケーション外部と情報をやりとりするときに利用される。
 * </ul>
 *
 * @see com.belnonex.campus.framework.util.KubunCategory
 */
public interface Kubun {

    /**
     * [内部表現] を返します。
     *
     * @return 内部表現
     */
    String getDefinedName();

    /**
     * 名前を返します。
     *
     * @return 名前
     */
    String getName();

    /**
     * 名前を返します。
     *
     * @param locale ロケール
     * @return 名前
     */
    String getName(Locale locale);

    /**
     * 短縮名を返します。
     *
     * @return 短縮名
     */
    String getShortName();

    /**
     * 短縮名を返します。
     *
     * @param locale ロケール
     * @return 短縮名
     */
    String getShortName(Locale locale);

    /**
     * 区分値を返します。
     *
     * @return 区分値
     */
    String getValue();

    /**
     * この区分が所属する区分カテゴリを返します。
     * 
     * @return 区分カテゴリ
     */
    KubunCategory getCategory();

    /**
     * 区分の値が引数の値と一致するかを判定します。
     *
     * @param value 判定する区分値
     * @return <code>value</code> と この区分の <code>value</code> が同じなら <code>true</code>, 異なれば <code>false</code>
     * @throws IllegalArgumentException 区分カテゴリ、比較対象の値が不正な場合に発生
     */
    boolean valueEquals(String value);

    /**
     * 自身が空の区分クラスかどうかを判定します。
     * 
     * <p>
     * {@link com.belnonex.campus.framework.util.EmptyKubun}は<code>true</code>を返します。
     * </p>
     * @return 空の区分クラスの場合は<code>true</code>、それ以外の場合は<code>false</code>
     */
    boolean isEmpty();
}
