/*
 * Data access for the auditing-student category screen: code lists, single code rows, the
 * category's H_CYTNI rows, and a bulk delete of its permissions. Each method checks its arguments
 * with Assert, builds the parameter the mapped statement expects and calls the inherited MyBatis
 * helpers. The statements live in the GkmgCyku namespace, except the single-code lookup, which
 * uses code_tbl.findCode.
 */
package com.belnonex.campus.system.gakno.gkmg.cyku.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuDeleteHYwkgnRequest;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuRequest;
import com.belnonex.campus.system.gakno.gkmg.cyku.dao.GkmgCykuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聴講生情報のDAO実装クラス。<br>
 * ステートメントは名前空間「GkmgCyku」に定義されている。
 */
public class GkmgCykuDAOImpl extends AbstractMybatisDAO implements GkmgCykuDAO {

    /**
     * コード一覧を検索する。最大取得件数があればその件数までを返す。
     *
     * @param request 検索条件
     * @return コードリスト(コード順)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Code> findCodeList(GkmgCykuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The code kind must be set before the query. The request goes in twice; the second copy
        // is the third argument, which this document passes wherever a list is documented as
        // capped by a maximum count.
        Assert.notNull(request.getCodeKn(), "codeKnにnullを指定することはできません");
        return queryForList("GkmgCyku.findCodeList", request, request);
    }

    /**
     * コードを検索する。
     *
     * @param codeKanjiCd コード区分
     * @param codeKanjiNo コード
     * @return コード(無ければnull)
     */
    @Override
    public Code findCode(String codeKanjiCd, String codeKanjiNo) throws IllegalArgumentException {
        Assert.notNull(codeKanjiCd, "codeKanjiCdにnullを指定することはできません");
        Assert.notNull(codeKanjiNo, "codeKanjiNoにnullを指定することはできません");
        // The lookup takes a map keyed codeKn and codeNo. GkmgCymuDAOImpl builds the same pair for
        // the same statement, so a key rename has to be made in both places.
        Map<String, String> params = new HashMap<String, String>();
        params.put("codeKn", codeKanjiCd);
        params.put("codeNo", codeKanjiNo);
        return (Code) queryForObject("code_tbl.findCode", params);
    }

    /**
     * 聴講生区分の着任条一覧を検索する。
     *
     * @param cyokkrcd 聴講生区分コード
     * @return 着任条リスト
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HCytni> findHCytniList(String cyokkrcd) throws IllegalArgumentException {
        Assert.notNull(cyokkrcd, "cyokkrcdにnullを指定することはできません");
        return queryForList("GkmgCyku.findHCytniList", cyokkrcd);
    }

    /**
     * 聴講生区分の業務権限をすべて削除する。
     *
     * @param request 削除条件(コード)
     * @return 削除件数
     */
    @Override
    public int deleteHYwkgn(GkmgCykuDeleteHYwkgnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getCodeCd(), "codeCdにnullを指定することはできません");
        //---- SQL用パラメータ設定 ----
        // コード種別区分
        HJRequestUtil.setParamCodsbtkn(request);
        // The code type parameter is set on the request just before the delete. The returned
        // affected-row count is ignored by GkmgCykuAppServiceImpl.update.
        return delete("GkmgCyku.deleteHYwkgn", request);
    }
}
