/*
 * Data access for HKjnml with one insert and one delete keyed by kyosyoid, both running h_kjnmltbl
 * statements. Insert sets updatuid from the user ID this instance captured from UserManager at
 * construction. The delete validates its argument first.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HKjnml;
import com.belnonex.campus.domain.ysnsk.dao.HKjnmlDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 *{@link com.belnonex.campus.domain.entity.HKjnml}のDAO。<br>
 */
public class HKjnmlDAOImpl extends AbstractMybatisDAO implements HKjnmlDAO {

	/**
	*UserManagerからユーザーIDを取得
	*/
		private String userID=UserManager.get().getId();
		
    /**
     * HKjnmlを挿入する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HKjnml} 
     */
	@Override
	public void insert(HKjnml record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// updatuid is set before this call, so the statement sees the captured user ID.
		insert("h_kjnmltbl.insert", record);		
	}

    /**
     * 条件に合うHKjnmlを削除する(hostTable)。<br>
     *@param kyosyoid {@link java.lang.Integer} 
 	 * @throws IllegalArgumentException kyosyoidに指定値がnullの場合、Exceptionをスローする。
     */
	@Override
	public int deleteHKjnml(Integer kyosyoid) throws IllegalArgumentException {
		    // The assertion runs before the delete, so a null kyosyoid throws without the
		    // statement being run.
		    Assert.notNull(kyosyoid,"kyosyoidにnullを指定することはできません");
			// Only the Integer is passed as the parameter, so the statement reads it as a single
			// value; the helper's count is returned.
			int rows = delete("h_kjnmltbl.deleteHKjnml", kyosyoid);
			return rows;
	}
}
