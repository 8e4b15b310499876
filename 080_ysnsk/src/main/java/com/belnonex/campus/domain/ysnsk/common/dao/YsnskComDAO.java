package com.belnonex.campus.domain.ysnsk.common.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.entity.HPhjyoKey;
import com.belnonex.campus.domain.entity.HPhsyoKey;
import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HRyetcKey;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSnukmKey;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.ysnsk.common.bean.FindDirsyoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSyortListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYwbsyOperatknRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHskjyInfoRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHskjyInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindKaisyocdListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunIdByMkykgRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSinseinoRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSinseinoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkysnKingakuResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsnkomokListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsntkecdListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindZenYosanyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HMobunInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HPhsyoInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSiharInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSnrrkInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSyortInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HViewrInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HVwkakInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HYsntkInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunTreeListResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.ShikkoyenResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.SyoninsyInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.YSFindMobunIdRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.ZenYosanyenResponse;

import java.util.List;

/**
 * 予算申請
 * 予算申請共通系DAO
 *
 */
public interface YsnskComDAO {
    /**
     * 予算申請のシステム設定情報を取得する。<br>
     * 
     * @param sinseiid 申請ID (not null)
     * @return  予算申請のシステム設定情報
     * @throws IllegalArgumentException sinseiidがnullの場合
     */
    HSinseInfoResponse findHSinseInfoBySinseiid(Integer sinseiid)
        throws IllegalArgumentException;
    
    /**
     * 予算申請のシステム設定＋システム設定局情報を取得する。<br>
     * 
     * @param sinseiid 申請ID (not null)
     * @return  予算申請のシステム設定＋システム設定局情報
     * @throws IllegalArgumentException sinseiidがnullの場合
     */
    HSinseInfoResponse findHSinseInfoWithHSinfiBySinseiid(Integer sinseiid)
        throws IllegalArgumentException;
    
    /**
     * 承認者情報リストを取得する。<br>
     * 
     * @param  sinseiid 申請ID (not null)
     * @param  busyoCd 部署コード
     * @param  syoninKbn 承認区分
     * @return  承認者情報List
     * @throws IllegalArgumentException sinseiid、busyoCd、syoninKbnのいずれかがnullの場合
     */
    List<SyoninsyInfoResponse> findSyoninsyList(Integer sinseiid, String busyoCd, String syoninKbn)
        throws IllegalArgumentException;
    
    /**
     * 承認ルートリストを取得する。<br>
     * 
     * @return  承認ルートList
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<HSyortInfoResponse> findHSyortList(FindHSyortListRequest params)
        throws IllegalArgumentException;
    
    /**
     * 予算申請の執行状況リストを取得する。<br>
     * 
     * @param sinseiid 申請ID (not null)
     * @return 予算申請の執行状況List
     * @throws IllegalArgumentException sinseiidがnullの場合
     */
    List<HSnrrkInfoResponse> findHSnrrkListBySinseiid(Integer sinseiid)
        throws IllegalArgumentException;
        
    /**
     * 予算申請の表示権限リストを取得する。<br>
     * 
     * @param sinseiid 申請ID (not null)
     * @return 表示権限List
     * @throws IllegalArgumentException sinseiidがnullの場合
     */
    List<HVwkakInfoResponse> findHVwkakListBySinseiid(Integer sinseiid)
        throws IllegalArgumentException;
    
    /**
     * 予算申請の承認経路コードから表示権限マスタ情報を取得する。<br>
     * 
     * @param routeCd 承認経路コード (not null)
     * @return  表示権限マスタ情報List
     * @throws IllegalArgumentException routeCdがnullの場合
     */
    List<HViewrInfoResponse> findHViewrListByRouteCd(String routeCd)
        throws IllegalArgumentException;
    
    /**
     * 教職員IDを取得する。<br>
     * 
     * @param  kojinId 個人ID (not null)
     * @return 教職員ID
     * @throws IllegalArgumentException kojinIdがnullの場合
     */
    Integer findKyosyoidByKojinId(Integer kojinId)
        throws IllegalArgumentException;

    /**
     * 申請ＩＤより執行状況連絡番号最大値を取得する。<br>
     * 
     * @param sinseiid 申請ID (not null)
     * @return 執行状況連絡番号
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    Integer findMaxSynrrknoBySinseiid(Integer sinseiid) throws IllegalArgumentException;

    /**
     * 申請ID取得(+1した値)
     * 
     * @return 申請ID
     */
    Integer findSinseiid();

    /**
     * 予算申請のシステム設定＋システム設定局情報を取得する。<br>
     * 
     * @param  params FindHYsntkListRequest
     * @return  予算申請のシステム設定情報
     * @throws IllegalArgumentException paramsがnullの場合
     */
    HYsntkInfoResponse findHYsntkInfo(FindHYsntkListRequest params)
        throws IllegalArgumentException;

    /**
     * 予算執行区分が非問わないの部門リストを取得する。
     * 
     * @param params FindMobunListRequest
     * @return 部門ID
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    Long findMoysnKakutMobunId(FindMobunListRequest params) throws IllegalArgumentException;

    /**
     * 予算執行区分が非問わないの部門ツリーを取得する。
     * 
     * @param params FindMobunListRequest
     * @return 部門ツリーリスト
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<MobunTreeListResponse> findMoysnKakutMobunTreeList(FindMobunListRequest params)
        throws IllegalArgumentException;
    
    /**
     * 校費目(一覧)取得する。
     * 
     * @param params FindHMocodListRequest
     * @return 校費目リスト
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<HMocod> findHMocod(FindHMocodListRequest params) throws IllegalArgumentException;
    
    /**
     * 後援会ROWIDを取得する。
     * 
     * @param key HYsntk
     * @return ROWID
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    String findHYsntkRowid(HYsntkKey key) throws IllegalArgumentException;
    
    /**
     * 教務視聴覚科目情報から複数科目コード取得する。
     * 
     * @param nendo String
     * @param gakkaCd String
     * @param kamokuCd String
     * @param sinseiid Integer
     * @return コードリスト
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<Code> findYstlvMokknrcdList(String nendo, String gakkaCd, String kamokuCd, Integer sinseiid)
        throws IllegalArgumentException;
    
    /**
     * 回送先コードの一覧を取得する。<br>
     * 
     * @param  params KaisyocdListParams
     * @return 回送先コードの一覧
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<String> findKaisyocdList(FindKaisyocdListRequest params)
        throws IllegalArgumentException;
    
    /**
     * 予算取得コードの一覧を取得する。<br>
     * 
     * @param  ysntkecdKbn YsntkecdList
     * @return 予算取得コードの一覧
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<String> findYsntkecdList(FindYsntkecdListRequest ysntkecdKbn)
        throws IllegalArgumentException;
    
    /**
     * 予算持越明細数を取得する。<br>
     * 
     * @param params カウントリク
     * @return カウント数
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    Integer countMoysnList(FindMoktekYosanRequest params) 
    throws IllegalArgumentException;
    
    /**
     * 予算持越明細リストを取得する。<br>
     * 
     * @param params リク
     * @return 予算明細リスト
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<FindMoktekYosanResponse> findMoysnList(FindMoktekYosanRequest params) 
    throws IllegalArgumentException;
    
    /**
     * 前年予算持越額を取得する。
     *
     * @param params リク
     * @return 前年予算持越額
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    ZenYosanyenResponse findZenYosanyen(FindZenYosanyenRequest params) 
    throws IllegalArgumentException;
    
    /**
     * 支払先情報を取得する。
     *
     * @param siharCd String
     * @param shrseiid Integer
     * @return 支払先情報
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    HSiharInfoResponse findHSiharInfo(String siharCd, Integer shrseiid) 
    throws IllegalArgumentException;
    
    /**
     * 部門IDからチェーン部門IDを取得する。
     *
     * @param mobunId Long
     * @param zennendo Integer
     * @return 部門情報リスト
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<HMobunInfoResponse> findHMobunList(Long mobunId, Integer zennendo) 
    throws IllegalArgumentException;
    
    /**
     * 部門ID取得する。
     * 
     * @param params リク
     * @return 部門ID
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    Long findMobunId(YSFindMobunIdRequest params) 
    throws IllegalArgumentException;
    
    /**
     * 執行額取得する。
     * 
     * @param params リク
     * @return 執行額
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    ShikkoyenResponse findShikkoyen(FindShikkoyenRequest params) 
    throws IllegalArgumentException;
    
    /**
     * 部門取得する。
     * 
     * @param params リク
     * @return 部門
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    MobunResponse findMobun(FindMobunRequest params) 
    throws IllegalArgumentException;
    
    /**
     * 業務部署マスタ情報取得する。
     * 
     * @param params リク
     * @return 業務部署マスタ
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    HUnkmk findUnkamkNam(HSnukmKey params) 
    throws IllegalArgumentException;
    
    /**
     * 業務部署マスタ情報(Listで取得)を取得する。
     * 
     * @param params リク
     * @return 業務部署マスタ
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<HUnkmk> findUnkamkNamList(HSnukmKey params) 
    throws IllegalArgumentException;
    
    /**
     * 複数科目コード取得する。
     * 
     * @param params リク
     * @return 予算取得
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<HYsntk> findHYsntkList(FindHYsntkListRequest params) 
    throws IllegalArgumentException;
    
    /**
     * 部門ID取得する。
     * 
     * @param params リク
     * @return 部門ID
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    List<Long> findMobunIdByMkykg(FindMobunIdByMkykgRequest params) 
    throws IllegalArgumentException;
    
    /**
     * 事務運用形態取得する。
     * 
     * @param params リク
     * @return 事務運用形態
     * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
     */
    String findHYwbsyOperatkn(FindHYwbsyOperatknRequest params) 
    throws IllegalArgumentException;

	/**
	 * Returns plain strings for a FindHSinseListRequest. This is the only method here that takes
	 * that request type. Declared to throw IllegalArgumentException, like the other lookups in
	 * this interface.
	 */
	List<String> findHYwbsyBusyocdList(FindHSinseListRequest params)
			throws IllegalArgumentException;

	/**
	 * HPhjyoDAO only inserts, updates and deletes, so lookups of HPhjyo rows by HPhjyoKey are
	 * declared here instead. The name ties the result to HPhjys as well. Callers get entities, and
	 * a key that is not accepted may throw IllegalArgumentException.
	 */
	List<HPhjyo> findHPhjyoListWithHPhjysByHPhjyoKey(HPhjyoKey key)
			throws IllegalArgumentException;

	/**
	 * HPhsyoDAO only inserts and deletes, so reading HPhsyo data by HPhsyoKey goes through this
	 * method. It returns HPhsyoInfoResponse beans rather than HPhsyo entities. Code that needs the
	 * entity type has to map the beans itself.
	 */
	List<HPhsyoInfoResponse> findHPhsyoList(HPhsyoKey key)
			throws IllegalArgumentException;

	/**
	 * Keyed by the same Integer sinseiid as HDirsyDAO.findByPrimaryKey, but returns a list of
	 * FindDirsyoResponse beans instead of a single HDirsy. Callers have to handle several entries,
	 * or none, for one sinseiid. Declared to throw IllegalArgumentException.
	 */
	List<FindDirsyoResponse> findDirsyoList(Integer sinseiid)
			throws IllegalArgumentException;

	/**
	 * Returns FindMoktekResponse beans for a FindMoktekRequest. This is a separate request type
	 * from FindMoktekYosanRequest, which countMoysnList and findMoysnList use. Declared to throw
	 * IllegalArgumentException.
	 */
	List<FindMoktekResponse> findMoktkList(FindMoktekRequest params)
			throws IllegalArgumentException;

	/**
	 * Takes the same request type as findSkkoMeisaiList, in the same pairing as countMoysnList and
	 * findMoysnList. Keep the conditions of the two in step, or the count will not match the list
	 * it stands for. Declared to throw IllegalArgumentException, so callers must be ready to catch
	 * it.
	 */
	Integer countSkkoMeisaiList(FindShikkoMeisaiRequest params)
			throws IllegalArgumentException;

	/**
	 * Returns the list that countSkkoMeisaiList counts, from the same FindShikkoMeisaiRequest. A
	 * change to what this selects needs the same change in the count. The request parameter may
	 * throw IllegalArgumentException, as with the other lookups here.
	 */
	List<FindShikkoMeisaiResponse> findSkkoMeisaiList(
			FindShikkoMeisaiRequest params) throws IllegalArgumentException;
	
	/**
	 * 立替金額取得する。
	 * 
	 * @param sinseiid 申請ID
	 * @return 立替金額リスト
	 * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
	 */
		List<FindSkysnKingakuResponse> findSkysnKingakuList(Integer sinseiid)
			throws IllegalArgumentException;

		/**
		 * Returns HMoysn entities rather than a response bean, unlike most lookups in this
		 * interface. Changes to the HMoysn entity reach callers of this method directly. Declared
		 * to throw IllegalArgumentException.
		 */
		List<HMoysn> findYsnkomokList(FindYsnkomokListRequest params)
			throws IllegalArgumentException;
	
	/**
	 * 支払情報から旅費情報を取得する。
	 * 
	 * @param sinseiid 申請ID
	 * @return 旅費支給情報
	 * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
	 */
		HRyohi findHRyohiWithHSkysnBySinseiid(Integer sinseiid)
			throws IllegalArgumentException;
		
	/**
	 * 申請ID取得,社員番号    
	 * 
	 * @param params リク
	 * @return 申請ID
	 * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
	 */
		FindSinseinoResponse findSinseino(FindSinseinoRequest params)
			throws IllegalArgumentException;

		/**
		 * Has the same key type and element type as HRyetcDAO.findList, so the compiler cannot
		 * tell a call to one from a call to the other. Pick the method by name: this is the HSkysn
		 * variant. The rows come back as HRyetc entities, not response beans.
		 */
		List<HRyetc> findHRyetcWithHSkysnList(HRyetcKey key)
			throws IllegalArgumentException;
		
		/**
		 * 仕訳情報取得
		 * 
		 * @param params リク
		 * @return 仕訳情報リスト
		 * @throws IllegalArgumentException SearchParamのいずれかがnullの場合
		 */
		List<FindHskjyInfoResponse> findHskjyInfo(FindHskjyInfoRequest params)
			throws IllegalArgumentException;

}
