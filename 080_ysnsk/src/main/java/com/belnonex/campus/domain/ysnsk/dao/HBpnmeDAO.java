package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HBpnme;

import java.util.List;

/**
 * 配布済明細
 *
 */
public interface HBpnmeDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  bpnme BpnmeBpnme
     */
    void insert(HBpnme bpnme);

    /**
     * 配布済明細情報を情報を更新する<br>
     * 
     * @param  bpnme BpnmeBpnme
     * @return 更新数
     */
    int update(HBpnme bpnme);
    
    /**
     * 配布済明細情報を情報に更新範囲を明示して情報を更新する<br>
     * 
     * @param  bpnme BpnmeBpnme
     * @return 更新数
     */
    int updateSelective(HBpnme bpnme);

    /**
     * 配布済明細情報を情報を削除する<br>
     * 
     * @param  bpnme BpnmeBpnme
     * @return 更新数
     */
    int delete(HBpnme bpnme);
    
    /**
     * 配布済明細情報リストを取得する。<br>
     * 
     * @param  sinseiid 申請ID (not null)
     * @param  syubetsu 種別(1：書籍、2：備品) (not null)
     * @return List<HBpnme> 配布済明細情報
     * @throws IllegalArgumentException sinseiidまたはsyubetsuがnullの場合
     */
    List<HBpnme> findList(Integer sinseiid, Short syubetsu)
        throws IllegalArgumentException;

    /**
     * 発注済は発注済区分を登録する。<br>
     * 
     * @param  bpnme BpnmeBpnme
     * @return 更新数
     */
    public int updateHattyudy(HBpnme bpnme);

    /**
     * 配布済明細情報を削除する。<br>
     * 
     * @param  sinseiid 申請ID (not null)
     * @return 更新数
     * @throws IllegalArgumentException sinseiidがnullの場合
     */
    int deleteBySinseiid(Integer sinseiid)
        throws IllegalArgumentException;

    /**
     * 納入済は検収済区分を登録する。<br>
     * 
     * @param  bpnme BpnmeBpnme
     * @return 更新数
     */
    public int updateNounyuKensyudy(HBpnme bpnme)
        throws IllegalArgumentException;
    
}
