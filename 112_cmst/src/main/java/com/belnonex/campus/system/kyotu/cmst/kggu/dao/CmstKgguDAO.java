package com.belnonex.campus.system.kyotu.cmst.kggu.dao;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;

import java.util.List;

/**
 * 機能グループ用データ取得。<br/>
 * キャンパスシステムで使用されるデータベースに対して、機能グループに対する取得メソッドを提供するデータアクセスオブジェクト。<br/>
 */
public interface CmstKgguDAO {

	/**
	 * 機能グループに紐づく情報一覧を取得します。<br/>
	 * <br/>
	 * 条件に該当する機能グループが存在しない場合、<br/>
	 * 件数0件のリストを返します。<br/>
	 *
	 * @param groupCd 機能グループコード
	 * @return 機能グループに紐づく情報一覧
	 * @throws IllegalArgumentException 引数不正時
	 */
	public List<GakseResponse> findKggkgGakseList(String groupCd)
			throws IllegalArgumentException;

	/**
	 * 機能権限を削除します。<br/>
	 * 条件に該当する機能権限情報が存在しない場合、<br/>
	 * 何も行いません。<br/>
	 * <br/>
	 * 何らかの理由で削除できない（権限がない等）場合は例外が発生します。<br/>
	 *
	 * @param groupCd 機能グループコード
	 * @throws IllegalArgumentException 引数異常（削除できない場合）
	 */
	public void deleteKggkgByGroupCd(String  groupCd)
			throws IllegalArgumentException;

}
