/*
 * Runs two MyBatis list queries from the YnhnRyuu namespace. Each query first rejects a null
 * request with IllegalArgumentException, then casts the untyped result list to the element type
 * the interface declares.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuFindHMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.dao.YnhnRyuuDAO;

import java.util.List;

/**
 * 流用のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「YnhnRyuu」に定義されている。
 */
@SuppressWarnings("unchecked")
public class YnhnRyuuDAOImpl extends AbstractMybatisDAO implements YnhnRyuuDAO {

    @Override
    public List<YnhnRyuuMoysnResponse> findYnhnRyuuMoysnList(YnhnRyuuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The cast is unchecked, so if the statement's result mapping produces another type, the
        // error appears only when a caller reads an element.
        return (List<YnhnRyuuMoysnResponse>) queryForList("YnhnRyuu.findYnhnRyuuMoysnList", request);
    }

    @Override
    public List<String> isExistsHMoysn(YnhnRyuuFindHMoysnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Despite the is-prefix, this returns the list of matching strings rather than a boolean,
        // and an empty list means no match.
        return (List<String>) queryForList("YnhnRyuu.isExistsHMoysn", request);
    }
}
