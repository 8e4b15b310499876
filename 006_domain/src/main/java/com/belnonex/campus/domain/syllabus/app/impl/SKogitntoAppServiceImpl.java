/*
 * Passes find, insert, update and delete of SKogitnto records to one injected SKogitntoDAO, which
 * must first be set through the @DAO setter. Favorite lookups pass a FavoriteBean straight
 * through. Key lookup comes in two forms: one takes a ready SKogitntoPK, and the other builds that
 * key from a KogitntoBean before making the same DAO call.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogitntoPK;
import com.belnonex.campus.domain.syllabus.app.SKogitntoAppService;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;
import com.belnonex.campus.domain.syllabus.bean.KogitntoBean;
import com.belnonex.campus.domain.syllabus.dao.SKogitntoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class SKogitntoAppServiceImpl implements SKogitntoAppService {

	private SKogitntoDAO kogitntoDAO;

	@Override
	public List<SKogitnto> findSKogitntoListByFavorite(FavoriteBean bean) {

		return kogitntoDAO.findSKogitntoListByFavorite(bean);
	}

	@Override
	public void insertSKogitnto(SKogitnto kougitnto) {
		kogitntoDAO.insertSKogitnto(kougitnto);
	}

	@Override
	public void deleteSKogitnto(SKogitnto kougitnto) {
		kogitntoDAO.deleteSKogitnto(kougitnto);
	}

	@Override
	public void updateSKogitnto(SKogitnto kougitnto) {
		kogitntoDAO.updateSKogitnto(kougitnto);
	}

	@Override
	public SKogitnto findSKogitntoByPK(SKogitntoPK kogitntoPK) {

		return kogitntoDAO.findSKogitntoByPK(kogitntoPK);
	}

	@Override
	public SKogitnto findSKogitntoByPK(KogitntoBean kogitntoBean) {
		// Both the bean and its nested KougiBean must be non-null, because the key's year,
		// semester term and lecture code come from the nested bean.
		Assert.notNull(kogitntoBean);
		Assert.notNull(kogitntoBean.getKougiBean());

		// A new key object is filled from the bean fields plus the bean's own kyosyoid, so the DAO
		// lookup below matches on all four parts.
		SKogitntoPK kogitntoPK = new SKogitntoPK();
		kogitntoPK.setRisyunen(kogitntoBean.getKougiBean().getIntRisyunen());
		kogitntoPK.setSemekikn(kogitntoBean.getKougiBean().getSemekikn());
		kogitntoPK.setKougicd(kogitntoBean.getKougiBean().getKougicd());
		kogitntoPK.setKyosyoid(kogitntoBean.getKyosyoid());
		return kogitntoDAO.findSKogitntoByPK(kogitntoPK);
	}

	/**
	 * @param kogitntoDAO
	 *            the kogitntoDAO to set
	 */
	@DAO
	public void setKogitntoDAO(SKogitntoDAO kogitntoDAO) {
		this.kogitntoDAO = kogitntoDAO;
	}


}
