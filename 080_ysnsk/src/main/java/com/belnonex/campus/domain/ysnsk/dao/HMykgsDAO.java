package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HMykgs;
import com.belnonex.campus.domain.entity.HMykgsKey;

import java.util.List;

/**
 * 校費目科目
 *
 */
public interface HMykgsDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  mykgs MykgsMykgs
     */
    void insert(HMykgs mykgs);

    /**
     * 校費目科目情報情報を更新する<br>
     * 
     * @param  mykgs MykgsMykgs
     * @return 更新数
     */
    int update(HMykgs mykgs);

    /**
     * 校費目科目情報情報を削除する<br>
     * 
     * @param  mykgs MykgsMykgs
     * @return 更新数
     */
    int delete(HMykgs mykgs);
    
    /**
     * 校費目科目情報のリストを取得する。<br>
     * 
     * @param  key Key (not null)
     * @return 校費目科目情報List
     */
    List<HMykgs> findList(HMykgsKey key);
    

    /**
     * 校費目科目情報情報を削除する<br>
     * 
     * @param  Mykgskey MykgsKey
     * @throws IllegalArgumentException Mykgskeyがnullの場合
     * @return 更新数
     */
    int deleteByHMykgsKey(HMykgsKey Mykgskey)
        throws IllegalArgumentException;
    
}
