/*
 * Prepares immediate mail delivery for one request within a chain. It creates an ML send job,
 * records the job id on the request and loads the applicants for the request. It then builds
 * delivery entries for up to three mail addresses per applicant, stores them all in one bulk
 * insert and commits.
 */
package com.belnonex.campus.domain.messg.app.impl;

import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.messg.app.PluralMailsDeliveryImmediateBatch;
import com.belnonex.campus.domain.messg.bean.MailDeliveryImmediateApplicantResponse;
import com.belnonex.campus.domain.messg.bean.MailDeliveryImmediateRequest;
import com.belnonex.campus.domain.messg.bean.MessageSendResponse;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;

import java.util.ArrayList;
import java.util.List;

/**
 * 即時配信処理（複数）。
 * 
 * ＜提供機能＞<br>
 *     ・メール配信の準備処理を担う<br>
 * <br>
 * ＜処理概要＞<br>
 *     ・対象者のメールアドレスごとにメール配信用の宛先を作成する。<br>
 */
public class PluralMailsDeliveryImmediateBatchImpl extends MailDeliveryImmediateBatchImpl implements PluralMailsDeliveryImmediateBatch {

    @Override
    public BatchResult execute() {
        MailDeliveryImmediateRequest request = (MailDeliveryImmediateRequest) this.getBatchRequest().getApplicationRequest();
        List<MailDeliveryImmediateApplicantResponse> applicantList;
        // ＭＬ送信ジョブを作成
        Long jobId = null;
        jobId = this.createMlJob(request);
        // The id is appended to the request's job id list, so it stays on the request object after
        // this method returns.
        request.getJobIdList().add(jobId);
        // 待ち受け者リスト取得
        applicantList = this.getMailDeliveryImmediateDAO().findApplicantListByKojinId(request);
        // 待ち受け者単位でループ
        // ＭＬ対象（待ち受け単位）の抽出
        List<Mltai> createMltaiList = new ArrayList<Mltai>();
        for (MailDeliveryImmediateApplicantResponse applicant : applicantList) {
            // Null entries in the applicant list are skipped. The response found by kojin id is
            // passed to createMltai without a null check.
            if (applicant != null) {
                MessageSendResponse response = request.getTaisyMap().get(applicant.getKojinId());
                // The same address set is passed to all three calls for every applicant, so it is
                // shared across the whole loop.
                this.createMltai(response, jobId, applicant.getMailadr1(), createMltaiList, request.getCreateMailAddSet());
                this.createMltai(response, jobId, applicant.getMailadr2(), createMltaiList, request.getCreateMailAddSet());
                this.createMltai(response, jobId, applicant.getMailadr3(), createMltaiList, request.getCreateMailAddSet());
            }
        }
        // All entries are inserted at once, after the loop, and committed before the result is
        // returned.
        this.getMltaiDAO().createEntities(createMltaiList);
        
        // コミット
        TransactionUtil.commit();

        return new BatchResult(BatchState.NORMALEND);
    }

    @Override
    protected int getSplitCount() {
        // No int count can exceed this value.
        return Integer.MAX_VALUE;
    }

}
