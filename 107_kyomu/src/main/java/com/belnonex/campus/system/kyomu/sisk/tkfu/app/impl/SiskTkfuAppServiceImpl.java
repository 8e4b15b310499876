/*
 * Lists pairs of student records that belong to the same person, where the after-transfer record
 * has a credit-transfer (Tskfj) row whose flag is not yet ON, and then copies registrations and
 * marks the transfer done. findPartialGakseList builds the HQL for the pairs. findRisyuList,
 * findTskfjByPrimaryKey, existsRisyu and createNewKougicd give the screen the registrations, the
 * transfer row, a duplicate check and the dummy lecture code to count up from.
 * createRisyuListAndUpdateTskanflgOn then inserts the registrations and sets the flag ON, which
 * removes that student from later findPartialGakseList results. The HQL queries written here run
 * on the session from getSession.
 */
package com.belnonex.campus.system.kyomu.sisk.tkfu.app.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Tskfj;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.domain.risyu.dao.TskfjDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sisk.tkfu.app.SiskTkfuAppService;
import com.belnonex.campus.system.kyomu.sisk.tkfu.bean.SiskTkfuGakseResponse;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;

/**
 * 同時履修（単位振替）アプリケーションサービス実装クラス。<br>
 * 振替後の学生は単位振替情報のある学生、振替前の学生は同じ個人の別の学生です。
 */
public class SiskTkfuAppServiceImpl implements SiskTkfuAppService {

    /** 講義コードの桁数 */
    private static final int KOUGICD_LENGTH = 10;

    /** 履修DAO */
    private RisyuDAO risyuDAO;

    /** 単位振替DAO */
    private TskfjDAO tskfjDAO;

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskTkfuGakseResponse> findPartialGakseList(FindGakseListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The gkgkg and gkgrp joins add no selected columns, so a student with several group
        // entries would repeat without distinct.
        HQLUtil.appendDistinct(strQuery);
        // Aliases prefixed b come from gakse, the before-transfer record, and those prefixed a
        // from agakse, the record with the Tskfj row. Each alias must match a
        // SiskTkfuGakseResponse property for the aliasToBean transformer below.
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn", "zaisekkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksyucd", "gaksyucd");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "bgakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "bgaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "bgradeCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "bszknamR");
        HQLUtil.appendSelectItem(strQuery, "crclm.crclumcd", "bcrclumcd");
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnamR", "bcrcnamR");
        HQLUtil.appendSelectItem(strQuery, "agakse.gakseId", "agakseId");
        HQLUtil.appendSelectItem(strQuery, "agakse.gaksekno", "agaksekno");
        HQLUtil.appendSelectItem(strQuery, "agakse.gradeCd", "agradeCd");
        HQLUtil.appendSelectItem(strQuery, "asyozk.szknamR", "aszknamR");
        HQLUtil.appendSelectItem(strQuery, "acrclm.crclumcd", "acrclumcd");
        HQLUtil.appendSelectItem(strQuery, "acrclm.crcnamR", "acrcnamR");
        HQLUtil.appendSelectItem(strQuery, "acrclm.hykgrpcd", "ahykgrpcd");
        HQLUtil.append(strQuery, " from Gakse gakse");
        HQLUtil.append(strQuery, " inner join gakse.syozk syozk");
        HQLUtil.append(strQuery, " inner join gakse.kojin kojin");
        HQLUtil.append(strQuery, " left join gakse.crclm crclm");
        HQLUtil.append(strQuery, " left join gakse.gkgkgs gkgkg");
        HQLUtil.append(strQuery, " left join gkgkg.gkgrp gkgrp");
        // agakse is a second Gakse listed in the from clause rather than reached by association,
        // so its only link to gakse is the where clause below.
        HQLUtil.append(strQuery, " , Gakse agakse left join agakse.syozk asyozk left join agakse.crclm acrclm,");
        HQLUtil.append(strQuery, " Tskfj tskfj");
        HQLUtil.appendWhere(strQuery);
        // Pairs the student of each Tskfj row (agakse) with every other record of the same person.
        // The <> stops a record pairing with itself. Example: a person with records 101, which has
        // Tskfj, and 205 gives one row with agakseId 101 and bgakseId 205.
        HQLUtil.append(strQuery, " tskfj.gakseId = agakse.gakseId and agakse.kojin.kojinId = kojin.kojinId");
        HQLUtil.append(strQuery, " and agakse.gakseId <> gakse.gakseId");
        // 振替済（createRisyuListAndUpdateTskanflgOn で ON）の学生は対象外。画面も更新した学生をリストから除く
        HQLUtil.append(strQuery, " and (tskfj.tskanflg is null or tskfj.tskanflg <> :tskanflgOn)");
        // The named parameters these request conditions introduce are bound later by setProperties
        // and setPropertyGakseknos, so those calls must stay in step with this one.
        GakseGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "agakse.gaksekno");
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter whose name matches a request property.
        // tskanflgOn is not such a property, so it is set on its own next.
        query.setProperties(request);
        query.setString("tskanflgOn", KubunCommon.FLAG_ON.getValue());
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        // Paging from the request is applied before list() runs.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SiskTkfuGakseResponse.class));
        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public List<Risyu> findRisyuList(Integer gakseId) throws IllegalArgumentException {
        return getRisyuDAO().findRisyuListByGakseId(gakseId);
    }

    /** {@inheritDoc} */
    @Override
    public Tskfj findTskfjByPrimaryKey(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        // Tskfj is looked up by the student ID alone, which is the after-transfer student's ID.
        return getTskfjDAO().findByPrimaryKey(gakseId);
    }

    /** {@inheritDoc} */
    @Override
    public boolean existsRisyu(RisyuPK risyuPK) throws IllegalArgumentException {
        Assert.notNull(risyuPK, "risyuPKにnullを指定することはできません");
        return getRisyuDAO().exists(risyuPK);
    }

    /**
     * 振替後の学生の、仮の講義コードのうち最も大きいものを返します。無い場合は連番0の講義コードです。
     * 画面はこの値から1つずつ大きい講義コードを作ります。
     */
    @Override
    public String createNewKougicd(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        // The prefix comes from the message resources. The zero padding below is KOUGICD_LENGTH
        // minus its length.
        String prefix = MessageManager.getMessage("kougicd.dummy.prefix");
        // max over strings compares text. That follows numeric order only while every dummy code
        // has the same length and is zero-padded, as the fallback below produces.
        Query query = getSession().createQuery("select max(risyu.comp_id.kougicd) from Risyu risyu"
                + " where risyu.comp_id.gakseId = :gakseId and risyu.comp_id.kougicd like :prefix");
        query.setInteger("gakseId", gakseId.intValue());
        query.setString("prefix", prefix + "%");
        // This is null when the student has no dummy code yet, because max over zero rows is null.
        String max = (String) query.uniqueResult();
        if (max != null) {
            return max;
        }
        // Example: with a 3-character prefix the padding is 10 - 3 = 7 characters, all '0', so the
        // result is the prefix followed by seven zeros.
        return prefix + StringUtil.formatLengthRight("0", KOUGICD_LENGTH - prefix.length(), '0');
    }

    /** {@inheritDoc} */
    @Override
    public void createRisyuListAndUpdateTskanflgOn(List<Risyu> risyuList, Tskfj tskfj)
            throws IllegalArgumentException {
        Assert.notNull(risyuList, "risyuListにnullを指定することはできません");
        Assert.notNull(tskfj, "tskfjにnullを指定することはできません");
        // Inserts each registration in turn. An empty list inserts nothing, but the flag below is
        // still set ON.
        for (Risyu risyu : risyuList) {
            getRisyuDAO().create(risyu);
        }
        // Setting the flag after the inserts marks the transfer done, and from then on
        // findPartialGakseList leaves this student out.
        tskfj.setTskanflg(KubunCommon.FLAG_ON.getValue());
        getTskfjDAO().update(tskfj);
    }

    /**
     * サービスプロキシが開いたセッションを返します。
     */
    protected Session getSession() {
        return GenericHibernateSessionFactory.getDefaultInstance().getSession();
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    public TskfjDAO getTskfjDAO() {
        return tskfjDAO;
    }

    @DAO
    public void setTskfjDAO(TskfjDAO tskfjDAO) {
        this.tskfjDAO = tskfjDAO;
    }
}
