/*
 * MyBatis access for the H_KKABN table in the accounting year copy. Both the existence check in
 * the service and the copy in the batch go through it.
 */
package com.belnonex.campus.system.kaike.kkmg.yknb.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.kaike.kkmg.yknb.dao.KkmgYknbDAO;

/**
 * （会計）予定差引　H_KKABN用DAO実装クラスです。<br/>
 * 件数はその年度の行数、挿入はコピー元年度の行をコピー先年度の行として追加します。
 */
public class KkmgYknbDAOImpl extends AbstractMybatisDAO implements KkmgYknbDAO {

    @Override
    public Integer countHKkabn(Integer nendo) throws IllegalArgumentException {
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        return (Integer) queryForObject("KkmgYknb.countHKkabn", nendo);
    }

    @Override
    public void insertHKkabnList(HojnYknbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getCopyFromNen(), "copyFromNenにnullを指定することはできません");
        Assert.notNull(request.getCopyToNen(), "copyToNenにnullを指定することはできません");
        // The whole request is passed, so the updater name and id set by the batch reach the
        // statement along with both years.
        insert("KkmgYknb.insertHKkabnList", request);
    }
}
