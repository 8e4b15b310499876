/*
 * Data access for HMjkrk on h_mjkrktbl statements. Insert and update set updatuid to the user ID
 * captured from UserManager at construction, and delete passes the record unchanged. findMjkrkId
 * runs a query with no parameter and returns a Long.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HMjkrk;
import com.belnonex.campus.domain.ysnsk.dao.HMjkrkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 *{@link com.belnonex.campus.domain.entity.HMjkrk}のDAO。<br>
 */
public class HMjkrkDAOImpl extends AbstractMybatisDAO implements HMjkrkDAO {
  
	/**
	*UserManagerからユーザーIDを取得
	*/
		private String userID=UserManager.get().getId();
	

   /**
    * HMjkrkを挿入する(hostTable)。<br>
    *@param record {@link com.belnonex.campus.domain.entity.HMjkrk} 
    */
	@Override
	public void insert(HMjkrk record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// The stamped record is handed to the insert statement, and nothing is returned.
		insert("h_mjkrktbl.insert", record);
	}

   /**
    * 条件に合うHMjkrkを更新する(hostTable)。<br>
    *@param record {@link com.belnonex.campus.domain.entity.HMjkrk} 
    */
	@Override
	public int update(HMjkrk record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
	
		// Returns the count from the helper unchanged.
		int rows = update("h_mjkrktbl.update", record);
		return rows;
	}

   /**
    * 条件に合うHMjkrkを削除する(hostTable)。<br>
    *@param record {@link com.belnonex.campus.domain.entity.HMjkrk} 
    */
	@Override
	public int delete(HMjkrk record) {
	    // Unlike insert and update, delete does not touch updatuid.
	    int rows = delete("h_mjkrktbl.delete", record);
		return rows;
	}

	/**
     * IDを取得する(hostTable)。<br>
    *@return {@link java.lang.Long}
     */
	@Override
	public Long findMjkrkId() {
		  
		// The statement gets no parameter object, and its single result is cast to Long, so the
		// mapped result must be a Long or null, or the cast throws.
		return (Long) queryForObject("h_mjkrktbl.findMjkrkId");
	}

}
