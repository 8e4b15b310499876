/*
 * Provides an input panel for employment status, chosen from the ZAISYOKU kubun category, together
 * with a year field and a hire-date field. Any item event on the status combo box runs
 * changeDispNen, which uses the two flags isNenShitei and isNenShiteiSaiyo to decide which extra
 * field is shown. setPattern fills the useZaisykkn map with the status values a pattern allows and
 * reloads the combo box list filtered by that map. mappingToRequest copies the status onto a
 * request bean through Commons BeanUtils, then the year or date when its flag is on, then the
 * allowed-value map.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 在職区分の入力用パネル。<br />
 * パネルのパターンによって在職区分の選択肢が切り替わる。
 *
 */
public class ZaisykknPanel extends CPanel implements StateClearable, RequestMapper {
	private static final long serialVersionUID = 248145583356705362L;
	private CItemLabel zaisykknLabel;
	private KubunComboBox zaisykknComboBox;
	private NenTextField nenTextField;
	private CItemLabel nenLabel;
	private DateTextFieldPanel saiyodyTextField;
	/**
	 * When true, the statuses ZAISYOKU_NO and ZAISYOKU_WAIT show the year field, and
	 * mappingToRequest writes the nen property.
	 */
	private boolean isNenShitei;
	/**
	 * When true, ZAISYOKU_YOTEI shows the date field, and mappingToRequest writes the date
	 * property.
	 */
	private boolean isNenShiteiSaiyo;

	/**
	 * 在職区分入力画面の表示パターンのリスト。<br /><br />[パターン一覧]<br />
	 * <table border="1" cellspacing="0">
	 * <tr bgcolor="#CCFFFF"><td><b>パターン名称</b></td><td><b>表示される在職区分</b></td></tr>
	 * <tr><td>Aパターン</td><td>「採用予定」、「在籍」、「在籍待ち」「退職」が表示される</td></tr>
	 * <tr><td>Bパターン</td><td>「在籍」、「在籍待ち」、「退職」が表示される</td></tr>
	 * <tr><td>Cパターン</td><td>「在籍」、「在籍待ち」が表示される</td></tr>
	 * <tr><td>Dパターン</td><td>「在籍」のみ表示される</td></tr>
	 * <tr><td>Eパターン</td><td>「採用予定」、「在籍」が表示される</td></tr>
	 * </table>
	 *
	 */
	public static enum ZaisykknPattern { APattern, BPattern, CPattern, DPattern, EPattern };

	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	/**
	 * The only document added in this class is the date field's required check, registered once
	 * when that field is created.
	 */
	private VerificationDocumentList verifyDocumentList = new VerificationDocumentList();
	private ZaisykknPattern pattern;
	/* 使用在籍区分を設定するMap */
	private Map<String,String> useZaisykkn = new HashMap<String,String>();

	/**
	 * コンストラクタ<br />
	 * 在職区分コンボボックス、年度入力用のテキストボックス、採用予定日入力欄を生成する。
	 *
	 */
	public ZaisykknPanel() {
		super();

		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		nenLabel = new CItemLabel();
		// The year label (x 158 to 218) and the date field (x 158 to 284) cover the same region,
		// so changeDispNen switches their visibility.
		nenLabel.setBounds(new Rectangle(158, 0, 60, 21));
		zaisykknLabel = new CItemLabel();
		zaisykknLabel.setLocation(new Point(0, 0));
		zaisykknLabel.setSize(new Dimension(81, 21));
		zaisykknLabel.setText(MessageManager.getMessage(getLocale(),"c.zaisykkn.ilabel.zaisykkn"));
		// A width of 285 is the right edge of the year field (x 225 plus width 60), and the height
		// is one 21-pixel row.
		this.setSize(285, 21);
		this.setPreferredSize(new Dimension(111, 24));
		this.add(zaisykknLabel, null);
		this.add(getZaisykknComboBox(), null);
		this.add(getNenTextField(), null);
		this.add(nenLabel, null);
		this.add(getSaiyodyTextField(), null);
		// Both flags must be set before changeDispNen runs because it reads them. These defaults
		// enable the year field and disable the date field.
		setNenShiteiSaiyo(false);
		setNenShitei(true);
		changeDispNen();
		// These run after changeDispNen, which may have blanked both fields. A new panel therefore
		// starts with this year and today's date in the fields, visible or not.
		getNenTextField().setNen(DateUtil.getYear(JKDateUtil.getThisDate()));
		getSaiyodyTextField().setDate(JKDateUtil.getThisDate());
	}


	/**
	 * クリア処理。<br />
	 * ユーザ入力項目をクリアする。
	 *
	 */
	public void clear(){
		SwingUtil.clearState(getComponents());
	}

	/**
	 * マッピング処理<br />
	 * コンボボックスの在職区分と入力した在籍した年度を指定されたリクエストオブジェクトの自動マッピング可能なプロパティに設定する
	 *
	 */
	public <T> T mappingToRequest(T obj) throws IllegalArgumentException{
		// マッピング処理
		try{
			// Writes the selected kubun value to the zaisykkn property, or null when nothing is
			// selected, so the bean property must accept a String or null.
			if (getZaisykknComboBox().isSelected()) PropertyUtils.setProperty(obj, getZaisykknComboBox().getMappingToPropertyName(), getZaisykknComboBox().getSelectedKubun().getValue());
			else PropertyUtils.setProperty(obj, getZaisykknComboBox().getMappingToPropertyName(), null);
			// When a flag is off, its property is left untouched rather than set to null. The same
			// rule applies to the date block below.
			if (isNenShitei()) {
				if (getNenTextField().getNen() != null) {
					PropertyUtils.setProperty(obj, getNenTextField().getMappingToPropertyName(), getNenTextField().getNen());
				}
				else PropertyUtils.setProperty(obj, getNenTextField().getMappingToPropertyName(), null);
			}
			if (isNenShiteiSaiyo()) {
				if (getSaiyodyTextField().getDate() != null) {
					PropertyUtils.setProperty(obj, getSaiyodyTextField().getMappingToPropertyName(), getSaiyodyTextField().getDate());
				}
				else PropertyUtils.setProperty(obj, getSaiyodyTextField().getMappingToPropertyName(), null);
			}
			// This property is always written, so the bean needs a writable useZaisykkn property.
			// Without one PropertyUtils throws, and the call ends in IllegalArgumentException. The
			// bean receives the panel's own map instance.
			PropertyUtils.setProperty(obj, "useZaisykkn", getUseZaisykkn());
			return obj;
		}
		catch(Exception e){
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}
	/**
	 * 在職区分コンボボックスを取得する
	 * @return KubunComboBox
	 */
	public KubunComboBox getZaisykknComboBox() {
		if(zaisykknComboBox == null){
			zaisykknComboBox = new KubunComboBox();
			zaisykknComboBox.setDisplayFirstEmptyItem(true);
			zaisykknComboBox.setLocation(new Point(87,0));
			zaisykknComboBox.setSize(new Dimension(60,21));
			zaisykknComboBox.setKubunCategory(KubunJkcmnCategory.ZAISYOKU);
			zaisykknComboBox.setMappingToPropertyName("zaisykkn");
			zaisykknComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Each item event reruns the visibility logic against the current selection,
					// not the item that changed.
					changeDispNen();
				}
			});
		}
		return zaisykknComboBox;
	}

	/**
	 * 在籍年度表示用の年テキストボックスと採用予定日用の日付テキストボックスの表示・非表示を設定する
	 */
	protected void changeDispNen() {
		// If isNenShitei is on and the status is NO or WAIT, the year label and field are shown
		// and reset to this year. Otherwise, if isNenShiteiSaiyo is on and the status is YOTEI,
		// the date field is shown with today's date and the year is hidden. All other cases hide
		// and empty both fields. Example: with the constructor's flags (true, false), YOTEI falls
		// to the last case. Setting a flag does not rerun this method, so the display changes only
		// at the next item event.
		String zaisykkn = getZaisykknComboBox().getSelectedKubun().getValue();
		if (isNenShitei() && (KubunJkcmn.ZAISYOKU_NO.valueEquals(zaisykkn) || KubunJkcmn.ZAISYOKU_WAIT.valueEquals(zaisykkn))) {
			nenLabel.setText(MessageManager.getMessage(getLocale(),"c.zaisykkn.ilabel.taisynen"));
			getNenTextField().setVisible(true);
			getNenTextField().setNen(DateUtil.getYear(JKDateUtil.getThisDate()));
			nenLabel.setVisible(true);
		} else if (isNenShiteiSaiyo() && KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(zaisykkn)) {
			getSaiyodyTextField().setVisible(true);
			getSaiyodyTextField().setDate(JKDateUtil.getThisDate());
			getNenTextField().setVisible(false);
			getNenTextField().setNen("");
			nenLabel.setVisible(false);
		} else {
			getSaiyodyTextField().setVisible(false);
			getSaiyodyTextField().setDate(null);
			getNenTextField().setVisible(false);
			getNenTextField().setNen("");
			nenLabel.setVisible(false);
		}
	}

	/**
	 * 在職区分を選択状態にする
	 *
	 * @param zaisykkn KubunJkcmnインスタンス
	 */
	public void setSelectedZaisykkn(KubunJkcmn zaisykkn) {
		getZaisykknComboBox().setSelectedKubun(zaisykkn);
	}
	/**
	 * 有効・無効の状態を設定する
	 */
	public void setEnabled(boolean enableOnOff){
		// Only the panel and the status combo box change here. The year and date fields keep their
		// own enabled state.
		super.setEnabled(enableOnOff);
		getZaisykknComboBox().setEnabled(enableOnOff);
	}

	/**
	 * 在籍年度入力用のテキストボックスを取得する
	 *
	 * @return nenTextField
	 */
	public NenTextField getNenTextField() {
		if (nenTextField == null) {
			nenTextField = new NenTextField();
			nenTextField.setBounds(new Rectangle(225, 0, 60, 21));
			nenTextField.setMappingToPropertyName("nen");
			// Input is capped at four characters and checked as half-width numeric, and the value
			// maps to the nen property.
			nenTextField.setLimitLength(4);
			nenTextField.setCheckHalfNumeric(true);
		}
		return nenTextField;
	}

	/**
	 * 採用予定日を入力させるためのテキストボックス
	 *
	 * @return saiyodyTextField
	 */
	public DateTextFieldPanel getSaiyodyTextField() {
		if (saiyodyTextField == null) {
			// The date field is created once, so its required check is registered in
			// verifyDocumentList exactly once, however often this getter runs.
			saiyodyTextField = new DateTextFieldPanel(true);
			saiyodyTextField.setBounds(new Rectangle(158, 0, 126, 21));
			saiyodyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(),"jJnkjn.saiyody"));
			saiyodyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			saiyodyTextField.setEraType(JKDateUtil.getEraType());
			saiyodyTextField.setFormatType(JKDateUtil.getFormatType());
			verifyDocumentList.add(saiyodyTextField.getDateTextField().getDateTextFieldVerificationDocument());
			inputCheckedComps.add(saiyodyTextField.getDateTextField());
			saiyodyTextField.setMappingToPropertyName("date");
		}
		return saiyodyTextField;
	}
	/**
	 * 在籍年度を採用予定日で指定するかを取得する
	 *
	 * @return isNenShiteiSaiyo
	 */
	public boolean isNenShiteiSaiyo() {
		return isNenShiteiSaiyo;
	}
	/**
	 * 在籍年度を採用予定日で指定するかを設定する
	 *
	 * @param isNenShiteiSaiyo
	 */
	public void setNenShiteiSaiyo(boolean isNenShiteiSaiyo) {
		this.isNenShiteiSaiyo = isNenShiteiSaiyo;
	}
	/**
	 *  在籍年度を使用するか取得する
	 *
	 * @return isNenShitei
	 */
	public boolean isNenShitei() {
		return isNenShitei;
	}
	/**
	 *  在籍年度を指定できるか設定する
	 *
	 * @param isNenShitei
	 */
	public void setNenShitei(boolean isNenShitei) {
		this.isNenShitei = isNenShitei;
	}

	/**
	 * 入力された値が定義された名称内容と合っているか確認する
	 *
	 * @param messageViewer
	 * @return 入力された値が定義された名称内容と合っているかのフラグ
	 */
	public boolean verify( MessageViewer messageViewer ) {
		return verifyDocumentList.verify(messageViewer);
	}

	/**
	 * パターンを取得
	 *
	 * @return pattern
	 */
	public ZaisykknPattern getPattern() {
		return pattern;
	}
	/**
	 * パターン別にコンボボックスから選択可能とするリストを設定する
	 *
	 * @param pattern
	 */
	public void setPattern(ZaisykknPattern pattern) {
		this.pattern = pattern;
		// A fresh map replaces the old one, so a map already handed to a request bean keeps its
		// earlier contents. Keys are kubun values, and the empty-string values make the map act as
		// a set. A null pattern matches no branch and leaves the map empty.
		setUseZaisykkn(new HashMap<String,String>());
		// Example: BPattern stores YES, WAIT and NO, so YOTEI is filtered out of the combo box.
		if (ZaisykknPattern.APattern.equals(pattern)) {
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YOTEI.getValue(),"");
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(),"");
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_WAIT.getValue(),"");
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_NO.getValue(),"");
		} else if (ZaisykknPattern.BPattern.equals(pattern)) {
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(),"");
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_WAIT.getValue(),"");
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_NO.getValue(),"");
		} else if (ZaisykknPattern.CPattern.equals(pattern)) {
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(),"");
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_WAIT.getValue(),"");
		} else if (ZaisykknPattern.DPattern.equals(pattern)) {
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(),"");
		} else if (ZaisykknPattern.EPattern.equals(pattern)) {
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YOTEI.getValue(),"");
			getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(),"");
		}
		
		// The filter reads the map through getUseZaisykkn() on each call, so it tests against
		// whatever map the field holds when the filter runs.
		getZaisykknComboBox().setKubunCategory(KubunJkcmnCategory.ZAISYOKU,new Filter<Kubun>(){
			public boolean accept(Kubun obj) {
				if(getUseZaisykkn().containsKey(obj.getValue())){
					return true;
				}else{
					return false;
				}
			}
		});
	}
	/**
	 * 設定されたパターンの中で選択可の在職区分の一覧を取得する
	 *
	 * @return　useZaisykkn
	 */
	protected Map<String,String> getUseZaisykkn() {
		return useZaisykkn;
	}
	/**
	 * パターン別の選択可の在職区分の一覧を保存する
	 * @param useZaisykkn
	 */
	protected void setUseZaisykkn(Map<String,String> useZaisykkn) {
		this.useZaisykkn = useZaisykkn;
	}
}
