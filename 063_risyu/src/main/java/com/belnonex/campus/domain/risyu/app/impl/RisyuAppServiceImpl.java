/*
 * Reads student enrolment records through the injected RisyuDAO. It offers a lookup of all records
 * for a student ID and an existence test by primary key, and both are passed straight to the DAO.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.risyu.app.RisyuAppService;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 履修成績Entityのアプリケーションサービス実装クラス<br>
 * 
 * 
 */
public class RisyuAppServiceImpl implements RisyuAppService {

    private RisyuDAO risyuDAO;

    /**
     * 履修成績Entityを検索します。<br>
     * 引数で指定された学生IDに合致する履修成績Entityを返します。<br>
     * 
     * @param gakseId
     *            学生ID
     * @return 履修成績Entityのリスト
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    @Override
    public List<Risyu> findRisyuListByGakseId(Integer gakseId)
            throws IllegalArgumentException {
        // Null handling and result order are whatever RisyuDAO provides; nothing is filtered here.
        return getRisyuDAO().findRisyuListByGakseId(gakseId);
    }

    /**
     * 引数で指定された履修成績PKと合致する履修成績Entityの存在チェックを行います。<br>
     * 
     * @param risyuPK
     *            履修成績PK
     * @return 履修成績Entityが存在していればtrue, それ以外はfalse
     * @exception IllegalArgumentException
     *                引数がnullだった場合
     */
    @Override
    public boolean exists(RisyuPK risyuPK) {
        return getRisyuDAO().exists(risyuPK);
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

}
