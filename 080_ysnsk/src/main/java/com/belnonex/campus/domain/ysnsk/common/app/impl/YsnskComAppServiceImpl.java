/*
 * Implements the service interface by handing each call, with its arguments unchanged, to one of
 * five DAOs, adding no checks, conversion or caching. Most lookups go to ysnskComDAO, while the
 * HMkykg list, HMysns, HMoysn list and HSirai lookups each use their own DAO. The only state is
 * these DAO references, each set through a setter marked with @DAO. Every method reads its DAO
 * through a getter, so the matching setter must have run before the first query. Results,
 * including null or empty lists, go back to the caller exactly as the DAO returns them.
 */
package com.belnonex.campus.domain.ysnsk.common.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMkykgKey;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HMoysnKey;
import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.domain.entity.HMysnsKey;
import com.belnonex.campus.domain.entity.HPhsyoKey;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.entity.HSnukmKey;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.dao.HMoysnDAO;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindDirsyoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSyortListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYwbsyOperatknRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindKaisyocdListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunIdByMkykgRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsntkecdListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindZenYosanyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HPhsyoInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSiharInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSnrrkInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSyortInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HViewrInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HVwkakInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.ShikkoyenResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.SyoninsyInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.ZenYosanyenResponse;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.domain.ysnsk.dao.HMkykgDAO;
import com.belnonex.campus.domain.ysnsk.dao.HMysnsDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSiraiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class YsnskComAppServiceImpl implements YsnskComAppService {
	/**
	 * ysnskComDAO backs every method from findHSinseInfoBySinseiid through findSkkoMeisaiList,
	 * while each of the other four fields backs exactly one method: findHMkykgList,
	 * findKakuyosanNo, findHMoysnList and findHSirai.
	 */
	private YsnskComDAO ysnskComDAO;
	private HMkykgDAO hMkykgDAO;
	private HMysnsDAO hMysnsDAO;
	private HMoysnDAO hMoysnDAO;
	private HSiraiDAO hSiraiDAO;

	/**
	 * A null sinseiid is not checked here, so what happens with it depends entirely on the DAO
	 * query.
	 */
	@Override
	public HSinseInfoResponse findHSinseInfoBySinseiid(Integer sinseiid) {
		return this.getYsnskComDAO().findHSinseInfoBySinseiid(sinseiid);
	}
	
	@Override
	public List<SyoninsyInfoResponse> findSyoninsyList(Integer sinseiid, String rootekn, String phase) {
		return this.getYsnskComDAO().findSyoninsyList(sinseiid, rootekn, phase);
	}

	@Override
	public List<HSyortInfoResponse> findHSyortList(FindHSyortListRequest param) {
		return this.getYsnskComDAO().findHSyortList(param);
	}

	@Override
	public List<HSnrrkInfoResponse> findHSnrrkListBySinseiid(Integer sinseiid) {
		return this.getYsnskComDAO().findHSnrrkListBySinseiid(sinseiid);
	}

	@Override
	public List<HVwkakInfoResponse> findHVwkakListBySinseiid(Integer sinseiid) {
		return this.getYsnskComDAO().findHVwkakListBySinseiid(sinseiid);
	}

	@Override
	public List<HViewrInfoResponse> findHViewrListByRouteCd(String routeCd) {
		return this.getYsnskComDAO().findHViewrListByRouteCd(routeCd);
	}
	
	/**
	 * The throws clause names an unchecked exception, so it has no effect at compile time and
	 * callers need not catch it; this method never throws it itself, and any such exception comes
	 * from the DAO.
	 */
	@Override
	public Integer findKyosyoidByKojinId(Integer kojinId) throws IllegalArgumentException {
		return this.getYsnskComDAO().findKyosyoidByKojinId(kojinId);
	}

	@Override
	public Integer findMaxSynrrknoBySinseiid(Integer sinseiid) throws IllegalArgumentException {
		return this.getYsnskComDAO().findMaxSynrrknoBySinseiid(sinseiid);
	}

	/**
	 * Takes no input, so the returned ID comes entirely from the DAO query and not from any value
	 * held in this class.
	 */
	@Override
	public Integer findSinseiid() {
		return this.getYsnskComDAO().findSinseiid();
	}

	@Override
	public List<HMocod> findHMocod(FindHMocodListRequest param) {
		return this.getYsnskComDAO().findHMocod(param);
	}

	/**
	 * Unlike most methods here, which take one request bean, this one passes four separate
	 * arguments in the order Kaisyocd, Ysntkecd, Ysnsyocd, Kaikenen. Swapping any two of the
	 * String arguments would still compile but would query with the wrong values.
	 */
	@Override
	public List<Code> findYstlvMokknrcdList(String Kaisyocd, String Ysntkecd, String Ysnsyocd, Integer Kaikenen) {
		return this.getYsnskComDAO().findYstlvMokknrcdList(Kaisyocd, Ysntkecd, Ysnsyocd, Kaikenen);
	}

	@Override
	public List<String> findKaisyocdList(FindKaisyocdListRequest param) {
		return this.getYsnskComDAO().findKaisyocdList(param);
	}
	
	@Override
	public List<String> findYsntkecdList(FindYsntkecdListRequest param) {
		return this.getYsnskComDAO().findYsntkecdList(param);
	}
	
	/**
	 * As in findKyosyoidByKojinId, the declared IllegalArgumentException is unchecked and can only
	 * come from the DAO.
	 */
	@Override
	public ZenYosanyenResponse findZenYosanyen(FindZenYosanyenRequest param) throws IllegalArgumentException {
		return this.getYsnskComDAO().findZenYosanyen(param);
	}

	@Override
	public HSiharInfoResponse findHSiharInfo(String siharakn, Integer siharId) {
		return this.getYsnskComDAO().findHSiharInfo(siharakn, siharId);
	}
	
	@Override
	public ShikkoyenResponse findShikkoyen(FindShikkoyenRequest param) {
		return this.getYsnskComDAO().findShikkoyen(param);
	}
	
	@Override
	public MobunResponse findMobun(FindMobunRequest param) {
		return this.getYsnskComDAO().findMobun(param);
	}
	
	@Override
	public HUnkmk findUnkamkNam(HSnukmKey key) {
		return this.getYsnskComDAO().findUnkamkNam(key);
	}
	
	@Override
	public List<HUnkmk> findUnkamkNamList(HSnukmKey key) {
		return this.getYsnskComDAO().findUnkamkNamList(key);
	}
	
	@Override
	public List<HYsntk> findHYsntkList(FindHYsntkListRequest param) {
		return this.getYsnskComDAO().findHYsntkList(param);
	}
	
	@Override
	public List<Long> findMobunIdByMkykg(FindMobunIdByMkykgRequest param) {
		return this.getYsnskComDAO().findMobunIdByMkykg(param);
	}
	
	@Override
	public String findHYwbsyOperatkn(FindHYwbsyOperatknRequest param) {
		return this.getYsnskComDAO().findHYwbsyOperatkn(param);
	}
	
	@Override
	public List<String> findHYwbsyBusyocdList(FindHSinseListRequest param) {
		return this.getYsnskComDAO().findHYwbsyBusyocdList(param);
	}
	
	@Override
	public List<HPhsyoInfoResponse> findHPhsyoList(HPhsyoKey param) {
		return this.getYsnskComDAO().findHPhsyoList(param);
	}

	@Override
	public List<FindDirsyoResponse> findDirsyoList(Integer kyosyoId) {
		return this.getYsnskComDAO().findDirsyoList(kyosyoId);
	}

	@Override
	public List<FindMoktekResponse> findMoktkList(FindMoktekRequest param) {
		return this.getYsnskComDAO().findMoktkList(param);
	}

	@Override
	public List<FindShikkoMeisaiResponse> findSkkoMeisaiList(FindShikkoMeisaiRequest param) {
		return this.getYsnskComDAO().findSkkoMeisaiList(param);
	}

	/**
	 * Every ysnskComDAO-backed method calls this getter rather than the field, so a subclass that
	 * overrides it changes the DAO for all of those methods at once.
	 */
	public YsnskComDAO getYsnskComDAO() {
		return this.ysnskComDAO;
	}

	/**
	 * A null argument is accepted without complaint. After that, the next call to any
	 * ysnskComDAO-backed method fails with a NullPointerException.
	 */
	@DAO
	public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
		this.ysnskComDAO = ysnskComDAO;
	}

	public HMkykgDAO gethMkykgDAO() {
		return hMkykgDAO;
	}

	@DAO
	public void sethMkykgDAO(HMkykgDAO hMkykgDAO) {
		this.hMkykgDAO = hMkykgDAO;
	}

	/**
	 * Uses HMkykgDAO's general findList and passes the key object as it is, rather than a named
	 * query on ysnskComDAO.
	 */
	@Override
	public List<HMkykg> findHMkykgList(HMkykgKey param) {
		return this.gethMkykgDAO().findList(param);
	}

	
	/**
	 * For HMysnsDAO the setter comes before the getter, unlike the other DAO pairs; the order has
	 * no effect on behaviour.
	 */
	@DAO
	public void sethMysnsDAO(HMysnsDAO hMysnsDAO) {
		this.hMysnsDAO = hMysnsDAO;
	}

	public HMysnsDAO gethMysnsDAO() {
		return hMysnsDAO;
	}

	/**
	 * Returns a single HMysns from the DAO's findKakuyosanNo. When no row matches, the caller
	 * receives whatever that method returns, which may be null.
	 */
	@Override
	public HMysns findKakuyosanNo(HMysnsKey param) {
		return this.gethMysnsDAO().findKakuyosanNo(param);
	}

	@DAO
	public void setHMoysnDAO(HMoysnDAO hMoysnDAO) {
		this.hMoysnDAO = hMoysnDAO;
	}

	public HMoysnDAO getHMoysnDAO() {
		return hMoysnDAO;
	}

	/**
	 * hMoysnDAO is the only DAO here imported from the hojin package rather than a ysnsk one. The
	 * key is passed on unchanged.
	 */
	@Override
	public List<HMoysn> findHMoysnList(HMoysnKey request) {

		return this.getHMoysnDAO().findHMoysnList(request);
	}

	public HSiraiDAO getHSiraiDAO() {
		return hSiraiDAO;
	}

	@DAO
	public void setHSiraiDAO(HSiraiDAO hSiraiDAO) {
		this.hSiraiDAO = hSiraiDAO;
	}

	/**
	 * The Integer argument is used directly as the HSirai primary key through findByPrimaryKey;
	 * the interface labels it 申請ID. A value with no matching row gives the caller whatever
	 * findByPrimaryKey returns.
	 */
	@Override
	public HSirai findHSirai(Integer param) {
		return this.getHSiraiDAO().findByPrimaryKey(param);
	}


}
