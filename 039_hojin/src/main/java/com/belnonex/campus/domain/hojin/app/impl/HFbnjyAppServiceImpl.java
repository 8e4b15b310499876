/*
 * Checks arguments and passes HFbnjy searches, bulk deletes and inserts on to the HFbnjyDAO held
 * in one field, which must be set through the @DAO-marked setter before any business method runs.
 * The find and delete methods reject a null fbntsykn or fbnsricd, while processHFbnjy can clear
 * every row for the two keys and then insert a given list, so one call can replace a whole set.
 */
package com.belnonex.campus.domain.hojin.app.impl;

import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.hojin.app.HFbnjyAppService;
import com.belnonex.campus.domain.hojin.dao.HFbnjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * {@link HFbnjyAppService}の実装クラスです。
 */
public class HFbnjyAppServiceImpl implements HFbnjyAppService {

	private HFbnjyDAO hfbnjyDAO;

	protected HFbnjyDAO getHFbnjyDAO() {
		return hfbnjyDAO;
	}

	@DAO
	public void setHFbnjyDAO(HFbnjyDAO hfbnjyDAO) {
		this.hfbnjyDAO = hfbnjyDAO;
	}

	@Override
	public List<HFbnjy> findHFbnjyList(String fbntsykn, String fbnsricd)
						throws IllegalArgumentException {

	   	Assert.notNull(fbntsykn, "fbntsyknにnullを指定することはできません");
       	Assert.notNull(fbnsricd, "fbnsricdにnullを指定することはできません");

		return getHFbnjyDAO().findHFbnjyList(fbntsykn, fbnsricd);
	}

	@Override
	public boolean processHFbnjy(List<HFbnjy> hfbnjyList,
					String fbntsykn,
					String fbnsricd,
					boolean deleteFlg)
					throws IllegalArgumentException {
		
		Assert.notNull(hfbnjyList, "hfbnjyListにnullを指定することはできません");
		Assert.notNull(deleteFlg, "deleteFlgにnullを指定することはできません");
		
		// With deleteFlg true, the rows matching fbntsykn and fbnsricd are removed before the
		// inserts, so the list replaces that set; with false the list is only added.
		if (deleteFlg) {
			getHFbnjyDAO().deleteAllHFbnjy(fbntsykn, fbnsricd);
		}
		
		for (HFbnjy hfbnjy : hfbnjyList) {
			getHFbnjyDAO().insert(hfbnjy);
		}
		
		return true;
	}

	@Override
	public void deleteAllHFbnjy(String fbntsykn, String fbnsricd)
						throws IllegalArgumentException {

		Assert.notNull(fbntsykn, "fbntsyknにnullを指定することはできません");
		Assert.notNull(fbnsricd, "fbnsricdにnullを指定することはできません");
		
		getHFbnjyDAO().deleteAllHFbnjy(fbntsykn, fbnsricd);
	}

}
