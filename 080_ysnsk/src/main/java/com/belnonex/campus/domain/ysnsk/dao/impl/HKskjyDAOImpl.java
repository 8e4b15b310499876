/*
 * Data access for HKskjy over h_kskjytbl statements, with no user stamping: records are written
 * exactly as the caller built them. Every method asserts that its argument is non-null before any
 * statement runs. deleteByHKskjyKey also requires the fields kaisyocd, ysntkecd and kaikenen, so a
 * partly filled key cannot reach that delete.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HKskjy;
import com.belnonex.campus.domain.entity.HKskjyKey;
import com.belnonex.campus.domain.ysnsk.dao.HKskjyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 *{@link com.belnonex.campus.domain.entity.HKskjy}のDAO。<br>
 */
public class HKskjyDAOImpl extends AbstractMybatisDAO implements HKskjyDAO {

	
	/**
     * HKskjyを挿入する(hostTable)。<br>
     *@param record {@link com.belnonex.campus.domain.entity.HKskjy} 
     *@throws IllegalArgumentException recordにnullを指定した場合、Exceptionをスローする。
     */
	@Override
	public void insert(HKskjy record) {
		// A null record throws here, before the insert statement is reached.
		Assert.notNull(record,"recordにnullを指定することはできません");
		
		insert("h_kskjytbl.insert", record);
		
	}

	/**
	    * 条件に合うHKskjyを更新する(hostTable)。<br>
	    *@param record {@link com.belnonex.campus.domain.entity.HKskjy} 
	     *@throws IllegalArgumentException recordにnullを指定した場合、Exceptionをスローする。
	    */
	@Override
	public int update(HKskjy record) {
		Assert.notNull(record,"recordにnullを指定することはできません");
		
		// Returns the helper's count directly.
		return update("h_kskjytbl.update", record);
		
	}

	   /**
	    * 条件に合うHKskjyを削除する(hostTable)。<br>
	    *@param record {@link com.belnonex.campus.domain.entity.HKskjy} 
	    *@throws IllegalArgumentException recordにnullを指定した場合、Exceptionをスローする。
	    */
	@Override
	public int delete(HKskjy record) {
		Assert.notNull(record,"recordにnullを指定することはできません");
	    
		// Returns the helper's count directly, once the null check has passed.
		return delete("h_kskjytbl.delete", record);
		}

	   /**
		    * 条件に合うレコードを削除する(hostTable)。<br>
		    *@param key {@link com.belnonex.campus.domain.entity.HKskjyKey} 
		    *@throws IllegalArgumentException key、KaisyoCd,YsntkeCd,Kaikenen フィールドにnull 又は 空白の場合、Exceptionをスローする。
		    */
	@Override
	public int deleteByHKskjyKey(HKskjyKey key) {
		Assert.notNull(key,"keyにnullを指定することはできません");
		// The two code fields use notEmpty, which per its messages also rejects blank strings,
		// while kaikenen only needs to be non-null.
		Assert.notEmpty(key.getKaisyocd(),"kaisyocdにnull、空白は指定できません。");
		Assert.notEmpty(key.getYsntkecd(),"ysntkecdにnull、空白は指定できません。");
		Assert.notNull(key.getKaikenen(),"kaikenenにnullは指定できません。");
		
	   // The checks run in order, so the first missing field decides the message. For example, a
	   // key with kaisyocd empty and ysntkecd null reports kaisyocd.
	   return delete("h_kskjytbl.deleteByHKskjyKey", key);
		}

}
