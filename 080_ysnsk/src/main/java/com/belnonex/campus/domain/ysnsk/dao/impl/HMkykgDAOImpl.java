/*
 * Data access for HMkykg through h_mkykgtbl statements. Inserts and updates first overwrite the
 * record's updatuid with the user ID this instance read from UserManager when it was created.
 * Deletes work either from a full record or from an HMkykgKey, and findList returns the rows the
 * key selects. Only the key-based delete asserts its argument.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMkykgKey;
import com.belnonex.campus.domain.ysnsk.dao.HMkykgDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 *{@link com.belnonex.campus.domain.entity.HMkykg}のDAO。<br>
 */
public class HMkykgDAOImpl extends AbstractMybatisDAO implements HMkykgDAO {

	/**
	*UserManagerからユーザーIDを取得
	*/
		private String userID=UserManager.get().getId();
		
    /**
     * HMkykgを挿入する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMkykg} 
     */
	@Override
	public void insert(HMkykg record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
  	    // updatuid has been set on the caller's object, which keeps that value after the call.
  	    insert("h_mkykgtbl.insert",record);	
	}

     /**
     * 条件に合うHMkykgを更新する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMkykg}
     */
	@Override
	public int update(HMkykg record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
			// Returns the helper's count unchanged.
			int rows = update("h_mkykgtbl.update", record);
         	return rows;
	}

    /**
     * 条件に合うHMkykgを削除する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMkykg}
     */
	@Override
	public int delete(HMkykg record) {
		// The record is deleted as given, with no stamping or validation.
		int rows = delete("h_mkykgtbl.delete",record);
	    return rows;	
	}

	/**
	 * 条件に合うHMkykgを検索する(hostTable)。<br>
	 *@param key {@link com.belnonex.campus.domain.entity.HMkykgKey}
	 *@return {@link java.util.List<com.belnonex.campus.domain.entity.HMkykg>}
	 */
	@Override
	public List<HMkykg> findList(HMkykgKey key) {	
		// The key is not validated here; a null key is handed to the statement as is.
		return queryForList("h_mkykgtbl.findList", key);
	}

	/**
     * 条件に合うHMkykgを削除する(hostTable)。<br>
     *@param key {@link com.belnonex.campus.domain.entity.HMkykgKey} 
     * @throws IllegalArgumentException keyにnullを指定した場合、Exceptionをスローする。
     */
	@Override
	public int deleteByHMkykgKey(HMkykgKey key) throws IllegalArgumentException {
		// Only the key object itself is checked, so its fields may still be null when the delete
		// runs.
		Assert.notNull(key,"keyにnullが設定されています。");
		// Returns the count from the helper.
		return delete("h_mkykgtbl.deleteByHMkykgKey", key);
	}

	
}
