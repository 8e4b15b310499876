package com.belnonex.campus.system.sseki.sskk.hrkr.dao;

import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrDetailInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoRequest;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrKyostInfoResponse;

import java.util.List;

/**
 * 出欠変更.
 * SskkHrkrDAO処理用クラス
 */
public interface SskkHrkrDAO {

    /**
     * 履修者情報基本情報を取得する
     * @param    sskkHrkrInfoRequest - 検索条件
     * @return   list(SskkHrkrInfoResponse)
     * @throws   IllegalArgumentException
     */
    public List<SskkHrkrInfoResponse> findASjkrkList(SskkHrkrInfoRequest sskkHrkrInfoRequest) throws IllegalArgumentException;

    /**
     * 履修者の出欠情報の変更履歴を取得する
     * @param    sskkHrkrInfo - 出欠変更情報
     * @return   list(SskkHrkrDetailInfoResponse)
     * @throws   IllegalArgumentException
     */
    public List<SskkHrkrDetailInfoResponse> findASjkrtList(SskkHrkrInfoResponse sskkHrkrInfo) throws IllegalArgumentException;


    /**
    *
    * 授業クラス情報テーブルから教室を取り出し、教室マスタから教室の情報を取り出す。
    *
    * @param sskkHrkrInfo - 出欠変更情報
    * @return list(SskkHrkrKyostInfoResponse)
    */
   public List<SskkHrkrKyostInfoResponse> findKyostList(SskkHrkrInfoResponse sskkHrkrInfo) throws IllegalArgumentException;



	}
