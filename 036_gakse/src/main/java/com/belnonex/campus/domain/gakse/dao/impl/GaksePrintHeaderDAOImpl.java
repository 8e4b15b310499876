/*
 * Loads one student (Gakse) with chosen associations join-fetched and assembles header data for
 * printing. After the student is found, its affiliation key locates a Setti record, whose szkusnum
 * says how many affiliation levels apply. setSyozk then loads the deepest level and climbs the
 * parent links up to Setti, putting every level into the response; levels deeper than szkusnum
 * stay null. The six level DAOs are read through their getters, so they must be set before
 * findGakseHeaderInfo(Integer) runs.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.Syzk5PK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.GaksePrintHeaderResponse;
import com.belnonex.campus.domain.gakse.dao.GaksePrintHeaderDAO;
import com.belnonex.campus.domain.syozk.dao.SettiDAO;
import com.belnonex.campus.domain.syozk.dao.Syzk1DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk2DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk3DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk4DAO;
import com.belnonex.campus.domain.syozk.dao.Syzk5DAO;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.PropertyUtil;

import org.apache.commons.lang.ArrayUtils;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.criterion.Restrictions;

/**
 * 学生印刷ヘッダーデータのHibernate・DAO実装クラス。
 * 
 * @see com.belnonex.campus.domain.gakse.dao.GaksePrintHeaderDAO
 */
public class GaksePrintHeaderDAOImpl extends AbstractHibernateDAO implements GaksePrintHeaderDAO {

    /** 所属コード使用数１の場合の定数。 */
    private static final int SZKUSNUM1 = 1;

    /** 所属コード使用数２の場合の定数。 */
    private static final int SZKUSNUM2 = 2;

    /** 所属コード使用数３の場合の定数。 */
    private static final int SZKUSNUM3 = 3;

    /** 所属コード使用数４の場合の定数。 */
    private static final int SZKUSNUM4 = 4;

    /** 所属コード使用数５の場合の定数。 */
    private static final int SZKUSNUM5 = 5;

    /** 設置DAO。 */
    private SettiDAO settiDAO;

    /** 所属コード１DAO。 */
    private Syzk1DAO syzk1DAO;

    /** 所属コード２DAO。 */
    private Syzk2DAO syzk2DAO;

    /** 所属コード３DAO。 */
    private Syzk3DAO syzk3DAO;

    /** 所属コード４DAO。 */
    private Syzk4DAO syzk4DAO;

    /** 所属コード５DAO。 */
    private Syzk5DAO syzk5DAO;

    /**
     * @see GaksePrintHeaderDAO#findGakseHeaderInfo(Integer)
     */
    @Override
    public GaksePrintHeaderResponse findGakseHeaderInfo(Integer gakseId) throws IllegalArgumentException {
        // These association paths are fetched in the same query as the student, so the response
        // carries them already loaded.
        String[] kanrens = { "kojin", "kojin.jyusies", "gouhis", "nyugk", "syozk", "idrrks" };
        // The skksns path is added only when the KM system is installed. ArrayUtils.add returns a
        // new, longer array, hence the reassignment.
        if (SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM)) {
            kanrens = (String[]) ArrayUtils.add(kanrens, "skksns");
        }
        // Throws IllegalArgumentException when no student has this id, so the code below never
        // sees a null student.
        final Gakse gakse = findGakseHeaderInfo(gakseId, kanrens);
        Syozk syozk = gakse.getSyozk();
        // The student is expected to have an affiliation; its composite key drives both the Setti
        // lookup and the level lookups.
        SyozkPK syozkPK = syozk.getComp_id();

        final GaksePrintHeaderResponse response = new GaksePrintHeaderResponse();
        response.setGakse(gakse);

        // 所属
        Setti setti = getSettiDAO().findByPrimaryKey(syozkPK.getSettiCd());
        // Without a Setti row for the key's settiCd, no level is looked up and the response holds
        // only the student.
        if (setti != null) {
            // The Setti record is used here only for its level count; setSyozk derives its own
            // Setti from the level chain.
            setSyozk(response, syozkPK, setti.getSzkusnum());
        }

        return response;
    }

    /**
     * SyozkPKと使用数から所属情報を取得しレスポンスに設定します。
     * 
     * @param response 学生印刷用ヘッダ情報レスポンスDTO
     * @param syozkPK 所属複合キー
     * @param szkusnum 所属使用数
     */
    protected void setSyozk(final GaksePrintHeaderResponse response, SyozkPK syozkPK, Integer szkusnum) {
        // Every level starts null, so levels deeper than szkusnum are sent as null.
        Setti setti = null;
        Syzk1 syzk1 = null;
        Syzk2 syzk2 = null;
        Syzk3 syzk3 = null;
        Syzk4 syzk4 = null;
        Syzk5 syzk5 = null;

        // szkusnum is unboxed for these comparisons, so it must not be null. A value outside 1 to
        // 5 matches no branch, and every level, Setti included, stays null.
        if (szkusnum == SZKUSNUM5) {
            Syzk5PK syzk5PK = new Syzk5PK();
            // The level-5 key is filled from the affiliation key, then each getter climbs one
            // level. With szkusnum 5 the chain runs Syzk5, Syzk4, Syzk3, Syzk2, Syzk1, Setti, and
            // the found row and each parent must exist.
            PropertyUtil.copyProperty(syzk5PK, syozkPK);
            syzk5 = getSyzk5DAO().findByPrimaryKey(syzk5PK);
            syzk4 = syzk5.getSyzk4();
            syzk3 = syzk4.getSyzk3();
            syzk2 = syzk3.getSyzk2();
            syzk1 = syzk2.getSyzk1();
            setti = syzk1.getSetti();
        } else if (szkusnum == SZKUSNUM4) {
            Syzk4PK syzk4PK = new Syzk4PK();
            PropertyUtil.copyProperty(syzk4PK, syozkPK);
            syzk4 = getSyzk4DAO().findByPrimaryKey(syzk4PK);
            syzk3 = syzk4.getSyzk3();
            syzk2 = syzk3.getSyzk2();
            syzk1 = syzk2.getSyzk1();
            setti = syzk1.getSetti();
        } else if (szkusnum == SZKUSNUM3) {
            Syzk3PK syzk3PK = new Syzk3PK();
            PropertyUtil.copyProperty(syzk3PK, syozkPK);
            syzk3 = getSyzk3DAO().findByPrimaryKey(syzk3PK);
            syzk2 = syzk3.getSyzk2();
            syzk1 = syzk2.getSyzk1();
            setti = syzk1.getSetti();
        } else if (szkusnum == SZKUSNUM2) {
            Syzk2PK syzk2PK = new Syzk2PK();
            PropertyUtil.copyProperty(syzk2PK, syozkPK);
            syzk2 = getSyzk2DAO().findByPrimaryKey(syzk2PK);
            syzk1 = syzk2.getSyzk1();
            setti = syzk1.getSetti();
        } else if (szkusnum == SZKUSNUM1) {
            Syzk1PK syzk1PK = new Syzk1PK();
            PropertyUtil.copyProperty(syzk1PK, syozkPK);
            syzk1 = getSyzk1DAO().findByPrimaryKey(syzk1PK);
            setti = syzk1.getSetti();
        }
        // All six levels are always written, so a response reused across calls cannot keep stale
        // levels.
        response.setSetti(setti);
        response.setSyzk1(syzk1);
        response.setSyzk2(syzk2);
        response.setSyzk3(syzk3);
        response.setSyzk4(syzk4);
        response.setSyzk5(syzk5);
    }

    /**
     * 学生情報を主キーを指定して検出します。
     * 
     * @param gakseId 学生ID
     * @param entityNames 関連のエンティティ名。関連はOuterJoinでフェッチされます。
     * @return 学生情報。
     */
    protected Gakse findGakseHeaderInfo(Integer gakseId, String... entityNames) {
        Criteria criteria = getSession().createCriteria(Gakse.class);
        criteria.add(Restrictions.eq("gakseId", gakseId));

        // Each named association is switched to JOIN fetching, so it loads in the same SQL
        // statement instead of lazily.
        for (String entityName : entityNames) {
            criteria.setFetchMode(entityName, FetchMode.JOIN);
        }
        // Join-fetching a collection repeats the student once per joined row. DISTINCT_ROOT_ENTITY
        // collapses those copies so that uniqueResult gets a single Gakse; for example, two rows
        // in a fetched collection would otherwise give two results.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        Gakse gakse = (Gakse) criteria.uniqueResult();

        // A missing student is treated as an argument error, and the message includes the
        // requested id.
        if (gakse == null) {
            throw new IllegalArgumentException(String.format("\u6307\u5b9a\u3055\u308c\u305f\u5b66\u751f\u7ba1\u7406\u756a\u53f7[%s]\u306e\u5b66\u751f\u304c\u5b58\u5728\u3057\u306a\u3044\u305f\u3081\u3001\u51e6\u7406\u3092\u7d9a\u884c\u3067\u304d\u307e\u305b\u3093\u3002", gakseId));
        }
        return gakse;
    }

    public SettiDAO getSettiDAO() {
        return settiDAO;
    }

    @DAO
    public void setSettiDAO(SettiDAO settiDAO) {
        this.settiDAO = settiDAO;
    }

    public Syzk1DAO getSyzk1DAO() {
        return syzk1DAO;
    }

    @DAO
    public void setSyzk1DAO(Syzk1DAO syzk1dao) {
        syzk1DAO = syzk1dao;
    }

    public Syzk2DAO getSyzk2DAO() {
        return syzk2DAO;
    }

    @DAO
    public void setSyzk2DAO(Syzk2DAO syzk2dao) {
        syzk2DAO = syzk2dao;
    }

    public Syzk3DAO getSyzk3DAO() {
        return syzk3DAO;
    }

    @DAO
    public void setSyzk3DAO(Syzk3DAO syzk3dao) {
        syzk3DAO = syzk3dao;
    }

    public Syzk4DAO getSyzk4DAO() {
        return syzk4DAO;
    }

    @DAO
    public void setSyzk4DAO(Syzk4DAO syzk4dao) {
        syzk4DAO = syzk4dao;
    }

    public Syzk5DAO getSyzk5DAO() {
        return syzk5DAO;
    }

    @DAO
    public void setSyzk5DAO(Syzk5DAO syzk5dao) {
        syzk5DAO = syzk5dao;
    }
}
