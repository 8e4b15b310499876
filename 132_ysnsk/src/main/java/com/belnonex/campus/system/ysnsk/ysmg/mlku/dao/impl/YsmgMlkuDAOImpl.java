/*
 * Loads one teacher's approval mail data in two queries: first the teacher row with its mail
 * address and teacher info, then the mail receipt rows, which are attached to that row.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mlku.dao.impl;

import com.belnonex.campus.domain.entity.HKjnml;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.bean.YsmgMlkuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.dao.YsmgMlkuDAO;

import java.util.List;

/**
 * 承認メール設定のDAO実装クラスです。
 */
@SuppressWarnings("unchecked")
public class YsmgMlkuDAOImpl extends AbstractMybatisDAO implements YsmgMlkuDAO {

    /**
     * 教員のメールアドレス、＜Ｈ教員情報＞と＜Ｈ教員_メール受信＞を取得します。
     *
     * @param kyosyoid 教員ＯＩＤ
     * @return 教員情報、教員が存在しない場合null
     */
    @Override
    public YsmgMlkuResponse findSyoniMailInfo(Integer kyosyoid) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        List<YsmgMlkuResponse> list = (List<YsmgMlkuResponse>) queryForList("ysmgmlku.findSyoniMailInfo", kyosyoid);
        // An empty first result means the teacher does not exist, so null is returned without
        // running the second query; otherwise only the first row is used.
        if (list.isEmpty()) {
            return null;
        }
        YsmgMlkuResponse response = list.get(0);
        response.setHKjnmlList((List<HKjnml>) queryForList("ysmgmlku.findHKjnmlList", kyosyoid));
        return response;
    }

}
