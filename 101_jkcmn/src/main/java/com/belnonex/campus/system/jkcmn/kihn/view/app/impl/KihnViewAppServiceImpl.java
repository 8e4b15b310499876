package com.belnonex.campus.system.jkcmn.kihn.view.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jkcmn.kihn.view.app.KihnViewAppService;
import com.belnonex.campus.system.jkcmn.kihn.view.dao.KihnViewDAO;

import java.util.List;

/**
 * ビュー参照のアプリケーションサービス。
 */
public class KihnViewAppServiceImpl implements KihnViewAppService {

    /** ビュー参照DAO */
    private KihnViewDAO kihnViewDAO;

    /**
     * ビューの全行を取得する。
     * @param viewName ビュー名
     * @return 行リスト（各行 Object[]）
     */
    public List<Object> findView(String viewName) {
        return getKihnViewDAO().findView(viewName);
    }

    /**
     * ビュー名の一覧を取得する。
     * @return ビュー名リスト
     */
    public List<Object> findAllViewName() {
        return getKihnViewDAO().findAllViewName();
    }

    /**
     * ビューの列を取得する。
     * @param viewName ビュー名
     * @return 列リスト（各要素 Object[]、要素0が列名）
     */
    public List<Object> findViewColumns(String viewName) {
        return getKihnViewDAO().findViewColumns(viewName);
    }

    /**
     * @return kihnViewDAO
     */
    public KihnViewDAO getKihnViewDAO() {
        return kihnViewDAO;
    }

    /**
     * @param kihnViewDAO kihnViewDAO
     */
    @DAO
    public void setKihnViewDAO(KihnViewDAO kihnViewDAO) {
        this.kihnViewDAO = kihnViewDAO;
    }
}
