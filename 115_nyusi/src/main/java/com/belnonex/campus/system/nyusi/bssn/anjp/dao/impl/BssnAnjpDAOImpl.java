/*
 * Adds an optional reception-date range to the shared NAosjy query. Because it overrides
 * appendFromWhereQuery, both countBssnAnjpList and findBssnAnjpList pick up the range. The two
 * bounds are bound from the request's uketukdyFrom and uketukdyTo properties through
 * setProperties.
 */
package com.belnonex.campus.system.nyusi.bssn.anjp.dao.impl;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.bssn.anjp.bean.BssnAnjpRequest;
import com.belnonex.campus.system.nyusi.bssn.anjp.dao.BssnAnjpDAO;

import java.util.List;

/**
 * 案内状印刷DAOの実装クラス。
 * 有効な志願情報を、画面の条件（入試経緯・会場・判定・受験番号・受付日の範囲）で抽出します。
 */
public class BssnAnjpDAOImpl extends AbstractBssnAosjyDAO<BssnAnjpRequest> implements BssnAnjpDAO {

    /**
     * {@inheritDoc}
     */
    public Integer countBssnAnjpList(BssnAnjpRequest bssnAnjpRequest) throws IllegalArgumentException {
        Assert.notNull(bssnAnjpRequest, "bssnAnjpRequestにnullを指定することはできません");
        // The count and the list run the same filters, so the batch's expected total matches the
        // rows it prints.
        return countAosjyList(bssnAnjpRequest);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 並び順の指定がなければ受験番号順です。
     */
    public List<NAosjy> findBssnAnjpList(BssnAnjpRequest bssnAnjpRequest) throws IllegalArgumentException {
        Assert.notNull(bssnAnjpRequest, "bssnAnjpRequestにnullを指定することはできません");
        return findAosjyList(bssnAnjpRequest);
    }

    /**
     * FROM句とWHERE句（受付日の範囲を含む）を追記します。
     */
    protected void appendFromWhereQuery(BssnAnjpRequest request, StringBuilder strQuery) {
        super.appendFromWhereQuery(request, strQuery);
        // The lower bound compares the full stored timestamp.
        HQLUtil.andAppend(strQuery, "aosjy.uketukdy >= :uketukdyFrom", request.getUketukdyFrom() != null);
        // trunc drops the time of day before comparing, so when uketukdyTo is day D at midnight, a
        // record received at D 15:00 truncates to D and still counts; without trunc it would be
        // excluded.
        HQLUtil.andAppend(strQuery, "trunc(aosjy.uketukdy) <= :uketukdyTo", request.getUketukdyTo() != null);
    }
}
