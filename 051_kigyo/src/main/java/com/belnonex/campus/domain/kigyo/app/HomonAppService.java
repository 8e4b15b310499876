package com.belnonex.campus.domain.kigyo.app;

import com.belnonex.campus.domain.SHomon;
import com.belnonex.campus.domain.SHomonPK;

/**
 * Business layer func interface.
 * 
 */
public interface HomonAppService {

	// 共同相談受付企業情報を詳細検索します
	SHomon findHomonDetail(SHomonPK id);
}
