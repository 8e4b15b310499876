/*
 * Registers one mail delivery job and one recipient row for each send entry, then starts the
 * message send batch once for the whole list. The job service's create call supplies each new job
 * ID. That ID is written back into the entry's job and into the recipient's composite key before
 * the recipient is saved. The collected job IDs and the same entry objects travel together in one
 * MessageSendBatchRequest, so the end-process batch can find each entry's job again by its ID. All
 * three collaborators come in through setters marked @ApplicationService or @DAO.
 */
package com.belnonex.campus.system.wbase.common.app.impl;

import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.mail.dao.MltaiDAO;
import com.belnonex.campus.domain.messg.bean.MailDeliverySendBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.mail.app.MljobAppService;
import com.belnonex.campus.system.wbase.common.app.MessageSendAppService;
import com.belnonex.campus.system.wbase.common.app.MessageSendBatchAppService;
import com.belnonex.campus.system.wbase.common.bean.MessageSendBatchRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * <PRE>
 * 概要：メッセージ送信 アプリケーションサービス実装<br>
 * <br>
 * 詳細：配信情報ごとにメール配信ジョブと配信先を登録し、メール送信バッチを起動する。<br>
 * </PRE>
 */
public class MessageSendAppServiceImpl implements MessageSendAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(MessageSendAppServiceImpl.class);

    /** メール配信ジョブサービス */
    private MljobAppService mljobAppService;

    /** メール配信対象者DAO */
    private MltaiDAO mltaiDAO;

    /** メッセージ送信バッチサービス */
    private MessageSendBatchAppService messageSendBatchAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendMail(List<MailDeliverySendBean> sendList) {
        // Job IDs are kept in sendList order. An empty sendList skips the loop, logs a count of 0
        // and still starts the batch with two empty lists.
        List<Long> jobIdList = new ArrayList<Long>();
        for (MailDeliverySendBean sendBean : sendList) {
            // メール配信ジョブの登録
            Long jobId = getMljobAppService().create(sendBean.getMljob());
            // Writing the ID back into the entry's own job lets the end-process batch look the job
            // up later through sendBean.getMljob().getJobId().
            sendBean.getMljob().setJobId(jobId);
            // 配信先の登録
            Mltai mltai = sendBean.getMltai();
            // The recipient's key needs the job ID before its row is created, so this step must
            // follow the job registration above.
            mltai.getComp_id().setJobId(jobId);
            getMltaiDAO().create(mltai);
            jobIdList.add(jobId);
        }
        logger.info("メール配信ジョブを登録しました。件数[%d]", jobIdList.size());

        // メール送信バッチの起動
        MessageSendBatchRequest request = new MessageSendBatchRequest();
        request.setJobIdList(jobIdList);
        // These are the same entry objects whose jobs now carry their IDs. The end-process batch
        // reads this list to set delivered flags.
        request.setSendList(sendList);
        getMessageSendBatchAppService().sendMail(request);
    }

    /**
     * @return mljobAppService
     */
    public MljobAppService getMljobAppService() {
        return mljobAppService;
    }

    /**
     * @param mljobAppService セットする mljobAppService
     */
    @ApplicationService
    public void setMljobAppService(MljobAppService mljobAppService) {
        this.mljobAppService = mljobAppService;
    }

    /**
     * @return mltaiDAO
     */
    public MltaiDAO getMltaiDAO() {
        return mltaiDAO;
    }

    /**
     * @param mltaiDAO セットする mltaiDAO
     */
    @DAO
    public void setMltaiDAO(MltaiDAO mltaiDAO) {
        this.mltaiDAO = mltaiDAO;
    }

    /**
     * @return messageSendBatchAppService
     */
    public MessageSendBatchAppService getMessageSendBatchAppService() {
        return messageSendBatchAppService;
    }

    /**
     * @param messageSendBatchAppService セットする messageSendBatchAppService
     */
    @ApplicationService
    public void setMessageSendBatchAppService(MessageSendBatchAppService messageSendBatchAppService) {
        this.messageSendBatchAppService = messageSendBatchAppService;
    }
}
