/*
 * Data access for HMynfi on h_mynfitbl statements. Insert and update set updatuid to a user ID
 * captured from UserManager when the object is constructed. Removal works either from a whole
 * record or from an HMynfiKey. None of the methods validate their arguments.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.domain.entity.HMynfiKey;
import com.belnonex.campus.domain.ysnsk.dao.HMynfiDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 *{@link com.belnonex.campus.domain.entity.HMynfi}のDAO。<br>
 */
public class HMynfiDAOImpl extends AbstractMybatisDAO implements HMynfiDAO {
 
	/**
	 *UserManagerからユーザーIDを取得
	 */
		private String userID=UserManager.get().getId();
		
    /**
     * HMynfiを挿入する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMynfi}
     */
	@Override
	public void insert(HMynfi record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
	 // The insert runs after updatuid is overwritten on the caller's record.
	 insert("h_mynfitbl.insert",record);
		
	}

    /**
     * HMynfiを更新する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMynfi}
     */
	@Override
	public int update(HMynfi record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		 // Returns the helper's count unchanged.
		 int rows = update("h_mynfitbl.update",record);
		 return rows;	
		}

    /**
     * HMynfiを削除する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMynfi}
     */
	@Override
	public int delete(HMynfi record) {
		 // The record is deleted as given, with no stamping.
		 int rows = delete("h_mynfitbl.delete",record);
		 return rows;	
	}

    /**
     * 条件に合うHMynfiを削除する(hostTable)。<br>
     *@param key {@link com.belnonex.campus.domain.entity.HMynfiKey} 
     */
	@Override
	public int deleteByHMynfiKey(HMynfiKey key) throws IllegalArgumentException {
		// rows holds the helper's count for the key-based delete.
		int rows;
		// The key goes to the statement without any null check.
		rows = delete("h_mynfitbl.deleteByHMynfiKey", key);
		return rows;
		
	}

	
}
