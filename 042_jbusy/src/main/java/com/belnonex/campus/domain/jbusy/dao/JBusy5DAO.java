package com.belnonex.campus.domain.jbusy.dao;

import com.belnonex.campus.domain.JBusy4PK;
import com.belnonex.campus.domain.JBusy5;
import com.belnonex.campus.domain.JBusy5PK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * [JBUSY5]マスタ DAO
 */
public interface JBusy5DAO extends GenericDAO<JBusy5, JBusy5PK> {

    /**
     * 「無効フラグ」が立っていない、
     * 「部署コード１」、「部署コード２」、「部署コード３」、「部署コード４」が
     * 一致しているレコードを、「部署コード５」でソートして取得します。
     * ＊「部署コード１」、「部署コード２」、「部署コード３」が一致しているレコード同士で、
     *  ＋「部署コード４」が同じレコードが複数ある場合、「テキストの適用開始日」の最大値のレコードを取得します。
     *
     * @param tekiyody 有効日
     * @param pk JBusy4PK 複合キー
     * @return List(JBusy5) 検索結果
     * @throws IllegalArgumentException pkには部署コード１、部署コード２、部署コード３、部署コード４情報は必須です。
     */
    public List<JBusy5> findAllJBusy5List(Date tekiyody,JBusy4PK pk);

    /**
     * 一致するJBUSY5マスタのエンティティを返します。
     *
     * @param busyocd1 部署コード1
     * @param busyocd2 部署コード2
     * @param busyocd3 部署コード3
     * @param busyocd4 部署コード4
     * @param busyocd5 部署コード5
     * @param tekiyody 有効日
     * @throws IllegalArgumentException busyocd1には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd2には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd3には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd4には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException busyocd5には必須の値です。null値は指定できません。
     * @throws IllegalArgumentException tekiyodyには必須の値です。null値は指定できません。
     * @return JBusy5 一致するエンティティ
     *
     */
    public JBusy5 findJBusy5(String busyocd1, String busyocd2, String busyocd3, String busyocd4 , String busyocd5, Date tekiyody) throws IllegalArgumentException;

}
