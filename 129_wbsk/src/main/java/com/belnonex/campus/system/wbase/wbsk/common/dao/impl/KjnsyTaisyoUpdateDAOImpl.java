/*
 * Reads, per person kind code, the data the person kind target update works from. This covers the
 * kind's structure persons, its target conditions with their condition files, and its menu,
 * content and permission rows. It also reads the person IDs that already hold a given content
 * copy. Each method checks the code through assertKjnsyucd, builds HQL with HQLUtil and binds the
 * code as :kjnsyucd. Every method except the ID-list query maps rows to a response bean by select
 * alias. KjnsyTaisyoUpdateExecuteBatchImpl uses the condition, menu and content queries and
 * findKjncoList to decide which copies it creates.
 */
package com.belnonex.campus.system.wbase.wbsk.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateInfoRequest;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateJokenInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateKjscoInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateKjskgInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateKjsmnInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.dao.KjnsyTaisyoUpdateDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 個人種別対象更新のDAO実装クラスです。
 * <p>
 * 個人種別(KJNSYTBL)ごとの対象条件(KJSJYTBL)、メニュー(KJSMNTBL)・コンテンツ(KJSCOTBL)・権限(KJSKGTBL)と、
 * 個人ごとの写し(KJNMNTBL・KJNCOTBL・KJNKGTBL)を読みます。
 * </p>
 */
public class KjnsyTaisyoUpdateDAOImpl extends AbstractHibernateDAO implements KjnsyTaisyoUpdateDAO {

    /**
     * {@inheritDoc}
     * 個人種別構成(KJSTRTBL)の個人を、対象者区分・対象者番号の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TargetInfoResponse> findKjstrByKjnsyucd(String kjnsyucd) throws IllegalArgumentException {
        // Person number and name are read straight from KJSTRTBL columns, with no join, and rows
        // are ordered by target kind and then target number.
        assertKjnsyucd(kjnsyucd);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjstr.id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "kjstr.taisyokn", "taisyokn");
        HQLUtil.appendSelectItem(strQuery, "kjstr.taisyId", "taisyId");
        HQLUtil.appendSelectItem(strQuery, "kjstr.taisyono", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "kjstr.tsynamC", "tsynamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjstr", "kjstr");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjstr.id.kjnsyucd = :kjnsyucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kjstr.taisyokn", "kjstr.taisyono");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", kjnsyucd);
        query.setResultTransformer(Transformers.aliasToBean(TargetInfoResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 個人種別の対象条件(条件名・条件ファイルID)を条件連番の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KjnsyTaisyoUpdateJokenInfoResponse> findKjnsyJokenList(String kjnsyucd) throws IllegalArgumentException {
        assertKjnsyucd(kjnsyucd);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The kind's name is repeated on every condition row. The batch reads only fileId from
        // these rows, in condition-number order.
        HQLUtil.appendSelectItem(strQuery, "kjnsy.kjsnamC", "kjsnamC");
        HQLUtil.appendSelectItem(strQuery, "jkmst.jokennam", "jokennam");
        HQLUtil.appendSelectItem(strQuery, "jkmst.fileId", "fileId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsjy", "kjsjy");
        // Inner joins drop conditions whose kind or condition master row cannot be joined.
        HQLUtil.appendFromItemInnerJoin(strQuery, "kjsjy.kjnsy", "kjnsy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kjsjy.jkmst", "jkmst");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsjy.id.kjnsyucd = :kjnsyucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kjsjy.id.jknseqno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", kjnsyucd);
        query.setResultTransformer(Transformers.aliasToBean(KjnsyTaisyoUpdateJokenInfoResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 個人種別のメニュー(KJSMNTBL)を端末区分・並び順の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KjnsyTaisyoUpdateKjsmnInfoResponse> findKjsmnListByKjnsyucd(String kjnsyucd) throws IllegalArgumentException {
        assertKjnsyucd(kjnsyucd);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // devicekn and kjnmnNo come from the composite key, and the batch copies them into each
        // new person's KJNMNTBL key.
        HQLUtil.appendSelectItem(strQuery, "kjsmn.id.devicekn", "devicekn");
        HQLUtil.appendSelectItem(strQuery, "kjsmn.id.kjnmnNo", "kjnmnNo");
        HQLUtil.appendSelectItem(strQuery, "kjsmn.menulv1", "menulv1");
        HQLUtil.appendSelectItem(strQuery, "kjsmn.menulv2", "menulv2");
        HQLUtil.appendSelectItem(strQuery, "kjsmn.menulv3", "menulv3");
        HQLUtil.appendSelectItem(strQuery, "kjsmn.sortNo", "sortNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsmn", "kjsmn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsmn.id.kjnsyucd = :kjnsyucd");
        HQLUtil.appendOrderBy(strQuery);
        // Sort number orders the menus within a device, and menu number breaks ties.
        HQLUtil.appendOrderByItems(strQuery, "kjsmn.id.devicekn", "kjsmn.sortNo", "kjsmn.id.kjnmnNo");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", kjnsyucd);
        query.setResultTransformer(Transformers.aliasToBean(KjnsyTaisyoUpdateKjsmnInfoResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 個人種別のコンテンツ(KJSCOTBL)を端末区分・コンテンツ名の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KjnsyTaisyoUpdateKjscoInfoResponse> findKjscoListByKjnsyucd(String kjnsyucd) throws IllegalArgumentException {
        assertKjnsyucd(kjnsyucd);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // posX, posY and expndflg are the values the batch copies into each new person's KJNCOTBL
        // row.
        HQLUtil.appendSelectItem(strQuery, "kjsco.id.contenam", "contenam");
        HQLUtil.appendSelectItem(strQuery, "kjsco.id.devicekn", "devicekn");
        HQLUtil.appendSelectItem(strQuery, "kjsco.posX", "posX");
        HQLUtil.appendSelectItem(strQuery, "kjsco.posY", "posY");
        HQLUtil.appendSelectItem(strQuery, "kjsco.expndflg", "expndflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsco", "kjsco");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsco.id.kjnsyucd = :kjnsyucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kjsco.id.devicekn", "kjsco.id.contenam");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", kjnsyucd);
        query.setResultTransformer(Transformers.aliasToBean(KjnsyTaisyoUpdateKjscoInfoResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 個人種別の権限(KJSKGTBL)を端末区分・コンテンツ名の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KjnsyTaisyoUpdateKjskgInfoResponse> findKjskgListByKjnsyucd(String kjnsyucd) throws IllegalArgumentException {
        assertKjnsyucd(kjnsyucd);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each permission row gives a kengenkn for one device and content name of the kind.
        HQLUtil.appendSelectItem(strQuery, "kjskg.id.contenam", "contenam");
        HQLUtil.appendSelectItem(strQuery, "kjskg.id.devicekn", "devicekn");
        HQLUtil.appendSelectItem(strQuery, "kjskg.kengenkn", "kengenkn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjskg", "kjskg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjskg.id.kjnsyucd = :kjnsyucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kjskg.id.devicekn", "kjskg.id.contenam");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", kjnsyucd);
        query.setResultTransformer(Transformers.aliasToBean(KjnsyTaisyoUpdateKjskgInfoResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 個人種別・端末区分・コンテンツ名のコンテンツ(KJNCOTBL)を既に持つ個人の個人IDを返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Integer> findKjncoList(KjnsyTaisyoUpdateInfoRequest dto) throws IllegalArgumentException {
        Assert.notNull(dto, "dto\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Both the dto and its kind code are checked. devicekn and contenam are bound without a
        // check.
        assertKjnsyucd(dto.getKjnsyucd());
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjnco.id.kojinId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnco", "kjnco");
        HQLUtil.appendWhere(strQuery);
        // The three conditions match the whole KJNCOTBL key except the person ID. Each returned ID
        // therefore already has this content for this kind and device, and the batch skips that
        // person.
        HQLUtil.andAppend(strQuery, "kjnco.id.kjnsyucd = :kjnsyucd");
        HQLUtil.andAppend(strQuery, "kjnco.id.devicekn = :devicekn");
        HQLUtil.andAppend(strQuery, "kjnco.id.contenam = :contenam");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kjnco.id.kojinId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", dto.getKjnsyucd());
        query.setString("devicekn", dto.getDevicekn());
        query.setString("contenam", dto.getContenam());
        return query.list();
    }

    /**
     * Null check shared by every method that receives a kind code.
     */
    private static void assertKjnsyucd(String kjnsyucd) {
        Assert.notNull(kjnsyucd, "kjnsyucd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    }
}
