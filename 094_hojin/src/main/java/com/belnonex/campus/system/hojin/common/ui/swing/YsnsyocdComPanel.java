/*
 * Extends the two-row venue and prediction-type panel with a third row: a combo box of HYsntk rows
 * for the chosen venue and type. The panel registers itself as a listener, so each "ysntkecd"
 * event that the parent fires reloads this combo from HojnComAppService. A null type disables and
 * empties the combo instead. setKaisyocdVisible moves all three rows when the venue row is hidden.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.HYsntkFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * 予想場コード。
 */
public class YsnsyocdComPanel extends YsntkecdComPanel
	implements PropertyChangeListener
{

	/**
	 * SerialVersionUID.
	 */
	private static final long serialVersionUID = 295173045673641284L;

	/**
	 * 予想場コードラベル。
	 */
	private CItemLabel ysnsyocdItemLabel;

	/**
	 * 予想場コードコンボボックス。
	 */
	private BeanListComboBox<HYsntk> ysnsyocdComboBox;

	/**
	 * コンストラクタ。
	 * @param systemkn システム区分
	 */
	public YsnsyocdComPanel(Kubun systemkn)
	{
		super(systemkn);

		this.initialize();
	}

	/**
	 * コンストラクタ。
	 * @param systemkn システム区分
	 */
	public YsnsyocdComPanel(String systemkn)
	{
		super(systemkn);

		this.initialize();
	}

	/**
	 * 初期化します。
	 */
	@Override
	protected void initialize()
	{

		// super.initialize runs first, so the venue and type rows at y 0 and 27 exist before this
		// row is added at y 54. The size then grows from the parent's 48 to 75.
		super.initialize();

		// ---------------------------
		// 画面レイアウト
		// ---------------------------
		this.setSize(new Dimension(289, 75));

		this.add(this.getYsnsyocdItemLabel());
		this.add(this.getYsnsyocdComboBox());

		// The parent's addPropertyChangeListener override also puts this panel on its
		// PropertyChangeSupport, which is where the "ysntkecd" events handled below come from.
		this.addPropertyChangeListener(this);
	}

	/**
	 * 予想場コードラベルをインスタンス化して返します。
	 *
	 * @return 予想場コードラベル
	 */
	protected CItemLabel getYsnsyocdItemLabel()
	{
		if (this.ysnsyocdItemLabel == null)
		{
			this.ysnsyocdItemLabel = new CItemLabel();
			this.ysnsyocdItemLabel.setLocation(new Point(0, 54));
			this.ysnsyocdItemLabel.setMessage(
				"ysnsyocdcompanel.ilabel.ysnsyocd");
		}
		return this.ysnsyocdItemLabel;
	}

	/**
	 * 予想場コードコンボボックスを生成して返します。
	 * @return 予想場コードコンボボックス
	 */
	public BeanListComboBox<HYsntk> getYsnsyocdComboBox()
	{
		if (this.ysnsyocdComboBox == null)
		{
			this.ysnsyocdComboBox = new BeanListComboBox<HYsntk>();
			this.ysnsyocdComboBox.setBounds(new Rectangle(87, 54,
				HJConst.COMBO_WIDTH_3.getIntValue(),
				HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.ysnsyocdComboBox.setDisplayFirstEmptyItem(true);
			this.ysnsyocdComboBox.setPropertyNameForDisplay("ystnamR");
			this.ysnsyocdComboBox.setMappingPropertyName("ysnsyocd");
			this.ysnsyocdComboBox.setMappingToItemPropertyName("ysnsyocd");
			this.ysnsyocdComboBox.setName(
				this.getYsnsyocdItemLabel().getText());
			// Starts disabled, because no prediction type is chosen yet; propertyChange enables it
			// once one is.
			this.ysnsyocdComboBox.setEnabled(false);
		}

		return this.ysnsyocdComboBox;
	}

	/**
	 * 共通サービスを取得して返します。
	 * @return 共通サービス
	 */
	protected HojnComAppService getHojnComAppService() {
		return (HojnComAppService) ApplicationServiceRegistry
									.getServiceObject(HojnComAppService.class);
	}

	/**
	 * Only "ysntkecd" is handled, so a "kaisyocd" change is ignored here. The request pairs the
	 * venue shown in the venue combo with the new type code.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt){
		if (evt.getPropertyName().equals("ysntkecd")){
			if(evt.getNewValue() == null){
				getYsnsyocdComboBox().setEnabled(false);
				getYsnsyocdComboBox().removeAllItems();
			}
			else{
				getYsnsyocdComboBox().setEnabled(true);
				HYsntkFindRequest request = new HYsntkFindRequest();
				request.setKaisyocd(getKaisyocd());
				request.setYsntkecd((String) evt.getNewValue());
				getYsnsyocdComboBox().setBeanList(getHojnComAppService().findHYsntkList(request));
			}
		}
	}

	/**
	 * 選択必須かどうか指定します。<br>
	 * @param required true:選択必須
	 */
	@Override
	public void setInputRequired(boolean required) {
		super.setInputRequired(required);
		getYsnsyocdComboBox().setInputRequired(required);

		//条件パネルで選択必須の場合だけ未選択値を表示しない
		if(this.isUseConditionPanel() && required) {
			// The same rule the parent applies to its two combos: the blank first entry is hidden
			// only on a condition panel that requires a selection.
			getYsnsyocdComboBox().setDisplayFirstEmptyItem(false);
		}
		else {
			getYsnsyocdComboBox().setDisplayFirstEmptyItem(true);
		}
	}

	/**
	 * 選択された予想場コードを返します。
	 * @return 選択された予想場コード
	 */
	public String getYsnsyocd()
	{
		// With no bean selected, this returns null instead of reading a code.
		if(this.getYsnsyocdComboBox().getSelectedBean() == null){
			return null;
		}
		return ((HYsntk)this.getYsnsyocdComboBox().getSelectedBean()).getYsnsyocd();
	}

	/**
	 * 開催場コード出力のon/offを行う.<br>
	 * 本関数使用時、配置レイアウトは再構築される。<br>
	 * @param visible 開催場コード出力のvisible切り替え
	 */
	public void setKaisyocdVisible(boolean visible) {
		// 1.開催場コード表示切り替え
		SwingUtil.setVisibleToComponents(visible,
				new Component[]{getKaisyocdItemLabel(),
								getKaisyocdComboBox()});

		// 2.表示可否を判定し、各コンポーネントのレイアウトを再構築する
		Point p = new Point();
		if (visible) {
			p.y = 27;
		}
		// With the venue row shown, p.y is 27, so the rows sit at 27 and 54 and the height is 75.
		// With it hidden, p.y stays 0, so the rows sit at 0 and 27 and the height is 48.
		getYsntkecdItemLabel().setLocation(new Point(p.x, p.y));
		getYsntkecdComboBox().setLocation(new Point(p.x+87, p.y));
		getYsnsyocdItemLabel().setLocation(new Point(p.x, p.y+27));
		getYsnsyocdComboBox().setLocation(new Point(p.x+87, p.y+27));
		setSize(new Dimension(289, p.y+48));
	}
}
