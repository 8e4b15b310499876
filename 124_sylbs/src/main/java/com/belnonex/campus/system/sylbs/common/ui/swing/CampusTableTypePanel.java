/*
 * Lets the user pick a target table from a code list and, only when the chosen table matches
 * CAMPUS_TARGET_TABLE_CODE, also a code record type from a second list. The constructor places two
 * label and combo box pairs, then setBeanListComboBox loads both lists from CodeUtil and caches
 * them in targetList and codesyuList. An item listener on the table combo box shows or hides the
 * second pair whenever the selection changes, and the verify methods report an error when a cached
 * list came back empty. getSelectedItemKubun turns the selected table code into a kubun of the
 * CAMPUS_TARGET_TABLE category.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

/**
 * 教務部Mｺｰﾄﾞ種別選択パネル
 * 
 * 説明 
 * 教務部Mｺｰﾄﾞ種別を選択する。
 * 対象テーブル選択コンボボックスとコードレコード種別に対する対象コード一覧のコンボボックスで構成される。
 *
 */
public class CampusTableTypePanel extends CPanel {

	private static final long serialVersionUID = -9067244490423787447L;

	/**
	 * 対象テーブル選択ラベル
	 */
	private CItemLabel targetTableLabel = null;

	/**
	 * 対象テーブル選択コンボボックス
	 */
	private BeanListComboBox<Code> targetTableComboBox = null;

	/**
	 * コードレコード種別ラベル
	 */
	private CItemLabel codeSyubetuLabel = null;

	/**
	 * コードレコード種別コンボボックス
	 */
	private BeanListComboBox<Code> codeSyubetuComboBox = null;

	/**
	 * 対象テーブルList。
	 */
	private List<Code> targetList = null;

	/**
	 * コードレコードList。
	 */
	private List<Code> codesyuList = null;

	/**
	 * コンストラクタ
	 */
	public CampusTableTypePanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this.
	 *
	 */
	protected void initialize() {
		// A width of 342 is the right edge of the code record type combo box (261 + 81).
		this.setBounds(new Rectangle(0, 0, 342, 21));
		add(this.getTargetTableLabel(), null);
		add(this.getTargetTableComboBox(), null);
		add(this.getCodeSyubetuLabel(), null);
		add(this.getCodeSyubetuComboBox(), null);

		// Runs after the components are added, so the lists go into combo boxes already on the
		// panel.
		initializeWithDefalutValue();
	}

	/**
	 * デフォルト値を設定する。
	 *
	 */
	protected void initializeWithDefalutValue() {
		this.setBeanListComboBox();
	}

	/**
	 * 対象テーブル選択ラベル
	 * @return targetTableLabel 対象テーブル選択ラベル
	 */
	protected CItemLabel getTargetTableLabel() {
		if (this.targetTableLabel == null) {
			this.targetTableLabel = new CItemLabel();
			this.targetTableLabel.setBounds(new Rectangle(0, 0, 81, 21));
			this.targetTableLabel.setMessage("campustabletype.label.targettable");
		}
		return targetTableLabel;
	}

	/**
	 * コードレコード種別ラベル
	 * @return codeSyubetuLabel コードレコード種別ラベル
	 */
	protected CItemLabel getCodeSyubetuLabel() {
		if (this.codeSyubetuLabel == null) {
			this.codeSyubetuLabel = new CItemLabel();
			this.codeSyubetuLabel.setBounds(new Rectangle(174, 0, 81, 21));
			this.codeSyubetuLabel.setMessage("campustabletype.label.codesyubetu");
			// Hidden at first together with its combo box; the target table listener shows both.
			this.codeSyubetuLabel.setVisible(false);
		}
		return codeSyubetuLabel;
	}

	/**
	 * 対象テーブル選択コンボボックス
	 * @return targetTableComboBox 対象テーブル選択コンボボックス
	 */
	protected BeanListComboBox<Code> getTargetTableComboBox() {
		if (this.targetTableComboBox == null) {
			this.targetTableComboBox = new BeanListComboBox<Code>();
			this.targetTableComboBox.setBounds(new Rectangle(87, 0, 81, 21));
			targetTableComboBox.setPropertyNameForDisplay("codnamC");
			// Runs on each item state change of the table combo box and reads its current
			// selection every time, so visibility follows the latest choice.
			this.targetTableComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// テーブル選択コンボボックスの選択コードを取得
					String codekn = ((Code) getTargetTableComboBox().getSelectedBean()).getComp_id().getCodeNo();
					// コードレコードのテーブルコードを選択場合、コードレコード種別プルダウンを表示する。
					if (KubunSyllabus.CAMPUS_TARGET_TABLE_CODE.valueEquals(codekn)) {
						// Shows the code record type pair only for that one table code; any other
						// code hides it again.
						setCodeTypeVisiable(true);
					} else {
						setCodeTypeVisiable(false);
					}
				}
			});
		}
		return targetTableComboBox;
	}

	/**
	 * コードレコード種別コンボボックス
	 * @return codeSyubetuComboBox コードレコード種別コンボボックス
	 */
	protected BeanListComboBox<Code> getCodeSyubetuComboBox() {
		if (this.codeSyubetuComboBox == null) {
			codeSyubetuComboBox = new BeanListComboBox<Code>();
			// Placed 6 pixels after its label, which spans 174 to 255, so the combo box ends at x
			// 342.
			codeSyubetuComboBox.setBounds(new Rectangle(261, 0, 81, 21));
			codeSyubetuComboBox.setPropertyNameForDisplay("codnamC");
			codeSyubetuComboBox.setVisible(false);
		}
		return codeSyubetuComboBox;
	}

	/**
	 * コードレコード種別のON/OFF
	 * 
	 * @param aFlag コードレコード使用/非使用 aFlag：true ON：false OFF
	 */
	public void setCodeTypeVisiable(boolean aFlag) {
		// コードレコード種別のON/OFF
		this.getCodeSyubetuLabel().setVisible(aFlag);
		this.getCodeSyubetuComboBox().setVisible(aFlag);
		
	}

	/**
	 *  コンボボックスを設定する。
	 */
	protected void setBeanListComboBox() {
		// Without a current user nothing is loaded, and targetList and codesyuList stay null.
		if (UserManager.get() == null) return;

		BeanListComboBox<Code> tableComboBox = getTargetTableComboBox();
		BeanListComboBox<Code> codeComboBox = getCodeSyubetuComboBox();

		// 対象テーブル種別コンボボックス設定。
		if(this.targetList == null) {
			// Fetched only on the first call; later calls reuse the cached list but still hand it
			// to the combo box.
			this.targetList = CodeUtil.getCodeList(KubunSyllabus.CODE_TARGETTABLE_CAMPUS, true);
		}
		tableComboBox.setBeanList(this.targetList);

		// コードレコード種別コンボボックス選択
		if (this.codesyuList == null) {
			this.codesyuList = CodeUtil.getCodeList(KubunSyllabus.CODE_CODESYUBETU_CAMPUS, true);
		}
		codeComboBox.setBeanList(this.codesyuList);
	}

	/**
	 * Clearします。
	 */
	public void clear() {
		// Clears both combo boxes, whether or not the code record type pair is visible.
		this.getTargetTableComboBox().clear();
		this.getCodeSyubetuComboBox().clear();
	}

    /**
     * 対象テーブル選択コンボボックスに対するILスナーの追加を行う。
     *
     * @param listener リスナー
     */
    public void addItemListener(ItemListener listener) {
        // Listeners added here run alongside the internal listener that controls the code record
        // type visibility.
        this.getTargetTableComboBox().addItemListener(listener);
    }

    /**
     * 対象テーブル選択コンボボックスに対するILスナーの削除を行う。
     *
     * @param listener リスナー
     */
    public void removeItemListener(ItemListener listener) {
        this.getTargetTableComboBox().removeItemListener(listener);
    }

	/**
	 * 選択中の対象テーブル名称表示Codeを返す
	 * @return 対象テーブル選択のCode
	 */
	public Code getSelectedItem() {
		BeanListComboBox<Code> cb = getTargetTableComboBox();
		return (Code) cb.getSelectedBean();
	}

	/**
	 * 選択中のコードレコード種別を取得する
	 * @return コードレコード種別のコード
	 */
	public Code getCodeSyubetuSelectedItem() {
		BeanListComboBox<Code> cb = getCodeSyubetuComboBox();
		return (Code) cb.getSelectedBean();
	}

	/**
	 * 選択されたコードに対応した対象テーブル種別区分値。
	 * @return 対象テーブル種別区分値
	 */
	public Kubun getSelectedItemKubun() {
		// For example, if the selected code number is a value of the CAMPUS_TARGET_TABLE category,
		// its kubun is returned; any other code number leaves the result null.
		Code code = this.getSelectedItem();

		Kubun kubun = null;
		// 対象テーブル種別区分。
		if (KubunSyllabusCategory.CAMPUS_TARGET_TABLE.containsKubun(code.getComp_id().getCodeNo())) {
			kubun = KubunSyllabusCategory.CAMPUS_TARGET_TABLE.getKubun(code.getComp_id().getCodeNo());
		}

		return kubun;
	}
	/**
	 * 必須チェック
	 * @param view メッセージ表示コンポーネント。
	 * @return 検査結果
	 */
	public boolean verify(MessageViewer view) {
		boolean rtn = true;
		// Checks that the loaded target table list is not empty, not that an item is selected.
		if (this.targetList.size() == 0) {
			MessageUtil.addErrorMessage(view, this,
					MessageManager.getMessage(this.getLocale(), "campustabletype.error.nonetargetdata"));
			rtn = false;
		}
		return rtn;
	}

	/**
	 * コードレコード種別の必須チェック
	 * @param view メッセージ表示コンポーネント。
	 * @return 検査結果
	 */
	public boolean verifyCodeSyubetu(MessageViewer view) {
		boolean rtn = true;
		// Tests the cached code record type list the same way; it is separate from verify, so it
		// runs only when called on its own.
		if (this.codesyuList.size() == 0) {
			MessageUtil.addErrorMessage(view, this,
					MessageManager.getMessage(this.getLocale(), "campustabletype.error.nonecodesyubetu"));
			rtn = false;
		}
		return rtn;
	}

}
