package com.belnonex.campus.system.kyomu.sisk.ssfb.dao;

import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbRequest;

import java.util.List;

/**
 * 
 * 成績「集計」フォルダ設定更新画面のデータアクセスオブジェクトです。
 *
 */
public interface SiskSsfbDAO {

    /** カリキュラム毎の集計対象学生数一覧を取得する */
    List<SiskSsfbGakseCountResponse> findGakseCountList(SiskSsfbRequest request) throws IllegalArgumentException;

    /** 指定された履修PKの sminjflg を更新する */
    void updateSminjflg(List<RisyuPK> risyuPKList, SiskSsfbRequest request) throws IllegalArgumentException;

    /** 処理対象の履修PK件数を取得する */
    Integer countRisyuPKList(SiskSsfbRequest request) throws IllegalArgumentException;

    /** 次に処理すべき履修PK一覧を取得する */
    List<RisyuPK> findNextRisyuPKList(SiskSsfbRequest request) throws IllegalArgumentException;

    /** 学生ID一覧を取得する */
    List<Integer> findGakseIdList(SiskSsfbRequest request) throws IllegalArgumentException;

    /** 学籍番号一覧を取得する */
    List<String> findGakseknoList(SiskSsfbRequest request) throws IllegalArgumentException;

}
