package com.belnonex.campus.domain.common.nyusi.codes.dao;

import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNycodPK;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * 入試マスタのコード情報にアクセスするためのインターフェイス.
 */
public interface NycodDAO extends GenericDAO<NNycod, NNycodPK> {

    /**
     * 指定されたコードリストの一覧を取得する.
     * @param nyusinen 入試年度
     * @param codeKubun 取得したいコード区分
     * @param ignoreNonDisplay 表示対象のコードのみ取得する場合はtrue
     * @return 検索結果
     * @throws IllegalArgumentException 引数にnullを指定した場合
     */
    List<NNycod> findAllNycodList(final Integer nyusinen, final Kubun codeKubun,
            final boolean ignoreNonDisplay) throws IllegalArgumentException;

    /**
     * 入試マスタから指定されたコード情報を検索して返す.
     * <p/>
     * 指定できる条件は「入試年度(nyusinen)」「コード区分(codeKn)」「コード番号(codeNo)」の
     * ３つが存在し、<b>プロパティ値がnullの項目に対しては条件がかけられない.</b>
     * @param nycod 任意の入試マスタコード情報
     * @return 検索結果
     * @throws IllegalArgumentException 引数のnycodにnullが指定された場合
     */
    List<NNycod> findNycodList(final NNycod nycod) throws IllegalArgumentException;
}
