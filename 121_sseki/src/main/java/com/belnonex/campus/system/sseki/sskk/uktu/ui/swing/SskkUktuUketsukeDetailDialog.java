/*
 * Shows a dialog for adding or editing one entry in a list of AUkjkn rows: a period code, an
 * attendance state code, and a from and to reception time. The constructor chooses ADD or UPDATE
 * mode. In UPDATE mode it stores the index of the selected row and loads that row into the
 * components through mappingFromResponse. On commit, verify runs the component checks and then
 * compares the input with the stored list, skipping the row being edited. It rejects an identical
 * code pair or a time range that overlaps an existing one. The result is reported through two
 * flags: delete sets deleteflg, commit clears both, and cancel or closing the window sets
 * cancelflg. The caller can then copy the entered values into an object with mappingToRequest.
 */
package com.belnonex.campus.system.sseki.sskk.uktu.ui.swing;

import com.belnonex.campus.domain.AUkjkn;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JSplitPane;

public class SskkUktuUketsukeDetailDialog extends CDialog implements StateVerifiable, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 926553965271604993L;

	private CPanel baseContentPane;
	private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private CPanel uketukInfoPanel;
    private CItemLabel jigencdItemLabel;
    private CodeComboBox jigencdComboBox;
    private CItemLabel sskjyocdItemLabel;
    private CodeComboBox sskjyocdComboBox;
    private CItemLabel uketsukeTimeItemLabel;
    private TimeComboBoxFromToPanel uketsukeTimePanel;
    private MessagePanel messagePanel;
    private CButton deleteButton;
    private CButton cancelButton;
    private CButton commitButton;
    /**
     * Both flags start as false. Only the button handlers and window closing change them, so a
     * caller checks them after the dialog has been disposed.
     */
    private boolean cancelflg;
    private boolean deleteflg;
    /**
     * The rows already entered. This dialog only reads them, to check for duplicates. The
     * reference passed to the constructor is kept as it is.
     */
    private List<AUkjkn> aukjknList;
    /**
     * Null in ADD mode. In UPDATE mode it holds the index of the row being edited, and
     * isNotExistCheck skips that row so an entry is not flagged as a duplicate of itself.
     */
    private Integer updateIndex;

	public enum DIALOG_TYPE {
		ADD, UPDATE
	}

	public SskkUktuUketsukeDetailDialog(List<AUkjkn> nowAukjknList) {
		super();
		// ADD mode passes a new empty AUkjkn, but the ADD branch of initialize never maps it into
		// the form, so the fields start empty.
		initialize(DIALOG_TYPE.ADD, nowAukjknList, new AUkjkn());
	}

	public SskkUktuUketsukeDetailDialog(List<AUkjkn> nowAukjknList, AUkjkn aukjkn, int selectedRow) {
		super();
		// The index is set before initialize runs. The int is boxed into an Integer, which makes
		// getUpdateIndex non-null for the rest of the dialog's life.
		this.setUpdateIndex(selectedRow);
		initialize(DIALOG_TYPE.UPDATE, nowAukjknList, aukjkn);
	}

	protected void initialize(DIALOG_TYPE dialogtype, List<AUkjkn> nowAukjknList, AUkjkn aukjkn) {
        this.setSize( new Dimension(470, 238) );
        this.setContentPane(getBaseContentPane());
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("sskkuktu.title.uketukInfo"));
        addWindowListener( new java.awt.event.WindowAdapter() {
            @Override
			public void windowClosing( java.awt.event.WindowEvent e ) {
                // Closing the window counts as a cancel. deleteflg is cleared explicitly here so
                // that a caller checking it sees false.
                SskkUktuUketsukeDetailDialog.this.setCancelflg(true);
                SskkUktuUketsukeDetailDialog.this.setDeleteflg(false);
                SskkUktuUketsukeDetailDialog.this.dispose();
            }
        } );

        // In ADD mode the delete button stays visible but disabled. In UPDATE mode it is made
        // visible and the selected row's values are copied into the form.
        if (dialogtype.equals(DIALOG_TYPE.ADD)) {

        	getDeleteButton().setEnabled(false);

        } else {

        	getDeleteButton().setVisible(true);
    		// 選択された受付行をformへセット
    		mappingFromResponse(aukjkn);
        }

		// The list is stored last. It is needed only when verify runs at commit time, not while
		// the form is being filled.
		setAukjknList(nowAukjknList);
    }

    /**
     * This method initializes baseContentPane    
     *      
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel      
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
        	baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * This method initializes mainSplitPane	
     * 	
     * @return javax.swing.JSplitPane	
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
        	mainSplitPane = new JSplitPane();
        	mainSplitPane.setDividerSize(4);
        	// The split pane is 210 pixels high and the divider is 4 pixels. With the divider at
        	// 129, the form area gets 129 pixels and the message panel gets 210 - 129 - 4 = 77
        	// pixels.
        	mainSplitPane.setDividerLocation(129);
        	mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(464, 210));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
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
            mainPanel.add(getUketsukeInfoPanel());
            mainPanel.add(getDeleteButton());
            mainPanel.add(getCancelButton());
            mainPanel.add(getCommitButton());
        }
        return mainPanel;
    }

    /**
     * This method initializes uketukInfoPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getUketsukeInfoPanel() {
        if (uketukInfoPanel == null) {
        	uketukInfoPanel = new CPanel();
            uketukInfoPanel.setSize(new Dimension(612, 81));
            uketukInfoPanel.setLocation(new Point(6, 6));
            uketukInfoPanel.add(getJigencdItemLabel(), null);
            uketukInfoPanel.add(getJigencdComboBox(), null);
            uketukInfoPanel.add(getSskjyocdItemLabel(), null);
            uketukInfoPanel.add(getSskjyocdComboBox(), null);
            uketukInfoPanel.add(getUketsukeTimeItemLabel(), null);
            uketukInfoPanel.add(getUketsukeTimePanel(), null);
        }
        return uketukInfoPanel;
    }

    /**
     * This method initializes jigencdItemLabel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getJigencdItemLabel() {
        if (jigencdItemLabel == null) {
        	jigencdItemLabel = new CItemLabel();
            jigencdItemLabel.setLocation(new Point(0, 0));
            jigencdItemLabel.setSize(new Dimension(111, 21));
            jigencdItemLabel.setMessage("sskkuktu.ilabel.jigencd");
        }
        return jigencdItemLabel;
    }

    /**
     * This method initializes jigencdComboBox	
     * 	
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox	
     */
    protected CodeComboBox getJigencdComboBox() {
        if (jigencdComboBox == null) {
        	jigencdComboBox = new CodeComboBox();
        	jigencdComboBox.setBounds(new Rectangle(117, 0, 103, 21));
        	jigencdComboBox.setCodeCategory(KubunSseki.CODE_JIGEN);
            jigencdComboBox.setMappingPropertyName("comp_id.jigencd");
            // The combo box shows an empty first item and is marked required, so leaving the empty
            // item selected fails the state check in verify.
            jigencdComboBox.setDisplayFirstEmptyItem(true);
            jigencdComboBox.setInputRequired(true);
            jigencdComboBox.setMessage(getJigencdItemLabel().getText());
        }
        return jigencdComboBox;
    }

    /**
     * This method initializes sskjyocdItemLabel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getSskjyocdItemLabel() {
        if (sskjyocdItemLabel == null) {
        	sskjyocdItemLabel = new CItemLabel();
            sskjyocdItemLabel.setLocation(new Point(0, 27));
            sskjyocdItemLabel.setSize(new Dimension(111, 21));
            sskjyocdItemLabel.setMessage("sskkuktu.ilabel.sskjyocd");
        }
        return sskjyocdItemLabel;
    }

    /**
     * This method initializes sskjyocdComboBox	
     * 	
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox	
     */
    protected CodeComboBox getSskjyocdComboBox() {
        if (sskjyocdComboBox == null) {
        	sskjyocdComboBox = new CodeComboBox();
        	sskjyocdComboBox.setBounds(new Rectangle(117, 27, 103, 21));
        	sskjyocdComboBox.setCodeCategory(KubunSseki.CODE_SYUSSEKIJYOTAI);
            // The mapping name points into the row's composite key. This matches the
            // getComp_id().getSskjyocd() value that isNotExistCheck compares against.
            sskjyocdComboBox.setMappingPropertyName("comp_id.sskjyocd");
            sskjyocdComboBox.setDisplayFirstEmptyItem(true);
            sskjyocdComboBox.setInputRequired(true);
            sskjyocdComboBox.setMessage(getSskjyocdItemLabel().getText());
        }
        return sskjyocdComboBox;
    }

    /**
     * This method initializes uketsukeTimeItemLabel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getUketsukeTimeItemLabel() {
        if (uketsukeTimeItemLabel == null) {
            uketsukeTimeItemLabel = new CItemLabel();
            uketsukeTimeItemLabel.setLocation(new Point(0, 54));
            uketsukeTimeItemLabel.setSize(new Dimension(111, 21));
            uketsukeTimeItemLabel.setMessage("sskkuktu.ilabel.ukeTime");
        }
        return uketsukeTimeItemLabel;
    }

    /**
     * This method initializes uketsukeTimePanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel	
     */
    protected TimeComboBoxFromToPanel getUketsukeTimePanel() {
        if (uketsukeTimePanel == null) {
            uketsukeTimePanel = new TimeComboBoxFromToPanel();
            uketsukeTimePanel.setLocation(new Point(117, 54));
            uketsukeTimePanel.setSize(new Dimension(414, 21));
            uketsukeTimePanel.setName(getUketsukeTimeItemLabel().getText());
            // The from and to times are both required. The four mapping names below match the
            // AUkjkn properties that isExistUketsukeTime reads, so mapping a row in and out keeps
            // the hour and minute values paired correctly.
            uketsukeTimePanel.getFromTimeComboBoxPanel().setInputRequired(true);
            uketsukeTimePanel.getToTimeComboBoxPanel().setInputRequired(true);
            uketsukeTimePanel.getFromTimeComboBoxPanel().getHourComboBox().setMessage("sskkuktu.label.uketukJikokuF");
            uketsukeTimePanel.getToTimeComboBoxPanel().getHourComboBox().setMessage("sskkuktu.label.uketukJikokuT");
            uketsukeTimePanel.getFromTimeComboBoxPanel().getHourComboBox().setMappingPropertyName("uktkthF");
            uketsukeTimePanel.getFromTimeComboBoxPanel().getMinuteComboBox().setMappingPropertyName("uktktmF");
            uketsukeTimePanel.getToTimeComboBoxPanel().getHourComboBox().setMappingPropertyName("uktkthT");
            uketsukeTimePanel.getToTimeComboBoxPanel().getMinuteComboBox().setMappingPropertyName("uktktmT");
        }
        return uketsukeTimePanel;
    }


    /**
     * This method initializes deleteButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
        	deleteButton = new CButton();
            deleteButton.setLocation(new Point(6, 99));
            deleteButton.setAttribute( CButton.BUTTON_ATTRIBUTE.DELETE );
            // The delete button cannot take keyboard focus, so it can only be triggered by
            // clicking it.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener( new java.awt.event.ActionListener() {
                public void actionPerformed( java.awt.event.ActionEvent e ) {
            		// Delete is reported as cancelflg false and deleteflg true. The dialog closes
            		// without verifying anything.
            		SskkUktuUketsukeDetailDialog.this.setCancelflg(false);
            		SskkUktuUketsukeDetailDialog.this.setDeleteflg(true);
            		SskkUktuUketsukeDetailDialog.this.dispose();
                }
            } );
        }
        return deleteButton;
    }

    /**
     * This method initializes cancelButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
        	cancelButton = new CButton();
            cancelButton.setLocation(new Point(221, 99));
            cancelButton.setAttribute( CButton.BUTTON_ATTRIBUTE.CANCEL );
            cancelButton.addActionListener( new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	SskkUktuUketsukeDetailDialog.this.dispose();
                	// Cancel sets only cancelflg. deleteflg keeps its current value, which is
                	// false on this path because the delete handler also disposes the dialog.
                	SskkUktuUketsukeDetailDialog.this.setCancelflg(true);
                }
            } );
        }
        return cancelButton;
    }

    /**
     * This method initializes commitButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
        	commitButton = new CButton();
            commitButton.setLocation(new Point(302, 99));
            commitButton.setAttribute( CButton.BUTTON_ATTRIBUTE.DETERMINE );
            commitButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
					// The message panel is passed as the viewer. If verification fails, the error
					// dialog is shown and the dialog stays open without changing either flag.
					if (!verify(getMessagePanel())) {
						SwingUtil.showErrorInfoDialog(SskkUktuUketsukeDetailDialog.this);
						return;
					}

            		// A successful commit is reported by both flags being false.
            		SskkUktuUketsukeDetailDialog.this.setCancelflg(false);
            		SskkUktuUketsukeDetailDialog.this.setDeleteflg(false);
					SskkUktuUketsukeDetailDialog.this.dispose();
                }
            } );
        }
        return commitButton;
    }

	public boolean isCancelflg() {
		return cancelflg;
	}

	public void setCancelflg(boolean cancelflg) {
		this.cancelflg = cancelflg;
	}

	public boolean isDeleteflg() {
		return deleteflg;
	}

	public void setDeleteflg(boolean deleteflg) {
		this.deleteflg = deleteflg;
	}

	/**
	 * This method initializes messagePanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel	
	 */
	protected MessagePanel getMessagePanel() {
	    if (messagePanel == null) {
	    	messagePanel = new MessagePanel();
	    	setMessageViewer(messagePanel);
	    }
	    return messagePanel;
	}

	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		messageViewer.clear();

		// 必須項目と入力チェック
		result &= SwingUtil.verifyStates(messageViewer, getUketsukeInfoPanel());

		// 重複チェック
		result &= isNotExistCheck(messageViewer);

		return result;
	}

	/**
	 * Returns true only when no other row has the same period and attendance codes and no other
	 * row has an overlapping time range. It adds at most one message for each kind of clash. For
	 * example, with three rows and updateIndex 1, only rows 0 and 2 are compared.
	 */
	protected boolean isNotExistCheck(MessageViewer messageViewer) {
		// 存在チェックのフラグ
		boolean existCheckResult = true;

		// 時限コード・出席状態コード
		String selectedJigencd = getJigencdComboBox().getSelectedCode().getComp_id().getCodeNo();
		String selectedSskjyocd = getSskjyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
		boolean isNotExistJigenAndSskjyo = true;
		// チェック用の受付時間
		Integer selectedFromHour = getUketsukeTimePanel().getFromTimeComboBoxPanel().getSelectedHourIntegerValue();
		Integer selectedFromMin = getUketsukeTimePanel().getFromTimeComboBoxPanel().getSelectedMinuteIntegerValue();
		Integer selectedToHour = getUketsukeTimePanel().getToTimeComboBoxPanel().getSelectedHourIntegerValue();
		Integer selectedToMin = getUketsukeTimePanel().getToTimeComboBoxPanel().getSelectedMinuteIntegerValue();
		boolean isNotExistUketsukeTime = true;

		for (int i = 0; i < this.getAukjknList().size(); i++) {

			// updateの場合、選択された受付の行を除く
			if (getUpdateIndex() == null || (getUpdateIndex() != null && i != getUpdateIndex())) {
				String jigencd = this.getAukjknList().get(i).getComp_id().getJigencd();
				String sskjyocd = this.getAukjknList().get(i).getComp_id().getSskjyocd();
				// The isNotExistJigenAndSskjyo guard makes sure the code-pair message is added
				// only once, even if several rows match.
				if (isNotExistJigenAndSskjyo && jigencd.equals(selectedJigencd) && sskjyocd.equals(selectedSskjyocd)) {
					isNotExistJigenAndSskjyo = false;
					MessageUtil.addErrorMessage(messageViewer, getJigencdComboBox(), "sskkuktu.msg.exist.jigenandsskjyo", getJigencdComboBox().getSelectedCode().getCodnamR(), getSskjyocdComboBox().getSelectedCode().getCodnamR());
				}

				// 受付時間が重複していた場合、エラーメッセージを追加する
				if (selectedFromHour != null && selectedFromMin != null && selectedToHour != null && selectedToMin != null && isNotExistUketsukeTime && isExistUketsukeTime(i, selectedFromHour, selectedFromMin, selectedToHour, selectedToMin)) {
					isNotExistUketsukeTime = false;
					// The time-clash message is also attached to the period combo box, not to the
					// time panel.
					MessageUtil.addErrorMessage(messageViewer, getJigencdComboBox(), "sskkuktu.msg.exist.uketsuketime");
				}

				// 2つのチェックがfalseになった場合は、処理を抜ける
				if (!isNotExistJigenAndSskjyo && !isNotExistUketsukeTime) {
					break;
				}
			}
		}
		existCheckResult &= isNotExistJigenAndSskjyo;
		existCheckResult &= isNotExistUketsukeTime;

		return existCheckResult;
	}

	/**
	 * Reads the from and to hour and minute of the row at index, and tests that row against the
	 * selected range.
	 */
	protected boolean isExistUketsukeTime(int index, Integer selectedFromHour, Integer selectedFromMin, Integer selectedToHour, Integer selectedToMin) {
		Integer fromHour = this.getAukjknList().get(index).getUktkthF();
		Integer fromMin = this.getAukjknList().get(index).getUktktmF();
		Integer toHour = this.getAukjknList().get(index).getUktkthT();
		Integer toMin = this.getAukjknList().get(index).getUktktmT();

		// Two DateUtil.compareToTime calls are made, and both must be true for a clash. The first
		// compares the existing row's end with the selected start, and the second compares the
		// selected end with the existing row's start. For an existing 9:00–10:00 and a selected
		// 9:30–11:00, it compares 10:00 with 9:30 and 11:00 with 9:00.
		return DateUtil.compareToTime(toHour, toMin, selectedFromHour, selectedFromMin) && DateUtil.compareToTime(selectedToHour, selectedToMin, fromHour, fromMin);
	}

	/**
	 * Writes the component values into the given object using each component's mapping property
	 * name, and returns that same object so the call can be chained.
	 */
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// Rejects a null response through Assert.notNull before any component is touched. The
		// components are then filled in place, and the same object is returned.
		Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		return response;
	}

	protected List<AUkjkn> getAukjknList() {
		return aukjknList;
	}

	protected void setAukjknList(List<AUkjkn> aukjknList) {
		this.aukjknList = aukjknList;
	}

	protected Integer getUpdateIndex() {
		return updateIndex;
	}

	protected void setUpdateIndex(Integer updateIndex) {
		this.updateIndex = updateIndex;
	}

}
