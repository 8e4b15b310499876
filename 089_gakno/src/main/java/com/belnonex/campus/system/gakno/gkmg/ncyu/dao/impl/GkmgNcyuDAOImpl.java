/*
 * Data access for the long-term trainee course status screen, reading H_CYOJK, H_CYTNI, H_NYREN
 * and N_NYSED through mapped statements. Year-and-course lookups share the private params helper,
 * which stores the course code under the key cyokkrcd whatever the Java parameter is called.
 * findHCyokkrHasCyojk also copies search and permission fields into that map and adds a
 * permission-constraint map prepared through HJRequestUtil.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.NNysed;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuNyrenResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.dao.GkmgNcyuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 長期研修生コース状況のDAO実装クラス。<br>
 * ステートメントは名前空間「GkmgNcyu」に定義されている。
 */
public class GkmgNcyuDAOImpl extends AbstractMybatisDAO implements GkmgNcyuDAO {

    /**
     * 年度・コースの状況(H_CYOJK)をすべて検索する。
     *
     * @param cyosynen 年度
     * @param cytanicd コースコード
     * @return 状況リスト
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HCyojk> findHCyojk(Integer cyosynen, String cytanicd) throws IllegalArgumentException {
        Assert.notNull(cyosynen, "cyosynenにnullを指定することはできません");
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");
        // The method's cytanicd reaches the statement under the key cyokkrcd, set by params.
        return queryForList("GkmgNcyu.findHCyojk", params(cyosynen, cytanicd));
    }

    /**
     * コースの着任条(H_CYTNI)一覧を検索する。
     *
     * @param cytanicd コースコード
     * @return 着任条リスト
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HCytni> findHCytni(String cytanicd) throws IllegalArgumentException {
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");
        // This lookup uses a statement from the GknoCom namespace, not GkmgNcyu, so changes to its
        // SQL belong in that mapping.
        return queryForList("GknoCom.findHCytniListByCyokkrcd", cytanicd);
    }

    /**
     * 状況を持つコースを、業務権限の範囲で検索する。最大取得件数があればその件数までを返す。
     *
     * @param dto 検索条件
     * @return コースリスト(年度、コード順)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GkmgNcyuResponse> findHCyokkrHasCyojk(GkmgNcyuRequest dto) throws IllegalArgumentException {
        Assert.notNull(dto, "dtoにnullを指定することはできません");
        Assert.notNull(dto.getCodeKn(), "codeKnにnullを指定することはできません");
        // Only the year is set through params and cyokkrcd is put as null. The year is not
        // asserted, so it may also be null.
        Map<String, Object> params = params(dto.getCyosynen(), null);
        params.put("codeKn", dto.getCodeKn());
        params.put("codeCd", dto.getCodeCd());
        params.put("codsbtkn", dto.getCodsbtkn());
        params.put("kinounam", dto.getKinounam());
        params.put("yakuwacdList", dto.getYakuwacdList());
        //---- 業務機能権限制約SQL用パラメータ設定 ----
        final Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(new ParamSettable() {
            @Override
            public Map<String, Map<String, String>> getKubun() {
                return kubun;
            }
        });
        params.put("kubun", kubun);
        // The map is the statement parameter and dto is the third argument, the form used here for
        // capped result lists.
        return queryForList("GkmgNcyu.findHCyokkrHasCyojk", params, dto);
    }

    /**
     * 年度・コースの連携(H_NYREN)を検定名とともに検索する。
     *
     * @param cyosynen 年度
     * @param cytanicd コースコード
     * @return 連携リスト
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GkmgNcyuNyrenResponse> findHNyren(Integer cyosynen, String cytanicd) throws IllegalArgumentException {
        Assert.notNull(cyosynen, "cyosynenにnullを指定することはできません");
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");
        return queryForList("GkmgNcyu.findHNyren", params(cyosynen, cytanicd));
    }

    /**
     * 前年度の連携(H_NYREN)を、年度の検定名とともに検索する。
     *
     * @param cyosynen 年度
     * @param cytanicd コースコード
     * @return 前年度の連携リスト
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GkmgNcyuNyrenResponse> findPreHNyren(Integer cyosynen, String cytanicd) throws IllegalArgumentException {
        Assert.notNull(cyosynen, "cyosynenにnullを指定することはできません");
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");
        // The year is passed unchanged, and going back to the previous year is left to the
        // statement.
        return queryForList("GkmgNcyu.findPreHNyren", params(cyosynen, cytanicd));
    }

    /**
     * 年度の検定(N_NYSED)一覧を検索する。
     *
     * @param searchYear 年度
     * @return 検定リスト
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<NNysed> findNNysed(Integer searchYear) throws IllegalArgumentException {
        Assert.notNull(searchYear, "searchYearにnullを指定することはできません");
        return queryForList("GkmgNcyu.findNNysed", searchYear);
    }

    /**
     * 年度・コースの検索条件を作る。
     */
    private Map<String, Object> params(Integer cyosynen, String cyokkrcd) {
        // A new HashMap is made per call, so callers such as findHCyokkrHasCyojk can add keys
        // without affecting other queries. A null argument is stored as a null value.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cyosynen", cyosynen);
        params.put("cyokkrcd", cyokkrcd);
        return params;
    }
}
