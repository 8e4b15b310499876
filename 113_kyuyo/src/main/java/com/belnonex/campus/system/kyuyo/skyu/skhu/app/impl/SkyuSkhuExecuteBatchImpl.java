/*
 * Online batch that writes retroactive pay differences into the salary details of the target pay
 * run. execute reads the request's JSyrdy, logs the expected count, and collects the codes usable
 * as retroactive items. It then walks each aggregated difference from SkyuSkhuDAO and writes it
 * through reflect only if its cdkan16 is in that set and its sum is non-null and non-zero. Every
 * difference gets one result log line. reflect creates or overwrites one JKmsai row and stamps the
 * batch name and current user.
 */
package com.belnonex.campus.system.kyuyo.skyu.skhu.app.impl;

import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JKmsaiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kyuyo.skyu.skhu.app.SkyuSkhuExecuteBatch;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuLogResponse;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuLogResponse.RESULT_TYPE;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuRequest;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuResponse;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuSagakuResponse;
import com.belnonex.campus.system.kyuyo.skyu.skhu.dao.SkyuSkhuDAO;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

/**
 * 差額遡及計算結果反映処理バッチの実装です。<br>
 * 遡及明細の差額（遡及後−遡及前）を、教職員・契約・項目ごとに計算項目の遡及項目へ集計し、遡及対象給与
 * （差額計算設定の処理対象年月日・支給回）の給与明細（J_KMSAITBL）に遡及項目の金額として設定します。<br>
 * 遡及項目が計算項目コードに無い差額、差額が0の差額は対象外とします。
 */
public class SkyuSkhuExecuteBatchImpl extends AbstractBatch implements SkyuSkhuExecuteBatch {

    /** 差額遡及計算結果反映処理DAO */
    private SkyuSkhuDAO skyuSkhuDAO;

    /** 給与明細DAO */
    private JKmsaiDAO jKmsaiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 遡及の差額を遡及対象給与の給与明細に反映します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        SkyuSkhuRequest request = (SkyuSkhuRequest) getBatchRequest().getApplicationRequest();
        JSyrdy jsyrdy = request.getJsyrdy();
        Assert.notNull(jsyrdy, "jsyrdyにnullを指定することはできません");

        // The count runs the same aggregation as the list below. The logged number therefore
        // equals the differences iterated, including those later logged as out of scope.
        outputCountLog(getSkyuSkhuDAO().countSkyuSkhuSagakuList(request));

        // 遡及項目として使える計算項目
        Set<String> sokyuKomoku = new HashSet<String>();
        for (SkyuSkhuResponse response : getSkyuSkhuDAO().findSkyuSkhuList(request)) {
            sokyuKomoku.add(response.getCdkan16());
        }

        // Read once, so every row written in this run carries the same updating user.
        String userId = UserManager.get().getId();
        int count = 0;
        for (SkyuSkhuSagakuResponse sagaku : getSkyuSkhuDAO().findSkyuSkhuSagakuList(request)) {
            SkyuSkhuLogResponse log = new SkyuSkhuLogResponse();
            log.setKysykNo(sagaku.getKysykNo());
            log.setShimeiC(sagaku.getShimeiC());
            log.setKszknamr(sagaku.getKszknamr());
            log.setKsnkmkcd(sagaku.getCdkan16());
            // A difference is skipped when its retroactive item is not in the set, its sum is
            // null, or its sum is zero. For example, +200 and −200 in one group net to 0, so
            // nothing is written. The null check must come before signum() to avoid a
            // NullPointerException.
            if (!sokyuKomoku.contains(sagaku.getCdkan16()) || sagaku.getGokeiKingaku() == null
                    || sagaku.getGokeiKingaku().signum() == 0) {
                log.setResultType(RESULT_TYPE.TAISYOGAI);
            } else {
                reflect(jsyrdy, sagaku, userId);
                log.setResultType(RESULT_TYPE.SUCCESS);
                count++;
            }
            outputResultLog(log);
        }
        // Counts only rows actually written, so out-of-scope differences appear in the log but not
        // in the processed count.
        countUp(count);

        return super.next();
    }

    /**
     * 遡及対象給与の給与明細に遡及項目の金額を設定します（既に有る場合は金額を置き換えます）。
     *
     * @param jsyrdy 遡及対象給与の処理日
     * @param sagaku 差額
     * @param userId 更新ユーザ
     */
    protected void reflect(final JSyrdy jsyrdy, final SkyuSkhuSagakuResponse sagaku, final String userId) {
        // The key combines the difference's kyosyoid, contract number, himokucd and retroactive
        // item cdkan16 with the processing year, date and payment round of jsyrdy. The amount
        // therefore lands on the retroactive item in the target pay run.
        JKmsaiPK pk = new JKmsaiPK(sagaku.getKyosyoid(), jsyrdy.getComp_id().getSyorinen(),
                jsyrdy.getComp_id().getSyoritdy(), jsyrdy.getComp_id().getShikyukn(), sagaku.getKeyakNo(),
                sagaku.getHimokucd(), sagaku.getCdkan16());
        JKmsai jkmsai = getJKmsaiDAO().findByPrimaryKey(pk);
        // An existing row is overwritten, not added to. For example, a stored 1,000 with a
        // difference of 500 becomes 500, so running the batch again on the same data gives the
        // same amount.
        if (jkmsai == null) {
            // A new row also takes the personal ID from the difference, since the key holds
            // kyosyoid but not kojinId.
            jkmsai = new JKmsai(pk, sagaku.getKojinId());
            setValue(jkmsai, sagaku.getGokeiKingaku(), userId);
            getJKmsaiDAO().create(jkmsai);
        } else {
            setValue(jkmsai, sagaku.getGokeiKingaku(), userId);
            getJKmsaiDAO().update(jkmsai);
        }
    }

    /**
     * 給与明細に金額と更新者を設定します。
     */
    private void setValue(final JKmsai jkmsai, final BigDecimal value, final String userId) {
        jkmsai.setValue(value);
        jkmsai.setUpdatskn(getName());
        jkmsai.setUpdatuid(userId);
    }

    /**
     * 反映結果をログに出力します。
     *
     * @param log 反映結果
     */
    protected void outputResultLog(final SkyuSkhuLogResponse log) {
        String result;
        // execute sets a result type on every row before calling this method; a null type would
        // make the switch throw NullPointerException. TAISYOGAI and any type without its own case
        // fall to the out-of-scope text.
        switch (log.getResultType()) {
        case SUCCESS:
            result = MessageManager.getMessage("skyuskhu.result.success");
            break;
        case ERROR_UPDATE:
            result = MessageManager.getMessage("skyuskhu.result.error_update");
            break;
        default:
            result = MessageManager.getMessage("skyuskhu.result.taisyogai");
            break;
        }
        // The message receives five arguments in fixed order: employee number, name, kszknamr,
        // item code and result text.
        batchLogger.info(MessageManager.getMessage("skyuskhu.msg.result"), log.getKysykNo(), log.getShimeiC(),
                log.getKszknamr(), log.getKsnkmkcd(), result);
    }

    /**
     * @return 差額遡及計算結果反映処理DAO
     */
    public SkyuSkhuDAO getSkyuSkhuDAO() {
        return skyuSkhuDAO;
    }

    /**
     * @param skyuSkhuDAO 差額遡及計算結果反映処理DAO
     */
    @DAO
    public void setSkyuSkhuDAO(final SkyuSkhuDAO skyuSkhuDAO) {
        this.skyuSkhuDAO = skyuSkhuDAO;
    }

    /**
     * @return 給与明細DAO
     */
    public JKmsaiDAO getJKmsaiDAO() {
        return jKmsaiDAO;
    }

    /**
     * @param jKmsaiDAO 給与明細DAO
     */
    @DAO
    public void setJKmsaiDAO(final JKmsaiDAO jKmsaiDAO) {
        this.jKmsaiDAO = jKmsaiDAO;
    }
}
