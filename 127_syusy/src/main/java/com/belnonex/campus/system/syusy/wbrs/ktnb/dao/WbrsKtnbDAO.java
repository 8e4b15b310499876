/*
 * Declares two lookups over the same WbrsKtnbRequest conditions: one returns the number of matches
 * and the other returns the matching SKigyo list.
 */
package com.belnonex.campus.system.syusy.wbrs.ktnb.dao;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.system.syusy.wbrs.ktnb.bean.WbrsKtnbRequest;

import java.util.List;

public interface WbrsKtnbDAO {
	
	Integer countKigyoList(WbrsKtnbRequest request) throws IllegalArgumentException;
	List<SKigyo> findKigyoList(WbrsKtnbRequest request) throws IllegalArgumentException;
}
