/*
 * Declares thread and single-post reads, a merge and a delete for SKougibb records, plus two
 * getters that return sequence numbers.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKougibb;
import com.belnonex.campus.domain.syllabus.bean.KougibbTokoBean;
import com.belnonex.campus.domain.syllabus.bean.KougibbsThreadBean;

import java.util.List;

public interface SKougibbDAO {
	/**
	 * パラメタで指定したSKougibbに紐つくスレッドに含まれる掲示板を取得する。
	 * @param kougibbsThreadRequest
	 * @return SKougibbのリスト
	 */
	public List<SKougibb> findSKougibbsThread(KougibbsThreadBean kougibbsThreadRequest);
	
	public SKougibb findSKougibb(KougibbTokoBean kougibbTokoBean);
	
	public void margeSKougibb(SKougibb sKougibb);

	/**
	 * Returns a primitive long, so the result can never be null.
	 */
	public long getThreadSequenceNo();
	
	public long getTikoNoSequenceNo();
	
	public void deleteSKougibbNoTransaction(SKougibb sKougibb);

}
