/*
 * Feeds the shared graduation-move logic. executeGkseNrfb wraps the date in a GkseNrfbRequest,
 * lets GkseNrfbDAO.findNextNoregFinishList choose the students, and passes them to registSotgyoIdo
 * under the log name 年度終了. getIdody takes each student's syumkmdy as the move date.
 */
package com.belnonex.campus.system.gakse.gkse.nrfb.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.gkse.nrfb.app.GkseNrfbAppService;
import com.belnonex.campus.system.gakse.gkse.nrfb.bean.GkseNrfbRequest;
import com.belnonex.campus.system.gakse.gkse.nrfb.dao.GkseNrfbDAO;

import java.util.Date;

/**
 * {@link GkseNrfbAppService}の実装クラスです。
 * <p>
 * 修了見込日が指定日以前の在籍中の非正規生(次年度不参加の学生)について、卒業の異動履歴(異動日は修了見込日)を登録し、
 * 学生を異動後の状態にします。
 */
public class GkseNrfbAppServiceImpl extends AbstractGkseSotgyoIdoAppServiceImpl implements GkseNrfbAppService {

	/** 年度終了処理DAO */
	private GkseNrfbDAO gkseNrfbDAO;

	/**
	 * {@inheritDoc}
	 *
	 * @throws IllegalStateException 卒業の異動コード(関連区分1が卒業)がない場合
	 */
	@Override
	public void executeGkseNrfb(Date date) {
		// Rejects a null date before any query runs.
		Assert.notNull(date, "dateにnullを指定することはできません");

		GkseNrfbRequest request = new GkseNrfbRequest();
		request.setDate(date);
		registSotgyoIdo(getGkseNrfbDAO().findNextNoregFinishList(request), "年度終了");
	}

	/**
	 * 異動日は修了見込日です。
	 */
	@Override
	protected Date getIdody(Gakse gakse) {
		return gakse.getSyumkmdy();
	}

	public GkseNrfbDAO getGkseNrfbDAO() {
		return gkseNrfbDAO;
	}

	@DAO
	public void setGkseNrfbDAO(GkseNrfbDAO gkseNrfbDAO) {
		this.gkseNrfbDAO = gkseNrfbDAO;
	}

}
