package com.belnonex.campus.system.wbase.common.help.kstf.dao;

import com.belnonex.campus.domain.haisn.dao.TsykhDAO;

/**
 * DAO interface of KSTF master help.<br>
 *
 */
public interface HelpKstfDAO extends TsykhDAO {
}
