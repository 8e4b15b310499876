package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HBupin;

import java.util.List;

/**
 * 物品
 *
 */
public interface HBupinDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  bupin BupinBupin
     */
    void insert(HBupin bupin);

    /**
     * 物品情報を情報を更新する<br>
     * 
     * @param  bupin BupinBupin
     * @return 更新数
     */
    int update(HBupin bupin);
    
    /**
     * 物品情報を情報を情報に更新範囲を明示して情報を更新する<br>
     * 
     * @param  bupin BupinBupin
     * @return 更新数
     */
    int updateSelective(HBupin bupin);

    /**
     * 物品情報を情報を削除する<br>
     * 
     * @param  bupin BupinBupin
     * @return 更新数
     */
    int delete(HBupin bupin);

    /**
     * 物品情報を取得する。<br>
     * 
     * @param  sinseiid 申請ID (not null)
     * @return 物品情報
     * @throws IllegalArgumentException sinseiidがnullの場合
     */
    HBupin findByPrimaryKey(Integer sinseiid)
        throws IllegalArgumentException;

    /**
     * 物品情報を取得する。<br>
     * 
     * @param  sinseiid 申請ID (not null)
     * @return 物品情報
     * @throws IllegalArgumentException sinseiidがnullの場合
     */
    HBupin findByPrimaryKeyWithHSkysn(Integer sinseiid)
            throws IllegalArgumentException;

    /**
     * 中間者へ配布紹介状発行日時を更新する。
     * 
     * @param  bupin BupinBupin
     * @return 更新数
     */
    int updateChuprtdy(HBupin bupin);
    
    /**
     * 物品情報を削除する。<br>
     * 
     * @param  sinseiid 申請ID (not null)
     * @return 更新数
     * @throws IllegalArgumentException sinseiidがnullの場合
     */
    int deleteByPrimaryKey(Integer sinseiid)
        throws IllegalArgumentException;
    /**
     * 納入済または検収済は検収済区分を更新する<br>
     * 
     * @param  bupin BupinBupin
     * @return 更新数
     */
    int updateNouKenjyokn(HBupin bupin) throws IllegalArgumentException;

    /**
     * 物品情報を取得する。<br>
     * 
     * @param  sihsinseId 支払申請ID (not null)
     * @return 物品情報
     * @throws IllegalArgumentException sihsinseIdがnullの場合
     */
    List<HBupin> findListBySihsinse(Integer sihsinseId)
        throws IllegalArgumentException;

    /**
     * 支払済支払状況区分を面談待ちに更新、支払申請番号をクリアする。<br>
     * 
     * @param  bupin BupinBupin
     * @return 更新数
     * @throws IllegalArgumentException sihsinseIdがnullの場合
     */
    int updateSihjyoknAndSihsinseClear(HBupin bupin)
        throws IllegalArgumentException;

    /**
     * 支払状況区分と支払申請番号を更新する。<br>
     * 
     * @param  bupin BupinBupin
     * @return 更新数
     * @throws IllegalArgumentException sihsinseIdがnullの場合
     */
    int updateSihjyoknAndSihsinse(HBupin bupin)
        throws IllegalArgumentException;

}
