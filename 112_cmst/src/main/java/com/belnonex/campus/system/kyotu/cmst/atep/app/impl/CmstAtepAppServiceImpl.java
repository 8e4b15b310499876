/*
 * Finds the records to print for the label printouts, for one of three kinds of outside body: high
 * schools, universities and partner schools. The list method and the count method dispatch the
 * same way on the request's organization type: KOUKO, then DAIGK, and every other value goes to
 * the partner-school DAO. The request is cast to the subclass that matches that type, so the
 * caller must pass the matching request class.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.app.impl;

import com.belnonex.campus.domain.gaibu.dao.DaigkDAO;
import com.belnonex.campus.domain.gaibu.dao.KoukoDAO;
import com.belnonex.campus.domain.gaibu.dao.TeikeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.atep.app.CmstAtepAppService;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.CmstAtepOrgType;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintCmstAtepRequest;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintDaigkListRequest;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintKoukoListRequest;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintTeikeListRequest;

import java.util.List;

/**
 * 公用者宛先シール・宛先ラベル・個人票ラベル印刷の印刷対象を検索するアプリケーションサービス実装クラス。
 * 印刷対象の機関種別(高校・大学・提携校)ごとに、外部機関のDAOで検索します。
 */
public class CmstAtepAppServiceImpl implements CmstAtepAppService {

	/** 高校DAO */
	private KoukoDAO koukoDAO;

	/** 大学DAO */
	private DaigkDAO daigkDAO;

	/** 提携校DAO */
	private TeikeDAO teikeDAO;

	/**
	 * 印刷対象の一覧を取得します。
	 * @param printCmstAtepRequest 検索条件(機関種別に応じたリクエスト)
	 * @return 高校・大学・提携校のいずれかの一覧
	 * @throws IllegalArgumentException requestがnull、または機関種別が指定されていない場合
	 */
	public List findPrintDataList(PrintCmstAtepRequest printCmstAtepRequest) throws IllegalArgumentException {
		// Fails with IllegalArgumentException on a null request, before the type is read.
		Assert.notNull(printCmstAtepRequest, "printCmstAtepRequestにnullは指定できません");
		CmstAtepOrgType orgType = printCmstAtepRequest.getPrintOrgType();
		// A request without an organization type fails here, so a null type never falls through to
		// the partner-school branch.
		Assert.notNull(orgType, "印刷対象の機関種別が指定されていません");
		if (CmstAtepOrgType.KOUKO.equals(orgType)) {
			// The cast needs a PrintKoukoListRequest; any other request class throws
			// ClassCastException.
			return getKoukoDAO().findKoukoList((PrintKoukoListRequest) printCmstAtepRequest);
		}
		if (CmstAtepOrgType.DAIGK.equals(orgType)) {
			// The university branch calls findDaigkEntityList and, like the others, returns a raw
			// List.
			return getDaigkDAO().findDaigkEntityList((PrintDaigkListRequest) printCmstAtepRequest);
		}
		// Reached for every type other than KOUKO and DAIGK.
		return getTeikeDAO().findTeikeEntityList((PrintTeikeListRequest) printCmstAtepRequest);
	}

	/**
	 * 印刷対象の件数を取得します。
	 * @param printCmstAtepRequest 検索条件(機関種別に応じたリクエスト)
	 * @return 件数
	 * @throws IllegalArgumentException requestがnull、または機関種別が指定されていない場合
	 */
	public Integer countPrintDataList(PrintCmstAtepRequest printCmstAtepRequest) throws IllegalArgumentException {
		Assert.notNull(printCmstAtepRequest, "printCmstAtepRequestにnullは指定できません");
		CmstAtepOrgType orgType = printCmstAtepRequest.getPrintOrgType();
		Assert.notNull(orgType, "印刷対象の機関種別が指定されていません");
		if (CmstAtepOrgType.KOUKO.equals(orgType)) {
			// Same dispatch as findPrintDataList, so the count and the list always come from the
			// same DAO.
			return getKoukoDAO().countKoukoList((PrintKoukoListRequest) printCmstAtepRequest);
		}
		if (CmstAtepOrgType.DAIGK.equals(orgType)) {
			return getDaigkDAO().countDaigkList((PrintDaigkListRequest) printCmstAtepRequest);
		}
		// The fallback is the same as in the list method.
		return getTeikeDAO().countTeikeList((PrintTeikeListRequest) printCmstAtepRequest);
	}

	/**
	 * Null until setKoukoDAO has run.
	 */
	public KoukoDAO getKoukoDAO() {
		return koukoDAO;
	}

	@DAO
	public void setKoukoDAO(KoukoDAO koukoDAO) {
		this.koukoDAO = koukoDAO;
	}

	public DaigkDAO getDaigkDAO() {
		return daigkDAO;
	}

	@DAO
	public void setDaigkDAO(DaigkDAO daigkDAO) {
		this.daigkDAO = daigkDAO;
	}

	public TeikeDAO getTeikeDAO() {
		return teikeDAO;
	}

	@DAO
	public void setTeikeDAO(TeikeDAO teikeDAO) {
		this.teikeDAO = teikeDAO;
	}

}
