package com.belnonex.campus.system.nyusi.ntzk.nkyp.dao;

import com.belnonex.campus.system.nyusi.ntzk.nkyp.bean.NtzkNkypRequest;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.bean.NtzkNkypResponse;

import java.util.List;

/**
 * 入学許可書を扱うデータアクセスオブジェクトです。
 */

public interface NtzkNkypDAO {

  /**
   * 入学許可書の検索件数を取得します。
   *
   * @param request
   *            入学許可書インタフェースクラス
   * @return 検索件数
   * @throws IllegalArgumentException
   *             引数が不正な場合に発生
   */
  Integer countNtzkNkypList(NtzkNkypRequest request)
      throws IllegalArgumentException;

  /**
   * 入学許可書を検索します。
   *
   * @param request
   *            入学許可書インタフェースクラス
   * @return 入学許可書リスト
   * @throws IllegalArgumentException
   *             引数が不正な場合に発生
   */
  List<NtzkNkypResponse> findNtzkNkypList(NtzkNkypRequest request)
      throws IllegalArgumentException;

}
