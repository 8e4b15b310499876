/*
 * Answers code lookups by passing each argument unchanged to the DAO in its one field and
 * returning the DAO's result as it is, exceptions included. The two list overloads are picked at
 * compile time by the argument's type, a Kubun or a CSUcodePK; the single lookup takes a
 * CSUcodePK.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusCSUcodeAppService;
import com.belnonex.campus.domain.syllabus.cs.CSUcode;
import com.belnonex.campus.domain.syllabus.cs.CSUcodePK;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUcodeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * コード体系取得処理
 */
public class CampusCSUcodeAppServiceImpl implements CampusCSUcodeAppService {

    /**
     * Set only through setCampusCSUcodeDAO and read by every lookup through the getter, so each
     * lookup throws NullPointerException until that setter has run.
     */
    private CampusCSUcodeDAO campusCSUcodeDAO;
    

    @Override
    public List<CSUcode> findCSUcodeList(Kubun codeKubun) throws IllegalArgumentException {
        return getCampusCSUcodeDAO().findCSUcodeList(codeKubun);
    }

    @Override
    public List<CSUcode> findCSUcodeList(CSUcodePK code) throws IllegalArgumentException {
        return getCampusCSUcodeDAO().findCSUcodeList(code);
    }
    
	@Override
	public CSUcode findCSUcode(CSUcodePK code) throws IllegalArgumentException {
		return getCampusCSUcodeDAO().findCSUcode(code);
	}

	/**
	 * 対策科目対応コードマスターDAOをセットします。
	 * @param codeDAO 対策科目対応コードマスターDAO
	 */
    @DAO
    public void setCampusCSUcodeDAO(CampusCSUcodeDAO codeDAO) {
        this.campusCSUcodeDAO = codeDAO;
    }

    /**
     * 対策科目対応コードマスターDAOを取得します。
     * @return 対策科目対応コードマスターDAO
     */
    public CampusCSUcodeDAO getCampusCSUcodeDAO() {
        return campusCSUcodeDAO;
    }

}
