/*
 * Lays out the faculty-selection part of the internship report entry screen: a scrollable faculty
 * panel, two buttons that call selectAll with true or false on that panel, and the
 * recruitment-target row below it. Each child is built lazily by its getter and cached in a field.
 * So initialize adds one instance of each, and the scroll pane and both button listeners all reach
 * the same faculty panel. Change detection combines the base entry panel's own tracking with the
 * faculty panel's.
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * インターンシップ（インターン）報告登録 学部登録画面
 * 
 */
public class IntnIntuBosyuGakubuPanel extends AbstractEntryPanel<SIntrn> {

    private static final long serialVersionUID = -7241702008998346551L;

    /** 募集学部ラベル */
    private CItemLabel syusyocdsItemLabel;
    
    /** 募集対象ラベル */
    private CItemLabel bosyutaisyoItemLabel;
    
    /** 全選択ボタン */
    private CButton allSelectButton;
    
    /** 全解除ボタン */
    private CButton allReleaseButton;

    /** 学部パネルのスクロールペイン */
    private CScrollPane gakubuScrollPane;
    
    /** 学部パネル */
    private InternGakubuPanel gakubuPanel;
    
    /** 募集対象パネル */
    private IntnIntuBosyuTaisyoPanel intnIntuBosyuTaisyoPanel;
	
	/**
	 * コンストラクタ
	 */
	public IntnIntuBosyuGakubuPanel() {
        super();
        // Builds and adds every child component, so the panel is complete as soon as the
        // constructor returns.
        initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
        // Children are placed with absolute locations and sizes, which fit this fixed 806x154
        // area. Labels and buttons sit in a left column at x=6, and content sits at x=110. The
        // faculty area spans y 6 to 106, and the target row starts at y=112.
        this.setSize(new Dimension(806, 154));
        this.add(getSyusyocdsItemLabel(), null);
        this.add(getBosyutaisyoItemLabel(),  null);
        this.add(getAllSelectButton(), null);
        this.add(getAllReleaseButton(), null);
        this.add(getGakubuScrollPane(), null);
        this.add(getBosyuTaisyoPanel(), null);
	}
	
	/**
	 * 募集学部ラベルを取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getSyusyocdsItemLabel() {
        if (syusyocdsItemLabel == null) {
        	syusyocdsItemLabel = new CItemLabel();
            syusyocdsItemLabel.setLocation(new Point(6, 6));
            syusyocdsItemLabel.setSize(new Dimension(81, 21));
            syusyocdsItemLabel.setMessage("intunintu.label.bosyugakubu");
        }
        return syusyocdsItemLabel;
    }

    /**
     * 募集対象ラベルを取得します。
     * @return CItemLabel
     */
    protected CItemLabel getBosyutaisyoItemLabel() {
        if (bosyutaisyoItemLabel == null) {
        	bosyutaisyoItemLabel = new CItemLabel();
            bosyutaisyoItemLabel.setLocation(new Point(6, 112));
            bosyutaisyoItemLabel.setSize(new Dimension(81, 21));
            bosyutaisyoItemLabel.setMessage("intunintu.label.bosyutaisyo");
        }
        return bosyutaisyoItemLabel;
    }

    /**
     * 全選択ボタンを返します。
     * @return CButton
     */
    protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setLocation(new Point(6, 33));
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.setSize(new Dimension(91, 24));
			allSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Goes through the getter, so the click acts on the same cached instance that
					// the scroll pane displays.
					getGakubuPanel().selectAll(true);
				}
			});
		}
		return allSelectButton;
	}


    /**
     * 全解除ボタンを返します。
     * @return CButton
     */
	protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
        	allReleaseButton = new CButton();
        	allReleaseButton.setLocation(new Point(6, 63));
        	allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
        	allReleaseButton.setSize(new Dimension(91, 24));
        	allReleaseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	// Passing false to the same method the select-all button uses clears the
                	// selection instead of setting it.
                	getGakubuPanel().selectAll(false);
                }
            });
        }
        return allReleaseButton;
	}
	
	/**
	 * 学部パネルのスクロールペインを取得します。
	 * @return CScrollPane
	 */
	protected CScrollPane getGakubuScrollPane() {
		if(gakubuScrollPane == null) {
			gakubuScrollPane = new CScrollPane();
			gakubuScrollPane.setLocation(new Point(110, 6));
			gakubuScrollPane.setSize(new Dimension(700, 100));
			// Removes the scroll pane's border, so its content lines up at x=110 with the target
			// panel below it.
			gakubuScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			// The faculty panel becomes the viewport view, so any content larger than the 700x100
			// area scrolls.
			gakubuScrollPane.setViewportView(getGakubuPanel());
		}
		
		return gakubuScrollPane;
	}

	/**
	 * 学部パネルを取得します。
	 * @return InternGakubuPanel
	 */
	protected InternGakubuPanel getGakubuPanel() {
		// This single cached instance is shared by the scroll pane and both buttons. Replacing the
		// field after initialization would leave the buttons and isChanged acting on a panel that
		// is no longer shown.
		if(gakubuPanel == null) {
			gakubuPanel = new InternGakubuPanel();
		}
		
		return gakubuPanel;
	}

	/**
	 * 募集対象パネルを取得します。
	 * @return IntnIntuBosyuTaisyoPanel
	 */
	protected IntnIntuBosyuTaisyoPanel getBosyuTaisyoPanel() {
		if(intnIntuBosyuTaisyoPanel == null) {
			intnIntuBosyuTaisyoPanel = new IntnIntuBosyuTaisyoPanel();
			// Only the location is set here; the panel's own initialize gives it a size of 592x21.
			intnIntuBosyuTaisyoPanel.setLocation(new Point(110, 112));
		}
		
		return intnIntuBosyuTaisyoPanel;
	}
	
	/**
	 * 変更有無を判定します。
	 */
	public boolean isChanged(){ 
		
		// Reports a change if either the base entry panel or the faculty panel reports one. When
		// the base panel already reports a change, the faculty panel is not asked.
		return super.isChanged() || getGakubuPanel().isChanged();
	}
	
	@Override
	protected SIntrn createNewBean() {
		// Supplies an empty SIntrn bean whenever the base entry panel needs a new one.
		return new SIntrn();
	}
}
