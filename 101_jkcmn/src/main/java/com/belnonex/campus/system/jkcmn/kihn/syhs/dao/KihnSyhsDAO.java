/*
 * Declares one query that takes a KihnSyhsRequest and returns a list of KihnSyhsResponse rows,
 * possibly throwing IllegalArgumentException.
 */
package com.belnonex.campus.system.jkcmn.kihn.syhs.dao;

import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsRequest;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsResponse;

import java.util.List;

public interface KihnSyhsDAO {

	List<KihnSyhsResponse> findKihnSyhsSyzhmkList(KihnSyhsRequest kRequest) throws IllegalArgumentException;
}
