/*
 * Marks messages as delivered, but only for mail jobs that finished delivery, as the last step of
 * the message send chain. For each send entry it rereads the mail job by the ID stored on the
 * entry. It skips the entry when that job is missing or not in the delivered state. Otherwise it
 * sets the delivered flag on each of the person's undelivered target rows whose message ID is in
 * the entry's message list. The request comes from the batch request's application request, so it
 * must be a MessageSendBatchRequest. Skipped entries leave their rows undelivered.
 */
package com.belnonex.campus.system.wbase.common.app.impl;

import com.belnonex.campus.domain.Hmtai;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.dao.MljobDAO;
import com.belnonex.campus.domain.messg.bean.MailDeliverySendBean;
import com.belnonex.campus.domain.messg.dao.HmtaiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.wbase.common.app.MessageSendEndProcessBatch;
import com.belnonex.campus.system.wbase.common.bean.MessageSendBatchRequest;

/**
 * <PRE>
 * 概要：メッセージ送信 終了処理バッチ
 * 詳細：配信済みとなったメール配信ジョブのメッセージについて、配信対象個人の配信フラグをONにする。
 *       エラーとなったジョブのメッセージは未配信のまま残し、次回の配信対象とする。
 * </PRE>
 */
public class MessageSendEndProcessBatchImpl extends AbstractBatch implements MessageSendEndProcessBatch {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(MessageSendEndProcessBatchImpl.class);

    /** メール配信ジョブDAO */
    private MljobDAO mljobDAO;

    /** 配信対象個人DAO */
    private HmtaiDAO hmtaiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {
        super.start();
        // The count logged at start is the number of send entries, not the number of rows that
        // will be flagged.
        super.outputCountLog(getMessageSendBatchRequest().getSendList().size());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BatchResult execute() {
        int count = 0;
        for (MailDeliverySendBean sendBean : getMessageSendBatchRequest().getSendList()) {
            // The job is read again through the DAO, so its current delivery state is used rather
            // than the copy held in the entry.
            Mljob mljob = (Mljob) getMljobDAO().findByPrimaryKey(sendBean.getMljob().getJobId());
            // 配信済みでないジョブのメッセージは未配信のまま残す
            if (mljob == null || !KubunCommon.HAISHINJYOKYO_HAISHINZUMI.valueEquals(mljob.getHaisinkn())) {
                // A missing job, or a job in any state other than delivered, leaves the person's
                // rows untouched, so they remain undelivered.
                continue;
            }
            // Only rows the DAO returns as undelivered for this entry's person are candidates.
            for (Hmtai hmtai : getHmtaiDAO().findMihaishinHmtaiListByKojinId(sendBean.getKojinId())) {
                // A person can have undelivered rows for other messages, and only those listed in
                // this entry are flagged. For example, a list of [5, 7] with rows for messages 5,
                // 6 and 7 flags 5 and 7 and adds 2 to count.
                if (sendBean.getMessgIdList().contains(hmtai.getComp_id().getMessgId())) {
                    hmtai.setHasinflg(KubunCommon.FLAG_ON.getValue());
                    getHmtaiDAO().update(hmtai);
                    count++;
                }
            }
        }
        logger.info("配信フラグを更新しました。件数[%d]", count);
        // The processed count given to the framework is the number of flagged rows, which can
        // differ from the entry count logged in start.
        super.countUp(count);
        return super.next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        // This step always reports the online batch type, whatever type the chain was started
        // with.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return MessageManager.getMessage("messagesend.label.messageSendEndProcessBatch");
    }

    /**
     * 依頼情報を取得します。
     * @return 依頼情報
     */
    protected MessageSendBatchRequest getMessageSendBatchRequest() {
        // The cast fails with a ClassCastException if the chain was started with a plain
        // MailSendRequest.
        return (MessageSendBatchRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return mljobDAO
     */
    public MljobDAO getMljobDAO() {
        return mljobDAO;
    }

    /**
     * @param mljobDAO セットする mljobDAO
     */
    @DAO
    public void setMljobDAO(MljobDAO mljobDAO) {
        this.mljobDAO = mljobDAO;
    }

    /**
     * @return hmtaiDAO
     */
    public HmtaiDAO getHmtaiDAO() {
        return hmtaiDAO;
    }

    /**
     * @param hmtaiDAO セットする hmtaiDAO
     */
    @DAO
    public void setHmtaiDAO(HmtaiDAO hmtaiDAO) {
        this.hmtaiDAO = hmtaiDAO;
    }
}
