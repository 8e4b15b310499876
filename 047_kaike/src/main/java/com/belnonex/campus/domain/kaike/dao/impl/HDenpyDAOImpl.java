/*
 * Data access for HDenpy voucher records through h_denpytbl statements: insert, full and selective
 * update, delete, a count by kaisyocd and dnpsbtcd, and a parameterless lookup that yields a Long
 * denpyid. Each method forwards to the inherited MyBatis helpers. The update and delete paths hand
 * back the affected-row count unchanged.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.kaike.dao.HDenpyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HDenpyDAOImpl extends AbstractMybatisDAO implements HDenpyDAO {

	/**
	 * 新規インサートします。
	 * 
	 * インサートする項目のみ指定して、インサートします。
	 */
	@Override
	public void insert(HDenpy hDenpy) {
		insert("h_denpytbl.insert", hDenpy);
	}

	/**
	 * 更新処理
	 * 
	 * 伝票レコードを更新します。
	 */
	@Override
	public int update(HDenpy hDenpy) {
	    // 更新処理（もし更新対象がない場合、更新件数に0が返ってくる）
	    int updCount = super.update("h_denpytbl.update", hDenpy);
	    return updCount;
	}

	/**
	 * 更新処理（選択項目更新）
	 * 
	 * 更新する項目を指定して、更新します。
	 */
	@Override
	public int updateSelective(HDenpy hDenpy) {
	    // 更新処理（もし更新対象がない場合、更新件数に0が返ってくる）
	    int updCount = super.update("h_denpytbl.updateSelective", hDenpy);
	    return updCount;
	}


    @Override
    public int delete(HDenpy hDenpy) {
        // 削除処理
        int delCount = super.delete("h_denpytbl.delete", hDenpy);

        return delCount;
    }

	@Override
	public Long findDenpyId() {
		// The statement takes no parameter. Its single result is cast to Long, so the mapped
		// statement must produce a Long-compatible value or the cast throws ClassCastException.
		Long denpyid = (Long) queryForObject("h_denpytbl.findDenpyId");
        return denpyid;
	}

    /**
     * 伝票SBTコードに該当する伝票レコードの件数を取得
     *
     *
     * @param   kaisyocd           開車場コード
     * @param   dnpsbtcd           伝票SBTコード
     * @return Integer 　件数
     */
    @Override
    public Integer findHDenpyCount(String kaisyocd, String dnpsbtcd) {
        // A throwaway entity carries only the two codes as the query condition. Every other field
        // is left unset.
        HDenpy conditions = new HDenpy();
        conditions.setKaisyocd(kaisyocd);           // 開車場コード
        conditions.setDnpsbtcd(dnpsbtcd);               //伝票SBTコード

        // The count is cast to Integer, so the statement's result type must be Integer.
        Integer count = (Integer) queryForObject("h_denpytbl.findHDenpyCount", conditions);
        return count;
    }
    
	@Override
	public Integer updateShrdpIdAllMod(HDenpy hDenpy) {
		return delete("h_denpytbl.updateShrdpIdAllMod", hDenpy);
	}

}
