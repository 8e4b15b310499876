package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.crclm.bean.FindHyokaListRequest;

import java.util.List;

/**
 * 評価コードを取得するサービス
 * 
 * 
 */
public interface HyokaAppService {

	/**
	 * 評価グループコードより
	 * 評価コードデータリスト検索
	 * 
	 * @param hykgrpcd	評価グループコード
	 * @return Hyoka エンティティリスト
	 */
	List<Hyoka> findHyokaListByHykgrpcd(String hykgrpcd) throws IllegalArgumentException;

    /**
     * リクエストより評価コードデータリスト検索
     *
     * @param request 検索リクエスト
     * @return Hyoka エンティティリスト
     */
    List<Hyoka> findHyokaListByRequest(FindHyokaListRequest request) throws IllegalArgumentException;

	/**
	 * 評価コードデータ抽出
     *
     * @param hyoukacd 評価コード
	 * @return Hyoka エンティティ
	 */
    Hyoka findByPrimaryKey(String hyoukacd) throws IllegalArgumentException;

    /**
     * 評価全件リスト抽出
     *
     * @return Hyoka エンティティリスト
     */
    List<Hyoka> findAllList();
}
