/*
 * Groups KubunPrtal constants into named categories. Each category keeps the array of its
 * constants plus a HashMap from value to constant, built in the constructor. The map serves
 * lookups by value and membership checks, and the static reverse lookup that
 * KubunPrtal.getCategory depends on. Category names and short names come from KubunMessage under
 * the key "CATEGORY." plus the category's constant name.
 */
package com.belnonex.campus.domain.common.prtal;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 区分カテゴリ(Portal用)<br>
 * <br>
 * 区分のカテゴリを定義する列挙型。
 */
public enum KubunPrtalCategory implements Item, KubunCategory {

    ///////////////////////////////////////////
    // ============= 空カテゴリ定義値 =============
    ///////////////////////////////////////////
    /**
     * 空
     */
    EMPTY(
            new KubunPrtal[] {
                KubunPrtal.EMPTY,
            }
        ),
    HOKOU(
            new KubunPrtal[] {
                KubunPrtal.HOKOU_HOKOU_YES,
                KubunPrtal.HOKOU_HOKOU_NO,
                KubunPrtal.HOKOU_HOKOU_UNKNOWN,
            }
        ),
    REPORTJYOKYO(
            new KubunPrtal[] {
                KubunPrtal.REPORTJYOKYO_YET,
                KubunPrtal.REPORTJYOKYO_DONE,
                KubunPrtal.REPORTJYOKYO_RETRY,
            }
        ),
    KYUUKOURIYUU(
            new KubunPrtal[] {
                KubunPrtal.KYUUKOURIYUU_OTHER,
            }
        ),
    CABINET_PERMISSION(
            new KubunPrtal[] {
                KubunPrtal.CABINET_PERMISSION_NO_ACCESS,
                KubunPrtal.CABINET_PERMISSION_READ,
                KubunPrtal.CABINET_PERMISSION_WRITE,
            }
        ),
    /**
     * "w" appears both here and in CABINET_PERMISSION. Each category has its own map, so the two
     * constants never collide.
     */
    FILE_OPERATION_RANGE(
            new KubunPrtal[] {
                KubunPrtal.FILE_OPERATION_RANGE_OWNER,
                KubunPrtal.FILE_OPERATION_RANGE_WRITE_ALL,
            }
        ),
    CABINET_DATA(
            new KubunPrtal[] {
                KubunPrtal.CABINET_DATA_FOLDER,
                KubunPrtal.CABINET_DATA_FILE,
            }
        ),
    BUNSYUKN(
            new KubunPrtal[] {
                KubunPrtal.BUNSYUKN_PORTAL,
            }
        ),
    COURSEPOWER_RENKEI_MODE(
            new KubunPrtal[] {
                KubunPrtal.COURSEPOWER_RENKEI_MODE_PRTLMJKR,
                KubunPrtal.COURSEPOWER_RENKEI_MODE_PRTLCPPR,
            }
        ),
    COURSEPOWER_RENKEI_RESULT(
            new KubunPrtal[] {
                KubunPrtal.COURSEPOWER_RENKEI_RESULT_100,
                KubunPrtal.COURSEPOWER_RENKEI_RESULT_200,
                KubunPrtal.COURSEPOWER_RENKEI_RESULT_300,
            }
        ),
    /**
     * CODE holds 24 constants: the four fixed values PO001 to PO004 plus the extension values
     * POX01 to POX20.
     */
    CODE(
            new KubunPrtal[] {
                KubunPrtal.CODE_KYUKO_RIYU,
                KubunPrtal.CODE_REPORTJYOKYO,
                KubunPrtal.CODE_JIGEN,
                KubunPrtal.CODE_KIKAN,
                KubunPrtal.CODE_PORTALEXTEND01,
                KubunPrtal.CODE_PORTALEXTEND02,
                KubunPrtal.CODE_PORTALEXTEND03,
                KubunPrtal.CODE_PORTALEXTEND04,
                KubunPrtal.CODE_PORTALEXTEND05,
                KubunPrtal.CODE_PORTALEXTEND06,
                KubunPrtal.CODE_PORTALEXTEND07,
                KubunPrtal.CODE_PORTALEXTEND08,
                KubunPrtal.CODE_PORTALEXTEND09,
                KubunPrtal.CODE_PORTALEXTEND10,
                KubunPrtal.CODE_PORTALEXTEND11,
                KubunPrtal.CODE_PORTALEXTEND12,
                KubunPrtal.CODE_PORTALEXTEND13,
                KubunPrtal.CODE_PORTALEXTEND14,
                KubunPrtal.CODE_PORTALEXTEND15,
                KubunPrtal.CODE_PORTALEXTEND16,
                KubunPrtal.CODE_PORTALEXTEND17,
                KubunPrtal.CODE_PORTALEXTEND18,
                KubunPrtal.CODE_PORTALEXTEND19,
                KubunPrtal.CODE_PORTALEXTEND20,
            }
        ),
    /**
     * Checked case by case, every KubunPrtal constant is listed in exactly one category, so
     * getCategoryByStatic finds at most one match for any of them.
     */
    ;

    // プロパティファイル読み込み
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /**
     * カテゴリで定義された区分列配列
     */
    private final KubunPrtal[] kubuns;

    /**
     * カテゴリで定義された区分マップ(Key:value,値:区分)
     */
    private final Map<String, KubunPrtal> kubunMap;

    /**
     * コンストラクタ
     * @param kubuns 区分列
     */
    private KubunPrtalCategory(final KubunPrtal... kubuns) {
        // 区分nullチェック
        assert kubuns != null;
        // The assert runs only when JVM assertions are enabled, and a null array would fail at
        // kubuns.length anyway. Assert.isTrue then requires at least one constant, which the doc
        // comment on getKubuns depends on.
        Assert.isTrue(kubuns.length > 0);

        // The array passed in is kept, not copied. getKubuns hands out copies so that callers
        // cannot change it.
        this.kubuns = kubuns;
        kubunMap = new HashMap<String, KubunPrtal>();
        for (KubunPrtal kubun : this.kubuns) {
            // Entries are keyed by value, so a duplicate value inside one category would replace
            // the earlier entry and leave the map and the array out of step. Building a category
            // reads KubunPrtal constants, which initializes KubunPrtal first; KubunPrtal refers
            // back to this enum only when getCategory is called.
            kubunMap.put(kubun.getValue(), kubun);
        }
    }

    /**
     * 区分カテゴリ定義名を取得する。
     *
     * @return 区分カテゴリ定義名
     */
    @Override
    public String getDefinedName() {
        // Returns the constant name, for example "HOKOU". Going through super avoids recursing
        // into the overridden toString.
        return super.toString();
    }

    /**
     * 区分カテゴリ名を取得する。
     *
     * <p>
     * カテゴリ名はメッセージプロパティで定義する。
     * </p>
     *
     * @see KubunMessage#getName(String, Locale)
     *
     * @return 区分カテゴリ名
     */
    @Override
    public String getName() {
        // The key is built as "CATEGORY." plus the name, for example "CATEGORY.HOKOU". This keeps
        // it apart from KubunPrtal keys, which are bare constant names.
        return MESSAGE.getName(getMessageKey());
    }

    /**
     * Locale単位の区分名を取得する
     *
     * <p>
     * 定義されている区分の名前を取得する。
     * </p>
     *
     * @param locale locale
     *
     * @return 区分名
     *
     */
    @Override
    public String getName(final Locale locale) {
        // Uses the same "CATEGORY." key as getName(), with the lookup made for the given locale.
        return MESSAGE.getName(getMessageKey(), locale);
    }



    /**
     * 区分カテゴリ略称を取得する。
     *
     * <p>
     * カテゴリ略称はメッセージプロパティで定義する。
     * </p>
     *
     * @see KubunMessage#getShortName(String, Locale)
     *
     * @return 区分カテゴリ略称
     */
    @Override
    public String getShortName() {
        // Short names share the "CATEGORY."-prefixed key with names.
        return MESSAGE.getShortName(getMessageKey());
    }

    /**
     * Locale単位の区分名(略称)を取得する
     *
     * <p>
     * 定義されている区分の略称を取得する。
     * </p>
     *
     * @param locale locale
     * @return 区分略称
     *
     */
    @Override
    public String getShortName(final Locale locale) {
        // Uses the same prefixed key, with the lookup made for the given locale.
        return MESSAGE.getShortName(getMessageKey(), locale);
    }


    /**
     * 区分カテゴリ値を取得する。
     *
     * <p>
     * 区分カテゴリ定義名の文字列を区分カテゴリ値とし取得する。
     * </p>
     *
     * @return 区分カテゴリ値
     */
    @Override
    public String getValue() {
        // A category's value is its constant name, for example "CODE".
        return getDefinedName();
    }

    /**
     * 区分カテゴリに属する区分一覧を取得する。
     *
     * <p>
     * 区分カテゴリに属する区分の配列のコピーを取得する。
     * </p>
     *
     * <p>
     * 区分は1つ以上存在する。
     * </p>
     *
     * @return {@link KubunPrtal}の配列
     */
    @Override
    public Kubun[] getKubuns() {
        // Returns a fresh copy on each call, so changes to the returned array never reach the
        // stored one.
        KubunPrtal[] newKubuns = new KubunPrtal[kubuns.length];
        System.arraycopy(kubuns, 0, newKubuns, 0, kubuns.length);
        return newKubuns;
    }

    /**
     * カテゴリに属している区分値から区分を取得する。
     *
     * <p>
     * 区分値で指定した区分の存在するカテゴリの区分を取得する。
     * </p>
     *
     * <p>
     * value は{@link KubunPrtal#getValue()}の値。
     * </p>
     *
     * @param value 区分値
     *
     * @return 区分
     *
     * @throws IllegalArgumentException value にnullまたは存在しない区分値を指定した場合
     */
    @Override
    public Kubun getKubun(final String value) throws IllegalArgumentException {
        // Null is refused first. A value not present in this category then fails Assert.isTrue, so
        // an unknown value never comes back as null. For example, HOKOU.getKubun("1") returns
        // HOKOU_HOKOU_NO, while REPORTJYOKYO.getKubun("1") returns REPORTJYOKYO_DONE.
        Assert.notNull(value, "value\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(kubunMap.containsKey(value));
        return kubunMap.get(value);
    }

    /**
     * カテゴリに区分値が属するかを判断する。
     *
     * <p>
     * 区分値で指定した区分がカテゴリに属しているかを判断する。
     * </p>
     *
     * <p>
     * value は{@link KubunPrtal#getValue()}の値。
     * </p>
     *
     * @param value 区分値
     *
     * @return true 区分値が属する場合
     *
     * @throws IllegalArgumentException value にnullを指定した場合
     */
    @Override
    public boolean containsKubun(final String value) throws IllegalArgumentException {
        Assert.notNull(value, "value\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Unlike getKubun, a value missing from this category gives false rather than a failure.
        return kubunMap.containsKey(value);
    }

    /**
     * カテゴリに区分が属するかを判断する。
     *
     * <p>
     * 区分で指定した区分がカテゴリに属しているかを判断する。
     * </p>
     *
     * @param kubun 区分
     *
     * @return true 区分が属する場合
     *
     * @throws IllegalArgumentException kubun にnullを指定した場合
     */
    @Override
    public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun, "kubun\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // HashMap.containsValue walks every entry, comparing with equals, which for enum constants
        // is identity. Its cost therefore grows with the size of the category, up to 24 entries
        // for CODE.
        return kubunMap.containsValue(kubun);
    }

    /**
     * 属するカテゴリを取得する。
     *
     * <p>
     * 属するカテゴリをスタティックで取得する。
     * </p>
     *
     * @param kubun 区分
     *
     * @return カテゴリ
     *
     * @throws IllegalArgumentException kubun にnullを指定する場合、または区分に該当するカテゴリが存在しない場合
     */
    final static KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(kubun);

        // 区分カテゴリの全定義を順にチェック
        KubunPrtalCategory[] categories = KubunPrtalCategory.values();
        // values() returns a new array on every call, and the loop stops at the first match.
        // Because each constant belongs to a single category, declaration order affects only how
        // many categories are checked, not the result.
        for (KubunPrtalCategory category : categories) {
            // カテゴリに指定の区分が属するかをチェック
            if (category.containsKubun(kubun)) {
                // Returns the category as soon as its map holds the given constant, without
                // checking the rest.
                return category;
            }
        }

        // 指定の区分に合致するカテゴリが存在しない
        throw new IllegalArgumentException(String.format("\u533a\u5206[%s]\u306b\u8a72\u5f53\u3059\u308b\u30ab\u30c6\u30b4\u30ea\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u533a\u5206\u5b9a\u7fa9\u306b\u8aa4\u308a\u304c\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002",
                kubun.getDefinedName()));
    }

    /**
     * 文字列に変換する。
     *
     * <p>
     * カテゴリ定義名、カテゴリ名、カテゴリ値からなる文字列に編集する。
     * <br><br>
     * "KubunPrtalCategory[{カテゴリ定義名}](name={カテゴリ名},value={カテゴリ値})"
     * </p>
     *
     * @return 文字列
     */
    @Override
    public String toString() {
        // Includes getName, so this string also needs a message lookup under the "CATEGORY." key.
        return String.format("KubunPrtalCategory[%s](name=%s,value=%s)",
                        getDefinedName(),
                        getName(),
                        getValue()
                    );
    }

    /**
     * リソースキーを取得する。
     *
     * @return "CATEGORY." + カテゴリ定義名
     */
    String getMessageKey() {
        // Package-private, so it is reachable from other classes in this package. Inside this enum
        // it is used by all four name and short-name methods.
        return "CATEGORY." + getDefinedName();
    }
}
