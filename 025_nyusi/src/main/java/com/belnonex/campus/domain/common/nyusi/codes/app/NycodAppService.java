package com.belnonex.campus.domain.common.nyusi.codes.app;

import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNycodPK;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * 入試マスタに登録されているコード情報を取得するアプリケーションサービス.
 */
public interface NycodAppService {

    /**
     * 入試マスタコード情報を取得する.
     * <p/>
     * 指定された入試年度、コード区分に属するコード一覧がList&lt;NNycod&gt;に格納されて返ってくる.
     * <p/>
     * ignoreNonDisplayがtrueの場合は表示対象のコードのみが対象となる.
     * @param nyusinen 入試年度
     * @param codeKubun コード区分
     * @param ignoreNonDisplay 表示対象のみ取得の場合はtrue
     * @return 検索結果
     * @throws IllegalArgumentException 入試年度、コード区分にnullを指定した場合
     */
    List<NNycod> findAllNycodList(final Integer nyusinen, final Kubun codeKubun,
            boolean ignoreNonDisplay) throws IllegalArgumentException;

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

    /**
     * 入試マスタのコード情報を一意キーを基に検索して返す.
     * @param nycodPK 入試マスタコード情報の一意キー
     * @return 検索結果
     */
    NNycod findUniqueCodeByPrimaryKey(final NNycodPK nycodPK) throws IllegalArgumentException;
}
