package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.domain.entity.HMynfiKey;

/**
 * 月末処理管理
 *
 */
public interface HMynfiDAO {

    /**
     * 月末処理管理を登録する。<br>
     * 
     * @param  mynfi MynfiMynfi
     */
    void insert(HMynfi mynfi);

    /**
     * 月末処理管理情報を更新する<br>
     * 
     * @param  mynfi MynfiMynfi
     * @return 更新数
     */
    int update(HMynfi mynfi);

    /**
     * 月末処理管理情報を削除する<br>
     * 
     * @param  mynfi MynfiMynfi
     * @return 更新数
     */
    int delete(HMynfi mynfi);
    
    /**
     * 月末処理管理を削除する。<br>
     * 
     * @param  mynfikey MynfiKey
     * @throws IllegalArgumentException mynfikeyがnullの場合
     * @return 更新数
     */
    int deleteByHMynfiKey(HMynfiKey mynfikey)
        throws IllegalArgumentException;
    
}
