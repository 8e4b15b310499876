package com.belnonex.campus.framework.util;

import java.util.Locale;

/**
 * 区分カテゴリを表します。
 * <p>
 * 区分カテゴリの [内部表現]、[名前]、[短縮名]、[区分値] は次のようなものです。(例：性別)
 * </p>
 * <ul>
 * <li>[内部表現] SEX - プログラム内部だけで利用される。
 * <li>[名前] 性別 - ログメッセージやエラーメッセージで利用される。
 * <li>[短縮名] 性別 - 帳票や CSV ファイルなどで利用される。
 * <li>[区分値] なし - アプリケーション外部と情報をやりとりするときに利用される。
 * </ul>
 * 
 * 
 * @see com.belnonex.campus.framework.util.Kubun
 */
public interface KubunCategory {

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
     * 区分カテゴリの値を返します。
     * 
     * @return 区分カテゴリの値
     */
    String getValue();

    /**
     * 区分カテゴリに所属する区分を返すします。
     * 
     * @return 区分カテゴリに所属する区分
     */
    Kubun[] getKubuns();

    /**
     * 区分カテゴリに所属する区分の内、区分値が引数の区分値と一致する区分を返します。
     * 
     * @param value 区分値
     * @return 区分値が <code>value</code> と一致する区分値。一致するものがなければ <code>null</code>。
     * @throws IllegalArgumentException <code>value</code> に <code>null</code> を指定した場合
     */
    Kubun getKubun(String value) throws IllegalArgumentException;

    /**
     * 指定した区分のValueがこのカテゴリに所属するKubunの値と一致する場合に<code>true</code>を返します。
     * 
     * @param value 区分の値
     * @return 存在すれば <code>true</code>, 存在が存在しない場合は<code>false</code>
     * @throws IllegalArgumentException <code>value</code> に <code>null</code> を指定した場合
     */
    boolean containsKubun(String value) throws IllegalArgumentException;

    /**
     * 指定した区分がこのカテゴリに所属しているかを返却します。
     * 
     * @param kubun 区分
     * @return 存在すれば <code>true</code>, 存在しなければ <code>false</code>
     * @throws IllegalArgumentException <code>kubun</code> に <code>null</code> を指定した場合
     */
    boolean containsKubun(Kubun kubun) throws IllegalArgumentException;
}
