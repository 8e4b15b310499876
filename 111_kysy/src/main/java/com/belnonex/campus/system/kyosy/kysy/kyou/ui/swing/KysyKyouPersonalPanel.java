/*
 * Builds the personal-details tab for a staff record: name and mail text fields at fixed
 * coordinates, plus embedded personal and old-name sub-panels. The fields carry mapping property
 * names such as kyosmiR or kojin.shimeiE, and SwingUtil uses them to copy values between the child
 * components and a Kyosy bean in either direction. mappingFromResponse fills the screen and then
 * snapshots it into a change checker, and isChanged reads the screen again and compares it with
 * that snapshot. A KysyKyouBaseInfoPanel, passed in or set, supplies the names copied by the
 * old-name button and is linked to the kyosmiR field.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.OldsmiPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PersonalPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 教職員共通パネルの「個人」タブを表現します。
 */
public class KysyKyouPersonalPanel extends AbstractKojinPanel {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 3533748103168299453L;

	/**
	 * ロガーです。
	 */
	private static final Logger logger = Logger
			.getLogger(KysyKyouPersonalPanel.class);

	/**
	 * initialize calls every field getter, so all these components exist once construction
	 * finishes.
	 */
	private CItemLabel kyosmiRItemLabel = null;
	private CTextField kyosmiRTextField = null;
	private CItemLabel shimeiEItemLabel = null;
	private CTextField shimeiETextField = null;

	private CItemLabel kyosmiEItemLabel = null;
	private CTextField kyosmiETextField = null;
	
	private PersonalPanel personalPanel = null;
	
	private OldsmiPanel oldsmiPanel = null;
	
	/** KysyKyouBaseInfoPanel */
	private KysyKyouBaseInfoPanel kyosyBasePanel = null;

	/** 変更チェッカー */
	private BeanStateChangedChecker<Kyosy> stateChangedChecker = BeanStateChangedChecker.getNull();
		
	private CItemLabel mailAddItemLabel = null;
	
	private CTextField mailAddTextField = null;

	/**
	 * コンストラクタです。
	 */
	public KysyKyouPersonalPanel() {
		initialize();
	}
    
	/**
	 * コンストラクタです。
	 * @param kyosyBasePanel 基本情報パネル
	 */
	public KysyKyouPersonalPanel(KysyKyouBaseInfoPanel kyosyBasePanel) {
	    // The base panel is set before initialize because building the kyosmiR field reads it
	    // through getKyosyBasePanel.
	    setKyosyBasePanel(kyosyBasePanel);
		initialize();
	}
	/**
	 * 各種コンポーネントの初期化を実施します。
	 */
	protected void initialize() {
		// Labels are created before the fields, because the shimeiE, kyosmiE and mailAdd fields
		// take their names from their labels' text.
		mailAddItemLabel = new CItemLabel();
		mailAddItemLabel.setLocation(new Point(301, 141));
		mailAddItemLabel.setMessage("kysykyou.ilabel.mailAdd");
		kyosmiEItemLabel = new CItemLabel();
		kyosmiEItemLabel.setLocation(new Point(6, 60));
		kyosmiEItemLabel.setMessage("kysykyou.ilabel.kyosmiE");
		shimeiEItemLabel = new CItemLabel();
		shimeiEItemLabel.setLocation(new Point(6, 33));
		shimeiEItemLabel.setMessage("kysykyou.ilabel.shimeiE");
		kyosmiRItemLabel = new CItemLabel();
		kyosmiRItemLabel.setLocation(new Point(6, 6));
		kyosmiRItemLabel.setMessage("kysykyou.ilabel.kyosmiR");
		
		this.setLocation(new Point(0, 0));

		this.setSize(new Dimension(920, 194));
		this.add(kyosmiRItemLabel, null);
		this.add(getKyosmiRTextField(), null);
		this.add(shimeiEItemLabel, null);
		this.add(getShimeiETextField(), null);
		
		this.add(kyosmiEItemLabel, null);
		this.add(getKyosmiETextField(), null);
		this.add(getPersonalPanel(), null);
		this.add(mailAddItemLabel, null);
		this.add(getMailAddTextField(), null);
		this.add(getOldsmiPanel(), null);
	}
    /**
     * 教員名Ｒの入力項目テキストフィールドを構築して返します。
     * @return 構築したテキストボックス
     */
	protected CTextField getKyosmiRTextField() {
		if (kyosmiRTextField == null) {
			kyosmiRTextField = new CTextField();
			kyosmiRTextField.setSize(new Dimension(189, 21));
			kyosmiRTextField.setLocation(new Point(93, 6));
			kyosmiRTextField.setMessage("kysykyou.ilabel.kyosmiR");
			kyosmiRTextField.setKanjiInputMode(true);
			kyosmiRTextField.setMappingPropertyName("kyosmiR");
			kyosmiRTextField.setInputRequired(true);
			kyosmiRTextField.setLimitLength(25);

			// Links this field to the base panel's shimeiC field, so a base panel must be present
			// the first time this getter runs.
			kyosmiRTextField.setOriginTextField(getKyosyBasePanel()
					.getShimeiCTextField());
		}
		return kyosmiRTextField;
	}
    /**
     * 氏名Ｅの入力項目テキストフィールドを構築して返します。
     * @return 構築したテキストボックス
     */
	protected CTextField getShimeiETextField() {
		if (shimeiETextField == null) {
			shimeiETextField = new CTextField();
			shimeiETextField.setSize(new Dimension(189, 21));
			shimeiETextField.setLocation(new Point(93, 33));
			shimeiETextField.setAsciiInputMode(true);
			shimeiETextField.setMappingPropertyName("kojin.shimeiE");
			shimeiETextField.setCheckAsciiChars(true);
			// The length limit comes from the message resource kojin.shimeiE.limitlength rather
			// than from a number in the code.
			shimeiETextField.setLimitLength(MessageManager
					.getMessageByInteger("kojin.shimeiE.limitlength"));
			shimeiETextField.setName(shimeiEItemLabel.getText());
		}
		return shimeiETextField;
	}
	/**
	 * 氏名Ｅを取得します。
	 * @return 氏名Ｅ
	 */
	public String getShimeiE() {
		// Returns null only while the field has not been built, instead of building it as a side
		// effect.
		if (shimeiETextField != null) {
			return getShimeiETextField().getText();
		}
		return null;
	}
    
	/* 個人のパネルを返します。 
	 * @return 個人のパネル
	 */
	protected PersonalPanel getPersonalPanel() {
		if (personalPanel == null) {
			personalPanel = new PersonalPanel();
			personalPanel.setLocation(new Point(301, 6));
		}
		return personalPanel;
	}
	/* 旧氏のパネルを返します。 
	 * @return 旧氏のパネル
	 */
	protected OldsmiPanel getOldsmiPanel() {
		if (oldsmiPanel == null) {
			oldsmiPanel = new OldsmiPanel();
			oldsmiPanel.setLocation(new Point(600, 6));
			
			oldsmiPanel.addActionListener(new ActionListener() {
				/*
				 * (非 Javadoc)
				 * 
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent e) {
					//教員名の現在の値を設定する.
			        if(getKyosyBasePanel() != null) {
			            // Copies the current names into the old-name fields: the C and K names
			            // from the base panel, and the E name from this tab's shimeiE field; with
			            // no base panel the click does nothing.
			            getOldsmiPanel().getOldsmiCTextField().setText(getKyosyBasePanel().getShimeiC());
			            getOldsmiPanel().getOldsmiKTextField().setText(getKyosyBasePanel().getShimeiK());
			            getOldsmiPanel().getOldsmiETextField().setText(getShimeiETextField().getText());
			            
			        }
				}
			});
		}
		return oldsmiPanel;
	}
	
	public <T> T mappingToRequest(T request) throws IllegalArgumentException{
		// Only a Kyosy is accepted; the child components write their values into it by mapping
		// property name, and the same object is returned.
		Assert.isTrue(request instanceof Kyosy,"リクエストオブジェクトが教職員情報ではありません");
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		
		return request;
	}
	
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
	    Assert.notNull(response, "responseにnullを指定することはできません");
	    Assert.isTrue(response instanceof Kyosy);
		// The screen is filled first so that the snapshot taken below reflects what the components
		// actually show.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// Each load replaces the checker, so change tracking restarts from this response; until
		// the first load the checker is the one from getNull. Only the listed properties count as
		// changes, and the snapshot is read back from the screen rather than taken from the
		// response, so later comparisons are screen against screen.
		stateChangedChecker = new BeanStateChangedChecker<Kyosy>();
		// 内部にもつ教員情報の変更チェック対象プロパティ名を設定する.
		stateChangedChecker.setPropertyNames(new String[] {
				"kyosmiR"
				, "mailAdd"
		        , "kojin.shimeiE"
				, "kojin.birthday"
				, "kojin.seibetkn"
				, "kojin.gikkskkn"
				, "kojin.kokuskcd"
				, "kojin.honsekcd"
				, "kojin.oldsmiC"
				, "kojin.oldsmiK"
                , "kyosmiE"

				});
		// 画面データのcloneを保持
		stateChangedChecker.setBeforeBean(getPresentKyosy());
		return response;
	}
    

	/* 
	 * @return KysyKyouBaseInfoPanel を戻します。
	 */
	public KysyKyouBaseInfoPanel getKyosyBasePanel() {
		return kyosyBasePanel;
	}
    
	/* 
	 * @param kyosyBasePanel KysyKyouBaseInfoPanel。
	 */
	public void setKyosyBasePanel(KysyKyouBaseInfoPanel kyosyBasePanel) {
		this.kyosyBasePanel = kyosyBasePanel;
	}
	
	/** 画面上のデータを保持したKyosyを返します. */
	protected Kyosy getPresentKyosy() {
		// A new Kojin is attached so that the kojin.* properties have an object to be written
		// into.
		Kyosy kyosy = new Kyosy();
		kyosy.setKojin(new Kojin());
		SwingUtil.mappingComponentsToRequest(kyosy, getComponents());
		return kyosy;
	}
	
	/**
	 * データが変更されているかどうかをチェックします. <br>
	 * 
	 * @return データが変更されているかどうかを表すフラグです.
	 */
	public boolean isChanged() {
        // Each call builds a new Kyosy from the screen and compares only the listed properties
        // with the load-time snapshot; for example, typing a different mail address after a load
        // makes the result true.
        logger.debug("isChanged = %s",stateChangedChecker.isChanged(getPresentKyosy()));
		return stateChangedChecker.isChanged(getPresentKyosy());
	}
	
    /**
     * 教員名Ｅを表す入力項目テキストフィールドを構築して返します。
     *  
     * @return 構築したテキストボックス
     */
	protected CTextField getKyosmiETextField() {
		if (kyosmiETextField == null) {
			kyosmiETextField = new CTextField();
			kyosmiETextField.setSize(new Dimension(189, 21));
			kyosmiETextField.setLocation(new Point(93, 60));
			kyosmiETextField.setAsciiInputMode(true);
			kyosmiETextField.setMappingPropertyName("kyosmiE");
			kyosmiETextField.setCheckAsciiChars(true);
			kyosmiETextField.setLimitLength(50);
			kyosmiETextField.setName(kyosmiEItemLabel.getText());
		}
		return kyosmiETextField;
	}
	
    /** メールＡＤＤレスのテキストフィールドを構築して返します。
     * @return 構築したテキストフィールド
     */

	protected CTextField getMailAddTextField() {
		if (mailAddTextField == null) {
			mailAddTextField = new CTextField();
			mailAddTextField.setLocation(new Point(388, 141));
			mailAddTextField.setSize(new Dimension(189, 21));
			mailAddTextField.setAsciiInputMode(true);
			mailAddTextField.setCheckAsciiChars(true);
			mailAddTextField.setMappingPropertyName("mailAdd");
			mailAddTextField.setName(mailAddItemLabel.getText());
			mailAddTextField.setLimitLength(80);
		}
		return mailAddTextField;
	}

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel#getItemNo()
     */
    @Override
    public String getItemNo() {
        // Identifies this tab with the KYOSYOKUINKENGEN_KOJIN value of KubunCommon.
        return KubunCommon.KYOSYOKUINKENGEN_KOJIN.getValue();
    }

}
