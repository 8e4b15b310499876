/*
 * Data access for HMykgs over h_mykgstbl statements. Insert and update stamp updatuid with the
 * user ID this instance took from UserManager at construction. Records can be removed one at a
 * time or through an HMykgsKey, and findList returns the rows a key selects. Only
 * deleteByHMykgsKey checks its argument.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HMykgs;
import com.belnonex.campus.domain.entity.HMykgsKey;
import com.belnonex.campus.domain.ysnsk.dao.HMykgsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 *{@link com.belnonex.campus.domain.entity.HMykgs}のDAO。<br>
 */
public class HMykgsDAOImpl extends AbstractMybatisDAO implements HMykgsDAO {

	/**
	*UserManagerからユーザーIDを取得
	*/
		private String userID=UserManager.get().getId();
		
	
    /**
     * HMykgsを挿入する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMykgs} 
     */
	@Override
	public void insert(HMykgs record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// The insert runs with the caller's record, which now carries the stamped updatuid.
		insert("h_mykgstbl.insert",record);
	}

	 /**
     * 条件に合うHMykgsを更新する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMykgs}
     */
	@Override
	public int update(HMykgs record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// Returns the helper's count unchanged.
		int rows = update("h_mykgstbl.update",record);
		return rows;
	}

    /**
     * 条件に合うHMykgsを削除する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMykgs}
     */
	@Override
	public int delete(HMykgs record) {
		// Delete leaves updatuid untouched and returns the helper's count.
		int rows = delete("h_mykgstbl.delete",record);
		return rows;
	}

    /**
     * 条件に合うHMykgsを検索する(hostTable)。<br>
	 *@param key {@link com.belnonex.campus.domain.entity.HMykgsKey}
	 *@return {@link java.util.List<com.belnonex.campus.domain.entity.HMykgs>}
     */
	@Override
	public List<HMykgs> findList(HMykgsKey key ) {
		// There is no null check on the key, so whatever is passed, including null, reaches the
		// statement.
		return queryForList("h_mykgstbl.findList",key);
	}

	/**
     * 条件に合うHMykgsを削除する(hostTable)。<br>
     *@param key {@link com.belnonex.campus.domain.entity.HMykgsKey} 
     * @throws IllegalArgumentException keyにnullを指定した場合、Exceptionをスローする。
     */
	@Override
	public int deleteByHMykgsKey(HMykgsKey key) throws IllegalArgumentException {
		// This asserts only that the key is present; its individual fields are not checked.
		Assert.notNull(key,"keyにnullが設定されています。");
		// Returns the count from the key-based delete statement.
		return delete("h_mykgstbl.deleteByHMykgsKey", key);
	}
	


}
