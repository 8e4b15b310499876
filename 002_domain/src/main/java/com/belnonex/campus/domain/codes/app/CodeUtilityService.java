package com.belnonex.campus.domain.codes.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 *
 * CodeUtilityService: コードユーティリティサービスインターフェース
 *
 */
public interface CodeUtilityService {

    /**
     * コード名称を利用時のコード名称(日本語)を取得する
     *
     * @param codeKubun
     *            分類コード
     * @param codeNo
     *            コード値
     * @return 利用可のみ条件付きでコード名称(日本語)
     * @throws IllegalArgumentException
     *             codeKbunがnullの場合。
     */
    String getCodnamC(Kubun codeKubun, String codeNo)
            throws IllegalArgumentException;

    /**
     * コード名称を利用時のコード名称(日本語)を取得する
     *
     * @param codeKubun
     *            分類コード
     * @param codeNo
     *            コード値
     * @param bool
     *            コード分類使用可否表示するか
     * @return 利用可のみ条件付きでコード名称(日本語)
     * @throws IllegalArgumentException
     *             codeKbunがnullの場合。
     */
    String getCodnamC(Kubun codeKubun, String codeNo, boolean bool)
            throws IllegalArgumentException;

    /**
     * コード名称を利用時のコード名称略称(日本語)を取得する
     *
     * @param codeKubun
     *            分類コード
     * @param codeNo
     *            コード値
     * @return 利用可のみ条件付きでコード名称略称(日本語)
     * @throws IllegalArgumentException
     *             codeKbunがnullの場合。
     */
    String getCodnamR(Kubun codeKubun, String codeNo)
            throws IllegalArgumentException;

    /**
     * コード名称を利用時のコード名称略称(日本語)を取得する
     *
     * @param codeKubun
     *            分類コード
     * @param codeNo
     *            コード値
     * @param bool
     *            コード分類使用可否表示するか
     * @return 利用可のみ条件付きでコード名称略称(日本語)
     * @throws IllegalArgumentException
     *             codeKbunがnullの場合。
     */
    String getCodnamR(Kubun codeKubun, String codeNo, boolean bool)
            throws IllegalArgumentException;

    /**
     * コード名称を利用時のコード名称(英語)を取得する
     *
     * @param codeKubun
     *            分類コード
     * @param codeNo
     *            コード値
     * @return 利用可のみ条件付きでコード名称(英語)
     * @throws IllegalArgumentException
     *             codeKbunがnullの場合。
     */
    String getCodnamE(Kubun codeKubun, String codeNo)
            throws IllegalArgumentException;

    /**
     * コード名称を利用時のコード名称(英語)を取得する
     *
     * @param codeKubun
     *            分類コード
     * @param codeNo
     *            コード値
     * @param bool
     *            コード分類使用可否表示するか
     * @return 利用可のみ条件付きでコード名称(英語)
     * @throws IllegalArgumentException
     *             codeKbunがnullの場合。
     */
    String getCodnamE(Kubun codeKubun, String codeNo, boolean bool)
            throws IllegalArgumentException;

    /**
     * コードデータを取得する
     *
     * @param pk
     *            コードのPK
     * @return コードデータ
     * @throws IllegalArgumentException
     *             pkがnullの場合。
     */
    Code getCode(CodePK pk) throws IllegalArgumentException;

    /**
     * コードデータを取得する
     *
     * @param codeKubun
     *            分類コード
     * @param codeNo
     *            コード値
     * @return コードデータ
     * @throws IllegalArgumentException
     *             codeKbunがnullの場合。
     */
    Code getCode(Kubun codeKubun, String codeNo)
            throws IllegalArgumentException;

    /**
     * コードデータを取得する
     *
     * @param codeKubun
     *            分類コード
     * @param codeNo
     *            コード値
     * @param bool
     *            コード分類使用可否表示するか
     * @return コードデータ
     * @throws IllegalArgumentException
     *             codeKbunがnullの場合。
     */
    Code getCode(Kubun codeKubun, String codeNo, boolean bool)
            throws IllegalArgumentException;

    /**
     * 利用可能なコード一覧を取得する。
     *
     * @param codeKubun
     *            分類コード
     * @param bool
     *            コード分類使用可否表示するか
     * @return 利用可能なコード一覧
     * @throws IllegalArgumentException
     *             codeKbunがnullの場合。
     */
    List<Code> getCodeList(Kubun codeKubun, boolean bool)
            throws IllegalArgumentException;

    /**
     * 指定したコードがすでにコードマスタにて登録されているかを取得する。
     *
     * <p>
     * コードの登録のみをチェックし、日付による判定は行わない。
     * </p>
     *
     * @param codeKubun
     *            分類コード
     * @param codeNo
     *            コード値
     *
     * @return コードが存在する場合は<code>true</code>、しない場合は<code>false</code>
     * @throws IllegalArgumentException
     *             <ul>
     *             <li><code>codeKbun</code>にnullを指定した場合</li>
     *             <li><code>codeNo</code>にnullを指定した場合</li>
     *             </ul>
     */
    boolean exists(Kubun codeKubun, String codeNo)
            throws IllegalArgumentException;

    /**
     * コードキャッシュの初期化を行う。
     * <p/>
     * ロングバッチなど予期しないトランザクションを跨ってしまう場合に
     * 内部データが古くなる可能性があるため、使用する。
     */
    void clearCache();

}
