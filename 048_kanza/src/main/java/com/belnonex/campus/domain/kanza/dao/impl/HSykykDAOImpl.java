/*
 * Data access for the HSykyk table through the h_sykyktbl statements. It offers a plain insert, a
 * reference insert, a delete, and a lookup of the value that the javadoc calls the cumulative
 * usage count for one equipment id and sequence number. Every method except the plain insert
 * checks its arguments with Assert.notNull before it runs its statement.
 */
package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.dao.HSykykDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.Map;

/**
 ***********************************************************************
 * ファイル名 ： HSykykDAOImpl.java<br>
 * 機能       ： 管財自動機管理DAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public class HSykykDAOImpl extends AbstractMybatisDAO
    implements HSykykDAO {
    
    /**
     * <b>機能</b>: 管財自動機管理テーブルを登録する。<br>
     * <b>引数</b>: HSykyk  hsykyk          管財自動機管理テーブルエンティティ<br>
     */
    @Override
    public void insert(HSykyk hsykyk) {
        this.insert("h_sykyktbl.insert", hsykyk);
    }
    
    /**
     * 
     * <b>機能</b>: 管財自動機管理テーブルの累積使用数取得<br>
     * <b>引数</b>: Long    ssnidId        設備ID<br>
     *             Integer ssnidono       設備連番<br>
     * <b>返値</b>: Long   累積使用数      累積使用数<br>
     */
    @Override
    public Long findHSykykKsruiyen(Long ssnidId, Integer ssnidono) 
            throws IllegalArgumentException {
        
        // Both values are checked before the map is built, so the statement never gets a null
        // parameter from here.
        Assert.notNull(ssnidId,
                "ssnidId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(ssnidono,
                "ssnidono\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The statement receives its parameters under the keys ssnidId and ssnidono, so renaming a
        // key breaks the lookup; for example, ids 5 and 2 give the map {ssnidId=5, ssnidono=2}.
        Map parms = new HashMap();
        parms.put("ssnidId", ssnidId);
        parms.put("ssnidono", ssnidono);
        // The result stays a boxed Long and a null result is returned as it is, with no unboxing.
        return (Long) this.queryForObject(
                "h_sykyktbl.findHSykykKsruiyen", parms);
    }
    
    @Override
    public int deleteHSykyk(HSykyk sykyk) {
        Assert.notNull(sykyk,
                "hsykyk\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return this.delete("h_sykyktbl.deleteHSykyk", sykyk);
    }

    /**
     * 
     * <b>機能</b>: 管財自動機管理作成<br>
     * <b>引数</b>: sykyk sykyk<br>
     */
    @Override
    public void insertHSykykReference(HSykyk sykyk)
            throws IllegalArgumentException {
        Assert.notNull(sykyk,
                "hsykyk\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Uses the separate insertHSykykReference statement, not the plain insert.
        this.insert("h_sykyktbl.insertHSykykReference", sykyk);
    }
}
