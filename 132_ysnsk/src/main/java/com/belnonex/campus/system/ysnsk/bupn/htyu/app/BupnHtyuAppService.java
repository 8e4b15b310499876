package com.belnonex.campus.system.ysnsk.bupn.htyu.app;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuUpdateRequest;

import java.util.List;

/**
 * 部品発注 ApplicationService
 * 
 * 
 */
public interface BupnHtyuAppService {
	
	/**
	 * 消耗品発注リストを取得する
	 * @param request {@link FindHBpnmeListRequest} 消耗品発注リスト検索条件
	 * @return List<BupnHtyuResponse> 消耗品発注リスト
	 * @throws IllegalArgumentException メソッド内で例外が発生した場合
	 */
	List<BupnHtyuResponse> findHachuList(final FindHBpnmeListRequest request) throws IllegalArgumentException;

	/**
	 * 発注日を更新する
	 * @param request {@link BupnHtyuUpdateRequest} 消耗品発注更新情報
	 * @return boolean
	 * @throws IllegalArgumentException メソッド内で例外が発生した場合
	 */
	boolean updateHattyudy(final BupnHtyuUpdateRequest request) throws IllegalArgumentException;

}
