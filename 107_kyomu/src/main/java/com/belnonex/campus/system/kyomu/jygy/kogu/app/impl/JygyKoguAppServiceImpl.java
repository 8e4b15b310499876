/*
 * Application service behind lecture maintenance: it lists lectures with their timetables, saves
 * or deletes a lecture with all its children, and finds the students that a lecture's conditions
 * admit. Saving an existing lecture updates it, takes out the availability and class-period rows
 * that point at its timetables, and deletes the children. It then creates the children the screen
 * sent and puts back the taken rows whose timetable still exists. Each enrollment condition gets a
 * new condition master whose condition file is either stored again or carried over. The DAOs and
 * the file manager come in through setters.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.app.impl;

import com.belnonex.campus.domain.ASkgst;
import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.KJkndy;
import com.belnonex.campus.domain.KJkndyPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.KJknexPK;
import com.belnonex.campus.domain.Kkgrp;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Rstjk;
import com.belnonex.campus.domain.RstjkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.dao.GkgrpDAO;
import com.belnonex.campus.domain.jikan.dao.KJkndyDAO;
import com.belnonex.campus.domain.jikan.dao.KJknexDAO;
import com.belnonex.campus.domain.jikan.dao.KyostDAO;
import com.belnonex.campus.domain.joken.dao.JkmstDAO;
import com.belnonex.campus.domain.jyugy.dao.JikanDAO;
import com.belnonex.campus.domain.jyugy.dao.JikkyDAO;
import com.belnonex.campus.domain.jyugy.dao.JikttDAO;
import com.belnonex.campus.domain.jyugy.dao.KkgrpDAO;
import com.belnonex.campus.domain.jyugy.dao.KougiDAO;
import com.belnonex.campus.domain.jyugy.dao.KoukmDAO;
import com.belnonex.campus.domain.risyu.bean.FindTyusnListRequest;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.domain.risyu.dao.RstjkDAO;
import com.belnonex.campus.domain.risyu.dao.TyusnDAO;
import com.belnonex.campus.domain.sseki.dao.ASkgstDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguGakseResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguMergeResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguTaisyJokenRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.KoguCrkamResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.dao.JygyKoguDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 講義情報メンテナンスのアプリケーションサービス実装クラス。
 * <p>
 * 講義の登録・更新は、講義の子(時間割・時間割教員・実施教室・講義科目・講義グループ・履修等条件と条件MST)を
 * 削除してから、画面が持つ子を登録し直します。履修等条件の対象者条件は条件ファイルに保存し、
 * そのファイルIDを条件MSTに持ちます。
 * </p>
 */
public class JygyKoguAppServiceImpl implements JygyKoguAppService {

    /** 講義情報メンテナンスDAO */
    private JygyKoguDAO jygyKoguDAO;

    /** 講義DAO */
    private KougiDAO kougiDAO;

    /** 時間割DAO */
    private JikanDAO jikanDAO;

    /** 時間割教員DAO */
    private JikttDAO jikttDAO;

    /** 実施教室DAO */
    private JikkyDAO jikkyDAO;

    /** 講義科目DAO */
    private KoukmDAO koukmDAO;

    /** 講義グループDAO */
    private KkgrpDAO kkgrpDAO;

    /** 履修等条件DAO */
    private RstjkDAO rstjkDAO;

    /** 条件MST DAO */
    private JkmstDAO jkmstDAO;

    /** 教室DAO */
    private KyostDAO kyostDAO;

    /** K受講可能日数DAO */
    private KJkndyDAO kJkndyDAO;

    /** 授業コマ管理情報DAO */
    private KJknexDAO kJknexDAO;

    /** 学生グループDAO */
    private GkgrpDAO gkgrpDAO;

    /** 講義紐付き情報DAO */
    private ASkgstDAO aSkgstDAO;

    /** 履修DAO */
    private RisyuDAO risyuDAO;

    /** 抽選DAO */
    private TyusnDAO tyusnDAO;

    /** ファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /**
     * {@inheritDoc}
     */
    public List<KoguCrkamResponse> findCrkamList(String param, String op) throws IllegalArgumentException {
        return getJygyKoguDAO().findCrkamList(param, op);
    }

    /**
     * {@inheritDoc}
     */
    public Crkmr findUniqueCrkmrByPrimaryKey(CrkmrPK targetKey) throws IllegalArgumentException {
        return getJygyKoguDAO().findUniqueCrkmrByPrimaryKey(targetKey);
    }

    /**
     * {@inheritDoc}
     * 時間割の条件が指定された場合は、その時間割を持つ講義に絞ります。
     * 講義・時間割の行を講義ごとにまとめ、時間割のリストを持たせて返します。
     */
    public List<JygyKoguMergeResponse> findKougiList(FindJikanListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        JygyKoguRequest kougiRequest = new JygyKoguRequest();
        // The search fields are copied into a lecture request so that the lecture query sees the
        // same values.
        PropertyUtil.copyProperty(kougiRequest, request);
        // When any timetable field is set, the matching lecture codes are found first; if none are
        // found, an empty list is returned without running the lecture query.
        if (hasJikanCondition(request)) {
            List<String> kougicdList = getJygyKoguDAO().findKougicdList(request);
            if (kougicdList.isEmpty()) {
                return new ArrayList<JygyKoguMergeResponse>();
            }
            kougiRequest.setKougicdList(kougicdList);
        }

        // Rows arrive one per lecture and timetable; the map keyed on year, term and lecture code
        // folds them into one response per lecture in DAO order, so rows A/1, A/2 and B with no
        // timetable number give A with two timetables and B with none.
        Map<KougiPK, JygyKoguMergeResponse> kougiMap = new LinkedHashMap<KougiPK, JygyKoguMergeResponse>();
        for (JygyKoguResponse row : getJygyKoguDAO().findKougiList(kougiRequest)) {
            KougiPK kougiPK = new KougiPK(row.getRisyunen(), row.getSemekikn(), row.getKougicd());
            JygyKoguMergeResponse merge = kougiMap.get(kougiPK);
            if (merge == null) {
                merge = new JygyKoguMergeResponse();
                merge.setRisyunen(row.getRisyunen());
                merge.setSemekikn(row.getSemekikn());
                merge.setKougicd(row.getKougicd());
                merge.setRsunamR(row.getRsunamR());
                merge.setKkikancd(row.getKkikancd());
                // A null person in charge becomes an empty string; the other header fields are
                // copied as they are.
                merge.setSsktanto(StringUtil.nullToEmpty(row.getSsktanto()));
                merge.setKaisyocd(row.getKaisyocd());
                kougiMap.put(kougiPK, merge);
            }
            // A row without a timetable number still yields its lecture but adds no timetable.
            if (row.getJikanNo() != null) {
                merge.getJikanList().add(createJikan(row));
            }
        }
        return new ArrayList<JygyKoguMergeResponse>(kougiMap.values());
    }

    /**
     * 時間割の条件が指定されているかを返します。
     */
    private boolean hasJikanCondition(FindJikanListRequest request) {
        // True when any of the seven timetable fields is non-empty; when all of them are null or
        // empty, lectures are searched alone.
        return StringUtil.notEmpty(request.getJkikancd()) || StringUtil.notEmpty(request.getKzengokn())
                || StringUtil.notEmpty(request.getJzengokn()) || StringUtil.notEmpty(request.getYobikn())
                || StringUtil.notEmpty(request.getJigencd()) || StringUtil.notEmpty(request.getCampuscd())
                || StringUtil.notEmpty(request.getKaksyucd());
    }

    /**
     * 講義・時間割の行から時間割を作成します。
     */
    private Jikan createJikan(JygyKoguResponse row) {
        // Only the key and the timetable columns of the row are copied; teachers and rooms are
        // left unfilled.
        Jikan jikan = new Jikan();
        jikan.setComp_id(new JikanPK(row.getRisyunen(), row.getSemekikn(), row.getKougicd(), row.getJikanNo()));
        jikan.setJkikancd(row.getJkikancd());
        jikan.setYobikn(row.getYobikn());
        jikan.setJigencd(row.getJigencd());
        jikan.setKaksyucd(row.getKaksyucd());
        jikan.setCampuscd(row.getCampuscd());
        jikan.setSyutyukn(row.getSyutyukn());
        jikan.setKikankn(row.getKikankn());
        jikan.setKzengokn(row.getKzengokn());
        jikan.setJzengokn(row.getJzengokn());
        jikan.setJigenkn(row.getJigenkn());
        jikan.setKaksyukn(row.getKaksyukn());
        return jikan;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isKougiExist(KougiPK primaryKey) throws IllegalArgumentException {
        return getKougiDAO().exists(primaryKey);
    }

    /**
     * {@inheritDoc}
     * 講義が登録済みなら講義を更新し、その子を削除してから登録し直します。未登録なら講義と子を登録します。
     * 登録か更新かは講義の有無で決めます。
     *
     * @param gakseListMap 履修等条件の条件IDごとの対象者条件(画面で条件を開いた履修等条件だけが入ります)
     */
    public void createOrUpdateKougi(Kougi kougi, boolean isCreate, Map<Integer, FindGakseListRequest> gakseListMap)
            throws IllegalArgumentException {
        // Both the lecture and its key must be non-null, because the key drives every child lookup
        // below.
        Assert.notNull(kougi, "kougiにnullを指定することはできません");
        Assert.notNull(kougi.getComp_id(), "kougi.comp_idにnullを指定することはできません");

        KougiPK kougiPK = kougi.getComp_id();
        List<KJkndy> kjkndies = new ArrayList<KJkndy>();
        // deleteKJkndies fills kjknexes as a side list and returns the availability rows; both
        // lists stay empty for a new lecture.
        List<KJknex> kjknexes = new ArrayList<KJknex>();
        if (getKougiDAO().exists(kougiPK)) {
            getKougiDAO().update(kougi);
            // 受講可能日数・授業コマ管理情報は時間割を指すため、時間割を登録し直す間は外し、画面に残った時間割の分を戻します
            kjkndies = deleteKJkndies(kougiPK, kjknexes);
            deleteKougiChildren(kougiPK);
        } else {
            getKougiDAO().create(kougi);
        }

        // Keys of the timetables created from the screen, used at the end to decide which taken
        // rows come back.
        Set<JikanPK> jikanPKs = new HashSet<JikanPK>();
        if (kougi.getJikans() != null) {
            for (Object jikanObj : kougi.getJikans()) {
                Jikan jikan = (Jikan) jikanObj;
                // Each timetable is created before its teachers and rooms.
                getJikanDAO().create(jikan);
                jikanPKs.add(jikan.getComp_id());
                if (jikan.getJiktts() != null) {
                    for (Jiktt jiktt : jikan.getJiktts()) {
                        getJikttDAO().create(jiktt);
                    }
                }
                if (jikan.getJikkies() != null) {
                    for (Jikky jikky : jikan.getJikkies()) {
                        getJikkyDAO().create(jikky);
                    }
                }
            }
        }
        if (kougi.getKoukms() != null) {
            for (Koukm koukm : kougi.getKoukms()) {
                // 画面は選んだカリキュラム科目だけを渡します(JygyKoguCrclmPanel.addKoukmByCrkam)。その科目を講義の科目にします
                if (koukm.getCrkmr() != null) {
                    // The subject kind and subject code come from the chosen curriculum subject's
                    // key and replace whatever the row held.
                    koukm.setKamsyucd(koukm.getCrkmr().getComp_id().getKamsyucd());
                    koukm.setKamokucd(koukm.getCrkmr().getComp_id().getKamokucd());
                }
                // A row without a curriculum subject is created with its codes as sent.
                getKoukmDAO().create(koukm);
            }
        }
        if (kougi.getKkgrps() != null) {
            for (Object kkgrpObj : kougi.getKkgrps()) {
                Kkgrp kkgrp = (Kkgrp) kkgrpObj;
                getKkgrpDAO().create(kkgrp);
            }
        }
        if (kougi.getRstjks() != null) {
            for (Object rstjkObj : kougi.getRstjks()) {
                Rstjk rstjk = (Rstjk) rstjkObj;
                // 複写元の講義から引き継いだ履修等条件も、この講義のキーで登録します
                rstjk.setComp_id(new RstjkPK(kougiPK.getRisyunen(), kougiPK.getSemekikn(), kougiPK.getKougicd(),
                        rstjk.getComp_id().getJknseqno()));
                // createRstjk creates a new condition master for each condition and then the
                // condition itself.
                createRstjk(rstjk, gakseListMap);
            }
        }
        for (KJkndy kjkndy : kjkndies) {
            KJkndyPK pk = kjkndy.getComp_id();
            // A taken row is created again only when its timetable key is among those just
            // created: with stored timetables 1, 2 and 3 and the screen keeping 1 and 3, the rows
            // of 2 are dropped.
            if (jikanPKs.contains(new JikanPK(pk.getRisyunen(), pk.getSemekikn(), pk.getKougicd(), pk.getJikanNo()))) {
                getKJkndyDAO().create(kjkndy);
            }
        }
        // Class-period rows are put back by the same rule as the availability rows.
        for (KJknex kjknex : kjknexes) {
            KJknexPK pk = kjknex.getComp_id();
            if (jikanPKs.contains(new JikanPK(pk.getRisyunen(), pk.getSemekikn(), pk.getKougicd(), pk.getJikanNo()))) {
                getKJknexDAO().create(kjknex);
            }
        }
    }

    /**
     * 履修等条件を、新しい条件MST(対象者条件の条件ファイル)とともに登録します。
     * 対象者条件が渡されない履修等条件は、元の条件ファイルを引き継ぎます。
     */
    private void createRstjk(Rstjk rstjk, Map<Integer, FindGakseListRequest> gakseListMap) {
        // The screen's condition master serves only as a source of values; a new master is always
        // created, and these fields are copied to it.
        Jkmst base = rstjk.getJkmst();
        Jkmst jkmst = new Jkmst();
        String fileId = null;
        FindGakseListRequest condition = null;
        if (base != null) {
            jkmst.setKinounam(base.getKinounam());
            jkmst.setJokennam(base.getJokennam());
            jkmst.setJkmemo(base.getJkmemo());
            jkmst.setTaisyflg(base.getTaisyflg());
            jkmst.setKyosy(base.getKyosy());
            fileId = base.getFileId();
            if (gakseListMap != null) {
                // The condition the screen opened is looked up by the old master's condition ID.
                condition = gakseListMap.get(base.getJokenId());
            }
        }
        // There are three cases: a condition sent for this master stores a new file; no master, or
        // a master without a file, stores an empty condition; otherwise the old file ID is reused.
        if (condition != null || fileId == null) {
            if (condition == null) {
                condition = new FindGakseListRequest();
            }
            // The file is stored under the lecture-condition category, and the ID it returns goes
            // into the new master.
            fileId = getObjectFileManager().store(condition, KubunCommon.FILECATEGORYID_KOUGI_JYOKEN.getValue());
        }
        jkmst.setFileId(fileId);
        // The master is created before the condition so that the condition can refer to it.
        getJkmstDAO().create(jkmst);

        rstjk.setJkmst(jkmst);
        getRstjkDAO().create(rstjk);
    }

    /**
     * {@inheritDoc}
     */
    public Kougi findKougi(KougiPK primaryKey) throws IllegalArgumentException {
        return getJygyKoguDAO().findKougiWithJikan(primaryKey);
    }

    /**
     * {@inheritDoc}
     * 実施教室の教室コードごとに教室を返します(教室マスタにない教室は除きます)。
     */
    public List<Kyost> findKyostList(List<Jikky> jikkyList) throws IllegalArgumentException {
        // Null is refused, and an empty list gives an empty result.
        Assert.notNull(jikkyList, "jikkyListにnullを指定することはできません");

        List<Kyost> kyostList = new ArrayList<Kyost>();
        for (Jikky jikky : jikkyList) {
            // Rooms are looked up one by one in input order; a room code listed twice is returned
            // twice, and codes absent from the room master are left out.
            Kyost kyost = getKyostDAO().findByPrimaryKey(jikky.getComp_id().getKyositcd());
            if (kyost != null) {
                kyostList.add(kyost);
            }
        }
        return kyostList;
    }

    /**
     * {@inheritDoc}
     * 講義の子を削除してから講義を削除します。
     */
    public void deleteKougi(Kougi kougi) throws IllegalArgumentException {
        Assert.notNull(kougi, "kougiにnullを指定することはできません");

        // Here the taken rows are only deleted, never put back, and the steps keep the update
        // path's order, with the lecture removed last.
        deleteKJkndies(kougi.getComp_id(), new ArrayList<KJknex>());
        deleteKougiChildren(kougi.getComp_id());
        getKougiDAO().deleteByPrimaryKey(kougi.getComp_id());
    }

    /**
     * 講義の時間割を指す受講可能日数と授業コマ管理情報を削除し、削除した受講可能日数を返します
     * (削除した授業コマ管理情報はkjknexesに入れます)。
     */
    private List<KJkndy> deleteKJkndies(KougiPK kougiPK, List<KJknex> kjknexes) {
        List<KJkndy> kjkndies = new ArrayList<KJkndy>();
        // The stored timetables are found with a key whose timetable number is null, which gives
        // every timetable of the lecture.
        for (Jikan stored : getJikanDAO().findJikanList(
                new JikanPK(kougiPK.getRisyunen(), kougiPK.getSemekikn(), kougiPK.getKougicd(), null))) {
            // The availability rows are read before they are deleted so that the caller can create
            // them again.
            kjkndies.addAll(getKJkndyDAO().findByJikanPK(stored.getComp_id()));
            getKJkndyDAO().deleteByJikanPK(stored.getComp_id());
            // At most one class-period row is read per timetable; it is added to the caller's list
            // and deleted only when present.
            KJknex kjknex = getKJknexDAO().findByJikanPK(stored.getComp_id());
            if (kjknex != null) {
                kjknexes.add(kjknex);
                getKJknexDAO().deleteByJikanPK(stored.getComp_id());
            }
        }
        // Clearing the session after the deletes detaches the rows read above, so the caller can
        // create them again as new objects.
        HibernateUtil.clearSession();
        return kjkndies;
    }

    /**
     * 講義の子を削除します。
     * <p>
     * 履修等条件は条件MSTを参照するため、履修等条件を先に削除してから、講義の子と条件MSTを削除します
     * ({@link KougiDAO#deleteAllKougiChildren(KougiPK)}は条件MSTを履修等条件より先に削除します)。
     * </p>
     */
    private void deleteKougiChildren(KougiPK kougiPK) {
        List<Integer> jokenIdList = new ArrayList<Integer>();
        // The highest sequence number bounds the keys tried, so 3 looks up keys 1, 2 and 3 of this
        // lecture; null means no condition is stored, and the condition steps are skipped.
        Integer maxSeqno = getRstjkDAO().getMaxRstjktblSeq(kougiPK);
        if (maxSeqno != null) {
            List<RstjkPK> rstjkPKs = new ArrayList<RstjkPK>();
            for (int seqno = 1; seqno <= maxSeqno.intValue(); seqno++) {
                rstjkPKs.add(new RstjkPK(kougiPK.getRisyunen(), kougiPK.getSemekikn(), kougiPK.getKougicd(),
                        Integer.valueOf(seqno)));
            }
            List<Rstjk> rstjks = getRstjkDAO().findEntityListByPrimaryKeys(rstjkPKs);
            for (Rstjk rstjk : rstjks) {
                // Condition IDs are collected before the conditions are deleted, because the
                // masters are removed by ID afterwards.
                if (rstjk.getJkmst() != null) {
                    jokenIdList.add(rstjk.getJkmst().getJokenId());
                }
            }
            getRstjkDAO().deleteEntities(rstjks);
            // The flush sends the condition deletes to the database before the bulk child deletion
            // that follows.
            TransactionUtil.flush();
        }
        getKougiDAO().deleteAllKougiChildren(kougiPK);
        // Skipped when no condition had a master.
        if (!jokenIdList.isEmpty()) {
            getJkmstDAO().deleteByJokenIdList(jokenIdList);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistRisyuInKougi(KougiPK kougiPK) throws IllegalArgumentException {
        Assert.notNull(kougiPK, "kougiPKにnullを指定することはできません");
        // Enrollment is counted by year, term and lecture code, and any positive count means the
        // lecture is in use.
        return getRisyuDAO().countRisyuByNendoSemekiKougicdNoRestrict(kougiPK.getRisyunen(),
                kougiPK.getSemekikn(), kougiPK.getKougicd()).intValue() > 0;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistTyusnInKougi(KougiPK kougiPK) throws IllegalArgumentException {
        Assert.notNull(kougiPK, "kougiPKにnullを指定することはできません");
        // Draws are checked with the same three key values.
        FindTyusnListRequest request = new FindTyusnListRequest();
        request.setRisyunen(kougiPK.getRisyunen());
        request.setSemekikn(kougiPK.getSemekikn());
        request.setKougicd(kougiPK.getKougicd());
        return getTyusnDAO().existsTyusn(request);
    }

    /**
     * {@inheritDoc}
     */
    public Gkgrp findGkgrpByPrimaryKey(GkgrpPK gkgrpPk) throws IllegalArgumentException {
        return getGkgrpDAO().findByPrimaryKey(gkgrpPk);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistRisyuInKoukm(Koukm koukm) throws IllegalArgumentException {
        // Any enrolled student counted for the lecture subject makes this true; the draw check
        // below works the same way.
        return getJygyKoguDAO().countRisyuGakseInKoukm(koukm).intValue() > 0;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistTyusnInKoukm(Koukm koukm) throws IllegalArgumentException {
        return getJygyKoguDAO().countTyusnGakseInKoukm(koukm).intValue() > 0;
    }

    /**
     * {@inheritDoc}
     * 講義科目のカリキュラムの学生のうち、「対象」の対象者条件があればそのいずれかに合い、
     * 「対象外」の対象者条件のいずれにも合わない学生を返します。
     */
    public List<JygyKoguGakseResponse> findTargetGakseByCrclmAndRstjk(KougiPK primaryKey,
            List<JygyKoguTaisyJokenRequest> findGakseListRequest) {
        Assert.notNull(primaryKey, "primaryKeyにnullを指定することはできません");

        // taisyo stays null until an include condition is seen; null means no include filter,
        // whereas an empty set would admit nobody.
        Set<JygyKoguGakseResponse> taisyo = null;
        Set<JygyKoguGakseResponse> taisyogai = new HashSet<JygyKoguGakseResponse>();
        if (findGakseListRequest != null) {
            for (JygyKoguTaisyJokenRequest joken : findGakseListRequest) {
                // Entries without a search condition are skipped entirely.
                if (joken.getFindGakseListRequest() == null) {
                    continue;
                }
                List<JygyKoguGakseResponse> gakses = getJygyKoguDAO().findTargetGakseByRstjk(
                        joken.getFindGakseListRequest());
                // A condition whose flag is on adds its students to the include set; one whose
                // flag is off, or that has no enrollment condition, adds them to the exclude set.
                if (joken.getRstjk() != null && KubunCommon.FLAG_ON.valueEquals(joken.getRstjk().getRsylmflg())) {
                    if (taisyo == null) {
                        taisyo = new HashSet<JygyKoguGakseResponse>();
                    }
                    taisyo.addAll(gakses);
                } else {
                    taisyogai.addAll(gakses);
                }
            }
        }

        List<JygyKoguGakseResponse> result = new ArrayList<JygyKoguGakseResponse>();
        for (JygyKoguGakseResponse gakse : getJygyKoguDAO().findTargetGakseByCrclm(primaryKey)) {
            // Set membership uses the responses' equals and hashCode: for curriculum students S1,
            // S2 and S3, an include condition giving S1 and S2 and an exclude condition giving S2
            // leave S1; with no include condition, S1 and S3 remain.
            if ((taisyo == null || taisyo.contains(gakse)) && !taisyogai.contains(gakse)) {
                result.add(gakse);
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public KamokResponse findKamokInfo(String kougicd, String crclumcd) throws IllegalArgumentException {
        return getJygyKoguDAO().findKamokInfo(kougicd, crclumcd);
    }

    /**
     * {@inheritDoc}
     */
    public void createOrUpdateASkgst(ASkgst aSkgst) throws IllegalArgumentException {
        Assert.notNull(aSkgst, "aSkgstにnullを指定することはできません");
        // An existing key is updated and a new key is created.
        if (getASkgstDAO().exists(aSkgst.getComp_id())) {
            getASkgstDAO().update(aSkgst);
        } else {
            getASkgstDAO().create(aSkgst);
        }
    }

    /**
     * {@inheritDoc}
     */
    public ASkgst findASkgst(ASkgstPK aSkgstPK) throws IllegalArgumentException {
        return getASkgstDAO().findByPrimaryKey(aSkgstPK);
    }

    /**
     * {@inheritDoc}
     * 登録されていない紐付き情報は何もしません。
     */
    public void deleteASkgst(ASkgst aSkgst) throws IllegalArgumentException {
        Assert.notNull(aSkgst, "aSkgstにnullを指定することはできません");
        if (getASkgstDAO().exists(aSkgst.getComp_id())) {
            getASkgstDAO().deleteByPrimaryKey(aSkgst.getComp_id());
        }
    }

    public JygyKoguDAO getJygyKoguDAO() {
        return jygyKoguDAO;
    }

    @DAO
    public void setJygyKoguDAO(JygyKoguDAO jygyKoguDAO) {
        this.jygyKoguDAO = jygyKoguDAO;
    }

    public KougiDAO getKougiDAO() {
        return kougiDAO;
    }

    @DAO
    public void setKougiDAO(KougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }

    public JikanDAO getJikanDAO() {
        return jikanDAO;
    }

    @DAO
    public void setJikanDAO(JikanDAO jikanDAO) {
        this.jikanDAO = jikanDAO;
    }

    public JikttDAO getJikttDAO() {
        return jikttDAO;
    }

    @DAO
    public void setJikttDAO(JikttDAO jikttDAO) {
        this.jikttDAO = jikttDAO;
    }

    public JikkyDAO getJikkyDAO() {
        return jikkyDAO;
    }

    @DAO
    public void setJikkyDAO(JikkyDAO jikkyDAO) {
        this.jikkyDAO = jikkyDAO;
    }

    public KoukmDAO getKoukmDAO() {
        return koukmDAO;
    }

    @DAO
    public void setKoukmDAO(KoukmDAO koukmDAO) {
        this.koukmDAO = koukmDAO;
    }

    public KkgrpDAO getKkgrpDAO() {
        return kkgrpDAO;
    }

    @DAO
    public void setKkgrpDAO(KkgrpDAO kkgrpDAO) {
        this.kkgrpDAO = kkgrpDAO;
    }

    public RstjkDAO getRstjkDAO() {
        return rstjkDAO;
    }

    @DAO
    public void setRstjkDAO(RstjkDAO rstjkDAO) {
        this.rstjkDAO = rstjkDAO;
    }

    public JkmstDAO getJkmstDAO() {
        return jkmstDAO;
    }

    @DAO
    public void setJkmstDAO(JkmstDAO jkmstDAO) {
        this.jkmstDAO = jkmstDAO;
    }

    public KyostDAO getKyostDAO() {
        return kyostDAO;
    }

    @DAO
    public void setKyostDAO(KyostDAO kyostDAO) {
        this.kyostDAO = kyostDAO;
    }

    /**
     * Used with the availability DAO to take out, and put back, the rows that point at a lecture's
     * timetables.
     */
    public KJknexDAO getKJknexDAO() {
        return kJknexDAO;
    }

    @DAO
    public void setKJknexDAO(KJknexDAO kJknexDAO) {
        this.kJknexDAO = kJknexDAO;
    }

    public KJkndyDAO getKJkndyDAO() {
        return kJkndyDAO;
    }

    @DAO
    public void setKJkndyDAO(KJkndyDAO kJkndyDAO) {
        this.kJkndyDAO = kJkndyDAO;
    }

    public GkgrpDAO getGkgrpDAO() {
        return gkgrpDAO;
    }

    @DAO
    public void setGkgrpDAO(GkgrpDAO gkgrpDAO) {
        this.gkgrpDAO = gkgrpDAO;
    }

    public ASkgstDAO getASkgstDAO() {
        return aSkgstDAO;
    }

    @DAO
    public void setASkgstDAO(ASkgstDAO aSkgstDAO) {
        this.aSkgstDAO = aSkgstDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    public TyusnDAO getTyusnDAO() {
        return tyusnDAO;
    }

    @DAO
    public void setTyusnDAO(TyusnDAO tyusnDAO) {
        this.tyusnDAO = tyusnDAO;
    }

    public ObjectFileManager getObjectFileManager() {
        return objectFileManager;
    }

    /**
     * The file manager stores the condition files in createRstjk.
     */
    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }
}
