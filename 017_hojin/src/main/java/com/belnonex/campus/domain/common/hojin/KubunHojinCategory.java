/*
 * Groups KubunHojin values into named categories, each constant built from the KubunHojin values
 * listed in its declaration. The constructor keeps that array and also indexes it by each kubun's
 * getValue string, so getKubun and containsKubun(String) look up by value, while
 * containsKubun(Kubun) and getCategoryByStatic search the array itself. Display names come from
 * the shared KubunMessage under the key CATEGORY. plus the constant name, and getDefinedName and
 * getValue both return that constant name. The lookup state is built once per constant when the
 * enum is initialised and nothing here changes it afterwards.
 */
package com.belnonex.campus.domain.common.hojin;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 法人共通の区分カテゴリ定義の列挙体クラス。<br>
 * Item ← {@link KubunHojin} ← {@link KubunHojinCategory}
 */
public enum KubunHojinCategory implements Item, KubunCategory {

	/**
	 * 空
	 */
	EMPTY(KubunHojin.EMPTY),

	/**
	 * 按分区分
	 */
	ANBUNKN(KubunHojin.ANBUNKN_MAE, KubunHojin.ANBUNKN_ATO, KubunHojin.ANBUNKN_ONLY),

	/**
	 * 印字位置区分
	 */
	PRTPOSKN(KubunHojin.PRTPOSKN_UPPER, KubunHojin.PRTPOSKN_MIDDLE, KubunHojin.PRTPOSKN_LOWER,
			KubunHojin.PRTPOSKN_LINE),

	/**
	 * 演算区分
	 */
	OPERATKN(KubunHojin.OPERATKN_PLUS, KubunHojin.OPERATKN_MINUS, KubunHojin.OPERATKN_KAKERU,
			KubunHojin.OPERATKN_WARU, KubunHojin.OPERATKN_KAKKOL, KubunHojin.OPERATKN_KAKKOR),

	/**
	 * エキスパート版対応項目 往復区分
	 */
	EXPERT_OUFUKU(KubunHojin.EXPERT_OUFUKU_KATAMICHI, KubunHojin.EXPERT_OUFUKU_OUFUKU),

	/**
	 * レベル範囲設定区分
	 */
	LVHNSTKN(KubunHojin.LVHNSTKN_IKA, KubunHojin.LVHNSTKN_IKASAI),

	/**
	 * 可否区分
	 */
	KAHIKN(KubunHojin.KAHIKN_KA, KubunHojin.KAHIKN_FUKA),

	/**
	 * 科目レベル区分
	 */
	KMKLVLKN(KubunHojin.KMKLVLKN_KSNSYO, KubunHojin.KMKLVLKN_BUKEI, KubunHojin.KMKLVLKN_SYOKEI,
			KubunHojin.KMKLVLKN_DAIKMK, KubunHojin.KMKLVLKN_CYUKMK, KubunHojin.KMKLVLKN_SYOKMK,
			KubunHojin.KMKLVLKN_UTIWK1, KubunHojin.KMKLVLKN_UTIWK2, KubunHojin.KMKLVLKN_UTIWK3),

	/**
	 * 管理区分
	 */
	KANRIKN(KubunHojin.KANRIKN_YES, KubunHojin.KANRIKN_NO),

	/**
	 * 金融業態区分
	 */
	KNYGYTKN(KubunHojin.KNYGYTKN_GINKOU, KubunHojin.KNYGYTKN_SINKIN, KubunHojin.KNYGYTKN_SINKUM,
			KubunHojin.KNYGYTKN_ROUKIN, KubunHojin.KNYGYTKN_NOUREN, KubunHojin.KNYGYTKN_GYOREN,
			KubunHojin.KNYGYTKN_NOUKYO, KubunHojin.KNYGYTKN_YUSKSA),

	/**
	 * 位区分
	 */
	KURAIKN(KubunHojin.KURAIKN_ITI, KubunHojin.KURAIKN_SEN, KubunHojin.KURAIKN_HMN),

	/**
	 * グラフ種別区分
	 */
	GRAPHSKN(KubunHojin.GRAPHSKN_BAR, KubunHojin.GRAPHSKN_LINE, KubunHojin.GRAPHSKN_RADAR),

	/**
	 * 決算書区分
	 */
	KSNSYOKN(KubunHojin.KSNSYOKN_SKN, KubunHojin.KSNSYOKN_JKHSKN, KubunHojin.KSNSYOKN_KSS,
			KubunHojin.KSNSYOKN_SYH, KubunHojin.KSNSYOKN_JKHSYH, KubunHojin.KSNSYOKN_JKS, KubunHojin.KSNSYOKN_TSK,
			KubunHojin.KSNSYOKN_KSN, KubunHojin.KSNSYOKN_KRI, KubunHojin.KSNSYOKN_ZSM, KubunHojin.KSNSYOKN_OTH),

	/**
	 * 集計パターン区分
	 */
	KSNPTNKN(KubunHojin.KSNPTNKN_BUMON, KubunHojin.KSNPTNKN_KYOKN),

	/**
	 * 継続可否区分
	 */
	KEIZOKKN(KubunHojin.KEIZOKKN_YES, KubunHojin.KEIZOKKN_NO),

	/**
	 * 経費種別区分
	 */
	KHISBTKN(KubunHojin.KHISBTKN_KYOIK, KubunHojin.KHISBTKN_KANRI, KubunHojin.KHISBTKN_KYOTU),

	/**
	 * 消込エラー区分
	 */
	KESIERKN(KubunHojin.KESIERKN_NONE, KubunHojin.KESIERKN_CYOKKR, KubunHojin.KESIERKN_CYTANI,
			KubunHojin.KESIERKN_GAKSEK, KubunHojin.KESIERKN_JYUKEN, KubunHojin.KESIERKN_KETASU,
			KubunHojin.KESIERKN_CHKDGT, KubunHojin.KESIERKN_KANA, KubunHojin.KESIERKN_SYUDAY,
			KubunHojin.KESIERKN_NYUDAY, KubunHojin.KESIERKN_CYOSYU, KubunHojin.KESIERKN_ICHIBU,
			KubunHojin.KESIERKN_KAJO, KubunHojin.KESIERKN_FUICHI, KubunHojin.KESIERKN_NKNTRK,
			KubunHojin.KESIERKN_SKNFSK, KubunHojin.KESIERKN_THNONE, KubunHojin.KESIERKN_YOKIN,
			KubunHojin.KESIERKN_IRAI, KubunHojin.KESIERKN_ITAKU, KubunHojin.KESIERKN_OTHER,
			KubunHojin.KESIERKN_KOZAFR),

	/**
	 * 口座新規区分
	 */
	KOZNEWKN(KubunHojin.KOZNEWKN_FIRST, KubunHojin.KOZNEWKN_HENKO, KubunHojin.KOZNEWKN_OTHER),

	/**
	 * 口座対象区分
	 */
	KZATAIKN(KubunHojin.KZATAIKN_KJKOZ, KubunHojin.KZATAIKN_GKKOZ),

	/**
	 * コード種別区分
	 */
	CODSBTKN(KubunHojin.CODSBTKN_JYUSY, KubunHojin.CODSBTKN_CYOKR, KubunHojin.CODSBTKN_GKKOZ,
			KubunHojin.CODSBTKN_KAISY, KubunHojin.CODSBTKN_DNPBR, KubunHojin.CODSBTKN_BUMON,
			KubunHojin.CODSBTKN_UNKMK, KubunHojin.CODSBTKN_YSNTK, KubunHojin.CODSBTKN_DNPSB,
			KubunHojin.CODSBTKN_TEKYO, KubunHojin.CODSBTKN_SSNSR, KubunHojin.CODSBTKN_BUSYO,
			KubunHojin.CODSBTKN_TNTSY, KubunHojin.CODSBTKN_CAMPS),

	/**
	 * 在職状況区分
	 */
	ZAIJYOKN(KubunHojin.ZAIJYOKN_ZAISYK, KubunHojin.ZAIJYOKN_TAISYK),

	/**
	 * 残高計算区分
	 */
	ZANKSNKN(KubunHojin.ZANKSNKN_HYOJYUN, KubunHojin.ZANKSNKN_FGOHNTN),

	/**
	 * エキスパート版対応項目 時間区分
	 */
	EXPERT_JIKAN(KubunHojin.EXPERT_JIKAN_SYUPPATSU, KubunHojin.EXPERT_JIKAN_TOUCYAKU),

	/**
	 * 月区分
	 */
	SKMNTHKN(KubunHojin.SKMNTHKN_KSZAN, KubunHojin.SKMNTHKN_APL, KubunHojin.SKMNTHKN_MAY,
			KubunHojin.SKMNTHKN_JUN, KubunHojin.SKMNTHKN_JLY, KubunHojin.SKMNTHKN_AUG, KubunHojin.SKMNTHKN_SEP,
			KubunHojin.SKMNTHKN_OCT, KubunHojin.SKMNTHKN_NOV, KubunHojin.SKMNTHKN_DEC, KubunHojin.SKMNTHKN_JAN,
			KubunHojin.SKMNTHKN_FEB, KubunHojin.SKMNTHKN_MAR, KubunHojin.SKMNTHKN_KESAN),

	/**
	 * 支払資金区分
	 */
	SHRSKNKN(KubunHojin.SHRSKNKN_GENKIN, KubunHojin.SHRSKNKN_YOKIN, KubunHojin.SHRSKNKN_SYOKUTI,
			KubunHojin.SHRSKNKN_SKN),

	/**
	 * 収支区分
	 */
	SYUSHIKN(KubunHojin.SYUSHIKN_SYUNYU, KubunHojin.SYUSHIKN_SISYUT),

	/**
	 * 区分
	 */
	STRKSGKN(KubunHojin.STRKSGKN_YES, KubunHojin.STRKSGKN_ZERONO, KubunHojin.STRKSGKN_NO),

	/**
	 * 消費税区分
	 */
	SYHZEIKN(KubunHojin.SYHZEIKN_KZEURI, KubunHojin.SYHZEIKN_HKZURI, KubunHojin.SYHZEIKN_YUKSKN,
			KubunHojin.SYHZEIKN_TOKKZE, KubunHojin.SYHZEIKN_TOKHKZ, KubunHojin.SYHZEIKN_TOKKYO,
			KubunHojin.SYHZEIKN_TOKFTK, KubunHojin.SYHZEIKN_FKZURI, KubunHojin.SYHZEIKN_MNZURI,
			KubunHojin.SYHZEIKN_KZSKZE, KubunHojin.SYHZEIKN_KZSHKZ, KubunHojin.SYHZEIKN_KZSKYO,
			KubunHojin.SYHZEIKN_HKZSIR, KubunHojin.SYHZEIKN_FKZSIR, KubunHojin.SYHZEIKN_MNZSIR),

	/**
	 * 所属区分
	 */
	SYOZOKKN(KubunHojin.SYOZOKKN_SETTI, KubunHojin.SYOZOKKN_SYZK1, KubunHojin.SYOZOKKN_SYZK2,
			KubunHojin.SYOZOKKN_SYZK3, KubunHojin.SYOZOKKN_SYZK4, KubunHojin.SYOZOKKN_SYZK5),

	/**
	 * 仕訳区分
	 */
	SWKKSKKN(KubunHojin.SWKKSKKN_ITIENU, KubunHojin.SWKKSKKN_ENUENU),

	/**
	 * 部署レベル区分
	 */
	BSYLVLKN(KubunHojin.BSYLVLKN_CAMPUS, KubunHojin.BSYLVLKN_TATEMN, KubunHojin.BSYLVLKN_KYOSIT),

	/**
	 * 設定区分
	 */
	SETTEIKN(KubunHojin.SETTEIKN_YES, KubunHojin.SETTEIKN_NO),

	/**
	 * 全銀入払区分
	 */
	ZGNIRHKN(KubunHojin.ZGNIRHKN_IN, KubunHojin.ZGNIRHKN_OUT),

	/**
	 * 全銀元号区分
	 */
	ZGNGNGKN(KubunHojin.ZGNGNGKN_GENGOU),

	/**
	 * 全銀種別区分
	 */
	ZGNSBTKN(KubunHojin.ZGNSBTKN_FRI, KubunHojin.ZGNSBTKN_NYU, KubunHojin.ZGNSBTKN_YBN, KubunHojin.ZGNSBTKN_SOG,
			KubunHojin.ZGNSBTKN_KFY, KubunHojin.ZGNSBTKN_KFR),

	/**
	 * 全銀データ区分
	 */
	ZGNDETKN(KubunHojin.ZGNDETKN_HEAD, KubunHojin.ZGNDETKN_DATA, KubunHojin.ZGNDETKN_TRAIL,
			KubunHojin.ZGNDETKN_END),

	/**
	 * 全銀取消区分
	 */
	ZGNTRKKN(KubunHojin.ZGNTRKKN_CANCEL),

	/**
	 * 増減区分
	 */
	ZOUGENKN(KubunHojin.ZOUGENKN_UP, KubunHojin.ZOUGENKN_DOWN, KubunHojin.ZOUGENKN_DEL),

	/**
	 * 増減設定区分
	 */
	ZGNSETKN(KubunHojin.ZGNSETKN_HIRITU, KubunHojin.ZGNSETKN_BUNSU, KubunHojin.ZGNSETKN_KNGK,
			KubunHojin.ZGNSETKN_TANKA),

	/**
	 * エキスパート版対応項目 並び順
	 */
	EXPERT_SORT(KubunHojin.EXPERT_SORT_TANSAKU, KubunHojin.EXPERT_SORT_UNCHIN, KubunHojin.EXPERT_SORT_JIKAN,
			KubunHojin.EXPERT_SORT_TEIKI),

	/**
	 * 貸借区分
	 */
	TAISYKKN(KubunHojin.TAISYKKN_KARI, KubunHojin.TAISYKKN_KASI),

	/**
	 * 対象区分
	 */
	TAISYOKN(KubunHojin.TAISYOKN_GAKSE, KubunHojin.TAISYOKN_SIGAN, KubunHojin.TAISYOKN_KYOSY),

	/**
	 * 有無区分
	 */
	TAIHTIKN(KubunHojin.TAIHTIKN_YES, KubunHojin.TAIHTIKN_NO),

	/**
	 * エキスパート版対応項目 地域区分
	 */
	EXPERT_CHIIKI(KubunHojin.EXPERT_CHIIKI_ALL, KubunHojin.EXPERT_CHIIKI_HOKKAIDO,
			KubunHojin.EXPERT_CHIIKI_TOHOKU, KubunHojin.EXPERT_CHIIKI_KANTOU, KubunHojin.EXPERT_CHIIKI_CHUUBU,
			KubunHojin.EXPERT_CHIIKI_KINKI, KubunHojin.EXPERT_CHIIKI_CHUUGOKU, KubunHojin.EXPERT_CHIIKI_SHIKOKU,
			KubunHojin.EXPERT_CHIIKI_KYUUSYUU),

	/**
	 * チェック区分
	 */
	CHECKKN(KubunHojin.CHECKKN_YES, KubunHojin.CHECKKN_NO),

	/**
	 * データ種別区分
	 */
	DATSBTKN(KubunHojin.DATSBTKN_ZEN),

	/**
	 * 定数区分
	 */
	TEISUKN(KubunHojin.TEISUKN_KIHON, KubunHojin.TEISUKN_HONNIN, KubunHojin.TEISUKN_ALLSETTICD,
			KubunHojin.TEISUKN_ALLSYOZKCD1, KubunHojin.TEISUKN_ALLSYOZKCD2, KubunHojin.TEISUKN_ALLSYOZKCD3,
			KubunHojin.TEISUKN_ALLSYOZKCD4, KubunHojin.TEISUKN_ALLSYOZKCD5, KubunHojin.TEISUKN_ALLGRADECD,
			KubunHojin.TEISUKN_ALLNYGKSTND, KubunHojin.TEISUKN_ALLNYUGKNEN, KubunHojin.TEISUKN_ALLNGKSEMKN,
			KubunHojin.TEISUKN_NULLGRADECD, KubunHojin.TEISUKN_NULLGAKNENKN, KubunHojin.TEISUKN_NULLNYGKSTND,
			KubunHojin.TEISUKN_NULLNYUGKNEN, KubunHojin.TEISUKN_NULLNGKSEMKN, KubunHojin.TEISUKN_CODEALL,
			KubunHojin.TEISUKN_CODENOSET, KubunHojin.TEISUKN_SETTEIZUMI, KubunHojin.TEISUKN_MIZYUKIN,
			KubunHojin.TEISUKN_FRIKOZ, KubunHojin.TEISUKN_FRIKOM, KubunHojin.TEISUKN_NULLCAMPUS,
			KubunHojin.TEISUKN_NULLTATEMN, KubunHojin.TEISUKN_NULLKYOSIT, KubunHojin.TEISUKN_NULLSSNBR,
			KubunHojin.TEISUKN_NULLBMNABN, KubunHojin.TEISUKN_NULLYSNSYO, KubunHojin.TEISUKN_NULLBMNLV,
			KubunHojin.TEISUKN_NULLBUKEI, KubunHojin.TEISUKN_NULLSYOKEI, KubunHojin.TEISUKN_NULLDAIKMK,
			KubunHojin.TEISUKN_NULLCYUKMK, KubunHojin.TEISUKN_NULLSYOKMK, KubunHojin.TEISUKN_NULLUTIWK1,
			KubunHojin.TEISUKN_NULLUTIWK2, KubunHojin.TEISUKN_NULLUTIWK3, KubunHojin.TEISUKN_NULLKOZREN,
			KubunHojin.TEISUKN_PADSISANNO, KubunHojin.TEISUKN_PADDEMPYONO, KubunHojin.TEISUKN_PADSINSEINO,
			KubunHojin.TEISUKN_NULLAITROWNO),

	/**
	 * 手数料負担区分
	 */
	TSRFTNKN(KubunHojin.TSRFTNKN_GAKO, KubunHojin.TSRFTNKN_AITE),

	/**
	 * 取引先区分
	 */
	TRHKSKKN(KubunHojin.TRHKSKKN_GYOSY, KubunHojin.TRHKSKKN_KYOSY, KubunHojin.TRHKSKKN_GAKSE),

	/**
	 * 日報月報区分
	 */
	NIPGEPKN(KubunHojin.NIPGEPKN_NIP, KubunHojin.NIPGEPKN_GEP, KubunHojin.NIPGEPKN_RUI),

	/**
	 * 年額区分
	 */
	NENGAKKN(KubunHojin.NENGAKKN_NEN),

	/**
	 * 端数処理区分
	 */
	HASUSRKN(KubunHojin.HASUSRKN_KIRIST, KubunHojin.HASUSRKN_KIRIAG, KubunHojin.HASUSRKN_ROUND),

	/**
	 * バッチ処理区分
	 */
	BATISRKN(KubunHojin.BATISRKN_SKIP, KubunHojin.BATISRKN_REWRITE, KubunHojin.BATISRKN_STOP),

	/**
	 * 範囲設定区分
	 */
	HANISTKN(KubunHojin.HANISTKN_IZYO, KubunHojin.HANISTKN_IKA),

	/**
	 * 発行方法区分
	 */
	HKKHOHKN(KubunHojin.HKKHOHKN_JIKO, KubunHojin.HKKHOHKN_TASYA),

	/**
	 * 賦課区分
	 */
	FUKAKN(KubunHojin.FUKAKN_YES, KubunHojin.FUKAKN_NO),

	/**
	 * 付番対象区分
	 */
	FBNTSYKN(KubunHojin.FBNTSYKN_DENPYO, KubunHojin.FBNTSYKN_SISAN, KubunHojin.FBNTSYKN_SINSEI),

	/**
	 * 付番方法区分
	 */
	FBNHOHKN(KubunHojin.FBNHOHKN_JIDOU, KubunHojin.FBNHOHKN_SYUDO),

	/**
	 * 部門レベル区分
	 */
	BMNLVLKN(KubunHojin.BMNLVLKN_KAISYO, KubunHojin.BMNLVLKN_KAITNI, KubunHojin.BMNLVLKN_GAKKOU,
			KubunHojin.BMNLVLKN_UWKBM1, KubunHojin.BMNLVLKN_UWKBM2),

	/**
	 * 部門集計区分
	 */
	BMNSTRKN(KubunHojin.BMNSTRKN_SYUYK, KubunHojin.BMNSTRKN_BMNBT),

	/**
	 * 振替区分
	 */
	FRIKAEKN(KubunHojin.FRIKAEKN_NYU, KubunHojin.FRIKAEKN_SYU, KubunHojin.FRIKAEKN_FRI),

	/**
	 * 振込指定区分
	 */
	FRKMSTKN(KubunHojin.FRKMSTKN_YUBIN, KubunHojin.FRKMSTKN_DENSIN, KubunHojin.FRKMSTKN_BUNSYO),

	/**
	 * 振込種別区分
	 */
	FRISBTKN(KubunHojin.FRISBTKN_TOKODIT, KubunHojin.FRISBTKN_TOKOTTN, KubunHojin.FRISBTKN_TAKODEN,
			KubunHojin.FRISBTKN_TAKOBUN),

	/**
	 * 法人システム区分
	 */
	HJNSYSKN(KubunHojin.HJNSYSKN_KKSYS, KubunHojin.HJNSYSKN_KZSYS, KubunHojin.HJNSYSKN_GNSYS,
			KubunHojin.HJNSYSKN_JKSYS),

	/**
	 * 目的管理区分
	 */
	MOKKNRKN(KubunHojin.MOKKNRKN_UNKMK, KubunHojin.MOKKNRKN_BUMON, KubunHojin.MOKKNRKN_SYBSY,
			KubunHojin.MOKKNRKN_KYOSY, KubunHojin.MOKKNRKN_SYUSI, KubunHojin.MOKKNRKN_KIBKI,
			KubunHojin.MOKKNRKN_KISKI, KubunHojin.MOKKNRKN_KIDAI, KubunHojin.MOKKNRKN_KICYU,
			KubunHojin.MOKKNRKN_KISYO, KubunHojin.MOKKNRKN_KIUW1, KubunHojin.MOKKNRKN_KIUW2,
			KubunHojin.MOKKNRKN_KIUW3, KubunHojin.MOKKNRKN_MOCOD),

	/**
	 * 目的分類区分
	 */
	MOKBUNKN(KubunHojin.MOKBUNKN_MOKBUN1, KubunHojin.MOKBUNKN_MOKBUN2),

	/**
	 * 水平展開区分
	 */
	HORIZNKN(KubunHojin.HORIZNKN_SHOZK, KubunHojin.HORIZNKN_GRADE, KubunHojin.HORIZNKN_NYGST,
			KubunHojin.HORIZNKN_NYUGK, KubunHojin.HORIZNKN_GKKOZ),

	/**
	 * 汎用コード区分
	 */
	CODE(KubunHojin.CODE_KAISYO, KubunHojin.CODE_KINYUU, KubunHojin.CODE_KINGRP, KubunHojin.CODE_YKNSMK,
			KubunHojin.CODE_FRIHOH, KubunHojin.CODE_ZAIKJY, KubunHojin.CODE_SKKJYN, KubunHojin.CODE_TRHKSB,
			KubunHojin.CODE_SHTANI, KubunHojin.CODE_SYZRIT, KubunHojin.CODE_SYHZEI, KubunHojin.CODE_HOJOKN,
			KubunHojin.CODE_MOKKNR, KubunHojin.CODE_MOKSYS, KubunHojin.CODE_SUTANI);

	/**
	 * カテゴリ名を取得するメッセージ。
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * 定義されている区分値がここに格納されます。
	 */
	private final KubunHojin[] kubuns;

	/**
	 * 定義されている区分値がマップ表現でここに格納されます。
	 */
	private final Map<String, KubunHojin> kubunMap;

	/**
	 * コンストラクタ。
	 *
	 * @param kubuns 区分集合。NULLは許可されません。
	 */
	private KubunHojinCategory(final KubunHojin... kubuns) {
		// The assert runs only when assertions are enabled, while the Assert.isTrue length check
		// below does not depend on that switch; every constant above passes at least one kubun,
		// EMPTY included.
		assert kubuns != null;
		Assert.isTrue(kubuns.length > 0);

		// The varargs array is kept as is; getKubuns hands out copies, so outside code cannot
		// reorder or replace these entries.
		this.kubuns = kubuns;
		this.kubunMap = new HashMap<String, KubunHojin>();

		// Filled in declaration order with HashMap.put, so if two kubuns in one category share a
		// value the later one replaces the earlier in the map and getKubun for that value returns
		// the later one, while containsKubun(Kubun) still finds both through the array.
		for (KubunHojin kubun : this.kubuns) {
			this.kubunMap.put(kubun.getValue(), kubun);
		}
	}

	/**
	 * super.toString() is Enum's version, which returns the constant name; calling this.toString()
	 * here would recurse, since the toString override below calls getDefinedName.
	 */
	@Override
	public String getDefinedName() {
		return super.toString();
	}

	/**
	 * Looks up the name stored under this category's message key, for example CATEGORY.KAHIKN for
	 * the KAHIKN constant.
	 */
	public String getName() {
		return MESSAGE.getName(getMessageKey());
	}

	/**
	 * Uses the same key as getName and passes the given Locale on to KubunMessage.
	 */
	public String getName(final Locale locale) {
		return MESSAGE.getName(getMessageKey(), locale);
	}

	/**
	 * The short form of the name, looked up under the same CATEGORY. key.
	 */
	public String getShortName() {
		return MESSAGE.getShortName(getMessageKey());
	}

	public String getShortName(final Locale locale) {
		return MESSAGE.getShortName(getMessageKey(), locale);
	}

	/**
	 * A category's value is its constant name, so getValue and getDefinedName always agree;
	 * OPERATKN yields the string OPERATKN.
	 */
	public String getValue() {
		return getDefinedName();
	}

	public Kubun[] getKubuns() {
		// Builds a fresh array on each call with System.arraycopy, so changing the returned array
		// leaves this category unchanged, though the kubun objects in it are shared; its runtime
		// type is KubunHojin[], so storing some other Kubun type into it throws
		// ArrayStoreException.
		final KubunHojin[] newKubuns = new KubunHojin[this.kubuns.length];
		System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
		return newKubuns;
	}

	/**
	 * 指定の{@code value}に該当する区分値を返します。
	 *
	 * @param value 区分値
	 * @return 指定の{@code value}に該当する区分値
	 * @throws IllegalArgumentException {@code value}が{@code null}の場合、該当する区分値がない場合
	 */
	public Kubun getKubun(final String value) throws IllegalArgumentException {
		// A null value is refused before any lookup, with the message given here.
		Assert.notNull(value, "valueにnullを指定することはできません");
		// Checking containsKey first means an unknown value is reported through Assert.isTrue
		// instead of coming back as null from the map.
		Assert.isTrue(this.kubunMap.containsKey(value));
		return this.kubunMap.get(value);
	}

	public boolean containsKubun(final String value) throws IllegalArgumentException {
		// Unlike getKubun, an unknown value returns false here instead of failing, while null is
		// still refused.
		Assert.notNull(value, "valueにnullを指定することはできません");
		return this.kubunMap.containsKey(value);
	}

	public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
		// A null kubun is refused; Arrays.asList wraps the array without copying and contains then
		// compares with equals in a linear scan, and the largest category, TEISUKN, lists 43
		// kubuns.
		Assert.notNull(kubun, "kubunにnullを指定することはできません");
		// 区分値が重複する区分（定数区分など）もカテゴリを引けるよう、区分集合から探します。
		return Arrays.asList(this.kubuns).contains(kubun);
	}

	/**
	 * 指定された区分に対応する区分カテゴリを返します。
	 *
	 * @param kubun 区分
	 * @return 区分カテゴリ
	 * @throws IllegalArgumentException 該当する区分カテゴリが見つからない場合
	 */
	static final KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
		// Package-private lookup from a kubun back to the category that lists it; null is refused
		// before the scan starts.
		Assert.notNull(kubun);

		// values() returns the constants in declaration order, so the first category holding the
		// kubun wins; for KubunHojin.KAHIKN_KA the loop checks EMPTY through LVHNSTKN and returns
		// KAHIKN, the seventh constant.
		for (KubunHojinCategory category : KubunHojinCategory.values()) {
			if (category.containsKubun(kubun)) {
				return category;
			}
		}

		// Reached only when no category lists the kubun; the message names it by its
		// getDefinedName.
		throw new IllegalArgumentException(
				String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
	}

	@Override
	public String toString() {
		// Includes getName, so printing a category performs a message lookup; for KAHIKN the text
		// starts KubunHojinCategory[KAHIKN], then shows the looked-up name and value=KAHIKN.
		return String.format("KubunHojinCategory[%s](name=%s,value=%s)", getDefinedName(), getName(), getValue());
	}

	String getMessageKey() {
		// The key format behind every name lookup here: the prefix CATEGORY. followed by the
		// constant name, as in CATEGORY.SYHZEIKN.
		return "CATEGORY." + getDefinedName();
	}

}
