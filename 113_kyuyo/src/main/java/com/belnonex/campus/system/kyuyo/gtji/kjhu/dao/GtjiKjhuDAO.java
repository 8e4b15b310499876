package com.belnonex.campus.system.kyuyo.gtji.kjhu.dao;

import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjRequest;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjResponse;

import java.util.List;

/**
 * Unlike the service lookup, this DAO lookup also takes busyoCds alongside the request.
 */
public interface GtjiKjhuDAO {

	/**
	 *
	 * 反則金コードを取得する。
	 *
	 * @param form フォーム
	 * @param busyoCds 部署コード
	 * @return list 科目コード一覧
	 * @throws IllegalArgumentException 引数が不適切な場合
	 */
	public List<GtjiKjhuJHndkjResponse> findGtjiKjhuJHndkjList(GtjiKjhuJHndkjRequest form,String busyoCds)
			throws IllegalArgumentException;


}
