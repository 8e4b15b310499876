package com.belnonex.campus.domain.kaike.dao;

import com.belnonex.campus.domain.entity.HDpssk;

/**
 * delestHDpssk takes two Strings, processRepMei then hfTyp. Swapping them compiles silently. It
 * returns an int.
 */
public interface HDpsskDAO {
    /**
     *  HDpsskテーブルに対して、Insert文を発行する。
     *　  
     * @param    HDpsskRecord　配賦試算エンティティ。
     */
    public void insert(HDpssk entity);
    
    /**
     *  HDpsskテーブルに対して、Delete文を発行する。
     *　  
     * @param    HDpsskRecord　配賦試算エンティティ。
     */
    public int delete(HDpssk entity);
    
    /**
     * 代表処理名及び配賦タイプを指定して、試算IDを抽出し、
     * 抽出した試算IDに紐づく配賦を削除する。	
     *　  
     * @param    String 代表処理名
     * @param    String 配賦タイプ
     * @return   	   試算散りする
     */
    public int delestHDpssk(String processRepMei,String hfTyp);
}
