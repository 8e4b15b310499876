package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HKigrp;
import com.belnonex.campus.domain.kaike.dao.HKigrpDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * h_kigrptblに対するDBアクセッサクラス。<br>
 * 新規追加、更新、削除を行う。
 *
 */
public class HKigrpDAOImpl extends AbstractMybatisDAO implements HKigrpDAO {

	/**
	 * 情報を登録します。
	 * 
	 * @param hKigrp　Entityのインスタンス
	 */
    @Override
	public void insert(HKigrp hKigrp) {
		// This resolves to the inherited two-argument insert, not this override.
		this.insert("h_kigrptbl.insert", hKigrp);
	}
	
    /**
     * 更新処理
     * 
     * @param hKigrp　Entityのインスタンス
     * @return int 更新件数。０件の場合は更新対象データなし。
     */
    @Override
	public int update(HKigrp hKigrp) {
        
        // 更新処理
        int updCount = super.update("h_kigrptbl.update", hKigrp);
        // 0 is a normal result meaning no row matched; callers decide whether that is an error.
        return updCount;
    }

    /**
     * 削除処理
     * 
     * @param hKigrp　Entityのインスタンス
     * @return int 削除件数。０件の場合は削除対象無し。
     */
    @Override
    public int delete(HKigrp hKigrp) {

        // 削除処理
        int delCount = super.delete("h_kigrptbl.delete", hKigrp);
        return delCount;
    }
	
    /**
     * 引数の項目値に応じて削除対象を選別して削除します。
     * @param hKigrp Entityのインスタンス
     * @return indDelCount int
     * @throws IllegalArgumentException 引数にnullが指定された場合
     */
    @Override
    public int deleteHKigrp(HKigrp hKigrp)
        throws IllegalArgumentException {
        
        // 引数項目チェック
        Assert.notNull(hKigrp, "hkigrpにnullを指定することはできません");

        // 削除処理（もし削除対象がない場合、処理件数に0が返ってくる）
        int indDelCount = super.delete("h_kigrptbl.deleteHKigrp", hKigrp);
        // The null check is the only guard here. Which fields select the rows is decided by the
        // deleteHKigrp mapping.
        return indDelCount;
    }

}
