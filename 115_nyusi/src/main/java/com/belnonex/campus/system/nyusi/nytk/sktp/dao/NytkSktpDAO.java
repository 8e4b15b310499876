package com.belnonex.campus.system.nyusi.nytk.sktp.dao;

import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpCountRequest;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest;

import java.util.List;

/**
 * 【機能概要】 入試統計表のDAOです。
 * 
 */
public interface NytkSktpDAO {

	/**
	 * 志願件数を取得する。
	 * @param nytkSktpRequest リクエストデータ
	 * @param nytkSktpCountRequest カウントデータ
	 * @return 志願件数
	 */
	Integer countSign(
			NytkSktpRequest nytkSktpRequest,
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 欠席・失格件数を取得する
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　欠席・失格件数
	 */
	Integer countKesskSikkak(
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 失格件数を取得する
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　失格件数
	 */
	Integer countSikkak(
			NytkSktpCountRequest nytkSktpCountRequest)
					throws IllegalArgumentException;

	/**
	 * 受験件数を取得する
	 * @param nytkSktpRequest リクエストデータ
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　受験件数
	 */
	Integer countJyuken(
			NytkSktpRequest nytkSktpRequest,
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 合格件数を取得する
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　合格件数
	 */
	Integer countGohkak(
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 補欠合格件数を取得する
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　補欠合格件数
	 */
	Integer countHoketsuGohkak(
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 手続件数を取得する
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　手続件数
	 */
	Integer countTetzk(
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 補欠手続件数を取得する
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　補欠手続件数
	 */
	Integer countHoketsuTetzk(
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 辞退件数を取得する
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　辞退件数
	 */
	Integer countJitai(
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 未手続件数を取得する
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　未手続件数
	 */
	Integer countMittzk(
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 入学件数を取得する
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　入学件数
	 */
	Integer countNyugak(
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 補欠入学件数を取得する
	 * @param nytkSktpCountRequest カウントデータ
	 * @return　補欠入学件数
	 */
	Integer countHoketsuNyugak(
			NytkSktpCountRequest nytkSktpCountRequest)
			throws IllegalArgumentException;

	/**
	 * 入試区分所属区分毎の集計条件リストを取得する
	 * @param request リクエストデータ
	 * @return　入試区分所属区分毎の集計条件リスト
	 */
	List<NytkSktpCountRequest> findNykeiSyozkCountRequestList(
			NytkSktpRequest request);

	/**
	 * 区分日程毎の集計条件リストを取得する
	 * @param request リクエストデータ
	 * @return　区分日程毎の集計条件リスト
	 */
	List<NytkSktpCountRequest> findNysedCountRequestList(
			NytkSktpRequest request);

	/**
	 * 入試区分毎の集計条件リストを取得する
	 * @param request リクエストデータ
	 * @return　入試区分毎の集計条件リスト
	 */
	List<NytkSktpCountRequest> findNykeiCountRequestList(
			NytkSktpRequest request);

	/**
	 * 入試区分所属区分の件数を取得する。
	 * @param request リクエストデータ
	 * @return　入試区分所属区分の件数
	 */
	Integer countNykeiSyozkList(
			NytkSktpRequest request);

	/**
	 * 区分日程の件数を取得する。
	 * @param request リクエストデータ
	 * @return　区分日程の件数
	 */
	Integer countNysedList(
			NytkSktpRequest request);

	/**
	 * 入試区分の件数を取得する。
	 * @param request リクエストデータ
	 * @return　入試区分の件数
	 */
	Integer countNykeiList(
			NytkSktpRequest request);

	/**
	 * 入試年度に選考区分が存在するか確認する。
	 * @param nyusinen 入試年度
	 * @param nyusedcd 選考区分コード
	 * @return　選考区分の存在の有無
	 */
	boolean isExistNysed(
			Integer nyusinen,
			String nyusedcd);
}
