/*
 * Runs two read-only MyBatis queries in the YnhnRytu namespace. Each rejects a null request before
 * querying, then casts the untyped result list to its response type.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoResponse;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.dao.YnhnRytuDAO;

import java.util.List;

/**
 * 流用取消のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「YnhnRytu」に定義されている。
 */
@SuppressWarnings("unchecked")
public class YnhnRytuDAOImpl extends AbstractMybatisDAO implements YnhnRytuDAO {

    @Override
    public List<YnhnRytuFindResponse> findRyusakiYosanInfoList(YnhnRytuFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is passed a second time as the extra argument of the three-argument
        // queryForList. The unchecked cast relies on the statement's result mapping producing
        // YnhnRytuFindResponse rows.
        return (List<YnhnRytuFindResponse>) queryForList("YnhnRytu.findRyusakiYosanInfoList", request, request);
    }

    @Override
    public List<YnhnRytuYosanInfoResponse> findRyuYosanInfoList(YnhnRytuYosanInfoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Uses the two-argument queryForList, so the request goes in only as the statement
        // parameter.
        return (List<YnhnRytuYosanInfoResponse>) queryForList("YnhnRytu.findRyuYosanInfoList", request);
    }
}
