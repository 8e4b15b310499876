/*
 * Declares four lookups: two return a single Long for a find request, one returns the matching
 * rows as YnhnSintMobunResponse, and findMobunId takes no argument.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sint.dao;

import com.belnonex.campus.system.ysnsk.ynhn.sint.bean.YnhnSintFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sint.bean.YnhnSintMobunResponse;

import java.util.List;

public interface YnhnSintDAO {
	
	public Long findMocod(YnhnSintFindRequest findRequest);

	public Long findMykgs(YnhnSintFindRequest findRequest);

	public List<YnhnSintMobunResponse> findMobunList(YnhnSintFindRequest findRequest)
			throws IllegalArgumentException;
	
	public Long findMobunId();
	
}
