package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTabbedPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 部署・所属選択 タブペイン。
 * <p>
 * 「所属」：[教職員]<br>
 * で固定
 */
public class BusyoSyozkTabPanel extends CPanel implements StateClearable, RequestMapper {

	private static final long serialVersionUID = -6428734412110416921L;
	private static final Logger logger = Logger.getLogger(BusyoSyozkTabPanel.class);

	/** タブペイン */
	private JTabbedPane jTabbedPane;

	/** 部署Panel */
	private BusyoPanel busyoPanel;

	/** 所属Panel */
	private SyozkPanel syozkPanel;

	/** 「所属」タブのBasePanel */
	private CPanel syozkBasePanel;

	/**
	 * コンストラクタ
	 */
	public BusyoSyozkTabPanel() {
		super();
		initialize();
	}

	/**
	 * サイズを指定するコンストラクタ
	 *
	 * @param width
	 *            横幅
	 * @param height
	 *            高さ
	 */
	public BusyoSyozkTabPanel(int width, int height) {
		super();
		initialize();
		// The size is set after initialize, so it overrides the 304x270 default for the panel and
		// the tab pane. The preferred size stays 304x270.
		this.setSize(width, height);
		this.getJTabbedPane().setSize(width, height);
	}

	/**
	 * 初期化
	 */
	private void initialize() {
		this.setSize(304, 270);
		this.setPreferredSize(new Dimension(304, 270));
		this.add(getJTabbedPane(), null);
	}

	/**
	 * コンポーネントの状態をクリアーし、先頭のタブを選択します。
	 */
	public void clear() {
		SwingUtil.clearState(this.getComponents());
		// Only the 所属 tab is ever added, so index 0 always exists.
		this.getJTabbedPane().setSelectedIndex(0);
	}

	/**
	 * Mapping to request object.
	 *
	 * <pre>
	 *  1. Map busyo and syozk panels to object.
	 *  2. Set nendo if the object has a setNendo(Integer) method.
	 * </pre>
	 *
	 * @param <T>
	 *            Object
	 * @param object
	 *            Request object
	 * @return request object after mapped property.
	 * @exception IllegalArgumentException
	 *                exception
	 */
	public <T> T mappingToRequest(T object) throws IllegalArgumentException {

		try {
			// The busyo panel is created here on first use and is never put on a tab. Its mapping
			// still runs before the syozk one. If both write the same property, the syozk value
			// wins.
			getBusyoPanel().mappingToRequest(object);

			getSyozkPanel().mappingToRequest(object);
			try {
				// Only a public setNendo(Integer) matches. A setNendo(int) does not, and nendo is
				// then skipped.
				object.getClass().getMethod("setNendo", Integer.class);
				PropertyUtils.setProperty(object, "nendo", getSyozkPanel().getNendo());
			} catch (NoSuchMethodException e) {
				// A missing setter is only logged at debug level and does not fail the mapping.
				logger.debug("nendoのセットメソッドがありません", e);
			}

		} catch (Exception e) {
			// Any other failure, including those from either panel's mapping, comes out as
			// IllegalArgumentException.
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}

		return object;

	}

	/**
	 * タブペインを取得します。
	 *
	 * @return タブペイン
	 */
	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setPreferredSize(new Dimension(304, 270));
			jTabbedPane.setSize(new Dimension(304, 270));
			jTabbedPane.setLocation(new Point(0, 0));
			jTabbedPane.addTab("所属", null, getSyozkBasePanel(), null);
		}
		return jTabbedPane;
	}

	/**
	 * 何も行いません。
	 */
	public void setEnabledAtBusyo() {
		// 処理なし
	}

	/**
	 * 何も行いません。
	 */
	public void setEnabledAtSyozk() {
		// 処理なし
	}

	/**
	 * 部署Panelを返却します。
	 *
	 * @return 部署Panel
	 */
	private BusyoPanel getBusyoPanel() {
		// 部署Panelを作成
		if (busyoPanel == null) {
			busyoPanel = new BusyoPanel();
		}
		return busyoPanel;

	}

	/**
	 * 所属Panelを返却します。
	 *
	 * @return 所属Panel
	 */
	private SyozkPanel getSyozkPanel() {
		// 所属Panelを作成
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 6));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// The clear runs after the display type and era type are set, so the reset starts from
			// that setup.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 「所属」 パネル。
	 *
	 * @return syozkBasePanel
	 */
	private CPanel getSyozkBasePanel() {
		// 「所属」のタブに乗せるパネル
		if (syozkBasePanel == null) {
			syozkBasePanel = new CPanel();
			// The syozk panel sits at (6, 6) inside this 294x189 base panel.
			syozkBasePanel.setBounds(new Rectangle(6, 6, 294, 189));
			syozkBasePanel.add(getSyozkPanel());
		}
		return syozkBasePanel;
	}
}
