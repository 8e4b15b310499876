/*
 * Data access for HMojsk through h_mojsktbl statements. Insert and update write the instance's
 * captured UserManager ID into updatuid before running, and delete leaves the record alone.
 * findByPrimaryKey requires the key and all seven of its component fields to be non-null, then
 * casts the single result to HMojsk.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HMojsk;
import com.belnonex.campus.domain.entity.HMojskKey;
import com.belnonex.campus.domain.ysnsk.dao.HMojskDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 *{@link com.belnonex.campus.domain.entity.HMojsk}のDAO。<br>
 */
public class HMojskDAOImpl extends AbstractMybatisDAO implements HMojskDAO {

	/**
	 *UserManagerからユーザーIDを取得
	 */
		private String userID=UserManager.get().getId();
	
	
	
	    /**
	     * HMojskを挿入する(hostTable)。<br>
	     *@param record {@link com.belnonex.campus.domain.entity.HMojsk}
	     */
		@Override
		public void insert(HMojsk record) {
			//UserManagerで取得したidをrecordのupdatuidに設定する
			record.setUpdatuid(userID);
 			// The statement receives the record after updatuid has been overwritten.
 			insert("h_mojsktbl.insert",record);
		}

	     /**
	     * 条件に合うHMojskを更新する(hostTable)。<br>
	     *@param record {@link com.belnonex.campus.domain.entity.HMojsk}
	     */
		@Override
		public int update(HMojsk record) {
			//UserManagerで取得したidをrecordのupdatuidに設定する
			record.setUpdatuid(userID);
		    // Returns the helper's count unchanged.
		    int rows = update("h_mojsktbl.update",record);
			return rows;

	}

	    /**
	     * 条件に合うHMojskを削除する(hostTable)。<br>
	     *@param record {@link com.belnonex.campus.domain.entity.HMojsk}
	     */
		@Override
		public int delete(HMojsk record) {
			// The record goes to the delete statement without validation.
			int rows = delete("h_mojsktbl.delete",record);
			return rows;
	}

	/**
     * 条件に合うHMojskを検索する(hostTable)。<br>
     *@param key {@link com.belnonex.campus.domain.entity.HMojskKey}
     *@return {@link com.belnonex.campus.domain.entity.HMojsk}
     * @throws IllegalArgumentException keyまたはキー項目に指定値がnullの場合、Exceptionをスローする。
     */
	@Override
	public HMojsk findByPrimaryKey(HMojskKey key) throws IllegalArgumentException {
		// The key itself is checked first, so the field getters below are never called on null.
		Assert.notNull(key,"keyにnullは指定できません。");
		// Unlike the notEmpty checks on other keys, these only test for null, so an empty-string
		// field passes. The checks run in order, and the first null field decides the message.
		Assert.notNull(key.getBumoncd(),"bumoncdにnullは指定できません。");
		Assert.notNull(key.getKaikenen(),"kaikenenにnullは指定できません。");
		Assert.notNull(key.getKaisyocd(),"kaisyocdにnullは指定できません。");
		Assert.notNull(key.getMobunId(),"mobunIdにnullは指定できません。");
		Assert.notNull(key.getSkmnthkn(),"skmnthknにnullは指定できません。");
		Assert.notNull(key.getTaisykkn(),"taisykknにnullは指定できません。");
		Assert.notNull(key.getUnkamkcd(),"unkamkcdにnullは指定できません。");
		    // The helper's generic single result is cast to HMojsk.
		    return (HMojsk) queryForObject("h_mojsktbl.findByPrimaryKey",key);
	}

}
