/*
 * Search condition for the classroom-level booking result screen. It adds a list of application
 * IDs to the inherited search fields and only stores and returns that list as given.
 */
package com.belnonex.campus.system.jikan.sist.sytu.bean;

import com.belnonex.campus.system.jikan.sist.common.bean.SisetuYoyakuSearchJknRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 施設予約結果（教室単位）画面の施設予約情報取得Model
 */
public class SistSytuFindRequest extends SisetuYoyakuSearchJknRequest implements Serializable {
  private static final long serialVersionUID = -3456183568903377630L;

  /**
   * The setter stores the list reference as is, and the getter returns it.
   */
  private List<String> sstyykidList;

  /**
   * 申請ID群を返します。(for JavaBeans)
   * @return 申請ID群
   */
  public List<String> getSstyykidList() {
    return sstyykidList;
  }

  /**
   * 申請ID群を設定します。(for JavaBeans)
   * @param sstyykidList 申請ID群
   */
  public void setSstyykidList(List<String> sstyykidList) {
    this.sstyykidList = sstyykidList;
  }
}
