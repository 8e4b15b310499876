/*
 * Modal Swing form that collects a subject code, a hyoukakn value and a hissenkn value for a new
 * entry under a tree node, checks them, and hands them to the caller through mappingToRequest.
 * Widgets are built lazily by their getters and laid out in a fixed vertical split pane, with the
 * form on top and a message panel below. The caller should call setSelectedNode before
 * setRootNode, because setRootNode reads the selected node to decide whether to lock the hyoukakn
 * box. Pressing OK verifies component states and scans the node's children for the same code
 * before closing with ADD.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusiCodeComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JSplitPane;

/**
 * Modal dialog for adding a subject under a tree node; the caller reads getOperationType() after it closes
 * to see whether ADD or CLOSE was chosen.
 */
public class NykyNktuNewNykamDialog extends CDialog implements
		StateVerifiable, RequestMapper {

	private static final long serialVersionUID = -697330462354638828L;

	/**
	 * Written into every NNykam request by mappingToRequest as keisyaJ (1) and keisyaK (0).
	 */
	private static final BigDecimal KEISYAJ_VALUE = new BigDecimal(1);
	private static final BigDecimal KEISYAK_VALUE = new BigDecimal(0);

	/**
	 * Used as haiten only when the hyoukakn choice is NYUHYO_TENSU.
	 */
	private static final int DEFAULT_HAITEN = 100;
	
	/**
	 * The node is stored before initialize runs; verify later scans this node's children for
	 * duplicate codes.
	 */
	public NykyNktuNewNykamDialog(NykyNktuTreeNode node) {
		super();
		this.node = node;
		initialize();
	}

	public NykyNktuNewNykamDialog(Frame owner, NykyNktuTreeNode node) {
		super(owner);
		this.node = node;
		initialize();
	}

	/**
	 * Fixed 316x256 modal window; the form layout relies on these absolute sizes.
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 316, 256));
		this.setModal(true);
		this.setResizable(false);
		this.setContentPane(getMainSplitPane());
		this.setTitle(MessageManager.getMessage(this.getLocale(),
				"nykynktu.dialog.newnykamtitle"));
		this.setDefaultCloseOperation(CDialog.DISPOSE_ON_CLOSE);
		// Closing from the title bar records CLOSE, just as Cancel does, so the caller sees a
		// definite outcome.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				type = NYKAM_DIALOG_OPERATION_TYPE.CLOSE;
				dispose();
			}
		});

	}

	/**
	 * Each label sits at the same y (6, 33 or 60) as its combo box, giving three rows above the
	 * buttons at y 116.
	 */
	protected CPanel getNewNykamContentPane() {
		if (newNykamContentPane == null) {
			hyoukaknItemLabel = new CItemLabel();
			hyoukaknItemLabel.setLocation(new Point(9, 33));
			hyoukaknItemLabel.setMessage("nykynktu.ilabel.hyoukakn");
			hissenknItemLabel = new CItemLabel();
			hissenknItemLabel.setLocation(new Point(9, 60));
			hissenknItemLabel.setMessage("nykynktu.ilabel.hissenkn");
			nyukamcdItemLabel = new CItemLabel();
			nyukamcdItemLabel.setLocation(new Point(9, 6));
			nyukamcdItemLabel.setMessage("nykynktu.ilabel.nyukamcd");
			newNykamContentPane = new CPanel();
			newNykamContentPane.add(getCancelButton(), null);
			newNykamContentPane.add(getOkButton(), null);
			newNykamContentPane.add(nyukamcdItemLabel, null);
			newNykamContentPane.add(getNyukamcdComboBox(), null);
			newNykamContentPane.add(hyoukaknItemLabel, null);
			newNykamContentPane.add(getHyoukaknComboBox(), null);
			newNykamContentPane.add(hissenknItemLabel, null);
			newNykamContentPane.add(getHissenknComboBox(), null);
		}
		return this.newNykamContentPane;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return this.messagePanel;
	}

	/**
	 * A divider at 150 that the user cannot move keeps the form and message panel at fixed
	 * heights.
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setDividerLocation(150);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(305, 244));
			mainSplitPane.setTopComponent(getNewNykamContentPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return this.mainSplitPane;
	}

	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			okButton.setLocation(new Point(147, 116));
			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// If no selected node has been set, OK skips verify and closes with ADD;
					// otherwise a failed verify keeps the dialog open and shows the collected
					// errors.
					if(getSelectedNode() != null && !verify(getMessagePanel())){
						SwingUtil.showErrorInfoDialog(getNewNykamContentPane());
						return;
					}
					type = NYKAM_DIALOG_OPERATION_TYPE.ADD;
					dispose();
				}
			});
		}
		return this.okButton;
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(63, 116));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					type = NYKAM_DIALOG_OPERATION_TYPE.CLOSE;
					dispose();
				}
			});
		}
		return this.cancelButton;
	}

	/**
	 * Empty until setRootNode loads its code list for the root's nyusinen; the selected code maps
	 * to comp_id.nyukamcd.
	 */
	protected NyusiCodeComboBox getNyukamcdComboBox() {
		if (nyukamcdComboBox == null) {
			nyukamcdComboBox = new NyusiCodeComboBox();
			nyukamcdComboBox.setBounds(new Rectangle(96, 6, 201, 21));
			nyukamcdComboBox.setInputRequired(true);
			nyukamcdComboBox.setDisplayFirstEmptyItem(true);
			nyukamcdComboBox.setName("nykynktu.ilabel.nyukamcd");
			nyukamcdComboBox.setMappingPropertyName("comp_id.nyukamcd");
		}
		return this.nyukamcdComboBox;
	}

	/**
	 * Required; setGroupFlg(true) locks this box to HISSEN_SENTAKU.
	 */
	protected KubunComboBox getHissenknComboBox() {
		if (hissenknComboBox == null) {
			hissenknComboBox = new KubunComboBox();
			hissenknComboBox.setBounds(new Rectangle(96, 60, 201, 21));
			hissenknComboBox.setInputRequired(true);
			hissenknComboBox.setKubunCategory(KubunNyusiCategory.HISSEN);
			hissenknComboBox.setDisplayFirstEmptyItem(true);
			hissenknComboBox.setName(MessageManager.getMessage(
					"nykynktu.ilabel.hissenkn"));
			hissenknComboBox.setMappingPropertyName("hissenkn");
		}
		return this.hissenknComboBox;
	}

	/**
	 * Required; setRootNode may preselect NYUHYO_TENSU and disable it.
	 */
	protected KubunComboBox getHyoukaknComboBox() {
		if (hyoukaknComboBox == null) {
			hyoukaknComboBox = new KubunComboBox();
			hyoukaknComboBox.setBounds(new Rectangle(96, 33, 201, 21));
			hyoukaknComboBox.setInputRequired(true);
			hyoukaknComboBox.setKubunCategory(KubunNyusiCategory.NYUHYO);
			hyoukaknComboBox.setDisplayFirstEmptyItem(true);
			hyoukaknComboBox.setName(MessageManager.getMessage(
					"nykynktu.ilabel.hyoukakn"));
			hyoukaknComboBox.setMappingPropertyName("hyoukakn");
		}
		return this.hyoukaknComboBox;
	}

	public NykyNktuTreeNode getSelectedNode() {
		return selectedNode;
	}

	public void setSelectedNode(NykyNktuTreeNode selectedNode) {
		this.selectedNode = selectedNode;
	}

	public NykyNktuTreeNode getRootNode() {
		return rootNode;
	}

	/**
	 * The root's user object must carry comp_id.nyusinen and be an NNykei, since it is cast to
	 * read the NNysed flag. For example, with a 1ji selected node and dncryflg equal to
	 * TAISYOU_YES, hyoukakn is forced to NYUHYO_TENSU and greyed out.
	 */
	public void setRootNode(NykyNktuTreeNode rootNode) {
		this.rootNode = rootNode;
		Integer nyusinen = (Integer) PropertyUtil.getProperty(getRootNode()
				.getUserObject(), "comp_id.nyusinen", Integer.class);
		this.getNyukamcdComboBox().setCodeCategory(nyusinen,
				KubunNyusi.CODE_NYUSIKAMOKU);
		if (isDncSikenkn1ji() && KubunCommon.TAISYOU_YES.valueEquals(
				((NNykei)getRootNode().getUserObject()).getNNysed().getDncryflg())) {
			getHyoukaknComboBox().setSelectedKubun(KubunNyusi.NYUHYO_TENSU);
			getHyoukaknComboBox().setEnabled(false);
		}
	}
	
	/**
	 * True only for an Nyksy or Kmgrp tree node whose key sikenkn equals SIKEN_1JI; any other node
	 * type, including a null selection, gives false.
	 */
	protected boolean isDncSikenkn1ji() {
		if (getSelectedNode() instanceof NykyNktuNyksyTreeNode
				&& KubunNyusi.SIKEN_1JI.valueEquals(((NNyksy) getSelectedNode()
						.getUserObject()).getComp_id().getSikenkn())) {
			return true;
		} else if (getSelectedNode() instanceof NykyNktuKmgrpTreeNode
				&& KubunNyusi.SIKEN_1JI.valueEquals(((NKmgrp) getSelectedNode()
						.getUserObject()).getComp_id().getSikenkn())) {
			return true;
		} else {
			return false;
		}
	}

	public NYKAM_DIALOG_OPERATION_TYPE getOperationType() {
		return type;
	}

	public NykyNktuTreeNode getNode() {
		return node;
	}

	/**
	 * Clears old messages first so that only this run's errors are shown.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();

		result = SwingUtil.verifyStates(messageViewer, this.getComponents());

		// The duplicate scan runs only after the state check passes, so a selected code is
		// available for comparison.
		if (result == true) {
			// Reject a subject code that is already registered under the node
			for (int i = 0; i < this.getNode().getChildCount(); i++) {
				// Group nodes are searched one level deeper, and Nykam or Aokam nodes are compared
				// directly; any other child type is ignored.
				if (((NykyNktuTreeNode) this.getNode().getChildAt(i)) instanceof NykyNktuKmgrpTreeNode) {
					NykyNktuKmgrpTreeNode kmgrpNode = (NykyNktuKmgrpTreeNode) this
							.getNode().getChildAt(i);
					for (int j = 0; j < kmgrpNode.getChildCount(); j++) {
						if (isEntryCheck((NykyNktuTreeNode) kmgrpNode
								.getChildAt(j), messageViewer) == true) {
							// Stops at the first duplicate, after isEntryCheck has added exactly
							// one error message.
							return false;
						}
					}
				} else if (((NykyNktuTreeNode) this.getNode().getChildAt(i)) instanceof NykyNktuNykamTreeNode) {
					if (isEntryCheck((NykyNktuTreeNode) this.getNode()
							.getChildAt(i), messageViewer) == true) {
						return false;
					}
				} else if (((NykyNktuTreeNode) this.getNode().getChildAt(i)) instanceof NykyNktuAokamTreeNode) {
					if (isEntryCheck((NykyNktuTreeNode) this.getNode()
							.getChildAt(i), messageViewer) == true) {
						return false;
					}
				}
			}
		}

		return result;
	}

	/**
	 * Returns true when the node holds an NNykam or NAokam whose nyukamcd equals the selected
	 * code's codeNo, and binds the error message to the code box so the viewer can point at it.
	 */
	public boolean isEntryCheck(NykyNktuTreeNode node,
			MessageViewer messageViewer) {
		boolean result = false;
		if ((node.getUserObject() instanceof NNykam)
				&& ((NNykam) node.getUserObject()).getComp_id().getNyukamcd()
						.equals(
								this.getNyukamcdComboBox().getSelectedCode()
										.getComp_id().getCodeNo())) {
			result = true;
		}
		if ((node.getUserObject() instanceof NAokam)
				&& ((NAokam) node.getUserObject()).getComp_id().getNyukamcd()
						.equals(
								this.getNyukamcdComboBox().getSelectedCode()
										.getComp_id().getCodeNo())) {
			result = true;
		}

		if (result == true) {
			messageViewer.addMessage(MessageUtil.createMessage(this
					.getNyukamcdComboBox(), MessageManager
					.getMessage("nykynktu.msg.nyukamerror"),
					MessageLevel.ERROR));
		}
		return result;
	}

	/**
	 * For an NNykam, keisyaJ=1 and keisyaK=0 are always set, and haiten=100 only when hyoukakn is
	 * NYUHYO_TENSU; then every component is mapped. Any other request type receives only the code
	 * and hyoukakn values, with no defaults and no hissenkn.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// The defaults are written before component mapping, so a component mapping the same
		// property would overwrite them.
		if( request instanceof NNykam ) {
			PropertyUtil.setProperty(request, "keisyaJ", KEISYAJ_VALUE);
			PropertyUtil.setProperty(request, "keisyaK", KEISYAK_VALUE);
			if( KubunNyusi.NYUHYO_TENSU.valueEquals(
				getHyoukaknComboBox().getSelectedKubun().getValue()) ) {
				PropertyUtil.setProperty(request, "haiten", DEFAULT_HAITEN);
			}
			
			return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		} else {
			return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getNyukamcdComboBox(),	getHyoukaknComboBox()});
		}
	}
	/**
	 * Passing false does nothing, so an earlier lock is not undone.
	 */
	public void setGroupFlg(boolean groupFlg) {
		if (groupFlg) {
			getHissenknComboBox().setEnabled(false);
			getHissenknComboBox().setSelectedKubun(KubunNyusi.HISSEN_SENTAKU);
		}
	}
	/**
	 * Outcome read by the caller through getOperationType.
	 */
	enum NYKAM_DIALOG_OPERATION_TYPE {
		ADD, CLOSE
	}

	private CPanel newNykamContentPane;
	private JSplitPane mainSplitPane;
	private MessagePanel messagePanel;
	private CButton okButton;

	private CButton cancelButton;

	private CItemLabel nyukamcdItemLabel;
	private NyusiCodeComboBox nyukamcdComboBox;

	private CItemLabel hissenknItemLabel;
	private KubunComboBox hissenknComboBox;

	private CItemLabel hyoukaknItemLabel;
	private KubunComboBox hyoukaknComboBox;
	/**
	 * Set by the caller; it drives the OK-time verify decision and the 1ji check.
	 */
	private NykyNktuTreeNode selectedNode;
	private NykyNktuTreeNode rootNode;

	/**
	 * Null until OK, Cancel or a window close sets it.
	 */
	private NYKAM_DIALOG_OPERATION_TYPE type;
	/**
	 * The parent node given at construction, whose children are checked for duplicate codes.
	 */
	private NykyNktuTreeNode node;
}
