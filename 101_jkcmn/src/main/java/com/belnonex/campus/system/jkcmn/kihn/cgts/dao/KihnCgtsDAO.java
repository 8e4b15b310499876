package com.belnonex.campus.system.jkcmn.kihn.cgts.dao;

import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.JKkvalResponse;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsRequest;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsResponse;

import java.util.Date;
import java.util.List;

/**
 * 
 * 機器変更一覧を取得するDAOクラス。
 * 
 */
public interface KihnCgtsDAO {
		
	/**
     * 機器変更情報を取得する。
     * @param req 検索条件を指定 {@link KihnCgtsRequest}
     * @return 機器変更情報 {@link KihnCgtsResponse}
     * @throws IllegalStateException 検索結果の取得に失敗した場合
     * @throws DataAccessException 検索結果の取得に失敗した場合
     * @throws IllegalArgumentException リクエストがnullの場合
     */
	public List<KihnCgtsResponse> findKihnCgtsList(KihnCgtsRequest req) throws IllegalArgumentException ;

	/**
     * 中学校時間割に登録されている教科情報を取得する。
     * @param req 検索条件を指定 {@link KihnCgtsRequest}
     * @return 教科情報 {@link KihnCgtsResponse}
     * @throws IllegalStateException 検索結果の取得に失敗した場合
     * @throws DataAccessException 検索結果の取得に失敗した場合
     * @throws IllegalArgumentException リクエストがnullの場合
     */
	public List<KihnCgtsResponse> findJikangaiList(KihnCgtsRequest req) throws IllegalArgumentException ;

	/**
	 * 名称マスタに登録されている教科指導要領を取得する。
	 * 
	 * @param targetDate 検索対象年月日
	 * @return 名称マスタ情報 {@link JKkvalResponse}
	 * @throws IllegalStateException 検索結果の取得に失敗した場合
	 * @throws DataAccessException 検索結果の取得に失敗した場合
	 * @throws IllegalArgumentException リクエストがnullの場合
	 */
	public List<JKkvalResponse> findJKkvalList(Date targetDate) throws IllegalArgumentException ;
}
