/*
 * Schedule row extended with its classroom master rows and, for a rolled-in row, a link to the
 * merged row of its roll-in target.
 */
package com.belnonex.campus.system.sseki.sskk.khju.bean;

import com.belnonex.campus.domain.Kyost;

import java.util.ArrayList;
import java.util.List;

public class SskkKhjuScheduleMergedResponse extends SskkKhjuScheduleResponse {
  /**
   * SerialID
   */
  private static final long serialVersionUID = 8276702938131726944L;

  /**
   * Starts empty, so the getter returns null only after setKyostList(null).
   */
  private List<Kyost> kyostList = new ArrayList<Kyost>();

  private SskkKhjuScheduleMergedResponse jknmeSchedule; // 巻き込み先の実績

  public List<Kyost> getKyostList() {
    return kyostList;
  }

  public void setKyostList(List<Kyost> kyostList) {
    this.kyostList = kyostList;
  }

  public SskkKhjuScheduleMergedResponse getJknmeSchedule() {
    return jknmeSchedule;
  }

  public void setJknmeSchedule(SskkKhjuScheduleMergedResponse jknmeSchedule) {
    this.jknmeSchedule = jknmeSchedule;
  }
}
