package com.belnonex.campus.system.jinji.jire.jhcp.dao;

import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpRequest;
import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpResponse;

import java.util.List;

/**
 * 辞令控一覧のDAO。
 */
public interface JireJhcpDAO {

    /**
     * 発令日の発令の一覧を取得します。
     *
     * @param request 条件
     * @return 発令の一覧(発令ごとに1行)
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<JireJhcpResponse> findJireJhcpList(JireJhcpRequest request) throws IllegalArgumentException;
}
