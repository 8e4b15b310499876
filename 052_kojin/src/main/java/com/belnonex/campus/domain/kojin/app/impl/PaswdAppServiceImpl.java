/*
 * Delegates password lookups, existence checks and updates to the PaswdDAO injected through
 * setPaswdDAO, so that setter must run before any other method. It also adds two things of its
 * own: a list search that merges rows with an unset target into the result, and SHA-256 hex
 * hashing of the password string, either just before an update or on demand.
 */
package com.belnonex.campus.domain.kojin.app.impl;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.domain.kojin.dao.PaswdDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DigestUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * パスワードエンティティ用のAppServiceクラス実装。
 *
 */
public class PaswdAppServiceImpl implements PaswdAppService {

    /**
     * ロガーインスタンス。
     */
    private static final Logger logger = Logger.getLogger(PaswdAppServiceImpl.class);

    /**
     * <p>
     * パスワードDAOインターフェース。
     * </p>
     */
    private PaswdDAO paswdDAO;

    @Override
    public Paswd findUniquePaswdByPrimaryKey(PaswdPK paswdPK) throws IllegalArgumentException {
        logger.debug("パスワードDAOへ検索要求");
        return paswdDAO.findByPrimaryKey(paswdPK);
    }

    @Override
    public String findPasswordByPrimaryKey(PaswdPK paswdPK) throws IllegalArgumentException {
        logger.debug("パスワード検索");
        return paswdDAO.findPasswordByPrimaryKey(paswdPK);
    }

    @Override
    public List<Paswd> findPaswdList(FindPaswdRequest request) throws IllegalArgumentException {

        return paswdDAO.findPaswdList(request);
    }

    @Override
    public List<Paswd> findPaswdList(FindPaswdRequest request, boolean includeNull) throws IllegalArgumentException {

        // When includeNull is false, this is the same as the one-argument search.
        if (includeNull) {

            // If the request already asks only for rows with an empty target kubun and a null
            // target id, the second query would repeat the first, so one query is enough.
            if (StringUtil.isEmpty(request.getTaisyokn()) && request.getTaisyId() == null
                    && request.isTaisyoNullOnly()) {
                return findPaswdList(request);
            }

            // The LinkedHashSet keeps the first query's order, appends the second query's rows
            // after it, and drops any row that Paswd's equals treats as already present.
            Set<Paswd> paswdSet = new LinkedHashSet<Paswd>(findPaswdList(request));

            FindPaswdRequest nullRequest = new FindPaswdRequest();
            PropertyUtil.copyProperty(nullRequest, request);
            // Clearing the target kubun and id and turning on taisyoNullOnly points the second
            // query at rows with no target, while the other conditions copied from the request
            // stay.
            nullRequest.setTaisyokn(null);
            nullRequest.setTaisyId(null);
            nullRequest.setTaisyoNullOnly(true);

            paswdSet.addAll(findPaswdList(nullRequest));

            return new ArrayList<Paswd>(paswdSet);
        }

        return findPaswdList(request);
    }

    @Override
    public boolean updatePassword(Paswd paswd) throws IllegalArgumentException {

        Assert.notNull(paswd, "paswdにnullを指定することはできません");

        // The password on the caller's object is replaced by its hash before the DAO update, so it
        // stays hashed even if the update then fails.
        try {
            // パスワード更新処理にてパスワード変数はハッシュ化する
            paswd.setPassword(DigestUtil.hashedBySHA256Hex(paswd.getPassword()));
            paswdDAO.update(paswd);
        } catch (Exception e) {
            logger.error(e, "パスワード更新処理にて異常が発生しました");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean exists(PaswdPK paswdPK) throws IllegalArgumentException {
        return getPaswdDAO().exists(paswdPK);
    }

    /**
     * 引数にて渡されたオブジェクトに含まれるパスワードをハッシュ化
     *
     * @param paswd パスワードインスタンス
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    @Override
    public void hashPassword(Paswd paswd) throws IllegalArgumentException {

        Assert.notNull(paswd, "paswdにnullを指定することはできません");
        // A null or empty password is left as it is and never hashed.
        if (!StringUtil.isEmpty(paswd.getPassword())) {
            String originPassword = findPasswordByPrimaryKey(paswd.getComp_id());
            // A value equal to the stored one is taken as already hashed and kept, so a saved hash
            // is not hashed a second time. With no stored row, or a different value, the plain
            // text is replaced by its SHA-256 hex.
            if (originPassword == null || (originPassword != null && !originPassword.equals(paswd.getPassword()))) {
                paswd.setPassword(DigestUtil.hashedBySHA256Hex(paswd.getPassword()));
            }
        }
    }

    /**
     * <p>
     * getPaswdDAOメソッドです。
     * </p>
     *
     * @return 変数PaswdDAO の paswdDAOを返します。
     */
    public PaswdDAO getPaswdDAO() {
        return paswdDAO;
    }

    /**
     * <p>
     * setPaswdDAOメソッドです。
     * </p>
     *
     * @param paswdDAO 変数 PaswdDAO の paswdDAOを設定します。
     */
    @DAO
    public void setPaswdDAO(PaswdDAO paswdDAO) {
        this.paswdDAO = paswdDAO;
    }

}
