/*
 * Builds one HQL query on the shared applicant-entry base and adds a filter on judgement codes
 * when any are given. It sorts by exam number, then entry id, and maps each entry and person pair
 * to a response row. appendFromWhereQuery and createQuery come from AbstractBssnAosjyDAO, so the
 * aliases aosjy and kojin used here must match the ones that base class defines.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.bssn.anjp.dao.impl.AbstractBssnAosjyDAO;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;
import com.belnonex.campus.system.nyusi.bssn.sghb.dao.BssnSghbDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 異動者抽出DAOの実装クラス。
 * 有効な志願情報を画面の条件と処理対象の出願判定コードで抽出し、受験番号順に返します。
 */
public class BssnSghbDAOImpl extends AbstractBssnAosjyDAO<BssnSghbRequest> implements BssnSghbDAO {

    /**
     * {@inheritDoc}
     */
    public List<BssnSghbResponse> findBssnSghbList(BssnSghbRequest params) throws IllegalArgumentException {
        Assert.notNull(params, "paramsにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "aosjy", "kojin");
        appendFromWhereQuery(params, strQuery);
        // The in-clause and its parameter list share this one flag. Binding a list name that the
        // query text lacks, or leaving a placeholder unbound, makes Hibernate fail, so the two
        // must stay in step.
        boolean enthancds = params.getEnthancds() != null && params.getEnthancds().length > 0;
        HQLUtil.andAppend(strQuery, "aosjy.enthancd in (:enthancds)", enthancds);
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by entry id after exam number gives a fixed order when exam numbers repeat.
        HQLUtil.appendOrderByItems(strQuery, "aosjy.jyukenno", "aosjy.asignId");

        Query query = createQuery(params, strQuery);
        if (enthancds) {
            query.setParameterList("enthancds", params.getEnthancds());
        }

        List<BssnSghbResponse> result = new ArrayList<BssnSghbResponse>();
        for (Object row : query.list()) {
            // Each result row is an Object[] in select order. Index 0 is the entry and index 1 is
            // the person, and the person is checked for null before use.
            Object[] items = (Object[]) row;
            NAosjy aosjy = (NAosjy) items[0];
            Kojin kojin = (Kojin) items[1];
            BssnSghbResponse response = new BssnSghbResponse();
            response.setAsignId(aosjy.getAsignId());
            response.setKojinId(aosjy.getKojinId());
            response.setEnthancd(aosjy.getEnthancd());
            response.setShimeiK(kojin == null ? null : kojin.getShimeiK());
            response.setJyukenno(aosjy.getJyukenno());
            response.setNyusedcd(aosjy.getNyusedcd());
            response.setNyugabcd(aosjy.getNyugabcd());
            response.setNyugakcd(aosjy.getNyugakcd());
            // The short system name is filled only when both the course and system links are
            // present.
            if (aosjy.getNNykei() != null && aosjy.getNNykei().getNNysed() != null) {
                response.setSednamR(aosjy.getNNykei().getNNysed().getSednamR());
            }
            response.setUketukdy(aosjy.getUketukdy());
            result.add(response);
        }
        return result;
    }
}
