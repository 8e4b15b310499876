/*
 * Lets the user pick a print-address setting with the NASHI and ARI radio buttons and, under ARI,
 * an address type from a code combo box that is enabled only while ARI is selected. Choosing an
 * address type clears and refills the parent panel's recipient-mode list, so that link works only
 * once the parent is set. mappingToRequest copies the button group's components into injiJusyo and
 * jusyoSyubetuCd, and verify checks the combo box only in the ARI case.
 */
package com.belnonex.campus.system.kyomu.sisk.tuup.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

public class SiskTuupJyusyoPanel extends CPanel implements StateVerifiable, RequestMapper {

	/* logger */
	protected static final Logger logger = Logger.getLogger(SiskTuupJyusyoPanel.class);

	private static final long serialVersionUID = -7685336815898270222L;

	private CRadioButton jyusyoNashiRadioButton;
	private CRadioButton jyusyoAriRadioButton;

	private CItemLabel jyusyoLabel;

	private ExclusiveButtonGroupPanel jyusyoPanel;

	private CodeComboBox jyusyucdComboBox;

	/**
	 * Holds the recipient-mode list that setAtenaComboBoxMode rewrites; it stays null until the
	 * constructor's last step.
	 */
	private SiskTuupPanel parentPanel;

	/**
	 * This method initializes
	 *
	 */
	public SiskTuupJyusyoPanel(SiskTuupPanel parentPanel) {
		super();
		initialize();
		// Set after initialize, so any item event fired while the components are being built finds
		// no parent and changes nothing.
		setParentPanel(parentPanel);
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {

		jyusyoLabel = new CItemLabel();
		jyusyoLabel.setMessage("sisktuup.ilabel.jyusyo");
		jyusyoLabel.setLocation(new Point(0, 0));

		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(402, 21));
		this.add(jyusyoLabel, null);
		this.add(getJyusyoPanel(), null);
		// Runs once at build time; because NASHI starts selected, the address type combo box
		// starts disabled.
		changeJyusyucdComboBoxEnabled();
	}

	protected CRadioButton getJyusyoNashiRadioButton() {
		if (jyusyoNashiRadioButton == null) {
			jyusyoNashiRadioButton = new CRadioButton();
			jyusyoNashiRadioButton.setMessage("sisktuup.label.nashi");
			jyusyoNashiRadioButton.setLocation(new Point(3, 1));
			jyusyoNashiRadioButton.setSize(new Dimension(50, 19));
			jyusyoNashiRadioButton.setMappingPropertyName("injiJusyo");
			jyusyoNashiRadioButton.setValue(SiskTuupPrintGakseRequest.INJIJUSYO_TYPE.NASHI);
			jyusyoNashiRadioButton.setSelected(true);
			// Both radio buttons re-run the enable check on click, so the combo box follows
			// whichever button is selected.
			jyusyoNashiRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeJyusyucdComboBoxEnabled();
				}
			});

		}
		return jyusyoNashiRadioButton;
	}

    /**
     * 住所ありボタンを戻します。
     * @return jyusyoAriRadioButton
     */
    protected CRadioButton getJyusyoAriRadioButton() {
		if (jyusyoAriRadioButton == null) {
			jyusyoAriRadioButton = new CRadioButton();
			jyusyoAriRadioButton.setMessage("sisktuup.label.ari");
			jyusyoAriRadioButton.setLocation(new Point(55, 1));
			jyusyoAriRadioButton.setSize(new Dimension(50, 19));
			jyusyoAriRadioButton.setMappingPropertyName("injiJusyo");
			jyusyoAriRadioButton.setValue(SiskTuupPrintGakseRequest.INJIJUSYO_TYPE.ARI);
			jyusyoAriRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeJyusyucdComboBoxEnabled();
				}
			});
		}
		return jyusyoAriRadioButton;
	}


    /**
     * 
     * 住所ありが選択されているかを戻します。
     *
     * @return 住所ありが選択されているかを戻します。
     */
    public boolean isAriBottonCheck() {
        return getJyusyoAriRadioButton().isSelected();
    }

    /**
	 * 住所種別コンボボックスの enable/disable 制御を行う。
	 * （Nashiが選択された場合に無効に、Ariが選択された場合に有効にする）
	 */
	protected void changeJyusyucdComboBoxEnabled() {
		if (getJyusyoAriRadioButton().isSelected()) {
			getJyusyucdComboBox().setEnabled(true);
            // Focus moves to the combo box so an address type can be chosen straight after
            // clicking ARI.
            getJyusyucdComboBox().requestFocus();
		} else {
			getJyusyucdComboBox().setEnabled(false);
		}
	}

	protected ExclusiveButtonGroupPanel getJyusyoPanel() {
		if (jyusyoPanel == null) {
			jyusyoPanel = new ExclusiveButtonGroupPanel();
			jyusyoPanel.setLocation(new Point(87, 0));
			jyusyoPanel.setSize(new Dimension(315, 21));
			jyusyoPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			jyusyoPanel.setMappingPropertyName("injiJusyo");
			jyusyoPanel.add(getJyusyoNashiRadioButton(), null);
			jyusyoPanel.add(getJyusyoAriRadioButton(), null);

			// The combo box sits inside the button group, at x 108 after the two 50-wide buttons
			// at 3 and 55, so getComponents in mappingToRequest also returns it and jusyoSyubetuCd
			// is mapped along with injiJusyo.
			jyusyoPanel.add(getJyusyucdComboBox(), null);
		}
		return jyusyoPanel;
	}

	public void clear() {
		// NASHI is selected before the enable check runs, so a cleared panel ends with the combo
		// box cleared and disabled.
		getJyusyoNashiRadioButton().setSelected(true);
		getJyusyucdComboBox().clear();
		changeJyusyucdComboBoxEnabled();
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, getJyusyoPanel().getComponents());
		return request;
	}

	protected CodeComboBox getJyusyucdComboBox() {
		if (jyusyucdComboBox == null) {
			jyusyucdComboBox = new CodeComboBox();
			jyusyucdComboBox.setLocation(new Point(108, 0));
			jyusyucdComboBox.setSize(new Dimension(207, 21));
			jyusyucdComboBox.setDisplayFirstEmptyItem(true);
            jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU);
            jyusyucdComboBox.setMappingPropertyName("jusyoSyubetuCd");
            jyusyucdComboBox.setName(MessageManager.getMessage("sisktuup.label.jyusyucd"));
			jyusyucdComboBox.addItemListener(new JyusycdComboBoxItemListener());
			// Sets the category again, this time with a filter that keeps only codes whose cdkan01
			// or cdkan02 equals the ON flag; for example, cdkan01 off with cdkan02 on is kept, and
			// both off is dropped.
			jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU, new Filter<Code>() {
			    public boolean accept(Code code) {
			        boolean ret = false;
			        ret |= KubunCommon.FLAG_ON.valueEquals(code.getCdkan01());
			        ret |= KubunCommon.FLAG_ON.valueEquals(code.getCdkan02());
			        return ret;
			    }
			});
        }
		return jyusyucdComboBox;
	}

	protected class JyusycdComboBoxItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			// Only SELECTED events count; any DESELECTED event is ignored, so a change of
			// selection rebuilds the list once.
			if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() instanceof CodeComboBox) {
				setAtenaComboBoxMode((CodeComboBox) e.getSource());
			}
		}
	}

	protected void setAtenaComboBoxMode(CodeComboBox combobox) {

        Code code = combobox.getSelectedCode();
        String cdkan01 = code.getCdkan01();

        if (getParentPanel() != null) {
            // The list is always emptied first, so items never pile up across selections, and a
            // blank code number leaves it empty.
            getParentPanel().getAtenaPanel().removeAllItem();
            if (StringUtil.notEmpty(code.getComp_id().getCodeNo())) {
            	// With cdkan01 ON the only choice is GAKUSEI; otherwise SELECT, GAKUSEI and RENMEI
            	// are added in that order.
            	if(KubunCommon.FLAG_ON.valueEquals(cdkan01)) {
        	        getParentPanel().getAtenaPanel().addItem(GakseJyusyAtenaMode.GAKUSEI);
            	}else{
		            getParentPanel().getAtenaPanel().addItem(GakseJyusyAtenaMode.SELECT);
                    getParentPanel().getAtenaPanel().addItem(GakseJyusyAtenaMode.GAKUSEI);
                    getParentPanel().getAtenaPanel().addItem(GakseJyusyAtenaMode.RENMEI);
            	}
            }
        }
	}

	protected SiskTuupPanel getParentPanel() {
		return parentPanel;
	}

	protected void setParentPanel(SiskTuupPanel parentPanel) {
		this.parentPanel = parentPanel;
	}

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // With NASHI selected the combo box is not checked and the result is true; with ARI, its
        // state goes through verifyStates together with messageViewer.
        if (isAriBottonCheck()) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getJyusyucdComboBox()
            });
        }
        return result;
    }


}
