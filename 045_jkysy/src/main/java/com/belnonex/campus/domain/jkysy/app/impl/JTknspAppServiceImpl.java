/*
 * Reads JTknsp records through JTknspDAO and checks each required argument with Assert.notNull
 * before delegating. The key or kyosyoid must be non-null. The Date arguments are not checked and
 * go to the DAO as given.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.JTknspPK;
import com.belnonex.campus.domain.jkysy.app.JTknspAppService;
import com.belnonex.campus.domain.jkysy.dao.JTknspDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

public class JTknspAppServiceImpl implements JTknspAppService {

	private JTknspDAO jtknspDAO;

	public JTknspAppServiceImpl() {}

	public JTknspDAO getJTknspDAO()
	{
		return this.jtknspDAO;
	}

	/**
	 *
	 * PK値を元にマスタ値を取得する.
	 *
	 */
	@Override
	public JTknsp findUniqueJTknspByPrimaryKey( Date tekisttdy, JTknspPK jtknsppk ) throws IllegalArgumentException
	{
		// The key is checked first, so a null key stops here with Assert's message instead of
		// reaching the DAO query.
		Assert.notNull(jtknsppk, "jtknspPKにnullを指定することはできません");
		return this.jtknspDAO.findUniqueJTknspByPrimaryKey( tekisttdy, jtknsppk );
	}

	@DAO
	public void setJTknspDAO(JTknspDAO jtknspDAO)
	{
		this.jtknspDAO = jtknspDAO;
	}

	/**
	 *
	 * PK値を元にマスタ値の一覧を取得する。
	 *
	 */
	@Override
	public List<JTknsp> findAllJTknspList (Date date,JTknspPK jtknsppk) throws IllegalArgumentException
	{
		// Same null check on the key as the single-record lookup; the date may still be null.
		Assert.notNull(jtknsppk, "jtknspPKにnullを指定することはできません");
		return this.jtknspDAO.findAllJTknspList(date,jtknsppk);
	}



	@Override
	public List<JTknsp> findJTknspListByKyosyoId(Integer kyosyoid){
		Assert.notNull(kyosyoid, "kyosyoidにnullは設定できません");
		// Goes through the getter instead of the field; both yield the same DAO reference.
		return this.getJTknspDAO().findJTknspListByKyosyoId(kyosyoid);
	}

}
