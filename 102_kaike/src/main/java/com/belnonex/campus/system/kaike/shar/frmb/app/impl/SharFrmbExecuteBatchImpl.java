/*
 * Sends one notification mail to the chosen recipients. It collects the distinct non-empty
 * addresses from the request, creates one mail job from the selected mail's subject and body, and
 * stores one unsent target per address under that job. It then starts delivery for that job id.
 * Nothing is created when no address remains. The job must be created first because its id is part
 * of each target's key, and the targets are stored before delivery is launched.
 */
package com.belnonex.campus.system.kaike.shar.frmb.app.impl;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.domain.mail.dao.MltaiDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.mail.app.MailSendAppService;
import com.belnonex.campus.frameworkx.mail.app.MljobAppService;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.kaike.shar.frmb.app.SharFrmbExecuteBatch;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbHaisinsakiResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 振込通知メール配信のバッチです。<br/>
 * 選ばれたメールの件名・本文で配信ジョブを作り、配信先（支払先）のメールアドレスを対象に加えて、メール配信を起動します。
 * アドレスのない配信先と、既に加えたアドレスは加えません。
 */
public class SharFrmbExecuteBatchImpl extends AbstractBatch implements SharFrmbExecuteBatch {

    /** メール送信の再試行回数の設定キー */
    private static final String MAILSEND_TRYNO_KEY = "mailtryno";

    /** メール対象DAO */
    private MltaiDAO mltaiDAO;

    /** 配信ジョブのサービス */
    private MljobAppService mljobAppService;

    /** メール配信のサービス */
    private MailSendAppService mailSendAppService;

    @Override
    public Kubun getBatchType() {
        // Marks this batch as the online kind.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        // The mail and the checked recipients both come from the request built by the screen.
        SharFrmbExecuteRequest request = (SharFrmbExecuteRequest) getBatchRequest().getApplicationRequest();
        Mail mail = request.getMail();

        // LinkedHashSet drops repeats but keeps first-seen order: addresses a, b, a and an empty
        // one give a, b, a count of 2.
        Set<String> mailAddSet = new LinkedHashSet<String>();
        if (request.getHaisinsakiList() != null) {
            for (SharFrmbHaisinsakiResponse haisinsaki : request.getHaisinsakiList()) {
                // Recipients with no address are skipped, not reported.
                if (StringUtil.notEmpty(haisinsaki.getMailAdd())) {
                    mailAddSet.add(haisinsaki.getMailAdd());
                }
            }
        }
        // Logs the distinct address count before the early return, so a run that sends nothing
        // still logs 0.
        outputCountLog(mailAddSet.size());
        if (mailAddSet.isEmpty()) {
            // Returns without creating a job when there are no addresses.
            return super.next();
        }

        Mljob mljob = new Mljob();
        // The job starts in the unsent state that the send request filters on.
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setMailId(mail.getMailId());
        mljob.setHistitle(mail.getSubject());
        mljob.setHinaiyou(mail.getMailtext());
        // The returned id keys every target row and names the job to send.
        Long jobId = getMljobAppService().create(mljob);

        for (String mailAdd : mailAddSet) {
            // The key is the job id plus the address; the set guarantees each address appears once
            // per job.
            Mltai mltai = new Mltai(new MltaiPK(jobId, mailAdd), KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
            mltai.setTaisyokn(KubunCommon.TAISYOSYA_TRHKS.getValue());
            getMltaiDAO().create(mltai);
            // Progress counts one per stored target.
            countUp(1);
        }

        MailSendRequest sendRequest = new MailSendRequest();
        // Delivery is limited to unsent targets of this one job.
        sendRequest.setHaisinkns(new String[] { KubunCommon.HAISHINJYOKYO_MISYORI.getValue() });
        sendRequest.setJobIdList(new ArrayList<Long>());
        sendRequest.getJobIdList().add(jobId);
        // The retry limit comes from the environment setting under the key mailtryno.
        sendRequest.setMaxRetryCount(getEnv().getInteger(KubunCommon.UNYOU_KINOU, MAILSEND_TRYNO_KEY));
        sendRequest.setMailId(mail.getMailId());
        Long sendBatchId = getMailSendAppService().sendMail(sendRequest);
        batchLogger.info("メール配信を起動しました[JOBID=%s, 配信先 %d件, バッチID=%s]", jobId, mailAddSet.size(), sendBatchId);
        // Reached once delivery has been requested; the log shows the job id, target count and
        // returned batch id.
        return super.next();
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
