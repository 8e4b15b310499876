/*
 * Shows a fraction as two spinners, numerator then denominator, with a centered slash label
 * between them. Each spinner is created lazily by its getter, so initialize, the value accessors
 * and the listener methods all work on the same two instances. Mapping from a Jiktt response goes
 * through SwingUtil, which matches each spinner by its mapping property name, anbunSi or anbunBo.
 * Callers can add ChangeListeners to react when either part is edited.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;

/**
 * 分数表示用数値スピナー用のパネルクラスです。<br>
 * 
 */
public class FractionalNumberPanel extends CPanel implements ResponseMapper {

	private static final long serialVersionUID = -7705590246135921793L;

	private NumberIntegerSpinner bunsiSpinner;

	private NumberIntegerSpinner bunboSpinner;

	private CLabel slashLabel;

	/**
	 * 分数値を表示するためのスピナーと、その間に「/」を表示するコンポーネント用のコンストラクタです。
	 * 
	 */
	public FractionalNumberPanel() {
		super();
		initialize();
	}

	/**
	 * コンポーネントの初期化を行います。
	 * 
	 */
	protected void initialize() {

		// The positions tile the 95-pixel width: the numerator spans x 0–39, the slash spans 39–56
		// and the denominator spans 56–95. The height of 21 matches the spinners.
		slashLabel = new CLabel();
		slashLabel.setHorizontalAlignment(SwingConstants.CENTER);
		slashLabel.setLocation(new java.awt.Point(39, 0));
		slashLabel.setSize(new java.awt.Dimension(17, 21));
		slashLabel.setText(MessageManager
				.getMessage("jygykogu.label.anbunkigo"));
		this.setSize(95, 21);
		// Adding through the getters creates the spinners here on first use. Later calls to
		// getBunsiValue and the other accessors therefore reach these same added components.
		this.add(getBunsiSpinner(), null);
		this.add(getBunboSpinner(), null);
		this.add(slashLabel, null);
	}

	/**
	 * 分子値スピナーを取得します。
	 * 
	 * @return 分子値スピナー
	 */
	protected NumberIntegerSpinner getBunsiSpinner() {
		if (bunsiSpinner == null) {
			bunsiSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
			bunsiSpinner.setSize(new Dimension(39, 21));
			bunsiSpinner.setLocation(new java.awt.Point(0, 0));
			// SwingUtil uses this property name to fill the numerator from Jiktt's anbunSi value
			// when mapping a response.
			bunsiSpinner.setMappingPropertyName("anbunSi");
		}
		return bunsiSpinner;
	}

	/**
	 * 現在、分子値スピナーに表示されている値を取得します。<br>
	 * {@link Jiktt}の{@link Jiktt#getAnbunSi()}にマッピングする時に使用します。<br>
	 * 
	 * @return 分子値
	 */
	public Integer getBunsiValue() {
		// Reads from the spinner created by the getter, so it never works on a second, detached
		// instance.
		return getBunsiSpinner().getIntegerValue();
	}

	/**
	 * 分母値スピナーを取得します。
	 * 
	 * @return 分母値スピナー
	 */
	protected NumberIntegerSpinner getBunboSpinner() {
		if (bunboSpinner == null) {
			bunboSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
			bunboSpinner.setLocation(new java.awt.Point(56, 0));
			bunboSpinner.setSize(new Dimension(39, 21));
			// Binds the denominator to Jiktt's anbunBo value during response mapping. The
			// denominator sits to the right of the slash label.
			bunboSpinner.setMappingPropertyName("anbunBo");
		}
		return bunboSpinner;
	}

	/**
	 * 現在、分母値スピナーに表示されている値を取得します。<br>
	 * {@link Jiktt}の{@link Jiktt#getAnbunBo()}にマッピングする時に使用します。<br>
	 * 
	 * @return 分母値
	 */
	public Integer getBunboValue() {
		return getBunboSpinner().getIntegerValue();
	}

	/**
	 * 分母値を設定します。<br>
	 * {@link Jiktt}の{@link Jiktt#getAnbunBo()}からマッピングする時に使用します。<br>
	 * 
	 * @param bunbo 分母値
	 */
	public void setBunboValue(Integer bunbo) {
		getBunboSpinner().setValue(bunbo);
	}

	/**
	 * 分子値を設定します。<br>
	 * {@link Jiktt}の{@link Jiktt#getAnbunSi()}からマッピングする時に使用します。<br>
	 * 
	 * @param bunsi 分子値
	 */
	public void setBunsiValue(Integer bunsi) {
		getBunsiSpinner().setValue(bunsi);
	}

	/**
	 * レスポンスオブジェクトからマッピングを行います。<br>
	 * 
	 * @param response
	 *            マッピングするレスポンスオブジェクト
	 * @return マッピング後のレスポンスオブジェクト
	 * @exception IllegalArgumentException
	 * <p>
	 *                <code>response</code>にnullを指定した場合スローされます。
	 * </p>
	 */
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// The null check runs before the type check, so a null response fails with this explicit
		// message rather than only the generic instanceof failure.
		Assert.notNull(response,
				"response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.isTrue(response instanceof Jiktt);
		// All child components are passed, slash label included. SwingUtil fills each spinner from
		// the Jiktt property named by its mapping property name.
		Component[] components = getComponents();

		SwingUtil.mappingComponentsFromResponse(response, components);
		return response;
	}

	/**
	 * 分子用スピナーChangeListenerを追加します。<br>
	 * {@link Jiktt#setAnbunSi(Integer)}を呼出す時に使用します。<br>
	 * 
	 * @param listener 分子用スピナーChangeListener
	 */
	public void addBunnsiSpinnerChangeListener(ChangeListener listener) {
		// The listener stays on the one numerator spinner, because the getter creates that spinner
		// only once and then returns it.
		getBunsiSpinner().addChangeListener(listener);
	}

	/**
	 * 分母用スピナーChangeListenerを追加します。<br>
	 * {@link Jiktt#setAnbunBo(Integer)}を呼出す時に使用します。<br>
	 * 
	 * @param listener 分母用スピナーChangeListener
	 */
	public void addBunnbuSpinnerChangeListener(ChangeListener listener) {
		getBunboSpinner().addChangeListener(listener);
	}
}
