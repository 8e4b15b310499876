package com.belnonex.campus.domain.kigyo.app;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;

import java.util.List;

/**
 * Business layer func interface.
 * 
 */
public interface JigyoAppService {

	// 企業コードに基づき、事業所情報を検索します
	List<SJigyo> findJigyoList(String kigyoucd);

	// 事業所情報を詳細検索します
	SJigyo findJigyoDetail(SJigyoPK id);
}
