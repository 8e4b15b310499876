/*
 * MyBatis DAO for the journal-pattern search. It flattens the department selections in the request
 * into one list of department codes. It then runs the KkmgSptu.findHSwkptList statement with the
 * request and that list, using the request again as the third queryForList argument.
 */
package com.belnonex.campus.system.kaike.kkmg.sptu.dao.impl;

import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuRequest;
import com.belnonex.campus.system.kaike.kkmg.sptu.dao.KkmgSptuDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 仕訳パターン更新DAO実装クラス
 * </p>
 * ステートメントは名前空間「KkmgSptu」に定義されている。
 */
public class KkmgSptuDAOImpl extends AbstractMybatisDAO implements KkmgSptuDAO {

    /**
     * 条件に合う仕訳パターンを、検索件数の範囲内で会社・パターンコード順に取得します。
     * 部門は選択された部門の部門コードをまとめて明細の部門で絞ります（会社が選択されていれば絞りません）。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HSwkpt> findHSwkptList(KkmgSptuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // An empty list means the detail lines are not filtered by department. This happens when
        // nothing is selected, when the selection list is null, or when the company is among the
        // selections.
        List<String> bumoncdList = new ArrayList<String>();
        if (request.getBmnlvlInfoList() != null) {
            for (BmnlvlInfo info : request.getBmnlvlInfoList()) {
                // For example, if departments A (codes 10 and 11) and B (code 20) are selected,
                // the list becomes [10, 11, 20]. If B is a company entry instead, the codes
                // gathered so far are cleared and the loop stops, so the list is empty wherever
                // the company entry appears.
                if (info.isKaisyoflg()) {
                    bumoncdList.clear();
                    break;
                }
                if (info.getBumoncdList() != null) {
                    bumoncdList.addAll(info.getBumoncdList());
                }
            }
        }
        // The statement reads the request's own fields through the "request" key and the merged
        // codes through "bumoncdList".
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("request", request);
        param.put("bumoncdList", bumoncdList);
        return (List<HSwkpt>) queryForList("KkmgSptu.findHSwkptList", param, request);
    }
}
