/*
 * Inserts, selectively updates and looks up HJisek rows through h_jisektbl statements. In each
 * case the caller's entity serves directly as the statement parameter.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HJisek;
import com.belnonex.campus.domain.kaike.dao.HJisekDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HJisekDAOImpl extends AbstractMybatisDAO implements HJisekDAO {

	/**
	 * 新規インサートします。
	 * 
	 * @param hJisek 
	 */
	@Override
	public void insert(HJisek hJisek) {

		this.insert("h_jisektbl.insert", hJisek);

	}
	
    /**
     * 選択項目更新処理。
     * 
     * @param hJisek
     * 
     * @return int 更新件数。０件の場合は更新対象データなし。
     */
	@Override
    public int updateSelective(HJisek hJisek) {
        int upd_cnt = super.update("h_jisektbl.updateSelective", hJisek);
        return upd_cnt;
    }
	
    /**
     * 条件項目に合致するレコードを取得します。
     * 
     * @param hJisek
     * 
     * @return 取得したデータ
     */
	@Override
	public HJisek findHJisek(HJisek hJisek) {
        // The passed entity acts as the search condition. The result is cast to HJisek, so the
        // statement must map to that type.
        return (HJisek) queryForObject("h_jisektbl.findHJisek", hJisek);
	}
}
