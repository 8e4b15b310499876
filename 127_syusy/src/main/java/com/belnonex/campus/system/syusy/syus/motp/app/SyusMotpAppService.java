package com.belnonex.campus.system.syusy.syus.motp.app;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.domain.SSiken;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpSinkiResponse;

import java.util.List;

/**
 * Lookups for the course-registration print. The two list methods take FindGakseListRequest, so a
 * PrintSyusMotpListRequest, which extends it, can be passed in directly. Every other lookup takes
 * a single Integer id.
 */
public interface SyusMotpAppService {

  /**
   * 履修モッピー印刷の基本の学生情報取得
   * 
   * @param id
   * @return SyusMotpGakseResponse
   * @throws IllegalArgumentException
   */
  public SyusMotpGakseResponse findGakse(Integer id) throws IllegalArgumentException;

  /**
   * 履修モッピー印刷の基本の学生情報リスト取得
   * 
   * @param request リクエスト
   * @return 学生情報リスト
   * @throws IllegalArgumentException
   */
  public List<GakseResponse> findGakseList(FindGakseListRequest request) throws IllegalArgumentException;

  /**
   * 履修モッピー印刷の基本の学生数の取得
   * 
   * @param request リクエスト
   * @return 学生数
   * @throws IllegalArgumentException
   */
  public Integer countGakseList(FindGakseListRequest request) throws IllegalArgumentException;

  /**
   * 履修モッピー印刷の学負異動情報取得
   * 
   * @param id
   * @return SMendn
   * @throws IllegalArgumentException
   */
  public SMendn findMendn(Integer id) throws IllegalArgumentException;

  /**
   * 履修モッピー印刷の新入生単位認定情報取得
   * 
   * @param id
   * @return SyusMotpSinkiResponse
   * @throws IllegalArgumentException
   */
  public SyusMotpSinkiResponse findSinki(Integer id) throws IllegalArgumentException;

  /**
   * 履修モッピー印刷の次期登録予定科目情報リスト取得
   * 
   * @param id
   * @return SSinroList
   * @throws IllegalArgumentException
   */
  public List<SSinro> findSinroList(Integer id) throws IllegalArgumentException;

  /**
   * 履修モッピー印刷の履修科目情報リスト取得
   * 
   * @param id
   * @return SSikenList
   * @throws IllegalArgumentException
   */
  public List<SSiken> findSikenList(Integer id) throws IllegalArgumentException;
}
