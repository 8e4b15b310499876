/*
 * Maintains mails with their mail-tag relation rows, looks up delivery targets and checks for mail
 * jobs. Create writes the mail first to get its id and then the relation rows stamped with that
 * id. Update writes the mail, removes relation rows, then adds new ones. Delete removes relation
 * rows before the mail. The lookups pass straight to the DAOs without their own null checks.
 */
package com.belnonex.campus.system.kyotu.cmst.mlsu.app.impl;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Mlttg;
import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.domain.mail.bean.MailResponse;
import com.belnonex.campus.domain.mail.dao.MailDAO;
import com.belnonex.campus.domain.mail.dao.MljobDAO;
import com.belnonex.campus.domain.mail.dao.MlttgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.mlsu.app.CmstMlsuAppService;
import com.belnonex.campus.system.kyotu.cmst.mlsu.bean.CmstMlsuUpdateRequest;
import com.belnonex.campus.system.kyotu.cmst.mlsu.dao.CmstMlsuDAO;

import java.util.List;

/**
 * 「メール情報一括更新を行う」のサービス実装クラス
 */
public class CmstMlsuAppServiceImpl implements CmstMlsuAppService {

    /** メール一括更新DAO */
    private CmstMlsuDAO cmstMlsuDAO;

    /** メールDAO */
    private MailDAO mailDAO;

    /** メール・タグリレーションDAO */
    private MlttgDAO mlttgDAO;

    /** メールジョブDAO */
    private MljobDAO mljobDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<MailResponse> findMailResponseList(FindMailListRequest findCondition) throws IllegalArgumentException {
        return this.getMailDAO().findMailResponseList(findCondition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Mail findMailInfoResponse(String mailId) throws IllegalArgumentException {
        return this.getMailDAO().findByPrimaryKey(mailId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isExistMailByMailId(String mailId) throws IllegalArgumentException {
        return this.getMailDAO().isExistMailByMailId(mailId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String createMail(CmstMlsuUpdateRequest updateRequest) throws IllegalArgumentException {
        Assert.notNull(updateRequest, "updateRequest\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The mail must be created first, because its returned id is written into each new
        // relation row.
        String mailId = this.getMailDAO().create(updateRequest.getMail());
        // A null list skips relation work, while an empty list still reaches createEntities.
        if (updateRequest.getCreateMlttgs() != null) {
            for (Mlttg mlttg : updateRequest.getCreateMlttgs()) {
                // 新規メールの配信対象は登録したメールIDに結び付ける
                mlttg.getComp_id().setMailId(mailId);
            }
            this.getMlttgDAO().createEntities(updateRequest.getCreateMlttgs());
        }
        return mailId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateMail(CmstMlsuUpdateRequest updateRequest) throws IllegalArgumentException {
        Assert.notNull(updateRequest, "updateRequest\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        this.getMailDAO().update(updateRequest.getMail());
        // Removals run before creations. A key that is both removed and added in one request ends
        // up stored rather than deleted.
        if (updateRequest.getRemoveMlttgs() != null) {
            for (Mlttg mlttg : updateRequest.getRemoveMlttgs()) {
                // 画面で作られた行はバージョンを持たないため、登録済みの行を読んで削除する
                Mlttg stored = this.getMlttgDAO().findByPrimaryKey(mlttg.getComp_id());
                // A relation row that is no longer stored is skipped without error.
                if (stored != null) {
                    this.getMlttgDAO().delete(stored);
                }
            }
        }
        if (updateRequest.getCreateMlttgs() != null) {
            this.getMlttgDAO().createEntities(updateRequest.getCreateMlttgs());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteMail(Mail deleteRequest) throws IllegalArgumentException {
        Assert.notNull(deleteRequest, "deleteRequest\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Relation rows for the mail id are removed first, so none are left pointing at the
        // deleted mail.
        this.getMlttgDAO().deleteMlttgsByMailId(deleteRequest.getMailId());
        this.getMailDAO().delete(deleteRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Tsykh> findMailTaisyoByMailId(String mailId) throws IllegalArgumentException {
        return this.getCmstMlsuDAO().findMailTaisyoByMailId(mailId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsMailJobByMailId(String condition) throws IllegalArgumentException {
        Assert.notNull(condition, "condition\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        FindMljobListRequest request = new FindMljobListRequest();
        request.setMailId(condition);
        // True when at least one mail job row carries this mail id.
        return this.getMljobDAO().countMljobList(request) > 0;
    }

    /**
     * @return メール一括更新DAO
     */
    public CmstMlsuDAO getCmstMlsuDAO() {
        return cmstMlsuDAO;
    }

    /**
     * @param cmstMlsuDAO メール一括更新DAO
     */
    @DAO
    public void setCmstMlsuDAO(CmstMlsuDAO cmstMlsuDAO) {
        this.cmstMlsuDAO = cmstMlsuDAO;
    }

    /**
     * @return メールDAO
     */
    public MailDAO getMailDAO() {
        return mailDAO;
    }

    /**
     * @param mailDAO メールDAO
     */
    @DAO
    public void setMailDAO(MailDAO mailDAO) {
        this.mailDAO = mailDAO;
    }

    /**
     * @return メール・タグリレーションDAO
     */
    public MlttgDAO getMlttgDAO() {
        return mlttgDAO;
    }

    /**
     * @param mlttgDAO メール・タグリレーションDAO
     */
    @DAO
    public void setMlttgDAO(MlttgDAO mlttgDAO) {
        this.mlttgDAO = mlttgDAO;
    }

    /**
     * @return メールジョブDAO
     */
    public MljobDAO getMljobDAO() {
        return mljobDAO;
    }

    /**
     * @param mljobDAO メールジョブDAO
     */
    @DAO
    public void setMljobDAO(MljobDAO mljobDAO) {
        this.mljobDAO = mljobDAO;
    }
}
