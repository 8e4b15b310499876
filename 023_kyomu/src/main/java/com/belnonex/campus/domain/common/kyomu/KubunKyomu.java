package com.belnonex.campus.domain.common.kyomu;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 区分名		学務共通系
 * 概要		学務共通の区分値
 */
public enum KubunKyomu implements Item, Kubun {

    /** 0, 空値 */
    EMPTY("") {
        /**
         * 名称を取得する。
         * 
         * @return String 名称
         */
        public String getName() {
            // EMPTY returns "" from all four name getters and never consults MESSAGE, so no
            // message lookup is made under its name.
            return "";
        }

        /**
         * 名称を取得する。
         * 
         * @param locale ロケール
         * @return String 名称
         */
        public String getName(Locale locale) {
            return "";
        }

        /**
         * 短縮名称を取得する。
         * 
         * @return 短縮名称
         */
        public String getShortName() {
            return "";
        }

        /**
         * 短縮名称を取得する。
         * 
         * @param locale ロケール
         * @return 短縮名称
         */
        public String getShortName(Locale locale) {
            return "";
        }
    },
    
	/** 102, 分野系列/文 */
    BUNYAKEIRETSU_BUN("1"),
    /** 103, 分野系列/系 */
    BUNYAKEIRETSU_KEI("2"),
    /** 109, 卒業所要単位区分/教養 */
    KAMOKUBUN_KYOYO("1"),
    /** 110, 卒業所用単位区分/専門 */
    KAMOKUBUN_SENMON("2"),
    /** 111, 卒業所用単位区分/教職 */
    KAMOKUBUN_KYOSYOKU("3"),
    /** 112, 卒業所用単位区分/その他 */
    KAMOKUBUN_OTHER("9"),
    /** 113, 履修エラー種別区分/時間割 */
    RISYERRSYUBETSU_JIKAN("1"),
    /** 114, 履修エラー種別区分/科目 */
    RISYERRSYUBETSU_KAMOKU("2"),
    /** 115, 履修エラー種別区分/既取得 */
    RISYERRSYUBETSU_KISYUTOKU("3"),
    /** 116, 履修エラー種別区分/配当年次 */
    RISYERRSYUBETSU_HAITOUNENJI("4"),
    /** 117, 履修エラー種別区分/前提 */
    RISYERRSYUBETSU_ZENTEI("5"),
    /** 118, 履修エラー種別区分/排他 */
    RISYERRSYUBETSU_HAITA("6"),
    /** 119, 履修エラー種別区分/開講 */
    RISYERRSYUBETSU_KAIKOU("7"),
    /** 120, 履修エラー種別区分/下限 */
    RISYERRSYUBETSU_KAGEN("8"),
    /** 121, 履修エラー種別区分/上限 */
    RISYERRSYUBETSU_JYOUGEN("9"),
    /** 122, 履修エラー種別区分/取消科目再履習 */
    RISYERRSYUBETSU_TORIKESIKAMOKSAIRISYU("10"),
    /** 127, 時限/１ */
    JIGEN_ONE("1"),
    /** 128, 時限/２ */
    JIGEN_TWO("2"),
    /** 129, 時限/３ */
    JIGEN_THREE("3"),
    /** 130, 時限/４ */
    JIGEN_FOUR("4"),
    /** 131, 時限/５ */
    JIGEN_FIVE("5"),
    /** 132, 時限/６ */
    JIGEN_SIX("6"),
    /** 133, 時限/７ */
    JIGEN_SEVEN("7"),
    /** 134, 時限/８ */
    JIGEN_EIGHT("8"),
    /** 135, 時限/９ */
    JIGEN_NINE("9"),
    /** 136, 時限/１０ */
    JIGEN_TEN("10"),
    /** 137, 時限/その他 */
    JIGEN_OTHER("Z"),
    /** 140, 集中区分/通常 */
    SYUTYU_TSUJO("0"),
    /** 141, 集中区分/集中 */
    SYUTYU_SYUTYU("1"),
    /** 148, 前後期区分/前半 */
    ZENGOKI_ZENHAN("1"),
    /** 149, 前後期区分/後半 */
    ZENGOKI_KOUHAN("2"),
    /** 151, 期間前後区分/通常 */
    KIKANZENGO_TSUJYO("0"),
    /** 152, 期間前後区分/前半 */
    KIKANZENGO_ZENHAN("1"),
    /** 153, 期間前後区分/後半 */
    KIKANZENGO_KOUHAN("2"),
    /** 155, 時間割前後区分/通常 */
    JIKANZENGO_TSUJYO("0"),
    /** 156, 時間割前後区分/前半 */
    JIKANZENGO_ZENHAN("1"),
    /** 157, 時間割前後区分/後半 */
    JIKANZENGO_KOUHAN("2"),
    /** 159, 科目学生前後区分/前半 */
    KAKUZENGO_ZENHAN("1"),
    /** 160, 科目学生前後区分/後半 */
    KAKUZENGO_KOUHAN("2"),
    /** 162, 追再試区分/定期 */
    TSUISAISI_TEIKI("0"),
    /** 163, 追再試区分/追試 */
    TSUISAISI_TSUISI("1"),
    /** 164, 追再試区分/再試 */
    TSUISAISI_SAISI("2"),
    /** 166, 成績/未設定 */
    SEISEKI_DEFAULT("0"),
    /** 167, 成績/秀(S) */
    SEISEKI_SA("1"),
    /** 168, 成績/優(A) */
    SEISEKI_A("2"),
    /** 169, 成績/良(B) */
    SEISEKI_B("3"),
    /** 170, 成績/可(C) */
    SEISEKI_C("4"),
    /** 171, 成績/不可(D) */
    SEISEKI_D("5"),
    /** 172, 成績/認定(N) */
    SEISEKI_NINTEI("6"),
    /** 173, 成績/合格 */
    SEISEKI_GOUKAKU("7"),
    /** 174, 成績/保留 */
    SEISEKI_HORYU("8"),
    /** 175, 成績/取消 */
    SEISEKI_TORIKESI("9"),
    /** 176, 成績/その他 */
    SEISEKI_OTHER("Z"),
    /** 178, 修得見込/修得 */
    SYUTOKU_MITOMERU("1"),
    /** 179, 修得見込/見込 */
    SYUTOKU_MITOMENAI("2"),
    /** 184, 制限識別区分/前提 */
    SEIGENSHIKIBETSU_ZENTEI("1"),
    /** 185, 制限識別区分/排他 */
    SEIGENSHIKIBETSU_HAITA("2"),
    /** 186, 制限状態/修得 */
    SEIGENJYOTAI_SYUTOKU("1"),
    /** 187, 制限状態/履修 */
    SEIGENJYOTAI_RISYU("2"),
    /** 188, 制限状態/履歴 */
    SEIGENJYOTAI_RIREKI("3"),
    /** 189, 定数/分野見込み */
    TEISU_BUNYAMI("ZZ"),
    /** 190, 定数/判定無し */
    TEISU_HANTEINASI("ZZ"),
    /** 191, 定数/グループなし */
    TEISU_GROUPNASHI("ZZ"),
    /** 193, 期間/通年 */
    KIKAN_TSUNEN("0"),
    /** 194, 期間/前期 */
    KIKAN_ZENKI("1"),
    /** 195, 期間/後期 */
    KIKAN_KOUKI("2"),
    /** 197, 開講期/前期 */
    KAIKOKI_ZENKI("1"),
    /** 198, 開講期/後期 */
    KAIKOKI_KOUKI("2"),
    /** 200, 資格申請状況/申請 */
    SHIKAKUJYOTAI_SHINSEI("1"),
    /** 201, 資格申請状況/受付 */
    SHIKAKUJYOTAI_UKETSUKE("2"),
    /** 202, 資格申請状況/取消 */
    SHIKAKUJYOTAI_TORIKESHI("3"),
    /** 204, 開講科目区分/自学部 */
    KAIKOKUBUN_JIGAKUBU("1"),
    /** 205, 開講科目区分/他学部 */
    KAIKOKUBUN_TAGAKUBU("2"),
    /** 207, DEFAULT値/DEFAULT */
    DEFAULTVAL_DEFAULT("@"),
    /** 可２－１, 時間割分割/なし */
    JIKANWARIBUNKATU_NASI("1"),
    /** 可２－２, 時間割分割/左右 */
    JIKANWARIBUNKATU_SAYUU("2"),
    /** 可２－３, 時間割分割/上下 */
    JIKANWARIBUNKATU_JYOUGE("3"),
    /** 可２－４, 時間割分割/右 */
    JIKANWARIBUNKATU_MIGI("4"),
    /** 可２－５, 時間割分割/左 */
    JIKANWARIBUNKATU_HIDARI("5"),
    /** 可２－６, 時間割分割/上 */
    JIKANWARIBUNKATU_UE("6"),
    /** 可２－７, 時間割分割/下 */
    JIKANWARIBUNKATU_SHITA("7"),
    /** 可２－８, 時間割分割/四分割 */
    JIKANWARIBUNKATU_YONBUNKATU("8"),
    /** 可５－１, 分野科目/分野 */
    BUNYAKAMOKU_BUNYA("B"),
    /** 可５－１, 分野科目/科目 */
    BUNYAKAMOKU_KAMOKU("K"),
    /** 可１３－１, 成績履歴/履歴なし */
    SEISEKIRIREKI_RIREKINASHI("0"),
    /** 可１３－２, 成績履歴/既成績あり */
    SEISEKIRIREKI_INJISEISEKI("1"),
    /** 可１３－３, 成績履歴/前成績あり */
    SEISEKIRIREKI_ZENSEISEKI("2"),
    /** 可１２－１, 卒年後期/通常 */
    SOTNENKOUGI_TSUJO("1"),
    /** 可１２－２, 卒年後期/卒年 */
    SOTNENKOUGI_SOTUNEN("2"),
    /** 可３０－１, 成績提出/未 */
    SEISEKITEISYUTU_MI("1"),
    /** 可３０－１, 成績提出/保存 */
    SEISEKITEISYUTU_HOZON("2"),
    /** 可３０－１, 成績提出/提出 */
    SEISEKITEISYUTU_TEISYUTU("3"),
    /** 可４７－１, 受講者実行区分/追加 */
    JYUKOUSYADDDEL_ADD("1"),
    /** 可４７－２, 受講者実行区分/削除 */
    JYUKOUSYADDDEL_DELL("2"),
    /** 可５２－１, 成績集計_成績なし取込区分/成績なし */
    SEISEKISYUTURYOKU_MISYUTOKU_NG("1"),
    /** 可５２－２, 成績集計_成績なし取込区分/当年度のみ成績なし取り込み */
    SEISEKISYUTURYOKU_TOUNENDO_MISYUYOKU_OK("2"),
    /** 可５２－３, 成績集計_成績なし取込区分/学年暦年度の成績なし取り込み */
    SEISEKISYUTURYOKU_KANENDO_MISYUYOKU_OK("3"),
    /** 可５２－４, 成績集計_成績なし取込区分/前学年歴年度の成績なし取り込み */
    SEISEKISYUTURYOKU_ZENNENDO_MISYUYOKU_OK("4"),
    /** 可５２－５, 成績集計_成績なし取込区分/学年暦年度の成績なし取り込み(修得分を除く) */
    SEISEKISYUTURYOKU_KANENDO_MISYUYOKU_OK_EXCLUDE_SYUTOKU("5"),
    /** DB03_32, 振替集計種別区分区分/多対1**/
    FURIKAESYUBETU_MANYTOONE("1"),
    /** DB03_32, 振替集計種別区分区分/1対多**/
    FURIKAESYUBETU_ONETOMANY("2"),
    /** DB03_33, 振替評価区分/評価CHANGERULE**/
    FURIKAEHYOKA_HYOKACHANGERULE("1"),
    /** DB03_33, 振替評価区分/得点平均**/
    FURIKAEHYOKA_TOKUTENHEIKIN("2"),
    /** DB03_31, 振替記録区分/振替前**/
    FURIKAERECORD_FURIKAE_BEFORE("1"),
    /** DB03_31, 振替記録区分/振替後**/
    FURIKAERECORD_FURIKAE_AFTER("2"),
    /**DB05_01, 募集/1次募集*/
    BOSYU_1JIBOSYU("1"),
    /**DB05_01, 募集/2次募集*/
    BOSYU_2JIBOSYU("2"),
    /** DB07_01, 当落/未処理 */
    TORAKU_MISYORI("0"),
    /** DB07_01, 当落/当選 */
    TORAKU_TOUSEN("1"),
    /** DB07_01, 当落/落選 */
    TORAKU_RAKUSEN("2"),
    /** RV02, 履修カルテ/教職 */
    RISYUKARUTE_KYOSYOKU("0"),
    /** RV02, 履修カルテ/一般 */
    RISYUKARUTE_IPPAN("1"),
	/**DB04_09,シート区分/履修状況*/
    SHEET_RISY_JYOKYO("0"),
	/**DB04_09,シート区分/自己評価*/
    SHEET_JIKO_HYOKA("1"),
	/**DB04_09,シート区分/学外活動*/
    SHEET_GAKGAI_KATUDO("2"),
	/**RV03,履修カルテ記入区分/未*/
    RISYKARUTE_JYOKYO_MI("0"),
	/**RV03,履修カルテ記入区分/保存*/
    RISYKARUTE_JYOKYO_HOZON("1"),
	/**RV03,履修カルテ記入区分/済*/
    RISYKARUTE_JYOKYO_ZUMI("2"),
	/**RV08,自己評価/１:Ａ*/
    JIKOHYOKA_1("1"),
	/**RV08,自己評価/２:Ｂ*/
    JIKOHYOKA_2("2"),
	/**RV08,自己評価/３:Ｃ*/
    JIKOHYOKA_3("3"),
	/**RV08,自己評価/４:Ｄ*/
    JIKOHYOKA_4("4"),
	/**RV08,自己評価/５:未*/
    JIKOHYOKA_5("5"),

    /**可Ｃ２－２,試験形態/定期*/
    SIKENKEITAI_TEIKI("1"),
    /**可Ｃ２－２,試験形態/レポート*/
    SIKENKEITAI_REPORT("2"),
    /**可Ｃ２－２,試験形態/その他*/
    SIKENKEITAI_SONOTA("3"),
    /**可Ｃ２－３,試験希望日時区分/授業時*/
    SIKENKIBOUNICHIJI_JYUGYO("1"),
    /**可Ｃ２－３,試験希望日時区分/曜日時限*/
    SIKENKIBOUNICHIJI_YOUBIJIGEN("2"),
    /**可Ｃ２－３,試験希望日時区分/曜日時限時間帯*/
    SIKENKIBOUNICHIJI_YOUBIJIGENTAI("3"),
    /**可Ｃ２－４,試験希望教室区分/授業時*/
    SIKENKIBOUKYOSITSU_JYUGYO("1"),
    /**可Ｃ２－４,試験希望教室区分/教室*/
    SIKENKIBOUKYOSITSU_KYOSITSU("2"),
    /**可Ｃ２－５,試験時限時間帯区分/時限*/
    SIKENJIGENJIKANTAI_JIGEN("1"),
    /**可Ｃ２－５,試験時限時間帯区分/時間帯*/
    SIKENJIGENJIKANTAI_JIKANTAI("2"),
    /**可C２－９,授業時/時間割チェック/必須*/
    SIKENJIKANCHECK_HISSU("01"),
    /**可C２－９,授業時/時間割チェック/教室*/
    SIKENJIKANCHECK_KYOSITSU("02"),
    /**可C２－９,授業時/時間割チェック/収容*/
    SIKENJIKANCHECK_SYUYOU("03"),
    /**可C２－９,授業時/時間割チェック/履修*/
    SIKENJIKANCHECK_RISYU("04"),
    /**可C２－９,授業時/時間割チェック/監督者*/
    SIKENJIKANCHECK_KANTOKUSYA("05"),
    /**可C２－９,授業時/時間割チェック/教室監督者*/
    SIKENJIKANCHECK_KYOSITSUKANTOKUSYA("06"),
    
    /**可Ｃ４－４,分散試験時間区分/試験時刻*/
    BUNSYUKN_KNSHKNJKN("1"),
    /**可Ｃ４－４,分散試験時間区分/授業時刻*/
    BUNSYUKN_KJYSHKNJKN("2"),
    /**可Ｃ４－４,分散試験時間区分/試験時刻期間対象*/
    BUNSYUKN_SHKNKNTKSYJKNWR("3"),
    /**可Ｃ４－４,分散試験時間区分/試験時刻並び順チェック*/
    BUNSYUKN_SHKNJKNWRCHCK("4"),
    /**可Ｃ４－４,分散試験時間区分/試験時刻重複チェック*/
    BUNSYUKN_SHKNJSTYS("5"),

    /** DB03_28, 講義親子区分/講義親*/
    KOUGIOYAKO_OYA("1"),
    /** DB03_28, 講義親子区分/講義子*/
    KOUGIOYAKO_KO("2"),

    /** DA06_01, 確認試験宿題有無区分/宿題有り*/
    KAKUNINSIKEN_SKNDY("1"),
    /** DA06_01, 確認試験宿題有無区分/宿題状況*/
    KAKUNINSIKEN_SKJKY("2"),
    /** DA06_01, 確認試験宿題有無区分/宿題採点区分*/
    KAKUNINSIKEN_SKJKH("3"),
    
	/** KM001. 科目識別区分 */
    CODE_KAMOKSIKIBETSU("KM001"),

    /** KM002. 科目種別区分 */
    CODE_KAMOKSYUBETSU("KM002"),

    /** KM003. 授業形態区分 */
    CODE_JYUGYOKEITAI("KM003"),

    /** KM004. 開講所属区分 */
    CODE_KAIKOSYOZOKU("KM004"),

    /**KM005, 時限 */
    CODE_JIGEN("KM005"),

    /**KM006, 科目確保 */
    CODE_KAKUSYU("KM006"),
    
    /** KM010. 評価グループ区分  */
    CODE_HYOKAGROUP("KM010"),
    
    /** KM011. 判定グループ区分  */
    CODE_HANTEIGROUP("KM011"),
    
    /** KM012. 期間区分  */
    CODE_KIKAN("KM012"),
    
    /** KM015. GPA種別区分  */
    CODE_GPASYUBETSU("KM015"),
    
    /** KM016. 分野区分  */
    CODE_BUNYA("KM016"),
    
    /** KM017. 修正理由区分 */
    CODE_SYUSEIRIYU("KM017"),
    
    /** KM018. 科目分類区分 */
    CODE_KAMOKBUNRUI("KM018"),
    
    /** KM019. シートレベル１区分 */
    CODE_SETUBUN_1("KM019"),
    
    /** KM020. シートレベル２区分 */
    CODE_SETUBUN_2("KM020"),
    
    /** KM021. 自己評価区分  */
    CODE_JIKOHYOKA("KM021"),
    
    /** KM022. 自己評価グループ区分 */
    CODE_JIKOHYOKAGROUP("KM022"),
    
    /** KM023. 試験グループ区分 */
    CODE_SIKENGROUP("KM023"),
    
    /** KM024. 試験時限 */
    CODE_SIKENJIGEN("KM024"),
    
    /** KM025. 試験形態  */
    CODE_SIKENKEITAI("KM025"),
    
    /** KM026. 試験持込 */
    CODE_SIKENMOTIKOMI("KM026"),

    /** KMX01. 教務系汎用拡張 */
    CODE_KYOMUEXTEND01("KMX01"),
    
    /** KMX02. 教務系汎用拡張 */
    CODE_KYOMUEXTEND02("KMX02"),

    /** KMX03. 教務系汎用拡張 */
    CODE_KYOMUEXTEND03("KMX03"),

    /** KMX04. 教務系汎用拡張 */
    CODE_KYOMUEXTEND04("KMX04"),

    /** KMX05. 教務系汎用拡張 */
    CODE_KYOMUEXTEND05("KMX05"),

    /** KMX06. 教務系汎用拡張 */
    CODE_KYOMUEXTEND06("KMX06"),

    /** KMX07. 教務系汎用拡張 */
    CODE_KYOMUEXTEND07("KMX07"),

    /** KMX08. 教務系汎用拡張 */
    CODE_KYOMUEXTEND08("KMX08"),

    /** KMX09. 教務系汎用拡張 */
    CODE_KYOMUEXTEND09("KMX09"),

    /** KMX10. 教務系汎用拡張 */
    CODE_KYOMUEXTEND10("KMX10"),

    /** KMX11. 教務系汎用拡張 */
    CODE_KYOMUEXTEND11("KMX11"),

    /** KMX12. 教務系汎用拡張 */
    CODE_KYOMUEXTEND12("KMX12"),

    /** KMX13. 教務系汎用拡張 */
    CODE_KYOMUEXTEND13("KMX13"),

    /** KMX14. 教務系汎用拡張 */
    CODE_KYOMUEXTEND14("KMX14"),

    /** KMX15. 教務系汎用拡張 */
    CODE_KYOMUEXTEND15("KMX15"),

    /** KMX16. 教務系汎用拡張 */
    CODE_KYOMUEXTEND16("KMX16"),

    /** KMX17. 教務系汎用拡張 */
    CODE_KYOMUEXTEND17("KMX17"),

    /** KMX18. 教務系汎用拡張 */
    CODE_KYOMUEXTEND18("KMX18"),
    
    /** KMX19. 教務系汎用拡張 */
    CODE_KYOMUEXTEND19("KMX19"),

    /** KMX20. 教務系汎用拡張 */
    CODE_KYOMUEXTEND20("KMX20")
    ;

    private static final KubunMessage MESSAGE;

    static {
        // Enum constants are built before this static block runs, so MESSAGE is still null inside
        // the constructor, and the constructor must not use it.
        MESSAGE = KubunMessage.getInstance();
    }

    /**
     * Values are unique only within one group, not across the enum. "1" appears in many constants,
     * and TEISU_BUNYAMI, TEISU_HANTEINASI and TEISU_GROUPNASHI all hold "ZZ". No constant can be
     * found from its value alone; the caller must know the group.
     */
    private final String value;

    /**
     * 構築
     * 
     * @param value 値
     */
    private KubunKyomu(String value) {
        // Every constant needs a non-null value; EMPTY passes "" here, not null.
        Assert.notNull(value);
        this.value = value;
    }

    /**
     * 定義名を取得する。
     * 
     * @return String 定義名
     */
    public String getDefinedName() {
        // This must stay super.toString(), which gives the constant name. toString below calls
        // this method, so calling the overridden toString here would recurse without end. Renaming
        // a constant changes this value and with it the message keys.
        return super.toString();
    }

    /**
     * 名称を取得する。
     * 
     * @return String 名称
     */
    public String getName() {
        // Names are looked up by defined name, not by value. JIGEN_ONE and KIKAN_ZENKI both hold
        // "1", so a key built from the value could not tell them apart.
        return MESSAGE.getName(getDefinedName());
    }

    /**
     * 名称を取得する。
     * 
     * @param locale ロケール
     * @return String 名称
     */
    public String getName(Locale locale) {
        // This uses the same defined-name key as getName(); only the locale differs.
        return MESSAGE.getName(getDefinedName(), locale);
    }

    /**
     * 短縮名称を取得する。
     * 
     * @return String 短縮名称
     */
    public String getShortName() {
        // Short names are keyed by the defined name as well, so the same repeated-value rule
        // applies.
        return MESSAGE.getShortName(getDefinedName());
    }

    /**
     * 短縮名称を取得する。
     * 
     * @param locale ロケール
     * @return String 短縮名称
     */
    public String getShortName(Locale locale) {
        return MESSAGE.getShortName(getDefinedName(), locale);
    }

    /**
     * 値を取得する。
     * 
     * @return String 値
     */
    public String getValue() {
        // This is the raw code value, for example "Z" for JIGEN_OTHER or "KM005" for CODE_JIGEN,
        // and it is fixed at construction.
        return this.value;
    }

    /**
     * カテゴリーを取得する。
     *
     * @return カテゴリー
     */
    @Override
    public KubunCategory getCategory() {
        // The category is not stored on the constant; it is resolved from this on every call.
        return KubunKyomuCategory.getCategoryByStatic(this);
    }

    /**
     * 値を比較する。
     * 
     * @param value 値
     * @return true:同一、false:異なる。
     */
    public boolean valueEquals(String value) {

        // null, 空文字は「異なる」扱いとする
        if (StringUtil.isEmpty(value)) {
            // Null and "" never match, so valueEquals("") is false even on EMPTY, whose value is
            // "". Use isEmpty for that case.
            return false;
        }

        // 大文字小文字を区別して比較する
        if (value.equals(getValue())) {

            // This is an exact, case-sensitive match against this constant only. "z" does not
            // match JIGEN_OTHER's "Z", and "1" does not match SIKENJIKANCHECK_HISSU's "01".
            return true;
        }

        return false;
    }

    /**
     * 内容を文字列で取得する。
     * 
     * @return 内容を表す文字列
     */
    public String toString() {
        // getName and getCategory run on every call, so each print of a constant does a message
        // and a category lookup. The output looks like KubunKyomu[JIGEN_OTHER](name=..., value=Z,
        // category=...).
        return String.format("KubunKyomu[%s](name=%s,value=%s,category=%s)", getDefinedName(), getName(), getValue(), getCategory().getDefinedName());
    }

    public boolean isEmpty() {
        // Identity comparison is enough because each enum constant exists exactly once. This tests
        // the constant, not its value, but no other constant holds "", so the two agree.
        return this == KubunKyomu.EMPTY;
    }

}
