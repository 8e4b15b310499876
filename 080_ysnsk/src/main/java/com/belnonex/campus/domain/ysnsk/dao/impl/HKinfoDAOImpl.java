/*
 * Write-only data access for HKinfo: insert and update each set updatuid from a user ID read from
 * UserManager once at construction, then run the matching h_kinfotbl statement.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HKinfo;
import com.belnonex.campus.domain.ysnsk.dao.HKinfoDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 *{@link com.belnonex.campus.domain.entity.HKinfo}のDAO。<br>
 */
public class HKinfoDAOImpl extends AbstractMybatisDAO implements HKinfoDAO {
	   /**
	   *UserManagerからユーザーIDを取得
	    */
		private String userID=UserManager.get().getId();
		

    /**
    * HKinfoを挿入する(hostTable)。<br>
    *@param record {@link com.belnonex.campus.domain.entity.HKinfo} 
     */
	@Override
	public void insert(HKinfo record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// The helper's result is not returned to the caller.
		insert("h_kinfotbl.insert", record);
		
	}

    /**
     * 条件に合うHKinfoを更新する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HKinfo} 
     */
	@Override
	public int update(HKinfo record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// Returns the helper's count unchanged, after updatuid has been overwritten on the
		// caller's record.
		int rows = update("h_kinfotbl.update", record);
		return rows;
	}

}
