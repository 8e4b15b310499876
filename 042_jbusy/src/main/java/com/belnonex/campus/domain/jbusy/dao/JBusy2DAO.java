package com.belnonex.campus.domain.jbusy.dao;

import com.belnonex.campus.domain.JBusy1PK;
import com.belnonex.campus.domain.JBusy2;
import com.belnonex.campus.domain.JBusy2PK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * [JBUSY2]マスタ DAO
 */
public interface JBusy2DAO extends GenericDAO<JBusy2, JBusy2PK> {

    /**
     * 「部署コード１」が一致しているレコードを、「部署コード２」でソートして取得します。
     *
     * @param tekiyody 有効日
     * @param pk JBusy1PK 複合キー
     * @return List(JBusy2) 抽出結果
     * @throws IllegalArgumentException pkには部署コード１情報は必須の値です。指定してください。
     */
    public List<JBusy2> findAllJBusy2List(Date tekiyody,JBusy1PK pk);

    /**
     * 一致するJBUSY2マスタのエンティティを返します。
     *
     * @param busyocd1 部署コード1
     * @param busyocd2 部署コード2
     * @param tekiyody 有効日
     * @throws IllegalArgumentException busyocd1には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd2には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException tekiyodyには必須の値です。null値は指定できません。
     * @return JBusy2 一致するエンティティ
     */
    public JBusy2 findJBusy2(String busyocd1, String busyocd2, Date tekiyody) throws IllegalArgumentException;

}
