/*
 * Pairs a count with a list query over SKougi, with both driven by the same
 * FindSKougiSearchRequest.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.bean.FindSKougiSearchRequest;

import java.util.List;

public interface SKougiSearchDAO {
	public int countSKougiList(FindSKougiSearchRequest request);
	public List<SKougi> findSKougiList(FindSKougiSearchRequest request);
}
