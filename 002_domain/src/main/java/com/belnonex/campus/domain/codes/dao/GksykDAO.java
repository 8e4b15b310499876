package com.belnonex.campus.domain.codes.dao;

import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.GksykPK;
import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 学期インターフェース。
 */
public interface GksykDAO extends GenericDAO<Gksyk, GksykPK> {

    /**
     * リクエストから学期情報列の件数を取得する。取得時に有効期限によるフィルタ処理は行わない。
     * 
     * @param request リクエスト
     * @return 学期情報列の件数
     * @throws IllegalArgumentException requestにnullを指定した場合
     */
    public Integer countGksykList(FindGksykListRequest request) throws IllegalArgumentException;

    /**
     * リクエストから学期情報列の取得を行う。取得時に有効期限によるフィルタ処理は行わない。<br>
     * 
     * @param request リクエスト
     * @return 学期情報列
     * @throws IllegalArgumentException requestにnullを指定した場合
     */
    public List<Gksyk> findGksykList(FindGksykListRequest request) throws IllegalArgumentException;
}
