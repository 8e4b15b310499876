package com.belnonex.campus.domain.jbusy.dao;

import com.belnonex.campus.domain.JBusy2PK;
import com.belnonex.campus.domain.JBusy3;
import com.belnonex.campus.domain.JBusy3PK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * [JBUSY3]マスタ DAO
 */
public interface JBusy3DAO extends GenericDAO<JBusy3, JBusy3PK> {

    /**
     * 「部署コード１」「部署コード２」が一致しているレコードを、「部署コード3」でソートして取得します。
     *
     * @param tekiyody 有効日
     * @param pk JBusy2PK 複合キー
     * @return List(JBusy3) 抽出結果
     */
    public List<JBusy3> findAllJBusy3List(Date tekiyody, JBusy2PK pk);

    /**
     * 一致するJBUSY3マスタのエンティティを返します。
     *
     * @param busyocd1 部署コード1
     * @param busyocd2 部署コード2
     * @param busyocd3 部署コード3
     * @param tekiyody 有効日
     * @throws IllegalArgumentException busyocd1には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd2には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd3には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException tekiyodyには必須の値です。null値は指定できません。
     * @return JBusy3 一致するエンティティ
     */
    public JBusy3 findJBusy3(String busyocd1, String busyocd2, String busyocd3, Date tekiyody) throws IllegalArgumentException;

}
