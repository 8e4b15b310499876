package com.belnonex.campus.system.kanza.kanz.kskp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 印刷バッチインターフェース.
 */
public interface KanzKskpPrintBatch extends Batch {
  
  /**
   * 部門レベル情報をセットする.
   *
   * @param bmnlvlInfo 部門レベル情報
   */
  public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
  
}
