package com.belnonex.campus.system.hjrnk.common.dao;

/**
 * 内部用
 * 電子記録債権記録記番号採番のための独自実装DAO
 */
public interface KrdnpCreateDAO {
    

    /** 
     * 指定された記録機関コードと区分番号で最小値を取得する。
     * @param kaisyocd 記録機関コード
     * @param kdnphncd 区分番号
     * @param writeKozreno 取得対象を指定するための記録番号（内部用途）
     * @return 記録番号
     * @throws IllegalArgumentException 指定された引数が不正であり、処理を実行できない場合。 
     */
    Integer findMinKozrenno(String kaisyocd, String kdnphncd, Integer writeKozreno) throws IllegalArgumentException;
    
}
