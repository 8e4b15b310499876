/*
 * Combo box listing HDnpsb records for one company code; it displays dsbnamR and maps the selected
 * record's dnpsbtcd into the request. The list is fetched through HDnpsbUtil using kaisyocd, the
 * dsbkgskn validated at construction, and the uknbtflg flag. It is rebuilt only when the company
 * code actually changes.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

public class DnpsbtcdComboBox extends BeanListComboBox<HDnpsb> {
	private static final long serialVersionUID = 1818526996943185775L;

	private String kaisyocd;
	private String dsbkgskn;
	private boolean uknbtflg;

	public DnpsbtcdComboBox() {
		// Takes dsbkgskn from the user's environment settings under UNYOU_KAIKEI.
		this(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "dsbkgskn"));
	}
	
	/**
	 * コンストラクタ.
	 */
	public DnpsbtcdComboBox(String dsbkgskn) throws IllegalArgumentException {
		super();
		initialize();
		// A null value, or one outside KubunHojinCategory.SETTEIKN, is rejected before it is
		// stored.
		Assert.notNull(dsbkgskn, "dsbkgskn" + "に" + "null" + "を指定することはできません");
		Assert.isTrue(KubunHojinCategory.SETTEIKN.containsKubun(dsbkgskn), "dsbkgskn" + "に不正な値が指定されています");
		this.dsbkgskn = dsbkgskn;
	}
	
	/**
	 * 初期化.
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		this.setPropertyNameForDisplay("dsbnamR");
		this.setMappingToItemPropertyName("dnpsbtcd");
		this.setMappingPropertyName("dnpsbtcd");
	}

	/**
	 * 未使用分のみリスト取り込み変数を設定する
	 * @param uknbtflg 未使用分のみ取り込む場合 true
	 */
	public void setUknbtflg(boolean uknbtflg) {
		// Setting the flag does not refresh the list; it takes effect on the next rebuild, which a
		// company-code change triggers.
		this.uknbtflg = uknbtflg;
	}

	/**
	 * リスト生成メソッド.
	 * @param kaisyocd 会社コード
	 */
	public void buildList(String kaisyocd) {
		if(this.isChanged(kaisyocd)) {
			this.kaisyocd = kaisyocd;
			this.buildList();
		}
	}

	public void setKaisyocd(String kaisyocd) {
		this.buildList(kaisyocd);
	}

	protected boolean isChanged(String kaisyocd) {
		// Empty and null count as the same here. A stored null with a new "" is no change, while a
		// stored "01" with a new null is a change, which rebuilds to an empty list.
		if(StringUtil.isEmpty(this.kaisyocd)) {
			return StringUtil.notEmpty(kaisyocd);
		}
		return !(this.kaisyocd.equals(kaisyocd));
	}

	protected void buildList() {
		List<HDnpsb> hbumonList = new ArrayList<HDnpsb>();
		if (StringUtil.notEmpty(kaisyocd)) {
			hbumonList = HDnpsbUtil.getHDnpsbList(kaisyocd, this.dsbkgskn, this.uknbtflg);
		}
		this.setBeanList(hbumonList);
	}
}
