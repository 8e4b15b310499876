/*
 * Groups the KubunChart constants into categories, each keeping its members in declaration order
 * plus a map from member code to member for lookups by code. KubunChart.getCategory calls the
 * static getCategoryByStatic, which scans the categories in declaration order and returns the
 * first whose member set holds the given constant. Any KubunChart constant missing from every
 * category therefore makes that call, and KubunChart.toString, throw. Category names come from
 * KubunMessage under a "CATEGORY."-prefixed key, while a category's value is simply its declared
 * name. Lookups by code (getKubun, containsKubun(String)) are meaningful only within one category,
 * since codes repeat across categories.
 */
package com.belnonex.campus.domain.common.chart;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * チャートで使う区分のカテゴリ定義を持つEnum。
 * <p>
 * 区分設計が変化した場合はここに修正を入れる。
 * </p>
 * Item ← {@link KubunChart} ← {@link KubunChartCategory}
 */
public enum KubunChartCategory implements Item, KubunCategory {

    /**
     * Holds only KubunChart.EMPTY, so getCategoryByStatic resolves the empty constant to this
     * category; its map's single key is that constant's empty code.
     */
    EMPTY(KubunChart.EMPTY),

    /* =============================================================
     *  活動報告
     * ============================================================= */
    KATUDOUHOUKOKU(KubunChart.KATUDOUHOUKOKU_SYUSYOKU
            , KubunChart.KATUDOUHOUKOKU_INTERN),

    /* =============================================================
     *  期間
     * ============================================================= */
    KIKAN(KubunChart.KIKAN_TSUNEN
            , KubunChart.KIKAN_ZENKI
            , KubunChart.KIKAN_KOUKI),

    /* =============================================================
     *  判定
     * ============================================================= */
    HANTEI(KubunChart.HANTEI_SHINKYUMI
            , KubunChart.HANTEI_SHINKYU
            , KubunChart.HANTEI_SOTSUGYOMI
            , KubunChart.HANTEI_SOTSUGYO
            , KubunChart.HANTEI_TANISYU
            , KubunChart.HANTEI_SHIKAKUMI
            , KubunChart.HANTEI_SHIKAKU
            , KubunChart.HANTEI_SYOMEISYOTANI
            , KubunChart.HANTEI_SHINKYUMIKARI
            , KubunChart.HANTEI_SHINKYUKARI
            , KubunChart.HANTEI_SOTSUGYOMIKARI
            , KubunChart.HANTEI_SOTSUGYOKARI
            , KubunChart.HANTEI_SHIKAKUMIKARI
            , KubunChart.HANTEI_SHIKAKUKARI),

    /* =============================================================
     *  異動
     * ============================================================= */
    IDO(KubunChart.IDO_KYU,
            KubunChart.IDO_FUK,
            KubunChart.IDO_TEI,
            KubunChart.IDO_RUG,
            KubunChart.IDO_TAI,
            KubunChart.IDO_JYO,
            KubunChart.IDO_SAI,
            KubunChart.IDO_KIK,
            KubunChart.IDO_TEN,
            KubunChart.IDO_NYU,
            KubunChart.IDO_SIN,
            KubunChart.IDO_RYU,
            KubunChart.IDO_SOT),

    /* =============================================================
     *  取得
     * ============================================================= */
    /**
     * Category: 取得
     */
    SYUTOKU(KubunChart.SYUTOKU_MITOMERU
            , KubunChart.SYUTOKU_MITOMENAI),

    /* =============================================================
     *  教職公開
     * ============================================================= */
    /**
     * Category: 教職公開
     */
    KYOSYOKOKAI(KubunChart.KYOSYOKOKAI_ALL
            , KubunChart.KYOSYOKOKAI_DOYAKUWARI),


    /* =============================================================
     *  指導役割
     * ============================================================= */
    SHIDOYAKUWARI(KubunChart.SHIDOYAKUWARI_SYUSHIDOKYOIN
            , KubunChart.SHIDOYAKUWARI_FUKUSHIDOKYOIN
            , KubunChart.SHIDOYAKUWARI_KOUGITANTO
            , KubunChart.SHIDOYAKUWARI_KAGAIKATSUDO
            , KubunChart.SHIDOYAKUWARI_KIKANYAKUWARI
            , KubunChart.SHIDOYAKUWARI_GAKUSEI
            , KubunChart.SHIDOYAKUWARI_HOGOSYA),

    /* =============================================================
     *  出欠
     * ============================================================= */
    SYUKKETSU(KubunChart.SYUKKETSU_SYUSSEKI
            , KubunChart.SYUKKETSU_KESSEKI
            , KubunChart.SYUKKETSU_SONOTA),

    /* =============================================================
     *  所見公開
     * ============================================================= */
    /**
     * Category: 所見公開
     */
    SYOKENKOUKAI(KubunChart.SYOKENKOUKAI_YES
            , KubunChart.SYOKENKOUKAI_NO),

    /* =============================================================
     *  詳細検索
     * ============================================================= */
    SYOSAIKENSAKU(KubunChart.SYOSAIKENSAKU_SYUSSEKI,
            KubunChart.SYOSAIKENSAKU_SHINKYUMI,
            KubunChart.SYOSAIKENSAKU_SHINKYU,
            KubunChart.SYOSAIKENSAKU_SOTSUGYOMI,
            KubunChart.SYOSAIKENSAKU_SOTSUGYO,
            KubunChart.SYOSAIKENSAKU_GPA,
            KubunChart.SYOSAIKENSAKU_SHINROKIBOU,
            KubunChart.SYOSAIKENSAKU_SYUKATSUHOUKOKU,
            KubunChart.SYOSAIKENSAKU_SYUKATSUJYOUKYOU,
            KubunChart.SYOSAIKENSAKU_SHINROKETTEI,
            KubunChart.SYOSAIKENSAKU_SHINRO,
            KubunChart.SYOSAIKENSAKU_SYOUGAKUSEI,
            KubunChart.SYOSAIKENSAKU_SHIKAKUJYOUKYOU),


    /* =============================================================
     *  在籍状況
     * ============================================================= */
    ZAISEKIJYO(KubunChart.ZAISEKIJYO_TSUJYO
            , KubunChart.ZAISEKIJYO_SOTGYO
            , KubunChart.ZAISEKIJYO_KYUGAK
            , KubunChart.ZAISEKIJYO_TEIGAK
            , KubunChart.ZAISEKIJYO_RYUGAK
            , KubunChart.ZAISEKIJYO_TAIGAK
            , KubunChart.ZAISEKIJYO_JYOSEK
            , KubunChart.ZAISEKIJYO_TENSEK),


    /* =============================================================
     *  操作内容
     * ============================================================= */
    /**
     * Category: 操作内容
     */
    SOSANAIYO(KubunChart.SOSANAIYO_VIEW
            , KubunChart.SOSANAIYO_CREATE
            , KubunChart.SOSANAIYO_UPDATE
            , KubunChart.SOSANAIYO_DELETE),

    /**
     * Lists a single member whose code "1" also appears in several other categories.
     */
    SCTEISU(KubunChart.SCTEISU_SYOKEN),


    /* =============================================================
     *  コード名
     * ============================================================= */
    /**
     * Category: コード名
     */
    CODE(KubunChart.CODE_SYOKENCATEGORY
            , KubunChart.CODE_MENDANSYA
            , KubunChart.CODE_SYUSSEKIRITSU),


    /**
     * Static fields below are initialized after all constants, so the constructor must not touch
     * MESSAGE; it only calls getValue on KubunChart constants that are already built.
     */
    ;


    /**
     * カテゴリ名を取得するメッセージ。
     */
    private static final KubunMessage MESSAGE
                                    = KubunMessage.getInstance();

    /**
     * このカテゴリに属する区分の配列。
     */
    private final KubunChart[] kubuns;

    /**
     * このカテゴリに属する区分のvalueをキー、
     * 区分をバリューとするマップ。
     */
    private final Map<String, KubunChart> kubunMap;



    private KubunChartCategory(KubunChart... kubuns) {
        // The Java assert runs only with assertions enabled; the Assert.isTrue check below then
        // rejects an empty member list, so each category has at least one member.
        assert kubuns != null;

        /* mapの生成 */
        Assert.isTrue(kubuns.length > 0);
        // The varargs array is kept as given, and getKubuns hands out copies so callers cannot
        // alter it.
        this.kubuns = kubuns;
        kubunMap = new HashMap<String, KubunChart>();
        for (KubunChart kubun : this.kubuns) {
            // Keys are member codes. If two members of one category shared a code, the later put
            // would replace the earlier one, leaving it out of containsKubun(Kubun) and so without
            // a category. Shared codes across categories are fine, since each category has its own
            // map.
            kubunMap.put(kubun.getValue(), kubun);
        }
    }

    /**
     * 区分カテゴリの宣言名を返す。
     *
     * @return 区分カテゴリの宣言名
     */
    @Override
    public String getDefinedName() {
        // Uses Enum.toString because toString here is overridden and itself calls getDefinedName,
        // so calling it would recurse without end.
        return super.toString();
    }

    /**
     * 区分カテゴリのメッセージ名を返す。
     * <p>デフォルトロケールの、メッセージファイルから{@link #getMessageKey()}で取得される名称。</p>
     *
     * @return 区分カテゴリのメッセージ名
     */
    public String getName() {
        // Looks up under getMessageKey() rather than the declared name; the locale and short-name
        // methods below use the same key.
        return MESSAGE.getName(getMessageKey());
    }

    /**
     * 区分カテゴリのメッセージ名をlocaleから返す。
     * <p>localeにて指定のロケールの、メッセージファイルから{@link #getMessageKey()}で取得される名称。</p>
     * @param locale ロケール
     * @return 区分カテゴリのメッセージ名
     */
    public String getName(Locale locale) {
        return MESSAGE.getName(getMessageKey(), locale);
    }

    /**
     * 区分カテゴリの短縮メッセージ名を返す。
     * <p>デフォルトロケールの、メッセージファイルから取得される名称。</p>
     * @return 区分カテゴリの短縮メッセージ名
     */
    public String getShortName() {
        return MESSAGE.getShortName(getMessageKey());
    }

    /**
     * 区分カテゴリの短縮メッセージ名をlocaleから返す。
     * <p>localeにて指定のロケールの、メッセージファイルから取得される名称。</p>
     * @param locale ロケール
     * @return 区分カテゴリの短縮メッセージ名
     */
    public String getShortName(Locale locale) {
        return MESSAGE.getShortName(getMessageKey(), locale);
    }

    /**
     * 区分カテゴリに紐づく値を返す。
     * <p>区分カテゴリのシンボル名({@link #getDefinedName()})が値になる。</p>
     *
     * @return 区分カテゴリに紐づく値
     */
    public String getValue() {
        // The value is the declared name, so KIKAN.getValue() is "KIKAN", unlike the codes of
        // KubunChart members.
        return getDefinedName();
    }

    /**
     * このカテゴリで定義されている区分を返す。
     *
     * @return このカテゴリで定義されている区分
     */
    public Kubun[] getKubuns() {
        // Copies into a fresh KubunChart[] so callers cannot reorder or replace this category's
        // members. The result's runtime type is KubunChart[], so storing another Kubun
        // implementation into it would throw ArrayStoreException.
        KubunChart[] newKubuns = new KubunChart[this.kubuns.length];
        System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
        return newKubuns;
    }

    /**
     * valueから区分を返す。
     *
     * @param value 区分が持つ値
     * @return 区分
     * @throws IllegalArgumentException
     *         1.valueに対応する区分が当該区分カテゴリに存在しない場合<br>
     *         2.valueにnullが指定された場合
     */
    public Kubun getKubun(String value) throws IllegalArgumentException {
        Assert.notNull(value
                , "valueにnullを指定することはできません");
        // The code must belong to this category. HANTEI.getKubun("A1") gives HANTEI_SHINKYUMIKARI
        // and KIKAN.getKubun("1") gives KIKAN_ZENKI, while HANTEI.getKubun("1") fails here; call
        // containsKubun(String) first to avoid the failure.
        Assert.isTrue(kubunMap.containsKey(value));

        return kubunMap.get(value);
    }

    /**
     * valueに対応する区分が、このカテゴリに含まれるか判断する
     *
     * @param value 区分が持つ値
     * @return 対応する区分がカテゴリに含まれる場合は<code>true</code>
     *         含まれない場合は<code>false</code>
     * @throws IllegalArgumentException
     *         1.valueにnullが指定された場合
     */
    public boolean containsKubun(String value)
                                    throws IllegalArgumentException {
        Assert.notNull(value
                , "valueにnullを指定することはできません");

        // A plain key check, so the match is exact: SHIDOYAKUWARI.containsKubun("1") is false
        // because its codes are two-digit, like "01".
        return kubunMap.containsKey(value);
    }

    /**
     * 区分がこのカテゴリに含まれるか判断する
     *
     * @param kubun 判断する区分
     * @return 対応する区分がカテゴリに含まれる場合は<code>true</code>
     *         含まれない場合は<code>false</code>
     * @throws IllegalArgumentException
     *         1.kubunにnullが指定された場合
     */
    public boolean containsKubun(Kubun kubun)
                                    throws IllegalArgumentException {
        Assert.notNull(kubun
                , "kubunにnullを指定することはできません");

        // Checks membership by the constant itself, through a scan of the map's values rather than
        // by its code. KIKAN.containsKubun(KATUDOUHOUKOKU_SYUSYOKU) is false even though KIKAN has
        // a member with code "1". getCategoryByStatic relies on this to tell apart constants that
        // share a code.
        return kubunMap.containsValue(kubun);
    }

    /**
     * 指定された区分に対応する区分カテゴリを返す。
     * <p>
     * 区分定義に誤りがある場合、宣言されている
     * どの区分カテゴリにも対応するカテゴリが存在しない場合がある。
     * その場合はIllegalArgumentExceptionが発生する。
     * </p>
     *
     * @param kubun 区分
     * @return 区分カテゴリ
     */
    final static KubunCategory getCategoryByStatic(Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun);
        // Scans categories in declaration order and returns the first match. values() builds a new
        // array on each call and each containsKubun scans a map, so the cost grows with the number
        // of constants. Example: KIKAN_ZENKI is not found in EMPTY or KATUDOUHOUKOKU and is found
        // in KIKAN.
        for (KubunChartCategory category : KubunChartCategory.values()) {
            if (category.containsKubun(kubun)) {
                return category;
            }
        }
        // Reached only when no category lists the constant, for example a KubunChart constant
        // added without also listing it in a category here.
        throw new IllegalArgumentException(
                String.format("区分[%s]に該当するカテゴリが見つかりません。"
                            + "区分定義に誤りがある可能性があります。"
                        , kubun.getDefinedName()));
    }

    /**
     * このカテゴリについての情報を文字列として返す。
     *
     * @return このカテゴリについての文字列表現
     */
    @Override
    public String toString() {
        // Goes through getName, so the message lookup runs each time a category is printed.
        return String.format("KubunChartCategory[%s](name=%s,value=%s)",
                             getDefinedName(), getName(), getValue());
    }

    /**
     * メッセージごとのキーを取得する。
     * <p>
     * {@link #MESSAGE}からカテゴリメッセージ名を取得する時に使う。
     * KubunCategoryは宣言名が区分と重なる場合があるため、
     * 区別するためにキーを使う。
     * </p>
     * @return キー
     */
    String getMessageKey() {
        // The prefix keeps category keys apart from KubunChart keys with the same declared name;
        // both enums declare EMPTY, and this category's key becomes "CATEGORY.EMPTY".
        return "CATEGORY." + getDefinedName();
    }
}
