package com.belnonex.campus.domain.jkcmn.codes.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest;

import java.util.List;

/**
 * コードマスターに対するアプリケーションサービスインターフェース。<br>
 *
 */
public interface JKCodeAppService extends CodeAppService {
    /**
     * @param code Code
     * @throws IllegalArgumentException code=null
     */
    public void updateCode(Code code) throws IllegalArgumentException;

    /**
     * @param code Code
     * @throws IllegalArgumentException code=null
     */
    public void createCode(Code code) throws IllegalArgumentException;

    /**
     * @param code Code
     * @throws IllegalArgumentException code=null
     */
    public void deleteCode(Code code) throws IllegalArgumentException;

    /**
     * コードマスターを条件で検索する。
     * @param   request  コードデータ取得条件
     * @return  code
     * @throws  IllegalArgumentException <code>request</code>に null を指定することはできません。
     */
    public List<Code> findCodeList(CommonRequest request) throws IllegalArgumentException;
}
