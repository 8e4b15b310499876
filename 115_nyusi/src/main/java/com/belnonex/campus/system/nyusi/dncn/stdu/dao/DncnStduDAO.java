package com.belnonex.campus.system.nyusi.dncn.stdu.dao;

import com.belnonex.campus.system.nyusi.dncn.stdu.bean.DncnStduSgnjyRequest;
import com.belnonex.campus.system.nyusi.dncn.stdu.bean.DncnStduSgnjyResponse;

import java.util.List;

/**
 * 個人認証情報アップロード画面用のDAOです。
 * 
 * 
 */
public interface DncnStduDAO {
	/**
	 * 在籍入力情報1から認証並び漢字（日本語優先/文字コード）に一致するデータを抽出します。
	 * 
	 * @param request in ：標準画像アップロード画面の入試区分、入試年度、認証並び漢字を示す、
	 * アプリケーションサービス向けに加工されたリクエストです。
	 * @return 引数に指定された認証並び漢字に一致する所属在籍入力情報1のリスト
	 */
	public List<DncnStduSgnjyResponse> findDncnStduSgnjyList(DncnStduSgnjyRequest request) throws IllegalArgumentException;
}
