package com.belnonex.campus.system.jkcmn.common.dao;

import com.belnonex.campus.domain.JAgrmt;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.List;

/**
 * Finder for teacher status rows; the SQL parameters are taken by name from the request.
 */
public interface FindKyosyJagrmtDAO {

	/**
	 * リクエスト情報を元にSQLを実行し、教諭職昇任前マスタを取得します。
	 * @param request リクエストBean
	 * @return 教員地位マスタ リスト
	 * @throws IllegalArgumentException マッピングするパラメータが <code>null</code> の場合
	 * @throws IllegalArgumentException NativeSQL に含まれるパラメータが request 内に存在しない場合
	 */
	public List<JAgrmt> findKyosyList(FindJKysykListRequest request) throws IllegalArgumentException;

}
