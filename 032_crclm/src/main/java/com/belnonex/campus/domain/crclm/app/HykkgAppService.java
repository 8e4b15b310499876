package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.HykkgPK;

import java.util.List;

/**
 * 評価グループと評価コードの対応を取得するサービス
 * 
 * 
 */
public interface HykkgAppService {

	/**
	 * 評価グループコードよりデータリスト検索
	 * 
	 * @param hykgrpcd	評価グループコード
	 * @return HykkgPK リスト
	 */
	List<HykkgPK> findHykkgPKList(String hykgrpcd) throws IllegalArgumentException;
}
