/*
 * Declares reads of SSyozk: all rows, with or without a boolean flag; one row by SSyozkPK; and
 * selections filtered by two booleans, optionally with an Integer offset.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.SSyozkPK;

import java.util.List;

/**
 * 所属DAO
 */
public interface SSyozkDAO {
	public List<SSyozk> findAllSSyozk();
	public List<SSyozk> findAllSSyozk(boolean isDisp);
	public SSyozk findSSyozk(SSyozkPK sSyozkPK);
	public List<SSyozk> findSelectDispSSyozk(boolean isDispC,boolean isDispS);
	public List<SSyozk> findSelectDispSSyozk(Integer syozkoffset,boolean isDispC,boolean isDispS);
}
