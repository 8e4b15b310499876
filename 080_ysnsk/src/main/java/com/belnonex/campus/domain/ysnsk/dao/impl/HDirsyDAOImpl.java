/*
 * Data access for HDirsy records, routing each call to a statement in the h_dirsytbl namespace
 * through the inherited MyBatis helpers. Insert and update first set the record's updatuid to the
 * user ID held in a field. That ID is read from UserManager once, when the instance is built, so
 * every write from one instance carries the same ID. Delete passes the record as it is, and the
 * primary-key lookup rejects a null key before querying.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HDirsy;
import com.belnonex.campus.domain.ysnsk.dao.HDirsyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 *{@link com.belnonex.campus.domain.entity.HDirsy}のDAO。<br>
 */

public class HDirsyDAOImpl extends AbstractMybatisDAO implements HDirsyDAO {

/**
*UserManagerからユーザーIDを取得
*/
	private String userID=UserManager.get().getId();
	
	   /**
    * HDirsyを挿入する(hostTable)。<br>
    *@param record {@link com.belnonex.campus.domain.entity.HDirsy} 
    */
	@Override
	public void insert(HDirsy record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
       // The record is passed after updatuid is set, so the statement sees the stamped value, and
       // the caller's object keeps it after the call.
       insert("h_dirsytbl.insert", record);
		
	}

	   /**
	    * 条件に合うHDirsyを更新する(hostTable)。<br>
	    *@param record {@link com.belnonex.campus.domain.entity.HDirsy} 
	    */
	@Override
	public int update(HDirsy record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// Returns the count from the inherited update helper unchanged.
		int rows = update("h_dirsytbl.update", record);
		return rows;
	}

	   /**
	    * 条件に合うHDirsyを削除する(hostTable)。<br>
	    *@param record {@link com.belnonex.campus.domain.entity.HDirsy} 
	    */
	@Override
	public int delete(HDirsy record) {
	    // No updatuid stamping happens on delete, so the statement receives the record exactly as
	    // the caller built it.
	    int rows = delete("h_dirsytbl.delete", record);
		return rows;
	}
	
	/**
     * 条件に合うHDirsyを検索する(hostTable)。<br>
     * kyosyoidを指定した場合は一意の結果を返す。<br>
     * ここでは一件もレコードが無い場合はnullを返す。<br>
     *@param kyosyoid {@link com.belnonex.campus.domain.entity.HDirsy.kyosyoid}
     *@return {@link com.belnonex.campus.domain.entity.HDirsy}
     * @throws IllegalArgumentException kyosyoidに指定値がnullの場合、Exceptionをスローする。
     */
	@Override
	public HDirsy findByPrimaryKey(Integer kyosyoid) throws IllegalArgumentException {
	// The check runs before the query, so a null kyosyoid fails here and the statement never runs.
	Assert.notNull(kyosyoid,"kyosyoidにnullを指定することはできません");
	  
	// The helper's untyped single result is cast to HDirsy.
	return (HDirsy) queryForObject("h_dirsytbl.findByPrimaryKey", kyosyoid);	
	}
	
}
