/*
 * Combines the kubuns of several kubun category classes into one KubunCategory. The constructor
 * resolves each class name and reads the public static field named kubunCategoryName from each
 * class by reflection. It copies each category's kubuns into one list and gathers their values
 * into a comma-separated string. The first category read becomes the main one, which answers
 * definedName, name and short-name requests. Lookups search the merged list in class order; kubuns
 * are copied only once, so later changes to a source category are not seen.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 複合区分カテゴリを意味します。
 * このクラスは複数の区分カテゴリクラスの区分を一纏めの区分カテゴリとして取り扱う機能を提供します。
 * ★このクラスを呼び出す際は注意が必要★<br>
 * 1.呼び出し先区分カテゴリの項目は生成時に取り込まれます。生成後に項目の増減を行ってはいけません。<br>
 */
class MergedKubunCategory implements KubunCategory, Serializable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -304599036259121689L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(MergedKubunCategory.class);

    /** メインカテゴリ */
    private KubunCategory mainKubunCategory;

    /** 区分のリスト */
    private final List<Kubun> kubunList;

    /** 区分カテゴリ値(カンマ区切り) */
    private String value;

    /**
     * コンストラクタ
     * @param ignoreKubunNotFoundException 区分情報存在無視有無
     * @param kubunCategoryName カテゴリ名
     * @param kubunCategoryClassNames クラス名
     * @throws IllegalArgumentException 区分情報の取得に失敗した場合
     */
    public MergedKubunCategory(boolean ignoreKubunNotFoundException, String kubunCategoryName, String... kubunCategoryClassNames)
            throws IllegalArgumentException {
        Assert.notNull(kubunCategoryName, "kubunCategoryName\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");//[MSG]kubunCategoryName\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093
        Assert.notNull(kubunCategoryClassNames, "kubunCategoryClassNames\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");//[MSG]kubunCategoryClassNames\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093
        // kubunList gathers kubuns from every category read, keeping duplicates, and
        // kubunCategoryValueList collects their values in the same order.
        kubunList = new ArrayList<Kubun>();
        List<String> kubunCategoryValueList = new ArrayList<String>();
        for (String kubunCategoryClassName : kubunCategoryClassNames) {
            logger.debug("kubuncateogyclassName=[%s]", kubunCategoryClassName);
            try {
                Class clazz = null;
                String newClassName = null;
                try {
                    // パッケージ指定がない場合はタイプからクラス名を取得
                    if (kubunCategoryClassName.indexOf(".") >= 0) {
                        newClassName = kubunCategoryClassName;
                    } else {
                        newClassName = KubunUtil.getKubunCategoryClassNameByType(kubunCategoryClassName);
                    }
                    clazz = Class.forName(newClassName);
                } catch (ClassNotFoundException e) {
                    // MessageManagerの関連により固定文字列を指定(エラー対応出来ない)
                    logger.warn("\u6307\u5b9a\u3055\u308c\u305f\u533a\u5206\u30ab\u30c6\u30b4\u30ea\u30af\u30e9\u30b9\u3092\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f[className=%s]", newClassName);//[MSG] 指定された区分カテゴリクラスをインスタンス化することができませんでした[className={%s}]
                    // A class that cannot be loaded is only logged and skipped, whatever
                    // ignoreKubunNotFoundException says.
                    continue;
                }
                logger.debug("kubuncateogyclass=[%s]", clazz);
                // getField finds only public fields, and get(null) reads a static one, so each
                // class must declare kubunCategoryName as a public static KubunCategory. Otherwise
                // the outer catch handles the failure.
                Field field = clazz.getField(kubunCategoryName);
                KubunCategory kubunCategory = (KubunCategory) field.get(null);
                // メインの区分カテゴリ
                if (mainKubunCategory == null) {
                    mainKubunCategory = kubunCategory;
                }
                kubunCategoryValueList.add(kubunCategory.getValue());
                kubunList.addAll(Arrays.asList(kubunCategory.getKubuns()));
            } catch (Exception e) {
                // With the flag false, any reflection or cast failure aborts construction as
                // IllegalArgumentException; with it true, that class is logged and skipped.
                if (ignoreKubunNotFoundException == false) {
                    e.printStackTrace();
                    throw new IllegalArgumentException("\u533a\u5206\u60c5\u5831\u53d6\u5f97\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f", e);//[MSG]区分情報取得時にエラーが発生しました
                } else {
                    logger.warn("\u6307\u5b9a\u3055\u308c\u305f\u533a\u5206\u60c5\u5831\u304c\u533a\u5206\u30ab\u30c6\u30b4\u30ea\u30af\u30e9\u30b9\u306b\u5b58\u5728\u3057\u307e\u305b\u3093");//[MSG]指定された区分情報が区分カテゴリクラスに存在しません
                }
            }
        }
        // Values are joined in class order with a comma delimiter, so categories valued 01 and 02
        // give 01,02; if no category was read the list is empty.
        value = StringUtil.collectionToDelimitedList(kubunCategoryValueList, ",");
    }

    /**
     * コンストラクタ
     * @param kubunCategoryName カテゴリ定数名
     * @param kubunCategoryClassNames 複数可変のクラス名
     * @throws IllegalArgumentException 構造不備等の問題があった場合
     */
    public MergedKubunCategory(String kubunCategoryName, String... kubunCategoryClassNames) throws IllegalArgumentException {
        this(false, kubunCategoryName, kubunCategoryClassNames);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containsKubun(Kubun kubun) throws IllegalArgumentException {
        // Uses Kubun.equals over the merged list, so a kubun from any source category matches.
        for (Kubun containedKubun : kubunList) {
            if (containedKubun.equals(kubun)) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containsKubun(String value) throws IllegalArgumentException {
        // Goes through getKubun and its null check instead of testing the value directly.
        return getKubun(value) != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDefinedName() {
        // If no category could be read there is no main category, and an empty string is returned.
        if (mainKubunCategory != null) {
            return mainKubunCategory.getDefinedName();
        } else {
            return "";
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getKubun(String value) throws IllegalArgumentException {
        Assert.notNull(value, "value\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");//[MSG]value\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093
        for (Kubun containedKubun : kubunList) {
            // The first match in class order wins, so when two categories share a value the
            // earlier class's kubun is returned.
            if (containedKubun.valueEquals(value)) {
                return containedKubun;
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun[] getKubuns() {
        // A new array is built, so callers cannot change kubunList through it.
        return kubunList.toArray(new Kubun[0]);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return mainKubunCategory.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName(Locale locale) {
        return mainKubunCategory.getName(locale);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getShortName() {
        return mainKubunCategory.getShortName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getShortName(Locale locale) {
        return mainKubunCategory.getShortName(locale);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getValue() {
        return value;
    }

}
