/*
 * Backs the individual grade check screen. Student search and single-student lookup delegate
 * directly to `GakseDAO`. `createKamokRecordList` turns the subject list returned by
 * `SeisekiPrintBodyAppService` for one student into `SeisekiKamokRecord` objects. The conversion
 * keeps the service's order and adds or drops no entries.
 */
package com.belnonex.campus.system.kyomu.sisk.skjr.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.seisk.app.SeisekiPrintBodyAppService;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintKamokResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiKamokRecord;
import com.belnonex.campus.system.kyomu.sisk.skjr.app.SiskSkjrAppService;

import java.util.ArrayList;
import java.util.List;

/**
 * 個人成績確認アプリケーションサービス実装クラス。
 */
public class SiskSkjrAppServiceImpl implements SiskSkjrAppService {

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 成績印刷本体アプリケーションサービス */
    private SeisekiPrintBodyAppService seisekiPrintBodyAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GakseResponse> findPartialGakseList(FindGakseListRequest request) throws IllegalArgumentException {
        return getGakseDAO().findPartialGakseList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Gakse findByPrimaryKey(Integer primaryKey) {
        // The lookup goes through `findUniqueGakseBaseInfo` rather than a plain primary-key read,
        // so the returned student carries whatever that query loads.
        return getGakseDAO().findUniqueGakseBaseInfo(primaryKey);
    }

    /**
     * 学生の成績の科目一覧から科目記録を作成します。
     * @param gakse 学生
     * @param includeShutokuGaksekn 履修中の科目を印字しないフラグ（成績科目一覧の取得条件）
     * @return 科目記録情報
     */
    @Override
    public List<SeisekiKamokRecord> createKamokRecordList(Gakse gakse, boolean includeShutokuGaksekn) {
        // The flag is passed through unchanged; which subjects it includes or excludes is decided
        // by `findSeisekiKamokList`.
        List<SeisekiPrintKamokResponse> kamokList = getSeisekiPrintBodyAppService().findSeisekiKamokList(gakse,
                includeShutokuGaksekn);
        List<SeisekiKamokRecord> recordList = new ArrayList<SeisekiKamokRecord>();
        for (SeisekiPrintKamokResponse kamok : kamokList) {
            // Each subject response becomes exactly one record, with the score, evaluation, year,
            // semester, period, lecture, grading teacher and `seisekkn` copied field by field.
            SeisekiKamokRecord record = new SeisekiKamokRecord();
            record.setKamokucd(kamok.getKamokucd());
            record.setKamnamC(kamok.getKamnamC());
            record.setTani(kamok.getTani());
            record.setTokuten(kamok.getTokuten());
            record.setHyoukacd(kamok.getHyoukacd());
            record.setRisyunen(kamok.getRisyunen());
            record.setSemekikn(kamok.getSemekikn());
            record.setKkikancd(kamok.getKkikancd());
            record.setKougicd(kamok.getKougicd());
            record.setSsktanto(kamok.getSsktanto());
            record.setSeisekkn(kamok.getSeisekkn());
            recordList.add(record);
        }
        return recordList;
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public SeisekiPrintBodyAppService getSeisekiPrintBodyAppService() {
        return seisekiPrintBodyAppService;
    }

    @ApplicationService
    public void setSeisekiPrintBodyAppService(SeisekiPrintBodyAppService seisekiPrintBodyAppService) {
        this.seisekiPrintBodyAppService = seisekiPrintBodyAppService;
    }
}
