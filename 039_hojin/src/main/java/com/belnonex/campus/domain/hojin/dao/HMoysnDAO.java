package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HMoysnKey;

import java.util.List;

/**
 * サービスメニューテーブルに関係するＤＡＯクラス
 * 
 */
public interface HMoysnDAO {
	
	/**
	 * 【説明】：指定されたサービスメニューをＤＢに登録します。<br/>
	 *  
	 * @param hMoysn Ｈ_申込サービス
	 */
	public void insert(HMoysn hMoysn);

	/**
	 * 指定された個人ＩＤをもつサービスメニューを更新します。
	 * @param hMoysn Ｈ_申込サービス
	 * @return int 更新処理件数
	 */
	public int update(HMoysn hMoysn);

	/**
	 * 指定された個人ＩＤ,サービスコードをキーとし、指定されたカラムのみを更新します。
	 * @param HMoysn Ｈ_申込サービス
	 * @return int 更新処理件数
	 */	
	public int updateSelective(HMoysn HMoysn);

	/**
	 * Ｈ_申込サービスを削除します。<br/>
	 * @param hMoysn Ｈ_申込サービス
	 * @return int 削除件数
	 */
	public int delete(HMoysn hMoysn);

	/**
	 * Ｈ_申込サービスを削除します。<br/>
	 * @param hMoysn Ｈ_申込サービス
	 * @return int 削除件数
	 */
	public int deleteMobun(HMoysn hMoysn);

	/**
	 * 指定された値で申込サービスリストを取得します。<br/>
	 * @param HMoysnKey 個人ＩＤ,母文ＩＤ,母文内ＩＤ,母文内番号
	 * @return List<HMoysn> 申込サービスリスト
	 */
	public List<HMoysn> findHMoysnList(HMoysnKey HMoysnKey);

}
