/*
 * Answers V1Code lookups by passing each argument unchanged to the DAO field and returning the
 * DAO's result, exceptions included. The list overloads are chosen at compile time by argument
 * type, a Kubun or a V1CodePK. The single lookup also takes a V1CodePK but returns one V1Code,
 * where the list overload returns many for the same key type.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV1CodeAppService;
import com.belnonex.campus.domain.syllabus.camjv1.V1Code;
import com.belnonex.campus.domain.syllabus.camjv1.V1CodePK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1CodeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

public class CampusV1CodeAppServiceImpl implements CampusV1CodeAppService {

    private CampusV1CodeDAO campusV1CodeDAO;

    @Override
    public List<V1Code> findV1CodeList(Kubun codeKubun) throws IllegalArgumentException {
        // Reads the field directly; it is null until setCampusV1CodeDAO runs, and until then this
        // call throws NullPointerException.
        return campusV1CodeDAO.findV1CodeList(codeKubun);
    }

    @Override
    public List<V1Code> findV1CodeList(V1CodePK code) throws IllegalArgumentException {
        return campusV1CodeDAO.findV1CodeList(code);
    }
    
	@Override
	public V1Code findV1Code(V1CodePK code) throws IllegalArgumentException {
		return campusV1CodeDAO.findV1Code(code);
	}

	/**
	 * コード体系DAOを設定します。
	 * @param codeDAO コード体系DAO
	 */
    @DAO
    public void setCampusV1CodeDAO(CampusV1CodeDAO codeDAO) {
        this.campusV1CodeDAO = codeDAO;
    }

    /**
     * コード体系DAOを取得します。
     * @return コード体系DAO
     */
    public CampusV1CodeDAO getCampusV1CodeDAO() {
        return campusV1CodeDAO;
    }

}
