/*
 * Data-access contract with the same two list lookups as the service, taking the same request
 * beans and returning JiknKkkuResponse lists, plus deleteJKkkst, which takes only a kyositcd
 * string.
 */
package com.belnonex.campus.system.jikan.jikn.kkku.dao;

import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuKyostRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuResponse;

import java.util.List;

public interface JiknKkkuDAO {

	public void deleteJKkkst(String kyositcd);
	
	public List<JiknKkkuResponse> findKaisyoList(JiknKkkuRequest request);
	
	public List<JiknKkkuResponse> findKyostList(JiknKkkuKyostRequest request);
}
