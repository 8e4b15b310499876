/*
 * Implements HBupinDAO by sending each call to an h_bupintbl MyBatis statement. Every method that
 * writes through insert or update first sets updatuid on the record to the login user ID captured
 * when the instance is created; the deletes do not. The lookups and the delete by Integer key, and
 * the list by sihsinse, reject a null argument through Assert before running. The record-based
 * methods pass the record through unchecked.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.ysnsk.dao.HBupinDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 *h_bupintblのDAO実装クラスです
 */
public class HBupinDAOImpl extends AbstractMybatisDAO implements HBupinDAO {

    /**ログインユーザＩＤ*/
    private String userID = UserManager.get().getId();
    @Override
    public void insert(HBupin record) {
        record.setUpdatuid(userID);
    	this.insert("h_bupintbl.insert", record);
    }

    @Override
    public int update(HBupin record) {
        record.setUpdatuid(userID);
        int rows = this.update("h_bupintbl.update",record);
        return rows;
    }
    
    @Override
    public int updateSelective(HBupin record) {
        record.setUpdatuid(userID);
        int rows = this.update("h_bupintbl.updateSelective",record);
        return rows;
    }

    @Override
    public int delete(HBupin record) {
        int rows = this.delete("h_bupintbl.delete",record);
        return rows;
    }

	@Override
	public HBupin findByPrimaryKey(Integer key) throws IllegalArgumentException {
    	Assert.notNull(key,"keyにnullを指定することはできません");
        // Returns the single row cast to HBupin. findByPrimaryKeyWithHSkysn below takes the same
        // key but runs its own separate statement.
        return (HBupin)queryForObject("h_bupintbl.findByPrimaryKey",key);
	}
	@Override
	public HBupin findByPrimaryKeyWithHSkysn(Integer key)throws IllegalArgumentException{
    	Assert.notNull(key,"keyにnullを指定することはできません");
        return (HBupin)queryForObject("h_bupintbl.findByPrimaryKeyWithHSkysn",key);
	}

	@Override
	public int updateChuprtdy(HBupin record){
        record.setUpdatuid(userID);//ユーザーID
		int rows = this.update("h_bupintbl.updateChuprtdy", record);
		return rows;
	}

	@Override
	public int deleteByPrimaryKey(Integer key)throws IllegalArgumentException {
    	Assert.notNull(key,"keyにnullを指定することはできません");

       int rows = this.delete("h_bupintbl.deleteByPrimaryKey",key);
    	return rows;
	}
	@Override
	public int updateNouKenjyokn(HBupin record) throws IllegalArgumentException {
        record.setUpdatuid(userID);
        int rows = this.update("h_bupintbl.updateNouKenjyokn", record);
       return rows;
	}
	@Override
	public List<HBupin> findListBySihsinse(Integer sihsinse) throws IllegalArgumentException {
    	Assert.notNull(sihsinse,"sihsinseにnullを指定することはできません");
        // Passes the sihsinse value directly as the statement parameter rather than wrapping it in
        // a map. The list comes straight from queryForList.
        List<HBupin> bupinlst = queryForList("h_bupintbl.findListBySihsinse", sihsinse);
		return bupinlst;
	}
    @Override
    public int updateSihjyoknAndSihsinseClear(HBupin record)throws IllegalArgumentException {
        record.setUpdatuid(userID);
        // The Clear and non-Clear variants differ only by statement id. Both stamp updatuid, so
        // the mapped SQL decides what each one sets in the row.
        int rows = this.update("h_bupintbl.updateSihjyoknAndSihsinseClear",record);
        return rows;
    }
    @Override
    public int updateSihjyoknAndSihsinse(HBupin record)throws IllegalArgumentException {
        record.setUpdatuid(userID);
        int rows = this.update("h_bupintbl.updateSihjyoknAndSihsinse",record);
        return rows;
    }
}
