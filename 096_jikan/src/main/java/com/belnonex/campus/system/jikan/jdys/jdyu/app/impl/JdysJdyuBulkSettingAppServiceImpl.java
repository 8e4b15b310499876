/*
 * Turns a year's bulk setting (date range, class periods, holidays, long closures and weekdays
 * without classes) into one row per day, and can store that setting. convBeanIkkatuToSyosai walks
 * each day from dateFrom to dateTo inclusive and records the periods that cover the day, its kind,
 * and a no-class flag with a remark. createXmlAndTbl stores the setting as XML through
 * ObjectFileManager, links the file id to the KJgdyj row for the key, then converts the same
 * setting and hands it to JdysJdyuAppService.updateJdysJdyuBean, which replaces the stored days.
 * getMergeDate merges two date lists into input rows sorted by date.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KJgdyj;
import com.belnonex.campus.domain.KJgdyjPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.domain.jikan.dao.KJgdyjDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.jikan.common.bean.DateTermCalndResponse;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuBulkSettingAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.ExJdysJdyuDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputHelperAllDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuKikanInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.JdysJdyuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 授業日更新（年間一括）アプリケーションサービス
 */
public class JdysJdyuBulkSettingAppServiceImpl implements JdysJdyuBulkSettingAppService {

    /** 授業日一括設定(K_JGDYJ)DAO */
    private KJgdyjDAO kJgdyjDAO;

    /** 授業日更新アプリケーションサービス */
    private JdysJdyuAppService jdysJdyuAppService;

    /** コードアプリケーションサービス */
    private CodeAppService codeAppService;

    /** オブジェクトファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /**
     * 一括設定の内容(期間・祝日・長期休校・授業なし曜日)から、開始日～終了日の各日の授業日データを作成します。
     *
     * @param compId 授業日数設定・履修年度
     * @param bean 一括設定の内容
     * @return 詳細画面へ返すbean
     */
    @Override
    public JdysJdyuBean convBeanIkkatuToSyosai(KJgdyjPK compId, JdysJdyuInputHelperAllDataBean bean) {

        // Only the key is required; a null setting still returns a bean with the key and code
        // columns.
        Assert.notNull(compId);

        JdysJdyuBean result = new JdysJdyuBean();
        result.setJgydyscd(compId.getJgydyscd());
        result.setRisyunen(compId.getRisyunen());
        // The columns start with the CODE_KIKAN and CODE_KAKUSYU codes, and period columns found
        // while walking the days are appended after them.
        result.setCodeKeyMap(createCodeKeyMap());
        List<JdysJdyuDataBean> dataList = new ArrayList<JdysJdyuDataBean>();
        result.setDataList(dataList);
        // A missing setting or either end date gives the column map with an empty day list, not
        // null.
        if (bean == null || bean.getDateFrom() == null || bean.getDateTo() == null) {
            return result;
        }

        // Long closures go in first and holidays second, so a holiday on the same day as a closure
        // replaces it and supplies the remark.
        Map<Date, JdysJdyuInputBean> kyukoMap = new HashMap<Date, JdysJdyuInputBean>();
        putAll(kyukoMap, bean.getLongKyukoList());
        putAll(kyukoMap, bean.getHoridayList());
        // A null weekday list means no weekday is excluded.
        List<String> noJugyoYobis = bean.getEveryYoubikns() == null
                ? new ArrayList<String>() : Arrays.asList(bean.getEveryYoubikns());

        // Both ends are normalized by adjustDate, and the loop runs while the date is not after
        // dateTo, so both ends are included: an end two days after the start gives three rows, and
        // an end before the start gives none.
        for (Date date = DateUtil.adjustDate(bean.getDateFrom()); !DateUtil.adjustDate(bean.getDateTo()).before(date);
                date = DateUtil.addDate(date, 0, 0, 1)) {
            // The weekday kind is used three times: stored as yobikn, combined with the term for
            // dateBnkn, and matched against the no-class weekdays.
            Kubun yobi = JdysJdyuUtil.getYobiKubun(date);
            ExJdysJdyuDataBean dataBean = new ExJdysJdyuDataBean();
            dataBean.setJygyoDy(date);
            dataBean.setYobikn(yobi.getValue());

            boolean jugyoki = false;
            if (bean.getKikanDateList() != null) {
                for (JdysJdyuKikanInputBean kikan : bean.getKikanDateList()) {
                    // Periods missing either end are ignored; the rest cover the day when start <=
                    // day <= end after normalization, so both ends count.
                    if (kikan.getStartDy() == null || kikan.getEndDy() == null
                            || date.before(DateUtil.adjustDate(kikan.getStartDy()))
                            || DateUtil.adjustDate(kikan.getEndDy()).before(date)) {
                        continue;
                    }
                    // A day covered by several periods gets a mark in each period's column, and
                    // one covering period is enough to make it a class-term day.
                    jugyoki = true;
                    String key = JdysJdyuUtil.generateKeyString(kikan);
                    dataBean.put(key, KubunCommon.TAISYOU_YES.getValue());
                    // 期間の列が無ければ加える
                    if (!result.getCodeKeyMap().containsValue(key)) {
                        result.getCodeKeyMap().put(kikan, key);
                    }
                }
            }
            // The kind comes from the weekday and the term: JUGYOKI when any period covers the
            // day, GAKKYUKI otherwise.
            dataBean.setDateBnkn(JdysJdyuUtil.getDateBnkn(yobi,
                    jugyoki ? JdysJdyuUtil.Term.JUGYOKI : JdysJdyuUtil.Term.GAKKYUKI).getValue());

            // The lookup works because the map keys and the loop dates are both normalized by
            // adjustDate. A holiday or closure sets the flag and copies its remark; a weekday
            // match applies only when there is none, and it sets the flag with no remark.
            JdysJdyuInputBean kyuko = kyukoMap.get(date);
            if (kyuko != null) {
                dataBean.setNoschflg(KubunCommon.TAISYOU_YES.getValue());
                dataBean.setBikoutxt(kyuko.getBikoutxt());
            } else if (noJugyoYobis.contains(yobi.getValue())) {
                dataBean.setNoschflg(KubunCommon.TAISYOU_YES.getValue());
            }
            dataList.add(dataBean);
        }
        return result;
    }

    /**
     * 日付をキーに入力内容を詰めます。
     *
     * @param map 日付ごとの入力内容
     * @param list 入力内容
     */
    protected void putAll(Map<Date, JdysJdyuInputBean> map, List<JdysJdyuInputBean> list) {
        // A null list leaves the map unchanged.
        if (list == null) {
            return;
        }
        for (JdysJdyuInputBean inputBean : list) {
            if (inputBean.getDate() != null) {
                // Entries without a date are skipped, and a later entry for the same normalized
                // date replaces an earlier one.
                map.put(DateUtil.adjustDate(inputBean.getDate()), inputBean);
            }
        }
    }

    /**
     * 期間・各種のコードと列キーのマップを作成します。
     *
     * @return コードと列キーのマップ
     */
    protected Map<Code, String> createCodeKeyMap() {
        Map<Code, String> codeKeyMap = new LinkedHashMap<Code, String>();
        // CODE_KIKAN codes come before CODE_KAKUSYU codes, and the LinkedHashMap keeps that order
        // as the column order.
        for (Kubun codeKn : new Kubun[] {KubunKyomu.CODE_KIKAN, KubunKyomu.CODE_KAKUSYU}) {
            CodeRequest codeRequest = new CodeRequest();
            codeRequest.setCodeKn(codeKn.getValue());
            for (Code code : this.getCodeAppService().findCodeListByCodeRequest(codeRequest, true)) {
                codeKeyMap.put(code, JdysJdyuUtil.generateKeyString(code));
            }
        }
        return codeKeyMap;
    }

    /**
     * 一括設定の内容をXMLに保存して授業日数設定・履修年度に紐付け、その内容で授業日を作り直します。
     *
     * @param compId 授業日数設定・履修年度
     * @param bean 一括設定の内容
     */
    @Override
    public void createXmlAndTbl(KJgdyjPK compId, JdysJdyuInputHelperAllDataBean bean) {

        // Unlike the conversion, both arguments are required here, since the setting must be
        // stored.
        Assert.notNull(compId);
        Assert.notNull(bean);

        // The stored file name joins jgydyscd and risyunen with an underscore; the returned file
        // id, not the name, is what gets linked to the key.
        String fileId = this.getObjectFileManager().store(bean,
                KubunCommon.FILECATEGORYID_JDYSJDYU_IKKATUDATA.getValue(),
                compId.getJgydyscd() + "_" + compId.getRisyunen() + ".xml");

        KJgdyj jgdyj = this.getKJgdyjDAO().findByPrimaryKey(compId);
        // With no row, one is created under a copy of the key; an existing row only has its file
        // id replaced on the loaded object.
        if (jgdyj == null) {
            jgdyj = new KJgdyj();
            jgdyj.setComp_id(new KJgdyjPK(compId.getJgydyscd(), compId.getRisyunen()));
            jgdyj.setFileId(fileId);
            this.getKJgdyjDAO().create(jgdyj);
        } else {
            jgdyj.setFileId(fileId);
        }

        // The same setting is converted again, and the update deletes and recreates the key's
        // days, so the stored rows match the saved XML.
        this.getJdysJdyuAppService().updateJdysJdyuBean(convBeanIkkatuToSyosai(compId, bean));
    }

    /**
     * 一覧の日付と追加する日付を日付順にまとめます。同じ日付は一つにし、備考は続けて並べます。
     *
     * @param dateTermQue1 一覧の日付
     * @param dateTermQue2 追加する日付
     * @return 日付順の入力内容
     */
    @Override
    public List<JdysJdyuInputBean> getMergeDate(List<DateTermCalndResponse> dateTermQue1,
            List<DateTermCalndResponse> dateTermQue2) {

        // TreeMap sorts by date, so the result is in ascending date order whatever the input
        // order; the first list is read first, so its titles lead any joined remark.
        Map<Date, JdysJdyuInputBean> merged = new TreeMap<Date, JdysJdyuInputBean>();
        for (List<DateTermCalndResponse> que : new List[] {dateTermQue1, dateTermQue2}) {
            // A null list is skipped, as is any entry without a date, so two null lists give an
            // empty result.
            if (que == null) {
                continue;
            }
            for (DateTermCalndResponse response : que) {
                if (response.getDate() == null) {
                    continue;
                }
                // Normalizing makes two entries on the same day merge even if their times differ.
                Date date = DateUtil.adjustDate(response.getDate());
                JdysJdyuInputBean inputBean = merged.get(date);
                if (inputBean == null) {
                    inputBean = new JdysJdyuInputBean();
                    inputBean.setDate(date);
                    inputBean.setBikoutxt(response.getTitle());
                    merged.put(date, inputBean);
                } else if (StringUtil.notEmpty(response.getTitle())
                        && !response.getTitle().equals(inputBean.getBikoutxt())) {
                    inputBean.setBikoutxt(StringUtil.isEmpty(inputBean.getBikoutxt())
                            ? response.getTitle() : inputBean.getBikoutxt() + " " + response.getTitle());
                }
            }
        }
        return new ArrayList<JdysJdyuInputBean>(merged.values());
    }

    /**
     * 授業日一括設定DAOを取得します。
     * @return {@link #kJgdyjDAO}
     */
    public KJgdyjDAO getKJgdyjDAO() {
        return this.kJgdyjDAO;
    }

    /**
     * 授業日一括設定DAOを設定します。
     * @param kJgdyjDAO 設定する {@link #kJgdyjDAO}
     */
    @DAO
    public void setKJgdyjDAO(KJgdyjDAO kJgdyjDAO) {
        this.kJgdyjDAO = kJgdyjDAO;
    }

    /**
     * 授業日更新アプリケーションサービスを取得します。
     * @return {@link #jdysJdyuAppService}
     */
    public JdysJdyuAppService getJdysJdyuAppService() {
        return this.jdysJdyuAppService;
    }

    /**
     * 授業日更新アプリケーションサービスを設定します。
     * @param jdysJdyuAppService 設定する {@link #jdysJdyuAppService}
     */
    @ApplicationService
    public void setJdysJdyuAppService(JdysJdyuAppService jdysJdyuAppService) {
        this.jdysJdyuAppService = jdysJdyuAppService;
    }

    /**
     * コードアプリケーションサービスを取得します。
     * @return {@link #codeAppService}
     */
    public CodeAppService getCodeAppService() {
        return this.codeAppService;
    }

    /**
     * コードアプリケーションサービスを設定します。
     * @param codeAppService 設定する {@link #codeAppService}
     */
    @ApplicationService
    public void setCodeAppService(CodeAppService codeAppService) {
        this.codeAppService = codeAppService;
    }

    /**
     * オブジェクトファイルマネージャを取得します。
     * @return {@link #objectFileManager}
     */
    public ObjectFileManager getObjectFileManager() {
        return this.objectFileManager;
    }

    /**
     * オブジェクトファイルマネージャを設定します。
     * @param objectFileManager 設定する {@link #objectFileManager}
     */
    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }

}
