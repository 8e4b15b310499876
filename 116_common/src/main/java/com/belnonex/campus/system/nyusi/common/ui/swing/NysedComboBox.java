/*
 * Lists entrance-exam methods (NNysed beans) in a combo box, fetched from the exam service by
 * year, method group and two flag strings held in fields. makeNysedListComboBox applies the
 * display format and mapping property, falling back to defaults, then fetches the methods, loads
 * them and notifies every registered retrieval listener. An empty result disables and clears the
 * combo and sends no notification. The year and group are cleared after each fetch, so they must
 * be set again before the next one.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.nyusi.common.app.NykeiInfoAppService;

import java.util.ArrayList;
import java.util.List;

/**
 * 入試方式リストコンボボックス<br>
 * 
 *
 */
public class NysedComboBox extends BeanListComboBox<NNysed> implements StateClearable,
																		RequestMapper,
																		StateVerifiable{

	private static final long serialVersionUID = -5104260571598459084L;

	/** デフォルトのマッピング用プロパティ名 */
	private static final String DEF_TO_ITEM_PRP = "comp_id.nyusedcd";

	/** デフォルトのコンボボックス文字列表記フォーマット */
	private static final BeanPropertiesDisplayType<NNysed> DEF_TYPE
									= new BeanPropertiesDisplayType<NNysed>("sednamR", DEF_TO_ITEM_PRP);

	private Integer nyusinen;
	private String nysedgrp;
	private String dncryflg;
	private String aoryflg;
	/**
	 * Null means DEF_TYPE is used when the list is built.
	 */
	private transient BeanPropertiesDisplayType<NNysed> type;
	/**
	 * Null or empty means DEF_TO_ITEM_PRP is used.
	 */
	private String toItemProperty;
	private List<NNysed> nysedList = new ArrayList<NNysed>();
	private List<NysedRetrievalCompleteListener> listeners = new ArrayList<NysedRetrievalCompleteListener>();
	/**
	 * Only stored by the constructor and its setter; makeNysedListComboBox takes its own notAllflg
	 * argument and passes that to the service.
	 */
	private boolean notAllflg;

	/**
	 * パラメータを指定してNysedComboBoxを構築します。<br>
	 * 
	 * @param nyusinen
	 * @param nysedgrp
	 * @param dncryflg
	 * @param aoryflg
	 * @param type 入試方式表示フォーマット
	 */
	public NysedComboBox(Integer nyusinen, String nysedgrp, String dncryflg, String aoryflg,
							BeanPropertiesDisplayType<NNysed> type, String toItemProperty, boolean notAllflg) {
		// Nothing is fetched here; the list is loaded only when makeNysedListComboBox is called.
		this.notAllflg = notAllflg;
		this.nyusinen = nyusinen;
		this.nysedgrp = nysedgrp;
		this.dncryflg = dncryflg;
		this.aoryflg = aoryflg;
		this.type = type;
		this.toItemProperty = toItemProperty;
	}

	/**
	 * @param nyusinen
	 * @param nysedgrp
	 */
	public NysedComboBox(Integer nyusinen, String nysedgrp) {
		// Null flags, display type and mapping property, so the defaults apply at build time, with
		// notAllflg false.
		this(nyusinen, nysedgrp, null, null, null, null, false);
	}

	/**
	 * @param nyusinen
	 */
	public NysedComboBox(Integer nyusinen) {
		this(nyusinen, null, null, null, null, null, false);
	}

	public NysedComboBox() {
		// Leaves every criterion null and starts disabled until a fetch finds at least one method.
		setEnabled(false);
	}

	public void makeNysedListComboBox(boolean notAllflg) {
		if (type == null) {
			setDisplayType(DEF_TYPE);
		} else {
			setDisplayType(getType());
		}
		if (StringUtil.isEmpty(toItemProperty)) {
			setMappingToItemPropertyName(DEF_TO_ITEM_PRP);
		} else {
			setMappingToItemPropertyName(toItemProperty);
		}

		nysedList = new ArrayList<NNysed>();
		// The service is queried with the current field values and the notAllflg argument, not the
		// field.
		nysedList = getNykeiInfoAppService().findAllNysedList(getNyusinen(), getNysedgrp(), getDncryflg(), getAoryflg(), notAllflg);
		// Year and group become null after the query whatever its result, so a second call that
		// does not set them again queries with nulls.
		clearVariable();
		if (nysedList.isEmpty()) {
			setEnabled(false);
			clear();
		} else {
			setEnabled(true);
			// The list is kept in nysedList and handed to the base class; listeners run in
			// registration order only after the beans are set, so they see the new items.
			setNysedList(nysedList);
			super.setBeanList(nysedList);
			for (NysedRetrievalCompleteListener listener : listeners) {
				listener.beanListSet();
			}
		}
	}

	/**
	 * 入試方式リスト取得完了リスナを登録します。<br>
	 * <br>
	 * @param listener 入試方式リスト取得完了リスナ
	 */
	public void addNysedRetrievalCompleteListener(NysedRetrievalCompleteListener listener) {
		// No duplicate check: a listener added twice is notified twice per fetch.
		listeners.add(listener);
	}

	/**
	 * 入試方式リスト取得完了リスナを解除します。<br>
	 * <br>
	 * @param listener 入試方式リスト取得完了リスナ
	 */

	public void removeNysedRetrievalCompleteListener(NysedRetrievalCompleteListener listener) {
		// Removes the first registration equal to listener.
		listeners.remove(listener);
	}

	/**
	 * 入試方式リスト取得完了リスナを返します。<br>
	 * @return
	 */
	public NysedRetrievalCompleteListener[] getNysedRetrievalCompleteListeners() {
		// Returns a new array, so changing it does not alter the registered listeners.
		return listeners.toArray(new NysedRetrievalCompleteListener[0]);
	}

	private void clearVariable() {
		setNyusinen(null);
		setNysedgrp(null);
	}

	/**
	 * 入試系AppServiceを返す<br>
	 * @return
	 */
	protected NykeiInfoAppService getNykeiInfoAppService(){
		return (NykeiInfoAppService)ApplicationServiceRegistry.getServiceObject(NykeiInfoAppService.class);
	}

	// --------------------------------------------------
	//  getter/setter
	// --------------------------------------------------
	/**
	 * 
	 * @return aoryflg
	 */
	public String getAoryflg() {
		return aoryflg;
	}

	/**
	 * 
	 * @param aoryflg 設定する aoryflg
	 */
	public void setAoryflg(String aoryflg) {
		this.aoryflg = aoryflg;
	}

	/**
	 * 
	 * @return dncryflg
	 */
	public String getDncryflg() {
		return dncryflg;
	}

	/**
	 * 
	 * @param dncryflg 設定する dncryflg
	 */
	public void setDncryflg(String dncryflg) {
		this.dncryflg = dncryflg;
	}

	/**
	 * 
	 * @return nysedgrp
	 */
	public String getNysedgrp() {
		return nysedgrp;
	}

	/**
	 * 
	 * @param nysedgrp 設定する nysedgrp
	 */
	public void setNysedgrp(String nysedgrp) {
		this.nysedgrp = nysedgrp;
	}

	/**
	 * 
	 * @return nyusinen
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * 
	 * @param nyusinen 設定する nyusinen
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	 * 
	 * @return toItemProperty
	 */
	public String getToItemProperty() {
		return toItemProperty;
	}

	/**
	 * 
	 * @param toItemProperty 設定する toItemProperty
	 */
	public void setToItemProperty(String toItemProperty) {
		this.toItemProperty = toItemProperty;
	}

	/**
	 * 
	 * @return type
	 */
	public BeanPropertiesDisplayType<NNysed> getType() {
		return type;
	}

	/**
	 * 
	 * @param type 設定する type
	 */
	public void setType(BeanPropertiesDisplayType<NNysed> type) {
		this.type = type;
	}

	/**
	 * 
	 * @return nysedList
	 */
	public List<NNysed> getNysedList() {
		return nysedList;
	}

	/**
	 * 
	 * @param nysedList 設定する nysedList
	 */
	public void setNysedList(List<NNysed> nysedList) {
		this.nysedList = nysedList;
	}

	/**
	 * 
	 * @return notAllflg
	 */
	public boolean isNotAllflg() {
		return notAllflg;
	}

	/**
	 * 
	 * @param notAllflg 設定する notAllflg
	 */
	public void setNotAllflg(boolean notAllflg) {
		this.notAllflg = notAllflg;
	}

}
