/*
 * Base panel for a tab page that marks its own tab with a warning icon while a registered input
 * component is not filled. Subclasses register components with addInputCheckedComps and validation
 * documents with addVerificationDocumentList. Each change reported by InputCheckedComponents calls
 * changeVisual, which sets the icon on the tab that holds this panel. No icon appears until
 * setTabbedPane supplies the pane and this panel is one of its tabs.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * abstract classes
 *
 */
public abstract class AbstractKihnFkgsPanel extends CPanel
							implements RequestMapper, StateVerifiable, StateChangeChecker{
	private final ImageIcon warnImage;

	private final ImageIcon normalImage;

	private JTabbedPane tabbedPane;

	private boolean displayTabIcon;

	private VerificationDocumentList verificationDocumentList = new VerificationDocumentList();

	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	/**
	 * Constructor
	 */
	public AbstractKihnFkgsPanel() {
		super();
		this.inputCheckedComps.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				changeVisual();
			}
		});
		// The icon path is itself read from the "tab.caution" message and resolved against this
		// class.
		this.warnImage = new ImageIcon(
							AbstractKihnFkgsPanel.class.getResource(MessageManager.getMessage( "tab.caution")));
		// Because normalImage is null, a fully filled tab shows no icon at all.
		this.normalImage = null;
		this.displayTabIcon = true;
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		this.setSize(new Dimension(920, 290));
	}

	protected VerificationDocumentList getVerificationDocumentList() {
		return verificationDocumentList;
	}

	protected void addVerificationDocumentList(VerificationDocument verificationDocument) {
		this.verificationDocumentList.add(verificationDocument);
	}

	protected void addInputCheckedComps(JComponent component) {
		this.inputCheckedComps.add(component);
	}

	public void setTabbedPane(JTabbedPane tabbedPane) {
		this.tabbedPane = tabbedPane;
	}

	public void setDisplayTabIcon(boolean displayTabIcon) {
		this.displayTabIcon = displayTabIcon;
		// Turning display on recomputes the icon at once; turning it off clears the icon, and
		// changeVisual then does nothing until it is turned back on.
		if (displayTabIcon) {
			changeVisual();
		} else {
			setTabIcon(null);
		}
	}

	public void changeVisual() {
		if (this.displayTabIcon) {
			// Any unfilled registered component selects the warning icon; the icon is cleared only
			// when all of them are filled.
			if (this.inputCheckedComps.isAllInputed()) {
				setTabIcon(normalImage);
			} else {
				setTabIcon(warnImage);
			}
		}
	}

	protected void setTabIcon(Icon icon) {
		int index = indexOfComponent();
		// The index is -1 when no tabbed pane is set or this panel is not one of its tabs, and
		// then nothing happens.
		if (index >= 0) {
			this.tabbedPane.setIconAt(index, icon);
		}
	}

	protected int indexOfComponent() {
		int index = -1;
		if (this.tabbedPane != null) {
			// JTabbedPane.indexOfComponent returns -1 when this panel is not a tab of it.
			index = this.tabbedPane.indexOfComponent(this);
		}
		return index;
	}

}
