/*
 * Passes deletion and lookup of teaching-material records straight to an injected KyosyDAO, adding
 * no checks of its own. setDao must be called before either method.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.syllabus.app.KyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.dao.KyosyDAO;
import com.belnonex.campus.framework.dao.DAO;

public class KyosyAppServiceImpl implements KyosyAppService {

	private KyosyDAO dao;

	/**
	 * 教材情報を削除します。
	 * 
	 * @param bean 削除する教材情報データBean
	 */
	@Override
	public void deleteKyosy(KyosyBean bean) {
		dao.deleteKyosy(bean);
	}

	/**
	 * 教材情報を取得します。
	 * 
	 * @param bean 取得する教材情報データBean
	 */
	@Override
	public Kyosy findKyosy(KyosyBean bean) {
		return dao.findKyosy(bean);
	}

	@DAO
	public void setDao(KyosyDAO dao) {
		this.dao = dao;
	}

}
