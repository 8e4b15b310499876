package com.belnonex.campus.domain.hojin.hkinyu.app;

import com.belnonex.campus.domain.entity.HKinyu;

import java.util.List;

/**
 * 金融機関に関するユーティリティサービスです。
 *
 */
public interface HKinyuuUtilityService {

  /**
   * 金融機関の支店名（中文）を取得します。
   *
   * @param kinyuucd 金融機関コード
   * @param honstncd 本支店コード
   * @return 支店名（中文）
   * @throws IllegalArgumentException 引数がnullの場合
   */
  String getHstnamC(String kinyuucd, String honstncd) throws IllegalArgumentException;

  /**
   * 金融機関の支店名（ローマ字）を取得します。
   *
   * @param kinyuucd 金融機関コード
   * @param honstncd 本支店コード
   * @return 支店名（ローマ字）
   * @throws IllegalArgumentException 引数がnullの場合
   */
  String getHstnamR(String kinyuucd, String honstncd) throws IllegalArgumentException;

  /**
   * 金融機関の支店名（カナ）を取得します。
   *
   * @param kinyuucd 金融機関コード
   * @param honstncd 本支店コード
   * @return 支店名（カナ）
   * @throws IllegalArgumentException 引数がnullの場合
   */
  String getHstnamK(String kinyuucd, String honstncd) throws IllegalArgumentException;

  /**
   * 金融機関を取得します。
   *
   * @param kinyuucd 金融機関コード
   * @param honstncd 本支店コード
   * @return 金融機関エンティティ。存在しない場合は空のエンティティ。
   */
  HKinyu getHKinyu(String kinyuucd, String honstncd);

  /**
   * 該当の金融機関コードに紐付く金融機関のリストを取得します。
   *
   * @param kinyuucd 金融機関コード
   * @return 金融機関エンティティのリスト
   * @throws IllegalArgumentException 引数がnullの場合
   */
  List<HKinyu> getHKinyuList(String kinyuucd) throws IllegalArgumentException;
}
