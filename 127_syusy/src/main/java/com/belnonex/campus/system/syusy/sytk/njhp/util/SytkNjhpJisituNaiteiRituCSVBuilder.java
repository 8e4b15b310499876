/*
 * Builds named CSV records for a report. Each merged response supplies a header block (common
 * header, up to fifteen sinro code titles and a gakubugakka name) and two blocks of counts, one
 * for the "_man" record and one for the "_woman" record. The constructor loads the sinro codes
 * once and sorts them by code number. The list's order fixes which title sits over which count
 * column. addRecord writes every value into the inherited nsr and then closes the record.
 * setupCSVDataDefinition and setupCSVLabels declare the same value and title names that addRecord
 * fills, and both use the same print-pattern test for the extended columns.
 */
package com.belnonex.campus.system.syusy.sytk.njhp.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.PrintSytkNjhpListRequest;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpJisituNaiteiRituInnerResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpJisituNaiteiRituMergedResponse;

import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * The methods share one nsr, inherited from the base builder: each add method only adds named
 * values, and addRecord alone calls nextRecord, so the helpers must not be used on their own
 * without closing the record.
 */
public class SytkNjhpJisituNaiteiRituCSVBuilder extends
    SytkNjhpAbstractCSVBuilder<SytkNjhpJisituNaiteiRituMergedResponse> {

  // 進路最大数は１５で固定
  /** 進路コードのリスト（コード番号順） */
  protected List<Code> sinroCodeList;
  /** 進路の最大値グルグル開始 */
  public static final int SINRO_FIRST_INDEX = 1;
  /** 進路の最大値グルグル終了 */
  public static final int SINRO_MAX_INDEX = 15;
  /**
   * These fifteen title names are declared in setupCSVLabels. addHeaderRecord builds the same
   * strings from PREFIX_KEY_TITLE_SINRO plus the loop counter, e.g. counter 10 gives
   * "title_sinro10", so a change to either side must be made to both.
   */
  private static final String KEY_TITLE_SINRO01 = "title_sinro1";
  private static final String KEY_TITLE_SINRO02 = "title_sinro2";
  private static final String KEY_TITLE_SINRO03 = "title_sinro3";
  private static final String KEY_TITLE_SINRO04 = "title_sinro4";
  private static final String KEY_TITLE_SINRO05 = "title_sinro5";
  private static final String KEY_TITLE_SINRO06 = "title_sinro6";
  private static final String KEY_TITLE_SINRO07 = "title_sinro7";
  private static final String KEY_TITLE_SINRO08 = "title_sinro8";
  private static final String KEY_TITLE_SINRO09 = "title_sinro9";
  private static final String KEY_TITLE_SINRO10 = "title_sinro10";
  private static final String KEY_TITLE_SINRO11 = "title_sinro11";
  private static final String KEY_TITLE_SINRO12 = "title_sinro12";
  private static final String KEY_TITLE_SINRO13 = "title_sinro13";
  private static final String KEY_TITLE_SINRO14 = "title_sinro14";
  private static final String KEY_TITLE_SINRO15 = "title_sinro15";
  private static final String PREFIX_KEY_TITLE_SINRO = "title_sinro";
  private static final String PREFIX_KEY_NAITEISYA = "unaiteisya";
  /**
   * Each value name is a prefix joined to "_man" or "_woman", e.g. "sinrou3_man".
   * setupCSVDataDefinition and addRecordAtSeibetkn build these strings separately, so they must
   * stay identical.
   */
  private static final String PREFIX_KEY_SINRO01 = "sinrou1";
  private static final String PREFIX_KEY_SINRO02 = "sinrou2";
  private static final String PREFIX_KEY_SINRO03 = "sinrou3";
  private static final String PREFIX_KEY_SINRO04 = "sinrou4";
  private static final String PREFIX_KEY_SINRO05 = "sinrou5";
  private static final String PREFIX_KEY_SINRO06 = "sinrou6";
  private static final String PREFIX_KEY_SINRO07 = "sinrou7";
  private static final String PREFIX_KEY_SINRO08 = "sinrou8";
  private static final String PREFIX_KEY_SINRO09 = "sinrou9";
  private static final String PREFIX_KEY_SINRO10 = "sinrou10";
  private static final String PREFIX_KEY_SINRO11 = "sinrou11";
  private static final String PREFIX_KEY_SINRO12 = "sinrou12";
  private static final String PREFIX_KEY_SINRO13 = "sinrou13";
  private static final String PREFIX_KEY_SINRO14 = "sinrou14";
  private static final String PREFIX_KEY_SINRO15 = "sinrou15";
  private static final String PREFIX_KEY_SINROTOTAL = "sinroutotal";
  private static final String PREFIX_KEY_JYOSANTAISYOUSYA = "jyosantaisyousya";

  /**
   * コンストラクタ
   */
  public SytkNjhpJisituNaiteiRituCSVBuilder(SyozkUtilityService syozkUtilityService,
      CodeUtilityService codeUtilityService, PrintSytkNjhpListRequest.PRINT_PATTERN printPattern) {
    // initialize runs after super so that getCodeUtilityService is already available from the base
    // builder when the codes are loaded.
    super(syozkUtilityService, codeUtilityService, printPattern);
    this.initialize();
  }

  /**
   * マスタリストのSINRO部分を初期化
   */
  protected void initialize() {
    this.sinroCodeList = getCodeUtilityService().getCodeList(KubunSyusy.CODE_SINRO, false);
    ComparatorChain chain = new ComparatorChain();
    // The chain holds one BeanComparator on the nested property comp_id.codeNo, not reversed, so
    // the list is sorted in place in ascending code number order. Position 0 becomes title 1,
    // position 1 becomes title 2, and so on.
    chain.addComparator(new BeanComparator("comp_id.codeNo"), false);
    Collections.sort(this.sinroCodeList, chain);
  }

  /**
   * @see com.belnonex.campus.system.syusy.sytk.njhp.util.SytkNjhpAbstractCSVBuilder#addRecord(Object)
   */
  @Override
  public void addRecord(SytkNjhpJisituNaiteiRituMergedResponse mergedResponse) {
    // The header values come first, then the counts for the man record, then the counts for the
    // woman record; both records are read from the same merged response.
    this.addHeaderRecord(mergedResponse);
    this.addRecordAtSeibetkn("_man", mergedResponse.getManRecord());
    this.addRecordAtSeibetkn("_woman", mergedResponse.getWomanRecord());

    // The jyosantaisyousya values are written only in the extended pattern, the same condition
    // under which setupCSVDataDefinition declares their two names.
    if (PrintSytkNjhpListRequest.PRINT_PATTERN.JISITU_NAITEIRITU_EXTENDED_PETTERN.equals(getPrintPattern())) {
      this.addRecordAtJyosanTaisyou("_man", mergedResponse.getManRecord());
      this.addRecordAtJyosanTaisyou("_woman", mergedResponse.getWomanRecord());
    }

    // The record is closed only after every named value for this response has been added;
    // outputPrintLog then runs for the same response.
    nsr.nextRecord();
    outputPrintLog(mergedResponse);
  }

  /**
   * ヘッダ部のレコードを追加する
   *
   * @param resp SytkNjhpJisituNaiteiRituMergedResponse
   */
  protected void addHeaderRecord(SytkNjhpJisituNaiteiRituMergedResponse resp) {
    this.addCommonHeaderRecord(resp);

    // 進路区分（1〜15まで）
    for (int i = SINRO_FIRST_INDEX; i <= SINRO_MAX_INDEX; i++) {
      // Titles are numbered 1 to 15 but the list starts at 0, so title i reads element i - 1, e.g.
      // title 1 reads element 0.
      Integer index = i - 1; // カウンタは0始まり
      String num = Integer.toString(i);
      // With fewer than fifteen codes the later titles still get a value, e.g. with 12 codes
      // titles 13 to 15 receive empty strings through the three-argument form. With more than
      // fifteen codes only the first fifteen in sorted order are shown.
      if (this.getSinroCodeList().size() >= i) {
        nsr.addNamedValue(
            PREFIX_KEY_TITLE_SINRO + num,
            this.getSinroCodeList().get(index).getCodnamC());
      } else {
        nsr.addNamedValue(PREFIX_KEY_TITLE_SINRO + num, "", "");
      }
    }
    // The gakubugakka title comes from the base builder's getGakubuGakkaName for this response and
    // fills the title_gakubugakka slot declared in setupCSVLabels.
    nsr.addNamedValue("title_gakubugakka", this.getGakubuGakkaName(resp));
  }

  /**
   * 性別単位のレコードを追加する
   *
   * @param key String
   * @param record SytkNjhpJisituNaiteiRituInnerResponse
   */
  protected void addRecordAtSeibetkn(String key,
      SytkNjhpJisituNaiteiRituInnerResponse record) {
    // 内定者数,進路決定者数,支援対象者数,卒業見込み者数
    nsr.addNamedValue(PREFIX_KEY_NAITEISYA + key, record.getNaiteiCount(), 0);
    // Count NN is written under the name sinrouNN, and addHeaderRecord puts the NN-th sorted
    // code's name on title NN. So count NN appears under that code's title only if the response
    // fills its counts in the same code order.
    nsr.addNamedValue(PREFIX_KEY_SINRO01 + key, record.getSinroCodeCount01(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO02 + key, record.getSinroCodeCount02(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO03 + key, record.getSinroCodeCount03(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO04 + key, record.getSinroCodeCount04(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO05 + key, record.getSinroCodeCount05(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO06 + key, record.getSinroCodeCount06(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO07 + key, record.getSinroCodeCount07(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO08 + key, record.getSinroCodeCount08(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO09 + key, record.getSinroCodeCount09(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO10 + key, record.getSinroCodeCount10(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO11 + key, record.getSinroCodeCount11(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO12 + key, record.getSinroCodeCount12(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO13 + key, record.getSinroCodeCount13(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO14 + key, record.getSinroCodeCount14(), 0);
    nsr.addNamedValue(PREFIX_KEY_SINRO15 + key, record.getSinroCodeCount15(), 0);
    // The total, sien and sotugyo counts follow the fifteen sinro counts, giving 19 values for
    // each record passed in.
    nsr.addNamedValue(PREFIX_KEY_SINROTOTAL + key, record.getSinroCodeSum(), 0);
    nsr.addNamedValue("sientaisyosya" + key, record.getSienCount(), 0);
    nsr.addNamedValue("sotugyomikomisya" + key, record.getSotugyoCount(), 0);
  }

  /**
   * 性別単位のレコードを追加する　ヘッダが拡張パターン用
   *
   * @param key String
   * @param record SytkNjhpJisituNaiteiRituInnerResponse
   */
  protected void addRecordAtJyosanTaisyou(String key,
      SytkNjhpJisituNaiteiRituInnerResponse record) {
    // 除算対象者数
    nsr.addNamedValue(PREFIX_KEY_JYOSANTAISYOUSYA + key, record.getJyosanTaisyouCount(), 0);
  }

  /**
   * @see com.belnonex.campus.system.syusy.sytk.njhp.util.SytkNjhpAbstractCSVBuilder#setupCSVDataDefinition(com.belnonex.campus.framework.util.NamedStringRecords)
   */
  @Override
  protected void setupCSVDataDefinition(NamedStringRecords nsr) {
    // Nineteen names are declared for "_man" and then nineteen for "_woman": naiteisya, fifteen
    // sinro counts, the sinro total, sientaisyosya and sotugyomikomisya. That gives 38 names, or
    // 40 in the extended pattern.
    nsr.addNameToValue(PREFIX_KEY_NAITEISYA + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO01 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO02 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO03 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO04 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO05 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO06 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO07 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO08 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO09 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO10 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO11 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO12 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO13 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO14 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINRO15 + "_man");
    nsr.addNameToValue(PREFIX_KEY_SINROTOTAL + "_man");
    nsr.addNameToValue("sientaisyosya" + "_man");
    nsr.addNameToValue("sotugyomikomisya" + "_man");
    nsr.addNameToValue(PREFIX_KEY_NAITEISYA + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO01 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO02 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO03 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO04 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO05 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO06 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO07 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO08 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO09 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO10 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO11 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO12 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO13 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO14 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINRO15 + "_woman");
    nsr.addNameToValue(PREFIX_KEY_SINROTOTAL + "_woman");
    nsr.addNameToValue("sientaisyosya" + "_woman");
    nsr.addNameToValue("sotugyomikomisya" + "_woman");

    // This is the same pattern test as in addRecord. If only one of the two tests changes,
    // declared names and written values stop matching.
    if (PrintSytkNjhpListRequest.PRINT_PATTERN.JISITU_NAITEIRITU_EXTENDED_PETTERN.equals(getPrintPattern())) {
      nsr.addNameToValue(PREFIX_KEY_JYOSANTAISYOUSYA + "_man");
      nsr.addNameToValue(PREFIX_KEY_JYOSANTAISYOUSYA + "_woman");
    }
  }

  /**
   * @see com.belnonex.campus.system.syusy.sytk.njhp.util.SytkNjhpAbstractCSVBuilder#setupCSVLabels(com.belnonex.campus.framework.util.NamedStringRecords)
   */
  @Override
  protected void setupCSVLabels(NamedStringRecords nsr) {
    // The labels mix two kinds of entry. Fixed values are message-style keys; named values (the
    // fifteen sinro titles and title_gakubugakka) take the text that addHeaderRecord writes for
    // each response.
    this.setupCSVCommonHeaderLabels(nsr);

    nsr.addFixedValue("sytknjhp.printlabel.gakubugakka");
    nsr.addFixedValue("sytknjhp.printlabel.seibetkn");
    nsr.addFixedValue("sytknjhp.printlabel.syusyonaiteisya");
    nsr.addFixedValue("sytknjhp.printlabel.sinroketteisya");
    // 「進路」１〜１５までのタイトル
    nsr.addNameToValue(KEY_TITLE_SINRO01);
    nsr.addNameToValue(KEY_TITLE_SINRO02);
    nsr.addNameToValue(KEY_TITLE_SINRO03);
    nsr.addNameToValue(KEY_TITLE_SINRO04);
    nsr.addNameToValue(KEY_TITLE_SINRO05);
    nsr.addNameToValue(KEY_TITLE_SINRO06);
    nsr.addNameToValue(KEY_TITLE_SINRO07);
    nsr.addNameToValue(KEY_TITLE_SINRO08);
    nsr.addNameToValue(KEY_TITLE_SINRO09);
    nsr.addNameToValue(KEY_TITLE_SINRO10);
    nsr.addNameToValue(KEY_TITLE_SINRO11);
    nsr.addNameToValue(KEY_TITLE_SINRO12);
    nsr.addNameToValue(KEY_TITLE_SINRO13);
    nsr.addNameToValue(KEY_TITLE_SINRO14);
    nsr.addNameToValue(KEY_TITLE_SINRO15);

    nsr.addFixedValue("sytknjhp.printlabel.sinroketteitotal");
    nsr.addFixedValue("sytknjhp.printlabel.sientaisyosya");
    nsr.addFixedValue("sytknjhp.printlabel.naiteiritu");
    nsr.addFixedValue("sytknjhp.printlabel.sotugyomikomisya");
    nsr.addFixedValue("sytknjhp.printlabel.naiteiritu");
    nsr.addFixedValue("sytknjhp.printlabel.remark");

    // This named value takes the gakubugakka name that addHeaderRecord sets; the fixed labels
    // after it follow.
    nsr.addNameToValue("title_gakubugakka");
    nsr.addFixedValue("sytknjhp.printlabel.man");
    nsr.addFixedValue("sytknjhp.printlabel.woman");
    nsr.addFixedValue("sytknjhp.printlabel.grandtotal");
    nsr.addFixedValue("sytknjhp.printlabel.total");
  }

  /**
   * @return sinroCodeList
   */
  protected List<Code> getSinroCodeList() {
    // Returns the field itself, so a caller that changes the list also changes the titles used by
    // later addHeaderRecord calls.
    return this.sinroCodeList;
  }

}
