package com.belnonex.campus.system.syusy.sotg.atep.app;

import com.belnonex.campus.system.syusy.sotg.atep.bean.PrintSotgAtepRequest;
import com.belnonex.campus.system.syusy.sotg.atep.bean.SotgAtepListResponse;

import java.util.List;

/**
*
* 機能1追加<br>
* [製作物名]卒業アンケート宛名表印刷<br>
* [製作物概要]卒業アンケート宛名表印刷アプリケーションサービスインターフェースです。<br>
*
*/
public interface SotgAtepAppService {

  /**
   *
   * 機能1追加<br>
   * PrintRequestDTOに該当する卒業アンケート宛名表印刷対象一覧を取得する。<br>
   */
  public List<SotgAtepListResponse> findPrintTargetSotugyoList(PrintSotgAtepRequest request) throws IllegalArgumentException;

}
