package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HRmysn;

/**
 * 旅費別の予算
 *
 */
public interface HRmysnDAO {

    /**
     * 旅費別の予算情報を登録する。<br>
     * 
     * @param  rmysn RmysnRmysn
     */
    void insert(HRmysn rmysn);

    /**
     * 旅費別の予算情報を更新する<br>
     * 
     * @param  rmysn RmysnRmysn
     * @return 更新数
     */
    int update(HRmysn rmysn);

    /**
     * 旅費別の予算情報を削除する<br>
     * 
     * @param  rmysn RmysnRmysn
     * @return 更新数
     */
    int delete(HRmysn rmysn);

    /**
     * 旅費別の予算情報を流用IDを元に削除する<br>
     * 
     * @param  rmysn RmysnRmysn
     * @return 更新数
     */
    int deleteByRyuyouid(HRmysn rmysn);

}
