package com.belnonex.campus.system.ysnsk.bupn.knip.dao;

import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipRequest;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipResponse;

import java.util.List;

/**
 * 業務データアクセス(購入伺い一覧表)
 */
public interface BupnKnipDAO {
	/**
	 * 購入伺い一覧表データを取得する。
	 * @param request 物品購入伺い
	 * @return List<BupnKnipResponse> 購入伺い一覧レスポンスリスト
	 * @throws IllegalArgumentException 検索例外通知
	 */
	public List<BupnKnipResponse> findBupnKnipList(BupnKnipRequest request) throws IllegalArgumentException;

	/**
	 * 購入伺い一覧表の一覧件数を取得する。<br/>
	 *
	 * @param request 備品購入伺い入力
	 * @return Integer 一覧データ件数
	 * @throws IllegalArgumentException 検索例外通知
	 */
	public Integer countBupnKnipList(BupnKnipRequest request) throws IllegalArgumentException;

}
