/*
 * Lays out four labelled rows (exam year, system, faculty and department), with labels at x 0 and
 * the input panels at x 87, plus a button that switches which part is editable. The field state
 * tracks the mode. In NYKEI the year panel is disabled and the three combo boxes are usable; in
 * NYUSINEN the year is editable and the three combos are disabled. Each button press hands the
 * current state to changeOperationType, which flips it, swaps the enabled flags and relabels the
 * button, and leaving NYUSINEN stores the year panel's value through setNendo.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 入試年度・入試制度・入試学部・入試学科の入力パネル.
 *
 */
public class NykeiNoGroupInfoPanel extends CPanel {

	private static final long serialVersionUID = 1239631622679021097L;

    /** 編集項目(NYKEI:入試年度以外 NYUSINEN:入試年度) */
	enum EDIT_ITEM {NYKEI, NYUSINEN};

	/** 編集項目 */
	private EDIT_ITEM state;

	/** 入試年度セクションパネル */
	private NyusinenNendoPanel nyusinenNendoPanel;

    /** 入試制度コンボボックス */
    private NyusedPanel nyusedPanel;

    /** 入試学部コンボボックス */
    private NyugabPanel nyugabPanel;

    /** 入試学科コンボボックス */
    private NyugakPanel nyugakPanel;

    /** 編集制御ボタン */
    private CButton changeButton;

    /** 年度 */
	private Integer nyusinen;

	/**
	 * This is the default constructor.
	 */
	public NykeiNoGroupInfoPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this instance.
	 */
	protected void initialize() {
		// The four labels are built directly here. Their fields are declared at the end of the
		// class with null initializers, which run before the constructor body calls initialize, so
		// the values set here are kept.
		nyugakcdCItemLabel = new CItemLabel();
		nyugakcdCItemLabel.setBounds(new Rectangle(0, 81, 81, 21));
		nyugakcdCItemLabel.setText("入試学科");
		nyugabCItemLabel = new CItemLabel();
		nyugabCItemLabel.setBounds(new Rectangle(0, 54, 81, 21));
		nyugabCItemLabel.setText("入試学部");
		nyusedCItemLabel = new CItemLabel();
		nyusedCItemLabel.setText("入試制度");
		nyusedCItemLabel.setBounds(new Rectangle(0, 27, 81, 21));
		nyusedCItemLabel.setPreferredSize(new Dimension(81, 21));
		nyusinenCItemLabel = new CItemLabel();
		nyusinenCItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
		nyusinenCItemLabel.setText("入試年度");
		// Height 102 fits four 21-pixel rows placed 27 apart at y 0, 27, 54 and 81, since 81 + 21
		// = 102.
		this.setPreferredSize(new Dimension(288, 102));
		this.setBounds(new Rectangle(0, 0, 288, 102));
		this.add(getNyusinenPanel(), null);
		this.add(getNyusedPanel(), null);
		this.add(getNyugakPanel(), null);
		this.add(getNyugabPanel(), null);
		// The button sits at x 197 on the year row, beside the year panel.
		this.add(getChangeButton(), null);
		this.add(nyusinenCItemLabel, null);
		this.add(nyusedCItemLabel, null);
		this.add(nyugabCItemLabel, null);
		this.add(nyugakcdCItemLabel, null);
		// Starting state NYKEI matches the year panel being disabled just below; if the two
		// disagree, the first press inverts the wrong controls.
		this.setState(EDIT_ITEM.NYKEI);
		this.getChangeButton().setMessage("nykeiinfo.button.change");
		this.getNyusinenPanel().setEnabled(false);
	}

	/**
	 * 入試年度Paneの返却.
	 * @return	入試年度Panel
	 */
	public NyusinenNendoPanel getNyusinenPanel() {
		if (nyusinenNendoPanel == null) {
			nyusinenNendoPanel = new NyusinenNendoPanel();
			// Only the location is set, so the year panel keeps its own size.
			nyusinenNendoPanel.setLocation(new Point(87, 0));
		}
		return nyusinenNendoPanel;
	}

    /**
	 * 入試制度プルダウンPanelの返却
     * @return 入試制度プルダウンPanel
     */
    public NyusedPanel getNyusedPanel() {
        if(nyusedPanel == null) {
        	nyusedPanel = new NyusedPanel();
        	nyusedPanel.setBounds(new Rectangle(87, 27, 201, 21));
        }
        return nyusedPanel;
    }

    /**
     *  入試学科プルダウンPanelの返却
     *  @return 入試学科プルダウンPanel
     */
    public NyugakPanel getNyugakPanel() {
        if(nyugakPanel == null) {
        	nyugakPanel = new NyugakPanel();
        	nyugakPanel.setBounds(new Rectangle(87, 81, 201, 21));
        }
        return nyugakPanel;
    }

    /**
     *  入試学部プルダウンPanelの返却
     *  @return 入試学部プルダウンPanel
     */
    public NyugabPanel getNyugabPanel() {
        if(nyugabPanel == null) {
        	nyugabPanel = new NyugabPanel();
        	nyugabPanel.setBounds(new Rectangle(87, 54, 201, 21));
        }
        return nyugabPanel;
    }

    /**
     * 編集制御Buttonの返却
     * @return 編集制御Button
     */
    public CButton getChangeButton() {
		if(changeButton == null) {
			changeButton = new CButton();
            changeButton.setBounds(new Rectangle(197, 0, 60, 21));
            changeButton.setMargin(new Insets(1, 1, 1, 1));
			changeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Passes the current state rather than the target; changeOperationType decides
					// the next state from it.
					changeOperationType(getState());
				}
			});
		}
		return changeButton;
	}

	/**
	 * getter for State.
	 * @return state
	 */
	protected EDIT_ITEM getState() {
		return this.state;
	}

	/**
	 * setter for State.
	 * @param state state
	 */
	protected void setState(EDIT_ITEM state) {
		this.state = state;
	}

    /**
     * 編集項目状態管理変更
     * @param state 編集項目
     */
    protected void changeOperationType(EDIT_ITEM state) {
    	// Entering year editing: only the combo boxes inside the three panels are disabled, not
    	// the panels themselves, and the button shows its commit message.
    	if (state == EDIT_ITEM.NYKEI) {
    		setState(EDIT_ITEM.NYUSINEN);
    		this.getNyusinenPanel().setEnabled(true);

    		this.getNyusedPanel().getNyusedcdComboBox().setEnabled(false);
    		this.getNyugabPanel().getNyugabcdComboBox().setEnabled(false);
    		this.getNyugakPanel().getNyugakcdComboBox().setEnabled(false);
    		this.getChangeButton().setMessage("nykeiinfo.button.commit");

    	} else if (state == EDIT_ITEM.NYUSINEN) {
    		setState(EDIT_ITEM.NYKEI);
    		// The year is read before the year panel is disabled and kept in the field nyusinen.
    		this.setNendo(this.getNyusinenPanel().getYear());
    		this.getNyusinenPanel().setEnabled(false);

    		this.getNyusedPanel().getNyusedcdComboBox().setEnabled(true);
    		this.getNyugabPanel().getNyugabcdComboBox().setEnabled(true);
    		this.getNyugakPanel().getNyugakcdComboBox().setEnabled(true);
    		this.getChangeButton().setMessage("nykeiinfo.button.change");
    	}
    }

    /**
     * 入試年度setter.
     * @param nyusinen 入試年度
     */
    public void setNendo(Integer nyusinen) {
    	this.nyusinen = nyusinen;
    }

    /**
     *入試年度label.
     */
    private CItemLabel nyusinenCItemLabel = null;

    /**
     * 入試制度label.
     */
    private CItemLabel nyusedCItemLabel = null;

    /**
     *入試学部label.
     */
    private CItemLabel nyugabCItemLabel = null;

    /**
     * 入試学科label.
     */
    private CItemLabel nyugakcdCItemLabel = null;

}
