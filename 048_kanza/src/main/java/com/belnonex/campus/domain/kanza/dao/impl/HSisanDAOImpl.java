/*
 * Data access for the HSisan table in which each method passes its entity to one mapped statement
 * in h_sisantbl and returns the row count or nothing. findSisanId takes a new id from its own
 * statement, and insertHSisanReference uses a separate insert statement.
 */
package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.kanza.dao.HSisanDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 ***********************************************************************
 * ファイル名 ： HSisanDAOImpl.java<br>
 * 機能       ： 資産DAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public class HSisanDAOImpl extends AbstractMybatisDAO 
    implements HSisanDAO {
    
    /**
     * <b>機能</b>: 資産情報削除処理<br>
     * <b>引数</b>: HSisan  hSisan          資産情報エンティティ<br>
     * <b>返値</b>: int                     削除件数<br>
     */
    @Override
    public int delete(HSisan hSisan) {
        // this.delete with a statement id resolves to the inherited two-argument method rather
        // than to this one, so there is no recursion; the same holds for insert and update below.
        return this.delete("h_sisantbl.delete", hSisan);
    }

    /**
     * <b>機能</b>: 資産情報登録<br>
     * <b>引数</b>: HSisan  hsisan          資産情報エンティティ<br>
     */
    @Override
    public void insert(HSisan hsisan) {
        this.insert("h_sisantbl.insert", hsisan);
    }
    
    /**
     * <b>機能</b>: カタログを利用申請用資産として更新する  <br>
     * <b>引数</b>: HSisan  hsisan          資産情報エンティティ<br>
     * <b>返値</b>: int                     更新件数<br>
     */
    @Override
    public int update(HSisan hsisan) {
        return this.update("h_sisantbl.update", hsisan);
    }

    /**
     * Runs the selective update, which is a separate mapping from the full update above.
     */
    @Override
    public int updateSelective(HSisan hsisan) {
        return this.update("h_sisantbl.updateSelective", hsisan);
    }

    /**
     * The result is cast to Long and unboxed to long, so a null result throws
     * NullPointerException.
     */
    @Override
    public long findSisanId() {
        return (Long)this.queryForObject("h_sisantbl.findSisanId");
    }
    
    @Override
    public void insertHSisanReference(HSisan hsisan) {
        this.insert("h_sisantbl.insertHSisanReference", hsisan);
    }

}
