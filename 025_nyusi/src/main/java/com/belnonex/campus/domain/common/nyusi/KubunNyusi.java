package com.belnonex.campus.domain.common.nyusi;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * Domain values are not unique in this enum. For example, "0" is the value of GENROU_GENEKI,
 * NYUJYOKYO_SIGAN, GOHHI_MIHAN and ENTRYJYOKYO_SIGAN, and "Z1" belongs to both
 * DNCKAMOKU_DAIMON_GOUKEI and DNCKYOUKA_DAIMON_GOUKEI. A value on its own therefore cannot
 * identify a constant; its category must be known too. Constants are grouped by name prefix, and
 * each group's values are only meaningful inside that group.
 */
public enum KubunNyusi implements Item, Kubun {

	/** 空 */
	EMPTY("") {
		/**
		 * @return 空文字
		 */
		public String getName() {
			// EMPTY overrides all four name methods to return an empty string without touching
			// MESSAGE, so it never depends on a message entry.
			return "";
		}

		/**
		 * @param locale ロケール
		 * @return 空文字
		 */
		public String getName(Locale locale) {
			return "";
		}

		/**
		 * @return 空文字
		 */
		public String getShortName() {
			return "";
		}

		/**
		 * @param locale ロケール
		 * @return 空文字
		 */
		public String getShortName(Locale locale) {
			return "";
		}
	},
	
	/** 現役 */
	GENROU_GENEKI("0"),
	/** 1浪 */
	GENROU_1ROU("1"),
	/** 2浪 */
	GENROU_2ROU("2"),
	/** 3浪 */
	GENROU_3ROU("3"),
	/** 4浪 */
	GENROU_4ROU("4"),
	/** その他 */
	GENROU_ETC("9"),
	
	/** 志願 */
	NYUJYOKYO_SIGAN("0"),
	/** 欠席失格 */
	NYUJYOKYO_KETUSIKKAKU("1"),
	/** 受験 */
	NYUJYOKYO_JYUKEN("2"),
	/** 不合格 */
	NYUJYOKYO_FUGOKAKU("3"),
	/** 合格 */
	NYUJYOKYO_GOKAKU("4"),
	/** 手続済 */
	NYUJYOKYO_TETUZUKI("5"),
	/** 入学 */
	NYUJYOKYO_NYUGAKU("6"),
	/** 辞退 */
	NYUJYOKYO_JITAI("7"),
	
	/** 1次試験 */
	SIKEN_1JI("1"),
	/** 2次試験 */
	SIKEN_2JI("2"),
	
	/** 判定種別：総点 */
	HANTESYU_SOTEN("1"),
	/** 判定種別：換算 */
	HANTESYU_KANSAN("2"),
	/** 判定種別：偏差 */
	HANTESYU_HENSA("3"),
	/** 偏差種別：学内偏差 */
	HENSASYU_GAKUNAI("1"),
	/** 偏差種別：センター偏差 */
	HENSASYU_CENTER("2"),
	
	/** 合否：未判 */
	GOHHI_MIHAN("0"),
	/** 合否：合格 */
	GOHHI_GOKAKU("1"),
	/** 合否：補欠後 */
	GOHHI_HOKETUGO("2"),
	/** 合否：追加 */
	GOHHI_TUIKA("3"),
	/** 合否：補欠 */
	GOHHI_HOKETU("4"),
	/** 合否：失格 */
	GOHHI_SIKKAKU("8"),
	/** 合否：不合 */
	GOHHI_FUGOKAKU("9"),
	
	/** 必修選択区分：必修 */
	HISSEN_HISSU("1"),
	/** 必修選択区分：選択 */
	HISSEN_SENTAKU("2"),
	
	/** 入試評価区分：点数 */
	NYUHYO_TENSU("1"),
	/** 入試評価区分：評点 */
	NYUHYO_HYOTEN("2"),
	
	/** 外部機関区分：高校 */
	GAIBUKIKAN_KOUKOU("1"),
	/** 外部機関区分：予備校 */
	GAIBUKIKAN_YOBIKOU("2"),
	/** 外部機関区分：大学 */
	GAIBUKIKAN_DAIGAKU("3"),
	/** 外部機関区分：提携校 */
	GAIBUKIKAN_TEIKEI("4"),

	/** 文書管理区分：合格通知 */
	BUNSYUKN_GOKAKUTU("1"),
	/** 文書管理区分：補欠合格通知 */
	BUNSYUKN_HOGOTU("2"),
	/** 文書管理区分：不合格通知 */
	BUNSYUKN_FUGOTU("3"),
	/** 文書管理区分：高校宛通知 */
	BUNSYUKN_KOUKOUTU("4"),
	/** 文書管理区分：予備校宛通知 */
	BUNSYUKN_YOBIKOTU("5"),
	/** 文書管理区分：提携校宛通知 */
	BUNSYUKN_TEIKEITU("6"),
	/** 文書管理区分：入学許可書 */
	BUNSYUKN_KYOKASYO("7"),
	/** 文書管理区分：受験票 */
	BUNSYUKN_JYUKENHYO("8"),
	/** 文書管理区分：入試案内書 */
	BUNSYUKN_ANNAIJYO("9"),

	/** 得点丸め：四捨五入 */
	TOKUMARU_SISYAGONYU("1"),
	/** 得点丸め：切り捨て */
	TOKUMARU_KIRISUTE("2"),
	/** 得点丸め：切り上げ */
	TOKUMARU_KIRIAGE("3"),

	/** 欠席失格：全欠 */
	KETUSIKKAKU_ZENKETU("1"),
	/** 欠席失格：失格 */
	KETUSIKKAKU_SIKKAKU("2"),

	/** 出身区分：高校 */
	SYUSSIN_KOUKOU("1"),
	/** 出身区分：予備校 */
	SYUSSIN_YOBIKO("2"),
	/** 出身区分：大学 */
	SYUSSIN_DAIGAKU("3"),
	/** 出身区分：提携校 */
	SYUSSIN_TEIKEI("4"),

	/** 出身区分：勤務 */
	SYUSSIN_KINMU("5"),
	
	/** 受験科目有無：あり */
	JYUKENKAMUMU_ARI("1"),
	/** 受験科目有無：なし */
	JYUKENKAMUMU_NASI("2"),

	/** 判定対象：得点 */
	HANTETAISYO_TOKUTEN("1"),
	/** 判定対象：順位 */
	HANTETAISYO_JYUNI("2"),

	/** 志願者権限：個人 */
	SIGANKENGEN_KOJIN("1"),
	/** 志願者権限：住所 */
	SIGANKENGEN_JYUSYO("2"),
	/** 志願者権限：高校 */
	SIGANKENGEN_KOUKOU("3"),
	/** 志願者権限：その他機関 */
	SIGANKENGEN_SONOTAKIKAN("4"),
	/** 志願者権限：志望・選択科目 */
	SIGANKENGEN_SIBOUSENTAKUKAMOKU("5"),
	/** 志願者権限：併願 */
	SIGANKENGEN_HEIGAN("6"),
	/** 志願者権限：拡張 */
	SIGANKENGEN_EXTEND("7"),
	/** 志願者権限：受験科目 */
	SIGANKENGEN_JYUKENKAMOKU("8"),
	/** 志願者権限：連絡先 */
	SIGANKENGEN_RENRAKU("9"),
	/** 志願者権限：資格 */
	SIGANKENGEN_SIKAKU("10"),
	/** 志願者権限：備考 */
	SIGANKENGEN_BIKOU("11"),
	
	/** エントリー状況：エントリー */
	ENTRYJYOKYO_ENTRY("0"),
	/** エントリー状況：許可 */
	ENTRYJYOKYO_KYOKA("1"),
	/** エントリー状況：不許可 */
	ENTRYJYOKYO_FUKYOKA("2"),
	/** エントリー状況：志願 */
	ENTRYJYOKYO_SIGAN("3"),

	/** 募集者権限：個人 */
	BOSYUKENGEN_KOJIN("1"),
	/** 募集者権限：住所 */
	BOSYUKENGEN_JYUSYO("2"),
	/** 募集者権限：連絡先 */
	BOSYUKENGEN_RENRAKU("3"),
	/** 募集者権限：重複 */
	BOSYUKENGEN_CHOHUKU("4"),
	/** 募集者権限：備考 */
	BOSYUKENGEN_BIKOU("5"),
	/** 募集者権限：拡張 */
	BOSYUKENGEN_EXTEND("6"),

	/** ＤＮＣ試験区分：一般 */
	DNCSIKEN_IPPAN("1"),
	/** ＤＮＣ試験区分：推薦 */
	DNCSIKEN_SUISEN("2"),
	/** ＤＮＣ試験区分：推薦（加算なし） */
	DNCSIKEN_KASANAISUISEN("3"),
	/** ＤＮＣ試験区分：ＡＯ入試 */
	DNCSIKEN_AONYUSI("4"),
	/** ＤＮＣ試験区分：２次募集 */
	DNCSIKEN_2JIBOSYU("5"),
	/** ＤＮＣ試験区分：４月以降２次募集 */
	DNCSIKEN_4GATUIKOU2JIBOSYU("6"),
	/** ＤＮＣ試験区分：特別 */
	DNCSIKEN_TOKUBETU("7"),
	/** ＤＮＣ試験区分：短大 */
	DNCSIKEN_TANDAI("8"),
	/** ＤＮＣ試験区分：私立 */
	DNCSIKEN_SIRITU("9"),

	/** ＤＮＣ成績集計区分 **/
	/** ＤＮＣ成績集計区分：推薦 **/
	DNCSEISYU_SUISEN("S"),
	/** ＤＮＣ成績集計区分：ＡＯ入試 */
	DNCSEISYU_AONYUSI("3"),
	/** ＤＮＣ成績集計区分：前期 **/
	DNCSEISYU_ZENKI("4"),
	/** ＤＮＣ成績集計区分：後期 **/
	DNCSEISYU_KOUKI("5"),
	/** ＤＮＣ成績集計区分：中期 **/
	DNCSEISYU_CHUKI("C"),
	/** ＤＮＣ成績集計区分：２次募集 **/
	DNCSEISYU_2JIBOSYU("2"),
	/** ＤＮＣ成績集計区分：２次・特別 **/
	DNCSEISYU_2JIORTOKUBETU("Z"),
	/** ＤＮＣ成績集計区分：私立 **/
	DNCSEISYU_SIRITU("6"),
	/** ＤＮＣ成績集計区分：短大 **/
	DNCSEISYU_TANDAI("8"),

	/********************************************
	 *** ＤＮＣ大問集計用：大問別        ********
	 ********************************************/
	/** ＤＮＣ大問集計用：大問別 */
	DAIMONBETU_KINDAI1("1"),
	/** ＤＮＣ大問集計用：大問別 */
	DAIMONBETU_KINDAI2("2"),
	/** ＤＮＣ大問集計用：大問別 */
	DAIMONBETU_KINDAI1_2("3"),
	/** ＤＮＣ大問集計用：大問別 */
	DAIMONBETU_KINDAIKOBUN("4"),
	/** ＤＮＣ大問集計用：大問別 */
	DAIMONBETU_KIDAIKANBUN("5"),
	/** ＤＮＣ大問集計用：大問別 */
	DAIMONBETU_KOBUN("6"),
	/** ＤＮＣ大問集計用：大問別 */
	DAIMONBETU_KANBUN("7"),
	/** ＤＮＣ大問集計用：大問別 */
	DAIMONBETU_KOKAN("8"),

	/** ＤＮＣ英語判定：換算 */
	EIGOHANTEI_KANSAN("1"),
	/** ＤＮＣ英語判定：比較 */
	EIGOHANTEI_HIKAKU("2"),

	/** ＤＮＣ科目コード **/
	/** ＤＮＣ科目コード：国語 **/
	DNCKAMOKU_KOKUGO("A1"),
	/** ＤＮＣ科目コード：世界史Ａ **/
	DNCKAMOKU_SEKAISI_A("B1"),
	/** ＤＮＣ科目コード：世界史Ｂ **/
	DNCKAMOKU_SEKAISI_B("B2"),
	/** ＤＮＣ科目コード：日本史Ａ **/
	DNCKAMOKU_NIHONSI_A("B3"),
	/** ＤＮＣ科目コード：日本史Ｂ **/
	DNCKAMOKU_NIHONSI_B("B4"),
	/** ＤＮＣ科目コード：地理Ａ **/
	DNCKAMOKU_TIRI_A("B5"),
	/** ＤＮＣ科目コード：地理Ｂ **/
	DNCKAMOKU_TIRI_B("B6"),
	/** ＤＮＣ科目コード：現代社会 **/
	DNCKAMOKU_GENDAISYAKAI("C1"),
	/** ＤＮＣ科目コード：倫理 **/
	DNCKAMOKU_RINRI("C2"),
	/** ＤＮＣ科目コード：政治・経済 **/
	DNCKAMOKU_SEIJIKEIZAI("C3"),
	/** ＤＮＣ科目コード：倫理・政治・経済 **/
	DNCKAMOKU_RINRI_SEIJIKEIZAI("C4"),
	/** ＤＮＣ科目コード：数学１ **/
	DNCKAMOKU_SUGAKU1("D1"),
	/** ＤＮＣ科目コード：数学Ⅰ・Ａ **/
	DNCKAMOKU_SUGAKU1_A("D2"),
	/** ＤＮＣ科目コード：旧数学１ **/
	DNCKAMOKU_KYUSUGAKU1("D3"),
	/** ＤＮＣ科目コード：旧数学Ⅰ・Ａ **/
	DNCKAMOKU_KYUSUGAKU1_A("D4"),
	/** ＤＮＣ科目コード：数学２ **/
	DNCKAMOKU_SUGAKU2("E1"),
	/** ＤＮＣ科目コード：数学Ⅱ・Ｂ **/
	DNCKAMOKU_SUGAKU2_B("E2"),
	/** ＤＮＣ科目コード：簿記・会計 **/
	DNCKAMOKU_BOKIKAIKEI("E3"),
	/** ＤＮＣ科目コード：情報関係基礎 **/
	DNCKAMOKU_JYOHOU("E4"),
	/** ＤＮＣ科目コード：工業数理基礎 **/
	DNCKAMOKU_KOGYOSURI("E5"),
	/** ＤＮＣ科目コード：旧数学Ⅱ・Ｂ **/
	DNCKAMOKU_KYUSUGAKU2_B("E6"),
	/** ＤＮＣ科目コード：物理基礎 **/
	DNCKAMOKU_BUTSURIKISO("F1"),
	/** ＤＮＣ科目コード：化学基礎 **/
	DNCKAMOKU_KAGAKUKISO("F2"),
	/** ＤＮＣ科目コード：生物基礎 **/
	DNCKAMOKU_SEIBUTUKISO("F3"),
	/** ＤＮＣ科目コード：地学基礎 **/
	DNCKAMOKU_TIGAKUKISO("F4"),
	/** ＤＮＣ科目コード：物理 **/
	DNCKAMOKU_BUTSURI("G1"),
	/** ＤＮＣ科目コード：化学 **/
	DNCKAMOKU_KAGAKU("G2"),
	/** ＤＮＣ科目コード：生物 **/
	DNCKAMOKU_SEIBUTU("G3"),
	/** ＤＮＣ科目コード：地学 **/
	DNCKAMOKU_TIGAKU("G4"),
	/** ＤＮＣ科目コード：理科総合（Ａ） **/
	DNCKAMOKU_RIKASOUGOU_A("H1"),
	/** ＤＮＣ科目コード：理科総合（Ｂ） **/
	DNCKAMOKU_RIKASOUGOU_B("H2"),
	/** ＤＮＣ科目コード：物理Ⅰ **/
	DNCKAMOKU_BUTSURI1("H3"),
	/** ＤＮＣ科目コード：化学Ⅰ **/
	DNCKAMOKU_KAGAKU1("H4"),
	/** ＤＮＣ科目コード：生物Ⅰ **/
	DNCKAMOKU_SEIBUTU1("H5"),
	/** ＤＮＣ科目コード：地学Ⅰ **/
	DNCKAMOKU_TIGAKU1("H6"),
	/** ＤＮＣ科目コード：英語 **/
	DNCKAMOKU_EIGO("J1"),
	/** ＤＮＣ科目コード：独語 **/
	DNCKAMOKU_DOITSUGO("J2"),
	/** ＤＮＣ科目コード：仏語 **/
	DNCKAMOKU_FURANSUGO("J3"),
	/** ＤＮＣ科目コード：中国語 **/
	DNCKAMOKU_CHUGOKUGO("J4"),
	/** ＤＮＣ科目コード：韓国語 **/
	DNCKAMOKU_KANKOKUGO("J5"),
	/** ＤＮＣ科目コード：外国語リスニング **/
	DNCKAMOKU_LISTENING("K1"),
	/** ＤＮＣ科目コード：大問合計 **/
	DNCKAMOKU_DAIMON_GOUKEI("Z1"),
	/** ＤＮＣ科目コード：近代問題１ **/
	DNCKAMOKU_KINDAI1("Z2"),
	/** ＤＮＣ科目コード：近代問題２ **/
	DNCKAMOKU_KINDAI2("Z3"),
	/** ＤＮＣ科目コード：古文 **/
	DNCKAMOKU_KOBUN("Z4"),
	/** ＤＮＣ科目コード：漢文 **/
	DNCKAMOKU_KANBUN("Z5"),

	/** ＤＮＣ教科コード **/
	/** ＤＮＣ教科コード：国語 */
	DNCKYOUKA_KOKUGO("A"),
	/** ＤＮＣ教科コード：数学１ */
	DNCKYOUKA_SUGAKU1("D"),
	/** ＤＮＣ教科コード：数学２ */
	DNCKYOUKA_SUGAKU2("E"),
	/** ＤＮＣ教科コード：外国語 */
	DNCKYOUKA_GAIKOKUGO("J"),
	/** ＤＮＣ教科コード：外国語リスニング */
	DNCKYOUKA_LISTENING("K"),
	/** ＤＮＣ教科コード：理科１ */
	DNCKYOUKA_RIKA1("R0"),
	/** ＤＮＣ教科コード：理科１（解答１） */
	DNCKYOUKA_RIKA1_KAITOU1("R1"),
	/** ＤＮＣ教科コード：理科１（解答２） */
	DNCKYOUKA_RIKA1_KAITOU2("R2"),
	/** ＤＮＣ教科コード：理科２ */
	DNCKYOUKA_RIKA2("S0"),
	/** ＤＮＣ教科コード：理科２（解答１） */
	DNCKYOUKA_RIKA2_KAITOU1("S1"),
	/** ＤＮＣ教科コード：理科２（解答２） */
	DNCKYOUKA_RIKA2_KAITOU2("S2"),
	/** ＤＮＣ教科コード：地理歴史・公民 */
	DNCKYOUKA_TIRIREKISI_KOUMIN("T0"),
	/** ＤＮＣ教科コード：地理歴史・公民（解答１） */
	DNCKYOUKA_TIREKIKOUMIN_KAITOU1("T1"),
	/** ＤＮＣ教科コード：地理歴史・公民（解答２） */
	DNCKYOUKA_TIREKIKOUMIN_KAITOU2("T2"),
	/** ＤＮＣ教科コード：大問合計 */
	DNCKYOUKA_DAIMON_GOUKEI("Z1"),
	/** ＤＮＣ教科コード：近代問題１ */
	DNCKYOUKA_KINDAI1("Z2"),
	/** ＤＮＣ教科コード：近代問題２ */
	DNCKYOUKA_KINDAI2("Z3"),
	/** ＤＮＣ教科コード：古文 */
	DNCKYOUKA_KOBUN("Z4"),
	/** ＤＮＣ教科コード：漢文 */
	DNCKYOUKA_KANBUN("Z5"),

	// ------------------------------------------------------------------
	/** 出願状況：出願 */
	SYUTUJYOKYO_SYUTUGAN("9"),

	/** 合否状況資料：推薦 */
	GOHJYOKYOSIRYOU_SUISEN("1"),
	/** 合否状況資料：前期 */
	GOHJYOKYOSIRYOU_ZENKI("2"),
	/** 合否状況資料：一般 */
	GOHJYOKYOSIRYOU_IPPAN("3"),
	/** 合否状況資料：推薦２ */
	GOHJYOKYOSIRYOU_SUISEN2("4"),

	/** 合否状況合否：合格 */
	GOJYOKYOGOHI_GOKAKU("1"),
	/** 合否状況合否：不合格 */
	GOJYOKYOGOHI_FUGOKAKU("2"),
	/** 合否状況合否：不明 */
	GOJYOKYOGOHI_FUMEI("3"),

	/** 合否データ：推薦 */
	GODATA_SUISEN("1"),
	/** 合否データ：前期 */
	GODATA_ZENKI("2"),
	/** 合否データ：後期 */
	GODATA_KOUKI("3"),
	/** 合否データ：２次追加 */
	GODATA_2JITUIKA("4"),
	/** 合否データ：１次不合格 */
	GODATA_1JIFUGOKAKU("5"),

	/** 合格状況：合格 */
	GOKAKUJYOKYO_GOKAKU("1"),
	/** 合格状況：追加手続 */
	GOKAKUJYOKYO_TUIKATETUZUKI("2"),
	/** 合格状況：合格未手続 */
	GOKAKUJYOKYO_GOKAKUMITETUZUKI("3"),
	/** 合格状況：推薦手続 */
	GOKAKUJYOKYO_SUISENTETUZUKI("4"),
	/** 合格状況：推薦辞退 */
	GOKAKUJYOKYO_SUISENJITAI("5"),
	/** 合格状況：推薦未手続 */
	GOKAKUJYOKYO_SUISENMITETUZUKI("6"),
	/** 合格状況：前期手続 */
	GOKAKUJYOKYO_ZENKITETUZUKI("7"),
	/** 合格状況：前期未手続 */
	GOKAKUJYOKYO_ZENKIMITETUZUKI("8"),
	/** 合格状況：１次不合格 */
	GOKAKUJYOKYO_1JIFUGOKAKU("9"),


	/** 定数：継続 */
	TEISU_KEIZOKU("ZZ"),

	// 区分コード（NYxxx）
	
	/** 合否判定 */
	CODE_GOHIHANTEI("NY001"),
	/** 入学手続 */
	CODE_NYUTETUZUKI("NY002"),
	/** 訪問目的 */
	CODE_HOUMONMOKUTEKI("NY003"),
	/** 評価 */
	CODE_HYOUKA("NY004"),
	/** 関心度 */
	CODE_KANSINDO("NY005"),
	/** 調査書 */
	CODE_CHOUSASYO("NY006"),
	/** 制度統計 */
	CODE_SEIDOTOUKEI("NY007"),
	/** 指定減免 */
	CODE_SHITEIGENMEN("NY008"),
	/** 系列校減免 */
	CODE_KEIRETSUKOUGENMEN("NY009"),
	/** 試験室 */
	CODE_SHIKENSHITU("NY010"),
	/** 出願判定 */
	CODE_SYUTSUGANHANTEI("NY011"),
	/** 総合評価 */
	CODE_SOUGOUHYOUKA("NY012"),
	/** 書類 */
	CODE_SYORUI("NY013"),
	/** イベント */
	CODE_EVENT("NY014"),
	/** 業者 */
	CODE_GYOSYA("NY015"),
	/** 媒体 */
	CODE_BAITAI("NY016"),
	/** 高校学年 */
	CODE_KOUKOUGAKUNEN("NY017"),


	/** 入試学部コード */
	CODE_NYUSIGAKUBU("NY901"),
	/** 入試学科コード */
	CODE_NYUSIGAKKA("NY902"),
	/** 入試科目群コード */
	CODE_NYUSIKAMOKUGROUP("NY903"),
	/** 入試科目コード */
	CODE_NYUSIKAMOKU("NY904"),
	

	/** 入試拡張区分 */
	CODE_NYUSIEXTEND01("NYX01"),
	/**
	 * NYX01 to NYX20 have no individual names here; only their code values tell them apart.
	 */
	CODE_NYUSIEXTEND02("NYX02"),
	CODE_NYUSIEXTEND03("NYX03"),
	CODE_NYUSIEXTEND04("NYX04"),
	CODE_NYUSIEXTEND05("NYX05"),
	CODE_NYUSIEXTEND06("NYX06"),
	CODE_NYUSIEXTEND07("NYX07"),
	CODE_NYUSIEXTEND08("NYX08"),
	CODE_NYUSIEXTEND09("NYX09"),
	CODE_NYUSIEXTEND10("NYX10"),
	
	CODE_NYUSIEXTEND11("NYX11"),
	CODE_NYUSIEXTEND12("NYX12"),
	CODE_NYUSIEXTEND13("NYX13"),
	CODE_NYUSIEXTEND14("NYX14"),
	CODE_NYUSIEXTEND15("NYX15"),
	CODE_NYUSIEXTEND16("NYX16"),
	CODE_NYUSIEXTEND17("NYX17"),
	CODE_NYUSIEXTEND18("NYX18"),
	CODE_NYUSIEXTEND19("NYX19"),
	CODE_NYUSIEXTEND20("NYX20"),

	/**
	 * This semicolon ends the constant list, so new constants must be added above it.
	 */
	;

	/** @serial */
	private final String value;

	/** メッセージ */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * @param value
	 *            ドメイン値
	 */
	private KubunNyusi(String value) {
		// Every constant must pass a non-null value, and this check runs while the enum class
		// initialises.
		Assert.notNull(value);
		this.value = value;
	}

	/**
	 * 区分定義名を返す。
	 *
	 * @return 区分定義名
	 */
	public String getDefinedName() {
		// This uses super.toString() rather than toString(), because toString() is overridden
		// below to build a debug string that itself calls this method. The result is the
		// constant's declared name, such as "GOHHI_GOKAKU".
		return super.toString();
	}

	/**
	 * 利用者の言語に対応した区分名を返す。
	 *
	 * @return 利用者の言語に対応した区分名
	 */
	public String getName() {
		// The message key is the constant's declared name. Renaming a constant therefore changes
		// its key, and its localised name stops resolving.
		return MESSAGE.getName(getDefinedName());
	}

	/**
	 * 指定されたロケールの言語に対応した区分名を返す。
	 *
	 * @param locale
	 *            言語情報
	 * @return 利用者の言語に対応した区分名
	 */
	public String getName(Locale locale) {
		// The lookup uses the same key as getName(), but with the given locale instead of the
		// user's.
		return MESSAGE.getName(getDefinedName(), locale);
	}

	/**
	 * 利用者の言語に対応した区分短縮名を返す。
	 *
	 * @return 利用者の言語に対応した区分短縮名
	 */
	public String getShortName() {
		// Short names use the same constant-name key as full names, looked up separately from
		// MESSAGE.
		return MESSAGE.getShortName(getDefinedName());
	}

	/**
	 * 指定されたロケールの言語に対応した区分短縮名を返す。
	 *
	 * @param locale
	 *            言語情報
	 * @return 利用者の言語に対応した区分短縮名
	 */
	public String getShortName(Locale locale) {
		return MESSAGE.getShortName(getDefinedName(), locale);
	}

	/**
	 * 区分ドメイン値を返す。
	 *
	 * @return 区分ドメイン値
	 */
	public String getValue() {
		return value;
	}

	/**
	 * 区分所属の区分カテゴリを返す。
	 *
	 * @return 区分所属の区分カテゴリ
	 */
	public KubunCategory getCategory() {
		// The category is found from the constant itself rather than from its value, because
		// values repeat across groups.
		return KubunNyusiCategory.getCategoryByStatic(this);
	}

	/**
	 * 指定した値とドメイン値が等しいかチェックする。
	 *
	 * @param value
	 *            値
	 * @return 等しい場合、true
	 */
	public boolean valueEquals(String value) {

		// null-safeチェック
		if (StringUtil.isEmpty(value)) {
			// Input that StringUtil treats as empty never matches, so this returns false rather
			// than throwing on null.
			return false;
		}

		// 等値チェック
		if (value.equals(getValue())) {
			return true;
		}

		return false;
	}

	/**
	 * デバッグ情報を返す。
	 *
	 * @return デバッグ用情報
	 */
	public String toString() {

		// Building this string resolves the localised name and the category, so it needs both
		// MESSAGE and the category lookup to work for this constant.
		return String.format("KubunNyusi[%s](name=%s,value=%s,category=%s)", getDefinedName(),
				getName(), getValue(), getCategory().getDefinedName());
	}

	/**
	 * 空の区分か否かを返す。
	 *
	 * @return 空の区分ならtrue
	 */
	public boolean isEmpty() {
		// Comparing by identity is enough because each enum constant is a single instance. This
		// check does not look at the value at all.
		return this == EMPTY;
	}
}
