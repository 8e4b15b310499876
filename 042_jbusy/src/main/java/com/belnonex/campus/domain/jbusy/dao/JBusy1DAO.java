package com.belnonex.campus.domain.jbusy.dao;

import com.belnonex.campus.domain.JBusy1;
import com.belnonex.campus.domain.JBusy1PK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * [JBUSY1]マスタ DAO
 */
public interface JBusy1DAO extends GenericDAO<JBusy1, JBusy1PK> {

    /**
     * 「表示ソート順」、「部署コード１」でソートして取得します。
     * 有効日なしの場合、すべてのレコードが対象となります。
     * 有効日ありの場合、「テキストの適用開始日」<=有効日、および、
     * 「テキストの適用終了日」>=有効日であるレコードが対象となります。
     *
     * @param tekiyody 有効日
     * @return List(JBusy1) 検索結果
     */
    public List<JBusy1> findAllJBusy1List(Date tekiyody);

    /**
     * 部署コード1に一致するJBUSY1マスタのエンティティを返します。
     *
     * @param busyocd1 部署コード1
     * @param tekiyody 有効日
     * @throws IllegalArgumentException busyocd1には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException tekiyodyには必須の値です。null値は指定できません。
     * @return JBusy1 一致するエンティティ
     */
    public JBusy1 findJBusy1(String busyocd1, Date tekiyody) throws IllegalArgumentException;

}
