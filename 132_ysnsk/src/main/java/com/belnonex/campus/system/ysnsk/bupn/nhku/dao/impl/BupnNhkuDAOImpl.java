/*
 * DAO for the parts delivery and inspection screen, with three statements in the BupnNhku
 * namespace. The list search adds the shared phase values. The order lookup returns one object per
 * application ID. The delivery and inspection list sends the application ID together with three
 * location level category values in a parameter map.
 */
package com.belnonex.campus.system.ysnsk.bupn.nhku.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuHachuInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuNoukenInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.dao.BupnNhkuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 部品納品検収画面用DAO実装クラス。
 */
public class BupnNhkuDAOImpl extends AbstractMybatisDAO implements BupnNhkuDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BupnNhkuFindResponse> findSinseList(FindHBupinListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The phase values are added to the caller's request before the query, the same way as in
        // the other parts DAOs.
        AbstractYsnskListDAO.putPhase(request);
        // The request is also passed as the range source, so a start position and count on it
        // limit the rows.
        return (List<BupnNhkuFindResponse>) queryForList("BupnNhku.findSinseList", request, request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BupnNhkuHachuInfoResponse findHachuInfoBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // A single object is expected per application ID and is cast to the screen's response
        // type.
        return (BupnNhkuHachuInfoResponse) queryForObject("BupnNhku.findHachuInfoBySinseiid", sinseiid);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BupnNhkuNoukenInfoResponse> findNouhinKenshuListBySinseiid(Integer sinseiid)
            throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // A map is used because the statement needs more than the ID: it also reads the keys
        // campus, tatemn and kyosit, which hold location level category values.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sinseiid", sinseiid);
        params.put("campus", KubunHojin.BSYLVLKN_CAMPUS.getValue());
        params.put("tatemn", KubunHojin.BSYLVLKN_TATEMN.getValue());
        params.put("kyosit", KubunHojin.BSYLVLKN_KYOSIT.getValue());
        // No range argument is passed, so every matching row for the application is returned.
        return (List<BupnNhkuNoukenInfoResponse>) queryForList("BupnNhku.findNouhinKenshuListBySinseiid", params);
    }
}
