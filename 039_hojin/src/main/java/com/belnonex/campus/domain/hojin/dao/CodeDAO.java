package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;

import java.util.List;

/**
 * Code
 */
public interface CodeDAO {

    /**
     * Code
     * @param code Code
     */
    public void insert(Code code);

    /**
     * Code
     * @param code Code
     * @return 更新件数
     */
    public int update(Code code);

    /**
     * Code
     * @param code Code
     * @return 削除件数
     */
    public int delete(Code code);

    /**
     * Code
     * @param codeKind コード種別
     * @param codeValue コード値
     * @return Code
     */
    public Code findCode(String codeKind, String codeValue) throws IllegalArgumentException;;

    /**
     * Code
	 * @param bean 検索条件
	 * @return Codeリスト
	 */
    public List<Code> findCodeVariousList(CodeVariousListFindRequest bean);

}
