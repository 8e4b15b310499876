/*
 * Data access for HKeiro records through statements in the h_keirotbl namespace. Writes set
 * updatuid from a user ID captured from UserManager when the instance is created. Deletes take
 * either a whole record or just a sinseiid. Reads return either a list filtered by an HKeiroKey or
 * a BigDecimal total for one sinseiid, and only that total checks its argument for null.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HKeiro;
import com.belnonex.campus.domain.entity.HKeiroKey;
import com.belnonex.campus.domain.ysnsk.dao.HKeiroDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.math.BigDecimal;
import java.util.List;

/**
 *{@link com.belnonex.campus.domain.entity.HKeiro}のDAO。<br>
 */

public class HKeiroDAOImpl extends AbstractMybatisDAO implements HKeiroDAO {
	
	/**
	*UserManagerからユーザーIDを取得
	*/
		private String userID=UserManager.get().getId();
	

	   /**
    * HKeiroを挿入する(hostTable)。<br>
    *@param record {@link com.belnonex.campus.domain.entity.HKeiro} 
    */
	@Override
	public void insert(HKeiro record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// updatuid is set on the caller's object before the insert, so the object keeps that value
		// afterwards.
		insert("h_keirotbl.insert", record);
		
	}

	   /**
	    * 条件に合うHKeiroを更新する(hostTable)。<br>
	    *@param record {@link com.belnonex.campus.domain.entity.HKeiro} 
	    */
	@Override
	public int update(HKeiro record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// Returns the helper's count unchanged.
		int rows = update("h_keirotbl.update", record);
		return rows;
	}

	   /**
	    * 条件に合うHKeiroを削除する(hostTable)。<br>
	    *@param record {@link com.belnonex.campus.domain.entity.HKeiro} 
	    */
	@Override
	public int delete(HKeiro record) {
	    // The record goes to the statement without stamping or validation.
	    int rows = delete("h_keirotbl.delete", record);
		return rows;
	}

	   /**
	    * 条件に合うHKeiroを検索する(hostTable)。<br>
	    *@param key {@link com.belnonex.campus.domain.entity.HKeiroKey} 
	    */
	@Override
	public List<HKeiro> findList(HKeiroKey key) throws IllegalArgumentException {
		// The key is passed straight to the statement with no null check, and the list the helper
		// builds is returned as is.
		return queryForList("h_keirotbl.findList", key);
	}

	  /**
	    * 条件に合うHKeiroを削除する(hostTable)。<br>
	    *@param sinseiid {@link java.lang.Integer} 
	    */
@Override
	public void deleteByPrimaryKey(Integer sinseiid) throws IllegalArgumentException {
		// The method is void, so the helper's return value is dropped and callers get no count
		// back.
		delete("h_keirotbl.deleteByPrimaryKey", sinseiid);

	}

	   /**
    * 条件に合うHKeiroを合計する(hostTable)。<br>
    *@param sinseiid {@link java.lang.Integer} 
*@return {@link java.math.BigDecimal}
    * @throws IllegalArgumentException sinseiidに指定値がnullの場合、Exceptionをスローする。
    */
	@Override
	public BigDecimal findtotalkingaku(Integer sinseiid) throws IllegalArgumentException {
		// Validation comes first, so a null sinseiid throws before any statement runs.
		Assert.notNull(sinseiid,"sinseiidにnullを指定することはできません");
		
	// The aggregate comes back untyped and is cast to BigDecimal, so the mapped result must be a
	// BigDecimal or null, or the cast throws ClassCastException.
	return (BigDecimal) queryForObject("h_keirotbl.findtotalkingaku",sinseiid);

	}

}
