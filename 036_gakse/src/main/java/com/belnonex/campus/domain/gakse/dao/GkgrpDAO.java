package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.gakse.bean.FindGkgrpListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.PropertyValueException;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * Keyed by GkgrpPK. findGkgrpListByGroupnndAndSemekikn takes the term as a Kubun rather than a
 * String. It is the only method here that also declares ConstraintViolationException and
 * PropertyValueException, so a caller handling only IllegalArgumentException should account for
 * both.
 */
public interface GkgrpDAO extends GenericDAO<Gkgrp, GkgrpPK> {
    /**
     * 条件により該当する学生グループリスト
     *
     * @param groupnnd 年度
     * @param semekikn 学期
     * @return 該当する学生グループのリスト
     * @throws IllegalArgumentException 引数が不正な時
     * @throws ConstraintViolationException 制約違反の時
     * @throws PropertyValueException プロパティ値が不正な時
     */
    public List<Gkgrp> findGkgrpListByGroupnndAndSemekikn(Integer groupnnd, Kubun semekikn)
            throws IllegalArgumentException, ConstraintViolationException, PropertyValueException;

    /**
     * 指定された条件を満たすリストを取得します。
     *
     * @param findGkgrpListRequest 検索条件
     * @return 該当する学生グループのリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Gkgrp> findGkgrpList(FindGkgrpListRequest findGkgrpListRequest) throws IllegalArgumentException;

    /**
     * 主キーにより学生グループを取得
     * @param pk 主キー
     * @return 該当する学生グループ
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Gkgrp findByPrimaryKeyWithGkgkgs(GkgrpPK pk) throws IllegalArgumentException;
}
