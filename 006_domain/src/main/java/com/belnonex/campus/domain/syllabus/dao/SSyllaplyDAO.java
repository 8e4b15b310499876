/*
 * Declares create, read, update and delete for SSyllaply. Lookups go by SSyllaplyPK or by
 * KougiBean, and both a merge and an update are offered for writes.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllaplyPK;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;

/**
 * 簡易版シラバス反映DAO
 */
public interface SSyllaplyDAO {
	public SSyllaply findSSyllaplyByPK(SSyllaplyPK sSyllaplyPK);
	public SSyllaply findSSyllaply(KougiBean bean);
	public void insertSSyllaply(SSyllaply sSyllaply);
	public void mergeSSyllaply(SSyllaply sSyllaply);
	public void deleteSSyllaply(SSyllaply sSyllaply);
	public void deleteSSyllaplyNoTransaction(SSyllaply sSyllaply);
	public void updateSSyllaply(SSyllaply sSyllaply);
}
