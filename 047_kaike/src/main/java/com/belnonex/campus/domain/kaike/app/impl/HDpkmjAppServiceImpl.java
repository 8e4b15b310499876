package com.belnonex.campus.domain.kaike.app.impl;

import com.belnonex.campus.domain.kaike.app.HDpkmjAppService;
import com.belnonex.campus.domain.kaike.dao.HDpkmjDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * Implementation of interface HDpkmjAppService.
 * 各個別機能共通のサービス群.
 * 機能単位への集約を目的とするため,原則として分割をしない。
 */
public class HDpkmjAppServiceImpl implements HDpkmjAppService {

    private HDpkmjDAO hdpkmjDAO;

    public HDpkmjDAO getHdpkmjDAO() {
        return hdpkmjDAO;
    }

    @DAO
    public void setHdpkmjDAO(HDpkmjDAO hdpkmjDAO) {
        this.hdpkmjDAO = hdpkmjDAO;
    }

    /**
     * 経費分類情報を取得(keyである引数はnot null)
     * 
     * @param kaisyocd 開設者会社コード
     * @param dnpsbtcd 伝票種別コード
     * @return List<String> 経費分類コードリスト
     * @throws IllegalArgumentException if any argument corresponding particular key is null.
     * @see com.belnonex.campus.domain.kaike.app.HDpkmjAppService#findDnpkmkknList(String, String)
     */
    @Override
    public List<String> findDnpkmkknList(String kaisyocd, String dnpsbtcd) throws IllegalArgumentException {
        // 引数のnullチェック
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        // Both keys are checked before the DAO is reached, so a null never gets as far as the
        // query.
        Assert.notNull(dnpsbtcd, "dnpsbtcdにnullを指定することはできません");

        // Goes through the getter, not the field, so a subclass that overrides getHdpkmjDAO
        // changes where the list comes from.
        return getHdpkmjDAO().findDnpkmkknList(kaisyocd, dnpsbtcd);
    }
}
