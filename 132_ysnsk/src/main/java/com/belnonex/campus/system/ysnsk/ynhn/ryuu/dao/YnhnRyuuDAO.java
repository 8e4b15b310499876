package com.belnonex.campus.system.ysnsk.ynhn.ryuu.dao;

import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuFindHMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuRequest;

import java.util.List;

/**
 * [年度初期化]留保機能のDAOIF<br>
 */
public interface YnhnRyuuDAO {

	/**
	 * [年度初期化]留保情報一覧を取得
	 * 
	 * @param request
	 * @return 留保情報一覧
	 * @throws IllegalArgumentException
	 */
	public List<YnhnRyuuMoysnResponse> findYnhnRyuuMoysnList(YnhnRyuuRequest request) throws IllegalArgumentException;

	/**
	 * 該当する予算部分がすべて存在するか確認
	 * 
	 * @param request
	 * @return 該当する予算部分のID
	 * @throws IllegalArgumentException
	 */
	public List<String> isExistsHMoysn(YnhnRyuuFindHMoysnRequest request) throws IllegalArgumentException;
}
