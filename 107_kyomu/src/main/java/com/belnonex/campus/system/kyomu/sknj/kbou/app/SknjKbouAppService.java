/*
 * Declares two finders that take a SknjKbouRequest: one returns SknjKbouResponse rows, the other
 * one SknjKbouSknjcResponse. It also declares create and update operations, and these take that
 * same SknjKbouSknjcResponse type as input.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.app;

import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouRequest;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouResponse;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouSknjcResponse;

import java.util.List;

public interface SknjKbouAppService {
  public List<SknjKbouResponse> findSkngrpKougiList(SknjKbouRequest request) throws IllegalArgumentException;
  public SknjKbouSknjcResponse findUniqueSknjcDetailInfo(SknjKbouRequest request) throws IllegalArgumentException;
  public void createSknjc(SknjKbouSknjcResponse request) throws IllegalArgumentException;
  public void updateSknjc(SknjKbouSknjcResponse request) throws IllegalArgumentException;
}
