/*
 * Declares two operations: index creation with no arguments, and a keyword search that maps a
 * FindSKougiSearchRequest to a list of KougiBean.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.FindSKougiSearchRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;

import java.util.List;

public interface SylKeywordSearchAppService {

	void createIndex();

	List<KougiBean> searchKeyword(FindSKougiSearchRequest key);


	
}
