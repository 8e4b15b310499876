/*
 * Data access for HMysns over h_mysnstbl statements. Insert and update set updatuid from the user
 * ID captured once from UserManager, and delete passes the record through. Two lookups share one
 * key type. findByPrimaryKey needs kaikenen, kaisyocd, mobunId and yosanNo, while findKakuyosanNo
 * needs the same fields except yosanNo.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.domain.entity.HMysnsKey;
import com.belnonex.campus.domain.ysnsk.dao.HMysnsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 *{@link com.belnonex.campus.domain.entity.HMysns}のDAO。<br>
 */
public class HMysnsDAOImpl extends AbstractMybatisDAO implements HMysnsDAO {

	/**
	*UserManagerからユーザーIDを取得
	*/
		private String userID=UserManager.get().getId();
		
 
	
    /**
     * HMysnsを挿入する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMysns} 
     */
	@Override
	public void insert(HMysns record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// The stamped record is inserted, and nothing is returned.
		insert("h_mysnstbl.insert", record);	
		}

    /**
     * HMysnsを更新する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMysns} 
     */
	@Override
	public int update(HMysns record) {
		//UserManagerで取得したidをrecordのupdatuidに設定する
		record.setUpdatuid(userID);
		// Returns the helper's count unchanged.
		int rows = update("h_mysnstbl.update", record);
		return rows;
	}

    /**
     * HMysnsを削除する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HMysns} 
     */
	@Override
	public int delete(HMysns record) {
		// Delete sends the record as given and returns the helper's count.
		int rows = delete("h_mysnstbl.delete", record);
		return rows ;
	
	}

    /**
     * 条件に合うHMysnsを検索する(hostTable)。

     *@param key {@link com.belnonex.campus.domain.entity.HMysnsKey}
     *@return {@link com.belnonex.campus.domain.entity.HMysns}
     * @throws IllegalArgumentException keyまたはキー項目に指定値がnull（kaisyocdは空白も）の場合、Exceptionをスローする。
     */
	@Override
	public HMysns findByPrimaryKey(HMysnsKey key) throws IllegalArgumentException{
		// The key is checked before any of its getters are used.
		Assert.notNull(key,"keyにnullは指定できません。");
		Assert.notNull(key.getKaikenen(),"kaikenenにnullは指定できません。");
		// Only kaisyocd uses notEmpty, so it also rejects blanks; the other fields only need to be
		// non-null.
		Assert.notEmpty(key.getKaisyocd(),"kaisyocdにnull、空白は指定できません。");
		Assert.notNull(key.getMobunId(),"mobunIdにnullは指定できません。");
		// yosanNo is required here but not in findKakuyosanNo, which is the only difference in
		// their checks.
		Assert.notNull(key.getYosanNo(),"yosanNoにnullは指定できません。");
		// After all checks pass, the single result is cast to HMysns.
		return (HMysns) queryForObject("h_mysnstbl.findByPrimaryKey",key);
		}

	/**
	 * 条件に合うHMysnsの予算番号を取得する(hostTable)。
	 *@param key {@link com.belnonex.campus.domain.entity.HMysnsKey}
	 * @return {@link com.belnonex.campus.domain.entity.HMysns}
	 * @throws IllegalArgumentException keyまたはキー項目に指定値がnull（kaisyocdは空白も）の場合、Exceptionをスローする。
	 */
	@Override
	public HMysns findKakuyosanNo(HMysnsKey key) throws IllegalArgumentException {
		// These checks match findByPrimaryKey except that yosanNo is not asserted.
		Assert.notNull(key,"keyにnullは指定できません。");
		Assert.notNull(key.getKaikenen(),"kaikenenにnullは指定できません。");
		Assert.notEmpty(key.getKaisyocd(),"kaisyocdにnull、空白は指定できません。");
		// After mobunId there is no further check, so a key whose yosanNo is null is accepted.
		Assert.notNull(key.getMobunId(),"mobunIdにnullは指定できません。");
		// The result is cast to a whole HMysns rather than a bare number, so callers read the
		// value from that object.
		return (HMysns) queryForObject("h_mysnstbl.findKakuyosanNo",key);
		}
	}
