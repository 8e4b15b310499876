package com.belnonex.campus.framework.util.bean;

/**
 * null-object pattern を実現する null object となるクラスです。
 * 
 * @param <T>
 *            チェック対象のBeanのクラス型
 */
class NullBeanListStateChangedChecker<T> extends
		BeanListStateChangedChecker<T> {
	private static final long serialVersionUID = -3326173788901734199L;

	/**
	 * 常に false を返却します。
	 * 
	 * @param afterBeans
	 *            未使用。
	 * @see BeanListStateChangedChecker#isChanged(Object ...)
	 */
	@Override
	public boolean isChanged(T... afterBeans) {
		// Always reports no change, whatever beans are passed, including none or null.
		return false;
	}
}
