/*
 * Shows five combo boxes for a five-level 所属 hierarchy. Each level's choices come from
 * JBusyoAppService, narrowed by the codes chosen above it and by the date JKDateUtil.getThisDate
 * returns. A SELECTED item event on level N passes the chosen item's code to selectJBusyN. That
 * method stores the code, refetches level N+1's choices, resets that box and hands the reset
 * result to the next selectJBusy, so one change cascades down to level 5. The five jbusyocd fields
 * are the shared state, and every makeJBusyNList reads the codes above it, so a level's code must
 * be stored before the level below is rebuilt. clear runs the same reset from level 1, and
 * mappingToRequest copies the five codes out.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JBusy1;
import com.belnonex.campus.domain.JBusy1PK;
import com.belnonex.campus.domain.JBusy2;
import com.belnonex.campus.domain.JBusy2PK;
import com.belnonex.campus.domain.JBusy3;
import com.belnonex.campus.domain.JBusy3PK;
import com.belnonex.campus.domain.JBusy4;
import com.belnonex.campus.domain.JBusy4PK;
import com.belnonex.campus.domain.JBusy5;
import com.belnonex.campus.domain.jbusy.app.JBusyoAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 所属選択パネル<br>
 * <br>
 * 所属１～所属５を左端の階層から順に絞り込み選択する。<br>
 * 上位の所属が選択されると、その下位の所属の選択肢を作り直す。<br>
 *
 */
public class BusyoPanel extends CPanel implements StateClearable, RequestMapper {

	private static final long serialVersionUID = -6077197743089184343L;

	private static final Logger logger = Logger.getLogger(BusyoPanel.class);

	/**
	 * Looked up once, when the class is loaded, and shared by every panel instance for all master
	 * queries.
	 */
	private static final JBusyoAppService SERVICE = (JBusyoAppService) ApplicationServiceRegistry
			.getServiceObject(JBusyoAppService.class);

	private CItemLabel busyocd1Label = null;
	private CItemLabel busyocd2Label = null;
	private CItemLabel busyocd3Label = null;
	private CItemLabel busyocd4Label = null;
	private CItemLabel busyocd5Label = null;
	private CComboBox busyocd1ComboBox = null;
	private CComboBox busyocd2ComboBox = null;
	private CComboBox busyocd3ComboBox = null;
	private CComboBox busyocd4ComboBox = null;
	private CComboBox busyocd5ComboBox = null;

	/**
	 * 各階層の所属の選択肢
	 */
	private List<JBusy1> jBusy1List;
	/**
	 * Each list holds the choices currently loaded for its level. It is null when the level above
	 * has no code, and makeComboBoxItem then disables that level's box.
	 */
	private List<JBusy2> jBusy2List;
	private List<JBusy3> jBusy3List;
	private List<JBusy4> jBusy4List;
	private List<JBusy5> jBusy5List;
	
	/**
	 * When true, each enabled box starts with a nonSelectLabel entry, and resetting a box leaves
	 * it with no selection and a null code. When false, a reset picks the first real entry
	 * instead. Only isDisplayFirstEmptyItem reads it.
	 */
	private boolean displayFirstEmptyItem = true;
	
	/**
	 * Text of the leading "nothing selected" entry. Because it is a plain String and not a
	 * BusyoSelectItem, choosing it yields a null code in the item listeners.
	 */
	private String nonSelectLabel = "";
	
	/**
	 * Passed to every BusyoSelectItem this panel creates. When it is null, items keep their own
	 * default.
	 */
	private JKCodeDisplayType codeDisplayType = JKCodeDisplayType.CODNAM_C;

	/**
	 * 現在選択されている所属１コード
	 */
	private String jbusyocd1;
	/**
	 * Codes for levels 2 to 5. Null means that level has no selection. They are written only
	 * through the setters, which selectJBusyN and clear call.
	 */
	private String jbusyocd2;
	private String jbusyocd3;
	private String jbusyocd4;
	private String jbusyocd5;

	/**
	 * コンストラクタ
	 *
	 */
	public BusyoPanel() {
		// initialize builds the boxes through their lazy getters, and each getter fills its box,
		// so level 1 is queried during construction while levels 2 to 5 start disabled because no
		// codes are set yet.
		super();
		initialize();
	}

	/*
	 * 所属マスタからの選択をクリアする。
	 */
	public void clear() {
		// Levels are reset top-down, and each code is stored before the next level's list is
		// built, because makeJBusyNList reads those codes. With the empty entry shown, every code
		// becomes null and levels 2 to 5 end up disabled. makeJBusy1List refetches only when its
		// list is null, so level 1 keeps its loaded choices.
		setJBusyocd1(clearBusyoComboBox(getBusyocd1ComboBox()));
		makeJBusy1List();

		setJBusyocd2(clearBusyoComboBox(getBusyocd2ComboBox()));
		makeJBusy2List();

		setJBusyocd3(clearBusyoComboBox(getBusyocd3ComboBox()));
		makeJBusy3List();

		setJBusyocd4(clearBusyoComboBox(getBusyocd4ComboBox()));
		makeJBusy4List();

		setJBusyocd5(clearBusyoComboBox(getBusyocd5ComboBox()));
		makeJBusy5List();
	}

	/*
	 * 選択されている所属コードをリクエストに設定する。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// PropertyUtils sets the properties by bean name, so the request must expose writable
		// busyocd1 to busyocd5 properties that accept a String. Null codes are passed through as
		// null.
		try {
			PropertyUtils.setProperty(request, "busyocd1", this.getJBusyocd1());
			PropertyUtils.setProperty(request, "busyocd2", this.getJBusyocd2());
			PropertyUtils.setProperty(request, "busyocd3", this.getJBusyocd3());
			PropertyUtils.setProperty(request, "busyocd4", this.getJBusyocd4());
			PropertyUtils.setProperty(request, "busyocd5", this.getJBusyocd5());
		} catch (Exception e) {
			// Any failure, such as a missing property or a type mismatch, is rethrown as
			// IllegalArgumentException with the cause attached.
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}

		return request;
	}

	/**
	 * 所属選択のパネルを初期化する。
	 *
	 */
	private void initialize() {
		// Fixed positions and sizes place the labels in one column at x=6, with rows 27 pixels
		// apart (y = 6, 33, 60, 87, 114). Each box sits on the same row at x=93 with width 196, so
		// its right edge at 289 leaves 6 pixels inside the 295-wide panel.
		busyocd5Label = new CItemLabel();
		busyocd5Label.setText(MessageManager.getMessage(getLocale(),
				"c.busyo.ilabel.busyocd5"));
		busyocd5Label.setLocation(new Point(6, 114));
		busyocd5Label.setSize(new Dimension(81, 21));
		busyocd4Label = new CItemLabel();
		busyocd4Label.setText(MessageManager.getMessage(getLocale(),
			"c.busyo.ilabel.busyocd4"));
		busyocd4Label.setLocation(new Point(6, 87));
		busyocd4Label.setSize(new Dimension(81, 21));
		busyocd3Label = new CItemLabel();
		busyocd3Label.setText(MessageManager.getMessage(getLocale(),
			"c.busyo.ilabel.busyocd3"));
		busyocd3Label.setLocation(new Point(6, 60));
		busyocd3Label.setSize(new Dimension(81, 21));
		busyocd2Label = new CItemLabel();
		busyocd2Label.setText(MessageManager.getMessage(getLocale(),
			"c.busyo.ilabel.busyocd2"));
		busyocd2Label.setLocation(new Point(6, 33));
		busyocd2Label.setSize(new Dimension(81, 21));
		busyocd1Label = new CItemLabel();
		busyocd1Label.setText(MessageManager.getMessage(getLocale(),
			"c.busyo.ilabel.busyocd1"));
		busyocd1Label.setLocation(new Point(6, 6));
		busyocd1Label.setSize(new Dimension(81, 21));
		this.setSize(295, 168);
		this.add(busyocd1Label, null);
		this.add(busyocd2Label, null);
		this.add(busyocd3Label, null);
		this.add(busyocd4Label, null);
		this.add(busyocd5Label, null);

		this.add(getBusyocd1ComboBox(), null);
		this.add(getBusyocd2ComboBox(), null);
		this.add(getBusyocd3ComboBox(), null);
		this.add(getBusyocd4ComboBox(), null);
		this.add(getBusyocd5ComboBox(), null);
	}

	/**
	 * 所属１を返す。<br>
	 * 選択されていなければ null を返す。
	 *
	 * @return	所属１
	 */
	public String getJBusyocd1() {
		return jbusyocd1;
	}

	/**
	 * 所属１を設定する。<br>
	 *
	 * @param	jbusyocd1	所属１
	 */
	public void setJBusyocd1(String jbusyocd1) {
		this.jbusyocd1 = jbusyocd1;
		return;
	}
	
	/**
	 * 所属２を返す。<br>
	 * 選択されていなければ null を返す。
	 *
	 * @return	所属２
	 */
	public String getJBusyocd2() {
		return jbusyocd2;
	}
	
	/**
	 * 所属２を設定する。<br>
	 *
	 * @param	jbusyocd2	所属２
	 */
	public void setJBusyocd2(String jbusyocd2) {
		this.jbusyocd2 = jbusyocd2;
		return;
	}
	
	/**
	 * 所属３を返す。<br>
	 * 選択されていなければ null を返す。
	 *
	 * @return	所属３
	 */
	public String getJBusyocd3() {
		return jbusyocd3;
	}
	
	/**
	 * 所属３を設定する。<br>
	 *
	 * @param	jbusyocd3	所属３
	 */
	public void setJBusyocd3(String jbusyocd3) {
		this.jbusyocd3 = jbusyocd3;
		return;
	}
	
	/**
	 * 所属４を返す。<br>
	 * 選択されていなければ null を返す。
	 *
	 * @return	所属４
	 */
	public String getJBusyocd4() {
		return jbusyocd4;
	}
	
	/**
	 * 所属４を設定する。<br>
	 *
	 * @param	jbusyocd4	所属４
	 */
	public void setJBusyocd4(String jbusyocd4) {
		this.jbusyocd4 = jbusyocd4;
		return;
	}
	
	/**
	 * 所属５を返す。<br>
	 * 選択されていなければ null を返す。
	 *
	 * @return	所属５
	 */
	public String getJBusyocd5() {
		return jbusyocd5;
	}
	
	/**
	 * 所属５を設定する。<br>
	 *
	 * @param	jbusyocd5	所属５
	 */
	public void setJBusyocd5(String jbusyocd5) {
		this.jbusyocd5 = jbusyocd5;
		return;
	}

	/**
	 * 所属１のコンボボックスのゲッタ
	 *
	 * @return	所属１のコンボボックス
	 */
	private CComboBox getBusyocd1ComboBox() {
		if (busyocd1ComboBox == null) {
			// The field is assigned before makeJBusy1List runs. makeJBusy1List calls this getter
			// again, and that call must return this same instance rather than create another one.
			busyocd1ComboBox = new CComboBox();
			busyocd1ComboBox.setLocation(new Point(93, 6));
			busyocd1ComboBox.setSize(new Dimension(196, 21));
			busyocd1ComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED events are handled, so deselecting the previous entry does
					// nothing.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// 選択された所属のコードを取得する
						String codeNo = null;
						// Any item that is not a BusyoSelectItem, such as the leading
						// nonSelectLabel string, is treated as "no selection" and passes null.
						if (e.getItem() instanceof BusyoSelectItem) {
							BusyoSelectItem item = (BusyoSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectJBusy1(codeNo);
					}
				}
			});
			// For level 1 this fetches and fills only when jBusy1List is still null.
			makeJBusy1List();
		}
		return busyocd1ComboBox;
	}

	/**
	 * 所属２のコンボボックスのゲッタ
	 *
	 * @return	所属２のコンボボックス
	 */
	private CComboBox getBusyocd2ComboBox() {
		if (busyocd2ComboBox == null) {
			busyocd2ComboBox = new CComboBox();
			busyocd2ComboBox.setLocation(new Point(93, 33));
			busyocd2ComboBox.setSize(new Dimension(196, 21));
			busyocd2ComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// 選択された所属のコードを取得する
						String codeNo = null;
						if (e.getItem() instanceof BusyoSelectItem) {
							BusyoSelectItem item = (BusyoSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectJBusy2(codeNo);
					}
				}
			});
			// At creation no level-1 code is set yet, so this leaves the box empty and disabled.
			makeJBusy2List();
		}
		return busyocd2ComboBox;
	}

	/**
	 * 所属３のコンボボックスのゲッタ
	 *
	 * @return	所属３のコンボボックス
	 */
	private CComboBox getBusyocd3ComboBox() {
		if (busyocd3ComboBox == null) {
			busyocd3ComboBox = new CComboBox();
			busyocd3ComboBox.setLocation(new Point(93, 60));
			busyocd3ComboBox.setSize(new Dimension(196, 21));
			busyocd3ComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// 選択された所属のコードを取得する
						String codeNo = null;
						if (e.getItem() instanceof BusyoSelectItem) {
							BusyoSelectItem item = (BusyoSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectJBusy3(codeNo);
					}
				}
			});
			makeJBusy3List();
		}
		return busyocd3ComboBox;
	}

	/**
	 * 所属４のコンボボックスのゲッタ
	 *
	 * @return	所属４のコンボボックス
	 */
	private CComboBox getBusyocd4ComboBox() {
		if (busyocd4ComboBox == null) {
			busyocd4ComboBox = new CComboBox();
			busyocd4ComboBox.setLocation(new Point(93, 87));
			busyocd4ComboBox.setSize(new Dimension(196, 21));
			busyocd4ComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// 選択された所属のコードを取得する
						String codeNo = null;
						if (e.getItem() instanceof BusyoSelectItem) {
							BusyoSelectItem item = (BusyoSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectJBusy4(codeNo);
					}
				}
			});
			makeJBusy4List();
		}
		return busyocd4ComboBox;
	}

	/**
	 * 所属５のコンボボックスのゲッタ
	 *
	 * @return	所属５のコンボボックス
	 */
	private CComboBox getBusyocd5ComboBox() {
		if (busyocd5ComboBox == null) {
			busyocd5ComboBox = new CComboBox();
			busyocd5ComboBox.setLocation(new Point(93, 114));
			busyocd5ComboBox.setSize(new Dimension(196, 21));
			busyocd5ComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// 選択された所属のコードを取得する
						String codeNo = null;
						if (e.getItem() instanceof BusyoSelectItem) {
							BusyoSelectItem item = (BusyoSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectJBusy5(codeNo);
					}
				}
			});
			makeJBusy5List();
		}
		return busyocd5ComboBox;
	}

	/**
	 * 所属１の選択肢を作る
	 */
	protected void makeJBusy1List() {
		if (jBusy1List == null) {
			// Level 1 is loaded once and cached. Later calls are no-ops until jBusy1List is null
			// again, so its choices are not refetched.
			jBusy1List = SERVICE.findAllJBusy1List(JKDateUtil
					.getThisDate());
			makeComboBoxItem(getBusyocd1ComboBox(), jBusy1List);
		}
	}
	/**
	 * 所属２の選択肢を作る
	 */
	protected void makeJBusy2List() {
		// 所属１が未選択の時は選択肢なしとし、選択されている時はその配下の所属２を取得する
		if (jbusyocd1 == null) {
			jBusy2List = null;
		}
		else {
			// Unlike level 1, this level is refetched on every call, using the key built from the
			// current level-1 code.
			jBusy2List = SERVICE.findAllJBusy2List(JKDateUtil.getThisDate(), new JBusy1PK(null, jbusyocd1));
		}
		
		makeComboBoxItem(getBusyocd2ComboBox(), jBusy2List);
	}
	
	/**
	 * 所属３の選択肢を作る
	 */
	protected void makeJBusy3List() {
	
		// Every code above this level must be set. If any one of them is null, the level has no
		// choices and its box is disabled.
		if (jbusyocd1 == null || jbusyocd2 == null) {
			jBusy3List = null;
		}
		else {
			jBusy3List = SERVICE.findAllJBusy3List(
					JKDateUtil.getThisDate(), new JBusy2PK(null, jbusyocd1, jbusyocd2));
		}
		
		makeComboBoxItem(getBusyocd3ComboBox(), jBusy3List);
	}
	
	/**
	 * 所属４の選択肢を作る
	 */
	protected void makeJBusy4List() {

		// Needs codes 1 to 3. The fetched level-4 records are those under the key made of those
		// three codes.
		if (jbusyocd1 == null || jbusyocd2 == null || jbusyocd3 == null) {
			jBusy4List = null;
		}
		else {
			jBusy4List = SERVICE.findAllJBusy4List(
					JKDateUtil.getThisDate(), new JBusy3PK(null, jbusyocd1, jbusyocd2, jbusyocd3));
		}
		
		makeComboBoxItem(getBusyocd4ComboBox(), jBusy4List);
	}
	
	/**
	 * 所属５の選択肢を作る
	 */
	protected void makeJBusy5List() {

		// Needs codes 1 to 4. Level 5 is the deepest level, so nothing is rebuilt below it.
		if (jbusyocd1 == null || jbusyocd2 == null || jbusyocd3 == null || jbusyocd4 == null) {
			jBusy5List = null;
		}
		else {
			jBusy5List = SERVICE.findAllJBusy5List(
					JKDateUtil.getThisDate(), new JBusy4PK(null, jbusyocd1, jbusyocd2, jbusyocd3, jbusyocd4));
		}
		
		makeComboBoxItem(getBusyocd5ComboBox(), jBusy5List);
	}

	/**
	 * コンボボックスに所属とラベルの選択肢を作る。<br>
	 *
	 * @param combobox
	 *            　所属選択肢を追加するコンボボックス
	 * @param list
	 *            　所属マスタ
	 */
	protected void makeComboBoxItem(CComboBox combobox, List list) {
		// コンボボックス選択肢をクリアする
		combobox.removeAllItems();

		// リストがnullの時はコンボボックスを無効にする
		if (list == null) {
			// A null list means the level above is unselected. The box is emptied and disabled
			// rather than showing stale entries.
			combobox.setEnabled(false);
			return;
		}
		
		// An empty but non-null list leaves the box enabled, holding only the empty entry if one
		// is shown, or nothing at all otherwise.
		combobox.setEnabled(true);

		// 先頭に空の選択肢を追加する
		if (isDisplayFirstEmptyItem()) {
			combobox.addItem(nonSelectLabel);
		}
		
		Iterator ite = list.iterator();
		while (ite.hasNext()) {
			// Entries keep the list's order. Each record is wrapped so the box can render it and
			// the listener can read its code back.
			combobox.addItem(createBusyoSelectItem(ite.next()));
		}
	}
	
	/**
	 * 先頭に空の選択肢を追加するか否かを返す<br>
	 * 
	 * @return 先頭に空の選択肢を追加する場合 true
	 */
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}
	
	protected BusyoSelectItem createBusyoSelectItem(Object jbusyo) {
		BusyoSelectItem item = new BusyoSelectItem(jbusyo);
		// A null panel setting falls back to the item's own default display type instead of being
		// copied.
		if (codeDisplayType != null) {
			item.setCodeDisplayType(codeDisplayType);
		}
		
		return item;
	}

	/**
	 * 所属によって次の選択肢を更新する。
	 *
	 * @param jbusyocd 所属コード
	 */
	protected void selectJBusy1(String jbusyocd) {
		// Logs the stored codes as they were before this selection is applied.
		logger.debug("jbusyocd1 = %s.", getJBusyocd1());
		logger.debug("jbusyocd2 = %s.", getJBusyocd2());
		logger.debug("jbusyocd3 = %s.", getJBusyocd3());
		logger.debug("jbusyocd4 = %s.", getJBusyocd4());
		logger.debug("jbusyocd5 = %s.", getJBusyocd5());
		
		// Stops the cascade when nothing changes. Levels below are left as they are.
		if (getJBusyocd1() == null && jbusyocd == null) {
			// nullからnullへの変更の場合は、何もせずに処理を終わる。
			return;
		}

		// Reselecting the same code returns early, so lower selections survive a repeated SELECTED
		// event.
		if (jbusyocd != null && jbusyocd.equals(getJBusyocd1())) {
			// すでに選択されたものをもう一度選択した場合は、何もせずに処理を終わる。
			return;
		}

		setJBusyocd1(jbusyocd);
		
		// 選択を更新する
		if (jBusy1List == null) {
			makeJBusy1List();
		}
		
		// Example: level 1 changes to "10" while level 2 holds "20", with the empty entry shown.
		// Level 2 is refetched under "10" and reset to null. selectJBusy2(null) then sees "20"
		// differ from null, stores null and disables level 3, and the same step repeats down the
		// levels.
		makeJBusy2List();
		// The reset's result becomes level 2's new code. Without the empty entry, that is the
		// first fetched level-2 code, and the cascade continues from it.
		selectJBusy2(clearBusyoComboBox(getBusyocd2ComboBox()));
		
		logger.debug("selectJBusy1(%s) done.", jbusyocd);
	}
	
	protected void selectJBusy2(String jbusyocd) {
		logger.debug("jbusyocd1 = %s.", getJBusyocd1());
		logger.debug("jbusyocd2 = %s.", getJBusyocd2());
		logger.debug("jbusyocd3 = %s.", getJBusyocd3());
		logger.debug("jbusyocd4 = %s.", getJBusyocd4());
		logger.debug("jbusyocd5 = %s.", getJBusyocd5());
		
		if (getJBusyocd2() == null && jbusyocd == null) {
			// nullからnullへの変更の場合は、何もせずに処理を終わる。
			return;
		}
		
		if (jbusyocd != null && jbusyocd.equals(getJBusyocd2())) {
			// すでに選択されたものをもう一度選択した場合は、何もせずに処理を終わる。
			return;
		}
		
		setJBusyocd2(jbusyocd);
		
		// 選択を更新する
		if (jBusy2List == null) {
			// Level 2's list is only built here if it is still missing. Normally selectJBusy1 has
			// already filled it.
			makeJBusy2List();
		}

		makeJBusy3List();
		// Same pattern one level down: rebuild the next list from the new code, reset its box and
		// cascade with the resulting code.
		selectJBusy3(clearBusyoComboBox(getBusyocd3ComboBox()));
		
		logger.debug("selectJBusy2(%s) done.", jbusyocd);
	}
	
	protected void selectJBusy3(String jbusyocd) {
		logger.debug("jbusyocd1 = %s.", getJBusyocd1());
		logger.debug("jbusyocd2 = %s.", getJBusyocd2());
		logger.debug("jbusyocd3 = %s.", getJBusyocd3());
		logger.debug("jbusyocd4 = %s.", getJBusyocd4());
		logger.debug("jbusyocd5 = %s.", getJBusyocd5());
		
		if (getJBusyocd3() == null && jbusyocd == null) {
			// nullからnullへの変更の場合は、何もせずに処理を終わる。
			return;
		}
		
		if (jbusyocd != null && jbusyocd.equals(getJBusyocd3())) {
			// すでに選択されたものをもう一度選択した場合は、何もせずに処理を終わる。
			return;
		}
		
		setJBusyocd3(jbusyocd);
		
		// 選択を更新する
		if (jBusy3List == null) {
			makeJBusy3List();
		}

		makeJBusy4List();
		// Continues the cascade into level 4, using the level-3 code just stored.
		selectJBusy4(clearBusyoComboBox(getBusyocd4ComboBox()));
		
		logger.debug("selectJBusy3(%s) done.", jbusyocd);
	}
	
	protected void selectJBusy4(String jbusyocd) {
		logger.debug("jbusyocd1 = %s.", getJBusyocd1());
		logger.debug("jbusyocd2 = %s.", getJBusyocd2());
		logger.debug("jbusyocd3 = %s.", getJBusyocd3());
		logger.debug("jbusyocd4 = %s.", getJBusyocd4());
		logger.debug("jbusyocd5 = %s.", getJBusyocd5());
		
		if (getJBusyocd4() == null && jbusyocd == null) {
			// nullからnullへの変更の場合は、何もせずに処理を終わる。
			return;
		}
		
		if (jbusyocd != null && jbusyocd.equals(getJBusyocd4())) {
			// すでに選択されたものをもう一度選択した場合は、何もせずに処理を終わる。
			return;
		}
		
		setJBusyocd4(jbusyocd);
		
		// 選択を更新する
		if (jBusy4List == null) {
			makeJBusy4List();
		}

		makeJBusy5List();
		// Last cascading step. selectJBusy5 only stores the code because no level lies below it.
		selectJBusy5(clearBusyoComboBox(getBusyocd5ComboBox()));
		
		logger.debug("selectJBusy4(%s) done.", jbusyocd);
	}
	
	protected void selectJBusy5(String jbusyocd) {
		logger.debug("jbusyocd1 = %s.", getJBusyocd1());
		logger.debug("jbusyocd2 = %s.", getJBusyocd2());
		logger.debug("jbusyocd3 = %s.", getJBusyocd3());
		logger.debug("jbusyocd4 = %s.", getJBusyocd4());
		logger.debug("jbusyocd5 = %s.", getJBusyocd5());
		
		if (getJBusyocd5() == null && jbusyocd == null) {
			// nullからnullへの変更の場合は、何もせずに処理を終わる。
			return;
		}
		
		if (jbusyocd != null && jbusyocd.equals(getJBusyocd5())) {
			// すでに選択されたものをもう一度選択した場合は、何もせずに処理を終わる。
			return;
		}
		
		// Only the level-5 code changes. No other box or list is touched.
		setJBusyocd5(jbusyocd);
		
		logger.debug("selectJBusy5(%s) done.", jbusyocd);
	}
	
	protected String clearBusyoComboBox(CComboBox comboBox) {
		// 先頭の選択肢がある場合
		if (isDisplayFirstEmptyItem()) {
			// 所属未選択状態にする
			comboBox.setSelectedIndex(-1);

			// 以降は何もしないで戻る
			return null;
		}

		// 先頭の選択肢がない場合

		// 先頭の所属を選択する
		for (int i = 0; i < comboBox.getItemCount(); i++) {
			// 選択肢が所属情報(BusyoSelectItem)の場合
			if (comboBox.getItemAt(i) instanceof BusyoSelectItem) {
				// Example: with no empty entry and items [A, B], index 0 is selected and A's code
				// is returned, so the caller stores A as the level's code.
				BusyoSelectItem item = (BusyoSelectItem) comboBox.getItemAt(i);
				comboBox.setSelectedIndex(i);

				// 選択した所属のコードを返す
				return item.getCodeNo();
			}
		}

		// 所属の選択肢がなければ未選択状態にする
		comboBox.setSelectedIndex(-1);
		
		// Reached when the box has no BusyoSelectItem, for instance a disabled box left empty by a
		// null list. The level then counts as unselected.
		return null;
	}
}
