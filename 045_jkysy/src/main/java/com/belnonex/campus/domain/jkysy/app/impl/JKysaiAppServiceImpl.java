/*
 * Read-only application service for JKysai records that forwards each query to JKysaiDAO and
 * returns its result as is. One lookup takes a person ID and a target date and yields one record;
 * the other takes a JKysaiRequest and yields a list. Neither method checks its arguments, and the
 * DAO must be set through the @DAO setter before either is called.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.jkysy.app.JKysaiAppService;
import com.belnonex.campus.domain.jkysy.bean.JKysaiRequest;
import com.belnonex.campus.domain.jkysy.dao.JKysaiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

/**
 * （給料汎用）
 * 年調計算書用DAOのApplication Serviceクラスです。
 */
public class JKysaiAppServiceImpl implements JKysaiAppService {

	private final static long serialVersionUID = 2263195105415043304L;
	
//────────────────────────────　DEFINE　＜start＞　─────────────────────────────────────────	

	/**
	 * 給料DAO
	 */
	private JKysaiDAO jkysaiDAO;

	
	/* （非 Javadoc ）
	 * @see com.belnonex.campus.domain.jkysy.app.JKysaiAppService#findJKysai(java.lang.Integer, java.util.Date)
	 */
	@Override
	public JKysai findJKysai(Integer kojinId, Date targetDate)	throws IllegalArgumentException {
		// kojinId and targetDate are passed unchecked, so a null value reaches the DAO.
		return jkysaiDAO.findJKysai(kojinId,targetDate);
	}

	@Override
	public List<JKysai> findJKysaiList(JKysaiRequest request) throws IllegalArgumentException {
		// The request is passed by reference, and the DAO alone interprets the filter it carries.
		return jkysaiDAO.findJKysaiList(request);
	}
	
//────────────────────────────　ここまでにDEFINE・METHOD記述　＜end＞　─────────────────────
	
	
//────────────────────────────　GETTER／SETTE　＜start＞　──────────────────────────────────

	///
	/// 給料汎用DAOのsetterメソッドには@DAO Annotationが必要！
	///
	@DAO
	public void setJKysaiDAO(JKysaiDAO jkysaiDAO) {
		this.jkysaiDAO = jkysaiDAO;
	}
	
//────────────────────────────　GETTER／SETTER <end> ─────────────────────────────────────────
	}
