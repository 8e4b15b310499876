package com.belnonex.campus.system.jinji.jire.hbru.dao;

import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykRequest;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykResponse;

import java.util.List;

/**
 * 辞令発令情報 DAO
 */
public interface JireHbruDAO {

	/**
	 * 発令者リストを取得する
	 * @param request 辞令発令者リスト取得時リクエスト
	 * @return 辞令発令者リスト取得時レスポンス一覧
	 */
	List<JireHbruJKysykResponse> findJireHbruJKysykList(JireHbruJKysykRequest request)
			throws IllegalArgumentException;

}
