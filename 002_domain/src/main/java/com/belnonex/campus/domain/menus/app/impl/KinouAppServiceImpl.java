/*
 * Looks up function records through KinouDAO and builds the environment properties that a menu or
 * function runs with. Lookups by name are limited to the installed system kinds, which are read
 * from the current user's environment. The property builders start from the environment returned
 * by UnprpAppService and then add function entries in a fixed order, so that later entries
 * override earlier ones: title and system kind first, then the related function, then this
 * function's defaults, then this function's own parameters. Both the DAO and the unprp service
 * must be injected first.
 */
package com.belnonex.campus.domain.menus.app.impl;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.Knprp;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.domain.menus.bean.FindKinouListRequest;
import com.belnonex.campus.domain.menus.dao.KinouDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;
import java.util.Set;

/**
 * 機能App層サービス。
 *
 */
public class KinouAppServiceImpl implements KinouAppService {

    /**
     * ロガー。
     */
    private static final Logger logger = Logger.getLogger(KinouAppServiceImpl.class);

    /**
     * インストールされるシステム区分属性名。
     */
	private static final String INSTALL_SYSTEM = "INSTALL";

	/**
	 * 機能DAO
	 */
	private KinouDAO kinouDAO;

    /**
     * 運用共通クラス システム特性マスタ用サービス。
     */
    private UnprpAppService unprpAppService;

	/**
	 * The check covers only functions whose system kind is one of the installed kinds; when no
	 * INSTALL key is configured, the request carries null kinds.
	 */
	@Override
	public boolean exists(String kinounam) throws IllegalArgumentException {
		FindKinouListRequest request = new FindKinouListRequest();
		request.setKinounam(kinounam);
		request.setSystemkns(getInstallSystemkn());
		return getKinouDAO().existsByKinounamAndSysyemkn(request);
	}

	@Override
	public List<Kinou> findKinouList(FindKinouListRequest request) {
        logger.debug("機能検索リクエスト[%s]" + request);

        // Replaces any system kinds the caller already put on the request, and does so on the
        // caller's own object.
        request.setSystemkns(getInstallSystemkn());
		return getKinouDAO().findKinouList(request);
	}

	@Override
	public Kinou findByPrimaryKey(String kinounam)
			throws IllegalArgumentException {
		// Looks up by primary key only, with no installed-system filter, and passes an empty name
		// array.
		return (Kinou) getKinouDAO().findByPrimaryKey(
				kinounam,
				new String[] {}
		);
	}

	@Override
	public Kinou findByKinounamAndSysyemkn(String kinounam) throws IllegalArgumentException {
		// Uses the same name and installed-kind filter as exists, but returns the matching entity
		// instead of a flag.
		FindKinouListRequest request = new FindKinouListRequest();
		request.setKinounam(kinounam);
		request.setSystemkns(getInstallSystemkn());
		return getKinouDAO().findByKinounamAndSysyemkn(request);
	}

	/**
	 * インストールされるシステムの区分値配列を返します。
	 *
	 * @return インストールされるシステムの区分値配列
	 */
	protected String[] getInstallSystemkn() {
		// Checks hasKey before getStringArray, so a user environment without UNYOU_ALL/INSTALL
		// yields null rather than a lookup.
		if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_ALL, INSTALL_SYSTEM)) {
			String[] value = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_ALL, INSTALL_SYSTEM);
			return value;
		}
		return null;
	}
	
	@Override
	public EnvProperties findEnvPropertiesByMenu(Menu menu) {
        // The returned env is the unprp service's object with the function entries written into
        // it.
        EnvProperties env = getUnprpAppService().getEnvPropAddUnprp();
        setKinouProperties(env, menu);
        return env;
	}
	
	@Override
	public EnvProperties findEnvPropertiesByKinounam(String kinounam) {
        EnvProperties env = getUnprpAppService().getEnvPropAddUnprp();
        setKinouProperties(env, kinounam);
        return env;
	}

	/**
	 * 機能を元に機能に紐つくシステム特性情報を EnvPropertiesにセットします。
	 *
	 * @param envProps システム特性情報EnvProperties
	 * @param kinounam 機能を特定する機能名称
	 */
	protected void setKinouProperties(EnvProperties envProps, String kinounam) {
        // An empty or null name leaves the env holding only the unprp values.
        if (StringUtil.isEmpty(kinounam)) {
            return;
        }

        // Asks for "knprps" along with the entity, because the parameter set is read at the end of
        // the build.
        Kinou kinou = (Kinou) getKinouDAO().findByPrimaryKey(
                kinounam,
                new String[]{"knprps"}
        );
        // An unknown function name adds nothing to the env.
        if (kinou == null) {
            return;
        }

        envProps.set(KubunCommon.UNYOU_KINOU, "menuTitle", kinou.getKnonamC());
        // After this step, the related function's defaults and parameters go in first. This
        // function's defaults follow, and its own parameter set goes in last, so the function's
        // parameters win over any key the related function also sets.
        envProps.set(null, "systemsyu", KubunCommon.SYSTEMSYU_KIKAN.getValue());

        //関連機能のシステム特性情報をenvPropertiesに設定
        setKanrenKinouPropertyToEnvProperties(envProps, kinou.getKnkinnam());

        //デフォルトを機能からいれて
        DefaultEnvProperties.appendDefaultKinouProperties(envProps, kinounam);

        //個別パラメータ設定で上書き
        setKnprpToEnvProperties(envProps, kinou.getKnprps());
	}

    /**
     * メニューを元にメニューに紐つく機能のシステム特性情報を EnvPropertiesにセットします。
     *
     * @param envProps システム特性情報EnvProperties
     * @param menu 機能を特定するメニュー
     */
    protected void setKinouProperties(EnvProperties envProps, Menu menu) {
        // There is no empty-name guard here; the menu itself must be non-null.
        String kinounam = menu.getKinounam();

        Kinou kinou = (Kinou) getKinouDAO().findByPrimaryKey(
                kinounam,
                new String[]{"knprps"}
        );

        if (kinou == null) {
            return;
        }
        // The title comes from the menu's name, while the name-based overload takes it from the
        // function record.
        envProps.set(KubunCommon.UNYOU_KINOU, "menuTitle",menu.getMennamC());
        envProps.set(null, "systemsyu", KubunCommon.SYSTEMSYU_KIKAN.getValue());

        //関連機能のシステム特性情報をenvPropertiesに設定
        setKanrenKinouPropertyToEnvProperties(envProps, kinou.getKnkinnam());

        //デフォルトを機能からいれて
        DefaultEnvProperties.appendDefaultKinouProperties(envProps, kinounam);

        //個別パラメータ設定で上書き
        setKnprpToEnvProperties(envProps, kinou.getKnprps());
    }


    /**
     * 対応機能のシステム特性情報を 機能のものに上書きます。
     *
     * @param envProps システム特性情報EnvProperties
     * @param knkinnam 関連機能を特定する機能名称
     */
    protected void setKanrenKinouPropertyToEnvProperties(EnvProperties envProps, String knkinnam) {
        // An empty related-function name adds nothing.
        if (StringUtil.isEmpty(knkinnam)) {
            return;
        }

        //デフォルトを機能からいれて
        DefaultEnvProperties.appendDefaultKinouProperties(envProps, knkinnam);

        // The related function's defaults are appended before this lookup, so they stay in the env
        // even when the related record is missing.
        Kinou kanrenKinou = (Kinou) getKinouDAO().findByPrimaryKey(
                knkinnam,
                new String[]{"knprps"}
        );

        if (kanrenKinou == null) {
            return;
        }

        //個別パラメータ設定で上書き
        setKnprpToEnvProperties(envProps, kanrenKinou.getKnprps());
    }

    /**
     * システム特性セットの中身をenvPropertiesへセットします。
     *
     * @param envProps システム特性情報EnvProperties
     * @param knprps システム特性セット
     */
    protected void setKnprpToEnvProperties(EnvProperties envProps, Set<Knprp> knprps) {
        for (Knprp knprp : knprps) {
            String mangrKn = knprp.getComp_id().getMangrKn();
            String key = knprp.getComp_id().getPrpName();
            String value = knprp.getPrpvalue();
            // For each entry, its mangrKn is mapped through UNYOU.getKubun to choose the category,
            // prpName becomes the key and prpvalue the value.
            envProps.set(KubunCommonCategory.UNYOU.getKubun(mangrKn), key, value);
        }
    }

    /**
	 * @return 機能DAO
	 */
	public KinouDAO getKinouDAO() {
		return kinouDAO;
	}

	/**
	 * @param kinouDAO 機能DAO
	 */
	@DAO
	public void setKinouDAO(KinouDAO kinouDAO) {
		this.kinouDAO = kinouDAO;
	}


    /**
     * @return 運用共通クラス システム特性マスタ用サービス
     */
    public UnprpAppService getUnprpAppService() {
        return unprpAppService;
    }


    /**
     * @param unprpAppService 運用共通クラス システム特性マスタ用サービス
     */
    @ApplicationService
    public void setUnprpAppService(UnprpAppService unprpAppService) {
        this.unprpAppService = unprpAppService;
    }

}
