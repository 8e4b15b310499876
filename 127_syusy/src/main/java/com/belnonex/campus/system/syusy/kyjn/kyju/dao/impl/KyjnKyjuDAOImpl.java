/*
 * Lists ordinary postings, one row for each company office linked through the posting-company
 * table. The HQL joins the posting, posting-company, company and office tables, adds optional
 * filters only when their request values are present, and binds the matching parameters under the
 * same tests. Each row is turned into a bean by the static toBean, which the app service also uses
 * for single reads.
 */
package com.belnonex.campus.system.syusy.kyjn.kyju.dao.impl;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.kyjn.kyju.bean.KyjnKyjuReqResBean;
import com.belnonex.campus.system.syusy.kyjn.kyju.dao.KyjnKyjuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 求人票登録 データアクセスオブジェクト 実装クラス
 * <p>
 * 求人（S_KYUJITBL）を、求人企業（S_KYUKGTBL）で結ばれた企業・事業所ごとに一行として検索します。
 */
public class KyjnKyjuDAOImpl extends GenericExtendedHibernateDAOImpl<SKyuji, SKyujiPK> implements KyjnKyjuDAO {

    /**
     * コンストラクタ
     */
    public KyjnKyjuDAOImpl() {
        // Gives the generic base class SKyuji as the entity this DAO handles.
        super(SKyuji.class);
    }

    @Override
    public List<KyjnKyjuReqResBean> findKyujiList(FindKyujiListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Five columns come back: posting, company code, office number, company and office. The
        // cast indices in the mapping loop depend on this order.
        HQLUtil.appendSelectItems(strQuery, "kyuvw", "kyukg.comp_id.kigyoucd", "kyukg.comp_id.jigyonum", "kigyo",
                "jigyo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKyuji", "kyuvw");
        HQLUtil.appendFromItem(strQuery, "SKyukg", "kyukg");
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendFromItem(strQuery, "SJigyo", "jigyo");
        HQLUtil.appendWhere(strQuery);
        // These are inner joins. A posting with no posting-company row, or whose company or office
        // row is missing, is not listed. A posting linked to three offices appears three times.
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.kyujinen = kyuvw.comp_id.kyujinen");
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.kyuseqno = kyuvw.comp_id.kyuseqno");
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = kyukg.comp_id.kigyoucd");
        HQLUtil.andAppend(strQuery, "jigyo.comp_id.kigyoucd = kyukg.comp_id.kigyoucd");
        HQLUtil.andAppend(strQuery, "jigyo.comp_id.jigyonum = kyukg.comp_id.jigyonum");
        HQLUtil.andAppend(strQuery, "kyuvw.comp_id.kyujinen = :kyujinen", request.getKyujinen() != null);
        // The one kignam parameter is compared with three name columns, and a single bind below
        // fills all three.
        HQLUtil.andAppend(strQuery,
                "(kigyo.kignamC like :kignam or kigyo.kignamK like :kignam or kigyo.kignamE like :kignam)",
                notEmpty(request.getKignam()));
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.kigyoucd = :kigyoucd", notEmpty(request.getKigyoucd()));
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.jigyonum = :jigyonum", notEmpty(request.getJigyonum()));
        HQLUtil.andAppend(strQuery, "kyuvw.fileNo like :fileNo", notEmpty(request.getFileNo()));
        HQLUtil.andAppend(strQuery, "kyuvw.ukekyudy >= :ukekyudyFrom", request.getUkekyudyFrom() != null);
        // The lower bound is a full timestamp. Truncating the stored value lets any time on the
        // end date match.
        HQLUtil.andAppend(strQuery, "trunc(kyuvw.ukekyudy) <= :ukekyudyTo", request.getUkekyudyTo() != null);
        // Period overlap: the row ends on or after the requested start and starts on or before the
        // requested end.
        HQLUtil.andAppend(strQuery, "kyuvw.obokknT >= :obokknF", request.getObokknF() != null);
        HQLUtil.andAppend(strQuery, "kyuvw.obokknF <= :obokknT", request.getObokknT() != null);
        HQLUtil.andAppend(strQuery, "kyuvw.zuijiflg = :zuijiflg", notEmpty(request.getZuijiflg()));
        HQLUtil.andAppend(strQuery, "kyuvw.kgroupcd = :kgroupcd", notEmpty(request.getKgroupcd()));
        HQLUtil.appendOrderBy(strQuery);
        // A caller's sort list replaces the default of latest update first, then year and sequence
        // descending.
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, "kyuvw.updatedy desc", "kyuvw.comp_id.kyujinen desc",
                    "kyuvw.comp_id.kyuseqno desc");
        }
        // Always added after the main sort, so the rows of one posting come in company code and
        // office number order.
        HQLUtil.appendOrderByItems(strQuery, "kyukg.comp_id.kigyoucd", "kyukg.comp_id.jigyonum");

        // Every bind below uses the same test as its clause above. If they drift apart, Hibernate
        // fails on a missing or unknown parameter.
        Query query = getSession().createQuery(strQuery.toString());
        if (request.getKyujinen() != null) {
            query.setInteger("kyujinen", request.getKyujinen());
        }
        if (notEmpty(request.getKignam())) {
            query.setString("kignam", request.getKignam());
        }
        if (notEmpty(request.getKigyoucd())) {
            query.setString("kigyoucd", request.getKigyoucd());
        }
        if (notEmpty(request.getJigyonum())) {
            query.setString("jigyonum", request.getJigyonum());
        }
        if (notEmpty(request.getFileNo())) {
            query.setString("fileNo", request.getFileNo());
        }
        if (request.getUkekyudyFrom() != null) {
            query.setTimestamp("ukekyudyFrom", request.getUkekyudyFrom());
        }
        if (request.getUkekyudyTo() != null) {
            query.setTimestamp("ukekyudyTo", request.getUkekyudyTo());
        }
        if (request.getObokknF() != null) {
            query.setTimestamp("obokknF", request.getObokknF());
        }
        if (request.getObokknT() != null) {
            query.setTimestamp("obokknT", request.getObokknT());
        }
        if (notEmpty(request.getZuijiflg())) {
            query.setString("zuijiflg", request.getZuijiflg());
        }
        if (notEmpty(request.getKgroupcd())) {
            query.setString("kgroupcd", request.getKgroupcd());
        }
        // Paging counts result rows, which are posting-office pairs, not distinct postings.
        HibernateUtil.setPagingCount(query, request);

        List<KyjnKyjuReqResBean> result = new ArrayList<KyjnKyjuReqResBean>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // The casts follow the select order: posting, company code, office number, company,
            // office.
            result.add(toBean((SKyuji) cols[0], (String) cols[1], (String) cols[2], (SKigyo) cols[3],
                    (SJigyo) cols[4]));
        }
        return result;
    }

    /**
     * 求人と企業・事業所から画面の求人情報Beanを作ります（子の集合は写しません）。
     *
     * @param kyuji 求人
     * @param kigyoucd 企業コード
     * @param jigyonum 事業所番号
     * @param kigyo 企業
     * @param jigyo 事業所
     * @return 求人情報Bean
     */
    public static KyjnKyjuReqResBean toBean(SKyuji kyuji, String kigyoucd, String jigyonum, SKigyo kigyo,
            SJigyo jigyo) {
        KyjnKyjuReqResBean bean = new KyjnKyjuReqResBean();
        try {
            // Copies each SKyuji property that has both a getter and a setter, leaving out the key
            // and the child sets. A property missing from the bean ends in IllegalStateException.
            for (java.beans.PropertyDescriptor pd : org.apache.commons.beanutils.PropertyUtils
                    .getPropertyDescriptors(SKyuji.class)) {
                if (pd.getReadMethod() != null && pd.getWriteMethod() != null && !"comp_id".equals(pd.getName())
                        && !"SKyukis".equals(pd.getName()) && !"SKyusies".equals(pd.getName())) {
                    org.apache.commons.beanutils.PropertyUtils.setProperty(bean, pd.getName(),
                            org.apache.commons.beanutils.PropertyUtils.getProperty(kyuji, pd.getName()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The key is a new object, and the company code and office number come from the arguments,
        // not from the company or office entities.
        bean.setComp_id(new SKyujiPK(kyuji.getComp_id().getKyujinen(), kyuji.getComp_id().getKyuseqno()));
        bean.setKyuji(kyuji);
        bean.setKigyoucd(kigyoucd);
        bean.setJigyonum(jigyonum);
        // A null company leaves the company name and flags unset. findKyuji can pass null when no
        // company is found.
        if (kigyo != null) {
            bean.setKignamC(kigyo.getKignamC());
            bean.setKyjnaflg(kigyo.getKyjnaflg());
            bean.setSiyoaflg(kigyo.getSiyoaflg());
            bean.setIntnaflg(kigyo.getIntnaflg());
            bean.setReihkflg(kigyo.getReihkflg());
            bean.setYoutyflg(kigyo.getYoutyflg());
        }
        // Likewise, a null office leaves the office name, address and flags unset.
        if (jigyo != null) {
            bean.setJignamC(jigyo.getJignamC());
            bean.setJigadrcd(jigyo.getJigadrcd());
            bean.setJyusyo1(jigyo.getJyusyo1());
            bean.setJyusyo2(jigyo.getJyusyo2());
            bean.setJyusyo3(jigyo.getJyusyo3());
            bean.setJyusyo4(jigyo.getJyusyo4());
            bean.setAtenaflg(jigyo.getAtenaflg());
            bean.setKyuprflg(jigyo.getKyuprflg());
        }
        return bean;
    }

    private static boolean notEmpty(String value) {
        // Empty strings are treated like null, so blank screen inputs add no filter.
        return value != null && value.length() > 0;
    }
}
