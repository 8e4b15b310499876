package com.belnonex.campus.system.kyomu.sisk.gpap.dao;

import com.belnonex.campus.system.kyomu.sisk.gpap.bean.SiskGpapPrintRequest;
import com.belnonex.campus.system.kyomu.sisk.gpap.bean.SiskGpapPrintResponse;

import java.util.List;

/**
 * GPAHI一覧表（短大版）のDAOクラスです。
 */
public interface SiskGpapDAO {

  /**
   * GPAHI一覧表（短大版）の一覧選択数を取得します。
   *
   * @param param  リクエストクラス
   * @return 一覧選択数
   * @throws IllegalArgumentException
   */
  Integer countSiskGpapList(SiskGpapPrintRequest param) throws IllegalArgumentException;

  /**
   * 学生一覧の選択一覧数を取得します。
   *
   * @param param  リクエストクラス
   * @return 一覧選択数
   * @throws IllegalArgumentException
   */
  Integer countGakseList(SiskGpapPrintRequest param) throws IllegalArgumentException;

  /**
   * GPAHI一覧表（短大版）のデータを取得します。
   *
   * @param param リクエストクラス
   * @return 取得データ
   * @throws IllegalArgumentException
   */
  List<SiskGpapPrintResponse> findSiskGpapList(SiskGpapPrintRequest param) throws IllegalArgumentException;

}
