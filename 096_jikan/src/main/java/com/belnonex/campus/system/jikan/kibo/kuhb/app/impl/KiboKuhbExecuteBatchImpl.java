/*
 * Rebuilds the available periods and available classrooms for each class in the chosen term. start
 * loads the target classes into jikanList and sets the expected count, so it must run before
 * execute. execute first indexes classrooms by code and groups them by teaching affiliation. Then,
 * for each class, it writes the selected day and period, deletes the old available classrooms and
 * inserts one row per preference rank and matching classroom. All classes are processed in a
 * single execute call, after which the count is raised by the full total.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb.app.impl;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KKbkst;
import com.belnonex.campus.domain.KKhkst;
import com.belnonex.campus.domain.KKhkstPK;
import com.belnonex.campus.domain.KKhybj;
import com.belnonex.campus.domain.KKhybjPK;
import com.belnonex.campus.domain.KKkkst;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jikan.dao.KKbkstDAO;
import com.belnonex.campus.domain.jikan.dao.KKhkstDAO;
import com.belnonex.campus.domain.jikan.dao.KKhybjDAO;
import com.belnonex.campus.domain.jikan.dao.KKkkstDAO;
import com.belnonex.campus.domain.jikan.dao.KyostDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.kibo.kuhb.app.KiboKuhbExecuteBatch;
import com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbRequest;
import com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbResponse;
import com.belnonex.campus.system.jikan.kibo.kuhb.dao.KiboKuhbDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * <b>このクラスについて</b>
 * <pre>
 * 開講群表・開講別表作成バッチ。
 * 履修年度・開講期間の授業ごとに、画面で選んだ曜日・時限を授業の可能曜日時限(K_KHYBJTBL)とし、
 * 講義の授業形態に選んだ教室種別の、開講所属の教室(K_KKKSTTBL)を授業の可能教室(K_KHKSTTBL)として
 * 教室希望(K_KBKSTTBL)の希望順ごとに作り直します(教室希望の無い授業は希望順1)。
 * 授業形態の無い講義には「無し」の行で選んだ教室種別を使います。
 * </pre>
 */
public class KiboKuhbExecuteBatchImpl extends AbstractBatch implements KiboKuhbExecuteBatch {

    /** 開講群表・開講別表作成DAO */
    private KiboKuhbDAO kiboKuhbDAO;

    /** 授業の可能曜日時限DAO */
    private KKhybjDAO kKhybjDAO;

    /** 授業の可能教室DAO */
    private KKhkstDAO kKhkstDAO;

    /** 授業の教室希望DAO */
    private KKbkstDAO kKbkstDAO;

    /** 開講所属の教室DAO */
    private KKkkstDAO kKkkstDAO;

    /** 教室DAO */
    private KyostDAO kyostDAO;

    /** 対象の時間割 */
    private List<KiboKuhbResponse> jikanList;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象の時間割を取得し、件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // jikanList is the state shared with execute, which reads it without a null check.
        jikanList = getKiboKuhbDAO().findJikanList(getRequest());
        setExpectedResults(jikanList.size(), true);
    }

    /**
     * 授業ごとに可能曜日時限と可能教室を作成します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        KiboKuhbRequest request = getRequest();
        Map<String, List<String>> jyukeimap = request.getJyukeimap();
        // The form-to-classroom-kind map must key its "none" row with this same message text,
        // because classes whose form is missing or not in the map use that entry.
        String nasi = MessageManager.getMessage("KiboKunb.table.column.nasi", new Object[0]);

        // 開講所属ごとの教室
        Map<String, Kyost> kyostByCd = new HashMap<String, Kyost>();
        // If two classrooms share a code, the later one replaces the earlier in this index.
        for (Kyost kyost : getKyostDAO().findAllEntityList()) {
            kyostByCd.put(kyost.getKyositcd(), kyost);
        }
        Map<String, List<Kyost>> kaisyoKyosts = new HashMap<String, List<Kyost>>();
        for (KKkkst kKkkst : getKKkkstDAO().findAllEntityList()) {
            Kyost kyost = kyostByCd.get(kKkkst.getComp_id().getKyositcd());
            // Affiliation links to classroom codes that have no classroom row are skipped.
            if (kyost == null) {
                continue;
            }
            List<Kyost> list = kaisyoKyosts.get(kKkkst.getComp_id().getKaisyocd());
            if (list == null) {
                list = new ArrayList<Kyost>();
                kaisyoKyosts.put(kKkkst.getComp_id().getKaisyocd(), list);
            }
            list.add(kyost);
        }

        for (KiboKuhbResponse jikan : jikanList) {
            JikanPK pk = jikan.getComp_id();

            // 可能曜日時限
            KKhybjPK kKhybjPK = new KKhybjPK(pk.getRisyunen(), pk.getSemekikn(), pk.getKougicd(), pk.getJikanNo());
            // The available period is inserted when absent and overwritten when present, so each
            // class ends up with exactly the selected value.
            KKhybj kKhybj = getKKhybjDAO().findByPrimaryKey(kKhybjPK);
            if (kKhybj == null) {
                getKKhybjDAO().create(new KKhybj(kKhybjPK, request.getYobijigen()));
            } else {
                kKhybj.setYobijign(request.getYobijigen());
                getKKhybjDAO().update(kKhybj);
            }

            // 可能教室
            List<String> kystsbcds = (jikan.getJyukeicd() == null) ? null : jyukeimap.get(jikan.getJyukeicd());
            if (kystsbcds == null) {
                kystsbcds = jyukeimap.get(nasi);
            }
            // A TreeSet removes duplicate preference ranks and walks them in ascending order.
            TreeSet<Integer> kyositnos = new TreeSet<Integer>();
            for (KKbkst kKbkst : getKKbkstDAO().findJKbkstListByJikanKey(pk)) {
                kyositnos.add(kKbkst.getComp_id().getKyositno());
            }
            // A class with no classroom preferences still gets rows under rank 1.
            if (kyositnos.isEmpty()) {
                kyositnos.add(1);
            }
            // The old rows are deleted by class key, with the last two key parts null, before the
            // check below, so a class with no affiliation classrooms or no selected kinds ends up
            // with no available classrooms.
            getKKhkstDAO().deleteByJikan(new KKhkstPK(pk.getRisyunen(), pk.getSemekikn(), pk.getKougicd(),
                    pk.getJikanNo(), null, null));
            List<Kyost> kyosts = kaisyoKyosts.get(jikan.getKaisyocd());
            if (kyosts == null || kystsbcds == null) {
                continue;
            }
            List<KKhkst> kKhkstList = new ArrayList<KKhkst>();
            // Every rank is paired with every affiliation classroom of a selected kind. For
            // example, ranks {1,2}, classrooms R1 (kind A) and R2 (kind B) and selected kinds [A]
            // give (1,R1) and (2,R1).
            for (Integer kyositno : kyositnos) {
                for (Kyost kyost : kyosts) {
                    if (kystsbcds.contains(kyost.getKystsbcd())) {
                        kKhkstList.add(new KKhkst(new KKhkstPK(pk.getRisyunen(), pk.getSemekikn(), pk.getKougicd(),
                                pk.getJikanNo(), kyositno, kyost.getKyositcd())));
                    }
                }
            }
            getKKhkstDAO().createEntities(kKhkstList);
        }
        // Progress is counted once, after the loop, so it jumps from zero straight to the full
        // total.
        countUp(jikanList.size());
        return next();
    }

    /**
     * 実行条件を取得します。
     * @return 実行条件
     */
    protected KiboKuhbRequest getRequest() {
        return (KiboKuhbRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 開講群表・開講別表作成DAOを取得します。
     * @return {@link #kiboKuhbDAO}
     */
    public KiboKuhbDAO getKiboKuhbDAO() {
        return kiboKuhbDAO;
    }

    /**
     * 開講群表・開講別表作成DAOを設定します。
     * @param kiboKuhbDAO 設定する {@link #kiboKuhbDAO}
     */
    @DAO
    public void setKiboKuhbDAO(KiboKuhbDAO kiboKuhbDAO) {
        this.kiboKuhbDAO = kiboKuhbDAO;
    }

    /**
     * 授業の可能曜日時限DAOを取得します。
     * @return {@link #kKhybjDAO}
     */
    public KKhybjDAO getKKhybjDAO() {
        return kKhybjDAO;
    }

    /**
     * 授業の可能曜日時限DAOを設定します。
     * @param kKhybjDAO 設定する {@link #kKhybjDAO}
     */
    @DAO
    public void setKKhybjDAO(KKhybjDAO kKhybjDAO) {
        this.kKhybjDAO = kKhybjDAO;
    }

    /**
     * 授業の可能教室DAOを取得します。
     * @return {@link #kKhkstDAO}
     */
    public KKhkstDAO getKKhkstDAO() {
        return kKhkstDAO;
    }

    /**
     * 授業の可能教室DAOを設定します。
     * @param kKhkstDAO 設定する {@link #kKhkstDAO}
     */
    @DAO
    public void setKKhkstDAO(KKhkstDAO kKhkstDAO) {
        this.kKhkstDAO = kKhkstDAO;
    }

    /**
     * 授業の教室希望DAOを取得します。
     * @return {@link #kKbkstDAO}
     */
    public KKbkstDAO getKKbkstDAO() {
        return kKbkstDAO;
    }

    /**
     * 授業の教室希望DAOを設定します。
     * @param kKbkstDAO 設定する {@link #kKbkstDAO}
     */
    @DAO
    public void setKKbkstDAO(KKbkstDAO kKbkstDAO) {
        this.kKbkstDAO = kKbkstDAO;
    }

    /**
     * 開講所属の教室DAOを取得します。
     * @return {@link #kKkkstDAO}
     */
    public KKkkstDAO getKKkkstDAO() {
        return kKkkstDAO;
    }

    /**
     * 開講所属の教室DAOを設定します。
     * @param kKkkstDAO 設定する {@link #kKkkstDAO}
     */
    @DAO
    public void setKKkkstDAO(KKkkstDAO kKkkstDAO) {
        this.kKkkstDAO = kKkkstDAO;
    }

    /**
     * 教室DAOを取得します。
     * @return {@link #kyostDAO}
     */
    public KyostDAO getKyostDAO() {
        return kyostDAO;
    }

    /**
     * 教室DAOを設定します。
     * @param kyostDAO 設定する {@link #kyostDAO}
     */
    @DAO
    public void setKyostDAO(KyostDAO kyostDAO) {
        this.kyostDAO = kyostDAO;
    }
}
