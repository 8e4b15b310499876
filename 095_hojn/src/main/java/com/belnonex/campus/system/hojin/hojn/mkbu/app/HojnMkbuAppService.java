package com.belnonex.campus.system.hojin.hojn.mkbu.app;

import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunCommonRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunResponse;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuResponse;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuUpdateRequest;

import java.util.List;

/**
 * 保健Ｍｋｂｕapplication service
 * 
 *　目的：目次部のCRUD処理を提供する
 */
public interface HojnMkbuAppService {

	/**
	 * 保健マッキング部一覧取得<br>
	 * 概要：保健マッキング部一覧を取得する
	 * 
	 * @param request
	 * @return　List<HojnMkbuResponse>
	 */
	List<HojnMkbuResponse> findHojnMkbuResponseList(HojnMkbuRequest request) throws IllegalArgumentException;

	/**
	 * 目次部一覧取得<br>
	 * 概要：目次部一覧を取得する
	 * 
	 * @param request
	 * @return　List<HojnMkbuMobunResponse>
	 */
	List<HojnMkbuMobunResponse> findHojnMkbuMobunResponseList(HojnMkbuMobunRequest request)
			throws IllegalArgumentException;

	/**
	 * マッキング中項目コードリスト一覧を取得する<br>
	 * 概要：マッキング中項目コードリスト一覧を取得する
	 * 
	 * @param kaikenen
	 * @param kaisyocd
	 * @param ysntkecd          予算単位コード　
	 * @param yakuwacdList      役割コード　
	 * @param findMobunIdMocods
	 * @return　List<List<HMocod>>
	 */
	List<List<HMocod>> findHMocodList(Integer kaikenen, String kaisyocd, String ysntkecd, List<String> yakuwacdList,
			List<FindMobunIdMocod> findMobunIdMocods) throws IllegalArgumentException;

	/**
	 * 使用されているマッキングIDレコード数を取得する<br>
	 * 概要：マッキングIDに割り当てられているレコード数を取得する
	 * 
	 * @param request
	 * @return　Integer
	 */
	Integer countUsedMobun(HojnMkbuMobunCommonRequest request) throws IllegalArgumentException;

	/**
	 * 削除対象のレコードのうち、使用されていないレコードをリストで取得する<br>
	 * 概要：削除対象のレコードのうち、使用されていないレコードをリストで取得する
	 * 
	 * @param request
	 * @return　List<HMobun>
	 */
	List<HMobun> findDeleteMobunList(HojnMkbuMobunCommonRequest request) throws IllegalArgumentException;

	/**
	 * 保健マッキング部目情報を更新する<br>
	 * 概要：保健マッキング部目情報を更新する
	 * 
	 * @param request
	 * @return　boolean
	 */
	boolean update(HojnMkbuUpdateRequest request) throws IllegalArgumentException;

	/**
	 * 保健マッキング部目情報を削除する<br>
	 * 概要：保健マッキング部目情報を削除する
	 * 
	 * @param kaisyocd
	 * @param ysntkecd
	 * @return　boolean
	 */
	boolean delete(String kaisyocd, String ysntkecd) throws IllegalArgumentException;
}
