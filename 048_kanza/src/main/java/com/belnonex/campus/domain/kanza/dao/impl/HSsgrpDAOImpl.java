/*
 * Inserts and deletes HSsgrp rows through the h_ssgrptbl statements and checks each argument for
 * null before use.
 */
package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HSsgrp;
import com.belnonex.campus.domain.kanza.dao.HSsgrpDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 ***********************************************************************
 * ファイル名 ： HSsgrpDAOImpl.java<br>
 * 機能       ： SsgrpDAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public class HSsgrpDAOImpl extends AbstractMybatisDAO
    implements HSsgrpDAO {

    /**
     * <b>機能</b>: 一括登録対象＋予約可能カレンダーテーブルを登録する。<br>
     * <b>引数</b>: HSsgrp  hssgrp          一括登録対象＋予約可能カレンダーテーブルエンティティ<br>
     */
    @Override
    public void insert(HSsgrp hssgrp) {
        // The null check comes before the insert, so a missing entity never reaches the mapped
        // statement.
        Assert.notNull(hssgrp,
                "hssgrp\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        this.insert("h_ssgrptbl.insert", hssgrp);
    }
    
    /**
     * Deletes the rows that the deleteCollective statement matches for this entity and returns the
     * count the statement reports.
     */
    @Override
    public int deleteCollective(HSsgrp hssgrp) {
        Assert.notNull(hssgrp,
                "hssgrp\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return this.delete("h_ssgrptbl.deleteCollective", hssgrp);
    }

}
