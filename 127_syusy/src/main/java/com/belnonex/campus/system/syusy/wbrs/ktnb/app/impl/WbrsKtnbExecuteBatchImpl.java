/*
 * Copies master company and office rows into application rows as an online batch. start sets the
 * expected total from countKigyoList. execute walks findKigyoList for the same request and decides
 * for each company whether to skip, create or update the SKgtrk. It then creates or updates an
 * SJgtrk for each SJigyo. Each company advances the progress once, skipped or not, and the
 * created, updated and skipped totals are logged before endProcess builds the result.
 */
package com.belnonex.campus.system.syusy.wbrs.ktnb.app.impl;

import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.domain.SJgtrkPK;
import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.kgapl.dao.JgtrkDAO;
import com.belnonex.campus.domain.kgapl.dao.KgtrkDAO;
import com.belnonex.campus.domain.kigyo.dao.JigyoDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.syusy.wbrs.kigu.app.impl.WbrsKiguAppServiceImpl;
import com.belnonex.campus.system.syusy.wbrs.ktnb.app.WbrsKtnbExecuteBatch;
import com.belnonex.campus.system.syusy.wbrs.ktnb.bean.WbrsKtnbRequest;
import com.belnonex.campus.system.syusy.wbrs.ktnb.dao.WbrsKtnbDAO;

/**
 * WEB企業一括登録バッチ（画面から起動）。
 * <p>
 * 抽出条件に合う企業マスタ（S_KIGYOTBL）と事業所マスタ（S_JIGYOTBL）の同じ名前の項目を、WEB企業申請
 * （S_KGTRKTBL）と事業所（S_JGTRKTBL）に写します。新規登録のみの場合は申請に既にある企業を飛ばし、
 * 新規登録・更新の場合は更新します（申請済みのものは上書きしない指定なら、申請区分が提出の企業を飛ばします）。
 * 新しく登録した申請の申請区分は未提出です。
 */
public class WbrsKtnbExecuteBatchImpl extends AbstractBatch implements WbrsKtnbExecuteBatch {

    private WbrsKtnbDAO wbrsKtnbDAO;

    private KigyoDAO kigyoDAO;

    private JigyoDAO jigyoDAO;

    private KgtrkDAO kgtrkDAO;

    private JgtrkDAO jgtrkDAO;

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象企業の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The total comes from the same request and DAO as the loop in execute, and execute counts
        // one per company, so progress reaches this number when the two selections agree.
        setExpectedResults(getWbrsKtnbDAO().countKigyoList(getRequest()), true);
    }

    /**
     * 対象企業を申請に写します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        WbrsKtnbRequest request = getRequest();
        int created = 0;
        int updated = 0;
        int skipped = 0;
        for (SKigyo row : getWbrsKtnbDAO().findKigyoList(request)) {
            SKgtrk kgtrk = getKgtrkDAO().findByPrimaryKey(row.getKigyoucd());
            // && binds tighter than ||, so an existing application is skipped when the mode is not
            // CREATE_OR_UPDATE, or when applyNotOverwrite is set and kapplykn is TEISYUTU;
            // CREATE_OR_UPDATE with applyNotOverwrite and kapplykn MI still updates.
            if (kgtrk != null && (request.getSyorikn() != WbrsKtnbRequest.SYORI_TYPE.CREATE_OR_UPDATE
                    || request.isApplyNotOverwrite()
                    && KubunSyusy.KIGYOTEISYUTU_TEISYUTU.getValue().equals(kgtrk.getKapplykn()))) {
                skipped++;
                // Skipped companies still count as processed, so progress keeps pace with the
                // expected results set in start.
                countUp(1);
                continue;
            }
            SKigyo kigyo = getKigyoDAO().findByPrimaryKey(row.getKigyoucd());
            if (kgtrk == null) {
                kgtrk = new SKgtrk();
                kgtrk.setKigyoucd(kigyo.getKigyoucd());
                // kigyoucd and kapplykn are in NOT_COPIED, so they are set by hand and copyCommon
                // leaves them alone; an updated application therefore keeps its existing kapplykn.
                kgtrk.setKapplykn(KubunSyusy.KIGYOTEISYUTU_MI.getValue());
                WbrsKiguAppServiceImpl.copyCommon(kgtrk, kigyo);
                getKgtrkDAO().create(kgtrk);
                created++;
            } else {
                WbrsKiguAppServiceImpl.copyCommon(kgtrk, kigyo);
                getKgtrkDAO().update(kgtrk);
                updated++;
            }
            // The SJgtrk key is rebuilt from each master SJigyo key; each master office listed for
            // the company is copied, while application offices with no master row are left
            // untouched.
            for (SJigyo jigyo : getJigyoDAO().findJigyoList(kigyo.getKigyoucd())) {
                SJgtrkPK pk = new SJgtrkPK();
                pk.setKigyoucd(jigyo.getComp_id().getKigyoucd());
                pk.setJigyonum(jigyo.getComp_id().getJigyonum());
                SJgtrk jgtrk = getJgtrkDAO().findByPrimaryKey(pk);
                if (jgtrk == null) {
                    jgtrk = new SJgtrk();
                    jgtrk.setComp_id(pk);
                    WbrsKiguAppServiceImpl.copyCommon(jgtrk, jigyo);
                    getJgtrkDAO().create(jgtrk);
                } else {
                    WbrsKiguAppServiceImpl.copyCommon(jgtrk, jigyo);
                    getJgtrkDAO().update(jgtrk);
                }
            }
            countUp(1);
        }
        // The three counts fill the wbrsktnb.msg.result message in the order created, updated,
        // skipped.
        batchLogger.info(MessageManager.getMessage("wbrsktnb.msg.result", new Object[] {created, updated, skipped }));
        return endProcess();
    }

    /**
     * リクエストを取得します。
     * @return リクエスト
     */
    protected WbrsKtnbRequest getRequest() {
        return (WbrsKtnbRequest) getBatchRequest().getApplicationRequest();
    }

    public WbrsKtnbDAO getWbrsKtnbDAO() {
        return wbrsKtnbDAO;
    }

    @DAO
    public void setWbrsKtnbDAO(WbrsKtnbDAO wbrsKtnbDAO) {
        this.wbrsKtnbDAO = wbrsKtnbDAO;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }

    public JigyoDAO getJigyoDAO() {
        return jigyoDAO;
    }

    @DAO
    public void setJigyoDAO(JigyoDAO jigyoDAO) {
        this.jigyoDAO = jigyoDAO;
    }

    public KgtrkDAO getKgtrkDAO() {
        return kgtrkDAO;
    }

    @DAO
    public void setKgtrkDAO(KgtrkDAO kgtrkDAO) {
        this.kgtrkDAO = kgtrkDAO;
    }

    public JgtrkDAO getJgtrkDAO() {
        return jgtrkDAO;
    }

    @DAO
    public void setJgtrkDAO(JgtrkDAO jgtrkDAO) {
        this.jgtrkDAO = jgtrkDAO;
    }
}
