/*
 * Hosts an ExtendUpdatePanel built for the NBosyu table and maps that panel's components to and
 * from an NBosyu bean. mappingFromResponse fills the components and then stores the resulting
 * panel state as the before bean. isChanged maps the current components into a new bean and
 * compares it with that stored bean.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbu.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 学部 募集情報修正の拡張パネルクラスです。<br/>
 * <br/>
 * <h3>解説</h3>
 * 各所属の拡張情報データをこの画面で修正、表示するためのパネルです。<br/>
 */
public class BssnGkbuExtendPanel extends AbstractKojinPanel {

	/** シリアルバージョン */
	private static final long serialVersionUID = 6028439854586345000L;

	private ExtendUpdatePanel updateExtendPanel;

	/**
	 * The field is transient and starts as the null checker from getNull(). mappingFromResponse
	 * replaces it with a real checker.
	 */
	private transient BeanStateChangedChecker<NBosyu> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * コンストラクタです。
	 * パネル初期化をコールします。
	 */
	public BssnGkbuExtendPanel() {
		// The superclass constructor runs implicitly before initialize.
		initialize();
	}

	/**
	 * パネルを初期化します。<br/>
	 */
	protected void initialize() {
		setSize(920, 194);
		add(getUpdateExtendPanel(), null);
	}

	/**
	 * 拡張情報を表示するためのパネルクラスを取得します。
	 * 
	 * @return ExtendUpdatePanel
	 */
	protected ExtendUpdatePanel getUpdateExtendPanel() {
		if (updateExtendPanel == null) {
			// The inner panel is sized 920 by 194, the same as this panel, so it fills it
			// completely.
			updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_NBOSYU);
			updateExtendPanel.setLocation(new Point(0, 0));
			updateExtendPanel.setSize(new Dimension(920, 194));
		}
		return updateExtendPanel;
	}

	/**
	 * リクエストクラスとのマッピングを行います。
	 * @param <T> リクエストクラス 
	 * @param request リクエストクラス
	 * @return リクエストクラス
	 * @throws IllegalArgumentException 引数のクラスが異なる。または
	 *             プロパティ値の取得に失敗した場合である。
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null request fails the instanceof test too. Only the inner panel's components are
		// mapped, not this panel's own children.
		Assert.isTrue(request instanceof NBosyu, "リクエストオブジェクトが学生募集情報ではありません");
		NBosyu bosyu = (NBosyu) request;
		SwingUtil.mappingComponentsToRequest(bosyu, getUpdateExtendPanel().getComponents());
		return (T) bosyu;
	}

	/**
	 * 画面が変更されている否かを調査します。
	 * 
	 * @return 変更されている場合true、変更されていない場合falseを返却します。
	 */
	public boolean isChanged() {
		return stateChangedChecker.isChanged(getPresentNBosyu());
	}

	/**
	 * 現在のパネルより拡張情報を取得します。
	 * 
	 * @return NBosyu オブジェクト
	 */
	protected NBosyu getPresentNBosyu() {
		// Each call starts from a blank NBosyu with an empty Kojin. The comparison therefore
		// reflects only the extension components' current values.
		NBosyu bosyu = new NBosyu();
		bosyu.setKojin(new Kojin());
		SwingUtil.mappingComponentsToRequest(bosyu, getUpdateExtendPanel().getComponents());
		return bosyu;
	}

	/**
	 * レスポンスクラスからのマッピングを行います。
	 * 
	 * @param <T> レスポンスクラス 
	 * @param response レスポンスクラス
	 * @return レスポンスオブジェクト
	 * @throws IllegalArgumentException 引数のクラスが異なる。または
	 *             プロパティ値の取得に失敗した場合である。
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof NBosyu);

		NBosyu bosyu = (NBosyu) response;
		SwingUtil.mappingComponentsFromResponse(bosyu, getUpdateExtendPanel().getComponents());
		// A new checker is made on every load. The before bean is taken after the components are
		// filled, so a later isChanged compares against what was shown at load time.
		stateChangedChecker = new BeanStateChangedChecker<NBosyu>();
		stateChangedChecker.setBeforeBean(getPresentNBosyu());
		return (T) bosyu;
	}

	/**
	 * 部品内の項目情報に対する項目番号を取得します。
	 */
	public String getItemNo() {
		// Returns the KubunNyusi.BOSYUKENGEN_EXTEND value as this panel's item number.
		return KubunNyusi.BOSYUKENGEN_EXTEND.getValue();
	}
}
