/*
 * Copies the base amount rows of one year into another, one amount setting at a time. execute
 * first counts and then reads the source settings through GkmgKkgbDAO, and each row tells whether
 * the target year already has that setting. Such rows are skipped, or, when the request's
 * processing class asks for rewrite, their target rows are deleted first. Each setting that is not
 * skipped then gets its amounts inserted through insertHKkmgs and its HKkngk row replaced through
 * HKkngkDAO, with the target year, update number 1 and fresh timestamps. Both DAOs come in through
 * the @DAO setters and must be set before execute runs.
 */
package com.belnonex.campus.system.gakno.gkmg.kkgb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKkgmsKey;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.domain.gakno.dao.HKkngkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakno.gkmg.kkgb.app.GkmgKkgbExecuteBatch;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbInsertHKkgmsRequest;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbRequest;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbResponse;
import com.belnonex.campus.system.gakno.gkmg.kkgb.dao.GkmgKkgbDAO;

import java.util.Date;

/**
 * 基本金額一括複写(基本金)バッチの実装です。<br>
 * 複写元年度の基本金(H_KKGMSTBL)を、金額設定(コース・単位・時期・所属・学年)ごとに複写先年度へ複写し、
 * 複写先年度の金額設定(H_KKNGKTBL、学年条件割当の行)を作ります。
 * 複写先に同じ金額設定が既に有る時は、既存データの処理区分に従い、スキップするか、削除して複写し直します。
 */
public class GkmgKkgbExecuteBatchImpl extends AbstractBatch implements GkmgKkgbExecuteBatch {

    /** 基本金額一括複写DAO */
    private GkmgKkgbDAO gkmgKkgbDAO;

    /** 金額設定DAO */
    private HKkngkDAO hkkngkDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 基本金を複写します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // The application request must be a GkmgKkgbRequest, or the cast throws; both years are
        // checked for null before any query runs.
        GkmgKkgbRequest request = (GkmgKkgbRequest) getBatchRequest().getApplicationRequest();
        Assert.notNull(request.getCyosynenMoto(), "cyosynenMotoにnullを指定することはできません");
        Assert.notNull(request.getCyosynenSaki(), "cyosynenSakiにnullを指定することはできません");

        // The total logged here comes from a separate count query before the loop, so it includes
        // rows that are later skipped; for example, 10 source settings with 3 already in the
        // target year log 10 even when only 7 are copied.
        outputCountLog(getGkmgKkgbDAO().countGkmgKkgbList(request));
        // Rewrite is on only when batisrkn equals the rewrite value; any other value makes
        // existing target settings be skipped.
        boolean rewrite = KubunHojin.BATISRKN_REWRITE.valueEquals(request.getBatisrkn());
        String userId = UserManager.get().getId();
        int copied = 0;
        int skipped = 0;
        for (GkmgKkgbResponse moto : getGkmgKkgbDAO().findGkmgKkgbList(request)) {
            // A non-null target status code from the query means the target year already has this
            // setting.
            if (moto.getCysykicdSaki() != null) {
                // 複写先に既に有る
                if (!rewrite) {
                    skipped++;
                    continue;
                }
                // The delete key is the source setting's full key with the year replaced by the
                // target year, so only the target rows of this one setting are removed before they
                // are inserted again.
                HKkgmsKey key = new HKkgmsKey();
                key.setCyokkrcd(moto.getCyokkrcd());
                key.setCytanicd(moto.getCytanicd());
                key.setCyosynen(request.getCyosynenSaki());
                key.setCysykicd(moto.getCysykicd());
                key.setSettiCd(moto.getSettiCd());
                key.setSyozkcd1(moto.getSyozkcd1());
                key.setSyozkcd2(moto.getSyozkcd2());
                key.setSyozkcd3(moto.getSyozkcd3());
                key.setSyozkcd4(moto.getSyozkcd4());
                key.setSyozkcd5(moto.getSyozkcd5());
                key.setNygkstnd(moto.getNygkstnd());
                key.setNyugknen(moto.getNyugknen());
                key.setNgksemkn(moto.getNgksemkn());
                key.setGradeCd(moto.getGradeCd());
                getGkmgKkgbDAO().deleteHKkmgs(key);
            }
            // The insert statement gets the setting's key fields plus both the source and the
            // target year; updatskn records this batch's name and updatuid the current user.
            GkmgKkgbInsertHKkgmsRequest insert = new GkmgKkgbInsertHKkgmsRequest();
            insert.setCyokkrcd(moto.getCyokkrcd());
            insert.setCytanicd(moto.getCytanicd());
            insert.setCyosynenMoto(request.getCyosynenMoto());
            insert.setCyosynenSaki(request.getCyosynenSaki());
            insert.setCysykicd(moto.getCysykicd());
            insert.setSettiCd(moto.getSettiCd());
            insert.setSyozkcd1(moto.getSyozkcd1());
            insert.setSyozkcd2(moto.getSyozkcd2());
            insert.setSyozkcd3(moto.getSyozkcd3());
            insert.setSyozkcd4(moto.getSyozkcd4());
            insert.setSyozkcd5(moto.getSyozkcd5());
            insert.setNygkstnd(moto.getNygkstnd());
            insert.setNyugknen(moto.getNyugknen());
            insert.setNgksemkn(moto.getNgksemkn());
            insert.setGradeCd(moto.getGradeCd());
            insert.setUpdatskn(getName());
            insert.setUpdatuid(userId);
            getGkmgKkgbDAO().insertHKkmgs(insert);
            // The HKkngk row copies the matching properties from the source row and then overrides
            // year, update number and audit fields; the created and updated dates share one Date
            // taken per row.
            HKkngk hkkngk = new HKkngk();
            PropertyUtil.copyProperty(hkkngk, moto);
            hkkngk.setCyosynen(request.getCyosynenSaki());
            hkkngk.setUpdateno((short) 1);
            hkkngk.setCreatedy(new Date());
            hkkngk.setUpdatedy(hkkngk.getCreatedy());
            hkkngk.setUpdatskn(getName());
            hkkngk.setUpdatuid(userId);
            // The same entity is passed to delete and then to insert, so the target row for this
            // setting is replaced, and the two calls must stay in this order.
            getHKkngkDAO().delete(hkkngk);
            getHKkngkDAO().insert(hkkngk);
            // copied counts rewritten settings as well as new ones: with rewrite on, the example
            // above gives copied 10 and skipped 0; with rewrite off, it gives copied 7 and skipped
            // 3.
            copied++;
        }
        // Only copied settings are added to the batch count; skipped ones appear only in the
        // result log below.
        countUp(copied);

        batchLogger.info(MessageManager.getMessage("gkmgkkgb.msg.result"), request.getCyosynenMoto(),
            request.getCyosynenSaki(), copied, skipped);
        return super.next();
    }

    /**
     * @return 基本金額一括複写DAO
     */
    public GkmgKkgbDAO getGkmgKkgbDAO() {
        return gkmgKkgbDAO;
    }

    /**
     * @param gkmgKkgbDAO 基本金額一括複写DAO
     */
    @DAO
    public void setGkmgKkgbDAO(GkmgKkgbDAO gkmgKkgbDAO) {
        this.gkmgKkgbDAO = gkmgKkgbDAO;
    }

    /**
     * @return 金額設定DAO
     */
    public HKkngkDAO getHKkngkDAO() {
        return hkkngkDAO;
    }

    /**
     * @param hkkngkDAO 金額設定DAO
     */
    @DAO
    public void setHKkngkDAO(HKkngkDAO hkkngkDAO) {
        this.hkkngkDAO = hkkngkDAO;
    }
}
