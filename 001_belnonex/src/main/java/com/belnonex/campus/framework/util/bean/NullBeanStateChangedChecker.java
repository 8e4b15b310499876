package com.belnonex.campus.framework.util.bean;

/**
 * null-object pattern を実現する null object です。
 * 
 * @param <T>
 *            Beanのクラス型を規定する型パラメータ
 */
class NullBeanStateChangedChecker<T> extends BeanStateChangedChecker<T> {
	private static final long serialVersionUID = 6511789837250623503L;

	/**
	 * 何もしません。
	 */
	@Override
	public void setPropertyNames(String... propertyNames)
			throws IllegalArgumentException {
		// ignore
	}

	/**
	 * 常に false を返します。
	 * 
	 * @param afterBean
	 *            未使用。
	 * @see BeanStateChangedChecker#isChanged(Object)
	 */
	@Override
	public boolean isChanged(T afterBean) {
		// Always false, even for null; with the property names ignored as well, this checker never
		// reports a change.
		return false;
	}
}
