/*
 * Declares the lookup that turns a KesnHjmpRequest into KesnHjmpResponse rows, reporting bad input
 * with IllegalArgumentException.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp.dao;

import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpRequest;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpResponse;

import java.util.List;

public interface KesnHjmpDAO {
	public List<KesnHjmpResponse> findKesnHjmpList(KesnHjmpRequest request)
			throws IllegalArgumentException;
}
