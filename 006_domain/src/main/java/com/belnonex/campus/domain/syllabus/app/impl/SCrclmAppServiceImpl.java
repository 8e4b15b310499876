/*
 * Looks up 教育課程 records through SCrclmDAO, which setDao must inject before any lookup. Most
 * methods pass their arguments through unchanged. findCrclmListForGakubuCrclumnen is the
 * exception: it first turns faculty codes and a year into LIKE patterns, then queries the DAO. Its
 * two-argument overload calls the three-argument one with dispflg fixed to false.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.app.SCrclmAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.dao.SCrclmDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SCrclmAppServiceImpl implements SCrclmAppService {

    /**
     * @param dao
     *            設定する dao
     */
    @DAO
    public void setDao(SCrclmDAO dao) {
        this.dao = dao;
    }

    /** 教育課程DAO */
    private SCrclmDAO dao;

    @Override
    public List<SCrclm> findAllSCrclm() {
        return dao.findAllSCrclm();
    }

    @Override
    public List<SCrclm> findAllSCrclm(boolean dispflg) {
        return dao.findAllSCrclm(dispflg);
    }

    @Override
    public List<SCrclm> findCrclmListForGakubuCrclumnen(String gakubucds[], Integer crclumnen) {
        // Sets dispflg to false; callers that need the flag set use the three-argument overload.
        return findCrclmListForGakubuCrclumnen(gakubucds, crclumnen, false);
    }

    /**
     * 学部から該当する教育課程情報を取得する
     */
    @Override
    public List<SCrclm> findCrclmListForGakubuCrclumnen(String gakubucds[], Integer crclumnen, boolean dispflg) {

        // The array's length and elements are read below, so gakubucds is checked with
        // Assert.notNull before any pattern is built.
        Assert.notNull(gakubucds, "gakubucdsにNullは設定できません");

        // 学部コード＋年度のLIKE条件を組み立てる
        List<String> crclumcdList = new ArrayList<String>();
        // A null year becomes an empty string, so each pattern then carries only the faculty
        // prefix and its wildcard.
        String crcnenValue = (crclumnen != null) ? crclumnen.toString() : "";

        if (gakubucds.length != 0) {
            for (String gakubucd : gakubucds) {
                // Builds one pattern per code as code%year: gakubucd A1 with crclumnen 2020 gives
                // A1%2020, and with a null year it gives A1%. A null element would put the text
                // null into its pattern.
                String crclumcd = String.format("%s%%%s", gakubucd, crcnenValue);
                crclumcdList.add(crclumcd);
            }
        }
        else if (StringUtil.notEmpty(crcnenValue)) {
            // With no faculty codes but a year, one pattern such as %2020 matches codes ending in
            // that year. With neither codes nor a year, the list stays empty and an empty array
            // reaches the DAO.
            crclumcdList.add("%" + crcnenValue);
        }

        // 教育課程情報取得
        List<SCrclm> list = dao.findCrclmListForLikeCrclumcd(crclumcdList.toArray(new String[0]), dispflg);
        return list;
    }

    /**
     * 教育課程情報取得
     *
     * @return 教育課程情報のリスト
     *
     */
    @Override
    public List<SCrclm> findCrclmTargetBeanList(CrclmTargetRequest req) {
        return dao.findCrclmTargetBeanList(req);
    }

    /**
     * 教育課程取得
     *
     * @param bean
     * @return SCrclm
     */
    @Override
    public SCrclm findSCrclm(CrclmBean bean) {
        // 教育課程取得
        return dao.findSCrclm(bean);
    }

    @Override
    public SCrclm findCrclmByLikeCrclumcd(final String crclumcd, final List<String> crclumcdList, final SyllabusHQLUtil.LIKE_TYPE type) {
        // The LIKE_TYPE value is passed through unchanged; how it shapes the match is decided in
        // the DAO.
        return dao.findCrclmByLikeCrclumcd(crclumcd, crclumcdList, type);
    }

    @Override
    public SCrclm findCrclmByCrclumcd(final String crclumcd, final List<String> crclumcdList) {
        return dao.findCrclmByCrclumcd(crclumcd, crclumcdList);
    }

    /**
     * CRCLM存在チェック
     *
     * @param bean
     * @return 教育課程存在チェック結果
     */
    @Override
    public boolean sCrclmExistChk(CrclmBean bean) {
        return dao.sCrclmExistChk(bean);
    }

}
