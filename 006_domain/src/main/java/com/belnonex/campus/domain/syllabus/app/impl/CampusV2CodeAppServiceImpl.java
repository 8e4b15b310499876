/*
 * Service for V2Code code-master entries with three lookups, each forwarding to the
 * CampusV2CodeDAO set through setDao. They return a list by Kubun code class with a flag for
 * non-displayed entries, a list by V2CodePK, and one entry by V2CodePK.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2CodeAppService;
import com.belnonex.campus.domain.syllabus.camjv2.V2Code;
import com.belnonex.campus.domain.syllabus.camjv2.V2CodePK;
import com.belnonex.campus.domain.syllabus.dao.CampusV2CodeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * 
 * コードマスタ(CAMJSylV2Code)のデータを操作するサービスの実装クラスです。
 * 
 * 
 */
public class CampusV2CodeAppServiceImpl implements CampusV2CodeAppService {

    private CampusV2CodeDAO dao;

    /**
     * CampusV2CodeDAOを設定します。
     * 
     * @param codeDAO CampusV2CodeDAO
     */
    @DAO
    public void setDao(CampusV2CodeDAO codeDAO) {
        this.dao = codeDAO;
    }

    /**
     * CampusV2CodeDAOを取得します。
     * 
     * @return CampusV2CodeDAO
     */
    protected CampusV2CodeDAO getDao() {
        // Protected, unlike the getters of the sibling services, so only subclasses and the
        // package see the DAO. The find methods read the field directly, so overriding this getter
        // does not redirect them.
        return this.dao;
    }

    @Override
    public List<V2Code> findV2CodeList(Kubun codeKubun, boolean ignoreNonDisplay) throws IllegalArgumentException {
        return dao.findV2CodeList(codeKubun, ignoreNonDisplay);
    }

    @Override
    public List<V2Code> findV2CodeList(V2CodePK code) throws IllegalArgumentException{
        return dao.findV2CodeList(code);
    }

    @Override
    public V2Code findV2Code(V2CodePK code) throws IllegalArgumentException{
        return dao.findV2Code(code);
    }

}
