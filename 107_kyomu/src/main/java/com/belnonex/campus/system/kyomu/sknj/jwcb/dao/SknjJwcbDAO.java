package com.belnonex.campus.system.kyomu.sknj.jwcb.dao;

import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.BunsyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwbcSkngrpKougiCountResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;

import java.util.List;

/**
 * 集中登録のデータアクセスオブジェクト
 * 
 */
public interface SknjJwcbDAO {

	/**
	 * 講義件数リストを取得する。
	 * @param request 入力パラメータをまとめたオブジェクト
	 * @return 条件を元に編集した出力データオブジェクトのリスト
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract List<SknjJwbcSkngrpKougiCountResponse> findSkngrpKougiCountList(SknjJwcbRequest request)
	throws IllegalArgumentException;

	/**
	 * 分掌を取得する。
	 * 
	 * @param request 入力パラメータをまとめたオブジェクト
	 * @return 条件を元に編集した出力データオブジェクト
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract BunsyoResponse findFirstBunsyo(SknjJwcbRequest request)
	throws IllegalArgumentException;

}
