/*
 * Runs a modal Swing dialog that edits one class time slot: period, weekday, hour, campus and a
 * teacher list in which each row has a delete checkbox and a main teacher checkbox. Each
 * constructor stores an optional JknwrTableBean, then initialize builds the panel through lazy
 * getters and copies the bean's codes and teacher rows into the combo boxes and the table. The add
 * button opens HelpKstfDialog and appends the chosen teacher, with kyositcds blocking duplicates.
 * Update verifies, writes the selections into the bean and disposes; close sets jknwrData to null,
 * so a caller reads getJknwrData once the dialog is gone.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.help.jknf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.sylbs.common.help.kstf.ui.swing.HelpKstfDialog;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.JikkyTableBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.JknwrTableBean;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ヘルプ：授業時間帯選択のダイアログクラス
 *
 */
public class SlbsKoguJknfDialog
	extends CDialog
	implements StateVerifiable {

	private static final long serialVersionUID = -8951077976253559926L;

	/**
	 * カラム幅の指定
	 */
	private static final int[] COLSIZE = {20, 160, 20};

	/**
	 * 主要メンバオブジェクト
	 */
		//CPanelのオブジェクト
	private CPanel jknfPanel;

	    //CItemLabelのオブジェクト
	private CItemLabel jknwrkknLabel;
	private CItemLabel yobiLabel;
	private CItemLabel jigenLabel;
	private CItemLabel campusLabel;
	private CItemLabel jikkyLabel;

		//CodeComboBoxのオブジェクト
	private CodeComboBox jknwrKknComboBox;
	private CodeComboBox yobiComboBox;
	private CodeComboBox jigenComboBox;
	private CodeComboBox campusComboBox;

		//CScrollPaneのオブジェクト
	private CScrollPane jikkyScrollPane;

	    //CListTableのオブジェクト
	private CListTable<JikkyTableBean> jikkyTable;

	/**
	 * Teacher codes of every row in the table, kept in step with it by initializeWithDefalutValue
	 * and addButtonAction. A row ticked for deletion keeps its code here, so that teacher cannot
	 * be added again while the dialog stays open.
	 */
	private Set<String> kyositcds;

		//CButtonのオブジェクト
	private CButton addButton;
	private CButton cancelButton;
	private CButton upButton;

		//MessagePanelのオブジェクト
	private MessagePanel messagePanel;

		//取得結果を格納
	private JknwrTableBean jknwrData;
	
	/**
	 * コンストラクタ
	 */
	public SlbsKoguJknfDialog() {
		super();
		
		// The data must be set before initialize, because initializeWithDefalutValue reads it to
		// preselect the combo boxes and fill the table.
		setJknwrData(null);
		initialize();
	}
	
	/**
	 * コンストラクタ
	 */
	public SlbsKoguJknfDialog(JknwrTableBean jknwrData) {
		super();
		
		setJknwrData(jknwrData);
		initialize();
	}
	/**
	 * コンストラクタ
	 * @param owner
	 */
	public SlbsKoguJknfDialog(Frame owner) {
		super(owner);
		
		setJknwrData(null);
		initialize();
	}

	/**
	 * コンストラクタ
	 * @param owner
	 */
	public SlbsKoguJknfDialog(Frame owner,JknwrTableBean jknwrData) {
		super(owner);
		
		setJknwrData(jknwrData);

		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		// Every child is placed with absolute bounds inside this 490 by 429 size; the message
		// panel, for example, starts at y 329 and is 76 high, ending at 405.
		this.setBounds(new Rectangle(0, 0, 490, 429));
		this.setTitle(MessageManager.getMessage(getLocale(), "slbskogu.jknf.title.jknf"));
		// Building the panel creates the combo boxes and the table, which
		// initializeWithDefalutValue then uses through their fields, so this call must come first.
		this.setContentPane(getJknfPanel());
		initializeWithDefalutValue();
	}

	/**
	 * デフォルト値による初期化
	 *
	 */
	protected void initializeWithDefalutValue() {

		// The set is rebuilt on every call, so it only holds codes from the current data.
		kyositcds = new HashSet<String>();

		List<JikkyTableBean> jikkys = new ArrayList<JikkyTableBean>();

		// With no data the combo boxes keep their initial selection and the table receives an
		// empty list.
		if (getJknwrData() != null) {
			this.jknwrKknComboBox.setSelectedCode(getJknwrData().getJkikancd());
			this.yobiComboBox.setSelectedCode(getJknwrData().getYobikn());
			this.jigenComboBox.setSelectedCode(getJknwrData().getJigencd());
			this.campusComboBox.setSelectedCode(getJknwrData().getCampuscd());

			// Rows go into a new list rather than the bean's own list object, and each row's
			// teacher code is recorded for the duplicate check.
			jikkys.addAll(getJknwrData().getJikkys());

			for (JikkyTableBean rec:jikkys) {
				kyositcds.add(rec.getKyositcd());
			}

		}

		// Runs in both cases, so the table always gets a list, possibly empty.
		jikkyTable.setDataList(jikkys);
	}

	/**
	 * ダイアログのパネル生成
	 */

	protected CPanel getJknfPanel() {
		// Created once; later calls, such as the error dialog parent lookup in the update button,
		// return the same panel.
		if (jknfPanel == null) {
			jknfPanel = new CPanel();

			jknfPanel.add(getJknwrkknLabel(), null);
			jknfPanel.add(getJknwrKknComboBox(), null);
			jknfPanel.add(getYobiLabel(), null);
			jknfPanel.add(getYobiComboBox(), null);
			jknfPanel.add(getJigenLabel(), null);
			jknfPanel.add(getJigenComboBox(), null);
			jknfPanel.add(getCampusLabel(), null);
			jknfPanel.add(getCampusComboBox(), null);
			jknfPanel.add(getJikkyLabel(), null);

			jknfPanel.add(getJikkyScrollPane(), null);

			jknfPanel.add(getAddButton(), null);
			jknfPanel.add(getCancelButton(), null);
			jknfPanel.add(getUpButton(), null);
			jknfPanel.add(getMessagePanel(), null);
		}
		return jknfPanel;
	}
	/**
	 * 授業時間帯ラベルの生成
	 * @return
	 */
	protected CItemLabel getJknwrkknLabel() {
		// Unlike the combo box getters, this creates a new label on every call; getJknfPanel calls
		// it only once.
		jknwrkknLabel = new CItemLabel();
		jknwrkknLabel.setBounds(new Rectangle(9, 9, 75, 24));
		jknwrkknLabel.setMessage("slbskogu.jknf.label.jknwrkkn");
		return jknwrkknLabel;
	}

	/**
	 * 曜日ラベルの生成
	 * @return
	 */
	protected CItemLabel getYobiLabel() {
		yobiLabel = new CItemLabel();
		yobiLabel.setBounds(new Rectangle(9, 39, 75, 24));
		yobiLabel.setMessage("slbskogu.jknf.label.yobi");
		return yobiLabel;
	}

	/**
	 * 時限ラベルの生成
	 * @return
	 */
	protected CItemLabel getJigenLabel() {
		jigenLabel = new CItemLabel();
		jigenLabel.setBounds(new Rectangle(9, 69, 75, 24));
		jigenLabel.setMessage("slbskogu.jknf.label.jigen");
		return jigenLabel;
	}

	/**
	 * キャンパスラベルの生成
	 * @return
	 */
	protected CItemLabel getCampusLabel() {
		campusLabel = new CItemLabel();
		campusLabel.setBounds(new Rectangle(9, 99, 75, 24));
		campusLabel.setMessage("slbskogu.jknf.label.campus");
		return campusLabel;
	}

	/**
	 * 担当教員ラベルの生成
	 * @return
	 */
	protected CItemLabel getJikkyLabel() {
		jikkyLabel = new CItemLabel();
		jikkyLabel.setBounds(new Rectangle(9, 129, 75, 24));
		jikkyLabel.setMessage("slbskogu.jknf.label.jikky");
		return jikkyLabel;
	}

	/**
	 * 授業時間帯用コンボボックスの生成
	 * @return
	 */
	protected CodeComboBox getJknwrKknComboBox() {
		if (jknwrKknComboBox == null) {
			jknwrKknComboBox = new CodeComboBox();
			jknwrKknComboBox.setBounds(new Rectangle(90, 9, 90, 24));
			jknwrKknComboBox.setMessage("slbskogu.jknf.label.jknwrkkn");
			jknwrKknComboBox.setCodeCategory(KubunSyllabus.CODE_KAIKOJIKI);
			jknwrKknComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			// This is the only combo box marked required, and verify checks only this one.
			jknwrKknComboBox.setInputRequired(true);
			jknwrKknComboBox.setDisplayFirstEmptyItem(true);
		}

		return jknwrKknComboBox;
	}

	/**
	 * 曜日用コンボボックスの生成
	 * @return
	 */
	protected CodeComboBox getYobiComboBox() {
		if (yobiComboBox == null) {
			yobiComboBox  = new CodeComboBox();
			yobiComboBox.setBounds(new Rectangle(90, 39, 90, 24));
			yobiComboBox.setMessage("slbskogu.jknf.label.yobi");
			yobiComboBox.setCodeCategory(KubunSyllabus.CODE_YOBI);
			yobiComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			yobiComboBox.setDisplayFirstEmptyItem(true);
		}

		return yobiComboBox;
	}

	/**
	 * 時限用コンボボックスの生成
	 * @return
	 */
	protected CodeComboBox getJigenComboBox() {
		if (jigenComboBox == null) {
			jigenComboBox = new CodeComboBox();
			jigenComboBox.setBounds(new Rectangle(90, 69, 90, 24));
			jigenComboBox.setMessage("slbskogu.jknf.label.jigen");
			jigenComboBox.setCodeCategory(KubunSyllabus.CODE_JIGEN);
			jigenComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			jigenComboBox.setDisplayFirstEmptyItem(true);
		}

		return jigenComboBox;
	}

	/**
	 * キャンパス用コンボボックスの生成
	 * @return
	 */
	protected CodeComboBox getCampusComboBox() {
		if (campusComboBox == null) {
			campusComboBox = new CodeComboBox();
			campusComboBox.setBounds(new Rectangle(90, 99, 90, 24));
			campusComboBox.setCodeCategory(KubunSyllabus.CODE_CAMPUS);
			campusComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			campusComboBox.setDisplayFirstEmptyItem(true);
		}

		return campusComboBox;
	}

	/**
	 * スクロールバーの生成
	 * @return
	 */
	protected CScrollPane getJikkyScrollPane() {
		if (jikkyScrollPane == null) {
			jikkyScrollPane = new CScrollPane();
			jikkyScrollPane.setBounds(new Rectangle(90, 129, 250, 140));
			// The table is created here as the scroll pane's view, so building the panel also
			// builds the table.
			jikkyScrollPane.setViewportView(getJikkyTable());
		}

		return jikkyScrollPane;
	}

	/**
	 * リストテーブルを生成
	 * @return
	 */
	protected CListTable<JikkyTableBean> getJikkyTable() {
		if (jikkyTable == null) {
			jikkyTable = new CListTable<JikkyTableBean>();

			// Columns are added in this order, and COLSIZE widths are applied to them by the same
			// index: delete, teacher, main teacher.
			jikkyTable.addItem("slbskogu.jknf.label.delete", "delete");
			jikkyTable.addItem("slbskogu.jknf.label.jikky", "kyosit");
			jikkyTable.addItem("slbskogu.jknf.label.syuky", "syuky");

			jikkyTable.setAutoResizeColumnWidth(false);

			// COLSIZE must not be longer than the three columns added above, or getColumn fails
			// for the extra index.
			for (int i = 0; i < COLSIZE.length; i++) {

				jikkyTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}

		return jikkyTable;
	}

	/**
	 * Collects the rows that survive an update: rows with the delete box ticked are dropped, and
	 * each kept row gets its main teacher flag from its checkbox. For example, with three rows
	 * where the second is ticked for deletion and the third is ticked as main teacher, the result
	 * holds the first row with flag "" and the third with the TAISYOU_YES value.
	 */
	protected List<JikkyTableBean> getUnCheckJikkyList() {
		List<JikkyTableBean> list = new ArrayList<JikkyTableBean>();

		for (int i = 0; i < getJikkyTable().getDataList().size(); i ++) {

			JikkyTableBean bean = getJikkyTable().getData(i);
			if (!bean.getDelete().isSelected()) {

				// Reset first so a flag loaded from earlier data is cleared when the box is now
				// unticked.
				bean.setSyukyflg("");

				if (bean.getSyuky().isSelected()) {
					bean.setSyukyflg(KubunCommon.TAISYOU_YES.getValue());
				}
				list.add(bean);
			}
		}
		return list;
	}

	/**
	 * 追加ボタンの生成
	 * @return
	 */
	protected CButton getAddButton(){
		if (addButton == null) {
			addButton = new CButton();
			addButton.setBounds(new Rectangle(346, 129, 75, 24));
			addButton.setMessage("slbskogu.jknf.button.add");

			//アクションリスナー追加
			addButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					HelpKstfDialog dialog = null;

					// When an owning frame is found the helper dialog is given it as owner;
					// otherwise it is created without one.
					Frame parentFrame = SwingUtil.getParentFrame(SlbsKoguJknfDialog.this);

					if (parentFrame != null) {

						dialog = new HelpKstfDialog(parentFrame);
					} else {
						dialog = new HelpKstfDialog();
					}

					// Hands the current teacher codes to the helper dialog.
					dialog.setCodeNos(SlbsKoguJknfDialog.this.kyositcds);

					dialog.setLocationRelativeTo(getRootPane());
					// Because the dialog is modal, setVisible blocks until it closes, so
					// getKstfData below reads the user's final choice.
					dialog.setModal(true);

					dialog.setVisible(true);

					Code data = dialog.getKstfData();

					addButtonAction(data);
				}
			});
		}
		return addButton;
	}
	
	
	/**
	 * 物理職員ヘルプ：授業担当教員ダイアログクラスのhelpDialogから返却されたCodeをリストテーブルに追加
	 * @param data
	 */
	protected void addButtonAction(Code data) {

		// A null result adds nothing.
		if (data != null) {
			JikkyTableBean bean = new JikkyTableBean();
			// New rows start with both checkboxes unticked.
			bean.setDelete(new CCheckBox());
			bean.setKyositcd(data.getComp_id().getCodeNo());
			bean.setKyosit(data.getCodnamC());
			bean.setSyuky(new CCheckBox());

			// A teacher already listed is ignored, leaving the table and the set unchanged;
			// otherwise both are updated together.
			if (!kyositcds.contains(bean.getKyositcd())) {
				getJikkyTable().addData(bean);

				kyositcds.add(bean.getKyositcd());
			}
		}
	}

	/**
	 * キャンセルボタンの生成
	 * @return
	 */
	protected CButton getCancelButton(){
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setBounds(new Rectangle(241, 287, 75, 24));
			cancelButton.setMessage("close.button");
			cancelButton.setFocusable(false);

			//アクションリスナー追加
			cancelButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					
					// Clearing the result tells the caller that nothing was saved.
					setJknwrData(null);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 更新ボタンの生成
	 * @return
	 */
	protected CButton getUpButton(){
		if (upButton == null) {
			upButton = new CButton();
			upButton.setBounds(new Rectangle(325, 287, 150, 24));
			upButton.setMessage("update.button");
			upButton.setType(CButton.BUTTON_TYPE.COMMIT);

			//アクションリスナー追加
			upButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// On failure the dialog stays open, the message panel holds the errors, and an
					// error info dialog is shown over the panel.
					if (verify(getMessagePanel())) {
						// The result is written before dispose, so it is ready when the caller
						// resumes.
						upButtonAction();
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getJknfPanel());
					}
				}
			});
		}

		return upButton;
	}

	/**
	 * 更新ボタン押下時の処理
	 */
	protected void upButtonAction() {
		// An existing bean is edited in place; a new one is made only when the dialog started
		// without data.
		JknwrTableBean bean = getJknwrData();
		
		if (bean == null) {
			bean = new JknwrTableBean();
		}

		//選択値を格納
		bean.setJkikancd(this.getJknwrKknComboBox().getSelectedCode().getComp_id().getCodeNo());
		bean.setYobikn(this.getYobiComboBox().getSelectedCode().getComp_id().getCodeNo());
		bean.setJigencd(this.getJigenComboBox().getSelectedCode().getComp_id().getCodeNo());
		bean.setCampuscd(this.getCampusComboBox().getSelectedCode().getComp_id().getCodeNo());

		// Display names come from the same selected code records whose numbers were stored above.
		bean.setJkikan(this.getJknwrKknComboBox().getSelectedCode().getCodnamC());
		bean.setYobi(this.getYobiComboBox().getSelectedCode().getCodnamC());
		bean.setJigen(this.getJigenComboBox().getSelectedCode().getCodnamC());
		bean.setCampus(this.getCampusComboBox().getSelectedCode().getCodnamC());

		bean.setJikkys(getUnCheckJikkyList());

		// Joins teacher names with " / ", for example A and B give " / A / B", and substring(3)
		// removes the leading separator to give "A / B". With no rows the text stays "". The
		// setKyosit inside the loop is overwritten by the call after it.
		String kyosit = "";

		if (bean.getJikkys().size() > 0) {
			for (JikkyTableBean jikky:bean.getJikkys()) {
				kyosit += " / " + jikky.getKyosit();
				bean.setKyosit(kyosit);
			}
			kyosit = kyosit.substring(3);
		}
		bean.setKyosit(kyosit);

		setJknwrData(bean);
	}

	/**
	 * メッセージパネルの生成
	 * @return
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			messagePanel.setBounds(new Rectangle(0, 329, 485, 76));
		}
		return messagePanel;
	}

	/**
	 * Codeの生成
	 * @param codeNo
	 * @return
	 */
	protected Code createCode(String codeNo) {
		// Builds a Code that carries only a key made from codeNo, with null as the key's first
		// argument.
		Code code = new Code();

		CodePK compid = new CodePK(null, codeNo);

		code.setComp_id(compid);

		return code;
	}

	/**
	 * Holds the dialog result: the bean edited by update, or null after close.
	 */
	public JknwrTableBean getJknwrData() {
		return jknwrData;
	}

	public void setJknwrData(JknwrTableBean jknwrData) {
		this.jknwrData = jknwrData;
	}

	//----------------------------------------
	//  Validation
	//----------------------------------------
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Earlier messages are cleared so only this check's errors are shown.
		messageViewer.clear();

		boolean result = true;

		// Results are combined with &= so further checks can be chained; at present only the
		// required period combo box is checked.
		result &= getJknwrKknComboBox().verify(messageViewer);

		return result;
	}

}
