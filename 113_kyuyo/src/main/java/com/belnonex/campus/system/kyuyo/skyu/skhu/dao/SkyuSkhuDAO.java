package com.belnonex.campus.system.kyuyo.skyu.skhu.dao;

import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuRequest;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuResponse;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuSagakuResponse;

import java.util.List;

/**
 * <remark>
 * 差額遡及計算結果反映処理用データアクセスクラス。<br/><br/>
 * </remark>
 */
public interface SkyuSkhuDAO {
	
	/**
	 * 対象給与所属、異動履歴を含む医療機関情報リスト
	 * 
	 * @param request 　差額遡及計算結果反映処理条件Bean
	 * @return List<SkyuSkhuResponse> 対象給与所属、異動履歴を含む医療機関情報リスト
	 */
	List<SkyuSkhuResponse> findSkyuSkhuList(SkyuSkhuRequest request) throws IllegalArgumentException;
	
	/**
	 * 対象給与積算差額のデータ件数を返す
	 * 
	 * @param request 　差額遡及計算結果反映処理条件Bean
	 * @return Integer 対象給与積算差額のデータ件数
	 */
	Integer countSkyuSkhuSagakuList(SkyuSkhuRequest request) throws IllegalArgumentException;

	/**
	 * 対象給与積算差額を集計した情報リスト
	 * 
	 * @param request 　差額遡及計算結果反映処理条件Bean
	 * @return List<SkyuSkhuSagakuResponse> 対象給与積算差額集計情報リスト
	 */
	List<SkyuSkhuSagakuResponse> findSkyuSkhuSagakuList(SkyuSkhuRequest request) throws IllegalArgumentException;
	
}
