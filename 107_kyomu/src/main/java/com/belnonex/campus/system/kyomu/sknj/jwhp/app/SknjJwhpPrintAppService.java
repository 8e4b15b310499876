/*
 * Declares the print-side calls of the timetable output: filling print data from one
 * SknjJwhpResponse and a list of exam-date rows, building a title from a request, and turning a
 * Date into text with a caller-given format string.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.app;

import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpSkndyResponse;

import java.util.Date;
import java.util.List;

/**
 * [講義大綱] 時間割出力アプリケーションサービスのインタフェースです。
 */
public interface SknjJwhpPrintAppService {
  /**
   * 印刷データの設定をします。
   * @param sknjJwhpRes SknjJwhpResponse
   * @param sknjJwhpSkndyResList SknjJwhpSkndyResponseのリスト
   */
  void setPrintData(SknjJwhpResponse sknjJwhpRes, List<SknjJwhpSkndyResponse> sknjJwhpSkndyResList);

  String getTitle(SknjJwhpRequest sknjJwhpReq);

  String convertSikndym(Date date, String format);
}
