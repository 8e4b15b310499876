/*
 * Builds a printable appointment document by filling the placeholders in a stored template with
 * values taken from an order record and a staff record. findJireiBunsyo loads the template and
 * clears the instance fields with hensuClear. It then checks which cdkan columns of the order's
 * code entry are non-null and calls the matching Record methods, which turn dates, amounts, codes
 * and organisation keys into display text kept in those fields. Each template part is then split
 * by getDevision into plain runs and @-delimited tokens, and getReplace swaps each token for its
 * stored value, using the digits in a token to pick slot n of a list section. The fields carry one
 * call's values from the Record methods to getReplace, so each call must clear them first and fill
 * them before any text is replaced.
 */
package com.belnonex.campus.domain.jkcmn.common.app.impl;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JCykji;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JIdoji;
import com.belnonex.campus.domain.JIinkj;
import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JKidji;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.JKysji;
import com.belnonex.campus.domain.JKyyji;
import com.belnonex.campus.domain.JSaike;
import com.belnonex.campus.domain.JSaiyj;
import com.belnonex.campus.domain.JTaisj;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYidji;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.app.JireiBunsyoAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.JireiBunsyoResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JireiBunsyoDAO;
import com.belnonex.campus.domain.jkysy.dao.JInkaiDAO;
import com.belnonex.campus.domain.jkysy.dao.JKyryhDAO;
import com.belnonex.campus.domain.jkysy.dao.JYakskDAO;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.DateUtil.EraType;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 発令文書関するアプリケーションサービスの実装です。
 *
 */
public class JireiBunsyoAppServiceImpl implements JireiBunsyoAppService {

	/** 暦 */
	public static final String DEFAULT_ERATYPE = "christian";

	/** 暦区分 */
	public static final String ERATYPEKN_UNPRP = "eratypekn";

	/** 最大日付 */
	public static final String MAXIMUM_DATE = "9999/12/31";

	/** 最大履歴番号 */
	public static final int MAX_NO = 10;

	/** 半角数字 */
	private static final String HALF_SUJI = "1234567890";

	/**
	 * HATURE_NO through JCYKJI_JIRJY_CD hold the display text of one findJireiBunsyo call: the
	 * Record methods write them, getReplace reads them, and hensuClear resets each scalar to ""
	 * and replaces each array with a fresh one of null slots.
	 */
	private String HATURE_NO;

	private String HATURE_DY;

	/**
	 * KYSYK_NO through TCODNA_C, plus YKSKNM_C and IINKNM_C, come from jAgmtrRecord, which runs
	 * only when the order's cdkan03 is null.
	 */
	private String KYSYK_NO;

	private String YUSENSKN;

	private String SHIMEI_C;

	private String SHIMEI_K;

	private String SHIMEI_E;

	private String KOUNAM_C;

	private String KOUNAM_K;

	private String SYZKNAM_C;

	private String SYZKNAM_R;

	private String MOCODNAM_C;

	private String SYOKSY_CD;

	private String TCODNA_C;

	private String[] YKSKNM_C = new String[MAX_NO];

	/**
	 * Holds committee names in the order the DAO list gives them, capped at MAX_NO like YKSKNM_C.
	 */
	private String[] IINKNM_C = new String[MAX_NO];

	/**
	 * Hiring values from the first JSaiyj record. They are set only when cdkan03 is non-null, so
	 * they and the jAgmtrRecord fields are never both filled in one call.
	 */
	private String JSAIYJ_SIYOST_DY;

	private String JSAIYJ_SIYOEN_DY;

	private String JSAIYJ_KYSYKNO;

	private String JSAIYJ_SHIMEI_C;

	private String JSAIYJ_SHIMEI_K;

	private String JSAIYJ_KOUNAM_C;

	private String JSAIYJ_KOUNAM_K;

	private String JSAIYJ_MIBUNCD;

	private String JSAIYJ_SYOKSY_CD;

	/**
	 * Holds contract values with one slot per JSaike in ascending keihatno order, so a placeholder
	 * numbered 1 shows the lowest-numbered contract.
	 */
	private String[] JSAIKE_KEIEND_DY = new String[MAX_NO];

	private String[] JSAIKE_KINGAKU = new String[MAX_NO];

	private String[] JSAIKE_TANKA = new String[MAX_NO];

	private String[] JSAIKE_SHIKYU_KN = new String[MAX_NO];

	private String[] JSAIKE_SYOZK = new String[MAX_NO];

	/**
	 * Holds the status and job-type names from the first JIdoji record only.
	 */
	private String JIDO_MIBUNCD;

	private String JIDO_SYOKSY_CD;

	/**
	 * Holds contract-change values with one slot per JKidji, sorted by keihatno; slot i serves the
	 * placeholder numbered i+1.
	 */
	private String[] JKIDJI_KEYIDO_KN = new String[MAX_NO];

	private String[] JKIDJI_KIKAST_DY = new String[MAX_NO];

	private String[] JKIDJI_KIKAEN_DY = new String[MAX_NO];

	private String[] JKIDJI_SYOZK = new String[MAX_NO];

	private String[] JKIDJI_TANKA = new String[MAX_NO];

	private String[] JKIDJI_JIRJY_CD = new String[MAX_NO];

	/**
	 * Holds position-change values with one slot per JYidji, sorted by yakhatno; JYIDJI_KENMU
	 * holds the concurrent-post message or "" for each slot.
	 */
	private String[] JYIDJI_YAKIDO_KN = new String[MAX_NO];

	private String[] JYIDJI_TEKENDDY = new String[MAX_NO];

	private String[] JYIDJI_SYOKSY_CD = new String[MAX_NO];

	private String[] JYIDJI_SYOZK = new String[MAX_NO];

	private String[] JYIDJI_KENMU = new String[MAX_NO];

	private String[] JYIDJI_JIRJY_CD = new String[MAX_NO];

	/**
	 * Salary values from the first JKyyji. JKYYJI_KINGAKU falls back to the salary table when the
	 * record carries no amount.
	 */
	private String JKYYJI_KYRYHYCD;

	private String JKYYJI_KYU;

	private String JKYYJI_GOU;

	private String JKYYJI_KINGAKU;

	/**
	 * Retirement amount and reason name from the first JTaisj record.
	 */
	private String JTAISJ_KINGAKU;

	private String JTAISJ_JIRJY_CD;

	/**
	 * Holds committee-change values with one slot per JIinkj, sorted by iinjinum.
	 */
	private String[] JIINKJ_YAKIDO_KN = new String[MAX_NO];

	private String[] JIINKJ_TEKEND_DY = new String[MAX_NO];

	private String[] JIINKJ_IINKAI_CD = new String[MAX_NO];

	private String[] JIINKJ_IINYAK_CD = new String[MAX_NO];

	private String[] JIINKJ_JIRJY_CD = new String[MAX_NO];

	/**
	 * Leave end date and reason name from the first JKysji record.
	 */
	private String JKYSJI_TEKEND_DY;

	private String JKYSJI_JIRJY_CD;

	/**
	 * Disciplinary values from the first JCykji. JCYKJI_GENTUKN and JCYKJI_GENTAN_KN are copied as
	 * stored rather than mapped to names.
	 */
	private String JCYKJI_CYOKAI_KN;

	private String JCYKJI_TEKENDDY;

	private String JCYKJI_GENTUKN;

	private String JCYKJI_GENTAN_KN;

	private String JCYKJI_GENRITBS;

	private String JCYKJI_GENRITBB;

	private String JCYKJI_JIRJY_CD;

	/**
	 * 教諭役職DAO
	 */
	private JYakskDAO jyakskDAO;

	/**  外部会情報DAO*/
	private JInkaiDAO jinkaiDAO;

	/** 給料表マスタDAO*/
	private JKyryhDAO jkyryhDAO;

	/** 区分情報アプリケーションサービス*/
	private CodeUtilityService codeUtilityService;

	/**
	 * Resolves the six-part organisation key in getSyozk.
	 */
	private SyozkAppService syozkAppService;

	/**
	 * Supplies the template text and the position and committee lists read by jAgmtrRecord.
	 */
	private JireiBunsyoDAO jireibunsyoDAO;

	// 発令番号
	public static final String HATSUREI_NO = "@発令番号@";

	// 発令日
	public static final String HATSUREI_DAY = "@発令日@";

	// 教職員番号
	public static final String KYOSYOKUIN_NO = "@教職員番号@";

	// 優先氏名
	public static final String YUSEN_SHIMEI = "@優先氏名@";

	// 氏名（漢字）
	public static final String SHIMEI_KANJI = "@氏名（漢字）@";

	// 氏名（カナ）
	public static final String SHIMEI_KANA = "@氏名（カナ）@";

	// 氏名（英字）
	public static final String SHIMEI_EIJI = "@氏名（英字）@";

	// 公的氏名
	public static final String KOUTEKI_SHIMEIC = "@公的氏名@";

	// 公的氏名カナ
	public static final String KOUTEKI_SHIMEIK = "@公的氏名カナ@";

	// 現所属名（漢字）
	public static final String GEN_SYOZOKUC = "@現所属名（漢字）@";

	// 現所属名（略称）
	public static final String GEN_SYOZOKUR = "@現所属名（略称）@";

	// 現教職員身分
	public static final String GEN_KYOSYOMIBUN = "@現教職員身分@";

	// 現職種
	public static final String GEN_SYOKUSYU = "@現職種@";

	// 現単価
	public static final String GEN_TANKA = "@現単価@";

	// 現役職名
	public static final String GEN_YAKUSYOKU = "@現役職名@";

	// 現委員会名
	public static final String GEN_IINKAIMEI = "@現委員会名@";

	// 採用教職員番号
	public static final String SAIYO_KYOSYONO = "@採用教職員番号@";

	// 採用氏名（漢字）
	public static final String SAIYO_SHIMEIC = "@採用氏名（漢字）@";

	// 採用氏名（カナ）
	public static final String SAIYO_SHIMEIK = "@採用氏名（カナ）@";

	// 採用公的氏名
	public static final String SAIYO_KOUSHIMEIC = "@採用公的氏名@";

	// 採用公的氏名カナ
	public static final String SAIYO_KOUSHIMEIK = "@採用公的氏名カナ@";

	// 採用教職員身分
	public static final String SAIYO_KYOSYOMIBUN = "@採用教職員身分@";

	// 採用職種
	public static final String SAIYO_SYOKSYU = "@採用職種@";

	// 試用期間開始日
	public static final String SHIYO_KAISHI = "@試用期間開始日@";

	// 試用期間終了日
	public static final String SHIYO_SYURYO = "@試用期間終了日@";

	// 契約所属
	public static final String KEIYAKU_SYOZOKU = "@契約所属@";

	// 支給形態
	public static final String SHIKYU_KEITAI = "@支給形態@";

	// 契約単価
	public static final String KEIYAKU_TANKA = "@契約単価@";

	// 契約終了日
	public static final String KEIYAKU_SYURYO = "@契約終了日@";

	// 契約金額
	public static final String KEIYAKU_KINGAKU = "@契約金額@";

	// 異動教職員身分
	public static final String IDO_KYOSYOMIBUN = "@異動教職員身分@";

	// 異動職種
	public static final String IDO_SYOKSYU = "@異動職種@";

	// 契約異動区分
	public static final String KEIYAKUIDO_KN = "@契約異動区分@";

	// 契約異動契約開始日
	public static final String KEIYAKUIDO_KAISHI = "@契約異動契約開始日@";

	// 契約異動契約終了日
	public static final String KEIYAKUIDO_SYURYO = "@契約異動契約終了日@";

	// 契約異動所属
	public static final String KEIYAKUIDO_SYOZOKU = "@契約異動所属@";

	// 契約異動単価
	public static final String KEIYAKUIDO_TANKA = "@契約異動単価@";

	// 契約異動発令事由
	public static final String KEIYAKUIDO_HATSUREI = "@契約異動発令事由@";

	// 役職異動区分
	public static final String YAKUIDO_KN = "@役職異動区分@";

	// 役職異動適用終了日
	public static final String YAKUIDO_SYURYO = "@役職異動適用終了日@";

	// 役職異動役職
	public static final String YAKUIDO_YAKU = "@役職異動役職@";

	// 役職異動所属
	public static final String YAKUIDO_SYOZOKU = "@役職異動所属@";

	// 役職異動兼務
	public static final String YAKUIDO_KENMU = "@役職異動兼務@";

	// 役職異動発令事由
	public static final String YAKUIDO_HATSUREI = "@役職異動発令事由@";

	// 給料表
	public static final String KYURYOHYO = "@給料表@";

	// 級
	public static final String KYU = "@級@";

	// 号
	public static final String GOU = "@号@";

	// 給与金額
	public static final String KYUYO_KINGAKU = "@給与金額@";

	// 退職金額
	public static final String TAISYOKU_KINGAKU = "@退職金額@";

	// 退職発令事由
	public static final String TAISYOKU_HATSUREI = "@退職発令事由@";

	// 休職適用終了日
	public static final String KYUSYOKU_SYURYO = "@休職適用終了日@";

	// 休職発令事由
	public static final String KYUSYOKU_HATSUREI = "@休職発令事由@";

	// 委員会異動区分
	public static final String IINKAI_IDOKN = "@委員会異動区分@";

	// 委員会適用終了日
	public static final String IINAKI_SYURYO = "@委員会適用終了日@";

	// 委員会連番
	public static final String IINKAI_RENBAN = "@委員会@";

	// 委員会役職
	public static final String IINKAI_YAKUSYOKU = "@委員役職@";

	// 委員会発令事由
	public static final String IINKAI_HATSUREI = "@委員会発令事由@";

	// 懲戒区分
	public static final String CHOKAI_KN = "@懲戒区分@";

	// 懲戒適用終了日
	public static final String CHOKAI_SYURYO = "@懲戒適用終了日@";

	// 減給月日
	public static final String GENKYU_GAPPI = "@減給月日@";

	// 減給単位区分
	public static final String GENKYU_TANIKN = "@減給単位区分@";

	// 減給率分子
	public static final String GENKYU_BUNSHI = "@減給率分子@";

	// 減給率分母
	public static final String GENKYU_BUNBO = "@減給率分母@";

	// 懲戒発令事由
	public static final String CHOKAI_HATSUREI = "@懲戒発令事由@";

	/**
	 * 発令文書を置き換え、印字用発令文書を返します。
	 * JHatriとJAgmtrに紐付く置き換えに必要な情報を取得し印字用発令文書を作成します。
	 * <ul>
	 * <li>設定項目は、保存されている発令文書の印字用変更事項です。</li>
	 * <li>発令文書の変更事項を操作し返します。</li>
	 * </ul>
	 * @param jhatri 発令履歴情報
	 * @param jagmtr 教職員基本情報
	 * @return 印字用発令文書
	 * @exception IllegalArgumentException jhatri、jagmtrに null を指定すると例外が発生します
	 */
	public JBunsy findJireiBunsyo(JHatri jhatri, JAgmtr jagmtr) throws IllegalArgumentException {

		// Both checks run before any lookup; Assert.notNull reports a null argument with the
		// IllegalArgumentException declared above.
		Assert.notNull(jhatri, "jhatriに nullを指定することはできません。");
		Assert.notNull(jagmtr, "requestに nullを指定することはできません。");

		// 発令文書が存在しない場合、null
		JireiBunsyoResponse jbunsy = getJireiBunsyoDAO().findJBunsy(jhatri.getBunsyocd());
		// No template for the order's document code means there is nothing to print, so the caller
		// gets null and the fields keep whatever the previous call left in them.
		if (jbunsy == null) {
			return null;
		}

		// 置き換えのための変数の初期化
		this.hensuClear();

		// 発令番号
		HATURE_NO = StringUtil.nullToEmpty(jhatri.getHatureno());
		// 発令日
		HATURE_DY = this.getPrintDateString(jhatri.getHaturedy());

		// 教氏情報(#jAgmtrRecord)を検索
		if (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan03() == null) {
			// The order's code entry decides which sections load. A null cdkan03 means the current
			// staff record supplies the name and post values; otherwise the hiring record does, so
			// exactly one of these two paths runs.
			this.jAgmtrRecord(jhatri, jagmtr);
		}

		// 採用情報を検索
		if (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan03() != null) {
			// The association is copied into a list so that its first element can be taken by
			// index.
			List<JSaiyj> jsaiyjList = new ArrayList<JSaiyj>(jhatri.getJSaiyjs());
			this.jsaiyjRecord(jsaiyjList);
		}

		// 契約異動検索
		if (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan04() != null) {
			// Copied as List<Object> so the shared sortObjectList can order it by keihatno before
			// slots are numbered.
			List<Object> jsaikeList = new ArrayList<Object>(jhatri.getJSaikes());
			// The sort decides which record answers the placeholders numbered 1, 2 and so on;
			// without it the slot order would follow the collection's iteration order.
			this.sortObjectList(jsaikeList);
			this.jsaikeRecord(jsaikeList);
		}

		//異動情報を検索
		if (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan05() != null) {
			// Left unsorted because only the first element is used, so the collection's iteration
			// order decides which record prints.
			List<JIdoji> jidojiList = new ArrayList<JIdoji>(jhatri.getJIdojis());
			this.jidojiRecord(jidojiList);
		}

		// 契約異動情報を検索
		if (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan06() != null) {
			// Sorted by keihatno like the contract list, so slot numbers follow that order.
			List<Object> jkidjiList = new ArrayList<Object>(jhatri.getJKidjis());
			this.sortObjectList(jkidjiList);
			this.jkidjiRecord(jkidjiList);
		}

		// 役職異動情報を検索
		if (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan07() != null) {
			// Sorted by yakhatno before the slots are filled.
			List<Object> jyidjiList = new ArrayList<Object>(jhatri.getJYidjis());
			this.sortObjectList(jyidjiList);
			this.jyidjiRecord(jyidjiList);
		}

		// 給与異動情報を検索
		if (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan08() != null) {
			// jhatri is passed on because its order date selects the salary table row when the
			// record carries no amount.
			List<JKyyji> jkyyjiList = new ArrayList<JKyyji>(jhatri.getJKyyjis());
			this.jkyyjiRecord(jhatri, jkyyjiList);
		}

		// 退職情報を検索
		if (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan09() != null) {
			// Only the first retirement record is read, so the list is not sorted.
			List<JTaisj> jtaisjList = new ArrayList<JTaisj>(jhatri.getJTaisjs());
			this.jtaisjRecord(jtaisjList);
		}

		// 委員情報を検索
		if (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan10() != null) {
			// Sorted by iinjinum before the committee slots are filled.
			List<Object> jiinkjList = new ArrayList<Object>(jhatri.getJIinkjs());
			this.sortObjectList(jiinkjList);
			this.jiinkjRecord(jiinkjList);
		}

		// 休職情報を検索
		if (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan11() != null) {
			// Only the first leave record is read.
			List<JKysji> jkysjiList = new ArrayList<JKysji>(jhatri.getJKysjis());
			this.jkysjiRecord(jkysjiList);
		}

		// 懲戒情報を検索
		if ((getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan12() != null)
			|| (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan13() != null)
			|| (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan14() != null)
			|| (getCodeUtilityService().getCode(KubunJkcmn.CODE_HATSUREI, jhatri.getHatreicd()).getCdkan15() != null)) {
			// The disciplinary record loads once if any of cdkan12 to cdkan15 is set; the four
			// columns are not told apart here.
			List<JCykji> jcykjiList = new ArrayList<JCykji>(jhatri.getJCykjis());
			this.jcykjiRecord(jcykjiList);
		}

		// 文章が置き換えられたデータをセット
		JBunsy jbunsyrecord = new JBunsy();
		// getDevision expands each of the 18 template parts separately, so a placeholder cannot
		// span two parts, and a null or empty part becomes "".
		jbunsyrecord.setHeader1(this.getDevision(jbunsy.getHeader1()));
		jbunsyrecord.setHeader2(this.getDevision(jbunsy.getHeader2()));
		jbunsyrecord.setTitle(this.getDevision(jbunsy.getTitle()));
		jbunsyrecord.setHtrtais1(this.getDevision(jbunsy.getHtrtais1()));
		jbunsyrecord.setHtrtais2(this.getDevision(jbunsy.getHtrtais2()));
		jbunsyrecord.setHonbun1(this.getDevision(jbunsy.getHonbun1()));
		jbunsyrecord.setHonbun2(this.getDevision(jbunsy.getHonbun2()));
		jbunsyrecord.setHonbun3(this.getDevision(jbunsy.getHonbun3()));
		jbunsyrecord.setHonbun4(this.getDevision(jbunsy.getHonbun4()));
		jbunsyrecord.setHonbun5(this.getDevision(jbunsy.getHonbun5()));
		jbunsyrecord.setHonbun6(this.getDevision(jbunsy.getHonbun6()));
		jbunsyrecord.setHonbun7(this.getDevision(jbunsy.getHonbun7()));
		jbunsyrecord.setHonbun8(this.getDevision(jbunsy.getHonbun8()));
		jbunsyrecord.setHonbun9(this.getDevision(jbunsy.getHonbun9()));
		jbunsyrecord.setHonbun10(this.getDevision(jbunsy.getHonbun10()));
		jbunsyrecord.setFooter1(this.getDevision(jbunsy.getFooter1()));
		jbunsyrecord.setFooter2(this.getDevision(jbunsy.getFooter2()));
		jbunsyrecord.setFooter3(this.getDevision(jbunsy.getFooter3()));

		// The returned JBunsy is a new object; the template record read from the DAO is only read,
		// not changed.
		return jbunsyrecord;

	}

	/**
	 * 内部メソッドです。<br>
	 * 教職員情報のレコードを設定します。
	 */
	protected void jAgmtrRecord(JHatri jhatri, JAgmtr jagmtr) {
		// 教氏情報(request)の設定
		KYSYK_NO = jagmtr.getKysykNo();
		// Picks the kanji, public or English name according to the staff member's name-priority
		// setting.
		YUSENSKN = this.getYusensNam(jagmtr);
		SHIMEI_C = jagmtr.getShimeiC();
		SHIMEI_K = jagmtr.getShimeiK();
		SHIMEI_E = jagmtr.getShimeiE();
		KOUNAM_C = jagmtr.getKounamC();
		KOUNAM_K = jagmtr.getKounamK();
		SYZKNAM_C = jagmtr.getKszknamc();
		SYZKNAM_R = jagmtr.getKszknamr();
		MOCODNAM_C = jagmtr.getMcodnamc();
		// Stores the job-type name looked up in the code table, not the raw code.
		SYOKSY_CD = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_SYOKUSYU, jagmtr.getSyoksycd());
		TCODNA_C = (jagmtr.getTcodnamc());

		// 教諭役職置き換え
		List<JYaksk> jyakskList = getJireiBunsyoDAO().findJYaksk(jhatri.getKyosyoid());
		// Positions are looked up by kyosyoid and committees below by kojinId. Entries past MAX_NO
		// are dropped, e.g. 12 positions fill slots 0 to 9 only.
		for (int i = 0; (i < jyakskList.size()) && (i < MAX_NO); i++) {
			YKSKNM_C[i] = this.getCodeUtilityService().getCodnamC(KubunCommon.CODE_KYOSYOYAKUSYOKU, jyakskList.get(
				i).getYaksykcd());
		}

		// 外部会情報置き換え
		List<JInkai> jinkaiList = getJireiBunsyoDAO().findJInkai(jhatri.getKojinId());
		// Committee names go in list order; fewer than MAX_NO entries leave the later slots null,
		// which getReplace prints as empty.
		for (int i = 0; (i < jinkaiList.size()) && (i < MAX_NO); i++) {
			IINKNM_C[i] = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_IINKAI, jinkaiList.get(i)
				.getIinkaicd());
		}
	}

	/**
	 * 採用情報を設定します。
	 */
	protected void jsaiyjRecord(List<JSaiyj> jsaiyjList) {
		// An empty list leaves every hiring field at "", so hiring placeholders print blank; with
		// several records only the first is used.
		if (jsaiyjList.size() > 0) {
			JSaiyj jsaiyj = jsaiyjList.get(0);

			// 採用情報(request)の設定
			JSAIYJ_SIYOST_DY = this.getPrintDateString(jsaiyj.getSiyostdy());
			JSAIYJ_SIYOEN_DY = this.getPrintDateString(jsaiyj.getSiyoendy());
			JSAIYJ_KYSYKNO = jsaiyj.getKysykNo();
			JSAIYJ_SHIMEI_C = jsaiyj.getShimeiC();
			JSAIYJ_SHIMEI_K = jsaiyj.getShimeiK();
			JSAIYJ_KOUNAM_C = jsaiyj.getKounamC();
			JSAIYJ_KOUNAM_K = jsaiyj.getKounamK();
			// Status and job type are stored as names from the code table.
			JSAIYJ_MIBUNCD = this.getCodeUtilityService().getCodnamC(KubunCommon.CODE_KYOUINMIBUN, jsaiyj
				.getMibunCd());
			JSAIYJ_SYOKSY_CD = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_SYOKUSYU, jsaiyj.getSyoksycd());
		}
	}

	/**
	 * 契約異動情報を設定します。
	 */
	protected void jsaikeRecord(List<Object> jsaikeList) {
		// The caller has already sorted the list. The loop stops at MAX_NO, so an eleventh or
		// later contract cannot be printed.
		for (int i = 0; (i < jsaikeList.size()) && (i < MAX_NO); i++) {
			// The cast relies on the list holding only JSaike records.
			JSaike jsaike = (JSaike) jsaikeList.get(i);

			// 契約異動情報配列
			JSAIKE_KEIEND_DY[i] = this.getPrintDateString(jsaike.getKeienddy());
			// Adds thousands separators to the amount, e.g. 250000 prints as 250,000, and a null
			// amount prints as "".
			JSAIKE_KINGAKU[i] = this.formatKingaku(jsaike.getKingaku());
			JSAIKE_TANKA[i] = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_TANKARANK, jsaike.getTnkrnkcd());
			// The payment form comes from the in-code category rather than the code table, so an
			// unknown or empty value prints as "".
			JSAIKE_SHIKYU_KN[i] = this.getKubunName(KubunJkcmnCategory.SHIKYUKEITAI, jsaike.getShikyukn());
			// The organisation name needs all six key parts; if any part is null the result is ""
			// and no lookup runs.
			JSAIKE_SYOZK[i] = getSyozkNamC(jsaike.getSettiCd(), jsaike.getSyozkcd1(), jsaike.getSyozkcd2(), jsaike
				.getSyozkcd3(), jsaike.getSyozkcd4(), jsaike.getSyozkcd5());
		}
	}

	/**
	 * 異動情報を設定します。
	 */
	protected void jidojiRecord(List<JIdoji> jidojiList) {
		// Only the first change record is used; an empty list leaves both fields at "".
		if (jidojiList.size() > 0) {
			JIdoji jidoji = (JIdoji) jidojiList.get(0);

			// 異動情報(request)の設定
			JIDO_MIBUNCD = this.getCodeUtilityService().getCodnamC(KubunCommon.CODE_KYOUINMIBUN, jidoji.getMibunCd());
			JIDO_SYOKSY_CD = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_SYOKUSYU, jidoji.getSyoksycd());
		}
	}

	/**
	 * 契約異動情報を設定します。
	 */
	protected void jkidjiRecord(List<Object> jkidjiList) {
		// Uses the same MAX_NO cap and slot numbering as jsaikeRecord.
		for (int i = 0; (i < jkidjiList.size()) && (i < MAX_NO); i++) {
			JKidji jkidji = (JKidji) jkidjiList.get(i);

			// 契約異動情報配列
			JKIDJI_KEYIDO_KN[i] = this.getKubunName(KubunJkcmnCategory.KEIYAKUIDO, jkidji.getKeyidokn());
			JKIDJI_KIKAST_DY[i] = this.getPrintDateString(jkidji.getKikastdy());
			JKIDJI_KIKAEN_DY[i] = this.getPrintDateString(jkidji.getKikaendy());
			JKIDJI_SYOZK[i] = this.getSyozkNamC(jkidji.getSettiCd(), jkidji.getSyozkcd1(),
				jkidji.getSyozkcd2(), jkidji.getSyozkcd3(), jkidji.getSyozkcd4(), jkidji.getSyozkcd5());
			JKIDJI_TANKA[i] = this.getCodeUtilityService()
				.getCodnamC(KubunJkcmn.CODE_TANKARANK, jkidji.getTnkrnkcd());
			JKIDJI_JIRJY_CD[i] = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_HATSUREIJIYU, jkidji
				.getJirjiycd());
		}
	}

	/**
	 * 役職異動情報を設定します。
	 */
	protected void jyidjiRecord(List<Object> jyidjiList) {
		for (int i = 0; (i < jyidjiList.size()) && (i < MAX_NO); i++) {
			JYidji jyidji = (JYidji) jyidjiList.get(i);

			// 役職異動情報配列
			JYIDJI_YAKIDO_KN[i] = this.getKubunName(KubunJkcmnCategory.YAKUSYOKUIDO, jyidji.getYakidokn());
			JYIDJI_TEKENDDY[i] = this.getPrintDateString(jyidji.getTekenddy());
			JYIDJI_SYOKSY_CD[i] = this.getCodeUtilityService().getCodnamC(KubunCommon.CODE_KYOSYOYAKUSYOKU, jyidji
				.getYaksykcd());
			JYIDJI_SYOZK[i] = this.getSyozkNamC(jyidji.getSettiCd(), jyidji.getSyozkcd1(),
				jyidji.getSyozkcd2(), jyidji.getSyozkcd3(), jyidji.getSyozkcd4(), jyidji.getSyozkcd5());
			// When the flag is on, the slot gets the concurrent-post message text; any other flag
			// value gives an empty slot.
			if (KubunCommon.FLAG_ON.valueEquals(jyidji.getKenmuflg())) {
				JYIDJI_KENMU[i] = MessageManager.getMessage("jireibunsyo.batchmsg.kenmu", new Object[0]);
			} else {
				JYIDJI_KENMU[i] = "";
			}
			JYIDJI_JIRJY_CD[i] = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_HATSUREIJIYU, jyidji
				.getJirjiycd());
		}
	}

	/**
	 * 給与異動情報の情報を設定します。
	 */
	protected void jkyyjiRecord(JHatri jhatri, List<JKyyji> jkyyjiList) {
		// An empty list leaves all salary fields at "".
		if (jkyyjiList.size() > 0) {
			JKyyji jkyyji = (JKyyji) jkyyjiList.get(0);
			// 給与異動情報(request)の設定
			JKYYJI_KYRYHYCD = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_KYURYOHYO, jkyyji.getKyryhycd());
			JKYYJI_KYU = StringUtil.nullToEmpty(jkyyji.getKyu());
			JKYYJI_GOU = StringUtil.nullToEmpty(jkyyji.getGou());
			// 給与金額が設定されている場合は給与金額を設定
			if (jkyyji.getKingaku() != null) {
				JKYYJI_KINGAKU = this.formatKingaku(jkyyji.getKingaku());
			} else {
				// 給与金額が設定されいない場合、給料表マスタより給与金額を取得
				JKyryhPK jkyryhPK = new JKyryhPK(null, jkyyji.getKyryhycd(),
						jkyyji.getKyu(), jkyyji.getGou());

				// Looks up the row by table, grade and step as of the order date, with the first
				// key part null. If no row is found, JKYYJI_KINGAKU keeps the "" set by
				// hensuClear.
				JKyryh jkyryh = getJkyryhDAO().findUniqueJKyryhByPrimaryKey(jhatri.getHaturedy(), jkyryhPK);
				if(jkyryh != null){
					// Takes the amount from the table's kingaku1 column.
					JKYYJI_KINGAKU = this.formatKingaku(jkyryh.getKingaku1());
				}
			}
		}
	}

	/**
	 * 退職情報を設定します。
	 */
	protected void jtaisjRecord(List<JTaisj> jtaisjList) {
		// Only the first retirement record counts, and its amount is formatted the same way as the
		// salary amounts.
		if (jtaisjList.size() > 0) {
			JTaisj jtaisj = (JTaisj) jtaisjList.get(0);

			// 退職情報(request)の設定
			this.JTAISJ_KINGAKU = this.formatKingaku(jtaisj.getKingaku());
			this.JTAISJ_JIRJY_CD = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_HATSUREIJIYU, jtaisj
				.getJirjiycd());
		}
	}

	/**
	 * 休職情報を設定します。
	 */
	protected void jkysjiRecord(List<JKysji> jkysjiList) {
		// Only the first leave record is used; its end date prints empty when null or equal to the
		// maximum date.
		if (jkysjiList.size() > 0) {
			JKysji jkysji = (JKysji) jkysjiList.get(0);
			// 休職情報(request)の設定
			this.JKYSJI_TEKEND_DY = this.getPrintDateString(jkysji.getTekenddy());
			this.JKYSJI_JIRJY_CD = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_HATSUREIJIYU, jkysji
				.getJirjiycd());
		}
	}

	/**
	 * 委員情報を設定します。
	 */
	protected void jiinkjRecord(List<Object> jiinkjList) {
		// Committee changes fill slots up to MAX_NO in iinjinum order.
		for (int i = 0; (i < jiinkjList.size()) && (i < MAX_NO); i++) {
			JIinkj jiinkj = (JIinkj) jiinkjList.get(i);
			// 委員情報(request)の設定
			JIINKJ_YAKIDO_KN[i] = this.getKubunName(KubunJkcmnCategory.IINKAIIDO, jiinkj.getIinidokn());
			JIINKJ_TEKEND_DY[i] = this.getPrintDateString(jiinkj.getTekenddy());
			JIINKJ_IINKAI_CD[i] = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_IINKAI, jiinkj.getIinkaicd());
			JIINKJ_IINYAK_CD[i] = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_IINKAIYAKUSYOKU, jiinkj
				.getIinyakcd());
			JIINKJ_JIRJY_CD[i] = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_HATSUREIJIYU, jiinkj
				.getJirjiycd());
		}
	}

	/**
	 * 懲戒情報を設定します。
	 */
	protected void jcykjiRecord(List<JCykji> jcykjiList) {
		// Only the first disciplinary record is used; an empty list leaves every disciplinary
		// field at "".
		if (jcykjiList.size() > 0) {
			JCykji jcykji = (JCykji) jcykjiList.get(0);
			// 懲戒情報(request)の設定
			this.JCYKJI_CYOKAI_KN = this.getKubunName(KubunJkcmnCategory.CHOKAI, jcykji.getCyokaikn());
			this.JCYKJI_TEKENDDY = this.getPrintDateString(jcykji.getTekenddy());
			// Copied as stored; the two rate parts below become "" when null.
			this.JCYKJI_GENTUKN = jcykji.getGentukh();
			this.JCYKJI_GENTAN_KN = jcykji.getGentankn();
			this.JCYKJI_GENRITBS = StringUtil.nullToEmpty(jcykji.getGenritbs());
			this.JCYKJI_GENRITBB = StringUtil.nullToEmpty(jcykji.getGenritbb());
			this.JCYKJI_JIRJY_CD = this.getCodeUtilityService().getCodnamC(KubunJkcmn.CODE_HATSUREIJIYU, jcykji
				.getJirjiycd());
		}
	}

	/**
	 * 内部メソッドです。<br>
	 * 教職員情報の優先姓名を設定します。
	 */
	protected String getYusensNam(JAgmtr jagmtr) {
		String name = "";
		// Name priority selects the kanji name, the public name or the English name. Any other
		// value falls back to the kanji name, and a null result becomes "".
		if (KubunJkcmn.YUSENSHIMEI_SHIMEI_KANJI.valueEquals(jagmtr.getYusenskn())) {
			name = jagmtr.getShimeiC();
		} else if (KubunJkcmn.YUSENSHIMEI_KOUTEKISHIMEI.valueEquals(jagmtr.getYusenskn())) {
			name = jagmtr.getKounamC();
		} else if (KubunJkcmn.YUSENSHIMEI_SHIMEI_EIJI.valueEquals(jagmtr.getYusenskn())) {
			name = jagmtr.getShimeiE();
		} else {
			name = jagmtr.getShimeiC();
		}
		return StringUtil.nullToEmpty(name);
	}

	/**
	 * 内部メソッドです。<br>
	 * 表示用日付文字列を返します。<br>
	 * 引数が null の場合、最大日付の場合、空文字を返します。<br>
	 * 日付文字列形式はユーザの運用設定"eratypekn"で西暦、英語表記の西暦、和暦になります
	 * 指定なしの場合は西暦形式で表示
	 */
	protected String getPrintDateString(Date date) {
		// Null and the maximum date both print as empty. Other dates are formatted in the era type
		// from getEraType, which is read again on every call.
		if ((date == null) || isMaximumDate(date)) {
			return "";
		} else {
			return DateUtil.convertDateSpaceToString(date, getEraType());
		}
	}

	/**
	 * 引数で指定された日付が最大日付か否かを返します。
	 */
	public static boolean isMaximumDate(Date date) {
		// 最大日付判定は西暦の日付で比較する
		String tekendstr = DateUtil.convertDateToString(date, DateUtil.EraType.CHRISTIAN_ERA);
		// Compares the Christian-era text of date with MAXIMUM_DATE whatever the user's era
		// setting is, so the check gives the same answer under every era preference.
		return MAXIMUM_DATE.equals(tekendstr);
	}

	/**
	 * ユーザの運用設定"eratypekn"に設定されている日付タイプを返します。
	 * 未設定の場合は西暦を表すタイプになります
	 */
	public static EraType getEraType() {
		// Without a current user, the Christian era is used.
		User user = UserManager.get();
		String prpValue;
		if (user == null) {
			prpValue = DEFAULT_ERATYPE;
		} else if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ERATYPEKN_UNPRP)) {
			prpValue = user.getEnv().getString(KubunCommon.UNYOU_KINOU, ERATYPEKN_UNPRP);
		} else if (user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, ERATYPEKN_UNPRP)) {
			prpValue = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, ERATYPEKN_UNPRP);
		} else if (user.getEnv().hasKey(KubunCommon.UNYOU_ALL, ERATYPEKN_UNPRP)) {
			prpValue = user.getEnv().getString(KubunCommon.UNYOU_ALL, ERATYPEKN_UNPRP);
		} else {
			prpValue = DEFAULT_ERATYPE;
		}

		// Unrecognised values also map to the Christian era, so the method never returns null.
		if (KubunCommon.ERATYPE_CHRISTIAN.valueEquals(prpValue)) {
			return EraType.CHRISTIAN_ERA;
		} else if (KubunCommon.ERATYPE_CHRISTIAN_ENG.valueEquals(prpValue)) {
			return EraType.CHRISTIAN_ERA_ENGLISH;
		} else if (KubunCommon.ERATYPE_JAPANESE.valueEquals(prpValue)) {
			return EraType.JAPANESE_ERA;
		} else {
			return EraType.CHRISTIAN_ERA;
		}
	}

	/**
	 * 区分から名称を取得します。<br/>
	 * 区分カテゴリ、値に該当する区分が存在しない場合は "" を返します。
	 * @param category 区分カテゴリ
	 * @param value 区分値
	 * @return 該当する区分の名称。該当する区分が無い場合は ""
	 */
	protected String getKubunName(final KubunCategory category, final String value)
	{
		// An empty or null value returns "" before the category is queried.
		if (StringUtil.isEmpty(value)) {
			return "";
		}

		// Checks membership first so that getKubun is only asked for a value the category holds.
		if (category.containsKubun(value)) {
			return category.getKubun(value).getName();
		}
		return "";
	}

	/**
	 * 所属コードをもとに所属名(漢字)を取得します。
	 */
	public String getSyozkNamC(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, 
		String syozkcd5){

		Syozk syozk = getSyozk(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5);

		// A missing master row and a missing kanji name both print as empty.
		if (syozk == null ||  syozk.getSzknamC() == null){
			return "";
		}else{
			return syozk.getSzknamC();
		}
	}

	/**
	 * 所属マスタデータを取得します。
	 */
	private Syozk getSyozk(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, 
		String syozkcd5){

		// Each key part must be present; any null part returns null before SyozkPK is built, so no
		// query runs.
		if (settiCd == null) return null;
		if (syozkcd1 == null) return null;
		if (syozkcd2 == null) return null;
		if (syozkcd3 == null) return null;
		if (syozkcd4 == null) return null;
		if (syozkcd5 == null) return null;

		SyozkPK syozkPK = new SyozkPK(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5);
		return getSyozkAppService().findUniqueSyozkByPrimary(syozkPK);
	}

	/**
	 * リスト内のオブジェクトを発令番号で昇順にします。
	 */
	protected void sortObjectList(List<Object> objectList) {
		// Collections.sort is stable, so records with equal numbers, or of types compareObjects
		// does not handle, keep their original order.
		Collections.sort(objectList, new Comparator<Object>() {
			public int compare(Object o1, Object o2) {
				return compareObjects(o1, o2);
			}
		});
	}

	/**
	 * オブジェクトをベースレコード番号をもとに比較して結果を返します。<br>
	 * o1 < o2 の場合は負の整数、o1 = o2 の場合は 0、o1 > o2 の場合は正の整数を返します。
	 */
	protected int compareObjects(Object o1, Object o2) {

		// The type is chosen from o1 and o2 is cast to the same type, so a list must hold only one
		// record type.
		if (o1 instanceof JSaike) {
			JSaike jsaike1 = (JSaike) o1;
			JSaike jsaike2 = (JSaike) o2;

			// Contract and contract-change records sort by keihatno in comp_id; e.g. numbers 3, 1,
			// 2 sort to 1, 2, 3 and fill slots 0, 1, 2.
			Integer keihatno1 = jsaike1.getComp_id().getKeihatno();
			Integer keihatno2 = jsaike2.getComp_id().getKeihatno();
			return keihatno1.compareTo(keihatno2);

		} else if (o1 instanceof JKidji) {
			JKidji jkidji1 = (JKidji) o1;
			JKidji jkidji2 = (JKidji) o2;

			Integer keihatno1 = jkidji1.getComp_id().getKeihatno();
			Integer keihatno2 = jkidji2.getComp_id().getKeihatno();
			return keihatno1.compareTo(keihatno2);

		} else if (o1 instanceof JYidji) {
			JYidji jyidji1 = (JYidji) o1;
			JYidji jyidji2 = (JYidji) o2;

			// Position changes sort by yakhatno.
			Integer yakhatno1 = jyidji1.getComp_id().getYakhatno();
			Integer yakhatno2 = jyidji2.getComp_id().getYakhatno();
			return yakhatno1.compareTo(yakhatno2);

		} else if (o1 instanceof JIinkj) {
			JIinkj jiinkj1 = (JIinkj) o1;
			JIinkj jiinkj2 = (JIinkj) o2;

			// Committee changes sort by iinjinum.
			Integer iinjinum1 = jiinkj1.getComp_id().getIinjinum();
			Integer iinjinum2 = jiinkj2.getComp_id().getIinjinum();
			return iinjinum1.compareTo(iinjinum2);

		} else {
			// Unknown types compare as equal, which leaves the list order unchanged.
			return 0;
		}
	}

	/**
	 * 内部メソッドです。<br>
	 * 置換文字列を置き換え文字で返します。<br>
	 * 置き換え文字が該当しない場合は、置換文字列を返します。<br>
	 */
	protected String getReplace(String okikaeMoji) {

		// A null or empty token yields "".
		if (!StringUtil.notEmpty(okikaeMoji)) {
			return "";
		}

		// 「数字+@」を分解
		List<String> divisionSuji = cheakHalfSuji(okikaeMoji);
		// Element 0 is the token with its digits removed and element 1 is the digits. E.g. @契約所属2@
		// gives @契約所属@ and 2, so the lookup reads JSAIKE_SYOZK[1].
		String replaceMoji = divisionSuji.get(0);
		Integer ListNo = null;
		// ListNo stays null when the token contains no digits.
		if (StringUtil.notEmpty(divisionSuji.get(1))) {
			ListNo = Integer.valueOf(divisionSuji.get(1));
		}

		// 発令番号
		if (HATSUREI_NO.equals(replaceMoji)) {
			// Scalar placeholders ignore any number, e.g. @発令番号3@ still prints the order number.
			return StringUtil.nullToEmpty(HATURE_NO);

			// 発令日
		} else if (HATSUREI_DAY.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(HATURE_DY);

			// 教職員番号
		} else if (KYOSYOKUIN_NO.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(KYSYK_NO);

			// 優先氏名
		} else if (YUSEN_SHIMEI.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(YUSENSKN);

			// 氏名（漢字）
		} else if (SHIMEI_KANJI.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(SHIMEI_C);

			// 氏名（カナ）
		} else if (SHIMEI_KANA.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(SHIMEI_K);

			// 氏名（英字）
		} else if (SHIMEI_EIJI.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(SHIMEI_E);

			// 公的氏名
		} else if (KOUTEKI_SHIMEIC.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(KOUNAM_C);

			// 公的氏名カナ
		} else if (KOUTEKI_SHIMEIK.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(KOUNAM_K);

			// 現所属名（漢字）
		} else if (GEN_SYOZOKUC.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(SYZKNAM_C);

			// 現所属名（略称）
		} else if (GEN_SYOZOKUR.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(SYZKNAM_R);

			// 現教職員身分
		} else if (GEN_KYOSYOMIBUN.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(MOCODNAM_C);

			// 現職種
		} else if (GEN_SYOKUSYU.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(SYOKSY_CD);

			// 現単価
		} else if (GEN_TANKA.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(TCODNA_C);

			// 現役職名
		} else if (GEN_YAKUSYOKU.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			// List placeholders need a number no greater than MAX_NO. Without one, or with a
			// larger one, this test fails and later branches are tried, ending with the token
			// returned unchanged.
			return StringUtil.nullToEmpty(YKSKNM_C[ListNo - 1]);

			// 現委員会名
		} else if (GEN_IINKAIMEI.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(IINKNM_C[ListNo - 1]);

			// 採用教職員番号
		} else if (SAIYO_KYOSYONO.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JSAIYJ_KYSYKNO);

			// 採用氏名（漢字）
		} else if (SAIYO_SHIMEIC.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JSAIYJ_SHIMEI_C);

			// 採用氏名（カナ）
		} else if (SAIYO_SHIMEIK.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JSAIYJ_SHIMEI_K);

			// 採用公的氏名
		} else if (SAIYO_KOUSHIMEIC.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JSAIYJ_KOUNAM_C);

			// 採用公的氏名カナ
		} else if (SAIYO_KOUSHIMEIK.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JSAIYJ_KOUNAM_K);

			// 採用教職員身分
		} else if (SAIYO_KYOSYOMIBUN.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JSAIYJ_MIBUNCD);

			// 採用職種
		} else if (SAIYO_SYOKSYU.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JSAIYJ_SYOKSY_CD);

			// 試用期間開始日
		} else if (SHIYO_KAISHI.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JSAIYJ_SIYOST_DY);

			// 試用期間終了日
		} else if (SHIYO_SYURYO.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JSAIYJ_SIYOEN_DY);

			// 契約所属
		} else if (KEIYAKU_SYOZOKU.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			// Contract slots follow the keihatno order set by sortObjectList.
			return StringUtil.nullToEmpty(JSAIKE_SYOZK[ListNo - 1]);

			// 支給形態
		} else if (SHIKYU_KEITAI.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JSAIKE_SHIKYU_KN[ListNo - 1]);

			// 契約単価
		} else if (KEIYAKU_TANKA.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JSAIKE_TANKA[ListNo - 1]);

			// 契約終了日
		} else if (KEIYAKU_SYURYO.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JSAIKE_KEIEND_DY[ListNo - 1]);

			// 契約金額
		} else if (KEIYAKU_KINGAKU.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JSAIKE_KINGAKU[ListNo - 1]);

			// 異動教職員身分
		} else if (IDO_KYOSYOMIBUN.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JIDO_MIBUNCD);

			// 異動職種
		} else if (IDO_SYOKSYU.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JIDO_SYOKSY_CD);

			// 契約異動区分
		} else if (KEIYAKUIDO_KN.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			// Contract-change slots are filled only when cdkan06 was set; otherwise each slot is
			// null and prints empty.
			return StringUtil.nullToEmpty(JKIDJI_KEYIDO_KN[ListNo - 1]);

			// 契約異動契約開始日
		} else if (KEIYAKUIDO_KAISHI.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JKIDJI_KIKAST_DY[ListNo - 1]);

			// 契約異動契約終了日
		} else if (KEIYAKUIDO_SYURYO.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JKIDJI_KIKAEN_DY[ListNo - 1]);

			// 契約異動所属
		} else if (KEIYAKUIDO_SYOZOKU.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JKIDJI_SYOZK[ListNo - 1]);

			// 契約異動単価
		} else if (KEIYAKUIDO_TANKA.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JKIDJI_TANKA[ListNo - 1]);

			// 契約異動発令事由
		} else if (KEIYAKUIDO_HATSUREI.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JKIDJI_JIRJY_CD[ListNo - 1]);

			// 役職異動区分
		} else if (YAKUIDO_KN.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			// Position-change slots follow yakhatno order; a slot past the number of records
			// prints empty.
			return StringUtil.nullToEmpty(JYIDJI_YAKIDO_KN[ListNo - 1]);

			// 役職異動適用終了日
		} else if (YAKUIDO_SYURYO.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JYIDJI_TEKENDDY[ListNo - 1]);

			// 役職異動役職
		} else if (YAKUIDO_YAKU.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JYIDJI_SYOKSY_CD[ListNo - 1]);

			// 役職異動所属
		} else if (YAKUIDO_SYOZOKU.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JYIDJI_SYOZK[ListNo - 1]);

			// 役職異動兼務
		} else if (YAKUIDO_KENMU.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JYIDJI_KENMU[ListNo - 1]);

			// 役職異動発令事由
		} else if (YAKUIDO_HATSUREI.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JYIDJI_JIRJY_CD[ListNo - 1]);

			// 給料表
		} else if (KYURYOHYO.equals(replaceMoji)) {
			// Salary values are empty unless cdkan08 was set and a JKyyji record existed.
			return StringUtil.nullToEmpty(JKYYJI_KYRYHYCD);

			// 級
		} else if (KYU.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JKYYJI_KYU);

			// 号
		} else if (GOU.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JKYYJI_GOU);

			// 給与金額
		} else if (KYUYO_KINGAKU.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JKYYJI_KINGAKU);

			// 退職金額
		} else if (TAISYOKU_KINGAKU.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JTAISJ_KINGAKU);

			// 退職発令事由
		} else if (TAISYOKU_HATSUREI.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JTAISJ_JIRJY_CD);

			// 休職適用終了日
		} else if (KYUSYOKU_SYURYO.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JKYSJI_TEKEND_DY);

			// 休職発令事由
		} else if (KYUSYOKU_HATSUREI.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JKYSJI_JIRJY_CD);

			// 委員会異動区分
		} else if (IINKAI_IDOKN.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			// Committee slots follow iinjinum order, so a placeholder numbered 2 reads the record
			// with the second-lowest iinjinum.
			return StringUtil.nullToEmpty(JIINKJ_YAKIDO_KN[ListNo - 1]);

			// 委員会適用終了日
		} else if (IINAKI_SYURYO.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JIINKJ_TEKEND_DY[ListNo - 1]);

			// 委員会
		} else if (IINKAI_RENBAN.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JIINKJ_IINKAI_CD[ListNo - 1]);

			// 委員役職
		} else if (IINKAI_YAKUSYOKU.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JIINKJ_IINYAK_CD[ListNo - 1]);

			// 委員会発令事由
		} else if (IINKAI_HATSUREI.equals(replaceMoji) && (ListNo != null) && (ListNo <= MAX_NO)) {
			return StringUtil.nullToEmpty(JIINKJ_JIRJY_CD[ListNo - 1]);

			// 懲戒区分
		} else if (CHOKAI_KN.equals(replaceMoji)) {
			// Disciplinary placeholders print blank unless one of cdkan12 to cdkan15 was set.
			return StringUtil.nullToEmpty(JCYKJI_CYOKAI_KN);

			// 懲戒適用終了日
		} else if (CHOKAI_SYURYO.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(this.JCYKJI_TEKENDDY);

			// 減給月日
		} else if (GENKYU_GAPPI.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JCYKJI_GENTUKN);

			// 減給単位区分
		} else if (GENKYU_TANIKN.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JCYKJI_GENTAN_KN);

			// 減給率分子
		} else if (GENKYU_BUNSHI.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JCYKJI_GENRITBS);

			// 減給率分母
		} else if (GENKYU_BUNBO.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JCYKJI_GENRITBB);

			// 懲戒発令事由
		} else if (CHOKAI_HATSUREI.equals(replaceMoji)) {
			return StringUtil.nullToEmpty(JCYKJI_JIRJY_CD);

		} else {
			// Text that is not a known placeholder, such as plain prose or an unmatched token,
			// passes through unchanged, digits included.
			return okikaeMoji;
		}

	}

	/**
	 * 内部メソッドです。<br>
	 * 文章を置き換え文字で分解します。<br>
	 * 置き換え文字を置換した文章を返します。<br>
	 */
	protected String getDevision(String mojiretsu) {

		// A null or empty template part gives "", which findJireiBunsyo stores as it is.
		if (!StringUtil.notEmpty(mojiretsu)) {
			return "";
		}

		// mojiList collects the plain runs and the @-delimited tokens in text order.
		List<String> mojiList = new ArrayList<String>();
		StringBuffer mojisb = new StringBuffer(mojiretsu);
		char ATMARK = '@';
		// atmarkCount is 1 while inside a token and 0 outside it; mojiCount marks where the
		// current run starts.
		int atmarkCount = 0;
		int mojiCount = 0;

		for (int i = 0; i < mojisb.length(); i++) {

			// An @ that follows plain text closes that run and opens a token at i.
			if (mojisb.charAt(i) == ATMARK && i != mojiCount && atmarkCount == 0) {
				StringBuffer devimoji = new StringBuffer();
				for (int j = mojiCount; j < i; j++) {
					devimoji.append(mojisb.charAt(j));
				}
				// 置換文字以外の値を入れる
				mojiList.add(devimoji.toString());

				mojiCount = i;
				atmarkCount = 1;

			} else if (mojisb.charAt(i) == ATMARK || i == mojisb.length() - 1) {

				// 置換文字の開始の@のとき
				if (!(atmarkCount == 1) && i != mojisb.length() - 1) {
					// An @ at the very start of a run opens a token without emitting anything.
					atmarkCount = 1;
					continue;
				}
				// Otherwise this @ closes the token, or the string has reached its last character,
				// and the span through i is emitted. E.g. 辞令@発令番号@です yields 辞令, @発令番号@ and です.
				StringBuffer devimoji = new StringBuffer();
				for (int j = mojiCount; j <= i; j++) {
					devimoji.append(mojisb.charAt(j));
				}
				mojiList.add(devimoji.toString());

				// The next run starts right after the emitted span.
				mojiCount = i + 1;
				atmarkCount = 0;
			}
		}
		// Each piece goes through getReplace, and the results are joined in their original order.
		StringBuffer okikaemojisb = new StringBuffer();
		for (String okikaemoji : mojiList) {
			okikaemojisb.append(this.getReplace(okikaemoji));
		}
		return okikaemojisb.toString();
	}

	/**
	 * 内部メソッドです。<br>
	 * 置き換え文字内にある半角数字抜き出し、文字と数字に分解処理します。<br>
	 * 最初と最後の文字が@の場合のみ分解します。
	 */
	public List<String> cheakHalfSuji(String src) {
		// Works on a copy, so src is not changed. src must be non-empty because charAt(0) is read;
		// getReplace checks this before calling.
		StringBuffer wkStr = new StringBuffer(src);
		StringBuffer sujiStr = new StringBuffer(HALF_SUJI);
		StringBuffer kekkaStr = new StringBuffer();
		List<String> kekkaList = new ArrayList<String>();
		char ATMARK = '@';

		// 最初の文字、最後尾の文字を比較
		if (ATMARK == wkStr.charAt(0) && ATMARK == wkStr.charAt(wkStr.length() - 1)) {
			for (int i = 0; i < wkStr.length(); i++) {
				for (int j = 0; j < sujiStr.length(); j++) {
					// On a match the digit is moved to kekkaStr and removed, and the same position
					// is tested again against the remaining digits. E.g. @委員会1@ becomes @委員会@ with
					// the digits 1.
					if (wkStr.charAt(i) == sujiStr.charAt(j)) {
						kekkaStr.append(wkStr.charAt(i));
						wkStr.deleteCharAt(i);
					}
				}

			}
		}
		// The result always has two elements: the remaining text and the collected digits, which
		// are "" if there were none.
		kekkaList.add(wkStr.toString());
		kekkaList.add(kekkaStr.toString());

		return kekkaList;
	}

	/**
	 * 置き換えのための変数を初期化します。
	 */
	protected void hensuClear() {
		// 変数初期化

		HATURE_NO = "";

		// Every scalar becomes "" and every array below becomes a new null-filled array of MAX_NO
		// slots, so values from an earlier call cannot reach this document.
		HATURE_DY = "";

		KYSYK_NO = "";

		YUSENSKN = "";

		SHIMEI_C = "";

		SHIMEI_K = "";

		SHIMEI_E = "";

		KOUNAM_C = "";

		KOUNAM_K = "";

		SYZKNAM_C = "";

		SYZKNAM_R = "";

		MOCODNAM_C = "";

		SYOKSY_CD = "";

		TCODNA_C = "";

		YKSKNM_C = new String[MAX_NO];

		IINKNM_C = new String[MAX_NO];

		JSAIYJ_SIYOST_DY = "";

		JSAIYJ_SIYOEN_DY = "";

		JSAIYJ_KYSYKNO = "";

		JSAIYJ_SHIMEI_C = "";

		JSAIYJ_SHIMEI_K = "";

		JSAIYJ_KOUNAM_C = "";

		JSAIYJ_KOUNAM_K = "";

		JSAIYJ_MIBUNCD = "";

		JSAIYJ_SYOKSY_CD = "";

		JSAIKE_KEIEND_DY = new String[MAX_NO];

		JSAIKE_KINGAKU = new String[MAX_NO];

		JSAIKE_TANKA = new String[MAX_NO];

		JSAIKE_SHIKYU_KN = new String[MAX_NO];

		JSAIKE_SYOZK = new String[MAX_NO];

		JIDO_MIBUNCD = "";

		JIDO_SYOKSY_CD = "";

		JKIDJI_KEYIDO_KN = new String[MAX_NO];

		JKIDJI_KIKAST_DY = new String[MAX_NO];

		JKIDJI_KIKAEN_DY = new String[MAX_NO];

		JKIDJI_SYOZK = new String[MAX_NO];

		JKIDJI_TANKA = new String[MAX_NO];

		JKIDJI_JIRJY_CD = new String[MAX_NO];

		JYIDJI_YAKIDO_KN = new String[MAX_NO];

		JYIDJI_TEKENDDY = new String[MAX_NO];

		JYIDJI_SYOKSY_CD = new String[MAX_NO];

		JYIDJI_SYOZK = new String[MAX_NO];

		JYIDJI_KENMU = new String[MAX_NO];

		JYIDJI_JIRJY_CD = new String[MAX_NO];

		JKYYJI_KYRYHYCD = "";

		JKYYJI_KYU = "";

		JKYYJI_GOU = "";

		JKYYJI_KINGAKU = "";

		JTAISJ_KINGAKU = "";

		JTAISJ_JIRJY_CD = "";

		JIINKJ_YAKIDO_KN = new String[MAX_NO];

		JIINKJ_TEKEND_DY = new String[MAX_NO];

		JIINKJ_IINKAI_CD = new String[MAX_NO];

		JIINKJ_IINYAK_CD = new String[MAX_NO];

		JIINKJ_JIRJY_CD = new String[MAX_NO];

		JKYSJI_TEKEND_DY = "";

		JKYSJI_JIRJY_CD = "";

		JCYKJI_CYOKAI_KN = "";

		JCYKJI_TEKENDDY = "";

		JCYKJI_GENTUKN = "";

		JCYKJI_GENTAN_KN = "";

		JCYKJI_GENRITBS = "";

		JCYKJI_GENRITBB = "";

		JCYKJI_JIRJY_CD = "";

	}

	/**
	 * ３桁に一つカンマを加えます。
	 */
	protected String formatKingaku(Integer kingaku) {
		// A null amount prints as "".
		if (kingaku == null) {
			return "";
		}
		// The #,### pattern inserts a comma every three digits, e.g. 1234567 becomes 1,234,567; a
		// new formatter is made on every call.
		DecimalFormat formatter = new DecimalFormat("#,###");
		return formatter.format(kingaku);
	}

	/**
	 * 発令文書DAOを取得します。
	 * @return 発令文書DAO
	 */
	protected JireiBunsyoDAO getJireiBunsyoDAO() {
		// Supplies the template lookup and the position and committee lists used by
		// findJireiBunsyo and jAgmtrRecord.
		return jireibunsyoDAO;
	}

	/**
	 * 発令文書DAOを設定します。
	 * @param jireibunsyoDAO 発令文書DAO
	 */
	@DAO
	public void setJireiBunsyoDAO(JireiBunsyoDAO jireibunsyoDAO) {
		this.jireibunsyoDAO = jireibunsyoDAO;
	}

	/**
	 * 教諭役職DAOを取得します。
	 * @return 教諭役職DAO
	 */
	public JYakskDAO getJyakskDAO() {
		return jyakskDAO;
	}

	/**
	 * 教諭役職DAOを設定します。
	 * @param jyakskDAO 教諭役職DAO
	 */
	@DAO
	public void setJyakskDAO(JYakskDAO jyakskDAO) {
		this.jyakskDAO = jyakskDAO;
	}

	/**
	 * 外部会情報DAOを取得します。
	 * @return 外部会情報DAO
	 */
	public JInkaiDAO getJinkaiDAO() {
		return jinkaiDAO;
	}

	/**
	 * 外部会情報DAOを設定します。
	 * @param jinkaiDAO 外部会情報DAO
	 */
	@DAO
	public void setJinkaiDAO(JInkaiDAO jinkaiDAO) {
		this.jinkaiDAO = jinkaiDAO;
	}

	/**
	 * 給料表マスタDAOを取得します。
	 * @return 給料表マスタDAO
	 */
	public JKyryhDAO getJkyryhDAO() {
		// Read only by jkyyjiRecord, when a salary change carries no amount.
		return jkyryhDAO;
	}

	/**
	 * 給料表マスタDAOを設定します。
	 * @param jkyryhDAO 給料表マスタDAO
	 */
	@DAO
	public void setJkyryhDAO(JKyryhDAO jkyryhDAO) {
		this.jkyryhDAO = jkyryhDAO;
	}

	/**
	 * 区分情報アプリケーションサービスを取得します。
	 * @return 区分情報アプリケーションサービス
	 */
	public CodeUtilityService getCodeUtilityService() {
		// Every code-to-name lookup and the per-order cdkan checks in findJireiBunsyo go through
		// this service, so it must be set before findJireiBunsyo is called.
		return codeUtilityService;
	}

	/**
	 * 区分情報アプリケーションサービスを設定します。
	 * @param codeUtilityService 区分情報アプリケーションサービス
	 */
	@ApplicationService
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

	/**
	 * 所属情報アプリケーションサービスを取得します。
	 * @return 所属情報アプリケーションサービス
	 */
	public SyozkAppService getSyozkAppService() {
		// Used only by getSyozk to turn organisation keys into names.
		return syozkAppService;
	}

	/**
	 * 所属情報アプリケーションサービスを設定します。
	 * @param syozkAppService 所属情報アプリケーションサービス
	 */
	@ApplicationService
	public void setSyozkAppService(SyozkAppService syozkAppService) {
		this.syozkAppService = syozkAppService;
	}

}
