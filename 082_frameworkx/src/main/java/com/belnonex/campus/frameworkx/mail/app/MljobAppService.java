package com.belnonex.campus.frameworkx.mail.app;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;

import java.util.List;

/**
 * メール送信ジョブ用アプリケーション・サービス
 */
public interface MljobAppService {

    /**
     * 検索条件に該当する件数を返す。
     * 
     * @param findMljobListRequest メール送信ジョブ一覧検索要求
     * @return 件数
     */
    Integer countMljobList(FindMljobListRequest findMljobListRequest);

    /**
     * 検索条件に該当するデータを返す。
     * 
     * @param findMljobListRequest メール送信ジョブ一覧検索要求
     * @return メール送信ジョブのリスト
     * @exception IllegalArgumentException 引数がチェックに引っかかった場合
     */
    List<Mljob> findMljobList(FindMljobListRequest findMljobListRequest) throws IllegalArgumentException;

    /**
     * 検索条件に該当するメール送信ジョブの配信状況を更新する。
     * 
     * @param findMljobListRequest メール送信ジョブ一覧検索要求
     * @param haisinJyoukyou 配信状況
     * @return 件数
     * @exception IllegalArgumentException 引数がチェックに引っかかった場合
     */
    Integer updateHaisinkn(FindMljobListRequest findMljobListRequest, KubunCommon haisinJyoukyou)
            throws IllegalArgumentException;

    /**
     * メール送信ジョブを登録する。
     * 
     * @param mljob 登録するメール送信ジョブ
     * @return 発番されたID
     * @exception IllegalArgumentException 引数がチェックに引っかかった場合
     */
    Long create(Mljob mljob) throws IllegalArgumentException;

    /**
     * 宛先ファイルを一時ファイル情報として作る。
     * 
     * @param mljob メール送信ジョブ
     * @param maisinmsg メッセージ
     * @return 一時ファイルID
     * @exception IllegalArgumentException 引数がチェックに引っかかった場合
     */
    String createHnfile(Mljob mljob, String maisinmsg) throws IllegalArgumentException;

    /**
     * メール送信ジョブを、指定したIDのものを削除する。
     * 
     * @param jobid ジョブID
     * @exception IllegalArgumentException 引数がチェックに引っかかった場合
     */
    public void deleteByPrimaryKey(Long jobid) throws IllegalArgumentException;

    /**
     * メール送信ジョブを、指定したIDのものを取得する。
     * 
     * @param jobid ジョブID
     * @return 取得したメール送信ジョブ
     * @exception IllegalArgumentException 引数がチェックに引っかかった場合
     */
    public Mljob findByPrimaryKey(Long jobid) throws IllegalArgumentException;

}
