/*
 * Configures a kaisyo code combo box bound under kaisyocd for a given system category. The
 * category is validated first. For SYSTEM_KZ the combo keeps only the kaisyo code configured for
 * the current user; for any other system it loads codes through the parent's
 * setHYwkgnCodeCategory.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

public class HojnKaisyocdComComboBox extends HojnYwkgnComComboBox {

	private static final long serialVersionUID = -2954460245215061523L;
	private static final String PRP_NAME_KAISYOCD = "kaisyocd";

	public HojnKaisyocdComComboBox(String systemkn) {
		super();
		initialize(systemkn);
	}

	@Override
	protected void initialize() {
		super.initialize();
		setMappingPropertyName(PRP_NAME_KAISYOCD);
	}

	protected void initialize(String systemkn) {
		// A value outside the SYSTEM category fails this assertion before any codes are loaded.
		Assert.isTrue(KubunCommonCategory.SYSTEM.containsKubun(systemkn), "systemknに不正な値が指定されています");

		if (KubunCommon.SYSTEM_KZ.valueEquals(systemkn)) {
			setCodeCategory(KubunHojin.CODE_KAISYO, new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					// The user's kaisyo code is read from the environment again for each code
					// tested. With none configured, every code is rejected and the list is empty.
					EnvProperties env = UserManager.get().getEnv();
					// EnvPropertiesを読み込みユーザーに紐付く開所コードを取得します
					String kaisyocd = env.getString(KubunCommon.UNYOU_KANZAI, PRP_NAME_KAISYOCD, null);
					// 開所コードが取得できない場合は対象外とします
					if (kaisyocd != null) {
						return kaisyocd.equals(obj.getComp_id().getCodeNo());
					}
					return false;
				}
			});
		} else {
			setHYwkgnCodeCategory(KubunHojin.CODE_KAISYO);
		}
	}
}
