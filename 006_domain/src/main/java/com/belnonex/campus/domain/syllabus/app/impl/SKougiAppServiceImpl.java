/*
 * Serves SKougi queries and combined SKougi/SKougiadd writes by forwarding each call to one
 * injected SKougiDAO. Only findKougi adds logic: it drops any row whose year, semester and code
 * repeat those of the row just before it.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiResponse;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;
import java.util.ListIterator;

public class SKougiAppServiceImpl implements SKougiAppService {
    
    /**
     * Set through setDao; every method dereferences it, so a call made before injection throws
     * NullPointerException.
     */
    private SKougiDAO dao;
    
    @Override
    public boolean isSKougiExist(KougiBean bean){
        return dao.isSKougiExist(bean);
    }

    @Override
    public SKougi findSKougiByPK(SKougiPK compId) {
        return dao.findSKougiByPK(compId);
    }

    @Override
    public SKougi findTantouKougi(KougiBean bean) {
        return dao.findTantouKougi(bean);
    }

    @Override
	public List<SKougi> findTantouKougiList(KyosyBean bean) {
		return dao.findTantouKougiList(bean);
	}

	@Override
	public List<SKougi> findKogitntoKougiList(KyosyBean bean) {
		return dao.findKogitntoKougiList(bean);
	}

	@Override
	public List<SKougi> findSKougiList(KougiRequest req) {
		return dao.findSKougiList(req);
	}
	
	@Override
	public void deleteSKougiSKougiadd(SKougi kougi, SKougiadd kougiadd) {
		dao.deleteSKougiSKougiadd(kougi, kougiadd);
	}

	@Override
	public void insertSKougiSKougiadd(SKougi kougi, SKougiadd kougiadd) {
		dao.insertSKougiSKougiadd(kougi, kougiadd);
	}

	@Override
	public void updateSKougiSKougiadd(SKougi kougi, SKougiadd kougiadd) {
		dao.updateSKougiSKougiadd(kougi, kougiadd);
	}
	
	@Override
    public List<SKougi> findMaintenanceSKougiList(KougiRequest req) {
        return dao.findMaintenanceSKougiList(req);
    }
	
    @Override
    public List<KougiResponse> findKougi(KougiRequest request) {
        
        // The list is pruned in place with ListIterator.remove, so the DAO must return a
        // modifiable list. Only adjacent repeats are dropped: keys A, A, B, A become A, B, A. The
        // result is fully deduplicated only if the DAO groups rows by key.
        List<KougiResponse> kougis = dao.findKougi(request);
        // 履修年度＋セメスタ期＋講義コードが直前のレコードと同じ場合、そのレコードを削除
        
        String oldKey = "";
        ListIterator<KougiResponse> iter = kougis.listIterator();
        while(iter.hasNext()){
            KougiResponse kougi = iter.next();
            String newKey = makeKey(kougi);
            if(oldKey.equals(newKey)){
                iter.remove();
            }else{
                oldKey = newKey;
            }
        }
        return kougis;
    }

	@Override
	public List<SKougi> findSKougiListByKoguFind(KougiRequest req) {
		return dao.findSKougiListByKoguFind(req);
	}

    protected String makeKey(KougiResponse kougi) {
        
        // String.valueOf and append write a null part as "null" instead of failing; values 3, 1
        // and X give "3:1:X".
        StringBuilder builder = new StringBuilder(String.valueOf(kougi.getRisyunen()));
        builder.append(":");
        builder.append(kougi.getSemekikn());
        builder.append(":");
        builder.append(kougi.getKougicd());
        
        return builder.toString();
    }

	@DAO
    public void setDao(SKougiDAO dao) {
        this.dao = dao;
    }
    
}
