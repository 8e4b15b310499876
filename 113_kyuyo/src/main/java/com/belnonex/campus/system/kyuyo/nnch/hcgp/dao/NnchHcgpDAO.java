package com.belnonex.campus.system.kyuyo.nnch.hcgp.dao;

import com.belnonex.campus.system.kyuyo.nnch.hcgp.bean.NnchHcgpRequest;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.bean.NnchHcgpResponse;

import java.util.List;

/**
 * 年調帳票集計 Data Access Object interface
 */
public interface NnchHcgpDAO {

	/**
	 * 件数取得
	 * 
	 * @param request 抽出条件
	 * @return 対象件数
	 */
	public Integer countNnchHcgpList(NnchHcgpRequest request) throws IllegalArgumentException;

	/**
	 * 集計リスト取得
	 * 
	 * @param request 抽出条件
	 * @return 集計結果リスト
	 */
	public List<NnchHcgpResponse> findNnchHcgpList(NnchHcgpRequest request) throws IllegalArgumentException;

}
