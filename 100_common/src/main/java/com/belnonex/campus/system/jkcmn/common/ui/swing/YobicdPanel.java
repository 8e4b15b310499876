/*
 * Builds a panel of five rows with fixed positions, one per spare code slot numbered 1 to 5, each
 * a caption label beside a code combo box. The constructor reads every caption from the current
 * user's environment settings, then adds each label next to its combo box. The getters create each
 * combo box on first call and keep it, so request mapping and clearing act on the very instances
 * placed on the panel.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 予備コード1～5の選択用パネル<br>
 * ラベルの名称はユーザの運用設定から取得する。
 * リクエストへの自動マッピング可能
 *
 */
public class YobicdPanel extends CPanel implements RequestMapper,StateClearable {

	private static final long serialVersionUID = -2401098564303322801L;
	private CItemLabel yobicdLabel1;
	private CodeComboBox yobicdComboBox1;
	private CItemLabel yobicdLabel2;
	private CodeComboBox yobicdComboBox2;
	private CItemLabel yobicdLabel3;
	private CodeComboBox yobicdComboBox3;
	private CItemLabel yobicdLabel4;
	private CodeComboBox yobicdComboBox4;
	private CItemLabel yobicdLabel5;
	private CodeComboBox yobicdComboBox5;

	/**
	 * This method initializes
	 *
	 */
	public YobicdPanel() {
		super();
		// All children are created here, so once the constructor returns, every combo box getter
		// returns an existing instance instead of building a new one.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		yobicdLabel1 = new CItemLabel();
		// Captions come from getPrpvalue, so building this panel needs a current user. Rows sit 27
		// pixels apart (y 0, 27, 54, 81, 108), leaving a 6-pixel gap under each 21-pixel row.
		yobicdLabel1.setText(getPrpvalue("yobicd1"));
		yobicdLabel1.setSize(new Dimension(81,21));
		yobicdLabel1.setLocation(new Point(0,0));
		yobicdLabel2 = new CItemLabel();
		yobicdLabel2.setText(getPrpvalue("yobicd2"));
		yobicdLabel2.setSize(new Dimension(81,21));
		yobicdLabel2.setLocation(new Point(0,27));
		yobicdLabel3 = new CItemLabel();
		yobicdLabel3.setText(getPrpvalue("yobicd3"));
		yobicdLabel3.setSize(new Dimension(81,21));
		yobicdLabel3.setLocation(new Point(0,54));
		yobicdLabel4 = new CItemLabel();
		yobicdLabel4.setText(getPrpvalue("yobicd4"));
		yobicdLabel4.setSize(new Dimension(81,21));
		yobicdLabel4.setLocation(new Point(0,81));
		yobicdLabel5 = new CItemLabel();
		yobicdLabel5.setText(getPrpvalue("yobicd5"));
		yobicdLabel5.setLocation(new Point(0,108));
		yobicdLabel5.setSize(new Dimension(80,21));
		// With no layout manager, the explicit setSize and setLocation values are the final
		// geometry and are not recomputed.
		this.setLayout(null);
		// The size follows from the children: combo boxes start at x 87 and are 135 wide (87 + 135
		// = 222), and the last row starts at y 108 and is 21 high (108 + 21 = 129).
		this.setSize(222, 129);
		this.setPreferredSize(new Dimension(0, 0));
		this.add(yobicdLabel1, null);
		// The getter call creates the combo box here, so the instance on the panel is the cached
		// one that mappingToRequest and clear use later.
		this.add(getYobicdComboBox1(), null);
		this.add(yobicdLabel2, null);
		this.add(getYobicdComboBox2(), null);
		this.add(yobicdLabel3, null);
		this.add(getYobicdComboBox3(), null);
		this.add(yobicdLabel4, null);
		this.add(getYobicdComboBox4(), null);
		this.add(yobicdLabel5, null);
		this.add(getYobicdComboBox5(), null);
	}

	/**
	 *
	 * @return Returns the yobicdComboBox1.
	 */
	public CodeComboBox getYobicdComboBox1() {
		// The first call configures and stores the combo box, and later calls return it unchanged.
		// Slots 2 to 5 repeat this with their own category, row y and property name yobicd2 to
		// yobicd5.
		if(yobicdComboBox1==null) {
			yobicdComboBox1 = new CodeComboBox();
			yobicdComboBox1.setCodeCategory(KubunJkcmn.CODE_YOBI1);
			yobicdComboBox1.setLocation(new Point(87,0));
			yobicdComboBox1.setSize(new Dimension(135,21));
			yobicdComboBox1.setDisplayFirstEmptyItem(true);
			yobicdComboBox1.setMappingToPropertyName("yobicd1");
		}
		return yobicdComboBox1;
	}

	/**
	 *
	 * @return Returns the yobicdComboBox2.
	 */
	public CodeComboBox getYobicdComboBox2() {
		if(yobicdComboBox2==null) {
			yobicdComboBox2 = new CodeComboBox();
			yobicdComboBox2.setCodeCategory(KubunJkcmn.CODE_YOBI2);
			yobicdComboBox2.setLocation(new Point(87,27));
			yobicdComboBox2.setSize(new Dimension(135,21));
			yobicdComboBox2.setDisplayFirstEmptyItem(true);
			yobicdComboBox2.setMappingToPropertyName("yobicd2");
		}
		return yobicdComboBox2;
	}

	/**
	 *
	 * @return Returns the yobicdComboBox3.
	 */
	public CodeComboBox getYobicdComboBox3() {
		if(yobicdComboBox3==null) {
			yobicdComboBox3 = new CodeComboBox();
			yobicdComboBox3.setCodeCategory(KubunJkcmn.CODE_YOBI3);
			yobicdComboBox3.setLocation(new Point(87,54));
			yobicdComboBox3.setSize(new Dimension(135,21));
			yobicdComboBox3.setDisplayFirstEmptyItem(true);
			yobicdComboBox3.setMappingToPropertyName("yobicd3");
		}
		return yobicdComboBox3;
	}

	/**
	 *
	 * @return Returns the yobicdComboBox4.
	 */
	public CodeComboBox getYobicdComboBox4() {
		if(yobicdComboBox4==null) {
			yobicdComboBox4 = new CodeComboBox();
			yobicdComboBox4.setCodeCategory(KubunJkcmn.CODE_YOBI4);
			yobicdComboBox4.setLocation(new Point(87,81));
			yobicdComboBox4.setSize(new Dimension(135,21));
			yobicdComboBox4.setDisplayFirstEmptyItem(true);
			yobicdComboBox4.setMappingToPropertyName("yobicd4");
		}
		return yobicdComboBox4;
	}

	/**
	 *
	 * @return Returns the yobicdComboBox5.
	 */
	public CodeComboBox getYobicdComboBox5() {
		if(yobicdComboBox5==null) {
			yobicdComboBox5 = new CodeComboBox();
			yobicdComboBox5.setCodeCategory(KubunJkcmn.CODE_YOBI5);
			yobicdComboBox5.setSize(new Dimension(135, 21));
			yobicdComboBox5.setLocation(new Point(87,108));
			yobicdComboBox5.setDisplayFirstEmptyItem(true);
			yobicdComboBox5.setMappingToPropertyName("yobicd5");
		}
		return yobicdComboBox5;
	}

	/**
	 * 予備コード1～5の選択値をリクエストオブジェクトに設定する。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException{
		// Each combo box writes its property into the same request in slot order. If one throws,
		// the earlier slots have already written and the later slots are skipped. The cause is
		// rethrown inside an IllegalArgumentException.
		try {
			getYobicdComboBox1().mappingToRequest(request);
			getYobicdComboBox2().mappingToRequest(request);
			getYobicdComboBox3().mappingToRequest(request);
			getYobicdComboBox4().mappingToRequest(request);
			getYobicdComboBox5().mappingToRequest(request);
			return request;
		}
		catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}


	@Override
	public void clear(){
		// Resets all five combo boxes in slot order. The labels hold fixed captions, so they need
		// no reset.
		getYobicdComboBox1().clear();
		getYobicdComboBox2().clear();
		getYobicdComboBox3().clear();
		getYobicdComboBox4().clear();
		getYobicdComboBox5().clear();
	}

	private static String getPrpvalue(String prpname){
		// UserManager.get() must return a user here, or the getEnv() call throws a
		// NullPointerException while the panel is being built.
		User user = UserManager.get();
		// The keys yobicd1 to yobicd5 in the UNYOU_JINKYU settings group are the same strings used
		// as the request property names.
		return user.getEnv().getString(KubunCommon.UNYOU_JINKYU, prpname);
	}
}
