package com.belnonex.campus.system.ysnsk.bupn.htyu.dao;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;

import java.util.List;

/**
 * 部品発注 DAO
 * 
 * 
 */
public interface BupnHtyuDAO {
	
	/**
	 * 消耗品発注リストを取得する
	 * @param request {@link FindHBupinListRequest} 消耗品発注リスト検索条件
	 * @return List<BupnHtyuResponse> 消耗品発注リスト
	 * @throws IllegalArgumentException メソッド内で例外が発生した場合
	 */
	List<BupnHtyuResponse> findHachuList(final FindHBupinListRequest request) throws IllegalArgumentException;

}
