/*
 * Declares the data access for this feature: one lookup that turns a GkmgGoktRequest into a
 * GkmgGoktResponse, and one update for each entity type, each returning an int.
 */
package com.belnonex.campus.system.gakno.gkmg.gokt.dao;

import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.entity.NSgnjy;
import com.belnonex.campus.domain.entity.NSgnkh;
import com.belnonex.campus.domain.entity.NSibjn;
import com.belnonex.campus.system.gakno.gkmg.gokt.bean.GkmgGoktRequest;
import com.belnonex.campus.system.gakno.gkmg.gokt.bean.GkmgGoktResponse;

public interface GkmgGoktDAO {

	/**
	 * IllegalArgumentException is unchecked, so these throws clauses inform callers but force no
	 * catch.
	 */
	public GkmgGoktResponse findSgnsyInfo(GkmgGoktRequest request)  throws IllegalArgumentException;

	public int updateKojin(Kojin kojinResult) throws IllegalArgumentException;

	public int updateSgnkh(NSgnkh sgnkhResult) throws IllegalArgumentException;

	public int updateSgnjy(NSgnjy sgnjyResult) throws IllegalArgumentException;

	public int updateSibjn(NSibjn sibjnResult) throws IllegalArgumentException;
}
