package com.belnonex.campus.framework.util;

import java.math.BigDecimal;

/**
 * Gives ties the same rank and skips the following ranks, for example 90, 80, 80, 70 gives 1, 2,
 * 2, 4. Values must arrive already sorted, since each is compared only with the one before it.
 */
public class Ranking {

  // 一時ランキング
  private int ranking;

  // 一時前ランキング
  private int preRanking;

  // 一時前値
  private BigDecimal preValue;

  // 結果ランク
  private int resultRanking;

  /**
   * コンストラクター
   * 
   */
  public Ranking() {
    // Call init to reuse an instance for a new sequence.
    this.init();
  }

  /**
   * 処理初期化.
   */
  public void init() {
    this.ranking = 0;
    this.preRanking = 0;
    this.resultRanking = 0;
    this.preValue = null;
  }

  /**
   * 値を追加します.
   * 
   * <pre>
   * 前値と比較を行い順位を決定させます。
   * 前値と同じ値の場合は前順位をそのままとします。
   * 
   * 渡す値を変えることで、大きい順、小さい順の判定を行えます。
   * </pre>
   * 
   * @param value 前値との比較値
   */
  public void addValue(BigDecimal value) {

    // 一時順位を加算
    this.ranking++;

    // 前値と同じ場合（順位変えない）
    if (this.preValue != null && this.preValue.equals(value)) {
      // BigDecimal.equals is scale-sensitive, so 2.0 and 2.00 are not a tie.
      this.resultRanking = this.preRanking;

      // 前値と違う場合（順位を更新）
    } else {

      // 前値と現在値が異なる場合は、前値ランクを取り換える
      this.preRanking = this.ranking;

      // 今回分をランク
      this.resultRanking = this.ranking;
    }

    // 新たな前値として保持
    this.preValue = value;
  }

  /**
   * @return resultRanking
   */
  public int getResultRanking() {
    return resultRanking;
  }

}
