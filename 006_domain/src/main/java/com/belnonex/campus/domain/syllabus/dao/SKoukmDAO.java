/*
 * Declares reads, writes and counts for SKoukm records. Lookups take a KoukmBean, and one of them
 * also takes a bunyacd string. Counts come back as int for one KougiBean or for a list of them. A
 * curriculum query returns CrclmKougiResponse beans.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KoukmBean;

import java.util.List;

public interface SKoukmDAO {

	public List<CrclmKougiResponse> findCrclmKougiList(CrclmKougiRequest request);

	public SKoukm findSKoukm(KoukmBean bean);

	public SKoukm findSKoukmNoInitialize(KoukmBean bean);

	/**
	 * 取得する（分野コードを指定）
	 * @param bean
	 * @param bunyacd
	 * @return
	 */
	public SKoukm findSKoukmBunyacdNoInitialize(KoukmBean bean, String bunyacd);

	public int findKoukmCount(KougiBean bean);

	public void insertSKoukm(SKoukm sKoukm);
	public void updateSKoukm(SKoukm sKoukm);
	public void deleteSKoukm(SKoukm sKoukm);
	public void deleteSJikkyNoTransaction(SKoukm sKoukm);
	public void deleteSKoukmByKougiPK(SKoukm sKoukm);
	/**
	 * Overloads findKoukmCount so that a list of KougiBean yields a single int.
	 */
	public int findKoukmCount(List<KougiBean> kougiBeanList);
}
