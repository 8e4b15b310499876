/*
 * Writes for the bank screens: updates one branch row or deletes one bank code row, rejecting null
 * first and returning the affected row count.
 */
package com.belnonex.campus.system.hojin.hojn.kint.dao.impl;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.kint.dao.HojnKintDAO;

/**
 * 保健事業個人記録票・金融機関の更新用DAO実装クラスです。
 */
public class HojnKintDAOImpl extends AbstractMybatisDAO implements HojnKintDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public int updateHKinyutbl(HKinyu hKinyu) {
        Assert.notNull(hKinyu, "hKinyuにnullを指定することはできません");
        // The registration service rolls back when this returns zero.
        return update("h_kinyutbl.update", hKinyu);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteCodeTbl(Code code) {
        Assert.notNull(code, "codeにnullを指定することはできません");
        // Zero means no code row matched; the registration service then deletes no branches.
        return delete("code_tbl.delete", code);
    }
}
