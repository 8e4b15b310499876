package com.belnonex.campus.system.jkcmn.common.dao;

import com.belnonex.campus.domain.JPsnli;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.List;

/**
 * Finder for teacher personal rows; the SQL parameters are taken by name from the request.
 */
public interface FindKyosyJpsnliDAO {

	/**
	 * リクエスト情報を元にSQLを実行し、教諭個人マスタを取得します。
	 * @param request リクエストBean
	 * @return 教諭個人マスタ リスト
	 * @throws IllegalArgumentException マッピングするパラメータが <code>null</code> の場合
	 * @throws IllegalArgumentException NativeSQL に含まれるパラメータが request 内に存在しない場合
	 */
	public List<JPsnli> findKyosyList(FindJKysykListRequest request) throws IllegalArgumentException;

}
