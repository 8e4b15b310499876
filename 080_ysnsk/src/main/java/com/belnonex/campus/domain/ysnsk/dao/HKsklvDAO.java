package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HKsklv;
import com.belnonex.campus.domain.entity.HKsklvKey;

/**
 * 学生欠席レベル管理情報
 *
 */
public interface HKsklvDAO {

    /**
     * 欠席レベル取得(codeを元に取得）する。
     * 
     * @param  key Key (not null)
     * @return 欠席レベル
     */
    public Long findKsklvlno(HKsklvKey key);


    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  ksklv KsklvKsklv
     */
    void insert(HKsklv ksklv);

    /**
     * ユーザ情報を情報を更新する<br>
     * 
     * @param  ksklv KsklvKsklv
     * @return 更新数
     */
    int update(HKsklv ksklv);

    /**
     * ユーザ情報を情報を削除する<br>
     * 
     * @param  ksklv KsklvKsklv
     * @return 更新数
     */
    int delete(HKsklv ksklv);

    /**
     * ユーザ情報を情報を削除する<br>
     * 
     * @param  key KsklvKey
     * @return 更新数
     */
    int deleteByHKsklvKey(HKsklvKey key);

}
