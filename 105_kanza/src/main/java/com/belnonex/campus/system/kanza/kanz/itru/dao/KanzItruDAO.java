package com.belnonex.campus.system.kanza.kanz.itru.dao;

import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruDeleteSsnnoRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSsnmsListRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSsnmsListResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruHSsnidInfoRequest;

import java.util.List;

/**
 * 振替処理機能のデータベースダオクラスです。
 */
public interface KanzItruDAO {

    /**
     * 資産一覧の情報を取得します。
     * @param request 資産一覧取得に必要な情報
     * @return 資産一覧の情報のList
     */
    List<KanzItruFindHSisanListResponse> findHSisanList(KanzItruFindHSisanListRequest request)
            throws IllegalArgumentException;

    /**
     * 資産履歴画面更新後のリスト取得を行います。
     *
     * @param request 資産履歴一覧取得に必要な情報
     * @return 資産履歴一覧リスト
     */
    public List<KanzItruFindHSsnmsListResponse> findHSsnmsList(KanzItruFindHSsnmsListRequest request)
            throws IllegalArgumentException;

    /**
     * 移動資産情報を取得します。
     * @param request 資産一覧取得に必要な情報
     * @return 移動資産情報
     */
    KanzItruFindIdoSsnResponse findIdoSsn(KanzItruFindIdoSsnRequest request) throws IllegalArgumentException;

    /**
     * 資産移動情報を削除します。
     *
     * @param request
     * @return 削除した数
     * @throws IllegalArgumentException リクエストがnull
     */
    public int deleteHSsnid(KanzItruHSsnidInfoRequest request) throws IllegalArgumentException;

    /**
     * 資産状況管理（資産移動）を削除します。
     *
     * @param request
     * @return 削除した数
     * @throws IllegalArgumentException リクエストがnull
     */
    public int deleteHSsnms(KanzItruHSsnidInfoRequest request) throws IllegalArgumentException;

    /**
     * 資産供用分割情報を削除します。
     *
     * @param request
     * @return 削除した数
     * @throws IllegalArgumentException リクエストがnull
     */
    public int deleteHSykyk(KanzItruHSsnidInfoRequest request) throws IllegalArgumentException;

    /**
     * 資産償却年号を削除します。
     *
     * @param request
     * @return 削除した数
     * @throws IllegalArgumentException リクエストがnull
     */
    public int deleteHSsnno(KanzItruDeleteSsnnoRequest request) throws IllegalArgumentException;
}
