/*
 * Indexes reservations of elements to slots and evicts whatever a new reservation conflicts with.
 * Each reserved HenseiTermBean is held four ways: wrapped in termResourceList, and in three maps
 * of lists keyed by term fields, by element and by JikanPK. reserved finds conflicts with
 * getButtingList, removes them from all four structures, then registers the new bean in each.
 * release removes a single bean and deletes a map key once its list is empty. getEntry reads the
 * maps and clear empties all four.
 */
package com.belnonex.campus.system.jikan.jikn.henu.util.hensei;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HenseiTermManager<E,T> {

	/**
	 * Every getter and setter delegates to the wrapped bean, so changes made through the wrapper
	 * reach the original object. equals adds an element comparison to the bean's own equality, and
	 * termResourceList lookups and removals depend on it.
	 */
	public static class HenseiTermBeanWrapper<E> extends HenseiTermBean<E> {
		private static final long serialVersionUID = 5168527252361804387L;

		private final HenseiTermBean<E> bean;

		public HenseiTermBeanWrapper(HenseiTermBean<E> bean) {
			this.bean = bean;
		}

		/* (非 Javadoc)
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		@Override
		public boolean equals(Object other) {
			if (other == null || ! (other instanceof HenseiTermBean)) {
				return false;
			} else {
				// Equal only when the wrapped bean equals other and both elements are equal. The
				// wrapped bean's element must be non-null, since equals is called on it.
				return bean.equals(other) && getElement().equals(((HenseiTermBean<?>)other).getElement());
			}
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#getElement()
		 */
		@Override
		public E getElement() {
			return bean.getElement();
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#getJigenkn()
		 */
		@Override
		public String getJigenkn() {
			return bean.getJigenkn();
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#getJikanPK()
		 */
		@Override
		public JikanPK getJikanPK() {
			return bean.getJikanPK();
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#getJzengokn()
		 */
		@Override
		public String getJzengokn() {
			return bean.getJzengokn();
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#getKaksyukn()
		 */
		@Override
		public String getKaksyukn() {
			return bean.getKaksyukn();
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#getKikankn()
		 */
		@Override
		public String getKikankn() {
			return bean.getKikankn();
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#getKzengokn()
		 */
		@Override
		public String getKzengokn() {
			return bean.getKzengokn();
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#getRisyunen()
		 */
		@Override
		public Integer getRisyunen() {
			return bean.getRisyunen();
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#getYobikn()
		 */
		@Override
		public String getYobikn() {
			return bean.getYobikn();
		}

		/* (非 Javadoc)
		 * @see java.lang.Object#hashCode()
		 */
		@Override
		public int hashCode() {
			// Hashes like the wrapped bean. Because equals only ever narrows the bean's own
			// equality, equal wrappers still share a hash code.
			return bean.hashCode();
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#setElement(java.lang.Object)
		 */
		@Override
		public void setElement(E element) {
			bean.setElement(element);
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#setJigenkn(java.lang.String)
		 */
		@Override
		public void setJigenkn(String jigenkn) {
			bean.setJigenkn(jigenkn);
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#setJikanPK(com.belnonex.campus.domain.JikanPK)
		 */
		@Override
		public void setJikanPK(JikanPK jikanPK) {
			bean.setJikanPK(jikanPK);
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#setJzengokn(java.lang.String)
		 */
		@Override
		public void setJzengokn(String jzengokn) {
			bean.setJzengokn(jzengokn);
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#setKaksyukn(java.lang.String)
		 */
		@Override
		public void setKaksyukn(String kaksyukn) {
			bean.setKaksyukn(kaksyukn);
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#setKikankn(java.lang.String)
		 */
		@Override
		public void setKikankn(String kikankn) {
			bean.setKikankn(kikankn);
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#setKzengokn(java.lang.String)
		 */
		@Override
		public void setKzengokn(String kzengokn) {
			bean.setKzengokn(kzengokn);
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#setRisyunen(java.lang.Integer)
		 */
		@Override
		public void setRisyunen(Integer risyunen) {
			bean.setRisyunen(risyunen);
		}

		/* (非 Javadoc)
		 * @see com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean#setYobikn(java.lang.String)
		 */
		@Override
		public void setYobikn(String yobikn) {
			bean.setYobikn(yobikn);
		}

		/* (非 Javadoc)
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return bean.toString();
		}
	};

	/**
	 * ロガー
	 */
	protected static final Logger logger = Logger.getLogger(HenseiTermManager.class);
	/**
	 * In all three maps a key's list holds the raw beans, not wrappers. remove drops a key once
	 * its list is empty.
	 */
	private final Map<E,List<HenseiTermBean<E>>> elementMap;
	private final Map<TermResource,List<HenseiTermBean<E>>> termMap;
	private final Map<JikanPK,List<HenseiTermBean<E>>> jikanPKMap;
	/**
	 * Holds a wrapper around each reserved bean. getButtingList scans it linearly for exact
	 * matches.
	 */
	private final List<HenseiTermBeanWrapper<E>> termResourceList;

	public HenseiTermManager() {
		super();
		this.elementMap = new FIFOMap<E,List<HenseiTermBean<E>>>();
		this.termMap = new FIFOMap<TermResource,List<HenseiTermBean<E>>>();
		this.jikanPKMap = new FIFOMap<JikanPK,List<HenseiTermBean<E>>>();
		this.termResourceList = new ArrayList<HenseiTermBeanWrapper<E>>();
	}

	/**
	 * ラップします。
	 * 
	 * @param bean
	 * @return
	 */
	HenseiTermBeanWrapper<E> wrapped(HenseiTermBean<E> bean) {
		// A wrapper is returned unchanged, so a bean taken from termResourceList, as
		// getButtingList can return, is not wrapped twice before comparison.
		return bean instanceof HenseiTermBeanWrapper ? (HenseiTermBeanWrapper<E>)bean : new HenseiTermBeanWrapper<E>(bean);
	}

	/**
	 * 予約します
	 * 
	 * @param bean 登録する時間割ＰＫ
	 * @return 重複している時間割ＰＫのリスト
	 */
	public List<HenseiTermBean<E>> reserved(HenseiTermBean<E> bean) {

		// 干渉しているか確認
		List<HenseiTermBean<E>> list = getButtingList(bean);

		// 干渉しているものを外す
		for ( HenseiTermBean<E> buttingBean : list ) {
			// Conflicts are evicted through the private remove, not release, so subclass overrides
			// of release are not called for them.
			remove(buttingBean);
		}

		// 自分を登録
		HenseiTermBeanWrapper<E> wrapper = wrapped(bean);
		termResourceList.add(wrapper);

		// マップに登録
		TermResource term = new TermResource();
		// The TermResource key is copied from the bean's properties. remove rebuilds it field by
		// field and must produce an equal key to find the same list.
		PropertyUtil.copyProperty(term,bean);
		if ( ! termMap.containsKey(term) ) {
			termMap.put(term, new ArrayList<HenseiTermBean<E>>());
		}
		Assert.isTrue(termMap.get(term).add(bean));
		if ( ! elementMap.containsKey(bean.getElement()) ) {
			elementMap.put(bean.getElement(), new ArrayList<HenseiTermBean<E>>());
		}
		Assert.isTrue(elementMap.get(bean.getElement()).add(bean));
		if ( ! jikanPKMap.containsKey(bean.getJikanPK()) ) {
			jikanPKMap.put(bean.getJikanPK(), new ArrayList<HenseiTermBean<E>>());
		}
		Assert.isTrue(jikanPKMap.get(bean.getJikanPK()).add(bean));

		// Returns the evicted beans; an empty list means nothing conflicted.
		return list;
	}

	/**
	 * 解放します。
	 * 
	 * @param bean
	 */
	public void release(HenseiTermBean<E> bean) {
		// removeに任せる
		remove(bean);
	}

	/**
	 * 削除します。
	 * 
	 * @param bean
	 */
	private void remove(HenseiTermBean<E> bean) {
		// termResourceListから削除
		HenseiTermBeanWrapper<E> wrapper = wrapped(bean);
		// ArrayList.remove compares using the wrapper's equals, so the element must match as well
		// as the bean.
		termResourceList.remove(wrapper);
		// This key is built from the seven term fields. If it does not equal the key reserved
		// built with copyProperty, the bean stays listed in termMap.
		TermResource term = new TermResource();
		term.setRisyunen(bean.getRisyunen());
		term.setKikankn(bean.getKikankn());
		term.setKzengokn(bean.getKzengokn());
		term.setYobikn(bean.getYobikn());
		term.setKaksyukn(bean.getKaksyukn());
		term.setJigenkn(bean.getJigenkn());
		term.setJzengokn(bean.getJzengokn());
		if ( termMap.containsKey(term) ) {
			// Empty lists are removed, so getEntry returns a fresh empty list rather than a stored
			// empty one.
			termMap.get(term).remove(bean);
			if ( termMap.get(term).isEmpty() ) {
				termMap.remove(term);
			}
		}
		if ( elementMap.containsKey(bean.getElement()) ) {
			elementMap.get(bean.getElement()).remove(bean);
			if ( elementMap.get(bean.getElement()).isEmpty() ) {
				elementMap.remove(bean.getElement());
			}
		}
		if ( jikanPKMap.containsKey(bean.getJikanPK()) ) {
			jikanPKMap.get(bean.getJikanPK()).remove(bean);
			if ( jikanPKMap.get(bean.getJikanPK()).isEmpty() ) {
				jikanPKMap.remove(bean.getJikanPK());
			}
		}
	}

	/**
	 * 重複している内容を返します。
	 * 
	 * @param bean
	 * @return
	 */
	public List<HenseiTermBean<E>> getButtingList(HenseiTermBean<E> bean) {

		// Example: with A reserved at JikanPK P, reserving C at P where C does not equal A returns
		// [A]. If C equals A and has the same element, the first loop adds A's wrapper and the
		// second loop skips A.
		List<HenseiTermBean<E>> list = new ArrayList<HenseiTermBean<E>>();

		// 完全一致するものを追加
		for ( HenseiTermBeanWrapper<E> registWrapper : termResourceList ) {
			if ( registWrapper.equals(bean) ) {
				list.add(registWrapper);
			}
		}

		// Every bean at the same JikanPK that is unequal to the new bean counts as a conflict.
		// After a reservation, P holds only the new bean and beans equal to it.
		List<HenseiTermBean<E>> beans = jikanPKMap.get(bean.getJikanPK());
		if ( beans != null ) {
			for ( HenseiTermBean<E> registBean : beans ) {
				if ( ! registBean.equals(bean) ) {
					list.add(registBean);
				}
			}
		}
		return list;
	}

	/**
	 * 設定済みのリストを返します。
	 * 
	 * @param term
	 * @return
	 */
	public List<HenseiTermBean<E>> getEntry(TermResource term) {
		// The stored list itself is returned when present, so changes made by the caller alter the
		// index.
		return termMap.containsKey(term) ? termMap.get(term) : new ArrayList<HenseiTermBean<E>>();
	}

	/**
	 * 設定済みのリストを返します。
	 * 
	 * @param element
	 * @return
	 */
	public List<HenseiTermBean<E>> getEntry(E element) {
		return elementMap.containsKey(element) ? elementMap.get(element) : new ArrayList<HenseiTermBean<E>>();
	}

	/**
	 * 設定済みのリストを返します。
	 * 
	 * @param jikanPK
	 * @return
	 */
	public List<HenseiTermBean<E>> getEntry(JikanPK jikanPK) {
		return jikanPKMap.containsKey(jikanPK) ? jikanPKMap.get(jikanPK) : new ArrayList<HenseiTermBean<E>>();
	}

	/**
	 * KHenseNoOverlapManager.reset calls this before reloading, so all four structures start
	 * empty.
	 */
	public void clear() {
		termResourceList.clear();
		termMap.clear();
		elementMap.clear();
		jikanPKMap.clear();
	}

}
