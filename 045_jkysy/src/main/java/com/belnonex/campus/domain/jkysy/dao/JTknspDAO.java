package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.JTknspPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findJTknspListByKyosyoId takes an Integer and declares no throws. The other two take a base date
 * before the key.
 */
public interface JTknspDAO extends GenericDAO<JTknsp, JTknspPK> {

  /**
   * 適用基準日と主キーを利用し、一件を取得する。
   *
   * @param tgtymd
   * @param pk
   * @return
   * @throws IllegalArgumentException
   */
  public JTknsp findUniqueJTknspByPrimaryKey(Date tgtymd, JTknspPK pk)
      throws IllegalArgumentException;

  /**
   * 科目の適用基準日と主キーを利用し、科目の提携校リストを取得する。
   *
   * @param tgtymd
   *          　適用基準日
   * @param pk
   *          　主キー
   * @return 科目一覧
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  List<JTknsp> findAllJTknspList(Date tgtymd, JTknspPK pk)
      throws IllegalArgumentException;

  /**
   * 教材費設定料金分類　取得設定対象とする
   *
   * @param kyosyoId
   * @return
   */
  public List<JTknsp> findJTknspListByKyosyoId(Integer kyosyoId);

}
