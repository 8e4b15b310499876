package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSaiyj;
import com.belnonex.campus.domain.jkysy.bean.JSaiyjRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * The generic key is a plain Long, not a composite class. The delete takes a Long id, while the
 * list finder takes a JSaiyjRequest bean instead of a key.
 */
public interface JSaiyjDAO extends GenericDAO<JSaiyj, Long> {
  /**
   * 異動IDを利用し、邪魔対象者状況を削除する。
   * @param idType 異動ID
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  void deleteByHatureno(Long idType) throws IllegalArgumentException;

  /**
   * 条件を利用し、科目別採点予定表一覧取得。
   *
   * @param bean 検索条件
   * @return 邪魔対象者状況一覧
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  List<JSaiyj> findJSaiyjList(JSaiyjRequest bean) throws IllegalArgumentException;

}
