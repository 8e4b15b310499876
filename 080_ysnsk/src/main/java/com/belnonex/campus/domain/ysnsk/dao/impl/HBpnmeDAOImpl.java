/*
 * Implements HBpnmeDAO on the MyBatis base class, sending each call to a statement in the
 * h_bpnmetbl namespace. Every insert and update method stamps the record's updatuid with the login
 * user ID read once when the instance is built, so the caller's record is changed before it
 * reaches SQL. The delete and deleteBySinseiid methods leave updatuid unset.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.ysnsk.dao.HBpnmeDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *h_bpnmetblのDAO実装クラスです
 */
public class HBpnmeDAOImpl extends AbstractMybatisDAO implements HBpnmeDAO {
    /**ログインユーザＩＤ*/
    private String userID = UserManager.get().getId();
    @Override
    public void insert(HBpnme record) {
        record.setUpdatuid(userID);
        this.insert("h_bpnmetbl.insert", record);
    }
    @Override
    public int update(HBpnme record) {
         record.setUpdatuid(userID);
        int rows = this.update("h_bpnmetbl.update", record);
        return rows;
    }
    @Override
    public int updateSelective(HBpnme record) {
        record.setUpdatuid(userID);
        int rows = this.update("h_bpnmetbl.updateSelective", record);
        return rows;
    }

    @Override
    public int delete(HBpnme record) {
        int rows = this.delete("h_bpnmetbl.delete",record);
        return rows;
    }
    @Override
    public List<HBpnme> findList(Integer sinseiid, Short meisaino) throws IllegalArgumentException {
        // Both keys go into a raw map under the names the findList statement reads. A null value
        // is passed through unchecked, unlike in deleteBySinseiid.
        Map parms = new HashMap();
        parms.put("sinseiid", sinseiid);
        parms.put("meisaino", meisaino);
        List result = this.queryForList("h_bpnmetbl.findList",parms);
        return result;
    }
	/**
     * 発注日を更新します。
     * @param record updateするレコード
     * @return 更新された件数
     */
    @Override
    public int updateHattyudy(HBpnme record){
        record.setUpdatuid(userID);//ユーザーID
        int rows = this.update("h_bpnmetbl.updateHattyudy", record);
        return rows;
    }
	@Override
	public int deleteBySinseiid(Integer sinseiid)throws IllegalArgumentException {

    	// Rejects a null sinseiid with the stated message before any statement runs.
    	Assert.notNull(sinseiid,"sinseiidにnullを指定することはできません");
        int rows = this.delete("h_bpnmetbl.deleteBySinseiid",sinseiid);
		return rows;
	}
	@Override
	public int updateNounyuKensyudy(HBpnme record)
			throws IllegalArgumentException {
        // Stamps the user ID in the same way as the other update methods before running
        // updateNounyuKensyudy.
        record.setUpdatuid(userID);
        int rows = this.delete("h_bpnmetbl.updateNounyuKensyudy",record);
        return rows;
	}



}
