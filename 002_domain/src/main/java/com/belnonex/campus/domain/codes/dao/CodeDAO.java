package com.belnonex.campus.domain.codes.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * コードテーブルのデータアクセスインターフェース。
 * 
 */
public interface CodeDAO extends GenericDAO<Code, CodePK> {

    /**
     * 指定されたコード区分のコード情報一覧を取得する。取得時に有効期限によるフィルタ処理を行う。<br>
     * ●ソートを行わない。
     * 
     * @param codekn コード区分
     * @param dispOrd 表示順ソート条件を指定する場合true。条件を指定しない場合はfalse
     * @return 有効期限内のコード情報一覧
     * @throws IllegalArgumentException codeknにnullが指定された場合
     */
    public List<Code> findAllCodeList(Kubun codekn, boolean dispOrd) throws IllegalArgumentException;

    /**
     * 拡張ステータスを条件に含むコード情報一覧を取得する。取得時に有効期限によるフィルタ処理を行う。<br>
     * ●ソートを行わない。
     * 
     * @param codeExample コードを表すBean
     * @return 拡張ステータスを含むコード情報一覧
     * @throws IllegalArgumentException codeExampleにnullが指定された場合
     */
    public List<Code> findCodeList(Code codeExample) throws IllegalArgumentException;
    
    /**
     * 条件を満たすコード情報一覧を取得する。取得時に有効期限によるフィルタ処理は行わない。
     * 
     * @param request 検索条件を保持するリクエスト
     * @param dispOrd 表示順ソート条件を指定する場合true。条件を指定しない場合はfalse
     * @return コード情報一覧
     * @throws IllegalArgumentException requestにnullが指定された場合
     */
    public List<Code> findCodeListByCodeRequest(CodeRequest request, boolean dispOrd) throws IllegalArgumentException;
}
