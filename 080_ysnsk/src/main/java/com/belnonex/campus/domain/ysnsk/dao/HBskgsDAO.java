package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HBskgs;

import java.util.List;

/**
 * 備品資産比較マスタ
 *
 */
public interface HBskgsDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  bskgs BskgsMasta
     */
    void insert(HBskgs bskgs);

    /**
     * 備品資産比較マスタ情報を情報を更新する<br>
     * 
     * @param  bskgs BskgsMasta
     * @return 更新数
     */
    int update(HBskgs bskgs);

    /**
     * 備品資産比較マスタ情報を情報を削除する<br>
     * 
     * @param  bskgs BskgsMasta
     * @return 更新数
     */
    int delete(HBskgs bskgs);
    
    /**
     * 資産分類リスト(備品コード)を取得する。<br>
     * 
     * @param  bhnknri 備品科目コード (not null)
     * @param  bhnktkcd 備品科目コード (not null)
     * @param  kubun 区分
     * @return 資産分類List
     */
    public List<String> findCodeList(String bhnknri, String bhnktkcd, String kubun);
    
    /**
     * 資産分類初期値を取得する。<br>
     * 
     * @param  bhnknri 備品科目コード (not null)
     * @param  bhnktkcd 備品科目コード (not null)
     * @param  kubun 区分
     * @return 資産分類初期
     */
    public String findInitCode(String bhnknri, String bhnktkcd, String kubun);
 
}
