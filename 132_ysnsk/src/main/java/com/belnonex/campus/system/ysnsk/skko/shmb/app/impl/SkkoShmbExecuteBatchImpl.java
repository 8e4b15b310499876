/*
 * Extends the budget ledger print batch so that, after a normal end, the printed file is sent as
 * mail. endProcess lets the ledger finish first. createMailJob then reduces the checked
 * destinations to distinct non-empty addresses and creates one unprocessed job carrying the
 * selected mail's subject, body and attachment, plus one unprocessed target row per address. For
 * urgent delivery it also starts a send limited to that job.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.domain.mail.dao.MltaiDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.frameworkx.mail.app.MailSendAppService;
import com.belnonex.campus.frameworkx.mail.app.MljobAppService;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.ysnsk.skko.shbp.app.impl.SkkoShbpPrintBatchImpl;
import com.belnonex.campus.system.ysnsk.skko.shmb.app.SkkoShmbExecuteBatch;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbExecuteRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 照会明細書をメールで配信するバッチです。<br/>
 * 画面の条件で照会明細書（予算差引簿と同じ帳票）を作成し、選ばれたメールの件名・本文に帳票を添付した配信ジョブを作って、
 * チェックした配信先（教職員）のメールアドレスを対象に加えます。緊急配信はメール配信をすぐに起動し、
 * 夜間配信は未処理のジョブとして夜間のメール配信に任せます。アドレスのない配信先と、既に加えたアドレスは加えません。
 */
public class SkkoShmbExecuteBatchImpl extends SkkoShbpPrintBatchImpl implements SkkoShmbExecuteBatch {

    /** メール送信の再試行回数の設定キー */
    private static final String MAILSEND_TRYNO_KEY = "mailtryno";

    /** メール対象DAO */
    private MltaiDAO mltaiDAO;

    /** 配信ジョブのサービス */
    private MljobAppService mljobAppService;

    /** メール配信のサービス */
    private MailSendAppService mailSendAppService;

    /**
     * 照会明細書を出力し、正常に出力できた場合は配信ジョブを作成します。
     *
     * @return 処理結果
     */
    @Override
    protected BatchResult endProcess() {
        // super.endProcess runs first, so a job is made only when the ledger reached NORMALEND;
        // any other state returns the result with no mail work.
        BatchResult result = super.endProcess();
        if (result.getState() == BatchState.NORMALEND) {
            createMailJob((SkkoShmbExecuteRequest) getBatchRequest().getApplicationRequest());
        }
        return result;
    }

    /**
     * 配信ジョブと配信対象を作成し、緊急配信の場合はメール配信を起動します。
     *
     * @param request 実行条件
     */
    protected void createMailJob(SkkoShmbExecuteRequest request) {
        // Insertion order is kept, and the first destination wins for a repeated address. For
        // example, destinations A (kubun 1), empty, A (kubun 2), B (kubun 1) give A→1 and B→1.
        Map<String, String> taisyoknByMailAdd = new LinkedHashMap<String, String>();
        for (SkkoShmbHaisinsakiResponse haisinsaki : request.getHaisinsakiList()) {
            if (StringUtil.notEmpty(haisinsaki.getMailAdd()) && !taisyoknByMailAdd.containsKey(haisinsaki.getMailAdd())) {
                taisyoknByMailAdd.put(haisinsaki.getMailAdd(), haisinsaki.getTaisyokn());
            }
        }
        // With no usable address, no job or target rows are created, and the batch result is left
        // as the ledger returned it.
        if (taisyoknByMailAdd.isEmpty()) {
            batchLogger.warn("メールアドレスのある配信先がありません。");
            return;
        }

        Mail mail = request.getMail();
        Mljob mljob = new Mljob();
        // The job starts unprocessed, which is the same state the urgent send below is restricted
        // to.
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setMailId(mail.getMailId());
        mljob.setSakseish(request.getSakseish());
        mljob.setHistitle(mail.getSubject());
        mljob.setHinaiyou(mail.getMailtext());
        // 出力した帳票（処理結果の帳票と同じファイル）を添付します。
        Btrlt printResult = getPDFResult();
        // Without a print result, the job is created with no attachment; the attachment name is
        // the last part of the output print file path.
        if (printResult != null) {
            mljob.setTpfileid(printResult.getBatreslt());
            mljob.setTpfilenm(new File(getOutputPrintFilePath()).getName());
        }
        // The new job id becomes the first key part of every target row.
        Long jobId = getMljobAppService().create(mljob);

        for (Map.Entry<String, String> entry : taisyoknByMailAdd.entrySet()) {
            // One target row is made per distinct address; each is also unprocessed and carries
            // that address's kubun.
            Mltai mltai = new Mltai(new MltaiPK(jobId, entry.getKey()), KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
            mltai.setTaisyokn(entry.getValue());
            getMltaiDAO().create(mltai);
        }
        batchLogger.info("配信ジョブを作成しました[JOBID=%s, 配信先 %d件]", jobId, taisyoknByMailAdd.size());

        // Only urgent delivery starts sending here; any other haisinkn leaves the job and its
        // targets unprocessed.
        if (KubunCommon.MAILHAISIN_KINKYUHAISIN.valueEquals(request.getHaisinkn())) {
            MailSendRequest sendRequest = request.getMailSendRequest();
            // The send is narrowed to unprocessed rows of this one job and to this mail id, and
            // the retry limit is read from the environment under the mailtryno key.
            sendRequest.setHaisinkns(new String[] { KubunCommon.HAISHINJYOKYO_MISYORI.getValue() });
            sendRequest.setJobIdList(new ArrayList<Long>());
            sendRequest.getJobIdList().add(jobId);
            sendRequest.setMaxRetryCount(getEnv().getInteger(KubunCommon.UNYOU_KINOU, MAILSEND_TRYNO_KEY));
            sendRequest.setMailId(mail.getMailId());
            // The returned batch id is only logged.
            Long sendBatchId = getMailSendAppService().sendMail(sendRequest);
            batchLogger.info("メール配信を起動しました[JOBID=%s, バッチID=%s]", jobId, sendBatchId);
        }
    }

    public MltaiDAO getMltaiDAO() {
        return mltaiDAO;
    }

    @DAO
    public void setMltaiDAO(MltaiDAO mltaiDAO) {
        this.mltaiDAO = mltaiDAO;
    }

    public MljobAppService getMljobAppService() {
        return mljobAppService;
    }

    @ApplicationService
    public void setMljobAppService(MljobAppService mljobAppService) {
        this.mljobAppService = mljobAppService;
    }

    public MailSendAppService getMailSendAppService() {
        return mailSendAppService;
    }

    @ApplicationService
    public void setMailSendAppService(MailSendAppService mailSendAppService) {
        this.mailSendAppService = mailSendAppService;
    }
}
