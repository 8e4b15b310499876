/*
 * Application service for per-student certificate issue. It searches students through SyomeiDAO
 * and loads student detail through GakseAppService. It lists the certificate codes for a student's
 * affiliation through SymiSmkpDAO, filtered by the code table, and starts printing through the
 * inherited executeSyomeisyo. All three collaborators are injected through the annotated setters.
 */
package com.belnonex.campus.system.symei.symi.smkp.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.app.impl.AbstractSyomeisyoAppServiceImpl;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.dao.SyomeiDAO;
import com.belnonex.campus.system.symei.symi.smkp.app.SymiSmkpAppService;
import com.belnonex.campus.system.symei.symi.smkp.bean.GakseSyomeicdsResponse;
import com.belnonex.campus.system.symei.symi.smkp.bean.SyomeisyoRecordResponse;
import com.belnonex.campus.system.symei.symi.smkp.bean.SyomeisyoRecordResponseList;
import com.belnonex.campus.system.symei.symi.smkp.dao.SymiSmkpDAO;

import java.util.Date;
import java.util.List;

/**
 * 証明書発行(個人指定)のアプリケーションサービス実装クラス。
 * <p>
 * 学生の所属に紐付く証明書の一覧を返し、証明書ごとの印刷バッチをチェインにして実行します。
 * </p>
 */
public class SymiSmkpAppServiceImpl extends AbstractSyomeisyoAppServiceImpl implements SymiSmkpAppService {

    /** 証明書発行DAO */
    private SymiSmkpDAO symiSmkpDAO;

    /** 証明書管理の学生検索DAO */
    private SyomeiDAO syomeiDAO;

    /** 学生アプリケーションサービス */
    private GakseAppService gakseAppService;

    @Override
    public List<GakseResponse> findPartialGakseList(PrintGakseListRequest request) {
        return getSyomeiDAO().findPartialGakseList(request);
    }

    @Override
    public Gakse findUniqueGakseDetailInfo(Integer gExid) {
        return getGakseAppService().findUniqueGakseDetailInfo(gExid);
    }

    /**
     * 学生の所属に紐付く証明書のうち、証明書コードに登録されているものを返します。
     * 証明書文書が登録されている証明書は差込印刷可とします。
     */
    @Override
    public SyomeisyoRecordResponseList findSyomeicdList(Integer gexId, Date sysdate, PrintInfo printInfo) {
        // When the student does not exist, an empty list is returned, not null.
        SyomeisyoRecordResponseList responseList = new SyomeisyoRecordResponseList();
        GakseSyomeicdsResponse gakseSyomeicds = getSymiSmkpDAO().findSyomeicdList(gexId);
        if (gakseSyomeicds == null) {
            return responseList;
        }
        for (String syomeicd : gakseSyomeicds.getSyomeicdList()) {
            // Codes linked to the affiliation but not registered under KubunSymei.CODE_SYOMEISYO
            // are skipped, so they never reach the returned list.
            if (!getCodeUtilityService().exists(KubunSymei.CODE_SYOMEISYO, syomeicd)) {
                continue;
            }
            SyomeisyoRecordResponse response = new SyomeisyoRecordResponse();
            response.setSyomeicd(syomeicd);
            // Every entry refers to the same Gakse object loaded by the DAO.
            response.setGakse(gakseSyomeicds.getGakse());
            // Each kept code costs one Bunsy lookup, and a found document marks the entry as
            // mergeable. For codes A and B with a document registered only for A, A gets
            // mergePrintOK true and B gets false.
            response.setMergePrintOK(getBunsyAppService().findBunsyByPrimaryKey(createBunsyPK(syomeicd)) != null);
            responseList.getResponseList().add(response);
        }
        return responseList;
    }

    /**
     * 通数のある証明書ごとに、証明書種類の印刷バッチをチェインにして実行します。
     */
    @Override
    public Long printSyomeisyo(List<GakseBunsyRequest> list) throws IllegalArgumentException {
        // A null or empty list is rejected before anything is printed.
        Assert.notEmpty(list, "listにnullを指定することはできません");
        // The returned Long comes from the inherited executeSyomeisyo unchanged.
        return executeSyomeisyo(list);
    }

    public SymiSmkpDAO getSymiSmkpDAO() {
        return symiSmkpDAO;
    }

    @DAO
    public void setSymiSmkpDAO(SymiSmkpDAO symiSmkpDAO) {
        this.symiSmkpDAO = symiSmkpDAO;
    }

    public SyomeiDAO getSyomeiDAO() {
        return syomeiDAO;
    }

    @DAO
    public void setSyomeiDAO(SyomeiDAO syomeiDAO) {
        this.syomeiDAO = syomeiDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}
