package com.belnonex.campus.system.hojin.common.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeListWithAuthorityRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeWithAuthorityRequest;

import java.util.List;

/**
 * H_CODEデータサービス
 */
public interface HojnCodeAppService {

    /**
     * M_CODEとH_CODEから、Codeリストを取得する.<br/>
     * 
     * @param request
     *        リクエストデータ
     * @return Codeリスト
     * @throws IllegalArgumentException
     *         入力チェック例外
     */
    public List<Code> findCodeListWithAuthority(
            FindCodeListWithAuthorityRequest request)
            throws IllegalArgumentException;

    /**
     * M_CODEとH_CODEから、Codeを取得する.<br/>
     * 
     * @param request
     *        リクエストデータ
     * @return Code
     * @throws IllegalArgumentException
     *         入力チェック例外
     */
    public Code findCodeWithAuthority(FindCodeWithAuthorityRequest request)
            throws IllegalArgumentException;

}
