package com.belnonex.campus.system.kyomu.risy.rsyp.dao;

import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypGakseResponse;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypKougiResponse;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypRequest;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypRisyuResponse;

import java.util.List;

/**
 * <p>
 * 履修一覧表DAOのインターフェース
 * </p>
 */
public interface RisyRsypDAO {

	/**
	 * 開講情報を取得。<br>
	 *
	 * @param request 該当リクエスト.
	 * @return 開講情報取得リスト.
	 * @throws IllegalArgumentException the illegal argument exception
	 */
	List<RisyRsypKougiResponse> findRisyRsypKougiResponseList(RisyRsypRequest request)
		throws IllegalArgumentException;

	/**
	 * 学生基本情報数を取得。<br>
	 *
	 * @param request 該当リクエスト.
	 * @return 学生基本情報取得数.
	 * @throws IllegalArgumentException the illegal argument exception
	 */
	Integer countRisyRsypGakseList(RisyRsypRequest request)
		throws IllegalArgumentException;

	/**
	 * 学生基本情報を取得。<br>
	 *
	 * @param request 該当リクエスト.
	 * @return 学生基本情報取得リスト.
	 * @throws IllegalArgumentException the illegal argument exception
	 */
	List<RisyRsypGakseResponse> findRisyRsypGakseResponseList(RisyRsypRequest request)
		throws IllegalArgumentException;

	/**
	 * 履修情報を取得。<br>
	 *
	 * @param request 該当リクエスト.
	 * @param semekikn 学期区分.
	 * @return 履修情報取得リスト.
	 * @throws IllegalArgumentException the illegal argument exception
	 */
	List<RisyRsypRisyuResponse> findRisyRsypRisyuResponseList(RisyRsypRequest request,Integer semekikn)
		throws IllegalArgumentException;

}
