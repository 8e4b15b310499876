/*
 * Gives a screen the data it needs to check whether a student's elective subjects exist among the
 * subject divisions of a new curriculum. One method returns the student with the skksns
 * association named for loading, and the other returns the subject division masters for a
 * curriculum code. The comparison itself is left to the screen. GakseDAO and CrskkDAO are injected
 * by setters.
 */
package com.belnonex.campus.system.gakse.common.app.impl;

import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.dao.CrskkDAO;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.common.app.GakseSkksnCheckAppService;

import java.util.List;

/**
 * {@link GakseSkksnCheckAppService}の実装クラスです。
 * <p>
 * カリキュラム変更時に、学生の選択科目が新カリキュラムの科目区分に存在するかを
 * 画面で検査するための情報を取得します。
 */
public class GakseSkksnCheckAppServiceImpl implements GakseSkksnCheckAppService {

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 科目区分マスターDAO */
    private CrskkDAO crskkDAO;

    /**
     * {@inheritDoc}
     * <p>
     * 画面で参照する選択科目（skksns）を初期化して返します。
     */
    @Override
    public Gakse findGakseInfoByPrimaryKey(Integer gaksekno) throws IllegalArgumentException {
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
        // The association name tells the DAO what to prepare along with the student, because the
        // screen reads the elective subjects after this returns.
        Gakse gakse = getGakseDAO().findByPrimaryKey(gaksekno, new String[] {"skksns" });
        // A missing student fails the assertion instead of being returned, so callers never
        // receive null.
        Assert.notNull(gakse, "学生情報が見つかりません[gakseId=" + gaksekno + "]");
        return gakse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Crskk> findCrskkByCrclmcd(String crclmcd) throws IllegalArgumentException {
        // The curriculum code goes to the DAO unchecked, so null handling is whatever the DAO
        // does.
        return getCrskkDAO().findCrskkByCrclmcd(crclmcd);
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
     * @return crskkDAO
     */
    public CrskkDAO getCrskkDAO() {
        return crskkDAO;
    }

    /**
     * @param crskkDAO セットする crskkDAO
     */
    @DAO
    public void setCrskkDAO(CrskkDAO crskkDAO) {
        this.crskkDAO = crskkDAO;
    }

}
