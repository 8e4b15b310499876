/*
 * Query contract: countGakseList and findGakseList take the same Pagable, giving a row count and
 * the GakseResponse rows, while findGakseIdrrkList returns the Idrrk rows selected by a
 * GkseIjfbIdrrkRequest.
 */
package com.belnonex.campus.system.gakse.gkse.ijfb.dao;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.gakse.gkse.ijfb.bean.GkseIjfbIdrrkRequest;

import java.util.List;

/**
 * DAO（学生情報送信）
 */
public interface GkseIjfbDAO {
  Integer countGakseList(Pagable pagable);

  List<GakseResponse> findGakseList(Pagable pagable);

  List<Idrrk> findGakseIdrrkList(GkseIjfbIdrrkRequest gidrrk);
}
