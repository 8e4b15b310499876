/*
 * Expands the from and to dates of the inherited term panel into every day between them. Both ends
 * are included, and the loop steps one day at a time with DateUtil.addDate.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 期間「から」「まで」全日入力パネルです。<br>
 * <p>
 * こちらは全日、年月日区切りの入力用です。
 */
public class DateTermAllDaysPanel extends AbstractDateTermFromToRepeatPatternPanel {

  private static final long serialVersionUID = 3328838657832527724L;

  /**
   * 日付の開始日から終了日の間を、すべて抽出し、配列にして返します。<br>
   * なお、すべて毎日でのイテレーションになります。
   * 
   * @return 日付の開始日から終了日の間
   */
  public Date[] getDates() {
    Date dateFrom = getFromDateTextFieldPanel().getDate();
    Date dateTo = getToDateTextFieldPanel().getDate();

    // エラーチェック
    if ((dateFrom == null) || (dateTo == null) || (dateTo.before(dateFrom))) {
      // A missing date or a reversed range returns an empty array instead of failing.
      return new Date[0];
    }

    List<Date> dates = new ArrayList<Date>();
    Date wDate = dateFrom;

    // The loop runs until the working date passes dateTo: equal dates give one entry, and a
    // to-date two days later gives three.
    while (dateTo.before(wDate) == false) {
      dates.add(wDate);
      wDate = DateUtil.addDate(wDate, 0, 0, 1);

    }

    return dates.toArray(new Date[0]);
  }
}
