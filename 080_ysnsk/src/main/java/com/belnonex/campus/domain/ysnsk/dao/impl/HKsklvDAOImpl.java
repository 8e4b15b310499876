package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HKsklv;
import com.belnonex.campus.domain.entity.HKsklvKey;
import com.belnonex.campus.domain.ysnsk.dao.HKsklvDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 *{@link com.belnonex.campus.domain.entity.HKsklv}のDAO。<br>
 */
public class HKsklvDAOImpl extends AbstractMybatisDAO implements HKsklvDAO {

	/**
	* 条件に合うHKsklvLnoを検索する(hostTable)。<br>
	*@param key {@link com.belnonex.campus.domain.entity.HKsklvKey} 
	* @return {@link java.lang.Long}
	* @throws IllegalArgumentException key、KaisyoCd,YsntkeCd,Kaikenen フィールドにnull 又は 空白の場合、Exceptionをスローする。
	*/
	@Override
	public Long findKsklvlno(HKsklvKey key) {
		// The key itself is checked before its fields, so a null key raises
		// IllegalArgumentException rather than NullPointerException from the getters.
		Assert.notNull(key,"keyにnullを指定することはできません");
		Assert.notEmpty(key.getKaisyocd(),"kaisyocdにnull、空白は指定できません。");
		Assert.notEmpty(key.getYsntkecd(),"ysntkecdにnull、空白は指定できません。");
		// kaikenen is only null-checked, not checked for emptiness like the two codes. The result
		// is cast to Long, so the mapped query must return one numeric value or null.
		Assert.notNull(key.getKaikenen(),"kaikenenにnullは指定できません。");
		
		   //keyを渡して、レベル番号を取得
		return (Long) queryForObject("h_ksklvtbl.findKsklvlno",key);	}

	 /**
     * HKsklvを挿入する(hostTable)。<br>
    *@param record {@link com.belnonex.campus.domain.entity.HKsklv} 
    * @throws IllegalArgumentException recordにnullを指定した場合、Exceptionをスローする。
     */
	@Override
	public void insert(HKsklv record) {
		Assert.notNull(record,"recordにnullを指定することはできません");
		// This DAO does no updatuid stamping, and the record is inserted as given.
		insert("h_ksklvtbl.insert", record);
	}

	 /**
	    * 条件に合うHKsklvを更新する(hostTable)。<br>
	    *@param record {@link com.belnonex.campus.domain.entity.HKsklv} 
	    * @throws IllegalArgumentException recordにnullを指定した場合、Exceptionをスローする。
	    */
	@Override
	public int update(HKsklv record) {
		Assert.notNull(record,"recordにnullを指定することはできません");
		return update("h_ksklvtbl.update", record);
	}

	   /**
	    * 条件に合うHKsklvを削除する(hostTable)。<br>
	    *@param record {@link com.belnonex.campus.domain.entity.HKsklv} 
	    * @throws IllegalArgumentException recordにnullを指定した場合、Exceptionをスローする。
	    */
	@Override
	public int delete(HKsklv record) {
		Assert.notNull(record,"recordにnullを指定することはできません");
	    return delete("h_ksklvtbl.delete", record);
	}

	 /**
	    * 条件に合うHKsklvを削除する(hostTable)。<br>
	    *@param key {@link com.belnonex.campus.domain.entity.HKsklvKey} 
	    * @throws IllegalArgumentException key、KaisyoCd,YsntkeCd,Kaikenen フィールドにnull 又は 空白の場合、Exceptionをスローする。
	    */
	@Override
	public int deleteByHKsklvKey(HKsklvKey key) {
		Assert.notNull(key,"keyにnullを指定することはできません");
		// These checks mirror findKsklvlno, so the same key passes or fails both methods.
		Assert.notEmpty(key.getKaisyocd(),"kaisyocdにnull、空白は指定できません。");
		Assert.notEmpty(key.getYsntkecd(),"ysntkecdにnull、空白は指定できません。");
		Assert.notNull(key.getKaikenen(),"kaikenenにnullは指定できません。");

		return delete("h_ksklvtbl.deleteByHKsklvKey", key);
	}

}
