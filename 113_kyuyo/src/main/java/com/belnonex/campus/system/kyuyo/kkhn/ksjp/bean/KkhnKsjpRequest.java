/*
 * Request bean for the qualification-loss list query: adds a year-start date and extra CSV header
 * items to the inherited list request, and its SORT constants hold column keys such as
 * "jkyshi.kikastdy".
 */
package com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean;

import com.belnonex.campus.system.jkcmn.common.bean.PrintJKcmnListRequest;

import java.util.Date;
import java.util.List;

/**
 * <br>
 * 国民健康保険資格喪失届モジュールのリクエストクラスです。
 */
public class KkhnKsjpRequest extends PrintJKcmnListRequest {
  // ~ フィールド定数定義 ========================================================
  /** SORT 期間開始年 */
  public static final String SORT_TEKSTTDY = "jkyshi.kikastdy";
  /** SORT 期間終了年 */
  public static final String SORT_TEKENDDY = "jkyshi.kikaendy";
  /** SORT 給与支給区分コード */
  public static final String SORT_KYSYKNO = "jagmtr.kysykNo";
  /**
   * SerialVersionUID
   */
  private static final long serialVersionUID = 1694563444831209827L;
  /**
   * CSV出力時に追加で指定されるヘッダーアイテムリスト
   */
  private List<String> csvHeaderItemList;
  /**
   * 適用年の年度に含まれる退職情報を取得するための日付(年度始日)
   */
  private Date tekiyoyear;

  /**
   * 適用年の年度に含まれる退職情報を取得するための日付(年度始日)使用ルール 2017年度の場合：2017/ 4/ 1<br>
   * 2018年度の場合：2018/ 4/ 1<br>
   */
  public Date getTekiyoyear() {
    // Returns the stored Date reference itself, so changing the returned object also changes this
    // request.
    return tekiyoyear;
  }

  public void setTekiyoyear(Date tekiyoyear) {
    // Stored as given with no check, so a date other than a year start, or null, is kept
    // unchanged.
    this.tekiyoyear = tekiyoyear;
  }

  /**
   * csvHeaderItemListを取得します。
   * 
   * @return List
   */
  public List<String> getCsvHeaderItemList() {
    return csvHeaderItemList;
  }

  /**
   * csvHeaderItemListを設定します。
   * 
   * @param csvHeaderItemList リスト
   */
  public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
    // The list reference is kept as passed, not copied; null is accepted.
    this.csvHeaderItemList = csvHeaderItemList;
  }
}
