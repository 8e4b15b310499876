/*
 * Shared base for services that record an IDO_SOT Idrrk for each Gakse in a list and move that
 * Gakse to its post-change state. A subclass supplies the change date through getIdody.
 * registSotgyoIdo numbers and creates the Idrrk, filling the previous-value fields from the
 * Gakse's current grade and Syozk. It then calls IdrrkAppService.changeToIdoGakseState, sets
 * saisynen from the change date and updates the Gakse. findSotgyoIdocd picks the single code used
 * for every record in one call.
 */
package com.belnonex.campus.system.gakse.gkse.nrfb.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.app.IdrrkAppService;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.gakse.dao.IdrrkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Date;
import java.util.List;

/**
 * 学生に卒業の異動履歴を登録し、学生を異動後の状態にするアプリケーションサービスの共通実装です
 * (年度終了処理 {@link GkseNrfbAppServiceImpl}、卒業者バッチ)。
 */
public abstract class AbstractGkseSotgyoIdoAppServiceImpl {

	/** ロガー(実装クラス名) */
	private final Logger logger = Logger.getLogger(getClass());

	/** 学生DAO */
	private GakseDAO gakseDAO;

	/** 異動履歴DAO */
	private IdrrkDAO idrrkDAO;

	/** 異動履歴アプリケーションサービス */
	private IdrrkAppService idrrkAppService;

	/** コードユーティリティ */
	private CodeUtilityService codeUtilityService;

	/**
	 * 学生の異動日を取得します。
	 * @param gakse 学生
	 * @return 異動日
	 */
	protected abstract Date getIdody(Gakse gakse);

	/**
	 * 対象の学生ごとに卒業の異動履歴を登録し、学生を異動後の状態にします。
	 * @param gakseList 対象の学生
	 * @param idoName ログに出す異動の名前
	 * @throws IllegalStateException 卒業の異動コード(関連区分1が卒業)がない場合
	 */
	protected void registSotgyoIdo(List<Gakse> gakseList, String idoName) {
		String idocd = null;
		for (Gakse gakse : gakseList) {
			// The code is looked up for the first Gakse only and then reused, so an empty list
			// neither reads the code list nor throws.
			if (idocd == null) {
				idocd = findSotgyoIdocd();
			}
			Date idody = getIdody(gakse);
			// Numbering continues from the Gakse's highest idonum: a maximum of 3 gives 4, and a
			// Gakse with no rows gets 1.
			Integer idonum = getIdrrkDAO().findMaxIdonumByGakseId(gakse.getGakseId());

			Idrrk idrrk = new Idrrk();
			idrrk.setComp_id(new IdrrkPK(gakse.getGakseId(), idonum == null ? 1 : idonum + 1));
			idrrk.setIdocd(idocd);
			idrrk.setIdody(idody);
			// The zen fields are filled from the Gakse before changeToIdoGakseState runs, so they
			// hold the values from before the change. When the Gakse has no Syozk, the code fields
			// stay unset.
			idrrk.setZengrdcd(gakse.getGradeCd());
			if (gakse.getSyozk() != null) {
				idrrk.setZensetcd(gakse.getSyozk().getComp_id().getSettiCd());
				idrrk.setZensy1cd(gakse.getSyozk().getComp_id().getSyozkcd1());
				idrrk.setZensy2cd(gakse.getSyozk().getComp_id().getSyozkcd2());
				idrrk.setZensy3cd(gakse.getSyozk().getComp_id().getSyozkcd3());
				idrrk.setZensy4cd(gakse.getSyozk().getComp_id().getSyozkcd4());
				idrrk.setZensy5cd(gakse.getSyozk().getComp_id().getSyozkcd5());
			}
			// The Idrrk is created before the state change, and that same object is then passed to
			// changeToIdoGakseState.
			getIdrrkDAO().create(idrrk);

			getIdrrkAppService().changeToIdoGakseState(gakse, idrrk);
			// 卒業年度(学生検索の在籍区分で卒業者を絞り込む年度)は異動日の年度
			gakse.setSaisynen(DateUtil.getNendo(idody));
			// saisynen is set after changeToIdoGakseState, so it overrides any value that call
			// left. Each Gakse is saved on its own.
			getGakseDAO().update(gakse);
			logger.debug(idoName + "を反映しました[gaksekno=%s, idody=%s]", gakse.getGaksekno(), idrrk.getIdody());
		}
	}

	/**
	 * 卒業の異動コード(異動コードのうち関連区分1が卒業で、並び順の最初のもの)を取得します。
	 * @return 異動コード
	 */
	protected String findSotgyoIdocd() {
		// The first code in list order whose cdkan01 equals IDO_SOT is returned; any later matches
		// are ignored.
		for (Code code : getCodeUtilityService().getCodeList(KubunGakse.CODE_IDO, true)) {
			if (KubunGakse.IDO_SOT.valueEquals(code.getCdkan01())) {
				return code.getComp_id().getCodeNo();
			}
		}
		// When no code matches, the exception names the code kind; when reached from
		// registSotgyoIdo, it is thrown before any Idrrk is created.
		throw new IllegalStateException("卒業の異動コードがありません[codeKn=" + KubunGakse.CODE_IDO.getValue() + "]");
	}

	public GakseDAO getGakseDAO() {
		return gakseDAO;
	}

	@DAO
	public void setGakseDAO(GakseDAO gakseDAO) {
		this.gakseDAO = gakseDAO;
	}

	public IdrrkDAO getIdrrkDAO() {
		return idrrkDAO;
	}

	@DAO
	public void setIdrrkDAO(IdrrkDAO idrrkDAO) {
		this.idrrkDAO = idrrkDAO;
	}

	public IdrrkAppService getIdrrkAppService() {
		return idrrkAppService;
	}

	@ApplicationService
	public void setIdrrkAppService(IdrrkAppService idrrkAppService) {
		this.idrrkAppService = idrrkAppService;
	}

	public CodeUtilityService getCodeUtilityService() {
		return codeUtilityService;
	}

	@ApplicationService
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

}
