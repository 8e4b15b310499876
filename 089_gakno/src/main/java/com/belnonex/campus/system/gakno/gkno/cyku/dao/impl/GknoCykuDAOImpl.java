/*
 * Runs the collection-registration reads, one update and two deletes against named MyBatis
 * statements. Each method first asserts that its argument is not null and then passes that
 * argument on as the statement parameter. Only the subject list wraps its request in a map
 * together with an extra fixed value; every other method hands the bean over directly, so its
 * statement reads the bean's properties by name.
 */
package com.belnonex.campus.system.gakno.gkno.cyku.dao.impl;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCptmsResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCptmsRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuTaisyRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.dao.GknoCykuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 徴収金登録処理のDAO実装クラス。<br>
 * ステートメントは名前空間「GknoCyku」に定義されている。
 */
public class GknoCykuDAOImpl extends AbstractMybatisDAO implements GknoCykuDAO {

    @Override
    public FindTaisyoInfoResponse findTaisyoInfoResponse(FindTaisyoInfoRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The cast assumes the statement's result type maps to FindTaisyoInfoResponse.
        return (FindTaisyoInfoResponse) queryForObject("GknoCyku.findTaisyoInfoResponse", request);
    }

    @Override
    public GknoCykuCyrrkResponse findGknoCykuCyrrkResponse(GknoCykuTaisyRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // As above, the cast relies on the statement producing a GknoCykuCyrrkResponse row.
        return (GknoCykuCyrrkResponse) queryForObject("GknoCyku.findGknoCykuCyrrkResponse", request);
    }

    /**
     * 徴収科目情報検索。本徴収の科目だけを返す(減免分は更新時に作り直される)。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoCykuCykmkResponse> findGknoCykuCykmkResponseList(GknoCykuCykmkRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The statement sees the bean under the key "request", so its SQL must reach the bean's
        // fields through that prefix, next to the top-level cyosyukn value.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("request", request);
        // The fixed collection-kind value is passed as a parameter for the statement to filter on;
        // the request itself holds no such field.
        param.put("cyosyukn", KubunGakno.CYOSYUKN_HON.getValue());
        return queryForList("GknoCyku.findGknoCykuCykmkResponseList", param);
    }

    @Override
    public GknoCykuCyszkResponse findGknoCykuCyszkResponse(GknoCykuCyszkRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (GknoCykuCyszkResponse) queryForObject("GknoCyku.findGknoCykuCyszkResponse", request);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<GknoCykuCyobnResponse> findGknoCykuCyobnResponseList(GknoCykuCyobnRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request carries the history number on top of the target conditions inherited from
        // GknoCykuTaisyRequest.
        return queryForList("GknoCyku.findGknoCykuCyobnResponseList", request);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<CyoiktCptmsResponse> findCyoiktCptmsResponseList(GknoCykuCptmsRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Besides its plain fields, the request exposes a kubun map through ParamSettable, which
        // the statement can read as the kubun property.
        return queryForList("GknoCyku.findCyoiktCptmsResponseList", request);
    }

    @Override
    public int updateHCyrrk(HCyrrk hcyrrk) throws IllegalArgumentException {
        Assert.notNull(hcyrrk, "hcyrrkにnullを指定することはできません");
        return update("GknoCyku.updateHCyrrk", hcyrrk);
    }

    @Override
    public int deleteHCyobn(HCyobn hcyobn) throws IllegalArgumentException {
        Assert.notNull(hcyobn, "hcyobnにnullを指定することはできません");
        // The int from the framework's delete call is passed back unchanged for the caller to
        // check.
        return delete("GknoCyku.deleteHCyobn", hcyobn);
    }

    @Override
    public int deleteHCyrrk(HCyrrk hcyrrk) throws IllegalArgumentException {
        Assert.notNull(hcyrrk, "hcyrrkにnullを指定することはできません");
        return delete("GknoCyku.deleteHCyrrk", hcyrrk);
    }
}
