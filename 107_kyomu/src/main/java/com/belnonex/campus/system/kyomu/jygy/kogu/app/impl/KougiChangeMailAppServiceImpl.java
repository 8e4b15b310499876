/*
 * Sends the course-change notice for one course. It reads the configured mail template and
 * collects distinct addresses from the recipients found for the original course key. It then
 * records a send job with one Mltai row per address and asks the mail send service to process that
 * job. The steps must run in this order: each Mltai key contains the job ID returned when the job
 * is created, and the send request names that same job ID. findUniqueKougi is a plain lookup of a
 * course by its key.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.app.impl;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jyugy.dao.KougiDAO;
import com.belnonex.campus.domain.mail.dao.MailDAO;
import com.belnonex.campus.domain.mail.dao.MltaiDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.mail.app.MailSendAppService;
import com.belnonex.campus.frameworkx.mail.app.MljobAppService;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.KougiChangeMailAppService;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.KougiChangeMailResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.dao.KougiChangeMailDAO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 講義変更通知メール送信のアプリケーションサービス実装クラスです。
 * <br>講義変更メール({@link KubunCommon#MAILID_CHANGEKOUGIMAIL})の件名・本文で、講義の履修者の
 * メールアドレスと携帯メールアドレスへの配信ジョブを作成し、メール配信を起動します。
 */
public class KougiChangeMailAppServiceImpl implements KougiChangeMailAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KougiChangeMailAppServiceImpl.class);

    /** メール送信の最大リトライ回数の機能設定キー */
    private static final String MAILSEND_TRYNO_KEY = "mailtryno";

    /** 講義変更メール配信DAO */
    private KougiChangeMailDAO kougiChangeMailDAO;

    /** 講義DAO */
    private KougiDAO kougiDAO;

    /** メールDAO */
    private MailDAO mailDAO;

    /** メール配信先DAO */
    private MltaiDAO mltaiDAO;

    /** メール送信ジョブのサービス */
    private MljobAppService mljobAppService;

    /** メール配信のサービス */
    private MailSendAppService mailSendAppService;

    /**
     * {@inheritDoc}
     */
    public Kougi findUniqueKougi(KougiPK kougipk) {
        Assert.notNull(kougipk, "kougipkにnullを指定することはできません");
        return getKougiDAO().findByPrimaryKey(kougipk);
    }

    /**
     * {@inheritDoc}
     * 講義変更メールが設定されていない場合、または配信先がない場合は何もしません。
     */
    public void sendKougiChangeMail(Kougi orgKougi, Kougi newKougi) {
        Assert.notNull(orgKougi, "orgKougiにnullを指定することはできません");

        // Without the template there is nothing to send, so the missing mail ID is logged as an
        // error and the method returns before any job is created.
        Mail mail = getMailDAO().findByPrimaryKey(KubunCommon.MAILID_CHANGEKOUGIMAIL.getValue());
        if (mail == null) {
            logger.error("講義変更メールのメール情報が設定されていません。 メールID[%s]",
                    KubunCommon.MAILID_CHANGEKOUGIMAIL.getValue());
            return;
        }

        // The LinkedHashSet drops duplicate addresses across both columns and all recipients and
        // keeps first-seen order. Example: one student with mailAdd x and mAddrs1 y and another
        // with mailAdd x give {x, y}, so two Mltai rows. Repeated addresses would otherwise give
        // rows with the same job ID and address key.
        Set<String> mailAddSet = new LinkedHashSet<String>();
        // Only orgKougi's key selects the recipients, and empty addresses are skipped.
        for (KougiChangeMailResponse taisyosya : getKougiChangeMailDAO().findJygyMailTaisyosyaList(orgKougi.getComp_id())) {
            if (StringUtil.notEmpty(taisyosya.getMailAdd())) {
                mailAddSet.add(taisyosya.getMailAdd());
            }
            if (StringUtil.notEmpty(taisyosya.getMAddrs1())) {
                mailAddSet.add(taisyosya.getMAddrs1());
            }
        }
        // With no addresses, neither a job row nor a send request is created.
        if (mailAddSet.isEmpty()) {
            return;
        }

        Mljob mljob = new Mljob();
        // The job starts in the HAISHINJYOKYO_MISYORI status and takes its subject and text as
        // copies of the template's values.
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setMailId(mail.getMailId());
        mljob.setHistitle(mail.getSubject());
        mljob.setHinaiyou(mail.getMailtext());
        Long jobId = getMljobAppService().create(mljob);

        for (String mailAdd : mailAddSet) {
            // Each recipient row starts in the same status as the job and is marked as
            // TAISYOSYA_GAKSE.
            Mltai mltai = new Mltai(new MltaiPK(jobId, mailAdd), KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
            mltai.setTaisyokn(KubunCommon.TAISYOSYA_GAKSE.getValue());
            getMltaiDAO().create(mltai);
        }

        MailSendRequest sendRequest = new MailSendRequest();
        // The request limits sending to entries of this single job in that starting status. The
        // retry limit is read from the UNYOU_KINOU setting under MAILSEND_TRYNO_KEY.
        sendRequest.setHaisinkns(new String[] { KubunCommon.HAISHINJYOKYO_MISYORI.getValue() });
        sendRequest.setJobIdList(new ArrayList<Long>());
        sendRequest.getJobIdList().add(jobId);
        sendRequest.setMaxRetryCount(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, MAILSEND_TRYNO_KEY));
        sendRequest.setMailId(mail.getMailId());
        getMailSendAppService().sendMail(sendRequest);
    }

    /**
     * @return kougiChangeMailDAO
     */
    public KougiChangeMailDAO getKougiChangeMailDAO() {
        return kougiChangeMailDAO;
    }

    /**
     * @param kougiChangeMailDAO セットする kougiChangeMailDAO
     */
    @DAO
    public void setKougiChangeMailDAO(KougiChangeMailDAO kougiChangeMailDAO) {
        this.kougiChangeMailDAO = kougiChangeMailDAO;
    }

    /**
     * @return kougiDAO
     */
    public KougiDAO getKougiDAO() {
        return kougiDAO;
    }

    /**
     * @param kougiDAO セットする kougiDAO
     */
    @DAO
    public void setKougiDAO(KougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }

    /**
     * @return mailDAO
     */
    public MailDAO getMailDAO() {
        return mailDAO;
    }

    /**
     * @param mailDAO セットする mailDAO
     */
    @DAO
    public void setMailDAO(MailDAO mailDAO) {
        this.mailDAO = mailDAO;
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
     * @return mailSendAppService
     */
    public MailSendAppService getMailSendAppService() {
        return mailSendAppService;
    }

    /**
     * @param mailSendAppService セットする mailSendAppService
     */
    @ApplicationService
    public void setMailSendAppService(MailSendAppService mailSendAppService) {
        this.mailSendAppService = mailSendAppService;
    }
}
