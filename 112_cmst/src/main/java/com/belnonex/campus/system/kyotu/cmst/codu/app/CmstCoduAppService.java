package com.belnonex.campus.system.kyotu.cmst.codu.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * コードマスタ保守（業務アプリケーションサービス用）インタフェースクラス
 *
 */
public interface CmstCoduAppService {

    /**
     * コード区分をもとにコード情報を取得する。<br>
     * {@link Code#getCodeKn()}に該当する{@link Kubun#getValue()}で
     * コードマスタを絞り込んだ結果を返す。<br>
     * 戻すデータはコードマスタのすべて項目。
     * 
     * @param dto
     *            単一{@link CodeRequest}インスタンス
     * @return 単一{@link List}<{@link Code}>インスタンス
     * @throws IllegalArgumentException
     * @see Kubun
     */
    List<Code> findCodeListByCodeKn(CodeRequest dto) throws IllegalArgumentException;

    
    /**
     * コード区分、コード（PRIMARY KEY)をもとにコード情報が存在するかどうかを判断する。<br>
     * 
     * @param codeKn
     *            コード区分
     * @param code
     *            コード
     * @return boolean+
     *         boolean: コードの存在フラグ
     * @throws IllegalArgumentException
     */
    boolean isCodeExist(Kubun codeKn, String code) throws IllegalArgumentException;

    /**
     * コード新規登録<br>
     * 
     * @param dto
     *            コード
     * @throws IllegalArgumentException
     * @see CodePK
     */
    void create(Code dto) throws IllegalArgumentException;

    /**
     * コード更新<br>
     * 
     * @param dto
     *            コード
     * @throws IllegalArgumentException
     */
    void update(Code dto) throws IllegalArgumentException;

    /**
     * コード削除<br>
     * 
     * @param dto
     *            コード
     * @throws IllegalArgumentException
     */
    void deleteCode(Code dto) throws IllegalArgumentException;
}
