package com.belnonex.campus.system.ysnsk.ryoh.sinu.dao;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHRyohiListRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuFindResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuHRyetcRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuHRyetcResponse;

import java.util.List;

/**
 * 出張費／申請アイ
 * 申請情報抽出インターフェース
 *
 */
public interface RyohSinuDAO {


	/**
	 * Dao層のfindSinseListメソッドを呼び出します。
	 * （出張費／申請アイ　申請一覧抽出）
	 *
	 * @param req 出張費／申請アイ　申請一覧抽出リクエスト
	 * @return 取得した申請情報
	 * @throws IllegalArgumentException 引数にnullを指定した場合
	 */
	public List<RyohSinuFindResponse> findSinseList(FindHRyohiListRequest req) throws IllegalArgumentException;

	/**
	 * Dao層のfindMiseisanSinseListメソッドを呼び出します。
	 * （出張費／申請アイ　未精算申請一覧抽出）
	 *
	 * @param hRyohiId ID
	 * @return 取得した申請情報
	 * @throws IllegalArgumentException 引数にnullを指定した場合
	 */
	public List<RyohSinuFindResponse> findMiseisanSinseList(Integer hRyohiId) throws IllegalArgumentException;
	
	/**
	 * Dao層のfindHRyetcListメソッドを呼び出します。
	 * （出張費／申請アイ　その他経費一覧抽出）
	 *
	 * @param req その他経費抽出リクエスト
	 * @return 取得したその他経費
	 * @throws IllegalArgumentException 引数にnullを指定した場合
	 */
	public List<RyohSinuHRyetcResponse> findHRyetcList(RyohSinuHRyetcRequest req) throws IllegalArgumentException;
	
}
