/*
 * Supplies the detail-tab panel for code type CODSBTKN_UNKMK. It gives the inherited panel its tab
 * title and column header message keys, and findDataList turns a record key into a find request
 * whose matching rows come from HojnKykuAppService.findHUnkmkList.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKywkgKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.hojn.kyku.app.HojnKykuAppService;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;

import java.util.List;

/**
 * 本クラスは、詳細タブに表示される情報パネル（コード種別区分 CODSBTKN_UNKMK）を構成するコンポーネントです。<br>
 * 以下の目的で用いられます。<br>
 * 同クラスのオブジェクトにより、該当する情報の一覧テーブルを構成します。
 * 
 */
public class HojnKykuUnkmkInfoPanel extends AbstractHojnKykuKywkgPanel {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -5982660315814363540L;

	/**
	 * コンストラクタ
	 */
	public HojnKykuUnkmkInfoPanel() {
		super();
	}

	@Override
	public String getCodsbtkn() {
		// Code type value that ties this panel to its kind of detail data.
		return KubunHojin.CODSBTKN_UNKMK.getValue();
	}

	@Override
	public String getTabTitle() {
		// Returns a message key, not display text, as do the two column header methods below.
		return "hojnkyku.tabtitle.unkmkinfo";
	}

	@Override
	protected String getCodeColumnMessage() {
		return "hojnkyku.columnhead.unkamkcd";
	}

	@Override
	protected String getNameColumnMessage() {
		return "hojnkyku.columnhead.ukanamc";
	}

	/**
	 * 指定されたキー情報に該当するデータの一覧を取得します。
	 * 
	 * @param hKywkgKey
	 *            キー情報
	 * @return データの一覧
	 */
	@Override
	protected List<HojnKykuHKywkgResponse> findDataList(HKywkgKey hKywkgKey) {

		HojnKykuFindRequest request = new HojnKykuFindRequest();
		// Copies the key's matching properties into a fresh request, so the lookup filters on the
		// same key fields.
		PropertyUtil.copyProperty(request, hKywkgKey);
		return getHojnKykuAppService().findHUnkmkList(request);
	}

	/**
	 * 「HojnKykuAppService(画面業務アプリケーションサービスインターフェース)」を取得します。
	 * 
	 * @return 画面業務アプリケーションサービスインターフェース
	 */
	protected HojnKykuAppService getHojnKykuAppService() {
		// Fetched from the registry on each call.
		return (HojnKykuAppService) ApplicationServiceRegistry.getServiceObject(HojnKykuAppService.class);
	}
}
