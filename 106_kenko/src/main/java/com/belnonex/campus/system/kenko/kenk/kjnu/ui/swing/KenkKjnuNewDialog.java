/*
 * Collects an ijornkcd and seibetkn key pair for an MKijun record, either a new pair or a target
 * pair when copying from a source pair, and checks it before closing. The copy constructors store
 * the source pair and copyFlg before initialize runs, so the title and the later checks see them.
 * The commit button runs verify, which writes errors to the message panel, asks for confirmation
 * in copy mode, and then disposes the dialog. The cancel button and window close dispose the
 * dialog and set cancelFlg instead, and the chosen pair is read back through getSelectedIjornkcd
 * and getSelectedSeibetkn.
 */
package com.belnonex.campus.system.kenko.kenk.kjnu.ui.swing;

import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.kenko.app.MKijunAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 健康診断基準値(KENK_KJNU)新規入力ダイアログです。
 * 基準対象となる所見区分、性別を入力するダイアログです。
 * @see MKijun
 */
public class KenkKjnuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 8884251379580669771L;

    /**
     * キャンセルされたかどうかを表すフラグです。
     * キャンセルの場合にtrueが設定されています。
     */
    private boolean cancelFlg = false;
    
	private CPanel baseContentPane;
	private JSplitPane mainSplitPane;
	private CPanel mainPanel;
	private MessagePanel messagePanel;
	private CButton cancelButton;
	private CItemLabel ijornkcdItemLabel;
	private CodeComboBox ijornkcdComboBox;
	private CItemLabel seibetknItemLabel;
	private ExclusiveButtonGroupPanel seibetknButtonGroupPanel;
	private KubunRadioButton sexManRadioButton;
	private KubunRadioButton sexWomanRadioButton;
	private CButton commitButton;
	
    /**
     * コピー元の所見区分です。
     */
    private String ijornkcd;

    /**
     * コピー元の性別です。
     */
    private String seibetkn;
    
    /**
     * コピーかどうかを表すフラグです<br>
     * コピーの場合には、<b>true</b>となります。
     */
    private boolean copyFlg = false;

	/**
	 * 新規入力ダイアログを構築します。
	 */
	public KenkKjnuNewDialog() {
		super();
		initialize();
	}

	/**
	 * 親フレームを指定して、新規入力ダイアログを構築します。
	 * @param owner 親フレーム
	 */
	public KenkKjnuNewDialog(Frame owner) {
		super(owner);
		initialize();
	}

    /**
     * コピー元 健康診断基準値(KENK_KJNU)の情報を設定し、
     * 新規入力ダイアログを構築します。
     * @param ijornkcd コピー元の所見区分
     * @param seibetkn コピー元の性別
     * @param copyFlg コピーかどうかを表すフラグ
     */
    public KenkKjnuNewDialog(String ijornkcd, String seibetkn, boolean copyFlg) {
        super();
        // The fields are assigned before initialize because initialize chooses the title from
        // isCopyFlg. The two constructors without a copy source leave ijornkcd and seibetkn null
        // and copyFlg false.
        this.ijornkcd = ijornkcd;
        this.seibetkn = seibetkn;
        this.copyFlg = copyFlg;
        initialize();
    }

    /**
     * コピー元 健康診断基準値(KENK_KJNU)の情報を設定し、
     * 親フレームを指定して、新規入力ダイアログを構築します。
     * @param ijornkcd コピー元の所見区分
     * @param seibetkn コピー元の性別
     * @param copyFlg コピーかどうかを表すフラグ
     * @param owner 親フレーム
     */
    public KenkKjnuNewDialog(String ijornkcd, String seibetkn, boolean copyFlg, Frame owner) {
        super(owner);
        this.ijornkcd = ijornkcd;
        this.seibetkn = seibetkn;
        this.copyFlg = copyFlg;
        initialize();
    }
	
	/**
	 * 新規入力ダイアログの初期化を行います。
	 * メッセージプロパティ中のタイトルを設定しています。
	 */
	protected void initialize() {
	    if (isCopyFlg()) {
	        // コピーかどうかによって、表示するタイトルを切り替えます。
	        this.setTitle(MessageManager.getMessage("kenkkjnu.title.copykijun"));
	    } else {
	        this.setTitle(MessageManager.getMessage("kenkkjnu.title.newkijun"));
	    }
		this.setSize(new Dimension(315, 214));
		this.setContentPane(getBaseContentPane());
		// Closing the window counts as a cancel and takes the same dispose-then-flag steps as the
		// cancel button.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	}

	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getMainSplitPane(), null);
		}
		return baseContentPane;
	}

	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setEnabled(false);
			// The pane is disabled, so the divider stays at 112 of the 184 pixels: the form gets
			// the top 112 and the message panel the rest.
			mainSplitPane.setSize(new Dimension(310, 184));
			mainSplitPane.setDividerLocation(112);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getIjornkcdItemLabel(), null);
			mainPanel.add(getIjornkcdComboBox(), null);
			mainPanel.add(getSeibetknItemLabel(), null);
			mainPanel.add(getSeibetknButtonGroupPanel(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getCommitButton(), null);
		}
		return mainPanel;
	}

	protected CItemLabel getIjornkcdItemLabel() {
		if (ijornkcdItemLabel == null) {
			ijornkcdItemLabel = new CItemLabel();
			ijornkcdItemLabel.setLocation(new Point(6, 9));
			ijornkcdItemLabel.setMessage("kenkkjnu.label.ijornkcd");
		}
		return ijornkcdItemLabel;
	}

	protected CodeComboBox getIjornkcdComboBox() {
		if (ijornkcdComboBox == null) {
			ijornkcdComboBox = new CodeComboBox();
			ijornkcdComboBox.setLocation(new Point(93, 9));
			ijornkcdComboBox.setSize(new Dimension(201, 21));
			// The combo lists codes of the KENSAKEKKARANK category shown by their CODNAM_R name
			// and is marked required for the state check in verify. Its message key is taken from
			// the caption label so that errors name the same field.
			ijornkcdComboBox.setCodeCategory(KubunKenko.CODE_KENSAKEKKARANK);
			ijornkcdComboBox.setMappingPropertyName("ijornkcd");
			ijornkcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
			ijornkcdComboBox.setMessage(getIjornkcdItemLabel().getMessage());
			ijornkcdComboBox.setInputRequired(true);
		}
		return ijornkcdComboBox;
	}

	protected CItemLabel getSeibetknItemLabel() {
		if (seibetknItemLabel == null) {
			seibetknItemLabel = new CItemLabel();
			seibetknItemLabel.setLocation(new Point(6, 36));
			seibetknItemLabel.setMessage("kenkkjnu.label.seibetkn");
		}
		return seibetknItemLabel;
	}

	protected ExclusiveButtonGroupPanel getSeibetknButtonGroupPanel() {
		if (seibetknButtonGroupPanel == null) {
			seibetknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			seibetknButtonGroupPanel.setLocation(new Point(93, 36));
			seibetknButtonGroupPanel.setSize(new Dimension(201, 21));
			seibetknButtonGroupPanel.add(getSexManRadioButton(), null);
			seibetknButtonGroupPanel.add(getSexWomanRadioButton(), null);
			// The group holds the two radio buttons as exclusive members, is marked required, and
			// takes its name from the caption label's text.
			seibetknButtonGroupPanel.setMappingPropertyName("seibetkn");
			seibetknButtonGroupPanel.setInputRequired(true);
			seibetknButtonGroupPanel.setName(getSeibetknItemLabel().getText());
		}
		return seibetknButtonGroupPanel;
	}

	protected KubunRadioButton getSexManRadioButton() {
		if (sexManRadioButton == null) {
			sexManRadioButton = new KubunRadioButton();
			sexManRadioButton.setLocation(new Point(3, 3));
			sexManRadioButton.setSize(new Dimension(63, 15));
			sexManRadioButton.setMessage("");
			sexManRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			sexManRadioButton.setKubun(KubunCommon.SEX_MAN);
			// Preselection comes from getDefaultSeibetkn, not from the copy source's seibetkn, so
			// a copy also opens with the default choice. If the stored default matches neither
			// button's value, neither button starts selected, and getSelectedSeibetkn then reports
			// SEX_WOMAN.
			if (KubunCommon.SEX_MAN.valueEquals(getDefaultSeibetkn())) {
			    sexManRadioButton.setSelected(true);
			}
		}
		return sexManRadioButton;
	}

	protected KubunRadioButton getSexWomanRadioButton() {
		if (sexWomanRadioButton == null) {
			sexWomanRadioButton = new KubunRadioButton();
			sexWomanRadioButton.setLocation(new Point(69, 3));
			sexWomanRadioButton.setSize(new Dimension(63, 15));
			sexWomanRadioButton.setMessage("");
			sexWomanRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			sexWomanRadioButton.setKubun(KubunCommon.SEX_WOMAN);
			if (KubunCommon.SEX_WOMAN.valueEquals(getDefaultSeibetkn())) {
                sexWomanRadioButton.setSelected(true);
            }
		}
		return sexWomanRadioButton;
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61, 78));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			// Cancel disposes the dialog and sets cancelFlg to true. Commit never sets the flag,
			// so it stays false after a successful commit.
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
						dispose();
						setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(145, 78));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// verify has already put its errors into the message panel registered in
					// getMessagePanel. The error dialog is shown over the form, and the dialog
					// stays open for correction.
					if (!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(getMainPanel());
						return;
					}
					
					if (isCopyFlg()) {
					    // コピーの場合には、コピーすることの確認を行います。
					    int result = JOptionPane.showConfirmDialog(
							    		getMainPanel(),
										MessageManager.getMessage("kenkkjnu.msg.copyD"),
										MessageManager.getMessage("kenkkjnu.title.copyD"),
										JOptionPane.YES_NO_OPTION);
					    // Any answer other than YES, including closing the confirm box, returns
					    // without disposing, so the user can change the pair.
					    if (result != JOptionPane.YES_OPTION) {
					        // はい以外はキャンセルとします。
					        return;
					    }
					}
					
					// The dialog reaches dispose only after verify has passed and, in copy mode,
					// after the copy was confirmed. cancelFlg is left unchanged here.
					dispose();
				}
			});
		}
		return commitButton;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel as the message viewer is what makes getMessageViewer() in the
			// commit handler return it. This happens while initialize builds the content pane,
			// before any button can be pressed.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}
	
	/**
	 * Within this class it is called only by the cancel button and the window-closing handler,
	 * each time with true.
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	
    /**
     * キャンセルされたかを判断します。
     * @return キャンセルされた場合<b>true</b>を返します。
     * @see #setCancelFlg(boolean)
     */
    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so each press shows only the current errors.
        messageViewer.clear();
        
        // The framework state check runs over the dialog's components. The key checks below run
        // only when it passes.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // 入力チェック
        if (result) {
	        // In copy mode the selected pair must differ from the source pair and must already be
	        // found by exists. For example, source (A, man) with selection (A, man) fails as
	        // equal, while (B, man) passes only if exists is true for that key. Outside copy mode
	        // the pair must not exist yet.
	        if (isCopyFlg()) {
	            // 同じ所見区分、性別からは、コピーを行うことはできません。
	            if (this.ijornkcd.equals(getSelectedIjornkcd())
	                    && this.seibetkn.equals(getSelectedSeibetkn())) {
	                MessageUtil.addErrorMessage(messageViewer, getIjornkcdComboBox(),
	                		"kenkkjnu.msg.errorequalkijun", new Object[]{getSelectedIjornkcd(), getSelectedSeibetkn()});
	                // result &= false always yields false. Each failing branch also attaches its
	                // message to the combo box.
	                result &= false;
	            } else {
	                // 所見区分は、既存存在する必要があります。
	                if (!getMKijunAppService().exists(new MKijunPK(getSelectedIjornkcd(), getSelectedSeibetkn()))) {
	                    MessageUtil.addErrorMessage(messageViewer, getIjornkcdComboBox(),
	                    		"kenkkjnu.msg.errornoexistskijun", new Object[]{getSelectedIjornkcd()});
	                    result &= false;
	                }
	            }
	        } else {
	            // 既に存在する場合は処理を行いません。
                if (getMKijunAppService().exists(new MKijunPK(getSelectedIjornkcd(), getSelectedSeibetkn()))) {
                    MessageUtil.addErrorMessage(messageViewer, getIjornkcdComboBox(),
                    		"kenkkjnu.msg.errorinputalready", new Object[]{getSelectedIjornkcd(), getSelectedSeibetkn()});
                    result &= false;
                }
	        }
        }
        
        
        return result;
    }
    
    /**
     * 選択されている所見区分を返します。
     * @return 所見区分
     */
    protected String getSelectedIjornkcd() {
        // Returns null when nothing is chosen, otherwise the code number from the composite key of
        // the selected code.
        if (!getIjornkcdComboBox().isSelected()) {
            return null;
        }
        
        return getIjornkcdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }
    
    /**
     * 選択されている性別を返します。
     * @return 性別
     */
    protected String getSelectedSeibetkn() {
        // Any state other than the man button being selected, including no selection at all, maps
        // to the SEX_WOMAN value.
        if (getSexManRadioButton().isSelected()) {
            return KubunCommon.SEX_MAN.getValue();
        } else {
            return KubunCommon.SEX_WOMAN.getValue();
        }
    }

    /**
     * コピーかどうかを表すフラグを返します。
     * @return コピーの場合、<b>true</b>を返します。
     */
    public boolean isCopyFlg() {
        return copyFlg;
    }

    /**
     * コピーかどうかを表すフラグを設定します。
     * @param copyFlg コピーの場合、<b>true</b>を設定します。
     */
    public void setCopyFlg(boolean copyFlg) {
        this.copyFlg = copyFlg;
    }
    
    protected MKijunAppService getMKijunAppService() {
        // The service is looked up in the registry on every call rather than kept in a field.
        return (MKijunAppService) ApplicationServiceRegistry.getServiceObject(MKijunAppService.class);
    }
    
    /**
     * 既定の性別を返します。
     * @return 性別
     */
    protected String getDefaultSeibetkn() {
        
        // The current user's env is read on every call, and each radio button getter calls this
        // once, so building the form reads it twice.
        EnvProperties env = UserManager.get().getEnv();
        
        // デフォルトの性別が、ユーザ環境に保存されている場合は、それを取得します。
        if (env.hasKey(KubunCommon.UNYOU_KENKOU, "sexshoki")) {
            return env.getString(KubunCommon.UNYOU_KENKOU, "sexshoki");
        } else {
            // 保存されていない場合は「男」とします。
            return KubunCommon.SEX_MAN.getValue();
        }
    }
}
