/*
 * Passes HKinyu records to the h_kinyutbl insert, update and delete statements without null
 * checks, and returns the int from the update and delete calls unchanged.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.hojin.dao.HKinyuDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HKinyuDAOImpl extends AbstractMybatisDAO implements HKinyuDAO {

    public void insert(HKinyu record) {
        this.insert("h_kinyutbl.insert", record);
    }

    public int update(HKinyu record) {
        int updateNum = this.update("h_kinyutbl.update", record);
        return  updateNum;
    }

    public int delete(HKinyu record) {
        int deletNum = this.delete("h_kinyutbl.delete", record);
        return deletNum;
    }
    
    /**
     * Sends the whole record to deleteByKinyuucd, a separate statement from delete, and returns
     * its int result.
     */
    public int deleteByKinyuucd(HKinyu record) {
        int deletNum = this.delete("h_kinyutbl.deleteByKinyuucd", record);
        return deletNum;
    }
}
