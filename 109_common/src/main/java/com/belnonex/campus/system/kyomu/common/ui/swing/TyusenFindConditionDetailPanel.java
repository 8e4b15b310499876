/*
 * Builds a fixed-size search-condition panel: three labelled inputs for course owner, class type
 * and offering division, plus a recruitment-term row that starts hidden. Each input is created
 * lazily by its getter, placed at fixed coordinates, and tagged with a mapping property name.
 * initialize adds every component once. setEnableBosyukn shows or hides the recruitment-term row,
 * resizes the panel and records the choice in bosyuFlg. mappingToRequest and mappingFromResponse
 * pass the components chosen by getMappingComponents to SwingUtil, so the recruitment-term radio
 * panel only takes part in mapping when bosyuFlg is true.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 抽選共通検索画面 - 講義詳細パネル
 *
 */
public class TyusenFindConditionDetailPanel extends CPanel implements StateVerifiable
		, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -6059240474011436723L;

	/** 開講所属(項目ラベル) */
	private CItemLabel kaikoSyozokuItemLabel;

	/** 開講所属(プルダウン) */
	private CodeComboBox kaikoSyozokuComboBox;

	/** 授業形態(項目ラベル) */
	private CItemLabel jyukeicdItemLabel;

	/** 授業形態(プルダウン) */
	private CodeComboBox jyukeiComboBox;

	/** 開講区分(項目ラベル) */
	private CItemLabel kaikoKubunItemLabel;

	/**
	 * Radio group holding the own-faculty and other-faculty buttons; its selected value maps to
	 * property kaikoKn.
	 */
	private ExclusiveButtonGroupPanel kaikoKubunPanel;

	/** 開講区分ラジオボタン */
	private CRadioButton jigakubuRadioButton;

	/** 開講区分ラジオボタン */
	private CRadioButton tagakubuRadioButton;

	/** 募集年学期 */
	private CItemLabel bosyuknItemLabel;

	/**
	 * Radio group for the recruitment term, mapped to property bosyukn; it stays hidden and
	 * disabled until setEnableBosyukn(true) is called.
	 */
	private ExclusiveButtonGroupPanel bosyuknPanel;

	/** 募集年学期表示フラグ */
	private boolean bosyuFlg;

	/**
	 * First-round recruitment button; getBosyuknPanel makes it the group's default.
	 */
	private CRadioButton radioButton1ji;

	/**
	 * Second-round recruitment button; it is not preselected when created.
	 */
	private CRadioButton radioButton2ji;

	/**
	 * コンストラクタ
	 *
	 */
	public TyusenFindConditionDetailPanel() {
		super();
		// initialize is protected and called from the constructor, so a subclass override runs
		// before that subclass's own field initializers.
		initialize();
	}

	/**
	 * 画面を初期化する。
	 *
	 */
	protected void initialize() {

		// Size for three rows: the last row sits at y=69 with height 21, ending at 90, which
		// leaves 9 pixels of margin up to 99.
		this.setSize(new Dimension(304, 99));
		this.setTitleLetterMessage("tyusenfindconditon.title.kougiDetail");

		this.add(getKaikoSyozokuItemLabel(), null);
		this.add(getJyukeicdItemLabel(), null);
		this.add(getKaikoKubunItemLabel(), null);
		this.add(getKaikoSyozkComboBox(), null);
		this.add(getJyukeiComboBox(), null);
		this.add(getKaikoKubunPanel(), null);

		// The recruitment-term label and panel are added here but are created invisible, so they
		// take no visible space until setEnableBosyukn(true).
		this.add(getBosyuknItemLabel(), null);
		this.add(getBosyuknPanel(), null);

		this.setVisible(true);

	}

	/**
	 * 開講所属(項目ラベル) Property を取得する。
	 *
	 * @return 開講所属(項目ラベル) Property
	 */
	public  CItemLabel getKaikoSyozokuItemLabel() {
		if (kaikoSyozokuItemLabel == null) {
			kaikoSyozokuItemLabel = new CItemLabel();
			kaikoSyozokuItemLabel.setMessage("tyusenfindconditon.ilabel.kaikosyozoku");
			kaikoSyozokuItemLabel.setSize(new Dimension(81, 21));
			kaikoSyozokuItemLabel.setLocation(new Point(6, 15));
		}
		return kaikoSyozokuItemLabel;
	}

	/**
	 * 授業形態(項目ラベル) Property を取得する。
	 *
	 * @return 授業形態(項目ラベル) Property
	 */
	public  CItemLabel getJyukeicdItemLabel() {
		if (jyukeicdItemLabel == null) {
			jyukeicdItemLabel = new CItemLabel();
			jyukeicdItemLabel.setMessage("tyusenfindconditon.ilabel.jyukeicd");
			jyukeicdItemLabel.setSize(new Dimension(81, 21));
			jyukeicdItemLabel.setLocation(new Point(6, 42));
		}
		return jyukeicdItemLabel;
	}

	/**
	 * 開講区分(項目ラベル) Property を取得する。
	 *
	 * @return 開講区分(項目ラベル) Property
	 */
	public  CItemLabel getKaikoKubunItemLabel() {
		if (kaikoKubunItemLabel == null) {
			kaikoKubunItemLabel = new CItemLabel();
			kaikoKubunItemLabel.setMessage("tyusenfindconditon.ilabel.kaikokubun");
			kaikoKubunItemLabel.setSize(new Dimension(81, 21));
			kaikoKubunItemLabel.setLocation(new Point(6, 69));
		}
		return kaikoKubunItemLabel;
	}

	/**
	 * 開講所属(プルダウン) Property を取得する。
	 *
	 * @return 開講所属(プルダウン) Property
	 */
	protected CodeComboBox getKaikoSyozkComboBox() {
		if (kaikoSyozokuComboBox == null) {
			kaikoSyozokuComboBox = new CodeComboBox();
			kaikoSyozokuComboBox.setLocation(new Point(91, 15));
			kaikoSyozokuComboBox.setSize(new Dimension(201, 21));
			// 空白項目を先頭に表示する
			kaikoSyozokuComboBox.setDisplayFirstEmptyItem(true);
			// Naming the combo box after its label's text lazily creates the label if needed, so
			// the combo's name always matches the displayed caption.
			kaikoSyozokuComboBox.setName(getKaikoSyozokuItemLabel().getText());

			// SwingUtil's request and response mapping uses this name to find the matching bean
			// property.
			kaikoSyozokuComboBox.setMappingPropertyName("kaisyocd");

			// 所属コードを設定
			kaikoSyozokuComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);

		}
		return kaikoSyozokuComboBox;
	}

	/**
	 * 授業形態(プルダウン) Property を取得する。
	 *
	 * @return 授業形態(プルダウン) Property
	 */
	protected CodeComboBox getJyukeiComboBox() {
		if (jyukeiComboBox == null) {
			jyukeiComboBox = new CodeComboBox();
			jyukeiComboBox.setLocation(new Point(91, 42));
			jyukeiComboBox.setSize(new Dimension(201, 21));
			// 空白項目を先頭に表示する
			jyukeiComboBox.setDisplayFirstEmptyItem(true);
			jyukeiComboBox.setName(getJyukeicdItemLabel().getText());

			jyukeiComboBox.setMappingPropertyName("jyukeicd");

			// 授業形態を設定
			jyukeiComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);

		}
		return jyukeiComboBox;
	}


	/**
	 * 開講区分ボタングループパネル Property を取得する。
	 *
	 * @return 開講区分パネル Property
	 */
	protected ExclusiveButtonGroupPanel getKaikoKubunPanel() {
		if (kaikoKubunPanel == null) {
			kaikoKubunPanel = new ExclusiveButtonGroupPanel();
			kaikoKubunPanel.setBounds(new Rectangle(91, 69, 201, 21));
			kaikoKubunPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			kaikoKubunPanel.add(getJigakubuRadioButton(), null);
			kaikoKubunPanel.add(getTagakubuRadioButton(), null);
			kaikoKubunPanel.setDefaultSelectedButton(getJigakubuRadioButton());
			// The radio group maps as a single property, so only the selected button's value
			// travels to or from kaikoKn.
			kaikoKubunPanel.setMappingPropertyName("kaikoKn");
		}

		return kaikoKubunPanel;
	}

	/**
	 * 開講区分(自学部) Property を取得する。
	 *
	 * @return 開講区分(自学部) Property
	 */
	protected CRadioButton getJigakubuRadioButton() {
		if (jigakubuRadioButton == null) {
			jigakubuRadioButton = new CRadioButton();
			jigakubuRadioButton.setBounds(new Rectangle(5, 1, 69, 19));
			jigakubuRadioButton.setMessage("tyusenfindconditon.ilabel.jigakubu");
			// The value carried into the request is the KubunKyomu constant's value, not the
			// button's caption.
			jigakubuRadioButton.setValue(KubunKyomu.KAIKOKUBUN_JIGAKUBU.getValue());
		}
		return jigakubuRadioButton;
	}

	/**
	 * 開講区分(他学部) Property を取得する。
	 *
	 * @return 開講区分(他学部) Property
	 */
	protected CRadioButton getTagakubuRadioButton() {
		if (tagakubuRadioButton == null) {
			tagakubuRadioButton = new CRadioButton();
			tagakubuRadioButton.setBounds(new Rectangle(100, 1, 69, 19));
			tagakubuRadioButton.setMessage("tyusenfindconditon.ilabel.tagakubu");
			tagakubuRadioButton.setValue(KubunKyomu.KAIKOKUBUN_TAGAKUBU.getValue());
			tagakubuRadioButton.setSelected(true);
		}
		return tagakubuRadioButton;
	}

	/**
	 * 募集年学期(項目ラベル) Property を取得する。
	 *
	 * @return 募集年学期(項目ラベル) Property
	 */
	protected CItemLabel getBosyuknItemLabel() {
    	if (bosyuknItemLabel == null) {
    		bosyuknItemLabel = new CItemLabel();
    		bosyuknItemLabel.setMessage("tyusenbosyu.ilabel.bosyukn");
    		bosyuknItemLabel.setSize(new Dimension(81, 21));
    		bosyuknItemLabel.setLocation(new Point(6, 96));

    		// The label starts hidden and disabled so that the default layout shows only three
    		// rows.
    		bosyuknItemLabel.setVisible(false);
    		bosyuknItemLabel.setEnabled(false);
    	}
		return bosyuknItemLabel;
	}

	/**
	 * 募集年学期(ラジオパネル) Property を取得する。
	 *
	 * @return 募集年学期 ラジオパネル Property
	 */
	protected ExclusiveButtonGroupPanel getBosyuknPanel() {
        if (bosyuknPanel == null) {
        	bosyuknPanel = new ExclusiveButtonGroupPanel();
        	bosyuknPanel.setBounds(new Rectangle(91, 96, 201, 21));
        	bosyuknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	bosyuknPanel.add(getRadioButton1ji(), null);
        	bosyuknPanel.add(getRadioButton2ji(), null);
        	// The default button is the first-round one, which getRadioButton1ji also marks as
        	// selected when it creates it.
        	bosyuknPanel.setDefaultSelectedButton(getRadioButton1ji());
        	bosyuknPanel.setMappingPropertyName("bosyukn");

        	bosyuknPanel.setVisible(false);
        	bosyuknPanel.setEnabled(false);
        }
		return bosyuknPanel;
	}

	/**
	 * 募集年学期(1次募集) Property を取得する。
	 *
	 * @return 募集年学期(1次募集) Property
	 */
	protected CRadioButton getRadioButton1ji() {
		if (radioButton1ji == null) {
			radioButton1ji = new CRadioButton();
			radioButton1ji.setBounds(new Rectangle(5, 1, 69, 19));
			radioButton1ji.setMessage("tyusenbosyu.label.bosyu1ji");
			radioButton1ji.setValue(KubunKyomu.BOSYU_1JIBOSYU.getValue());
			radioButton1ji.setSelected(true);
		}
		return radioButton1ji;
	}

	/**
	 * Returns the second-round recruitment button, created once with the BOSYU_2JIBOSYU value.
	 */
	protected CRadioButton getRadioButton2ji() {
		if (radioButton2ji == null) {
			radioButton2ji = new CRadioButton();
			radioButton2ji.setBounds(new Rectangle(100, 1, 69, 19));
			radioButton2ji.setMessage("tyusenbosyu.label.bosyu2ji");
			radioButton2ji.setValue(KubunKyomu.BOSYU_2JIBOSYU.getValue());
		}
		return radioButton2ji;
	}

	/**
	 * 募集年学期の表示／非表示を切り替える。
	 *
	 * @param aFlag true 表示／false 非表示
	 */
	public void setEnableBosyukn(boolean aFlag) {
		if (aFlag) {
			this.getBosyuknItemLabel().setVisible(true);
			this.getBosyuknItemLabel().setEnabled(true);
			this.getBosyuknPanel().setVisible(true);
			this.getBosyuknPanel().setEnabled(true);
			// Adds one 27-pixel row: the fourth row at y=96 with height 21 ends at 117, and 9
			// pixels of margin gives 126.
			this.setSize(new Dimension(304, 126));
			// getMappingComponents reads this flag, so once it is true the recruitment-term panel
			// joins request and response mapping.
			bosyuFlg = true;
		} else {
			this.getBosyuknItemLabel().setVisible(false);
			this.getBosyuknItemLabel().setEnabled(false);
			this.getBosyuknPanel().setVisible(false);
			this.getBosyuknPanel().setEnabled(false);
			// Returns to the three-row height that initialize uses, so toggling on and then off
			// restores the original size.
			this.setSize(new Dimension(304, 99));
			bosyuFlg = false;
		}

	}

	/**
	 * コンポーネントの状態を検証する。
	 *
	 * @param aMessageViewer メッセージ出力先
	 * @return 検証ＯＫの場合ｔｒｕｅ
	 */
	public boolean verify(MessageViewer aMessageViewer) {
		// Verifies every child component returned by getComponents, including the recruitment-term
		// row while it is hidden.
		return SwingUtil.verifyStates(aMessageViewer, this.getComponents());
	}

	/**
	 * OBJECTのプロパティにコンポーネントからの入力値を設定します。（要求設定）<br>
	 * コンポーネントの「マッピングプロパティ名」属性を指定しておくことで対象フィールドのsetterに値を設定する。<br>
	 * マッピングプロパティに対応するsetter実装が無い場合には何もしない。<br>
	 *
	 * @param  aObject 要求情報オブジェクト
	 * @param <T> オブジェクトの型
	 * @return 要求情報（入力情報）が設定されたオブジェクト
	 * @throws IllegalArgumentException リクエストへのマッピング時に失敗した場合
	 */
	public <T> T mappingToRequest(T aObject) throws IllegalArgumentException {
		// The cast to T is unchecked. If SwingUtil returns an object of another type, the
		// ClassCastException appears at the caller's assignment, not here.
		return (T) SwingUtil.mappingComponentsToRequest(aObject, this.getMappingComponents());
	}

	/**
	 * 画面の入力へOBJECTのプロパティを設定します。（応答設定）<br>
	 * 処理内容は現在のコンポーネント実装に依存する。
	 * MappingPropertyNameからsetterメソッドを呼び出すため、<br>
	 * マッピングプロパティの指定およびプロパティ（getter、setter）の実装が必要な場合がある。
	 *
	 * @param  aObject 応答情報オブジェクト
	 * @param <T> オブジェクトの型
	 * @return 応答情報（入力情報）が設定されたオブジェクト
	 * @throws IllegalArgumentException レスポンス時のマッピングに失敗した場合
	 */
	public <T> T mappingFromResponse(T aObject) throws IllegalArgumentException {
		// Uses the same component selection as mappingToRequest, so both directions map the same
		// set of properties for a given bosyuFlg.
		return (T) SwingUtil.mappingComponentsFromResponse(aObject, this.getMappingComponents());
	}

	/**
	 * 表示されているコンポーネント配列を返す。
	 *
	 * @return コンポーネントの配列を返す。
	 */
	protected Component[] getMappingComponents() {
		// When the recruitment-term row is shown, every child component takes part in mapping.
		if(bosyuFlg) {
			return this.getComponents();
		} else {
			// When the row is hidden, the result comes from getPartOfComponents with the
			// recruitment-term panel as its argument, instead of from every child component.
			return this.getPartOfComponents(new Component[] { this.getBosyuknPanel() });
		}
	}

}
