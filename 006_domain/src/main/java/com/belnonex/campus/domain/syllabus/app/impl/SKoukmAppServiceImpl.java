package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.app.SKoukmAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KoukmBean;
import com.belnonex.campus.domain.syllabus.dao.SKoukmDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * <p>
 * 講義科目Appサービス。<br>
 * </p>
 * <p>
 * 講義科目Appサービス。
 * </p>
 */
public class SKoukmAppServiceImpl implements SKoukmAppService {

	/** 講義科目DAO */
	private SKoukmDAO koukmDAO;

	/**
	 * カリキュラム情報と講義リストを取得します。
	 * @param crclmKougiRequest カリキュラム情報と講義情報リクエスト
	 * @return 講義リスト
	 */
	@Override
	public List<CrclmKougiResponse> findCrclmKougiList(CrclmKougiRequest crclmKougiRequest) {
		// Delegates directly to the DAO. No check or conversion happens here, so the request
		// reaches the DAO exactly as given.
		return koukmDAO.findCrclmKougiList(crclmKougiRequest);
	}

	/**
	 * 講義科目を追加します。
	 * @param sKoukm 講義科目
	 */
	@Override
	public void insertSKoukm(SKoukm sKoukm) {
		koukmDAO.insertSKoukm(sKoukm);
	}

	/**
	 * 講義科目を削除します。
	 * @param sKoukm 講義科目
	 */
	@Override
	public void deleteSKoukm(SKoukm sKoukm) {
		koukmDAO.deleteSKoukm(sKoukm);
	}

	/**
	 * 講義科目を更新します。
	 * @param sKoukm 講義科目
	 */
	@Override
	public void updateSKoukm(SKoukm sKoukm) {
		koukmDAO.updateSKoukm(sKoukm);
	}

	/**
	 * 講義科目を取得します。
	 * @param paramBean 講義科目
	 * @return 講義科目
	 */
	@Override
	public SKoukm findSKoukm(KoukmBean paramBean) {
		return koukmDAO.findSKoukm(paramBean);
	}

	/**
	 * 講義科目の数を取得します。
	 * @param paramList パラメータリスト
	 * @return 講義科目の数
	 */
	@Override
	public int findKoukmCount(List<KougiBean> paramList) {

		// The parameter list goes to the DAO unchanged, including when it is empty.
		return koukmDAO.findKoukmCount(paramList);
	}

	/**
	 * 講義科目DAOをセットします。
	 * @param pKoukmDAO 講義科目DAO
	 */
	@DAO
	public void setKoukmDAO(SKoukmDAO pKoukmDAO) {
		// The DAO is set only through this @DAO setter. Until it is called, every method above
		// throws NullPointerException.
		koukmDAO = pKoukmDAO;
	}
}
