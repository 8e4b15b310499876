/*
 * Declares the application-service operations for kougi handling: lookups of Crkmr, Kougi, Gkgrp,
 * Kamok and ASkgst records, boolean existence checks on a kougi or koukm, a student search by
 * conditions, and create/update/delete of Kougi and ASkgst entities. Most methods declare
 * IllegalArgumentException, which is unchecked, so the throws clause documents it without forcing
 * callers to catch it.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.app;

import com.belnonex.campus.domain.ASkgst;
import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguGakseResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguMergeResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguTaisyJokenRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.KoguCrkamResponse;

import java.util.List;
import java.util.Map;

public interface JygyKoguAppService {

  /**
   * Takes two plain strings and returns KoguCrkamResponse rows, one per crclum with its name,
   * from/to pair and sortNo.
   */
  public List<KoguCrkamResponse> findCrkamList(String param, String op)
      throws IllegalArgumentException;

  public Crkmr findUniqueCrkmrByPrimaryKey(CrkmrPK targetKey) throws IllegalArgumentException;

  /**
   * Takes a FindJikanListRequest, so a JygyKoguRequest, which extends it with a kougicd list, can
   * be passed here; each JygyKoguMergeResponse row carries its own Jikan list.
   */
  public List<JygyKoguMergeResponse> findKougiList(FindJikanListRequest request);

  public boolean isKougiExist(KougiPK primaryKey) throws IllegalArgumentException;

  /**
   * 講義情報の登録または更新
   */
  public void createOrUpdateKougi(Kougi kougi, boolean isCreate,
      Map<Integer, FindGakseListRequest> gakseListMap) throws IllegalArgumentException;
  
  /**
   * 主キーから講義を検索
   */
  public Kougi findKougi(KougiPK primaryKey) throws IllegalArgumentException;
  
  public List<Kyost> findKyostList(List<Jikky> jikkyList) throws IllegalArgumentException;

  public void deleteKougi(Kougi kougi) throws IllegalArgumentException;

  public boolean isExistRisyuInKougi(KougiPK kougiPK) throws IllegalArgumentException;

  public boolean isExistTyusnInKougi(KougiPK kougiPK) throws IllegalArgumentException;

  public Gkgrp findGkgrpByPrimaryKey(GkgrpPK gkgrpPk)throws IllegalArgumentException;

  /**
   * The Koukm checks take the whole Koukm entity, where the two checks above take only a KougiPK.
   */
  public boolean isExistRisyuInKoukm(Koukm koukm)throws IllegalArgumentException;

  public boolean isExistTyusnInKoukm(Koukm koukm)throws IllegalArgumentException;

  /**
   * 教務共通　学生検索
   */
  public List<JygyKoguGakseResponse> findTargetGakseByCrclmAndRstjk(
      KougiPK primaryKey,List<JygyKoguTaisyJokenRequest> findGakseListRequest);

  public KamokResponse findKamokInfo(String kougicd, String crclumcd)
      throws IllegalArgumentException;

  /**
   * Unlike createOrUpdateKougi there is no isCreate flag here, so the choice between create and
   * update rests with the implementation.
   */
  public void createOrUpdateASkgst(ASkgst aSkgst) throws IllegalArgumentException;

  public ASkgst findASkgst(ASkgstPK aSkgstPK) throws IllegalArgumentException;

  public void deleteASkgst(ASkgst aSkgst) throws IllegalArgumentException;
}
