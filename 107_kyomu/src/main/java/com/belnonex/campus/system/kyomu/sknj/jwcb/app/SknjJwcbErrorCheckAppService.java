/*
 * Declares two lookups filtered by the same request: a count of Skjkh records and the matching
 * Skjkh list.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.app;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;

import java.util.List;

/**<br>
 * 授業支援システム（エラーチェックを行う）のアプリケーションサービスです<br>
 *
 */
public interface SknjJwcbErrorCheckAppService {

  /**
   * Returns an int, so the count cannot exceed Integer.MAX_VALUE.
   */
  public int countSkjkhKougi(SknjJwcbRequest request) throws IllegalArgumentException;

  public List<Skjkh> findSkjkhKougiList(SknjJwcbRequest request) throws IllegalArgumentException;

}
