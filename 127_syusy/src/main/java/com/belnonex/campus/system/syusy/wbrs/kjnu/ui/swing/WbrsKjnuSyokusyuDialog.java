/*
 * Builds a Swing dialog for adding or updating one SKstrk record that belongs to a parent SKjtrk.
 * The parent's key and names are shown read-only above the editable fields. Components are created
 * lazily by their getters, and initialize brings the whole tree into being through getMainPanel,
 * so each getter builds once and later calls return the same instance. The update constructor
 * loads the given SKstrk into the fields and keeps that bean. On confirm the fields are verified
 * and mapped back into the held bean, or into a new one keyed by the parent's kyuseqno in add
 * mode. Every exit path sets cancelFlg and deleteFlg before dispose, and the caller reads them
 * together with getSyokusyu to learn the outcome.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKstrk;
import com.belnonex.campus.domain.SKstrkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KyujinWakuSuPanel;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/** 就職活動情報受信GUI部 職種情報ダイアログ
 */
public class WbrsKjnuSyokusyuDialog
	extends com.belnonex.campus.framework.ui.swing.component.CDialog
	implements com.belnonex.campus.framework.ui.swing.StateVerifiable {

	private static final long serialVersionUID = 4248941041585718491L;
	
	/** メインパネル */
	private com.belnonex.campus.framework.ui.swing.component.CPanel mainPanel = null;
	
	/** 本文分割パネル */
	private javax.swing.JSplitPane bodySplitPane = null;

	/** メッセージパネル */
	private com.belnonex.campus.framework.ui.swing.component.MessagePanel messagePanel = null;

	/** 職種入力エリアパネル */
	private com.belnonex.campus.framework.ui.swing.component.CPanel syokusyuContentPanel = null;
	
	/**
	 * Caption labels (CItemLabel) in this dialog take their text from message keys through
	 * setMessage, while the CLabel fields further down show values copied from the parent bean.
	 */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kyuseqnoItemLabel = null;
	
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel jignamCItemLabel = null;

	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kignamCItemLabel = null;

		/** 求人情報パネル */
	private com.belnonex.campus.framework.ui.swing.component.CPanel jigyoKyujinInfoPanel = null;

	/** 求人職種情報パネル */
	private com.belnonex.campus.framework.ui.swing.component.CPanel jigyoKyujinSyokusyuInfoPanel = null;
	
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel syokusyuItemLabel = null;

	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kokaismeItemLabel = null;

	private com.belnonex.campus.framework.ui.swing.component.CItemLabel syuryflgItemLabel = null;

	private com.belnonex.campus.framework.ui.swing.component.CItemLabel syugabItemLabel = null;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel kyjintaisyItemLabel = null;

	private com.belnonex.campus.framework.ui.swing.component.CItemLabel oboknItemLabel = null;

	private com.belnonex.campus.framework.ui.swing.component.CItemLabel suisnItemLabel = null;

	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kyujinsuItemLabel = null;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel tokkiItemLabel = null;

    /**
     * Read-only value labels filled by mappingParentDataFromResponse; the text of kyuseqnoLabel is
     * also read back by mappingComponentToSKyusy to key a newly created record.
     */
    private com.belnonex.campus.framework.ui.swing.component.CLabel kyuseqnoLabel = null;

    private com.belnonex.campus.framework.ui.swing.component.CLabel kignamCLabel = null;
    
    private com.belnonex.campus.framework.ui.swing.component.CLabel jignamCLabel = null;

	/** 広報メモテキストフィールド */
	private com.belnonex.campus.framework.ui.swing.component.CTextField kokaismeTextField = null;

	/** 終了フラグチェックボックス */
	private com.belnonex.campus.framework.ui.swing.component.CCheckBox syuryflgCheckBox = null;

    /** 応募方法コンボボックス */
	private com.belnonex.campus.system.common.ui.swing.KubunComboBox oboknComboBox = null;

	/** 推薦枠数パネル */
	private com.belnonex.campus.system.syusy.common.ui.swing.KyujinWakuSuPanel suisenWakuPanel = null;

	/** 求人数パネル */
	private com.belnonex.campus.system.syusy.common.ui.swing.KyujinWakuSuPanel kyujinSuPanel = null;

    /** 対象学年フラグチェックボックスパネル */
	private com.belnonex.campus.system.syusy.common.ui.swing.KyujinTaisyoPanel kyujinTaisyoPanel = null;
	  
	/** 対象学部・研究科選択ボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton allSelectButton = null;

	/** 対象学部・研究科選択解除ボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton allReleaseButton = null;

	/** 特記備考パネル */
	private com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel tokkiBikouPanel = null;  
	
	/** 閉じるボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton cancelButton = null;

	/** 確定ボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton registButton = null;
	
	/** 職種コンボパネル*/
	private com.belnonex.campus.system.syusy.common.ui.swing.SyokusyuComboPanel syokusyuComboPanel = null;
	
	/** 削除ボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton deleteButton = null;
	
	/** キャンセルフラグ */
	private boolean cancelFlg;

	/** 削除ボタン押下フラグ */
	private boolean deleteFlg;

	/** 就職活動情報（職種）主キー情報Bean */
	private SKstrkPK syokusyuPK;
	
	/** 就職活動情報（職種）情報Bean */
	private SKstrk syokusyu;

	/** 対象所属(学部・研究科)スクロールペイン */
	private com.belnonex.campus.framework.ui.swing.component.CScrollPane gakubuScrollPane = null;
	
	/** 対象所属(学部・研究科)パネル */
	private com.belnonex.campus.system.syusy.common.ui.swing.KyujinSinseiGakubuPanel gakubuPanel = null;
	
	/** コンストラクタ */
	public WbrsKjnuSyokusyuDialog() {
		// Builds the UI only: no title, no parent data and the delete button left enabled;
		// syokusyu stays null, so a confirm creates a new bean whose key gets no kyuseqno because
		// the label is empty.
		initialize();
	}

	/** コンストラクタ
	 *  職種情報の追加用コンストラクタ
	 * @param owner 親フレーム
	 * @param parentBean 親クラスとなる<code>SKjtrk</code>
	 */
	public WbrsKjnuSyokusyuDialog(java.awt.Frame owner, SKjtrk parentBean) {
		super(owner);
		initialize();
		// The title comes from a message key, which differs between this add constructor and the
		// update constructor.
		this.setTitle(com.belnonex.campus.framework.util.MessageManager.getMessage(this.getLocale(), "wbrskjnu.dialog.titlelabel.syokusyuAdd"));
		this.mappingParentDataFromResponse(parentBean);
		// In add mode there is no stored record to remove, so delete is switched off; syokusyu
		// stays null until confirm builds one.
		this.getDeleteButton().setEnabled(false);		
	}

	/** コンストラクタ
	 *  職種情報の修正用コンストラクタ
	 * @param owner 親フレーム
	 * @param parentBean 親クラスとなる<code>SKjtrk</code>
	 * @param syokusyu 表示する<code>SKstrk</code>
	 */
	public WbrsKjnuSyokusyuDialog(java.awt.Frame owner, SKjtrk parentBean, SKstrk syokusyu) {
		super(owner);
		initialize();
		this.setTitle(com.belnonex.campus.framework.util.MessageManager.getMessage(this.getLocale(), "wbrskjnu.dialog.titlelabel.syokusyuUpd"));
		this.mappingParentDataFromResponse(parentBean);
		// Loading the record also stores it in syokusyu, so mappingComponentToSKyusy later writes
		// the edits into this same bean instead of creating a new one; the delete button stays
		// enabled here.
		this.mappingSyokusyuFromResponse(syokusyu);
	}
	
	protected void initialize() {
		// The 742x700 window holds the 739x678 split pane set in getBodySplitPane.
		this.setSize(new java.awt.Dimension(742,700));
		this.setContentPane(getMainPanel());
		// ウィンドウ右上のバツ印押下時（クローズ時）処理
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing from the title bar gives the same flag pair as the close button (cancel
				// true, delete false), so callers see both the same way.
				WbrsKjnuSyokusyuDialog.this.setCancelFlg(true);
				WbrsKjnuSyokusyuDialog.this.setDeleteFlg(false);
				WbrsKjnuSyokusyuDialog.this.dispose();
			}
		});
	}

	protected com.belnonex.campus.framework.ui.swing.component.CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
			mainPanel.add(getBodySplitPane(), null);
		}
		return mainPanel;
	}

	protected javax.swing.JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new javax.swing.JSplitPane();
			bodySplitPane.setDividerSize(5);
			bodySplitPane.setDividerLocation(590);
			// Disabling the split pane keeps the divider fixed at 590 px: the form gets the top
			// 590 px, and the message panel gets about 83 px (678 - 590 - 5 for the divider).
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setLocation(new java.awt.Point(0, 0));
			bodySplitPane.setSize(new java.awt.Dimension(739, 678));
			bodySplitPane.setTopComponent(getSyokusyuContentPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	protected com.belnonex.campus.framework.ui.swing.component.CPanel getSyokusyuContentPanel() {
		if (syokusyuContentPanel == null) {
			syokusyuContentPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
			// Holds the two titled panels and the three action buttons, which sit in a row at y
			// 557/558 just below the field panel.
			syokusyuContentPanel.add(getJigyoKyujinInfoPanel(), null);
			syokusyuContentPanel.add(getJigyoKyujinSyokusyuInfoPanel(), null);
			syokusyuContentPanel.add(getDeleteButton(), null);
			syokusyuContentPanel.add(getCancelButton(), null);
			syokusyuContentPanel.add(getRegistButton(), null);			
		}
		return syokusyuContentPanel;
	}
	
    protected com.belnonex.campus.framework.ui.swing.component.CPanel getJigyoKyujinInfoPanel() {
        if (jigyoKyujinInfoPanel == null) {
            jigyoKyujinInfoPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
            jigyoKyujinInfoPanel.setTitleLetterMessage("wbrskjnu.titlemsg.jigyokyujininfo");
            // Top-left box for the parent's data, 459x103, above the field panel, which starts at
            // y 119.
            jigyoKyujinInfoPanel.setLocation(new java.awt.Point(9, 6));
            jigyoKyujinInfoPanel.setSize(new java.awt.Dimension(459, 103));
            jigyoKyujinInfoPanel.add(getKyuseqnoItemLabel(), null);
            jigyoKyujinInfoPanel.add(getKignamCItemLabel(), null);
            jigyoKyujinInfoPanel.add(getJignamCItemLabel(), null);                                       
            jigyoKyujinInfoPanel.add(getKyuseqnoLabel(), null);
            jigyoKyujinInfoPanel.add(getKignamCLabel(), null);
            jigyoKyujinInfoPanel.add(getJignamCLabel(), null);
        }
        return jigyoKyujinInfoPanel;
    }
    
    /**
     * Values start at x=129, to the right of the 111-px captions at x=12; rows at y=18, 45 and 72
     * are 27 px apart, matching the caption labels.
     */
    protected com.belnonex.campus.framework.ui.swing.component.CLabel getKyuseqnoLabel() {
        if (kyuseqnoLabel == null) {
            kyuseqnoLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
            kyuseqnoLabel.setSize(new java.awt.Dimension(91, 21));
            kyuseqnoLabel.setLocation(new java.awt.Point(129, 18));
            kyuseqnoLabel.setMappingFromPropertyName("kyuseqno");
        }
        return kyuseqnoLabel;
    }

    protected com.belnonex.campus.framework.ui.swing.component.CLabel getKignamCLabel() {
        if (kignamCLabel == null) {
            kignamCLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
            kignamCLabel.setSize(new java.awt.Dimension(295, 21));
            kignamCLabel.setLocation(new java.awt.Point(129, 45));
            kignamCLabel.setMappingFromPropertyName("kignamC");
        }
        return kignamCLabel;
    }
    
    protected com.belnonex.campus.framework.ui.swing.component.CLabel getJignamCLabel() {
        if (jignamCLabel == null) {
            jignamCLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
            jignamCLabel.setSize(new java.awt.Dimension(295, 21));
            jignamCLabel.setLocation(new java.awt.Point(129, 72));
            jignamCLabel.setMappingFromPropertyName("jignamC");
        }
        return jignamCLabel;
    }
    
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKyuseqnoItemLabel() {
        if (kyuseqnoItemLabel == null) {
            kyuseqnoItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            kyuseqnoItemLabel.setSize(new java.awt.Dimension(111, 21));
            kyuseqnoItemLabel.setLocation(new java.awt.Point(12, 18));
            kyuseqnoItemLabel.setMessage("wbrskjnu.label.kyuseqno");
        }
        return kyuseqnoItemLabel;
    }
    
        protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKignamCItemLabel() {
            if (kignamCItemLabel == null) {
                kignamCItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
                kignamCItemLabel.setSize(new java.awt.Dimension(111, 21));
                kignamCItemLabel.setLocation(new java.awt.Point(12, 45));
                kignamCItemLabel.setMessage("wbrskjnu.label.kignamC");
            }
            return kignamCItemLabel;
        }
        
        protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getJignamCItemLabel() {
            if (jignamCItemLabel == null) {
                jignamCItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
                jignamCItemLabel.setSize(new java.awt.Dimension(111, 21));
                jignamCItemLabel.setLocation(new java.awt.Point(12, 72));
                jignamCItemLabel.setMessage("wbrskjnu.label.jignamC");
            }
            return jignamCItemLabel;
    }
	
    protected com.belnonex.campus.framework.ui.swing.component.CPanel getJigyoKyujinSyokusyuInfoPanel() {
        if (jigyoKyujinSyokusyuInfoPanel == null) {
            jigyoKyujinSyokusyuInfoPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
            // Spans y 119 to 556 (119 + 437), ending just above the buttons at y 557.
            jigyoKyujinSyokusyuInfoPanel.setBounds(new java.awt.Rectangle(12,119,715,437));
            jigyoKyujinSyokusyuInfoPanel.setTitleLetterMessage("wbrskjnu.titlemsg.jigyokyujinsyokusyuinfo");
             // This panel is the root passed to both SwingUtil mapping calls, so a component
             // placed outside it is not reached when loading or saving the bean.
             jigyoKyujinSyokusyuInfoPanel.add(getSyokusyuItemLabel(), null); 
            jigyoKyujinSyokusyuInfoPanel.add(getKokaismeItemLabel(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getSyuryflgItemLabel(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getSyugabItemLabel(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getKyjintaisyItemLabel(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getOboknItemLabel(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getSuisnItemLabel(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getKyujinsuItemLabel(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getTokkiItemLabel(), null);                                       
            jigyoKyujinSyokusyuInfoPanel.add(getSyokusyuComboPanel(), null);                                       
            jigyoKyujinSyokusyuInfoPanel.add(getKokaismeTextField(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getSyuryflgCheckBox(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getAllSelectButton(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getAllReleaseButton(), null);            
            // getGakubuPanel, reached through the scroll pane, reads the syugabItemLabel field
            // directly, so the call to getSyugabItemLabel above must stay before this line.
            jigyoKyujinSyokusyuInfoPanel.add(getGakubuScrollPane(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getKyujinTaisyoPanel(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getOboknComboBox(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getKyujinSuPanel(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getSuisenWakuPanel(), null);
            jigyoKyujinSyokusyuInfoPanel.add(getTokkiBikouPanel(), null);
        }
        return jigyoKyujinSyokusyuInfoPanel;
    }
	
    /**
     * Captions run down x=9, 111 px wide, and the fields start at x=126; the first four rows are
     * 27 px apart (18, 45, 72, 99).
     */
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getSyokusyuItemLabel() {
        if (syokusyuItemLabel == null) {
            syokusyuItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            syokusyuItemLabel.setSize(new java.awt.Dimension(111, 21));
            syokusyuItemLabel.setLocation(new java.awt.Point(9, 18));
            syokusyuItemLabel.setMessage("wbrskjnu.label.syokusyu");
        }
        return syokusyuItemLabel;
    }
    
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKokaismeItemLabel() {
        if (kokaismeItemLabel == null) {
            kokaismeItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            kokaismeItemLabel.setSize(new java.awt.Dimension(111, 21));
            kokaismeItemLabel.setLocation(new java.awt.Point(9, 45));
            kokaismeItemLabel.setMessage("wbrskjnu.label.kokaisme");
        }
        return kokaismeItemLabel;
    }
    
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getSyuryflgItemLabel() {
        if (syuryflgItemLabel == null) {
            syuryflgItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            syuryflgItemLabel.setSize(new java.awt.Dimension(111, 21));
            syuryflgItemLabel.setLocation(new java.awt.Point(9, 72));
            syuryflgItemLabel.setMessage("wbrskjnu.label.syuryflg");
        }
        return syuryflgItemLabel;
    }
    
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getSyugabItemLabel() {
        if (syugabItemLabel == null) {
            syugabItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            syugabItemLabel.setSize(new java.awt.Dimension(111, 21));
            syugabItemLabel.setLocation(new java.awt.Point(9, 99));
            syugabItemLabel.setMessage("wbrskjnu.label.syugab");
        }
        return syugabItemLabel;
    }
    
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKyjintaisyItemLabel() {
        if (kyjintaisyItemLabel == null) {
            kyjintaisyItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            kyjintaisyItemLabel.setSize(new java.awt.Dimension(111, 21));
            // The lower rows follow the taller controls: the faculty scroll pane ends at 226 (99 +
            // 127), so this row starts at 232, and the target panel ends at 306 (232 + 74), so the
            // next row starts at 311.
            kyjintaisyItemLabel.setLocation(new java.awt.Point(9, 232));
            kyjintaisyItemLabel.setMessage("wbrskjnu.label.kyjintaisy");
        }
        return kyjintaisyItemLabel;
    }
    
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getOboknItemLabel() {
        if (oboknItemLabel == null) {
            oboknItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            oboknItemLabel.setSize(new java.awt.Dimension(111, 21));
            oboknItemLabel.setLocation(new java.awt.Point(9, 311));
            oboknItemLabel.setMessage("wbrskjnu.label.obokn");
        }
        return oboknItemLabel;
    }
    
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getSuisnItemLabel() {
        if (suisnItemLabel == null) {
            suisnItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            suisnItemLabel.setSize(new java.awt.Dimension(111, 21));
            // Shares row 339 with the job-count caption: it sits at x=301, right of kyujinSuPanel
            // (126 to 285), and ends at 412, just before suisenWakuPanel starts at 418.
            suisnItemLabel.setLocation(new java.awt.Point(301, 339));
            suisnItemLabel.setMessage("wbrskjnu.label.suisn");
        }
        return suisnItemLabel;
    }
    
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKyujinsuItemLabel() {
        if (kyujinsuItemLabel == null) {
            kyujinsuItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            kyujinsuItemLabel.setSize(new java.awt.Dimension(111, 21));
            kyujinsuItemLabel.setLocation(new java.awt.Point(9, 339));
            kyujinsuItemLabel.setMessage("wbrskjnu.label.kyujinsu");
        }
        return kyujinsuItemLabel;
    }
    
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getTokkiItemLabel() {
        if (tokkiItemLabel == null) {
            tokkiItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            tokkiItemLabel.setSize(new java.awt.Dimension(111, 21));
            tokkiItemLabel.setLocation(new java.awt.Point(9, 367));
            tokkiItemLabel.setMessage("wbrskjnu.label.tokki");
        }
        return tokkiItemLabel;
    }
        
	protected com.belnonex.campus.framework.ui.swing.component.CTextField getKokaismeTextField() {
		if (kokaismeTextField == null) {
			kokaismeTextField = new com.belnonex.campus.framework.ui.swing.component.CTextField();
			kokaismeTextField.setLocation(new java.awt.Point(126, 45));
			kokaismeTextField.setSize(new java.awt.Dimension(171, 21));
			// Kanji input mode, at most 30 characters, and a required value that verify checks.
			kokaismeTextField.setKanjiInputMode(true);
			kokaismeTextField.setLimitLength(30);
			kokaismeTextField.setInputRequired(true);
			kokaismeTextField.setName(this.getKokaismeItemLabel().getText());
			// The property name "kokaisme" links this field to the bean; copyToKokaisme may also
			// fill it from the selected syokusyu name.
			kokaismeTextField.setMappingPropertyName("kokaisme");
			kokaismeTextField.setName(this.getKokaismeItemLabel().getText());
		}
		return kokaismeTextField;
	}

	protected com.belnonex.campus.framework.ui.swing.component.CCheckBox getSyuryflgCheckBox() {
		if (syuryflgCheckBox == null) {
			syuryflgCheckBox = new com.belnonex.campus.framework.ui.swing.component.CCheckBox();
			syuryflgCheckBox.setLocation(new java.awt.Point(125, 72));
			syuryflgCheckBox.setSize(new java.awt.Dimension(52, 21));
			syuryflgCheckBox.setMessage("wbrskjnu.label.syuryflglabel");
			syuryflgCheckBox.setMappingPropertyName("syuryflg");
			// When checked, the TAISYOU_YES value from KubunCommon is mapped to syuryflg; when
			// unchecked, null is mapped instead of a separate "no" code.
			syuryflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			syuryflgCheckBox.setUncheckedValue(null);
		}
		return syuryflgCheckBox;
	}

	/** 応募方法コンボボックスを取得する。
	 * 
	 * @return 応募方法コンボボックス
	 */
	protected com.belnonex.campus.system.common.ui.swing.KubunComboBox getOboknComboBox() {
		if (oboknComboBox == null) {
			oboknComboBox = new com.belnonex.campus.system.common.ui.swing.KubunComboBox();
			oboknComboBox.setPreferredSize(new java.awt.Dimension(81, 21));
			oboknComboBox.setSize(new java.awt.Dimension(171, 21));
			oboknComboBox.setLocation(new java.awt.Point(126, 311));
			oboknComboBox.setName(getOboknItemLabel().getText());
			oboknComboBox.setInputRequired(true);
			// A blank first entry is listed, and with input required verify reports the field when
			// that blank stays selected.
			oboknComboBox.setDisplayFirstEmptyItem(true);
			// The choices are the kubun values of category OUBOHOU, and the selected value maps to
			// the property "obokn".
			oboknComboBox.setKubunCategory(com.belnonex.campus.domain.common.syusy.KubunSyusyCategory.OUBOHOU);
			oboknComboBox.setMappingPropertyName("obokn");
		}
		return oboknComboBox;
	}
	
	/** 推薦枠数パネル
	 * 
	 * @return　推薦枠数パネル
	 */
	protected com.belnonex.campus.system.syusy.common.ui.swing.KyujinWakuSuPanel getSuisenWakuPanel(){
		if(suisenWakuPanel == null){
			suisenWakuPanel = new KyujinWakuSuPanel();
			suisenWakuPanel.setBounds(new Rectangle(418,339,159,22));
			// This panel and kyujinSuPanel are the same class; they differ only in bounds and in
			// the property names their spinner and checkbox map to (suisnsuu/sujknflg here,
			// kyujisuu/kyjyaflg there).
			suisenWakuPanel.getNinzuNumberIntegerSpinner().setMappingPropertyName("suisnsuu");
			suisenWakuPanel.getJyakkanmeiCheckBox().setMappingPropertyName("sujknflg");
		}
		return suisenWakuPanel;
	}
	
	protected com.belnonex.campus.system.syusy.common.ui.swing.KyujinWakuSuPanel getKyujinSuPanel() {
		if (kyujinSuPanel == null) {
			kyujinSuPanel = new com.belnonex.campus.system.syusy.common.ui.swing.KyujinWakuSuPanel();
			kyujinSuPanel.setBounds(new java.awt.Rectangle(126,339,159,22));
			kyujinSuPanel.getNinzuNumberIntegerSpinner().setMappingPropertyName("kyujisuu");
			kyujinSuPanel.getJyakkanmeiCheckBox().setMappingPropertyName("kyjyaflg");
		}
		return kyujinSuPanel;
	}

	protected com.belnonex.campus.system.syusy.common.ui.swing.KyujinTaisyoPanel getKyujinTaisyoPanel() {
	    if (kyujinTaisyoPanel == null) {
	        kyujinTaisyoPanel = new com.belnonex.campus.system.syusy.common.ui.swing.KyujinTaisyoPanel();
	        // No mapping names are set on this panel here; mappingSyokusyuFromResponse calls its
	        // change...State methods after loading a record.
	        kyujinTaisyoPanel.setBounds(new java.awt.Rectangle(126,232,583,74));
	    }
	    return kyujinTaisyoPanel;
	}

	/**
	 * メッセージパネルを取得する。
	 * 
	 * @return メッセージパネル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			// Receives the messages from verify when confirm is pressed, and is cleared before
			// each check.
			messagePanel = new com.belnonex.campus.framework.ui.swing.component.MessagePanel();
		}
		return messagePanel;
	}
	
	/**
	 * 全選択ボタンを取得する
	 * 
	 * @return　全選択ボタン
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CButton getAllSelectButton(){
		if(allSelectButton == null){
			allSelectButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			allSelectButton.setLocation(new Point(10,126));
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					// Selects every entry in the faculty panel shown in the scroll pane; the
					// release button below passes false to clear them.
					getGakubuPanel().selectAll(true);
				}
			});
		}
		return allSelectButton;
	}

	/**
	 * 選択解除ボタンを取得する
	 * 
	 * @return　選択解除ボタン
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CButton getAllReleaseButton(){
		if(allReleaseButton == null){
			allReleaseButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			allReleaseButton.setLocation(new Point(10,156));
			allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allReleaseButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					getGakubuPanel().selectAll(false);
				}
			});
		}
		return allReleaseButton;
	}
	
	/**
	 * 特記備考パネルを取得する
	 * 
	 * @return 特記備考パネル
	 */
	protected com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel getTokkiBikouPanel() {
		if (tokkiBikouPanel == null) {
			tokkiBikouPanel = new BikouPanel();
			tokkiBikouPanel.setBounds(new Rectangle(126,366,583,62));
			// The remarks text area takes kanji input, up to 500 characters, and maps to the
			// property "tokki".
			tokkiBikouPanel.getBikouTextArea().setKanjiInputMode(true);
			tokkiBikouPanel.getBikouTextArea().setLimitLength(500);
			tokkiBikouPanel.getBikouTextArea().setMappingPropertyName("tokki");
			tokkiBikouPanel.getBikouTextArea().setName(getTokkiItemLabel().getText());
		}
		return tokkiBikouPanel;
	}
	
	/**
	 * 職種コンボ選択による広報メモ反映処理。
	 * 
	 */
	protected void copyToKokaisme(){
		// Fills the memo only while it is empty, so typed text is kept: with an empty memo and a
		// chosen syokusyu named "A", the memo becomes "A"; if the memo already reads "B", nothing
		// changes.
		if(StringUtil.isEmpty(getKokaismeTextField().getText())){
			getKokaismeTextField().setText(getSyokusyuComboPanel().getSelectedSyokusyuName());
		}
	}
	
	
	/**
	 * 削除ボタンを取得する。
	 * 
	 * @return 削除ボタン
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			deleteButton.setLocation(new java.awt.Point(13, 557));
			deleteButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.DELETE);
			// Created visible and enabled; the add constructor disables it afterwards.
			deleteButton.setVisible(true);
			deleteButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Delete gives the pair (cancel false, delete true); no data is removed here,
					// and the caller acts on the flags after dispose.
					WbrsKjnuSyokusyuDialog.this.setCancelFlg(false);
					WbrsKjnuSyokusyuDialog.this.setDeleteFlg(true);
					WbrsKjnuSyokusyuDialog.this.dispose();
				}
			});
		}
		return deleteButton;
	}
	
	/**
	 * 閉じるボタンを取得する。
	 * 
	 * @return 閉じるボタン
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			cancelButton.setLocation(new java.awt.Point(496, 558));
			cancelButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Close gives the pair (cancel true, delete false) and leaves the bean
					// unmapped, so edits made in the form are not copied to syokusyu.
					WbrsKjnuSyokusyuDialog.this.setCancelFlg(true);
					WbrsKjnuSyokusyuDialog.this.setDeleteFlg(false);
					WbrsKjnuSyokusyuDialog.this.dispose();
				}
			});
		}
		return cancelButton;
	}
	
	/**
	 * 確定ボタンを取得する。
	 * 
	 * @return 確定ボタン
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CButton getRegistButton() {
		if (registButton == null) {
			registButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			registButton.setLocation(new java.awt.Point(576, 558));
			registButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.DETERMINE);
			registButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Clearing first keeps messages from an earlier failed attempt from piling up
					// with the new ones.
					getMessagePanel().clear();
					// Only a passing check maps, sets the flags and closes; a failure leaves the
					// dialog open with its flags unchanged.
					if (verify(getMessagePanel())) {
						// 入力情報エリアのコンポーネントとBeanのマッピング
						mappingComponentToSKyusy();
						WbrsKjnuSyokusyuDialog.this.setCancelFlg(false);
						WbrsKjnuSyokusyuDialog.this.setDeleteFlg(false);
						WbrsKjnuSyokusyuDialog.this.dispose();
					} else {
						// Shows an error dialog placed over the content panel, while the detailed
						// messages stay in the message panel.
						SwingUtil.showErrorInfoDialog(getSyokusyuContentPanel());
					}
				}
			});
		}
		return registButton;
	}
	
	/** 入力情報エリアのコンポーネントとBeanをマッピングする。
	 * 
	 */
	protected void mappingComponentToSKyusy() {
		// syokusyu is null only in add mode (or after the default constructor) and not yet
		// confirmed; in update mode the loaded bean is reused and no new key is made.
		if (this.syokusyu == null) {
			syokusyuPK = new SKstrkPK();
			if (!StringUtil.isEmpty(getKyuseqnoLabel().getText())) {
				// Only kyuseqno is put into the new key here, parsed from the label text that
				// mappingParentDataFromResponse copied from the parent key; an empty label leaves
				// it unset.
				syokusyuPK.setKyuseqno(new Integer(getKyuseqnoLabel().getText()));
			}
			syokusyu = new SKstrk();
			syokusyu.setComp_id(syokusyuPK);
		}
		// Copies the values of the field panel's components into the bean by their mapping
		// property names, overwriting the bean's current values for those properties.
		SwingUtil.mappingComponentToRequest(this.syokusyu, getJigyoKyujinSyokusyuInfoPanel());
	}
	
	/** 職種コンボパネルを取得する
	 * 
	 * @return　職種コンボパネル
	 */
	protected com.belnonex.campus.system.syusy.common.ui.swing.SyokusyuComboPanel getSyokusyuComboPanel() {
		if (syokusyuComboPanel == null) {
			syokusyuComboPanel = new com.belnonex.campus.system.syusy.common.ui.swing.SyokusyuComboPanel();
			syokusyuComboPanel.setBounds(new java.awt.Rectangle(126,18,355,22));
			syokusyuComboPanel.setInputRequired(true);
			// The selected syokusyu code maps to the bean property "syoksycd", and verify checks
			// that one is chosen.
			syokusyuComboPanel.setMappingPropertyName("syoksycd");
			syokusyuComboPanel.setSyokusyuComboBoxName(getSyokusyuItemLabel().getText());
			// When focus leaves this panel, copyToKokaisme runs, so the memo can be filled from
			// the chosen name.
			syokusyuComboPanel.addFocusListener(new java.awt.event.FocusAdapter(){
				public void focusLost(java.awt.event.FocusEvent e){
					copyToKokaisme();
				}
			});
		}
		return syokusyuComboPanel;
	}
			
	/** キャンセルフラグを設定する。
	 * 
	 * @param cancel キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancel) {
		// Set only by the window-closing and button handlers, always together with setDeleteFlg.
		this.cancelFlg = cancel;
	}
	
	/** キャンセルフラグを取得する。
	 * 
	 * @return キャンセルフラグ
	 */
	public boolean isCancelFlg() {
		// Read by the caller after the dialog closes; it is false before any exit path has run.
		return this.cancelFlg;
	}
		
	/** 削除ボタン押下フラグを設定する。
	 * 
	 * @param delete 削除ボタン押下フラグ
	 */
	protected void setDeleteFlg(boolean delete) {
		this.deleteFlg = delete;
	}
	
	/** 削除ボタン押下フラグを取得する。
	 * 
	 * @return 削除ボタン押下フラグ
	 */
	public boolean isDeleteFlg() {
		return this.deleteFlg;
	}
	
	/**
	 * <code>WbrsKjnuSyokusyuDialog</code>への転記。
	 * @param parentBean 親Bean
	 * @throws IllegalArgumentException 引数<code>parentBean</code>にnullを指定した場合
	 */
	protected void mappingParentDataFromResponse(SKjtrk parentBean)
	throws IllegalArgumentException {
		// parentBean must not be null, and neither may getComp_id(), getSJgtrk() or
		// getSJgtrk().getSKgtrk(); only the leaf values may be null, and they are shown as empty
		// text.
		com.belnonex.campus.framework.util.Assert.notNull(parentBean
			, "parentBeanにnullを指定することはできません");
		// 基本
		getKyuseqnoLabel().setText(StringUtil.nullToEmpty(parentBean.getComp_id().getKyuseqno()));
		getKignamCLabel().setText(StringUtil.nullToEmpty(parentBean.getSJgtrk().getSKgtrk().getKignamC()));
		getJignamCLabel().setText(StringUtil.nullToEmpty(parentBean.getSJgtrk().getJignamC()));
	}

	/**
	 * 表示する<code>SKstrk</code>の設定。
	 * @param syokusyu 表示する<code>SKstrk</code>
	 * @throws IllegalArgumentException 引数<code>syokusyu</code>にnullを指定した場合
	 */
	protected void mappingSyokusyuFromResponse(SKstrk syokusyu)
	throws IllegalArgumentException {
		// The record must not be null; this is checked before any field is touched.
		com.belnonex.campus.framework.util.Assert.notNull(syokusyu, "syokusyuにnullを指定することはできません");
		// Fills every mapped component under the field panel from the bean's matching properties.
		SwingUtil.mappingComponentsFromResponse(syokusyu, new java.awt.Component[]{getJigyoKyujinSyokusyuInfoPanel()});
		// Keeping this reference is what switches mappingComponentToSKyusy from creating a new
		// bean to updating this one.
		this.setSyokusyu(syokusyu);
		// These state calls come after the mapping so they act on the values just loaded rather
		// than on empty controls.
		getKyujinTaisyoPanel().changeRygksflgCheckBoxState();
		// 年生指定
		getKyujinTaisyoPanel().changeNenseigeSpinnerState();
		getKyujinTaisyoPanel().changeSotsaiknComboBoxState();
		//推薦枠
		getSuisenWakuPanel().changeNinzuNumberIntegerSpinnerState();
		//求人数
		getKyujinSuPanel().changeNinzuNumberIntegerSpinnerState();
	}

	/**
	 * @return syokusyu
	 */
	public SKstrk getSyokusyu() {
		// null in add mode until confirm succeeds; after a confirm it is the bean filled from the
		// form.
		return syokusyu;
	}
	/**
	 * @param syokusyu セットする syokusyu
	 */
	public void setSyokusyu(SKstrk syokusyu) {
		// A bean set here before confirm becomes the target of mappingComponentToSKyusy instead of
		// a new one.
		this.syokusyu = syokusyu;
	}

	/**
	 *コンポーネントの検証を行なう。<br>
	 *<ul>
	 *<li>必須入力チェック</li>
	 *</ul>
	 * 
	 * @param messageViewer 検証時に使用するメッセージビューア
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Runs SwingUtil.verifyStates on the dialog's own child components and returns its result;
		// the confirm handler uses it to decide whether to map and close.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
    /**
     * 
     * @return　スクロールバーパネル
     */
    protected com.belnonex.campus.framework.ui.swing.component.CScrollPane getGakubuScrollPane() {
        if (gakubuScrollPane == null) {
            gakubuScrollPane = new com.belnonex.campus.framework.ui.swing.component.CScrollPane();
            gakubuScrollPane.setBounds(new java.awt.Rectangle(126,99,583,127));
            // An empty zero-width border keeps the scroll pane free of a frame of its own inside
            // the titled panel.
            gakubuScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
            // The faculty panel is the scrolled view, so the select-all and release buttons act on
            // what is shown here.
            gakubuScrollPane.setViewportView(getGakubuPanel());
        }
        return gakubuScrollPane;
    }
    /**
     * 
     * @return　対象所属パネル
     */
    protected com.belnonex.campus.system.syusy.common.ui.swing.KyujinSinseiGakubuPanel getGakubuPanel() {
        if (gakubuPanel == null) {
            gakubuPanel = new com.belnonex.campus.system.syusy.common.ui.swing.KyujinSinseiGakubuPanel();
            // Required, so verify reports it; the name it reports under is the caption text of the
            // syugab row.
            gakubuPanel.setInputRequired(true);
            // Reads the field rather than the getter, so getSyugabItemLabel must have run first;
            // getJigyoKyujinSyokusyuInfoPanel ensures this by adding that label before the scroll
            // pane.
            gakubuPanel.setName(syugabItemLabel.getText());
        }
        return gakubuPanel;
    }

}
