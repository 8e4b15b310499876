package com.belnonex.campus.system.nyusi.bssn.hntp.dao.impl;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.common.dao.impl.AosjyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.bssn.hntp.bean.BssnHntpPrintRequest;
import com.belnonex.campus.system.nyusi.bssn.hntp.dao.BssnHntpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 入試管理システム - BssnHntp一覧出力 - DAOの実装クラス。
 * 有効な志願情報を画面の条件で抽出し、指定の並び順（なければ受験番号順）で返します。
 */
public class BssnHntpDAOImpl extends GenericExtendedHibernateDAOImpl<NAosjy, Integer> implements BssnHntpDAO {

    /**
     * コンストラクタ
     */
    public BssnHntpDAOImpl() {
        super(NAosjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countBssnHntpList(BssnHntpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "aosjy.asignId");
        appendFromWhereQuery(request, strQuery);
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    public List<NAosjy> findBssnHntpList(BssnHntpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "aosjy");
        appendFromWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "aosjy.jyukenno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        HQLUtil.append(strQuery, ", aosjy.asignId");
        Query query = createQuery(request, strQuery);
        HibernateUtil.setPagingCount(query, request);
        List<NAosjy> result = new ArrayList<NAosjy>();
        for (Object row : query.list()) {
            result.add((NAosjy) row);
        }
        return result;
    }

    /**
     * FROM句とWHERE句を追記します。
     */
    protected void appendFromWhereQuery(BssnHntpPrintRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "aosjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
        AosjyGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを生成し、条件値を設定します。
     */
    protected Query createQuery(BssnHntpPrintRequest request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return query;
    }
}
