/*
 * Loads and replaces the category permissions of one operation-right category kind, split into
 * department category rows and role category rows. findCategoryKengen sends the same kind to both
 * DAOs and packs the two lists into one screen bean. createCategoryKengen clears each table's rows
 * for that kind, keeping the all-category-access ones, then inserts the bean's lists as given.
 */
package com.belnonex.campus.system.kyotu.cmst.ctgu.app.impl;

import com.belnonex.campus.domain.Bsctg;
import com.belnonex.campus.domain.Ywctg;
import com.belnonex.campus.domain.kengn.bean.FindBsctgListRequest;
import com.belnonex.campus.domain.kengn.bean.FindYwctgListRequest;
import com.belnonex.campus.domain.kengn.dao.BsctgDAO;
import com.belnonex.campus.domain.kengn.dao.YwctgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.ctgu.app.CmstCtguAppService;
import com.belnonex.campus.system.kyotu.cmst.ctgu.bean.CmstCtguBean;
import com.belnonex.campus.system.kyotu.cmst.ctgu.bean.FindCmstCtguBeanRequest;

/**
 * カテゴリ権限編集のアプリケーションサービス。
 */
public class CmstCtguAppServiceImpl implements CmstCtguAppService {

	/** 部署カテゴリ権限DAO */
	private BsctgDAO bsctgDAO;

	/** 業務カテゴリ権限DAO */
	private YwctgDAO ywctgDAO;

	/**
	 * 操作権カテゴリ区分の部署カテゴリ権限と業務カテゴリ権限を取得する。
	 * @param requestBean 検索条件
	 * @return カテゴリ権限画面用ビーン
	 * @throws IllegalArgumentException requestBeanがnullの場合
	 */
	public CmstCtguBean findCategoryKengen(FindCmstCtguBeanRequest requestBean) throws IllegalArgumentException {
		Assert.notNull(requestBean, "requestBeanにnullは指定できません");
		FindBsctgListRequest bsctgRequest = new FindBsctgListRequest();
		// Both requests get the same kind, so the two lists in the returned bean always describe
		// one category kind.
		bsctgRequest.setCtkgsykn(requestBean.getCtkgsykn());
		FindYwctgListRequest ywctgRequest = new FindYwctgListRequest();
		ywctgRequest.setCtkgsykn(requestBean.getCtkgsykn());

		CmstCtguBean bean = new CmstCtguBean();
		bean.setBsctgList(getBsctgDAO().findBsctgList(bsctgRequest));
		bean.setYwctgList(getYwctgDAO().findYwctgList(ywctgRequest));
		return bean;
	}

	/**
	 * 操作権カテゴリ区分のカテゴリ権限を入力内容で置き換える。
	 * 全カテゴリアクセスの部署・役割の権限は残す。
	 * @param requestBean カテゴリ権限画面用ビーン
	 * @throws IllegalArgumentException requestBeanまたは操作権カテゴリ区分がnullの場合
	 */
	public void createCategoryKengen(CmstCtguBean requestBean) throws IllegalArgumentException {
		Assert.notNull(requestBean, "requestBeanにnullは指定できません");
		Assert.notNull(requestBean.getCtkgsykn(), "ctkgsyknにnullは指定できません");
		// The kind value is read once and used for both delete calls, so the department rows and
		// the role rows are cleared for the same kind.
		String ctkgsykn = requestBean.getCtkgsykn().getValue();

		// Deleting first makes this a full replace: any row left off the screen list is gone
		// afterwards, and rows kept on the list are inserted fresh.
		getBsctgDAO().deleteByCtkgsyknExcludeAllCategoryAccessBusyo(ctkgsykn);
		// A null list leaves the kind with only its all-category-access department rows after the
		// delete.
		if (requestBean.getBsctgList() != null) {
			for (Bsctg bsctg : requestBean.getBsctgList()) {
				getBsctgDAO().create(bsctg);
			}
		}

		// Role rows are replaced the same way, delete then insert, keeping the all-category-access
		// role rows.
		getYwctgDAO().deleteByCtkgsyknExcludeAllCategoryAccessYakuwari(ctkgsykn);
		if (requestBean.getYwctgList() != null) {
			for (Ywctg ywctg : requestBean.getYwctgList()) {
				getYwctgDAO().create(ywctg);
			}
		}
	}

	/**
	 * 部署カテゴリ権限DAOを取得する。
	 * @return 部署カテゴリ権限DAO
	 */
	public BsctgDAO getBsctgDAO() {
		return bsctgDAO;
	}

	/**
	 * 部署カテゴリ権限DAOを設定する。
	 * @param bsctgDAO 部署カテゴリ権限DAO
	 */
	@DAO
	public void setBsctgDAO(BsctgDAO bsctgDAO) {
		this.bsctgDAO = bsctgDAO;
	}

	/**
	 * 業務カテゴリ権限DAOを取得する。
	 * @return 業務カテゴリ権限DAO
	 */
	public YwctgDAO getYwctgDAO() {
		return ywctgDAO;
	}

	/**
	 * 業務カテゴリ権限DAOを設定する。
	 * @param ywctgDAO 業務カテゴリ権限DAO
	 */
	@DAO
	public void setYwctgDAO(YwctgDAO ywctgDAO) {
		this.ywctgDAO = ywctgDAO;
	}

}
