/*
 * Looks up HYwkgn rows by codsbtkn and codeCd, and applies batched changes from an
 * HYwkgnUpdateRequest through the HYwkgnDAO set by the @DAO-marked setter. processHYwkgn deletes,
 * then inserts, then updates, in that order.
 */
package com.belnonex.campus.domain.hojin.app.impl;

import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.domain.hojin.dao.HYwkgnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * {@link HYwkgnAppService}の実装クラスです。
 */
public class HYwkgnAppServiceImpl implements HYwkgnAppService {

	private HYwkgnDAO hywkgnDAO;

	@Override
	public List<HYwkgn> findHYwkgnList(String codsbtkn, String codeCd)
			throws IllegalArgumentException {

		Assert.notNull(codsbtkn, "codsbtknにnullを指定することはできません");
		Assert.notNull(codeCd, "codeCdにnullを指定することはできません");

		return getHYwkgnDAO().findHYwkgnList(codsbtkn, codeCd);
	}

	@Override
	public boolean processHYwkgn(HYwkgnUpdateRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		// A delete that removes no row returns false at once, skipping the rest of the deletes and
		// all inserts and updates.
		for (HYwkgn hkywkg : request.getDeleteHYwkgnList()) {
			if (getHYwkgnDAO().delete(hkywkg) == 0) {
				return false;
			}
		}
		for (HYwkgn hkywkg : request.getCreateHYwkgnList()) {
			getHYwkgnDAO().insert(hkywkg);
		}
		// An update that matches no row ends the call with false, even though the deletes and
		// inserts before it were already issued.
		for (HYwkgn hkywkg : request.getUpdateHYwkgnList()) {
			if (getHYwkgnDAO().update(hkywkg) == 0) {
				return false;
			}
		}
		return true;
	}

	protected HYwkgnDAO getHYwkgnDAO() {
		return hywkgnDAO;
	}

	@DAO
	public void setHYwkgnDAO(HYwkgnDAO hywkgnDAO) {
		this.hywkgnDAO = hywkgnDAO;
	}
}
