package com.belnonex.campus.domain.common.nyusi.codes.app;

import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * 入試共通コードとKubunを関連付けて利用するためのアプリケーションサービス.
 */
public interface NyusiCodeUtilityService {

    /**
     * 指定した返却項目と一致するコード名称を返す.
     * @param nyusinen 入試年度
     * @param codeKubun 取得したいコード区分
     * @param codeNo コード区分に属するコード番号
     * @return コード名称
     * @throws IllegalArgumentException コード分類区分でない区分、又はnullが指定された場合
     */
    String getCodnamC(final Integer nyusinen, final Kubun codeKubun,
            final String codeNo) throws IllegalArgumentException;

    /**
     * 指定した返却項目と一致するコード略称名を返す.
     * @param nyusinen 入試年度
     * @param codeKubun 取得したいコード区分
     * @param codeNo コード区分に属するコード番号
     * @return コード略称名（コードが存在しない場合は空文字）
     * @throws IllegalArgumentException コード分類区分でない区分、又はnullが指定された場合
     */
    String getCodnamR(final Integer nyusinen, final Kubun codeKubun,
            final String codeNo) throws IllegalArgumentException;

    /**
     * 指定したパラメータと一致するコード情報を返す.
     * @param nyusinen 入試年度
     * @param codeKubun 取得したいコード区分
     * @param codeNo コード区分に属するコード番号
     * @return コード情報（存在しない場合は空のコード情報）
     * @throws IllegalArgumentException コード分類区分でない区分、又はnullが指定された場合
     */
    NNycod getCode(final Integer nyusinen, final Kubun codeKubun,
            final String codeNo) throws IllegalArgumentException;

    /**
     * 指定した区分に属するコードをリストとして返す.
     * <p/>
     * 第3引数ignoreNonDisplayにtrueを設定すると、非表示のコードは取得されない.
     * @param nyusinen 入試年度
     * @param codeKubun 取得したいコード区分
     * @param ignoreNonDisplay 表示対象のコードのみ取得する場合はtrue
     * @return コード情報一覧
     * @throws IllegalArgumentException コード分類区分でない区分、又はnullが指定された場合
     */
    List<NNycod> getCodeList(final Integer nyusinen, final Kubun codeKubun,
            final boolean ignoreNonDisplay) throws IllegalArgumentException;
}
