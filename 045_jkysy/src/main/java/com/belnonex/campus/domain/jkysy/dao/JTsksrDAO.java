package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JTsksr;
import com.belnonex.campus.domain.JTsksrPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;

/**
 * 業務別教職員給与システム（業務）エンティティJTsksr用のDAO
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティJTsksr用のDAOインタフェース
 *<p>
 *<br>このクラスでは、業務別教職員給与システム（業務）エンティティ・JTsksrに対して、CRUDなどの各処理を実行する
 *DAOのインタフェースを記述する。
 */
public interface JTsksrDAO extends GenericDAO<JTsksr, JTsksrPK> {
    /**
     * 業務別教職員給与システム（業務）エンティティJTsksrに対して、指定したキーで唯一のレコードを取得する。<br>
     * <br>
     * 検索条件オブジェクトのnull可能なフィールドに、nullが指定された場合、<br>
     * 検索条件に加えない（検索条件に使用しないと読み替える）。<br>
     *
     * @param nendokigousmj        年度記号CD
     * @param jTsksrPK 業務別教職員給与システム（業務）エンティティJTsksr
     * @return 指定されたキーで登録されている業務別教職員給与システム（業務）エンティティJTsksrのオブジェクトを返す
     * @throws IllegalArgumentException 以下の場合
     *                                  <li>年度記号にnullが指定された場合
     *                                  <li>JTsksrPKにnullが指定された場合
     *                                  <li>正常に登録されている場合であっても、見つかったレコードが2件以上ある場合
     */
    public JTsksr findUniqueJTsksrByPrimaryKey(Date nendokigousmj, JTsksrPK jTsksrPK)
            throws IllegalArgumentException;
}
