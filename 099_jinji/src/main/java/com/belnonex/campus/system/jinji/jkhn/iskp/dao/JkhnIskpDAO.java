package com.belnonex.campus.system.jinji.jkhn.iskp.dao;

import com.belnonex.campus.system.jinji.jkhn.iskp.bean.JkhnIskpRequest;
import com.belnonex.campus.system.jinji.jkhn.iskp.bean.JkhnIskpResponse;

import java.util.List;

/**
 * 委嘱状出力のDAO。
 */
public interface JkhnIskpDAO {

    /**
     * 委嘱状を出力する教職員の一覧を取得します。
     *
     * @param request 条件
     * @return 教職員の一覧
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<JkhnIskpResponse> findJkhnIskpList(JkhnIskpRequest request) throws IllegalArgumentException;
}
