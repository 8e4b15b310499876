/*
 * Salary-setting tab of the event entry dialog. The user enters either a salary table code with
 * kyu and gou, or a direct amount, beside a read-only box that shows the employee's current pay.
 * The constructor builds the layout. After that, init loads the current pay, copies the record's
 * first JKyyji into the form and sets which fields the tabbed pane checks. verify runs
 * required-field, salary table, pending-record and employment-period checks against the
 * application services. isChanged and mappingToResponse compare the form with that first JKyyji
 * and write it back. Several listeners copy the info panel's occurrence date into the setup panel
 * as its processing date, which the salary table lookup then uses.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.JKyyji;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.app.JSyokyAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jinji.jire.jire.app.JireJireAppService;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuResponse;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyuyoSeteiPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

//#CM554439
/**
 * This class has UI components of saiyokyuyo tab.
 */
public class JireJireSaiyoSaikyPanel extends AbstractJireJirePanel
{
	//#CM554440
	/**
	 * Generated serialVersionUID
	 */
	private static final long serialVersionUID = 1995858907113678296L;

	//#CM554441
	// Field -------------------------------------------------------------
	//#CM554442
	// Class fields --------------------------------------------------------

	//#CM554443
	// Instance fields -----------------------------------------------------
	//#CM554444
	/**
	 * KyuyoSeteiPanel object.
	 */
	private KyuyoSeteiPanel kyuyoSeteiPanel = null;

	//#CM554445
	/**
	 * CPanel object.
	 */
	private CPanel keyakInfoPanel = null;

	//#CM554446
	/**
	 * ViewPanel object.
	 */
	private ViewPanel nowKyryhycdViewPanel = null;

	//#CM554447
	/**
	 * ViewPanel object.
	 */
	private ViewPanel nowKyuViewPanel = null;

	//#CM554448
	/**
	 * ViewPanel object.
	 */
	private ViewPanel nowGouViewPanel = null;

	//#CM554449
	/**
	 * ViewPanel object.
	 */
	private ViewPanel nowKingakuViewPanel = null;

	//#CM554450
	/**
	 * CTabbedPane object.
	 */
	private CTabbedPane bodyTabbedPane = null;

	//#CM554451
	// Event handler methods----------------------------------------------
	//#CM554452
	// Class methods -------------------------------------------------------

	//#CM554453
	// Constructors --------------------------------------------------------
	//#CM554454
	/**
	 * Constructor.
	 * <br>
	 * @param  bodyTabbedPane  the tabbed pane holding this panel
	 */
	public JireJireSaiyoSaikyPanel(CTabbedPane bodyTabbedPane)
	{
		// Stored before initialize runs so the radio button listeners created there can reach the
		// tabbed pane through setTabInputChecked.
		this.setBodyTabbedPane(bodyTabbedPane);

		this.initialize();
	}

	//#CM554455
	// Public methods ------------------------------------------------------
	//#CM554456
	// Protected methods ---------------------------------------------------
	//#CM554457
	/**
	 * Initialize this class.
	 * <br>
	 */
	protected void initialize()
	{
		// With a null layout, each child sits at the absolute bounds set in its lazy getter: the
		// setup panel at (9,6) and the current pay box at (320,6).
		this.setLayout(null);

		this.add(getKyuyoSeteiPanel(), null);
		this.add(getKeyakInfoPanel(), null);
	}

	//#CM554458
	/**
	 * Return the kyuyoSeteiPanel property value, rendering when necessary.  If
	 * this method is called the first time, a KyuyoSeteiPanel
	 * object is new generated and set to kyuyoSeteiPanel field.
	 * <br>
	 * @return KyuyoSeteiPanel
	 */
	protected KyuyoSeteiPanel getKyuyoSeteiPanel()
	{
		// Built once, so the listeners below are attached exactly once however often the getter is
		// called.
		if (kyuyoSeteiPanel == null)
		{
			kyuyoSeteiPanel = new KyuyoSeteiPanel();
			kyuyoSeteiPanel.setBounds(new Rectangle(9, 6, 288, 128));
			kyuyoSeteiPanel.setOwner(SwingUtil.getParentFrame(this));
			// Switching between table/grade input and direct amount input changes which fields the
			// tabbed pane treats as required.
			kyuyoSeteiPanel.getHyokyugoRadioButton().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e)
				{
					setTabInputChecked();
				}
			});
			kyuyoSeteiPanel.getDirectInputRadioButton().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e)
				{
					setTabInputChecked();
				}
			});

			// When any of the table code, kyu or gou fields loses focus, the current occurrence
			// date from the info panel is copied in as the processing date, so later lookups use
			// that date.
			kyuyoSeteiPanel.getKyryhycdComboBox().addFocusListener(new FocusAdapter()
			{
				@Override
				public void focusLost(FocusEvent e)
				{
					getKyuyoSeteiPanel().setSyoriday(getJireJireJireiInfoPanel().getHaturedy());
				}
			});
			kyuyoSeteiPanel.getKyuTextField().addFocusListener(new FocusAdapter()
			{
				@Override
				public void focusLost(FocusEvent e)
				{
					getKyuyoSeteiPanel().setSyoriday(getJireJireJireiInfoPanel().getHaturedy());
				}
			});
			kyuyoSeteiPanel.getGouTextField().addFocusListener(new FocusAdapter()
			{
				@Override
				public void focusLost(FocusEvent e)
				{
					getKyuyoSeteiPanel().setSyoriday(getJireJireJireiInfoPanel().getHaturedy());
				}
			});
			
			//#CM554459
			//Change Evidence occurrence classification
			//#CM554460
			//Act when Comboboxed changes
			kyuyoSeteiPanel.getKyryhycdComboBox().addChangeListener(new ChangeListener() {
	            @Override
	            public void stateChanged(ChangeEvent changeEvent) {
	            	// Together with the document listeners below, any edit to the table code, kyu,
	            	// gou or amount fields notifies the info panel through isHatureiInput.
	            	getJireJireJireiInfoPanel().isHatureiInput();
	            }
	        });

			//#CM554463
			//Change Evidence occurrence classification
			//#CM554464
			//Act when Text Field changes
			kyuyoSeteiPanel.getKyuTextField().getDocument().addDocumentListener(new DocumentListener(){
				// Left empty because plain text documents report only attribute changes here;
				// typed or deleted text arrives through insertUpdate and removeUpdate.
				@Override
				public void changedUpdate(DocumentEvent de)
				{
				}
				@Override
				public void insertUpdate(DocumentEvent de)
				{
					getJireJireJireiInfoPanel().isHatureiInput();
				}
				@Override
				public void removeUpdate(DocumentEvent de)
				{
					getJireJireJireiInfoPanel().isHatureiInput();
				}
			});
			kyuyoSeteiPanel.getGouTextField().getDocument().addDocumentListener(new DocumentListener(){
				@Override
				public void changedUpdate(DocumentEvent de)
				{
				}
				@Override
				public void insertUpdate(DocumentEvent de)
				{
					getJireJireJireiInfoPanel().isHatureiInput();
				}
				@Override
				public void removeUpdate(DocumentEvent de)
				{
					getJireJireJireiInfoPanel().isHatureiInput();
				}
			});
			// The amount field gets the same listener, so edits in direct amount mode also reach
			// the info panel.
			kyuyoSeteiPanel.getKingakuTextField().getDocument().addDocumentListener(new DocumentListener(){
				@Override
				public void changedUpdate(DocumentEvent de)
				{
				}
				@Override
				public void insertUpdate(DocumentEvent de)
				{
					getJireJireJireiInfoPanel().isHatureiInput();
				}
				@Override
				public void removeUpdate(DocumentEvent de)
				{
					getJireJireJireiInfoPanel().isHatureiInput();
				}
			});
		}
		return kyuyoSeteiPanel;
	}

	//#CM554465
	/**
	 * Change the input verification panel.
	 * <br>
	 */
	protected void setTabInputChecked()
	{
		// In grade mode the table code, kyu and gou become checked and the amount is unchecked. In
		// direct mode the two groups swap, so only the fields of the active mode are required.
		if (getKyuyoSeteiPanel().getHyokyugoRadioButton().isSelected())
		{
			getBodyTabbedPane().addInputCheckedComponents(getKyuyoSeteiPanel(), new JComponent[] {
				getKyuyoSeteiPanel().getKyryhycdComboBox(),
				getKyuyoSeteiPanel().getKyuTextField(),
				getKyuyoSeteiPanel().getGouTextField()});
			getBodyTabbedPane().removeInputCheckedComponents(getKyuyoSeteiPanel(), new JComponent[] {
				// Salary
				getKyuyoSeteiPanel().getKingakuTextField()});
		}
		else
		{
			getBodyTabbedPane().addInputCheckedComponents(getKyuyoSeteiPanel(), new JComponent[] {
				// Salary
				getKyuyoSeteiPanel().getKingakuTextField()});
			getBodyTabbedPane().removeInputCheckedComponents(getKyuyoSeteiPanel(), new JComponent[] {
				getKyuyoSeteiPanel().getKyryhycdComboBox(),
				getKyuyoSeteiPanel().getKyuTextField(),
				getKyuyoSeteiPanel().getGouTextField()});
		}
	}

	@Override
	public boolean verify(MessageViewer messageViewer)
	{
		// Checks set result to false or AND into it instead of returning early, so messages from
		// several failed checks are collected in one pass.
		boolean result = true;
		
		// Synced first because the salary table lookup further down is keyed by getSyoriday.
		getKyuyoSeteiPanel().setSyoriday(getJireJireJireiInfoPanel().getHaturedy());
		
		//#CM554467
		// Call the connection check when processing it in the new mode.
		if (JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getType()) && getJireJireJireiInfoPanel().getHaturedy() != null)
		{
			//#CM554469
			// Check whether there is salary data on or after Evidence occurrence day.
			//#CM554470
			//-------------------------------------------------------------
			//#CM554471
			// Make the search condition with JSyokyPK.
			JSyokyPK pk = new JSyokyPK();
			pk.setKyosyoid(getSelectedKysyk().getKyosyoid());
			//#CM554473
			// Use the occurrence day as the criteria date.
			pk.setTeksttdy(getJireJireJireiInfoPanel().getHaturedy());
			//#CM554474
			final List<?> resultList = getJSyokyAppService().findJSyokyListByOverTessttdy(pk);
			// In entry mode, any row returned for this kyosyoid and occurrence date is an error.
			// The message is attached to the occurrence date field and quotes that field's label.
			if (resultList.size() > 0)
			{
				result = false;
				messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
					getJireJireJireiInfoPanel().getHaturedyTextField().getDateTextField(),
					MessageManager.getMessage(
						getLocale(), 
						"jirejire.error.exist.kyuyo", 
						new Object[]{
								getJireJireJireiInfoPanel().getHaturedyLabel().getText()
						}
					),
					MessageLevel.ERROR)});
			}
		}
		
		// Both branches run the same required-field check on the setup panel. Which fields it
		// covers follows from the components marked by setTabInputChecked.
		if (getKyuyoSeteiPanel().getHyokyugoRadioButton().isSelected())
		{
			//#CM554476
			// Entry of mandatory when Evidence is selected.

			//#CM554477
			// Mandatory verification of the necessary items of this class
			result &= SwingUtil.verifyStates(messageViewer,
					new Component[] { getKyuyoSeteiPanel() });

			//#CM554478
			// Check the salary table entry only when the mandatory check passed.
			if (result)
			{
				//#CM554479
				// Execute the search verification about Evidence code that input.
				String kyryhycd = getKyuyoSeteiPanel().getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo();
				// getIntegerValue returns null for empty text; Integer.valueOf throws
				// NumberFormatException for non-numeric text.
				Integer kyu = getIntegerValue(getKyuyoSeteiPanel().getKyuTextField().getText());
				Integer gou = getIntegerValue(getKyuyoSeteiPanel().getGouTextField().getText());

				// The first key part is left null. The lookup combines table code, kyu and gou
				// with the processing date passed alongside.
				JKyryhPK jkyryhPK = new JKyryhPK(null, kyryhycd, kyu, gou);
				JKyryh jkyryh = getJKyryhAppService().findUniqueJKyryhByPrimaryKey(getKyuyoSeteiPanel().getSyoriday(), jkyryhPK);

				//#CM554480
				// If there is no Evidence code, display the Error message.
				if (jkyryh == null)
				{
					// Because result already carries earlier failures, this lookup is skipped when
					// the salary-date check above failed, even if the required fields are filled.
					result = false;
					//#CM554481
					// {0} is not found in the database
					messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
						getKyuyoSeteiPanel().getKyryhycdComboBox(),
						MessageManager.getMessage(
							getLocale(), 
							"notfound.error.message", 
							new Object[]{
								MessageManager.getMessage(
									getLocale(), 
									"c.kyuyosetei.label.hyokyugou", 
									new Object[]{}
								)
							}
						),
						MessageLevel.ERROR
					)});
				}
			}
		}
		else
		{
			//#CM554482
			// Entry of mandatory when Salary is selected.

			//#CM554483
			// Mandatory verification of the necessary items of this class
			result &= SwingUtil.verifyStates(messageViewer,
					new Component[] { getKyuyoSeteiPanel() });
		}
		
		// New entries only: an event with salary data may not be added while another record with
		// salary data exists on or after the same occurrence date.
		if (JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getType()))
		{
		    boolean jkyyjisExistFlg = false;
		    
		    //#CM554484
		    // First confirm the Evidence occurrence information currently entered in the screen.
		    for (JHatri jhatri : getInsertJHatriList())
		    {
		        // compareTo >= 0 means the pending record's date equals or follows the screen
		        // date, so a pending insert on the same day also blocks the entry. Only records
		        // that carry JKyyji count.
		        if (!jkyyjisExistFlg && jhatri.getJKyyjis() != null && jhatri.getHaturedy().compareTo(getJireJireJireiInfoPanel().getHaturedy()) >= 0)
		        {
		            jkyyjisExistFlg = true;
		            break;
		        }
		    }
		    
		    //#CM554485
		    // Check unapproved persisted data on or after the occurrence day.
		    if (!jkyyjisExistFlg)
		    {
                // Searches stored records for the same person and kyosyoid with an occurrence date
                // on or after the screen date, unapproved status and attached JKyyji. Records
                // queued for deletion in this dialog are excluded, so deleting the conflicting
                // record first clears the error.
                JHatriRequest jkyyjisRequest = new JHatriRequest();

                jkyyjisRequest.setKojinid(getSelectedKysyk().getKojinId());
                jkyyjisRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
                jkyyjisRequest.setGeHaturedy(getJireJireJireiInfoPanel().getHaturedy());
                jkyyjisRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
                jkyyjisRequest.setJkyyjiExistFlg(true);
                jkyyjisRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));
                List<JHatri> list = getJHatriAppService().findJHatriList(jkyyjisRequest);
                if (list.size() > 0)
                {
                    jkyyjisExistFlg = true;
                }
		    }
		    
            // One message covers both sources, pending inserts and stored records, attached to the
            // occurrence date field.
            if (jkyyjisExistFlg)
            {
                result = false;
                messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
                        getJireJireJireiInfoPanel().getHaturedyTextField().getDateTextField(),
                        MessageManager.getMessage(
                                getLocale(),
                                "jirejire.error.jkyyji.exists",
                                new Object[]{
                                        getJireJireJireiInfoPanel().getHaturedyLabel().getText()
                                }
                        ),
                        MessageLevel.ERROR)});
            }
		}
		
		// Runs in every mode, but only when a selected record with a kyosyoid exists.
		if (getSelectedKysyk() != null && getSelectedKysyk().getKyosyoid() != null)
		{
			//#CM554489
			// Check that the occurrence day is within an employment period.
			Code code = getJireJireJireiInfoPanel().getHatreicdComboBox().getSelectedCode();
			// Skipped when the selected event code's cdkan03 equals KubunCommon.TAISYOU_YES. For
			// every other event code the occurrence date must fall inside an employment record.
			if (!KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan03()))
			{
				//#CM554492
				//Make the search condition.
				JKysykRequest jkysykRequest = new JKysykRequest();
				jkysykRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
				// A match with either of the two listed status values on the occurrence date is
				// enough to pass.
				jkysykRequest.setZaisykkns(
					new String[] {
						KubunJkcmn.ZAISYOKU_YES.getValue(),
						KubunJkcmn.ZAISYOKU_YOTEI.getValue(),
					}
				);
				jkysykRequest.setDate(getJireJireJireiInfoPanel().getHaturedy());
				//#CM554493
				//Data search
				List<?> resultList = getJKysykAppService().findKysykList(jkysykRequest);
				//#CM554494
				//If the corresponding record does not exist, result error
				if (resultList.size() == 0)
				{
					// No employment record of those statuses covers the date, so the entry is
					// rejected and the message points at the occurrence date field.
					result = false;
					messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
						getJireJireJireiInfoPanel().getHaturedyTextField().getDateTextField(),
						MessageManager.getMessage(
							getLocale(), 
							"jirejire.error.jkysyk.notexists", 
							new Object[]{
									getJireJireJireiInfoPanel().getHaturedyLabel().getText()
							}
						),
						MessageLevel.ERROR)});
				}
			}
		}

		return result;
	}
	
	/* (Non Javadoc)
	 * @see com.belnonex.campus.system.jinji.jire.jire.ui.swing.AbstractJireJirePanel#isChanged()
	 */
	@Override
	public boolean isChanged()
	{
		// Only the first element the JKyyji collection's iterator yields is compared; any others
		// are ignored.
		JKyyji tmpJKyyji = null;
		if (getJHatri().getJKyyjis() != null)
		{
			for (JKyyji jkyyji : new ArrayList<JKyyji>(getJHatri().getJKyyjis()))
			{
				tmpJKyyji = jkyyji;
				break;
			}
		}
		
		if (tmpJKyyji == null)
		{
			// A record without stored JKyyji is always treated as changed.
			return true;
		}
		
		JKyyji changedJKyyji = new JKyyji();
		// The form is mapped into a fresh JKyyji so stored and entered values can be compared
		// field by field.
		getKyuyoSeteiPanel().mappingToRequest(changedJKyyji);
		
		// nullToEmpty makes a null code and an empty code compare as equal.
		if (!StringUtil.nullToEmpty(tmpJKyyji.getKyryhycd()).equals(StringUtil.nullToEmpty(changedJKyyji.getKyryhycd())))
		{
			return true;
		}
		
		if (!isEquals(tmpJKyyji.getKyu(), changedJKyyji.getKyu()))
		{
			return true;
		}
		
		if (!isEquals(tmpJKyyji.getGou(), changedJKyyji.getGou()))
		{
			return true;
		}
		
		if (!isEquals(tmpJKyyji.getKingaku(), changedJKyyji.getKingaku()))
		{
			return true;
		}
		
		return false;
	}

	/**
	 * Converts optional numeric text: empty text gives null rather than an error, so an unfilled
	 * kyu or gou passes through as an absent value.
	 */
	protected Integer getIntegerValue(String text)
	{
		if (StringUtil.notEmpty(text))
		{
			return Integer.valueOf(text);
		}
		
		return null;
	}
	
	/**
	 * Null-safe equality. For example, (null, null) gives true, (null, 5) gives false and (5, 5)
	 * gives true.
	 */
	protected boolean isEquals(Integer first, Integer second)
	{
		if (first == null && second == null)
		{
			return true;
		}
		
		if (first != null && second != null)
		{
			return first.equals(second);
		}
		
		return false;
	}

	/* (Non Javadoc)
	 * @see com.belnonex.campus.system.jinji.jire.jire.ui.swing.AbstractJireJirePanel#init(com.belnonex.campus.domain.JHatri, com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse, java.util.List, java.util.List, java.util.List, com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.OPERATION_TYPE, com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiInfoPanel, com.belnonex.campus.framework.ui.swing.component.MessagePanel, java.lang.String, boolean)
	 */
	@Override
	public void init(JHatri jhatri, JireJireResponse selectedKysyk, List<JHatri> insertDataList, List<JHatri> deleteDataList, List<JHatri> updateDataList, JireJireJireiDialog.OPERATION_TYPE type, JireJireJireiInfoPanel jireJireJireiInfoPanel, MessagePanel messagePanel, String dnysystmkn, boolean revivalFlg)
	{
		// Runs first so that getType, getSelectedKysyk, getJHatri and getJireJireJireiInfoPanel
		// used below reflect the arguments.
		super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList, type, jireJireJireiInfoPanel, messagePanel, dnysystmkn, revivalFlg);

		// Keeps the processing date in step when the info panel fires its HaturedyFocusLost
		// property change.
		jireJireJireiInfoPanel.addPropertyChangeListener("HaturedyFocusLost", new PropertyChangeListener(){

			@Override
			public void propertyChange(PropertyChangeEvent e)
			{
				getKyuyoSeteiPanel().setSyoriday(getJireJireJireiInfoPanel().getHaturedy());
			}
		});
		
		if (getSelectedKysyk() != null && getSelectedKysyk().getKyosyoid() != null)
		{
			JireJireHonkyuRequest request = new JireJireHonkyuRequest();
			request.setKyosyoid(getSelectedKysyk().getKyosyoid());
			// The current pay is looked up as of JKDateUtil.getThisDate, not the occurrence date,
			// so the box shows today's pay.
			request.setDate(JKDateUtil.getThisDate());
			JireJireHonkyuResponse response = getJireJireAppService().findHonkyu(request);
			if (response != null)
			{
				getNowKyryhycdViewPanel().setValueLabel(CodeUtil.getCodnamR(KubunJkcmn.CODE_KYURYOHYO, response.getKyryhycd()));
				getNowKyuViewPanel().setValueLabel(response.getKyu().toString());
				getNowGouViewPanel().setValueLabel(response.getGou().toString());
				// When the amount is null, the amount label is left unset while the other three
				// values are still shown.
				if (response.getKingaku1() != null)
				{
					// Formatted with the default locale's grouping. For example, 250000 shows as
					// 250,000 where commas group digits.
					getNowKingakuViewPanel().setValueLabel(NumberFormat.getNumberInstance().format(response.getKingaku1()));
				}
			}
		}
		
		// Only the first JKyyji fills the form, matching the single element that isChanged
		// compares and mappingToResponse writes back.
		if (jhatri.getJKyyjis() != null)
		{
			for (JKyyji jkyyji : new ArrayList<JKyyji>(getJHatri().getJKyyjis()))
			{
				getKyuyoSeteiPanel().mappingFromResponse(jkyyji);
				break;
			}
		}
		// Set after the form is filled, so the processing date matches the occurrence date even
		// before any focus events.
		getKyuyoSeteiPanel().setSyoriday(getJireJireJireiInfoPanel().getHaturedy());
		
		//#CM554496
		//Set the check state of tab / verification.
		this.setTabInputChecked();

		// Reference mode disables every component of the setup panel except labels.
		if (JireJireJireiDialog.OPERATION_TYPE.REFERENCE.equals(getType()))
		{
			SwingUtil.setEnabledToComponentsExceptedLabel(
				false,
				new Component[]{
					getKyuyoSeteiPanel()
				}
			);
		}
	}

	/**
	 * Read-only box holding the four current-pay rows. They are stacked 27 pixels apart, from y=15
	 * to y=96.
	 */
	protected CPanel getKeyakInfoPanel()
	{
		if (keyakInfoPanel == null)
		{
			keyakInfoPanel = new CPanel();
			keyakInfoPanel.setSize(new Dimension(350, 123));
			keyakInfoPanel.setLocation(new Point(320, 6));
			keyakInfoPanel.setTitleLetterMessage("jirejire.title.nowkyuyo");
			keyakInfoPanel.add(getNowKyryhycdViewPanel(), null);
			keyakInfoPanel.add(getNowKyuViewPanel(), null);
			keyakInfoPanel.add(getNowGouViewPanel(), null);
			keyakInfoPanel.add(getNowKingakuViewPanel(), null);
		}

		return keyakInfoPanel;
	}

	protected ViewPanel getNowKyryhycdViewPanel()
	{
		if (nowKyryhycdViewPanel == null)
		{
			// The row label is resolved from the message key with the locale in effect when the
			// row is first created.
			nowKyryhycdViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jSyoky.kyryhycd", new Object[0]));
			nowKyryhycdViewPanel.setSize(new Dimension(280, 21));
			nowKyryhycdViewPanel.setLocation(new Point(6, 15));
		}

		return nowKyryhycdViewPanel;
	}

	protected ViewPanel getNowKyuViewPanel()
	{
		if (nowKyuViewPanel == null)
		{
			nowKyuViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jSyoky.kyu", new Object[0]));
			nowKyuViewPanel.setSize(new Dimension(280, 21));
			nowKyuViewPanel.setLocation(new Point(6, 42));
		}

		return nowKyuViewPanel;
	}

	protected ViewPanel getNowGouViewPanel()
	{
		if (nowGouViewPanel == null)
		{
			nowGouViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jSyoky.gou", new Object[0]));
			nowGouViewPanel.setSize(new Dimension(280, 21));
			nowGouViewPanel.setLocation(new Point(6, 69));
		}

		return nowGouViewPanel;
	}

	protected ViewPanel getNowKingakuViewPanel()
	{
		if (nowKingakuViewPanel == null)
		{
			nowKingakuViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jSyoky.kingaku", new Object[0]));
			nowKingakuViewPanel.setSize(new Dimension(280, 21));
			nowKingakuViewPanel.setLocation(new Point(6, 96));
		}

		return nowKingakuViewPanel;
	}

	/* (Non Javadoc)
	 * @see com.belnonex.campus.system.jinji.jire.jire.ui.swing.AbstractJireJirePanel#mappingToResponse()
	 */
	@Override
	public void mappingToResponse()
	{
		// Writes the form back into the record's salary data. The existing first JKyyji is reused
		// when present so that object is kept; otherwise a new one is created.
		Set<JKyyji> jkyyjiSet = new HashSet<JKyyji>();

		if (getJHatri().getJKyyjis() != null)
		{
			for (JKyyji jkyyji : new ArrayList<JKyyji>(getJHatri().getJKyyjis()))
			{
				mappingToResponse(jkyyji);
				jkyyjiSet.add(jkyyji);
				break;
			}
		}
		else
		{
			JKyyji jkyyji = new JKyyji();
			mappingToResponse(jkyyji);
			jkyyjiSet.add(jkyyji);
		}

		// The set is replaced with a one-element set, so after this call the JHatri holds exactly
		// one JKyyji.
		getJHatri().setJKyyjis(jkyyjiSet);
	}

	protected void mappingToResponse(JKyyji jkyyji)
	{
		// Copies the setup panel's component values into the given JKyyji through SwingUtil's
		// component mapping.
		SwingUtil.mappingComponentsToRequest(
            jkyyji,
            new Component[]{
                getKyuyoSeteiPanel()
            }
            );
	}

	protected JireJireAppService getJireJireAppService()
	{
		// Each service getter asks the registry on every call; none is cached in a field.
		return (JireJireAppService)ApplicationServiceRegistry.getServiceObject(JireJireAppService.class);
	}

	protected JSyokyAppService getJSyokyAppService()
	{
		return (JSyokyAppService) ApplicationServiceRegistry.getServiceObject(JSyokyAppService.class);
	}

	protected JHatriAppService getJHatriAppService()
	{
		return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
	}
	
	protected JKyryhAppService getJKyryhAppService()
	{
		return (JKyryhAppService) ApplicationServiceRegistry.getServiceObject(JKyryhAppService.class);
	}
	
	protected JKysykAppService getJKysykAppService()
	{
		return (JKysykAppService)ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
	}
	
	//#CM554497
	/**
	 * Return the bodyTabbedPane property value.
	 * <br>
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		return bodyTabbedPane;
	}
	
	//#CM554498
	/**
	 * Sets the bodyTabbedPane property value.
	 * <br>
	 *
	 * @param bodyTabbedPane the tabbed pane
	 */
	protected void setBodyTabbedPane(CTabbedPane bodyTabbedPane) {
		this.bodyTabbedPane = bodyTabbedPane;
	}
	
	/**
	 * Is a condition input for Evidence.
	 * true:is a condition input for Evidence. 
	 *  <Target control> 
	 *  Evidence combo, kyu, gou or salary. 
	 * false:a condition input for Evidence is unknown 
	 * @return boolean
	 */
	@Override
	public boolean isHatureiInput()
	{
		// Salary table code selected
		if (getKyuyoSeteiPanel().getKyryhycdComboBox().isSelected())
		{
			// Checks the table code, then kyu, gou and amount, and returns at the first one with
			// input. It gives false only when all four are empty.
			return true;
		}
		
		// Kyu entered
		if (StringUtil.notEmpty(getKyuyoSeteiPanel().getKyuTextField().getText()))
		{
			return true;
		}
		
		// Gou entered
		if (StringUtil.notEmpty(getKyuyoSeteiPanel().getGouTextField().getText()))
		{
			return true;
		}
		
		// Salary entered
		if (StringUtil.notEmpty(getKyuyoSeteiPanel().getKingakuTextField().getText()))
		{
			return true;
		}
		
		return false;
	}

}
