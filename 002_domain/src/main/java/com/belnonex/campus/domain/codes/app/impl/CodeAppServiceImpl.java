/*
 * Answers code master queries by passing each one straight to CodeDAO: all codes of one kind, one
 * code by primary key, codes matching an example Code, and codes matching a CodeRequest. The
 * boolean taken by the list queries is forwarded unchanged as ignoreNonDisplay.
 */
package com.belnonex.campus.domain.codes.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 *
 * CodeAppServiceImpl: コードアプリケーションクラス
 *
 */
public class CodeAppServiceImpl implements CodeAppService {

    /** CodeDAO */
    private CodeDAO codeDAO;

    /**
     * CodeDAOを設定する
     *
     * @param codeDAO
     *            DAO
     */
    @DAO
    public void setCodeDAO(final CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    /**
     * CodeDAOを返す
     *
     * @return DAO
     *
     */
    protected CodeDAO getCodeDAO() {
        return codeDAO;
    }

    @Override
    public List<Code> findAllCodeList(final Kubun codeKubun, boolean ignoreNonDisplay)
            throws IllegalArgumentException {
        // These methods read the codeDAO field directly rather than calling getCodeDAO, so
        // overriding the getter in a subclass does not change which DAO they use, and an unset DAO
        // gives a NullPointerException.
        return codeDAO.findAllCodeList(codeKubun, ignoreNonDisplay);
    }

    @Override
    public Code findUniqueCodeByPrimaryKey(final CodePK codePK)
            throws IllegalArgumentException {
        return codeDAO.findByPrimaryKey(codePK, new String[0]);
    }

    @Override
    public List<Code> findCodeList(Code code) throws IllegalArgumentException {
        return codeDAO.findCodeList(code);
    }

    @Override
    public List<Code> findCodeListByCodeRequest(CodeRequest request,
            boolean ignoreNonDisplay) throws IllegalArgumentException {
        return codeDAO.findCodeListByCodeRequest(request, ignoreNonDisplay);
    }
}
