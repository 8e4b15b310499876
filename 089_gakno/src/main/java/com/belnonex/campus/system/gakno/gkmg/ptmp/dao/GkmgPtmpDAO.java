package com.belnonex.campus.system.gakno.gkmg.ptmp.dao;

import com.belnonex.campus.system.gakno.gkmg.ptmp.bean.GkmgPtmpRequest;
import com.belnonex.campus.system.gakno.gkmg.ptmp.bean.GkmgPtmpResponse;

import java.util.List;

/**
 * 徴収パターン明細表のデータアクセスオブジェクトのインタフェースクラスです.
 */
public interface GkmgPtmpDAO {

	/**
	 * 出力対象件数を取得します。
	 * @param gkmgPtmpRequest 徴収パターン明細表request
	 *
	 * @return Integer
	 * @throws IllegalArgumentException 引数にnullが渡された場合
	 */
	public Integer countGkmgPtmpList(GkmgPtmpRequest gkmgPtmpRequest)
			throws IllegalArgumentException;

	/**
	 * 徴収パターン明細表の一覧情報を返却します。
	 * @param gkmgPtmpRequest 徴収パターン明細表request
	 *
	 * @return 一覧表示用の徴収パターン明細表response
	 * @throws IllegalArgumentException 引数にnullが渡された場合
	 */
	public List<GkmgPtmpResponse> findGkmgPtmpList(GkmgPtmpRequest gkmgPtmpRequest)
			throws IllegalArgumentException;


}
