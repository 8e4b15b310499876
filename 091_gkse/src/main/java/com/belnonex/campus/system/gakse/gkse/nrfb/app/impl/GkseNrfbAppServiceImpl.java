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
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.gkse.nrfb.app.GkseNrfbAppService;
import com.belnonex.campus.system.gakse.gkse.nrfb.bean.GkseNrfbRequest;
import com.belnonex.campus.system.gakse.gkse.nrfb.dao.GkseNrfbDAO;

import java.util.Date;

/**
 * {@link GkseNrfbAppService}の実装クラスです。
 * <p>
 * 修了見込日が指定日以前の在籍中の非正規生(次年度不参加の学生)について、卒業の異動履歴(異動日は修了見込日)を登録し、
 * 学生を異動後の状態にします。
 */
public class GkseNrfbAppServiceImpl implements GkseNrfbAppService {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(GkseNrfbAppServiceImpl.class);

	/** 年度終了処理DAO */
	private GkseNrfbDAO gkseNrfbDAO;

	/** 学生DAO */
	private GakseDAO gakseDAO;

	/** 異動履歴DAO */
	private IdrrkDAO idrrkDAO;

	/** 異動履歴アプリケーションサービス */
	private IdrrkAppService idrrkAppService;

	/** コードユーティリティ */
	private CodeUtilityService codeUtilityService;

	/**
	 * {@inheritDoc}
	 *
	 * @throws IllegalStateException 卒業の異動コード(関連区分1が卒業)がない場合
	 */
	@Override
	public void executeGkseNrfb(Date date) {
		Assert.notNull(date, "dateにnullを指定することはできません");

		GkseNrfbRequest request = new GkseNrfbRequest();
		request.setDate(date);
		String idocd = null;
		for (Gakse gakse : getGkseNrfbDAO().findNextNoregFinishList(request)) {
			if (idocd == null) {
				idocd = findSotgyoIdocd();
			}
			Integer idonum = getIdrrkDAO().findMaxIdonumByGakseId(gakse.getGakseId());

			Idrrk idrrk = new Idrrk();
			idrrk.setComp_id(new IdrrkPK(gakse.getGakseId(), idonum == null ? 1 : idonum + 1));
			idrrk.setIdocd(idocd);
			idrrk.setIdody(gakse.getSyumkmdy());
			idrrk.setZengrdcd(gakse.getGradeCd());
			if (gakse.getSyozk() != null) {
				idrrk.setZensetcd(gakse.getSyozk().getComp_id().getSettiCd());
				idrrk.setZensy1cd(gakse.getSyozk().getComp_id().getSyozkcd1());
				idrrk.setZensy2cd(gakse.getSyozk().getComp_id().getSyozkcd2());
				idrrk.setZensy3cd(gakse.getSyozk().getComp_id().getSyozkcd3());
				idrrk.setZensy4cd(gakse.getSyozk().getComp_id().getSyozkcd4());
				idrrk.setZensy5cd(gakse.getSyozk().getComp_id().getSyozkcd5());
			}
			getIdrrkDAO().create(idrrk);

			getIdrrkAppService().changeToIdoGakseState(gakse, idrrk);
			getGakseDAO().update(gakse);
			logger.debug("年度終了を反映しました[gaksekno=%s, idody=%s]", gakse.getGaksekno(), idrrk.getIdody());
		}
	}

	/**
	 * 卒業の異動コード(異動コードのうち関連区分1が卒業で、並び順の最初のもの)を取得します。
	 * @return 異動コード
	 */
	protected String findSotgyoIdocd() {
		for (Code code : getCodeUtilityService().getCodeList(KubunGakse.CODE_IDO, true)) {
			if (KubunGakse.IDO_SOT.valueEquals(code.getCdkan01())) {
				return code.getComp_id().getCodeNo();
			}
		}
		throw new IllegalStateException("卒業の異動コードがありません[codeKn=" + KubunGakse.CODE_IDO.getValue() + "]");
	}

	public GkseNrfbDAO getGkseNrfbDAO() {
		return gkseNrfbDAO;
	}

	@DAO
	public void setGkseNrfbDAO(GkseNrfbDAO gkseNrfbDAO) {
		this.gkseNrfbDAO = gkseNrfbDAO;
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
