/*
 * Graduates eligible students for a given date. The DAO returns the regular students whose
 * graduation judgment passed by that date, and the base class's registSotgyoIdo records the
 * graduation movement for that list. This class supplies the movement date through getIdody, taken
 * from each student's latest graduation judgment.
 */
package com.belnonex.campus.system.gakse.gkse.sotb.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.gkse.nrfb.app.impl.AbstractGkseSotgyoIdoAppServiceImpl;
import com.belnonex.campus.system.gakse.gkse.sotb.app.GkseSotbAppService;
import com.belnonex.campus.system.gakse.gkse.sotb.bean.GkseSotbRequest;
import com.belnonex.campus.system.gakse.gkse.sotb.dao.GkseSotbDAO;

import java.util.Date;

/**
 * {@link GkseSotbAppService}の実装クラスです。
 * <p>
 * 卒業予定日までに卒業の判定が合格した在籍中の正規生について、卒業の異動履歴(異動日は最新の卒業の判定日)を登録し、
 * 学生を異動後の状態(卒業)にします。
 */
public class GkseSotbAppServiceImpl extends AbstractGkseSotgyoIdoAppServiceImpl implements GkseSotbAppService {

	/** 卒業者バッチDAO */
	private GkseSotbDAO gkseSotbDAO;

	/**
	 * {@inheritDoc}
	 *
	 * @throws IllegalStateException 卒業の異動コード(関連区分1が卒業)がない場合
	 */
	@Override
	public void executeGkseSotb(Date date) {
		Assert.notNull(date, "dateにnullを指定することはできません");

		GkseSotbRequest request = new GkseSotbRequest();
		request.setDate(date);
		// The request object only carries the date into the DAO query.
		registSotgyoIdo(getGkseSotbDAO().findGouhiSotgyoGakseList(request), "卒業");
	}

	/**
	 * 異動日は最新の卒業の判定日です。
	 */
	@Override
	protected Date getIdody(Gakse gakse) {
		// One query runs per student; students come from the passed-graduation list, so each is
		// expected to have a judgment row whose judgment date becomes the movement date.
		return getGkseSotbDAO().findNewSotgyoGouhiByGakseId(gakse.getGakseId()).getHanteidy();
	}

	public GkseSotbDAO getGkseSotbDAO() {
		return gkseSotbDAO;
	}

	@DAO
	public void setGkseSotbDAO(GkseSotbDAO gkseSotbDAO) {
		this.gkseSotbDAO = gkseSotbDAO;
	}

}
