/*
 * Maps HBskgsDAO onto h_bskgstbl statements. Insert and update stamp updatuid with the login user
 * ID taken when the DAO is constructed, and delete passes the record on as it is. The two lookups
 * take the same three codes: findCodeList returns a list of strings, and findInitCode returns one
 * string from the same three-code query, narrowed by an initflg value.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBskgs;
import com.belnonex.campus.domain.ysnsk.dao.HBskgsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *h_bskgstblのDAO実装クラスです
 */
public class HBskgsDAOImpl extends AbstractMybatisDAO implements HBskgsDAO {

    /**ログインユーザＩＤ*/
	private String userID = UserManager.get().getId();

	@Override
    public void insert(HBskgs record) {
        record.setUpdatuid(userID);
        this.insert("h_bskgstbl.insert", record);
    }

    @Override
    public int update(HBskgs record) {
        record.setUpdatuid(userID);
        int rows = this.update("h_bskgstbl.update", record);
        return rows;
    }

    @Override
    public int delete(HBskgs record) {
        int rows = this.delete("h_bskgstbl.delete", record);
        return rows;
    }

	@Override
	public List<String> findCodeList(String busyocd,String sinssykn, String bssnstkn) {
    	// All three codes must be non-null. Assert stops at the first null, before the map is
    	// built or any query runs.
    	Assert.notNull(busyocd,"busyocdにnullを指定することはできません");
    	Assert.notNull(sinssykn,"sinssyknにnullを指定することはできません");
    	Assert.notNull(bssnstkn,"bssnstknにnullを指定することはできません");

        Map<String,Object> parms = new HashMap<String, Object>();
        parms.put("busyocd"  , busyocd);
        parms.put("sinssykn"  , sinssykn);
        parms.put("bssnstkn", bssnstkn);

        List<String> ret = queryForList("h_bskgstbl.findCodeList",parms);
        return ret;
	}

	@Override
	public String findInitCode(String busyocd,String sinssykn, String bssnstkn) {
    	Assert.notNull(busyocd,"busyocdにnullを指定することはできません");
    	Assert.notNull(sinssykn,"sinssyknにnullを指定することはできません");
    	Assert.notNull(bssnstkn,"bssnstknにnullを指定することはできません");

        Map<String,Object> parms = new HashMap<String, Object>();
        parms.put("busyocd"  , busyocd);
        parms.put("sinssykn"  , sinssykn);
        parms.put("bssnstkn", bssnstkn);
        // This is the only difference from findCodeList's parameters: initflg is set to the value
        // of KubunCommon.TAISYOU_YES for the findInitCode statement to match.
        parms.put("initflg" , KubunCommon.TAISYOU_YES.getValue());

        // The statement's single result is cast to String. If the base call returns null, this
        // method returns null too.
        return (String)queryForObject("h_bskgstbl.findInitCode",parms);
	}


}
