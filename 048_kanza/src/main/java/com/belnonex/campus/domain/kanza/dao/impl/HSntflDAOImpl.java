package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.kanza.dao.HSntflDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 ***********************************************************************
 * ファイル名 ： HSntflDAOImpl.java<br>
 * 機能       ： 写真管理DAO<br>
 *
 * @category  admin
 ***********************************************************************
 */
public class HSntflDAOImpl extends AbstractMybatisDAO
    implements HSntflDAO {

    /**
     * <b>機能</b>: 写真情報を登録する。<br>
     * <b>引数</b>: HSntfl  hSntfl          写真管理エンティティ<br>
     * <b>返値</b>: なし<br>
     */
    @Override
    public void insert(HSntfl hsntfl) {
        // Calls the inherited insert with a statement id. Overload resolution keeps this from
        // recursing.
        this.insert("h_sntfltbl.insert", hsntfl);
    }
    
    /**
     * 
     * <b>機能</b>: 添付情報リストを取得<br>
     * <b>引数</b>: Long sisanId <br>
     * <b>返値</b>: List<HSntfl> 添付情報リスト<br>
     */
    @Override
    public List<HSntfl> findHSntflList(Long sisanId)
            throws IllegalArgumentException {
        // sisanId is the query's only parameter, so null is rejected before the statement runs.
        Assert.notNull(sisanId,
                "sisanId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return queryForList("h_sntfltbl.findHSntflList", sisanId);
    }

    /**
     * <b>機能</b>: 写真管理テーブルを削除する。 <br>
     * <b>引数</b>: HSntfl  hsntfl          写真管理エンティティ<br>
     * <b>返値</b>: int                     削除件数<br>
     */
    @Override
    public int deleteHSntfl(HSntfl hsntfl) {
        // Returns the number of deleted rows. Zero means no row matched.
        return delete("h_sntfltbl.deleteHSntfl", hsntfl);
    }
}
