/*
 * Serves the schedule correction screen. Most read methods delegate to JiknHenuDAO or to a domain
 * DAO, turning a class key into the key that DAO expects, such as the three-part course key for
 * registration counts. commit applies a list of schedule rows marked for insert or delete to the
 * schedule table through KHenseDAO. Each DAO field is set through its setter marked @DAO and must
 * be set before the methods that use it.
 */
package com.belnonex.campus.system.jikan.jikn.henu.app.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.KKhkst;
import com.belnonex.campus.domain.KKhkstPK;
import com.belnonex.campus.domain.KKhybj;
import com.belnonex.campus.domain.KKhybjPK;
import com.belnonex.campus.domain.KRscnt;
import com.belnonex.campus.domain.KRscntPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.jikan.dao.KHenseDAO;
import com.belnonex.campus.domain.jikan.dao.KKhkstDAO;
import com.belnonex.campus.domain.jikan.dao.KKhybjDAO;
import com.belnonex.campus.domain.jikan.dao.KRscntDAO;
import com.belnonex.campus.domain.jyugy.dao.KougiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jikan.jikn.henu.app.JiknHenuAppService;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.KKbkstAdapter;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.RenewdKHense;
import com.belnonex.campus.system.jikan.jikn.henu.dao.JiknHenuDAO;
import com.belnonex.campus.system.jikan.jikn.henu.util.DataLife;

import java.util.List;

/**
 * 授業編成修正アプリケーションサービス
 */
public class JiknHenuAppServiceImpl implements JiknHenuAppService {

    /** 授業編成修正DAO */
    private JiknHenuDAO jiknHenuDAO;

    /** 授業編成DAO */
    private KHenseDAO kHenseDAO;

    /** 授業の可能教室DAO */
    private KKhkstDAO kKhkstDAO;

    /** 授業の可能曜日時限DAO */
    private KKhybjDAO kKhybjDAO;

    /** 履修登録数カウントDAO */
    private KRscntDAO kRscntDAO;

    /** 講義DAO */
    private KougiDAO kougiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kougi> getKougiList(final JiknHenuRequest request) {
        return this.getJiknHenuDAO().getKougiList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Jikan> getJikanTreeList(final JiknHenuRequest request) {
        return this.getJiknHenuDAO().getJikanTreeList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kyost> getKyostList(final JiknHenuRequest request) {
        return this.getJiknHenuDAO().getKKkkstKyostList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KKhybj getKKhybjList(final JikanPK jikanPK) {
        // The possible weekday-period key uses all four class key parts, so one object is returned
        // per class; a null jikanPK throws NullPointerException when its parts are read.
        return this.getKKhybjDAO().findByPrimaryKey(new KKhybjPK(jikanPK.getRisyunen(), jikanPK.getSemekikn(),
                jikanPK.getKougicd(), jikanPK.getJikanNo()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KKbkstAdapter> getKKbkstList(final JikanPK jikanPK) {
        return this.getJiknHenuDAO().getKKbkstList(jikanPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KKhkst> getKKhkstList(final JikanPK jikanPK) {
        // Fills the last two key parts with null and goes through the overload below, so the
        // condition carries only the class key.
        return getKKhkstList(new KKhkstPK(jikanPK.getRisyunen(), jikanPK.getSemekikn(), jikanPK.getKougicd(),
                jikanPK.getJikanNo(), null, null));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KKhkst> getKKhkstList(final KKhkstPK kKhkstPk) {
        // findByCondition takes an entity, so the key is wrapped in a new KKhkst.
        return this.getKKhkstDAO().findByCondition(new KKhkst(kKhkstPk));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KHense> getKHenseList(final JiknHenuRequest request) {
        return this.getJiknHenuDAO().getKHenseList(request);
    }

    /**
     * 登録(Insert)の授業編成を作成し、削除(Delete)の授業編成を削除します。登録済みのものはそのままです。
     * 一覧の順に処理するため、登録後に削除されたものは残りません。
     * {@inheritDoc}
     */
    @Override
    public void commit(final List<RenewdKHense> renewdKHenseList) {
        // Entries are applied one at a time in list order; an entry whose life is neither Insert
        // nor Delete is ignored.
        for (final RenewdKHense renewdKHense : renewdKHenseList) {
            final KHense kHense = renewdKHense.getKHense();
            if (renewdKHense.getLife() == DataLife.Insert) {
                // An Insert whose key is already stored is skipped, so repeating a commit creates
                // no duplicate.
                if (!this.getKHenseDAO().exists(kHense.getComp_id())) {
                    this.getKHenseDAO().create(kHense);
                }
            } else if (renewdKHense.getLife() == DataLife.Delete) {
                // The stored row is loaded by key and that instance is deleted, and a missing row
                // is skipped. For example, [Insert A, Delete A] leaves no A, while [Delete A,
                // Insert A] leaves A stored.
                final KHense stored = this.getKHenseDAO().findByPrimaryKey(kHense.getComp_id());
                if (stored != null) {
                    this.getKHenseDAO().delete(stored);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Jiktt> getJikttList(final JikanPK jikanpk) {
        return this.getJiknHenuDAO().getJikttList(jikanpk);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kougi getKougi(final KougiPK kougipk) {
        return this.getKougiDAO().findByPrimaryKey(kougipk);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Jikan getJikan(final JikanPK jikanPK) {
        return this.getJiknHenuDAO().getJikan(jikanPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteAllNoLinked() {
        // Delegated entirely to KHenseDAO; this service adds no condition of its own.
        this.getKHenseDAO().deleteAllNoLinked();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KRscnt getKRscnt(final JikanPK jikanPK) {
        // Registration counts are keyed by year, semester and course code only, so every class
        // number of one course reads the same row.
        return this.getKRscntDAO().findByPrimaryKey(new KRscntPK(jikanPK.getRisyunen(), jikanPK.getSemekikn(),
                jikanPK.getKougicd()));
    }

    /**
     * @return 授業編成修正DAO
     */
    public JiknHenuDAO getJiknHenuDAO() {
        return jiknHenuDAO;
    }

    /**
     * @param jiknHenuDAO 授業編成修正DAO
     */
    @DAO
    public void setJiknHenuDAO(final JiknHenuDAO jiknHenuDAO) {
        // The DAO fields are only assigned through these setters; the service creates none of them
        // itself.
        this.jiknHenuDAO = jiknHenuDAO;
    }

    /**
     * @return 授業編成DAO
     */
    public KHenseDAO getKHenseDAO() {
        return kHenseDAO;
    }

    /**
     * @param kHenseDAO 授業編成DAO
     */
    @DAO
    public void setKHenseDAO(final KHenseDAO kHenseDAO) {
        this.kHenseDAO = kHenseDAO;
    }

    /**
     * @return 授業の可能教室DAO
     */
    public KKhkstDAO getKKhkstDAO() {
        return kKhkstDAO;
    }

    /**
     * @param kKhkstDAO 授業の可能教室DAO
     */
    @DAO
    public void setKKhkstDAO(final KKhkstDAO kKhkstDAO) {
        this.kKhkstDAO = kKhkstDAO;
    }

    /**
     * @return 授業の可能曜日時限DAO
     */
    public KKhybjDAO getKKhybjDAO() {
        return kKhybjDAO;
    }

    /**
     * @param kKhybjDAO 授業の可能曜日時限DAO
     */
    @DAO
    public void setKKhybjDAO(final KKhybjDAO kKhybjDAO) {
        this.kKhybjDAO = kKhybjDAO;
    }

    /**
     * @return 履修登録数カウントDAO
     */
    public KRscntDAO getKRscntDAO() {
        return kRscntDAO;
    }

    /**
     * @param kRscntDAO 履修登録数カウントDAO
     */
    @DAO
    public void setKRscntDAO(final KRscntDAO kRscntDAO) {
        this.kRscntDAO = kRscntDAO;
    }

    /**
     * @return 講義DAO
     */
    public KougiDAO getKougiDAO() {
        return kougiDAO;
    }

    /**
     * @param kougiDAO 講義DAO
     */
    @DAO
    public void setKougiDAO(final KougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }
}
