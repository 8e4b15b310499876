/*
 * Serves the class cancellation search screens. Each of the three searches null-checks its
 * request, passes it unchanged to the cancellation DAO, and then runs the shared editResponseList,
 * which reads the request's maxResults again to detect an overflowing result and fills the display
 * fields. For the screen that undoes a cancellation, it fetches the stored notice by message ID
 * and adds labels built from the selected row's subject, period code name, date and notice status.
 * The DAO and the code utility service are injected through the annotated setters and must be set
 * before any method is called.
 */
package com.belnonex.campus.system.jikan.jgyo.kyiu.app.impl;

import java.util.List;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKeijiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorikesiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuKougiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.dao.JgyoKyiuDAO;

/**
 * 授業休講一括登録・取消の検索アプリケーション サービス実装クラス
 */
public class JgyoKyiuAppServiceImpl implements JgyoKyiuAppService {

    /** 表示ラベルの書式(値(補足)) */
    private static final String LABEL_FORMAT = "%s(%s)";

    /** 授業休講DAO */
    private JgyoKyiuDAO jgyoKyiuDAO;

    /** コードユーティリティサービス */
    private CodeUtilityService codeUtilityService;

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService#findJgyoKyiuTorokuJyugyoDayDetailList(com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest)
     */
    public List<JgyoKyiuResponse> findJgyoKyiuTorokuJyugyoDayDetailList(
            JgyoKyiuTorokuJyugyoDayDetailRequest jgyoKyiuTorokuJyugyoDayDetailRequest) throws IllegalArgumentException {
        Assert.notNull(jgyoKyiuTorokuJyugyoDayDetailRequest, "requestにnullを指定することはできません");
        // The same request object goes to the DAO, which caps the query at its maxResults, and to
        // editResponseList, which reads that value again to decide whether the cap was hit.
        return editResponseList(getJgyoKyiuDAO().findJgyoKyiuTorokuJyugyoDayDetailList(
                jgyoKyiuTorokuJyugyoDayDetailRequest), jgyoKyiuTorokuJyugyoDayDetailRequest);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService#findJgyoKyiuTorokuKougiList(com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuKougiRequest)
     */
    public List<JgyoKyiuResponse> findJgyoKyiuTorokuKougiList(JgyoKyiuTorokuKougiRequest jgyoKyiuTorokuKougiRequest)
            throws IllegalArgumentException {
        Assert.notNull(jgyoKyiuTorokuKougiRequest, "requestにnullを指定することはできません");
        return editResponseList(getJgyoKyiuDAO().findJgyoKyiuTorokuKougiList(jgyoKyiuTorokuKougiRequest),
                jgyoKyiuTorokuKougiRequest);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService#findJgyoKyiuTorikesiList(com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorikesiRequest)
     */
    public List<JgyoKyiuResponse> findJgyoKyiuTorikesiList(JgyoKyiuTorikesiRequest jgyoKyiuTorikesiRequest)
            throws IllegalArgumentException {
        Assert.notNull(jgyoKyiuTorikesiRequest, "requestにnullを指定することはできません");
        return editResponseList(getJgyoKyiuDAO().findJgyoKyiuTorikesiList(jgyoKyiuTorikesiRequest),
                jgyoKyiuTorikesiRequest);
    }

    /**
     * 休講取消_掲示処理初期化アウトプットを作成します。<br>
     * 選択された休講の掲示(メッセージ)の内容に、授業日程・休講対象日・掲示ステータスの表示を付けて返します。
     *
     * @param upperResponse 取消画面で選択された休講
     * @return 掲示処理初期化アウトプット
     */
    public JgyoKyiuKeijiResponse getMappingToTorikesiGamenResponse(JgyoKyiuResponse upperResponse) {
        Assert.notNull(upperResponse, "upperResponseにnullを指定することはできません");
        // The DAO asserts a non-null message ID, so a selected row without one is rejected there.
        // When no notice row matches, uniqueResult gives null and an empty response is used so the
        // labels below can still be set.
        JgyoKyiuKeijiResponse response = getJgyoKyiuDAO().findTorikesiKeijiInfo(upperResponse.getMessgId());
        if (response == null) {
            response = new JgyoKyiuKeijiResponse();
        }
        // 授業日程: 科目名(時限名)
        response.setLabelJikanwari(String.format(LABEL_FORMAT, upperResponse.getRsunamC(),
                getCodeUtilityService().getCode(KubunKyomu.CODE_JIGEN, upperResponse.getJigencd()).getCodnamR()));
        // 休講対象日: 日付(曜日)
        if (upperResponse.getSstyykdy() != null) {
            // The date label is left unset when the row has no date. This label uses DateUtilXXX,
            // while the list's display date uses DateUtil.
            response.setLabelKyukoDay(DateUtilXXX.convertDateToString(upperResponse.getSstyykdy()));
        }
        response.setLabelKeijiStatus(upperResponse.getHyojiKeijiStatus());
        // 休講理由掲示区分が設定されている場合、休講理由は掲示しない
        response.setKkriyukjknFlg(StringUtil.notEmpty(response.getKkriyukjkn()));
        return response;
    }

    /**
     * 一覧の表示項目を設定し、取得件数が最大件数を超えた場合は末尾の1件を除いて先頭行に件数超過を設定します。
     *
     * @param list 検索結果
     * @param pagable 取得件数(最大件数+1)
     * @return 検索結果
     */
    protected List<JgyoKyiuResponse> editResponseList(List<JgyoKyiuResponse> list, Pagable pagable) {
        boolean over = false;
        // No cap applies when maxResults is null. Otherwise the limiter gets one less than
        // maxResults. With maxResults 101 the limit is 100, and the DAO fetched at most 101 rows,
        // so a false result from adjust is taken to mean more than 100 rows matched.
        if (pagable.getMaxResults() != null) {
            over = !new FindResultLimitter(pagable.getMaxResults() - 1).adjust(list);
        }
        // Display fields are filled for each row: the formatted date and the main teacher's name.
        // The name is null when the lecture has no main teacher, because the DAO outer-joins that
        // teacher.
        for (JgyoKyiuResponse response : list) {
            response.setHyojiSstyykdy(DateUtil.convertDateToString(response.getSstyykdy()));
            response.setHyojiSsktanto(response.getSsktantoShimeiC());
        }
        // The overflow flag goes on the first row only, and the isEmpty check keeps get(0) from
        // running on an empty list.
        if (over && !list.isEmpty()) {
            list.get(0).setFindCountOver(true);
        }
        return list;
    }

    /**
     * @return {@link #jgyoKyiuDAO}
     */
    public JgyoKyiuDAO getJgyoKyiuDAO() {
        return jgyoKyiuDAO;
    }

    /**
     * @param jgyoKyiuDAO 設定する {@link #jgyoKyiuDAO}
     */
    @DAO
    public void setJgyoKyiuDAO(JgyoKyiuDAO jgyoKyiuDAO) {
        this.jgyoKyiuDAO = jgyoKyiuDAO;
    }

    /**
     * @return {@link #codeUtilityService}
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    /**
     * @param codeUtilityService 設定する {@link #codeUtilityService}
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }
}
