/*
 * Looks up a student and the student's career-related records by delegating each finder to one of
 * five DAOs after rejecting a null argument. Every finder except findGakseIdByGaksekno takes the
 * student id, which that method returns for a given student number, so callers can resolve the id
 * first and then query the other records. No state is kept besides the injected DAOs, which must
 * all be set before use.
 */
package com.belnonex.campus.system.syusy.common.app.impl;

import com.belnonex.campus.domain.Keirk;
import com.belnonex.campus.domain.Ryugk;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.gakse.dao.RyugkDAO;
import com.belnonex.campus.domain.kojin.dao.KeirkDAO;
import com.belnonex.campus.domain.sinro.dao.SinkiDAO;
import com.belnonex.campus.domain.sinro.dao.SinroDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.app.GakseSinroAppService;

import java.util.List;

/**
 * 学生の進路情報を取得する共通Service実装クラス。
 */
public class GakseSinroAppServiceImpl implements GakseSinroAppService {

    private GakseDAO gakseDAO;

    private SinroDAO sinroDAO;

    private SinkiDAO sinkiDAO;

    private RyugkDAO ryugkDAO;

    private KeirkDAO keirkDAO;

    @Override
    public Integer findGakseIdByGaksekno(final String gaksekno) throws IllegalArgumentException {
        // Assert.notNull fails before the DAO is reached, which matches the declared
        // IllegalArgumentException; each finder below repeats this guard.
        Assert.notNull(gaksekno, "gakseknoにnullは指定できません");
        return getGakseDAO().findGakseIdByGaksekno(gaksekno);
    }

    @Override
    public GakseResponse findPartialGakseByGakseId(final Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullは指定できません");
        return getGakseDAO().findUniquePartialGakse(gakseId);
    }

    @Override
    public List<SSinro> findSinroList(final Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullは指定できません");
        return getSinroDAO().findSinroList(gakseId);
    }

    @Override
    public SSinki findSinki(final Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullは指定できません");
        return getSinkiDAO().findSinki(gakseId);
    }

    @Override
    public Ryugk findRyugk(final Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullは指定できません");
        // The student id serves directly as the primary key of this record.
        return getRyugkDAO().findByPrimaryKey(gakseId);
    }

    /**
     * 個人の経歴リストを取得します(画面は個人IDを渡す)。
     */
    @Override
    public List<Keirk> findKeirk(final Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullは指定できません");
        // The argument is handed to the DAO as a personal id without any conversion.
        return getKeirkDAO().findKeirkDescListByKojinId(gakseId);
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public SinroDAO getSinroDAO() {
        return sinroDAO;
    }

    @DAO
    public void setSinroDAO(SinroDAO sinroDAO) {
        this.sinroDAO = sinroDAO;
    }

    public SinkiDAO getSinkiDAO() {
        return sinkiDAO;
    }

    @DAO
    public void setSinkiDAO(SinkiDAO sinkiDAO) {
        this.sinkiDAO = sinkiDAO;
    }

    public RyugkDAO getRyugkDAO() {
        return ryugkDAO;
    }

    @DAO
    public void setRyugkDAO(RyugkDAO ryugkDAO) {
        this.ryugkDAO = ryugkDAO;
    }

    public KeirkDAO getKeirkDAO() {
        return keirkDAO;
    }

    @DAO
    public void setKeirkDAO(KeirkDAO keirkDAO) {
        this.keirkDAO = keirkDAO;
    }
}
