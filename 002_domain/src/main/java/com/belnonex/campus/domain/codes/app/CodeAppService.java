package com.belnonex.campus.domain.codes.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 *
 * CodeAppService: コードアプリケーションインターフェース
 *
 */
public interface CodeAppService {

    /**
     * すべてのコード一覧を取得する
     *
     * @param codeKubun
     *            コード区分
     * @param bool
     *            コード分類使用可否表示するか
     * @return コード
     * @throws IllegalArgumentException
     *             codeKubunがnullの場合。
     */
    List<Code> findAllCodeList(Kubun codeKubun, boolean bool)
            throws IllegalArgumentException;

    /**
     * 条件を指定してコードを捜す
     *
     * @param codePK
     *            code
     * @return Code
     * @throws IllegalArgumentException
     *             codePKがnullの場合
     */
    Code findUniqueCodeByPrimaryKey(CodePK codePK)
            throws IllegalArgumentException;

    /**
     * 条件を指定してコードを捜す
     *
     * @param code
     *            code
     * @return Code
     * @throws IllegalArgumentException
     *             codeがnullの場合。
     */
    List<Code> findCodeList(Code code) throws IllegalArgumentException;

    /**
     * 条件を指定してコードを捜す
     *
     * @param request
     *            コードパラメータ
     * @param bool
     *            コード分類使用可否表示するか
     * @return コード
     * @throws IllegalArgumentException
     *             requestがnullの場合。
     */
    List<Code> findCodeListByCodeRequest(CodeRequest request, boolean bool)
            throws IllegalArgumentException;
}
