package com.belnonex.campus.system.kyuyo.kkhn.jmzi.app;

import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziRequest;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziResponse;

import java.util.List;

/**
 *
 * 口座変更受取人AppService
 *
 *
 */
public interface KkhnJmziAppService {

    /**
     *
     * 口座変更受取人一覧取得
     *
     *
     * @param im KkhnJmziRequest
     * @return List
     * @throws IllegalArgumentException
     */
    List<KkhnJmziResponse> findKkhnJmziList(KkhnJmziRequest im) throws IllegalArgumentException;


    /**
    *
    * 口座情報追加・更新・削除
    * @param effectuateList
    * @param effectuatingList
    * @param nonvalidList
    * @throws IllegalArgumentException
    */
   void updateJKojum(List<JKojum> effectuateList, List<JKojum>  effectuatingList, List<JKojum> nonvalidList) throws IllegalArgumentException;
}
