package com.belnonex.campus.domain.codes.dao;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.request.FindBunsyListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * 部署のデータアクセスインターフェース。
 * 
 */
public interface BunsyDAO extends GenericDAO<Bunsy, BunsyPK> {

    /**
     * 指定されたシステム区分、部署区分の部署情報一覧を取得する。<br>
     * ●部署コードの昇順にソートされた結果を返す。
     * 
     * @param systemkn システム区分
     * @param bunsyukn 部署区分
     * @return 部署情報一覧
     * 
     * @throws IllegalArgumentException systemknにnullが指定された場合
     * @throws IllegalArgumentException bunsyuknにnullが指定された場合
     */
    public List<Bunsy> findAllBunsyList(Kubun systemkn, Kubun bunsyukn) throws IllegalArgumentException;

    /**
     * 指定された条件から部署情報一覧を取得する。取得時に有効期限によるフィルタ処理は行わない。
     * 
     * @param request 検索用のリクエスト
     * @return 部署情報一覧
     * @throws IllegalArgumentException requestにnullが指定された場合
     */
    public List<Bunsy> findBunsyList(FindBunsyListRequest request) throws IllegalArgumentException;
}
