package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HSykyk;

/**
 ***********************************************************************
 * ファイル名 ： HSykykDAO.java<br>
 * 機能       ： 管財自動機管理DAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public interface HSykykDAO {
    
    /**
     * <b>機能</b>: 管財自動機管理テーブルを登録する。<br>
     * <b>引数</b>: HSykyk  hsykyk          管財自動機管理テーブルエンティティ<br>
     */
    public void insert(HSykyk hsykyk);
    
    /**
     * <b>機能</b>: 管財自動機管理テーブルの累積使用数取得<br>
     * <b>引数</b>: Long    ssnidId        設備ID<br>
     *             Integer ssnidono       設備連番<br>
     * <b>返値</b>: Long   累積使用数      累積使用数<br>
     */
    public Long findHSykykKsruiyen(Long ssnidId, Integer ssnidono) 
            throws IllegalArgumentException;
    
    /**
     * <b>機能</b>: 管財自動機管理テーブルを削除する。<br>
     * <b>引数</b>: HSykyk  sykyk           管財自動機管理テーブルエンティティ<br>
     * <b>返値</b>: int                     削除件数<br>
     */
    public int deleteHSykyk(HSykyk sykyk);
    
    /**
     * 
     * <b>機能</b>: 管財自動機管理作成<br>
     * <b>引数</b>: sykyk sykyk<br>
     */
    public void insertHSykykReference(HSykyk sykyk)
            throws IllegalArgumentException;
}
