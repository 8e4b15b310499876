/*
 * Reads operational properties through UnprpDAO. findAllUnprpList returns the stored records, and
 * getEnvPropAddUnprp starts from the default properties built by DefaultEnvProperties and appends
 * the properties the DAO supplies. The DAOs are set through the setters annotated with @DAO, and
 * both methods need the UnprpDAO to be set first.
 */
package com.belnonex.campus.domain.codes.app.impl;

import com.belnonex.campus.domain.Unprp;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.codes.dao.UnprpDAO;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.menus.dao.KinouDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.EnvProperties;

import java.util.List;

/**
 *
 * UnprpAppServiceImpl: 運用用プロパティアプリケーションクラス
 *
 */
public class UnprpAppServiceImpl implements UnprpAppService {

    private UnprpDAO unprpDAO;

    private KinouDAO kinouDAO;

    /**
     * UnprpDAOを取得する。
     *
     * @return DAO
     */
    protected UnprpDAO getUnprpDAO() {
        return unprpDAO;
    }

    /**
     * UnprpDAOを設定する。
     *
     * @param unprpDAO
     *            DAO
     */
    @DAO
    public void setUnprpDAO(final UnprpDAO unprpDAO) {
        this.unprpDAO = unprpDAO;
    }

    /**
     * KinouDAOを返す。
     *
     * @return DAO
     */
    public KinouDAO getKinouDAO() {
        return kinouDAO;
    }

    /**
     * KinouDAOを設定する。
     *
     * @param kinouDAO
     *            KinouDAO
     */
    @DAO
    public void setKinouDAO(final KinouDAO kinouDAO) {
        this.kinouDAO = kinouDAO;
    }

    @Override
    public List<Unprp> findAllUnprpList() {
        // An unset DAO fails here through Assert.state with a message. getEnvPropAddUnprp has no
        // such check, so there it surfaces as a NullPointerException.
        Assert.state(unprpDAO != null, "unprpDAOが設定されていません。");
        return unprpDAO.findAllUnprpList();
    }

    @Override
    public EnvProperties getEnvPropAddUnprp() {

        // The defaults are built again on every call, and the DAO's properties are appended to
        // them. Which value wins when the same key appears in both is decided by
        // EnvProperties.append.
        EnvProperties env = DefaultEnvProperties.createDefaultUnyouProperties();

        return env.append(getUnprpDAO().getEnvPropAddUnprp());

    }

}
