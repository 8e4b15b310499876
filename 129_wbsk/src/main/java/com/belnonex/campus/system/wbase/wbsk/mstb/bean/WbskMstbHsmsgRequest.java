package com.belnonex.campus.system.wbase.wbsk.mstb.bean;

import java.io.Serializable;

/**
 * メッセージ受信取得条件<br>
 * （掲示板緊急連絡用）
 */
public class WbskMstbHsmsgRequest implements Serializable {
    
  /**
   * シリアルバージョンID
   */
  private static final long serialVersionUID = -7246482287923798293L;
  
  /**
   * メッセージID
   */
  private Long messgId;

  /**
   * @return messgId
   */
  public Long getMessgId() {
    // Null until setMessgId is called.
    return messgId;
  }

  /**
   * @param messgId セットする messgId
   */
  public void setMessgId(Long messgId) {
    this.messgId = messgId;
  }

}
