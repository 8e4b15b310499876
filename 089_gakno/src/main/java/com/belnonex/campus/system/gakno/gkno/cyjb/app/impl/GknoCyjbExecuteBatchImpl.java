/*
 * Applies the screen's edits to each listed subject's fee history. If a row's base date changed,
 * the existing history is first rewritten with the previous values under an update-number check.
 * The history, pattern, subject and installment rows are then copied to the next history number.
 * The new or unchanged history is next updated with the edited values. A changed pattern replaces
 * the pattern rows and rebuilds the reduction subjects on whatever history the key points to at
 * that moment. Rows whose update returns 0 are logged and skipped, and the updated and skipped
 * counts are logged at the end.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.gakno.common.bean.CreateHCykmkGenmenbunRequest;
import com.belnonex.campus.domain.gakno.common.dao.GknoComDAO;
import com.belnonex.campus.domain.gakno.dao.HCptwtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.app.GknoCyjbExecuteBatch;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbCyoptnResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbExecuteRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbTaisyRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.dao.GknoCyjbDAO;

import java.util.Date;

/**
 * 再入卒者処置バッチの実装です。<br>
 * 画面で変更された対象者ごとに、徴収基準日が変わった場合は一つ後の履歴番号で徴収履歴(H_CYRRK)を
 * 徴収パターン・徴収科目・分納とともに作り、徴収基準日・宛先・収納期限日・分納延納を反映します。
 * 徴収パターンが変わった場合は、履歴の徴収パターン(H_CPTWT)を置き換え、減免分の徴収科目を作り直します。
 */
public class GknoCyjbExecuteBatchImpl extends AbstractBatch implements GknoCyjbExecuteBatch {

    /** 再入卒者処置DAO */
    private GknoCyjbDAO gknoCyjbDAO;

    /** 学納共通DAO */
    private GknoComDAO gknoComDAO;

    /** 徴収パターンDAO */
    private HCptwtDAO hcptwtDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 変更された対象者の徴収情報を更新します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // Both null checks run before any write, so a missing condition or list fails the whole
        // run with no row changed.
        GknoCyjbExecuteRequest request = (GknoCyjbExecuteRequest) getBatchRequest().getApplicationRequest();
        CyoiktConRequest condition = request.getRequest();
        Assert.notNull(condition, "requestにnullを指定することはできません");
        Assert.notNull(request.getGknoCyjbResponseList(), "gknoCyjbResponseListにnullを指定することはできません");

        // The full size of the received list is passed here, including rows that are later
        // skipped.
        outputCountLog(request.getGknoCyjbResponseList().size());
        String userId = UserManager.get().getId();
        // One timestamp and one user id are shared by every row written in this run.
        Date now = new Date();
        int updated = 0;
        int skipped = 0;
        for (GknoCyjbResponse response : request.getGknoCyjbResponseList()) {
            // cyokkrcd and taisyokn come from the shared condition and the rest from the row, so
            // every row uses the same two values.
            GknoCyjbTaisyRequest key = new GknoCyjbTaisyRequest();
            key.setCyokkrcd(condition.getCyokkrcd());
            key.setCytanicd(response.getCytanicd());
            key.setCyosynen(response.getCyosynen());
            key.setCysykicd(response.getCysykicd());
            key.setTaisyokn(condition.getTaisyokn());
            key.setTaisyId(response.getTaisyId());
            key.setCyorrkno(response.getCyorrkno());
            key.setUpdatskn(getName());
            key.setUpdatuid(userId);
            // This starts as the number the row was read with, and the update checks compare
            // against it.
            Integer updateno = response.getUpdateno();

            if (response.isChangeCyosyudy()) {
                // 徴収基準日の変更は新しい履歴とする(変更前の履歴が他で更新されていないことを、その更新番号で確かめる)
                if (updateHCyrrk(key, response.getPrevResponse(), updateno, now, userId) == 0) {
                    batchLogger.warn("他で更新されたため、変更しませんでした。[対象番号：%s]", response.getTaisyono());
                    skipped++;
                    continue;
                }
                // From here on the key points at the new history, so the update below and any
                // pattern replacement act on history 4, not 3.
                key.setCyorrkno(response.getCyorrkno() + 1);
                getGknoCyjbDAO().createHCyrrkBySelect(key);
                getGknoCyjbDAO().createHCptwtBySelect(key);
                getGknoCyjbDAO().createHCykmkBySelect(key);
                getGknoCyjbDAO().createHCyobnBySelect(key);
                // The new history is checked against update number 1 in the update that follows.
                updateno = 1;
            }
            // This runs when the base date or another item changed. A row with only a pattern
            // change skips it and goes straight to the pattern replacement.
            if ((response.isChangeCyosyudy() || response.isChangeOthers())
                    && updateHCyrrk(key, response, updateno, now, userId) == 0) {
                batchLogger.warn("他で更新されたため、変更しませんでした。[対象番号：%s]", response.getTaisyono());
                skipped++;
                continue;
            }
            // This is reached only after any needed history update hit a row, so a skipped row
            // never has its patterns replaced.
            if (response.isChangeCyoptncd()) {
                replaceHCptwt(key, response, now, userId);
            }
            updated++;
        }
        // Only rows that reached the end of the loop are counted; skipped rows appear only in the
        // log.
        countUp(updated);

        batchLogger.info("徴収情報を%d件変更しました。(変更しなかった件数：%d件)", updated, skipped);
        // The result comes from the base class; no per-row outcome is returned.
        return super.next();
    }

    /**
     * 履歴の徴収基準日・宛先・収納期限日・分納延納を、更新番号が変わっていない時だけ更新します。
     *
     * @param key 履歴のキー
     * @param values 更新する値
     * @param updateno 更新番号
     * @param now 更新日時
     * @param userId 更新者
     * @return 更新件数
     */
    protected int updateHCyrrk(GknoCyjbTaisyRequest key, GknoCyjbResponse values, Integer updateno, Date now, String userId) {
        // Key columns come from key and edited columns from values, so the same method writes
        // previous values to the old history and edited values to the new one. The DAO returns the
        // number of rows hit, and 0 is read as changed elsewhere.
        HCyrrk hcyrrk = new HCyrrk();
        hcyrrk.setCyokkrcd(key.getCyokkrcd());
        hcyrrk.setCytanicd(key.getCytanicd());
        hcyrrk.setCyosynen(key.getCyosynen());
        hcyrrk.setCysykicd(key.getCysykicd());
        hcyrrk.setTaisyokn(key.getTaisyokn());
        hcyrrk.setTaisyId(key.getTaisyId());
        hcyrrk.setCyorrkno(key.getCyorrkno());
        hcyrrk.setCyosyudy(values.getCyosyudy());
        hcyrrk.setJyusyucd(values.getJyusyucd());
        hcyrrk.setSyukgndy(values.getSyukgndy());
        hcyrrk.setBnoenocd(values.getBnoenocd());
        hcyrrk.setUpdateno(updateno);
        hcyrrk.setUpdatedy(now);
        hcyrrk.setUpdatskn(getName());
        hcyrrk.setUpdatuid(userId);
        return getGknoCyjbDAO().updateHCyrrk(hcyrrk);
    }

    /**
     * 履歴の徴収パターンを画面の内容に置き換え、減免分の徴収科目を新しいパターンで作り直します。
     *
     * @param key 履歴のキー
     * @param response 変更後の対象者
     * @param now 更新日時
     * @param userId 更新者
     */
    protected void replaceHCptwt(GknoCyjbTaisyRequest key, GknoCyjbResponse response, Date now, String userId) {
        // All pattern rows of the history are removed before the screen's list is inserted, so an
        // empty list leaves the history with no pattern rows.
        getGknoCyjbDAO().deleteHCptwt(key);
        for (GknoCyjbCyoptnResponse cyoptn : response.getGknoCyjbCyoptnResponseList()) {
            HCptwt hcptwt = new HCptwt();
            hcptwt.setCyokkrcd(key.getCyokkrcd());
            hcptwt.setCytanicd(key.getCytanicd());
            hcptwt.setCyosynen(key.getCyosynen());
            hcptwt.setCysykicd(key.getCysykicd());
            hcptwt.setTaisyokn(key.getTaisyokn());
            hcptwt.setTaisyId(key.getTaisyId());
            hcptwt.setCyorrkno(key.getCyorrkno());
            hcptwt.setCyptsbcd(cyoptn.getCyptsbcd());
            hcptwt.setCyoptncd(cyoptn.getCyoptncd());
            // Each inserted pattern row starts at update number 1.
            hcptwt.setUpdateno(1);
            hcptwt.setCreatedy(now);
            hcptwt.setUpdatedy(now);
            hcptwt.setUpdatskn(getName());
            hcptwt.setUpdatuid(userId);
            getHCptwtDAO().insert(hcptwt);
        }

        HCykmk genmen = new HCykmk();
        genmen.setCyokkrcd(key.getCyokkrcd());
        genmen.setCytanicd(key.getCytanicd());
        genmen.setCyosynen(key.getCyosynen());
        genmen.setCysykicd(key.getCysykicd());
        genmen.setTaisyokn(key.getTaisyokn());
        genmen.setTaisyId(key.getTaisyId());
        genmen.setCyorrkno(key.getCyorrkno());
        // Only subjects of the reduction kind are deleted, so the history's other subject rows
        // stay.
        genmen.setCyosyukn(KubunGakno.CYOSYUKN_GNM.getValue());
        getGknoComDAO().deleteHCykmk(genmen);

        CreateHCykmkGenmenbunRequest create = new CreateHCykmkGenmenbunRequest();
        create.setCyokkrcd(key.getCyokkrcd());
        create.setCytanicd(key.getCytanicd());
        create.setCyosynen(key.getCyosynen());
        create.setCysykicd(key.getCysykicd());
        create.setTaisyokn(key.getTaisyokn());
        create.setTaisyId(key.getTaisyId());
        create.setCyorrkno(key.getCyorrkno());
        create.setUpdatskn(getName());
        create.setUpdatuid(userId);
        // This runs after the pattern inserts, so the rebuilt reduction subjects follow the new
        // patterns.
        GNRequestUtil.setCreateHCykmkGenmenbunSQLParamKubun(create);
        getGknoComDAO().createHCykmkGenmenbun(create);
    }

    /**
     * @return 再入卒者処置DAO
     */
    public GknoCyjbDAO getGknoCyjbDAO() {
        return gknoCyjbDAO;
    }

    /**
     * @param gknoCyjbDAO 再入卒者処置DAO
     */
    @DAO
    public void setGknoCyjbDAO(GknoCyjbDAO gknoCyjbDAO) {
        this.gknoCyjbDAO = gknoCyjbDAO;
    }

    /**
     * @return 学納共通DAO
     */
    public GknoComDAO getGknoComDAO() {
        return gknoComDAO;
    }

    /**
     * @param gknoComDAO 学納共通DAO
     */
    @DAO
    public void setGknoComDAO(GknoComDAO gknoComDAO) {
        this.gknoComDAO = gknoComDAO;
    }

    /**
     * @return 徴収パターンDAO
     */
    public HCptwtDAO getHCptwtDAO() {
        return hcptwtDAO;
    }

    /**
     * @param hcptwtDAO 徴収パターンDAO
     */
    @DAO
    public void setHCptwtDAO(HCptwtDAO hcptwtDAO) {
        this.hcptwtDAO = hcptwtDAO;
    }
}
