/*
 * Applies the Idrrk records for a given date to their Gakse rows. executeGakseIdob queries
 * IdrrkDAO with both ends of the date range set to the same adjusted date and skips records whose
 * singiKn equals SINGI_FUKYOKA. For every other record, IdrrkAppService moves the Gakse to its
 * post-change state, saisynen is set when the record's code has cdkan01 equal to IDO_SOT, and the
 * Gakse is saved through GakseDAO.
 */
package com.belnonex.campus.system.gakse.common.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.app.IdrrkAppService;
import com.belnonex.campus.domain.gakse.bean.FindIdrrkListRequest;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.gakse.dao.IdrrkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.app.GakseIdobAppService;

import java.util.Date;
import java.util.List;

/**
 * {@link GakseIdobAppService}の実装クラスです。
 * <p>
 * 異動日が指定日の異動履歴について、学生を異動後の状態（在籍状況区分・在籍区分・再入年度）に変更します。
 */
public class GakseIdobAppServiceImpl implements GakseIdobAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GakseIdobAppServiceImpl.class);

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 異動履歴DAO */
    private IdrrkDAO idrrkDAO;

    /** 異動履歴アプリケーションサービス */
    private IdrrkAppService idrrkAppService;

    /** コードユーティリティ */
    private CodeUtilityService codeUtilityService;

    /**
     * {@inheritDoc}
     * <p>
     * 同じ学生に同日の異動が複数ある場合は、異動番号の順に反映します。審議で不許可となった異動は反映しません。
     */
    @Override
    public void executeGakseIdob(Date triDate) {
        Assert.notNull(triDate, "triDateにnullを指定することはできません");
        // The adjusted date is used as both idodyFrom and idodyTo, so the query range shrinks to
        // that single date.
        Date idody = DateUtil.adjustDate(triDate);

        FindIdrrkListRequest request = new FindIdrrkListRequest();
        request.setIdodyFrom(idody);
        request.setIdodyTo(idody);
        List<Idrrk> idrrkList = getIdrrkDAO().findIdrrkList(request);
        for (Idrrk idrrk : idrrkList) {
            // 審議で不許可となった異動は反映しない
            if (KubunGakse.SINGI_FUKYOKA.valueEquals(idrrk.getSingiKn())) {
                continue;
            }
            Gakse gakse = idrrk.getGakse();
            // saisynen is assigned after changeToIdoGakseState, so for IDO_SOT records it
            // overrides whatever that call left in the field.
            getIdrrkAppService().changeToIdoGakseState(gakse, idrrk);
            // 卒業年度(学生検索の在籍区分で卒業者を絞り込む年度)は、卒業者バッチと同じく異動日の年度
            Code idoCode = getCodeUtilityService().getCode(KubunGakse.CODE_IDO, idrrk.getIdocd());
            // A null code lookup, or a code whose cdkan01 is not IDO_SOT, leaves saisynen as
            // changeToIdoGakseState set it.
            if (idoCode != null && KubunGakse.IDO_SOT.valueEquals(idoCode.getCdkan01())) {
                gakse.setSaisynen(DateUtil.getNendo(idrrk.getIdody()));
            }
            // Each record is saved on its own, so a Gakse with several records that day is updated
            // once per record, in the order the DAO returned them.
            getGakseDAO().update(gakse);
            logger.debug("異動を反映しました[gaksekno=%s, idonum=%s, idocd=%s]", gakse.getGaksekno(),
                    idrrk.getComp_id().getIdonum(), idrrk.getIdocd());
        }
    }

    /**
     * @return gakseDAO
     */
    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    /**
     * @param gakseDAO セットする gakseDAO
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    /**
     * @return idrrkDAO
     */
    public IdrrkDAO getIdrrkDAO() {
        return idrrkDAO;
    }

    /**
     * @param idrrkDAO セットする idrrkDAO
     */
    @DAO
    public void setIdrrkDAO(IdrrkDAO idrrkDAO) {
        this.idrrkDAO = idrrkDAO;
    }

    /**
     * @return idrrkAppService
     */
    public IdrrkAppService getIdrrkAppService() {
        return idrrkAppService;
    }

    /**
     * @param idrrkAppService セットする idrrkAppService
     */
    @ApplicationService
    public void setIdrrkAppService(IdrrkAppService idrrkAppService) {
        // The two service setters use @ApplicationService and the DAO setters use @DAO; every
        // dependency is read back through its getter.
        this.idrrkAppService = idrrkAppService;
    }

    /**
     * @return codeUtilityService
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    /**
     * @param codeUtilityService セットする codeUtilityService
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

}
