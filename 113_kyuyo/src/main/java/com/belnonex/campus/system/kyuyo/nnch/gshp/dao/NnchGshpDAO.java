package com.belnonex.campus.system.kyuyo.nnch.gshp.dao;

import com.belnonex.campus.system.kyuyo.nnch.gshp.bean.NnchGshpRequest;
import com.belnonex.campus.system.kyuyo.nnch.gshp.bean.NnchGshpResponse;

import java.util.List;

/**
 * 年調関連情報保存 Data Access Object interface
 */
public interface NnchGshpDAO {

	/**
	 * 一括保存件数取得
	 * 
	 * @param request 保存対象抽出条件
	 * @return 保存対象リスト件数
	 */
	public int countNnchGshpList(NnchGshpRequest request) throws IllegalArgumentException;

	/**
	 * 一括保存リスト取得
	 * 
	 * @param request 保存対象抽出条件
	 * @return 保存対象リスト
	 */
	public List<NnchGshpResponse> findNnchGshpList(NnchGshpRequest request) throws IllegalArgumentException;

}
