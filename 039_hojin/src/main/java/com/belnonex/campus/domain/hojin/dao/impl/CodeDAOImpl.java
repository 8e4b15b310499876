/*
 * Maps code_tbl operations onto MyBatis statements through AbstractMybatisDAO, passing the Code
 * entity, the search request or a key map as the parameter object. Insert and update stamp
 * updatuid with the id held in the userID field, while delete passes the record unchanged.
 * findCodeVariousList pages its results only when the request supplies maxResults.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodeDAOImpl extends AbstractMybatisDAO implements CodeDAO {
	
    /**
     * Read from UserManager once, when this instance is created, so every later insert and update
     * on this instance stamps the same id.
     */
    private String userID = UserManager.get().getId();

    
	public void insert(Code record) {
	    record.setUpdatuid(userID);
	    this.insert("code_tbl.insert", record);
	}

	public int update(Code record) {
        record.setUpdatuid(userID);
  		int updateNum = this.update("code_tbl.update", record);
  		return  updateNum;
	}
	
	public int delete(Code record) {
  		int deletNum = this.delete("code_tbl.delete", record);
        return  deletNum;
	}

	
    public List<Code> findCodeVariousList(CodeVariousListFindRequest request) {
  	  	
        Assert.notNull(request, "requestにnullを指定することはできません");

        // A null firstResult or maxResults defaults to 0; for example, firstResult null with
        // maxResults 10 gives offset 0 and limit 10 in the paged call below.
        int ffirstResult = 0;
        if (request.getFirstResult() != null) {
        	ffirstResult = request.getFirstResult();
        }
        
        int fmaxResults = 0;
        if (request.getMaxResults() != null) {
        	fmaxResults = request.getMaxResults();
        }

        // Without maxResults the query runs unpaged, and ffirstResult is not passed as an offset.
        if (request.getMaxResults() == null) {
  	        List<Code> list =
  	        	(List<Code>) this.queryForList("code_tbl.findCodeVariousList",
  	                request);
            return list;
        }
        List<Code> list =
        	(List<Code>) this.queryForList("code_tbl.findCodeVariousList",
                request,
                ffirstResult,
      		    fmaxResults);

        return list;
    }
    
    public Code findCode(String codeKn, String codeNo)
      	throws IllegalArgumentException{
        Assert.notNull(codeKn, "codeKnにnullを指定することはできません");
        Assert.notNull(codeNo, "codeNoにnullを指定することはできません");

        // Puts both asserted keys into a map under codeKn and codeNo, and that map is the
        // parameter for code_tbl.findCode.
        Map<String, String> parms = new HashMap<String, String>();
      	parms.put("codeKn", codeKn);
      	parms.put("codeNo", codeNo);
  	  	Code entity =
  	  		(Code) this.queryForObject("code_tbl.findCode",
                parms);
  
      	return entity;
    }
    

}
