/*
 * Student transfer service. Listing, creating and updating transfers each go through one history
 * DAO call that returns the student with its history. Deletion first looks up the transfer code. A
 * transfer-in removes the whole student through the registration service; any other transfer
 * deletes the history row, clears the session and reads the student again. Student searches and
 * existence checks are passed to the student service and DAO.
 */
package com.belnonex.campus.system.gakse.gkse.idou.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.gakse.dao.IdrrkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.common.app.GakseGkduAppService;
import com.belnonex.campus.system.gakse.gkse.idou.app.GkseIdouAppService;

import java.util.List;

/**
 * 学籍異動アプリケーションサービスの実装クラスです。
 * 異動の追加・更新・削除の後、学生を異動履歴（異動番号の降順）付きで読み直して返します。
 * 異動転入の削除は、転入で作られた学生ごと削除します（画面は学生を一覧から外します）。
 */
public class GkseIdouAppServiceImpl implements GkseIdouAppService {

    /** 異動履歴 DAO */
    private IdrrkDAO idrrkDAO;

    /** 学生 DAO */
    private GakseDAO gakseDAO;

    /** 学生アプリケーションサービス */
    private GakseAppService gakseAppService;

    /** 学籍登録・更新（学生削除）アプリケーションサービス */
    private GakseGkduAppService gakseGkduAppService;

    /** コードユーティリティ サービス */
    private CodeUtilityService codeUtilityService;

    /** {@inheritDoc} */
    @Override
    public Gakse findIdrrk(final Integer gakseId) {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        // Returns a single student carrying its transfer history, not a list of history rows.
        return getIdrrkDAO().findGakseIdrrkDescListByGakseId(gakseId);
    }

    /** {@inheritDoc} */
    @Override
    public Gakse createIdrrk(final Idrrk idrrk) {
        Assert.notNull(idrrk, "idrrkにnullを指定することはできません");
        // Inserting the record and reading its student back happen inside one DAO call keyed by
        // the record's student.
        return getIdrrkDAO().createIdrrkFindGakseByGaksePrimaryKey(idrrk);
    }

    /** {@inheritDoc} */
    @Override
    public Gakse updateIdrrk(Idrrk idrrk) {
        Assert.notNull(idrrk, "idrrkにnullを指定することはできません");
        // As with creation, the update and the reread of the student are done by the DAO in one
        // call.
        return getIdrrkDAO().updateIdrrkFindGakseByGaksePrimaryKey(idrrk);
    }

    /** {@inheritDoc} */
    @Override
    public Gakse deleteIdrrk(final Idrrk idrrk) {
        Assert.notNull(idrrk, "idrrkにnullを指定することはできません");
        // The code definition is found by the transfer category and the record's transfer code; a
        // null result takes the ordinary deletion path below.
        Code idoCode = getCodeUtilityService().getCode(KubunGakse.CODE_IDO, idrrk.getIdocd());
        // The transfer-in case is chosen when the code's cdkan01 value equals IDO_TNY.
        if (idoCode != null && KubunGakse.IDO_TNY.valueEquals(idoCode.getCdkan01())) {
            // 異動転入の削除は学生の削除
            Gakse gakse = getGakseDAO().findByPrimaryKey(idrrk.getComp_id().getGakseId());
            return getGakseGkduAppService().deleteGakse(gakse);
        }
        // The ordinary path removes only this history row; the student stays.
        getIdrrkDAO().delete(idrrk);
        // 排他エラーをフレームワークの例外で返すため、ここでフラッシュします
        HibernateUtil.clearSession();
        // The student is read again after the delete and clear, so the returned history no longer
        // holds the removed record.
        return getIdrrkDAO().findGakseIdrrkDescListByGakseId(idrrk.getComp_id().getGakseId());
    }

    /** {@inheritDoc} */
    @Override
    public List<GakseResponse> findPartialGakseList(FindGakseListRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullを指定することはできません");
        // Student searches are passed to the shared student service unchanged.
        return getGakseAppService().findPartialGakseList(param);
    }

    /** {@inheritDoc} */
    @Override
    public boolean existsGakse(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        // A null id is rejected before the existence check.
        return getGakseDAO().exists(gakseId);
    }

    public IdrrkDAO getIdrrkDAO() {
        return idrrkDAO;
    }

    @DAO
    public void setIdrrkDAO(IdrrkDAO idrrkDAO) {
        this.idrrkDAO = idrrkDAO;
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }

    public GakseGkduAppService getGakseGkduAppService() {
        return gakseGkduAppService;
    }

    /**
     * Used only when deleting a transfer-in removes the whole student.
     */
    @ApplicationService
    public void setGakseGkduAppService(GakseGkduAppService gakseGkduAppService) {
        this.gakseGkduAppService = gakseGkduAppService;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    /**
     * Used only by deleteIdrrk to classify the transfer code.
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }
}
