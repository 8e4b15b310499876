package com.belnonex.campus.system.jkcmn.kojn.ktuu.app;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JSkptn;
import com.belnonex.campus.domain.JTknsp;

import java.util.List;

/**
  * アプリケーションサービスインターフェース
  */
public interface KojnKtuuAppService {

    /**
     * 通勤手段情報更新処理
     * @param jKnbtList JKnbtリスト
     * @param jKnbtCreateList JKnbtCreateリスト
     * @param jKnbtDeleteList JKnbtDeleteリスト
     * @param jTknspList JTknspリスト
     * @param jTknspCreateList JTknspCreateリスト
     * @param jTknspDeleteList JTknspDeleteリスト
     */
    void updateTsukinSyudan(List<JKnbt> jKnbtList,
                            List<JKnbt> jKnbtCreateList,
                            List<JKnbt> jKnbtDeleteList,
                            List<JTknsp> jTknspList,
                            List<JTknsp> jTknspCreateList,
                            List<JTknsp> jTknspDeleteList);

    /**
     * Lookup with no key, used alongside updateTsukinSyudan. No argument of this interface narrows
     * the returned list.
     */
    List<JSkptn> findAllJSkptnList();
}
