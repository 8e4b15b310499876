/*
 * Writes calculated grades and average pay into the insurance-membership history as an online
 * batch. execute logs the expected count, then calls reflect for each target. reflect either
 * updates the record that starts on the application date, or splits the record spanning that date
 * into a closed earlier record and a new one starting on it. Each outcome is logged and successes
 * are counted; changes are flushed once after the loop. A failed property copy aborts the batch
 * with IllegalStateException.
 */
package com.belnonex.campus.system.kyuyo.snte.skhu.app.impl;

import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JKysaiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kyuyo.snte.skhu.app.SnteSkhuExecuteBatch;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuLogResponse;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuLogResponse.RESULT_TYPE;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuRequest;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuResponse;
import com.belnonex.campus.system.kyuyo.snte.skhu.dao.SnteSkhuDAO;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 算定結果反映の実行バッチです。<br>
 * 改定対象の算定結果（単独等級・調整等級・平均額）を、算定期の適用日から有効な共済加入（J_KYSAITBL）の履歴として登録します。
 * 定時決定で年間平均を希望し年間平均の結果がある者は、年間平均の結果（保険者決定）を反映します。
 */
public class SnteSkhuExecuteBatchImpl extends AbstractBatch implements SnteSkhuExecuteBatch {

    /** 算定結果反映DAO */
    private SnteSkhuDAO snteSkhuDAO;

    /** 共済加入DAO */
    private JKysaiDAO jkysaiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象者ごとに算定結果を反映し、結果をログに出力します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        SnteSkhuRequest request = (SnteSkhuRequest) getBatchRequest().getApplicationRequest();
        // tekiyody is required because it is both the start date in the JKysai key and the base
        // for the day-before end date in reflect.
        Assert.notNull(request.getTekiyody(), "tekiyodyにnullを指定することはできません");

        // The logged count comes from a separate query run before the rows are listed.
        outputCountLog(getSnteSkhuDAO().countSnteSkhuList(request));

        String userId = UserManager.get().getId();
        int count = 0;
        for (SnteSkhuResponse response : getSnteSkhuDAO().findSnteSkhuList(request)) {
            SnteSkhuLogResponse log = new SnteSkhuLogResponse();
            log.setKysykNo(response.getKysykNo());
            log.setShimeiC(response.getShimeiC());
            // 年間平均を希望し、年間平均の結果がある場合は保険者決定
            log.setHknsyFlg(KubunCommon.TAISYOU_YES.valueEquals(response.getHkiboflg())
                    && response.getTantkGoNkygk() != null);
            if (reflect(request, response, log.isHknsyFlg(), userId)) {
                log.setResultType(RESULT_TYPE.SUCCESS);
                count++;
            } else {
                log.setResultType(RESULT_TYPE.FAIL);
            }
            outputResultLog(log);
        }
        // One flush after all rows, so database errors from any earlier update or create surface
        // here rather than on the row that caused them.
        getSnteSkhuDAO().sessionFlush();
        // Only successes are counted; failures appear only in the log.
        countUp(count);

        return super.next();
    }

    /**
     * 適用日から有効な共済加入の履歴に等級と平均額を設定します。<br>
     * 適用日に始まる履歴があればそれを更新し、適用日をまたぐ履歴があれば適用日の前日で終えて適用日からの履歴を登録します。
     *
     * @param request 実行条件
     * @param response 対象者
     * @param hknsy 保険者決定ならtrue
     * @param userId 更新ユーザ
     * @return 反映できた場合true（適用日に有効な共済加入がない場合false）
     */
    protected boolean reflect(final SnteSkhuRequest request, final SnteSkhuResponse response, final boolean hknsy,
            final String userId) {
        JKysai jkysai = getJKysaiDAO().findByPrimaryKey(new JKysaiPK(response.getKojinId(), request.getTekiyody()));
        boolean create = false;
        // No record starts exactly on tekiyody, so the record found by findJKysaiLtGe is split
        // instead; without one, nothing is written and the row counts as a failure.
        if (jkysai == null) {
            JKysai before = getJKysaiDAO().findJKysaiLtGe(response.getKojinId(), request.getTekiyody());
            if (before == null) {
                return false;
            }
            jkysai = new JKysai();
            try {
                // copyProperties copies every readable and writable bean property, including
                // comp_id and tekenddy, so the new record keeps the old end date while its key is
                // replaced below.
                PropertyUtils.copyProperties(jkysai, before);
            } catch (Exception e) {
                throw new IllegalStateException("共済加入の複写に失敗しました", e);
            }
            jkysai.setComp_id(new JKysaiPK(response.getKojinId(), request.getTekiyody()));
            // Cleared so the new row does not carry the value copied from the old one.
            jkysai.setUpdateno(null);
            // The old record now ends the day before. For example, tekiyody Sep 1 closes it on Aug
            // 31 and the new one starts Sep 1, so the periods are contiguous without overlap.
            before.setTekenddy(DateUtil.getChangedDate(request.getTekiyody(), -1));
            before.setUpdatskn(getName());
            before.setUpdatuid(userId);
            getJKysaiDAO().update(before);
            create = true;
        }
        // All three values come from the same set, chosen once by hknsy.
        jkysai.setTantokyu(hknsy ? response.getTantkGoNkygk() : response.getTantkGo());
        jkysai.setChotokyu(hknsy ? response.getChotkGoNkygk() : response.getChotkGo());
        jkysai.setKyuyog(hknsy ? response.getHeikingkNkygk() : response.getHeikingk());
        jkysai.setUpdatskn(getName());
        jkysai.setUpdatuid(userId);
        if (create) {
            getJKysaiDAO().create(jkysai);
        } else {
            getJKysaiDAO().update(jkysai);
        }
        return true;
    }

    /**
     * 反映結果をログに出力します。
     *
     * @param log 反映結果
     */
    protected void outputResultLog(final SnteSkhuLogResponse log) {
        // RESULT_TYPE values are compared by identity; anything other than SUCCESS is logged with
        // the fail message.
        String result = MessageManager.getMessage(RESULT_TYPE.SUCCESS == log.getResultType()
                ? "snteskhu.result.success" : "snteskhu.result.fail");
        String kettei = MessageManager.getMessage(log.isHknsyFlg() ? "snteskhu.result.hknsy" : "snteskhu.result.santei");
        batchLogger.info(MessageManager.getMessage("snteskhu.msg.result"), log.getKysykNo(), log.getShimeiC(), kettei,
                result);
    }

    /**
     * @return 算定結果反映DAO
     */
    public SnteSkhuDAO getSnteSkhuDAO() {
        return snteSkhuDAO;
    }

    /**
     * @param snteSkhuDAO 算定結果反映DAO
     */
    @DAO
    public void setSnteSkhuDAO(final SnteSkhuDAO snteSkhuDAO) {
        this.snteSkhuDAO = snteSkhuDAO;
    }

    /**
     * @return 共済加入DAO
     */
    public JKysaiDAO getJKysaiDAO() {
        return jkysaiDAO;
    }

    /**
     * @param jkysaiDAO 共済加入DAO
     */
    @DAO
    public void setJKysaiDAO(final JKysaiDAO jkysaiDAO) {
        this.jkysaiDAO = jkysaiDAO;
    }
}
