/*
 * Defines the payroll and HR common code values as one enum in which each constant carries a fixed
 * string code, and many constants in different groups share the same code (for example "1"), so a
 * code alone does not identify a constant. Display names and short names are not stored here; they
 * are looked up from a shared KubunMessage instance keyed by the constant's name, optionally for a
 * Locale. The group a constant belongs to is resolved through KubunJkcmnCategory on each call. The
 * EMPTY constant returns "" from the four name methods without any message lookup, and isEmpty
 * tests for it by identity. valueEquals compares a string with the stored code, and toString joins
 * the name, display name, code and category name into one diagnostic string.
 */
package com.belnonex.campus.domain.common.jkcmn;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 給与システム　共通区分定義.
 */
public enum KubunJkcmn implements Item, Kubun {

    //----------------------------------------------
    // EMPTY
    //----------------------------------------------
    EMPTY("") {
        // EMPTY is the only constant with its own body: it answers all four name methods with an
        // empty string, so no KubunMessage lookup is ever made for it, and it is also the only
        // constant whose code is the empty string.
        @Override
        public String getName() {
            return "";
        }

        @Override
        public String getName(final Locale locale) {
            // The locale is ignored here, so EMPTY gives the same empty string for every locale,
            // unlike the base method, which passes the locale on to the message lookup.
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

    //----------------------------------------------
    // 人給共通
    //----------------------------------------------

    // 01.導入システム
    DONYUSYSTEM_JINJI("1"),
    /**
     * Codes are unique only within a group: DONYUSYSTEM_KYUYO and BUNSYUKN_ISYOKUJO both hold "2".
     * Callers therefore need the constant itself or its category, not just the code, to tell two
     * codes apart.
     */
    DONYUSYSTEM_KYUYO("2"),
    DONYUSYSTEM_JINKYU("3"),

    // 02.文書区分
    // 人事⇒給与
    BUNSYUKN_JIREI("1"),
    BUNSYUKN_ISYOKUJO("2"),
    // 給与⇒人事
    BUNSYUKN_KYUYOMEISAI("3"),
    BUNSYUKN_KISOTODOKE("4"),
    BUNSYUKN_KAITEITODOKE("5"),
    BUNSYUKN_SHIKYUHOUKOKU("6"),
    BUNSYUKN_GENSENCHOSYUHYO("7"),
    BUNSYUKN_HOKENHAITOKUKOJO("8"),
    BUNSYUKN_HOUKYUKISOTODOKE("9"),
    /**
     * Codes are compared as text, so "10" is a distinct two-character code: valueEquals("10")
     * matches this constant, while "1" matches BUNSYUKN_JIREI and every other constant whose code
     * is "1".
     */
    BUNSYUKN_SHIKAKUSYUTOKU("10"),

    // 03.家族異動事由
    KAZOKUIDOJIYU_SHINKI("1"),
    KAZOKUIDOJIYU_SOSHITSU("2"),
    KAZOKUIDOJIYU_SHIBO("3"),

    // 同居区分
    DOKYO_YES("1"),
    DOKYO_NO("2"),

    // 加入区分
    KANYU_NO("0"),
    KANYU_YES("1"),

    // 扶養手当区分
    FUYOTEATE_NO("0"),
    FUYOTEATE_HAIGUSYA("1"),
    FUYOTEATE_FUYOSYA("2"),
    FUYOTEATE_HITORIME("3"),
    FUYOTEATE_FUTARIME("4"),
    FUYOTEATE_SANNINME("5"),
    FUYOTEATE_YONINME("6"),
    FUYOTEATE_GONINMEIKO("7"),

    // 所得税扶養区分
    SYOTOKUZEI_NO("0"),
    SYOTOKUZEI_HAIGUSYA("1"),
    SYOTOKUZEI_FUYOSYA("2"),

    // 届出区分
    TODOKEDE_NO("0"),
    TODOKEDE_YES("1"),

    // 障害区分
    SYOGAI_NO("0"),
    SYOGAI_IPPAN("1"),
    SYOGAI_TOKUBETSU("2"),

    // 老人区分
    ROJIN_NO("0"), // 無し
    ROJIN_GAITO("1"), // 該当

    // 世帯主区分
    SETAINUSHI_NO("0"),
    SETAINUSHI_YES("1"),

    // 住居区分
    JKJYUKYO_NO("1"),
    JKJYUKYO_MOCHIIE("2"),
    JKJYUKYO_SYAKUYA("3"),

    // 有無
    UMU_NO("0"),
    UMU_YES("1"),

    // 通勤手当支給単位 回額/月額
    TSUKINSHIKYU_KAIGAKU("1"),
    TSUKINSHIKYU_GETSUGAKU("2"),

    // 通勤手当種別
    TSUKINSYUBETSU_YOGU("1"),
    TSUKINSYUBETSU_KOTEKI("2"),

    // 共済加入者区分
    KYOSAIKANYUSYA_KOU("11"), // 甲
    KYOSAIKANYUSYA_OTSU("12"), // 乙
    KYOSAIKANYUSYA_HEI("13"), // 丙
    KYOSAIKANYUSYA_NINIKEIZOKU("21"), // 任意継続
    KYOSAIKANYUSYA_KAKEKINNO("99"), // 掛金無し

    // 共済掛金区分
    // 短期
    KYOSAIKAKEKIN_TANKIKYUHU("11"), // 短期給付
    KYOSAIKAKEKIN_TANKIJIMUHI("12"), // 短期事務費
    KYOSAIKAKEKIN_TANKIHUKUSHI("13"), // 短期福祉費
    KYOSAIKAKEKIN_TANKIKAIGO("14"), // 短期介護
    // 長期
    KYOSAIKAKEKIN_CHOKIKYUHU("21"), // 長期給付
    KYOSAIKAKEKIN_CHOKIJIMU("22"), // 長期事務費
    KYOSAIKAKEKIN_CHOKIHUKUSHI("23"), // 長期福祉費
    KYOSAIKAKEKIN_CHOKIHOJO("31"), // 長期補助
    KYOSAIKAKEKIN_KANYUSHAHUTANRITSU("32"), // 加入者負担率

    // 勤務形態
    KINMUKEITAI_KOTEI("1"),
    KINMUKEITAI_KEIYAKU("2"),

    // 在職区分
    ZAISYOKU_YOTEI("0"),
    ZAISYOKU_YES("1"),
    ZAISYOKU_WAIT("2"),
    ZAISYOKU_NO("3"),

    // 支払対象
    SHIHARAI_HONKYU("1"),
    SHIHARAI_TEATE("2"),
    SHIHARAI_KOJO("3"),
    SHIHARAI_HOTEIKOJO("4"),
    SHIHARAI_FUTANKIN("5"),
    SHIHARAI_KISOGAKU("6"),
    SHIHARAI_GOUKEI("7"),

    // 支払時期
    SHIHARAIJIKI_TOGETSU("1"), // 当月払
    SHIHARAIJIKI_YOKUGETSU("2"), // 翌月払
    SHIHARAIJIKI_YOKUYOKUGETSU("3"), // 翌々月払

    // 明細項目種別
    MEISAISYUBETSU_KYURYOHYOKEISAN("1"), // 給料表計算
    MEISAISYUBETSU_CHINGIN("2"), // 賃金
    MEISAISYUBETSU_KAZOKUTEATE("3"), // 家族手当
    MEISAISYUBETSU_JYUKYOTEATE("4"), // 住居手当
    MEISAISYUBETSU_TSUKINTEATE("5"), // 通勤手当
    MEISAISYUBETSU_HENDO_KAISU("6"), // 変動[回数]
    MEISAISYUBETSU_HENDO_KINGAKU("7"), // 変動[金額]
    MEISAISYUBETSU_KOYOKOTEI("8"), // 雇用保険[固定]
    MEISAISYUBETSU_KOTEIKOUJO("9"), // 固定控除
    MEISAISYUBETSU_KYOSAI_TANKI("10"), // 共済短期
    MEISAISYUBETSU_KYOSAI_KAIGO("11"), // 共済介護
    MEISAISYUBETSU_KYOSAI_CHOKI("12"), // 共済長期
    MEISAISYUBETSU_TAISYOKUKINZAIDAN("13"), // 退職金(財団)
    MEISAISYUBETSU_KOJINKOTEI("14"), // 個人固定
    MEISAISYUBETSU_JIKANGAI("15"), // 時間外
    MEISAISYUBETSU_KOYOHOKEN("16"), // 雇用保険
    MEISAISYUBETSU_SYOTOKUZEI("17"), // 所得税
    MEISAISYUBETSU_JYUMINZEI("18"), // 住民税
    MEISAISYUBETSU_SYOUKEI("19"), // 小計
    MEISAISYUBETSU_SOUSHIKYUGAKU("20"), // 総支給額
    MEISAISYUBETSU_SOUKOUJYOGAKU("21"), // 総控除額
    MEISAISYUBETSU_KAZEITAISYOGAKU("22"), // 課税対象額
    MEISAISYUBETSU_KAZEITAISYOGAKURUIKEI("23"), // 課税対象額累計
    MEISAISYUBETSU_SASHIHIKISHIKYUGAKU("24"), // 差引支給額
    MEISAISYUBETSU_FURIKOMIGAKU("25"), // 振込額
    MEISAISYUBETSU_GENKINSHIKYUGAKU("26"), // 現金支給額
    MEISAISYUBETSU_SHIKI("27"),
    MEISAISYUBETSU_KIMATSUTEATE("28"), // 期末手当
    MEISAISYUBETSU_KINBENTEATE("29"), // 勤勉手当
    MEISAISYUBETSU_TAISYOKUTEATE("30"), // 退職手当
    MEISAISYUBETSU_HENDOKEISAN("31"), // 変動計算

    // 支給形態
    SHIKYUKEITAI_GETSUGAKU("1"),
    SHIKYUKEITAI_NICHIGAKU("2"),
    SHIKYUKEITAI_JIKANGAKU("3"),

    // 曜日
    JKYOBI_MON("1"),
    JKYOBI_TUE("2"),
    JKYOBI_WED("3"),
    JKYOBI_THU("4"),
    JKYOBI_FRI("5"),
    JKYOBI_SAT("6"),
    JKYOBI_SUN("7"),

    // 共通計算設定
    KEISANPARAMETER_FUYO("10"), // 扶養
    KEISANPARAMETER_TSUKIN_KOTEKI("20"), // 通勤（交通機関）
    KEISANPARAMETER_TSUKIN_YOGU("25"), // 通勤（用具）
    KEISANPARAMETER_TSUKIN_YOGU_HIKAZEI("26"), // 通勤（用具非課税）
    KEISANPARAMETER_JUKYO("30"), // 住居
    KEISANPARAMETER_JIKANGAI_SOSU("40"), // 時間外
    KEISANPARAMETER_JIKANGAI_RITSU("45"), // 時間外（率）
    KEISANPARAMETER_SYOYO_SHIKYURITSU("50"), // 賞与支給率
    KEISANPARAMETER_HYOJUNSYOYO_JOGEN("60"), // 標準賞与（上限）

    // 所得税設定
    SYOTOKUZEISETTEI_GETSUGAKUKOU("9"), //月額表の種類「甲」
    SYOTOKUZEISETTEI_BETSUHYO_NO1("10"), //算出税額（別表第一）
    SYOTOKUZEISETTEI_BETSUHYO_NO2("11"), //算出税額（別表第二）
    SYOTOKUZEISETTEI_BETSUHYO_NO3("12"), //算出税額（別表第三）
    SYOTOKUZEISETTEI_GETSUGAKUOTSU("20"), //乙欄適用
    SYOTOKUZEISETTEI_FUYOSHINZOKU_KOJO("21"), //扶養親族控除
    SYOTOKUZEISETTEI_SYOYOKOU("30"), //賞与の税額表の種類「甲」
    SYOTOKUZEISETTEI_SYOYOOTSU("40"), //賞与の税額表の種類「乙」
    SYOTOKUZEISETTEI_NENCHOKYUYOGAKU("50"), //年調給与額
    SYOTOKUZEISETTEI_NENCHOTAISYOSHIKIICHI("51"), //年調対象閾値
    SYOTOKUZEISETTEI_SYOTOKUKOJOGOKYUYO("60"), //所得控除後の給与
    SYOTOKUZEISETTEI_SYOTOKUZEIGAKU("70"), //所得税額
    SYOTOKUZEISETTEI_FUYOKOJO("80"), //扶養控除
    SYOTOKUZEISETTEI_HAIGUSYATOKUBETUKOJO("90"), //配偶者特別控除
    SYOTOKUZEISETTEI_IPPANSEIMEI("100"), //一般生命保険料控除
    SYOTOKUZEISETTEI_KOJINNENKIN("101"), //個人年金保険料控除
    SYOTOKUZEISETTEI_KAIGOIRYOU("102"), //介護医療保険料控除
    SYOTOKUZEISETTEI_NEW_IPPANSEIMEI("103"), //一般生命保険料控除（新）
    SYOTOKUZEISETTEI_NEW_KOJINNENKIN("104"), //個人年金保険料控除（新）
    SYOTOKUZEISETTEI_SEIHOGOUKEIGAKU("105"), // 生保合計額
    SYOTOKUZEISETTEI_KOJINNENKINGOUKEIGAKU("106"), // 個人年金合計額
    SYOTOKUZEISETTEI_SEIMEIHOKENGOUKEIGAKU("107"), // 生命保険合計額
    SYOTOKUZEISETTEI_CHOUKISONPO("110"), //長期損害保険料控除
    SYOTOKUZEISETTEI_TANKISONPO("111"), //短期損害保険料控除
    SYOTOKUZEISETTEI_SONPOGOUKEIGAKU("112"), //損保合計額
    SYOTOKUZEISETTEI_JISHINHOKEN("120"), //地震保険料控除
    SYOTOKUZEISETTEI_JISHINHOKENGOUKEIGAKU("121"), // 地震保険合計額
    
    // 扶養手当設定
    FUYOTEATESETTEI_HAIGUSYA("100"), // 配偶者 
    FUYOTEATESETTEI_HITORIME_HAI_NO("210"), // １人目（配偶者なし）
    FUYOTEATESETTEI_HITORIME_HAI_YES("215"), // １人目（配偶者あり）
    FUYOTEATESETTEI_FUTARIME("220"), // ２人目
    FUYOTEATESETTEI_SANNINME("230"), // ３人目
    FUYOTEATESETTEI_YONINME("240"), // ４人目
    FUYOTEATESETTEI_GONINMEIKO("250"), // ５人目以降
    FUYOTEATESETTEI_TOKUTEIFUYO("999"), // 特定扶養
    
    // 通勤手当交通機関設定
    TSUKINTEATEKOTEKISETTEI_SHIKYUSEIGENGAKU("10"), // 支給制限額
    TSUKINTEATEKOTEKISETTEI_CHOKAJOZANRITSU("20"), // 超過乗算率
    TSUKINTEATEKOTEKISETTEI_KASANGENDOGAKU("30"), // 加算限度額
    TSUKINTEATEKOTEKISETTEI_HIKAZEIGENDOGAKU("40"), // 非課税限度額
    
    // 住居手当設定
    JUKYOTEATESETTEI_CHIKUMANGONENIKA("10"), // 築満５年以下
    JUKYOTEATESETTEI_CHIKUMANGONENCHO("11"), // 築満５年超
    JUKYOTEATESETTEI_KUGIRIGAKU("20"), // 区切額
    JUKYOTEATESETTEI_KOJOGAKU("21"), // 控除額
    JUKYOTEATESETTEI_JOZANRITSU("22"), // 乗算率
    JUKYOTEATESETTEI_GENDOGAKU("23"), // 限度額
    JUKYOTEATESETTEI_KASNGAKU("24"), // 加算額
    JUKYOTEATESETTEI_SAITEIGENDOSHIKYUGAKU("25"), // 最低限度支給額
    
    // 通勤手当用具設定（範囲）
    TSUKINTEATEYOGUSETTEI_HANI1("1"),
    /**
     * The range codes "1" to "30" repeat the number in each name. The parallel non-taxable range
     * set below holds exactly the same thirty codes, so the two sets differ only by constant, not
     * by code.
     */
    TSUKINTEATEYOGUSETTEI_HANI2("2"),
    TSUKINTEATEYOGUSETTEI_HANI3("3"),
    TSUKINTEATEYOGUSETTEI_HANI4("4"),
    TSUKINTEATEYOGUSETTEI_HANI5("5"),
    TSUKINTEATEYOGUSETTEI_HANI6("6"),
    TSUKINTEATEYOGUSETTEI_HANI7("7"),
    TSUKINTEATEYOGUSETTEI_HANI8("8"),
    TSUKINTEATEYOGUSETTEI_HANI9("9"),
    TSUKINTEATEYOGUSETTEI_HANI10("10"),
    TSUKINTEATEYOGUSETTEI_HANI11("11"),
    TSUKINTEATEYOGUSETTEI_HANI12("12"),
    TSUKINTEATEYOGUSETTEI_HANI13("13"),
    TSUKINTEATEYOGUSETTEI_HANI14("14"),
    TSUKINTEATEYOGUSETTEI_HANI15("15"),
    TSUKINTEATEYOGUSETTEI_HANI16("16"),
    TSUKINTEATEYOGUSETTEI_HANI17("17"),
    TSUKINTEATEYOGUSETTEI_HANI18("18"),
    TSUKINTEATEYOGUSETTEI_HANI19("19"),
    TSUKINTEATEYOGUSETTEI_HANI20("20"),
    TSUKINTEATEYOGUSETTEI_HANI21("21"),
    TSUKINTEATEYOGUSETTEI_HANI22("22"),
    TSUKINTEATEYOGUSETTEI_HANI23("23"),
    TSUKINTEATEYOGUSETTEI_HANI24("24"),
    TSUKINTEATEYOGUSETTEI_HANI25("25"),
    TSUKINTEATEYOGUSETTEI_HANI26("26"),
    TSUKINTEATEYOGUSETTEI_HANI27("27"),
    TSUKINTEATEYOGUSETTEI_HANI28("28"),
    TSUKINTEATEYOGUSETTEI_HANI29("29"),
    TSUKINTEATEYOGUSETTEI_HANI30("30"),
    
    // 通勤手当用具非課税額設定（範囲）
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI1("1"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI2("2"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI3("3"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI4("4"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI5("5"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI6("6"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI7("7"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI8("8"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI9("9"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI10("10"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI11("11"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI12("12"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI13("13"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI14("14"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI15("15"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI16("16"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI17("17"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI18("18"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI19("19"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI20("20"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI21("21"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI22("22"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI23("23"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI24("24"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI25("25"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI26("26"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI27("27"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI28("28"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI29("29"),
    TSUKINTEATEYOGUHIKAZEIGAKUSETTEI_HANI30("30"),

    // マスタ識別共通区分
    MASTER_HIMOKU("1"),
    MASTER_SHOKOUJO("2"),

    // 給与計算-辞令
    JIREI_SAIYO("01"), // 採用
    JIREI_IDO("02"), // 異動
    JIREI_SYOKYU("03"), // 昇給
    /**
     * These codes are zero-padded to two digits. Because valueEquals uses exact string equality,
     * "01" matches JIREI_SAIYO but "1" does not; the "1" that CHOKAI_KAIKOKU and other groups use
     * never matches any JIREI constant.
     */
    JIREI_CHOKAI_KAIKOKU("04"), // 懲戒（戒告）
    JIREI_CHOKAI_GENKYU("05"), // 懲戒（減給）
    JIREI_CHOKAI_TEISYOKU("06"), // 懲戒（停職）
    JIREI_CHOKAI_MENSYOKU("07"), // 懲戒（免職）
    JIREI_TAISYOKU("08"), // 退職
    JIREI_IINKAI("09"), // 委員会
    JIREI_KYUSYOKU("10"), // 休職

    //給与計算
    ISYOKUJO_ISYOKUJO("1"),

    // 時間外手当率区分
    JIKANGAITEATERITSU_HUTSU("1"), // 普通
    JIKANGAITEATERITSU_SHINYA("2"), // 深夜
    JIKANGAITEATERITSU_KYUJITSU("3"), // 休日
    JIKANGAITEATERITSU_KYUJITSUSHINYA("4"), // 休日深夜
    JIKANGAITEATERITSU_60H_IKA("5"), // 60H以下
    JIKANGAITEATERITSU_60H_CHO("6"), // 60H超
    JIKANGAITEATERITSU_NENKAN("7"), // 年間

    // 年調時生保申告計上区分
    NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO("1"), 	// 一般生命保険料控除
    NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN("2"),	// 個人年金保険料控除
    NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO("3"), 	// 長期損害保険料控除
    NENCHOJISEIHOSHINKOKUKEIJO_TANKISONPO("4"), 	// 短期損害保険料控除
    NENCHOJISEIHOSHINKOKUKEIJO_JISHINHOKEN("5"),	// 地震保険料控除
    NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU("6"), 	// 介護医療
    NENCHOJISEIHOSHINKOKUKEIJO_HIKEIJO("9"),		// 非計上

    // 集計区分
    SYUKEI_NASI("0"), // 無し
    SYUKEI_HIMOKU("1"),  //費目
    SYUKEI_SYOZOKU("2"), //所属
    SYUKEI_BUSYO("3"), //部署


    //所属
    SYOZOKU_SETTI("0"),
    SYOZOKU_SYOZOKU1("1"), //所属１
    SYOZOKU_SYOZOKU2("2"), //所属２
    SYOZOKU_SYOZOKU3("3"), //所属３
    SYOZOKU_SYOZOKU4("4"), //所属４
    SYOZOKU_SYOZOKU5("5"), //所属５

    //部署
    BUSYO_BUSYO1("1"), //部署１
    BUSYO_BUSYO2("2"), //部署２
    BUSYO_BUSYO3("3"), //部署３
    BUSYO_BUSYO4("4"), //部署４
    BUSYO_BUSYO5("5"), //部署５

    // 値区分
    ATAI_KINGAKU("1"), // 金額
    ATAI_RITSU("2"), // 率

    // 負担金区分
    FUTANKIN_TAISYOKUKINZAIDAN("1"), // 退職金財団
    FUTANKIN_SHIGAKUKYOSAI("2"), // 私学共済
    FUTANKIN_KOYOHOKEN("3"), // 雇用保険

    // 賞与支給率設定
    SYOYOSHIKYURITSUSETTEI_NENDOMATU("3"), // 年度末
    SYOYOSHIKYURITSUSETTEI_KAKI("6"), // 夏期
    SYOYOSHIKYURITSUSETTEI_TOUKI("12"), // 冬期

    // 懲戒
    CHOKAI_KAIKOKU("1"), // 戒告
    CHOKAI_GENKYU("2"), // 減給
    CHOKAI_TEISYOKU("3"), // 停職
    CHOKAI_MENSYOKU("4"), // 免職

    //本人画面 - 家族 - 続柄種別
    ZOKUGARASYUBETSU_HAIGUSYA("1"), // 配偶者
    ZOKUGARASYUBETSU_KO("2"), // 子

    // 標準賞与上限設定
    HYOJUNSYOYOJOGENSETTEI_TANKI("1"), // 短期
    HYOJUNSYOYOJOGENSETTEI_CHOKI("2"), // 長期

    // 端数処理方法
    HASUSYORIHOUHOU_KIRIAGE("1"), // 切上
    HASUSYORIHOUHOU_KIRISUTE("2"), // 切捨
    HASUSYORIHOUHOU_SHISYAGONYU("3"), // 四捨五入

    // 端数処理単位
    HASUSYORITANI_1YENMIMAN("1"), // 1円未満
    HASUSYORITANI_10YENMIMAN("10"), // 10円未満
    HASUSYORITANI_100YENMIMAN("100"), // 100円未満
    HASUSYORITANI_1000YENMIMAN("1000"), // 1000円未満
    HASUSYORITANI_10000YENMIMAN("10000"), // 10000円未満

    // 共済給付
    KYOSAIKYUFU_TANKI("1"), // 短期給付
    KYOSAIKYUFU_CHOKI("2"), // 長期給付

    // 労災区分
    ROSAI_JOYO("1"), // 常用
    ROSAI_YAKUIN("2"), // 役員
    ROSAI_RINJI("3"), // 臨時

    // 控除種別
    KOJOSYUBETSU_IPPANSEIHO("1"), // 一般生命保険
    KOJOSYUBETSU_KANIHOKEN("2"), // 簡保
    KOJOSYUBETSU_SONPO("3"), // 損保
    KOJOSYUBETSU_SONOTA("9"), // その他

    // 人給個人権限
    JINKYUKOJINKENGEN_KIHON("0"), // 基本
    JINKYUKOJINKENGEN_KOJIN("1"), // 個人情報
    JINKYUKOJINKENGEN_KOJIN2("2"), // 個人情報２
    JINKYUKOJINKENGEN_SYOZOKU("3"), // 所属
    JINKYUKOJINKENGEN_YAKSYOKU("4"), // 役職
    JINKYUKOJINKENGEN_KENGENBUSYO("5"), // 権限部署
    JINKYUKOJINKENGEN_HONKYU("6"), // 本給
    JINKYUKOJINKENGEN_RENRAKUSAKI("7"), // 連絡先
    JINKYUKOJINKENGEN_GENJUSYO("8"), // 現住所
    JINKYUKOJINKENGEN_SONOTAJUSYO("9"), // その他住所
    JINKYUKOJINKENGEN_KUMIAI("10"), // 組合
    JINKYUKOJINKENGEN_KYUYO("11"), // 給与
    JINKYUKOJINKENGEN_SYOTOKUZEI("12"), // 所得税
    JINKYUKOJINKENGEN_JYUMINZEI("13"), // 住民税
    JINKYUKOJINKENGEN_SHIKAKU("14"), // 資格
    JINKYUKOJINKENGEN_KEIREKI("15"), // 経歴
    JINKYUKOJINKENGEN_SYOBATSU("16"), // 賞罰
    JINKYUKOJINKENGEN_ROUDOU("17"), // 労働
    JINKYUKOJINKENGEN_KINMUKIBOYOBI("18"), // 勤務希望曜日
    JINKYUKOJINKENGEN_KEYPASSWORD("19"), // ＫＥＹパスワード
    JINKYUKOJINKENGEN_WEBPASSWORD("20"), // ＷＥＢパスワード
    JINKYUKOJINKENGEN_KAKUCHO("21"), // 拡張
    JINKYUKOJINKENGEN_BIKO("22"), // 備考
    
    // 休職
    KYUSYOKU_IKUJIKYUGYO("1"), // 育児休業
    KYUSYOKU_SONOTA("9"), // その他

    // 優先氏名
    YUSENSHIMEI_SHIMEI_KANJI("1"), // 氏名漢字
    YUSENSHIMEI_KOUTEKISHIMEI("2"), // 公的氏名
    YUSENSHIMEI_SHIMEI_EIJI("3"), // 氏名英字

    // 通勤手当額
    TSUKINTEATEGAKU_JIDOKEISAN("1"), // 自動計算
    TSUKINTEATEGAKU_TENYURYOKU("2"), // 手入力

    // パタン入力区分
    PATTERNNYURYOKU_PATTERN_SETTEI("1"), // パタン設定
    PATTERNNYURYOKU_TENYURYOKU("2"), // 手入力

    // 有給付与処理
    YUKYUFUYOSYORI_GETSUJI("1"), // 月次
    YUKYUFUYOSYORI_NENJI_NENDO("2"), // 年次 年度
    YUKYUFUYOSYORI_NENJI_REKINEN("3"), // 年次 暦年
    
    // 計算分類
    KEISANBUNRUI_SIKYU("1"), // 支給
    KEISANBUNRUI_KOUJO("2"), // 控除
    KEISANBUNRUI_GOUKEI("3"), // 合計
    
    // 支給区分
    SHIKYU_GETSUJI("1"), // 月次
    SHIKYU_SYOYO("2"), // 賞与
    SHIKYU_GETSUJINENCHO("3"), // 月次年調
    SHIKYU_TANDOKUNENCHO("4"), // 単独年調
    
    // 共済賞与
    KYOSAISYOYO_GAITO_NO("0"), // 非該当
    KYOSAISYOYO_SYOYO("1"), // 賞与
    KYOSAISYOYO_SONOTA1("2"), // その他１
    KYOSAISYOYO_SONOTA2("3"), // その他２
    
    // 審議状態
    SINGI_MI_SYONIN("0"), // 未承認
    SINGI_SYONIN("1"), // 承認
    SINGI_KOUSIN("2"), // 更新
    
    // 契約異動区分
    KEIYAKUIDO_SYURYO("1"), // 終了
    KEIYAKUIDO_IDO("2"), // 異動

    // 役職異動区分
    YAKUSYOKUIDO_TSUIKA("1"), // 追加
    YAKUSYOKUIDO_KAININ("2"), // 解任
    YAKUSYOKUIDO_IDO("3"), // 異動

    // 委員会異動区分
    IINKAIIDO_TSUIKA("1"), // 追加
    IINKAIIDO_KAININ("2"), // 解任
    IINKAIIDO_IDO("3"), // 異動

    // 適用税表
    TEKIYOZEIHYO_KO("1"), // 甲欄
    TEKIYOZEIHYO_OTSU("2"), // 乙欄
    TEKIYOZEIHYO_NASHI("3"), // 無し

    // 本人該当
    HONNINGAITO_KAFU("1"), //寡婦
    HONNINGAITO_KINROGAKUSEI("2"), // 勤労学生
    HONNINGAITO_TOKUBETSUKAFU("3"), // 特別寡婦
    HONNINGAITO_GAKUSEIKAFU("4"), // 勤労学生兼寡夫（婦）
    HONNINGAITO_KINROGAKUSEI_TOKUBETSUKAFU("5"), // 特別寡夫（婦）兼勤労学生

    // 本人障害者区分
    HONNINSYOGAI_IPPAN("1"), // 一般障害者
    HONNINSYOGAI_TOKUBETSU("2"), // 特別障害者

    // 時間外端数処理方法
    JIKANGAIHASUSYORIHOUHOU_NASI("0"), //無し
    /**
     * The codes 1 to 3 here are the same strings as those of HASUSYORIHOUHOU, with 0 added. They
     * are still separate constants, so JIKANGAIHASUSYORIHOUHOU_KIRIAGE == HASUSYORIHOUHOU_KIRIAGE
     * is false even though both return "1" from getValue.
     */
    JIKANGAIHASUSYORIHOUHOU_KIRIAGE("1"),
    JIKANGAIHASUSYORIHOUHOU_KIRISUTE("2"),
    JIKANGAIHASUSYORIHOUHOU_SHISYAGONYU("3"),
    
    // 賞与分類設定
    SYOYOBUNRUI_GAITO_NO("0"), // 非該当
    /**
     * Apart from the added "0", these codes equal those of SYOYOSHIKYURITSUSETTEI ("3", "6",
     * "12"). valueEquals("6") is true for both SYOYOBUNRUI_KAKI and SYOYOSHIKYURITSUSETTEI_KAKI.
     */
    SYOYOBUNRUI_NENDOMATU("3"), // 年度末
    SYOYOBUNRUI_KAKI("6"), // 夏期
    SYOYOBUNRUI_TOUKI("12"), // 冬期

    // 振込データ使用
    FURIKOMIDATASIYOU_KYUYO("1"), // 給与
    FURIKOMIDATASIYOU_JYUMINZEI("2"), // 住民税

    // 基礎調査書手当
    KISOCHOSASYOTEATE_HONKYU("0"), // 本給
    KISOCHOSASYOTEATE_SYOTEATE("1"), // 諸手当
    KISOCHOSASYOTEATE_SONOTA("2"), // その他

    // 時間入力の進数
    JIKANINPUT_10SHINSU("10"), //10進数
    JIKANINPUT_60SHINSU("60"), //60進数

    // 有給エラー区分
    YUKYUERRORKN_NISSUCHOKA("1"), //日数超過エラー
    YUKYUERRORKN_JIKANCHOKA("2"), //時間超過エラー
    YUKYUERRORKN_SYUTOKUBICHOFUKU("3"), //取得日重複エラー
    YUKYUERRORKN_NICHIRODOJIKANCHOKA("4"), //日労働時間超過エラー
    YUKYUERRORKN_NENDOGAI("5"), //年度外エラー

    // 有給休暇取得単位
    YUKYUSYUTOKUTANI_NICHITANNI("1"), //日単位
    YUKYUSYUTOKUTANI_JIKANTANNI("2"), //時間単位

    // 新旧区分
    SHINKYUKN_NEW("1"), // 新
    SHINKYUKN_OLD("2"), // 旧

    //----------------------------------------------
    // 人給共通区分のコード
    //----------------------------------------------
    CODE_SYOKUI("JK001"),
    /**
     * These codes use a JK prefix plus three digits, unlike the purely numeric codes above, so
     * none of them equals any of the numeric codes.
     */
    CODE_SAIYOKUBUN("JK002"),
    CODE_SHIKENKUBUN("JK003"),
    CODE_SYOBATSU("JK004"),
    CODE_IINKAI("JK005"),
    CODE_IINKAIYAKUSYOKU("JK006"),
    CODE_YOBI1("JK007"),
    CODE_YOBI2("JK008"),
    CODE_YOBI3("JK009"),
    CODE_YOBI4("JK010"),
    CODE_YOBI5("JK011"),
    CODE_JYUKYOJIYU("JK012"),
    CODE_TSUKINSYUDAN("JK013"),
    CODE_KYURYOHYO("JK014"),
    CODE_TEKIYO("JK015"),
    CODE_SYOKYUJIYU("JK016"),
    CODE_KINMUCHI("JK017"),
    CODE_SYOKUSYU("JK018"),
    CODE_SYOKUSYUGROUP("JK019"),
    CODE_KEISANKOUMOKU("JK020"),
    CODE_JKZOKUGARA("JK021"),
    CODE_HATSUREIJIYU("JK022"),
    CODE_KOJOSYUBETSU("JK023"),
    CODE_TESURYO("JK024"),
    CODE_SYOHIZEI("JK025"),
    CODE_HARAIKOMIRITSU("JK026"),
    CODE_GAKKOKIGONO("JK027"),
    CODE_SAKUJORIYU("JK028"),
    CODE_TANKARANK("JK029"),
    CODE_YUKYUSYUBETSU("JK030"),
    CODE_HATSUREI("JK031"),
    CODE_KEISANPATTERN("JK032"),
    CODE_JUMINZEISHIHARAISAKI("JK033"),
    CODE_KYUKASYUBETSU("JK034"),
    CODE_RUDOJIKANSYUBETSU("JK035"),
    CODE_TEIKISYOKYU("JK036"),
    CODE_GAKKOSYUBETSU("JK037"),
    CODE_KYOSYOKUINSYUBETU("JK038"),
    CODE_KINMUPATTERN("JK039"),

    // 人給拡張項目
    CODE_JINKYUEXTEND01("JKX01"),
    /**
     * The extension codes pad the number to two digits after the JKX prefix. An exact comparison
     * matches "JKX01" but not "JKX1".
     */
    CODE_JINKYUEXTEND02("JKX02"),
    CODE_JINKYUEXTEND03("JKX03"),
    CODE_JINKYUEXTEND04("JKX04"),
    CODE_JINKYUEXTEND05("JKX05"),
    CODE_JINKYUEXTEND06("JKX06"),
    CODE_JINKYUEXTEND07("JKX07"),
    CODE_JINKYUEXTEND08("JKX08"),
    CODE_JINKYUEXTEND09("JKX09"),
    CODE_JINKYUEXTEND10("JKX10"),
    CODE_JINKYUEXTEND11("JKX11"),
    CODE_JINKYUEXTEND12("JKX12"),
    CODE_JINKYUEXTEND13("JKX13"),
    CODE_JINKYUEXTEND14("JKX14"),
    CODE_JINKYUEXTEND15("JKX15"),
    CODE_JINKYUEXTEND16("JKX16"),
    CODE_JINKYUEXTEND17("JKX17"),
    CODE_JINKYUEXTEND18("JKX18"),
    CODE_JINKYUEXTEND19("JKX19"),
    /**
     * The semicolon ends the constant list. A new constant must go before it, and the semicolon
     * must move to the new last constant, since the static field and constructor follow.
     */
    CODE_JINKYUEXTEND20("JKX20");

    /** 区分メッセージ. */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /** 値. */
    private final String value;

    /**
     * コンストラクタです。
     *
     * @param value
     *            区分の値
     */
    private KubunJkcmn(final String value) {
        // Every constant, EMPTY included, passes a string literal here. The check therefore runs
        // once per constant while the enum class initializes, and getValue can rely on value
        // having been set.
        Assert.notNull(value);
        this.value = value;
    }

    @Override
    public String getDefinedName() {
        // Enum.toString is called through super because this enum overrides toString, and that
        // override itself calls getDefinedName; calling the overridden version here would recurse
        // without end. The result is the declared constant name, for example "DOKYO_YES". For
        // EMPTY, whose body is an anonymous subclass, it is still "EMPTY".
        return super.toString();
    }

    public String getName() {
        // The declared constant name is the message key, so renaming a constant changes which
        // message is found. EMPTY overrides this method and never reaches the lookup.
        return MESSAGE.getName(getDefinedName());
    }

    public String getName(final Locale locale) {
        // Same key as getName(), with the locale passed on so the message lookup can pick a
        // locale-specific text.
        return MESSAGE.getName(getDefinedName(), locale);
    }

    public String getShortName() {
        // Uses the same constant-name key as getName() but asks KubunMessage for the short form.
        return MESSAGE.getShortName(getDefinedName());
    }

    public String getShortName(final Locale locale) {
        // Locale-specific short form. The key is again the declared constant name, so all four
        // name methods stay tied to one key.
        return MESSAGE.getShortName(getDefinedName(), locale);
    }

    public String getValue() {
        // Returns the raw code string exactly as declared, for example "1" for DOKYO_YES and "01"
        // for JIREI_SAIYO, with no padding or trimming applied.
        return value;
    }

    public KubunCategory getCategory() {
        // The category is not stored in the enum. It is obtained on every call by passing this
        // constant to KubunJkcmnCategory.getCategoryByStatic, so the category class is what maps
        // each constant to its group.
        return KubunJkcmnCategory.getCategoryByStatic(this);
    }

    public boolean valueEquals(final String value) {
        // An input that StringUtil.isEmpty reports as empty is rejected first and gives false
        // before value.equals is reached.
        if (StringUtil.isEmpty(value)) {
            return false;
        }
        // This is an exact, case-sensitive String.equals. A true result does not single out one
        // constant: valueEquals("1") is true for DOKYO_YES, KANYU_YES, UMU_YES and every other
        // constant whose code is "1".
        if (value.equals(getValue())) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Builds a string such as KubunJkcmn[DOKYO_YES](name=…,value=1,category=…). Because it
        // calls getName and getCategory, printing a constant triggers both the message lookup and
        // the category lookup. For EMPTY, the name part is empty.
        return String.format("KubunJkcmn[%s](name=%s,value=%s,category=%s)", getDefinedName(),
            getName(), getValue(), getCategory().getDefinedName());
    }

    public boolean isEmpty() {
        // Enum constants are single instances, so an identity comparison is enough. This tests for
        // the EMPTY constant itself, not for an empty code string.
        return this == EMPTY;
    }

}
