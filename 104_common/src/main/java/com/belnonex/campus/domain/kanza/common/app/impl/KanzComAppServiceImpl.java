package com.belnonex.campus.domain.kanza.common.app.impl;

import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.kanza.common.app.KanzComAppService;
import com.belnonex.campus.domain.kanza.dao.HSsnbrDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 固定資産-共通サービスの実装クラスです。
 */
public class KanzComAppServiceImpl implements KanzComAppService {

    /** 資産分類DAO */
    private HSsnbrDAO hSsnbrDAO;

    /**
     * 資産分類の一覧を取得します。
     * 資産種類・大分類・中分類・小分類・分類階層区分のうち設定された項目で絞り込みます。
     *
     * @param hssnbr 検索条件
     * @return 資産分類のリスト
     * @throws IllegalArgumentException hssnbr にnullを指定した場合
     */
    @Override
    public List<HSsnbr> findHSsnbrList(HSsnbr hssnbr) throws IllegalArgumentException {
        return this.getHSsnbrDAO().findHSsnbrList(hssnbr);
    }

    /**
     * 資産分類DAOを取得します。
     * @return {@link #hSsnbrDAO}
     */
    public HSsnbrDAO getHSsnbrDAO() {
        return this.hSsnbrDAO;
    }

    /**
     * 資産分類DAOを設定します。
     * @param hSsnbrDAO 設定する {@link #hSsnbrDAO}
     */
    @DAO
    public void setHSsnbrDAO(HSsnbrDAO hSsnbrDAO) {
        this.hSsnbrDAO = hSsnbrDAO;
    }
}
