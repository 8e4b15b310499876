/*
 * Writes and removes HDpssk rows through h_dpssktbl statements. delete takes the caller's entity.
 * delestHDpssk builds a condition holding only kaisyocd and dnpsbtcd and sends it to a separate
 * deleteHDpssk statement. Both return the row count from the inherited delete.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HDpssk;
import com.belnonex.campus.domain.kaike.dao.HDpsskDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * <pre>
 * 伝票SBT指定科目テーブルクラスです。
 * 
 * </pre>
 *
 */
public class HDpsskDAOImpl extends AbstractMybatisDAO implements HDpsskDAO {

    /**
     * 伝票SBT指定科目テーブルを新規インサートします。
     */
	@Override
    public void insert(HDpssk hDpssk) {
        insert("h_dpssktbl.insert", hDpssk);
    }
	
	/**
     * 伝票SBT指定科目テーブル削除をします。
     * 
     * @param hDpssk
     *            伝票SBT指定科目テーブルエンティティ
     * @return delCount 処理件数
     */
	@Override
	public int delete(HDpssk hDpssk) {
		int delCount = super.delete("h_dpssktbl.delete", hDpssk);
		return delCount;
	}

    /**
     * 伝票SBT指定科目レコード削除をします。
     * 
     * @param kaisyocd 開車場コード
     * @param dnpsbtcd 伝票SBTコード
     * @return delCount 処理件数
     */
	@Override
	public int delestHDpssk(String kaisyocd, String dnpsbtcd) {
		// Only the two codes are set here, whereas delete(HDpssk) passes the caller's full entity
		// to a different statement.
		HDpssk condition = new HDpssk();
		condition.setKaisyocd(kaisyocd);
		condition.setDnpsbtcd(dnpsbtcd);
		int delCount = super.delete("h_dpssktbl.deleteHDpssk", condition);
		return delCount;
	}

}
