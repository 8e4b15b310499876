/*
 * Saves a Messg row of the kind given by msgsyukn together with all its child rows, and composes
 * its title and body text from the selected jikanwari entries. createOrUpdateKyomuInfo drives the
 * work: it checks the update number, fills Messg through buildMessg, clears old child rows on
 * update, then creates PKmmsg, PKmjkn and PKmday rows, Mstai rows from createMstaiMap, PKmkyo and
 * PKmkst rows, the Before rows (PKmhjk, PKmhks, PKmhky), Jgknr and Jgtdy rows, per-entry Hsmsg and
 * Hmtai rows and Psmsg rows. The is...Info predicates decide which of these steps run for each
 * kind. Flushes keep deletes ahead of re-inserts, and the only state shared between calls is the
 * set of injected DAOs and the code service.
 */
package com.belnonex.campus.domain.prtal.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Hmtai;
import com.belnonex.campus.domain.HmtaiPK;
import com.belnonex.campus.domain.Hsmsg;
import com.belnonex.campus.domain.HsmsgPK;
import com.belnonex.campus.domain.Jghks;
import com.belnonex.campus.domain.JghksPK;
import com.belnonex.campus.domain.Jghky;
import com.belnonex.campus.domain.JghkyPK;
import com.belnonex.campus.domain.Jgknr;
import com.belnonex.campus.domain.Jgtdy;
import com.belnonex.campus.domain.JgtdyPK;
import com.belnonex.campus.domain.Jgtks;
import com.belnonex.campus.domain.JgtksPK;
import com.belnonex.campus.domain.Jgtky;
import com.belnonex.campus.domain.JgtkyPK;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.Mstai;
import com.belnonex.campus.domain.MstaiPK;
import com.belnonex.campus.domain.PKmday;
import com.belnonex.campus.domain.PKmdayPK;
import com.belnonex.campus.domain.PKmhjk;
import com.belnonex.campus.domain.PKmhjkPK;
import com.belnonex.campus.domain.PKmhks;
import com.belnonex.campus.domain.PKmhksPK;
import com.belnonex.campus.domain.PKmhky;
import com.belnonex.campus.domain.PKmhkyPK;
import com.belnonex.campus.domain.PKmjkn;
import com.belnonex.campus.domain.PKmjknPK;
import com.belnonex.campus.domain.PKmkst;
import com.belnonex.campus.domain.PKmkstPK;
import com.belnonex.campus.domain.PKmkyo;
import com.belnonex.campus.domain.PKmkyoPK;
import com.belnonex.campus.domain.PKmmsg;
import com.belnonex.campus.domain.Psmsg;
import com.belnonex.campus.domain.PsmsgPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.prtal.KubunPrtal;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.messg.bean.HmtaiRequest;
import com.belnonex.campus.domain.messg.bean.HsmsgRequest;
import com.belnonex.campus.domain.messg.bean.MstaiRequest;
import com.belnonex.campus.domain.messg.dao.HmtaiDAO;
import com.belnonex.campus.domain.messg.dao.HsmsgDAO;
import com.belnonex.campus.domain.messg.dao.MessgDAO;
import com.belnonex.campus.domain.messg.dao.MstaiDAO;
import com.belnonex.campus.domain.pdp.bean.PsmsgRequest;
import com.belnonex.campus.domain.pdp.dao.PsmsgDAO;
import com.belnonex.campus.domain.prtal.app.PrtalMessageRegisterAppService;
import com.belnonex.campus.domain.prtal.bean.PrtalJikanwariResponse;
import com.belnonex.campus.domain.prtal.bean.PrtalKyoinResponse;
import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;
import com.belnonex.campus.domain.prtal.bean.PrtalKyostResponse;
import com.belnonex.campus.domain.prtal.bean.PrtalMergeJikanwariBean;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyDyResponse;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaRequest;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaResponse;
import com.belnonex.campus.domain.prtal.dao.PKmdayDAO;
import com.belnonex.campus.domain.prtal.dao.PKmhjkDAO;
import com.belnonex.campus.domain.prtal.dao.PKmhksDAO;
import com.belnonex.campus.domain.prtal.dao.PKmhkyDAO;
import com.belnonex.campus.domain.prtal.dao.PKmjknDAO;
import com.belnonex.campus.domain.prtal.dao.PKmkstDAO;
import com.belnonex.campus.domain.prtal.dao.PKmkyoDAO;
import com.belnonex.campus.domain.prtal.dao.PKmmsgDAO;
import com.belnonex.campus.domain.prtal.dao.PrtalMessageRegisterDAO;
import com.belnonex.campus.domain.wbase.dao.JghksDAO;
import com.belnonex.campus.domain.wbase.dao.JghkyDAO;
import com.belnonex.campus.domain.wbase.dao.JgknrDAO;
import com.belnonex.campus.domain.wbase.dao.JgtdyDAO;
import com.belnonex.campus.domain.wbase.dao.JgtksDAO;
import com.belnonex.campus.domain.wbase.dao.JgtkyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * メッセージ登録アプリケーションサービスクラス。
 */
public class PrtalMessageRegisterAppServiceImpl implements PrtalMessageRegisterAppService {

	/** 日付選択期間から週の変化を取得するための定数 */
	private static final Integer TAISYDAY_CHANGE_WEEK = 7;
	/** 改行 */
	private static final String CARRIAGE_RETURN = "\n";
	/** メッセージ最大入力バイト数 */
	private static final int INPUT_LENGTH_MESSAGE = 1000;
	/** メッセージ件名最大入力バイト数 */
	private static final int INPUT_LENGTH_TITLE = 50;
	/** メッセージ詳細最大入力バイト数 */
	private static final int INPUT_LENGTH_SYOSAI = 500;
	/** 空白(キープスペース) */
	private static final int INPUT_LENGTH_KEEPSPACE = 3;
	/** 空白 */
	private static final int INPUT_LENGTH_INDENT = 1;
	/** 対象日付選択タイプ範囲 */
	private static final String ASSIGNMENTTYPE_RANGE = "range";

	/** [保護者へのお知らせ登録]機能ID */
	private static final String INPUT_KINOUID_PRTLKYTU = "PrtlKytu";
	/** [保護者へのお知らせ登録]機能ID */
	private static final String INPUT_KINOUID_PRTLHKTU = "PrtlHktu";
	/** [保護者へのお知らせ登録]機能ID */
	private static final String INPUT_KINOUID_PRTLJKTU = "PrtlJktu";

	/** コードサービス */
	private CodeUtilityService codeUtilityService;

	/** メッセージ登録DAO */
	private PrtalMessageRegisterDAO prtalMessageRegisterDAO;
	/** メッセージDAO */
	private MessgDAO messgDAO;
	/** 送信先データDAO */
	private MstaiDAO mstaiDAO;
	/** 教務情報メッセージデータDAO */
	private PKmmsgDAO pkmmsgDAO;
	/** 時間割 対象日付データDAO */
	private PKmdayDAO pkmdayDAO;
	/** 時間割 時間割データDAO */
	private PKmjknDAO pkmjknDAO;
	/** 時間割 時間割別教員データDAO  */
	private PKmkyoDAO pkmkyoDAO;
	/** 時間割 時間割別教室データDAO  */
	private PKmkstDAO pkmkstDAO;
	/** 保講 担任DAO */
	private PKmhjkDAO pkmhjkDAO;
	/** 保講 履修クラス時間割DAO */
	private PKmhksDAO pkmhksDAO;
	/** 保講 履修教員時間割DAO */
	private PKmhkyDAO pkmhkyDAO;
	/** メッセージ送信者DAO */
	private HsmsgDAO hsmsgDAO;
	/** メッセージ対象者DAO */
	private HmtaiDAO hmtaiDAO;
	/** (業務)学事予定実績DAO */
	private JgknrDAO jgknrDAO;
	/** (業務)学事予定実績 対象日付データDAO */
	private JgtdyDAO jgtdyDAO;
	/** (業務)学事予定実績 対象日付担当教室データDAO */
	private JgtksDAO jgtksDAO;
	/** (業務)学事予定実績 保講 担当教室データDAO */
	private JghksDAO jghksDAO;
	/** (業務)学事予定実績 対象日付担当教員データDAO */
	private JgtkyDAO jgtkyDAO;
	/** (業務)学事予定実績 保講 担当教員データDAO */
	private JghkyDAO jghkyDAO;
	/** メッセージ表示PDPDAO */
	private PsmsgDAO psmsgDAO;

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.domain.prtal.app.PrtalMessageRegisterAppService#findTaisyosyaList(com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaRequest)
	 */
	@Override
	public List<PrtalTaisyosyaResponse> findTaisyosyaList(PrtalTaisyosyaRequest prtalTaisyosyaRequest) {

		// Passes the request straight to the register DAO and returns its list unchanged;
		// createMstaiMap calls it once per distinct selected entry, filling only risyunen,
		// semekikn and kougicd.
		return getPrtalMessageRegisterDAO().findTaisyosyaList(prtalTaisyosyaRequest);
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.domain.prtal.app.PrtalMessageRegisterAppService#deleteKyomuInfoChildrenData(java.lang.Long, java.lang.String, java.lang.String)
	 */
	@Override
	public void deleteKyomuInfoChildrenData(Long messgId, String msgsyukn, String mailfwkn) {

		// 子データの削除
		if (this.isKyukouOrHokouOrJikanwariOrJyugyoInfo(msgsyukn)) {
			// 時間割 対象日付データの削除
			this.getPkmdayDAO().deletePKmdayByMessgId(messgId);
		}

		// 時間割 時間割データの削除
		this.getPkmjknDAO().deletePKmjknByMessgId(messgId);

		// PKmkst rows are removed only for the hokou, jikanwari and jyugyo kinds, the same kinds
		// for which createOrUpdateKyomuInfo creates them; PKmjkn rows above are removed for every
		// kind because every kind writes them.
		if (this.isHokouOrJikanwarOrJyugyoiInfo(msgsyukn)) {
			// 時間割 時間割別教室データの削除
			this.getPkmkstDAO().deletePKmkstByMessgId(messgId);
		}

		// PKmkyo rows are removed only for the hokou and jikanwari kinds, matching the narrower
		// condition under which they are created.
		if (this.isHokouOrJikanwariInfo(msgsyukn)) {
			// 時間割 時間割別教員データの削除
			this.getPkmkyoDAO().deletePKmkyoByMessgId(messgId);
		}

		// 送信先データの削除
		MstaiRequest mstaiRequest = new MstaiRequest();
		// Each of the four requests below carries only messgId, so every Mstai, Hmtai, Hsmsg and
		// Psmsg row of this message is removed whatever its kind.
		mstaiRequest.setMessgId(messgId);
		this.getMstaiDAO().deleteMstais(mstaiRequest);

		// メッセージ対象者データの削除
		HmtaiRequest hmtaiRequest = new HmtaiRequest();
		hmtaiRequest.setMessgId(messgId);
		this.getHmtaiDAO().deleteHmtais(hmtaiRequest);

		// メッセージ送信者データの削除
		HsmsgRequest hsmsgRequest = new HsmsgRequest();
		hsmsgRequest.setMessgId(messgId);
		this.getHsmsgDAO().deleteHsmsgs(hsmsgRequest);
		
		// メッセージ表示PDPの削除
		PsmsgRequest psmsgRequest = new PsmsgRequest();
		psmsgRequest.setMessgId(messgId);
		this.getPsmsgDAO().deletePsmsgByMessgId(psmsgRequest);

		// Flushes the deletes so they are sent before createOrUpdateKyomuInfo re-inserts rows,
		// several of which are keyed by the same messgId and selection fields as the removed ones.
		TransactionUtil.flush();
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.domain.prtal.app.PrtalMessageRegisterAppService#createOrUpdateKyomuInfo(com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest, java.lang.String, java.util.List)
	 */
	@Override
	public Long createOrUpdateKyomuInfo(PrtalKyomuRequest prtalKyomuRequest, String msgsyukn, List<Hsmsg> hsmsgList) {
		// A null request fails here at once, before any lookup or write.
		Assert.notNull(prtalKyomuRequest, "requestにnullを指定することはできません.");
		Messg messg = null;
		Long messgId = null;

		// A non-null messgId means an update: the stored Messg is reloaded and its updateno
		// compared with the one the client read. A deleted message (null) or a differing number,
		// for example stored 5 against requested 4, raises StaleObjectStateException before
		// anything is written.
		if (prtalKyomuRequest.getMessgId() != null) {
			messgId = prtalKyomuRequest.getMessgId().longValue();
			messg = (Messg) this.getMessgDAO().findByPrimaryKey(messgId);

			if (messg == null || !messg.getUpdateno().equals(prtalKyomuRequest.getUpdateno())) {
				throw new StaleObjectStateException(String.format("メッセージは別の利用者によって更新、もしくは削除されています。メッセージ管理番号[%s]", messgId));
			}
		}

		// No id was given, so a fresh Messg is prepared; its null updateno later selects the
		// create branch both here and in buildMessg.
		if (messg == null) {
			messg = new Messg();
		}

		// Copies request fields into messg and composes the title and body; it must run before the
		// create or update below so the saved row carries them.
		this.buildMessg(messg, msgsyukn, prtalKyomuRequest);

		// A null updateno marks an entity that was never stored, so create is used and its
		// returned key becomes messgId for every child row built afterwards.
		if (messg.getUpdateno() == null) {
			messgId = (Long) this.getMessgDAO().create(messg);
		}
		else {
			messg.setMessgId(messgId);
			// For jikanwari and jyugyo, Before rows of entries no longer selected are removed
			// first, because deleteJikanwariBeforeInfo reads them through the PKmjkn rows that the
			// next call deletes; the flush sends those deletes before the children go.
			if (this.isJikanwariInfo(msgsyukn) || this.isJyugyoInfo(msgsyukn)) {
				this.deleteJikanwariBeforeInfo(messgId, prtalKyomuRequest);
				TransactionUtil.flush();
			}
			// Clears every child row of the message so they can be rebuilt from the request; the
			// Messg row itself is kept and updated in place.
			this.deleteKyomuInfoChildrenData(messgId, msgsyukn, prtalKyomuRequest.getMailfwkn());
			this.getMessgDAO().update(messg);
		}

		// Reuses the stored PKmmsg when one exists for messgId, so an update edits it rather than
		// inserting a second one.
		PKmmsg pkmmsg = buildPKmmsg(messgId, msgsyukn, messg, prtalKyomuRequest);

		// Same null-updateno rule as for Messg: a PKmmsg built fresh in buildPKmmsg is created, a
		// loaded one is updated.
		if (pkmmsg.getUpdateno() == null) {
			this.getPkmmsgDAO().create(pkmmsg);
		}
		else {
			this.getPkmmsgDAO().update(pkmmsg);
		}

		// Shared output list: the builders below append to it rather than returning a new one.
		List<PKmjkn> pkmjknList = new ArrayList<PKmjkn>();

		// The four jikanwari-based kinds also get one PKmday row per taisydy date; the other
		// kinds, such as kougi and report, get PKmjkn rows only.
		if (this.isKyukouOrHokouOrJikanwariOrJyugyoInfo(msgsyukn)) {
			List<PKmday> pkmdayList = new ArrayList<PKmday>();
			this.buildPKmjknListAndPKmdayList(messgId, msgsyukn, prtalKyomuRequest, pkmjknList, pkmdayList);
			this.getPkmjknDAO().createEntities(pkmjknList);
			this.getPkmdayDAO().createEntities(pkmdayList);
		}
		else {
			this.buildPKmjknList(messgId, prtalKyomuRequest.getSelectedJikanwariList(), pkmjknList);
			this.getPkmjknDAO().createEntities(pkmjknList);
		}

		// Mstai rows are grouped by JikanPK; the map is kept because buildHsmsgList later reads
		// each entry's own list.
		Map<JikanPK, List<Mstai>> mstaiMap = createMstaiMap(messgId, msgsyukn, prtalKyomuRequest);

		// Flattens the map and drops repeated kojinId values, so each kojinId gets one Mstai row
		// even when it appears under several entries.
		List<Mstai> updateMstaiList = buildMstaiList(mstaiMap);
		this.getMstaiDAO().createEntities(updateMstaiList);

		// PKmkst rows follow for hokou, jikanwari and jyugyo, while PKmkyo rows need hokou or
		// jikanwari and a non-empty kyoinList; an empty list writes nothing.
		if (this.isHokouOrJikanwarOrJyugyoiInfo(msgsyukn)) {
			// 時間割別教員
			if (this.isHokouOrJikanwariInfo(msgsyukn) && ListUtil.notEmpty(prtalKyomuRequest.getKyoinList())) {
				List<PKmkyo> pkmkyoList = this.buildPKmkyoList(messgId, prtalKyomuRequest.getKyoinList());
				this.getPkmkyoDAO().createEntities(pkmkyoList);
			}
			// 時間割 時間割別教室
			if (ListUtil.notEmpty(prtalKyomuRequest.getKyostList())) {
				List<PKmkst> pkmkstList = this.buildPKmkstList(messgId, prtalKyomuRequest.getKyostList());
				this.getPkmkstDAO().createEntities(pkmkstList);
			}
		}

		// The flush makes the PKmjkn rows just created visible to the lookup inside
		// createJikanwariBeforeInfo, which adds Before rows only for entries that have none yet.
		if (this.isJikanwariInfo(msgsyukn) || this.isJyugyoInfo(msgsyukn)) {
			TransactionUtil.flush();
			this.createJikanwariBeforeInfo(messgId, prtalKyomuRequest);
		}

		// Jgknr data is kept for kyukou, hokou and jikanwari but not jyugyo. When a Jgknr already
		// exists for messgId, its first row's number is reused and its five child tables are
		// emptied; otherwise a new one is created. Either way createJgtdyInfo then rebuilds the
		// date rows under that number.
		if (this.isKyukouOrHokouOrJikanwariInfo(msgsyukn)) {
			List<Jgknr> jgknrList = this.getJgknrDAO().findJgknrInfo(messgId);
			Long jgknrNo = null;
			if (jgknrList == null || jgknrList.size() == 0) {
				jgknrNo = this.createJgknrInfo(msgsyukn, messgId);
			}
			else {
				jgknrNo = jgknrList.get(0).getJgknrNo();
				this.getJgtksDAO().deleteJgtksByJgknrNo(jgknrNo);
				this.getJghksDAO().deleteJghksByJgknrNo(jgknrNo);
				this.getJgtkyDAO().deleteJgtkyByJgknrNo(jgknrNo);
				this.getJghkyDAO().deleteJghkyByJgknrNo(jgknrNo);
				this.getJgtdyDAO().deleteJgtdyByJgknrNo(jgknrNo);
			}
			this.createJgtdyInfo(jgknrNo, msgsyukn, prtalKyomuRequest);
		}

		// Hsmsg and Hmtai rows are written only when mailfwkn is not MESSAGE_FORWARD_NONE. The
		// caller's hsmsgList is filled in place, so the caller sees the Hsmsg rows that were
		// created.
		if (!KubunWbase.MESSAGE_FORWARD_NONE.valueEquals(prtalKyomuRequest.getMailfwkn())) {
			this.buildHsmsgList(messg, prtalKyomuRequest, mstaiMap, hsmsgList);

			// Hmtai rows hang off each Hsmsg's set; buildHmtaiList flattens them so they can be
			// created in one call after their Hsmsg rows.
			List<Hmtai> hmtaiList = this.buildHmtaiList(hsmsgList);

			this.getHsmsgDAO().createEntities(hsmsgList);
			this.getHmtaiDAO().createEntities(hmtaiList);
			TransactionUtil.flush();
		}
		
		// メッセージ表示PDP登録
		if (prtalKyomuRequest.getDisplayPDPs() != null) {
			List<Psmsg> psmsgList = new ArrayList<Psmsg>();
			for (String displayPDP : prtalKyomuRequest.getDisplayPDPs()) {
				psmsgList.add(new Psmsg(new PsmsgPK(messgId, Integer.valueOf(displayPDP))));
			}
			this.getPsmsgDAO().createEntities(psmsgList);
		}

		// The id returned is the one created in this call or the one passed in for an update.
		return messgId;
	}

	/**
	 * メッセージを作成します。
	 * @param messg メッセージ
	 * @param msgsyukn メッセージ種別 {@link KubunWbase#MESSAGE_SYUBETSU}
	 * @param prtalRequest 保護者ポータル教務REQUEST情報
	 */
	protected void buildMessg(Messg messg, String msgsyukn, PrtalKyomuRequest prtalRequest) {

		// Most fields are copied straight from the request; only the title and message go through
		// the composing methods below.
		messg.setMsgsyucd(prtalRequest.getMsgsyucd());
		messg.setMsgsyukn(msgsyukn);
		messg.setKyosyoid(prtalRequest.getKyosyoid());
		messg.setSndrNam(prtalRequest.getSndrNam());
		// The title is composed from the selected entries for the four jikanwari-based kinds and
		// taken from the request otherwise; the body always goes through getMailMessage.
		messg.setTitle(getMailMsgTitle(msgsyukn, prtalRequest.getTitle(), prtalRequest.getSelectedJikanwariList()));
		messg.setMessage(getMailMessage(msgsyukn, prtalRequest, prtalRequest.getSelectedJikanwariList()));
		messg.setKeijdyF(prtalRequest.getKeijdyF());
		messg.setKeijdyT(prtalRequest.getKeijdyT());
		messg.setUpdmsDy(prtalRequest.getSystemdy());
		messg.setDesopekn(prtalRequest.getDesopekn());
		messg.setCmtkaKn(prtalRequest.getCmtkaKn());
		messg.setMailfwkn(prtalRequest.getMailfwkn());
		// A saved or re-saved message is marked with MESSAGE_TORIKESHI_OFF, which also resets the
		// flag on update.
		messg.setDeletflg(KubunWbase.MESSAGE_TORIKESHI_OFF.getValue());

		// keijitimeFrom is expected as "hour:minute"; for "9:30" the hour and minute fields get 9
		// and 30 and keijfDy becomes the adjusted keijdyF plus that time. A value without a colon
		// fails on time[1]; a null value leaves keijfDy at the adjusted date alone.
		String keijitimeFrom = prtalRequest.getKeijitimeFrom();
		Date keijfDy = DateUtil.adjustDate(prtalRequest.getKeijdyF());
		if (keijitimeFrom != null) {
			String[] time = keijitimeFrom.split(":");
			messg.setKeijthF(Integer.valueOf(time[0]));
			messg.setKeijtmF(Integer.valueOf(time[1]));

			keijfDy = DateUtil.addTimeToDate(keijfDy, messg.getKeijthF(), messg.getKeijtmF());
		}
		messg.setKeijfDy(keijfDy);

		// keijitimeTo follows the same "hour:minute" split as the start time.
		String keijitimeTo = prtalRequest.getKeijitimeTo();
		Date keijtDy = DateUtil.adjustDate(prtalRequest.getKeijdyT());
		if (keijitimeTo != null) {
			String[] time = keijitimeTo.split(":");
			messg.setKeijthT(Integer.valueOf(time[0]));
			messg.setKeijtmT(Integer.valueOf(time[1]));
		}
		else {
			// With no end time, the hour and minute fields take TimeUtil's MAX_HOUR and MAX_MINUTE
			// constants.
			messg.setKeijthT(TimeUtil.MAX_HOUR);
			messg.setKeijtmT(TimeUtil.MAX_MINUTE);
		}

		// [keijtdy]の秒を59秒に設定
		keijtDy = DateUtil.adjustDateMaximumSecond(
				DateUtil.addTimeToDate(keijtDy, messg.getKeijthT(), messg.getKeijtmT()));
		// keijtDy therefore combines keijdyT, the chosen end hour and minute, and the maximum
		// second.
		messg.setKeijtDy(keijtDy);

		// The five mssgtmp and tempnam pairs are copied as given, nulls included.
		messg.setMssgtmp1(prtalRequest.getMssgtmp1());
		messg.setTempnam1(prtalRequest.getTempnam1());
		messg.setMssgtmp2(prtalRequest.getMssgtmp2());
		messg.setTempnam2(prtalRequest.getTempnam2());
		messg.setMssgtmp3(prtalRequest.getMssgtmp3());
		messg.setTempnam3(prtalRequest.getTempnam3());
		messg.setMssgtmp4(prtalRequest.getMssgtmp4());
		messg.setTempnam4(prtalRequest.getTempnam4());
		messg.setMssgtmp5(prtalRequest.getMssgtmp5());
		messg.setTempnam5(prtalRequest.getTempnam5());

		// 新規登録
		if (messg.getUpdateno() == null) {
			// msgcratr and msgcrDy are set only for a new message, so an update keeps the values
			// written at creation.
			messg.setMsgcratr(prtalRequest.getKyosyoid());
			messg.setMsgcrDy(prtalRequest.getSystemdy());
		}

	}

	/**
	 * メッセージの[メッセージ件名]を作成します。
	 * @param msgsyukn メッセージ種別
	 * @param defaultTitle メッセージ件名(デフォルト)
	 * @param jikanwariList 時間割リスト
	 * @return メッセージ件名
	 */
	protected String getMailMsgTitle(String msgsyukn, String defaultTitle, List<PrtalMergeJikanwariBean> jikanwariList) {

		// Only the four jikanwari-based kinds get a composed title; every other kind returns
		// defaultTitle unchanged.
		if (this.isKyukouOrHokouOrJikanwariOrJyugyoInfo(msgsyukn)) {

			// メッセージ件名
			StringBuilder title = new StringBuilder();

			// メッセージ件名のプレフィクスを取得
			title.append(this.getTitlePrefix(msgsyukn));

			String kouginam;
			int stringLength = 0;

			// メッセージ件名の長さの上限
			int maxlength = 47;

			// The cap of 47 is counted in characters (StringBuilder length), not bytes.
			int i;

			// Each kouginam is added with the doublebyte.comma label before all but the first,
			// while prefix plus separator plus name stays under 47. Example: with a 10-character
			// prefix, a 20-character name gives 30 and is added; a next 16-character name gives 30
			// + 1 + 16 = 47, so a full space and the text_etc label are appended and the loop
			// ends. The appended label itself is not counted against the cap.
			for (i = 0; i < jikanwariList.size(); i++) {

				kouginam = jikanwariList.get(i).getKouginam();

				if (i == 0) {
					stringLength = title.length() + kouginam.length();
				}
				else {
					stringLength = title.length() + INPUT_LENGTH_INDENT + kouginam.length();
				}

				if (stringLength >= maxlength) {
					title.append(StringUtil.FULL_SPACE);
					title.append(MessageManager.getMessage("label.text_etc"));
					break;
				}
				else {
					if (i != 0) {
						title.append(MessageManager.getMessage("label.doublebyte.comma"));
					}

					title.append(kouginam);
				}

				// For jyugyo each kouginam is followed by its kyoin names: a full space before the
				// first, commas between the rest, checked against the same 47 cap. The break here
				// leaves only the inner loop, so the next entry is still measured against the
				// title.
				if (this.isJyugyoInfo(msgsyukn)) {
					List<String> kyoinNameList = jikanwariList.get(i).getKyoinNameList();
					if (CollectionUtil.notEmpty(kyoinNameList)) {
						String kyosyName;
						for (int j = 0; j < kyoinNameList.size(); j++) {

							kyosyName = kyoinNameList.get(j);

							// For the first name the separator counted is the full space's length;
							// later ones count INPUT_LENGTH_INDENT (1) for the comma.
							if (j == 0) {
								stringLength = StringUtil.FULL_SPACE.length() + title.length()
										+ kyosyName.length();
							}
							else {
								stringLength = title.length() + INPUT_LENGTH_INDENT + kyosyName.length();
							}

							if (stringLength >= maxlength) {
								title.append(StringUtil.FULL_SPACE);
								title.append(MessageManager.getMessage("label.text_etc"));
								break;
							}
							else {
								if (j == 0) {
									title.append(StringUtil.FULL_SPACE);
								}
								else {
									title.append(MessageManager.getMessage("label.doublebyte.comma"));
								}
								title.append(kyosyName);
							}
						}
					}
				}

			}

			// An empty jikanwariList yields just the prefix.
			return title.toString();
		}
		else {
			return defaultTitle;
		}
	}

	/**
	 * メッセージ種別ごとのメッセージ件名のプレフィクスを取得します。
	 * @param msgsyukn [メッセージ種別]
	 * @return プレフィクス
	 */
	protected String getTitlePrefix(String msgsyukn) {

		// 休講情報の場合
		if (this.isKyukouInfo(msgsyukn)) {
			// The checks run in this order and the first matching kind picks the message key.
			return MessageManager.getMessage("prtlkytu.message.titlekyukoinfo");
		}
		// 補講情報の場合
		else if (this.isHokouInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlhktu.message.titlehokouinfo");
		}
		// 時間割情報の場合
		else if (this.isJikanwariInfo(msgsyukn)) {
			return MessageManager.getMessage("prtljktu.message.titlejikaninfo");
		}
		// 講義情報の場合
		else if (this.isKougiInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlkrtu.message.titlekougiinfo");
		}
		// 報告情報の場合
		else if (this.isReportInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlrktu.message.titlereportinfo");
		}
		// 授業変更情報の場合
		else if (this.isJyugyoInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlrktu.message.titlejyugyoinfo");
		}
		// Any other kind gets an empty prefix, so the title then starts with the first kouginam.
		return "";
	}

	/**
	 * メッセージの[メッセージ内容]を作成します。
	 * @param msgsyukn メッセージ種別 {@link KubunWbase#MESSAGE_SYUBETSU}
	 * @param prtalRequest 保護者ポータル教務REQUEST情報
	 * @param jikanwariList 時間割リスト
	 * @return メッセージ内容
	 */
	protected String getMailMessage(String msgsyukn, PrtalKyomuRequest prtalRequest,
			List<PrtalMergeJikanwariBean> jikanwariList) {

		// The body is built in layers: lines from getMessageChangeInfo, the kind's prefix, one
		// block per selected entry (or a single block for jyugyo), then title and detail sections
		// for the non-jikanwari kinds and the reprtdy line for report.
		StringBuilder msg = new StringBuilder();
		// 予定に関連する変更情報
		msg.append(this.getMessageChangeInfo(msgsyukn, prtalRequest));

		// 対象予定プレフィクス
		msg.append(getMessagePrefix(msgsyukn));

		for (int i = 0; i < jikanwariList.size(); i++) {
			// メッセージ対象予定
			PrtalMergeJikanwariBean kougi = jikanwariList.get(i);
			StringBuilder addmsg = new StringBuilder();

			// For jyugyo a single block built from the request's dates is written and the loop
			// stops, so only one block appears however many entries are selected and the current
			// entry's fields are not used.
			if (this.isJyugyoInfo(msgsyukn)) {
				// 授業変更情報メッセージ内容の作成
				this.createJyugyoMailMessage(msgsyukn, prtalRequest, addmsg);
				msg.append(CARRIAGE_RETURN).append(addmsg);
				break;
			}
			else if (this.isJikanwariInfo(msgsyukn)) {
				// 時間割情報メッセージ内容の作成
				boolean overlengthflg = createJikanwariMailMessage(msgsyukn, prtalRequest, kougi,
						addmsg, msg.length());
				msg.append(CARRIAGE_RETURN).append(addmsg);
				if (overlengthflg) {
					break;
				}
			}
			else if (this.isHokouInfo(msgsyukn) || this.isKyukouInfo(msgsyukn)) {
				// 補講情報、休講情報メッセージ内容の作成
				boolean overlengthflg = createKyukouOrHokouMailMessage(msgsyukn, kougi,
						addmsg, msg.length());

				// Same length handling as the jikanwari case, with the dates joined on one line.
				msg.append(CARRIAGE_RETURN).append(addmsg);
				if (overlengthflg) {
					break;
				}
			}
			else {

				// Other kinds add a whole line per entry only while the body plus that line stays
				// below 1000 minus the keep length from getLengthForKeep. When the first line
				// already does not fit it is skipped and the next one tried; a later line that
				// does not fit ends the body with a full space and the text_etc label.
				createMailMessage(msgsyukn, kougi, addmsg);

				int stringLength = msg.length() + addmsg.length();
				int maxlength = INPUT_LENGTH_MESSAGE - getLengthForKeep(msgsyukn);

				if (stringLength < maxlength) {
					msg.append(CARRIAGE_RETURN).append(addmsg);
				}
				else {
					if (i == 0) {
						continue;
					}
					else {
						msg.append(StringUtil.FULL_SPACE);
						msg.append(MessageManager.getMessage("label.text_etc"));
						break;
					}
				}
			}
		}
		// Kinds outside the four jikanwari-based ones get a messageTitle section and a
		// messageSyosai section, each value indented by two half spaces; getLengthForKeep reserves
		// room for these parts for kougi and report.
		if (!this.isKyukouOrHokouOrJikanwariOrJyugyoInfo(msgsyukn)) {
			msg.append(CARRIAGE_RETURN).append(MessageManager.getMessage("label.messageTitle"));
			msg.append(CARRIAGE_RETURN).append(StringUtil.HALF_SPACE).append(StringUtil.HALF_SPACE)
					.append(prtalRequest.getTitle());
			msg.append(CARRIAGE_RETURN).append(MessageManager.getMessage("label.messageSyosai"));
			msg.append(CARRIAGE_RETURN).append(StringUtil.HALF_SPACE).append(StringUtil.HALF_SPACE)
					.append(prtalRequest.getMessage());
		}

		// For report the reprtdy line is added: reprttime "H:mm" is split and its hour and minute
		// set on reprtdy, the result is formatted with "M/d (E) H:mm", and a yes or no label
		// follows depending on whether rptsytkn equals FLAG_ON. A null reprttime fails at split
		// here.
		if (this.isReportInfo(msgsyukn)) {

			msg.append(CARRIAGE_RETURN).append(MessageManager.getMessage("label.messageTeisyutu"));

			String[] time = prtalRequest.getReprttime().split(":");
			Date reprtdy = prtalRequest.getReprtdy();

			reprtdy = DateUtil.setHourOfDay(prtalRequest.getReprtdy(), Integer.valueOf(time[0]));
			reprtdy = DateUtil.setMinute(reprtdy, Integer.valueOf(time[1]));

			msg.append(CARRIAGE_RETURN).append(StringUtil.HALF_SPACE).append(StringUtil.HALF_SPACE)
					.append(DateUtil.getCustomFormatDate(reprtdy, "M/d (E) H:mm"))
					.append(StringUtil.HALF_SPACE);

			if (KubunCommon.FLAG_ON.valueEquals(prtalRequest.getRptsytkn())) {
				msg.append(MessageManager.getMessage("prtlrktu.message.rptsytknyes"));
			}
			else {
				msg.append(MessageManager.getMessage("prtlrktu.message.rptsytknno"));
			}

		}

		return msg.toString();
	}

	/**
	 * 予定に関連する変更情報を取得します。
	 * @param msgsyukn メッセージ種別 {@link KubunWbase#MESSAGE_SYUBETSU}
	 * @param request REQUEST情報
	 * @return 予定に関連する変更判定
	 */
	protected String getMessageChangeInfo(String msgsyukn, PrtalKyomuRequest request) {

		// Returns the lines that open the body; each ends with a newline, and kinds without a
		// branch, such as kougi and report, get an empty string.
		StringBuilder builder = new StringBuilder();
		// 休講情報
		if (this.isKyukouInfo(msgsyukn)) {

			// [kkriyukjkn]が空の場合のみ休講理由を出力
			if (StringUtil.isEmpty(request.getKkriyukjkn())) {

				builder.append(MessageManager.getMessage("prtlkytu.label.msgkyukriyu")).append(
						MessageManager.getMessage("label.colon"));
				// The kkriyucd code is looked up; when its cdkan01 equals KYUUKOURIYUU_OTHER the
				// free text kkriyu is shown, otherwise the code's name.
				Code kkriyuCode = getCodeUtilityService().getCode(KubunPrtal.CODE_KYUKO_RIYU, request.getKkriyucd());
				if (KubunPrtal.KYUUKOURIYUU_OTHER.valueEquals(kkriyuCode.getCdkan01())) {
					builder.append(request.getKkriyu());
				} else {
					builder.append(getCodeUtilityService().getCodnamC(KubunPrtal.CODE_KYUKO_RIYU, request.getKkriyucd()));
				}
				builder.append(CARRIAGE_RETURN);
			}

		}
		// 補講情報
		else if (this.isHokouInfo(msgsyukn)) {

			// 補講時限(開始)、補講時限(終了)
			if (StringUtil.notEmpty(request.getHksjgncd()) || StringUtil.notEmpty(request.getHkejgncd())) {

				builder.append(MessageManager.getMessage("prtlhktu.label.hokoujigen")).append(
						MessageManager.getMessage("label.colon"));
				if (StringUtil.notEmpty(request.getHksjgncd())) {
					builder.append(getJigenC(request, request.getHksjgncd()));
				}
				if (request.getHkejgncd() != null && !request.getHkejgncd().equals(request.getHksjgncd())) {
					builder.append(MessageManager.getMessage("label.between"));
					if (StringUtil.notEmpty(request.getHkejgncd())) {
						builder.append(getJigenC(request, request.getHkejgncd()));
					}
				}
				builder.append(CARRIAGE_RETURN);
			}

			// 担当教員
			if (request.getKyoinList() != null && request.getKyoinList().size() > 0) {
				builder.append(MessageManager.getMessage("prtlhktu.label.hokoukyoin")).append(MessageManager.getMessage("label.colon"))
						.append(this.getMessageKyoin(request)).append(CARRIAGE_RETURN);
			}

			// 担当教室
			if (request.getKyostList() != null && request.getKyostList().size() > 0) {
				builder.append(MessageManager.getMessage("prtlhktu.label.hokoukyost")).append(MessageManager.getMessage("label.colon"))
						.append(this.getMessageKyost(request)).append(CARRIAGE_RETURN);
			}

		}
		// 時間割情報
		else if (this.isJikanwariInfo(msgsyukn)) {

			// 時間割変更の予備
			if (StringUtil.notEmpty(request.getJhyobikn()) || StringUtil.notEmpty(request.getJhjgncd())) {

				builder.append(MessageManager.getMessage("prtljktu.label.jikanhenkoyobijgn")).append(
						MessageManager.getMessage("label.colon"));
				builder.append(KubunCommonCategory.YOBI.getKubun(request.getJhyobikn()).getName()).append(StringUtil.HALF_SPACE);
				builder.append(this.getJigenC(request, request.getJhjgncd()));
				builder.append(CARRIAGE_RETURN);
			}
			// 担当教員
			if (request.getKyoinList() != null && request.getKyoinList().size() > 0) {

				builder.append(MessageManager.getMessage("prtljktu.label.jikanhenkokyoin"))
						.append(MessageManager.getMessage("label.colon")).append(this.getMessageKyoin(request))
						.append(CARRIAGE_RETURN);
			}
			// 担当教室
			if (request.getKyostList() != null && request.getKyostList().size() > 0) {

				builder.append(MessageManager.getMessage("prtljktu.label.jikanhenkokyost"))
						.append(MessageManager.getMessage("label.colon")).append(this.getMessageKyost(request))
						.append(CARRIAGE_RETURN);
			}

		}
		// 授業変更情報
		else if (this.isJyugyoInfo(msgsyukn)) {

			// 授業変更実施時(変更後)が空の場合はメッセージ出力を行わない(念のため)
			if (StringUtil.notEmpty(request.getJhyobikn()) && StringUtil.notEmpty(request.getJhjgncd())) {

				// 授業変更実施時(変更前)
				builder.append(MessageManager.getMessage("prtljktu.label.jikanhenkoyobijgnMae")).append(
						MessageManager.getMessage("label.colon"));

				builder.append(KubunCommonCategory.YOBI.getKubun(request.getJhmyobikn()).getName()).append(StringUtil.HALF_SPACE);
				builder.append(this.getJigenC(request, request.getJhmjgncd()));
				builder.append(CARRIAGE_RETURN);
				// 担当教室
				if (request.getKyostMaeList() != null && request.getKyostMaeList().size() > 0) {

					builder.append(MessageManager.getMessage("prtljktu.label.jikanhenkokyostMae"))
							.append(MessageManager.getMessage("label.colon")).append(this.getMessageKyostMae(request))
							.append(CARRIAGE_RETURN);
				}
				// 授業変更実施時(変更後)
				builder.append(MessageManager.getMessage("prtljktu.label.jikanhenkoyobijgn")).append(
						MessageManager.getMessage("label.colon"));

				builder.append(KubunCommonCategory.YOBI.getKubun(request.getJhyobikn()).getName()).append(StringUtil.HALF_SPACE);
				builder.append(this.getJigenC(request, request.getJhjgncd()));
				builder.append(CARRIAGE_RETURN);
			}

			// 担当教室
			if (request.getKyostList() != null && request.getKyostList().size() > 0) {
				// This kyostList line does not depend on the check above and is written whenever
				// the list is non-empty.
				builder.append(MessageManager.getMessage("prtljktu.label.jikanhenkokyost"))
						.append(MessageManager.getMessage("label.colon")).append(this.getMessageKyost(request))
						.append(CARRIAGE_RETURN);
			}
		}

		return builder.toString();
	}

	/**
	 * 担当教員をメッセージ編集して返します。
	 * @param request REQUEST情報
	 * @return 担当教員
	 * 
	 */
	protected String getMessageKyoin(PrtalKyomuRequest request) {
		// Names are joined with the doublebyte.comma label; the separator is added only once the
		// builder holds text, so an empty first name leaves no leading comma before the second.
		StringBuilder builder = new StringBuilder();
		for (PrtalKyoinResponse kyoin : request.getKyoinList()) {
			if (builder.length() > 0) {
				// 教員
				builder.append(MessageManager.getMessage("label.doublebyte.comma"));
			}
			builder.append(kyoin.getShimeiC());
		}
		return builder.toString();
	}

	/**
	 * 授業変更実施時(変更前)の担当教室をメッセージ編集して返します。
	 * @param request REQUEST情報
	 * @return 担当教室
	 * 
	 */
	protected String getMessageKyostMae(PrtalKyomuRequest request) {
		// Same join as getMessageKyoin, over kstnamC of kyostMaeList.
		StringBuilder builder = new StringBuilder();
		for (PrtalKyostResponse kyost : request.getKyostMaeList()) {
			if (builder.length() > 0) {
				builder.append(MessageManager.getMessage("label.doublebyte.comma"));
			}
			builder.append(kyost.getKstnamC());
		}
		return builder.toString();
	}

	/**
	 * 担当教室をメッセージ編集して返します。
	 * @param request REQUEST情報
	 * @return 担当教室
	 * 
	 */
	protected String getMessageKyost(PrtalKyomuRequest request) {
		// Same join over kstnamC of kyostList; getMessageChangeInfo calls it only after checking
		// the list is non-empty.
		StringBuilder builder = new StringBuilder();
		for (PrtalKyostResponse kyost : request.getKyostList()) {
			if (builder.length() > 0) {
				builder.append(MessageManager.getMessage("label.doublebyte.comma"));
			}
			builder.append(kyost.getKstnamC());
		}
		return builder.toString();
	}

	/**
	 * 対象日付プレフィクスを取得します。
	 * @param msgsyukn メッセージ種別
	 * @return 対象日付プレフィクス
	 * 
	 */
	protected String getMessageTaisyody(String msgsyukn) {

		// Label written before the dates of each block; checked in this order, with an empty
		// string for other kinds.
		if (this.isKyukouInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlkytu.message.msgkyukotaisyoday");
		}
		else if (this.isHokouInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlhktu.message.msghokoutaisyoday");
		}
		else if (this.isJikanwariInfo(msgsyukn)) {
			return MessageManager.getMessage("prtljktu.message.msgjikantaisyoday");
		}
		else if (this.isJyugyoInfo(msgsyukn)) {
			return MessageManager.getMessage("prtljktu.message.msgjyugyotaisyoday");
		}
		else if (this.isKougiInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlkrtu.message.msgkougitaisyoday");
		}
		else if (this.isReportInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlrktu.message.msgreporttaisyoday");
		}

		return "";
	}

	/**
	 * メッセージ種別ごとのメッセージ内容のプレフィクスを取得します。
	 * @param msgsyukn メッセージ種別
	 * @return プレフィクス
	 * 
	 */
	protected String getMessagePrefix(String msgsyukn) {

		// Prefix written after the getMessageChangeInfo lines and before the per-entry blocks;
		// other kinds get an empty string.
		if (this.isKyukouInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlkytu.message.msgkyukoinfo");
		}
		else if (this.isHokouInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlhktu.message.msghokouinfo");
		}
		else if (this.isJikanwariInfo(msgsyukn)) {
			return MessageManager.getMessage("prtljktu.message.msgjikaninfo");
		}

		else if (this.isJyugyoInfo(msgsyukn)) {
			return MessageManager.getMessage("prtljktu.message.msgjyugyoinfo");
		}
		else if (this.isKougiInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlkrtu.message.msgkougiinfo");
		}
		else if (this.isReportInfo(msgsyukn)) {
			return MessageManager.getMessage("prtlrktu.message.msgreportinfo");
		}

		return "";
	}

	/**
	 * 授業変更のメッセージを作成する。
	 * @param msgsyukn メッセージ種別
	 * @param request REQUEST情報
	 * @param addmsg メッセージ
	 * @return エラー判定
	 * 
	 */
	protected boolean createJyugyoMailMessage(String msgsyukn, PrtalKyomuRequest request, StringBuilder addmsg) {
		// Returns false on every path, so getMailMessage's jyugyo branch stops after this block
		// regardless of the result.
		boolean overlengthflg = false;
		// Two half spaces indent the taisydy label.
		addmsg.append(StringUtil.HALF_SPACE);
		addmsg.append(StringUtil.HALF_SPACE);
		addmsg.append(this.getMessageTaisyody(msgsyukn));
		Date from = request.getJyugyohenkoGoDateF();
		Date to = request.getJyugyohenkoGoDateT();
		// With neither date set, only the indent and label stay in the block.
		if(null  == from  && null == to ){
			addmsg.append("");
			return overlengthflg;
		}
		// Only the start date is printed, followed by a half space and the jyugyotaisyoday.kara
		// message; the end date takes part only in the null check above.
		String f = getDateForMessageInfo(from);
		String k =MessageManager.getMessage("prtljktu.message.jyugyotaisyoday.kara");
		addmsg.append(f);
		addmsg.append(StringUtil.HALF_SPACE);
		addmsg.append(k);
		
		return overlengthflg;
	}
	
	/**
	 * 時間割のメッセージを作成する。
	 * @param msgsyukn メッセージ種別
	 * @param request REQUEST情報
	 * @param kougi 時間割
	 * @param addmsg メッセージ
	 * @param msglength メッセージ長さ
	 * @return エラー判定
	 * 
	 */
	protected boolean createJikanwariMailMessage(String msgsyukn, PrtalKyomuRequest request,
			PrtalMergeJikanwariBean kougi, StringBuilder addmsg, int msglength) {
		// Builds a jikanwari block: the line from createMailMessage, then a new line indented by
		// four half spaces holding the taisydy label and the dates, one per line.
		boolean overlengthflg = false;
		createMailMessage(msgsyukn, kougi, addmsg);

		String taisyodayTitle = this.getMessageTaisyody(msgsyukn);
		// Later date lines are padded with one half space per byte of the label, as counted by
		// StringUtil.getBytesLength, so they line up under the first date.
		int taisyodayTitleLength = StringUtil.getBytesLength(taisyodayTitle);

		addmsg.append(CARRIAGE_RETURN);
		addmsg.append(StringUtil.HALF_SPACE);
		addmsg.append(StringUtil.HALF_SPACE);
		addmsg.append(StringUtil.HALF_SPACE);
		addmsg.append(StringUtil.HALF_SPACE);

		addmsg.append(taisyodayTitle);

		int stringLength;
		int maxlength;

		for (int k = 0; k < kougi.getTaisydy().size(); k++) {

			StringBuilder taisydyMsg = new StringBuilder();

			Date taisyoday = kougi.getTaisydy().get(k).getTaisydy();

			if (k != 0) {
				taisydyMsg.append(CARRIAGE_RETURN);
				taisydyMsg.append(StringUtil.HALF_SPACE);
				taisydyMsg.append(StringUtil.HALF_SPACE);
				taisydyMsg.append(StringUtil.HALF_SPACE);
				taisydyMsg.append(StringUtil.HALF_SPACE);
				for (int l = 0; l < taisyodayTitleLength; l++) {
					taisydyMsg.append(StringUtil.HALF_SPACE);
				}
			}
			taisydyMsg.append(getDateForMessageInfo(taisyoday));

			// When the request gives both jhyobikn and jhjgncd and this entry's own yobikn or
			// jigencd differs, each date is followed by the arrow label, the date from getKhtsydy
			// using the request-wide khtsyDy, and the name of jhjgncd.
			if (StringUtil.notEmpty(request.getJhyobikn()) && StringUtil.notEmpty(request.getJhjgncd())) {
			if (!kougi.getYobikn().equals(request.getJhyobikn())
					|| !kougi.getJigencd().equals(request.getJhjgncd())) {
				taisydyMsg.append(StringUtil.HALF_SPACE).append(MessageManager.getMessage("label.arrow"))
						.append(StringUtil.HALF_SPACE);
				taisydyMsg.append(getDateForMessageInfo(getKhtsydy(taisyoday, request.getJhyobikn(), request.getKhtsyDy())));
				taisydyMsg.append(StringUtil.HALF_SPACE);
				taisydyMsg.append(this.getJigenC(request, request.getJhjgncd()));
				}
			}

			// The limit counts characters of the text before this block, of the block so far and
			// of the candidate date. For jikanwari the keep length is 3, so the cap is 997: with
			// 900 before, 80 in the block and a 20-character date line the total 1000 exceeds it,
			// so text_etc is added and true returned.
			stringLength = msglength + addmsg.length() + taisydyMsg.length();

			maxlength = INPUT_LENGTH_MESSAGE - getLengthForKeep(msgsyukn);

			if (stringLength > maxlength) {
				addmsg.append(StringUtil.FULL_SPACE);
				addmsg.append(MessageManager.getMessage("label.text_etc"));
				overlengthflg = true;
				break;
			}
			else {
				addmsg.append(taisydyMsg.toString());
			}

		}

		return overlengthflg;

	}

	/**
	 * 休講、補講のメッセージを作成する。
	 * @param msgsyukn メッセージ種別
	 * @param kougi 時間割
	 * @param addmsg メッセージ
	 * @param msglength メッセージ長さ
	 * @return エラー判定
	 * 
	 */
	protected boolean createKyukouOrHokouMailMessage(String msgsyukn, PrtalMergeJikanwariBean kougi,
			StringBuilder addmsg, int msglength) {
		// Like createJikanwariMailMessage, but the label and dates stay on the entry's line after
		// two half spaces, with dates separated by the doublebyte.comma label.
		boolean overlengthflg = false;
		createMailMessage(msgsyukn, kougi, addmsg);

		addmsg.append(StringUtil.HALF_SPACE);
		addmsg.append(StringUtil.HALF_SPACE);
		addmsg.append(this.getMessageTaisyody(msgsyukn));

		int stringLength;
		int maxlength;

		for (int k = 0; k < kougi.getTaisydy().size(); k++) {

			StringBuilder taisydyMsg = new StringBuilder();

			Date taisyoday = kougi.getTaisydy().get(k).getTaisydy();

			if (k != 0) {
				taisydyMsg.append(MessageManager.getMessage("label.doublebyte.comma"));
			}
			taisydyMsg.append(getDateForMessageInfo(taisyoday));

			// Same cap as the jikanwari block; the keep length for these kinds is also 3, so a
			// total above 997 characters stops the dates and returns true.
			stringLength = msglength + addmsg.length() + taisydyMsg.length();

			maxlength = INPUT_LENGTH_MESSAGE - getLengthForKeep(msgsyukn);

			if (stringLength > maxlength) {
				addmsg.append(StringUtil.FULL_SPACE);
				addmsg.append(MessageManager.getMessage("label.text_etc"));
				overlengthflg = true;
				break;
			}
			else {
				addmsg.append(taisydyMsg.toString());
			}

		}

		return overlengthflg;

	}

	/**
	 * 日付をメッセージ形式に変換する。
	 * @param date 日付
	 * @return メッセージ
	 * 
	 */
	protected String getDateForMessageInfo(Date date) {

		// The date pattern is read from the message resource rather than fixed in code.
		return DateUtil.getCustomFormatDate(date,
				MessageManager.getMessage("message.dateformatformessage"));

	}

	/**
	 * メッセージを作成する。
	 * @param msgsyukn メッセージ種別
	 * @param kougi 時間割
	 * @param addmsg メッセージ
	 * 
	 */
	protected void createMailMessage(String msgsyukn, PrtalMergeJikanwariBean kougi, StringBuilder addmsg) {
		// Every line starts with a full space; jikanwari and jyugyo add the prtl.label.point text
		// before yobijigen.
		addmsg.append(StringUtil.FULL_SPACE);

		if (this.isJikanwariInfo(msgsyukn) || this.isJyugyoInfo(msgsyukn)) {
			addmsg.append(MessageManager.getMessage("prtl.label.point"));
		}

		addmsg.append(kougi.getYobijigen());
		addmsg.append(StringUtil.HALF_SPACE);
		addmsg.append(StringUtil.HALF_SPACE);

		// Two half spaces follow kouginam even when no kyoin names come after it.
		addmsg.append(kougi.getKouginam());
		addmsg.append(StringUtil.HALF_SPACE);
		addmsg.append(StringUtil.HALF_SPACE);

		// kyoin names are joined with the doublebyte.comma label; a null or empty list adds
		// nothing.
		if (CollectionUtil.notEmpty(kougi.getKyoinNameList())) {

			for (int j = 0; j < kougi.getKyoinNameList().size(); j++) {
				String kyoinnam = kougi.getKyoinNameList().get(j);
				if (j != 0) {
					addmsg.append(MessageManager.getMessage("label.doublebyte.comma"));
				}

				addmsg.append(kyoinnam);
			}
		}

	}

	/**
	 * キープスペースとして確保する文字数を取得します。
	 * @param msgsyukn メッセージ種別
	 * @return キープスペースの文字数
	 * 
	 */
	protected int getLengthForKeep(String msgsyukn) {

		int length;

		// For kougi and report the keep length covers the kind's title label, the messageTitle and
		// messageSyosai labels, the 50 and 500 input maximums, 3 keep spaces and two 1-character
		// indents: 555 plus the three label lengths. With labels of 4, 2 and 2 characters it is
		// 563, leaving 437 of the 1000 for the entry lines. Other kinds reserve 3.
		if (this.isKougiInfo(msgsyukn)) {

			// 講義情報のキープ文字列
			length = MessageManager.getMessage("prtlkrtu.message.titlekougiinfo").length()
					+ MessageManager.getMessage("label.messageTitle").length()
					+ MessageManager.getMessage("label.messageSyosai").length()
					+ INPUT_LENGTH_TITLE + INPUT_LENGTH_SYOSAI + INPUT_LENGTH_KEEPSPACE
					+ INPUT_LENGTH_INDENT + INPUT_LENGTH_INDENT;
		}
		else if (this.isReportInfo(msgsyukn)) {

			// 報告情報のキープ文字列
			length = MessageManager.getMessage("prtlrktu.message.titlereportinfo").length()
					+ MessageManager.getMessage("label.messageTitle").length()
					+ MessageManager.getMessage("label.messageSyosai").length()
					+ INPUT_LENGTH_TITLE + INPUT_LENGTH_SYOSAI + INPUT_LENGTH_KEEPSPACE
					+ INPUT_LENGTH_INDENT + INPUT_LENGTH_INDENT;
		}
		else {
			// キープスペース
			length = INPUT_LENGTH_KEEPSPACE;
		}

		return length;
	}

	/**
	 * 時限のコード値取得
	 * @param jigencd 時限コード
	 * @param prtalRequest 保護者ポータル教務REQUEST情報
	 * @return 時限
	 * 
	 */
	protected String getJigenC(PrtalKyomuRequest prtalRequest, String jigencd) {
		// isInstallKyomu picks which code category resolves the jigen name, so one code can print
		// differently depending on that flag.
		if (prtalRequest.isInstallKyomu()) {
			return getCodeUtilityService().getCodnamC(KubunKyomu.CODE_JIGEN, jigencd);
		}
		else {
			return getCodeUtilityService().getCodnamC(KubunPrtal.CODE_JIGEN, jigencd);
		}
	}

	/**
	 * 時間割情報の削除
	 * @param messgId メッセージ管理番号
	 * @param prtalRequest 保護者ポータル教務REQUEST情報
	 * 
	 */
	protected void deleteJikanwariBeforeInfo(Long messgId, PrtalKyomuRequest prtalRequest) {

		// Loads the message's PKmmsg together with its PKmjkn rows and their Before rows, so they
		// can be walked without further lookups.
		PKmmsg pkmmsg = (PKmmsg) this.getPkmmsgDAO().findByPrimaryKey(messgId, "PKmjkns",
				"PKmjkns.PKmhjk", "PKmjkns.PKmhkses", "PKmjkns.PKmhkys");

		List<PKmjknPK> selectJikanwariList = new ArrayList<PKmjknPK>();
		// Keys of the entries now selected are built with messgId set to this message, so they
		// compare equal to the stored keys of the same entry.
		for (PrtalMergeJikanwariBean selectJikanwari : prtalRequest.getSelectedJikanwariList()) {
			PKmjknPK selectJikanwariPK = new PKmjknPK();

			PropertyUtil.copyPartOfProperty(selectJikanwariPK, selectJikanwari, "messgId");
			selectJikanwariPK.setMessgId(messgId);
			selectJikanwariList.add(selectJikanwariPK);
		}

		List<PKmhjk> deletePKmhjkList = new ArrayList<PKmhjk>();
		List<PKmhks> deletePKmhksList = new ArrayList<PKmhks>();
		List<PKmhky> deletePKmhkyList = new ArrayList<PKmhky>();

		// Only entries that are no longer selected lose their Before rows; those still selected
		// keep them unchanged through the update.
		for (PKmjkn pkmjkn : pkmmsg.getPKmjkns()) {
			if (!selectJikanwariList.contains(pkmjkn.getComp_id())) {
				for (PKmhjk deleteKmhjk : pkmjkn.getPKmhjks()) {
					deletePKmhjkList.add(deleteKmhjk);
				}
				for (PKmhks deletePKmhks : pkmjkn.getPKmhkses()) {
					deletePKmhksList.add(deletePKmhks);
				}
				for (PKmhky deletePKmhky : pkmjkn.getPKmhkys()) {
					deletePKmhkyList.add(deletePKmhky);
				}
			}
		}
		// PKmhks and PKmhky keys are copied from a PKmhjk key (see createPKmhksList), so those
		// rows are deleted before the PKmhjk rows whose keys they extend.
		this.getPkmhksDAO().deleteEntities(deletePKmhksList);
		this.getPkmhkyDAO().deleteEntities(deletePKmhkyList);
		this.getPkmhjkDAO().deleteEntities(deletePKmhjkList);
	}

	/**
	 * 教務情報メッセージデータを作成します。
	 * @param messgId メッセージ管理番号
	 * @param msgsyukn メッセージ種別 {@link KubunWbase#MESSAGE_SYUBETSU}
	 * @param message メッセージ
	 * @param prtalRequest 保護者ポータル教務REQUEST情報
	 * @return 教務情報メッセージデータ
	 * 
	 */
	protected PKmmsg buildPKmmsg(Long messgId, String msgsyukn, Messg message,
			PrtalKyomuRequest prtalRequest) {

		// An existing PKmmsg is updated in place; only a new one is linked to the Messg passed in.
		PKmmsg pkmmsg = (PKmmsg) this.getPkmmsgDAO().findByPrimaryKey(messgId);
		if (pkmmsg == null) {
			pkmmsg = new PKmmsg();
			pkmmsg.setMessg(message);
		}

		pkmmsg.setMessgId(messgId);

		// A null kaisiDy leaves the stored value unchanged.
		if (prtalRequest.getKaisiDy() != null) {
			pkmmsg.setKaisiDy(DateUtil.convertStringToDate(prtalRequest.getKaisiDy()));
		}

		// 対象日付選択タイプが「範囲」の場合のみ、「終了日」割当があります。
		if (ASSIGNMENTTYPE_RANGE.equals(prtalRequest.getDateAssignType())) {
			if (prtalRequest.getSyuryody() != null) {
				pkmmsg.setSyuryody(DateUtil.convertStringToDate(prtalRequest.getSyuryody()));
			}
		} else {
			pkmmsg.setSyuryody(null);
		}
		pkmmsg.setKeijibiko(prtalRequest.getKeijibiko());
		pkmmsg.setKanribiko(prtalRequest.getKanribiko());
		pkmmsg.setKkriyucd(prtalRequest.getKkriyucd());
		pkmmsg.setKkriyu(prtalRequest.getKkriyu());
		pkmmsg.setKkriyukjkn(prtalRequest.getKkriyukjkn());
		pkmmsg.setKkhokokn(prtalRequest.getKkhokokn());
		pkmmsg.setHksjgncd(prtalRequest.getHksjgncd());
		// An end code equal to the start code is stored as null, matching getMessageChangeInfo,
		// which prints no range in that case.
		if (prtalRequest.getHkejgncd() != null && prtalRequest.getHkejgncd().equals(prtalRequest.getHksjgncd())) {

			pkmmsg.setHkejgncd(null);
		}
		else {
			pkmmsg.setHkejgncd(prtalRequest.getHkejgncd());
		}
		pkmmsg.setJhyobikn(prtalRequest.getJhyobikn());
		pkmmsg.setJhjgncd(prtalRequest.getJhjgncd());
		pkmmsg.setMessage(prtalRequest.getMessage());
		pkmmsg.setReprtdy(prtalRequest.getReprtdy());

		// reprttime uses the same "hour:minute" split as the display times in buildMessg.
		String reprttime = prtalRequest.getReprttime();
		if (reprttime != null) {
			String[] time = reprttime.split(":");
			pkmmsg.setReprtth(Integer.valueOf(time[0]));
			pkmmsg.setReprttm(Integer.valueOf(time[1]));
		}

		// 報告情報で報告内回収フラグに値を設定していない場合、[OFF]と設定
		if (this.isReportInfo(msgsyukn) && prtalRequest.getRptsytkn() == null) {
			pkmmsg.setRptsytkn(KubunCommon.FLAG_OFF.getValue());
		}
		else {
			pkmmsg.setRptsytkn(prtalRequest.getRptsytkn());
		}

		return pkmmsg;
	}

	/**
	 * 時間割 時間割データリストと時間割 対象日付データリストを作成します。
	 * 
	 * @param messgId メッセージ管理番号
	 * @param msgsyukn メッセージ種別
	 * @param request REQUEST情報
	 * @param pkmjknList 空の時間割データ
	 * @param pkmdayList 空の時間割 対象日付データ
	 */
	protected void buildPKmjknListAndPKmdayList(Long messgId, String msgsyukn,
			PrtalKyomuRequest request, List<PKmjkn> pkmjknList, List<PKmday> pkmdayList) {

		// For each selected entry one PKmjkn row is appended and one PKmday row per taisydy date;
		// both lists belong to the caller and are only appended to.
		for (PrtalMergeJikanwariBean selectedKougi : request.getSelectedJikanwariList()) {
			PKmjkn pkmjkn = buildPKmjkn(messgId, selectedKougi);
			pkmjknList.add(pkmjkn);

			for (PrtalTaisyDyResponse taisydayInfo : selectedKougi.getTaisydy()) {

				PKmday pkmday = buildPKmday(messgId, msgsyukn, request, selectedKougi, taisydayInfo);

				pkmdayList.add(pkmday);
			}
		}
	}

	/**
	 * 時間割 対象日付データを作成します。
	 * @param messgId メッセージ管理番号
	 * @param msgsyukn メッセージ種別 {@link KubunWbase#MESSAGE_SYUBETSU}
	 * @param taisyodayInfo 時間割 対象日付Info
	 * @param selectedJikanwari 選択時間割情報
	 * @param prtalRequest 保護者ポータル教務REQUEST情報
	 * @return 時間割 対象日付データ
	 * 
	 */
	protected PKmday buildPKmday(Long messgId, String msgsyukn, PrtalKyomuRequest prtalRequest,
			PrtalMergeJikanwariBean selectedJikanwari, PrtalTaisyDyResponse taisydayInfo) {
		PKmday pkmday = new PKmday();

		PKmdayPK pkmdayPK = new PKmdayPK();

		// 設定KEY値
		pkmdayPK.setMessgId(messgId);
		// The key is the PKmjkn key plus the taisydy date, so one entry can carry several PKmday
		// rows.
		pkmdayPK.setRisyunen(selectedJikanwari.getRisyunen());
		pkmdayPK.setSemekikn(selectedJikanwari.getSemekikn());
		pkmdayPK.setKougicd(selectedJikanwari.getKougicd());
		pkmdayPK.setJikanNo(selectedJikanwari.getJikanNo());
		pkmdayPK.setTaisyDy(taisydayInfo.getTaisydy());
		pkmday.setComp_id(pkmdayPK);

		// Only jikanwari and jyugyo store khtsyDy: the per-date value when given, otherwise one
		// computed from jhyobikn.
		if (this.isJikanwariInfo(msgsyukn) || this.isJyugyoInfo(msgsyukn)) {
			pkmday.setKhtsyDy(getKhtsydy(taisydayInfo.getTaisydy(), prtalRequest.getJhyobikn(),
					taisydayInfo.getKhtsyDy()));
		}

		return pkmday;
	}

	/**
	 * 時間割の場合、画面に入力したの日付種別(予備 曜日)に応じて振替日を取得する。
	 * @param taisyoday 対象日付
	 * @param jhyobikn 日付種別(予備 曜日)
	 * @param khtsyDy 振替日
	 * @return 振替日
	 * 
	 */
	protected Date getKhtsydy(Date taisyoday, String jhyobikn, Date khtsyDy) {

	    // 自動振替の場合
	    if (khtsyDy == null) {
	        // A null khtsyDy selects the automatic rule from the yobi code; an explicit date is
	        // returned as it is.
	        return getKhtsydy(taisyoday, jhyobikn);
	    } else {
    		return khtsyDy;
	    }
	}

    /**
     * 時間割の場合、画面に入力したの日付種別(予備 曜日)に応じて振替日を自動設定する。
     * @param taisyoday 対象日付
     * @param jhyobikn 日付種別(予備 曜日)
     * @return 振替日
     * 
     */
    protected Date getKhtsydy(Date taisyoday, String jhyobikn) {
        // An empty yobi code means no shift: the taisydy date itself is returned.
        if (StringUtil.isEmpty(jhyobikn)) {
            return taisyoday;
        } else {
            Date khtsydy = taisyoday;

            // Tries getChangedDate(taisyoday, i) for i from 0 to 6 and stops at the first date
            // whose getYobikn value equals jhyobikn, so with i = 0 a date already on that yobi is
            // returned unchanged. If none matches, the date for i = 6 is returned.
            for (int i = 0; i < TAISYDAY_CHANGE_WEEK; i++) {

                khtsydy = DateUtil.getChangedDate(taisyoday, i);

                if (getYobikn(khtsydy).equals(jhyobikn)) {
                    break;
                }
            }
            return khtsydy;
        }
    }

	/**
	 * 日付より、曜日をセットします。
	 * @param date 日付
	 * @return 日付種別-曜日
	 * 
	 */
	protected String getYobikn(Date date) {
		// An index of 0 from DateUtil.getWeekIndex maps to KubunCommon.YOBI_SUN's value; any other
		// index becomes its decimal string, for example 3 becomes "3", and getKhtsydy compares
		// these strings with jhyobikn.
		int index = DateUtil.getWeekIndex(date);

		if (index == 0) {
			return KubunCommon.YOBI_SUN.getValue();
		}
		else {
			return String.valueOf(index);
		}
	}

	/**
	 * 時間割 時間割データリストを作成します。
	 * @param messgId メッセージ管理番号
	 * @param selectedJikanwariList 選択時間割情報
	 * @param pkmjknList 空の時間割データ
	 * @return 時間割 時間割データ
	 * 
	 */
	protected List<PKmjkn> buildPKmjknList(Long messgId,
			List<PrtalMergeJikanwariBean> selectedJikanwariList, List<PKmjkn> pkmjknList) {
		// Appends one PKmjkn per selected entry to the caller's list and returns that same list;
		// used for the kinds that have no PKmday rows.
		for (PrtalMergeJikanwariBean selectedKougi : selectedJikanwariList) {
			PKmjkn pkmjkn = buildPKmjkn(messgId, selectedKougi);
			pkmjknList.add(pkmjkn);

		}
		return pkmjknList;
	}

	/**
	 * 時間割 時間割データを作成します。
	 * @param messgId メッセージ管理番号
	 * @param selectedJikanwari 選択時間割情報
	 * @return 時間割 時間割データ
	 * 
	 */
	protected PKmjkn buildPKmjkn(Long messgId, PrtalMergeJikanwariBean selectedJikanwari) {
		// The key is messgId plus risyunen, semekikn, kougicd and jikanNo of the selection; PKmday
		// keys add the date to these same fields.
		PKmjkn pkmjkn = new PKmjkn();
		PKmjknPK pkmjknPK = new PKmjknPK();

		pkmjknPK.setMessgId(messgId);
		pkmjknPK.setRisyunen(selectedJikanwari.getRisyunen());
		pkmjknPK.setSemekikn(selectedJikanwari.getSemekikn());
		pkmjknPK.setKougicd(selectedJikanwari.getKougicd());
		pkmjknPK.setJikanNo(selectedJikanwari.getJikanNo());
		pkmjkn.setComp_id(pkmjknPK);

		return pkmjkn;
	}

	/**
	 * 時間割別教員データリストを作成します。
	 * @param messgId メッセージ管理番号
	 * @param kyoinList 担当教員リスト
	 * @return 時間割別教員データ
	 * 
	 */
	protected List<PKmkyo> buildPKmkyoList(Long messgId, List<PrtalKyoinResponse> kyoinList) {
		// One row per kyoinList value, keyed by messgId and kyosyoid; repeated kyosyoid values are
		// not merged here.
		List<PKmkyo> pkmkyoList = new ArrayList<PKmkyo>();
		for (PrtalKyoinResponse response : kyoinList) {

			PKmkyo pkmkyo = new PKmkyo();
			PKmkyoPK pkmkyoPK = new PKmkyoPK();

			pkmkyoPK.setMessgId(messgId);
			// 教員ID
			pkmkyoPK.setKyosyoid(response.getKyosyoid());

			pkmkyo.setComp_id(pkmkyoPK);
			pkmkyoList.add(pkmkyo);
		}
		return pkmkyoList;
	}

	/**
	 * 時間割別教室データリストを作成します。
	 * @param messgId メッセージ管理番号
	 * @param kyostList 担当教室リスト
	 * @return 時間割別教室データリスト
	 * 
	 */
	protected List<PKmkst> buildPKmkstList(Long messgId, List<PrtalKyostResponse> kyostList) {
		// One row per kyostList value, keyed by messgId and kyositcd; repeats are not merged here
		// either.
		List<PKmkst> pkmkstList = new ArrayList<PKmkst>();
		for (PrtalKyostResponse response : kyostList) {

			PKmkst pkmkst = new PKmkst();
			PKmkstPK pkmkstPK = new PKmkstPK();

			pkmkstPK.setMessgId(messgId);
			// 教室部屋コード
			pkmkstPK.setKyositcd(response.getKyositcd());

			pkmkst.setComp_id(pkmkstPK);
			pkmkstList.add(pkmkst);
		}
		return pkmkstList;
	}

	/**
	 * 送信先データMapを作成します。
	 * @param messgId メッセージ管理番号
	 * @param msgsyukn メッセージ種別 {@link KubunWbase#MESSAGE_SYUBETSU}
	 * @param kyomuRequest 教務REQUEST情報
	 * @return 送信先データMap
	 * 
	 */
	protected Map<JikanPK, List<Mstai>> createMstaiMap(long messgId, String msgsyukn,
			PrtalKyomuRequest kyomuRequest) {
		// Maps each JikanPK to its Mstai rows: gakse rows from findTaisyosyaList, kyoin rows from
		// the entry's kyosyList and, for hokou and jikanwari, the request's kyoinList. messgId is
		// a primitive long here, so the caller's Long must be non-null.
		Map<JikanPK, List<Mstai>> mstaiMap = new HashMap<JikanPK, List<Mstai>>();

		// 時間割毎で存在するMapリスト
		for (int i = 0; i < kyomuRequest.getSelectedJikanwariList().size(); i++) {

			PrtalMergeJikanwariBean selectedKougi = kyomuRequest.getSelectedJikanwariList().get(i);

			// An entry equal to the one just before it on risyunen, semekikn, kougicd and jikanNo
			// is skipped, so consecutive repeats of one entry look up gakse rows once;
			// non-adjacent repeats are not skipped.
			if (i != 0) {
				PrtalMergeJikanwariBean beforeKougi = kyomuRequest.getSelectedJikanwariList().get(i - 1);
				// 同時間割の場合
				if (selectedKougi.getRisyunen().equals(beforeKougi.getRisyunen())
						&& selectedKougi.getSemekikn().equals(beforeKougi.getSemekikn())
						&& selectedKougi.getKougicd().equals(beforeKougi.getKougicd())
						&& selectedKougi.getJikanNo().equals(beforeKougi.getJikanNo())) {
					continue;
				}
			}

			JikanPK jikanPK = new JikanPK();
			PropertyUtil.copyProperty(jikanPK, selectedKougi);
			// The list is created only for a new key, so a repeated key adds to the list already
			// started.
			if (!mstaiMap.containsKey(jikanPK)) {
				mstaiMap.put(jikanPK, new ArrayList<Mstai>());
			}

			// The lookup filters by risyunen, semekikn and kougicd but not jikanNo, so two entries
			// differing only in jikanNo each get the same gakse rows.
			PrtalTaisyosyaRequest taisyRequest = new PrtalTaisyosyaRequest();
			taisyRequest.setRisyunen(selectedKougi.getRisyunen());
			taisyRequest.setSemekikn(selectedKougi.getSemekikn());
			taisyRequest.setKougicd(selectedKougi.getKougicd());

			List<PrtalTaisyosyaResponse> taisyosyaResponse = this.findTaisyosyaList(taisyRequest);

			// An empty result leaves the entry's list empty but still present in the map.
			if (taisyosyaResponse.size() != 0) {
				for (PrtalTaisyosyaResponse taisyosya : taisyosyaResponse) {
					mstaiMap.get(jikanPK).add(createGakseMstai(messgId, taisyosya.getKojinId(), taisyosya.getGakseId()));
				}
			}
		}

		// 担当教員毎で存在するMapリスト
		for (PrtalMergeJikanwariBean jikanwari : kyomuRequest.getSelectedJikanwariList()) {
			for (Kyosy kyosy : jikanwari.getKyosyList()) {
				JikanPK jikanPK = new JikanPK();
				PropertyUtil.copyProperty(jikanPK, jikanwari);
				if (!mstaiMap.containsKey(jikanPK)) {
					mstaiMap.put(jikanPK, new ArrayList<Mstai>());
				}
				mstaiMap.get(jikanPK).add(createKyoinMstai(messgId, kyosy.getKojin().getKojinId(), kyosy.getKyosyoid()));
			}
		}

		// 対象データ種別が補講情報と時間割情報の場合のみ、全てのListに追加
		if (this.isHokouOrJikanwariInfo(msgsyukn)) {
			if (kyomuRequest.getKyoinList() != null) {
				for (PrtalKyoinResponse kyoinResponse : kyomuRequest.getKyoinList()) {
					for (List<Mstai> mstaiList : mstaiMap.values()) {
						mstaiList.add(createKyoinMstai(messgId, kyoinResponse.getKojinId(), kyoinResponse.getKyosyoid()));
					}
				}
			}
		}
		return mstaiMap;
	}

	/**
	 * 学生用の送信先データを作成します。
	 * @param messgId メッセージ管理番号
	 * @param kojinId 個人番号
	 * @param gakseId 学生生徒ID
	 * @return 学生用送信先データ
	 * 
	 */
	protected Mstai createGakseMstai(Long messgId, Integer kojinId, Integer gakseId) {
		// gakse row: taisyId carries gakseId and taisyokn is TAISYOSYA_GAKSE.
		return createMstai(messgId, kojinId, gakseId, KubunCommon.TAISYOSYA_GAKSE.getValue());
	}

	/**
	 * 教員用の送信先データを作成します。
	 * @param messgId メッセージ管理番号
	 * @param kojinId 個人番号
	 * @param kyosyoid 教員ID
	 * @return 教員用送信先データ
	 * 
	 */
	protected Mstai createKyoinMstai(Long messgId, Integer kojinId, Integer kyosyoid) {
		// kyoin row: taisyId carries kyosyoid and taisyokn is TAISYOSYA_KYOSY.
		return createMstai(messgId, kojinId, kyosyoid, KubunCommon.TAISYOSYA_KYOSY.getValue());
	}

	/**
	 * 送信先データを作成します。
	 * @param messgId メッセージ管理番号
	 * @param kojinId 個人番号
	 * @param taisyId 対象者ID(学生用:学生生徒ID、教員用:教員ID)
	 * @param taisyokn 対象者種別
	 * @return 送信先データ
	 * 
	 */
	protected Mstai createMstai(Long messgId, Integer kojinId, Integer taisyId, String taisyokn) {
		// The key is messgId plus kojinId, which is why the merged list is reduced to one row per
		// kojinId before saving; deletflg and hasinflg start at FLAG_OFF.
		Mstai mstai = new Mstai();
		MstaiPK mstaiPK = new MstaiPK();

		mstaiPK.setMessgId(messgId);
		mstaiPK.setKojinId(kojinId);
		mstai.setTaisyokn(taisyokn);
		mstai.setTaisyId(taisyId);
		mstai.setDeletflg(KubunCommon.FLAG_OFF.getValue());
		mstai.setHasinflg(KubunCommon.FLAG_OFF.getValue());
		mstai.setComp_id(mstaiPK);
		return mstai;
	}

	/**
	 * 履修時間割Mapから送信先データリストを作成します。
	 * @param mstaiMap Map(PK=[履修時間割]、V=[送信先データ]リスト)
	 * @return 送信先データリスト
	 * 
	 */
	protected List<Mstai> buildMstaiList(Map<JikanPK, List<Mstai>> mstaiMap) {

		// All lists of the map are merged into a new list; the map's own lists are left unsorted
		// and unreduced, so buildHsmsgList still sees each entry's rows with their repeats.
		List<Mstai> mstaiList = new ArrayList<Mstai>();
		for (List<Mstai> list : mstaiMap.values()) {
			mstaiList.addAll(list);
		}

		List<Mstai> updateMstaiList = new ArrayList<Mstai>();

		// An empty merge returns an empty list without sorting.
		if (!mstaiList.isEmpty()) {
			updateMstaiList = this.checkDuplicateMstai(mstaiList);
		}

		return updateMstaiList;
	}

	/**
	 * メッセージ対象者重複データの除外
	 * @param mstaiList 送信先データリスト
	 * @return 除外後の送信先データリスト
	 * 
	 */
	protected List<Mstai> checkDuplicateMstai(List<Mstai> mstaiList) {

		// Sorts the merged list in place by kojinId; a null kojinId fails in compareTo.
		Collections.sort(mstaiList, new Comparator<Mstai>() {
			@Override
			public int compare(Mstai mstai1, Mstai mstai2) {
				Integer mstai1KojinId = mstai1.getComp_id().getKojinId();
				Integer mstai2KojinId = mstai2.getComp_id().getKojinId();
				return mstai1KojinId.compareTo(mstai2KojinId);
			}
		});

		List<Mstai> updateMstaiList = new ArrayList<Mstai>();
		// Keeps the first row of each run of equal kojinId. Example: kojinIds 5, 3, 5 sort to 3,
		// 5, 5 and rows for 3 and 5 remain. Because the sort is stable, which row survives for one
		// kojinId (gakse or kyoin type) follows the HashMap's value order, which is unspecified.
		for (int i = 0; i < mstaiList.size(); i++) {
			Mstai mstai = mstaiList.get(i);

			if (i != 0) {

				Integer beforeKojinId = mstaiList.get(i - 1).getComp_id().getKojinId();
				Integer nowKojinId = mstaiList.get(i).getComp_id().getKojinId();

				if (!beforeKojinId.equals(nowKojinId)) {
					updateMstaiList.add(mstai);
				}
			}
			else {
				updateMstaiList.add(mstai);
			}
		}

		return updateMstaiList;
	}

	/**
	 * 変更前の時間割データ(保講担任、履修クラス時間割、履修教員時間割)を登録します。
	 * @param messgId メッセージ管理番号
	 * @param prtalRequest 保護者ポータル教務REQUEST情報
	 * 
	 */
	protected void createJikanwariBeforeInfo(Long messgId, PrtalKyomuRequest prtalRequest) {

		// Reads the PKmhjk keys already stored for this message through its PKmjkn rows.
		PKmmsg pkmmsg = (PKmmsg) this.getPkmmsgDAO().findByPrimaryKey(messgId, "PKmjkns",
				"PKmjkns.PKmhjk");

		List<PKmhjkPK> pkhjkPKList = new ArrayList<PKmhjkPK>();

		for (PKmjkn pkmjkn : pkmmsg.getPKmjkns()) {
			for (PKmhjk pkmhjk : pkmjkn.getPKmhjks()) {
				pkhjkPKList.add(pkmhjk.getComp_id());
			}
		}

		List<PKmhjk> insertPKmhjkList = new ArrayList<PKmhjk>();
		List<PKmhks> insertPKmhksList = new ArrayList<PKmhks>();
		List<PKmhky> insertPKmhkyList = new ArrayList<PKmhky>();

		// For each selected entry without a PKmhjk row yet, one PKmhjk row, its PKmhks rows and
		// PKmhky rows are built from the entry's current yobikn, jigencd and bean lists. Existing
		// ones are left untouched, so they keep the values written when the entry was first saved.
		for (PrtalMergeJikanwariBean selectJikanwari : prtalRequest.getSelectedJikanwariList()) {
			PKmhjkPK selectJikanwariPK = new PKmhjkPK();

			PropertyUtil.copyPartOfProperty(selectJikanwariPK, selectJikanwari, "messgId");
			selectJikanwariPK.setMessgId(messgId);

			if (!pkhjkPKList.contains(selectJikanwariPK)) {
				PKmhjk pkmhjk = createPKmhjk(messgId, selectJikanwari);
				insertPKmhjkList.add(pkmhjk);
				insertPKmhksList.addAll(createPKmhksList(pkmhjk, selectJikanwari));
				insertPKmhkyList.addAll(createPKmhkyList(pkmhjk, selectJikanwari));
			}

		}

		// PKmhjk rows are created before the PKmhks and PKmhky rows whose keys extend theirs.
		this.getPkmhjkDAO().createEntities(insertPKmhjkList);
		this.getPkmhksDAO().createEntities(insertPKmhksList);
		this.getPkmhkyDAO().createEntities(insertPKmhkyList);
	}

	/**
	 * 保講担任データを作成します。
	 * @param messgId メッセージ管理番号
	 * @param selectJikanwari 選択時間割情報
	 * @return 保講担任データ
	 * 
	 */
	protected PKmhjk createPKmhjk(Long messgId, PrtalMergeJikanwariBean selectJikanwari) {
		// Key fields come from the selection with messgId set to this message; yobikn and jigencd
		// are copied from the selection as plain columns.
		PKmhjkPK pkmhjkPK = new PKmhjkPK();

		PropertyUtil.copyPartOfProperty(pkmhjkPK, selectJikanwari, "messgId");

		pkmhjkPK.setMessgId(messgId);
		PKmhjk pkmhjk = new PKmhjk(pkmhjkPK);
		pkmhjk.setYobikn(selectJikanwari.getYobikn());
		pkmhjk.setJigencd(selectJikanwari.getJigencd());

		return pkmhjk;
	}

	/**
	 * 保講 履修クラス時間割データリストを作成します。
	 * @param pkmhjk 保講担任
	 * @param selectJikanwari 選択時間割情報
	 * @return 保講 履修クラス時間割データリスト
	 * 
	 */
	protected List<PKmhks> createPKmhksList(PKmhjk pkmhjk, PrtalMergeJikanwariBean selectJikanwari) {
		// One PKmhks per kyostBeanList value: the PKmhjk key plus kyositcd, with syukyflg copied.
		List<PKmhks> pkmhksList = new ArrayList<PKmhks>();

		for (PrtalJikanwariResponse kyostResponse : selectJikanwari.getKyostBeanList()) {
			PKmhksPK pkmhksPK = new PKmhksPK();
			PropertyUtil.copyProperty(pkmhksPK, pkmhjk.getComp_id());
			pkmhksPK.setKyositcd(kyostResponse.getKyositcd());

			PKmhks pkmhks = new PKmhks(pkmhksPK);
			pkmhks.setSyukyflg(kyostResponse.getSyukyflg());

			pkmhksList.add(pkmhks);
		}
		return pkmhksList;
	}

	/**
	 * 保講 履修教員時間割データリストを作成します。
	 * @param pkmhjk 保講担任
	 * @param selectJikanwari 選択時間割情報
	 * @return 保講 履修教員時間割データリスト
	 * 
	 */
	protected List<PKmhky> createPKmhkyList(PKmhjk pkmhjk, PrtalMergeJikanwariBean selectJikanwari) {
		List<PKmhky> pkmhkyList = new ArrayList<PKmhky>();

		// One PKmhky per kyoinBeanList value: the PKmhjk key plus jkntanto, with sytanflg copied.
		for (PrtalJikanwariResponse kyoinResponse : selectJikanwari.getKyoinBeanList()) {
			PKmhkyPK pkmhkyPK = new PKmhkyPK();
			PropertyUtil.copyProperty(pkmhkyPK, pkmhjk.getComp_id());
			pkmhkyPK.setJkntanto(kyoinResponse.getJkntanto());

			PKmhky pkmhky = new PKmhky(pkmhkyPK);
			pkmhky.setSytanflg(kyoinResponse.getSytanflg());

			pkmhkyList.add(pkmhky);
		}
		return pkmhkyList;
	}

	/**
	 * メッセージ送信者データリストを作成します。
	 * @param messg メッセージ
	 * @param prtalRequest 保護者ポータル教務REQUEST情報
	 * @param mstaiMap Map(PK=[履修時間割]、V=[送信先データ]リスト)
	 * @param hsmsgList 作成したメッセージ送信者データを追加するリスト
	 * 
	 */
	protected void buildHsmsgList(Messg messg, PrtalKyomuRequest prtalRequest,
			Map<JikanPK, List<Mstai>> mstaiMap, List<Hsmsg> hsmsgList) {

		// Numbers Hsmsg rows from 1 in selection order, one per selected entry, repeats included.
		int hsmsgNo = 1;

		for (PrtalMergeJikanwariBean jikanwari : prtalRequest.getSelectedJikanwariList()) {

			Hsmsg hsmsg = new Hsmsg();

			hsmsg.setComp_id(new HsmsgPK(messg.getMessgId(), hsmsgNo));
			hsmsg.setMsgsyucd(messg.getMsgsyucd());
			hsmsg.setMsgsyukn(messg.getMsgsyukn());
			hsmsg.setSndrNam(messg.getSndrNam());

			// Title and body are recomposed for this entry alone by passing a one-element list, so
			// each Hsmsg's text names only its own kougi and dates.
			hsmsg.setTitle(getMailMsgTitle(messg.getMsgsyukn(), prtalRequest.getTitle(),
					Arrays.asList(jikanwari)));

			hsmsg.setMessage(getMailMessage(messg.getMsgsyukn(), prtalRequest, Arrays.asList(jikanwari)));

			// The display period, mailfwkn and deletflg are copied from the Messg built earlier
			// rather than re-read from the request.
			hsmsg.setKeijdyF(messg.getKeijdyF());
			hsmsg.setKeijthF(messg.getKeijthF());
			hsmsg.setKeijtmF(messg.getKeijtmF());
			hsmsg.setKeijdyT(messg.getKeijdyT());
			hsmsg.setKeijthT(messg.getKeijthT());
			hsmsg.setKeijtmT(messg.getKeijtmT());
			hsmsg.setMailfwkn(messg.getMailfwkn());
			hsmsg.setDeletflg(messg.getDeletflg());

			hsmsg.setRisyunen(jikanwari.getRisyunen());
			hsmsg.setSemekikn(jikanwari.getSemekikn());
			hsmsg.setKougicd(jikanwari.getKougicd());
			hsmsg.setJikanNo(jikanwari.getJikanNo());

			hsmsg.setHmtais(new HashSet<Hmtai>());

			JikanPK jikanPK = new JikanPK();
			PropertyUtil.copyProperty(jikanPK, jikanwari);
			// Rows come from this entry's list in mstaiMap, not from the reduced Mstai list, so
			// one kojinId can appear under several Hsmsg rows. For a map built by createMstaiMap
			// from the same request every selected key is present, since a skipped repeat shares
			// the key of the entry before it.
			for (Mstai mstai : mstaiMap.get(jikanPK)) {

				Hmtai hmtai = new Hmtai();
				// The Hmtai key is messgId, the Hsmsg number and kojinId; taisyokn and taisyId are
				// taken over from the Mstai row.
				hmtai.setComp_id(new HmtaiPK(messg.getMessgId(), hsmsgNo, mstai.getComp_id().getKojinId()));
				hmtai.setTaisyokn(mstai.getTaisyokn());
				hmtai.setTaisyId(mstai.getTaisyId());
				hmtai.setDeletflg(KubunCommon.FLAG_OFF.getValue());
				hmtai.setHasinflg(KubunCommon.FLAG_OFF.getValue());

				hsmsg.getHmtais().add(hmtai);
			}

			hsmsgList.add(hsmsg);
			hsmsgNo++;
		}
	}

	/**
	 * メッセージ対象者データリストを作成します。
	 * @param hsmsgList メッセージ送信者データリスト
	 * @return メッセージ対象者データリスト
	 * 
	 */
	protected List<Hmtai> buildHmtaiList(List<Hsmsg> hsmsgList) {
		// Flattens the Hmtai sets in Hsmsg order; order inside each set follows the HashSet.
		List<Hmtai> hmtaiList = new ArrayList<Hmtai>();

		for (Hsmsg hsmsg : hsmsgList) {
			for (Hmtai hmtai : hsmsg.getHmtais()) {
				hmtaiList.add(hmtai);
			}
		}
		return hmtaiList;
	}

	/**
	 * (業務)学事予定実績データを登録します。
	 * @param msgsyukn メッセージ種別
	 * @param messgId メッセージ管理番号
	 * @return 作成学事予定実績管理NO
	 * 
	 */
	protected Long createJgknrInfo(String msgsyukn, Long messgId) {

		// jgsyuKn holds the kind; kinounam is one of the three function ids for kyukou, hokou and
		// jikanwari and stays null for any other kind. The created row's key is returned as the
		// jgknrNo.
		Jgknr jgknr = new Jgknr();
		jgknr.setJgsyuKn(msgsyukn);

		String kinounam = null;
		if (this.isKyukouInfo(msgsyukn)) {
		    // 休講情報
			kinounam = INPUT_KINOUID_PRTLKYTU;
		}
		else if (this.isHokouInfo(msgsyukn)) {
		    // 補講情報
		    kinounam = INPUT_KINOUID_PRTLHKTU;
		}
		else if(this.isJikanwariInfo(msgsyukn)){
		    // 時間割情報
			kinounam = INPUT_KINOUID_PRTLJKTU;
		}

		jgknr.setKinounam(kinounam);
		jgknr.setMessgId(messgId);
		jgknr.setRirekino(null);

		return (Long) this.getJgknrDAO().create(jgknr);
	}

	/**
	 * (業務)学事予定実績に対象日付データを作成します。
	 * @param jgknrNo 学事予定実績管理No
	 * @param msgsyukn メッセージ種別 {@link KubunWbase#MESSAGE_SYUBETSU}
	 * @param prtalRequest 保護者ポータル教務REQUEST
	 * 
	 */
	protected void createJgtdyInfo(Long jgknrNo, String msgsyukn, PrtalKyomuRequest prtalRequest) {

		// Rows for all five tables are gathered first and created together at the end.
		List<Jgtdy> jgtdyList = new ArrayList<Jgtdy>();
		List<Jgtks> jgtksList = new ArrayList<Jgtks>();
		List<Jghks> jghksList = new ArrayList<Jghks>();
		List<Jgtky> jgtkyList = new ArrayList<Jgtky>();
		List<Jghky> jghkyList = new ArrayList<Jghky>();

		// jgdayNo is pre-incremented, so numbering starts at 1 and runs on across all entries and
		// dates under one jgknrNo.
		Integer jgdayNo = 0;

		for (PrtalMergeJikanwariBean selectedKougi : prtalRequest.getSelectedJikanwariList()) {

			for (PrtalTaisyDyResponse taisydayInfo : selectedKougi.getTaisydy()) {
				// kyukou rows record the taisydy date in jgtaiDy and the entry's jigencd in
				// jgjgnCd.
				Jgtdy jgtdy = buildJgtdy(jgknrNo, ++jgdayNo, selectedKougi);
				if (this.isKyukouInfo(msgsyukn)) {
					// 休講情報の場合
					// 対象日付
					jgtdy.setJgtaiDy(taisydayInfo.getTaisydy());
					// 時限コード
					jgtdy.setJgjgnCd(selectedKougi.getJigencd());
				}
				else if (this.isHokouInfo(msgsyukn)) {
					// 補講情報の場合
					// 対象日付
					jgtdy.setJghenDy(taisydayInfo.getTaisydy());

					// hokou rows put the taisydy date in jghenDy; jghenCd is hksjgncd when set,
					// otherwise the entry's own jigencd.
					String hksjgncd = StringUtil.nullToEmpty(prtalRequest.getHksjgncd());
					String hkejgncd = StringUtil.nullToEmpty(prtalRequest.getHkejgncd());

					if (StringUtil.isEmpty(hksjgncd)) {

						// 履修時限コード
						jgtdy.setJghenCd(selectedKougi.getJigencd());
					}
					else {

						// 補講時限(開始)
						jgtdy.setJghenCd(hksjgncd);

						// 連続時限の場合は補講時限(終了)の登録データを追加
						if (StringUtil.notEmpty(hkejgncd) && !hksjgncd.equals(hkejgncd)) {
							// When start and end codes differ, the start row is added here with
							// its kyost and kyoin rows, then a second row with the next number
							// takes the end code and is added by the common step below. Example:
							// one date with start A and end B gives rows 1 (A) and 2 (B); codes
							// between A and B get no row.
							jgtdyList.add(jgtdy);

							// クラス情報、教員情報の登録
							this.setClassroomInfoAndKyouinInfo(jgknrNo, jgdayNo, msgsyukn, prtalRequest,
									selectedKougi, jgtksList, jghksList, jgtkyList, jghkyList);

							jgtdy = buildJgtdy(jgknrNo, ++jgdayNo, selectedKougi);
							jgtdy.setJghenDy(taisydayInfo.getTaisydy());
							// 補講時限(終了)データを追加
							jgtdy.setJghenCd(hkejgncd);

						}
					}
				}
				else if (this.isJikanwariInfo(msgsyukn)) {
					// 時間割情報の場合
					// 対象日付
					jgtdy.setJgtaiDy(taisydayInfo.getTaisydy());
					// 時限コード
					jgtdy.setJgjgnCd(selectedKougi.getJigencd());
					// 補講日付
					jgtdy.setJghenDy(this.getKhtsydy(taisydayInfo.getTaisydy(),
							prtalRequest.getJhyobikn()));

					// jikanwari rows keep the original date and jigencd, add a jghenDy from
					// jhyobikn alone (not the per-date khtsyDy), and take jhjgncd as jghenCd or,
					// when it is empty, the entry's jigencd.
					if (StringUtil.notEmpty(StringUtil.nullToEmpty(prtalRequest.getJhjgncd()))) {
						// 補講時限
						jgtdy.setJghenCd(prtalRequest.getJhjgncd());
					}
					else {
						jgtdy.setJghenCd(selectedKougi.getJigencd());
					}
				}

				// Every path ends here, adding the current row and its kyost and kyoin rows under
				// the current jgdayNo.
				jgtdyList.add(jgtdy);

				// クラス情報、教員情報の登録
				setClassroomInfoAndKyouinInfo(jgknrNo, jgdayNo, msgsyukn, prtalRequest,
						selectedKougi, jgtksList, jghksList, jgtkyList, jghkyList);

			}
		}

		getJgtdyDAO().createEntities(jgtdyList);

		// Jgtks and Jgtky rows are created only for kyukou and jikanwari, Jghks and Jghky only for
		// hokou and jikanwari; setClassroomInfoAndKyouinInfo fills the lists under the same
		// conditions, so the skipped lists are empty.
		if (this.isKyukouOrJikanwariInfo(msgsyukn)) {
			getJgtksDAO().createEntities(jgtksList);
			getJgtkyDAO().createEntities(jgtkyList);
		}

		if (this.isHokouOrJikanwariInfo(msgsyukn)) {
			getJghksDAO().createEntities(jghksList);
			getJghkyDAO().createEntities(jghkyList);
		}
	}

	/**
	 * (業務)学事予定実績対象日付データを作成します。
	 * @param jgknrNo 学事予定実績管理No
	 * @param jgdayNo 対象日付Info
	 * @param selectedJikanwari 選択時間割情報
	 * @return (業務)学事予定実績対象日付データ
	 * 
	 */
	protected Jgtdy buildJgtdy(Long jgknrNo, Integer jgdayNo, PrtalMergeJikanwariBean selectedJikanwari) {
		// The key is jgknrNo plus jgdayNo; risyunen, semekikn, kougicd and jikanNo are copied as
		// plain columns.
		Jgtdy jgtdy = new Jgtdy();
		JgtdyPK jgtdyPK = new JgtdyPK();

		jgtdyPK.setJgknrNo(jgknrNo);
		jgtdyPK.setJgdayNo(jgdayNo);
		jgtdy.setComp_id(jgtdyPK);
		jgtdy.setRisyunen(selectedJikanwari.getRisyunen());
		jgtdy.setSemekikn(selectedJikanwari.getSemekikn());
		jgtdy.setKougicd(selectedJikanwari.getKougicd());
		jgtdy.setJikanNo(selectedJikanwari.getJikanNo());

		return jgtdy;
	}

	/**
	 * (業務)学事予定実績対象日付 担当クラスデータを作成します。
	 * 
	 * @param jgknrNo 学事予定実績管理No
	 * @param jgdayNo 対象日付Info
	 * @param msgsyukn メッセージ種別
	 * @param prtalRequest 保護者ポータル教務REQUEST
	 * @param selectedJikanwari 選択時間割情報
	 * @param jgtksList (業務)学事予定実績 対象日付担当クラスデータ
	 * @param jghksList (業務)学事予定実績 補講対象日付担当クラスデータ
	 * @param jgtkyList (業務)学事予定実績 対象日付担当教員データ
	 * @param jghkyList (業務)学事予定実績 補講対象日付担教員クラスデータ
	 */
	protected void setClassroomInfoAndKyouinInfo(Long jgknrNo, Integer jgdayNo, String msgsyukn,
			PrtalKyomuRequest prtalRequest, PrtalMergeJikanwariBean selectedJikanwari,
			List<Jgtks> jgtksList, List<Jghks> jghksList, List<Jgtky> jgtkyList, List<Jghky> jghkyList) {

		// Sources here are the selected entry's own bean lists; the request's kyostList and
		// kyoinList are used further down.
		List<PrtalJikanwariResponse> selectKyostList = selectedJikanwari.getKyostBeanList();
		List<PrtalJikanwariResponse> selectKyoinList = selectedJikanwari.getKyoinBeanList();

		// For kyukou and jikanwari the Jgtks and Jgtky rows come from the entry's own lists.
		if (this.isKyukouOrJikanwariInfo(msgsyukn)) {

			// (業務)学事予定実績対象日付 担当クラスデータ
			if (selectKyostList != null && selectKyostList.size() > 0) {
				for (PrtalJikanwariResponse classRoomInfo : selectKyostList) {

					Jgtks jgtks = buildJgtks(jgknrNo, jgdayNo, classRoomInfo.getKyositcd());

					jgtksList.add(jgtks);
				}
			}
			// (業務)学事予定実績対象日付 担当教員データ
			if (selectKyoinList != null && selectKyoinList.size() > 0) {
				for (PrtalJikanwariResponse kyouinInfo : selectKyoinList) {

					Jgtky jgtky = buildJgtky(jgknrNo, jgdayNo, kyouinInfo.getJkntanto());

					jgtkyList.add(jgtky);
				}
			}
		}

		// For hokou and jikanwari the Jghks and Jghky rows take the request's lists when non-empty
		// and fall back to the entry's lists otherwise. Example: a jikanwari request with
		// kyostList R while the entry lists T1 and T2 gives Jgtks T1 and T2 and Jghks R.
		if (this.isHokouOrJikanwariInfo(msgsyukn)) {

			// 画面で担当教室が指定されている場合はそれを使用
			if (prtalRequest.getKyostList() != null && prtalRequest.getKyostList().size() > 0) {
				for (PrtalKyostResponse classRoomInfo : prtalRequest.getKyostList()) {
					Jghks jghks = buildJghks(jgknrNo, jgdayNo, classRoomInfo.getKyositcd());
					jghksList.add(jghks);
				}
			}
			else if (selectKyostList != null && selectKyostList.size() > 0) {
				// (業務)学事予定実績対象日付 担当クラスデータ
				for (PrtalJikanwariResponse classRoomInfo : selectKyostList) {
					Jghks jghks = buildJghks(jgknrNo, jgdayNo, classRoomInfo.getKyositcd());
					jghksList.add(jghks);
				}
			}
			// 画面で担当教員が指定されている場合はそれを使用
			if (prtalRequest.getKyoinList() != null && prtalRequest.getKyoinList().size() > 0) {
				for (PrtalKyoinResponse kyouinInfo : prtalRequest.getKyoinList()) {
					Jghky jghky = buildJghky(jgknrNo, jgdayNo, kyouinInfo.getKyosyoid());
					jghkyList.add(jghky);
				}
			}
			else if (selectKyoinList != null && selectKyoinList.size() > 0) {
				// (業務)学事予定実績対象日付 担当教員データ
				for (PrtalJikanwariResponse kyouinInfo : selectKyoinList) {
					// The entry's kyoin id comes from jkntanto, while the request's comes from
					// kyosyoid.
					Jghky jghky = buildJghky(jgknrNo, jgdayNo, kyouinInfo.getJkntanto());
					jghkyList.add(jghky);
				}
			}
		}

	}

	/**
	 * (業務)学事予定実績対象日付データ 担当クラスデータを作成します。
	 * @param jgknrNo 学事予定実績管理No
	 * @param jgdayNo 対象日付Info
	 * @param jgkstcd 教室部屋コード
	 * @return (業務)学事予定実績対象日付データ 担当クラスデータ
	 * 
	 */
	protected Jgtks buildJgtks(Long jgknrNo, Integer jgdayNo, String jgkstcd) {
		// Key only: jgknrNo, jgdayNo and jgkstcd.
		Jgtks jgtks = new Jgtks();
		JgtksPK jgtksPK = new JgtksPK();

		jgtksPK.setJgknrNo(jgknrNo);
		jgtksPK.setJgdayNo(jgdayNo);
		jgtksPK.setJgkstCd(jgkstcd);
		jgtks.setComp_id(jgtksPK);

		return jgtks;
	}

	/**
	 * (業務)学事予定実績 補講対象日付データ 担当クラスデータを作成します。
	 * @param jgknrNo 学事予定実績管理No
	 * @param jgdayNo 対象日付Info
	 * @param jgkstcd 教室部屋コード
	 * @return (業務)学事予定実績 補講対象日付データ 担当クラスデータ
	 * 
	 */
	protected Jghks buildJghks(Long jgknrNo, Integer jgdayNo, String jgkstcd) {
		// Same key shape as Jgtks, for the Jghks table.
		Jghks jghks = new Jghks();
		JghksPK jgthsPK = new JghksPK();

		jgthsPK.setJgknrNo(jgknrNo);
		jgthsPK.setJgdayNo(jgdayNo);
		jgthsPK.setJgkstCd(jgkstcd);
		jghks.setComp_id(jgthsPK);

		return jghks;
	}

	/**
	 * (業務)学事予定実績 対象日付データ 担当教員データを作成します。
	 * @param jgknrNo 学事予定実績管理No
	 * @param jgdayNo 対象日付Info
	 * @param kyosyoid 教員ID
	 * @return (業務)学事予定実績 対象日付データ 担当教員データ
	 * 
	 */
	protected Jgtky buildJgtky(Long jgknrNo, Integer jgdayNo, Integer kyosyoid) {
		// Key only: jgknrNo, jgdayNo and kyosyoid.
		Jgtky jgtky = new Jgtky();
		JgtkyPK jgtkyPK = new JgtkyPK();

		jgtkyPK.setJgknrNo(jgknrNo);
		jgtkyPK.setJgdayNo(jgdayNo);
		jgtkyPK.setKyosyoid(kyosyoid);
		jgtky.setComp_id(jgtkyPK);

		return jgtky;

	}

	/**
	 * (業務)学事予定実績 補講対象日付データ 担当教員データを作成します。
	 * @param jgknrNo 学事予定実績管理No
	 * @param jgdayNo 対象日付Info
	 * @param kyosyoid 教員ID
	 * @return (業務)学事予定実績 補講対象日付データ 担当教員データ
	 * 
	 */
	protected Jghky buildJghky(Long jgknrNo, Integer jgdayNo, Integer kyosyoid) {
		// Same key shape as Jgtky, for the Jghky table.
		Jghky jghky = new Jghky();
		JghkyPK jghkyPK = new JghkyPK();

		jghkyPK.setJgknrNo(jgknrNo);
		jghkyPK.setJgdayNo(jgdayNo);
		jghkyPK.setKyosyoid(kyosyoid);
		jghky.setComp_id(jghkyPK);

		return jghky;

	}

	/**
	 * メッセージ種別が「休講情報」の判定
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「休講情報」
	 * 
	 */
	protected boolean isKyukouInfo(String msgsyukn) {
		// Each single-kind check compares msgsyukn with one KubunWbase constant through
		// valueEquals.
		if (KubunWbase.MESSAGE_SYUBETSU_KYUKOU.valueEquals(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * メッセージ種別が「補講情報」の判定
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「補講情報」
	 * 
	 */
	protected boolean isHokouInfo(String msgsyukn) {
		if (KubunWbase.MESSAGE_SYUBETSU_HOKOU.valueEquals(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * メッセージ種別が「時間割情報」の判定
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「時間割情報」
	 * 
	 */
	protected boolean isJikanwariInfo(String msgsyukn) {
		if (KubunWbase.MESSAGE_SYUBETSU_JIKANWARI.valueEquals(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * メッセージ種別が「授業変更情報」の判定
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「授業変更情報」
	 * 
	 */
	protected boolean isJyugyoInfo(String msgsyukn) {
		if (KubunWbase.MESSAGE_SYUBETSU_JYUGYOU.valueEquals(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * メッセージ種別が「講義情報」の判定
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「講義情報」
	 * 
	 */
	protected boolean isKougiInfo(String msgsyukn) {
		if (KubunWbase.MESSAGE_SYUBETSU_KOUGI.valueEquals(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * メッセージ種別が「報告情報」の判定
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「報告情報」
	 * 
	 */
	protected boolean isReportInfo(String msgsyukn) {
		if (KubunWbase.MESSAGE_SYUBETSU_REPORT.valueEquals(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * メッセージ種別が「休講情報」もしくは「補講情報」もしくは「時間割」の判定
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「休講情報」もしくは「補講情報」もしくは「時間割」
	 * 
	 */
	protected boolean isKyukouOrHokouOrJikanwariInfo(String msgsyukn) {
		// Selects the kinds that keep Jgknr and Jgtdy rows; jyugyo is left out.
		if (this.isKyukouInfo(msgsyukn) || this.isHokouInfo(msgsyukn) || this.isJikanwariInfo(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * メッセージ種別が「休講情報」もしくは「時間割」の判定
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「休講情報」もしくは「時間割」
	 * 
	 */
	protected boolean isKyukouOrJikanwariInfo(String msgsyukn) {
		// Selects the kinds that write Jgtks and Jgtky rows.
		if (this.isKyukouInfo(msgsyukn) || this.isJikanwariInfo(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * メッセージ種別が「休講情報」もしくは「補講情報」もしくは「時間割」もしくは「授業変更情報」の判定
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「休講情報」もしくは「補講情報」もしくは「時間割」もしくは「授業変更情報」
	 * 
	 */
	protected boolean isKyukouOrHokouOrJikanwariOrJyugyoInfo(String msgsyukn) {
		// Selects the kinds whose title is composed from the selected entries and that get PKmday
		// rows.
		if (this.isKyukouInfo(msgsyukn) || this.isHokouInfo(msgsyukn) || this.isJikanwariInfo(msgsyukn)
				|| this.isJyugyoInfo(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * メッセージ種別が「補講情報」もしくは「時間割」の判定
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「補講情報」もしくは「時間割」
	 * 
	 */
	protected boolean isHokouOrJikanwariInfo(String msgsyukn) {
		// Selects the kinds that get PKmkyo rows, the request's kyoinList added to every Mstai
		// list, and Jghks and Jghky rows.
		if (this.isHokouInfo(msgsyukn) || this.isJikanwariInfo(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * メッセージ種別が「補講情報」もしくは「時間割」もしくは「授業変更情報」の判定
	 * 
	 * @param msgsyukn [メッセージ種別]
	 * @return true:「補講情報」もしくは「時間割」もしくは「授業変更情報」
	 * 
	 */
	protected boolean isHokouOrJikanwarOrJyugyoiInfo(String msgsyukn) {
		// Selects the kinds that get PKmkst rows.
		if (this.isHokouInfo(msgsyukn) || this.isJikanwariInfo(msgsyukn) || this.isJyugyoInfo(msgsyukn)) {
			return true;
		}
		return false;
	}

	/**
	 * [codeUtilityService]を取得します。
	 * 
	 * @return 取得した[codeUtilityService]
	 */
	public CodeUtilityService getCodeUtilityService() {
		// Used by getMessageChangeInfo and getJigenC to resolve code names.
		return codeUtilityService;
	}

	/**
	 * [codeUtilityService]を設定します。
	 * 
	 * @param codeUtilityService 設定する[codeUtilityService]
	 */
	@ApplicationService
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		// Set through a setter annotated @ApplicationService; the DAO setters below carry @DAO
		// instead.
		this.codeUtilityService = codeUtilityService;
	}

	/**
	 * [prtalMessageRegisterDAO]を取得します。
	 * @return 取得した[prtalMessageRegisterDAO]
	 */
	public PrtalMessageRegisterDAO getPrtalMessageRegisterDAO() {
		// Every method reaches its DAOs through these getters rather than the fields, so a
		// subclass that overrides a getter changes the DAO used throughout.
		return prtalMessageRegisterDAO;
	}

	/**
	 * [prtalMessageRegisterDAO]を設定します。
	 * @param prtalMessageRegisterDAO 設定する[prtalMessageRegisterDAO]
	 */
	@DAO
	public void setPrtalMessageRegisterDAO(PrtalMessageRegisterDAO prtalMessageRegisterDAO) {
		this.prtalMessageRegisterDAO = prtalMessageRegisterDAO;
	}

	/**
	 * [messgDAO]を取得します。
	 * @return 取得した[messgDAO]
	 */
	public MessgDAO getMessgDAO() {
		return messgDAO;
	}

	/**
	 * [messgDAO]を設定します。
	 * @param messgDAO 設定する[messgDAO]
	 */
	@DAO
	public void setMessgDAO(MessgDAO messgDAO) {
		this.messgDAO = messgDAO;
	}

	/**
	 * [mstaiDAO]を取得します。
	 * @return 取得した[mstaiDAO]
	 */
	public MstaiDAO getMstaiDAO() {
		// mstaiDAO both deletes a message's Mstai rows and creates the reduced list built by
		// buildMstaiList.
		return mstaiDAO;
	}

	/**
	 * [mstaiDAO]を設定します。
	 * @param mstaiDAO 設定する[mstaiDAO]
	 */
	@DAO
	public void setMstaiDAO(MstaiDAO mstaiDAO) {
		this.mstaiDAO = mstaiDAO;
	}

	/**
	 * [pkmmsgDAO]を取得します。
	 * @return 取得した[pkmmsgDAO]
	 */
	public PKmmsgDAO getPkmmsgDAO() {
		// pkmmsgDAO also loads PKmmsg together with related rows for the Before row methods.
		return pkmmsgDAO;
	}

	/**
	 * [pkmmsgDAO]を設定します。
	 * @param pkmmsgDAO 設定する[pkmmsgDAO]
	 */
	@DAO
	public void setPkmmsgDAO(PKmmsgDAO pkmmsgDAO) {
		this.pkmmsgDAO = pkmmsgDAO;
	}

	/**
	 * [pkmdayDAO]を取得します。
	 * @return 取得した[pkmdayDAO]
	 */
	public PKmdayDAO getPkmdayDAO() {
		return pkmdayDAO;
	}

	/**
	 * [pkmdayDAO]を設定します。
	 * @param pkmdayDAO 設定する[pkmdayDAO]
	 */
	@DAO
	public void setPkmdayDAO(PKmdayDAO pkmdayDAO) {
		this.pkmdayDAO = pkmdayDAO;
	}

	/**
	 * [pkmjknDAO]を取得します。
	 * @return 取得した[pkmjknDAO]
	 */
	public PKmjknDAO getPkmjknDAO() {
		return pkmjknDAO;
	}

	/**
	 * [pkmjknDAO]を設定します。
	 * @param pkmjknDAO 設定する[pkmjknDAO]
	 */
	@DAO
	public void setPkmjknDAO(PKmjknDAO pkmjknDAO) {
		this.pkmjknDAO = pkmjknDAO;
	}

	/**
	 * [pkmkyoDAO]を取得します。
	 * @return 取得した[pkmkyoDAO]
	 */
	public PKmkyoDAO getPkmkyoDAO() {
		return pkmkyoDAO;
	}

	/**
	 * [pkmkyoDAO]を設定します。
	 * @param pkmkyoDAO 設定する[pkmkyoDAO]
	 */
	@DAO
	public void setPkmkyoDAO(PKmkyoDAO pkmkyoDAO) {
		this.pkmkyoDAO = pkmkyoDAO;
	}

	/**
	 * [pkmkstDAO]を取得します。
	 * @return 取得した[pkmkstDAO]
	 */
	public PKmkstDAO getPkmkstDAO() {
		return pkmkstDAO;
	}

	/**
	 * [pkmkstDAO]を設定します。
	 * @param pkmkstDAO 設定する[pkmkstDAO]
	 */
	@DAO
	public void setPkmkstDAO(PKmkstDAO pkmkstDAO) {
		this.pkmkstDAO = pkmkstDAO;
	}

	/**
	 * [pkmhjkDAO]を取得します。
	 * @return 取得した[pkmhjkDAO]
	 */
	public PKmhjkDAO getPkmhjkDAO() {
		// pkmhjkDAO, pkmhksDAO and pkmhkyDAO are used only by the Before row methods for jikanwari
		// and jyugyo.
		return pkmhjkDAO;
	}

	/**
	 * [pkmhjkDAO]を設定します。
	 * @param pkmhjkDAO 設定する[pkmhjkDAO]
	 */
	@DAO
	public void setPkmhjkDAO(PKmhjkDAO pkmhjkDAO) {
		this.pkmhjkDAO = pkmhjkDAO;
	}

	/**
	 * [pkmhksDAO]を取得します。
	 * @return 取得した[pkmhksDAO]
	 */
	public PKmhksDAO getPkmhksDAO() {
		return pkmhksDAO;
	}

	/**
	 * [pkmhksDAO]を設定します。
	 * @param pkmhksDAO 設定する[pkmhksDAO]
	 */
	@DAO
	public void setPkmhksDAO(PKmhksDAO pkmhksDAO) {
		this.pkmhksDAO = pkmhksDAO;
	}

	/**
	 * [pkmhkyDAO]を取得します。
	 * @return 取得した[pkmhkyDAO]
	 */
	public PKmhkyDAO getPkmhkyDAO() {
		return pkmhkyDAO;
	}

	/**
	 * [pkmhkyDAO]を設定します。
	 * @param pkmhkyDAO 設定する[pkmhkyDAO]
	 */
	@DAO
	public void setPkmhkyDAO(PKmhkyDAO pkmhkyDAO) {
		this.pkmhkyDAO = pkmhkyDAO;
	}

	/**
	 * [hsmsgDAO]を取得します。
	 * @return 取得した[hsmsgDAO]
	 */
	public HsmsgDAO getHsmsgDAO() {
		return hsmsgDAO;
	}

	/**
	 * [hsmsgDAO]を設定します。
	 * @param hsmsgDAO 設定する[hsmsgDAO]
	 */
	@DAO
	public void setHsmsgDAO(HsmsgDAO hsmsgDAO) {
		this.hsmsgDAO = hsmsgDAO;
	}

	/**
	 * [hmtaiDAO]を取得します。
	 * @return 取得した[hmtaiDAO]
	 */
	public HmtaiDAO getHmtaiDAO() {
		return hmtaiDAO;
	}

	/**
	 * [hmtaiDAO]を設定します。
	 * @param hmtaiDAO 設定する[hmtaiDAO]
	 */
	@DAO
	public void setHmtaiDAO(HmtaiDAO hmtaiDAO) {
		this.hmtaiDAO = hmtaiDAO;
	}

	/**
	 * [jgknrDAO]を取得します。
	 * @return 取得した[jgknrDAO]
	 */
	public JgknrDAO getJgknrDAO() {
		// jgknrDAO finds and creates the Jgknr row; the five DAOs after it delete and recreate its
		// child rows.
		return jgknrDAO;
	}

	/**
	 * [jgknrDAO]を設定します。
	 * @param jgknrDAO 設定する[jgknrDAO]
	 */
	@DAO
	public void setJgknrDAO(JgknrDAO jgknrDAO) {
		this.jgknrDAO = jgknrDAO;
	}

	/**
	 * [jgtdyDAO]を取得します。
	 * @return 取得した[jgtdyDAO]
	 */
	public JgtdyDAO getJgtdyDAO() {
		return jgtdyDAO;
	}

	/**
	 * [jgtdyDAO]を設定します。
	 * @param jgtdyDAO 設定する[jgtdyDAO]
	 */
	@DAO
	public void setJgtdyDAO(JgtdyDAO jgtdyDAO) {
		this.jgtdyDAO = jgtdyDAO;
	}

	/**
	 * [jgtksDAO]を取得します。
	 * @return 取得した[jgtksDAO]
	 */
	public JgtksDAO getJgtksDAO() {
		return jgtksDAO;
	}

	/**
	 * [jgtksDAO]を設定します。
	 * @param jgtksDAO 設定する[jgtksDAO]
	 */
	@DAO
	public void setJgtksDAO(JgtksDAO jgtksDAO) {
		this.jgtksDAO = jgtksDAO;
	}

	/**
	 * [jghksDAO]を取得します。
	 * @return 取得した[jghksDAO]
	 */
	public JghksDAO getJghksDAO() {
		return jghksDAO;
	}

	/**
	 * [jghksDAO]を設定します。
	 * @param jghksDAO 設定する[jghksDAO]
	 */
	@DAO
	public void setJghksDAO(JghksDAO jghksDAO) {
		this.jghksDAO = jghksDAO;
	}

	/**
	 * [jgtkyDAO]を取得します。
	 * @return 取得した[jgtkyDAO]
	 */
	public JgtkyDAO getJgtkyDAO() {
		return jgtkyDAO;
	}

	/**
	 * [jgtkyDAO]を設定します。
	 * @param jgtkyDAO 設定する[jgtkyDAO]
	 */
	@DAO
	public void setJgtkyDAO(JgtkyDAO jgtkyDAO) {
		this.jgtkyDAO = jgtkyDAO;
	}

	/**
	 * [jghkyDAO]を取得します。
	 * @return 取得した[jghkyDAO]
	 */
	public JghkyDAO getJghkyDAO() {
		return jghkyDAO;
	}

	/**
	 * [jghkyDAO]を設定します。
	 * @param jghkyDAO 設定する[jghkyDAO]
	 */
	@DAO
	public void setJghkyDAO(JghkyDAO jghkyDAO) {
		this.jghkyDAO = jghkyDAO;
	}

	/**
	 * [psmsgDAO]を取得します。
	 * @return 取得した[psmsgDAO]
	 */
	public PsmsgDAO getPsmsgDAO() {
		// psmsgDAO removes a message's Psmsg rows and creates the ones listed in displayPDPs.
		return psmsgDAO;
	}

	/**
	 * [psmsgDAO]を設定します。
	 * @param psmsgDAO 設定する[psmsgDAO]
	 */
	@DAO
	public void setPsmsgDAO(PsmsgDAO psmsgDAO) {
		this.psmsgDAO = psmsgDAO;
	}

}
