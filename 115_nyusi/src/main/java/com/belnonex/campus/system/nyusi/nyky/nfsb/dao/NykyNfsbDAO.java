package com.belnonex.campus.system.nyusi.nyky.nfsb.dao;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NCeskm;
import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NSdgrk;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindAokamRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindCeskmRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindCesstRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindJknnoRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindNycodRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindSdgrkRequest;

import java.util.List;

/**
 * 入学試験共通機能―入学試験コピーのＤＡＯ。
 */
public interface NykyNfsbDAO {

    /**
     * 指定した区分と入試年度において、受験者入試情報テーブル(N_NYKEI)のデータ件数を戻す。
     * @param schoolKubun 区分
     * @param nyusinen 入試年度
     * @return データ件数
     * @throws IllegalArgumentException 区分、入試年度にnullを指定した場合。
     */
    public Long findNyusinenCount(String schoolKubun, Integer nyusinen) throws IllegalArgumentException;

    /**
     * 指定した区分と入試年度において、入試別出願資格マスタ(N_NNYKEI）のデータ件数を戻す。
     * @param schoolKubun 区分
     * @param nyusinen 入試年度
     * @return データ件数
     * @throws IllegalArgumentException 区分、入試年度にnullを指定した場合。
     */
    public Long findNnykeiNyusinenCount(String schoolKubun, Integer nyusinen) throws IllegalArgumentException;

    /**
     * 指定した区分と年度において、時限制御マスタ(N_SIGAN)のデータ件数を戻す。
     * @param schoolKubun 区分
     * @param year 年度
     * @return データ件数
     * @throws IllegalArgumentException 区分、または年度にnullを指定した場合。
     */
    public Long findSiganIdCount(String schoolKubun, Integer year) throws IllegalArgumentException;

    /**
     * 指定した区分と年度において、アドオン時限制御マスタ(N_ASIGN)のデータ件数を戻す。
     * @param schoolKubun 区分
     * @param year 年度
     * @return データ件数
     * @throws IllegalArgumentException 区分、または年度にnullを指定した場合。
     */
    public Long findAsignIdCount(String schoolKubun, Integer year) throws IllegalArgumentException;

    /**
     * 区分、入試年度を指定して、受験者入試情報テーブル(N_NYKEI)のデータを削除する。
     * <p>
     * 区分、入試年度を指定してself#findNyusinenCountで1件以上あると判断した場合のみ呼ばれる想定。
     *
     * @param schoolKubun 区分
     * @param nyusinen 入試年度
     * @throws IllegalArgumentException 区分、入試年度にnullを指定した場合。
     */
    public void deleteNyusinen(String schoolKubun, Integer nyusinen) throws IllegalArgumentException;

    /**
     * 区分、入試年度を指定して、入試別出願資格マスタ（N_NNYKEI）のデータを削除する。
     * <p>
     * 区分、入試年度を指定してself#findNnykeiNyusinenCountで1件以上あると判断した場合のみ呼ばれる想定。
     *
     * @param schoolKubun 区分
     * @param nyusinen 入試年度
     * @throws IllegalArgumentException 区分、入試年度にnullを指定した場合。
     */
    public void deleteNnykeiNyusinen(String schoolKubun, Integer nyusinen) throws IllegalArgumentException;

    /**
     * 区分、入試年度を指定して、時限制御マスタ(N_SIGAN)のデータを削除する。
     * <p>
     * 区分、入試年度を指定してself#findSiganIdCountで1件以上あると判断した場合のみ呼ばれる想定。
     *
     * @param schoolKubun 区分
     * @param nyusinen 入試年度
     * @throws IllegalArgumentException 区分、入試年度にnullを指定した場合。
     */
    public void deleteSiganId(String schoolKubun, Integer nyusinen) throws IllegalArgumentException;

    /**
     * 指定した学校区分、年度において、アドオン時限制御マスタ(N_ASIGN)のデータを削除する。
     * <p>
     * 学校区分、年度を指定してself#findAsignIdCountで1件以上あると判断した場合のみ呼ばれる想定。
     *
     * @param schoolKubun 区分
     * @param year 年度
     * @throws IllegalArgumentException 区分、年度にnullを指定した場合。
     */
    public void deleteAsignId(String schoolKubun, Integer year) throws IllegalArgumentException;

    /**
     * 指定された検索条件下で、オンライン志願基礎データを取得する。
     * @param request オンライン志願基礎データ取得のための情報
     * @return オンライン志願基礎データリスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    public List<NAokam> findNAokamList(NykyNfsbFindAokamRequest request) throws IllegalArgumentException;

    /**
     * 指定された検索条件下で、パスナンバー制御表を取得する。
     * @param request パスナンバー制御表取得のための情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     * @return　パスナンバー制御表リスト
     */
    public List<NCeskm> findNCeskmList(NykyNfsbFindCeskmRequest request) throws IllegalArgumentException;

    /**
     * 指定された検索条件下で、試験種別データを取得する。
     * @param request 試験種別データ取得のための情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     * @return　試験種別データリスト
     */
    public List<NCesst> findNCesstList(NykyNfsbFindCesstRequest request) throws IllegalArgumentException;

    /**
     * 指定された検索条件下でJKナンバー制御表データを取得する。
     * @param request JKナンバー制御表データ取得のための情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     * @return JKナンバー制御表データリスト
     */
    public List<NJknno> findNJknnoList(NykyNfsbFindJknnoRequest request) throws IllegalArgumentException;

    /**
     * 指定された検索条件下でNY別き符号データを取得する。
     * @param request NY別き符号データ取得のための情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     * @return NY別き符号データリスト
     */
    public List<NNycod> findNNycodList(NykyNfsbFindNycodRequest request) throws IllegalArgumentException;

    /**
     * 指定された検索条件下で出願受付時に使用する課題を取得する。
     * @param request 出願受付時に使用する課題データ取得のための情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     * @return 出願受付時に使用する課題データリスト
     */
    public List<NSdgrk> findNSdgrkList(NykyNfsbFindSdgrkRequest request) throws IllegalArgumentException;

    /**
     * 指定された検索条件下で受験者入試情報データを取得する。
     * @param request 受験者入試情報用取得のための情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     * @return 受験者入試情報データリスト
     */
    public List<NNykei> findNNykeiList(FindNykeiInfoRequest request) throws IllegalArgumentException;

    /**
     * 指定された検索条件下で、その他入試データを取得する。
     * @param request その他入試受験者データ取得のための情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     * @return 入試別出願資格マスタデータリスト
     */
    public List<NNyksy> findNNyksyList(FindNykeiInfoRequest request) throws IllegalArgumentException;
}
