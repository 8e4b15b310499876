/*
 * Lets the user pick another SHasin by its number and copy chosen parts of it into the SHasin
 * passed to the constructor. The user enters or searches a number, ticks which of three groups to
 * copy, and presses execute. The input is verified and the user confirms, then the source record
 * is loaded with its SKeiji set and two result lists are built before the dialog disposes itself.
 * The caller reads cancelFlg, copyHasin, copyGakseIdList and noCopyColumnList after the dialog
 * closes. Every component is created lazily by its getter, so the first getBaseContentPane call
 * builds the whole tree.
 */
package com.belnonex.campus.system.syusy.syus.haiu.ui.swing;

import com.belnonex.campus.domain.SHasin;
import com.belnonex.campus.domain.SKeiji;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.syusy.syus.haiu.app.SyusHaiuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

public class SyusHaiuCopyDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = 4662780530316936615L;

	private CPanel baseContentPane;

	private JSplitPane mainSplitPane;

	private CPanel mainPanel;

	private CItemLabel jhoseqnoItemLabel;

	private CTextField jhoseqnoTextField;

	private SyusHaiuHasinHelpSearchButton hasinSearchButton;

	private CItemLabel copyInfoItemLabel;

	private CCheckBox baseInfoCopyCheckBox;

	private CCheckBox gakseListCopyCheckBox;

	private CCheckBox tokkiBikouCopyCheckBox;

	private CButton cancelButton;

	private CButton executeButton;

	private MessagePanel messagePanel;

	/**
	 * Set true only by the window close box or the cancel button. A completed execute leaves it at
	 * its default of false.
	 */
	private boolean cancelFlg;

	/**
	 * Target record. Its number is excluded from the search and rejected by verifyExistsHasin.
	 */
	private SHasin hasin;

	/**
	 * Source record, loaded with its SKeiji set in executeAction. It stays null until an execute
	 * succeeds.
	 */
	private SHasin copyHasin;

	/**
	 * Property names the caller must not copy from copyHasin. Null until an execute succeeds.
	 */
	private List<String> noCopyColumnList;

	private List<Integer> copyGakseIdList;

	/**
	 * hasin must be set before initialize, because building the search button reads
	 * getHasin().getJhoseqno(). A null hasin fails there.
	 */
	public SyusHaiuCopyDialog(SHasin hasin) {
		setHasin(hasin);
		initialize();
	}

	public SyusHaiuCopyDialog(Frame owner, SHasin hasin) {
		super(owner);
		setHasin(hasin);
		initialize();
	}

	protected void initialize() {
		setSize(new Dimension(445, 270));
		setTitle(MessageManager.getMessage("syushaiu.title.copyhasin"));

		setContentPane(getBaseContentPane());
		// Closing the window is treated exactly like pressing cancel.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
				dispose();
			}
		});
	}

	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getMainSplitPane());
		}
		return baseContentPane;
	}

	/**
	 * The split pane is disabled so the divider at 170 cannot be dragged. The message panel sits
	 * below the input panel.
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(440, 250));
			mainSplitPane.setDividerLocation(170);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getJhoseqnoItemLabel());
			mainPanel.add(getJhoseqnoTextField());
			mainPanel.add(getHasinSearchButton());
			mainPanel.add(getCopyInfoItemLabel());
			mainPanel.add(getBaseInfoCopyCheckBox());
			mainPanel.add(getGakseListCopyCheckBox());
			mainPanel.add(getTokkibikouCopyCheckBox());
			mainPanel.add(getCancelButton());
			mainPanel.add(getExecuteButton());
		}
		return mainPanel;
	}

	protected CItemLabel getJhoseqnoItemLabel() {
		if (jhoseqnoItemLabel == null) {
			jhoseqnoItemLabel = new CItemLabel();
			jhoseqnoItemLabel.setLocation(new Point(9, 9));
			jhoseqnoItemLabel.setSize(new Dimension(111, 21));
			jhoseqnoItemLabel.setMessage("syushaiu.ilabel.copyjhoseqno");

		}
		return jhoseqnoItemLabel;
	}

	/**
	 * The field is required, numeric and at most nine characters. A nine-digit value such as
	 * 999999999 stays below Integer.MAX_VALUE, so Integer.valueOf on verified text does not
	 * overflow.
	 */
	protected CTextField getJhoseqnoTextField() {
		if (jhoseqnoTextField == null) {
			jhoseqnoTextField = new CTextField();
			jhoseqnoTextField.setLocation(new Point(126, 9));
			jhoseqnoTextField.setSize(new Dimension(75, 21));
			// This call also creates the label if needed, so its message is set before its text is
			// read.
			jhoseqnoTextField.setName(getJhoseqnoItemLabel().getText());
			jhoseqnoTextField.setInputRequired(true);
			jhoseqnoTextField.setLimitLength(9);
			jhoseqnoTextField.setAsciiInputMode(true);
			jhoseqnoTextField.setCheckNumber(true);
		}
		return jhoseqnoTextField;
	}

	/**
	 * A value chosen in the search fills the text field. Only one value can be chosen, and the
	 * current record's own number is left out of the results.
	 */
	protected SyusHaiuHasinHelpSearchButton getHasinSearchButton() {
		if (hasinSearchButton == null) {
			hasinSearchButton = new SyusHaiuHasinHelpSearchButton();
			hasinSearchButton.setLocation(new Point(207, 9));
			hasinSearchButton.setTextComponent(getJhoseqnoTextField());
			hasinSearchButton.setMultiSelection(false);
			hasinSearchButton.getExceptedHasins().add(getHasin().getJhoseqno());
		}
		return hasinSearchButton;
	}

	protected CItemLabel getCopyInfoItemLabel() {
		if (copyInfoItemLabel == null) {
			copyInfoItemLabel = new CItemLabel();
			copyInfoItemLabel.setLocation(new Point(9, 36));
			copyInfoItemLabel.setSize(new Dimension(111, 21));
			copyInfoItemLabel.setMessage("syushaiu.ilabel.copyinfo");

		}
		return copyInfoItemLabel;
	}

	protected CCheckBox getBaseInfoCopyCheckBox() {
		if (baseInfoCopyCheckBox == null) {
			baseInfoCopyCheckBox = new CCheckBox();
			baseInfoCopyCheckBox.setLocation(new Point(126, 36));
			baseInfoCopyCheckBox.setSize(new Dimension(150, 21));
			baseInfoCopyCheckBox.setMessage("syushaiu.label.copybaseinfo");
			// All three groups start selected, so by default everything is copied.
			baseInfoCopyCheckBox.setSelected(true);
		}
		return baseInfoCopyCheckBox;
	}

	protected CCheckBox getGakseListCopyCheckBox() {
		if (gakseListCopyCheckBox == null) {
			gakseListCopyCheckBox = new CCheckBox();
			gakseListCopyCheckBox.setLocation(new Point(126, 63));
			gakseListCopyCheckBox.setSize(new Dimension(150, 21));
			gakseListCopyCheckBox.setMessage("syushaiu.label.copygakseList");
			gakseListCopyCheckBox.setSelected(true);
		}
		return gakseListCopyCheckBox;
	}

	protected CCheckBox getTokkibikouCopyCheckBox() {
		if (tokkiBikouCopyCheckBox == null) {
			tokkiBikouCopyCheckBox = new CCheckBox();
			tokkiBikouCopyCheckBox.setLocation(new Point(126, 90));
			tokkiBikouCopyCheckBox.setSize(new Dimension(150, 21));
			tokkiBikouCopyCheckBox.setMessage("syushaiu.label.copytokkibikou");
			tokkiBikouCopyCheckBox.setSelected(true);
		}
		return tokkiBikouCopyCheckBox;
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(195, 138));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(280, 138));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * The order matters. createCopyGakseIdList reads copyHasin, so copyHasin must be set first. If
	 * the user answers No, the dialog stays open with nothing changed. YES_OPTION and OK_OPTION
	 * share the same value, so Yes passes the check.
	 */
	protected void executeAction() {
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "syushaiu.msg.copyexecute"), MessageManager.getMessage(getLocale(), "syushaiu.title.copyexecute"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.OK_OPTION) {
			return;
		}

		Integer jhoseqno = Integer.valueOf(getJhoseqnoTextField().getText());
		setCopyHasin(getSyusHaiuAppService().findHasinWithKeiji(jhoseqno));

		setCopyGakseIdList(createCopyGakseIdList());

		setNoCopyColumnList(createNoCopyColumnList());

		dispose();
	}

	/**
	 * The existence check runs only when the field's state is valid, because Integer.valueOf on
	 * empty or non-numeric text would throw. The checkbox check runs regardless, and &= does not
	 * short-circuit, so both errors can be shown together.
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		boolean result = true;

		result &= SwingUtil.verifyStates(messageViewer, new Component[] {getJhoseqnoTextField()});
		if (result) {
			result &= verifyExistsHasin(messageViewer);
		}
		result &= verifySelectedCopyInfo(messageViewer);

		return result;
	}

	/**
	 * Two rules apply: the number must belong to an existing record, and it must differ from the
	 * target's own number. Either failure attaches its message to the text field.
	 */
	protected boolean verifyExistsHasin(MessageViewer messageViewer) {
		Integer jhoseqno = Integer.valueOf(getJhoseqnoTextField().getText());
		if (!getSyusHaiuAppService().isExistsHasin(jhoseqno)) {
			MessageUtil.addErrorMessage(messageViewer, getJhoseqnoTextField(), "syushaiu.error.copyhasinnotexist", new Object[] {getJhoseqnoTextField().getText()});
			return false;
		}
		if (jhoseqno.equals(getHasin().getJhoseqno())) {
			MessageUtil.addErrorMessage(messageViewer, getJhoseqnoTextField(), "syushaiu.error.copyhasinequals");
			return false;
		}
		return true;
	}

	/**
	 * At least one of the three groups must be ticked. The error is attached to the first
	 * checkbox.
	 */
	protected boolean verifySelectedCopyInfo(MessageViewer messageViewer) {
		if (!getBaseInfoCopyCheckBox().isSelected() && !getGakseListCopyCheckBox().isSelected() && !getTokkibikouCopyCheckBox().isSelected()) {
			MessageUtil.addErrorMessage(messageViewer, getBaseInfoCopyCheckBox(), "syushaiu.error.copynocheck");
			return false;
		}

		return true;
	}

	/**
	 * When the list group is ticked, the source's ids are taken; otherwise the target keeps its
	 * own. For example, if the source has keijis for ids 10 and 11 and the target for 5, ticked
	 * gives [10, 11] and unticked gives [5]. A null or empty set gives an empty list. The order
	 * follows the set's iteration order.
	 */
	protected List<Integer> createCopyGakseIdList() {
		List<Integer> gakseIdList = new ArrayList<Integer>();

		Set<SKeiji> keijiSet;
		if (getGakseListCopyCheckBox().isSelected()) {
			keijiSet = getCopyHasin().getSKeijis();
		} else {
			keijiSet = getHasin().getSKeijis();
		}
		if (CollectionUtil.notEmpty(keijiSet)) {
			for (SKeiji keiji : keijiSet) {
				gakseIdList.add(keiji.getComp_id().getGakseId());
			}
		}
		return gakseIdList;
	}

	protected List<String> createNoCopyColumnList() {
		List<String> columnList = new ArrayList<String>();

		// These identity and audit properties are never copied. SKeijis is excluded because SKeiji
		// membership travels separately in copyGakseIdList.
		columnList.add("jhoseqno");
		columnList.add("mlhasnkn");
		columnList.add("jobId");
		columnList.add("updateno");
		columnList.add("createdy");
		columnList.add("updatedy");
		columnList.add("updatskn");
		columnList.add("updatuid");
		columnList.add("SKeijis");

		// An unticked base-info box adds nine names and an unticked remarks box adds two. With
		// only base info ticked, the list holds 9 + 2 = 11 names.
		if (!getBaseInfoCopyCheckBox().isSelected()) {
			columnList.add("kskknF");
			columnList.add("kskknT");
			columnList.add("title");
			columnList.add("sakseish");
			columnList.add("jhomemo");
			columnList.add("naiyou");
			columnList.add("filename");
			columnList.add("homepage");
			columnList.add("hasinadd");
		}

		if (!getTokkibikouCopyCheckBox().isSelected()) {
			columnList.add("remark");
			columnList.add("kyremark");
		}
		return columnList;
	}

	/**
	 * Creating the panel also registers it as the dialog's message viewer. executeAction's
	 * getMessageViewer relies on initialize having run this.
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * The service is looked up in the registry on every call rather than cached.
	 */
	protected SyusHaiuAppService getSyusHaiuAppService() {
		return (SyusHaiuAppService) ApplicationServiceRegistry.getServiceObject(SyusHaiuAppService.class);
	}

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	public SHasin getHasin() {
		return hasin;
	}

	public void setHasin(SHasin hasin) {
		this.hasin = hasin;
	}

	public SHasin getCopyHasin() {
		return copyHasin;
	}

	public void setCopyHasin(SHasin copyHasin) {
		this.copyHasin = copyHasin;
	}

	public List<String> getNoCopyColumnList() {
		return noCopyColumnList;
	}

	public void setNoCopyColumnList(List<String> noCopyColumnList) {
		this.noCopyColumnList = noCopyColumnList;
	}

	public List<Integer> getCopyGakseIdList() {
		return copyGakseIdList;
	}

	public void setCopyGakseIdList(List<Integer> copyGakseIdList) {
		this.copyGakseIdList = copyGakseIdList;
	}
}
