/*
 * Applies a batch of HKywkg changes from an HKywkgUpdateRequest through the HKywkgDAO, and also
 * offers a search by example and a single delete. processHKywkg runs deletes, then inserts, then
 * updates, and stops at the first delete or update that changes no row.
 */
package com.belnonex.campus.domain.hojin.app.impl;

import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.hojin.app.HKywkgAppService;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;
import com.belnonex.campus.domain.hojin.dao.HKywkgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * {@link HKywkgAppService}の実装クラスです。
 */
public class HKywkgAppServiceImpl implements HKywkgAppService {

	private HKywkgDAO hkywkgDAO;

	protected HKywkgDAO getHKywkgDAO() {
		return hkywkgDAO;
	}

	@DAO
	public void setHKywkgDAO(HKywkgDAO hkywkgDAO) {
		this.hkywkgDAO = hkywkgDAO;
	}

	@Override
	public List<HKywkg> findHKywkgList(HKywkg hkywkg)
			throws IllegalArgumentException {

		Assert.notNull(hkywkg, "requestにnullを指定することはできません");

		return getHKywkgDAO().findHKywkgList(hkywkg);
	}

	@Override
	public boolean processHKywkg(HKywkgUpdateRequest request)
			throws IllegalArgumentException {

		Assert.notNull(request, "requestにnullを指定することはできません");

		// The first delete that affects zero rows returns false at once, so the remaining deletes
		// and every insert and update in the request are not attempted.
		for (HKywkg hkywkg : request.getDeleteHKywkgList()) {
			if (getHKywkgDAO().delete(hkywkg) == 0) {
				return false;
			}
		}
		for (HKywkg hkywkg : request.getCreateHKywkgList()) {
			getHKywkgDAO().insert(hkywkg);
		}
		for (HKywkg hkywkg : request.getUpdateHKywkgList()) {
			if (getHKywkgDAO().update(hkywkg) == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean deleteHKywkg(HKywkg hkywkg) throws IllegalArgumentException {
		Assert.notNull(hkywkg, "hkywkgにnullを指定することはできません");
		// Calls the DAO's deleteHKywkg rather than delete, and reports true for any nonzero row
		// count.
		if (getHKywkgDAO().deleteHKywkg(hkywkg) == 0) {
			return false;
		}
		return true;
	}
}
