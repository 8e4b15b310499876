package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HDpkmj;

import java.util.List;

/**
 * findHDpkmj, deleteHDpkmj and findDnpkmkknList each take two Strings, name first and yosanNendo
 * second. Swapped arguments compile silently. findDnpkmkknList returns bare Strings rather than
 * entities.
 */
public interface HDpkmjDAO {
    
    /**
     *  HDpkmjテーブルに対して、Insert文を発行する。
     *　  
     * @param    HDpkmj 入力科目相手先エンティティ。
     */
    public void insert(HDpkmj entity);
    
    /**
     *  HDpkmjテーブルに対して、Update文を発行する。
     *　  
     * @param    HDpkmjRecord 入力科目相手先エンティティ。
     */
    public int update(HDpkmj entity);
    
    /**
     *  HDpkmjテーブルに対して、Delete文を発行する。
     *　  
     * @param    HDpkmjRecord 入力科目相手先エンティティ。
     */
    public int delete(HDpkmj entity);
    
    /**
     *  HDpkmjテーブルに対して、Select文を発行する。
     *　  
     * @param    入力部門ID
     * @param    入力予算年度
     * @return   List<HDpkmjRecord> 入力科目相手先エンティティリスト。
     */
    public List<HDpkmj> findHDpkmj(String inpBmnMei,String yosanNendo);
    
    /**
     *  HDpkmjテーブルに対して、Delete文を発行する。
     *　  
     * @param    入力部門ID
     * @param    入力予算年度
     * @return   削除しているレコード
     */
    public int deleteHDpkmj(String inpBmnMei, String yosanNendo);
    
    /**
     *  伝表配賦前科目相手先テーブルから勘定科目コードを抽出する
     *　  
     * @param    入力部門ID
     * @param    入力予算年度
     * @return   勘定科目コード
     */
    public List<String> findDnpkmkknList(String bmnMei,String yosanNendo);
}
