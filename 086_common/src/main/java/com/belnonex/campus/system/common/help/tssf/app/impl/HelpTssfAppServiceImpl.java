package com.belnonex.campus.system.common.help.tssf.app.impl;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.haisn.bean.FindTsykhListRequest;
import com.belnonex.campus.domain.haisn.dao.TsykhDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.common.help.tssf.app.HelpTssfAppService;

import java.util.List;

/**
 * 通知対象者検索アプリケーションサービス実装
 */
public class HelpTssfAppServiceImpl implements HelpTssfAppService {

    /** 回答者毎情報DAO */
    private TsykhDAO tsykhDAO;

    /**
     * 条件に従って、通知対象者（回答者毎情報）の一覧を取得する。
     * @param findTsykhListRequest リクエスト
     * @return 回答者毎情報リスト
     * @throws IllegalArgumentException findTsykhListRequest が null の場合
     */
    @Override
    public List<Tsykh> findTsykhList(FindTsykhListRequest findTsykhListRequest) throws IllegalArgumentException {
        return this.getTsykhDAO().findTsykhList(findTsykhListRequest);
    }

    /**
     * 回答者毎情報DAOを取得します。
     * @return {@link #tsykhDAO}
     */
    public TsykhDAO getTsykhDAO() {
        return this.tsykhDAO;
    }

    /**
     * 回答者毎情報DAOを設定します。
     * @param tsykhDAO 設定する {@link #tsykhDAO}
     */
    @DAO
    public void setTsykhDAO(TsykhDAO tsykhDAO) {
        this.tsykhDAO = tsykhDAO;
    }

}
