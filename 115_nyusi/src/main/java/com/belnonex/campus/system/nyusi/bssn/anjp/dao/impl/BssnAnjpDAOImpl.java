package com.belnonex.campus.system.nyusi.bssn.anjp.dao.impl;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.common.dao.impl.AosjyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.bssn.anjp.bean.BssnAnjpRequest;
import com.belnonex.campus.system.nyusi.bssn.anjp.dao.BssnAnjpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 案内状印刷DAOの実装クラス。
 * 有効な志願情報を、画面の条件（入試経緯・会場・判定・受験番号・受付日の範囲）で抽出します。
 */
public class BssnAnjpDAOImpl extends GenericExtendedHibernateDAOImpl<NAosjy, Integer> implements BssnAnjpDAO {

    /**
     * コンストラクタ
     */
    public BssnAnjpDAOImpl() {
        super(NAosjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countBssnAnjpList(BssnAnjpRequest bssnAnjpRequest) throws IllegalArgumentException {
        Assert.notNull(bssnAnjpRequest, "bssnAnjpRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "aosjy.asignId");
        appendFromWhereQuery(bssnAnjpRequest, strQuery);
        return ((Long) createQuery(bssnAnjpRequest, strQuery).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 並び順の指定がなければ受験番号順です。
     */
    public List<NAosjy> findBssnAnjpList(BssnAnjpRequest bssnAnjpRequest) throws IllegalArgumentException {
        Assert.notNull(bssnAnjpRequest, "bssnAnjpRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "aosjy");
        appendFromWhereQuery(bssnAnjpRequest, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        if (bssnAnjpRequest.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "aosjy.jyukenno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, bssnAnjpRequest.getSort());
        }
        HQLUtil.append(strQuery, ", aosjy.asignId");
        Query query = createQuery(bssnAnjpRequest, strQuery);
        HibernateUtil.setPagingCount(query, bssnAnjpRequest);
        List<NAosjy> result = new ArrayList<NAosjy>();
        for (Object row : query.list()) {
            result.add((NAosjy) row);
        }
        return result;
    }

    /**
     * FROM句とWHERE句を追記します。
     */
    protected void appendFromWhereQuery(BssnAnjpRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "aosjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
        AosjyGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.andAppend(strQuery, "aosjy.uketukdy >= :uketukdyFrom", request.getUketukdyFrom() != null);
        HQLUtil.andAppend(strQuery, "aosjy.uketukdy <= :uketukdyTo", request.getUketukdyTo() != null);
    }

    /**
     * クエリを生成し、条件値を設定します。
     */
    protected Query createQuery(BssnAnjpRequest request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return query;
    }
}
