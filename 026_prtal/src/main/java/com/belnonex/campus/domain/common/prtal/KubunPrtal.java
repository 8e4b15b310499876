/*
 * Defines the portal's code values as an enum, where each constant carries a fixed string value.
 * Display names and short names are looked up in KubunMessage, using the constant's own name as
 * the key. A constant's category is not stored on the constant: getCategory asks
 * KubunPrtalCategory to scan its categories each time it is called. Values repeat across groups,
 * so a value alone does not identify a constant, and lookups by value have to go through a
 * category.
 */
package com.belnonex.campus.domain.common.prtal;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 区分(Portal用)<br>
 * <br>
 * ポータルの区分を定義する列挙型。
 */
public enum KubunPrtal implements Item, Kubun {

    ///////////////////////////////////////////
    // ============= 空列挙値 =============
    ///////////////////////////////////////////
    /**
     * 空
     */
    EMPTY(""){
        // EMPTY answers every name and short-name request itself with an empty string, so no
        // message lookup is ever made for it.
        @Override
        public String getName() {
            return "";
        }
        @Override
        public String getName(final Locale locale) {
            return "";
        }
        @Override
        public String getShortName() {
            return "";
        }
        @Override
        public String getShortName(final Locale locale) {
            return "";
        }
    },

    /**
     * 補講日区分(0:あり)
     */
    HOKOU_HOKOU_YES("0"),

    /**
     * 補講日区分(1:なし)
     */
    HOKOU_HOKOU_NO("1"),

    /**
     * 補講日区分(2:不明)
     */
    HOKOU_HOKOU_UNKNOWN("2"),

    /**
     * 成績報告状況(0:未報告)
     */
    REPORTJYOKYO_YET("0"),

    /**
     * 成績報告状況(1:報告済み)
     */
    REPORTJYOKYO_DONE("1"),

    /**
     * 成績報告状況(2:再報告)
     */
    REPORTJYOKYO_RETRY("2"),

    /**
     * 休講理由(0:その他)
     */
    KYUUKOURIYUU_OTHER("0"),

    /**
     * キャビネット操作・権限内容(n:入らない)
     */
    CABINET_PERMISSION_NO_ACCESS("n"),

    /**
     * キャビネット操作・権限内容(r:読取可)
     */
    CABINET_PERMISSION_READ("r"),

    /**
     * キャビネット操作・権限内容(w:グループ内編集可)
     */
    CABINET_PERMISSION_WRITE("w"),

    /**
     * 処理申請・操作対象(u:申請者のみ)
     */
    FILE_OPERATION_RANGE_OWNER("u"),

    /**
     * 処理申請・操作対象(w:グループ内編集可)
     */
    FILE_OPERATION_RANGE_WRITE_ALL("w"),

    /**
     * ポータル・データ種別(1:フォルダ)
     */
    CABINET_DATA_FOLDER("1"),

    /**
     * ポータル・データ種別(2:ファイル)
     */
    CABINET_DATA_FILE("2"),

    /**
     * ポータル・分収区分
     */
    BUNSYUKN_PORTAL("1"),

    /**
     * 履修ステータス情報可視化区分(100:時間割参照のみ連携)
     */
    COURSEPOWER_RENKEI_MODE_PRTLMJKR("100"),

    /**
     * 履修ステータス情報可視化区分(200:ESPAS履修情報可視化連携)
     */
    COURSEPOWER_RENKEI_MODE_PRTLCPPR("200"),

    /**
     * 履修ステータス情報可視化連携情報取得結果(100:失敗)
     */
    COURSEPOWER_RENKEI_RESULT_100("100"),

    /**
     * 履修ステータス情報可視化連携情報取得結果(200:成功)
     */
    COURSEPOWER_RENKEI_RESULT_200("200"),

    /**
     * 履修ステータス情報可視化連携情報取得結果(300:連携不可)
     */
    COURSEPOWER_RENKEI_RESULT_300("300"),

    /**
     * 授業情報・カテゴリ(PO001:休講理由変更の通知)
     */
    CODE_KYUKO_RIYU("PO001"),

    /**
     * 授業情報・カテゴリ(PO002:未成績報告の通知)
     */
    CODE_REPORTJYOKYO("PO002"),

    /**
     * 授業情報・カテゴリ(PO003:時限変更の通知)
     */
    CODE_JIGEN("PO003"),

    /**
     * 授業情報・カテゴリ(PO004:期間変更の通知)
     */
    CODE_KIKAN("PO004"),

    /**
     * 授業情報・カテゴリ(POX01:拡張)
     */
    CODE_PORTALEXTEND01("POX01"),
    /**
     * 授業情報・カテゴリ(POX02:拡張)
     */
    CODE_PORTALEXTEND02("POX02"),
    /**
     * 授業情報・カテゴリ(POX03:拡張)
     */
    CODE_PORTALEXTEND03("POX03"),
    /**
     * 授業情報・カテゴリ(POX04:拡張)
     */
    CODE_PORTALEXTEND04("POX04"),
    /**
     * 授業情報・カテゴリ(POX05:拡張)
     */
    CODE_PORTALEXTEND05("POX05"),
    /**
     * 授業情報・カテゴリ(POX06:拡張)
     */
    CODE_PORTALEXTEND06("POX06"),
    /**
     * 授業情報・カテゴリ(POX07:拡張)
     */
    CODE_PORTALEXTEND07("POX07"),
    /**
     * 授業情報・カテゴリ(POX08:拡張)
     */
    CODE_PORTALEXTEND08("POX08"),
    /**
     * 授業情報・カテゴリ(POX09:拡張)
     */
    CODE_PORTALEXTEND09("POX09"),
    /**
     * 授業情報・カテゴリ(POX10:拡張)
     */
    CODE_PORTALEXTEND10("POX10"),
    /**
     * 授業情報・カテゴリ(POX11:拡張)
     */
    CODE_PORTALEXTEND11("POX11"),
    /**
     * 授業情報・カテゴリ(POX12:拡張)
     */
    CODE_PORTALEXTEND12("POX12"),
    /**
     * 授業情報・カテゴリ(POX13:拡張)
     */
    CODE_PORTALEXTEND13("POX13"),
    /**
     * 授業情報・カテゴリ(POX14:拡張)
     */
    CODE_PORTALEXTEND14("POX14"),
    /**
     * 授業情報・カテゴリ(POX15:拡張)
     */
    CODE_PORTALEXTEND15("POX15"),
    /**
     * 授業情報・カテゴリ(POX16:拡張)
     */
    CODE_PORTALEXTEND16("POX16"),
    /**
     * 授業情報・カテゴリ(POX17:拡張)
     */
    CODE_PORTALEXTEND17("POX17"),
    /**
     * 授業情報・カテゴリ(POX18:拡張)
     */
    CODE_PORTALEXTEND18("POX18"),
    /**
     * 授業情報・カテゴリ(POX19:拡張)
     */
    CODE_PORTALEXTEND19("POX19"),
    /**
     * 授業情報・カテゴリ(POX20:拡張)
     */
    CODE_PORTALEXTEND20("POX20"),
    /**
     * Values are not unique across the enum. "0" is used by HOKOU_HOKOU_YES, REPORTJYOKYO_YET and
     * KYUUKOURIYUU_OTHER, and "w" by both CABINET_PERMISSION_WRITE and
     * FILE_OPERATION_RANGE_WRITE_ALL, so a value identifies a constant only within its category.
     */
    ;


    // 以下の 固定定義
    // プロパティファイル読み込み
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /**
     * 区分値
     */
    private final String value;

    /**
     * コンストラクタ
     * @param value 区分値
     */
    private KubunPrtal(final String value) {
        // 区分値nullチェック
        Assert.notNull(value);
        // Each value is checked with Assert.notNull before it is stored. The empty string used by
        // EMPTY is still a non-null value.
        this.value = value;
    }

    /**
     * 区分定義名を取得する。
     *
     * @return 区分定義名
     */
    @Override
    public String getDefinedName() {
        // Enum's default toString returns the constant name, for example
        // "CABINET_PERMISSION_READ". Calling it through super bypasses the overridden toString
        // below, which itself calls getDefinedName and would otherwise recurse without end.
        return super.toString();
    }

    /**
     * 区分名を取得する。
     *
     * <p>
     * 定義されている区分の名前を取得する。
     * </p>
     *
     * @return 区分名
     */
    @Override
    public String getName() {
        // The constant name is the message key, so renaming a constant changes which name is
        // looked up.
        return MESSAGE.getName(getDefinedName());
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
        // Uses the same key as getName(), with the lookup made for the given locale.
        return MESSAGE.getName(getDefinedName(), locale);
    }


    /**
     * 区分略称を取得する。
     *
     * <p>
     * 定義されている区分の略称を取得する。
     * </p>
     *
     * @return 区分略称
     */
    @Override
    public String getShortName() {
        // Short names are looked up under the same constant-name key as names, through a separate
        // KubunMessage method.
        return MESSAGE.getShortName(getDefinedName());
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
        return MESSAGE.getShortName(getDefinedName(), locale);
    }

    /**
     * 区分値を取得する。
     *
     * @return 区分値
     */
    @Override
    public String getValue() {
        return value;
    }

    /**
     * 区分の属しているカテゴリを取得する。
     *
     * @return カテゴリ
     */
    @Override
    public KubunCategory getCategory() {
        // Each call scans the KubunPrtalCategory constants in declaration order and returns the
        // first one whose map holds this constant. A constant listed in no category makes that
        // lookup throw IllegalArgumentException.
        return KubunPrtalCategory.getCategoryByStatic(this);
    }

    /**
     * 区分値が同値かを判断する。
     *
     * <p>
     * 区分値が同じ値かを判断する。
     * </p>
     *
     * @param value 値
     *
     * @return true 同値の場合
     */
    @Override
    public boolean valueEquals(final String value) {
        // Input that StringUtil.isEmpty reports as empty yields false before any comparison is
        // made.
        if (StringUtil.isEmpty(value)) {
            return false;
        }
        // The comparison is an exact String.equals against this constant's value only. For
        // example, "1" is equal to both HOKOU_HOKOU_NO and REPORTJYOKYO_DONE, so callers must
        // already know which constant they are testing.
        if (value.equals(getValue())) {
            return true;
        }
        return false;
    }


    /**
     * 文字列に変換する。
     *
     * <p>
     * 区分値はnullでない。
     * </p>
     *
     * @return 文字列
     */
    @Override
    public String toString() {
        // Building this string performs a message lookup through getName and a category scan
        // through getCategory. For a constant that belongs to no category, it throws instead of
        // returning.
        return String.format("KubunPrtal[%s](name=%s,value=%s,category=%s)",
                        getDefinedName(),
                        getName(),
                        getValue(),
                        getCategory().getDefinedName()
                    );
    }


    //----------------------------------
    // 拡張 start

    /**
     * 自列挙子が空であるかを返す。
     *
     * @return true:空の場合
     */
    public boolean isEmpty() {
        // This is an identity check against EMPTY, so no other constant counts as empty whatever
        // its value is.
        return (this == KubunPrtal.EMPTY);
    }

    //----------------------------------
    // 拡張 end
}
