package com.belnonex.campus.system.jinji.jkhn.jkyp.dao;

import com.belnonex.campus.system.jinji.jkhn.jkyp.bean.JkhnJkypRequest;
import com.belnonex.campus.system.jinji.jkhn.jkyp.bean.JkhnJkypResponse;

import java.util.List;

/**
 * 教職員数状況表のDAO。
 */
public interface JkhnJkypDAO {

    /**
     * 適用日の教職員数を、集計単位の所属と身分または職種ごとに取得します。
     *
     * @param request 条件
     * @return 所属と身分または職種ごとの人数
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<JkhnJkypResponse> findJkhnJkypList(JkhnJkypRequest request) throws IllegalArgumentException;
}
