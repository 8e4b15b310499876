/*
 * Reads, deletes and creates favorite-syllabus rows (SFavorsyl) through Hibernate, each keyed by a
 * composite of an owner id, year, semester and lecture code. The list read builds HQL that filters
 * by syllabus apply status, then forces the lecture's lazy associations to load so they can be
 * read later. Delete, merge and bulk-update each open a transaction on the session from
 * getSession(), and a HibernateException rolls back and rethrows it. The bulk update gets source
 * rows from an injected DAO and hands each key to saveFavoriteData, which saves only keys not yet
 * present.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SFavorsyl;
import com.belnonex.campus.domain.syllabus.SFavorsylPK;
import com.belnonex.campus.domain.syllabus.SGakrisyu;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.SFavorsylDAO;
import com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO;
import com.belnonex.campus.domain.syllabus.dao.SKogitntoDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiaddDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * @see SFavorsylDAO
 * 
 */
@SuppressWarnings("all")
public class SFavorsylDAOImpl extends AbstractHibernateDAO implements SFavorsylDAO {

    /**
     * Debug messages pass values as [%s] format arguments rather than concatenating them, except
     * in findSFavorsylList.
     */
    private static final Logger logger = Logger.getLogger(SFavorsylDAOImpl.class);

    /**
     * Set through setSGakrisyuDAO and read by updateSFavorsyl when the bean's import flag is true.
     */
    private SGakrisyuDAO gakrisyuDAO;

    /**
     * Set through setSKougiaddDAO and used by saveFavoriteData to find the lecture row that a new
     * favorite links to.
     */
    private SKougiaddDAO kougiaddDAO;

    /**
     * Set through setSKogitntoDAO and read by updateSFavorsyl when the import flag is false.
     */
    private SKogitntoDAO kogitntoDAO;

    /**
     * @see SFavorsylDAO#findSFavorsylsByPK(SFavorsylPK)
     */
    @Override
    public SFavorsyl findSFavorsylsByPK(SFavorsylPK compId) {
        Assert.notNull(compId, "compIdにnullを指定することはできません");
        // Session.get returns null when no row has this key, and every caller in this class checks
        // for that null.
        return (SFavorsyl) getSession().get(SFavorsyl.class, compId);
    }

    /**
     * @see com.belnonex.campus.domain.syllabus.dao.SFavorsylDAO#findSFavorsylList(com.belnonex.campus.domain.syllabus.bean.FavoriteBean)
     */
    @Override
    public List<SFavorsyl> findSFavorsylList(FavoriteBean bean) {
        logger.debug("■SFavorsylDAOImpl.findSFavorsylList() # start");
        Assert.notNull(bean, "beanにnullを指定することはできません");
        // Year and student id are bound as the two query parameters below, so both must be present
        // before the HQL is built.
        Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notNull(bean.getGakseId(), "gakseIdにnullを指定することはできません");
        logger.debug("■gakseId :" + bean.getGakseId());
        logger.debug("■risyunen:" + bean.getRisyunen());
        logger.debug("■sylapply:" + bean.getSylapply());

        StringBuilder hql = new StringBuilder();
        // The inner join keeps only favorites that have a linked SKougiadd row; lecture and apply
        // records are left-joined.
        hql.append("select favorsyl from SFavorsyl as favorsyl inner join favorsyl.SKougiadd as kougiadd ");
        hql.append(" left outer join kougiadd.SKougi as kougi left outer join kougi.SSyllaplys as syllaplys ");
        hql.append("where favorsyl.comp_id.risyunen = :risyunen ");
        hql.append("and   favorsyl.comp_id.gakseId = :gakseId ");
        // 完成版のあるときだけ完成だけを表示、それ以外は一時保存と提出済みを表示
        String sylapply = bean.getSylapply();
        // The apply-status values are appended to the HQL as literals from getValue(), not bound
        // as parameters; any sylapply other than the two complete-state values takes the else
        // branch and matches both saved and applied records.
        if (KubunSyllabus.SYLLAPLY_COMPLETE_ARI.valueEquals(sylapply)
                || KubunSyllabus.SYLLAPLY_COMPLETE_SAIHENSYU_KANOU.valueEquals(sylapply)) {
            hql.append(" and syllaplys.applyKn = ");
            hql.append(KubunSyllabus.SYLLAPLY_APPLY.getValue());
        } else {
            hql.append(" and (syllaplys.applyKn = ");
            hql.append(KubunSyllabus.SYLLAPLY_SAVE.getValue());
            hql.append(" OR syllaplys.applyKn = ");
            hql.append(KubunSyllabus.SYLLAPLY_APPLY.getValue()).append(")");
        }
        Session session = getSession();
        Query query = session.createQuery(hql.toString());
        query.setInteger("risyunen", bean.getRisyunen());
        query.setInteger("gakseId", bean.getGakseId());
        // query.list() returns a raw List, which is assigned unchecked to the typed list.
        List<SFavorsyl> list=query.list();
        // Each result has its lecture associations loaded while this session is open, so callers
        // can read them outside it.
        for(SFavorsyl favosyl:list){
            initializeByFavorite(favosyl);
        }
        logger.debug("■SFavorsylDAOImpl.findSFavorsylList() # end");
        return list;
    }

    /**
     * お気に入りに紐づく講義の関連をロードし、lazyを強制的に解除する。<br>
     * 講義担当教員が存在する場合は、教員の関連についてもlazyを解除する。
     * @param favosyl お気に入り
     */
    protected void initializeByFavorite(SFavorsyl favosyl) {
        if (null != favosyl) {
            // Collects only the names of lecture sets that hold elements, so
            // HibernateUtil.initialize is asked to load only those; an empty array is passed when
            // none do.
            List<String> initalizeList = new ArrayList<String>();
            boolean isKogitnto = false;
            // 講義が存在する場合
            if (null != favosyl.getSKougiadd() && null != favosyl.getSKougiadd().getSKougi()) {
                SKougi kougi = favosyl.getSKougiadd().getSKougi();
                // 分野キーワードが存在する場合
                if (false == isNoneEntitySet(kougi.getSJknwrs())) {
                    initalizeList.add("SJknwrs");
                }
                // 講義目的が存在する場合
                if (false == isNoneEntitySet(kougi.getSKoukms())) {
                    initalizeList.add("SKoukms");
                }
                // 講義担当教員が存在する場合
                if (false == isNoneEntitySet(kougi.getSKogitntos())) {
                    initalizeList.add("SKogitntos");
                    isKogitnto = true;
                }
                HibernateUtil.initialize(kougi, initalizeList.toArray(new String[0]));

                // 講義担当教員が存在する場合
                if (isKogitnto) {
                    Set<SKogitnto> kogitntos = kougi.getSKogitntos();
                    for (SKogitnto kogitnto : kogitntos) {
                        SKyosy kyosy = kogitnto.getSKyosy();
                        if (null != kyosy) {
                            // Loads each teacher's SKyoipsts association as well, one teacher at a
                            // time.
                            HibernateUtil.initialize(kyosy, new String[] { "SKyoipsts" });
                        }
                    }
                }
            }
        }
    }

    /**
     * Setの有無を判定する<br>
     * @param set 判断対処
     * @return なければ、true
     */
    protected boolean isNoneEntitySet(Set set) {
        // A null set and an empty set count the same, both as absent.
        return (null == set || set.size() == 0);
    }

    /**
     * @see com.belnonex.campus.domain.syllabus.dao.SFavorsylDAO#deleteSFavorsylList(java.util.List)
     */
    @Override
    public void deleteSFavorsylList(List<FavoriteBean> beanList) {
        logger.debug("■SFavorsylDAOImpl.deleteSFavorsyls() # start");
        Assert.notNull(beanList, "beanListにnullを指定することはできません");
        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        // Every delete in the list shares one transaction, so a HibernateException on any entry
        // rolls back the ones before it.
        try {
            for (FavoriteBean favoriteBean : beanList) {
                // The key is built from four bean fields; an entry whose key matches no row is
                // skipped without error.
                SFavorsylPK compId = new SFavorsylPK();
                compId.setRisyunen(favoriteBean.getRisyunen());
                compId.setSemekikn(favoriteBean.getSemekikn());
                compId.setKougicd(favoriteBean.getKougicd());
                compId.setGakseId(favoriteBean.getGakseId());
                SFavorsyl favorsyl = findSFavorsylsByPK(compId);
                logger.debug("■favorsyl: [%s]", favorsyl);
                if (favorsyl != null) {
                    logger.debug("■SGakrisyu: [%s]", favorsyl.getSGakrisyus());
                    logger.debug("■SKougiadd: [%s]", favorsyl.getSKougiadd());
                    // The SGakrisyus association is cleared on the loaded entity before it is
                    // deleted.
                    favorsyl.setSGakrisyus(null);
                    session.delete(favorsyl);
                }
            }
            transaction.commit();
        } catch (HibernateException e) {
            logger.debug("■削除時にエラーが発生");
            transaction.rollback();
            throw e;
        }
        logger.debug("■SFavorsylDAOImpl.deleteSFavorsyls() # end");
    }

    /**
     * @see com.belnonex.campus.domain.syllabus.dao.SFavorsylDAO#mergeFavorite(com.belnonex.campus.domain.syllabus.SFavorsyl)
     */
    @Override
    public void mergeFavorite(SFavorsyl favorsyl) {
        Assert.notNull(favorsyl, "beanにnullを指定することはできません");
        Assert.notNull(favorsyl.getComp_id(), "Compidにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            // An existing row with the same key is deleted and the given entity merged within one
            // transaction, so the row is replaced, not updated field by field; merge does not
            // attach the passed instance itself to the session.
            SFavorsyl oldfavorsyl = findSFavorsylsByPK(favorsyl.getComp_id());
            // 既存データがあれば先に削除する
            if (null != oldfavorsyl) {
                session.delete(oldfavorsyl);
            }
            session.merge(favorsyl);
            transaction.commit();
        } catch (HibernateException e) {
            transaction.rollback();
            throw e;
        }
    }

    /**
     * @see com.belnonex.campus.domain.syllabus.dao.SFavorsylDAO#updateSFavorsyl(com.belnonex.campus.domain.syllabus.bean.FavoriteBean)
     */
    @Override
    public void updateSFavorsyl(FavoriteBean bean) {
        logger.debug("■SFavorsylDAOImpl.updateSFavorsyl() # start");
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            // データの取得元が履修科目か、教員担当科目か
            if (bean.isImportFlg()) {
                logger.debug("■ImportFlg[%s]", bean.isImportFlg());
                List<SGakrisyu> gakrisyuList = gakrisyuDAO.findSGakrisyuListByFavorite(bean);
                for (SGakrisyu gakrisyu : gakrisyuList) {
                    SFavorsylPK compId = new SFavorsylPK(gakrisyu.getComp_id().getGakseId(), gakrisyu.getComp_id()
                            .getRisyunen(), gakrisyu.getComp_id().getSemekikn(), gakrisyu.getComp_id().getKougicd());
                    logger.debug("■compId[%s]", compId.getKougicd());
                    saveFavoriteData(compId, gakrisyu.getCrclumcd(), session, bean.isImportFlg());
                }
            } else {
                logger.debug("■ImportFlg[%s]", bean.isImportFlg());
                List<SKogitnto> kogitntoList = kogitntoDAO.findSKogitntoListByFavorite(bean);
                for (SKogitnto kogitnto : kogitntoList) {
                    SFavorsylPK compId = new SFavorsylPK(kogitnto.getComp_id().getKyosyoid(), kogitnto.getComp_id()
                            .getRisyunen(), kogitnto.getComp_id().getSemekikn(), kogitnto.getComp_id().getKougicd());
                    logger.debug("■compId[%s]", compId.getKougicd());
                    // サークラムコードは空で保存
                    saveFavoriteData(compId, "", session, bean.isImportFlg());
                }
            }
            logger.debug("■コミット");
            // One commit covers every save made by saveFavoriteData for this call.
            transaction.commit();
        } catch (HibernateException e) {
            logger.debug("■エラーが発生");
            transaction.rollback();
            throw e;
        }
        logger.debug("■SFavorsylDAOImpl.updateSFavorsyl() # end");
    }

    /**
     * お気に入りデータの更新<br>
     * <p>
     * 主キーがお気に入りに含まれていた場合は、お気に入りのデータが存在するため更新は行わない<br>
     * 存在しない場合は、お気に入りに保存。履修科目から取得したデータであれば、履修済みにチェックを付ける。
     * </p>
     * @param compId お気に入り主キー
     * @param crclumcd サークラムコード
     * @param session セッション
     * @param importFlg 履修科目から取得されたデータかどうか
     */
    protected void saveFavoriteData(SFavorsylPK compId, String crclumcd, Session session, boolean importFlg) {
        // 主キーから検索を行う。存在する場合は、レコードが存在する
        SFavorsyl oldFavorsyl = findSFavorsylsByPK(compId);
        // Existing favorites are left unchanged, including their risyuFl, so running the update
        // twice adds only lectures that were not yet favorites.
        if (oldFavorsyl == null) {
            logger.debug("■お気に入りデータは存在していない");
            // データが存在しないので、新規登録
            // 講義データを取得する
            KougiBean kougiBean = new KougiBean();
            kougiBean.setIntRisyunen(compId.getRisyunen());
            kougiBean.setSemekikn(compId.getSemekikn());
            kougiBean.setKougicd(compId.getKougicd());
            // The lecture is looked up by the same year, semester and lecture code that make up
            // the favorite's key.
            SKougiadd kougiadd = kougiaddDAO.findSKougiadd(kougiBean);
            SFavorsyl favorsyl = new SFavorsyl();
            favorsyl.setComp_id(compId);
            favorsyl.setCrclumcd(crclumcd);
            favorsyl.setSKougiadd(kougiadd);
            // 履修科目群から取得されたデータであれば、履修済みにする
            if (importFlg) {
                // risyuFl is set only for favorites from enrolled courses; teacher-sourced ones
                // keep the entity's default.
                favorsyl.setRisyuFl(KubunSyllabus.RISYU_YES.getValue());
            }
            // Saves on the caller's session without committing; the caller's transaction commits
            // or rolls back this save.
            session.save(favorsyl);
        }
    }

    /**
     * @see com.belnonex.campus.domain.syllabus.dao.SFavorsylDAO#findSFavorsylListByKougiData(com.belnonex.campus.domain.syllabus.bean.FavoriteBean)
     */
    @Override
    public List<SFavorsyl> findSFavorsylListByKougiData(FavoriteBean bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notNull(bean.getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notNull(bean.getKougicd(), "kougicdにnullを指定することはできません");

        // Matches on year, semester and lecture code but not on owner id, so it returns every
        // owner's favorite for that lecture.
        Criteria criteria = getSession().createCriteria(SFavorsyl.class, "favorsyl");
        criteria.add(Expression.eq("comp_id.risyunen", bean.getRisyunen()));
        criteria.add(Expression.eq("comp_id.semekikn", bean.getSemekikn()));
        criteria.add(Expression.eq("comp_id.kougicd", bean.getKougicd()));

        // Duplicate root entities in the result are removed in memory before the list is returned.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<SFavorsyl> list=criteria.list();
        return list;
    }

    /**
     * @see com.belnonex.campus.domain.syllabus.dao.SFavorsylDAO#deleteSFavorsylNoTransaction(com.belnonex.campus.domain.syllabus.SFavorsyl)
     */
    @Override
    public void deleteSFavorsylNoTransaction(SFavorsyl favorsyl) {
        Assert.notNull(favorsyl, "hyokrsltにnullを指定することはできません");
        Session session = getSession();
        // No transaction is begun here, so the delete is written only when the caller's
        // transaction commits or the session flushes.
        session.delete(favorsyl);
    }

    /**
     * SGakrisyuDAOを設定する。
     * 
     * @param gakrisyuDAO SGakrisyuDAO
     */
    @DAO
    public void setSGakrisyuDAO(SGakrisyuDAO gakrisyuDAO) {
        // Marked @DAO, the same as the other two setters.
        this.gakrisyuDAO = gakrisyuDAO;
    }

    /**
     * SKougiaddDAOを設定する。
     *
     * @param kougiaddDAO SKougiaddDAO
     */
    @DAO
    public void setSKougiaddDAO(SKougiaddDAO kougiaddDAO) {
        this.kougiaddDAO = kougiaddDAO;
    }

    /**
     * SKogitntoDAOを設定する。
     * 
     * @param kogitntoDAO SKogitntoDAO
     */
    @DAO
    public void setSKogitntoDAO(SKogitntoDAO kogitntoDAO) {
        this.kogitntoDAO = kogitntoDAO;
    }
}
