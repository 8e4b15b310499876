package com.belnonex.campus.system.kyuyo.zuij.tshp.dao;

import com.belnonex.campus.system.kyuyo.zuij.tshp.bean.ZuijTshpRequest;
import com.belnonex.campus.system.kyuyo.zuij.tshp.bean.ZuijTshpResponse;

import java.util.List;

/**
 * DAO: 随時昇給 候補者一覧表
 */
public interface ZuijTshpDAO {

	/**
	 * 任意の条件に合致する候補者一覧表情報を取得します。
	 * @param request 随時昇給候補者一覧表リクエスト
	 * @return 候補者一覧表情報リスト
	 */
	public List<ZuijTshpResponse> findZuijTshpList(ZuijTshpRequest request) throws IllegalArgumentException;

	/**
	 * 任意の条件に合致する候補者一覧表情報のカウントを取得します。
	 * @param request 随時昇給候補者一覧表リクエスト
	 * @return 候補者一覧表情報カウント数
	 */
	public Integer countZuijTshpList(ZuijTshpRequest request) throws IllegalArgumentException;

}
