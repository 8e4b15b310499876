/*
 * Swing panel that shows a person's basic-info header, a table of JHatri rows with a create
 * button, previous/next navigation buttons around a "position / count" label, and an update
 * button. Every child component is built lazily by its getter and placed with absolute bounds, and
 * initialize adds them in order. The table's select button and list listener both call selected,
 * which only fires the "ShowJireJireJireiDialog" property change, so the owner must listen for
 * that name. Navigation state comes from outside: the caller passes the response list, the
 * selected view index and the panel holding the person list to changePreNextButtonDisplay. clear
 * resets that state and the selected response.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * <p>発令一覧を表示する情報パネルです。
 *
 */
public class JireJireInfoPanel extends CPanel implements
		CListSelectedListener {

	/** 発令一覧テーブルのカラムサイズ */
	public static final int[] COLSIZE_JIREILIST = {13, 250, 120, 300, 100, 100};

	/** UID */
	private static final long serialVersionUID = 5289223561301873137L;

	/** 件数表示ラベル（「選択位置 / 件数」） */
	private CLabel countLabel;

	/**
	 * 個人基本情報パネル。
	 */
	private KihonInfoPanel kojinBaseInfoPanel;

	/**
	 * <code>JireiPanel</code> オブジェクト。
	 */
	private CPanel jireiPanel;

	/**
	 * 発令一覧テーブルパネル。
	 */
	private CTableScrollPane jireiListTableScrollPane;

	/**
	 * 発令一覧テーブル。
	 */
	private CListTable<JHatri> jireiListTable;

	/**
	 * 「新規」ボタン。
	 */
	private CButton createButton;

	/**
	 * 「前へ」ボタン
	 */
	private CButton preButton;

	/**
	 * 「次へ」ボタン
	 */
	private CButton nextButton;

	/**
	 * 「更新」ボタン
	 */
	private CButton updateButton;

	/**
	 * 選択されたレスポンス。
	 */
	private JireJireResponse selectedKysyk;


	/**
	 * ＜コンストラクタ＞
	 *
	 * <p>インスタンス化します。
	 */
	public JireJireInfoPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		countLabel = new CLabel();
		// Sits in the same row as the pre button (x 9 to 117) and the next button (from x 210), so
		// x 123 to 204 fits between them.
		countLabel.setBounds(new Rectangle(123, 380, 81, 24));
		countLabel.setHorizontalAlignment(CLabel.CENTER);
		// Placeholder text, shown until changePreNextButtonDisplay writes a real position.
		countLabel.setText("*/*");
		// With a null layout, each child must carry explicit bounds, which every getter below sets
		// before returning.
		setLayout(null);
		this.add(countLabel, null);

		/** 個人基本情報パネルの追加 */
		this.add(getKojinBaseInfoPanel(), null);
		/** 発令パネルの追加 */
		this.add(getJireiPanel(), null);
		/** 前ボタンの追加 */
		this.add(getPreButton(), null);
		/** 次ボタンの追加 */
		this.add(getNextButton(), null);
		/** 更新ボタンの追加 */
		this.add(getUpdateButton(), null);

	}

	/**
	 * <code>KihonInfoPanel</code>オブジェクトを取得します。
	 *
	 * @return KihonInfoPanel
	 */
	protected KihonInfoPanel getKojinBaseInfoPanel() {
		if (kojinBaseInfoPanel == null) {
			kojinBaseInfoPanel = new KihonInfoPanel();
			kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 921, 45));
			kojinBaseInfoPanel.reconfiguredKojinInfoButton();
		}
		return kojinBaseInfoPanel;
	}

	/**
	 * <code>CPanel</code>オブジェクトを取得します。
	 *
	 * @return CPanel
	 */
	protected CPanel getJireiPanel() {
		if (jireiPanel == null) {
			jireiPanel = new CPanel();
			jireiPanel.setBounds(new Rectangle(9, 53, 921, 302));
			// The title message is formatted with the single argument 0.
			jireiPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"jirejire.title.jireinfo", new Object[] {0}));
			jireiPanel.add(getJireiListTableScrollPane(), null);
			jireiPanel.add(getCreateButton(), null);
		}
		return jireiPanel;
	}

	/**
	 * <code>CTableScrollPane</code>オブジェクトを取得します。
	 *
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getJireiListTableScrollPane() {
		if (jireiListTableScrollPane == null) {
			jireiListTableScrollPane = new CTableScrollPane();
			jireiListTableScrollPane.setBounds(new Rectangle(9, 49, 901, 243));
			jireiListTableScrollPane.setViewportView(getJireiListTable());
			// The vertical bar is always shown, so the viewport width does not change when rows
			// overflow.
			jireiListTableScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jireiListTableScrollPane;
	}

	/**
	 * <code>CListTable</code>オブジェクトを取得します。
	 *
	 * @return CListTable<JHatri>
	 */
	protected CListTable<JHatri> getJireiListTable() {
		if (jireiListTable == null) {
			jireiListTable = new CListTable<JHatri>();
			jireiListTable.setShowGrid(true);
			jireiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jireiListTable.setRowSelectionAllowed(true);
			// Auto-resize is off so the fixed widths in COLSIZE_JIREILIST (13+250+120+300+100+100
			// = 883) are kept rather than stretched.
			jireiListTable.setAutoResizeColumnWidth(false);

			// The first column is a select button, which gets the 13-pixel width; clicks reach
			// selected through this listener.
			jireiListTable.addSelectButton("", "select", this);
			jireiListTable.addCodeItem("jHatri.hatreicd", "hatreicd", KubunJkcmn.CODE_HATSUREI);
			jireiListTable.addItem("jHatri.haturedy", new DefaultPropertyOperator<JHatri>() {

				public Object getProperty(JHatri jhatri) {
					// A null date is shown as an empty cell rather than passed to JKDateUtil.
					return convertDateToFormattedString(jhatri.getHaturedy());
				}
			});
			jireiListTable.addItem("jHatri.bunsyocd", new DefaultPropertyOperator<JHatri>() {

				public Object getProperty(JHatri jhatri) {
					// A blank code returns early, so no lookup is made for rows without a
					// document.
					if (StringUtil.isEmpty(jhatri.getBunsyocd())) {
						return "";
					}
					// Each cell fetches the service and looks up the Bunsy by system JK, document
					// kind JIREI and the row's code.
					Bunsy bunsy = getBunsyAppService().findBunsyByPrimaryKey(
							new BunsyPK(KubunCommon.SYSTEM_JK.getValue(), KubunJkcmn.BUNSYUKN_JIREI.getValue(
									), jhatri.getBunsyocd()));
					// A code with no matching record is shown as an empty cell.
					if (bunsy == null) {
						return "";
					}
					// The cell shows the record's getBunnamR value rather than the code.
					return bunsy.getBunnamR();
				}
			});
			jireiListTable.addItem("jHatri.hatureno", "hatureno", 4);
			jireiListTable.addKubunItem("jHatri.singiKn", "singiKn", KubunJkcmnCategory.SINGI,
					KubunDisplayType.NAME);

			// Six widths for the six columns added above, in order: select, hatreicd, haturedy,
			// bunsyocd, hatureno, singiKn.
			jireiListTable.setColumnWidth(COLSIZE_JIREILIST);
			jireiListTable.addListDClickListener(this);
		}
		return jireiListTable;
	}

	/**
	 * ＜概要＞
	 * データリストを編集します。
	 *
	 * @param dataList
	 *        データリスト
	 */
	protected void setDataList(List<JHatri> dataList) {
		getJireiListTable().setDataList(dataList);
		// Widths are set again after every data load so the six fixed widths still apply to the
		// new rows.
		getJireiListTable().setColumnWidth(COLSIZE_JIREILIST);
	}

	/**
	 * <code>CButton</code>オブジェクトを取得します。
	 *
	 * @return CButton
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setMessage("jirejire.button.create");
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createButton.setBounds(new Rectangle(758, 20, 151, 24));
		}
		return createButton;
	}

	/**
	 * <code>CButton</code>オブジェクトを取得します。
	 *
	 * @return CButton
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.setMessage("button.pre.jkysy");
			// The image path is read from the message resources and resolved relative to this
			// class, so it must exist on the classpath.
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.previous.img"))));
			preButton.setBounds(new Rectangle(9, 380, 108, 24));
		}
		return preButton;
	}

	/**
	 * <code>CButton</code>オブジェクトを取得します。
	 *
	 * @return CButton
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setMessage("button.next.jkysy");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.next.img"))));
			// Text is placed before the icon so the next button reads in the opposite direction to
			// the pre button.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.setBounds(new Rectangle(210, 380, 108, 24));
		}
		return nextButton;
	}

	/**
	 * <code>CButton</code>オブジェクトを取得します。
	 *
	 * @return CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setMessage("jirejire.button.update");
			updateButton.setBounds(new Rectangle(783, 380, 150, 24));
		}
		return updateButton;
	}

	/**
	 * ＜概要＞
	 * 発令一覧の行を選択します。
	 *
	 * @param selectIndex
	 *        選択されたインデックス
	 */
	public void setRowSelection(int selectIndex) {
		// A negative index, such as -1 for no selection, leaves the table selection unchanged.
		if (selectIndex >= 0) {
			getJireiListTable().setRowSelectionInterval(selectIndex, selectIndex);
		}
	}

	/**
	 * ＜説明＞
	 * 前ボタンと次ボタンの表示を制御します。
	 *
	 * @param responseList
	 *        レスポンスリスト
	 * @param selectedIndex
	 *        選択されたインデックス
	 * @param jireJireKysykPanel
	 *        個人一覧を持つパネル
	 */
	protected void changePreNextButtonDisplay(List<JireJireResponse> responseList,
			int selectedIndex, JireJireKysykPanel jireJireKysykPanel) {
		// selectedIndex is a view row of the person list; row 0 has no predecessor, so the pre
		// button is disabled and its tooltip cleared.
		if (selectedIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			// The neighbouring view row is converted to a model index because responseList is in
			// model order and the person table may be sorted. For example, if view row 1 shows
			// model row 4, the tooltip shows responseList.get(4).getKysykNo().
			int modelIndex = jireJireKysykPanel.getKojinListTable().modelIndex(selectedIndex - 1);
			JireJireResponse preKysyk = responseList.get(modelIndex);
			getPreButton().setToolTipText(preKysyk.getKysykNo());
			getPreButton().setEnabled(true);
		}

		// The last row has no successor, so the next button is disabled.
		if (selectedIndex == responseList.size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			int modelIndex = jireJireKysykPanel.getKojinListTable().modelIndex(selectedIndex + 1);
			JireJireResponse nextKysyk = responseList.get(modelIndex);
			getNextButton().setToolTipText(nextKysyk.getKysykNo());
			getNextButton().setEnabled(true);
		}

		if (responseList.size() > 0) {
			// The position is shown 1-based: selectedIndex 2 in a list of 10 gives "3 / 10".
			countLabel.setText(String.format("%s / %s", selectedIndex + 1, responseList.size()));
			countLabel.setVisible(true);
		} else {
			// An empty list hides the label instead of showing "1 / 0".
			countLabel.setVisible(false);
		}
	}

	/**
	 *
	 * ＜概要＞
	 * DateオブジェクトからフォーマットされたStringへ変換します。
	 *
	 * @param date
	 *        日付
	 * @return フォーマットされた文字列（日付がnullの場合は空文字）
	 */
	protected String convertDateToFormattedString(Date date) {
		if (date == null) {
			return "";
		}
		return JKDateUtil.convertDateToFormattedString(date);
	}

	/**
	 * ＜説明＞
	 * オーバーライド
	 * 画面のクリアを行います。
	 */
	@Override
	public void clear() {
		// The parent clear runs first, and the button and label states below are then set on top
		// of it.
		super.clear();
		getPreButton().setToolTipText("");
		getPreButton().setEnabled(false);
		getNextButton().setToolTipText("");
		getNextButton().setEnabled(false);
		// Create stays enabled after a clear so a new entry can still be started.
		getCreateButton().setEnabled(true);
		countLabel.setVisible(false);
		// A fresh empty response is stored instead of null, so getSelectedKysyk returns an object
		// after a clear.
		setSelectedKysyk(new JireJireResponse());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener
	 * 			#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selected(CListSelectedEvent e) {
		// The event content is ignored; because old and new values differ, listeners for this
		// property are notified on every call.
		firePropertyChange("ShowJireJireJireiDialog", false, true);
	}

	/**
	 * {@link BunsyAppService} を取得します。
	 *
	 * @return {@link BunsyAppService}
	 */
	protected BunsyAppService getBunsyAppService() {
		// The service is fetched from the registry on each call, including once per rendered
		// document cell.
		return (BunsyAppService)ApplicationServiceRegistry.getServiceObject(BunsyAppService.class);
	}

	/**
	 * 選択されたレスポンスを取得します。
	 *
	 * @return 選択されたレスポンス
	 */
	public JireJireResponse getSelectedKysyk() {
		return selectedKysyk;
	}

	/**
	 * 選択されたレスポンスを設定します。
	 *
	 * @param selectedKysyk
	 *        選択されたレスポンス
	 */
	public void setSelectedKysyk(JireJireResponse selectedKysyk) {
		this.selectedKysyk = selectedKysyk;
	}

}
