/*
 * Builds a demo screen for two AttachedFilePanel instances. The constructor changes the global
 * font and disabled-text settings, then lays out a vertical split pane. The top of the split holds
 * the file panels, two size spinners and three buttons, and the bottom holds a MessagePanel. Each
 * child is created lazily by its getter and cached in a field, so later calls return the same
 * instance. The commit button acts on the first file panel. The resize and verify buttons act on
 * the second, which also carries the file filters, size limit and required-input settings.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIManagerUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CFileFilter;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

/**
 * 添付ファイルパネルのサンプル画面を提供します。
 *
 * @see com.belnonex.campus.framework.ui.swing.component.MessagePanel
 */
public class SingleAttachedFilePanelSample extends CPanel {

	/** 添付ファイルパネル。 */
	private AttachedFilePanel panel = null;

	/** 添付ファイルパネル。 */
	private AttachedFilePanel panel2 = null;

    private CButton commitButton = null;

	private CButton sizeButton = null;

	private CButton verifyButton = null;

	private JSplitPane mainSplitPane;

	private CPanel mainPanel;

	private MessagePanel messagePanel;

	private NumberIntegerSpinner spinner = null;

	private NumberIntegerSpinner spinner2 = null;
	/**
	 * コンストラクタ。
	 */
	public SingleAttachedFilePanelSample() {
		super();
		// The font and disabled-foreground settings are changed before updateComponentTreeUI and
		// before initialize creates any child, so the tree refresh and the children built
		// afterwards both see the new settings.
		UIManagerUtil.setAllFont(new Font("MS UI Gothic", Font.PLAIN,
				12));
		UIManagerUtil.setAllDisabledForeground(new Color(0, 51, 204));
		SwingUtilities.updateComponentTreeUI(this);
		this.initialize();
	}

	/**
	 * This method initializes this
	 *
	 *
	 */
	private void initialize() {
		this.setSize(new Dimension(603, 420));
		// Building the split pane pulls in the whole component tree through the lazy getters,
		// including the message viewer registration done in getMessagePanel.
		this.add(getMainSplitPane(), null);
    }

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			// With the pane's 420-pixel height, a divider at 300 that is 4 pixels thick gives the
			// main panel 300 pixels and leaves about 116 for the message panel.
			mainSplitPane.setDividerLocation(300);
			mainSplitPane.setDividerSize(4);
			// Disabling the split pane keeps the user from dragging the divider, so the split
			// stays at 300.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(603, 420));
	        mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
	        // The top is set before the bottom, so the main panel and its buttons already exist
	        // when getMessagePanel registers the message viewer; the verify listener reads that
	        // viewer only when clicked.
	        mainSplitPane.setTopComponent(getMainPanel());
	        mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes mainPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getAttachedPanel());
			mainPanel.add(getAttachedPanel2());
            mainPanel.add(getCommitButton(), null);
			mainPanel.add(getSpinner());
			mainPanel.add(getSpinner2());
			mainPanel.add(getSizeButton());
			mainPanel.add(getVerifyButton());
		}
		return mainPanel;
	}

	/**
	 * This method initializes spinner
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getSpinner() {
		if (spinner == null) {
			// Both spinners are built with the same arguments; this one supplies the width that
			// the size button reads.
			spinner = new NumberIntegerSpinner(1, 1, 999, 1);
			spinner.setLocation(new Point(6, 200));
			spinner.setSize(new Dimension(100, 21));
			spinner.setToolTipText("幅");
		}
		return spinner;
	}

	/**
	 * This method initializes spinner2
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getSpinner2() {
		if (spinner2 == null) {
			// Supplies the height that the size button reads.
			spinner2 = new NumberIntegerSpinner(1, 1, 999, 1);
			spinner2.setLocation(new Point(6, 250));
			spinner2.setSize(new Dimension(100, 21));
			spinner2.setToolTipText("高さ");
		}
		return spinner2;
	}

	/**
	 * This method initializes messagePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel  == null) {
			messagePanel = new MessagePanel();
			// Registering the panel as this screen's message viewer is what lets the verify button
			// pass getMessageViewer() to the second file panel; the lazy check makes it happen
			// only on first creation.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 添付ファイルパネルを取得します。
	 * @return 添付ファイルパネル
	 */
	public AttachedFilePanel getAttachedPanel() {
		if (panel == null) {
            panel = new AttachedFilePanel();
            // The first panel receives only a category id and keeps the AttachedFilePanel defaults
            // for every other setting; it is the panel the commit button acts on.
            panel.setFileCategoryId("sample");
		}
		return panel;
	}

	/**
	 * 添付ファイルパネルを取得します。
	 * @return 添付ファイルパネル
	 */
	public AttachedFilePanel getAttachedPanel2() {
		if (panel2 == null) {
            panel2 = new AttachedFilePanel();
            panel2.setLocation(new Point(6, 56));
            panel2.setFileCategoryId("sample");
            // Each call to createFileFilterList builds a fresh list, so this panel does not share
            // its list with any other caller.
            panel2.setFileFilterList(createFileFilterList());
            panel2.setAllFileFilterRemoveFlg(true);
            // Verify runs against this panel, so changing the filter, size limit or required flag
            // here changes what the verify button reports.
            panel2.setFileUpperSize(10000L);
            panel2.setInputRequired(true);
			panel2.setLabelName("文書定義体ファイル");
		}
		return panel2;
	}

    /**
     * ファイルフィルターのリストを生成します。
     *
     * @return ファイルフィルターリスト
     */
    protected List<CFileFilter> createFileFilterList() {
        List<CFileFilter> filterList = new ArrayList<CFileFilter>();
        // The two filters are returned in the order added, each with one description string and a
        // one-element extension array.
        filterList.add(new CFileFilter("filefilter.descript.html", new String[]{"filefilter.extension.html"}));
        filterList.add(new CFileFilter("filefilter.descript.text", new String[]{"filefilter.extension.text"}));
        return filterList;
    }

	/**
	 * This method initializes commitButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
            commitButton.setBounds(new Rectangle(231, 29, 169, 22));
			commitButton.setText("登録");
			commitButton.setType(CButton.BUTTON_TYPE.COMMIT);
			commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The commit result is only printed to standard output; nothing is written to
                    // the message panel.
                    boolean result = getAttachedPanel().commit();
                    System.out.printf("commit[%s]\n", result);
                }
            });
		}
		return commitButton;
	}

	/**
	 * This method initializes verifyButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getVerifyButton() {
		if (verifyButton == null) {
			verifyButton = new CButton();
            verifyButton.setBounds(new Rectangle(231, 250, 169, 22));
			verifyButton.setText("Verify");
			verifyButton.setType(CButton.BUTTON_TYPE.COMMIT);
			verifyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	// verify receives the shared message viewer; when it returns false, an error
                	// dialog opens with this screen as its parent, and otherwise nothing else
                	// happens.
                	if (!getAttachedPanel2().verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(
								SingleAttachedFilePanelSample.this);
					}
                }
            });
		}
		return verifyButton;
	}

	/**
	 * This method initializes sizeButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getSizeButton() {
		if (sizeButton == null) {
			sizeButton = new CButton();
            sizeButton.setBounds(new Rectangle(115, 200, 169, 22));
			sizeButton.setText("サイズ変更");
			sizeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			sizeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Width comes from the first spinner and height from the second. For example,
                    // values 300 and 80 give the second panel a size of 300×80, applied directly
                    // with setSize.
                    getAttachedPanel2().setSize(new Dimension(getSpinner().getIntegerValue().intValue(), getSpinner2().getIntegerValue().intValue()));
                }
            });
		}
		return sizeButton;
	}
}
