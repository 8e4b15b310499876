package com.belnonex.campus.domain.jbusy.dao;

import com.belnonex.campus.domain.JBusy3PK;
import com.belnonex.campus.domain.JBusy4;
import com.belnonex.campus.domain.JBusy4PK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * [JBUSY4]マスタ DAO
 */
public interface JBusy4DAO extends GenericDAO<JBusy4, JBusy4PK> {

    /**
     * 「部署コード１」、「部署コード２」、「部署コード３」が一致している
     * レコードを、「部署コード４」でソートして取得します。
     *
     * @param tekiyody 有効日
     * @param pk JBusy3PK 複合キー
     * @return List(JBusy4) 検索結果
     * @throws IllegalArgumentException pkには部署コード１、部署コード２、部署コード3情報は必須の値です。指定してください
     */
    public List<JBusy4> findAllJBusy4List(Date tekiyody, JBusy3PK pk);

    /**
     * 一致するJBUSY4マスタのエンティティを返します。
     *
     * @param busyocd1 部署コード1
     * @param busyocd2 部署コード2
     * @param busyocd3 部署コード3
     * @param busyocd4 部署コード4
     * @param tekiyody 有効日
     * @throws IllegalArgumentException busyocd1には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd2には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd3には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd4には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException tekiyodyには必須の値です。null値は指定できません。
     * @return JBusy4 一致するエンティティ
     */
    public JBusy4 findJBusy4(String busyocd1, String busyocd2, String busyocd3, String busyocd4, Date tekiyody) throws IllegalArgumentException;

}
