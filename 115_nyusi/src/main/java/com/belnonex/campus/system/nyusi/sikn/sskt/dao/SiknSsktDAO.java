package com.belnonex.campus.system.nyusi.sikn.sskt.dao;

import com.belnonex.campus.system.nyusi.sikn.sskt.bean.SiknSsktKeyBean;

/**
 * <p>
 * 成績ファイル届DAO
 * </p>
 * 
 */
public interface SiknSsktDAO {

    /**
     * <p>
     * 入学生登録済みのチェックSQL
     * </p>
     * 
     * @param keyBean
     *            キーBean
     * @return boolean
     */
    public boolean isExistsNyseiByJyukenno(SiknSsktKeyBean keyBean);

}
