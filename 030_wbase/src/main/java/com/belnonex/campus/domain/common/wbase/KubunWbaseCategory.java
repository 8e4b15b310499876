/*
 * Groups KubunWbase constants into categories and indexes each group by code, so a code string can
 * be resolved within one category. Each category keeps its constants as an array in declaration
 * order and as a map from code to constant. The static getCategoryByStatic method scans all
 * categories to find the one that lists a given constant; KubunWbase.getCategory depends on it.
 * Category names are looked up in KubunMessage under "CATEGORY." followed by the category name.
 * Each KubunWbase constant is listed in exactly one category here.
 */
package com.belnonex.campus.domain.common.wbase;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * KubunWbaseの分類を保持するクラスです。<br />
 * 本クラスは、KubunWbaseを分類した複数のカテゴリを保持します。
 */
public enum KubunWbaseCategory implements Item, KubunCategory {

    /** 空カテゴリです。暗黙指定されるカテゴリ名が無い場合等に使用されます */
    EMPTY
    (
        KubunWbase.EMPTY
    ),
    /** コンテンツ種別 */
    CONTENT_SYU
    (
        KubunWbase.CONTENT_SYU_MENU,
        KubunWbase.CONTENT_SYU_PORTLET
    ),
    /** 端末 */
    DEVICE
    (
        KubunWbase.DEVICE_PC,
        KubunWbase.DEVICE_KEITAI,
        KubunWbase.DEVICE_KIOSK,
        KubunWbase.DEVICE_SP
    ),
    /** メニュー階層 */
    MENU_LEVEL
    (
        KubunWbase.MENU_LEVEL_TOP,
        KubunWbase.MENU_LEVEL_CATEGORY,
        KubunWbase.MENU_LEVEL_MENU
    ),
    /** メニュー種別 */
    MENU_SYU
    (
        KubunWbase.MENU_SYU_CONTENT,
        KubunWbase.MENU_SYU_LINK
    ),
    /** メッセージ種別 */
    MESSAGE_SYUBETSU
    (
        KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO,
        KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_EVE,
        KubunWbase.MESSAGE_SYUBETSU_OSHIRASE,
        KubunWbase.MESSAGE_SYUBETSU_YOBIDASI,
        KubunWbase.MESSAGE_SYUBETSU_DENGON,
        KubunWbase.MESSAGE_SYUBETSU_KYUKOU,
        KubunWbase.MESSAGE_SYUBETSU_HOKOU,
        KubunWbase.MESSAGE_SYUBETSU_JIKANWARI,
        KubunWbase.MESSAGE_SYUBETSU_KOUGI,
        KubunWbase.MESSAGE_SYUBETSU_REPORT,
        KubunWbase.MESSAGE_SYUBETSU_JYUGYOU,
        KubunWbase.MESSAGE_SYUBETSU_SYUSYOKU_OSHIRASE
    ),
    /** メッセージ転送方法 */
    MESSAGE_FORWARD
    (
        KubunWbase.MESSAGE_FORWARD_IMMEDIATE,
        KubunWbase.MESSAGE_FORWARD_BATCH,
        KubunWbase.MESSAGE_FORWARD_NONE
    ),
    /** メッセージ取消有無 */
    MESSAGE_TORIKESHI
    (
        KubunWbase.MESSAGE_TORIKESHI_ON,
        KubunWbase.MESSAGE_TORIKESHI_OFF,
        KubunWbase.MESSAGE_TORIKESHI_DELETE
    ),
    /** 転送内容 */
    FORWARD_NAIYO
    (
        KubunWbase.FORWARD_NAIYO_TITLE,
        KubunWbase.FORWARD_NAIYO_COUNT
    ),
    /** やること状況 */
    TODO_STATUS
    (
        KubunWbase.TODO_STATUS_MIKAN,
        KubunWbase.TODO_STATUS_DONE
    ),
    /** 個人スケジュール種別 */
    KOJINSCHEDULE
    (
        KubunWbase.KOJINSCHEDULE_SCHEDULE,
        KubunWbase.KOJINSCHEDULE_TODO,
        KubunWbase.KOJINSCHEDULE_GROUPSCHEDULE
    ),
    /** ボックス設定 */
    BOX
    (
        KubunWbase.BOX_HEADER,
        KubunWbase.BOX_SIDEBAR,
        KubunWbase.BOX_CONTENTS
    ),
    /** 処理状況 */
    SYORI_STATUS
    (
        KubunWbase.SYORI_STATUS_MISYORI,
        KubunWbase.SYORI_STATUS_HORYU,
        KubunWbase.SYORI_STATUS_SYORIZUMI,
        KubunWbase.SYORI_STATUS_TORIKESHI
    ),
    /** 言語設定 */
    LANG
    (
        KubunWbase.LANG_JA,
        KubunWbase.LANG_EN
    ),
    /** シラバス版数種別 */
    SYLLABUS_VERSION
    (
        KubunWbase.SYLLABUS_VERSION_1,
        KubunWbase.SYLLABUS_VERSION_2
    ),
    /** メンバ名表示種別 */
    GROUPMEMBER_DISPLAY_TYPE
    (
        KubunWbase.GROUPMEMBER_DISPLAY_TYPE_STAFFNO_SHIMEI_SYOZK,
        KubunWbase.GROUPMEMBER_DISPLAY_TYPE_STAFFNO_SHIMEI,
        KubunWbase.GROUPMEMBER_DISPLAY_TYPE_STAFFNO_SHIMEI_KYOSYOKN,
        KubunWbase.GROUPMEMBER_DISPLAY_TYPE_SHIMEI_SYOZK
    ),
    /** コード種別 */
    CODE
    (
        KubunWbase.CODE_MESSAGESYUBETSU,
        KubunWbase.CODE_JUYODO,
        KubunWbase.CODE_WEBEXTEND01,
        KubunWbase.CODE_WEBEXTEND02,
        KubunWbase.CODE_WEBEXTEND03,
        KubunWbase.CODE_WEBEXTEND04,
        KubunWbase.CODE_WEBEXTEND05,
        KubunWbase.CODE_WEBEXTEND06,
        KubunWbase.CODE_WEBEXTEND07,
        KubunWbase.CODE_WEBEXTEND08,
        KubunWbase.CODE_WEBEXTEND09,
        KubunWbase.CODE_WEBEXTEND10,
        KubunWbase.CODE_WEBEXTEND11,
        KubunWbase.CODE_WEBEXTEND12,
        KubunWbase.CODE_WEBEXTEND13,
        KubunWbase.CODE_WEBEXTEND14,
        KubunWbase.CODE_WEBEXTEND15,
        KubunWbase.CODE_WEBEXTEND16,
        KubunWbase.CODE_WEBEXTEND17,
        KubunWbase.CODE_WEBEXTEND18,
        KubunWbase.CODE_WEBEXTEND19,
        KubunWbase.CODE_WEBEXTEND20
    ),
    /**
     * Within one category, each code must be unique, because the map below keeps only the last
     * constant put under a code.
     */
    ;

    /** Kubunメッセージキー（接頭辞 CATEGORY. + 定義名） */
    /*package*/ String getMessageKey() { return "CATEGORY." + getDefinedName(); }

    /** Kubun値インデックス */
    private final KubunWbase[] kubuns;

    /** Kubunマップ式インデックス */
    private final Map<String, KubunWbase> kubunMap;

    /** 区分値メッセージ */
    private final static KubunMessage MESSAGE = KubunMessage.getInstance();

    /**
     * コンストラクタです。
     * @param kubuns 区分値配列
     */
    private KubunWbaseCategory(KubunWbase... kubuns) {
        // This check runs only when the JVM has assertions enabled. The Assert call after it runs
        // in every case and rejects an empty list.
        assert kubuns != null;
        Assert.isTrue(kubuns.length > 0);
        this.kubuns = kubuns;
        // Maps each code to its constant, so DEVICE maps "1" to "4" onto PC, KEITAI, KIOSK and SP.
        // A repeated code within one category would silently replace the earlier entry.
        this.kubunMap = new HashMap<String, KubunWbase>();
        for (KubunWbase kubun : this.kubuns) {
            this.kubunMap.put(kubun.getValue(), kubun);
        }
    }

    /**
     * このカテゴリの定義名を返します。
     * @return カテゴリ定義名
     */
    public String getDefinedName() {
        // Enum.toString gives the declared name, for example "MENU_LEVEL", without going through
        // the overridden toString.
        return super.toString();
    }

    /** {@inheritDoc} */
    public String getName()
    {
        // The key here is "CATEGORY." plus the category name, for example "CATEGORY.DEVICE", which
        // keeps it apart from the keys KubunWbase uses for its constants.
        return MESSAGE.getName(getMessageKey());
    }

    /** {@inheritDoc} */
    public String getName(Locale locale)
    {
        return MESSAGE.getName(getMessageKey(), locale);
    }

    /**
     * 短縮名称を返します。
     * @return 短縮名称
     */
    public String getShortName()
    {
        return MESSAGE.getShortName(getMessageKey());
    }

    /**
     * 短縮名称を返します。
     * @param locale ロケール
     * @return 短縮名称
     */
    public String getShortName(Locale locale)
    {
        return MESSAGE.getShortName(getMessageKey(), locale);
    }

    /**
     * カテゴリの値を返します。カテゴリの値は定義名と同じです。
     * @return 区分値
     * @see #getDefinedName()
     */
    public String getValue()
    {
        // The category's value is its name, such as "BOX". Its constants use codes such as "0" to
        // "2" instead.
        return getDefinedName();
    }

    /** {@inheritDoc} */
    public Kubun[] getKubuns() {
        // Returns a new copy in declaration order, so a caller that changes the returned array
        // does not change the category's internal list.
        KubunWbase[] newKubuns = new KubunWbase[this.kubuns.length];
        System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
        return newKubuns;
    }
    /** {@inheritDoc} */
    public Kubun getKubun(String value) throws IllegalArgumentException {
        Assert.notNull(value, "valueにnullを指定することはできません");
        // A code that this category does not contain fails the Assert and does not return null.
        // For example, DEVICE.getKubun("4") returns DEVICE_SP, while DEVICE.getKubun("5") fails.
        // Call containsKubun first to test a code without an error.
        Assert.isTrue(this.kubunMap.containsKey(value));
        return this.kubunMap.get(value);
    }

    /** {@inheritDoc} */
    public boolean containsKubun(String value) throws IllegalArgumentException {
        Assert.notNull(value, "valueにnullを指定することはできません");
        // The lookup is per category, so MENU_SYU.containsKubun("3") is false even though other
        // categories use "3".
        return this.kubunMap.containsKey(value);
    }
    /** {@inheritDoc} */
    public boolean containsKubun(Kubun kubun) throws IllegalArgumentException  {
        Assert.notNull(kubun, "kubunにnullを指定することはできません");
        // Scans the map's values. Enum equality is identity, so only the exact constant matches;
        // another Kubun with the same code does not.
        return this.kubunMap.containsValue(kubun);
    }

    /**
     * 区分値の分類を返します。
     * <p>
     * このメソッドはstaticなクラス属性からカテゴリを取得するための機能となります。<br />
     * </p>
     * @param kubun 区分値
     * @return カテゴリ
     */
    final static KubunCategory getCategoryByStatic(Kubun kubun) throws IllegalArgumentException
    {
        Assert.notNull(kubun);
        // Categories are checked in declaration order and the first match wins. Because each
        // KubunWbase constant appears in exactly one category, the result is the same whatever the
        // order.
        KubunWbaseCategory[] categories = values();
        for (KubunWbaseCategory category : categories) {
            if (category.containsKubun(kubun)) {
                return category ;
            }
        }
        // Reached for any Kubun that no category lists, for example one from another Kubun enum.
        throw new IllegalArgumentException(String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
    }

    /** {@inheritDoc} */
    public String toString() {
        // Calls getName, which looks up the category's display name in KubunMessage.
        return String.format("%s[%s](name=%s,value=%s)", KubunWbaseCategory.class.getSimpleName(), getDefinedName(), getName(), getValue());
    }

}
