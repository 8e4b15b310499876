/*
 * Builds HQL for company-group postings. findKyujiList joins each posting to its group on the
 * group code. It appends each filter only when the request value is present, binds the parameters
 * under the same tests, and turns each row into a bean that carries the group name.
 * findKigyoListByKyujinenAndKyuseq lists the distinct companies linked to one posting. The static
 * toBean copies a posting's scalar properties into a bean, and the app service uses it as well.
 */
package com.belnonex.campus.system.syusy.kyjn.kygu.dao.impl;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;
import com.belnonex.campus.system.syusy.kyjn.kygu.dao.KyjnKyguDAO;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Query;

/**
 * 企業団求人票登録 データアクセスオブジェクト 実装クラス
 * <p>
 * 企業団（S_KGYGPTBL）の求人（S_KYUJITBL.KGROUPCD）と、その対象企業（S_KYUKGTBL）を検索します。
 */
public class KyjnKyguDAOImpl extends GenericExtendedHibernateDAOImpl<SKyuji, SKyujiPK> implements KyjnKyguDAO {

    /**
     * コンストラクタ
     */
    public KyjnKyguDAOImpl() {
        // Gives the generic base class SKyuji as the entity handled by the inherited key-based
        // methods.
        super(SKyuji.class);
    }

    @Override
    public List<KyjnKyguReqResBean> findKyujiList(FindKyujiListRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each result row is an Object[] with the posting at index 0 and the group name at index
        // 1. The mapping loop below depends on this order.
        HQLUtil.appendSelectItems(strQuery, "kyuvw", "kgygp.kgynamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKyuji", "kyuvw");
        HQLUtil.appendFromItem(strQuery, "SKgygp", "kgygp");
        HQLUtil.appendWhere(strQuery);
        // A join by condition, so postings whose group code matches no group row are left out.
        HQLUtil.andAppend(strQuery, "kgygp.kgroupcd = kyuvw.kgroupcd");
        // The boolean argument decides whether the clause is added. The binding block below
        // repeats the same tests, because binding a parameter that is absent from the query, or
        // leaving one unbound, makes Hibernate fail.
        HQLUtil.andAppend(strQuery, "kyuvw.comp_id.kyujinen = :kyujinen", req.getKyujinen() != null);
        HQLUtil.andAppend(strQuery, "kyuvw.kgroupcd = :kgroupcd", notEmpty(req.getKgroupcd()));
        // The value is used as given; no % is added here, so any wildcards must come from the
        // caller.
        HQLUtil.andAppend(strQuery, "kgygp.kgynamC like :kignam", notEmpty(req.getKignam()));
        HQLUtil.andAppend(strQuery, "kyuvw.fileNo like :fileNo", notEmpty(req.getFileNo()));
        HQLUtil.andAppend(strQuery, "kyuvw.ukekyudy >= :ukekyudyFrom", req.getUkekyudyFrom() != null);
        // The lower bound compares the full timestamp. The upper bound truncates the stored value,
        // so a row at 15:00 on the end date still matches an end value of 00:00 that day.
        HQLUtil.andAppend(strQuery, "trunc(kyuvw.ukekyudy) <= :ukekyudyTo", req.getUkekyudyTo() != null);
        // Overlap test: a period matches when it ends on or after the requested start and begins
        // on or before the requested end. For example, a row from Mar 20 to Apr 5 matches a
        // request from Apr 1 to Apr 30.
        HQLUtil.andAppend(strQuery, "kyuvw.obokknT >= :obokknF", req.getObokknF() != null);
        HQLUtil.andAppend(strQuery, "kyuvw.obokknF <= :obokknT", req.getObokknT() != null);
        HQLUtil.andAppend(strQuery, "kyuvw.zuijiflg = :zuijiflg", notEmpty(req.getZuijiflg()));
        HQLUtil.appendOrderBy(strQuery);
        // A sort list from the caller replaces the default. The default puts the latest update
        // first, with ties broken by year and then sequence, both descending.
        if (req.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, req.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, "kyuvw.updatedy desc", "kyuvw.comp_id.kyujinen desc",
                    "kyuvw.comp_id.kyuseqno desc");
        }

        // The bindings below mirror the clause conditions above one for one.
        Query query = getSession().createQuery(strQuery.toString());
        if (req.getKyujinen() != null) {
            query.setInteger("kyujinen", req.getKyujinen());
        }
        if (notEmpty(req.getKgroupcd())) {
            query.setString("kgroupcd", req.getKgroupcd());
        }
        if (notEmpty(req.getKignam())) {
            query.setString("kignam", req.getKignam());
        }
        if (notEmpty(req.getFileNo())) {
            query.setString("fileNo", req.getFileNo());
        }
        if (req.getUkekyudyFrom() != null) {
            query.setTimestamp("ukekyudyFrom", req.getUkekyudyFrom());
        }
        if (req.getUkekyudyTo() != null) {
            query.setTimestamp("ukekyudyTo", req.getUkekyudyTo());
        }
        if (req.getObokknF() != null) {
            query.setTimestamp("obokknF", req.getObokknF());
        }
        if (req.getObokknT() != null) {
            query.setTimestamp("obokknT", req.getObokknT());
        }
        if (notEmpty(req.getZuijiflg())) {
            query.setString("zuijiflg", req.getZuijiflg());
        }
        // Paging from the request is applied to the query before list() runs.
        HibernateUtil.setPagingCount(query, req);

        List<KyjnKyguReqResBean> result = new ArrayList<KyjnKyguReqResBean>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // The bean is filled from the posting, then gets the group name that the join
            // selected.
            KyjnKyguReqResBean bean = toBean((SKyuji) cols[0]);
            bean.setKgynamC((String) cols[1]);
            result.add(bean);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<SKigyo> findKigyoListByKyujinenAndKyuseq(Integer kyujinen, Integer kyuseqno)
            throws IllegalArgumentException {
        Assert.notNull(kyujinen, "kyujinenにnullを指定することはできません");
        Assert.notNull(kyuseqno, "kyuseqnoにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT is needed because the posting-company key includes the office number, so one
        // company can be linked by several rows.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "kigyo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKyukg", "kyukg");
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendWhere(strQuery);
        // Joins the companies to this posting's posting-company rows. Results are ordered by
        // company code.
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = kyukg.comp_id.kigyoucd");
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.kyujinen = :kyujinen");
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.kyuseqno = :kyuseqno");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kigyo.kigyoucd");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("kyujinen", kyujinen);
        query.setInteger("kyuseqno", kyuseqno);
        return query.list();
    }

    /**
     * 求人から画面の求人情報Beanを作ります（子の集合は写しません）。
     *
     * @param kyuji 求人
     * @return 求人情報Bean
     */
    public static KyjnKyguReqResBean toBean(SKyuji kyuji) {
        KyjnKyguReqResBean bean = new KyjnKyguReqResBean();
        try {
            // Copies every property that SKyuji can both read and write, except the key and the
            // two child sets. class has no setter, so it is skipped as well. The bean must have a
            // matching property for each one, or setProperty throws.
            for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(SKyuji.class)) {
                String name = pd.getName();
                if (pd.getReadMethod() != null && pd.getWriteMethod() != null && !"comp_id".equals(name)
                        && !"SKyukis".equals(name) && !"SKyusies".equals(name)) {
                    PropertyUtils.setProperty(bean, name, PropertyUtils.getProperty(kyuji, name));
                }
            }
        } catch (Exception e) {
            // Reflection errors are wrapped unchecked, so a property mismatch shows up as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        // The bean gets a new key object built from the year and sequence instead of the entity's
        // comp_id instance.
        bean.setComp_id(new SKyujiPK(kyuji.getComp_id().getKyujinen(), kyuji.getComp_id().getKyuseqno()));
        // Keeps a reference to the source entity alongside the copied values.
        bean.setKyuji(kyuji);
        return bean;
    }

    private static boolean notEmpty(String value) {
        // An empty string counts as absent, the same as null, so it adds no filter.
        return value != null && value.length() > 0;
    }
}
