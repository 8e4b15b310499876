package com.belnonex.campus.domain.common.hojin;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 法人のみで使う区分の定義。
 */
public enum KubunHojin implements Item, Kubun {

	/** 空 */
	EMPTY("") {
		// EMPTY answers every name lookup itself with an empty string, so its names never go
		// through KubunMessage.
		@Override
		public String getName() {
			return "";
		}
		// The locale-taking variants are overridden as well. Otherwise EMPTY would fall back to
		// the message lookup for them.
		@Override
		public String getName(Locale locale) {
			return "";
		}
		@Override
		public String getShortName() {
			return "";
		}
		@Override
		public String getShortName(Locale locale) {
			return "";
		}
	},

	/** 按分区分 1:按分前 */
	ANBUNKN_MAE("1"),

	/** 按分区分 2:按分後 */
	ANBUNKN_ATO("2"),

	/** 按分区分 3:按分のみ */
	ANBUNKN_ONLY("3"),

	/** 印字位置区分 1:上 */
	PRTPOSKN_UPPER("1"),

	/** 印字位置区分 2:中 */
	PRTPOSKN_MIDDLE("2"),

	/** 印字位置区分 3:下 */
	PRTPOSKN_LOWER("3"),

	/** 印字位置区分 9:行 */
	PRTPOSKN_LINE("9"),

	/** 演算区分 + */
	OPERATKN_PLUS("+"),

	/** 演算区分 - */
	OPERATKN_MINUS("-"),

	/** 演算区分 * */
	OPERATKN_KAKERU("*"),

	/** 演算区分 / */
	OPERATKN_WARU("/"),

	/** 演算区分 ( */
	OPERATKN_KAKKOL("("),

	/** 演算区分 ) */
	OPERATKN_KAKKOR(")"),

	/** エキスパート版対応項目 往復区分 1:片道 */
	EXPERT_OUFUKU_KATAMICHI("1"),

	/** エキスパート版対応項目 往復区分 0:往復 */
	EXPERT_OUFUKU_OUFUKU("0"),

	/** レベル範囲設定区分 1:以下 */
	LVHNSTKN_IKA("1"),

	/** レベル範囲設定区分 2:以下以外 */
	LVHNSTKN_IKASAI("2"),

	/** 可否区分 1:可 */
	KAHIKN_KA("1"),

	/** 可否区分 2:否 */
	KAHIKN_FUKA("2"),

	/** 科目レベル区分 1:決算書 */
	KMKLVLKN_KSNSYO("1"),

	/** 科目レベル区分 2:部計 */
	KMKLVLKN_BUKEI("2"),

	/** 科目レベル区分 3:小計 */
	KMKLVLKN_SYOKEI("3"),

	/** 科目レベル区分 4:大科目 */
	KMKLVLKN_DAIKMK("4"),

	/** 科目レベル区分 5:中科目 */
	KMKLVLKN_CYUKMK("5"),

	/** 科目レベル区分 6:小科目 */
	KMKLVLKN_SYOKMK("6"),

	/** 科目レベル区分 7:内訳1 */
	KMKLVLKN_UTIWK1("7"),

	/** 科目レベル区分 8:内訳2 */
	KMKLVLKN_UTIWK2("8"),

	/** 科目レベル区分 9:内訳3 */
	KMKLVLKN_UTIWK3("9"),

	/** 管理区分 1:あり */
	KANRIKN_YES("1"),

	/** 管理区分 2:なし */
	KANRIKN_NO("2"),

	/** 金融業態区分 1:銀行 */
	KNYGYTKN_GINKOU("1"),

	/** 金融業態区分 2:信用金庫 */
	KNYGYTKN_SINKIN("2"),

	/** 金融業態区分 3:信用組合 */
	KNYGYTKN_SINKUM("3"),

	/** 金融業態区分 4:労働金庫 */
	KNYGYTKN_ROUKIN("4"),

	/** 金融業態区分 5:農連 */
	KNYGYTKN_NOUREN("5"),

	/** 金融業態区分 6:漁連 */
	KNYGYTKN_GYOREN("6"),

	/** 金融業態区分 7:農協 */
	KNYGYTKN_NOUKYO("7"),

	/** 金融業態区分 9:郵便局 */
	KNYGYTKN_YUSKSA("9"),

	/** 位区分 1:一 */
	KURAIKN_ITI("1"),

	/** 位区分 4:千 */
	KURAIKN_SEN("4"),

	/** 位区分 7:百万 */
	KURAIKN_HMN("7"),

	/** グラフ種別区分 10:棒グラフ */
	GRAPHSKN_BAR("10"),

	/** グラフ種別区分 20:折れ線グラフ */
	GRAPHSKN_LINE("20"),

	/** グラフ種別区分 30:レーダーチャート */
	GRAPHSKN_RADAR("30"),

	/** 決算書区分 11 */
	KSNSYOKN_SKN("11"),

	/** 決算書区分 13 */
	KSNSYOKN_JKHSKN("13"),

	/** 決算書区分 16 */
	KSNSYOKN_KSS("16"),

	/** 決算書区分 21 */
	KSNSYOKN_SYH("21"),

	/** 決算書区分 23 */
	KSNSYOKN_JKHSYH("23"),

	/** 決算書区分 26 */
	KSNSYOKN_JKS("26"),

	/** 決算書区分 31 */
	KSNSYOKN_TSK("31"),

	/** 決算書区分 41 */
	KSNSYOKN_KSN("41"),

	/** 決算書区分 51 */
	KSNSYOKN_KRI("51"),

	/** 決算書区分 71 */
	KSNSYOKN_ZSM("71"),

	/** 決算書区分 ZZ:その他 */
	KSNSYOKN_OTH("ZZ"),

	/** 集計パターン区分 1:部門別 */
	KSNPTNKN_BUMON("1"),

	/** 集計パターン区分 2 */
	KSNPTNKN_KYOKN("2"),

	/** 継続可否区分 1:継続可能 */
	KEIZOKKN_YES("1"),

	/** 継続可否区分 2:継続不可能 */
	KEIZOKKN_NO("2"),

	/** 経費種別区分 1:教育 */
	KHISBTKN_KYOIK("1"),

	/** 経費種別区分 2:管理 */
	KHISBTKN_KANRI("2"),

	/** 経費種別区分 3:共通 */
	KHISBTKN_KYOTU("3"),

	/** 消込エラー区分 00:エラーなし */
	KESIERKN_NONE("00"),

	/** 消込エラー区分 11 */
	KESIERKN_CYOKKR("11"),

	/** 消込エラー区分 12 */
	KESIERKN_CYTANI("12"),

	/** 消込エラー区分 13:学籍 */
	KESIERKN_GAKSEK("13"),

	/** 消込エラー区分 14:受験番号 */
	KESIERKN_JYUKEN("14"),

	/** 消込エラー区分 15:桁数チェック */
	KESIERKN_KETASU("15"),

	/** 消込エラー区分 21:チェックデジット */
	KESIERKN_CHKDGT("21"),

	/** 消込エラー区分 22:カナ文字チェック */
	KESIERKN_KANA("22"),

	/** 消込エラー区分 31 */
	KESIERKN_SYUDAY("31"),

	/** 消込エラー区分 32:入金日 */
	KESIERKN_NYUDAY("32"),

	/** 消込エラー区分 41 */
	KESIERKN_CYOSYU("41"),

	/** 消込エラー区分 42:一部 */
	KESIERKN_ICHIBU("42"),

	/** 消込エラー区分 43:過剰 */
	KESIERKN_KAJO("43"),

	/** 消込エラー区分 44:不一致 */
	KESIERKN_FUICHI("44"),

	/** 消込エラー区分 51 */
	KESIERKN_NKNTRK("51"),

	/** 消込エラー区分 F1 */
	KESIERKN_SKNFSK("F1"),

	/** 消込エラー区分 F2 */
	KESIERKN_THNONE("F2"),

	/** 消込エラー区分 F3:預金 */
	KESIERKN_YOKIN("F3"),

	/** 消込エラー区分 F4:依頼 */
	KESIERKN_IRAI("F4"),

	/** 消込エラー区分 F8:委託 */
	KESIERKN_ITAKU("F8"),

	/** 消込エラー区分 F9:その他 */
	KESIERKN_OTHER("F9"),

	/** 消込エラー区分 F:口座振替 */
	KESIERKN_KOZAFR("F"),

	/** 口座新規区分 1:新規 */
	KOZNEWKN_FIRST("1"),

	/** 口座新規区分 2:変更 */
	KOZNEWKN_HENKO("2"),

	/** 口座新規区分 0:その他 */
	KOZNEWKN_OTHER("0"),

	/** 口座対象区分 1:個人口座 */
	KZATAIKN_KJKOZ("1"),

	/** 口座対象区分 2:学校口座 */
	KZATAIKN_GKKOZ("2"),

	/** コード種別区分 JYUSY */
	CODSBTKN_JYUSY("JYUSY"),

	/** コード種別区分 CYOKR */
	CODSBTKN_CYOKR("CYOKR"),

	/** コード種別区分 GKKOZ */
	CODSBTKN_GKKOZ("GKKOZ"),

	/** コード種別区分 KAISY */
	CODSBTKN_KAISY("KAISY"),

	/** コード種別区分 DNPBR */
	CODSBTKN_DNPBR("DNPBR"),

	/** コード種別区分 BUMON */
	CODSBTKN_BUMON("BUMON"),

	/** コード種別区分 UNKMK */
	CODSBTKN_UNKMK("UNKMK"),

	/** コード種別区分 YSNTK */
	CODSBTKN_YSNTK("YSNTK"),

	/** コード種別区分 DNPSB */
	CODSBTKN_DNPSB("DNPSB"),

	/** コード種別区分 TEKYO */
	CODSBTKN_TEKYO("TEKYO"),

	/** コード種別区分 SSNSR */
	CODSBTKN_SSNSR("SSNSR"),

	/** コード種別区分 BUSYO */
	CODSBTKN_BUSYO("BUSYO"),

	/** コード種別区分 TNTSY */
	CODSBTKN_TNTSY("TNTSY"),

	/** コード種別区分 CAMPS */
	CODSBTKN_CAMPS("CAMPS"),

	/** 在職状況区分 1:在職 */
	ZAIJYOKN_ZAISYK("1"),

	/** 在職状況区分 2:退職 */
	ZAIJYOKN_TAISYK("2"),

	/** 残高計算区分 1:標準 */
	ZANKSNKN_HYOJYUN("1"),

	/** 残高計算区分 2 */
	ZANKSNKN_FGOHNTN("2"),

	/** エキスパート版対応項目 時間区分 0:出発時刻 */
	EXPERT_JIKAN_SYUPPATSU("0"),

	/** エキスパート版対応項目 時間区分 1:到着時刻 */
	EXPERT_JIKAN_TOUCYAKU("1"),

	/** 月区分 0:繰越残高 */
	SKMNTHKN_KSZAN("0"),

	/** 月区分 1:4月 */
	SKMNTHKN_APL("1"),

	/** 月区分 2:5月 */
	SKMNTHKN_MAY("2"),

	/** 月区分 3:6月 */
	SKMNTHKN_JUN("3"),

	/** 月区分 4:7月 */
	SKMNTHKN_JLY("4"),

	/** 月区分 5:8月 */
	SKMNTHKN_AUG("5"),

	/** 月区分 6:9月 */
	SKMNTHKN_SEP("6"),

	/** 月区分 7:10月 */
	SKMNTHKN_OCT("7"),

	/** 月区分 8:11月 */
	SKMNTHKN_NOV("8"),

	/** 月区分 9:12月 */
	SKMNTHKN_DEC("9"),

	/** 月区分 10:1月 */
	SKMNTHKN_JAN("10"),

	/** 月区分 11:2月 */
	SKMNTHKN_FEB("11"),

	/** 月区分 12:3月 */
	SKMNTHKN_MAR("12"),

	/** 月区分 13:決算 */
	SKMNTHKN_KESAN("13"),

	/** 支払資金区分 1:現金 */
	SHRSKNKN_GENKIN("1"),

	/** 支払資金区分 2:預金 */
	SHRSKNKN_YOKIN("2"),

	/** 支払資金区分 3 */
	SHRSKNKN_SYOKUTI("3"),

	/** 支払資金区分 4 */
	SHRSKNKN_SKN("4"),

	/** 収支区分 1:収入 */
	SYUSHIKN_SYUNYU("1"),

	/** 収支区分 2:支出 */
	SYUSHIKN_SISYUT("2"),

	/** 区分 1:あり */
	STRKSGKN_YES("1"),

	/** 区分 2:ゼロはなし */
	STRKSGKN_ZERONO("2"),

	/** 区分 3:なし */
	STRKSGKN_NO("3"),

	/** 消費税区分 11:課税売上 */
	SYHZEIKN_KZEURI("11"),

	/** 消費税区分 21:非課税売上 */
	SYHZEIKN_HKZURI("21"),

	/** 消費税区分 31 */
	SYHZEIKN_YUKSKN("31"),

	/** 消費税区分 41 */
	SYHZEIKN_TOKKZE("41"),

	/** 消費税区分 42 */
	SYHZEIKN_TOKHKZ("42"),

	/** 消費税区分 43 */
	SYHZEIKN_TOKKYO("43"),

	/** 消費税区分 46 */
	SYHZEIKN_TOKFTK("46"),

	/** 消費税区分 51:不課税売上 */
	SYHZEIKN_FKZURI("51"),

	/** 消費税区分 56:免税売上 */
	SYHZEIKN_MNZURI("56"),

	/** 消費税区分 61 */
	SYHZEIKN_KZSKZE("61"),

	/** 消費税区分 62 */
	SYHZEIKN_KZSHKZ("62"),

	/** 消費税区分 63 */
	SYHZEIKN_KZSKYO("63"),

	/** 消費税区分 71:非課税仕入 */
	SYHZEIKN_HKZSIR("71"),

	/** 消費税区分 81:不課税仕入 */
	SYHZEIKN_FKZSIR("81"),

	/** 消費税区分 86:免税仕入 */
	SYHZEIKN_MNZSIR("86"),

	/** 所属区分 0:設置 */
	SYOZOKKN_SETTI("0"),

	/** 所属区分 1:所属1 */
	SYOZOKKN_SYZK1("1"),

	/** 所属区分 2:所属2 */
	SYOZOKKN_SYZK2("2"),

	/** 所属区分 3:所属3 */
	SYOZOKKN_SYZK3("3"),

	/** 所属区分 4:所属4 */
	SYOZOKKN_SYZK4("4"),

	/** 所属区分 5:所属5 */
	SYOZOKKN_SYZK5("5"),

	/** 仕訳区分 1:1対N */
	SWKKSKKN_ITIENU("1"),

	/** 仕訳区分 2:N対N */
	SWKKSKKN_ENUENU("2"),

	/** 部署レベル区分 1:キャンパス */
	BSYLVLKN_CAMPUS("1"),

	/** 部署レベル区分 2:建物 */
	BSYLVLKN_TATEMN("2"),

	/** 部署レベル区分 3:教室 */
	BSYLVLKN_KYOSIT("3"),

	/** 設定区分 1:設定済 */
	SETTEIKN_YES("1"),

	/** 設定区分 2:未設定 */
	SETTEIKN_NO("2"),

	/** 全銀入払区分 1:入金 */
	ZGNIRHKN_IN("1"),

	/** 全銀入払区分 2:出金 */
	ZGNIRHKN_OUT("2"),

	/** 全銀元号区分 H */
	ZGNGNGKN_GENGOU("H"),

	/** 全銀種別区分 01:振込 */
	ZGNSBTKN_FRI("01"),
	
	/** 全銀種別区分 03:入金 */
	ZGNSBTKN_NYU("03"),

	/** 全銀種別区分 09 */
	ZGNSBTKN_YBN("09"),
	
	/** 全銀種別区分 21:総合振込 */
	ZGNSBTKN_SOG("21"),
	
	/** 全銀種別区分 29 */
	ZGNSBTKN_KFY("29"),
	
	/** 全銀種別区分 91 */
	ZGNSBTKN_KFR("91"),

	/** 全銀データ区分 1:ヘッダーレコード */
	ZGNDETKN_HEAD("1"),
	
	/** 全銀データ区分 2:データレコード */
	ZGNDETKN_DATA("2"),
	
	/** 全銀データ区分 8:トレーラレコード */
	ZGNDETKN_TRAIL("8"),
	
	/** 全銀データ区分 9:エンドレコード */
	ZGNDETKN_END("9"),

	/** 全銀取消区分 1:取消 */
	ZGNTRKKN_CANCEL("1"),

	/** 増減区分 1:増額 */
	ZOUGENKN_UP("1"),
	
	/** 増減区分 2:減額 */
	ZOUGENKN_DOWN("2"),
	
	/** 増減区分 3:削除 */
	ZOUGENKN_DEL("3"),

	/** 増減設定区分 1:比率 */
	ZGNSETKN_HIRITU("1"),

	/** 増減設定区分 2:分数 */
	ZGNSETKN_BUNSU("2"),

	/** 増減設定区分 3:金額 */
	ZGNSETKN_KNGK("3"),

	/** 増減設定区分 4:単価 */
	ZGNSETKN_TANKA("4"),

	/** エキスパート版対応項目 並び順 1:探索順 */
	EXPERT_SORT_TANSAKU("1"),

	/** エキスパート版対応項目 並び順 2:運賃順 */
	EXPERT_SORT_UNCHIN("2"),

	/** エキスパート版対応項目 並び順 3:時間順 */
	EXPERT_SORT_JIKAN("3"),

	/** エキスパート版対応項目 並び順 4:定期順 */
	EXPERT_SORT_TEIKI("4"),

	/** 貸借区分 1:借方 */
	TAISYKKN_KARI("1"),

	/** 貸借区分 2:貸方 */
	TAISYKKN_KASI("2"),

	/** 対象区分 1:学生 */
	TAISYOKN_GAKSE("1"),

	/** 対象区分 2:志願者 */
	TAISYOKN_SIGAN("2"),

	/** 対象区分 3:教職員 */
	TAISYOKN_KYOSY("3"),

	/** 有無区分 1:あり */
	TAIHTIKN_YES("1"),

	/** 有無区分 2:なし */
	TAIHTIKN_NO("2"),

	/** エキスパート版対応項目 地域区分 0:全国 */
	EXPERT_CHIIKI_ALL("0"),

	/** エキスパート版対応項目 地域区分 1:北海道 */
	EXPERT_CHIIKI_HOKKAIDO("1"),

	/** エキスパート版対応項目 地域区分 2:東北 */
	EXPERT_CHIIKI_TOHOKU("2"),

	/** エキスパート版対応項目 地域区分 3:関東 */
	EXPERT_CHIIKI_KANTOU("3"),

	/** エキスパート版対応項目 地域区分 4:中部 */
	EXPERT_CHIIKI_CHUUBU("4"),

	/** エキスパート版対応項目 地域区分 5:近畿 */
	EXPERT_CHIIKI_KINKI("5"),

	/** エキスパート版対応項目 地域区分 6:中国 */
	EXPERT_CHIIKI_CHUUGOKU("6"),

	/** エキスパート版対応項目 地域区分 7:四国 */
	EXPERT_CHIIKI_SHIKOKU("7"),

	/** エキスパート版対応項目 地域区分 8:九州 */
	EXPERT_CHIIKI_KYUUSYUU("8"),

	/** チェック区分 1:あり */
	CHECKKN_YES("1"),

	/** チェック区分 2:なし */
	CHECKKN_NO("2"),

	/** データ種別区分 1:全件 */
	DATSBTKN_ZEN("1"),

	/** 定数区分 zz:基本 */
	TEISUKN_KIHON("zz"),

	/** 定数区分 zH:本人 */
	TEISUKN_HONNIN("zH"),

	/** 定数区分 zzzz:全設置コード */
	TEISUKN_ALLSETTICD("zzzz"),

	/** 定数区分 zzzz:全所属コード1 */
	TEISUKN_ALLSYOZKCD1("zzzz"),
	
	/** 定数区分 zzzz:全所属コード2 */
	TEISUKN_ALLSYOZKCD2("zzzz"),
	
	/** 定数区分 zzzz:全所属コード3 */
	TEISUKN_ALLSYOZKCD3("zzzz"),
	
	/** 定数区分 zzzz:全所属コード4 */
	TEISUKN_ALLSYOZKCD4("zzzz"),
	
	/** 定数区分 zzzz:全所属コード5 */
	TEISUKN_ALLSYOZKCD5("zzzz"),

	/** 定数区分 zz:全学年コード */
	TEISUKN_ALLGRADECD("zz"),

	/** 定数区分 -1:全入学年度 */
	TEISUKN_ALLNYGKSTND("-1"),

	/** 定数区分 -1:全入学年 */
	TEISUKN_ALLNYUGKNEN("-1"),

	/** 定数区分 z:全入学学期区分 */
	TEISUKN_ALLNGKSEMKN("z"),

	/** 定数区分 zz:学年コード未設定 */
	TEISUKN_NULLGRADECD("zz"),

	/** 定数区分 z:学年区分未設定 */
	TEISUKN_NULLGAKNENKN("z"),

	/** 定数区分 -1:入学年度未設定 */
	TEISUKN_NULLNYGKSTND("-1"),

	/** 定数区分 -1:入学年未設定 */
	TEISUKN_NULLNYUGKNEN("-1"),

	/** 定数区分 z:入学学期区分未設定 */
	TEISUKN_NULLNGKSEMKN("z"),

	/** 定数区分 zZ:コード全て */
	TEISUKN_CODEALL("zZ"),

	/** 定数区分 z0:コード未設定 */
	TEISUKN_CODENOSET("z0"),

	/** 定数区分 z1:設定済 */
	TEISUKN_SETTEIZUMI("z1"),

	/** 定数区分 zzzz:未収金 */
	TEISUKN_MIZYUKIN("zzzz"),

	/** 定数区分 zzzG:振込口座 */
	TEISUKN_FRIKOZ("zzzG"),

	/** 定数区分 zzzz:振込 */
	TEISUKN_FRIKOM("zzzz"),

	/** 定数区分 キャンパス未設定 */
	TEISUKN_NULLCAMPUS("**"),

	/** 定数区分 建物未設定 */
	TEISUKN_NULLTATEMN("***"),

	/** 定数区分 教室未設定 */
	TEISUKN_NULLKYOSIT("*****"),

	/** 定数区分 未設定 */
	TEISUKN_NULLSSNBR("***"),

	/** 定数区分 部門未設定 */
	TEISUKN_NULLBMNABN("***"),

	/** 定数区分 未設定 */
	TEISUKN_NULLYSNSYO("****"),

	/** 定数区分 部門レベル未設定 */
	TEISUKN_NULLBMNLV("****"),

	/** 定数区分 部計未設定 */
	TEISUKN_NULLBUKEI("*"),

	/** 定数区分 小計未設定 */
	TEISUKN_NULLSYOKEI("*"),

	/** 定数区分 大科目未設定 */
	TEISUKN_NULLDAIKMK("**"),

	/** 定数区分 中科目未設定 */
	TEISUKN_NULLCYUKMK("**"),

	/** 定数区分 小科目未設定 */
	TEISUKN_NULLSYOKMK("***"),

	/** 定数区分 内訳1未設定 */
	TEISUKN_NULLUTIWK1("***"),

	/** 定数区分 内訳2未設定 */
	TEISUKN_NULLUTIWK2("***"),

	/** 定数区分 内訳3未設定 */
	TEISUKN_NULLUTIWK3("**"),

	/** 定数区分 口座連番未設定 */
	TEISUKN_NULLKOZREN("0"),

	/** 定数区分 資産番号の埋め文字 */
	TEISUKN_PADSISANNO("0"),

	/** 定数区分 伝票番号の埋め文字 */
	TEISUKN_PADDEMPYONO("0"),

	/** 定数区分 申請番号の埋め文字 */
	TEISUKN_PADSINSEINO("0"),

	/** 定数区分 相手行番号未設定 */
	TEISUKN_NULLAITROWNO("-1"),

	/** 手数料負担区分 1:学校 */
	TSRFTNKN_GAKO("1"),

	/** 手数料負担区分 2:相手 */
	TSRFTNKN_AITE("2"),

	/** 取引先区分 1:業者 */
	TRHKSKKN_GYOSY("1"),

	/** 取引先区分 2:教職員 */
	TRHKSKKN_KYOSY("2"),

	/** 取引先区分 3:学生 */
	TRHKSKKN_GAKSE("3"),

	/** 日報月報区分 1:日報 */
	NIPGEPKN_NIP("1"),

	/** 日報月報区分 2:月報 */
	NIPGEPKN_GEP("2"),

	/** 日報月報区分 3:累計 */
	NIPGEPKN_RUI("3"),

	/** 年額区分 1:年額 */
	NENGAKKN_NEN("1"),

	/** 端数処理区分 1:切捨て */
	HASUSRKN_KIRIST("1"),

	/** 端数処理区分 2:切上げ */
	HASUSRKN_KIRIAG("2"),

	/** 端数処理区分 3:四捨五入 */
	HASUSRKN_ROUND("3"),

	/** バッチ処理区分 1:スキップ */
	BATISRKN_SKIP("1"),

	/** バッチ処理区分 2:上書き */
	BATISRKN_REWRITE("2"),

	/** バッチ処理区分 3:停止 */
	BATISRKN_STOP("3"),

	/** 範囲設定区分 1:以上 */
	HANISTKN_IZYO("1"),

	/** 範囲設定区分 2:以下 */
	HANISTKN_IKA("2"),

	/** 発行方法区分 1:自己 */
	HKKHOHKN_JIKO("1"),

	/** 発行方法区分 2:他者 */
	HKKHOHKN_TASYA("2"),

	/** 賦課区分 1:あり */
	FUKAKN_YES("1"),

	/** 賦課区分 2:なし */
	FUKAKN_NO("2"),

	/** 付番対象区分 1:伝票 */
	FBNTSYKN_DENPYO("1"),

	/** 付番対象区分 2:資産 */
	FBNTSYKN_SISAN("2"),

	/** 付番対象区分 3:申請 */
	FBNTSYKN_SINSEI("3"),

	/** 付番方法区分 1:自動 */
	FBNHOHKN_JIDOU("1"),

	/** 付番方法区分 2:手動 */
	FBNHOHKN_SYUDO("2"),

	/** 部門レベル区分 0 */
	BMNLVLKN_KAISYO("0"),

	/** 部門レベル区分 1 */
	BMNLVLKN_KAITNI("1"),

	/** 部門レベル区分 2:学校 */
	BMNLVLKN_GAKKOU("2"),

	/** 部門レベル区分 3:内訳部門1 */
	BMNLVLKN_UWKBM1("3"),

	/** 部門レベル区分 4:内訳部門2 */
	BMNLVLKN_UWKBM2("4"),

	/** 部門集計区分 1:集約部門 */
	BMNSTRKN_SYUYK("1"),

	/** 部門集計区分 2:部門別 */
	BMNSTRKN_BMNBT("2"),

	/** 振替区分 1:入金 */
	FRIKAEKN_NYU("1"),

	/** 振替区分 2:出金 */
	FRIKAEKN_SYU("2"),

	/** 振替区分 3:振替 */
	FRIKAEKN_FRI("3"),

	/** 振込指定区分 0:郵便 */
	FRKMSTKN_YUBIN("0"),

	/** 振込指定区分 7:電信 */
	FRKMSTKN_DENSIN("7"),

	/** 振込指定区分 8:文書 */
	FRKMSTKN_BUNSYO("8"),

	/** 振込種別区分 1:当行同一店 */
	FRISBTKN_TOKODIT("1"),

	/** 振込種別区分 2:当行他店 */
	FRISBTKN_TOKOTTN("2"),

	/** 振込種別区分 3:他行電信 */
	FRISBTKN_TAKODEN("3"),

	/** 振込種別区分 4:他行文書 */
	FRISBTKN_TAKOBUN("4"),

	/** 法人システム区分 KK */
	HJNSYSKN_KKSYS("KK"),

	/** 法人システム区分 KZ */
	HJNSYSKN_KZSYS("KZ"),

	/** 法人システム区分 GN */
	HJNSYSKN_GNSYS("GN"),

	/** 法人システム区分 JK */
	HJNSYSKN_JKSYS("JK"),

	/** 目的管理区分 10:UNKMK */ 
	MOKKNRKN_UNKMK("10"),

	/** 目的管理区分 20:BUMON */
	MOKKNRKN_BUMON("20"),

	/** 目的管理区分 30:SYBSY */
	MOKKNRKN_SYBSY("30"),

	/** 目的管理区分 40:KYOSY */
	MOKKNRKN_KYOSY("40"),

	/** 目的管理区分 50:SYUSI */
	MOKKNRKN_SYUSI("50"),

	/** 目的管理区分 62:KIBKI */
	MOKKNRKN_KIBKI("62"),

	/** 目的管理区分 63:KISKI */
	MOKKNRKN_KISKI("63"),

	/** 目的管理区分 64:KIDAI */
	MOKKNRKN_KIDAI("64"),

	/** 目的管理区分 65:KICYU */
	MOKKNRKN_KICYU("65"),

	/** 目的管理区分 66:KISYO */
	MOKKNRKN_KISYO("66"),

	/** 目的管理区分 67:KIUW1 */
	MOKKNRKN_KIUW1("67"),

	/** 目的管理区分 68:KIUW2 */
	MOKKNRKN_KIUW2("68"),

	/** 目的管理区分 69:KIUW3 */
	MOKKNRKN_KIUW3("69"),

	/** 目的管理区分 90:MOCOD */
	MOKKNRKN_MOCOD("90"),

	/** 目的分類区分 1:目的分類1 */
	MOKBUNKN_MOKBUN1("1"),

	/** 目的分類区分 2:目的分類2 */
	MOKBUNKN_MOKBUN2("2"),

	/** 水平展開区分 SHOZK:所属 */
	HORIZNKN_SHOZK("SHOZK"),

	/** 水平展開区分 GRADE:学年 */
	HORIZNKN_GRADE("GRADE"),

	/** 水平展開区分 NYGST:入学年度 */
	HORIZNKN_NYGST("NYGST"),

	/** 水平展開区分 NYUGK:入学年 */
	HORIZNKN_NYUGK("NYUGK"),

	/** 水平展開区分 GKKOZ:学校口座 */
	HORIZNKN_GKKOZ("GKKOZ"),

	/** 汎用コード区分 HJ001 */
	CODE_KAISYO("HJ001"),

	/** 汎用コード区分 HJ010:金融機関 */
	CODE_KINYUU("HJ010"),

	/** 汎用コード区分 HJ011:金融機関グループ */
	CODE_KINGRP("HJ011"),

	/** 汎用コード区分 HJ020:預金種目 */
	CODE_YKNSMK("HJ020"),

	/** 汎用コード区分 HJ030:振込方法 */
	CODE_FRIHOH("HJ030"),

	/** 汎用コード区分 HJ110 */
	CODE_ZAIKJY("HJ110"),

	/** 汎用コード区分 HJ120 */
	CODE_SKKJYN("HJ120"),

	/** 汎用コード区分 HJ210:取引先種別 */
	CODE_TRHKSB("HJ210"),

	/** 汎用コード区分 HJ310 */
	CODE_SHTANI("HJ310"),

	/** 汎用コード区分 HJ410 */
	CODE_SYZRIT("HJ410"),

	/** 汎用コード区分 HJ420:消費税 */
	CODE_SYHZEI("HJ420"),

	/** 汎用コード区分 HJ450 */
	CODE_HOJOKN("HJ450"),

	/** 汎用コード区分 HJ510:目的管理 */
	CODE_MOKKNR("HJ510"),

	/** 汎用コード区分 HJ520 */
	CODE_MOKSYS("HJ520"),

	/** 汎用コード区分 HJ610 */
	CODE_SUTANI("HJ610");

	/**
	 * Enum constants are created before this static field is assigned, so the constructor must not
	 * use MESSAGE. Only the name lookups use it, and they run after class initialisation.
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * Values are not unique. Many constants share "1", "2", "zzzz" or "-1", and each category
	 * gives them its own meaning. A value identifies a constant only together with its category.
	 */
	private final String value;

	/**
	 * @param value 区分値
	 */
	KubunHojin(String value) {
		// Every constant must carry a non-null value. EMPTY uses the empty string rather than
		// null.
		Assert.notNull(value);
		this.value = value;
	}

	/**
	 * The declared name is the key for the message lookups, so renaming a constant changes which
	 * message entries it finds.
	 */
	@Override
	public String getDefinedName() {
		// This must use Enum.toString, which gives the declared name. Calling this.toString() here
		// would recurse forever, because the overriding toString below calls getDefinedName.
		return super.toString();
	}

	/**
	 * Names are not stored in the enum. Each call resolves them from KubunMessage by the declared
	 * name, here without a locale.
	 */
	public String getName() {
		return MESSAGE.getName(getDefinedName());
	}

	/**
	 * With a locale, the same declared-name key is looked up for that locale.
	 */
	public String getName(Locale locale) {
		return MESSAGE.getName(getDefinedName(), locale);
	}

	/**
	 * Short names come from the same message source and use the same key.
	 */
	public String getShortName() {
		return MESSAGE.getShortName(getDefinedName());
	}

	public String getShortName(Locale locale) {
		return MESSAGE.getShortName(getDefinedName(), locale);
	}

	/**
	 * This is the code value, not the declared name. Because values repeat across categories,
	 * compare it only within a known category.
	 */
	@Override
	public String getValue() {
		return this.value;
	}

	/**
	 * The category is resolved through KubunHojinCategory on every call rather than held in a
	 * field. toString dereferences the result, so it must not be null.
	 */
	public KubunCategory getCategory() {
		return KubunHojinCategory.getCategoryByStatic(this);
	}

	/**
	 * This matches on the value alone, so ANBUNKN_MAE and KAHIKN_KA both accept "1". The caller
	 * must already know which category the value belongs to.
	 */
	public boolean valueEquals(String value) {
		// Empty input never matches, even though EMPTY's own value is empty, so EMPTY cannot be
		// recognised here. Use isEmpty for that.
		if (StringUtil.isEmpty(value)) return false;
		// String.equals is exact and case-sensitive. "zz" and "zZ" are different codes, and " 1"
		// or "01" does not match "1".
		if (value.equals(getValue())) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		// For KAHIKN_KA this gives KubunHojin[KAHIKN_KA](name=<message
		// name>,value=1,category=<category name>). Building the string performs both a message
		// lookup and a category lookup.
		return String.format("KubunHojin[%s](name=%s,value=%s,category=%s)", this.getDefinedName(), this.getName(), this.getValue(), this.getCategory().getDefinedName());
	}

	/**
	 * This is an identity check on the single EMPTY constant. No other constant counts as empty,
	 * whatever its value.
	 */
	public boolean isEmpty() {
		return (this == EMPTY);
	}
}
