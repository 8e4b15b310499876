/*
 * Declares access to SYofukshu records: a search driven by a YofukshuBean, a lookup by the
 * SYofukshuPK key, margeSYofukshu taking a whole entity, and a delete.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SYofukshu;
import com.belnonex.campus.domain.syllabus.SYofukshuPK;
import com.belnonex.campus.domain.syllabus.bean.YofukshuBean;

import java.util.List;

public interface SYofukshuDAO {

	List<SYofukshu> findSYofukshuList(YofukshuBean yofukshuBean);

	SYofukshu findSYofukshuByPK(SYofukshuPK pk);

	void margeSYofukshu(SYofukshu sYofukshu);

	void deleteSYofukshuNoTransaction(SYofukshu sYofukshu);

}
