package com.belnonex.campus.system.syusy.syus.motp.dao;

import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;

/**
 * Only the base student lookup, with the same signature as SyusMotpAppService.findGakse.
 */
public interface SyusMotpDAO {

  /**
   * 履修モッピー印刷の基本の学生情報取得
   * 
   * @param id
   * @return SyusMotpGakseResponse
   * @throws IllegalArgumentException
   */
  public SyusMotpGakseResponse findGakse(Integer id) throws IllegalArgumentException;
}
