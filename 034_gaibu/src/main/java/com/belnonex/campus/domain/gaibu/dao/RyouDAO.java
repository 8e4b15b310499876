package com.belnonex.campus.domain.gaibu.dao;

import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.gaibu.bean.FindRyouListRequest;
import com.belnonex.campus.domain.gaibu.bean.RyouResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 料金INFO-DAO.<p>
 * 料金INFO-Daoインターフェース
 * <br>
 */
public interface RyouDAO extends GenericDAO<Ryou, String>{

	/**
	 * 料金-情報一覧取得<br>
	 * 
	 * 検索条件を元に、料金情報一覧を取得し、返します。<br>
	 * 
	 * 取得する情報...<br>
	 * ・料金コード<br>
	 * ・料金名(漢字) <br>
	 * ・設定学期コード<br>
	 * <br>
	 * @param request <? extends FindRequest> <br>
	 * @return 料金情報
	 * @throws IllegalArgumentException 
	 * 		条件なし(null) or 条件リストが空
	 */
	List<RyouResponse> findRyouList(FindRyouListRequest request) throws IllegalArgumentException;
	
	
	/**
	 * 全料金ー情報取得.<br>
	 * 
	 * @return 料金情報List
	 */
	List<Ryou> findAllList();

}
