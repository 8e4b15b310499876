/*
 * Keeps JOpptn records through a JOpptnDAO, which every method here reads or writes. New records
 * get their ptnno from setPtnno, which takes the DAO's current maximum plus one and copies it into
 * the record and into the composite id of each attached JOpitm. That way the parent and its items
 * share one number. updateJOpptn and createDeleteJOpptn both delete a record before creating one,
 * but only createDeleteJOpptn renumbers the new record.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JOpitm;
import com.belnonex.campus.domain.JOpptn;
import com.belnonex.campus.domain.jkysy.app.JOpptnAppService;
import com.belnonex.campus.domain.jkysy.dao.JOpptnDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;
import java.util.Set;

public class JOpptnAppServiceImpl implements JOpptnAppService {

	private JOpptnDAO jopptnDAO;
	
	@Override
	public JOpptn findUniqueJOpptnByPrimaryKey(Integer ptnno)
			throws IllegalArgumentException {
		return (JOpptn) jopptnDAO.findByPrimaryKey(ptnno);
	}

	@Override
	public List<JOpptn> findJOpptnList() throws IllegalArgumentException {
		return jopptnDAO.findJOpptnList();
	}

	@Override
	public Integer findJOpptnMaxPtnno() throws IllegalArgumentException {
		return jopptnDAO.findJOpptnMaxPtnno();
	}

	@Override
	public void updateJOpptn(JOpptn deleteJOpptn, JOpptn jopptn)
			throws IllegalArgumentException {
		jopptnDAO.delete(deleteJOpptn);
		// The new record is created exactly as passed, keeping whatever ptnno it already carries.
		jopptnDAO.create(jopptn);
	}

	@Override
	public void createJOpptn(JOpptn jopptn) throws IllegalArgumentException {
		setPtnno(jopptn);
		jopptnDAO.create(jopptn);
	}

	@Override
	public void createDeleteJOpptn(JOpptn deleteJOpptn, JOpptn jopptn)
			throws IllegalArgumentException {
		// The delete is issued before setPtnno reads the maximum, so the number chosen is whatever
		// the DAO reports once the old record has been deleted.
		jopptnDAO.delete(deleteJOpptn);
		setPtnno(jopptn);
		jopptnDAO.create(jopptn);
	}

	/**
	 * Example: a maximum of 7 gives ptnno 8. With no records, the DAO returns null, which is
	 * treated as 0 and gives 1. The record's JOpitm set must be non-null because it is iterated.
	 */
	protected void setPtnno(JOpptn jopptn) {
		Integer maxPtnno = jopptnDAO.findJOpptnMaxPtnno();
		if (maxPtnno == null) {
			maxPtnno = 0;
		}
		Integer integer = maxPtnno;
		maxPtnno = maxPtnno + 1;
		jopptn.setPtnno(maxPtnno);

		Set<JOpitm> jopitmSet = jopptn.getJOpitms();
		for(JOpitm jopitm : jopitmSet) {
			// Items take the same number as their parent. Their comp_id objects must already
			// exist, since they are dereferenced here.
			jopitm.getComp_id().setPtnno(maxPtnno);
		}
	}


	@Override
	public void deleteJOpptn(JOpptn jopptn) throws IllegalArgumentException {
		jopptnDAO.delete(jopptn);
	}

	public JOpptnDAO getJOpptnDAO() {
		return jopptnDAO;
	}

	@DAO
	public void setJOpptnDAO(JOpptnDAO jopptnDAO) {
		this.jopptnDAO = jopptnDAO;
	}
	
	
	
}
