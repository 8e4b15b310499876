package com.belnonex.campus.domain.ysnsk.common.app;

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

import java.util.List;

public interface YsnskComAppService {

	/**
	 * @param sinseiid 申請ID
	 * @return H_SinseInfo
	 */
	public HSinseInfoResponse findHSinseInfoBySinseiid(Integer sinseiid);

	/**
	 * @param sinseiid 申請ID
	 * @param rootekn 経路区分
	 * @param phase フェーズ
	 */
	public List<SyoninsyInfoResponse> findSyoninsyList(Integer sinseiid, String rootekn, String phase);

	/**
	 * @param param H_SyortListRequest
	 * @return H_SyortInfo
	 */
	public List<HSyortInfoResponse> findHSyortList(FindHSyortListRequest param);

	/**
	 * @param sinseiid 申請ID
	 * @return H_SnrrkInfo
	 */
	public List<HSnrrkInfoResponse> findHSnrrkListBySinseiid(Integer sinseiid);

	/**
	 * @param Sinseiid 申請ID
	 * @return H_vwkakInfo
	 */
	public List<HVwkakInfoResponse> findHVwkakListBySinseiid(Integer Sinseiid);

	/**
	 * @param routeCd 経路コード
	 * @return H_ViewrInfo
	 */
	public List<HViewrInfoResponse> findHViewrListByRouteCd(String routeCd);

	/**
	 * @param kojinId kojinId
	 * @return kyosyoid
	 */
	public Integer findKyosyoidByKojinId(Integer kojinId);

	/**
	 * @param sinseiid 申請ID
	 */
	public Integer findMaxSynrrknoBySinseiid(Integer sinseiid);

	/**
	 * @return sinseiid
	 */
	public Integer findSinseiid();

	/**
	 * @param param H_MocodListRequest
	 * @return H_MocodList
	 */
	public List<HMocod> findHMocod(FindHMocodListRequest param);

	/**
	 * @param Kaisyocd 会社コード
	 * @param Ysntkecd 予算体系コード
	 * @return H_MokmkList
	 */
	public List<Code> findYstlvMokknrcdList(String Kaisyocd, String Ysntkecd, String Ysnsyocd, Integer Kaikenen);

	/**
	 * @param param H_KaisyocdListRequest
	 * @return H_KaisyocdList
	 */
	public List<String> findKaisyocdList(FindKaisyocdListRequest param);
	
	/**
	 * @param param H_YsntkecdListRequest
	 * @return H_YsntkecdList
	 */
	public List<String> findYsntkecdList(FindYsntkecdListRequest param);

	/**
	 * @param param H_ZenYosanyenRequest
	 * @return H_ZenYosanyen
	 */
	public ZenYosanyenResponse findZenYosanyen(FindZenYosanyenRequest param);

	/**
	 * @param siharakn 支払区分
	 * @param siharId 支払ID
	 * @return H_SiharInfo
	 */
	public HSiharInfoResponse findHSiharInfo(String siharakn, Integer siharId);

	/**
	 * @param param H_ShikkoyenRequest
	 * @return H_ShikkoyenResponse
	 */
	public ShikkoyenResponse findShikkoyen(FindShikkoyenRequest param);

	/**
	 * @param param H_MobunRequest
	 * @return H_MobunResponse
	 */
	public MobunResponse findMobun(FindMobunRequest param);

	/**
	 * 指定した仕訳単位番号の運用部門名称を取得します。
	 *
	 * @param key 仕訳単位番号
	 * @return 運用部門名称
	 */
	public HUnkmk findUnkamkNam(HSnukmKey key);

	/**
	 * 指定した社コード/科目コード/仕訳単位番号の運用部門名称リストを取得します。
	 *
	 * @param key 社コード/科目コード/仕訳単位番号
	 * @return 運用部門名称リスト
	 */
	public List<HUnkmk> findUnkamkNamList(HSnukmKey key);

	/**
	 * @param param H_YsntkListRequest
	 * @return H_YsntkList
	 */
	public List<HYsntk> findHYsntkList(FindHYsntkListRequest param);

	/**
	 * 指定した会社コード/科目コードでHMKYKGの部署IDを取得します。
	 * 
	 * @param param H_MobunIdByMkykgRequest
	 * @return 部署ID
	 */
	public List<Long> findMobunIdByMkykg(FindMobunIdByMkykgRequest param);

	/**
	 * 指定した条件でH_YwbsyのOperatknを取得します。
	 * 
	 * @param param H_YwbsyOperatknRequest
	 * @return Operatkn
	 */
	public String findHYwbsyOperatkn(FindHYwbsyOperatknRequest param);

	/**
	 * H_Ywbsyの部署コードリストを取得します。
	 * 
	 * @param param H_SinseListRequest
	 * @return H_YwbsyBusyocdList
	 */
	public List<String> findHYwbsyBusyocdList(FindHSinseListRequest param);

	/**
	 * @param param H_PhsyoKey
	 * @return H_PhsyoInfoList
	 */
	public List<HPhsyoInfoResponse> findHPhsyoList(HPhsyoKey param);

	/**
	 * @param kyosyoId 教職員ID
	 * @return List<FindDirsyoResponse>
	 */
	public List<FindDirsyoResponse> findDirsyoList(Integer kyosyoId);
	
	/**
	 * @param param H_MoktekRequest
	 * @return H_MoktekResponse
	 */
	public List<FindMoktekResponse> findMoktkList(FindMoktekRequest param);

	/**
	 * @param param H_ShikkoMeisaiRequest
	 * @return H_ShikkoMeisaiResponse
	 */
	public List<FindShikkoMeisaiResponse> findSkkoMeisaiList(FindShikkoMeisaiRequest param);

	/**
	 * @param param H_MkykgKey
	 * @return H_Mkykg
	 */
	public List<HMkykg> findHMkykgList(HMkykgKey param);

	/**
	 * @param param H_MysnsKey
	 * @return H_Mysns
	 */
	public HMysns findKakuyosanNo(HMysnsKey param);

	/**
	 * @param request H_MoysnKey
	 * @return List H_Moysn
	 */
	public List<HMoysn> findHMoysnList(HMoysnKey request);

	/**
	 * @param param 申請ID
	 * @return H_Sirai
	 */
	public HSirai findHSirai(Integer param);
}
