package com.belnonex.campus.system.kyuyo.kkhn.khpu.dao;

import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuCodeKskmResponse;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuRequest;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuResponse;

import java.util.List;

/**
 *
 * 口座変更被扶養者DAO
 *
 *
 */
public interface KkhnKhpuDAO {

    /**
     *
     * 口座変更被扶養者一覧検索
     *
     *
     * @param im KkhnKhpuRequest
     * @return List
     * @throws IllegalArgumentException
     */
    List<KkhnKhpuResponse> findKkhnKhpuList(KkhnKhpuRequest im) throws IllegalArgumentException;

  /**
   *
   * 口座変更特異事由検索
   *
   *
   * @return List
   * @throws IllegalArgumentException
   */
  List<KkhnKhpuCodeKskmResponse> findKkhnKhpuCodeKskmList() throws IllegalArgumentException;

    
}
