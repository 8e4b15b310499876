/*
 * Declares the application-service operations for this feature: two lookups that each take a
 * request bean and return a list of JiknKkkuResponse rows, and one update keyed by a kyositcd.
 */
package com.belnonex.campus.system.jikan.jikn.kkku.app;

import com.belnonex.campus.domain.KKkkst;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuKyostRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuResponse;

import java.util.List;

public interface JiknKkkuAppService {

	public List<JiknKkkuResponse> findKaisyoList(JiknKkkuRequest request);

	public List<JiknKkkuResponse> findKyostList(JiknKkkuKyostRequest request);

	void updateJKkkst(String kyositcd, List<KKkkst> kkkstList);
}
