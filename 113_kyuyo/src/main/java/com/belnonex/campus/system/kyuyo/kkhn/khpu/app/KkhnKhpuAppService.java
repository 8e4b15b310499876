package com.belnonex.campus.system.kyuyo.kkhn.khpu.app;

import com.belnonex.campus.domain.JKyssk;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuCodeKskmResponse;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuRequest;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuResponse;

import java.util.List;

/**
 *
 * 口座変更被扶養者AppService
 *
 *
 */
public interface KkhnKhpuAppService {

    /**
     *
     * 口座変更被扶養者
     *
     *
     * @param im KkhnKhpuRequest
     * @return List
     * @throws IllegalArgumentException
     */
    List<KkhnKhpuResponse> findKkhnKhpuList(KkhnKhpuRequest im) throws IllegalArgumentException;

    /**
     *
     * 口座変更特異事由
     *
     *
     * @return List
     * @throws IllegalArgumentException
     */
    List<KkhnKhpuCodeKskmResponse> findKkhnKhpuCodeKskmList() throws IllegalArgumentException;


    /**
    *
    * 口座情報追加・更新・削除
    * @param effectuateList
    * @param effectuatingList
    * @param nonvalidList
    * @throws IllegalArgumentException
    */
   void updateJKyssk(List<JKyssk> effectuateList, List<JKyssk>  effectuatingList, List<JKyssk> nonvalidList) throws IllegalArgumentException;
}
