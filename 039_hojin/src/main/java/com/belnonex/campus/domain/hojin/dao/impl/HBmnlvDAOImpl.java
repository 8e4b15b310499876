/*
 * Passes HBmnlv entities straight to the h_bmnlvtbl insert, update and list statements, and the
 * same entity serves as the search criteria for findHBmnlvList. Only the lookup checks its
 * argument for null.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.hojin.dao.HBmnlvDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class HBmnlvDAOImpl extends AbstractMybatisDAO implements HBmnlvDAO {

  public void insert(HBmnlv hbmnlv) {
    this.insert("h_bmnlvtbl.insert", hbmnlv);
  }

  public int update(HBmnlv hbmnlv) {
    return this.update("h_bmnlvtbl.update", hbmnlv);
  }

  public List<HBmnlv> findHBmnlvList(HBmnlv hbmnlv)
      throws IllegalArgumentException {
    // A null entity fails here instead of reaching the statement.
    Assert.notNull(hbmnlv, "hbmnlvにnullを指定することはできません");

    return this.queryForList("h_bmnlvtbl.findHBmnlvList", hbmnlv);
  }
}
