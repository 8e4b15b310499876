package com.belnonex.campus.system.syusy.sinr.syup.dao;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;

import java.util.List;

/**
 *
 * 機能1追加<br>
 * [製作物名]就職者名簿印刷<br>
 * [製作物概要]就職者名簿印刷のデータアクセスオブジェクトインタフェースです。<br>
 *
 */

public interface SinrSyupDAO {

  /**
  *
  * 機能1追加<br>
  * 就職者一覧を取得する。<br>
  *
  */
  public List<PrintSinroResponse> findSyusyokusyaList(PrintSinroRequest request) throws IllegalArgumentException;

  /**
  *
  * 機能1追加<br>
  * 就職者一覧数を取得する。<br>
  *
  */
  public Long findSyusyokusyaListCount(PrintSinroRequest request) throws IllegalArgumentException;
}
