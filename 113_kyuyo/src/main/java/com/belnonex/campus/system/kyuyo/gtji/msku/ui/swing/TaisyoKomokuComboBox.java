/*
 * Fills a combo box with calculation item names for one calculation pattern and keeps each item's
 * code in a parallel list whose index matches the combo index. setParametor queries
 * JKsptnAppService, resolves each pattern entry's code through CodeUtil, keeps only non-subtotal
 * entries whose payment timing matches the given month type, and redraws the items. Selection is
 * read and set by code through the shared index. Every item event from the combo is passed on as a
 * ChangeEvent to the listeners kept in this class's own list.
 */
package com.belnonex.campus.system.kyuyo.gtji.msku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKsptnAppService;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <P>対象項目コンボボックスコンポーネントクラス。</P>
 */
public class TaisyoKomokuComboBox extends CComboBox implements RequestMapper, InputCheckable, ItemListener {
	
	private static final long serialVersionUID = -5751441533591655758L;
	
	/**
	 * These listeners are held apart from the combo's own listener list and are notified from
	 * itemStateChanged. The same listener added twice is notified twice.
	 */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
	
	/** 計算項目コード リスト */
	private List<String> kesnkmcdList = new ArrayList<String>();
	
	/** 表示上の計算項目名称 リスト */
	private List<String> kesnkmnamList = new ArrayList<String>();
	
	/** 無効データを無視するか */
	private boolean ignoreNonDisplay;
	
	/** 先頭に未選択項目を追加するか */
	private boolean displayFirstEmptyItem;
	
	public TaisyoKomokuComboBox() {
		super();
		initialize();
	}
	
	private void initialize() {
		this.setSize(new Dimension(113, 24));
		this.setPreferredSize(new Dimension(34, 21));
		setIgnoreNonDisplay(true);
		// With the empty first item off by default, combo index 0 is the first code from
		// setParametor.
		setDisplayFirstEmptyItem(false);
		// The combo listens to itself so that its item events are forwarded to the
		// ChangeListeners.
		this.addItemListener(this);
	}
	
	/**
	 * コンボリストに計算項目名称を追加する。<br>
	 * 名称がない場合は、無視する。
	 */
	protected void repaintKesnkmcdList() {
		
		super.removeAllItems();
		
		if (isDisplayFirstEmptyItem()) {
			// A null is put at index 0 of both lists so that the empty item at combo index 0 maps
			// to a null code and reads as not selected.
			getKesnkmcdList().add(0, null);
			getKesnkmnamList().add(0, null);
			// The blank item is added here because the loop below skips the null placeholder name.
			super.addItem("");
		}
		
		for (String str : getKesnkmnamList()) {
			StringBuilder strItem = new StringBuilder();
			// Null names add no combo item.
			if (str != null) {
				// コードは含めず、名称のみを表示する
				strItem.append(str);
				super.addItem(strItem.toString());
			}
		}
		
	}
	
	/**
	 * 選択中の計算項目コードを返す。
	 * 
	 * @return 選択されている場合は、選択中の計算項目コード。<br>
	 * 選択されていない場合は、null。
	 */
	public String getSelectedKesnkmkcd() {
		// -1 means nothing is selected. Otherwise the combo index is used directly in the code
		// list; with the empty first item shown, index 0 returns null.
		if (getSelectedIndex() == -1) {
			return (null);
		} else {
			return (String) getKesnkmcdList().get(getSelectedIndex());
		}
	}
	
	/**
	 * コンボボックスから選択状態を計算項目コードを指定して設定する。
	 * 
	 * @param kesnkmkcd 計算項目コード
	 */
	public void setSelectedKesnkmkcd(String kesnkmkcd) {
		if (kesnkmkcd == null) {
			super.setSelectedIndex(-1);
		} else {
			// This is a linear search where the first match wins. A code that is not in the list
			// leaves the current selection unchanged.
			for (int i = 0; i < kesnkmcdList.size(); i++) {
				if (kesnkmkcd.equals(kesnkmcdList.get(i))) {
					super.setSelectedIndex(i);
					break;
				}
			}
		}
	}
	
	/**
	 * 選択中の計算項目名称を返す。
	 * 
	 * @return 選択されている場合は、選択中の計算項目名称。<br>
	 * 選択されていない場合は、null。
	 */
	public String getSelectedKesnkmknam() {
		if (getSelectedIndex() == -1) {
			return (null);
		} else {
			return (String) getKesnkmnamList().get(getSelectedIndex());
		}
	}
	
	/**
	 * 値が選択されていればtrueを返す。
	 * 
	 * @return 選択されている場合はtrue、選択されていない場合はfalse
	 */
	public boolean isSelected() {
		// Choosing the empty first item also counts as not selected, because its code is null.
		if (getSelectedKesnkmkcd() == null) {
			return (false);
		} else {
			return (true);
		}
	}
	
	/**
	 * コンボボックスに入力されているかを判断する。
	 * 
	 * @return 入力されている場合は、true。<br>
	 * 入力されていない場合は、false。
	 */
	public boolean isInputed() {
		return (isSelected());
	}
	
	/**
	 * 選択状態が変更された場合に通知を行うリスナを登録する。
	 * 
	 * @param listener 登録するリスナ
	 */
	public void addChangeListener(ChangeListener listener) {
		this.listeners.add(listener);
	}
	
	/**
	 * 登録されたリスナを配列で取得する。<br>
	 * 登録されたリスナがない場合は、空の配列を返す。
	 * 
	 * @return 登録されたリスナを配列で返す。
	 */
	public ChangeListener[] getChangeListeners() {
		// With no listeners registered, this returns a zero-length array.
		return this.listeners.toArray(new ChangeListener[listeners.size()]);
	}
	
	/**
	 * 登録されたリスナを解除する。
	 * 
	 * @param listener 解除するリスナ
	 */
	public void removeChangeListener(ChangeListener listener) {
		this.listeners.remove(listener);
	}
	
	/**
	 * アイテム選択時の処理をフックする。<br>
	 * 登録されたChangeListenerに通知する。
	 * 
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 * @param e ItemEvent
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Swing sends separate DESELECTED and SELECTED item events, so moving from one item to
		// another notifies each listener twice. The ChangeEvent's source is the ItemEvent, not the
		// combo.
		ChangeEvent ce = new ChangeEvent(e);
		for (ChangeListener listener : this.listeners) {
			listener.stateChanged(ce);
		}
	}
	
	/**
	 * 先頭に未選択項目を表示するかどうかを返します。<br>
	 * 
	 * @return 表示する場合はtrue,表示しない場合はfalse
	 */
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}
	
	/**
	 * 先頭に未選択項目を表示する場合はtrueを指定します。
	 * デフォルトはfalseです。
	 * 
	 * @param displayFirstEmptyItem trueを指定した場合、先頭に未選択項目を表示します。
	 */
	@Override
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		this.displayFirstEmptyItem = displayFirstEmptyItem;
	}
	
	/**
	 * リスト中で無効データを無視するならtrueを返す。
	 * 
	 * @return リスト中で無効データを無視する場合は、true。<br>
	 * 無効データも表示する場合は、false。
	 */
	public boolean isIgnoreNonDisplay() {
		return ignoreNonDisplay;
	}
	
	/**
	 * リスト中で無効データを無視する場合は、true。<br>
	 * 無効データも表示する場合は、false。<br>
	 * 
	 * @param ignoreNonDisplay 無効データを無視する場合はtrue
	 */
	public void setIgnoreNonDisplay(boolean ignoreNonDisplay) {
		this.ignoreNonDisplay = ignoreNonDisplay;
	}
	
	/**
	 * 計算パターンの中から、指定された条件に応じた計算項目のリストをセットする。
	 * 
	 * @param ksnptncd 計算項目パターン
	 * @param shikyukn 支給区分
	 * @param syouyokn 賞与区分
	 * @param kijundy  基準年月日
	 * @param togyoktype 当月分か翌月分か
	 */
	public void setParametor(String ksnptncd, String shikyukn, String syouyokn, Date kijundy, GtjiMskuPanel.MONTH_TYPE togyoktype) {
		
		// Both lists are cleared before the query so that entries from an earlier pattern do not
		// remain.
		getKesnkmcdList().clear();
		getKesnkmnamList().clear();
		
		JKsptnRequest request = new JKsptnRequest();
		request.setKsnptncd(ksnptncd);
		request.setShikyukn(shikyukn);
		request.setSyouyokn(syouyokn);
		request.setDate(kijundy);
		
		// A request for SHIKYU_GETSUJINENCHO is sent as SHIKYU_GETSUJI, so both payment kinds get
		// the same pattern list.
		if(KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getShikyukn())){
			request.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
		}
		
		// The service is looked up from the registry on every call.
		JKsptnAppService jksptnAppService = (JKsptnAppService) ApplicationServiceRegistry.getServiceObject(JKsptnAppService.class);
		List<JKsptn> jksptnList = jksptnAppService.findJKsptnList(request);
		
		// 表示する計算項目コードを選択
		
		for (JKsptn jksptn : jksptnList) {
			
			// A pattern entry whose code is not found in CODE_KEISANKOUMOKU, or whose cdkan02 or
			// cdkan04 is null, is left out.
			Code code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, jksptn.getComp_id().getKsnkmkcd());
			
			/*
			 * 明細種別が「小計」以外を表示
			 */
			if (code != null
					&& code.getCdkan02() != null
					&& code.getCdkan04() != null
					&& !KubunJkcmn.MEISAISYUBETSU_SYOUKEI.valueEquals(code.getCdkan04())
					) {
				
				// For TOUGETU only codes whose cdkan02 is SHIHARAIJIKI_TOGETSU are kept, and for
				// YOKUGETU only SHIHARAIJIKI_YOKUGETSU. Codes and names are appended in pairs, so
				// the two lists stay the same length.
				if(togyoktype.equals(GtjiMskuPanel.MONTH_TYPE.TOUGETU)){
					
					if(KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(code.getCdkan02())){
						getKesnkmcdList().add(code.getComp_id().getCodeNo());
						getKesnkmnamList().add(code.getCodnamR());
					}
					
				} else if(togyoktype.equals(GtjiMskuPanel.MONTH_TYPE.YOKUGETU)){
					
					if(KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(code.getCdkan02())){
						getKesnkmcdList().add(code.getComp_id().getCodeNo());
						getKesnkmnamList().add(code.getCodnamR());
					}
					
				} else {
					// With assertions disabled, another month type adds nothing, so the combo ends
					// up empty apart from any blank first item.
					assert false : "\u3042\u308a\u3048\u307e\u305b\u3093";
				}
				
			}
		}
		
		// Redrawing rebuilds the combo items from the lists that were just filled.
		repaintKesnkmcdList();
	}
	
	private List<String> getKesnkmcdList() {
		return kesnkmcdList;
	}
	
	private List<String> getKesnkmnamList() {
		return kesnkmnamList;
	}
	
}
