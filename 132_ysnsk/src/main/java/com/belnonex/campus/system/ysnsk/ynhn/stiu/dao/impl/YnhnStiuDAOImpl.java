/*
 * Maps the assessment screen's two list queries and one application delete to statements of the
 * YnhnStiu namespace.
 */
package com.belnonex.campus.system.ysnsk.ynhn.stiu.dao.impl;

import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiResponse;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.dao.YnhnStiuDAO;

import java.util.List;

/**
 * 予算査定情報更新のDAO実装クラスです。
 */
public class YnhnStiuDAOImpl extends AbstractMybatisDAO implements YnhnStiuDAO {

    @SuppressWarnings("unchecked")
    @Override
    public List<YnhnStiuSateiResponse> findSateiList(YnhnStiuSateiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // queryForList returns an untyped list, hence the unchecked cast; element types come from
        // the statement's mapping.
        return (List<YnhnStiuSateiResponse>) queryForList("YnhnStiu.findSateiList", request);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<YnhnStiuSateiResponse> findKaiso1SateiList(YnhnStiuSateiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<YnhnStiuSateiResponse>) queryForList("YnhnStiu.findKaiso1SateiList", request);
    }

    @Override
    public int deleteHMysns(HMysns hmysns) {
        // Unlike the finders there is no null check; the service reads the returned count, where
        // zero means an exclusive-control conflict.
        return delete("YnhnStiu.deleteHMysns", hmysns);
    }
}
