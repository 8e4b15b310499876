/*
 * Application service for the subject-value rows (JKkval) of one calculation item. Reading groups
 * the rows into histories by start date. Saving sends each row to create, update or delete on
 * JKkvalDAO according to its operation type. The DAO is held in a field set through the @DAO
 * setter.
 */
package com.belnonex.campus.system.jkcmn.kihn.msks.app.impl;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.jkysy.dao.JKkvalDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.msks.app.KihnMsksAppService;
import com.belnonex.campus.system.jkcmn.kihn.msks.bean.KihnMsksResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 計算項目の科目値マスタ設定のアプリケーションサービス。
 */
public class KihnMsksAppServiceImpl implements KihnMsksAppService {

    /** 科目値マスタDAO */
    private JKkvalDAO jKkvalDAO;

    /**
     * 計算項目コードの科目値を適用開始日ごとの履歴にまとめ、各履歴は明細コード順に返す。
     * @param ksnkmkcd 計算項目コード
     * @return 履歴ごとの科目値リスト（履歴がなければ空）
     */
    public List<List<KihnMsksResponse>> findMsksWithKkvalByKsnkmkcd(String ksnkmkcd) {
        Assert.notNull(ksnkmkcd, "ksnkmkcdにnullは指定できません");
        // With no rows the outer list comes back empty; it never holds an empty history.
        List<List<KihnMsksResponse>> result = new ArrayList<List<KihnMsksResponse>>();
        List<KihnMsksResponse> history = null;
        Date teksttdy = null;
        // findJKkvalByKsnkmkcd は適用開始日・明細コード順
        for (JKkval jkkval : getJKkvalDAO().findJKkvalByKsnkmkcd(ksnkmkcd)) {
            // A new history starts at the first row and whenever the start date changes. This
            // relies on the DAO's date order, because rows of one date that are not next to each
            // other would form separate histories. For example, dates D1, D1, D2 give [[r1, r2],
            // [r3]].
            if (history == null || !teksttdy.equals(jkkval.getComp_id().getTeksttdy())) {
                history = new ArrayList<KihnMsksResponse>();
                result.add(history);
                teksttdy = jkkval.getComp_id().getTeksttdy();
            }
            history.add(new KihnMsksResponse(jkkval));
        }
        return result;
    }

    /**
     * 操作タイプに従い科目値を登録・更新・削除する。表示のままの行は何もしない。
     * @param kihnMsksResponseList 削除・更新・登録の順のリスト
     */
    public void updateJKkvalList(List<List<KihnMsksResponse>> kihnMsksResponseList) {
        Assert.notNull(kihnMsksResponseList, "kihnMsksResponseListにnullは指定できません");
        // Lists and rows are handled in the order given, so the delete, update and create order
        // reaching the DAO is the one the caller built.
        for (List<KihnMsksResponse> responseList : kihnMsksResponseList) {
            for (KihnMsksResponse response : responseList) {
                // The comparison starts from the constant, so a row with a null type matches none
                // of the branches and is skipped like a display-only row.
                if (KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.ENTRY.equals(response.getOType())) {
                    getJKkvalDAO().create(response.getJKkval());
                } else if (KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.UPDATE.equals(response.getOType())) {
                    getJKkvalDAO().update(response.getJKkval());
                } else if (KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE.DELETE.equals(response.getOType())) {
                    getJKkvalDAO().delete(response.getJKkval());
                }
            }
        }
    }

    /**
     * @return jKkvalDAO
     */
    public JKkvalDAO getJKkvalDAO() {
        return jKkvalDAO;
    }

    /**
     * @param jKkvalDAO jKkvalDAO
     */
    @DAO
    public void setJKkvalDAO(JKkvalDAO jKkvalDAO) {
        this.jKkvalDAO = jKkvalDAO;
    }
}
