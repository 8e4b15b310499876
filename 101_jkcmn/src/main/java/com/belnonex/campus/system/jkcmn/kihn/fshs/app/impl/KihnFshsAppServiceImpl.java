/*
 * Reads and writes the item code assigned to each teacher status for one charge class. The reader
 * walks the teacher status codes, looks up the stored row for each status, and resolves the item's
 * short name as of today. The writer creates the rows of one list and updates those of the other.
 * The three DAOs are set only through the @DAO setters.
 */
package com.belnonex.campus.system.jkcmn.kihn.fshs.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JFuthm;
import com.belnonex.campus.domain.JFuthmPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.jhimok.dao.JHimokDAO;
import com.belnonex.campus.domain.jkysy.dao.JFuthmDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kihn.fshs.app.KihnFshsAppService;
import com.belnonex.campus.system.jkcmn.kihn.fshs.bean.KihnFshsRequest;
import com.belnonex.campus.system.jkcmn.kihn.fshs.bean.KihnFshsResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 負担費目設定サービス。
 */
public class KihnFshsAppServiceImpl implements KihnFshsAppService {

    /** 負担費目DAO */
    private JFuthmDAO jFuthmDAO;

    /** 費目DAO */
    private JHimokDAO jHimokDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /**
     * 教員身分ごとに、指定された負担金区分の負担費目と費目略称（本日時点）を取得する。
     * @param kihnFshsRequest 検索条件
     * @return 負担費目情報リスト
     * @throws IllegalArgumentException kihnFshsRequestがnullの場合
     */
    public List<KihnFshsResponse> findCodeFuthm(KihnFshsRequest kihnFshsRequest) throws IllegalArgumentException {
        Assert.notNull(kihnFshsRequest, "kihnFshsRequestにnullは指定できません");
        // Today's date is read once, so every row resolves its short name against the same day.
        Date baseDate = JKDateUtil.getThisDate();
        List<KihnFshsResponse> result = new ArrayList<KihnFshsResponse>();
        // One response is added per code, so the result has as many rows as there are codes,
        // whether or not a stored row exists.
        for (Code code : getCodeDAO().findAllCodeList(KubunCommon.CODE_KYOUINMIBUN, true)) {
            String mibunCd = code.getComp_id().getCodeNo();
            JFuthmPK pk = new JFuthmPK();
            pk.setFutankkn(kihnFshsRequest.getFutankkn());
            pk.setMibunCd(mibunCd);
            // Two lookups run per status code, the key lookup here and the item lookup below, so
            // the number of queries grows with the number of codes.
            JFuthm jfuthm = getJFuthmDAO().findByPrimaryKey(pk);
            String himokucd = null;
            String himokrya = null;
            // With no stored row, the item code, short name and row all stay null; with a row
            // whose item has no entry valid today, only the short name stays null.
            if (jfuthm != null) {
                himokucd = jfuthm.getHimokucd();
                JHimok jhimok = getJHimokDAO().findUniqueJHimokByPrimaryKey(baseDate, himokucd);
                if (jhimok != null) {
                    himokrya = jhimok.getHimokrya();
                }
            }
            result.add(new KihnFshsResponse(mibunCd, code.getCodnamR(), himokucd, himokrya, jfuthm));
        }
        return result;
    }

    /**
     * 負担費目を登録・更新する。
     * @param kihnFshsResponse 登録する負担費目リスト
     * @param fuhiminokuList 更新する負担費目リスト
     * @throws IllegalArgumentException リストがnullの場合
     */
    public void updateJFuthmList(List<JFuthm> kihnFshsResponse, List<JFuthm> fuhiminokuList) throws IllegalArgumentException {
        Assert.notNull(kihnFshsResponse, "kihnFshsResponseにnullは指定できません");
        Assert.notNull(fuhiminokuList, "fuhiminokuListにnullは指定できません");
        // Creates run before updates, and each list is processed in its own order with one DAO
        // call per row.
        for (JFuthm jfuthm : kihnFshsResponse) {
            getJFuthmDAO().create(jfuthm);
        }
        for (JFuthm jfuthm : fuhiminokuList) {
            getJFuthmDAO().update(jfuthm);
        }
    }

    /**
     * @return jFuthmDAO
     */
    public JFuthmDAO getJFuthmDAO() {
        return jFuthmDAO;
    }

    /**
     * @param jFuthmDAO jFuthmDAO
     */
    @DAO
    public void setJFuthmDAO(JFuthmDAO jFuthmDAO) {
        this.jFuthmDAO = jFuthmDAO;
    }

    /**
     * @return jHimokDAO
     */
    public JHimokDAO getJHimokDAO() {
        return jHimokDAO;
    }

    /**
     * @param jHimokDAO jHimokDAO
     */
    @DAO
    public void setJHimokDAO(JHimokDAO jHimokDAO) {
        this.jHimokDAO = jHimokDAO;
    }

    /**
     * @return codeDAO
     */
    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * @param codeDAO codeDAO
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }
}
