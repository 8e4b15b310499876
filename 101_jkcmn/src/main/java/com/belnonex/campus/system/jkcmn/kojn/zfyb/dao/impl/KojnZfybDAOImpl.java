/*
 * Supplies the batch's reads. createKojnZfybQuery builds the family-record query shared by the
 * count and list methods, and findJKzksyList loads the members of one family history. The family
 * query joins JKazok with one JAgmtr row per person. It keeps rows where the family history and
 * that staff row, through both of its date ranges, are valid on kijunDy, and where kazstflg is
 * TAISYOU_YES. Rows are ordered by kysykNo and then kojinId.
 */
package com.belnonex.campus.system.jkcmn.kojn.zfyb.dao.impl;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.bean.KojnZfybRequest;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.bean.KojnZfybResponse;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.dao.KojnZfybDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 家族情報所得税扶養人数設定処理 DBアクセス処理の実装クラスです。<br>
 * 基準日に有効な家族情報(同居親族有りのもの)を、基準日に有効な教職員(1人1行)の番号・氏名と共に取得します。
 */
public class KojnZfybDAOImpl extends AbstractHibernateDAO implements KojnZfybDAO {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KojnZfybDAOImpl.class);

    /**
     * {@inheritDoc}
     */
    public Integer countKojnZfybList(KojnZfybRequest request) throws IllegalArgumentException {
        // Counts by loading every matching row and taking the list size. No paging or transformer
        // is applied here.
        return createKojnZfybQuery(request).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<KojnZfybResponse> findKojnZfybList(KojnZfybRequest request) {
        Query query = createKojnZfybQuery(request);
        // The list method pages from the request's settings, which the count method ignores.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(KojnZfybResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<JKzksy> findJKzksyList(KojnZfybRequest request, boolean isMessageNeed) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKojinId(), "kojinIdにnullを指定することはできません");
        Assert.notNull(request.getTeksttdy(), "teksttdyにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // The entity name comes from the class's simple name, and the request's teksttdy is
        // matched against the member key's kazsttdy.
        strQuery.append("from ").append(JKzksy.class.getSimpleName()).append(" jkzksy");
        HQLUtil.appendWhere(strQuery);
        strQuery.append(" jkzksy.comp_id.kojinId = :kojinId");
        strQuery.append(" and jkzksy.comp_id.kazsttdy = :teksttdy");
        // Ordering by kazokNo keeps member order stable, which the batch relies on when it copies
        // members to a new history.
        strQuery.append(" order by jkzksy.comp_id.kazokNo");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kojinId", request.getKojinId());
        query.setParameter("teksttdy", request.getTeksttdy());
        List<JKzksy> result = query.list();
        // An empty result is returned as the empty list, never null, and is logged only when the
        // caller asks for it.
        if (isMessageNeed && result.isEmpty()) {
            logger.info("家族構成員がありません[個人ID=%s, 適用開始日=%s]", request.getKojinId(), request.getTeksttdy());
        }
        return result;
    }

    /**
     * 家族情報の検索クエリを作成します。
     * @param request リクエスト
     * @return クエリ
     */
    protected Query createKojnZfybQuery(KojnZfybRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKijunDy(), "kijunDyにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // Each alias must match a KojnZfybResponse property for the list method's transformer.
        // distinct merges identical rows.
        strQuery.append("select distinct jkazok.comp_id.kojinId as kojinId, jkazok.comp_id.teksttdy as teksttdy,");
        strQuery.append(" jkazok.tekenddy as tekenddy, jkazok.shikyugk as shikyugk, jkazok.kazstflg as kazstflg,");
        strQuery.append(" jkazok.haiguflg as haiguflg, jkazok.haigunam as haigunam, jkazok.haibirdy as haibirdy,");
        strQuery.append(" jkazok.haisygkn as haisygkn, jkazok.haidoukn as haidoukn, jkazok.kojtaflg as kojtaflg,");
        strQuery.append(" jkazok.kojroflg as kojroflg, jkazok.fuyosysu as fuyosysu, jkazok.furojnsu as furojnsu,");
        strQuery.append(" jkazok.furodosu as furodosu, jkazok.fusyogsu as fusyogsu, jkazok.fusytbsu as fusytbsu,");
        strQuery.append(" jkazok.fusydtsu as fusydtsu, jkazok.futotesu as futotesu,");
        strQuery.append(" jagmtr.kysykNo as kysykNo, jagmtr.shimeiC as shimeiC");
        strQuery.append(" from ").append(JKazok.class.getSimpleName()).append(" jkazok, ");
        strQuery.append(JAgmtr.class.getSimpleName()).append(" jagmtr");
        HQLUtil.appendWhere(strQuery);
        strQuery.append(" jagmtr.id.kojinId = jkazok.comp_id.kojinId");
        strQuery.append(" and jagmtr.id.teksttdy <= :kijunDy and jagmtr.tekenddy >= :kijunDy");
        strQuery.append(" and jagmtr.id.krksttdy <= :kijunDy and jagmtr.krkenddy >= :kijunDy");
        // The subquery picks the smallest kyosyoid among the person's staff rows valid on kijunDy,
        // so each person joins at most one staff row. For example, valid kyosyoids 12 and 15 keep
        // only 12. It repeats the outer validity conditions so the minimum is always a row the
        // outer filter also accepts.
        strQuery.append(" and jagmtr.id.kyosyoid = (select min(a.id.kyosyoid) from JAgmtr a where a.id.kojinId = ");
        strQuery.append("jagmtr.id.kojinId and a.id.teksttdy <= :kijunDy and a.tekenddy >= :kijunDy");
        strQuery.append(" and a.id.krksttdy <= :kijunDy and a.krkenddy >= :kijunDy)");
        strQuery.append(" and jkazok.comp_id.teksttdy <= :kijunDy and jkazok.tekenddy >= :kijunDy");
        strQuery.append(" and jkazok.kazstflg = :kazstflg");
        strQuery.append(" order by jagmtr.kysykNo, jkazok.comp_id.kojinId");
        Query query = super.getSession().createQuery(strQuery.toString());
        // One kijunDy binding fills every :kijunDy placeholder, including those inside the
        // subquery.
        query.setParameter("kijunDy", request.getKijunDy());
        query.setParameter("kazstflg", KubunCommon.TAISYOU_YES.getValue());
        return query;
    }
}
