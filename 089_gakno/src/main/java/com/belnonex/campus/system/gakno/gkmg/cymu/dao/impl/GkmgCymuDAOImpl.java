/*
 * Read-only data access for the course-name master screen: code lists by kind, one code row by
 * kind and number, and the H_CYUWK course names of one subject. Arguments are checked with Assert
 * and handed to the inherited MyBatis query helpers. The single-code lookup shares
 * code_tbl.findCode with GkmgCykuDAOImpl and builds the same codeKn/codeNo map.
 */
package com.belnonex.campus.system.gakno.gkmg.cymu.dao.impl;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkmg.cymu.bean.GkmgCymuRequest;
import com.belnonex.campus.system.gakno.gkmg.cymu.dao.GkmgCymuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 授業名称マスタ保守のDAO実装クラス。<br>
 * ステートメントは名前空間「GkmgCymu」に定義されている。
 */
public class GkmgCymuDAOImpl extends AbstractMybatisDAO implements GkmgCymuDAO {

    /**
     * コード一覧を検索する。最大取得件数があればその件数までを返す。
     *
     * @param searchbean 検索条件Bean
     * @return コード一覧(コード順)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Code> findCodeList(GkmgCymuRequest searchbean) throws IllegalArgumentException {
        Assert.notNull(searchbean, "searchbeanにnullを指定することはできません");
        Assert.notNull(searchbean.getCodeKn(), "codeKnにnullを指定することはできません");
        // Only the code kind is required. The bean is passed again as the third argument, the form
        // this document uses for capped result lists.
        return queryForList("GkmgCymu.findCodeList", searchbean, searchbean);
    }

    /**
     * コードテーブルのデータを検索する。
     *
     * @param codekbn コード区分
     * @param codecd コード
     * @return コード(無ければnull)
     */
    @Override
    public Code findCode(String codekbn, String codecd) throws IllegalArgumentException {
        Assert.notNull(codekbn, "codekbnにnullを指定することはできません");
        Assert.notNull(codecd, "codecdにnullを指定することはできません");
        Map<String, String> params = new HashMap<String, String>();
        params.put("codeKn", codekbn);
        params.put("codeNo", codecd);
        return (Code) queryForObject("code_tbl.findCode", params);
    }

    /**
     * 科目の授業名称を検索する。
     *
     * @param sucdcd 科目コード
     * @return 授業名称のリスト(授業コード順)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HCyuwk> findHCyuwkList(String sucdcd) throws IllegalArgumentException {
        Assert.notNull(sucdcd, "sucdcdにnullを指定することはできません");
        // The subject code itself is the statement parameter, with no wrapping map.
        return queryForList("GkmgCymu.findHCyuwkList", sucdcd);
    }
}
