package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.jkysy.bean.JSksetRequest;

import java.util.List;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>共給与最新分寄付分控除情報TBL</p>
 */
public interface JSksetAppService {

	/**
	 * 共給与最新分寄付分控除情報リストを取得する
	 * @param sksetReq リクエストオブジェクト
	 * @return List<JSkset>
	 * @throws IllegalArgumentException
	 */
	public List<JSkset> findJSksetList(JSksetRequest sksetReq) throws IllegalArgumentException;
	
	/**
	 * ゲイジフラグがＯＮの共給与最新分寄付分控除情報を取得する<br>
	 * @throws IllegalArgumentException
	 */
	public JSkset findJSksetByGaitoflgOn()throws IllegalArgumentException;

	
	/**
	 * 共給与最新分寄付分控除情報を登録・更新する
	 * @param insertList
	 * @param updateList
	 * @throws IllegalArgumentException
	 */
	public void updateJSkset(
			List<JSkset> insertList, List<JSkset> updateList)
			throws IllegalArgumentException;
}
