package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HRyohi;

/**
 * 旅費支払情報
 *
 */
public interface HRyohiDAO {
    /**
     * 旅費支払情報を登録する。<br>
     * 
     * @param  ryohi RyohiRyohi
     */
    void insert(HRyohi ryohi);

    /**
     * 旅費支払情報を情報を更新する<br>
     * 
     * @param  ryohi RyohiRyohi
     * @return 更新数
     */
    int update(HRyohi ryohi);

    /**
     * 旅費支払情報を情報を更新する<br>
     * 
     * @param  ryohi RyohiRyohi
     * @return 更新数
     */
    int updateAitsinse(HRyohi ryohi);

    /**
     * 旅費支払情報を情報を削除する<br>
     * 
     * @param  ryohi RyohiRyohi
     * @return 更新数
     */
    int delete(HRyohi ryohi);

    /**
     * IDを元に旅費支払情報を取得する。<br>
     * 
     * @param  sinseiid 申請ID (not null)
     * @return 旅費支払情報
     * @throws IllegalArgumentException sinseiidがnullまたはValueがnullの場合
     */
    HRyohi findByPrimaryKey(Integer sinseiid)
        throws IllegalArgumentException;

    /**
     * IDを元に旅費支払情報を削除する。<br>
     * 
     * @param  sinseiid 申請ID (not null)
     * @throws IllegalArgumentException sinseiidがnullの場合
     */
    void deleteByPrimaryKey(Integer sinseiid)
        throws IllegalArgumentException;

    /**
     * 納入済または検収済は検収済区分を更新する<br>
     * 
     * @param  ryohi RyohiRyohi
     * @return 更新数
     */
    int updateRyohkbkn(HRyohi ryohi) throws IllegalArgumentException;
    
}
