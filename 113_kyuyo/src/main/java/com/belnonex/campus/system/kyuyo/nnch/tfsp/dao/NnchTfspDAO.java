package com.belnonex.campus.system.kyuyo.nnch.tfsp.dao;

import com.belnonex.campus.system.kyuyo.nnch.tfsp.bean.NnchTfspRequest;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.bean.NnchTfspResponse;

import java.util.List;

/**
 * 特定扶養者一覧表出力のDAOのインタフェースです。
 */
public interface NnchTfspDAO {
	
	/**
	 * 条件に該当するデータの件数を返します。
	 * @param request 特定扶養者一覧表出力のリクエストクラス
	 * @return 件数
	 * @throws IllegalArgumentException パラメータの各項目に不正がある場合に発生します
	 */
	public int countNnchTfspList(NnchTfspRequest request) throws IllegalArgumentException;
	
	/**
	 * 当該処理で正常に処理できたデータをリストで返します。
	 * @param request 特定扶養者一覧表出力のリクエストクラス
	 * @return 条件に合致する一覧データ
	 * @throws IllegalArgumentException パラメータの各項目に不正がある場合に発生します
	 */
	public List<NnchTfspResponse> findNnchTfspList(NnchTfspRequest request) throws IllegalArgumentException;
	
}
