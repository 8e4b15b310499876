package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HKskjy;
import com.belnonex.campus.domain.entity.HKskjyKey;

/**
 * 学生受給奨学金情報
 *
 */
public interface HKskjyDAO {

    /**
     * 学生受給奨学金情報を登録する。<br>
     * 
     * @param  kskjy KskjyKskjy
     */
    void insert(HKskjy kskjy);

    /**
     * 学生受給奨学金情報を更新する<br>
     * 
     * @param  kskjy KskjyKskjy
     * @return 更新数
     */
    int update(HKskjy kskjy);

    /**
     * 学生受給奨学金情報を削除する<br>
     * 
     * @param  kskjy KskjyKskjy
     * @return 更新数
     */
    int delete(HKskjy kskjy);

    /**
     * 学生受給奨学金情報を削除する<br>
     * 
     * @param  key KskjyKey
     * @return 更新数
     */
    int deleteByHKskjyKey(HKskjyKey key);

}
