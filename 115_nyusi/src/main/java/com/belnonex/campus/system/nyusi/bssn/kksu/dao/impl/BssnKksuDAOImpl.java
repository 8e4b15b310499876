/*
 * Search for applicants. It selects each application together with its person record, taking the
 * from and where clauses and the query creation from the base class. Each pair is mapped to a
 * BssnKksuResponse holding the id, exam number, kana name, total score and the two judgement
 * codes, ready for the edit screen that sends them back to updateAosjy.
 */
package com.belnonex.campus.system.nyusi.bssn.kksu.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.bssn.anjp.dao.impl.AbstractBssnAosjyDAO;
import com.belnonex.campus.system.nyusi.bssn.kksu.bean.BssnKksuResponse;
import com.belnonex.campus.system.nyusi.bssn.kksu.dao.BssnKksuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 推薦入試合格者追加検索DAOの実装クラス。
 * 有効な志願情報を検索条件で抽出し、受験番号順に返します。
 */
public class BssnKksuDAOImpl extends AbstractBssnAosjyDAO<FindAosjyListRequest> implements BssnKksuDAO {

    /**
     * {@inheritDoc}
     */
    public List<BssnKksuResponse> findBssnKksuList(FindAosjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "aosjy", "kojin");
        // The kojin alias selected above is defined by the from clause that the base class builds.
        appendFromWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // The id as second key gives rows with the same exam number a fixed order.
        HQLUtil.appendOrderByItems(strQuery, "aosjy.jyukenno", "aosjy.asignId");

        // The base class turns the assembled HQL into a query for this request.
        Query query = createQuery(request, strQuery);

        List<BssnKksuResponse> result = new ArrayList<BssnKksuResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NAosjy aosjy = (NAosjy) items[0];
            Kojin kojin = (Kojin) items[1];
            BssnKksuResponse response = new BssnKksuResponse();
            response.setAsignId(aosjy.getAsignId());
            response.setJyukenno(aosjy.getJyukenno());
            // The person record can be null; the kana name is then left null instead of failing.
            response.setShimeiK(kojin == null ? null : kojin.getShimeiK());
            response.setGokeiten(aosjy.getGokeiten());
            response.setEnthancd(aosjy.getEnthancd());
            response.setThyokacd(aosjy.getThyokacd());
            result.add(response);
        }
        return result;
    }
}
