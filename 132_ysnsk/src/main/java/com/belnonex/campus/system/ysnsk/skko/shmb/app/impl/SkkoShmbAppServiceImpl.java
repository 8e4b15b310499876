/*
 * Serves the screen for the mail described in the class comment: it looks up mail templates by ID
 * and name, looks up recipients, and starts the batch through the generic print-batch superclass.
 * Mail searches copy the criteria, including the firstResult and maxResults window, into a
 * FindMailListRequest for MailDAO. Recipient searches hand the request straight to SkkoShmbDAO.
 * Both DAOs arrive through setters and are read only through their getters, so they must be set
 * before any find method runs.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.domain.hojin.dao.MailDAO;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.skko.shmb.app.SkkoShmbAppService;
import com.belnonex.campus.system.ysnsk.skko.shmb.app.SkkoShmbExecuteBatch;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbExecuteRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbFindRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiResponse;
import com.belnonex.campus.system.ysnsk.skko.shmb.dao.SkkoShmbDAO;

import java.util.List;

/**
 * 所属異動メールのアプリケーションサービスです。メール（メールマスタ）と配信先（教職員）の取得と、
 * メール作成バッチの起動を行います。
 */
public class SkkoShmbAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SkkoShmbExecuteRequest, SkkoShmbExecuteBatch>
        implements SkkoShmbAppService {

    /** メールDAO */
    private MailDAO mailDAO;

    /** 所属異動メールDAO */
    private SkkoShmbDAO skkoShmbDAO;

    /**
     * コンストラクタ。
     */
    public SkkoShmbAppServiceImpl() {
        // SkkoShmbExecuteBatch.class tells the generic superclass which batch type to launch for a
        // SkkoShmbExecuteRequest, so it must agree with the class's second type parameter.
        super(SkkoShmbExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Returns a fixed category constant from KubunCommon, the same value on every call
        // whatever the request.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    /**
     * メール種別（メールID）とメール名称（部分一致）でメールを取得します。
     */
    @Override
    public List<Mail> findMailList(SkkoShmbFindRequest request) throws IllegalArgumentException {
        // A null request fails here, before any DAO is touched.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the mail ID, the name and the firstResult/maxResults window are copied, so any
        // other field of the screen request never reaches the mail query.
        FindMailListRequest mailRequest = new FindMailListRequest();
        mailRequest.setMailId(request.getMailId());
        mailRequest.setMailname(request.getMailname());
        mailRequest.setFirstResult(request.getFirstResult());
        mailRequest.setMaxResults(request.getMaxResults());
        return getMailDAO().findMailList(mailRequest);
    }

    @Override
    public Mail findMail(String mailId) throws IllegalArgumentException {
        // A null ID is rejected. What comes back for an unknown ID is whatever MailDAO.findMail
        // returns.
        Assert.notNull(mailId, "mailIdにnullを指定することはできません");
        return getMailDAO().findMail(mailId);
    }

    @Override
    public List<SkkoShmbHaisinsakiResponse> findHaisinsakiList(SkkoShmbHaisinsakiRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The caller's request object goes to the DAO unchanged, so the DAO sees every field the
        // caller set.
        return getSkkoShmbDAO().findHaisinsakiList(request);
    }

    /**
     * メールDAOを取得します。
     * @return mailDAO
     */
    public MailDAO getMailDAO() {
        // Every find method reads the DAO through this getter, so it returns null until setMailDAO
        // has run.
        return this.mailDAO;
    }

    /**
     * メールDAOを設定します。
     * @param mailDAO mailDAO
     */
    @DAO
    public void setMailDAO(MailDAO mailDAO) {
        this.mailDAO = mailDAO;
    }

    /**
     * 所属異動メールDAOを取得します。
     * @return skkoShmbDAO
     */
    public SkkoShmbDAO getSkkoShmbDAO() {
        return this.skkoShmbDAO;
    }

    /**
     * 所属異動メールDAOを設定します。
     * @param skkoShmbDAO skkoShmbDAO
     */
    @DAO
    public void setSkkoShmbDAO(SkkoShmbDAO skkoShmbDAO) {
        this.skkoShmbDAO = skkoShmbDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SkkoShmbExecuteRequest request) {
    }
}
