/*
 * Combo box of KamokInfo items fetched from KaikKamokComAppService using five criteria plus a
 * ukmkgskn value that is validated and fixed at construction. Every criterion setter funnels into
 * buildList with the other four criteria unchanged. The list is rebuilt only when one of the five
 * differs from the stored value. A rebuild queries the service only when kaisyocd, kaikenen,
 * ksnsyocd and kmklvlkn are all present. Each item's value property is mapped to kamokInfo, and
 * its item property is displayed.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.app.KaikKamokComAppService;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 会計科目コンボボックス.
 * このクラスは公開クラスです。
 *
 * 概要:<br>
 * <div style="margin-left:20px">
 * 流用する場合は以下のように、クラス定義とコンストラクタのオーバーライドを行う。<br>
 * 　public class XxxxxComboBox extends KaikKamokComboBox {<br>
 * 　　　　　private static final long serialVersionUID = 999999;<br>
 * <br>
 * 　　　　　public XxxxxComboBox() {<br>
 * 　　　　　　　　　super();<br>
 * 　　　　　}<br>
 * 　}<br>
 * </div>
 */
public class KaikKamokComboBox extends BeanListComboBox<SimpleBeanListItem<KamokInfo>> {

	/** serialVersionUID */
	private static final long serialVersionUID = 8421666932400838219L;

	/**
	 * Current criteria: they start out null and are replaced only inside the five-argument
	 * buildList.
	 */
	private String kaisyocd;
	private Integer kaikenen;
	private String ksnsyocd;
	private String kmklvlkn;
	private String lvhnstkn;
	/**
	 * Set once in the constructor after validation and passed to every service query.
	 */
	private String ukmkgskn;

	/**
	 * コンストラクタ.
	 */
	public KaikKamokComboBox() {
		this(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
	}

	/**
	 * コンストラクタ.
	 * @param ukmkgskn
	 */
	public KaikKamokComboBox(String ukmkgskn) throws IllegalArgumentException {
		// There is no explicit super() call. initialize only sets size, mappings and display type,
		// so it does not depend on ukmkgskn being stored yet.
		initialize();
		// A null value, or one outside KubunHojinCategory.SETTEIKN, is rejected by the Assert
		// calls before it is stored.
		Assert.notNull(ukmkgskn, "ukmkgskn" + "に" + "null" + "を指定することはできません");
		Assert.isTrue(KubunHojinCategory.SETTEIKN.containsKubun(ukmkgskn), "ukmkgskn" + "に不正な値が指定されています");
		this.ukmkgskn = ukmkgskn;
	}

	/**
	 * 初期化.
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		this.setMappingToItemPropertyName("value");
		this.setMappingPropertyName("kamokInfo");
		this.setDisplayTypeDirectly(new SimplePropertyDisplayType("item"));
	}

	/**
	 * リスト生成メソッド.
	 * @param kaisyocd
	 * @param kaikenen
	 * @param ksnsyocd
	 * @param kmklvlkn
	 * @param lvhnstkn
	 */
	public void buildList(String kaisyocd, Integer kaikenen, String ksnsyocd, String kmklvlkn, String lvhnstkn) {
		// Example: with all fields null, buildList("A", null, null, null, null) stores the values
		// and rebuilds, but kaikenen is missing, so no service call is made and the list is empty.
		// Repeating the same call changes nothing.
		if(this.isChanged(kaisyocd, kaikenen, ksnsyocd, kmklvlkn, lvhnstkn)) {
			this.kaisyocd = kaisyocd;
			this.kaikenen = kaikenen;
			this.ksnsyocd = ksnsyocd;
			this.kmklvlkn = kmklvlkn;
			this.lvhnstkn = lvhnstkn;
			this.buildList();
		}
	}

	/**
	 * @param kaisyocd セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		// Each single setter triggers its own rebuild. Once the four required criteria are
		// present, every further setter call with a new value queries the service again; passing
		// all five to buildList at once avoids these extra queries.
		this.buildList(kaisyocd, this.kaikenen, this.ksnsyocd, this.kmklvlkn, this.lvhnstkn);
	}
	
	/**
	 * @param kaikenen セットする kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.buildList(this.kaisyocd, kaikenen, this.ksnsyocd, this.kmklvlkn, this.lvhnstkn);
	}
	
	/**
	 * @param ksnsyocd セットする ksnsyocd
	 */
	public void setKsnsyocd(String ksnsyocd) {
		this.buildList(this.kaisyocd, this.kaikenen, ksnsyocd, this.kmklvlkn, this.lvhnstkn);
	}

	/**
	 * @param kmklvlkn セットする kmklvlkn
	 */
	public void setKmklvlkn(String kmklvlkn) {
		this.buildList(this.kaisyocd, this.kaikenen, this.ksnsyocd, kmklvlkn, this.lvhnstkn);
	}

	/**
	 * @param lvhnstkn セットする lvhnstkn
	 */
	public void setLvhnstkn(String lvhnstkn) {
		this.buildList(this.kaisyocd, this.kaikenen, ksnsyocd, this.kmklvlkn, lvhnstkn);
	}

	/**
	 * 各種コードの入替えを判定する.
	 * @param kaisyocd
	 * @param kaikenen
	 * @param ksnsyocd
	 * @param kmklvlkn
	 * @param lvhnstkn
	 * @return 入れ替えあり : true / 入れ替えなし : false
	 */
	protected boolean isChanged(String kaisyocd, Integer kaikenen, String ksnsyocd, String kmklvlkn, String lvhnstkn) {
		// EqualsBuilder compares each pair null-safely with equals, so null against null is equal
		// and null against a value counts as a change.
		return !new EqualsBuilder()
			.append(this.kaisyocd, kaisyocd)
			.append(this.kaikenen, kaikenen)
			.append(this.ksnsyocd, ksnsyocd)
			.append(this.kmklvlkn, kmklvlkn)
			.append(this.lvhnstkn, lvhnstkn)
			.isEquals();
	}

	/**
	 * リスト再生成処理.
	 */
	protected void buildList() {
		List<SimpleBeanListItem<KamokInfo>> beanList = null;
		beanList = new ArrayList<SimpleBeanListItem<KamokInfo>>();

		// パラメータが未設定の場合は検索せず空のリストを設定する
		boolean isFind = true;
		// Only these four criteria gate the search; lvhnstkn is passed to the service as it is,
		// even when null or empty.
		isFind &= StringUtil.notEmpty(this.kaisyocd);
		isFind &= this.kaikenen != null;
		isFind &= StringUtil.notEmpty(this.ksnsyocd);
		isFind &= StringUtil.notEmpty(this.kmklvlkn);
		if(isFind) {
			List<KamokInfo> responseList = null;
			responseList = getKaikKamokComAppService().findKamokInfoList(this.kaisyocd, this.kaikenen, this.ksnsyocd, this.kmklvlkn, this.lvhnstkn, this.ukmkgskn);
			for (KamokInfo response : responseList) {
				// Each KamokInfo is wrapped with its getKsinamR text, in the order the service
				// returns them.
				beanList.add(new SimpleBeanListItem<KamokInfo>(response, response.getKsinamR()));
			}
		}
		this.setBeanList(beanList);
	}

	protected KaikKamokComAppService getKaikKamokComAppService() {
		// The service is looked up from the registry on every rebuild rather than kept in a field.
		return (KaikKamokComAppService)ApplicationServiceRegistry.getServiceObject(KaikKamokComAppService.class);
	}
}
