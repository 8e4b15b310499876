/*
 * Single-day variant of the term panel. The separator and the To field are taken off the screen,
 * and getDates returns only the From date. Before mapping, mappingToRequest copies From into the
 * hidden To field, so the request receives the same day at both ends.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import java.util.Date;

/**
 * 期間パネルです。<br>
 * 「From」側のみを生かし、「To」には「From」と同じ日付を設定します。<br>
 * <p>
 * こちらは単日入力のパネルです。
 */
public class DateTermFromToSinglePanel extends AbstractDateTermFromToRepeatPatternPanel {

  private static final long serialVersionUID = -1687809171875428583L;

  /**
   * 画面を初期化します。
   */
  protected void initialize() {
    // The parent must build its components first, or there would be nothing to remove.
    super.initialize();

    // 単日入力のため区切りラベルと「To」側を外す
    remove(getSeparateLabel());
    // The To panel is only detached from this panel, so mappingToRequest can still write to it.
    remove(getToDateTextFieldPanel());
  }

  /**
   * 日付単日を配列にして返します。
   * 
   * @return 日付単日の配列
   */
  public Date[] getDates() {
    // An empty From field gives an empty array, not an array holding null.
    return (getFromDateTextFieldPanel().getDate() == null) ? new Date[0] : new Date[] { getFromDateTextFieldPanel()
        .getDate() };
  }

  /**
   * 期間「から－まで」に設定された値をリクエストオブジェクトにマッピングします。<br>
   * マッピング前に「From」の日付を<b>toDatePanel</b>にも設定します。
   * 
   * @param <T>
   *          リクエスト
   * @param request
   *          リクエスト
   * @return 期間「から－まで」に設定された値をセットされたリクエストオブジェクト
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // This must run before the superclass mapping, which reads the To field.
    getToDateTextFieldPanel().setDate(getFromDateTextFieldPanel().getDate());

    return super.mappingToRequest(request);
  }

}
