/*
 * Batch that turns each target student into graduate data. start loads the target list and sets
 * the expected count, and execute then walks that list in order. For each student, execute creates
 * or updates the graduate record keyed by personal id, using the student's final year and term and
 * the default status from the settings. When a progress record of the requested kinds is found,
 * execute replaces that year's graduate progress rows with one new row copied from it. The list
 * field is shared between the two methods, so start must run before execute.
 */
package com.belnonex.campus.system.syusy.sotg.iktb.app.impl;

import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.SinrsPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.obogs.dao.ObogDAO;
import com.belnonex.campus.domain.obogs.dao.SinrsDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.syusy.sotg.iktb.app.SotgIktbExecuteBatch;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbGakseResponse;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbRequest;
import com.belnonex.campus.system.syusy.sotg.iktb.dao.SotgIktbDAO;

import java.util.List;

/**
 * 卒業生一括登録のバッチ実装クラス。<br>
 * 対象の学生ごとに、卒業判定の年度・学期で卒業生データ(OBOG状態は運用設定 obogDefault)を登録または上書きし、
 * 指定の区分の決定した進路があれば、その年度の卒業生進路を進路から作り直します(在社状況は運用設定 zaisyaDefault)。
 */
public class SotgIktbExecuteBatchImpl extends AbstractBatch implements SotgIktbExecuteBatch {

    /** OBOG状態のデフォルトのプロパティキー */
    private static final String DEFAULT_OBOG_KEY = "obogDefault";

    /** 在社状況のデフォルトのプロパティキー */
    private static final String DEFAULT_ZAISYA_KEY = "zaisyaDefault";

    /** 卒業生一括登録のDAO */
    private SotgIktbDAO sotgIktbDAO;

    /** 卒業生DAO */
    private ObogDAO obogDAO;

    /** 卒業生進路DAO */
    private SinrsDAO sinrsDAO;

    /** 対象学生 */
    private List<SotgIktbGakseResponse> gakseList;

    /**
     * 対象学生を取得し、件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        gakseList = getSotgIktbDAO().findGakseList(getRequest());
        setExpectedResults(gakseList.size(), true);
    }

    /**
     * 学生ごとに卒業生データと卒業生進路を登録します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Both defaults are read once from the UNYOU_SYUSYOKU settings before the loop and applied
        // to every student.
        String jyotaicd = getEnv().getString(KubunCommon.UNYOU_SYUSYOKU, DEFAULT_OBOG_KEY);
        String zaisyacd = getEnv().getString(KubunCommon.UNYOU_SYUSYOKU, DEFAULT_ZAISYA_KEY);
        String[] sinrokns = getRequest().getSinroknList().toArray(new String[0]);
        for (SotgIktbGakseResponse gakse : gakseList) {
            Integer kojinId = gakse.getKojin().getKojinId();
            // An existing record is overwritten rather than duplicated, so running the batch again
            // leaves one record per person holding the latest values.
            Obog obog = getObogDAO().findByPrimaryKey(kojinId);
            if (obog == null) {
                obog = new Obog(kojinId, gakse.getSaisynen(), gakse.getSaisemkn(), jyotaicd, null);
                getObogDAO().create(obog);
            } else {
                obog.setSotgynen(gakse.getSaisynen());
                obog.setStgsemkn(gakse.getSaisemkn());
                obog.setJyotaicd(jyotaicd);
                getObogDAO().update(obog);
            }
            // When no matching progress record exists, the graduate progress rows are left
            // untouched.
            SSinro sinro = getSotgIktbDAO().findSinro(gakse.getGakseId(), sinrokns);
            if (sinro != null) {
                // That year's rows are deleted before the next number is computed, so a number
                // freed by the deletion can be reused. For example, with numbers 1, 2 and 3 where
                // 3 belongs to that year, 3 is deleted, the maximum becomes 2 and the new row gets
                // 3.
                getSinrsDAO().deleteAllByKojinIdAndSyusynen(kojinId, sinro.getSyusynen());
                Sinrs sinrs = new Sinrs(new SinrsPK(kojinId, getSinrsDAO().findMaxSinrsNo(kojinId) + 1));
                sinrs.setSyusynen(sinro.getSyusynen());
                sinrs.setKigyoucd(sinro.getKigyoucd());
                sinrs.setKignam(sinro.getKignam());
                sinrs.setKanyknam(sinro.getKanyknam());
                sinrs.setSgsnam(sinro.getSgsnam());
                sinrs.setSinronam(sinro.getSinronam());
                sinrs.setGyosycd1(sinro.getGyosycd1());
                // The progress record's kigadrcd is stored in the graduate row's kinadrcd field.
                sinrs.setKinadrcd(sinro.getKigadrcd());
                sinrs.setSyoksycd(sinro.getSyoksycd());
                sinrs.setSinsyucd(sinro.getSinsyucd());
                sinrs.setSyozoku(sinro.getSyozoku());
                sinrs.setRemark(sinro.getRemark());
                sinrs.setKyremark(sinro.getKyremark());
                sinrs.setZaisyacd(zaisyacd);
                getSinrsDAO().create(sinrs);
            }
            // Each student is counted once, whether or not a progress row was written.
            countUp(1);
        }
        return next();
    }

    /**
     * オンラインバッチとして実行します。
     * @return バッチ種別
     */
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 処理条件を取得します。
     * @return 処理条件
     */
    protected SotgIktbRequest getRequest() {
        // The application request carried by the batch request is cast to this batch's request
        // type.
        return (SotgIktbRequest) getBatchRequest().getApplicationRequest();
    }

    public SotgIktbDAO getSotgIktbDAO() {
        return sotgIktbDAO;
    }

    @DAO
    public void setSotgIktbDAO(SotgIktbDAO sotgIktbDAO) {
        this.sotgIktbDAO = sotgIktbDAO;
    }

    public ObogDAO getObogDAO() {
        return obogDAO;
    }

    @DAO
    public void setObogDAO(ObogDAO obogDAO) {
        this.obogDAO = obogDAO;
    }

    public SinrsDAO getSinrsDAO() {
        return sinrsDAO;
    }

    @DAO
    public void setSinrsDAO(SinrsDAO sinrsDAO) {
        this.sinrsDAO = sinrsDAO;
    }
}
