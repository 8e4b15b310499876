package com.belnonex.campus.system.kyuyo.gtji.gthp.dao;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.system.kyuyo.gtji.gthp.bean.GtjiGthpRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthp.bean.GtjiGthpResponse;

import java.util.List;

/**
 * Read-only lookups for 月変項目実績 keyed by a GtjiGthpRequest. Every method declares
 * IllegalArgumentException as its failure signal. findJKkvalListList returns a list of JKkval
 * lists that correspond to the response list it is given.
 */
public interface GtjiGthpDAO {
	/**
	 * 給与計算日時に応じて月変項目実績情報一覧を取得します。
	 * 
	 * @param requestParam
	 * 検索条件
	 * @return
	 * 検索条件に合致した月変項目実績情報リスト
	 * @throws IllegalArgumentException
	 * 給与計算日時に応じて月変項目実績情報一覧が取得できなかった場合
	 */
	public List<GtjiGthpResponse> findGtjiGthpList(GtjiGthpRequest requestParam) throws IllegalArgumentException;

	/**
	 * 給与計算日時に応じて月変項目実績情報一覧の件数を取得します。
	 * 
	 * @param requestParam
	 * 検索条件
	 * @return
	 * 検索条件に合致した月変項目実績情報の件数
	 * @throws IllegalArgumentException
	 * 給与計算日時に応じて月変項目実績情報一覧の件数が取得できなかった場合
	 */
	public int countGtjiGthpList(GtjiGthpRequest requestParam) throws IllegalArgumentException;

	/**
	 * 月変項目実績情報リストに対応する JKkval のリストのリストを取得します。
	 * 
	 * @param requestParam
	 * 検索条件
	 * @param gtjiGthpResponses
	 * 月変項目実績情報リスト
	 * @return
	 * JKkval のリストのリスト
	 * @throws IllegalArgumentException
	 * JKkval のリストのリストが取得できなかった場合
	 */
	public List<List<JKkval>> findJKkvalListList(GtjiGthpRequest requestParam,
			List<GtjiGthpResponse> gtjiGthpResponses) throws IllegalArgumentException;

}
