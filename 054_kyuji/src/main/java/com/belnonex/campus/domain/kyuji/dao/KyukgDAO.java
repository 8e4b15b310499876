package com.belnonex.campus.domain.kyuji.dao;

import com.belnonex.campus.domain.SKyukg;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Collection;
import java.util.List;

/**
 * S_求人企業DAO<br>
 * クラス概要 ：　S_求人企業エンティティに対するDAOクラスのインターフェイス
 */
public interface KyukgDAO extends GenericDAO<SKyukg, SKyukgPK> {

    /**
     * 指定された求人年と求人連番を持つ求人企業レコードをすべて削除する
     *
     * @param kyujinen 求人年
     * @param kyuseqno 求人連番
     * @throws IllegalArgumentException kyujinen、もしくは、kyuseqnoがnull
     */
    public void deleteAllByKyujinenAndKyuseqno(Integer kyujinen, Integer kyuseqno)
        throws IllegalArgumentException;
    
    /**
     * 企業コードから求人企業レコードを複数取得する
     * 
     * @param kigyoucds 企業コード
     * @return SKyukgリスト
     * @throws IllegalArgumentException kigyoucdsがnull、もしくは、空
     */
    List<SKyukg> findKyukgListByKigyoucds(Collection<String> kigyoucds) throws IllegalArgumentException;

    /**
     * 対象企業コード＋更新対象事業所番号に該当する求人企業テーブルの事業所番号を、指定の事業所番号に更新する。<br>
     *
     * @param newJigyonum 更新後事業所番号
     * @param kigyoucd 対象企業コード
     * @param targetJigyonums  更新対象事業所番号
     *
     * @throws IllegalArgumentException newJigyonum、kigyoucdがnull
     */
      public void updateJigyonums(String newJigyonum, String kigyoucd, String... targetJigyonums) 
              throws IllegalArgumentException;
  
      
      
}
