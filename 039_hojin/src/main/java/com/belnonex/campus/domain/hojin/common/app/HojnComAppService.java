package com.belnonex.campus.domain.hojin.common.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.entity.NSdgrp;
import com.belnonex.campus.domain.hojin.common.bean.CodeHYwkgnFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.CodeHYwkgnFindResponse;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeByHYwkgnRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHStbsyListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHYwkgnRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindResponse;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HUnkmkFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HYsntkFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.KsnsyocdListFindRequest;

import java.util.List;

/**
 * 共通部に関するサービスインターフェース
 */
public interface HojnComAppService {

    /**
     * 資金収支管理用の金融機関コードのリストを取得する
     *
     * @param kinyuucd
     *            金融機関コード
     * @return 金融機関コードのリスト
     */
    List<HKinyu> findHKinyuByKinyuucd(String kinyuucd);

    /**
     * コードの取得を行う
     *
     * @param codeKn
     *            コード種類
     * @param codeNo
     *            コードコード
     * @return コード一致テーブルの情報
     */
    Code findCode(String codeKn, String codeNo) throws IllegalArgumentException;

    /**
     * 学校コードから学校口座の取得を行う
     *
     * @param gakkozcd
     *            学校コード
     * @param usesyskn
     *            利用者種別
     * @return 学校口座
     */
    HGkkoz findHGkkozHUsecdByGakkozcd(String gakkozcd, String usesyskn) throws IllegalArgumentException;

    /**
     * 業務権限に一致する業務機能一覧を取得する
     *
     * @param request
     *            業務権限から業務機能を取得するためのリクエスト
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    List<HYwkgn> findHYwkgnList(FindHYwkgnRequest request) throws IllegalArgumentException;

    /**
     * 入学年度に一致する委員グループ一覧を取得する
     *
     * @param nyusinen
     *            入学年度
     */
    List<NSdgrp> findNSdgrpList(Integer nyusinen);

    /**
     * リーフ画面で利用する画面IDに一致する機能リストを取得する
     *
     * @param request
     *            機能一覧を取得するためのリクエスト
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    List<CodeHYwkgnFindResponse> findCodeHYwkgnList(CodeHYwkgnFindRequest request) throws IllegalArgumentException;

    /**
     * 届出心得に含まれる受信者一覧の取得を行う
     *
     * @param request
     *            検索条件
     * @return 受信者一覧
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    List<FindHTrhksListResponse> findHTrhksList(FindHTrhksListRequest request) throws IllegalArgumentException;

    /**
     * 業務機能IDに該当するコードの一覧を取得する。
     *
     * @param request
     *            リクエスト情報
     * @return
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    List<com.belnonex.campus.domain.Code> findCodeListByHYwkgn(FindCodeByHYwkgnRequest request)
            throws IllegalArgumentException;

    /*
     * 機関内権限に紐づく学内部門一覧を取得する
     *
     * @param request エンティティ：H部門リストコンディション
     *
     * @return 学内部門一覧
     *
     * @throws IllegalArgumentException 引数nullチェックエラー
     */
    List<HBmnlvHBumonFindResponse> findHBmnlvHBumonList(HBmnlvHBumonFindRequest request) throws IllegalArgumentException;

    /*
     * 入出金に紐づく伝送電文一覧を取得する
     *
     * @param String 伝送種類コード,String 処理区分
     *
     * @return List<HFbnjy>
     */
    List<HFbnjy> findHFbnjyList(String fbntsykn, String fbnsricd) throws IllegalArgumentException;

    /**
     * 学内学者一覧表重複チェックの一覧を取得する
     *
     * @param FindHKjkozRequest
     *            リクエスト
     * @return List<FindHKjkozResponse>
     *         重複件数検索結果一覧
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    List<FindHKjkozResponse> duplicationHKjkoz(FindHKjkozRequest request) throws IllegalArgumentException;

    /**
     * H部門を取得する一覧を取得する
     *
     * @param HBumonFindRequest
     *            リクエスト
     * @return List<HBumon>
     *         学内部門の検索結果一覧
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    List<HBumon> findHBumonList(HBumonFindRequest request) throws IllegalArgumentException;

    /**
     * H運用マスタの一覧を取得する
     *
     * @param  HUnkmkFindRequest
     *            リクエスト
     * @return List<HUnkmk>
     *            エンティティ：H運用マスタの検索結果一覧
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    public List<HUnkmk> findHUnkmkList(HUnkmkFindRequest request) throws IllegalArgumentException;

    /**
     * コード種類+親コードによる一覧を取得する
     *
     * @param request
     *            リクエスト
     * @return List<Code>
     *            エンティティ：コード一致テーブルの検索結果一覧
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    public List<Code> findCodeVariousList(CodeVariousListFindRequest request) throws IllegalArgumentException;

    /**
     * エントリー画面の受信者の氏名を取得する
     *
     * @param String
     *            受信者カテゴリーコード
     * @param Integer
     *            仕様IDもしくはnull
     * @return FindHTrhksListResponse
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     *
     */
    FindHTrhksListResponse findHTrhkskForShimeiC(String trhkskcd, Integer trhksId) throws IllegalArgumentException;

    /**
     * 研究資金ID一覧取得
     *
     * @param  KsnsyocdListFindRequest
     *            リクエスト
     * @return List<HKikmk>
     *            エンティティ：H機関マスタの検索結果一覧
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    public List<HKikmk> findKsnsyocdList(KsnsyocdListFindRequest request) throws IllegalArgumentException;

    /**
     * 文字列情報一覧取得
     *
     * @param  FindHStbsyListRequest
     *            リクエスト
     * @return List<HStbsy>
     *            文字列情報一覧
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    public List<HStbsy> findHStbsyList(FindHStbsyListRequest request) throws IllegalArgumentException;

    /**
     * 研究者番号により、H担当者テーブル一覧を取得する
     *
     * @param  request
     *            リクエスト
     * @return List<FindHTntsyListResponse>
     *            研究者担当データ検索結果一覧
     *
     */
    List<FindHTntsyListResponse> findHTntsyList(FindHTntsyListRequest request);

    /**
     * 研究者番号より、研究者氏名を取得する
     *
     * @param  FindHTntsyRequest
     *            リクエスト
     * @return FindHTntsyListResponse
     *            検索結果
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    FindHTntsyListResponse findHTntsyName(FindHTntsyRequest request) throws IllegalArgumentException;

    /**
     * H予算項目一覧を取得する
     *
     * @param  HYsntkFindRequest H予算項目を取得するためのリクエスト
     * @return List<HYsntk> 一覧
     * @throws IllegalArgumentException
     *             引数nullチェックエラー
     */
    List<HYsntk> findHYsntkList(HYsntkFindRequest request) throws IllegalArgumentException;

    /**
     * 予算項目毎の機能一覧を取得する引数ごとに予算項目毎の機能一覧を取得する
     *
     * @param kaisyocd 会場コード
     * @param ysntkecd 予算項目コード
     * @param kaikenen 開催年度
     * @return List<Code>
     */
    public List<com.belnonex.campus.domain.Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd,
            Integer kaikenen) throws IllegalArgumentException;

    /**
     * 予算項目毎の機能一覧を取得する
     *
     * @param kaisyocd 会場コード
     * @param ysntkecd 予算項目コード
     * @param ysnsyocd 取引先コード(空白あり)
     * @param kaikenen 開催年度
     * @return List<Code>
     */
    public List<com.belnonex.campus.domain.Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd,
            String ysnsyocd, Integer kaikenen) throws IllegalArgumentException;

    /**
     * H学校口座の一覧を取得する引数ごとのH学校口座の一覧を取得する
     *
     * @return List<HGkkoz>
     */
    public List<HGkkoz> findHGkkozList(String hjnsyskn, List<String> gakkozcdList) throws IllegalArgumentException;

}
