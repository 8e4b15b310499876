/*
 * Service for wage unit prices keyed by price rank and pay class. Reads come back from the
 * settings DAO as response beans, writes go row by row to the unit price DAO, and single master
 * lookups go to the management item DAO. Registration first checks that no price exists for the
 * rank and pay class of the first row. The bulk update deletes removed rows and clears the session
 * before creating or updating the rest. The three DAOs are set only through the @DAO setters and
 * must be in place before any call.
 */
package com.belnonex.campus.system.jkcmn.kihn.cgts.app.impl;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.domain.jkysy.dao.JKkvalDAO;
import com.belnonex.campus.domain.jkysy.dao.JSykctDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.cgts.app.KihnCgtsAppService;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.JKkvalResponse;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsRequest;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsResponse;
import com.belnonex.campus.system.jkcmn.kihn.cgts.dao.KihnCgtsDAO;

import java.util.Date;
import java.util.List;

/**
 * 単価設定のアプリケーションサービス。
 */
public class KihnCgtsAppServiceImpl implements KihnCgtsAppService {

    /** 単価設定DAO */
    private KihnCgtsDAO kihnCgtsDAO;

    /** 給与賃金単価DAO */
    private JSykctDAO jSykctDAO;

    /** 管理項目マスタDAO */
    private JKkvalDAO jKkvalDAO;

    /**
     * 単価ランク・支給区分の賃金単価を取得する。
     * @param kihnCgtsRequest 検索条件
     * @return 単価リスト
     * @throws IllegalArgumentException kihnCgtsRequestがnullの場合
     */
    public List<KihnCgtsResponse> findKihnCgtsList(KihnCgtsRequest kihnCgtsRequest) throws IllegalArgumentException {
        Assert.notNull(kihnCgtsRequest, "kihnCgtsRequestにnullは指定できません");
        return getKihnCgtsDAO().findKihnCgtsList(kihnCgtsRequest);
    }

    /**
     * 単価ランク・支給区分の時間外単価率を取得する。
     * @param kihnCgtsRequest 検索条件
     * @return 時間外単価率リスト
     * @throws IllegalArgumentException kihnCgtsRequestがnullの場合
     */
    public List<KihnCgtsResponse> findJikangaiList(KihnCgtsRequest kihnCgtsRequest) throws IllegalArgumentException {
        Assert.notNull(kihnCgtsRequest, "kihnCgtsRequestにnullは指定できません");
        return getKihnCgtsDAO().findJikangaiList(kihnCgtsRequest);
    }

    /**
     * 対象日に有効な賃金の計算項目明細を取得する。
     * @param paramDate 対象日
     * @return 計算項目明細リスト
     * @throws IllegalArgumentException paramDateがnullの場合
     */
    public List<JKkvalResponse> findJKkvalList(Date paramDate) throws IllegalArgumentException {
        Assert.notNull(paramDate, "paramDateにnullは指定できません");
        return getKihnCgtsDAO().findJKkvalList(paramDate);
    }

    /**
     * 新しい単価ランク・支給区分の単価を登録する。
     * その組合せの単価が既にあれば登録せずにfalseを返す。
     * @param dataList 登録する単価リスト
     * @return 登録した場合true
     * @throws IllegalArgumentException dataListがnullの場合
     */
    public boolean addNewJSykctList(List<KihnCgtsResponse> dataList) throws IllegalArgumentException {
        Assert.notNull(dataList, "dataListにnullは指定できません");
        // Only the first row's rank and pay class are checked, so every row in dataList is
        // expected to share them; an empty list makes get(0) throw IndexOutOfBoundsException.
        JSykct first = dataList.get(0).getJsykct();
        JSykctRequest request = new JSykctRequest();
        request.setTnkrnkcd(first.getComp_id().getTnkrnkcd());
        request.setShikyukn(first.getComp_id().getShikyukn());
        // The lookup is filtered only by the two fields set here; if it finds any row, none of
        // dataList is created and false is returned.
        if (getJSykctDAO().findAllJSykctList(request).size() > 0) {
            return false;
        }
        // Rows are created one at a time with no per-row check, so a clash within dataList is
        // reported only by the DAO.
        for (KihnCgtsResponse response : dataList) {
            getJSykctDAO().create(response.getJsykct());
        }
        return true;
    }

    /**
     * 削除リストの単価を削除し、履歴ごとの単価リストの新規行を登録、既存行を更新する。
     * @param dataList1 単価ランク・支給区分ごと、履歴ごとの単価リスト
     * @param dataList2 削除する単価リスト
     * @return 更新した場合true
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public boolean updateJSykctMainList(List<List<List<KihnCgtsResponse>>> dataList1, List<KihnCgtsResponse> dataList2)
            throws IllegalArgumentException {
        Assert.notNull(dataList1, "dataList1にnullは指定できません");
        Assert.notNull(dataList2, "dataList2にnullは指定できません");
        for (KihnCgtsResponse response : dataList2) {
            getJSykctDAO().delete(response.getJsykct());
        }
        // 削除した履歴と同じキーで登録できるよう、削除を先に書き出す
        HibernateUtil.clearSession();
        // The nesting only groups rows: every row, at any depth, is handled by the same addFlg
        // test below.
        for (List<List<KihnCgtsResponse>> rirekiList : dataList1) {
            for (List<KihnCgtsResponse> responseList : rirekiList) {
                for (KihnCgtsResponse response : responseList) {
                    // addFlg alone picks create or update; the row's key is not checked against
                    // the database here.
                    if (response.isAddFlg()) {
                        getJSykctDAO().create(response.getJsykct());
                    } else {
                        getJSykctDAO().update(response.getJsykct());
                    }
                }
            }
        }
        // The result is always true; no path in this method returns false.
        return true;
    }

    /**
     * 管理項目マスタを、主キーの適用開始日に有効なもので取得する。
     * @param pk 計算項目コード・明細コード・対象日
     * @return 管理項目マスタ（無ければnull）
     * @throws IllegalArgumentException pkがnullの場合
     */
    public JKkval findUniqueJKkvalByPrimaryKey(JKkvalPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullは指定できません");
        // The start date is read out of the key and passed again beside the whole key, so the DAO
        // receives that date twice.
        return getJKkvalDAO().findUniqueJKkvalByPrimaryKey(pk.getTeksttdy(), pk);
    }

    /**
     * 条件に該当する給与賃金単価を取得する。
     * @param jsykctRequest 検索条件
     * @return 給与賃金単価リスト
     */
    public List<JSykct> findAllJSykctList(JSykctRequest jsykctRequest) {
        // Passes the request straight to the same DAO query that addNewJSykctList uses for its
        // existence check.
        return getJSykctDAO().findAllJSykctList(jsykctRequest);
    }

    /**
     * @return kihnCgtsDAO
     */
    public KihnCgtsDAO getKihnCgtsDAO() {
        return kihnCgtsDAO;
    }

    /**
     * @param kihnCgtsDAO kihnCgtsDAO
     */
    @DAO
    public void setKihnCgtsDAO(KihnCgtsDAO kihnCgtsDAO) {
        this.kihnCgtsDAO = kihnCgtsDAO;
    }

    /**
     * @return jSykctDAO
     */
    public JSykctDAO getJSykctDAO() {
        return jSykctDAO;
    }

    /**
     * @param jSykctDAO jSykctDAO
     */
    @DAO
    public void setJSykctDAO(JSykctDAO jSykctDAO) {
        this.jSykctDAO = jSykctDAO;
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
