/*
 * Runs the HQL searches of the recruitment-record correction screen and maps each row into a
 * response bean. Each method builds its query text step by step with HQLUtil, adding a condition
 * only when its input is present. It sorts by a fixed key so results are repeatable, and binds the
 * named parameters from the request bean or the record's key. The person and high school are
 * joined so their names and codes can be shown and filtered on.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbu.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.domain.bosyu.bean.FindBosyuListRequest;
import com.belnonex.campus.domain.kojin.common.dao.impl.KojinShimeiMultiHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuChofukuInfoResponse;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedRequest;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedResponse;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuResponse;
import com.belnonex.campus.system.nyusi.bssn.gkbu.dao.BssnGkbuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 募集情報修正用のDAO実装クラスです。
 */
public class BssnGkbuDAOImpl extends GenericExtendedHibernateDAOImpl<NBosyu, NBosyuPK> implements BssnGkbuDAO {

    /**
     * コンストラクタ
     */
    public BssnGkbuDAOImpl() {
        super(NBosyu.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 氏名は、画面の検索種別のまま氏名・カナ・英字氏名(旧氏名を含む)のいずれかと照合します。
     * 募集年度・イベント・受付ID順に返します。
     */
    public List<BssnGkbuResponse> findGkbjyList(FindBosyuListRequest bean) throws IllegalArgumentException {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Three items are selected, so each row is an array of record, person and high school in
        // that order.
        HQLUtil.appendSelectItems(strQuery, "bosyu", "kojin", "kouko");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NBosyu", "bosyu");
        // Outer joins keep records without a person or high school in the list, and the mapping
        // below null-checks both. A high-school filter, though, compares against the joined row,
        // so it drops records that have none.
        HQLUtil.appendFromItemOuterJoin(strQuery, "bosyu.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "bosyu.kouko", "kouko");
        HQLUtil.appendWhere(strQuery);
        // Each condition in this block is added only when its input is set, so unset fields place
        // no limit on the result.
        HQLUtil.andAppend(strQuery, "bosyu.comp_id.bosyunen = :bosyunen", bean.getBosyunen() != null);
        HQLUtil.andAppend(strQuery, "bosyu.comp_id.eventCd = :eventCd", StringUtil.notEmpty(bean.getEventCd()));
        // The pattern is bound from the bean's uketukidLike property, which is separate from the
        // uketukid property that switches the condition on.
        HQLUtil.andAppend(strQuery, "bosyu.comp_id.uketukid like :uketukidLike", StringUtil.notEmpty(bean.getUketukid()));
        // The IN conditions are added only for a non-empty array.
        HQLUtil.andAppend(strQuery, "bosyu.comp_id.uketukid in (:uketukids)", bean.getUketukids() != null && bean.getUketukids().length > 0);
        HQLUtil.andAppend(strQuery, "bosyu.comp_id.uketukid >= :uketukidFrom", StringUtil.notEmpty(bean.getUketukidFrom()));
        HQLUtil.andAppend(strQuery, "bosyu.comp_id.uketukid <= :uketukidTo", StringUtil.notEmpty(bean.getUketukidTo()));
        // Name matching is delegated to the shared appender with the record alias; the appender
        // adds its own conditions and parameters.
        new KojinShimeiMultiHQLAppender().andAppend(strQuery, bean, "bosyu");
        HQLUtil.andAppend(strQuery, "bosyu.baitaicd = :baitaicd", StringUtil.notEmpty(bean.getBaitaicd()));
        HQLUtil.andAppend(strQuery, "kouko.koukoucd like :koukoucdLike", StringUtil.notEmpty(bean.getKoukoucd()));
        HQLUtil.andAppend(strQuery, "kouko.koukoucd in (:koukoucds)", bean.getKoukoucds() != null && bean.getKoukoucds().length > 0);
        HQLUtil.andAppend(strQuery, "kouko.koukoucd >= :koukoucdFrom", StringUtil.notEmpty(bean.getKoukoucdFrom()));
        HQLUtil.andAppend(strQuery, "kouko.koukoucd <= :koukoucdTo", StringUtil.notEmpty(bean.getKoukoucdTo()));
        HQLUtil.andAppend(strQuery, "bosyu.kougakcd = :kougakcd", StringUtil.notEmpty(bean.getKougakcd()));
        HQLUtil.andAppend(strQuery, "kouko.kouadrcd >= :kouadrcdFrom", StringUtil.notEmpty(bean.getKouadrcdFrom()));
        HQLUtil.andAppend(strQuery, "kouko.kouadrcd <= :kouadrcdTo", StringUtil.notEmpty(bean.getKouadrcdTo()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "bosyu.comp_id.bosyunen", "bosyu.comp_id.eventCd", "bosyu.comp_id.uketukid");

        Query query = getSession().createQuery(HQLUtil.cleanUp(strQuery.toString()));
        // Every named parameter is bound from the bean property of the same name.
        query.setProperties(bean);
        HibernateUtil.setPagingCount(query, bean);

        List<BssnGkbuResponse> result = new ArrayList<BssnGkbuResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NBosyu bosyu = (NBosyu) items[0];
            Kojin kojin = (Kojin) items[1];
            Kouko kouko = (Kouko) items[2];
            BssnGkbuResponse response = new BssnGkbuResponse();
            // The person ID comes from the record itself, so it is filled even when the outer join
            // found no person.
            response.setKojinId(bosyu.getKojinId());
            response.setBosyunen(bosyu.getComp_id().getBosyunen());
            response.setEventCd(bosyu.getComp_id().getEventCd());
            response.setUketukid(bosyu.getComp_id().getUketukid());
            if (kojin != null) {
                response.setShimeiC(kojin.getShimeiC());
                response.setShimeiK(kojin.getShimeiK());
            }
            if (kouko != null) {
                response.setKoukoucd(kouko.getKoukoucd());
                response.setKounamC(kouko.getKounamC());
            }
            response.setKougakcd(bosyu.getKougakcd());
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 同じ個人の、指定の募集情報以外の募集情報を、募集年度・イベント・受付ID順に返します。
     */
    public List<BssnGkbuChofukuInfoResponse> findGkbjyChofukuList(NBosyu bean) throws IllegalArgumentException {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getComp_id(), "bean.comp_idにnullを指定することはできません");
        List<BssnGkbuChofukuInfoResponse> result = new ArrayList<BssnGkbuChofukuInfoResponse>();
        // Without a person ID there is nothing to compare against, so an empty list is returned
        // and no query runs.
        if (bean.getKojinId() == null) {
            return result;
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "bosyu", "kojin");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NBosyu", "bosyu");
        HQLUtil.appendFromItemOuterJoin(strQuery, "bosyu.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "bosyu.kojinId = :kojinId");
        // The NOT excludes exactly the given record: a row is skipped only when year, event and
        // receipt ID all match, so another receipt ID in the same event is still listed.
        HQLUtil.andAppend(strQuery, "not (bosyu.comp_id.bosyunen = :bosyunen and bosyu.comp_id.eventCd = :eventCd"
                + " and bosyu.comp_id.uketukid = :uketukid)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "bosyu.comp_id.bosyunen", "bosyu.comp_id.eventCd", "bosyu.comp_id.uketukid");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("kojinId", bean.getKojinId());
        // The three key parameters are bound from the record's composite key by property name.
        query.setProperties(bean.getComp_id());

        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NBosyu bosyu = (NBosyu) items[0];
            Kojin kojin = (Kojin) items[1];
            BssnGkbuChofukuInfoResponse response = new BssnGkbuChofukuInfoResponse();
            response.setBosyunen(bosyu.getComp_id().getBosyunen());
            response.setEventcd(bosyu.getComp_id().getEventCd());
            response.setUketukid(bosyu.getComp_id().getUketukid());
            response.setUketukdy(bosyu.getUketukdy());
            response.setBaitaicd(bosyu.getBaitaicd());
            if (kojin != null) {
                response.setShimeiC(kojin.getShimeiC());
                response.setShimeiK(kojin.getShimeiK());
            }
            response.setKougakcd(bosyu.getKougakcd());
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 募集情報のある個人のうち、入力された氏名・氏名カナ・生年月日・性別・出身校がすべて一致するものを、
     * 個人・募集年度・イベント順に返します。
     */
    public List<BssnGkbuMatchedResponse> findBosyuDoujinList(BssnGkbuMatchedRequest bean) throws IllegalArgumentException {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "bosyu", "kojin");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NBosyu", "bosyu");
        // Inner join: records without a person never match.
        HQLUtil.appendFromItemInnerJoin(strQuery, "bosyu.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // Each comparison is added only when its input is set, so with every field empty the query
        // returns every recruitment record that has a person.
        HQLUtil.andAppend(strQuery, "kojin.shimeiC = :shimeiC", StringUtil.notEmpty(bean.getShimeiC()));
        HQLUtil.andAppend(strQuery, "kojin.shimeiK = :shimeiK", StringUtil.notEmpty(bean.getShimeiK()));
        HQLUtil.andAppend(strQuery, "kojin.birthday = :birthday", bean.getBirthday() != null);
        HQLUtil.andAppend(strQuery, "kojin.seibetkn = :seibetkn", StringUtil.notEmpty(bean.getSeibetkn()));
        // The high school is reached by a path from the record, which joins it implicitly; records
        // without a high school drop out only when this condition is present.
        HQLUtil.andAppend(strQuery, "bosyu.kouko.koukoucd = :koukoucd", StringUtil.notEmpty(bean.getKoukoucd()));
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by person first groups each matching candidate's records together.
        HQLUtil.appendOrderByItems(strQuery, "kojin.kojinId", "bosyu.comp_id.bosyunen", "bosyu.comp_id.eventCd");
        Query query = getSession().createQuery(HQLUtil.cleanUp(strQuery.toString()));
        query.setProperties(bean);

        List<BssnGkbuMatchedResponse> result = new ArrayList<BssnGkbuMatchedResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NBosyu bosyu = (NBosyu) items[0];
            Kojin kojin = (Kojin) items[1];
            BssnGkbuMatchedResponse response = new BssnGkbuMatchedResponse();
            response.setKojinId(kojin.getKojinId());
            // The receipt ID is not copied into this response; only year and event identify the
            // record.
            response.setBosyunen(bosyu.getComp_id().getBosyunen());
            response.setEventCd(bosyu.getComp_id().getEventCd());
            response.setShimeiC(kojin.getShimeiC());
            response.setShimeiK(kojin.getShimeiK());
            response.setKougakcd(bosyu.getKougakcd());
            result.add(response);
        }
        return result;
    }
}
