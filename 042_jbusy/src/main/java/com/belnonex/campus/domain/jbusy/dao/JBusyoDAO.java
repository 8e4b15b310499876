package com.belnonex.campus.domain.jbusy.dao;

import com.belnonex.campus.domain.JBusyo;
import com.belnonex.campus.domain.JBusyoPK;
import com.belnonex.campus.domain.jbusy.request.FindJBusyoListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * [JBUSYO]マスタDAO
 */
public interface JBusyoDAO extends GenericDAO<JBusyo, JBusyoPK> {

    /**
     * JBUSYOマスタを検索します。
     * <ul>
     * 条件
     * <li>JBUSYOcode:複合キーの指定がある場合</li>
     * <li>JBUSYOname:上限サイズは40バイトとし、検索条件は前方一致とします。</li>
     * </ul>
     * 取得項目
     * <ul>
     * <li>JBUSYOcode:各レベルの部署コード</li>
     * <li>JBUSYOhyouji:各レベルの「表示部署名」</li>
     * <li>JBUSYOryaku:各レベルの「略部署名」</li>
     * <li>JBUSYOname:各レベルの「部署名」</li>
     * </ul>
     * 取得順
     * <ul>
     * <li>「表示ソート順」</li>
     * <li>「部署コード」</li>
     * <li>「端末システム日付」</li>
     * <li>「盤機能カウンター」</li>
     * <li>「記録区分」</li>
     * <li>「部署レベル」</li>
     * </ul>
     * @param param JBUSYO検索用リクエスト
     * @return 抽出結果 該当する結果が存在しない場合は、空のリストを返します。
     */
    public List<JBusyo> findJBusyoList(FindJBusyoListRequest param) throws IllegalArgumentException;

    /**
     * 有効日の一番大きな有効化コードを持つJBUSYOマスタのエンティティを返します。
     * @param jbusyoPk    部署コード
     * @param tekiyody       有効日付
     * @throws IllegalArgumentException param2には必須の値です。null値は指定できません。
     * @return JBUSYOマスタのエンティティ
     */
    public JBusyo findUniqueJBusyoByPrimary(JBusyoPK jbusyoPk, Date tekiyody)
        throws IllegalArgumentException;

    /**
     *
     * 「表示ソート」順->「端末システム開始日付」順、コードが点在している場合は「値の一番若いもの」「マイナス値の場合は」マイナスはいくつであってもよいとする）
     * @param arg 日付
     * @return List 検索結果
     */
    public List<JBusyo> findAllJBusyoList(Date arg) throws IllegalArgumentException;

}
