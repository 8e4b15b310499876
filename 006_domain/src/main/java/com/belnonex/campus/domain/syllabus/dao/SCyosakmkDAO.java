package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SCyosakmk;

import java.util.List;

/**
 * 調査項目マスタのデータアクセスオブジェクトインターフェースです。
 * 
 *
 */
public interface SCyosakmkDAO {

    /**
     * 調査項目マスタ情報を取得します。<br>
     * 入力する項目が存在しない場合や入力内容の型が不正の場合は、<br> 
     * 例外が発生します。<br>
     * 取得対象レコードが存在しない場合は、nullを戻します。<br>
     * <br>
     * 
     * @param Cyofmnum 調査フォーマット番号<br>
     * @return 調査項目マスタAfBean
     * 
     * @exception IllegalArgumentException 動作例外
     * @exception HibernateException Hibernate例外
     */
    public List<SCyosakmk> findSCyosakmkListByCyofmnum(String Cyofmnum);

}
