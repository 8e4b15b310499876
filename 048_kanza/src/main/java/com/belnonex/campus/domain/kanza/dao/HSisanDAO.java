package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HSisan;

/**
 ***********************************************************************
 * ファイル名 ： HSisanDAO.java<br>
 * 機能       ： 資産DAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public interface HSisanDAO {
    
    /**
     * <b>機能</b>: 資産情報登録<br>
     * <b>引数</b>: HSisan  hsisan          資産情報エンティティ<br>
     */
    public void insert(HSisan hsisan);
    
    /**
     * <b>機能</b>: カタログを利用申請用資産として更新する  <br>
     * <b>引数</b>: HSisan  hsisan          資産情報エンティティ<br>
     * <b>返値</b>: int                     更新件数<br>
     */
    public int update(HSisan hsisan);

    /**
     * <b>機能</b>: カタログを利用申請用資産として更新する(任意項目のみ)  <br>
     * <b>引数</b>: HSisan  hsisan          資産情報エンティティ<br>
     * <b>返値</b>: int                     更新件数<br>
     */
    public int updateSelective(HSisan hsisan);

    /**
     * <b>機能</b>: 資産情報削除処理<br>
     * <b>引数</b>: HSisan  hsisan          資産情報エンティティ<br>
     * <b>返値</b>: int                     削除件数<br>
     */
    public int delete(HSisan hSisan);
    
    /**
     * <b>機能</b>: 資産IDを採番する<br>
     * <b>返値</b>: long                    資産ID<br>
     */
    public long findSisanId();
    
    /**
     * 
     * <b>機能</b>: 資産情報参照更新<br>
     * <b>引数</b>: HSisan sisan 資産情報<br>
     */
    public void insertHSisanReference(HSisan hsisan);
    
}
