package com.belnonex.campus.system.hjrnk.kzrn.zaip.dao;

import com.belnonex.campus.system.hjrnk.kzrn.zaip.bean.KzrnZaipRequest;
import com.belnonex.campus.system.hjrnk.kzrn.zaip.bean.KzrnZaipResponse;

import java.util.List;

/**
 * Data access for the list. Count returns the total number of rows, and find returns the rows
 * themselves. Both declare IllegalArgumentException for a request they cannot use.
 */
public interface KzrnZaipDAO {
	 /**
   * 総件数を取る。
   * @param request
   * @return
   * @throws IllegalArgumentException
   */
  public Integer countKzrnZaipList(KzrnZaipRequest request) throws IllegalArgumentException;

  /**
   * 一覧表のデータを取り込む。
   * @param request
   * @return
   * @throws IllegalArgumentException
   */
  public List<KzrnZaipResponse> findKzrnZaipList(KzrnZaipRequest request) throws IllegalArgumentException;
}
