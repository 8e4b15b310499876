/*
 * Holds the web module's coded values, each pairing a code string with display names. The names
 * are looked up in KubunMessage under the constant's own name, except for EMPTY, which overrides
 * every name method to return an empty string without a lookup. Codes repeat across groups:
 * DEVICE_PC, MENU_LEVEL_TOP and many others all use "1". A code therefore means something only
 * together with its category. KubunWbaseCategory groups the constants, and getCategory finds a
 * constant's group through it.
 */
package com.belnonex.campus.domain.common.wbase;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * Web関連系の区分値を保持します。
 */
public enum KubunWbase implements Item, Kubun {

    /** 空 */
    EMPTY("") {
        /** {@inheritDoc} */
        public String getName() { return ""; }
        /** {@inheritDoc} */
        public String getName(Locale locale) { return ""; }
        /** {@inheritDoc} */
        public String getShortName() { return ""; }
        /** {@inheritDoc} */
        public String getShortName(Locale locale) { return ""; }
    },

    /** コンテンツ種別メニュー */
    CONTENT_SYU_MENU("1"),
    /** コンテンツポートレット */
    CONTENT_SYU_PORTLET("2"),
    /** 端末PC */
    DEVICE_PC("1"),
    /** 端末携帯 */
    DEVICE_KEITAI("2"),
    /** 端末キオスク */
    DEVICE_KIOSK("3"),
    /** 端末スマートフォン */
    DEVICE_SP("4"),
    /** メニュー階層_トップ */
    MENU_LEVEL_TOP("1"),
    /** メニュー階層_カテゴリ */
    MENU_LEVEL_CATEGORY("2"),
    /** メニュー階層_メニュー */
    MENU_LEVEL_MENU("3"),
    /** メニュー種別_コンテンツ */
    MENU_SYU_CONTENT("1"),
    /** メニュー種別_リンク */
    MENU_SYU_LINK("2"),
    /** メッセージ種別_公開お知らせ情報 */
    MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO("01"),
    /** メッセージ種別_公開お知らせイベント */
    MESSAGE_SYUBETSU_KOKAIOSHIRASE_EVE("02"),
    /** メッセージ種別_お知らせ（情報・イベント以外） */
    MESSAGE_SYUBETSU_OSHIRASE("03"),
    /** メッセージ種別_呼び出し */
    MESSAGE_SYUBETSU_YOBIDASI("04"),
    /** メッセージ種別_伝言 */
    MESSAGE_SYUBETSU_DENGON("05"),
    /** メッセージ種別_休講 */
    MESSAGE_SYUBETSU_KYUKOU("11"),
    /** メッセージ種別_補講 */
    MESSAGE_SYUBETSU_HOKOU("12"),
    /** メッセージ種別_時間割 */
    MESSAGE_SYUBETSU_JIKANWARI("13"),
    /** メッセージ種別_講義 */
    MESSAGE_SYUBETSU_KOUGI("14"),
    /** メッセージ種別_レポート */
    MESSAGE_SYUBETSU_REPORT("15"),
    /** メッセージ種別_授業補助メッセージ */
    MESSAGE_SYUBETSU_JYUGYOU("16"),
    /** メッセージ種別_就職支援お知らせ */
    MESSAGE_SYUBETSU_SYUSYOKU_OSHIRASE("21"),
    /** メッセージ転送方法_即時転送 */
    MESSAGE_FORWARD_IMMEDIATE("1"),
    /** メッセージ転送方法_一括転送 */
    MESSAGE_FORWARD_BATCH("2"),
    /** メッセージ転送方法_転送なし */
    MESSAGE_FORWARD_NONE("3"),
    /** メッセージ取消有無_有り */
    MESSAGE_TORIKESHI_ON("1"),
    /** メッセージ取消有無_無し */
    MESSAGE_TORIKESHI_OFF("2"),
    /** メッセージ取消有無_取消 */
    MESSAGE_TORIKESHI_DELETE("3"),
    /** 転送内容_件名メッセージ */
    FORWARD_NAIYO_TITLE("1"),
    /** 転送内容_個数メッセージ */
    FORWARD_NAIYO_COUNT("2"),
    /** やること状況_未完 */
    TODO_STATUS_MIKAN("1"),
    /** やること状況_完了 */
    TODO_STATUS_DONE("2"),
    /** 個人スケジュール種別_スケジュール */
    KOJINSCHEDULE_SCHEDULE("1"),
    /** 個人スケジュール種別_やること */
    KOJINSCHEDULE_TODO("2"),
    /** 個人スケジュール種別_グループスケジュール */
    KOJINSCHEDULE_GROUPSCHEDULE("3"),
    /** ボックス設定_ヘッダー */
    BOX_HEADER("0"),
    /** ボックス設定_サイドバー */
    BOX_SIDEBAR("1"),
    /** ボックス設定_コンテンツ */
    BOX_CONTENTS("2"),
    /** 処理状況_未処理 */
    SYORI_STATUS_MISYORI("1"),
    /** 処理状況_保留 */
    SYORI_STATUS_HORYU("2"),
    /** 処理状況_処理済 */
    SYORI_STATUS_SYORIZUMI("3"),
    /** 処理状況_取消 */
    SYORI_STATUS_TORIKESHI("4"),
    /** 言語設定_日本語 */
    LANG_JA("1"),
    /** 言語設定_英語 */
    LANG_EN("2"),
    /** シラバス版数種別_1版 */
    SYLLABUS_VERSION_1("1"),
    /** シラバス版数種別_2版 */
    SYLLABUS_VERSION_2("2"),
    /** メンバ名表示種別_学籍番号氏名所属 */
    GROUPMEMBER_DISPLAY_TYPE_STAFFNO_SHIMEI_SYOZK("1"),
    /** メンバ名表示種別_学籍番号氏名 */
    GROUPMEMBER_DISPLAY_TYPE_STAFFNO_SHIMEI("2"),
    /** メンバ名表示種別_学籍番号氏名教職員番号 */
    GROUPMEMBER_DISPLAY_TYPE_STAFFNO_SHIMEI_KYOSYOKN("3"),
    /** メンバ名表示種別_氏名所属 */
    GROUPMEMBER_DISPLAY_TYPE_SHIMEI_SYOZK("4"),
    /** コード種別_メッセージ種別 */
    CODE_MESSAGESYUBETSU("WB001"),
    /** コード種別_重要度 */
    CODE_JUYODO("WB002"),
    /** コード種別_機能リンク拡張コード1 */
    CODE_WEBEXTEND01("WBX01"),
    /** コード種別_機能リンク拡張コード2 */
    CODE_WEBEXTEND02("WBX02"),
    /** コード種別_機能リンク拡張コード3 */
    CODE_WEBEXTEND03("WBX03"),
    /** コード種別_機能リンク拡張コード4 */
    CODE_WEBEXTEND04("WBX04"),
    /** コード種別_機能リンク拡張コード5 */
    CODE_WEBEXTEND05("WBX05"),
    /** コード種別_機能リンク拡張コード6 */
    CODE_WEBEXTEND06("WBX06"),
    /** コード種別_機能リンク拡張コード7 */
    CODE_WEBEXTEND07("WBX07"),
    /** コード種別_機能リンク拡張コード8 */
    CODE_WEBEXTEND08("WBX08"),
    /** コード種別_機能リンク拡張コード9 */
    CODE_WEBEXTEND09("WBX09"),
    /** コード種別_機能リンク拡張コード10 */
    CODE_WEBEXTEND10("WBX10"),
    /** コード種別_機能リンク拡張コード11 */
    CODE_WEBEXTEND11("WBX11"),
    /** コード種別_機能リンク拡張コード12 */
    CODE_WEBEXTEND12("WBX12"),
    /** コード種別_機能リンク拡張コード13 */
    CODE_WEBEXTEND13("WBX13"),
    /** コード種別_機能リンク拡張コード14 */
    CODE_WEBEXTEND14("WBX14"),
    /** コード種別_機能リンク拡張コード15 */
    CODE_WEBEXTEND15("WBX15"),
    /** コード種別_機能リンク拡張コード16 */
    CODE_WEBEXTEND16("WBX16"),
    /** コード種別_機能リンク拡張コード17 */
    CODE_WEBEXTEND17("WBX17"),
    /** コード種別_機能リンク拡張コード18 */
    CODE_WEBEXTEND18("WBX18"),
    /** コード種別_機能リンク拡張コード19 */
    CODE_WEBEXTEND19("WBX19"),
    /** コード種別_機能リンク拡張コード20 */
    CODE_WEBEXTEND20("WBX20"),

    /**
     * This semicolon ends the constant list; the fields and methods below are shared by every
     * constant.
     */
    ;

    /**
     * 区分値に割り当てられるコードを定義します。
     */
    private final String value;

    /** 区分値メッセージ */
    private final static KubunMessage MESSAGE = KubunMessage.getInstance();

    /**
     * コンストラクタです。<br />
     * @param value 区分値に割り当てられたコード
     * @exception IllegalArgumentException 区分値に対してnullが渡されている場合に送出します。
     */
    private KubunWbase(String value) {
        // Only null is rejected here, so EMPTY's empty code is accepted.
        Assert.notNull(value);
        this.value = value;
    }

    /**
     * この区分値の定義名を返します。
     * @return 区分値定義名
     */
    public String getDefinedName() {
        // Uses Enum.toString to get the declared constant name, for example "DEVICE_SP". Calling
        // this class's own toString would instead produce the long formatted description, which
        // itself calls this method.
        return super.toString();
    }


    /** {@inheritDoc} */
    public String getName()
    {
        // The message key is the bare constant name, for example "LANG_EN". KubunWbaseCategory
        // prefixes its keys with "CATEGORY.", so the two kinds of key do not overlap.
        return MESSAGE.getName(getDefinedName());
    }

    /** {@inheritDoc} */
    public String getName(Locale locale)
    {
        return MESSAGE.getName(getDefinedName(), locale);
    }

    /**
     * 短縮名称を返します。
     * @return 短縮名称
     */
    public String getShortName()
    {
        // The short name is looked up under the same key as the full name.
        return MESSAGE.getShortName(getDefinedName());
    }

    /**
     * 短縮名称を返します。
     * @param locale ロケール
     * @return 短縮名称
     */
    public String getShortName(Locale locale)
    {
        return MESSAGE.getShortName(getDefinedName(), locale);
    }

    /** {@inheritDoc} */
    public String getValue()
    {
        return value;
    }

    /** {@inheritDoc} */
    public KubunCategory getCategory() {
        // Runs a linear search through every category on each call. For example, DEVICE_SP
        // resolves to DEVICE. The category method throws IllegalArgumentException if no category
        // lists this constant.
        return KubunWbaseCategory.getCategoryByStatic(this);
    }

    /** {@inheritDoc} */
    public boolean valueEquals(final String value) {
        // Any value that StringUtil.isEmpty rejects returns false before any comparison is made.
        if (StringUtil.isEmpty(value)) {
            return false;
        }
        // The comparison is an exact string match, so "1" does not match
        // MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO, whose code is "01". Because codes repeat across
        // groups, valueEquals("1") is true for DEVICE_PC, LANG_JA and many other constants.
        if (value.equals(this.getValue())) {
            return true;
        }
        return false;
    }

    /** {@inheritDoc} */
    public String toString() {
        // Builds the string from a message lookup and a category search, so it costs more than
        // Enum.toString. It also throws if the constant belongs to no category.
        return String.format("%s[%s](name=%s,value=%s,category=%s)",
                KubunWbase.class.getSimpleName(),
                getDefinedName(),
                getName(),
                getValue(),
                getCategory().getDefinedName()
         );
    }

    /** {@inheritDoc} */
    public boolean isEmpty()
    {
        // Compares by identity, which is enough because each enum constant exists only once.
        return (this == EMPTY);
    }
}
