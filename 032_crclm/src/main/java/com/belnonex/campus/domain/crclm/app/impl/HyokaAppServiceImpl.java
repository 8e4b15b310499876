/*
 * Looks up Hyoka records four ways: by group code, by a FindHyokaListRequest, by primary key and
 * in full. Each lookup is passed to the HyokaDAO from the setter through the protected getter.
 */
package com.belnonex.campus.domain.crclm.app.impl;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.domain.crclm.bean.FindHyokaListRequest;
import com.belnonex.campus.domain.crclm.dao.HyokaDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * Application Service Implementation.
 * 
 * 
 */
public class HyokaAppServiceImpl implements HyokaAppService {

	/** 評価コードのＤＡＯ */
	private HyokaDAO hyokaDAO;

	/**
	 * hyokaDAO を設定します。
	 * @param hyokaDAO セットする hyokaDAO
	 */
	@DAO
	public void setHyokaDAO(HyokaDAO hyokaDAO) {
		this.hyokaDAO = hyokaDAO;
	}

	/**
	 * hyokaDAO を取得します。
	 * @return hyokaDAO を戻します。
	 */
	protected HyokaDAO getHyokaDAO() {
		return hyokaDAO;
	}

    @Override
    public List<Hyoka> findHyokaListByHykgrpcd(String hykgrpcd) throws IllegalArgumentException {
        // Both list lookups call the same overloaded findHyokacdList. Which overload runs is fixed
        // at compile time by the argument's static type, String here and FindHyokaListRequest
        // below.
        return getHyokaDAO().findHyokacdList(hykgrpcd);
    }

    @Override
    public List<Hyoka> findHyokaListByRequest(FindHyokaListRequest request) throws IllegalArgumentException {
        return getHyokaDAO().findHyokacdList(request);
    }

    /** {@inheritDoc} */
    @Override
    public Hyoka findByPrimaryKey(String hyoukacd) throws IllegalArgumentException {
        // A null DAO result is returned as null, while any non-Hyoka object throws
        // ClassCastException.
        return (Hyoka) getHyokaDAO().findByPrimaryKey(
                hyoukacd,
                new String[]{
                });
    }

    /** {@inheritDoc} */
    @Override
    public List<Hyoka> findAllList() {
        return getHyokaDAO().findAllList();
    }
}
