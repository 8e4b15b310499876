package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HRsysn;

/**
 * 本務所属予算税金
 *
 */
public interface HRsysnDAO {

    /**
     * 本務所属予算税金を登録する。<br>
     * 
     * @param  sysyn RsysnRsysn
     */
    void insert(HRsysn sysyn);

    /**
     * 本務所属予算税金情報を更新する<br>
     * 
     * @param  sysyn RsysnRsysn
     * @return 更新数
     */
    int update(HRsysn sysyn);

    /**
     * 本務所属予算税金情報を削除する<br>
     * 
     * @param  sysyn RsysnRsysn
     * @return 更新数
     */
    int delete(HRsysn sysyn);

    /**
     * 本務所属予算税金情報を流用IDを元に削除する<br>
     * 
     * @param  sysyn RsysnRsysn
     * @return 更新数
     */
    int deleteByRyuyouid(HRsysn sysyn);

}
