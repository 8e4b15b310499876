package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYakskPK;
import com.belnonex.campus.domain.jkysy.bean.JYakskMaxYaksyknoResponse;
import com.belnonex.campus.domain.jkysy.bean.JYakskRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * 業務別教職員給与システム（業務）エンティティJYaksk用のDAO
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティJYaksk用のDAOインタフェース
 *<p>
 *<br>このクラスでは、業務別教職員給与システム（業務）エンティティ・JYakskに対して、CRUDなどの各処理を実行する
 *DAOのインタフェースを記述する。
 */
public interface JYakskDAO extends GenericDAO<JYaksk, JYakskPK> {
    /**
     * 業務別教職員給与システム（業務）エンティティに対して、指定した主キーで、レコードを抽出する。<br>
     * <br>
     * 主キーフィールドに、nullが指定された場合、<br>
     * 検索条件に加えない（検索条件に使用しないと読み替える）。<br>
     *
     * @param jyakskPK 業務別教職員給与システム（業務）エンティティJYaksk
     * @param teksttdy 適用日
     * @param blnOder1 区分
     * @return 該当したレコードのリスト
     * @throws IllegalArgumentException 以下の場合
     *                                  <li>JYakskPKにnullが指定された場合
     */
    public List<JYaksk> findJYakskListByPrimaryKey(JYakskPK jyakskPK, Date teksttdy, String... blnOder1)
            throws IllegalArgumentException;

    /**
     * 業務別教職員給与システム（業務）エンティティJYakskに対して、条件オブジェクトに該当するレコードを取得する。<br>
     * <br>
     * 検索条件オブジェクトのnull可能なフィールドに、nullが指定された場合、<br>
     * 検索条件に加えない（検索条件に使用しないと読み替える）。<br>
     *
     * @param jyakskRequest 業務別教職員給与システム（業務）エンティティJYakskの条件オブジェクト
     * @return 該当したレコードのリスト
     * @throws IllegalArgumentException jyakskRequestにnullが指定された場合
     * @see com.belnonex.campus.domain.jkysy.bean.JYakskRequest
     */
    public List<JYaksk> findJYakskList(JYakskRequest jyakskRequest) throws IllegalArgumentException;

    /**
     * JYakskエンティティに対して、「MAX(yaksykno)」の情報を返却する。<br>
     *
     * @param jyakskRequest
     * @return JYakskMaxYaksyknoResponseのオブジェクト
     * @throws IllegalArgumentException 以下の場合:<br>
     *                                  <li>JYakskRequestにnullを指定した場合<br>
     */
    public JYakskMaxYaksyknoResponse findJYakskMaxYaksykno(JYakskRequest jyakskRequest)
            throws IllegalArgumentException;

    /**
     * JYakskエンティティに対して、指定した共済証書番号のレコードを削除する。<br>
     *
     * @param kyosyoid
     * @throws IllegalArgumentException 以下の場合:<br>
     *                                  <li>kyosyoidにnullを指定した場合<br>
     */
    public void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
}
