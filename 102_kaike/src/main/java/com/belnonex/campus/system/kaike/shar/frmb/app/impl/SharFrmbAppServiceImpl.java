/*
 * Serves the notification-mail screen. It looks up mail templates through the shared MailDAO and
 * recipients through SharFrmbDAO, and through its generic base class it ties
 * SharFrmbExecuteRequest to the SharFrmbExecuteBatch type. Each lookup asserts a non-null argument
 * before calling a DAO. Both DAOs arrive through @DAO setters, which must run before any lookup.
 */
package com.belnonex.campus.system.kaike.shar.frmb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.domain.hojin.dao.MailDAO;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.shar.frmb.app.SharFrmbAppService;
import com.belnonex.campus.system.kaike.shar.frmb.app.SharFrmbExecuteBatch;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbFindRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbHaisinsakiResponse;
import com.belnonex.campus.system.kaike.shar.frmb.dao.SharFrmbDAO;

import java.util.List;

/**
 * 振込通知メール配信のアプリケーションサービスです。<br/>
 * メールの検索、配信先（支払先）の検索と、配信バッチの起動を行います。
 */
public class SharFrmbAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SharFrmbExecuteRequest, SharFrmbExecuteBatch>
        implements SharFrmbAppService {

    /** メールDAO */
    private MailDAO mailDAO;

    /** 振込通知メール配信DAO */
    private SharFrmbDAO sharFrmbDAO;

    /**
     * コンストラクタ。
     */
    public SharFrmbAppServiceImpl() {
        // Hands the base class the batch interface that its generic type names, so both agree on
        // the batch this service runs.
        super(SharFrmbExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * メールID・メール名の条件でメールを取得します。
     * {@inheritDoc}
     */
    @Override
    public List<Mail> findMailList(final SharFrmbFindRequest request) throws IllegalArgumentException {
        // Rejects a null request before any property copy or query.
        Assert.notNull(request, "requestにnullを指定することはできません");
        FindMailListRequest findRequest = new FindMailListRequest();
        // Converts the screen request into the shared mail search request by copying properties,
        // so MailDAO needs no screen-specific type.
        PropertyUtil.copyProperty(findRequest, request);
        return getMailDAO().findMailList(findRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Mail findMail(final String mailId) throws IllegalArgumentException {
        // A null mail id is rejected here rather than passed to the DAO.
        Assert.notNull(mailId, "mailIdにnullを指定することはできません");
        return getMailDAO().findMail(mailId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SharFrmbHaisinsakiResponse> findHaisinsakiList(final SharFrmbFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request also carries paging fields, but SharFrmbDAOImpl passes no offset or limit,
        // so every matching recipient is returned.
        return getSharFrmbDAO().findHaisinsakiList(request);
    }

    /**
     * Read by both mail lookups.
     */
    public MailDAO getMailDAO() {
        return mailDAO;
    }

    @DAO
    public void setMailDAO(MailDAO mailDAO) {
        this.mailDAO = mailDAO;
    }

    public SharFrmbDAO getSharFrmbDAO() {
        // Read only by findHaisinsakiList.
        return sharFrmbDAO;
    }

    @DAO
    public void setSharFrmbDAO(SharFrmbDAO sharFrmbDAO) {
        this.sharFrmbDAO = sharFrmbDAO;
    }
}
