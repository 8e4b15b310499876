/*
 * Reads, updates and inserts jyusytbl address rows for a person, identified by kojinId and
 * jyusyucd. Every one of the three methods forces ssjyuflg to KubunCommon.TAISYOU_YES before
 * calling its statement. Lookups and updates are therefore built only from the key fields plus
 * that flag.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.domain.hojin.dao.JyusyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * 住所DAOImpl
 *
 */
public class JyusyDAOImpl extends AbstractMybatisDAO implements JyusyDAO {

    @Override
    public Jyusy findJyusy(final Integer kojinId,final String jyusyucd) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(jyusyucd, "jyusyucdにnullを指定することはできません");
        Jyusy jyusy = new Jyusy();
        jyusy.setKojinId(kojinId);
        jyusy.setJyusyucd(jyusyucd);
        jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        // Only kojinId, jyusyucd and the flag are set on the probe object, and the single result
        // is cast to Jyusy.
        return (Jyusy) queryForObject("jyusytbl.findJyusy",jyusy);
    }

    @Override
    public int updateJyusy(final Integer kojinId,final String jyusyucd) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(jyusyucd, "jyusyucdにnullを指定することはできません");
        Jyusy jyusy = new Jyusy();
        jyusy.setKojinId(kojinId);
        jyusy.setJyusyucd(jyusyucd);
        jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        return update("jyusytbl.updateJyusy",jyusy);
    }

    @Override
    public void insertJyusy(final Jyusy jyusy) throws IllegalArgumentException {
        Assert.notNull(jyusy, "jyusyにnullを指定することはできません");
        // The caller's object is changed in place: any ssjyuflg it held is replaced before the
        // insert runs.
        jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        insert("jyusytbl.insertJyusy",jyusy);
    }
    
}
