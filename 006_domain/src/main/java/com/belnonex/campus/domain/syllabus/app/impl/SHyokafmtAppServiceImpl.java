/*
 * Reads 評価フォーマット rows, either all of them or one by hyofmnum, by forwarding to SHyokafmtDAO
 * injected through setDao.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SHyokafmt;
import com.belnonex.campus.domain.syllabus.app.SHyokafmtAppService;
import com.belnonex.campus.domain.syllabus.dao.SHyokafmtDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 評価フォーマットAPサービスImplクラス
 */
public class SHyokafmtAppServiceImpl implements SHyokafmtAppService {

    /**
     * 評価フォーマットDAO
     */
    private SHyokafmtDAO hyokafmtDAO;

    /**
     * 全評価フォーマットセレクト
     */
    @Override
    public List<SHyokafmt> findSHyokafmtListAll() {
        return hyokafmtDAO.findSHyokafmtListAll();
    }

    /**
     * 評価フォーマットセレクト(評価フォーマット)
     */
    @Override
    public SHyokafmt findSHyokafmt(String hyofmnum) {
        // hyofmnum is passed unchecked and the DAO's result is returned as is, including any null
        // it gives for an unmatched number.
        return hyokafmtDAO.findSHyokafmt(hyofmnum);

    }

    /**
     * hyokafmtDAOを設定する
     *
     * @param hyokafmtDAO
     *            設定する hyokafmtDAO
     */
    @DAO
    public void setDao(SHyokafmtDAO hyokafmtDAO) {
        this.hyokafmtDAO = hyokafmtDAO;
    }

}
