package com.belnonex.campus.system.kyomu.sisk.common.hantei.app;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.Sykjy;
import com.belnonex.campus.domain.hante.bean.FindHanjyListRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiResponse;

import java.util.List;

/**
 *
 * 成績判定
 * SiskHanteiAppService
 *
 */
public interface SiskHanteiAppService {

	/**
	 * 判定条件－判定群情報取得
	 *
	 * @param request
	 * @return
	 */
	public List<SiskHanteiResponse> findHanjyList(SiskHanteiRequest request) throws IllegalArgumentException;

	/**
	 * プライマリーキーより判定群情報を取得
	 * @param hanjyPK
	 * @return
	 */
	public Hanjy findUniqueHanjy(HanjyPK hanjyPK) throws IllegalArgumentException;

	/**
	 * 次のNO
	 *
	 * @return
	 */
	public Integer getNextHanjyNo(HanjyPK hanjyPK)
			throws IllegalArgumentException;

	/**
	 * 次の表示順
	 * @return
	 */
	public Integer getNextSortNo(HanjyPK hanjyPK)
			throws IllegalArgumentException;

	/**
	 * 次の優先度
	 * @return
	 */
	public Integer getNextYuusen(HanjyPK hanjyPK)
			throws IllegalArgumentException;

	/**
	 * 判定明細情報判定リスト情報の取得
	 * @param hanjyPK
	 * @return
	 */
	public List<Hanme> findHanmeList(HanjyPK hanjyPK)
			throws IllegalArgumentException;


	/**
	 * 判定明細情報－[上]科目情報の取得
	 * @param hanjyPK
	 * @return
	 */
	public List<Sykjy> findSykjyList(HanjyPK hanjyPK)
			throws IllegalArgumentException;

	/**
	 * 判定明細情報－[下]科目情報の取得
	 * @param hanjyPK
	 * @return
	 */
	public List<Sykgr> findSykgrList(HanjyPK hanjyPK)
			throws IllegalArgumentException;

	/**
	 * 判定群情報と配下の判定明細情報の登録&更新
	 * @param hanjy
	 * @param hanmeList
	 * @throws IllegalArgumentException
	 */
	public void createOrUpdateHanjyAndHanmeChildren(Hanjy hanjy, List<Hanme> hanmeList,List<Sykjy> sykjyList,List<Sykgr> sykgrList)
			throws IllegalArgumentException;

	/**
	 * 判定群配下の判定明細／判定明細上／判定明細下の削除
	 * @param hanjyPK
	 * @throws IllegalArgumentException
	 */
	public void deleteAllHanmeChildren(HanjyPK hanjyPK)
			throws IllegalArgumentException;

	/**
	 * 判定群情報の削除
	 * @param hanjy
	 */public void deleteHanjy(Hanjy hanjy)
		throws IllegalArgumentException;

	 /**
	 * 判定明細／判定明細上／判定明細下の登録
	 * @param hanmeList 判定明細
	 * @param sykjyList 判定明細上
	 * @param sykgrList 判定明細下
	 */
	public void createAllHanmeChildren(List<Hanme> hanmeList,List<Sykjy> sykjyList,List<Sykgr> sykgrList)
		throws IllegalArgumentException;

	/**
	 * 検索条件にマッチングする判定群リストの取得
	 * @param request
	 * @param Yuusen 優先度
	 * @return
	 * @throws IllegalArgumentException
	 */
	public List<Hanjy> findHanjyListByHanjyRequestAndYuusen(
			FindHanjyListRequest request,Integer Yuusen)
			throws IllegalArgumentException;


	/**
	 * カリキュラム
	 * @param crclumcd
	 * @return
	 * @throws IllegalArgumentException
	 */
	public Crclm findUniqueCrclm(String crclumcd)
		throws IllegalArgumentException;
}
